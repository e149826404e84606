package io.dcloud.lvbao.function.admin;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;
import okhttp3.Call;
import okhttp3.Response;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.TickContentBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.admin.BindCaseAdapter;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTickListAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.cases.NewChooseCasePersonActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.cases.bean.CaseFinancialRes;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.ChapterFileTypeRes;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.cases.bean.ScanIdCardReq;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BillGetOcrTextReq;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.AdminDataRes;
import io.dcloud.lvbao.function.entity.res.BillGetOcrTextRes;
import io.dcloud.lvbao.function.entity.res.BillUploadOcrRes;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoBeanRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.invitetender.ChooseTenderActivity;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.function.journal.ChooseWorkTypeActivity;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.listener.SoftKeyBoardListener;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.NumUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.DecimalPointInputFilter;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Collectors;


/**
 * Screen state lives in the fields below, all created with the activity. onCreate only sets a
 * window flag and hands over to BaseActivity. Lists start empty rather than null, so code reading
 * them needs no null check until something assigns null.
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
    LinearLayout layoutBankaccount;//银行账号
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;//开户银行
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
    TextView tvHappenTime;//支出时间
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;//审批类型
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

    @BindView(R.id.layout_project)//选择投标项目
    LinearLayout layoutProject;

    @BindView(R.id.et_allmoney)//总额
    EditText etAllmoney;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;
    @BindView(R.id.img_ready_money)
    ImageView imgReadyMoney;//现金支出按钮
    @BindView(R.id.layout_ready_money)
    LinearLayout layoutReadyMoney;
    @BindView(R.id.tv_paymode)//付款方式
    TextView tvPaymode;
    @BindView(R.id.layout_paymode)
    LinearLayout layoutPaymode;

    //公章类型
    @BindView(R.id.tv_sealtype)
    TextView tvSealtype;
    @BindView(R.id.layout_sealtype)
    LinearLayout layoutSealType;
    @BindView(R.id.layout_accountinfo)
    LinearLayout layoutAccountinfo;//开票账户
    @BindView(R.id.tv_accountname)
    TextView tvAccountname;//账号名称
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.layout_accountname)
    LinearLayout layoutAccountname;
    @BindView(R.id.tv_banks)
    TextView tvBanks;
    @BindView(R.id.et_banks)
    EditText etBanks;
    @BindView(R.id.layout_banks)
    LinearLayout layoutBanks;//选择银行

    @BindView(R.id.tv_bankaccounts)
    TextView tvBankaccounts;
    @BindView(R.id.et_bankaccounts)
    EditText etBankaccounts;
    @BindView(R.id.layout_bankaccounts)
    LinearLayout layoutBankaccounts;//收款银行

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
    LinearLayout layoutAddress;//开票地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_meetaddress)
    TextView tvMeetAddress;
    @BindView(R.id.et_meetaddress)
    EditText etMeetAddress;
    @BindView(R.id.layout_meetaddress)
    LinearLayout layoutMeetAddress;
    @BindView(R.id.tv_imgphone)
    TextView tvImgphone;//开票电话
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
    @BindView(R.id.tv_choose_tender)//选择投标项目
    TextView tvChooseTender;
    /**
     * The view with this id must be a FrameLayout or a subclass of it. ButterKnife casts to the
     * declared field type and binding fails with an exception on a mismatch, so changing the
     * element in the layout means changing this type too.
     */
    @BindView(R.id.layout_choose_company)
    FrameLayout layoutChooseCompany;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;//纳税人识别号
    @BindView(R.id.layout_dutynum)
    LinearLayout layoutDutynum;
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;//事务所名称
    @BindView(R.id.layout_firm_name)
    LinearLayout layoutFirmName;//抬头

    @BindView(R.id.img_name_different)
    ImageView imgNameDifferent;//是否发票抬头名称和乙方名称不一样
    @BindView(R.id.layout_name_different)
    LinearLayout layoutNameDifferent;
    @BindView(R.id.img_not_taxno)
    ImageView imgNotTaxno;//没有纳税人识别号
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
    ImageView imgChooseCase;//关联案件查看布局图标
    @BindView(R.id.img_invoice_company)
    ImageView imgInvoiceCompany;//发票抬头
    @BindView(R.id.tv_ledger_no)//档案号请选择******发票
            TextView tvLedgerNo;
    @BindView(R.id.layout_ledger_no)
    LinearLayout layoutLedgerNo;
    @BindView(R.id.tv_ledger_no_des)//档案号（新编号，自动生成，非手填）******发票
            TextView tvLedgerNoDes;
    @BindView(R.id.tv_dutynum_mustinput)
    TextView tvDutynumMustinput;//开票--税号必填

    @BindView(R.id.tv_not_fawyer)
    TextView tvNotFawyer;//未有律师提示
    @BindView(R.id.tv_remark_must)
    TextView tvRemarkMust;
    @BindView(R.id.img_paymode)
    ImageView imgPaymode;
    @BindView(R.id.tv_paymodedes)//支付方式******发票
            TextView tvPaymodedes;
    @BindView(R.id.img_customer_payment)
    ImageView imgCustomerPayment;//联系人付款开关
    @BindView(R.id.tv_mustinput_customername)
    TextView tvMustinputCustomername;
    @BindView(R.id.tv_mustinput_email)//开票邮箱
    TextView tvMustinputEmail;
    @BindView(R.id.tv_mustinput_remarks)
    TextView tvMustinputRemarks;
    @BindView(R.id.tv_start_time_des)//交易起始时间******发票
            TextView tvStartTimeDes;
    @BindView(R.id.tv_happen_timedes)
    TextView tvHappenTimedes;

    @BindView(R.id.tv_ticket_content)//开票内容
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
    TextView tvOpenticketTime;//开票时间
    @BindView(R.id.tv_openticket_time_des)
    TextView tvOpenticketTimeDes;
    @BindView(R.id.layout_openticket_time)
    LinearLayout layoutOpenticketTime;
    @BindView(R.id.layout_upload_file)
    LinearLayout layoutUploadFile;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.tv_ticket_remark)//开票备注
    TextView tvTicketRemark;
    @BindView(R.id.layout_ticket_content)
    LinearLayout layoutTicketContent;
    @BindView(R.id.img_switch_lawyer)
    ImageView imgSwitchLawyer;//是否重置案件计划开关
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
    TextView tvReasonPoint;//内核原因提示语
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
    TextView tvExpenseType;//支出类型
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
    TextView tvMustAccountname;//账户名称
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
    LinearLayout layoutAddOtherCompile;//新增
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;//关联其他面签开关
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;//其他面签单据ListView



    /**
     * ButterKnife fills this field when the views are bound, and it is null before that.
     * handlerLoad dereferences it on every message it handles, so messages 1 and 2 must not be
     * sent before binding.
     */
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

    @BindView(R.id.layout_workset_info)//工位详情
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
    ImageView imgCaseLawyer;//案件律师分配
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_addcase_lawyer)
    LinearLayout layoutAddcaseLawyer;
    @BindView(R.id.tv_invoice_idcard)
    TextView tvInvoiceIdcard;
    @BindView(R.id.layout_id_card)
    LinearLayout layoutIdCard;
    @BindView(R.id.et_id_card)
    EditText etIdCard;//身份证号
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
    TextView tvSealApplyuserDes;//管理类型 用章申请人
    @BindView(R.id.layout_seal_applyuser)
    LinearLayout layoutSealApplyuser;
    @BindView(R.id.layout_company_invoice)//开票到用印公司
            LinearLayout layoutCompanyInvoice;
    @BindView(R.id.tv_invoice_amount)//到账金额*
            TextView tvInvoiceAmount;
    @BindView(R.id.tv_withdrawal_money)//申请金额
    TextView tvWithdrawalMoney;
    @BindView(R.id.tv_withdrawal_apply_no)//申请编号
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
     * Holds the interval as hours with the "h" removed, e.g. "2.5h" is stored as "2.5".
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


    /****************申请原因  start ************************/

    List<String>  applyReasonList=new ArrayList<String>();
    /**
     * This and the key start as empty strings, not null. A check for "not chosen" has to test for
     * empty, unlike fields such as userIdStr that start as null.
     */
    String applyReasonStr="";
    String applyReasonKey = "";//申请原因选项key
    /**
     * The shared time picker reads this to decide which field gets the result.
     */
    int isStartOrEnd = 0;  //0为开始 ，1为结束
    /**
     * subType is compared with subType.equals(...) throughout, so it must never be set to null.
     */
    String subType = "";   //  判断是哪个类型的管理。
    CaseSystemCompilRes caseSystemCompilRes = null;
    /**
     * Controls whether a party change re-runs the approver query.
     */
    boolean partyChangeResearch = false;//授权代理人 查询开关 false：不触发查询 true：触发查询


    /**
     * Created empty with the activity, so calls such as size() or iteration are valid before any
     * data arrives.
     */
    List<CompileBean>  compileBeanList =new ArrayList<CompileBean>();
    List<String> listCopyMemberId = new ArrayList<>();    // 抄送人 --- 人员ID
    List<String> listCopyMemberName = new ArrayList<>();    // 抄送人 --- 人员name
    List<String> listCopyMemberHead = new ArrayList<>();    // 抄送人 --- 人员头像
    List<CommonApplyBean> contractList = new ArrayList<CommonApplyBean>();

    CommonApplyBean adminDetailBean = null;

    AdminDataReq adminDataReq = null;

    /****************图片文件   start ************************/
    ArrayList<Uri> selectedUri = new ArrayList<>();

    ArrayList<Uri> selectedUris = new ArrayList<>();
    AdminDataRes adminDataRes = null;//提交返回的结构
    UploadRes uploadRes = null;
    /**
     * Index into contractList of the row being edited. Every OCR result and picker result (39 to
     * 42) is written to this row.
     */
    int fileItemTag = 0;

    CompanyFileListAdapter adminImgFileAdapter = null;
    /**
     * Files attached to this application. Entries are removed by index through filePos.
     */
    List<FileListBean> fileList = new ArrayList<FileListBean>();
    List<FileListBean> childFileList = new ArrayList<FileListBean>();
    List<String> reminderListId = new ArrayList<>();//申请人userId
    List<String> reminderListName = new ArrayList<String>();
    /**
     * This starts as null, while many other String fields here start as "". The two kinds of
     * default need different checks.
     */
    String userIdStr = null;

    /**
     * Both totals start at 0 and are held as double.
     */
    double payMoney = 0 ;
    /**
     * Running total of item amounts, kept in step with etAllmoney by removeItemData.
     */
    double allAmount = 0;


    /****************OCR start*************************/
    BillUploadOcrRes billUploadOcrRes = null;
    BillGetOcrTextRes billGetOcrTextRes = null;
    int childItemHead = 0;


    InvoiceBean invoiceBean = null;
    CustomerInfoRes customerInfoRes = null;
    boolean isCompany = false; //根据客户信息判断的
    boolean checkIsNeedTax = false; // 判断是不是一般纳税人



    /****************  start *************************/
    String license = "";
    String customerAddress = "";//地址
    String bank = "";//开户银行
    String accountNo = "";//银行账号
    String customerId = "";//客户ID 用于查询税号等信息
    String identity = "" ;
    String customerName = "";//发票抬头
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();//委托人信息


    /**
     * caseIdList and caseNameList are kept parallel, so the name at each index belongs to the id
     * at the same index.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();//案件名称集合

    //选择团队使用
    ArrayList<String> assignTeamList = new ArrayList<>();
    ArrayList<String> assignTeamNameList = new ArrayList<String>();

    CaseListRes caseListRes = null;

    CompileDesRes.InfoBean desInfo = null;
    List<CaseFinancialBean> caseFinancialList =new ArrayList<CaseFinancialBean>();

    //-----------面签相关

    boolean haveCaseFlag = false;

    CaseFileCheckRes caseFileCheckRes = null;

    /**
     * While this is false, the seal switch ignores taps.
     */
    private boolean chapterCanModify = false;     //是否允许改章
    /**
     * Starts true, so a seal request sends a quantity unless this is switched off.
     */
    private boolean isChapter = true;

    /**
     * The default is the string "2", not a number. Comparisons must use equals with the same text
     * form.
     */
    String expenseCategory = "2" ;

    String firmId = null;
    boolean hasInvoice = false;


    boolean haveFlowApprovalId = false;
    //发票类型
    String invoiceType = "";

    SysDictionaryRes sysConfigRes = null;
    SysDictionaryRes checkIsNeedTaxRes = null;

    String configStr = null;
    String checkIsNeedTaxStr = null;
    List<String> checkIsNeedTaxList = new ArrayList<String>();
    List<String> configStrList = new ArrayList<String>();
    SysDictionaryRes sysDictionaryRes = null;
    boolean isHasCash = false;
    CustomerInfoBeanRes customerInfoBeanRes = null;
    ButtomMuneDialog uploadFileSealDialog = null;
    ButtomMuneDialog deleteOrRenameDialog = null;
    private String download = "";

    /**
     * Index in fileList of the file the current delete applies to.
     */
    int filePos = 0;
    /**
     * One result field is shared by the conversion and delete requests, and each response
     * overwrites it.
     */
    BaseResult baseResult = null;
    //盖章的Key
    String chapterType = "";
    /**
     * This is a boxed Boolean. If null is ever assigned, using it in a condition throws
     * NullPointerException on unboxing.
     */
    Boolean isAutoSign = false;
    List<SetSealBean> chooseSealList =new ArrayList<SetSealBean>();

    List<SysDictionaryBean> flowList =new ArrayList<SysDictionaryBean>();
    boolean canUpdateSealType = false;//是否可以修改流程

    //能配置的公章类型 id
    List<String> flowNameList = new ArrayList<>();

    //获取保存的用章类型
    List<String> flowIdList = new ArrayList<>();//流程id列表
    /**
     * This list and oldFlowIdList are read by the same index, so they must stay the same length.
     */
    List<String> oldFlowNameList = new ArrayList<>();//旧流程 流程名称列表
    List<String> oldFlowIdList = new ArrayList<>();//旧流程 流程id列表
    FlowAdapter flowAdapter = null;
    /***************************************************/

    ButtomMuneDialog invoiceDialog = null;
    List<FileListBean> agreefileList = new ArrayList<FileListBean>();//协议材料 文件list
    OCRCustomerRes customerRes = null;//解析信息

    File ocrFile = null;


    /*****************************律师相关*************************************/
     int doLawyerPos = 0;
     double allProportion = 0 ;
     List<LawyerListBean> lawyerList = new ArrayList<LawyerListBean>();
     LawyerListBean lawyerBean = null;
     LawyerAllocationAdapter caseLawyerAdapter = null;   //律师分配
    /****************************************************************************/


    /*****************************小组相关*************************************/
     CompanyTeamRes companyTeamRes = null;
     List<TeamBean>teamList = new ArrayList<TeamBean>();
     List<String> teamNameList = new ArrayList<String>();
     List<TeamBean>oldTeamList = new ArrayList<TeamBean>();
     List<String> oldTeamNameList = new ArrayList<String>();
    String chooseTeamId = null;//主体公司
     CaseCustomPicker teamPicker = null;
    /****************************************************************************/


    BindCaseAdapter bindCaseAdapter = null;
    BaseResult baseResults = null;


    /**
     * This starts as true. Invoice editing stays allowed until something sets it to false.
     */
    boolean isCanModifyInvoice = true;
    //抬头和客户是否不同
    boolean titleCustomerDifferent = false;

    BaseResult mailBaseResult = null;
    boolean amountFlag = false;//是否是开票金额平台配置的单次收费

    CalendarSelectPersonRes calendarSPersonRes = null;

    SysDictionaryRes sysDictionaryRes2 = null;
    List<String> sealTypeList = new ArrayList<String>();

    CompanyTeamRes checkFileChapterRes = null;
    boolean fileChapterOpen = false;//是否开启用印盖章开关

    /**
     * Row of fileList that the flag-4 date picker writes into.
     */
    int doPos = 0;
    CaseSystemCompilRes fileSystemCompilRes = null;
    /**
     * This starts as true, so the conflict check is on unless something turns it off.
     */
    boolean isConflict = true;   //冲突查询

    CaseConflictRes caseConflictRes = null;

    boolean keywordsConflict = false;

    /**************************** 当事人相关 ***************************************/
    CustomerObj personObj = null;
    /**
     * This list is filled with the parties whose names are checked in the subType "18" branch.
     */
    List<AddCasePartyBean> partyList=new ArrayList<>();
    CasePersonAdapter casePersonAdapter = null;
    int personPos = 0;
    /***************************************************************************/

    String floor = null;

    String workSetId = null;

    SysDictionaryBean sysDictionaryBean = null;
    String planUrl = null;

    int fileCount = 0;
    /**
     * "1" links the form to a case and "2" to a tender. It is compared with equals, so it must not
     * be null.
     */
    String relatedCaseBizType = "1";
    String tenderId = null;

    BaseResult baseRes = null;

    String assignTeam = "";
    ChapterFileTypeRes chapterFileTypeRes = null;
    boolean fileTypeLimit = false;//文件类型限制：true-启用;false-不启用
    List<String> chapterFileTypeList = new ArrayList<>();//盖章文件类型

    SysDictionaryRes sysTypeRes = null;
    List<SysDictionaryBean> sysTypeList = new ArrayList<SysDictionaryBean>();
    List<String> sysTypeNameList = new ArrayList<String>();
    int doType = 0;

    CaseCustomPicker customTagPicker = null;




    /**********************************服务费**************************************/
    CaseFinancialRes caseFinancialRes = null;

    double agencyFeeTotal = 0.0;
    double caseInvoiceTotal = 0.0;
    double caseAmountTotal = 0.0;
    /**************************************************************************/

    boolean isOneTimeFee = false;
    /**
     * This starts at 1, not 0, so a zero-based reading of it does not match the default.
     */
    int fileFrom = 1 ;

    boolean isBindOhterCompile = false;
    CompileBindListAdapter compileBindListAdapter = null;
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<ApprovalPojoBean>();
    List<String> relatedFlowApprovalIdList = new ArrayList<String>();  //关联审批id集合
    String linkableApprovalType = "";

    String applyId = "";


    CaseLayerListRes caseLayerListRes = null;
    double allIncomeAmount = 0;
    double allIncomeRatio = 0;

    SpprovalFlowRes fileListRes = null;  //文件集合


    CompileTickListAdapter compileTickListAdapter = null;
    //各类开关
    boolean bankInfoMustFlag = false;//获取开户行信息是否必填标识
    //收入提现申请相关数据
    List<SysDictionaryBean> incomeWithdrawalTypeList = new ArrayList<>();
    /**
     * Kept index-aligned with incomeWithdrawalTypeList.
     */
    List<String> incomeWithdrawalTypeNameList = new ArrayList<>();
    //收入提现类型
    String incomeWithdrawalType = null;

    LedgerBean ledgerBean = null;
    double ledgerAmount = 0;
    boolean haveDoPromiss = false;//是否拥有领款确认权限
    //扩展配置类参数
    String compileCompanyString = null;
    /**
     * This starts as true. Code testing for missing account details must set it to false itself.
     */
    boolean haveAccountInfoFlag = true;


    boolean lawyerMustCompanyFlag = false;
    boolean notHaveCustomerPaymentFlag = false;
    boolean incomeAmountFlag = false;

    boolean categoryMustFile = false;

    /**********************费用报销类**********************/
    String fileTypeStr =null;
    String paperFileTypeStr = null;
    /**
     * Read by expensesSet.
     */
    List<SysInfoBean> expensesList = new ArrayList<>();//扩展配置信息列表
    boolean customerPaymentFlag = false;
    String accountNameId = null;
    /****************************************************/

    /**********************提示**********************/
    boolean isShowThingCount = false;  //是否显示物品数量提示
    boolean isShowOpenticketTime = false;  //是否显示开票时间
    /****************************************************/



    /*******************配置********************************/

    boolean applyUserNotUpdate = false;
    /**
     * This starts as true, unlike the other configuration flags in this block, which start as
     * false.
     */
    boolean showTransfer = true;

    boolean defaultOffLineSeal = false;//默认的线下图章地址
    boolean onlyOffLineSeal = false;//公司仅有一个图章时，且为线下图章
    boolean costInvoiceFileRemark = false;
    boolean bankInfoMustInputFlag = false;   //是否强制填写银行信息
    boolean ticketContentOnlyChooseFlag = false;
    String ticketContentKey = null;

    /**
     * Set to 1 after a time range is chosen and to 2 after a reason is chosen, then passed to
     * getSysAdmineCompile.
     */
    int sysAdmineFlag = 0;
    String invoiceTitleType = null ;

    boolean notTaxno = false;

    boolean isResetPlan = false;

    String errorCode = null;
    File file = null;//文件
    String filePath = null;
    String fileName = null;
    String fileEndName = null;//文件后缀
    // 控制加载提示：1 隐藏，2 显示文件下载中
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler is tied to the looper of the thread that built the activity.
            // handleMessage then runs on that thread, which is where touching viewLoad is allowed.
            super.handleMessage(msg);
            // Only what values 1 and 2 are acted on. Any other value falls through with no effect
            // on the loading view.
            if (msg.what == 1) {
                // The text is cleared as well as the view hidden, so a later show starts without
                // the old label.
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
            }else if(msg.what == 2){
                viewLoad.setText("文件下载中...");
                viewLoad.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Nothing is read from savedInstanceState here. Field values are not restored on recreation
     * and start again from their declared defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already on the window when
        // BaseActivity's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        title = getIntent().getStringExtra("title");
        // A "用章" title is shown and logged as "文件".
        if (!StringUtil.isEmpty(title) && title.equals("用章")) {
            title = "文件";
        }
        pageFrom = getIntent().getStringExtra("pageFrom");
        subType = getIntent().getStringExtra("subType");
        caseClass = getIntent().getStringExtra("caseClass");
        fileChapterOpen = getIntent().getBooleanExtra("fileChapterOpen", false);
        bindCaseAdapter = new BindCaseAdapter(this, 0, caseNameList, caseIdList);
        lvCaseList.setAdapter(bindCaseAdapter);

        //绑定关联审批
        compileBindListAdapter = new CompileBindListAdapter(this, 0, chooseApprovalPojoList);
        lvOtherCompile.setAdapter(compileBindListAdapter);
        compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
            @Override
            public void onItemClick(View view, int flag, int position, ApprovalPojoBean approvalPojoBean) {
                //1,删除
                if (flag == 1) {
                    new TUIKitDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定不关联该审批么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // position is the one captured when the dialog was opened. The
                                    // entry and its flow approval id are removed only after the user
                                    // confirms.
                                    relatedFlowApprovalIdList.remove(chooseApprovalPojoList.get(position).getFlowApprovalId());
                                    chooseApprovalPojoList.remove(position);
                                    compileBindListAdapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            }
        });
        layoutChooseTender.setVisibility(View.GONE);
        layoutSwitchLawyer.setVisibility(View.GONE);
        // The lawyer switch row is shown only when the platform flag is set. Its icon follows
        // isResetPlan, and the case lawyer image is hidden.
        if (ConstantUtils.billBusinessIncomeSetFlag) {
            layoutSwitchLawyer.setVisibility(View.VISIBLE);
            imgSwitchLawyer.setImageResource(isResetPlan ? R.drawable.check_true : R.drawable.check_false);
            imgCaseLawyer.setVisibility(View.GONE);
        }
        // Only subTypes 18 and 21 read haveCaseFlag. When it is set, the marker on the case row is
        // shown.
        if ("18".equals(subType) || "21".equals(subType)) {
            haveCaseFlag = getIntent().getBooleanExtra("haveCaseFlag", false);
            if (haveCaseFlag) {
                tvChooseCaseDian.setVisibility(View.VISIBLE);
            }
            if (subType.equals("21")) {
                // Each config lookup carries its own tag, 1 or 2, in the first argument.
                getSYSConfig(1, new SysDictionaryBean("", "checkCompanyRemark", 0));//校验是否有备注
                getSYSConfig(2, new SysDictionaryBean("", "checkIsNeedTaxNumber", 0));//校验开票内容是否需要填写税号
            } else {
                // For subType 18 the reason key and the reason string are the same extra. The list
                // form is derived from it for later multi-choice use.
                applyReasonKey = applyReasonStr = getIntent().getStringExtra("subTypeStr");
                tvExpenseReasonvalue.setText(getIntent().getStringExtra("subTypeStrName"));
                applyReasonList = StringUtil.strToList(applyReasonStr);
                // The flag is stored in the field before the call, and the same value is passed
                // both as the flag and to setAdminData. An edit loads its own (the saved 审批类型 and
                // 印章类型, below), which this load without them would clear when answered later.
                sysAdmineFlag = 2;
                if (!"compileDes".equals(pageFrom)) {
                    getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(sysAdmineFlag));
                }
            }
        } else if ("13".equals(subType)) {
            //有该权限时银行信息必填
            if (WorkPromissionUtil.isWorkPromis(AddAdministrativeActivity.this, "42bc420f-1392-11f0-a6a0-0242ac110002")) {
                bankInfoMustFlag = true;
                tvBankaccounts.setVisibility(View.VISIBLE);
                tvBanks.setVisibility(View.VISIBLE);
            }
        }

        // When editing a saved request, the intent must carry desInfo. Its fields are read without
        // a null check and replace the values a new request would take from plain extras.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
            desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
            caseId = desInfo.getCaseId();
            applyId = desInfo.getBusinessId();
            relatedCaseBizType = StringUtil.isEmpty(desInfo.getRelatedCaseBizType()) ? "1" : desInfo.getRelatedCaseBizType();//关联业务类型：1关联案件，2关联投标
            caseName = desInfo.getRelatedCaseName();
            isCompany = !StringUtil.isEmpty(desInfo.getIdentity()) && desInfo.getIdentity().equals("2");
            // The invoice title type is resolved in order. An explicit invoiceTitleType from the
            // saved request wins. Without one, identity "2" gives "2", and anything else falls
            // back to "1". For example, an empty title type with identity "2" yields "2".
            String titleType = "1";
            if (!StringUtil.isEmpty(desInfo.getInvoiceTitleType())) {
                titleType = desInfo.getInvoiceTitleType();
            } else {
                if (isCompany) {
                    titleType = "2";
                }
            }

            isCompany = titleType.equals("2");
            if (subType.equals("21")) {
                invoiceTitleTypeUI();
            }
            // Relation type "2" means the saved caseId is a tender id. In that case the tender row
            // replaces the case row.
            if (relatedCaseBizType.equals("2")) {//投标申请
                tenderId = desInfo.getCaseId();
                layoutChooseTender.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.GONE);
                tvChooseTender.setText(desInfo.getCaseReason());
            } else {
                layoutChooseTender.setVisibility(View.GONE);
                layoutChooseCase.setVisibility(View.VISIBLE);

                //处理案件相关信息
                if (!StringUtil.isEmpty(desInfo.getCaseFinancialList()) && desInfo.getCaseFinancialList().size() > 1) {
                    caseFinancialList.addAll(desInfo.getCaseFinancialList());//添加到案件财务号集合

                    for (int i = 0; i < desInfo.getCaseFinancialList().size(); i++) {
                        // Entries without a case id are skipped. Because both lists are added to
                        // together, caseIdList and caseNameList stay index-aligned, which
                        // deleteOnClick relies on when it removes by position.
                        if (!StringUtil.isEmpty(desInfo.getCaseFinancialList().get(i).getCaseId())) {
                            caseIdList.add(desInfo.getCaseFinancialList().get(i).getCaseId());
                            // Each display name is the case number, followed by " -- " and the
                            // principal when one is present. For example, "caseNo -- principal",
                            // or just "caseNo".
                            caseNameList.add(desInfo.getCaseFinancialList().get(i).getCaseNo() + (StringUtil.isEmpty(desInfo.getCaseFinancialList().get(i).getPrincipal()) ? "" : (" -- " + desInfo.getCaseFinancialList().get(i).getPrincipal())));
                        }
                    }
                    // An edited request of subType 13 puts the adapter in mode 1. itemOnClick
                    // below also ignores clicks in that same situation, so its linked cases cannot
                    // be reselected.
                    if (subType.equals("13") && !StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes") && (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(caseIdList))) {
                        bindCaseAdapter.setList(caseNameList, caseIdList, 1);
                    } else {
                        bindCaseAdapter.setList(caseNameList, caseIdList, 0);
                    }
                    tvChooseCase.setText(null);
                    layoutChooseCase.setVisibility(View.VISIBLE);
                    tvChooseCase.setHint("");
                    getCustomerList(StringUtil.toString(caseIdList));

                }
            }
        } else {
            // In this branch subType is compared with equals directly, so a new request must pass
            // a subType extra.
            if (subType.equals("30")) {
                caseId = getIntent().getStringExtra("caseId");
            } else if (subType.equals("18")) {//文件用章
                caseId = getIntent().getStringExtra("caseId");
                if (!StringUtil.isEmpty(getIntent().getStringExtra("assignTeam"))) {
                    // chooseTeamId mirrors assignTeam. assignTeamList and assignTeamNameList are
                    // filled in pairs, so they stay index-aligned.
                    assignTeam = getIntent().getStringExtra("assignTeam");
                    chooseTeamId = assignTeam;
                    tvUsesealCompany.setText(getIntent().getStringExtra("assignTeamName"));
                    assignTeamList.add(chooseTeamId);
                    assignTeamNameList.add(getIntent().getStringExtra("assignTeamName"));
                }
                relatedCaseBizType = !StringUtil.isEmpty(getIntent().getStringExtra("relatedCaseBizType")) ? getIntent().getStringExtra("relatedCaseBizType") : "1";//关联业务类型：1关联案件，2关联投标
            } else if (subType.equals("12")) {
                caseId = getIntent().getStringExtra("caseId");
            } else if (subType.equals("13")) {
                caseId = getIntent().getStringExtra("caseId");
                if (!StringUtil.isEmpty(caseId)) {
                    caseIdList.add(caseId);
                }
                if (!StringUtil.isEmpty(getIntent().getStringExtra("assignTeam"))) {
                    assignTeam = getIntent().getStringExtra("assignTeam");
                    chooseTeamId = assignTeam;
                    tvUsesealCompany.setText(getIntent().getStringExtra("assignTeamName"));
                    assignTeamList.add(chooseTeamId);
                    assignTeamNameList.add(getIntent().getStringExtra("assignTeamName"));
                }
            } else if (subType.equals("21")) {//发票
                caseId = getIntent().getStringExtra("caseId");
                // When opened from lawInfo, the team and lawyer are preset. Setting userIdStr here
                // is what skips the contacts lookup below.
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("lawInfo")) {
                    assignTeam = getIntent().getStringExtra("assignTeam");
                    chooseTeamId = assignTeam;
                    tvUsesealCompany.setText(getIntent().getStringExtra("assignTeamName"));
                    assignTeamList.add(chooseTeamId);
                    assignTeamNameList.add(getIntent().getStringExtra("assignTeamName"));

                    userIdStr = getIntent().getStringExtra("lawyerId");
                    tvSealApplyuser.setText(getIntent().getStringExtra("lawyerName"));
                }
                if (!StringUtil.isEmpty(caseId)) {
                    relatedCaseBizType = "1";
                    caseIdList.add(caseId);
                    if (StringUtil.isEmpty(userIdStr)) {
                        // The first argument is 1 when a team is already chosen and 0 otherwise.
                        getContactsList(!StringUtil.isEmpty(chooseTeamId) ? 1 : 0, caseId);
                    }
                }
                // Only the first customer in the list becomes the invoice customer. A null list is
                // replaced by an empty one, so later code can add to it without a null check.
                listCustomerAttorney = (List<CustomerObj>) getIntent().getSerializableExtra("customerList");//委托人信息
                getCaseFinancial(caseId);
                if (!StringUtil.isEmpty(listCustomerAttorney)) {
                    customerId = listCustomerAttorney.get(0).getCustomerId();
                    customerName = listCustomerAttorney.get(0).getCustomerName();
                    tvCustomername.setText(customerName);
                } else {
                    if (listCustomerAttorney == null) {
                        listCustomerAttorney = new ArrayList<>();
                    }
                }
                license = getIntent().getStringExtra("license");
                customerAddress = getIntent().getStringExtra("customerAddress");
                bank = getIntent().getStringExtra("bank");
                accountNo = getIntent().getStringExtra("accountNo");

                // The invoice fields are prefilled from the intent extras. The company name field
                // takes the customer name.
                tvCustomername.setText(customerName);
                etInvoiceCompany.setText(customerName);
                etDutynum.setText(license);
                etAddress.setText(customerAddress);
                etBankaccount.setText(accountNo);
                etBank.setText(bank);
                getCustomerInfo(0);
            }
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    setDataForUI(0, null, null, null);
                }
            }
        });
        titleBar.setRightIcon(R.drawable.chat_add);
        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        //平台设置开关用户可能已开启，判断用户权限，无该权限则不展示印章类型
        if (!fileChapterOpen && ("11".equals(subType) || "15".equals(subType) || "17".equals(subType) || "20".equals(subType))) {
            checkFileChapterOpen(subType);
        }

        // Only one file adapter is ever created. Seal requests (18) use rySealFile in "admin_seal"
        // mode, and all others use ryFile in "admin" mode. Either way adminImgFileAdapter is
        // non-null by the time listeners are attached below.
        if ("18".equals(subType)) {
            //用章类型  获取字典数据
            chapterFileType();
            rySealFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adminImgFileAdapter = new CompanyFileListAdapter(fileList, this, "admin_seal");
            rySealFile.setAdapter(adminImgFileAdapter);

            casePersonAdapter = new CasePersonAdapter(this, 0, partyList);
            lvIsconflict.setAdapter(casePersonAdapter);
            casePersonAdapter.setOnClickItemDoListener(new CasePersonAdapter.OnClickItemDoListener() {
                @Override
                public void onItemClickDo(final int position, final int pos, int clickId, AddCasePartyBean listBean,
                                          final boolean companyFlag) {
                    // The row index is saved before any picker opens, so a returned value can be
                    // written to the right party.
                    personPos = pos;
                    if (clickId == 1) {
                        partyList.get(pos).setCompany(false);
                        casePersonAdapter.setDataList(partyList);
                    } else if (clickId == 2) {
                        partyList.get(pos).setCompany(true);
                        casePersonAdapter.setDataList(partyList);
                    } else if (clickId == 3) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, NewChooseCasePersonActivity.class)
                                .putExtra("dicKey", new ArrayList<String>())
                                .putExtra("dicValue", new ArrayList<String>())
                                .putExtra("listCustomerList", new ArrayList<CustomerObj>())
                                .putExtra("onlyOnePerson", true)
                                .putExtra("pageFrom", "fileSeal_choose_person")
                                .putExtra("identity", (companyFlag ? "2" : "1")), 2001);
                    } else if (clickId == 4) {
                        String key = listBean.getCaseType();
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseWorkTypeActivity.class)
                                .putExtra("dicKey", key)
                                .putExtra("type", "cardType"), 2002);
                    } else if (clickId == 5) {
                        setInput(2003, partyList.get(pos).getIdNo(), "证件号码", 30, false);
                    } else if (clickId == 6) {
                        setInput(2004, partyList.get(pos).getLicense(), "信用代码", 30, false);
                    } else if (clickId == 7) {
                        // Removing a party rechecks conflicts. When partyChangeResearch is set,
                        // the approval flow is reloaded with flag 2, keyed by subType.
                        partyList.remove(pos);
                        casePersonAdapter.setDataList(partyList);
                        checkconflict();
                        if (partyChangeResearch) {
                            sysAdmineFlag = 2;
                            getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(sysAdmineFlag));
                        }
                    }
                }
            });
        } else {
            ryFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adminImgFileAdapter = new CompanyFileListAdapter(fileList, this, "admin");
            ryFile.setAdapter(adminImgFileAdapter);
        }

        //费用报销数据及配置
        Gson gson = new Gson();
        expensesList = gson.fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {
        }.getType());
        expensesSet();

        adminImgFileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int flag, int position, FileListBean pojoBean) {
                if (flag == 1) {
                    LBFileUtil.openFile(context, "fileListAdapter",
                            pojoBean.getFileId(), pojoBean.getFileUrl(),
                            pojoBean.getPdfUrl(),
                            pojoBean.getFileName(), pojoBean.getSuffix(), pojoBean.getFileSize(), pojoBean.getBusinessFileId(), 0, false);
                } else if (flag == 2) {
                    filePos = position;
                    deleteOrRename(pojoBean.getFileUrl(), pojoBean.getFileName(), pojoBean.getFileId(), pojoBean.getSuffix());
                } else if (flag == 0) {
                    filePos = position;
                    jumpSealPage(pojoBean);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean pojoBean) {
                filePos = position;
                deleteOrRename(pojoBean.getFileUrl(), pojoBean.getFileName(), pojoBean.getFileId(), pojoBean.getSuffix());
            }
        });
        adminImgFileAdapter.setSelectOnClickListener(new CompanyFileListAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, int position, int flag, AdminDataReq pojoBean) {
                doPos = position;
                if (flag == 1) {//是否盖章
                    if (pojoBean != null) {
                        pojoBean.setChapter(!pojoBean.isChapter());
                        fileList.get(position).setChapter(!pojoBean.isChapter());
                        fileList.get(position).setChapterApplyDTO(pojoBean);
                        adminImgFileAdapter.notifyItemChanged(position);
                    }
                } else if (flag == 3) {//用章类型
                    // The list is rebuilt from the row's current seal types, so the multi-choice
                    // picker opens with them preselected.
                    sealTypeList.clear();
                    if (!StringUtil.isEmpty(fileList.get(position).getChapterApplyDTO().getType())) {
                        sealTypeList.addAll(StringUtil.strToList(fileList.get(position).getChapterApplyDTO().getType()));
                    }
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName", "用章类型")
                            .putExtra("type", "0098")
                            .putExtra("isOnlyOne", false), 102);
                } else if (flag == 4) {
                    // Chapter type "1" or "2" is written to the row before setSealInfo reads it
                    // back through doPos, which equals position here.
                    fileList.get(position).getChapterApplyDTO().setChapterType("1");
                    adminImgFileAdapter.notifyItemChanged(position);
                    setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
                } else if (flag == 5) {
                    fileList.get(position).getChapterApplyDTO().setChapterType("2");
                    adminImgFileAdapter.notifyItemChanged(position);
                    setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
                } else if (flag == 7) {//选择日期
                    if (pojoBean != null) {
                        initTimerPicker(4);
                        // With no stored date, the picker opens on the current date.
                        mTimerPicker.show(TextUtils.isEmpty(pojoBean.getCommonDate()) ? DateUtil.getData() : pojoBean.getCommonDate());
                    }
                } else if (flag == 8) {//用章数量
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true).putExtra("title", "用章份数")
                            .putExtra("textValue", fileList.get(doPos).getChapterApplyDTO().getQuantity())
                            .putExtra("showNum", false).putExtra("maxNum", 10).putExtra("pageFlag", "sealCount").putExtra("inputType", 1), 103);
                } else if (flag == 9) {//用章说明
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true).putExtra("title", "用章说明")
                            .putExtra("textValue", fileList.get(doPos).getChapterApplyDTO().getRemark())
                            .putExtra("showNum", true).putExtra("maxNum", 100).putExtra("pageFlag", "sealRemark").putExtra("inputType", 0), 104);
                }
            }
        });

        if (!StringUtil.isEmpty(subType) && (subType.equals("12") || subType.equals("13"))) {
            if (subType.equals("13")) {
                // The last argument tags which field the watcher serves. Here 11 is the account
                // name, and 12, 13 and 14 below are the total amount, payment amount and seal
                // count.
                etAccountname.addTextChangedListener(new CustomTextWatcher(etAccountname, null, 0, 11));
                // For these two company ids only, the remark is limited to 10 characters.
                if (H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
                    etRemarks.setHint("备注(10字以内)");
                    setMaxLength(etRemarks, 10);
                }
            }
            //类型
            getSystemType(1, "0163", false);
        } else if (!StringUtil.isEmpty(subType) && subType.equals("21")) {//开票
            //开票内容
            getSystemType(2, "0182", false);
            // Mail settings "14" are loaded only when a case link is required. Settings "22" are
            // always loaded for invoices.
            if (haveCaseFlag) {
                getSystemMailSet("14");
            }
            getSystemMailSet("22");
            //开票金额
            if (ConstantUtils.ticketAmountFlag) {
                amountFlag = true;//开票金额是单次开票
                if (isOneTimeFee) {
                    etPaymoney.setHint("付款金额(最多￥" + StringUtil.removeLastZero(caseAmountTotal) + ")");
                    etPaymoney.setText(StringUtil.removeLastZero(caseAmountTotal));
                }
            }

        } else if (!StringUtil.isEmpty(subType) && subType.equals("51")) {
            getSystemType(3, "0310", false);
        }

        etAllmoney.addTextChangedListener(new CustomTextWatcher(etAllmoney, null, 0, 12));
        etPaymoney.addTextChangedListener(new CustomTextWatcher(etPaymoney, null, 0, 13));

        etSealCount.addTextChangedListener(new CustomTextWatcher(etSealCount, null, 0, 14));

        // This runs after the defaults above are set, so configuration-based hiding applies to the
        // final layout.
        setUIHide();//根据配置字段判断是否隐藏界面
        //关联案件的点击与删除
        bindCaseAdapter.setOnDeleteBindCaseOnClick(new BindCaseAdapter.OnDeleteBindCaseOnClick() {
            @Override
            public void itemOnClick(int position, List<String> listId, List<String> listName) {
                // An edited request of subType 13 keeps its linked cases fixed. This matches the
                // mode 1 list set up when the saved data was loaded.
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes") && !StringUtil.isEmpty(subType) && subType.equals("13")) {
                    return;
                }
                //选择关联案件
                startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseTypeActivity.class)
                        .putExtra("flag", "ticketCase")
                        .putExtra("customerId", customerId)
                        .putStringArrayListExtra("caseIdList", caseIdList)
                        .putStringArrayListExtra("caseNameList", caseNameList)
                        .putExtra("subType", subType)
                        .putExtra("bindOneCase", ConstantUtils.ticketBindOnlyCaseFlag), 111);
            }

            @Override
            public void deleteOnClick(int position, String id, String name) {
                // Both lists are removed at the same position so they stay aligned.
                caseIdList.remove(position);
                caseNameList.remove(position);
                // Removing the last linked case clears everything derived from it: team, customer,
                // invoice title choice and payment type. The approval flow is then reloaded with
                // flag 1.
                if (StringUtil.isEmpty(caseIdList)) {//清空了案件
                    assignTeam = null;
                    chooseTeamId = null;
                    tvUsesealCompany.setText(null);
                    tvChooseCase.setHint("请选择关联案件");
                    customerId = "";
                    customerName = "";
                    identity = "";
                    tvCustomername.setText("");
                    etInvoiceCompany.setText("");

                    isCompany = false;
                    invoiceTitleType = null;
                    imgChoosePerson.setImageResource(R.drawable.img_choose_false);
                    imgChooseCompany.setImageResource(R.drawable.img_choose_false);
                    layoutChoosePerson.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
                    layoutChooseCompany.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
                    typeId = "";
                    typeName = "";
                    tvMustinputEmail.setVisibility(View.GONE);
                    tvPaymode.setText(typeName);
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                } else {
                    getCustomerList(StringUtil.toString(caseIdList));
                }
                // For subType 13, entries tied to the removed case id are cleared as well.
                if (subType.equals("13")) {
                    removeCaseIdAndClearContract(id);
                }
            }
        });

        LogUtil.longLog("tljaddCompile", "subType:" + subType);

        // Any page with a subType ends with a flag 1 load of the approval flow. For subType 18
        // this runs after the flag 2 load started earlier in this method.
        if (!StringUtil.isEmpty(subType)) {
            sysAdmineFlag = 1;
        }
        getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));

        // The adapter is built last, so it receives whatever contractList and the config fields
        // hold at this point.
        compileTickListAdapter = new CompileTickListAdapter(this, subType, expenseCategory, contractList, categoryMustFile, fileTypeStr, paperFileTypeStr, incomeAmountFlag, isShowThingCount, costInvoiceFileRemark);
        ryEapply.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ryEapply.setAdapter(compileTickListAdapter);
        compileTickListAdapter.setOnItemClickListener(new CompileTickListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int postion, int flag, CommonApplyBean pojoBean) {
                // fileItemTag records the row being edited, so later file, input, OCR and picker
                // results apply to it.
                fileItemTag = postion;
                //1上传附件  2设置申请事由  3是否已发票
                if (flag == 1) {//附件
                    addDialogFile(2, false);
                } else if (flag == 2) {//描述事由
                    final AutoAlertDialog applyReasonDialog = new AutoAlertDialog(AddAdministrativeActivity.this).builder();
                    applyReasonDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView editText, String msgValue) {
                            contractList.get(postion).setApplyReason(msgValue);
                            updateTickData(false);
                        }
                    });
                    applyReasonDialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(AddAdministrativeActivity.this, null);

                } else if (flag == 3) {//是否已开发票
                    contractList.get(postion).setHasInvoice(!pojoBean.isHasInvoice());
                    updateTickData(false);
                } else if (flag == 4) {//发票类型
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_paymode")
                            .putExtra("dicKey", chooseCaseId)
                            .putExtra("pageFromName", "发票类型")
                            .putExtra("type", "0047")
                            .putExtra("isCompany", true)
                            .putExtra("isOnlyOne", true), 371);
                } else if (flag == 5) {//OCR识别
                    setOcrText(postion, 4, null, null, null, null);
                } else if (flag == 6) {//OCR识别
                    setOcrText(postion, 3, null, null, null, null);
                } else if (flag == 7) {//上传附件
                    addDialogFile(2, true);
                } else if (flag == 8) {//删除数据
                    removeItemData(postion);
                } else if (flag == 9) {//支出日期
                    initTimerPicker(2);
                    String content = "";
                    if (!TextUtils.isEmpty(pojoBean.getCommonDate())) {
                        // A stored date is cut to its first 10 characters and its Chinese year,
                        // month and day markers are turned into dashes before being shown in the
                        // picker. For example, "yyyy年MM月dd日" (11 characters) becomes "yyyy年MM月dd"
                        // and then "yyyy-MM-dd". A "yyyy-MM-dd HH:mm" value keeps only its date
                        // part.
                        content = pojoBean.getCommonDate().length() > 10 ? pojoBean.getCommonDate().substring(0, 10) : pojoBean.getCommonDate();
                        content = content.replace("年", "-").replace("月", "-").replace("日", "");
                    }
                    mTimerPicker.show(TextUtils.isEmpty(pojoBean.getCommonDate()) ? DateUtil.getData() : content);
                } else if (flag == 10) {//支出类型
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putExtra("dicKey", chooseCaseId)
                            .putExtra("pageFromName", "支出类型")
                            .putExtra("type", "0134")
                            .putExtra("isOnlyOne", true), 39);
                } else if (flag == 11) {//关联案件
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseTypeActivity.class)
                            .putExtra("flag", "ticketCase")
                            .putExtra("customerId", "")
                            .putExtra("subType", subType)
                            .putExtra("bindOneCase", true).putExtra("isPreCase", true), 211);
                }
            }

            @Override
            public void onItemChildClick(int childPos, int child, int flag, CommonApplyBean pojoBean) {
                Log.i("tljchildPos", childPos + "===" + child);
                // childPos is the row and child is the attachment index inside that row's file
                // list.
                fileItemTag = childPos;
                if (flag == 1) {//删除附件
                    contractList.get(fileItemTag).getFileInfoList().remove(child);
                    updateTickData(false);
                }
            }

            @Override
            public void onItemInputClick(int postion, int flag, CommonApplyBean pojoBean, String content) {
                fileItemTag = postion;
                //金额、说明、物品名称、型号规格、物品数量、进项金额
                if (flag == 1) {//金额
                    // The last argument is the maximum input length for each field: 10 for
                    // amounts, 100 for notes, 50 for names and models, and 5 for quantity.
                    setInput(3001, content, "金额", 10);
                } else if (flag == 2) {//说明
                    setInput(3002, content, "说明", 100);
                } else if (flag == 3) {//物品名称
                    setInput(3003, content, "物品名称", 50);
                } else if (flag == 4) {//型号规格
                    setInput(3004, content, "型号规格", 50);
                } else if (flag == 5) {//物品数量
                    setInput(3005, content, "物品数量", 5);
                } else if (flag == 7) {//进项金额
                    setInput(3006, content, "进项金额", 10);
                }
            }
        });
        // Opening the page is recorded in the usage log with the resolved title.
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 修改|编辑 自定义申请" + title + "申请页面", "打开 修改|编辑 自定义申请" + title + "申请页面");

    }

    /**
     * 打开输入页面
     *
     * @param pageFlag  输入内容标识，同时作为请求码
     * @param textValue 输入框初始值
     * @param title     标题
     * @param maxNum    输入框最大输入数
     */
    public void setInput(int pageFlag, String textValue, String title, int maxNum) {
        // The request code is the same as pageFlag, so the result can be matched to the field that
        // opened the input page. inputType is 1 for 3005, 3 for 3001 and 3006, and 0 for every
        // other flag.
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)//输入框初始值
                .putExtra("showNum", true)//是否限制输入字符数
                .putExtra("maxNum", maxNum)//输入框最大输入数
                .putExtra("pageFlag", pageFlag)//输入内容标识
                .putExtra("inputType", (pageFlag == 3005) ? 1 : (pageFlag == 3001 || pageFlag == 3006) ?
                        3 : 0), pageFlag);

    }

    /**
     * 显示印章地址
     */
    public void showSealAddress() {
        // An empty list is still passed to the adapter, so any rows it showed before are cleared.
        if (StringUtil.isEmpty(fileList)) {
            adminImgFileAdapter.setData(fileList, fileChapterOpen, 1);
            return;
        }
        // The automatic seal layout is used only when all of these hold: subType is "18", company
        // seal use is on, auto-sign is on, chapterType is "1", and at least one flow id exists.
        if ("18".equals(subType) && isChapter && isAutoSign && !StringUtil.isEmpty(chapterType)
                && chapterType.equals("1") && !StringUtil.isEmpty(flowIdList)) {
            adminImgFileAdapter.setData(fileList, true);
        } else {
            adminImgFileAdapter.setData(fileList, fileChapterOpen, false);
        }
    }

    /**
     * 展开律师分配
     */
    public void setLawyerUI() {
        Log.i("tljCanModifyInvoice", ConstantUtils.billBusinessIncomeSetFlag + "《===》" + WorkPromissionUtil.isWorkPromis(this, "619fffef-bd94-11ed-98d5-0242ac110002"));
        // The lawyer panel is shown only when the user has this work permission and either the
        // bill income flag is set or a payment amount has been entered.
        if (WorkPromissionUtil.isWorkPromis(this, "619fffef-bd94-11ed-98d5-0242ac110002") && (ConstantUtils.billBusinessIncomeSetFlag
                || !TextUtils.isEmpty(etPaymoney.getText()))) {
            layoutCaseLawyer.setVisibility(View.VISIBLE);

            // A new adapter and listener are created on every call, so calling this again rebinds
            // the list to the current lawyerList.
            caseLawyerAdapter = new LawyerAllocationAdapter(this, 2, lawyerList);
            lvCaseLawyer.setAdapter(caseLawyerAdapter);

            caseLawyerAdapter.setOnSelectChangeListener(new LawyerAllocationAdapter.OnSelectChangeListener() {
                @Override
                public void OnSelectItem(View view, int position, LawyerListBean bean) {
                    // 已保存账单收入的结算方案不可修改
                    if (!ConstantUtils.billBusinessIncomeSetFlag || isResetPlan) {
                        // The tapped row is remembered so that the result for request 137 can be
                        // applied to that position.
                        doLawyerPos = position;
                        // 选择律师
                        startActivityForResult(new Intent(AddAdministrativeActivity.this,
                                AddLawyerAllocationActivity.class)
                                .putExtra("pageFrom", "lawyerUpdate_hide")
                                .putExtra("caseIdList", caseIdList)
                                .putExtra("choosePos", position)
                                .putExtra("lawyerBean", bean)
                                .putExtra("lawyerList", (Serializable) lawyerList), 137);
                    }
                }

                @Override
                public void onDelectListener(View view, int position, LawyerListBean bean) {
                    lawyerList.remove(position);
                    caseLawyerAdapter.setData(lawyerList);
                }
            });
            getCaseLawyerList();
        } else
            layoutCaseLawyer.setVisibility(View.GONE);
    }

    public void getQueryCustomerInfo(String customer, String customerType) {
        // 已有对应类型的业务信息时不再查询
        if ((subType.equals("13") && !StringUtil.isEmpty(ConstantUtils.businessInformationStr) && ConstantUtils.businessInformationStr.contains("13")) ||
                (subType.equals("21") && !StringUtil.isEmpty(ConstantUtils.businessInformationStr) && ConstantUtils.businessInformationStr.contains("21")))
            return;

        // Only the fields for the current subtype are cleared before the query. If the query fails
        // or returns a non-zero code, they stay empty.
        if (subType.equals("13")) {
            etBankaccounts.setText(null);
            etBanks.setText(null);
        } else {
            etDutynum.setText(null);
            etBankaccount.setText(null);
            etBank.setText(null);
            etAddress.setText(null);
            etPhone.setText(null);
        }
        // The last argument is "2" for subtype "13" and "1" for all others.
        OkHttpUtils.post("user/customerInfo/queryCreditCode", new CompanyInfoReq(customer, customerType, subType.equals("13") ? "2" : "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljInformation", json + "");
                customerInfoBeanRes = new Gson().fromJson(json, CustomerInfoBeanRes.class);
            }

            @Override
            public void httpError(String fail) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // The response is null when nothing could be parsed from it. In that case the
                // fields stay cleared.
                if (customerInfoBeanRes == null) return;
                if (customerInfoBeanRes.getCode() == 0) {
                    if (subType.equals("13")) {
                        etBankaccounts.setText(customerInfoBeanRes.getBankAccount());
                        etBanks.setText(customerInfoBeanRes.getBankName());
                    } else {
                        etDutynum.setText(customerInfoBeanRes.getCreditCode());
                        etBankaccount.setText(customerInfoBeanRes.getBankAccount());
                        etBank.setText(customerInfoBeanRes.getBankName());
                        etAddress.setText(customerInfoBeanRes.getAddress());
                        etPhone.setText(customerInfoBeanRes.getTel());
                    }
                } else
                    ToastUtil.toastLongMessage(customerInfoBeanRes.getMsg());
            }
        });
    }

    // 获取历史文件
    public void getFileHistory(String requestType) {
        // The loading view is hidden again in both httpError and callBack.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/commonApply/invoiceFileList", new AdminDataReq("21", userIdStr, requestType), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljinvoiceFileList", json + "");
                fileListRes = new Gson().fromJson(json, SpprovalFlowRes.class);
            }

            @Override
            public void httpError(String fail) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (fileListRes == null) {
                    return;
                }
                // The list is cleared before it is refilled, so repeated calls don't duplicate
                // entries. It is cleared even when the server returns an error code.
                fileList.clear();
                if (0 == fileListRes.getCode()) {
                    if (!StringUtil.isEmpty(fileListRes.getFileList())) {
                        for (int i = 0; i < fileListRes.getFileList().size(); i++) {
                            // Every file from this request is marked as a history file before it
                            // is shown.
                            fileListRes.getFileList().get(i).setHistoryFileFlag(true);
                        }
                        fileList.addAll(fileListRes.getFileList());
                    }
                    showSealAddress();
                } else
                    ToastUtil.toastLongMessage(fileListRes.getMsg());
            }
        });
    }

    /**
     * 用印历史文件选择
     *
     * @param files       选择的历史文件
     * @param requestCode 请求码
     */
    public void addOrRemoveHistoryFile(List<FileListBean> files, int requestCode) {
        if (fileList == null)
            fileList = new ArrayList<>();

        // 没有文件时添加
        if (StringUtil.isEmpty(fileList)) {
            fileList.addAll(files);
        }

    }


    /**
     * 设置最大输入长度
     *
     * @param editText
     * @param maxLength
     */
    private void setMaxLength(EditText editText, int maxLength) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sText = s.toString();
                int len = sText.length();
                // Text past maxLength is cut off. For example, with maxLength 5, pasting "abcdefg"
                // leaves "abcde". The setText call fires this callback again, but the length then
                // equals maxLength, so the truncation does not repeat. The cursor is moved to the
                // end.
                if (len > maxLength) {
                    editText.setText(sText.substring(0, maxLength));
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Butter Knife binds this one handler to every view whose id appears in this list. A case
     * below can only fire if its view id is listed here, so a new clickable row needs both a case
     * and an entry in this list.
     */
    @OnClick({2131298286, 2131298264, 2131298504, 2131299154, 2131298503, 2131298692, 2131298607, 2131298955,
            2131298278, 2131298266, 2131298877, 2131299240, 2131298498, 2131298849, 2131298045, 2131300665, 2131300627,
            2131298697, 2131298448, 2131298502, 2131297645, 2131298914, 2131297469, 2131300435, 2131297368, 2131297586,
            2131297955, 2131297954, 2131297186, 2131298905, 2131298898, 2131299143, 2131298580, 2131299322, 2131297258,
            2131297624, 2131299405, 2131298757, 2131299127, 2131299427, 2131297827, 2131297221, 2131297826, 2131298330,
            2131300659, 2131302220, 2131299263})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true. Every
        // other click is dropped before any id is looked at.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_sealtype://用章类型
                    // An approval (18) linked to a case needs the case and an approval type before
                    // seal types can be chosen.
                    if (subType.equals("18") && relatedCaseBizType.equals("1") && haveCaseFlag && StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    if (subType.equals("18") && (StringUtil.isEmpty(applyReasonKey) || TextUtils.isEmpty(tvExpenseReasonvalue.getText()))) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    // With the seal type locked and the flow not editable, the chooser offers only
                    // the flows saved earlier. flowList is rebuilt from oldFlowIdList and
                    // oldFlowNameList by index, so the two lists must stay the same length and in
                    // the same order. Both this branch and the one below use request code 33, so
                    // one result handler serves either chooser.
                    if (ConstantUtils.lockSealType && !canUpdateSealType && !StringUtil.isEmpty(oldFlowIdList)) {
                        flowList.clear();
                        for (int i = 0; i < oldFlowIdList.size(); i++) {
                            flowList.add(new SysDictionaryBean(oldFlowIdList.get(i), oldFlowNameList.get(i)));
                        }
                        // The cast to ArrayList works only because flowIdList is created as an
                        // ArrayList. Assigning it any other List type would throw
                        // ClassCastException here and in the other pickers that pass it.
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                        .putExtra("pageFrom", "moreSealType")
                                        .putExtra("flowList", (Serializable) flowList)
                                        .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                        .putExtra("pageFromName", "用章类型")
                                        .putExtra("isOnlyOne", false),
                                33);
                        break;
                    }
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                    .putExtra("pageFrom", "admin_case")
                                    .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                    .putExtra("pageFromName", "用章类型")
                                    .putExtra("type", "0098")
                                    .putExtra("isOnlyOne", false),
                            33);
                    break;
                case R.id.layout_expense_reason:

                    // Approval (18) loads approval types from the server. Every other subType
                    // opens free text input instead: reimbursement reason (2005, up to 300 chars),
                    // resignation reason for 54 (2007, up to 100), or another reason (2006, up to
                    // 100).
                    if (subType.equals("18")) {
                        if (relatedCaseBizType.equals("1") && haveCaseFlag && StringUtil.isEmpty(caseId)) {
                            ToastUtil.toastLongMessage("请先选择关联案件！");
                            return;
                        }
                        if (relatedCaseBizType.equals("2") && StringUtil.isEmpty(tenderId)) {
                            ToastUtil.toastLongMessage("请先选择关联投标！");
                            return;
                        }
                        // Once both the reason list and a chosen key exist, no new request is made
                        // and the tap does nothing further.
                        if (!StringUtil.isEmpty(applyReasonList) && !StringUtil.isEmpty(applyReasonKey))
                            break;
                        //请求审批类型
                        if (relatedCaseBizType.equals("2")) {
                            // Tender-linked approvals use their own dictionary, and the response
                            // is tagged 138 instead of 35.
                            getSysType(138, "0295");
                            break;
                        }
                        // The dictionary code depends on the case class. With a linked case,
                        // caseClass "1" gives "0049", "2" gives "0048", and any other non-empty
                        // value gives "0156". Without a case flag, or with an empty caseClass,
                        // "0161" is used.
                        getSysType(35, (haveCaseFlag && !StringUtil.isEmpty(caseClass)) ?
                                ((caseClass.equals("1") ? "0049" : (caseClass.equals("2") ? "0048" : "0156")))
                                : "0161");
                    } else if (subType.equals("13"))
                        setInput(2005, TextUtils.isEmpty(etExpenseReason.getText()) ? "" : etExpenseReason.getText().toString(),
                                "申请事由", 300, true);
                    else if (subType.equals("54"))
                        setInput(2007, TextUtils.isEmpty(etExpenseReason.getText()) ? "" : etExpenseReason.getText().toString(),
                                "离职原因", 100, true);
                    else
                        setInput(2006, TextUtils.isEmpty(etExpenseReason.getText()) ? "" : etExpenseReason.getText().toString(),
                                "申请事由", 100, true);
                    break;
                case R.id.layout_add_person://新增对象
                    // With no adapter, the party section is not in use and nothing is added.
                    if (casePersonAdapter == null)
                        break;
                    // Conflict parties are capped at 50, and the 51st add is refused.
                    if (!StringUtil.isEmpty(partyList) && partyList.size() == 50) {
                        ToastUtil.toastLongMessage("最多只能添加50个利冲对象！");
                        break;
                    }
                    partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                    // The adapter is handed the list again after each add, so the new row shows
                    // up.
                    casePersonAdapter.setDataList(partyList);
                    break;
                case R.id.layout_expense_category:
                    // For subType 41 this row picks a floor (request 115). Otherwise it picks the
                    // expense category (request 113), preselecting the current value.
                    if (subType.equals("41")) {//选择楼层
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                        .putExtra("dicKey", floor)
                                        .putExtra("type", "0284")
                                        .putExtra("pageFrom", "chooseFloor"),
                                115);
                        break;
                    }
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                    .putExtra("dicKey", expenseCategory)
                                    .putExtra("type", "0163")
                                    .putExtra("pageFrom", "adminType"),
                            113);
                    break;
                case R.id.layout_firm_name:
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                    .putExtra("dicKey", firmId)
                                    .putExtra("type", "0182")
                                    .putExtra("pageFrom", "firmName"),
                            114);
                    break;
                case R.id.img_see_floor://查看楼层图
                    // With no floor plan URL, the tap does nothing.
                    if (StringUtil.isEmpty(planUrl))
                        break;
                    startActivity(new Intent(context, FileShowWebActivity.class).putExtra("fileUrl", planUrl).putExtra("pageFrom", "seeFloor")
                            .putExtra("fileName", "楼层"));
                    break;
                case R.id.layout_auto_remark://自动备注
                    // The dialog result replaces the whole text of etRemark, while the second
                    // dialog below writes to etRemarks. It cannot be dismissed by tapping outside.
                    AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
                    dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView textView, String str) {
                            etRemark.setText(str);
                        }
                    });
                    dialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(this, etRemark);
                    break;
                case R.id.layout_auto_view://自动备注
                    AutoAlertDialog dialog2 = new AutoAlertDialog(this).builder();
                    dialog2.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView textView, String str) {
                            etRemarks.setText(str);
                        }
                    });
                    dialog2.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(this, etRemarks);
                    break;
                case R.id.img_bind_other_compile://是否关联其他面签
                    // The add button and the list of bound compile records are shown or hidden
                    // together.
                    if (isBindOhterCompile) {
                        isBindOhterCompile = false;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_false);
                        layoutAddOtherCompile.setVisibility(View.GONE);
                        lvOtherCompile.setVisibility(View.GONE);

                    } else {
                        isBindOhterCompile = true;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                        layoutAddOtherCompile.setVisibility(View.VISIBLE);
                        lvOtherCompile.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.img_case_lawyer:
                    startActivityForResult(new Intent(this, AddLawyerAllocationActivity.class)
                            .putExtra("pageFrom", "lawyerAdd_hide")
                            .putExtra("caseIdList", caseIdList)
                            .putExtra("lawyerList", (Serializable) lawyerList), 135);
                    break;
                case R.id.layout_switch_lawyer:
                    // Turning the reset off discards any edited allocation and reloads the lawyers
                    // from caseLayerListRes. caseLayerListRes and caseLawyerAdapter must both be
                    // set before this switch is tapped, because both are dereferenced without a
                    // null check.
                    if (isResetPlan) {
                        isResetPlan = false;
                        imgSwitchLawyer.setImageResource(R.drawable.check_false);
                        imgCaseLawyer.setVisibility(View.GONE);
                        lawyerList.clear();
                        if (!StringUtil.isEmpty(caseLayerListRes.getPage().getList()))
                            lawyerList.addAll(caseLayerListRes.getPage().getList());
                    } else {
                        isResetPlan = true;
                        imgSwitchLawyer.setImageResource(R.drawable.check_true);
                        imgCaseLawyer.setVisibility(View.VISIBLE);
                    }
                    caseLawyerAdapter.setData(lawyerList, isResetPlan);
                    // sysAdmineFlag is kept equal to the first argument of getSysAdmineCompile, as
                    // at every call in this handler. setAdminData(2) builds the data for this flow
                    // query, while setAdminData(1) is used for saving.
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(1, subType, setAdminData(2));
                    break;
                case R.id.img_invoice_company://发票抬头弹框
                    showInvoiceDialog();
                    break;
                // The ticket content is recorded and the form saved before the title panel is
                // hidden. The save uses setAdminData(1), the save variant, not the flow query
                // variant.
                case R.id.tv_sure_submit://发票抬头弹框  确定按钮
                    userSkinGenerate(new TickContentBean(tvTicketContent.getText().toString(), firmId, tvFirmName.getText().toString()));
                    saveAdmin(setAdminData(1));
                    layoutCompanyInvoice.setVisibility(View.GONE);
                    break;
                case R.id.layout_end_time://结束时间
                    // The end time follows the same subType rules as the start time.
                    if (subType.equals("41")) {
                        initTimerPicker(2, 2);
                        mTimerPicker.show(DateUtil.getData());
                        break;
                    }
                    isStartOrEnd = 1;
                    // The shared picker mode 0 serves both start and end time, so isStartOrEnd
                    // must be set before the picker is built. Otherwise the chosen time lands in
                    // the wrong field.
                    initTimerPicker(0);
                    // The picker opens on the current hour with the minutes fixed at :00.
                    mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                    break;
                case R.id.tv_cancel_submit:
                    layoutCompanyInvoice.setVisibility(View.GONE);
                    break;
                case R.id.layout_openticket_time: //开票时间
                    initTimerPicker(3);
                    mTimerPicker.show(TextUtils.isEmpty(tvOpenticketTime.getText()) ? DateUtil.getData() : tvOpenticketTime.getText().toString());
                    break;
                case R.id.layout_isseal://是否盖章
                    // A linked record must exist before the seal switch can change. A case is
                    // needed when the biz type is "1", and a tender when it is "2".
                    if (haveCaseFlag && !StringUtil.isEmpty(relatedCaseBizType) && relatedCaseBizType.equals("1") && StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    if (haveCaseFlag && !StringUtil.isEmpty(relatedCaseBizType) && relatedCaseBizType.equals("2") && StringUtil.isEmpty(tenderId)) {
                        ToastUtil.toastLongMessage("请先选择关联投标！");
                        return;
                    }
                    if (subType.equals("18") && TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    // When the seal may not be changed, the tap does nothing, with no message
                    // shown.
                    if (!chapterCanModify) return;
                    // Both directions reset the online or offline seal choice through
                    // setOnlineUi(0) and clear chapterType. A seal mode picked earlier never
                    // survives a toggle.
                    if (isChapter) {
                        isChapter = false;
                        imgSeal.setImageResource(R.drawable.img_btnswitch_false);
                        layoutSeal.setVisibility(View.GONE);
                        layoutRemark.setVisibility(View.GONE);
                        setOnlineUi(0);
                        chapterType = "";
                    } else {
                        isChapter = true;
                        imgSeal.setImageResource(R.drawable.img_btnswitch_true);
                        layoutSeal.setVisibility(View.VISIBLE);
                        layoutRemark.setVisibility(View.VISIBLE);
                        setOnlineUi(0);
                        chapterType = "";
                    }
                    break;
                case R.id.img_ready_money://是否现金支出
                    // Cash payment hides both the bank account and bank picker rows. Turning it
                    // off shows them again.
                    if (isHasCash) {
                        isHasCash = false;
                        imgReadyMoney.setImageResource(R.drawable.img_btnswitch_false);
                        layoutBankaccounts.setVisibility(View.VISIBLE);
                        layoutBanks.setVisibility(View.VISIBLE);
                    } else {
                        isHasCash = true;
                        imgReadyMoney.setImageResource(R.drawable.img_btnswitch_true);
                        layoutBankaccounts.setVisibility(View.GONE);
                        layoutBanks.setVisibility(View.GONE);
                    }
                    break;
                case R.id.layout_useseal_company://用章单位
                    // For invoices (subType 21) that can bind only one case, an already assigned
                    // department is locked.
                    if (subType.equals("21") && ConstantUtils.ticketBindOnlyCaseFlag && !StringUtil.isEmpty(assignTeam)) {
                        ToastUtil.toastLongMessage("不支持修改部门");
                        break;
                    }
                    // When cases are linked to an invoice, the department comes from the case side
                    // (request 1304), preselected with assignTeam. Otherwise the applicant must be
                    // chosen first.
                    if (subType.equals("21") && !StringUtil.isEmpty(caseIdList)) {
                        startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                                .putExtra("pageFrom", "choose_team")
                                .putExtra("pageFromName", "选择部门")
                                .putExtra("teamId", assignTeam)
                                .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                .putExtra("type", "0098")
                                .putExtra("isOnlyOne", true), 1304);
                        break;
                    }
                    if (StringUtil.isEmpty(userIdStr)) {
                        ToastUtil.toastLongMessage("请选择" + tvSealApplyuserDes.getText());
                        break;
                    }
                    initTeamPicker();
                    // teamNameList.get(0) is read when no unit is shown yet, so initTeamPicker
                    // must leave at least one team in the list. An empty list would throw
                    // IndexOutOfBoundsException.
                    teamPicker.show(TextUtils.isEmpty(tvUsesealCompany.getText()) ? teamNameList.get(0) : tvUsesealCompany.getText().toString(), null);
                    break;

                case R.id.layout_seal_time: //用章时间
                    initTimerPicker(6);
                    mTimerPicker.show(TextUtils.isEmpty(tvSealTime.getText()) ? DateUtil.getData() : tvSealTime.getText().toString());
                    break;
                case R.id.layout_seal_applyuser: { //用章申请人
                    // A reimbursement (13) whose applicant is fixed ignores the tap.
                    if ("13".equals(subType) && applyUserNotUpdate) break;
                    // For invoices linked to a case, with ticket owner setting on, the applicant
                    // is chosen from the case lawyers. The current case ids and selected users are
                    // passed along (request 1301).
                    if ("21".equals(subType) && ConstantUtils.ticketOwnerSetFlag && relatedCaseBizType.equals("1") && haveCaseFlag) {
                        startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).putExtra("flag", "caseListLawyer").putStringArrayListExtra("caseIdList", caseIdList).putStringArrayListExtra("userIdList", (ArrayList<String>) reminderListId).putExtra("subType", subType).putExtra("bindOneCase", ConstantUtils.ticketBindOnlyCaseFlag), 1301);
                        break;
                    }
                    // Every other case uses the general person picker, which opens with an empty
                    // selection (request 1303).
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag", "returnTicket");
                    startActivityForResult(intent, 1303);
                    break;
                }
                case R.id.layout_expense_type://支出类型
                    // The expense type chooser depends on subType. 12 opens reimbursement types
                    // (31), 13 expense types (32), 11 leave types (303), 15 purchase types (304),
                    // 41 work sets (116) and 51 income withdrawal types. Any other subType does
                    // nothing.
                    if (subType.equals("12")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "报销类型")
                                        .putExtra("type", "0096")
                                        .putExtra("isOnlyOne", true),
                                31);
                    } else if (subType.equals("13")) {

                        // Category "3" with bank info required uses the dedicated expense type
                        // page. Both paths return with request code 32.
                        if (!StringUtil.isEmpty(expenseCategory) && expenseCategory.equals("3") && bankInfoMustFlag)
                            startActivityForResult(new Intent(AddAdministrativeActivity.this, ExpensesTypeActivity.class)
                                            .putExtra("pageFrom", "admin_case")
                                            .putExtra("dicKey", chooseCaseId)
                                            .putExtra("pageFromName", "支出类型")
                                            .putExtra("isOnlyOne", true),
                                    32);
                        else startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "支出类型")
                                        .putExtra("type", "0097")
                                        .putExtra("isOnlyOne", true),
                                32);
                    } else if (subType.equals("11")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "请假类型")
                                        .putExtra("type", "0095")
                                        .putExtra("isOnlyOne", true),
                                303);
                    } else if (subType.equals("15")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "采购类型")
                                        .putExtra("type", "0192")
                                        .putExtra("isOnlyOne", true),
                                304);
                    } else if (subType.equals("41")) {
                        // Work sets are listed per floor, so a floor must be chosen first.
                        if (StringUtil.isEmpty(floor)) {
                            ToastUtil.toastLongMessage("请先选择楼层！");
                            break;
                        }
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                        .putExtra("dicKey", workSetId)
                                        .putExtra("floor", floor)
                                        .putExtra("type", "0")
                                        .putExtra("pageFrom", "workSetId"),
                                116);
                    } else if (subType.equals("51")) {
                        // A cached type list is shown directly. Otherwise it is fetched once with
                        // dictionary code "0310".
                        if (!StringUtil.isEmpty(incomeWithdrawalTypeList)) {
                            // customTagPicker must be ready after this call, because it is shown
                            // on the next line.
                            initTimerPicker("2");
                            customTagPicker.show(TextUtils.isEmpty(tvExpenseType.getText()) ? "" : tvExpenseType.getText().toString(),"");
                            break;
                        }
                        getSystemType(3, "0310", true);//收入提现支出类型
                    }
                    break;
                case R.id.layout_paymode://付款方式
                    // The payment row's meaning depends on subType. 19 picks the payment method
                    // (36), 21 the invoice type (37), 23 the file type (34), and 54 opens free
                    // text for the next job (2008, up to 100 chars).
                    if (subType.equals("19")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_paymode")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "付款方式")
                                        .putExtra("type", "0041")
                                        .putExtra("isOnlyOne", true),
                                36);
                    } else if (subType.equals("21")) {
                        // The isCompany extra is worked out from the title type first. When
                        // invoiceTitleType is empty, it is false if the company field is empty and
                        // otherwise takes the current isCompany. When invoiceTitleType is "1" it
                        // is false, and any other value gives true. For example, invoiceTitleType
                        // "2" sends true.
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_paymode").putExtra("dicKey", chooseCaseId).putExtra("pageFromName", "发票类型")
                                        .putExtra("type", "0047").putExtra("isOnlyOne", true).putExtra("isCompany", StringUtil.isEmpty(invoiceTitleType) ? (TextUtils.isEmpty(etInvoiceCompany.getText()) ? false : isCompany) : (invoiceTitleType.equals("1") ? false : true)),
                                37);
                    } else if (subType.equals("23")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "文件类型")
                                        .putExtra("type", "0115")
                                        .putExtra("isOnlyOne", true),
                                34);
                    } else if (subType.equals("54")) {
                        setInput(2008,
                                TextUtils.isEmpty(tvPaymode.getText()) ? "" : tvPaymode.getText().toString(),
                                "离职去向", 100, true);
                    }
                    break;
                case R.id.tv_btnsubmit://提交
                    setSaveData();
                    break;
                case R.id.layout_choose_tender://选择投标
                    startActivityForResult(new Intent(this, ChooseTenderActivity.class).putExtra("pageFrom", "chooseOneTender").putExtra("tenderId", tenderId), 117);
                    break;
                case R.id.layout_choose_company://选择单位
                    // Picking a company title clears the chosen invoice type (typeId, typeName,
                    // tvPaymode). The invoice type list is filtered by the company flag, so an old
                    // choice could belong to the other title kind.
                    invoiceTitleType = "2";
                    isCompany = true;
                    typeId = "";
                    typeName = "";
                    tvPaymode.setText("");
                    invoiceTitleTypeUI();
                    break;
                case R.id.layout_choose_person://选择个人
                    // The same reset applies when switching to a personal title, for the same
                    // reason.
                    invoiceTitleType = "1";
                    isCompany = false;
                    typeId = "";
                    typeName = "";
                    tvPaymode.setText("");
                    invoiceTitleTypeUI();
                    break;
                case R.id.layout_not_taxno:
                    // Unchecking "no tax number" makes the field editable again and restores
                    // license into it. The required mark comes back only when a company name is
                    // present and both checks on it pass.
                    if (notTaxno) {
                        notTaxno = false;
                        etDutynum.setFocusable(true);
                        etDutynum.setFocusableInTouchMode(true);
                        if (!TextUtils.isEmpty(etInvoiceCompany.getText()) && isHaveConfigStr(etInvoiceCompany.getText().toString())
                                && checkIsNeedTax(etInvoiceCompany.getText().toString())
                        ) {
                            tvDutynumMustinput.setVisibility(View.VISIBLE);
                        }
                        etDutynum.setText(license);

                    } else {
                        // Checking it locks the field, empties it and hides the required mark.
                        // license itself keeps its value.
                        notTaxno = true;
                        etDutynum.setFocusable(false);
                        etDutynum.setFocusableInTouchMode(false);
                        etDutynum.setText(null);
                        tvDutynumMustinput.setVisibility(View.GONE);

                    }
                    imgNotTaxno.setImageResource(notTaxno ? R.drawable.check_true : R.drawable.check_false);
                    break;
                case R.id.layout_name_different:
                    // Going back to "same name" forces the invoice title to the customer name and
                    // locks the field. Both directions then re-query the flow.
                    if (titleCustomerDifferent) {
                        titleCustomerDifferent = false;
                        imgNameDifferent.setImageResource(R.drawable.check_false);
                        etInvoiceCompany.setText(!TextUtils.isEmpty(tvCustomername.getText()) ? tvCustomername.getText().toString() : "");
                        etInvoiceCompany.setFocusable(false);
                        etInvoiceCompany.setEnabled(false);
                        imgInvoiceCompany.setVisibility(View.GONE);
                    } else {
                        titleCustomerDifferent = true;
                        imgNameDifferent.setImageResource(R.drawable.check_true);
                        etInvoiceCompany.setFocusable(true);
                        etInvoiceCompany.setEnabled(true);
                        etInvoiceCompany.setFocusableInTouchMode(true);
                        imgInvoiceCompany.setVisibility(View.VISIBLE);

                    }
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(1, subType, setAdminData(2));
                    break;
                case R.id.layout_offline_seal:
                    if (subType.equals("18") && TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    // Offline is 2 and online is 1 in setOnlineUi. Both re-query the flow in mode
                    // 2.
                    setOnlineUi(2);
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(2, subType, setAdminData(2));
                    break;
                case R.id.layout_online_seal:
                    // When only offline seals are allowed, the online option ignores taps.
                    if (onlyOffLineSeal) return;
                    if (subType.equals("18") && TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    setOnlineUi(1);
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(2, subType, setAdminData(2));
                    break;
                case R.id.layout_cartype://车辆类型
                // The row and its text both open the same car type picker.
                case R.id.tv_cartype:
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                    .putExtra("pageFrom", "admin_case")
                                    .putExtra("dicKey", chooseCaseId)
                                    .putExtra("pageFromName", "车辆类型")
                                    .putExtra("type", "0099")
                                    .putExtra("isOnlyOne", true),
                            38);
                    break;
                case R.id.layout_happen_time://支出时间
                    // For income withdrawal (51) this row picks a ledger instead of a date
                    // (request 5001). incomeWithdrawalType "1" selects the hourly ledger and any
                    // other value the personal one. It must not be null, since equals is called on
                    // it.
                    if (subType.equals("51")) {//收入提现时，跳转台账选择页面
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "incomeWithdrawal")
                                        .putExtra("assignUserId", userIdStr)
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", incomeWithdrawalType.equals("1") ? "小时台账" : "个人台账")
                                        .putExtra("type", incomeWithdrawalType)
                                        .putExtra("isOnlyOne", true),
                                5001);
                        break;
                    }
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvHappenTime.getText()) ? DateUtil.getData() : tvHappenTime.getText().toString());
                    break;
                case R.id.layout_start_time://开始时间
                    // For subType 41 the start and end rows use fixed picker modes (1,1) and (2,2)
                    // and open on today's date.
                    if (subType.equals("41")) {
                        initTimerPicker(1, 1);
                        mTimerPicker.show(DateUtil.getData());
                        break;
                    }
                    // For subType 51 the start time uses picker mode 5 and reopens at the date
                    // already shown.
                    if (subType.equals("51")) {//收入提现申请开始时间
                        initTimerPicker(5);
                        mTimerPicker.show(TextUtils.isEmpty(tvStartTime.getText()) ? DateUtil.getData() : tvStartTime.getText().toString());
                        break;
                    }
                    isStartOrEnd = 0;
                    initTimerPicker(0);
                    mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                    break;
                case R.id.layout_add_other_compile:
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseBindCompileActivity.class)
                                    .putExtra("chooseListData", (Serializable) chooseApprovalPojoList)
                                    .putExtra("linkableApprovalType", linkableApprovalType),
                            1002);
                    break;
                case R.id.img_customer_payment:
                    // Turning contact payment on hides the required mark on the account name.
                    if (customerPaymentFlag) {
                        customerPaymentFlag = false;
                        imgCustomerPayment.setImageResource(R.drawable.img_btnswitch_false);
                        tvMustAccountname.setVisibility(View.VISIBLE);
                    } else {
                        customerPaymentFlag = true;
                        imgCustomerPayment.setImageResource(R.drawable.img_btnswitch_true);
                        tvMustAccountname.setVisibility(View.GONE);
                    }
                    break;

                case R.id.layout_link_file://电子公文 关联案卷
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, AgreeFileActivity.class)
                                    .putExtra("pageFrom", "addAdmin")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("pageFlag", 1403),
                            1305);
                    break;
                // identity is cleared before any customer is picked again.
                case R.id.layout_customername:
                    identity = "";
                    // When attorney customers exist, the choice is limited to them (request 168).
                    if (!StringUtil.isEmpty(listCustomerAttorney)) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCasePersonActivity.class)
                                        .putExtra("pageFrom", "personHaveAttorneyList")
                                        .putExtra("dicKey", customerId)
                                        .putExtra("dicValue", customerName)
                                        .putExtra("customerList", (Serializable) listCustomerAttorney),
                                168);
                        break;
                    }
                    // Otherwise a customer can be chosen only when the page was opened from a
                    // compile page (107). The name may be edited only for invoices (21).
                    if (pageFrom.equals("compileFragment") || pageFrom.equals("compileDes"))
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCustomerActivity.class)
                                .putExtra("pageFrom", "addAdmin")
                                .putExtra("customerId", customerId)
                                .putExtra("canWrite", subType.equals("21")), 107);
                    break;
                case R.id.layout_choose_case://关联案件
                    if (subType.equals("13") && !StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes") && (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(caseIdList)))
                        break;//报销，从面签的详情进入，已选择则不修改
                    Log.i("tljsubtype", subType + "----" + customerId);
                    // Reimbursement (13) and invoices (21) use the multi-case picker (111), with
                    // the customer filter applied only for 21. For 13, single-case binding is on
                    // only for the two listed company ids. For 21 it follows
                    // ticketBindOnlyCaseFlag.
                    if (subType.equals("13") || subType.equals("21")) {
                        startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).putExtra("flag", "ticketCase")
                                        .putExtra("customerId", subType.equals("13") ? "" : customerId)
                                        .putStringArrayListExtra("caseIdList", caseIdList)
                                        .putStringArrayListExtra("caseNameList", caseNameList)
                                        .putExtra("subType", subType)
                                        .putExtra("bindOneCase", subType.equals("13") ? (H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) : ConstantUtils.ticketBindOnlyCaseFlag)//报销 只能绑定一个案件
                                        .putExtra("isPreCase", true),
                                111);
                        break;
                    }
                    // Other subTypes can pick a case only while the case icon is visible (request
                    // 30).
                    if (imgChooseCase.getVisibility() == View.VISIBLE) {

                        Log.i("tljsubtype", "showTransfer：" + showTransfer);
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseTypeActivity.class)
                                        .putExtra("flag", "onlyCaseName")
                                        .putExtra("chooseId", caseId)
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("subType", subType)
                                        .putExtra("showTransfer", showTransfer),
                                30);
                    }
                    break;
                case R.id.img_addfile_icon://新增附件
                    addDialogFile(1, true);
                    break;
                case R.id.layout_upload_file://上传文件
                    // Upload mode is 1 when the form has a linked case and 2 otherwise.
                    upLoadFileSeal(haveCaseFlag ? 1 : 2);
                    break;
                case R.id.img_seal_addfile://上传管理 文件类相关
                    // Same mode rule as the upload row above.
                    upLoadFileSeal(haveCaseFlag ? 1 : 2);
                    break;
                case R.id.layout_ticket_content:
                    // With free text input for ticket content off, content is picked from
                    // dictionary "0180" filtered by team (1306). Otherwise free text opens with
                    // 1302 as both pageFlag and request code.
                    if (ticketContentOnlyChooseFlag) {//不支持自由输入时，选择发票内容
                        startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "ticketContent").putExtra("pageFromName", "发票内容")
                                        .putExtra("teamId", assignTeam)
                                        .putExtra("type", "0180")
                                        .putExtra("dicKey", ticketContentKey)
                                        .putExtra("isOnlyOne", true),
                                1306);
                        break;
                    }
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                                    .putExtra("intFlag", 0)
                                    .putExtra("strFlag", "")
                                    .putExtra("hintValue", "请输入发票内容")
                                    .putExtra("textValue", !TextUtils.isEmpty(tvTicketContent.getText()) ? tvTicketContent.getText().toString() : "")
                                    .putExtra("pageFlag", 1302)
                                    .putExtra("inputType", 0),
                            1302);
                    break;
                case R.id.tv_accountname://联系人付款时选择律师
                    // Choosing a lawyer for contact payment works only when the lawyer must be
                    // from the company. Otherwise the tap does nothing.
                    if (lawyerMustCompanyFlag) {
                        Intent intent = new Intent(this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "companyLawyer");
                        startActivityForResult(intent, 1003);
                    }
                    break;
            }
        }
    }

    private void getCaseLawyerList() {
        // Without the income-setting flag the request needs an amount, so an empty field skips it;
        // with the flag, an empty field counts as 0.00.
        if (!ConstantUtils.billBusinessIncomeSetFlag && TextUtils.isEmpty(etPaymoney.getText())) {
            return;
        }
        // Non-empty text must parse as a double, or parseDouble throws. The value is kept in
        // payMoney because the response callback uses it later.
        payMoney = TextUtils.isEmpty(etPaymoney.getText()) ? 0.00 : Double.parseDouble(etPaymoney.getText().toString());
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list" + "?caseId=" + StringUtil.toString(caseIdList)
                        + "&companyId=" + H5Util.getCompanyId() + "&invoiceUserFlag=true"+"&allWithApprovalFlag=true"
                , new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljcaseInfolawyer", "" + json);
                        // Only the parse happens here; the list is built in callBack, which reads
                        // this field.
                        caseLayerListRes = new Gson().fromJson(json, CaseLayerListRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // With no parsed response, the current list and adapter stay as they are.
                        if (caseLayerListRes == null) {

                            return;
                        }
                        // The list is cleared first, but the adapter and the no-lawyer text are
                        // only updated when the code is 0 and the page list is non-empty.
                        lawyerList.clear();
                        if (caseLayerListRes.getCode() == 0 && caseLayerListRes.getPage() != null &&
                                !StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                            lawyerList.addAll(caseLayerListRes.getPage().getList());
                            for(int i = 0;i<lawyerList.size();i++){
                                lawyerList.get(i).setIdentity(lawyerList.get(i).getIdentityKeys());
                                // A share is only filled in from the ratio when the amount is
                                // empty, "0" or "0.00"; any other text, such as "0.0", is kept.
                                if ((StringUtil.isEmpty(lawyerList.get(i).getAmount()) || lawyerList.get(i).getAmount().equals("0")
                                        || lawyerList.get(i).getAmount().equals("0.00") )&& !StringUtil.isEmpty(lawyerList.get(i).getIncomeRatio())) {

                                    // incomeRatio is a percentage of payMoney. For example, ratio
                                    // "30" with payMoney 1000 gives 30 × 1000 × 0.01 = 300.0,
                                    // stored as text.
                                    lawyerList.get(i).setAmount(""+Double.parseDouble(lawyerList.get(i).getIncomeRatio()) * payMoney * 0.01);
                                }


                                // The default is applied only when both the deduct type and its
                                // name are empty, so an entry with either set is left alone.
                                if (StringUtil.isEmpty(lawyerList.get(i).getManageFeeDeductType()) && StringUtil.isEmpty(lawyerList.get(i).getManageFeeDeductTypeName())) {
                                    lawyerList.get(i).setManageFeeDeductType("2");
                                    lawyerList.get(i).setManageFeeDeductTypeName("自动计算");
                                }

                            }
                            tvNotFawyer.setVisibility(View.GONE);

                            caseLawyerAdapter.setData(lawyerList);
                        }
                    }
                });
    }

    //添加文件
    public void addDialogFile(int fileFrom, boolean type) {
        // This keeps the chosen source on the activity after the dialog closes.
        this.fileFrom = fileFrom;
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        if (!type) {
            dialog.hideChooseDo(3);
        }
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).
                        isPerMissionReadFile(AddAdministrativeActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                //相册
                                if (type) {
                                    // The request code (TAKE_PHOTO or TAKE_PHOTOCVIEW) tells the
                                    // result handler which mode opened the album.
                                    MatisseUtil.defaultFrom(AddAdministrativeActivity.this, TAKE_PHOTO);
                                } else {
                                    MatisseUtil.defaultFrom(AddAdministrativeActivity.this, TAKE_PHOTOCVIEW);
                                }


                            }
                        });

            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this)
                        .isPerMissionCamera(AddAdministrativeActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                if (type) {
                                    // The camera uses codes 1 and 2 in the same way.
                                    gotoCamera(1);
                                } else {
                                    gotoCamera(2);
                                }

                            }
                        });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).
                        isPerMissionReadAndWrite(AddAdministrativeActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                //选择本地文件
                                startSendFile();


                            }
                        });

            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this)
                        .isPerMissionCamera(AddAdministrativeActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                // Scan-to-PDF returns under request code 21.
                                startActivityForResult(new Intent(AddAdministrativeActivity.this
                                        , CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });

            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }


    public void setOnlineUi(int type) {
        // Nothing changes unless subType is "18".
        if (!StringUtil.isEmpty(subType) && subType.equals("18")) {
            // Both seal options are reset to unselected first, so at most one ends up highlighted.
            layoutOnlineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
            layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));

            imgOnlineSeal.setImageResource(R.drawable.img_online_seal_notselect);
            imgOnlineChoose.setImageResource(R.drawable.img_choose_false);
            tvOnlineSeal.setTextColor(getResources().getColor(R.color.color_6F7383));

            imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_notselect);
            imgOfflineChoose.setImageResource(R.drawable.img_choose_false);
            tvOfflineSeal.setTextColor(getResources().getColor(R.color.color_6F7383));

            if (type == 1) {
                chapterType = "1";
                layoutOnlineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
                imgOnlineSeal.setImageResource(R.drawable.img_online_seal_select);
                imgOnlineChoose.setImageResource(R.drawable.img_choose_true);
                tvOnlineSeal.setTextColor(getResources().getColor(R.color.main_color));

            } else if (type == 2 || (type == 0 && (onlyOffLineSeal || defaultOffLineSeal))) {
                chapterType = "2";
                layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
                imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_select);
                imgOfflineChoose.setImageResource(R.drawable.img_choose_true);
                tvOfflineSeal.setTextColor(getResources().getColor(R.color.main_color));
            }
            // This runs after chapterType is set, so the address shown matches the selection.
            showSealAddress();
        }
    }

    /**
     * This validates the form for the current subType, stopping at the first missing or invalid
     * field, then checks applicant, department and per-file seal data before passing the form on.
     */
    public void setSaveData(){
        // The "添加文件" entry with size "-1111" is the add-file tile, not a real file. It is removed
        // before any check, so it never counts as an attachment. It stays removed even when a
        // later check returns.
        if (fileList.size()>0){
            for (int i=0;i<fileList.size();i++){
                if (fileList.get(i).getFileName().equals("添加文件")&&fileList.get(i).getFileSize().equals("-1111")){
                    fileList.remove(i);
                }
            }
        }
         // Only the first failed rule is shown. Each check shows a toast and returns before any
         // later rule runs.
         if(subType.equals("12")){
             if (!expenseCategory.equals("3")&&TextUtils.isEmpty(tvChooseCase.getText())){
                 ToastUtil.toastLongMessage("请选择关联案件");
                 return;
             }

            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择报销类型");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入报销事由");
                return;
            }

            if(contractList!=null&&contractList.size()>0){
                for (int i=0;i<contractList.size();i++){
                    if(StringUtil.isEmpty(contractList.get(i).getType())){
                        ToastUtil.toastLongMessage("请选择支出类型");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getCommonDate())){
                        ToastUtil.toastLongMessage("请选择发生时间");
                        return;
                    }
                    if(contractList.get(i).getAmount()==null){
                        ToastUtil.toastLongMessage("请选择报销金额");
                        return;
                    }
                }
            }else {
                if (TextUtils.isEmpty(etAllmoney.getText())) {
                    ToastUtil.toastLongMessage("请输入报销金额");
                    return;
                }
            }
        }else if(subType.equals("13")){
            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                // The message comes from the field's hint, so its wording follows the layout.
                ToastUtil.toastLongMessage(tvExpenseType.getHint().toString());
                return;
            }

            // In this branch the case is required only when the chooser row is visible and the
            // category is not "3".
            if (!expenseCategory.equals("3")&&StringUtil.isEmpty(caseIdList)&&layoutChooseCase.getVisibility()==View.VISIBLE){
                ToastUtil.toastLongMessage("请选择关联案件");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入申请事由");
                return;
            }
            if(haveAccountInfoFlag&&!customerPaymentFlag&&TextUtils.isEmpty(etAccountname.getText())&&TextUtils.isEmpty(tvAccountname.getText())){
                ToastUtil.toastLongMessage("请输入收款人");
                return;
            }
            // Bank account and bank are required only when the account section is visible, cash is
            // not chosen, and either bankInfoMustFlag is on or the category is not "3".
            if(layoutAccountinfo.getVisibility()==View.VISIBLE&&(bankInfoMustFlag||!expenseCategory.equals("3"))&&(!isHasCash)&&TextUtils.isEmpty(etBankaccounts.getText())){
                ToastUtil.toastLongMessage("请输入收款账号");
                return;
            }
            if(layoutAccountinfo.getVisibility()==View.VISIBLE&&(bankInfoMustFlag||!expenseCategory.equals("3"))&&(!isHasCash)&&TextUtils.isEmpty(etBanks.getText())){
                ToastUtil.toastLongMessage("请输入开户银行");
                return;
            }
            if(contractList!=null&&contractList.size()>0){
                for (int i=0;i<contractList.size();i++){
                    // Each detail line needs its own case unless the category is "3" or the
                    // company id is one of these two values.
                    if(!StringUtil.isEmpty(expenseCategory) && !expenseCategory.equals("3")&&StringUtil.isEmpty(contractList.get(i).getCaseId())  && !H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110") ){
                        // The "明细N" prefix is added only when there is more than one detail line,
                        // and N counts from 1. For example, a failure on the second of three lines
                        // shows "明细2请选择关联案件".
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择关联案件");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getCommonDate())){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择发生时间");
                        return;
                    }
                    if(contractList.get(i).getAmount()==null){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择支出金额");
                        return;
                    }
                    // A bank remark on each detail line is required only for these three company
                    // ids.
                    if(StringUtil.isEmpty(contractList.get(i).getApplyReason())&&(H5Util.getCompanyId().equals("8ae128389e3a4b58a2cf01e4e3aff73b") || H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110"))){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请填写银行备注");
                        return;
                    }
                    if(!costInvoiceFileRemark&&contractList.get(i).isHasInvoice()&&StringUtil.isEmpty(contractList.get(i).getInvoiceType())){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择发票类型");
                        return;
                    }
                    // The input amount is required only for invoice types "2", "5", "7" and "9",
                    // and only while incomeAmountFlag is on. The same four codes gate the bank
                    // fields in the subType "21" branch.
                    if(contractList.get(i).isHasInvoice()&&incomeAmountFlag&&
                    !StringUtil.isEmpty(contractList.get(i).getInvoiceType())&&
                            (contractList.get(i).getInvoiceType().equals("2")||contractList.get(i).getInvoiceType().equals("5")
                            ||contractList.get(i).getInvoiceType().equals("7")||contractList.get(i).getInvoiceType().equals("9"))){
                        if(StringUtil.isEmpty(contractList.get(i).getInputAmount())){
                            ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请输入进项金额");
                            return;
                        }
                    }
                    // A line needs attachments when categoryMustFile is set, when it has an
                    // invoice outside category "3", or when typeName is "退费".
                    if(StringUtil.isEmpty(contractList.get(i).getFileInfoList())&& (categoryMustFile||(contractList.get(i).isHasInvoice()&&!expenseCategory.equals("3"))||(!StringUtil.isEmpty(typeName)&&typeName.equals("退费")))){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请上传附件");
                        return;
                    }

                }
            }else {
                if (TextUtils.isEmpty(etAllmoney.getText())) {
                    ToastUtil.toastLongMessage("请输入支出金额");
                    return;
                }
                // The comparison is numeric, so "0", "0.0" and "0.00" are all rejected.
                if(Double.parseDouble(etAllmoney.getText().toString())==0){
                    ToastUtil.toastLongMessage("支出金额不能为0");
                    return;
                }
            }

        }else if(subType.equals("15")){

            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择采购类型");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入申请事由");
                return;
            }   if (TextUtils.isEmpty(tvHappenTime.getText())) {
                ToastUtil.toastLongMessage("请选择交付日期");
                return;
            }
            if(contractList!=null&&contractList.size()>0){
                for (int i=0;i<contractList.size();i++){
                    if(StringUtil.isEmpty(contractList.get(i).getName())){
                        ToastUtil.toastLongMessage("请输入物品名称");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getModel())){
                        ToastUtil.toastLongMessage("请输入物品型号规格");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getQuantity())){
                        ToastUtil.toastLongMessage("请输入物品数量");
                        return;
                    }
                    if(contractList.get(i).getAmount()==null){
                        ToastUtil.toastLongMessage("请输入物品金额");
                        return;
                    }
                }
            }else {
                if (TextUtils.isEmpty(etAllmoney.getText())) {
                    ToastUtil.toastLongMessage("请输入物品金额");
                    return;
                }
            }

        }else if(subType.equals("17")){
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入外出事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }

        } else if(subType.equals("18")){

            // relatedCaseBizType "1" links a case and "2" links a tender, and each is checked only
            // under its own value.
            if (relatedCaseBizType.equals("1")&&haveCaseFlag&&(StringUtil.isEmpty(caseId)||(layoutChooseCase.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(tvChooseCase.getText())))){
                ToastUtil.toastLongMessage("请选择关联案件");
                return;
            }
            if (relatedCaseBizType.equals("2")&&layoutChooseTender.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(tenderId)){
                ToastUtil.toastLongMessage("请选择关联投标");
                return;
            }
            if (TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                ToastUtil.toastLongMessage("请选择审批类型");
                return;
            }
            if(isChapter){
                if(StringUtil.isEmpty(flowIdList)){
                    ToastUtil.toastLongMessage("请选择用章类型");
                    return;
                }
                if(isChapter&&StringUtil.isEmpty(chapterType)){
                    ToastUtil.toastLongMessage("请选择用章方式");
                    return;
                }
                if (TextUtils.isEmpty(etSealCount.getText())) {
                    ToastUtil.toastLongMessage("请输入用章份数");
                    return;
                }
                if (TextUtils.isEmpty(tvSealTime.getText())) {
                    ToastUtil.toastLongMessage("请选择用章时间");
                    return;
                }
                if(ConstantUtils.chapterRemarkMustInput){
                    if(TextUtils.isEmpty(etRemark.getText())||TextUtils.isEmpty(etRemark.getText().toString().trim())){
                        ToastUtil.toastLongMessage("请输入用章说明");
                        return;
                    }
                }
            }

            // This runs after the add-file tile was removed, so a list holding only the tile
            // counts as empty.
            if(fileList==null||fileList.size()==0){
                ToastUtil.toastLongMessage("请选择附件");
                return;
            }
            // With seal method "1", every file must be a Word, PDF or image file. Files without a
            // suffix are not checked.
            if(chapterType.equals("1")){
                for(int i=0;i<fileList.size();i++){
                    if(!StringUtil.isEmpty(fileList.get(i).getSuffix())&&!(FileUtil.isWord(fileList.get(i).getSuffix())||FileUtil.isPDF(fileList.get(i).getSuffix())||FileUtil.isImage(fileList.get(i).getSuffix()))){
                        ToastUtil.toastLongMessage("用章附件只能上传图片、doc或者pdf文件");
                        return;
                    }
                }
            }
            // Conflict search entries need a name only while isConflict is on. The message numbers
            // entries from 1 and asks for an organisation or a person name depending on the entry
            // type.
            if(isConflict&&!StringUtil.isEmpty(partyList)){

                for (int i=0;i<partyList.size();i++){
                    if(StringUtil.isEmpty(partyList.get(i).getName() )){
                        ToastUtil.toastLongMessage("检索对象"+(i+1)+(partyList.get(i).isCompany()?",请录入利冲机构名称":",请录入利冲人姓名"));
                        return;
                    }
                }
            }


        } else if(subType.equals("19")){

            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入付款事由");
                return;
            }   if (TextUtils.isEmpty(etPaymoney.getText())) {
                ToastUtil.toastLongMessage("请输入付款金额");
                return;
            }
            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请选择付款方式");
                return;
            }
            if (TextUtils.isEmpty(tvHappenTime.getText())) {
                ToastUtil.toastLongMessage("请选择付款时间");
                return;
            }
            if (TextUtils.isEmpty(etPayeename.getText())) {
                ToastUtil.toastLongMessage("请选择付款人姓名");
                return;
            }
            if(layoutBank.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(etBank.getText())){
                ToastUtil.toastLongMessage("请输入开户银行");
                return;
            }
            if(layoutBankaccount.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(etBankaccount.getText())){
                ToastUtil.toastLongMessage("请输入银行账号");
                return;
            }

        } else if(subType.equals("20")){

            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入用车事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }   if (TextUtils.isEmpty(etMeetAddress.getText())) {
                ToastUtil.toastLongMessage("请输入目的地");
                return;
            }

        } else if(subType.equals("21")){

            if (layoutFirmName.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(tvFirmName.getText())) {
                ToastUtil.toastLongMessage("请选择事务所名称");
                return;
            }
            if (layoutChooseCase.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(caseIdList)) {
                ToastUtil.toastLongMessage("请选择案件");
                return;
            }
            if (!StringUtil.isEmpty(caseId)&&TextUtils.isEmpty(tvCustomername.getText())) {
                ToastUtil.toastLongMessage("请选择委托人");
                return;
            }   if (TextUtils.isEmpty(etInvoiceCompany.getText())) {
                ToastUtil.toastLongMessage("请输入发票抬头");
                return;
            }
            if(StringUtil.isEmpty(invoiceTitleType)){
                ToastUtil.toastLongMessage("请选择抬头类别");
                return;
            }
            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请选择发票类型");
                return;
            }

            if (TextUtils.isEmpty(tvTicketContent.getText())) {
                ToastUtil.toastLongMessage("请输入发票内容");
                return;
            }

            if (TextUtils.isEmpty(etPaymoney.getText())) {
                ToastUtil.toastLongMessage("请输入发票金额");
                return;
            }
            // The cap applies only when both amountFlag and isOneTimeFee are true. An amount equal
            // to the total passes. For example, with a total of 10000, 10000 is accepted and
            // 10000.01 is rejected.
            if(amountFlag&&isOneTimeFee&&Double.parseDouble(etPaymoney.getText().toString())>caseAmountTotal){
                ToastUtil.toastLongMessage("发票金额不能大于案件合同总金额");
                return;
            }
            if(!notTaxno&&checkIsNeedTax&&TextUtils.isEmpty(etDutynum.getText())){
                ToastUtil.toastLongMessage("请输入税号");
                return;
            }
            // An ID card number is needed only when the title type is "1" and the
            // invoiceClientRequired setting is on.
            if(!StringUtil.isEmpty(invoiceTitleType)&&invoiceTitleType.equals("1")&&ConstantUtils.invoiceClientRequired&&TextUtils.isEmpty(etIdCard.getText())){
                ToastUtil.toastLongMessage("请输入身份证号");
                return;
            }
            // Each invoice bank field is required only when bankInfoMustInputFlag is on, its row
            // and its required marker (tvImg*) are visible, and typeId is "2", "5", "7" or "9".
            if(bankInfoMustInputFlag&&layoutAddress.getVisibility()==View.VISIBLE&&tvImgaddress.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etAddress.getText())){
                ToastUtil.toastLongMessage("请输入地址");
                return;
            }
            if(bankInfoMustInputFlag&&tvImgphone.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etPhone.getText())){
                ToastUtil.toastLongMessage("请输入联系电话");
                return;
            }
            if(bankInfoMustInputFlag&&layoutBank.getVisibility()==View.VISIBLE&&tvImgbank.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etBank.getText())){
                ToastUtil.toastLongMessage("请输入开户银行");
                return;
            }
            if(bankInfoMustInputFlag&&layoutBankaccount.getVisibility()==View.VISIBLE&&tvImgbankaccount.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etBankaccount.getText())){
                ToastUtil.toastLongMessage("请输入银行账号");
                return;
            }
            // The email is required for typeId "3", "4", "5" or "9" when isMustInputMail is on.
            // The next check then validates its format.
            if(isMustInputMail&&(typeId.equals("3")||typeId.equals("4")||typeId.equals("5")||typeId.equals("9"))&&TextUtils.isEmpty(etEmail.getText())){
                ToastUtil.toastLongMessage("请输入邮箱");
                return;
            }
            if(isMustInputMail&&(typeId.equals("3")||typeId.equals("4")||typeId.equals("5")||typeId.equals("9"))&&!TextUtils.isEmpty(etEmail.getText())&&!Utils.isEmail(etEmail.getText().toString())){
                ToastUtil.toastShortMessage("请填写有效的邮箱");
                return;
            }
            if(tvImgupload.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(fileList)){
                ToastUtil.toastLongMessage("请上传文件");
                return;
            }if(layoutCaseLawyer.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(lawyerList)&& WorkPromissionUtil.isWorkPromis(this, "e347a04c-f761-11f0-b719-0242ac110002")){
                ToastUtil.toastShortMessage("请添加律师预分配");
                return;
            }
           // Both totals are reset before summing, so repeated taps on save start again from zero.
           // With billBusinessIncomeSetFlag on, the source and handling ratios of all lawyers are
           // added together. Otherwise only non-empty amounts are added.
           if(layoutCaseLawyer.getVisibility()==View.VISIBLE&&!StringUtil.isEmpty(lawyerList)){
               allIncomeAmount=0;
               allIncomeRatio=0;
                for (int i=0;i<lawyerList.size();i++){
                    if(ConstantUtils.billBusinessIncomeSetFlag){
                        allIncomeRatio+=StringUtil.safeParseDouble(lawyerList.get(i).getCaseSourceRatio());
                        allIncomeRatio+=StringUtil.safeParseDouble(lawyerList.get(i).getCaseHandingRatio());
                    }else if(!StringUtil.isEmpty(lawyerList.get(i).getAmount())){
                        allIncomeAmount+=StringUtil.safeParseDouble(lawyerList.get(i).getAmount());
                    }
                }
                // Ratio mode needs the summed ratios to equal exactly 50. For example, A 20+10 and
                // B 15+5 give 50. Amount mode needs the summed amounts to equal the invoice amount
                // in etPaymoney. For example, 600 + 400 passes against 1000.
                if(ConstantUtils.billBusinessIncomeSetFlag){
                    if(allIncomeRatio!=50){
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                        return;
                    }
                }else if(Double.parseDouble(etPaymoney.getText().toString())!=allIncomeAmount){
                    ToastUtil.toastLongMessage("预分配总金额与含税金额不相等！");
                    return;
                }
            }
        } else if(subType.equals("23")){

            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请选择文件类型");
                return;
            }
            if(fileList==null||fileList.size()==0){
                ToastUtil.toastLongMessage("请上传文件");
                return;
            }

        }else if (subType.equals("24")){

            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入会议事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }   if (TextUtils.isEmpty(etMeetAddress.getText())) {
                ToastUtil.toastLongMessage("请输入会议地址");
                return;
            }
        } else if (subType.equals("11")){
            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择请假类型");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入请假事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }
        }
        else if (subType.equals("30")){
            if (TextUtils.isEmpty(etPaymoney.getText())) {
                ToastUtil.toastLongMessage("请输入退费金额");
                return;
            }
            if(Double.parseDouble(etPaymoney.getText().toString())==0){
                ToastUtil.toastLongMessage("退费金额不能为0");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入退费事由");
                return;
            }
        }
        else if (subType.equals("41")){
            if(TextUtils.isEmpty(floor))
            {
                ToastUtil.toastLongMessage("请选择楼层");
                return;
            }
            if (TextUtils.isEmpty(workSetId)) {
                ToastUtil.toastLongMessage("请选择工位");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束时间");
                return;
            }
        }
        else if (subType.equals("51")){
            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择收益支取类型");
                return;
            }
            if (ledgerBean==null) {
                ToastUtil.toastLongMessage("请选择台账");
                return;
            }
            if (TextUtils.isEmpty(etWithdrawalApplyMoney.getText())) {
                ToastUtil.toastLongMessage("请输入申请支取金额");
                return;
            }
            // An amount equal to the available ledgerAmount is allowed. Only a larger amount is
            // rejected.
            if(Double.parseDouble(etWithdrawalApplyMoney.getText().toString())>ledgerAmount){
                ToastUtil.toastLongMessage("申请支取金额不能超过可支取金额");
                return;
            }
        }
        else if (subType.equals("54")){
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请录入离职原因");
                return;
            }
            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请录入离职去向");
                return;
            }
            if (TextUtils.isEmpty(tvOpenticketTime.getText())) {
                ToastUtil.toastLongMessage("请选择离职日期");
                return;
            }
            if(tvImgupload.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(fileList)){
                ToastUtil.toastLongMessage("请上传文件");
                return;
            }
        }

        // These checks run after every subType branch. Both the shown name and the stored id must
        // be present, so text without a selected id still fails.
        if(TextUtils.isEmpty(tvSealApplyuser.getText())||StringUtil.isEmpty(userIdStr)){
            ToastUtil.toastShortMessage(tvSealApplyuser.getHint().toString());
            return;
         }  if(TextUtils.isEmpty(tvUsesealCompany.getText())||StringUtil.isEmpty(chooseTeamId)){
             ToastUtil.toastShortMessage("请选择申请部门");
             return;
        }

         // The file number is cleared on every file before the per-file checks, even if one of
         // them then returns.
         if(!StringUtil.isEmpty(fileList)){
             for (int i=0;i<fileList.size();i++){
                 fileList.get(i).setFileNo(null);
                 // Per-file seal fields are checked only when fileChapterOpen is on and the file's
                 // own seal DTO marks it for sealing.
                 if(fileChapterOpen&&fileList.get(i).getChapterApplyDTO()!=null&&fileList.get(i).getChapterApplyDTO().isChapter()){
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType())){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请选择用章方式");
                         return;
                     }
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getType())){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请选择用章类型");
                         return;
                     }
                     // A quantity of "0" is rejected the same way as an empty one.
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getQuantity())||fileList.get(i).getChapterApplyDTO().getQuantity().equals("0")){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请录入用章份数");
                         return;
                     }
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getCommonDate())  ){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请选择用章日期");
                         return;
                     }
                     if(ConstantUtils.chapterRemarkMustInput){
                         if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getRemark())||StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getRemark().trim())){
                             ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请录入用章说明");
                             return;
                         }
                     }
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getApprovalUserList())){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请至PC端设置用章审批流");
                         return;
                     }
                     // The file's chapter settings are kept only for seal method "1" and dropped
                     // for any other method.
                     if(!fileList.get(i).getChapterApplyDTO().getChapterType().equals("1")&&!StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())){
                         fileList.get(i).setFileChapterSetList(null);
                     }
                 }
             }
             // Once every check has passed, a form with files goes on to the address check and a
             // form without files goes straight to saveDiyCompile.
             sealAddressCheck();
         }else {
             saveDiyCompile();
         }

    }


    /**
     * Files without a PDF URL are converted first, and only files that have one open the seal
     * page, whose result comes back under request code 101.
     */
    public void jumpSealPage(FileListBean listBean) {
        MyPermissionUtils.getInstance(AddAdministrativeActivity.this).isPerMissionReadAndWrite(AddAdministrativeActivity.this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(listBean.getPdfUrl())) {
                    convertToPdf(filePos, listBean, listBean.getFileUrl(), listBean.getFileName());
                } else {
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, SealFileToImgActivity.class)
                                    .putExtras(listBean.getBundle())
                                    .putExtra("pageFrom", "fileAdmin")
                                    .putExtra("fileChapterSetList", (Serializable) listBean.getFileChapterSetList())
                                    .putExtra("fileBean", listBean)
                                    .putExtra("filePos", filePos).putExtra("chapterType", chapterType)
                                    .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) (subType.equals("18") ? flowIdList : StringUtil.strToList(listBean.getChapterApplyDTO().getType()))),
                            101);
                }

            }
        });

    }
    //指定印章位置校验
    public void sealAddressCheck() {
        if (subType.equals("18") && !(subType.equals("18") && isChapter && !StringUtil.isEmpty(chapterType) && chapterType.equals("1") && isAutoSign && !onlyOffLineSeal)) {
            saveDiyCompile();
            return;
        }
        // Only the first file lacking a seal position raises the dialog, and the method returns so
        // saveDiyCompile is not also called here.
        for (int i = 0; i < fileList.size(); i++) {
            if ((subType.equals(("18"))
                    && StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())) ||
                    (fileChapterOpen
                            && !subType.equals(("18")) &&
                            fileList.get(i).getChapterApplyDTO() != null
                            && fileList.get(i).getChapterApplyDTO().isChapter()
                            && !StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType())
                            && fileList.get(i).getChapterApplyDTO().getChapterType().equals("1")
                            && StringUtil.isEmpty(fileList.get(i).getFileChapterSetList()))) {

                // Kept in a field because the dialog's button and the seal page extras read it
                // after this loop has returned.
                filePos = i;

                new TUIKitDialog(AddAdministrativeActivity.this)
                        .builder().setCancelable(false).setCancelOutside(true).setTitle("有文件未指定用章位置，是否继续提交？")
                        .setDialogWidth(0.75f).setPositiveButton("去指定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            jumpSealPage(fileList.get(filePos));

                        }

                    }
                }).setNegativeButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDiyCompile();

                    }
                }).show();
                return;
            }
        }
        saveDiyCompile();
    }

    public void saveDiyCompile() {
        // Entries equal to "1111" are dropped from the copy IDs. Stepping back keeps adjacent
        // matches from being skipped: with ["1111","1111","a"] only "a" is left.
        for (int i = 0; i < listCopyMemberId.size(); i++) {
            if (listCopyMemberId.get(i).equals("1111")) {
                listCopyMemberId.remove(i);
                i--;
            }
        }
        // Rebuilt from the view on every call, so repeated submissions don't add nodes twice.
        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());

        if (viewCompileMember.isDiySetCompile()) {
            updateCompileData();
        }


        if (StringUtil.isEmpty(compileBeanList)) {
            ToastUtil.toastLongMessage("请选择审批流");
            return;
        }

        // A single node with no approvers counts as no approval flow.
        if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
            ToastUtil.toastLongMessage("请选择审批流");
            return;
        }
        // Copy recipients are stored on the first node only.
        compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
        compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
        //去掉待定的
        if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
            compileBeanList.remove(compileBeanList.size() - 1);
        }
        // SubType "21" fills and shows the invoice summary instead of submitting. Empty fields
        // show "--", and the amount gets the 元 suffix.
        if (subType.equals("21") ) {
            //显示开票信息
            tvInvoiceTitle.setText(TextUtils.isEmpty(etInvoiceCompany.getText()) ? "--" : etInvoiceCompany.getText());
            tvInvoiceType.setText(TextUtils.isEmpty(tvPaymode.getText()) ? "--" : tvPaymode.getText());
            String typeshow = "";
            // "1" shows the ID card number and "2" the tax number. Any other value leaves the ID
            // row as it was.
            if (invoiceTitleType.equals("1")) {
                tvInvoiceIdcardDes.setText("身份证号");
                typeshow = TextUtils.isEmpty(etIdCard.getText()) ? "--" : etIdCard.getText().toString();
                tvInvoiceIdcard.setText(typeshow);
            } else if (invoiceTitleType.equals("2")) {
                tvInvoiceIdcardDes.setText("税号");
                typeshow = TextUtils.isEmpty(etDutynum.getText()) ? "--" : etDutynum.getText().toString();
                tvInvoiceIdcard.setText(typeshow);

            }
            tvInvoiceAmount.setText(TextUtils.isEmpty(etPaymoney.getText()) ? "--" : etPaymoney.getText() + "元");
            tvCompanyAddress.setText(TextUtils.isEmpty(etAddress.getText()) ? "--" : etAddress.getText().toString());
            tvCompanyTel.setText(TextUtils.isEmpty(etPhone.getText()) ? "--" : etPhone.getText().toString());
            tvBankName.setText(TextUtils.isEmpty(etBank.getText()) ? "--" : etBank.getText().toString());
            tvBankAccount.setText(TextUtils.isEmpty(etBankaccount.getText()) ? "--" : etBankaccount.getText().toString());
            tvMail.setText(TextUtils.isEmpty(etEmail.getText()) ? "--" : etEmail.getText().toString());
            layoutCompanyInvoice.setVisibility(View.VISIBLE);

        } else {
            // Every subType except "21" submits at once.
            saveAdmin(setAdminData(1));
        }

    }

    /**
     * Builds a fresh request on every call and stores it in adminDataReq. Empty text fields become
     * null rather than empty strings. The approval flow is attached only when flag is 1.
     */
    public AdminDataReq setAdminData(int flag) {
        adminDataReq = new AdminDataReq();
        adminDataReq.setParentId(applyId);
        // For subType "18" the selected flow ids and names are each sent comma-joined, e.g.
        // ["a","b"] becomes "a,b"; every other type sends the single typeId and typeName.
        final String typeIdHr = subType.equals("18") ? StringUtil.join(flowIdList, ",") : typeId;
        adminDataReq.setType(typeIdHr);
        final String typeNameHr = subType.equals("18") ? StringUtil.join(flowNameList, ",") : typeName;
        adminDataReq.setTypeName(typeNameHr);
        // typeOne is sent only when bank info is required and the expense category is "3".
        if (bankInfoMustFlag && expenseCategory.equals("3")) {
            adminDataReq.setTypeOne(typeId);
        }
        adminDataReq.setCompanyId(H5Util.getCompanyId());
        adminDataReq.setAssignTeam(chooseTeamId);
        // With no chosen user, both useUser and userId fall back to the current user, so the two
        // always match.
        adminDataReq.setUseUser(StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr);
        adminDataReq.setUserId(StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr);
        adminDataReq.setApplyType(subType);
        adminDataReq.setApplyReason(etExpenseReason.getText().toString());
        adminDataReq.setDetailList(contractList);
        adminDataReq.setCommonDate(TextUtils.isEmpty(tvHappenTime.getText()) ? null : DateUtil.strTimeToTime(tvHappenTime.getText().toString(), 1));
        adminDataReq.setFileInfoList(fileList);
        CommonApplyInfo commonApplyInfo = new CommonApplyInfo();
        commonApplyInfo.setBankCard(TextUtils.isEmpty(etBankaccount.getText()) ? null : etBankaccount.getText().toString());
        commonApplyInfo.setBankName(TextUtils.isEmpty(etBank.getText()) ? null : etBank.getText().toString());
        commonApplyInfo.setBankAddress(TextUtils.isEmpty(etAddress.getText()) ? null : etAddress.getText().toString());
        commonApplyInfo.setContacts(TextUtils.isEmpty(etContacts.getText()) ? null : etContacts.getText().toString());
        commonApplyInfo.setContactsPhone(TextUtils.isEmpty(etPhone.getText()) ? null : etPhone.getText().toString());
        // Spaces are stripped from the tax number, e.g. "91 33 0" becomes "91330".
        commonApplyInfo.setTaxNumber(TextUtils.isEmpty(etDutynum.getText()) ? null : etDutynum.getText().toString().replaceAll(" +", "").replace(" ", ""));
        commonApplyInfo.setTitle(TextUtils.isEmpty(etInvoiceCompany.getText()) ? null : etInvoiceCompany.getText().toString());


        commonApplyInfo.setTitleCustomerDifferent(titleCustomerDifferent);
        adminDataReq.setCommonApplyInfo(commonApplyInfo);
        adminDataReq.setStartDate(TextUtils.isEmpty(tvStartTime.getText()) ? null : DateUtil.strTimeToTime(tvStartTime.getText().toString(), 1));
        adminDataReq.setEndDate(TextUtils.isEmpty(tvEndTime.getText()) ? null : DateUtil.strTimeToTime(tvEndTime.getText().toString(), 1));
        // The hour count is sent with an "h" suffix, e.g. "3" becomes "3h"; empty sends null.
        adminDataReq.setTimeInterval(StringUtil.isEmpty(timeCount) ? null : timeCount + "h");
        adminDataReq.setCaseName(TextUtils.isEmpty(caseName) ? null : caseName);
        // Type "21" never gets a caseId. Otherwise a relatedCaseBizType of "2" sends tenderId in
        // place of caseId.
        if (!subType.equals("21")) {
            adminDataReq.setCaseId(relatedCaseBizType.equals("2") ? tenderId : caseId);
        }
        adminDataReq.setCaseIdList(caseIdList);


        // Each case adds only its own type's fields, and some cases overwrite values set above:
        // "54" and "18" reset applyReason and commonDate, "51" resets commonDate and type.
        switch (subType) {
            case "19":
                // Double.parseDouble throws NumberFormatException if the amount text is not a
                // number.
                adminDataReq.setAmount(TextUtils.isEmpty(etPaymoney.getText()) ? null : Double.parseDouble(etPaymoney.getText().toString()));
                commonApplyInfo.setCustomerName(!TextUtils.isEmpty(etPayeename.getText()) ? etPayeename.getText().toString() : null);
                adminDataReq.setRemark(TextUtils.isEmpty(etRemarks.getText()) ? null : etRemarks.getText().toString());
                break;
            case "12":
            case "13":
                adminDataReq.setAmount(TextUtils.isEmpty(etAllmoney.getText()) ? null : Double.parseDouble(etAllmoney.getText().toString()));
                // Invoice type, invoice and cash flags are sent only for subType "13"; "12" shares
                // the amount and account fields.
                if (subType.equals("13")) {
                    adminDataReq.setInvoiceType(invoiceType);
                    adminDataReq.setHasInvoice(hasInvoice);
                    adminDataReq.setHasCash(isHasCash);
                }
                // After the category, the payee prefers the typed account name over the displayed
                // one and is null when both are empty.
                adminDataReq.setExpenseCategory(expenseCategory);

                //账户信息相关字段
                adminDataReq.setPayee(
                        !TextUtils.isEmpty(etAccountname.getText()) ? etAccountname.getText().toString() :
                                (!TextUtils.isEmpty(tvAccountname.getText()) ? tvAccountname.getText().toString() : null));
                adminDataReq.setPayAccountNumber(TextUtils.isEmpty(etBankaccounts.getText()) ? null : etBankaccounts.getText().toString());
                adminDataReq.setPayBank(!TextUtils.isEmpty(etBanks.getText()) ? etBanks.getText().toString() : null);
                adminDataReq.setEnterCustbill(customerPaymentFlag);

                break;
            case "24":
            case "20":
                adminDataReq.setLocation(!TextUtils.isEmpty(etMeetAddress.getText()) ? etMeetAddress.getText().toString() : null);
                break;
            case "15":
                adminDataReq.setAmount(!TextUtils.isEmpty(etAllmoney.getText()) ? Double.parseDouble(etAllmoney.getText().toString()) : null);
                break;
            case "41":
                adminDataReq.setFloor(floor);
                adminDataReq.setWorkSetId(workSetId);
                adminDataReq.setStartTime(TextUtils.isEmpty(tvStartTime.getText()) ? null : DateUtil.strTimeToTime(tvStartTime.getText().toString(), 1));
                adminDataReq.setEndTime(TextUtils.isEmpty(tvEndTime.getText()) ? null : DateUtil.strTimeToTime(tvEndTime.getText().toString(), 1));
                adminDataReq.setRemark(!TextUtils.isEmpty(etRemarks.getText()) ? etRemarks.getText().toString() : null);
                break;
            case "54":
                adminDataReq.setApplyReason(TextUtils.isEmpty(etExpenseReason.getText()) ? null : etExpenseReason.getText().toString());
                adminDataReq.setRemark(TextUtils.isEmpty(tvPaymode.getText()) ? null : tvPaymode.getText().toString());
                adminDataReq.setCommonDate(!TextUtils.isEmpty(tvOpenticketTime.getText()) ? tvOpenticketTime.getText().toString() : null);
                break;
            case "18":
                adminDataReq.setApplyReason(applyReasonKey);//其实就是key
                // An empty chapterType is sent as "" rather than null.
                adminDataReq.setChapterType(!StringUtil.isEmpty(chapterType) ? chapterType : "");
                adminDataReq.setAutoSign(isAutoSign);
                adminDataReq.setChapter(isChapter);
                adminDataReq.setRelatedCaseBizType(relatedCaseBizType);
                adminDataReq.setCommonDate(TextUtils.isEmpty(tvSealTime.getText()) ? null : DateUtil.strTimeToTime(tvSealTime.getText().toString(), 1));
                // The seal count is sent only when isChapter is true.
                if (isChapter)
                    adminDataReq.setQuantity(TextUtils.isEmpty(etSealCount.getText()) ? null : etSealCount.getText().toString());
                // Parties are attached only when conflict checking is on and the list is
                // non-empty.
                if (isConflict && !StringUtil.isEmpty(partyList)) {
                    adminDataReq.setPartyList(partyList);
                }
                adminDataReq.setRemark(!TextUtils.isEmpty(etRemark.getText()) ? etRemark.getText().toString() : null);
                adminDataReq.setAddImageMark(isAddImageMark);
                adminDataReq.setImageWaterUrl(imageWaterUrl);
                break;
            case "51":
                adminDataReq.setBillId(ledgerBean != null ? ledgerBean.getLedgerId() : null);
                adminDataReq.setYear(TextUtils.isEmpty(tvLedgerBillYear.getText()) ? null : tvLedgerBillYear.getText().toString());
                adminDataReq.setCommonDate(TextUtils.isEmpty(tvStartTime.getText()) ? null : tvStartTime.getText().toString());
                if (!TextUtils.isEmpty(etWithdrawalApplyMoney.getText()))
                    adminDataReq.setAmount(Double.parseDouble(etWithdrawalApplyMoney.getText().toString().replace("+", "")));
                // This replaces the type set from typeId before the switch, so withdrawal requests
                // carry incomeWithdrawalType, which may be null.
                adminDataReq.setType(incomeWithdrawalType);
                adminDataReq.setRemark(!StringUtil.isEmpty(etRemarks.getText()) ? etRemarks.getText().toString() : null);
                // Withdrawal requests are always marked for conditional approval.
                adminDataReq.setConditionApproval(true);
                break;
            case "21":
                commonApplyInfo.setCustomerId(customerId);
                // The displayed customer name wins; when it is empty the invoice company text is
                // used only if no caseId is set, otherwise the name is null.
                commonApplyInfo.setCustomerName(TextUtils.isEmpty(tvCustomername.getText()) ? StringUtil.isEmpty(caseId) ? etInvoiceCompany.getText().toString() : null : tvCustomername.getText().toString());
                // For invoiceTitleType "1" the ID card text replaces the tax number set earlier,
                // and is null when empty.
                if (!StringUtil.isEmpty(invoiceTitleType) && invoiceTitleType.equals("1")) { //个人 身份证
                    commonApplyInfo.setTaxNumber(TextUtils.isEmpty(etIdCard.getText()) ? null : etIdCard.getText().toString());
                }

                commonApplyInfo.setInvoiceTitleType(invoiceTitleType);
                commonApplyInfo.setEmail(TextUtils.isEmpty(etEmail.getText()) ? null : etEmail.getText().toString());
                commonApplyInfo.setInvoiceContent(TextUtils.isEmpty(tvTicketContent.getText()) ? null : tvTicketContent.getText().toString());

                adminDataReq.setOfficeKey(firmId);
                adminDataReq.setResetPlan(isResetPlan);
                adminDataReq.setAmount(TextUtils.isEmpty(etPaymoney.getText()) ? null : Double.parseDouble(etPaymoney.getText().toString()));
                adminDataReq.setRemark(!TextUtils.isEmpty(etRemarks.getText()) ? etRemarks.getText().toString() : null);
                //开票添加律师
                adminDataReq.setInvoicePreUserList(lawyerList);
                break;
            default:
                adminDataReq.setLocation(TextUtils.isEmpty(etAddress.getText()) ? null : etAddress.getText().toString());
                adminDataReq.setRemark(TextUtils.isEmpty(etRemarks.getText()) ? null : etRemarks.getText().toString());
                adminDataReq.setAmount(!TextUtils.isEmpty(etPaymoney.getText()) ? Double.parseDouble(etPaymoney.getText().toString()) : null);
                break;

        }
        if (flag == 1) { //flag为1时才传审批流程
            adminDataReq.setFlowItemApprovalList(compileBeanList);
        }
        // Related approvals are sent on every call, whatever the flag.
        adminDataReq.setRelatedApprovalList(chooseApprovalPojoList);
        adminDataReq.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
        return adminDataReq;
    }

    /**
     * Removes entries whose userId is "1111" from every node's approver list, then from the last
     * node's copy list. Approver lists are read without a null check.
     */
    public void updateCompileData() {
        //移除添加时用1111这个ID占位的无用数据
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int y = 0; y < compileBeanList.get(i).getApprovalUserList().size(); y++) {
                if (compileBeanList.get(i).getApprovalUserList().get(y).getUserId().equals("1111"))
                    compileBeanList.get(i).getApprovalUserList().remove(y--);
            }

        }
        //抄送人
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            // Copy recipients are read only from the last approval node, and only when the node
            // list is non-empty.
            for (int y = 0; y < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); y++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(y).getUserId().equals("1111"))
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(y--);
            }
        }

    }

    /**
     * Subtracts the item's amount from the running total before removing it, while the index still
     * points at that item. Example: total 300, item 120 gives 180. An empty list changes nothing.
     */
    private void removeItemData(int position) {
        if (contractList.size() > 0) {
            if (allAmount > 0 && contractList.get(position).getAmount() != null) {
                // The amount goes through string concatenation and Double.parseDouble, so it must
                // read as a decimal number.
                allAmount = NumUtil.subDouble(allAmount, Double.parseDouble(contractList.get(position).getAmount() + ""));
                // A total of zero or less clears the field instead of showing a number.
                etAllmoney.setText(allAmount > 0 ? StringUtil.removeLastZero(allAmount) : null);
            }
            contractList.remove(position);
            updateTickData(true);
        }

    }

    /**
     * The adapter is created once with the flags current at the first call; later changes to
     * subType, file types or the other flags do not reach it, only setData does.
     */
    public void updateTickData(boolean isAll) {
        if (compileTickListAdapter == null) {
            compileTickListAdapter = new CompileTickListAdapter(this, subType, expenseCategory, contractList, categoryMustFile, fileTypeStr, paperFileTypeStr, incomeAmountFlag, isShowThingCount, costInvoiceFileRemark);
            ryEapply.setAdapter(compileTickListAdapter);
        }
        // isAll reloads the whole list; otherwise only the item at fileItemTag is refreshed.
        if (isAll) {
            compileTickListAdapter.setData(contractList, expenseCategory);
        } else {
            compileTickListAdapter.setData(fileItemTag, contractList, expenseCategory);
        }

    }

    /**
     * 图片上传到ocr
     *
     * @param uri
     */
    public void ocrUploadFileByUri(Uri uri) {
        String filePath = FileUtil.getPathFromUri(uri);    //URI转换为文件路径
        // The suffix is everything after the last dot, lower-cased. "/a/b.JPG" gives "jpg". With
        // no dot, lastIndexOf is -1 and the whole path becomes the suffix.
        String suffix = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()).toLowerCase(Locale.getDefault());
        // After lower-casing, only jpg, png and jpeg suffixes reach the upload.
        if (suffix.equals("JPG") || suffix.equals("jpg") ||
                suffix.equals("PNG") || suffix.equals("png") ||
                suffix.equals("GPEG") || suffix.equals("jpeg")) {
            ocrFile = new File(filePath);
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText("识别中...");
            OkHttpUtils.uploadFileUrl("https://service.example:9091/proxy/file_upload", ocrFile, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljaaa", "jsonStr:" + jsonStr);
                    // The literal "fail" marks a failed upload. The spinner is cleared here and no
                    // result is parsed.
                    if (jsonStr.equals("fail")) {
                        ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                        viewLoad.setVisibility(View.GONE);
                        viewLoad.setText(null);
                    } else
                        billUploadOcrRes = new Gson().fromJson(jsonStr, BillUploadOcrRes.class);
                }

                @Override
                public void httpError(String error) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    // Acts on billUploadOcrRes as left by jsonAnalysis. Null means nothing was
                    // parsed.
                    if (billUploadOcrRes == null)
                        return;
                    if (billUploadOcrRes.getError().equals("0")) {
                        // The server path identifies the file for recognition. The local path is
                        // kept so the row can show the picked image.
                        getOCRTextInfo(billUploadOcrRes.getResult().getPath(), filePath);//识别
                    } else {
                        viewLoad.setVisibility(View.GONE);
                        viewLoad.setText(null);
                        ToastUtil.toastShortMessage("识别失败，请重试！");
                    }
                }
            });
        } else {
            ToastUtil.toastShortMessage("格式不正确，请选择图片！");
        }
    }

    /**
     * 获取ocr
     */
    public void getOCRTextInfo(String path, String filePath) {
        BillGetOcrTextReq billGetOcrTextReq = new BillGetOcrTextReq(path);
        OkHttpUtils.postUrl("https://service.example:9091/proxy/ocr_invoice", billGetOcrTextReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                errorCode = jsonStr;
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                billGetOcrTextRes = new Gson().fromJson(jsonStr, BillGetOcrTextRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (billGetOcrTextRes == null)
                    return;
                // Success is judged by the raw response body not containing the text "error_code",
                // not by any parsed field; errorCode holds that raw body from jsonAnalysis.
                if (!errorCode.contains("error_code")) {
                    // The result goes to the row at index fileItemTag at the time this callback
                    // runs. An amount-in-words value that starts with "." gets a leading "0", so
                    // ".50" becomes "0.50".
                    setOcrText(fileItemTag, 1, billGetOcrTextRes.getWords_result().getAmountInFiguers(),
                            billGetOcrTextRes.getWords_result().getAmountInWords().indexOf(".") == 0 ? "0" + billGetOcrTextRes.getWords_result().getAmountInWords() :
                                    billGetOcrTextRes.getWords_result().getAmountInWords(),
                            billGetOcrTextRes.getWords_result().getInvoiceDate(), filePath);//识别成功 ;
                } else {
                    ToastUtil.toastShortMessage("识别失败，请重试！");
                }
            }
        });
    }

    /**
     * OCR后显示数据
     *
     * @param index      列表位置
     * @param actionFlag 1识别、2存储、3删除图片、4存储并计算总额后上传
     */
    public void setOcrText(int index, int actionFlag, String amount, String amountZh, String commonOCRDate, String filePath) {
        if (actionFlag == 1) {
            contractList.get(index).setImgPath(filePath);
            // A null amount stays null. A non-numeric string makes parseDouble throw
            // NumberFormatException.
            contractList.get(index).setAmount(amount == null ? null : Double.parseDouble(amount));
            contractList.get(index).setChinaAmount(amountZh);
            contractList.get(index).setCommonDateOcr(commonOCRDate);
            // An empty OCR date falls back to DateUtil.getDataTimes(). Otherwise 年 and 月 become
            // dashes and 日 is dropped, so Y年M月D日 becomes Y-M-D before addStringTime.
            contractList.get(index).setCommonDate(StringUtil.isEmpty(commonOCRDate) ? DateUtil.getDataTimes() :
                    DateUtil.addStringTime(commonOCRDate.replace("年", "-").replace("月", "-").replace("日", ""), 3));

            // A freshly recognised row starts unsaved, so a later action 4 will include it in the
            // total and upload its image.
            contractList.get(index).setDetele(false);
            contractList.get(index).setSave(false);
            updateTickData(false);
        } else if (actionFlag == 2) { //存储
            contractList.get(index).setSave(true);
            updateTickData(false);
        } else if (actionFlag == 3) { //点删除图片
            contractList.get(index).setDetele(true);
            // Only attachments flagged as OCR files are removed. Attachments the user added stay.
            for (int i = 0; i < contractList.get(index).getFileInfoList().size(); i++) {
                if (contractList.get(index).getFileInfoList().get(i).isOcrFile()) {
                    contractList.get(index).getFileInfoList().remove(i);
                }
            }
            updateTickData(true);
        } else if (actionFlag == 4) { //存储，重新计算总额并上传识别的图片
            // Action 4 runs once per row: a row that is already saved returns here, so the total
            // is not recomputed and the image is not uploaded again.
            if (contractList.get(index).isSave())
                return;
            contractList.get(index).setSave(true);
            // Falls back to the row's stored image path when no file was picked in this session.
            if (ocrFile == null && !StringUtil.isEmpty(contractList.get(index).getImgPath()))
                ocrFile = new File(contractList.get(index).getImgPath());
            // A parse failure in the loop is swallowed so the upload below still runs.
            try {
                allAmount = 0.00;
                // A row counts toward the total only if it has an amount and either has no image
                // (typed by hand) or its image row was saved. With rows of 100 (no image), 50
                // (image, saved) and 30 (image, unsaved), the total is 150.
                for (int i = 0; i < contractList.size(); i++) {
                    if (contractList.get(i).getAmount() != null) {
                        if (StringUtil.isEmpty(contractList.get(i).getImgPath()) ||  //图片路径为空
                                (!StringUtil.isEmpty(contractList.get(i).getImgPath()) && contractList.get(i).isSave()))  //存储后计算总额
                            allAmount = NumUtil.addDouble(allAmount, Double.parseDouble(contractList.get(i).getAmount().toString()));
                    }
                }
                // A zero total leaves the field empty rather than showing 0.
                etAllmoney.setText(allAmount > 0 ? StringUtil.removeLastZero(allAmount) : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadFile(null, ocrFile, 11, 1);
        }
    }

    /**
     * 设置UI显示数据
     *
     * @param intentTag 值来源标示
     */
    public void setDataForUI(int intentTag, String typeId, String typeName, FileListBean fileBean) {
        if (intentTag == 0) {
            // Appends a new blank row. Its amount is null, so it adds nothing to the total until
            // an amount is set.
            adminDetailBean = new CommonApplyBean();
            adminDetailBean.setApplyType(subType);
            adminDetailBean.setTypeName("");
            adminDetailBean.setType("");
            adminDetailBean.setAmount(null);
            adminDetailBean.setCommonDate(DateUtil.getDataTimes());
            adminDetailBean.setApplyReason("");
            adminDetailBean.setDetele(true);
            adminDetailBean.setSave(false);
            adminDetailBean.setImgPath(null);
            adminDetailBean.setName("");//物品品名
            adminDetailBean.setModel("");//规格型号
            adminDetailBean.setQuantity("");//数量
            adminDetailBean.setFileInfoList(new ArrayList<FileListBean>());
            contractList.add(adminDetailBean);
            childFileList.clear();
            updateTickData(true);
        } else {
            if (intentTag == 39) { //选择类型
                contractList.get(fileItemTag).setType(typeId);
                contractList.get(fileItemTag).setTypeName(typeName);
            } else if (intentTag == 40) { //选择日期
                contractList.get(fileItemTag).setCommonDate(typeName);
            } else if (intentTag == 41) { //添加附件
                // New attachments go to the front of the row's list.
                contractList.get(fileItemTag).getFileInfoList().add(0, fileBean);
            } else if (intentTag == 42) { //发票类型
                // Attachments are cleared only when both the old and the new invoice type are
                // non-empty and they differ. Choosing a type for the first time keeps them.
                if(!StringUtil.isEmpty(contractList.get(fileItemTag).getFileInfoList()) &&       //发票类型不为空,附件信息不为空，切换了发票类型，
                        !StringUtil.isEmpty(contractList.get(fileItemTag).getInvoiceType()) && !StringUtil.isEmpty(typeId) &&
                        !contractList.get(fileItemTag).getInvoiceType().equals(typeId)){
                    contractList.get(fileItemTag).getFileInfoList().clear(); //清除附件信息的图片
                }
                contractList.get(fileItemTag).setInvoiceType(typeId);
                contractList.get(fileItemTag).setInvoiceTypeName(typeName);
            }
            updateTickData(false);
        }
    }

    /**
     * 印章主体查询
     *
     * @param isFisrt 是否设置默认主体
     * @param userId  当前用户Id
     */
    public void teamListByUserId(boolean isFisrt, String userId) {
        if (StringUtil.isEmpty(userId))
            return;
        viewLoad.setVisibility(View.VISIBLE);
        // The lists are emptied before the request so repeated calls do not append duplicates.
        teamList.clear();
        teamNameList.clear();
        oldTeamList.clear();
        oldTeamNameList.clear();
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq(caseId, userId, 0);
        OkHttpUtils.post("flow/set/teamListByUserId", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (companyTeamRes == null)
                    return;
                if (companyTeamRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                    } else {
                        // With no teams returned, the company itself becomes the only choice.
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                    }
                    //设置默认主体
                    if (StringUtil.isEmpty(assignTeamList) && isFisrt) {
                        chooseTeamId = null;
                        if (companyTeamRes.getFirstDefault()) {
                            chooseTeamId = teamList.get(0).getTeamId();
                            tvUsesealCompany.setText(teamList.get(0).getTeamName());
                        } else {
                            chooseTeamId = "";
                            tvUsesealCompany.setText(null);
                        }
                    }
                    // Copies, so later changes to teamList do not alter this snapshot.
                    oldTeamList = new ArrayList<>(teamList);
                    oldTeamNameList = new ArrayList<>(teamNameList);
                    chapterFileType();
                    // The flag is set before the call that follows, which runs only after a
                    // successful team load.
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                } else
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
            }
        });
    }

    /**
     * 获取邮箱设置信息
     * @param key 14-发票是否允许抬头与客户不同  22-邮箱
     */
    public void getSystemMailSet(String key) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("获取中...");
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq(H5Util.getCompanyId(),"0003",key);
        OkHttpUtils.post("system/companysetinfo/getValueByKey", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmailBaseResult", key+":jsonStr：" + jsonStr);
                // Only keys "14" and "22" are parsed. Any other key leaves both results untouched.
                if(key.equals("14"))
                    baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
                else if(key.equals("22"))
                    mailBaseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (key.equals("14")) {
                    if (baseResults == null)
                        return;
                    if (baseResults.getCode() == 0) {
                        // A missing value or "1" allows editing, so an unset option defaults to an
                        // editable invoice title.
                        isCanModifyInvoice = (StringUtil.isEmpty(baseResults.getValue()) || baseResults.getValue().equals("1"));
                        LogUtil.longLog("tljValueByKey", "isCanModifyInvoice:" + isCanModifyInvoice);
                        if (isCanModifyInvoice) {
                            etInvoiceCompany.setFocusable(true);
                            etInvoiceCompany.setEnabled(true);
                            etInvoiceCompany.setFocusableInTouchMode(true);
                            imgInvoiceCompany.setVisibility(View.VISIBLE);
                        } else {
                            etInvoiceCompany.setFocusable(false);
                            etInvoiceCompany.setEnabled(false);
                            imgInvoiceCompany.setVisibility(View.GONE);
                            // When the title is locked and the flag is on, the name-differs option
                            // is shown and reset to false.
                            if(ConstantUtils.ticketNameDifferentFlag) {
                                layoutNameDifferent.setVisibility(View.VISIBLE);
                                titleCustomerDifferent = false;
                            }
                        }
                    } else
                        ToastUtil.toastShortMessage(baseResults.getMsg());
                } else if(key.equals("22")) {
                    if (mailBaseResult == null)
                        return;
                    if (mailBaseResult.getCode() == 0) {
                        // The mail requirement is only ever switched on here, when the value is
                        // "1". This method never turns it off.
                        if(!StringUtil.isEmpty(mailBaseResult.getValue()) && mailBaseResult.getValue().equals("1"))
                            isMustInputMail = true;
                    } else
                        ToastUtil.toastShortMessage(mailBaseResult.getMsg());
                }
            }
        });
    }

    /**
     * Stores the first entry that contains AR. When nothing matches, applyReasonKey keeps its
     * previous value.
     */
    public void getApplyReasonKey(String AR) {
        for (int i = 0; i < applyReasonList.size(); i++) {
            if (applyReasonList.get(i).contains(AR)) {
                applyReasonKey = applyReasonList.get(i);
                break;
            }
        }
    }

    /**
     * 处理返回操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljresult", requestCode + "===" + resultCode);
        // Any exception in a branch, such as a missing extra, an index out of range or an
        // unparsable number, is logged and swallowed. Steps after the failing line in that branch
        // are then not applied.
        try {
            // A chosen case fixes a single seal team. The team id and name lists are cleared and
            // refilled with one entry each, so index 0 in both refers to the same team.
            if (requestCode == 30 && resultCode == RESULT_OK) {
                caseId = data.getStringExtra("caseId");
                caseType = data.getStringExtra("caseType");
                caseName = data.getStringExtra("caseName");
                caseClass = data.getStringExtra("caseClass");
                identity = data.getStringExtra("identity");
                tvChooseCase.setText(caseName);
                assignTeam = data.getStringExtra("assignTeam");
                chooseTeamId = assignTeam;
                tvUsesealCompany.setText(data.getStringExtra("assignTeamName"));
                assignTeamList.clear();
                assignTeamNameList.clear();
                assignTeamList.add(chooseTeamId);
                assignTeamNameList.add(data.getStringExtra("assignTeamName"));
                teamListByUserId(false, userIdStr);
                // Only subType "18" recomputes the reason key from the case class. An empty class
                // or "1" uses "l", "2" uses "n" and "3" uses "c". Any other class keeps the
                // previous key.
                if (subType.equals("18")) {
                    if (StringUtil.isEmpty(applyReasonStr)) {
                        // With no reason text, both the shown value and the key are cleared, so
                        // the approver query does not use an old key.
                        tvExpenseReasonvalue.setText(null);
                        applyReasonKey = null;
                    } else {
                        if (!StringUtil.isEmpty(applyReasonList)) {
                            if (StringUtil.isEmpty(caseClass) || caseClass.equals("1")) {
                                getApplyReasonKey("l");
                            } else if (caseClass.equals("2")) {
                                getApplyReasonKey("n");
                            } else if (caseClass.equals("3")) {
                                getApplyReasonKey("c");
                            }
                        }
                    }
                    chapterFileType();
                    // The approver query is called with flag -1 after a flow choice, 1 after a
                    // type, team or lawyer change, and 2 after a reason, case or party change.
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
                    layoutProject.setVisibility(View.GONE);
                    // Without a case the file list is hidden and the add icon shown. With a case
                    // the icon is INVISIBLE, so it keeps its layout space.
                    if (StringUtil.isEmpty(caseId)) {
                        layoutAddfileView.setVisibility(View.GONE);
                        imgSealSddfile.setVisibility(View.VISIBLE);
                    } else {
                        layoutAddfileView.setVisibility(View.VISIBLE);
                        imgSealSddfile.setVisibility(View.INVISIBLE);
                    }
                }
                // This runs for every subType, even when caseId is empty.
                getCustomerList(caseId);

            } else if (requestCode == 31 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
            } else if (requestCode == 32 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
                tvReasonPoint.setVisibility(View.GONE);
                // Only for the two configured company ids with expense category "2": the case hint
                // is hidden for the four spellings of "other" (其他/其它, with or without 费用) and
                // shown for every other type.
                if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && expenseCategory.equals("2")) {
                    if (!StringUtil.isEmpty(typeName) && (typeName.equals("其他费用") || typeName.equals("其它费用") || typeName.equals("其它") || typeName.equals("其他"))) {
                        tvChooseCaseDian.setVisibility(View.GONE);
                    } else {
                        tvChooseCaseDian.setVisibility(View.VISIBLE);
                    }
                }
                // "内核费用" only shows the reason hint and skips the approver query. Any other
                // non-empty type queries with "13-" plus the key, so typeId "5" gives "13-5".
                if (!StringUtil.isEmpty(typeName) && typeName.equals("内核费用")) {
                    tvReasonPoint.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtil.isEmpty(typeName)) {
                        updateTickData(true);
                        sysAdmineFlag = 1;
                        getSysAdmineCompile(sysAdmineFlag, "13-" + typeId, setAdminData(2));
                    }
                }
            } else if (requestCode == 33 && resultCode == RESULT_OK) {
                flowIdList = data.getStringArrayListExtra("dicKey");
                flowNameList = data.getStringArrayListExtra("dicValue");
                showSealAddress();
                initFlowDate();
                sysAdmineFlag = -1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
            } else if (requestCode == 303 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
            } else if (requestCode == 304 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvExpenseType.setText(typeName);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
            } else if (requestCode == 34 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvPaymode.setText(typeName);
            } else if (requestCode == 35 && resultCode == RESULT_OK) {
                //选择申请原因
                tvExpenseReasonvalue.setText(data.getStringExtra("dicValue"));
                applyReasonKey = data.getStringExtra("dicKey");
                // The tender project row appears only when no case is linked and the reason key is
                // "zhaobiao". A null key throws here and ends in the catch.
                if (!haveCaseFlag && applyReasonKey.equals("zhaobiao")) {
                    layoutProject.setVisibility(View.VISIBLE);
                } else {
                    layoutProject.setVisibility(View.GONE);
                }
                sysAdmineFlag = 2;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
            } else if (requestCode == 138 && resultCode == RESULT_OK) {
                //选择申请原因
                tvExpenseReasonvalue.setText(data.getStringExtra("dicValue"));
                applyReasonKey = data.getStringExtra("dicKey");
                sysAdmineFlag = 2;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
            } else if (requestCode == 36 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                // Cash hides both bank fields. The literal comes first so a null name does not
                // throw.
                if ("现金".equals(typeName)) {
                    layoutBankaccount.setVisibility(View.GONE);
                    layoutBank.setVisibility(View.GONE);
                } else {
                    layoutBankaccount.setVisibility(View.VISIBLE);
                    layoutBank.setVisibility(View.VISIBLE);
                }
                tvPaymode.setText(typeName);
            } else if (requestCode == 37 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvMustinputEmail.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(data.getStringExtra("remark"))) {
                    tvTicketRemark.setVisibility(View.VISIBLE);
                    tvTicketRemark.setText(data.getStringExtra("remark"));
                } else {
                    tvTicketRemark.setVisibility(View.GONE);
                }
                // The tax requirement and its hint are reset first. They are shown again only when
                // the invoice company text is non-empty and matches the configured names.
                checkIsNeedTax = false;
                tvDutynumMustinput.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(etInvoiceCompany.getText()) && isHaveConfigStr(etInvoiceCompany.getText().toString())) {
                    layoutBank.setVisibility(View.VISIBLE);
                    layoutBankaccount.setVisibility(View.VISIBLE);
                    layoutAddress.setVisibility(View.VISIBLE);
                    if (checkIsNeedTax(etInvoiceCompany.getText().toString())) {
                        tvDutynumMustinput.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutBank.setVisibility(View.GONE);
                    layoutBankaccount.setVisibility(View.GONE);
                    layoutAddress.setVisibility(View.GONE);
                }
                // Invoice types 2, 5, 7 and 9 show the upload hint only when
                // ConstantUtils.companySet is set. All bank, address and phone lines appear when
                // bankInfoMustInputFlag is set. The file history for the type is then loaded.
                if (typeId.equals("2") || typeId.equals("5") || typeId.equals("7") || typeId.equals("9")) {
                    tvImgupload.setVisibility(View.GONE);
                    tvFileMustinputDes.setVisibility(View.GONE);
                    if (ConstantUtils.companySet) {
                        tvImgupload.setVisibility(View.VISIBLE);
                        tvFileMustinputDes.setVisibility(View.VISIBLE);
                    }
                    if (bankInfoMustInputFlag) {
                        layoutPhone.setVisibility(View.VISIBLE);
                        tvImgphone.setVisibility(View.VISIBLE);
                        tvImgbankaccount.setVisibility(View.VISIBLE);
                        tvImgbank.setVisibility(View.VISIBLE);
                        tvImgaddress.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        layoutBankaccount.setVisibility(View.VISIBLE);
                        layoutAddress.setVisibility(View.VISIBLE);
                    }
                    getFileHistory(typeId);
                } else {
                    tvImgupload.setVisibility(View.GONE);
                    tvFileMustinputDes.setVisibility(View.GONE);
                    layoutPhone.setVisibility(View.VISIBLE);
                    tvImgphone.setVisibility(View.GONE);
                    tvImgbank.setVisibility(View.GONE);
                    tvImgbankaccount.setVisibility(View.GONE);
                    tvImgaddress.setVisibility(View.GONE);
                    // Entries flagged as history files are dropped when the invoice type is not 2,
                    // 5, 7 or 9. The i-- re-checks the slot that the next element shifts into. For
                    // [h, h, x], removing index 0 steps back so the second h is removed too,
                    // leaving [x].
                    if (!StringUtil.isEmpty(fileList)) {
                        for (int i = 0; i < fileList.size(); i++) {
                            if (fileList.get(i).isHistoryFileFlag()) {
                                fileList.remove(i);
                                i--;
                            }
                        }
                        adminImgFileAdapter.setData(fileList);
                    }
                }
                // The mail-required hint appears only when isMustInputMail is set and the type is
                // 3, 4, 5 or 9. It was hidden at the start of this branch.
                if (isMustInputMail && (typeId.equals("3") || typeId.equals("4") || typeId.equals("5") || typeId.equals("9"))) {
                    tvMustinputEmail.setVisibility(View.VISIBLE);
                } else if (typeId.equals("3")) {
                    isMustInputMail = false;
                    tvMustinputEmail.setVisibility(View.GONE);
                }
                tvPaymode.setText(typeName);
            } else if (requestCode == 371 && resultCode == RESULT_OK) {
                setDataForUI(42, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), null);
            } else if (requestCode == 38 && resultCode == RESULT_OK) {
                typeId = data.getStringExtra("dicKey");
                typeName = data.getStringExtra("dicValue");
                tvCartype.setText(typeName);
            } else if (requestCode == 39 && resultCode == RESULT_OK) {
                setDataForUI(39, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), null);
            } else if (requestCode == 403 && resultCode == RESULT_OK) {//图片
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The previous picks are dropped first. A multi-pick arrives as ClipData and goes
                // through uploadMoreFile. A single pick arrives as getData and goes through
                // uploadFile. fileFrom 2 uploads as 1; anything else uploads as 2.
                if (selectedUris == null) {
                    selectedUris = new ArrayList<>();
                } else {
                    selectedUris.clear();
                }
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        selectedUris.add(clipData.getItemAt(i).getUri());
                    }
                    uploadMoreFile(fileFrom == 2 ? 1 : 2);
                } else {
                    if (data.getData() != null) {
                        uploadFile(data.getData(), null, fileFrom == 2 ? 1 : 2, 1);
                    }
                }
            } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
                //获取图片： RESULT_OK
                //返回的图片结果集： "extra_result_selection"
                ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    // clear() empties the old list object. The field is then replaced by the list
                    // read from the intent.
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    uploadMoreFile(fileFrom == 2 ? 1 : 2);
                }
            } else if (requestCode == TAKE_PHOTOS && resultCode == RESULT_OK) {//原始文件
                //获取图片： RESULT_OK
                //返回的图片结果集： "extra_result_selection"
                ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    selectedUri.clear();
                    selectedUri = data.getParcelableArrayListExtra("extra_result_selection");
                    // Original files go into selectedUri and upload as 5, kept apart from the
                    // image list selectedUris.
                    uploadMoreFile(5);
                }
            } else if (requestCode == TAKE_PHOTOCVIEW && resultCode == RESULT_OK) {
                //获取图片： RESULT_OK
                //返回的图片结果集： "extra_result_selection"
                ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                if (result != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    uploadMoreFile(1);
                }
            } else if (requestCode == 21 && resultCode == RESULT_OK) {//文件
                File file = (File) data.getSerializableExtra("pdfFile");
                if (data.getSerializableExtra("pdfFile") != null) {
                    uploadFile(null, file, 3, 1);
                }
            } else if (requestCode == 168 && resultCode == RESULT_OK) {
                //客户
                customerId = data.getStringExtra("dicKey");
                customerName = data.getStringExtra("dicValue");
                identity = data.getStringExtra("identity");
                tvCustomername.setText(customerName);
                etInvoiceCompany.setText(customerName);
                // The invoice company is always filled with the customer name. Only subTypes "13"
                // and "21" also load customer details.
                if (subType.equals("13") || subType.equals("21")) {
                    getCustomerInfo(1);
                }
            } else if (requestCode == 107 && resultCode == RESULT_OK) {
                //内部客户
                if (!StringUtil.isEmpty(customerId) && !StringUtil.isEmpty(data.getStringExtra("customerId")) && !data.getStringExtra("customerId").equals(customerId)) {
                    caseIdList.clear();
                    caseNameList.clear();
                    bindCaseAdapter.setList(caseNameList, caseIdList);
                    tvChooseCase.setHint("请选择关联案件");
                }
                customerName = data.getStringExtra("customerName");
                customerId = data.getStringExtra("customerId");
                identity = data.getStringExtra("identity");
                tvCustomername.setText(customerName);
                etInvoiceCompany.setText(customerName);
                if (subType.equals("13") || subType.equals("21")) {
                    getQueryCustomerInfo(customerId, customerName);
                }
            } else if (requestCode == 113 && resultCode == RESULT_OK) {
                //费用类别
                expenseCategory = data.getStringExtra("dicKey");
                tvExpenseCategory.setText(data.getStringExtra("dicValue"));
                expenseCategorySet();
            } else if (requestCode == 114 && resultCode == RESULT_OK) {
                //律所
                firmId = data.getStringExtra("dicKey");
                tvFirmName.setText(data.getStringExtra("dicValue"));
            } else if (requestCode == 115 && resultCode == RESULT_OK) {
                //楼层
                if (StringUtil.isEmpty(floor) || StringUtil.isEmpty(data.getStringExtra("dicKey")) || (!StringUtil.isEmpty(floor) && !StringUtil.isEmpty(data.getStringExtra("dicKey")) && !floor.equals(data.getStringExtra("dicKey")))) {
                    workSetId = null;
                    tvExpenseType.setText(null);
                    layoutWorksetInfo.setVisibility(View.GONE);
                }
                floor = data.getStringExtra("dicKey");
                tvExpenseCategory.setText(data.getStringExtra("dicValue"));
                planUrl = data.getStringExtra("isSystem");
                imgSeeFloor.setVisibility(View.VISIBLE);
            } else if (requestCode == 116 && resultCode == RESULT_OK) {
                //工位编号
                sysDictionaryBean = (SysDictionaryBean) data.getSerializableExtra("sysDictionaryBean");
                if (sysDictionaryBean != null) {
                    workSetId = sysDictionaryBean.getWorkSetId();
                    tvExpenseType.setText(sysDictionaryBean.getWorkCode() + "--" + sysDictionaryBean.getRegion());
                    // Missing values show "--". The area gets a ㎡ suffix.
                    tvWorksetWorkcode.setText("工位编号：" + (StringUtil.isEmpty(sysDictionaryBean.getWorkCode()) ? "--" : sysDictionaryBean.getWorkCode()));
                    tvWorksetArea.setText("面积：" + (sysDictionaryBean.getArea() == null ? "--" : StringUtil.removeLastZero(sysDictionaryBean.getArea().doubleValue()) + "㎡"));
                    tvWorksetRegion.setText("区域：" + (StringUtil.isEmpty(sysDictionaryBean.getRegion()) ? "--" : sysDictionaryBean.getRegion()));
                    tvWorksetCoefficient.setText("系数：" + (sysDictionaryBean.getCoefficient() == null ? "--" : StringUtil.removeLastZero(sysDictionaryBean.getCoefficient().doubleValue())));
                    layoutWorksetInfo.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 117 && resultCode == RESULT_OK) {
                //投标项目
                tenderId = data.getStringExtra("tenderId");
                tvChooseTender.setText(data.getStringExtra("tenderName"));
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                //修改文件名
                fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                showSealAddress();
            } else if (requestCode == 1302 && resultCode == RESULT_OK) {
                tvTicketContent.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1306 && resultCode == RESULT_OK) {
                ticketContentKey = data.getStringExtra("dicKey");
                tvTicketContent.setText(data.getStringExtra("dicValue"));
            } else if (requestCode == 1301 && resultCode == RESULT_OK) {
                //通知人多选
                reminderListId = data.getStringArrayListExtra("userIdList");
                reminderListName = data.getStringArrayListExtra("userNameList");
                userIdStr = StringUtil.toString(reminderListId);
                tvSealApplyuser.setText(StringUtil.toString(reminderListName));
                // With several notifiers, the team list query gets true only when no team has been
                // assigned yet.
                teamListByUserId(StringUtil.isEmpty(assignTeam), userIdStr);
            } else if (requestCode == 1303 && resultCode == RESULT_OK) {
                //通知人单选
                userIdStr = data.getStringExtra("reminderId");
                tvSealApplyuser.setText(data.getStringExtra("reminderName"));
                // With a single notifier, true also requires that subType is not "21" or no cases
                // are linked.
                teamListByUserId(StringUtil.isEmpty(assignTeam) && (!subType.equals("21") || StringUtil.isEmpty(caseIdList)), userIdStr);
            } else if (requestCode == 1304 && resultCode == RESULT_OK) {
                //带章单位
                chooseTeamId = data.getStringExtra("dicKey");
                tvUsesealCompany.setText(data.getStringExtra("dicValue"));
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                chapterFileType();
            } else if (requestCode == 1305 && resultCode == RESULT_OK) {
                // fileList is created if null so addAll below works. An empty choice returns
                // before the adapter is refreshed.
                if (fileList == null) {
                    fileList = new ArrayList<>();
                }
                if (StringUtil.isEmpty((List) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                fileList.addAll((List) data.getSerializableExtra("chooseFileList"));
                adminImgFileAdapter.setData(fileList, false);
            } else if (requestCode == 135 && resultCode == RESULT_OK) {
                //禁令申请-律师
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                // Code 135 appends a lawyer. Codes 136 and 137 replace the lawyer at doLawyerPos.
                lawyerList.add(lawyerBean);
                caseLawyerAdapter.setData(lawyerList);
                tvNotFawyer.setVisibility(View.GONE);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                if (StringUtil.isEmpty(lawyerList)) {
                    tvNotFawyer.setVisibility(View.VISIBLE);
                }
            } else if ((requestCode == 136 && resultCode == RESULT_OK) || (requestCode == 137 && resultCode == RESULT_OK)) {
                //禁令申请-律师
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                lawyerList.set(doLawyerPos, lawyerBean);
                caseLawyerAdapter.setData(lawyerList);
                tvNotFawyer.setVisibility(View.GONE);
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                if (StringUtil.isEmpty(lawyerList)) {
                    tvNotFawyer.setVisibility(View.VISIBLE);
                }
            } else if ((requestCode == 131 && resultCode == RESULT_OK) || (requestCode == 132 && resultCode == RESULT_OK)) {
                //选择文件
                if (!StringUtil.isEmpty((List) data.getSerializableExtra("chooseFileList"))) {
                    fileList.addAll((List) data.getSerializableExtra("chooseFileList"));
                    showSealAddress();
                }
            } else if (requestCode == 211 && resultCode == RESULT_OK) {
                // Only the first id and name of the returned lists are stored on the contract at
                // fileItemTag.
                contractList.get(fileItemTag).setCaseId(data.getStringArrayListExtra("caseIdList").get(0));
                contractList.get(fileItemTag).setCaseName(data.getStringArrayListExtra("caseNameList").get(0));
                syncCaseListByContract(contractList.get(fileItemTag).getCaseId(), contractList.get(fileItemTag).getCaseName());
                updateTickData(false);
            } else if (requestCode == 111 && resultCode == RESULT_OK) {
                // The case, case-name, team and team-name lists are all replaced from the result.
                // Team entries are read by the same index as the cases.
                caseIdList = data.getStringArrayListExtra("caseIdList");
                caseNameList = data.getStringArrayListExtra("caseNameList");
                assignTeamList = data.getStringArrayListExtra("assignTeamList");
                assignTeamNameList = data.getStringArrayListExtra("assignTeamNameList");
                bindCaseAdapter.setList(caseNameList, caseIdList);
                if (!StringUtil.isEmpty(caseIdList)) {
                    // With more than one case no single seal company applies, so the team is
                    // cleared. With exactly one case, the team at index 0 is used.
                    if (caseIdList.size() > 1) {
                        chooseTeamId = null;
                        assignTeam = null;
                        tvUsesealCompany.setText(null);
                    } else {
                        chooseTeamId = assignTeamList.get(0);
                        assignTeam = chooseTeamId;
                        tvUsesealCompany.setText(assignTeamNameList.get(0));
                    }
                    // For subType "21", exactly one case loads its lawyers, contracts, approvers
                    // and financials. Several cases, or none, reset the fee totals to 0 and clear
                    // every related applicant.
                    if (subType.equals("21")) {
                        if (caseIdList.size() == 1) {
                            //获取案件律师同所人
                            getCaseLawyerList();
                            //获取合同
                            getContactsList(1, caseIdList.get(0));
                            sysAdmineFlag = 1;
                            getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                            //获取案件财务信息
                            getCaseFinancial(caseIdList.get(0));
                        } else {
                            agencyFeeTotal = 0d;
                            caseInvoiceTotal = 0d;
                            caseAmountTotal = 0d;
                            isOneTimeFee = false;
                            //回款金额提示语
                            etPaymoney.setHint("请输入付款金额");
                            //所有关联人置空
                            clearApplyUser(0);
                        }
                    } else if (subType.equals("13") && !StringUtil.isEmpty(expenseCategory) && expenseCategory.equals("2")) {
                        // For expense category "2" under subType "13", contracts are synced from
                        // the cases, except for the two configured company ids.
                        if (!H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
                            syncContractByCaseList();
                        }
                    }
                    tvChooseCase.setHint("");
                    // The customer list is queried with all case ids joined into one string.
                    getCustomerList(StringUtil.toString(caseIdList));
                } else {
                    if (subType.equals("21")) {
                        agencyFeeTotal = 0d;
                        caseInvoiceTotal = 0d;
                        caseAmountTotal = 0d;
                        isOneTimeFee = false;
                        //回款金额提示语
                        etPaymoney.setHint("请输入付款金额");
                        //所有关联人置空
                        clearApplyUser(0);
                    }
                }
            } else if (requestCode == 101 && resultCode == RESULT_OK) {
                chooseSealList = (List) data.getSerializableExtra("chooseSealList");
                // A result without filePos applies the seals to the first file.
                fileList.get(data.getIntExtra("filePos", 0)).setBundle(data.getExtras());
                fileList.get(data.getIntExtra("filePos", 0)).setFileChapterSetList(chooseSealList);
                showSealAddress();
            } else if (requestCode == 4001 && resultCode == RESULT_OK) {
                //选择抄送人
                ArrayList<String> userIds = data.getStringArrayListExtra("reminders");
                ArrayList<String> userNames = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> headImage = data.getStringArrayListExtra("remindersHead");
                viewCompileMember.setCompileMember(false, data.getIntExtra("postion", 0), userIds, userNames, headImage);
            } else if (requestCode == 4002 && resultCode == RESULT_OK) {
                ArrayList<String> userIds = data.getStringArrayListExtra("reminders");
                ArrayList<String> userNames = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> headImage = data.getStringArrayListExtra("remindersHead");
                // Entries whose id is "1111" are removed from the id, name and head lists at the
                // same index, so the three lists stay aligned.
                for (int j = 0; j < userIds.size(); j++) {
                    if (userIds.get(j).equals("1111")) {
                        userIds.remove(j);
                        userNames.remove(j);
                        headImage.remove(j);
                        j--;
                    }
                }
                // The copy-member lists are cleared and refilled rather than reassigned, so the
                // list objects held in these fields stay the same.
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                listCopyMemberHead.clear();
                listCopyMemberId.addAll(userIds);
                listCopyMemberName.addAll(userNames);
                listCopyMemberHead.addAll(headImage);
                viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), userIds, userNames, headImage);
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                // The selected keys and values are joined into single strings on the file's seal
                // data.
                fileList.get(doPos).getChapterApplyDTO().setType(StringUtil.toString(data.getStringArrayListExtra("dicKey")));
                fileList.get(doPos).getChapterApplyDTO().setTypeName(StringUtil.toString(data.getStringArrayListExtra("dicValue")));
                adminImgFileAdapter.notifyItemChanged(doPos);
                setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
            } else if (requestCode == 103 && resultCode == RESULT_OK) {
                fileList.get(doPos).getChapterApplyDTO().setQuantity(data.getStringExtra("inputValue"));
                adminImgFileAdapter.notifyItemChanged(doPos);
                setSealInfo(doPos, fileList.get(doPos).getChapterApplyDTO());
            } else if (requestCode == 104 && resultCode == RESULT_OK) {
                fileList.get(doPos).getChapterApplyDTO().setRemark(data.getStringExtra("inputValue"));
                adminImgFileAdapter.notifyItemChanged(doPos);
            } else if (requestCode == 2001 && resultCode == RESULT_OK) {
                //当事人name
                personObj = (CustomerObj) data.getSerializableExtra("customerObj");
                // The party name is set even when no customer object came back. Its type and id
                // fields are then left as they were.
                partyList.get(personPos).setName(data.getStringExtra("dicValue"));
                if (null != personObj) {
                    if (personObj.getCompany()) {
                        partyList.get(personPos).setCompany(true);
                        partyList.get(personPos).setLicense(personObj.getLicense());
                    } else {
                        partyList.get(personPos).setCompany(false);
                        // A natural person missing either the id type or its name defaults to type
                        // "1", 身份证.
                        if (StringUtil.isEmpty(personObj.getIdType()) || StringUtil.isEmpty(personObj.getIdTypeName())) {
                            //增加自然人默认值 证件类型是身份证
                            partyList.get(personPos).setCaseType("1");
                            partyList.get(personPos).setIdTypeName("身份证");
                        } else {
                            partyList.get(personPos).setCaseType(personObj.getIdType());
                            partyList.get(personPos).setIdTypeName(personObj.getIdTypeName());
                        }
                        partyList.get(personPos).setIdNo(personObj.getIdNo());
                    }
                    checkconflict();
                    // The approver query runs again only when partyChangeResearch is on.
                    if (partyChangeResearch) {
                        sysAdmineFlag = 2;
                        getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                    }
                }
                casePersonAdapter.setDataList(partyList);
            } else if (requestCode == 2002 && resultCode == RESULT_OK) {
                //当事人类型
                partyList.get(personPos).setCaseType(data.getStringExtra("dicKey"));
                partyList.get(personPos).setIdTypeName(data.getStringExtra("dicValue"));
                casePersonAdapter.setDataList(partyList);
            } else if (requestCode == 2003 && resultCode == RESULT_OK) {
                //证件类型值
                partyList.get(personPos).setIdNo(data.getStringExtra("inputValue"));
                casePersonAdapter.setDataList(partyList);
            } else if (requestCode == 2004 && resultCode == RESULT_OK) {
                //公司当事人
                partyList.get(personPos).setLicense(data.getStringExtra("inputValue"));
                casePersonAdapter.setDataList(partyList);
            } else if ((requestCode == 2005 || requestCode == 2006) && resultCode == RESULT_OK) {
                //资金用途
                etExpenseReason.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 2007 && resultCode == RESULT_OK) {
                etExpenseReason.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 2008 && resultCode == RESULT_OK) {
                //付款方式
                tvPaymode.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1002 && resultCode == RESULT_OK) {
                //关联流程
                chooseApprovalPojoList = (List) data.getSerializableExtra("chooseListData");
                relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
                compileBindListAdapter.setData(chooseApprovalPojoList);
            } else if (requestCode == 1003 && resultCode == RESULT_OK) {
                accountNameId = data.getStringExtra("reminderId");
                tvAccountname.setText(data.getStringExtra("reminderName"));
            } else if (requestCode == 3001 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    String dec = data.getStringExtra("inputValue");
                    // Accepts at most two decimals: dotIndex is -1 with no dot and 0 for a leading
                    // dot, and both pass. For example "12.34" gives 5-2-1=2 and is taken, while
                    // "12.345" gives 6-2-1=3 and is ignored. A value that is not a number makes
                    // parseDouble throw, and the outer catch handles it.
                    int dotIndex = dec.indexOf(".");
                    // 最多保留两位小数
                    if (dotIndex <= 0 || dec.length() - dotIndex - 1 <= 2) {
                        contractList.get(fileItemTag).setAmount(Double.parseDouble(dec));
                        allAmount = 0d;
                        // The total is rebuilt from every contract row. A row with an amount
                        // counts only if it has no image path, or has one and is saved. For
                        // example, rows of 10 (no image), 5 (image, saved) and 3 (image, unsaved)
                        // give 15.
                        for (int i = 0; i < contractList.size(); i++) {
                            if (contractList.get(i).getAmount() != null) {
                                if (StringUtil.isEmpty(contractList.get(i).getImgPath()) || (!StringUtil.isEmpty(contractList.get(i).getImgPath()) && contractList.get(i).isSave())) {
                                    allAmount = NumUtil.addDouble(allAmount, Double.parseDouble(contractList.get(i).getAmount().toString()));
                                }
                            }
                        }
                        // A zero total leaves the field empty instead of showing 0.
                        etAllmoney.setText(allAmount > 0 ? StringUtil.removeLastZero(allAmount) : null);
                    }
                    // This runs even when the amount was rejected for having too many decimals.
                    updateTickData(true);
                }
            } else if (requestCode == 3002 && resultCode == RESULT_OK) {
                //申请原因
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    // For the two configured company ids, the reason is cut to its first 10
                    // characters.
                    if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && data.getStringExtra("inputValue").length() > 10) {
                        contractList.get(fileItemTag).setApplyReason(data.getStringExtra("inputValue").substring(0, 10));
                    } else {
                        contractList.get(fileItemTag).setApplyReason(data.getStringExtra("inputValue"));
                    }
                }
                updateTickData(false);
            } else if (requestCode == 3003 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setName(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 3004 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setModel(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 3005 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setQuantity(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 3006 && resultCode == RESULT_OK) {
                contractList.get(fileItemTag).setInputAmount(data.getStringExtra("inputValue"));
                updateTickData(false);
            } else if (requestCode == 5001 && resultCode == RESULT_OK) {
                //选择发生时间
                ledgerBean = (LedgerBean) data.getSerializableExtra("ledgerBean");
                tvHappenTime.setText(data.getStringExtra("name"));
                // The amount defaults to 0 when absent. It is shown through double-to-string
                // conversion, so 100 appears as "100.0".
                ledgerAmount = data.getDoubleExtra("amount", 0d);
                // The withdrawal fields are cleaned before the ledger values are written, so the
                // values set below are not wiped.
                cleanIncomeWithdrawalUI();
                tvWithdrawalApplyNo.setText(null);
                tvLedgerNo.setText(ledgerBean.getLedgerNo());
                tvWithdrawalMoney.setText(ledgerAmount + "");
                tvLedgerBillYear.setText(ledgerBean.getYear());
            }
        } catch (Exception e) {
            Log.i("tljresult", "e:" + e.toString());
            e.printStackTrace();
        }
    }


    // Keeps contracts bound to a listed case, hands free case ids to contracts without one
    // and adds an empty contract for every case still left over.
    public  void  syncContractByCaseList(){
        // If the two lists differ in length, nothing changes, because ids could no longer be
        // paired with names.
        if (null==caseIdList||null==caseNameList||caseIdList.size()!=caseNameList.size()){

            return;
        }

        Map<String, String> caseMap = new HashMap<>();
        Set<String>  caseIdSet=new HashSet<>();
        for (int i = 0; i < caseIdList.size(); i++) {
            caseMap.put(caseIdList.get(i), caseNameList.get(i));
            caseIdSet.add(caseIdList.get(i));

        }
        List<CommonApplyBean> withoutCaseId = new ArrayList<>();
        List<CommonApplyBean>  withCaseId = new ArrayList<>();

        for (CommonApplyBean contract : contractList) {
            if (null==contract.getCaseId() || contract.getCaseId().trim().isEmpty()) {
                withoutCaseId.add(contract);
            } else {
                // A contract whose case id is not in caseIdList is dropped from the result.
                if (caseIdSet.contains(contract.getCaseId())){
                    withCaseId.add(contract);
                }

            }
        }

        Set<String> usedCaseIds = new HashSet<>();

        for (CommonApplyBean contract : withCaseId) {
            usedCaseIds.add(contract.getCaseId());
        }

        // Free ids are handed out in caseIdList order. Example: cases [A,B,C] and contracts [A,
        // blank, X, blank, blank] give [A, B, C]. X is dropped, the two blanks take B and C, and
        // the third blank is dropped because no id is left.
        Queue<String> queue = new LinkedList<>();
        for (String caseId : caseIdList) {
            if (!usedCaseIds.contains(caseId)) {
                queue.add(caseId);
            }
        }

        List<CommonApplyBean>  unUseCaseId = new ArrayList<>();

        // Blank contracts beyond the number of free ids are not kept.
        for (CommonApplyBean contract : withoutCaseId) {
            if (!queue.isEmpty()) {
                String caseId = queue.poll();
                contract.setCaseId(caseId);
                contract.setCaseName(caseMap.get(caseId));
                unUseCaseId.add(contract);
                usedCaseIds.add(caseId);  // Mark this caseId as used
            }
        }

        withCaseId.addAll(unUseCaseId);

        // caseMap is a HashMap, so the empty contracts added here follow hash order rather than
        // list order.
        for (Map.Entry<String, String> entry : caseMap.entrySet()) {
            if (!usedCaseIds.contains(entry.getKey())) {
                withCaseId.add(new CommonApplyBean(entry.getKey(), entry.getValue(), new ArrayList<>()));
                usedCaseIds.add(entry.getKey()); // Mark this caseId as used
            }
        }
        contractList.clear();
        contractList.addAll( withCaseId);


        LogUtil.longLog("tljcontractList", "contractList: " + new Gson().toJson(contractList));
        // compileTickListAdapter starts as null and must be assigned before this runs.
        compileTickListAdapter.setData(contractList);


    }

    public void removeCaseIdAndClearContract(String caseIdToRemove) {
        // An empty id returns before the adapter is refreshed.
        if (StringUtil.isEmpty(caseIdToRemove)) return;

        // Iterate over the list and remove the item if its caseId matches caseIdToRemove
        for (Iterator<CommonApplyBean> iterator = contractList.iterator(); iterator.hasNext(); ) {
            CommonApplyBean commonApplyBean = iterator.next();
            if (caseIdToRemove.equals(commonApplyBean.getCaseId())) {
                iterator.remove(); // Remove the matching item
            }
        }

        // When the last contract is removed, one blank deletable entry dated now is added, so the
        // list never ends up empty.
        if (StringUtil.isEmpty(contractList)){
            adminDetailBean= new CommonApplyBean();

            adminDetailBean.setApplyType(subType);

            adminDetailBean.setTypeName("");
            adminDetailBean.setType("");
            adminDetailBean.setAmount(null);
            adminDetailBean.setCommonDate(DateUtil.getDataTimes());

            adminDetailBean.setApplyReason("");
            adminDetailBean.setDetele(true);
            adminDetailBean.setSave(false);
            adminDetailBean.setImgPath(null);
            adminDetailBean.setName("");
            adminDetailBean.setModel("");
            adminDetailBean.setQuantity("");
            adminDetailBean.setFileInfoList(new ArrayList<>());

            contractList.add(adminDetailBean);

        }


        compileTickListAdapter.setData(contractList);

    }



    public  void  syncCaseListByContract(String caseId,String caseName){
        if(StringUtil.isEmpty(caseId)){
            return;
        }

        // Only an id not already listed is added, and its name is added with it so both lists keep
        // the same indexes.
        Set<String> caseIdSet = new HashSet<>(caseIdList);

        if (!caseIdSet.contains(caseId)) {
            caseIdList.add(caseId);
            caseNameList.add(caseName);
        }
        // The adapter is refreshed even when the id was already present.
        bindCaseAdapter.setList(caseNameList, caseIdList);
    }

    public void uploadMoreFile(int flag) {
        if (StringUtil.isEmpty(selectedUris)) return;
        for (int i = 0; i < selectedUris.size(); i++) {
            // Each Uri is uploaded by its own call, and the batch size is passed along with it.
            uploadFile(selectedUris.get(i), null, flag, selectedUris.size());
        }
    }


    public void checkconflict(){

        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, "", "", H5Util.getCompanyId(), partyList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);


                // The parsed result is kept in a field because callBack reads it from there.
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);

            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                viewLoad.setVisibility(View.GONE);

                // With no parsed result, the loader is hidden and nothing else happens.
                if (caseConflictRes == null) {
                    return;
                }
                if (caseConflictRes.getCode() == 0) {

                    // keywordsConflict is stored whether or not the conflict screen opens.
                    keywordsConflict = caseConflictRes.getKeywordsConflict();


                    // The conflict screen opens only when either the direct or the indirect case
                    // list has entries.
                    if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())) {

                        startActivity(
                                new Intent(AddAdministrativeActivity.this, NewCaseConflictActivity.class)

                                        .putExtra("conflictCount", caseConflictRes.getConflictCount())
                                        .putExtra("caseConflictRes", caseConflictRes)
                        );


                    }


                } else {
                    // A non-zero code shows the server message instead.
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    private void getContactsList(int reason, String company) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/lawyer/defaultLawyer", new CustomerInfoReq(company, ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);

                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {

                    if (!StringUtil.isEmpty(baseRes.getUserId())) {
                        userIdStr = baseRes.getUserId();
                        tvSealApplyuser.setText(StringUtil.isEmpty(baseRes.getUserName()) ? "" : baseRes.getUserName());

                        // reason 0 is passed on as true.
                        teamListByUserId(reason == 0, userIdStr);

                    } else {
                        // With no default user, the fields are cleared and the first assigned team
                        // is used as a fallback.
                        clearApplyUser(1);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    private void getCaseFinancial(String caseId) {
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        OkHttpUtils.post("chart/financial", new CustomerInfoReq(caseId, false, "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                caseFinancialRes = new Gson().fromJson(jsonStr, CaseFinancialRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // This request never shows the loader itself; it only hides it.
                viewLoad.setVisibility(View.GONE);

                if (caseFinancialRes == null) {
                    return;
                }
                if (caseFinancialRes.getCode() == 0) {
                    isOneTimeFee = caseFinancialRes.isOneTimeFee();

                    agencyFeeTotal = caseFinancialRes.getAgencyFeeTotal();
                    caseInvoiceTotal = caseFinancialRes.getCaseInvoiceTotal();
                    // The remaining amount is the agency fee minus what has been invoiced.
                    // Example: 5000 - 1200 = 3800.
                    caseAmountTotal = agencyFeeTotal - caseInvoiceTotal;

                    // The amount is used as the maximum payment hint and prefilled only when
                    // amountFlag is set and the fee is one-time.
                    if (amountFlag) {


                        if (isOneTimeFee) {
                            etPaymoney.setHint("付款金额(最多￥" + StringUtil.removeLastZero(caseAmountTotal) + ")");
                            etPaymoney.setText(StringUtil.removeLastZero(caseAmountTotal));


                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(caseFinancialRes.getMsg());
                }
            }
        });
    }

    public void clearApplyUser(int flag) {
        userIdStr = null;
        tvSealApplyuser.setText(null);

        chooseTeamId = null;
        // assignTeam becomes null here, even though its field starts as an empty string.
        assignTeam = null;
        tvUsesealCompany.setText(null);


        teamList.clear();
        teamNameList.clear();


        oldTeamList.clear();
        oldTeamNameList.clear();

        // Flag 1 falls back to the first assigned team, with its name taken from
        // assignTeamNameList at the same index. Both lists must line up.
        if (flag == 1) {
            if (!StringUtil.isEmpty(assignTeamList)) {
                assignTeam = assignTeamList.get(0);
                chooseTeamId = assignTeam;

                tvUsesealCompany.setText(assignTeamNameList.get(0));
            }
        }

        sysAdmineFlag = 1;
        // setAdminData(2) is evaluated after the fields above are cleared, so it sees the reset
        // state.
        getSysAdmineCompile(1, subType, setAdminData(2));
    }

    public void getCustomerList(String caseId) {
        OkHttpUtils.post("caseInfo/caseReasonList", new CustomerInfoReq(caseId, ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseReasonList", "jsonStr:" + jsonStr);
                caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);

                if (caseListRes == null) {
                    return;
                }

                // The list is cleared before the code check, so a failed response leaves it empty.
                listCustomerAttorney.clear();

                if (caseListRes.getCode() == 0) {
                    if (caseListRes.getPage() != null) {
                        if (!StringUtil.isEmpty(caseListRes.getPage().getList())) {
                            for (int i = 0; i < caseListRes.getPage().getList().size(); i++) {
                                if (!StringUtil.isEmpty(caseListRes.getPage().getList().get(i).getCustomerList())) {
                                    // Customers from every case are merged, and the first case's
                                    // customers are taken as they are.
                                    if (StringUtil.isEmpty(listCustomerAttorney)) {
                                        listCustomerAttorney.addAll(caseListRes.getPage().getList().get(i).getCustomerList());
                                    } else {
                                        for (int j = 0; j < caseListRes.getPage().getList().get(i).getCustomerList().size(); j++) {
                                            // A customer is skipped when its id occurs anywhere in
                                            // the JSON text of the customers gathered so far.
                                            if (!new Gson().toJson(listCustomerAttorney).contains(caseListRes.getPage().getList().get(i).getCustomerList().get(j).getCustomerId()))
                                                listCustomerAttorney.add(caseListRes.getPage().getList().get(i).getCustomerList().get(j));
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // The first merged customer becomes the default customer and the invoice
                    // company name.
                    if (!StringUtil.isEmpty(listCustomerAttorney)) {
                        customerId = listCustomerAttorney.get(0).getCustomerId();
                        customerName = listCustomerAttorney.get(0).getCustomerName();
                        identity = listCustomerAttorney.get(0).getIdentity();
                        tvCustomername.setText(customerName);
                        etInvoiceCompany.setText(customerName);
                        // For subType "21", the customer's identity sets the invoice title type,
                        // and the customer details are then fetched.
                        if (subType.equals("21")) {


                            invoiceTitleType = identity;


                            invoiceTitleTypeUI();
                            getQueryCustomerInfo(customerId, customerName);
                        }
                    }


                } else {
                    ToastUtil.toastLongMessage(caseListRes.getMsg());
                }
            }
        });
    }

    /**
     * Switches the person or company layout from isCompany and shows the required markers for that
     * layout.
     */
    public void invoiceTitleTypeUI() {
        // Company customers get type "2", everyone else "1"; nothing shown here sets it from a
        // tap.
        invoiceTitleType = isCompany ? "2" : "1";
        if (invoiceTitleType.equals("1")) {
            imgChoosePerson.setImageResource(R.drawable.img_choose_true);
            imgChooseCompany.setImageResource(R.drawable.img_choose_false);

            layoutChoosePerson.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            layoutChooseCompany.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));

            layoutIdCard.setVisibility(View.VISIBLE);
            tvIdcardMust.setVisibility(ConstantUtils.invoiceClientRequired == true ? View.VISIBLE : View.GONE);
            layoutDutynum.setVisibility(View.GONE);
            layoutBank.setVisibility(View.GONE);
            layoutBankaccount.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);

        } else {
            imgChoosePerson.setImageResource(R.drawable.img_choose_false);
            imgChooseCompany.setImageResource(R.drawable.img_choose_true);

            layoutChoosePerson.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
            layoutChooseCompany.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));

            layoutIdCard.setVisibility(View.GONE);
            layoutDutynum.setVisibility(View.VISIBLE);
            tvDutynumMustinput.setVisibility(View.GONE);
            // The tax-number marker was hidden above and is shown again only when notTaxno is
            // false, the title text is non-empty and checkIsNeedTax accepts it.
            if (!notTaxno&&(!TextUtils.isEmpty(etInvoiceCompany.getText())) && checkIsNeedTax(etInvoiceCompany.getText().toString())) {
                tvDutynumMustinput.setVisibility(View.VISIBLE);
            }
            // Only this branch changes the phone row; the person branch leaves it as it was.
            layoutPhone.setVisibility(View.VISIBLE);
            layoutBank.setVisibility(View.VISIBLE);
            layoutBankaccount.setVisibility(View.VISIBLE);
            layoutAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Submits the request, then returns the result to the caller and finishes on code 0, or shows
     * the server message otherwise.
     */
    public void saveAdmin(AdminDataReq adminDataReq) {
        LogUtil.longLog("tljsave", "adminDataReq:" + new Gson().toJson(adminDataReq));
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("提交中...", R.color.color999);
        // subType "41" posts to the work-info endpoint; every other type goes to the common apply
        // endpoint.
        OkHttpUtils.post((subType.equals("41")) ? "user/userworkinfo/generate" : "commonApply/save", adminDataReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                // callBack reads the parsed result from this field, not from a parameter.
                adminDataRes = new Gson().fromJson(jsonStr, AdminDataRes.class);
            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // With no parsed response the loading view is already hidden and the screen stays
                // open.
                if (adminDataRes == null) {
                    return;
                }
                // code 为 0 表示成功
                if (adminDataRes.getCode() == 0) {
                    Intent intent = new Intent();
                    // Every success sets RESULT_OK. "21" returns an InvoiceBean, "30" returns the
                    // two ids, and "18" and other types return an empty intent.
                    if (subType.equals("21")) {
                        invoiceBean = new InvoiceBean();
                        invoiceBean.setApplyId(adminDataRes.getApplyId());
                        invoiceBean.setFlowApprovalId(adminDataRes.getFlowApprovalId());
                        invoiceBean.setCaseId(adminDataReq.getCaseId());
                        invoiceBean.setRemark(adminDataReq.getRemark());
                        invoiceBean.setAmount(adminDataReq.getAmount());
                        invoiceBean.setApplyReason(adminDataReq.getApplyReason());
                        invoiceBean.setApplyType(subType);
                        // The apply date is taken from the device clock when the save succeeds.
                        invoiceBean.setApplyDate(DateUtil.getDataTimes());
                        invoiceBean.setType(adminDataReq.getType());
                        // Any type other than "1" is labelled as a special invoice.
                        invoiceBean.setTypeName(adminDataReq.getType().equals("1") ? "增值税普通发票" : "增值税专用发票");
                        invoiceBean.setCustomerName(adminDataReq.getCommonApplyInfo().getCustomerName());
                        intent.putExtra("invoiceBean", invoiceBean);
                    } else if (subType.equals("30")) {
                        intent.putExtra("applyId", adminDataRes.getApplyId());
                        intent.putExtra("flowApprovalId", adminDataRes.getFlowApprovalId());
                    } else if (subType.equals("18")) {
                        // A toast appears only when no approval id comes back; isChapter picks the
                        // message.
                        if (StringUtil.isEmpty(adminDataRes.getFlowApprovalId()) && isChapter) {
                            ToastUtil.toastLongMessage("此次申请无需审批，请到用章登记用章");
                        } else if (StringUtil.isEmpty(adminDataRes.getFlowApprovalId()) && !isChapter) {
                            ToastUtil.toastLongMessage("此次申请无需审批，已生成随案审批记录");
                        }
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastLongMessage(adminDataRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the customer and fills the title and tax fields; flag 1 also sets the bank rows and
     * queries further details.
     */
    public void getCustomerInfo(int flag) {
        // Without a customer id no request is sent and the form is left unchanged.
        if (StringUtil.isEmpty(customerId))
            return;
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcustomerInfo", "jsonStr:" + jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Neither this early return nor the success path hides the loading view; only
                // httpError does.
                if (customerInfoRes == null) {
                    return;
                }
                // code 为 0 表示成功
                if (customerInfoRes.getCode() == 0) {
                    if (customerInfoRes.getCustomerInfo() != null) {
                        isCompany = customerInfoRes.getCustomerInfo().getCompany();
                        // isCompany must be set before this call because the UI derives the title
                        // type from it. It runs before etInvoiceCompany is filled below, so the
                        // tax-number marker is judged on the text already in the field.
                        invoiceTitleTypeUI();
                        // An empty name from the server keeps the current customerName.
                        if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getCustomerName())) {
                            customerName = customerInfoRes.getCustomerInfo().getCustomerName();
                        }
                        tvCustomername.setText(customerName);
                        etInvoiceCompany.setText(customerName);

                        // Field filling is skipped only when subType is "13" or "21" and
                        // businessInformationStr contains that same code; this is a substring
                        // check, so a string like "213" matches both.
                        if (!((subType.equals("13") || subType.equals("21")) && !StringUtil.isEmpty(ConstantUtils.businessInformationStr) && !(subType.equals("13") && !ConstantUtils.businessInformationStr.contains("13")) && !(subType.equals("21") && !ConstantUtils.businessInformationStr.contains("21")))) {
                            // Each value is replaced only when the response has a non-empty one,
                            // so an earlier customer's license, address, bank or account stays
                            // when the new one leaves it blank.
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getLicense())) {
                                license = customerInfoRes.getCustomerInfo().getLicense();
                            }
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getAddress())) {
                                customerAddress = customerInfoRes.getCustomerInfo().getAddress();
                            }
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getBank())) {
                                bank = customerInfoRes.getCustomerInfo().getBank();
                            }
                            if (!StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getAccountNo())) {
                                accountNo = customerInfoRes.getCustomerInfo().getAccountNo();
                            }
                            etDutynum.setText(license);
                            if (!subType.equals("21") || (subType.equals("21") && bankInfoMustInputFlag)) { //如果不是开票 或者 开票时银行信息必填
                                etBankaccount.setText(accountNo);
                                etBank.setText(bank);
                                etAddress.setText(customerAddress);
                                etPhone.setText(customerInfoRes.getCustomerInfo().getPhoneNo());
                            }
                        }

                        // Contacts are cleared on every customer load.
                        etContacts.setText(null);

                        // With flag 1 the bank and address rows follow identity "2", overriding
                        // what invoiceTitleTypeUI just set.
                        if (flag == 1) {
                            if (customerInfoRes.getCustomerInfo().getIdentity().equals("2")) {
                                layoutBank.setVisibility(View.VISIBLE);
                                layoutBankaccount.setVisibility(View.VISIBLE);
                                layoutAddress.setVisibility(View.VISIBLE);
                            } else {
                                layoutBank.setVisibility(View.GONE);
                                layoutBankaccount.setVisibility(View.GONE);
                                layoutAddress.setVisibility(View.GONE);
                            }
                            getQueryCustomerInfo(customerId,customerName);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }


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

    /**
     * Loads the approval flow for the file at doPos and writes it into that file's
     * ChapterApplyDTO, which is only created when fileChapterOpen was true at upload time.
     */
    public void getFileSysAdmineCompile(final int doPos, String applyType, AdminDataReq data) {
        viewLoad.setVisibility(View.VISIBLE);

        SysAdmineCompileReq req = new SysAdmineCompileReq(H5Util.getCompanyId(), StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr, chooseTeamId, "12", applyType, data);
        OkHttpUtils.post("flow/set/commonApply", req, new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileCompile", "jsonStr:" + jsonStr);
                // callBack reads this field, so the parse must finish before callBack runs.
                fileSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (fileSystemCompilRes == null) {
                    return;
                }
                if (fileSystemCompilRes.getCode() == 0) {
                    fileList.get(doPos).getChapterApplyDTO().setFlowItemApprovalList(fileSystemCompilRes.getData());
                    // The user list is replaced with an empty one before it is rebuilt, so calling
                    // this again for the same row does not add duplicate entries.
                    fileList.get(doPos).getChapterApplyDTO().setApprovalUserList(new ArrayList<ApprovalUserListBean>());
                     /*
                            自动签章
                             */
                    fileList.get(doPos).getChapterApplyDTO().setAutoSign(fileSystemCompilRes.isAutoSign());
                    /*
                        是否后台添加水印
                         */
                    fileList.get(doPos).getChapterApplyDTO().setAddWaterMark(fileSystemCompilRes.isAddWaterMark());
                    //清除之前水印设置
                    if (!fileSystemCompilRes.isAddWaterMark() && !StringUtil.isEmpty(fileList.get(doPos).getFileChapterSetList())) {
                        // When the server turns the watermark off, any stamp positions already set
                        // for this file are discarded.
                        fileList.get(doPos).setFileChapterSetList(new ArrayList<>());
                    }
                    if (!StringUtil.isEmpty(fileSystemCompilRes.getData())) {
                        for (int i = 0; i < fileSystemCompilRes.getData().size(); i++) {
                            //添加流程
                            fileList.get(doPos).getChapterApplyDTO().getApprovalUserList().addAll(fileSystemCompilRes.getData().get(i).getApprovalUserList());
                            //不是最后的节点 就加上中间线
                            if (i < fileSystemCompilRes.getData().size() - 1) {
                                // Each node's users are appended with a divider entry between
                                // nodes and none after the last, so nodes with 2, 1 and 2 users
                                // give 2+1+1+1+2 = 7 entries.
                                fileList.get(doPos).getChapterApplyDTO().getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                            }
                        }
                    }
                    // Only the changed row is redrawn.
                    adminImgFileAdapter.notifyItemChanged(doPos);
                } else {
                    ToastUtil.toastLongMessage(fileSystemCompilRes.getMsg());
                }
            }


        });
    }

    /**
     * A file of the batch that is skipped, because its uri has no path or its type is refused, is
     * never uploaded, so its share of the batch is counted down once the other files of the batch
     * have set the counter.
     */
    private void skipBatchFile() {
        viewLoad.post(() -> {
            fileCount--;
            if (fileCount == 0) {
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
            }
        });
    }

    private void uploadFile(Uri uri, File imgFile, final int flag, int fileCount) {
        // Flags 11 and 3 upload the given imgFile, while all other flags build the file from the
        // uri and need it to be present.
        if (uri == null && flag != 11 && flag != 3) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        this.fileCount = fileCount;
        file = null;
        filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (flag == 11 || flag == 3) {
            file = imgFile;
        } else if (StringUtil.isEmpty(filePath)) {
            skipBatchFile();
            return;
        } else {
            file = new File(filePath);
        }
        fileName = file.getName();
        // The suffix is the text after the last dot, lowercased, so "Scan.PDF" gives "pdf"; with
        // no dot, lastIndexOf returns -1 and the whole name becomes the suffix.
        fileEndName = StringUtil.isEmpty(fileName) ? "" : fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault());
        // For subType 13, invoice types "8" and "9" are checked against paperFileTypeStr and all
        // other types against fileTypeStr; fileItemTag must be a valid index into contractList.
        if (subType.equals("13") && !StringUtil.isEmpty(contractList.get(fileItemTag).getInvoiceType()) && !StringUtil.isEmpty(fileEndName)) {//发票专票
            //对文件类型做判断
            if (contractList.get(fileItemTag).getInvoiceType().equals("8") || contractList.get(fileItemTag).getInvoiceType().equals("9")) {
                // The check uses substring matching, so "png" passes against a list like
                // "jpg,png,pdf"; when the allowed list is empty, any type is accepted.
                if (!StringUtil.isEmpty(paperFileTypeStr) && !paperFileTypeStr.contains(fileEndName)) {
                    ToastUtil.toastLongMessage("请上传" + paperFileTypeStr + "类型文件");
                    skipBatchFile();
                    return;
                }
            } else if (!contractList.get(fileItemTag).getInvoiceType().equals("8") && !contractList.get(fileItemTag).getInvoiceType().equals("9")) {
                if (!StringUtil.isEmpty(fileTypeStr) && !fileTypeStr.contains(fileEndName)) {
                    ToastUtil.toastLongMessage("请上传" + fileTypeStr + "类型文件");
                    skipBatchFile();
                    return;
                }
            }
        } else if (subType.equals("21") && tvFileMustinputDes.getVisibility() == View.VISIBLE && file != null && !StringUtil.isEmpty(fileName)) {//发票专票
            if (!FileUtil.isImage(fileName) && !FileUtil.isPDF(fileName)) {
                ToastUtil.toastLongMessage("发票专票只能上传图片或者pdf文件");
                skipBatchFile();
                return;
            }
        }
        if (viewLoad != null) {
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText(getString(R.string.tv_loading_upload));
        }

        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // A response of "fail" means the upload failed, so the loading view is hidden here
                // and uploadRes is not parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    viewLoad.setText(null);
                    viewLoad.setVisibility(View.GONE);
                    return;
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }


            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The counter is decremented on every completed request, and the loading view is
                // hidden only when it reaches zero, so it stays visible while other uploads are
                // still pending.
                AddAdministrativeActivity.this.fileCount--;
                if (AddAdministrativeActivity.this.fileCount == 0) {
                    viewLoad.setText(null);
                    viewLoad.setVisibility(View.GONE);
                }
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    // Flags 1 and 11, and flag 3 only when fileFrom is 2, go to setDataForUI; flag
                    // 11 also marks the entry as an OCR file.
                    if (flag == 1 || flag == 11 || (flag == 3 && fileFrom == 2)) {
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setFileName(fileName);
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1));
                        if (flag == 11) {
                            fileListBean.setOcrFile(true);
                        }
                        fileListBean.setName(fileName);
                        fileListBean.setStatus(uploadRes.success);
                        fileListBean.setUrl(uploadRes.fileUrl);
                        setDataForUI(41, null, null, fileListBean);
                    } else if (flag == 5) {//协议材料
                        // The list is cleared first, so only the newest agreement file is sent for
                        // recognition.
                        agreefileList.clear();
                        FileListBean fileBean = new FileListBean();
                        fileBean.setCaseId(caseId);
                        fileBean.setFileUrl(uploadRes.fileUrl);
                        fileBean.setFileName(fileName);
                        fileBean.setLabel(fileName);
                        fileBean.setFileId(uploadRes.fileId);
                        fileBean.setCompanyId(H5Util.getCompanyId());
                        fileBean.setUserId(H5Util.getCurUserId());
                        fileBean.setOcrKey("5");
                        fileBean.setWebFlag("1");
                        fileBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1));
                        fileBean.setBizType("2");
                        fileBean.setName(fileName);
                        fileBean.setUrl(uploadRes.fileUrl);
                        fileBean.setSourceType("1");
                        agreefileList.add(fileBean);
                        scanIdCard(agreefileList);
                    } else {//合同盖章和其他行政
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setFileName(fileName);
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setSourceType("1");
                        fileListBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1));
                        String fileUrlSuffix = uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf(".") + 1);
                        if (fileChapterOpen) {
                            fileListBean.setChapterApplyDTO(new AdminDataReq(false, DateUtil.getDataTimes()));
                        }
                        // This check uses the suffix of the server URL, not the local name, and
                        // runs after the upload, so a rejected file is uploaded but never added to
                        // fileList.
                        if (subType.equals("18") && !StringUtil.isEmpty(chapterType) && chapterType.equals("1") && !StringUtil.isEmpty(fileUrlSuffix) && !FileUtil.isImage(fileUrlSuffix) && !FileUtil.isWord(fileUrlSuffix) && !FileUtil.isPDF(fileUrlSuffix)) {
                            ToastUtil.toastLongMessage("用章附件只能上传图片、doc或者pdf文件");
                            return;
                        }
                        fileList.add(fileListBean);
                        showSealAddress();
                    }
                } else {
                    // On a nonzero code, the server's success field is shown as the message.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }


        });
    }

    public void scanIdCard(List<FileListBean> list) {
        // An empty or null list sends no request and does not show the loading view.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        if (viewLoad != null) {
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText("正在识别...", R.color.color999);
        }
        ScanIdCardReq data = new ScanIdCardReq(list);

        OkHttpUtils.post("document/fileInfo/distinguishListV", data, new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("distinguishListV", "jsonStr:" + jsonStr);
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                    viewLoad.setVisibility(View.GONE);
                    return;
                } else {
                    customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                }
            }


            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (customerRes == null) {
                    return;
                }
                if (customerRes.getCode() == 0) {
                    // The agreement list is cleared only after successful recognition and is kept
                    // if recognition fails.
                    agreefileList.clear();
                    if (customerRes.getList() != null && !StringUtil.isEmpty(customerRes.getList().getInvoiceList())) {
                        // Only the first recognized invoice fills the form fields.
                        invoiceBean = customerRes.getList().getInvoiceList().get(0);
                        if (invoiceBean != null) {
                            LogUtil.longLog("distinguishListV", "invoiceBean:" + new Gson().toJson(invoiceBean));
                            etInvoiceCompany.setText(invoiceBean.getTitle());
                            etDutynum.setText(invoiceBean.getTaxNumber());
                            etBank.setText(invoiceBean.getBankName());
                            etBankaccount.setText(invoiceBean.getBankCard());
                            etAddress.setText(invoiceBean.getBankAddress());
                            etPhone.setText(invoiceBean.getContactsPhone());
                        }
                    }
                }
            }


        });
    }

    /**
     * 获取系统参数配置
     */
    public void getSYSConfig(int flag, SysDictionaryBean mSysDictionaryBean) {
        OkHttpUtils.post("sysConfig/getValueByKey", mSysDictionaryBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {

                LogUtil.longLog("tljsysConfig", "jsonAnalysis:" + response);
                if (flag == 1) {
                    // 判断是不是公司类型 的参数
                    sysConfigRes = new Gson().fromJson(response, SysDictionaryRes.class);
                } else if (flag == 2) {
                    // 判断是不是一般纳税人 的参数
                    checkIsNeedTaxRes = new Gson().fromJson(response, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                // jsonAnalysis stores the parsed response in a field and this callback reads it.
                // If the code is not 0 or the value is empty, the list keeps its earlier contents,
                // so it starts out empty and the keyword fallback applies.
                if (flag == 1) {
                    // 判断是不是公司类型 的参数
                    if (sysConfigRes == null)
                        return;
                    if (sysConfigRes.getCode() == 0 && sysConfigRes.getInfo() != null &&
                            !StringUtil.isEmpty(sysConfigRes.getInfo().getValue())) {
                        configStr = sysConfigRes.getInfo().getValue();

                        configStrList = StringUtil.strToList(configStr);
                    }
                } else if (flag == 2) {
                    // 判断是不是一般纳税人 的参数
                    if (checkIsNeedTaxRes == null)
                        return;
                    if (checkIsNeedTaxRes.getCode() == 0 && checkIsNeedTaxRes.getInfo() != null &&
                            !StringUtil.isEmpty(checkIsNeedTaxRes.getInfo().getValue())) {
                        checkIsNeedTaxStr = checkIsNeedTaxRes.getInfo().getValue();

                        checkIsNeedTaxList = StringUtil.strToList(checkIsNeedTaxStr);
                        LogUtil.longLog("tljsysConfig", "checkIsNeedTaxList:" + new Gson().toJson(checkIsNeedTaxList));
                    }
                }

            }

            // Errors are ignored, so a failed request has the same effect as an empty
            // configuration.
            @Override
            public void httpError(String error) {

            }
        });

    }

    /**
     * 名称包含配置项时返回 false，否则返回 true
     */
    public boolean checkIsNeedTax(String companyName) {
        // This starts from true, so an empty configured list means every name counts as needing
        // tax. The result is also stored in the checkIsNeedTax field.
        checkIsNeedTax = true;
        if (!StringUtil.isEmpty(checkIsNeedTaxList)) {
            for (int i = 0; i < checkIsNeedTaxList.size(); i++) {
                if (companyName.contains(checkIsNeedTaxList.get(i))) {
                    checkIsNeedTax = false;
                    break;
                }
            }
        }
        return checkIsNeedTax;
    }

    /**
     * 是否是公司 默认 false 表示 个人 true 公司
     * 如果参数配置为空 直接判断字符串是否包含 集团 公司 所 等
     */
    public boolean isHaveConfigStr(String companyName) {

        // Identity "2" marks a company whatever the name is. On this path checkIsNeedTax keeps its
        // earlier value, while the other paths reset it to false.
        if (!StringUtil.isEmpty(identity) && identity.equals("2")) {
            isCompany = true;
            return true;
        }
        isCompany = false;
        checkIsNeedTax = false;
        if (StringUtil.isEmpty(companyName))
            return false;

        // The built-in keywords apply only when no configuration was loaded, and they need a name
        // longer than 3 characters. A loaded list replaces them and has no length limit.
        if (StringUtil.isEmpty(configStr) || StringUtil.isEmpty(configStrList)) {
            // 直接判断字符串
            if (!TextUtils.isEmpty(companyName) && companyName.length() > 3 && (companyName.contains("集团") || companyName.contains("公司")
                    || companyName.contains("所") || companyName.contains("中心") || companyName.contains("办公室") || companyName.contains("政府"))) {
                isCompany = true;
                return true;
            }
        } else {

            for (int i = 0; i < configStrList.size(); i++) {
                if (companyName.contains(configStrList.get(i))) {
                    isCompany = true;
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * 初始化日期弹框
     */
    private void initTimerPicker(int flags, int isCanTime) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Flag 1 fills the start field and any other value fills the end field.
                if (flags == 1) {
                    tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else {
                    tvEndTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }

                if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                    // Both dates get the same " 10:00" suffix, so only the date text decides the
                    // order. The test is <=, so an end date equal to the start date is rejected
                    // and both fields are cleared.
                    if (DateUtil.timeToStamp(tvEndTime.getText().toString() + " 10:00") <= DateUtil.timeToStamp(tvStartTime.getText().toString() + " 10:00")) {
                        ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                        tvStartTime.setText(null);
                        tvEndTime.setText(null);
                        return;
                    }
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);

    }

    private void initTimerPicker(String fromFlag) {
        customTagPicker = new CaseCustomPicker(this,
                new CaseCustomPicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int pos, int pos2, String selTag2,
                                               int pos3, String selTag3) {
                        // The names list given to the picker is chosen by the same fromFlag, so
                        // pos2 indexes the matching list.
                        if (fromFlag.equals("1")) {


                            // A type with trem equal to 1 is refused before the selection changes,
                            // so the previous reason and key stay as they were.
                            if (sysTypeList.get(pos2).getTrem() != null && sysTypeList.get(pos2).getTrem() == 1) {
                                ToastUtil.toastLongMessage("该类型不支持用章！");
                                return;
                            }
                            tvExpenseReasonvalue.setText(sysTypeNameList.get(pos2));
                            applyReasonKey = sysTypeList.get(pos2).getDicKey();

                            if (relatedCaseBizType.equals("2")) {
                                sysAdmineFlag = 2;
                                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
                            } else {
                                // Only outside biz type "2" does the project section change. It is
                                // shown for "zhaobiao" when no case is linked, and hidden
                                // otherwise.
                                if (!haveCaseFlag && applyReasonKey.equals("zhaobiao")) {
                                    layoutProject.setVisibility(View.VISIBLE);
                                } else {
                                    layoutProject.setVisibility(View.GONE);
                                }
                                sysAdmineFlag = 2;
                                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));
                            }
                        } else if (fromFlag.equals("2")) {

                            tvExpenseType.setText(incomeWithdrawalTypeNameList.get(pos2));
                            incomeWithdrawalType = incomeWithdrawalTypeList.get(pos2).getDicKey();

                            // Changing the type drops the linked ledger and the happen time so
                            // that neither carries over from the previous type.
                            ledgerBean = null;
                            // 清空发生时间和关联账目
                            tvHappenTime.setText(null);

                            // 切换文件分类下面的东西
                            cleanIncomeWithdrawalUI();

                            // Key "1" selects UI mode 1 and any other key selects mode 2.
                            setIncomeWithdrawalUI(incomeWithdrawalType.equals("1") ? 1 : 2);
                        }

                    }
                }, 2, true,
                (fromFlag.equals("1")) ? sysTypeNameList : incomeWithdrawalTypeNameList,
                null);
        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);
        customTagPicker.setScrollLoop(false);
        customTagPicker.setCanShowAnim(true);
    }

    private void initTimerPicker(int flag) {

        // Flag 0 is the start/end range picker at precision 6, with isStartOrEnd choosing the
        // field. Any other flag writes a precision-2 date into one target field.
        if (flag == 0) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (isStartOrEnd == 0) {
                        tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 6));
                    } else {
                        tvEndTime.setText(DateFormatUtils.long2Str(timestamp, 6));
                    }

                    if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                        try {
                            // This test is strict, so an equal start and end is rejected. All
                            // three fields are cleared and no recalculation is requested.
                            if (DateUtil.timeToStamp(tvEndTime.getText().toString()) > DateUtil.timeToStamp(tvStartTime.getText().toString())) {
                                String timeStr = DateUtil.getDistanceTime(tvEndTime.getText().toString(), tvStartTime.getText().toString());
                                // The distance comes back as "days,hours,minutes". A parse failure
                                // is caught below, which leaves the count and timeCount at their
                                // previous values.
                                String[] timeData = timeStr.split(",");
                                // 得到天 小时 分钟
                                dayTime = Integer.parseInt(timeData[0]);
                                hourTime = Integer.parseInt(timeData[1]);
                                minTime = Integer.parseInt(timeData[2]);

                                tvCountTime.setText(((dayTime > 0) ? dayTime + "天" : "") + ((hourTime > 0) ? hourTime + "小时" : "") + ((minTime > 0) ? minTime + "分" : ""));
                                // Total hours as text: whole when the minutes divide by 60,
                                // otherwise one decimal. For 1 day, 2 hours, 30 minutes, 30 % 60
                                // is not 0, so this gives 24 + 2 + 0.5 = "26.5". With 0 minutes it
                                // gives "26".
                                timeCount = minTime % 60 == 0 ? ((dayTime * 24) + hourTime + minTime / 60) + "" : String.format("%.1f", (dayTime * 24) + hourTime + minTime / 60.00);
                                sysAdmineFlag = 1;
                                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                            } else {
                                ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                                tvStartTime.setText(null);
                                tvEndTime.setText(null);
                                tvCountTime.setText(null);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(6);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);

        } else {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {

                    if (flag == 1) {
                        tvHappenTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 2) {
                        // The picked date goes through DateUtil.addStringTime with 3 before being
                        // passed on.
                        setDataForUI(40, null, DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, 2), 3), null);
                    } else if (flag == 3) {
                        tvOpenticketTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 4) {
                        // doPos must already point at a valid row of fileList. The picked date is
                        // combined with the current time of day.
                        fileList.get(doPos).getChapterApplyDTO().setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                        adminImgFileAdapter.notifyItemChanged(doPos);
                    } else if (flag == 5) {
                        tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (flag == 6) {
                        tvSealTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }

                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }

    }

    /**
     * The order matters here. The shared optional rows are hidden first, then the branch for
     * subType turns on only the rows it needs. Any row set VISIBLE above the branch stays visible
     * unless a branch hides it again.
     */
    public void setUIHide() {
        layoutTicketmore.setVisibility(View.GONE);
        layoutIsshowmores.setVisibility(View.GONE);
        layoutProject.setVisibility(View.GONE);
        layoutIsseal.setVisibility(View.GONE); //是否盖章
        layoutExpenseCategory.setVisibility(View.GONE); //费用类型：线上、线下
        layoutAccountname.setVisibility(View.GONE); //收款户名/申请标题
        layoutAccountinfo.setVisibility(View.GONE);//收款账户信息
        tvReasonPoint.setVisibility(View.GONE);//申请事由必填标志
        layoutChooseCase.setVisibility(View.GONE);//关联项目
        layoutOpenticketTime.setVisibility(View.GONE);//离职日期
        tvBankaccounts.setVisibility(View.GONE);//银行卡号
        tvMustAccountname.setVisibility(View.GONE);//账号信息
        tvBanks.setVisibility(View.GONE);//开户银行
        layoutEmail.setVisibility(View.GONE);
        layoutTicketContent.setVisibility(View.GONE);//发票内容
        layoutSealFile.setVisibility(View.GONE);//上传文件
        layoutSealView.setVisibility(View.GONE);//盖章页面地址
        layoutNameDifferent.setVisibility(View.GONE);//是否名称不一致
        layoutSealApplyuser.setVisibility(View.VISIBLE);
        layoutUsesealCompany.setVisibility(View.VISIBLE);
        tvSealApplyuserDes.setText("申请人");
        tvSealApplyuser.setHint("请选择申请人");
        // Only subTypes 18 and 21 decide the case dot themselves further down; every other type
        // starts with it hidden.
        if (!"18".equals(subType) && !"21".equals(subType)) {
            tvChooseCaseDian.setVisibility(View.GONE);
        }
        imgChooseCase.setVisibility(View.VISIBLE);
        imgExpenseCategory.setVisibility(View.VISIBLE);
        // The applicant defaults to the current user only when none is chosen yet. The first
        // argument of teamListByUserId is true when no team has been chosen. In edit mode, subType
        // 18 later overwrites userIdStr and the applicant text with the stored users.
        if (StringUtil.isEmpty(userIdStr)) {
            userIdStr = H5Util.getCurUserId();
            tvSealApplyuser.setText(H5Util.getCurUserNick());
            teamListByUserId(StringUtil.isEmpty(chooseTeamId), H5Util.getCurUserId());
        }
        // Hidden by default; subTypes 12, 13 and 15 show the right icon again.
        titleBar.getRightIcon().setVisibility(View.GONE);
        // Existing related approvals switch the binding on and fill the list. The list is appended
        // to, not replaced.
        if (null != desInfo && !StringUtil.isEmpty(desInfo.getRelatedApprovalList())) {
            layoutBindOtherCompile.setVisibility(View.VISIBLE);
            isBindOhterCompile = true;
            imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
            layoutAddOtherCompile.setVisibility(View.VISIBLE);
            lvOtherCompile.setVisibility(View.VISIBLE);
            chooseApprovalPojoList.addAll(desInfo.getRelatedApprovalList());
            compileBindListAdapter.setData(chooseApprovalPojoList);
        }
        if (subType.equals("12")) { //报销
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            layoutChooseCase.setVisibility(View.VISIBLE);
            tvChooseCaseDian.setVisibility(View.VISIBLE);
            // INVISIBLE hides the arrow but keeps its space in the row, so a case preset from the
            // detail page is shown without the picker arrow.
            if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
                imgChooseCase.setVisibility(View.INVISIBLE);
            }
            layoutAllmoney.setVisibility(View.VISIBLE);
            layoutExpenseCategory.setVisibility(View.VISIBLE);
            layoutAccountname.setVisibility(View.VISIBLE);
            layoutAccountinfo.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("报销类型");
            tvExpenseReason.setText("报销事由");

            // In edit mode ("compileDes"), this branch reads desInfo and its expense category
            // without a null check, so both must be set.
            if (pageFrom.equals("compileDes")) {
                caseId = desInfo.getCaseId();
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                tvChooseCase.setText(caseName);
                expenseCategory = desInfo.getExpenseCategory();
                tvExpenseCategory.setText(desInfo.getExpenseCategoryName());
                imgExpenseCategory.setVisibility(View.GONE);//详情页不让编辑
                // Category "3" hides the case row and its required dot after they were turned on
                // above.
                if (expenseCategory.equals("3")) {
                    layoutChooseCase.setVisibility(View.GONE);
                    tvChooseCaseDian.setVisibility(View.GONE);
                }
                etExpenseReason.setText(desInfo.getApplyReason());
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(desInfo.getCommonApplyTypeName());
                allAmount = desInfo.getApplyAmount();
                etAccountname.setText(desInfo.getPayee());
                etBankaccounts.setText(desInfo.getPayAccountNumber());
                etBanks.setText(desInfo.getPayBank());
                // Concatenating with "" turns the amount into text for the EditText.
                etAllmoney.setText("" + desInfo.getApplyAmount());
                if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                    contractList.addAll(desInfo.getCommonApplyList());
                    updateTickData(true);
                }

            } else {
                setDataForUI(0, null, null, null);
            }


        } else if (subType.equals("13")) { //申请付款
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            layoutChooseCase.setVisibility(View.VISIBLE);
            tvChooseCaseDian.setVisibility(View.VISIBLE);
            layoutPaymoney.setVisibility(View.GONE);
            layoutAllmoney.setVisibility(View.VISIBLE);
            // The total cannot be typed in for payment requests.
            etAllmoney.setFocusable(false);

            layoutExpenseCategory.setVisibility(View.VISIBLE);
            // When bank info is mandatory and the category is already "3", the category row is
            // hidden and the value stays "3".
            if (bankInfoMustFlag && expenseCategory.equals("3")) {
                layoutExpenseCategory.setVisibility(View.GONE);
                expenseCategory = "3";
            }
            // An empty compileCompanyString falls back to the default label. Otherwise it is used
            // as the label, and the hint becomes "请选择" followed by it.
            if (StringUtil.isEmpty(compileCompanyString)) {
                tvExpenseTypedes.setText("支出类型");
                tvExpenseType.setHint("请选择支出类型");
            } else {
                tvExpenseTypedes.setText(compileCompanyString);
                tvExpenseType.setHint("请选择" + compileCompanyString);
            }

            layoutAccountname.setVisibility(View.VISIBLE);//收款人
            tvMustAccountname.setVisibility(View.VISIBLE);//银行信息是否必填
            if (haveAccountInfoFlag) {//是否有收款账号信息
                layoutAccountinfo.setVisibility(View.VISIBLE);
            } else {
                tvMustAccountname.setVisibility(View.GONE);//银行信息是否必填
            }

            // When lawyerMustCompanyFlag is set, the payee is picked rather than typed: the
            // EditText is hidden and unfocusable, and the text view and arrow are shown. Both
            // branches set all five views, so the row stays consistent whichever way the flag is
            // set.
            if (lawyerMustCompanyFlag) {
                etAccountname.setFocusable(false);
                etAccountname.setFocusableInTouchMode(false);
                imgAccountname.setVisibility(View.VISIBLE);
                tvAccountname.setVisibility(View.VISIBLE);
                etAccountname.setVisibility(View.GONE);
            } else {
                etAccountname.setFocusable(true);
                etAccountname.setFocusableInTouchMode(true);
                imgAccountname.setVisibility(View.GONE);
                tvAccountname.setVisibility(View.GONE);
                etAccountname.setVisibility(View.VISIBLE);
            }

            //客户带的款
            layoutCustomerPayment.setVisibility(View.VISIBLE);
            layoutReadyMoney.setVisibility(View.VISIBLE);
            // This flag overrides the two VISIBLE calls just above, so it must come after them.
            if (notHaveCustomerPaymentFlag) {
                //客户带的款
                layoutCustomerPayment.setVisibility(View.GONE);
                layoutReadyMoney.setVisibility(View.GONE);//是否已付款
            }
            tvExpenseReason.setText("申请事由");
            // The reason text is limited to 300 characters. setFilters replaces any filters set
            // earlier on this view.
            etExpenseReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            etExpenseReason.setHint("请输入申请事由");
            layoutHappenTime.setVisibility(View.GONE);
            layoutRemarks.setVisibility(View.GONE);
            layoutFile.setVisibility(View.GONE);

            tvBankaccounts.setVisibility(View.VISIBLE);
            tvMustAccountname.setVisibility(View.VISIBLE);//银行信息是否必填账号信息
            if (!haveAccountInfoFlag) {//是否有收款账号信息
                tvMustAccountname.setVisibility(View.GONE);
            }

            tvBanks.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes") && desInfo != null) {
                caseId = desInfo.getCaseId();
                if (!StringUtil.isEmpty(caseId)) {
                    // caseId may hold several ids; strToList turns it into caseIdList.
                    caseIdList.addAll(StringUtil.strToList(desInfo.getCaseId()));
                }
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                tvChooseCase.setText(caseName);
                etExpenseReason.setText(desInfo.getApplyReason());
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(typeName);
                etAllmoney.setText("" + desInfo.getApplyAmount());
                // Dates longer than 10 characters keep only the first 10, so "yyyy-MM-dd HH:mm:ss"
                // shows as "yyyy-MM-dd". Null or empty values are passed through unchanged.
                tvHappenTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                setSealUi(desInfo.getFileList());
                expenseCategory = desInfo.getExpenseCategory();
                tvExpenseCategory.setText(desInfo.getExpenseCategoryName());
                // With cash, the switch shows on and the bank-account and bank rows are hidden.
                // Without cash, they are shown.
                if (desInfo.getHasCash()) {
                    isHasCash = true;
                    imgReadyMoney.setImageResource(R.drawable.img_btnswitch_true);
                    layoutBankaccounts.setVisibility(View.GONE);
                    layoutBanks.setVisibility(View.GONE);
                } else {
                    isHasCash = false;
                    imgReadyMoney.setImageResource(R.drawable.img_btnswitch_false);
                    layoutBankaccounts.setVisibility(View.VISIBLE);
                    layoutBanks.setVisibility(View.VISIBLE);
                }
                etAccountname.setText(desInfo.getPayee());
                tvAccountname.setText(desInfo.getPayee());
                etBankaccounts.setText(desInfo.getPayAccountNumber());
                etBanks.setText(desInfo.getPayBank());
                contractList.addAll(desInfo.getCommonApplyList());
                updateTickData(true);
            } else {
                setDataForUI(0, null, null, null);
            }

            // A new payment request that arrives with a case already set hides the case picker. In
            // edit mode the picker stays visible.
            if (!pageFrom.equals("compileDes") && (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(caseIdList))) {
                layoutChooseCase.setVisibility(View.GONE);
            }
        } else if (subType.equals("15")) { //采购申请
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("采购类型");
            tvExpenseType.setHint("请选择采购类型");
            tvExpenseReason.setText("申请事由");
            etExpenseReason.setHint("请输入申请事由");
            layoutHappenTime.setVisibility(View.VISIBLE);
            tvHappenTimedes.setText("交付日期");
            tvHappenTime.setHint("请选择交付日期");
            layoutAllmoney.setVisibility(View.VISIBLE);
            // The total cannot be typed in for purchase requests either.
            etAllmoney.setFocusable(false);
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(desInfo.getCommonApplyTypeName());
                etExpenseReason.setText(desInfo.getApplyReason());
                tvHappenTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                setSealUi(desInfo.getFileList());
                etAllmoney.setText("" + desInfo.getApplyAmount());
                if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                    contractList.addAll(desInfo.getCommonApplyList());
                    updateTickData(true);
                }

            } else {
                setDataForUI(0, null, null, null);
            }

        } else if (subType.equals("17")) { //外出申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("外出事由");
            etExpenseReason.setHint("请输入外出事由");
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                // The interval arrives as hours with an "h" suffix. timeCount keeps the number as
                // text, and countTime converts it to minutes before formatting: "2.5h" becomes 2.5
                // × 60 = 150 minutes. An empty or blank interval gives "". Any other non-numeric
                // text left after stripping makes Double.parseDouble throw NumberFormatException.
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                setSealUi(desInfo.getFileList());

            }
        } else if (subType.equals("18")) { //用章申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            //审批选择
            flowLayoutManager = new FlowLayoutManager();
            ryFlowlayout.setHasFixedSize(true);
            ryFlowlayout.setNestedScrollingEnabled(false);
            ryFlowlayout.setLayoutManager(flowLayoutManager); //定制的流式布局
            tvExpenseReasonvalue.setVisibility(View.VISIBLE);
            imgExpenseReason.setVisibility(View.VISIBLE);
            etExpenseReason.setVisibility(View.GONE);

            layoutExpenseType.setVisibility(View.GONE);
            layoutIsseal.setVisibility(View.VISIBLE);
            // The seal switch starts in the on state for seal forms.
            isChapter = true;
            imgSeal.setImageResource(R.drawable.img_btnswitch_true);
            layoutSeal.setVisibility(View.VISIBLE);
            tvTitleRemark.setText("用章说明");
            tvRemarkMust.setVisibility(View.GONE);
            // The required mark on the remark follows ConstantUtils.chapterRemarkMustInput.
            if (ConstantUtils.chapterRemarkMustInput) {
                tvRemarkMust.setVisibility(View.VISIBLE);
            }
            etRemark.setHint("用章说明（100字以内）");
            layoutRemark.setVisibility(View.VISIBLE);
            layoutSealFile.setVisibility(View.VISIBLE);
            layoutSealView.setVisibility(View.VISIBLE);
            tvExpenseReason.setText("审批类型");
            tvExpenseReasonvalue.setHint("请选择审批类型");
            if (pageFrom.equals("compileDes")) {
                caseId = desInfo.getCaseId();
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                if (!StringUtil.isEmpty(caseId)) {
                    haveCaseFlag = true;
                } else {
                    haveCaseFlag = false;
                }
                etRemark.setText(desInfo.getRemark());
                tvChooseCase.setText(caseName);
                // Both id/name pairs are filled from the same desInfo strings. The old pair keeps
                // the loaded values, and the current pair is handed to initFlowDate.
                flowIdList = StringUtil.strToList(desInfo.getCommonApplyType());
                flowNameList = StringUtil.strToList(desInfo.getCommonApplyTypeName());

                oldFlowIdList = StringUtil.strToList(desInfo.getCommonApplyType());
                oldFlowNameList = StringUtil.strToList(desInfo.getCommonApplyTypeName());

                initFlowDate();

                chapterType = desInfo.getChapterType();
                applyReasonKey = desInfo.getApplyReasonKey();
                tvExpenseReasonvalue.setText(desInfo.getApplyReason());
                // sysAdmineFlag is set to 3 before it is passed to getSysAdmineCompile.
                sysAdmineFlag = 3;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));

                etSealCount.setText(desInfo.getQuantity());
                // Applicants are rebuilt from the stored use-user list. reminderListId is cleared
                // first, so the ids are not added twice. For users A and B, the names become "A,B"
                // and userIdStr becomes the two ids joined by a comma. With no stored users, both
                // nameStr and userIdStr stay null and the applicant text is set to null.
                userIdStr = null;
                // reminderListId 初始化为空的列表
                reminderListId.clear();
                String nameStr = null;
                if ((desInfo.getUseUserList() != null) && (desInfo.getUseUserList().size() > 0)) {
                    for (int i = 0; i < desInfo.getUseUserList().size(); i++) {
                        // 添加选择到的人
                        reminderListId.add(desInfo.getUseUserList().get(i).getUserId());
                        if (i == 0) {
                            nameStr = desInfo.getUseUserList().get(i).getUserName();
                            userIdStr = desInfo.getUseUserList().get(i).getUserId();
                        } else {
                            nameStr = nameStr + "," + desInfo.getUseUserList().get(i).getUserName();
                            userIdStr = userIdStr + "," + desInfo.getUseUserList().get(i).getUserId();
                        }
                    }
                }
                tvSealApplyuser.setText(nameStr);
                tvSealTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                chooseTeamId = desInfo.getAssignTeam();
                tvUsesealCompany.setText(desInfo.getAssignTeamName());
                setSealUi(desInfo.getFileList());
                chapterFileType();
            } else {//用章
                // A new seal form starts with today's date and an empty chapterType.
                tvSealTime.setText(DateUtil.getData());
                setOnlineUi(0);
                chapterType = "";
            }
            // relatedCaseBizType must be non-null. "2" swaps the case picker for the tender
            // picker. Otherwise there are three outcomes: the case is required (shown and empty),
            // preset and fixed (arrow hidden, except when coming from "lawInfo"), or optional
            // (hidden).
            if (relatedCaseBizType.equals("2")) {
                layoutChooseTender.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.GONE);
            } else {
                layoutChooseTender.setVisibility(View.GONE);
                if (haveCaseFlag && StringUtil.isEmpty(caseId)) {//必填
                    layoutChooseCase.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtil.isEmpty(caseId) && !pageFrom.equals("lawInfo")) {//默认有，不给改
                        layoutChooseCase.setVisibility(View.VISIBLE);
                        imgChooseCase.setVisibility(View.INVISIBLE);
                    } else { //选填
                        layoutChooseCase.setVisibility(View.GONE);
                    }
                }
            }
        } else if (subType.equals("19")) { //付款申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.GONE);
            tvExpenseReason.setText("付款事由");
            etExpenseReason.setHint("请输入付款事由");
            layoutHappenTime.setVisibility(View.VISIBLE);
            tvHappenTimedes.setText("付款时间");
            tvHappenTime.setHint("请选择付款时间");
            layoutPaymoney.setVisibility(View.VISIBLE);
            layoutPaymode.setVisibility(View.VISIBLE);
            layoutPayeename.setVisibility(View.VISIBLE);
            layoutTicketmore.setVisibility(View.VISIBLE);
            layoutBankaccount.setVisibility(View.VISIBLE);
            layoutBank.setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);

            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvPaymode.setText(desInfo.getCommonApplyTypeName());
                etPaymoney.setText("" + desInfo.getApplyAmount());
                tvHappenTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                etPayeename.setText(desInfo.getCustomerName());
                etBankaccount.setText(desInfo.getBankCard());
                etBank.setText(desInfo.getBankName());
                etRemarks.setText(desInfo.getRemark());
            }
        } else if (subType.equals("20")) { //用车申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("用车事由");
            etExpenseReason.setHint("请输入用车事由");
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            tvCountTimedes.setText("用车时长");
            layoutCartype.setVisibility(View.VISIBLE);
            layoutMeetAddress.setVisibility(View.VISIBLE);
            tvMeetAddress.setText("目的地");
            etMeetAddress.setHint("请输入目的地");
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                etMeetAddress.setText(desInfo.getLocation());
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvCartype.setText(typeName);
                setSealUi(desInfo.getFileList());
            }
        } else if (subType.equals("21")) { //发票申请
            tvSealApplyuserDes.setText("发票归属人");
            tvSealApplyuser.setHint("请选择发票归属人");
            titleBar.getRightIcon().setVisibility(View.GONE);
            // A new invoice opened with a preset case shows the customer name in place of the case
            // picker.
            if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(pageFrom) && !pageFrom.equals("compileDes")) {
                layoutChooseCase.setVisibility(View.GONE);
                layoutCustomername.setVisibility(View.VISIBLE);
            }
            layoutExpenseReason.setVisibility(View.GONE);
            layoutPaymoney.setVisibility(View.VISIBLE);
            tvPaymoney.setText("发票金额(含税)");
            etPaymoney.setHint("请输入发票金额");
            layoutPaymode.setVisibility(View.VISIBLE);
            tvPaymodedes.setText("发票类型");
            tvPaymode.setHint("请选择发票类型");

            layoutTicketmore.setVisibility(View.VISIBLE);
            layoutIdCard.setVisibility(View.GONE);//身份证号
            layoutDutynum.setVisibility(View.GONE);//税号
            // Title type "1" shows the ID-card row, with its required mark controlled by
            // ConstantUtils.invoiceClientRequired. Type "2" shows the tax-number row. Any other or
            // empty type leaves both rows hidden.
            if (!StringUtil.isEmpty(invoiceTitleType) && invoiceTitleType.equals("1")) {
                layoutIdCard.setVisibility(View.VISIBLE);
                tvIdcardMust.setVisibility(ConstantUtils.invoiceClientRequired ? View.VISIBLE : View.GONE);
            } else if (!StringUtil.isEmpty(invoiceTitleType) && invoiceTitleType.equals("2")) {
                layoutDutynum.setVisibility(View.VISIBLE);
            }
            layoutInvoiceCompany.setVisibility(View.VISIBLE);
            // addTextChangedListener adds to the existing watchers rather than replacing them.
            // Each pass through this branch attaches another CustomTextWatcher.
            etInvoiceCompany.addTextChangedListener(new CustomTextWatcher(etInvoiceCompany, null, 0, 6));
            layoutTicketContent.setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.VISIBLE);
            tvMustinputRemarks.setVisibility(View.GONE);

            // The hint comes from ConstantUtils.ticketRemarkStr, or is empty when that is unset.
            etRemarks.setHint(StringUtil.isEmpty(ConstantUtils.ticketRemarkStr) ? "" : ConstantUtils.ticketRemarkStr);
            layoutFile.setVisibility(View.VISIBLE);
            layoutEmail.setVisibility(View.VISIBLE);
            tvMustinputEmail.setVisibility(View.GONE);


            Log.i("tljCanModifyInvoice", isCanModifyInvoice + "---" + ConstantUtils.ticketNameDifferentFlag);

            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvPaymode.setText(typeName);
                etPayeename.setText(desInfo.getCustomerName());
                tvCustomername.setText(desInfo.getCustomerName());
                etPaymoney.setText("" + desInfo.getApplyAmount());
                etDutynum.setText(desInfo.getTaxNumber());
                etBank.setText(desInfo.getBankName());
                etBankaccount.setText(desInfo.getBankCard());
                etInvoiceCompany.setText(desInfo.getTitle());
                etAddress.setText(desInfo.getBankAddress());
                etContacts.setText(desInfo.getContacts());
                etPhone.setText(desInfo.getContactsPhone());
                etRemarks.setText(desInfo.getRemark());
                if (desInfo.isTitleCustomerDifferent()) {
                    titleCustomerDifferent = true;
                    imgNameDifferent.setImageResource(R.drawable.check_true);
                } else {
                    titleCustomerDifferent = false;
                    imgNameDifferent.setImageResource(R.drawable.check_false);
                }
                firmId = desInfo.getOfficeKey();
                tvFirmName.setText(desInfo.getOfficeName());
                etEmail.setText(desInfo.getEmail());
                tvTicketContent.setText(desInfo.getInvoiceContent());
                setSealUi(desInfo.getFileList());

                // The case lists are cleared before they are refilled, and ids and names are added
                // in matching order. A comma in caseId means several cases, so the ready-made id
                // and name lists are used. A single id is paired with the related case name.
                caseIdList.clear();
                caseNameList.clear();
                if (!StringUtil.isEmpty(desInfo.getCaseId())) {
                    haveCaseFlag = true;
                    if (desInfo.getCaseId().contains(",")) {
                        caseIdList.addAll(desInfo.getCaseIdList());
                        caseNameList.addAll(desInfo.getCaseNameList());
                    } else {
                        caseId = desInfo.getCaseId();
                        if (!StringUtil.isEmpty(caseId)) {
                            caseIdList.add(caseId);
                            caseNameList.add(desInfo.getRelatedCaseName());
                        }
                    }
                    bindCaseAdapter.setList(caseNameList, caseIdList);
                } else {
                    haveCaseFlag = false;
                }


                // Stored pre-users replace lawyerList, and the placeholder text is hidden. With an
                // empty list, the current lawyerList is kept.
                if (!StringUtil.isEmpty(desInfo.getInvoicePreUserList())) {
                    lawyerList = desInfo.getInvoicePreUserList();
                    tvNotFawyer.setVisibility(View.GONE);
                }

            }

            // Inside this branch the check always holds, so setLawyerUI runs for every invoice
            // form.
            if (subType.equals("21")) {
                setLawyerUI();
            }
            // This decides the final visibility of the case row for invoices and overrides the
            // choice made at the top of the branch. The row is shown only when a case is required
            // and none is set yet.
            if (haveCaseFlag && StringUtil.isEmpty(caseId)) {//必填
                tvChooseCasedes.setText("关联案件");
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutCustomername.setVisibility(View.VISIBLE);
            } else {
                layoutChooseCase.setVisibility(View.GONE);
            }

            checkIsNeedTax = false;
            tvDutynumMustinput.setVisibility(View.GONE);
            // The bank, account and address rows appear only when the company name is non-empty
            // and passes isHaveConfigStr. The tax-number required mark also depends on
            // checkIsNeedTax for that name. checkIsNeedTax is reset to false on every pass.
            if (TextUtils.isEmpty(etInvoiceCompany.getText()) || !isHaveConfigStr(etInvoiceCompany.getText().toString())) {
                layoutBank.setVisibility(View.GONE);//开户银行
                layoutBankaccount.setVisibility(View.GONE);//银行卡号
                layoutAddress.setVisibility(View.GONE);//企业地址
            } else {
                if (checkIsNeedTax(etInvoiceCompany.getText().toString())) {
                    tvDutynumMustinput.setVisibility(View.VISIBLE);
                }
                layoutBank.setVisibility(View.VISIBLE);//开户银行
                layoutBankaccount.setVisibility(View.VISIBLE);//银行卡号
                layoutAddress.setVisibility(View.VISIBLE);//企业地址
            }
            // typeId must be non-null here. For types "2", "5", "7" and "9", the upload mark
            // follows ConstantUtils.companySet. When bankInfoMustInputFlag is set, the bank rows
            // are shown again even if the check above hid them. For other types, the required
            // marks are hidden, but the bank rows keep the visibility decided above.
            if (typeId.equals("2") || typeId.equals("5") || typeId.equals("7") || typeId.equals("9")) {
                tvImgupload.setVisibility(View.GONE);
                tvFileMustinputDes.setVisibility(View.GONE);
                if (ConstantUtils.companySet) {
                    tvImgupload.setVisibility(View.VISIBLE);
                    tvFileMustinputDes.setVisibility(View.VISIBLE);
                }

                if (bankInfoMustInputFlag) {
                    layoutPhone.setVisibility(View.VISIBLE);
                    tvImgphone.setVisibility(View.VISIBLE);
                    tvImgbankaccount.setVisibility(View.VISIBLE);
                    tvImgbank.setVisibility(View.VISIBLE);
                    tvImgaddress.setVisibility(View.VISIBLE);
                    layoutBank.setVisibility(View.VISIBLE);//开户银行
                    layoutBankaccount.setVisibility(View.VISIBLE);//银行卡号
                    layoutAddress.setVisibility(View.VISIBLE);//企业地址
                }
            } else {
                tvImgupload.setVisibility(View.GONE);
                tvFileMustinputDes.setVisibility(View.GONE);
                layoutPhone.setVisibility(View.VISIBLE);
                tvImgphone.setVisibility(View.GONE);
                tvImgbank.setVisibility(View.GONE);
                tvImgbankaccount.setVisibility(View.GONE);
                tvImgaddress.setVisibility(View.GONE);
            }

            Log.i("tljtypeId", isMustInputMail + "====typeId:" + typeId);
            // The email mark is required only for typeId "3", "4", "5" or "9". For any other type,
            // isMustInputMail is cleared. It then stays false on later passes even if typeId
            // changes.
            if (isMustInputMail) {//后台配置了邮箱必填
                if (typeId.equals("3") || typeId.equals("4") || typeId.equals("5") || typeId.equals("9")) {
                    tvMustinputEmail.setVisibility(View.VISIBLE);
                } else {
                    tvMustinputEmail.setVisibility(View.GONE);
                    isMustInputMail = false;
                }
            } else {
                tvMustinputEmail.setVisibility(View.GONE);
            }
        } else if (subType.equals("24")) {//会议申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("会议事由");
            etExpenseReason.setHint("请输入会议事由");

            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            tvCountTimedes.setText("会议时长");
            layoutMeetAddress.setVisibility(View.VISIBLE);
            tvMustinputRemarks.setVisibility(View.GONE);
            layoutRemarks.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                etRemarks.setText(desInfo.getRemark());
                tvMeetAddress.setText(desInfo.getLocation());

            }
        } else if (subType.equals("23")) { //文件申请
            layoutIsseal.setVisibility(View.VISIBLE);
            titleBar.getRightIcon().setVisibility(View.GONE);
            layoutFile.setVisibility(View.VISIBLE);
            layoutExpenseReason.setVisibility(View.GONE);
            layoutPaymode.setVisibility(View.VISIBLE);
            tvImgupload.setVisibility(View.VISIBLE);
            tvUpload.setText("文件上传");
            tvPaymodedes.setText("文件类型");
            tvPaymode.setHint("请选择文件类型");
            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvPaymode.setText(typeName);
                setSealUi(desInfo.getFileList());
            }

        } else if (subType.equals("11")) { //请假申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("请假类型");
            tvExpenseType.setHint("请选择请假类型");
            tvExpenseReason.setText("请假事由");
            etExpenseReason.setHint("请输入请假事由");
            layoutFile.setVisibility(View.VISIBLE);
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            tvCountTimedes.setText("请假时长");
            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(typeName);
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                setSealUi(desInfo.getFileList());
            }
        } else if (subType.equals("30")) {//退款申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("退费事由");
            etExpenseReason.setHint("请输入退费事由(100字内)");
            layoutApplyuser.setVisibility(View.VISIBLE);//申请人
            tvApplyuser.setText(H5Util.getCurUserNick());
            layoutPaymoney.setVisibility(View.VISIBLE);
            tvPaymoney.setText("应退金额");
            etPaymoney.setHint("请输入发应退额");
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                caseId = desInfo.getCaseId();
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                etExpenseReason.setText(desInfo.getApplyReason());
                etPaymoney.setText("" + desInfo.getApplyAmount());
                setSealUi(desInfo.getFileList());
            }
        } else if (subType.equals("cost_invoice")) { //开票申请
            layoutExpenseReason.setVisibility(View.GONE);
        } else if (subType.equals("54")) { //离职申请
            layoutExpenseReason.setVisibility(View.VISIBLE);
            tvExpenseReason.setText("离职原因");
            etExpenseReason.setHint("请录入离职原因");
            layoutPaymode.setVisibility(View.VISIBLE);
            imgPaymode.setVisibility(View.GONE);
            tvPaymodedes.setText("离职去向");
            tvPaymode.setHint("请录入离职去向");
            layoutOpenticketTime.setVisibility(View.VISIBLE);
            tvOpenticketTimeDes.setText("离职日期");
            tvOpenticketTime.setHint("请选择离职日期");
            layoutFile.setVisibility(View.VISIBLE);
            tvImgupload.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                if (desInfo != null) {
                    etExpenseReason.setText(desInfo.getApplyReason());
                    tvPaymode.setText(desInfo.getRemark());
                    // An empty date falls back to today; otherwise it is formatted with
                    // strTimeToTime mode 3.
                    tvOpenticketTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? DateUtil.getData() : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                    setSealUi(desInfo.getFileList());
                }
            }
        } else if (subType.equals("51")) {//收益支取申请
            layoutExpenseReason.setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("收益支取类型");
            tvExpenseType.setHint("请选择收益支取类型");
            // Permission is only ever granted here; haveDoPromiss is never reset to false in this
            // method.
            if (WorkPromissionUtil.isWorkPromis(this, "81b1c70a-5d51-11f0-b68f-0242ac110002")) {
                haveDoPromiss = true;
            }
            if (pageFrom.equals("compileDes")) {
                if (desInfo != null) {
                    incomeWithdrawalType = desInfo.getCommonApplyType();
                    // A fresh LedgerBean holds only the bill id of the first applied entry.
                    ledgerBean = new LedgerBean();
                    if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                        tvExpenseType.setText(desInfo.getCommonApplyList().get(0).getTypeName());
                        tvWithdrawalApplyNo.setText(desInfo.getCommonApplyList().get(0).getSerialNumber());
                        ledgerBean.setLedgerId(desInfo.getCommonApplyList().get(0).getBillId());
                        etWithdrawalApplyMoney.setText(StringUtil.removeLastZero(desInfo.getCommonApplyList().get(0).getAmount().doubleValue()));
                        if (desInfo.getCommonApplyList().get(0).getUserLedgerInfo() != null) {
                            // Only the first entry of commonApplyList is used. Type "1" shows the
                            // exceed amounts; any other or empty type shows the withdrawable
                            // amounts. In both cases the remaining amount is drawable minus
                            // drawing, e.g. 1000 − 300 = 700. tvHappenTime shows it as
                            // "user--year--remaining".
                            if (StringUtil.isEmpty(incomeWithdrawalType) || !incomeWithdrawalType.equals("1")) {
                                tvHappenTime.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" +
                                        desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()));
                                tvWithdrawalMoney.setText("" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()));
                            } else {
                                tvHappenTime.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" +
                                        desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawingAmount()));
                                tvWithdrawalMoney.setText("" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawingAmount()));
                            }
                            tvLedgerNo.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getLedgerNo());
                            tvLedgerBillYear.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear());
                        }
                    }
                    tvStartTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? DateUtil.getData() : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                    etRemarks.setText(desInfo.getRemark());
                    // An empty type falls back to 0. A non-numeric type makes Integer.parseInt
                    // throw NumberFormatException.
                    setIncomeWithdrawalUI(!StringUtil.isEmpty(incomeWithdrawalType) ? Integer.parseInt(incomeWithdrawalType) : 0);
                } else {
                    tvStartTime.setText(DateUtil.getData());
                    setIncomeWithdrawalUI(0);
                }
            } else {
                tvStartTime.setText(DateUtil.getData());
                setIncomeWithdrawalUI(0);
            }
        } else if (subType.equals("41")) {//工位申请
            layoutExpenseReason.setVisibility(View.GONE);
            tvExpenseCategoryMust.setVisibility(View.VISIBLE);
            tvExpenseCategoryDes.setText("楼层");
            tvExpenseCategory.setHint("请选择楼层");
            layoutExpenseCategory.setVisibility(View.VISIBLE);//楼层
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("工位");
            tvExpenseType.setHint("请选择工位");

            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.VISIBLE);
            tvMustinputRemarks.setVisibility(View.GONE);

            if (pageFrom.equals("compileDes")) {
                if (desInfo != null && desInfo.getUserWorkInfoEntity() != null) {
                    imgSeeFloor.setVisibility(View.VISIBLE);
                    floor = desInfo.getUserWorkInfoEntity().getFloor();
                    planUrl = desInfo.getUserWorkInfoEntity().getPlanUrl();
                    workSetId = desInfo.getUserWorkInfoEntity().getWorkSetId();
                    tvExpenseCategory.setText(desInfo.getUserWorkInfoEntity().getFloorName());
                    tvExpenseType.setText(desInfo.getUserWorkInfoEntity().getWorkCode() + "--" + desInfo.getUserWorkInfoEntity().getRegion());
                    tvWorksetWorkcode.setText("工位编码：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getWorkCode()) ? "--" : desInfo.getUserWorkInfoEntity().getWorkCode()));
                    // Missing area or coefficient values are shown as "--".
                    tvWorksetArea.setText("面积：" + (desInfo.getUserWorkInfoEntity().getArea() == null ? "--" : (StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getArea().doubleValue()) + "㎡")));
                    tvWorksetRegion.setText("区域：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getRegion()) ? "--" : desInfo.getUserWorkInfoEntity().getRegion()));
                    tvWorksetCoefficient.setText("系数：" + (desInfo.getUserWorkInfoEntity().getCoefficient() == null ? "--" : StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getCoefficient().doubleValue())));
                    layoutWorksetInfo.setVisibility(View.VISIBLE);
                    // An empty start or end time sets the text to null.
                    tvStartTime.setText(StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getStartTime()) ? null : DateUtil.forMatterTime(desInfo.getUserWorkInfoEntity().getStartTime(), 3));
                    tvEndTime.setText(StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getEndTime()) ? null : DateUtil.forMatterTime(desInfo.getUserWorkInfoEntity().getEndTime(), 3));
                    etRemarks.setText(desInfo.getUserWorkInfoEntity().getRemark());
                }
            }
        }
        // A keyboard listener is registered on every call. Both show and hide refresh the seal
        // address.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showSealAddress();

            }

            @Override
            public void keyBoardHide(int height) {
                showSealAddress();
            }
        });
    }

    /**
     * Applies the extended config entries to the flags. Keys 4, 5, 6 and 19 take effect on any
     * non-empty value; the other flag keys only when the value is exactly "1". Flags only move
     * away from their defaults and are never reset here, so an empty list leaves every default in
     * place. For keys 1, 4 and 5 a later entry with the same key overwrites an earlier one.
     */
    public void expensesSet() {
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("1") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    compileCompanyString = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("2") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    haveAccountInfoFlag = false;
                } else if (expensesList.get(i).getKey().equals("3") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    categoryMustFile = true;
                } else if (expensesList.get(i).getKey().equals("4") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    fileTypeStr = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("5") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    paperFileTypeStr = expensesList.get(i).getValue();
                } else if (expensesList.get(i).getKey().equals("6") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    incomeAmountFlag = true;
                } else if (expensesList.get(i).getKey().equals("8") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    notHaveCustomerPaymentFlag = true;
                } else if (expensesList.get(i).getKey().equals("9") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    lawyerMustCompanyFlag = true;
                } else if (expensesList.get(i).getKey().equals("10") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    isShowThingCount = true;
                } else if (expensesList.get(i).getKey().equals("11") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    isShowOpenticketTime = true;
                } else if (expensesList.get(i).getKey().equals("18") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    applyUserNotUpdate = true;
                } else if (expensesList.get(i).getKey().equals("19") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    costInvoiceFileRemark = true;
                } else if (expensesList.get(i).getKey().equals("22") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    showTransfer = false;
                } else if (expensesList.get(i).getKey().equals("26") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    defaultOffLineSeal = true;
                    // Key 26 only preselects offline sealing. The user can still switch, because
                    // the online choice stays visible.
                    setOnlineUi(2);
                } else if (expensesList.get(i).getKey().equals("27") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    onlyOffLineSeal = true;
                    // INVISIBLE rather than GONE, so the seal choice keeps its space in the layout
                    // while it cannot be used.
                    layoutOnlineSeal.setVisibility(View.INVISIBLE);//隐藏选择
                    setOnlineUi(2);
                } else if (expensesList.get(i).getKey().equals("31") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    bankInfoMustInputFlag = true;
                } else if (expensesList.get(i).getKey().equals("34") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    ticketContentOnlyChooseFlag = true;
                }
            }
        }
    }


    /**
     * Clears only the displayed values. Visibility of the income withdrawal rows is left as it is.
     */
    public void cleanIncomeWithdrawalUI() {
        tvWithdrawalApplyNo.setText(null);
        tvLedgerNo.setText(null);
        tvWithdrawalMoney.setText(null);
        tvLedgerBillYear.setText(null);
    }

    public void setIncomeWithdrawalUI(int recvOrderTypeFlag) {
        // 1 is the hourly ledger and 2 the personal ledger. Any other value skips the ledger rows
        // but still shows the apply time, amount and remarks.
        if (recvOrderTypeFlag == 1 || recvOrderTypeFlag == 2) {//小时台账或个人台账
            layoutHappenTime.setVisibility(View.VISIBLE);
            tvHappenTimedes.setText(recvOrderTypeFlag == 1 ? "小时台账" : "个人台账");
            tvHappenTime.setHint(recvOrderTypeFlag == 1 ? "请选择小时台账" : "请选择个人台账");
            tvLedgerNoDes.setText(recvOrderTypeFlag == 1 ? "小时台账编号" : "个人台账编号");
            layoutLedgerNo.setVisibility(View.VISIBLE);
        }
        layoutStartTime.setVisibility(View.VISIBLE);
        tvStartTimeDes.setText("申请时间");
        tvStartTimeMust.setVisibility(View.GONE);
        // The length limit counts every character, including the sign and the decimal point. For
        // example, "-123456789.12" is 13 characters and does not fit.
        InputFilter[] filters = {new InputFilter.LengthFilter(12), new DecimalPointInputFilter(2)};
        // Only users with the claim confirmation permission can enter a negative amount.
        if (haveDoPromiss) {
            etWithdrawalApplyMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);//可输入负数的小数输入框
        } else {
            etWithdrawalApplyMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//初始化申请金额输入框为数字输入框
        }
        etWithdrawalApplyMoney.setFilters(filters);//只能输入2位小数，最大能输入12位
        layoutIncomeWithdrawal.setVisibility(View.VISIBLE);
        layoutRemarks.setVisibility(View.VISIBLE);
        tvMustinputRemarks.setVisibility(View.GONE);
    }


    /**
     * 设置添加的文件列表
     *
     * @param list
     */
    public void setSealUi(List<FileListBean> list) {
        // The list is cleared first, so a null or empty argument removes all selected files.
        fileList.clear();
        if (!StringUtil.isEmpty(list)) {
            fileList.addAll(list);
            if (fileChapterOpen) {
                for (int i = 0; i < fileList.size(); i++) {
                    // Only files that do not yet have seal data get the default
                    // AdminDataReq(false, current time). Existing seal settings are kept.
                    if (fileList.get(i).getChapterApplyDTO() == null) {
                        fileList.get(i).setChapterApplyDTO(new AdminDataReq(false, DateUtil.getDataTimes()));
                    }
                }
            }
        }
        // Called even when the list ends up empty, so the seal address view always reflects the
        // current files.
        showSealAddress();
    }

    //选择文件
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 403 must match the result handling for picked files. Multiple selection is
        // allowed. CATEGORY_OPENABLE limits results to URIs that can be opened as streams.
        startActivityForResult(intent, 403);
    }

    /**
     * 拍照后上传文件或进行识别
     */
    private void gotoCamera(int photo) {
        Bundle arg = new Bundle();
        arg.putInt("camera_type", 0x101);
        TUICore.startActivityForResult(this, CameraActivity.class, arg, result -> {
            // A null result, for example when the camera is cancelled, is ignored.
            if (result.getData() != null) {
                Uri path = result.getData().getData();
                // photo == 1 uploads the image directly. Any other value sends it to recognition
                // instead.
                if (photo == 1) {//直接上传文件
                    // The third argument is 1 when fileFrom is 2, and 2 for any other source.
                    uploadFile(path, null, fileFrom == 2 ? 1 : 2, 1);
                } else {
                    ocrUploadFileByUri(path);
                }
            }
        });
    }


    /**
     * flag selects how the dictionary is used: 1 expense category, 2 header, 3 income claim type.
     * show only matters for flag 3.
     */
    private void getSystemType(int flag, String dictType, boolean show) {
        String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + dictType;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                // The loading view is hidden only on error. The success path does not touch it.
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    if (flag == 1) {//费用分类
                        if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                            // On the "compileDes" page an existing category is kept. The first
                            // dictionary entry is used only when expenseCategory is empty, so the
                            // field's default "2" is normally preserved.
                            if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
                                if (StringUtil.isEmpty(expenseCategory)) {
                                    //默认展示费用分类第一个配置
                                    tvExpenseCategory.setText(sysDictionaryRes.getList().get(0).getDicValue());
                                    expenseCategory = sysDictionaryRes.getList().get(0).getDicKey();
                                }
                            } else {
                                // A required bank info flag overrides the dictionary: the selector
                                // is hidden and the category is forced to "3".
                                if (bankInfoMustFlag) {//如果用必填的开户行信息则费用分类默认为公共
                                    layoutExpenseCategory.setVisibility(View.GONE);
                                    tvExpenseCategory.setText("公共");
                                    expenseCategory = "3";
                                } else {
                                    //默认展示费用分类第一个配置
                                    tvExpenseCategory.setText(sysDictionaryRes.getList().get(0).getDicValue());
                                    expenseCategory = sysDictionaryRes.getList().get(0).getDicKey();
                                }
                            }
                            // Runs after every category decision above, but only when the
                            // dictionary list is non-empty.
                            expenseCategorySet();
                        }
                    } else if (flag == 2) {//抬头
                        if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                            layoutFirmName.setVisibility(View.VISIBLE);
                            //编辑页面不默认选择抬头
                            if (!StringUtil.isEmpty(pageFrom) && !pageFrom.equals("compileDes")) {
                                selectSkin();
                            }
                        } else {
                            layoutFirmName.setVisibility(View.GONE);
                        }
                    } else if (flag == 3) {//收入认领类型
                        // Both lists are rebuilt together so that index i of the name list matches
                        // index i of the type list.
                        incomeWithdrawalTypeList.clear();
                        incomeWithdrawalTypeNameList.clear();
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            incomeWithdrawalTypeList.add(sysDictionaryRes.getList().get(i));
                            incomeWithdrawalTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                        if (show) {
                            initTimerPicker("2");
                            // Opens the picker preselected with the type currently shown, or with
                            // nothing when it is empty.
                            customTagPicker.show(TextUtils.isEmpty(tvExpenseType.getText()) ? "" : tvExpenseType.getText().toString(), "");
                        }
                    }
                } else {
                    // A non-zero code leaves every field from the earlier state untouched and only
                    // shows the server message.
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }

        });
    }


    public void chapterFileType() {
        // Cleared before the request, so stale seal file types are gone even if the request fails
        // or returns a non-zero code.
        chapterFileTypeList.clear();
        // Without a caseId, the related business type is always sent as "3" instead of
        // relatedCaseBizType.
        CaseInfoReq child = new CaseInfoReq(1, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, caseClass, chooseTeamId, StringUtil.isEmpty(caseId) ? "3" : relatedCaseBizType);
        OkHttpUtils.post("flow/set/chapterFileType", child, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljchapterFileType", "jsonAnalysis:" + jsonStr);
                chapterFileTypeRes = new Gson().fromJson(jsonStr, ChapterFileTypeRes.class);

            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Hidden before the null check, so the loading view disappears even when nothing
                // was parsed.
                viewLoad.setVisibility(View.GONE);
                if (chapterFileTypeRes == null) {
                    return;
                }
                if (chapterFileTypeRes.getCode() == 0) {
                    // Updated only on code 0. Otherwise the previous limit setting stays.
                    fileTypeLimit = chapterFileTypeRes.isFileTypeLimit();//文件类型限制：true-启用;false-不启用
                    if (!StringUtil.isEmpty(chapterFileTypeRes.getChapterFileTypeList())) {
                        chapterFileTypeList.addAll(chapterFileTypeRes.getChapterFileTypeList());
                    }
                }
            }

        });

    }
    // 获取字典类型，并去掉 flexible 为 onlyGenerate 的项
    private void getSysType(int doType, String types) {
        // The extra query parameter depends on the type. 0047 adds flexible=0, 0049 and 0048 add
        // parentIdIsNotNull=1, and any other type adds nothing.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + types + ("0047".equals(types) ? "&flexible=0" : "0049".equals(types) || "0048".equals(types) ? "&parentIdIsNotNull=1" : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSysType", "jsonStr:" + jsonStr);
                sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // With no parsed response the method returns without a message.
                if(sysTypeRes==null){
                    return;
                }
                if (sysTypeRes.getCode() == 0) {
                    sysTypeList.clear();
                    sysTypeNameList.clear();
                    // The picker is built and shown only when subType is "18". For any other
                    // subType a successful response clears both lists and shows nothing.
                    if (subType.equals("18")) {

                        // doType 138, or no file-type limit, takes every entry. Otherwise only
                        // entries whose dicKey appears in chapterFileTypeList are kept.
                        if ((doType == 138) || !fileTypeLimit) {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {

                                sysTypeList.add(sysTypeRes.getList().get(i));
                                sysTypeNameList.add(sysTypeRes.getList().get(i).getDicValue());

                            }
                        } else {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                if (StringUtil.isBaohan(chapterFileTypeList, sysTypeRes.getList().get(i).getDicKey())) {
                                    sysTypeList.add(sysTypeRes.getList().get(i));
                                    sysTypeNameList.add(sysTypeRes.getList().get(i).getDicValue());
                                }
                            }
                        }

                        if (!StringUtil.isEmpty(sysTypeList)) {
                            // The onlyGenerate filter applies only to types 0049, 0048, 0156 and
                            // 0115. Other types keep every returned entry.
                            if(types.equals("0049") || types.equals("0048") || types.equals("0156") || types.equals("0115")){
                                for (int i = 0; i < sysTypeList.size(); i++) {
                                    if(!StringUtil.isEmpty(sysTypeList.get(i).getFlexible())
                                    && sysTypeList.get(i).getFlexible().equals("onlyGenerate")){
                                        // The two lists are kept index-aligned, so an item is
                                        // removed from both at the same index. Stepping i back
                                        // re-checks the element that shifted into this slot. For
                                        // example, with [A, B, C, D] where B and C are
                                        // onlyGenerate, removing B at i=1 moves C to index 1, and
                                        // i-- makes the loop test it next.
                                        sysTypeList.remove(i);
                                        sysTypeNameList.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }
                        // Checked again because removing the onlyGenerate items can leave the list
                        // empty even when the server returned entries.
                        if (!StringUtil.isEmpty(sysTypeList)) {
                            // The picker is rebuilt before every show so it reflects the current
                            // list. The reason text already chosen is passed in as the
                            // preselection, or "" if none has been chosen.
                            initTimerPicker("1");
                            customTagPicker.show(TextUtils.isEmpty(tvExpenseReasonvalue.getText()) ? "" : tvExpenseReasonvalue.getText().toString(), "");
                        } else {
                            ToastUtil.toastLongMessage("未获取到相匹配的类型，请到电脑端设置！");
                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Bottom menu for adding an image, either from the camera or from the album picker.
     */
    public void showInvoiceDialog() {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the menu first. invoiceDialog is assigned before show(), so
                // it is set by the time any option is clicked.
                invoiceDialog.cancel();
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).isPerMissionCamera(AddAdministrativeActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {

                        Bundle bundle = new Bundle();
                        bundle.putInt("camera_type", 257);

                            TUICore.startActivityForResult(AddAdministrativeActivity.this, CameraActivity.class, bundle, result -> {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    if (uri != null) {
                                        uploadFile(uri, null, 5, 1);
                                    }
                                }
                            });

                    }
                });

            }
        }).addMenu("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceDialog.cancel();
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).isPerMissionReadAndWrite(AddAdministrativeActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(AddAdministrativeActivity.this, TAKE_PHOTOS);
                    }
                });
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceDialog.cancel();
            }
        });
        invoiceDialog = builder.create();
        invoiceDialog.show();
    }



    // 下载  重命名  删除

    public void deleteOrRename(String fileUrl, String fileName, String fileId, String bizId) {

        // Logs the URL passed in, serialized as a JSON string.
        LogUtil.longLog("tljfileBean", "fileBean:" + new Gson().toJson(fileUrl));


        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                    LBFileUtil.downFile(AddAdministrativeActivity.this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                        @Override
                        public void downSuccess(File response, Call call, Response response1) {
                            // Message 1 is sent once when the download completes. Message 2 is
                            // sent on every progress update.
                            handlerLoad.sendEmptyMessage(1);
                        }

                        @Override
                        public void downloadProgress(long currentBytes, long totalBytes, float progress, long totalTime) {
                            handlerLoad.sendEmptyMessage(2);
                        }
                    });

            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The rename result returns under request code 1001.
                startActivityForResult(new Intent(AddAdministrativeActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The delete option ignores which file fileId names and removes the entry at
                // filePos.
                deleteFileDialog(fileId);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    //TODO 文件转换
    public void convertToPdf(int filePos, FileListBean fileBean, String fileNo, String flag) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("文件转换中...");

        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileNo, flag, true, applyReasonKey, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "convertToPdf:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading view is hidden before the result is checked, so it also clears when
                // the response is empty or unsuccessful.
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                if(baseResult==null){
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // A URL counts as usable only if it contains "http". Anything else is reported
                    // as a failed conversion.
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        // For subType "18" the chapter types come from flowIdList. Otherwise they
                        // come from the type string of the file's chapter apply data. The cast
                        // requires the chosen list to be an ArrayList.
                        Intent intent = new Intent(AddAdministrativeActivity.this, SealFileToImgActivity.class).putExtras(fileBean.getBundle()).putExtra("pageFrom", "fileAdmin").putExtra("filePos", filePos).putExtra("fileChapterSetList", (Serializable) fileBean.getFileChapterSetList()).putStringArrayListExtra("chapterTypeList", (ArrayList<String>) (subType.equals("18") ? flowIdList : StringUtil.strToList(fileBean.getChapterApplyDTO().getType()))).putExtra("fileBean", fileBean);
                        startActivityForResult(intent, 101);

                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    // 选择要上传的文件来源
    public void upLoadFileSeal(int  flex) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("上传本地文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileSealDialog.cancel();
                addDialogFile(1,true);
            }
        });
        // Choosing from case files needs flex 1 and a non-empty caseId.
        if(flex==1 && !StringUtil.isEmpty(caseId)){
            builder.addMenu("从案件文件选择", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileSealDialog.cancel();
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "caseFile").putExtra("caseId", caseId), 131);

                }
            });
        }
        builder.addMenu("从网盘选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileSealDialog.cancel();
                startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "diskFile").putExtra("caseId", ""), 132);

            }
        });
        if (!haveCaseFlag && !StringUtil.isEmpty(subType) && subType.equals("18")) {
            // 未关联案件且 subType 为 18 时显示在线模板生成文件
            builder.addMenu("在线模板生成文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileSealDialog.cancel();
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, AgreeFileActivity.class).putExtra("pageFrom", "addAdmin").putExtra("pageFlag", 3000), 1305);

                }
            });
        }
        // The tender-file option needs subType "18", relatedCaseBizType "2" and a non-empty
        // tenderId. It reuses the case-file picker with the tender id in the caseId extra.
        if(!StringUtil.isEmpty(subType) && subType.equals("18") && !StringUtil.isEmpty(relatedCaseBizType) && relatedCaseBizType.equals("2") &&  !StringUtil.isEmpty(tenderId)){
            builder.addMenu("投标文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileSealDialog.cancel();
                    // Uses request code 131, the same code as the case-file option, so both
                    // results arrive under one code.
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "tenderFile").putExtra("caseId", tenderId), 131);

                }
            });
        }

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadFileSealDialog.cancel();
            }
        });
        uploadFileSealDialog = builder.create();
        uploadFileSealDialog.show();
    }


    public void deleteFileDialog(String fileId) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the filePos field, not by fileId. The caller must
                        // set filePos to the chosen file before the dialog opens.
                        fileList.remove(filePos);
                        showSealAddress();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * pageFlag serves as both an extra and the request code. The maxCount flag is sent as
     * "showNum" and the showNum count as "maxNum".
     */
    public void setInput(int pageFlag, String text, String title, int showNum,boolean maxCount) {
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle",true)
                .putExtra("title", title)
                        .putExtra("textValue",text)
                        .putExtra("showNum",maxCount)
                .putExtra("maxNum", showNum)
                .putExtra("pageFlag", pageFlag).putExtra("inputType",0), pageFlag);
    }

    public void deleteLawWorkFile(String fileId) {
        // With no fileId there is nothing to delete on the server, so the entry is only removed
        // from the local list.
        if (StringUtil.isEmpty(fileId)) {
            fileList.remove(filePos);
            showSealAddress();
        } else {
            viewLoad.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    if(baseResult==null){
                        return;
                    }
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        // The local entry is removed only after the server confirms the delete
                        // with code 0.
                        fileList.remove(filePos);
                        showSealAddress();
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_administarative;
    }

    /**
     * 保存选择的人员
     */
    public void userSkinGenerate(TickContentBean tickContentBean) {
        viewLoad.setVisibility(View.VISIBLE);
        // Stores the TickContentBean as JSON under key "39" for the current user and company. The
        // loader stays visible until the call succeeds or fails.
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "39", new Gson().toJson(tickContentBean)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtljSkin", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (null == baseResult) return;
                if (baseResult.getCode() == 0) {
                    Log.i("tljskin", "选择的人员保存成功！");
                }
            }

            @Override
            public void httpError(String errStr) {
                viewLoad.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 读取已保存的所名称和发票内容
     */
    public void selectSkin() {
        // Reads back the value saved under the same "39" key.
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), "39"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);
            }

            @Override
            public void callBack() {
                if (null == calendarSPersonRes) return;
                if (calendarSPersonRes.getCode() == 0 && null != calendarSPersonRes.getInfo() && !StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())) {
                    TickContentBean contentBean = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), TickContentBean.class);
                    if (contentBean != null) {
                        // A stored office name wins. Otherwise the office key is resolved through
                        // the company dictionary. Invoice content is only overwritten when a
                        // non-empty value was stored.
                        if (!StringUtil.isEmpty(contentBean.getOfficeName())) {
                            tvFirmName.setText(contentBean.getOfficeName());
                        } else if (!StringUtil.isEmpty(contentBean.getOfficeKey())) {
                            getSystemType(contentBean.getOfficeKey());
                        }
                        if (!StringUtil.isEmpty(contentBean.getInvoiceContent())) {
                            tvTicketContent.setText(contentBean.getInvoiceContent());
                        }
                    }
                }
            }

            @Override
            public void httpError(String errStr) {

            }
        });
    }

    /**
     * 获取公司集合
     */
    private void getSystemType(String key) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0182", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes2 = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (null == sysDictionaryRes2) return;
                if (sysDictionaryRes2.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes2.getList())) {
                        for (int i = 0; i < sysDictionaryRes2.getList().size(); i++) {
                            // The first entry whose dicKey matches sets the firm name. With no
                            // match the name stays unchanged.
                            if (sysDictionaryRes2.getList().get(i).getDicKey().equals(key)) {
                                tvFirmName.setText(sysDictionaryRes2.getList().get(i).getDicValue());
                                return;
                            }
                        }
                    }
                } else
                    ToastUtil.toastShortMessage(sysDictionaryRes2.getMsg());
            }

            @Override
            public void httpError(String errStr) {
                viewLoad.setVisibility(View.GONE);
            }
        });
    }

    private class CustomTextWatcher implements TextWatcher {
        int editTag = 0;
        int editFrom = 1;
        private TextView textView;
        private EditText editText;

        public CustomTextWatcher(EditText editText, TextView view, int editTag, int editFrom) {
            this.textView = view;
            this.editTag = editTag;
            this.editFrom = editFrom;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (null != s && editFrom == 2) {
                // Only for these two company ids, input from editFrom 2 is cut to 10 characters.
                // The setText call re-enters this watcher with exactly 10 characters, so the cut
                // happens once. setText also resets the cursor, so it is moved back to the end.
                if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && s.toString().length() > 10) {
                    ToastUtil.toastShortMessage("最多只能输入10个字");
                    editText.setText(s.toString().substring(0, 10));
                    editText.requestFocus(); //用来获取焦点
                    editText.setSelection(editText.getText().length()); //设置光标在尾部
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {//在文字改变后
            if (null != s && !TextUtils.isEmpty(s)) {
                if (editFrom == 6) {//发票抬头 判断是否需要纳税人识别号
                    // Reset first, so a title that no longer matches hides the tax-number marker
                    // again.
                    checkIsNeedTax = false;
                    tvDutynumMustinput.setVisibility(View.GONE);
                    // A title longer than 3 characters that either matches the configured string
                    // or contains one of the organisation words shows the address and bank rows.
                    // For example, "某某公司" (4 characters, contains 公司) shows them, while "公司" (2
                    // characters) does not. The tax-number marker additionally depends on
                    // checkIsNeedTax.
                    if (s.toString().length() > 3 && isHaveConfigStr(s.toString())) {
                        if (checkIsNeedTax(s.toString().toString())) {
                            tvDutynumMustinput.setVisibility(View.VISIBLE);
                        }
                        layoutAddress.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        layoutBankaccount.setVisibility(View.VISIBLE);
                    } else if (s.toString().length() > 3 && (s.toString().contains("集团") || s.toString().contains("公司") || s.toString().contains("所") || s.toString().contains("中心") || s.toString().contains("办公室") || s.toString().contains("政府"))) {
                        if (checkIsNeedTax(s.toString().toString())) {
                            tvDutynumMustinput.setVisibility(View.VISIBLE);
                        }
                        layoutAddress.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        layoutBankaccount.setVisibility(View.VISIBLE);
                    } else {
                        layoutAddress.setVisibility(View.GONE);
                        layoutBank.setVisibility(View.GONE);
                        layoutBankaccount.setVisibility(View.GONE);
                    }
                } else if (editFrom == 11) {

                    getQueryCustomerInfo("", s.toString());

                } else if (editFrom == 12) {
                    // The amount is echoed in Chinese capitals, then approvers are reloaded with
                    // flag 2 because they are chosen by amount.
                    tvChineseFee.setText(MoneyUtil.toChinese(s.toString()));
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));//根据金额选择审核人
                } else if (editFrom == 13) {
                    tvChinesePaymoney.setText(MoneyUtil.toChinese(s.toString()));
                    // For subType "21", the lawyer UI is rebuilt on every change or clear of this
                    // amount, but only while ConstantUtils.billBusinessIncomeSetFlag is false.
                    if (!ConstantUtils.billBusinessIncomeSetFlag && subType.equals("21")) {
                        setLawyerUI();
                    }
                } else if (editFrom == 14) {
                    if (subType.equals("18")) {
                        sysAdmineFlag = 2;
                        getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                    }
                }
            } else {
                if (editFrom == 1) {
                    textView.setText(null);
                } else if (editFrom == 12) {
                    tvChineseFee.setText(null);
                } else if (editFrom == 13) {
                    tvChinesePaymoney.setText(null);
                    if (!ConstantUtils.billBusinessIncomeSetFlag && subType.equals("21")) {
                        setLawyerUI();
                    }
                }
            }

        }

    }

    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> data = new ArrayList<>();

        public FlowAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            try {
                TextView tv_tab = baseViewHolder.getView(R.id.tv_tab);
                ImageView imgVDeleteTab = baseViewHolder.getView(R.id.img_delete_label);
                imgVDeleteTab.setVisibility(View.VISIBLE);
                // The label is taken from the adapter's own list at the holder position.
                tv_tab.setText(data.get(baseViewHolder.getAdapterPosition()));

                imgVDeleteTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Ids and names are parallel lists, so the same position is removed
                            // from both. The adapter is then rebuilt and approvers are reloaded
                            // with flag -1.
                            flowIdList.remove(baseViewHolder.getAdapterPosition());
                            flowNameList.remove(baseViewHolder.getAdapterPosition());
                            initFlowDate();
                            sysAdmineFlag = -1;
                            getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One seal type is shown as plain text with the list hidden. Two or more show the removable
     * list. None clears the text and hides the list.
     */
    private void initFlowDate() {
        tvSealtype.setText(null);
        if (!StringUtil.isEmpty(flowNameList)) {
            if (flowNameList.size() == 1) {
                tvSealtype.setText(StringUtil.toString(flowNameList));
                ryFlowlayout.setVisibility(View.GONE);
            } else {
                ryFlowlayout.setVisibility(View.VISIBLE);
            }
        } else {
            ryFlowlayout.setVisibility(View.GONE);
        }

        // A new adapter is built around the live flowNameList, so any change to that list needs
        // another call here.
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowNameList);
        ryFlowlayout.setAdapter(flowAdapter);
    }

    public void setAssignTeamData() {
        // Below API 24 the whole method does nothing, including the reset, because it relies on
        // streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            teamList.clear();
            teamNameList.clear();
            // Rebuilt from copies of the base lists on every call, so repeated calls do not pile
            // up assigned teams.
            teamList = new ArrayList<>(oldTeamList);
            teamNameList = new ArrayList<>(oldTeamNameList);
            // Returns after the reset. Without bound cases (13/21) or a case id (18), the picker
            // offers only the base teams.
            if ((subType.equals("13") || subType.equals("21")) && StringUtil.isEmpty(caseIdList)) {
                return;
            }
            if (subType.equals("18") && StringUtil.isEmpty(caseId)) {
                return;
            }
            // Assigned teams are inserted at index 0 one by one, so they end up in reverse order
            // ahead of the base teams. Ids already present, including repeats within
            // assignTeamList, are skipped. Example: base [A], assigned [B, C, B] gives [C, B, A].
            // assignTeamNameList must match assignTeamList in size and order.
            Set<String> existingKeys = teamList.stream().map(TeamBean::getTeamId).collect(Collectors.toSet());
            for (int i = 0; i < assignTeamList.size(); i++) {
                String key = assignTeamList.get(i);
                String value = assignTeamNameList.get(i);
                //如果不存在相同的 id，则添加到集合中
                if (!existingKeys.contains(key)) {
                    teamList.add(0, new TeamBean(key, value));
                    teamNameList.add(0, value);
                    existingKeys.add(key);
                }
            }
        }
    }

    private void initTeamPicker() {
        if (!StringUtil.isEmpty(subType) && (subType.equals("13") || subType.equals("18") || subType.equals("21"))) {
            if (!StringUtil.isEmpty(assignTeamList)) {
                setAssignTeamData();
            }
        }
        // Must be built after setAssignTeamData, since that replaces teamNameList with a new list
        // object. The picker keeps the list it was given here.
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int year, int position, String monthOfStr, int day, String dayOfstr) {
                // The picker reports the chosen row through position. teamList and teamNameList are
                // kept index-aligned, so that row maps to a team. The "(案件)" suffix is removed
                // only from the displayed name.
                chooseTeamId = assignTeam = teamList.get(position).getTeamId();
                tvUsesealCompany.setText(teamList.get(position).getTeamName().replace("(案件)", ""));
                // Flag 1 marks an approver reload caused by a team change. The seal file types are
                // then refreshed for the new team.
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                chapterFileType();
            }
        }, 2, true, teamNameList, null);

        teamPicker.setTitle(null);
        teamPicker.setCancelable(true);
        teamPicker.setScrollLoop(false);
        teamPicker.setCanShowAnim(true);

    }

    private void expenseCategorySet() {
        // Every category other than "3" requires a case and shows the bank markers. Category "3"
        // hides the case picker, clears every case selection, and leaves the bank markers to
        // bankInfoMustFlag.
        if (!expenseCategory.equals("3")) {
            layoutChooseCase.setVisibility(View.VISIBLE);
            tvChooseCaseDian.setVisibility(View.VISIBLE);
            tvBankaccounts.setVisibility(View.VISIBLE);
            tvBanks.setVisibility(View.VISIBLE);

        } else {
            layoutChooseCase.setVisibility(View.GONE);
            tvChooseCaseDian.setVisibility(View.GONE);
            if (bankInfoMustFlag) {
                tvBankaccounts.setVisibility(View.VISIBLE);
                tvBanks.setVisibility(View.VISIBLE);
            } else {
                tvBankaccounts.setVisibility(View.GONE);
                tvBanks.setVisibility(View.GONE);
            }

            tvChooseCase.setText(null);
            caseId = "";
            caseName = "";
            caseIdList.clear();
            caseNameList.clear();
            // bindCaseAdapter must be assigned before category "3" is applied.
            bindCaseAdapter.setList(caseNameList, caseIdList);
            tvChooseCase.setHint("请选择关联案件");
        }

        // The ticket list adapter is not told the category for these two company ids.
        // compileTickListAdapter must be assigned for all others.
        if (!H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
            compileTickListAdapter.setDataInfo(expenseCategory);
        }

    }
}
