/*
 * A screen that receives a file through its starting intent and offers two actions: forward it to
 * a chat through MessageTransmitActivity, or save it to a file box chosen from a bottom menu.
 * onCreate binds the views, registers a local receiver for "SYSSHARE_SUCCESS", and shows the save
 * option only when a work permission check passes. onResume reads filePath and isImgFile from the
 * intent, and the click handlers pass these fields on to the next screen. The screen finishes
 * itself in several cases: a close tap, an empty path, a RESULT_OK from request 100 or 1002, or
 * the broadcast. The receiver is unregistered in onDestroy.
 */
package io.dcloud.lvbao.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ShareCustomerFileBoxActivity;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;

public class SysotherShareActivity extends Activity implements View.OnClickListener {

    TextView tv_close_filesend,tv_sendfriend,tv_save_cloud;
    LinearLayout layout_save_cloud;

    /**
     * Filled in onResume and read by the click handlers, so they always hold the values from the
     * latest resume.
     */
    boolean isImgFile=false;
    String filePath=null;
    MyReceiver myReceiver=null;
    /**
     * Assigned in showFileDialog before show(), so the menu listeners that cancel it find it set.
     */
    ButtomMuneDialog fileDialog=null;

    LocalBroadcastManager lbm=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect; with a
        // white bar the icons are switched to dark.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);//状态栏图标
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sysother_share);
        tv_close_filesend=(TextView) findViewById(R.id.tv_close_filesend);
        tv_sendfriend=(TextView) findViewById(R.id.tv_sendfriend);
        layout_save_cloud=(LinearLayout) findViewById(R.id.layout_save_cloud);
        tv_save_cloud=(TextView) findViewById(R.id.tv_save_cloud);

        /**自定义接收广播**/
        lbm=LocalBroadcastManager.getInstance(this);
        // Registered with LocalBroadcastManager, so only broadcasts sent through that manager in
        // this process reach it.
        myReceiver=new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //接收分享成功的广播
        intentFilter.addAction("SYSSHARE_SUCCESS");
        lbm.registerReceiver(myReceiver,intentFilter);

        tv_close_filesend.setOnClickListener(this);
        tv_sendfriend.setOnClickListener(this);
        tv_save_cloud.setOnClickListener(this);

        // The code only ever sets this layout to VISIBLE; without the permission, the visibility
        // from the layout file stands.
        if (WorkPromissionUtil.isWorkPromis(this, "27091b3e-111a-11ec-94d4-0242ac110002")){
            //判断是否有这个权限 存储云盘
            layout_save_cloud.setVisibility(View.VISIBLE);

        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, so the fields are refreshed each time
        // the screen returns to the front.
        String filetype = getIntent().getType();

        // Defaults to false when the extra is missing.
        isImgFile=getIntent().getBooleanExtra("isImgFile",false);
        filePath=getIntent().getStringExtra("filePath");
        Log.i("tljothershare",filePath+"===="+isImgFile);

        // An empty path closes the screen. An intent that carries a MIME type decides by it (only
        // an "image/" type counts as an image); otherwise the isImgFile extra the main screen
        // passes stands.
        if (StringUtil.isEmpty(filePath)){
            ToastUtil.toastLongMessage("未获取到有效的文件地址！");
            finish();
        }else if (!StringUtil.isEmpty(filetype)){
            // For example, "image/png" sets the flag to true, while "application/pdf" sets it to
            // false.
            if (filetype.startsWith("image/")){
                isImgFile=true;
            }else{
                isImgFile=false;
            }
        }

    }


    @Override
    public void onClick(View view) {

        // Only the three views given this listener in onCreate arrive here.
        switch(view.getId()){
            case R.id.tv_close_filesend:
                this.finish();
                break;
            case R.id.tv_save_cloud:
                //弹出菜单选择
                showFileDialog();

                break;
            case R.id.tv_sendfriend:
                Log.i("tljshareFile","filePath:"+filePath);
                // Request code 100 lets onActivityResult close this screen once forwarding returns
                // RESULT_OK.
                startActivityForResult(new Intent(SysotherShareActivity.this, MessageTransmitActivity.class)
                        .putExtra("fileType", "otherShare")
                        .putExtra("filePath", filePath)
                        .putExtra("isImgFile", isImgFile),100);


                break;

        }

    }


    /**
     * Builds a three-item bottom menu. Each item cancels the dialog and opens a picker with
     * request code 1002, passing pageFrom "otherShare" and the current filePath. The last two
     * items open the same activity and differ only in the fileType extra, "private" or "public".
     */
    public void showFileDialog(){
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("与客户共享网盘", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                startActivityForResult(new Intent(SysotherShareActivity.this, ShareCustomerFileBoxActivity.class)
                        .putExtra("pageFrom", "otherShare")
                        .putExtra("filePath", filePath), 1002);
            }
        });
        builder.addMenu("私有文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                startActivityForResult(new Intent(SysotherShareActivity.this, ChooseFileBoxActivity.class)
                        .putExtra("pageFrom", "otherShare")
                        .putExtra("filePath", filePath)
                        .putExtra("fileType", "private"), 1002);
            }
        });
        builder.addMenu("共享目录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                startActivityForResult(new Intent(SysotherShareActivity.this, ChooseFileBoxActivity.class)
                        .putExtra("pageFrom", "otherShare")
                        .putExtra("filePath", filePath)
                        .putExtra("fileType", "public"), 1002);
            }
        });
        builder.setTitle("请选择文件存储位置");
        // The dialog can be dismissed, and it also offers an explicit cancel button that only
        // closes the menu.
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });

        // A new dialog is built and replaces fileDialog on every call.
        fileDialog = builder.create();
        fileDialog.show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled or failed return leaves this screen open so the user can pick another action;
        // any other request code is ignored.
        if ((requestCode==1002||requestCode==100)&&resultCode==RESULT_OK) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy skip unregistering when onCreate never reached the
        // registration.
        if (lbm!=null&&myReceiver!=null){
            lbm.unregisterReceiver(myReceiver);
        }
    }


    /**自定义广播*/
    public class MyReceiver extends BroadcastReceiver {

        /**接收广播**/
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            // The filter admits only this action, so every broadcast delivered here closes the
            // screen.
            if(action.equals("SYSSHARE_SUCCESS")){
                finish();
            }
        }

    }

}
