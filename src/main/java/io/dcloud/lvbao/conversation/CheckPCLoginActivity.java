/*
 * Displays the "platform" extra and lets the user log the PC out. initView registers the
 * close-page receiver and wires the buttons. The logout button calls SocketIoUtil.appSetPCLogOut,
 * shows the loading view and starts a worker thread that executes run. Both the worker and the
 * receiver post to handler, so finish runs on the main thread and never on the worker. mflag and
 * mCount are shared between the button handler, the worker and onDestroy.
 */
package io.dcloud.lvbao.conversation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.view.Loading;

/**
 * Shows where the PC login came from and lets the user log that PC out. The page closes on a timer
 * tick after logout, or on the local "CLOSEPCLOGINPAGE" broadcast that SocketIoUtil sends.
 */
public class CheckPCLoginActivity extends Activity implements Runnable {

    ImageView img_pclogin_close;
    TextView tv_login_from;
    TextView btn_loginout_pc;
    Loading loading;
    String actionStatus = null;
    String platformStatus = null;

    private Thread mThread;
    private boolean mflag;
    private int mCount = 10;
    MyReceiver myReceiver = null;

    /**
     * Created as a field on the main thread, so the worker's messages are handled there; what 1
     * comes from the worker and what 2 from the broadcast, and both hide the loading view and
     * close the page.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
                finish();
            }else if (msg.what == 2) {
                loading.setVisibility(View.GONE);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pclogin);
        actionStatus = getIntent().getStringExtra("action");
        platformStatus = getIntent().getStringExtra("platform");
        initView();
    }

    protected void initView() {
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CLOSEPCLOGINPAGE");
        //注册
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, intentFilter);
        img_pclogin_close = findViewById(R.id.img_pclogin_close);
        tv_login_from = findViewById(R.id.tv_login_from);
        btn_loginout_pc = findViewById(R.id.btn_loginout_pc);
        loading = findViewById(R.id.loading);
        loading.setText("正在退出...");
        tv_login_from.setText(platformStatus + "");
        img_pclogin_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //子线程：等待一段时间后关闭页面
        mThread = new Thread(this);
        //退出PC端
        btn_loginout_pc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketIoUtil.appSetPCLogOut();
                loading.setVisibility(View.VISIBLE);
                // A Thread object can be started only once, so a finished thread is replaced with
                // a new one before start. While the worker is still running, another tap sets
                // mflag to false, which ends the loop after its current sleep; that sleep still
                // ends with a message that closes the page.
                if(!mThread.isAlive()){
                    //如果线程没有活动状态，设置标志位。并开启新线程
                    mflag = true;
                    //如果线程处于结束状态
                    if (mThread.getState() == Thread.State.TERMINATED) {
                        //重新创建
                        mThread = new Thread(CheckPCLoginActivity.this);
                        if(mCount == -1 ){
                            //初始值
                            mCount = 10;
                        }
                        mThread.start();
                    }else{
                        mThread.start();
                    }
                }else{
                    mflag = false;
                }
            }
        });
    }

    @Override
    public void run()
    {
        //当标志位为true并且mCount>=0
        while (mflag && mCount >= 0)
        {
            try
            {
                //线程睡眠
                Thread.sleep(5000);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }

                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = mCount;
                //通知ui线程，更新ui
                handler.sendMessage(msg);

        }
    }

    // 在该方法中，将线程的标志位设置成false，结束掉线程
    @Override protected void onDestroy()
    {
        super.onDestroy();
        // Clearing the flag ends the worker loop at its next check, and removing the receiver
        // registered in initView stops later broadcasts from reaching this destroyed page.
        mflag = false;
        if (myReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CLOSEPCLOGINPAGE")) {
                    // Posts what 2 to handler, sharing the close path that the worker uses.
                    handler.sendEmptyMessage(2);
            }
        }
    }
}
