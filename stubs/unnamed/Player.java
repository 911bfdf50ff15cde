// Stand-in for the game's player (the local one and the others on the map).
package unnamed;

import java.util.Vector;

public final class Player {
    public static final int FREE = 6;
    public static final int DEAD = 1;

    public static boolean firstOption;
    public static boolean secondOption;
    public static boolean thirdOption;
    public static int firstLevel;
    public static int secondLevel = 20;
    public static int thirdLevel = 20;

    private static Player local;

    public String name;
    public int x;
    public int y;
    public final Status status = new Status();
    public final Skills skills = new Skills();
    public Item[] items;
    public final Vector effects = new Vector();

    public Player(String name, int x, int y) {
        this.name = name;
        this.x = x;
        this.y = y;
    }

    public static Player getLocal() {
        if (local == null) local = new Player(null, 0, 0);
        return local;
    }

    public static final class Status {
        public int code = FREE;
    }

    public static final class Skills {
        public final Template current = new Template(0, 0, null);
        public final Vector learnt = new Vector();
    }

    public static final class Item {
        public final Template template;
        public int quantity;

        public Item(Template template, int quantity) {
            this.template = template;
            this.quantity = quantity;
        }
    }
}
