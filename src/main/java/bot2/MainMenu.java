package bot2;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import main.GameScreen;

import unnamed.*;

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
    public static long autoInterval;
    private static long lastMessageTime;
    private static long[] buffUseTimes;

    public MainMenu() {
        new Strings();
        ConfigLoader.init();
        GameState.init();
        Teleporter.init();
        FeatureManager.init();
        int autoProcSetting = Storage.getInt("AutoProc");
        if (autoProcSetting <= 0) {
            autoProcDelay = 0;
        } else {
            autoProcDelay = 5000 - (autoProcSetting * 5000 / 100);
            autoInterval = 5000 + autoProcDelay;
        }
        Toast.show(Strings.get(17), 150, UiStyle.accent);
        TabRegistry.getInstance().register(Texts.tabTitles[0], getHubName(), Strings.get(17));
    }

    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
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

    public static void addAutoItem(Vector menu) {
        menu.insertElementAt(new MenuItem(getHubName(), 6660), 1);
    }

    public final void handleCommand(int cmd, Object result) {
        switch (cmd) {
            case 6660:
                Menu submenu = new Menu();
                submenu.addElement(new MenuItem(new StringBuffer().append(Settings.autoEnabled ? "OFF-" : "ON-").append("Auto").toString(), 66601));
                submenu.addElement(new MenuItem("Auto Daily", 66606));
                submenu.addElement(new MenuItem(new StringBuffer().append(Settings.attackEnabled ? "OFF-" : "ON-").append("Attack").toString(), 66602));
                submenu.addElement(new MenuItem(new StringBuffer().append(Settings.reviveEnabled ? "OFF-" : "ON-").append("Revive").toString(), 66603));
                submenu.addElement(new MenuItem("Use Knit", 666012));
                submenu.addElement(new MenuItem("Demo Skill", 666010));
                submenu.addElement(new MenuItem("Config", 66604));
                submenu.addElement(new MenuItem("Guide", 66605));
                GameScreen.menuPanel.showMenu(submenu);
                break;
            case 66601:
                Settings.setAutoEnabled(!Settings.autoEnabled);
                break;
            case 66602:
                Settings.setAttackEnabled(!Settings.attackEnabled);
                break;
            case 66603:
                Settings.setReviveEnabled(!Settings.reviveEnabled);
                break;
            case 66604:
                showConfigMenu();
                break;
            case 66605:
                ScreenManager.getInstance().showText("Guide", GameState.getInstance().guideText, false);
                break;
            case 66606:
                if (!QuestState.running) {
                    NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Auto Daily").append(Strings.get(12)).toString());
                    new QuestState(true).start();
                } else {
                    NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Auto Daily").append(Strings.get(13)).toString());
                    new QuestState(false).start();
                }
                break;
            case 66607:
                Teleporter.addToPickList(Player.getLocal().items[ScreenManager.selectedItemIndex].template.id, Player.getLocal().items[ScreenManager.selectedItemIndex].template.type);
                break;
            case 66608:
                GameScreen.inputDialog.open("Gold Quantity:", new MenuItem(Texts.okLabel, 66609), 1);
                break;
            case 66609:
                String input = GameScreen.inputDialog.field.getText();
                GameScreen.closeDialog();
                if (input.equals("")) {
                    GameScreen.showMessage(Texts.invalidInput);
                    return;
                }
                int quantity;
                try {
                    quantity = Integer.parseInt(input);
                } catch (NumberFormatException e) {
                    GameScreen.showMessage(Texts.invalidInput);
                    return;
                }
                if (quantity <= 0) {
                    GameScreen.showMessage(Texts.invalidInput);
                    return;
                }
                if (quantity > Player.getLocal().items[ScreenManager.selectedItemIndex].quantity) {
                    quantity = Player.getLocal().items[ScreenManager.selectedItemIndex].quantity;
                }
                for (int i = 0; i < quantity; i++) {
                    NetworkClient.getInstance().useItem(ScreenManager.selectedItemIndex);
                }
                break;
            case 666010:
                Menu skillMenu = new Menu();
                skillMenu.addElement(new MenuItem("Sword", 6660100));
                skillMenu.addElement(new MenuItem("Shuriken", 6660101));
                skillMenu.addElement(new MenuItem("Blade", 6660102));
                skillMenu.addElement(new MenuItem("Fan", 6660103));
                skillMenu.addElement(new MenuItem("Kunai", 6660104));
                skillMenu.addElement(new MenuItem("Bow", 6660105));
                GameScreen.menuPanel.showMenu(skillMenu);
                break;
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
            case 1100041:
                ScreenManager.getInstance().handleMenuAction(cmd, result);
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
                break;
            case 6660100:
                Menu atk1 = new Menu();
                atk1.addElement(new MenuItem("Sword 7X", 66601000));
                atk1.addElement(new MenuItem("Sword 8X", 66601001));
                atk1.addElement(new MenuItem("Sword 10X", 66601002));
                GameScreen.menuPanel.showMenu(atk1);
                break;
            case 6660101:
                Menu atk2 = new Menu();
                atk2.addElement(new MenuItem("Shuriken 7X", 66601010));
                atk2.addElement(new MenuItem("Shuriken 8X", 66601011));
                atk2.addElement(new MenuItem("Shuriken 10X", 66601012));
                GameScreen.menuPanel.showMenu(atk2);
                break;
            case 6660102:
                Menu atk3 = new Menu();
                atk3.addElement(new MenuItem("Blade 7X", 66601020));
                atk3.addElement(new MenuItem("Blade 8X", 66601021));
                atk3.addElement(new MenuItem("Blade 10X", 66601022));
                GameScreen.menuPanel.showMenu(atk3);
                break;
            case 6660103:
                Menu atk4 = new Menu();
                atk4.addElement(new MenuItem("Fan 7X", 66601030));
                atk4.addElement(new MenuItem("Fan 8X", 66601031));
                atk4.addElement(new MenuItem("Fan 10X", 66601032));
                GameScreen.menuPanel.showMenu(atk4);
                break;
            case 6660104:
                Menu atk5 = new Menu();
                atk5.addElement(new MenuItem("Kunai 7X", 66601040));
                atk5.addElement(new MenuItem("Kunai 8X", 66601041));
                atk5.addElement(new MenuItem("Kunai 10X", 66601042));
                GameScreen.menuPanel.showMenu(atk5);
                break;
            case 6660105:
                Menu atk6 = new Menu();
                atk6.addElement(new MenuItem("Bow 7X", 66601050));
                atk6.addElement(new MenuItem("Bow 8X", 66601051));
                atk6.addElement(new MenuItem("Bow 10X", 66601052));
                GameScreen.menuPanel.showMenu(atk6);
                break;
            case 66601000:
                Player.getLocal().skills.current.id = 61;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Sword Skill 7X").toString());
                break;
            case 66601001:
                Player.getLocal().skills.current.id = 73;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Sword Skill 8X").toString());
                break;
            case 66601002:
                Player.getLocal().skills.current.id = 79;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Sword Skill 10X").toString());
                break;
            case 66601010:
                Player.getLocal().skills.current.id = 62;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Shuriken Skill 7X").toString());
                break;
            case 66601011:
                Player.getLocal().skills.current.id = 78;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Shuriken Skill 8X").toString());
                break;
            case 66601012:
                Player.getLocal().skills.current.id = 83;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Shuriken Skill 10X").toString());
                break;
            case 66601020:
                Player.getLocal().skills.current.id = 65;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Blade Skill 7X").toString());
                break;
            case 66601021:
                Player.getLocal().skills.current.id = 74;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Blade Skill 8X").toString());
                break;
            case 66601022:
                Player.getLocal().skills.current.id = 80;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Blade Skill 10X").toString());
                break;
            case 66601030:
                Player.getLocal().skills.current.id = 66;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Fan Skill 7X").toString());
                break;
            case 66601031:
                Player.getLocal().skills.current.id = 77;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Fan Skill 8X").toString());
                break;
            case 66601032:
                Player.getLocal().skills.current.id = 84;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Fan Skill 10X").toString());
                break;
            case 66601040:
                Player.getLocal().skills.current.id = 63;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Kunai Skill 7X").toString());
                break;
            case 66601041:
                Player.getLocal().skills.current.id = 75;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Kunai Skill 8X").toString());
                break;
            case 66601042:
                Player.getLocal().skills.current.id = 81;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Kunai Skill 10X").toString());
                break;
            case 66601050:
                Player.getLocal().skills.current.id = 64;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Bow Skill 7X").toString());
                break;
            case 66601051:
                Player.getLocal().skills.current.id = 76;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Bow Skill 8X").toString());
                break;
            case 66601052:
                Player.getLocal().skills.current.id = 82;
                NetworkClient.getInstance().postMessage(new StringBuffer().append(getMatrixPrefix()).append("Demo Bow Skill 10X").toString());
                break;
            default:
                ScreenManager.getInstance().handleMenuAction(cmd, result);
                break;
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
        GameScreen.menuPanel.showMenu(menu);
    }

    // Jumps to targetY, then moves along x in steps of 24, sending each step
    public static void walkTo(int targetX, int targetY, int delay) {
        if (Settings.isDead()) {
            if (!Settings.manualMode && Settings.canRevive()) {
                NetworkClient.getInstance().sendRevive();
                TimeUtil.sleep(1000);
            }
        } else {
            GameScreen.clearFocus();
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
                        NetworkClient.getInstance().sendMove();
                        TimeUtil.sleep(20);
                    }
                    Player.getLocal().x += remainder;
                }
                NetworkClient.getInstance().sendMove();
            } else {
                if (distance < 24) {
                    Player.getLocal().x -= distance;
                } else {
                    for (int i = 0; i < steps; i++) {
                        Player.getLocal().x -= 24;
                        NetworkClient.getInstance().sendMove();
                        TimeUtil.sleep(20);
                    }
                    Player.getLocal().x -= remainder;
                }
                NetworkClient.getInstance().sendMove();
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

    public static void ensureStarted() {
        if (!GameState.started) {
            ScreenManager.start();
        }
    }

    public static void paintOverlay(GraphicsWrapper g) {
        HudRenderer.draw(g);
        Settings.getInstance().draw(g);
        if (QuestState.running && QuestState.monsterIndex != -1) {
            g.setColor(0xFFFF00);
            g.graphics.setStrokeStyle(Graphics.SOLID);
            g.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            String title = new StringBuffer().append("[").append(
                    QuestState.questNumber > 0 ? new StringBuffer().append("Quest").append(QuestState.questNumber).append(" / 20").toString()
                            : new StringBuffer().append(getHubName()).append(" Auto").toString()).append("]").toString();
            g.graphics.drawString(title, GameScreen.width / 2, GameScreen.height / 3, Graphics.TOP | Graphics.HCENTER);
            String progress = new StringBuffer().append("Destroy").append(MonsterTable.monsters[QuestState.monsterIndex].name).append(" ").append(QuestState.killed).append(" / ").append(QuestState.required).toString();
            g.graphics.drawString(progress, GameScreen.width / 2, GameScreen.height / 3 + 20, Graphics.TOP | Graphics.HCENTER);
        }
    }

    public static void refreshState() {
        Settings.getInstance().refresh();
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
        GameScreen.closeDialog();
        GameScreen.showMessage(new StringBuffer().append("Auto Reconnecting ").append(delay).append("seconds...").toString());
        GameScreen.connection.reconnecting = true;
    }

    public static void startAutoPlay() {
        if (!Settings.manualMode) {
            NetworkClient.getInstance().sendResume();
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
        return "Matrix ";
    }

    public static boolean hasActiveBuff(int buffId) {
        long now = System.currentTimeMillis();
        if (buffId == 1245 && buffUseTimes[0] > 0 && now - buffUseTimes[0] < 600000) {
            return true;
        }
        if (buffId == 1246 && buffUseTimes[1] > 0 && now - buffUseTimes[1] < 600000) {
            return true;
        }
        if (buffId == 1247 && buffUseTimes[2] > 0 && now - buffUseTimes[2] < 600000) {
            return true;
        }
        if (buffId == 1248 && buffUseTimes[3] > 0 && now - buffUseTimes[3] < 600000) {
            return true;
        }
        if (Player.getLocal().effects.size() > 0) {
            for (int i = 0; i < Player.getLocal().effects.size(); i++) {
                ActiveEffect buff = (ActiveEffect) Player.getLocal().effects.elementAt(i);
                if (buff.template.id == buffId) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void useBuffItem(int itemId) {
        if (Player.getLocal().items != null) {
            for (int i = 0; i < Player.getLocal().items.length; i++) {
                if (Player.getLocal().items[i] != null && Player.getLocal().items[i].template.id == itemId) {
                    NetworkClient.getInstance().useItem(i);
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
        autoInterval = 5000L;
        lastMessageTime = 0L;
        buffUseTimes = new long[4];
    }

    public static void clears() {
        instance = null;
        versions = null;
        cachedName = null;
        cachedTitle = null;
        cachedLabel = null;
        hubName = null;
        autoProcDelay = 0;
        autoInterval = 0L;
        lastMessageTime = 0L;
        buffUseTimes = null;
    }
}
