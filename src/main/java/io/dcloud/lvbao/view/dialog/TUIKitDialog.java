/*
 * Wraps a platform Dialog built from an inflated layout whose title, message, buttons and divider
 * all start hidden. The setters only store text, click handlers and show flags, and show() turns
 * the flags into visibility just before the dialog appears, so the order of setters after
 * builder() doesn't matter. The width is a share of the display width, applied when builder()
 * makes the layout and again by setDialogWidth once the layout exists.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

/**
 * Fluent confirm dialog: an optional top title, a message, and confirm and cancel buttons.
 * builder() must run before any setter. Each button runs its listener and then dismisses the
 * dialog. Which parts show is settled in show().
 */
public class TUIKitDialog {
    private Context mContext;
    private Dialog dialog;
    private LinearLayout mBackgroundLayout;
    private TextView mTopTitleTv;
    private TextView mTitleTv;
    private Button mSureButton;
    private Button mCancelButton;
    private View mLine;
    private Display mDisplay;
    private boolean showTopTitle = false;
    private boolean showTitle = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean hideNegBtn = false;
    /**
     * Read by builder(), so a value given to setDialogWidth before builder() is kept here and
     * applied then. With a 1080-pixel display, 0.7f gives a 756-pixel-wide dialog.
     */
    private float dialogWidth = 0.7f;

    public TUIKitDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public TUIKitDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_tuikit_dialog, null);
        mBackgroundLayout = view.findViewById(R.id.ll_background);
        mTopTitleTv = view.findViewById(R.id.tv_toptitle);
        // Each part starts gone, and setLayout only ever turns parts visible, so a part whose
        // setter never ran stays hidden.
        mTopTitleTv.setVisibility(View.GONE);
        mTitleTv = view.findViewById(R.id.tv_title);
        mTitleTv.setVisibility(View.GONE);
        mCancelButton = view.findViewById(R.id.btn_neg);
        mCancelButton.setVisibility(View.GONE);
        mSureButton = view.findViewById(R.id.btn_pos);
        mSureButton.setVisibility(View.GONE);
        mLine = view.findViewById(R.id.line);
        mLine.setVisibility(View.GONE);

        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The width is the display width times the share, cut to an int, and the height follows
        // the content.
        mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * dialogWidth),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public TUIKitDialog setTopTitle(String title) {
        showTopTitle = true;
        // The text appears only once show() applies the flag; a setter called while the dialog is
        // up shows on the next show().
        mTopTitleTv.setText(title);
        return this;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        showTitle = true;
        mTitleTv.setText(title);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Width as a share of the screen width, e.g. 0.75f.
     */
    public TUIKitDialog setDialogWidth(float dialogWidth) {
        // Before builder() there is no layout, so only the field is stored.
        if (mBackgroundLayout != null) {
            mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * dialogWidth),
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        this.dialogWidth = dialogWidth;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, final View.OnClickListener listener) {
        showPosBtn = true;
        mSureButton.setText(text);
        // Calling again replaces the earlier handler. The listener runs before dismiss(), so it
        // still sees the dialog showing, and a null listener just closes it.
        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, final View.OnClickListener listener) {
        showNegBtn = true;
        mCancelButton.setText(text);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Leaves only the confirm button, even if a cancel button is set later.
     */
    public TUIKitDialog setHideNegativeButton() {
        // Checked against showNegBtn in setLayout, so it wins whatever the order of calls.
        hideNegBtn = true;
        return this;
    }

    private void setLayout() {
        if (showTopTitle) {
            mTopTitleTv.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            mTitleTv.setVisibility(View.VISIBLE);
        }
        if (showPosBtn) {
            mSureButton.setVisibility(View.VISIBLE);
        }
        // The divider between the buttons shows only when both buttons do.
        if (showNegBtn && !hideNegBtn) {
            mCancelButton.setVisibility(View.VISIBLE);
            if (showPosBtn) {
                mLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder() has made the dialog or when it isn't showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
