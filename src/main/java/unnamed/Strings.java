package unnamed;

public final class Strings {
    private static String[] table;

    public Strings() {
        table = new String[18];
        table[12] = " ON";
        table[13] = " OFF";
        table[17] = new StringBuffer().append("Welcome to ").append(ActionHandler.getHubName()).append(" ").append(ActionHandler.versions[0]).toString();
    }

    public static String get(int index) {
        return table[index];
    }

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void cinitclone() {
        table = new String[18];
    }

    public static void clears() {
        table = null;
    }
}
