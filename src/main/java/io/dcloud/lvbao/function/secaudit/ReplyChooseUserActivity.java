/*
 * Shows a screen for picking people and returns the picks to the screen that opened it. initView
 * reads the case id, the source page and any earlier selection from the Intent. It then wires the
 * title bar and the list adapter, and loads either the member list or the case or matter user
 * list, depending on pageFrom. Each request's jsonAnalysis parses the body into secAuditeUserRes,
 * which callBack reads to rebuild secAuditeUserList and pre-mark rows whose userId is already
 * chosen. Taps toggle a row and update replyUserList. The right title button returns that list as
 * "chooseUserList" with RESULT_OK.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SecAuditeUserRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from initLayout, and all setup happens in initView rather than onCreate.
 */
public class ReplyChooseUserActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.ry_reply_user)
    RecyclerView ryReplyUser;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Sent as the case id in the case or matter user-list request.
     */
    String caseId = "";
    /**
     * The most recent parsed response, written by jsonAnalysis and read by callBack; it stays null
     * when nothing was parsed.
     */
    SecAuditeUserRes secAuditeUserRes = null;
    /**
     * Rows shown in the list. The adapter holds this same list object, so clearing or filling it
     * here changes what the adapter draws once it is notified.
     */
    List<ReplyUserBean> secAuditeUserList = new ArrayList<>();
    ReplyTeamUserAdapter replyTeamUserAdapter = null;
    /**
     * The current selection: it is seeded from the Intent, grown and shrunk by row taps, and
     * returned on confirm.
     */
    List<ReplyUserBean> replyUserList = new ArrayList<>();
    /**
     * "secauditPhase" selects the case endpoint and log label, "kernelCompileMember" selects the
     * member list, and any other value selects the matter endpoint; it must be non-null because
     * initView calls equals on it.
     */
    String pageFrom = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_reply_choose_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        pageFrom = getIntent().getStringExtra("pageFrom");
        // The caller must pass a Serializable list of ReplyUserBean under "replyUserList"; a
        // missing extra becomes an empty list so later size and add calls work.
        replyUserList = (List<ReplyUserBean>) getIntent().getSerializableExtra("replyUserList");
        if (replyUserList == null) {
            replyUserList = new ArrayList<>();
        }
        titleBar.setTitle("选择人员", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing chosen shows a toast and keeps the screen open.
                if (StringUtil.isEmpty(replyUserList)) {
                    ToastUtil.toastLongMessage("请选择人员");
                    return;
                }
                Log.i("tljchooseUserList", "chooseUserList： " + new Gson().toJson(replyUserList));
                // The list travels as a Serializable extra, so the caller reads it back with
                // getSerializableExtra("chooseUserList").
                ReplyChooseUserActivity.this.setResult(RESULT_OK, new Intent().putExtra("chooseUserList", (Serializable) replyUserList));
                finish();
            }
        });
        ryReplyUser.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives secAuditeUserList itself, not a copy, which is why the loaders only
        // need to refill this list and call setDataList.
        replyTeamUserAdapter = new ReplyTeamUserAdapter(ReplyChooseUserActivity.this, secAuditeUserList);
        ryReplyUser.setAdapter(replyTeamUserAdapter);
        replyTeamUserAdapter.setOnItemSelectListener(new ReplyTeamUserAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, ReplyUserBean replyUserBean) {
                // A null flag counts as unselected. Selecting adds the row object itself to
                // replyUserList; for example, after two taps on different rows the right title
                // reads 确定(2).
                if (replyUserBean.getIsSelected() == null || !replyUserBean.getIsSelected()) {
                    secAuditeUserList.get(position).setIsSelected(true);
                    replyUserList.add(secAuditeUserList.get(position));
                } else {
                    secAuditeUserList.get(position).setIsSelected(false);
                    // Deselecting removes the first selection entry whose userId equals the row's
                    // userId. Entries seeded from the Intent are separate objects, so they are
                    // matched by id rather than by reference.
                    for (int i = 0; i < replyUserList.size(); i++) {
                        if (!StringUtil.isEmpty(secAuditeUserList.get(position).getUserId()) && replyUserList.get(i).getUserId().equals(secAuditeUserList.get(position).getUserId())) {
                            replyUserList.remove(i);
                            break;
                        }
                    }
                }
                titleBar.setTitle("确定(" + replyUserList.size() + ")", ITitleBarLayout.POSITION.RIGHT);
                // Only the tapped row is redrawn to flip its check icon.
                replyTeamUserAdapter.notifyItemChanged(position);
            }
        });
        //添加日志记录
        SaveSysLogUtils.saveUsedLog(pageFrom.equals("secauditPhase") ? "内核管理" : "内核事项申请", "内核讨论选人", "内核讨论选人");
        // The member list comes from a different endpoint with a flat, ungrouped response; every
        // other source goes through the grouped user list.
        if (pageFrom.equals("kernelCompileMember")) {
            getKernelCompile();
        } else {
            replyUserList();
        }
    }

    //获取人员列表
    private void replyUserList() {

        // The loading view stays visible until either httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        // The endpoint follows pageFrom, and the request carries the case id with the current user
        // and company ids.
        OkHttpUtils.post(pageFrom.equals("secauditPhase") ? "secAudit/case/userList" : "secAudit/matters/apply/userList",
                new CaseInfoReq(caseId, false, H5Util.getCurUserId(), H5Util.getCompanyId()), new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                        secAuditeUserRes = new Gson().fromJson(jsonStr, SecAuditeUserRes.class);
                    }

                    @Override
                    public void httpError(String msgid) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // With no parsed response the list is left exactly as it was.
                        if (secAuditeUserRes == null) {
                            return;
                        }
                        secAuditeUserList.clear();
                        if (secAuditeUserRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(secAuditeUserRes.getList())) {
                                for (int i = 0; i < secAuditeUserRes.getList().size(); i++) {
                                    // Each group is flattened into a header row built with the
                                    // team flag set, followed by its children. For example, group
                                    // A with children a1 and a2 and an empty group B gives the
                                    // rows A, a1, a2, B.
                                    secAuditeUserList.add(new ReplyUserBean(secAuditeUserRes.getList().get(i).getName(), true));
                                    if (!StringUtil.isEmpty(secAuditeUserRes.getList().get(i).getChildren())) {
                                        secAuditeUserList.addAll(secAuditeUserRes.getList().get(i).getChildren());
                                    }
                                }
                                if (!StringUtil.isEmpty(replyUserList)) {
                                    for (int j = 0; j < secAuditeUserList.size(); j++) {
                                        // Pre-selection looks for an entry in the current
                                        // selection with the same userId as the row.
                                        if (!StringUtil.isEmpty(secAuditeUserList.get(j).getUserId()) && isInReplyUserList(secAuditeUserList.get(j).getUserId())) {
                                            secAuditeUserList.get(j).setIsSelected(true);
                                        }
                                    }
                                    // The count uses the whole selection, so it includes seeded
                                    // entries even when no row in this list matches them.
                                    titleBar.setTitle("确定(" + replyUserList.size() + ")", ITitleBarLayout.POSITION.RIGHT);
                                }
                                // The adapter already holds this list object, so this mainly
                                // triggers notifyDataSetChanged to redraw every row.
                                replyTeamUserAdapter.setDataList(secAuditeUserList);
                            }
                        } else {
                            ToastUtil.toastLongMessage(secAuditeUserRes.getMsg());
                        }

                    }
                });
    }

    //获取内核成员
    private void getKernelCompile() {
        loading.setVisibility(View.VISIBLE);
        // The member list is requested for the current company with fixed request values, and the
        // users arrive under page.list rather than in groups.
        OkHttpUtils.post("secAudit/userSet/list", new CaseInfoReq(H5Util.getCompanyId(), "1", false, "2"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                secAuditeUserRes = new Gson().fromJson(jsonStr, SecAuditeUserRes.class);
            }

            @Override
            public void httpError(String msgid) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (secAuditeUserRes == null) {
                    return;
                }
                secAuditeUserList.clear();
                if (secAuditeUserRes.getCode() == 0) {
                    // A missing page or an empty list leaves the adapter unchanged.
                    if (secAuditeUserRes.getPage() != null && !StringUtil.isEmpty(secAuditeUserRes.getPage().getList())) {
                        secAuditeUserList.addAll(secAuditeUserRes.getPage().getList());
                        if (!StringUtil.isEmpty(replyUserList)) {
                            for (int j = 0; j < secAuditeUserList.size(); j++) {
                                if (!StringUtil.isEmpty(secAuditeUserList.get(j).getUserId()) && isInReplyUserList(secAuditeUserList.get(j).getUserId())) {
                                    secAuditeUserList.get(j).setIsSelected(true);
                                }
                            }
                            titleBar.setTitle("确定(" + replyUserList.size() + ")", ITitleBarLayout.POSITION.RIGHT);
                        }
                        replyTeamUserAdapter.setDataList(secAuditeUserList);
                    }
                } else {
                    ToastUtil.toastLongMessage(secAuditeUserRes.getMsg());
                }

            }
        });
    }

    /**
     * Linear scan of the selection by userId that skips null entries; the caller checks that
     * userId is non-empty first, because it is dereferenced here.
     */
    private boolean isInReplyUserList(String userId) {
        for (ReplyUserBean bean : replyUserList) {
            if (bean != null && userId.equals(bean.getUserId())) {
                return true;
            }
        }
        return false;
    }

}
