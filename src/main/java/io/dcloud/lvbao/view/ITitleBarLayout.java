package io.dcloud.lvbao.view;

/**
 * The title bar's places: left, middle and right of the bar.
 */
public interface ITitleBarLayout {

    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
