/*
 * An Android screen that creates or edits one case party or customer, either a natural person
 * (organType "1") or an organisation (organType "2"), and returns the result to the calling screen
 * through setResult. initView reads the intent, fills the form through setCustomerInfo or
 * getCustomerDetail and loads dictionary lists. The title bar's confirm button then runs
 * validation, the duplicate check in checkMustomer, the optional conflict path through
 * chooseSaveType and getCaseConflict, and finally casePartyGenerate. Camera or album images are
 * uploaded and sent to OCR to prefill fields. Most state sits in shared fields such as
 * customerInfoObj, isCreate and the dictionary lists, which asynchronous callbacks read and
 * overwrite.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.xj.clipimage.util.ButtonUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.custom.ChooseAlertDialog;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerBean;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.cases.bean.ScanIdCardReq;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.CustomerEditRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.IdCardUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CasePersonAddActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_scan_idcard)
    ImageView imgScanIdcard;
    @BindView(R.id.img_scan_organcard)
    ImageView imgScanOrgancard;
    @BindView(R.id.img_switchbtn)
    ImageView imgSwitchbtn;
    @BindView(R.id.img_not_license)
    ImageView imgNotLicense;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_customer_tag)
    EditText etCustomerTag;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.layout_card_type)
    LinearLayout layoutCardType;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.et_customer_age)
    EditText etCustomerAge;
    @BindView(R.id.tv_customer_birthday)
    TextView tvCustomerBirthday;
    @BindView(R.id.layout_user_sexandnation)
    LinearLayout layoutUserSexandnation;
    @BindView(R.id.img_sexman)
    ImageView imgSexman;
    @BindView(R.id.layout_sexman)
    LinearLayout layoutSexman;
    @BindView(R.id.img_sexwoman)
    ImageView imgSexwoman;
    @BindView(R.id.layout_sexwoman)
    LinearLayout layoutSexwoman;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.tv_organ_name)
    TextView tvOrganName;
    @BindView(R.id.layout_organ_name)
    LinearLayout layoutOrganName;
    @BindView(R.id.et_company_type)
    EditText etCompanyType;
    @BindView(R.id.layout_not_license)
    LinearLayout layoutNotLicense;
    @BindView(R.id.et_organ_num)
    EditText etOrganNum;
    @BindView(R.id.layout_organ_num)
    LinearLayout layoutOrganNum;
    @BindView(R.id.layout_organinfo)
    LinearLayout layoutOrganinfo;
    @BindView(R.id.img_customer_is_listed)
    ImageView imgCustomerIsListed;
    @BindView(R.id.layout_customer_is_listed)
    LinearLayout layoutCustomerIsListed;
    @BindView(R.id.tv_organ_license)
    TextView tvOrganLicense;
    @BindView(R.id.et_organ_license)
    EditText etOrganLicense;
    @BindView(R.id.layout_juridical_andnum)
    LinearLayout layoutJuridicalAndnum;
    @BindView(R.id.et_organ_juridical)
    EditText etOrganJuridical;
    @BindView(R.id.et_person_job)
    EditText etPersonJob;
    @BindView(R.id.layout_caseperson_choosehave)
    LinearLayout layoutCasepersonChoosehave;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.layout_username_idcard)
    LinearLayout layoutUsernameIdcard;
    @BindView(R.id.et_customer_phone)
    EditText etCustomerPhone;
    @BindView(R.id.tv_customer_idCard)
    TextView tvCustomerIdCard;
    @BindView(R.id.tv_customer_email)
    TextView tvCustomerEmail;
    @BindView(R.id.layout_customer_email)
    LinearLayout layoutCustomerEmail;
    @BindView(R.id.et_customer_address)
    EditText etCustomerAddress;
    @BindView(R.id.layout_bankinfo)
    LinearLayout layoutBankinfo;
    @BindView(R.id.sv_customer)
    ScrollView svCustomer;
    @BindView(R.id.layout_organ_type)
    LinearLayout layoutOrganType;
    @BindView(R.id.tv_organ_type)
    TextView tvOrganType;
    /**
     * Caller tag read in initView. The value "createClue" gives a prefilled form with the chooser
     * row hidden, and makes setCustomerData copy crmCustomerId into the saved object.
     */
    String pageFrom = "";

    /**
     * Date picker for the birthday field, built anew by initCustomPicker(0) on each tap so its
     * callback always writes into tvCustomerBirthday.
     */
    CustomDatePicker mTimerPicker;
    /**
     * Request code for the album picker started through MatisseUtil; onActivityResult uploads
     * every URI it gets back under this code.
     */
    public static final int TAKE_PHOTO = 2;

    /**
     * Filled from the intent only when pageFrom is "createClue"; in every other flow it stays
     * empty and is not copied into the saved object.
     */
    String crmCustomerId = "";
    String phone = "";
    /**
     * Customer type key and name. setCustomerInfo copies them from a loaded customer,
     * getCustomerType fills in the first dictionary entry when the key is still empty, and
     * setCustomerData sends the key on save.
     */
    String customerType = "", customerTypeName = "";

    /**
     * Status values carried from a loaded customer into the saved object. customerStatus also gets
     * the first dictionary entry from getCustomerStatus when it is still empty.
     */
    String customerStatus = "", customerStatusName = "";
    String phoneStatus = "", phoneStatusName = "";

    /**
     * Case context taken from the intent. oldIdNo keeps the ID number of the loaded customer, so
     * chooseSaveType can tell whether the user added, removed or changed it.
     */
    String id = "", caseReasonName = "", caseClass = "", caseType = "", oldIdNo = "";

    /**
     * Copied from a loaded customer in setCustomerInfo and sent back unchanged by setCustomerData.
     */
    String customerNo = "";

    /**
     * Document type key and display name for a person. The ID-number format checks in setDataCheck
     * and setCustomerData run only while the chosen name is the ID-card entry. The picker, OCR or
     * a loaded customer replace both values.
     */
    String cardType = "1", cardTypeName = "身份证";
    /**
     * Replaced in initView by the intent's organType extra and later by setCustomerInfo.
     * Throughout the class, "1" selects the person layout and fields and "2" the organisation
     * layout and fields.
     */
    String organType = "1";

    /**
     * Organisation type key and name. They are set by ChooseSysTypeActivity (request 401), by the
     * list picker or by a loaded customer. setCustomerInfo only overwrites them when the customer
     * carries a non-empty type, so a type the user already picked survives.
     */
    String companyType = "", companyTypeName = "";
    /**
     * Job position of the legal person. setCustomerInfo and finishPage keep it in step with
     * etPersonJob.
     */
    String legal_person_job = "";

    /**
     * Built by casePartyGenerate from the server response after a successful save, and returned to
     * the caller as the customerObj extra.
     */
    CustomerObj customerObj = null;
    /**
     * Working object for the party being edited. It comes from the intent, is replaced by
     * getCustomerDetail, or is created lazily. setCustomerData writes the form into it, and
     * casePartyGenerate or getCaseConflict read it.
     */
    CustomerObj customerInfoObj = null;

    /**
     * Parsed save response. jsonAnalysis stores it and callBack of the same request reads it.
     */
    CustomerEditRes customerEditRes = null;


    /**
     * Shared by checkMustomer and getCustomerDetail. Each request's jsonAnalysis stores its parsed
     * response here for its own callBack to read.
     */
    CustomerInfoRes customerInfoRes = null;
    /**
     * Parsed dictionary response from getJournalType. It is the source for the parallel card and
     * organisation type lists.
     */
    SysDictionaryRes journalTypeRes = null;


    /**
     * A non-empty customerId marks an existing customer. The confirm button then skips the
     * duplicate check and calls setCustomerData directly, which stamps this ID on the saved
     * object.
     */
    String customerId = "", customerName = "";

    //是否拥有子公司
    boolean haveChildCompany = false;

    //客户用户类别
    int addType = 0;

    int partyPos = 0;

    //单位类型
    SysDictionaryRes customerTypeRes = null;

    //客户状态
    SysDictionaryRes customerStatusRes = null;


    /**
     * Parallel lists filled by getJournalType. Index i of cardTypeIdList is the key for the name
     * at index i of cardTypeNameList, so the picker callback can look up both with the same
     * childIndex.
     */
    List<String> cardTypeIdList = new ArrayList<>();
    List<String> cardTypeNameList = new ArrayList<>();

    /**
     * List picker rebuilt by initCustomPicker on each use, so it shows the lists as they stand at
     * that moment.
     */
    CaseCustomPicker caseCustomPicker = null;

    /**
     * Keys and values of parties already chosen by the caller. They are read from the intent and
     * passed on to NewChooseCasePersonActivity when the chooser row is tapped.
     */
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();

    /**
     * Gender code: "1" for the male option and "2" for the female option. The sex buttons, an
     * entered ID number, OCR or a loaded customer set it, and setCustomerData sends it for
     * persons.
     */
    String gender = "1";

    //底部弹窗
    ButtomMuneDialog muneDialog = null;
    private List list = new ArrayList<>();
    /**
     * Last file handed to upload, set by uploadFileByUri before toUpLoadFile is called.
     */
    File file = null;
    /**
     * Parsed upload response, stored by jsonAnalysis and read by callBack in toUpLoadFile.
     */
    UploadRes uploadRes = null;
    /**
     * Holds at most one entry: toUpLoadFile clears it and adds the latest upload before passing it
     * to scanIdCard.
     */
    List<FileListBean> fileList = new ArrayList<>();

    /**
     * 存放所选择的文件的图片Uri列表
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();

    //客户识别信息
    OCRCustomerRes customerRes = null;

    /**
     * First recognised customer from the OCR response; any further entries in the response are not
     * applied.
     */
    OCRCustomerBean customerBean = null;

    /**
     * Customers already listed by the caller, read from the intent and forwarded unchanged to the
     * chooser screen.
     */
    List<CustomerObj> listCustomerList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window calls come before super.onCreate because Android requires
        // requestWindowFeature to be called before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // BaseActivity takes its content layout from this method instead of a setContentView call
        // here.
        return R.layout.activity_caseperson_add;
    }

    @Override
    protected void initView() {
        // Binding must come first: every view access and every @OnClick route below depends on it.
        ButterKnife.bind(this);
        // pageFrom and organType are compared with equals further down, so callers are expected to
        // pass both extras.
        pageFrom = getIntent().getStringExtra("pageFrom");
        organType = getIntent().getStringExtra("organType");
        // Without an addType extra the screen behaves as addType 1101, which gets the tv_attorney
        // title and opens the chooser with request code 117.
        addType = getIntent().getIntExtra("addType", 1101);


        //最开始展示的界面
        layoutCasepersonChoosehave.setVisibility(View.VISIBLE);

        LogUtil.longLog("tljdicKeyParty",addType + "==="+ConstantUtils.casePartyCreditCodeMustFlag+"==="+ConstantUtils.caseOPPartyCreditCodeMustFlag);

        // Both hints start as optional. The flag checks below switch them to the required hint
        // only for the matching addType groups.
        tvCustomerIdCard.setHint(R.string.tv_input_write);
        etOrganLicense.setHint(R.string.tv_input_write);
        // A required ID-number hint applies only for addType 1, 1104, 4 and 1101 while
        // ConstantUtils.isMustIDcard is set.
        if (ConstantUtils.isMustIDcard) {
            if (addType == 1 || addType == 1104 || addType == 4 || addType == 1101) {
                tvCustomerIdCard.setHint(R.string.tv_mustinput_write);
            }
        }

        // For addType 1, 1104, 4 and 1101 with casePartyCreditCodeMustFlag set, the credit code
        // becomes required, and the "no licence" toggle row is shown so the user can opt out.
        if (ConstantUtils.casePartyCreditCodeMustFlag) {
            if (addType == 1 || addType == 1104 || addType == 4 || addType == 1101) {
                etOrganLicense.setHint(getString(R.string.tv_mustinput_write));
                layoutNotLicense.setVisibility(View.VISIBLE);
            }
        }
        // The second group, addType 2, 1105 and 1107, is governed by
        // caseOPPartyCreditCodeMustFlag. It marks both the ID number and the credit code as
        // required and shows the same toggle row.
        if (ConstantUtils.caseOPPartyCreditCodeMustFlag) {
            if (addType == 2 || addType == 1105 || addType == 1107) {
                tvCustomerIdCard.setHint(R.string.tv_mustinput_write);
                etOrganLicense.setHint(getString(R.string.tv_mustinput_write));
                layoutNotLicense.setVisibility(View.VISIBLE);
            }
        }

        // A lead-creation caller supplies only name and phone, so the existing-customer chooser is
        // hidden and no case context is read.
        if (pageFrom.equals("createClue")) {
            crmCustomerId = getIntent().getStringExtra("crmCustomerId");
            customerName = getIntent().getStringExtra("customerName");
            phone = getIntent().getStringExtra("phone");
            layoutCasepersonChoosehave.setVisibility(View.GONE);

            // The name goes into the person name field or the organisation name field according to
            // organType.
            if(organType.equals("1")) {
                tvCustomerName.setText(customerName);
                etCustomerPhone.setText(phone);
            } else {
                tvOrganName.setText(customerName);
                etCustomerPhone.setText(phone);
            }
        } else {
            // Case flow: the caller may pass an existing party, its case and the parties already
            // chosen. A missing customerParty extra means a new party is being created.
            customerInfoObj = (CustomerObj) getIntent().getSerializableExtra("customerParty");
            legalIdentity = getIntent().getStringExtra("legalIdentity");
            id = getIntent().getStringExtra("id");
            identity = getIntent().getStringExtra("identity");

            caseStatus = getIntent().getStringExtra("caseStatus");
            caseId = getIntent().getStringExtra("caseId");
            caseClass = getIntent().getStringExtra("caseClass");
            caseType = getIntent().getStringExtra("caseType");
            caseReasonName = getIntent().getStringExtra("caseReason");

            customerId = getIntent().getStringExtra("customerId");
            partyPos = getIntent().getIntExtra("partyPos", 0);
            dicKeyList = (ArrayList<String>) getIntent().getSerializableExtra("dicKeyList");
            dicValueList = (ArrayList<String>) getIntent().getSerializableExtra("dicValueList");
            listCustomerList = (ArrayList<CustomerObj>) getIntent().getSerializableExtra("listCustomerList");
            if (customerInfoObj == null) {
                isCreate = true;
            } else {
                isCreate = false;
                // setCustomerInfo with flags 1 also sets customerId and can change organType from
                // the customer's company flag. It therefore runs before the layout switch below,
                // which reads organType.
                setCustomerInfo(customerInfoObj, 1);
            }
        }

        //是否是个体还是企业组织
        if (organType.equals("1")) {
            // Person layout. getJournalType(1) loads the document type list used by the card type
            // picker.
            layoutUsernameIdcard.setVisibility(View.VISIBLE);
            layoutUserSexandnation.setVisibility(View.VISIBLE);
            layoutCustomerEmail.setVisibility(View.VISIBLE);
            layoutOrganName.setVisibility(View.GONE);
            layoutOrganinfo.setVisibility(View.GONE);
            layoutJuridicalAndnum.setVisibility(View.GONE);
            layoutBankinfo.setVisibility(View.GONE);
            etCustomerPhone.setHint("请填写正确的电话号码");
            getJournalType(1);
        } else {
            // Organisation layout. getJournalType(2) loads a different dictionary into the same
            // parallel lists.
            layoutUsernameIdcard.setVisibility(View.GONE);
            layoutUserSexandnation.setVisibility(View.GONE);
            layoutCustomerEmail.setVisibility(View.VISIBLE);
            layoutOrganName.setVisibility(View.VISIBLE);
            layoutJuridicalAndnum.setVisibility(View.VISIBLE);
            layoutBankinfo.setVisibility(View.VISIBLE);
            getJournalType(2);
        }


        // The watcher only holds the phone field and the tag 1; all phone validation happens on
        // save.
        etCustomerPhone.addTextChangedListener(new CustomTextWatcher(etCustomerPhone, 1));

        // Edit mode needs a customerId and an addType of 1, 2, 3, 4, 6 or 7. Any other addType,
        // even with an ID, gets a create title below.
        if (!StringUtil.isEmpty(customerId) && (addType == 1 || addType == 2 || addType == 3 || addType == 4 || addType == 6 || addType == 7)) {
            titleBar.setTitle("编辑客户", ITitleBarLayout.POSITION.MIDDLE);
            layoutCasepersonChoosehave.setVisibility(View.GONE);
            // Placeholder object so later steps have a target before getCustomerDetail returns.
            // The intent's id is stored as its idType.
            if (customerInfoObj == null) {
                customerInfoObj = new CustomerObj();
                customerInfoObj.setIdType(id);
            }
            // Asynchronous: the form is refilled through setCustomerInfo with flags 2 only when
            // the server answers with code 0 and a non-null customer.
            getCustomerDetail();

            // In edit mode the phone is required for addType 4 or 1. In create mode below it is
            // required for 1101 or 1104. Each case needs customerPhoneMustInputFlag.
            if (ConstantUtils.customerPhoneMustInputFlag && (addType == 4 || addType == 1)) {
                etCustomerPhone.setHint("(必填)请填写正确的电话号码");
                phoneMustInputFlag = true;
            } else {
                etCustomerPhone.setHint("请填写正确的电话号码");
                phoneMustInputFlag = false;
            }
        } else {
            // Title suffix by addType: 1101, 1102, 1103, 1104 and 1105 use string resources, 1107,
            // 1120, 1121 and 1500 use literals, and any other value uses tv_otherparty.
            String strTitlePerson = "";
            if (addType == 1101) {
                strTitlePerson = getString(R.string.tv_attorney);
            } else if (addType == 1102) {
                strTitlePerson = getString(R.string.tv_suspect);
            } else if (addType == 1103) {
                strTitlePerson = getString(R.string.tv_victim);
            } else if (addType == 1104) {
                strTitlePerson = getString(R.string.tv_party);
            } else if (addType == 1105) {
                strTitlePerson = getString(R.string.tv_opparty);
            } else if (addType == 1107) {
                strTitlePerson = "利益相对方";
            } else if (addType == 1120) {
                strTitlePerson = "关联单位";
            } else if (addType == 1121) {
                strTitlePerson = "关联当事人";
            } else if (addType == 1500) {
                strTitlePerson = "客户";
            } else {
                strTitlePerson = getString(R.string.tv_otherparty);
            }
            titleBar.setTitle(getString(R.string.tv_create) + strTitlePerson, ITitleBarLayout.POSITION.MIDDLE);

            //单位类型
            if (ConstantUtils.partyCompanyType && organType.equals("2")) {
                if (addType == 1 || addType == 1104 || addType == 4 || addType == 1101) {
                    tvOrganType.setHint(getString(R.string.tv_must_choosecaseinfo));
                }
            }

            if (ConstantUtils.customerPhoneMustInputFlag && (addType == 1101 || addType == 1104)) {
                etCustomerPhone.setHint("(必填)请填写正确的电话号码");
                phoneMustInputFlag = true;
            } else {
                etCustomerPhone.setHint("请填写正确的电话号码");
                phoneMustInputFlag = false;
            }
        }

        //获取客户类型
        getCustomerType();
        //获取客户状态
        getCustomerStatus();
        // Right title text acts as the confirm button; its listener below starts the whole save
        // chain.
        titleBar.setTitle(getString(R.string.tv_sure), ITitleBarLayout.POSITION.RIGHT);

        // Back arrow closes the screen without setting a result.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole handler runs only when ButtonUtils.isFastDoubleClick() returns true,
                // which guards against repeated taps starting two saves.
                if (ButtonUtils.isFastDoubleClick()) {
                    // Checks run in a fixed order and the first failing one stops the save: person
                    // name, then required phone, then a missing ID number, then a missing credit
                    // code.
                    if (TextUtils.isEmpty(tvCustomerName.getText()) && organType.equals("1")) {
                        ToastUtil.toastShortMessage("请输入客户姓名");
                        return;
                    }
                    if (phoneMustInputFlag && TextUtils.isEmpty(etCustomerPhone.getText())) {
                        ToastUtil.toastShortMessage("请输入联系电话");
                        return;
                    }

                    // A person without an ID number is not rejected. customerDailog(1) asks, and
                    // its "continue" button resumes the same routing as below.
                    if ((StringUtil.isEmpty(organType) || organType.equals("1")) && TextUtils.isEmpty(tvCustomerIdCard.getText())) {
                        if (customerInfoObj == null) {
                            customerInfoObj = new CustomerObj();
                            customerInfoObj.setCustomerName(tvCustomerName.getText().toString());
                        }
                        customerDailog(1);
                        return;
                    }

                    // Example: organType "2", toggle off, empty licence, addType 1105 with
                    // caseOPPartyCreditCodeMustFlag set leads to the prompt. The same case with
                    // the flag cleared skips the prompt and saves directly.
                    if ((!noCreditCodeFlag && !StringUtil.isEmpty(organType) && organType.equals("2") && TextUtils.isEmpty(etOrganLicense.getText()))) {
                        if ((ConstantUtils.casePartyCreditCodeMustFlag && (addType == 1 || addType == 1104 || addType == 4 || addType == 1101)) ||
                            (ConstantUtils.caseOPPartyCreditCodeMustFlag && (addType == 2 || addType == 1105 || addType == 1107))) {
                            if (customerInfoObj == null) {
                                customerInfoObj = new CustomerObj();
                                customerInfoObj.setCustomerName(tvOrganName.getText().toString());
                            }
                            customerDailog(2);
                            return;
                        } else {
                            // With the credit code optional, saving goes on exactly as in the
                            // common path below.
                            if (!StringUtil.isEmpty(customerId)) {
                                setCustomerData();
                            } else {
                                setDataCheck();
                            }
                            return;
                        }
                    }

                    // Existing customers are written straight away. New ones go through
                    // setDataCheck, which adds validation and the server-side duplicate check.
                    if (!StringUtil.isEmpty(customerId)) {
                        setCustomerData();
                    } else {
                        setDataCheck();
                    }
                }
            }
        });
    }

    /**
     * Case status as a numeric string; tapping the organisation name parses it with
     * Double.parseDouble.
     */
    String caseStatus = null;

    /**
     * Party identity code from the intent or a loaded customer. setCustomerData copies it when
     * non-empty, and the value "3" lifts the extra check on the organisation name.
     */
    String identity = null;

    /**
     * An empty caseId makes chooseSaveType save directly and getCaseConflict return without a
     * request.
     */
    String caseId = null;

    /**
     * Parsed conflict response, stored by jsonAnalysis and read in callBack of getCaseConflict.
     */
    CaseConflictRes caseConflictRes = null;

    /**
     * Rebuilt with exactly one entry, the party being saved, on each conflict check.
     */
    List<AddCasePartyBean> clashList = new ArrayList<>();

    //是否添加客户
    boolean isCreate = false;

    /**
     * With addType 1104 and this value at "1", casePartyGenerate returns the party to the caller
     * without a server save.
     */
    String legalIdentity = "1";

    /**
     * isListed is tri-state: null means never set and shows the off image. noCreditCodeFlag starts
     * false, and setCustomerInfo copies it from a loaded customer.
     */
    Boolean isListed = null, noCreditCodeFlag = false;
    /**
     * Single handler for all bound click ids; every branch runs only when
     * ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.img_scan_idcard, R.id.img_scan_organcard, R.id.img_switchbtn, R.id.img_not_license, R.id.tv_customer_name, R.id.img_customer_is_listed,
            R.id.tv_customer_idCard, R.id.layout_card_type, R.id.tv_customer_email, R.id.tv_customer_birthday, R.id.layout_sexman, R.id.layout_sexwoman, R.id.layout_organ_type,
            R.id.layout_caseperson_choosehave, R.id.tv_organ_name})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {

            switch (view.getId()) {
                // Both scan buttons open the same camera or album menu. organType alone later
                // decides which OCR key toScanIdCard's request carries.
                case R.id.img_scan_idcard:
                    //扫描身份证

                    chooseCameraOrPhoto();
                    break;
                case R.id.img_scan_organcard:
                    //扫描组织结构证

                    chooseCameraOrPhoto();
                    break;
                // Toggles the subsidiary switch and shows or hides the organisation number row
                // with it; haveChildCompany is not copied into the saved object.
                case R.id.img_switchbtn:
                    if (haveChildCompany) {
                        haveChildCompany = false;
                        imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_false);
                        layoutOrganNum.setVisibility(View.GONE);
                    } else {
                        haveChildCompany = true;
                        imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_true);
                        layoutOrganNum.setVisibility(View.VISIBLE);
                    }
                    break;
                // A null or false flag turns on and the credit code hint becomes optional; a true
                // flag turns off and the hint becomes required again. The confirm handler skips
                // the credit code prompt while it is on.
                case R.id.img_not_license:
                    if (noCreditCodeFlag != null && noCreditCodeFlag) {
                        noCreditCodeFlag = false;
                        etOrganLicense.setHint(getString(R.string.tv_mustinput_write));
                    } else {
                        noCreditCodeFlag = true;
                        etOrganLicense.setHint(getString(R.string.tv_input_write));
                    }

                    imgNotLicense.setImageResource(noCreditCodeFlag ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                // null or false becomes true and true becomes false, so the first tap on an unset
                // value always marks the customer as listed.
                case R.id.img_customer_is_listed:
                    if (isListed != null && isListed) {
                        isListed = false;
                    } else {
                        isListed = true;
                    }
                    imgCustomerIsListed.setImageResource(isListed ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
                    break;
                // The picker is built over cardTypeNameList at this moment, so it is empty until
                // getJournalType has answered.
                case R.id.layout_card_type:
                    initCustomPicker(1);
                    caseCustomPicker.show("身份证", "");
                    break;
                // Request code 5001 doubles as pageFlag and is the only one that sets
                // showBindView; the input screen caps the text at 50 characters.
                case R.id.tv_customer_email:
                    setInput(5001, TextUtils.isEmpty(tvCustomerEmail.getText()) ? "" : tvCustomerEmail.getText().toString(), "邮箱", 50, 0);
                    break;

                // Request 1001 with a limit of 20 characters. On return, onActivityResult also
                // derives birthday, age and gender when the ID-card type is selected.
                case R.id.tv_customer_idCard:
                    setInput(1001, TextUtils.isEmpty(tvCustomerIdCard.getText()) ? "" : tvCustomerIdCard.getText().toString(), "证件号码", 20, 0);
                    break;

                // Opens at the date already shown, or at DateUtil.getData() when the field is
                // empty.
                case R.id.tv_customer_birthday:

                    initCustomPicker(0);
                    mTimerPicker.show(TextUtils.isEmpty(tvCustomerBirthday.getText()) ? DateUtil.getData()
                            : tvCustomerBirthday.getText().toString());
                    break;
                // Sets gender "1" and swaps the two radio images so exactly one option appears
                // chosen.
                case R.id.layout_sexman: {
                    gender = "1";
                    imgSexman.setImageResource(R.drawable.img_choose_true);
                    imgSexwoman.setImageResource(R.drawable.img_choose_false);
                    break;
                }
                case R.id.layout_sexwoman: {
                    gender = "2";
                    imgSexman.setImageResource(R.drawable.img_choose_false);
                    imgSexwoman.setImageResource(R.drawable.img_choose_true);
                    break;
                }
                // Picks one entry of dictionary type 0199. The result arrives under request 401
                // and sets companyType, companyTypeName and tvOrganType.
                case R.id.layout_organ_type:
                    //报销类型
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "organType")
                            .putExtra("dicKey", companyType).putExtra("pageFromName", "报销类型").putExtra("type", "0199")
                            .putExtra("isOnlyOne", true), 401);
                    break;
                // Maps addType to the chooser's pageFrom and request code, for example 1104 to
                // "personParty" with 114 and 1105 or 1107 to "personOPParty" with 115.
                case R.id.layout_caseperson_choosehave:
                    String strPageFrom;
                    int requestCode;

                    if (addType == 1104) {
                        strPageFrom = "personParty";
                        requestCode = 114;
                    } else if (addType == 1500) {
                        strPageFrom = "adviserName";
                        requestCode = 1500;
                    } else if (addType == 1105 || addType == 1107) {
                        strPageFrom = "personOPParty";
                        requestCode = 115;
                    } else if (addType == 1106) {
                        strPageFrom = "personOther";
                        requestCode = 116;
                    } else if (addType == 1101) {
                        strPageFrom = "personAttorney";
                        requestCode = 117;
                    } else if (addType == 1102) {
                        strPageFrom = "personSuspect";
                        requestCode = 118;
                    } else if (addType == 1103) {
                        strPageFrom = "personVictim";
                        requestCode = 119;
                    } else if (addType == 1120 || addType == 1121) {
                        strPageFrom = "relevanceCompany";
                        requestCode = 120;
                    } else {
                        // Any addType not in the mapping, for example 1 or 2, leaves the chooser
                        // closed.
                        break;
                    }

                    //启动界面选择客户
                    startActivityForResult(new Intent(this, NewChooseCasePersonActivity.class).
                            putExtra("dicKey", (Serializable) dicKeyList)
                            .putExtra("dicValue", (Serializable) dicValueList)
                            .putExtra("listCustomerList", (Serializable) listCustomerList)
                            .putExtra("pageFrom", strPageFrom)
                            .putExtra("identity", organType), requestCode);

                    break;
                // Name input with suggestions under request 112. A "searchName" result closes this
                // screen through finishPage(1), any other result just fills the name.
                case R.id.tv_customer_name:
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                            .putExtra("intFlag", 1)
                            .putExtra("strFlag", "").putExtra("hintValue", "请输入自然人姓名").
                                    putExtra("textValue", !TextUtils.isEmpty(tvCustomerName.getText()) ? tvCustomerName.getText().toString() : "")
                            .putExtra("pageFlag", addType)
                            .putExtra("inputType", 0), 112);
                    break;
                // When identity is set and not "3" and caseStatus parses above 10, for example
                // "20", WorkPromissionUtil must approve the listed key; otherwise the tap does
                // nothing.
                case R.id.tv_organ_name:
                    if (!StringUtil.isEmpty(identity) && !identity.equals("3")) {
                        if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10) {
                            if(!WorkPromissionUtil.isWorkPromis(this, "3228c86165c511eb883e0242ac110002")) {
                                return;
                            }
                        }
                    }
                    // Same input screen as the person name but with intFlag 2 and request 113,
                    // whose result handling can also fill organisation details.
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                            .putExtra("intFlag", 2)
                            .putExtra("strFlag", "").putExtra("hintValue", "请输入机构名称").
                                    putExtra("textValue", !TextUtils.isEmpty(tvOrganName.getText()) ? tvOrganName.getText().toString() : "")
                            .putExtra("pageFlag", addType)
                            .putExtra("inputType", 0), 113);
                    break;

            }
        }
    }

    /**
     * The request code also goes out as pageFlag, so the input screen and onActivityResult both
     * identify the field by it.
     */
    public void setInput(int requestCode, String inputValue, String showTitle, int maxNum, int inputType) {
        startActivityForResult(new Intent(this, MineInputActivity.class)
                        .putExtra("showBindView", requestCode == 5001)
                        .putExtra("showTitle", true)
                        .putExtra("title", showTitle)
                        .putExtra("textValue", inputValue)
                        .putExtra("showNum", true)
                        .putExtra("maxNum", maxNum)
                        .putExtra("pageFlag", requestCode)
                        .putExtra("inputType", inputType)

                , requestCode);
    }

    /**
     * Set in initView from customerPhoneMustInputFlag and addType, and read only by the confirm
     * handler.
     */
    boolean phoneMustInputFlag = false;
    //数据验证
    public void setDataCheck() {
        // Validation for a new party. Each failure shows a toast and returns; only when all pass
        // does checkMustomer ask the server about duplicates.
        Utils.hideSoftKeyboard(this);

        // A person's name must be present and must not match any entry StringUtil.strToList yields
        // from ConstantUtils.casePartyNameSetStr.
        if ((organType.equals("1") && TextUtils.isEmpty(tvCustomerName.getText()))) {
            ToastUtil.toastShortMessage("请输入客户姓名");
            return;
        } else if (organType.equals("1") && !StringUtil.isEmpty(ConstantUtils.casePartyNameSetStr) &&
                StringUtil.strToList(ConstantUtils.casePartyNameSetStr).contains(tvCustomerName.getText().toString())) {
            ToastUtil.toastShortMessage("请填写正确的客户姓名");
            return;
        }

        // The same two rules apply to an organisation's name in tvOrganName.
        if ((organType.equals("2") && TextUtils.isEmpty(tvOrganName.getText()))) {
            ToastUtil.toastShortMessage("请输入机构名称");
            return;
        } else if(organType.equals("2") && !StringUtil.isEmpty(ConstantUtils.casePartyNameSetStr) &&
                StringUtil.strToList(ConstantUtils.casePartyNameSetStr).contains(tvOrganName.getText().toString())) {
            ToastUtil.toastShortMessage("请填写正确的企业名称");
            return;
        }
        //单位类型
        if (ConstantUtils.partyCompanyType) {
            // Organisation type is required only when partyCompanyType is set, addType is 1, 1104,
            // 4 or 1101, and organType is "2".
            if (addType == 1 || addType == 1104 || addType == 4 || addType == 1101) {
                if (organType.equals("2") && TextUtils.isEmpty(tvOrganType.getText())) {
                    ToastUtil.toastShortMessage("请选择机构类型");
                    return;
                }
            }
        }

        // An ID number is format-checked only when present and when the selected type name is the
        // ID-card entry; other document types are taken as typed.
        if (!TextUtils.isEmpty(cardTypeName) && (cardTypeName.equals("身份证") && !TextUtils.isEmpty(tvCustomerIdCard.getText()))) {
            if (!IdCardUtil.isIdCard(tvCustomerIdCard.getText().toString())) {
                ToastUtil.toastShortMessage("请输入有效的身份证");
                return;
            }

        }
        // An empty email passes; a non-empty one must satisfy Utils.isEmail.
        if (!TextUtils.isEmpty(tvCustomerEmail.getText())) {
            if (!Utils.isEmail(tvCustomerEmail.getText().toString())) {
                ToastUtil.toastShortMessage("请输入有效的邮箱");
                return;
            }
        }
        // Duplicate check inputs: the name from the field matching organType, plus trimmed ID
        // number and phone, each "" when empty.
        String name = "1".equals(organType) ? tvCustomerName.getText().toString() : tvOrganName.getText().toString();
        String idCardNo = TextUtils.isEmpty(tvCustomerIdCard.getText()) ? "" : tvCustomerIdCard.getText().toString().trim();
        String phoneNo = TextUtils.isEmpty(etCustomerPhone.getText()) ? "" : etCustomerPhone.getText().toString().trim();

        //调用后台接口，检查客户是否存在
        checkMustomer(name, idCardNo, phoneNo);

    }

    //客户提交
    public void setCustomerData() {
        // Copies the whole form into customerInfoObj, creating it if needed, then hands over to
        // chooseSaveType. A validation return here leaves the object partly updated, and the next
        // attempt rewrites those fields.
        if (customerInfoObj == null) {
            customerInfoObj = new CustomerObj();
        }

        // Person-only fields. An empty or missing organType is treated as a person here.
        if (StringUtil.isEmpty(organType) || organType.equals("1")) {
            customerInfoObj.setCustomerName(TextUtils.isEmpty(tvCustomerName.getText()) ? "" : tvCustomerName.getText().toString().trim());
            customerInfoObj.setGender(gender);
            customerInfoObj.setNationality(TextUtils.isEmpty(etCountry.getText()) ? "" : etCountry.getText().toString().trim());
            customerInfoObj.setAge(TextUtils.isEmpty(etCustomerAge.getText()) ? "" : etCustomerAge.getText().toString().trim());
            customerInfoObj.setBirthday(TextUtils.isEmpty(tvCustomerBirthday.getText()) ? "" : tvCustomerBirthday.getText().toString().trim());

        } else {
            // Repeats the organisation type requirement, because the edit path reaches this method
            // without going through setDataCheck.
            if (ConstantUtils.partyCompanyType && (addType == 1 || addType == 1104 || addType == 4 || addType == 1101)) {
                if (TextUtils.isEmpty(tvOrganType.getText())) {
                    ToastUtil.toastShortMessage("请选择机构类型");
                    return;
                }
            }
            customerInfoObj.setCustomerName(TextUtils.isEmpty(tvOrganName.getText()) ? "" : tvOrganName.getText().toString().trim());
        }
        // name mirrors customerName, so both keys carry the same value.
        customerInfoObj.setName(customerInfoObj.getCustomerName());
        // All whitespace is removed from the phone, for example "12 34" becomes "1234", while
        // other fields are only trimmed.
        customerInfoObj.setPhoneNo(TextUtils.isEmpty(etCustomerPhone.getText()) ? "" : etCustomerPhone.getText().toString().replaceAll("\\s", ""));

        customerInfoObj.setEthnicGroup(TextUtils.isEmpty(etNation.getText()) ? "" : etNation.getText().toString().trim());
        customerInfoObj.setEmail(TextUtils.isEmpty(tvCustomerEmail.getText()) ? "" : tvCustomerEmail.getText().toString().trim());
        customerInfoObj.setAddress(TextUtils.isEmpty(etCustomerAddress.getText()) ? "" : etCustomerAddress.getText().toString().trim());
        customerInfoObj.setBank(TextUtils.isEmpty(etBank.getText()) ? "" : etBank.getText().toString().trim());
        customerInfoObj.setAccountNo(TextUtils.isEmpty(etBankAccount.getText()) ? "" : etBankAccount.getText().toString().trim());
        customerInfoObj.setRemarks(TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString().trim());
        customerInfoObj.setProperty(TextUtils.isEmpty(etCustomerTag.getText()) ? "" : etCustomerTag.getText().toString().trim());
        //用之前客户的customerId
        if (!StringUtil.isEmpty(customerId)) {
            // Binds the save to the existing customer record, and canBeNull "1" goes with it.
            customerInfoObj.setCustomerId(customerId);
            customerInfoObj.setCanBeNull("1");
        }

        // company is true only for organType "2", matching how setCustomerInfo turns the flag back
        // into organType.
        customerInfoObj.setCompany(!StringUtil.isEmpty(organType) && organType.equals("2"));
        if (!StringUtil.isEmpty(identity)) {
            customerInfoObj.setIdentity(identity);
        }
        // Values loaded earlier or defaulted by the dictionary requests are passed through, along
        // with the current user and company IDs.
        customerInfoObj.setCustomerType(customerType);
        customerInfoObj.setCustomerNo(customerNo);
        customerInfoObj.setUserId(H5Util.getCurUserId());
        customerInfoObj.setCompanyId(H5Util.getCompanyId());
        customerInfoObj.setEconKind(TextUtils.isEmpty(etCompanyType.getText()) ? "" : etCompanyType.getText().toString());
        customerInfoObj.setNoCreditCodeFlag(noCreditCodeFlag);
        customerInfoObj.setListed(isListed);
        customerInfoObj.setCompanyType(companyType);
        customerInfoObj.setCompanyTypeName(companyTypeName);
        // customerFlag is "2" for addType 1103 and 1105 and "1" for every other addType.
        customerInfoObj.setCustomerFlag(addType == 1103 || addType == 1105 ? "2" : "1");

        customerInfoObj.setPhoneStatus(phoneStatus);
        customerInfoObj.setCustomerStatus(customerStatus);
        // contactsNewestId is cleared on every save.
        customerInfoObj.setContactsNewestId(null);

        // Persons send document type and number; organisations send legal person, job and licence
        // instead.
        if (StringUtil.isEmpty(organType) || organType.equals("1")) {
            customerInfoObj.setIdType(cardType);
            // This second ID check keys on the text in tvCardType rather than cardTypeName, and it
            // also covers the edit path, which skips setDataCheck.
            if (!TextUtils.isEmpty(tvCardType.getText()) && tvCardType.getText().toString().equals("身份证")
                    && !TextUtils.isEmpty(tvCustomerIdCard.getText())) {

                if (!IdCardUtil.isIdCard(tvCustomerIdCard.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入有效的身份证");
                    return;
                }
            }
            customerInfoObj.setIdNo(!TextUtils.isEmpty(tvCustomerIdCard.getText()) ? tvCustomerIdCard.getText().toString().trim() : "");
        } else {
            customerInfoObj.setLegalPerson(TextUtils.isEmpty(etOrganJuridical.getText()) ? "" : etOrganJuridical.getText().toString().trim());
            customerInfoObj.setJobPosition(TextUtils.isEmpty(etPersonJob.getText()) ? "" : etPersonJob.getText().toString().trim());
            customerInfoObj.setLicense(!TextUtils.isEmpty(etOrganLicense.getText()) ? etOrganLicense.getText().toString().trim() : "");
        }

        // Lead-creation saves carry the originating crmCustomerId.
        if (pageFrom.equals("createClue")) {
            customerInfoObj.setCrmCustomerId(crmCustomerId);
        }

        //需要判断是选择冲突还是生成客户
        chooseSaveType();

    }

    //校验客户是否存在
    private void checkMustomer(String name, String idCardNo, String phoneNo) {
        // Duplicate lookup. The CustomerObj built here carries the company ID, fixed values "1"
        // and "", and then name, ID number, organType and phone.
        loading.setVisibility(View.VISIBLE);
        loading.setText(null);
        OkHttpUtils.post("user/customerInfo/checkExist", new CustomerObj(H5Util.getCompanyId(),
                        "1", "", name, idCardNo,organType,phoneNo), new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcheckExist", jsonStr);

                        // The parsed response lands in customerInfoRes, which getCustomerDetail
                        // also uses, and callBack reads it from there.
                        customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);

                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // A null response leaves the user on the form with no message.
                        if (customerInfoRes == null) {
                            return;
                        }

                        // Code 0 outcomes: repeatFlag true leads to the "use existing" dialog.
                        // repeatFlag false with no info leads to a create. Any other combination
                        // leads to the "update" dialog, which returns at once if info is null.
                        if (customerInfoRes.getCode() == 0) {
                            // Boolean.TRUE.equals treats a null repeatFlag as not repeated without
                            // unboxing it.
                            if (Boolean.TRUE.equals(customerInfoRes.getRepeatFlag())) {
                                //有重复
                                isCreate = false;
                                customerDailog(1, customerInfoRes.getInfo());
                            } else {
                                // Only an explicit false with no match counts as a new customer:
                                // isCreate becomes true and the form is saved.
                                if ((customerInfoRes.getRepeatFlag() != null) && (customerInfoRes.getInfo() == null)) {
                                    isCreate = true;
                                    setCustomerData();
                                } else {
                                    isCreate = false;
                                    customerDailog(2,customerInfoRes.getInfo());
                                }
                            }

                        } else {

                            ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                        }
                    }
                }
        );
    }


    //保存客户
    private void casePartyGenerate() {
        // Links the party to the current case and passes the two sync choices made in
        // chooseSaveType, both false when no dialog was shown.
        customerInfoObj.setCaseId(caseId);
        //保存客户后同时更新基础信息和案件信息
        customerInfoObj.setCaseModifyFlag(true);
        customerInfoObj.setAsyncCaseCustomerFlag(asyncCaseCustomerFlag);
        customerInfoObj.setAsyncCustomerFlag(asyncCustomerFlag);

        LogUtil.longLog("tljcasePartygenerate", "customerInfoObj: " + new Gson().toJson(customerInfoObj));


        // Local-only path: with addType 1104 and legalIdentity "1", the object goes back to the
        // caller with an empty dicKey and no request is sent.
        if (addType == 1104 && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
            customerInfoObj.setIdentity(StringUtil.isEmpty(customerInfoObj.getIdentity()) ? identity : customerInfoObj.getIdentity());
            customerInfoObj.setCreate(isCreate);
            setResult(RESULT_OK, new Intent().putExtra("doFlag", "add").putExtra("dicKey", "").
                    putExtra("dicValue", customerInfoObj.getCustomerName()).putExtra("customerObj", customerInfoObj));
            finish();
        } else {
            //有客户ID就更新
            if (!isCreate && StringUtil.isEmpty(customerInfoObj.getCustomerId())) {
                // The create flag is true when isCreate is already true, or when there is no
                // customerId; an existing ID with isCreate false means an update.
                customerInfoObj.setCreate(true);
            } else {
                customerInfoObj.setCreate(isCreate);
            }

            // Shows the saving overlay; httpError and callBack both hide it.
            loading.setVisibility(View.VISIBLE);
            loading.setText("正在保存...",R.color.color999);
            // Server save of the party. On code 0 the screen closes with the new data, otherwise
            // it shows the server message and stays open.
            OkHttpUtils.post("caseInfo/caseParty/generate", customerInfoObj, new OkHttpUtils.RequestInterface() {

                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljcasePartygenerate", "jsonStr: " + jsonStr);
                    customerEditRes = new Gson().fromJson(jsonStr, CustomerEditRes.class);

                }

                @Override
                public void httpError(String jsonStr) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (customerEditRes == null) {
                        return;
                    }

                    if (customerEditRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("保存成功!");
                        // Identity is taken from the response, or from the object that was sent
                        // when the response has none.
                        customerObj = new CustomerObj(customerEditRes.getInfo().getCustomerId(), customerEditRes.getInfo().getCustomerName(),
                                (StringUtil.isEmpty(customerEditRes.getInfo().getIdentity()) ? customerInfoObj : customerEditRes.getInfo()).getIdentity(),
                                customerEditRes.getInfo().getCompanyId(), 0);
                        customerObj.setCompany(!StringUtil.isEmpty(organType) && organType.equals("2"));
                        customerObj.setCompanyType(companyType);
                        customerObj.setCompanyTypeName(companyTypeName);
                        customerObj.setEconKind(customerEditRes.getInfo().getEconKind());
                        customerObj.setListed(customerEditRes.getInfo().getListed());

                        customerObj.setName(customerEditRes.getInfo().getCustomerName());
                        customerObj.setPhoneNo(customerEditRes.getInfo().getPhoneNo());
                        customerObj.setIdNo(customerEditRes.getInfo().getIdNo());
                        customerObj.setAge(customerEditRes.getInfo().getAge());
                        customerObj.setBirthday(customerEditRes.getInfo().getBirthday());
                        customerObj.setEthnicGroup(customerEditRes.getInfo().getEthnicGroup());
                        customerObj.setAddress(customerEditRes.getInfo().getAddress());
                        customerObj.setLicense(customerEditRes.getInfo().getLicense());
                        customerObj.setLegalPerson(customerEditRes.getInfo().getLegalPerson());
                        customerObj.setJobPosition(customerEditRes.getInfo().getJobPosition());
                        customerObj.setEmail(customerEditRes.getInfo().getEmail());
                        customerObj.setBank(customerEditRes.getInfo().getBank());
                        customerObj.setAccountNo(customerEditRes.getInfo().getAccountNo());
                        customerObj.setRemarks(customerEditRes.getInfo().getRemarks());
                        customerObj.setProperty(customerEditRes.getInfo().getProperty());
                        customerObj.setId(customerEditRes.getInfo().getId());
                        customerObj.setNoCreditCodeFlag(noCreditCodeFlag);
                        // The result carries the server's customerId as dicKey and the customer
                        // name as dicValue, beside the full customerObj.
                        setResult(RESULT_OK, new Intent().putExtra("doFlag", "add").putExtra("dicKey", customerEditRes.getInfo().getCustomerId()).
                                putExtra("dicValue", customerEditRes.getInfo().getCustomerName()).putExtra("customerObj", customerObj));
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(customerEditRes.getMsg());
                    }
                }
            });

        }
    }

    /**
     * 需要判断是选择冲突还是生成客户
     */
    boolean asyncCaseCustomerFlag = false, asyncCustomerFlag = false;
    /**
     * Saves straight away for new parties, when there is no case, or when the permission check
     * fails. Otherwise it first asks which linked records to sync.
     */
    public void chooseSaveType() {
        // Short-circuit order means the permission check runs only for an existing party attached
        // to a case.
        if (isCreate || StringUtil.isEmpty(caseId) || !WorkPromissionUtil.isWorkPromis(this, "9b5e2514-e4e5-11ed-b062-0242ac110002")) {
            casePartyGenerate();
        } else {
            asyncCaseCustomerFlag = false;
            asyncCustomerFlag = false;

            // The dialog cannot be cancelled, so the user must pick a button; the negative one
            // only closes it and nothing is saved.
            ChooseAlertDialog alertDialog = new ChooseAlertDialog(this);
            alertDialog.builder()
                    .setPosButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The sync choices are read when the positive button is pressed, then
                            // handed to casePartyGenerate.
                            asyncCaseCustomerFlag = alertDialog.getAsyncCaseCustomerFlag();
                            asyncCustomerFlag = alertDialog.getAsyncCustomerFlag();
                            // For persons the conflict check runs only when the ID number changed.
                            // Examples: oldIdNo "" and field "X", oldIdNo "X" and field "", or "X"
                            // and "Y" all check. Equal values, or both empty, save directly.
                            if ((organType.equals("1")) && ((!StringUtil.isEmpty(oldIdNo) && TextUtils.isEmpty(tvCustomerIdCard.getText())) ||
                                    (StringUtil.isEmpty(oldIdNo) && !TextUtils.isEmpty(tvCustomerIdCard.getText())) ||
                                    (!StringUtil.isEmpty(oldIdNo) && !TextUtils.isEmpty(tvCustomerIdCard.getText())
                                            && !oldIdNo.equals(tvCustomerIdCard.getText().toString())))) {

                                getCaseConflict();
                            } else {
                                casePartyGenerate();
                            }
                        }
                    })
                    .setNegButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    //检查案件冲突
    public void getCaseConflict() {
        // Without a case there is nothing to check against, so the method returns and no save
        // happens on this path.
        if (StringUtil.isEmpty(caseId)) {
            return;
        }


        // The single entry describes the party as just built by setCustomerData: ID number,
        // company, customer ID, identity and name.
        clashList.clear();
        clashList.add(new AddCasePartyBean(caseId, caseClass, caseType, false, customerInfoObj.getIdNo(), customerInfoObj.getCompanyId(), customerInfoObj.getCustomerId(), customerInfoObj.getIdentity(), customerInfoObj.getCustomerName()));

        loading.setVisibility(View.VISIBLE);
        // Posts the case fields and the party list. Loading is hidden in both httpError and
        // callBack.
        OkHttpUtils.post("case/conflictV2",
                new CaseConflictReq(caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(), clashList), new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);

                        caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);

                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseConflictRes == null) {
                            return;
                        }

                        if (caseConflictRes.getCode() == 0) {
                            // Any direct or indirect conflicting case opens
                            // NewCaseConflictActivity under request 1111. Any return from it,
                            // whatever its result code, continues with casePartyGenerate; with no
                            // conflicts the save happens at once.
                            if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())) {
                                ToastUtil.toastLongMessage("您编辑的信息，与已有案件存在利冲！");
                                startActivityForResult(new Intent(CasePersonAddActivity.this, NewCaseConflictActivity.class)
                                        .putExtra("conflictCount", caseConflictRes.getConflictCount())
                                        .putExtra("caseConflictRes", caseConflictRes), 1111);
                            } else {

                                casePartyGenerate();
                            }
                        } else {
                            ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                        }
                    }
                });
    }


    //获取最新客户信息
    private void getCustomerDetail() {
        // Guard for direct calls; initView only calls this with a non-empty customerId.
        if (StringUtil.isEmpty(customerId)) {
            ToastUtil.toastLongMessage("客户获取失败");
            return;
        }
        // Fetches the latest stored customer so the edit form does not rely only on the copy
        // passed in the intent.
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcustomerInfo", "json:" + jsonStr);

                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerInfoRes == null) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {
                    // Uses flags 2, which leaves customerId and the name fields as they were and
                    // refreshes everything else.
                    customerInfoObj = customerInfoRes.getCustomerInfo();
                    if(customerInfoObj != null) {
                        setCustomerInfo(customerInfoObj,2);
                    }
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    //有客户信息的提示
    public void customerDailog(int customerType, CustomerObj customer) {
        // A null match means the server gave nothing to reuse, so no dialog is shown.
        if (customer == null) {
            return;
        }
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(customerType == 1 ? "该客户已存在，是否直接使用！" : "客户已存在，是否更新客户信息？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Reuse path: the existing customer is returned as is. Each empty
                            // field on it is filled from the current form or the current type
                            // selections, and the screen closes.
                            if (customerType == 1) {
                                setResult(RESULT_OK, new Intent().putExtra("doFlag", "add")
                                        .putExtra("dicKey", customer.getCustomerId())
                                        .putExtra("dicValue", customer.getCustomerName())
                                        .putExtra("customerObj", new CustomerObj(customer.getId(), customer.getCustomerId(),
                                                customer.getCustomerName(), customer.getCustomerName(),
                                                customer.getIdentity(),customer.getCompanyId(),customer.getAddress(),
                                                customer.getLicense(), customer.getLegalPerson(),customer.getJobPosition(),
                                                (StringUtil.isEmpty(customer.getCompanyType()) ? companyType : customer.getCompanyType()),
                                                StringUtil.isEmpty(customer.getCompanyTypeName()) ? companyTypeName : customer.getCompanyTypeName(),
                                                (StringUtil.isEmpty(customer.getIdType()) ? cardType : customer.getIdType()),
                                                StringUtil.isEmpty(customer.getIdTypeName()) ? cardTypeName : customer.getIdTypeName(),
                                                StringUtil.isEmpty(customer.getIdNo()) ? (TextUtils.isEmpty(tvCustomerIdCard.getText()) ? "" : tvCustomerIdCard.getText().toString()) : customer.getIdNo(),
                                                StringUtil.isEmpty(customer.getAge()) ? (TextUtils.isEmpty(etCustomerAge.getText()) ? "" : etCustomerAge.getText().toString()) :customer.getAge(),
                                                StringUtil.isEmpty(customer.getNationality()) ? (TextUtils.isEmpty(etCountry.getText()) ? "" : etCountry.getText().toString()) :customer.getNationality(),
                                                StringUtil.isEmpty(customer.getBirthday()) ? (TextUtils.isEmpty(tvCustomerBirthday.getText()) ? "" : tvCustomerBirthday.getText().toString()) : customer.getBirthday(),
                                                StringUtil.isEmpty(customer.getEthnicGroup()) ? (TextUtils.isEmpty(etNation.getText()) ? "" : etNation.getText().toString()) :  customer.getEthnicGroup()
                                        )));
                                finish();
                            } else {
                                // Update path: the match is loaded into the form and customerId
                                // set. The next confirm then goes to setCustomerData and updates
                                // that record instead of creating a new one.
                                setCustomerInfo(customer, 1);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();
    }

    /**
     * Prompt for a missing ID number (1) or credit code (any other value); its negative button
     * saves anyway.
     */
    public void customerDailog(int customerType) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle((customerType == 1 ? "身份证号" : "信用代码") + "没有填写，是否补充？")
                .setDialogWidth(0.75f)
                .setPositiveButton("去填写", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                    }
                })
                .setNegativeButton("继续保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "Continue" takes the same route as the confirm button: setCustomerData
                        // for an existing customer, setDataCheck for a new one.
                        if (ButtonUtils.isFastDoubleClick()) {
                            //直接创建客户
                            if (!StringUtil.isEmpty(customerId)) {
                                setCustomerData();
                            } else {
                                setDataCheck();
                            }
                        }
                    }
                })
                .show();
    }

    //设置页面客户信息
    public void setCustomerInfo(CustomerObj customer, int flags) {

        // Only flags 1 adopts the customer's ID and writes its name into both name fields;
        // getCustomerDetail's flags 2 keeps the name already shown.
        if(flags == 1) {
            customerId = customer.getCustomerId();
            customerName = customer.getCustomerName();
            tvCustomerName.setText(customerName);
            tvOrganName.setText(customerName);
        }



        // A null company flag counts as a person, so organType is always "1" or "2" after this
        // line.
        organType = (customer.getCompany() != null && customer.getCompany()) ? "2" : "1";
        if(!StringUtil.isEmpty(customer.getIdentity())) {
            identity = customer.getIdentity();
        }

        // Single spaces are stripped from ethnic group, phone and email before display; the other
        // fields are shown as stored.
        etNation.setText(StringUtil.isEmpty(customer.getEthnicGroup()) ? "" : customer.getEthnicGroup().replace(" ",""));
        etCustomerPhone.setText(StringUtil.isEmpty(customer.getPhoneNo()) ? "" : customer.getPhoneNo().replace(" ",""));
        tvCustomerEmail.setText(StringUtil.isEmpty(customer.getEmail()) ? "" : customer.getEmail().replace(" ",""));
        etCustomerAddress.setText(customer.getAddress());
        customerNo = customer.getCustomerNo();
        customerType = customer.getCustomerType();
        customerTypeName= customer.getCustomerTypeName();
        // Recorded for chooseSaveType's changed-ID test; it holds the ID number as loaded, not as
        // later edited.
        oldIdNo = customer.getIdNo();
        legal_person_job = customer.getJobPosition();
        tvCustomerIdCard.setText(customer.getIdNo());
        etCustomerAge.setText(customer.getAge());
        etCountry.setText(customer.getNationality());
        tvCustomerBirthday.setText(customer.getBirthday());
        // Any non-empty value other than "1" shows the female option. An empty value shows the
        // male option while gender itself stays empty.
        gender = customer.getGender();
        if (!StringUtil.isEmpty(gender) && !gender.equals("1")) {
            imgSexman.setImageResource(R.drawable.img_choose_false);
            imgSexwoman.setImageResource(R.drawable.img_choose_true);
        } else {
            imgSexman.setImageResource(R.drawable.img_choose_true);
            imgSexwoman.setImageResource(R.drawable.img_choose_false);
        }

        etOrganJuridical.setText(customer.getLegalPerson());
        etPersonJob.setText(legal_person_job);
        etOrganLicense.setText(customer.getLicense());

        cardType = customer.getIdType();
        cardTypeName = customer.getIdTypeName();


        // An empty type on the customer keeps the current companyType and companyTypeName.
        if (!StringUtil.isEmpty(customer.getCompanyType())) {
            companyType = customer.getCompanyType();
            companyTypeName = customer.getCompanyTypeName();
        }

        customerStatus = customer.getCustomerStatus();
        customerStatusName = customer.getCustomerStatusName();
        phoneStatus = customer.getPhoneStatus();
        phoneStatusName = customer.getPhoneStatusName();

        tvCardType.setText(cardTypeName);
        tvOrganType.setText(companyTypeName);
        etCompanyType.setText(customer.getEconKind());
        // Copied as is, so the "no licence" toggle and the required hint follow the loaded
        // customer.
        noCreditCodeFlag = customer.getNoCreditCodeFlag();
        imgNotLicense.setImageResource(
                noCreditCodeFlag ?
                        R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

        // Recomputes the credit code hint with the loaded flag: required when the flag is off,
        // optional when it is on, for the same addType groups as initView.
        if (ConstantUtils.casePartyCreditCodeMustFlag) {
            if (addType == 1 || addType == 1104 || addType == 4 || addType == 1101) {
                etOrganLicense.setHint(!noCreditCodeFlag ? getString(R.string.tv_mustinput_write) : getString(R.string.tv_input_write));
            }
        }
        if (ConstantUtils.caseOPPartyCreditCodeMustFlag) {
            if (addType == 2 || addType == 1105 || addType == 1107) {
                etOrganLicense.setHint(!noCreditCodeFlag ? getString(R.string.tv_mustinput_write) : getString(R.string.tv_input_write));
            }
        }


        // A null value keeps the listed toggle unset and shows the off image.
        isListed = customer.getListed();
        imgCustomerIsListed.setImageResource(
                 (isListed != null && isListed) ?
                        R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);

        etBank.setText(customer.getBank());
        etBankAccount.setText(customer.getAccountNo());
        etRemark.setText(customer.getRemarks());
        etCustomerTag.setText(customer.getProperty());

        // Repeats initView's layout switch because organType may just have changed, and reloads
        // the matching type dictionary.
        if (organType.equals("1")) {
            layoutUsernameIdcard.setVisibility(View.VISIBLE);
            layoutUserSexandnation.setVisibility(View.VISIBLE);
            layoutCustomerEmail.setVisibility(View.VISIBLE);
            layoutOrganName.setVisibility(View.GONE);
            layoutOrganinfo.setVisibility(View.GONE);
            layoutJuridicalAndnum.setVisibility(View.GONE);
            layoutBankinfo.setVisibility(View.GONE);

            getJournalType(1);
        } else {
            layoutUsernameIdcard.setVisibility(View.GONE);
            layoutUserSexandnation.setVisibility(View.GONE);
            layoutCustomerEmail.setVisibility(View.VISIBLE);
            layoutOrganName.setVisibility(View.VISIBLE);
            layoutJuridicalAndnum.setVisibility(View.VISIBLE);
            layoutBankinfo.setVisibility(View.VISIBLE);

            if (ConstantUtils.partyCompanyType && organType.equals("2")) {
                if (addType == 1 || addType == 1104 || addType == 4 || addType == 1101) {
                    tvOrganType.setHint(getString(R.string.tv_must_choosecaseinfo));
                }
            }

            getJournalType(2);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.i("tljfinishpage", "requestCode:" + requestCode);
        // Requests 112 and 113 come from PersonInputMateActivity: a "searchName" pageFlag means a
        // stored customer was picked, anything else is plain typed text.
        if (requestCode == 112) {
            if (resultCode == RESULT_OK) {
                if (intent.getStringExtra("pageFlag") != null && intent.getStringExtra("pageFlag").equals("searchName")) {
                    finishPage(1, intent);
                } else {
                    tvCustomerName.setText(intent.getStringExtra("inputValue"));
                }
            }

        } else if (requestCode == 113) {
            if (resultCode == RESULT_OK) {
                if (intent.getStringExtra("pageFlag") != null && intent.getStringExtra("pageFlag").equals("searchName")) {
                    // For addType 1500 or an organisation, the pick only fills organisation fields
                    // (finishPage 3); otherwise the choice is passed back and the screen closes.
                    if (addType == 1500 || organType.equals("2")) {
                        finishPage(3, intent);
                    } else {
                        finishPage(1, intent);
                    }
                } else {
                    tvOrganName.setText(intent.getStringExtra("inputValue"));
                }
            }

        } else if (requestCode == 116 || requestCode == 117 || requestCode == 119 ||
                requestCode == 118 || requestCode == 120) {
            // Chooser results for 116 to 120, and 114 or 115 below, are relayed to the caller
            // unchanged through finishPage(1).
            if (resultCode == RESULT_OK) {
                finishPage(1, intent);
            }

        } else if (requestCode == 114 || requestCode == 115) {
            if (resultCode == RESULT_OK) {
                finishPage(1, intent);
            }

        } else if (requestCode == 1500) {
            // Request 1500 returns a single customer, so finishPage(2) relays one key, value and
            // object.
            if (resultCode == RESULT_OK) {
                finishPage(2, intent);
            }

        } else if (requestCode == 5001) {
            //邮箱设置
            if (resultCode == RESULT_OK) {
                tvCustomerEmail.setText(intent.getStringExtra("inputValue"));
            }

        } else if (requestCode == 1001) {
            //身份证设置
            if (resultCode == RESULT_OK) {
                // Derivation from the ID number runs only when the ID-card type is selected.
                // Birthday, age and gender come from StringUtil helpers, and gender "2" selects
                // the female option.
                tvCustomerIdCard.setText(intent.getStringExtra("inputValue"));

                if (!StringUtil.isEmpty(cardTypeName) && (cardTypeName.equals("身份证") && !TextUtils.isEmpty(tvCustomerIdCard.getText()))) {
                    //根据身份证号码获取出生日期
                    tvCustomerBirthday.setText(
                            DateUtil.formatDay(StringUtil.getBirthdayByIdCard(tvCustomerIdCard.getText().toString())));
                    //根据身份证号码获取年龄
                    etCustomerAge.setText(
                            StringUtil.getAgeByIdCard(tvCustomerIdCard.getText().toString()) + "");
                    //根据身份证号码获取性别
                    gender = StringUtil.getGenderByIdCard(tvCustomerIdCard.getText().toString());
                    if (!StringUtil.isEmpty(gender) && gender.equals("2")) {
                        imgSexman.setImageResource(R.drawable.img_choose_false);
                        imgSexwoman.setImageResource(R.drawable.img_choose_true);
                    } else {
                        imgSexman.setImageResource(R.drawable.img_choose_true);
                        imgSexwoman.setImageResource(R.drawable.img_choose_false);
                    }

                }
            }

        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            //相册选择结果
            try {
                // Replaces selectedUris only when the result carries a selection; each URI is then
                // uploaded on its own, and each upload triggers its own OCR request.
                if (intent.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = intent.getParcelableArrayListExtra("extra_result_selection");
                }
                for (int i = 0; i < selectedUris.size(); i++) {
                    list.add(selectedUris.get(i));
                    uploadFileByUri(selectedUris.get(i), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1111) {
            //继续保存客户接口
            casePartyGenerate();
        }  else if (requestCode == 401 && resultCode == RESULT_OK) {
            // Result of the organisation type chooser started with request 401.
            companyTypeName = intent.getStringExtra("dicValue");
            companyType = intent.getStringExtra("dicKey");
            tvOrganType.setText(companyTypeName);
        }
    }

    /**
     * Mode 1 relays a multi-party choice and mode 2 a single one, both with doFlag "choose" and
     * closing the screen. Any other mode fills the organisation fields from the extras and keeps
     * the screen open.
     */
    public void finishPage(int pageFrom, Intent intent) {
        try {
            // List-mode relay: the key list, the value list and the listCustomer extra are copied
            // as received.
            if (pageFrom == 1) {
                Intent itemIntent = new Intent();
                itemIntent.putExtra("doFlag", "choose");
                itemIntent.putExtra("pageFlag", "searchName");

                itemIntent.putStringArrayListExtra("dicKeyList", intent.getStringArrayListExtra("dicKeyList"));
                itemIntent.putStringArrayListExtra("dicValueList", intent.getStringArrayListExtra("dicValueList"));
                itemIntent.putExtra("listCustomer", intent.getSerializableExtra("listCustomer"));
                setResult(RESULT_OK, itemIntent);
                finish();
            } else if (pageFrom == 2) {
                Intent itemIntent = new Intent();
                itemIntent.putExtra("doFlag", "choose");
                itemIntent.putExtra("dicKey", intent.getStringExtra("dicKey"));
                itemIntent.putExtra("dicValue", intent.getStringExtra("dicValue"));
                itemIntent.putExtra("customerObj", intent.getSerializableExtra("customerObj"));
                setResult(RESULT_OK, itemIntent);
                finish();
            } else {
                // Fills organisation fields from a picked entry's extras and keeps
                // legal_person_job in step with etPersonJob.
                tvOrganName.setText(intent.getStringExtra("customerName"));
                etOrganLicense.setText(intent.getStringExtra("creditCode"));
                etOrganJuridical.setText(intent.getStringExtra("legal"));
                legal_person_job = intent.getStringExtra("legal_person_job");
                etPersonJob.setText(legal_person_job);

                etCustomerAddress.setText(intent.getStringExtra("address"));
                etCustomerPhone.setText(intent.getStringExtra("phone_no"));
                tvCustomerEmail.setText(intent.getStringExtra("email"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取客户类型
    private void getCustomerType() {
        // Loads dictionary type 0036 and keeps its first entry as the default customer type when
        // none is set yet.
        loading.setVisibility(View.VISIBLE);
        // The company ID here comes from the "user_info" preferences, while getCustomerStatus uses
        // H5Util.getCompanyId().
        SharedPreferences sp_system = CasePersonAddActivity.this.getSharedPreferences("user_info", MODE_PRIVATE);
        String companyId = sp_system.getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/list?companyId="
                + companyId + "&type=0036", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);

                customerTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerTypeRes == null) {
                    return;
                }
                if (customerTypeRes.getCode() == 0 && !StringUtil.isEmpty(customerTypeRes.getList())) {

                    // A type already loaded from a customer is kept; the first dictionary entry is
                    // only a default for an empty value.
                    if (StringUtil.isEmpty(customerType)) {
                        customerType = customerTypeRes.getList().get(0).getDicKey();
                        customerTypeName = customerTypeRes.getList().get(0).getDicValue();
                    }

                } else {

                    ToastUtil.toastShortMessage(customerTypeRes.getMsg());
                }
            }
        });
    }

    //获取客户状态
    private void getCustomerStatus() {
        // Loads dictionary type 0104 for the default customer status; no loading overlay is shown
        // for this request.
        OkHttpUtils.get("system/sysDictionary/list?companyId="
                + H5Util.getCompanyId() + "&type=0104", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);

                customerStatusRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerStatusRes == null) {
                    return;
                }
                if (customerStatusRes.getCode() == 0 && !StringUtil.isEmpty(customerStatusRes.getList())) {

                    // A status already loaded from an existing customer is kept. The first
                    // dictionary entry is only a default for an empty value.
                    if (StringUtil.isEmpty(customerStatus)) {
                        customerStatus = customerStatusRes.getList().get(0).getDicKey();
                        customerStatusName = customerStatusRes.getList().get(0).getDicValue();
                    }
                } else {
                    ToastUtil.toastShortMessage(customerStatusRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads type 0128 when identityType is 1 and 0199 otherwise, into the shared type lists used
     * by the list picker.
     */
    private void getJournalType(int identityType) {

        SharedPreferences sp_system = CasePersonAddActivity.this.getSharedPreferences("user_info", MODE_PRIVATE);
        String companyId = sp_system.getString("companyId", "");
        // Reads the company ID from the "user_info" preferences, defaulting to "" when absent.
        OkHttpUtils.get("system/sysDictionary/list?companyId="
                + companyId + "&type=" + (identityType == 1 ? "0128" : "0199"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljtypes", "jsonStr:" + jsonStr);

                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (journalTypeRes == null) {
                    return;
                }
                if (journalTypeRes.getCode() == 0) {
                    // Both lists are cleared before refilling, so switching between person and
                    // organisation never mixes entries of the two dictionaries.
                    cardTypeIdList.clear();
                    cardTypeNameList.clear();
                    if (!StringUtil.isEmpty(journalTypeRes.getList())) {
                        // Sets tvCardType to the first entry's value on every successful load,
                        // including the reload from setCustomerInfo.
                        tvCardType.setText(journalTypeRes.getList().get(0).getDicValue());
                        for (int i = 0; i < journalTypeRes.getList().size(); i++) {
                            cardTypeIdList.add(journalTypeRes.getList().get(i).getDicKey());
                            cardTypeNameList.add(journalTypeRes.getList().get(i).getDicValue());
                        }
                    }


                } else {
                    ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                }
            }
        });
    }


    /**
     * flags 0 builds the birthday date picker, flags 5 builds nothing, and any other value builds
     * the list picker over cardTypeNameList.
     */
    public void initCustomPicker(int flags) {
        // The date range runs from 1950-01-01 to 2100-12-31; the selected timestamp is written
        // with DateFormatUtils.long2Str format 2.
        if (flags == 0) {
            //日期选择器
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    tvCustomerBirthday.setText(DateFormatUtils.long2Str(timestamp, 2));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");

            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else if (flags != 5) {
            // The list picker reads the current cardTypeNameList. Its callback uses childIndex on
            // both parallel lists, so key and name stay paired.
            caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

                        @Override
                        public void onTimeSelected(int index, int childIndex, String dicValue, int childIndex3, String abc) {
                            // flags 1 stores the choice as the document type; any other value
                            // stores it as the organisation type.
                            if (flags == 1) {
                                cardTypeName = cardTypeNameList.get(childIndex);
                                cardType = cardTypeIdList.get(childIndex);
                                tvCardType.setText(cardTypeName);
                            } else {
                                companyTypeName = cardTypeNameList.get(childIndex);
                                companyType = cardTypeIdList.get(childIndex);
                                tvOrganType.setText(companyTypeName);
                            }


                        }

                    }, 2,
                    true, cardTypeNameList, null);

            caseCustomPicker.setTitle(null);
            caseCustomPicker.setCancelable(true);
            caseCustomPicker.setScrollLoop(false);
            caseCustomPicker.setCanShowAnim(true);
        }
    }

    /**
     * 选择拍照或者相册
     */
    public void chooseCameraOrPhoto() {

        // The menu dialog is built once and reused, so its listeners refer to the same muneDialog
        // instance they close.
        if (muneDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("拍照", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each menu action closes the dialog first, then asks for the needed
                    // permission and continues only in its success callback.
                    muneDialog.cancel();


                    //获取相机权限
                    MyPermissionUtils.getInstance(CasePersonAddActivity.this).isPerMissionCamera(CasePersonAddActivity.this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            Bundle bundle = new Bundle();
                            // The camera result comes back through the TUICore callback rather
                            // than onActivityResult; a non-null URI is uploaded like an album
                            // image.
                            bundle.putInt("camera_type", 257);
                            TUICore.startActivityForResult(
                                    CasePersonAddActivity.this,
                                    CameraActivity.class, bundle, result -> {
                                        if (result.getData() != null) {
                                            Uri uri = result.getData().getData();
                                            if (uri != null) {
                                                list.add(uri);
                                                uploadFileByUri(uri,1);
                                            }
                                        }
                                    });
                        }
                    });

                }
            })
                    .addMenu("相册",  new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            muneDialog.cancel();
                            MyPermissionUtils.getInstance(CasePersonAddActivity.this).isPerMissionReadAndWrite(CasePersonAddActivity.this, v, new PermissionCallBack() {
                                @Override
                                public void successCallBack() {
                                    // The album picker answers under TAKE_PHOTO, handled in
                                    // onActivityResult.
                                    MatisseUtil.defaultFrom(CasePersonAddActivity.this, TAKE_PHOTO);
                                }
                            });

                        }
                    });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            muneDialog.cancel();
                        }
                    });
            // create() stores the built dialog, which the action and cancel listeners above close
            // through muneDialog.
            muneDialog = builder.create();
        }

        muneDialog.show();
    }

    /**
     * Resolves the content URI to a file path through FileUtilUriToPath, stores the File in the
     * field and starts the upload; type is not read.
     */
    public void uploadFileByUri(Uri uri, int type) {
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        Log.i("tljchoose", "filePath:" + filePath);

        int sta = filePath.lastIndexOf(".");
        String prefix = filePath.substring(sta + 1, filePath.length())
                .toLowerCase(Locale.getDefault());
        file = new File(filePath);

        toUpLoadFile(file);
    }

    /**
     * Upload step of the OCR pipeline: a successful upload becomes one FileListBean, which
     * scanIdCard then submits for recognition.
     */
    public void toUpLoadFile(File file) {
        //上传文件

        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }

        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);

                // The literal "fail" response ends the request with a toast and no parsing.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }

                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String jsonStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }

                // Only the newest upload is sent for recognition, because the list is emptied
                // before each add.
                fileList.clear();
                if (uploadRes.code == 0) {
                    FileListBean bean = new FileListBean();
                    bean.setFileUrl(uploadRes.fileUrl);
                    bean.setFileName(file.getName());
                    bean.setFileId(uploadRes.fileId);
                    bean.setCompanyId(H5Util.getCompanyId());
                    bean.setUserId(H5Util.getCurUserId());
                    // The OCR key follows organType: "6" for a person and "7" otherwise.
                    bean.setOcrKey(organType.equals("1") ? "6" : "7");
                    bean.setSourceType("1");
                    fileList.add(bean);
                    scanIdCard(fileList);
                } else {

                    ToastUtil.toastShortMessage(uploadRes.msg);

                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    //扫描身份证
    public void scanIdCard(List<FileListBean> fileList) {

        // An empty list means there is nothing to recognise, so no request is made.
        if (StringUtil.isEmpty(fileList)) {
            return;
        }
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("正在识别...",R.color.color999);
        }

        // Recognition request; as with upload, a literal "fail" shows a toast and skips parsing.
        OkHttpUtils.post("document/fileInfo/distinguishListV",
                new ScanIdCardReq(fileList), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljdistinguishListV", "jsonStr:" + jsonStr);

                        if (jsonStr.equals("fail")) {
                            ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                            loading.setVisibility(View.GONE);
                            return;
                        }

                        customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                    }

                    @Override
                    public void httpError(String jsonStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (customerRes == null) {
                            return;
                        }

                        if (customerRes.getCode() == 0) {
                            // A code 0 response with no customer entries leaves the form unchanged
                            // and shows no message.
                            if (customerRes.getList() == null || StringUtil.isEmpty(customerRes.getList().getCustomerList())) {
                                return;
                            }
                            // Only the first recognised entry is applied to the form.
                            customerBean = customerRes.getList().getCustomerList().get(0);
                            // Person results fill personal fields, force the ID-card type ("1"),
                            // and replace gender; an empty OCR gender becomes "1".
                            if (organType.equals("1")) {
                                tvCustomerName.setText(customerBean.getCustomerName());
                                tvCustomerIdCard.setText(customerBean.getIdNo());
                                etCustomerAge.setText(customerBean.getAge());
                                etCountry.setText(customerBean.getNationality());
                                tvCustomerBirthday.setText(customerBean.getBirthday());
                                etNation.setText(customerBean.getEthnicGroup());
                                etCustomerAddress.setText(customerBean.getAddress());
                                tvCardType.setText("身份证");
                                cardType = "1";

                                gender = customerBean.getGender();
                                if (!StringUtil.isEmpty(gender) && !gender.equals("1")) {
                                    imgSexman.setImageResource(R.drawable.img_choose_false);
                                    imgSexwoman.setImageResource(R.drawable.img_choose_true);
                                } else {
                                    gender = "1";
                                    imgSexman.setImageResource(R.drawable.img_choose_true);
                                    imgSexwoman.setImageResource(R.drawable.img_choose_false);
                                }
                            } else if (organType.equals("2")) {
                                // Organisation results fill the organisation name, licence, legal
                                // person, job and address, and also copy the name into
                                // tvCustomerName.
                                tvCustomerName.setText(customerBean.getCustomerName());
                                tvOrganName.setText(customerBean.getCustomerName());
                                etOrganLicense.setText(customerBean.getLicense());
                                etOrganJuridical.setText(customerBean.getLegalPerson());
                                etPersonJob.setText(customerBean.getPersonJob());
                                etCustomerAddress.setText(customerBean.getAddress());
                            }
                        } else {
                            ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                        }
                    }
                });

    }

    /**
     * Holds the watched field and an editFrom tag given at construction; initView attaches one to
     * the phone field with tag 1.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;
        int editFrom = 1;

        public CustomTextWatcher(EditText editText, int editFrom) {
            mEditText = editText;
            this.editFrom = editFrom;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                int len = s.length();

            }
        }
    }
}
