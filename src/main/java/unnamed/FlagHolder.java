package unnamed;

public final class FlagHolder {
    public static boolean active;

    static {
        Static.regClass(68);
        cinitclone();
    }

    public static void cinitclone() {
        active = false;
    }

    public static void clears() {
        active = false;
    }
}
