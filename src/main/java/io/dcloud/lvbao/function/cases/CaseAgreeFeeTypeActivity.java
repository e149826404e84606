/*
 * Lets the user pick one fee arrangement for a case contract, fill in its amounts, and return the
 * edited contract to the calling screen. initView reads the caller's extras, wires the title bar
 * and the adapter callbacks, then calls getSystemType, which loads the charge-mode dictionary into
 * contractList and chains a second request that fills the timing-mode lists. Adapter callbacks
 * record choosePos and instalmentPos and open MineInputActivity with a request code from 2001 to
 * 2013. onActivityResult writes the typed text into the row at choosePos and recomputes the fee
 * through countAgencyFee where that field feeds it. The right title button validates through sure,
 * which returns postion, the chosen contract and the legal aid flag.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.AgreeFeeTypeAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

//案件委托-收费方式
public class CaseAgreeFeeTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.lv_work)
    MyListView lvWork;
    @BindView(R.id.img_islaw_help)
    ImageView imgIslawHelp;
    @BindView(R.id.layout_case_stage)
    LinearLayout layoutCaseStage;
    @BindView(R.id.layout_law_help)
    LinearLayout layoutLawHelp;
    /**
     * Last parsed dictionary response, shared by both dictionary requests; callBack reads whatever
     * jsonAnalysis stored for the request that just finished.
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * One row per charge-mode dictionary entry, in dictionary order; the adapter renders this same
     * list and the row at choosePos is the one being edited or returned.
     */
    List<AddCaseContractBean> contractList = new ArrayList<>();
    /**
     * Attachments copied from the incoming contract in initView and attached again to the returned
     * contract in sure.
     */
    List<FileListBean> fileList = new ArrayList<>();
    AgreeFeeTypeAdapter feeTypeAdapter = null;
    /**
     * Index into contractList of the selected row; input callbacks also set it to the row they
     * came from, so onActivityResult writes into that row.
     */
    int choosePos = 0;
    /**
     * Index into the selected row's instalment list, kept as a field because the input result for
     * codes 2009 to 2013 arrives later in onActivityResult.
     */
    int instalmentPos = 0;
    boolean isLawHelp = false;
    /**
     * Charge mode of the selected row; an empty value blocks saving and also lets the legal aid
     * switch auto-select the first row.
     */
    String dicKey = "";
    /**
     * Reused list object: it is cleared and refilled whenever a row gets a fresh set of
     * instalments or ranges, then handed to that row.
     */
    List<CaseContractInstalmentBean> instalmentList = new ArrayList<>();
    /**
     * Set to true before the timed-range checks in sure and back to false when a range is
     * incomplete.
     */
    boolean isInput = false;
    AddCaseContractBean contractBean = null;
    /**
     * Read again in sure for the contract start and end times and in initView for the file list.
     */
    AddCaseContractBean contractBeanOld = null;
    String caseClass = "";
    String caseType = "";
    /**
     * Row index the caller passed in, sent back unchanged in the result so the caller knows which
     * contract was edited.
     */
    int postion = 0;
    /**
     * Timing-mode dictionary entries; index i here matches name i in timeTypeNameList, so a picker
     * index maps straight back to its key.
     */
    List<SysDictionaryBean> timeTypeBeanList = new ArrayList<>();
    List<String> timeTypeNameList = new ArrayList<>();
    /**
     * Shared picker; initTimerPicker builds a new one for each use, so it must be called before
     * every show.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * Result of the last countAgencyFee run, before it is turned into a string on the selected
     * row.
     */
    double agreeFee = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must happen before any of the bound view fields are touched below.
        ButterKnife.bind(this);
        titleBar.setTitle("收费方式", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        // postion is echoed back in the result; caseClass and caseType go to the adapter and to
        // the contract-amount check in the save handler.
        postion = getIntent().getIntExtra("postion", 0);
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        isLawHelp = getIntent().getBooleanExtra("isLawHelp", false);
        contractBean = (AddCaseContractBean) getIntent().getSerializableExtra("contractBean");
        contractBeanOld = (AddCaseContractBean) getIntent().getSerializableExtra("contractBean");
        // dicKey starts as the incoming contract's charge mode so the user can save without
        // picking again; with no incoming contract it stays empty.
        if (null != contractBean) {
            dicKey = contractBean.getChargeMode();
            if (!StringUtil.isEmpty(contractBeanOld.getFileList())) {
                fileList.addAll(contractBeanOld.getFileList());
            }
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //保存
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs three gates in order: a charge mode must be chosen, the contract
                // amount must be present when required, and then sure checks the fields of the
                // chosen mode.
                if (StringUtil.isEmpty(dicKey)) {
                    ToastUtil.toastLongMessage("请选择收费方式");
                    return;
                }
                //满足ConstantUtils.contractAmountMustFlag或ConstantUtils.contractAmountMustInputFlag条件时必须输入标的金额
                if (((caseClass.equals("1") && caseType.equals("1")) && ConstantUtils.contractAmountMustFlag || ConstantUtils.contractAmountMustInputFlag) && StringUtil.isEmpty(contractList.get(choosePos).getContractAmount())) {
                    ToastUtil.toastLongMessage("请输入标的金额");
                    return;
                }
                sure();
            }
        });
        //是否法律援助
        if (isLawHelp) {
            imgIslawHelp.setImageResource(R.drawable.img_switchbtn_true);
        } else {
            imgIslawHelp.setImageResource(R.drawable.img_switchbtn_false);
        }
        // The adapter is given contractList itself, and every later edit pushes the same list back
        // through setDataList to redraw.
        feeTypeAdapter = new AgreeFeeTypeAdapter(this, caseClass, caseType, 0, contractList);
        lvWork.setAdapter(feeTypeAdapter);
        feeTypeAdapter.setOncheckChanged(new AgreeFeeTypeAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int position, int postion, AddCaseContractBean bean) {
                //清空之前选中项
                contractList.get(postion).setChoose(false);
                contractList.get(postion).setAgencyFee(null);
                contractList.get(postion).setRiskChargeRatio(null);
                contractList.get(postion).setBasicFee(null);
                contractList.get(postion).setRiskAmount(null);
                contractList.get(postion).setUnitPrice(null);
                contractList.get(postion).setContractAmount(null);
                contractList.get(postion).setCaseContractInstalmentsList(null);
                choosePos = position;
                contractList.get(choosePos).setChoose(true);
                // Mode "8" is seeded with two blank instalments, matching the minimum of two that
                // sure demands for that mode.
                if (!StringUtil.isEmpty(contractList.get(choosePos).getChargeMode()) && contractList.get(choosePos).getChargeMode().equals("8")) {
                    instalmentList.clear();
                    instalmentList.add(new CaseContractInstalmentBean("", "", "", ""));
                    instalmentList.add(new CaseContractInstalmentBean("", "", "", ""));
                    contractList.get(choosePos).setCaseContractInstalmentsList(instalmentList);
                } else if (!StringUtil.isEmpty(contractList.get(choosePos).getChargeMode()) && contractList.get(choosePos).getChargeMode().equals("5")) {
                    // Mode "5" defaults to timing key "1", which sure validates by unit price
                    // only; the name falls back to the literal when the timing list has not loaded
                    // yet.
                    contractList.get(choosePos).setPayMode("1");
                    contractList.get(choosePos).setPayModeName(StringUtil.isEmpty(timeTypeBeanList) ? "单一费率" : timeTypeBeanList.get(0).getDicValue());
                }
                feeTypeAdapter.setDataList(contractList);
                dicKey = bean.getChargeMode();
            }

            //计时收费-计时方式选择
            @Override
            public void setTimeType(int position, AddCaseContractBean bean) {
                // If the timing names are not loaded yet, they are fetched with flag 3, which
                // opens the picker once the data arrives; otherwise the picker is built and shown
                // at the row's current name or the second timing entry.
                if (StringUtil.isEmpty(timeTypeNameList)) {
                    getSystemType(3, "0218", position);
                } else {
                    initTimerPicker(1, position);
                    mTimerPicker.show(StringUtil.isEmpty(contractList.get(position).getPayModeName()) ? timeTypeNameList.get(1) : contractList.get(position).getPayModeName());
                }
            }

            @Override
            public void inputClick(int postion, int type, int requestType, String inputValue) {
                // Recorded before launching the input page so the result is written into the row
                // that was tapped.
                choosePos = postion;
                if (type == 1) {
                    // Each field type maps to its own request code; code 2001 comes back in
                    // onActivityResult as the risk charge ratio, capped at 100.
                    setInput(2001, inputValue, "基础收费比例", 15, requestType);
                } else if (type == 2) {
                    // Free-case rows refuse a typed agency fee; their fee is forced to "0" when a
                    // contract amount is entered instead.
                    if (contractList.get(postion).getChargeMode().equals("free")) {
                        ToastUtil.toastLongMessage("免费案件无需设置律师费");
                        return;
                    } else {
                        setInput(2002, inputValue, "律师费", 15, requestType);
                    }
                } else if (type == 3) {
                    setInput(2003, inputValue, "标的金额", 15, requestType);
                } else if (type == 4) {
                    setInput(2004, inputValue, "基础收费金额", 15, requestType);
                } else if (type == 5) {
                    setInput(2005, inputValue, "风险提成金额", 15, requestType);
                } else if (type == 6) {
                    setInput(2006, inputValue, "单价", 15, requestType);
                } else if (type == 7) {
                    // The two condition texts allow up to 2000 characters, and setInput turns on
                    // the character counter for them.
                    setInput(2007, inputValue, "基础付款条件", 2000, requestType);
                } else if (type == 8) {
                    setInput(2008, inputValue, "风险付款条件", 2000, requestType);
                }
            }

            @Override
            public void onAgreementInstalment(int type, int postion, int instalmentPos, String inputValue) {
                /*type
                1.删除
                2.修改时间
                3.输入金额
                4.输入备注
                */
                choosePos = postion;
                // The outer field is set, rather than the parameter of the same name, so
                // onActivityResult and the date picker find the instalment later.
                CaseAgreeFeeTypeActivity.this.instalmentPos = instalmentPos;
                if (type == 1) {
                    // Removing an entry shifts later instalments down by one, and the adapter is
                    // redrawn from the shortened list.
                    contractList.get(choosePos).getCaseContractInstalmentsList().remove(instalmentPos);
                    feeTypeAdapter.setDataList(contractList);
                } else if (type == 2) {
                    initTimerPicker(2, instalmentPos);
                    // An empty pay time makes the date picker open at DateUtil.getData().
                    mTimerPicker.show(StringUtil.isEmpty(inputValue) ? DateUtil.getData() : inputValue);
                } else if (type == 3) {
                    setInput(2009, inputValue, "付款金额", 15, 3);
                } else if (type == 4) {
                    setInput(2010, inputValue, "备注", 200, 0);
                }
            }

            @Override
            public void onTimePriceListener(int type, int postion, int instalmentPos, String inputValue) {
                /*type
                    1.最低时长
                    2.最高时长
                    3.费用单价
                    4.删除
                    */
                choosePos = postion;
                CaseAgreeFeeTypeActivity.this.instalmentPos = instalmentPos;
                if (type == 1) {
                    setInput(2011, inputValue, "最低时长", 4, 1);
                } else if (type == 2) {
                    setInput(2012, inputValue, "最高时长", 4, 1);
                } else if (type == 3) {
                    setInput(2013, inputValue, "费用单价", 15, 3);
                } else if (type == 4) {
                    contractList.get(choosePos).getCaseContractInstalmentsList().remove(instalmentPos);
                    feeTypeAdapter.setDataList(contractList);
                }
            }
        });
        //获取收费方式
        getSystemType(1, "0052", 0);
    }

    /**
     * 打开输入页
     *
     * @param pageFlag 请求码
     */
    public void setInput(int pageFlag, String inputString, String inputTitle, int num, int inputType) {
        // The request code is also sent as pageFlag, and the result returns to onActivityResult
        // under the same code; the counter is shown only for codes 2007, 2008 and 2010.
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true).putExtra("title", inputTitle)
                .putExtra("textValue", inputString)
                .putExtra("showNum", (pageFlag == 2007 || pageFlag == 2008||pageFlag == 2010))
                .putExtra("maxNum", (num))
                .putExtra("pageFlag", (pageFlag))
                .putExtra("inputType", (inputType)), pageFlag);
    }


    @OnClick({R.id.img_islaw_help})
    public void onViewClicked(View view) {
        // The toggle runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                //是否法律援助
                case R.id.img_islaw_help:
                    if (isLawHelp) {
                        isLawHelp = false;
                        imgIslawHelp.setImageResource(R.drawable.img_switchbtn_false);
                    } else {
                        isLawHelp = true;
                        imgIslawHelp.setImageResource(R.drawable.img_switchbtn_true);
                        // Turning aid on when neither dicKey nor the incoming contract has a
                        // charge mode selects the first loaded row with an agency fee of "0";
                        // turning aid off does not undo that selection.
                        if (StringUtil.isEmpty(dicKey) && (null == contractBean || StringUtil.isEmpty(contractBean.getChargeMode()))) {
                            if (!StringUtil.isEmpty(contractList)){
                                contractList.get(0).setChoose(true);
                                contractList.get(0).setAgencyFee("0");
                                feeTypeAdapter.setDataList(contractList);
                                dicKey = contractList.get(0).getChargeMode();
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * 按所选收费方式校验输入并返回结果
     */
    public void sure() {
        // Checks the fields that the chosen mode needs and returns after the first toast; keys
        // with no branch here skip straight to building the result.
        if (dicKey.equals("1") || dicKey.equals("8")) {
            //分期支付
            if (dicKey.equals("8")) {
                // For mode "8" an instalment is rejected only when its time, amount and comment
                // are all empty, so an entry with just a comment passes; the list must still have
                // at least two entries.
                if (StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList())) {
                    ToastUtil.toastLongMessage("请先添加分期支付");
                    return;
                }
                for (int i = 0; i < contractList.get(choosePos).getCaseContractInstalmentsList().size(); i++) {
                    if (StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getPayTime()) && StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getPayAmount()) && StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getComment())) {
                        ToastUtil.toastLongMessage("请完善第" + (i + 1) + "次支付信息");
                        return;
                    }
                }
                if (contractList.get(choosePos).getCaseContractInstalmentsList().size() < 2) {
                    ToastUtil.toastLongMessage("请至少添加2个分期支付");
                    return;
                }
            }
            // Modes "1" and "8" both need an agency fee; for mode "8" it is normally the sum that
            // countAgencyFee built from the instalments.
            if (StringUtil.isEmpty(contractList.get(choosePos).getAgencyFee())) {
                ToastUtil.toastLongMessage("请输入律师费");
                return;
            }
        } else if (dicKey.equals("2")) {
            if (StringUtil.isEmpty(contractList.get(choosePos).getRiskChargeRatio())) {
                ToastUtil.toastLongMessage("请输入风险提成比例");
                return;
            }
            // With ticketAmountFlag set, modes "2", "3" and "7" also require an agency fee.
            if (ConstantUtils.ticketAmountFlag && StringUtil.isEmpty(contractList.get(choosePos).getAgencyFee())) {
                ToastUtil.toastLongMessage("请输入律师费");
                return;
            }
        } else if (dicKey.equals("3")) {
            if (StringUtil.isEmpty(contractList.get(choosePos).getBasicFee())) {
                ToastUtil.toastLongMessage("请输入基础收费金额");
                return;
            }
            if (StringUtil.isEmpty(contractList.get(choosePos).getRiskChargeRatio())) {
                ToastUtil.toastLongMessage("请输入风险提成比例");
                return;
            }
            if (ConstantUtils.ticketAmountFlag && StringUtil.isEmpty(contractList.get(choosePos).getAgencyFee())) {
                ToastUtil.toastLongMessage("请输入律师费");
                return;
            }
        } else if (dicKey.equals("7")) {
            if (StringUtil.isEmpty(contractList.get(choosePos).getBasicFee())) {
                ToastUtil.toastLongMessage("请输入基础收费金额");
                return;
            }
            if (StringUtil.isEmpty(contractList.get(choosePos).getRiskAmount())) {
                ToastUtil.toastLongMessage("请输入风险提成金额");
                return;
            }
            if (ConstantUtils.ticketAmountFlag && StringUtil.isEmpty(contractList.get(choosePos).getAgencyFee())) {
                ToastUtil.toastLongMessage("请输入律师费");
                return;
            }
        } else if (dicKey.equals("5")) {
            if (StringUtil.isEmpty(contractList.get(choosePos).getPayMode())) {
                ToastUtil.toastLongMessage("请选择计时方式");
                return;
            }
            // Timing key "1" needs a unit price and key "3" needs complete ranges; any other
            // timing key passes without further checks.
            if (contractList.get(choosePos).getPayMode().equals("1")) {
                if (StringUtil.isEmpty(contractList.get(choosePos).getUnitPrice())) {
                    ToastUtil.toastLongMessage("请输入单价");
                    return;
                }
            } else if (contractList.get(choosePos).getPayMode().equals("3")) {
                // Each range needs all three values, and its lower limit must be strictly below
                // its upper: 5 to 5 and 6 to 5 are both rejected, while 5 to 6 passes.
                isInput = true;
                if (StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList())) {
                    ToastUtil.toastLongMessage("请至少添加1个区间信息");
                    return;
                }
                for (int i = 0; i < contractList.get(choosePos).getCaseContractInstalmentsList().size(); i++) {
                    if (StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getLowerLimit()) || StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getUpperLimit()) || StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getPayAmount())) {
                        ToastUtil.toastLongMessage("请完善第" + (i + 1) + "区间信息");
                        isInput = false;
                        return;
                    }
                    if (Double.parseDouble(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getLowerLimit()) == Double.parseDouble(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getUpperLimit()) || Double.parseDouble(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getLowerLimit()) > Double.parseDouble(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getUpperLimit())) {
                        ToastUtil.toastLongMessage("最低值必须小于最高值！");
                        return;
                    }
                }
                if (!isInput) {
                    return;
                }
            }
        } else if (dicKey.equals("6")) {
            if (StringUtil.isEmpty(contractList.get(choosePos).getUnitPrice())) {
                ToastUtil.toastLongMessage("请输入单价");
                return;
            }
        }
        // The returned bean is the selected row object itself, stamped with the legal aid flag,
        // the old contract's start and end times and the file list.
        contractBean = contractList.get(choosePos);
        contractBean.setLegalAid(isLawHelp);
        contractBean.setContractStartTime(contractBeanOld.getContractStartTime());
        contractBean.setContractEndTime(contractBeanOld.getContractEndTime());
        contractBean.setChargeRemark(contractList.get(choosePos).getChargeRemark());
        contractBean.setRiskChargeRemark(contractList.get(choosePos).getRiskChargeRemark());
        contractBean.setFileList(fileList);
        LogUtil.longLog("tljcontractBean", "contractBean:" + new Gson().toJson(contractBean));
        // The caller receives postion, the edited contract and isLawHelp under the same extra
        // names it used to send them.
        setResult(RESULT_OK, new Intent().putExtra("postion", postion).putExtra("contractBean", contractBean).putExtra("isLawHelp", isLawHelp));
        finish();
    }

    /**
     * 获取字典数据
     * flag=1 收费方式，flag=2/3 计时方式（flag=3 获取后弹出选择器）
     */
    private void getSystemType(int flag, String type, int postion) {
        // The list and stage layout are hidden and the loading view shown until callBack runs.
        lvWork.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        layoutCaseStage.setVisibility(View.GONE);
        // The dictionary is requested per company, with type selecting which dictionary comes
        // back.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // When nothing was parsed, the list stays hidden and no rows are rebuilt.
                if (null == sysDictionaryRes) {
                    return;
                }
                lvWork.setVisibility(View.VISIBLE);
                if (sysDictionaryRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        if (flag == 1) {
                            // Rows are rebuilt only when an incoming contract exists: the row
                            // whose key matches its charge mode is that contract object itself,
                            // keeping its amounts, and the others are new unchosen beans; for
                            // example, keys 1, 2, 3 with incoming mode "2" give choosePos 1.
                            contractList.clear();
                            if (null != contractBean) {
                                for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                    if (!StringUtil.isEmpty(contractBean.getChargeMode()) && sysDictionaryRes.getList().get(i).getDicKey().equals(contractBean.getChargeMode())) {
                                        choosePos = i;
                                        contractBean.setChoose(true);
                                        contractList.add(contractBean);
                                    } else {
                                        contractList.add(new AddCaseContractBean(sysDictionaryRes.getList().get(i).getDicKey(), sysDictionaryRes.getList().get(i).getDicValue(), contractBean.getContractTime(), false));
                                    }
                                }
                            }
                            feeTypeAdapter.setDataList(contractList);
                            // The timing fetch is chained here, after the charge modes have
                            // loaded, and only while the names are still empty.
                            if (StringUtil.isEmpty(timeTypeNameList)) {
                                getSystemType(2, "0218", 0);
                            }
                        } else if (flag == 2 || flag == 3) {
                            // Both timing lists are rebuilt together so that their indexes stay
                            // parallel.
                            timeTypeBeanList.clear();
                            timeTypeNameList.clear();
                            timeTypeBeanList.addAll(sysDictionaryRes.getList());
                            for (int i = 0; i < timeTypeBeanList.size(); i++) {
                                timeTypeNameList.add(timeTypeBeanList.get(i).getDicValue());
                            }
                            // Flag 3 means a row asked for the picker before the data had loaded,
                            // so the picker opens for that row now.
                            if (flag == 3) {
                                initTimerPicker(1, postion);
                                mTimerPicker.show(contractList.get(postion).getPayModeName());
                            }
                        }
                    }
                } else {
                    // A non-zero code shows the server message, and the rows stay as they were.
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    //选择器：type=1 计时方式，type=2 付款时间
    private void initTimerPicker(int type, int pos) {
        // In type 1 pos is a row index in contractList; in type 2 it is an instalment index inside
        // the row at choosePos.
        if (type == 1) {
            // Picking a timing mode writes its key and name into row pos, then resets the shared
            // list to one blank range for key "3" or to empty otherwise and assigns it to the row
            // at choosePos.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int rcIndex, int timeTypePos, String sortTypePinyin, int sexIndex, String scale) {
                    // timeTypePos is the chosen index into timeTypeNameList, which matches
                    // timeTypeBeanList.
                    contractList.get(pos).setPayMode(timeTypeBeanList.get(timeTypePos).getDicKey());
                    contractList.get(pos).setPayModeName(timeTypeBeanList.get(timeTypePos).getDicValue());
                    instalmentList.clear();
                    if (contractList.get(choosePos).getPayMode().equals("3")) {
                        instalmentList.add(new CaseContractInstalmentBean("", "", "", 0));
                    }
                    contractList.get(choosePos).setCaseContractInstalmentsList(instalmentList);
                    feeTypeAdapter.setDataList(contractList);
                }
            }, 7, true, StringUtil.isEmpty(contractList.get(pos).getPayModeName()) ? timeTypeNameList.get(1) : contractList.get(pos).getPayModeName(), timeTypeNameList);
            //不显示标题
            mTimerPicker.setTitle(null);
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            // 不允许循环滚动
            mTimerPicker.setScrollLoop(false);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);

        } else if (type == 2) {
            // The chosen timestamp is formatted with DateFormatUtils.long2Str, passed through
            // DateUtil.addStringTime, and stored as the pay time of instalment pos in the selected
            // row.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    contractList.get(choosePos).getCaseContractInstalmentsList().get(pos).setPayTime(
                            DateUtil.addStringTime(DateFormatUtils.long2Str(
                                    timestamp, 2),3));
                    feeTypeAdapter.setDataList(contractList);
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            // 允许循环滚动
            mTimerPicker.setScrollLoop(true);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        }
    }


    /**
     * Derives the agency fee from the selected row: mode "2" gives amount times ratio times 0.01,
     * mode "3" adds the basic fee to that, mode "7" adds basic and risk amounts or uses whichever
     * is present, and mode "8" sums the instalment amounts; any other mode leaves 0.
     */
    public void countAgencyFee() {
        // Reset on every call because modes "3" and "8" build the total with +=.
        agreeFee = 0;
        if (contractList.get(choosePos).getChargeMode().equals("2")) {
            if (!StringUtil.isEmpty(contractList.get(choosePos).getContractAmount()) && !StringUtil.isEmpty(contractList.get(choosePos).getRiskChargeRatio())) {
                // Example: amount 200000 with ratio 5 gives 200000 × 5 × 0.01 = 10000.0; in mode
                // "3" a basic fee of 3000 then makes it 13000.0.
                agreeFee = Double.parseDouble(contractList.get(choosePos).getContractAmount()) * Double.parseDouble(contractList.get(choosePos).getRiskChargeRatio()) * 0.01;
            }
        } else if (contractList.get(choosePos).getChargeMode().equals("3")) {
            if (!StringUtil.isEmpty(contractList.get(choosePos).getContractAmount()) && !StringUtil.isEmpty(contractList.get(choosePos).getRiskChargeRatio())) {
                agreeFee = Double.parseDouble(contractList.get(choosePos).getContractAmount()) * Double.parseDouble(contractList.get(choosePos).getRiskChargeRatio()) * 0.01;
            }
            if (!StringUtil.isEmpty(contractList.get(choosePos).getBasicFee())) {
                agreeFee += Double.parseDouble(contractList.get(choosePos).getBasicFee());
            }
        } else if (contractList.get(choosePos).getChargeMode().equals("7")) {
            if (!StringUtil.isEmpty(contractList.get(choosePos).getBasicFee()) && !StringUtil.isEmpty(contractList.get(choosePos).getRiskAmount())) {
                agreeFee = Double.parseDouble(contractList.get(choosePos).getBasicFee()) + Double.parseDouble(contractList.get(choosePos).getRiskAmount());
            } else if (!StringUtil.isEmpty(contractList.get(choosePos).getBasicFee())) {
                agreeFee = Double.parseDouble(contractList.get(choosePos).getBasicFee());
            } else if (!StringUtil.isEmpty(contractList.get(choosePos).getRiskAmount())) {
                agreeFee = Double.parseDouble(contractList.get(choosePos).getRiskAmount());
            }
        } else if (contractList.get(choosePos).getChargeMode().equals("8")) {
            // Blank instalment amounts add nothing, so amounts 3000, blank and 2000 total 5000.0.
            for (int i = 0; i < contractList.get(choosePos).getCaseContractInstalmentsList().size(); i++) {
                if (!StringUtil.isEmpty(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getPayAmount())) {
                    agreeFee += Double.parseDouble(contractList.get(choosePos).getCaseContractInstalmentsList().get(i).getPayAmount());
                }else {
                    agreeFee +=0.00;
                }
            }
        }
        // A zero total is stored as null, which sure then reports as a missing fee; a non-zero
        // total is stored as the double's text, for example "13000.0".
        contractList.get(choosePos).setAgencyFee(agreeFee == 0L ? null : agreeFee + "");
        feeTypeAdapter.setDataList(contractList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            // An empty ratio clears the field, a value above 100 such as "120" is refused and
            // cleared, while "100" is kept; the fee is recomputed in every case.
            if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                //提成比例不得超过100%
                if (Double.parseDouble(data.getStringExtra("inputValue")) > 100) {
                    ToastUtil.toastLongMessage("提成比例不得超过100%");
                    contractList.get(choosePos).setRiskChargeRatio(null);
                } else {
                    contractList.get(choosePos).setRiskChargeRatio(data.getStringExtra("inputValue"));
                }
            } else {
                contractList.get(choosePos).setRiskChargeRatio(null);
            }
            countAgencyFee();
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setAgencyFee(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setContractAmount(data.getStringExtra("inputValue"));
            // Free rows get an agency fee of "0"; modes "2" and "3" recompute because the contract
            // amount is one of their factors, and other modes only redraw.
            if (contractList.get(choosePos).getChargeMode().equals("free")) {
                contractList.get(choosePos).setAgencyFee("0");
                feeTypeAdapter.setDataList(contractList);
            } else if (contractList.get(choosePos).getChargeMode().equals("2") || contractList.get(choosePos).getChargeMode().equals("3") || contractList.get(choosePos).getChargeMode().equals("free")) {
                countAgencyFee();
            } else {
                feeTypeAdapter.setDataList(contractList);
            }
        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setBasicFee(data.getStringExtra("inputValue"));
            countAgencyFee();
        } else if (requestCode == 2005 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setRiskAmount(data.getStringExtra("inputValue"));
            countAgencyFee();
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setUnitPrice(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2007 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setChargeRemark(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2008 && resultCode == RESULT_OK) {
            contractList.get(choosePos).setRiskChargeRemark(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2009 && resultCode == RESULT_OK) {
            // Instalment amounts feed the mode "8" sum, so this result recomputes the fee, while
            // the range price from code 2013 only redraws.
            contractList.get(choosePos).getCaseContractInstalmentsList().get(instalmentPos).setPayAmount(data.getStringExtra("inputValue"));
            countAgencyFee();
        } else if (requestCode == 2010 && resultCode == RESULT_OK) {
            contractList.get(choosePos).getCaseContractInstalmentsList().get(instalmentPos).setComment(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2011 && resultCode == RESULT_OK) {
            contractList.get(choosePos).getCaseContractInstalmentsList().get(instalmentPos).setLowerLimit(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2012 && resultCode == RESULT_OK) {
            contractList.get(choosePos).getCaseContractInstalmentsList().get(instalmentPos).setUpperLimit(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        } else if (requestCode == 2013 && resultCode == RESULT_OK) {
            contractList.get(choosePos).getCaseContractInstalmentsList().get(instalmentPos).setPayAmount(data.getStringExtra("inputValue"));
            feeTypeAdapter.setDataList(contractList);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_caseagree_feetype;
    }
}
