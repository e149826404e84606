/*
 * Shows the AI risk details of a single file passed in through the Intent, using a one-row list.
 * initView binds the views, builds the one-element list, registers a local broadcast receiver and
 * sets up the title bar and the RecyclerView. onDestroy unregisters that receiver.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAiDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * lbm is used both to register and to unregister myReceiver; onDestroy depends on both being
     * set in initView.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    FileListBean fileBean = null;

    List<FileListBean> fileList = new ArrayList<>();

    FileListAiCompileAdapter fileListAiCompileAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is touched, or those fields are still null.
        ButterKnife.bind(this);

        // The bean arrives as a Serializable extra under "fileBean" and is cast directly to
        // FileListBean.
        fileBean = (FileListBean) getIntent().getSerializableExtra("fileBean");

        fileList.clear();
        // The list always holds exactly this one bean, so the adapter shows a single row.
        fileList.add(fileBean);

        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_LIST");
        intentFilter.addAction("KERNEL_MAIN_TAB_LIST");
        // The receiver is registered with LocalBroadcastManager, so it only receives broadcasts
        // sent inside this app process.
        lbm.registerReceiver(myReceiver, intentFilter);

        titleBar.setTitle("AI风险详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ryFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets the one-element list, this activity as context, and the mode value 1.
        fileListAiCompileAdapter = new FileListAiCompileAdapter(fileList, this, 1);
        ryFile.setAdapter(fileListAiCompileAdapter);

        // Records a usage log entry each time the screen is set up.
        SaveSysLogUtils.saveUsedLog("批办详情","批办详情","打开批办详情");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("KERNEL_MAIN_TAB_LIST")) {

            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering pairs with the registration in initView. The null check skips this if
        // initView never created the receiver.
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_approval_ai_des;
    }
}
