// Stand-in for the game's UI colours.
package unnamed;

public final class UiStyle {
    public static final int accent = 0xFFCC00;
}
