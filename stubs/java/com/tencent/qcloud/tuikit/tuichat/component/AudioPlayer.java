// Stand-in for TUIKit's voice-message player (com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer):
// this stand-in plays nothing, so there is never anything to stop.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
