package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAuthorityActivity;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating or editing a case. Every tap goes through onViewClicked. Most entries open a
 * sub-screen with startActivityForResult, and the request code passed there is what identifies the
 * result when it comes back. caseClass "1" pairs with the litigation part of addCaseReq and "2"
 * with the non-litigation part. "3" adds required name and credit-code checks before a contract is
 * generated.
 */
public class CreateCaseActivity extends BaseActivity {

    String businessType;//业务种类
    @BindView(R.id.img_case_agree_recovery)
    ImageView imgCaseAgreeRecovery;
    @BindView(R.id.img_cooperate_case)
    ImageView imgCooperateCase;
    @BindView(R.id.img_foreign_case)
    ImageView imgForeignCase;
    @BindView(R.id.img_have_file)
    ImageView imgHaveFile;
    @BindView(R.id.img_public_case)
    ImageView imgPublicCase;
    @BindView(R.id.layout_addcasefile)
    LinearLayout layoutAddcasefile;
    @BindView(R.id.layout_agreement_file)
    LinearLayout layoutAgreementFile;
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.layout_special_bottom_view)
    LinearLayout layoutSpecialBottomView;
    @BindView(R.id.layout_customer_lastcaseno)
    LinearLayout layout_customer_lastcaseno;
    @BindView(R.id.scroview)
    ScrollView scroview;
    String specifiedMethod;//委托或指定方式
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
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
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
    List<String> dicValueAttorneyList = new ArrayList<>();
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();
    String caseReasonName = "";
    int addFilePos = 0;
    int fromFlag = 0;
    String caseId = "";
    /**
     * caseClass and caseType start at "1". They are string-compared throughout, so any other
     * spelling of a value falls through every branch.
     */
    String caseClass = "1";
    String caseType = "1";
    /**
     * pageTitle is compared against literal labels (民事, 刑事, 刑事自诉, 刑事附带民事) to pick the party menus
     * and the case-reason screen, so changing a label's text changes behaviour.
     */
    String pageTitle = "民事";
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeList = new ArrayList<>();
    String caseFromName = "";
    String caseFromId = "";
    CaseCustomPicker caseCustomPicker = null;
    String teamId = "";
    String teamIdName = "";
    double allProportion = 0.0;
    double allIncomeRatio = 0.0;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    /**
     * Stays null until built. The toggles rebuild it with setAddCaseReqData(-1) when it, or its
     * part for the current caseClass, is missing.
     */
    AddCaseReq addCaseReq = null;
    boolean addSealFile = false;
    int chooseFileTypeFlag = 1;
    LawDesRes lawDesRes = null;
    ArrayList<String> serviceScopeList = new ArrayList<>();//服务范围
    List<String> busAccValueList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    String flowApprovalIdCompile = "";
    /**
     * Parsed with Double.parseDouble when a contract is added, with 3 used if it is empty. A
     * non-numeric status would throw NumberFormatException there.
     */
    String caseStatus = "3";
    String grantType = "1";
    /**
     * Contract position handed to the file screens. It is copied into addFilePos when files are
     * added before the case has an id.
     */
    int postion = 0;
    int partyType = 0;//案件当事人类型
    /**
     * May be null. Every loop over it is guarded by StringUtil.isEmpty first.
     */
    List<CustomerObj> realPersonList;//实名列表
    List<String> sensitiveTypeList;
    /**
     * Boxed so it can be unset. The toggle treats null as off, so the first tap turns it on.
     */
    Boolean isForeign;//是否涉外案件
    boolean isAddCaseAboutParty;//案件关联方
    String legalIdentity;
    boolean isStartCase;
    /**
     * Both lists are cast to ArrayList when sent to other screens, so they must hold ArrayList
     * instances or the cast throws ClassCastException.
     */
    List<String> phaseIdList;
    List<String> phaseNameList;

    /**
     * A view reaches this handler only if its id is in this list. A switch case whose id is not
     * listed here can never run.
     */
    @OnClick({2131298060, 2131298143, 2131299228, 2131302175, 2131296490, 2131298105, 2131298053, 2131298205,
            2131301802, 2131298200, 2131301761, 2131298614, 2131298879, 2131298202, 2131299057, 2131298146, 2131298158,
            2131298159, 2131298123, 2131298103, 2131298070, 2131298108, 2131297356, 2131297937, 2131301222, 2131301223,
            2131297848, 2131296436, 2131296432, 2131296473, 2131296481, 2131296425, 2131298610, 2131298170, 2131298169,
            2131298171, 2131298426, 2131298434, 2131298197, 2131298074, 2131298130, 2131299198, 2131299377, 2131299376,
            2131298015, 2131298949, 2131298948, 2131298088, 2131298626, 2131297917, 2131299052, 2131297904, 2131297869,
            2131300470, 2131300466, 2131297870, 2131297865, 2131300672, 2131298059, 2131298077, 2131297243, 2131297818,
            2131298316, 2131299024, 2131299193, 2131297581, 2131297359, 2131297436, 2131301532, 2131301080, 2131297170,
            2131301643, 2131297880, 2131297881, 2131297879, 2131297883, 2131297882})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true. Otherwise
        // the tap is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_special_case_type://案件分类弹窗
                    layoutSpecialBottomView.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_special_bottom_view:
                    layoutSpecialBottomView.setVisibility(View.GONE);
                    break;
                case R.id.btn_case_save://保存
                    isStartCase = false;
                    setDataToDo(1, false);
                    break;
                case R.id.btn_case_compile://案件组建
                    isStartCase = false;
                    // Scans the real-name parties in order. The first entry with identity "4" or
                    // "1", or "2" while ConstantUtils.caseOPPartyCreditCodeMustFlag is set, sends
                    // setRealName(1,false) and stops. If none matches, setRealName(2,false) runs.
                    // getIdentity() must be non-null, since equals is called on it.
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(1,false);
                                return;
                            }
                            if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                setRealName(1,false);
                                return;
                            }
                        }
                        setRealName(2,false);
                    } else {
                        // With no real-name parties the real-name step is skipped and the case is
                        // saved directly in mode 2.
                        setDataToDo(2,false);
                    }
                    break;
                case R.id.tv_edit_company: {//编辑分配信息
                    startActivityForResult(new Intent(this, OnlyCompileActivity.class).putExtra("pageFrom", "updateCaseCompany").putExtra("caseId", caseId).putExtra("assignTeam", teamId)
                            .putExtra("assignTeamName", teamIdName), 0x4b7);
                    break;
                }
                case R.id.tv_edit_company_compile: {//案件组建修改分配单位信息
                    startActivity(new Intent(this, OnlyCompileActivity.class).putExtra("pageFrom", "updateCaseCompany_compile")
                            .putExtra("caseId", caseId).putExtra("flowApprovalId", flowApprovalIdCompile));
                    break;
                }
                // Same scan as case compile, but the no-match call is setRealName(3,false).
                case R.id.btn_save_case://保存并组建
                    isStartCase = false;
                    if (!StringUtil.isEmpty(realPersonList)) {
                            for (int i = 0; i < realPersonList.size(); i++) {
                                if (realPersonList.get(i).getIdentity().equals("4")
                                        || realPersonList.get(i).getIdentity().equals("1")) {
                                    setRealName(1,false);
                                    return;
                                }
                                if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                    setRealName(1,false);
                                    return;
                                }
                            }
                        setRealName(3,false);
                    } else {
                        setDataToDo(2,false);
                    }


                    break;
                // isStartCase is set before the scan so the later steps know this is a start
                // request. Without real-name parties, mode 8 is used instead of 2.
                case R.id.btn_start_case://启动案件
                    isStartCase = true;
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(1,false);
                                return;
                            }
                            if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                setRealName(1,false);
                                return;
                            }
                        }
                        setRealName(2,false);
                    } else
                        setDataToDo(8, false);
                    break;
                // Same scan again. Mode 5 is used on a match, and 9 otherwise or when there are no
                // real-name parties.
                case R.id.btn_assign_case:

                    isStartCase = false;
                    if (!StringUtil.isEmpty(realPersonList)) {
                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")) {
                                setRealName(5,false);
                                return;
                            }
                            if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag) {
                                setRealName(5,false);
                                return;
                            }
                        }
                        setRealName(9,false);
                    } else
                        setDataToDo(9, false);
                    break;
                case R.id.btn_sure_special://确认案件分类
                    // At least one type must be selected before the classification is generated.
                    if (StringUtil.isEmpty(typeList)) {
                        ToastUtil.toastLongMessage("请选择属于类型");
                        return;
                    }
                    filingCaseTypeGenerate();
                    break;
                case R.id.img_cooperate_case:
                    // canUpdateOrShow(1) gates every editable field. When it returns false the tap
                    // is ignored.
                    if (!canUpdateOrShow(1))
                        return;
                    // Flips the flag and mirrors it into the request part for the current
                    // caseClass. If the request or that part is missing, the whole request is
                    // rebuilt instead. For a caseClass other than "1" or "2" with an existing
                    // request, the value stays only in the field. The compile info is then
                    // refreshed for caseId.
                    if (isMultiRegion)
                        isMultiRegion = false;
                    else
                        isMultiRegion = true;
                    imgCooperateCase.setImageResource(isMultiRegion ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    if (addCaseReq == null || (caseClass.equals("1") && addCaseReq.getLitigation() == null)
                            || (caseClass.equals("2") && addCaseReq.getNonLitigation() == null)) {
                        setAddCaseReqData(-1);
                    } else {
                        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                            addCaseReq.getLitigation().setMultiRegion(isMultiRegion);
                        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                            addCaseReq.getNonLitigation().setMultiRegion(isMultiRegion);
                        }
                    }
                    getSystemCaseCompile(caseId);
                    break;
                case R.id.img_foreign_case://涉外案件开关
                    if (!canUpdateOrShow(1))
                        return;
                    // A null value counts as off, so tapping from null or false gives true.
                    if (isForeign != null && isForeign)
                        isForeign = false;
                    else
                        isForeign = true;
                    imgForeignCase.setImageResource(isForeign != null && isForeign ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.img_public_case:
                    if (!canUpdateOrShow(1))
                        return;
                    // Same pattern as the multi-region switch: flip, show, mirror into addCaseReq
                    // or rebuild, then refresh the compile info.
                    if (ownCaseExtractFlag)
                        ownCaseExtractFlag = false;
                    else
                        ownCaseExtractFlag = true;
                    imgPublicCase.setImageResource(ownCaseExtractFlag ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    if (addCaseReq == null || (caseClass.equals("1") && addCaseReq.getLitigation() == null)
                            || (caseClass.equals("2") && addCaseReq.getNonLitigation() == null)) {
                        setAddCaseReqData(-1);
                    } else {
                        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                            addCaseReq.getLitigation().setOwnCaseExtractFlag(ownCaseExtractFlag);
                        } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                            addCaseReq.getNonLitigation().setOwnCaseExtractFlag(ownCaseExtractFlag);
                        }
                    }
                    getSystemCaseCompile(caseId);
                    break;
                case R.id.img_case_agree_recovery://合同收方开关
                    // This switch is gated by a work-permission check rather than canUpdateOrShow.
                    if (!WorkPromissionUtil.isWorkPromis(this, "85685f4f-ec04-11ee-9343-0242ac110002"))
                        return;
                    // Only the field and icon change here. Nothing is written into addCaseReq.
                    isContractReceived = !isContractReceived;
                    imgCaseAgreeRecovery.setImageResource(isContractReceived ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                case R.id.img_contact_delete:
                    if (!canUpdateOrShow(1))
                        return;
                    // Clears the chosen case source and its contact. The hint turns into the
                    // required wording when caseClass is "3" or
                    // ConstantUtils.caseFromMustInputFlag is set.
                    caseFromName = "";
                    caseFromId = "";
                    tvContactName.setText("");
                    tvContactPhone.setText("");
                    if (caseClass.equals("3") || ConstantUtils.caseFromMustInputFlag)
                        tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
                    else
                        tvCaseOrigin.setHint(getString(R.string.tv_choosecaseinfo));
                    layoutCaseOriginview.setVisibility(View.GONE);
                    break;
                case R.id.layout_case_des://详情内容
                    if (!canUpdateOrShow(1))
                        return;
                    // The editor opens prefilled with the current text. Empty text is sent as ""
                    // rather than the TextView's content.
                    setInput(1305, !TextUtils.isEmpty(tvCaseDes.getText()) ? tvCaseDes.getText().toString() : "", "详情内容", 500);
                    break;
                case R.id.layout_case_name://案件名称
                    // Case name has no canUpdateOrShow check, so it stays editable when the other
                    // fields are locked.
                    setInput(1313, !TextUtils.isEmpty(tvCaseName.getText()) ? tvCaseName.getText().toString() : "", "案件名称", 200);
                    break;
                case R.id.layout_case_num://案件编号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1100, !TextUtils.isEmpty(tvCaseNum.getText()) ? tvCaseNum.getText().toString() : "", "案件编号", 20);
                    break;
                case R.id.layout_application_no://申请号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1300, !TextUtils.isEmpty(tvApplicationNo.getText()) ? tvApplicationNo.getText().toString() : "", "申请号", 100);
                    break;
                case R.id.layout_applytime://申请日
                    if (!canUpdateOrShow(1))
                        return;
                    // mTimerPicker starts null, so initTimerPicker must run before show on every
                    // use.
                    initTimerPicker(9, 2, 0, false, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_customer_caseno://客户案号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1301, !TextUtils.isEmpty(tvCustomerCaseno.getText()) ? tvCustomerCaseno.getText().toString() : "", "客户案号", 100);
                    break;
                case R.id.layout_customer_lastcaseno://最终客户案号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1302, !TextUtils.isEmpty(tvCustomerLastcaseno.getText()) ? tvCustomerLastcaseno.getText().toString() : "", "最终客户案号", 100);
                    break;
                case R.id.layout_case_type_group://案件小类
                    // A case type is required. It is sent prefixed with "l", e.g. caseType "1"
                    // gives "l1".
                    if (StringUtil.isEmpty(caseType)) {
                        ToastUtil.toastLongMessage("请选择案件类型");
                        return;
                    }
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseTypeGroup")
                            .putExtra("dicKey", caseTypeGroup).putExtra("caseType", "l" + caseType).putExtra("pageFromName", "案件小类").putExtra("type", "0417")
                            .putExtra("isOnlyOne", true), 0x172);
                    break;
                case R.id.layout_case_type_reason://案件小类二级选择
                    // The second level is filtered by caseTypeGroup as parentId. It is not checked
                    // for emptiness here.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseTypeReason")
                            .putExtra("dicKey", caseTypeReason).putExtra("parentId", caseTypeGroup).putExtra("pageFromName", "案件小类二级").putExtra("type", "0418")
                            .putExtra("isOnlyOne", true), 0x173);
                    break;
                case R.id.layout_adviser_name://法律顾问名称
                    if (!canUpdateOrShow(1))
                        return;
                    showBottomMenu(1500);
                    break;
                case R.id.layout_adviser_num://法律顾问信用代码
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1408, !TextUtils.isEmpty(tvAdviserNum.getText()) ? tvAdviserNum.getText().toString() : "", "企业信用代码", 100);
                    break;
                case R.id.layout_adviser_address://注册地址
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1409, !TextUtils.isEmpty(tvAdviserAddress.getText()) ? tvAdviserAddress.getText().toString() : "", "注册地", 100);
                    break;
                case R.id.tv_adviser_phones://联系方式
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1406, !TextUtils.isEmpty(tvAdviserPhones.getText()) ? tvAdviserPhones.getText().toString() : "", "联系方式", 100);
                    break;
                case R.id.tv_adviser_emails://电子邮箱
                    // The email field, unlike its neighbours, is not gated by canUpdateOrShow.
                    setInput(10000, !TextUtils.isEmpty(tvAdviserEmails.getText()) ? tvAdviserEmails.getText().toString() : "", "电子邮箱", 100);
                    break;
                case R.id.tv_opparty_type:
                    if (!canUpdateOrShow(1))
                        return;
                    initTimerPicker(4, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_origin://来案方式
                    if (!canUpdateOrShow(1))
                        return;
                    // Opens a matching input for the case source. The current contact name is
                    // passed as the starting text and the hint reuses the label shown in
                    // tvCaseOrigindes.
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class).putExtra("intFlag", 0)
                                    .putExtra("strFlag","")
                                    .putExtra("hintValue", "请输入" + tvCaseOrigindes.getText())
                                    .putExtra("textValue", !StringUtil.isEmpty(tvContactName.getText()) ? tvContactName.getText().toString() : "")
                                    .putExtra("pageFlag", 1112)
                                    .putExtra("inputType",0),
                            1112);
                    break;
                case R.id.layout_case_contact://对接人
                    if (!canUpdateOrShow(1))
                        return;
                    caseContact();
                    break;
                case R.id.layout_case_entrust://委托事项
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1310, !TextUtils.isEmpty(tvCaseEntrust.getText()) ? tvCaseEntrust.getText().toString() : "", "委托事项", 100);
                    break;
                case R.id.layout_registno://注册号
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1309, !TextUtils.isEmpty(tvRegistno.getText()) ? tvRegistno.getText().toString() : "", "注册号", 100);
                    break;
                case R.id.layout_case_holder://持有人
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1307, !TextUtils.isEmpty(tvCaseHolder.getText()) ? tvCaseHolder.getText().toString() : "", "持有人", 100);
                    break;
                case R.id.layout_holder_idno://证件号码
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1308, !TextUtils.isEmpty(tvHolderIdno.getText()) ? tvHolderIdno.getText().toString() : "", "证件号码", 100);
                    break;
                case R.id.layout_casename_reason://案件概览
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1304, !TextUtils.isEmpty(tvCasenameReason.getText()) ? tvCasenameReason.getText().toString() : "", "案件概览", 200);
                    break;
                case R.id.layout_case_remark://备注
                    if (!canUpdateOrShow(1))
                        return;
                    setInput(1306, !TextUtils.isEmpty(tvCaseRemark.getText()) ? tvCaseRemark.getText().toString() : "", "备注", 500);
                    break;
                case R.id.layout_case_authorityview://授权（授权及授权内容）
                case R.id.tv_case_authoritydes:
                    if (!canUpdateOrShow(1))
                        return;
                    startActivityForResult(new Intent(this, CaseAuthorityActivity.class)
                            .putExtra("postion", 0).putExtra("pageFrom", "createCase")
                            .putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("isSpecial", grantType)
                            .putExtra("content", !TextUtils.isEmpty(tvCaseAuthority.getText()) ? tvCaseAuthority.getText().toString() : "").putExtra("isSpecial", grantType.equals("2")), 1109);

                    break;
                case R.id.layout_assign_company://案件分配单位
                    // Once the case has both an id and a status, the assigned unit can only change
                    // when caseAssignUpdateFlag is set.
                    if (!caseAssignUpdateFlag && (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(caseStatus)))
                        return;
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "create_case_team")
                            .putExtra("pageFromName", "选择主办部门").putExtra("teamId", teamId).putExtra("caseId", caseId).putExtra("applyUserId", H5Util.getCurUserId())
                            .putExtra("type", "").putExtra("isOnlyOne", true), 1208);
                    break;
                case R.id.layout_addlawyer://添加律师
                    // lawyerList is sent as Serializable, so it must stay a serializable list type
                    // such as the ArrayList it starts as. The current proportion and income totals
                    // go along with it.
                    startActivityForResult(new Intent(this, LawyerJoinCaseActivity.class).putExtra("pageFrom", "lawyerAdd")
                            .putExtra("caseId", caseId).putExtra("choosePos", 0)
                            .putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList), 135);
                    break;
                case R.id.tv_lawyer_update://律师列表
                    startActivityForResult(new Intent(this, CaseLawyerListDoActivity.class).putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                            .putExtra("caseStatus", caseStatus).putExtra("assignTeam", teamId)
                            .putExtra("lawyerList", (Serializable) lawyerList), 138);
                    break;
                case R.id.layout_caseparty:
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    // Only caseClass "1" opens a menu here. 刑事 uses 1102, and every other
                    // litigation title uses 1104.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {

                        showBottomMenu(1102);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1104);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {
                        showBottomMenu(1104);
                    }
                    break;
                case R.id.layout_caseopparty:
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    // 刑事 and 刑事自诉 use 1103. Other litigation titles use 1105, and caseClass "2"
                    // uses 1107. Any other class opens nothing.
                    if (caseClass.equals("1") && pageTitle.equals("刑事")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事自诉")) {
                        showBottomMenu(1103);
                    } else if (caseClass.equals("1") && pageTitle.equals("刑事附带民事")) {
                        showBottomMenu(1105);
                    } else if (caseClass.equals("1") && !pageTitle.equals("刑事")) {
                        showBottomMenu(1105);
                    } else if (caseClass.equals("2")) {
                        showBottomMenu(1107);
                    }
                    break;
                case R.id.layout_relevance_company://关联公司
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    // Non-litigation ("2") uses menu 1121. Every other class, including an empty
                    // one, uses 1120.
                    showBottomMenu(!StringUtil.isEmpty(caseClass) && caseClass.equals("2") ? 1121 : 1120);
                    break;
                case R.id.layout_have_victim://有被害人
                    // hasVictim is set before criminalCase(1) is called, so that call sees the new
                    // choice.
                    hasVictim = true;
                    criminalCase(1);
                    break;
                case R.id.layout_nothave_victim://无被害人
                    hasVictim = false;
                    criminalCase(1);
                    break;
                case R.id.layout_caseother://其他方
                    if (!canUpdateOrShow(1))
                        return;
                    showBottomMenu(1106);
                    break;
                case R.id.layout_case_attorney://委托顾问
                    if (!canUpdateOrShow(1))
                        return;
                    isAddCaseAboutParty = false;
                    showBottomMenu(1101);
                    break;
                case R.id.layout_case_business_type://业务种类
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseBusinessType")
                            .putExtra("type", "0406").putExtra("dicKey", businessType).putExtra("pageFromName", "业务种类")
                            .putExtra("parentId", (caseClass.equals("1") ? "l" : (caseClass.equals("2") ? "n" : "c")) + caseType).putExtra("canDiyItem", true)
                            .putExtra("isOnlyOne", true), 0x1af);
                    break;
                case R.id.layout_case_specified_method://委托方式
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "caseSpecifiedMethod")
                            .putExtra("type", "0409").putExtra("dicKey", specifiedMethod).putExtra("pageFromName", "委托或指定方式")
                            .putExtra("isOnlyOne", true), 0x1b0);
                    break;
                case R.id.layout_collect_time:
                    if (!canUpdateOrShow(1))
                        return;
                    initTimerPicker(5, 2, postion, false, null);
                    // This picker shows DateUtil.getData(), while the other time pickers here use
                    // getDataTime().
                    mTimerPicker.show(DateUtil.getData());
                    break;
                case R.id.tv_party_type:
                    if (!canUpdateOrShow(1))
                        return;
                    initTimerPicker(3, 0, 0, false, caseSuitGradeList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_reason: //案由
                    // 刑事附带民事 takes free text of up to 50 characters. Every other title picks from
                    // the reason list, with isShow true only for 民事, 刑事 and 刑事自诉.
                    if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事附带民事")) {
                        startActivityForResult(new Intent(this, MineInputActivity.class).putExtra("showTitle", true)
                                .putExtra("title", "案由").putExtra("hintValue", "请输入案由")
                                .putExtra("textValue", !TextUtils.isEmpty(tvCaseReason.getText()) ? tvCaseReason.getText().toString() : "")
                                .putExtra("showNum", false)
                                .putExtra("maxNum", 50)
                                .putExtra("pageFlag", "task")
                                .putExtra("inputType",0), 1117);
                    } else {
                        //案由列表
                        startActivityForResult(new Intent(this, CaseReasonListActivity.class).putExtra("pageFrom", "createCaseNew").putExtra("chooseTab", "1")
                                .putExtra("caseType", pageTitle)
                                .putExtra("isShow", !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("民事") || pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) ? true : false), 0x3ef);
                    }
                    break;
                case R.id.layout_agreement_upload://合同上传单一
                    layoutAgreementFile.setVisibility(View.GONE);
                    // With no caseId yet, the case is saved first in mode 5 and the current
                    // postion is kept in addFilePos. No file screen opens on this tap.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(5, true);
                        return;
                    }
                    // fromFlag 2 selects the update page mode, and any other value the create
                    // mode. Upload and other-material entries share request code 0x57c and differ
                    // in otherFileDo and useSeal.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                            .putExtra("otherFileDo", 1)
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseStatus", caseStatus)
                            .putExtra("postion", postion)
                            .putExtra("chooseType", "1")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", true), 0x57c);
                    break;
                case R.id.layout_agreement_other://合同资料单一
                    layoutAgreementFile.setVisibility(View.GONE);
                    // As with upload, a case without an id is saved first, here in mode 10.
                    if (StringUtil.isEmpty(caseId)) {
                        addFilePos = postion;
                        setDataToDo(10, false);
                        return;
                    }

                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                            .putExtra("otherFileDo", 2)
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseStatus", caseStatus)
                            .putExtra("postion", postion)
                            .putExtra("chooseType", "1")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", false), 0x57c);
                    break;
                case R.id.layout_agreement_file:
                    layoutAgreementFile.setVisibility(View.GONE);
                    break;
                case R.id.layout_agreement_create://生成合同
                    layoutAgreementFile.setVisibility(View.GONE);
                    // The case-number check applies only while its row is visible. The two class
                    // "3" checks must both pass before generating.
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
                    // Mode 4 is the contract-popup path. The case-file output entry below uses
                    // mode 3 with the same checks.
                    saveCaseSetData(4, lawDesRes, true);
                    break;
                case R.id.layout_add_caseagree://添加合同
                    if (!canUpdateOrShow(1))
                        return;
                    // Appends a blank contract and hands the whole list back to the adapter.
                    // agreementAdapter must already exist, since it starts null.
                    agreementList.add(new AddCaseContractBean());
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : (double) 3);

                    break;
                case R.id.layout_casefile_local://上传文件
                    if (!canUpdateOrShow(1))
                        return;
                    // The file kind (1 local upload, 2 evidence) is recorded before the possible
                    // save, so it is already set whichever path follows.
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
                            .putExtra("useSeal", false), 1401);
                    break;
                case R.id.layout_casefile_evidence://生成证据
                    if (!canUpdateOrShow(1))
                        return;
                    chooseFileTypeFlag = 2;
                    if (StringUtil.isEmpty(caseId)) {
                        setDataToDo(7, false);
                        return;
                    }
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase")
                            .putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass)
                            .putExtra("chooseType", "2")
                            .putExtra("teamId", teamId)
                            .putExtra("checkFileType", true)
                            .putExtra("useSeal", false), 1402);
                    break;
                case R.id.layout_casefile_output://生成合同
                    if (!canUpdateOrShow(1))
                        return;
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
                    saveCaseSetData(3, lawDesRes, true);
                    break;
                case R.id.img_add_coercive://添加案件强制措施和案件财保
                    // Stages must be chosen first, because the phase id and name lists are handed
                    // to the measures screen.
                    if (StringUtil.isEmpty(phaseNameList)) {
                        ToastUtil.toastLongMessage("请先选择案件阶段");
                        return;
                    }
                    startActivityForResult(new Intent(this, CaseCoerciveActivity.class).putExtra("pageFrom", "create")
                            .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                            .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 0x2711);
                    break;
                case R.id.tv_more_coercive://更多案件强制措施和案件财保
                    startActivityForResult(new Intent(this, CaseCoerciveListActivity.class).putExtra("pageFrom", "readAndWrite")
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                            .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 0x2713);
                    break;
                case R.id.layout_case_stage://选择案件阶段
                    startActivityForResult(new Intent(this, CaseStageActivity.class).putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                            .putExtra("caseStatus", caseStatus).putExtra("caseTypeValue", pageTitle)
                            .putExtra("casePhaseList", (Serializable) casePhaseList)
                            .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                            .putExtra("isSystemCase", isSystemCase), 0x454);
                    break;
                case R.id.layout_real_name://实名
                    if (!canUpdateOrShow(1))
                        return;
                    if (StringUtil.isEmpty(realPersonList))
                        return;
                    // Only the first real-name party is opened. Its identity is parsed as an int,
                    // so a non-numeric identity throws NumberFormatException.
                    partyType = Integer.parseInt(realPersonList.get(0).getIdentity());
                    startActivityForResult(new Intent(this, CasePersonAddActivity.class).putExtra("legalIdentity", legalIdentity)
                            .putExtra("caseId", caseId)
                            .putExtra("customerParty", realPersonList.get(0))
                            .putExtra("organType", (realPersonList.get(0).getCompany() == null || !realPersonList.get(0).getCompany()) ? "1" : "2")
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
                case R.id.layout_sensitive_type://敏感案件类型
                    if (!canUpdateOrShow(1))
                        return;
                    // Multi-select (isOnlyOne false), seeded with the current sensitive types.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "sensitiveType").putStringArrayListExtra("dicKey", (ArrayList<String>) sensitiveTypeList)
                            .putExtra("pageFromName", "敏感案件类型").putExtra("type", "0340")
                            .putExtra("isOnlyOne", false), 1010);
                    break;
                case R.id.layout_service_area:
                    if (!canUpdateOrShow(1))
                        return;
                    startActivityForResult(new Intent(this, ChooseSystemTypeActivity.class).putExtra("dicKey", serviceScopeList)
                            .putExtra("type", "")
                            .putExtra("pageFrom", "serviceScope"), 0x520);
                    break;
                case R.id.tv_create_msggroup://创建案件群
                    createCaseGroup();
                    break;
                case R.id.layout_have_file://添加文件
                    if (!canUpdateOrShow(1))
                        return;
                    // Toggles the add-file section and its arrow. When it opens, the scroll is
                    // posted so it runs after layout has measured the newly visible section.
                    // Scrolling immediately would stop short of the new bottom.
                    if (addSealFile) {
                        addSealFile = false;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_right);
                        layoutAddcasefile.setVisibility(View.GONE);
                    } else {
                        addSealFile = true;
                        imgHaveFile.setImageResource(R.drawable.img_casearrow_bottom);
                        layoutAddcasefile.setVisibility(View.VISIBLE);
                        scroview.post(new Runnable() {
                            @Override
                            public void run() {
                                // 滚动到底部
                                scroview.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                    }
                    break;
                case R.id.layout_trademarkstatus://商标状态
                    if (!canUpdateOrShow(1))
                        return;
                    // Reuses the cached value list when it has entries. Otherwise it loads the
                    // dictionary with getSysType using the same picker kind, here 4.
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(4, patentStatusValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(4, "0024", 0);
                    break;
                case R.id.layout_trademarktype://商标类型
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 3.
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(3, patentTypeValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(3, "0025", 0);
                    break;
                case R.id.layout_patent_status://专利状态
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 7.
                    if (!StringUtil.isEmpty(patentStatusValueList)) {
                        initCustomPicker(7, patentStatusValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(7, "0124", 0);
                    break;
                case R.id.layout_patent_type://专利类型
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 6.
                    if (!StringUtil.isEmpty(patentTypeValueList)) {
                        initCustomPicker(6, patentTypeValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(6, "0123", 0);
                    break;
                case R.id.layout_busaccount_type:
                    if (!canUpdateOrShow(1))
                        return;
                    // Cache-or-load as above, with picker kind 5 and busAccValueList as the cache.
                    if (!StringUtil.isEmpty(busAccValueList)) {
                        initCustomPicker(5, busAccValueList);
                        if (caseCustomPicker != null)
                            caseCustomPicker.show(null, "");
                    } else
                        getSysType(5, "0085", 0);
                    break;
                default:
                    break;
            }
        }
    }
}
