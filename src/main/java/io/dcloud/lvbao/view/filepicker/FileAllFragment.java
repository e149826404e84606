/*
 * Starts its tab at the entries directly under external storage and reports picked files to a
 * callback kept in a static field.
 */
package io.dcloud.lvbao.view.filepicker;

import android.os.Environment;

import io.dcloud.lvbao.base.IUIKitCallBack;

import java.io.File;
import java.util.List;

/** 全部: the whole shared storage, folder by folder. */
public class FileAllFragment extends FileListFragment {

    private static IUIKitCallBack callback;

    public static void setCallback(IUIKitCallBack callBack) {
        callback = callBack;
    }

    @Override
    List<File> roots() {
        File root = Environment.getExternalStorageDirectory();
        // A null root or a failed listing gives an empty list.
        File[] files = root == null ? null : root.listFiles();
        return existing(files == null ? new File[0] : files);
    }

    @Override
    IUIKitCallBack callBack() {
        return callback;
    }
}
