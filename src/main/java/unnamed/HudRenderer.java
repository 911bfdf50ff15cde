package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HudRenderer {
    static {
        Static.regClass(75);
    }

    public static void draw(GraphicsWrapper g) {
        g.setColor(0xFFFFFF);
        g.graphics.drawString(new StringBuffer().append(ActionHandler.getHubName()).append(" ").append(ActionHandler.versions[0]).toString(), main.GameScreen.width / 2, 2, Graphics.TOP | Graphics.HCENTER);
    }
}
