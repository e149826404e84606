/*
 * Lets the user create a new meeting-room appointment or edit an existing one, then posts it to
 * the server. initView picks the mode from the "pageFrom" extra, wires the title bar's save
 * action, preloads room types through appointMeetTyp and, in edit mode, fills the form from the
 * passed bean. Room types arrive as the parallel lists keyList and valueList, which meetTypePicker
 * shows. Attendees live in the parallel lists listMemberId and listMemberName, which the grid
 * adapter shares and onActivityResult refills. The save action validates the form, copies it into
 * addMeetAppointReq and hands it to saveMeetAppoint, which closes the page on a zero result code.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.AppointMeetTypeReq;
import io.dcloud.lvbao.function.entity.res.AppointMeetTypeRes;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/编辑预约会议页
 */
public class AddAppointActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.gridview_lawwork)
    GridViewInScrollView gridviewLawwork;
    @BindView(R.id.tv_meetroom_name)
    TextView tvMeetroomName;
    @BindView(R.id.et_meetroom_content)
    TextView etMeetroomContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.layout_appoint_des)
    LinearLayout layoutAppointDes;   //预约情况

    @BindView(R.id.loading)
    Loading loading;

    //时间选择器
    private CustomDatePicker mTimerPicker = null;
    /**
     * Set by jsonAnalysis in appointMeetTyp and read by its callBack; while it is null, callBack
     * returns without touching the room lists.
     */
    AppointMeetTypeRes appointMeetTypeRes = null;   //会议室类型列表
    CustomDatePicker meetTyprPicker = null;    //会议室类型选择器
    /**
     * keyList and valueList are filled together in one loop, so index i of one matches index i of
     * the other; the picker's selected position is used to read the key.
     */
    List<String> keyList = new ArrayList<>();   //会议室key
    List<String> valueList = new ArrayList<>();   //会议室value
    /**
     * Holds the chosen room's key, sent as meetingNo; it stays empty until a room is picked or the
     * edit bean supplies one, and the save check rejects an empty value.
     */
    String meetType = "";  //会议室key
    AddLawWorkMemberAdapter memberAdapter = null;
    /**
     * Attendee ids and names are parallel lists: every add or remove touches both at the same
     * index, and the adapter is given these same list objects.
     */
    ArrayList<String> listMemberId = new ArrayList<>();
    ArrayList<String> listMemberName = new ArrayList<>();
    /**
     * Filled by jsonAnalysis in saveMeetAppoint and checked by its callBack.
     */
    BaseResult baseRes = null;
    String pageFrom = "";   //更新预约还是新建预约
    /**
     * Set only in edit mode, from the bean's id, and copied back into the request before saving so
     * that record is the one updated.
     */
    String id = null;   //记录唯一id
    /**
     * In edit mode this is the bean passed in by the caller, so fields the form does not show go
     * back unchanged with the update; in create mode it is built on the first save tap.
     */
    AppointmentRecordBean addMeetAppointReq = null;   //新建预约或者更新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        // Edit mode applies only when the extra equals "updateAppoint"; a missing extra falls into
        // the create branch.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateAppoint")) {
            addMeetAppointReq = (AppointmentRecordBean) getIntent().getSerializableExtra("appointBean");
            titleBar.setTitle("编辑预约", ITitleBarLayout.POSITION.MIDDLE);
        } else {
            titleBar.setTitle("新建预约", ITitleBarLayout.POSITION.MIDDLE);
        }
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The save handler strips placeholder ids, then validates attendees, room, theme, start
        // and end in that order. It stops at the first missing value with a toast; otherwise it
        // fills the request and posts it.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 网络请求
                if (addMeetAppointReq == null) {
                    addMeetAppointReq = new AppointmentRecordBean();
                }

                // Removes every "1111" entry from both lists. Stepping i back after a removal
                // keeps the next element from being skipped: for ids [a, "1111", b], index 1 is
                // removed and b, now at index 1, is checked next.
                if (!StringUtil.isEmpty(listMemberId)) {
                    for (int i = 0; i < listMemberId.size(); i++) {
                        if (listMemberId.get(i).equals("1111")) {
                            listMemberId.remove(i);
                            listMemberName.remove(i);
                            i--;
                        }
                    }
                }

                // This runs after the filtering, so a list holding only "1111" entries counts as
                // empty.
                if (StringUtil.isEmpty(listMemberId)) {
                    ToastUtil.toastLongMessage("请选择参会人员");
                    return;
                }
                if (TextUtils.isEmpty(tvMeetroomName.getText())|| StringUtil.isEmpty(meetType)) {
                    ToastUtil.toastLongMessage("请选择会议室");
                    return;
                }
                if (TextUtils.isEmpty(etMeetroomContent.getText())) {
                    ToastUtil.toastLongMessage("请输入会议主题");
                    return;
                }
                if (TextUtils.isEmpty(tvStarttime.getText())) {
                    ToastUtil.toastLongMessage("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndtime.getText())) {
                    ToastUtil.toastLongMessage("请选择结束时间");
                    return;
                }

                addMeetAppointReq.setCustomerAppoint(false);//不是客户约
                addMeetAppointReq.setMeetingNo(meetType);//会议室类型
                addMeetAppointReq.setMeetingTheme(etMeetroomContent.getText().toString());//会议主题
                // Start and end are each sent as the date text, a space, then the time text from
                // the matching field.
                addMeetAppointReq.setAppointStartTime(tvDate.getText() + " " + tvStarttime.getText().toString());//会议开始时间
                addMeetAppointReq.setAppointEndTime(tvDate.getText() + " " + tvEndtime.getText().toString());//会议结束时间
                addMeetAppointReq.setUserIdList(listMemberId);//参会人员id集合
                // The lawyer id is one string built from the same attendee id list.
                addMeetAppointReq.setLawyerId(StringUtil.arrayToString(listMemberId));


                // Both modes post to the same endpoint; only the id and which timestamp gets set
                // tell them apart.
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateAppoint")) {
                    addMeetAppointReq.setId(id);//会议id
                    addMeetAppointReq.setUpdateTime(DateUtil.getDataTimes());
                } else {
                    addMeetAppointReq.setCreateTime(DateUtil.getDataTimes());
                }
                saveMeetAppoint(addMeetAppointReq);
            }
        });

        // Defaults the date to today; edit mode overwrites it below.
        tvDate.setText(DateUtil.getData());//会议日期

        // Argument 1 only preloads the room lists and does not open the picker.
        appointMeetTyp(1);//获取会议类型

        // The lists are cleared and a fresh adapter is built over them, so the grid starts empty
        // before any edit-mode data is loaded.
        listMemberId.clear();
        listMemberName.clear();
        memberAdapter = null;
        memberAdapter = new AddLawWorkMemberAdapter(listMemberId, listMemberName, this);
        gridviewLawwork.setAdapter(memberAdapter);
        memberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String id) {
                // Removes the entry whose id matches the deleted one from both lists at the same
                // index, then hands the lists back to the adapter.
                for (int i = 0; i < listMemberId.size(); i++) {
                    if (listMemberId.get(i).equals(id)) {
                        listMemberId.remove(i);
                        listMemberName.remove(i);
                    }
                }
                memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");
            }

            @Override
            public void onAddMember() {
                // Passes the current selection to the chooser; its result comes back in
                // onActivityResult under request code 33.
                Intent i = new Intent(AddAppointActivity.this, ScheduleReminderActivity.class);
                i.putStringArrayListExtra("selectInfo", listMemberId);
                i.putStringArrayListExtra("selectInfoName", listMemberName);
                i.putExtra("flag", "taskAppoint");
                startActivityForResult(i, 33);
            }
        });


        //更新预约才执行的
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("updateAppoint") && addMeetAppointReq != null) {
            listMemberId.clear();
            listMemberName.clear();
            if (!StringUtil.isEmpty(addMeetAppointReq.getUserIdList())) {
                for (int j = 0; j < addMeetAppointReq.getUserIdList().size(); j++) {
                    listMemberId.add(addMeetAppointReq.getUserIdList().get(j));
                    // Names are looked up from each id through UserUtils, because only the bean's
                    // id list is read here.
                    listMemberName.add(UserUtils.getUserName(addMeetAppointReq.getUserIdList().get(j)));
                }
            }
            memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");

            id = addMeetAppointReq.getId();
            meetType = addMeetAppointReq.getMeetingNo();
            tvMeetroomName.setText(addMeetAppointReq.getMeetingName());
            etMeetroomContent.setText(addMeetAppointReq.getMeetingTheme());
            // The date field shows the start time reformatted by strTimeToTime in mode 3; the
            // start and end fields take the bean's hour strings.
            tvDate.setText(DateUtil.strTimeToTime(addMeetAppointReq.getAppointStartTime(), 3));
            tvStarttime.setText(addMeetAppointReq.getMeetingAppointStartHour());
            tvEndtime.setText(addMeetAppointReq.getMeetingAppointEndHour());
        }
        SaveSysLogUtils.saveUsedLog("预约管理", "打开新建/编辑预约页", "打开新建/编辑预约页");
    }


    @OnClick({R.id.tv_meetroom_name, R.id.tv_date, R.id.tv_starttime, R.id.tv_endtime, R.id.tv_appoint_des})
    public void onViewClicked(View view) {
        // 仅在 isFastDoubleClick() 返回 true 时处理点击
        if (!ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_meetroom_name:
                // The room lists can be empty if the preload failed or a failed save cleared them.
                // In that case they are fetched again and the picker opens from the fetch
                // callback.
                if (StringUtil.isEmpty(valueList)) {
                    appointMeetTyp(2);
                } else {
                    // The picker is rebuilt on each tap from the current valueList.
                    meetTypePicker(valueList);
                    meetTyprPicker.show(DateUtil.getDataTime());
                }
                break;
            case R.id.tv_date:
                initTimerPicker(1, tvDate);
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            // Start and end taps both open the same combined picker, which fills both fields at
            // once.
            case R.id.tv_starttime:
                initTimerPicker(2, tvStarttime);
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.tv_endtime:
                initTimerPicker(2, tvEndtime);
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.tv_appoint_des:    //会议室预约情况
                //预约情况详情
                Intent intent = new Intent(this, ShowFunctionWebActivity.class);
                intent.putExtra("pageFrom", "appointDes");
                //传环境值到web端
                intent.putExtra("path", ConstantUtils.PROJECT_URL + "/conferenceRoomStatus?selectDate=" + DateUtil.getData() + "&companyId=" + H5Util.getCompanyId());
                startActivity(intent);
                break;
        }
    }


    /**
     * 设置时间选择器
     */
    private void initTimerPicker(int i, TextView textView) {
        // Mode 1 builds a date-only picker that writes into the given view. Any other mode builds
        // a start/end picker that always writes tvStarttime and tvEndtime and ignores the view
        // argument.
        if (i == 1) {
            //选择日期
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    textView.setText(DateFormatUtils.long2Str(timestamp, 2));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");

            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else {
            //同时选择开始和结束时间
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackStartAndEndTime() {
                @Override
                public void onTimeSelected(long startTimestamp, long endTimestamp) {
                    tvStarttime.setText(DateFormatUtils.long2Str(startTimestamp, 3));
                    tvEndtime.setText(DateFormatUtils.long2Str(endTimestamp, 3));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59", 1
                    , (!TextUtils.isEmpty(tvDate.getText()) ? tvDate.getText().toString() : DateUtil.getData())//当前日期
                    , (!TextUtils.isEmpty(tvStarttime.getText()) ? tvStarttime.getText().toString() : null)//已选的开始时间
                    , (!TextUtils.isEmpty(tvEndtime.getText()) ? tvEndtime.getText().toString() : null)//已选的结束时间
                    , 1
            );

            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(5);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        }
    }


    /**
     * 会议室类型选择器
     *
     * @param typeData 会议室名称列表
     */
    public void meetTypePicker(List<String> typeData) {
        meetTyprPicker = new CustomDatePicker(this,       //上下文对象
                new CustomDatePicker.CallbackCustom() {   //选中回调
                    @Override
                    public void onTimeSelected(int scrollUnit, int position, String data, int pickerID, String bottomText) {
                        // The selected position indexes keyList, which relies on keyList being in
                        // the same order as the names shown.
                        meetType = keyList.get(position);
                        tvMeetroomName.setText(data);
                        Log.i("tljmeetType", data + "----" + meetType);
                    }
                },
                7,
                true,
                "",
                typeData);      //会议室名称列表
        meetTyprPicker.setTitle(null);
        meetTyprPicker.setCancelable(true);

        meetTyprPicker.setScrollLoop(false);// 不允许循环滚动

        meetTyprPicker.setCanShowAnim(true);    //显示动画
    }


    //会议类型查询
    public void appointMeetTyp(int type) {
        // Type 2 means the user tapped the room field, so the picker opens once the lists are
        // filled; type 1 only fills them.
        loading.setVisibility(View.VISIBLE);
        AppointMeetTypeReq req = new AppointMeetTypeReq("0009");
        OkHttpUtils.post("system/companysetinfo/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String respondJson) {
                Log.i("tljcheckUserApprov", respondJson + "");
                Gson gson = new Gson();
                appointMeetTypeRes = gson.fromJson(respondJson, AppointMeetTypeRes.class);
            }

            @Override
            public void httpError(String respondJson) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (appointMeetTypeRes == null) {
                    return;
                }
                // The lists are cleared before refilling, so repeated loads never duplicate rooms.
                // With a nonzero code they stay empty and the server's message is shown.
                keyList.clear();
                valueList.clear();
                if (appointMeetTypeRes.getCode() == 0) {
                    if (appointMeetTypeRes.getPage() != null) {
                        if (!StringUtil.isEmpty(appointMeetTypeRes.getPage().getList())) {
                            for (int i = 0; i < appointMeetTypeRes.getPage().getList().size(); i++) {
                                keyList.add(appointMeetTypeRes.getPage().getList().get(i).getKey());
                                valueList.add(appointMeetTypeRes.getPage().getList().get(i).getValue());
                            }
                            if (type == 2) {
                                meetTypePicker(valueList);
                                meetTyprPicker.show(DateUtil.getDataTime());
                            }
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(appointMeetTypeRes.getMsg());
                }

            }
        });
    }


    //保存预约信息
    public void saveMeetAppoint(AppointmentRecordBean req) {
        // Posts the request as built by the save handler; the loading view stays visible until the
        // error or completion callback hides it.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/meetingappointmentrecord/generate", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String respondJson) {
                Log.i("tljcheckUserApprov", respondJson + "");
                Gson gson = new Gson();
                baseRes = gson.fromJson(respondJson, BaseResult.class);
            }

            @Override
            public void httpError(String respondJson) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // This also clears the room lists, so a later tap on the room field fetches them
                // again.
                keyList.clear();
                valueList.clear();
                // Only a zero code closes the page; otherwise the message is shown and the form
                // stays open for another try.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the attendee chooser's result with RESULT_OK. The returned lists replace
        // the current selection, "1111" entries are skipped, and each name is read at the same
        // index as its id.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            listMemberId.clear();
            listMemberName.clear();
            for (int i = 0; i < reminders.size(); i++) {
                if (!reminders.get(i).equals("1111")) {
                    listMemberId.add(reminders.get(i));
                    listMemberName.add(remindersNickName.get(i));
                }
            }
            memberAdapter.setDataList(listMemberId, listMemberName, "isAdd");
        }
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_add_appoint;
    }
}
