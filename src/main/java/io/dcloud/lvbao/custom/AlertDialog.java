/*
 * Wraps a Dialog as a chainable confirm box: builder() inflates view_alertdialog and creates the
 * Dialog, the setters fill the message, description and buttons, and show() displays it. builder()
 * must run before the other methods, which use its views. Each button runs its listener first and
 * then dismisses the dialog.
 */
package io.dcloud.lvbao.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg,txt_des;
    private TextView btn_pos,  btn_neg,btn_iknow;
    private Display display;

    /**
     * Only stores the context and display; no view exists until builder().
     */
    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_des = view.findViewById(R.id.txt_des);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_iknow = view.findViewById(R.id.btn_iknow);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        // The background is sized to 85% of the display width, truncated to int; 1080 px gives 918
        // px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85),  ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertDialog setMsg(String str) {

        // Null or empty text is ignored, so the layout's own text stays.
        if (!StringUtil.isEmpty(str)){
            txt_msg.setText(str);
        }
        return this;
    }

    public AlertDialog setDes(String str) {

        if (!StringUtil.isEmpty(str)){
            txt_des.setText(str);
        }
        return this;
    }

    public AlertDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public AlertDialog setPosButton(final View.OnClickListener listener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog's state.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegButton(final View.OnClickListener listener) {
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    //我知道了的按钮
    public AlertDialog setBtnIknow(final View.OnClickListener listener) {
        // Switches to a single button layout; nothing here shows the other two buttons again.
        btn_neg.setVisibility(View.GONE);
        btn_pos.setVisibility(View.GONE);
        btn_iknow.setVisibility(View.VISIBLE);

        btn_iknow.setOnClickListener(new View.OnClickListener() {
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
