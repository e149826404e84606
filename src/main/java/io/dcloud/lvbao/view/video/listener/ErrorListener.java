/*
 * Two no-argument callbacks: one for a general error, one for an audio permission error.
 */
package io.dcloud.lvbao.view.video.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
