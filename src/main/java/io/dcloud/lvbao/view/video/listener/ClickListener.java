/*
 * Single no-argument callback that an implementer runs when a click happens.
 */
package io.dcloud.lvbao.view.video.listener;

public interface ClickListener {
    void onClick();
}
