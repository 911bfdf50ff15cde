package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

public final class AutoPmPanel implements CommandListener {
    public static AutoPmPanel instance;
    public static String receiver;
    public static String message;
    private final Form form = new Form("Auto PM");
    private final TextField receiverField = new TextField("Name:", "", 30, TextField.ANY);
    private final TextField messageField = new TextField("Message:", "", 100, TextField.ANY);
    private final ChoiceGroup onOff = new ChoiceGroup("Auto PM", ChoiceGroup.EXCLUSIVE, new String[]{"ON", "OFF"}, null);

    public AutoPmPanel() {
        this.form.append(this.receiverField);
        this.form.append(this.messageField);
        this.form.append(this.onOff);
        this.form.addCommand(new Command("Xong", Command.OK, 1));
        this.form.setCommandListener(this);
    }

    public final void show() {
        this.receiverField.setString(receiver);
        this.messageField.setString(message);
        this.onOff.setSelectedIndex(GameState.pmActive ? 0 : 1, true);
        Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        receiver = this.receiverField.getString();
        message = this.messageField.getString();
        GameState.pmActive = this.onOff.getSelectedIndex() == 0;
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        receiver = "";
        message = "";
    }

    public static void clears() {
        instance = null;
        receiver = null;
        message = null;
    }
}
