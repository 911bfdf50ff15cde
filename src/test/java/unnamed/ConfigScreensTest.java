package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import com.nokia.mid.ui.DeviceControl;

import main.GameScreen;
import main.MainScreen;

public class ConfigScreensTest extends Game {
    @Test
    public void pickListTakesAnItemOnceAndTheAutoPickScreenListsIt() {
        ScreenManager.selectedItemIndex = 4;
        Template item = Player.getLocal().items[4].template;
        int lines = TabRegistry.getInstance().lines.size();
        ActionHandler.getInstance().handleMenuAction(66607, null);
        ActionHandler.getInstance().handleMenuAction(66607, null);
        assertEquals(lines + 2, TabRegistry.getInstance().lines.size());

        Teleporter.init();
        Form pick = (Form) choose(666041);
        String listed = "ID " + item.id + ", type " + item.type;
        int found = 0;
        for (int i = 0; i < pick.size(); i++) if (((StringItem) pick.get(i)).getText().startsWith(listed)) found++;
        assertEquals(1, found);
    }

    @Test
    public void useManyUsesTheSlotAtMostItsQuantity() {
        ScreenManager.selectedItemIndex = 4;
        Player.Item gold = Player.getLocal().items[4];
        gold.quantity = 5;
        typeAndConfirm("3");
        assertEquals(3, sent().size());
        assertEquals("useItem 4", sent().elementAt(2));
        typeAndConfirm("9");
        assertEquals(5, sent().size());
        assertNull(Player.getLocal().items[4]);
        Player.getLocal().items[4] = gold;
    }

    @Test
    public void useManyRefusesEmptyBadOrNonPositiveNumbers() {
        ScreenManager.selectedItemIndex = 4;
        String[] bad = {"", "0", "-"};
        for (int i = 0; i < bad.length; i++) {
            typeAndConfirm(bad[i]);
            waitFor(new Condition() { public boolean holds() { return current() instanceof Alert; } });
            assertEquals(Texts.invalidInput, ((Alert) current()).getString());
        }
        assertEquals(0, sent().size());
    }

    private static void typeAndConfirm(String text) {
        choose(66608);
        GameScreen.inputDialog.field.setString(text);
        GameScreen.inputDialog.commandAction(null, GameScreen.inputDialog.field);
    }

    @Test
    public void attackScreenTurnsTypedNamesIntoTheTargetList() {
        Form form = (Form) choose(666040);
        ((TextField) form.get(0)).setString("Wolf, Crab,,");
        ConfigLoader.getInstance().commandAction(null, form);
        assertEquals(2, GameState.targetNames.size());
        assertEquals("Crab", GameState.targetNames.elementAt(1));
        assertEquals("Wolf, Crab,,", Storage.getString("Targets"));

        ((TextField) form.get(0)).setString("");
        ConfigLoader.getInstance().commandAction(null, form);
        assertEquals(0, GameState.targetNames.size());
    }

    @Test
    public void autoChatAndAutoPmSendTheirMessagesOnTheTick() {
        Form chat = (Form) choose(666042);
        ((TextField) chat.get(0)).setString("hello all");
        ((ChoiceGroup) chat.get(1)).setSelectedIndex(0, true);
        ChatPanel.instance.commandAction(null, chat);
        Form pm = (Form) choose(666043);
        ((TextField) pm.get(0)).setString("Rival");
        ((TextField) pm.get(1)).setString("hi");
        ((ChoiceGroup) pm.get(2)).setSelectedIndex(0, true);
        AutoPmPanel.instance.commandAction(null, pm);
        assertTrue(GameState.chatActive && GameState.pmActive);
        ActionHandler.autoInterval = 50;
        waitSent("chat hello all");
        waitSent("pm Rival hi");
    }

    @Test
    public void settingsAreStoredAndCopiedToThePlayer() {
        Form form = (Form) choose(666044);
        ((ChoiceGroup) form.get(0)).setSelectedFlags(new boolean[]{true, false, true});
        ((TextField) form.get(1)).setString("5");
        ((TextField) form.get(2)).setString("");
        ((TextField) form.get(3)).setString("7");
        SettingsPanel.instance.commandAction(null, form);
        assertTrue(Player.firstOption && !Player.secondOption && Player.thirdOption);
        assertEquals(5, Player.firstLevel);
        assertEquals(20, Player.secondLevel);
        assertEquals(7, Settings.levels[2]);
        assertEquals("1,0,1,5,20,7", Storage.getString("Settings"));
        Storage.setString("Settings", "0,0,0,0,20,20");
    }

    @Test
    public void brightnessGaugesFollowEachOtherAndSetTheLights() {
        Form form = (Form) choose(666045);
        Gauge level = (Gauge) form.get(0);
        Gauge brightness = (Gauge) form.get(1);
        level.setValue(7);
        BrightnessMenu.getInstance().itemStateChanged(level);
        assertEquals(70, brightness.getValue());
        assertEquals(70, DeviceControl.lightLevel);
        brightness.setValue(35);
        BrightnessMenu.getInstance().itemStateChanged(brightness);
        assertEquals(3, level.getValue());
        assertEquals(35, DeviceControl.lightLevel);
        BrightnessMenu.getInstance().commandAction(null, form);
        waitFor(new Condition() { public boolean holds() { return current() == MainScreen.screen; } });
    }

    @Test
    public void advancedSpeedIsSavedAndUsedAtTheNextStart() {
        Form form = (Form) choose(666046);
        ((Gauge) form.get(0)).setValue(60);
        ((ChoiceGroup) form.get(1)).setSelectedIndex(0, true);
        FeatureManager.instance.commandAction(null, form);
        assertTrue(Settings.manualMode);
        new ActionHandler();
        assertEquals(2000, ActionHandler.autoProcDelay);
        assertEquals(7000, ActionHandler.autoInterval);
        assertTrue(Settings.manualMode);

        Storage.setInt("AutoProc", 0);
        Storage.setInt("Manual", 0);
        new ActionHandler();
        assertEquals(0, ActionHandler.autoProcDelay);
        assertFalse(Settings.manualMode);
    }
}
