package io.dcloud.lvbao.utils;

/**
 * Double-click guard. Returns true when a click may be acted on, false for a click that comes
 * within DIFF ms of the last accepted one. Callers act inside if (isFastDoubleClick()).
 */
public class ButtonUtils {
    private static final long DIFF = 500;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * The same guard for one view id: a click on another id is always accepted.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && time - lastClickTime < DIFF) {
            return false;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return true;
    }
}
