package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * File helpers: type checks by suffix, the contact cache files, and saving texts and pictures.
 * The type checks take a suffix ("docx") or a name or address ending in one ("a/b.docx"); case
 * does not matter.
 */
public class FileUtil {

    /** Cache file of the friend list (JSON). */
    public static final String USER_FRIEND = "user_friend";
    /** Cache file of the group list (JSON). */
    public static final String USER_GROUP = "user_group";

    private static final Set<String> IMAGE = set("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final Set<String> MUSIC = set("mp3", "wav", "amr", "m4a", "aac", "wma", "ogg", "flac");
    private static final Set<String> VIDEO = set("mp4", "avi", "mov", "3gp", "mkv", "flv", "wmv", "rmvb", "m4v");
    private static final Set<String> WORD = set("doc", "docx");
    private static final Set<String> EXCEL = set("xls", "xlsx");
    private static final Set<String> PPT = set("ppt", "pptx");
    /** Text formats the document reader opens besides office files. */
    private static final Set<String> OTHER_TXT = set("txt", "epub", "chm");

    private static Set<String> set(String... s) {
        return new HashSet<>(Arrays.asList(s));
    }

    /**
     * The text after the last dot, lower case; the whole text when it has no dot; "" for null.
     */
    public static String getSuffix(String name) {
        if (name == null) return "";
        return name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.getDefault());
    }

    public static boolean isImage(String suffix) {
        return IMAGE.contains(getSuffix(suffix));
    }

    public static boolean isMusic(String suffix) {
        return MUSIC.contains(getSuffix(suffix));
    }

    public static boolean isVideo(String suffix) {
        return VIDEO.contains(getSuffix(suffix));
    }

    public static boolean isPDF(String suffix) {
        return "pdf".equals(getSuffix(suffix));
    }

    public static boolean isTxt(String suffix) {
        return "txt".equals(getSuffix(suffix));
    }

    public static boolean isWord(String suffix) {
        return WORD.contains(getSuffix(suffix));
    }

    public static boolean isPPT(String suffix) {
        return PPT.contains(getSuffix(suffix));
    }

    public static boolean isExcel(String suffix) {
        return EXCEL.contains(getSuffix(suffix));
    }

    /**
     * Word, Excel, PowerPoint or PDF.
     */
    public static boolean isOffice(String suffix) {
        return isWord(suffix) || isExcel(suffix) || isPPT(suffix) || isPDF(suffix);
    }

    public static boolean isOtherTxt(String suffix) {
        return OTHER_TXT.contains(getSuffix(suffix));
    }

    /**
     * What the electronic seal accepts: Word, PDF or a picture.
     */
    public static boolean isOnlineSeal(String suffix) {
        return isWord(suffix) || isPDF(suffix) || isImage(suffix);
    }

    /**
     * Invoice files besides pictures: PDF or OFD.
     */
    public static boolean isPicket(String suffix) {
        return isPDF(suffix) || "ofd".equals(getSuffix(suffix));
    }

    public static String getPathFromUri(Uri uri) {
        return FileUtilUriToPath.getFileAbsolutePath(TUIChatService.getAppContext(), uri);
    }

    public static Uri getUriFromPath(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Writes content to the named cache file in the app's files folder, replacing it.
     */
    public static void saveFile(String content, String fileName) {
        File file = new File(TUIChatService.getAppContext().getFilesDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The named cache file's content, "" when there is none.
     */
    public static String getFile(String fileName) {
        File file = new File(TUIChatService.getAppContext().getFilesDir(), fileName);
        if (!file.exists()) return "";
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes content to folder/fileName, creating the folder.
     */
    public static void writeTxtToFile(String content, String folder, String fileName) throws IOException {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Saves the picture as a JPEG under the app's pictures folder in dirName and returns its path,
     * or null when it cannot be written.
     */
    public static String saveBitmap(Context context, String dirName, Bitmap bitmap) {
        File dir = new File(context.getExternalFilesDir(null), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For a path whose file exists, the first free name "name(n).ext" in its folder; otherwise the
     * path's own file name.
     */
    public static String getFileNames(String path) {
        File file = new File(path);
        String name = file.getName();
        if (!file.exists()) return name;
        int dot = name.lastIndexOf(".");
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot);
        int n = 1;
        File candidate;
        do {
            candidate = new File(file.getParentFile(), base + "(" + n++ + ")" + ext);
        } while (candidate.exists());
        return candidate.getName();
    }
}
