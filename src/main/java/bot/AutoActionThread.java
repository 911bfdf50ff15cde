package bot;

import unnamed.*;

public final class AutoActionThread extends Thread {
   private static long lastSkill47Time;

   private static long lastSkill51Time;

   public final void run() {
      while(GameState.autoRunning) {
         if(Player.getLocal().name != null && Player.getLocal().status.code == 6) {
            int i;
            Player player;
            String targetName;
            int distX;
            int coord;
            int savedY;
            if(GameState.targetNames.size() > 0) {
               for(i = 0; i < ScreenManager.characters.size(); ++i) {
                  player = (Player)ScreenManager.characters.elementAt(i);
                  targetName = (String)GameState.targetNames.elementAt(0);
                  if(player.name.equals(targetName) && TimeUtil.now() - lastSkill47Time >= 15000L) {
                     distX = Math.abs(Player.getLocal().x - player.x);
                     coord = Math.abs(Player.getLocal().y - player.y);
                     if(distX <= 72 && coord <= 72) {
                        NetworkClient.getInstance().selectSkill(47);
                        NetworkClient.getInstance().castSkill();
                        lastSkill47Time = TimeUtil.now();
                     } else {
                        coord = Player.getLocal().x;
                        savedY = Player.getLocal().y;
                        ActionHandler.walkTo(player.x, player.y, 0);
                        TimeUtil.sleep(500);
                        NetworkClient.getInstance().selectSkill(47);
                        NetworkClient.getInstance().castSkill();
                        ActionHandler.walkTo(coord, savedY, 500);
                        lastSkill47Time = TimeUtil.now();
                     }
                  }
               }

               for(i = 0; i < ScreenManager.characters.size(); ++i) {
                  player = (Player)ScreenManager.characters.elementAt(i);
                  targetName = (String)GameState.targetNames.elementAt(0);
                  if(player.name.equals(targetName) && TimeUtil.now() - lastSkill51Time >= 50000L) {
                     distX = Math.abs(Player.getLocal().x - player.x);
                     coord = Math.abs(Player.getLocal().y - player.y);
                     if(distX <= 75 && coord <= 75) {
                        NetworkClient.getInstance().selectSkill(51);
                        NetworkClient.getInstance().castSkill();
                        lastSkill51Time = TimeUtil.now();
                     } else {
                        coord = Player.getLocal().x;
                        savedY = Player.getLocal().y;
                        ActionHandler.walkTo(player.x, player.y, 0);
                        TimeUtil.sleep(500);
                        NetworkClient.getInstance().selectSkill(51);
                        NetworkClient.getInstance().castSkill();
                        ActionHandler.walkTo(coord, savedY, 500);
                        lastSkill51Time = TimeUtil.now();
                     }
                  }
               }
            } else {
               if(TimeUtil.now() - lastSkill47Time >= 15000L) {
                  NetworkClient.getInstance().selectSkill(47);
                  NetworkClient.getInstance().castSkill();
                  lastSkill47Time = TimeUtil.now();
               }

               if(TimeUtil.now() - lastSkill51Time >= 50000L) {
                  NetworkClient.getInstance().selectSkill(51);
                  NetworkClient.getInstance().castSkill();
                  lastSkill51Time = TimeUtil.now();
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

        lastSkill47Time = TimeUtil.now() - 15000L;

        lastSkill51Time = TimeUtil.now() - 49000L;

    }

    public static void clears() {

        lastSkill47Time = 0L;

        lastSkill51Time = 0L;

    }
}
