package bot2;

import unnamed.*;

public final class AutoSkillThread extends Thread {
    private static long lastSkillAt;
    private static long lastItemAt;

    public final void run() {
        while (GameState.autoRunning) {
            if (Player.getLocal().name != null && Player.getLocal().status.code == 6) {
                if (GameState.targetNames.size() > 0) {
                    // Action 47 at the first listed target, at most every 15 s
                    for (int i = 0; i < ScreenManager.characters.size(); i++) {
                        Player target = (Player) ScreenManager.characters.elementAt(i);
                        String targetName = (String) GameState.targetNames.elementAt(0);
                        if (target.name.equals(targetName)) {
                            if (TimeUtil.now() - lastSkillAt >= 15000) {
                                int dx = Math.abs(Player.getLocal().x - target.x);
                                int dy = Math.abs(Player.getLocal().y - target.y);
                                if (dx <= 72 && dy <= 72) {
                                    NetworkClient.getInstance().selectSkill(47);
                                    NetworkClient.getInstance().castSkill();
                                    lastSkillAt = TimeUtil.now();
                                } else {
                                    int prevX = Player.getLocal().x;
                                    int prevY = Player.getLocal().y;
                                    ActionHandler.walkTo(target.x, target.y, 0);
                                    TimeUtil.sleep(500);
                                    NetworkClient.getInstance().selectSkill(47);
                                    NetworkClient.getInstance().castSkill();
                                    ActionHandler.walkTo(prevX, prevY, 500);
                                    lastSkillAt = TimeUtil.now();
                                }
                            }
                        }
                    }
                    // Action 51 at the first listed target, at most every 50 s
                    for (int i = 0; i < ScreenManager.characters.size(); i++) {
                        Player target = (Player) ScreenManager.characters.elementAt(i);
                        String targetName = (String) GameState.targetNames.elementAt(0);
                        if (target.name.equals(targetName)) {
                            if (TimeUtil.now() - lastItemAt >= 50000) {
                                int dx = Math.abs(Player.getLocal().x - target.x);
                                int dy = Math.abs(Player.getLocal().y - target.y);
                                if (dx <= 75 && dy <= 75) {
                                    NetworkClient.getInstance().selectSkill(51);
                                    NetworkClient.getInstance().castSkill();
                                    lastItemAt = TimeUtil.now();
                                } else {
                                    int prevX = Player.getLocal().x;
                                    int prevY = Player.getLocal().y;
                                    ActionHandler.walkTo(target.x, target.y, 0);
                                    TimeUtil.sleep(500);
                                    NetworkClient.getInstance().selectSkill(51);
                                    NetworkClient.getInstance().castSkill();
                                    ActionHandler.walkTo(prevX, prevY, 500);
                                    lastItemAt = TimeUtil.now();
                                }
                            }
                        }
                    }
                } else {
                    // No target listed: send both actions on their own timers
                    if (TimeUtil.now() - lastSkillAt >= 15000) {
                        NetworkClient.getInstance().selectSkill(47);
                        NetworkClient.getInstance().castSkill();
                        lastSkillAt = TimeUtil.now();
                    }
                    if (TimeUtil.now() - lastItemAt >= 50000) {
                        NetworkClient.getInstance().selectSkill(51);
                        NetworkClient.getInstance().castSkill();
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
