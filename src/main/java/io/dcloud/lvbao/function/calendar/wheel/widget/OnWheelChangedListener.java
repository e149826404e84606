package io.dcloud.lvbao.function.calendar.wheel.widget;

/**
 * 当WheelView的值发生改变
 */
public interface OnWheelChangedListener {
    /**
     * 当WheelView的值发生改变
     * @param wheel
     * @param oldValue
     * @param newValue
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
