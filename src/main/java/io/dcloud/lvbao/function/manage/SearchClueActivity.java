/*
 * Advanced-search filter screen for sales clues. It receives a ClueListBean and a pageStatus
 * through the Intent, shows only the filter rows that fit that page, lets the user edit each
 * filter, and returns the edited bean with RESULT_OK. pageStatus decides three things: which rows
 * initView makes visible, which bean fields setUIData reads back, and which lists the pickers use.
 * Every picker callback and every result from another screen writes straight into the shared
 * clueListBean and the matching TextView, so the bean holds exactly what is sent back.
 * Customer-tag options come from the dictionary request made in initView.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The numeric status codes passed to the two initTimerPicker overloads are separate numbering
 * schemes. Each code means only what its own callback's if-chain says.
 */
public class SearchClueActivity extends BaseActivity {

    /**
     * Every view below is filled by ButterKnife.bind in initView, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_follow_status)
    TextView tvFollowStatus;
    @BindView(R.id.layout_follow_status)
    LinearLayout layoutFollowStatus;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.layout_choose_member)
    LinearLayout layoutChooseMember;
    @BindView(R.id.tv_talk_type)
    TextView tvTalkType;
    @BindView(R.id.layout_talk_type)
    LinearLayout layoutTalkType;
    @BindView(R.id.tv_choose_timevalue)
    TextView tvChooseTimevalue;
    @BindView(R.id.layout_choose_timevalue)
    LinearLayout layoutChooseTimevalue;
    @BindView(R.id.tv_min_date)
    TextView tvMinDate;
    @BindView(R.id.tv_max_date)
    TextView tvMaxDate;
    @BindView(R.id.tv_appointment_status)
    TextView tvAppointmentStatus;
    @BindView(R.id.layout_appointment_status)
    LinearLayout layoutAppointmentStatus;
    @BindView(R.id.tv_customer_tag)
    TextView tvCustomerTag;
    @BindView(R.id.layout_customer_tag)
    LinearLayout layoutCustomerTag;
    @BindView(R.id.tv_call_status)
    TextView tvCallStatus;
    @BindView(R.id.layout_call_status)
    LinearLayout layoutCallStatus;
    @BindView(R.id.tv_intention_level)
    TextView tvIntentionLevel;
    @BindView(R.id.layout_intention_level)
    LinearLayout layoutIntentionLevel;
    @BindView(R.id.tv_collectfee_status)
    TextView tvCollectfeeStatus;
    @BindView(R.id.layout_collectfee_status)
    LinearLayout layoutCollectfeeStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_statusvalue)
    TextView tvStatusvalue;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.layout_create_time)
    LinearLayout layoutCreateTime;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect;

    /**
     * Option labels for the pickers. A picker reports the chosen position and that position is
     * stored in the bean as the filter value, so the order of entries in each list defines the
     * codes.
     */
    List<String> customerStatusList = new ArrayList<>();
    List<String> callStatusList = new ArrayList<>();
    /**
     * Has two roles. In the creation view it holds the two assignment labels for the shared status
     * picker; on other pages it holds follow-status keys.
     */
    List<String> followStatusList = new ArrayList<>();
    /**
     * Display names returned together with the follow-status keys by the multi-select screen; they
     * are joined into followStatusStr.
     */
    List<String> followStatusNameList = new ArrayList<>();
    List<String> talkStatusList = new ArrayList<>();
    List<String> feeList = new ArrayList<>();
    List<String> intentionLevelList = new ArrayList<>();
    /**
     * Dictionary entries in the same order as tagNameList, so a picker position can be turned back
     * into a dicKey.
     */
    List<SysDictionaryBean> tagList = new ArrayList<>();

    /**
     * Passed to the member selection screen as selectInfo and selectInfoName on every open.
     */
    ArrayList<String> receiveMemberIdList = new ArrayList<>();
    ArrayList<String> receiveMemberNameList = new ArrayList<>();
    List<String> tagNameList = new ArrayList<>();
    List<String> talkTypeList = new ArrayList<>();
    List<String> memberType = new ArrayList<>();
    /**
     * Positions 0, 1 and 2 become a null, false and true collect flag in the option picker
     * callback.
     */
    List<String> collectList = new ArrayList<>();

