package unnamed;

public final class QuestState extends Thread {
    public static boolean running;
    public static int questNumber;
    public static int monsterIndex;
    public static int killed;
    public static int required;
    private final boolean start;

    public QuestState(boolean start) {
        this.start = start;
        running = start;
    }

    public final void run() {
        if (!this.start) return;

        for (questNumber = 1; questNumber <= 20 && running; questNumber++) {
            monsterIndex = (questNumber - 1) % MonsterTable.monsters.length;
            String name = MonsterTable.monsters[monsterIndex].name;
            killed = 0;
            required = 0;
            for (int i = 0; i < ScreenManager.characters.size(); i++) {
                if (((Player) ScreenManager.characters.elementAt(i)).name.equals(name)) required++;
            }

            while (running && killed < required) {
                Player target = nearest(name);
                if (target == null) break;
                ActionHandler.walkTo(target.x, target.y, 0);
                NetworkClient.getInstance().selectSkill(Player.getLocal().skills.current.id);
                NetworkClient.getInstance().castSkill();
                if (!ScreenManager.characters.contains(target)) killed++;
                TimeUtil.sleep(200);
            }
        }
        running = false;
        monsterIndex = -1;
    }

    private static Player nearest(String name) {
        Player nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < ScreenManager.characters.size(); i++) {
            Player other = (Player) ScreenManager.characters.elementAt(i);
            int distance = Math.abs(other.x - Player.getLocal().x) + Math.abs(other.y - Player.getLocal().y);
            if (other.name.equals(name) && distance < best) {
                nearest = other;
                best = distance;
            }
        }
        return nearest;
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        questNumber = 0;
        monsterIndex = -1;
        killed = 0;
        required = 0;
    }

    public static void clears() {
        running = false;
        questNumber = 0;
        monsterIndex = 0;
        killed = 0;
        required = 0;
    }
}
