/*
 * Base class for the tests: the first test in a JVM launches the game MIDlet, and every test then
 * starts with the local player free at (120,200), no characters on the map, no target names and an
 * empty request log. Its helpers poll a Condition every 10 ms for up to 10 s, read the requests
 * NetworkClient records, bring the game screen back before handing an action to the mod, place
 * characters and stop the attack thread.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Before;

import main.AngelChip;
import main.MainScreen;

/** Starts the stand-in game once per test JVM under MicroEmulator's headless mode; each test starts from a quiet mod. */
public abstract class Game {
    /**
     * It is read and set only under the Game.class lock, and it is set before the launch, so no
     * later test launches the game again.
     */
    private static boolean started;

    interface Condition {
        boolean holds();
    }

    @Before
    public void startQuiet() {
        synchronized (Game.class) {
            if (!started) {
                started = true;
                // The "system" class loader lets the MIDlet share static fields with these tests,
                // which the resets below rely on. The wait holds the first test until
                // GameState.started turns true.
                org.microemu.app.Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "main.AngelChip"});
                waitFor(new Condition() { public boolean holds() { return GameState.started; } });
            }
        }
        ActionHandler.resetFlags();
        Settings.cinitclone();
        ActionHandler.cinitclone();
        QuestState.cinitclone();
        Player me = Player.getLocal();
        // This is the same spot where ScreenManager.start puts the player, so walkTo and castSkill
        // distances count from x 120.
        me.status.code = Player.FREE;
        me.x = 120;
        me.y = 200;
        ScreenManager.characters.removeAllElements();
        GameState.targetNames.removeAllElements();
        // The log is emptied so that this test's first request is at index 0.
        sent().removeAllElements();
    }

    static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the clock, so one that already holds returns without
        // sleeping. Past 10 s the AssertionError fails the test instead of hanging it.
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            TimeUtil.sleep(10);
        }
    }

    static Vector sent() {
        return NetworkClient.getInstance().sent;
    }

    static void waitSent(final String request) {
        waitFor(new Condition() { public boolean holds() { return sent().contains(request); } });
    }

    static Displayable current() {
        return Display.getDisplay(AngelChip.midlet).getCurrent();
    }

    /** Back to the game screen, then the mod handles the action as the game hands it on; returns the screen it shows. */
    static Displayable choose(int action) {
        // MIDP may apply setCurrent later, so choose waits first for the game screen and then for
        // any other screen. An action that shows no new screen times out after 10 s.
        Display.getDisplay(AngelChip.midlet).setCurrent(MainScreen.screen);
        waitFor(new Condition() { public boolean holds() { return current() == MainScreen.screen; } });
        ActionHandler.getInstance().handleMenuAction(action, null);
        waitFor(new Condition() { public boolean holds() { return current() != MainScreen.screen; } });
        return current();
    }

    static Player put(String name, int x, int y) {
        Player character = new Player(name, x, y);
        ScreenManager.characters.addElement(character);
        return character;
    }

    static void stopAttack() throws InterruptedException {
        Settings.setAttackEnabled(false);
        // Eight spare slots allow for threads that start between activeCount and enumerate,
        // because enumerate silently drops whatever does not fit.
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        for (int i = Thread.enumerate(threads) - 1; i >= 0; i--) {
            // join blocks until each AutoActionThread has ended, and then the requests sent while
            // stopping are dropped.
            if (threads[i] instanceof AutoActionThread) threads[i].join();
        }
        sent().removeAllElements();
    }
}
