package io.dcloud.lvbao.function.compile;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.adapter.compile.CompileReplyAdapter;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.ConfirmCostInvoiceReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：待审批 审批详情界面
 */
public class CompileDesActivity extends BaseActivity {

    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.layout_case_listmore)
    LinearLayout layoutCaseListmore;

    String type = "1";
    String adminType = "12";//审批类型
    String businessId = "";
    String flowItemId = null;

    BaseResult result = null;

    String flowApprovalId = null;
    CompileDesRes.InfoBean desInfo = null;
    String orAnd = null;
    int position = 0;
    String from = "compile";
    CaseListRes caseListRes = null;
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    CompileReplyAdapter compileReplyAdapter = null;
    List<CommentInfo> commentList = new ArrayList<>();
    BaseResult baseResult = null;
    List<CaseFieldBean> fieldList = new ArrayList<>();
    List<String> approvalUserIdList = new ArrayList<>();
    List<String> approvalUserNameList = new ArrayList<>();
    List<CommonApplyBean> compileTicketList = new ArrayList<>();
    String addSignType = "1";
    String tab = "";
    CustomMessageBean customMessageBean = null;
    String approvalFlag = null;
    List<OptionBean> fieldCompileList = new ArrayList<>();
    double applyAmount = 0;
    double checkedAmount = 0;
    List<String> extraJsonList = new ArrayList<>();
    /**
     * desInfo and its type must be non-null before this is called.
     */
    public void toCaseInfoPage() {
        LogUtil.longLog("tljcaseInfo", "getType: "+desInfo.getType());
        // Types "2", "26" and "39" open the case as not collected. Only "39" sets caseModifyFlag;
        // the other branch sends no caseModifyFlag at all.
        if(desInfo.getType().equals("2") || desInfo.getType().equals("26") || desInfo.getType().equals("39")) {
            startActivity(new Intent(this, NewCaseInfoActivity.class)
                    .putExtra("from", "compileList_hideTab")
                    .putExtra("caseId", desInfo.getCaseId())
                    .putExtra("caseType", desInfo.getCaseType())
                    .putExtra("caseClass", desInfo.getCaseClass())
                    .putExtra("caseStatus", desInfo.getCaseStatus())
                    .putExtra("flowApprovalId", flowApprovalId)
                    .putExtra("flowItemId", flowItemId)
                    .putExtra("applyUser", desInfo.getApplyUser())
                    .putExtra("businessId", desInfo.getBusinessId())
                    .putExtra("approvalStatus", desInfo.getApprovalStatus())
                    .putExtra("type", desInfo.getType())
                    .putExtra("pageTab", from)
                    .putExtra("caseModifyFlag", desInfo.getType().equals("39"))
                    .putExtra("isCollectCase",false));
        } else {
            startActivity(new Intent(this, NewCaseInfoActivity.class)
                    .putExtra("from", "compileList_hideTab")
                    .putExtra("caseId", desInfo.getCaseId())
                    .putExtra("caseType", desInfo.getCaseType())
                    .putExtra("caseClass", desInfo.getCaseClass())
                    .putExtra("caseStatus", desInfo.getCaseStatus())
                    .putExtra("flowApprovalId", flowApprovalId)
                    .putExtra("flowItemId", flowItemId)
                    .putExtra("applyUser", desInfo.getApplyUser())
                    .putExtra("businessId", desInfo.getBusinessId())
                    .putExtra("approvalStatus", desInfo.getApprovalStatus())
                    .putExtra("type", desInfo.getType())
                    .putExtra("pageTab", from)
                    .putExtra("isCollectCase",true));
        }

    }

    /**
     * Flattens a comment tree into commentList in depth-first order, each node before its replies.
     * Each node's level is one more than its parent's: called with 0, a top comment gets 1, its
     * replies 2, their replies 3.
     */
    public void setCompileReply(CommentInfo comment,int level) {
        if (StringUtil.isEmpty(comment.getCommentInfoList())) {
            comment.setLevel(level+1);
            commentList.add(comment);
        } else {
            comment.setLevel(level+1);
            commentList.add(comment);
            for (int i = 0; i < comment.getCommentInfoList().size(); i++) {
                setCompileReply(comment.getCommentInfoList().get(i),level+1);
            }
        }
    }

    public void getLawsData(String tenantId) {
        CaseListReq req = new CaseListReq(tenantId, H5Util.getCompanyId(), 100, 1, "");
        OkHttpUtils.post("caseInfo/caseReasonList", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                try {
                    caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void httpError(String err) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // Nothing was parsed, because of a network error or bad JSON, so only the loader
                // is hidden.
                if (caseListRes == null) {
                    return;
                }
                if (caseListRes.getCode() == 0) {
                    if (caseListRes.getPage() != null && !StringUtil.isEmpty(caseListRes.getPage().getList())) {
                        setCaseNameList(caseListRes.getPage().getList());
                    }
                } else {
                    ToastUtil.toastShortMessage(caseListRes.getMsg());
                }
            }
        });
    }

    /**
     * Confirms the cost invoices for this approval. With mType 2 a successful confirm goes
     * straight on to approving with status "3"; any other mType shows the success toast and closes
     * the page.
     */
    public void confirmCostInvoice(boolean ignoreCostLimit,int mType) {

        // Every ticket is marked for reset before it is sent, so the server receives all of them
        // with resetFlag true.
        if(!StringUtil.isEmpty(compileTicketList)) {
            for (int i = 0; i < compileTicketList.size(); i++) {
                compileTicketList.get(i).setResetFlag(true);
            }
        }

        // extraJsonList is sent as a JSON array string, or "" when it is empty, e.g. ["a","b"]
        // becomes "[\"a\",\"b\"]".
        ConfirmCostInvoiceReq req = new ConfirmCostInvoiceReq(H5Util.getCurUserId(), businessId, "1",
                applyAmount,compileTicketList, flowApprovalId, ignoreCostLimit, StringUtil.isEmpty(extraJsonList) ? "" : new Gson().toJson(extraJsonList));
        OkHttpUtils.post("commonApply/confirmCostInvoice", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCostInvoice", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String err) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // Clears any message text left on the loader, such as the delete message set in
                // deleteCompileReply.
                viewLoad.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (mType == 2) {
                        // The confirm button stays disabled while the chained approval runs;
                        // toCommitInfo re-enables it only when that approval is rejected by the
                        // server.
                        tvSure.setEnabled(false);
                        toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), "3", false, null);
                    } else {
                        ToastUtil.toastShortMessage(getString(R.string.tv_loading_dosuc));
                        CompileDesActivity.this.finish();
                    }

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * position indexes the flattened commentList built by setCompileReply, not the comment tree.
     */
    public void deleteCompileReply(int position, String id) {
        viewLoad.setText(getString(R.string.tv_loading_delete));
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("base/comment/deleteWithLevel/" + id, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String err) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage(getString(R.string.delete_success));
                    // Only the entry at position is removed from the local list. Any reply entries
                    // that follow it stay until the list is rebuilt.
                    commentList.remove(position);
                    compileReplyAdapter.setData(commentList);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so this.caseNameList is the field. The
     * rows are rebuilt, but caseIdList and this.caseNameList are appended to, so a second call
     * adds entries after the earlier ones.
     */
    public void setCaseNameList(List<CaseBean> caseNameList) {
        layoutCaseListmore.removeAllViews();
        for (int i = 0; i < caseNameList.size(); i++) {
            caseIdList.add(caseNameList.get(i).getCaseId());
            this.caseNameList.add(caseNameList.get(i).getValue());
            LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.layout_text_party, null);
            TextView tasinalParty = (TextView) layout.findViewById(R.id.tv_text_party);
            TextView caseName = (TextView) layout.findViewById(R.id.tv_text_casename);
            tasinalParty.setVisibility(View.GONE);
            caseName.setVisibility(View.VISIBLE);
            caseName.setText(caseNameList.get(i).getValue());
            layoutCaseListmore.addView(layout);
        }
        // desInfo must already be loaded here; both lists are attached to it by reference.
        desInfo.setCaseIdList(caseIdList);
        desInfo.setCaseNameList(this.caseNameList);
    }

    /**
     * 填写审批意见并指定审批人
     */
    public void showOrAddDialog(int type) {
        // Rebuilt on every call from fieldList, so repeated opens do not duplicate options.
        fieldCompileList.clear();
        if (!StringUtil.isEmpty(fieldList)) {
            for (int i = 0; i < fieldList.size(); i++) {
                fieldCompileList.add(new OptionBean(fieldList.get(i).getCustomerFieldSetId(), fieldList.get(i).getFieldName(), "1"));
            }
        }

        // The or/and choice is offered only when more than one approver is selected. The request
        // code 102 identifies this request when CompileSetActivity returns its result.
        startActivityForResult(new Intent(this, CompileSetActivity.class)
                .putExtra("approvalFlag", approvalFlag)
                .putExtra("adminType", adminType)
                .putExtra("isShowOrAnd", approvalUserIdList.size() > 1)
                .putExtra("fieldList", (Serializable) fieldCompileList), 102);

    }

    /**
     * 填写审批意见并指定审批人
     */
    public void toCommitInfo(String msg, String flag, boolean approvalCommentsMust, List<OptionBean> fieldList) {

        this.viewLoad.setVisibility(View.VISIBLE);
        CompileBean compileReq = new CompileBean();
        compileReq.setApplyUser(desInfo.getApplyUser());
        compileReq.setApprovalUser(H5Util.getCurUserId());
        compileReq.setApprovalComment(msg);
        compileReq.setApprovalStatus(flag);
        compileReq.setBusinessId(desInfo.getBusinessId());
        // The request takes the approval id from desInfo, while the broadcast below uses the
        // flowApprovalId field.
        compileReq.setFlowApprovalId(desInfo.getFlowApprovalId());
        compileReq.setFlowItemId(flowItemId);
        compileReq.setType(desInfo.getType());
        // Extra data depends on adminType. "26" with batch transfer sends the receiver flag. "51"
        // sends checkedAmount as text; a double prints with a decimal, so 12 becomes "12.0".
        if(adminType.equals("26") && desInfo.isBatchTransfer()) {
            compileReq.setTransferReceiver(desInfo.isTransferReceiver());
        } else if(adminType.equals("51")){
            compileReq.setCheckedAmount(checkedAmount + "");
        }

        if ("6".equals(flag)) {
            compileReq.setApprovalUserIdList(approvalUserIdList);
            compileReq.setApprovalUserNameList(approvalUserNameList);
            compileReq.setOrAndForNew(orAnd);
            compileReq.setApprovalCommentsMust(approvalCommentsMust);
            compileReq.setFlowSetItemFieldList(fieldList);
        } else if ("7".equals(flag)) {
            compileReq.setApprovalUserIdList(approvalUserIdList);
            compileReq.setApprovalUserNameList(approvalUserNameList);
            compileReq.setAddSignType(addSignType);
            compileReq.setOrAndForNew(orAnd);
            compileReq.setApprovalCommentsMust(approvalCommentsMust);
            compileReq.setFlowSetItemFieldList(fieldList);
        }
        LogUtil.longLog("tljapproval", "req:" + new Gson().toJson(compileReq));
        try {
            OkHttpUtils.post("approval", compileReq, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String err) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage(
                                "6".equals(flag) ? "转审成功！" :
                                        "7".equals(flag) ? "加签成功！" : "审批成功！");

                        // Tells local listeners the approval changed. The status sent is the
                        // submitted flag, and position goes back to the caller so it can update
                        // that row.
                        LocalBroadcastManager.getInstance(CompileDesActivity.this).sendBroadcast(new Intent("REFRESH_MSG_SYSTO_COMPILE")
                                .putExtra("msgToCompile", customMessageBean)
                                .putExtra("approvalStatus", flag)
                                .putExtra("applyUser", desInfo.getApplyUser())
                                .putExtra("businessId", desInfo.getBusinessId())
                                .putExtra("flowApprovalId", flowApprovalId)
                                .putExtra("flowItemId", flowItemId)
                                .putExtra("type", type)
                                .putExtra("tab", tab)
                                .putExtra("approvalType", ""));

                        setResult(Activity.RESULT_OK, new Intent().putExtra("position", position));
                        CompileDesActivity.this.finish();
                    } else {
                        ToastUtil.toastShortMessage("" + result.getMsg());
                        // Re-enabled only on a server rejection. After a network error the buttons
                        // stay in whatever state the caller left them.
                        tvReturn.setEnabled(true);
                        tvSure.setEnabled(true);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 撤销/催办审批流程
     */
    public void toCommitCancel(int flag) {
        this.viewLoad.setVisibility(View.VISIBLE);
        String api = "approval/flow/notice";
        if (flag == 1) {
            api = "approval/flow/cancel";
        }
        try {
            OkHttpUtils.post(api, new CompileBean(desInfo.getFlowApprovalId(), adminType, desInfo.getTypeName()), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljflow", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String err) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage(flag == 1 ? "撤销成功！" : "催办成功！");
                        // Only a cancel closes the page and reports position back; a reminder
                        // keeps the page open.
                        if (flag == 1) {
                            setResult(Activity.RESULT_OK, new Intent().putExtra("position", position));
                            CompileDesActivity.this.finish();
                        }
                    } else {
                        ToastUtil.toastShortMessage(result.getMsg());
                    }
                    // Both buttons are re-enabled after any parsed response, but not when nothing
                    // was parsed.
                    tvCancel.setEnabled(true);
                    tvNotice.setEnabled(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
