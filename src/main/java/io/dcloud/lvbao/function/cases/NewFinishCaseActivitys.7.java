package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseCloseDetailAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewFinishCaseActivitys extends BaseActivity {
    /**
     * This is the group index of the close file being renamed. It is read, together with
     * finishCaseFilePostion, when request 1116 returns.
     */
    int finishCaseFileGroupPos;
    int finishCaseFilePostion;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.tv_btn_finishcase)
    TextView tvBtnFinishcase;
    @BindView(R.id.tv_btn_compileing)
    TextView tvBtnCompileing;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;
    @BindView(R.id.layout_win_remark)
    LinearLayout layoutWinRemark;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    //添加提醒人员
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    ArrayList<String> userHeadList = new ArrayList<>();

    String caseId = "";
    String caseClass = "";
    String caseType = "";
    /**
     * True means a whole-case close, using request and pageFlag 2403 and allCaseFileList. False
     * means a phase close, using 2404 and phaseList.
     */
    boolean isFinishAllCase = true;

    /**
     * This is written by jsonAnalysis and read by callBack in updateCaseGrant.
     */
    BaseResult baseResult = null;

    String compileId = "";
    String compileName = "";
    String compileHead = "";
    ArrayList<Uri> selectedUris;
    List<CompileBean> caseTicketList;
    ArrayList<MemberBean> memberBeanList;
    AddCaseCompileMemberAdapterNew ticketMemberAdapter;
    ArrayList<MemberBean> caseTicketCompileList;
    ArrayList<ArrayList<MemberBean>> caseTicketTwoListMember;
    AddLawWorkMemberAdapter ticketCopymemAdapter;
    ArrayList<String> caseTicketCopyIdList;
    ArrayList<String> caseTicketCopyNameList;
    double budgetAllAmount;
    CaseBudgetListAdapter caseBudgetListAdapter;
    List<BudgetInfo> budgetList;
    List<BudgetInfo> choosebudgetList;
    List<CompileBean> caseBudgetList;
    AddCaseCompileMemberAdapterNew refundMemberAdapter;
    List<MemberBean> caseBudgetCompileList;
    ArrayList<ArrayList<MemberBean>> caseBudgetTwoListMember;
    AddLawWorkMemberAdapter refundCopymemAdapter;
    ArrayList<String> caseBudgetCopyIdList;
    ArrayList<String> caseBudgetCopyNameList;
    FileListAdapter fileAdapter;
    List<FileListBean> fileList;
    List<FileListBean> allCaseFileList;
    List<FileListBean> phaseList;
    String grantType;
    String grantTypeName;
    int filePos;
    String phaseId;
    List<CaseCloseDetailBean> diyCaseCloseDetailList;
    CaseCloseDetailAdapter diyCaseCloseDetailAdapter;
    List<CaseCloseDetailBean> caseCloseDetailList;
    CaseCloseDetailAdapter caseCloseDetailAdapter;
    List<FileListBean> newFinishFileList;
    List<FinishCaseFileAdapter> fileAdapterList;
    List<FileListBean> chooseCaseFileList;
    List<FileListBean> choosePanFileList;
    List<FileListBean> judicialFileList;
    int fileFlag;
    CompanyFileListAdapter documentFileAdapter;
    String winStatus;

//    填写和修改
    public void updateCaseGrant(final String grantType, String grantTypeName) {
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, grantType, grantTypeName, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                Log.d("tljres", "jsonAnalysis:" + result);
                baseResult = new Gson().fromJson(result, BaseResult.class);
            }
            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                // The callback ends silently if nothing was parsed into baseResult.
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // The request code and pageFlag are both 2403 for a whole-case close and 2404
                    // for a phase close. The two ternaries are written in opposite order but give
                    // the same number. onActivityResult routes on these numbers, so they must stay
                    // in step with the 2403 and 2404 branches.
                    startActivityForResult(new Intent(NewFinishCaseActivitys.this, AgreeFileActivity.class)
                                    .putExtra("pageFrom", "createCase")
                                    .putExtra("fileTypeDefault", "")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", "")
                                    .putExtra("casePhaseNo", "")
                                    .putExtra("agentPoint", "")
                                    .putExtra("taskDetailId", "")
                                    .putExtra("contractId", "")
                                    .putExtra("bizId", phaseId)
                                    .putExtra("chooseViewTag", 0)
                                    .putExtra("pageFlag", isFinishAllCase ? 2403 : 2404),
                            !isFinishAllCase ? 2404 : 2403);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
    /**
     * This is the same launch as the success path of updateCaseGrant, but without saving a grant
     * type first.
     */
    private void checkGrant() {
        startActivityForResult(new Intent(this, AgreeFileActivity.class)
                        .putExtra("pageFrom", "createCase")
                        .putExtra("fileTypeDefault", "")
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType)
                        .putExtra("caseReason", "")
                        .putExtra("casePhaseNo", "")
                        .putExtra("agentPoint", "")
                        .putExtra("taskDetailId", "")
                        .putExtra("contractId", "")
                        .putExtra("bizId", phaseId)
                        .putExtra("chooseViewTag", 0)
                        .putExtra("pageFlag", isFinishAllCase ? 2403 : 2404),
                !isFinishAllCase ? 2404 : 2403);
    }
