// Stand-in for TUIKit's chat file helper (com.tencent.qcloud.tuikit.tuichat.util.FileUtil): file
// kind by suffix, file sizes and their text, and the length of a local audio file.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static boolean isMusic(String suffix) {
        return endsWith(suffix, "mp3", "wav", "m4a", "aac", "amr", "flac", "ogg", "wma");
    }

    public static boolean isVideo(String suffix) {
        return endsWith(suffix, "mp4", "avi", "mov", "rmvb", "rm", "flv", "3gp", "mkv", "wmv");
    }

    public static boolean isImage(String suffix) {
        return endsWith(suffix, "jpg", "jpeg", "png", "gif", "bmp", "webp");
    }

    public static boolean isPPT(String suffix) {
        return endsWith(suffix, "ppt", "pptx");
    }

    public static boolean isExcel(String suffix) {
        return endsWith(suffix, "xls", "xlsx");
    }

    public static boolean isWord(String suffix) {
        return endsWith(suffix, "doc", "docx");
    }

    public static boolean isPDF(String suffix) {
        return endsWith(suffix, "pdf");
    }

    public static boolean isTxt(String suffix) {
        return endsWith(suffix, "txt");
    }

    /** Size of a file in bytes (0 when it does not exist). */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /** size bytes in unit sizeType (SIZETYPE_B/KB/MB/GB), to two decimals. */
    public static double FormetFileSize(long size, int sizeType) {
        double v;
        switch (sizeType) {
            case SIZETYPE_KB:
                v = size / 1024d;
                break;
            case SIZETYPE_MB:
                v = size / 1048576d;
                break;
            case SIZETYPE_GB:
                v = size / 1073741824d;
                break;
            default:
                v = size;
        }
        return Math.round(v * 100) / 100d;
    }

    /** size bytes as text: "0B", "512B", "1.50KB", "2.00MB", "1.00GB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576d) + "MB";
        }
        return df.format(size / 1073741824d) + "GB";
    }

    /** Length in whole seconds of the local audio file at path; 0 when it cannot be read. */
    public static int getDuration(String path) {
        if (path == null || !new File(path).exists()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    private static boolean endsWith(String suffix, String... kinds) {
        if (suffix == null) {
            return false;
        }
        String s = suffix.toLowerCase(Locale.ROOT);
        for (String k : kinds) {
            if (s.equals(k) || s.endsWith("." + k)) {
                return true;
            }
        }
        return false;
    }
}
