// Stand-in for OkGo 2.x's FileCallback (com.lzy.okgo, not served here): writes the response body to
// destFileDir/destFileName, reporting downloadProgress along the way (at most every 200 ms, and once at
// the end), then onSuccess with the file; onError when the request fails, the server answers an error
// status or the file cannot be written; onAfter after either. All on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements OkHttp's Callback directly: the body is copied on OkHttp's thread, and every result
 * is posted to the main thread.
 */
public abstract class FileCallback implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(File file, Call call, Response response);

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(File file, Exception e) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliverError(call, null, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            deliverError(call, response, new IOException("HTTP " + response.code()));
            return;
        }
        // The directory and name are used as given here, while OkGo 2.x falls back to its default
        // download folder, and to a name taken from the response or url, when they are null.
        File dir = new File(destFileDir);
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        long current = 0;
        try (InputStream in = response.body().byteStream()) {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    current += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        deliverProgress(current, total, start, now);
                    }
                }
            }
        } catch (IOException e) {
            response.close();
            deliverError(call, response, e);
            return;
        }
        deliverProgress(current, total < 0 ? current : total, start, SystemClock.elapsedRealtime());
        MAIN.post(() -> {
            onSuccess(file, call, response);
            onAfter(file, null);
        });
    }

    private void deliverProgress(long current, long total, long start, long now) {
        float progress = total > 0 ? current * 1f / total : 0f;
        long speed = current * 1000 / Math.max(1, now - start);
        MAIN.post(() -> downloadProgress(current, total, progress, speed));
    }

    public void deliverError(Call call, Response response, Exception e) {
        MAIN.post(() -> {
            onError(call, response, e);
            onAfter(null, e);
        });
    }
}
