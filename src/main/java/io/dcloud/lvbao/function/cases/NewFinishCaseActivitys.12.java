package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BudgetReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.entity.res.CommonApplyRes;
import io.dcloud.lvbao.function.entity.res.UploadJournalFileRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewFinishCaseActivitys extends BaseActivity {

    /**
     * These are indexes into newFinishFileList and the file list of that group. Deleting with flag
     * 2 reads them.
     */
    int finishCaseFileGroupPos;
    int finishCaseFilePostion;

    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_do_more)
    ImageView imgDoMore;
    @BindView(R.id.layout_case_ticket_compile_view)
    LinearLayout layoutCaseTicketCompileView;
    @BindView(R.id.lv_case_ticket_compile)
    MyListView lvCaseTicketCompile;
    @BindView(R.id.tv_notinfo_caseticket)
    TextView tvNotinfoCaseticket;
    @BindView(R.id.lv_case_ticket)
    MyListView lvCaseTicket;
    @BindView(R.id.layout_case_refund_compile_view)
    LinearLayout layoutCaseRefundCompileView;
    @BindView(R.id.lv_case_refund_compile)
    MyListView lvCaseRefundCompile;
    @BindView(R.id.tv_notinfo_caserefund)
    TextView tvNotinfoCaserefund;
    @BindView(R.id.lv_case_refund)
    MyListView lvCaseRefund;


    String caseId = "";//案件ID
    String assignTeam = "";
    String phaseId;

    /**
     * true means the whole case is being finished, and false means a single phase identified by
     * phaseId.
     */
    boolean isFinishAllCase = true;


    Boolean isFinalCase;


    UploadRes uploadRes = null;
    UploadJournalFileRes uploadJournalFileRes = null;
    AddFileReq addFileReq = null;
    List<AddFileReq> upLoadFileList = new ArrayList<>();
    //获取开票和报销的数据
    List<String> caseIdList;
    CommonApplyRes commonApplyRes;
    CaseTicketListAdapter caseTicketListAdapter;
    List<CommonApplyBean> ticketList;
    NewCompileLevelAdapter ticketCompileDesAdapter;
    List<CompileBean> caseTicketList;

    double budgetAllAmount;
    BudgetRes budgetRes;
    CaseBudgetListAdapter caseBudgetListAdapter;
    List<BudgetInfo> budgetList;
    NewCompileLevelAdapter refundCompileDesAdapter;
    List<CompileBean> caseBudgetList;
    CaseSystemCompilRes financeSystemCompilRes;
    boolean isShowFinance;

    List<FileListBean> fileList;
    List<FileListBean> allCaseFileList;
    List<FileListBean> phaseList;
    ButtomMuneDialog deleteOrRenameDialog;
    String download;
    /**
     * Index into judicialFileList, used by the flag 4 delete.
     */
    int filePos;

    //新增办结文件进来处理
    List<FileListBean> newFinishFileList;
    List<FinishCaseFileAdapter> fileAdapterList;
    CaseCustomPicker customTagPicker;
    boolean isShowDomore;

    /**
     * The chosen files, chooseCount and isShowDomore are reset together after a batch delete.
     */
    List<FileListBean> doMoreChooseFileList;
    int chooseCount;
    List<FileListBean> judicialFileList;
    CompanyFileListAdapter documentFileAdapter;
    public Handler handlerFile;

    public void saveFile(String caseType, String fileUrl, String fileName, Long fileSize, String documentId) {

        // The list is cleared so each post sends exactly one file, even though the field is shared
        // across calls.
        upLoadFileList.clear();
        addFileReq = new AddFileReq();
        addFileReq.setCaseId(caseId);
        // Whole-case mode uses file flag "6". Phase mode uses "72" and also sets bizId, so phaseId
        // must be set when isFinishAllCase is false.
        addFileReq.setFileFlag(isFinishAllCase ? "6" : "72");
        addFileReq.setCompanyId(H5Util.getCompanyId());
        addFileReq.setFileName(fileName);
        addFileReq.setFileId(documentId);
        addFileReq.setFileSize(fileSize);

        addFileReq.setFileUrl(fileUrl);
        addFileReq.setCreateUser(H5Util.getCurUserId());
        if (!isFinishAllCase)
            addFileReq.setBizId(phaseId);
        addFileReq.setUrl(fileUrl);

        addFileReq.setUserId(H5Util.getCurUserId());
        addFileReq.setUserName(H5Util.getCurUserNick());
        addFileReq.setSourceType(caseType);


        upLoadFileList.add(addFileReq);

        OkHttpUtils.post("document/fileInfo/saveList", upLoadFileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                uploadJournalFileRes = new Gson().fromJson(jsonStr, UploadJournalFileRes.class);
            }


            @Override
            public void httpError(String msg) {
                // A failed request only hides the loading view and leaves the lists unchanged.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Clears any progress text before hiding the loading view.
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (uploadJournalFileRes == null)
                    return;
                if (uploadJournalFileRes.code == 0) {

                    FileListBean file = new FileListBean();
                    // Only one file was sent, so the first returned entry holds its server ids.
                    file.setFileId(uploadJournalFileRes.fileList.get(0).getFileId());
                    file.setBusinessFileId(uploadJournalFileRes.fileList.get(0).getBusinessFileId());
                    file.setFileName(fileName);
                    file.setName(fileName);
                    file.setFileSize("" + String.valueOf(fileSize));
                    file.setFileUrl(uploadRes.fileUrl);
                    lvFile.setVisibility(View.VISIBLE);
                    // The file goes into the same list the request was flagged for: the whole-case
                    // list (view 1) or the phase list (view 2).
                    if (isFinishAllCase) {
                        allCaseFileList.add(file);
                        setFileView(1);
                    } else {
                        phaseList.add(file);
                        setFileView(2);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadJournalFileRes.msg);
                }
            }
        });
    }

    //查询开票和报销的数据
    public void getQueryCustomerInfo() {
        // caseIdList is rebuilt to hold just this case. getBudgetList posts the same list, so it
        // must run after this method has filled it. With an empty caseId the list stays empty and
        // nothing is requested.
        caseIdList.clear();
        if (StringUtil.isEmpty(caseId))
            return;

        caseIdList.add(caseId);

        OkHttpUtils.post("commonApply/budgetCommonListV2", new CompanyInfoReq(H5Util.getCompanyId(), caseIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInformationtick", "" + jsonStr);
                commonApplyRes = new Gson().fromJson(jsonStr, CommonApplyRes.class);
            }


            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (commonApplyRes == null)
                    return;
                // Both views are reset to the list state first, so a response with no entries is
                // the only case that brings back the "no info" text.
                tvNotinfoCaseticket.setVisibility(View.GONE);
                lvCaseTicket.setVisibility(View.VISIBLE);
                if (commonApplyRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(commonApplyRes.getCommonApplyList())) {
                        // isShowFinance becomes true when either the tickets or the budgets come
                        // back non-empty. Nothing here sets it back to false.
                        isShowFinance = true;
                        ticketList = commonApplyRes.getCommonApplyList();
                        caseTicketListAdapter.setDataList(ticketList, 0);
                    } else {
                        tvNotinfoCaseticket.setVisibility(View.VISIBLE);
                        lvCaseTicket.setVisibility(View.GONE);
                    }

                } else
                    ToastUtil.toastLongMessage(commonApplyRes.getMsg());
            }
        });
    }

    public void getBudgetList() {
        OkHttpUtils.post("system/budget/budgetListV2", new BudgetReq(H5Util.getCompanyId(), caseIdList, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInformation", "" + jsonStr);
                budgetRes = new Gson().fromJson(jsonStr, BudgetRes.class);
            }


            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (budgetRes == null)
                    return;
                tvNotinfoCaserefund.setVisibility(View.GONE);
                lvCaseRefund.setVisibility(View.VISIBLE);
                if (budgetRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(budgetRes.getList())) {
                        isShowFinance = true;
                        budgetList = budgetRes.getList();
                        caseBudgetListAdapter.setDataList(budgetList, 0);
                    } else {
                        tvNotinfoCaserefund.setVisibility(View.VISIBLE);
                        lvCaseRefund.setVisibility(View.GONE);
                    }

                } else
                    ToastUtil.toastLongMessage(budgetRes.getMsg());
            }
        });
    }

    public void getSysAdmineCompile(int flag) {
        loading.setVisibility(View.VISIBLE);
        // flag 1 asks with code "35" and no amount, and the result fills the ticket approval list.
        // Any other flag asks with "30", budgetAllAmount and isFinalCase, and the result fills the
        // refund approval list.
        OkHttpUtils.post("flow/set/commonApply", flag == 1
                        ? new SysAdmineCompileReq(H5Util.getCompanyId(), assignTeam, "35", true, new AdminDataReq(isFinalCase))
                        : new SysAdmineCompileReq(H5Util.getCompanyId(), assignTeam, "30", new AdminDataReq(Double.valueOf(budgetAllAmount), isFinalCase), true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                        // A parse failure is only logged, and financeSystemCompilRes keeps the
                        // value it had before.
                        try {
                            financeSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (financeSystemCompilRes == null)
                            return;
                        if (financeSystemCompilRes != null) {
                            if (flag == 1) {
                                // An empty approval chain hides the list and shows the placeholder
                                // layout instead.
                                if (!StringUtil.isEmpty(financeSystemCompilRes.getData())) {
                                    caseTicketList.clear();
                                    caseTicketList.addAll(financeSystemCompilRes.getData());
                                    ticketCompileDesAdapter.setList(caseTicketList);
                                    lvCaseTicketCompile.setVisibility(View.VISIBLE);
                                    layoutCaseTicketCompileView.setVisibility(View.GONE);
                                } else {
                                    lvCaseTicketCompile.setVisibility(View.GONE);
                                    layoutCaseTicketCompileView.setVisibility(View.VISIBLE);
                                }
                            } else {

                                if (!StringUtil.isEmpty(financeSystemCompilRes.getData())) {
                                    caseBudgetList.clear();
                                    caseBudgetList.addAll(financeSystemCompilRes.getData());
                                    refundCompileDesAdapter.setList(caseBudgetList);
                                    lvCaseRefundCompile.setVisibility(View.VISIBLE);
                                    layoutCaseRefundCompileView.setVisibility(View.GONE);
                                } else {
                                    lvCaseRefundCompile.setVisibility(View.GONE);
                                    layoutCaseRefundCompileView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.toastLongMessage(financeSystemCompilRes.getMsg());
                        }
                    }
                });
    }


    /**
     * flags 1 and 4 offer download and rename with request code 1001, which also passes caseId.
     * Any other flag offers "move to" and renames with 1116. Delete sends 1 and 4 through
     * unchanged and maps every other flag to 2.
     */
    public void deleteOrRename(final int flag, final FileListBean fileListBean, final String fileUrl, final String fileName, final String fileId, final String title) {

        LogUtil.longLog("tljflag", "flag: " + flag);

        ButtomMuneDialog.Builder bulider = new ButtomMuneDialog.Builder(this);

        if (flag == 1 || flag == 4)
            bulider.addMenu("下载", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every handler closes the dialog first. The deleteOrRenameDialog field is
                    // assigned before show(), so it is set by the time any item can be tapped.
                    deleteOrRenameDialog.cancel();
                    LBFileUtil.downFile(NewFinishCaseActivitys.this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                        @Override
                        public void downSuccess(File file, Call call, Response response) {
                            // handlerFile must be set before a download starts. Message 1 marks
                            // success and message 2 each progress step.
                            handlerFile.sendEmptyMessage(1);
                        }

                        @Override
                        public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                            handlerFile.sendEmptyMessage(2);
                        }
                    });
                }
            });
        else
            bulider.addMenu("移动至", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteOrRenameDialog.cancel();
                    // The picker is set up for this file before it is shown.
                    initTimerPicker(2, fileListBean);
                    customTagPicker.show(title, "");
                }
            });

        bulider.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                if (flag == 1 || flag == 4) {
                    startActivityForResult(new Intent(NewFinishCaseActivitys.this, AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName).putExtra("caseId", caseId), 1001);
                } else {
                    startActivityForResult(new Intent(NewFinishCaseActivitys.this, AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName), 1116);

                }
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                if (flag == 1 || flag == 4) {
                    showFileDialog(fileId, flag);
                } else {
                    showFileDialog(fileId, 2);
                }
            }
        });

        // The dialog cannot be dismissed from outside, so a menu item or the cancel text is the
        // only way to close it.
        bulider.setCanCancel(false);
        bulider.setShadow(true);
        bulider.setCancelText("取消");
        bulider.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = bulider.create();
        deleteOrRenameDialog.show();
    }

    /**
     * 删除文件
     *
     * @param fileId
     */
    //flag 0-批量删除 2-办结文件 3-重新生成文件 4-司法文件 其他-deleteLawWorkFile
    public void showFileDialog(final String fileId, final int flag) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 0 ? "您确定要删除这些文件吗"
                        : flag == 3 ? "此操作将会重新生成、拉取相关文件，页面中的文件均不会保存！" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton(flag == 3 ? "重新生成" : "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (flag == 0) {
                                    // Each pass deletes the entry at index 0, and deleteFileList
                                    // also removes that index, so the list shrinks until it is
                                    // empty. Only non-null entries are removed, so every chosen
                                    // entry must be non-null.
                                    while (doMoreChooseFileList.size() > 0) {
                                        deleteFileList(doMoreChooseFileList.get(0), 0);
                                    }
                                    isShowDomore = false;
                                    doMoreChooseFileList.clear();
                                    chooseCount = 0;
                                    imgDoMore.setImageResource(R.drawable.check_false);
                                    setFileChooseUI();

                                } else if (flag == 4) {
                                    // filePos must already point at the tapped entry in
                                    // judicialFileList. It is read here, not passed in.
                                    judicialFileList.remove(filePos);
                                    documentFileAdapter.setData(judicialFileList);
                                } else if (flag == 3)
                                    getFinishCaseFileList(2);
                                else if (flag == 2) {
                                    // The caller must set finishCaseFileGroupPos and
                                    // finishCaseFilePostion before opening the dialog. The adapter
                                    // for that group is then handed the shortened list.
                                    newFinishFileList.get(finishCaseFileGroupPos).getFileList().remove(finishCaseFilePostion);
                                    fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                                } else {
                                    deleteLawWorkFile(fileId, flag);
                                }

                            }
                        })
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Removes the bean from its group by getGroupPos() and drops index pos from the chosen list.
     * The batch delete always passes 0 together with the entry at index 0, so both removals refer
     * to the same file.
     */
    public void deleteFileList(FileListBean fileListBean, int pos) {
        if (fileListBean == null)
            return;
        newFinishFileList.get(fileListBean.getGroupPos()).getFileList().remove(fileListBean);
        doMoreChooseFileList.remove(pos);
    }

}
