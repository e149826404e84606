/*
 * A plain AppCompatTextView subclass with no behaviour of its own beyond its two constructors; it
 * gives layouts a distinct view type.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The voice assistant's description line (text_des).
 */
public class TypeWriterView extends AppCompatTextView {
    public TypeWriterView(Context context) {
        super(context);
    }

    public TypeWriterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
