package bot;

import main.AngelChip;
import main.GameScreen;
import main.MainScreen;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import unnamed.Static;

public final class BrightnessScreen implements CommandListener, ItemStateListener {
    private static BrightnessScreen instance;
    private static int brightness;
    private final Form form = new Form("Độ sáng màn hình");
    private final Command doneCommand = new Command("Xong", Command.OK, 1);
    private Gauge level1Gauge;
    private Gauge level2Gauge;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public BrightnessScreen() {
        this.level1Gauge = new Gauge("Level 1:", true, 10, brightness / 10);
        this.level2Gauge = new Gauge("Level 2:", true, 100, brightness);
        this.form.append(this.level1Gauge);
        this.form.append(this.level2Gauge);
        this.form.addCommand(this.doneCommand);
        this.form.setCommandListener(this);
        this.form.setItemStateListener(this);
    }

    public static BrightnessScreen getInstance() {
        if (instance == null) instance = new BrightnessScreen();
        return instance;
    }

    public final void commandAction(Command c, Displayable d) {
        Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
    }

    public final void showScreen() {
        try {
            Class.forName("com.nokia.mid.ui.DeviceControl");
            Display.getDisplay(AngelChip.midlet).setCurrent(this.form);
        } catch (ClassNotFoundException e) {
            GameScreen.showMessage("Chức năng này chỉ áp dụng cho điện thoại Nokia!");
        }
    }

    public final void itemStateChanged(Item item) {
        if (item == this.level1Gauge) {
            brightness = this.level1Gauge.getValue() * 10;
            this.level2Gauge.setValue(brightness);
        }

        if (item == this.level2Gauge) {
            brightness = this.level2Gauge.getValue();
            this.level1Gauge.setValue(brightness / 10);
        }

        DeviceControl.setLights(0, brightness);
    }

    public static void cinitclone() {
        brightness = 50;
    }

    public static void clears() {
        instance = null;
        brightness = 0;
    }
}
