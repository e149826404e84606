package io.dcloud.lvbao.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view around the log form.
 */
public class HightScrollView extends ScrollView {
    public HightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
