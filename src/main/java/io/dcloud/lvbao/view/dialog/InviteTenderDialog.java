/*
 * Builds and shows a dialog, sized to a fraction of the screen width, in which the user picks one
 * of two options. The first option reveals an amount panel that shows the amount and a converted
 * rendering of it. The second reveals a reason panel with an auto-generate icon. builder()
 * inflates the layout, looks up every view, hides both buttons and both panels, and creates the
 * Dialog; every setter uses those views, so builder() has to run first. The button setters only
 * record flags, and show() turns those flags into button visibility through setLayout().
 */
package io.dcloud.lvbao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;

public class InviteTenderDialog {

    private Context mContext;
    private Display mDisplay;
    private Dialog dialog;

    private LinearLayout mBackgroundLayout;
    private LinearLayout layoutNeg;
    private Button mCancelButton;
    private Button mSureButton;
    private ImageView img_close_dialog;
    private LinearLayout layout_choose_true;
    private ImageView img_choose_true;
    private LinearLayout layout_choose_false;
    private ImageView img_choose_false;
    private LinearLayout layout_successful_bidder;
    private TextView tv_account;
    private TextView tv_amountchinese;
    private LinearLayout layout_lose_bid;
    private ImageView img_reason_auto;
    private TextView tv_invite_reason;
    private View view_bottom_line;

    /**
     * Set by the button setters and read by setLayout() in show(); both start false, so a button
     * the caller never configures stays hidden.
     */
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * Fraction of the default display width given to the background layout; at 0.7 on a 1080 px
     * wide display the dialog is 756 px wide.
     */
    private float dialogWidth = (float) 0.7;

    /**
     * Holds the status last passed to setDefaultData; builder() resets it to empty.
     */
    String status = "";


