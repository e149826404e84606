// Stand-in for the clip-image library module's ButtonUtils (com.xj.clipimage, not served here). As
// its callers use it: true when a click may be acted on, false for a click within 500 ms of the last
// accepted one.
package com.xj.clipimage.util;

public class ButtonUtils {
    private static final long DIFF = 500;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < DIFF && time >= lastClickTime) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
