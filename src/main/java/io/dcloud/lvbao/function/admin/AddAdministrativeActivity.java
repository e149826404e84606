package io.dcloud.lvbao.function.admin;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Screen for adding an administrative application. Declares the constants, the view
 * bindings for the form's inputs, labels, layouts and lists, and the shared state fields.
 */
public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.tv_applyuser)
    TextView tvApplyuser;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.layout_count_time)
    LinearLayout layoutCountTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;
    @BindView(R.id.layout_happen_time)
    LinearLayout layoutHappenTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.layout_customer_payment)
    LinearLayout layoutCustomerPayment;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.layout_project)
    LinearLayout layoutProject;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;
    @BindView(R.id.img_ready_money)
    ImageView imgReadyMoney;
    @BindView(R.id.layout_ready_money)
    LinearLayout layoutReadyMoney;
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.layout_paymode)
    LinearLayout layoutPaymode;
    @BindView(R.id.tv_sealtype)
    TextView tvSealtype;
    @BindView(R.id.layout_sealtype)
    LinearLayout layoutSealType;
    @BindView(R.id.layout_accountinfo)
    LinearLayout layoutAccountinfo;
    @BindView(R.id.tv_accountname)
    TextView tvAccountname;
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.layout_accountname)
    LinearLayout layoutAccountname;
    @BindView(R.id.tv_banks)
    TextView tvBanks;
    @BindView(R.id.et_banks)
    EditText etBanks;
    @BindView(R.id.layout_banks)
    LinearLayout layoutBanks;
    @BindView(R.id.tv_bankaccounts)
    TextView tvBankaccounts;
    @BindView(R.id.et_bankaccounts)
    EditText etBankaccounts;
    @BindView(R.id.layout_bankaccounts)
    LinearLayout layoutBankaccounts;
    @BindView(R.id.tv_chinese_paymoney)
    TextView tvChinesePaymoney;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.layout_paymoney)
    LinearLayout layoutPaymoney;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    @BindView(R.id.img_accountname)
    ImageView imgAccountname;
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;
    @BindView(R.id.layout_seal)
    LinearLayout layoutSeal;
    @BindView(R.id.layout_isseal)
    LinearLayout layoutIsseal;
    @BindView(R.id.tv_payeenamedes)
    TextView tvPayeenamedes;
    @BindView(R.id.et_payeename)
    EditText etPayeename;
    @BindView(R.id.layout_payeename)
    LinearLayout layoutPayeename;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.tv_imgaddress)
    TextView tvImgaddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_meetaddress)
    TextView tvMeetAddress;
    @BindView(R.id.et_meetaddress)
    EditText etMeetAddress;
    @BindView(R.id.layout_meetaddress)
    LinearLayout layoutMeetAddress;
    @BindView(R.id.tv_imgphone)
    TextView tvImgphone;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.layout_contacts)
    LinearLayout layoutContacts;
    @BindView(R.id.tv_imgbank)
    TextView tvImgbank;
    @BindView(R.id.tv_imgbankaccount)
    TextView tvImgbankaccount;
    @BindView(R.id.tv_imgupload)
    TextView tvImgupload;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_file_mustinput_des)
    TextView tvFileMustinputDes;
    @BindView(R.id.layout_choose_tender) //选择招标单位
            LinearLayout layoutChooseTender;
    @BindView(R.id.tv_choose_tender)
    TextView tvChooseTender;
    /**
     * The view with this id must be a FrameLayout or a subclass of it. ButterKnife casts to the
     * declared field type and binding fails with an exception on a mismatch, so changing the
     * element in the layout means changing this type too.
     */
    @BindView(R.id.layout_choose_company)
    FrameLayout layoutChooseCompany;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.layout_dutynum)
    LinearLayout layoutDutynum;
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;
    @BindView(R.id.layout_firm_name)
    LinearLayout layoutFirmName;
    @BindView(R.id.img_name_different)
    ImageView imgNameDifferent;
    @BindView(R.id.layout_name_different)
    LinearLayout layoutNameDifferent;
    @BindView(R.id.img_not_taxno)
    ImageView imgNotTaxno;
    @BindView(R.id.layout_not_taxno)
    LinearLayout layoutNotTaxno;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_tel)
    TextView tvCompanyTel;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.layout_dutynum_view)
    LinearLayout layoutDutynumView;//纳税人识别码
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Like layoutChooseCompany, this binds only if the layout element is a FrameLayout.
     */
    @BindView(R.id.layout_choose_person)
    FrameLayout layoutChoosePerson;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.layout_customername)
    LinearLayout layoutCustomername;
    @BindView(R.id.img_choose_company)
    ImageView imgChooseCompany;
    @BindView(R.id.img_choose_person)
    ImageView imgChoosePerson;
    @BindView(R.id.img_choose_case)
    ImageView imgChooseCase;
    @BindView(R.id.img_invoice_company)
    ImageView imgInvoiceCompany;
    @BindView(R.id.tv_ledger_no)//档案号请选择******发票
            TextView tvLedgerNo;
    @BindView(R.id.layout_ledger_no)
    LinearLayout layoutLedgerNo;
    @BindView(R.id.tv_ledger_no_des)//档案号（新编号，自动生成，非手填）******发票
            TextView tvLedgerNoDes;
    @BindView(R.id.tv_dutynum_mustinput)
    TextView tvDutynumMustinput;
    @BindView(R.id.tv_not_fawyer)
    TextView tvNotFawyer;
    @BindView(R.id.tv_remark_must)
    TextView tvRemarkMust;
    @BindView(R.id.img_paymode)
    ImageView imgPaymode;
    @BindView(R.id.tv_paymodedes)//支付方式******发票
            TextView tvPaymodedes;
    @BindView(R.id.img_customer_payment)
    ImageView imgCustomerPayment;
    @BindView(R.id.tv_mustinput_customername)
    TextView tvMustinputCustomername;
    @BindView(R.id.tv_mustinput_email)
    TextView tvMustinputEmail;
    @BindView(R.id.tv_mustinput_remarks)
    TextView tvMustinputRemarks;
    @BindView(R.id.tv_start_time_des)//交易起始时间******发票
            TextView tvStartTimeDes;
    @BindView(R.id.tv_happen_timedes)
    TextView tvHappenTimedes;
    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;
    @BindView(R.id.tv_expense_category)
    TextView tvExpenseCategory;
    @BindView(R.id.tv_expense_category_des)
    TextView tvExpenseCategoryDes;
    @BindView(R.id.tv_expense_category_must)
    TextView tvExpenseCategoryMust;
    @BindView(R.id.img_expense_category)
    ImageView imgExpenseCategory;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;//开票公司或个人
    @BindView(R.id.tv_ledger_bill_year)//开票年度******发票
    TextView tvLedgerBillYear;
    @BindView(R.id.img_see_floor)
    ImageView imgSeeFloor;
    @BindView(R.id.layout_expense_category)
    LinearLayout layoutExpenseCategory;
    @BindView(R.id.layout_invoice_company)
    LinearLayout layoutInvoiceCompany;
    @BindView(R.id.layout_income_withdrawal)//收入提现
            LinearLayout layoutIncomeWithdrawal;
    @BindView(R.id.tv_invoice_type)//增值税普通发票
            TextView tvInvoiceType;
    @BindView(R.id.tv_openticket_time)
    TextView tvOpenticketTime;
    @BindView(R.id.tv_openticket_time_des)
    TextView tvOpenticketTimeDes;
    @BindView(R.id.layout_openticket_time)
    LinearLayout layoutOpenticketTime;
    @BindView(R.id.layout_upload_file)
    LinearLayout layoutUploadFile;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.tv_ticket_remark)
    TextView tvTicketRemark;
    @BindView(R.id.layout_ticket_content)
    LinearLayout layoutTicketContent;
    @BindView(R.id.img_switch_lawyer)
    ImageView imgSwitchLawyer;
    @BindView(R.id.layout_switch_lawyer)
    LinearLayout layoutSwitchLawyer;
    @BindView(R.id.tv_invoice_title)//发票抬头*
            TextView tvInvoiceTitle;
    @BindView(R.id.layout_ticketmore)//发票更多信息
            LinearLayout layoutTicketmore;
    @BindView(R.id.tv_isshowmores)
    TextView tvIsshowmores;
    @BindView(R.id.img_isshow_lawdess)
    ImageView imgIsshowLawdess;
    @BindView(R.id.layout_isshowmores)
    LinearLayout layoutIsshowmores;
    @BindView(R.id.layout_addfile_view)
    LinearLayout layoutAddfileView;
    /**
     * The layout element for this id must be a MyListView for the cast during binding to succeed;
     * a plain ListView with this id would make binding throw.
     */
    @BindView(R.id.lv_isconflict)
    MyListView lvIsconflict;
    @BindView(R.id.layout_isconflict_view)
    LinearLayout layoutIsconflictView;
    @BindView(R.id.tv_choose_casedes)
    TextView tvChooseCasedes;
    @BindView(R.id.layout_case_list)
    LinearLayout layoutCaseList;
    @BindView(R.id.lv_case_list)
    MyListView lvCaseList;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_link_file)
    LinearLayout layoutLinkFile;
    @BindView(R.id.tv_reason_point)
            TextView tvReasonPoint;
    /**
     * Declared as TextView, so the layout element may be a TextView or any subclass such as
     * EditText. Code using this field can call only TextView methods, whatever the element
     * actually is.
     */
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.tv_expense_reason)
    TextView tvExpenseReason;
    @BindView(R.id.img_expense_reason)
    ImageView imgExpenseReason;
    @BindView(R.id.layout_expense_reason)
    LinearLayout layoutExpenseReason;
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;
    @BindView(R.id.tv_expense_typedes)
    TextView tvExpenseTypedes;
    @BindView(R.id.layout_expense_type)
    LinearLayout layoutExpenseType;
    @BindView(R.id.tv_start_time_must)
    TextView tvStartTimeMust;
    @BindView(R.id.layout_auto_remark)
    LinearLayout layoutAutoRemark;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @BindView(R.id.tv_title_remarks)
    TextView tvTitleRemarks;
    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;
    @BindView(R.id.layout_applyuser)
    LinearLayout layoutApplyuser;
    @BindView(R.id.tv_must_accountname)
    TextView tvMustAccountname;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.layout_cartype)
    LinearLayout layoutCartype;
    /**
     * The layout element for this id must be a CompileMemberView, because binding casts to that
     * type and fails on any other view class.
     */
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;//其他关联人
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_workset_area)//施工工区
            TextView tvWorksetArea;
    @BindView(R.id.tv_workset_region)//工区区间
            TextView tvWorksetRegion;
    @BindView(R.id.tv_workset_coefficient)//工区调整系数
            TextView tvWorksetCoefficient;
    @BindView(R.id.tv_workset_workcode)//工作令号
            TextView tvWorksetWorkcode;
    @BindView(R.id.layout_workset_info)
    LinearLayout layoutWorksetInfo;
    //用章的电子材料-印章要线上加盖公章的，上传*
    @BindView(R.id.layout_seal_view)//用章的电子材料
            LinearLayout layoutSealView;
    /**
     * The field name differs from the id it binds. ButterKnife matches on the id alone, so
     * renaming either one does not affect the other.
     */
    @BindView(R.id.img_seal_addfile)//-印章要线上加盖公章的，
            ImageView imgSealSddfile;
    @BindView(R.id.layout_seal_file)
    LinearLayout layoutSealFile;
    @BindView(R.id.ry_seal_file)
    RecyclerView rySealFile;
    @BindView(R.id.layout_selaway)//用章方式*
            LinearLayout layoutSelaway;
    @BindView(R.id.img_online_choose)
            ImageView imgOnlineChoose;
    @BindView(R.id.img_online_seal)
    ImageView imgOnlineSeal;
    /**
     * This binds only if the layout element is a FrameLayout, the same as the offline option
     * below.
     */
    @BindView(R.id.layout_online_seal)//线上加盖公章
            FrameLayout layoutOnlineSeal;
    @BindView(R.id.tv_online_seal)
    TextView tvOnlineSeal;
    @BindView(R.id.img_offline_choose)
    ImageView imgOfflineChoose;
    @BindView(R.id.img_offline_seal)
    ImageView imgOfflineSeal;
    @BindView(R.id.layout_offline_seal)//线下财务流程加盖公章
            FrameLayout layoutOfflineSeal;
    @BindView(R.id.tv_offline_seal)
    TextView tvOfflineSeal;
    @BindView(R.id.layout_add_person)
    LinearLayout layoutAddPerson;
    /**
     * The layout element for this id must be a MyRecyclerView, not a plain RecyclerView, or
     * binding throws.
     */
    @BindView(R.id.ry_eapply)
    MyRecyclerView ryEapply;
    //用印公司
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.layout_useseal_company)
    LinearLayout layoutUsesealCompany;

    @BindView(R.id.tv_count_timedes)//证明用途
            TextView tvCountTimedes;

    //选择签字人
    @BindView(R.id.tv_choose_case_dian)
    TextView tvChooseCaseDian;

    //签字人或非诉案件联系人
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.ry_flowlayout)
    RecyclerView ryFlowlayout;
    @BindView(R.id.img_case_lawyer)
    ImageView imgCaseLawyer;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_addcase_lawyer)
    LinearLayout layoutAddcaseLawyer;
    @BindView(R.id.tv_invoice_idcard)
    TextView tvInvoiceIdcard;
    @BindView(R.id.layout_id_card)
    LinearLayout layoutIdCard;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_idcard_must)
    TextView tvIdcardMust;

    //纳税人识别号
    @BindView(R.id.tv_invoice_idcard_des)
    TextView tvInvoiceIdcardDes;

    //公章数量
    @BindView(R.id.et_seal_count)
    EditText etSealCount;
    @BindView(R.id.layout_seal_count)
    LinearLayout layoutSealCount;
    @BindView(R.id.tv_seal_time)// 用印时间*
            TextView tvSealTime;
    @BindView(R.id.layout_seal_time)//用印时间*
            LinearLayout layoutSealTime;
    @BindView(R.id.tv_seal_applyuser)//申请公司
            TextView tvSealApplyuser;
    @BindView(R.id.tv_seal_applyuserdes)
    TextView tvSealApplyuserDes;
    @BindView(R.id.layout_seal_applyuser)
    LinearLayout layoutSealApplyuser;
    @BindView(R.id.layout_company_invoice)//开票到用印公司
            LinearLayout layoutCompanyInvoice;
    @BindView(R.id.tv_invoice_amount)//到账金额*
            TextView tvInvoiceAmount;
    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_withdrawal_apply_no)
    TextView tvWithdrawalApplyNo;
    @BindView(R.id.et_withdrawal_apply_money)//提现金额*
            EditText etWithdrawalApplyMoney;

    /**
     * These are compile-time constants, so other classes that read them get the value copied in
     * when they are compiled. Changing a value here needs those classes recompiled as well.
     */
    public static final int TAKE_PHOTO = 3;
    public static final int TAKE_PHOTOS = 50;
    public static final int TAKE_PHOTOIMG = 2;
    public static final int TAKE_PHOTOCVIEW = 4;

    /**
     * These strings start empty rather than null, so length checks, isEmpty and equals calls on
     * them do not throw NullPointerException before anything is assigned.
     */
    String pageFrom = "";//页面来源
    String title = "";//页面标题
    String chooseCaseId = "";//案件id，这个关联案件单时存储的案件id
    String caseId = "";//案件id，用户最终选择的那个案件的id
    String caseType = "";//案件类型，用户最终选择的那个案件的type
    String caseName = "";//案件名，用户最终选择的那个案件的名字
    String caseClass = "";//案件类型，用户最终选择的那个案件的class
    String typeId = "";//类型id
    /**
     * This has no initial value and is null until assigned. Any use before then throws
     * NullPointerException.
     */
    FlowLayoutManager flowLayoutManager;
    String typeName = "";//类型id名字
    /**
     * Unlike the strings above, this field and the next one have no default and stay null until
     * assigned. Comparisons should call equals on a non-null value, not on these fields.
     */
    String defaultChapterType;
    String defaultChapterTypeName;

    /**
     * This starts as false, Java's default for boolean fields, until it is set.
     */
    boolean approvalLink;

    /**
     * This field, minTime and dayTime start at 0, Java's default for int fields. Any duration
     * built from them is zero until they are set.
     */
    private int hourTime;//小时

    private int minTime;//分钟

    private int dayTime;//天

    /**
     * This is null until a picker is created and assigned. Calling it before then throws
     * NullPointerException.
     */
    CustomDatePicker mTimerPicker;//时间控件

    /**
     * Unlike the strings initialised with "" above, this one starts as null.
     */
    String timeCount;

    /**
     * Email starts as optional. The explicit false matches the default that isAddImageMark gets
     * implicitly, so both flags start off.
     */
    boolean isMustInputMail = false;//是否需要邮箱
    boolean isAddImageMark;//是否添加图片水印

    /**
     * This is null until set, so code that reads it while isAddImageMark is false still has to
     * allow for null.
     */
    String imageWaterUrl;//水印图片路径

}
