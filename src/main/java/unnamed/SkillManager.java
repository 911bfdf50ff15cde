package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import main.AngelChip;

public final class SkillManager implements CommandListener {
    private static SkillManager instance;
    private final List list = new List("Use Knit", List.IMPLICIT);

    public SkillManager() {
        this.list.addCommand(new Command("Xong", Command.OK, 1));
        this.list.setCommandListener(this);
    }

    public static SkillManager getInstance() {
        if (instance == null) instance = new SkillManager();
        return instance;
    }

    public final void show() {
        this.list.deleteAll();
        for (int i = 0; i < Player.getLocal().skills.learnt.size(); i++) {
            Template skill = (Template) Player.getLocal().skills.learnt.elementAt(i);
            this.list.append(new StringBuffer().append(skill.name).append(" (").append(skill.id).append(")").toString(), null);
        }
        Display.getDisplay(AngelChip.midlet).setCurrent(this.list);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
        if (command != List.SELECT_COMMAND) return;

        Template skill = (Template) Player.getLocal().skills.learnt.elementAt(this.list.getSelectedIndex());
        Player.getLocal().skills.current.id = skill.id;
        NetworkClient.getInstance().selectSkill(skill.id);
        NetworkClient.getInstance().castSkill();
    }

    static {
        Static.regClass(70);
    }

    public static void clears() {
        instance = null;
    }
}
