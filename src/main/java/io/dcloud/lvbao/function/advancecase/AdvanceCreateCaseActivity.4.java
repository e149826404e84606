package io.dcloud.lvbao.function.advancecase;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CaseCoerciveActivity;
import io.dcloud.lvbao.function.cases.CaseCoerciveListActivity;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.cases.CaseStageActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAuthorityActivity;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a case in advance, or editing one when fromFlag is 2. One click handler
 * routes every tappable row to a dialog, picker or child screen, and results come back under the
 * request codes used here. Most rows first check canUpdateOrShow(1) and do nothing when it returns
 * false.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;
    @BindView(R.id.layout_addcasefile)
    LinearLayout layoutAddcasefile;
    @BindView(R.id.layout_agreement_file)
    LinearLayout layoutAgreementFile;
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;

    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layout_customer_lastcaseno;
    @BindView(R.id.scroview)
    ScrollView scroview;
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    @BindView(R.id.img_sensitivity_case)
    ImageView imgSensitivityCase;
    @BindView(R.id.img_have_file)
    ImageView imgHaveFile;

    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;

    /**
     * Principal names sent to CaseStageActivity as "principalList". The cast to ArrayList there
     * needs this to stay an ArrayList.
     */
    List<String> dicValueAttorneyList = new ArrayList<>();

    /**
     * Passed along with dicValueList to CasePersonAddActivity. The receiver can only pair entries
     * if the two lists keep the same order.
     */
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();
    String caseReasonName = "";

    /**
     * Remembers postion when a contract upload has to wait for the case to be saved first, so the
     * slot is not lost while saving.
     */
    int addFilePos = 0;
    /**
     * Only the value 2 changes behaviour here. It switches the pageFrom strings sent to
     * AddLawFileActivity to their update variants.
     */
    int fromFlag = 0;//2为编辑
    String caseId = "";
    /**
     * Compared as a string. "1", "2" and "3" pick different party menus and validation rules
     * below.
     */
    String caseClass = "1";
    String caseType = "1";
    /**
     * Compared by exact text, so these literals must match the values assigned elsewhere in the
     * screen.
     */
    String pageTitle = "民事";

    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeList = new ArrayList<>();

    String caseFromName = "";//案件来源名称
    String caseFromId = "";//案件来源id
    CaseCustomPicker caseCustomPicker = null;
    List<String> teamList = new ArrayList<>();
    String teamId = "";
    /**
     * Sent to LawyerJoinCaseActivity so a newly added lawyer's share can be checked against what
     * is already allocated.
     */
    double allProportion = 0;//所有的比例之和
    double allIncomeRatio = 0;//所有收益比例之和
    List<LawyerListBean> lawyerList = new ArrayList<>();
    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    boolean addSealFile = false;//是否已经加入了用印文件
    /**
     * Set before any file screen or save is started, so a later step can tell which file row was
     * tapped.
     */
    int chooseFileTypeFlag = 1;//1、案件资料 2、材料证据

    LawDesRes lawDesRes = null;
    List<String> serviceScopeNameList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    /**
     * Must parse as a number: the add-contract row calls Double.parseDouble on it. "3.3" marks a
     * case that is already filed.
     */
    String caseStatus = "3";//案件状态
    String grantType = "1";//授权类型（1、概括授权 2、特别授权）

    /**
     * Always 0 in the code shown. It is still sent as the position for contract uploads and the
     * receive-time picker.
     */
    int postion = 0;
    int partyType = 0;

    /**
     * May be empty or unset. Every use below checks it with StringUtil.isEmpty first, and the
     * first entry is treated as the main party.
     */
    List<CustomerObj> realPersonList;

    /**
     * ButterKnife only calls this method for the view ids listed here. A case label whose id is
     * missing from this list never runs.
     */
    @OnClick({2131298105, 2131298053, 2131298205, 2131301802, 2131298200, 2131301761, 2131298202, 2131299057,
            2131298146, 2131298123, 2131298070, 2131298108, 2131297356, 2131297937, 2131297848, 2131296436, 2131296432,
            2131298610, 2131298170, 2131298169, 2131298171, 2131298426, 2131298434, 2131298197, 2131298074, 2131298130,
            2131299198, 2131299377, 2131299376, 2131298015, 2131298949, 2131298948, 2131298088, 2131298626, 2131297917,
            2131299052, 2131297904, 2131297869, 2131300470, 2131300466, 2131297870, 2131297865, 2131300672, 2131298059,
            2131298077, 2131297243, 2131297818, 2131298316, 2131299024, 2131297659, 2131297436, 2131301080, 2131297170,
            2131301643, 2131297880, 2131297881, 2131297879, 2131297883, 2131297882})
    public void onViewClicked(View view) {
        // Every action is gated by ButtonUtils.isFastDoubleClick(). When it returns false, the tap
        // does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

                case R.id.img_foreign_case:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Null counts as off, so the first tap always turns the switch on.
                    if (isForeign != null && isForeign) {
                        isForeign = false;
                    } else {
                        isForeign = true;
                    }
                    // After the toggle isForeign is never null. The null check only mirrors the
                    // toggle above.
                    imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.layout_real_name:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Nothing happens if there is no party yet. Everything below reads entry 0.
                    if (StringUtil.isEmpty(realPersonList)) {
                        return;
                    }
                    // The identity must be an integer string, because parseInt throws otherwise.
                    // The value becomes the "addType" extra.
                    partyType = Integer.parseInt(realPersonList.get(0).getIdentity());
                    // A company flag of null or false sends organType "1", and true sends "2". The
                    // result returns with request code 1502.
                    startActivityForResult(new Intent(this, CasePersonAddActivity.class)
                                    .putExtra("legalIdentity", legalIdentity)
                                    .putExtra("caseId", caseId)
                                    .putExtra("customerParty", realPersonList.get(0))
                                    .putExtra("organType", realPersonList.get(0).getCompany() == null ? "1" : realPersonList.get(0).getCompany() ? "2" : "1")
                                    .putExtra("dicKeyList", (Serializable) dicKeyList)
                                    .putExtra("dicValueList", (Serializable) dicValueList)
                                    .putExtra("listCustomerList", (Serializable) listCustomerList)
                                    .putExtra("customerId", realPersonList.get(0).getCustomerId())
                                    .putExtra("addType", partyType)
                                    .putExtra("partyPos", 0)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)
                                    .putExtra("pageFrom", "createCase")
                            , 1502);
                    break;
                case R.id.tv_create_msggroup://创建群聊
                    createCaseGroup();
                    break;
                case R.id.img_add_coercive://新增强制措施
                    // Coercive measures belong to a phase, so at least one phase must be chosen
                    // first. phaseIdList and phaseNameList are read as parallel ArrayLists.
                    if (StringUtil.isEmpty(phaseNameList)) {
                        ToastUtil.toastLongMessage("请先选择案件阶段");
                        return;
                    }
                    startActivityForResult(new Intent(this, CaseCoerciveActivity.class)
                                    .putExtra("pageFrom", "create")
                                    .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                                    .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList)
                            , 10001);
                    break;
                case R.id.tv_more_coercive://查看强制措施
                    // Opens the existing measures in read-write mode. Changes return under request
                    // code 10003.
                    startActivityForResult(new Intent(this, CaseCoerciveListActivity.class)
                            .putExtra("pageFrom", "readAndWrite")
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                            .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 10003);
                    break;
                case R.id.btn_case_save://仅保存
                    // Cleared so the save path treats this as a plain save and does not start the
                    // case.
                    isStartCase = false;
                    setDataToDo(1, false);
                    break;
                case R.id.btn_case_compile://开始办案
                    // When any party exists, real-name handling takes over and the save below is
                    // skipped. Mode 1 is used as soon as any party has identity "4" or "1",
                    // otherwise mode 2.
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4") || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(1, false);
                                return;
                            }
                        }
                        setRealName(2, false);
                        return;
                    }
                    // Only reached with no parties. A filed case ("3.3") uses mode 0 and skips
                    // real-name verification, and all other statuses use mode 2.
                    if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.3")) {//已立案的 不需要实名认证
                        setDataToDo(0, false);
                    } else {
                        setDataToDo(2, false);
                    }
                    break;
                case R.id.layout_adviser_name://名称
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Chooses the company name from a bottom menu instead of typing it. The menu
                    // is keyed 1500.
                    showBottomMenu(1500);
                    break;
                case R.id.layout_adviser_num://代码
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Each text row calls setInput with its own key, the current text (empty if
                    // blank), a title and a length limit. Each key must stay unique so the typed
                    // result goes back to the right field.
                    setInput(1408, !TextUtils.isEmpty(tvAdviserNum.getText()) ? tvAdviserNum.getText().toString() : "", "企业信用代码", 100);
                    break;
                case R.id.layout_adviser_address://注册地
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1409, !TextUtils.isEmpty(tvAdviserAddress.getText()) ? tvAdviserAddress.getText().toString() : "", "注册地", 100);
                    break;
                case R.id.tv_adviser_emails://电子邮箱
                    // This row does not check canUpdateOrShow, so the email can be edited even
                    // when other rows are locked.
                    setInput(10000, !TextUtils.isEmpty(tvAdviserEmails.getText()) ? tvAdviserEmails.getText().toString() : "", "电子邮箱", 100);
                    break;
                case R.id.tv_adviser_phones://联系电话
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1406, !TextUtils.isEmpty(tvAdviserPhones.getText()) ? tvAdviserPhones.getText().toString() : "", "联系方式", 100);
                    break;
                case R.id.img_sensitivity_case:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Null counts as off, so the first tap turns it on. After this block the value
                    // is never null, which makes the == true check below safe from unboxing
                    // errors.
                    if (isSensitivity != null) {
                        if (isSensitivity == true) {
                            isSensitivity = false;
                        } else {
                            isSensitivity = true;
                        }
                    } else {
                        isSensitivity = true;
                    }
                    imgSensitivityCase.setImageResource(isSensitivity == true ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.layout_relevance_company://业务关联方
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Cleared before opening the menu so the selection is handled as a normal
                    // choice, not as adding an extra related party.
                    isAddCaseAboutParty = false;
                    showBottomMenu(1120);
                    break;
                case R.id.layout_assign_company://指定公司
                    // Uses the cached team list when it has entries. Otherwise it fetches the
                    // teams and does not open the picker on this tap.
                    if (!StringUtil.isEmpty(teamList)) {
                        initCustomPicker(0, teamList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getCompanyTeam(1);
                    }
                    break;
                case R.id.layout_case_num: //案件编号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The case number is limited to 20 characters, unlike the 100 used for most
                    // other text rows.
                    setInput(1100, !TextUtils.isEmpty(tvCaseNum.getText()) ? tvCaseNum.getText().toString() : "", "案件编号", 20);
                    break;
                case R.id.layout_caseparty: //有委托人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    isAddCaseAboutParty = false;
                    // Which client menu opens depends on caseClass and the case type title. Every
                    // criminal variant except plain criminal uses 1104, and case classes other
                    // than "1" open no menu here.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {
                        showBottomMenu(1102);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {//除了刑事
                        showBottomMenu(1104);
                    }
                    break;
                case R.id.layout_caseopparty: //对方当事人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    isAddCaseAboutParty = false;
                    // The opposing party menu uses 1103 for plain and private-prosecution criminal
                    // cases, and 1105 for other class-1 types. Class "2" uses 1107, and class "3"
                    // opens nothing.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1105);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {//除了刑事
                        showBottomMenu(1105);
                    } else if (caseClass.equals("2")) {
                        showBottomMenu(1107);
                    }
                    break;
                case R.id.layout_caseother: //案件其他相关人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    showBottomMenu(1106);
                    break;
                case R.id.layout_case_attorney: //首席律师
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    isAddCaseAboutParty = false;
                    showBottomMenu(1101);
                    break;
                case R.id.layout_registno: //注册号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1309, !TextUtils.isEmpty(tvRegistno.getText()) ? tvRegistno.getText().toString() : "", "注册号", 100);
                    break;
                case R.id.layout_busaccount_type:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Same cache-or-fetch pattern as the team picker. With an empty list,
                    // getSysType loads it under the given dictionary code and this tap shows
                    // nothing.
                    if (!StringUtil.isEmpty(busAccValueList)) {
                        initCustomPicker(5, busAccValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        // The first argument chooses the picker slot and must match the
                        // initCustomPicker slot used when the list is cached.
                        getSysType(5, "0085", 0);
                    }
                    break;
                case R.id.layout_patent_type://专利类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(6, patentTypeValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(6, "0123", 0);
                    }
                    break;
                case R.id.layout_patent_status://专利法律状态
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(7, patentStatusValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(7, "0124", 0);
                    }
                    break;
                case R.id.layout_trademarktype://商标类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Trademark type and status read and show the patent lists, but fetch with
                    // their own dictionary codes and picker slots 3 and 4.
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(3, patentTypeValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(3, "0025", 0);
                    }
                    break;
                case R.id.layout_trademarkstatus://商标法律状态
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(4, patentStatusValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getSysType(4, "0024", 0);
                    }
                    break;
                case R.id.layout_holder_idno://证件号码-商标专利
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1308, !TextUtils.isEmpty(tvHolderIdno.getText()) ? tvHolderIdno.getText().toString() : "", "证件号码", 100);
                    break;
                case R.id.layout_customer_caseno: //客户案号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1301, !TextUtils.isEmpty(tvCustomerCaseno.getText()) ? tvCustomerCaseno.getText().toString() : "", "客户案号", 100);
                    break;
                case R.id.layout_application_no://申请号-专利商标
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1300, !TextUtils.isEmpty(tvApplicationNo.getText()) ? tvApplicationNo.getText().toString() : "", "申请号", 100);
                    break;
                case R.id.layout_customer_lastcaseno: //最终客户案号
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1302, !TextUtils.isEmpty(tvCustomerLastcaseno.getText()) ? tvCustomerLastcaseno.getText().toString() : "", "最终客户案号", 100);
                    break;
                case R.id.layout_case_stage: //案件阶段
                    // The stage screen gets all the case context, including existing measures, so
                    // it can edit phases and their measures together. Results return under request
                    // code 1108.
                    startActivityForResult(new Intent(this, CaseStageActivity.class)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseStatus", caseStatus)
                                    .putExtra("caseTypeValue", pageTitle)
                                    .putExtra("casePhaseList", (Serializable) casePhaseList)
                                    .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                                    .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                                    .putExtra("isSystemCase", isSystemCase),
                            1108);
                    break;
                case R.id.tv_party_type://一审类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Needs initTimerPicker to have assigned mTimerPicker, because show is called
                    // with no null check. Slots 3 and 4 are the first- and second-instance grade
                    // choices.
                    initTimerPicker(3, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.tv_opparty_type://二审类型
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    initTimerPicker(4, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_service_area://服务的地域
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    if (!StringUtil.isEmpty(serviceScopeNameList)) {
                        initCustomPicker(2, serviceScopeNameList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else {
                        getServiceScope();
                    }
                    break;
                case R.id.layout_casefile_evidence://材料证据
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Set before the possible early return, so the flag is already in place when
                    // the save finishes.
                    chooseFileTypeFlag = 2;
                    // Files need a case id. With no id yet, the case is saved first in mode 7, and
                    // this screen is not opened on this tap.
                    if (StringUtil.isEmpty(caseId)) {
                        setDataToDo(7, false);
                        return;
                    }
                    // Evidence files use chooseType "2" and request code 1402. Case documents use
                    // "1" and 1401.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("chooseType", "2")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", false)
                            , 1402);
                    break;
                case R.id.layout_casefile_local://案件资料
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    chooseFileTypeFlag = 1;
                    if (StringUtil.isEmpty(caseId)) {
                        setDataToDo(6, false);
                        return;
                    }
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("chooseType", "1")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", false)
                            , 1401);
                    break;
                case R.id.layout_casefile_output://申请函链接
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The case number is required only while its row is visible. Class "3" cases
                    // also need the company name and credit code before the letter is generated.
                    if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
                        ToastUtil.toastShortMessage("请输入案件编号");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserName.getText())) {
                        ToastUtil.toastShortMessage("请输入或选择名称");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserNum.getText())) {
                        ToastUtil.toastShortMessage("请输入企业信用代码");
                        return;
                    }
                    // Mode 3 generates the application letter. Mode 4, used for contract
                    // generation, runs the same checks first.
                    saveCaseSetData(3, lawDesRes, true);
                    break;
                case R.id.layout_case_contact://联系人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    caseContact();

                    break;
                case R.id.img_contact_delete://删除联系人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The source id and name are cleared together so a stale id is never kept with
                    // an empty name. Class "3" switches back to the "required" hint.
                    caseFromName = "";
                    caseFromId = "";
                    tvContactName.setText("");
                    tvContactPhone.setText("");
                    if (caseClass.equals("3")) {
                        tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
                    } else {
                        tvCaseOrigin.setHint(getString(R.string.tv_choosecaseinfo));
                    }

                    layoutCaseOriginview.setVisibility(View.GONE);
                    break;
                case R.id.layout_case_origin://案件来源
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // The search screen gets the current contact name as its starting text. 1112
                    // is used both as the page flag and as the request code.
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                            .putExtra("intFlag", 0).putExtra("strFlag", "").putExtra("hintValue", "请输入" + tvCaseOrigindes.getText()).putExtra("textValue", !StringUtil.isEmpty(tvContactName.getText()) ? tvContactName.getText().toString() : "").putExtra("pageFlag", 1112)
                            .putExtra("inputType", 0)
                            , 1112);
                    break;
                case R.id.layout_collect_time://收案时间
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Receive time picks a date only, and the apply-time picker shows date and
                    // time. Each slot number must be unique so the chosen value goes to the right
                    // field.
                    initTimerPicker(5, 2, postion, false, null);
                    mTimerPicker.show(DateUtil.getData());
                    break;
                case R.id.layout_applytime://申请时间
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    initTimerPicker(9, 2, 0, false, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_authorityview://权限
                case R.id.tv_case_authoritydes:
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Whether the grant is special is sent as grantType equal to "2". The current
                    // authority text is passed so it can be edited rather than retyped.
                    startActivityForResult(new Intent(this, CaseAuthorityActivity.class)
                                    .putExtra("postion", 0)
                                    .putExtra("pageFrom", "createCase")
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("isSpecial", grantType)
                                    .putExtra("content", !TextUtils.isEmpty(tvCaseAuthority.getText()) ? tvCaseAuthority.getText().toString() : "")
                                    .putExtra("isSpecial", grantType.equals("2"))
                            , 1109);
                    break;
                case R.id.layout_case_des://详情内容
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1305, !TextUtils.isEmpty(tvCaseDes.getText()) ? tvCaseDes.getText().toString() : "", "详情内容", 500);
                    break;
                case R.id.layout_case_remark://备注
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1306, !TextUtils.isEmpty(tvCaseRemark.getText()) ? tvCaseRemark.getText().toString() : "", "备注", 500);
                    break;
                case R.id.layout_case_entrust://委托事项
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1310, !TextUtils.isEmpty(tvCaseEntrust.getText()) ? tvCaseEntrust.getText().toString() : "", "委托事项", 100);
                    break;
                case R.id.layout_case_holder://持有人
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1307, !TextUtils.isEmpty(tvCaseHolder.getText()) ? tvCaseHolder.getText().toString() : "", "持有人", 100);
                    break;
                case R.id.layout_case_reason://案由
                    // Criminal cases with an attached civil claim take free text (up to 50
                    // characters, request code 1117). Other types pick from a reason list under
                    // 1007, with isShow true only for civil, criminal and private-prosecution
                    // types.
                    if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事附带民事")) {
                        startActivityForResult(new Intent(this, MineInputActivity.class)
                                        .putExtra("showTitle", true).putExtra("title", "案由").putExtra("hintValue", "请输入案由").putExtra("textValue", !TextUtils.isEmpty(tvCaseReason.getText()) ? tvCaseReason.getText().toString() : "").putExtra("showNum", false).putExtra("maxNum", 50).putExtra("pageFlag", "task")
                                        .putExtra("inputType", 0)
                                , 1117);
                    } else {
                        startActivityForResult(new Intent(this, CaseReasonListActivity.class)
                                        .putExtra("pageFrom", "createCaseNew")
                                        .putExtra("chooseTab", "1")
                                        .putExtra("caseType", pageTitle)
                                        .putExtra("isShow", !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("民事") || pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")))
                                , 1007);
                    }

                    break;
                case R.id.layout_agreement_upload://添加合同
                    // The pop-up is hidden first so it does not stay open over the child screen or
                    // the save.
                    layoutAgreementFile.setVisibility(View.GONE);
                    // Contract upload needs a case id. addFilePos saves the target slot before the
                    // case is saved in mode 5.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(5, true);
                        return;
                    }
                    // Both contract rows return under request code 1404. otherFileDo 1 (seal
                    // required) or 2 (other contract, no seal) tells the results apart.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                                    .putExtra("otherFileDo", 1)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("postion", postion)
                                    .putExtra("chooseType", "1")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", true)
                            , 1404);
                    break;
                case R.id.layout_agreement_other://添加其他合同
                    layoutAgreementFile.setVisibility(View.GONE);
                    // Same save-first pattern as the upload row, but mode 10 and no seal.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(10, false);
                        return;
                    }
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                                    .putExtra("otherFileDo", 2)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("postion", postion)
                                    .putExtra("chooseType", "1")
                                    .putExtra("teamId", teamId)
                                    .putExtra("checkFileType", true)
                                    .putExtra("useSeal", false)
                            , 1404);
                    break;
                case R.id.layout_agreement_create://生成合同
                    layoutAgreementFile.setVisibility(View.GONE);
                    if (layoutCaseNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvCaseNum.getText())) {
                        ToastUtil.toastShortMessage("请输入案件编号");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserName.getText())) {
                        ToastUtil.toastShortMessage("请输入或选择名称");
                        return;
                    }
                    if (caseClass.equals("3") && TextUtils.isEmpty(tvAdviserNum.getText())) {
                        ToastUtil.toastShortMessage("请输入企业信用代码");
                        return;
                    }
                    saveCaseSetData(4, lawDesRes, true);
                    break;
                case R.id.layout_agreement_file://文件弹出布局
                    layoutAgreementFile.setVisibility(View.GONE);
                    break;
                case R.id.layout_casename_reason://案件名称
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    setInput(1304, !TextUtils.isEmpty(tvCasenameReason.getText()) ? tvCasenameReason.getText().toString() : "", "案件名称", 100);
                    break;
                case R.id.layout_have_file: //是否用印
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Toggles the seal-file section. The arrow icon and the section visibility
                    // must change together with addSealFile.
                    if (addSealFile) {
                        addSealFile = false;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_right);
                        layoutAddcasefile.setVisibility(View.GONE);
                    } else {
                        addSealFile = true;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_bottom);
                        layoutAddcasefile.setVisibility(View.VISIBLE);
                        // Posted so the scroll runs after the layout pass includes the newly shown
                        // section. An immediate fullScroll would measure the old height.
                        scroview.post(new Runnable() {
                            @Override
                            public void run() {
                                scroview.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    }
                    break;
                case R.id.layout_addlawyer://添加律师
                    // Sends the current lawyers and the sums already allocated so the join screen
                    // can check a new share against them. Results return under request code 135.
                    startActivityForResult(new Intent(this, LawyerJoinCaseActivity.class)
                                    .putExtra("pageFrom", "lawyerAdd")
                                    .putExtra("caseId", caseId)
                                    .putExtra("choosePos", 0)
                                    .putExtra("allProportion", allProportion)
                                    .putExtra("allIncomeRatio", allIncomeRatio)
                                    .putExtra("lawyerList", (Serializable) lawyerList)
                            , 135);
                    break;
                case R.id.layout_add_caseagree://添加合同
                    if (!canUpdateOrShow(1)) {
                        return;
                    }
                    // Adds an empty contract row. An empty status is passed as 3, and a
                    // non-numeric status would make parseDouble throw.
                    agreementList.add(new AddCaseContractBean());
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                    break;
                case R.id.img_case_agree_recovery://合同收回
                    // Changing the received flag needs this work permission. Without it, the tap
                    // does nothing.
                    if (!WorkPromissionUtil.isWorkPromis(this, "85685f4f-ec04-11ee-9343-0242ac110002")) {
                        return;
                    }
                    isContractReceived = !isContractReceived;
                    imgCaseAgreeRecovery.setImageResource(isContractReceived ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
            }
        }
    }

    /**
     * Phase ids and names are kept as parallel lists. They are cast to ArrayList when passed, so
     * they must stay ArrayLists.
     */
    List<String> phaseIdList;
    List<String> phaseNameList;
    /**
     * Null means never chosen. Both toggles treat null as off.
     */
    Boolean isSensitivity;
    Boolean isForeign;
    boolean isStartCase;
    String legalIdentity;
    boolean isAddCaseAboutParty;
    /**
     * Passed unchanged to the stage screen as "isSystemCase".
     */
    String isSystemCase;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList;
    /**
     * A primitive, so it starts false and the toggle always starts from "not received".
     */
    boolean isContractReceived;//合同是否回收
}
