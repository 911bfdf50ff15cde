package unnamed;

public final class AutoActionThread extends Thread {
    private static long lastAttackTime;
    private static long lastPickTime;

    public final void run() {
        while (GameState.autoRunning) {
            if (Player.getLocal().name != null && Player.getLocal().status.code == 6) {
                if (GameState.targetNames.size() > 0) {
                    for (int i = 0; i < ScreenManager.characters.size(); i++) {
                        Player monster = (Player) ScreenManager.characters.elementAt(i);
                        String target = (String) GameState.targetNames.elementAt(0);

                        if (monster.name.equals(target) && TimeUtil.now() - lastAttackTime >= 15000L) {
                            int dx = Math.abs(Player.getLocal().x - monster.x);
                            int dy = Math.abs(Player.getLocal().y - monster.y);

                            if (dx <= 72 && dy <= 72) {
                                NetworkClient.getInstance().selectSkill(47);
                                NetworkClient.getInstance().castSkill();
                                lastAttackTime = TimeUtil.now();
                            } else {
                                int oldX = Player.getLocal().x;
                                int oldY = Player.getLocal().y;

                                ActionHandler.walkTo(monster.x, monster.y, 0);
                                TimeUtil.sleep(500);
                                NetworkClient.getInstance().selectSkill(47);
                                NetworkClient.getInstance().castSkill();
                                ActionHandler.walkTo(oldX, oldY, 500);

                                lastAttackTime = TimeUtil.now();
                            }
                        }
                    }

                    for (int i = 0; i < ScreenManager.characters.size(); i++) {
                        Player monster = (Player) ScreenManager.characters.elementAt(i);
                        String target = (String) GameState.targetNames.elementAt(0);

                        if (monster.name.equals(target) && TimeUtil.now() - lastPickTime >= 50000L) {
                            int dx = Math.abs(Player.getLocal().x - monster.x);
                            int dy = Math.abs(Player.getLocal().y - monster.y);

                            if (dx <= 75 && dy <= 75) {
                                NetworkClient.getInstance().selectSkill(51);
                                NetworkClient.getInstance().castSkill();
                                lastPickTime = TimeUtil.now();
                            } else {
                                int oldX = Player.getLocal().x;
                                int oldY = Player.getLocal().y;

                                ActionHandler.walkTo(monster.x, monster.y, 0);
                                TimeUtil.sleep(500);
                                NetworkClient.getInstance().selectSkill(51);
                                NetworkClient.getInstance().castSkill();
                                ActionHandler.walkTo(oldX, oldY, 500);

                                lastPickTime = TimeUtil.now();
                            }
                        }
                    }
                } else {
                    if (TimeUtil.now() - lastAttackTime >= 15000L) {
                        NetworkClient.getInstance().selectSkill(47);
                        NetworkClient.getInstance().castSkill();
                        lastAttackTime = TimeUtil.now();
                    }

                    if (TimeUtil.now() - lastPickTime >= 50000L) {
                        NetworkClient.getInstance().selectSkill(51);
                        NetworkClient.getInstance().castSkill();
                        lastPickTime = TimeUtil.now();
                    }
                }
            }

            TimeUtil.sleep(2000);
        }
    }

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        lastAttackTime = TimeUtil.now() - 15000L;
        lastPickTime = TimeUtil.now() - 49000L;
    }

    public static void clears() {
        lastAttackTime = 0;
        lastPickTime = 0;
    }
}
