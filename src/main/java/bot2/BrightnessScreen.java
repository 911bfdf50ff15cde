package bot2;

import com.nokia.mid.ui.DeviceControl;

import main.AngelChip;
import main.GameScreen;
import main.MainScreen;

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
    private final Form screen;
    private final Command doneCommand;
    private Gauge level1Gauge;
    private Gauge level2Gauge;
    private static int brightness;

    public BrightnessScreen() {
        screen = new Form("Độ sáng màn hình");
        doneCommand = new Command("Xong", Command.OK, 1);
        level1Gauge = new Gauge("Level 1:", true, 10, brightness / 10);
        level2Gauge = new Gauge("Level 2:", true, 100, brightness);
        screen.append(level1Gauge);
        screen.append(level2Gauge);
        screen.addCommand(doneCommand);
        screen.setCommandListener(this);
        screen.setItemStateListener(this);
    }

    public static BrightnessScreen getInstance() {
        if (instance == null) {
            instance = new BrightnessScreen();
        }
        return instance;
    }

    @Override
    public final void commandAction(Command c, Displayable d) {
        Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
    }

    public final void show() {
        try {
            Class.forName("com.nokia.mid.ui.DeviceControl");
        } catch (ClassNotFoundException e) {
            GameScreen.showMessage("Chức năng này chỉ áp dụng cho điện thoại Nokia!");
            return;
        }
        Display.getDisplay(AngelChip.midlet).setCurrent(screen);
    }

    @Override
    public final void itemStateChanged(Item item) {
        if (item == level1Gauge) {
            brightness = level1Gauge.getValue() * 10;
            level2Gauge.setValue(brightness);
        }
        if (item == level2Gauge) {
            brightness = level2Gauge.getValue();
            level1Gauge.setValue(brightness / 10);
        }
        // Set device lights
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
