package bot;

import bot.main.GameScreen;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class BotMenu {
    private static BotMenu instance;
    public static String[] appVersions;
    public static String accountName;
    public static String pendingText;
    public static String loginText;
    private static String hubName;
    public final MenuItem addNearbyItem = new MenuItem("Thêm vào d.s nhặt", 66607);
    public final MenuItem multiUseItem = new MenuItem("Sử dụng nhiều", 66608);
    public static int autoDelay;
    public static long nextAutoTime;
    private static long lastMessageTime;
    private static long[] skillCooldowns;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public BotMenu() {

        new Strings();

        ConfigLoader.init();

        GameState.reset();

        Teleporter.init();

        FeatureManager.init();

        int autoProc = Storage.readInt("AutoProc");
        if (autoProc <= 0) {
            autoDelay = 0;
        } else {
            nextAutoTime = (autoDelay = 5000 - autoProc * 5000 / 100) + 5000;
        }

        Toast.show(Strings.get(17), 150, Theme.toastStyle);
        Notifier.getInstance().send(Lang.hosts[0], getHubName(), Strings.get(17));
    }

    public static BotMenu getInstance() {
        if (instance == null) {
            instance = new BotMenu();
        }
        return instance;
    }

    public static void resetFlags() {
        Settings.enabled = false;
        FlagHolder.active = false;
        QuestState.active = false;
        GameState.running = false;
        GameState.loggedIn = false;
        GameState.connected = false;
    }

    public static void addAutoMenuItem(Vector items) {
        items.insertElementAt(new MenuItem(getHubName(), 6660), 1);
    }

    public final void handleMenuAction(int cmd, final Object data) {
        switch (cmd) {
            case 1100041:
                ScreenManager.getInstance().handleAction(cmd, data);
                Settings.pendingSkill = null;
                Settings.lockFlags[0] = false;
                Player.blinded = false;
                Settings.lockFlags[1] = false;
                Player.stunned = false;
                Settings.lockFlags[2] = false;
                Player.frozen = false;
                Settings.rangeValues[0] = 0;
                Player.shieldLevel = 0;
                Settings.rangeValues[1] = 20;
                Player.shieldMax = 20;
                Settings.rangeValues[2] = 20;
                Player.shieldCap = 20;
                return;
            case 6660:
                Menu mainMenu = new Menu();
                mainMenu.addElement(new MenuItem(Settings.autoOn ? "OFF-Auto" : "ON-Auto", 66601));
                mainMenu.addElement(new MenuItem("Auto Daily", 66606));
                mainMenu.addElement(new MenuItem(Settings.attackOn ? "OFF-Attack" : "ON-Attack", 66602));
                mainMenu.addElement(new MenuItem(Settings.reviveOn ? "OFF-Revive" : "ON-Revive", 66603));
                mainMenu.addElement(new MenuItem("Use Knit", 666012));
                mainMenu.addElement(new MenuItem("Demo Skill", 666010));
                mainMenu.addElement(new MenuItem("Config", 66604));
                mainMenu.addElement(new MenuItem("Guide", 66605));
                GameScreen.menus.show(mainMenu);
                return;
            case 66601:
                Settings.setAuto(!Settings.autoOn);
                return;
            case 66602:
                Settings.setAttack(!Settings.attackOn);
                return;
            case 66603:
                Settings.setRevive(!Settings.reviveOn);
                return;
            case 66604:
                showMainMenu();
                return;
            case 66605:
                ScreenManager.getInstance().show("Guide", GameState.getInstance().guideUrl, false);
                return;
            case 66606:
                if (!QuestState.active) {
                    NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Auto Daily" + Strings.get(12));
                    new QuestState(true).start();
                    return;
                }
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Auto Daily" + Strings.get(13));
                new QuestState(false).start();
                return;
            case 66607:
                Teleporter.teleport(Player.getLocalPlayer().inventory[ScreenManager.selectedSlot].item.itemId, Player.getLocalPlayer().inventory[ScreenManager.selectedSlot].item.itemPos);
                return;
            case 66608:
                GameScreen.promptBox.open("Gold Quantity:", new MenuItem(Lang.goldPrompt, 66609), 1);
                return;
            case 66609:
                final String amount = GameScreen.promptBox.field.getText();
                GameScreen.closePrompt();
                if (amount.equals("")) {
                    GameScreen.showMessage(Lang.invalidAmount);
                    return;
                }
                try {
                    int amt = Integer.parseInt(amount);
                    if (amt <= 0) {
                        GameScreen.showMessage(Lang.invalidAmount);
                        return;
                    }
                    if (amt > Player.getLocalPlayer().inventory[ScreenManager.selectedSlot].quantity) {
                        amt = Player.getLocalPlayer().inventory[ScreenManager.selectedSlot].quantity;
                    }
                    for (int i = 0; i < amt; ++i) {
                        NetworkClient.getInstance().useItem(ScreenManager.selectedSlot);
                    }
                } catch (NumberFormatException e) {
                    GameScreen.showMessage(Lang.invalidAmount);
                }
                return;
            case 666010:
                Menu subMenu = new Menu();
                subMenu.addElement(new MenuItem("Sword", 6660100));
                subMenu.addElement(new MenuItem("Shuriken", 6660101));
                subMenu.addElement(new MenuItem("Blade", 6660102));
                subMenu.addElement(new MenuItem("Fan", 6660103));
                subMenu.addElement(new MenuItem("Kunai", 6660104));
                subMenu.addElement(new MenuItem("Bow", 6660105));
                GameScreen.menus.show(subMenu);
                return;
            case 666012:
                SkillManager.getInstance().open();
                return;
            case 666040:
                ConfigLoader.getInstance().save();
                return;
            case 666041:
                GameState.getInstance().autoPick.toggle();
                return;
            case 666042:
                if (ChatPanel.instance == null) {
                    ChatPanel.instance = new ChatPanel();
                }
                ChatPanel.instance.show();
                return;
            case 666043:
                if (AutoPmPanel.instance == null) {
                    AutoPmPanel.instance = new AutoPmPanel();
                }
                AutoPmPanel.instance.show();
                return;
            case 666044:
                if (SettingsPanel.instance == null) {
                    SettingsPanel.instance = new SettingsPanel();
                }
                SettingsPanel.instance.show();
                return;
            case 666045:
                BrightnessScreen.getInstance().showScreen();
                return;
            case 666046:
                if (FeatureManager.instance == null) {
                    FeatureManager.instance = new FeatureManager();
                }
                FeatureManager.instance.show();
                return;
            case 6660100:
                Menu swordMenu = new Menu();
                swordMenu.addElement(new MenuItem("Sword 7X", 66601000));
                swordMenu.addElement(new MenuItem("Sword 8X", 66601001));
                swordMenu.addElement(new MenuItem("Sword 10X", 66601002));
                GameScreen.menus.show(swordMenu);
                return;
            case 6660101:
                Menu shurikenMenu = new Menu();
                shurikenMenu.addElement(new MenuItem("Shuriken 7X", 66601010));
                shurikenMenu.addElement(new MenuItem("Shuriken 8X", 66601011));
                shurikenMenu.addElement(new MenuItem("Shuriken 10X", 66601012));
                GameScreen.menus.show(shurikenMenu);
                return;
            case 6660102:
                Menu bladeMenu = new Menu();
                bladeMenu.addElement(new MenuItem("Blade 7X", 66601020));
                bladeMenu.addElement(new MenuItem("Blade 8X", 66601021));
                bladeMenu.addElement(new MenuItem("Blade 10X", 66601022));
                GameScreen.menus.show(bladeMenu);
                return;
            case 6660103:
                Menu fanMenu = new Menu();
                fanMenu.addElement(new MenuItem("Fan 7X", 66601030));
                fanMenu.addElement(new MenuItem("Fan 8X", 66601031));
                fanMenu.addElement(new MenuItem("Fan 10X", 66601032));
                GameScreen.menus.show(fanMenu);
                return;
            case 6660104:
                Menu kunaiMenu = new Menu();
                kunaiMenu.addElement(new MenuItem("Kunai 7X", 66601040));
                kunaiMenu.addElement(new MenuItem("Kunai 8X", 66601041));
                kunaiMenu.addElement(new MenuItem("Kunai 10X", 66601042));
                GameScreen.menus.show(kunaiMenu);
                return;
            case 6660105:
                Menu bowMenu = new Menu();
                bowMenu.addElement(new MenuItem("Bow 7X", 66601050));
                bowMenu.addElement(new MenuItem("Bow 8X", 66601051));
                bowMenu.addElement(new MenuItem("Bow 10X", 66601052));
                GameScreen.menus.show(bowMenu);
                return;
            case 66601000:
                Player.getLocalPlayer().skillBar.skill.skillId = 61;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Sword Skill 7X");
                return;
            case 66601001:
                Player.getLocalPlayer().skillBar.skill.skillId = 73;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Sword Skill 8X");
                return;
            case 66601002:
                Player.getLocalPlayer().skillBar.skill.skillId = 79;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Sword Skill 10X");
                return;
            case 66601010:
                Player.getLocalPlayer().skillBar.skill.skillId = 62;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Shuriken Skill 7X");
                return;
            case 66601011:
                Player.getLocalPlayer().skillBar.skill.skillId = 78;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Shuriken Skill 8X");
                return;
            case 66601012:
                Player.getLocalPlayer().skillBar.skill.skillId = 83;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Shuriken Skill 10X");
                return;
            case 66601020:
                Player.getLocalPlayer().skillBar.skill.skillId = 65;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Blade Skill 7X");
                return;
            case 66601021:
                Player.getLocalPlayer().skillBar.skill.skillId = 74;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Blade Skill 8X");
                return;
            case 66601022:
                Player.getLocalPlayer().skillBar.skill.skillId = 80;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Blade Skill 10X");
                return;
            case 66601030:
                Player.getLocalPlayer().skillBar.skill.skillId = 66;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Fan Skill 7X");
                return;
            case 66601031:
                Player.getLocalPlayer().skillBar.skill.skillId = 77;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Fan Skill 8X");
                return;
            case 66601032:
                Player.getLocalPlayer().skillBar.skill.skillId = 84;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Fan Skill 10X");
                return;
            case 66601040:
                Player.getLocalPlayer().skillBar.skill.skillId = 63;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Kunai Skill 7X");
                return;
            case 66601041:
                Player.getLocalPlayer().skillBar.skill.skillId = 75;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Kunai Skill 8X");
                return;
            case 66601042:
                Player.getLocalPlayer().skillBar.skill.skillId = 81;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Kunai Skill 10X");
                return;
            case 66601050:
                Player.getLocalPlayer().skillBar.skill.skillId = 64;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Bow Skill 7X");
                return;
            case 66601051:
                Player.getLocalPlayer().skillBar.skill.skillId = 76;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Bow Skill 8X");
                break;
            case 66601052:
                Player.getLocalPlayer().skillBar.skill.skillId = 82;
                NetworkClient.getInstance().sendChat(getMatrixPrefix() + "Demo Bow Skill 10X");
                break;
            default:
                ScreenManager.getInstance().handleAction(cmd, data);
                break;
        }

        return;
    }

    public static void showMainMenu() {
        Menu mainMenu = new Menu();
        mainMenu.addElement(new MenuItem("Attack", 666040));
        mainMenu.addElement(new MenuItem("Auto Pick", 666041));
        mainMenu.addElement(new MenuItem("Auto Chat", 666042));
        mainMenu.addElement(new MenuItem("Auto PM", 666043));
        mainMenu.addElement(new MenuItem("Settings", 666044));
        mainMenu.addElement(new MenuItem("Brightness", 666045));
        mainMenu.addElement(new MenuItem("Advanced", 666046));
        GameScreen.menus.show(mainMenu);
    }

    public static void moveTo(int x, int y, int delay) {
        if (Settings.isPaused()) {
            if (!Settings.noReconnect && Settings.canRetry()) {
                NetworkClient.getInstance().sendHeartbeat();
                TimeUtil.sleep(1000);
            }
            return;
        }
        GameScreen.closeMenus();
        TimeUtil.sleep(delay);
        Player.getLocalPlayer().y = y;

        int currentX;
        int step;
        int distance = Math.abs((currentX = Player.getLocalPlayer().x) - x);
        int fullSteps = distance / 24;
        int remainder = distance % 24;
        if (currentX - x > 0) {
            if (distance < 24) {
                Player.getLocalPlayer().x -= distance;
            } else {
                for (step = 0; step < fullSteps; ++step) {
                    Player.getLocalPlayer().x -= 24;
                    NetworkClient.getInstance().sendMove();
                    TimeUtil.sleep(20);
                }

                Player.getLocalPlayer().x -= remainder;
            }

            NetworkClient.getInstance().sendMove();
        } else {
            if (distance < 24) {
                Player.getLocalPlayer().x += distance;
            } else {
                for (step = 0; step < fullSteps; ++step) {
                    Player.getLocalPlayer().x += 24;
                    NetworkClient.getInstance().sendMove();
                    TimeUtil.sleep(20);
                }

                Player.getLocalPlayer().x += remainder;
            }

            NetworkClient.getInstance().sendMove();
        }

        TimeUtil.sleep(100);
    }

    public static String[] splitString(String str, String delim) {
        Vector tokens = new Vector();
        String s = str;
        if (!s.endsWith(delim)) s = s + delim;

        int idx;
        while ((idx = s.indexOf(delim, 0)) != -1) {
            tokens.addElement(s.substring(0, idx));
            s = s.substring(idx + delim.length());
        }

        String[] result = new String[tokens.size()];
        tokens.copyInto(result);
        return result;
    }

    public static String replaceAll(String text, String target, String replacement) {

        // built behind a one-character placeholder that is cut off at the end
        String result = "r";

        int index;
        int start;
        for (start = 0; (index = text.indexOf(target, start)) != -1; start = index + target.length()) {
            result = result + text.substring(start, index) + replacement;
        }

        return (result + text.substring(start)).substring(1);
    }

    public static void reloadIfNeeded() {
        if (!GameState.ready) ScreenManager.rebuild();
    }

    public static void paintOverlay(Painter g) {
        HudRenderer.render(g);
        Settings.getInstance().render(g);
        if (QuestState.active && QuestState.targetIndex != -1) {
            g.setColor(16776960);
            g.canvas.setStrokeStyle(0);
            g.canvas.setFont(Font.getFont(0, 1, 8));
            g.canvas.drawString("[" + (QuestState.progress > 0 ? "Quest" + QuestState.progress + " / 20" : getHubName() + " Auto") + "]", GameScreen.screenWidth / 2, GameScreen.screenHeight / 3, 17);
            g.canvas.drawString("Destroy" + MonsterTable.entries[QuestState.targetIndex].name + " " + QuestState.killCount + " / " + QuestState.killTotal, GameScreen.screenWidth / 2, GameScreen.screenHeight / 3 + 20, 17);
        }
    }

    public static void updateState() {
        Settings.getInstance().reset();
    }

    public static void showThrottledMessage(String text) {

        if (System.currentTimeMillis() - lastMessageTime < 5000L) {
            return;
        }

        MessageSender.send(text);

        lastMessageTime = System.currentTimeMillis();
    }

    public final void showFlyWarning(int y) {
        showThrottledMessage("Monsters fly too high." + y);
    }

    public static void showReconnecting(long delay) {
        GameScreen.closePrompt();
        GameScreen.showMessage("Auto Reconnecting " + delay + "seconds...");
        GameScreen.reconnect.waiting = true;
    }

    public static void startAutoPlay() {
        if (!Settings.noReconnect) {
            NetworkClient.getInstance().reconnect();
        }
    }

    public static String hexToString(byte[] input) {
        String hex = new String(input);
        byte[] result = new byte[hex.length() / 2];

        for (int i = 0; i < result.length; ++i) {
            result[i] = (byte) Integer.parseInt(hex.substring(i << 1, (i << 1) + 2), 16);
        }

        return new String(result);
    }

    public static String decodeChars(int[] codes) {
        int checksumIndex = codes.length - 1;
        int sum = 0;
        StringBuffer result = new StringBuffer();

        for (int i = 0; i < checksumIndex; ++i) {
            sum += codes[i];
            result.append((char) (codes[i] - checksumIndex));
        }

        return (sum - codes[checksumIndex]) % checksumIndex != 0 ? null : result.toString();
    }

    public static String getHubName() {
        if (hubName == null) {
            hubName = new String(new char[]{'G', 'a', 'm', 'e', 'H', 'u', 'b'});
        }
        return hubName;
    }

    public static String getMatrixPrefix() {
        return new StringBuffer().append(new String(new char[]{'M', 'a', 't', 'r', 'i', 'x'})).append(" ").toString();
    }

    public static boolean isSkillActive(int itemId) {

        if (itemId == 1245 && skillCooldowns[0] > 0L && System.currentTimeMillis() - skillCooldowns[0] < 600000L) {
            return true;
        } else if (itemId == 1246 && skillCooldowns[1] > 0L && System.currentTimeMillis() - skillCooldowns[1] < 600000L) {
            return true;
        } else if (itemId == 1247 && skillCooldowns[2] > 0L && System.currentTimeMillis() - skillCooldowns[2] < 600000L) {
            return true;
        } else if (itemId == 1248 && skillCooldowns[3] > 0L && System.currentTimeMillis() - skillCooldowns[3] < 600000L) {
            return true;
        } else {
            if (Player.getLocalPlayer().effects.size() > 0) {
                for (int i = 0; i < Player.getLocalPlayer().effects.size(); ++i) {
                    ActiveEffect effect;
                    if ((effect = (ActiveEffect) Player.getLocalPlayer().effects.elementAt(i)).info.id == itemId) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public static void markSkillUsed(int itemId) {

        if (Player.getLocalPlayer().inventory != null) {
            for (int slot = 0; slot < Player.getLocalPlayer().inventory.length; ++slot) {
                if (Player.getLocalPlayer().inventory[slot] != null && Player.getLocalPlayer().inventory[slot].item.itemId == itemId) {
                    NetworkClient.getInstance().useItem(slot);
                    int usedId = itemId;

                    if (itemId == 1245) {
                        skillCooldowns[0] = System.currentTimeMillis();
                    }

                    if (usedId == 1246) {
                        skillCooldowns[1] = System.currentTimeMillis();
                    }

                    if (usedId == 1247) {
                        skillCooldowns[2] = System.currentTimeMillis();
                    }

                    if (usedId == 1248) {
                        skillCooldowns[3] = System.currentTimeMillis();
                    }

                    return;
                }
            }
        }

    }

    public static void cinitclone() {

        appVersions = new String[]{"1.0", "X"};

        accountName = null;

        pendingText = null;

        loginText = null;

        hubName = null;

        autoDelay = 0;

        nextAutoTime = 5000L;

        lastMessageTime = 0L;

        skillCooldowns = new long[4];

    }

    public static void clears() {

        instance = null;

        appVersions = null;

        accountName = null;

        pendingText = null;

        loginText = null;

        hubName = null;

        autoDelay = 0;

        nextAutoTime = 0L;

        lastMessageTime = 0L;

        skillCooldowns = null;

    }
}
