// Stand-in for the game's own text table.
package unnamed;

public final class Texts {
    public static final String[] tabTitles = new String[]{"Chat"};
    public static final String okLabel = "OK";
    public static final String invalidInput = "Số không hợp lệ!";
}
