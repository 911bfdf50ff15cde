package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

public final class ChatPanel implements CommandListener {
    public static ChatPanel instance;
    public static String message;
    private final Form form = new Form("Auto Chat");
    private final TextField messageField = new TextField("Message:", "", 100, TextField.ANY);
    private final ChoiceGroup onOff = new ChoiceGroup("Auto Chat", ChoiceGroup.EXCLUSIVE, new String[]{"ON", "OFF"}, null);

    public ChatPanel() {
        this.form.append(this.messageField);
        this.form.append(this.onOff);
        this.form.addCommand(new Command("Xong", Command.OK, 1));
        this.form.setCommandListener(this);
    }

    public final void show() {
        this.messageField.setString(message);
        this.onOff.setSelectedIndex(GameState.chatActive ? 0 : 1, true);
        Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        message = this.messageField.getString();
        GameState.chatActive = this.onOff.getSelectedIndex() == 0;
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        message = "";
    }

    public static void clears() {
        instance = null;
        message = null;
    }
}
