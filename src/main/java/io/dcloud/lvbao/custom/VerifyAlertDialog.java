/*
 * Builds a chainable alert dialog with a title, a description and up to three text inputs.
 * builder() inflates the layout, looks up every view and creates the Dialog, so it must be called
 * before any other method. Rows one and two are shown only when they are given a non-empty label.
 * Row three is handled through its layout getter and its hint setter. Both buttons run the
 * caller's listener and then dismiss, and the getInput methods return trimmed text from the
 * fields.
 */
package io.dcloud.lvbao.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

public class VerifyAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg;
    private TextView txt_des;

    private TextView btn_neg;
    private TextView btn_pos;
    RelativeLayout layout_input_textone;
    RelativeLayout layout_input_texttwo;
    LinearLayout layout_input_textthree;

    TextView tv_input_textone;
    TextView tv_input_texttwo;

    EditText et_input_textone;
    EditText et_input_texttwo;
    EditText et_input_textthree;

    private Display display;

    public VerifyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public VerifyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_verify_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_des = (TextView) view.findViewById(R.id.txt_des);

        layout_input_textone = (RelativeLayout) view.findViewById(R.id.layout_input_textone);
        tv_input_textone = (TextView) view.findViewById(R.id.tv_input_textone);
        et_input_textone = (EditText) view.findViewById(R.id.et_input_textone);

        layout_input_texttwo = (RelativeLayout) view.findViewById(R.id.layout_input_texttwo);
        tv_input_texttwo = (TextView) view.findViewById(R.id.tv_input_texttwo);
        et_input_texttwo = (EditText) view.findViewById(R.id.et_input_texttwo);

        layout_input_textthree = view.findViewById(R.id.layout_input_textthree);
        et_input_textthree = (EditText) view.findViewById(R.id.et_input_textthree);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.95), FrameLayout.LayoutParams.WRAP_CONTENT));

        // By this point the background is sized to 95% of the display width (1026 px on a 1080 px
        // display), and returning this lets the calls chain.
        return this;
    }

    public VerifyAlertDialog setTitle(String msg) {
        // Null or empty text is ignored, which keeps whatever title the layout already shows.
        if (!TextUtils.isEmpty(msg)) {
            txt_msg.setText(msg);
        }
        return this;
    }

    public VerifyAlertDialog setDes(String msg) {
        // Same rule as setTitle: empty text keeps the layout's description.
        if (!TextUtils.isEmpty(msg)) {
            txt_des.setText(msg);
        }
        return this;
    }

    public VerifyAlertDialog setInputOneDes(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // A non-empty label shows the row, labels it and builds the hint from it, so 姓名
            // becomes 请输入姓名; an empty label leaves the row as the layout defines it.
            layout_input_textone.setVisibility(View.VISIBLE);
            tv_input_textone.setText(msg);
            et_input_textone.setHint("请输入" + msg);
        }
        return this;
    }

    public VerifyAlertDialog setInputTwoDes(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            layout_input_texttwo.setVisibility(View.VISIBLE);
            tv_input_texttwo.setText(msg);
            et_input_texttwo.setHint("请输入" + msg);
        }
        return this;
    }

    public View getInputOneLayout() {
        return layout_input_textone;
    }

    public View getInputTwoLayout() {
        return layout_input_texttwo;
    }

    /**
     * Row three has no label setter, so callers change its visibility through this view and its
     * hint through setInputThreeHi().
     */
    public View getInputThreeLayout() {
        return layout_input_textthree;
    }

    public VerifyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public VerifyAlertDialog setPosButton(final View.OnClickListener listener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // Dismissal comes after the listener, so the listener runs while the dialog is
                // still showing.
                dialog.dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public String getInputOne() {
        // Emptiness is checked before trimming, so text made only of spaces trims to an empty
        // string; the result is never null.
        return TextUtils.isEmpty(et_input_textone.getText()) ? "" : et_input_textone.getText().toString().trim();
    }

    public String getInputTwo() {
        return TextUtils.isEmpty(et_input_texttwo.getText()) ? "" : et_input_texttwo.getText().toString().trim();
    }

    public String getInputThree() {
        return TextUtils.isEmpty(et_input_textthree.getText()) ? "" : et_input_textthree.getText().toString().trim();
    }


    public void setInputThreeHi(String msg) {
        // Returns void, so unlike the other setters it cannot be chained, and it does not change
        // row three's visibility.
        et_input_textthree.setHint(msg);
    }

    public VerifyAlertDialog setNegButton(final View.OnClickListener listener) {
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

}
