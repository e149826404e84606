/*
 * Shows the detail of one approval request and lets the viewer act on it. initView reads the
 * request's ids from the intent, wires every list adapter around a field-owned list, and calls
 * toGetData. toGetData posts to "approval/info", stores the reply in desInfo, trims its field
 * list, and replaces adminType with the server's type code. It then runs setUIHide before
 * setDtatUi; both show or hide rows by that code and by the viewer tab in type. Approve and reject
 * go through toCommitInfo, cancel and reminder through toCommitCancel, and edits through
 * applyDone. Transfer and add-signature go through a user picker and CompileSetActivity, linked by
 * the request codes that onActivityResult matches. Cost-invoice selections are kept in
 * compileTicketList and sent through confirmCostInvoice, and a local broadcast can reload or close
 * the page.
 */
package io.dcloud.lvbao.function.compile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.admin.BudgeAmountAdapter;
import io.dcloud.lvbao.function.adapter.admin.CasePersonDesAdapter;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.adapter.admin.MoneyTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.ReturnTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.TransferBindCaseAdapter;
import io.dcloud.lvbao.function.adapter.compile.CaseFinancialFileAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileAdminListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileFieldAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileReplyAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTicketViewAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.compile.SealFileListAdapter;
import io.dcloud.lvbao.function.adapter.compile.TransferCaseAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.admin.AddAdministrativeActivity;
import io.dcloud.lvbao.function.admin.CaseDivideCompileActivity;
import io.dcloud.lvbao.function.admin.CollectMoneyActivity;
import io.dcloud.lvbao.function.admin.CompileUpdateFieldActivity;
import io.dcloud.lvbao.function.admin.CompileUpdateHistoryActivity;
import io.dcloud.lvbao.function.admin.CostInvoiceUpdateActivity;
import io.dcloud.lvbao.function.admin.DiyCompileActivity;
import io.dcloud.lvbao.function.admin.FinanceAdministrativeActivity;
import io.dcloud.lvbao.function.admin.LawyerAllocationListActivity;
import io.dcloud.lvbao.function.admin.WorkTimeCompileActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeFileAdapter;
import io.dcloud.lvbao.function.customer.AddCustIncluseActivity;
import io.dcloud.lvbao.function.customer.CustIncluseCusAdapter;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CompileDesUserBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.req.ConfirmCostInvoiceReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.invitetender.AddOrUpdateInviteTenderActivity;
import io.dcloud.lvbao.function.invitetender.OPPartyAdapter;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.meet.CreateMeetActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class CompileDesActivity extends BaseActivity {

    /**
     * Holds the applicant's display name for most types; setDtatUi reuses this row for the total
     * transferred hours (log_transfer) and the admission conditions (inclusion).
     */
    @BindView(R.id.tv_apply_person_value)
    TextView tvApplyPersonValue;
    /**
     * Team name by default; setDtatUi puts the hourly rate here for log_transfer, the entrusted
     * scope for inclusion, and the new department for team_update.
     */
    @BindView(R.id.tv_apply_team_value)
    TextView tvApplyTeamValue;

    //审批状态

    @BindView(R.id.tv_compile_status)
    TextView tvCompileStatus;

    /**
     * Shows the cancelling approver's comment, or a "none yet" placeholder when that comment is
     * empty, in the finance-type branch of setDtatUi.
     */
    @BindView(R.id.tv_compile_content)
    TextView tvCompileContent;

    /**
     * Disabled as soon as it is tapped; the toCommitCancel callback enables it again once a parsed
     * reply arrives, so a second cancel cannot start while one is pending.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Disabled inside the reject dialog's confirm handler; toCommitInfo enables it again only when
     * the server returns a non-zero code, because on success the page closes.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;

    /**
     * Confirm button for chosen cost invoices; the check listener in setUIHide shows it with the
     * chosen count in brackets and hides it when the count drops to zero.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Resubmit button; setDtatUi shows it on the initiator's tab (type "3") when the request was
     * rejected or cancelled, except for types 56, save_claim and team_update.
     */
    @BindView(R.id.tv_againsubmit)
    TextView tvAgainsubmit;

    @BindView(R.id.tv_meetroom_remark)
    TextView tvMeetroomRemark;
    @BindView(R.id.tv_meetroom_content)
    TextView tvMeetroomContent;
    /**
     * Bank-name row; filled from payBank or bankName depending on the type branch in setUIHide.
     */
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.tv_bankaccount)
    TextView tvBankaccount;
    @BindView(R.id.tv_bankaccount_des)
    TextView tvBankaccountDes;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.tv_payeename)
    TextView tvPayeename;
    @BindView(R.id.tv_payeenamedes)
    TextView tvPayeenamedes;
    @BindView(R.id.layout_payeename)
    LinearLayout layoutPayeename;
    /**
     * Amount row whose label is rewritten per type (total, refund amount, invoice amount,
     * tenderer, applying department), so the id says little about what it shows.
     */
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_paymoneydes)
    TextView tvPaymoneydes;

    @BindView(R.id.layout_paymoney)
    LinearLayout layoutPaymoney;
    /**
     * Generic second row; its label becomes payment mode, invoice type, file type, transferee,
     * bidding unit or applicant depending on adminType.
     */
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.tv_paymodedes)
    TextView tvPaymodedes;
    @BindView(R.id.tv_get_feedes)
    TextView tvGetFeedes;
    @BindView(R.id.layout_paymode)
    LinearLayout layoutPaymode;

    @BindView(R.id.layout_seal_count)
    LinearLayout layoutSealCount;
    @BindView(R.id.tv_meet_address)
    TextView tvMeetAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    /**
     * Multi-line row used only for article approvals; setDtatUi shows it when the first attachment
     * carries HTML content in its file URL field.
     */
    @BindView(R.id.tv_moreline_des)
    TextView tvMorelineDes;
    @BindView(R.id.tv_moreline_value)
    TextView tvMorelineValue;
    @BindView(R.id.layout_moreline_view)
    LinearLayout layoutMorelineView;
    /**
     * Editable approved amount for type 51 on the approver tab; tapping it opens MineInputActivity
     * with request code 2000, and the result sets checkedAmount.
     */
    @BindView(R.id.tv_approved_amount)
    TextView tvApprovedAmount;

    /**
     * Read-only copy of the approved amount, shown instead of the editable one on tabs "3" and "4"
     * for type 51.
     */
    @BindView(R.id.tv_approved_amount_value)
    TextView tvApprovedAmountValue;

    @BindView(R.id.layout_approved_amount)
    LinearLayout layoutApprovedAmount;
    /**
     * Value of the reason row; set for refunds (30), ticket returns (35) and the lawyer transfer
     * type (lawyer_transfer).
     */
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;

    @BindView(R.id.tv_refund_reason_des)
    TextView tvRefundReasonDes;
    /**
     * Bound to the refund-reason row but reused for every "reason"-style row; setUIHide hides it
     * first and each branch shows it only when its reason text exists.
     */
    @BindView(R.id.layout_refund_reason)
    LinearLayout layoutAbolishReasons;
    @BindView(R.id.tv_customer_des)
    TextView tvCustomerDes;
    /**
     * Arrow icon beside the invoice-file toggle; it swaps between the expand and collapse
     * drawables together with the toggle text.
     */
    @BindView(R.id.img_ticket_file_more)
    ImageView imgTicketFileMore;
    /**
     * Shown only when more than three invoice files arrived; tapping it switches invoiceFileList
     * between the first three files and all of them.
     */
    @BindView(R.id.layout_ticket_file_more)
    LinearLayout layoutTicketFileMore;
    /**
     * First party of a civil case, cut to eight characters plus an ellipsis when longer than nine.
     */
    @BindView(R.id.tv_casevs_one)
    TextView tvCasevsOne;
    @BindView(R.id.tv_casevs_two)
    TextView tvCasevsTwo;

    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;
    @BindView(R.id.layout_join_count)
    LinearLayout layoutJoinCount;
    /**
     * Label of the case-choice row; inclusion approvals relabel it to the lead lawyer.
     */
    @BindView(R.id.tv_choosecase_des)
    TextView tvChoosecaseDes;
    @BindView(R.id.layout_choosecase)
    LinearLayout layoutChoosecase;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_meet_person)
    TextView tvMeetPerson;
    @BindView(R.id.tv_hascash)
    TextView tvHascash;

    @BindView(R.id.layout_hascash)
    LinearLayout layoutHascash;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;

    @BindView(R.id.layout_cartype)
    LinearLayout layoutCartype;
    @BindView(R.id.tv_get_fee)
    TextView tvGetFee;

    @BindView(R.id.layout_get_fee)
    LinearLayout layoutGetFee;
    @BindView(R.id.tv_lawyer_fee)
    TextView tvLawyerFee;

    @BindView(R.id.layout_lawyer_fee)
    LinearLayout layoutLawyerFee;
    @BindView(R.id.layout_contacts)
    LinearLayout layoutContacts;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_addressdes)
    TextView tvAddressdes;

    /**
     * Lists the contract files for type 56; its layout manager and adapter are created only when
     * case contract info is present.
     */
    @BindView(R.id.ry_contract_file)
    RecyclerView ryContractFile;
    @BindView(R.id.tv_contract_user)
    TextView tvContractUser;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    /**
     * Recognition summary box for electronic cost invoices; shown only when the subtype name is
     * not the paper-invoice name.
     */
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.layout_apply_team)
    LinearLayout layoutApplyTeam;
    @BindView(R.id.layout_apply_person)
    LinearLayout layoutApplyPerson;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.img_case_flag)
    ImageView imgCaseFlag;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;

    @BindView(R.id.layout_case_contract)
    LinearLayout layoutCaseContract;
    @BindView(R.id.layout_cancelcompile)
    LinearLayout layoutCancelcompile;
    @BindView(R.id.layout_legal_aid)
    LinearLayout layoutLegalAid;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Amount written out in Chinese words by MoneyUtil.toChinese; each branch shows it only for a
     * positive amount.
     */
    @BindView(R.id.tv_chinese_money)
    TextView tvChineseMoney;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    /**
     * Despite the prefix this is a read-only TextView; it holds the reason text, or whatever value
     * the current type maps onto the reason row.
     */
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;

    /**
     * Opens compileDialog with discuss, transfer and add-signature actions; setDtatUi hides it
     * when the user lacks the permission it checks.
     */
    @BindView(R.id.layout_compile_more)
    LinearLayout layoutCompileMore;
    @BindView(R.id.img_compile_user)
    ImageView imgCompileUser;
    @BindView(R.id.tv_compile_user)
    TextView tvCompileUser;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.layout_case_listmore)
    LinearLayout layoutCaseListmore;

    @BindView(R.id.tv_casevs)
    TextView tvCasevs;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.layout_count_time)
    LinearLayout layoutCountTime; //统计选择
    @BindView(R.id.tv_file_title)
    TextView tvFileTitle;

    @BindView(R.id.tv_choosecase)
    TextView tvChoosecase;

    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;

    /**
     * Shared by two adapters: partyAdapter (tender parties for type 37) and a TransferCaseAdapter
     * created for batch case transfers (type 26); the later setAdapter wins.
     */
    @BindView(R.id.lv_opparty)
    MyListView lvOpparty;
    @BindView(R.id.lv_showfile)
    MyListView lvShowfile; //文件列表

    @BindView(R.id.tv_amount_des)
    TextView tvAmountDes;
    @BindView(R.id.tv_apply_team)
    TextView tvApplyTeam;

    @BindView(R.id.lv_lawyer)
    MyListView lvLawyer;

    @BindView(R.id.lv_field)
    MyListView lvField;

    @BindView(R.id.lv_file)
    MyListView lvFile;

    /**
     * Lists the child customers of an inclusion request, driven by custIncluseCusAdapter over
     * childList.
     */
    @BindView(R.id.ry_customer)
    MyRecyclerView ryCustomer;

    /**
     * Lists the per-case items of a work-hour transfer (log_transfer) through
     * transferBindCaseAdapter.
     */
    @BindView(R.id.ry_transfer)
    MyRecyclerView ryTransfer;

    /**
     * Sub-items of expense (12, 13) and purchase (15) requests, rendered by
     * compileAdminListAdapter in mode "1" or "2".
     */
    @BindView(R.id.lv_showchildview)
    MyListView lvShowchildview;

    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.layout_admincompile)
    LinearLayout layoutAdmincompile;

    /**
     * Applicant's mobile number, underlined through Html.fromHtml; tapping it opens the dialer
     * with the plain digits.
     */
    @BindView(R.id.tv_apply_usermob)
    TextView tvApplyUsermob;

    @BindView(R.id.tv_compile)
    TextView tvCompile;

    @BindView(R.id.layout_compile)
    LinearLayout layoutCompile;
    @BindView(R.id.tv_compiledtime)
    TextView tvCompiledtime;

    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;
    @BindView(R.id.tv_compilereson)
    TextView tvCompilereson;

    @BindView(R.id.layout_compile_reson)
    LinearLayout layoutCompileReson;

    /**
     * Approval-level list; setDtatUi attaches a fresh NewCompileLevelAdapter over itemList on
     * every call.
     */
    @BindView(R.id.lv_compile)
    MyListView lvCompile;

    @BindView(R.id.tv_dutynum_des)
    TextView tvDutynumDes;

    @BindView(R.id.tv_other_filetitle)
    TextView tvOtherFileTitle;
    @BindView(R.id.lv_other_file)
    MyListView lvOtherFile; //文件列表

    @BindView(R.id.layout_other_filelist)
    LinearLayout layoutOtherFilelist; //其他文件

    /**
     * Linked-case list for non-seal requests that carry a case id; its adapter opens the case page
     * on tap.
     */
    @BindView(R.id.lv_casefinance)
    MyListView lvCasefinance;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;

    @BindView(R.id.tv_casefinance_title)
    TextView tvCasefinanceTitle;
    /**
     * Shared by four adapters: BudgeAmountAdapter (save_claim), MoneyTicketAdapter (30),
     * ReturnTicketAdapter (35) and CompileTicketViewAdapter (cost_invoice); only one type's
     * adapter is attached per load.
     */
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;
    /**
     * Grid of meeting participants for meeting bookings (type 24), filled by setMeetUI in
     * read-only mode.
     */
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;

    @BindView(R.id.layout_compile_starttimedes)
    LinearLayout layoutCompileStarttimedes;

    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.layout_workset_info)
    LinearLayout layoutWorksetInfo;
    @BindView(R.id.tv_chinese_allmoney)
    TextView tvChineseAllmoney;

    @BindView(R.id.tv_invoice_company)
    TextView tvInvoiceCompany;
    @BindView(R.id.layout_invoice_company)
    LinearLayout layoutInvoiceCompany;

    /**
     * Discussion section; visible only when the loaded request has comments.
     */
    @BindView(R.id.layout_compile_reply)
    LinearLayout layoutCompileReply;
    @BindView(R.id.lv_compile_reply)
    MyListView lvCompileReply;
    @BindView(R.id.tv_compile_reply)
    TextView tvCompileReply;

    //关联审批
    @BindView(R.id.lv_related_approval)
    MyListView lvRelatedApproval;

    /**
     * Related-approvals section; toGetData shows it only when the reply lists related approvals.
     */
    @BindView(R.id.layout_related_approval)
    LinearLayout layoutRelatedApproval;
    /**
     * Approved-amount block, shown only for type 51 on tabs "1", "3" and "4".
     */
    @BindView(R.id.layout_approval_view)
    LinearLayout layoutApprovalView;

    /**
     * Seal file list for type 18; at most the first three files are handed to its adapter.
     */
    @BindView(R.id.lv_sealfile)
    MyListView lvSealfile;
    @BindView(R.id.layout_seal_counts)
    LinearLayout layoutSealCounts;
    @BindView(R.id.tv_seal_counts)
    TextView tvSealCounts;
    @BindView(R.id.layout_seal_type)
    LinearLayout layoutSealType;
    @BindView(R.id.tv_invitetender_no)
    TextView tvInvitetenderNo;
    @BindView(R.id.tv_seal_type)
    TextView tvSealType;
    @BindView(R.id.layout_transfer)
    LinearLayout layoutTransfer;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.img_meet)
    ImageView imgMeet;
    /**
     * Difference between the original and the approved amount for type 51; it is recomputed
     * whenever a new approved amount comes back from request 2000.
     */
    @BindView(R.id.tv_difference_amount)
    TextView tvDifferenceAmount;
    @BindView(R.id.layout_amount)
    LinearLayout layoutAmount;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Hidden while a detail request is running and shown again once a reply is parsed, so stale
     * content is not visible during a reload.
     */
    @BindView(R.id.scroview)
    NestedScrollView scroview;

    @BindView(R.id.tv_contract_recycle)
    TextView tvContractRecycle;

    /**
     * Lists conflict-check parties when the reply carries a party list.
     */
    @BindView(R.id.ry_isconflict)
    RecyclerView ryIsconflict;

    @BindView(R.id.et_seal_count)
    TextView etSealCount;
    @BindView(R.id.layout_ticket_status)
    LinearLayout layoutTicketStatus;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_customername_des)
    TextView tvCustomernameDes;
    @BindView(R.id.layout_customername)
    LinearLayout layoutCustomername;
    @BindView(R.id.tv_dutynum)
    TextView tvDutynum;
    @BindView(R.id.layout_dutynum)
    LinearLayout layoutDutynum;
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;
    @BindView(R.id.layout_firm_name)
    LinearLayout layoutFirmName;
    /**
     * Shown by toGetData as soon as any remaining field reports that it has change history.
     */
    @BindView(R.id.layout_update_history)
    LinearLayout layoutUpdateHistory;
    @BindView(R.id.lv_ticket_file)
    MyListView lvTicketFile;
    /**
     * Meeting-booking card, which replaces the general detail block when the type is 24.
     */
    @BindView(R.id.layout_meet_view)
    LinearLayout layoutMeetView;
    @BindView(R.id.tv_meet_name)
    TextView tvMeetName;
    @BindView(R.id.layout_meet_img)
    LinearLayout layoutMeetImg;
    @BindView(R.id.tv_meet_officesupplies)
    TextView tvMeetOfficesupplies;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;

    /**
     * Duration text built from the booking's valid hours and minutes; zero or missing parts are
     * left out.
     */
    @BindView(R.id.tv_meettime_count)
    TextView tvMeettimeCount;
    @BindView(R.id.layout_meettime_count)
    LinearLayout layoutMeettimeCount;
    /**
     * Action bar; its visibility at the end of setDtatUi decides isRead, so any branch that shows
     * or hides it also decides whether back returns a result.
     */
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    /**
     * Approve, reject and related buttons; hidden in the finance branch and on the initiator's
     * pending tab.
     */
    @BindView(R.id.layout_surecompile)
    LinearLayout layoutSurecompile;
    @BindView(R.id.tv_compile_endtime)
    TextView tvCompileEndtime;
    @BindView(R.id.tv_compile_starttime)
    TextView tvCompileStarttime;
    @BindView(R.id.tv_compile_starttimedes)
    TextView tvCompileStarttimedes;
    @BindView(R.id.layout_compile_endtime)
    LinearLayout layoutCompileEndtime;
    /**
     * Box holding the comment field and action bars; hidden for the initiator's rejected or
     * cancelled view.
     */
    @BindView(R.id.layout_compile_work)
    LinearLayout layoutCompileWork;
    /**
     * Finance rejection note (name, time and a rejected marker) for lawyer_transfer and
     * charge_apply when a cancel user is present.
     */
    @BindView(R.id.layout_compile_finance)
    LinearLayout layoutCompileFinance;
    /**
     * Layout for non-administrative types; toGetData shows either this one or layoutAdmincompile
     * depending on the server type code.
     */
    @BindView(R.id.layout_othercompile)
    LinearLayout layoutOthercompile;
    @BindView(R.id.img_compile)
    ImageView imgCompile;
    /**
     * Applicant avatar; tapping it starts a chat with the applicant unless that is the current
     * user.
     */
    @BindView(R.id.img_compilehead)
    ImageView imgCompilehead;
    @BindView(R.id.tv_compile_reason)
    TextView tvCompileReason;
    @BindView(R.id.tv_compile_resondesdes)
    TextView tvCompileResondesdes;
    /**
     * Approval record block; the finance branch hides it unless a cancel user with an id is
     * present.
     */
    @BindView(R.id.layout_compile_view)
    LinearLayout layoutCompileView;
    @BindView(R.id.tv_compile_title)
    TextView tvCompileTitle;

    @BindView(R.id.tv_invitetender_company)
    TextView tvInvitetenderCompany;
    @BindView(R.id.tv_invitetender_time)
    TextView tvInvitetenderTime;
    @BindView(R.id.layout_invitetender_view)
    LinearLayout layoutInvitetenderView;
    /**
     * Approval comment typed by the approver; when isApprovalCommentsMust is set, reject and
     * approve refuse to proceed while it is empty.
     */
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.tv_compiletype)
    TextView tvCompiletype;
    @BindView(R.id.tv_compiletime)
    TextView tvCompiletime;
    @BindView(R.id.tv_compilename)
    TextView tvCompilename;
    /**
     * Page heading such as "<name> initiated <type>", or a first-person variant when the applicant
     * is the current user.
     */
    @BindView(R.id.tv_compiletypename)
    TextView tvCompiletypename;
    @BindView(R.id.tv_expense_typedes)
    TextView tvExpenseTypedes;

    @BindView(R.id.layout_expense_reason)
    LinearLayout layoutExpenseReason;

    @BindView(R.id.layout_apply_company)
    LinearLayout layoutApplyCompany;
    @BindView(R.id.layout_apply_user)
    LinearLayout layoutApplyUser;
    @BindView(R.id.layout_applyregist)
    LinearLayout layoutApplyregist;


    @BindView(R.id.layout_caseinfo)
    LinearLayout layoutCaseinfo;
    @BindView(R.id.layout_caselist)
    LinearLayout layoutCaselist;
    @BindView(R.id.layout_party)
    LinearLayout layoutCaseparty;
    /**
     * General detail block; setUIHide hides it for meeting bookings (24) in favour of
     * layoutMeetView.
     */
    @BindView(R.id.layout_compile_all)
    FrameLayout layoutCompileAll;
    /**
     * Entry to field editing; toGetData shows it when the server lists editable fields or keys for
     * this step.
     */
    @BindView(R.id.layout_compile_update)
    LinearLayout layoutCompileUpdate;

    /**
     * Conflict-check section, shown when the reply lists parties.
     */
    @BindView(R.id.layout_conflict_des)
    LinearLayout layoutConflictDes;
    @BindView(R.id.layout_contract_recycle)
    LinearLayout layoutContractRecycle;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.layout_expense_type)
    LinearLayout layoutExpenseType;

    @BindView(R.id.layout_filelist)
    LinearLayout layoutFilelist;

    @BindView(R.id.layout_happen_time)
    LinearLayout layoutHappenTime; //时间选择
    @BindView(R.id.layout_lawyer)
    LinearLayout layoutLawyer;
    @BindView(R.id.layout_meetroom_remark)
    LinearLayout layoutMeetroomRemark;
    @BindView(R.id.layout_teamflagname)
    LinearLayout layoutTeamflagname;
    @BindView(R.id.layout_ticket_content)
    LinearLayout layoutTicketContent;
    @BindView(R.id.layout_topinfo)
    LinearLayout layoutTopinfo;
    /**
     * Bound here, then looked up again by id in initView before its listeners are set.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;

    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_caselistone)
    TextView tvCaselistone;
    @BindView(R.id.tv_charge_mode)
    TextView tvChargeMode;
    @BindView(R.id.tv_compile_endtimedes)
    TextView tvCompileEndtimedes;
    @BindView(R.id.tv_compile_info)
    TextView tvCompileInfo;
    @BindView(R.id.tv_compile_resondes)
    TextView tvCompileResondes;
    @BindView(R.id.tv_compileresondes)
    TextView tvCompileresondes;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_count_timedes)
    TextView tvCountTimedes;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_expense_reason)
    TextView tvExpenseReason;
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;
    @BindView(R.id.tv_happen_timedes)
    TextView tvHappenTimedes;
    @BindView(R.id.tv_opparty)
    TextView tvOpparty;

    //本地广播：刷新审批详情或关闭页面
    public class MyBroadcast extends BroadcastReceiver {
        /**
         * Handles the two local broadcasts registered in initView: a refresh action reloads the
         * detail for the same flowApprovalId, and a finish action closes the page.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction is compared directly; this receiver is registered only for the two actions
            // below, so any delivered intent carries one of them.
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {
                toGetData(flowApprovalId);
            } else if (intent.getAction().equals("FINISH_COMPILE_INFO")) {
                // Returns RESULT_OK with the list position so the opening screen can update or
                // drop the row for this request.
                CompileDesActivity.this.setResult(RESULT_OK, new Intent().putExtra("position", position));
                CompileDesActivity.this.finish();
            }
        }
    }

    /**
     * Opens the linked case through toCaseInfoPage; hidden for tender-type cases
     * (relatedCaseBizType "2").
     */
    @BindView(R.id.tv_see_bundle_case)
    TextView tvSeeBundleCase;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    /**
     * Status badge; for lawyer_transfer, cost_invoice and charge_apply it appears only when the
     * request is cancelled.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Approve button; disabled while the approval request is in flight and enabled again only if
     * the server rejects the call.
     */
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_teamflagname)
    TextView tvTeamflagname;

    @BindView(R.id.tv_teamrole)
    TextView tvTeamrole;
    @BindView(R.id.tv_text_head)
    TextView tvTextHead;
    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;
    /**
     * Count of cost invoices still being recognised; tv_update refuses edits when that count
     * covers every invoice group.
     */
    @BindView(R.id.tv_ticket_doing)
    TextView tvTicketDoing;
    @BindView(R.id.tv_ticket_error)
    TextView tvTicketError;

    @BindView(R.id.tv_ticket_file)
    TextView tvTicketFile;
    @BindView(R.id.tv_ticket_file_more)
    TextView tvTicketFileMore;
    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;
    @BindView(R.id.tv_ticket_statusdes)
    TextView tvTicketStatusDes;
    @BindView(R.id.tv_ticket_true)
    TextView tvTicketTrue;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @BindView(R.id.tv_title_remarks)
    TextView tvTitleRemarks;
    /**
     * Shown on tabs "1" and "4", where the viewer still has a step to act on.
     */
    @BindView(R.id.tv_tocompile)
    TextView tvTocompile;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    /**
     * Edit button; the finance branch shows it only when the reply's modify flag is true.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_upload_count)
    TextView tvUploadCount;
    @BindView(R.id.tv_workset_area)
    TextView tvWorksetArea;
    @BindView(R.id.tv_workset_coefficient)
    TextView tvWorksetCoefficient;
    @BindView(R.id.tv_workset_region)
    TextView tvWorksetRegion;
    @BindView(R.id.tv_workset_workcode)
    TextView tvWorksetWorkcode;

    /**
     * Loading overlay shared by every request in this page; each callback hides it, and some reset
     * its text to null.
     */
    @BindView(R.id.view_load)
    Loading viewLoad;
    /**
     * Users listed for invoice requests (21), handed to a LawyerAllocationAdapter in mode 3.
     */
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerAllocationAdapter moveCaseAdapter = null;
    /**
     * Viewer tab passed in as "type"; "1" to "4" choose the action-bar layout in setDtatUi, and
     * the value is also sent in the detail request.
     */
    String type = "1";
    /**
     * Starts as the intent's applyType; toGetData overwrites it with the server's type code before
     * any layout step runs.
     */
    String adminType = "12";
    /**
     * Business id of the request, copied from the reply; the change-history button does nothing
     * while it is empty.
     */
    String businessId = "";
    NewCompileLevelAdapter newCompileLevelAdapter = null;
    /**
     * Current approval step id; it comes from the intent first, is replaced by the reply, and when
     * empty hides the action bar and blocks field editing.
     */
    String flowItemId = null;
    /**
     * Last parsed detail reply; it is written in jsonAnalysis and read in callBack.
     */
    CompileDesRes compileDesRes = null;

    /**
     * Reply of the last approve, reject, cancel or reminder call; shared by toCommitInfo and
     * toCommitCancel.
     */
    BaseResult result = null;
    FileListAdapter fileAdapter = null;

    /**
     * Id of the approval being shown; it keys reloads, replies and case links, and setMeetUI
     * replaces it with the meeting record's own id.
     */
    String flowApprovalId = null;
    /**
     * The loaded request; almost every method here reads it, so actions must not run before the
     * first successful load.
     */
    CompileDesRes.InfoBean desInfo = null;
    FileListAdapter otherFileAdapter = null;
    /**
     * Attachments whose bizType is 57 or 58, split out of fileInfoList by setDtatUi and shown as a
     * separate voucher list.
     */
    List<FileListBean> otherFileInfoList = new ArrayList<>();
    /**
     * Attachments of the request; toGetData replaces it with the reply's list, and setDtatUi
     * removes the voucher entries from that same list.
     */
    List<FileListBean> fileInfoList = new ArrayList<>();

    /**
     * Approval levels; toGetData replaces it with the reply's item list, and setDtatUi hands it to
     * the level adapter.
     */
    List<CompileBean> itemList = new ArrayList<>();
    List<CompileDesUserBean> itemListData = new ArrayList<>();
    /**
     * Copy recipients taken from the first approval level in setDtatUi.
     */
    List<ApprovalUserListBean> copyItemListData = new ArrayList<>();
    /**
     * Whether transfer and forward add-signature appear in compileDialog; only setDtatUi's
     * countersign check sets it, and only to false.
     */
    boolean canToOther = true;
    /**
     * Sent with transfer and add-signature calls; assigned from the CompileSetActivity result
     * (request 102) and also read by setDtatUi's countersign check.
     */
    String orAnd = null;
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
    /**
     * Row index in the opening list, echoed back in every RESULT_OK intent so the caller knows
     * which row changed.
     */
    int position = 0;
    CompileAdminListAdapter compileAdminListAdapter = null;
    List<CommonApplyBean> dataList = new ArrayList<>();
    CaseListRes caseListRes = null;
    /**
     * Case ids collected by setCaseNameList and pushed into desInfo, so edit screens receive the
     * resolved list.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    SealFileListAdapter sealFileAdapter = null;
    CaseFinancialFileAdapter caseFinancialAdapter = null;
    CompileReplyAdapter compileReplyAdapter = null;
    List<CommentInfo> commentList = new ArrayList<>();
    /**
     * Reply of confirmCostInvoice and deleteCompileReply; these two share it.
     */
    BaseResult baseResult = null;
    MyBroadcast myBroadcast = null;
    /**
     * Custom fields of the request after toGetData has pruned the hidden and empty ones.
     */
    List<CaseFieldBean> fieldList = new ArrayList<>();
    CompileFieldAdapter compileFieldAdapter = null;
    /**
     * Adapter for ticket-return items (35); the lawyer allocation mode depends on
     * showLawyerAllocation.
     */
    ReturnTicketAdapter returnTicketAdapter = null;
    List<CommonApplyBean> ticketList = new ArrayList<>();
    BudgeAmountAdapter budgeAmountAdapter = null;
    List<CaseBean> budgeAmountList = new ArrayList<>();
    MoneyTicketAdapter moneyTicketAdapter = null;
    List<BudgetInfo> moneyTicketList = new ArrayList<>();

    /**
     * Built on first use and then reused, so its menu keeps whatever canToOther was when it was
     * first opened.
     */
    ButtomMuneDialog compileDialog = null;
    /**
     * Created anew by every saveCostInvoice call; its handlers close it before acting.
     */
    ButtomMuneDialog confirmCostInvoiceDialog = null;
    /**
     * Users chosen in the picker for transfer (401) or add-signature (402); more than one enables
     * the or/and choice in CompileSetActivity.
     */
    List<String> approvalUserIdList = new ArrayList<>();
    List<String> approvalUserNameList = new ArrayList<>();
    /**
     * Index of the cost invoice sent to TicketUpdateActivity; request 1201 uses it to find the
     * entry to replace or move.
     */
    int ticketPos = 0;
    /**
     * Invoice content of that entry before editing; request 1201 compares it with the edited value
     * to decide whether the entry changes group.
     */
    String invoiceContent = null;
    CompileTicketViewAdapter compileTicketViewAdapter = null;
    /**
     * Flat list of cost invoices with a level per content group; this is what the ticket adapter
     * shows and what confirmCostInvoice sends.
     */
    List<CommonApplyBean> compileTicketList = new ArrayList<>();
    /**
     * Sum of the chosen amounts in the edited invoice's content group, recomputed on each 1201
     * result.
     */
    double allMoney = 0.0;
    /**
     * Invoice contents of all current entries, passed to TicketUpdateActivity as the choices for
     * regrouping.
     */
    ArrayList<String> categoryTicketList = new ArrayList<>();
    CommonApplyBean commonApplyBean = null;
    /**
     * Invoice counters rebuilt by setUIHide for cost_invoice: all, recognised as normal, flagged
     * as abnormal, and still being recognised.
     */
    int ticketAllCount = 0;
    int ticketTrueCount = 0;
    int ticketErrorCount = 0;
    int ticketDoCount = 0;
    /**
     * "1" adds a signer before the current step and "2" after it; set by the menu item that was
     * chosen and sent with flag "7".
     */
    String addSignType = "1";
    String tab = "";
    /**
     * Chat message that opened this page, if any; it is passed back in the refresh broadcast after
     * an approval.
     */
    CustomMessageBean customMessageBean = null;

    /**
     * All invoice files of the request; invoiceFileList holds the part on screen (the first three
     * while collapsed).
     */
    List<FileListBean> invoiceFileListAll = new ArrayList<>();
    List<FileListBean> invoiceFileList = new ArrayList<>();
    FileListAdapter invoiceFileAdapter = null;
    /**
     * True while the invoice-file list is expanded.
     */
    boolean isShowMore =false;
    /**
     * Meeting booking of a type-24 request; setUIHide fills it, and setMeetUI and the edit screens
     * read it.
     */
    AppointmentRecordBean meetingAppointmentRecord = null;
    LocalBroadcastManager lbm = null;
    CustIncluseCusAdapter custIncluseCusAdapter = null;
    List<CustomerObj> childList = new ArrayList<>();
    List<LawyerTransferBean> logTransferItemList = new ArrayList<>();
    TransferBindCaseAdapter transferBindCaseAdapter = null;
    OPPartyAdapter partyAdapter = null;
    List<AddCasePartyBean> partyBeanList = new ArrayList<>();
    List<CustomerObj> partyList = new ArrayList<>();
    CasePersonDesAdapter casePersonDesAdapter = null;
    CompileBindListAdapter compileBindListAdapter = null;
    /**
     * Related approvals shown in lvRelatedApproval; the list is cleared and refilled on every
     * load.
     */
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
    CompanyTeamRes checkFileChapterRes = null;

    /**
     * Result of the file-seal switch query, forwarded to the edit screens; it stays false unless
     * checkFileChapterOpen succeeded.
     */
    boolean fileChapterOpen = false;
    String pageFrom = null;
    /**
     * Field keys that this step may edit; matched against "type" and "meetingNo" for types 13 and
     * 24.
     */
    List<String> editFieldKeyList = new ArrayList<>();
    List<String> editFieldIdList = new ArrayList<>();
    /**
     * Custom field set ids that toGetData removes from fieldList.
     */
    List<String> hideFieldIdList = new ArrayList<>();
    /**
     * Allocation text for case split requests (50): one line per lawyer, joined with line breaks.
     */
    String strCaseUserAllotInfoEntity = "";
    /**
     * Carries "6" (transfer) or "7" (add signature) from the picker result to the
     * CompileSetActivity result, where it becomes the approval status.
     */
    String approvalFlag = null;
    /**
     * Options built from fieldList for CompileSetActivity, each marked "1".
     */
    List<OptionBean> fieldCompileList = new ArrayList<>();
    /**
     * Amount of the request as sent by the server; shown in several formats and sent back with
     * cost-invoice confirmation.
     */
    double applyAmount = 0.0;
    double amount = 0.0;
    /**
     * For type 51, the requested original amount; checkedAmount is the approved value entered
     * through request 2000.
     */
    double originalAmount = 0.0;
    double checkedAmount = 0.0;

    /**
     * Custom label for the expense-type row, taken from setting key "1"; when set it also drops
     * the category suffix from that row.
     */
    String compileCompanyString = null;
    /**
     * Cleared by setting key "2", which hides the cash and bank account rows of expense requests
     * (13).
     */
    boolean haveAccountInfoFlag = true;

    /**
     * Settings parsed from ConstantUtils.expensesStr; only types 13, 35 and cost_invoice (by the
     * intent's applyType) load them.
     */
    List<SysInfoBean> expensesList = new ArrayList<>();
    /**
     * Cleared by setting key "15", which hides the total amount of cost invoice requests.
     */
    boolean haveAllMoney = true;
    boolean isResetFlag = false;
    /**
     * Number of cost invoices currently marked with isAbolish 2; a positive count together with
     * regenerateFinance routes confirm and approve through saveCostInvoice.
     */
    int chooseCountInvoice = 0;
    boolean haveTicketType = false;
    /**
     * Set by setting key "20"; it switches ReturnTicketAdapter into mode 2 so allocated lawyers
     * can be viewed.
     */
    boolean showLawyerAllocation = false;
    /**
     * Set by setting key "23"; it makes confirm and approve ask whether to regenerate the finance
     * voucher.
     */
    boolean regenerateFinance = false;
    boolean showTicketCategory = true;
    /**
     * Apply ids of the chosen cost invoices; sent to confirmCostInvoice as a JSON array string.
     */
    List<String> extraJsonList = new ArrayList<>();
    CaseAgreeFileAdapter caseAgreeFileAdapter = null;
    double customerFee = 0.0;
    ButtomMuneDialog orAddDialog = null;
    /**
     * Becomes true when the action bar is hidden; the title-bar back arrow then returns RESULT_OK
     * with position.
     */
    boolean isRead = false;  //是否只读
    /**
     * Page origin forwarded as pageTab to the case detail screen; initView overwrites it with the
     * "from" extra, which is null when absent.
     */
    String from = "compile";
    /**
     * Copied from the reply; when true, approve and reject stop with a toast until a comment is
     * typed.
     */
    boolean isApprovalCommentsMust = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //导航栏半透明
        Window window = getWindow();
        // Requests a translucent navigation bar before the base class onCreate runs; the rest of
        // the setup happens in initView.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    /**
     * Applicant's display name; its last two characters become the avatar text when there is no
     * photo.
     */
    String userName = null;

    @Override
    protected void initView() {

        // Binds every @BindView field; every step below uses those fields, so it must come first.
        ButterKnife.bind(this);

        // The receiver is registered through LocalBroadcastManager and removed again in onDestroy,
        // so only broadcasts sent locally in this app reach it.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        //下面分别是本地广播要监听的动作
        intentFilter.addAction("REFRESH_COMPILE_INFO");
        intentFilter.addAction("FINISH_COMPILE_INFO");
        lbm.registerReceiver(myBroadcast, intentFilter);

        //初始化页面元素和控件
        layoutMorelineView.setVisibility(View.GONE);
        layoutUpdateHistory.setVisibility(View.GONE);
        layoutCompileUpdate.setVisibility(View.GONE);



        //设置value
        pageFrom = getIntent().getStringExtra("pageFrom");
        // getStringExtra returns null when the extra is absent, which replaces the "compile"
        // default.
        from = getIntent().getStringExtra("from");
        // Must be present: the next lines call equals on it directly, before the server's type
        // replaces it.
        adminType = getIntent().getStringExtra("applyType");
        // Key of every request on this page; toGetData closes the page when it is empty.
        flowApprovalId = getIntent().getStringExtra("flowApprovalId");
        position = getIntent().getIntExtra("position", 0);
        tab = getIntent().getStringExtra("tab");
        customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("msgToCompile");

        // Also required: setDtatUi and setUIHide compare it with equals, and their try blocks
        // would swallow the failure.
        type = getIntent().getStringExtra("type");
        flowItemId = getIntent().getStringExtra("flowItemId");

        // Looks the title bar up again by id, which gives the same view ButterKnife bound.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Read-only views report back so the list can refresh the row; a page that still
                // had actions closes without a result.
                if (isRead) {
                    setResult(RESULT_OK, new Intent().putExtra("position", position));
                }
                finish();
            }
        });
        // The right icon opens the reply composer for a top-level comment (type 1); request code
        // 111 has no branch in onActivityResult.
        titleBar.getRightGroup().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CompileDesActivity.this, CompileReplyActivity.class)
                                .putExtra("pageFrom", "compileDes")
                                .putExtra("businessId", CompileDesActivity.this.flowApprovalId).putExtra("type", 1),
                        111);
            }
        });
        titleBar.setTitle("审批详情", ITitleBarLayout.POSITION.MIDDLE);
        // Shows the reply icon with a placeholder count of zero when the page was opened from
        // somewhere other than a bound-approval link and the type is not one of the three finance
        // types; toGetData replaces the count once comments load.
        if (!StringUtil.isEmpty(pageFrom) && !pageFrom.equals("bindCompile") && !StringUtil.isEmpty(adminType)
                && !adminType.equals("lawyer_transfer") && !adminType.equals("cost_invoice") && !adminType.equals("charge_apply")) {
            titleBar.setRightIcon(R.drawable.img_compile_reply);
            titleBar.setTitle("(0)", ITitleBarLayout.POSITION.RIGHT);
        }
        // Decided on the intent's applyType, before toGetData replaces adminType; expensesSet must
        // run now so its flags are ready when setUIHide builds the rows.
        if (adminType.equals("13") || adminType.equals("35") || adminType.equals("cost_invoice")){
            expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {}.getType());
            expensesSet();
        }

        // Case fee rows start hidden; toGetData shows them only for seal requests (18) tied to a
        // non-tender case.
        layoutLawyerFee.setVisibility(View.GONE);
        layoutGetFee.setVisibility(View.GONE);
        // Each adapter wraps a field-owned list that later code clears and refills, so one adapter
        // lasts the whole page.
        partyAdapter = new OPPartyAdapter(this, 2, partyBeanList);
        lvOpparty.setAdapter(partyAdapter);
        compileAdminListAdapter = new CompileAdminListAdapter(this, 1, dataList);
        lvShowchildview.setAdapter(compileAdminListAdapter);
        compileReplyAdapter = new CompileReplyAdapter(this, 1, commentList);
        lvCompileReply.setAdapter(compileReplyAdapter);
        compileFieldAdapter = new CompileFieldAdapter(this, 0, fieldList);
        lvField.setAdapter(compileFieldAdapter);
        ryCustomer.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this, LinearLayoutManager.VERTICAL, false));
        custIncluseCusAdapter = new CustIncluseCusAdapter(childList, CompileDesActivity.this, 2);
        ryCustomer.setAdapter(custIncluseCusAdapter);
        ryTransfer.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this, LinearLayoutManager.VERTICAL, false));
        transferBindCaseAdapter = new TransferBindCaseAdapter(CompileDesActivity.this, 1, logTransferItemList);
        ryTransfer.setAdapter(transferBindCaseAdapter);
        ryIsconflict.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this, LinearLayoutManager.VERTICAL, false));
        casePersonDesAdapter = new CasePersonDesAdapter(this, 0, partyList);
        ryIsconflict.setAdapter(casePersonDesAdapter);
        compileBindListAdapter = new CompileBindListAdapter(this, 1, chooseApprovalPojoList);
        lvRelatedApproval.setAdapter(compileBindListAdapter);
        // Starts the first load; the reply listener below is attached in the same pass, before any
        // user can tap a reply.
        toGetData(flowApprovalId);

        // Reply actions from the discussion list: add opens the composer with the parent comment's
        // id and author, and delete asks for confirmation first.
        compileReplyAdapter.setItemSelectOnClickListener(new CompileReplyAdapter.SelectOnClickListener() {
            @Override
            public void onAddReplyClick(int positions, CommentInfo bean) {
                // Type 2 marks a reply to an existing comment; its parent comment id and author
                // name go along so the composer can show who is being answered.
                startActivityForResult(new Intent(CompileDesActivity.this, CompileReplyActivity.class)
                                .putExtra("pageFrom", "compileDes")
                                .putExtra("businessId", flowApprovalId).putExtra("type", 2)
                                .putExtra("parentId", bean.getCommentId())
                                .putExtra("commentUserName", bean.getCommentUserName()),
                        111);
            }

            @Override
            public void onDeleteReplyClick(int postion, CommentInfo bean) {

                new TUIKitDialog(CompileDesActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该讨论么?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every button on this page runs its action only when
                                // ButtonUtils.isFastDoubleClick returns true.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    deleteCompileReply(postion, bean.getCommentId());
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
        });
        // Records that the detail page was opened in the app usage log.
        SaveSysLogUtils.saveUsedLog("申请与审批","打开审批详情页","打开审批详情页");
    }

    /**
     * Binds onViewClicked to the views with these resource ids; the switch below compares against
     * R.id constants, so a view reaches a branch only if its id is listed here and also matches a
     * case.
     */
    @OnClick({2131297353,
            2131299369,
            2131302126,
            2131300652,
            2131301707,
            2131302432,
            2131302022,
            2131302215,
            2131302059,
            2131298346,
            2131300473,
            2131301843,
            2131300531,
            2131299325,
            2131302114,
            2131302440,
            2131298361,
            2131300545})
    public void onViewClicked(View view) {
        // The whole dispatch sits behind the repeated-tap guard, so a blocked tap does nothing at
        // all.
        if (ButtonUtils.isFastDoubleClick()) { // 防止重复提交
            switch (view.getId()) {
                case R.id.layout_compile_more:
                    // Opens the action menu built by compileDialog.
                    compileDialog();
                    break;
                case R.id.tv_cancel:
                    // Flag 1 selects the cancel endpoint in toCommitCancel; any other flag sends a
                    // reminder.
                    tvCancel.setEnabled(false);
                    toCommitCancel(1);
                    break;
                case R.id.tv_notice:
                    // Flag 3 reaches toCommitCancel's reminder endpoint; the page stays open after
                    // a successful reminder.
                    tvNotice.setEnabled(false);
                    toCommitCancel(3);
                    break;
                case R.id.tv_return:
                    Log.i("tljCommentsMust","isApprovalCommentsMust:"+isApprovalCommentsMust);
                    // The comment check runs inside the confirm handler, so the dialog appears
                    // even when a comment is still missing.
                    new TUIKitDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(true).setTitle("您确定要驳回该申请么?")
                            .setDialogWidth(0.75f).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ButtonUtils.isFastDoubleClick()){
                                if(isApprovalCommentsMust&& TextUtils.isEmpty(etCompileinfo.getText())){
                                    ToastUtil.toastLongMessage("请先输入审批意见！");
                                    return;
                                }
                                tvReturn.setEnabled(false);
                                // Status "2" is the rejection; an empty comment is sent as an
                                // empty string, not null.
                                toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText())?"":etCompileinfo.getText().toString(), "2", false, null);
                            }
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    break;
                case R.id.tv_sure:
                    // Checked before any branch, so transfer confirmation and cost-invoice flows
                    // also require a comment when the server demands one.
                    if(isApprovalCommentsMust&&TextUtils.isEmpty(etCompileinfo.getText())){
                        ToastUtil.toastLongMessage("请先输入审批意见！");
                        return;
                    }
                    // A batch transfer (26) viewed by its receiver is not approved here;
                    // PromptCompileActivity gets the case list and both parties, and it submits
                    // with this step's ids and the typed comment.
                    if(adminType.equals("26")&&desInfo.isTransferReceiver()){
                        startActivity(new Intent(this, PromptCompileActivity.class)
                                .putExtra("transferCaseList", (Serializable)desInfo.getTransferCaseList())
                                .putExtra("applyUser", desInfo.getApplyUser())
                                .putExtra("businessId", desInfo.getBusinessId())
                                .putExtra("flowApprovalId", desInfo.getFlowApprovalId())
                                .putExtra("flowItemId",flowItemId)
                                .putExtra("exitName", desInfo.getExitName())
                                .putExtra("joinName", desInfo.getJoinName())
                                .putExtra("content",TextUtils.isEmpty(etCompileinfo.getText())?"":etCompileinfo.getText().toString()));
                    }else if(adminType.equals("cost_invoice")&&chooseCountInvoice>0&&regenerateFinance){
                        saveCostInvoice(2);
                    }else{
                        // Status "3" approves; the button stays disabled until the server rejects
                        // the call or the page closes.
                        tvSure.setEnabled(false);
                        toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText())?"":etCompileinfo.getText().toString(), "3", false, null);
                    }
                    break;
                case R.id.layout_compile_update:
                    // Field editing needs the current step id; without one the tap does nothing.
                    if (StringUtil.isEmpty(flowItemId)) {
                        return;
                    }
                    // For meetings the first title is the meeting name, otherwise the apply type
                    // name; request 5000 closes this page on RESULT_OK.
                    startActivityForResult(new Intent(this, CompileUpdateFieldActivity.class)
                            .putExtra("pageFrom", "compileDes")
                            .putExtra("desInfo", desInfo)
                            .putExtra("oneTitle",adminType.equals("24")?meetingAppointmentRecord.getMeetingName():desInfo.getCommonApplyTypeName())
                            .putExtra("flowItemId",flowItemId)
                        ,5000);
                    break;
                case R.id.tv_update_history: //修改记录
                    // History is keyed by businessId, which is empty until the first load
                    // succeeds.
                    if (StringUtil.isEmpty(businessId)) {
                        return;
                    }
                    startActivity(new Intent(this, CompileUpdateHistoryActivity.class).putExtra("businessId", businessId));
                    break;
                case R.id.tv_approved_amount:
                    // Prefills the current approved amount; the limits and input type are passed
                    // through to MineInputActivity, and the result arrives as request 2000.
                    startActivityForResult(new Intent( this, MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "核准金额")
                            .putExtra("textValue", !TextUtils.isEmpty(tvApprovedAmount.getText()) ? tvApprovedAmount.getText().toString() : "")
                            .putExtra("showNum",true)
                            .putExtra("maxNum",12)
                            .putExtra("pageFlag",2000)
                            .putExtra("inputType",4),
                            2000);
                    break;
                case R.id.layout_ticket_file_more:
                    // Rebuilt from invoiceFileListAll on each toggle, so the on-screen list never
                    // picks up duplicates.
                    invoiceFileList.clear();
                    if(!isShowMore){
                        isShowMore=true;
                        tvTicketFileMore.setText("收起");
                        imgTicketFileMore.setImageResource(R.drawable.img_closelawdes);
                        invoiceFileList.addAll(invoiceFileListAll);
                        invoiceFileAdapter.notifyData(invoiceFileList);
                    }else{
                        isShowMore=false;
                        tvTicketFileMore.setText("展开更多");
                        imgTicketFileMore.setImageResource(R.drawable.img_showlawdes);
                        // Collapsing keeps only the first three files; the toggle is shown only
                        // when there are more than three, so subList(0,3) stays within bounds.
                        invoiceFileList.addAll(invoiceFileListAll.subList(0,3));
                        invoiceFileAdapter.notifyData(invoiceFileList);
                    }
                    break;
                case R.id.tv_seemore_sealfile:
                case R.id.tv_see_bundle_case:
                    // Both the seal-file link and the bound-case link open the same case detail
                    // page.
                    toCaseInfoPage();
                    break;
                case R.id.tv_phone:
                    if(!TextUtils.isEmpty(tvPhone.getText())) {
                        // Dials the phone number shown on screen; getText().toString() drops the
                        // underline markup, leaving only the characters.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                        context.startActivity(intent);
                    }
                    break;
                case R.id.tv_apply_usermob:
                    if(!TextUtils.isEmpty(tvApplyUsermob.getText())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvApplyUsermob.getText().toString()));
                        context.startActivity(intent);
                    }
                    break;
                case R.id.tv_update: //修改
                    //所有发票都在识别中时阻止点击
                    if(desInfo.getCostInvoiceList()!=null) {
                        // ticketDoCount is rebuilt by setUIHide on each load; a zero count never
                        // blocks an edit.
                        if (desInfo.getCostInvoiceList().size() == ticketDoCount&&ticketDoCount!=0) {
                            ToastUtil.toastLongMessage("发票识别中，请稍后！");
                            return;
                        }
                    }
                    if(StringUtil.isEmpty(adminType)){return;}
                    // Edit mode (flag 1) first checks the file-seal switch for the types that need
                    // it, then routes to the edit screen.
                    chechSealSet(1);
                    break;
                case R.id.img_compilehead:
                    if(!StringUtil.isEmpty(desInfo.getApplyUser())) {
                        // No chat is started with oneself; the applicant id must be non-empty and
                        // differ from the current user.
                        if (!desInfo.getApplyUser().equals(H5Util.getCurUserId())) {
                            TUIUtils.startChat(desInfo.getApplyUser(), desInfo.getApplyUserName(), 1);
                        }
                    }
                    break;
                case R.id.tv_save:
                    // With chosen invoices and regeneration on, saveCostInvoice(0) asks; otherwise
                    // the selection is confirmed at once, and the page closes on success.
                    if(chooseCountInvoice>0&&regenerateFinance){
                        saveCostInvoice(0);
                    }else{
                        confirmCostInvoice(false,0);
                    }
                    break;
                case R.id.tv_againsubmit:
                    // Flag 2 is the resubmit path; only meeting bookings treat it differently from
                    // an edit.
                    chechSealSet(2);
                    break;
            }
        }
    }

    /**
     * 查看印章配置信息
     */
    public void chechSealSet(int flag){
        // Leave, purchase, outing and vehicle requests (11, 15, 17, 20) first ask the server
        // whether the file-seal switch is on; every other type goes straight to applyDone with the
        // current fileChapterOpen.
        if(!StringUtil.isEmpty(adminType)&&("11".equals(adminType)||
                "15".equals(adminType)||
                "17".equals(adminType)||
                "20".equals(adminType))){
            checkFileChapterOpen(flag,adminType);
        }else{
            applyDone(flag);
        }
    }
    /**
     * Picks the edit screen for adminType and passes the loaded request to it. Except for
     * meetings, the flag is ignored and request 110 is used, which closes this page on RESULT_OK.
     * Branch order matters: the string types are tested before the "contains c" catch-all, so
     * "cost_invoice", "charge_apply" and "inclusion" never reach it, while "save_doc",
     * "save_claim" and "save_article" do and open DiyCompileActivity.
     */
    public void applyDone(int flag) { //flag 1-修改 ，2重新提交
        Log.i("tljadminType","adminType:"+adminType);
        if(StringUtil.isEmpty(adminType)){
            // An empty type falls back to the generic administrative form.
            startActivityForResult(new Intent(this, AddAdministrativeActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen", fileChapterOpen)
                    ,110);
        }else if(adminType.equals("24")){
            // Flag 1 opens the booking in update mode with request 100, which reloads this page on
            // success; flag 2 resubmits with request 101, which closes this page.
            startActivityForResult(new Intent(this, CreateMeetActivity.class)
                    .putExtra("pageFrom", flag==1?"updateMeet":"submitAgain")
                    .putExtra("meetBean", meetingAppointmentRecord)
                    .putExtra("fileChapterOpen",fileChapterOpen),
                    flag==1?100:101);
        }else if(adminType.equals("inclusion")){
            // The customer form reloads its own data, so only the customer id is passed.
            startActivityForResult(new Intent(this, AddCustIncluseActivity.class)
                    .putExtra("pageFrom", "update")
                    .putExtra("customerId", desInfo.getCustomerId())
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    ,110);
        }else if(adminType.equals("cost_invoice")){
            // The cost-invoice editor also gets showTicketCategory, taken from setting key "25".
            startActivityForResult(new Intent(this, CostInvoiceUpdateActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    .putExtra("showTicketCategory",showTicketCategory)
                    ,110);
        }else if(adminType.equals("charge_apply")){
            // The collect-money screen is opened with an empty case id and name and gets the full
            // request instead; request 301 closes this page on RESULT_OK.
            startActivityForResult(new Intent(this, CollectMoneyActivity.class)
                    .putExtra("pageFrom", "compil_update")
                    .putExtra("caseId","")
                    .putExtra("caseName", "")
                    .putExtra("desInfo",desInfo)
                    ,301);
        }else if(adminType.equals("01")
                ||adminType.equals("30")
                ||adminType.equals("35")
                ||adminType.equals("36")
                ||adminType.equals("lawyer_transfer")){
            // Finance-style types 01, 30, 35, 36 and lawyer_transfer share one editor, which tells
            // them apart by subType.
            startActivityForResult(new Intent(this, FinanceAdministrativeActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen", fileChapterOpen)
                    ,110);
        }else if(adminType.equals("37")){
            // Tender edits need only the tender record.
            startActivityForResult(new Intent(this, AddOrUpdateInviteTenderActivity.class)
                    .putExtra("pageFlag", "updateTender")
                    .putExtra("tenderBean", desInfo.getInviteTendersInfo())
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    ,110);
        }else if(adminType.indexOf("c")!=-1&&!adminType.equals("cost_invoice")
                &&!adminType.equals("lawyer_transfer")&&!adminType.equals("charge_apply")){
            // Reached by any remaining type code containing "c", such as "save_doc" or
            // "save_claim".
            startActivityForResult(new Intent(this, DiyCompileActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen", fileChapterOpen)
                    ,110);
        }else if(!StringUtil.isEmpty(adminType) && adminType.equals("50")){ //案件分割
            // Case split (50) and work-hour transfer (log_transfer) editors do not receive
            // fileChapterOpen.
            startActivityForResult(new Intent(this, CaseDivideCompileActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    ,110);
        }else if(!StringUtil.isEmpty(adminType) && adminType.equals("log_transfer")){ //工时审批
            startActivityForResult(new Intent(this, WorkTimeCompileActivity.class)
                            .putExtra("pageFrom", "compileDes")
                            .putExtra("title", desInfo.getTypeName())
                            .putExtra("subType", desInfo.getType())
                            .putExtra("desInfo", desInfo)
                    ,110);
        }else{
            startActivityForResult(new Intent(this, AddAdministrativeActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    ,110);
        }
    }

    //初始化Views
    public void setDtatUi() {
        // Lays out the header, the status badge, the action bar for the viewer tab and the
        // per-type rows, after setUIHide has done its part. The whole body sits in one try, so an
        // exception stops the layout midway and is only logged.
        try {
            Log.i("tljtabtype", desInfo.getTypeName() + "----type:" + type);
            // Example: applicant name "AB" and type name "Leave" give "AB" plus the initiated
            // marker plus "Leave"; an empty name drops the prefix and leaves only "Leave"; the
            // current user's own request gets the first-person prefix instead.
            if (StringUtil.isEmpty(desInfo.getApplyUser()) || !desInfo.getApplyUser().equals(H5Util.getCurUserId())) {
                userName = StringUtil.isEmpty(desInfo.getApplyUserName()) ? "" : desInfo.getApplyUserName();
                tvCompiletypename.setText((StringUtil.isEmpty(desInfo.getApplyUserName()) ? "" : desInfo.getApplyUserName() + "发起的") + desInfo.getTypeName());
            } else {
                userName = H5Util.getCurUserNick();
                tvCompiletypename.setText("我发起的" + desInfo.getTypeName());
            }
            // Direct team name is shown only when present.
            if (!StringUtil.isEmpty(desInfo.getDirectTeamName())) {
                tvCompile.setVisibility(View.VISIBLE);
                tvCompile.setText(desInfo.getDirectTeamName());
            } else {
                tvCompile.setVisibility(View.GONE);
            }

            // The three finance types show a badge only for status "5" (cancelled); every other
            // type shows one for rejected ("2"), passed ("3"), cancelled ("5"), transferred ("6")
            // or, for any other status, pending.
            if (desInfo.getType().equals("lawyer_transfer") || desInfo.getType().equals("cost_invoice") || desInfo.getType().equals("charge_apply")) {
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("5")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("已撤销");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("2")) { //已驳回
                    tvStatus.setText("已驳回");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorE51D43));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("3")) { //已通过
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(getResources().getColor(R.color.color17908E));
                    tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("5")) { //已撤销
                    tvStatus.setText("已撤销");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("6")) { //已转审
                    tvStatus.setText("已转审");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else { //待审核
                    tvStatus.setText("待审核");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorFF7C11));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                    if (desInfo.getType().equals("lawyer_transfer") || desInfo.getType().equals("cost_invoice") || desInfo.getType().equals("charge_apply")) {
                        tvStatus.setVisibility(View.GONE);
                    }
                }
            }
            // Invoice requests (21) label the person row as the invoice owner instead of the
            // applicant.
            tvApplyPerson.setText(adminType.equals("21") ? "发票归属人" : "申请人");
            tvApplyPersonValue.setText(userName);
            tvApplyTeamValue.setText(desInfo.getAssignTeamName());
            imgCompilehead.setVisibility(View.VISIBLE);
            tvTextHead.setVisibility(View.GONE);
            // Avatar falls back to text: a five-character name shows its last two characters,
            // names of one or two characters are used whole, and an empty name gives an empty
            // string.
            GlideEngine.loadImageOrText(imgCompilehead, desInfo.getApplyUserPhoto(), !TextUtils.isEmpty(userName) ? (userName.length() > 2 ? userName.toString().substring(userName.length() - 2, userName.length()) : userName) : "");

            // Work-hour transfers show no approval record or action bar; the header rows turn into
            // total hours and hourly rate, with trailing zeros removed.
            if (!StringUtil.isEmpty(adminType) && adminType.equals("log_transfer")) { //工时划转
                layoutCompileView.setVisibility(View.GONE);
                layoutCancompile.setVisibility(View.GONE);
                tvApplyPerson.setText("划转总小时");
                tvApplyPersonValue.setText(desInfo.getLogTransferInfo() != null && !StringUtil.isEmpty(desInfo.getLogTransferInfo().getTransferHours()) ? StringUtil.removeLastZero(desInfo.getLogTransferInfo().getTransferHours()) + "小时" : "--");
                tvApplyTeam.setText("小时费率");
                tvApplyTeamValue.setText(desInfo.getLogTransferInfo() != null && desInfo.getLogTransferInfo().getRate() != null ? StringUtil.removeLastZero(desInfo.getLogTransferInfo().getRate().doubleValue()) + "/小时" : "--");
            } else if (!StringUtil.isEmpty(adminType) && (adminType.equals("lawyer_transfer") || (adminType.equals("cost_invoice") && !WorkPromissionUtil.isWorkPromis(CompileDesActivity.this, "026db6e0-5ca5-11f0-b68f-0242ac110002")) || adminType.equals("charge_apply"))) {
                layoutCompileView.setVisibility(View.GONE);
                // The approval record appears only when the request carries a cancel user with an
                // id, i.e. someone acted on it.
                if (desInfo != null && desInfo.getCancelUser() != null && !StringUtil.isEmpty(desInfo.getCancelUser().getUserId())) {
                    layoutCompileView.setVisibility(View.VISIBLE);
                    layoutCompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批意见：");
                    // The content line is shown only when the request may be modified and may not
                    // be revoked.
                    if (desInfo.getModifyFlag() != null && desInfo.getModifyFlag() && (desInfo.getRevokeFlag() == null || !desInfo.getRevokeFlag())) {
                        layoutContent.setVisibility(View.VISIBLE);
                    }
                    GlideEngine.loadImageOrText(imgCompileUser, desInfo.getCancelUser().getPhoto(), desInfo.getCancelUser().getUserName());
                    tvCompileUser.setText(desInfo.getCancelUser().getUserName());
                    tvCompileStatus.setVisibility(View.GONE);
                    // Status "0" and "4" show no label; "1" in review, "3" passed, "2" rejected,
                    // "5" withdrawn and "6" transferred each get their own text.
                    if (!StringUtil.isEmpty(desInfo.getCancelUser().getStatus())) {
                        if (desInfo.getCancelUser().getStatus().equals("0") || desInfo.getCancelUser().getStatus().equals("4")) {
                            tvCompileStatus.setVisibility(View.GONE);
                        } else if (desInfo.getCancelUser().getStatus().equals("1")) {  //审核中
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText("审核中");
                        } else if (desInfo.getCancelUser().getStatus().equals("3")) {  //通过
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText("通过");
                        } else if (desInfo.getCancelUser().getStatus().equals("2")) {  //驳回
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText("驳回");
                        } else if (desInfo.getCancelUser().getStatus().equals("5") || desInfo.getCancelUser().getStatus().equals("6")) {
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText(desInfo.getCancelUser().getStatus().equals("5") ? "已撤回" : "已转审");
                        }
                    }
                    tvCompileContent.setText(StringUtil.isEmpty(desInfo.getCancelUser().getApprovalComment()) ? "(暂无)" : desInfo.getCancelUser().getApprovalComment());
                    tvCompiledtime.setText(desInfo.getCancelUser().getExamineTime());
                }
                // For the three finance types the record block is hidden again in any case;
                // lawyer_transfer and charge_apply show instead a one-line rejection note made of
                // user name, time and a rejected marker, with the comment below it.
                if (adminType.equals("lawyer_transfer") || (adminType.equals("cost_invoice")) || adminType.equals("charge_apply") || layoutContent.getVisibility() == View.GONE) {
                    layoutCompileView.setVisibility(View.GONE);
                    if (desInfo.getCancelUser() != null && !StringUtil.isEmpty(desInfo.getCancelUser().getUserId())) {
                        if (adminType.equals("lawyer_transfer") || adminType.equals("charge_apply")) {
                            layoutCompileFinance.setVisibility(View.VISIBLE);
                            tvCompileInfo.setText(desInfo.getCancelUser().getUserName() + ' ' + desInfo.getCancelUser().getExamineTime() + ' ' + "驳回");
                            tvCompileReason.setText(desInfo.getCancelUser().getApprovalComment());
                        }
                    }
                }
                // All actions are hidden first; the modify and revoke flags then each show their
                // own button and the bar that holds it.
                layoutCancompile.setVisibility(View.GONE);
                layoutCompileWork.setVisibility(View.VISIBLE);
                etCompileinfo.setVisibility(View.GONE);
                layoutCompileMore.setVisibility(View.GONE);
                layoutCancelcompile.setVisibility(View.VISIBLE);
                layoutSurecompile.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvNotice.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                if (desInfo.getModifyFlag() != null && desInfo.getModifyFlag()) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    tvUpdate.setVisibility(View.VISIBLE);
                }
                if (desInfo.getRevokeFlag() != null && desInfo.getRevokeFlag()) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                }

            } else {
                // Tab "1" keeps the action bar and the to-approve label; tabs "2", "3" and "4"
                // hide the bar here, and later checks may show it again.
                if (type.equals("1")) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    tvCompileTitle.setText("审批流程：");
                    tvTocompile.setVisibility(View.VISIBLE);
                    tvCompiletype.setVisibility(View.GONE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                    // On tab "1", type 51 shows the editable approved amount and starts the
                    // difference at zero.
                    if (adminType.equals("51")) {
                        layoutApprovalView.setVisibility(View.VISIBLE);
                        tvApprovedAmountValue.setVisibility(View.GONE);
                        tvDifferenceAmount.setText("0元");
                    }
                } else if (type.equals("2")) {
                    // Tab "2" shows the approval comments heading and the approval type text.
                    layoutCancompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批意见：");
                    tvTocompile.setVisibility(View.GONE);
                    tvCompiletype.setVisibility(View.VISIBLE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                } else if (type.equals("3")) {
                    // Tabs "3" and "4" show the read-only approved amount for type 51 instead of
                    // the editable one.
                    layoutCancompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批流程：");
                    tvTocompile.setVisibility(View.GONE);
                    tvCompiletype.setVisibility(View.VISIBLE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                    if (adminType.equals("51")) {
                        layoutApprovalView.setVisibility(View.VISIBLE);
                        layoutApprovedAmount.setVisibility(View.GONE);
                        tvApprovedAmountValue.setVisibility(View.VISIBLE);
                    }
                } else if (type.equals("4")) {
                    layoutCancompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批流程：");
                    tvTocompile.setVisibility(View.VISIBLE);
                    tvCompiletype.setVisibility(View.GONE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                    if (adminType.equals("51")) {
                        layoutApprovalView.setVisibility(View.VISIBLE);
                        layoutApprovedAmount.setVisibility(View.GONE);
                        tvApprovedAmountValue.setVisibility(View.VISIBLE);
                    }
                }

                // 审核流程
                newCompileLevelAdapter = new NewCompileLevelAdapter(CompileDesActivity.this, 1, itemList);
                // A new level adapter is attached on every call, so a reload shows the freshly
                // loaded itemList.
                lvCompile.setAdapter(newCompileLevelAdapter);

                // Without a current step id no action applies to this viewer, whatever the tab.
                if (StringUtil.isEmpty(flowItemId)) {
                    layoutCancompile.setVisibility(View.GONE);
                }

                if (itemList != null && itemList.size() > 0) {
                    // Copy recipients are read from the first approval level only.
                    copyItemListData = itemList.get(0).getCopyUserList();

                    // 会签时：已有人通过且仍有人待审批，则不允许转交
                    if (!StringUtil.isEmpty(orAnd) && orAnd.equals("2")) {
                        if (!StringUtil.isEmpty(approvalUserList)) {
                            // Example with countersign ("2"): statuses [3, 1] set canToOther to
                            // false; [1, 0] leave it true because nobody has passed; a "3" with no
                            // pending user also leaves it true.
                            boolean isPass = false;
                            for (int i = 0; i < approvalUserList.size(); i++) {
                                if (approvalUserList.get(i).getStatus().equals("3")) { //已通过
                                    isPass = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < approvalUserList.size(); i++) {
                                if (isPass && (approvalUserList.get(i).getStatus().equals("1") || approvalUserList.get(i).getStatus().equals("0"))) { //存在通过并且待审批
                                    canToOther = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (StringUtil.isEmpty(itemList)) {
                        lvCompile.setVisibility(View.GONE);
                    } else {
                        lvCompile.setVisibility(View.VISIBLE);
                        newCompileLevelAdapter.setList(itemList);
                    }
                }
                // Stamp image follows the overall status: rejected, passed, or in progress for
                // anything else.
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("2")) { //已驳回
                    imgCompile.setImageResource(R.drawable.img_compile_return);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("3")) { //已通过
                    imgCompile.setImageResource(R.drawable.img_compile_pass);
                } else { //待审核
                    imgCompile.setImageResource(R.drawable.img_compile_working);
                    // Initiator's tab while still pending: the bar keeps only cancel and reminder,
                    // with no comment box and no approve buttons.
                    if (!StringUtil.isEmpty(type) && type.equals("3") && (StringUtil.isEmpty(desInfo.getApprovalStatus()) || desInfo.getApprovalStatus().equals("1"))) {
                        layoutCancompile.setVisibility(View.VISIBLE);
                        layoutCompileMore.setVisibility(View.GONE);
                        layoutCancelcompile.setVisibility(View.VISIBLE);
                        etCompileinfo.setVisibility(View.GONE);
                        layoutSurecompile.setVisibility(View.GONE);
                    }
                }

                // Initiator's tab after rejection or cancellation: the work area is hidden, and
                // resubmit is offered unless the type is team_update; types 56 and save_claim
                // never get it.
                if (type.equals("3") && !StringUtil.isEmpty(desInfo.getApprovalStatus()) && (desInfo.getApprovalStatus().equals("2") || desInfo.getApprovalStatus().equals("5")) && (!adminType.equals("56")) && (!adminType.equals("save_claim"))) {
                    layoutCompileWork.setVisibility(View.GONE);
                    if (desInfo.getType().equals("team_update")) {
                        layoutCancompile.setVisibility(View.GONE);
                    } else {
                        layoutCancompile.setVisibility(View.VISIBLE);
                        tvAgainsubmit.setVisibility(View.VISIBLE);
                    }

                }

                if (adminType.equals("25")) {
                    // Task extension requests (25): task name, linked case, planned end date,
                    // requested new date and the reason.
                    tvCompileresondes.setText("任务名称");
                    tvCompilereson.setText(StringUtil.isEmpty(desInfo.getBusinessName()) ? "--" : desInfo.getBusinessName());
                    layoutChoosecase.setVisibility(View.VISIBLE);
                    tvChoosecase.setText(!StringUtil.isEmpty(desInfo.getRelatedCaseName()) ? desInfo.getRelatedCaseName() : "--");
                    tvCompileStarttimedes.setText("预计完成");
                    tvCompileStarttime.setText(desInfo.getEndDate());
                    layoutCompileEndtime.setVisibility(View.VISIBLE);
                    tvCompileEndtimedes.setText("申请延期");
                    tvCompileEndtime.setText(desInfo.getCommonDate());
                    tvCompileResondesdes.setText("延期理由");
                    tvCompileResondes.setText(desInfo.getApplyReason());
                } else if (adminType.equals("28") || adminType.equals("29")) {
                    // Process permission requests (28, 29) show the permission, process name and
                    // scope in the generic rows.
                    tvCompileresondes.setText("使用权限");
                    tvCompilereson.setText(StringUtil.isEmpty(desInfo.getSubTypeName()) ? "--" : desInfo.getSubTypeName());
                    tvCompileStarttimedes.setText("流程名称");
                    tvCompileStarttime.setText(desInfo.getProcessName());
                    tvCompileResondesdes.setText("适用范围");
                    tvCompileResondes.setText(desInfo.getProcessScope());
                } else if (desInfo.getType().equals("inclusion")) {
                    // Customer inclusion requests reuse the header rows for customer, lead lawyer,
                    // location, validity range (first ten characters of each date), conditions and
                    // scope.
                    tvCompileresondes.setText("客户名称");
                    tvCompilereson.setText(StringUtil.isEmpty(desInfo.getCustomerName()) ? "--" : desInfo.getCustomerName());
                    layoutChoosecase.setVisibility(View.VISIBLE);
                    tvChoosecaseDes.setText("主办律师");
                    tvChoosecase.setText(StringUtil.isEmpty(desInfo.getLawyerName()) ? "--" : desInfo.getLawyerName());
                    layoutAddress.setVisibility(View.VISIBLE);
                    tvCompileStarttimedes.setText("所在地");
                    tvCompileStarttime.setText(StringUtil.isEmpty(desInfo.getBankAddress()) ? "--" : desInfo.getBankAddress());
                    layoutCompileEndtime.setVisibility(View.VISIBLE);
                    tvCompileEndtimedes.setText("有效期开始");
                    tvCompileEndtime.setText(!StringUtil.isEmpty(desInfo.getStartDate()) ? (desInfo.getStartDate().length() > 10 ? desInfo.getStartDate().substring(0, 10) : desInfo.getStartDate()) : "");
                    tvCompileResondesdes.setText("有效期结束");
                    tvCompileResondes.setText(!StringUtil.isEmpty(desInfo.getEndDate()) ? (desInfo.getEndDate().length() > 10 ? desInfo.getEndDate().substring(0, 10) : desInfo.getEndDate()) : "");
                    tvApplyPerson.setText("入库条件");
                    tvApplyPersonValue.setText(!StringUtil.isEmpty(desInfo.getRemark()) ? desInfo.getRemark() : "");
                    tvApplyTeam.setText("委托范围");
                    tvApplyTeamValue.setText(!StringUtil.isEmpty(desInfo.getApplyReason()) ? desInfo.getApplyReason() : "");
                    layoutTicketStatus.setVisibility(View.VISIBLE);
                    tvTicketStatusDes.setText("主办律师");
                    tvTicketStatus.setText(!StringUtil.isEmpty(desInfo.getLawyerName()) ? desInfo.getLawyerName() : "--");

                } else if (adminType.equals("save_claim")) {
                    // Claim-saving requests show the application time and a budget list instead of
                    // attachments.
                    layoutCompileStarttimedes.setVisibility(View.VISIBLE);
                    tvCompileStarttime.setText(!StringUtil.isEmpty(desInfo.getApplyTime()) ? DateUtil.strTimeToTime(desInfo.getApplyTime(), 3) : "--");
                    lvTicket.setVisibility(View.VISIBLE);
                    // Every case info of every budget entry is flattened into one list, which
                    // BudgeAmountAdapter shows.
                    budgeAmountList.clear();
                    customerFee = 0;
                    if (!StringUtil.isEmpty(desInfo.getBudgetList())) {
                        for (int i = 0; i < desInfo.getBudgetList().size(); i++) {
                            if (!StringUtil.isEmpty(desInfo.getBudgetList().get(i).getCaseInfoList())) {
                                budgeAmountList.addAll(desInfo.getBudgetList().get(i).getCaseInfoList());
                            }
                        }
                        // customerFee is taken from the first flattened case, and only when
                        // attachments exist; each case then gets the attachments whose caseId
                        // matches it.
                        if (!StringUtil.isEmpty(fileInfoList)) {
                            customerFee = budgeAmountList.get(0).getCustomerFee();
                            for (int i = 0; i < budgeAmountList.size(); i++) {
                                budgeAmountList.get(i).setPaymentInstructionsList(setFileData(budgeAmountList.get(i).getCaseId()));
                            }
                        }
                    }
                    // The customer fee row is shown only for a non-zero fee.
                    if (customerFee != 0) {
                        layoutCompileuser.setVisibility(View.VISIBLE);
                        tvCompileresondes.setText("客户费用");
                        tvCompilereson.setText("￥" + customerFee);
                    }

                    if (!StringUtil.isEmpty(desInfo.getBusinessName())) {
                        layoutCompileReson.setVisibility(View.VISIBLE);
                        tvCompileResondesdes.setText("内容");
                        tvCompileResondes.setText(desInfo.getBusinessName());
                    }

                    // Attachments are shown per case in this list, so the general attachment
                    // section is hidden.
                    budgeAmountAdapter = new BudgeAmountAdapter(CompileDesActivity.this, budgeAmountList, 2);
                    lvTicket.setAdapter(budgeAmountAdapter);
                    layoutFilelist.setVisibility(View.GONE);
                } else if (desInfo.getType().indexOf("c") != -1) {
                    // Remaining types containing "c" show only a content row, filled from
                    // businessName. Types 50, 54 and 26 fall into the empty branch just above;
                    // setUIHide fills their rows.
                    layoutCompileuser.setVisibility(View.GONE);
                    layoutCompileStarttimedes.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(desInfo.getBusinessName())) {
                        layoutCompileReson.setVisibility(View.VISIBLE);
                        tvCompileResondesdes.setText("内容");
                        tvCompileResondes.setText(desInfo.getBusinessName());
                    } else {
                        layoutCompileReson.setVisibility(View.GONE);
                    }
                } else if (adminType.equals("50") || adminType.equals("54") || adminType.equals("26")) { //代理客户汇款  客户补款   客户退款
                } else if (adminType.equals("56")) {
                    // Type 56 shows the team only when present, the apply time, and the contract
                    // charge mode followed by the agency fee when that fee is non-empty.
                    layoutCompileuser.setVisibility(View.GONE);
                    layoutCompileReson.setVisibility(View.GONE);
                    layoutApplyTeam.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(desInfo.getAssignTeamName())) {
                        layoutApplyTeam.setVisibility(View.VISIBLE);
                        tvApplyTeamValue.setText(desInfo.getAssignTeamName());
                    }
                    tvCompileStarttime.setText(!StringUtil.isEmpty(desInfo.getApplyTime()) ? DateUtil.strTimeToTime(desInfo.getApplyTime(), 3) : "--");
                    layoutCaseContract.setVisibility(View.VISIBLE);
                    if (desInfo.getCaseContractInfo() != null) {
                        tvChargeMode.setText(desInfo.getCaseContractInfo().getChargeModeName() + (!StringUtil.isEmpty(desInfo.getCaseContractInfo().getAgencyFee()) ? (" / ￥" + desInfo.getCaseContractInfo().getAgencyFee()) : ""));
                        ryContractFile.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this,
                                RecyclerView.VERTICAL, false));
                        caseAgreeFileAdapter = new CaseAgreeFileAdapter(CompileDesActivity.this, desInfo.getContractFileList(), 1);
                        ryContractFile.setAdapter(caseAgreeFileAdapter);
                    }
                } else if (adminType.equals("team_update")) {
                    // Team change requests: original department, applying department, new
                    // department and an optional remark.
                    layoutCompileuser.setVisibility(View.GONE);
                    tvCompileStarttime.setText(!StringUtil.isEmpty(desInfo.getApplyTime()) ? DateUtil.strTimeToTime(desInfo.getApplyTime(), 3) : "--");
                    layoutCompileEndtime.setVisibility(View.VISIBLE);
                    tvCompileEndtimedes.setText("原部门");
                    tvCompileEndtime.setText(desInfo.getName());
                    tvCompileResondesdes.setText("申请部门");
                    tvCompileResondes.setText(!StringUtil.isEmpty(desInfo.getAssignTeamName()) ? desInfo.getAssignTeamName() : "--");
                    tvApplyTeam.setText("新部门");
                    tvApplyTeamValue.setText(desInfo.getBusinessName());
                    if (!StringUtil.isEmpty(desInfo.getRemark())) {
                        layoutRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(desInfo.getRemark());
                    }
                } else {
                    // Fallback: type name and business name, with a placeholder when null, and the
                    // raw apply time.
                    tvCompilereson.setText((desInfo.getTypeName() != null) ? desInfo.getTypeName() : "无");
                    tvCompileResondes.setText((desInfo.getBusinessName() != null) ? desInfo.getBusinessName() : "无");
                    tvCompileStarttime.setText(desInfo.getApplyTime());
                }
            }
            // Without this permission the action menu button stays hidden, whatever the tab.
            if (!WorkPromissionUtil.isWorkPromis(this, "cc93fa96-6a44-11ed-aa8c-0242ac110002")) {
                layoutCompileMore.setVisibility(View.GONE);
            }

            // isRead mirrors the final visibility of the action bar, after every branch above has
            // run.
            if (layoutCancompile.getVisibility() == View.VISIBLE) {
                isRead = false;
            } else {
                isRead = true;
            }
            if (StringUtil.isEmpty(fileInfoList)) { //附件
                layoutFilelist.setVisibility(View.GONE);
            } else {
                // Article approvals show no attachment list: the first file's name, text and URL
                // field become the title, summary and HTML body rows.
                if (adminType.equals("save_article")) {    //文章审批
                    layoutFilelist.setVisibility(View.GONE);
                    tvExpenseTypedes.setText("文章标题");
                    tvExpenseReason.setText("文章简介");
                    tvPaymodedes.setText("申请人");
                    tvPaymoneydes.setText("申请部门");
                    tvMorelineDes.setText("文章内容");
                    layoutApplyPerson.setVisibility(View.GONE);
                    layoutApplyTeam.setVisibility(View.GONE);
                    setHideOrShowView(desInfo.getApplyUserName(), layoutPaymode, tvPaymode);
                    setHideOrShowView(desInfo.getAssignTeamName(), layoutPaymoney, tvPaymoney);
                    if (!StringUtil.isEmpty(fileInfoList)) {
                        setHideOrShowView(fileInfoList.get(0).getFileName(), layoutExpenseType, tvExpenseType);
                        setHideOrShowView(fileInfoList.get(0).getMediaText(), layoutExpenseReason, etExpenseReason);
                        if (!StringUtil.isEmpty(fileInfoList.get(0).getFileUrl())) {
                            layoutMorelineView.setVisibility(View.VISIBLE);
                            // The file URL field holds HTML for articles, so it is rendered
                            // through Html.fromHtml.
                            tvMorelineValue.setText(Html.fromHtml(fileInfoList.get(0).getFileUrl()));
                        }
                    }
                } else if (!StringUtil.isEmpty(fileInfoList)){
                    // Media report approvals (save_news) put the first file's name and text into
                    // the two time rows, which setUIHide relabels as video title and summary.
                    if (adminType.equals("save_news")) { //媒体报道审批
                        //发生时间和统计时间
                        setHideOrShowView(fileInfoList.get(0).getFileName(), layoutHappenTime, tvHappenTime);
                        setHideOrShowView(fileInfoList.get(0).getMediaText(), layoutCountTime, tvCountTime);
                    }
                    // Seal requests (18) list every attachment with FileListAdapter mode 10 and do
                    // not split out vouchers.
                    if (adminType.equals("18")) {
                        layoutFilelist.setVisibility(View.VISIBLE);
                        fileAdapter = new FileListAdapter(CompileDesActivity.this, 10, fileInfoList, false);
                        fileAdapter.setRelatedCaseName(desInfo.getRelatedCaseName());
                        lvShowfile.setAdapter(fileAdapter);
                    } else if (!adminType.equals("save_claim")) {
                        // Example: bizTypes [57, 1, 58] leave [1] in fileInfoList and move [57,
                        // 58] to the voucher list; the j-- after each removal keeps the next item
                        // from being skipped.
                        otherFileInfoList.clear();
                        // bizType 为 57、58 的附件移入其他附件列表
                        for (int j = 0; j < fileInfoList.size(); j++) {
                            if (!StringUtil.isEmpty(fileInfoList.get(j).getBizType()) && (fileInfoList.get(j).getBizType().equals("57") || fileInfoList.get(j).getBizType().equals("58"))) {
                                otherFileInfoList.add(fileInfoList.get(j));
                                fileInfoList.remove(j);
                                j--;
                            }
                        }
                        if (!StringUtil.isEmpty(fileInfoList)) {
                            layoutFilelist.setVisibility(View.VISIBLE);
                            fileAdapter = new FileListAdapter(CompileDesActivity.this, 0, fileInfoList, false);
                            fileAdapter.setRelatedCaseName(desInfo.getRelatedCaseName());
                            lvShowfile.setAdapter(fileAdapter);
                        }
                        if (!StringUtil.isEmpty(otherFileInfoList)) {
                            // The voucher list is titled as refund vouchers for expense requests
                            // (13) and as expense vouchers for any other type.
                            tvOtherFileTitle.setText(adminType.equals("13") ? "退款凭证" : "费用支出凭证");
                            layoutOtherFilelist.setVisibility(View.VISIBLE);
                            otherFileAdapter = new FileListAdapter(CompileDesActivity.this, 0, otherFileInfoList, false);
                            otherFileAdapter.setRelatedCaseName(desInfo.getRelatedCaseName());
                            lvOtherFile.setAdapter(otherFileAdapter);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Reached on any exception above; views set before it keep their state, and the rest
            // are left as the layout or setUIHide left them.
            e.printStackTrace();
            Log.i("tljerror", "error:" + e.toString());
        }
    }

    /**
     * Consumes the back key: it finishes directly without setting a result, whereas the title-bar
     * arrow returns RESULT_OK with position when isRead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutCancompile != null && layoutCancompile.getVisibility() == View.VISIBLE) {
                isRead = false;
            } else {
                isRead = true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Loads the detail for flowApprovalId and builds the page from it. The reply is parsed in
     * jsonAnalysis and applied in callBack: fields are copied out and pruned, comments are
     * flattened, adminType is replaced by the server type, setUIHide then setDtatUi run, and the
     * case, related-approval and party sections are filled last.
     */
    public void toGetData(String flowApprovalId) {
        if (StringUtil.isEmpty(flowApprovalId)) {
            ToastUtil.toastShortMessage("该审批不存在！");
            finish();
        }
        // Content stays hidden until a reply has been parsed, so a reload never shows stale rows
        // under the spinner.
        viewLoad.setVisibility(View.VISIBLE);
        scroview.setVisibility(View.GONE);
        // Sends the id, the current user, "1", the viewer tab, the current type code and false;
        // adminType here is still the intent value on the first load.
        OkHttpUtils.post("approval/info", new CompileDesReq(flowApprovalId, H5Util.getCurUserId(), "1", type, adminType, false)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljres", "Json:" + json);
                        compileDesRes = new Gson().fromJson(json, CompileDesRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        // On a network error only the spinner is hidden; the content stays hidden.
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (compileDesRes == null) return;
                        scroview.setVisibility(View.VISIBLE);
                        if (compileDesRes.getCode() == 0) {
                            desInfo = compileDesRes.getInfo();
                            // A successful reply without info means the request is gone; the
                            // caller gets RESULT_OK with position so it can drop the row.
                            if (desInfo == null) {
                                ToastUtil.toastShortMessage("该审批已被撤销或删除！");
                                setResult(RESULT_OK, new Intent().putExtra("position", position));
                                finish();
                                return;
                            }
                            isApprovalCommentsMust = desInfo.isApprovalCommentsMust();
                            applyAmount = desInfo.getApplyAmount();
                            businessId = desInfo.getBusinessId();
                            // Replaces the list object with the server's; setDtatUi and
                            // setFileData read this new list.
                            fileInfoList = desInfo.getFileList();
                            flowItemId = desInfo.getFlowItemId();
                            fieldList = desInfo.getFieldList();
                            editFieldKeyList=desInfo.getEditFieldKeyList();
                            editFieldIdList=desInfo.getEditFieldIdList();
                            hideFieldIdList=desInfo.getHideFieldIdList();
                            // Meetings and expense requests need a specific key among the editable
                            // keys; for other types any editable field id shows the edit entry.
                            if(adminType.equals("13") && !StringUtil.isEmpty(editFieldKeyList) && editFieldKeyList.toString().contains("type")){
                                layoutCompileUpdate.setVisibility(View.VISIBLE);
                            }else if(adminType.equals("24") && !StringUtil.isEmpty(editFieldKeyList) && editFieldKeyList.toString().contains("meetingNo")){
                                layoutCompileUpdate.setVisibility(View.VISIBLE);
                            }else if(!StringUtil.isEmpty(editFieldIdList)){
                                layoutCompileUpdate.setVisibility(View.VISIBLE);
                            }
                            // Example: fields keyed [meetingNo, remark(empty value and name),
                            // amount(hidden id), note(with value)] leave [meetingNo, note]. Fields
                            // without a key are never removed, and i-- after each removal keeps
                            // the next field from being skipped.
                            if(!StringUtil.isEmpty(fieldList)){
                                for(int i=0;i<fieldList.size();i++){
                                    // Checked before the removal test, so a field that is dropped
                                    // may still have turned on the history button.
                                    if(layoutUpdateHistory.getVisibility()==View.GONE && fieldList.get(i).isHasHistory()){
                                        layoutUpdateHistory.setVisibility(View.VISIBLE);
                                    }
                                    // fields keyed "meetingNo" or "type" are always kept
                                    if(!StringUtil.isEmpty(fieldList.get(i).getFieldKey()) && (fieldList.get(i).getFieldKey().equals("meetingNo"))){

                                    }else if(!StringUtil.isEmpty(fieldList.get(i).getFieldKey()) && fieldList.get(i).getFieldKey().equals("type")){

                                    }else if(!StringUtil.isEmpty(fieldList.get(i).getFieldKey()) && ((!StringUtil.isEmpty(hideFieldIdList) && hideFieldIdList.contains(fieldList.get(i).getCustomerFieldSetId()))
                                            ||(StringUtil.isEmpty(fieldList.get(i).getFieldValue()) && StringUtil.isEmpty(fieldList.get(i).getFieldValueName())
                                            || (!StringUtil.isEmpty(fieldList.get(i).getFieldType()) && fieldList.get(i).getFieldType().equals("case"))))){
                                        fieldList.remove(i);
                                        i--;
                                    }
                                }
                            }
                            // Clears the previous lists, then points itemList at the reply's level
                            // list.
                            itemList.clear();
                            itemListData.clear();
                            itemList=desInfo.getItemList();
                            // Comments are flattened into commentList with nesting depth recorded,
                            // and the title shows the server's comment count.
                            if (StringUtil.isEmpty(desInfo.getCommentInfoList())) {
                                layoutCompileReply.setVisibility(View.GONE);
                            } else {
                                layoutCompileReply.setVisibility(View.VISIBLE);
                                titleBar.setRightIcon(R.drawable.img_compile_reply);
                                titleBar.setTitle("(" + desInfo.getCommentCount() + ")", ITitleBarLayout.POSITION.RIGHT);
                                commentList.clear();
                                for (int i = 0; i < desInfo.getCommentInfoList().size(); i++) {
                                    setCompileReply(desInfo.getCommentInfoList().get(i), 0);
                                }
                                compileReplyAdapter.setData(commentList);
                            }

                            // From here on adminType is the server's type code; everything after
                            // this line, including setUIHide and setDtatUi, branches on it.
                            adminType = desInfo.getType();
                            // These administrative and finance types use the admin layout; every
                            // other type uses the general one.
                            if (adminType.equals("11") || adminType.equals("12")
                                    || adminType.equals("13") || adminType.equals("15")
                                    || adminType.equals("17") || adminType.equals("18")
                                    || adminType.equals("19") || adminType.equals("20")
                                    || adminType.equals("21") || adminType.equals("24")
                                    || adminType.equals("30") || adminType.equals("35")
                                    || adminType.equals("lawyer_transfer") || adminType.equals("cost_invoice")
                                    || adminType.equals("charge_apply") || adminType.equals("37")
                                    || adminType.equals("41") || adminType.equals("51")
                                    || adminType.equals("save_article") || adminType.equals("save_doc")
                                    || adminType.equals("save_news")) {

                                layoutOthercompile.setVisibility(View.GONE);
                                layoutAdmincompile.setVisibility(View.VISIBLE);

                            } else {
                                layoutOthercompile.setVisibility(View.VISIBLE);
                                layoutAdmincompile.setVisibility(View.GONE);
                                if (adminType.equals("5")) {
                                    layoutApplyregist.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(desInfo.getTeamFlagName())) {
                                        layoutTeamflagname.setVisibility(View.VISIBLE);
                                    }
                                    tvTeamflagname.setText(desInfo.getTeamFlagName());
                                    // Drops a leading comma from the role list: ",a,b" becomes
                                    // "a,b".
                                    tvTeamrole.setText(StringUtil.isEmpty(desInfo.getRoleName()) ? "" : (desInfo.getRoleName().substring(0, 1).equals(",") ? desInfo.getRoleName().substring(1, desInfo.getRoleName().length()) : desInfo.getRoleName()));
                                    tvApplyUsermob.setText(StringUtil.isEmpty(desInfo.getApplyUserMobNo()) ? "" : Html.fromHtml("<u>" + desInfo.getApplyUserMobNo() + "</u>"));
                                }
                            }
                            if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                                lvShowchildview.setVisibility(View.VISIBLE);
                                // Expense types (12, 13) use mode "1" and purchases (15) mode "2";
                                // for other types the list is shown but its data is not replaced.
                                if (adminType.equals("12") || adminType.equals("13")) {
                                    compileAdminListAdapter.setData("1", desInfo.getCommonApplyList());
                                } else if (adminType.equals("15")) {
                                    compileAdminListAdapter.setData("2", desInfo.getCommonApplyList());
                                }
                            } else {
                                lvShowchildview.setVisibility(View.GONE);
                            }
                            // For invoice requests several comma-separated case ids are resolved
                            // to names through getLawsData; a single id shows the related case
                            // name at once. The literal "null" counts as no case.
                            if (adminType.equals("21") && !StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")) {
                                layoutCaselist.setVisibility(View.VISIBLE);
                                if (desInfo.getCaseId().contains(",")) {
                                    tvCaselistone.setVisibility(View.GONE);
                                    layoutCaseListmore.setVisibility(View.VISIBLE);
                                    getLawsData(desInfo.getCaseId());
                                } else {
                                    tvCaselistone.setVisibility(View.VISIBLE);
                                    layoutCaseListmore.setVisibility(View.GONE);
                                    tvCaselistone.setText(desInfo.getRelatedCaseName());
                                }
                            }
                            childList.clear();
                            layoutCustomer.setVisibility(View.GONE);
                            // Child customers are listed only for inclusion requests that have
                            // any.
                            if (adminType.equals("inclusion") && !StringUtil.isEmpty(desInfo.getChildCustList())) {
                                layoutCustomer.setVisibility(View.VISIBLE);
                                childList.addAll(desInfo.getChildCustList());
                                custIncluseCusAdapter.setData(childList);
                            }

                            if (!StringUtil.isEmpty(fieldList)) {
                                lvField.setVisibility(View.VISIBLE);
                                compileFieldAdapter.setList(fieldList);
                            } else {
                                lvField.setVisibility(View.GONE);
                            }

                            tvTicketFile.setVisibility(View.GONE);
                            lvTicketFile.setVisibility(View.GONE);
                            invoiceFileList.clear();
                            invoiceFileListAll.clear();
                            // Example: five invoice files show the first three and the expand
                            // toggle; three or fewer are shown whole with no toggle.
                            if (!StringUtil.isEmpty(desInfo.getInvoiceFileList())) {
                                invoiceFileListAll.addAll(desInfo.getInvoiceFileList());
                                //列表显示发票附件，最多显示3个，大于3之后的数据部分显示
                                tvTicketFile.setVisibility(View.VISIBLE);
                                lvTicketFile.setVisibility(View.VISIBLE);
                                layoutTicketFileMore.setVisibility(View.GONE);
                                isShowMore = false;
                                if (invoiceFileListAll.size() > 3) {
                                    layoutTicketFileMore.setVisibility(View.VISIBLE);
                                    tvTicketFileMore.setText("展开更多");
                                    imgTicketFileMore.setImageResource(R.drawable.img_showlawdes);
                                    invoiceFileList.addAll(invoiceFileListAll.subList(0, 3));
                                } else {
                                    invoiceFileList.addAll(invoiceFileListAll);
                                }
                            }
                            // setUIHide runs first; setDtatUi then sets shared rows such as the
                            // header and the attachment section, and may hide or show rows
                            // setUIHide already set.
                            setUIHide();
                            setDtatUi();

                            // These sections are reset on every load so a refresh never keeps rows
                            // from an earlier reply.
                            layoutCaseinfo.setVisibility(View.GONE);
                            layoutRealName.setVisibility(View.GONE);
                            tvCasevs.setVisibility(View.GONE);
                            tvCasevsTwo.setVisibility(View.GONE);
                            layoutRelatedApproval.setVisibility(View.GONE);
                            chooseApprovalPojoList.clear();
                            if (!StringUtil.isEmpty(desInfo.getRelatedApprovalList())) {
                                layoutRelatedApproval.setVisibility(View.VISIBLE);
                                chooseApprovalPojoList.addAll(desInfo.getRelatedApprovalList());
                                compileBindListAdapter.setData(chooseApprovalPojoList);
                            }
                            // Seal requests (18) tied to a case show the case card with parties,
                            // cause, seal count, contract state and up to three seal files.
                            if (desInfo.getType().equals("18") && !StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")) {
                                layoutCaseinfo.setVisibility(View.VISIBLE);
                                // Civil cases (class "1" whose type name is missing or not the
                                // criminal type) show both sides; all others show the principal
                                // only.
                                if (!StringUtil.isEmpty(desInfo.getCaseClass()) && (desInfo.getCaseClass().equals("1") && (StringUtil.isEmpty(desInfo.getCaseTypeName()) ||
                                        (!StringUtil.isEmpty(desInfo.getCaseTypeName()) && !desInfo.getCaseTypeName().equals("刑事"))))) {
                                    tvCasevs.setVisibility(View.VISIBLE);
                                    tvCasevsTwo.setVisibility(View.VISIBLE);
                                    // Example: a ten-character party shows its first eight
                                    // characters plus "..."; nine characters or fewer are shown
                                    // whole.
                                    tvCasevsOne.setText(StringUtil.isEmpty(desInfo.getParty()) ? "--" : (desInfo.getParty().length() > 9 ? desInfo.getParty().substring(0, 8) + "..." : desInfo.getParty()));
                                    tvCasevsTwo.setText(StringUtil.isEmpty(desInfo.getOppositeParty()) ? "--" : (desInfo.getOppositeParty().length() > 9 ? desInfo.getOppositeParty().substring(0, 8) + "..." : desInfo.getOppositeParty()));
                                } else {
                                    tvCasevsOne.setText(StringUtil.isEmpty(desInfo.getPrincipal()) ? "--" : desInfo.getPrincipal());
                                }
                                tvCaseReason.setText(StringUtil.isEmpty(desInfo.getCaseReason()) ? "--" : desInfo.getCaseReason());
                                tvSealCounts.setText(desInfo.getChapterCount() + "");
                                // Uses the primitive return of getContractReceived to choose
                                // between the returned and not-returned text.
                                tvContractRecycle.setText(desInfo.getContractReceived() ? "合同已回收" : "合同未回收");
                                lvSealfile.setVisibility(View.GONE);
                                if (!StringUtil.isEmpty(desInfo.getChapterFileList())) {
                                    lvSealfile.setVisibility(View.VISIBLE);
                                    // At most three seal files are passed to the adapter; the rest
                                    // stay reachable through the case page.
                                    if (desInfo.getChapterFileList().size() > 3) {
                                        sealFileAdapter = new SealFileListAdapter(CompileDesActivity.this, 1, desInfo.getChapterFileList().subList(0, 3));
                                    } else {
                                        sealFileAdapter = new SealFileListAdapter(CompileDesActivity.this, 1, desInfo.getChapterFileList());
                                    }
                                    lvSealfile.setAdapter(sealFileAdapter);
                                }
                            }
                            partyList.clear();
                            if (!StringUtil.isEmpty(desInfo.getPartyList())) {
                                layoutConflictDes.setVisibility(View.VISIBLE);
                                partyList.addAll(desInfo.getPartyList());
                                casePersonDesAdapter.setDataList(partyList);
                            }
                            layoutInvitetenderView.setVisibility(View.GONE);
                            if (!StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")
                                    && desInfo.getType().equals("18")) {
                                // Tender cases (relatedCaseBizType "2") replace the case card with
                                // tender unit, project, number and collection time; other cases
                                // show the fee rows.
                                if (!StringUtil.isEmpty(desInfo.getRelatedCaseBizType()) && desInfo.getRelatedCaseBizType().equals("2")) {
                                    layoutTopinfo.setVisibility(View.GONE);
                                    tvSeeBundleCase.setVisibility(View.GONE);
                                    layoutInvitetenderView.setVisibility(View.VISIBLE);
                                    tvInvitetenderCompany.setText(StringUtil.isEmpty(desInfo.getPrincipal()) ? "--" : desInfo.getPrincipal());
                                    tvProjectName.setText(StringUtil.isEmpty(desInfo.getCaseReason()) ? "--" : desInfo.getCaseReason());
                                    tvInvitetenderNo.setText(StringUtil.isEmpty(desInfo.getCaseNo()) ? "--" : desInfo.getCaseNo());
                                    tvInvitetenderTime.setText(StringUtil.isEmpty(desInfo.getCollectTime()) ? "--" : desInfo.getCollectTime());
                                } else {
                                    layoutTopinfo.setVisibility(View.VISIBLE);
                                    layoutInvitetenderView.setVisibility(View.GONE);
                                    layoutLawyerFee.setVisibility(View.VISIBLE);
                                    layoutGetFee.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(desInfo.getCaseFinancialList())) {
                                        // The legal-aid marker and the fee totals come from the
                                        // first financial entry only.
                                        if (desInfo.getCaseFinancialList().get(0).getLegalAid() != null && desInfo.getCaseFinancialList().get(0).getLegalAid()) {
                                            layoutLegalAid.setVisibility(View.VISIBLE);

                                        }
                                        tvLawyerFee.setText(StringUtil.getFormatMoney(desInfo.getCaseFinancialList().get(0).getAgencyFeeTotal()) + "元");
                                        // A zero charged total is drawn in red, both label and
                                        // value; any other total uses the grey colour.
                                        if (desInfo.getCaseFinancialList().get(0).getChargedFeeTotal() == 0) {
                                            tvGetFeedes.setTextColor(getResources().getColor(R.color.red));
                                            tvGetFee.setTextColor(getResources().getColor(R.color.red));
                                            tvGetFee.setText(StringUtil.getFormatMoney(desInfo.getCaseFinancialList().get(0).getChargedFeeTotal() + "") + "元");
                                        } else {
                                            tvGetFeedes.setTextColor(getResources().getColor(R.color.color999));
                                            tvGetFee.setTextColor(getResources().getColor(R.color.color999));
                                            tvGetFee.setText(StringUtil.getFormatMoney(desInfo.getCaseFinancialList().get(0).getChargedFeeTotal() + "") + "元");
                                        }
                                        // Conflict text appears only when the first financial
                                        // entry has some.
                                        if (!StringUtil.isEmpty(desInfo.getCaseFinancialList().get(0).getConflictShowText())) {
                                            layoutRealName.setVisibility(View.VISIBLE);
                                            tvRealName.setText(desInfo.getCaseFinancialList().get(0).getConflictShowText());
                                        }

                                    }
                                }

                            } else if (!StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")
                                    && !desInfo.getType().equals("18")) {
                                // Non-seal requests with a case show the linked financial list
                                // instead of the single-case rows; its heading is shown only for
                                // invoice requests (21).
                                if (!StringUtil.isEmpty(desInfo.getCaseFinancialList())) {
                                    layoutChooseCase.setVisibility(View.GONE);
                                    layoutChoosecase.setVisibility(View.GONE);
                                    layoutCaselist.setVisibility(View.GONE);
                                    tvCasefinanceTitle.setVisibility(desInfo.getType().equals("21") ? View.VISIBLE : View.GONE);
                                    tvCasefinanceTitle.setText("关联案件");
                                    lvCasefinance.setVisibility(View.VISIBLE);
                                    // Expense types 12 and 13 use adapter mode 2, all others mode
                                    // 1.
                                    caseFinancialAdapter = new CaseFinancialFileAdapter(CompileDesActivity.this, (desInfo.getType().equals("12") || desInfo.getType().equals("13")) ? 2 : 1, desInfo.getCaseFinancialList());
                                    lvCasefinance.setAdapter(caseFinancialAdapter);
                                    caseFinancialAdapter.setSelectOnClickListener(new CaseFinancialFileAdapter.SelectOnClickListener() {
                                        @Override
                                        public void onClick(int position, CaseFinancialBean caseFinancialBean, int select) {
                                            // The case page opens hidden-tab with this approval's
                                            // ids, and isCollectCase set to true.
                                            startActivity(new Intent(CompileDesActivity.this, NewCaseInfoActivity.class)
                                                    .putExtra("from", "compileList_hideTab").putExtra("caseId", caseFinancialBean.getCaseId())
                                                    .putExtra("caseType", caseFinancialBean.getCaseType())
                                                    .putExtra("caseClass", caseFinancialBean.getCaseClass())
                                                    .putExtra("caseStatus", desInfo.getCaseStatus())
                                                    .putExtra("flowApprovalId", flowApprovalId)
                                                    .putExtra("flowItemId", flowItemId)
                                                    .putExtra("applyUser", desInfo.getApplyUser())
                                                    .putExtra("businessId", desInfo.getBusinessId())
                                                    .putExtra("approvalStatus", desInfo.getApprovalStatus())
                                                    .putExtra("type", desInfo.getType())
                                                    .putExtra("pageTab", from)
                                                    .putExtra("isCollectCase", true)
                                            );
                                        }
                                    });
                                } else {
                                    // Without financial data, only invoice requests show the "no
                                    // linked case" heading.
                                    tvCasefinanceTitle.setVisibility((desInfo.getType().equals("12") || desInfo.getType().equals("13")) ? View.GONE : (desInfo.getType().equals("21") ? View.VISIBLE : View.GONE));
                                    tvCasefinanceTitle.setText("未关联案件");
                                    lvCasefinance.setVisibility(View.GONE);
                                }
                            }

                            // An empty case id or the literal "null" hides every case row,
                            // whatever earlier branches showed.
                            if (StringUtil.isEmpty(desInfo.getCaseId()) || desInfo.getCaseId().equals("null")) {
                                layoutChooseCase.setVisibility(View.GONE);
                                layoutChoosecase.setVisibility(View.GONE);
                                layoutCaselist.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero code closes the page after a toast; no result is set.
                            ToastUtil.toastShortMessage("详情获取失败，请稍后重试！");
                            finish();
                        }
                    }
                });
    }
    /**
     * Opens the case page for the request's case; types 2, 26 and 39 pass isCollectCase false, and
     * only 39 sets caseModifyFlag, while every other type passes isCollectCase true.
     */
    public void toCaseInfoPage() {
        LogUtil.longLog("tljcaseInfo", "getType: "+desInfo.getType());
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
     * Adds a comment and then its replies depth first, each one level deeper than its parent.
     * Example: A with reply B, which has reply C, yields [A level 1, B level 2, C level 3] when
     * started from level 0.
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

    /**
     * Resolves case names for invoice requests; the caller passes the comma-joined case ids as
     * tenantId, and the request asks for page 1 with up to 100 entries.
     */
    public void getLawsData(String tenantId) {
        CaseListReq req = new CaseListReq(tenantId, H5Util.getCompanyId(), 100, 1, "");
        OkHttpUtils.post("caseInfo/caseReasonList", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                // Parse errors are caught and leave caseListRes unchanged, so callBack works with
                // whatever it held before.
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
                if (caseListRes == null) {
                    return;
                }
                // Only a successful page with a non-empty list rebuilds the case names; an error
                // code shows the server message.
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
     * Sends the chosen cost invoices to the server. Every entry is marked for reset first, and the
     * chosen apply ids go along as a JSON array string, or an empty string when none are chosen.
     * On success, mType 2 goes on to approve with status "3"; any other mType shows a done toast
     * and closes the page.
     */
    public void confirmCostInvoice(boolean ignoreCostLimit,int mType) {

        if(!StringUtil.isEmpty(compileTicketList)) {
            for (int i = 0; i < compileTicketList.size(); i++) {
                // Every entry in compileTicketList gets the reset flag, chosen or not.
                compileTicketList.get(i).setResetFlag(true);
            }
        }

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
                // Clears any loading text left by an earlier call.
                viewLoad.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // Example: the approve path with regeneration answered "yes" calls this with
                    // mType 2 and so approves after confirming; the save button with no dialog
                    // passes 0 and only closes.
                    if (mType == 2) {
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
     * Deletes a comment thread by id through the level-aware delete endpoint.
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
                    // Removes only the entry at position from the flattened commentList; the rest
                    // of the list is unchanged until the next reload.
                    commentList.remove(position);
                    compileReplyAdapter.setData(commentList);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Rebuilds the multi-case rows from a fresh inflate per case. The parameter shadows the
     * caseNameList field, so the field is reached through this, and the collected ids and names
     * are then stored in desInfo.
     */
    public void setCaseNameList(List<CaseBean> caseNameList) {
        layoutCaseListmore.removeAllViews();
        for (int i = 0; i < caseNameList.size(); i++) {
            caseIdList.add(caseNameList.get(i).getCaseId());
            this.caseNameList.add(caseNameList.get(i).getValue());
            // Each row uses the shared party layout with its party text hidden and only the case
            // name shown.
            LinearLayout layout = (LinearLayout) View.inflate(this, R.layout.layout_text_party, null);
            TextView tasinalParty = (TextView) layout.findViewById(R.id.tv_text_party);
            TextView caseName = (TextView) layout.findViewById(R.id.tv_text_casename);
            tasinalParty.setVisibility(View.GONE);
            caseName.setVisibility(View.VISIBLE);
            caseName.setText(caseNameList.get(i).getValue());
            layoutCaseListmore.addView(layout);
        }
        desInfo.setCaseIdList(caseIdList);
        desInfo.setCaseNameList(this.caseNameList);
    }

    /**
     * 填写审批意见并指定审批人
     */
    public void showOrAddDialog(int type) {
        // Builds one option per remaining field, each marked "1", for CompileSetActivity to edit;
        // the result comes back as request 102.
        fieldCompileList.clear();
        if (!StringUtil.isEmpty(fieldList)) {
            for (int i = 0; i < fieldList.size(); i++) {
                fieldCompileList.add(new OptionBean(fieldList.get(i).getCustomerFieldSetId(), fieldList.get(i).getFieldName(), "1"));
            }
        }

        // approvalFlag tells CompileSetActivity whether this is a transfer ("6") or an
        // add-signature ("7"); the or/and choice appears only when more than one user was picked.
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

        // Submits an approval decision. flag "2" rejects, "3" approves, "6" transfers and "7" adds
        // signers; transfer and add-signature also send the picked users, orAnd, the comment
        // requirement and the edited field options. desInfo must already be loaded.
        this.viewLoad.setVisibility(View.VISIBLE);
        CompileBean compileReq = new CompileBean();
        compileReq.setApplyUser(desInfo.getApplyUser());
        compileReq.setApprovalUser(H5Util.getCurUserId());
        compileReq.setApprovalComment(msg);
        compileReq.setApprovalStatus(flag);
        compileReq.setBusinessId(desInfo.getBusinessId());
        compileReq.setFlowApprovalId(desInfo.getFlowApprovalId());
        compileReq.setFlowItemId(flowItemId);
        compileReq.setType(desInfo.getType());
        // Batch transfers send whether the viewer is the receiver; type 51 sends the approved
        // amount as text, so an amount never edited goes out as "0.0".
        if(adminType.equals("26") && desInfo.isBatchTransfer()) {
            compileReq.setTransferReceiver(desInfo.isTransferReceiver());
        } else if(adminType.equals("51")){
            compileReq.setCheckedAmount(checkedAmount + "");
        }

        // Only add-signature ("7") also sends addSignType, choosing between before and after the
        // current step.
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

                        // Tells other local listeners, such as the chat message that opened this
                        // page, the outcome and the request's ids, so they can update without
                        // reloading.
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
                        // Buttons are enabled again only on failure, since the page closes on
                        // success.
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
        // Cancels the request (flag 1) or sends a reminder to the approvers (any other flag), with
        // the approval id, type code and type name.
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
                        // Only a successful cancel closes the page with RESULT_OK; a reminder
                        // leaves the page as it is.
                        if (flag == 1) {
                            setResult(Activity.RESULT_OK, new Intent().putExtra("position", position));
                            CompileDesActivity.this.finish();
                        }
                    } else {
                        ToastUtil.toastShortMessage(result.getMsg());
                    }
                    // Both buttons are enabled again once any parsed reply has been handled.
                    tvCancel.setEnabled(true);
                    tvNotice.setEnabled(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUIHide() {
        // Shows or hides the type-specific detail rows for adminType; the common rows are hidden
        // first, and each branch then turns on its own. It runs before setDtatUi and fills the
        // cost-invoice counters and compileTicketList that the buttons later read.
        try {
            String countTime = "";
            // Meetings keep the raw interval text; other types strip "h" and spaces, read the rest
            // as hours and format it as minutes, so "2.5h" becomes 150 minutes before
            // minConvertDayHourMin.
            if (adminType.equals("24") && !StringUtil.isEmpty(desInfo.getTimeInterval())) {
                countTime = desInfo.getTimeInterval();
            } else if (!StringUtil.isEmpty(desInfo.getTimeInterval()) && !StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim())) {
                countTime = DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60);
            }
            String happenTime = "";
            // Example: a 19-character date text keeps its first ten characters as happenTime;
            // shorter text is used whole.
            if (!StringUtil.isEmpty(desInfo.getCommonDate())) {
                if (desInfo.getCommonDate().length() > 10) {
                    happenTime = desInfo.getCommonDate().substring(0, 10);
                } else {
                    happenTime = desInfo.getCommonDate();
                }
            }
            // These rows are reset on every call so a reload never keeps rows a different type had
            // shown.
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutFirmName.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.GONE);
            layoutTicketContent.setVisibility(View.GONE);
            tvChineseMoney.setVisibility(View.GONE);
            tvChineseAllmoney.setVisibility(View.GONE);
            tvChineseAmount.setVisibility(View.GONE);
            layoutCompileAll.setVisibility(View.VISIBLE);
            layoutMeetView.setVisibility(View.GONE);
            layoutCaseParty.setVisibility(View.GONE);
            layoutAbolishReasons.setVisibility(View.GONE);
            layoutPayeename.setVisibility(View.GONE);
            // Leave requests (11): type, reason, start and end cut to sixteen characters, and the
            // duration.
            if (adminType.equals("11")) {
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseReason.setText("请假事由");
                tvExpenseTypedes.setText("请假类型");
                tvCountTimedes.setText("请假时长");
                layoutHappenTime.setVisibility(View.GONE);
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                layoutCountTime.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutExpenseType, tvExpenseType);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                if (!StringUtil.isEmpty(desInfo.getStartDate())) {
                    // The inner empty check repeats the outer one; only the sixteen-character cut
                    // matters here.
                    tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 16 ? desInfo.getStartDate().substring(0, 16) : desInfo.getStartDate());
                    layoutStartTime.setVisibility(View.VISIBLE);
                } else {
                    layoutStartTime.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(desInfo.getEndDate())) {
                    tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 16 ? desInfo.getEndDate().substring(0, 16) : desInfo.getEndDate());
                    layoutEndTime.setVisibility(View.VISIBLE);
                } else {
                    layoutEndTime.setVisibility(View.GONE);
                }
                setHideOrShowView(countTime, layoutCountTime, tvCountTime);
            } else if (adminType.equals("12")) {
                // Reimbursements (12): payee and bank rows, linked case, reason, type and
                // formatted total, with Chinese words for a positive total.
                layoutExpenseType.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutAllmoney.setVisibility(View.VISIBLE);
                layoutPayeename.setVisibility(View.VISIBLE);
                layoutBankaccount.setVisibility(View.VISIBLE);
                layoutBank.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                tvExpenseTypedes.setText("报销类型");
                tvExpenseReason.setText("报销事由");
                setHideOrShowView(desInfo.getRelatedCaseName(), layoutChooseCase, tvChooseCase);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutExpenseType, tvExpenseType);
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutAllmoney, tvAllmoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseAllmoney.setVisibility(View.VISIBLE);
                    tvChineseAllmoney.setText(MoneyUtil.toChinese(applyAmount));
                }
            } else if (adminType.equals("13")) {
                // Expense requests (13): cash and bank rows unless setting key "2" hid them, and
                // bank details only when payment is not in cash.
                layoutExpenseType.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutPaymoney.setVisibility(View.VISIBLE);
                layoutPayeename.setVisibility(View.VISIBLE);
                if (haveAccountInfoFlag) {
                    layoutHascash.setVisibility(View.VISIBLE);
                    if (desInfo.getHasCash()) {
                        tvHascash.setText("是");
                    } else {
                        tvHascash.setText("否");
                        layoutBankaccount.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                        setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                    }
                }
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                // The type label comes from setting key "1" when configured, otherwise the default
                // expense-type label.
                tvExpenseTypedes.setText(!StringUtil.isEmpty(compileCompanyString) ? compileCompanyString : "支出类型");
                tvExpenseReason.setText("申请事由");
                tvPaymoneydes.setText("总 金 额");
                // Remaining amount is shown only on tab "1" and only with the checked permission.
                if (!StringUtil.isEmpty(desInfo.getRemainingAmount()) && type.equals("1") && WorkPromissionUtil.isWorkPromis(this, "42bc420f-1392-11f0-a6a0-0242ac110002")) {
                    tvHappenTimedes.setText("剩余金额");
                    layoutHappenTime.setVisibility(View.VISIBLE);
                    tvHappenTime.setText("￥ " + desInfo.getRemainingAmount());
                }
                layoutRemarks.setVisibility(View.GONE);
                tvFileTitle.setText("凭证");
                if (!StringUtil.isEmpty(desInfo.getCommonApplyType())) {
                    desInfo.getCommonApplyType().equals("tuifei");
                }
                setHideOrShowView(desInfo.getRelatedCaseName(), layoutChooseCase, tvChooseCase);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                // Example: type "Travel" with category "Taxi" shows "Travel (Taxi)"; with a custom
                // label configured only "Travel" is shown.
                setHideOrShowView(!StringUtil.isEmpty(compileCompanyString) ? desInfo.getCommonApplyTypeName() : desInfo.getCommonApplyTypeName() + (StringUtil.isEmpty(desInfo.getExpenseCategoryName()) ? "" : " (" + desInfo.getExpenseCategoryName() + ")"), layoutExpenseType, tvExpenseType);
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("15")) {
                // Purchase requests (15): type, reason, delivery date and total; the total is
                // printed raw with the currency sign, so 1200.0 shows as 1200.0.
                tvExpenseTypedes.setText("采购类型");
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutExpenseType, tvExpenseType);
                tvExpenseReason.setText("申请事由");
                layoutHappenTime.setVisibility(View.VISIBLE);
                tvHappenTimedes.setText("交付日期");
                tvPaymoneydes.setText("总\t金\t额");
                layoutPaymoney.setVisibility(View.VISIBLE);
                setHideOrShowView("\u00a5 " + applyAmount, layoutPaymoney, tvPaymoney);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(happenTime, layoutHappenTime, tvHappenTime);

            } else if (adminType.equals("17")) {
                // Outing requests (17): reason, start and end cut to sixteen characters, and the
                // duration.
                tvExpenseReason.setText("外出事由");
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                layoutCountTime.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 16 ? desInfo.getStartDate().substring(0, 16) : desInfo.getStartDate());
                tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 16 ? desInfo.getEndDate().substring(0, 16) : desInfo.getEndDate());
                setHideOrShowView(countTime, layoutCountTime, tvCountTime);
            } else if (adminType.equals("18")) {
                // Seal requests (18): seal type, approval type, seal time, count, case and remark.
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                layoutSealType.setVisibility(View.VISIBLE);
                layoutSealCount.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("用章类型");
                tvExpenseReason.setText("审批类型");
                layoutHappenTime.setVisibility(View.VISIBLE);
                tvHappenTimedes.setText("用章时间");
                // Without an apply type name the type row is cleared, the time label switches to
                // application time and the remark title goes back to the default.
                if (StringUtil.isEmpty(desInfo.getCommonApplyTypeName())) {
                    layoutExpenseType.setVisibility(View.GONE);
                    tvExpenseType.setText(null);
                    tvHappenTimedes.setText("申请时间");
                    tvTitleRemarks.setText(getString(R.string.tv_remarks));
                } else {
                    layoutExpenseType.setVisibility(View.VISIBLE);
                    tvExpenseType.setText(desInfo.getCommonApplyTypeName());
                    tvTitleRemarks.setText("用章说明");
                }
                setHideOrShowView(desInfo.getApplyReason(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
                setHideOrShowView(desInfo.getRelatedCaseName(), layoutChooseCase, tvChooseCase);
                // The seal type row needs both the seal type name and the apply type name.
                if (!StringUtil.isEmpty(desInfo.getChapterTypeName()) && !StringUtil.isEmpty(desInfo.getCommonApplyTypeName())) {
                    layoutSealType.setVisibility(View.VISIBLE);
                    tvSealType.setText(desInfo.getChapterTypeName());
                } else {
                    layoutSealType.setVisibility(View.GONE);
                    tvSealType.setText(null);
                }
                setHideOrShowView(desInfo.getQuantity(), layoutSealCount, etSealCount);
                setHideOrShowView(happenTime, layoutHappenTime, tvHappenTime);
            } else if (adminType.equals("19")) {
                // Payment requests (19): reason, payment mode, amount, time, and payee, card and
                // bank taken from the customer and bank fields.
                layoutChooseCase.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.GONE);
                tvExpenseReason.setText("付款事由");
                layoutHappenTime.setVisibility(View.VISIBLE);
                tvHappenTimedes.setText("付款时间");
                layoutPaymoney.setVisibility(View.VISIBLE);
                layoutPaymode.setVisibility(View.VISIBLE);
                layoutPayeename.setVisibility(View.VISIBLE);
                layoutBankaccount.setVisibility(View.VISIBLE);
                layoutBank.setVisibility(View.VISIBLE);
                layoutRemarks.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutPaymode, tvPaymode);
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(happenTime, layoutHappenTime, tvHappenTime);
                setHideOrShowView(desInfo.getCustomerName(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getBankCard(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getBankName(), layoutBank, tvBank);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("20")) {
                // Vehicle requests (20): reason, times, duration, destination and vehicle type.
                tvExpenseReason.setText("用车事由");
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                layoutCountTime.setVisibility(View.VISIBLE);
                tvCountTimedes.setText("用车时长");
                layoutAddress.setVisibility(View.VISIBLE);
                layoutCartype.setVisibility(View.VISIBLE);
                tvAddressdes.setText("目的地");
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 16 ? desInfo.getStartDate().substring(0, 16) : desInfo.getStartDate());
                tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 16 ? desInfo.getEndDate().substring(0, 16) : desInfo.getEndDate());
                setHideOrShowView(countTime, layoutCountTime, tvCountTime);
                setHideOrShowView(desInfo.getLocation(), layoutAddress, tvAddress);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutCartype, tvCartype);
            } else if (adminType.equals("21")) {
                // Invoice requests (21): amount, invoice type, title and tax or ID number, bank
                // details, contacts, e-mail, invoice content, files and the listed users.
                layoutExpenseReason.setVisibility(View.GONE);
                layoutCustomername.setVisibility(View.GONE);
                layoutPaymoney.setVisibility(View.VISIBLE);
                tvPaymoneydes.setText("发票金额");
                layoutPaymode.setVisibility(View.VISIBLE);
                tvPaymodedes.setText("发票类型");
                layoutDutynum.setVisibility(View.VISIBLE);
                layoutBank.setVisibility(View.VISIBLE);
                layoutBankaccount.setVisibility(View.VISIBLE);
                layoutInvoiceCompany.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(desInfo.getInvoiceTitleTypeName())) {
                    layoutHappenTime.setVisibility(View.VISIBLE);
                    tvHappenTimedes.setText("抬头类别");
                    tvHappenTime.setText(desInfo.getInvoiceTitleTypeName());
                }
                layoutAddress.setVisibility(View.VISIBLE);
                layoutContacts.setVisibility(View.GONE);
                layoutPhone.setVisibility(View.VISIBLE);
                layoutRemarks.setVisibility(View.VISIBLE);
                // Invoice state is shown once the request has left the pending state ("1"), with a
                // to-be-issued default text.
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && !desInfo.getApprovalStatus().equals("1")) {
                    layoutTicketStatus.setVisibility(View.VISIBLE);
                    tvTicketStatus.setText(StringUtil.isEmpty(desInfo.getInvoiceStatusName()) ? "待开票" : desInfo.getInvoiceStatusName());
                }
                if (!StringUtil.isEmpty(invoiceFileList)) {
                    // invoiceFileList was filled by toGetData with the first three files, or all
                    // of them when there are three or fewer.
                    invoiceFileAdapter = new FileListAdapter(this, 1, invoiceFileList);
                    lvTicketFile.setAdapter(invoiceFileAdapter);
                }
                if (!StringUtil.isEmpty(desInfo.getInvoicePreUserList())) {
                    layoutLawyer.setVisibility(View.VISIBLE);
                    lawyerList = desInfo.getInvoicePreUserList();
                    moveCaseAdapter = new LawyerAllocationAdapter(CompileDesActivity.this, 3, lawyerList);
                    lvLawyer.setAdapter(moveCaseAdapter);
                }
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutPaymode, tvPaymode);
                // A personal title (invoiceTitleType "1") carries an ID number, any other a tax number.
                tvDutynumDes.setText("1".equals(desInfo.getInvoiceTitleType()) ? "身份证号" : "税号");
                setHideOrShowView(desInfo.getTaxNumber(), layoutDutynum, tvDutynum);
                setHideOrShowView(desInfo.getBankCard(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getTitle(), layoutInvoiceCompany, tvInvoiceCompany);
                setHideOrShowView(desInfo.getOfficeName(), layoutFirmName, tvFirmName);
                setHideOrShowView(desInfo.getEmail(), layoutEmail, tvEmail);
                setHideOrShowView(desInfo.getInvoiceContent(), layoutTicketContent, tvTicketContent);
                // The client row appears only when the invoice is tied to a case.
                if (!StringUtil.isEmpty(desInfo.getCaseId())) {
                    layoutCustomername.setVisibility(View.VISIBLE);
                    tvCustomernameDes.setText("委托人");
                    tvCustomername.setText(desInfo.getCustomerName());
                } else {
                    layoutCustomername.setVisibility(View.GONE);
                }
                setHideOrShowView(desInfo.getBankAddress(), layoutAddress, tvAddress);
                setHideOrShowView(desInfo.getContacts(), layoutContacts, tvContacts);
                // The phone number is underlined and can be tapped to dial.
                if (!StringUtil.isEmpty(desInfo.getContactsPhone())) {
                    layoutPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(StringUtil.isEmpty(desInfo.getContactsPhone()) ? "" : Html.fromHtml("<u>" + desInfo.getContactsPhone() + "</u>"));
                } else {
                    layoutPhone.setVisibility(View.GONE);
                }
                setHideOrShowView(desInfo.getBankName(), layoutBank, tvBank);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("24")) {
                // Meeting bookings (24) replace the general block with the meeting card; the
                // booking gets the request's files before setMeetUI lays it out.
                layoutCompileAll.setVisibility(View.GONE);
                layoutMeetView.setVisibility(View.VISIBLE);
                meetingAppointmentRecord = desInfo.getMeetingAppointmentRecord();
                meetingAppointmentRecord.setFileList(desInfo.getFileList());
                setMeetUI();
            } else if (adminType.equals("23")) {
                // Type 23 shows only the file type in the payment-mode row.
                layoutExpenseReason.setVisibility(View.GONE);
                tvPaymodedes.setText("文件类型");
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutPaymode, tvPaymode);
            } else if (adminType.equals("26")) {
                // Batch transfers (26): header rows become transferer, receiver and apply time,
                // and the cases are listed with links to each case page.
                if (desInfo.isBatchTransfer()) {
                    tvCompileresondes.setText("移交人");
                    tvCompilereson.setText(desInfo.getExitName());
                    tvCompileStarttimedes.setText("接管人");
                    tvCompileStarttime.setText(desInfo.getJoinName());
                    tvCompileResondesdes.setText("申请时间");
                    tvCompileResondes.setText(StringUtil.isEmpty(desInfo.getApplyTime()) ? "--" : DateUtil.strTimeToTime(desInfo.getApplyTime(), 2));
                    layoutApplyPerson.setVisibility(View.GONE);
                    layoutApplyTeam.setVisibility(View.GONE);
                    layoutCaseParty.setVisibility(View.VISIBLE);
                    tvOpparty.setText("移交案件申请");
                    // A new adapter is set on lvOpparty, replacing the tender-party adapter for
                    // this load.
                    TransferCaseAdapter adapter = new TransferCaseAdapter(CompileDesActivity.this, 0, desInfo.getTransferCaseList());
                    lvOpparty.setAdapter(adapter);
                    adapter.setSelectOnClickListener(new TransferCaseAdapter.SelectOnClickListener() {
                        @Override
                        public void onClick(int position, CaseFinancialBean caseFinancialBean, int flag) {
                            startActivity(new Intent(CompileDesActivity.this, NewCaseInfoActivity.class)
                                    .putExtra("from", "compileList_hideTab")
                                    .putExtra("caseId", caseFinancialBean.getCaseId()).putExtra("caseType", caseFinancialBean.getCaseType()).putExtra("caseClass", caseFinancialBean.getCaseClass()).putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("applyUser", "").putExtra("businessId", "").putExtra("approvalStatus", "").putExtra("type", "26").putExtra("pageTab", "").putExtra("caseStatus", "").putExtra("isCollectCase", true));
                        }
                    });
                }
            } else if (adminType.equals("30")) {
                // Refund requests (30): reason, apply time, refund reason, customer, payee and
                // bank, amount, remark and the budget list.
                tvExpenseReason.setText("退费事由");
                setHideOrShowView(desInfo.getApplyReason(), layoutExpenseReason, etExpenseReason);
                layoutApplyTeam.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("申请时间");
                lvTicket.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(desInfo.getAbolishReasonsName())) {
                    tvRefundReasonDes.setText("退款原因");
                    tvRefundReason.setText(desInfo.getAbolishReasonsName());
                    layoutAbolishReasons.setVisibility(View.VISIBLE);
                }
                setHideOrShowView(desInfo.getCustomerName(), layoutCustomername, tvCustomername);
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                tvPaymoneydes.setText("退款金额");
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
                tvExpenseType.setText(!StringUtil.isEmpty(desInfo.getCommonDate()) && desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 16) : desInfo.getCommonDate());

                lvTicket.setVisibility(View.VISIBLE);
                // The budget list is cleared and refilled on each call before a new
                // MoneyTicketAdapter is attached.
                moneyTicketList.clear();
                if (!StringUtil.isEmpty(desInfo.getBudgetList())) {
                    moneyTicketList.addAll(desInfo.getBudgetList());
                }
                moneyTicketAdapter = new MoneyTicketAdapter(CompileDesActivity.this, moneyTicketList, 2);
                lvTicket.setAdapter(moneyTicketAdapter);
            } else if (adminType.equals("35")) {
                // Ticket-return requests (35): application time, invoice title, return reason,
                // payee, bank and the returned tickets.
                layoutExpenseReason.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("申请时间");
                tvCustomernameDes.setText("发票抬头");
                setHideOrShowView(desInfo.getBusinessName(), layoutCustomername, tvCustomername);

                tvExpenseType.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? "--" : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
                if (!StringUtil.isEmpty(desInfo.getAbolishReasonsName())) {
                    tvRefundReasonDes.setText("退票原因");
                    tvRefundReason.setText(desInfo.getAbolishReasonsName());
                    layoutAbolishReasons.setVisibility(View.VISIBLE);
                }
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);

                lvTicket.setVisibility(View.VISIBLE);
                ticketList.clear();
                if (!StringUtil.isEmpty(desInfo.getCommonApplyInfoList())) {
                    ticketList.addAll(desInfo.getCommonApplyInfoList());
                }
                // Lawyer allocation is visible in mode 2 only when setting key "20" is on; of the
                // three callbacks only add-lawyer does anything, opening the allocation list
                // read-only.
                returnTicketAdapter = new ReturnTicketAdapter(CompileDesActivity.this, ticketList, showLawyerAllocation ? 2 : -1);
                lvTicket.setAdapter(returnTicketAdapter);
                returnTicketAdapter.setOnAddOrDeleteListener(new ReturnTicketAdapter.OnAddOrDeleteListener() {
                    @Override
                    public void onDelete(int pos, CommonApplyBean commonApplyBean) {
                    }

                    @Override
                    public void onBundleCase(int pos, CommonApplyBean commonApplyBean) {

                    }

                    @Override
                    public void onAddLawyer(int pos, CommonApplyBean commonApplyBean) {
                        startActivity(new Intent(CompileDesActivity.this, LawyerAllocationListActivity.class).putExtra("pageFrom", "seeLawyerList").putExtra("commonApplyBean", commonApplyBean));
                    }
                });
            } else if (adminType.equals("cost_invoice")) {
                //费用发票申请
                layoutCompileuser.setVisibility(View.GONE);
                // Cost invoice requests: payee and bank only with the checked permission, total
                // only when setting key "15" does not hide it, and the per-invoice list with
                // recognition counts.
                layoutExpenseReason.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.GONE);
                layoutFilelist.setVisibility(View.GONE);
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                if (WorkPromissionUtil.isWorkPromis(this, "026db6e0-5ca5-11f0-b68f-0242ac110002")) {
                    layoutPayeename.setVisibility(View.VISIBLE);
                    tvBankaccountDes.setText("收款账号");
                    layoutBankaccount.setVisibility(View.VISIBLE);
                    layoutBank.setVisibility(View.VISIBLE);
                    setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                    setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                    setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                }
                if (haveAllMoney) {
                    layoutAmount.setVisibility(View.VISIBLE);
                    tvAmount.setText("\u00a5 " + StringUtil.getFormatMoney(applyAmount + ""));
                    if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                        tvChineseAmount.setVisibility(View.VISIBLE);
                        tvChineseAmount.setText(MoneyUtil.toChinese(applyAmount));
                    }
                } else {
                    layoutAmount.setVisibility(View.GONE);
                }
                // The attachment section is shown again when files exist; setDtatUi later decides
                // the final file layout.
                if (!(StringUtil.isEmpty(fileInfoList) || adminType.equals("save_claim"))) {
                    layoutFilelist.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(desInfo.getApplyUserName())) {
                    layoutApplyPerson.setVisibility(View.VISIBLE);
                    tvApplyPersonValue.setText(desInfo.getApplyUserName());
                }
                if (!StringUtil.isEmpty(desInfo.getAssignTeamName())) {
                    layoutApplyTeam.setVisibility(View.VISIBLE);
                    tvApplyTeamValue.setText(desInfo.getAssignTeamName());
                }
                // Counters and the flat list are rebuilt from the reply on each call.
                if (!StringUtil.isEmpty(desInfo.getCostInvoiceList())) {
                    ticketAllCount = 0;
                    ticketTrueCount = 0;
                    ticketErrorCount = 0;
                    ticketDoCount = 0;
                    lvTicket.setVisibility(View.VISIBLE);
                    compileTicketList.clear();
                    for (int i = 0; i < desInfo.getCostInvoiceList().size(); i++) {
                        for (int j = 0; j < desInfo.getCostInvoiceList().get(i).getList().size(); j++) {
                            // The applicant sees every invoice; others see only invoices whose
                            // isAbolish is set and non-zero.
                            if (desInfo.getApplyUser().equals(H5Util.getCurUserId()) || (desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() != null && desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() != 0)) {
                                ticketAllCount++;
                                // Status "1" counts as still being recognised; otherwise a remark,
                                // missing info or a not-real flag counts as abnormal, and only the
                                // rest count as normal.
                                if (!StringUtil.isEmpty(desInfo.getCostInvoiceList().get(i).getList().get(j).getStatus()) && desInfo.getCostInvoiceList().get(i).getList().get(j).getStatus().equals("1")) {
                                    ticketDoCount++;
                                } else if (!StringUtil.isEmpty(desInfo.getCostInvoiceList().get(i).getList().get(j).getRemark()) || (desInfo.getCostInvoiceList().get(i).getList().get(j).getCommonApplyInfo() == null || desInfo.getCostInvoiceList().get(i).getList().get(j).getCommonApplyInfo().getIsReal() == null || !desInfo.getCostInvoiceList().get(i).getList().get(j).getCommonApplyInfo().getIsReal())) {
                                    ticketErrorCount++;
                                } else {
                                    ticketTrueCount++;
                                }
                                // Group values are copied onto each invoice: catalog amount (old
                                // and current), invoice content and group total.
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setOldCatalogAmount(desInfo.getCostInvoiceList().get(i).getCatalogAmount());
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setCatalogAmount(desInfo.getCostInvoiceList().get(i).getCatalogAmount());
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setInvoiceContent(desInfo.getCostInvoiceList().get(i).getInvoiceContent());
                                // systemReturn is true when the server's isAbolish was 0; for a
                                // non-applicant that case never reaches this line.
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setSystemReturn(desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() != null && desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() == 0);
                                // Non-applicants start with nothing chosen: isAbolish is reset to
                                // 0 after the counts are taken.
                                if (!desInfo.getApplyUser().equals(H5Util.getCurUserId())) {
                                    desInfo.getCostInvoiceList().get(i).getList().get(j).setIsAbolish(0);
                                }
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setAllAmount(desInfo.getCostInvoiceList().get(i).getAmount());
                                compileTicketList.add(desInfo.getCostInvoiceList().get(i).getList().get(j));
                            }
                        }
                    }
                    // Example: contents [A, A, B, A] give levels [1, 1, 2, 3], since only
                    // neighbours are compared and a content that returns later gets a new level.
                    if (!StringUtil.isEmpty(compileTicketList)) {
                        compileTicketList.get(0).setLevel(1);
                        if (compileTicketList.size() > 1) {
                            for (int i = 1; i < compileTicketList.size(); i++) {
                                if (compileTicketList.get(i).getInvoiceContent().equals(compileTicketList.get(i - 1).getInvoiceContent())) {
                                    compileTicketList.get(i).setLevel(compileTicketList.get(i - 1).getLevel());
                                } else {
                                    compileTicketList.get(i).setLevel(compileTicketList.get(i - 1).getLevel() + 1);
                                }
                            }
                        }
                    }
                    // The recognition summary is shown only when the subtype name is present and
                    // is not the paper-invoice name.
                    if (!StringUtil.isEmpty(desInfo.getSubTypeName()) && !desInfo.getSubTypeName().equals("纸质发票")) {
                        layoutTicket.setVisibility(View.VISIBLE);
                        tvUploadCount.setText("已上传" + ticketAllCount + "张");
                        tvTicketTrue.setText("识别正常" + ticketTrueCount + "张");
                        tvTicketError.setText("识别异常" + ticketErrorCount + "张");
                        tvTicketDoing.setText("识别中" + ticketDoCount + "张");
                    }
                    LogUtil.longLog("tljcompileTicket", "compileTicketList: " + new Gson().toJson(compileTicketList));
                    // Mode 0 when commonApplyType is empty or "1", otherwise 1; entries can be
                    // edited only while pending (status empty or "1") and on tab "1".
                    compileTicketViewAdapter = new CompileTicketViewAdapter(CompileDesActivity.this, StringUtil.isEmpty(desInfo.getCommonApplyType()) || desInfo.getCommonApplyType().equals("1") ? 0 : 1, compileTicketList, StringUtil.isEmpty(desInfo.getApprovalStatus()) || desInfo.getApprovalStatus().equals("1") ? type.equals("1") : false);
                    lvTicket.setAdapter(compileTicketViewAdapter);
                    compileTicketViewAdapter.setOnCheckAmountClickListener(new CompileTicketViewAdapter.OnCheckAmountClickListener() {
                        @Override
                        public void onTicketEditClickListener(int pos, CommonApplyBean commonApplyBean) {
                            // The position and the original content are kept so request 1201 can
                            // tell whether the edit moves the invoice into another group.
                            ticketPos = pos;
                            invoiceContent = commonApplyBean.getInvoiceContent();
                            categoryTicketList.clear();
                            for (int i = 0; i < compileTicketList.size(); i++) {
                                categoryTicketList.add(compileTicketList.get(i).getInvoiceContent());
                            }
                            startActivityForResult(new Intent(CompileDesActivity.this, TicketUpdateActivity.class).putExtra("commonApplyType", desInfo.getCommonApplyType()).putExtra("haveTicketType", haveTicketType).putExtra("commonApplyBean", commonApplyBean).putStringArrayListExtra("categoryTicketList", categoryTicketList), 1201);
                        }

                        @Override
                        public void onCheckAmountClickListener(int pos, int pos2, CommonApplyBean commonApplyBean, boolean isAbolish, Double costTicketAmount, int flag) {
                            // Flag 1 toggles one invoice; any other flag toggles its whole group,
                            // picked by level pos2. Chosen invoices carry isAbolish 2, unchosen 0.
                            isResetFlag = true;
                            if (flag == 1) {
                                compileTicketList.get(pos).setChoose(!isAbolish);
                                compileTicketList.get(pos).setIsAbolish(compileTicketList.get(pos).isChoose() ? 2 : 0);
                                int abolishCount = 0;
                                for (CommonApplyBean bean : compileTicketList) {
                                    if (bean.getInvoiceContent().equals(compileTicketList.get(pos).getInvoiceContent())) {
                                        abolishCount++;
                                    }
                                }
                                // When the invoice is alone in its content group, the group's
                                // all-chosen state follows it.
                                if (abolishCount == 1) {
                                    compileTicketList.get(pos).setAllChoose(compileTicketList.get(pos).isChoose());
                                }
                            } else {
                                boolean isChooseAll = !commonApplyBean.isAllChoose();
                                for (int i = 0; i < compileTicketList.size(); i++) {
                                    if (compileTicketList.get(i).getLevel() == pos2) {
                                        compileTicketList.get(i).setChoose(isChooseAll);
                                        compileTicketList.get(i).setIsAbolish(isChooseAll ? 2 : 0);
                                        compileTicketList.get(i).setAllChoose(isChooseAll);
                                    }
                                }
                            }
                            // Example: in group pos2 with amounts 100 and 50 both chosen, every
                            // invoice of that group gets 150 as chosen money and catalog amount,
                            // and save shows a count of 2; the count includes chosen invoices from
                            // every group.
                            chooseCountInvoice = 0;
                            extraJsonList.clear();
                            double chooseMoney = 0.0;
                            for (CommonApplyBean bean : compileTicketList) {
                                if (bean.getIsAbolish() != null && bean.getIsAbolish() == 2) {
                                    extraJsonList.add(bean.getApplyId());
                                    chooseCountInvoice++;
                                }
                                if (bean.getLevel() == pos2 && bean.isChoose()) {
                                    // A null amount adds nothing to the group sum.
                                    chooseMoney += bean.getAmount() != null ? bean.getAmount() : 0;
                                }
                            }
                            if (chooseCountInvoice > 0) {
                                tvSave.setVisibility(View.VISIBLE);
                                tvSave.setText("确认" + "(" + chooseCountInvoice + ")");
                            } else {
                                tvSave.setVisibility(View.GONE);
                            }
                            for (CommonApplyBean bean : compileTicketList) {
                                if (bean.getLevel() == pos2) {
                                    bean.setChooseMoney(chooseMoney);
                                    bean.setCatalogAmount(chooseMoney);
                                }
                            }
                            // The adapter receives the whole list again so group totals and check
                            // marks refresh together.
                            compileTicketViewAdapter.setData(compileTicketList);
                        }
                    });
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("lawyer_transfer")) {
                //律师转账
                layoutApplyPerson.setVisibility(View.GONE);
                // Lawyer transfers: apply time, transferor and transferee, transfer type, amount,
                // tax rate and remark, all read from the transfer record, which must be present.
                layoutApplyTeam.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("申请时间");
                tvExpenseType.setText(StringUtil.isEmpty(desInfo.getApplyTime()) ? "--" : DateUtil.strTimeToTime(desInfo.getApplyTime(), 3));

                layoutExpenseReason.setVisibility(View.VISIBLE);
                tvExpenseReason.setText("转出律师");
                etExpenseReason.setText(desInfo.getLawyerTransferRecordInfo().getTransferorName());

                tvPaymodedes.setText("转入律师");
                setHideOrShowView(desInfo.getLawyerTransferRecordInfo().getTransfereeName(), layoutPaymode, tvPaymode);
                // Transfer type is shown only when ConstantUtils.haveTransferAccounts is on and a
                // subtype name exists.
                if (!StringUtil.isEmpty(desInfo.getSubTypeName()) && ConstantUtils.haveTransferAccounts) {
                    tvRefundReasonDes.setText("转账类型");
                    tvRefundReason.setText(desInfo.getSubTypeName());
                    layoutAbolishReasons.setVisibility(View.VISIBLE);
                }
                tvPaymoneydes.setText("金额");
                setHideOrShowView(StringUtil.isEmpty(desInfo.getLawyerTransferRecordInfo().getAmount() + "") ? "\u00a5 0" : "\u00a5 " + StringUtil.getFormatMoney(desInfo.getLawyerTransferRecordInfo().getAmount() + ""), layoutPaymoney, tvPaymoney);
                // Chinese words for the amount appear only for a positive amount.
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(desInfo.getLawyerTransferRecordInfo().getAmount() + "")) && desInfo.getLawyerTransferRecordInfo().getAmount() > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(desInfo.getLawyerTransferRecordInfo().getAmount() + ""));
                }

                // Tax rate is shown with a percent sign unless ConstantUtils.hideTransferTax is
                // on.
                if (!ConstantUtils.hideTransferTax) {
                    tvHappenTimedes.setText("税率");
                    setHideOrShowView(StringUtil.isEmpty(desInfo.getLawyerTransferRecordInfo().getTaxRate() + "") ? "0" : StringUtil.getFormatMoney(desInfo.getLawyerTransferRecordInfo().getTaxRate() + "") + "%", layoutHappenTime, tvHappenTime);
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("37")) {
                // Tender registrations (37): unit, name, bidder, tenderer, dates, number,
                // deadline, remark and parties.
                tvExpenseTypedes.setText("招标单位");
                tvExpenseReason.setText("招标名称");
                // The third label depends on ConstantUtils.inviteTenderCompileChooseFlag: the
                // hosting department or the bidding unit.
                tvPaymodedes.setText(ConstantUtils.inviteTenderCompileChooseFlag ? "主办部门" : "投标单位");
                tvPaymoneydes.setText("投标人");
                tvHappenTimedes.setText("招标时间");
                tvCountTimedes.setText("登记日期");
                tvPayeenamedes.setText("招标编号");
                tvAddressdes.setText("截止日期");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);

                setHideOrShowView(desInfo.getInviteTendersInfo().getInviteUnit(), layoutExpenseType, tvExpenseType);
                setHideOrShowView(desInfo.getInviteTendersInfo().getContext(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getInviteTendersInfo().getTendersUnitName(), layoutPaymode, tvPaymode);
                setHideOrShowView(desInfo.getInviteTendersInfo().getTendererName(), layoutPaymoney, tvPaymoney);
                setHideOrShowView(DateUtil.strTimeToTime(desInfo.getInviteTendersInfo().getInviteDate(), 3), layoutHappenTime, tvHappenTime);
                setHideOrShowView(DateUtil.strTimeToTime(desInfo.getInviteTendersInfo().getEntryDate(), 3), layoutCountTime, tvCountTime);
                setHideOrShowView(desInfo.getInviteTendersInfo().getInviteNo(), layoutPayeename, tvPayeename);
                setHideOrShowView(DateUtil.strTimeToTime(desInfo.getInviteTendersInfo().getInviteEndDate(), 3), layoutAddress, tvAddress);
                setHideOrShowView(desInfo.getInviteTendersInfo().getRemark(), layoutRemarks, tvRemarks);
                // partyBeanList is replaced with the tender's party list and handed to
                // partyAdapter.
                partyBeanList = desInfo.getInviteTendersInfo().getCasePartyList();
                if (!StringUtil.isEmpty(partyBeanList)) {
                    layoutCaseParty.setVisibility(View.VISIBLE);
                    partyAdapter.setData(partyBeanList);
                }
            } else if (adminType.equals("41")) {
                // Workstation requests (41): floor, workstation card with code, area, region and
                // coefficient (trailing zeros removed), and dates cut to ten characters.
                tvExpenseReason.setText("楼层");
                setHideOrShowView(desInfo.getUserWorkInfoEntity().getFloorName(), layoutExpenseReason, etExpenseReason);
                tvWorksetWorkcode.setText("工位编码：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getWorkCode()) ? "--" : desInfo.getUserWorkInfoEntity().getWorkCode()));
                tvWorksetArea.setText("面积：" + (desInfo.getUserWorkInfoEntity().getArea() == null ? "--" : StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getArea()) + "\u33a1"));
                tvWorksetRegion.setText("区域：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getRegion()) ? "--" : desInfo.getUserWorkInfoEntity().getRegion()));
                tvWorksetCoefficient.setText("系数：" + ((desInfo.getUserWorkInfoEntity().getCoefficient() == null) ? "--" : StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getCoefficient())));
                layoutWorksetInfo.setVisibility(View.VISIBLE);
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 10 ? desInfo.getStartDate().substring(0, 10) : desInfo.getStartDate());
                tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 10 ? desInfo.getEndDate().substring(0, 10) : desInfo.getEndDate());
                layoutRemarks.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("51")) {
                // Earnings withdrawal (51) reads everything from the first apply item: type,
                // serial number, original and approved amounts and their difference.
                if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                    tvExpenseTypedes.setText("收益支取类型");
                    tvExpenseReason.setText("申请编号");
                    tvPaymodedes.setText("申请支取金额");
                    setHideOrShowView(desInfo.getCommonApplyList().get(0).getTypeName(), layoutExpenseType, tvExpenseType);
                    setHideOrShowView(desInfo.getCommonApplyList().get(0).getSerialNumber(), layoutExpenseReason, etExpenseReason);
                    originalAmount = desInfo.getCommonApplyList().get(0).getOriginalAmount();
                    amount = desInfo.getCommonApplyList().get(0).getAmount();
                    // Both amount views start at the server's approved amount; request 2000 later
                    // changes the editable one and checkedAmount.
                    tvApprovedAmount.setText(amount + "");
                    tvApprovedAmountValue.setText(amount + "");
                    setHideOrShowView(StringUtil.removeLastZero(originalAmount) + " 元", layoutPaymode, tvPaymode);
                    tvDifferenceAmount.setText(StringUtil.doubleDifference(originalAmount, amount) + " 元");
                    if (desInfo.getCommonApplyList().get(0).getUserLedgerInfo() != null) {
                        // Item type "1" shows the hours ledger and its exceeding balance; other
                        // types show the personal ledger and its withdrawable balance.
                        if (!StringUtil.isEmpty(desInfo.getCommonApplyList().get(0).getType()) && desInfo.getCommonApplyList().get(0).getType().equals("1")) {
                            tvPaymoneydes.setText("小时台账");
                            setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" + desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + StringUtil.doubleDifference(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawableAmount(), desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawingAmount()), layoutPaymoney, tvPaymoney);
                        } else {
                            tvPaymoneydes.setText("个人台账");
                            setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" + desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + StringUtil.doubleDifference(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount(), desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()), layoutPaymoney, tvPaymoney);

                        }
                        tvHappenTimedes.setText("台账编号");
                        tvCountTimedes.setText("可支取金额");
                        tvPayeenamedes.setText("支取台账年度");
                        setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getLedgerNo(), layoutHappenTime, tvHappenTime);
                        setHideOrShowView(StringUtil.doubleDifference(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount(), desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()) + " 元", layoutCountTime, tvCountTime);
                        setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear(), layoutPayeename, tvPayeename);
                    }
                }
                tvAddressdes.setText("申请日期");
                // An empty apply date falls back to DateUtil.getData.
                setHideOrShowView(StringUtil.isEmpty(desInfo.getCommonDate()) ? DateUtil.getData() : (DateUtil.strTimeToTime(desInfo.getCommonDate(), 3)), layoutAddress, tvAddress);
                layoutRemarks.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("54")) {
                //离职事由
                tvCompileresondes.setText("离职原因");
                // Resignation requests (54) reuse the header rows for reason, date and
                // destination.
                tvCompilereson.setText(desInfo.getApplyReason());
                tvCompileStarttimedes.setText("离职时间");
                tvCompileStarttime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? "--" : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                tvCompileResondesdes.setText("离职去向");
                tvCompileResondes.setText(desInfo.getRemark());
            } else if (adminType.equals("charge_apply")) {
                // Collection requests (charge_apply): collection type, amount, due date (from the
                // apply time), client, collecting lawyer and remark.
                layoutExpenseReason.setVisibility(View.GONE);
                tvPaymodedes.setText("收款类型");
                tvPaymoneydes.setText("收款金额");
                tvHappenTimedes.setText("应收日期");
                tvCountTimedes.setText("客户名称");
                layoutPayeename.setVisibility(View.VISIBLE);
                tvPayeenamedes.setText("收款律师");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                setHideOrShowView(desInfo.getSubTypeName(), layoutPaymode, tvPaymode);
                setHideOrShowView("\u00a5 " + StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                // Unlike the other branches, the Chinese words here depend only on the amount
                // being positive.
                if (applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(StringUtil.isEmpty(desInfo.getApplyTime()) ? "--" : DateUtil.strTimeToTime(desInfo.getApplyTime(), 3), layoutHappenTime, tvHappenTime);
                setHideOrShowView(desInfo.getCustomerName(), layoutCountTime, tvCountTime);//客户
                setHideOrShowView(desInfo.getLawyerName(), layoutPayeename, tvPayeename);//律师
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("save_doc")) {
                // Document requests (save_doc) show the remark under the price label, plus
                // applicant and department.
                tvExpenseReason.setText("价格");
                tvPaymodedes.setText("申请人");
                tvPaymoneydes.setText("申请部门");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                setHideOrShowView(desInfo.getRemark(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getApplyUserName(), layoutPaymode, tvPaymode);
                setHideOrShowView(desInfo.getAssignTeamName(), layoutPaymoney, tvPaymoney);
            } else if (adminType.equals("save_news")) {
                // Media report requests (save_news) show applicant and department; the video title
                // and summary rows are filled in setDtatUi from the first file.
                layoutExpenseReason.setVisibility(View.GONE);
                tvPaymodedes.setText("申请人");
                tvPaymoneydes.setText("申请部门");
                tvHappenTimedes.setText("视频标题");
                tvCountTimedes.setText("视频简介");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                setHideOrShowView(desInfo.getApplyUserName(), layoutPaymode, tvPaymode);
                setHideOrShowView(desInfo.getAssignTeamName(), layoutPaymoney, tvPaymoney);
            } else if (adminType.equals("50")) {
                // Case split requests (50): apply month, amount, remark and one allocation line
                // per lawyer.
                tvCompileresondes.setText("申请年月");
                tvCompilereson.setText(desInfo.getCaseAllotInfoEntity() == null ? "--" : StringUtil.isEmpty(desInfo.getCaseAllotInfoEntity().getAllotDate()) ? "--" : desInfo.getCaseAllotInfoEntity().getAllotDate());
                tvCompileStarttimedes.setText("申请金额");
                tvCompileStarttime.setText(desInfo.getCaseAllotInfoEntity() == null ? "--" : StringUtil.isEmpty(desInfo.getCaseAllotInfoEntity().getAllotAmount()) ? "--" : StringUtil.removeLastZero(desInfo.getCaseAllotInfoEntity().getAllotAmount()) + "元");
                tvCompileResondesdes.setText("备注");
                tvCompileResondes.setText(StringUtil.isEmpty(desInfo.getRemark()) ? "" : desInfo.getRemark());

                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                strCaseUserAllotInfoEntity = "";
                if (!StringUtil.isEmpty(desInfo.getCaseUserAllotInfoEntityList())) {
                    layoutRemark.setVisibility(View.VISIBLE);
                    tvTitleRemark.setText("分配详情");
                    // Example: two allocations give two lines joined with a line break, each
                    // naming the lawyer and the amount with trailing zeros removed.
                    for (int j = 0; j < desInfo.getCaseUserAllotInfoEntityList().size(); j++) {
                        if (j == 0) {
                            strCaseUserAllotInfoEntity = "此案分配给律师 " + desInfo.getCaseUserAllotInfoEntityList().get(j).getUserName() + StringUtil.removeLastZero(desInfo.getCaseUserAllotInfoEntityList().get(j).getAmount()) + "元";
                        } else {
                            strCaseUserAllotInfoEntity = strCaseUserAllotInfoEntity + "\n" + "此案分配给律师 " + desInfo.getCaseUserAllotInfoEntityList().get(j).getUserName() + StringUtil.removeLastZero(desInfo.getCaseUserAllotInfoEntityList().get(j).getAmount()) + "元";
                        }
                    }
                    tvRemark.setText(strCaseUserAllotInfoEntity);
                }
            } else if (adminType.equals("log_transfer")) {
                //计时划转
                tvCompileresondes.setText("计时律师");
                // Work-hour transfers (log_transfer): timekeeping lawyer, supervising partner,
                // transferring user, total amount, transfer month and the per-case items.
                tvCompilereson.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getUserName()) ? "" : desInfo.getLogTransferInfo().getUserName());
                tvCompileStarttimedes.setText("督导合伙人");
                tvCompileStarttime.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getSupervisionUserName()) ? "" : desInfo.getLogTransferInfo().getSupervisionUserName());
                tvCompileResondesdes.setText("划转人");
                tvCompileResondes.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getTransferUserName()) ? "" : desInfo.getLogTransferInfo().getTransferUserName());
                layoutTicketStatus.setVisibility(View.VISIBLE);
                tvTicketStatusDes.setText("划转总金额");
                tvTicketStatus.setText(desInfo.getLogTransferInfo() == null ? "" : desInfo.getLogTransferInfo().getAmount() == null ? "" : StringUtil.removeLastZero(desInfo.getLogTransferInfo().getAmount()) + "元");
                layoutRemark.setVisibility(View.VISIBLE);
                tvTitleRemark.setText("划转年月");
                tvRemark.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getTransferDate()) ? "" : desInfo.getLogTransferInfo().getTransferDate());

                layoutTransfer.setVisibility(View.VISIBLE);
                // Items are appended to logTransferItemList, and the adapter is given that list.
                logTransferItemList.addAll(desInfo.getLogTransferInfo().getLogTransferItemList());
                transferBindCaseAdapter.setDataList(logTransferItemList);
            }
        } catch (Exception e) {
            // Any exception ends the per-type setup without a message; rows already set stay as
            // they are.
            e.printStackTrace();
        }
    }



    /**
     * Fills the meeting card from meetingAppointmentRecord with fresh participant and file
     * adapters. It also points flowApprovalId at the record's own approval id, which later reloads
     * and replies use.
     */
    private void setMeetUI() {
        if (meetingAppointmentRecord == null) {
            return;
        }
        ArrayList<String> personIds = new ArrayList<String>();
        ArrayList<String> personNames = new ArrayList<String>();
        final AddLawWorkMemberAdapter addMemberAdapter = new AddLawWorkMemberAdapter(personIds, personNames, CompileDesActivity.this);
        gridviewLawwork.setAdapter(addMemberAdapter);

        final FileListAdapter fileListAdapter = new FileListAdapter(CompileDesActivity.this, 1, new ArrayList<FileListBean>(), false);
        lvFile.setAdapter(fileListAdapter);

        if (meetingAppointmentRecord != null) {
            flowApprovalId = meetingAppointmentRecord.getFlowApprovalId();

            tvMeetName.setText(meetingAppointmentRecord.getMeetingName());
            tvMeetPerson.setText(meetingAppointmentRecord.getCapacity() + "人");
            tvMeetAddress.setText(meetingAppointmentRecord.getMeetingAddress());
            tvMeetOfficesupplies.setText(meetingAppointmentRecord.getFacilitiesName());
            //图片
            layoutMeetImg.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getPhoto())) {
                layoutMeetImg.setVisibility(View.VISIBLE);
                // Rounded corners of 10 pixels, with a placeholder when loading fails.
                Glide.with(CompileDesActivity.this).load(meetingAppointmentRecord.getPhoto()).error(R.drawable.img_imgphoto).transform(new RoundedCorners(10)).into(imgMeet);
            }

            Log.i("tljMeetingTheme", "MeetingTheme: " + meetingAppointmentRecord.getMeetingTheme());
            tvMeetroomContent.setText(meetingAppointmentRecord.getMeetingTheme());
            // The start shows date and time; the end shows only the end hour string as given.
            tvStarttime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getAppointStartTime()) ? DateUtil.strTimeToTime(meetingAppointmentRecord.getAppointStartTime(), 2) : "--");
            tvEndtime.setText(!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingAppointEndHour()) ? meetingAppointmentRecord.getMeetingAppointEndHour() : "--");
            // Example: 2 hours and 30 minutes show both parts; 0 hours and 30 minutes show only
            // the minutes; null or zero parts are left out.
            Integer validHour = meetingAppointmentRecord.getValidHour();
            Integer validMinute = meetingAppointmentRecord.getValidMinute();
            String validHourStr = (validHour != null && validHour > 0) ? StringUtil.removeLastZero(validHour + "") + "小时" : "";
            String validMinuteStr = (validMinute != null && validMinute > 0) ? StringUtil.removeLastZero(validMinute + "") + "分钟" : "";
            tvMeettimeCount.setText(validHourStr + validMinuteStr);
            tvApplyUser.setText(meetingAppointmentRecord.getCustomerName());
            tvApplyCompany.setText(meetingAppointmentRecord.getAssignTeamName());
            tvJoinCount.setText(meetingAppointmentRecord.getVisitCount());

            personIds.clear();
            personNames.clear();
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getMeetingUserList())) {
                for (int i = 0; i < meetingAppointmentRecord.getMeetingUserList().size(); i++) {
                    personIds.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserId());
                    personNames.add(meetingAppointmentRecord.getMeetingUserList().get(i).getUserName());
                }
            }
            // Participants are shown in "notAdd" mode, so the grid offers no add button.
            addMemberAdapter.setDataList(personIds, personNames, "notAdd");//设置数据

            layoutMeetroomRemark.setVisibility(View.GONE);
            layoutFile.setVisibility(View.GONE);
            //备注
            if (!StringUtil.isEmpty(meetingAppointmentRecord.getRemark())) {
                tvMeetroomRemark.setText(meetingAppointmentRecord.getRemark());
                layoutMeetroomRemark.setVisibility(View.VISIBLE);
            }
            //附件
            if (!StringUtil.isEmpty(desInfo.getFileList())) {
                layoutFile.setVisibility(View.VISIBLE);
                // fileInfoList is pointed at the meeting's files so other code sees the same list.
                fileInfoList = desInfo.getFileList();
                fileListAdapter.notifyData(fileInfoList);
            }
        }
    }

    /**
     * Returns the attachments whose caseId equals id; an empty id gives an empty list and no case
     * id ever matches an empty file case id.
     */
    public List<FileListBean> setFileData(String id) {
        List<FileListBean> fileList = new ArrayList<>();
        if (!StringUtil.isEmpty(id)) {
            for (int i = 0; i < fileInfoList.size(); i++) {
                if (!StringUtil.isEmpty(fileInfoList.get(i).getCaseId()) && fileInfoList.get(i).getCaseId().equals(id)) {
                    fileList.add(fileInfoList.get(i));
                }
            }
        }
        return fileList;
    }

    /**
     * Turns the parsed settings into page flags; each key can move its flag only away from its
     * default. Example: key "2" with value "0" clears haveAccountInfoFlag, while key "2" with
     * value "1" leaves it true.
     */
    public void expensesSet() {
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("1") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    //办案单位
                    compileCompanyString = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("2") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && !expensesList.get(i).getValue().equals("1")) {
                    //收费消息
                    haveAccountInfoFlag = false;
                } else if (expensesList.get(i).getKey().equals("15") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //合计金额
                    haveAllMoney = false;
                } else if (expensesList.get(i).getKey().equals("17") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //选择票种类型
                    haveTicketType = true;
                } else if (expensesList.get(i).getKey().equals("20") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //显示律师分配金额
                    showLawyerAllocation = true;
                } else if (expensesList.get(i).getKey().equals("23") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //重新生成财务凭证
                    regenerateFinance = true;
                } else if (expensesList.get(i).getKey().equals("25") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    //隐藏cpms票种类别
                    showTicketCategory = false;
                }
            }
        }
    }

    /**
     * 显示和隐藏布局
     */
    public void setHideOrShowView(String content, View showView, TextView tvContent) {
        // On empty content the row is hidden and the old text is left in place, so a later show
        // without new text would display stale text.
        if (!StringUtil.isEmpty(content)) {
            tvContent.setText(content);
            showView.setVisibility(View.VISIBLE);
        } else {
            showView.setVisibility(View.GONE);
        }
    }


    /**
     * 审批事项处理
     */
    public void compileDialog() {
        // Builds the menu once: discuss, then transfer and forward add-signature only when
        // canToOther is true, then backward add-signature. Picker results come back as 401
        // (transfer) or 402 (add-signature), then go through CompileSetActivity as 102 before
        // toCommitInfo.
        if (compileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CompileDesActivity.this);
            builder.addMenu("讨论", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compileDialog.cancel();
                    // Discussion uses request 141, which onActivityResult does not handle.
                    startActivityForResult(new Intent(CompileDesActivity.this, CompileReplyActivity.class).putExtra("pageFrom", "compileDes").putExtra("businessId", flowApprovalId).putExtra("type", 1), 141);
                }
            });
            if (canToOther) {
                builder.addMenu("转审", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        compileDialog.cancel();
                        // The picker is started for a result through context, which must be this
                        // activity so that 401 and 402 reach onActivityResult here.
                        Intent intent = new Intent(context, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "caseCompile");
                        ((Activity) context).startActivityForResult(intent, 401);
                    }
                }).addMenu("向前加签", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        compileDialog.cancel();
                        addSignType = "1";
                        Intent intent = new Intent(context, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "caseCompile");
                        ((Activity) context).startActivityForResult(intent, 402);
                    }
                });
            }
            builder.addMenu("向后加签", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compileDialog.cancel();
                    // "2" places the new signers after the current step; the forward entry sets
                    // "1".
                    addSignType = "2";
                    Intent intent = new Intent(context, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag", "caseCompile");
                    ((Activity) context).startActivityForResult(intent, 402);
                }
            });

            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compileDialog.cancel();
                }
            });
            compileDialog = builder.create();
        }
        compileDialog.show();
    }

    /**
     * Asks the server whether the file-seal switch is on for the type code passed as istaffId. On
     * code 0 it stores the answer and calls applyDone with pass; a non-zero code shows the
     * message, and a network error does nothing.
     */
    public void checkFileChapterOpen(int pass, String istaffId) {
        if (StringUtil.isEmpty(istaffId)) {
            return;
        }
        OkHttpUtils.postTime("sysConfig/checkFileChapterOpen", new CaseFileCheckReq(istaffId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckFileChapter", "jsonStr：" + jsonStr);
                Gson gson = new Gson();
                checkFileChapterRes = gson.fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void callBack() {
                if (checkFileChapterRes == null) {
                    return;
                }
                if (checkFileChapterRes.getCode() == 0) {
                    fileChapterOpen = checkFileChapterRes.isFileChapterOpen();
                    applyDone(pass);
                } else {
                    ToastUtil.toastShortMessage(checkFileChapterRes.getMsg());
                }
            }

            @Override
            public void httpError(String errorMessage) {

            }
        });
    }


    /**
     * Asks whether the finance voucher should be regenerated; unchosen cost invoices are rejected
     * by default. "Yes" confirms with true as ignoreCostLimit and then follows pass. "No" approves
     * straight away when pass is 2, and otherwise confirms with false and mode 0, which closes the
     * page on success.
     */
    public void saveCostInvoice(int pass) { //待开成本票询问弹出框
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CompileDesActivity.this);
        builder.setTitle("是否需要重新生成财务凭证\n(未勾选的成本票将默认驳回)");
        builder.addMenu("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCostInvoiceDialog.cancel();
                confirmCostInvoice(true, pass);
            }
        }).addMenu("否", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCostInvoiceDialog.cancel();
                if (pass == 2) {
                    tvSure.setEnabled(false);
                    toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), "3", false, null);
                } else {
                    confirmCostInvoice(false, 0);
                }
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmCostInvoiceDialog.cancel();
            }
        });
        confirmCostInvoiceDialog = builder.create();
        confirmCostInvoiceDialog.show();
    }


    @Override
    protected int initLayout() {
        // Layout that the base class inflates before initView binds the views.
        return R.layout.activity_compile_des;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 110, 301, 101 and 5000 close the page on success; 100 reloads it; 401 and
        // 402 pass the picked users on to CompileSetActivity; 102 submits; 2000 sets the approved
        // amount; 1201 merges an edited invoice.
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 110 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 301 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 401 && resultCode == RESULT_OK) {
            // The picker returns ids and nicknames as two parallel lists; flag "6" marks a
            // transfer for the CompileSetActivity round trip.
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            approvalFlag = "6";
            showOrAddDialog(1);
        } else if (requestCode == 402 && resultCode == RESULT_OK) {
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            approvalFlag = "7";
            showOrAddDialog(2);
        } else if (requestCode == 100) {   // 重新获取审核详情
            if (resultCode == RESULT_OK) {
                toGetData(flowApprovalId);
            }
        } else if (requestCode == 5000 || requestCode == 101) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // 动态新增的编辑
            orAnd = data.getStringExtra("orAnd");
            // orAnd, the comment, the comment requirement and the edited fields all come from
            // CompileSetActivity; approvalFlag still holds "6" or "7" from the picker step.
            toCommitInfo(data.getStringExtra("approvalComment"), approvalFlag, data.getBooleanExtra("isApprovalCommentsMust", false), (List) data.getSerializableExtra("flowSetItemFieldList"));
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {

            // The text is shown as typed and parsed only when non-empty, so clearing the input
            // keeps the previous checkedAmount.
            tvApprovedAmount.setText(data.getStringExtra("inputValue"));
            if (!StringUtil.isEmpty(data.getStringExtra("inputValue")))
                checkedAmount = Double.parseDouble(data.getStringExtra("inputValue"));
            tvDifferenceAmount.setText(StringUtil.doubleDifference(originalAmount, checkedAmount) + "元");

        } else if (requestCode == 1201 && resultCode == RESULT_OK) {
            // Merges an edited invoice back into compileTicketList. An unchanged content, or a
            // single-entry list, replaces the entry in place; otherwise the entry moves next to
            // the first entry with the new content and takes its level, or becomes a new last
            // group when none matches. Example: contents [A, B, B] with entry 0 changed to B
            // insert it at index 1 and then drop index 0, giving [B', B, B].
            isResetFlag = true;
            commonApplyBean = (CommonApplyBean) data.getSerializableExtra("commonApplyBean");
            try {
                if (!StringUtil.isEmpty(commonApplyBean.getInvoiceContent())) {
                    commonApplyBean.getCommonApplyInfo().setInvoiceContent(commonApplyBean.getInvoiceContent());

                    if (compileTicketList.size() == 1 || (!StringUtil.isEmpty(invoiceContent) && commonApplyBean.getInvoiceContent().equals(invoiceContent))) { //如果没编辑过,直接替换当前的发票
                        compileTicketList.set(ticketPos, commonApplyBean);
                    } else {
                        for (int j = 0; j < compileTicketList.size(); j++) {

                            if (!StringUtil.isEmpty(compileTicketList.get(j).getInvoiceContent())) {

                                if (compileTicketList.get(j).getInvoiceContent().equals(commonApplyBean.getInvoiceContent())) { //如果和确认的发票归属类型存在,则合并该明细
                                    commonApplyBean.setLevel(compileTicketList.get(j).getLevel());
                                    // Index arithmetic differs by side: when the match is before
                                    // the old position the old entry is removed first, and when it
                                    // is after, the insert comes first; either way the removed
                                    // index still points at the old entry.
                                    if (j == ticketPos) {  // 没有改发票类型,则直接替换
                                        compileTicketList.set(j, commonApplyBean);
                                        break;
                                    } else if (j < ticketPos) {
                                        compileTicketList.remove(ticketPos);
                                        compileTicketList.add(j, commonApplyBean);
                                        break;
                                    } else {
                                        compileTicketList.add(j, commonApplyBean);
                                        compileTicketList.remove(ticketPos);
                                        break;
                                    }
                                } else if (j == compileTicketList.size() - 1) {   //如果都和上面的发票类型不对应,直接新增一条进入集合
                                    commonApplyBean.setLevel(compileTicketList.get(j).getLevel() + 1);
                                    compileTicketList.add(commonApplyBean);
                                    compileTicketList.remove(ticketPos);
                                    break;
                                }
                            }
                        }
                    }
                    // Example: chosen invoices of 100 and 50 in the new content group make
                    // allMoney 150, which is then written to every chosen invoice of that group.
                    allMoney = 0;  // 计算合并明细的金额
                    for (int j = 0; j < compileTicketList.size(); j++) {
                        if (compileTicketList.get(j).getIsAbolish() != null && compileTicketList.get(j).getIsAbolish() == 2 && !StringUtil.isEmpty(compileTicketList.get(j).getInvoiceContent()) && compileTicketList.get(j).getInvoiceContent().equals(commonApplyBean.getInvoiceContent())) {
                            allMoney = allMoney + compileTicketList.get(j).getAmount();
                        }
                    }
                    for (int j = 0; j < compileTicketList.size(); j++) {  // 修改合并后的明细的金额
                        if (compileTicketList.get(j).getIsAbolish() != null && compileTicketList.get(j).getIsAbolish() == 2 && !StringUtil.isEmpty(compileTicketList.get(j).getInvoiceContent()) && compileTicketList.get(j).getInvoiceContent().equals(commonApplyBean.getInvoiceContent())) {
                            compileTicketList.get(j).setChooseMoney(allMoney);
                            compileTicketList.get(j).setCatalogAmount(allMoney);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors during the merge are swallowed; the adapter below is refreshed with
                // whatever state the list reached.
                e.toString();
            }
            compileTicketViewAdapter.setData(compileTicketList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initView; both references are checked because they
        // are only set there.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
