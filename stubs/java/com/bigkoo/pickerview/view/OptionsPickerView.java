// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): show() opens a
// dialog at the bottom of the screen, 取消, the title and 确定 in its top row, with one wheel
// (NumberPicker) per option level, linked so that level 2 lists the entries of the level-1 choice
// and level 3 those of the level-2 choice. "确定" calls the builder's OnOptionsSelectListener with
// the chosen indexes (0 for a missing level) and closes; "取消" closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        // The picker is shown as a Dialog placed at the bottom of the screen. Android-PickerView
        // by default adds its view to the activity's decor view instead.
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 取消 at the left and 确定 at the right of the top row, each as wide as its word, the title between them
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", builder.cancelColor);
        TextView title = text(builder.titleText, Color.BLACK);
        TextView submit = text("确定", builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        root.addView(wheels);
        final NumberPicker wheel1 = wheel(wheels);
        final NumberPicker wheel2 = options2 != null ? wheel(wheels) : null;
        final NumberPicker wheel3 = options3 != null ? wheel(wheels) : null;

        fill(wheel1, options1, builder.option1);
        fillLevel2(wheel2, wheel3, wheel1.getValue(), builder.option2, builder.option3);
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> fillLevel2(wheel2, wheel3, newVal, 0, 0));
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((p, oldVal, newVal) -> fillLevel3(wheel3, wheel1.getValue(), newVal, 0));
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(wheel1.getValue(),
                        wheel2 != null ? wheel2.getValue() : 0,
                        wheel3 != null ? wheel3.getValue() : 0, v);
            }
        });
        dialog.setContentView(root);
        // the screen's width, at its bottom
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void fillLevel2(NumberPicker wheel2, NumberPicker wheel3, int index1, int select2, int select3) {
        if (wheel2 == null) {
            return;
        }
        fill(wheel2, at(options2, index1), select2);
        fillLevel3(wheel3, index1, wheel2.getValue(), select3);
    }

    private void fillLevel3(NumberPicker wheel3, int index1, int index2, int select3) {
        if (wheel3 == null) {
            return;
        }
        fill(wheel3, at(at(options3, index1), index2), select3);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.<E>emptyList();
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int select) {
        String[] values = new String[Math.max(1, items.size())];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(select, values.length - 1)));
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size reach the wheels only on API 29 and later, where NumberPicker has
        // these setters. On older devices builder.textColorCenter and contentTextSize have no
        // effect, whereas Android-PickerView applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (builder.textColorCenter != 0) {
                wheel.setTextColor(builder.textColorCenter);
            }
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView text(String s, int color) {
        TextView v = new TextView(builder.context);
        v.setText(s);
        v.setGravity(Gravity.CENTER);
        float dp = builder.context.getResources().getDisplayMetrics().density;
        v.setPadding(Math.round(16 * dp), 0, Math.round(16 * dp), 0);
        v.setMinHeight(Math.round(48 * dp));
        v.setTextSize(16);
        if (color != 0) {
            v.setTextColor(color);
        }
        return v;
    }
}
