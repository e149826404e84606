/*
 * Lets the user create a calendar team or view and edit an existing one. The pageFrom extra picks
 * the mode: "1" means create, and any other value loads the team named by the resumeId extra. In
 * both modes the member rows live in assistantList. A TeamLawyerSetAdapter draws that list, and
 * its row callbacks change it in place and then call setData. Members are chosen in
 * ScheduleReminderActivity, and the returned choice rebuilds assistantList while keeping each
 * member's role from a JSON snapshot taken before launch. Saving, dissolving or leaving posts to
 * the server and, on code 0, finishes with RESULT_OK.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.calendar.adapter.TeamLawyerSetAdapter;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.calendar.entity.ResumeInfoRes;
import io.dcloud.lvbao.function.calendar.entity.TeamLawyerBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCalendarTeamActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_team_name)
    EditText etTeamName;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.img_audio)
    ImageView imgAudio;
    @BindView(R.id.ry_teamlawyer_set)
    RecyclerView ryTeamlawyerSet;
    @BindView(R.id.tv_create_team)
    TextView tvCreateTeam;
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatview;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * "1" selects create mode and any other value selects detail mode; it is read in initView and
     * also handed to the adapter.
     */
    String pageFrom = null;
    /**
     * Filled from the loaded team's userId. When saving in detail mode it is sent as the team's
     * userId, and the current user is used when it is empty.
     */
    String createUser = null;// 当前团队的创建者
    /**
     * Comes from the intent. Together with isManager it decides who sees the bottom bar and who
     * may use voice input for the description.
     */
    boolean isTeamOwner = false;
    /**
     * True only when the loaded team reports userRole "1"; it stays false in create mode because
     * resumeInfo is never called there.
     */
    boolean isManager = false;
    String resumeId = null;
    /**
     * Shared by createOrUpdateTeam, deleteTeam and exitTeam: each request's jsonAnalysis
     * overwrites it and that request's callBack reads it.
     */
    BaseResult baseResult = null;
    /**
     * The rows shown in the list and sent as the team's assistant list on save. The adapter is
     * built on this same list object.
     */
    List<TeamLawyerBean> assistantList = new ArrayList<>();
    TeamLawyerSetAdapter teamLawyerSetAdapter = null;
    //----------------------成员相关-----------
    List<MemberBean> memberBeanList = new ArrayList<>();
    List<MemberBean> oldMemberBeanList = new ArrayList<>();// 初始化的时候创建对象用来保存设置项
    /**
     * JSON copy of the members, taken just before the member picker opens; onActivityResult
     * decodes it to restore each returned member's role by userId.
     */
    String oldMemberBeanStr = null;
    //------选中的userid和姓名list
    ArrayList<String> userIdList = new ArrayList<>();
    /**
     * Parallel to userIdList, so the same index means the same member; both are passed to the
     * member picker and returned from it.
     */
    ArrayList<String> userIdListName = new ArrayList<>();
    ResumeInfoRes resumeInfoRes = null;
    CalendarTeamBean teamInfo = null;
    CustomDatePicker mTimerPicker = null;
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Parallel to userRoleNameList, filled in dictionary order; the role picker shows the names
     * and maps the chosen index back into both lists.
     */
    List<String> userRoleKeyList = new ArrayList<>();
    List<String> userRoleNameList = new ArrayList<>();
    /**
     * Default role for new rows; it is replaced by the first dictionary entry once getUserRole
     * succeeds.
     */
    String userRole = "1";
    String userRoleName = "";


    @Override
    protected int initLayout() {
        return R.layout.activity_calendar_createteam;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must happen before any @BindView field below is touched.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        isTeamOwner = getIntent().getBooleanExtra("isTeamOwner", false);
        layoutBottomFloatview.setVisibility(View.GONE);
        // The caller must always supply pageFrom. In create mode the current user becomes the
        // first row, and because getUserRole has not answered yet, that row carries the initial
        // role "1" and an empty role name.
        if (pageFrom.equals("1")) {
            // 团队创建页面
            assistantList.add(new TeamLawyerBean("", "", "1",
                    H5Util.getCurUserId(), H5Util.getCurUserNick(), H5Util.getCurUserImg(),
                    "1", userRole, userRoleName, true, false, false));
            titleBar.setTitle("创建团队", ITitleBarLayout.POSITION.MIDDLE);
            layoutBottomFloatview.setVisibility(View.VISIBLE);
            SaveSysLogUtils.saveUsedLog("日历", "打开日历创建团队", "打开日历创建团队页");
        } else {
            // 团队详情页面
            resumeId = getIntent().getStringExtra("resumeId");
            titleBar.setTitle("团队详情", ITitleBarLayout.POSITION.MIDDLE);
            // In detail mode the bottom bar starts hidden; it is shown here for the owner, or
            // later in resumeInfo when the user turns out to be a manager.
            if (isTeamOwner) {
                // 当前用户是团队创建者
                layoutBottomFloatview.setVisibility(View.VISIBLE);
            }
            //------获取团队详情----------------------------------
            resumeInfo(resumeId);
            SaveSysLogUtils.saveUsedLog("日历", "打开日历团队详情", "打开日历团队详情页");
        }
        // Set in both modes; this right-hand title is the save action handled below.
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The only check is for a team name; a blank description is sent as an empty string.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etTeamName.getText())) {
                    ToastUtil.toastLongMessage("请输入团队名称");
                } else {
                    if (pageFrom.equals("1")) {
                        // 当前页面是创建，保存团队
                        CalendarTeamBean teamInfo = new CalendarTeamBean();
                        // The teamInfo declared just above is a local that shadows the field, so
                        // create mode never reuses a loaded team; type "2" is set in both
                        // branches.
                        teamInfo.setType("2");
                        teamInfo.setLabel(etTeamName.getText().toString());
                        teamInfo.setIntroduction(TextUtils.isEmpty(etDes.getText()) ?
                                "" : etDes.getText().toString());
                        teamInfo.setUserId(H5Util.getCurUserId());
                        teamInfo.setAssistantList(assistantList);
                        createOrUpdateTeam(teamInfo);
                    } else {
                        // 当前页面是更新
                        if (teamInfo == null) {
                            // The field is filled only when resumeInfo gets code 0 with an info
                            // object, so saving before the load finishes, or after it fails, stops
                            // here.
                            ToastUtil.toastShortMessage("团队详情加载失败");
                            return;
                        }
                        teamInfo.setType("2");
                        teamInfo.setLabel(etTeamName.getText().toString());
                        teamInfo.setIntroduction(TextUtils.isEmpty(etDes.getText()) ? "" : etDes.getText().toString());
                        // Keeps the original creator as the team's user when someone else, such as
                        // a manager, saves the team.
                        teamInfo.setUserId(StringUtil.isEmpty(createUser) ? H5Util.getCurUserId() : createUser);
                        teamInfo.setAssistantList(assistantList);
                        createOrUpdateTeam(teamInfo);
                    }
                }
            }
        });

        ryTeamlawyerSet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter shares assistantList; each callback below edits that list and then calls
        // setData to redraw.
        teamLawyerSetAdapter = new TeamLawyerSetAdapter(assistantList, this, pageFrom, isTeamOwner);
        ryTeamlawyerSet.setAdapter(teamLawyerSetAdapter);
        //---------获取用户角色--------
        getUserRole(1, 0, null);
        // Before this listener is set, the role list is requested once with flag 1, which only
        // loads it; a later role tap loads it again with flag 2 if it is still empty.
        teamLawyerSetAdapter.setOnItemSelectListener(new TeamLawyerSetAdapter.OnItemSelectListener() {
            @Override
            public void OnSetTeamClick(int pos, TeamLawyerBean teamLawyerBean, int flag) {
                // 1 ：删除成员；2：创建者删除团队；3：成员退群 4：成员移除团队 5：恢复成员

                if (flag == 1) {
                    // Flag 1 removes the row at once, without a dialog; flags 2 to 4 ask for
                    // confirmation through sureDialog first.
                    assistantList.remove(pos);
                    teamLawyerSetAdapter.setData(assistantList);
                } else if (flag == 2) {
                    sureDialog(flag, pos, teamLawyerBean, "您解散该团队后，该团队内成员共享的日历将不可查看，确定继续？");
                } else if (flag == 3) {
                    sureDialog(flag, pos, teamLawyerBean, "您退出该团队后，该团队内成员共享的日历将不可查看，确定继续？");
                } else if (flag == 4) {
                    sureDialog(flag, pos, teamLawyerBean, "您确定要将“" + teamLawyerBean.getUserName() + "”移除该团队吗？");
                } else if (flag == 5) {
                    // Flag 5 sets status back to "1", which undoes the status "2" that a confirmed
                    // flag 4 sets in sureDialog.
                    assistantList.get(pos).setStatus("1");
                    teamLawyerSetAdapter.setData(assistantList);
                }
            }

            /***
             * 设置用户角色
             * @param pos
             * @param teamLawyerBean
             * @param userRole
             */
            @Override
            public void OnSetUserRole(int pos, TeamLawyerBean teamLawyerBean, int userRole) {
                // An empty role list means the start-up fetch has not returned or produced
                // nothing. Fetching with flag 2 opens the picker by itself once roles arrive, so
                // the tap is not lost.
                if (StringUtil.isEmpty(userRoleKeyList)) {
                    getUserRole(2, pos, teamLawyerBean);
                } else {
                    // The picker is rebuilt for this row and opens on the row's current role name,
                    // or on "成员" when the row has none.
                    initTimerPicker(pos);
                    mTimerPicker.show(StringUtil.isEmpty(teamLawyerBean.getUserRoleName()) ? "成员" : teamLawyerBean.getUserRoleName());
                }


            }

            @Override
            public void OnCalendarShareClick(int pos, TeamLawyerBean teamLawyerBean, boolean isCalendarSharing) {
                // Each of the three toggles stores the inverse of the value the adapter reports,
                // then redraws the list.
                assistantList.get(pos).setCalendarSharing(!isCalendarSharing);
                teamLawyerSetAdapter.setData(assistantList);
            }

            @Override
            public void OnCaseShareClick(int pos, TeamLawyerBean teamLawyerBean, boolean isCaseSharing) {
                assistantList.get(pos).setCaseSharing(!isCaseSharing);
                teamLawyerSetAdapter.setData(assistantList);
            }

            @Override
            public void OnCaseEditClick(int pos, TeamLawyerBean teamLawyerBean, boolean isCaseEdit) {
                assistantList.get(pos).setCaseEdit(!isCaseEdit);
                teamLawyerSetAdapter.setData(assistantList);
            }

        });
    }


    @OnClick({R.id.tv_create_team, R.id.img_audio})
    public void onViewClicked(View view) {
        // Both buttons act only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_create_team:
                    // 创建团队选择成员界面
                    memberBeanList.clear();
                    // The hand-off lists are cleared and rebuilt from assistantList on every
                    // opening, so the picker starts with the current rows preselected and in the
                    // same order.
                    oldMemberBeanList.clear();
                    userIdList.clear();
                    userIdListName.clear();
                    if (!StringUtil.isEmpty(assistantList)) {
                        for (int o = 0; o < assistantList.size(); o++) {
                            memberBeanList.add(new MemberBean(assistantList.get(o).getUserId(), assistantList.get(o).getUserName(),
                                    "", assistantList.get(o).getPhoto(),
                                    assistantList.get(o).getMobNo(),assistantList.get(o).getUserRole(),
                                    assistantList.get(o).getUserRoleName()));// 添加已经选择的人员
                            // 初始化之前选择的人员Id
                            userIdList.add(assistantList.get(o).getUserId());
                            userIdListName.add(assistantList.get(o).getUserName());
                        }
                        // Stored as a string so the roles can be decoded later into fresh objects,
                        // apart from whatever list the picker returns. This is set only when
                        // assistantList is non-empty.
                        oldMemberBeanStr = new Gson().toJson(memberBeanList);
                    }
                    Intent intent = new Intent(CreateCalendarTeamActivity.this, ScheduleReminderActivity.class);
                    // The list, ids and names passed here come back in onActivityResult under
                    // request code 402.
                    intent.putExtra("memberBeanList", (Serializable) memberBeanList);
                    intent.putStringArrayListExtra("selectInfo", userIdList);
                    intent.putStringArrayListExtra("selectInfoName", userIdListName);
                    intent.putExtra("flag", "chooseMem");
                    startActivityForResult(intent, 402);
                    break;
                case R.id.img_audio:
                    // Only the owner or a manager may dictate the description; the dialog's text
                    // result replaces the whole contents of etDes.
                    if (isTeamOwner || isManager) {
                        AutoAlertDialog autoAlertDialog = new AutoAlertDialog(CreateCalendarTeamActivity.this).builder();
                        autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                            @Override
                            public void onResult(TextView result, String resultStr) {
                                etDes.setText(resultStr);
                            }
                        });
                        autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        autoAlertDialog.setAudioCancal(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        autoAlertDialog.setCancelable(false).show(CreateCalendarTeamActivity.this, etDes);
                    } else {
                        ToastUtil.toastLongMessage("您非管理人员,不可操作！");
                    }


                    break;
            }
        }
    }

    /***
     * @param flag 1 ：删除成员；2：创建者删除团队；3：成员退群 4：成员移除团队
     * @param pos
     * @param s
     */
    public void sureDialog(int flag, int pos, TeamLawyerBean teamLawyerBean, String s) {
        // The action runs only from the positive button, and cancel does nothing. Flags 2 and 3
        // call the server at once, while flag 4 changes only the local row, which is sent with the
        // next save.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(s)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same fast-click gate as the buttons: the action runs only when
                        // isFastDoubleClick returns true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (flag == 2) {
                                // 解散团队

                                deleteTeam(teamLawyerBean.getResumeId());
                            } else if (flag == 3) {
                                // 退出团队
                                exitTeam(teamLawyerBean.getResumeId());
                            } else if (flag == 4) {
                                // Removing another member is recorded as status "2" instead of
                                // deleting the row, so flag 5 can still restore it before saving.
                                assistantList.get(pos).setStatus("2");
                                teamLawyerSetAdapter.setData(assistantList);

                            }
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

    /**
     * @param info 创建或更新团队
     */

    private void createOrUpdateTeam(CalendarTeamBean info) {
        // The loading view stays up until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        // One endpoint serves both create and update, so both get the same success toast and the
        // same RESULT_OK finish.
        OkHttpUtils.post("user/resume/generate", info, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If nothing was parsed, the page stays open and shows no message.
                if (baseResult == null) {
                    return;
                }
                // Code 0 is success; any other code shows the server's msg and keeps the page open
                // for another try.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("创建成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //-----------------返回团队数据---------

    private void resumeInfo(String resumeId) {
        loading.setVisibility(View.VISIBLE);
        // The team id is appended to the path and the body is an empty BaseReqObj.
        OkHttpUtils.post("user/resume/info/" + resumeId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                resumeInfoRes = new Gson().fromJson(jsonStr, ResumeInfoRes.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (resumeInfoRes == null) {
                    return;
                }
                if (resumeInfoRes.getCode() == 0) {
                    teamInfo = resumeInfoRes.getInfo();
                    userIdList.clear();
                    userIdListName.clear();
                    memberBeanList.clear();// 防止页面刷新添加两次数据
                    if (teamInfo != null) {
                        etTeamName.setText(teamInfo.getLabel());
                        etDes.setText(teamInfo.getIntroduction());
                        // The loaded rows are appended to assistantList, the same list the adapter
                        // already holds.
                        assistantList.addAll(teamInfo.getAssistantList());
                        // The loaded team's userRole "1" marks the current user as a manager; a
                        // missing or empty value counts as not a manager.
                        isManager = StringUtil.isEmpty(teamInfo.getUserRole()) ? false : teamInfo.getUserRole().equals("1");
                        createUser = resumeInfoRes.getInfo().getUserId();// 获取创建者ID
                        // Besides the rows, the adapter receives the manager flag and the creator
                        // id.
                        teamLawyerSetAdapter.setData(assistantList, isManager, createUser);
                        if (isManager) {
                            layoutBottomFloatview.setVisibility(View.VISIBLE);
                        } else if (!isTeamOwner && !isManager) {
                            etTeamName.setFocusable(false);
                            etTeamName.setFocusableInTouchMode(false);
                            etDes.setFocusable(false);
                            etDes.setFocusableInTouchMode(false);
                        }


                        // Rebuilds the id, name and member lists from the loaded rows, in the same
                        // shape onViewClicked builds before launching the picker.
                        for (int i = 0; i < assistantList.size(); i++) {
                            userIdList.add(assistantList.get(i).getUserId());// 添加userid
                            userIdListName.add(assistantList.get(i).getUserName());
                            // 添加MemberBean数据
                            memberBeanList.add(new MemberBean(assistantList.get(i).getUserId(),
                                    assistantList.get(i).getUserName(), assistantList.get(i).getUserName(),
                                    assistantList.get(i).getPhoto(), assistantList.get(i).getMobNo(),
                                    assistantList.get(i).getUserRole(), assistantList.get(i).getUserRoleName()));
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(resumeInfoRes.getMsg());
                }
            }
        });
    }


    /***
     * @param resumeId 解散团队（创建者）
     */
    private void deleteTeam(String resumeId) {
        loading.setVisibility(View.VISIBLE);
        // Uses the resumeId carried by the row that raised flag 2, not the resumeId field.
        OkHttpUtils.post("user/resume/delete/" + resumeId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("解散成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /***
     * @param resumeId 成员退出团队
     */
    private void exitTeam(String resumeId) {
        loading.setVisibility(View.VISIBLE);
        // Sends the row's resumeId with the current user's id, so the request covers only the
        // current user leaving.
        OkHttpUtils.post("user/userrelationInfo/exit", new TeamLawyerBean(resumeId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("退出成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /***
     * @param flag 1：仅加载角色；2：加载角色后弹出角色选择
     * @param pos
     * @param teamLawyerBean
     */
    private void getUserRole(int flag, int pos, TeamLawyerBean teamLawyerBean) {
        loading.setVisibility(View.VISIBLE);
        // The company id comes from H5Util and the dictionary type is a fixed code.
        String url = "system/sysDictionary/list?companyId=" +
                H5Util.getCompanyId() + "&type=" + "0292";
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysList", "" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The lists are cleared before the null check, so a failed parse leaves them empty
                // and the next role tap fetches again.
                userRoleKeyList.clear();
                userRoleNameList.clear();
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        // The first entry becomes the default role for new rows. For example,
                        // entries (k1, v1) and (k2, v2) give userRole k1, userRoleName v1,
                        // userRoleKeyList [k1, k2] and userRoleNameList [v1, v2].
                        userRole = sysDictionaryRes.getList().get(0).getDicKey();
                        userRoleName = sysDictionaryRes.getList().get(0).getDicValue();

                        for (int n = 0; n < sysDictionaryRes.getList().size(); n++) {
                            userRoleKeyList.add(sysDictionaryRes.getList().get(n).getDicKey());
                            userRoleNameList.add(sysDictionaryRes.getList().get(n).getDicValue());
                        }
                        // Only flag 2 opens the picker, and only then are pos and teamLawyerBean
                        // used, so the flag 1 call may pass 0 and null.
                        if (flag == 2) {
                            initTimerPicker(pos);
                            mTimerPicker.show(StringUtil.isEmpty(teamLawyerBean.getUserRoleName()) ?
                                    "成员" : teamLawyerBean.getUserRoleName());
                        }

                    }
                } else {
                    ToastUtil.toastLongMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }


    /**
     * The picker is rebuilt on every use so its callback writes to the row at this pos. The
     * selected index is used for both parallel lists, so they must stay the same length
     * and order.
     */
    private void initTimerPicker(int pos) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int position, int index, String selectTitle, int position2, String result2) {
                // The picked index reads both lists. For example, picking index 1 with keys [k1,
                // k2] and names [v1, v2] gives row pos role k2 and name v2.
                assistantList.get(pos).setUserRole(userRoleKeyList.get(index));//获取角色
                assistantList.get(pos).setUserRoleName(userRoleNameList.get(index));
                teamLawyerSetAdapter.setData(assistantList);
            }
        }, 7, true, "成员", userRoleNameList);
        mTimerPicker.setTitle("角色");
        mTimerPicker.setCancelable(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许动画
        mTimerPicker.setCanShowAnim(true);
    }

    //------------选人/选成员回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the member picker's RESULT_OK is handled; a cancelled pick leaves the rows
        // unchanged.
        if (requestCode == 402 && resultCode == RESULT_OK) {
            // The returned extras replace the three fields, and the id and name lists come back
            // under keys that differ from the ones sent.
            memberBeanList = (List<MemberBean>) data.getSerializableExtra("memberBeanList");
            userIdList = data.getStringArrayListExtra("reminders");// 选人返回集合列表
            userIdListName = data.getStringArrayListExtra("remindersNickName");// 选人返回名称集合列表

            // assistantList is cleared even when no member list comes back, which leaves the team
            // with no rows.
            assistantList.clear();
            if (memberBeanList != null) {
                if (!StringUtil.isEmpty(oldMemberBeanStr)) {
                    // Restores roles by userId. For example, if the snapshot held user A with role
                    // r3 and the picker returns A and B, A gets r3 back and B keeps whatever role
                    // the picker gave it.
                    oldMemberBeanList = new Gson().fromJson(oldMemberBeanStr, new TypeToken<List<MemberBean>>() {
                    }.getType());
                    //----------------遍历重置角色
                    for (int m = 0; m < memberBeanList.size(); m++) {
                        for (int n = 0; n < oldMemberBeanList.size(); n++) {
                            if (memberBeanList.get(m).getUserId()
                                    .equals(oldMemberBeanList.get(n).getUserId())) {
                                memberBeanList.get(m).setUserRole(oldMemberBeanList.get(n).getUserRole());
                                memberBeanList.get(m).setUserRoleName(oldMemberBeanList.get(n).getUserRoleName());
                                // Stops at the first snapshot entry with a matching userId, so a
                                // duplicate id in the snapshot never overrides the first match.
                                break;
                            }
                        }
                    }
                }

                for (int i = 0; i < memberBeanList.size(); i++) {
                    // Each member becomes a new row, with its own role or else the dictionary
                    // default. Changes made earlier through setters on the old rows, such as
                    // toggles or status, are not carried over; only role and role name are.
                    assistantList.add(new TeamLawyerBean(
                            "", resumeId, "1",
                            memberBeanList.get(i).getUserId(), memberBeanList.get(i).getUserName(),
                            memberBeanList.get(i).getPhoto(), "1",
                            StringUtil.isEmpty(memberBeanList.get(i).getUserRole()) ?
                                    userRole : memberBeanList.get(i).getUserRole(),
                            StringUtil.isEmpty(memberBeanList.get(i).getUserRoleName()) ?
                                    userRoleName : memberBeanList.get(i).getUserRoleName(),
                            true, false, false));
                }
            }
            // Redraws even when the list was emptied, so the screen always matches assistantList.
            teamLawyerSetAdapter.setData(assistantList);

        }
    }

}
