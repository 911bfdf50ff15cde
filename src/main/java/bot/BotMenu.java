package bot;

import main.GameScreen;

import unnamed.*;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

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
    public static long autoInterval;
    private static long lastMessageTime;
    private static long[] buffUseTimes;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public BotMenu() {

        new Strings();

        ConfigLoader.init();

        GameState.init();

        Teleporter.init();

        FeatureManager.init();

        int autoProc = Storage.getInt("AutoProc");
        if (autoProc <= 0) {
            autoDelay = 0;
        } else {
            autoInterval = (autoDelay = 5000 - autoProc * 5000 / 100) + 5000;
        }

        Toast.show(Strings.get(17), 150, UiStyle.accent);
        TabRegistry.getInstance().register(Texts.tabTitles[0], getHubName(), Strings.get(17));
    }

    public static BotMenu getInstance() {
        if (instance == null) {
            instance = new BotMenu();
        }
        return instance;
    }

    public static void resetFlags() {
        Settings.running = false;
        FlagHolder.active = false;
        QuestState.running = false;
        GameState.autoRunning = false;
        GameState.chatActive = false;
        GameState.pmActive = false;
    }

    public static void addAutoMenuItem(Vector items) {
        items.insertElementAt(new MenuItem(getHubName(), 6660), 1);
    }

    public final void handleMenuAction(int cmd, final Object data) {
        switch (cmd) {
            case 1100041:
                ScreenManager.getInstance().handleMenuAction(cmd, data);
                Settings.selectedTarget = null;
                Settings.options[0] = false;
                Player.firstOption = false;
                Settings.options[1] = false;
                Player.secondOption = false;
                Settings.options[2] = false;
                Player.thirdOption = false;
                Settings.levels[0] = 0;
                Player.firstLevel = 0;
                Settings.levels[1] = 20;
                Player.secondLevel = 20;
                Settings.levels[2] = 20;
                Player.thirdLevel = 20;
                return;
            case 6660:
                Menu mainMenu = new Menu();
                mainMenu.addElement(new MenuItem(Settings.autoEnabled ? "OFF-Auto" : "ON-Auto", 66601));
                mainMenu.addElement(new MenuItem("Auto Daily", 66606));
                mainMenu.addElement(new MenuItem(Settings.attackEnabled ? "OFF-Attack" : "ON-Attack", 66602));
                mainMenu.addElement(new MenuItem(Settings.reviveEnabled ? "OFF-Revive" : "ON-Revive", 66603));
                mainMenu.addElement(new MenuItem("Use Knit", 666012));
                mainMenu.addElement(new MenuItem("Demo Skill", 666010));
                mainMenu.addElement(new MenuItem("Config", 66604));
                mainMenu.addElement(new MenuItem("Guide", 66605));
                GameScreen.menuPanel.showMenu(mainMenu);
                return;
            case 66601:
                Settings.setAutoEnabled(!Settings.autoEnabled);
                return;
            case 66602:
                Settings.setAttackEnabled(!Settings.attackEnabled);
                return;
            case 66603:
                Settings.setReviveEnabled(!Settings.reviveEnabled);
                return;
            case 66604:
                showConfigMenu();
                return;
            case 66605:
                ScreenManager.getInstance().showText("Guide", GameState.getInstance().guideText, false);
                return;
            case 66606:
                if (!QuestState.running) {
                    NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Auto Daily" + Strings.get(12));
                    new QuestState(true).start();
                    return;
                }
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Auto Daily" + Strings.get(13));
                new QuestState(false).start();
                return;
            case 66607:
                Teleporter.addToPickList(Player.getLocal().items[ScreenManager.selectedItemIndex].template.id, Player.getLocal().items[ScreenManager.selectedItemIndex].template.type);
                return;
            case 66608:
                GameScreen.inputDialog.open("Gold Quantity:", new MenuItem(Texts.okLabel, 66609), 1);
                return;
            case 66609:
                final String amount = GameScreen.inputDialog.field.getText();
                GameScreen.closeDialog();
                if (amount.equals("")) {
                    GameScreen.showMessage(Texts.invalidInput);
                    return;
                }
                try {
                    int amt = Integer.parseInt(amount);
                    if (amt <= 0) {
                        GameScreen.showMessage(Texts.invalidInput);
                        return;
                    }
                    if (amt > Player.getLocal().items[ScreenManager.selectedItemIndex].quantity) {
                        amt = Player.getLocal().items[ScreenManager.selectedItemIndex].quantity;
                    }
                    for (int i = 0; i < amt; ++i) {
                        NetworkClient.getInstance().useItem(ScreenManager.selectedItemIndex);
                    }
                } catch (NumberFormatException e) {
                    GameScreen.showMessage(Texts.invalidInput);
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
                GameScreen.menuPanel.showMenu(subMenu);
                return;
            case 666012:
                SkillManager.getInstance().show();
                return;
            case 666040:
                ConfigLoader.getInstance().show();
                return;
            case 666041:
                GameState.getInstance().pickPanel.show();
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
                BrightnessMenu.getInstance().show();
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
                GameScreen.menuPanel.showMenu(swordMenu);
                return;
            case 6660101:
                Menu shurikenMenu = new Menu();
                shurikenMenu.addElement(new MenuItem("Shuriken 7X", 66601010));
                shurikenMenu.addElement(new MenuItem("Shuriken 8X", 66601011));
                shurikenMenu.addElement(new MenuItem("Shuriken 10X", 66601012));
                GameScreen.menuPanel.showMenu(shurikenMenu);
                return;
            case 6660102:
                Menu bladeMenu = new Menu();
                bladeMenu.addElement(new MenuItem("Blade 7X", 66601020));
                bladeMenu.addElement(new MenuItem("Blade 8X", 66601021));
                bladeMenu.addElement(new MenuItem("Blade 10X", 66601022));
                GameScreen.menuPanel.showMenu(bladeMenu);
                return;
            case 6660103:
                Menu fanMenu = new Menu();
                fanMenu.addElement(new MenuItem("Fan 7X", 66601030));
                fanMenu.addElement(new MenuItem("Fan 8X", 66601031));
                fanMenu.addElement(new MenuItem("Fan 10X", 66601032));
                GameScreen.menuPanel.showMenu(fanMenu);
                return;
            case 6660104:
                Menu kunaiMenu = new Menu();
                kunaiMenu.addElement(new MenuItem("Kunai 7X", 66601040));
                kunaiMenu.addElement(new MenuItem("Kunai 8X", 66601041));
                kunaiMenu.addElement(new MenuItem("Kunai 10X", 66601042));
                GameScreen.menuPanel.showMenu(kunaiMenu);
                return;
            case 6660105:
                Menu bowMenu = new Menu();
                bowMenu.addElement(new MenuItem("Bow 7X", 66601050));
                bowMenu.addElement(new MenuItem("Bow 8X", 66601051));
                bowMenu.addElement(new MenuItem("Bow 10X", 66601052));
                GameScreen.menuPanel.showMenu(bowMenu);
                return;
            case 66601000:
                Player.getLocal().skills.current.id = 61;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Sword Skill 7X");
                return;
            case 66601001:
                Player.getLocal().skills.current.id = 73;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Sword Skill 8X");
                return;
            case 66601002:
                Player.getLocal().skills.current.id = 79;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Sword Skill 10X");
                return;
            case 66601010:
                Player.getLocal().skills.current.id = 62;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Shuriken Skill 7X");
                return;
            case 66601011:
                Player.getLocal().skills.current.id = 78;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Shuriken Skill 8X");
                return;
            case 66601012:
                Player.getLocal().skills.current.id = 83;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Shuriken Skill 10X");
                return;
            case 66601020:
                Player.getLocal().skills.current.id = 65;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Blade Skill 7X");
                return;
            case 66601021:
                Player.getLocal().skills.current.id = 74;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Blade Skill 8X");
                return;
            case 66601022:
                Player.getLocal().skills.current.id = 80;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Blade Skill 10X");
                return;
            case 66601030:
                Player.getLocal().skills.current.id = 66;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Fan Skill 7X");
                return;
            case 66601031:
                Player.getLocal().skills.current.id = 77;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Fan Skill 8X");
                return;
            case 66601032:
                Player.getLocal().skills.current.id = 84;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Fan Skill 10X");
                return;
            case 66601040:
                Player.getLocal().skills.current.id = 63;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Kunai Skill 7X");
                return;
            case 66601041:
                Player.getLocal().skills.current.id = 75;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Kunai Skill 8X");
                return;
            case 66601042:
                Player.getLocal().skills.current.id = 81;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Kunai Skill 10X");
                return;
            case 66601050:
                Player.getLocal().skills.current.id = 64;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Bow Skill 7X");
                return;
            case 66601051:
                Player.getLocal().skills.current.id = 76;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Bow Skill 8X");
                break;
            case 66601052:
                Player.getLocal().skills.current.id = 82;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Bow Skill 10X");
                break;
            default:
                ScreenManager.getInstance().handleMenuAction(cmd, data);
                break;
        }

        return;
    }

    public static void showConfigMenu() {
        Menu mainMenu = new Menu();
        mainMenu.addElement(new MenuItem("Attack", 666040));
        mainMenu.addElement(new MenuItem("Auto Pick", 666041));
        mainMenu.addElement(new MenuItem("Auto Chat", 666042));
        mainMenu.addElement(new MenuItem("Auto PM", 666043));
        mainMenu.addElement(new MenuItem("Settings", 666044));
        mainMenu.addElement(new MenuItem("Brightness", 666045));
        mainMenu.addElement(new MenuItem("Advanced", 666046));
        GameScreen.menuPanel.showMenu(mainMenu);
    }

    public static void moveTo(int x, int y, int delay) {
        if (Settings.isDead()) {
            if (!Settings.manualMode && Settings.canRevive()) {
                NetworkClient.getInstance().sendRevive();
                TimeUtil.sleep(1000);
            }
            return;
        }
        GameScreen.clearFocus();
        TimeUtil.sleep(delay);
        Player.getLocal().y = y;

        int currentX;
        int step;
        int distance = Math.abs((currentX = Player.getLocal().x) - x);
        int fullSteps = distance / 24;
        int remainder = distance % 24;
        if (currentX - x > 0) {
            if (distance < 24) {
                Player.getLocal().x -= distance;
            } else {
                for (step = 0; step < fullSteps; ++step) {
                    Player.getLocal().x -= 24;
                    NetworkClient.getInstance().sendMove();
                    TimeUtil.sleep(20);
                }

                Player.getLocal().x -= remainder;
            }

            NetworkClient.getInstance().sendMove();
        } else {
            if (distance < 24) {
                Player.getLocal().x += distance;
            } else {
                for (step = 0; step < fullSteps; ++step) {
                    Player.getLocal().x += 24;
                    NetworkClient.getInstance().sendMove();
                    TimeUtil.sleep(20);
                }

                Player.getLocal().x += remainder;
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
        if (!GameState.started) ScreenManager.start();
    }

    public static void paintOverlay(GraphicsWrapper g) {
        HudRenderer.draw(g);
        Settings.getInstance().draw(g);
        if (QuestState.running && QuestState.monsterIndex != -1) {
            g.setColor(0xFFFF00);
            g.graphics.setStrokeStyle(Graphics.SOLID);
            g.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.graphics.drawString("[" + (QuestState.questNumber > 0 ? "Quest" + QuestState.questNumber + " / 20" : getHubName() + " Auto") + "]", GameScreen.width / 2, GameScreen.height / 3, Graphics.TOP | Graphics.HCENTER);
            g.graphics.drawString("Destroy" + MonsterTable.monsters[QuestState.monsterIndex].name + " " + QuestState.killed + " / " + QuestState.required, GameScreen.width / 2, GameScreen.height / 3 + 20, Graphics.TOP | Graphics.HCENTER);
        }
    }

    public static void updateState() {
        Settings.getInstance().refresh();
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
        GameScreen.closeDialog();
        GameScreen.showMessage("Auto Reconnecting " + delay + "seconds...");
        GameScreen.connection.reconnecting = true;
    }

    public static void startAutoPlay() {
        if (!Settings.manualMode) {
            NetworkClient.getInstance().sendResume();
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

    public static boolean isBuffActive(int itemId) {

        if (itemId == 1245 && buffUseTimes[0] > 0L && System.currentTimeMillis() - buffUseTimes[0] < 600000L) {
            return true;
        } else if (itemId == 1246 && buffUseTimes[1] > 0L && System.currentTimeMillis() - buffUseTimes[1] < 600000L) {
            return true;
        } else if (itemId == 1247 && buffUseTimes[2] > 0L && System.currentTimeMillis() - buffUseTimes[2] < 600000L) {
            return true;
        } else if (itemId == 1248 && buffUseTimes[3] > 0L && System.currentTimeMillis() - buffUseTimes[3] < 600000L) {
            return true;
        } else {
            if (Player.getLocal().effects.size() > 0) {
                for (int i = 0; i < Player.getLocal().effects.size(); ++i) {
                    if (((ActiveEffect) Player.getLocal().effects.elementAt(i)).template.id == itemId) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public static void useItemById(int itemId) {

        if (Player.getLocal().items != null) {
            for (int slot = 0; slot < Player.getLocal().items.length; ++slot) {
                if (Player.getLocal().items[slot] != null && Player.getLocal().items[slot].template.id == itemId) {
                    NetworkClient.getInstance().useItem(slot);
                    if (itemId == 1245) {
                        buffUseTimes[0] = System.currentTimeMillis();
                    }

                    if (itemId == 1246) {
                        buffUseTimes[1] = System.currentTimeMillis();
                    }

                    if (itemId == 1247) {
                        buffUseTimes[2] = System.currentTimeMillis();
                    }

                    if (itemId == 1248) {
                        buffUseTimes[3] = System.currentTimeMillis();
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

        autoInterval = 5000L;

        lastMessageTime = 0L;

        buffUseTimes = new long[4];

    }

    public static void clears() {

        instance = null;

        appVersions = null;

        accountName = null;

        pendingText = null;

        loginText = null;

        hubName = null;

        autoDelay = 0;

        autoInterval = 0L;

        lastMessageTime = 0L;

        buffUseTimes = null;

    }
}
