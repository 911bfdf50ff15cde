package app.bot;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import main.GameScreen;

import unnamed.*;

public final class MainMenu
{
    // Singleton
    private static MainMenu instance;
    
    // Version info
    public static String[] versionInfo;
    
    // Cached strings
    public static String cachedText1;
    public static String cachedText2;
    public static String cachedText3;
    public static String cachedHubName;
    
    // Menu items
    public final MenuItem pickupMenuItem;
    public final MenuItem multiUseMenuItem;
    
    // Auto-process timing
    public static int autoProcDelay;
    public static long autoInterval;
    
    // Timing
    private static long lastWarnMillis;
    private static long[] buffUseTimes;
    
    static {
        Static.regClass(61);
        cinitclone();
    }
    
    public MainMenu()
    {
        this.pickupMenuItem = new MenuItem("Thêm vào d.s nhặt", 66607);
        this.multiUseMenuItem = new MenuItem("Sử dụng nhiều", 66608);
        
        new Strings();
        ConfigLoader.init();
        
        GameState.init();
        
        Teleporter.init();
        FeatureManager.init();
        
        int delay = Storage.getInt("AutoProc");
        if (delay <= 0) {
            autoProcDelay = 0;
        } else {
            autoProcDelay = 5000 - (delay * 5000 / 100);
            autoInterval = autoProcDelay + 5000;
        }
        
        Toast.show(Strings.get(17), 150, UiStyle.accent);
        TabRegistry.getInstance().register(Texts.tabTitles[0], getHubName(), Strings.get(17));
    }
    
    public static MainMenu getInstance()
    {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance;
    }
    
    public static void resetFlags()
    {
        Settings.running = false;
        FlagHolder.active = false;
        QuestState.running = false;
        GameState.autoRunning = false;
        GameState.chatActive = false;
        GameState.pmActive = false;
    }
    
    public static void insertAutoMenuItem(Vector menu)
    {
        menu.insertElementAt(new MenuItem(getHubName(), 6660), 1);
    }
    
