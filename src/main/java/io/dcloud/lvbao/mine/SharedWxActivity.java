/*
 * Shows the current user's invite page: a QR code for a registration link that carries the user's
 * id, drawn with a default avatar bitmap, plus the user's nickname and avatar. The "分享" right
 * title opens a popup. Its two actions each snapshot layout_content into a bitmap. One passes the
 * bitmap to WeChatShareUtil. The other writes it as a PNG on a worker thread, which hands the file
 * path to handler so the image is added to the system gallery on the main thread.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.imutils.ZXingUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description: 邀请好友，分享邀请二维码
 */
public class SharedWxActivity extends BaseActivity implements View.OnClickListener {

    TitleBarLayout title_bar;

    /**
     * Popup with the share and save actions. It is shown by the right title and hidden by
     * img_close or after either action.
     */
    RelativeLayout lv_popwindow;
    FrameLayout layout_content;
    LinearLayout layout_shared_wx;
    LinearLayout layout_shared_local;
    ImageView img_close;
    TextView tv_username;
    ImageView img_header;
    ImageView img_headers;

    /**
     * Set in initView before the QR code is built from it, so it is non-null from then on.
     */
    String url = null;/*二维码地址*/
    /**
     * headBitMap is the default avatar passed to the QR generator. codeBmp is the resulting QR
     * image shown in img_header.
     */
    Bitmap headBitMap, codeBmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        // The left icon only finishes the activity. The right icon is hidden, so the right title
        // text is the only way to open the popup.
        title_bar.getLeftIcon().setVisibility(View.VISIBLE);

        lv_popwindow = findViewById(R.id.lv_popwindow);
        layout_content = findViewById(R.id.layout_content);
        layout_shared_wx = findViewById(R.id.layout_shared_wx);
        layout_shared_local = findViewById(R.id.layout_shared_local);
        img_close = findViewById(R.id.img_close);
        tv_username = findViewById(R.id.tv_username);
        img_header = findViewById(R.id.img_header);
        img_headers = findViewById(R.id.img_headers);

        title_bar.setTitle("邀请好友", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setTitle("分享", ITitleBarLayout.POSITION.RIGHT);
        title_bar.getRightIcon().setVisibility(View.GONE);
        title_bar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_bar.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_popwindow.setVisibility(View.VISIBLE);
            }
        });

        tv_username.setText("邀请人：" + H5Util.getCurUserNick());

        layout_shared_wx.setOnClickListener(this);
        layout_shared_local.setOnClickListener(this);
        img_close.setOnClickListener(this);

        // The link is operation=register plus parentUserId set to the current user's id.
        url = "https://invite.example/?" +
                "operation=register" +
                "&parentUserId=" +
                H5Util.getCurUserId();

        headBitMap = BitmapFactory.decodeResource(getResources(), R.drawable.default_user_icon);
        // img_headers shows the user's real avatar loaded by Glide, while the QR code uses only
        // the bundled default icon.
        Glide.with(this).load(H5Util.getCurUserImg()).into(img_headers);

        // The QR image is built synchronously while the view is set up.
        codeBmp = ZXingUtils.createQRImage(SharedWxActivity.this, url, headBitMap);
        img_header.setImageBitmap(codeBmp);
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true. Otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.img_close:
                    lv_popwindow.setVisibility(View.GONE);
                    break;
                case R.id.layout_shared_local:
                    // The file name is the current epoch milliseconds followed by "lvbao", e.g.
                    // "<millis>lvbao.png", so repeated saves get distinct names.
                    saveMyBitmap(System.currentTimeMillis() + "lvbao", createViewBitmap(layout_content));
                    lv_popwindow.setVisibility(View.GONE);
                    break;
                case R.id.layout_shared_wx:
                    // The snapshot is taken at click time, so it reflects what layout_content
                    // currently shows.
                    WeChatShareUtil.getInstance(SharedWxActivity.this).sharePic(createViewBitmap(layout_content), 0);
                    lv_popwindow.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 以指定名称保存图片到本地
     */
    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        // File writing runs off the main thread. The gallery insert and toast are sent back to
        // handler. An IOException is only printed, so no toast appears.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The save directory string and the name are joined with no separator added here.
                File file = new File(TUIKitConstants.getSavePath(SharedWxActivity.this)
                        + bitName + ".png");
                try {
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Message message = Message.obtain();
                    message.obj = file.getPath();
                    // The message carries only the absolute path. handler derives the display name
                    // from it.
                    handler.sendMessage(message);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 将view保存成bitmap
     */
    public Bitmap createViewBitmap(View view){
        // Bitmap.createBitmap throws IllegalArgumentException when the width or height is 0, so
        // the view must already be laid out. In this activity that is true, because the popup is
        // opened only after the screen is shown.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() ,view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shared_wx;
    }

    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the activity
     * (the main thread). That is why the worker thread posts here before touching the UI.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The last "/" segment is the file name, e.g. ".../dir/123lvbao.png" gives
            // "123lvbao.png", which is used as the gallery title.
            String[] s = path.split("/");
            String photoName = s[s.length-1];
            //把文件插入到系统图库
            try {
                // Copies the file into MediaStore. A missing file only prints the error, and the
                // success toast below still shows.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(),
                        path, photoName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //发广播刷新图库
            SharedWxActivity.this.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

            ToastUtil.toastShortMessage("保存图库成功");
        }
    };
}
