// Stand-in for the game's link to its server, with the server's plain answers in-process.
// Each request is printed as one line and kept in order in sent.
package unnamed;

import java.util.Vector;

public final class NetworkClient {
    private static NetworkClient instance;
    public final Vector sent = new Vector();

    public static NetworkClient getInstance() {
        if (instance == null) instance = new NetworkClient();
        return instance;
    }

    private void send(String request) {
        sent.addElement(request);
        System.out.println("server <- " + request);
    }

    public void selectSkill(int skillId) {
        send("selectSkill " + skillId);
    }

    // the server kills the nearest character within 72 px across, unless it is higher than that
    public void castSkill() {
        send("castSkill");
        Player me = Player.getLocal();
        Player nearest = null;
        for (int i = 0; i < ScreenManager.characters.size(); i++) {
            Player other = (Player) ScreenManager.characters.elementAt(i);
            if (Math.abs(other.x - me.x) <= 72 && (nearest == null || Math.abs(other.x - me.x) < Math.abs(nearest.x - me.x))) nearest = other;
        }
        if (nearest == null) return;
        int height = Math.abs(nearest.y - me.y);
        if (height > 72) ActionHandler.getInstance().notifyFlyHigh(height);
        else ScreenManager.characters.removeElement(nearest);
    }

    public void postMessage(String text) {
        send("chat " + text);
    }

    public void sendPrivateMessage(String to, String text) {
        send("pm " + to + " " + text);
    }

    public void useItem(int slot) {
        send("useItem " + slot);
        if (--Player.getLocal().items[slot].quantity == 0) Player.getLocal().items[slot] = null;
    }

    public void sendMove() {
        send("move " + Player.getLocal().x + "," + Player.getLocal().y);
    }

    public void sendRevive() {
        send("revive");
        Player.getLocal().status.code = Player.FREE;
    }

    public void sendResume() {
        send("resume");
    }

    public void logout() {
        send("logout");
    }
}
