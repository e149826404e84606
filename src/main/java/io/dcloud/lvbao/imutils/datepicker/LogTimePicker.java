/*
 * A compound view that inflates a layout with two TimePickerView wheels. It fills the left wheel
 * with 24 two-digit hour labels and the right wheel with minute labels in steps of five.
 * Construction inflates the layout, then initView looks up the wheels, builds both lists and
 * selects the first entry on each. Scrolling either wheel stores that wheel's index and label and
 * passes both current pairs to the registered callback. setSelectedData lets the caller preset
 * both wheels.
 */
package io.dcloud.lvbao.imutils.datepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LogTimePicker extends LinearLayout implements TimePickerView.OnSelectListener {


    private Context mContext;


    /**
     * Both wheels share this view as their listener, and onSelect tells them apart by view id.
     */
    TimePickerView dpv_left, dpv_right;
    TextView tv_left_unit, tv_right_unit;

    List<String> leftUnits = new ArrayList<>();
    List<String> rightUnits = new ArrayList<>();

    /**
     * Positions and labels start at 0 and empty, but initView replaces them with the first entry
     * of each list.
     */
    int leftPos = 0;
    int rightPos = 0;
    String chooseLeft = "";//选中的值
    String chooseRight = "";//选中的值

    CallbackSelectTime callbackSelectTime = null;

    public void setCallbackSelectTime(CallbackSelectTime callbackSelectTime) {
        this.callbackSelectTime = callbackSelectTime;
    }


    public LogTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_logtime_picker, this);
        initView();
    }


    private void initView() {
        dpv_left = (TimePickerView) findViewById(R.id.dpv_left);
        dpv_right = (TimePickerView) findViewById(R.id.dpv_right);
        tv_left_unit = (TextView) findViewById(R.id.tv_left_unit);
        tv_right_unit = (TextView) findViewById(R.id.tv_right_unit);

        leftUnits.clear();
        rightUnits.clear();
        // Values below 10 get a leading zero, so 7 becomes "07" and every hour label has two
        // digits.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                leftUnits.add("0" + i);
            } else {
                leftUnits.add(i + "");
            }
        }
        // Stepping by five gives 12 labels, "00" through "55", so a minute such as "07" has no
        // entry.
        for (int i = 0; i < 60; i = i + 5) {
            if (i < 10) {
                rightUnits.add("0" + i);
            } else {
                rightUnits.add(i + "");
            }
        }

        dpv_left.setOnSelectListener(this);
        dpv_right.setOnSelectListener(this);

        setCanShowAnim(true);
        // Empty strings match no label, so both wheels start at index 0, showing "00" and "00".
        setSelectedData("", "");
    }

    @Override
    public void onSelect(View view, String selected) {
        if (view == null || TextUtils.isEmpty(selected)) {
            return;
        }
        try {
            int id = view.getId();
            if (id == R.id.dpv_left) {//左滚动
                this.chooseLeft = selected;
                // indexOf turns the label back into its list position, and it gives -1 if the
                // label is not in the list.
                leftPos = leftUnits.indexOf(chooseLeft);
                if (null != callbackSelectTime) {
                    // The right-hand values passed here are whatever the right wheel last stored,
                    // so every callback carries the full hour and minute pair.
                    callbackSelectTime.onTimeSelected(leftPos, chooseLeft, rightPos, chooseRight);
                }
            } else if (id == R.id.dpv_right) {
                chooseRight = selected;
                rightPos = rightUnits.indexOf(chooseRight);
                if (null != callbackSelectTime) {
                    callbackSelectTime.onTimeSelected(leftPos, chooseLeft, rightPos, chooseRight);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A missing or unknown value falls back to index 0. For example, ("25", "30") selects "00" on
     * the left and "30" (index 6) on the right. The return value depends only on whether the right
     * list has entries.
     */
    public boolean setSelectedData(String left, String right) {
        //左边的
        dpv_left.setDataList(leftUnits);
        if (!StringUtil.isEmpty(leftUnits)) {
            if (!StringUtil.isEmpty(left) && leftUnits.indexOf(left) != -1) {
                chooseLeft = left;
                dpv_left.setSelected(leftUnits.indexOf(left));
                leftPos = leftUnits.indexOf(chooseLeft);
            } else {
                dpv_left.setSelected(0);
                leftPos = 0;
                chooseLeft = leftUnits.get(0);
            }
        }

        dpv_right.setDataList(rightUnits);
        if (!StringUtil.isEmpty(rightUnits)) {
            if (!StringUtil.isEmpty(right) && rightUnits.indexOf(right) != -1) {
                chooseRight = right;
                dpv_right.setSelected(rightUnits.indexOf(right));
                rightPos = rightUnits.indexOf(chooseRight);
            } else {
                dpv_right.setSelected(0);
                rightPos = 0;
                chooseRight = rightUnits.get(0);
            }
            return true;
        }
        return false;
    }


    public void setScrollLoop(boolean canloop){
        dpv_left.setCanScrollLoop(canloop);
        dpv_right.setCanScrollLoop(canloop);
    }
    /**
     * 是否显示滚动动画
     */
    public void setCanShowAnim(boolean canShowAnim){
        dpv_left.setCanShowAnim(canShowAnim);
        dpv_right.setCanShowAnim(canShowAnim);
    }

    /**
     * The null checks let this run even if the wheels were never looked up.
     */
    public void onDestroy() {
        if (dpv_left != null) {
            dpv_left.onDestroy();
        }
        if (dpv_right != null) {
            dpv_right.onDestroy();
        }
    }

    /**
     * leftKey and rightKey are list positions, and the value arguments are the matching labels.
     */
    public static interface CallbackSelectTime {
        public void onTimeSelected(int leftKey, String leftValue, int rightKey, String rightValue);
    }
}
