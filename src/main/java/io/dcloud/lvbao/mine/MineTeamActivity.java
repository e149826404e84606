/*
 * Shows the current user's teams in a list and lets them create, open, dissolve or leave one.
 * getTeamList runs on first load, after a successful dissolve or exit, and whenever a create or
 * details screen started with request code 100 returns RESULT_OK. Tapping a row's more button
 * stores whether the user owns that team in isTeamOwner, and showTeamMoreDialog reads that flag to
 * offer dissolve or leave. Either choice goes through sureDialog before deleteTeam or exitTeam
 * posts to the server. Each request shows the loading view while it runs, and the list request
 * switches between the content and no-info panels.
 */
package io.dcloud.lvbao.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.function.calendar.CreateCalendarTeamActivity;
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
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
public class MineTeamActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.ry_team)
    RecyclerView ryTeam;   //列表
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Parsed result of the latest list request; jsonAnalysis writes it and callBack reads it.
     */
    CalendarTeamListRes calendarTeamListRes = null;
    CalendarTeamListAdapter calendarTeamListAdapter = null;
    /**
     * The adapter is built with this same list instance, so clearing or filling it changes what
     * the RecyclerView shows once the adapter is notified.
     */
    List<CalendarTeamBean> teamList = new ArrayList<>();
    /**
     * Kept as a field so the menu listeners created in showTeamMoreDialog can cancel the dialog
     * that the builder returns afterwards.
     */
    ButtomMuneDialog teamMoreDialog = null;

    /**
     * Set from the tapped row; showTeamMoreDialog and its details item read it later, so it must
     * be set before the menu opens.
     */
    boolean isTeamOwner = false;  //是否是团队拥有人
    /**
     * Shared by deleteTeam and exitTeam to hold the parsed response that their callBack checks.
     */
    BaseResult baseResult = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_mine_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("我的团队", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.img_chat_add);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every screen this activity opens uses request code 100, which onActivityResult turns
        // into a list reload; pageFrom "1" here opens the create flow.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建团队
                startActivityForResult(new Intent(MineTeamActivity.this, CreateCalendarTeamActivity.class)
                        .putExtra("pageFrom", "1")
                        .putExtra("isTeamOwner", true), 100);
            }
        });
        ryTeam.setLayoutManager(new LinearLayoutManager
                (MineTeamActivity.this, LinearLayoutManager.VERTICAL, false));
        calendarTeamListAdapter = new CalendarTeamListAdapter(teamList, MineTeamActivity.this, 3);
        ryTeam.setAdapter(calendarTeamListAdapter);
        calendarTeamListAdapter.setOnItemSelectListener(new CalendarTeamListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int index, CalendarTeamBean calendarTeamBean, boolean isGroup) {
                // True only when the team's user id equals the current user's id; this is passed
                // on so the details screen knows whether the user owns the team.
                isTeamOwner = calendarTeamBean.getUserId().equals(H5Util.getCurUserId());
                //团队详情页面
                startActivityForResult(new Intent(MineTeamActivity.this, CreateCalendarTeamActivity.class)
                        .putExtra("pageFrom", "2")
                        .putExtra("isTeamOwner", isTeamOwner)
                        .putExtra("resumeId", calendarTeamBean.getResumeId()), 100);
            }

            @Override
            public void OnItemMoreDoneClick(int index, CalendarTeamBean calendarTeamBean) {
                // Must be set before showTeamMoreDialog, because the menu offers dissolve or leave
                // depending on this flag.
                isTeamOwner = calendarTeamBean.getUserId().equals(H5Util.getCurUserId());
                //底部操作弹框
                showTeamMoreDialog(calendarTeamBean.getResumeId());
            }
        });
        getTeamList();
    }

    @OnClick({R.id.tv_createteam})
    public void onViewClicked(View view) {
        // The create action runs only when ButtonUtils.isFastDoubleClick() returns true, the same
        // gate used on the confirm button in sureDialog.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_createteam:  //+创建团队
                    startActivityForResult(new Intent(MineTeamActivity.this, CreateCalendarTeamActivity.class)
                            .putExtra("pageFrom", "1")
                            .putExtra("isTeamOwner", true), 100);
                    break;
            }
        }
    }

    //获取团队列表
    private void getTeamList() {
        // The old rows are cleared and the adapter is notified before the request, so the list is
        // empty while loading and stays empty if the request fails.
        loading.setVisibility(View.VISIBLE);
        teamList.clear();
        calendarTeamListAdapter.notifyDataSetChanged();
        OkHttpUtils.post("user/resume/list", new ContactListReq(2, H5Util.getCurUserId()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String response) {
                        //团队列表
                        LogUtil.longLog("tljresumeTeam", "" + response);
                        calendarTeamListRes = new Gson().fromJson(response, CalendarTeamListRes.class);
                    }

                    @Override
                    public void httpError(String errerMsg) {
                        // Only hides the spinner; the panels are left as they were and the list
                        // stays empty.
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // With no parsed result nothing is shown, and both panels keep their
                        // current visibility.
                        if (calendarTeamListRes == null) {
                            return;
                        }
                        if (calendarTeamListRes.getCode() == 0) {
                            // A non-empty server list shows the content panel and fills teamList;
                            // an empty one shows the no-info panel instead.
                            if (!StringUtil.isEmpty(calendarTeamListRes.getList())) {
                                layoutContent.setVisibility(View.VISIBLE);
                                layoutNotinfo.setVisibility(View.GONE);
                                teamList.addAll(calendarTeamListRes.getList());

                            } else {
                                layoutNotinfo.setVisibility(View.VISIBLE);
                                layoutContent.setVisibility(View.GONE);
                            }
                            if (!StringUtil.isEmpty(teamList)) {
                                //重定义orgId
                                for (int i = 0; i < teamList.size(); i++) {
                                    // Each row's orgId is overwritten with its resumeId, so a row
                                    // with resumeId "7" ends up with orgId "7" whatever the server
                                    // sent.
                                    teamList.get(i).setOrgId(teamList.get(i).getResumeId());
                                }
                            }
                            // setData receives the same list instance the adapter already holds.
                            calendarTeamListAdapter.setData(teamList);
                        } else {
                            // On a non-zero code the server message is toasted and the panels are
                            // left unchanged.
                            ToastUtil.toastShortMessage(calendarTeamListRes.getMsg());
                        }
                    }
                });
    }

    //团队更多操作弹框
    public void showTeamMoreDialog(String resumeId) {
        // Builds a bottom menu that always lists details first, then either dissolve or leave,
        // plus a cancel action; every item cancels the dialog before acting.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("团队详情", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teamMoreDialog.cancel();
                //团队详情页面
                startActivityForResult(new Intent(MineTeamActivity.this, CreateCalendarTeamActivity.class)
                        .putExtra("pageFrom", "2")
                        .putExtra("isTeamOwner", isTeamOwner)
                        .putExtra("resumeId", resumeId), 100);
            }
        });
        // Owners may only dissolve a team and other members may only leave it; both paths reuse
        // the same resumeId.
        if (isTeamOwner) {
            builder.addMenu("解散团队", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teamMoreDialog.cancel();
                    //确认提示弹框-解散1/退出2
                    sureDialog(1, resumeId, "您解散该团队后，该团队内成员共享的日历将不可查看，确定继续？");
                }
            });
        } else {
            builder.addMenu("退出团队", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teamMoreDialog.cancel();
                    //确认提示弹框-解散1/退出2
                    sureDialog(2, resumeId, "您退出该团队后，该团队内成员共享的日历将不可查看，确定继续？");
                }
            });
        }
        //取消操作按钮
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamMoreDialog.cancel();
            }
        });
        teamMoreDialog = builder.create();
        teamMoreDialog.show();
    }

    //确认提示弹框-解散1/退出2
    public void sureDialog(int type, String type_id, String typeDise) {
        // Type 1 calls deleteTeam and type 2 calls exitTeam with type_id, the team's resumeId; any
        // other type makes the confirm button do nothing.
        TUIKitDialog dialog = new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(typeDise)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (type == 1) {
                                //解散
                                deleteTeam(type_id);
                            } else if (type == 2) {
                                //退出
                                exitTeam(type_id);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.show();
    }

    //解散
    private void deleteTeam(String typeId) {
        loading.setVisibility(View.VISIBLE);
        // The team id is appended to the path, so resumeId "42" posts to "user/resume/delete/42"
        // with an empty BaseReqObj body.
        OkHttpUtils.post("user/resume/delete/" + typeId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                //删除
                LogUtil.longLog("tljFriendTeams", "" + response);
                baseResult = new Gson().fromJson(response, BaseResult.class);
            }

            @Override
            public void httpError(String errerMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // Code 0 reloads the whole list from the server so the dissolved team drops out;
                // other codes toast the server message.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("解散成功！");
                    getTeamList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }

            }
        });
    }

    //退出
    private void exitTeam(String typeId) {
        loading.setVisibility(View.VISIBLE);
        // Unlike dissolving, leaving sends the team id in the body together with the current
        // user's id, rather than in the path.
        OkHttpUtils.post("user/userrelationInfo/exit", new TeamLawyerBean(typeId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljFriendTeams", "" + response);
                baseResult = new Gson().fromJson(response, BaseResult.class);
            }

            @Override
            public void httpError(String errerMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // A successful exit reloads the list so the team the user left disappears; other
                // codes toast the server message.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("退出成功！");
                    getTeamList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers a reload; a cancelled create or details
        // screen leaves the list as it is.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                //创建结果返回->刷新
                getTeamList();
            }
        }
    }
}
