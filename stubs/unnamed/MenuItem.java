// Stand-in for the game's menu item: a caption and the action handed on when it is chosen.
package unnamed;

public final class MenuItem {
    public final String caption;
    public final int action;

    public MenuItem(String caption, int action) {
        this.caption = caption;
        this.action = action;
    }
}
