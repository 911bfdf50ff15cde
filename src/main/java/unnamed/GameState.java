package unnamed;

import java.util.Vector;

public final class GameState {
    private static GameState instance;
    public static boolean autoRunning;
    public static boolean chatActive;
    public static boolean pmActive;
    public static boolean started;
    public static Vector targetNames;

    public final String guideText = "ON/OFF-Auto: keeps the buff items 1245-1248 up.\n"
            + "Auto Daily: hunts the monsters of quests 1 to 20.\n"
            + "ON/OFF-Attack: attacks the first target of Config > Attack.\n"
            + "ON/OFF-Revive: revives when you die.\n"
            + "Use Knit: casts a skill you have learnt.\n"
            + "Demo Skill: shows a weapon's skill.\n"
            + "Config: targets, auto pick, chat, PM, settings, brightness, speed.";
    public final Teleporter pickPanel = new Teleporter();

    public static void init() {
        instance = new GameState();
    }

    public static GameState getInstance() {
        return instance;
    }

    static {
        Static.regClass(64);
        cinitclone();
    }

    public static void cinitclone() {
        autoRunning = false;
        chatActive = false;
        pmActive = false;
        started = false;
        targetNames = new Vector();
    }

    public static void clears() {
        instance = null;
        autoRunning = false;
        chatActive = false;
        pmActive = false;
        started = false;
        targetNames = null;
    }
}
