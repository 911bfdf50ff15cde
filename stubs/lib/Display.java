// Stand-in for the converter's lib.Display: hands back the MIDP Display of a MIDlet.
package lib;

import javax.microedition.midlet.MIDlet;

public final class Display {
    public static javax.microedition.lcdui.Display getDisplay(MIDlet midlet) {
        return javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
