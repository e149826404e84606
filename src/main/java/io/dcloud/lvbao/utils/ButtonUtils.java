package io.dcloud.lvbao.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Double-click guard. Returns true when a click may be acted on, false for a click that comes
 * within DIFF ms of the last accepted one. Callers act inside if (isFastDoubleClick()); a tap's
 * handler may check again in nested calls (its switch case, the listener an adapter calls), and
 * those checks pass until the tap's main-looper message has run.
 */
public class ButtonUtils {
    private static final long DIFF = 500;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;
    private static boolean inTap;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * The same guard for one view id: a click on another id is always accepted.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && time - lastClickTime < DIFF) {
            return inTap;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        Looper main = Looper.getMainLooper();
        inTap = main != null && main == Looper.myLooper();
        if (inTap) new Handler(main).post(() -> inTap = false);
        return true;
    }
}
