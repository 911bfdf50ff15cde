// Stand-in for the game's wrapper around the MIDP Graphics it paints with.
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GraphicsWrapper {
    public final Graphics graphics;

    public GraphicsWrapper(Graphics graphics) {
        this.graphics = graphics;
    }

    public void setColor(int color) {
        graphics.setColor(color);
    }
}
