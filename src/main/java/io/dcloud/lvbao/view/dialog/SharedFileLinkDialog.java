/*
 * The constructor keeps the default display. builder inflates the layout, creates the dialog,
 * gives the close icon and both buttons dismissing listeners and sets the width to 75% of the
 * screen width. Setters chain by returning this and can replace those listeners. The top icon and
 * top title become visible only when set. Every setter and show use views or the dialog created in
 * builder.
 */
package io.dcloud.lvbao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

/**
 * Confirm dialog with an optional icon and top title over the message, a close icon, and
 * cancel ("取消") and confirm ("确定") buttons. Each button and the close icon run their listener
 * and then close the dialog. builder() must run before any setter.
 */
public class SharedFileLinkDialog {
    private final Context mContext;
    private final Display mDisplay;
    private Dialog dialog;
    private LinearLayout mBackgroundLayout;
    private ImageView imgTopIcon;
    private ImageView imgClose;
    private TextView tvTopTitle;
    private TextView tvTitle;
    private Button btnNeg;
    private Button btnPos;

    public SharedFileLinkDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so setDialogWidth can scale the dialog against the screen width.
        mDisplay = windowManager.getDefaultDisplay();
    }

    public SharedFileLinkDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shared_file_link_dialog, null);
        mBackgroundLayout = view.findViewById(R.id.ll_background);
        imgTopIcon = view.findViewById(R.id.img_top_icon);
        imgClose = view.findViewById(R.id.img_close);
        tvTopTitle = view.findViewById(R.id.tv_toptitle);
        tvTitle = view.findViewById(R.id.tv_title);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Null listeners are still wrapped, so the close icon and both buttons close the dialog by
        // default until later setters replace them.
        setClosePage(null);
        setNegativeButton(null);
        setPositiveButton(null);
        setDialogWidth(0.75f);
        return this;
    }

    public SharedFileLinkDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SharedFileLinkDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SharedFileLinkDialog setImgTopIcon(int resId) {
        imgTopIcon.setImageResource(resId);
        imgTopIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public SharedFileLinkDialog setTopTitle(String title) {
        tvTopTitle.setText(title);
        tvTopTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public SharedFileLinkDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public SharedFileLinkDialog setDialogWidth(float widthRatio) {
        // The width is the display width times the ratio: 1080px × 0.75 = 810px. The height wraps
        // the content.
        mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * widthRatio),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * The listener runs first and the dialog is dismissed afterwards; a null listener just
     * dismisses.
     */
    private View.OnClickListener thenDismiss(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        };
    }

    public SharedFileLinkDialog setClosePage(View.OnClickListener listener) {
        imgClose.setOnClickListener(thenDismiss(listener));
        return this;
    }

    public SharedFileLinkDialog setNegativeButton(View.OnClickListener listener) {
        btnNeg.setOnClickListener(thenDismiss(listener));
        return this;
    }

    /**
     * Sets the label and then wraps the listener. The positive button has no text overload, so its
     * label comes from the layout.
     */
    public SharedFileLinkDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        return setNegativeButton(listener);
    }

    public SharedFileLinkDialog setPositiveButton(View.OnClickListener listener) {
        btnPos.setOnClickListener(thenDismiss(listener));
        return this;
    }

    /**
     * Shows the dialog created in builder(), with whatever setters have been applied.
     */
    public void show() {
        dialog.show();
    }
}
