package app.bot;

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

public final class BrightnessScreen
    implements CommandListener, ItemStateListener
{
    private static BrightnessScreen instance;
    private static int brightness;
    
    private final Form form;
    private final Command okCommand;
    private Gauge coarseGauge;
    private Gauge fineGauge;
    
    static {
        Static.regClass(60);
        cinitclone();
    }
    
    public BrightnessScreen()
    {
        form = new Form("Độ sáng màn hình");
        okCommand = new Command("Xong", Command.OK, 1);
        coarseGauge = new Gauge("Level 1:", true, 10, brightness / 10);
        fineGauge = new Gauge("Level 2:", true, 100, brightness);
        
        form.append(coarseGauge);
        form.append(fineGauge);
        form.addCommand(okCommand);
        form.setCommandListener(this);
        form.setItemStateListener(this);
    }
    
    public static BrightnessScreen getInstance()
    {
        if (instance == null) {
            instance = new BrightnessScreen();
        }
        return instance;
    }
    
    public final void commandAction(Command cmd, Displayable displayable)
    {
        Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
    }
    
    public final void showScreen()
    {
        try {
            // Only Nokia devices provide the DeviceControl API
            Class.forName("com.nokia.mid.ui.DeviceControl");
        } catch (ClassNotFoundException ex) {
            GameScreen.showMessage("Chức năng này chỉ áp dụng cho điện thoại Nokia!");
            return;
        }
        Display.getDisplay(AngelChip.midlet).setCurrent(form);
    }
    
    public final void itemStateChanged(Item item)
    {
        if (item == coarseGauge) {
            brightness = coarseGauge.getValue() * 10;
            fineGauge.setValue(brightness);
        }
        if (item == fineGauge) {
            brightness = fineGauge.getValue();
            coarseGauge.setValue(brightness / 10);
        }
        DeviceControl.setLights(0, brightness);
    }
    
    public static void cinitclone()
    {
        brightness = 50;
    }
    
    public static void clears()
    {
        instance = null;
        brightness = 0;
    }
}
