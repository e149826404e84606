package io.dcloud.lvbao.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

/**
 * An input with its own hint line drawn over it (the hintText attribute), which the screen hides
 * once text is typed. The edit text is reached through the class, as its caller does.
 */
public class EditTextHintLayout extends FrameLayout {
    private static EditText editText;
    private TextView hintView;
    private EditText input;

    public EditTextHintLayout(Context context) {
        this(context, null);
    }

    public EditTextHintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setBackground(null);
        input = editText;
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextHintSet);
            hintView.setText(a.getString(R.styleable.EditTextHintSet_hintText));
            a.recycle();
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // The hint lies over the input; a tap on it goes to the input.
        hintView.setClickable(false);
        hintView.setFocusable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        editText = input;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (editText == input) {
            editText = null;
        }
    }

    public static EditText getEditText() {
        return editText;
    }

    public static void setEditTextMaxLine(int maxLine) {
        editText.setMaxLines(maxLine);
    }

    public static void setEditTextMaxLLenght(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setHIntVisibility(int visibility) {
        hintView.setVisibility(visibility);
    }
}
