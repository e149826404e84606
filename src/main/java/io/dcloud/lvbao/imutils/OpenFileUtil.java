/*
 * Builds an ACTION_VIEW intent for a local file, shared through the app's FileProvider with its
 * type taken from the file suffix.
 */
package io.dcloud.lvbao.imutils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.File;

/**
 * Intent that opens a local file in another app, by the type its suffix names.
 */
public class OpenFileUtil {

    public static Intent openFile(String filePath) {
        File file = new File(filePath);
        // The suffix is lower-cased, so "Report.PDF" is looked up as "pdf".
        String suffix = FileUtil.getSuffix(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        // The authority must match a FileProvider declared for the app, and the file must lie in
        // its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(TUIChatService.getAppContext(), "io.dcloud.lvbao.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        return intent;
    }
}
