/*
 * Shows the details of one seal-use file, picked by the "fileId" intent extra. Setup binds the
 * views, wires the back button and the history-list download callback, then posts to the detail
 * endpoint. The detail response fills the file fields, case fields, summary text and history list.
 * The create and regenerate buttons post fileId and the fileUrl taken from that response to the
 * summary endpoint, and the result replaces the shown content. Each request parses JSON into a
 * field in jsonAnalysis and applies it to views in callBack, while history downloads drive the
 * loading overlay through handlerLoad.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.HistoryListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.res.NewFileUrlRes;
import io.dcloud.lvbao.function.law.adapter.FileSealHistoryListAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FileSealInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_file_no)
    TextView tvFileNo;//文件编号
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;//更新时间
    @BindView(R.id.tv_update_user)
    TextView tvUpdateUser;//更新人

    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_file_type)
    TextView tvFileType;//文件类型
    @BindView(R.id.tv_file_name)
    TextView tvFileName;//文件名称

    @BindView(R.id.layout_file_info_view)
    LinearLayout layoutFileInfoView;//上半部分的view

    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;//案件编号
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;//案件案由
    @BindView(R.id.tv_case_phase)
    TextView tvCasePhase;//审理阶段
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;
    @BindView(R.id.layout_case_attorney)
    LinearLayout layoutCaseAttorney;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.tv_case_opparty)
    TextView tvCaseOPParty;
    @BindView(R.id.tv_case_otherparty)
    TextView tvCaseOtherparty;
    @BindView(R.id.layout_case_otherparty)
    LinearLayout layoutCaseOtherparty;

    @BindView(R.id.layout_case_info_view)
    LinearLayout layoutCaseInfoView;//第三部分的view


    @BindView(R.id.lv_file)
    MyListView lvFile;//历史文件的列表

    @BindView(R.id.layout_seal_info_view)
    LinearLayout layoutSealInfoView;//最下面盖章文件部分的view（总的）


    @BindView(R.id.tv_file_content)
    TextView tvFileContent;//文件内容

   @BindView(R.id.tv_restart_create)
    TextView tvRestartCreate;//重新生成 按钮
    @BindView(R.id.tv_create)
    TextView tvCreate;//开始生成按钮按钮


    @BindView(R.id.layout_file_content)
    LinearLayout layoutFileContent;//生成内容的布局区域

    @BindView(R.id.loading)
    Loading  loading;//加载dialog



    /**
     * Save directory from TUIKitConstants.getSavePath, set in initView and passed as the target
     * folder of every history download.
     */
    String download=null;
    /**
     * Set only in the detail callback, so it stays null until getFileInfo succeeds with a non-null
     * info; a summary request sent before then carries a null url.
     */
    private String fileUrl = null;
    private String fileId =null;
    /**
     * Detail response, written in getFileInfo's jsonAnalysis and read in its callBack;
     * newFileUrlRes below plays the same role for getFileSummary.
     */
    NewFileUrlRes fileBeanRes = null;
    NewFileUrlRes newFileUrlRes = null;
    /**
     * The same list instance is handed to the adapter in initView and again through setData, so
     * rows appended here are what the list shows.
     */
    List<HistoryListBean> historyList = new ArrayList<>();

    FileSealHistoryListAdapter fileSealHistoryListAdapter=null;



    /**
     * Message 1 clears the text and hides the overlay, message 2 shows it with the downloading
     * text, and any other what value is ignored; download callbacks post here rather than touching
     * the view themselves.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                //下载完成
                loading.setText(null);
                loading.setVisibility(View.GONE);
            }else if(msg.what == 2){
                // 下载中
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Binding must run first, since every later step here reads or writes bound views.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        download= TUIKitConstants.getSavePath(this);

        // When the extra is absent this stays null, and string concatenation in getFileInfo then
        // puts the text "null" into the request path.
        fileId = getIntent().getStringExtra("fileId");

        mTitleBar.setTitle("文件信息", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SaveSysLogUtils.saveUsedLog("文件信息", "用章文件信息", "打开用章文件信息");


        // 初始化适配器
        fileSealHistoryListAdapter = new FileSealHistoryListAdapter(this, 1,historyList);
        // The adapter shares historyList, so getFileInfo only has to append and call setData.
        lvFile.setAdapter(fileSealHistoryListAdapter);
        fileSealHistoryListAdapter.setOnFileDownListener(new FileSealHistoryListAdapter.OnFileDownListener() {
            @Override
            public void onDownFile(View view, int position,HistoryListBean bean) {

                // Each tap downloads that row's url under its file name into the download folder;
                // every progress report re-sends message 2 and success sends message 1 to hide the
                // overlay.
                LBFileUtil.downFile(context, bean.getFileUrl(),bean.getFileName(),download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        //下载成功
                        handlerLoad.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long totalSize, long total, float progress, long downLoadSpeed) {
                        //下载中
                        handlerLoad.sendEmptyMessage(2);
                    }
                });

            }
        });

        // Called last, so the adapter and all views exist before the response can arrive.
        getFileInfo();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_file_sealinfo;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tv_create, R.id.tv_restart_create})
    public void onViewClicked(View view) {
        // tv_create and tv_restart_create share one case by fall-through, so both buttons send the
        // same summary request; the call is gated by ButtonUtils.isFastDoubleClick.
        if (ButtonUtils.isFastDoubleClick()) {
            //防重复点击
            switch (view.getId()) {
                // 开始生成 或者 重新生成
                case R.id.tv_create:
                case R.id.tv_restart_create:

                    getFileSummary();
                    break;
            }
        }
    }



    /**
     * 获取文件内容  初始化文件内容
     *
     */
    public void getFileInfo() {
        // Overlay is shown before the request and hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        // fileId is part of the path and the body is an empty BaseReqObj.
        OkHttpUtils.post("document/fileInfo/detailForSign/"+fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljfileInfo","jsonAnalysis:"+json);
                // Only parses here; views are touched later in callBack.
                fileBeanRes = new Gson().fromJson(json, NewFileUrlRes.class);
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                // Nothing parsed means nothing to show; the overlay is already hidden by the line
                // above.
                if (fileBeanRes == null){
                    return;
                }
                // Code 0 is treated as success; any other code shows the server's msg as a toast
                // and leaves the views unchanged.
                if(fileBeanRes.getCode() == 0){
                    if (fileBeanRes.getInfo() != null){
                        fileUrl = fileBeanRes.getInfo().getFileUrl();

                        //显示的文件信息
                        tvFileNo.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getFileNo())?"--":fileBeanRes.getInfo().getFileNo());
                        // Every text field falls back to "--" when StringUtil.isEmpty holds; file
                        // size falls back to "--" only when it is exactly 0.
                        tvUpdateTime.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getLastModifyTime())?"--":fileBeanRes.getInfo().getLastModifyTime());
                        tvUpdateUser.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getLastModifyUserName())?"--":fileBeanRes.getInfo().getLastModifyUserName());
                        tvFileSize.setText(fileBeanRes.getInfo().getFileSize()==0?"--": FileUtils.getReadableFileSize(fileBeanRes.getInfo().getFileSize()));
                        tvFileType.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getFileTypeName())?"--":fileBeanRes.getInfo().getFileTypeName());
                        tvFileName.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getFileName())?"--":fileBeanRes.getInfo().getFileName());


                        tvCaseNo.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getCaseNo())?"--":fileBeanRes.getInfo().getCaseNo());
                        tvCaseReason.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getCaseReason())?"--":fileBeanRes.getInfo().getCaseReason());
                        tvCasePhase.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getCasePhaseNoName())?"--":fileBeanRes.getInfo().getCasePhaseNoName());

                        tvCaseParty.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getParty())?"--":fileBeanRes.getInfo().getParty());
                        tvCaseOPParty.setText(StringUtil.isEmpty(fileBeanRes.getInfo().getOppositeParty())?"--":fileBeanRes.getInfo().getOppositeParty());
                         // The third-party and attorney rows are only ever made visible here,
                         // never hidden, so with empty values they keep whatever visibility the
                         // layout gives them.
                         if (!StringUtil.isEmpty(fileBeanRes.getInfo().getThirdParty())) {
                             layoutCaseOtherparty.setVisibility(View.VISIBLE);
                             tvCaseOtherparty.setText( fileBeanRes.getInfo().getThirdParty() );
                         }
                        if (!StringUtil.isEmpty(fileBeanRes.getInfo().getPrincipal())) {
                            //代理人
                            layoutCaseAttorney.setVisibility(View.VISIBLE);
                            tvCaseAttorney.setText(fileBeanRes.getInfo().getPrincipal() );
                        }


                        //htmlurl为空，显示开始生成，否则显示重新生成
                        if(StringUtil.isEmpty(fileBeanRes.getInfo().getHtmlUrl())){
                            // An empty htmlUrl shows the create button and clears the content;
                            // otherwise the regenerate button shows and the htmlUrl text itself
                            // becomes the content, so exactly one of the two buttons is visible.
                            tvRestartCreate.setVisibility(View.GONE);
                            tvCreate.setVisibility(View.VISIBLE);
                            tvFileContent.setText("");
                        }else{
                            tvRestartCreate.setVisibility(View.VISIBLE);
                            tvCreate.setVisibility(View.GONE);
                            tvFileContent.setText(fileBeanRes.getInfo().getHtmlUrl());
                        }

                        //下方历史版本的列表
                        if (!StringUtil.isEmpty(fileBeanRes.getInfo().getChapterHistoryList())) {
                            // Appends to the existing list; setData below then refreshes the
                            // adapter even when nothing was added.
                            historyList.addAll(fileBeanRes.getInfo().getChapterHistoryList());

                        }
                        fileSealHistoryListAdapter.setData(historyList);

                    }
                }else{
                    ToastUtil.toastShortMessage(fileBeanRes.getMsg());
                }
            }
        });

    }


    /**
     * 获取文件内容
     *
     */
    public void getFileSummary() {
        loading.setVisibility(View.VISIBLE);
        // Sends the fileId from the intent together with fileUrl from the detail response.
        OkHttpUtils.post("document/fileInfo/getFileSummary", new FileAndBoxReq(0,fileId,fileUrl), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("c","jsonAnalysis:"+json);
                newFileUrlRes = new Gson().fromJson(json, NewFileUrlRes.class);
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                if (newFileUrlRes == null){
                    return;
                }
                if(newFileUrlRes.getCode() == 0){
                    //内容为空，显示开始生成，否则显示重新生成
                    if(StringUtil.isEmpty(newFileUrlRes.getContent())){
                        // Same button toggle as the detail callback, but keyed on getContent: an
                        // empty result switches back to the create button and clears the text.
                        tvRestartCreate.setVisibility(View.GONE);
                        tvCreate.setVisibility(View.VISIBLE);
                        tvFileContent.setText("");
                    }else{
                        tvRestartCreate.setVisibility(View.VISIBLE);
                        tvCreate.setVisibility(View.GONE);
                        tvFileContent.setText(newFileUrlRes.getContent());
                    }



                }else{
                    // On failure the previous content and button state stay as they were.
                    ToastUtil.toastShortMessage(newFileUrlRes.getMsg());
                }
            }
        });

    }

    /**
     * Only delegates; this screen handles no result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
