package app.bot;

import unnamed.*;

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
        while (GameState.autoRunning) {
            if (Player.getLocal().name != null && Player.getLocal().status.code == 6) {
                if (GameState.targetNames.size() > 0) {
                    for (int i = 0; i < ScreenManager.characters.size(); i++) {
                        Player p = (Player) ScreenManager.characters.elementAt(i);
                        String target = (String) GameState.targetNames.elementAt(0);
                        if (p.name.equals(target) && TimeUtil.now() - lastAttackMillis >= 15000L) {
                            int dx = Math.abs(Player.getLocal().x - p.x);
                            int dy = Math.abs(Player.getLocal().y - p.y);
                            if (dx <= 72 && dy <= 72) {
                                NetworkClient.getInstance().selectSkill(47);
                                NetworkClient.getInstance().castSkill();
                                lastAttackMillis = TimeUtil.now();
                            } else {
                                int oldX = Player.getLocal().x;
                                int oldY = Player.getLocal().y;
                                ActionHandler.walkTo(p.x, p.y, 0);
                                TimeUtil.sleep(500);
                                NetworkClient.getInstance().selectSkill(47);
                                NetworkClient.getInstance().castSkill();
                                ActionHandler.walkTo(oldX, oldY, 500);
                                lastAttackMillis = TimeUtil.now();
                            }
                        }
                    }

                    for (int i = 0; i < ScreenManager.characters.size(); i++) {
                        Player p = (Player) ScreenManager.characters.elementAt(i);
                        String target = (String) GameState.targetNames.elementAt(0);
                        if (p.name.equals(target) && TimeUtil.now() - lastPickMillis >= 50000L) {
                            int dx = Math.abs(Player.getLocal().x - p.x);
                            int dy = Math.abs(Player.getLocal().y - p.y);
                            if (dx <= 75 && dy <= 75) {
                                NetworkClient.getInstance().selectSkill(51);
                                NetworkClient.getInstance().castSkill();
                                lastPickMillis = TimeUtil.now();
                            } else {
                                int oldX = Player.getLocal().x;
                                int oldY = Player.getLocal().y;
                                ActionHandler.walkTo(p.x, p.y, 0);
                                TimeUtil.sleep(500);
                                NetworkClient.getInstance().selectSkill(51);
                                NetworkClient.getInstance().castSkill();
                                ActionHandler.walkTo(oldX, oldY, 500);
                                lastPickMillis = TimeUtil.now();
                            }
                        }
                    }
                } else {
                    if (TimeUtil.now() - lastAttackMillis >= 15000L) {
                        NetworkClient.getInstance().selectSkill(47);
                        NetworkClient.getInstance().castSkill();
                        lastAttackMillis = TimeUtil.now();
                    }
                    if (TimeUtil.now() - lastPickMillis >= 50000L) {
                        NetworkClient.getInstance().selectSkill(51);
                        NetworkClient.getInstance().castSkill();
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
