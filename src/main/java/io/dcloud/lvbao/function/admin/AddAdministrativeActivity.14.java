package io.dcloud.lvbao.function.admin;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.util.ArrayList;
import java.util.List;

public class AddAdministrativeActivity extends BaseActivity {

    boolean approvalLink;
    String defaultChapterType;
    String defaultChapterTypeName;
    String imageWaterUrl;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    boolean isAddImageMark;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.layout_isconflict_view)
    LinearLayout layoutIsconflictView;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_seal)
    LinearLayout layoutSeal;
    @BindView(R.id.tv_sealtype)
    TextView tvSealtype;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.view_load)
    Loading viewLoad;
    String caseId = "";
    String typeId = "";
    String typeName = "";
    String applyReasonKey = "";//申请原因选项key
    String subType = "";
    CaseSystemCompilRes caseSystemCompilRes = null;
    boolean partyChangeResearch = false;//是否当事人变更需要重新查询
    List<CompileBean> compileBeanList = new ArrayList<>();
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();
    String userIdStr = null;
    private boolean chapterCanModify = false;
    private boolean isChapter = true;
    String expenseCategory = "2";
    boolean haveFlowApprovalId = false;
    String chapterType = "";
    Boolean isAutoSign = false;
    boolean canUpdateSealType = false;
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    List<String> oldFlowNameList = new ArrayList<>();
    List<String> oldFlowIdList = new ArrayList<>();
    String chooseTeamId = null;
    boolean isConflict = true;
    boolean keywordsConflict = false;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    CasePersonAdapter casePersonAdapter = null;
    String linkableApprovalType = "";


    public void getSysAdmineCompile(final int doPos, String type, AdminDataReq adminDataReq) {
        SysAdmineCompileReq commonApplyMdl;
        // Two fixed company ids get their own branch: a refund ("退费") under subType "13" is always
        // sent with the fixed flow type "30" instead of the "13-"+typeId form below. Only the
        // first id check guards the other two conditions, so keep the parentheses.
        if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && !StringUtil.isEmpty(typeName) && typeName.equals("退费") && subType.equals("13")) {
            commonApplyMdl = new SysAdmineCompileReq(StringUtil.isEmpty(caseId) ? "" : caseId, StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr, "3", "30", H5Util.getCompanyId(), chooseTeamId, expenseCategory, typeName, adminDataReq);
        } else if (subType.equals("13")) {
            // Under subType "13" the flow type is "13-" plus typeId, e.g. typeId "7" gives "13-7".
            // When typeId is empty, the caller's type is sent as is.
            commonApplyMdl = new SysAdmineCompileReq(StringUtil.isEmpty(caseId) ? "" : caseId, StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr, "3", StringUtil.isEmpty(typeId) ? type : "13-" + typeId, H5Util.getCompanyId(), chooseTeamId, expenseCategory, typeName, adminDataReq);
        } else if (subType.equals("18")) {
            // Seal requests (subType "18") use category "5", send the apply-reason key as the flow
            // type, and send no expense category.
            commonApplyMdl = new SysAdmineCompileReq(StringUtil.isEmpty(caseId) ? "" : caseId, StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr, "5", applyReasonKey, H5Util.getCompanyId(), chooseTeamId, null, typeName, adminDataReq);
        } else {
            commonApplyMdl = new SysAdmineCompileReq(StringUtil.isEmpty(caseId) ? "" : caseId, StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr, "3", type, H5Util.getCompanyId(), chooseTeamId, null, typeName, adminDataReq);
        }
        // Sent with every request variant above.
        commonApplyMdl.setKeywordsConflict(keywordsConflict);
        OkHttpUtils.post("flow/set/commonApply", commonApplyMdl, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Nothing is done when no response was parsed.
                if (caseSystemCompilRes == null) return;
                // Clear before refilling, so a repeated load such as a retry does not duplicate
                // copy members or approvers.
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                compileBeanList.clear();
                viewCompileMember.cleanData();
                if (caseSystemCompilRes.getCode() == 0) {
                    approvalLink = caseSystemCompilRes.isApprovalLink();
                    linkableApprovalType = caseSystemCompilRes.getLinkableApprovalType();
                    chapterCanModify = caseSystemCompilRes.isChapterCanModify();
                    isChapter = caseSystemCompilRes.isChapter();
                    isConflict = caseSystemCompilRes.isConflict();
                    // Hide the conflict view first. It becomes visible again only when the checks
                    // below pass.
                    layoutIsconflictView.setVisibility(View.GONE);
                    isAddImageMark = caseSystemCompilRes.isAddImageMark();
                    imageWaterUrl = caseSystemCompilRes.getImageWaterUrl();
                    // A doPos of -1 keeps the seal types already chosen. Any other value rebuilds
                    // them from the server response.
                    if (doPos != -1) {
                        flowIdList.clear();
                        flowNameList.clear();
                        oldFlowIdList.clear();
                        oldFlowNameList.clear();

                        canUpdateSealType = false;
                        defaultChapterType = caseSystemCompilRes.getDefaultChapterType();
                        defaultChapterTypeName = caseSystemCompilRes.getDefaultChapterTypeName();
                        // A server default seal type is preselected and shown.
                        if (!StringUtil.isEmpty(defaultChapterType)) {
                            tvSealtype.setText(defaultChapterTypeName);
                            if (flowIdList == null) {
                                flowIdList = new ArrayList<>();
                                flowNameList = new ArrayList<>();
                            }
                            flowIdList.add(defaultChapterType);
                            flowNameList.add(defaultChapterTypeName);
                        }
                        if (!StringUtil.isEmpty(caseSystemCompilRes.getChapterType())) {
                            // The server's seal type list replaces the selection only when there
                            // is no default. The old lists always keep the server values.
                            if (StringUtil.isEmpty(defaultChapterType)) {
                                flowIdList = StringUtil.strToList(caseSystemCompilRes.getChapterType());
                                flowNameList = StringUtil.strToList(caseSystemCompilRes.getChapterTypeName());
                            }
                            oldFlowIdList = StringUtil.strToList(caseSystemCompilRes.getChapterType());
                            oldFlowNameList = StringUtil.strToList(caseSystemCompilRes.getChapterTypeName());
                        } else {
                            // The seal type may be changed only when the server fixed none.
                            canUpdateSealType = true;
                        }
                        initFlowDate();
                    }
                    if (approvalLink) {//绑定审批流情况
                        layoutBindOtherCompile.setVisibility(View.VISIBLE);
                    }
                    if (isConflict && !StringUtil.isEmpty(caseId)) {
                        layoutIsconflictView.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(partyList)) {
                            // Seed one empty party row so the conflict list has an entry to fill
                            // in.
                            partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                        }
                        casePersonAdapter.setDataList(partyList, applyReasonKey);
                    } else {
                        // Without a case id no conflict check applies, even if the server asked
                        // for one.
                        isConflict = false;
                    }
                    if (subType.equals("18")) {//印章情况
                        isAutoSign = caseSystemCompilRes.isAutoSign();
                        if (isChapter) {
                            imgSeal.setImageResource(R.drawable.img_btnswitch_true);
                            layoutSeal.setVisibility(View.VISIBLE);
                            layoutRemark.setVisibility(View.VISIBLE);
                            // An empty chapterType counts as 0. Any other value must be numeric,
                            // or parseInt throws.
                            setOnlineUi(StringUtil.isEmpty(chapterType) ? 0 : Integer.parseInt(chapterType));
                        } else {
                            imgSeal.setImageResource(R.drawable.img_btnswitch_false);
                            layoutSeal.setVisibility(View.GONE);
                            layoutRemark.setVisibility(View.GONE);
                            setOnlineUi(0);
                            // Switching the seal off drops any chosen seal type.
                            chapterType = "";
                        }
                        showSealAddress();
                    }
                    // True only when the server returned approvers. Otherwise a blank add-member
                    // icon is shown.
                    haveFlowApprovalId = false;
                    if (!StringUtil.isEmpty(caseSystemCompilRes.getData())) {
                        haveFlowApprovalId = true;
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false, compileBeanList, false, false);
                    } else {
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else if (caseSystemCompilRes.getCode() == 500 && caseSystemCompilRes.getDataObject() != null) {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    if (!StringUtil.isEmpty(subType) && subType.equals("18") && caseSystemCompilRes.getDataObject() != null) {
                        partyChangeResearch = caseSystemCompilRes.getDataObject().isPartyChangeResearch();
                        isConflict = true;
                        if (!StringUtil.isEmpty(caseId)) {
                            layoutIsconflictView.setVisibility(View.VISIBLE);
                            if (StringUtil.isEmpty(partyList)) {
                                partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                            }
                            casePersonAdapter.setDataList(partyList, applyReasonKey);
                        }
                        if (isChapter) {
                            imgSeal.setImageResource(R.drawable.img_btnswitch_true);
                            layoutSeal.setVisibility(View.VISIBLE);
                            layoutRemark.setVisibility(View.VISIBLE);
                        }
                        showSealAddress();
                    } else {
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                    // Any other failure offers a retry, or leaves the screen.
                    showErrorDialog(1);
                }
            }
        });
    }

    /**
     * Retries pass this as doPos. At 0 it is not -1, so a retry always rebuilds the seal type
     * selection.
     */
    int sysAdmineFlag = 0;

    /**
     * Only pos 1 has a retry action. Retrying reloads the flow for the current subType with
     * setAdminData(2).
     */
    public void showErrorDialog(final int pos) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pos == 1) {
                            getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                        }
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

    CompanyTeamRes checkFileChapterRes = null;
    boolean fileChapterOpen = false;//是否开启用印盖章开关

    /**
     * No request is sent without a team id. On a failed or unparsed reply, fileChapterOpen keeps
     * its previous value.
     */
    public void checkFileChapterOpen(String assignTeamId) {
        if (StringUtil.isEmpty(assignTeamId)) {
            return;
        }
        OkHttpUtils.postTime("sysConfig/checkFileChapterOpen", new CaseFileCheckReq(assignTeamId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckFileChapter", "jsonStr：" + jsonStr);
                checkFileChapterRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void callBack() {
                if (checkFileChapterRes == null) return;
                if (checkFileChapterRes.getCode() == 0) {
                    fileChapterOpen = checkFileChapterRes.isFileChapterOpen();
                } else {
                    ToastUtil.toastShortMessage(checkFileChapterRes.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {
            }
        });
    }
    /**
     * Builds a new request from only the seal fields of req, with company, team and user filled in
     * here. The user falls back to the current user when userIdStr is empty.
     */
    public void setSealInfo(int pos, AdminDataReq req) {
        AdminDataReq params = new AdminDataReq();
        params.setCompanyId(H5Util.getCompanyId());
        params.setAssignTeam(chooseTeamId);
        params.setUserId(StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr);

        params.setChapter(req.isChapter());
        params.setType(req.getType());
        params.setChapterType(req.getChapterType());
        params.setQuantity(req.getQuantity());
        // An empty date is sent as null. Otherwise it is converted with format 1.
        params.setCommonDate(TextUtils.isEmpty(req.getCommonDate()) ? null : DateUtil.strTimeToTime(req.getCommonDate(), 1));
        params.setRemark(req.getRemark());

        // Auto-sign and watermark are always off for this lookup.
        params.setAutoSign(false);
        params.setAddWaterMark(false);
        getFileSysAdmineCompile(pos, req.getType(), params);
    }

}
