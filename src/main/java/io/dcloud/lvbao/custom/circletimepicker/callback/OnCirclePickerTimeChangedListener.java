package io.dcloud.lvbao.custom.circletimepicker.callback;

/**
 * Angles are in degrees on a 24-hour dial (4 minutes a degree), 0 at the top.
 */
public interface OnCirclePickerTimeChangedListener {
    void startTimeChanged(float startAngle, float endAngle);

    void endTimeChanged(float startAngle, float endAngle);

    void onTimeInitail(float startAngle, float endAngle);

    void onAllTimeChanaged(float startAngle, float endAngle);
}
