package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import main.AngelChip;

public final class Teleporter implements CommandListener {
    private static Vector entries;

    public static void init() {
        entries = new Vector();
        String saved = Storage.getString("AutoPick");
        if (saved == null || saved.equals("")) return;
        String[] parts = ActionHandler.splitString(saved, ";");
        for (int i = 0; i < parts.length; i++) entries.addElement(parts[i]);
    }

    public static void addToPickList(int id, int type) {
        String entry = new StringBuffer().append(id).append(",").append(type).toString();
        if (entries.contains(entry)) {
            MessageSender.send(new StringBuffer().append("Item ").append(id).append(" is already in the pick list").toString());
            return;
        }
        entries.addElement(entry);
        StringBuffer saved = new StringBuffer();
        for (int i = 0; i < entries.size(); i++) saved.append(entries.elementAt(i)).append(";");
        Storage.setString("AutoPick", saved.toString());
        MessageSender.send(new StringBuffer().append("Item ").append(id).append(" added to the pick list").toString());
    }

    public final void show() {
        Form form = new Form("Auto Pick");
        for (int i = 0; i < entries.size(); i++) {
            String[] entry = ActionHandler.splitString((String) entries.elementAt(i), ",");
            form.append(new StringBuffer().append("ID ").append(entry[0]).append(", type ").append(entry[1]).append("\n").toString());
        }
        form.addCommand(new Command("Xong", Command.OK, 1));
        form.setCommandListener(this);
        Display.getDisplay(AngelChip.midlet).setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(AngelChip.midlet).setCurrent(main.MainScreen.screen);
    }

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }

    public static void clears() {
        entries = null;
    }
}
