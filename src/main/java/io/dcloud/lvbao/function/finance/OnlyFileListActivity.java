/*
 * Shows a list of file attachments passed in through the launching Intent and lets the user
 * download each one into a local save folder. initView binds the views, reads the list, resolves
 * the save folder into download, and wires the adapter's download callback to LBFileUtil.downFile.
 * The download callbacks only post message codes to handlers, which toggles the loading view: code
 * 3 shows it with a downloading label and code 1 hides it.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnlyFileListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_file)
    ListView lvFile;

    /**
     * Holds the attachments read from the "fileList" Intent extra; it is replaced by an empty list
     * when the extra is absent, so the adapter always receives a list.
     */
    List<FileListBean> fileList=null;
    /**
     * Save folder passed to every download; set once in initView before any row can be tapped.
     */
    String download="";
    /**
     * Created while the activity is constructed on the main thread, so download callbacks reach
     * the loading view through messages on that thread instead of touching it directly. Codes
     * other than 1 and 3 are ignored.
     */
    Handler handlers=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){//下载完成

                loading.setVisibility(View.GONE);
            }else if(msg.what==3){
                // Code 3 arrives on every progress callback, so the text and visibility are set
                // again each time; repeating them changes nothing.
                loading.setText("下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };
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
        // Must run before any bound view is used below; until then titleBar, loading and lvFile
        // are null.
        ButterKnife.bind(this);
        fileList = (List<FileListBean>)getIntent().getSerializableExtra("fileList");

        //获取保存位置,用于下载文件用
        download= TUIKitConstants.getSavePath(OnlyFileListActivity.this);

        titleBar.setTitle("附件列表", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(fileList==null){
            fileList=new ArrayList<>();
        }
        FileListAdapter adapter=new FileListAdapter(OnlyFileListActivity.this,1,
                fileList, true);
        lvFile.setAdapter(adapter);
        adapter.setOnFileFileDownListener(new FileListAdapter.OnFileFileDownListener() {
            @Override
            public void fileDown(int position, FileListBean fileBean) {//下载
                // Each tap starts its own download of that row's URL under its file name into the
                // shared save folder, and every download drives the same loading view.
                LBFileUtil.downFile(OnlyFileListActivity.this, fileBean.getFileUrl(), fileBean.getFileName(),download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {//下载成功
                        // Hands completion to the main thread, where code 1 hides the loading
                        // view.
                        handlers.sendEmptyMessage(1);
                    }
                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {//下载进度
                        handlers.sendEmptyMessage(3);
                    }
                });
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    protected int initLayout() {
        return R.layout.activity_only_filelist;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
