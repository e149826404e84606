package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptFileAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileForFinishCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewFinishCaseActivitys extends BaseActivity {

    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;
    CaseFileForFinishCaseRes caseFileRes = null;
    LawManuScriptFileAdapter menuAdapter = null;
    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();
    boolean isCompile = false;
    //自定义系统审批流
    CaseSystemCompilRes caseSystemCompilRes = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    //获取列表参数
    String caseId = "";
    String caseClass = "";
    String caseType = "";
    String caseStatus = "";
    String flowApprovalId = "";
    String assignTeam = "";
    //时间选择
    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker caseCustomPicker = null;
    List<String> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    SysDictionaryRes sysDictionaryRes = null;
    String fileId = "";
    String filePath = "";
    String fileName = "";
    String suffix = "";
    String fileSize = "";
    String businessFileId = "";
    UploadRes uploadRes = null;
    File file;
    FileListAdapter fileAdapter;
    List<FileListBean> fileList;
    int finishCaseFileGroupPos;
    Boolean isFinalCase;
    boolean isNewFinish;
    List<FileListBean> newFinishFileList;
    List<FinishCaseFileAdapter> fileAdapterList;
    List<FileListBean> judicialFileList;
    int fileFlag;
    FileListBean fileListBean;
    CompanyFileListAdapter documentFileAdapter;
    String pageFrom;

    public void getLawAllFile(){
        OkHttpUtils.get("document/fileCatalog/html?userId="+H5Util.getCurUserId()+"&caseId="+caseId+"&caseClass="+
                caseClass+"&appFlag=true&evidenceNewest=true&newestFlag=true&groupType=3&alternativeFlag=true&isDrag=true",
                new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistall", "jsonStr:" + jsonStr);
                caseFileRes = new Gson().fromJson(jsonStr, CaseFileForFinishCaseRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Loading is hidden before any check, so it clears even when the response could
                // not be parsed.
                loading.setVisibility(View.GONE);
                if (caseFileRes == null) {
                    return;
                }
                if (caseFileRes.getCode() == 0) {
                    //获取案件状态
                    if(caseFileRes.getCaseInfo() != null){
                        // The litigation status is used only for case class "1". For any other
                        // class, or when litigation info is absent, the non-litigation status
                        // takes precedence over the adviser one.
                        if(caseClass.equals("1") && caseFileRes.getCaseInfo().getLitigation() != null){
                            caseStatus = caseFileRes.getCaseInfo().getLitigation().getCaseStatus();
                        }else if(caseFileRes.getCaseInfo().getNonLitigation() != null){
                            caseStatus = caseFileRes.getCaseInfo().getNonLitigation().getCaseStatus();
                        }else if(caseFileRes.getCaseInfo().getAdviserPojo() != null){
                            caseStatus = caseFileRes.getCaseInfo().getAdviserPojo().getCaseStatus();
                        }
                    }
                    if (caseFileRes != null) {
                        // An empty catalog returns before the clear, so the menu keeps its
                        // previous entries.
                        if(caseFileRes == null || StringUtil.isEmpty(caseFileRes.getCatalogList())){
                            return;
                        }
                        listMenu.clear();
                        if(!StringUtil.isEmpty(caseFileRes.getCatalogList())){
                            setCaseFileData(caseFileRes.getCatalogList(),0,0);
                        }
                        menuAdapter.setData(listMenu);
                    }
                } else {
                    ToastUtil.toastShortMessage(caseFileRes.getMsg());
                }
            }
        });
    }

    public void getSystemCaseCompile(){
        CaseSystemCompilReq req = null;
        // The business type joins "l" (case class "1") or "n" (any other class) with caseType, so
        // class "1" and type "2" give "l2". Each pageFrom flag in AddCaseReq is true only for its
        // matching page and null otherwise, never false.
        req = new CaseSystemCompilReq(caseId, H5Util.getCompanyId(),
                assignTeam,(caseClass.equals("1")?"l":"n") + caseType,6,
                H5Util.getCurUserId(),
                new AddCaseReq((!StringUtil.isEmpty(pageFrom) && pageFrom.equals("secureEntrust"))?true:null,
                        isFinalCase,(!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseCancelled")))?true:null));
        OkHttpUtils.post("flow/set/file",req,new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseSystemCompilRes == null) {
                    return;
                }
                // The list is cleared before the code is checked. An error response therefore
                // empties it, while the member view keeps what it last showed.
                compileBeanList.clear();
                if(caseSystemCompilRes.getCode() == 0){
                    if(!StringUtil.isEmpty(caseSystemCompilRes.getData())){
                        // The approval id comes from the first returned node only.
                        flowApprovalId = caseSystemCompilRes.getData().get(0).getFlowApprovalId();
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false,compileBeanList,false,false);
                    }else {
                        // When no flow is configured, a team flag of "1" lets the user add
                        // approvers by hand. Otherwise a dialog offers a retry or leaves the page.
                        if(!StringUtil.isEmpty(H5Util.getTeamFlag()) && H5Util.getTeamFlag().equals("1")){
                            viewCompileMember.addCompileMemberIcon(true,1,null,true,false);
                        }else {
                            showFinishCompileDialog();
                        }
                    }
                }else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                }
            }
        });

    }

    public void showFinishCompileDialog(){
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("未获取到结案审批流，请先在PC设置")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry repeats the whole request, so an empty result shows this dialog
                        // again.
                        getSystemCaseCompile();
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    private void initTimerPicker(int flag,int pos) {
        String beginTime = "1950-01-01 00:00";
        String endTime = "2100-12-31 23:59";
        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The flag picks the target field: 1 for finish time, 2 for judgement time, 3 for
                // remove-entrust time. Any other value discards the selection. Only times from
                // 1950-01-01 00:00 to 2100-12-31 23:59 can be picked.
                if(flag == 1){
                    tvFinishTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }else if(flag == 2){
                    tvJudgementTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }else if(flag == 3){
                    tvRemoveEntrustTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }

            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    //获取判决下拉列表
    private void getJudgementType(int flag) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0015",
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljaaa", "jsonStr:" + jsonStr);
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        if (sysDictionaryRes.getCode() == 0) {
                            keyList.clear();
                            valueList.clear();
                            // An empty dictionary leaves both lists empty and shows no picker.
                            if(!StringUtil.isEmpty(sysDictionaryRes.getList())){
                                for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                    keyList.add(sysDictionaryRes.getList().get(i).getDicKey());
                                    valueList.add(sysDictionaryRes.getList().get(i).getDicValue());
                                }
                                // keyList and valueList stay index-aligned with the dictionary
                                // entries. The picker opens only for flag 1; other flags just
                                // refresh the lists.
                                if(flag == 1){
                                    initCustomPicker();
                                    caseCustomPicker.show("判决","");
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 选择文件
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chosen file comes back as an activity result under request code 111.
        startActivityForResult(intent, 111);
    }

    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            // A result without data or without a URI uploads nothing.
            if (result.getData() != null) {
                Uri fileUri = result.getData().getData();
                if (fileUri != null) {
                    uploadFile(fileUri);
                }
            }
        });
    }

    private void uploadFile(Uri uri) {
        if (uri == null) {
            return;
        }

        if (!StringUtil.isEmpty(uri.getPath())) {
            file = new File(FileUtilUriToPath.getFileAbsolutePath(this, uri));
        } else {
            file = new File(FileUtilUriToPath.getFileAbsolutePath(this, uri));
        }
        toUpLoadFile(file);
    }

    /**
     * 上传文件
     */
    public void toUpLoadFile(File file) {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_do));
        }

        // Inside the callback, file is this method's parameter, which shadows the field, so each
        // name and suffix comes from the file of this same upload.
        OkHttpUtils.uploadFile("file/upload",
                file, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                       uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (uploadRes == null) {
                            return;
                        }
                        if (uploadRes.code == 0) {
                            Log.i("tljGroupPos", isNewFinish+"===="+finishCaseFileGroupPos+"===="+ fileFlag);
                            // An upload is routed by isNewFinish first, and fileFlag is read only
                            // when isNewFinish is false. finishCaseFileGroupPos must be a valid
                            // index into both newFinishFileList and fileAdapterList, which are
                            // kept in the same order.
                            if(isNewFinish){
                                // A group with no child list yet gets a new list holding this
                                // file. Otherwise the file is appended, so repeated uploads to one
                                // group add up.
                                if(newFinishFileList.get(finishCaseFileGroupPos).getFileList() == null){
                                    List<FileListBean> childFileList = new ArrayList<>();
                                    childFileList.add(new FileListBean(uploadRes.businessFileId, uploadRes.fileId, file.getName(),
                                            file.getName().substring(file.getName().lastIndexOf(".")+1), uploadRes.fileSize + "",
                                            uploadRes.fileUrl,finishCaseFileGroupPos, "1"));
                                    newFinishFileList.get(finishCaseFileGroupPos).setFileList(childFileList);
                                }else {
                                    newFinishFileList.get(finishCaseFileGroupPos).getFileList().add(new FileListBean(uploadRes.businessFileId, uploadRes.fileId, file.getName(),
                                            file.getName().substring(file.getName().lastIndexOf(".")+1), uploadRes.fileSize + "",
                                            uploadRes.fileUrl,finishCaseFileGroupPos, "1"));
                                }
                                fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                            }else if(fileFlag == 0){
                                // Flag 0 overwrites the page fields with this upload's details,
                                // replacing any earlier single file, and then saves it.
                                filePath = uploadRes.fileUrl;
                                fileId = uploadRes.fileId;
                                fileName = file.getName();
                                // The suffix is the text after the last dot. "report.pdf" gives
                                // "pdf" and "a.tar.gz" gives "gz". A name with no dot gives the
                                // whole name, because lastIndexOf returns -1 and the substring
                                // then starts at 0.
                                suffix = file.getName().substring(file.getName().lastIndexOf(".")+1);
                                fileSize = uploadRes.fileSize + "";
                                businessFileId = uploadRes.businessFileId;
                                saveFile("1",uploadRes.fileUrl,file.getName(),uploadRes.fileSize,uploadRes.fileId);
                            }
                            else if(fileFlag == 1 || fileFlag == 2){
                                fileListBean = new FileListBean();
                                fileListBean.setFileId(uploadRes.fileId);
                                fileListBean.setFileName(file.getName());
                                fileListBean.setFileUrl(uploadRes.fileUrl);
                                // A missing size becomes an empty string here, not the text
                                // "null".
                                fileListBean.setFileSize(uploadRes.fileSize != null?uploadRes.fileSize+"":"");
                                if(fileFlag == 1){
                                    judicialFileList.add(fileListBean);
                                    documentFileAdapter.setData(judicialFileList);
                                }else {
                                    fileList.add(fileListBean);
                                    layoutFile.setVisibility(View.VISIBLE);
                                    lvFile.setVisibility(View.VISIBLE);
                                    fileAdapter.setData(fileList,isCompile ? 1 : 0);
                                }
                            }
                        } else {
                            // On a non-zero code the toast shows the success field of the
                            // response.
                            ToastUtil.toastShortMessage(uploadRes.success);
                        }
                    }
                });
    }
}
