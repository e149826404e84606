/*
 * Builds a form screen that creates a new customer or, when the launching intent carries a
 * customer id, loads an existing customer and edits it. The organType value switches the form
 * between a person layout and an organization layout. Pickers, text-input screens, file choosers
 * and the camera are each opened with their own request code, and onActivityResult writes every
 * returned value into the matching view, selection field or list. The save button validates the
 * input and, for a new customer, first asks the server whether a matching customer or organization
 * already exists; saveCustomerInfo then copies the form into customerInfoObj and posts it. Each
 * request parses its response in jsonAnalysis into an activity field that the same request's
 * callBack reads afterwards. Custom form fields, including their uploaded files stored as JSON
 * strings, live in caseFieldList and are redrawn through FieldView.
 */
package io.dcloud.lvbao.function.customer;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.xj.clipimage.util.ButtonUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.adapter.file.CustomerFileContactAdapter;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.adviser.CompanyContactActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CustomerContactRes;
import io.dcloud.lvbao.function.entity.res.CustomerEditRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.DiyCompileListRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.journal.ChooseWorkTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewCustomerAddActivity extends FragmentActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.layout_customer_name)
    LinearLayout layoutCustomerName;
    @BindView(R.id.et_customer_phone)
    EditText etCustomerPhone;
    @BindView(R.id.layout_customer_email)
    LinearLayout layoutCustomerEmail;
    @BindView(R.id.tv_customer_email)
    TextView tvCustomerEmail;
    @BindView(R.id.et_customer_address)
    EditText etCustomerAddress;
    @BindView(R.id.et_impression_des)
    EditText etImpressionDes;
    @BindView(R.id.tv_impression_desnum)
    TextView tvImpressionDesnum;

    @BindView(R.id.layout_customer_type)
    LinearLayout layoutCustomerType;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.layout_customer_status)
    LinearLayout layoutCustomerStatus;
    @BindView(R.id.tv_customer_status)
    TextView tvCustomerStatus;
    @BindView(R.id.layout_customer_phone_status)
    LinearLayout layoutCustomerPhoneStatus;
    @BindView(R.id.tv_customer_phone_status)
    TextView tvCustomerPhoneStatus;
    @BindView(R.id.et_customer_tag)
    EditText etCustomerTag;

    @BindView(R.id.layout_customerview)
    LinearLayout layoutCustomerview;
    @BindView(R.id.layout_card_type)
    LinearLayout layoutCardType;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.layout_idCard)
    LinearLayout layoutIdCard;
    @BindView(R.id.tv_customer_idCard)
    TextView tvCustomerIdCard;
    @BindView(R.id.layout_organ_type)
    LinearLayout layoutOrganType;
    @BindView(R.id.tv_organ_type)
    TextView tvOrganType;

    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.layout_sexman)
    LinearLayout layoutSexman;
    @BindView(R.id.img_sexman)
    ImageView imgSexman;
    @BindView(R.id.layout_sexwoman)
    LinearLayout layoutSexwoman;
    @BindView(R.id.img_sexwoman)
    ImageView imgSexwoman;
    @BindView(R.id.tv_customer_birthday)
    TextView tvCustomerBirthday;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.et_customer_age)
    EditText etCustomerAge;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.layout_user_sexandnation)
    LinearLayout layoutUserSexandnation;
    @BindView(R.id.tv_customer_nametitle)
    TextView tvCustomerNametitle;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.layout_bank_num)
    LinearLayout layoutBankNum;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.layout_bankinfo)
    LinearLayout layoutBankinfo;
    @BindView(R.id.layout_legal_person)
    LinearLayout layoutLegalPerson;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    @BindView(R.id.layout_legal_person_job)
    LinearLayout layoutLegalPersonJob;
    @BindView(R.id.et_legal_person_job)
    EditText etLegalPersonJob;
    @BindView(R.id.layout_company_type)
    LinearLayout layoutCompanyType;
    @BindView(R.id.et_company_type)
    EditText etCompanyType;
    @BindView(R.id.layout_business_num)
    LinearLayout layoutBusinessNum;
    @BindView(R.id.et_business_num)
    EditText etBusinessNum;

    @BindView(R.id.layout_service_lawyer)
    LinearLayout layoutServiceLawyer;
    @BindView(R.id.tv_service_lawyer)
    TextView tvServiceLawyer;

    @BindView(R.id.layout_customer_is_listed)
    LinearLayout layoutCustomerIsListed;
    @BindView(R.id.tv_customer_is_listed)
    TextView tvCustomerIsListed;

    @BindView(R.id.et_one_bill)
    EditText etOneBill;
    @BindView(R.id.et_time_bill)
    EditText etTimeBill;
    @BindView(R.id.et_bill_des)
    EditText etBillDes;
    @BindView(R.id.tv_bill_desnum)
    TextView tvBillDesnum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_desnum)
    TextView tvRemarkDesnum;

    @BindView(R.id.loading)
    Loading loading;

    /**
     * Each dictionary selection is held as a key plus a display name. saveCustomerInfo sends only
     * the key; the name only fills the TextView. Both come from a picker result, from the first
     * dictionary entry in create mode, or from the loaded record in edit mode.
     */
    String customerType = "";//当前客户类型
    String customerTypeName = "";//当前客户类型
    String customerStatus = "";//当前客户状态
    String customerStatusName = "";//当前客户状态
    String phoneStatus = "";//当前联系电话状态
    String phoneStatusName = "";//当前联系电话状态

    @BindView(R.id.tv_customer_organ)
    TextView tvCustomerOrgan;
    @BindView(R.id.tv_customer_person)
    TextView tvCustomerPerson;

    @BindView(R.id.layout_contact)
    LinearLayout layoutContact;
    @BindView(R.id.lv_contact)
    MyListView lvContact;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;


    /**
     * Card type key and label. When the label equals 身份证 (ID card), the ID number is checked with
     * Utils.isIdCard on save, and an entered number is used to fill birthday, age and gender.
     */
    String cardType = "";
    String cardTypeName = "";

    String organTypeName = "";
    /**
     * Person/organization switch: empty or "1" selects the person layout and "2" the organization
     * layout. Any other value gets the organization layout from customerUI, but the title-bar save
     * handler takes no action for it. The "1" default is overwritten in onCreate by the intent
     * extra, which can be null and then counts as person.
     */
    String organType = "1";

    /**
     * Request body for the save call. initView sets it to a new CustomerObj, and in edit mode
     * getCustomerData replaces it with the loaded record. Any field the form does not write
     * therefore keeps its loaded value when the object is posted.
     */
    CustomerObj customerInfoObj = null;
    CustomerEditRes customerEditRes = null;
    /**
     * Shared response holder used by getCustomerData, checkMustomer and selectOrganInfo. Each of
     * them overwrites it in jsonAnalysis, and only the same request's callBack reads it.
     */
    CustomerInfoRes customerInfoRes = null;
    /**
     * Service lawyer ids and display names, kept in matching order. saveCustomerInfo joins them
     * pair by pair, so the name list must be at least as long as the id list.
     */
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();

    /**
     * Comma-joined lawyer ids and names built during save. They are reset on the first loop pass
     * each time, so text from an earlier save is not carried over.
     */
    String customerUserIdStr = "";
    String customerUserNameStr = "";


    /**
     * Row of the contact being edited. It is stored before a child screen opens and read back in
     * onActivityResult for request codes 1001, 1002, 115 and 116, so the row must still exist when
     * the result arrives.
     */
    int contactPos = 0;
    CustomerContactRes customerContactRes = null;
    /**
     * Contact rows shown by contactAdapter and sent as contactsNewestList on save. Every change to
     * the list is followed by setDataList so the list view redraws.
     */
    List<CustomerContactBean> contactList = new ArrayList<>();
    CustomerFileContactAdapter contactAdapter = null;
    String relationKey = "", relationValue = "";
    boolean isHaveContact = false;
    /**
     * An empty value means create mode. The id comes from the intent or, after the user accepts an
     * existing-customer dialog, from the loaded record; either way the next save then updates that
     * record.
     */
    String customerId = "";
    /**
     * Organization name as last picked or loaded. The organization save path passes this field,
     * not the name TextView, to selectOrganInfo.
     */
    String customerName = "";
    /**
     * Offsets added to the three text lengths by CustomTextWatcher. They start at 0.
     */
    private int impressionNum = 0, remarkNum = 0, billNum = 0;


    /**
     * Organization type key and label, chosen with request 119 or loaded from a record. Only the
     * key is sent, and only for organizations.
     */
    String companyType = null;
    String companyTypeName = null;

    /**
     * Parsed dictionary responses that supply the default customer type and status in create mode.
     */
    SysDictionaryRes customerTypeRes = null;
    SysDictionaryRes customerStatusRes = null;
    //字段部分
    DiyCompileListRes diyCompileListRes = null;

    int fieldpPos = 0;
    /**
     * Custom field definitions and values from customer/field/set/list, shared with fieldView. A
     * file-type field keeps its files as a JSON array string in fieldValue, which uploads and
     * renames parse and rewrite.
     */
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    /**
     * Labels for the listed picker. The order is relied on: index 0 means yes and index 1 means
     * no.
     */
    List<String> isListedList = new ArrayList<>();//是否上市
    /**
     * Listed flag. Index 0 (是) gives true and index 1 (否) gives false. A null value means it was
     * never chosen, and it is sent as null.
     */
    Boolean isListed = null;
    CustomDatePicker mTimerPicker = null;

    /**
     * Bottom menu for adding a contact. It is created on first use and reused afterwards.
     */
    ButtomMuneDialog addPeopleDialog = null;

    /**
     * Gender code: "1" shows the man image as chosen and "2" the woman image. It is set by the sex
     * rows, by a loaded record, or by an entered ID card number.
     */
    String gender = "1";

    /**
     * Latest upload response. jsonAnalysis writes it and callBack reads it, and every upload
     * shares this one field.
     */
    UploadRes uploadRes = null;
    List<String> timeList = new ArrayList<>();
    /**
     * Index of the custom field, and of the file inside it, that the user last acted on. They are
     * recorded by the FieldView listeners and read when an upload or rename result comes back.
     */
    int fieldPos;
    int filePos;
    List<FileListBean> fieldFileList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Upload count for the current batch. uploadFile stores the batch size, and each upload's
     * callBack decrements the field.
     */
    int fileCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // super.onCreate and setContentView. The translucent navigation flag, white status bar and
        // dark status icons are applied at the same early point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_customer);
        // Binding must come after setContentView. customerUI and initView below read and change
        // the bound views.
        ButterKnife.bind(this);
        // Both extras must be read before customerUI and initView, which branch on customerId and
        // organType.
        customerId = getIntent().getStringExtra("customerId");
        organType = getIntent().getStringExtra("organType");
        // Index 0 must stay yes and index 1 no, because the listed picker's callback maps the
        // chosen index straight to isListed.
        isListedList.add("是");
        isListedList.add("否");
        customerUI();
        initView();
    }

    /**
     * Wires the title bar, the text counters, the contact list and the custom fields, and starts
     * the network loads. In create mode it loads the default customer type and status; in edit
     * mode it loads the saved record and its contacts. The custom field list is fetched in both
     * modes.
     */
    private void initView() {
        customerUI();
        customerInfoObj = new CustomerObj();
        // An empty or null customerId selects create mode. Otherwise the two edit-mode loads run
        // in parallel and fill the form as each one completes.
        if (StringUtil.isEmpty(customerId)) {
            titleBar.setTitle("新建客户", ITitleBarLayout.POSITION.MIDDLE);
            getCustomerType();
            getCustomerStatus();
        } else {
            titleBar.setTitle("编辑客户", ITitleBarLayout.POSITION.MIDDLE);
            getCustomerData();
            getCustomerContactData();
        }
        // The right-side title text works as the save button; its click handler follows.
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything below runs only when ButtonUtils.isFastDoubleClick() returns true;
                // when it returns false the tap does nothing.
                if (ButtonUtils.isFastDoubleClick()) {
                    Log.i("tlj","organType:"+organType);
                    if (StringUtil.isEmpty(organType) || organType.equals("1")) {
                        if (TextUtils.isEmpty(etCustomerName.getText())) {
                            ToastUtil.toastShortMessage("请输入客户姓名");
                            return;
                        }
                        // casePartyNameSetStr holds names that are refused as a customer name.
                        // StringUtil.strToList splits it, and an exact match with the typed name
                        // stops the save with a toast.
                        if (!StringUtil.isEmpty(ConstantUtils.casePartyNameSetStr)) {
                            if (StringUtil.strToList(ConstantUtils.casePartyNameSetStr).contains(etCustomerName.getText().toString())) {
                                ToastUtil.toastShortMessage("请填写正确的客户姓名");
                                return;
                            }
                        }
                        // The ID number is checked only when the card type label is 身份证 and a
                        // number has been entered. An empty number passes.
                        if (!TextUtils.isEmpty(cardTypeName) && cardTypeName.equals("身份证")) {
                            if (!TextUtils.isEmpty(tvCustomerIdCard.getText())) {
                                if (!Utils.isIdCard(tvCustomerIdCard.getText().toString())) {
                                    ToastUtil.toastShortMessage("请输入有效的身份证");
                                    return;
                                }
                            }
                        }
                        // A new person customer is first checked for duplicates through
                        // checkMustomer, which calls saveCustomerInfo only when no match is
                        // reported. Edits save directly.
                        if (StringUtil.isEmpty(customerId)) {
                            checkMustomer(etCustomerName.getText().toString(), TextUtils.isEmpty(tvCustomerIdCard.getText()) ? "" : tvCustomerIdCard.getText().toString(), !TextUtils.isEmpty(etCustomerPhone.getText()) ? etCustomerPhone.getText().toString() : "");
                        } else {
                            saveCustomerInfo();
                        }
                    } else {
                        if (!StringUtil.isEmpty(organType) && organType.equals("2")) {
                            if (TextUtils.isEmpty(tvCustomerName.getText())) {
                                ToastUtil.toastShortMessage("请输入机构名称");
                                return;
                            }
                            if (!StringUtil.isEmpty(ConstantUtils.casePartyNameSetStr)) {
                                if (StringUtil.strToList(ConstantUtils.casePartyNameSetStr).contains(tvCustomerName.getText().toString())) {
                                    ToastUtil.toastShortMessage("请填写正确的企业名称");
                                    return;
                                }
                            }
                            // A new organization goes through selectOrganInfo with flag 2. It
                            // saves only when no existing organization with a customer id is
                            // found; otherwise it shows the load dialog.
                            if (StringUtil.isEmpty(customerId)) {
                                selectOrganInfo(customerName, 2);
                            } else {
                                saveCustomerInfo();
                            }
                        }
                    }
                }

            }
        });
        // The third argument selects the counter each watcher updates: 1 for impression, 2 for
        // remark and 3 for bill description. The second argument is stored but not read by the
        // watcher.
        etImpressionDes.addTextChangedListener(new CustomTextWatcher(etImpressionDes, 0, 1));
        etRemark.addTextChangedListener(new CustomTextWatcher(etRemark, 0, 2));
        etBillDes.addTextChangedListener(new CustomTextWatcher(etBillDes, 0, 3));

        //校验是否是已经存在客户
        etCustomerName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves the name box in organization mode, a non-empty name is stored
                // in customerName and looked up with flag 1. That lookup can offer to load an
                // existing organization but never saves.
                if (!hasFocus) {//失去焦点处理数据
                    if (!StringUtil.isEmpty(organType) && organType.equals("2")) {
                        if (!TextUtils.isEmpty(etCustomerName.getText())) {
                            customerName = etCustomerName.getText().toString();
                            selectOrganInfo(customerName, 1);
                        }
                    }
                }
            }
        });


        // Deletions and edits below always change contactList itself and then hand it back to the
        // adapter. The adapter's own copy is never edited directly.
        contactAdapter = new CustomerFileContactAdapter(this, contactList, 1);
        lvContact.setAdapter(contactAdapter);
        //联系人操作
        contactAdapter.setOnSelectListener(new CustomerFileContactAdapter.OnSelectListener() {
            @Override
            public void deleteClick(int pos, CustomerContactBean fileBean) {
                // Removal is by position, so pos must match the list given to the adapter most
                // recently.
                contactList.remove(pos);
                contactAdapter.setDataList(contactList);
            }

            @Override
            public void addContactName(int pos, CustomerContactBean contactBean) {
                contactPos = pos;
                // The request code 1001 or 1002 doubles as MineInputActivity's pageFlag, so
                // onActivityResult writes the returned text into the name or phone of the row at
                // contactPos.
                setInput(pos, 1001, contactBean.getName(), "联系人姓名", 0, false, 0);
            }

            @Override
            public void addContactPhone(int pos, CustomerContactBean contactBean) {
                contactPos = pos;
                setInput(pos, 1002, contactBean.getPhoneNo(), "联系方式", 0, false, InputType.TYPE_CLASS_NUMBER);
            }

            @Override
            public void chooseContactRelation(int pos, CustomerContactBean contactBean) {//职位
                contactPos = pos;
                // A company contact picks from the relationOrgan list (request 116) and any other
                // contact from relationPerson (request 115). Both results set the row's job
                // position.
                if (contactBean.isCompany()) {
                    startActivityForResult(new Intent(NewCustomerAddActivity.this, ChooseWorkTypeActivity.class)
                            .putExtra("dicKey", "").putExtra("type", "relationOrgan"), 116);
                } else {
                    startActivityForResult(new Intent(NewCustomerAddActivity.this, ChooseWorkTypeActivity.class)
                            .putExtra("dicKey", "").putExtra("type", "relationPerson"), 115);
                }
            }
        });
        SaveSysLogUtils.saveUsedLog("客户跟踪", "打开新建客户页面", "打开新建客户页面");

        //自定义字段部分
        fieldView.setDataList(caseFieldList, 1);

        fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewListener(int pos, CaseFieldBean caseBean, int pageFlag) {
                // pageFlag picks the file source: 2 opens the Matisse gallery (request 3), 3 the
                // camera, 4 the system file picker (request 1403), and 5 the scan-to-PDF screen
                // (request 21). Each path ends in uploadFile, which appends to the field at
                // fieldPos, so fieldPos must be stored first, as it is here.
                fieldPos = pos;
                if (pageFlag == 2) {
                    MatisseUtil.defaultFrom(NewCustomerAddActivity.this, 3);
                } else if (pageFlag == 3) {
                    gotoCamera();
                } else if (pageFlag == 4) {
                    startSendFile();
                } else if (pageFlag == 5) {
                    startActivityForResult(new Intent(NewCustomerAddActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                }
            }

            @Override
            public void fieldChildViewListener(int pos, int posIn, CaseFieldBean caseBean, FileListBean fileBean, int pageFlag) {
                // Records which field, and which file inside it, was acted on. The rename result
                // (request 2001) edits exactly that file entry.
                fieldPos = pos;
                filePos = posIn;
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean caseBean, int pageFlag) {

            }

            @Override
            public void fieldViewDoListener(int pageFlag, CaseFieldBean caseBean) {
            }

        });
        // Fetched in both modes. In create mode customerId is empty and is sent as it is.
        getCustomerField();
    }

    /**
     * Opens the system content picker for any type with multi-select allowed. Results arrive as
     * request 1403, either as ClipData when several files were picked or as a single data Uri.
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//支持多选传递
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1403);
    }

    /**
     * 跳拍照取照片
     */
    private void gotoCamera() {
        // camera_type 0x101 is passed to CameraActivity as it is. A returned photo Uri is uploaded
        // as a batch of one; a missing Intent or Uri ends without a message.
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 0x101);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            Intent data = result.getData();
            if (data != null) {
                Uri photoUri = data.getData();
                if (photoUri != null) {
                    uploadFileByUri(photoUri, 1);
                }
            }
        });
    }


    /**
     * 通过uri上传文件
     */
    public void uploadFileByUri(Uri fileUri, int fileCount) {
        // A null Uri shows a toast. A Uri that FileUtilUriToPath cannot turn into a path is
        // dropped without a message. fileCount is the batch size and is passed on to uploadFile.
        if (fileUri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, fileUri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        uploadFile(new File(filePath), fileCount);
    }

    /**
     * 上传文件
     */
    private void uploadFile(File file, int fileCount) {
        // The batch size is stored before the null check, so even a null file resets fileCount.
        this.fileCount = fileCount;
        if (file == null)
            return;
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // The upload helper reports failure as the literal string fail, and any other text
                // is parsed as an UploadRes. On fail, uploadRes is not assigned here.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    return;
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                // Decremented on every completion, whether or not a response was parsed.
                NewCustomerAddActivity.this.fileCount--;
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    fieldFileList.clear();
                    // The current fieldValue has every three-character sequence of quote,
                    // backslash, quote removed, and the rest is parsed as a JSON array of
                    // FileListBean; an empty value starts from an empty list. Example: a field
                    // holding two files becomes a three-element array, which Gson serializes back
                    // into the field before the field at fieldPos is redrawn.
                    if (!StringUtil.isEmpty(caseFieldList.get(fieldPos).getFieldValue())) {
                        String fieldValue = caseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                        fieldFileList = new Gson().fromJson(fieldValue, new TypeToken<List<FileListBean>>() {
                        }.getType());
                    }
                    fieldFileList.add(new FileListBean(uploadRes.fileUrl, file.getName()));
                    caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fieldFileList));
                    fieldView.toChangeField(fieldPos);
                } else {
                    // On a non-zero code the toast shows the response's success text.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });

    }

    /**
     * Switches between the person set (editable name, card type, ID number) and the organization
     * set (tappable name, bank, licence number, organization type, company type, listed, legal
     * person and job title). Empty organType counts as person. Only visibility changes, never
     * values, so hidden views keep their text and saveCustomerInfo decides which of them are sent.
     */
    public void customerUI() {

        if (StringUtil.isEmpty(organType) || organType.equals("1")) {
            tvCustomerNametitle.setText("姓名");
            etCustomerName.setVisibility(View.VISIBLE);
            tvCustomerName.setVisibility(View.GONE);

            layoutCardType.setVisibility(View.VISIBLE);
            layoutIdCard.setVisibility(View.VISIBLE);

            layoutBankinfo.setVisibility(View.GONE);
            layoutBusinessNum.setVisibility(View.GONE);
            layoutOrganType.setVisibility(View.GONE);
            layoutCompanyType.setVisibility(View.GONE);
            layoutCustomerIsListed.setVisibility(View.GONE);
            layoutLegalPerson.setVisibility(View.GONE);
            layoutLegalPersonJob.setVisibility(View.GONE);
            layoutBusinessNum.setVisibility(View.GONE);
        } else {
            tvCustomerNametitle.setText("机构名称");
            etCustomerName.setVisibility(View.GONE);
            tvCustomerName.setVisibility(View.VISIBLE);

            layoutCardType.setVisibility(View.GONE);
            layoutIdCard.setVisibility(View.GONE);

            layoutBankinfo.setVisibility(View.VISIBLE);
            layoutBusinessNum.setVisibility(View.VISIBLE);
            layoutOrganType.setVisibility(View.VISIBLE);
            layoutCompanyType.setVisibility(View.VISIBLE);
            layoutCustomerIsListed.setVisibility(View.VISIBLE);
            layoutLegalPerson.setVisibility(View.VISIBLE);
            layoutLegalPersonJob.setVisibility(View.VISIBLE);
            layoutBusinessNum.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({
            R.id.layout_addcontact, R.id.tv_customer_birthday, R.id.tv_customer_email, R.id.layout_customer_is_listed,
            R.id.tv_customer_person, R.id.tv_customer_organ, R.id.layout_service_lawyer, R.id.layout_customer_status,
            R.id.layout_customer_phone_status, R.id.tv_customer_idCard,
            R.id.layout_card_type, R.id.layout_sexman, R.id.layout_sexwoman, R.id.layout_customer_type, R.id.layout_organ_type, R.id.tv_customer_name

    })
    public void onViewClicked(View view) {
        // Taps act only when isFastDoubleClick returns true. Each picker row passes the current
        // key as dicKey and uses its own request code, which onActivityResult handles.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addcontact:
                    addPeopleDialog();
                    break;

                case R.id.tv_customer_name:
                    // The organization name is chosen on a search screen (request 120) that
                    // receives the current customerName. Result code 1 returns full organization
                    // details and result code 2 only a new name.
                    startActivityForResult(new Intent(this, CusContactListActivity.class)
                            .putExtra("pageFrom", "customerAdd")
                            .putExtra("customerName", customerName), 120);
                    break;

                case R.id.tv_customer_idCard:
                    // The ID number input opens with maxNum 18 and showNum true, and its result
                    // returns as request 2003.
                    setInput(0, 2003, TextUtils.isEmpty(tvCustomerIdCard.getText()) ? "" : tvCustomerIdCard.getText().toString(), "证件号码", 18, true, 0);
                    break;

                case R.id.tv_customer_email:
                    // Email is the only input opened with showBindView true, because setInput sets
                    // that flag only for pageFlag 5001.
                    setInput(0, 5001, TextUtils.isEmpty(tvCustomerEmail.getText()) ? "" : tvCustomerEmail.getText().toString(), "电子邮箱", 0, false, 0);

                    break;
                case R.id.tv_customer_person:
                    // Switching type changes only the tab styling and visibility. Values typed
                    // under the other type stay in their views and are not sent unless the type is
                    // switched back.
                    organType = "1";
                    tvCustomerPerson.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvCustomerPerson.setTextColor(getResources().getColor(R.color.main_color));
                    tvCustomerOrgan.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvCustomerOrgan.setTextColor(getResources().getColor(R.color.color_6F7383));
                    customerUI();
                    break;

                case R.id.tv_customer_organ:
                    organType = "2";
                    tvCustomerPerson.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvCustomerPerson.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvCustomerOrgan.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvCustomerOrgan.setTextColor(getResources().getColor(R.color.main_color));
                    customerUI();
                    break;

                case R.id.layout_customer_type:
                    startActivityForResult(new Intent(this, ChooseWorkTypeActivity.class).putExtra("dicKey", customerType)
                            .putExtra("type", "customerType"), 111);
                    break;
                case R.id.layout_customer_status:
                    startActivityForResult(new Intent(this, ChooseWorkTypeActivity.class).putExtra("dicKey", customerStatus)
                            .putExtra("type", "customerStatus"), 112);
                    break;
                case R.id.layout_customer_phone_status:
                    startActivityForResult(new Intent(this, ChooseWorkTypeActivity.class).putExtra("dicKey", phoneStatus)
                            .putExtra("type", "phoneStatus"), 113);
                    break;


                case R.id.layout_card_type:
                    startActivityForResult(new Intent(this, ChooseWorkTypeActivity.class).putExtra("dicKey", cardType)
                            .putExtra("type", "cardType"), 114);

                    break;
                case R.id.layout_organ_type:
                    startActivityForResult(new Intent(this, ChooseWorkTypeActivity.class).putExtra("dicKey", companyType)
                            .putExtra("type", "companyType"), 119);
                    break;

                case R.id.layout_service_lawyer:
                    Intent mIntent = new Intent(this, ScheduleReminderActivity.class);
                    // The current lawyer ids and names go to the picker (request 117), which
                    // returns a new pair of lists as reminders and remindersNickName.
                    mIntent.putStringArrayListExtra("selectInfo", (ArrayList<String>) dicKeyPartyList);
                    mIntent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) dicValuePartyList);
                    mIntent.putExtra("flag", "chooseLawyer");
                    startActivityForResult(mIntent, 117);
                    break;

                case R.id.layout_customer_is_listed:
                    // The yes/no picker is rebuilt on every tap and always opens on 是, whatever
                    // isListed currently holds.
                    initTimerPicker(1, 0);
                    mTimerPicker.show("是");
                    break;

                case R.id.layout_sexman:
                    gender = "1";
                    imgSexman.setImageResource(R.drawable.img_choose_true);
                    imgSexwoman.setImageResource(R.drawable.img_choose_false);
                    break;

                case R.id.layout_sexwoman:
                    gender = "2";
                    imgSexman.setImageResource(R.drawable.img_choose_false);
                    imgSexwoman.setImageResource(R.drawable.img_choose_true);
                    break;
                case R.id.tv_customer_birthday:
                    initCustomPicker(0);
                    // The picker opens on the current birthday text, or on DateUtil.getData() when
                    // the text is empty. The callback built in initCustomPicker writes the chosen
                    // date back.
                    mTimerPicker.show(TextUtils.isEmpty(tvCustomerBirthday.getText()) ? DateUtil.getData() : tvCustomerBirthday.getText().toString());
                    break;
            }
        }
    }

    /**
     * Opens the shared text-input screen with pageFlag used both as an extra and as the request
     * code, so each caller's result reaches its own branch in onActivityResult. intFlag carries a
     * row index, and showBindView is set only for email (5001).
     */
    public void setInput(int intFlag, int pageFlag, String textValue, String title, int maxNum, boolean showNum, int inputType) {
        startActivityForResult(new Intent(NewCustomerAddActivity.this, MineInputActivity.class)
                .putExtra("showBindView", pageFlag == 5001)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("intFlag", intFlag)
                .putExtra("showNum", showNum)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", inputType)
            , pageFlag);
    }

    public void initCustomPicker(int pageFlag) {
        // Only pageFlag 0 builds a picker; any other value leaves mTimerPicker unchanged. The
        // range is fixed from 1950-01-01 00:00 to 2100-12-31 23:59, and the chosen timestamp is
        // formatted with DateFormatUtils.long2Str style 2 into the birthday text.
        if (pageFlag == 0) {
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
        }
    }


    //获取客户表单字段
    private void getCustomerField() {
        // Posts the customer id and company id with the fixed arguments "1" and 0d. The response
        // fills caseFieldList, which fieldView shares.
        CustomerObj obj = new CustomerObj(customerId, H5Util.getCompanyId(), "1", 0d);
        OkHttpUtils.post("customer/field/set/list", obj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcustomerfield", jsonStr);
                diyCompileListRes = new Gson().fromJson(jsonStr, DiyCompileListRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (diyCompileListRes == null) {
                    return;
                }
                // The list is cleared only after a response was parsed, so a failed request keeps
                // the current fields. On code 0 with a non-empty list the field section is shown
                // and fieldView is redrawn with mode 3; a non-zero code leaves the list empty and
                // shows the server message.
                caseFieldList.clear();
                if (diyCompileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(diyCompileListRes.getList())) {
                        layoutField.setVisibility(View.VISIBLE);
                        caseFieldList.addAll(diyCompileListRes.getList());
                        fieldView.setDataList(caseFieldList, 3);
                    }
                } else {
                    ToastUtil.toastShortMessage(diyCompileListRes.getMsg());
                }
            }
        });
    }


    //是否上市选择
    private void initTimerPicker(int flag, int year) {
        // Only flag 1 is handled, and year is not read. Picker style 7 lists isListedList starting
        // at 是. The callback sets true for index 0 and false for any other index, and shows the
        // matching label.
        if (flag == 1) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int selectIndex, int index, String valueSelected, int indexTime, String selectTime) {
                    isListed = (index == 0) ? true : false;
                    tvCustomerIsListed.setText(isListedList.get(index));
                }
            }, 7, true, "是", isListedList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }


    private void getCustomerData() {
        // Edit-mode load. On code 0 the record replaces customerInfoObj, so the later save posts
        // that same object with the form's values written over it. setCustomerInfo with flag 1
        // fills every view, including the name.
        OkHttpUtils.get("user/customerInfo/info" + "?customerId=" + customerId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                LogUtil.longLog("tljcustomerInfo", jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerInfoRes == null) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {
                    customerInfoObj = customerInfoRes.getCustomerInfo();
                    setCustomerInfo(customerInfoObj, 1);
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });

    }

    private void getCustomerContactData() {
        // Loads the saved contacts in edit mode and rebuilds contactList from each contact's name,
        // phone and job position, with 0 as the last constructor argument. No other contact field
        // is copied.
        OkHttpUtils.get("user/customerContacts/list" + "?customerId=" + customerId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                LogUtil.longLog("tljcustomerInfo22", jsonStr);
                customerContactRes = new Gson().fromJson(jsonStr, CustomerContactRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerContactRes == null) {
                    return;
                }
                // The list is cleared only after a response was parsed. On code 0 with no contacts
                // the adapter receives an empty list; a non-zero code leaves it empty and shows a
                // long toast.
                contactList.clear();
                if (customerContactRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(customerContactRes.getContactsList())) {
                        for (int i = 0; i < customerContactRes.getContactsList().size(); i++) {
                            contactList.add(new CustomerContactBean(customerContactRes.getContactsList().get(i).getName(),
                                    customerContactRes.getContactsList().get(i).getPhoneNo(), customerContactRes.getContactsList().get(i).getJobPosition(), 0));
                        }
                    }
                    contactAdapter.setDataList(contactList);
                } else {
                    ToastUtil.toastLongMessage(customerContactRes.getMsg());
                }
            }
        });

    }

    /**
     * Copies a CustomerObj into the form and into the selection fields that saveCustomerInfo
     * sends. flag 1 (edit load or a person duplicate) also replaces the name; flag 2 (an
     * organization match or a duplicate found on save) keeps the name already shown. Spaces are
     * removed from phone and email, and an empty birthday, nationality, age, ethnic group or ID
     * number clears its view.
     */
    public void setCustomerInfo(CustomerObj customerObj, int flag) {
        if (flag == 1) {
            customerName = customerObj.getCustomerName();
            etCustomerName.setText(customerName);
            tvCustomerName.setText(customerName);
        }
        etCustomerPhone.setText(StringUtil.isEmpty(customerObj.getPhoneNo()) ? "" : customerObj.getPhoneNo().replace(" ", ""));
        tvCustomerEmail.setText(StringUtil.isEmpty(customerObj.getEmail()) ? "" : customerObj.getEmail().replace(" ", ""));
        etCustomerAddress.setText(customerObj.getAddress());
        etImpressionDes.setText(customerObj.getImpression());
        tvCustomerType.setText(customerObj.getCustomerTypeName());

        customerType = customerObj.getCustomerType();
        customerTypeName = customerObj.getCustomerTypeName();

        companyType = customerObj.getCompanyType();
        companyTypeName = customerObj.getCompanyTypeName();


        tvOrganType.setText(companyTypeName);
        etCompanyType.setText(customerObj.getEconKind());
        isListed = customerObj.getListed();
        // Three cases: null shows nothing, true shows 是 and false shows 否.
        tvCustomerIsListed.setText(isListed != null ? (isListed == true ? "是" : "否") : "");

        etCustomerTag.setText(customerObj.getProperty());
        etOneBill.setText(customerObj.getFixedBillDiscount());
        etTimeBill.setText(customerObj.getTimeBillDiscount());
        etBillDes.setText(customerObj.getBillDescription());
        etRemark.setText(customerObj.getRemarks());

        gender = customerObj.getGender();
        // A missing gender or "1" falls back to man; any other value is stored and shown as "2".
        if (StringUtil.isEmpty(gender) || gender.equals("1")) {
            gender = "1";
            imgSexman.setImageResource(R.drawable.img_choose_true);
            imgSexwoman.setImageResource(R.drawable.img_choose_false);
        } else {
            gender = "2";
            imgSexman.setImageResource(R.drawable.img_choose_false);
            imgSexwoman.setImageResource(R.drawable.img_choose_true);
        }
        tvCustomerBirthday.setText(StringUtil.isEmpty(customerObj.getBirthday()) ? null : customerObj.getBirthday());
        etCountry.setText(StringUtil.isEmpty(customerObj.getNationality()) ? null : customerObj.getNationality());
        etCustomerAge.setText(StringUtil.isEmpty(customerObj.getAge()) ? null : customerObj.getAge());

        etNation.setText(StringUtil.isEmpty(customerObj.getEthnicGroup()) ? null : customerObj.getEthnicGroup());
        tvCustomerIdCard.setText(!StringUtil.isEmpty(customerObj.getIdNo()) ? customerObj.getIdNo() : null);

        etLegalPerson.setText(customerObj.getLegalPerson());
        etLegalPersonJob.setText(customerObj.getJobPosition());
        etBusinessNum.setText(customerObj.getLicense());

        // Adopting the loaded id makes the next save update that record instead of creating a new
        // customer. It also sends later save taps straight to saveCustomerInfo, past the duplicate
        // check.
        if (!StringUtil.isEmpty(customerObj.getCustomerId())) {
            customerId = customerObj.getCustomerId();
        }

        cardType = customerObj.getIdType();
        cardTypeName = customerObj.getIdTypeName();
        customerStatus = customerObj.getCustomerStatus();
        customerStatusName = customerObj.getCustomerStatusName();
        phoneStatus = customerObj.getPhoneStatus();
        phoneStatusName = customerObj.getPhoneStatusName();
        tvCustomerPhoneStatus.setText(phoneStatusName);
        tvCustomerStatus.setText(customerStatusName);
        tvCardType.setText(cardTypeName);
        etBank.setText(customerObj.getBank());
        etBankNum.setText(customerObj.getAccountNo());

        // Visibility is worked out from the screen's organType, not from the loaded record. The ID
        // number row shows only when a card type is set.
        if (StringUtil.isEmpty(organType) || organType.equals("1")) {
            layoutCardType.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(cardType)) {
                layoutIdCard.setVisibility(View.VISIBLE);
            } else {
                layoutIdCard.setVisibility(View.GONE);
            }
            layoutBankinfo.setVisibility(View.GONE);
            layoutLegalPerson.setVisibility(View.GONE);
            layoutLegalPersonJob.setVisibility(View.GONE);
            layoutBusinessNum.setVisibility(View.GONE);
        } else {
            layoutCardType.setVisibility(View.GONE);
            layoutIdCard.setVisibility(View.GONE);

            layoutBankinfo.setVisibility(View.VISIBLE);
            layoutLegalPerson.setVisibility(View.VISIBLE);
            layoutLegalPersonJob.setVisibility(View.VISIBLE);
            layoutBusinessNum.setVisibility(View.VISIBLE);
        }
        // Both lists are filled only when the record has an id list and a non-empty name string.
        // Names come from splitting on commas, so "A,B" gives [A, B], matched by position with the
        // ids. The lawyer text is left unchanged when no names result.
        dicKeyPartyList.clear();
        dicValuePartyList.clear();
        if (customerObj.getCustomerUserList() != null && !StringUtil.isEmpty(customerObj.getCustomerUserName())) {
            dicKeyPartyList = customerObj.getCustomerUserList();
            String[] array = customerObj.getCustomerUserName().split(",");
            for (int i = 0; i < array.length; i++) {
                dicValuePartyList.add(array[i]);
            }
        }
        if (!StringUtil.isEmpty(dicValuePartyList)) {
            tvServiceLawyer.setText(StringUtil.toString(dicValuePartyList));
        }
    }

    //保存客户信息
    private void saveCustomerInfo() {
        // Checks run in this order and stop at the first failure with a toast: customer type,
        // status, the person name or organization name for the current organType, email format if
        // one is given, ID card format if the card type is ID card, then the contact rows.
        Utils.hideSoftKeyboard(this);
        if (TextUtils.isEmpty(tvCustomerType.getText()) || TextUtils.isEmpty(customerType)) {
            ToastUtil.toastShortMessage("请选择客户类型");
            return;
        }
        if (TextUtils.isEmpty(tvCustomerStatus.getText()) || TextUtils.isEmpty(customerStatus)) {
            ToastUtil.toastShortMessage("请选择客户状态");
            return;
        }

        if (TextUtils.isEmpty(etCustomerName.getText()) && (StringUtil.isEmpty(organType) || organType.equals("1"))) {
            ToastUtil.toastShortMessage("请输入客户姓名");
            return;
        }
        if (TextUtils.isEmpty(tvCustomerName.getText()) && (!StringUtil.isEmpty(organType) && organType.equals("2"))) {
            ToastUtil.toastShortMessage("请输入机构名称");
            return;
        }
        if (!TextUtils.isEmpty(tvCustomerEmail.getText())) {
            if (!Utils.isEmail(tvCustomerEmail.getText().toString())) {
                ToastUtil.toastShortMessage("请输入有效的邮箱");
                return;
            }
        }
        if (!TextUtils.isEmpty(cardTypeName) && cardTypeName.equals("身份证")) {
            if (!TextUtils.isEmpty(tvCustomerIdCard.getText())) {
                if (!Utils.isIdCard(tvCustomerIdCard.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入有效的身份证");
                    return;
                }
            }
        }
        // Each contact needs both a name and a phone, or neither. Example: rows (A, 123) and (B,
        // empty) stop at the second row with 请输入联系方式. A row with both empty passes.
        if (!StringUtil.isEmpty(contactList)) {
            isHaveContact = true;
            for (int i = 0; i < contactList.size(); i++) {
                if (!StringUtil.isEmpty(contactList.get(i).getName()) && StringUtil.isEmpty(contactList.get(i).getPhoneNo())) {
                    isHaveContact = false;
                    ToastUtil.toastShortMessage("请输入联系方式");
                    break;
                } else if (StringUtil.isEmpty(contactList.get(i).getName()) && !StringUtil.isEmpty(contactList.get(i).getPhoneNo())) {
                    isHaveContact = false;
                    ToastUtil.toastShortMessage("请输入联系人姓名");
                    break;
                }
            }
            if (!isHaveContact) {
                return;
            }
        }


        // Text is trimmed, and an empty view becomes an empty string rather than null.
        customerInfoObj.setPhoneNo(TextUtils.isEmpty(etCustomerPhone.getText()) ? "" : etCustomerPhone.getText().toString().trim());
        customerInfoObj.setEmail(TextUtils.isEmpty(tvCustomerEmail.getText()) ? "" : tvCustomerEmail.getText().toString().trim());
        customerInfoObj.setAddress(TextUtils.isEmpty(etCustomerAddress.getText()) ? "" : etCustomerAddress.getText().toString().trim());
        customerInfoObj.setImpression(TextUtils.isEmpty(etImpressionDes.getText()) ? "" : etImpressionDes.getText().toString().trim());

        // Only updates carry the id and canBeNull "1". A create leaves both as customerInfoObj
        // already holds them.
        if (!StringUtil.isEmpty(customerId)) {
            customerInfoObj.setCustomerId(customerId);
            customerInfoObj.setCanBeNull("1");
        }

        customerInfoObj.setProperty(TextUtils.isEmpty(etCustomerTag.getText()) ? "" : etCustomerTag.getText().toString().trim());
        customerInfoObj.setFixedBillDiscount(TextUtils.isEmpty(etOneBill.getText()) ? "" : etOneBill.getText().toString().trim());
        customerInfoObj.setTimeBillDiscount(TextUtils.isEmpty(etTimeBill.getText()) ? "" : etTimeBill.getText().toString().trim());
        customerInfoObj.setBillDescription(TextUtils.isEmpty(etBillDes.getText()) ? "" : etBillDes.getText().toString().trim());
        customerInfoObj.setRemarks(TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString().trim());
        // identity carries organType as it is. company is true for any non-empty organType other
        // than "1".
        customerInfoObj.setIdentity(organType);
        customerInfoObj.setCompany(!StringUtil.isEmpty(organType) && !organType.equals("1") ? true : false);
        customerInfoObj.setCustomerType(customerType);
        customerInfoObj.setUserId(H5Util.getCurUserId());
        customerInfoObj.setCompanyId(H5Util.getCompanyId());
        customerInfoObj.setCustomerFlag("1");
        customerInfoObj.setPhoneStatus(phoneStatus);
        customerInfoObj.setCustomerStatus(customerStatus);

        // Only the current type's fields are written. The other type's fields keep whatever
        // customerInfoObj already held, such as values from a loaded record.
        if (StringUtil.isEmpty(organType) || organType.equals("1")) {

            customerInfoObj.setCustomerName(TextUtils.isEmpty(etCustomerName.getText()) ? "" : etCustomerName.getText().toString().trim());
            customerInfoObj.setIdType(cardType);
            customerInfoObj.setIdNo(TextUtils.isEmpty(tvCustomerIdCard.getText()) ? "" : tvCustomerIdCard.getText().toString().trim());

            customerInfoObj.setGender(gender);
            customerInfoObj.setBirthday(TextUtils.isEmpty(tvCustomerBirthday.getText()) ? "" : tvCustomerBirthday.getText().toString().trim());
            customerInfoObj.setAge(TextUtils.isEmpty(etCustomerAge.getText()) ? "" : etCustomerAge.getText().toString().trim());
            customerInfoObj.setNationality(TextUtils.isEmpty(etCountry.getText()) ? "" : etCountry.getText().toString().trim());
            customerInfoObj.setEthnicGroup(TextUtils.isEmpty(etNation.getText()) ? "" : etNation.getText().toString().trim());
        } else {
            customerInfoObj.setCustomerName(TextUtils.isEmpty(tvCustomerName.getText()) ? "" : tvCustomerName.getText().toString().trim());
            customerInfoObj.setBank(TextUtils.isEmpty(etBank.getText()) ? "" : etBank.getText().toString().trim());
            customerInfoObj.setAccountNo(TextUtils.isEmpty(etBankNum.getText()) ? "" : etBankNum.getText().toString().trim());
            customerInfoObj.setLegalPerson(TextUtils.isEmpty(etLegalPerson.getText()) ? "" : etLegalPerson.getText().toString().trim());
            customerInfoObj.setJobPosition(TextUtils.isEmpty(etLegalPersonJob.getText()) ? "" : etLegalPersonJob.getText().toString().trim());
            customerInfoObj.setLicense(TextUtils.isEmpty(etBusinessNum.getText()) ? "" : etBusinessNum.getText().toString().trim());
            customerInfoObj.setEconKind(TextUtils.isEmpty(etCompanyType.getText()) ? "" : etCompanyType.getText().toString().trim());
            customerInfoObj.setCompanyType(companyType);
            customerInfoObj.setListed(isListed);

        }
        // Ids and names are joined with commas by position: ids [u1, u2] and names [A, B] give
        // customerUserId "u1,u2" and customerUserName "A,B". An empty id list skips the block and
        // leaves the previous values on customerInfoObj.
        if (!StringUtil.isEmpty(dicKeyPartyList)) {
            customerInfoObj.setCustomerUserList(dicKeyPartyList);
            for (int i = 0; i < dicKeyPartyList.size(); i++) {
                if (i == 0) {
                    customerUserIdStr = dicKeyPartyList.get(i);
                    customerUserNameStr = dicValuePartyList.get(i);
                } else {
                    customerUserIdStr = customerUserIdStr + "," + dicKeyPartyList.get(i);
                    customerUserNameStr = customerUserNameStr + "," + dicValuePartyList.get(i);
                }
            }
            if (customerUserIdStr != null) {
                customerInfoObj.setCustomerUserId(customerUserIdStr);
            }
            if (customerUserNameStr != null) {
                customerInfoObj.setCustomerUserName(customerUserNameStr);
            }
        }
        // A single row with no name and no phone is removed from contactList itself before
        // sending. When there are two or more rows, blank rows stay.
        if (!StringUtil.isEmpty(contactList)) {
            if (contactList.size() == 1) {
                if (StringUtil.isEmpty(contactList.get(contactList.size() - 1).getPhoneNo()) && StringUtil.isEmpty(contactList.get(contactList.size() - 1).getName())) {
                    contactList.remove(contactList.size() - 1);
                }
            }
        }
        customerInfoObj.setContactsNewestList(contactList);
        // Custom fields are sent as caseFieldList holds them, including file lists stored as JSON
        // strings.
        customerInfoObj.setFieldList(caseFieldList);
        Log.i("tljupdate", "" + new Gson().toJson(customerInfoObj));

        // The save button stays disabled while the request runs. It is re-enabled in the
        // duplicate and generic error branches (a failed request arrives there with code 1001) and
        // when the body parses to nothing. On success the activity finishes.
        titleBar.getRightTitle().setEnabled(false);
        loading.setVisibility(View.VISIBLE);
        loading.setText("正在保存...", R.color.color999);
        OkHttpUtils.post("user/customerInfo/generate", customerInfoObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupdate", jsonStr);
                customerEditRes = new Gson().fromJson(jsonStr, CustomerEditRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerEditRes == null) {
                    titleBar.getRightTitle().setEnabled(true);
                    return;
                }
                // The refresh broadcast is sent for every parsed response, success or not, before
                // the code is checked.
                LocalBroadcastManager.getInstance(NewCustomerAddActivity.this).sendBroadcast(new Intent("REFRESH_CUSTOMER_DATA"));

                if (customerEditRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功!");
                    // On success the caller gets the saved id, name and identity from the
                    // response's info object, and the screen closes.
                    setResult(RESULT_OK, new Intent().putExtra("customerId", customerEditRes.getInfo().getCustomerId())
                            .putExtra("customerName", customerEditRes.getInfo().getCustomerName()).putExtra("identity", customerEditRes.getInfo().getIdentity()));
                    finish();
                } else if (customerEditRes.getCode() == 500 && "客户已存在！".equals(customerEditRes.getMsg())) {
                    // A 500 code with exactly the message 客户已存在！ offers to load the existing
                    // record from getData with flag 2, which keeps the typed name. The record's
                    // customerId is then adopted, so saving again updates that record.
                    titleBar.getRightTitle().setEnabled(true);
                    /*客户已存在时提示是否加载信息*/
                    new TUIKitDialog(NewCustomerAddActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("客户已存在，是否更新客户信息？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("加载", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        setCustomerInfo(customerEditRes.getData(), 2);
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {
                    titleBar.getRightTitle().setEnabled(true);
                    ToastUtil.toastShortMessage(customerEditRes.getMsg());
                }
            }
        });

    }

    //校验客户是否存在
    private void checkMustomer(String customerName, String customerNo, String phone) {
        // Posts company id, "1", an empty string, the name, the ID number, organType and the phone
        // to customerInfo/checkExist. The loading view shows without text while the check runs.
        loading.setVisibility(View.VISIBLE);
        loading.setText(null);
        OkHttpUtils.post("user/customerInfo/checkExist", new CustomerObj(H5Util.getCompanyId(), "1", "", customerName, customerNo, organType, phone)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcheckExist", jsonStr);
                        customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (customerInfoRes == null) {
                            return;
                        }
                        // The save happens only when the code is 0, repeatFlag is false and no
                        // record comes back. A repeat flag or a returned record opens the load
                        // dialog with flag 1, which also replaces the name; after loading, the
                        // user must tap save again.
                        if (customerInfoRes.getCode() == 0) {
                            // 客户不存在则新增客户
                            if (!customerInfoRes.getRepeatFlag() && customerInfoRes.getInfo() == null) {
                                saveCustomerInfo();
                            } else {
                                //弹框
                                showDialog(1, customerInfoRes.getInfo());
                            }
                        } else {
                            ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                        }
                    }
                });
    }

    //选择机构Id关联的信息
    public void selectOrganInfo(String customerName, int flag) {//1加载 2保存
        // Looks up an organization by name and the current phone through customerInfo/checkOne.
        // flag 1 only offers loading; flag 2 also saves when nothing is found.
        OkHttpUtils.post("user/customerInfo/checkOne", new CustomerObj("1", customerName, "2",
                        TextUtils.isEmpty(etCustomerPhone.getText()) ? "" : etCustomerPhone.getText().toString())
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljupdate", jsonStr);
                        customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (customerInfoRes == null) {
                            return;
                        }
                        // A match with a customer id always opens the load dialog with flag 2,
                        // even when the caller asked to save. Only a miss with flag 2 saves, and a
                        // non-zero code is ignored without a message.
                        if (customerInfoRes.getCode() == 0) {
                            if (customerInfoRes.getInfo() != null && !StringUtil.isEmpty(customerInfoRes.getInfo().getCustomerId())) {
                                showDialog(2, customerInfoRes.getInfo());
                            } else {
                                if (flag == 2) {
                                    saveCustomerInfo();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Confirm loads customerObj into the form and passes pageFlag on as setCustomerInfo's flag;
     * cancel does nothing. Nothing is saved from this dialog.
     */
    public void showDialog(int pageFlag, CustomerObj customerObj) {

        new TUIKitDialog(NewCustomerAddActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("客户已存在，是否更新客户信息？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            setCustomerInfo(customerObj, pageFlag);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code belongs to one screen opened by this activity. Most branches require
        // RESULT_OK, but request 120 checks for result codes 1 and 2 from the organization search
        // screen.
        if (requestCode == 1403 && resultCode == RESULT_OK) {
            try {
                selectedUris.clear();
                ClipData clipData = data.getClipData();
                // Several files arrive as ClipData, and each is uploaded with the item count as
                // its batch size; a single pick arrives as the data Uri with a batch size of 1.
                // Exceptions, including one from a null data Intent, are only printed.
                if (clipData != null) {//多选
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        uploadFileByUri(clipData.getItemAt(index).getUri(), clipData.getItemCount());
                    }
                } else {//单选
                    Uri uri = data.getData();
                    if (uri != null) {
                        uploadFileByUri(uri, 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {//图片选择
            try {
                // Matisse returns its picks under extra_result_selection. selectedUris is replaced
                // only when that list exists, and each Uri is uploaded with the list size as its
                // batch size.
                ArrayList<Uri> listChoose = data.<Uri>getParcelableArrayListExtra("extra_result_selection");
                if (listChoose != null) {
                    selectedUris.clear();
                    selectedUris = data.<Uri>getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    for (int i = 0; i < selectedUris.size(); i++) {
                        uploadFileByUri(selectedUris.get(i), selectedUris.size());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//图片扫描生成文件
            // The scan screen returns a File as a Serializable extra, which is uploaded as a batch
            // of one.
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((File) data.getSerializableExtra("pdfFile"), 1);
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {//文件重命名
            // Rename: parses the field's JSON file list, renames the entry at filePos and
            // serializes the list back. Both fieldPos and filePos must still point at existing
            // entries.
            String mValue = caseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
            List<FileListBean> list = new Gson().fromJson(mValue, new TypeToken<List<FileListBean>>() {
            }.getType());
            list.get(filePos).setName(data.getStringExtra("fileName"));
            caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(list));
            fieldView.toChangeField(fieldPos);

        } else if (requestCode == 111 && resultCode == RESULT_OK) {//客户类型
            // Dictionary pickers return the chosen key as dicKey and its label as dicValue.
            // Requests 111, 112, 113, 114 and 119 store them as customer type, status, phone
            // status, card type and organization type.
            customerType = data.getStringExtra("dicKey");
            customerTypeName = data.getStringExtra("dicValue");
            tvCustomerType.setText(customerTypeName);
        } else if (requestCode == 112 && resultCode == RESULT_OK) {//客户状态

            customerStatus = data.getStringExtra("dicKey");
            customerStatusName = data.getStringExtra("dicValue");
            tvCustomerStatus.setText(customerStatusName);
        } else if (requestCode == 113 && resultCode == RESULT_OK) {//电话状态
            phoneStatus = data.getStringExtra("dicKey");
            phoneStatusName = data.getStringExtra("dicValue");
            tvCustomerPhoneStatus.setText(phoneStatusName);
        } else if (requestCode == 114 && resultCode == RESULT_OK) {//证件类型
            cardType = data.getStringExtra("dicKey");
            cardTypeName = data.getStringExtra("dicValue");
            tvCardType.setText(cardTypeName);
            // Choosing a card type shows the number row, and an empty key hides it. The number
            // itself is kept either way.
            if (!StringUtil.isEmpty(cardType)) {
                layoutIdCard.setVisibility(View.VISIBLE);
            } else {
                layoutIdCard.setVisibility(View.GONE);
            }
        } else if (requestCode == 119 && resultCode == RESULT_OK) {//机构类型
            companyType = data.getStringExtra("dicKey");
            companyTypeName = data.getStringExtra("dicValue");
            tvOrganType.setText(companyTypeName);
        } else if (requestCode == 115 && resultCode == RESULT_OK) {//个人联系人
            relationKey = data.getStringExtra("dicKey");
            relationValue = data.getStringExtra("dicValue");
            // 115 and 116 differ only in the list they picked from. Both store the display value,
            // not the key, as the row's job position.
            contactList.get(contactPos).setJobPosition(relationValue);
            contactAdapter.setDataList(contactList);
        } else if (requestCode == 116 && resultCode == RESULT_OK) {//机构联系人
            relationKey = data.getStringExtra("dicKey");
            relationValue = data.getStringExtra("dicValue");
            contactList.get(contactPos).setJobPosition(relationValue);
            contactAdapter.setDataList(contactList);
        } else if (requestCode == 117 && resultCode == RESULT_OK) {//服务律师

            // The lawyer picker replaces both lists together. The text is cleared first, so an
            // empty selection shows nothing.
            dicKeyPartyList = data.getStringArrayListExtra("reminders");
            dicValuePartyList = data.getStringArrayListExtra("remindersNickName");
            tvServiceLawyer.setText("");
            if (!StringUtil.isEmpty(dicValuePartyList)) {
                tvServiceLawyer.setText(StringUtil.toString(dicValuePartyList));
            }
        } else if (requestCode == 118 && resultCode == RESULT_OK) {// 添加联系人

            // The picked or newly created contact arrives as an AddCasePartyBean. Its name, phone,
            // job position, identity and three id fields are copied into a new row, with
            // isJobPosition false, which is appended to contactList.
            AddCasePartyBean partyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
            CustomerContactBean contactBean = new CustomerContactBean();
            contactBean.setPhoneNo(partyBean.getPhoneNo());
            contactBean.setName(partyBean.getName());
            contactBean.setJobPosition(partyBean.getJobPosition());
            contactBean.setIdentity(partyBean.getIdentity());
            contactBean.setContactsId(partyBean.getContactsId());
            contactBean.setContactsNewestId(partyBean.getContactsNewestId());
            contactBean.setId(partyBean.getId());
            contactBean.setIsJobPosition(false);
            contactList.add(contactBean);
            contactAdapter.setDataList(contactList);
        } else if (requestCode == 120 && resultCode == 1) {//添加机构

            // Result code 1: the organization picked from search fills licence, address, legal
            // person, company type, name and phone, and clears the legal person's job title. The
            // name is then looked up with flag 1 to offer loading an existing customer.
            etBusinessNum.setText(data.getStringExtra("creditCode"));
            etCustomerAddress.setText(data.getStringExtra("address"));
            etLegalPerson.setText(data.getStringExtra("legal"));
            etLegalPersonJob.setText(null);
            etCompanyType.setText(data.getStringExtra("econKind"));
            customerName = data.getStringExtra("customerName");
            tvCustomerName.setText(customerName);
            etCustomerPhone.setText(data.getStringExtra("phone"));
            selectOrganInfo(customerName, 1);   //一旦选择机构加载关联数据

        } else if (requestCode == 120 && resultCode == 2) {//立即创建

            // Result code 2: only a name comes back, so organization type, licence, address, legal
            // person and job title are cleared before the same lookup. Company type and phone keep
            // their text.
            customerName = data.getStringExtra("customerName");
            tvCustomerName.setText(customerName);

            tvOrganType.setText(null);
            etBusinessNum.setText(null);
            etCustomerAddress.setText(null);
            etLegalPerson.setText(null);
            etLegalPersonJob.setText(null);

            selectOrganInfo(customerName, 1);//一旦选择机构加载关联数据
        } else if (requestCode == 301 && resultCode == RESULT_OK) {//单选
            // Custom field results are passed to fieldView by type code. A case pick (request 304)
            // is passed as 313, with the case id, name and number.
            fieldView.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
        } else if (requestCode == 302 && resultCode == RESULT_OK) {//多选
            fieldView.updateFieldUI(302, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
        } else if (requestCode == 303 && resultCode == RESULT_OK) {//地区
            fieldView.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
        } else if (requestCode == 304 && resultCode == RESULT_OK) {//案号
            fieldView.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
        } else if (requestCode == 305 && resultCode == RESULT_OK) {//编辑框
            fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 310 && resultCode == RESULT_OK) {//编辑框数字
            fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 306 && resultCode == RESULT_OK) {//金额
            fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//联系人姓名
            // Writes into the row that contactPos recorded before the input screen opened.
            contactList.get(contactPos).setName(data.getStringExtra("inputValue"));
            contactAdapter.setDataList(contactList);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//联系方式
            contactList.get(contactPos).setPhoneNo(data.getStringExtra("inputValue"));
            contactAdapter.setDataList(contactList);
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {//证件号码

            // When the card type is 身份证 and the number is non-empty, birthday (through
            // DateUtil.formatDay), age and gender are filled from the number. Gender is
            // overwritten with the value taken from the number: "2" selects the woman image and
            // any other result the man image.
            tvCustomerIdCard.setText(data.getStringExtra("inputValue"));
            if (!StringUtil.isEmpty(cardTypeName) && cardTypeName.equals("身份证")) {
                if (!TextUtils.isEmpty(tvCustomerIdCard.getText())) {
                    tvCustomerBirthday.setText(DateUtil.formatDay(StringUtil.getBirthdayByIdCard(tvCustomerIdCard.getText().toString())));
                    etCustomerAge.setText(StringUtil.getAgeByIdCard(tvCustomerIdCard.getText().toString()) + "");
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
        } else if (requestCode == 5001 && resultCode == RESULT_OK) {//电子邮箱
            // The email is only shown here; its format is checked when saving.
            tvCustomerEmail.setText(data.getStringExtra("inputValue"));
        }
    }


    /**
     * The menu is built once and reused. Both entries close it and open a contact screen for
     * request 118 with an empty caseId: one picks an existing contact and the other creates a new
     * one.
     */
    public void addPeopleDialog() {
        if (addPeopleDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(NewCustomerAddActivity.this);
            builder.addMenu("添加已有", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPeopleDialog.cancel();
                    startActivityForResult(new Intent(NewCustomerAddActivity.this, CompanyContactActivity.class)
                            .putExtra("pageFrom", "customerContact")
                            .putExtra("caseId", ""), 118);
                }
            }).addMenu("新建联系人", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPeopleDialog.cancel();
                    startActivityForResult(new Intent(NewCustomerAddActivity.this, AddContactActivity.class)
                            .putExtra("pageFrom", "customerContact")
                            .putExtra("caseId", ""), 118);

                }
            });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPeopleDialog.cancel();
                }
            });
            addPeopleDialog = builder.create();
        }
        addPeopleDialog.show();
    }


    /**
     * Updates the character counter under one of three text boxes after each change. editFrom
     * picks the counter and its offset field.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;
        private int selectionStart;
        private int selectionEnd;
        int editTag = 0;
        int editFrom = 1;

        public CustomTextWatcher(EditText editText, int editTag, int editFrom) {
            mEditText = editText;
            this.editTag = editTag;
            this.editFrom = editFrom;
        }


        @Override
        public void afterTextChanged(Editable s) {
            // The counter shows length plus offset over 500: typing 12 characters with
            // impressionNum 0 shows 12/500. The /500 is display only, and nothing here limits the
            // input.
            if (editFrom == 1) {
                int length = s.length() + impressionNum;
                tvImpressionDesnum.setText(length + "/500");
                selectionStart = mEditText.getSelectionStart();
                selectionEnd = mEditText.getSelectionEnd();
            } else if (editFrom == 2) {
                int length = s.length() + remarkNum;
                tvRemarkDesnum.setText(length + "/500");
                selectionStart = mEditText.getSelectionStart();
                selectionEnd = mEditText.getSelectionEnd();
            } else if (editFrom == 3) {
                int length = s.length() + billNum;
                tvBillDesnum.setText(length + "/500");
                selectionStart = mEditText.getSelectionStart();
                selectionEnd = mEditText.getSelectionEnd();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }


    //客户类型请求
    private void getCustomerType() {
        // Create-mode default: the first entry of dictionary type 0036 becomes the customer type
        // key and label. The company id is read from the user_info preferences and is empty when
        // the key is missing.
        loading.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        String companyId = sharedPreferences.getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/list" + "?companyId=" + companyId + "&type=0036", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                customerTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerTypeRes == null) {
                    return;
                }
                // An empty list or a non-zero code shows the server message and leaves the type
                // unset. Saving is then blocked until the user picks a type.
                if (customerTypeRes.getCode() == 0 && !StringUtil.isEmpty(customerTypeRes.getList())) {
                    customerType = customerTypeRes.getList().get(0).getDicKey();
                    customerTypeName = customerTypeRes.getList().get(0).getDicValue();
                    tvCustomerType.setText(customerTypeName);
                } else {
                    ToastUtil.toastShortMessage(customerTypeRes.getMsg());
                }
            }
        });
    }

    //客户状态请求
    private void getCustomerStatus() {
        // Same pattern with dictionary type 0104 for the default status, using
        // H5Util.getCompanyId(). It does not show the loading view but hides it on completion, so
        // whichever of the two dictionary requests finishes first hides it.
        OkHttpUtils.get("system/sysDictionary/list" + "?companyId=" + H5Util.getCompanyId() + "&type=0104", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                customerStatusRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerStatusRes == null) {
                    return;
                }
                // A status is set only on code 0 with a non-empty list; otherwise saving is
                // blocked until the user picks one.
                if (customerStatusRes.getCode() == 0 && !StringUtil.isEmpty(customerStatusRes.getList())) {
                    customerStatus = customerStatusRes.getList().get(0).getDicKey();
                    customerStatusName = customerStatusRes.getList().get(0).getDicValue();
                    tvCustomerStatus.setText(customerStatusName);
                } else {
                    ToastUtil.toastShortMessage(customerStatusRes.getMsg());
                }
            }
        });

    }
}
