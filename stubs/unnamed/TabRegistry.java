// Stand-in for the game's chat tabs: register puts a line in the chat log.
package unnamed;

import java.util.Vector;

public final class TabRegistry {
    private static TabRegistry instance;
    public final Vector lines = new Vector();

    public static TabRegistry getInstance() {
        if (instance == null) instance = new TabRegistry();
        return instance;
    }

    public void register(String tab, String from, String text) {
        String line = new StringBuffer().append("[").append(tab).append("] ").append(from).append(": ").append(text).toString();
        lines.addElement(line);
        System.out.println(line);
    }
}
