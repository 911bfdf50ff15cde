package bot2;

public final class AutoSkillThread extends Thread {
    private static long lastSkillAt;
    private static long lastItemAt;

    public final void run() {
        while (BotState.running) {
            if (Player.getLocal().name != null && Player.getLocal().state.code == 6) {
                if (BotState.targetNames.size() > 0) {
                    // Action 47 at the first listed target, at most every 15 s
                    for (int i = 0; i < WorldMap.players.size(); i++) {
                        Player target = (Player) WorldMap.players.elementAt(i);
                        String targetName = (String) BotState.targetNames.elementAt(0);
                        if (target.name.equals(targetName)) {
                            if (TimeUtil.now() - lastSkillAt >= 15000) {
                                int dx = Math.abs(Player.getLocal().x - target.x);
                                int dy = Math.abs(Player.getLocal().y - target.y);
                                if (dx <= 72 && dy <= 72) {
                                    ActionSender.getInstance().sendAction(47);
                                    ActionSender.getInstance().flush();
                                    lastSkillAt = TimeUtil.now();
                                } else {
                                    int prevX = Player.getLocal().x;
                                    int prevY = Player.getLocal().y;
                                    MainMenu.walkTo(target.x, target.y, 0);
                                    TimeUtil.sleep(500);
                                    ActionSender.getInstance().sendAction(47);
                                    ActionSender.getInstance().flush();
                                    MainMenu.walkTo(prevX, prevY, 500);
                                    lastSkillAt = TimeUtil.now();
                                }
                            }
                        }
                    }
                    // Action 51 at the first listed target, at most every 50 s
                    for (int i = 0; i < WorldMap.players.size(); i++) {
                        Player target = (Player) WorldMap.players.elementAt(i);
                        String targetName = (String) BotState.targetNames.elementAt(0);
                        if (target.name.equals(targetName)) {
                            if (TimeUtil.now() - lastItemAt >= 50000) {
                                int dx = Math.abs(Player.getLocal().x - target.x);
                                int dy = Math.abs(Player.getLocal().y - target.y);
                                if (dx <= 75 && dy <= 75) {
                                    ActionSender.getInstance().sendAction(51);
                                    ActionSender.getInstance().flush();
                                    lastItemAt = TimeUtil.now();
                                } else {
                                    int prevX = Player.getLocal().x;
                                    int prevY = Player.getLocal().y;
                                    MainMenu.walkTo(target.x, target.y, 0);
                                    TimeUtil.sleep(500);
                                    ActionSender.getInstance().sendAction(51);
                                    ActionSender.getInstance().flush();
                                    MainMenu.walkTo(prevX, prevY, 500);
                                    lastItemAt = TimeUtil.now();
                                }
                            }
                        }
                    }
                } else {
                    // No target listed: send both actions on their own timers
                    if (TimeUtil.now() - lastSkillAt >= 15000) {
                        ActionSender.getInstance().sendAction(47);
                        ActionSender.getInstance().flush();
                        lastSkillAt = TimeUtil.now();
                    }
                    if (TimeUtil.now() - lastItemAt >= 50000) {
                        ActionSender.getInstance().sendAction(51);
                        ActionSender.getInstance().flush();
                        lastItemAt = TimeUtil.now();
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
        lastSkillAt = TimeUtil.now() - 15000L;
        lastItemAt = TimeUtil.now() - 49000L;
    }

    public static void clears() {
        lastSkillAt = 0L;
        lastItemAt = 0L;
    }
}
