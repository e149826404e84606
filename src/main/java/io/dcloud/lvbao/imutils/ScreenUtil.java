/*
 * Converts dp to pixels and reads the display size in pixels from the context's resources.
 */
package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int getPxByDp(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
