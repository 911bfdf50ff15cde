/*
 * Tests the mod's hub. It checks the notice and saved state loaded at start, where the hub item
 * goes in the game menu, the hub captions as flags change, the config submenu, the guide, log-out
 * resetting options and levels, passing other actions to the game, and ensureStarted running the
 * game's start only while GameState.started is false. Screens are driven through Game.choose and
 * GameScreen.menuPanel and read back from the MIDP Display.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import main.GameScreen;

public class HubMenuTest extends Game {
    @Test
    public void modStartsWithTheGameAndLoadsWhatWasSaved() {
        // The notice set at start is still in Toast.text, because neither painting nor Game's
        // reset clears the text.
        assertEquals(Strings.get(17), Toast.text);
        assertTrue(TabRegistry.getInstance().lines.contains("[" + Texts.tabTitles[0] + "] " + ActionHandler.getHubName() + ": " + Strings.get(17)));

        // Storage lives in MicroEmulator's in-memory record store, so these values last only for
        // this JVM.
        Storage.setString("Targets", "Bat, Wolf");
        Storage.setString("Settings", "1,0,1,5,6,7");
        // The new ActionHandler reads both records when it is built. The defaults are written back
        // straight after, so that later constructions start clean.
        new ActionHandler();
        Storage.setString("Targets", "");
        Storage.setString("Settings", "0,0,0,0,20,20");
        assertEquals("Bat", GameState.targetNames.elementAt(0));
        assertEquals("Wolf", GameState.targetNames.elementAt(1));
        // The first three Settings fields are booleans (1,0,1) and the last three are levels
        // (5,6,7), so levels[2] and thirdLevel become 7.
        assertTrue(Settings.options[0] && !Settings.options[1] && Settings.options[2]);
        assertEquals(7, Settings.levels[2]);
        assertTrue(Player.firstOption && !Player.secondOption && Player.thirdOption);
        assertEquals(7, Player.thirdLevel);
    }

    @Test
    public void hubItemGoesAtIndexOneOfTheGameMenu() {
        Menu menu = new Menu();
        menu.addElement(new MenuItem("Items", ScreenManager.ITEMS));
        menu.addElement(new MenuItem("Disconnect", ScreenManager.DISCONNECT));
        // The menu starts with two items. The hub item is inserted between them at index 1, making
        // three.
        ActionHandler.addMenuItem(menu);
        MenuItem hub = (MenuItem) menu.elementAt(1);
        assertEquals(ActionHandler.getHubName(), hub.caption);
        assertEquals(6660, hub.action);
        assertEquals(3, menu.size());
    }

    @Test
    public void hubMenuCaptionsFollowTheFlags() {
        // The hub List has eight rows. Each flag's caption reads ON- while the flag is off and
        // OFF- once it is set.
        List menu = (List) choose(6660);
        assertEquals("ON-Auto", menu.getString(0));
        assertEquals("ON-Attack", menu.getString(2));
        assertEquals("ON-Revive", menu.getString(3));
        assertEquals(8, menu.size());

        Settings.autoEnabled = true;
        Settings.reviveEnabled = true;
        // Captions are fixed when the List is built, so the menu is opened again to see the new
        // flags.
        menu = (List) choose(6660);
        assertEquals("OFF-Auto", menu.getString(0));
        assertEquals("ON-Attack", menu.getString(2));
        assertEquals("OFF-Revive", menu.getString(3));
    }

    @Test
    public void choosingTheHubItemInTheGameMenuOpensTheConfigMenu() {
        List hub = (List) choose(6660);
        hub.setSelectedIndex(6, true);
        // MenuPanel.commandAction ignores the displayable and reads its own list, so this works
        // only because the hub List was shown through menuPanel.showMenu. It goes back to the game
        // screen first and then hands on row 6's action.
        GameScreen.menuPanel.commandAction(List.SELECT_COMMAND, hub);
        waitFor(new Condition() { public boolean holds() { return current() != hub && current() instanceof List; } });
        List config = (List) current();
        String[] captions = {"Attack", "Auto Pick", "Auto Chat", "Auto PM", "Settings", "Brightness", "Advanced"};
        assertEquals(captions.length, config.size());
        for (int i = 0; i < captions.length; i++) assertEquals(captions[i], config.getString(i));
    }

    @Test
    public void guideShowsTheGuideText() {
        // Form.append(String) adds a StringItem, so the guide text is read from item 0.
        Form guide = (Form) choose(66605);
        assertEquals(GameState.getInstance().guideText, ((StringItem) guide.get(0)).getText());
    }

    @Test
    public void logOutGoesToTheGameAndResetsOptionsAndLevels() {
        Settings.options[1] = true;
        Player.secondOption = true;
        Settings.levels[0] = 9;
        Player.firstLevel = 9;
        Settings.levels[2] = 9;
        Player.thirdLevel = 9;
        // Log out shows no new screen, so it is handed on directly; choose would time out.
        ActionHandler.getInstance().handleMenuAction(1100041, null);
        assertTrue(sent().contains("logout"));
        assertFalse(Settings.options[1] || Player.secondOption);
        assertEquals(0, Settings.levels[0]);
        assertEquals(0, Player.firstLevel);
        // 0 for levels[0] and 20 for levels[2] match the values Player's statics start with.
        assertEquals(20, Settings.levels[2]);
        assertEquals(20, Player.thirdLevel);
    }

    @Test
    public void otherActionsGoToTheGame() {
        // ITEMS is not a hub action, so the game's List lists one row per slot, with "-" for an
        // empty slot.
        List items = (List) choose(ScreenManager.ITEMS);
        assertEquals(Player.getLocal().items.length, items.size());
    }

    @Test
    public void ensureStartedStartsTheGameScreenOnce() {
        main.MainScreen screen = main.MainScreen.screen;
        // The game is already started and Game's reset emptied the characters, so start must not
        // run again.
        ActionHandler.ensureStarted();
        assertSame(screen, main.MainScreen.screen);
        assertEquals(0, ScreenManager.characters.size());

        GameState.started = false;
        // Clearing the flag lets start run: it adds its five characters and also rebuilds the
        // screen, items and learnt skills for the tests that follow.
        ActionHandler.ensureStarted();
        assertTrue(GameState.started);
        assertEquals(5, ScreenManager.characters.size());
        ActionHandler.ensureStarted();
        assertEquals(5, ScreenManager.characters.size());
    }
}
