/*
 * Shows the finance tab of a case detail screen and lets the user add or revoke collections and
 * revoke invoices or advanced costs. Nothing loads unless the user holds a fixed work permission;
 * otherwise only the no-permission view appears. initView builds the adapters over the shared list
 * fields and loads the bill list and attached bill files. onResume reloads case info, which
 * carries totals, invoices, costs and the payee candidates, and reloads the collection list. Each
 * request parses JSON into a response field in jsonAnalysis, and callBack hides the loading view
 * and returns early while that field is null. A local broadcast reloads the bill lists, and
 * onActivityResult handles results from the collection, payee-choice and upload screens.
 */
package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CaseFinanceListAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinanceFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseFinanceFeeAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseTicketAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCollectMoneyAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceFileListRes;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceListBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceListRes;
import io.dcloud.lvbao.function.cases.bean.ChargeListRes;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 案件管理-案件详情-财务信息标签
 */
public class NewCaseFinanceInfoFragment extends Fragment {
    /**
     * Shown in place of scrollview when the permission check fails, and also by getCaseDes for a
     * pre-filing case, with tvPromission carrying that message.
     */
    @BindView(R.id.layout_promission_view)
    LinearLayout layoutPromissionView;//无权限

    /**
     * tvAllmoney, tvGetmoney and tvRemanentMoney are filled by getCaseFinanceList from the bill
     * list's amount object; a null amount value shows "0".
     */
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.tv_getmoney)
    TextView tvGetmoney;
    @BindView(R.id.tv_remanent_money)
    TextView tvRemanentMoney;
    @BindView(R.id.tv_collectmoney_person)
    TextView tvCollectmoneyPerson;
    /**
     * Amount field of the add-collection panel; saving is refused while it is empty.
     */
    @BindView(R.id.et_collect_money)
    EditText etCollectMoney;
    /**
     * Due-date text of the add-collection panel, written only by the date picker built in
     * initTimerPicker; saving is refused while it is empty.
     */
    @BindView(R.id.tv_collecttime)
    TextView tvCollecttime;
    @BindView(R.id.et_remarks_des)
    EditText etRemarksDes;
    @BindView(R.id.tv_save_collectmoney)
    TextView tvSaveCollectmoney;
    @BindView(R.id.tv_collectmoney_count)
    TextView tvCollectmoneyCount;
    @BindView(R.id.lv_addadviser_collect_money)
    MyListView lvAddadviserCollectMoney;
    @BindView(R.id.layout_collecttime)
    LinearLayout layoutCollecttime;
    @BindView(R.id.img_close)
    ImageView imgClose;
    /**
     * Add-collection panel; hidden by the close icon and again once the save form passes its
     * checks.
     */
    @BindView(R.id.layout_collect_money)
    LinearLayout layoutCollectMoney;
    /**
     * Whole collection section; setChargeListUI hides it when the list is empty in read-only or
     * "compile" mode.
     */
    @BindView(R.id.layout_addadviser_collect_money)
    LinearLayout layoutAddadviserCollectMoney;
    @BindView(R.id.tv_ticket_count)
    TextView tvTicketCount;
    @BindView(R.id.lv_addadviser_ticket)
    MyListView lvAddadviserTicket;
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.tv_casefee_count)
    TextView tvCasefeeCount;
    @BindView(R.id.layout_case_fee)
    LinearLayout layoutCaseFee;
    @BindView(R.id.lv_case_fee)
    MyListView lvCaseFee;
    @BindView(R.id.tv_remarks_des)
    TextView tvRemarksDes;
    @BindView(R.id.tv_remarks_desnum)
    TextView tvRemarksDesnum;
    /**
     * One loading overlay shared by every request; each callBack and httpError hides it, and the
     * revoke and save calls also set and then clear its text.
     */
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Shown instead of scrollview when readOnlyFlag is set and the collection, invoice and cost
     * lists are all empty.
     */
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Icon and label of the toggle between the bill list and the attached bill files; both are
     * swapped in onViewClicked.
     */
    @BindView(R.id.img_casefinance_file)
    ImageView imgCasefinanceFile;
    @BindView(R.id.tv_casefinance_file)
    TextView tvCasefinanceFile;
    /**
     * Empty notice for the bill list; it is only made visible while listStatus is 1.
     */
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.lv_casefinance)
    MyListView lvCasefinance;
    /**
     * Empty notice for the file list; it is only made visible while listStatus is 2.
     */
    @BindView(R.id.tv_notinfo_file)
    TextView tvNotinfoFile;
    @BindView(R.id.lv_casefinance_file)
    MyListView lvCasefinanceFile;
    @BindView(R.id.tv_collectmoney_num)
    TextView tvCollectmoneyNum;//已收金额
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;//已开发票
    @BindView(R.id.tv_casefee_num)
    TextView tvCasefeeNum;//律师已垫付
    /**
     * Hidden while the file list is showing and shown again when switching back to the bill list.
     */
    @BindView(R.id.layout_menu)
    LinearLayout layoutMenu;//下方按钮
    @BindView(R.id.tv_fee_agreement)
    TextView tvFeeAgreement;//代理费总额
    @BindView(R.id.tv_fee_collected)
    TextView tvFeeCollected;//已收费用
    @BindView(R.id.tv_fee_ticket)
    TextView tvFeeTicket;//已开发票
    @BindView(R.id.tv_fee_wait)
    TextView tvFeeWait;//剩余应收
    @BindView(R.id.tv_promission)
    TextView tvPromission;

    @BindView(R.id.layout_casefinance)
    LinearLayout layoutCasefinance;
    @BindView(R.id.layout_finance)
    LinearLayout layoutFinance;

    View mBaseView = null;
    /**
     * The value "compile" turns on the same read-only adapter mode and empty-section hiding as
     * readOnlyFlag.
     */
    String pageFrom = "";
    String caseId = "";
    String caseType = "";
    /**
     * Chooses the branch in getCaseDes: "3" reads the adviser record, "2" the non-litigation
     * record, and any other value the litigation record.
     */
    String caseClass = "";
    boolean readOnlyFlag = false;  //true：隐藏编辑入口

    /**
     * Last parsed collection-list response; callBack reads it after jsonAnalysis has filled it.
     */
    ChargeListRes chargeListRes = null;
    NewCollectMoneyAdapter collectMoneyAdapter = null;
    /**
     * Rows shown by collectMoneyAdapter; getChargeList may swap in the server's list object, so
     * the adapter is handed the field again through setData after every change.
     */
    List<ChargeBean> moneyList = new ArrayList<>();
    /**
     * Rebuilt on each tap of the due-date row, so its callback always writes to the current
     * tvCollecttime.
     */
    CustomDatePicker mTimerPicker = null;

    /**
     * Shared by returnOrDelete, chargeApplyDelete and chargeApplyAdd; each callBack reads whatever
     * response was parsed into it last.
     */
    BaseResult baseRes = null;
    /**
     * Replaced by the invoice list from the case-info response, so getCaseDes checks it for null
     * before counting it.
     */
    List<InvoiceBean> listInvoice = new ArrayList<>();
    NewCaseTicketAdapter caseTicketAdapter = null;
    NewCaseFinanceFeeAdapter financeFeeAdapter = null;
    /**
     * Replaced by the cost list from the case-info response, with the same null check in
     * getCaseDes.
     */
    List<RefundBean> feeBeanList = new ArrayList<>();
    LawDesRes caseDesRes = null;
    /**
     * caseName, license, customerAddress, bank and accountNo are copied from whichever case record
     * getCaseDes selects.
     */
    String caseName = "";
    String license = "";
    String customerAddress = "",bank="",accountNo="";
    /**
     * Current payee. getCaseDes fills it with the first candidate, the payee picker or the
     * single-candidate tap changes it, and the new ChargeBean carries customerId.
     */
    String customerId = "", customerName = "";
    /**
     * Payee candidates. Adviser cases get one entry built from the adviser record; other cases get
     * each party whose identity is "4".
     */
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();

    CaseFinanceListAdapter caseFinanceListAdapter = null;
    /**
     * Bill rows shown by caseFinanceListAdapter; the item click reads this field, so a list
     * swapped in by a reload is what taps resolve against.
     */
    List<CaseFinanceListBean> caseFinanceList = new ArrayList<>();
    CaseFinanceListRes caseFinanceListRes = null;

    CaseFinanceFileListRes caseFinanceFileListRes = null;
    FinanceFileListAdapter financeFileListAdapter = null;
    List<FileListBean> financeFileList = new ArrayList<>();
    /**
     * Also decides which list is visible: 1 shows the bill list and the bottom menu, 2 shows the
     * attached files.
     */
    int listStatus = 1;//"1": "查看附件账单", "2": "查看账单列表"
    ButtomMuneDialog fileDialog = null;

    /**
     * Set by the non-litigation and litigation branches of getCaseDes; the adviser branch leaves
     * it at its previous value.
     */
    boolean isPreCase = false;

    /**
     * Registered in initView only when permission is held and unregistered in onDestroyView; lbm
     * stays null otherwise, which makes that unregister step skip.
     */
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;

    //创建Bundle 传值
    public static NewCaseFinanceInfoFragment newInstance(boolean readOnlyFlag, String pageFrom,String caseId, String caseType, String caseClass) {
        // Values travel through a Bundle so that a fragment recreated by the system gets the same
        // values back; onCreate reads them with the same keys.
        NewCaseFinanceInfoFragment fragment = new NewCaseFinanceInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean("readOnlyFlag", readOnlyFlag);
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putString("caseType", caseType);
        args.putString("caseClass", caseClass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay in place: empty strings and false.
        if (getArguments() != null) {
            readOnlyFlag = getArguments().getBoolean("readOnlyFlag");
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
            if (!StringUtil.isEmpty(pageFrom)) {
                if (pageFrom.contains("compileList")) {
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //view与该Fragment Bindpage 页面绑定 同时将mBaseView解析为View类
        mBaseView = inflater.inflate(R.layout.fragment_new_casefinancia, container, false);
        // The binding must come before initView, because initView touches the bound views at once.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the same permission key as initView, so changes made on other
        // screens show up; the bill and file lists are refreshed by broadcast instead.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "1152bc2c-673a-11ee-bf10-00163e38e3e7")) {
            getCaseDes();
            getChargeList();
        }
    }

    /**
     * With permission it registers the refresh receiver, logs the tab switch, creates four
     * adapters over the shared list fields, wires their buttons, and starts the bill and file
     * loads. Without permission it only swaps in the no-permission view, so no receiver is
     * registered and nothing is loaded.
     */
    private void initView() {
        if (WorkPromissionUtil.isWorkPromis(getContext(), "1152bc2c-673a-11ee-bf10-00163e38e3e7")) {
            lbm = LocalBroadcastManager.getInstance(getContext());
            myBroadcast = new MyBroadcast();
            IntentFilter filter = new IntentFilter();
            filter.addAction("REFRESH_CASE_BILL");
            lbm.registerReceiver(myBroadcast, filter);
            SaveSysLogUtils.saveUsedLog("案件管理", "切换到案件详情财务信息标签", "案件详情切换到案件详情财务信息标签");
            scrollview.setVisibility(View.VISIBLE);
            layoutPromissionView.setVisibility(View.GONE);

            // The adapter mode is 1 when pageFrom is "compile" or readOnlyFlag is set, and 0
            // otherwise; the invoice adapter gets the same value.
            collectMoneyAdapter = new NewCollectMoneyAdapter(getActivity(), pageFrom.equals("compile") || readOnlyFlag == true ? 1 : 0, moneyList);
            lvAddadviserCollectMoney.setAdapter(collectMoneyAdapter);
            collectMoneyAdapter.setOnBtnListener(new NewCollectMoneyAdapter.OnBtnListener() {
                @Override
                public void toAllocation(View view, int position, int canModify, ChargeBean bean) {
                    // Request code 120 returns here; on RESULT_OK onActivityResult reloads the
                    // collection list. canModify 1 becomes true in the extra and any other value
                    // becomes false.
                    startActivityForResult(new Intent(getActivity(), CaseFinanceCollectionActivity.class).putExtra("caseId", caseId)
                            .putExtra("budgetId", bean.getChargeApplyId()).putExtra("canModify", (canModify == 1 ? true : false)), 120);
                }

                @Override
                public void onDelectListener(View view, int postion, String chargeApplyId) {
                    new TUIKitDialog(getContext())
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定要撤销该收款么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty id marks a row that exists only locally, so it is
                                    // dropped without a server call. Otherwise chargeApplyDelete
                                    // removes the row only after the server confirms.
                                    if (StringUtil.isEmpty(chargeApplyId)) {
                                        moneyList.remove(postion);
                                        collectMoneyAdapter.setData(moneyList);
                                    } else {
                                        chargeApplyDelete(postion, chargeApplyId);
                                    }
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });

            caseTicketAdapter = new NewCaseTicketAdapter(getContext(), pageFrom.equals("compile") || readOnlyFlag == true ? 1 : 0, listInvoice);
            lvAddadviserTicket.setAdapter(caseTicketAdapter);
            caseTicketAdapter.setOnBtnListener(new NewCaseTicketAdapter.OnBtnListener() {
                @Override
                public void onDelectListener(View view, int position, String invoiceId, String fileId, String status, String refando) {
                    // Type 1 selects the invoice wording in the dialog; invoiceId and fileId are
                    // passed on to returnOrDelete.
                    toCommitCancel(1, invoiceId, fileId);
                }
            });

            financeFeeAdapter = new NewCaseFinanceFeeAdapter(getContext(), 0, feeBeanList);
            lvCaseFee.setAdapter(financeFeeAdapter);
            financeFeeAdapter.setOnBtnListener(new NewCaseFinanceFeeAdapter.OnBtnListener() {
                @Override
                public void onDelectListener(View view, int position, String investId, String fileId, String status, String refando) {
                    // Type 4 selects the cost wording; investId and fileId follow the same revoke
                    // path as invoices.
                    toCommitCancel(4, investId, fileId);
                }
            });

            caseFinanceListAdapter = new CaseFinanceListAdapter(getContext(), 0, caseFinanceList);
            lvCasefinance.setAdapter(caseFinanceListAdapter);
            // Opens the bill detail for the tapped row, taking billId from caseFinanceList at the
            // same position.
            lvCasefinance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //查看账单详情
                    startActivity(new Intent(getContext(), CaseBillActivity.class).putExtra("pageFrom", "billDes")
                            .putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass).putExtra("billId", caseFinanceList.get(position).getBillId()));
                }
            });

            financeFileListAdapter = new FinanceFileListAdapter(getContext(), 0, financeFileList, "");
            lvCasefinanceFile.setAdapter(financeFileListAdapter);

            // Both lists load once here and again on each REFRESH_CASE_BILL broadcast.
            getCaseFinanceList();
            getCaseFinanceFileList();
        }
        else {
            // Only the visibility changes here; the adapters stay null, and so do the receiver
            // fields.
            scrollview.setVisibility(View.GONE);
            layoutPromissionView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_save_collectmoney, R.id.layout_collecttime, R.id.tv_collectmoney_person, R.id.img_close, R.id.layout_finance, R.id.layout_casefinance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_collecttime://添加收款--选择应收日期
                // flag 0 makes the picker write into tvCollecttime, and type 2 is both the format
                // passed to long2Str and the precision the picker shows. The picker opens at the
                // current date-hour string with ":00" appended.
                initTimerPicker(layoutCollecttime, 0, tvCollecttime, 2);
                mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                break;
            case R.id.img_close://添加收款--关闭弹框
                layoutCollectMoney.setVisibility(View.GONE);
                break;
            case R.id.layout_finance://切换账单列表与附件账单
                // From the bill view (1) it switches to the file view (2) and hides the menu; from
                // any other value it switches back. In each direction the target list shows only
                // when it holds rows, and its empty notice shows otherwise.
                if (listStatus == 1) {
                    listStatus = 2;
                    lvCasefinance.setVisibility(View.GONE);
                    tvNotinfo.setVisibility(View.GONE);
                    imgCasefinanceFile.setImageResource(R.drawable.img_casefinance_list);
                    tvCasefinanceFile.setText("查看账单列表");
                    layoutMenu.setVisibility(View.GONE);
                    if (StringUtil.isEmpty(financeFileList)) {
                        lvCasefinanceFile.setVisibility(View.GONE);
                        tvNotinfoFile.setVisibility(View.VISIBLE);
                    } else {
                        lvCasefinanceFile.setVisibility(View.VISIBLE);
                        tvNotinfoFile.setVisibility(View.GONE);
                    }
                } else {
                    listStatus = 1;
                    lvCasefinanceFile.setVisibility(View.GONE);
                    tvNotinfoFile.setVisibility(View.GONE);
                    imgCasefinanceFile.setImageResource(R.drawable.img_casefinance_file);
                    tvCasefinanceFile.setText("查看附件账单");
                    layoutMenu.setVisibility(View.VISIBLE);
                    if (StringUtil.isEmpty(caseFinanceList)) {
                        lvCasefinance.setVisibility(View.GONE);
                        tvNotinfo.setVisibility(View.VISIBLE);
                    } else {
                        lvCasefinance.setVisibility(View.VISIBLE);
                        tvNotinfo.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_collectmoney_person://切换收款人
                // With no candidates the tap does nothing.
                if (StringUtil.isEmpty(listCustomerAttorney)) {//暂无可选收款人
                    break;
                }
                // After the empty check, size <= 1 means exactly one candidate, so it is selected
                // directly. Example: one party named X sets customerName and the label to X
                // without opening the picker.
                if (listCustomerAttorney.size() <= 1) {
                    customerId = listCustomerAttorney.get(0).getCustomerId();
                    customerName = listCustomerAttorney.get(0).getCustomerName();
                    tvCollectmoneyPerson.setText(listCustomerAttorney.get(0).getCustomerName());
                } else {//选收款人
                    // Two or more candidates open the picker with the current choice and the full
                    // list; request code 168 brings back dicKey and dicValue.
                    startActivityForResult(new Intent(getContext(), ChooseCasePersonActivity.class)
                            .putExtra("pageFrom", "personCollecMoneyList").putExtra("dicKey", customerId).putExtra("dicValue", customerName).putExtra("customerList", (Serializable) listCustomerAttorney), 168);
                }
                break;
            case R.id.tv_save_collectmoney://应收金额
                // Amount is checked before date, so with both empty only the amount toast appears.
                if (TextUtils.isEmpty(etCollectMoney.getText())) {
                    ToastUtil.toastShortMessage("请输入应收金额");
                    return;
                } else if (TextUtils.isEmpty(tvCollecttime.getText())) {
                    ToastUtil.toastShortMessage("请选择应收日期");
                    return;
                } else {
                    // The panel closes, a local row without caseId is added to moneyList, and a
                    // second bean with caseId is posted. Both use the same amount, the due date
                    // passed through DateUtil.addStringTime with 3, the remarks, and the current
                    // company and user.
                    layoutCollectMoney.setVisibility(View.GONE);
                    //本地默认增加了数据
                    moneyList.add(new ChargeBean(customerId, "", "", "", "", etCollectMoney.getText().toString(), DateUtil.addStringTime(tvCollecttime.getText().toString(), 3), etRemarksDes.getText().toString(), 2, H5Util.getCompanyId(), H5Util.getCurUserId(), 3));
                    chargeApplyAdd(new ChargeBean(customerId, caseId, "", "", "", etCollectMoney.getText().toString(), DateUtil.addStringTime(tvCollecttime.getText().toString(), 3), etRemarksDes.getText().toString(), 2, H5Util.getCompanyId(), H5Util.getCurUserId(), 3));
                    // The local row shows at once. chargeApplyAdd then either reloads the list
                    // from the server on success or drops rows with no chargeApplyId on failure.
                    collectMoneyAdapter.setData(moneyList);
                }
                break;
        }
    }


    //案件收款-列表
    public void getChargeList() {
        // Loads the collections for this case and the current user into chargeListRes; callBack
        // rebuilds moneyList and the section from it.
        OkHttpUtils.post("caseInfo/chargeApply/listByCaseId", new CaseInfoReq(1, caseId, "3", H5Util.getCurUserId(), true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljchargeApply", "jsonStr:" + jsonStr);
                chargeListRes = new Gson().fromJson(jsonStr, ChargeListRes.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A response that was never parsed leaves the list untouched; the loading view is
                // already hidden.
                if (chargeListRes == null) {
                    return;
                }
                if (chargeListRes.getCode() == 0) {
                    // Clearing before the conditional swap means an empty server list leaves an
                    // empty moneyList instead of old rows.
                    moneyList.clear();
                    if (!StringUtil.isEmpty(chargeListRes.getList())) {
                        // moneyList is replaced by the server's list object, not filled, so the
                        // adapter only sees it through setData in setChargeListUI. An empty server
                        // list leaves the cleared moneyList, so nothing stale stays on screen.
                        moneyList = chargeListRes.getList();
                    }
                    setChargeListUI();
                    // getCaseDes repeats this same check, because either response may arrive last
                    // and each sees the other's lists as they stand at that moment.
                    if (readOnlyFlag && StringUtil.isEmpty(moneyList) && StringUtil.isEmpty(listInvoice) && StringUtil.isEmpty(feeBeanList)) {
                        scrollview.setVisibility(View.GONE);
                        tvNoinfo.setVisibility(View.VISIBLE);
                    } else {
                        scrollview.setVisibility(View.VISIBLE);
                        tvNoinfo.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastLongMessage(chargeListRes.getMsg());
                }
            }
        });
    }

    /*
     * 案件收款-页面展示
     * */
    public void setChargeListUI() {
        // Sets the count label from the list size and hands the list to the adapter. Example:
        // three rows show "3"; an empty list shows "0" and, in read-only or "compile" mode, hides
        // the section.
        LogUtil.longLog("tljchargeApply", "moneyList:" + moneyList.size());
        if (moneyList != null && moneyList.size() > 0) {
            tvCollectmoneyCount.setText("" + moneyList.size());
        } else {
            tvCollectmoneyCount.setText("0");
            if (pageFrom.equals("compile") || readOnlyFlag == true) {
                layoutAddadviserCollectMoney.setVisibility(View.GONE);
            }
        }
        collectMoneyAdapter.setData(moneyList);
    }


    /**
     * 案件基础信息
     */
    public void getCaseDes() {
        // Loads the case record, then fills the payee candidates, the case fields, the totals and
        // the invoice and cost sections from it.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass, false, null), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljinfoVlist", "jsonStr:" + jsonStr);
                caseDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseDesRes == null) {
                    return;
                }
                if (caseDesRes.getCode() == 0) {
                    if (caseDesRes.getCaseInfo() != null) {
                        // Each branch also needs its record to be non-null. If caseClass is "3"
                        // but the adviser record is null, the chain falls through to the
                        // litigation check.
                        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3") && caseDesRes.getCaseInfo().getAdviserPojo() != null) {
                            // The name is the case number plus the principal, or "--" when no
                            // principal is given. Example: case number "A1" with an empty
                            // principal gives "A1--".
                            caseName = caseDesRes.getCaseInfo().getAdviserPojo().getCaseNo() + (StringUtil.isEmpty(caseDesRes.getCaseInfo().getAdviserPojo().getPrincipal()) ? "--" : caseDesRes.getCaseInfo().getAdviserPojo().getPrincipal());
                            license = caseDesRes.getCaseInfo().getAdviserPojo().getLicense();
                            customerAddress = caseDesRes.getCaseInfo().getAdviserPojo().getAddress();
                            bank = caseDesRes.getCaseInfo().getAdviserPojo().getBank();
                            accountNo = caseDesRes.getCaseInfo().getAdviserPojo().getAccountNo();

                            // Adviser cases take the payee straight from the record, with identity
                            // "1", so the candidate list always has exactly this one entry.
                            customerId = caseDesRes.getCaseInfo().getAdviserPojo().getCustomerId();
                            customerName = caseDesRes.getCaseInfo().getAdviserPojo().getCustomerName();
                            listCustomerAttorney.clear();
                            CustomerObj customerObj = new CustomerObj();
                            customerObj.setCustomerId(caseDesRes.getCaseInfo().getAdviserPojo().getCustomerId());
                            customerObj.setIdentity("1");
                            customerObj.setCustomerName(caseDesRes.getCaseInfo().getAdviserPojo().getCustomerName());
                            listCustomerAttorney.add(customerObj);
                        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2") && caseDesRes.getCaseInfo().getNonLitigation() != null) {
                            caseName = caseDesRes.getCaseInfo().getNonLitigation().getCaseNo() + (StringUtil.isEmpty(caseDesRes.getCaseInfo().getNonLitigation().getPrincipal()) ? "--" : caseDesRes.getCaseInfo().getNonLitigation().getPrincipal());
                            license = caseDesRes.getCaseInfo().getNonLitigation().getLicense();
                            customerAddress = caseDesRes.getCaseInfo().getNonLitigation().getAddress();
                            bank = caseDesRes.getCaseInfo().getNonLitigation().getBank();
                            accountNo = caseDesRes.getCaseInfo().getNonLitigation().getAccountNo();

                            isPreCase = caseDesRes.getCaseInfo().getNonLitigation().isPreCase();
                            listCustomerAttorney.clear();
                            // Only parties with identity "4" become candidates; a company party
                            // gets identity "2", anyone else "1".
                            if (caseDesRes.getCaseInfo().getCasePartyList() != null && caseDesRes.getCaseInfo().getCasePartyList().size() > 0) {
                                for (int i = 0; i < caseDesRes.getCaseInfo().getCasePartyList().size(); i++) {
                                    if (caseDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("4")) {//客户
                                        CustomerObj customerObj = new CustomerObj();
                                        customerObj.setAddress(caseDesRes.getCaseInfo().getCasePartyList().get(i).getAddress());
                                        customerObj.setCompanyId(caseDesRes.getCaseInfo().getCasePartyList().get(i).getCompanyId());
                                        customerObj.setCustomerId(caseDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                        customerObj.setEmail(caseDesRes.getCaseInfo().getCasePartyList().get(i).getEmail());
                                        customerObj.setIdNo(caseDesRes.getCaseInfo().getCasePartyList().get(i).getIdNo());
                                        customerObj.setPhoneNo(caseDesRes.getCaseInfo().getCasePartyList().get(i).getPhoneNo());
                                        customerObj.setIdentity(caseDesRes.getCaseInfo().getCasePartyList().get(i).getIsCompany() ? "2" : "1");
                                        customerObj.setCustomerName(caseDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                        listCustomerAttorney.add(customerObj);
                                    }
                                }
                                // The first candidate becomes the default payee. With no
                                // candidates, customerId and customerName keep their earlier
                                // values.
                                if (!StringUtil.isEmpty(listCustomerAttorney)) {
                                    customerId = listCustomerAttorney.get(0).getCustomerId();
                                    customerName = listCustomerAttorney.get(0).getCustomerName();
                                }
                            }
                        } else if (caseDesRes.getCaseInfo().getLitigation() != null) {
                            caseName = caseDesRes.getCaseInfo().getLitigation().getCaseNo() + (StringUtil.isEmpty(caseDesRes.getCaseInfo().getLitigation().getPrincipal()) ? "--" : caseDesRes.getCaseInfo().getLitigation().getPrincipal());
                            license = caseDesRes.getCaseInfo().getLitigation().getLicense();
                            customerAddress = caseDesRes.getCaseInfo().getLitigation().getAddress();
                            bank = caseDesRes.getCaseInfo().getLitigation().getBank();
                            accountNo = caseDesRes.getCaseInfo().getLitigation().getAccountNo();

                            isPreCase = caseDesRes.getCaseInfo().getLitigation().isPreCase();
                            listCustomerAttorney.clear();
                            if (caseDesRes.getCaseInfo().getCasePartyList() != null && caseDesRes.getCaseInfo().getCasePartyList().size() > 0) {
                                for (int i = 0; i < caseDesRes.getCaseInfo().getCasePartyList().size(); i++) {
                                    if (caseDesRes.getCaseInfo().getCasePartyList().get(i).getIdentity().equals("4")) {//客户
                                        CustomerObj customerObj = new CustomerObj();
                                        customerObj.setAddress(caseDesRes.getCaseInfo().getCasePartyList().get(i).getAddress());
                                        customerObj.setCompanyId(caseDesRes.getCaseInfo().getCasePartyList().get(i).getCompanyId());
                                        customerObj.setCustomerId(caseDesRes.getCaseInfo().getCasePartyList().get(i).getCustomerId());
                                        customerObj.setEmail(caseDesRes.getCaseInfo().getCasePartyList().get(i).getEmail());
                                        customerObj.setIdNo(caseDesRes.getCaseInfo().getCasePartyList().get(i).getIdNo());
                                        customerObj.setPhoneNo(caseDesRes.getCaseInfo().getCasePartyList().get(i).getPhoneNo());
                                        customerObj.setIdentity(caseDesRes.getCaseInfo().getCasePartyList().get(i).getIsCompany() ? "2" : "1");
                                        customerObj.setCustomerName(caseDesRes.getCaseInfo().getCasePartyList().get(i).getName());
                                        listCustomerAttorney.add(customerObj);
                                    }
                                }
                                if (!StringUtil.isEmpty(listCustomerAttorney)) {
                                    customerId = listCustomerAttorney.get(0).getCustomerId();
                                    customerName = listCustomerAttorney.get(0).getCustomerName();
                                }
                            }
                        }

                        // A pre-filing case replaces the finance content with the message view,
                        // and none of the totals or lists below are updated.
                        if (isPreCase) {//预立案不显示财务信息
                            tvPromission.setText("该案件处于预立案，不能操作财务哦！");
                            layoutPromissionView.setVisibility(View.VISIBLE);
                            scrollview.setVisibility(View.GONE);
                        } else {
                            //财务信息，代理费总额，账单列表更新
                            if (caseDesRes.getCaseInfo().getFinancialMap() != null) {
                                // These four header totals come from financialMap and are
                                // formatted by StringUtil.formatTosepara; with no map, the labels
                                // keep their earlier text.
                                tvFeeAgreement.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getAgencyFeeTotal()));//代理费总额
                                tvFeeCollected.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getChargedFeeTotal()));//已收费用
                                tvFeeTicket.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getInvoicedTotal()));//已开发票
                                tvFeeWait.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getSurplusAmount()));//剩余应收
                            }
                            // Both fields are replaced by the response's list objects, which can
                            // be null; the size checks below treat null as empty.
                            listInvoice = caseDesRes.getCaseInfo().getInvoiceList();
                            feeBeanList = caseDesRes.getCaseInfo().getCostList();
                            scrollview.setVisibility(View.VISIBLE);
                            tvNoinfo.setVisibility(View.GONE);
                            if (listInvoice != null && listInvoice.size() > 0) {
                                tvTicketCount.setText("" + listInvoice.size());
                            } else {
                                tvTicketCount.setText("0");
                                // In read-only or "compile" mode an empty invoice section is
                                // hidden, and an empty cost section is hidden the same way below.
                                if (pageFrom.equals("compile") || readOnlyFlag == true) {
                                    layoutTicket.setVisibility(View.GONE);
                                }
                            }
                            caseTicketAdapter.setData(listInvoice);

                            if (feeBeanList != null && feeBeanList.size() > 0) {
                                tvCasefeeCount.setText("" + feeBeanList.size());
                            } else {
                                tvCasefeeCount.setText("0");
                                if (pageFrom.equals("compile") || readOnlyFlag == true) {
                                    layoutCaseFee.setVisibility(View.GONE);
                                }
                            }
                            financeFeeAdapter.setData(feeBeanList);

                            if (readOnlyFlag && StringUtil.isEmpty(moneyList) && StringUtil.isEmpty(listInvoice) && StringUtil.isEmpty(feeBeanList)) {
                                scrollview.setVisibility(View.GONE);
                                tvNoinfo.setVisibility(View.VISIBLE);
                            } else {
                                scrollview.setVisibility(View.VISIBLE);
                                tvNoinfo.setVisibility(View.GONE);
                            }
                            if (caseDesRes.getCaseInfo().getFinancialMap() != null) {
                                // The section headers use a second set of totals: fees charged,
                                // invoices excluding rejected ones, and expenditure.
                                tvCollectmoneyNum.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getChargedFeeTotal()));
                                tvTicketNum.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getInvoiceExceptRejectedTotal()));
                                tvCasefeeNum.setText(StringUtil.formatTosepara(caseDesRes.getCaseInfo().getFinancialMap().getExpendTotal()));
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseDesRes.getMsg());
                }
            }
        });
    }


    /**
     * type only changes the dialog title: 1 invoice, 2 refund, 3 reimbursement, anything else a
     * cost. Here only 1 and 4 are passed in. On confirm, orderId and oaId go to returnOrDelete as
     * its two arguments.
     */
    public void toCommitCancel(int type, String orderId, String oaId) {//type=1发票；type=2退款；type=3报销;type=4垫付费用
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要" + (type == 1 ? "撤销改发票" : (type == 2 ? "撤销该退款" : (type == 3 ? "撤销该报销" : "撤销该费用"))) + "么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnOrDelete(orderId, oaId);//撤销或删除
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Loads the case's bills into caseFinanceListRes, then fills the three amount labels and the
     * bill list.
     */
    public void getCaseFinanceList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/customerbillinfo/list", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "11jsonStr:" + jsonStr);
                caseFinanceListRes = new Gson().fromJson(jsonStr, CaseFinanceListRes.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFinanceListRes == null) {
                    return;
                }
                if (caseFinanceListRes.getCode() == 0) {
                    if (caseFinanceListRes.getAmount() != null) {
                        // A null amount shows "0"; otherwise the number is turned into a string
                        // and trimmed by StringUtil.removeLastZero.
                        tvAllmoney.setText(caseFinanceListRes.getAmount().getContractAmount() == null ? "0" : StringUtil.removeLastZero("" + caseFinanceListRes.getAmount().getContractAmount()));//合同金额
                        tvGetmoney.setText(caseFinanceListRes.getAmount().getReceivedAmount() == null ? "0" : StringUtil.removeLastZero("" + caseFinanceListRes.getAmount().getReceivedAmount()));//已收金额
                        tvRemanentMoney.setText(caseFinanceListRes.getAmount().getReceivableAmount() == null ? "0" : StringUtil.removeLastZero("" + caseFinanceListRes.getAmount().getReceivableAmount()));//剩余应收
                    }
                    if (caseFinanceListRes.getPage() != null) {
                        // When the page holds no entries the cleared list stays, so the adapter is
                        // given an empty list and the empty notice is shown in the bill-list view.
                        caseFinanceList.clear();
                        // Visibility follows listStatus, so a reload while the file view is open
                        // leaves that view as it is.
                        lvCasefinance.setVisibility(listStatus == 1 ? View.VISIBLE : View.GONE);
                        tvNotinfo.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(caseFinanceListRes.getPage().getList())) {
                            caseFinanceList = caseFinanceListRes.getPage().getList();
                        } else {
                            lvCasefinance.setVisibility(View.GONE);
                            // An empty result hides the list and shows the empty notice, but only
                            // while the bill view is active.
                            tvNotinfo.setVisibility(listStatus == 1 ? View.VISIBLE : View.GONE);
                        }
                        caseFinanceListAdapter.setData(caseFinanceList);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseFinanceListRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the attached bill files for the case into caseFinanceFileListRes, sorted ascending by
     * name, then refreshes the file adapter.
     */
    public void getCaseFinanceFileList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/list", new CaseInfoReq(caseId,
                "31", "71", 0, "ASC", "name"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "22jsonStr:" + jsonStr);
                caseFinanceFileListRes = new Gson().fromJson(jsonStr, CaseFinanceFileListRes.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFinanceFileListRes == null) {
                    return;
                }
                if (caseFinanceFileListRes.getCode() == 0) {
                    if (caseFinanceFileListRes.getPage() != null) {
                        financeFileList.clear();
                        if (!StringUtil.isEmpty(caseFinanceFileListRes.getPage().getList())) {
                            financeFileList = caseFinanceFileListRes.getPage().getList();
                        }
                        financeFileListAdapter.setData(financeFileList);
                        //1": "查看附件账单", "2": "查看账单列表"
                        if (listStatus == 2 && !StringUtil.isEmpty(financeFileList)) {
                            lvCasefinanceFile.setVisibility(View.VISIBLE);
                            tvNotinfoFile.setVisibility(View.GONE);
                        } else {
                            lvCasefinanceFile.setVisibility(View.GONE);
                            if (listStatus == 2) {
                                tvNotinfoFile.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(caseFinanceFileListRes.getMsg());
                }
            }
        });
    }

    /*
     * 撤销或删除
     * */
    public void returnOrDelete(String billId, String type) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("撤销中...");
        OkHttpUtils.post("approval/flow/cancel", new CompileBean(billId, type), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("操作成功！");
                    getCaseDes();
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    /*
     * 收款撤销
     * */
    public void chargeApplyDelete(int postion, String chargeApplyId) {
        // The id goes into the URL path with an empty request body. On success the row at postion,
        // captured when the dialog opened, is removed from moneyList.
        loading.setVisibility(View.VISIBLE);
        loading.setText("撤销中...");
        OkHttpUtils.post("caseInfo/chargeApply/delete/" + chargeApplyId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    moneyList.remove(postion);
                    collectMoneyAdapter.setData(moneyList);
                    ToastUtil.toastLongMessage("撤销成功");
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /*
     * 收款添加-弹框
     * */
    public void chargeApplyAdd(ChargeBean chargeBean) {
        // Saves one new collection. Success reloads the whole list, which replaces the locally
        // added row with the server's rows; failure shows the server message and drops unsaved
        // rows.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("caseInfo/chargeApply/save", chargeBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String mycode) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功");
                    getChargeList();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                    removeUnsavedCharges();
                }
            }
        });
    }

    /**
     * Walks backwards so that a removal never shifts an index not yet visited. Example: [A(id),
     * B(""), C("")] removes C at i=2, then B at i=1, leaving [A].
     */
    private void removeUnsavedCharges() {
        for (int i = moneyList.size() - 1; i >= 0; i--) {
            if (StringUtil.isEmpty(moneyList.get(i).getChargeApplyId())) {
                moneyList.remove(i);
            }
        }
        collectMoneyAdapter.setData(moneyList);
    }

    /**
     * 25 appends the uploaded invoice, 168 sets the chosen payee, and 120 reloads the collection
     * list, each only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25) {//本地上传回调
            if (resultCode == getActivity().RESULT_OK) {
                // The upload screen is expected to return the invoice as a Serializable extra
                // under "invoiceBean".
                InvoiceBean invoiceBean = (InvoiceBean) data.getSerializableExtra("invoiceBean");
                listInvoice.add(invoiceBean);
                caseTicketAdapter.setData(listInvoice);
            }
        } else if (requestCode == 151 || requestCode == 26) {
            if (resultCode == getActivity().RESULT_OK) {
            }
        } else if (requestCode == 168) {//收款人员选择
            if (resultCode == getActivity().RESULT_OK) {
                customerId = data.getStringExtra("dicKey");
                customerName = data.getStringExtra("dicValue");
                tvCollectmoneyPerson.setText(customerName);
            }
        } else if (requestCode == 120) {//分配校验
            if (resultCode == getActivity().RESULT_OK) {
                getChargeList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The receiver is registered in initView, which runs from onCreateView, so it is released
        // with the view. A new view registers a fresh receiver.
        super.onDestroyView();
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * Builds a picker limited to 1950-01-01 00:00 through 2100-12-31 23:59, with looping scroll
     * and animation. Only flag 0 writes the chosen time, formatted by type, into tvCollecttime.
     */
    private void initTimerPicker(View view, int flag, TextView textView, int type) {
        mTimerPicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (flag == 0) {
                    tvCollecttime.setText(DateFormatUtils.long2Str(timestamp, type));
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(type);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * An inner class, so onReceive can call the fragment's loaders directly. It is registered for
     * REFRESH_CASE_BILL only.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the bill and file lists only; case info and collections are refreshed by
            // onResume instead.
            if (intent.getAction().equals("REFRESH_CASE_BILL")) {//刷新账单列表
                getCaseFinanceList();
                getCaseFinanceFileList();
            }
        }
    }
}
