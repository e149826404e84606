/*
 * Shows one case's entrusted contract and the files attached to it, and submits a request to hand
 * those files back. The user picks files and marks each one's contract nature, and can add files
 * by upload or from case files. initView reads the case from the Intent extras and starts two
 * requests: one loads the contract into fileList through setDataUI, and one loads the approval
 * flow into CompileMemberView. fileList is shared with CaseAgreeFileAdapter and is rebuilt or
 * appended to by the selection, upload and result callbacks. A row click sets groupFilePos,
 * upLoadType, businessFileId and receivedType before a picker opens, and uploadFile later reads
 * these fields to decide where the new file goes. Submitting gathers the chosen files and the
 * approval flow into an AdminDataReq and posts it; on success the activity returns RESULT_OK.
 */
package io.dcloud.lvbao.function.cases;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.BaseRes;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeFileAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseContractListRes;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 委托合同交回
 * */

public class CaseAgreeReturnActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TitleBarLayout tvTitle;
    @BindView(R.id.tv_agree_title)
    TextView tvAgreeTitle;
    @BindView(R.id.img_add_file)
    ImageView imgAddFile;
    @BindView(R.id.tv_agree_record)
    TextView tvAgreeRecord;
    @BindView(R.id.tv_choose_agree)
    TextView tvChooseAgree;
    @BindView(R.id.tv_case_chargetype)
    TextView tvCaseChargeType;
    @BindView(R.id.tv_fee_agreement)
    TextView tvFeeAgreement;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.layout_view_bottom)
    LinearLayout layoutViewBottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Copied from the contract in setDataUI; when true, the header add button is shown and chosen
     * rows without child files are themselves submitted.
     */
    boolean isUpLoadFileFlag = false;
    /**
     * Extras read in initView; caseId and assignTeam are passed to every request, and caseClass
     * picks the file type code given to uploaded files.
     */
    String pageFrom = "";
    String caseId = "";
    String caseClass = "";
    String assignTeam = "";
    /**
     * Number of rows in fileList whose choose flag is set, recomputed by getChooseFileCount;
     * submit is refused while it is 0.
     */
    int chooseCount = 0;
    CaseContractListRes caseContractListRes = null;
    CaseSystemCompilRes caseSystemCompilRes = null;
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCopyMemberHead = new ArrayList<>();
    /**
     * Approval nodes; filled from the flow request, then replaced from the member view's data on
     * each submit.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    AddCaseContractBean caseContractBean = null;
    /**
     * Rows shown by the adapter; the same list instance is passed to setData on every refresh.
     */
    List<FileListBean> fileList = new ArrayList<>();
    List<FileListBean> chooseFileList = new ArrayList<>();
    CaseAgreeFileAdapter caseAgreeFileAdapter = null;
    /**
     * Index in fileList of the row last clicked, read later by the delete dialog and by a type-2
     * upload.
     */
    int groupFilePos = 0;
    /**
     * Request code for the Matisse image picker, matched in onActivityResult.
     */
    public static final int TAKE_PHOTO = 3;
    UploadRes uploadRes = null;
    FileListBean fileListBean = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Files sent as fileInfoList on submit; rebuilt from fileList every time submit is tapped.
     */
    List<FileListBean> loadFileList = new ArrayList<>();
    AdminDataReq adminDataReq = null;
    BaseRes baseRes = null;
    /**
     * Contract id from the loaded contract, sent as businessId on submit.
     */
    String contractId = null;
    /**
     * Decides where uploadFile puts a new file: 1 adds it as a new chosen top-level row, 2 adds it
     * to the child list of the row at groupFilePos.
     */
    int upLoadType = 1;//1：文件夹批量上传 2，单个合同上传
    /**
     * Group id given to files uploaded into a row's child list; the row's businessFileId, or its
     * id when that is empty.
     */
    String businessFileId = null;
    /**
     * Contract nature copied from the clicked row onto files uploaded into its child list.
     */
    String receivedType = null;
    /**
     * Bottom menu built once in fileChooseMune and reused afterwards.
     */
    ButtomMuneDialog muneDialog = null;
    /**
     * File ids of rows already added from outside the contract, passed to the case-file picker.
     */
    List<String> fileIdList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_caseagree_return;
    }

    /**
     * Binds views, reads the extras, sets up the list and its click listener, then starts the
     * contract and approval flow requests.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        assignTeam = getIntent().getStringExtra("assignTeam");
        tvTitle.setTitle("选择合同", ITitleBarLayout.POSITION.MIDDLE);
        tvTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden until setDataUI learns from the contract whether uploads are allowed.
        imgAddFile.setVisibility(View.GONE);
        ryFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        caseAgreeFileAdapter = new CaseAgreeFileAdapter(this, fileList, 0);
        ryFile.setAdapter(caseAgreeFileAdapter);
        caseAgreeFileAdapter.setOnSelectClickListener(new CaseAgreeFileAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int groupPos, int childPos, FileListBean fileListBean) {
                groupFilePos = groupPos;
                // A row can be toggled only when its received status is empty or is neither "1"
                // nor "3"; for example a row with status "2" toggles, one with "3" ignores the
                // click.
                if (childPos == 0) {//选择
                    if (StringUtil.isEmpty(fileListBean.getReceivedStatus()) || !(fileListBean.getReceivedStatus().equals("1") || fileListBean.getReceivedStatus().equals("3"))) {
                        fileList.get(groupPos).setChoose(!fileListBean.isChoose());
                        caseAgreeFileAdapter.setData(fileList);
                        getChooseFileCount();
                    }
                } else if (childPos == 1) {//添加
                    // uploadFile adds to this child list with upLoadType 2, so it must not be null
                    // when the upload returns.
                    if (fileListBean.getFileList() == null) {
                        fileListBean.setFileList(new ArrayList<>());
                    }
                    upLoadType = 2;
                    if (upLoadType == 2) {
                        // Saved before the dialog opens because the upload finishes asynchronously
                        // and reads these fields in its callback.
                        businessFileId = !StringUtil.isEmpty(fileListBean.getBusinessFileId()) ? fileListBean.getBusinessFileId() : fileListBean.getId();
                    }
                    receivedType = fileListBean.getReceivedType();
                    addDialogFile();
                } else if (childPos == 2 || childPos == 3) {//交回 未交回案件代为收
                    // childPos 2 stores received type "1" and childPos 3 stores "2"; submit
                    // requires a value on every chosen row.
                    fileList.get(groupPos).setReceivedType(childPos == 2 ? "1" : "2");
                    caseAgreeFileAdapter.setData(fileList);
                } else if (childPos == 4) {//删除
                    // Type 1 deletes the whole row at groupFilePos; backPos is unused in that
                    // case.
                    deleteFileDialog(1, 0);
                }
            }

            @Override
            public void deleteClickListener(int groupPos, int delPosition, FileListBean fileListBean) {
                groupFilePos = groupPos;
                deleteFileDialog(2, delPosition);
            }
        });

        getContractByCaseId();
        getSysAdmineCompile();
    }

    @OnClick({R.id.img_add_file, R.id.tv_agree_record, R.id.tv_choose_agree, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_add_file://选择
                    upLoadType = 1;
                    fileChooseMune();
                    break;
                case R.id.tv_agree_record:
                    startActivityForResult(new Intent(this, CaseAgreeFileReturnhistoryActivity.class).putExtra("caseId", caseId), 2001);
                    break;
                case R.id.tv_choose_agree:
                    startActivityForResult(new Intent(this, CaseAgreeListActivity.class).putExtra("caseId", caseId), 2000);
                    break;
                case R.id.tv_submit:
                    // Cleared first so that tapping submit again does not duplicate entries from
                    // an earlier attempt.
                    loadFileList.clear();
                    if (chooseCount == 0) {
                        ToastUtil.toastLongMessage("请至少选择一个文件");
                        return;
                    }
                    LogUtil.longLog("tljfileList","fileList:"+new Gson().toJson(fileList));
                    for (int i = 0; i < fileList.size(); i++) {
                        // Every chosen row needs a contract nature; the first chosen row without
                        // one stops the submit with its name in the toast.
                        if (fileList.get(i).isChoose() && StringUtil.isEmpty(fileList.get(i).getReceivedType())) {//合同性质没有数据
                            ToastUtil.toastLongMessage("文件\"" + fileList.get(i).getFileName() + "\"请选择合同性质");
                            return;
                        }
                        // A row with child files contributes its children, whether or not the row
                        // is chosen; otherwise a chosen row is sent itself, but only when the
                        // header add button is visible. For example, a row with two uploaded
                        // children adds 2 entries.
                        if (!StringUtil.isEmpty(fileList.get(i).getFileList())) {//可能有新增合同得数据
                            loadFileList.addAll(fileList.get(i).getFileList());
                        } else if (imgAddFile.getVisibility()==View.VISIBLE && fileList.get(i).isChoose()){
                            loadFileList.add(fileList.get(i));
                        }
                    }
                    compileBeanList.clear();
                    // Uses the flow as currently edited in the member view, not the list loaded
                    // from the server.
                    compileBeanList.addAll(viewCompileMember.getData());
                    // With a user-defined flow, placeholder entries are removed from the approvers
                    // and copy users before checking.
                    if (viewCompileMember.isDiySetCompile()) {
                        updateCompileData();
                    }
                    if (StringUtil.isEmpty(compileBeanList)) {
                        ToastUtil.toastLongMessage("请选择审批流");
                        return;
                    }
                    // A flow with a single node and no approvers counts as not chosen.
                    if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                        ToastUtil.toastLongMessage("请选择审批流");
                        return;
                    }
                    // Copy user ids and names go on the first node only.
                    compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                    compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                    // A trailing node with no approvers and without assign-later is dropped before
                    // sending.
                    if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                        compileBeanList.remove(compileBeanList.size() - 1);
                    }

                    // Builds the hand-back request with fixed apply type "56" and related business
                    // type "1", tied to this case and contract.
                    adminDataReq = new AdminDataReq();
                    adminDataReq.setApplyType("56");
                    adminDataReq.setCaseId(caseId);
                    adminDataReq.setBusinessId(contractId);
                    adminDataReq.setCompanyId(H5Util.getCompanyId());
                    adminDataReq.setUserId(H5Util.getCurUserId());
                    adminDataReq.setCommonDate(DateUtil.getDataTimes());
                    adminDataReq.setConditionApproval(true);
                    adminDataReq.setAssignTeam(assignTeam);
                    adminDataReq.setRelatedCaseBizType("1");
                    adminDataReq.setFileInfoList(loadFileList);
                    adminDataReq.setFlowItemApprovalList(compileBeanList);
                    LogUtil.longLog("tljaddCompile","adminDataReq:"+new Gson().toJson(adminDataReq));
                    commonApplySave();
                    break;
            }
        }
    }

    //根据案件Id获取案件合同
    public void getContractByCaseId() {
        // jsonAnalysis only parses the reply into caseContractListRes; callBack then hides the
        // loading view and updates the UI.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/contract/contractByCaseId", new CaseListReq(caseId, true, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcontractList","jsonAnalysis:"+jsonStr);
                caseContractListRes = new Gson().fromJson(jsonStr, CaseContractListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Nothing is shown when the reply could not be parsed.
                if (caseContractListRes == null) {
                    return;
                }
                if (caseContractListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseContractListRes.getContractList())) {
                        // Only the first contract returned for the case is used.
                        caseContractBean = caseContractListRes.getContractList().get(0);
                        setDataUI();
                    }
                } else {
                    ToastUtil.toastShortMessage(caseContractListRes.getMsg());
                }
            }
        });
    }

    //赋值
    public void setDataUI() {
        // Fills the header fields from caseContractBean and rebuilds fileList from its file list,
        // which drops rows added earlier; used after the first load and after picking another
        // contract.
        if (caseContractBean != null) {
            isUpLoadFileFlag = caseContractBean.isUpLoadFileFlag();
            imgAddFile.setVisibility(isUpLoadFileFlag ? View.VISIBLE : View.GONE);
            contractId = caseContractBean.getContractId();//合同id
            tvCaseChargeType.setText(caseContractBean.getChargeModeName());
            // An empty fee shows "--"; otherwise "￥" followed by the amount after
            // StringUtil.removeLastZero.
            tvFeeAgreement.setText(StringUtil.isEmpty(caseContractBean.getAgencyFee())?"--":"￥"+StringUtil.removeLastZero(caseContractBean.getAgencyFee()));
            tvStartTime.setText(StringUtil.isEmpty(caseContractBean.getContractStartTime())?"--": DateUtil.forMatterTime(caseContractBean.getContractStartTime(),3));
            tvEndTime.setText(StringUtil.isEmpty(caseContractBean.getContractEndTime())?"--":DateUtil.forMatterTime(caseContractBean.getContractEndTime(),3));
            // Status "1" shows 未交回 and "2" shows 部分交回; any other non-empty value shows 全部交回.
            tvStatus.setText(StringUtil.isEmpty(caseContractBean.getContractReceivedStatus())?"--":(caseContractBean.getContractReceivedStatus().equals("1")?"未交回":(caseContractBean.getContractReceivedStatus().equals("2")?"部分交回":"全部交回")));
            fileList.clear();
            if (!StringUtil.isEmpty(caseContractBean.getFilePojoList())) {
                fileList.addAll(caseContractBean.getFilePojoList());
            }
            caseAgreeFileAdapter.setData(fileList);
            // Recounts because the new rows may already carry choose flags.
            getChooseFileCount();
        }
    }

    //选择文件个数
    public void getChooseFileCount() {
        // Counts from zero over fileList each time, so it stays right after rows are toggled,
        // added or deleted; for example 3 rows with 2 chosen give "已选2个，提交".
        chooseCount = 0;
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).isChoose()) {
                chooseCount++;
            }
        }
        tvSubmit.setText("已选" + chooseCount + "个，提交");
    }

    //申请请求
    public void commonApplySave() {
        // Posts adminDataReq built by submit; code 0 returns RESULT_OK to the caller and closes,
        // any other code shows the server message.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("commonApply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile","jsonStr:"+jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //删除文件弹框
    public void deleteFileDialog(int deleteType, int backPos) {
        // Asks before deleting; deleteType 1 removes the row at groupFilePos and recounts, any
        // other type removes the child at backPos from that row's child list if it has one.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteType == 1) {
                            fileList.remove(groupFilePos);
                            caseAgreeFileAdapter.setData(fileList);
                            getChooseFileCount();
                        } else {
                            if (!StringUtil.isEmpty(fileList.get(groupFilePos).getFileList())) {
                                // backPos indexes the child list of the row at groupFilePos, as
                                // reported by the adapter's delete click.
                                fileList.get(groupFilePos).getFileList().remove(backPos);
                            }
                            caseAgreeFileAdapter.setData(fileList);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    //选择菜单
    public void fileChooseMune(){
        // Offers a choice between files already in the case and a local upload; upLoadType is set
        // to 1 before this is called.
        if (muneDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("案件文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    muneDialog.cancel();
                    // Collects the ids of rows added from outside the contract that carry a file
                    // id; this list is passed to the picker, whose result comes back under request
                    // code 0X83.
                    fileIdList.clear();
                    for (int i = 0; i < fileList.size(); i++) {
                        if (fileList.get(i).isNotAddFile() && !StringUtil.isEmpty(fileList.get(i).getFileId())){
                            fileIdList.add(fileList.get(i).getFileId());
                        }
                    }
                    startActivityForResult(new Intent(CaseAgreeReturnActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "caseAgreeReturnFile").putExtra("caseId", caseId).putStringArrayListExtra("fileIdList", (ArrayList<String>) fileIdList), 0X83);
                }
            }).addMenu("本地上传", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    muneDialog.cancel();
                    // Uses the same upload dialog as a per-row add, but with upLoadType 1 the new
                    // file becomes its own row.
                    addDialogFile();
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    muneDialog.cancel();
                }
            });
            muneDialog = builder.create();
        }
        muneDialog.show();
    }

    /**
     * 添加文件弹框
     */
    public void addDialogFile() {
        // Four sources, each started only after its permission callback succeeds: image picker
        // (TAKE_PHOTO), camera (result via TUICore callback), system file chooser (0x193) and scan
        // to PDF (0X15).
        UpLoadFileAlertDialog goodsDialog = new UpLoadFileAlertDialog(this).builder();
        goodsDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeReturnActivity.this).isPerMissionReadFile(CaseAgreeReturnActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        //开启图片选择器
                        MatisseUtil.chooseOneImage(CaseAgreeReturnActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeReturnActivity.this).isPerMissionCamera(CaseAgreeReturnActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        //开启相机
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeReturnActivity.this).isPerMissionReadAndWrite(CaseAgreeReturnActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        //开启选择文件
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeReturnActivity.this).isPerMissionCamera(CaseAgreeReturnActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(CaseAgreeReturnActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 0X15);
                    }
                });

            }
        });
        goodsDialog.setCancelable(true);
        goodsDialog.show();
    }
    /**
     * 开启相机
     */
    private void gotoCamera() {
        // The photo comes back through the TUICore result callback rather than onActivityResult,
        // and is uploaded when it carries a Uri.
        Bundle param = new Bundle();
        param.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, param, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadFileByUri(Uri fileUri) {
        // Turns the Uri into an absolute path; if no path can be found it returns without a
        // message.
        if (fileUri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, fileUri);
        if (StringUtil.isEmpty(filePath)){
            return;
        }
        uploadFile(new File(filePath));
    }

    /**
     * 开启文件选择
     */
    public void startSendFile() {
        // Opens the system chooser for any openable file; the result is handled under request code
        // 0x193.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");  //任意类型的文件
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 0x193);
    }

    /**
     * Uploads the file, then in callBack builds a FileListBean from the reply and the current
     * user, and places it according to upLoadType.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // A reply of "fail" hides the loading view and skips parsing.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    fileListBean = new FileListBean();
                    fileListBean.setCaseId(caseId);
                    fileListBean.setCaseClass(caseClass);
                    fileListBean.setFileName(file.getName());
                    fileListBean.setName(file.getName());
                    fileListBean.setFileSize("" + uploadRes.fileSize);
                    fileListBean.setUrl(uploadRes.fileUrl);
                    fileListBean.setFileUrl(uploadRes.fileUrl);
                    fileListBean.setFileId(uploadRes.fileId);
                    // Takes the text after the last dot; "scan.pdf" gives "pdf", and a name with
                    // no dot gives the whole name since lastIndexOf returns -1.
                    fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    // caseClass "1" gives "l50", "2" gives "n50", any other value "c50".
                    fileListBean.setFileType(caseClass.equals("1") ? "l50" : (caseClass.equals("2") ? "n50" : "c50"));//文件类型
                    fileListBean.setFileTypeName("委托合同");
                    fileListBean.setUserId(H5Util.getCurUserId());//上传人id
                    fileListBean.setCreateUser(H5Util.getCurUserId());//上传人id
                    fileListBean.setCreateUserName(H5Util.getCurUserNick());//上传人
                    fileListBean.setTime(DateUtil.getDataTimes());
                    fileListBean.setCreateTime(DateUtil.getDataTimes());
                    fileListBean.setCompanyId(H5Util.getCompanyId());
                    // Type 1 adds a chosen top-level row flagged notAddFile and recounts; type 2
                    // adds the file under the row at groupFilePos with that row's group id and
                    // nature, leaving the count unchanged.
                    if (upLoadType==1){
                        fileListBean.setChoose(true);
                        fileListBean.setNotAddFile(true);
                        fileList.add(fileListBean);
                        caseAgreeFileAdapter.setData(fileList);
                        getChooseFileCount();
                    }else {
                        fileListBean.setGroupId(businessFileId);//关联合同id
                        fileListBean.setReceivedType(receivedType);//合同性质
                        fileList.get(groupFilePos).getFileList().add(fileListBean);
                        caseAgreeFileAdapter.setData(fileList);
                    }
                    LogUtil.longLog("tljupload","fileList:"+new Gson().toJson(fileList));
                } else {
                    // On a non-zero code the toast shows the reply's success field.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }



    //获取系统律所抬头审批流
    public void getSysAdmineCompile() {
        // Loads the default approval flow for this case and team. On success it fills the member
        // view, or adds an empty node when the list is empty; on a server error it offers a retry.
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(caseId, assignTeam, "24","56", true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile","jsonStr:"+jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Old copy users, nodes and view data are cleared before the reply is checked, so
                // a failed reload leaves an empty flow.
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                compileBeanList.clear();
                viewCompileMember.cleanData();
                if (caseSystemCompilRes == null) {
                    return;
                }
                if (caseSystemCompilRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseSystemCompilRes.getData())) {
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false, compileBeanList, false, false);
                    } else {
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Cannot be cancelled with the back key; 重试 repeats the flow request and 退出 closes the
     * activity.
     */
    public void showErrorDialog() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSysAdmineCompile();
                    }
                }).setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    //审批流的处理
    public void updateCompileData() {
        // Removes every approver whose userId is "1111" from each node, then does the same for the
        // copy users of the last node. j is stepped back after each removal so the entry that
        // shifts into slot j is checked; for example [a, "1111", b] becomes [a, b] with b still
        // checked.
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int j = 0; j < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); j++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(j);
                    j--;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            // A contract chosen from the list replaces the current one, and setDataUI rebuilds the
            // rows from it.
            caseContractBean = (AddCaseContractBean) data.getSerializableExtra("caseContractBean");
            setDataUI();
        } else if (requestCode == 2001 && resultCode == RESULT_OK){

        }else if (requestCode == 0x193 && resultCode == RESULT_OK){
            try {
                selectedUris.clear();
                // With multiple selection the chooser returns ClipData; the first item is
                // uploaded, otherwise getData() is used.
                ClipData clipData = data.getClipData();
                if (clipData!=null){
                    uploadFileByUri(clipData.getItemAt(0).getUri());
                }else {
                    if (data.getData()!=null){
                        uploadFileByUri(data.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode==TAKE_PHOTO && resultCode == RESULT_OK){//图片选择
            try {
                // Matisse returns its selected Uris under "extra_result_selection"; the first one
                // is uploaded.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris!=null && selectedUris.size()>0){
                    uploadFileByUri(selectedUris.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (requestCode == 0x15 && resultCode == RESULT_OK) {//扫描生成的pdf
            // The scan screen returns the generated PDF as a Serializable File, which is uploaded
            // directly.
            if (data.getSerializableExtra("pdfFile")!=null){
                uploadFile((File) data.getSerializableExtra("pdfFile"));//添加合同
            }
        } else if (requestCode == 0X83 && resultCode == RESULT_OK) {//选择案件文件或网盘文件
            // Files picked from the case are marked chosen and notAddFile, so they are counted,
            // sent on submit when uploads are allowed, and left out of the picker's next file
            // list.
            chooseFileList.clear();
            if (!StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))){
                chooseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                for (int i = 0; i < chooseFileList.size(); i++) {
                    chooseFileList.get(i).setChoose(true);
                    chooseFileList.get(i).setNotAddFile(true);
                }
                fileList.addAll(chooseFileList);
            }
            // Refreshes and recounts even when the picker returned nothing.
            caseAgreeFileAdapter.setData(fileList);
            getChooseFileCount();
        }
    }
}
