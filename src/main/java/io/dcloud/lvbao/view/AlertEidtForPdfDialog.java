/*
 * Builds a modal dialog with a message, optional description lines, a single text input and either
 * cancel/confirm buttons or one acknowledge button. The builder() call must come first, because it
 * inflates the layout and assigns every view field and the Dialog that the fluent setters then
 * change. show() comes last. Confirm comes in two forms: one checks the input is non-empty, hides
 * the keyboard and dismisses; the other leaves the dialog open so the caller can close it later
 * through dismissDialog(). The keyboard-hiding paths cast the constructor's context to Activity,
 * so that context must be an Activity.
 */
package io.dcloud.lvbao.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

public class AlertEidtForPdfDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg;
    private TextView txt_des;
    private TextView txt_des_point;
    private EditText et_input;//输入框
    private TextView btn_neg, btn_pos;//取消按钮，确定按钮
    private TextView btn_iknow;
    private Display display;

    public AlertEidtForPdfDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display is read once here; builder() later uses its width to size the
        // dialog.
        display = windowManager.getDefaultDisplay();
    }

    public AlertEidtForPdfDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertetpdf_dialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_des = (TextView) view.findViewById(R.id.txt_des);
        txt_des_point = (TextView) view.findViewById(R.id.txt_des_point);
        et_input = (EditText) view.findViewById(R.id.et_input);

        // Setting a click listener again on any button replaces the earlier one, so only the last
        // setPosButton variant called takes effect.
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        btn_iknow = (TextView) view.findViewById(R.id.btn_iknow);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 输入类型
     *
     * @param type      0 text 1 数字 2 电话 3 小数
     * @param maxlength 长度
     * @return
     */
    public AlertEidtForPdfDialog setInputType(int type, int maxlength) {
        // Only types 1 and 3 use maxlength. setFilters replaces every existing input filter on the
        // field.
        if (type == 0) {
            et_input.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (type == 1) {
            et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filtersNum = new InputFilter[1];
            filtersNum[0] = new InputFilter.LengthFilter(maxlength);
            et_input.setFilters(filtersNum);
        } else if (type == 2) {
            et_input.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        } else if (type == 3) {
            et_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            InputFilter[] filtersNum = new InputFilter[2];
            // For decimals the length limit is maxlength plus 5, e.g. maxlength 10 allows 15
            // characters, combined with DecimalPointInputFilter(4).
            filtersNum[0] = new InputFilter.LengthFilter(maxlength + 5);
            filtersNum[1] = new DecimalPointInputFilter(4);
            et_input.setFilters(filtersNum);
        } else {
            et_input.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        }
        return this;
    }

    public AlertEidtForPdfDialog setMsg(String msg) {
        // Empty text leaves whatever the layout already shows, and the same holds for the other
        // text setters.
        if (!StringUtil.isEmpty(msg)) {
            txt_msg.setText(msg);
        }
        return this;
    }

    public AlertEidtForPdfDialog setDes(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            txt_des.setText(msg);
        }
        return this;
    }

    public AlertEidtForPdfDialog setDesPoint(String msg) {
        // The view is made visible even when msg is empty, keeping its layout text.
        txt_des_point.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(msg)) {
            txt_des_point.setText(msg);
        }
        return this;
    }

    public AlertEidtForPdfDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 确定按钮，输入为空时提示
     *
     * @param clickListener
     * @return
     */
    public AlertEidtForPdfDialog setPosButton(final View.OnClickListener clickListener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With empty input the dialog stays open and the hint text is shown as a toast.
                if(!TextUtils.isEmpty(et_input.getText())){
                    // Focus is dropped and the keyboard hidden before the caller's listener runs
                    // and the dialog closes.
                    et_input.setFocusable(false);
                    et_input.setFocusableInTouchMode(false);
                    et_input.clearFocus();
                    SoftKeyBoardUtil.hideSoftKeyboard((Activity) context);
                    clickListener.onClick(v);
                    dialog.dismiss();
                }else{
                    ToastUtil.toastLongMessage(et_input.getHint().toString());
                }
            }
        });
        return this;
    }

    /**
     * 确定按钮，点击后不关闭对话框
     *
     * @param clickListener
     * @return
     */
    public AlertEidtForPdfDialog setPosButton(final View.OnClickListener clickListener, final boolean needValue) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When needValue is false the listener runs even on empty input. This variant
                // never dismisses, so the caller must call dismissDialog().
                if (needValue && TextUtils.isEmpty(et_input.getText())) {
                    // With no hint set, empty input is ignored silently.
                    if (!TextUtils.isEmpty(et_input.getHint())) {
                        ToastUtil.toastLongMessage("请输入 " + et_input.getHint().toString());
                    }
                } else {
                    clickListener.onClick(v);
                }

            }
        });
        return this;
    }

    /**
     * 取消按钮
     *
     * @param clickListener
     * @return
     */
    public AlertEidtForPdfDialog setNegButton(final View.OnClickListener clickListener) {
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal, so it can still read getInputText().
                clickListener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertEidtForPdfDialog setTextValue(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            et_input.setText(msg);
        }
        return this;
    }

    public AlertEidtForPdfDialog setHintText(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            et_input.setHint(msg);
        }
        return this;
    }

    public String getInputText() {
        // An empty field returns "" rather than null.
        return TextUtils.isEmpty(et_input.getText()) ? "" : et_input.getText().toString();
    }

    /**
     * 知道了
     *
     * @param clickListener
     * @return
     */
    public AlertEidtForPdfDialog setBtnIknow(final View.OnClickListener clickListener) {
        // Switches to the single-button mode by hiding cancel and confirm.
        btn_neg.setVisibility(View.GONE);
        btn_pos.setVisibility(View.GONE);
        btn_iknow.setVisibility(View.VISIBLE);
        btn_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Does the same cleanup as the one-argument confirm path, for callers that use the
     * non-dismissing confirm variant.
     */
    public void dismissDialog(){
        et_input.setFocusable(false);
        et_input.setFocusableInTouchMode(false);
        et_input.clearFocus();
        SoftKeyBoardUtil.hideSoftKeyboard((Activity) context);
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


}
