package io.dcloud.lvbao.imutils;

import android.app.DownloadManager;

/**
 * Download of a new app version through the system DownloadManager: the task id of the download
 * and the query that MainActivity polls for its status.
 */
public class AppUpdataManger {
    public DownloadManager downloadManager;
    public DownloadManager.Query query = new DownloadManager.Query();
    public long mTaskId;
}
