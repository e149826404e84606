/*
 * Lets the user put the case given by the "caseId" extra into a case group, take it out of its
 * current group, or create a new group. onResume reloads the group list from the server, and the
 * shared groupList holds whatever the latest reply returned. When the screen is opened from the
 * case-group list with a caseGroupId, the callback moves that group to row 0 and relabels it as a
 * removal row. The click handler then uses removeRowShown to decide between leaving a group and
 * joining one. Each request stores its parsed reply in a field during jsonAnalysis, and callBack
 * reads that field; a successful join or removal sets RESULT_OK and closes the screen.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CaseGroupBean;
import io.dcloud.lvbao.function.entity.req.CaseGroupReq;
import io.dcloud.lvbao.function.entity.res.CaseGroupRes;
import io.dcloud.lvbao.function.law.adapter.CaseGroupListAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.CustomLinearLayoutManager;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseCaseGroupActivity extends BaseActivity implements View.OnClickListener {

    private CustomLinearLayoutManager mManager;
    RecyclerView ry_lawsearch;
    TextView tv_notinfo, tv_casegroup_title, tv_btn_save;
    Loading loading;
    TitleBarLayout title_bar;
    LinearLayout layout_create_casegroup;
    EditText et_create_casegroup, et_casegroup_remark;
    ImageView img_closepop;

    CaseGroupListAdapter groupAdapter = null;
    List<CaseGroupBean> groupList = new ArrayList<>();
    CaseGroupRes groupListRes = null;
    BaseResult baseResult = null;

    /**
     * Set from the intent in initView; the click handler and the list callback compare it with
     * "caseGroupList".
     */
    String pageFrom = "";
    /**
     * Only filled for the "caseGroupList" entry; it is handed back unchanged in the result intent
     * after a successful removal.
     */
    String pageFlag = "";
    String caseId = "";
    /**
     * Id of the group the case is in now, used to find which row becomes the removal row; it stays
     * "" for other entries, so no removal row appears.
     */
    String caseGroupId = "";
    String caseGroupName = "";
    CaseGroupBean caseGroupBean = new CaseGroupBean();
    /**
     * True only while groupList's first entry is the relabeled current group, so position 0 can
     * mean either a removal or an ordinary join.
     */
    private boolean removeRowShown = false;

    @Override
    protected void initView() {
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        // The three group extras are read only for this entry point; from elsewhere they keep
        // their "" defaults.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseGroupList")) {
            pageFlag = getIntent().getStringExtra("pageFlag");
            caseGroupName = getIntent().getStringExtra("caseGroupName");
            caseGroupId = getIntent().getStringExtra("caseGroupId");
        }

        title_bar = findViewById(R.id.title_bar);
        ry_lawsearch = findViewById(R.id.ry_lawsearch);
        loading = findViewById(R.id.loading);
        tv_notinfo = findViewById(R.id.tv_notinfo);
        layout_create_casegroup = findViewById(R.id.layout_create_casegroup);
        et_create_casegroup = findViewById(R.id.et_create_casegroup);
        et_casegroup_remark = findViewById(R.id.et_casegroup_remark);
        tv_casegroup_title = findViewById(R.id.tv_casegroup_title);
        tv_btn_save = findViewById(R.id.tv_btn_save);
        img_closepop = findViewById(R.id.img_closepop);

        title_bar.setTitle("移动到分组", ITitleBarLayout.POSITION.MIDDLE);

        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title_bar.setRightIcon(R.drawable.chat_add);
        title_bar.getRightIcon().setVisibility(View.VISIBLE);
        // Opens the inline create-group panel and blanks both inputs, so text from an earlier
        // attempt is not shown again.
        title_bar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_create_casegroup.setVisibility(View.VISIBLE);
                tv_casegroup_title.setText("新建分组");
                et_create_casegroup.setText(null);
                et_casegroup_remark.setText(null);
            }
        });

        mManager = new CustomLinearLayoutManager(this);
        ry_lawsearch.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list; each reply later hands the adapter a new list
        // through setData.
        groupAdapter = new CaseGroupListAdapter(groupList, this);
        ry_lawsearch.setAdapter(groupAdapter);

        groupAdapter.setOnClikListener(new CaseGroupListAdapter.OnClikListener() {
            @Override
            public void onSelectClick(int position, CaseGroupBean caseGroupBean) {
                //从【我的案件】--【案件分组】界面进入看的分组
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseGroupList")) {
                    // Example: if caseGroupId matched nothing, removeRowShown stays false, and
                    // tapping row 0 joins that group instead of removing the case.
                    if (position == 0 && removeRowShown) {
                        // Removal sends only caseId (see logOutCaseGroup), while both joins pass
                        // the tapped group's id.
                        logOutCaseGroup(caseGroupBean.getCaseGroupId());
                    } else {
                        joinCaseGroup(caseGroupBean.getCaseGroupId());
                    }
                } else {
                    joinCaseGroup(caseGroupBean.getCaseGroupId());
                }
            }
        });

        layout_create_casegroup.setOnClickListener(this);
        tv_btn_save.setOnClickListener(this);
        img_closepop.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, so it is also rebuilt when the user comes back from
        // another screen.
        getCaseGroupList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_save://保存
                // With an empty name the panel stays open and no request is sent.
                if (TextUtils.isEmpty(et_create_casegroup.getText())) {
                    ToastUtil.toastLongMessage("请输入分组名");
                    return;
                }
                // The panel is hidden before the request starts, so it is already closed on both
                // success and failure.
                layout_create_casegroup.setVisibility(View.GONE);
                // The name goes in the second slot and the remark in the third; an empty remark is
                // sent as "" and the first and last slots are "".
                CaseGroupReq groupReq = new CaseGroupReq("", et_create_casegroup.getText().toString(), (StringUtil.isEmpty(et_casegroup_remark.getText()) ? "" : et_casegroup_remark.getText().toString()), "");
                saveCaseGroup(groupReq);

                break;
            case R.id.img_closepop:
                layout_create_casegroup.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * 获取分组列表
     */
    public void getCaseGroupList() {
        loading.setVisibility(View.VISIBLE);
        tv_notinfo.setVisibility(View.GONE);
        // Asks for the group list with a CaseGroupReq built from null and 1.
        OkHttpUtils.post("caseInfo/casegroupinfo/groupList", new CaseGroupReq(null, 1), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                groupListRes = new Gson().fromJson(jsonStr, CaseGroupRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If no reply was parsed, only the loading view is hidden and the old list
                // remains.
                if (groupListRes == null) {
                    return;
                }

                if (groupListRes.getCode() == 0) {
                    if (groupListRes.getGroupList().size() > 0) {
                        tv_notinfo.setVisibility(View.GONE);
                        // The reply's list replaces groupList, and the flag is reset, so the
                        // removal row is worked out again from fresh data on every load.
                        groupList = groupListRes.getGroupList();
                        removeRowShown = false;

                        if (!StringUtil.isEmpty(caseGroupId) && !StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseGroupList")) {
                            //从【我的案件】--【案件分组】界面进入看的分组
                            for (int i = 0; i < groupList.size(); i++) {
                                // Example: with [A, B, C] and caseGroupId equal to B's id, B is
                                // renamed to 从”B“中移除, moved to the front to give [B', A, C], and
                                // removeRowShown becomes true.
                                if (caseGroupId.equals(groupList.get(i).getCaseGroupId())) {
                                    caseGroupBean = groupList.get(i);
                                    caseGroupBean.setCaseGroupName("从”" + groupList.get(i).getCaseGroupName() + "“中移除");
                                    groupList.remove(i);
                                    groupList.add(0, caseGroupBean);
                                    removeRowShown = true;
                                    // Stops at the first match, so at most one removal row is
                                    // made.
                                    break;
                                }
                            }
                            // Only a matched group goes to index 0; if no id matched, no
                            // removal row is added.
                        }

                        groupAdapter.setData(groupList);
                    } else {
                        tv_notinfo.setVisibility(View.VISIBLE);
                        // An empty reply clears the current list and refreshes the adapter, so
                        // rows from an earlier load are not left on screen.
                        groupList.clear();
                        groupAdapter.setData(groupList);
                        ToastUtil.toastShortMessage("没有案件分组数据！");
                    }
                } else {
                    // A non-zero code shows the server message and leaves the list and
                    // removeRowShown as they were.
                    ToastUtil.toastShortMessage(groupListRes.getMsg());
                }
            }
        });
    }

    /**
     * 加入分组
     */
    public void joinCaseGroup(String remark) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("加入中...");
        // The argument is the tapped group's id, and it is sent together with caseId.
        OkHttpUtils.post("caseInfo/joinGroup", new CaseGroupReq(remark, caseId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("加入成功！");
                    // The caller gets RESULT_OK with an empty intent, and the screen closes right
                    // after.
                    setResult(RESULT_OK, new Intent());
                    finish();

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });

    }

    /**
     * 移除分组
     */
    public void logOutCaseGroup(String remark) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("请求中...");
        // The request carries caseId with "" in the other two slots and is posted to the case
        // base-info update endpoint.
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseGroupReq("", caseId, ""), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("移除成功！");
                    // pageFlag from the launching intent is returned with RESULT_OK after the case
                    // is taken out of its group.
                    setResult(RESULT_OK, new Intent().putExtra("pageFlag", pageFlag));
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });

    }

    /**
     * 新增分组
     */
    public void saveCaseGroup(CaseGroupReq groupReq) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("创建中...");
        OkHttpUtils.post("caseInfo/casegroupinfo/generateOne", groupReq, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("创建成功！");
                    // After a group is created, the list is fetched again so the new group shows
                    // up as a row.
                    getCaseGroupList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_choose_casegroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

}