    /**
     * Joined follow-status names that are shown in tvFollowStatus and copied into the bean.
     */
    String followStatusStr = null;
    ClueListBean clueListBean = null;
    /**
     * Intent extra that selects the view. Empty, "0" or "1" is the creation view, "2" the follow
     * view, "3" the talk view and "4" the fee view.
     */
    String pageStatus = null;
    /**
     * Both pickers are rebuilt on each tap by the matching initTimerPicker overload. The option
     * picker is shared by every option row, so only the last one built is held.
     */
    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker customTagPicker = null;

    /**
     * Set by jsonAnalysis of the dictionary response and read in callBack.
     */
    SysDictionaryRes sysDictionaryRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate, so it is already in place for whatever
        // the base class does next.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search_clue;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Both extras may be absent. A missing bean is replaced further down, after the dictionary
        // request has been started.
        pageStatus = getIntent().getStringExtra("pageStatus");
        clueListBean = (ClueListBean) getIntent().getSerializableExtra("clueListBean");

        // Dictionary type "0206" supplies the customer-tag options. Until the response has filled
        // tagNameList, the tag row builds no picker.
        getSysDictionary("0206");

        // Defaults for every page: hide the page-specific rows and show the member and talk-type
        // rows. The branches below then switch on the rows their page needs.
        layoutStatus.setVisibility(View.GONE);
        layoutChooseMember.setVisibility(View.VISIBLE);

        layoutCustomerTag.setVisibility(View.GONE);
        layoutAppointmentStatus.setVisibility(View.GONE);
        layoutCallStatus.setVisibility(View.GONE);
        layoutIntentionLevel.setVisibility(View.GONE);
        layoutCollectfeeStatus.setVisibility(View.GONE);

        layoutTalkType.setVisibility(View.VISIBLE);
        // Each list is cleared before it is filled so positions stay 0-based codes: talk type 0
        // and 1, member type 0, 1 and 2, collect 0, 1 and 2.
        talkTypeList.clear();
        talkTypeList.add("线上");
        talkTypeList.add("线下");

        memberType.clear();
        memberType.add("创建人");
        memberType.add("跟进人");
        memberType.add("谈案人");

        collectList.clear();
        collectList.add("全部");
        collectList.add("未收藏");
        collectList.add("已收藏");

        layoutCreateTime.setVisibility(View.VISIBLE);
        layoutChooseTimevalue.setVisibility(View.GONE);

        // Creation view: a date range, assignment status through the shared status row, and
        // customer tag. The same three-way test is repeated in setUIData and in the layout_status
        // click so that rows and pickers stay in step.
        if (StringUtil.isEmpty(pageStatus) || pageStatus.equals("0") || pageStatus.equals("1")) {
            layoutCreateTime.setVisibility(View.VISIBLE);

            tvChooseTime.setText("创建日期");

            layoutStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("分配状态");
            tvStatusvalue.setHint("请选择分配状态");

            layoutCustomerTag.setVisibility(View.VISIBLE);

            followStatusList.clear();
            followStatusList.add("未分配");
            followStatusList.add("已分配");
        } else if (pageStatus.equals("2")) {
            layoutChooseTimevalue.setVisibility(View.VISIBLE);

            tvChooseTime.setText("跟进日期");

            layoutAppointmentStatus.setVisibility(View.VISIBLE);
            layoutCustomerTag.setVisibility(View.VISIBLE);
            layoutCallStatus.setVisibility(View.VISIBLE);
            layoutIntentionLevel.setVisibility(View.VISIBLE);

            layoutFollowStatus.setVisibility(View.VISIBLE);

            customerStatusList.clear();
            customerStatusList.add("未预约");
            customerStatusList.add("已预约");

            callStatusList.clear();
            callStatusList.add("未拨打");
            callStatusList.add("已拨打");

            intentionLevelList.clear();
            intentionLevelList.add("强");
            intentionLevelList.add("弱");
            intentionLevelList.add("不需要");
        } else if (pageStatus.equals("3")) {
            layoutChooseTimevalue.setVisibility(View.VISIBLE);

            layoutStatus.setVisibility(View.VISIBLE);
            tvChooseTime.setText("谈案日期");
            tvStatus.setText("谈案状态");
            tvStatusvalue.setHint("请选择谈案状态");

            talkStatusList.clear();
            talkStatusList.add("未谈案");
            talkStatusList.add("已谈案");
        } else if (pageStatus.equals("4")) {
            // Fee view: first-deal date and charge status. Any pageStatus that matches none of the
            // branches keeps only the defaults set above.
            layoutChooseTimevalue.setVisibility(View.VISIBLE);
            tvChooseTime.setText("首次成交日期");

            feeList.clear();
            feeList.add("未完成收费");
            feeList.add("已完成收费");

            layoutCollectfeeStatus.setVisibility(View.VISIBLE);
        }

