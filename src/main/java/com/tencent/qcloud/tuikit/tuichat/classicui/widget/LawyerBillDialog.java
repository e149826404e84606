/*
 * Builds a chainable dialog that requests a phone verification code and lets the user type it in.
 * builder() inflates the layout and creates the Dialog and the countdown timer, so it must run
 * before any setter or show(). The code button runs the caller's listener and then posts the phone
 * number to the user/code endpoint. A parsed response with code 0 reveals the button row and
 * starts a 60-second countdown that locks the code button; any other code shows the server's
 * message. The cancel button and the close icon both dismiss after their listener, and show() sets
 * the title's visibility before displaying.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.BaseRes;
import com.tencent.qcloud.tuikit.tuichat.model.ChatRecordReq;
import com.tencent.qcloud.tuikit.tuichat.util.OkHttpUtils;

public class LawyerBillDialog {
    private Context mContext;
    private Dialog dialog;
    private LinearLayout mMainLayout;
    private FrameLayout mBackgroundLayout;
    private TextView tvToptitle;
    private Display mDisplay;
    private TextView mTitleTv;
    private EditText etCode;
    private ImageView imgCancel;
    private Button btnCode;
    private boolean showTitle = false;
    private Button mSureButton, canelButton;
    /**
     * Fraction of the display width given to the background layer; on a display 1080 px wide the
     * default 0.8 gives 864 px.
     */
    private float dialogWidth = 0.8f;
    /**
     * One countdown shared by every code request; it is created in builder() and started only
     * after a successful send.
     */
    private TimeCount time;
    private LinearLayout layout_button_view;

    /**
     * Keeps the default display so builder() and setDialogWidth() can size the dialog from its
     * pixel width.
     */
    public LawyerBillDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public LawyerBillDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_lawyerbill_dialog, null);

        // 获取自定义Dialog布局中的控件
        mBackgroundLayout = (FrameLayout) view.findViewById(R.id.ll_background);
        mMainLayout = (LinearLayout) view.findViewById(R.id.ll_alert);
        mMainLayout.setVerticalGravity(View.GONE);
        mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        // The title starts hidden; setLayout() shows it only if setTitle() was called.
        mTitleTv.setVisibility(View.GONE);
        tvToptitle = (TextView) view.findViewById(R.id.tv_toptitle);
        etCode = (EditText) view.findViewById(R.id.et_code);
        imgCancel = (ImageView) view.findViewById(R.id.img_cancel);
        btnCode = view.findViewById(R.id.btn_code);
        mSureButton = (Button) view.findViewById(R.id.btn_pos);
        canelButton = (Button) view.findViewById(R.id.btn_neg);
        layout_button_view = view.findViewById(R.id.layout_button_view);

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.AlertDialogStyles);
        dialog.setContentView(view);

        // 60000 ms in total with a tick every 1000 ms, so the code button counts down about sixty
        // seconds before it can be pressed again.
        time = new TimeCount(60000, 1000);

        // 设置背景层的宽度和高度
        mBackgroundLayout
                .setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay
                        .getWidth() * dialogWidth), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * @param gravity 1 居左 2居右 3居中 默认居左
     */
    public LawyerBillDialog setTitleGravity(int gravity) {
        // Values other than 1, 2 or 3 leave the gravity the layout already defines.
        if (gravity == 1) {
            mTitleTv.setGravity(Gravity.LEFT);
        } else if (gravity == 2) {
            mTitleTv.setGravity(Gravity.RIGHT);
        } else if (gravity == 3) {
            mTitleTv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return this;
    }

    public LawyerBillDialog setTitle(String title) {
        // Recorded so that show() reveals the title, since setting the text alone leaves it
        // hidden.
        showTitle = true;
        mTitleTv.setText(title);
        return this;
    }

    public LawyerBillDialog setTopTitle(String title) {
        tvToptitle.setText(title);
        return this;
    }

    public LawyerBillDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public LawyerBillDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LawyerBillDialog setCodeButton(final String phone, final View.OnClickListener listener) {
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, then the request with a fixed branch value and
                // the given phone; taps made before a successful response each send another
                // request.
                listener.onClick(v);
                setPhoneCode("12", phone);
            }
        });
        return this;
    }


    public LawyerBillDialog setCodeButton(int type, final String phone, final View.OnClickListener listener) {
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // Same flow as the overload above, with a different branch value.
                setPhoneCode("15", phone);
            }
        });
        return this;
    }


    public LawyerBillDialog setPositiveButton(String text,
                                              final View.OnClickListener listener) {
        mSureButton.setText(text);
        // Unlike the negative button, this handler does not dismiss the dialog, so the listener or
        // the caller must call dismiss().
        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }


    public LawyerBillDialog setPositiveButton(final View.OnClickListener listener) {
        setPositiveButton("确定", listener);
        return this;
    }

    public LawyerBillDialog setNegativeButton(final View.OnClickListener listener) {
        // The negative button and the close icon behave the same way: the listener runs first,
        // then the dialog is dismissed.
        canelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Last parsed response, shared between the callbacks of setPhoneCode(); jsonAnalysis fills it
     * and callBack reads it.
     */
    BaseRes result = null;

    public void setPhoneCode(String branch, String phone) {
        // Cleared so that a response left over from an earlier request cannot trigger the toast or
        // the countdown for this one.
        result = null;
        ChatRecordReq chatRecordReq = new ChatRecordReq(branch,phone,true);
        OkHttpUtils.post(mContext, "user/code", chatRecordReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljpwd", data);
                result = new Gson().fromJson(data, BaseRes.class);


            }

            @Override
            public void httpError(String msg) {
                Log.i("tljpwderror", msg);
            }

            @Override
            public void callBack() {

                // With no parsed response for this request, for example after httpError,
                // there is no toast and no countdown.
                if (result == null) {
                    return;
                }
                // Code 0 counts as sent: the hidden button row appears and the countdown begins;
                // any other code shows the server message as a short toast.
                if (result.getCode() == 0) {
                    ToastUtil.toastLongMessage("发送成功！");
                    layout_button_view.setVisibility(View.VISIBLE);
                    time.start();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * 设置显示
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
     * setLayout() runs before dialog.show() so the title's visibility matches whether setTitle()
     * was called.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 设置dialog的宽度
     */
    public LawyerBillDialog setDialogWidth(float width) {
        // Before builder() the layer does not exist yet, so only the stored fraction changes and
        // builder() applies it later.
        if (mBackgroundLayout != null) {
            mBackgroundLayout
                    .setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay
                            .getWidth() * width), FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        this.dialogWidth = width;
        return this;
    }

    public EditText getPhoneCode() {
        return etCode;
    }

    public TextView getTxt_title() {
        return mTitleTv;
    }

    public LinearLayout getlLayout_alert_ll() {
        return mMainLayout;
    }

    /**
     * Rounds to the nearest pixel: at density 3.0, 10.2 dp gives 30.6 + 0.5 = 31.1, which
     * truncates to 31.
     */
    public int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dp2px with the same half-up rounding: 100 px at density 2.75 gives 36.36 + 0.5,
     * which truncates to 36.
     */
    public int px2dip(float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font size setting, unlike the dp conversions.
     */
    public int px2sp(float pxValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public int sp2px(float spValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public Button getBtn_pos() {
        return mSureButton;
    }

    /**
     * Locks the code button while counting down and unlocks it when the time runs out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setClickable(false);
            // Shows whole seconds left through integer division; for example, 45300 ms displays as
            // (45).
            btnCode.setText("(" + millisUntilFinished / 1000 + ") S后重新获取");
        }

        @Override
        public void onFinish() {
            btnCode.setText("重新获取");
            // The button becomes clickable again only here, after the full interval has passed.
            btnCode.setClickable(true);
        }
    }
}
