/*
 * Keeps one shared MediaPlayer; each new sound stops and releases the previous one before it
 * starts looping.
 */
package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one sound from the app's assets in a loop (the ring while a call is waiting).
 */
public class MediaPlayerUtil {

    /**
     * Created on the first getInstance call and shared after that.
     */
    private static MediaPlayerUtil instance;
    private MediaPlayer mediaPlayer;

    public static MediaPlayerUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtil();
        }
        return instance;
    }

    public void openAssetMusics(Context context, String assetName) {
        // Stopping first means at most one player is alive, and the old one's resources are freed.
        stopMusic();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Closing the asset descriptor is allowed once setDataSource has returned.
            fd.close();
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // A missing asset leaves no player, so nothing plays.
            e.printStackTrace();
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Cleared so further stopMusic calls do nothing until a new sound is opened.
            mediaPlayer = null;
        }
    }
}
