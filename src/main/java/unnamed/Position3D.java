package unnamed;

public final class Position3D {
    public int x;
    public int y;
    public int z;

    public static byte flagValue;
    public static String tag;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public Position3D(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    private static String hexDecode(byte[] hex) {
        String str = new String(hex);
        byte[] decoded = new byte[str.length() / 2];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = (byte) Integer.parseInt(str.substring(i << 1, (i << 1) + 2), 16);
        }
        return new String(decoded);
    }

    public static byte getModeFlag() {
        return main.GameScreen.menuPanel.mode == 2 ? (byte) 1 : (byte) 0;
    }

    public static void cinitclone() {
        flagValue = Byte.parseByte(hexDecode(new byte[]{0x33, 0x38, 0x33, 0x36}));
        tag = new String(new byte[]{0x42, 0x45, 0x52});
    }

    public static void clears() {
        flagValue = 0;
        tag = null;
    }
}
