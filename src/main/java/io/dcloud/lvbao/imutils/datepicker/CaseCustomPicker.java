/*
 * Builds a bottom-anchored dialog around one or two PickerView wheels and reports the confirmed
 * entry through CallbackCustom. The constructor copies both lists and wires the dialog. show()
 * loads the current selection into the wheels, onSelect keeps classPos and itemPos in step with
 * what the user scrolls to, and onClick reads those two fields on confirm. For type 1 the right
 * wheel has no entries until show() fills it from the chosen class, so show() must run before a
 * type can be picked.
 */
package io.dcloud.lvbao.imutils.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;

/**
 * Bottom sheet list picker.
 * Type 1 picks a case type: the left wheel holds the two case classes (诉讼, 非诉讼), the right
 * wheel the types of the class shown (leftDatas for 诉讼, rightDatas for 非诉讼). Confirm reports
 * (class 1 or 2, index of the type in its class's list, type name, 0, null).
 * Type 2 is a single wheel over leftDatas; confirm reports (0, index, text, 0, null).
 */
public class CaseCustomPicker implements View.OnClickListener, PickerView.OnSelectListener {

    /**
     * Confirm hands over the class, the index and the text; rightPos is always passed 0 and
     * rightValue null.
     */
    public interface CallbackCustom {
        void onTimeSelected(int caseClass, int itemPos, String item, int rightPos, String rightValue);
    }

    /**
     * Fixed entries of the type 1 left wheel; onSelect maps the scrolled text back to its index in
     * this list, so classPos is 0 or 1.
     */
    private static final List<String> CASE_CLASSES = new ArrayList<String>() {{
        add("诉讼");
        add("非诉讼");
    }};

    private Context mContext;
    private CallbackCustom callbackCustom;
    private int type;
    private List<String> leftDatas = new ArrayList<>();
    private List<String> rightDatas = new ArrayList<>();
    private Dialog mPickerDialog;
    private TextView tv_title;
    private PickerView dpv_left;
    private PickerView dpv_right;
    /**
     * classPos decides which list classItems returns; itemPos is an index into that list for type
     * 1, or into leftDatas for type 2.
     */
    private int classPos = 0;
    private int itemPos = 0;

    public CaseCustomPicker(Context context, CallbackCustom callback, int type, boolean isonly, List<String> leftDatas, List<String> rightDatas) {
        this.mContext = context;
        this.callbackCustom = callback;
        this.type = type;
        // Both lists are copied, so later changes to the caller's lists do not reach the wheels; a
        // null list stays empty.
        if (leftDatas != null) this.leftDatas.addAll(leftDatas);
        if (rightDatas != null) this.rightDatas.addAll(rightDatas);
        initView();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_case_custom_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        tv_title = mPickerDialog.findViewById(R.id.tv_title);
        dpv_left = mPickerDialog.findViewById(R.id.dpv_left);
        dpv_right = mPickerDialog.findViewById(R.id.dpv_right);
        dpv_left.setOnSelectListener(this);
        dpv_right.setOnSelectListener(this);
        // Type 2 hides the right wheel and shows leftDatas on the left; type 1 shows the class
        // names and leaves the right wheel for show() to fill.
        if (type == 1) {
            dpv_left.setDataList(CASE_CLASSES);
        } else {
            dpv_right.setVisibility(View.GONE);
            dpv_left.setDataList(leftDatas);
        }
    }

    private List<String> classItems() {
        return classPos == 0 ? leftDatas : rightDatas;
    }

    /**
     * Opens with left selected (type 1: the case type of that name, in whichever class holds it).
     */
    public void show(String left, String right) {
        if (type == 1) {
            // Only a name found in rightDatas and not in leftDatas switches to class 1; an empty
            // name, one in leftDatas, or one in neither list stays on class 0.
            classPos = !TextUtils.isEmpty(left) && !leftDatas.contains(left) && rightDatas.contains(left) ? 1 : 0;
            dpv_left.setSelected(classPos);
            // The right list is loaded before its selection is set, because setDataList resets the
            // wheel's selection to 0.
            dpv_right.setDataList(classItems());
            // An unknown name gives indexOf -1, which is clamped to 0, so the first type is
            // preselected.
            itemPos = Math.max(0, classItems().indexOf(left));
            dpv_right.setSelected(itemPos);
        } else {
            itemPos = Math.max(0, leftDatas.indexOf(left));
            dpv_left.setSelected(itemPos);
        }
        mPickerDialog.show();
    }

    @Override
    public void onSelect(View view, String selected) {
        if (view == null || TextUtils.isEmpty(selected)) return;
        if (type == 1 && view.getId() == R.id.dpv_left) {
            classPos = CASE_CLASSES.indexOf(selected);
            // Changing class reloads the right wheel, and PickerView puts it back at its first
            // entry, so itemPos is reset to match.
            dpv_right.setDataList(classItems());
            itemPos = 0;
        } else if (type == 1) {
            itemPos = classItems().indexOf(selected);
        } else {
            itemPos = leftDatas.indexOf(selected);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm && callbackCustom != null) {
            List<String> items = type == 1 ? classItems() : leftDatas;
            // With an empty list, or an itemPos of -1 from indexOf, confirm closes the dialog
            // without calling back.
            if (itemPos >= 0 && itemPos < items.size()) {
                callbackCustom.onTimeSelected(type == 1 ? classPos + 1 : 0, itemPos, items.get(itemPos), 0, null);
            }
        }
        // Cancel and confirm both close the dialog.
        mPickerDialog.dismiss();
    }

    /**
     * A null title hides the title line.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
        // An empty title hides the line too.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
    }

    public void setScrollLoop(boolean canLoop) {
        dpv_left.setCanScrollLoop(canLoop);
        dpv_right.setCanScrollLoop(canLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        dpv_left.setCanShowAnim(canShowAnim);
        dpv_right.setCanShowAnim(canShowAnim);
    }
}
