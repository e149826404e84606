/*
 * Builds and shows a modal dialog asking the user to accept a service agreement and privacy
 * policy. The constructor keeps the context and its default display, and builder() must run next,
 * because it inflates the layout, assigns every view field and creates the Dialog that the setters
 * and show() use. The description line gets two tappable spans: the first opens
 * PrivacyAgreementActivity and the second forwards to the registered OnCheckChangedListener. A
 * checkbox image tracks acceptance in isRead, and each button runs its listener and then dismisses
 * the dialog.
 */
package io.dcloud.lvbao.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.login.PrivacyAgreementActivity;
import io.dcloud.lvbao.utils.StringUtil;

public class AgreementAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg;
    private TextView txt_des;
    private TextView btn_pos;
    private TextView btn_neg;
    private ImageView img_agreement;
    private OnCheckChangedListener mCheckChange;
    private Display display;
    /*构造函数*/
    public AgreementAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;

    }
    /**
     * The second link reads this field at click time, so the listener may be registered before or
     * after builder().
     */
    public void setOncheckChanged(OnCheckChangedListener checkChanged){
        this.mCheckChange=checkChanged;
    }
    public  AgreementAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_agreement, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_des = (TextView) view.findViewById(R.id.txt_des);
         btn_pos = (TextView) view.findViewById(R.id.btn_pos);
         btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        img_agreement = (ImageView) view.findViewById(R.id.img_agreement);
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);

        // Fixes the card at 90% of the screen width, so a 1080-pixel-wide display gives 972
        // pixels, while the height follows its content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.9),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        SpannableStringBuilder style=new SpannableStringBuilder();


        style.append("点击查看完整的《服务协议》及《隐私政策》");
        //设置文字的单击事件
        ClickableSpan span =new ClickableSpan(){
            @Override
            public void onClick(View view) {
               context.startActivity(new Intent(context, PrivacyAgreementActivity.class));
            }
        };
        //设置文字的单击事件
        ClickableSpan span1 =new ClickableSpan(){
            @Override
            public void onClick(View view) {
                // With no listener registered, tapping the policy link does nothing.
                if(mCheckChange!=null)
                    mCheckChange.setDisclaimer();
            }
        };
        // Offsets count characters in the appended text: 7 to 13, with the end exclusive, covers
        // 《服务协议》, and 14 to 20 covers 《隐私政策》. Editing the sentence means recomputing these ranges
        // and the matching colour ranges below.
        style.setSpan(span,7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//文字单击事件
        style.setSpan(span1,14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//文字单击事件

        txt_des.setText(style);
        ForegroundColorSpan linkColor = new ForegroundColorSpan(Color.parseColor("#17908E"));
        ForegroundColorSpan linkColor1=new ForegroundColorSpan(Color.parseColor("#17908E"));
        style.setSpan(linkColor,7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(linkColor1,14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        txt_des.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again so the text is shown with the colour spans that were added after the first
        // setText.
        txt_des.setText(style);
        return this;
    }

    public AgreementAlertDialog setMsg(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            txt_msg.setText(msg);
        }
        return this;
    }
    /**
     * Acceptance state, flipped by the checkbox tap handler and by setRead.
     */
    public boolean isRead=false;

    /**
     * A non-empty string replaces the spanned description with plain text, so both links and their
     * colours are gone.
     */
    public AgreementAlertDialog setDes(String des) {
        if(!StringUtil.isEmpty(des)){
            txt_des.setText(des);
        }
        return this;
    }

    public AgreementAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }
    public AgreementAlertDialog setPosButton(final View.OnClickListener listener) {

        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing, and the dialog is dismissed
                // right after it returns.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public AgreementAlertDialog setNegButton(final View.OnClickListener listener) {

        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               listener.onClick(v);
               dialog.dismiss();
            }
        });
        return this;
    }
    public AgreementAlertDialog setIsRead(final View.OnClickListener listener) {

        img_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flip, so reading isRead inside it gives the state
                // before this tap.
                listener.onClick(v);

                if(isRead){
                    isRead=false;
                    img_agreement.setImageResource(R.drawable.check_false);
                }
                else {
                    isRead=true;
                    img_agreement.setImageResource(R.drawable.check_true);
                }
            }
        });
        return this;
    }
    /**
     * Sets the state without calling any listener and syncs the checkbox image with it.
     */
    public void setRead(boolean read){
           if(read) {
               this.isRead=read;
               img_agreement.setImageResource(R.drawable.check_true);
           }
           else {
               this.isRead = read;
               img_agreement.setImageResource(R.drawable.check_false);
           }
    }
    public void show() {
        dialog.show();
    }
    /**
     * Callback for taps on the second link in the description.
     */
    public interface OnCheckChangedListener{

        void setDisclaimer();
    }
}
