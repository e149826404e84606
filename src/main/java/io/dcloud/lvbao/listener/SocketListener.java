package io.dcloud.lvbao.listener;

/**
 * Told by the socket when a video meeting is to start.
 */
public interface SocketListener {
    void onStartVideoMeet(String meetId);
}
