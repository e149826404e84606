package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded and saved files go.
 */
public class TUIKitConstants {

    /**
     * The app's download folder, created when missing. The path ends with "/", so callers append
     * a file name directly.
     */
    public static String getSavePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
}
