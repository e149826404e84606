package io.dcloud.lvbao.function.admin;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.admin.BindCaseAdapter;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTickListAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.NewChooseCasePersonActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.journal.ChooseWorkTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.util.ArrayList;
import java.util.List;

public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_choose_company)
    ImageView imgChooseCompany;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.tv_choose_case_dian)
    TextView tvChooseCaseDian;
    @BindView(R.id.img_switch_lawyer)
    ImageView imgSwitchLawyer;
    @BindView(R.id.layout_switch_lawyer)
    LinearLayout layoutSwitchLawyer;
    @BindView(R.id.img_case_lawyer)
    ImageView imgCaseLawyer;
    @BindView(R.id.layout_choose_person)
    FrameLayout layoutChoosePerson;
    @BindView(R.id.layout_choose_company)
    FrameLayout layoutChooseCompany;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_mustinput_email)
    TextView tvMustinputEmail;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.lv_case_list)
    MyListView lvCaseList;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.tv_bankaccounts)
    TextView tvBankaccounts;
    @BindView(R.id.tv_banks)
    TextView tvBanks;
    @BindView(R.id.ry_eapply)
    MyRecyclerView ryEapply;
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.ry_seal_file)
    RecyclerView rySealFile;
    @BindView(R.id.et_seal_count)
    EditText etSealCount;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.lv_isconflict)
    MyListView lvIsconflict;
    @BindView(R.id.layout_choose_tender)
    LinearLayout layoutChooseTender;
    @BindView(R.id.tv_choose_tender)
    TextView tvChooseTender;
    CustomDatePicker mTimerPicker;

    String pageFrom = "";
    String title = "";
    String chooseCaseId = "";
    String caseId = "";
    String caseName = "";
    String caseClass = "";
    String typeId = "";
    String typeName = "";
    List<String> applyReasonList = new ArrayList<>();
    String applyReasonStr = "";
    String applyReasonKey = "";
    String subType = "";
    boolean partyChangeResearch = false;
    List<CommonApplyBean> contractList = new ArrayList<>();
    int fileItemTag = 0;//当前编辑的条目位置
    CompanyFileListAdapter adminImgFileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    String userIdStr = null;
    boolean isCompany = false;//是否是公司类型
    String license = "";//信用代码
    String customerAddress = "";//地址
    String bank = "";//开户行
    String accountNo = "";//账号
    String customerId = "";
    String identity = "";
    String customerName = "";
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();//委托人信息
    ArrayList<String> caseIdList = new ArrayList<>();//案件id
    ArrayList<String> caseNameList = new ArrayList<>();//案件名称
    ArrayList<String> assignTeamList = new ArrayList<>();
    ArrayList<String> assignTeamNameList = new ArrayList<>();
    CompileDesRes.InfoBean desInfo = null;
    List<CaseFinancialBean> caseFinancialList = new ArrayList<>();//案件下的财务号
    boolean haveCaseFlag = false;//是否需要关联案件
    private boolean isChapter = true;// 是否需要盖章
    String expenseCategory = "2";
    private String download = "";
    int filePos = 0;//刷新文件position
    String chooseTeamId = null;//主体公司
    BindCaseAdapter bindCaseAdapter = null;//关联案件适配器
    boolean amountFlag = false;//是否是开票金额平台配置的单次收费
    List<String> sealTypeList = new ArrayList<>();

    boolean fileChapterOpen = false;
    int doPos = 0;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    CasePersonAdapter casePersonAdapter = null;
    int personPos = 0;
    String relatedCaseBizType = "1";//关联业务类型：1关联案件，2关联投标
    String tenderId = null;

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
                                    // entry is removed only after the user confirms.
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
                // both as the flag and to setAdminData.
                sysAdmineFlag = 2;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(sysAdmineFlag));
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

            invoiceTitleType = titleType;
            invoiceTitleTypeUI();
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

}
