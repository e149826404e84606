/*
 * Screen for a customer file catalog that works in one of three modes, chosen by the "pageFrom"
 * intent extra: creating a new customer catalog ("createCustomerBox"), resetting the lawyers
 * shared on an existing catalog ("inviteLawyer"), or adding contacts to the catalog's customer
 * ("inviteContact"). In create mode the user picks a client through CasePersonAddActivity (request
 * 1500), which fills customerObj and customerId and triggers getCustomerData to merge that
 * customer's stored contacts. Contact rows live in contactsNewestList and are edited one field at
 * a time through MineInputActivity (requests 100 and 101, keyed by row position). Lawyers are kept
 * in the parallel lists lawyerIdList and lawyerNameList, filled from the intent or from
 * ScheduleReminderActivity (request 402). Each save path first copies only the fully filled
 * contact rows into contactsNewestLists, then posts to its own endpoint, and on response code 0
 * finishes with RESULT_OK.
 */
package io.dcloud.lvbao.function.filebox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.CustomerFileContactAdapter;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CreateCustomerBoxReq;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.FileCatalogInfoRes;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//新建客户档案目录//邀请上传
//邀请共享律师//邀请联系人
public class CreateCustomerBoxActivity extends BaseActivity {

    @BindView(R.id.layout_attorney)
    LinearLayout layoutAttorney;
    @BindView(R.id.layout_lawyer_member)
    LinearLayout layoutLawyerMember;
    @BindView(R.id.lv_contact_list)
    MyListView lvContactList;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    @BindView(R.id.btn_invite_upload)
    Button btnInviteUpload;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_attorney)
    TextView tvAttorney;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.img_switchbtn)
    ImageView imgSwitchbtn;
    @BindView(R.id.layout_attorney_view)
    LinearLayout layoutAttorneyView;
    @BindView(R.id.layout_customer_view)
    LinearLayout layoutCustomerView;
    @BindView(R.id.img_switch_addcontact)
    ImageView imgSwitchAddcontact;
    @BindView(R.id.layout_sure)
    LinearLayout layoutSure;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.layout_save)
    LinearLayout layoutSave;
    @BindView(R.id.layout_invitelawer_view)
    LinearLayout layoutInvitelawerView;
    @BindView(R.id.gridview_lawyer_member)
    GridViewInScrollView gridviewLawyerMember;
    /**
     * Client chosen in CasePersonAddActivity; saveCustomer refuses to run while it is null, and it
     * carries the phone number and contacts in the create request.
     */
    CustomerObj customerObj = null;
    /**
     * Customer whose contacts are loaded and saved; set from the picker result in create mode or
     * from the catalog info in inviteContact mode.
     */
    String customerId = null;

    /**
     * These three lists are only handed on to CasePersonAddActivity from both menu entries;
     * nothing in this class adds to them.
     */
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();

    // organType 1自然人  2机构
    String organType = "1";
    //弹出菜单
    ButtomMuneDialog dialog = null;

    /**
     * Mode string read from the intent in initView; it decides which layouts show and what
     * btn_sure does.
     */
    String pageFrom="";
    /**
     * True while the shared-lawyer switch is on; when false the create request sends null and the
     * invite-upload screen gets an empty list instead of lawyerIdList.
     */
    boolean switchFlag = false;
    /**
     * Tracks the add-contact switch, which shows or hides the add button and prunes blank rows
     * when turned off.
     */
    boolean isAddContactFlag = false;

    /**
     * Built over contactsNewestList itself, so every change to that list is followed by
     * setDataList to redraw.
     */
    CustomerFileContactAdapter customerFileContactAdapter = null;
    /**
     * Rows as shown and edited, including blank or half-filled ones.
     */
    List<CustomerContactBean> contactsNewestList = new ArrayList<>();//新添加的联系人
    /**
     * Rebuilt on every save from the rows that have both a name and a phone number; this, not
     * contactsNewestList, is what gets sent.
     */
    List<CustomerContactBean> contactsNewestLists = new ArrayList<>();//新添加的联系人
    /**
     * Response holder shared by the three save requests; each callBack reads it after jsonAnalysis
     * has stored the parsed body.
     */
    BaseResult baseRes = null;
    CustomerInfoRes customerInfoRes = null;

    /**
     * Shows the lawyer grid from lawyerIdList and lawyerNameList.
     */
    AddLawWorkMemberAdapter memAdapter = null;
    /**
     * Index i of this list and of lawyerNameList describe the same lawyer, so every add or remove
     * touches both at the same index.
     */
    List<String> lawyerIdList = new ArrayList<>();//律师id列表
    List<String> lawyerNameList = new ArrayList<>();//律师name列表
    /**
     * Catalog identifier from the intent, used by resetRelationLawyer and getCustomerCatalog.
     */
    String catalogId = null;
    FileCatalogInfoRes fileCatalogInfoRes = null;
    /**
     * Lawyers already shared on the catalog, passed in by the caller in inviteLawyer mode.
     */
    List<CustomerObj> lawyerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate runs the base activity setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_create_customer_filebox;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The caller must supply pageFrom: the equals calls below are made on it directly. If it
        // matches none of the three modes, no visibility is changed and the layout's defaults
        // stay.
        pageFrom = getIntent().getStringExtra("pageFrom");
        catalogId = getIntent().getStringExtra("catalogId");

        // Created before the mode branches because the inviteLawyer branch fills it right away.
        memAdapter = new AddLawWorkMemberAdapter(lawyerIdList, lawyerNameList, this);
        gridviewLawyerMember.setAdapter(memAdapter);

        //create新建
        if (pageFrom.equals("createCustomerBox")) {

            layoutAttorneyView.setVisibility(View.VISIBLE);
            layoutCustomerView.setVisibility(View.VISIBLE);
            imgSwitchbtn.setVisibility(View.VISIBLE);
            layoutLawyerMember.setVisibility(View.GONE);
            layoutSave.setVisibility(View.VISIBLE);
            layoutSure.setVisibility(View.GONE);

            titleBar.setTitle("新建客户目录", ITitleBarLayout.POSITION.MIDDLE);

        } else if (pageFrom.equals("inviteLawyer")) {

            // The caller is expected to pass a serialized List of CustomerObj under "lawyerList".
            lawyerList = (List<CustomerObj>) getIntent().getSerializableExtra("lawyerList");

            layoutAttorneyView.setVisibility(View.GONE);
            layoutCustomerView.setVisibility(View.GONE);
            imgSwitchbtn.setVisibility(View.GONE);
            layoutLawyerMember.setVisibility(View.VISIBLE);
            layoutSave.setVisibility(View.GONE);
            layoutSure.setVisibility(View.VISIBLE);

            titleBar.setTitle("邀请共享律师", ITitleBarLayout.POSITION.MIDDLE);

            // Copies id and name of each shared lawyer into the parallel lists so the grid starts
            // with the current selection.
            if(!StringUtil.isEmpty(lawyerList)){
                for (int i = 0; i < lawyerList.size(); i++) {
                    lawyerIdList.add(lawyerList.get(i).getUserId());
                    lawyerNameList.add(lawyerList.get(i).getUserName());
                }
            }

            // Every refresh of the grid in this class passes the same "isAdd" mode string.
            memAdapter.setDataList(lawyerIdList, lawyerNameList, "isAdd");

        } else if (pageFrom.equals("inviteContact")) {

            layoutAttorneyView.setVisibility(View.GONE);
            layoutCustomerView.setVisibility(View.VISIBLE);
            layoutInvitelawerView.setVisibility(View.GONE);
            layoutLawyerMember.setVisibility(View.GONE);
            layoutSave.setVisibility(View.GONE);
            layoutSure.setVisibility(View.VISIBLE);

            titleBar.setTitle("邀请联系人", ITitleBarLayout.POSITION.MIDDLE);

            // Loads the catalog to learn customerId and its existing contacts before the user can
            // save.
            getCustomerCatalog();

        }


        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Contact list adapter is set up in every mode, though only create and inviteContact show
        // the contact area.
        customerFileContactAdapter = new CustomerFileContactAdapter(this, contactsNewestList);
        lvContactList.setAdapter(customerFileContactAdapter);
        customerFileContactAdapter.setOnSelectListener(new CustomerFileContactAdapter.OnSelectListener() {
            //删除联系人
            @Override
            public void deleteClick(int position, CustomerContactBean children) {
                // Removes by the row position the adapter reports, then redraws.
                contactsNewestList.remove(position);
                customerFileContactAdapter.setDataList(contactsNewestList);
            }

            @Override
            public void chooseContactRelation(int position, CustomerContactBean children) {

            }

            @Override
            public void addContactName(int position, CustomerContactBean children) {
                // The row position is sent as "intFlag" and comes back in onActivityResult, which
                // uses it to find the row to update with the typed name.
                startActivityForResult(new Intent(CreateCustomerBoxActivity.this, MineInputActivity.class)
                        .putExtra("showTitle", true)
                        .putExtra("title", "联系人姓名")
                        .putExtra("textValue", children.getName())
                        .putExtra("showNum", false)
                        .putExtra("maxNum", 0)
                        .putExtra("inputType", 0)
                        .putExtra("intFlag", position), 100);
            }

            @Override
            public void addContactPhone(int position, CustomerContactBean children) {
                // Same round trip as the name field, but under request code 101 so the result sets
                // the phone number.
                startActivityForResult(new Intent(CreateCustomerBoxActivity.this, MineInputActivity.class)
                        .putExtra("showTitle", true)
                        .putExtra("title", "联系人电话")
                        .putExtra("textValue", children.getPhoneNo())
                        .putExtra("showNum", false)
                        .putExtra("maxNum", 0)
                        .putExtra("inputType", 2)
                        .putExtra("intFlag", position), 101);
            }
        });

        memAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onAddMember() {
                // The current selection is sent along so the picker opens with it; the casts hold
                // because both lists are created as ArrayList.
                Intent intent = new Intent(context, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) lawyerIdList);
                intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) lawyerNameList);
                intent.putExtra("flag", "chooseLawyer");
                startActivityForResult(intent, 402);
            }

            @Override
            public void onDeleteMember(View v, int position, String controlFlag) {
                //移除选中的律师
                for (int i = 0; i < lawyerIdList.size(); i++) {
                    if(lawyerIdList.get(i).equals(controlFlag)){
                        lawyerIdList.remove(i);
                        lawyerNameList.remove(i);
                    }
                }
                memAdapter.setDataList(lawyerIdList, lawyerNameList, "isAdd");
            }
        });

    }

    @OnClick({R.id.img_switchbtn, R.id.img_switch_addcontact, R.id.layout_add,
            R.id.layout_attorney, R.id.btn_invite_upload, R.id.btn_save, R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_attorney:
                    chooseCustomer();
                    break;
                //添加联系人
                case R.id.layout_add:
                    // Appends an empty row for the user to fill in; blank rows are skipped at save
                    // time.
                    contactsNewestList.add(new CustomerContactBean());
                    customerFileContactAdapter.setDataList(contactsNewestList);
                    break;
                case R.id.btn_invite_upload:
                    //保存客户信息并邀请上传
                    saveCustomer(2);
                    break;
                case R.id.btn_save:
                    //保存客户信息
                    saveCustomer(1);
                    break;
                case R.id.img_switchbtn:
                    //隐藏共享律师
                    if (switchFlag) {
                        switchFlag = false;
                        imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_false);
                        layoutLawyerMember.setVisibility(View.GONE);
                    } else {
                        switchFlag = true;
                        imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_true);
                        layoutLawyerMember.setVisibility(View.VISIBLE);
                        memAdapter.setDataList(lawyerIdList, lawyerNameList, "isAdd");
                    }
                    break;
                case R.id.img_switch_addcontact:
                    if (isAddContactFlag) {
                        isAddContactFlag = false;
                        imgSwitchAddcontact.setImageResource(R.drawable.img_switchbtn_false);
                        layoutAdd.setVisibility(View.GONE);

                        // Drops rows with neither name nor phone; i-- keeps the index on the
                        // element that shifted into the removed slot. Example: rows [blank, blank,
                        // A] remove index 0, step back, remove index 0 again, then keep A.
                        for (int i = 0; i < contactsNewestList.size(); i++) {
                            if(StringUtil.isEmpty(contactsNewestList.get(i).getName())&&StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                                contactsNewestList.remove(i);
                                i--;
                            }
                        }

                        customerFileContactAdapter.setDataList(contactsNewestList);
                    } else {
                        isAddContactFlag = true;
                        imgSwitchAddcontact.setImageResource(R.drawable.img_switchbtn_true);
                        layoutAdd.setVisibility(View.VISIBLE);

                        // Turning the switch on with no rows adds one blank row so there is
                        // something to fill in.
                        if(StringUtil.isEmpty(contactsNewestList)){
                            contactsNewestList.add(new CustomerContactBean());
                            customerFileContactAdapter.setDataList(contactsNewestList);
                        }
                    }
                    break;
                case R.id.btn_cancel:
                    finish();
                    break;
                case R.id.btn_sure:
                    //添加选中的律师
                    if (pageFrom.equals("inviteLawyer")) {
                        //移除id为1111的项
                        for (int i = 0; i < lawyerIdList.size(); i++) {
                            // Only the first entry equal to "1111" is removed before the list is
                            // sent.
                            if(lawyerIdList.get(i).equals("1111")){
                                lawyerIdList.remove(i);
                                break;
                            }
                        }

                        resetRelationLawyer();

                    } else if (pageFrom.equals("inviteContact")) {

                        // Cleared so that rows from an earlier, aborted attempt are not sent
                        // twice.
                        contactsNewestLists.clear();

                        if(StringUtil.isEmpty(contactsNewestList)){
                            ToastUtil.toastLongMessage("请先添加联系人");
                            return;
                        }

                        // A row with only one of name and phone stops the save with a toast naming
                        // its 1-based position; fully blank rows are skipped; complete rows are
                        // copied. Example: row 1 complete and row 2 with a name only shows
                        // "联系人2,请输入手机号" and sends nothing.
                        for (int i = 0; i < contactsNewestList.size(); i++) {

                            if(!StringUtil.isEmpty(contactsNewestList.get(i).getName()) && StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                                ToastUtil.toastLongMessage("联系人" + (i + 1) + ",请输入手机号");
                                return;
                            }else if(StringUtil.isEmpty(contactsNewestList.get(i).getName()) && !StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                                ToastUtil.toastLongMessage("联系人" + (i + 1) + ",请输入联系人姓名");
                                return;
                            }else if(!StringUtil.isEmpty(contactsNewestList.get(i).getName()) && !StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                                contactsNewestLists.add(contactsNewestList.get(i));
                            }
                        }

                        // Only reached when every non-blank row is complete; may send an empty
                        // list if all rows were blank.
                        saveCustomerContact();

                    }


                    break;
            }
        }
    }

    //选择自然人或者机构
    public void chooseCustomer() {
        // The menu dialog is built once and reused on later taps.
        if (dialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(CreateCustomerBoxActivity.this);
            builder.addMenu("自然人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // organType records the choice, and the same value goes to
                    // CasePersonAddActivity; its result comes back under request code 1500.
                    organType = "1";
                    startActivityForResult(new Intent(CreateCustomerBoxActivity.this, CasePersonAddActivity.class)
                            .putExtra("organType", "1")
                            .putExtra("dicKeyList", (Serializable) dicKeyList)
                            .putExtra("dicValueList", (Serializable) dicValueList)
                            .putExtra("listCustomerList", (Serializable) listCustomerList)
                            .putExtra("customerId", "")
                            .putExtra("addType", 1500)//添加客户
                            .putExtra("pageFrom", "caseCustomerFile")
                            , 1500);
                }
            }).addMenu("机构", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "2";
                    startActivityForResult(new Intent(CreateCustomerBoxActivity.this, CasePersonAddActivity.class)
                            .putExtra("organType", "2")
                            .putExtra("dicKeyList", (Serializable) dicKeyList)
                            .putExtra("dicValueList", (Serializable) dicValueList)
                            .putExtra("listCustomerList", (Serializable) listCustomerList)
                            .putExtra("customerId", "")
                            .putExtra("addType", 1500)//添加客户
                            .putExtra("pageFrom", "caseCustomerFile")
                            , 1500);
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog = builder.create();
        }
        dialog.show();
    }

    //保存客户信息
    public void saveCustomer(int index) {

        contactsNewestLists.clear();

        // Both the shown name and the picked customerObj are required, so typing cannot stand in
        // for choosing a client.
        if(TextUtils.isEmpty(tvAttorney.getText()) || customerObj == null){
            ToastUtil.toastLongMessage("请输入委托人");
            return;
        }

        // A phone number is required even if the picked customer already had one, because the
        // field is what gets saved.
        if(TextUtils.isEmpty(etPhone.getText())){
            ToastUtil.toastLongMessage("请输入手机号");
            return;
        }

        // Same half-filled-row check as in inviteContact mode, building contactsNewestLists from
        // complete rows only.
        if(!StringUtil.isEmpty(contactsNewestList)){
            for (int i = 0; i < contactsNewestList.size(); i++) {

                if(!StringUtil.isEmpty(contactsNewestList.get(i).getName()) && StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                    ToastUtil.toastLongMessage("联系人" + (i + 1) + ",请输入手机号");
                    return;
                }else if(StringUtil.isEmpty(contactsNewestList.get(i).getName()) && !StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                    ToastUtil.toastLongMessage("联系人" + (i + 1) + ",请输入联系人姓名");
                    return;
                }else if(!StringUtil.isEmpty(contactsNewestList.get(i).getName()) && !StringUtil.isEmpty(contactsNewestList.get(i).getPhoneNo())){
                    contactsNewestLists.add(contactsNewestList.get(i));
                }

            }
        }

        // The phone typed in the field replaces whatever phone the picked customer had.
        customerObj.setPhoneNo(etPhone.getText().toString());

        //移除id为1111的项
        for (int i = 0; i < lawyerIdList.size(); i++) {
            if(lawyerIdList.get(i).equals("1111")){
                lawyerIdList.remove(i);
                break;
            }
        }

        // Any index other than 1 takes the invite-upload path.
        if (index == 1) {
            saveCustomerCatalog();
        } else {
            // The invite screen receives the validated data rather than a saved catalog; its
            // RESULT_OK (request 102) closes this screen too.
            startActivityForResult(new Intent(CreateCustomerBoxActivity.this, CustomerBoxInviteUploadActivity.class)
                    .putExtra("pageFrom", "createCustomer")
                    .putStringArrayListExtra("lawyerIdList", switchFlag ? (ArrayList<String>) lawyerIdList : new ArrayList<String>())
                    .putExtra("name", tvAttorney.getText().toString())
                    .putExtra("phone", etPhone.getText().toString())
                    .putExtra("contactsNewestList", (Serializable) contactsNewestLists)
                    .putExtra("customerObj", customerObj)
                    , 102);
        }


    }

    //新建客户目录
    public void saveCustomerCatalog() {

        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        CreateCustomerBoxReq req = new CreateCustomerBoxReq();
        req.setUserId(H5Util.getCurUserId());
        req.setCompanyId(H5Util.getCompanyId());
        req.setAtalogType("7");
        // Contacts travel inside the customer object, not as a separate field of the request.
        customerObj.setContactsNewestList(contactsNewestLists);
        req.setCustomerInfo(customerObj);
        // Sends the lawyer ids only when the switch is on, otherwise null.
        req.setLawyerIdList(switchFlag ? lawyerIdList : null);

        // jsonAnalysis stores the parsed body in baseRes, and callBack reads it to decide between
        // success and an error toast; httpError only hides the loading view.
        OkHttpUtils.post("document/fileCatalog/saveCustomerCatalog", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Without a parsed response nothing is shown and the screen stays open.
                if (baseRes == null) {
                    return;
                }
                // Code 0 means success: the caller gets RESULT_OK and this screen closes.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("创建成功！");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //保存客户联系人
    public void saveCustomerContact() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        // Uses the customerId set by getCustomerCatalog, with the filtered rows and an empty third
        // argument.
        OkHttpUtils.post("user/customerInfo/generateCustomerContacts", new CreateCustomerBoxReq(customerId, contactsNewestLists,""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //添加共享律师
    public void resetRelationLawyer() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        // Sends the full current lawyer list for the catalog from the intent, with the first
        // "1111" entry already removed by the btn_sure handler.
        OkHttpUtils.post("document/fileCatalog/resetRelationLawyer", new CreateCustomerBoxReq(catalogId, lawyerIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //查询客户信息
    private void getCustomerData() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));

        // customerId is put into the query string as it stands.
        OkHttpUtils.get("user/customerInfo/info?customerId=" + customerId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerInfos", json);
                customerInfoRes = new Gson().fromJson(json, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (customerInfoRes == null) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {


                    // Rows that carry a customerId came from an earlier load and are dropped, so
                    // picking a client again does not duplicate them; rows the user added by hand
                    // have no customerId and stay. Example: [server X, local Y] becomes [Y], then
                    // the new customer's contacts are appended after Y.
                    if (!StringUtil.isEmpty(contactsNewestList)) {
                        for (int i = 0; i < contactsNewestList.size(); i++) {
                            if (!StringUtil.isEmpty(contactsNewestList.get(i).getCustomerId())) {
                                contactsNewestList.remove(i);
                                i--;
                            }
                        }
                    }

                    if(customerInfoRes.getCustomerInfo() != null && !StringUtil.isEmpty(customerInfoRes.getCustomerInfo().getContactsList()) ){
                        contactsNewestList.addAll(customerInfoRes.getCustomerInfo().getContactsList());
                    }

                    customerFileContactAdapter.setDataList(contactsNewestList);

                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the catalog named by catalogId and takes its customer id and contacts for
     * inviteContact mode.
     */
    public void getCustomerCatalog() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));
        OkHttpUtils.post("document/fileCatalog/info", new CreateCustomerBoxReq(catalogId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                fileCatalogInfoRes = new Gson().fromJson(json, FileCatalogInfoRes.class);
            }

            @Override
            public void httpError(String s) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (fileCatalogInfoRes == null) {
                    return;
                }

                // The list is emptied before the code check, so stored contacts fully replace any
                // rows on screen.
                contactsNewestList.clear();

                if (fileCatalogInfoRes.getCode() == 0) {
                    if(fileCatalogInfoRes.getInfo() != null && fileCatalogInfoRes.getInfo().getCustomerInfo() != null){
                        // customerId is set here, and saveCustomerContact depends on it; if the
                        // response has no customer info, it stays null.
                        customerId = fileCatalogInfoRes.getInfo().getCustomerInfo().getCustomerId();

                        if (!StringUtil.isEmpty(fileCatalogInfoRes.getInfo().getCustomerInfo().getContactsList())) {
                            contactsNewestList.addAll(fileCatalogInfoRes.getInfo().getCustomerInfo().getContactsList());
                        }

                        customerFileContactAdapter.setDataList(contactsNewestList);

                    }
                } else {
                    ToastUtil.toastLongMessage(fileCatalogInfoRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The row index comes back as "intFlag", falling back to 0 if missing; "inputValue"
            // becomes the row's name.
            contactsNewestList.get(data.getIntExtra("intFlag", 0)).setName(data.getStringExtra("inputValue"));
            customerFileContactAdapter.setDataList(contactsNewestList);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            contactsNewestList.get(data.getIntExtra("intFlag", 0)).setPhoneNo(data.getStringExtra("inputValue"));
            customerFileContactAdapter.setDataList(contactsNewestList);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // The invite-upload screen finished successfully, so this screen closes as well.
            finish();
        } else if (requestCode == 1500 && resultCode == Activity.RESULT_OK) {
            // The picker returns the customer id as "dicKey" and the display name as "dicValue".
            customerId = data.getStringExtra("dicKey");
            tvAttorney.setText(data.getStringExtra("dicValue"));
            // The phone field is prefilled only if a customer object came back; it can still be
            // edited before saving.
            customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
            if (customerObj != null) {
                etPhone.setText(customerObj.getPhoneNo());
            }
            // Loads the picked customer's stored contacts and merges them into the list.
            getCustomerData();
        } else if (requestCode == 402 && resultCode == Activity.RESULT_OK) {
            //选择律师
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");

            // The new selection replaces the old one instead of being merged into it.
            lawyerIdList.clear();
            lawyerNameList.clear();

            for (int i = 0; i < reminders.size(); i++) {
                // Every "1111" entry is skipped, and its name is dropped with it, so the two lists
                // stay aligned.
                if(!reminders.get(i).equals("1111")){
                    lawyerIdList.add(reminders.get(i));
                    lawyerNameList.add(remindersNickName.get(i));
                }
            }

            memAdapter.setDataList(lawyerIdList, lawyerNameList, "isAdd");
        }
    }
}
