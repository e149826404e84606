/*
 * Lets the user pick one or more template files from a list passed in the Intent, asks the server
 * to produce documents from them, and returns the produced files to the caller. initView reads the
 * extras and prepares a request. It also wires the adapter's selection callback, which toggles
 * each item's choose flag and keeps chooseFileList in step with the count shown in the right
 * title. Tapping the right title starts one of two POSTs, depending on whether a caseId was
 * passed. Both parse the reply into docBatchRes and pass its file list to setpData, which builds
 * FileListBean results and finishes with RESULT_OK.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.adapter.ModeFileListAdapter;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.GenerateDocBatchReq;
import io.dcloud.lvbao.function.law.entity.res.GenerateDocBatchRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.CustomLinearLayoutManager;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModeFileListActivity extends BaseActivity {
    TitleBarLayout tit_bar;
    RecyclerView lv_file;

    CustomLinearLayoutManager mManager;
    ModeFileListAdapter modeFileListAdapter = null;
    /**
     * Replaced in initView by the list passed under "modeFileList", and given to the adapter that
     * draws the rows.
     */
    List<TeamFileBean> dataList = new ArrayList<>();
    /**
     * Selected templates in the order they were picked. Its size is what the right title shows.
     */
    List<TeamFileBean> chooseFileList = new ArrayList<>();
    Loading loading;
    String subType = "";
    /**
     * Shared by both request callbacks: jsonAnalysis stores the parsed reply here and callBack
     * reads it.
     */
    GenerateDocBatchRes docBatchRes = null;
    /**
     * Filled by setpData and sent back under "chooseFileList". It is not cleared between calls.
     */
    List<FileListBean> returnFileList = new ArrayList<>();
    FileListBean fileListBean = null;
    String taskDetailId = "";
    String caseId = "";
    String caseClass = "";
    String caseType = "";
    String fileTypeDefault = "";
    //无案号
    List<TeamFileBean> notCaseIdFileList = new ArrayList<>();
    /**
     * Built once in initView with the user, company and default file type. useMould adds the
     * template list before each request without a case id.
     */
    AddCaseReq addCaseReq = null;
    /**
     * Read from the Intent and returned unchanged, so the caller can tell which of its entries the
     * result belongs to.
     */
    int postion = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_modefile_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Unchecked cast: the caller must put a serializable list of TeamFileBean under this key.
        // getSerializableExtra returns null when the key is absent.
        dataList = (List<TeamFileBean>) getIntent().getSerializableExtra("modeFileList");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        // Defaults to 0 when the caller passed no position.
        postion = getIntent().getIntExtra("postion", 0);
        fileTypeDefault = getIntent().getStringExtra("fileTypeDefault");
        tit_bar = findViewById(R.id.tit_bar);
        lv_file = findViewById(R.id.lv_file);
        loading = findViewById(R.id.loading);
        tit_bar.setTitle("选择模板", ITitleBarLayout.POSITION.MIDDLE);
        // The right title doubles as the confirm button. The selection callback rewrites it with a
        // count.
        tit_bar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        tit_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addCaseReq = new AddCaseReq();
        addCaseReq.setUserId(H5Util.getCurUserId());
        addCaseReq.setCompanyId(H5Util.getCompanyId());
        addCaseReq.setTaskDetailId(taskDetailId);
        addCaseReq.setFileType(fileTypeDefault);

        mManager = new CustomLinearLayoutManager(this);
        lv_file.setLayoutManager(mManager);
        lv_file.setFocusableInTouchMode(false);
        modeFileListAdapter = new ModeFileListAdapter(dataList, this);
        lv_file.setAdapter(modeFileListAdapter);

        modeFileListAdapter.setOnSelectClickListener(new ModeFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, TeamFileBean itemsBean) {
                // Example: picking A and then B makes the title read "确定(2)". Picking A again
                // removes it and shows "确定(1)", and at zero selected items the title goes back to
                // plain "确定".
                if (itemsBean.isChoose()) {//已选择
                    itemsBean.setChoose(false);
                    if (chooseFileList != null && chooseFileList.size() > 0) {
                        for (int k = 0; k < chooseFileList.size(); k++) {
                            // Matching is by fileId, not by reference, and only the first match is
                            // removed. The tapped item's fileId must be non-null or equals will
                            // throw.
                            if (itemsBean.getFileId().equals(chooseFileList.get(k).getFileId())) {
                                chooseFileList.remove(k);//取消选择
                                break;
                            }
                        }
                    }
                    tit_bar.setTitle("确定" + (StringUtil.isEmpty(chooseFileList) ? "" : ("(" + chooseFileList.size() + ")")),
                            ITitleBarLayout.POSITION.RIGHT);
                } else {
                    itemsBean.setChoose(true);
                    chooseFileList.add(itemsBean);
                    tit_bar.setTitle("确定" + (StringUtil.isEmpty(chooseFileList) ? "" : ("(" + chooseFileList.size() + ")")),
                            ITitleBarLayout.POSITION.RIGHT);
                }
                // The whole list is redrawn so the row's choose state shows the flag just changed.
                modeFileListAdapter.notifyDataSetChanged();
            }
        });

        tit_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent until at least one template is chosen.
                if (StringUtil.isEmpty(chooseFileList)) {
                    ToastUtil.toastLongMessage("请选择模板文件");
                    return;
                }
                // caseId comes straight from the Intent and may be null when no extra was passed.
                // With no case, the without-case endpoint is used.
                if (StringUtil.isEmpty(caseId)) {
                    useMould();
                } else {
                    useMouldCaseId();
                }

            }
        });
    }

    /**
     * 有案号使用模板
     */
    public void useMouldCaseId() {
        // The overlay stays up until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText("模板生成...");
        // Fills each selected bean in place with its title as the file name, plus the case, file
        // type and current user. The beans themselves are then sent.
        for (int i = 0; i < chooseFileList.size(); i++) {
            chooseFileList.get(i).setFileName(chooseFileList.get(i).getFileTitle());
            chooseFileList.get(i).setCaseId(caseId);
            chooseFileList.get(i).setTaskDetailId(taskDetailId);
            chooseFileList.get(i).setFileType(fileTypeDefault);
            chooseFileList.get(i).setCreateUser(H5Util.getCurUserId());
            chooseFileList.get(i).setCreateUserName(H5Util.getCurUserNick());
        }
        OkHttpUtils.post("document/fileInfo/generateDocBatch", new GenerateDocBatchReq(true, null, null, chooseFileList),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsavefile111", "jsonStr:" + jsonStr);
                        docBatchRes = new Gson().fromJson(jsonStr, GenerateDocBatchRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        // With no parsed reply, the overlay is closed and nothing else happens.
                        if (docBatchRes == null) {
                            return;
                        }
                        // A code of 0 is treated as success. Any other code shows the server's
                        // message and leaves the screen open.
                        if (docBatchRes.getCode() == 0) {
                            setpData(docBatchRes.getFileList());
                        } else {
                            ToastUtil.toastLongMessage(docBatchRes.getMsg());
                        }

                    }
                });

    }

    public void useMould() {
        // The list is cleared so that repeated confirms do not send earlier templates again.
        notCaseIdFileList.clear();
        for (int i = 0; i < chooseFileList.size(); i++) {
            // Only the title, template id and suffix are copied into fresh beans for this
            // endpoint.
            notCaseIdFileList.add(new TeamFileBean(chooseFileList.get(i).getFileTitle(),
                    chooseFileList.get(i).getFileTempId(),
                    chooseFileList.get(i).getSuffix()));

        }
        addCaseReq.setTempFileList(notCaseIdFileList);

        loading.setVisibility(View.VISIBLE);
        loading.setText("模板生成...");
        OkHttpUtils.post("document/fileInfo/contract/withoutCaseId", addCaseReq,

                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsavefile222", "jsonStr:" + jsonStr);
                        docBatchRes = new Gson().fromJson(jsonStr, GenerateDocBatchRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (docBatchRes == null) {
                            return;
                        }
                        if (docBatchRes.getCode() == 0) {
                            setpData(docBatchRes.getFileList());
                        } else {
                            ToastUtil.toastLongMessage(docBatchRes.getMsg());
                        }

                    }
                });

    }

    private void setpData(List<TeamFileBean> fileList) {
        // An empty or absent list shows a failure toast and keeps the activity open, so the user
        // can retry.
        if (StringUtil.isEmpty(fileList)) {
            ToastUtil.toastLongMessage("模板生成失败！");
            return;
        }
        for (int i = 0; i < fileList.size(); i++) {
            // Each server file becomes a new FileListBean. url and fileUrl both take fileUrl,
            // label and fileName both take fileName, and id takes businessFileId. The remaining
            // flags and strings are fixed values set the same for every file.
            fileListBean = new FileListBean();
            fileListBean.setCaseId(caseId);
            fileListBean.setBizType(fileList.get(i).getBizType());
            fileListBean.setUrl(fileList.get(i).getFileUrl());
            fileListBean.setFileUrl(fileList.get(i).getFileUrl());
            fileListBean.setSuffix(fileList.get(i).getSuffix());
            fileListBean.setId(fileList.get(i).getBusinessFileId());
            fileListBean.setLabel(fileList.get(i).getFileName());
            fileListBean.setFileName(fileList.get(i).getFileName());
            fileListBean.setFileId(fileList.get(i).getFileId());
            fileListBean.setCreateUser(fileList.get(i).getCreateUser());
            fileListBean.setCreateUserName(fileList.get(i).getCreateUserName());
            fileListBean.setHeadUrl(fileList.get(i).getHeadUrl());
            fileListBean.setFileId(fileList.get(i).getFileId());
            fileListBean.setUpdOrDel(true);
            fileListBean.setSignFlag(true);
            fileListBean.setSignStatus("1");
            // Every entry gets the time at which the result is built, not a time from the server.
            fileListBean.setTime(DateUtil.getDataTimes());
            fileListBean.setValue("4");
            fileListBean.setFileType(fileList.get(i).getFileType());
            fileListBean.setFileTypeName(fileList.get(i).getFileTypeName());
            returnFileList.add(fileListBean);
            // Joins the file types with commas. For example, types "A" and "B" give "A,B".
            if (i == 0) {
                subType = fileList.get(i).getFileType();
            } else {
                subType = subType + "," + fileList.get(i).getFileType();
            }
        }
        // The result list is cast to Serializable for the extra, so every FileListBean in it must
        // be serializable too.
        setResult(RESULT_OK, new Intent()
                .putExtra("postion", postion)
                .putExtra("chooseFileList", (Serializable) returnFileList)
        );
        // Finishing right after setResult hands the list and position back to the caller.
        finish();
    }


}
