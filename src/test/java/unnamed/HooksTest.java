/*
 * Tests ActionHandler's hooks and helpers, each from Game's reset state. They cover stepped
 * walking, the quest overlay, the throttled fly-high note, reconnect, resume and flag reset,
 * string, hex and checksummed decoding, buff checks by item id, and the mode flag. Results are
 * read from NetworkClient's request log, TabRegistry's lines, the current Display and the pixels
 * of an offscreen Image.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import main.GameScreen;

public class HooksTest extends Game {
    @Test
    public void walkToMovesIn24PixelStepsSendingEach() {
        // From x 120 the player moves 24 px per request: 144, then 168, then a last 22 px step to
        // 190. y is at 50 from the first request. sendMove reads the local player, so walkTo must
        // update it before each send.
        ActionHandler.walkTo(190, 50, 0);
        assertEquals(3, sent().size());
        assertEquals("move 144,50", sent().elementAt(0));
        assertEquals("move 168,50", sent().elementAt(1));
        assertEquals("move 190,50", sent().elementAt(2));

        sent().removeAllElements();
        // 10 px is under one step, so only one request is sent.
        ActionHandler.walkTo(180, 50, 0);
        assertEquals("move 180,50", sent().elementAt(0));
        assertEquals(1, sent().size());
        // From 180 to 100 the steps are 156, 132, 108 and then a last 8 px to 100. Only that last
        // one is checked.
        ActionHandler.walkTo(100, 50, 0);
        assertEquals("move 100,50", sent().lastElement());
    }

    @Test
    public void overlayDrawsQuestProgressOnlyWhileAQuestRuns() {
        // With no quest running, no pure yellow pixel may appear.
        assertFalse(hasYellow());
        QuestState.running = true;
        QuestState.questNumber = 2;
        QuestState.monsterIndex = 1;
        assertTrue(hasYellow());
        QuestState.running = false;
    }

    /**
     * The test draws drawOverlay onto a new mutable Image of the game's size. A new mutable Image
     * starts white in MIDP, so only the overlay can add yellow.
     */
    private static boolean hasYellow() {
        Image image = Image.createImage(GameScreen.width, GameScreen.height);
        ActionHandler.drawOverlay(new GraphicsWrapper(image.getGraphics()));
        int[] pixels = new int[GameScreen.width * GameScreen.height];
        image.getRGB(pixels, 0, GameScreen.width, 0, 0, GameScreen.width, GameScreen.height);
        // The mask drops getRGB's alpha byte. Only exact 0xFFFF00 counts, so a nearly yellow pixel
        // does not match.
        for (int i = 0; i < pixels.length; i++) if ((pixels[i] & 0xFFFFFF) == 0xFFFF00) return true;
        return false;
    }

    @Test
    public void flyHighSaysSoAtMostOnceInFiveSeconds() {
        // The count is taken relative to the lines already there, because Game's reset does not
        // clear TabRegistry.
        int lines = TabRegistry.getInstance().lines.size();
        ActionHandler.getInstance().notifyFlyHigh(140);
        // The call comes straight after the first note, inside five seconds, so it must add no
        // line.
        ActionHandler.showThrottled("again");
        assertEquals(lines + 1, TabRegistry.getInstance().lines.size());
        assertTrue(((String) TabRegistry.getInstance().lines.lastElement()).endsWith("140"));
    }

    @Test
    public void reconnectFlagsAndResumesUnlessManualAndResetStopsEverything() {
        // The Alert text must contain "5" somewhere after its first character.
        ActionHandler.reconnect(5);
        assertTrue(GameScreen.connection.reconnecting);
        waitFor(new Condition() { public boolean holds() { return current() instanceof Alert; } });
        assertTrue(((Alert) current()).getString().indexOf("5") > 0);
        ActionHandler.startAutoPlay();
        // With manual mode off, startAutoPlay sends "resume" as the first request.
        assertEquals("resume", sent().elementAt(0));
        Settings.manualMode = true;
        ActionHandler.startAutoPlay();
        // With manualMode set, the second call sends nothing, so the log keeps its single entry.
        assertEquals(1, sent().size());

        Settings.running = true;
        FlagHolder.active = true;
        QuestState.running = true;
        GameState.autoRunning = true;
        GameState.chatActive = true;
        GameState.pmActive = true;
        // These six flags are the ones Game's reset relies on resetFlags to clear.
        ActionHandler.resetFlags();
        assertFalse(Settings.running || FlagHolder.active || QuestState.running);
        assertFalse(GameState.autoRunning || GameState.chatActive || GameState.pmActive);
    }

    @Test
    public void splitStringAndReplaceAll() {
        assertArrayEquals(new String[]{"a", "b"}, ActionHandler.splitString("a,b", ","));
        // The empty field between two adjacent separators is kept, but the one after the trailing
        // separator is dropped.
        assertArrayEquals(new String[]{"a", "", "b"}, ActionHandler.splitString("a::::b::", "::"));
        assertArrayEquals(new String[]{""}, ActionHandler.splitString("", ","));
        // "." is replaced as plain text. Read as a regex, it would have replaced every character.
        assertEquals("a--b--", ActionHandler.replaceAll("a.b.", ".", "--"));
        assertEquals("rab", ActionHandler.replaceAll("rab", "x", "y"));
    }

    @Test
    public void hexDecodeAndDecodeArrayWithItsChecksum() {
        // Each pair of hex digits in the bytes becomes one char: 0x48 'H', 0x69 'i', 0x21 '!'.
        assertEquals("Hi!", ActionHandler.hexDecode("486921".getBytes()));
        // Each value is its char plus 2, and the last value is the sum of the others: 81 + 109 =
        // 190. Bumping it to 191 must give null.
        int[] values = {'O' + 2, 'k' + 2, 0};
        values[2] = values[0] + values[1];
        assertEquals("Ok", ActionHandler.decodeArray(values));
        values[2]++;
        assertNull(ActionHandler.decodeArray(values));
    }

    @Test
    public void anItemUsedByIdIsActiveAndAnEffectCountsToo() {
        assertFalse(ActionHandler.isBuffActive(1247));
        // Item 1247 sits in slot 2 of ScreenManager.start's items, so the request names the slot,
        // not the id. useItem also lowers that slot's quantity, which Game's reset does not
        // restore.
        ActionHandler.useItemById(1247);
        assertEquals("useItem 2", sent().elementAt(0));
        assertTrue(ActionHandler.isBuffActive(1247));
        assertFalse(ActionHandler.isBuffActive(1248));

        // No slot holds 9999, so no request is sent and the log keeps one entry.
        ActionHandler.useItemById(9999);
        assertEquals(1, sent().size());
        // An effect whose template is built with 9999 makes the buff count as active without any
        // item. It is removed afterwards because Game's reset leaves effects alone.
        Player.getLocal().effects.addElement(new ActiveEffect(new Template(9999, 0, null)));
        assertTrue(ActionHandler.isBuffActive(9999));
        Player.getLocal().effects.removeAllElements();
    }

    @Test
    public void modeFlagFollowsTheMenuMode() {
        // Mode 2 is expected to map to flag 1, and mode 0 to flag 0. The mode is left at 0 for
        // later tests.
        GameScreen.menuPanel.mode = 2;
        assertEquals(1, Position3D.getModeFlag());
        GameScreen.menuPanel.mode = 0;
        assertEquals(0, Position3D.getModeFlag());
    }
}
