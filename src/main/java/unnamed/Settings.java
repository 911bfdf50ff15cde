package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Settings {
    private static Settings instance;
    public static boolean running;
    public static boolean autoEnabled;
    public static boolean attackEnabled;
    public static boolean reviveEnabled;
    public static boolean manualMode;
    public static String selectedTarget;
    public static boolean[] options;
    public static int[] levels;
    private static AutoActionThread attackThread;
    private static long lastRefreshTime;

    public static Settings getInstance() {
        if (instance == null) instance = new Settings();
        return instance;
    }

    public static void setAutoEnabled(boolean enabled) {
        autoEnabled = enabled;
        running = enabled;
        tell("Auto", enabled);
    }

    public static void setAttackEnabled(boolean enabled) {
        attackEnabled = enabled;
        GameState.autoRunning = enabled;
        if (enabled && (attackThread == null || !attackThread.isAlive())) {
            attackThread = new AutoActionThread();
            attackThread.start();
        }
        tell("Attack", enabled);
    }

    public static void setReviveEnabled(boolean enabled) {
        reviveEnabled = enabled;
        tell("Revive", enabled);
    }

    private static void tell(String feature, boolean enabled) {
        MessageSender.send(new StringBuffer().append(feature).append(Strings.get(enabled ? 12 : 13)).toString());
    }

    // the game reads the options and levels from the player
    public static void copyToPlayer() {
        Player.firstOption = options[0];
        Player.secondOption = options[1];
        Player.thirdOption = options[2];
        Player.firstLevel = levels[0];
        Player.secondLevel = levels[1];
        Player.thirdLevel = levels[2];
    }

    public static boolean isDead() {
        return Player.getLocal().status.code == Player.DEAD;
    }

    public static boolean canRevive() {
        return reviveEnabled;
    }

    public final void draw(GraphicsWrapper g) {
        String on = new StringBuffer().append(running ? "Auto " : "").append(GameState.autoRunning ? "Attack " : "")
                .append(reviveEnabled ? "Revive " : "").append(GameState.chatActive ? "Chat " : "").append(GameState.pmActive ? "PM" : "").toString();
        if (on.length() == 0) return;
        g.setColor(0x00FF00);
        g.graphics.drawString(on, 2, 16, Graphics.TOP | Graphics.LEFT);
    }

    public final void refresh() {
        if (TimeUtil.now() - lastRefreshTime < ActionHandler.autoInterval) return;
        lastRefreshTime = TimeUtil.now();

        if (running) {
            for (int itemId = 1245; itemId <= 1248; itemId++) {
                if (!ActionHandler.isBuffActive(itemId)) ActionHandler.useItemById(itemId);
            }
        }
        if (GameState.chatActive) NetworkClient.getInstance().postMessage(ChatPanel.message);
        if (GameState.pmActive) NetworkClient.getInstance().sendPrivateMessage(AutoPmPanel.receiver, AutoPmPanel.message);
    }

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        autoEnabled = false;
        attackEnabled = false;
        reviveEnabled = false;
        manualMode = false;
        selectedTarget = null;
        options = new boolean[3];
        levels = new int[]{0, 20, 20};
        lastRefreshTime = 0;
    }

    public static void clears() {
        instance = null;
        running = false;
        autoEnabled = false;
        attackEnabled = false;
        reviveEnabled = false;
        manualMode = false;
        selectedTarget = null;
        options = null;
        levels = null;
        attackThread = null;
        lastRefreshTime = 0;
    }
}
