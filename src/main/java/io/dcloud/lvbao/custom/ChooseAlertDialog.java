/*
 * Wraps a Dialog built from view_choose_alertdialog, which holds the two check boxes and two
 * buttons; the chaining setters configure it and show displays it. Each button runs the caller's
 * listener before dismissing, so the listener can still read the choices through the getters. The
 * constructor only keeps the default display, whose width later sizes the card.
 */
package io.dcloud.lvbao.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

/**
 * 保存案件当事人时选择同步范围：同步到其他案件中的该当事人、同步到客户信息。
 * 两项默认不勾选，确定后由调用方读取勾选结果。builder() must run before any other call.
 */
public class ChooseAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private CheckBox cb_async_case_customer, cb_async_customer;
    private TextView btn_pos, btn_neg;
    private Display display;

    public ChooseAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ChooseAlertDialog builder() {
        // Inflated with no parent; the card's size is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_choose_alertdialog, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        cb_async_case_customer = view.findViewById(R.id.cb_async_case_customer);
        cb_async_customer = view.findViewById(R.id.cb_async_customer);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_neg = view.findViewById(R.id.btn_neg);

        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);
        // The card is 85% of the display width (e.g. 1080 px gives 918 px) and as tall as its
        // content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Reads the box's state at call time, so when read inside the positive listener it holds the
     * user's choice.
     */
    public boolean getAsyncCaseCustomerFlag() {
        return cb_async_case_customer.isChecked();
    }

    public boolean getAsyncCustomerFlag() {
        return cb_async_customer.isChecked();
    }

    public ChooseAlertDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * The listener must not be null, or the click throws before the dialog is dismissed.
     */
    public ChooseAlertDialog setPosButton(final View.OnClickListener listener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ChooseAlertDialog setNegButton(final View.OnClickListener listener) {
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
