/*
 * Lets the user pick one or more calendar teams from a list fetched from the server, starting from
 * a selection passed in through the intent and handing the updated selection back as the activity
 * result. initView binds the views, reads the incoming selection, wires the title bar and adapter
 * listeners, and then calls getTeamList. getTeamList posts to "user/resume/list" and marks each
 * returned team that is already in chooseTeamList as chosen. Tapping a row adds the team to
 * chooseTeamList or removes it, and keeps the right-hand count in step. Creating or editing a team
 * opens CreateCalendarTeamActivity with request code 100, and a RESULT_OK return reloads the list.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.function.calendar.adapter.CalendarTeamListAdapter;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamListRes;
import io.dcloud.lvbao.function.calendar.entity.TeamLawyerBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskChooseTeamActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.ry_team)
    RecyclerView ryTeam;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatview;
    @BindView(R.id.tv_create_team)
    TextView tvCreateTeam;

    String pageFrom = null;
    /**
     * Worked out again on each "more" tap: it is true only when the current user's id is one of
     * the lawyer ids in that team's assistant list.
     */
    boolean isTeamOwner = false;

    CalendarTeamListRes calendarTeamListRes = null;
    CalendarTeamListAdapter calendarTeamListAdapter = null;
    /**
     * Rows shown by the adapter; getTeamList clears and refills it on every load and then passes
     * it to setData.
     */
    List<CalendarTeamBean> teamList = new ArrayList<>();
    /**
     * Running selection that is returned to the caller; the empty default is replaced in initView
     * by the intent extra.
     */
    List<CalendarTeamBean> chooseTeamList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_taskteam;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // The caller must supply this extra, because the next lines call size() on the result.
        chooseTeamList = (List<CalendarTeamBean>) getIntent().getSerializableExtra("chooseTeamList");
        titleBar.setTitle("选择团队", ITitleBarLayout.POSITION.MIDDLE);
        // The right title shows the current count, for example "确定(2)" when two teams were passed
        // in.
        titleBar.setTitle("确定(" + chooseTeamList.size() + ")", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the user gets a toast and the activity stays open.
                if (StringUtil.isEmpty(chooseTeamList)) {
                    ToastUtil.toastLongMessage("请选择团队");
                    return;
                }
                // The list goes back under the same "chooseTeamList" key it arrived under, so the
                // caller reads it the same way it sent it.
                setResult(RESULT_OK, new Intent().putExtra("chooseTeamList", (Serializable) chooseTeamList));
                finish();
            }
        });
        ryTeam.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        calendarTeamListAdapter = new CalendarTeamListAdapter(teamList, this,2);
        ryTeam.setAdapter(calendarTeamListAdapter);
        calendarTeamListAdapter.setOnItemSelectListener(new CalendarTeamListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, CalendarTeamBean calendarTeamBean, boolean isChoose) {
                // isChoose is the row's state before the tap: true means it was selected and is
                // now being deselected.
                if (isChoose) {
                    // Removes only the first matching entry because of the break. An entry matches
                    // on orgId, or on its resumeId against either id of the tapped team, since
                    // passed-in entries may carry only one of the two ids. For example, an entry
                    // holding only resumeId "r1" matches a row whose orgId getTeamList set to
                    // "r1".
                    for (int i = 0; i < chooseTeamList.size(); i++) {
                        if ((!StringUtil.isEmpty(chooseTeamList.get(i).getOrgId()) && chooseTeamList.get(i).getOrgId().equals(calendarTeamBean.getOrgId())) ||
                                (!StringUtil.isEmpty(chooseTeamList.get(i).getResumeId()) && chooseTeamList.get(i).getResumeId().equals(calendarTeamBean.getOrgId())) ||
                                (!StringUtil.isEmpty(chooseTeamList.get(i).getResumeId()) && chooseTeamList.get(i).getResumeId().equals(calendarTeamBean.getResumeId()))) {
                            chooseTeamList.remove(i);
                            break;
                        }
                    }
                } else {
                    // Nothing checks for duplicates here; an add only happens for a row that was
                    // unselected.
                    chooseTeamList.add(calendarTeamBean);
                }
                LogUtil.longLog("tljchooseTeamList", "chooseTeamList:" + new Gson().toJson(chooseTeamList));
                titleBar.setTitle("确定(" + chooseTeamList.size() + ")", ITitleBarLayout.POSITION.RIGHT);
                // Flips the row's own flag by its position in teamList, then redraws every row.
                teamList.get(position).setChoose(!isChoose);
                calendarTeamListAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnItemMoreDoneClick(int position, CalendarTeamBean calendarTeamBean) {
                // Reset before the scan so the result for a team tapped earlier does not carry
                // over.
                isTeamOwner = false;
                // getAssistantList() must be non-null, because its size() is read on every pass.
                for (int i = 0; i < calendarTeamBean.getAssistantList().size(); i++) {
                    if (!StringUtil.isEmpty(calendarTeamBean.getAssistantList().get(i).getLawyerId()) &&
                            calendarTeamBean.getAssistantList().get(i).getLawyerId().equals(H5Util.getCurUserId())) {
                        isTeamOwner = true;
                        break;
                    }
                }
                // Opens the edit page for this team, with "pageFrom" set to "2" and the team's
                // resumeId; its result comes back under request code 100.
                startActivityForResult(new Intent(TaskChooseTeamActivity.this, CreateCalendarTeamActivity.class).putExtra("pageFrom", "2").putExtra("isTeamOwner", isTeamOwner)
                        .putExtra("resumeId", calendarTeamBean.getResumeId()), 100);
            }
        });
        getTeamList();
    }

    @OnClick({R.id.tv_create_team, R.id.tv_createteam})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_create_team:
                case R.id.tv_createteam:
                    // Both create buttons open the same page in create mode ("1"), with
                    // isTeamOwner set to true.
                    startActivityForResult(new Intent(this, CreateCalendarTeamActivity.class).putExtra("pageFrom", "1").putExtra("isTeamOwner", true), 100);
                    break;
            }
        }
    }

    /**
     * Shows only the loading view and empties teamList before the request, so a reload cannot
     * append duplicates.
     */
    private void getTeamList() {
        loading.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
        layoutNotinfo.setVisibility(View.GONE);
        teamList.clear();

        // jsonAnalysis parses the body into calendarTeamListRes, and callBack then reads that
        // field to update the views. On error, only the loading view is hidden.
        OkHttpUtils.post("user/resume/list", new ContactListReq(2, H5Util.getCurUserId()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String str) {
                        LogUtil.longLog("tljresumeTeam", "" + str);
                        calendarTeamListRes = new Gson().fromJson(str, CalendarTeamListRes.class);
                    }

                    @Override
                    public void httpError(String errorMesage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // With no parsed response, all three areas stay hidden.
                        if (calendarTeamListRes == null) {
                            return;
                        }
                        // A code of 0 fills the list or shows the empty view; any other code
                        // toasts the server message.
                        if (calendarTeamListRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(calendarTeamListRes.getList())) {
                                layoutContent.setVisibility(View.VISIBLE);
                                teamList.addAll(calendarTeamListRes.getList());
                            } else {
                                layoutNotinfo.setVisibility(View.VISIBLE);
                            }
                            // Restores the incoming selection on the freshly loaded rows. The
                            // orgId copy below only happens when a selection exists.
                            if (!StringUtil.isEmpty(chooseTeamList) && !StringUtil.isEmpty(teamList)) {
                                for (int i = 0; i < teamList.size(); i++) {
                                    // Teams are matched by their resume id, stored as the org id
                                    teamList.get(i).setOrgId(teamList.get(i).getResumeId());
                                    // Compares each selected entry's resumeId or orgId with the
                                    // row's orgId, which was just set to its resumeId.
                                    for (int j = 0; j < chooseTeamList.size(); j++) {
                                        if ((!StringUtil.isEmpty(chooseTeamList.get(j).getResumeId()) && chooseTeamList.get(j).getResumeId().equals(teamList.get(i).getOrgId()))
                                                || (!StringUtil.isEmpty(chooseTeamList.get(j).getOrgId()) && chooseTeamList.get(j).getOrgId().equals(teamList.get(i).getOrgId()))) {
                                            teamList.get(i).setChoose(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Called even when the list is empty, so the adapter drops rows from
                            // an earlier load.
                            calendarTeamListAdapter.setData(teamList);
                        } else {
                            ToastUtil.toastShortMessage(calendarTeamListRes.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 100 reloads. chooseTeamList survives the reload and is
        // marked again on the new rows.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getTeamList();
        }
    }
}