//    填写和修改

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled pick changes nothing.
        if (requestCode == 4000 && resultCode == RESULT_OK) {//案卷-评阅人
            compileId = data.getStringExtra("reminderId");
            compileName = data.getStringExtra("reminderName");
            compileHead = data.getStringExtra("reminderHead");

            // Only one reviewer is kept: the lists are cleared and refilled with the latest pick.
            // The finish button replaces the compile button only when an id came back.
            userIdList.clear();
            userNameList.clear();
            userHeadList.clear();
            userIdList.add(compileId);
            userNameList.add(compileName);
            userHeadList.add(compileHead);
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), userIdList, userNameList, userHeadList);
            if (!StringUtil.isEmpty(compileId)){
                tvBtnFinishcase.setVisibility(View.VISIBLE);
                tvBtnCompileing.setVisibility(View.GONE);
            }
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {//评阅人-更多

            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            // The returned lists are passed to the view as they are, with no "1111" filtering,
            // unlike the copy list at 203.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), idList, nameList, headList);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {//抄送人员

            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            // This removes entries while walking forward. The i-- re-checks the index the next
            // entry has shifted into, so consecutive "1111" entries are all removed. The id, name
            // and head lists are parallel and are cut at the same index to stay aligned.
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i).equals("1111")) {
                    idList.remove(i);
                    nameList.remove(i);
                    headList.remove(i);
                    i--;
                }
            }
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), idList, nameList, headList);
        }else if (requestCode == 111 && resultCode == RESULT_OK) {
            if (resultCode != RESULT_OK) {
                return;
            }
            uploadFile(data.getData());
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                try {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        for (int i = 0; i < selectedUris.size(); i++) {
                            uploadFile(selectedUris.get(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("pdfFile") != null) {
                toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
            }

        }else if (requestCode == 100 && resultCode == RESULT_OK) {//律师费-编辑金额

            // "intFlag" is the row index in budgetList. An empty input stores null on that row but
            // 0.00 on the matching chosen entry. The total is rebuilt from zero, and each entry is
            // updated before it is added, so the new value counts. For example, chosen amounts
            // 1000 and 250.5 give budgetAllAmount 1250.5.
            budgetList.get(data.getIntExtra("intFlag", 0)).setInputAmount(
                    StringUtil.isEmpty(data.getStringExtra("inputValue"))?null:Double.valueOf(Double.parseDouble(data.getStringExtra("inputValue")))
            );
            caseBudgetListAdapter.setDataList(budgetList, 0);
            budgetAllAmount = 0;
            if (!StringUtil.isEmpty(choosebudgetList)) {
                for (int i = 0; i < choosebudgetList.size(); i++) {
                    // Chosen entries are matched to the edited row by budgetId, not by position.
                    if (choosebudgetList.get(i).getBudgetId().equals(budgetList.get(data.getIntExtra("intFlag", 0)).getBudgetId())) {
                        choosebudgetList.get(i).setInputAmount(StringUtil.isEmpty(data.getStringExtra("inputValue"))?0.00:Double.parseDouble(data.getStringExtra("inputValue")));
                    }
                    budgetAllAmount = budgetAllAmount + choosebudgetList.get(i).getInputAmount();
                }
                // This only runs when at least one budget is chosen. With nothing chosen,
                // budgetAllAmount stays 0.
                getSysAdmineCompile(2);
            }
        }else if (requestCode == 501 && resultCode == RESULT_OK) {//意见件-审核人
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            // A new list is made on each pick, because each pick appends one approval level rather
            // than replacing the previous ones.
            memberBeanList = new ArrayList<>();
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    if (idList.get(i).equals("1111") || idList.get(i).equals("2222")) {
                        idList.remove(i);
                        nameList.remove(i);
                        headList.remove(i);
                        i--;
                    }
                }
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    memberBeanList.add(new MemberBean(idList.get(i), nameList.get(i), headList.get(i)));
                }
            CompileBean compileBean = new CompileBean();
            // The sort value is the level count before the add, so levels are numbered 0, 1, 2 in
            // the order they are picked.
            compileBean.setSort(caseTicketList.size());
            compileBean.setOrAnd(null);
            compileBean.setApprovalUserIdList(idList);
            caseTicketList.add(compileBean);//设置审核人

            // caseTicketTwoListMember holds one member list per approval level, in step with
            // caseTicketList. Both get exactly one entry per pick.
            caseTicketTwoListMember.add(memberBeanList);

            // The levels are flattened for the adapter, and a MemberBean with id "2222" is
            // inserted after the last member of every level except the last. For example, levels
            // [A, B] and [C] become A, B, 2222, C. An empty level adds neither members nor a
            // marker. Because of these markers, "2222" is also stripped from ids that come back at
            // 261.
            caseTicketCompileList.clear();
            for (int i = 0; i < caseTicketTwoListMember.size(); i++) {
                for (int j = 0; j < caseTicketTwoListMember.get(i).size(); j++) {
                    caseTicketCompileList.add(caseTicketTwoListMember.get(i).get(j));
                    if (i < caseTicketTwoListMember.size() - 1) {
                        if (j == caseTicketTwoListMember.get(i).size() - 1) {
                                caseTicketCompileList.add(new MemberBean("2222", "", ""));
                        }
                    }
                }
            }
            ticketMemberAdapter.setDataList(caseTicketCompileList, "assCaseCompile", false);
        }else if (requestCode == 502 && resultCode == RESULT_OK) {//意见件-抄送

            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            caseTicketCopyIdList.clear();
            caseTicketCopyNameList.clear();
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i).equals("1111")) {
                    idList.remove(i);
                    nameList.remove(i);
                    i--;
                }
            }
            caseTicketCopyIdList.addAll(idList);
            caseTicketCopyNameList.addAll(nameList);

            // Every approval level gets the copy recipients. If there are no levels or no
            // recipients, existing levels keep their earlier copy lists.
            if (!StringUtil.isEmpty(caseTicketList) && !StringUtil.isEmpty(caseTicketCopyIdList)) {
                for (int i = 0; i < caseTicketList.size(); i++) {
                    // A new list is made per level, so no two levels share one list object.
                    caseTicketList.get(i).setCopyUserIdList(new ArrayList<String>());
                    caseTicketList.get(i).getCopyUserIdList().addAll(caseTicketCopyIdList);
                }
            }
            ticketCopymemAdapter.setDataList(caseTicketCopyIdList, caseTicketCopyNameList, "");
        }else if (requestCode == 503 && resultCode == RESULT_OK) {//退费申请-审核人

            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            memberBeanList = new ArrayList<>();
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    // Same flow as request 501, applied to the refund approval lists.
                    if (idList.get(i).equals("1111") || idList.get(i).equals("2222")) {
                        idList.remove(i);
                        nameList.remove(i);
                        headList.remove(i);
                        i--;
                    }
                }
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    memberBeanList.add(new MemberBean(idList.get(i), nameList.get(i), headList.get(i)));
                }
            CompileBean compileBean = new CompileBean();
            compileBean.setSort(caseBudgetList.size());
            compileBean.setOrAnd(null);
            compileBean.setApprovalUserIdList(idList);
            caseBudgetList.add(compileBean);//设置审核人

            caseBudgetTwoListMember.add(memberBeanList);

            caseBudgetCompileList.clear();
            // Same "2222" separator between levels as at 280. For example, levels [A] and [B, C]
            // become A, 2222, B, C.
            for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {
                for (int j = 0; j < caseBudgetTwoListMember.get(i).size(); j++) {
                    caseBudgetCompileList.add(caseBudgetTwoListMember.get(i).get(j));
                    if (i < caseBudgetTwoListMember.size() - 1) {
                        if (j == caseBudgetTwoListMember.get(i).size() - 1) {
                            caseBudgetCompileList.add(new MemberBean("2222", "", ""));
                        }
                    }
                }
            }
            refundMemberAdapter.setDataList(caseBudgetCompileList, "assCaseCompile", false);
        }else if (requestCode == 504 && resultCode == RESULT_OK) {//退费申请-抄送

            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            caseBudgetCopyIdList.clear();
            caseBudgetCopyNameList.clear();
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i).equals("1111")) {
                    idList.remove(i);
                    nameList.remove(i);
                    i--;
                }
            }
            caseBudgetCopyIdList.addAll(idList);
            caseBudgetCopyNameList.addAll(nameList);

            if (!StringUtil.isEmpty(caseBudgetList) && !StringUtil.isEmpty(caseBudgetCopyIdList)) {
                for (int i = 0; i < caseBudgetList.size(); i++) {
                    caseBudgetList.get(i).setCopyUserIdList(new ArrayList<String>());
                    caseBudgetList.get(i).getCopyUserIdList().addAll(caseBudgetCopyIdList);
                }
            }
            refundCopymemAdapter.setDataList(caseBudgetCopyIdList, caseBudgetCopyNameList, "");
        }else if (requestCode == 505 && resultCode == RESULT_OK) {//结案详情-编辑

            caseCloseDetailList.get(data.getIntExtra("intFlag", 0)).setValue(data.getStringExtra("inputValue"));
            caseCloseDetailAdapter.setData(caseCloseDetailList);
        }else if (requestCode == 506 && resultCode == RESULT_OK) {//结案填写-编辑判项

            diyCaseCloseDetailList.get(data.getIntExtra("intFlag", 0)).setValue(data.getStringExtra("inputValue"));
            diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList);
        }else if (requestCode == 507 && resultCode == RESULT_OK) {//结案填写-新增判项

            // New items are numbered from the current size, so with 2 items the next is "判项3".
            diyCaseCloseDetailList.add(new CaseCloseDetailBean("1", caseId, "判项"+(diyCaseCloseDetailList.size()+1), data.getStringExtra("inputValue")));
            diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList);
        }else if (requestCode == 2403 && resultCode == RESULT_OK) {//全案结案-选择文件
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            // An empty selection returns before anything is added or redrawn.
            if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                return;
            }

            allCaseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
            setFileView(1);
        }else if (requestCode == 2404 && resultCode == RESULT_OK) {//阶段结案-选择文件
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                return;
            }

            phaseList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
            setFileView(2);
        }else if (requestCode == 1001 && resultCode == RESULT_OK) {//重命名

            // When fileFlag is 1, only judicialFileList is renamed. Otherwise the entry at filePos
            // in fileList is renamed. The same file is also renamed in allCaseFileList or
            // phaseList, chosen by isFinishAllCase and matched by fileId; only the first match is
            // changed.
            if (fileFlag == 1) {
                judicialFileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                documentFileAdapter.setData(judicialFileList);
            } else {
                lvFile.setVisibility(View.VISIBLE);
                if (isFinishAllCase) {
                    for (int i = 0; i < allCaseFileList.size(); i++) {
                        if (allCaseFileList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                            allCaseFileList.get(i).setFileName(data.getStringExtra("fileName"));
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < phaseList.size(); i++) {
                        if (phaseList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                            phaseList.get(i).setFileName(data.getStringExtra("fileName"));
                            break;
                        }
                    }
                }
                fileList.get(filePos).setName(data.getStringExtra("fileName"));
                fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                fileAdapter.setData(fileList, 0);
            }
        }else if (requestCode == 1115 && resultCode == RESULT_OK) {//授权类型
            // isSpecial true maps to "2", and false or missing maps to "1". On success the save
            // goes on to the file chooser.
            grantType = (data.getBooleanExtra("isSpecial", false)?2:1)+"";
            grantTypeName = data.getStringExtra("content");
            updateCaseGrant(grantType, grantTypeName);
        }else if (requestCode == 1116 && resultCode == RESULT_OK) {//结案文件重命名

            // The group and item indices must still point at the file that was opened for
            // renaming.
            newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(finishCaseFilePostion).setFileName(data.getStringExtra("fileName"));
            fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());        }else if (requestCode == 131 && resultCode == RESULT_OK) {//案件文件

            chooseCaseFileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            fileListRepeat("2", chooseCaseFileList);
        }else if (requestCode == 132 && resultCode == RESULT_OK) {//网盘文件

            choosePanFileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            if (!StringUtil.isEmpty(choosePanFileList)) {
                for (int i = 0; i < choosePanFileList.size(); i++) {
                    // Drive files have their businessFileId and fileId cleared and are tagged with
                    // source "3" before they are merged. Case files are merged with source "2".
                    choosePanFileList.get(i).setBusinessFileId(null);
                    choosePanFileList.get(i).setFileId(null);
                    choosePanFileList.get(i).setSourceType("3");
                    choosePanFileList.get(i).setSourceTypeName("网盘文件");
                }
            }
            fileListRepeat("3", choosePanFileList);
        }else if (requestCode == 141 && resultCode == RESULT_OK) {//胜诉状态

            winStatus = data.getStringExtra("dicKey");
            tvWinStatus.setText(data.getStringExtra("dicValue"));
            // The remark row is hidden first and shown only when the chosen text is "其他".
            layoutWinRemark.setVisibility(View.GONE);
            if (data.getStringExtra("dicValue").equals("其他")) {
                layoutWinRemark.setVisibility(View.VISIBLE);
            }
        }
    }
}
