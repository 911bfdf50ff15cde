package bot2;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import bot2.main.GameMain;

public final class MainMenu {
    private static MainMenu instance;
    public static String[] versions;
    public static String cachedName;
    public static String cachedTitle;
    public static String cachedLabel;
    public static String hubName;
    public final MenuItem addPickItem = new MenuItem("Thêm vào d.s nhặt", 66607);
    public final MenuItem multiUseItem = new MenuItem("Sử dụng nhiều", 66608);
    public static int autoProcDelay;
    public static long autoProcTimeout;
    private static long lastMessageTime;
    private static long[] reviveTimes;

    public MainMenu() {
        new TextTable();
        Scheduler.start();
        BotState.reset();
        ShopActions.init();
        AdvancedMenu.init();
        int autoProcSetting = PrefStore.getInt("AutoProc");
        if (autoProcSetting <= 0) {
            autoProcDelay = 0;
        } else {
            autoProcDelay = 5000 - (autoProcSetting * 5000 / 100);
            autoProcTimeout = 5000 + autoProcDelay;
        }
        AlertDialog.show(TextTable.get(17), 150, Resources.appName);
        NetworkHub.getInstance().connect(Labels.hubTitles[0], getHubName(), TextTable.get(17));
    }

    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance;
    }

    public static void resetFlags() {
        AutoConfig.enabled = false;
        AttackFlags.enabled = false;
        DailyQuest.active = false;
        BotState.running = false;
        BotState.busy = false;
        BotState.paused = false;
    }

    public static void addAutoItem(Vector menu) {
        menu.insertElementAt(new MenuItem(getHubName(), 6660), 1);
    }

    public final void handleCommand(int cmd, Object result) {
        switch (cmd) {
            case 6660:
                MenuList submenu = new MenuList();
                submenu.addElement(new MenuItem(new StringBuffer().append(AutoConfig.autoOn ? "OFF-" : "ON-").append("Auto").toString(), 66601));
                submenu.addElement(new MenuItem("Auto Daily", 66606));
                submenu.addElement(new MenuItem(new StringBuffer().append(AutoConfig.attackOn ? "OFF-" : "ON-").append("Attack").toString(), 66602));
                submenu.addElement(new MenuItem(new StringBuffer().append(AutoConfig.reviveOn ? "OFF-" : "ON-").append("Revive").toString(), 66603));
                submenu.addElement(new MenuItem("Use Knit", 666012));
                submenu.addElement(new MenuItem("Demo Skill", 666010));
                submenu.addElement(new MenuItem("Config", 66604));
                submenu.addElement(new MenuItem("Guide", 66605));
                GameMain.menuStack.push(submenu);
                break;
            case 66601:
                AutoConfig.setAuto(!AutoConfig.autoOn);
                break;
            case 66602:
                AutoConfig.setAttack(!AutoConfig.attackOn);
                break;
            case 66603:
                AutoConfig.setRevive(!AutoConfig.reviveOn);
                break;
            case 66604:
                showMainMenu();
                break;
            case 66605:
                WorldMap.getScreens().open("Guide", BotState.getInstance().guideUrl, false);
                break;
            case 66606:
                if (!DailyQuest.active) {
                    ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Auto Daily").append(TextTable.get(12)).toString());
                    new DailyQuest(true).start();
                } else {
                    ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Auto Daily").append(TextTable.get(13)).toString());
                    new DailyQuest(false).start();
                }
                break;
            case 66607:
                ShopActions.teleport(Player.getLocal().slots[WorldMap.selectedSlot].item.id, Player.getLocal().slots[WorldMap.selectedSlot].item.kind);
                break;
            case 66608:
                GameMain.inputDialog.ask("Gold Quantity:", new MenuItem(Labels.goldQuantity, 66609), 1);
                break;
            case 66609:
                String input = GameMain.inputDialog.field.getText();
                GameMain.closeInput();
                if (input.equals("")) {
                    GameMain.showMessage(Labels.invalidNumber);
                    return;
                }
                int quantity;
                try {
                    quantity = Integer.parseInt(input);
                } catch (NumberFormatException e) {
                    GameMain.showMessage(Labels.invalidNumber);
                    return;
                }
                if (quantity <= 0) {
                    GameMain.showMessage(Labels.invalidNumber);
                    return;
                }
                if (quantity > Player.getLocal().slots[WorldMap.selectedSlot].count) {
                    quantity = Player.getLocal().slots[WorldMap.selectedSlot].count;
                }
                for (int i = 0; i < quantity; i++) {
                    ActionSender.getInstance().useItem(WorldMap.selectedSlot);
                }
                break;
            case 666010:
                MenuList skillMenu = new MenuList();
                skillMenu.addElement(new MenuItem("Sword", 6660100));
                skillMenu.addElement(new MenuItem("Shuriken", 6660101));
                skillMenu.addElement(new MenuItem("Blade", 6660102));
                skillMenu.addElement(new MenuItem("Fan", 6660103));
                skillMenu.addElement(new MenuItem("Kunai", 6660104));
                skillMenu.addElement(new MenuItem("Bow", 6660105));
                GameMain.menuStack.push(skillMenu);
                break;
            case 666012:
                KnitSkill.getInstance().use();
                return;
            case 666040:
                Scheduler.getInstance().tick();
                return;
            case 666041:
                BotState.getInstance().autoPick.toggle();
                return;
            case 666042:
                if (AutoChatMenu.instance == null) {
                    AutoChatMenu.instance = new AutoChatMenu();
                }
                AutoChatMenu.instance.show();
                return;
            case 666043:
                if (AutoPmMenu.instance == null) {
                    AutoPmMenu.instance = new AutoPmMenu();
                }
                AutoPmMenu.instance.show();
                return;
            case 666044:
                if (SettingsMenu.instance == null) {
                    SettingsMenu.instance = new SettingsMenu();
                }
                SettingsMenu.instance.show();
                return;
            case 666045:
                BrightnessScreen.getInstance().show();
                return;
            case 666046:
                if (AdvancedMenu.instance == null) {
                    AdvancedMenu.instance = new AdvancedMenu();
                }
                AdvancedMenu.instance.show();
                return;
            case 1100041:
                WorldMap.getScreens().dispatch(cmd, result);
                AutoConfig.pendingCommand = null;
                AutoConfig.slotFlags[0] = false;
                Player.attacking = false;
                AutoConfig.slotFlags[1] = false;
                Player.picking = false;
                AutoConfig.slotFlags[2] = false;
                Player.chatting = false;
                AutoConfig.slotValues[0] = 0;
                Player.slotUses0 = 0;
                AutoConfig.slotValues[1] = 20;
                Player.slotUses1 = 20;
                AutoConfig.slotValues[2] = 20;
                Player.slotUses2 = 20;
                break;
            case 6660100:
                MenuList atk1 = new MenuList();
                atk1.addElement(new MenuItem("Sword 7X", 66601000));
                atk1.addElement(new MenuItem("Sword 8X", 66601001));
                atk1.addElement(new MenuItem("Sword 10X", 66601002));
                GameMain.menuStack.push(atk1);
                break;
            case 6660101:
                MenuList atk2 = new MenuList();
                atk2.addElement(new MenuItem("Shuriken 7X", 66601010));
                atk2.addElement(new MenuItem("Shuriken 8X", 66601011));
                atk2.addElement(new MenuItem("Shuriken 10X", 66601012));
                GameMain.menuStack.push(atk2);
                break;
            case 6660102:
                MenuList atk3 = new MenuList();
                atk3.addElement(new MenuItem("Blade 7X", 66601020));
                atk3.addElement(new MenuItem("Blade 8X", 66601021));
                atk3.addElement(new MenuItem("Blade 10X", 66601022));
                GameMain.menuStack.push(atk3);
                break;
            case 6660103:
                MenuList atk4 = new MenuList();
                atk4.addElement(new MenuItem("Fan 7X", 66601030));
                atk4.addElement(new MenuItem("Fan 8X", 66601031));
                atk4.addElement(new MenuItem("Fan 10X", 66601032));
                GameMain.menuStack.push(atk4);
                break;
            case 6660104:
                MenuList atk5 = new MenuList();
                atk5.addElement(new MenuItem("Kunai 7X", 66601040));
                atk5.addElement(new MenuItem("Kunai 8X", 66601041));
                atk5.addElement(new MenuItem("Kunai 10X", 66601042));
                GameMain.menuStack.push(atk5);
                break;
            case 6660105:
                MenuList atk6 = new MenuList();
                atk6.addElement(new MenuItem("Bow 7X", 66601050));
                atk6.addElement(new MenuItem("Bow 8X", 66601051));
                atk6.addElement(new MenuItem("Bow 10X", 66601052));
                GameMain.menuStack.push(atk6);
                break;
            case 66601000:
                Player.getLocal().demo.entry.skillId = 61;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Sword Skill 7X").toString());
                break;
            case 66601001:
                Player.getLocal().demo.entry.skillId = 73;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Sword Skill 8X").toString());
                break;
            case 66601002:
                Player.getLocal().demo.entry.skillId = 79;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Sword Skill 10X").toString());
                break;
            case 66601010:
                Player.getLocal().demo.entry.skillId = 62;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Shuriken Skill 7X").toString());
                break;
            case 66601011:
                Player.getLocal().demo.entry.skillId = 78;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Shuriken Skill 8X").toString());
                break;
            case 66601012:
                Player.getLocal().demo.entry.skillId = 83;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Shuriken Skill 10X").toString());
                break;
            case 66601020:
                Player.getLocal().demo.entry.skillId = 65;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Blade Skill 7X").toString());
                break;
            case 66601021:
                Player.getLocal().demo.entry.skillId = 74;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Blade Skill 8X").toString());
                break;
            case 66601022:
                Player.getLocal().demo.entry.skillId = 80;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Blade Skill 10X").toString());
                break;
            case 66601030:
                Player.getLocal().demo.entry.skillId = 66;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Fan Skill 7X").toString());
                break;
            case 66601031:
                Player.getLocal().demo.entry.skillId = 77;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Fan Skill 8X").toString());
                break;
            case 66601032:
                Player.getLocal().demo.entry.skillId = 84;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Fan Skill 10X").toString());
                break;
            case 66601040:
                Player.getLocal().demo.entry.skillId = 63;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Kunai Skill 7X").toString());
                break;
            case 66601041:
                Player.getLocal().demo.entry.skillId = 75;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Kunai Skill 8X").toString());
                break;
            case 66601042:
                Player.getLocal().demo.entry.skillId = 81;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Kunai Skill 10X").toString());
                break;
            case 66601050:
                Player.getLocal().demo.entry.skillId = 64;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Bow Skill 7X").toString());
                break;
            case 66601051:
                Player.getLocal().demo.entry.skillId = 76;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Bow Skill 8X").toString());
                break;
            case 66601052:
                Player.getLocal().demo.entry.skillId = 82;
                ActionSender.getInstance().sendChat(new StringBuffer().append(getMatrixPrefix()).append("Demo Bow Skill 10X").toString());
                break;
            default:
                WorldMap.getScreens().dispatch(cmd, result);
                break;
        }
    }

    public static void showMainMenu() {
        MenuList menu = new MenuList();
        menu.addElement(new MenuItem("Attack", 666040));
        menu.addElement(new MenuItem("Auto Pick", 666041));
        menu.addElement(new MenuItem("Auto Chat", 666042));
        menu.addElement(new MenuItem("Auto PM", 666043));
        menu.addElement(new MenuItem("Settings", 666044));
        menu.addElement(new MenuItem("Brightness", 666045));
        menu.addElement(new MenuItem("Advanced", 666046));
        GameMain.menuStack.push(menu);
    }

    // Jumps to targetY, then moves along x in steps of 24, sending each step
    public static void walkTo(int targetX, int targetY, int delay) {
        if (AutoConfig.isBusy()) {
            if (!AutoConfig.frozen && AutoConfig.canAct()) {
                ActionSender.getInstance().sendStop();
                TimeUtil.sleep(1000);
            }
        } else {
            GameMain.hideMenus();
            TimeUtil.sleep(delay);
            Player.getLocal().y = targetY;
            int distance = Math.abs(Player.getLocal().x - targetX);
            int steps = distance / 24;
            int remainder = distance % 24;
            if (Player.getLocal().x - targetX <= 0) {
                if (distance < 24) {
                    Player.getLocal().x += distance;
                } else {
                    for (int i = 0; i < steps; i++) {
                        Player.getLocal().x += 24;
                        ActionSender.getInstance().step();
                        TimeUtil.sleep(20);
                    }
                    Player.getLocal().x += remainder;
                }
                ActionSender.getInstance().step();
            } else {
                if (distance < 24) {
                    Player.getLocal().x -= distance;
                } else {
                    for (int i = 0; i < steps; i++) {
                        Player.getLocal().x -= 24;
                        ActionSender.getInstance().step();
                        TimeUtil.sleep(20);
                    }
                    Player.getLocal().x -= remainder;
                }
                ActionSender.getInstance().step();
            }
            TimeUtil.sleep(100);
        }
    }

    public static String[] split(String input, String separator) {
        Vector tokens = new Vector();
        if (!input.endsWith(separator)) {
            input = new StringBuffer().append(input).append(separator).toString();
        }
        int index = 0;
        while (true) {
            int sepIndex = input.indexOf(separator, index);
            if (sepIndex == -1) {
                break;
            }
            tokens.addElement(input.substring(index, sepIndex));
            index = sepIndex + separator.length();
        }
        String[] result = new String[tokens.size()];
        tokens.copyInto(result);
        return result;
    }

    public static String replace(String input, String match, String replacement) {
        String result = "r";
        int index = 0;
        while (true) {
            int matchIndex = input.indexOf(match, index);
            if (matchIndex == -1) {
                break;
            }
            result = new StringBuffer().append(result).append(input.substring(index, matchIndex)).append(replacement).toString();
            index = matchIndex + match.length();
        }
        return new StringBuffer().append(result).append(input.substring(index)).toString().substring(1);
    }

    public static void refreshScreen() {
        if (!BotState.loaded) {
            WorldMap.refreshMap();
        }
    }

    public static void paintOverlay(GraphicsWrapper g) {
        OverlayRenderer.draw(g);
        AutoConfig.getInstance().paint(g);
        if (DailyQuest.active && DailyQuest.targetIndex != -1) {
            g.setColor(16776960);
            g.graphics.setStrokeStyle(0);
            g.graphics.setFont(Font.getFont(0, 1, 8));
            String title = new StringBuffer().append("[").append(
                    DailyQuest.questNo > 0 ? new StringBuffer().append("Quest").append(DailyQuest.questNo).append(" / 20").toString()
                            : new StringBuffer().append(getHubName()).append(" Auto").toString()).append("]").toString();
            g.graphics.drawString(title, GameMain.screenWidth / 2, GameMain.screenHeight / 3, 17);
            String progress = new StringBuffer().append("Destroy").append(SkillData.entries[DailyQuest.targetIndex].name).append(" ").append(DailyQuest.killed).append(" / ").append(DailyQuest.needed).toString();
            g.graphics.drawString(progress, GameMain.screenWidth / 2, GameMain.screenHeight / 3 + 20, 17);
        }
    }

    public static void resetAuto() {
        AutoConfig.getInstance().stop();
    }

    public static void notifyMessage(String message) {
        if (System.currentTimeMillis() - lastMessageTime < 5000) {
            return;
        }
        MessageSender.send(message);
        lastMessageTime = System.currentTimeMillis();
    }

    public final void notifyFlyTooHigh(int height) {
        notifyMessage(new StringBuffer().append("Monsters fly too high.").append(height).toString());
    }

    public static void showReconnecting(long delay) {
        GameMain.closeInput();
        GameMain.showMessage(new StringBuffer().append("Auto Reconnecting ").append(delay).append("seconds...").toString());
        GameMain.reconnect.active = true;
    }

    public static void triggerAction() {
        if (!AutoConfig.frozen) {
            ActionSender.getInstance().sendPing();
        }
    }

    public static String decodeHex(byte[] hexData) {
        String hexString = new String(hexData);
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i << 1, (i << 1) + 2), 16);
        }
        return new String(bytes);
    }

    public static String decodeChars(int[] charCodes) {
        int len = charCodes.length - 1;
        int sum = 0;
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sum += charCodes[i];
            result.append((char) (charCodes[i] - len));
        }
        if ((sum - charCodes[len]) % len != 0) {
            return null;
        }
        return result.toString();
    }

    public static String getHubName() {
        if (hubName == null) {
            hubName = new String(new char[]{'G', 'a', 'm', 'e', 'H', 'u', 'b'});
        }
        return hubName;
    }

    public static String getMatrixPrefix() {
        return new StringBuffer().append("Matrix ").toString();
    }

    public static boolean hasActiveBuff(int buffId) {
        long now = System.currentTimeMillis();
        if (buffId == 1245 && reviveTimes[0] > 0 && now - reviveTimes[0] < 600000) {
            return true;
        }
        if (buffId == 1246 && reviveTimes[1] > 0 && now - reviveTimes[1] < 600000) {
            return true;
        }
        if (buffId == 1247 && reviveTimes[2] > 0 && now - reviveTimes[2] < 600000) {
            return true;
        }
        if (buffId == 1248 && reviveTimes[3] > 0 && now - reviveTimes[3] < 600000) {
            return true;
        }
        if (Player.getLocal().effects.size() > 0) {
            for (int i = 0; i < Player.getLocal().effects.size(); i++) {
                BuffEntry buff = (BuffEntry) Player.getLocal().effects.elementAt(i);
                if (buff.info.buffId == buffId) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void useBuffItem(int itemId) {
        if (Player.getLocal().slots != null) {
            for (int i = 0; i < Player.getLocal().slots.length; i++) {
                if (Player.getLocal().slots[i] != null && Player.getLocal().slots[i].item.id == itemId) {
                    ActionSender.getInstance().useItem(i);
                    if (itemId == 1245) {
                        reviveTimes[0] = System.currentTimeMillis();
                    }
                    if (itemId == 1246) {
                        reviveTimes[1] = System.currentTimeMillis();
                    }
                    if (itemId == 1247) {
                        reviveTimes[2] = System.currentTimeMillis();
                    }
                    if (itemId == 1248) {
                        reviveTimes[3] = System.currentTimeMillis();
                    }
                    return;
                }
            }
        }
    }

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        versions = new String[]{"1.0", "X"};
        cachedName = null;
        cachedTitle = null;
        cachedLabel = null;
        hubName = null;
        autoProcDelay = 0;
        autoProcTimeout = 5000L;
        lastMessageTime = 0L;
        reviveTimes = new long[4];
    }

    public static void clears() {
        instance = null;
        versions = null;
        cachedName = null;
        cachedTitle = null;
        cachedLabel = null;
        hubName = null;
        autoProcDelay = 0;
        autoProcTimeout = 0L;
        lastMessageTime = 0L;
        reviveTimes = null;
    }
}
