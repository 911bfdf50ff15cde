package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class FeaturesTest extends Game {
    @Test
    public void autoKeepsTheHeldBuffItemsUpUntilTurnedOff() {
        ActionHandler.autoInterval = 50;
        ActionHandler.getInstance().handleMenuAction(66601, null);
        assertTrue(Settings.autoEnabled && Settings.running);
        waitSent("useItem 3");
        assertEquals("useItem 0", sent().elementAt(0));
        assertEquals(4, sent().size());
        TimeUtil.sleep(200);
        assertEquals(4, sent().size());

        ActionHandler.getInstance().handleMenuAction(66601, null);
        assertFalse(Settings.running);
        ActionHandler.cinitclone();
        ActionHandler.autoInterval = 50;
        sent().removeAllElements();
        TimeUtil.sleep(300);
        assertEquals(0, sent().size());
    }

    @Test
    public void attackCasts47Then51OnTheListedTargetInReach() throws InterruptedException {
        GameState.targetNames.addElement("Bat");
        put("Wolf", 130, 200);
        put("Bat", 150, 200);
        put("Bat", 160, 200);
        AutoActionThread.cinitclone();
        ActionHandler.getInstance().handleMenuAction(66602, null);
        assertTrue(GameState.autoRunning);
        waitSent("selectSkill 51");
        assertEquals("selectSkill 47", sent().elementAt(0));
        assertEquals("castSkill", sent().elementAt(1));
        assertEquals("selectSkill 51", sent().elementAt(2));
        TimeUtil.sleep(100);
        assertEquals(4, sent().size());
        ActionHandler.getInstance().handleMenuAction(66602, null);
        assertFalse(GameState.autoRunning);
        stopAttack();
    }

    @Test
    public void attackWalksToATargetOutOfReachAndBack() throws InterruptedException {
        GameState.targetNames.addElement("Wolf");
        put("Wolf", 300, 150);
        AutoActionThread.cinitclone();
        Settings.setAttackEnabled(true);
        waitSent("move 300,150");
        waitSent("move 120,200");
        int cast = sent().indexOf("selectSkill 47");
        assertTrue(cast > sent().indexOf("move 300,150") && cast < sent().indexOf("move 120,200"));
        assertEquals(120, Player.getLocal().x);
        stopAttack();
    }

    @Test
    public void attackWithNoTargetListedCastsOnTheTimers() throws InterruptedException {
        AutoActionThread.cinitclone();
        Settings.setAttackEnabled(true);
        waitSent("selectSkill 51");
        assertEquals("selectSkill 47", sent().elementAt(0));
        stopAttack();
    }

    @Test
    public void reviveSendsARevivalWhenMovingDeadUnlessManual() {
        Player.getLocal().status.code = Player.DEAD;
        ActionHandler.walkTo(200, 200, 0);
        assertEquals(0, sent().size());

        ActionHandler.getInstance().handleMenuAction(66603, null);
        Settings.manualMode = true;
        ActionHandler.walkTo(200, 200, 0);
        assertEquals(0, sent().size());

        Settings.manualMode = false;
        ActionHandler.walkTo(200, 200, 0);
        assertEquals("revive", sent().elementAt(0));
        assertFalse(Settings.isDead());
        assertEquals(120, Player.getLocal().x);
    }

    @Test
    public void autoDailyHuntsEachQuestsMonstersAndCountsKills() {
        put("Bat", 180, 200);
        put("Bat", 260, 200);
        put("Wolf", 20, 190);
        ActionHandler.getInstance().handleMenuAction(66606, null);
        assertEquals("chat " + ActionHandler.getPrefix() + "Auto Daily" + Strings.get(12), sent().elementAt(0));
        waitFor(new Condition() { public boolean holds() { return QuestState.questNumber == 1 && QuestState.killed == 1; } });
        assertEquals(2, QuestState.required);
        waitFor(new Condition() { public boolean holds() { return !QuestState.running; } });
        assertEquals(0, ScreenManager.characters.size());
        assertEquals(-1, QuestState.monsterIndex);
        assertEquals(21, QuestState.questNumber);
    }

    @Test
    public void autoDailyChosenAgainStops() {
        put("Rival", 200, 20);
        put("Bat", 200, 200);
        ActionHandler.getInstance().handleMenuAction(66606, null);
        waitFor(new Condition() { public boolean holds() { return Player.getLocal().x == 200; } });
        ActionHandler.getInstance().handleMenuAction(66606, null);
        assertEquals("chat " + ActionHandler.getPrefix() + "Auto Daily" + Strings.get(13), sent().lastElement());
        waitFor(new Condition() { public boolean holds() { return QuestState.monsterIndex == -1; } });
        assertEquals(0, QuestState.killed);
        assertEquals(2, ScreenManager.characters.size());
    }

    @Test
    public void useKnitMakesTheChosenSkillCurrentAndCastsIt() {
        List skills = (List) choose(666012);
        int chosen = skills.size() - 1;
        Template skill = (Template) Player.getLocal().skills.learnt.elementAt(chosen);
        skills.setSelectedIndex(chosen, true);
        SkillManager.getInstance().commandAction(List.SELECT_COMMAND, skills);
        assertEquals(skill.id, Player.getLocal().skills.current.id);
        assertEquals("selectSkill " + skill.id, sent().elementAt(0));
        assertEquals("castSkill", sent().elementAt(1));
    }

    @Test
    public void demoSkillSetsTheCodeAndSaysSo() {
        List weapons = (List) choose(666010);
        assertEquals(6, weapons.size());
        List swords = (List) choose(6660100);
        assertEquals("Sword 8X", swords.getString(1));
        ActionHandler.getInstance().handleMenuAction(66601001, null);
        assertEquals(73, Player.getLocal().skills.current.id);
        assertEquals("chat " + ActionHandler.getPrefix() + "Demo Sword Skill 8X", sent().elementAt(0));
    }
}
