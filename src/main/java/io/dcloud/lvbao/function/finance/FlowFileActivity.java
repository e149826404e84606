/*
 * Shows a list of files handed in by the launching intent in a window pinned to the bottom of the
 * screen, and lets each row start a download. onCreate sets the layout, then initView binds the
 * views, reads the list, builds the adapter and connects its download callback to
 * LBFileUtil.downFile. The download callbacks post message codes to the handler, which shows or
 * hides the Loading view on the main thread. Both buttons close the screen.
 */
package io.dcloud.lvbao.function.finance;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FlowFileActivity extends Activity {

    @BindView(R.id.btn_neg)
    TextView btnNeg;
    @BindView(R.id.btn_pos)
    TextView btnPos;
    @BindView(R.id.lv_file)
    ListView lvFile;

    @BindView(R.id.load)
    Loading load;
    List<FileListBean> fileList = null;
    FileListAdapter fileAdapter = null;

    String download = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because ButterKnife.bind looks the bound views
        // up in the window and fails on any that are missing.
        setContentView(R.layout.activity_flow_file);

        initView();

        //窗口贴底显示
        getWindow().setGravity(Gravity.BOTTOM);
        //宽度占满屏幕
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    protected void initView(){
        ButterKnife.bind(FlowFileActivity.this);

        // The list arrives as a Serializable extra under the key fileList; without that extra the
        // cast yields null and the adapter is given null.
        fileList = (List<FileListBean>) getIntent().getSerializableExtra("fileList");

        // Every download started from this screen is written into this one folder, read once when
        // the view is set up.
        download = TUIKitConstants.getSavePath(FlowFileActivity.this);

        fileAdapter = new FileListAdapter(FlowFileActivity.this, 1, fileList, true);
        lvFile.setAdapter(fileAdapter);
        //绑定下载监听
        fileAdapter.setOnFileFileDownListener(new FileListAdapter.OnFileFileDownListener() {
            @Override
            public void fileDown(int pos, FileListBean data) {
                LBFileUtil.downFile(FlowFileActivity.this, data.getFileUrl(), data.getFileName(), download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        // Both callbacks post message codes instead of touching views, so the view
                        // work runs in handleMessage on the thread that built the handler, which
                        // is the main thread for an activity field.
                        handlers.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // Posted on every progress report, so the Loading view is shown again with
                        // its text for each report until the success message hides it.
                        handlers.sendEmptyMessage(3);
                    }
                });
            }
        });
    }

    Handler handlers = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 means the download finished and code 3 means it is running; any other code
            // changes nothing.
            if (msg.what == 1){
                load.setVisibility(View.GONE);
            } else if (msg.what == 3){
                load.setText("下载中...");
                load.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick({R.id.btn_neg, R.id.btn_pos})
    public void onViewClicked(View view) {
        // Both buttons only finish the activity, and only when ButtonUtils.isFastDoubleClick()
        // returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_neg:
                    finish();
                    break;
                case R.id.btn_pos:
                    finish();
                    break;
            }
        }
    }
}
