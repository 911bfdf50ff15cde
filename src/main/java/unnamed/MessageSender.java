package unnamed;

public final class MessageSender {
    static {
        Static.regClass(76);
    }

    public static void send(String text) {
        TabRegistry.getInstance().register(Texts.tabTitles[0], ActionHandler.getHubName(), text);
    }
}
