package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;

import main.AngelChip;

public final class FeatureManager implements CommandListener {
    public static FeatureManager instance;
    private final Form form = new Form("Advanced");
    private final Gauge speedGauge = new Gauge("AutoProc:", true, 100, 0);
    private final ChoiceGroup manualChoice = new ChoiceGroup("", ChoiceGroup.MULTIPLE, new String[]{"Manual mode"}, null);

    public FeatureManager() {
        this.form.append(this.speedGauge);
        this.form.append(this.manualChoice);
        this.form.addCommand(new Command("Xong", Command.OK, 1));
        this.form.setCommandListener(this);
    }

    public static void init() {
        Settings.manualMode = Storage.getInt("Manual") == 1;
    }

    public final void show() {
        this.speedGauge.setValue(Storage.getInt("AutoProc"));
        this.manualChoice.setSelectedIndex(0, Settings.manualMode);
        Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Settings.manualMode = this.manualChoice.isSelected(0);
        Storage.setInt("AutoProc", this.speedGauge.getValue());
        Storage.setInt("Manual", Settings.manualMode ? 1 : 0);
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    static {
        Static.regClass(74);
    }

    public static void clears() {
        instance = null;
    }
}
