// Stand-in for the game's toast: the game screen shows the text for the given ticks.
package unnamed;

public final class Toast {
    public static String text;
    public static int ticks;
    public static int style;

    public static void show(String message, int duration, int color) {
        text = message;
        ticks = duration;
        style = color;
        System.out.println("toast: " + message);
    }
}
