package io.dcloud.lvbao.function.compile;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompileDesActivity extends BaseActivity {

    /**
     * tvApplyPersonValue binds tv_apply_person_value, and tvApplyPerson binds tv_apply_person. The
     * same pattern of value and label ids repeats for the team fields.
     */
    @BindView(R.id.tv_apply_person_value)
    TextView tvApplyPersonValue;
    @BindView(R.id.tv_apply_team_value)
    TextView tvApplyTeamValue;

    //审批状态

    @BindView(R.id.tv_compile_status)
    TextView tvCompileStatus;

    @BindView(R.id.tv_compile_content)
    TextView tvCompileContent;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_againsubmit)
    TextView tvAgainsubmit;

    @BindView(R.id.tv_meetroom_remark)
    TextView tvMeetroomRemark;
    @BindView(R.id.tv_meetroom_content)
    TextView tvMeetroomContent;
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
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_paymoneydes)
    TextView tvPaymoneydes;

    @BindView(R.id.layout_paymoney)
    LinearLayout layoutPaymoney;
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
    @BindView(R.id.tv_moreline_des)
    TextView tvMorelineDes;
    @BindView(R.id.tv_moreline_value)
    TextView tvMorelineValue;
    @BindView(R.id.layout_moreline_view)
    LinearLayout layoutMorelineView;
    @BindView(R.id.tv_approved_amount)
    TextView tvApprovedAmount;

    /**
     * tvApprovedAmount and tvApprovedAmountValue are two views bound to two ids.
     */
    @BindView(R.id.tv_approved_amount_value)
    TextView tvApprovedAmountValue;

    @BindView(R.id.layout_approved_amount)
    LinearLayout layoutApprovedAmount;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;

    @BindView(R.id.tv_refund_reason_des)
    TextView tvRefundReasonDes;
    /**
     * The field name does not follow the id. This binds layout_refund_reason, the same id prefix
     * as tvRefundReason and tvRefundReasonDes.
     */
    @BindView(R.id.layout_refund_reason)
    LinearLayout layoutAbolishReasons;
    @BindView(R.id.tv_customer_des)
    TextView tvCustomerDes;
    @BindView(R.id.img_ticket_file_more)
    ImageView imgTicketFileMore;
    @BindView(R.id.layout_ticket_file_more)
    LinearLayout layoutTicketFileMore;
    @BindView(R.id.tv_casevs_one)
    TextView tvCasevsOne;
    @BindView(R.id.tv_casevs_two)
    TextView tvCasevsTwo;

    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;
    @BindView(R.id.layout_join_count)
    LinearLayout layoutJoinCount;
    @BindView(R.id.tv_choosecase_des)
    TextView tvChoosecaseDes;
    /**
     * layoutChoosecase binds layout_choosecase, and layoutChooseCase binds layout_choose_case.
     * These are two different views.
     */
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

    @BindView(R.id.ry_contract_file)
    RecyclerView ryContractFile;
    @BindView(R.id.tv_contract_user)
    TextView tvContractUser;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R.id.layout_apply_team)
    LinearLayout layoutApplyTeam;
    @BindView(R.id.layout_apply_person)
    LinearLayout layoutApplyPerson;
    /**
     * Distinct from layoutChoosecase above, which binds layout_choosecase.
     */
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
    @BindView(R.id.tv_chinese_money)
    TextView tvChineseMoney;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    /**
     * The et_ id is declared as TextView. Binding succeeds for any TextView or subclass, but only
     * TextView methods are reachable through this field.
     */
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;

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
    LinearLayout layoutCountTime;
    @BindView(R.id.tv_file_title)
    TextView tvFileTitle;

    /**
     * tvChoosecase binds tv_choosecase, while tvChooseCase binds tv_choose_case. The names differ
     * only in case, so check the id before editing either.
     */
    @BindView(R.id.tv_choosecase)
    TextView tvChoosecase;

    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;

    /**
     * MyListView fields need that class or a subclass at the id. A plain ListView in the layout
     * makes the type check in binding fail.
     */
    @BindView(R.id.lv_opparty)
    MyListView lvOpparty;

    @BindView(R.id.lv_showfile)
    MyListView lvShowfile;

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
     * ryCustomer and ryTransfer are declared as MyRecyclerView, while ryContractFile and
     * ryIsconflict use RecyclerView. Each declaration must match its own layout entry.
     */
    @BindView(R.id.ry_customer)
    MyRecyclerView ryCustomer;

    @BindView(R.id.ry_transfer)
    MyRecyclerView ryTransfer;

    @BindView(R.id.lv_showchildview)
    MyListView lvShowchildview;

    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.layout_admincompile)
    LinearLayout layoutAdmincompile;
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
    /**
     * tvCompilereson binds tv_compilereson, which is separate from tvCompileReason, bound to
     * tv_compile_reason.
     */
    @BindView(R.id.tv_compilereson)
    TextView tvCompilereson;

    @BindView(R.id.layout_compile_reson)
    LinearLayout layoutCompileReson;

    @BindView(R.id.lv_compile)
    MyListView lvCompile;

    @BindView(R.id.tv_dutynum_des)
    TextView tvDutynumDes;

    @BindView(R.id.tv_other_filetitle)
    TextView tvOtherFileTitle;
    @BindView(R.id.lv_other_file)
    MyListView lvOtherFile;
    @BindView(R.id.layout_other_filelist)
    LinearLayout layoutOtherFilelist;

    @BindView(R.id.lv_casefinance)
    MyListView lvCasefinance;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;

    @BindView(R.id.tv_casefinance_title)
    TextView tvCasefinanceTitle;
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;
    /**
     * Requires a GridViewInScrollView or subclass at gridview_lawwork.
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

    @BindView(R.id.layout_compile_reply)
    LinearLayout layoutCompileReply;
    @BindView(R.id.lv_compile_reply)
    MyListView lvCompileReply;
    @BindView(R.id.tv_compile_reply)
    TextView tvCompileReply;

    //关联审批
    @BindView(R.id.lv_related_approval)
    MyListView lvRelatedApproval;
    @BindView(R.id.layout_related_approval)
    LinearLayout layoutRelatedApproval;
    @BindView(R.id.layout_approval_view)
    LinearLayout layoutApprovalView;

    @BindView(R.id.lv_sealfile)
    MyListView lvSealfile;
    /**
     * layoutSealCounts binds layout_seal_counts, which is separate from layoutSealCount, bound to
     * layout_seal_count.
     */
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
    @BindView(R.id.tv_difference_amount)
    TextView tvDifferenceAmount;
    @BindView(R.id.layout_amount)
    LinearLayout layoutAmount;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Typed as the androidx NestedScrollView, so the layout must use that class or a subclass at
     * scroview.
     */
    @BindView(R.id.scroview)
    NestedScrollView scroview;

    @BindView(R.id.tv_contract_recycle)
    TextView tvContractRecycle;

    @BindView(R.id.ry_isconflict)
    RecyclerView ryIsconflict;

    /**
     * Declared as TextView like etExpenseReason. The et_ prefix does not make this an EditText
     * reference.
     */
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
    @BindView(R.id.layout_update_history)
    LinearLayout layoutUpdateHistory;
    @BindView(R.id.lv_ticket_file)
    MyListView lvTicketFile;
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

    @BindView(R.id.tv_meettime_count)
    TextView tvMeettimeCount;
    @BindView(R.id.layout_meettime_count)
    LinearLayout layoutMeettimeCount;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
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
    @BindView(R.id.layout_compile_work)
    LinearLayout layoutCompileWork;
    @BindView(R.id.layout_compile_finance)
    LinearLayout layoutCompileFinance;
    @BindView(R.id.layout_othercompile)
    LinearLayout layoutOthercompile;
    @BindView(R.id.img_compile)
    ImageView imgCompile;
    @BindView(R.id.img_compilehead)
    ImageView imgCompilehead;
    @BindView(R.id.tv_compile_reason)
    TextView tvCompileReason;
    @BindView(R.id.tv_compile_resondesdes)
    TextView tvCompileResondesdes;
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
     * Unlike the et_ fields typed TextView, this requires an EditText or subclass at
     * et_compileinfo, or binding fails.
     */
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.tv_compiletype)
    TextView tvCompiletype;
    @BindView(R.id.tv_compiletime)
    TextView tvCompiletime;
    @BindView(R.id.tv_compilename)
    TextView tvCompilename;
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
    /**
     * Bound to layout_party, not layout_case_party. layoutCaseParty holds that other view. Java
     * treats the two names as separate fields because they differ only in capitalisation.
     */
    @BindView(R.id.layout_party)
    LinearLayout layoutCaseparty;
    /**
     * This is the only FrameLayout field. Changing that container's type in the layout means
     * changing this declaration too.
     */
    @BindView(R.id.layout_compile_all)
    FrameLayout layoutCompileAll;
    @BindView(R.id.layout_compile_update)
    LinearLayout layoutCompileUpdate;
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
    LinearLayout layoutHappenTime;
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
     * Requires a TitleBarLayout or subclass at title_bar.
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
    /**
     * tvCompileResondes binds tv_compile_resondes. tvCompileresondes below binds
     * tv_compileresondes, and tvCompileResondesdes is a third view.
     */
    @BindView(R.id.tv_compile_resondes)
    TextView tvCompileResondes;
    /**
     * Not the same view as tvCompileResondes; the only difference in the id is the underscore.
     */
    @BindView(R.id.tv_compileresondes)
    TextView tvCompileresondes;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_count_timedes)
    TextView tvCountTimedes;
    /**
     * tvEndTime binds tv_end_time, while tvEndtime below binds tv_endtime.
     */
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
}
