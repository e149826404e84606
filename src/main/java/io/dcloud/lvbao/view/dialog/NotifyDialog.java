/*
 * Builds a notice dialog with a top title, an optional title, a positive button, a close icon and
 * an optional check row whose checked state is kept in a static flag. builder() inflates the
 * layout, hides the title and the check row, and creates the Dialog; the setters use the views it
 * looks up, so it must run first. setTitle only records that a title exists, and show() applies
 * that through setLayout(). The positive button and the close icon both run the caller's listener
 * and then dismiss the dialog.
 */
package io.dcloud.lvbao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

public class NotifyDialog {

    private Context mContext;
    private Display mDisplay;
    private boolean showTitle = false;
    private Dialog dialog;

    private FrameLayout mBackgroundLayout;
    private LinearLayout mMainLayout;
    private TextView mTitleTv;
    private Button mSureButton;
    private ImageView imgCancel;
    LinearLayout layoutNotNotify;
    TextView tvNotNotify;
    ImageView imgNotNotify;

    /**
     * Fraction of the display width given to the background; 0.7 of a 1080 px display is 756 px.
     */
    private float dialogWidth = (float) 0.7;
    /**
     * Static, so the value set by setNotify is shared by every NotifyDialog instance and outlives
     * the dialog that set it.
     */
    public static boolean notifyFlag;

    private TextView tvToptitle;

    public NotifyDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        mDisplay = display;
    }

    public NotifyDialog builder() {
        // 获取Dialog布局
        final View view = LayoutInflater.from(mContext).inflate(R.layout.view_notify_dialog, null);

        // 获取自定义Dialog布局中的控件
        mBackgroundLayout = (FrameLayout) view.findViewById(R.id.ll_background);
        mMainLayout = (LinearLayout) view.findViewById(R.id.ll_alert);
        mMainLayout.setVerticalGravity(View.GONE);

        mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        mTitleTv.setVisibility(View.GONE);
        tvToptitle = (TextView) view.findViewById(R.id.tv_toptitle);
        imgCancel = (ImageView) view.findViewById(R.id.img_cancel);
        mSureButton = (Button) view.findViewById(R.id.btn_pos);
        layoutNotNotify = (LinearLayout) view.findViewById(R.id.layout_not_notify);
        tvNotNotify = (TextView) view.findViewById(R.id.tv_not_notify);
        imgNotNotify = (ImageView) view.findViewById(R.id.img_not_notify);
        // The check row appears only after setNotify is called.
        layoutNotNotify.setVisibility(View.GONE);

        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);


        // 调整dialog背景大小
        mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay
                .getWidth() * dialogWidth), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * 1 aligns the title left, 2 right and 3 centred horizontally; any other value leaves the
     * current gravity unchanged.
     */
    public NotifyDialog setTitleGravity(int gravity) {
        if (gravity == 1) {
            mTitleTv.setGravity(Gravity.LEFT);
        } else if (gravity == 2) {
            mTitleTv.setGravity(Gravity.RIGHT);
        } else if (gravity == 3) {
            mTitleTv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return this;
    }

    /**
     * The text is set now, but the title only becomes visible on show(), through the showTitle
     * flag.
     */
    public NotifyDialog setTitle(String title) {
        showTitle = true;
        mTitleTv.setText(title);
        return this;
    }

    public NotifyDialog setTopTitle(String topTitle) {
        tvToptitle.setText(topTitle);
        return this;
    }


    /**
     * Reveals the check row, stores flag in the static notifyFlag, and shows the checked icon for
     * true or the unchecked icon for false.
     */
    public NotifyDialog setNotify(String title, boolean flag) {
        layoutNotNotify.setVisibility(View.VISIBLE);
        tvNotNotify.setText(title);
        notifyFlag = flag;
        if (flag)
            imgNotNotify.setImageResource(R.drawable.img_law_check);
        else
            imgNotNotify.setImageResource(R.drawable.img_law_notcheck);
        return this;
    }

    /**
     * Only forwards clicks on the check row; it changes neither notifyFlag nor the icon, so the
     * listener has to update them, for example by calling setNotify again.
     */
    public NotifyDialog setNotifyButton(final View.OnClickListener listener) {
        layoutNotNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
        return this;
    }

    public NotifyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public NotifyDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置PostButton的处理事件
     *
     * @param text
     * @param listener
     * @return
     */
    public NotifyDialog setPositiveButton(String text,
                                          final View.OnClickListener listener) {
        mSureButton.setText(text);
        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public NotifyDialog setPositiveButton(
            final View.OnClickListener listener) {
        setPositiveButton("确定", listener);
        return this;
    }

    /**
     * The negative action is the close icon rather than a button; its listener runs before the
     * dialog is dismissed.
     */
    public NotifyDialog setNegativeButton(
            final View.OnClickListener listener) {
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Title visibility depends only on whether setTitle was called, not on whether its text is
     * empty.
     */
    private void setLayout() {
        if (!showTitle) {
            mTitleTv.setVisibility(View.GONE);
        }
        if (showTitle) {
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示自定义dailog
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * 关闭自定义dailog
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Before builder() only the fraction is stored, and builder() applies it later; after
     * builder() the background is resized immediately.
     */
    public NotifyDialog setDialogWidth(float width) {
        if (mBackgroundLayout != null) {
            // 调整dialog背景大小
            mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (mDisplay.getWidth() * width),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        this.dialogWidth = width;
        return this;
    }

    public TextView getTxt_title() {
        return mTitleTv;
    }

    public Button getBtn_pos() {
        return mSureButton;
    }

    public LinearLayout getlLayout_alert_ll() {
        return mMainLayout;
    }

    /**
     * Adds 0.5 and then truncates to round: 10 dp at density 2.75 becomes 28 px.
     */
    public int dp2px(float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int px2dip(float px) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale: 42 px at a scaledDensity of 3 gives 14 + 0.5,
     * truncated to 14 sp.
     */
    public int px2sp(float px) {
        float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    public int sp2px(float sp) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

}
