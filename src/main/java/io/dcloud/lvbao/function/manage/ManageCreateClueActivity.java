/*
 * Lets a user create or edit a sales clue and post it to the server. The intent extra pageFrom
 * picks the mode: "1" creates a clue and hides the customer-number and talk-member sections, and
 * "2" edits one, filling the form from a serialized ClueListBean. Text fields are filled by
 * MineInputActivity, and the label chips and the source picker are built from dictionary lists
 * fetched with types 0206 and 0207. The follow and talk member grids are filled by
 * ScheduleReminderActivity. saveData(1) checks the form, builds the request bean, and posts it. A
 * 500 reply can lead to a confirmation that calls saveData(2), which re-posts the same bean with
 * the repeat check skipped. onActivityResult sends each returned value to its field, member list
 * or dictionary reload by request code.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.CrmUserBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.LawLabelActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售管理-新建线索
 */
public class ManageCreateClueActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_weixin_no)
    TextView tvWeixinNo;
    @BindView(R.id.gridview_receive_member)
    GridViewInScrollView gridviewReceiveMember;
    @BindView(R.id.tv_customer_no)
    TextView tvCustomerNo;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_clue_des)
    EditText etClueDes;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.gridview_talk_member)
    GridViewInScrollView gridviewTalkMember;
    @BindView(R.id.layout_customer_no)
    LinearLayout layoutCustomerNo;
    @BindView(R.id.layout_talk)
    LinearLayout layoutTalk;
    @BindView(R.id.img_auto)
    ImageView imgAuto;
    @BindView(R.id.lv_flowlayout)
    FlowLayout lvFlowlayout;
    @BindView(R.id.layout_customer_from)
    LinearLayout layoutCustomerFrom;
    @BindView(R.id.tv_customer_from)
    TextView tvCustomerFrom;
    @BindView(R.id.tv_not_flow)
    TextView tvNotFlow;

    //接收关注成员
    AddLawWorkMemberAdapter receiveMemberAdapter = null;
    /**
     * Follow-member ids and names, kept as lists in step by index with followUserList; the same
     * list objects are passed to receiveMemberAdapter and handed back to it through setDataList
     * after each change.
     */
    ArrayList<String> receiveMemberIdList = new ArrayList<>();
    ArrayList<String> receiveMemberNameList = new ArrayList<>();
    /**
     * The talk grid mirrors the follow grid: talkMemberIdList and talkMemberNameList stay in step
     * by index with taskUserList.
     */
    AddLawWorkMemberAdapter talkMemberAdapter = null;
    ArrayList<String> talkMemberIdList = new ArrayList<>();
    ArrayList<String> talkMemberNameList = new ArrayList<>();

    /**
     * Holds the parsed reply of the save request; jsonAnalysis writes it and callBack reads it,
     * which is why it lives in a field rather than a local.
     */
    BaseResult baseRes = null;

    /**
     * Shared by every getSystemType call, whether it loads labels or sources; each response
     * overwrites it before its callBack reads it.
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Keys and display names of the label dictionary, kept in step by index; flowNameList can hold
     * one extra trailing "自定义" entry with no key, so its size may be flowIdList.size() + 1.
     */
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();

    /**
     * Index into flowIdList of the highlighted label chip, or -1 when none is highlighted.
     */
    int choosePos = -1;

    /**
     * Only set in edit mode from the clue; on create it stays null and is sent as null.
     */
    String crmCustomerId = null;
    /**
     * Dictionary key of the chosen clue source, written only in the picker callback; in edit mode
     * only the source's display name is copied into the form.
     */
    String customerFrom = null;

    /**
     * Source dictionary keys and display values in step by index; when the custom permission
     * holds, the last pair is "isAdd" / "自定义". An empty key list is the signal that the source
     * list has not been fetched yet.
     */
    List<String> customerFromKeyList = new ArrayList<>();
    List<String> customerFromValueList = new ArrayList<>();
    /**
     * Rebuilt by every initTimerPicker call, so it always wraps the current source lists.
     */
    CaseCustomPicker customDatePicker = null;

    /**
     * Request list rebuilt on each flag-1 save: it is cleared, then filled with follow users
     * followed by talk users.
     */
    List<CrmUserBean> crmUserList = new ArrayList<>();
    /**
     * The follow members sent on save. Adding through the picker refills it, and the delete
     * handler removes from it at the same index as the id and name lists.
     */
    List<CrmUserBean> followUserList = new ArrayList<>();//接收关注成员
    /**
     * Talk members sent on save, filled from the clue in edit mode or replaced by the picker
     * result (request 402).
     */
    List<CrmUserBean> taskUserList = new ArrayList<>();
    /**
     * "1" means create and "2" means edit; callers must pass it, because equals is called on it
     * directly here and in the save callback.
     */
    String pageFrom = null;
    /**
     * Read only in edit mode, defaulting to 0; a value of 2 or 5 shows the talk section, and 1 or
     * 2 makes prefilled follow members deletable.
     */
    int statusFlag = 0;
    /**
     * Sent unchanged on save: "0" when creating, or the clue's own status when editing.
     */
    String status = "0";

    /**
     * clueBean is the clue passed in for editing; clueListBean is the request body built by
     * saveData(1) and reused by saveData(2).
     */
    ClueListBean clueBean = null;
    ClueListBean clueListBean = null;
    /**
     * Key of the selected label; seeded from the edited clue and used to locate choosePos, then
     * overwritten whenever initFlowDate highlights a chip.
     */
    String label;


    @Override
    protected int initLayout() {
        return R.layout.activity_manage_create_clue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests a translucent navigation bar on the window before the base class onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Binding must come first; every @BindView field used below is null until this call.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // The right title text acts as a second save button with the same guard as tv_sure.
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveData runs only when ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    saveData(1);
                }
            }
        });
        // typeCode selects the follow adapter's mode: "notAdd", "canDelete" or "isAdd". It is only
        // decided in the edit prefill below.
        String typeCode = null;
        receiveMemberAdapter = new AddLawWorkMemberAdapter(receiveMemberIdList, receiveMemberNameList, this);
        gridviewReceiveMember.setAdapter(receiveMemberAdapter);

        talkMemberAdapter = new AddLawWorkMemberAdapter(talkMemberIdList, talkMemberNameList, this);
        gridviewTalkMember.setAdapter(talkMemberAdapter);

        // Create mode needs no prefill. Edit mode reads statusFlag and the clue, then copies each
        // clue field into the form.
        if (pageFrom.equals("1")) {
            layoutCustomerNo.setVisibility(View.GONE);
            layoutTalk.setVisibility(View.GONE);
            titleBar.setTitle("创建线索", ITitleBarLayout.POSITION.MIDDLE);

        } else if (pageFrom.equals("2")) {
            layoutCustomerNo.setVisibility(View.VISIBLE);
            titleBar.setTitle("编辑线索", ITitleBarLayout.POSITION.MIDDLE);
            statusFlag = getIntent().getIntExtra("statusFlag", 0);

            clueBean = (ClueListBean) getIntent().getSerializableExtra("clueBean");
            if (statusFlag == 2 || statusFlag == 5) {
                layoutTalk.setVisibility(View.VISIBLE);
            }

            if (clueBean != null) {
                status = clueBean.getStatus();

                crmCustomerId = clueBean.getCrmCustomerId();
                tvCustomerNo.setText(clueBean.getCustomerNo());
                label = clueBean.getCustomerLabel();
                tvCustomerName.setText(clueBean.getCustomerName());
                tvPhone.setText(clueBean.getPhoneNo());
                tvWeixinNo.setText(clueBean.getWechatNo());
                tvCustomerFrom.setText(clueBean.getCustomerFromName());
                etClueDes.setText(clueBean.getComment());

                // Follow members are copied into followUserList first, then the id and name lists
                // are rebuilt from it index by index. For example, followers A and B give ids [A,
                // B] and names [nameA, nameB]. With statusFlag 1 the grid becomes "canDelete";
                // with statusFlag 3 it becomes "notAdd".
                if (!StringUtil.isEmpty(clueBean.getFollowUserList())) {
                    followUserList.addAll(clueBean.getFollowUserList());
                    receiveMemberIdList.clear();
                    receiveMemberNameList.clear();
                    Log.i("tljisAdd", "statusFlag:" + statusFlag);
                    for (int i = 0; i < followUserList.size(); i++) {
                        receiveMemberIdList.add(followUserList.get(i).getUserId());
                        receiveMemberNameList.add(followUserList.get(i).getUserName());
                    }
                    Log.i("tljisAdd", statusFlag + "---receiveMemberIdList:" + receiveMemberIdList.toString());
                    if (!StringUtil.isEmpty(receiveMemberIdList)) {
                        typeCode = "notAdd";
                        if (statusFlag == 1 || statusFlag == 2) {
                            typeCode = "canDelete";
                        }
                        receiveMemberAdapter.setDataList(receiveMemberIdList, receiveMemberNameList, typeCode);
                    } else {
                        receiveMemberAdapter.setDataList(receiveMemberIdList, receiveMemberNameList, "isAdd");
                    }
                }

                // Service users go into the talk lists the same way. No setDataList call is made
                // for the talk grid here.
                if (!StringUtil.isEmpty(clueBean.getServiceUserList())) {
                    taskUserList.addAll(clueBean.getServiceUserList());
                    for (int i = 0; i < taskUserList.size(); i++) {
                        talkMemberIdList.add(taskUserList.get(i).getUserId());
                        talkMemberNameList.add(taskUserList.get(i).getUserName());
                    }
                }
            }
        }
        // Label chips are requested after label was seeded from the clue, so in edit mode the
        // response can find and highlight the saved label.
        getSystemType(1, "0206");

        receiveMemberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String value) {
                // Finds the deleted id and removes that index from the id, name and follow-user
                // lists together. The grid is then reset to "isAdd" mode.
                for (int i = 0; i < receiveMemberIdList.size(); i++) {
                    if (receiveMemberIdList.get(i).equals(value)) {
                        receiveMemberIdList.remove(i);
                        receiveMemberNameList.remove(i);
                        followUserList.remove(i);
                    }
                }
                receiveMemberAdapter.setDataList(receiveMemberIdList, receiveMemberNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // Opens the member picker with the current selection and a fixed role id. The
                // picked member returns under request 401.
                Intent intent = new Intent(ManageCreateClueActivity.this, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", receiveMemberIdList);
                intent.putStringArrayListExtra("selectInfoName", receiveMemberNameList);
                intent.putExtra("searchTeamByPageRoleId", "259ca6b0-ea62-11ed-b062-0242ac110002");
                intent.putExtra("flag", "followMember");
                startActivityForResult(intent, 401);
            }
        });

        talkMemberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String value) {
                // Same index-wise removal for talk members, keeping taskUserList in step with the
                // id and name lists.
                for (int i = 0; i < talkMemberIdList.size(); i++) {
                    if (talkMemberIdList.get(i).equals(value)) {
                        talkMemberIdList.remove(i);
                        talkMemberNameList.remove(i);
                        taskUserList.remove(i);
                    }
                }
                talkMemberAdapter.setDataList(talkMemberIdList, talkMemberNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // The talk picker differs only in its flag and request code; its result returns
                // under request 402.
                Intent intent = new Intent(ManageCreateClueActivity.this, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", talkMemberIdList);
                intent.putStringArrayListExtra("selectInfoName", talkMemberNameList);
                intent.putExtra("searchTeamByPageRoleId", "259ca6b0-ea62-11ed-b062-0242ac110002");
                intent.putExtra("flag", "talkCase");
                startActivityForResult(intent, 402);
            }
        });
        // Records that this page was opened in the usage log.
        SaveSysLogUtils.saveUsedLog("销售管理", "打开销售管理新建线索", "打开销售管理新建线索页面");
    }

    @OnClick({R.id.tv_customer_name, R.id.tv_phone, R.id.tv_weixin_no, R.id.layout_auto_view, R.id.tv_sure, R.id.layout_customer_from})
    public void onViewClicked(View view) {
        // Every click is ignored unless ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_customer_name:
                    // Each text field opens MineInputActivity with its current text and its own
                    // request code (1001 to 1003). The phone uses a max length of 11 and input
                    // type 2; the name and WeChat fields use 30 and 0.
                    setInput("createClue", true, "客户名称", TextUtils.isEmpty(tvCustomerName.getText()) ? "" : tvCustomerName.getText().toString(),
                            false, 30, 0, 1001);
                    break;
                case R.id.tv_phone:
                    setInput("createClue", true, "联系电话", TextUtils.isEmpty(tvPhone.getText()) ? "" : tvPhone.getText().toString(),
                            false, 11, 2, 1002);
                    break;
                case R.id.tv_weixin_no:
                    setInput("createClue", true, "微信号", TextUtils.isEmpty(tvWeixinNo.getText()) ? "" : tvWeixinNo.getText().toString(),
                            false, 30, 0, 1003);
                    break;

                case R.id.layout_auto_view:
                    // Voice-input dialog: its result string replaces the clue description; the
                    // audio-to-text and cancel handlers do nothing.
                    AutoAlertDialog alertDialog = new AutoAlertDialog(this).builder();
                    alertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView tv, String str) {
                            etClueDes.setText(str);
                        }
                    });
                    alertDialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(this, etClueDes);

                    break;

                case R.id.layout_customer_from:
                    // Sources load lazily. The first tap fetches type 0207 and opens the picker
                    // from the response. Later taps build the picker from the cached lists and
                    // preselect the current text.
                    if (StringUtil.isEmpty(customerFromKeyList)) {
                        getSystemType(2, "0207");
                    } else {
                        initTimerPicker(3);
                        customDatePicker.show(TextUtils.isEmpty(tvCustomerFrom.getText()) ? "" : tvCustomerFrom.getText().toString(), "");
                    }
                    break;

                case R.id.tv_sure:
                    // Inside the outer guard, isFastDoubleClick is checked a second time, so both
                    // calls must return true before saving.
                    if (ButtonUtils.isFastDoubleClick()) {
                        saveData(1);
                    }
                    break;
            }
        }

    }

    public void setInput(String pageFlag, boolean showTitle, String title, String textValue,
                         boolean showNum, int maxNum, int inputType, int requestCode) {
        // Packs the input settings as extras; the request code alone decides which field
        // onActivityResult updates with the returned "inputValue".
        startActivityForResult((new Intent(this, MineInputActivity.class))
                        .putExtra("showTitle", showTitle)
                        .putExtra("title", title)
                        .putExtra("textValue", textValue)
                        .putExtra("showNum", showNum)
                        .putExtra("maxNum", maxNum)
                        .putExtra("pageFlag", pageFlag)
                        .putExtra("inputType", inputType)
                , requestCode);
    }

    /*
      1:保存 2:跳过查重
     */
    public void saveData(int flag) {
        // Flag 1 checks the form and builds a new bean. Flag 2 only marks the existing
        // clueListBean to skip the repeat check, so it depends on an earlier flag-1 call; it is
        // only called from the duplicate dialog.
        if (flag == 1) {
            // Customer name, phone and source text are required. The first missing one shows a
            // toast and returns before any request.
            if (TextUtils.isEmpty(tvCustomerName.getText())) {
                ToastUtil.toastShortMessage("请输入客户名称");
                return;
            }
            if (TextUtils.isEmpty(tvPhone.getText())) {
                ToastUtil.toastShortMessage("请输入电话");
                return;
            }
            if (TextUtils.isEmpty(tvCustomerFrom.getText())) {
                ToastUtil.toastShortMessage("请选择线索来源");
                return;
            }

            // crmUserList is cleared and reused, so repeated saves do not pile up members.
            crmUserList.clear();
            clueListBean = new ClueListBean();
            clueListBean.setCompanyId(H5Util.getCompanyId());
            clueListBean.setCrmCustomerId(crmCustomerId);
            // An empty customer number or WeChat id is sent as null, while an empty description is
            // sent as "".
            clueListBean.setCustomerNo(TextUtils.isEmpty(tvCustomerNo.getText()) ? null : tvCustomerNo.getText().toString());
            clueListBean.setCustomerName(tvCustomerName.getText().toString());
            clueListBean.setWechatNo(TextUtils.isEmpty(tvWeixinNo.getText()) ? null : tvWeixinNo.getText().toString());
            clueListBean.setPhoneNo(tvPhone.getText().toString());
            clueListBean.setComment(TextUtils.isEmpty(etClueDes.getText()) ? "" : etClueDes.getText().toString());
            clueListBean.setCustomerLabel(label);
            clueListBean.setCustomerFrom(customerFrom);
            clueListBean.setStatus(status);

            // Follow users come first, then talk users. A member picked in this session carries
            // role "2" or "3" from onActivityResult. For example, follower F and talker T give
            // [F(2), T(3)].
            crmUserList.addAll(followUserList);
            crmUserList.addAll(taskUserList);
            clueListBean.setCrmUserList(crmUserList);
        } else {
            clueListBean.setSkipRepeatCheck(true);
        }
        LogUtil.longLog("tljclueListBean", "clueListBean:" + new Gson().toJson(clueListBean));
        // The overlay shown here is hidden again in callBack and in httpError.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("crm/crmcustomerinfo/generate", clueListBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // An unparsed reply ends here with no message; the overlay is already hidden.
                if (baseRes == null) return;
                // Code 0 sets RESULT_OK and closes the page. Only create mode also broadcasts
                // CREATE_ONREFRESH_LIST locally.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    setResult(RESULT_OK, new Intent());
                    if (pageFrom.equals("1")) {
                        Intent intent1 = new Intent("CREATE_ONREFRESH_LIST");
                        LocalBroadcastManager.getInstance(ManageCreateClueActivity.this).sendBroadcast(intent1);
                    }
                    finish();
                } else if (baseRes.getCode() == 500) {

                    // A 500 reply whose message contains "保护期" is only shown. Any other 500 is
                    // treated as a duplicate customer, and confirming the dialog re-posts through
                    // saveData(2).
                    if (baseRes.getMsg().contains("保护期")) {
                        ToastUtil.toastLongMessage(baseRes.getMsg());
                    } else {
                        new TUIKitDialog(ManageCreateClueActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("线索客户已存在,是否继续保存?")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            saveData(2);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    }
                } else if (baseRes.getCode() == 501) {
                    // Code 501 and all other codes show the server's message and keep the page
                    // open.
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
                // On a network error, only the overlay is hidden; the error text is not shown.
                loading.setVisibility(View.GONE);
            }
        });
    }

    /*
     * 按类型获取字典列表  flag 1:标签(0206)  2:线索来源(0207)
     */
    private void getSystemType(int flag, String type) {
        // The company id and the dictionary type are concatenated into the query string of the GET
        // request.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                // A null reply or an empty list returns silently, leaving the chips or picker
                // state unchanged.
                if (sysDictionaryRes == null) return;
                if (sysDictionaryRes.getCode() == 0) {
                    if (StringUtil.isEmpty(sysDictionaryRes.getList())) return;
                    // Flag 1 rebuilds the label lists. choosePos is reset, then set to the entry
                    // whose key equals label; if keys repeat, the last match wins. For example,
                    // label "k2" over keys [k1, k2, k3] gives choosePos 1.
                    if (flag == 1) {
                        flowIdList.clear();
                        flowNameList.clear();
                        choosePos = -1;
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            if (!StringUtil.isEmpty(label)) {
                                if (label.equals(sysDictionaryRes.getList().get(i).getDicKey())) {
                                    choosePos = i;
                                }
                            }
                            flowIdList.add(sysDictionaryRes.getList().get(i).getDicKey());
                            flowNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                        if (flowNameList != null && flowNameList.size() > 0) {
                            tvNotFlow.setVisibility(View.GONE);
                            // With this work permission, a trailing "自定义" chip is added to the
                            // names only; it has no key in flowIdList.
                            if (WorkPromissionUtil.isWorkPromis(ManageCreateClueActivity.this, "d6683891-7dd5-11e9-8746-7cd30a518048")) {
                                flowNameList.add("自定义");
                            }
                            initFlowDate();
                        } else {
                            tvNotFlow.setVisibility(View.VISIBLE);
                        }
                    } else if (flag == 2) {
                        // Flag 2 rebuilds the source lists, adds the custom pair when permitted,
                        // and opens the picker at the first dictionary value.
                        customerFromKeyList.clear();
                        customerFromValueList.clear();
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            customerFromKeyList.add(sysDictionaryRes.getList().get(i).getDicKey());
                            customerFromValueList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                        if (WorkPromissionUtil.isWorkPromis(ManageCreateClueActivity.this, "d6683891-7dd5-11e9-8746-7cd30a518048")) {
                            customerFromKeyList.add("isAdd");
                            customerFromValueList.add("自定义");
                        }
                        initTimerPicker(3);
                        customDatePicker.show(sysDictionaryRes.getList().get(0).getDicValue(), "");
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }

            // Dictionary network errors are ignored, so nothing changes on screen.
            @Override
            public void httpError(String errorMsg) {

            }
        });
    }

    /**
     * A fresh picker is built over customerFromValueList. In the callback, opos indexes both
     * source lists.
     */
    private void initTimerPicker(int flag) {
        customDatePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int cpos, int opos, String opt, int fpos, String Stringata) {
                // Choosing "自定义" whose key is "isAdd" opens the label page (request 110) instead
                // of selecting a source. Otherwise the text and key are taken at opos. For
                // example, keys [a, b, isAdd] with values [X, Y, 自定义] and opos 1 give the text Y
                // and customerFrom b.
                if (opt.equals("自定义") && customerFromKeyList.get(opos).equals("isAdd")) {
                    startActivityForResult(new Intent(ManageCreateClueActivity.this, LawLabelActivity.class).putExtra("pageFrom", "sysDiy").putExtra("type", "0207"), 110);
                } else {
                    tvCustomerFrom.setText(opt);
                    customerFrom = customerFromKeyList.get(opos);
                    Log.i("tljchapterType", "chapterType:" + customerFrom + "----" + opt);
                }
            }
        }, 2, true, customerFromValueList, null);
        customDatePicker.setTitle(null);
        customDatePicker.setCancelable(true);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(true);
    }

    /**
     * Rebuilds every chip from scratch on each call; the previous views are removed first so chips
     * are not duplicated.
     */
    private void initFlowDate() {
        if (lvFlowlayout != null) {
            lvFlowlayout.removeAllViews();
        }
        for (int i = 0; i < flowNameList.size(); i++) {
            LinearLayout linearViewp = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.
                    layout_tagtext, lvFlowlayout, false);

            // The view tag stores the chip's index, which the click handler reads back to pick or
            // open the custom page.
            linearViewp.setTag(i);
            LinearLayout tabDiy = linearViewp.findViewById(R.id.layout_tab_diy);
            TextView textView = linearViewp.findViewById(R.id.tv_tab);
            ImageView imageTab = linearViewp.findViewById(R.id.img_tab);

            tabDiy.setVisibility(View.GONE);
            imageTab.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);

            textView.setText(flowNameList.get(i));
            textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            textView.setTextColor(getResources().getColor(R.color.color_case_titlevalue));

            // Only a final entry named "自定义" shows the custom layout in place of the text.
            if (i == flowNameList.size() - 1 && flowNameList.get(i).equals("自定义")) {
                tabDiy.setVisibility(View.VISIBLE);
                imageTab.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            } else {
                if (choosePos == i) {
                    textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
                    textView.setTextColor(getResources().getColor(R.color.white));
                    // Rendering also sets label to the highlighted chip's key, so a save always
                    // sends the key of the visible selection.
                    label = flowIdList.get(i);
                }
            }

            linearViewp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The custom entry, which has no id, opens the custom label page (request 111)
                    // and never becomes choosePos.
                    if ((int) view.getTag() == flowIdList.size()) {
                        startActivityForResult(new Intent(ManageCreateClueActivity.this, LawLabelActivity.class).putExtra("pageFrom", "sysDiy").putExtra("type", "0206"), 111);
                    } else {
                        // Selecting a chip changes choosePos and redraws the whole flow to move
                        // the highlight.
                        choosePos = (int) view.getTag();
                        initFlowDate();
                    }
                }
            });

            lvFlowlayout.addView(linearViewp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker result is a single member. Its lists are cleared and replaced, so after a
        // pick the follow list holds one member with role "2".
        if (requestCode == 401 && resultCode == RESULT_OK) {
            String reminderId = data.getStringExtra("reminderId");
            String reminderName = data.getStringExtra("reminderName");
            receiveMemberIdList.clear();
            receiveMemberNameList.clear();
            followUserList.clear();
            receiveMemberIdList.add(reminderId);
            receiveMemberNameList.add(reminderName);
            followUserList.add(new CrmUserBean(reminderId, "2"));
            Log.i("tljMember1111", receiveMemberIdList.toString() + "-----" + receiveMemberNameList.toString());
            receiveMemberAdapter.setDataList(receiveMemberIdList, receiveMemberNameList, "canDelete");
        } else if (requestCode == 402 && resultCode == RESULT_OK) {
            // The talk picker works the same way, storing its member with role "3".
            String reminderId = data.getStringExtra("reminderId");
            String reminderName = data.getStringExtra("reminderName");
            talkMemberIdList.clear();
            talkMemberNameList.clear();
            taskUserList.clear();
            talkMemberIdList.add(reminderId);
            talkMemberNameList.add(reminderName);
            taskUserList.add(new CrmUserBean(reminderId, "3"));
            Log.i("tljMember2222", talkMemberIdList.toString() + "-----" + talkMemberNameList.toString());
            talkMemberAdapter.setDataList(talkMemberIdList, talkMemberNameList, "canDelete");
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            tvCustomerName.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // A new phone number is also copied into the WeChat field when that field is empty.
            tvPhone.setText(data.getStringExtra("inputValue"));
            if (TextUtils.isEmpty(tvWeixinNo.getText())) {
                tvWeixinNo.setText(data.getStringExtra("inputValue"));
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            tvWeixinNo.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 110) {
            getSystemType(2, "0207");
        } else if (requestCode == 111) {
            getSystemType(1, "0206");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