    /**
     * Only stores the context and the default display; no views or Dialog exist until builder() is
     * called.
     */
    public InviteTenderDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        mDisplay = display;
    }

    public InviteTenderDialog builder() {
        // 获取Dialog布局
        final View view = LayoutInflater.from(mContext).inflate(R.layout.view_invitetender_dialog, null);
        // 获取自定义Dialog布局中的控件
        mBackgroundLayout = (LinearLayout) view.findViewById(R.id.ll_background);
        layoutNeg = (LinearLayout) view.findViewById(R.id.layout_neg);
        mCancelButton = (Button) view.findViewById(R.id.btn_neg);
        // Both buttons start hidden; setLayout() later makes visible only those whose setter ran.
        mCancelButton.setVisibility(View.GONE);
        mSureButton = (Button) view.findViewById(R.id.btn_pos);
        mSureButton.setVisibility(View.GONE);

        img_close_dialog = (ImageView) view.findViewById(R.id.img_close_dialog);
        layout_choose_true = (LinearLayout) view.findViewById(R.id.layout_choose_true);
        img_choose_true = (ImageView) view.findViewById(R.id.img_choose_true);
        layout_choose_false = (LinearLayout) view.findViewById(R.id.layout_choose_false);
        img_choose_false = (ImageView) view.findViewById(R.id.img_choose_false);

        layout_successful_bidder = (LinearLayout) view.findViewById(R.id.layout_successful_bidder);
        tv_account = (TextView) view.findViewById(R.id.tv_account);
        tv_amountchinese = (TextView) view.findViewById(R.id.tv_amountchinese);
        // Neither result panel is shown until an option is clicked or setDefaultData runs.
        layout_successful_bidder.setVisibility(View.GONE);

        layout_lose_bid = (LinearLayout) view.findViewById(R.id.layout_lose_bid);
        img_reason_auto = (ImageView) view.findViewById(R.id.img_reason_auto);
        tv_invite_reason = (TextView) view.findViewById(R.id.tv_invite_reason);
        layout_lose_bid.setVisibility(View.GONE);

        view_bottom_line = view.findViewById(R.id.view_bottom_line);
        view_bottom_line.setVisibility(View.GONE);

        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        img_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        status = "";
        // 调整dialog背景大小
        mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay
                .getWidth() * dialogWidth), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Presets the choice without a click: status "2" selects the first option, puts content into
     * the amount text and its MoneyUtil.toChinese form, and shows the amount panel. Any other
     * value, including null or empty, selects the second option and puts content into the reason
     * text. The icon and panel changes mirror setChooseTrue and setChooseFalse, but no caller
     * listener is invoked.
     */
    public void setDefaultData(String status, String content) {
        this.status = status;
        if (!StringUtil.isEmpty(status) && status.equals("2")) {
            img_choose_true.setImageResource(R.drawable.img_choose_true);
            img_choose_false.setImageResource(R.drawable.img_choose_false);
            layout_successful_bidder.setVisibility(View.VISIBLE);
            layout_lose_bid.setVisibility(View.GONE);
            view_bottom_line.setVisibility(View.VISIBLE);
            tv_account.setText(content);
            tv_amountchinese.setText(MoneyUtil.toChinese(content));
        } else {
            img_choose_true.setImageResource(R.drawable.img_choose_false);
            img_choose_false.setImageResource(R.drawable.img_choose_true);
            layout_successful_bidder.setVisibility(View.GONE);
            layout_lose_bid.setVisibility(View.VISIBLE);
            view_bottom_line.setVisibility(View.VISIBLE);
            tv_invite_reason.setText(content);
        }
    }

    public InviteTenderDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public InviteTenderDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The icon swap and panel switch happen before the caller's listener runs, so the listener
     * already sees the amount panel visible; the dialog stays open.
     */
    public InviteTenderDialog setChooseTrue(final View.OnClickListener listener) {
        layout_choose_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_choose_true.setImageResource(R.drawable.img_choose_true);
                img_choose_false.setImageResource(R.drawable.img_choose_false);
                layout_successful_bidder.setVisibility(View.VISIBLE);
                layout_lose_bid.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
                listener.onClick(view);
            }
        });
        return this;
    }

    /**
     * Counterpart of setChooseTrue for the second option: it highlights that option and shows the
     * reason panel instead of the amount panel, then calls the listener.
     */
    public InviteTenderDialog setChooseFalse(final View.OnClickListener listener) {
        layout_choose_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_choose_true.setImageResource(R.drawable.img_choose_false);
                img_choose_false.setImageResource(R.drawable.img_choose_true);
                layout_successful_bidder.setVisibility(View.GONE);
                layout_lose_bid.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.VISIBLE);
                listener.onClick(view);
            }
        });
        return this;
    }

    /**
     * Only forwards clicks on the amount text; the overload taking a String sets the text instead.
     */
    public InviteTenderDialog setAccount(final View.OnClickListener listener) {
        tv_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
        return this;
    }

    public InviteTenderDialog setReason(final View.OnClickListener listener) {
        tv_invite_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
        return this;
    }

    /**
     * The amount and its converted display are both derived from the same content string, so they
     * stay in step.
     */
    public void setAccount(String content) {
        tv_account.setText(content);
        tv_amountchinese.setText(MoneyUtil.toChinese(content));
    }

    public void setReason(String content) {
        tv_invite_reason.setText(content);
    }

    /**
     * Returns an empty string rather than null when the text view holds no text.
     */
    public String getAccount() {
        return TextUtils.isEmpty(tv_account.getText()) ? "" : tv_account.getText().toString();
    }

    public String getReason() {
        return TextUtils.isEmpty(tv_invite_reason.getText()) ? "" : tv_invite_reason.getText().toString();
    }

    /**
     * Exposes the reason view itself so callers can change it beyond what setReason does.
     */
    public TextView getReasonView() {
        return tv_invite_reason;
    }

    /**
     * 自动生成拒绝理由
     *
     * @param listener
     * @return
     */
    public InviteTenderDialog setReasonAuto(final View.OnClickListener listener) {
        // The listener runs before dismiss(), so it can still read or change the dialog's views.
        img_reason_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * 设置PostButton的处理事件
     *
     * @param text
     * @param listener
     * @return
     */
    public InviteTenderDialog setPositiveButton(String text,
                                                final View.OnClickListener listener) {
        // Marks the button for display; the text and listener apply now, but visibility waits for
        // setLayout() in show().
        showPosBtn = true;
        mSureButton.setText(text);
        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listener first, then dismiss: every click closes the dialog whatever the
                // listener does.
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public InviteTenderDialog setPositiveButton(
            final View.OnClickListener listener) {
        // Falls back to the fixed default label when no text is given.
        setPositiveButton("确定", listener);
        return this;
    }

    public InviteTenderDialog setHideNegativeButton() {
        // Hides the whole negative-button container; setLayout() only toggles the button inside
        // it, so the button stays out of sight even if setNegativeButton is called later.
        layoutNeg.setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置NegButton的处理事件
     *
     * @param text
     * @param listener
     * @return
     */
    public InviteTenderDialog setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        showNegBtn = true;
        mCancelButton.setText(text);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public InviteTenderDialog setNegativeButton(
            final View.OnClickListener listener) {
        setNegativeButton("取消", listener);
        return this;
    }

    /**
     * Turns the two flags into button visibility. With neither flag set, the positive button stays
     * hidden but gets a plain dismiss listener. With one or both flags set, only the matching
     * buttons are made visible.
     */
    private void setLayout() {
        if (!showPosBtn && !showNegBtn) {
            mSureButton.setVisibility(View.GONE);
            mSureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        if (showPosBtn && showNegBtn) {
            mSureButton.setVisibility(View.VISIBLE);
            mCancelButton.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && !showNegBtn) {
            mSureButton.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && showNegBtn) {
            mCancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示自定义dailog
     */
    public void show() {
        // Button visibility has to be resolved from the flags before the dialog appears.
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
     * Before builder() the background layout is still null, so only the fraction is stored and
     * builder() applies it later; after builder() the layout is resized at once.
     */
    public InviteTenderDialog setDialogWidth(float width) {
        if (mBackgroundLayout != null) {
            // 调整dialog背景大小
            mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (mDisplay.getWidth() * width),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        this.dialogWidth = width;
        return this;
    }

    public Button getBtn_pos() {
        return mSureButton;
    }

    public Button getBtn_neg() {
        return mCancelButton;
    }

    /**
     * Adds 0.5 before truncating so the result rounds to nearest: 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28 px.
     */
    public int dp2px(float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Inverse of dp2px with the same rounding: 100 px at density 3 gives 33.33 + 0.5, truncated to
     * 33 dp.
     */
    public int px2dip(float px) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, so the result differs from px2dip
     * whenever that scale is not 1.
     */
    public int px2sp(float px) {
        float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    /**
     * Example: 14 sp at a scaledDensity of 3 gives 42 + 0.5, truncated to 42 px.
     */
    public int sp2px(float sp) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }
}
