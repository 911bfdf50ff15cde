package unnamed;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import main.AngelChip;

public final class BrightnessMenu implements CommandListener, ItemStateListener {
    private static BrightnessMenu instance;
    private final Form form = new Form("Độ sáng màn hình");
    private final Command okCommand;
    private Gauge levelGauge;
    private Gauge brightnessGauge;
    private static int brightness;

    public BrightnessMenu() {
        this.okCommand = new Command("Xong", Command.OK, 1);
        this.levelGauge = new Gauge("Level 1:", true, 10, brightness / 10);
        this.brightnessGauge = new Gauge("Level 2:", true, 100, brightness);
        this.form.append(this.levelGauge);
        this.form.append(this.brightnessGauge);
        this.form.addCommand(this.okCommand);
        this.form.setCommandListener(this);
        this.form.setItemStateListener(this);
    }

    public static BrightnessMenu getInstance() {
        if (instance == null)
            instance = new BrightnessMenu();
        return instance;
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    public final void show() {
        try {
            Class.forName("com.nokia.mid.ui.DeviceControl");
        } catch (ClassNotFoundException e) {
            main.GameScreen.showMessage("Chức năng này chỉ áp dụng cho điện thoại Nokia!");
            return;
        }

        Display.getDisplay(AngelChip.midlet).setCurrent(form);
    }

    public final void itemStateChanged(Item item) {
        if (item == this.levelGauge) {
            brightness = this.levelGauge.getValue() * 10;
            this.brightnessGauge.setValue(brightness);
        }

        if (item == this.brightnessGauge) {
            brightness = this.brightnessGauge.getValue();
            this.levelGauge.setValue(brightness / 10);
        }

        DeviceControl.setLights(0, brightness);
    }

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
        brightness = 50;
    }

    public static void clears() {
        instance = null;
        brightness = 0;
    }
}
