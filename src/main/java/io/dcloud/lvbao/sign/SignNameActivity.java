/*
 * Shows a landscape signature pad. Once the user confirms a drawn signature, and permission and
 * network are available, it saves the signature as a PNG in app storage. The "pageFrom" extra
 * decides where the result goes: for "signNameSocket" the image is shown and sent through
 * SocketIoUtil as a base64 data URI; otherwise the file path is returned as the activity result. A
 * local "STOPSIGNNAME" broadcast can close the screen from elsewhere; it is registered in initView
 * and unregistered in onDestroy.
 */
package io.dcloud.lvbao.sign;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import com.tencent.qcloud.tuikit.tuichat.util.NetWorkUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.SignNameView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 实名认证签名界面
 */
public class SignNameActivity extends Activity implements View.OnClickListener {
    /**
     * View fields are looked up in initView and stay null until it runs.
     */
    ImageView img_sign;
    TextView tv_sign_title;
    TextView tv_sign_cancel;
    TextView tv_sign_sure;
    TextView tv_sign_clear;
    SignNameView view_sign;
    /**
     * The receiver and manager are kept so onDestroy can unregister this same receiver instance.
     */
    StopSignNameReceiver myReceiver=null;
    LocalBroadcastManager lbm =null;
    /**
     * Read from the launching intent. SignNameSetActivity passes "signNameSet", and onClick
     * compares the value with "signNameSocket".
     */
    String pageFrom=null;
    /**
     * This is a fixed file name, so each saved signature overwrites the previous one. onCreate
     * puts it in the app's own files folder. SignNameSetActivity receives this path through the
     * activity result.
     */
    public static String pathImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is only requested when it is not already the requested orientation, which
        // avoids a redundant rotation request.
        if(this.getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){   //如果不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   //强制设置成横屏
        }

        setContentView(R.layout.activity_sign_name);
        pathImg = getFilesDir().getAbsolutePath() + File.separator + "sign.png";
        // When the extra is absent, the equals call in onClick throws inside its try block. The
        // error is then logged and the screen stays open.
        pageFrom=getIntent().getStringExtra("pageFrom");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null if initView never ran, so unregistering is skipped in that case.
        if(lbm!=null&&myReceiver!=null){
            lbm.unregisterReceiver(myReceiver);
        }

    }

    public void initView() {
        // The receiver lives as long as this activity; onDestroy removes it.
        lbm =LocalBroadcastManager.getInstance(this);
        myReceiver=new StopSignNameReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("STOPSIGNNAME");
        lbm.registerReceiver(myReceiver,intentFilter);
        tv_sign_title = findViewById(R.id.tv_sign_title);
        tv_sign_cancel = findViewById(R.id.tv_sign_cancel);
        tv_sign_sure = findViewById(R.id.tv_sign_sure);
        tv_sign_clear = findViewById(R.id.tv_sign_clear);
        view_sign = findViewById(R.id.view_sign);
        img_sign = findViewById(R.id.img_sign);
        tv_sign_cancel.setOnClickListener(this);
        tv_sign_sure.setOnClickListener(this);
        tv_sign_clear.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_sign_cancel) {
            finish();
            // finish only schedules closing, so the socket stop call still runs after it.
            SocketIoUtil.stopSignListen("1");
        } else if (v.getId() == R.id.tv_sign_sure) {
            // getTouched reports whether anything was drawn. An untouched pad is rejected before
            // permission is even requested.
            if (!view_sign.getTouched()) {
                ToastUtil.toastShortMessage("请先在签字框完成签名！");
                return;
            }
            // The save and everything after it run only after the read/write permission is
            // granted.
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, v, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // The network is checked only after permission is granted. With no network,
                    // nothing is saved and the screen stays open.
                    if(!NetWorkUtils.IsNetWorkEnable(SignNameActivity.this)){
                        ToastUtil.toastShortMessage("网络断开，请连接网络或在pc端签字");
                        return;
                    }
                    try {
                        view_sign.save(pathImg,false,10);
                        File file = new File(pathImg);
                        if(pageFrom.equals("signNameSocket")){
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            img_sign.setImageBitmap(bitmap);
                            // The file is encoded once for the log and again for the data URI that
                            // is sent, which is labelled image/jpg.
                            String str_base64=fileToBase64(file);
                            Log.i("tljbase",str_base64+"");
                            SocketIoUtil.returnSignResult("data:image/jpg;base64,"+fileToBase64(file));
                        }else{
                            // The caller reads this path from the "signImagePath" extra in its
                            // onActivityResult.
                            setResult(RESULT_OK,new Intent().putExtra("signImagePath",pathImg));
                        }
                        // Reached only when saving and delivery threw nothing. On an exception the
                        // error is written through SaveSysLogUtils instead, and the screen stays
                        // open.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        SaveSysLogUtils.saveUsedLog("实名签章报错",DateUtil.getDataTimes(),e.toString());
                    }
                }
            });

        } else if (v.getId() == R.id.tv_sign_clear) {
            view_sign.clear();
        }
    }

    /**
     * Sizes a buffer with available(), reads once, and encodes only the bytes actually read.
     * Base64.DEFAULT inserts line breaks into long output. An empty file gives an empty string; a
     * missing or unreadable file gives null. The stream is closed whenever it was opened.
     */
    public String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Shows the image at path in img_sign and logs its base64 form. It returns an empty string in
     * every case.
     */
    public String filePathToBase(String path){
        File file = new File(path);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            img_sign.setImageBitmap(bitmap);
            String str_base64=fileToBase64(file);
            Log.i("tljbase","base64:"+str_base64);

        fileToBase64(file);
        return "";
    }

    /**
     * Draws v into a new ARGB_8888 bitmap of v's current size. Laying out at 0,0 makes drawing
     * start at the bitmap origin. A view with zero width or height makes createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without the SocketIoUtil.stopSignListen call that the cancel
        // button makes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭签名界面的广播
     */
    public class StopSignNameReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initView matches only this action, so this check is a
            // second guard.
            if(intent.getAction().equals("STOPSIGNNAME")){
                finish();
            }
        }
    }
}
