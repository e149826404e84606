// Stand-in for TUIKit's TIMCommon file helper (com.tencent.qcloud.tuikit.timcommon.util.FileUtil):
// the suffix of a file name.
package com.tencent.qcloud.tuikit.timcommon.util;

public class FileUtil {
    /** "a/b.PDF" -> "pdf"; "" when the name has no suffix. */
    public static String getFilesuffix(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        int slash = fileName.lastIndexOf('/');
        if (dot < 0 || dot < slash || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }
}
