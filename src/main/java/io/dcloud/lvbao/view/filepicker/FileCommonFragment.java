/*
 * Starts its tab at the public download and document folders, leaving out any that don't exist.
 */
package io.dcloud.lvbao.view.filepicker;

import android.os.Environment;

import io.dcloud.lvbao.base.IUIKitCallBack;

import java.io.File;
import java.util.List;

/** 常用: the device's download and document folders. */
public class FileCommonFragment extends FileListFragment {

    /**
     * Static, so it is set before the fragment is created and is shared by every instance of this
     * tab.
     */
    private static IUIKitCallBack callback;

    public static void setCallback(IUIKitCallBack callBack) {
        callback = callBack;
    }

    @Override
    List<File> roots() {
        return existing(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
    }

    @Override
    IUIKitCallBack callBack() {
        return callback;
    }
}
