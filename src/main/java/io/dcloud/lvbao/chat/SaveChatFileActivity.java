/*
 * Lets the user save a chat file: a bottom menu picks the destination, and
 * SaveChatFilePlaceActivity is opened in turn to pick a case, a case phase and a task. The user
 * then confirms. Confirming downloads the file from the intent's URL into the local save path. For
 * the phone destination that ends the flow; otherwise the file is uploaded and the returned URL is
 * posted with the chosen case, phase and task ids. The click handler, onActivityResult and the
 * network callbacks all read and reset the same selection fields, so each step relies on the
 * earlier ones having filled them.
 */
package io.dcloud.lvbao.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.SaveChatFileReq;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class SaveChatFileActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_save_place)
    LinearLayout layoutSavePlace;
    @BindView(R.id.tv_save_place)
    TextView tvSavePlace;
    @BindView(R.id.layout_casename)
    LinearLayout layoutCasename;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.layout_case_phase)
    LinearLayout layoutCasePhase;
    @BindView(R.id.tv_case_phase)
    TextView tvCasePhase;
    @BindView(R.id.layout_case_task)
    LinearLayout layoutCaseTask;
    @BindView(R.id.tv_case_task)
    TextView tvCaseTask;
    @BindView(R.id.tv_btn_sure)
    TextView tvBtnSure;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Filled by saveFile's jsonAnalysis and read by its callBack to choose between the success and
     * failure toasts.
     */
    BaseResult baseRes = null;

    String flag="";
    String caseId="";
    String phaseId="";
    String taskDetailId="";
    /**
     * Destination code as set by showFileDialog: "0" phone file directory, "1" network-disk chat
     * files, "2" my cases. It starts at "1", so confirming without opening the menu uploads the
     * file and asks for no case.
     */
    String downloadTo="1";
    String fileName="";
    /**
     * URL returned by the upload and sent in the save request; docUrl, not this field, holds the
     * source address from the intent's "fileUrl" extra.
     */
    String fileUrl="";
    UploadRes uploadRes=null;
    String docUrl="";

    private String download = null;
    /**
     * Kept in a field so the menu listeners, which only run after create() has assigned it, can
     * cancel the dialog.
     */
    ButtomMuneDialog fileDialog = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_save_chatfile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fileName names both the downloaded file and the saved record; an empty docUrl is refused
        // later in initDoc with a toast.
        fileName = getIntent().getStringExtra("fileName");
        docUrl = getIntent().getStringExtra("fileUrl");
        initView();
    }

    @Override
    public void initView() {
        // Must run first: it fills titleBar and the other bound fields and connects onViewClicked,
        // and the title setup below needs titleBar.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        titleBar.getMiddleTitle().setText("文件保存");

        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Phase needs the caseId returned for request 112, and task needs the phaseId returned for
     * 113. Each picker is SaveChatFilePlaceActivity with its own pageFrom value and request code,
     * so onActivityResult can tell the replies apart.
     */
    @OnClick({R.id.tv_btn_sure, R.id.layout_case_phase, R.id.layout_save_place, R.id.layout_casename, R.id.layout_case_task})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_save_place:
                showFileDialog();
                break;
            case R.id.layout_casename:
                intent = new Intent(this, SaveChatFilePlaceActivity.class);
                intent.putExtra("pageFrom", "2");
                startActivityForResult(intent, 112);
                break;
            case R.id.layout_case_phase:
                if (StringUtil.isEmpty(caseId)) {
                    ToastUtil.toastLongMessage("请先选择案件");
                    return;
                }
                intent = new Intent(this, SaveChatFilePlaceActivity.class);
                intent.putExtra("pageFrom", "4");
                intent.putExtra("caseId", caseId);
                startActivityForResult(intent, 113);
                break;
            case R.id.layout_case_task:
                if (StringUtil.isEmpty(phaseId)) {
                    ToastUtil.toastLongMessage("请先选择案件阶段");
                    return;
                }
                intent = new Intent(this, SaveChatFilePlaceActivity.class);
                intent.putExtra("pageFrom", "5");
                intent.putExtra("flowTaskId", phaseId);
                startActivityForResult(intent, 114);
                break;
            case R.id.tv_btn_sure:
                // The case row is shown for destination "2" and hidden when "0" or "1" is chosen,
                // so the case check applies only while that row is visible.
                if (layoutCasename.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvBundleCase.getText()) || StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastShortMessage("请选择案件名称");
                        return;
                    }
                }
                initDoc();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 returns a destination code and label; any code other than "2" clears caseId
        // and hides the case row, as the menu options in showFileDialog do.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            downloadTo = data.getStringExtra("chooseValue");
            if (downloadTo.equals("2")) {
                layoutCasename.setVisibility(View.VISIBLE);
            } else {
                caseId = "";
                layoutCasename.setVisibility(View.GONE);
            }
            tvSavePlace.setText(data.getStringExtra("chooseName"));
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            // A new case makes earlier picks invalid, so phase and task are cleared and only the
            // phase row stays shown. Example: with case A, phase P and task T chosen, picking case
            // B leaves caseId B, with phaseId and taskDetailId null.
            caseId = data.getStringExtra("caseId");
            tvBundleCase.setText(data.getStringExtra("caseNoAndReason"));
            if (!StringUtil.isEmpty(data.getStringExtra("party"))) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(data.getStringExtra("party"));
            } else {
                tvCaseParty.setVisibility(View.GONE);
            }
            layoutCasePhase.setVisibility(View.VISIBLE);
            layoutCaseTask.setVisibility(View.GONE);
            phaseId = null;
            tvCasePhase.setText(null);
            taskDetailId = null;
            tvCaseTask.setText(null);
        } else if (requestCode == 113 && resultCode == RESULT_OK) {
            // A new phase shows the task row and drops the previous task, since the task picker is
            // opened with this phaseId.
            layoutCaseTask.setVisibility(View.VISIBLE);
            phaseId = data.getStringExtra("chooseId");
            tvCasePhase.setText(data.getStringExtra("chooseName"));
            taskDetailId = null;
            tvCaseTask.setText(null);
        } else if (requestCode == 114 && resultCode == RESULT_OK) {
            taskDetailId = data.getStringExtra("chooseId");
            tvCaseTask.setText(data.getStringExtra("chooseName"));
        }
    }

    /**
     * 下载文件，保存到手机以外的位置时再上传
     */
    private void initDoc() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("下载中...");
        if(!StringUtil.isEmpty(docUrl)) {
            LBFileUtil.downFile(this, docUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                @Override
                public void downSuccess(File file, Call call, Response response) {
                    // Destination "0" keeps only the local copy, so the screen closes without any
                    // server call; any other code continues to the upload.
                    if (downloadTo.equals("0")) {
                        loading.setVisibility(View.GONE);
                        finish();
                    } else {
                        upLoadFile(file);
                    }
                }

                @Override
                public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                    loading.setVisibility(View.GONE);
                }
            });
        }else{
            ToastUtil.toastLongMessage("文件地址有误！");
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * 上传文件
     */
    public void upLoadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("保存中...");
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljfileUrl", "jsonStr:" + jsonStr);
                // The literal string "fail" in place of JSON marks a failed upload. uploadRes is
                // then cleared.
                if(jsonStr.equals("fail")){
                    uploadRes = null;
                    ToastUtil.toastShortMessage("上传失败！");
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // uploadRes is null when the body was "fail" or no response has been parsed. Code
                // 0 stores the returned URL in fileUrl before saveFile reads it.
                if (uploadRes == null) {
                    loading.setVisibility(View.GONE);
                    return;
                }
                if (uploadRes.code == 0) {
                    Log.i("tljfileUrl", "fileUrl:" + uploadRes.fileUrl);
                    fileUrl = uploadRes.fileUrl;
                    saveFile();
                } else {
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastShortMessage("上传失败！");
                }
            }
        });
    }

    /**
     * 文件保存接口
     */
    public void saveFile() {
        // Built from the current fields: for destinations "0" and "1" caseId is "". phaseId and
        // taskDetailId are "" if never picked, or null after a new case cleared them.
        SaveChatFileReq req = new SaveChatFileReq(caseId, phaseId, taskDetailId, H5Util.getCompanyId(), downloadTo, fileName, fileUrl, H5Util.getCurUserId());
        OkHttpUtils.post("document/fileInfo/downloadV", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseRes == null) {
                    loading.setVisibility(View.GONE);
                    return;
                }
                // Only code 0 closes the screen; any other code leaves it open with a failure
                // toast, so the user can confirm again.
                if (baseRes.getCode() == 0) {
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastShortMessage("保存成功！");
                    finish();
                } else {
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastShortMessage("保存失败！");
                }
            }
        });
    }

    /**
     * 选择要存储的文件夹
     */
    public void showFileDialog() {
        // The first two options clear caseId and hide the case row, so no stale case goes out with
        // them. "My cases" shows the row but keeps any caseId already chosen.
        ButtomMuneDialog.Builder mBuilder = new ButtomMuneDialog.Builder(this);
        mBuilder.addMenu("手机文件目录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                downloadTo = "0";
                caseId = "";
                layoutCasename.setVisibility(View.GONE);
                tvSavePlace.setText("手机文件目录");
            }
        });
        mBuilder.addMenu("网盘--聊天文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                downloadTo = "1";
                caseId = "";
                layoutCasename.setVisibility(View.GONE);
                tvSavePlace.setText("网盘--聊天文件");
            }
        });
        mBuilder.addMenu("我的案件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                downloadTo = "2";
                layoutCasename.setVisibility(View.VISIBLE);
                tvSavePlace.setText("我的案件");
            }
        });
        mBuilder.setTitle("请选择文件存储位置");
        mBuilder.setCanCancel(true);
        mBuilder.setShadow(true);
        mBuilder.setCancelText("取消");
        mBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileDialog.cancel();
            }
        });
        // Assigned before show(), so every menu and cancel listener finds this dialog in
        // fileDialog when it runs.
        fileDialog = mBuilder.create();
        fileDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