    public final void handleMenuAction(int action, Object param)
    {
        switch (action) {
            case 6660:
                Menu menu = new Menu();
                menu.addElement(new MenuItem((Settings.autoEnabled ? "OFF-" : "ON-") + "Auto", 66601));
                menu.addElement(new MenuItem("Auto Daily", 66606));
                menu.addElement(new MenuItem((Settings.attackEnabled ? "OFF-" : "ON-") + "Attack", 66602));
                menu.addElement(new MenuItem((Settings.reviveEnabled ? "OFF-" : "ON-") + "Revive", 66603));
                menu.addElement(new MenuItem("Use Knit", 666012));
                menu.addElement(new MenuItem("Demo Skill", 666010));
                menu.addElement(new MenuItem("Config", 66604));
                menu.addElement(new MenuItem("Guide", 66605));
                GameScreen.menuPanel.showMenu(menu);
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
                    NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Auto Daily" + Strings.get(12));
                    new QuestState(true).start();
                } else {
                    NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Auto Daily" + Strings.get(13));
                    new QuestState(false).start();
                }
                break;
                
            case 666010:
                Menu demoSkillMenu = new Menu();
                demoSkillMenu.addElement(new MenuItem("Sword", 6660100));
                demoSkillMenu.addElement(new MenuItem("Shuriken", 6660101));
                demoSkillMenu.addElement(new MenuItem("Blade", 6660102));
                demoSkillMenu.addElement(new MenuItem("Fan", 6660103));
                demoSkillMenu.addElement(new MenuItem("Kunai", 6660104));
                demoSkillMenu.addElement(new MenuItem("Bow", 6660105));
                GameScreen.menuPanel.showMenu(demoSkillMenu);
                break;
                
            case 666012:
                SkillManager.getInstance().show();
                break;
                
            case 66607:
                Teleporter.addToPickList(Player.getLocal().items[ScreenManager.selectedItemIndex].template.id,
                    Player.getLocal().items[ScreenManager.selectedItemIndex].template.type);
                break;
                
            case 66608:
                GameScreen.inputDialog.open("Gold Quantity:", new MenuItem(Texts.okLabel, 66609), 1);
                break;
                
            case 66609:
                String input = GameScreen.inputDialog.field.getText();
                GameScreen.closeDialog();
                
                if (input.equals("")) {
                    GameScreen.showMessage(Texts.invalidInput);
                    break;
                }
                
                try {
                    int count = Integer.parseInt(input);
                    if (count > 0) {
                        if (count > Player.getLocal().items[ScreenManager.selectedItemIndex].quantity) {
                            count = Player.getLocal().items[ScreenManager.selectedItemIndex].quantity;
                        }
                        
                        for (int i = 0; i < count; i++) {
                            NetworkClient.getInstance().useItem(ScreenManager.selectedItemIndex);
                        }
                    } else {
                        GameScreen.showMessage(Texts.invalidInput);
                    }
                } catch (NumberFormatException e) {
                    GameScreen.showMessage(Texts.invalidInput);
                }
                break;
                
            case 666040:
                ConfigLoader.getInstance().show();
                break;
                
            case 666041:
                GameState.getInstance().pickPanel.show();
                break;
                
            case 666042:
                if (ChatPanel.instance == null) {
                    ChatPanel.instance = new ChatPanel();
                }
                ChatPanel.instance.show();
                break;
                
            case 666043:
                if (AutoPmPanel.instance == null) {
                    AutoPmPanel.instance = new AutoPmPanel();
                }
                AutoPmPanel.instance.show();
                break;
                
            case 666044:
                if (SettingsPanel.instance == null) {
                    SettingsPanel.instance = new SettingsPanel();
                }
                SettingsPanel.instance.show();
                break;
                
            case 666045:
                BrightnessMenu.getInstance().show();
                break;
                
            case 666046:
                if (FeatureManager.instance == null) {
                    FeatureManager.instance = new FeatureManager();
                }
                FeatureManager.instance.show();
                break;
                
            case 6660100:
                Menu swordMenu = new Menu();
                swordMenu.addElement(new MenuItem("Sword 7X", 66601000));
                swordMenu.addElement(new MenuItem("Sword 8X", 66601001));
                swordMenu.addElement(new MenuItem("Sword 10X", 66601002));
                GameScreen.menuPanel.showMenu(swordMenu);
                break;
                
            case 66601000:
                Player.getLocal().skills.current.id = 61;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Sword Skill 7X");
                break;
                
            case 66601001:
                Player.getLocal().skills.current.id = 73;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Sword Skill 8X");
                break;
                
            case 66601002:
                Player.getLocal().skills.current.id = 79;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Sword Skill 10X");
                break;
                
            case 6660101:
                Menu shurikenMenu = new Menu();
                shurikenMenu.addElement(new MenuItem("Shuriken 7X", 66601010));
                shurikenMenu.addElement(new MenuItem("Shuriken 8X", 66601011));
                shurikenMenu.addElement(new MenuItem("Shuriken 10X", 66601012));
                GameScreen.menuPanel.showMenu(shurikenMenu);
                break;
                
            case 66601010:
                Player.getLocal().skills.current.id = 62;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Shuriken Skill 7X");
                break;
                
            case 66601011:
                Player.getLocal().skills.current.id = 78;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Shuriken Skill 8X");
                break;
                
            case 66601012:
                Player.getLocal().skills.current.id = 83;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Shuriken Skill 10X");
                break;
                
            case 6660102:
                Menu bladeMenu = new Menu();
                bladeMenu.addElement(new MenuItem("Blade 7X", 66601020));
                bladeMenu.addElement(new MenuItem("Blade 8X", 66601021));
                bladeMenu.addElement(new MenuItem("Blade 10X", 66601022));
                GameScreen.menuPanel.showMenu(bladeMenu);
                break;
                
            case 66601020:
                Player.getLocal().skills.current.id = 65;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Blade Skill 7X");
                break;
                
            case 66601021:
                Player.getLocal().skills.current.id = 74;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Blade Skill 8X");
                break;
                
            case 66601022:
                Player.getLocal().skills.current.id = 80;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Blade Skill 10X");
                break;
                
            case 6660103:
                Menu fanMenu = new Menu();
                fanMenu.addElement(new MenuItem("Fan 7X", 66601030));
                fanMenu.addElement(new MenuItem("Fan 8X", 66601031));
                fanMenu.addElement(new MenuItem("Fan 10X", 66601032));
                GameScreen.menuPanel.showMenu(fanMenu);
                break;
                
            case 66601030:
                Player.getLocal().skills.current.id = 66;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Fan Skill 7X");
                break;
                
            case 66601031:
                Player.getLocal().skills.current.id = 77;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Fan Skill 8X");
                break;
                
            case 66601032:
                Player.getLocal().skills.current.id = 84;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Fan Skill 10X");
                break;
                
            case 6660104:
                Menu kunaiMenu = new Menu();
                kunaiMenu.addElement(new MenuItem("Kunai 7X", 66601040));
                kunaiMenu.addElement(new MenuItem("Kunai 8X", 66601041));
                kunaiMenu.addElement(new MenuItem("Kunai 10X", 66601042));
                GameScreen.menuPanel.showMenu(kunaiMenu);
                break;
                
            case 66601040:
                Player.getLocal().skills.current.id = 63;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Kunai Skill 7X");
                break;
                
            case 66601041:
                Player.getLocal().skills.current.id = 75;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Kunai Skill 8X");
                break;
                
            case 66601042:
                Player.getLocal().skills.current.id = 81;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Kunai Skill 10X");
                break;
                
            case 6660105:
                Menu bowMenu = new Menu();
                bowMenu.addElement(new MenuItem("Bow 7X", 66601050));
                bowMenu.addElement(new MenuItem("Bow 8X", 66601051));
                bowMenu.addElement(new MenuItem("Bow 10X", 66601052));
                GameScreen.menuPanel.showMenu(bowMenu);
                break;
                
            case 66601050:
                Player.getLocal().skills.current.id = 64;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Bow Skill 7X");
                break;
                
            case 66601051:
                Player.getLocal().skills.current.id = 76;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Bow Skill 8X");
                break;
                
            case 66601052:
                Player.getLocal().skills.current.id = 82;
                NetworkClient.getInstance().postMessage(getMatrixPrefix() + "Demo Bow Skill 10X");
                break;
                
            case 1100041:
                ScreenManager.getInstance().handleMenuAction(action, param);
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
                
            default:
                ScreenManager.getInstance().handleMenuAction(action, param);
                break;
        }
    }
    
    public static void showConfigMenu()
    {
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
    
    public static void walkTo(int x, int y, int delay)
    {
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
        int startX = Player.getLocal().x;
        int distance = Math.abs(startX - x);
        int stepCount = distance / 24;
        int remainder = distance % 24;
        
        if (startX - x > 0) {
            if (distance < 24) {
                Player.getLocal().x -= distance;
            } else {
                for (int i = 0; i < stepCount; i++) {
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
                for (int i = 0; i < stepCount; i++) {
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
    
    public static String[] split(String str, String delimiter)
    {
        Vector vec = new Vector();
        if (!str.endsWith(delimiter)) {
            str = str + delimiter;
        }
        
        int index = 0;
        while (true) {
            int next = str.indexOf(delimiter, index);
            if (next == -1) break;
            vec.addElement(str.substring(index, next));
            index = next + delimiter.length();
        }
        
        String[] result = new String[vec.size()];
        vec.copyInto(result);
        return result;
    }
    
    public static String replace(String str, String target, String replacement)
    {
        String result = "r";
        int index = 0;
        
        while (true) {
            int next = str.indexOf(target, index);
            if (next == -1) break;
            result = result + str.substring(index, next) + replacement;
            index = next + target.length();
        }
        
        result = result + str.substring(index);
        return result.substring(1);
    }
    
    public static void initIfNeeded()
    {
        if (!GameState.started) {
            ScreenManager.start();
        }
    }
    
    public static void drawQuestHud(GraphicsWrapper g)
    {
        HudRenderer.draw(g);
        Settings.getInstance().draw(g);
        
        if (QuestState.running && QuestState.monsterIndex != -1) {
            g.setColor(0xFFFF00);
            g.graphics.setStrokeStyle(Graphics.SOLID);
            g.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            
            StringBuffer questName = new StringBuffer("[");
            if (QuestState.questNumber > 0) {
                questName.append("Quest").append(QuestState.questNumber).append(" / 20");
            } else {
                questName.append(getHubName()).append(" Auto");
            }
            questName.append("]");
            
            g.graphics.drawString(questName.toString(), GameScreen.width / 2, GameScreen.height / 3, Graphics.TOP | Graphics.HCENTER);
            
            StringBuffer questDesc = new StringBuffer("Destroy");
            questDesc.append(MonsterTable.monsters[QuestState.monsterIndex].name);
            questDesc.append(" ").append(QuestState.killed);
            questDesc.append(" / ").append(QuestState.required);
            
            g.graphics.drawString(questDesc.toString(), GameScreen.width / 2, GameScreen.height / 3 + 20, Graphics.TOP | Graphics.HCENTER);
        }
    }
    
    public static void refreshState()
    {
        Settings.getInstance().refresh();
    }
    
    public static void notifyThrottled(String msg)
    {
        if (System.currentTimeMillis() - lastWarnMillis < 5000L) {
            return;
        }
        MessageSender.send(msg);
        lastWarnMillis = System.currentTimeMillis();
    }
    
    public final void notifyFlyHigh(int distance)
    {
        StringBuffer msg = new StringBuffer("Monsters fly too high.");
        msg.append(distance);
        notifyThrottled(msg.toString());
    }
    
    public static void autoReconnect(long delay)
    {
        GameScreen.closeDialog();
        StringBuffer msg = new StringBuffer("Auto Reconnecting ");
        msg.append(delay);
        msg.append("seconds...");
        GameScreen.showMessage(msg.toString());
        GameScreen.connection.reconnecting = true;
    }
    
    public static void refreshConnection()
    {
        if (!Settings.manualMode) {
            NetworkClient.getInstance().sendResume();
        }
    }
    
    public static String hexToString(byte[] hexStr)
    {
        String hex = new String(hexStr);
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i << 1, (i << 1) + 2), 16);
        }
        return new String(bytes);
    }
    
    public static String unshiftChars(int[] data)
    {
        int len = data.length - 1;
        int sum = 0;
        StringBuffer result = new StringBuffer();
        
        for (int i = 0; i < len; i++) {
            sum += data[i];
            result.append((char)(data[i] - len));
        }
        
        // The last element is a checksum over the encoded values
        if ((sum - data[len]) % len != 0) {
            return null;
        }
        
        return result.toString();
    }
    
    public static String getHubName()
    {
        if (cachedHubName == null) {
            char[] chars = { 'G', 'a', 'm', 'e', 'H', 'u', 'b' };
            cachedHubName = new String(chars);
        }
        return cachedHubName;
    }
    
    public static String getMatrixPrefix()
    {
        return "Matrix ";
    }
    
    public static boolean isBuffActive(int itemId)
    {
        if (itemId == 1245 && buffUseTimes[0] > 0L && System.currentTimeMillis() - buffUseTimes[0] < 600000L) {
            return true;
        }
        if (itemId == 1246 && buffUseTimes[1] > 0L && System.currentTimeMillis() - buffUseTimes[1] < 600000L) {
            return true;
        }
        if (itemId == 1247 && buffUseTimes[2] > 0L && System.currentTimeMillis() - buffUseTimes[2] < 600000L) {
            return true;
        }
        if (itemId == 1248 && buffUseTimes[3] > 0L && System.currentTimeMillis() - buffUseTimes[3] < 600000L) {
            return true;
        }
        
        if (Player.getLocal().effects.size() > 0) {
            for (int i = 0; i < Player.getLocal().effects.size(); i++) {
                ActiveEffect effect = (ActiveEffect) Player.getLocal().effects.elementAt(i);
                if (effect.template.id == itemId) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    public static void useItemById(int itemId)
    {
        if (Player.getLocal().items == null) return;
        
        for (int i = 0; i < Player.getLocal().items.length; i++) {
            if (Player.getLocal().items[i] != null && 
                Player.getLocal().items[i].template.id == itemId) {
                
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
                break;
            }
        }
    }
    
    public static void cinitclone()
    {
        versionInfo = new String[] { "1.0", "X" };
        cachedText1 = null;
        cachedText2 = null;
        cachedText3 = null;
        cachedHubName = null;
        autoProcDelay = 0;
        autoInterval = 5000L;
        lastWarnMillis = 0L;
        buffUseTimes = new long[4];
    }
    
    public static void clears()
    {
        instance = null;
        versionInfo = null;
        cachedText1 = null;
        cachedText2 = null;
        cachedText3 = null;
        cachedHubName = null;
        autoProcDelay = 0;
        autoInterval = 0L;
        lastWarnMillis = 0L;
        buffUseTimes = null;
    }
}
