package io.dcloud.lvbao.view.filepicker.util;

import java.text.DecimalFormat;

/**
 * File helpers of the file picker.
 */
public class FileUtils {

    /** A byte count as text: "512 B", "1.5 KB", "2.3 MB", ... */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
