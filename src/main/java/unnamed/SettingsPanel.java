package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

public final class SettingsPanel implements CommandListener {
    public static SettingsPanel instance;
    private final Form form = new Form("Settings");
    private final ChoiceGroup optionChoice = new ChoiceGroup("Options", ChoiceGroup.MULTIPLE, new String[]{"Option 1", "Option 2", "Option 3"}, null);
    private final TextField[] levelFields = new TextField[3];

    public SettingsPanel() {
        this.form.append(this.optionChoice);
        for (int i = 0; i < 3; i++) {
            this.levelFields[i] = new TextField(new StringBuffer().append("Level ").append(i + 1).append(":").toString(), "", 3, TextField.NUMERIC);
            this.form.append(this.levelFields[i]);
        }
        this.form.addCommand(new Command("Xong", Command.OK, 1));
        this.form.setCommandListener(this);
    }

    public final void show() {
        this.optionChoice.setSelectedFlags(Settings.options);
        for (int i = 0; i < 3; i++) this.levelFields[i].setString(String.valueOf(Settings.levels[i]));
        Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        this.optionChoice.getSelectedFlags(Settings.options);
        for (int i = 0; i < 3; i++) {
            try {
                Settings.levels[i] = Integer.parseInt(this.levelFields[i].getString());
            } catch (NumberFormatException e) {
                // an empty field keeps the level it had
            }
        }
        Settings.copyToPlayer();

        StringBuffer saved = new StringBuffer();
        for (int i = 0; i < 3; i++) saved.append(Settings.options[i] ? "1," : "0,");
        saved.append(Settings.levels[0]).append(",").append(Settings.levels[1]).append(",").append(Settings.levels[2]);
        Storage.setString("Settings", saved.toString());
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    static {
        Static.regClass(73);
    }

    public static void clears() {
        instance = null;
    }
}
