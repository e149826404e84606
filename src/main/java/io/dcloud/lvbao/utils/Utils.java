/*
 * Static helpers that share no state: dp-to-pixel conversion, status bar height and icon tint,
 * keyboard hiding, input checks that forward to StringUtil, dial and SMS intents, recursive file
 * deletion, clipboard copy with a toast, app version lookup, and reading the number out of a
 * trailing bracket pair. Each method works only from its arguments and the Android services they
 * reach, so the methods can be called in any order.
 */
package io.dcloud.lvbao.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * Small screen, phone and file helpers.
 */
public class Utils {

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Alias of dp2px with the same rounding.
     */
    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means the
        // resource was not found, and the height is then reported as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Dark status bar icons on a light status bar, or back to light icons.
     */
    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags and changes only the light-status-bar bit, so any other system
        // UI flags already set on the decor view are kept.
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // hideSoftInputFromWindow needs a window token; when no view has focus, the decor view's
        // token is used instead.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isMobileNO(String mobile) {
        return StringUtil.isLegalPhoneNum(mobile);
    }

    public static boolean isEmail(String email) {
        return StringUtil.isLegalMailAddress(email);
    }

    public static boolean isIdCard(String idCard) {
        return StringUtil.isLegalIdNum(idCard);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void toCall(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a text message to the number.
     */
    public static void sendMsg(Context context, String phone) {
        // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the number.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // Children are deleted first because File.delete fails on a non-empty folder. When
        // listFiles returns null (an I/O error), deleting the folder is still attempted. No delete
        // result is checked.
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        file.delete();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The "已复制" toast is shown only when the clipboard service was found and the text was
            // set.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.toastShortMessage("已复制");
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // When the package cannot be found, the exception is printed and the method falls
            // through to return 0.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            // When the package cannot be found, the method falls through to return an empty
            // string.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The text inside the last bracket pair of str: type 1 round brackets "(n)", otherwise square
     * ones "[n]". "0" when str has no such pair, so a name without a number counts as number 0.
     */
    public static String getStringFromBracket(int type, String str) {
        String open = type == 1 ? "(" : "[";
        String close = type == 1 ? ")" : "]";
        // The last open and the last close are searched for separately. For example, "a(1)b(2)"
        // with type 1 gives start 5 and end 7, so the result is "2". In "x(3)(" the last close
        // comes before the last open, so the result is "0".
        int start = str.lastIndexOf(open);
        int end = str.lastIndexOf(close);
        if (start < 0 || end <= start) {
            return "0";
        }
        return str.substring(start + 1, end);
    }
}
