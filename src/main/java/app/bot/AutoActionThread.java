package app.bot;

public final class AutoActionThread extends Thread
{
    private static long lastAttackMillis;
    private static long lastPickMillis;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public final void run()
    {
        while (GameState.running) {
            if (Player.current().name != null && Player.current().status.code == 6) {
                if (GameState.targets.size() > 0) {
                    for (int i = 0; i < ScreenManager.players.size(); i++) {
                        Player p = (Player) ScreenManager.players.elementAt(i);
                        String target = (String) GameState.targets.elementAt(0);
                        if (p.name.equals(target) && TimeUtil.now() - lastAttackMillis >= 15000L) {
                            int dx = Math.abs(Player.current().x - p.x);
                            int dy = Math.abs(Player.current().y - p.y);
                            if (dx <= 72 && dy <= 72) {
                                NetworkClient.get().sendCommand(47);
                                NetworkClient.get().flush();
                                lastAttackMillis = TimeUtil.now();
                            } else {
                                int oldX = Player.current().x;
                                int oldY = Player.current().y;
                                MainMenu.walkTo(p.x, p.y, 0);
                                TimeUtil.sleep(500);
                                NetworkClient.get().sendCommand(47);
                                NetworkClient.get().flush();
                                MainMenu.walkTo(oldX, oldY, 500);
                                lastAttackMillis = TimeUtil.now();
                            }
                        }
                    }

                    for (int i = 0; i < ScreenManager.players.size(); i++) {
                        Player p = (Player) ScreenManager.players.elementAt(i);
                        String target = (String) GameState.targets.elementAt(0);
                        if (p.name.equals(target) && TimeUtil.now() - lastPickMillis >= 50000L) {
                            int dx = Math.abs(Player.current().x - p.x);
                            int dy = Math.abs(Player.current().y - p.y);
                            if (dx <= 75 && dy <= 75) {
                                NetworkClient.get().sendCommand(51);
                                NetworkClient.get().flush();
                                lastPickMillis = TimeUtil.now();
                            } else {
                                int oldX = Player.current().x;
                                int oldY = Player.current().y;
                                MainMenu.walkTo(p.x, p.y, 0);
                                TimeUtil.sleep(500);
                                NetworkClient.get().sendCommand(51);
                                NetworkClient.get().flush();
                                MainMenu.walkTo(oldX, oldY, 500);
                                lastPickMillis = TimeUtil.now();
                            }
                        }
                    }
                } else {
                    if (TimeUtil.now() - lastAttackMillis >= 15000L) {
                        NetworkClient.get().sendCommand(47);
                        NetworkClient.get().flush();
                        lastAttackMillis = TimeUtil.now();
                    }
                    if (TimeUtil.now() - lastPickMillis >= 50000L) {
                        NetworkClient.get().sendCommand(51);
                        NetworkClient.get().flush();
                        lastPickMillis = TimeUtil.now();
                    }
                }
            }
            TimeUtil.sleep(2000);
        }
    }

    public static void cinitclone()
    {
        lastAttackMillis = TimeUtil.now() - 15000L;
        lastPickMillis = TimeUtil.now() - 49000L;
    }

    public static void clears()
    {
        lastAttackMillis = 0L;
        lastPickMillis = 0L;
    }
}
