// Stand-in for the game's canvas: it paints the world, the toast and the chat line, then the mod's overlay.
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import unnamed.ActionHandler;
import unnamed.GraphicsWrapper;
import unnamed.Menu;
import unnamed.MenuItem;
import unnamed.Player;
import unnamed.ScreenManager;
import unnamed.TabRegistry;
import unnamed.Toast;

public class MainScreen extends Canvas implements CommandListener {
    public static MainScreen screen;
    private final Command menuCommand = new Command("Menu", Command.SCREEN, 1);
    private final Command itemsCommand = new Command("Items", Command.SCREEN, 2);

    public MainScreen() {
        addCommand(menuCommand);
        addCommand(itemsCommand);
        setCommandListener(this);
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        g.setColor(0x103010);
        g.fillRect(0, 0, w, h);
        Player me = Player.getLocal();
        g.setColor(0xFFFFFF);
        g.drawString(me.name + " (" + me.x + "," + me.y + ") skill " + me.skills.current.id, w / 2, h / 2, Graphics.TOP | Graphics.HCENTER);
        g.setColor(0xFF8080);
        for (int i = 0; i < ScreenManager.characters.size(); i++) {
            Player other = (Player) ScreenManager.characters.elementAt(i);
            g.drawString(other.name, w / 2 + (other.x - me.x) / 2, h / 2 + (other.y - me.y) / 2, Graphics.BOTTOM | Graphics.HCENTER);
        }
        if (Toast.ticks > 0) {
            Toast.ticks--;
            g.setColor(Toast.style);
            g.drawString(Toast.text, w / 2, h - 40, Graphics.TOP | Graphics.HCENTER);
        }
        TabRegistry log = TabRegistry.getInstance();
        if (log.lines.size() > 0) {
            g.setColor(0xC0C0FF);
            g.drawString((String) log.lines.lastElement(), 2, h - 20, Graphics.TOP | Graphics.LEFT);
        }
        ActionHandler.drawOverlay(new GraphicsWrapper(g));
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == menuCommand) {
            Menu menu = new Menu();
            menu.addElement(new MenuItem("Items", ScreenManager.ITEMS));
            menu.addElement(new MenuItem("Disconnect", ScreenManager.DISCONNECT));
            menu.addElement(new MenuItem("Log out", ScreenManager.LOGOUT));
            ActionHandler.addMenuItem(menu);
            GameScreen.menuPanel.showMenu(menu);
        } else {
            ScreenManager.getInstance().handleMenuAction(ScreenManager.ITEMS, null);
        }
    }
}
