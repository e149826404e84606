package io.dcloud.lvbao.imutils.datepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of the hour-and-minute picker (LogTimePicker); it works as PickerView does.
 */
public class TimePickerView extends PickerView {

    public interface OnSelectListener extends PickerView.OnSelectListener {
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
