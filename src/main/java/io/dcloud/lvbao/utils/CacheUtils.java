/*
 * Measures and empties the app's internal and external cache folders: getTotalCacheSize walks both
 * trees with folderSize and formats the byte sum, and clearAllCache removes their contents with
 * delete. A missing or unavailable folder counts as zero bytes and is skipped.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    /** The cache size as text: a number with K, M or G after it, e.g. "12.50K". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        double kb = size / 1024.0;
        // Units step at 1024: 12800 bytes is 12.5 KB, giving "12.50K"; 1048576 bytes is exactly
        // 1024 KB, so it falls through to "1.00M".
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                delete(child);
            }
            // Children are emptied first because a non-empty folder cannot be deleted; the two
            // cache folders themselves are kept, and only their contents go.
            child.delete();
        }
    }
}
