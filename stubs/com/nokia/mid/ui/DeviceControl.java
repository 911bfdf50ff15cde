// Stand-in for the Nokia UI API's DeviceControl (not served): keeps and prints the light level set.
package com.nokia.mid.ui;

public final class DeviceControl {
    public static int lightLevel = -1;

    /**
     * Any num and level are accepted here and only kept, unlike Nokia's DeviceControl, which
     * throws IllegalArgumentException for an unsupported light or a level outside 0 to 100.
     */
    public static void setLights(int num, int level) {
        lightLevel = level;
        System.out.println("lights " + num + " -> " + level);
    }
}
