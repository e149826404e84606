package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.TickContentBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.admin.FinanceAdminTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.MoneyTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.ReturnTicketAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.function.entity.obj.RelationBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.AppointMeetTypeReq;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.AdminDataRes;
import io.dcloud.lvbao.function.entity.res.AppointMeetTypeRes;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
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
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fields are declared throughout the class, next to the methods that use them. Most are
 * package-private and shared by initView, the click handler, onActivityResult and the network
 * callbacks, so changing one field's meaning usually affects several flows at once.
 */
public class FinanceAdministrativeActivity extends BaseActivity {
    /**
     * Doubles as a request code for the gallery picker and as the source argument of uploadFile.
     * As a source it means the file must be resolved from a content URI.
     */
    public static final int TAKE_PHOTOIMG = 2;
    public static final int TAKE_PHOTOCVIEW = 4;
    /**
     * As an uploadFile source, this value (like 11) makes uploadFile use the File argument
     * directly instead of resolving the URI. As a request code, its gallery results are uploaded
     * with source 1, which also resolves each URI.
     */
    public static final int TAKE_PHOTO = 3;
    /**
     * pageFrom is replaced by the intent extra in initView, and initView later calls
     * pageFrom.equals without a null check, so the launching intent is expected to carry it. The
     * two lawyer ids are the transfer's source and target, checked in setSaveData before a
     * transfer is posted.
     */
    String pageFrom = "", joinLawyerId, outLawyerId;
    /**
     * After initView this holds the normalised subtype that every branch in the class compares
     * against: "13", "35", "cost_invoice", "lawyer_transfer", or any other value passed through
     * unchanged.
     */
    String subType = "";
    String title = "";
    /**
     * Copied from the approval-flow response. When it is true, the row for linking other approvals
     * is made visible.
     */
    boolean approvalLink;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_must_upload)
    TextView tvMustUpload;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_return_money)
    LinearLayout layoutReturnMoney;
    @BindView(R.id.tv_remark_des)
    TextView tvRemarkDes;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfilIcon;
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_accountname_must)
    TextView tvAccountnameMust;
    @BindView(R.id.tv_bank_must)
    TextView tvBankMust;
    @BindView(R.id.tv_bankaccount_must)
    TextView tvBankaccountMust;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;
    @BindView(R.id.layout_bottom_choose)
    RelativeLayout layoutBottomChoose;
    @BindView(R.id.layout_choose_camera)
    LinearLayout layoutChooseCamera;
    @BindView(R.id.layout_choose_photo)
    LinearLayout layoutChoosePhoto;
    @BindView(R.id.layout_choose_file)
    LinearLayout layoutChooseFile;
    @BindView(R.id.tv_bind_case)
    TextView tvBindCase;
    @BindView(R.id.layout_bind_case)
    LinearLayout layoutBindCase;
    @BindView(R.id.layout_customername)
    LinearLayout layoutCustomername;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.layout_apply_time)
    LinearLayout layoutApplyTime;
    @BindView(R.id.tv_customername_des)
    TextView tvCustomernameDes;
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.layout_accountname)
    LinearLayout layoutAccountname;
    @BindView(R.id.tv_bank_des)
    TextView tvBankDes;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.tv_bankaccount_des)
    TextView tvBankaccountDes;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.layout_sub_type)
    LinearLayout layoutSubType;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_reason_des)
    TextView tvRefundReasonDes;
    @BindView(R.id.layout_refund_reason)
    LinearLayout layoutRefundReason;
    @BindView(R.id.tv_remark_must_input)
    TextView tvRemarkMustInput;
    @BindView(R.id.tv_sub_type)
    TextView tvSubType;
    @BindView(R.id.et_tax_rate)
    EditText etTaxRate;
    @BindView(R.id.layout_tax_rate)
    LinearLayout layoutTaxRate;
    @BindView(R.id.layout_seal_applyuser)
    LinearLayout layoutSealApplyuser;
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;
    @BindView(R.id.layout_useseal_company)
    LinearLayout layoutUsesealCompany;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_chinese_amount)
    TextView tvChineseAmount;
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;
    @BindView(R.id.layout_offline)
    FrameLayout layoutOffline;
    @BindView(R.id.layout_online)
    FrameLayout layoutOnline;
    @BindView(R.id.img_online)
    ImageView imgOnline;
    @BindView(R.id.img_offline)
    ImageView imgOffline;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.layout_online_view)
    LinearLayout layoutOnlineView;
    @BindView(R.id.layout_finance_view)
    LinearLayout layoutFinanceView;
    @BindView(R.id.img_online_choose)
    ImageView imgOnlineChoose;
    @BindView(R.id.img_offline_choose)
    ImageView imgOfflineChoose;
    @BindView(R.id.tv_join_lawyer)
    TextView tvJoinLawyer;
    @BindView(R.id.tv_upload_des)
    TextView tvUploadDes;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;
    @BindView(R.id.tv_upload_point)
    TextView tvUploadPoint;
    @BindView(R.id.tv_out_lawyer)
    TextView tvOutLawyer;
    @BindView(R.id.layout_scan_topdf)
    LinearLayout layoutScanTopdf;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The translucent-navigation flag is added before super.onCreate, so it is already on the
        // window when the base class runs its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // BaseActivity takes the layout to inflate from this method. Every @BindView id below must
        // exist in this layout.
        return R.layout.activity_finance_administrative;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every @BindView field is null until ButterKnife fills
        // it and the rest of initView uses those views.
        ButterKnife.bind(this);
        // Target folder for the Download entry of the file menu built by deleteOrRename.
        download = TUIKitConstants.getSavePath(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        title = getIntent().getStringExtra("title");
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        // getStringExtra("subType") is read up to four times, so the intent must carry it or
        // equals throws. The extras "01", "30" and "36" all become "13" and get the refund form.
        // Example: "30" gives "13", while "35" and "cost_invoice" pass through unchanged.
        subType = (getIntent().getStringExtra("subType").equals("01") || getIntent().getStringExtra("subType").equals("30") || getIntent().getStringExtra("subType").equals("36")) ? "13" : getIntent().getStringExtra("subType");
        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        LogUtil.longLog("tljCompileType", "subType: " + subType);
        // Refund form: the add row starts grey with the default icon until a customer is chosen,
        // which happens either through the customerName extra below or through result 107.
        // chooseTeamId starts as the case's team, but the team callback may replace it.
        if (subType.equals("13")) {
            tvAdd.setText("选择待退款");
            tvAdd.setTextColor(getResources().getColor(R.color.color999));
            imgAdd.setImageResource(R.drawable.img_add_defaulticon);
            // The same configured text is shown as a toast when the bank name fails
            // ConstantUtils.returnMoneyBankRegex in setSaveData, so the hint tells the user in
            // advance what the check expects.
            if (!StringUtil.isEmpty(ConstantUtils.returnMoneyBankDes)) {
                etBank.setHint(ConstantUtils.returnMoneyBankDes);
            }
            caseId = getIntent().getStringExtra("caseId");
            chooseTeamId = assignTeam = getIntent().getStringExtra("assignTeam");
            assignTeamName = getIntent().getStringExtra("assignTeamName");
            tvUsesealCompany.setText(assignTeamName);
        } else if (subType.equals("35")) {
            tvAdd.setText("选择待退发票");
            tvAdd.setTextColor(getResources().getColor(R.color.color999));
            imgAdd.setImageResource(R.drawable.img_add_defaulticon);
            // The remark is optional by default. ConstantUtils.returnTicketRemarkInputFlag turns
            // the marker back on, and setSaveData checks the same flag before posting.
            tvRemarkMustInput.setVisibility(View.GONE);
            tvUploadPoint.setVisibility(View.VISIBLE);
            if (ConstantUtils.returnTicketRemarkInputFlag) {
                tvRemarkMustInput.setVisibility(View.VISIBLE);
            }
            caseId = getIntent().getStringExtra("caseId");
            chooseTeamId = assignTeam = getIntent().getStringExtra("assignTeam");
            assignTeamName = getIntent().getStringExtra("assignTeamName");
            tvUsesealCompany.setText(assignTeamName);
        } else if (subType.equals("lawyer_transfer")) {
            layoutBindCase.setVisibility(View.VISIBLE);
            layoutTaxRate.setVisibility(View.VISIBLE);
            if (ConstantUtils.haveTransferAccounts) {
                layoutSubType.setVisibility(View.VISIBLE);
                tvSubType.setText("余额划转");
                lawyerTransferType = "2";
            }
            if (ConstantUtils.hideTransferTax) {
                layoutTaxRate.setVisibility(View.GONE);
            }
            outLawyerId = H5Util.getCurUserId();
            tvOutLawyer.setText(H5Util.getCurUserNick());
        } else if (subType.equals("cost_invoice")) {
            tvAdd.setText("添加类目");
            // Holding this permission key sets financeFlag. That switches the expense form to its
            // approval-flow version: applicant and department rows, adapter mode "3", required
            // bank fields, and an approval flow fetched with mode "44".
            if (WorkPromissionUtil.isWorkPromis(this, "026db6e0-5ca5-11f0-b68f-0242ac110002")) {
                financeFlag = true;
                layoutSealApplyuser.setVisibility(View.VISIBLE);
                layoutUsesealCompany.setVisibility(View.VISIBLE);
            }
        }
        // Created up front so setSaveData always has an object to fill. setUIHide swaps it for the
        // loaded record when an existing transfer is edited.
        lawyerTransfReq = new LawyerTransferBean();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When opened from "compileDes", desInfo carries the application being edited and
        // setUIHide copies it into the form. Otherwise a new refund or return starts with today's
        // date and the current user as applicant.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
            desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
        } else if (subType.equals("13") || subType.equals("35")) {
            tvApplyTime.setText(DateUtil.getData());
            applyUserName = H5Util.getCurUserNick();
            applyUserId = H5Util.getCurUserId();
            tvSealApplyuser.setText(applyUserName);
        } else if (subType.equals("cost_invoice")) {
            // The expense form starts with one empty category row. The row gets a non-null
            // CommonApplyInfo and an empty file list because the result handlers (5000, 112) and
            // the duplicate-category check call those getters without null checks.
            layoutFile.setVisibility(View.GONE);
            financeList.clear();
            etAllmoney.setVisibility(View.VISIBLE);
            tvAllmoney.setVisibility(View.GONE);
            CommonApplyBean commonApplyInfo = new CommonApplyBean();
            commonApplyInfo.setCommonApplyInfo(new CommonApplyInfo());
            commonApplyInfo.setFileInfoList(new ArrayList<>());
            financeList.add(commonApplyInfo);
            // With financeFlag the flow is requested here. teamListByUserId, called later in
            // initView, requests it again once the teams arrive.
            if (financeFlag) {
                getSysAdmineCompile("44");
            }
        } else if (subType.equals("lawyer_transfer")) {
            tvApplyTime.setText(DateUtil.getData());
        }
        // The linked-approval list shares chooseApprovalPojoList with this adapter. Result 1002
        // replaces that list and hands the new one to setData.
        compileBindListAdapter = new CompileBindListAdapter(FinanceAdministrativeActivity.this, 0, chooseApprovalPojoList);
        lvOtherCompile.setAdapter(compileBindListAdapter);
        compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
            @Override
            public void onItemClick(View view, int type, int position, ApprovalPojoBean bean) {
                // Type 1 is the remove action. After the user confirms, the approval is removed
                // from both parallel lists.
                if (type == 1) {
                    new TUIKitDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定不关联该审批么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id is read through get(position) before the bean at that
                                    // position is removed, so the two lists stay in step.
                                    // Reversing these two lines would remove the id of the next
                                    // entry.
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
        // The attachment list shows fileList. After any change to that list,
        // adminImgFileAdapter.setData must be called again so the view catches up.
        ryFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adminImgFileAdapter = new CompanyFileListAdapter(fileList, FinanceAdministrativeActivity.this, "admin");
        ryFile.setAdapter(adminImgFileAdapter);
        // Hidden by default. The refund and return branches show it below, and
        // getSysAdmineCompile's callback shows it whenever a flow request comes back.
        viewCompileMember.setVisibility(View.GONE);
        // The company settings arrive as a JSON list of key/value entries. expensesSet must run
        // before the subtype branches below, because they read the flags it sets (bankInfoMust,
        // haveRefundReason, havePaperTicket and others).
        expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {
        }.getType());
        expensesSet();
        if (subType.equals("13")) {
            layoutCustomername.setVisibility(View.VISIBLE);
            layoutApplyTime.setVisibility(View.VISIBLE);
            layoutReturnMoney.setVisibility(View.VISIBLE);
            layoutAllmoney.setVisibility(View.VISIBLE);
            layoutAdd.setVisibility(View.VISIBLE);
            viewCompileMember.setVisibility(View.VISIBLE);
            layoutSealApplyuser.setVisibility(View.VISIBLE);
            layoutUsesealCompany.setVisibility(View.VISIBLE);
            if (bankInfoMust) {
                tvAccountnameMust.setVisibility(View.VISIBLE);
                tvBankMust.setVisibility(View.VISIBLE);
                tvBankaccountMust.setVisibility(View.VISIBLE);
            }
            if (haveRefundReason) {
                tvRefundReasonDes.setText("退款原因");
                tvRefundReason.setHint("请选择退款原因");
                layoutRefundReason.setVisibility(View.VISIBLE);
            }
            // Refund items are shown in lvTicket with mode 1. The adapter reports deletes and
            // amount taps through the listener below.
            moneyTicketAdapter = new MoneyTicketAdapter(this, chooseMoneyTicketList, 1);
            lvTicket.setAdapter(moneyTicketAdapter);
            if (refundIsMustFile) {
                tvMustUpload.setVisibility(View.VISIBLE);
            }
            // After a delete, the remaining items decide which case ids are sent to the team
            // lookup. Example: items whose cases are [A] and [B]; deleting the first leaves
            // caseIdList [B], so the team callback selects the last returned team.
            moneyTicketAdapter.setOnDeleteListener(new MoneyTicketAdapter.OnDeleteListener() {
                @Override
                public void onDelete(int position, BudgetInfo bean) {
                    chooseMoneyTicketList.remove(bean);
                    moneyTicketAdapter.setDataList(chooseMoneyTicketList);
                    // Recomputes the total from the remaining items. For this subtype, setAllMoney
                    // then refetches the approval flow, because the amount is part of that
                    // request.
                    setAllMoney(1);
                    caseIdList.clear();
                    if (!StringUtil.isEmpty(chooseMoneyTicketList)) {
                        for (int i = 0; i < chooseMoneyTicketList.size(); i++) {
                            if (!StringUtil.isEmpty(chooseMoneyTicketList.get(i).getCaseIdList())) {
                                caseIdList.addAll(chooseMoneyTicketList.get(i).getCaseIdList());
                            }
                        }
                    }
                    teamListByUserId(applyUserId);
                }

                @Override
                public void onInput(int position, BudgetInfo bean) {
                    // The row's refundable amount is kept in a field so result 103 can cap the
                    // entered amount. The row position travels as intFlag, so the result knows
                    // which item to update.
                    refundableAmount = bean.getRefundableAmount();
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, PersonInputMateActivity.class)
                            .putExtra("intFlag", position)
                            .putExtra("strFlag", "")
                            .putExtra("hintValue", "输入金额")
                            .putExtra("textValue", StringUtil.removeLastZero("" + bean.getInputAmount()))
                            .putExtra("pageFlag", 0)
                            .putExtra("inputType", 1), 103);
                }
            });
        } else if (subType.equals("35")) {
            // The return form reuses the customer row as the invoice-title picker. Refund totals
            // are hidden, and bank details appear only once a selected ticket has relations.
            layoutCustomername.setVisibility(View.VISIBLE);
            tvCustomernameDes.setText("发票抬头");
            tvCustomername.setHint("请选择发票抬头");
            layoutApplyTime.setVisibility(View.VISIBLE);
            layoutReturnMoney.setVisibility(View.GONE);
            layoutAllmoney.setVisibility(View.GONE);
            layoutAdd.setVisibility(View.VISIBLE);
            viewCompileMember.setVisibility(View.VISIBLE);
            if (haveRefundReason) {
                tvRefundReasonDes.setText("退票原因");
                tvRefundReason.setHint("请选择退票原因");
                layoutRefundReason.setVisibility(View.VISIBLE);
            }
            // Holding this permission key makes attachments mandatory for returns. setSaveData
            // checks fileMustInputFlag.
            if (WorkPromissionUtil.isWorkPromis(this, "1d64ca36-71c1-11f0-ba3b-0242ac110002")) {
                tvMustUpload.setVisibility(View.VISIBLE);
                fileMustInputFlag = true;
            }
            layoutSealApplyuser.setVisibility(View.VISIBLE);
            layoutUsesealCompany.setVisibility(View.VISIBLE);
            // Mode 1 lets the adapter show the lawyer-allocation action when the company setting
            // enables it; otherwise the mode is -1.
            returnTicketAdapter = new ReturnTicketAdapter(this, chooseTicketList, showLawyerAllocation ? 1 : -1);
            lvTicket.setAdapter(returnTicketAdapter);
            returnTicketAdapter.setOnAddOrDeleteListener(new ReturnTicketAdapter.OnAddOrDeleteListener() {
                @Override
                public void onDelete(int ticketPos, CommonApplyBean commonApplyBean) {
                    chooseTicketList.remove(commonApplyBean);
                    returnTicketAdapter.setDataList(chooseTicketList);
                    layoutReturnMoney.setVisibility(View.GONE);
                    haveRelationFlag = false;
                    caseIdList.clear();
                    if (!StringUtil.isEmpty(chooseTicketList)) {
                        for (int i = 0; i < chooseTicketList.size(); i++) {
                            if (!StringUtil.isEmpty(chooseTicketList.get(i).getCaseIdList())) {
                                caseIdList.addAll(chooseTicketList.get(i).getCaseIdList());
                            }
                            //存在关联案件,显示收款信息
                            if (!StringUtil.isEmpty(chooseTicketList.get(i).getRelationList())) {
                                haveRelationFlag = true;
                                layoutReturnMoney.setVisibility(View.VISIBLE);
                                tvAccountnameMust.setVisibility(View.VISIBLE);
                                tvBankMust.setVisibility(View.VISIBLE);
                                tvBankaccountMust.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    teamListByUserId(applyUserId);
                }

                @Override
                public void onAddLawyer(int ticketPos, CommonApplyBean commonApplyBean) {
                    // Stored so result 402 writes the chosen lawyers onto this ticket.
                    FinanceAdministrativeActivity.this.ticketPos = ticketPos;
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, LawyerAllocationListActivity.class)
                            .putExtra("pageFrom", "addLawyerList")
                            .putExtra("commonApplyBean", commonApplyBean), 402);
                }

                @Override
                public void onBundleCase(int ticketPos, CommonApplyBean commonApplyBean) {
                    // ticketPos is stored for result 405. allRelationList is rebuilt from every
                    // other ticket, skipping this one, so the picker receives the relations
                    // already attached elsewhere, while this ticket's own relations are passed
                    // separately.
                    FinanceAdministrativeActivity.this.ticketPos = ticketPos;
                    allRelationList.clear();
                    for (int i = 0; i < chooseTicketList.size(); i++) {
                        if (i != ticketPos && !StringUtil.isEmpty(chooseTicketList.get(i).getRelationList())) {
                            allRelationList.addAll(chooseTicketList.get(i).getRelationList());
                        }
                    }
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, ChoosePaymentActivity.class)
                            .putExtra("pageFrom", "choosePayment")
                            .putExtra("applyId", commonApplyBean.getApplyId())
                            .putExtra("relationList", (Serializable) commonApplyBean.getRelationList())
                            .putExtra("allRelationList", (Serializable) allRelationList)
                            .putStringArrayListExtra("caseIdList", (ArrayList<String>) commonApplyBean.getCaseIdList()), 405);
                }
            });
        } else if (subType.equals("cost_invoice")) {
            // Expense form: the settings flags then hide the online/offline switch, the total row
            // or the category rows.
            layoutCustomername.setVisibility(View.GONE);
            layoutApplyTime.setVisibility(View.GONE);
            layoutAdd.setVisibility(View.VISIBLE);
            layoutAllmoney.setVisibility(View.VISIBLE);
            layoutOnlineView.setVisibility(View.VISIBLE);
            if (!havePaperTicket) {
                layoutOnlineView.setVisibility(View.GONE);
            }
            if (!haveAllMoney) {
                layoutAllmoney.setVisibility(View.GONE);
            }
            if (!showTicketCategory) {
                layoutAdd.setVisibility(View.GONE);
            }
            // Settings key "21" turns on the bank section. Unless the setting makes it optional,
            // the required markers are shown. With rememberBankInfo, the last saved bank details
            // are loaded into the fields.
            if (bankInfoShow) {
                layoutReturnMoney.setVisibility(View.VISIBLE);
                tvBankaccountDes.setText("收款账号");
                if (!bankInfoNotMust) {
                    tvAccountnameMust.setVisibility(View.VISIBLE);
                    tvBankMust.setVisibility(View.VISIBLE);
                    tvBankaccountMust.setVisibility(View.VISIBLE);
                }
                if (rememberBankInfo) {
                    getBankInfo();
                }
            }
            WorkPromissionUtil.isWorkPromis(this, "4086946c-6e88-11f0-ba3b-0242ac110002");
            // Adapter mode "3" when financeFlag is set, otherwise "1", which matches the initial
            // isOnline value. setOnlineUi later passes the mode again when the user switches.
            financeAdminTicketAdapter = new FinanceAdminTicketAdapter(this, financeList, financeFlag ? "3" : "1", haveExpenseAndTicketType, haveTicketType,showTicketCategory);
            lvTicket.setAdapter(financeAdminTicketAdapter);
            financeAdminTicketAdapter.setOnSelectListener(new FinanceAdminTicketAdapter.OnSelectListener() {
                @Override
                public void deleteClick(int filePos, CommonApplyBean commonApplyBean) {
                    // Rows are removed by index. The total is not recomputed here.
                    financeList.remove(filePos);
                    financeAdminTicketAdapter.setDataList(financeList);
                }

                @Override
                public void addFileClick(int filePos, CommonApplyBean commonApplyBean) {
                    // fileSet 2 and tickeFilePos send the next upload to this row's own file list
                    // instead of the shared fileList.
                    fileSet = 2;
                    tickeFilePos = filePos;
                    layoutBottomChoose.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSelectClick(int filePos, CommonApplyBean commonApplyBean) {
                }

                @Override
                public void inputSealTypeClick(int filePos, CommonApplyBean commonApplyBean) {
                    // The category text is limited to 30 characters. The result code is always
                    // 5000, while pageFlag (5001 or 5000) tells the input screen whether
                    // financeFlag is on.
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, PersonInputMateActivity.class)
                            .putExtra("showBindView", true)
                            .putExtra("showTitle", true)
                            .putExtra("title", "发票类目")
                            .putExtra("textValue", commonApplyBean.getCommonApplyInfo().getInvoiceContent())
                            .putExtra("hintValue", "请输入发票类目")
                            .putExtra("intFlag", filePos)
                            .putExtra("strFlag", "")
                            .putExtra("showNum", true)
                            .putExtra("maxNum", 30)
                            .putExtra("pageFlag", financeFlag ? 5001 : 5000)
                            .putExtra("inputType", 0), 5000);
                }

                @Override
                public void inputAmountClick(int filePos, CommonApplyBean commonApplyBean, String isOnline) {
                    // In mode "3" the field is prefilled with the category amount, otherwise with
                    // the invoice amount. Result 106 writes the entered value into both fields.
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, PersonInputMateActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "发票金额")
                            .putExtra("textValue", isOnline.equals("3") ? commonApplyBean.getCatalogAmount() : commonApplyBean.getAmount())
                            .putExtra("hintValue", "请输入发票金额")
                            .putExtra("intFlag", filePos)
                            .putExtra("strFlag", "")
                            .putExtra("showNum", false)
                            .putExtra("maxNum", 15)
                            .putExtra("pageFlag", 106)
                            .putExtra("inputType", 3), 106);
                }

                @Override
                public void expenseTypeClick(int filePos, CommonApplyBean commonApplyBean) {
                    // doPos records the row for result 1003. Result 1004 uses the same field, so
                    // only one picker result can be pending at a time.
                    doPos = filePos;
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_paymode")
                            .putExtra("dicKey", expenseType)
                            .putExtra("pageFromName", "报销类型")
                            .putExtra("type", "0314")
                            .putExtra("isOnlyOne", true), 1003);
                }

                @Override
                public void ticketTypeClick(int filePos, CommonApplyBean commonApplyBean) {
                    // The current isOnline value and the paper-ticket setting are passed along, so
                    // the type list can depend on the mode. The result comes back as 1004 into the
                    // row at doPos.
                    doPos = filePos;
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_ticket_type")
                            .putExtra("dicKey", ticketType)
                            .putExtra("pageFromName", "发票类型")
                            .putExtra("type", "0047")
                            .putExtra("isOnline",isOnline)
                            .putExtra("isOnlyOne", true)
                            .putExtra("paperTicketHaveElectron", paperTicketHaveElectron), 1004);
                }

                @Override
                public void ticketTaxAmountClick(int filePos, CommonApplyBean commonApplyBean, CommonApplyInfo commonApplyInfo) {
                    // The tax amount comes back as result 112 and is stored as a string on the
                    // row's CommonApplyInfo.
                    startActivityForResult(new Intent(FinanceAdministrativeActivity.this, PersonInputMateActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "进项金额")
                            .putExtra("textValue", commonApplyInfo.getTaxAmount())
                            .putExtra("hintValue", "请输入进项金额")
                            .putExtra("intFlag", filePos)
                            .putExtra("strFlag", "")
                            .putExtra("showNum", false)
                            .putExtra("maxNum", 15)
                            .putExtra("pageFlag", 106)
                            .putExtra("inputType", 3), 112);
                }

                @Override
                public void deleteChildFileClick(int tickeFilePos, int filePos, CommonApplyBean commonApplyBean, FileListBean fileListBean) {
                    // The adapter's filePos is the row and tickeFilePos is the file inside it.
                    // deleteLawWorkFile and result 1001 read
                    // financeList.get(doFileGPos).getFileInfoList().get(doFilePos), which is why
                    // the names cross here.
                    doFileType = 2;
                    doFileGPos = filePos;
                    doFilePos = tickeFilePos;
                    deleteOrRename(fileListBean.getFileUrl(), fileListBean.getFileName(), fileListBean.getFileId());
                }
            });
        } else if (subType.equals("lawyer_transfer")) {
            // The transfer form hides every list and total row and shows the finance view with the
            // amount, tax rate and lawyer fields.
            layoutCustomername.setVisibility(View.GONE);
            layoutAdd.setVisibility(View.GONE);
            layoutAllmoney.setVisibility(View.GONE);
            lvTicket.setVisibility(View.GONE);
            layoutApplyTime.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.GONE);
            layoutFinanceView.setVisibility(View.VISIBLE);
        }
        // Runs asynchronously and may set isHaveRefund later. Flow requests sent before it returns
        // therefore carry no refund flag.
        systemCompanySetInfo();
        adminImgFileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int clickType, int position, FileListBean fileBean) {
                // clickType 1 opens the file. Delete taps (clickType 2) and long presses both open
                // the download/rename/delete menu, with doFileType 1 pointing at fileList.
                if (clickType == 1) {
                    LBFileUtil.openFile(context, "fileListAdapter", fileBean.getFileId(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getFileName(), fileBean.getSuffix(), fileBean.getFileSize(), fileBean.getBusinessFileId(), 0, false);
                } else if (clickType == 2) {
                    doFileType = 1;
                    filePos = position;
                    deleteOrRename(fileBean.getFileUrl(), fileBean.getFileName(), fileBean.getFileId());
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileBean) {
                doFileType = 1;
                filePos = position;
                deleteOrRename(fileBean.getFileUrl(), fileBean.getFileName(), fileBean.getFileId());

            }
        });
        // A customerName extra preselects the customer and clears any prior selection. The else
        // branch uses returnTicketAdapter, which only the "35" setup creates, so this extra is
        // expected only with subtypes 13 and 35.
        if (!StringUtil.isEmpty(customerName)) {
            tvCustomername.setText(customerName);
            tvAdd.setTextColor(getResources().getColor(R.color.main_color));
            imgAdd.setImageResource(R.drawable.img_add_icon);
            if (subType.equals("13")) {
                chooseMoneyTicketList.clear();
                moneyTicketAdapter.setDataList(chooseMoneyTicketList);
                setAllMoney(1);
            } else {
                chooseTicketList.clear();
                returnTicketAdapter.setDataList(chooseTicketList);
            }
        }
        // Must run after the adapters are created, because setUIHide hands the loaded lists to
        // them.
        setUIHide();
        // Watcher flag 2 spells the computed total in Chinese, flag 3 does the same for the
        // transfer amount, and flag 4 caps the tax rate at 100.
        tvAllmoney.addTextChangedListener(new FinanceAdministrativeActivity.CustomTextWatcher(2, tvAllmoney));
        etAmount.addTextChangedListener(new FinanceAdministrativeActivity.CustomTextWatcher(3, etAmount));
        etTaxRate.addTextChangedListener(new FinanceAdministrativeActivity.CustomTextWatcher(4, etTaxRate));
        // This runs after setUIHide, so the applicant is set to the current user here, replacing
        // any applicant loaded from desInfo. The team lookup that follows then uses this user.
        applyUserId = H5Util.getCurUserId();
        tvSealApplyuser.setText(H5Util.getCurUserNick());
        // Its callback picks a department and then calls getSysAdmineCompile, so on most paths the
        // approval flow loads after the teams.
        teamListByUserId(applyUserId);
        Log.i("tljpageFrom", subType + "---pageFrom:" + pageFrom);
        // For refunds and returns opened from these pages, the flow is also requested here, in
        // addition to the request from the team callback.
        if ((pageFrom.equals("compileFragment") || pageFrom.equals("compileDes") || pageFrom.equals("caseInfoPage"))
                && (subType.equals("13") || subType.equals("35"))) {
            getSysAdmineCompile(subType.equals("cost_invoice") ? "44" : subType);
        }
        // Records that the apply or edit page was opened, with the form title, in the usage log.
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 修改|编辑 " + title + "申请页面", "打开 修改|编辑 " + title + "申请页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_btnsubmit, R.id.layout_choose_camera, R.id.layout_bottom_choose, R.id.img_addfile_icon,
            R.id.layout_choose_photo, R.id.layout_choose_file, R.id.layout_apply_time, R.id.layout_useseal_company,
            R.id.layout_seal_applyuser, R.id.layout_customername, R.id.layout_add, R.id.layout_offline, R.id.layout_online,
            R.id.tv_join_lawyer, R.id.img_bind_other_compile, R.id.layout_add_other_compile, R.id.layout_refund_reason,
            R.id.layout_bind_case, R.id.layout_sub_type,R.id.layout_scan_topdf})
    public void onViewClicked(View view) {
        // Every action below runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_btnsubmit:
                    setSaveData();
                    break;
                case R.id.img_addfile_icon:
                    // fileSet 1 sends the next upload to the shared attachment list (fileList)
                    // instead of an invoice row.
                    fileSet = 1;
                    layoutBottomChoose.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_scan_topdf:
                    // After camera permission is granted, the scan-to-PDF screen opens. Its PDF
                    // comes back as result 21 and is uploaded as a file.
                    MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            startActivityForResult(new Intent(FinanceAdministrativeActivity.this, CreatePdfForImgActivity.class)
                                    .putExtra("pageFrom", "admin"), 21);
                        }
                    });
                    break;
                case R.id.layout_bottom_choose:
                    layoutBottomChoose.setVisibility(View.GONE);
                    break;
                case R.id.layout_choose_camera:
                    MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            // The camera type depends on whether the file option is visible.
                            // gotoCamera uploads the captured image only for type 1.
                            if (layoutChooseFile.getVisibility() == View.VISIBLE) {
                                gotoCamera(1);
                            } else {
                                gotoCamera(2);
                            }
                        }
                    });
                    break;
                case R.id.layout_choose_photo:
                    MyPermissionUtils.getInstance(this).isPerMissionReadFile(this, view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            if (layoutChooseFile.getVisibility() == View.VISIBLE) {
                                // The request code (TAKE_PHOTO or TAKE_PHOTOCVIEW) depends on
                                // whether the file option is visible.
                                MatisseUtil.defaultFrom(FinanceAdministrativeActivity.this, TAKE_PHOTO);
                            } else {
                                MatisseUtil.defaultFrom(FinanceAdministrativeActivity.this, TAKE_PHOTOCVIEW);
                            }
                        }
                    });
                    break;
                case R.id.layout_choose_file:
                    MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            // Opens the system file picker. The chosen URI returns as result 403.
                            startSendFile();
                        }
                    });
                    break;
                case R.id.layout_apply_time:
                    initTimerPicker(3);
                    // The picker opens on the current apply date, or on today when the field is
                    // empty.
                    mTimerPicker.show(TextUtils.isEmpty(tvApplyTime.getText()) ? DateUtil.getData() : tvApplyTime.getText().toString());
                    break;
                case R.id.layout_seal_applyuser:
                    // The chosen person comes back as result 1303 and becomes the applicant. The
                    // teams are then reloaded for that person.
                    Intent timerIntent = new Intent(this, ScheduleReminderActivity.class);
                    timerIntent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    timerIntent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    timerIntent.putExtra("flag", "returnTicket");
                    startActivityForResult(timerIntent, 1303);
                    break;
                case R.id.layout_useseal_company:
                    // initTeamPicker may prepend the case team first. With no team names there is
                    // nothing to show, so the picker is skipped.
                    initTeamPicker();
                    if (teamNameList.isEmpty()) {
                        break;
                    }
                    teamPicker.show(TextUtils.isEmpty(tvUsesealCompany.getText()) ? teamNameList.get(0) : tvUsesealCompany.getText().toString(), null);
                    break;
                case R.id.layout_customername:
                    // The chosen customer returns as result 107. Only the return form lets the
                    // user type a title that is not in the list (canWrite).
                    startActivityForResult(new Intent(this, ChooseCustomerActivity.class)
                            .putExtra("pageFrom", "addAdmin_ticket")
                            .putExtra("customerId", customerId)
                            .putExtra("canWrite", subType.equals("35"))
                            , 107);
                    break;
                case R.id.layout_add:
                    // Refunds and returns need a customer first, because the item lists are
                    // filtered by customerId.
                    if (TextUtils.isEmpty(tvCustomername.getText()) && (subType.equals("13") || subType.equals("35"))) {
                        ToastUtil.toastShortMessage(subType.equals("35") ? "请选择发票抬头" : "请选择客户名称");
                    } else {
                        if (subType.equals("13")) {
                            startActivityForResult(new Intent(this, MoneyTicketListActivity.class)
                                    .putExtra("customerId", customerId)
                                    .putExtra("customerName", customerName)
                                    .putExtra("chooseTicketList", (Serializable) chooseMoneyTicketList), 101);
                        } else if (subType.equals("35")) {
                            // The ids already selected are kept so result 102 requests details
                            // only for newly added tickets.
                            oldApplyIdList.clear();
                            if (!StringUtil.isEmpty(chooseTicketList)) {
                                for (CommonApplyBean commonApplyBean : chooseTicketList) {
                                    oldApplyIdList.add(commonApplyBean.getApplyId());
                                }
                            }
                            startActivityForResult(new Intent(this, TicketListActivity.class)
                                    .putExtra("customerId", customerId)
                                    .putExtra("customerName", customerName)
                                    .putExtra("chooseTicketList", (Serializable) chooseTicketList), 102);
                        } else if (subType.equals("cost_invoice")) {
                            // The new row gets a non-null info object and an empty file list, as
                            // in initView, because later handlers dereference both.
                            CommonApplyBean commonApplyBean = new CommonApplyBean();
                            commonApplyBean.setCommonApplyInfo(new CommonApplyInfo());
                            commonApplyBean.setFileInfoList(new ArrayList<>());
                            financeList.add(commonApplyBean);
                            financeAdminTicketAdapter.setDataList(financeList);
                        }
                    }
                    break;
                case R.id.layout_offline:
                    // The offline choice shows the upload hint and switches the form to the shared
                    // attachment list and the computed total. The online choice does the reverse.
                    tvUploadDes.setVisibility(View.VISIBLE);
                    setOnlineUi(2);
                    break;
                case R.id.layout_online:
                    tvUploadDes.setVisibility(View.GONE);
                    setOnlineUi(1);
                    break;
                case R.id.tv_join_lawyer:
                    // The chosen lawyer returns as result 109 and becomes the transfer target.
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intent.putExtra("flag", "joinLawyer");
                    startActivityForResult(intent, 109);
                    break;
                case R.id.img_bind_other_compile:
                    // Only visibility changes here. chooseApprovalPojoList is kept, so setSaveData
                    // still sends the linked approvals while the section is hidden.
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
                case R.id.layout_add_other_compile:
                    // The current selection and the allowed approval types from the flow response
                    // are passed in, and result 1002 replaces the list.
                    startActivityForResult(new Intent(this, ChooseBindCompileActivity.class)
                            .putExtra("chooseListData", (Serializable) chooseApprovalPojoList)
                            .putExtra("linkableApprovalType", linkableApprovalType), 1002);
                    break;
                case R.id.layout_refund_reason:
                    // The refund form uses dictionary type "0320" and the return form uses "0318".
                    // canDiyItem allows a custom reason, and result 1005 stores the key and
                    // refetches the flow.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "refund_reason")
                            .putExtra("dicKey", abolishReasons)
                            .putExtra("pageFromName", subType.equals("13") ? "退款原因" : "退票原因")
                            .putExtra("type", subType.equals("13") ? "0320" : "0318")
                            .putExtra("isOnlyOne", true)
                            .putExtra("canDiyItem", true), 1005);
                    break;
                case R.id.layout_bind_case:
                    // The same caseId extra is put twice with the same value. Result 1304 brings
                    // back the case and its team.
                    startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class)
                            .putExtra("flag", "onlyCaseName")
                            .putExtra("chooseId", caseId)
                            .putExtra("caseId", caseId)
                            .putExtra("subType", subType)
                            .putExtra("bindOneCase", true)
                            .putExtra("caseId", caseId)
                            , 1304);
                    break;
                case R.id.layout_sub_type:
                    // Result 1006 stores the key in lawyerTransferType and the label in tvSubType.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "lawyer_transfer_type")
                            .putExtra("dicKey", lawyerTransferType)
                            .putExtra("pageFromName", "转账类型")
                            .putExtra("type", "0319")
                            .putExtra("isOnlyOne", true), 1006);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Type 1 sets isOnline "1". The adapter then gets mode "3" under financeFlag (otherwise "1"),
     * the shared attachments are hidden, and the editable total etAllmoney is shown. Any other
     * type sets isOnline "2", which uses adapter mode "2", shows the attachments and the computed
     * total tvAllmoney. financeAdminTicketAdapter exists only on the expense form.
     */
    public void setOnlineUi(int type) {
        if (type == 1) {
            isOnline = "1";
            layoutOnline.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            layoutOffline.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
            imgOnline.setImageResource(R.drawable.img_online_seal_select);
            imgOnlineChoose.setImageResource(R.drawable.img_choose_true);
            tvOnline.setTextColor(getResources().getColor(R.color.main_color));
            imgOffline.setImageResource(R.drawable.img_offline_seal_notselect);
            imgOfflineChoose.setImageResource(R.drawable.img_choose_false);
            tvOffline.setTextColor(getResources().getColor(R.color.color_6F7383));
            financeAdminTicketAdapter.setDataList(financeList, financeFlag ? "3" : isOnline);
            layoutFile.setVisibility(View.GONE);
            etAllmoney.setVisibility(View.VISIBLE);
            tvAllmoney.setVisibility(View.GONE);
            // etAllmoney has no watcher, so the Chinese amount is refreshed here from whichever
            // total field becomes visible.
            tvChineseFee.setText(!TextUtils.isEmpty(etAllmoney.getText()) ? MoneyUtil.toChinese(etAllmoney.getText().toString()) : "");
        } else {
            isOnline = "2";
            layoutOnline.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
            layoutOffline.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            imgOnline.setImageResource(R.drawable.img_online_seal_notselect);
            imgOnlineChoose.setImageResource(R.drawable.img_choose_false);
            tvOnline.setTextColor(getResources().getColor(R.color.color_6F7383));
            imgOffline.setImageResource(R.drawable.img_offline_seal_select);
            imgOfflineChoose.setImageResource(R.drawable.img_choose_true);
            tvOffline.setTextColor(getResources().getColor(R.color.main_color));
            financeAdminTicketAdapter.setDataList(financeList, "2");
            layoutFile.setVisibility(View.VISIBLE);
            etAllmoney.setVisibility(View.GONE);
            tvAllmoney.setVisibility(View.VISIBLE);
            tvChineseFee.setText(!TextUtils.isEmpty(tvAllmoney.getText()) ? MoneyUtil.toChinese(tvAllmoney.getText().toString()) : "");
        }
    }

    /**
     * Validation runs top to bottom and stops at the first failure with a toast. After that, the
     * approval flow is prepared, and the request is built and posted for the subtype.
     */
    public void setSaveData() {
        // Refunds, returns and transfers need an apply date.
        if (TextUtils.isEmpty(tvApplyTime.getText()) && (subType.equals("13") || subType.equals("35") || subType.equals("lawyer_transfer"))) {
            ToastUtil.toastShortMessage("请选择申请日期");
        } else if ((!TextUtils.isEmpty(tvCustomername.getText()) && !StringUtil.isEmpty(customerId)) || (!subType.equals("13") && !subType.equals("35"))) {
            if (subType.equals("35") && layoutRefundReason.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvRefundReason.getText())) {
                ToastUtil.toastShortMessage("请选择退票原因");
                return;
            }
            if (subType.equals("35") && ConstantUtils.returnTicketRemarkInputFlag && TextUtils.isEmpty(etRemark.getText())) {
                ToastUtil.toastShortMessage("请输入备注");
                return;
            }
            if (subType.equals("35") && StringUtil.isEmpty(chooseTicketList)) {
                ToastUtil.toastShortMessage("请先添加退票");
                return;
            }
            if (subType.equals("35") && fileMustInputFlag && StringUtil.isEmpty(fileList)) {
                ToastUtil.toastShortMessage("请先添加退票附件");
                return;
            }
            // Bank fields are required for refunds when the bankInfoMust setting is on, and for
            // returns whenever the bank section is visible, which means at least one selected
            // ticket has relations.
            if (((subType.equals("13") && bankInfoMust) || (subType.equals("35") && layoutReturnMoney.getVisibility() == View.VISIBLE)) && TextUtils.isEmpty(etAccountname.getText())) {
                ToastUtil.toastShortMessage("请输入收款人");
                return;
            }
            if (((subType.equals("13") && bankInfoMust) || (subType.equals("35") && layoutReturnMoney.getVisibility() == View.VISIBLE)) && TextUtils.isEmpty(etBank.getText())) {
                ToastUtil.toastShortMessage("请输入开户银行");
                return;
            }
            // find() accepts a match anywhere in the bank name. A pattern that does not compile
            // throws inside the try, and the check is then skipped.
            if (subType.equals("13") && !TextUtils.isEmpty(etBank.getText()) && !StringUtil.isEmpty(ConstantUtils.returnMoneyBankRegex)) {
                try {
                    Pattern pattern = Pattern.compile(ConstantUtils.returnMoneyBankRegex);//正则
                    if (!pattern.matcher(etBank.getText().toString()).find()) {
                        ToastUtil.toastShortMessage(!StringUtil.isEmpty(ConstantUtils.returnMoneyBankDes) ? ConstantUtils.returnMoneyBankDes : "开户银行须精确到支行");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // From here the branches form one else-if chain. The expense checks run only when none
            // of the refund conditions above applied, which is always the case for that subtype.
            if (((subType.equals("13") && bankInfoMust) || (subType.equals("35") && layoutReturnMoney.getVisibility() == View.VISIBLE)) && TextUtils.isEmpty(etBankaccount.getText())) {
                ToastUtil.toastShortMessage("请输入银行账号");
                return;
            } else if (subType.equals("13") && StringUtil.isEmpty(chooseMoneyTicketList)) {
                ToastUtil.toastShortMessage("请先添加退款");
                return;
            } else if (subType.equals("13") && layoutRefundReason.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvRefundReason.getText())) {
                ToastUtil.toastShortMessage("请选择退款原因");
                return;
            } else if (subType.equals("13") && refundIsMustFile && StringUtil.isEmpty(fileList)) {
                ToastUtil.toastShortMessage("请先添加附件");
                return;
            } else if (subType.equals("cost_invoice")) {
                // Each row is checked in order, and the first row that fails stops the submit.
                for (int i = 0; i < financeList.size(); i++) {
                    if (showTicketCategory && (financeList.get(i).getCommonApplyInfo() == null || StringUtil.isEmpty(financeList.get(i).getCommonApplyInfo().getInvoiceContent()))) {
                        ToastUtil.toastShortMessage("请输入发票类目");
                        return;
                    }
                    // A type is needed when the ticket-type setting is on, or for offline rows
                    // under financeFlag.
                    if ((haveTicketType || (isOnline.equals("2") && financeFlag)) && StringUtil.isEmpty(financeList.get(i).getTypeName())) {
                        ToastUtil.toastShortMessage("请选择发票类型");
                        return;
                    }
                    // Online rows need a category amount only under financeFlag. Offline rows
                    // always need an invoice amount.
                    if (isOnline.equals("1") && financeFlag && financeList.get(i).getCatalogAmount() == null) {
                        ToastUtil.toastShortMessage("请输入类目金额");
                        return;
                    }
                    if (isOnline.equals("2") && financeList.get(i).getAmount() == null) {
                        ToastUtil.toastShortMessage("请输入发票金额");
                        return;
                    }
                    if (haveExpenseAndTicketType && StringUtil.isEmpty(financeList.get(i).getExpenseCategory())) {
                        ToastUtil.toastShortMessage("请选择报销类型");
                        return;
                    }
                    // Each online row must carry at least one uploaded invoice file.
                    if (isOnline.equals("1") && StringUtil.isEmpty(financeList.get(i).getFileInfoList())) {
                        ToastUtil.toastShortMessage("请上传关联发票");
                        return;
                    }
                    // Under financeFlag, offline rows whose type key is one of the listed values
                    // also need a tax amount.
                    if (financeFlag && isOnline.equals("2") && !StringUtil.isEmpty(financeList.get(i).getType()) && (financeList.get(i).getType().equals("2") || financeList.get(i).getType().equals("5") || financeList.get(i).getType().equals("7") || financeList.get(i).getType().equals("9"))) {
                        if (financeList.get(i).getCommonApplyInfo() == null || StringUtil.isEmpty(financeList.get(i).getCommonApplyInfo().getTaxAmount())) {
                            ToastUtil.toastShortMessage("请输入进项金额");
                            return;
                        }
                    }
                }
                // Under financeFlag, getSysAdmineCompile("44") has already set bankInfoNotMust to
                // false, so these three bank checks apply.
                if (financeFlag && !bankInfoNotMust && TextUtils.isEmpty(etAccountname.getText())) {
                    ToastUtil.toastShortMessage("请输入收款人");
                    return;
                }
                if (financeFlag && !bankInfoNotMust && TextUtils.isEmpty(etBank.getText())) {
                    ToastUtil.toastShortMessage("请输入开户银行");
                    return;
                }
                if (financeFlag && !bankInfoNotMust && TextUtils.isEmpty(etBankaccount.getText())) {
                    ToastUtil.toastShortMessage("请输入银行账号");
                    return;
                }
                // The online total is checked only while its row is visible. The offline total is
                // checked whatever the visibility, because of how the two conditions are grouped.
                if ((layoutAllmoney.getVisibility() == View.VISIBLE && (isOnline.equals("1") && TextUtils.isEmpty(etAllmoney.getText())))
                        || (isOnline.equals("2") && TextUtils.isEmpty(tvAllmoney.getText()))) {
                    ToastUtil.toastShortMessage("请输入总金额");
                    return;
                }
                // Offline expense invoices need at least one file in the shared attachment list.
                if (isOnline.equals("2") && StringUtil.isEmpty(fileList)) {
                    ToastUtil.toastShortMessage("请上传附件");
                    return;
                }
            } else if (subType.equals("lawyer_transfer") && (StringUtil.isEmpty(outLawyerId) || TextUtils.isEmpty(tvOutLawyer.getText()))) {
                ToastUtil.toastShortMessage("请选择转出律师");
                return;
            } else if (subType.equals("lawyer_transfer") && (StringUtil.isEmpty(joinLawyerId) || TextUtils.isEmpty(tvJoinLawyer.getText()))) {
                ToastUtil.toastShortMessage("请选择转入律师");
                return;
            } else if (subType.equals("lawyer_transfer") && TextUtils.isEmpty(etAmount.getText())) {
                ToastUtil.toastShortMessage("请输入转账金额");
                return;
            } else if (subType.equals("lawyer_transfer") && ConstantUtils.haveTransferAccounts && StringUtil.isEmpty(lawyerTransferType)) {
                ToastUtil.toastShortMessage("请选择转账类型");
                return;
            } else if ((subType.equals("13") || subType.equals("35") || (subType.equals("cost_invoice") && financeFlag))
                    && (TextUtils.isEmpty(tvSealApplyuser.getText()) || StringUtil.isEmpty(applyUserId))) {
                ToastUtil.toastShortMessage("请选择申请人");
                return;
            } else if ((subType.equals("13") || subType.equals("35") || (subType.equals("cost_invoice") && financeFlag))
                    && (TextUtils.isEmpty(tvUsesealCompany.getText()) || StringUtil.isEmpty(chooseTeamId))) {
                ToastUtil.toastShortMessage("请选择申请部门");
                return;
            }
            if (subType.equals("13") || subType.equals("35") || (subType.equals("cost_invoice") && financeFlag)) {
                // The flow is taken from the member view each time. With a custom flow,
                // updateCompileData first strips the "1111" entries.
                compileBeanList.clear();
                compileBeanList.addAll(viewCompileMember.getData());
                if (viewCompileMember.isDiySetCompile()) {
                    updateCompileData();
                }
                if (StringUtil.isEmpty(compileBeanList)) {
                    ToastUtil.toastLongMessage("请选择审批流");
                    return;
                }
                // A flow with a single node and no approvers is rejected.
                if ((compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList()))) {
                    ToastUtil.toastLongMessage("请选择审批流");
                    return;
                }
                // Copy recipients come from result 4002 and are attached to the first node.
                // getSysAdmineCompile clears them whenever it reloads the flow.
                compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                // A trailing node that has no approvers and is not marked assign-later is dropped.
                // Example: nodes [A with users, B empty, not assignLater] are sent as [A].
                if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                    compileBeanList.remove(compileBeanList.size() - 1);
                }
            }
            if (subType.equals("lawyer_transfer")) {
                // A new transfer gets status 1. An edit reuses the loaded record's
                // lawyerTransferId as both applyId and parentId. In both cases the chosen date is
                // combined with the current time of day.
                if (desInfo == null) {
                    lawyerTransfReq.setStatus(1);
                    lawyerTransfReq.setApplyTime(TextUtils.isEmpty(tvApplyTime.getText()) ? null : tvApplyTime.getText() + " " + DateUtil.getTimeHMS());
                } else {
                    lawyerTransfReq.setApplyTime(TextUtils.isEmpty(tvApplyTime.getText()) ? null : tvApplyTime.getText() + " " + DateUtil.getTimeHMS());
                    lawyerTransfReq.setApplyId(lawyerTransfReq.getLawyerTransferId());
                    lawyerTransfReq.setParentId(lawyerTransfReq.getLawyerTransferId());
                }
                lawyerTransfReq.setCompanyId(H5Util.getCompanyId());
                lawyerTransfReq.setCreateUser(H5Util.getCurUserId());
                lawyerTransfReq.setTransferorId(outLawyerId);
                lawyerTransfReq.setTransfereeId(joinLawyerId);
                lawyerTransfReq.setCaseId(caseId);
                lawyerTransfReq.setAmount(TextUtils.isEmpty(etAmount.getText()) ? null : Double.parseDouble(etAmount.getText().toString()));
                lawyerTransfReq.setTaxRate(TextUtils.isEmpty(etTaxRate.getText()) ? null : Double.parseDouble(etTaxRate.getText().toString()));
                lawyerTransfReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());
                if (!StringUtil.isEmpty(lawyerTransferType)) {
                    lawyerTransfReq.setTransferType(lawyerTransferType);
                    lawyerTransfReq.setTransferTypeName(TextUtils.isEmpty(tvSubType.getText()) ? null : tvSubType.getText().toString());
                    lawyerTransfReq.setSubType(lawyerTransferType);
                    lawyerTransfReq.setSubTypeName(TextUtils.isEmpty(tvSubType.getText()) ? null : tvSubType.getText().toString());
                }
                lawyerTransfer(lawyerTransfReq);
            } else {
                // Drops any entry carrying the add-file placeholder name and size marker before
                // the list is sent.
                if (fileList.size() > 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        if (fileList.get(i).getFileName().equals("添加文件") && fileList.get(i).getFileSize().equals("-1111")) {
                            fileList.remove(i);
                        }
                    }
                }
                // fileNo is cleared on every attachment before sending.
                if (!StringUtil.isEmpty(fileList)) {
                    for (int i = 0; i < fileList.size(); i++) {
                        fileList.get(i).setFileNo(null);
                    }
                }
                // A fresh request is built on each submit, so nothing from an earlier attempt that
                // failed validation carries over.
                adminDataReq = new AdminDataReq();
                adminDataReq.setCompanyId(H5Util.getCompanyId());
                adminDataReq.setApplyType(subType);
                adminDataReq.setRemark(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());
                if (subType.equals("13")) {
                    relationList.clear();
                    // Every refund item needs a non-zero entered amount. Example: amounts 100 and
                    // null stop at the toast "退款2,请输入退款金额". Valid items become relations of budget
                    // id and amount.
                    for (int i = 0; i < chooseMoneyTicketList.size(); i++) {
                        if (chooseMoneyTicketList.get(i).getInputAmount() == null || chooseMoneyTicketList.get(i).getInputAmount() == 0) {
                            ToastUtil.toastLongMessage("退款" + (i + 1) + ",请输入退款金额");
                            return;
                        } else {
                            RelationBean relationBean = new RelationBean();
                            relationBean.setBizId(chooseMoneyTicketList.get(i).getBudgetId());
                            relationBean.setRefundAmount(chooseMoneyTicketList.get(i).getInputAmount());
                            relationList.add(relationBean);
                        }
                    }
                    adminDataReq.setUserId(StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId);
                    adminDataReq.setAssignTeam(chooseTeamId);
                    adminDataReq.setApplyUser(applyUserId);
                    adminDataReq.setApplyUserName(applyUserName);
                    adminDataReq.setAbolishReasons(abolishReasons);
                    adminDataReq.setPayee(TextUtils.isEmpty(etAccountname.getText()) ? null : etAccountname.getText().toString());
                    adminDataReq.setPayBank(TextUtils.isEmpty(etBank.getText()) ? null : etBank.getText().toString());
                    adminDataReq.setPayAccountNumber(TextUtils.isEmpty(etBankaccount.getText()) ? null : etBankaccount.getText().toString());
                    // The total comes from etAllmoney, which setAllMoney filled with the sum of
                    // the items.
                    adminDataReq.setAmount(TextUtils.isEmpty(etAllmoney.getText()) ? null : Double.parseDouble(etAllmoney.getText().toString()));
                    adminDataReq.setType("tuifei");
                    adminDataReq.setCustomerId(customerId);
                    adminDataReq.setCustomerName(customerName);
                    adminDataReq.setRelationList(relationList);
                    adminDataReq.setFlowItemApprovalList(compileBeanList);
                    adminDataReq.setCommonDate(TextUtils.isEmpty(tvApplyTime.getText()) ? null : tvApplyTime.getText() + " " + DateUtil.getTimeHMS());
                    adminDataReq.setFileInfoList(fileList);
                } else if (subType.equals("35")) {
                    adminDataReq.setUserId(StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId);
                    adminDataReq.setAssignTeam(chooseTeamId);
                    adminDataReq.setCustomerId(customerId);
                    adminDataReq.setCustomerName(customerName);
                    adminDataReq.setAbolishReasons(abolishReasons);
                    // The chosen invoice title (customerName) is also sent as applyReason.
                    adminDataReq.setApplyReason(customerName);
                    adminDataReq.setFlowItemApprovalList(compileBeanList);
                    adminDataReq.setCommonDate(TextUtils.isEmpty(tvApplyTime.getText()) ? null : tvApplyTime.getText() + " " + DateUtil.getTimeHMS());
                    adminDataReq.setFileInfoList(fileList);
                    adminDataReq.setCaseIdList(caseIdList);
                    // Bank details are sent only while the section is visible. The original bank
                    // and account fields get the same values.
                    if (layoutReturnMoney.getVisibility() == View.VISIBLE) {
                        adminDataReq.setPayee(TextUtils.isEmpty(etAccountname.getText()) ? null : etAccountname.getText().toString());
                        adminDataReq.setPayBank(TextUtils.isEmpty(etBank.getText()) ? null : etBank.getText().toString());
                        adminDataReq.setOriginalPayBank(TextUtils.isEmpty(etBank.getText()) ? null : etBank.getText().toString());
                        adminDataReq.setPayAccountNumber(TextUtils.isEmpty(etBankaccount.getText()) ? null : etBankaccount.getText().toString());
                        adminDataReq.setOriginalPayAccountNumber(TextUtils.isEmpty(etBankaccount.getText()) ? null : etBankaccount.getText().toString());
                    }
                    applyInfoIdList.clear();
                    refundApplyList.clear();
                    if (!StringUtil.isEmpty(chooseTicketList)) {
                        // For a ticket with allocated lawyers, the three sums start again at zero.
                        // Each lawyer needs a non-zero invoice amount or received amount.
                        for (int i = 0; i < chooseTicketList.size(); i++) {
                            applyInfoIdList.add(chooseTicketList.get(i).getApplyInfoId());
                            if (!StringUtil.isEmpty(chooseTicketList.get(i).getInvoiceUserList())) {
                                allAmount = 0;
                                invoiceAmount = 0;
                                getAllAmount = 0;
                                allServiceCharge = 0;
                                allAmount = chooseTicketList.get(i).getAmount();
                                for (int j = 0; j < chooseTicketList.get(i).getInvoiceUserList().size(); j++) {
                                    if ((StringUtil.isEmpty(chooseTicketList.get(i).getInvoiceUserList().get(j).getInvoiceAmount()) || Double.parseDouble(chooseTicketList.get(i).getInvoiceUserList().get(j).getInvoiceAmount()) == 0)
                                            && (StringUtil.isEmpty(chooseTicketList.get(i).getInvoiceUserList().get(j).getAmount()) || Double.parseDouble(chooseTicketList.get(i).getInvoiceUserList().get(j).getAmount()) == 0)) {
                                        ToastUtil.toastLongMessage("请检查发票\"" + (i + 1) + "\", 票面金额和实收金额不能同时为0");
                                        return;
                                    } else {
                                        invoiceAmount += StringUtil.isEmpty(chooseTicketList.get(i).getInvoiceUserList().get(j).getInvoiceAmount()) ? 0 : Double.parseDouble(chooseTicketList.get(i).getInvoiceUserList().get(j).getInvoiceAmount());
                                        getAllAmount += StringUtil.isEmpty(chooseTicketList.get(i).getInvoiceUserList().get(j).getAmount()) ? 0 : Double.parseDouble(chooseTicketList.get(i).getInvoiceUserList().get(j).getAmount());
                                        allServiceCharge += StringUtil.isEmpty(chooseTicketList.get(i).getInvoiceUserList().get(j).getServiceCharge()) ? 0 : Double.parseDouble(chooseTicketList.get(i).getInvoiceUserList().get(j).getServiceCharge());
                                    }
                                }
                                // The lawyers' invoice amounts must add up to the ticket amount,
                                // compared in whole cents so double rounding cannot break
                                // equality. Example: ticket 1000 split 600 and 400 gives 100000
                                // against 100000 and passes.
                                if (Math.round(invoiceAmount * 100) != Math.round(allAmount * 100)) {
                                    ToastUtil.toastLongMessage("预分配金额与发票金额不一致");
                                    return;
                                } else if (getAllAmount + allServiceCharge > allAmount) {
                                    ToastUtil.toastLongMessage("实收总金额与手续费总额之和不能超过发票金额");
                                    return;
                                }
                            }
                            // Every ticket gets a refund entry, with an empty relation list when
                            // it has none. The entries are sent only when the company setting
                            // loaded by systemCompanySetInfo enables refunds.
                            refundApplyList.add(new RefundBean(chooseTicketList.get(i).getApplyInfoId(),
                                    !StringUtil.isEmpty(chooseTicketList.get(i).getRelationList()) ? chooseTicketList.get(i).getRelationList() : new ArrayList<>()));
                        }
                    }
                    adminDataReq.setCommonApplyList(chooseTicketList);
                    adminDataReq.setApplyInfoIdList(applyInfoIdList);
                    if (subType.equals("35") && isHaveRefund && !StringUtil.isEmpty(refundApplyList)) {
                        adminDataReq.setRefundApplyList(refundApplyList);
                    }
                } else if (subType.equals("cost_invoice")) {
                    // For expense invoices the request type is the mode, "1" online or "2"
                    // offline. The total is read from the field that belongs to that mode.
                    adminDataReq.setType(isOnline);
                    adminDataReq.setAmount(isOnline.equals("1") ? (!TextUtils.isEmpty(etAllmoney.getText()) ? Double.parseDouble(etAllmoney.getText().toString()) : null) : (!TextUtils.isEmpty(tvAllmoney.getText()) ? Double.parseDouble(tvAllmoney.getText().toString()) : null));
                    if (financeFlag) {
                        // Bank values are sent as entered, possibly empty strings, and only under
                        // financeFlag.
                        adminDataReq.setPayee(etAccountname.getText().toString());
                        adminDataReq.setPayBank(etBank.getText().toString());
                        adminDataReq.setPayAccountNumber(etBankaccount.getText().toString());
                    }
                    adminDataReq.setCommonDate(DateUtil.getDataTimes());
                    upFinanceList.clear();
                    // upFinanceList holds the same row objects as financeList, so the setters
                    // below also change the rows on screen. This happens even when the
                    // duplicate-category check then stops the submit.
                    upFinanceList.addAll(financeList);
                    adminDataReq.setUserId(StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId);
                    if (financeFlag) {
                        adminDataReq.setAssignTeam(chooseTeamId);
                        adminDataReq.setFlowItemApprovalList(compileBeanList);
                    } else {
                        // Without financeFlag, no approval flow is sent and the application is
                        // marked for automatic approval.
                        adminDataReq.setAutoApproval(true);
                    }
                    if (isOnline.equals("1")) {
                        adminDataReq.setFileInfoList(new ArrayList<>());
                        for (int i = 0; i < upFinanceList.size(); i++) {
                            upFinanceList.get(i).setAmount(null);
                        }
                        if (financeFlag) {
                            // Online rows under financeFlag may not repeat a category. Example:
                            // categories A, B, A stop at i=0, j=2 with "类目A重复".
                            for (int i = 0; i < upFinanceList.size() - 1; i++) {
                                for (int j = i + 1; j < upFinanceList.size(); j++) {
                                    if (upFinanceList.get(i).getCommonApplyInfo().getInvoiceContent().equals(upFinanceList.get(j).getCommonApplyInfo().getInvoiceContent())) {
                                        ToastUtil.toastLongMessage("类目" + upFinanceList.get(j).getCommonApplyInfo().getInvoiceContent() + "重复，请重新选择！");
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        // Offline mode sends the shared attachments and clears each row's category
                        // amount and its own files.
                        adminDataReq.setFileInfoList(fileList);
                        for (int i = 0; i < upFinanceList.size(); i++) {
                            upFinanceList.get(i).setCatalogAmount(null);
                            upFinanceList.get(i).setFileInfoList(new ArrayList<>());
                        }
                    }
                    adminDataReq.setDetailList(upFinanceList);
                    // The entered bank details are saved as a JSON value under "58", the same key
                    // getBankInfo reads to prefill them next time. This request runs in parallel
                    // with saveAdmin.
                    userSkinGenerate(new TickContentBean(
                            TextUtils.isEmpty(etAccountname.getText()) ? "" : etAccountname.getText().toString(),
                            TextUtils.isEmpty(etBankaccount.getText()) ? "" : etBankaccount.getText().toString(),
                            !TextUtils.isEmpty(etBank.getText()) ? etBank.getText().toString() : "", 1));
                }
                // Linked approvals are sent for every subtype except transfers.
                adminDataReq.setRelatedApprovalList(chooseApprovalPojoList);
                adminDataReq.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
                LogUtil.longLog("tljsave", "adminDataReq:" + new Gson().toJson(adminDataReq));
                saveAdmin(adminDataReq);
            }
        } else {
            ToastUtil.toastShortMessage(subType.equals("35") ? "请选择发票抬头" : "请选择客户名称");
        }
    }

    /**
     * Removes every approver and every copy user of the last node whose userId is "1111". The
     * index steps back after each removal so the next element is not skipped. Example: [x, "1111",
     * "1111", y] becomes [x, y]. Each node must have a non-null approver list.
     */
    public void updateCompileData() {
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }

        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Type 1 adds up the refund items, using the entered amount or, when that is null, the full
     * refundable amount. Type 2 adds up the expense rows' amounts, counting null as 0. Example:
     * refundable 500 (no input) plus input 200 writes "700.0" into both total fields.
     */
    public void setAllMoney(int type) {
        allMoney = 0;
        if (type == 1) {
            for (int i = 0; i < chooseMoneyTicketList.size(); i++) {
                allMoney += Double.parseDouble(StringUtil.removeLastZero(chooseMoneyTicketList.get(i).getInputAmount() != null ? "" + chooseMoneyTicketList.get(i).getInputAmount() : "" + chooseMoneyTicketList.get(i).getRefundableAmount()));
            }
        } else if (type == 2) {
            for (int i = 0; i < financeList.size(); i++) {
                allMoney += Double.parseDouble(StringUtil.removeLastZero(financeList.get(i).getAmount() != null ? "" + financeList.get(i).getAmount() : "0"));
            }
        }
        etAllmoney.setText("" + allMoney);
        tvAllmoney.setText("" + allMoney);
        // The flow request includes the total, so refunds and returns refetch the flow after every
        // change to the total. Expense invoices do not.
        if (!subType.equals("cost_invoice")) {
            getSysAdmineCompile(type == 3 ? "44" : subType);
        }
    }

    /**
     * 提交申请
     */
    public void saveAdmin(AdminDataReq bean) {
        // On code 0 the screen finishes with RESULT_OK; otherwise the server message is shown as a
        // toast.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("commonApply/save", bean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                adminDataRes = new Gson().fromJson(jsonStr, AdminDataRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (adminDataRes == null) {
                    return;
                }
                if (adminDataRes.getCode() == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastLongMessage(adminDataRes.getMsg());
                }
            }
        });
    }


    /**
     * Number of detail() requests still outstanding after result 102. Each callback counts it
     * down, and the spinner is hidden and the ticket list refreshed only when it reaches zero.
     */
    int returnCount = 0;

    /**
     * Fetches a ticket's details and writes them onto chooseTicketList at pos. The saved lawyer
     * allocation is preferred, then the pre-allocation; when neither exists, only the applyInfoId
     * and applyId are copied.
     */
    public void detail(int pos, String applyId) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("commonApplyInfo/detail", new CommonApplyBean(applyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdetail", "jsonStr:" + jsonStr);
                compileDesRes = new Gson().fromJson(jsonStr, CompileDesRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                returnCount--;
                viewLoad.setVisibility(returnCount == 0 ? View.GONE : View.VISIBLE);
                if (compileDesRes == null) {
                    return;
                }
                if (compileDesRes.getCode() == 0) {
                    if (compileDesRes.getDetail() != null) {
                        if (!StringUtil.isEmpty(compileDesRes.getDetail().getInvoiceUserList())) {
                            chooseTicketList.get(pos).setInvoiceUserList(compileDesRes.getDetail().getInvoiceUserList());
                        } else if (!StringUtil.isEmpty(compileDesRes.getDetail().getInvoicePreUserList())) {
                            chooseTicketList.get(pos).setInvoiceUserList(compileDesRes.getDetail().getInvoicePreUserList());
                        } else if (compileDesRes.getDetail().getCommonApplyInfo() != null) {
                            chooseTicketList.get(pos).setApplyInfoId(compileDesRes.getDetail().getCommonApplyInfo().getApplyInfoId());
                            chooseTicketList.get(pos).setApplyId(compileDesRes.getDetail().getCommonApplyInfo().getApplyId());
                        }
                    }
                    if (returnCount == 0) {
                        returnTicketAdapter.setDataList(chooseTicketList);
                    }
                } else {
                    ToastUtil.toastLongMessage(compileDesRes.getMsg());
                }
            }
        });
    }

    /**
     * 提交律师转账
     */
    public void lawyerTransfer(LawyerTransferBean bean) {
        // Posts the transfer record and, on code 0, finishes with RESULT_OK. The response goes
        // into baseResult, a field that userSkinGenerate and deleteLawWorkFile also write.
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("提交中...", R.color.color999);
        OkHttpUtils.post("system/lawyerTransferRecord/generate", bean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 获取审批流
     */
    public void getSysAdmineCompile(String mode) {
        // Transfers have no approval flow.
        if (mode.equals("lawyer_transfer")) {
            return;
        }
        // Mode "44" is the expense form. Without the permission key the flow view stays hidden.
        // With it, the bank section is forced visible and required, which setSaveData's
        // financeFlag checks rely on.
        if (mode.equals("44")) {
            if (!WorkPromissionUtil.isWorkPromis(this, "026db6e0-5ca5-11f0-b68f-0242ac110002")) {
                viewCompileMember.setVisibility(View.GONE);
                return;
            } else {
                bankInfoShow = true;
                bankInfoNotMust = false;
                layoutReturnMoney.setVisibility(View.VISIBLE);
                tvBankaccountDes.setText("收款账号");
                tvAccountnameMust.setVisibility(View.VISIBLE);
                tvBankMust.setVisibility(View.VISIBLE);
                tvBankaccountMust.setVisibility(View.VISIBLE);
            }
        }
        // Applicant falls back to the current user. Mode "13" is sent as "30" in both places. The
        // inner AdminDataReq carries the total parsed from etAllmoney, the reason key, and the
        // refund flag only for returns that have relations. Example: mode "35" with isHaveRefund
        // and haveRelationFlag both true sends true in both the inner request and setHaveRefund.
        admineCompileReq = new SysAdmineCompileReq("",
                StringUtil.isEmpty(applyUserId) ? H5Util.getCurUserId() : applyUserId,
                mode.equals("44") ? null : "3", mode.equals("13") ? "30" : mode, H5Util.getCompanyId(),
                chooseTeamId, null, null,
                mode.equals("44")?true:null,
                new AdminDataReq
                        ((TextUtils.isEmpty(etAllmoney.getText()) ? null : Double.parseDouble(etAllmoney.getText().toString())),
                                mode.equals("13") ? "30" : mode,
                                abolishReasons, (mode.equals("35") && haveRelationFlag) ? isHaveRefund : false));
        if (mode.equals("35") && isHaveRefund && haveRelationFlag) {
            admineCompileReq.setHaveRefund(isHaveRefund);
        }
        viewLoad.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljaddCompile", isHaveRefund + "====" + haveRelationFlag + "\n" + new Gson().toJson(admineCompileReq));
        OkHttpUtils.post("flow/set/commonApply", admineCompileReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseSystemCompilRes == null) {
                    return;
                }
                // Copy recipients and nodes are cleared before the result is applied, so a reload
                // always drops manual edits to the flow.
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                compileBeanList.clear();
                viewCompileMember.setVisibility(View.VISIBLE);
                viewCompileMember.cleanData();
                if (caseSystemCompilRes.getCode() == 0) {
                    approvalLink = caseSystemCompilRes.isApprovalLink();
                    linkableApprovalType = caseSystemCompilRes.getLinkableApprovalType();
                    fileChapterIsMust = caseSystemCompilRes.isFileChapterIsMust();
                    //显示绑定审批流
                    if (approvalLink) {
                        layoutBindOtherCompile.setVisibility(View.VISIBLE);
                    }
                    if (caseSystemCompilRes.getData() != null && caseSystemCompilRes.getData().size() > 0) {
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                        }
                    } else {
                        compileFlag = "assCaseCompile";
                        copyCompileFlag = "isAdd";
                        haveFlowApprovalId = false;
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else {
                    // Any non-zero code opens a dialog that cannot be dismissed. It offers only
                    // retry or leaving the screen.
                    showErrorDialog();
                }
            }
        });
    }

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
                        // The retry recomputes the mode the same way the other callers do.
                        getSysAdmineCompile(subType.equals("cost_invoice") ? "44" : subType);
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
     * 上传文件；source 为 11 或 TAKE_PHOTO 时直接使用传入的 file
     */
    private void uploadFile(Uri fileUri, File file, int source) {
        // A null URI is accepted only for sources 11 and TAKE_PHOTO, which provide the File
        // directly.
        if (fileUri == null && source != 11 && source != TAKE_PHOTO) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(this, fileUri);
        if (source == 11 || source == TAKE_PHOTO) {
            this.file = file;
        } else {
            this.file = new File(path);
        }

        if (null != this.file && fileSet == 2) {
            // The extension is everything after the last dot, lowercased. Example: "Scan.PDF"
            // gives "pdf"; a name without a dot is used whole, since lastIndexOf returns -1.
            // Invoice-row uploads accept only the formats named in the toast.
            fileEndName = this.file.getName().substring(this.file.getName().lastIndexOf(".") + 1, this.file.getName().length()).toLowerCase(Locale.getDefault());
            Log.i("tljfilename", fileSet + "----" + fileEndName + "---fileName:" + this.file.getName());
            if (!StringUtil.isEmpty(fileEndName) && !FileUtil.isImage(fileEndName) && !FileUtil.isPicket(fileEndName)) {
                ToastUtil.toastShortMessage("发票格式只支持：图片，PDF或OFD");
                return;
            }
        }
        if (null != viewLoad) {
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText(getString(R.string.tv_loading_upload));
        }
        OkHttpUtils.uploadFile("file/upload", this.file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // "fail" is the marker string OkHttpUtils.uploadFile passes for a failed upload.
                // uploadRes is cleared so callBack stops early.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    uploadRes = null;
                    viewLoad.setText(null);
                    viewLoad.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    Log.i("tljupload", "fileSet:" + fileSet);
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setFileName(FinanceAdministrativeActivity.this.file.getName());
                    fileListBean.setFileSize(uploadRes.fileSize + "");
                    fileListBean.setFileUrl(uploadRes.fileUrl);
                    fileListBean.setFileId(uploadRes.fileId);
                    fileListBean.setSuffix(FinanceAdministrativeActivity.this.file.getName().substring(FinanceAdministrativeActivity.this.file.getName().lastIndexOf(".") + 1));
                    // fileSet 1 appends to the shared attachment list. fileSet 2 appends to the
                    // invoice row at tickeFilePos.
                    if (fileSet == 1) {
                        fileList.add(fileListBean);
                        ryFile.setVisibility(View.VISIBLE);
                        adminImgFileAdapter.setData(fileList);
                    } else if (fileSet == 2) {
                        // The first upload of a batch sets count to the files already in the row
                        // plus the batch size, and resets fileCount, so the later uploads reuse
                        // that count. Example: a row with 2 files and 3 picked images gets count
                        // 5.
                        if (fileCount != 0) {
                            count = financeList.get(tickeFilePos).getFileInfoList().size() + fileCount;
                            fileCount = 0;
                        }
                        financeList.get(tickeFilePos).setCount(count);
                        financeList.get(tickeFilePos).getFileInfoList().add(fileListBean);
                        financeAdminTicketAdapter.setDataList(financeList);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    public void systemCompanySetInfo() {
        // Asks for the company settings with the fixed codes "68" and "41". A non-empty list
        // switches refunds on for returns.
        OkHttpUtils.post("system/companysetinfo/list", new AppointMeetTypeReq(H5Util.getCompanyId(), "68", "41"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystem68", "jsonStr: " + jsonStr);
                expensesTypeRes = new Gson().fromJson(jsonStr, AppointMeetTypeRes.class);
            }

            @Override
            public void callBack() {
                if (expensesTypeRes.isSuccess() && expensesTypeRes.getPage() != null && !StringUtil.isEmpty(expensesTypeRes.getPage().getList())) {
                    isHaveRefund = true;
                    if (returnTicketAdapter != null) {
                        returnTicketAdapter.setHaveRefund(true);
                    }
                }
            }

            @Override
            public void httpError(String errorStr) {

            }
        });
    }

    /**
     * True when at least one selected return ticket has relations. It controls the bank section
     * and the refund flag in the flow request.
     */
    boolean haveRelationFlag = false;
    List<RelationBean> allRelationList = new ArrayList<>();

    /**
     * 信息填充
     */
    public void setUIHide() {
        // Only the edit path fills the form. The attachment list and the keyboard listener are set
        // up in every case.
        if (desInfo != null) {
            // fileList is replaced by the loaded list, and the adapter receives it below.
            fileList = desInfo.getFileList();
            tvApplyTime.setText(DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
            customerId = desInfo.getCustomerId();
            customerName = desInfo.getCustomerName();
            tvCustomername.setText(customerName);
            etRemark.setText(desInfo.getRemark());
            if (desInfo != null && !StringUtil.isEmpty(desInfo.getRelatedApprovalList())) {
                layoutBindOtherCompile.setVisibility(View.VISIBLE);
                isBindOhterCompile = true;
                imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                layoutAddOtherCompile.setVisibility(View.VISIBLE);
                lvOtherCompile.setVisibility(View.VISIBLE);
                chooseApprovalPojoList.addAll(desInfo.getRelatedApprovalList());
                compileBindListAdapter.setData(chooseApprovalPojoList);
            }
            if (subType.equals("13")) {
                applyUserId = desInfo.getApplyUser();
                applyUserName = desInfo.getApplyUserName();
                tvSealApplyuser.setText(applyUserName);
                etAccountname.setText(desInfo.getPayee());
                etBank.setText(desInfo.getPayBank());
                etBankaccount.setText(desInfo.getPayAccountNumber());
                // The stored refund items replace the list, and their entered amounts are cleared,
                // so the user must enter each amount again before submitting.
                chooseMoneyTicketList = desInfo.getBudgetList();
                if (!StringUtil.isEmpty(chooseMoneyTicketList)) {
                    for (int i = 0; i < chooseMoneyTicketList.size(); i++) {
                        chooseMoneyTicketList.get(i).setInputAmount(null);
                    }
                }
                moneyTicketAdapter.setDataList(chooseMoneyTicketList);
                tvRefundReasonDes.setText("退款原因");
                tvRefundReason.setHint("请选择退款原因");
                abolishReasons = desInfo.getAbolishReasons();
                tvRefundReason.setText(desInfo.getAbolishReasonsName());
            } else if (subType.equals("35")) {
                customerName = desInfo.getApplyReason();
                tvCustomername.setText(desInfo.getApplyReason());
                chooseTicketList.clear();
                if (!StringUtil.isEmpty(desInfo.getCommonApplyInfoList())) {
                    // Each allocated lawyer is tagged with its ticket's applyId before the tickets
                    // are shown.
                    for (int i = 0; i < desInfo.getCommonApplyInfoList().size(); i++) {
                        if (!StringUtil.isEmpty(desInfo.getCommonApplyInfoList().get(i).getInvoiceUserList())) {
                            for (int j = 0; j < desInfo.getCommonApplyInfoList().get(i).getInvoiceUserList().size(); j++) {
                                desInfo.getCommonApplyInfoList().get(i).getInvoiceUserList().get(j).setApplyId(desInfo.getCommonApplyInfoList().get(i).getApplyId());
                            }
                        }
                    }
                }
                chooseTicketList = desInfo.getCommonApplyInfoList();
                returnTicketAdapter.setDataList(chooseTicketList);
                tvRefundReasonDes.setText("退票原因");
                tvRefundReason.setHint("请选择退票原因");
                abolishReasons = desInfo.getAbolishReasons();
                tvRefundReason.setText(desInfo.getAbolishReasonsName());
            } else if (subType.equals("lawyer_transfer")) {
                if (desInfo.getLawyerTransferRecordInfo() != null) {
                    tvApplyTime.setText(DateUtil.strTimeToTime(desInfo.getLawyerTransferRecordInfo().getApplyTime(), 3));
                    etAmount.setText(desInfo.getLawyerTransferRecordInfo().getAmount() == null ? null : "" + desInfo.getLawyerTransferRecordInfo().getAmount());
                    etTaxRate.setText(desInfo.getLawyerTransferRecordInfo().getTaxRate() == null ? null : desInfo.getLawyerTransferRecordInfo().getTaxRate() + "");
                    outLawyerId = desInfo.getLawyerTransferRecordInfo().getTransferorId();
                    tvOutLawyer.setText(desInfo.getLawyerTransferRecordInfo().getTransferorName());
                    joinLawyerId = desInfo.getLawyerTransferRecordInfo().getTransfereeId();
                    tvJoinLawyer.setText(desInfo.getLawyerTransferRecordInfo().getTransfereeName());
                    lawyerTransferType = desInfo.getLawyerTransferRecordInfo().getTransferType();
                    tvSubType.setText(desInfo.getLawyerTransferRecordInfo().getTransferTypeName());
                    // The loaded record replaces lawyerTransfReq, so an edit submit keeps the
                    // record's ids.
                    lawyerTransfReq = desInfo.getLawyerTransferRecordInfo();
                }
                if (!StringUtil.isEmpty(desInfo.getCaseFinancialList())) {
                    // The bound case is shown as "case number--principal" of the first entry.
                    tvBindCase.setText(desInfo.getCaseFinancialList().get(0).getCaseNo() + "--" + desInfo.getCaseFinancialList().get(0).getPrincipal());
                }
            }
        }
        if (!StringUtil.isEmpty(fileList)) {
            ryFile.setVisibility(View.VISIBLE);
        } else {
            ryFile.setVisibility(View.GONE);
        }
        adminImgFileAdapter.setData(fileList);
        // Each time the keyboard shows or hides, the attachment list is handed to the adapter
        // again.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                adminImgFileAdapter.setData(fileList);
            }

            @Override
            public void keyBoardHide(int height) {
                adminImgFileAdapter.setData(fileList);
            }
        });
    }

    private void gotoCamera(int type) {
        Bundle bundle = new Bundle();
        // The camera screen is started with type 257. The returned image URI is uploaded only when
        // type is 1, with a batch size of one.
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    if (type == 1) {
                        fileCount = 1;
                        uploadFile(uri, null, TAKE_PHOTOIMG);
                    }
                }
            }
        });
    }

    public void startSendFile() {
        // Any MIME type is offered, limited to openable documents. The choice comes back as result
        // 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * Non-null only when the screen was opened to edit an existing application.
     */
    CompileDesRes.InfoBean desInfo = null;
    /**
     * The most recently uploaded file. uploadFile's callback takes the stored file name and suffix
     * from it.
     */
    File file = null;
    ButtomMuneDialog deleteOrRenameDialog = null;

    /**
     * The caller must set doFileType and the positions before calling. Rename (result 1001) and
     * delete read them later to find the file. Download progress reaches the overlay through
     * handlerLoad messages 2 and 1.
     */
    public void deleteOrRename(String fileUrl, String fileName, String fileId) {
        LogUtil.longLog("tljfileBean", "fileBean:" + new Gson().toJson(fileUrl));
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                LBFileUtil.downFile(FinanceAdministrativeActivity.this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                        handlerLoad.sendEmptyMessage(2);
                    }

                    @Override
                    public void downSuccess(File result, Call call, Response response) {
                        handlerLoad.sendEmptyMessage(1);
                    }

                });
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                startActivityForResult(new Intent(FinanceAdministrativeActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file")
                        .putExtra("fileId", fileId)
                        .putExtra("fileName", fileName), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog(fileId);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    private String download = "";

    /**
     * doFileType 1 means fileList at filePos. 2 means file doFilePos inside financeList row
     * doFileGPos.
     */
    int filePos = 0;
    int doFileType = 1;
    int doFileGPos = 0;
    int doFilePos = 0;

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
                        deleteLawWorkFile(fileId);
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
     * Shared by lawyerTransfer, deleteLawWorkFile and userSkinGenerate, each of which overwrites
     * it with its own parsed response.
     */
    BaseResult baseResult = null;

    public void deleteLawWorkFile(String fileId) {
        // A file without an id is removed only locally. Otherwise the server delete runs first,
        // and the local entry is removed only on code 0.
        if (StringUtil.isEmpty(fileId)) {
            if (doFileType == 1) {
                fileList.remove(filePos);
                adminImgFileAdapter.setData(fileList);
            } else {
                financeList.get(doFileGPos).getFileInfoList().remove(doFilePos);
                financeAdminTicketAdapter.setDataList(financeList);
            }
        } else {
            viewLoad.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String errorStr) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    if (baseResult == null) {
                        return;
                    }
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        if (doFileType == 1) {
                            fileList.remove(filePos);
                            adminImgFileAdapter.setData(fileList);
                        } else {
                            financeList.get(doFileGPos).getFileInfoList().remove(doFilePos);
                            financeAdminTicketAdapter.setDataList(financeList);
                        }
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
        // Runs right after the request starts, so the list's visibility reflects the current list,
        // before the server answers.
        if (!StringUtil.isEmpty(fileList)) {
            ryFile.setVisibility(View.VISIBLE);
        } else {
            ryFile.setVisibility(View.GONE);
        }
    }

    /**
     * Case fields come from the intent or from result 1304. The customer fields start empty and
     * are filled by the intent, by result 107 or by desInfo.
     */
    String caseId = null, caseType = null, caseName = null, caseClass = null, assignTeam = null, assignTeamName = null,
            customerId = "", customerName = "", applyUserId = null, applyUserName = null, lawyerTransferType;
    CaseSystemCompilRes caseSystemCompilRes = null;
    SysAdmineCompileReq admineCompileReq = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    String compileFlag = "assCaseCompile";
    String copyCompileFlag = "isAdd";
    boolean haveFlowApprovalId = false;
    /**
     * Copy recipients from result 4002, kept as three parallel lists.
     */
    List<String> listCopyMemberId = new ArrayList<>(), listCopyMemberName = new ArrayList<>(), listCopyMemberHead = new ArrayList<>();
    AdminDataReq adminDataReq = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    AdminDataRes adminDataRes = null;
    UploadRes uploadRes = null;
    /**
     * The shared attachments, used by refunds, returns and offline expense invoices.
     */
    List<FileListBean> fileList = new ArrayList<>();
    boolean fileMustInputFlag = false;
    CompanyFileListAdapter adminImgFileAdapter = null;
    CompileDesRes compileDesRes = null;
    CalendarSelectPersonRes calendarSPersonRes = null;

    /**
     * The chosen refund items. Results 101 and desInfo replace the list object, so any code
     * holding the old reference must be handed the new one.
     */
    List<BudgetInfo> chooseMoneyTicketList = new ArrayList<>();
    MoneyTicketAdapter moneyTicketAdapter = null;

    List<CommonApplyBean> chooseTicketList = new ArrayList<>();
    /**
     * Snapshot of the ticket ids selected before the picker opened.
     */
    List<String> oldApplyIdList = new ArrayList<>();
    List<RefundBean> refundApplyList = new ArrayList<>();
    List<RelationBean> relationList = new ArrayList<>();
    ReturnTicketAdapter returnTicketAdapter = null;
    int ticketPos = 0;
    /**
     * refundableAmount caps the amount being entered in result 103. allMoney is the last total
     * computed by setAllMoney.
     */
    double refundableAmount = 0, allMoney = 0;
    /**
     * Per-ticket sums used only during setSaveData's allocation check.
     */
    double allAmount = 0, invoiceAmount = 0, getAllAmount = 0, allServiceCharge = 0;

    FinanceAdminTicketAdapter financeAdminTicketAdapter = null;
    List<CommonApplyBean> financeList = new ArrayList<>();
    List<CommonApplyBean> upFinanceList = new ArrayList<>();
    /**
     * tickeFilePos is the row that receives fileSet 2 uploads. doPos is the row for results 1003
     * and 1004. fileCount and count size the current upload batch.
     */
    int tickeFilePos = 0;
    int doPos = 0;
    int fileSet = 1;
    int fileCount = 0;
    int count = 0;
    /**
     * "1" is the online mode and "2" the offline mode, as set by setOnlineUi.
     */
    String isOnline = "1";
    CaseCustomPicker teamPicker = null;
    CustomDatePicker mTimerPicker = null;
    /**
     * Message 1 hides the overlay and message 2 shows the download text. Download callbacks post
     * here rather than touching the views directly.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                viewLoad.setText("文件下载中...");
                viewLoad.setVisibility(View.VISIBLE);
            }
        }
    };
    LawyerTransferBean lawyerTransfReq = null;
    /**
     * The ticket info ids are collected on each submit.
     */
    List<String> applyInfoIdList = new ArrayList<>();
    /**
     * Case ids of the selected items, sent with the team lookup. Exactly one case makes the lookup
     * choose the last team returned.
     */
    List<String> caseIdList = new ArrayList<>();
    String fileEndName = null;

    CompanyTeamRes companyTeamRes = null;
    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    /**
     * Snapshot of the last team lookup. initTeamPicker rebuilds from it when prepending the case
     * team.
     */
    List<TeamBean> oldTeamList = new ArrayList<>();
    List<String> oldTeamNameList = new ArrayList<>();
    String chooseTeamId = null;

    /**
     * 获取团队列表
     */
    public void teamListByUserId(String userId) {
        // On code 0 the team state is rebuilt and a department is chosen. The flow is then
        // refetched because it depends on chooseTeamId.
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("获取中...");
        OkHttpUtils.post("flow/set/teamListByUserId", new CaseFileCheckReq(caseIdList, userId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (companyTeamRes == null) {
                    return;
                }
                if (companyTeamRes.getCode() == 0) {
                    teamList.clear();
                    teamNameList.clear();
                    oldTeamList.clear();
                    oldTeamNameList.clear();
                    chooseTeamId = null;
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                        // With firstDefault the first team is preselected. Otherwise the id is set
                        // to "" and the field is cleared, so the user must pick a department.
                        if (companyTeamRes.getFirstDefault()) {
                            chooseTeamId = teamList.get(0).getTeamId();
                            tvUsesealCompany.setText(teamList.get(0).getTeamName());
                        } else {
                            chooseTeamId = "";
                            tvUsesealCompany.setText(null);
                        }
                    } else {
                        // With no teams, the company itself becomes the only choice and is
                        // selected.
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                        chooseTeamId = H5Util.getCompanyId();
                        tvUsesealCompany.setText(H5Util.getCompanyName());
                    }
                    // Case-info entries keep the case's team. Otherwise a single case id selects
                    // the last team. Example: one case and teams [T1, T2] choose T2.
                    if (pageFrom.equals("caseInfoPage") && !StringUtil.isEmpty(assignTeam)) {
                        chooseTeamId = assignTeam;
                        tvUsesealCompany.setText(assignTeamName);
                    } else if (!StringUtil.isEmpty(caseIdList) && caseIdList.size() == 1) {
                        chooseTeamId = teamList.get(teamList.size() - 1).getTeamId();
                        tvUsesealCompany.setText(teamList.get(teamList.size() - 1).getTeamName());
                    }
                    oldTeamList.addAll(teamList);
                    oldTeamNameList.addAll(teamNameList);
                    getSysAdmineCompile(subType.equals("cost_invoice") ? "44" : subType);
                } else {
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }
            }
        });
    }

    List<String> relatedFlowApprovalIdList = new ArrayList<>();
    boolean isBindOhterCompile = false;
    CompileBindListAdapter compileBindListAdapter = null;
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
    String linkableApprovalType = "";
    boolean fileChapterIsMust = false;

    public void userSkinGenerate(TickContentBean obj) {
        viewLoad.setVisibility(View.VISIBLE);
        // Stores the bank details as JSON under key "58" for the current user.
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "58", new Gson().toJson(obj)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtljSkin", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    Log.i("tljskin", "选择的人员保存成功！");
                }
            }
        });
    }

    public void getBankInfo() {
        // Loads the bank details saved under "58" and fills the three fields when a value exists.
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), "58"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);
            }

            @Override
            public void httpError(String errorStr) {
            }

            @Override
            public void callBack() {
                if (calendarSPersonRes == null) {
                    return;
                }
                if (calendarSPersonRes.getCode() == 0) {
                    if (calendarSPersonRes.getInfo()!= null && !StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())){
                        TickContentBean tickContentBean = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), TickContentBean.class);
                        if (tickContentBean != null){
                            etAccountname.setText(tickContentBean.getPayee());
                            etBankaccount.setText(tickContentBean.getPayAccountNumber());
                            etBank.setText(tickContentBean.getPayBank());
                        }
                    }
                }
            }
        });
    }

    boolean containAssignTeamFlag = false;

    private void initTeamPicker() {
        // When the case team is not in the list, both lists are rebuilt from the snapshot with the
        // case team first, named with " (案件)". Index 0 then means the same team in both lists.
        // Example: [T1, T2] becomes [C, T1, T2]. A second opening finds C already present and
        // leaves the lists alone.
        if (!StringUtil.isEmpty(assignTeam)) {
            containAssignTeamFlag = false;
            for (int i = 0; i < teamList.size(); i++) {
                if (teamList.get(i).getTeamId().equals(assignTeam)) {
                    containAssignTeamFlag = true;
                    break;
                }
            }
            if (!containAssignTeamFlag) {
                teamList.clear();
                teamNameList.clear();
                teamList.addAll(oldTeamList);
                teamNameList.addAll(oldTeamNameList);
                teamList.add(0, new TeamBean(assignTeam, assignTeamName));
                teamNameList.add(0, assignTeamName + " (案件)");
            }
        }
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int year, int cpos, String cItem, int yPos, String yItem) {
                // The position indexes teamList, which matches teamNameList. A new department
                // refetches the flow.
                chooseTeamId = teamList.get(cpos).getTeamId();
                tvUsesealCompany.setText(teamList.get(cpos).getTeamName());
                getSysAdmineCompile(subType.equals("cost_invoice") ? "44" : subType);
            }
        }, 2, true, teamNameList, null);
        teamPicker.setTitle(null);
        teamPicker.setCancelable(true);
        teamPicker.setScrollLoop(false);
        teamPicker.setCanShowAnim(true);
    }

    private void initTimerPicker(int types) {
        // Dates from 1950 through 2100 can be picked. The chosen time is written back formatted
        // with pattern 2.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvApplyTime.setText(DateFormatUtils.long2Str(timestamp, 2));
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");

        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch acts only on RESULT_OK and reads data without a null check. 402 replaces
        // the allocated lawyers of the ticket at ticketPos, using an empty list when none come
        // back.
        if (requestCode == 402 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("lawyerList") != null) {
                chooseTicketList.get(ticketPos).setInvoiceUserList((List<LawyerListBean>) data.getSerializableExtra("lawyerList"));
            } else {
                chooseTicketList.get(ticketPos).setInvoiceUserList(new ArrayList<>());
            }
            returnTicketAdapter.setDataList(chooseTicketList);
        } else if (requestCode == 403 && resultCode == RESULT_OK) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // The picked URI is uploaded as a batch of one, resolved through the URI.
            fileCount = 1;
            uploadFile(data.getData(), null, TAKE_PHOTOIMG);
        } else if (requestCode == 405 && resultCode == RESULT_OK) {
            // The chosen relations go onto the ticket at ticketPos. haveRelationFlag and the bank
            // section are then recomputed over all tickets, and the flow is refetched because its
            // refund flag depends on them.
            if (data.getSerializableExtra("chooseRelatioList") != null) {
                chooseTicketList.get(ticketPos).setRelationList((List<RelationBean>) data.getSerializableExtra("chooseRelatioList"));
            } else {
                chooseTicketList.get(ticketPos).setRelationList(new ArrayList<>());
            }
            haveRelationFlag = false;
            layoutReturnMoney.setVisibility(View.GONE);
            for (int i = 0; i < chooseTicketList.size(); i++) {
                //存在关联案件,显示收款信息
                if (!StringUtil.isEmpty(chooseTicketList.get(i).getRelationList())) {
                    haveRelationFlag = true;
                    layoutReturnMoney.setVisibility(View.VISIBLE);
                    tvAccountnameMust.setVisibility(View.VISIBLE);
                    tvBankMust.setVisibility(View.VISIBLE);
                    tvBankaccountMust.setVisibility(View.VISIBLE);
                }
            }
            LogUtil.longLog("tljTicketList", "TicketList：" + new Gson().toJson(chooseTicketList));
            returnTicketAdapter.setDataList(chooseTicketList);
            getSysAdmineCompile(subType);
        } else if ((requestCode == TAKE_PHOTOIMG || requestCode == TAKE_PHOTO) && resultCode == RESULT_OK) {
            try {
                // The picker's selection replaces selectedUris. fileCount is set to the batch
                // size, and each URI is uploaded; request 2 keeps source 2, anything else uses
                // source 1.
                if (null != data.getParcelableArrayListExtra("extra_result_selection")) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (!StringUtil.isEmpty(selectedUris)) {
                    fileCount = selectedUris.size();
                    for (int i = 0; i < selectedUris.size(); i++) {
                        uploadFile(selectedUris.get(i), null, TAKE_PHOTOIMG == requestCode ? TAKE_PHOTOIMG : 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            // The PDF built by the scan screen is uploaded directly as a file.
            if (null != data.getSerializableExtra("pdfFile")) {
                file = (File) data.getSerializableExtra("pdfFile");
                fileCount = 1;
                uploadFile(null, file, TAKE_PHOTO);
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Renames the file that deleteOrRename was opened for. Invoice-row files have both
            // fileName and name updated.
            if (doFileType == 1) {
                fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                adminImgFileAdapter.setData(fileList);
            } else {
                financeList.get(doFileGPos).getFileInfoList().get(doFilePos).setFileName(data.getStringExtra("fileName"));
                financeList.get(doFileGPos).getFileInfoList().get(doFilePos).setName(data.getStringExtra("fileName"));
                financeAdminTicketAdapter.setDataList(financeList);
            }
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            // A new customer clears the selected items, since they belong to the previous
            // customer. Refunds also recompute the total.
            customerName = data.getStringExtra("customerName");
            customerId = data.getStringExtra("customerId");
            tvCustomername.setText(customerName);
            tvAdd.setTextColor(getResources().getColor(R.color.main_color));
            imgAdd.setImageResource(R.drawable.img_add_icon);
            if (subType.equals("13")) {
                chooseMoneyTicketList.clear();
                moneyTicketAdapter.setDataList(chooseMoneyTicketList);
                setAllMoney(1);
            } else {
                chooseTicketList.clear();
                returnTicketAdapter.setDataList(chooseTicketList);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // The new selection replaces the list, the case ids are collected again, and the total
            // and teams are refreshed. Both of those refresh paths refetch the flow.
            chooseMoneyTicketList = (List<BudgetInfo>) data.getSerializableExtra("chooseTicketList");
            moneyTicketAdapter.setDataList(chooseMoneyTicketList);
            caseIdList.clear();
            if (!StringUtil.isEmpty(chooseMoneyTicketList)) {
                for (int i = 0; i < chooseMoneyTicketList.size(); i++) {
                    if (!StringUtil.isEmpty(chooseMoneyTicketList.get(i).getCaseIdList())) {
                        caseIdList.addAll(chooseMoneyTicketList.get(i).getCaseIdList());
                    }
                }
            }
            setAllMoney(1);
            LogUtil.longLog("tljteamListByUserId", "00caseIdList：" + caseIdList);
            teamListByUserId(applyUserId);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // Details are fetched only for tickets whose ids were not in the snapshot. Example:
            // old [A1, B2] and new [A1, B2, C3] give returnCount 1 and one call to detail(2,
            // "C3"). With no snapshot, every ticket is fetched.
            chooseTicketList = (List<CommonApplyBean>) data.getSerializableExtra("chooseTicketList");
            returnTicketAdapter.setDataList(chooseTicketList);
            caseIdList.clear();
            if (!StringUtil.isEmpty(chooseTicketList)) {
                for (int i = 0; i < chooseTicketList.size(); i++) {
                    if (!StringUtil.isEmpty(chooseTicketList.get(i).getCaseIdList())) {
                        caseIdList.addAll(chooseTicketList.get(i).getCaseIdList());
                    }
                }
                if (!StringUtil.isEmpty(oldApplyIdList)) {
                    returnCount = 0;
                    for (int i = 0; i < chooseTicketList.size(); i++) {
                        if (!StringUtil.arrayToString(oldApplyIdList).contains(chooseTicketList.get(i).getApplyId())) {
                            returnCount++;
                            detail(i, chooseTicketList.get(i).getApplyId());
                        }
                    }
                } else {
                    returnCount = chooseTicketList.size();
                    for (int i = 0; i < chooseTicketList.size(); i++) {
                        detail(i, chooseTicketList.get(i).getApplyId());
                    }
                }
            }
            teamListByUserId(applyUserId);
            // The bank section shows only if at least one chosen ticket already has relations.
            if (subType.equals("35")) {
                layoutReturnMoney.setVisibility(View.GONE);
                haveRelationFlag = false;
                for (int i = 0; i < chooseTicketList.size(); i++) {
                    //存在关联案件,显示收款信息
                    if (!StringUtil.isEmpty(chooseTicketList.get(i).getRelationList())) {
                        haveRelationFlag = true;
                        layoutReturnMoney.setVisibility(View.VISIBLE);
                        tvAccountnameMust.setVisibility(View.VISIBLE);
                        tvBankMust.setVisibility(View.VISIBLE);
                        tvBankaccountMust.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // An empty input clears the item's amount. An amount above the refundable value is
            // capped with a toast. Example: refundable 300 and input "500" store 300. The total
            // and flow follow.
            if (StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                chooseMoneyTicketList.get(data.getIntExtra("intFlag", 0)).setInputAmount(null);
            } else if (Double.parseDouble(StringUtil.removeLastZero(data.getStringExtra("inputValue"))) > refundableAmount) {
                ToastUtil.toastLongMessage("退款金额不能大于剩余可退金额\"" + refundableAmount + "\"");
                chooseMoneyTicketList.get(data.getIntExtra("intFlag", 0)).setInputAmount(refundableAmount);
            } else {
                chooseMoneyTicketList.get(data.getIntExtra("intFlag", 0)).setInputAmount(Double.parseDouble(StringUtil.removeLastZero(data.getStringExtra("inputValue"))));
            }
            moneyTicketAdapter.setDataList(chooseMoneyTicketList);
            setAllMoney(1);
        } else if (requestCode == 5000 && resultCode == RESULT_OK) {
            // Online expense forms under financeFlag with categories shown reject a category text
            // already present in any row, including the row being edited.
            if (isOnline.equals("1") && financeFlag && showTicketCategory) {
                for (int i = 0; i < financeList.size(); i++) {
                    if (!StringUtil.isEmpty(financeList.get(i).getCommonApplyInfo().getInvoiceContent()) &&
                            financeList.get(i).getCommonApplyInfo().getInvoiceContent().equals(data.getStringExtra("inputValue"))) {
                        ToastUtil.toastLongMessage("该发票类目已存在，请重新选择！");
                        return;
                    }
                }
            }
            financeList.get(data.getIntExtra("intFlag", 0)).getCommonApplyInfo().setInvoiceContent(data.getStringExtra("inputValue"));
            financeAdminTicketAdapter.setDataList(financeList);
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            // The value is stored as both category amount and invoice amount. The offline total is
            // then recomputed with type 2.
            financeList.get(data.getIntExtra("intFlag", 0)).setCatalogAmount(StringUtil.isEmpty(data.getStringExtra("inputValue")) ? null : Double.parseDouble(data.getStringExtra("inputValue")));
            financeList.get(data.getIntExtra("intFlag", 0)).setAmount(StringUtil.isEmpty(data.getStringExtra("inputValue")) ? null : Double.parseDouble(data.getStringExtra("inputValue")));
            setAllMoney(2);
            financeAdminTicketAdapter.setDataList(financeList);
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            // An empty input clears the row's tax amount.
            financeList.get(data.getIntExtra("intFlag", 0)).getCommonApplyInfo().setTaxAmount(StringUtil.isEmpty(data.getStringExtra("inputValue")) ? null : data.getStringExtra("inputValue"));
            financeAdminTicketAdapter.setDataList(financeList);
        } else if (requestCode == 108 && resultCode == RESULT_OK) {
            outLawyerId = data.getStringExtra("reminderId");
            tvOutLawyer.setText(data.getStringExtra("reminderName"));
        } else if (requestCode == 109 && resultCode == RESULT_OK) {
            joinLawyerId = data.getStringExtra("reminderId");
            tvJoinLawyer.setText(data.getStringExtra("reminderName"));
        } else if (requestCode == 1303 && resultCode == RESULT_OK) {
            // The chosen person becomes the applicant, and the teams are reloaded for them, which
            // then refetches the flow.
            applyUserId = data.getStringExtra("reminderId");
            tvSealApplyuser.setText(data.getStringExtra("reminderName"));
            teamListByUserId(applyUserId);
        } else if (requestCode == 1304 && resultCode == RESULT_OK) {
            // Binding a case also sets the department to the case's team and refetches the flow.
            caseId = data.getStringExtra("caseId");
            caseType = data.getStringExtra("caseType");
            caseName = data.getStringExtra("caseName");
            caseClass = data.getStringExtra("caseClass");
            tvBindCase.setText(caseName);
            chooseTeamId = assignTeam = data.getStringExtra("assignTeam");
            assignTeamName = data.getStringExtra("assignTeamName");
            tvUsesealCompany.setText(assignTeamName);
            getSysAdmineCompile(subType.equals("cost_invoice") ? "44" : subType);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> listWorkmateId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listWorkmateName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listWorkmateHead = data.getStringArrayListExtra("remindersHead");
            // Sets the approvers of the flow node whose index arrives in the "postion" extra.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), listWorkmateId, listWorkmateName, listWorkmateHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> listWorkmateId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listWorkmateName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listWorkmateHead = data.getStringArrayListExtra("remindersHead");
            // "1111" entries are removed from all three lists at the same index, which keeps names
            // and avatars aligned with ids.
            for (int i = 0; i < listWorkmateId.size(); i++) {
                if (listWorkmateId.get(i).equals("1111")){
                    listWorkmateId.remove(i);
                    listWorkmateName.remove(i);
                    listWorkmateHead.remove(i);
                    i--;
                }
            }
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(listWorkmateId);
            listCopyMemberName.addAll(listWorkmateName);
            listCopyMemberHead.addAll(listWorkmateHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), listWorkmateId, listWorkmateName, listWorkmateHead);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Both the approval list and the id list are replaced by the picker's results, so the
            // adapter is given the new list.
            chooseApprovalPojoList = (List<ApprovalPojoBean>) data.getSerializableExtra("chooseListData");
            relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
            compileBindListAdapter.setData(chooseApprovalPojoList);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // Writes the chosen expense category onto the row the picker was opened for.
            financeList.get(doPos).setExpenseCategory(data.getStringExtra("dicKey"));
            financeList.get(doPos).setExpenseCategoryName(data.getStringExtra("dicValue"));
            financeAdminTicketAdapter.setDataList(financeList);
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            financeList.get(doPos).setType(data.getStringExtra("dicKey"));
            financeList.get(doPos).setTypeName(data.getStringExtra("dicValue"));
            financeAdminTicketAdapter.setDataList(financeList);
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            // The reason key is part of the flow request, so the flow is refetched.
            abolishReasons = data.getStringExtra("dicKey");
            tvRefundReason.setText(data.getStringExtra("dicValue"));
            getSysAdmineCompile(subType);
        } else if (requestCode == 1006 && resultCode == RESULT_OK) {
            lawyerTransferType = data.getStringExtra("dicKey");
            tvSubType.setText(data.getStringExtra("dicValue"));
        }
    }

    /**
     * Dictionary key of the refund or return reason, sent both in the flow request and in the
     * saved application.
     */
    String abolishReasons = null;

    /**
     * Maps setting keys to flags. Most keys take effect only with value "1": keys "14", "15" and
     * "25" switch features off, and the others switch them on. Key "21" shows the bank section
     * whatever its value, and value "1" makes it optional. Example: key "21" with value "0" makes
     * the bank fields required.
     */
    public void expensesSet() {
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("12") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    refundIsMustFile = true;
                } else if (expensesList.get(i).getKey().equals("13") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    haveRefundReason = true;
                } else if (expensesList.get(i).getKey().equals("14") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    havePaperTicket = false;
                } else if (expensesList.get(i).getKey().equals("15") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    haveAllMoney = false;
                } else if (expensesList.get(i).getKey().equals("17") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    haveTicketType = true;
                } else if (expensesList.get(i).getKey().equals("20") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    showLawyerAllocation = true;
                } else if (expensesList.get(i).getKey().equals("21")) {
                    bankInfoShow = true;
                    if (!StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                        bankInfoNotMust = true;
                    }
                } else if (expensesList.get(i).getKey().equals("24") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    rememberBankInfo = true;
                } else if (expensesList.get(i).getKey().equals("25") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    showTicketCategory = false;
                } else if (expensesList.get(i).getKey().equals("28") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    bankInfoMust = true;
                } else if (expensesList.get(i).getKey().equals("33") && !StringUtil.isEmpty(expensesList.get(i).getValue()) && expensesList.get(i).getValue().equals("1")) {
                    paperTicketHaveElectron = true;
                }
            }
        }
    }

    /**
     * Defaults used when a setting is absent. They must be in place before initView reads them.
     */
    boolean rememberBankInfo = false;
    boolean showLawyerAllocation = false;
    boolean refundIsMustFile = false;
    boolean haveRefundReason = false;
    /**
     * Stays true unless settings key "14" is "1". It controls whether the online/offline switch is
     * shown.
     */
    boolean havePaperTicket = true;
    boolean haveTicketType = false;
    boolean paperTicketHaveElectron = false;
    boolean haveExpenseAndTicketType = false;
    boolean haveAllMoney = true;
    boolean bankInfoShow = false;
    boolean bankInfoNotMust = false;
    boolean bankInfoMust = false;
    boolean showTicketCategory = true;
    /**
     * Set when the user holds the expense-approval permission key. It selects the flow-based
     * expense form throughout the class.
     */
    boolean financeFlag = false;
    List<SysInfoBean> expensesList = new ArrayList<>();
    String expenseType = null;
    String ticketType = null;
    AppointMeetTypeRes expensesTypeRes = null;

    /**
     * Turned on by systemCompanySetInfo when the company settings list is non-empty. Return
     * requests then carry refund entries.
     */
    boolean isHaveRefund = false;

    /**
     * Flag 1 or 2 writes the Chinese form of the text into tvChineseFee, and flag 3 into
     * tvChineseAmount. Flag 4 caps the tax rate.
     */
    private class CustomTextWatcher implements TextWatcher {
        TextView textView;
        int flag = 0;

        public CustomTextWatcher(int flag, TextView view) {
            this.textView = view;
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (flag == 1 || flag == 2) {
                if (null != s && !StringUtil.isEmpty(s.toString())) {
                    tvChineseFee.setText(!StringUtil.isEmpty(s.toString()) ? MoneyUtil.toChinese(s.toString()) : "");
                } else {
                    tvChineseFee.setText(null);
                }
            } else if (flag == 3) {
                if (null != s && !StringUtil.isEmpty(s.toString())) {
                    tvChineseAmount.setText(!StringUtil.isEmpty(s.toString()) ? MoneyUtil.toChinese(s.toString()) : "");
                } else {
                    tvChineseAmount.setText(null);
                }
            } else if (flag == 4) {
                if (null != s && !StringUtil.isEmpty(s.toString())) {
                    // A lone "." is skipped because it does not parse. Setting "100" fires this
                    // watcher again, and since 100 is not above 100 it stops there. Example: "150"
                    // becomes "100" with a toast.
                    if (!s.toString().equals(".") && Double.parseDouble(s.toString()) > 100) {
                        ToastUtil.toastShortMessage("税率值不能大于100");
                        etTaxRate.setText("100");
                    }
                }
            }
        }
    }
}
