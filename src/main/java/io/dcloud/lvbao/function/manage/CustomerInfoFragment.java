/*
 * Shows one CRM customer record in a fragment, lets the user act on it, and keeps the host's lists
 * in step. initView binds the views and calls getCustomerInfo, which posts the record id. On
 * success it stores the returned ClueListBean, replaces pageFlag with the record's status and
 * calls setMianUi. setMianUi shows or hides every action view by pageFlag, the assigned users and
 * the current user's role, and sets statusFlag, which moreDialog and the edit screen read later.
 * Each click handler posts one change. On success it broadcasts a list refresh and either reloads
 * the record or finishes the host activity. Several requests share the baseRes field between their
 * parse and completion callbacks.
 */
package io.dcloud.lvbao.function.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.CrmUserBean;
import io.dcloud.lvbao.function.entity.obj.FeedBean;
import io.dcloud.lvbao.function.entity.obj.SimpleBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.ClueDesRes;
import io.dcloud.lvbao.function.entity.res.CreateFeedRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its record id and starting mode only from arguments set by newInstance. Each network
 * callback first checks isAdded() before touching the views, and finishes the host activity when
 * the fragment is no longer attached.
 */
public class CustomerInfoFragment extends Fragment {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_no)
    TextView tvCustomerNo;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.img_talke_case)
    ImageView imgTalkeCase;
    @BindView(R.id.img_call_customer)
    ImageView imgCallCustomer;
    @BindView(R.id.img_addmsg_customer)
    ImageView imgAddmsgCustomer;
    @BindView(R.id.img_addchat_customer)
    ImageView imgAddchatCustomer;
    @BindView(R.id.layout_des)
    LinearLayout layoutDes;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_customer_tag)
    TextView tvCustomerTag;
    @BindView(R.id.img_follow_status)
    ImageView imgFollowStatus;
    @BindView(R.id.tv_follow_status)
    TextView tvFollowStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_create_user)
    ImageView imgCreateUser;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_des_value)
    TextView tvDesValue;
    @BindView(R.id.tv_follow_user)
    TextView tvFollowUser;
    @BindView(R.id.img_follow_user_head)
    ImageView imgFollowUserHead;
    @BindView(R.id.img_intention_strong)
    ImageView imgIntentionStrong;
    @BindView(R.id.img_intention_not)
    ImageView imgIntentionNot;
    @BindView(R.id.layout_intention_strong)
    LinearLayout layoutIntentionStrong;
    @BindView(R.id.layout_intention_weak)
    LinearLayout layoutIntentionWeak;
    @BindView(R.id.layout_intention_not)
    LinearLayout layoutIntentionNot;
    @BindView(R.id.layout_follow_head)
    FrameLayout layoutFollowHead;
    @BindView(R.id.layout_follow_user)
    LinearLayout layoutFollowUser;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.layout_talk_user)
    LinearLayout layoutTalkUser;
    @BindView(R.id.layout_talk_time)
    LinearLayout layoutTalkTime;
    @BindView(R.id.layout_follow)
    LinearLayout layoutFollow;
    @BindView(R.id.layout_follow_view)
    LinearLayout layoutFollowView;
    @BindView(R.id.tv_talk_user)
    TextView tvTalkUser;
    @BindView(R.id.tv_talk_time)
    TextView tvTalkTime;
    @BindView(R.id.layout_talk_view)
    LinearLayout layoutTalkView;
    @BindView(R.id.img_intention_weak)
    ImageView imgIntentionWeak;
    @BindView(R.id.img_follow_user_status)
    ImageView imgFollowUserStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_talk_user_head)
    ImageView imgTalkUserHead;
    @BindView(R.id.tv_intentionLevel)
    TextView tvIntentionLevel;
    @BindView(R.id.layout_intention_view)
    LinearLayout layoutIntentionView;
    @BindView(R.id.tv_compile_type)
    TextView tvCompileType;
    @BindView(R.id.tv_followstatus)
    TextView tvFollowstatus;
    @BindView(R.id.layout_followstatus)
    LinearLayout layoutFollowstatus;
    @BindView(R.id.tv_create_case)
    TextView tvCreateCase;
    @BindView(R.id.layout_create_case)
    LinearLayout layoutCreateCase;
    @BindView(R.id.tv_update_status)
    TextView tvUpdateStatus;
    @BindView(R.id.layout_intention_level)
    LinearLayout layoutIntentionLevel;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_assign)
    TextView tvAssign;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.layout_follow_status)
    LinearLayout layoutFollowStatus;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.tv_talkcase_type)
    TextView tvTalkcaseType;
    @BindView(R.id.layout_talkcase_type)
    LinearLayout layoutTalkcaseType;
    @BindView(R.id.tv_talk_type)
    TextView tvTalkType;
    @BindView(R.id.layout_talk_type)
    LinearLayout layoutTalkType;
    @BindView(R.id.tv_create_cases)
    TextView tvCreateCases;
    @BindView(R.id.layout_appointment_view)
    LinearLayout layoutAppointmentView;
    @BindView(R.id.layout_appointmenttime)
    LinearLayout layoutAppointmenttime;
    @BindView(R.id.layout_appointment_lawyer)
    LinearLayout layoutAppointmentLawyer;
    @BindView(R.id.tv_appointment_lawyer)
    TextView tvAppointmentLawyer;
    @BindView(R.id.tv_appointmenttime)
    TextView tvAppointmenttime;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.layout_customer_from)
    LinearLayout layoutCustomerFrom;
    @BindView(R.id.tv_customer_from)
    TextView tvCustomerFrom;
    @BindView(R.id.tv_customer_tagview)
    TextView tvCustomerTagview;
    @BindView(R.id.layout_customer_tagview)
    LinearLayout layoutCustomerTagview;
    @BindView(R.id.layout_customer_tag)
    LinearLayout layoutCustomerTag;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.layout_talke_case)
    LinearLayout layoutTalkeCase;
    @BindView(R.id.tv_updates)
    TextView tvUpdates;
    @BindView(R.id.layout_update_view)
    LinearLayout layoutUpdateView;
    @BindView(R.id.layout_mores)
    LinearLayout layoutMores;
    @BindView(R.id.layout_more_or_update)
    LinearLayout layoutMoreOrUpdate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_to_follow)
    TextView tvToFollow;
    /**
     * Argument key for the starting pageFlag. The second key carries the CRM customer id.
     */
    private static final String ARG_PARAM1 = "param";
    private static final String ARG_PARAM2 = "param1";

    /**
     * Selects which action views setMianUi shows; setMianUi handles "0" to "4" and treats empty
     * like "0". It starts from the arguments and is overwritten with the record's status after
     * each successful load. "1" also switches every refresh broadcast to the public-list action.
     */
    String pageFlag;
    /**
     * Used in every request path or body below. setMianUi re-reads it from the loaded record, so
     * later requests use the server's id.
     */
    String crmCustomerId;

    public CustomerInfoFragment() {
    }

    /**
     * Mirrors the record's collect state. collectCustomer sends its negation, and it is flipped
     * locally only after the server accepts the change.
     */
    boolean collectFlag = false;
    /**
     * Set by setMianUi on each render: 0 when nobody is assigned, 1 for the unfiltered or "1"
     * modes, 2 or 5 in mode "2", 6 in mode "3", 7 otherwise. moreDialog uses it to pick menu
     * entries, and the edit screen receives it as an extra.
     */
    int statusFlag = 0;

    /**
     * Packs the start mode and the customer id into the argument bundle, so the framework can
     * restore both when it recreates the fragment.
     */
    public static CustomerInfoFragment newInstance(String param1, String param2) {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and getCustomerInfo would then post a path
        // ending in "null".
        if (getArguments() != null) {
            pageFlag = getArguments().getString(ARG_PARAM1);
            crmCustomerId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View contentView = inflater.inflate(R.layout.fragment_manage_customer_info, container, false);
        initView(contentView);
        return contentView;
    }

    /**
     * Binding must come first, because getCustomerInfo's callbacks write into the bound views. The
     * two talk-type entries are ordered so that picker index 0 means online, which initTimerPicker
     * turns into talkType "1".
     */
    private void initView(View view) {
        ButterKnife.bind(this, view);
        // The list is a field that outlives a destroyed view, so it is cleared before refilling.
        // Otherwise a recreated view would show the picker entries twice.
        talkTypeList.clear();
        talkTypeList.add("线上");
        talkTypeList.add("线下");
        // Hidden by default. Only setMianUi's mode "3" branch makes it visible again, when the
        // first service user is at status "3".
        layoutUpdateView.setVisibility(View.GONE);
        getCustomerInfo();

        // Uses pageFlag from the arguments, because the server status has not arrived yet. Mode
        // "2" requests dictionary "0215" with pageType 1, which getFeedTypeList does not store.
        // Mode "3" requests "0210" with pageType 0, which fills the feedback-status picker list.
        if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("2")) {
            getFeedTypeList("0215", 1, 0);
        } else if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("3")) {
            getFeedTypeList("0210", 0, 0);
        }
        // Records a usage entry for opening the customer information screen.
        SaveSysLogUtils.saveUsedLog("销售管理", "打开客户信息", "查看客户信息");         //存入日志
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every listed view routes here. A click is acted on only when ButtonUtils.isFastDoubleClick()
     * returns true, and otherwise it is dropped. Most contact and edit actions first refuse to act
     * when the record is locked by another user.
     */
    @OnClick({R.id.tv_update, R.id.layout_more, R.id.layout_intention_strong, R.id.img_intention_weak, R.id.layout_intention_not,
            R.id.tv_accept, R.id.tv_refuse, R.id.tv_assign, R.id.tv_notify, R.id.layout_talke_case,
            R.id.tv_create_case, R.id.tv_update_status, R.id.layout_follow_status, R.id.tv_create_cases,
            R.id.img_call_customer, R.id.img_addmsg_customer, R.id.img_addchat_customer, R.id.img_collect, R.id.layout_customer_tagview,
            R.id.layout_talk_type, R.id.tv_appoint, R.id.tv_to_follow, R.id.tv_updates, R.id.layout_mores})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            Intent intent;
            switch (view.getId()) {
                // Adding on WeChat needs a WeChat number on the record. After the clipboard copy,
                // the contact is logged through saveData with feedback type "4".
                case R.id.img_addchat_customer:             //加微信
                    if (StringUtil.isEmpty(clueListBean.getWechatNo())) {
                        ToastUtil.toastShortMessage("微信号码为空");
                        return;
                    }
                    // getLocked() returns a Boolean, so null is treated as unlocked. Only an
                    // explicit true blocks the action with a toast.
                    if (clueListBean != null && clueListBean.getLocked() != null && clueListBean.getLocked()) {
                        ToastUtil.toastShortMessage("该客户已被其他人锁定");
                        return;
                    }
                    Utils.copyToClipboard(getContext(), clueListBean.getPhoneNo());
                    saveData("4");
                    break;
                // Texting needs a phone number, then opens the SMS helper and logs feedback type
                // "6".
                case R.id.img_addmsg_customer:              //发短信
                    if (StringUtil.isEmpty(clueListBean.getPhoneNo())) {
                        ToastUtil.toastShortMessage("电话号码为空");
                        return;
                    }
                    if (clueListBean != null && clueListBean.getLocked() != null && clueListBean.getLocked()) {
                        ToastUtil.toastShortMessage("该客户已被其他人锁定");
                        return;
                    }
                    Utils.sendMsg(getContext(), clueListBean.getPhoneNo());
                    saveData("6");
                    break;
                // Calling does not check for an empty phone number before handing it to
                // Utils.toCall. It then logs feedback type "3".
                case R.id.img_call_customer:                //拨打电话
                    if (clueListBean != null && clueListBean.getLocked() != null && clueListBean.getLocked()) {
                        ToastUtil.toastShortMessage("该客户已被其他人锁定");
                        return;
                    }
                    Utils.toCall(getContext(), clueListBean.getPhoneNo());
                    saveData("3");
                    break;
                // Both edit buttons open the clue editor in mode "2" with the current statusFlag
                // and the whole bean. Request code 404 makes onActivityResult broadcast a refresh
                // and reload.
                case R.id.tv_updates:
                case R.id.tv_update:                        //修改
                    if (clueListBean != null && clueListBean.getLocked() != null && clueListBean.getLocked()) {
                        ToastUtil.toastShortMessage("该客户已被其他人锁定");
                        return;
                    }
                    startActivityForResult(new Intent(getActivity(), ManageCreateClueActivity.class).putExtra("pageFrom", "2")
                            .putExtra("statusFlag", statusFlag).putExtra("clueBean", clueListBean), 404);
                    break;
                case R.id.tv_appoint:                       //预约
                    if (clueListBean != null && clueListBean.getLocked() != null && clueListBean.getLocked()) {
                        ToastUtil.toastShortMessage("该客户已被其他人锁定");
                        return;
                    }
                    // Builds the appointment web page address from the shared base, the company,
                    // the current user and the customer's id, name and phone. The values are
                    // concatenated without encoding. Request code 102 reloads the record whatever
                    // the result code is.
                    path = ConstantUtils.PROJECT_URL + ":8506/#/appointment-system/appoint-list?companyId=" + H5Util.getCompanyId()
                            + "&isActive=false&isWeb=1&createUser=" + H5Util.getCurUserId()
                            + "&lawyerId=&type=1&crmCustomerId=" + clueListBean.getCrmCustomerId()
                            + "&customerName=" + clueListBean.getCustomerName() + "&phoneNo=" + clueListBean.getPhoneNo();
                    intent = new Intent(getActivity(), ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "appoint");
                    intent.putExtra("path", path);
                    startActivityForResult(intent, 102);
                    break;
                // Intention values are 1 strong, 2 weak and 3 not needed. Passing true makes
                // setIntentionUi post the change as a type 2 status update.
                case R.id.layout_intention_strong:                 //强
                    setIntentionUi(1, true);
                    break;
                case R.id.img_intention_weak:                   //弱
                    setIntentionUi(2, true);
                    break;
                case R.id.layout_intention_not:                    //不需要
                    setIntentionUi(3, true);
                    break;
                // checkStatus "3" accepts the follow-up task and "2" refuses it. On success,
                // refuseOrAccept finishes the host activity with RESULT_OK.
                case R.id.tv_accept:                //接受任务
                    refuseOrAccept("3");
                    break;
                case R.id.tv_refuse:                //拒绝
                    refuseOrAccept("2");
                    break;
                // Opens the member picker in follow-member mode. Its result under request code 401
                // supplies reminderId, and followMember("2") then assigns that person.
                case R.id.tv_assign:                //      转交
                    intent = new Intent(getActivity(), ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intent.putExtra("searchTeamByPageRoleId", "259ca6b0-ea62-11ed-b062-0242ac110002");
                    intent.putExtra("flag", "followMember");
                    startActivityForResult(intent, 401);
                    break;
                // On success, sendRemind reloads the record, so the "reminded N minutes ago" label
                // is rebuilt.
                case R.id.tv_notify:                      //提醒
                    sendRemind();
                    break;
                // Toggles talkStatus between 0 and 1 and swaps the check icon before the request.
                // A failed request leaves the icon flipped until the next reload; a successful one
                // reloads through type 1.
                case R.id.layout_talke_case:
                    if (talkStatus == 0) {
                        talkStatus = 1;
                        imgTalkeCase.setImageResource(R.drawable.img_law_check);
                    }else{
                        talkStatus = 0;
                        imgTalkeCase.setImageResource(R.drawable.img_law_notcheck);
                    }
                    setCustomerStatus(new SimpleBean(clueListBean.getCrmCustomerId(), talkStatus, 0), 1);
                    break;
                // The "to follow" button offered in mode "1" simply accepts the task, the same as
                // the accept button.
                case R.id.tv_to_follow:                           //处理 转化成接受
                    refuseOrAccept("3");
                    break;
                // A case needs a linked customer. Without a customerId the user first creates a
                // natural person or an organisation through peopleDialog (result 403). Otherwise
                // TO_CREATE_CASE is broadcast locally for a listener outside this fragment.
                case R.id.tv_create_case:                           //添加案件
                case R.id.tv_create_cases:                           //添加案件
                    if (StringUtil.isEmpty(clueListBean.getCustomerId())) {
                        peopleDialog();
                    } else {
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("TO_CREATE_CASE"));
                    }
                    break;
                // Moves the record to the public pool. changePublic finishes the host activity
                // when it succeeds.
                case R.id.tv_update_status:                           //公海
                    changePublic(new SimpleBean(clueListBean.getCrmCustomerId(), "1", false));
                    break;
                case R.id.img_collect:                           //收藏
                    collectCustomer();
                    break;
                case R.id.layout_mores:
                case R.id.layout_more:
                    moreDialog();
                    break;
                // The chooser receives the currently selected keys, allows several selections, and
                // returns keys and names under request code 31.
                case R.id.layout_follow_status:             //跟进状态
                    intent = new Intent(getActivity(), ChooseBoxStatusActivity.class);     //跟进状态
                    intent.putExtra("pageFrom", "followStatus");
                    // The cast holds because the list starts as an ArrayList and is only ever
                    // replaced with the result of getStringArrayListExtra.
                    intent.putStringArrayListExtra("dicKey", (ArrayList<String>) followStatusList);
                    intent.putExtra("pageFromName", "跟进状态");
                    intent.putExtra("type", "0215");
                    intent.putExtra("isOnlyOne", false);
                    startActivityForResult(intent, 31);
                    break;
                // The picker is rebuilt on every open so it picks up the latest dictionary list.
                // It preselects the shown text or, when that is empty, the first dictionary value
                // remembered by getFeedTypeList.
                case R.id.layout_customer_tagview:             //客户状态
                    initTimerPicker(1);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvCustomerTagview.getText()) ? feedbackStatusName : tvCustomerTagview.getText().toString(), "");
                    }
                    break;
                // When the label is empty the picker gets a null preselection. The chosen index
                // becomes talkType in initTimerPicker.
                case R.id.layout_talk_type:             //谈案类型
                    initTimerPicker(2);
                    customTagPicker.show(TextUtils.isEmpty(tvTalkType.getText()) ? null : tvTalkType.getText().toString(), "");
                    break;
            }
        }
    }


    /**
     * Clears all three radio images, records i, then checks the matching one. Any value outside 1
     * to 3 leaves all unchecked but is still stored. setMianUi passes changeData false so
     * rendering server data does not post it back.
     */
    public void setIntentionUi(int i, boolean changeData) {
        imgIntentionStrong.setImageResource(R.drawable.img_choose_false);
        imgIntentionWeak.setImageResource(R.drawable.img_choose_false);
        imgIntentionNot.setImageResource(R.drawable.img_choose_false);
        intention = i;
        if (i == 1) {
            imgIntentionStrong.setImageResource(R.drawable.img_choose_true);
        } else if (i == 2) {
            imgIntentionWeak.setImageResource(R.drawable.img_choose_true);
        } else if (i == 3) {
            imgIntentionNot.setImageResource(R.drawable.img_choose_true);
        }
        if (changeData) {
            // The type 2 update reloads the record on success, which re-renders the intention from
            // the server.
            setCustomerStatus(new SimpleBean(clueListBean.getCrmCustomerId(), intention), 2);
        }
    }

    /**
     * True once the record has at least one service user. Mode "3" reads it before touching
     * talkMemberList.get(0).
     */
    boolean haveTalk = false;

    /**
     * Renders a loaded record. It returns early when no record is loaded or the fragment is
     * detached. The whole body runs inside one try block, so an exception partway, such as a
     * malformed remind time, is logged and the remaining views keep their previous state. Every
     * action view is reset and then re-enabled branch by branch, so it can run again after each
     * reload.
     */
    public void setMianUi() {
        if (clueListBean == null || !isAdded()) {
            return;
        }
        try {
            /**存Id**/
            ManageListActivity.customerId = clueListBean.getCustomerId();
            crmCustomerId = clueListBean.getCrmCustomerId();
            tvCustomerName.setText(clueListBean.getCustomerName());
            tvCustomerNo.setText(clueListBean.getCustomerNo());
            // Cleared on every render.
            tvCompileType.setText("");
            collectFlag = clueListBean.isCollectFlag();
            if (collectFlag) {
                imgCollect.setImageResource(R.drawable.img_task_attention);
            } else {
                imgCollect.setImageResource(R.drawable.img_task_notattention);
            }
            // A record-level appointment shows the time and lawyer rows and relabels the button to
            // "reschedule". Without one, the rows keep whatever visibility they already had.
            if (clueListBean.getAppointmentRecord() != null) {
                layoutAppointmentView.setVisibility(View.VISIBLE);
                layoutAppointmenttime.setVisibility(View.VISIBLE);
                layoutAppointmentLawyer.setVisibility(View.VISIBLE);
                tvAppointmenttime.setText(DateUtil.strTimeToTime(clueListBean.getAppointmentRecord().getAppointmentDate(), 2));
                tvAppointmentLawyer.setText(clueListBean.getAppointmentRecord().getLawyerName());
                tvAppoint.setText("重新预约");
            }
            // Rebuilt from the comma-style strings on the record, so the chooser opened from
            // layout_follow_status starts from the server's selection. When the record has none,
            // the old label text is left as it was.
            followStatusList.clear();
            followStatusNameList.clear();
            if (!StringUtil.isEmpty(clueListBean.getFollowStatus())) {
                followStatusList.addAll(StringUtil.strToList(clueListBean.getFollowStatus()));
                followStatusNameList.addAll(StringUtil.strToList(clueListBean.getFollowStatusName()));
                followStatusName = clueListBean.getFollowStatusName();
                tvFollowStatus.setText(followStatusName);
            }
            if (clueListBean.getIntentionLevel() != null) {
                setIntentionUi(clueListBean.getIntentionLevel(), false);
            }

            feedbackStatusName = clueListBean.getFeedbackStatusName();
            feedbackStatus = clueListBean.getFeedbackStatus();
            tvCustomerTagview.setText(feedbackStatusName);

            // talkType "1" is shown as online, any other non-empty value as offline, and empty as
            // blank.
            talkType = clueListBean.getTalkType();
            tvTalkType.setText(StringUtil.isEmpty(talkType) ? "" : (talkType.equals("1") ? "线上" : "线下"));

            if (clueListBean.getTalkStatus() != null) {
                talkStatus = clueListBean.getTalkStatus();
                imgTalkeCase.setImageResource(talkStatus == 0 ? R.drawable.img_law_notcheck : R.drawable.img_law_check);
            }
            tvPhone.setText(clueListBean.getPhoneNo());
            tvCustomerTag.setText(StringUtil.isEmpty(clueListBean.getCustomerLabelName()) ? "--" : clueListBean.getCustomerLabelName());
            tvCustomerFrom.setText(clueListBean.getCustomerFromName());
            tvTime.setText(DateUtil.strTimeToTime(clueListBean.getCreateTime(), 2));
            tvCreateUser.setText(clueListBean.getCreateUserName());
            GlideEngine.loadImageOrText(imgCreateUser, clueListBean.getHeadUrl(), clueListBean.getCreateUserName());
            tvDesValue.setText(clueListBean.getComment());
            // All contact icons and the bottom create-case button are hidden first. Only modes "1"
            // and "2" bring the contact icons back, and only for whichever of phone or WeChat is
            // present.
            imgCallCustomer.setVisibility(View.GONE);
            imgAddmsgCustomer.setVisibility(View.GONE);
            imgAddchatCustomer.setVisibility(View.GONE);
            tvCreateCases.setVisibility(View.GONE);

            if (!StringUtil.isEmpty(pageFlag) && !pageFlag.equals("0")) {
                if (pageFlag.equals("1") || pageFlag.equals("2")) {
                    if (!StringUtil.isEmpty(clueListBean.getPhoneNo())) {
                        imgCallCustomer.setVisibility(View.VISIBLE);
                        imgAddmsgCustomer.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtil.isEmpty(clueListBean.getWechatNo())) {
                        imgAddchatCustomer.setVisibility(View.VISIBLE);
                    }
                } else if (pageFlag.equals("3")) {
                    layoutMoreOrUpdate.setVisibility(View.GONE);
                    layoutTalkType.setVisibility(View.VISIBLE);
                    layoutCreateCase.setVisibility(View.VISIBLE);
                } else if (pageFlag.equals("4")) {
                    imgFollowStatus.setVisibility(View.VISIBLE);
                    layoutBottomView.setVisibility(View.GONE);
                }
            }
            // Reset before reading the record's user lists, so repeated reloads do not accumulate
            // members or keep an old statusFlag.
            followMemberList.clear();
            talkMemberList.clear();
            haveTalk = false;
            statusFlag = 0;
            // A non-empty CRM user list means the record has assigned users, and the branch below
            // handles follow and service users. The else branch at the end handles an unassigned
            // record.
            if (!StringUtil.isEmpty(clueListBean.getCrmUserList())) {
                if (!StringUtil.isEmpty(clueListBean.getFollowUserList())) {
                    followMemberList.addAll(clueListBean.getFollowUserList());
                    // Only the first follow user drives the status badge. "1" is pending, "2"
                    // rejected and "3" following; any other value leaves the badge unchanged.
                    if (!StringUtil.isEmpty(followMemberList.get(0).getStatus())) {
                        if (followMemberList.get(0).getStatus().equals("1")) {
                            tvStatus.setText("待处理");
                            tvStatus.setTextColor(getResources().getColor(R.color.colorFF7C11));
                            imgFollowUserStatus.setImageResource(R.drawable.img_status_wait);
                        } else if (followMemberList.get(0).getStatus().equals("2")) {
                            tvStatus.setText("已拒绝");
                            tvStatus.setTextColor(getResources().getColor(R.color.colorE51D43));
                            imgFollowUserStatus.setImageResource(R.drawable.img_status_reject);
                        } else if (followMemberList.get(0).getStatus().equals("3")) {
                            tvStatus.setText("跟进中");
                            tvStatus.setTextColor(getResources().getColor(R.color.color17908E));
                            imgFollowUserStatus.setImageResource(R.drawable.img_status_sure);
                        }
                    }

                    // The distance string is split on commas into day, hour and minute. For
                    // example "0,2,15" gives day 0 and hour 2, so the third branch shows
                    // "2小时15分钟前提醒". "0,0,0" gives "刚刚提醒" (just reminded).
                    if (!StringUtil.isEmpty(followMemberList.get(0).getRemindTime())) {
                        tvRemind.setVisibility(View.VISIBLE);
                        String timer = DateUtil.getDistanceTime(DateUtil.getDataTimes(), followMemberList.get(0).getRemindTime());
                        String[] ts = timer.split(",");
                        int day = Integer.parseInt(ts[0]);
                        int hour = Integer.parseInt(ts[1]);
                        int minute = Integer.parseInt(ts[2]);
                        if (day == 0 && hour == 0 && minute < 1) {
                            tvRemind.setText("刚刚提醒");
                        } else if (day == 0 && hour == 0 && minute >= 1) {
                            tvRemind.setText(minute + "分钟前提醒");
                        } else if (day == 0 && hour > 0) {
                            tvRemind.setText(hour + "小时" + minute + "分钟前提醒");
                        } else if (day > 0) {
                            tvRemind.setText(day + "天" + hour + "小时" + minute + "分钟前提醒");
                        }
                    }
                    // The follow user's own appointment overwrites the record-level lawyer and
                    // time shown above.
                    if (followMemberList.get(0).getAppointmentRecord() != null) {
                        layoutAppointmentLawyer.setVisibility(View.VISIBLE);
                        layoutAppointmenttime.setVisibility(View.VISIBLE);
                        tvAppointmentLawyer.setText(followMemberList.get(0).getAppointmentRecord().getLawyerName());
                        tvAppointmenttime.setText(DateUtil.strTimeToTime(followMemberList.get(0).getAppointmentRecord().getAppointmentTime(), 2));
                    }
                    tvFollowUser.setText(followMemberList.get(0).getUserName());
                    layoutFollowHead.setVisibility(View.VISIBLE);
                    GlideEngine.loadImageOrText(imgFollowUserHead, followMemberList.get(0).getHeadUrl(), followMemberList.get(0).getUserName());
                    layoutFollowstatus.setVisibility(View.GONE);

                    // Maps intention level 1 to strong, 2 to weak and any other number to not
                    // needed. A null level gives a null label.
                    tvIntentionLevel.setText(clueListBean != null && clueListBean.getIntentionLevel() != null ? (clueListBean.getIntentionLevel() == 1 ? "强" : (clueListBean.getIntentionLevel() == 2 ? "弱" : "不需要")) : null);
                    layoutIntentionLevel.setVisibility(View.VISIBLE);
                } else {
                    tvFollowUser.setText("未分配");
                }
                // Only the first service user is copied into talkMemberList. Its remind time is
                // shown as the talk time.
                if (!StringUtil.isEmpty(clueListBean.getServiceUserList())) {
                    talkMemberList.add(clueListBean.getServiceUserList().get(0));
                    haveTalk = true;
                    layoutTalkView.setVisibility(View.VISIBLE);
                    tvTalkTime.setText(DateUtil.strTimeToTime(talkMemberList.get(0).getRemindTime(), 2));
                    tvTalkUser.setText(talkMemberList.get(0).getUserName());
                    imgTalkUserHead.setVisibility(View.VISIBLE);
                    GlideEngine.loadImageOrText(imgTalkUserHead, talkMemberList.get(0).getHeadUrl(), talkMemberList.get(0).getUserName());
                } else {
                    tvTalkUser.setText("未分配");
                }
                // Hides every action view before the mode branches. Each branch then shows only
                // what its rules allow.
                layoutBottomView.setVisibility(View.GONE);
                layoutMoreOrUpdate.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                tvAssign.setVisibility(View.GONE);
                tvNotify.setVisibility(View.GONE);
                layoutMore.setVisibility(View.GONE);
                tvToFollow.setVisibility(View.GONE);
                layoutFollow.setVisibility(View.GONE);

                layoutTalkType.setVisibility(View.GONE);
                layoutIntentionView.setVisibility(View.GONE);
                layoutFollowStatus.setVisibility(View.GONE);

                layoutTalkType.setVisibility(View.GONE);
                layoutCreateCase.setVisibility(View.GONE);
                layoutMores.setVisibility(View.GONE);

                LogUtil.longLog("tljisAdd", pageFlag + "--followMemberList:" + new Gson().toJson(followMemberList));
                // In the unfiltered mode, a follow user who is pending (status "1") and is the
                // current user gets the accept and refuse bar. Otherwise the creator, a director
                // or anyone with a non-empty manager list gets the edit bar. Everyone else sees no
                // bottom bar.
                if (StringUtil.isEmpty(pageFlag) || pageFlag.equals("0")) {
                    if (!StringUtil.isEmpty(followMemberList) && !StringUtil.isEmpty(followMemberList.get(0).getStatus())
                            && followMemberList.get(0).getStatus().equals("1") && followMemberList.get(0).getUserId().equals(H5Util.getCurUserId())) {
                        layoutBottomView.setVisibility(View.VISIBLE);
                        layoutFollow.setVisibility(View.VISIBLE);
                        statusFlag = 1;
                    } else if (H5Util.getCurUserId().equals(clueListBean.getCreateUser()) || H5Util.isDirector() ||
                            !StringUtil.isEmpty(H5Util.getManagerIdList())) {
                        layoutBottomView.setVisibility(View.VISIBLE);
                        // With follow users present and checkStatus not "2", managers get edit and
                        // more, but no assign button. The notify button is added only when some
                        // follow user has not reached status "3".
                        if (!StringUtil.isEmpty(followMemberList) && (StringUtil.isEmpty(clueListBean.getCheckStatus()) || !clueListBean.getCheckStatus().equals("2"))) {
                            statusFlag = 1;
                            layoutMoreOrUpdate.setVisibility(View.VISIBLE);
                            tvUpdate.setVisibility(View.VISIBLE);
                            layoutMore.setVisibility(View.VISIBLE);

                            if (!StringUtil.isEmpty(followMemberList)) {
                                // Stops at the first follow user whose status is empty or not "3".
                                // One such user is enough to show the notify button.
                                for (int i = 0; i < followMemberList.size(); i++) {
                                    if (StringUtil.isEmpty(followMemberList.get(i).getStatus()) || !followMemberList.get(i).getStatus().equals("3")) {
                                        tvNotify.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                        } else {
                            statusFlag = 1;
                            layoutMoreOrUpdate.setVisibility(View.VISIBLE);
                            tvUpdate.setVisibility(View.VISIBLE);

                            tvAssign.setVisibility(View.VISIBLE);
                            layoutMore.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (pageFlag.equals("1")) {
                    statusFlag = 1;
                    layoutBottomView.setVisibility(View.VISIBLE);
                    layoutMoreOrUpdate.setVisibility(View.GONE);
                    tvToFollow.setVisibility(View.VISIBLE);
                } else if (pageFlag.equals("2")) {
                    Log.i("tljfollowMemberList", "followMemberList:" + new Gson().toJson(followMemberList));
                    if ((!StringUtil.isEmpty(followMemberList) && !StringUtil.isEmpty(followMemberList.get(0).getStatus())
                            && followMemberList.get(0).getStatus().equals("3") && followMemberList.get(0).getUserId().equals(H5Util.getCurUserId())) ||
                            H5Util.getCurUserId().equals(clueListBean.getCreateUser()) || H5Util.isDirector() ||
                            !StringUtil.isEmpty(H5Util.getManagerIdList())) {
                        statusFlag = H5Util.getCurUserId().equals(clueListBean.getCreateUser()) || H5Util.isDirector() ||
                                !StringUtil.isEmpty(H5Util.getManagerIdList()) ? 2 : 5;
                        layoutBottomView.setVisibility(View.VISIBLE);
                        layoutFollow.setVisibility(View.GONE);

                        layoutTalkType.setVisibility(View.VISIBLE);
                        layoutIntentionView.setVisibility(View.VISIBLE);
                        layoutFollowStatus.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        layoutMoreOrUpdate.setVisibility(View.VISIBLE);
                        layoutMore.setVisibility(View.VISIBLE);
                        tvUpdate.setVisibility(View.VISIBLE);
                        tvAssign.setVisibility(View.GONE);
                        tvNotify.setVisibility(View.GONE);
                        tvAppoint.setVisibility(View.VISIBLE);
                    }
                    // When the first follow user is someone else, managers additionally get the
                    // notify button, as long as any follow user is not yet at status "3".
                    if (!followMemberList.get(0).getUserId().equals(H5Util.getCurUserId())) {
                        if (H5Util.getCurUserId().equals(clueListBean.getCreateUser()) || H5Util.isDirector() ||
                                !StringUtil.isEmpty(H5Util.getManagerIdList())) {
                            if (!StringUtil.isEmpty(followMemberList)) {
                                for (int i = 0; i < followMemberList.size(); i++) {
                                    if (StringUtil.isEmpty(followMemberList.get(i).getStatus()) || !followMemberList.get(i).getStatus().equals("3")) {
                                        tvNotify.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (pageFlag.equals("3")) {
                    statusFlag = 6;
                    if ((haveTalk && talkMemberList.get(0).getUserId().equals(H5Util.getCurUserId())) ||
                            H5Util.getCurUserId().equals(clueListBean.getCreateUser()) || H5Util.isDirector() ||
                            !StringUtil.isEmpty(H5Util.getManagerIdList())) {
                        tvUpdate.setVisibility(View.VISIBLE);
                        layoutBottomView.setVisibility(View.VISIBLE);
                        layoutTalkType.setVisibility(View.VISIBLE);
                        layoutCreateCase.setVisibility(View.VISIBLE);
                        // No service user, or one not yet at status "3", gets the more menu.
                        // Once at "3", the update view is shown instead.
                        if (!haveTalk || (!StringUtil.isEmpty(talkMemberList.get(0).getStatus()) && !talkMemberList.get(0).getStatus().equals("3"))) {

                            layoutMores.setVisibility(View.VISIBLE);
                        } else if (!StringUtil.isEmpty(talkMemberList.get(0).getStatus()) && talkMemberList.get(0).getStatus().equals("3")) {
                            layoutUpdateView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    statusFlag = 7;
                    if (pageFlag.equals("4")) {
                        tvTalkcaseType.setVisibility(View.VISIBLE);
                        imgFollowStatus.setVisibility(View.VISIBLE);
                        layoutCustomerTagview.setVisibility(View.GONE);
                        tvTalkcaseType.setVisibility(View.GONE);
                        layoutMores.setVisibility(View.GONE);
                        layoutTalkeCase.setVisibility(View.GONE);
                        layoutBottomView.setVisibility(View.VISIBLE);

                        layoutCreateCase.setVisibility(View.VISIBLE);
                        layoutTalkcaseType.setVisibility(View.GONE);
                        tvCreateCases.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (H5Util.getCurUserId().equals(clueListBean.getCreateUser()) || H5Util.isDirector() || !StringUtil.isEmpty(H5Util.getManagerIdList())) {
                    layoutBottomView.setVisibility(View.VISIBLE);
                    statusFlag = 0;
                    layoutMoreOrUpdate.setVisibility(View.VISIBLE);

                    tvUpdate.setVisibility(View.VISIBLE);
                    tvAssign.setVisibility(View.VISIBLE);
                    layoutMore.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed here, and the views set before the failure stay as they
            // are.
            e.printStackTrace();
            LogUtil.longLog("tljmianUI", "e:" + e.toString());
        }
    }

    /**
     * Null until the first successful load. When a successful response carries no customer info,
     * it becomes an empty bean, which moreDialog also substitutes when it finds null.
     */
    ClueListBean clueListBean = null;

    /**
     * Posts an empty request with the id in the path. jsonAnalysis stores the parsed response in
     * clueDesRes, and callBack acts on that field. On code 0, pageFlag is replaced by the record's
     * status before setMianUi, so the server decides the mode. A non-zero code shows the server
     * message, and a detached fragment finishes the host.
     */
    public void getCustomerInfo() {
        OkHttpUtils.post("crm/crmcustomerinfo/info/" + crmCustomerId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                clueDesRes = new Gson().fromJson(jsonStr, ClueDesRes.class);
            }

            @Override
            public void httpError(String error) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + error);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    // A null response only hides the loading view; the screen keeps its previous
                    // content.
                    if (clueDesRes == null) {
                        return;
                    }
                    if (clueDesRes.getCode() == 0) {
                        if (clueDesRes.getCrmCustomerInfo() != null) {
                            clueListBean = clueDesRes.getCrmCustomerInfo();
                            pageFlag = clueListBean.getStatus();
                            setMianUi();
                        } else {
                            // Leaves the views unrendered but gives later click handlers a
                            // non-null bean.
                            clueListBean = new ClueListBean();
                        }
                    } else {
                        ToastUtil.toastShortMessage(clueDesRes.getMsg());
                    }
                } else {
                    // The response arrived after the fragment detached, so the host is finished
                    // with the timeout toast.
                    canFinish(0);
                }
            }
        });
    }

    /**
     * Shared by every request below that expects a BaseResult. Each callBack reads whatever value
     * the latest jsonAnalysis stored here.
     */
    BaseResult baseRes = null;
    ClueDesRes clueDesRes = null;

    /**
     * Posts a partial change built as a SimpleBean. The type only decides the follow-up: 3
     * finishes the host with RESULT_OK, and any other value reloads and re-renders. Callers here
     * pass 1 for talk status, 2 for intention or follow status, and 4 for feedback status plus
     * talk type.
     */
    public void setCustomerStatus(SimpleBean simpleBean, int type) {
        OkHttpUtils.post("crm/crmcustomerinfo/simpleChange", simpleBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        // Mode "1" sends ONREFRESH_PUBLIC_LIST and any other mode, empty included,
                        // sends ONREFRESH_MAIN_LIST. The intent carries the customer id so the
                        // listener can find the row.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                        if (type == 3) {
                            canFinish(1);
                        } else {
                            getCustomerInfo();
                        }
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }


    /**
     * 移动到公海
     */
    public void changePublic(SimpleBean simpleBean) {
        // The record leaves this user's lists, so success finishes the host with RESULT_OK instead
        // of reloading.
        OkHttpUtils.post("crm/crmcustomerinfo//change2Public", simpleBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                        canFinish(1);
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }


    /**
     * 分配跟进人或谈案人
     */
    public void followMember(String isAccept) {
        ClueListBean clueBean = new ClueListBean();
        clueBean.setCrmCustomerId(crmCustomerId);
        clueBean.setRelationRole(isAccept);
        clueBean.setStatus(isAccept.equals("2") ? "1" : "3");
        clueBean.setUserId(reminderId);
        if (isAccept.equals("3")) {
            clueBean.setCrmCustomerStatus("3");
        }
        OkHttpUtils.post("crm/crmuserrelation/generate", clueBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                        getCustomerInfo();
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * Type 1 reports RESULT_OK to the caller. Any other value shows the "page timed out" toast.
     * Both finish the activity, and nothing happens once the fragment has no activity.
     */
    public void canFinish(int type) {
        if (getActivity() != null) {
            if (type == 1) {
                getActivity().setResult(Activity.RESULT_OK, new Intent());
            } else {
                ToastUtil.toastShortMessage("页面超时！");
            }
            getActivity().finish();
        }
    }

    /**
     * 收藏
     */
    public void collectCustomer() {
        // Sends the negation of collectFlag. The flag and icon flip only after code 0, so a
        // failure leaves both unchanged.
        OkHttpUtils.post("crm/crmcollectinfo/generate", new ClueListBean(crmCustomerId, H5Util.getCompanyId(), H5Util.getCurUserId(), !collectFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        collectFlag = !collectFlag;
                        if (collectFlag) {
                            imgCollect.setImageResource(R.drawable.img_task_attention);
                        } else {
                            imgCollect.setImageResource(R.drawable.img_task_notattention);
                        }
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * 接受或拒绝跟进
     */
    public void refuseOrAccept(String checkStatus) {   //2：拒绝  3：接受
        ClueListBean clueBean = new ClueListBean(crmCustomerId, "2", H5Util.getCurUserId(), checkStatus);
        OkHttpUtils.post("crm/crmuserrelation/checkIn", clueBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                        canFinish(1);
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * 删除
     */
    public void deleteCustomer() {
        OkHttpUtils.post("crm/crmcustomerinfo/delete?crmCustomerId=" + crmCustomerId, new ClueListBean(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                        canFinish(1);
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }


    /**
     * Rebuilt on each render. Only the first entry of each list decides the badges, and the
     * user-id checks read it too.
     */
    List<CrmUserBean> followMemberList = new ArrayList<>();
    List<CrmUserBean> talkMemberList = new ArrayList<>();

    /**
     * 发送提醒
     */

    public void sendRemind() {
        ClueListBean clueBean = new ClueListBean(crmCustomerId, H5Util.getCurUserId());
        OkHttpUtils.post("crm/crmcustomerinfo/sendRemind", clueBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("提醒成功！");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                        getCustomerInfo();
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * 获取跟进状态
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Parallel lists: feedStrList holds the display values shown by the type 1 picker, and
     * feedStatusList holds the matching entries. The picker index therefore maps straight to a
     * dicKey.
     */
    List<SysDictionaryBean> feedStatusList = new ArrayList<>();
    List<String> feedStrList = new ArrayList<>();
    /**
     * Starts as the first dictionary value, then follows the record and the user's picks. Used as
     * the picker's default selection.
     */
    String feedbackStatusName = null;
    String feedbackStatus = null;

    /**
     * Loads dictionary entries by type. Only pageType 0 stores them: for example, three entries
     * fill feedStrList with three values and remember the first as feedbackStatusName. pageType 1
     * discards the list. Every successful call still broadcasts a list refresh.
     */
    private void getFeedTypeList(String type, int pageType, int pageFrom) {    //0215  pageType:1--跟进状态
        String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    if (sysDictionaryRes == null) {
                        return;
                    }
                    if (sysDictionaryRes.getCode() == 0) {
                        if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0 && pageType == 0) {
                            feedStrList.clear();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                if (i == 0) {
                                    feedbackStatusName = sysDictionaryRes.getList().get(i).getDicValue();
                                }
                                feedStrList.add(sysDictionaryRes.getList().get(i).getDicValue());
                            }
                            feedStatusList = sysDictionaryRes.getList();
                        }
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                    } else {
                        ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * One picker field serves both the feedback-status and the talk-type pickers. initTimerPicker
     * replaces it on every open.
     */
    CaseCustomPicker customTagPicker = null;

    CreateFeedRes createFeedRes = null;

    /**
     * Records a contact attempt of the given feedback type for this customer. Only a failure is
     * shown to the user; success just refreshes the list.
     */
    public void saveData(String feedbackType) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("crm/crmfeedbackinfo/generate", new FeedBean(crmCustomerId, "1", feedbackType, "", 0, ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcrmplaninfo", "jsonStr:" + jsonStr);
                createFeedRes = new Gson().fromJson(jsonStr, CreateFeedRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (createFeedRes == null) {
                        return;
                    }
                    if (createFeedRes.getCode() == 0) {
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
                    } else {
                        ToastUtil.toastLongMessage(createFeedRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * Routes results by request code: 401 and 402 assign a follow or talk user, 403 follows
     * creating a person, 404 follows an edit, 102 follows the appointment page whatever its
     * result, and 31 carries the chosen follow statuses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljcrmplaninfo", requestCode + "----" + resultCode);
        if (requestCode == 401 && resultCode == getActivity().RESULT_OK) {           //跟进人
            reminderId = data.getStringExtra("reminderId");
            reminderName = data.getStringExtra("reminderName");
            followMember("2");
        } else if (requestCode == 402 && resultCode == getActivity().RESULT_OK) {     //分配谈案人
            reminderId = data.getStringExtra("reminderId");
            reminderName = data.getStringExtra("reminderName");
            followMember("3");
        } else if (requestCode == 403 && resultCode == getActivity().RESULT_OK) {      //添加人
            getCustomerInfo();
            // Starts the reload, then waits 200 ms on a plain thread before broadcasting
            // TO_CREATE_CASE, so the case flow begins after the reload has been sent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("TO_CREATE_CASE"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (requestCode == 404 && resultCode == getActivity().RESULT_OK) {      //修改回调
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(StringUtil.isEmpty(pageFlag) || !pageFlag.equals("1") ? "ONREFRESH_MAIN_LIST" : "ONREFRESH_PUBLIC_LIST").putExtra("crmCustomerId", crmCustomerId));
            getCustomerInfo();
        } else if (requestCode == 102) {                //预约回调
            getCustomerInfo();
        } else if (requestCode == 31 && resultCode == getActivity().RESULT_OK) {           //跟进状态
            // Both lists are replaced by the returned ones. Their joined forms drive the label and
            // the type 2 update, which reloads on success.
            followStatusList = data.getStringArrayListExtra("dicKey");
            followStatusNameList = data.getStringArrayListExtra("dicValue");
            followStatusName = StringUtil.arrayToString(followStatusNameList);
            tvFollowStatus.setText(followStatusName);
            setCustomerStatus(new SimpleBean(clueListBean.getCrmCustomerId(), StringUtil.arrayToString(followStatusList)), 2);

        }
    }

    List<String> followStatusList = new ArrayList<>();
    List<String> followStatusNameList = new ArrayList<>();
    String followStatusName = null;

    /**
     * Kept as a field so each menu item and the cancel button can close the dialog they belong to.
     */
    ButtomMuneDialog moreDialog = null;

    /**
     * Builds a new menu on every open. Mode "2" with statusFlag 2 or 5 adds create case, assign
     * talk and move to public pool. Mode "3" with statusFlag 6 adds assign talk. Delete is added
     * when the record is unlocked, statusFlag is 0, 1 or 2, and the user is the creator, a
     * director or a manager. For example, mode "2" with flag 5 for a plain follower shows three
     * entries.
     */
    public void moreDialog() {
        if (clueListBean == null) {
            clueListBean = new ClueListBean();
        }
        ButtomMuneDialog.Builder menuBuilder = new ButtomMuneDialog.Builder(getActivity());
        if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("2")) {
            if (statusFlag == 2 || statusFlag == 5) {
                menuBuilder.addMenu("创建案件", getActivity().getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.cancel();
                        if (clueListBean != null && StringUtil.isEmpty(clueListBean.getCustomerId())) {
                            peopleDialog();
                        } else {
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("TO_CREATE_CASE"));
                        }
                    }
                });
                menuBuilder.addMenu("分派谈案", getActivity().getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.cancel();
                        Intent intent = new Intent(getActivity(), ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                        intent.putExtra("flag", "talkCase");
                        startActivityForResult(intent, 402);
                    }
                });
                menuBuilder.addMenu("投入公海", getActivity().getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.cancel();
                        changePublic(new SimpleBean(clueListBean.getCrmCustomerId(), "1", false));
                    }
                });
            }
        }

        if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("3") && statusFlag == 6) {
            menuBuilder.addMenu("分派谈案", getActivity().getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreDialog.cancel();
                    Intent intent = new Intent(getActivity(), ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intent.putExtra("searchTeamByPageRoleId", "259ca6b0-ea62-11ed-b062-0242ac110002");
                    intent.putExtra("flag", "talkCase");
                    startActivityForResult(intent, 402);
                }
            });
        }

        // The creator check compares against the current user id. The lock test treats null as
        // unlocked, like the click handlers do.
        if (clueListBean != null && ((!StringUtil.isEmpty(clueListBean.getCreateUser()) && clueListBean.getCreateUser().equals(H5Util.getCurUserId()))
                || H5Util.isDirector() || !StringUtil.isEmpty(H5Util.getManagerIdList())) && (clueListBean == null || clueListBean.getLocked() == null || !clueListBean.getLocked())) {
            if (statusFlag == 0 || statusFlag == 1 || statusFlag == 2) {
                menuBuilder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.cancel();
                        new TUIKitDialog(getContext())
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要删除该线索么？")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletion needs this second click to pass the same
                                        // rapid-click check as the screen's buttons.
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            deleteCustomer();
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
                });
            }
        }
        menuBuilder.setCanCancel(true);
        menuBuilder.setShadow(true);
        menuBuilder.setCancelText("取消");
        menuBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.cancel();

            }
        });
        menuBuilder.setTitle("更多");
        moreDialog = menuBuilder.create();
        moreDialog.show();
    }

    /**
     * Built once and reused. Its listeners read clueListBean only when clicked, so they always see
     * the latest loaded record.
     */
    ButtomMuneDialog peopleDialog = null;

    /**
     * Offers a natural person (organType "1") or an organisation (organType "2"). Both open the
     * person editor prefilled with the customer's name and phone under request code 403.
     */
    public void peopleDialog() {
        if (peopleDialog == null) {
            ButtomMuneDialog.Builder menuBuilder = new ButtomMuneDialog.Builder(getActivity());
            menuBuilder.addMenu("自然人", getActivity().getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    peopleDialog.cancel();
                    startActivityForResult(new Intent(getActivity(), CasePersonAddActivity.class)
                            .putExtra("pageFrom", "createClue").putExtra("crmCustomerId", clueListBean.getCrmCustomerId())
                            .putExtra("organType", "1").putExtra("customerName", clueListBean.getCustomerName())
                            .putExtra("phone", clueListBean.getPhoneNo()).putExtra("customerId", "").putExtra("addType", 1500), 403);

                }
            }).addMenu("机构", getActivity().getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    peopleDialog.cancel();
                    startActivityForResult(new Intent(getActivity(), CasePersonAddActivity.class)
                            .putExtra("pageFrom", "createClue").putExtra("crmCustomerId", clueListBean.getCrmCustomerId())
                            .putExtra("organType", "2").putExtra("customerName", clueListBean.getCustomerName())
                            .putExtra("phone", clueListBean.getPhoneNo()).putExtra("customerId", "").putExtra("addType", 1500), 403);

                }
            });
            menuBuilder.setCanCancel(true);
            menuBuilder.setShadow(true);
            menuBuilder.setCancelText("取消");
            menuBuilder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();

                }
            });
            peopleDialog = menuBuilder.create();
        }
        peopleDialog.show();
    }

    /**
     * Holds "1" for online or "0" when chosen in the picker; otherwise it keeps the record's raw
     * value. Sent together with feedbackStatus in every type 4 update.
     */
    String talkType = null;                       //沟通类型
    String followStatus = null;
    List<String> talkTypeList = new ArrayList<>();                       //沟通类型

    /**
     * Type 1 builds the feedback-status picker over feedStrList, and type 2 the talk-type picker
     * over talkTypeList. Any other type leaves the previous picker in place. Both callbacks post
     * the current feedbackStatus and talkType together as a type 4 update, so picking one resends
     * the other's last value.
     */
    private void initTimerPicker(int type) {
        try {
            if (type == 1) {
                customTagPicker = new CaseCustomPicker(getActivity(), new CaseCustomPicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int index1, int index2, String result, int index3, String id) {
                        feedbackStatusName = result;
                        // The bounds check keeps feedbackStatus at its previous key when the index
                        // falls outside the loaded dictionary, for example when the dictionary
                        // never loaded.
                        if (index2 < feedStatusList.size()) {
                            feedbackStatus = feedStatusList.get(index2).getDicKey();
                        }
                        tvCustomerTagview.setText(result);
                        setCustomerStatus(new SimpleBean(clueListBean.getCrmCustomerId(), feedbackStatus, talkType), 4);
                    }
                }, 2, true, feedStrList, null);
                customTagPicker.setTitle(null);
                customTagPicker.setCancelable(true);
                customTagPicker.setScrollLoop(false);
                customTagPicker.setCanShowAnim(true);
            } else if (type == 2) {
                customTagPicker = new CaseCustomPicker(getActivity(), new CaseCustomPicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int index1, int index2, String result, int index3, String id) {
                        // Index 0 ("online") becomes "1" and any other index becomes "0". Choosing
                        // "offline" at index 1 therefore sends "0".
                        talkType = index2 == 0 ? "1" + "" : "0" + "";
                        tvTalkType.setText(result);
                        setCustomerStatus(new SimpleBean(clueListBean.getCrmCustomerId(), feedbackStatus, talkType), 4);
                    }
                }, 2, true, talkTypeList, null);
                customTagPicker.setTitle(null);
                customTagPicker.setCancelable(true);
                customTagPicker.setScrollLoop(false);
                customTagPicker.setCanShowAnim(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tljerror", "e:" + e.toString());
        }
    }

    /**
     * Last intention sent or rendered, 0 until a level is known.
     */
    int intention = 0;
    /**
     * 0 unchecked, 1 checked. Seeded from the record and toggled by the talk-case checkbox.
     */
    int talkStatus = 0;
    /**
     * Set from the member picker's result just before followMember sends it as the assigned user.
     */
    String reminderId = null;
    String reminderName = null;
    /**
     * Appointment page address, built fresh on each appointment click.
     */
    String path = null;
}
