// Stand-in for the game's MIDlet, the program that loads the mod: it starts the mod with the game and ticks it.
package main;

import javax.microedition.midlet.MIDlet;

import unnamed.ActionHandler;
import unnamed.TimeUtil;

public class AngelChip extends MIDlet {
    public static AngelChip midlet;

    protected void startApp() {
        if (midlet != null) return;
        midlet = this;
        ActionHandler.getInstance();
        ActionHandler.ensureStarted();
        new Thread() {
            public void run() {
                while (true) {
                    ActionHandler.refreshState();
                    MainScreen.screen.repaint();
                    TimeUtil.sleep(100);
                }
            }
        }.start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
