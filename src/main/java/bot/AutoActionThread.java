package bot;

public final class AutoActionThread extends Thread {
   private static long lastSkill47Time;

   private static long lastSkill51Time;

   public final void run() {
      while(GameState.running) {
         if(Player.getLocalPlayer().name != null && Player.getLocalPlayer().status.type == 6) {
            int i;
            Player player;
            String targetName;
            int distX;
            int coord;
            int savedY;
            if(GameState.targetNames.size() > 0) {
               for(i = 0; i < ScreenManager.players.size(); ++i) {
                  player = (Player)ScreenManager.players.elementAt(i);
                  targetName = (String)GameState.targetNames.elementAt(0);
                  if(player.name.equals(targetName) && TimeUtil.now() - lastSkill47Time >= 15000L) {
                     distX = Math.abs(Player.getLocalPlayer().x - player.x);
                     coord = Math.abs(Player.getLocalPlayer().y - player.y);
                     if(distX <= 72 && coord <= 72) {
                        NetworkClient.getInstance().useSkill(47);
                        NetworkClient.getInstance().confirm();
                        lastSkill47Time = TimeUtil.now();
                     } else {
                        coord = Player.getLocalPlayer().x;
                        savedY = Player.getLocalPlayer().y;
                        BotMenu.moveTo(player.x, player.y, 0);
                        TimeUtil.sleep(500);
                        NetworkClient.getInstance().useSkill(47);
                        NetworkClient.getInstance().confirm();
                        BotMenu.moveTo(coord, savedY, 500);
                        lastSkill47Time = TimeUtil.now();
                     }
                  }
               }

               for(i = 0; i < ScreenManager.players.size(); ++i) {
                  player = (Player)ScreenManager.players.elementAt(i);
                  targetName = (String)GameState.targetNames.elementAt(0);
                  if(player.name.equals(targetName) && TimeUtil.now() - lastSkill51Time >= 50000L) {
                     distX = Math.abs(Player.getLocalPlayer().x - player.x);
                     coord = Math.abs(Player.getLocalPlayer().y - player.y);
                     if(distX <= 75 && coord <= 75) {
                        NetworkClient.getInstance().useSkill(51);
                        NetworkClient.getInstance().confirm();
                        lastSkill51Time = TimeUtil.now();
                     } else {
                        coord = Player.getLocalPlayer().x;
                        savedY = Player.getLocalPlayer().y;
                        BotMenu.moveTo(player.x, player.y, 0);
                        TimeUtil.sleep(500);
                        NetworkClient.getInstance().useSkill(51);
                        NetworkClient.getInstance().confirm();
                        BotMenu.moveTo(coord, savedY, 500);
                        lastSkill51Time = TimeUtil.now();
                     }
                  }
               }
            } else {
               if(TimeUtil.now() - lastSkill47Time >= 15000L) {
                  NetworkClient.getInstance().useSkill(47);
                  NetworkClient.getInstance().confirm();
                  lastSkill47Time = TimeUtil.now();
               }

               if(TimeUtil.now() - lastSkill51Time >= 50000L) {
                  NetworkClient.getInstance().useSkill(51);
                  NetworkClient.getInstance().confirm();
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
