package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.AngelChip;

public final class ConfigLoader implements CommandListener {
    private static ConfigLoader instance;
    private final Form form = new Form("Attack");
    private final TextField namesField = new TextField("Targets (a,b,c):", "", 200, TextField.ANY);

    public ConfigLoader() {
        this.form.append(this.namesField);
        this.form.addCommand(new Command("Xong", Command.OK, 1));
        this.form.setCommandListener(this);
    }

    public static void init() {
        setTargets(Storage.getString("Targets"));
        String saved = Storage.getString("Settings");
        if (saved != null) {
            String[] values = ActionHandler.splitString(saved, ",");
            for (int i = 0; i < 3; i++) {
                Settings.options[i] = values[i].equals("1");
                Settings.levels[i] = Integer.parseInt(values[i + 3]);
            }
            Settings.copyToPlayer();
        }
    }

    public static ConfigLoader getInstance() {
        if (instance == null) instance = new ConfigLoader();
        return instance;
    }

    private static void setTargets(String text) {
        GameState.targetNames = new Vector();
        if (text == null) return;
        String[] names = ActionHandler.splitString(text, ",");
        for (int i = 0; i < names.length; i++) {
            if (names[i].trim().length() > 0) GameState.targetNames.addElement(names[i].trim());
        }
    }

    public final void show() {
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < GameState.targetNames.size(); i++) names.append(i > 0 ? "," : "").append(GameState.targetNames.elementAt(i));
        this.namesField.setString(names.toString());
        Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        setTargets(this.namesField.getString());
        Storage.setString("Targets", this.namesField.getString());
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    static {
        Static.regClass(66);
    }

    public static void clears() {
        instance = null;
    }
}
