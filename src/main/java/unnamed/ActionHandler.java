package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ActionHandler {
    private static ActionHandler instance;
    public static String[] versions = new String[]{"1.0", "X"};
    public static String pinnedName = null;
    public static String cachedText = null;
    public static String cachedLabel = null;

    public final MenuItem pickItem = new MenuItem("Thêm vào d.s nhặt", 66607);
    public final MenuItem multiUseItem = new MenuItem("Sử dụng nhiều", 66608);
    public static int autoProcDelay = 0;
    public static long autoInterval = 5000L;
    private static String hubName = null;
    private static long lastMessageTime = 0;
    private static long[] buffUseTimes = new long[4];

    public ActionHandler() {
        new Strings();
        ConfigLoader.init();
        GameState.init();
        Teleporter.init();
        FeatureManager.init();

        int autoProcValue = Storage.getInt("AutoProc");
        if (autoProcValue <= 0) autoProcDelay = 0;
        else {
            autoProcDelay = 5000 - (autoProcValue * 5000) / 100;
            autoInterval = autoProcDelay + 5000L;
        }

        Toast.show(Strings.get(17), 150, UiStyle.accent);
        TabRegistry.getInstance().register(Texts.tabTitles[0], getHubName(), Strings.get(17));
    }

    public static ActionHandler getInstance() {
        if (instance == null) instance = new ActionHandler();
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

    public static void addMenuItem(Vector menu) {
        menu.insertElementAt(new MenuItem(getHubName(), 6660), 1);
    }

    public final void handleMenuAction(int actionId, Object data) {
        switch (actionId) {
            case 6660: {
                Menu moduleMenu = new Menu();
                moduleMenu.addElement(new MenuItem(new StringBuffer().append(Settings.autoEnabled ? "OFF-" : "ON-").append("Auto").toString(), 66601));
                moduleMenu.addElement(new MenuItem("Auto Daily", 66606));
                moduleMenu.addElement(new MenuItem(new StringBuffer().append(Settings.attackEnabled ? "OFF-" : "ON-").append("Attack").toString(), 66602));
                moduleMenu.addElement(new MenuItem(new StringBuffer().append(Settings.reviveEnabled ? "OFF-" : "ON-").append("Revive").toString(), 66603));
                moduleMenu.addElement(new MenuItem("Use Knit", 666012));
                moduleMenu.addElement(new MenuItem("Demo Skill", 666010));
                moduleMenu.addElement(new MenuItem("Config", 66604));
                moduleMenu.addElement(new MenuItem("Guide", 66605));
                main.GameScreen.menuPanel.showMenu(moduleMenu);
            }
            return;

            case 666010: {
                Menu skillMenu = new Menu();
                skillMenu.addElement(new MenuItem("Sword", 6660100));
                skillMenu.addElement(new MenuItem("Shuriken", 6660101));
                skillMenu.addElement(new MenuItem("Blade", 6660102));
                skillMenu.addElement(new MenuItem("Fan", 6660103));
                skillMenu.addElement(new MenuItem("Kunai", 6660104));
                skillMenu.addElement(new MenuItem("Bow", 6660105));
                main.GameScreen.menuPanel.showMenu(skillMenu);
            }
            return;

            case 666012:
                SkillManager.getInstance().show();
                return;

            case 6660100: {
                Menu swordMenu = new Menu();
                swordMenu.addElement(new MenuItem("Sword 7X", 66601000));
                swordMenu.addElement(new MenuItem("Sword 8X", 66601001));
                swordMenu.addElement(new MenuItem("Sword 10X", 66601002));
                main.GameScreen.menuPanel.showMenu(swordMenu);
            }
            return;

            case 6660101: {
                Menu shurikenMenu = new Menu();
                shurikenMenu.addElement(new MenuItem("Shuriken 7X", 66601010));
                shurikenMenu.addElement(new MenuItem("Shuriken 8X", 66601011));
                shurikenMenu.addElement(new MenuItem("Shuriken 10X", 66601012));
                main.GameScreen.menuPanel.showMenu(shurikenMenu);
            }
            return;

            case 6660102: {
                Menu bladeMenu = new Menu();
                bladeMenu.addElement(new MenuItem("Blade 7X", 66601020));
                bladeMenu.addElement(new MenuItem("Blade 8X", 66601021));
                bladeMenu.addElement(new MenuItem("Blade 10X", 66601022));
                main.GameScreen.menuPanel.showMenu(bladeMenu);
            }
            return;

            case 6660103: {
                Menu fanMenu = new Menu();
                fanMenu.addElement(new MenuItem("Fan 7X", 66601030));
                fanMenu.addElement(new MenuItem("Fan 8X", 66601031));
                fanMenu.addElement(new MenuItem("Fan 10X", 66601032));
                main.GameScreen.menuPanel.showMenu(fanMenu);
            }
            return;

            case 6660104: {
                Menu kunaiMenu = new Menu();
                kunaiMenu.addElement(new MenuItem("Kunai 7X", 66601040));
                kunaiMenu.addElement(new MenuItem("Kunai 8X", 66601041));
                kunaiMenu.addElement(new MenuItem("Kunai 10X", 66601042));
                main.GameScreen.menuPanel.showMenu(kunaiMenu);
            }
            return;

            case 6660105: {
                Menu bowMenu = new Menu();
                bowMenu.addElement(new MenuItem("Bow 7X", 66601050));
                bowMenu.addElement(new MenuItem("Bow 8X", 66601051));
                bowMenu.addElement(new MenuItem("Bow 10X", 66601052));
                main.GameScreen.menuPanel.showMenu(bowMenu);
            }
            return;

            case 66601000:
                Player.getLocal().skills.current.id = 61;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Sword Skill 7X").toString());
                return;

            case 66601001:
                Player.getLocal().skills.current.id = 73;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Sword Skill 8X").toString());
                return;

            case 66601002:
                Player.getLocal().skills.current.id = 79;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Sword Skill 10X").toString());
                return;

            case 66601010:
                Player.getLocal().skills.current.id = 62;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Shuriken Skill 7X").toString());
                return;

            case 66601011:
                Player.getLocal().skills.current.id = 78;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Shuriken Skill 8X").toString());
                return;

            case 66601012:
                Player.getLocal().skills.current.id = 83;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Shuriken Skill 10X").toString());
                return;

            case 66601020:
                Player.getLocal().skills.current.id = 65;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Blade Skill 7X").toString());
                return;

            case 66601021:
                Player.getLocal().skills.current.id = 74;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Blade Skill 8X").toString());
                return;

            case 66601022:
                Player.getLocal().skills.current.id = 80;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Blade Skill 10X").toString());
                return;

            case 66601030:
                Player.getLocal().skills.current.id = 66;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Fan Skill 7X").toString());
                return;

            case 66601031:
                Player.getLocal().skills.current.id = 77;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Fan Skill 8X").toString());
                return;

            case 66601032:
                Player.getLocal().skills.current.id = 84;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Fan Skill 10X").toString());
                return;

            case 66601040:
                Player.getLocal().skills.current.id = 63;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Kunai Skill 7X").toString());
                return;

            case 66601041:
                Player.getLocal().skills.current.id = 75;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Kunai Skill 8X").toString());
                return;

            case 66601042:
                Player.getLocal().skills.current.id = 81;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Kunai Skill 10X").toString());
                return;

            case 66601050:
                Player.getLocal().skills.current.id = 64;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Bow Skill 7X").toString());
                return;

            case 66601051:
                Player.getLocal().skills.current.id = 76;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Bow Skill 8X").toString());
                return;

            case 66601052:
                Player.getLocal().skills.current.id = 82;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Demo Bow Skill 10X").toString());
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

            case 666040:
                ConfigLoader.getInstance().show();
                return;

            case 666041:
                GameState.getInstance().pickPanel.show();
                return;

            case 666042:
                if (ChatPanel.instance == null) ChatPanel.instance = new ChatPanel();
                ChatPanel.instance.show();
                return;

            case 666043:
                if (AutoPmPanel.instance == null) AutoPmPanel.instance = new AutoPmPanel();
                AutoPmPanel.instance.show();
                return;

            case 666044:
                if (SettingsPanel.instance == null) SettingsPanel.instance = new SettingsPanel();
                SettingsPanel.instance.show();
                return;

            case 666045:
                BrightnessMenu.getInstance().show();
                return;

            case 666046:
                if (FeatureManager.instance == null) FeatureManager.instance = new FeatureManager();
                FeatureManager.instance.show();
                return;

            case 66606:
                if (!QuestState.running) {
                    NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Auto Daily").append(Strings.get(12)).toString());
                    new QuestState(true).start();
                } else {
                    NetworkClient.getInstance().postMessage(new StringBuffer().append(ActionHandler.getPrefix()).append("Auto Daily").append(Strings.get(13)).toString());
                    new QuestState(false).start();
                }
                return;

            case 66607:
                Teleporter.addToPickList(Player.getLocal().items[ScreenManager.selectedItemIndex].template.id, Player.getLocal().items[ScreenManager.selectedItemIndex].template.type);
                return;

            case 66608:
                main.GameScreen.inputDialog.open("Gold Quantity:", new MenuItem(Texts.okLabel, 66609), 1);
                return;

            case 66609: {
                String input = main.GameScreen.inputDialog.field.getText();
                main.GameScreen.closeDialog();

                if (input.equals("")) {
                    main.GameScreen.showMessage(Texts.invalidInput);
                    return;
                }

                try {
                    int count = Integer.parseInt(input);
                    if (count <= 0) {
                        main.GameScreen.showMessage(Texts.invalidInput);
                        return;
                    }

                    if (count > Player.getLocal().items[ScreenManager.selectedItemIndex].quantity) {
                        count = Player.getLocal().items[ScreenManager.selectedItemIndex].quantity;
                    }

                    for (int i = 0; i < count; i++) {
                        NetworkClient.getInstance().useItem(ScreenManager.selectedItemIndex);
                    }
                } catch (NumberFormatException e) {
                    main.GameScreen.showMessage(Texts.invalidInput);
                }
            }
            return;

            case 1100041:
                ScreenManager.getInstance().handleMenuAction(actionId, data);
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

            default:
                ScreenManager.getInstance().handleMenuAction(actionId, data);
        }
    }

    public static void showConfigMenu() {
        Menu menu = new Menu();
        menu.addElement(new MenuItem("Attack", 666040));
        menu.addElement(new MenuItem("Auto Pick", 666041));
        menu.addElement(new MenuItem("Auto Chat", 666042));
        menu.addElement(new MenuItem("Auto PM", 666043));
        menu.addElement(new MenuItem("Settings", 666044));
        menu.addElement(new MenuItem("Brightness", 666045));
        menu.addElement(new MenuItem("Advanced", 666046));
        main.GameScreen.menuPanel.showMenu(menu);
    }

    public static void walkTo(int x, int y, int delay) {
        if (!Settings.isDead()) {
            main.GameScreen.clearFocus();
            TimeUtil.sleep(delay);

            Player.getLocal().y = y;
            int curX = Player.getLocal().x;
            int dist = Math.abs(curX - x);
            int steps = dist / 24;
            int remainder = dist % 24;

            if (curX - x > 0) {
                if (dist < 24) Player.getLocal().x -= dist;
                else {
                    for (int i = 0; i < steps; i++) {
                        Player.getLocal().x -= 24;
                        NetworkClient.getInstance().sendMove();
                        TimeUtil.sleep(20);
                    }
                    Player.getLocal().x -= remainder;
                }
                NetworkClient.getInstance().sendMove();
            } else {
                if (dist < 24) Player.getLocal().x += dist;
                else {
                    for (int i = 0; i < steps; i++) {
                        Player.getLocal().x += 24;
                        NetworkClient.getInstance().sendMove();
                        TimeUtil.sleep(20);
                    }
                    Player.getLocal().x += remainder;
                }
                NetworkClient.getInstance().sendMove();
            }
            TimeUtil.sleep(100);
        } else if (!Settings.manualMode && Settings.canRevive()) {
            NetworkClient.getInstance().sendRevive();
            TimeUtil.sleep(1000);
        }
    }

    public static String[] splitString(String text, String delimiter) {
        Vector result = new Vector();

        if (!text.endsWith(delimiter)) text = new StringBuffer().append(text).append(delimiter).toString();

        int startIndex = 0;
        int foundIndex;
        while ((foundIndex = text.indexOf(delimiter, startIndex)) != -1) {
            result.addElement(text.substring(startIndex, foundIndex));
            startIndex = foundIndex + delimiter.length();
        }

        String[] array = new String[result.size()];
        result.copyInto(array);
        return array;
    }

    public static String replaceAll(String source, String oldStr, String newStr) {
        // starts with a placeholder character that is cut off on return
        String result = "r";
        int previousIndex = 0;
        int currentIndex;

        while ((currentIndex = source.indexOf(oldStr, previousIndex)) != -1) {
            result = new StringBuffer().append(result).append(source.substring(previousIndex, currentIndex)).append(newStr).toString();
            previousIndex = currentIndex + oldStr.length();
        }
        result = new StringBuffer().append(result).append(source.substring(previousIndex)).toString();
        return result.substring(1);
    }

    public static void ensureStarted() {
        if (!GameState.started) ScreenManager.start();
    }

    public static void drawOverlay(GraphicsWrapper g) {
        HudRenderer.draw(g);
        Settings.getInstance().draw(g);

        if (QuestState.running && QuestState.monsterIndex != -1) {
            g.setColor(0xFFFF00);
            g.graphics.setStrokeStyle(Graphics.SOLID);
            g.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

            String status = new StringBuffer().append("[").append(QuestState.questNumber > 0 ? new StringBuffer().append("Quest").append(QuestState.questNumber).append(" / 20").toString() : new StringBuffer().append(getHubName()).append(" Auto").toString()).append("]").toString();
            g.graphics.drawString(status, main.GameScreen.width / 2, main.GameScreen.height / 3, Graphics.TOP | Graphics.HCENTER);

            String progress = new StringBuffer().append("Destroy").append(MonsterTable.monsters[QuestState.monsterIndex].name).append(" ").append(QuestState.killed).append(" / ").append(QuestState.required).toString();
            g.graphics.drawString(progress, main.GameScreen.width / 2, main.GameScreen.height / 3 + 20, Graphics.TOP | Graphics.HCENTER);
        }
    }

    public static void refreshState() {
        Settings.getInstance().refresh();
    }

    public static void showThrottled(String message) {
        if (System.currentTimeMillis() - lastMessageTime < 5000L) return;
        MessageSender.send(message);
        lastMessageTime = System.currentTimeMillis();
    }

    public final void notifyFlyHigh(int distance) {
        showThrottled(new StringBuffer().append("Monsters fly too high.").append(distance).toString());
    }

    public static void reconnect(long delay) {
        main.GameScreen.closeDialog();
        main.GameScreen.showMessage(new StringBuffer().append("Auto Reconnecting ").append(delay).append("seconds...").toString());
        main.GameScreen.connection.reconnecting = true;
    }

    public static void startAutoPlay() {
        if (!Settings.manualMode) NetworkClient.getInstance().sendResume();
    }

    public static String hexDecode(byte[] hex) {
        String str = new String(hex);
        byte[] decoded = new byte[str.length() / 2];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = (byte) Integer.parseInt(str.substring(i << 1, (i << 1) + 2), 16);
        }
        return new String(decoded);
    }

    // the last value is a checksum over the preceding ones
    public static String decodeArray(int[] values) {
        int length = values.length - 1;
        int sum = 0;
        StringBuffer result = new StringBuffer();

        for (int i = 0; i < length; i++) {
            sum += values[i];
            result.append((char) (values[i] - length));
        }

        return (sum - values[length]) % length != 0 ? null : result.toString();
    }

    public static String getHubName() {
        if (hubName == null) hubName = new String(new char[]{'G', 'a', 'm', 'e', 'H', 'u', 'b'});
        return hubName;
    }

    public static String getPrefix() {
        return "Matrix ";
    }

    public static boolean isBuffActive(int itemId) {
        if (itemId == 1245 && buffUseTimes[0] > 0 && System.currentTimeMillis() - buffUseTimes[0] < 600000L) return true;
        if (itemId == 1246 && buffUseTimes[1] > 0 && System.currentTimeMillis() - buffUseTimes[1] < 600000L) return true;
        if (itemId == 1247 && buffUseTimes[2] > 0 && System.currentTimeMillis() - buffUseTimes[2] < 600000L) return true;
        if (itemId == 1248 && buffUseTimes[3] > 0 && System.currentTimeMillis() - buffUseTimes[3] < 600000L) return true;

        if (Player.getLocal().effects.size() > 0) {
            for (int i = 0; i < Player.getLocal().effects.size(); i++) {
                ActiveEffect effect = (ActiveEffect) Player.getLocal().effects.elementAt(i);
                if (effect.template.id == itemId) return true;
            }
        }
        return false;
    }

    public static void useItemById(int itemId) {
        if (Player.getLocal().items != null) {
            for (int i = 0; i < Player.getLocal().items.length; i++) {
                if (Player.getLocal().items[i] != null && Player.getLocal().items[i].template.id == itemId) {
                    NetworkClient.getInstance().useItem(i);

                    if (itemId == 1245) buffUseTimes[0] = System.currentTimeMillis();
                    if (itemId == 1246) buffUseTimes[1] = System.currentTimeMillis();
                    if (itemId == 1247) buffUseTimes[2] = System.currentTimeMillis();
                    if (itemId == 1248) buffUseTimes[3] = System.currentTimeMillis();
                    return;
                }
            }
        }
    }

    public static void clears() {
        instance = null;
        versions = null;
        pinnedName = null;
        cachedText = null;
        cachedLabel = null;
        hubName = null;
        autoProcDelay = 0;
        autoInterval = 0L;
        lastMessageTime = 0;
        buffUseTimes = null;
    }

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        versions = new String[]{"1.0", "X"};
        pinnedName = null;
        cachedText = null;
        cachedLabel = null;
        hubName = null;
        autoProcDelay = 0;
        autoInterval = 5000L;
        lastMessageTime = 0;
        buffUseTimes = new long[4];
    }
}
