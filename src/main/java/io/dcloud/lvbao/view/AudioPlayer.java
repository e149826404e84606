/*
 * Holds one shared MediaPlayer in a singleton. playRecord first stops and releases any previous
 * player, then prepares the new one synchronously and starts it. Completion and failure both
 * release the player and call the callback, so the caller learns the note has ended even when it
 * could not play.
 */
package io.dcloud.lvbao.view;

import android.media.MediaPlayer;

import io.dcloud.lvbao.utils.LogUtil;

/**
 * Plays one recorded voice note at a time; a new record stops the one playing.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;

    public interface AudioPlayCallback {
        void playComplete();
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void playRecord(String path, final AudioPlayCallback callback) {
        stopPlay();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                stopPlay();
                if (callback != null) callback.playComplete();
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            LogUtil.longLog("AudioPlayer", "play: " + e);
            stopPlay();
            if (callback != null) callback.playComplete();
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
