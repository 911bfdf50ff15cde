// Stand-in for the game's screen statics: its menu panel, input dialog, messages and connection state.
package main;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import unnamed.ActionHandler;
import unnamed.MenuItem;

public final class GameScreen {
    public static final MenuPanel menuPanel = new MenuPanel();
    public static final InputDialog inputDialog = new InputDialog();
    public static final Connection connection = new Connection();
    public static int width = 240;
    public static int height = 320;

    public static void closeDialog() {
        clearFocus();
    }

    public static void clearFocus() {
        Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
    }

    public static void showMessage(String text) {
        System.out.println("message: " + text);
        Display.getDisplay(AngelChip.midlet).setCurrent(new Alert(null, text, null, AlertType.INFO));
    }

    public static final class MenuPanel implements CommandListener {
        public int mode;
        private Vector items;
        private List list;

        public void showMenu(Vector menu) {
            items = menu;
            list = new List("Menu", List.IMPLICIT);
            for (int i = 0; i < menu.size(); i++) list.append(((MenuItem) menu.elementAt(i)).caption, null);
            list.addCommand(new Command("Xong", Command.BACK, 1));
            list.setCommandListener(this);
            Display.getDisplay(AngelChip.midlet).setCurrent(list);
        }

        public void commandAction(Command command, Displayable displayable) {
            clearFocus();
            if (command == List.SELECT_COMMAND) ActionHandler.getInstance().handleMenuAction(((MenuItem) items.elementAt(list.getSelectedIndex())).action, null);
        }
    }

    public static final class InputDialog implements CommandListener {
        public Field field;
        private MenuItem ok;

        public void open(String title, MenuItem okItem, int type) {
            ok = okItem;
            field = new Field(title, type == 1 ? TextField.NUMERIC : TextField.ANY);
            field.addCommand(new Command(okItem.caption, Command.OK, 1));
            field.setCommandListener(this);
            Display.getDisplay(AngelChip.midlet).setCurrent(field);
        }

        public void commandAction(Command command, Displayable displayable) {
            ActionHandler.getInstance().handleMenuAction(ok.action, null);
        }
    }

    public static final class Field extends TextBox {
        Field(String title, int constraints) {
            super(title, "", 10, constraints);
        }

        public String getText() {
            return getString();
        }
    }

    public static final class Connection {
        public boolean reconnecting;
    }
}
