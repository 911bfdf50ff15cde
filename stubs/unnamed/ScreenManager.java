// Stand-in for the game's screen manager: its small fixed world, its own menu actions and its text screen.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import main.AngelChip;
import main.GameScreen;
import main.MainScreen;

public final class ScreenManager implements CommandListener {
    public static final int ITEMS = 1100001;
    public static final int DISCONNECT = 1100040;
    public static final int LOGOUT = 1100041;

    private static ScreenManager instance;
    public static Vector characters = new Vector();
    public static int selectedItemIndex;
    private List inventory;

    public static ScreenManager getInstance() {
        if (instance == null) instance = new ScreenManager();
        return instance;
    }

    public static void start() {
        Player me = Player.getLocal();
        me.name = "Hero";
        me.x = 120;
        me.y = 200;
        me.skills.learnt.addElement(new Template(47, 0, "Strike"));
        me.skills.learnt.addElement(new Template(51, 0, "Gather"));
        me.skills.learnt.addElement(new Template(61, 0, "Sword"));
        me.skills.current.id = 47;
        me.items = new Player.Item[]{
            new Player.Item(new Template(1245, 5, "Strength"), 3), new Player.Item(new Template(1246, 5, "Defence"), 3),
            new Player.Item(new Template(1247, 5, "Speed"), 2), new Player.Item(new Template(1248, 5, "Luck"), 2),
            new Player.Item(new Template(20, 1, "Gold bag"), 5)};
        characters.addElement(new Player("Bat", 160, 200));
        characters.addElement(new Player("Wolf", 400, 200));
        characters.addElement(new Player("Bat", 330, 60));
        characters.addElement(new Player("Crab", 600, 210));
        characters.addElement(new Player("Rival", 220, 200));
        GameState.started = true;
        MainScreen.screen = new MainScreen();
        GameScreen.width = MainScreen.screen.getWidth();
        GameScreen.height = MainScreen.screen.getHeight();
        Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
    }

    public void handleMenuAction(int action, Object data) {
        if (action == ITEMS) {
            inventory = new List("Items", List.IMPLICIT);
            Player.Item[] items = Player.getLocal().items;
            for (int i = 0; i < items.length; i++) inventory.append(items[i] == null ? "-" : items[i].template.name + " x" + items[i].quantity, null);
            inventory.addCommand(new Command("Xong", Command.BACK, 1));
            inventory.setCommandListener(this);
            Display.getDisplay(AngelChip.midlet).setCurrent(inventory);
        } else if (action == DISCONNECT) {
            new Thread() {
                public void run() {
                    ActionHandler.resetFlags();
                    ActionHandler.reconnect(5);
                    TimeUtil.sleep(5000);
                    GameScreen.connection.reconnecting = false;
                    ActionHandler.startAutoPlay();
                }
            }.start();
        } else if (action == LOGOUT) {
            NetworkClient.getInstance().logout();
        }
    }

    public void showText(String title, String text, boolean html) {
        Form form = new Form(title);
        form.append(text);
        form.addCommand(new Command("Xong", Command.OK, 1));
        form.setCommandListener(this);
        Display.getDisplay(AngelChip.midlet).setCurrent(form);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (displayable == inventory && command == List.SELECT_COMMAND && Player.getLocal().items[inventory.getSelectedIndex()] != null) {
            selectedItemIndex = inventory.getSelectedIndex();
            Menu menu = new Menu();
            menu.addElement(ActionHandler.getInstance().pickItem);
            menu.addElement(ActionHandler.getInstance().multiUseItem);
            GameScreen.menuPanel.showMenu(menu);
        } else {
            Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
        }
    }
}
