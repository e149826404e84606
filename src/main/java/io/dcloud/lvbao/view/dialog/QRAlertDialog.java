/*
 * Shows a dialog holding a QR code that encodes a small JSON object with a user id, together with
 * an avatar or name loaded by GlideEngine, an optional message and a close icon. builder()
 * inflates the layout, sizes the background to 80% of the display width and the QR image to at
 * least 65%, and creates the Dialog. setQRCodeUrl then generates the code bitmap and loads the
 * avatar, and show() displays the result.
 */
package io.dcloud.lvbao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.ZXingUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

/**
 * 定制化dialog
 */
public class QRAlertDialog {
    private Context context;

    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_toqrcode;
    private Dialog dialog;
    private TextView tv_text_head;
    private ImageView img_close_qrcode;
    private ImageView img_addfriend_qrcode;
    private ImageView img_qrcode_logo;


    /**
     * Holds the QR bitmap produced by the last setQRCodeUrl call.
     */
    Bitmap codeBmp;
    Bitmap logoBmp;

    public QRAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
    }

    public QRAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_qrdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        tv_toqrcode = (TextView) view.findViewById(R.id.tv_toqrcode);
        tv_text_head = (TextView) view.findViewById(R.id.tv_text_head);
        img_close_qrcode = (ImageView) view.findViewById(R.id.img_close_qrcode);
        img_addfriend_qrcode = (ImageView) view.findViewById(R.id.img_addfriend_qrcode);
        img_qrcode_logo = (ImageView) view.findViewById(R.id.img_qrcode_logo);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        ViewGroup.LayoutParams param = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(param);

        //获取宽度成效后再设置图片大小
        img_addfriend_qrcode.setMinimumWidth((int) (display.getWidth() * 0.65));
        // Both minimums come from the display width, so the QR image is at least square: on a 1080
        // px display that is 702 by 702 px inside an 864 px wide background.
        img_addfriend_qrcode.setMinimumHeight((int) (display.getWidth() * 0.65));

        return this;
    }

    public QRAlertDialog setMsg(String msg) {
        // A null or empty message keeps the text the layout already has.
        if (!TextUtils.isEmpty(msg)) {
            tv_toqrcode.setText(msg);
        }
        return this;
    }

    public QRAlertDialog setQRCodeUrl(String userId, String userImg, String userName, Bitmap bitmap) {
        Bitmap logoBitMap = null;
        logoBitMap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_user_icon);

        // The payload is built by concatenation, so the QR encodes exactly {"userId":"…"} with
        // userId copied verbatim between the quotes.
        String json = "{\"userId\":\"" + userId + "\"}";

        Log.i("tljuserName", "userName:" +userName);
        GlideEngine.loadImageOrText(img_qrcode_logo, userImg, userName);

        // The QR is generated with the bundled default user icon as its logo, while the user's own
        // avatar or name goes into the separate logo view above.
        codeBmp = ZXingUtils.createQRImage(context, json, logoBitMap);
        img_addfriend_qrcode.setImageBitmap(codeBmp);
        return this;
    }

    public QRAlertDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * 关闭按钮
     *
     * @param listener
     * @return
     */
    public QRAlertDialog setNegButton(final View.OnClickListener listener) {
        // The listener runs first, then the dialog closes.
        img_close_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