        titleBar.setTitle("高级搜索", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right title action returns the bean exactly as tv_sure does, after logging it as
        // JSON.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.longLog("tljClueListBean", "222clueListBean:" + new Gson().toJson(clueListBean));

                setResult(RESULT_OK, new Intent().putExtra("clueListBean", clueListBean));
                finish();
            }
        });


        // setUIData and every picker callback dereference clueListBean without a null check, so
        // the bean must exist before the first draw and before any tap.
        if (clueListBean == null) {
            clueListBean = new ClueListBean();
        }

        setUIData(clueListBean);

        SaveSysLogUtils.saveUsedLog("销售管理", "打开销售管理高级筛选", "");
    }

    /**
     * Redraws every filter row from the bean; runs at start and after reset. Page-specific rows
     * are set only in the branch for the current pageStatus, and each branch indexes only lists
     * that initView filled for that same page.
     */
    public void setUIData(ClueListBean clueListBean) {

        // Member type "0" shows the first label, "1" the second, and any other non-empty value the
        // third; an empty type clears the text.
        tvMemberType.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getMemberType()) ? clueListBean.getMemberType().equals("0") ? "创建人" : clueListBean.getMemberType().equals("1") ? "跟进人" : "谈案人" : null);
        // Only types "0", "1" and "2" select a name field. A non-empty type other than these shows
        // the third type label but no member name.
        if (!StringUtil.isEmpty(clueListBean.getMemberType()) && clueListBean.getMemberType().equals("0")) {
            tvMember.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getCreateUserName()) ? clueListBean.getCreateUserName() : null);
        } else if (!StringUtil.isEmpty(clueListBean.getMemberType()) && clueListBean.getMemberType().equals("1")) {
            tvMember.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getFollowUserName()) ? clueListBean.getFollowUserName() : null);
        } else if (!StringUtil.isEmpty(clueListBean.getMemberType()) && clueListBean.getMemberType().equals("2")) {
            tvMember.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getServiceUserName()) ? clueListBean.getServiceUserName() : null);
        } else {
            tvMember.setText(null);
        }

        // Outside the creation view, whose assignment picker lists followStatusList, the
        // follow-status keys are taken from the bean, so the multi-select screen opened from
        // layout_follow_status receives the keys chosen last time under the same "dicKey" name.
        if (!(StringUtil.isEmpty(pageStatus) || pageStatus.equals("0") || pageStatus.equals("1"))) {
            followStatusList = clueListBean.getFollowStatusList();
        }
        // followStatusStr and the row text are set from the bean in one step, so the field matches
        // what is displayed.
        tvFollowStatus.setText(followStatusStr = clueListBean.getFollowStatusName());

        // The collect flag has three states: null shows the "all" entry, false "not collected" and
        // true "collected", matching positions 0, 1 and 2 of collectList.
        tvCollect.setText(clueListBean != null && clueListBean.isCollectFlag() != null ? clueListBean.isCollectFlag() ? "已收藏" : "未收藏" : "全部");

        // Talk type is stored as a position string and parsed back as an index, so "1" shows the
        // second label. The value must be "0" or "1"; anything else makes parseInt or get throw.
        tvTalkType.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getTalkType()) ? talkTypeList.get(Integer.parseInt(clueListBean.getTalkType())) : null);

        if (StringUtil.isEmpty(pageStatus) || pageStatus.equals("0") || pageStatus.equals("1")) {

            // When the bean has no dates, the defaults come from DateUtil.threeMonthAgo() and
            // DateUtil.getData(). They are only displayed: the bean's min and max stay empty until
            // a date picker sets them.
            tvMinDate.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getMinDate()) ? clueListBean.getMinDate() : DateUtil.threeMonthAgo());
            tvMaxDate.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getMaxDate()) ? clueListBean.getMaxDate() : DateUtil.getData());

            // Divide flag "0" shows the first assignment label; any other non-empty value shows
            // the second.
            tvStatusvalue.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getDivideFlag()) ? clueListBean.getDivideFlag().equals("0") ? "未分配" : "已分配" : null);
            tvCustomerTag.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getCustomerLabelName()) ? clueListBean.getCustomerLabelName() : null);

        } else if (pageStatus.equals("2")) {

            tvChooseTimevalue.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getFollowDate()) ? clueListBean.getFollowDate() : null);

            tvCustomerTag.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getCustomerLabelName()) ? clueListBean.getCustomerLabelName() : null);

            // Appointment, call and intention values are list positions, as written by option
            // codes 3, 5 and 1. For example, call flag "1" shows the second call label.
            tvAppointmentStatus.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getAppointmentStatus()) ? customerStatusList.get(Integer.parseInt(clueListBean.getAppointmentStatus())) : null);

            tvCallStatus.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getCallFlag()) ? callStatusList.get(Integer.parseInt(clueListBean.getCallFlag())) : null);

            tvIntentionLevel.setText(clueListBean != null && clueListBean.getIntentionLevel() != null ? intentionLevelList.get(clueListBean.getIntentionLevel()) : null);

        } else if (pageStatus.equals("3")) {
            tvChooseTimevalue.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getServiceDate()) ? clueListBean.getServiceDate() : null);

            // Talk status is an Integer position into talkStatusList, as set by option code 4.
            tvStatusvalue.setText(clueListBean != null && clueListBean.getTalkStatus() != null ? talkStatusList.get(clueListBean.getTalkStatus()) : null);

        } else if (pageStatus.equals("4")) {

            tvChooseTimevalue.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getFirstSigningTime()) ? clueListBean.getFirstSigningTime() : null);

            // Charge flag is the feeList position string written by option code 6.
            tvCollectfeeStatus.setText(clueListBean != null && !StringUtil.isEmpty(clueListBean.getChargeFlag()) ? feeList.get(Integer.parseInt(clueListBean.getChargeFlag())) : null);
        }
    }

    /**
     * One handler for all filter rows. Option rows build a CaseCustomPicker through the
     * three-argument initTimerPicker and show it preselected with the row's current text. Date
     * rows build a CustomDatePicker and show it at the current text, or at DateUtil.getData() when
     * the row is empty.
     */
    @OnClick({R.id.tv_member_type, R.id.layout_choose_timevalue, R.id.layout_appointment_status, R.id.layout_customer_tag, R.id.layout_call_status,
    R.id.layout_intention_level, R.id.layout_follow_status, R.id.layout_collectfee_status, R.id.layout_status, R.id.tv_member,
    R.id.layout_talk_type, R.id.tv_sure, R.id.tv_reset, R.id.tv_max_date, R.id.tv_min_date, R.id.layout_collect})
    public void onViewClicked(View view) {

        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; when it returns
        // false the tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

                case R.id.tv_member_type:
                    // Option code 8 stores the chosen position as memberType, which the tv_member
                    // click then reads to choose the member screen.
                    initTimerPicker(8, tvMemberType, memberType);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvMemberType.getText()) ? "" : tvMemberType.getText().toString(), "");
                    }
                    break;
                case R.id.tv_member:
                    // Without a member type there is no role to pick for, so the type picker opens
                    // instead and the tap ends here.
                    if (StringUtil.isEmpty(clueListBean.getMemberType())) {
                        ToastUtil.toastShortMessage("请选择类型");
                        initTimerPicker(8, tvMemberType, memberType);
                        if (customTagPicker != null) {
                            customTagPicker.show(TextUtils.isEmpty(tvMemberType.getText()) ? "" : tvMemberType.getText().toString(), "");
                        }
                        return;
                    }


                    // Type "1" uses request 202 with flag followMember, "2" uses 203 with
                    // talkCase, and any other value, such as "0", uses 201 with createMember.
                    // onActivityResult writes the returned id and name into the matching bean
                    // fields.
                    if (!StringUtil.isEmpty(clueListBean.getMemberType()) && clueListBean.getMemberType().equals("1")) {
                        Intent intent1 = new Intent(this, ScheduleReminderActivity.class);
                        intent1.putStringArrayListExtra("selectInfo", receiveMemberIdList);
                        intent1.putStringArrayListExtra("selectInfoName", receiveMemberNameList);
                        intent1.putExtra("flag", "followMember");
                        startActivityForResult(intent1, 202);
                    } else if (!StringUtil.isEmpty(clueListBean.getMemberType()) && clueListBean.getMemberType().equals("2")) {
                        Intent intent1 = new Intent(this, ScheduleReminderActivity.class);
                        intent1.putStringArrayListExtra("selectInfo", receiveMemberIdList);
                        intent1.putStringArrayListExtra("selectInfoName", receiveMemberNameList);
                        intent1.putExtra("flag", "talkCase");
                        startActivityForResult(intent1, 203);
                    } else {
                        Intent intent = new Intent(this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", receiveMemberIdList);
                        intent.putStringArrayListExtra("selectInfoName", receiveMemberNameList);
                        intent.putExtra("flag", "createMember");
                        startActivityForResult(intent, 201);
                    }

                    break;
                case R.id.tv_reset:

                    // Reset replaces the whole bean instead of clearing fields, so member, dates,
                    // statuses and follow keys all return to empty. setUIData then redraws using
                    // its defaults.
                    clueListBean = new ClueListBean();

                    setUIData(clueListBean);

                    break;
                case R.id.tv_sure:

                    // Returns the edited bean to the caller under clueListBean, the same extra
                    // name it arrived under.
                    setResult(RESULT_OK, new Intent().putExtra("clueListBean", clueListBean));
                    finish();

                    break;
                case R.id.tv_min_date:
                    // Date code 5 writes the start of the range and code 6 the end; each tap
                    // builds a fresh picker.
                    initTimerPicker(5);
                    mTimerPicker.show(TextUtils.isEmpty(tvMinDate.getText()) ? DateUtil.getData() : tvMinDate.getText().toString());
                    break;
                case R.id.tv_max_date:
                    initTimerPicker(6);
                    mTimerPicker.show(TextUtils.isEmpty(tvMaxDate.getText()) ? DateUtil.getData() : tvMaxDate.getText().toString());
                    break;
                case R.id.layout_collect:
                    // Option code 9 turns positions 0, 1 and 2 into a collect flag of null, false
                    // and true.
                    initTimerPicker(9, tvCollect, collectList);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvCollect.getText()) ? "" : tvCollect.getText().toString(), "");
                    }

                    break;
                case R.id.layout_status:
                    // The shared status row means assignment status in the creation view (code 2,
                    // divideFlag) and talk status on page 3 (code 4, talkStatus). On other pages
                    // the tap does nothing.
                    if (StringUtil.isEmpty(pageStatus) || pageStatus.equals("0") || pageStatus.equals("1")) {
                        initTimerPicker(2, tvStatusvalue, followStatusList);
                        if (customTagPicker != null) {
                            customTagPicker.show(TextUtils.isEmpty(tvStatusvalue.getText()) ? "" : tvStatusvalue.getText().toString(), "");
                        }
                    } else if (pageStatus.equals("3")) {
                        initTimerPicker(4, tvStatusvalue, talkStatusList);
                        if (customTagPicker != null) {
                            customTagPicker.show(TextUtils.isEmpty(tvStatusvalue.getText()) ? "" : tvStatusvalue.getText().toString(), "");
                        }
                    }
                    break;
                case R.id.layout_choose_timevalue:
                    // The date code follows the page: 2 gives 1 (followDate), 3 gives 2
                    // (serviceDate), 4 gives 4 (firstSigningTime), and anything else gives 3
                    // (createDate). These numbers belong to the date overload and do not match the
                    // option codes.
                    if (!StringUtil.isEmpty(pageStatus) && pageStatus.equals("2")) {
                        initTimerPicker(1);
                    } else if (!StringUtil.isEmpty(pageStatus) && pageStatus.equals("3")) {
                        initTimerPicker(2);
                    } else if (!StringUtil.isEmpty(pageStatus) && pageStatus.equals("4")) {
                        initTimerPicker(4);
                    } else {
                        initTimerPicker(3);
                    }
                    mTimerPicker.show(TextUtils.isEmpty(tvChooseTimevalue.getText()) ? DateUtil.getData() : tvChooseTimevalue.getText().toString());
                    break;

                case R.id.layout_appointment_status:
                    initTimerPicker(3, tvAppointmentStatus, customerStatusList);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvAppointmentStatus.getText()) ? "" : tvAppointmentStatus.getText().toString(), "");
                    }
                    break;

                case R.id.layout_customer_tag:
                    // Tag options come from the dictionary response. The preselection uses the
                    // label name saved in the bean, not the row text.
                    initTimerPicker(0, tvCustomerTag, tagNameList);
                    if (customTagPicker != null) {
                        customTagPicker.show(StringUtil.isEmpty(clueListBean.getCustomerLabelName()) ? "" : clueListBean.getCustomerLabelName(), "");
                    }
                    break;

                case R.id.layout_follow_status:
                    // Opens the dictionary multi-select for type "0215" with isOnlyOne false,
                    // passing the current keys as dicKey; the cast requires followStatusList to be
                    // an ArrayList. Request 31 returns both the keys and the names.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) followStatusList)
                            .putExtra("pageFromName", "跟进状态")
                            .putExtra("type", "0215")
                            .putExtra("isOnlyOne", false), 31);
                    break;

                case R.id.layout_call_status:
                    initTimerPicker(5, tvCallStatus, callStatusList);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvCallStatus.getText()) ? "" : tvCallStatus.getText().toString(), "");
                    }
                    break;

                case R.id.layout_intention_level:
                    // Option code 1 stores the position as an Integer intentionLevel, unlike most
                    // other rows, which store strings.
                    initTimerPicker(1, tvIntentionLevel, intentionLevelList);
                    if (customTagPicker != null) {
                        customTagPicker.show(StringUtil.isEmpty(tvIntentionLevel.getText()) ? "" : tvIntentionLevel.getText().toString(), "");
                    }
                    break;

                case R.id.layout_collectfee_status:
                    initTimerPicker(6, tvCollectfeeStatus, feeList);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvCollectfeeStatus.getText()) ? "" : tvCollectfeeStatus.getText().toString(), "");
                    }
                    break;

                case R.id.layout_talk_type:
                    initTimerPicker(7, tvTalkType, talkTypeList);
                    if (customTagPicker != null) {
                        customTagPicker.show(TextUtils.isEmpty(tvTalkType.getText()) ? "" : tvTalkType.getText().toString(), "");
                    }
                    break;
            }
        }
    }

    /**
     * Fetches dictionary entries of the given type for the current company. jsonAnalysis only
     * parses into sysDictionaryRes, and callBack fills tagNameList and tagList from it, so
     * callBack needs the parse to have happened. A missing parse result leaves both lists
     * untouched.
     */
    private void getSysDictionary(String type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String result) {
                        Log.i("tljsysDictionary", "jsonStr:" + result);
                        sysDictionaryRes = new Gson().fromJson(result, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        // On a network error only the loading view is hidden; the tag lists stay
                        // as they were.
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {

                        if (sysDictionaryRes == null) return;

                        // Names are cleared before the refill so repeated responses do not
                        // duplicate entries. On a non-zero code the names list stays empty.
                        tagNameList.clear();
                        // 处理结果
                        if (sysDictionaryRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {

                                // Names are added in response order and tagList keeps the same
                                // entries, so picker position i maps to
                                // tagList.get(i).getDicKey().
                                for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                    tagNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                                }

                                tagList = sysDictionaryRes.getList();
                            }
                        } else {
                            // A non-zero code shows the server's message as a toast.
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch checks RESULT_OK first, so a cancelled screen changes nothing. On success,
        // data is read without a null check.
        super.onActivityResult(requestCode, resultCode, data);

        // Requests 201, 202 and 203 correspond to the create, follow and service users chosen from
        // tv_member. Each stores the returned reminderId and reminderName and shows the name.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            clueListBean.setCreateUser(data.getStringExtra("reminderId"));
            clueListBean.setCreateUserName(data.getStringExtra("reminderName"));

            tvMember.setText(clueListBean.getCreateUserName());
        } else if (requestCode == 202 && resultCode == RESULT_OK) {
            clueListBean.setFollowUser(data.getStringExtra("reminderId"));
            clueListBean.setFollowUserName(data.getStringExtra("reminderName"));

            tvMember.setText(clueListBean.getFollowUserName());
        } else if (requestCode == 203 && resultCode == RESULT_OK) {
            clueListBean.setServiceUser(data.getStringExtra("reminderId"));
            clueListBean.setServiceUserName(data.getStringExtra("reminderName"));

            tvMember.setText(clueListBean.getServiceUserName());
        } else if (requestCode == 31 && resultCode == RESULT_OK) {
            // Request 31: the keys replace followStatusList, which is sent back as dicKey on the
            // next open, and the names are joined into the row text. Both are also written into
            // the bean.
            followStatusList = data.getStringArrayListExtra("dicKey");
            followStatusNameList = data.getStringArrayListExtra("dicValue");

            followStatusStr = StringUtil.arrayToString(followStatusNameList);

            tvFollowStatus.setText(followStatusStr);

            clueListBean.setFollowStatusList(followStatusList);
            clueListBean.setFollowStatusName(followStatusStr);
        }
    }

    /**
     * 初始化日期选择器
     */
    private void initTimerPicker(final int status) {
        // Date overload: the callback formats the timestamp with
        // DateFormatUtils.long2Str(timestamp, 2). Codes 5 and 6 fill the start and end rows. Every
        // other code writes tvChooseTimevalue, and codes 1 to 4 then store followDate,
        // serviceDate, createDate or firstSigningTime; a code outside 1 to 6 only changes the
        // text.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (status == 5) {
                    tvMinDate.setText(DateFormatUtils.long2Str(timestamp, 2));

                    clueListBean.setMinDate(DateFormatUtils.long2Str(timestamp, 2));
                } else if (status == 6) {
                    tvMaxDate.setText(DateFormatUtils.long2Str(timestamp, 2));

                    clueListBean.setMaxDate(DateFormatUtils.long2Str(timestamp, 2));
                } else {
                    tvChooseTimevalue.setText(DateFormatUtils.long2Str(timestamp, 2));
                    if (status == 1) {
                        clueListBean.setFollowDate(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (status == 2) {
                        clueListBean.setServiceDate(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (status == 3) {
                        clueListBean.setCreateDate(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (status == 4) {
                        clueListBean.setFirstSigningTime(DateFormatUtils.long2Str(timestamp, 2));
                    }
                }

            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        // This method only configures the picker; the caller shows it with the row's current date.
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }


    /**
     * 初始化选项选择器
     */
    private void initTimerPicker(final int status, TextView textView, List<String> list) {
        // An empty option list builds nothing and leaves customTagPicker as it was. That is why
        // callers check it for null before showing.
        if (StringUtil.isEmpty(list)) {
            return;
        }

        // The callback treats second as the chosen position and firstElement as its label, and the
        // position becomes the stored code. For example, choosing the third collect entry gives
        // second 2 and a true collect flag.
        customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int first, int second, String firstElement, int third, String thirdElement) {
                if (status == 0) {
                    // Code 0 turns the position into a tag key through tagList. This works only
                    // because tagList and tagNameList come from the same response in the same
                    // order.
                    clueListBean.setCustomerLabel(tagList.get(second).getDicKey());
                    clueListBean.setCustomerLabelName(firstElement);
                    textView.setText(firstElement);
                } else if (status == 1) {
                    textView.setText(firstElement);
                    clueListBean.setIntentionLevel(second);
                } else if (status == 2) {
                    textView.setText(firstElement);
                    clueListBean.setDivideFlag(second + "");
                } else if (status == 3) {
                    textView.setText(firstElement);
                    clueListBean.setAppointmentStatus(second + "");
                } else if (status == 4) {
                    textView.setText(firstElement);
                    clueListBean.setTalkStatus(second);
                } else if (status == 5) {
                    textView.setText(firstElement);
                    clueListBean.setCallFlag(second + "");
                } else if (status == 6) {
                    textView.setText(firstElement);
                    clueListBean.setChargeFlag(second + "");
                } else if (status == 7) {
                    textView.setText(firstElement);
                    clueListBean.setTalkType(second + "");
                } else if (status == 8) {
                    textView.setText(firstElement);
                    clueListBean.setMemberType(second + "");
                } else if (status == 9) {
                    textView.setText(firstElement);
                    clueListBean.setCollectFlag(second == 0 ? null : second == 1 ? false : true);
                }

            }
        }, 2, true, list, null);

        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);
        customTagPicker.setScrollLoop(false);
        customTagPicker.setCanShowAnim(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
