/*
 * Resolves a Uri to a local path by its scheme. For content Uris it first asks the provider for
 * the DATA column through getDataColumn and keeps that path only if the file is there. Otherwise
 * copyToCache copies the bytes into the cache folder under the provider's display name and returns
 * the copy's path.
 */
package io.dcloud.lvbao.imutils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a file path.
 */
public class FileUtilUriToPath {

    /**
     * A file Uri gives its path. A content Uri gives the path its provider reports when that file
     * exists, else a copy of its content in the app's cache folder. Null when neither works.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        // File Uris return their path as is, without checking that the file exists.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String path = getDataColumn(context, uri);
            // Providers may report no DATA value or a path the app cannot reach, so a reported
            // path is used only if the file exists.
            if (path != null && new File(path).exists()) {
                return path;
            }
            return copyToCache(context, uri);
        }
        // Any other scheme, such as http, gives null.
        return null;
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The index is negative when the provider has no DATA column, which gives null.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            // Providers can refuse the query by throwing, for example for an unknown column; that
            // counts as having no path.
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) name = cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name != null) {
            // Only the last path part of the display name is kept, so a name cannot point outside
            // the cache folder; "../x.pdf" becomes "x.pdf".
            name = new File(name).getName();
        }
        // An empty name, ".", ".." or a missing name is replaced by the current time in
        // milliseconds.
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // The external cache is preferred and the internal cache is used when it is unavailable; a
        // copy with the same name replaces the earlier one.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Null when the resolver gives no stream for the Uri.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
