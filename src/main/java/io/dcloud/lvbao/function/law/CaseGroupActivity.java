/*
 * Shows the cases of one case group as a two-column grid or a plain list, fetched page by page
 * from the case/list endpoint, and lets the user move or delete a case from a popup. The intent
 * supplies the group, the display mode, a page flag that picks the adapter, and optionally a
 * prebuilt request. Pull-to-refresh, load-more, resume, a finished delete and a successful move
 * all lead into getLawListData, which shares the page counter and lawList with the adapters. A
 * long press in the case grid stores that case's fields, and the move and delete actions then read
 * them.
 */
package io.dcloud.lvbao.function.law;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.CaseListReq;
import io.dcloud.lvbao.function.law.adapter.LawImgListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawRecordListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.CustomLinearLayoutManager;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class CaseGroupActivity extends BaseActivity implements View.OnClickListener {

    TitleBarLayout title_bar;
    SmartRefreshLayout layout_refresh;
    RecyclerView ry_lawsearch;
    ListView ry_lawlist;
    Loading loading;
    TextView tv_notinfo;
    LinearLayout lv_popwindow_case;
    TextView tv_movecase;
    TextView tv_casedelete;
    TextView tv_cancel;

    LawImgListAdapter adapter = null;
    LawListAdapter listAdapter = null;
    LawRecordListAdapter recordadapter = null;

    /**
     * Handed to whichever adapter initView builds. After each page arrives it is replaced or
     * extended, then passed to the adapters again through setData.
     */
    List<CaseBean> lawList = new ArrayList<CaseBean>();
    LawListRes lawListRes = null;
    /**
     * 1-based. It is reset to 1 before any full reload. Load-more increments it, and the callback
     * steps it back when the page comes back empty.
     */
    private int page = 1;
    private String pageFlag = "law";

    private String caseGroupId = "";
    private String caseGroupName = "";

    //参数
    int imgOrList = 1; //1：图标；2：列表
    /**
     * The fields from here to entryId are filled by the grid's long-press callback and read by the
     * move and delete actions. Until a case has been long-pressed they keep these initial values.
     */
    private String caseStatus = "";
    private String caseId = "";
    private String caseType = "";
    private String caseClass = "";
    Boolean deleteFlag = false;
    String entryId = null;
    BaseResult baseResult = null;

    private CustomLinearLayoutManager mManager;

    /**
     * Either taken from the intent or built on the first load. The same object is reused for every
     * request, with user, limit, page and group overwritten each time.
     */
    CaseListReq caseListReq = null;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so the window flag is already in place when the base class
        // sets up the activity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_case_group;
    }

    @Override
    protected void initView() {
        // These intent extras decide the title, the adapters and the request below. imgOrList
        // falls back to 1 (grid) when the extra is missing.
        caseGroupId = getIntent().getStringExtra("caseGroupId");
        caseGroupName = getIntent().getStringExtra("caseGroupName");
        pageFlag = getIntent().getStringExtra("pageFlag");
        imgOrList = getIntent().getIntExtra("imgOrList", 1);
        caseListReq = ((CaseListReq) getIntent().getSerializableExtra("caseListReq"));

        title_bar = findViewById(R.id.title_bar);
        layout_refresh = findViewById(R.id.layout_refresh);
        ry_lawsearch = findViewById(R.id.ry_lawsearch);
        ry_lawlist = findViewById(R.id.ry_lawlist);
        loading = findViewById(R.id.loading);
        tv_notinfo = findViewById(R.id.tv_notinfo);
        lv_popwindow_case = findViewById(R.id.lv_popwindow_case);
        tv_movecase = findViewById(R.id.tv_movecase);
        tv_casedelete = findViewById(R.id.tv_casedelete);
        tv_cancel = findViewById(R.id.tv_cancel);

        title_bar.setTitle(caseGroupName, ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both views start hidden, and only the one that matches imgOrList is shown.
        ry_lawsearch.setVisibility(View.GONE);
        ry_lawlist.setVisibility(View.GONE);

        if (imgOrList == 2) {  //列表
            ry_lawlist.setVisibility(View.VISIBLE);
            // In list mode, the flags caseCollect, caseManage and law map to the "caseManage" row
            // mode and every other flag maps to "lawRecord". For example, pageFlag "caseCollect"
            // still shows case rows.
            listAdapter = new LawListAdapter(this, 0, lawList,
                    (pageFlag.equals("caseCollect") || pageFlag.equals("caseManage") || pageFlag.equals("law")) ? "caseManage" : "lawRecord");
            ry_lawlist.setAdapter(listAdapter);
        } else {  //图标
            ry_lawsearch.setVisibility(View.VISIBLE);
            mManager = new CustomLinearLayoutManager(this);
            // Two columns. The same three case flags get LawImgListAdapter, and any other flag
            // gets the record adapter.
            ry_lawsearch.setLayoutManager(new GridLayoutManager(this, 2));
            if (pageFlag.equals("caseCollect") || pageFlag.equals("caseManage") || pageFlag.equals("law")) {
                adapter = new LawImgListAdapter(lawList, this, pageFlag);
                ry_lawsearch.setAdapter(adapter);
            } else {
                recordadapter = new LawRecordListAdapter(lawList, this);
                ry_lawsearch.setAdapter(recordadapter);
            }
        }

        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to the first page, so the callback replaces lawList instead of
                // appending to it.
                page = 1;
                getLawListData("refresh");
            }
        });

        //加载更多
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that page comes back empty, the
                // callback steps it back so the next load-more asks for the same page again.
                page = page + 1;
                getLawListData("more");
            }
        });
        // only the icon grid for case pages uses LawImgListAdapter
        if (adapter != null) {
            adapter.setOnSelectClickListener(new LawImgListAdapter.OnSelectClickListener() {
                @Override
                public void onSelectLongClickListener(int position, String caseId, String caseType, String caseClass, String caseStatus, boolean deleteFlag, String entryId, boolean view_Flag) {
                    // Shows the move/delete popup and stores the pressed case's details for
                    // tv_movecase and tv_casedelete. The other three callbacks are left empty
                    // here.
                    lv_popwindow_case.setVisibility(View.VISIBLE);
                    CaseGroupActivity.this.caseId = caseId;
                    CaseGroupActivity.this.caseType = caseType;
                    CaseGroupActivity.this.caseClass = caseClass;
                    CaseGroupActivity.this.caseStatus = caseStatus;
                    CaseGroupActivity.this.deleteFlag = deleteFlag;
                    CaseGroupActivity.this.entryId = entryId;
                }

                @Override
                public void onUpdateGroupNameClickListener(int position, String id, String name, String type) {

                }

                @Override
                public void onLongGroupNameClickListener(int position, String id, String name, String type, String status) {

                }

                @Override
                public void toCaseGroupClick(int position, String id, String name, String type) {

                }
            });
        }

        tv_movecase.setOnClickListener(this);
        tv_casedelete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        lv_popwindow_case.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The "search" flag ends neither the refresh nor the load-more animation. Paging restarts
        // from the first page here.
        page = 1;
        getLawListData("search");
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true, so that result
        // gates every popup action. A tap on the popup background matches no case and does
        // nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tv_movecase:
                    lv_popwindow_case.setVisibility(View.GONE);
                    // Request code 1001 ties the reply to onActivityResult, which reloads the
                    // first page when the move returns RESULT_OK.
                    startActivityForResult(new Intent(CaseGroupActivity.this, ChooseCaseGroupActivity.class)
                                    .putExtra("pageFrom", "caseGroupList")
                                    .putExtra("pageFlag", pageFlag)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseGroupId", caseGroupId)
                                    .putExtra("caseGroupName", caseGroupName)
                            , 1001);
                    break;
                case R.id.tv_casedelete:
                    lv_popwindow_case.setVisibility(View.GONE);
                    // caseStatus is parsed as a number. Below 11 takes the pre-received branch,
                    // while 11 or more, or an empty value, takes the in-progress branch. For
                    // example, "5" is refused as under approval, "3" needs the director or the
                    // creator, and "12" needs the director.
                    if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11) {
                        if (Double.parseDouble(caseStatus) == 5) {
                            ToastUtil.toastLongMessage("案件正在审批中，不能删除");
                            return;
                        }
                        if (!H5Util.isDirector() && !entryId.equals(H5Util.getCurUserId())) {
                            ToastUtil.toastLongMessage("你不是负责人或创建者,不能删除预收案件");
                            return;
                        }
                    } else {
                        if (!H5Util.isDirector()) {
                            ToastUtil.toastLongMessage("你不是负责人,不能删除在办案件");
                            return;
                        }
                    }

                    // Passing these checks only reaches the confirmation step, because deleteCase
                    // still checks deleteFlag.
                    deleteCase();

                    break;
                case R.id.tv_cancel:
                    lv_popwindow_case.setVisibility(View.GONE);
                    break;
            }
        }
    }


    public void deleteCase() {
        // The deleteFlag stored by the long press must be true. A null or false flag shows a
        // refusal toast and no dialog appears.
        if (deleteFlag != null && deleteFlag) {
            new TUIKitDialog(this)
                    .builder()
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .setTitle("此操作将删除该案件, 是否继续?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same gate as in onClick: deleteCaseHttp runs only when
                            // isFastDoubleClick() returns true.
                            if (ButtonUtils.isFastDoubleClick()) {
                                deleteCaseHttp();
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        } else {
            ToastUtil.toastLongMessage("案件有子任务或文件正在审批,不能删除");
        }
    }


    /*****************页面请求******************/
    public void getLawListData(String FLAG) {
        // Shows the spinner and hides the empty-state text before each request. The callbacks then
        // set both again.
        loading.setVisibility(View.VISIBLE);
        tv_notinfo.setVisibility(View.GONE);
        // Built only when the intent supplied none, with manager 1 and step "5" for caseCollect or
        // "4" otherwise. The step is fixed at this first build, so a later change of pageFlag does
        // not alter it.
        if (caseListReq == null) {
            caseListReq = new CaseListReq();
            caseListReq.setManager(1);
            caseListReq.setStep(pageFlag.equals("caseCollect") ? "5" : "4");
        }
        caseListReq.setUserId(H5Util.getCurUserId());
        // Ten cases per page, with the current page number and this group's id sent on every call.
        caseListReq.setLimit(10);
        caseListReq.setPage(page);
        caseListReq.setCaseGroupId(caseGroupId);

        OkHttpUtils.post("case/list", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                // The parsed response is kept in the shared lawListRes field for callBack to read.
                lawListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String error) {
                // On an HTTP error this only hides the spinner.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Only "more" and "refresh" loads end their animations, after a 200 ms delay.
                if (FLAG.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                } else if (FLAG.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }

                // With no parsed response the method returns early, so the list keeps its current
                // contents.
                if (lawListRes == null) {
                    return;
                }
                if (lawListRes.getCode() == 0) {
                    if (lawListRes.getPage().getList().size() > 0) {
                        tv_notinfo.setVisibility(View.GONE);
                        // Page 1 replaces the lawList reference with the response list, and later
                        // pages append to it. An empty page 1 clears the list and shows the empty
                        // text, while an empty later page steps page back, for example from 4 to
                        // 3.
                        if (page == 1) {
                            lawList.clear();
                            lawList = lawListRes.getPage().getList();
                        } else {
                            lawList.addAll(lawListRes.getPage().getList());
                        }
                    } else {
                        if (page == 1) {
                            tv_notinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("没有案件分组数据！");
                            lawList.clear();
                        } else {
                            page = page - 1;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                    // The adapter used here must be the one built in initView, so this repeats the
                    // same imgOrList and pageFlag tests.
                    if (imgOrList == 2) {
                        listAdapter.setData(lawList);
                    } else {
                        if (pageFlag.equals("caseCollect") || pageFlag.equals("caseManage") || pageFlag.equals("law")) {
                            adapter.setData(lawList);
                        } else {
                            recordadapter.setData(lawList);
                        }

                    }

                } else {
                    ToastUtil.toastShortMessage(lawListRes.getMsg());
                }
            }
        });
    }

    public void deleteCaseHttp() {
        loading.setVisible();
        loading.setText(getString(R.string.tv_loading_delete));
        // The ids come from the last long-pressed case and are joined into the query string as
        // they are.
        OkHttpUtils.get("case/delete?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + caseClass, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Restores the default loading text that was swapped for the deleting text above,
                // so later list loads show the normal message.
                loading.setText(getString(R.string.tv_loading_get));

                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    // Reloads from the first page.
                    page = 1;
                    getLawListData("search");
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1001 from the move screen triggers a reload. The
        // returned pageFlag replaces the current one and decides which adapter later callbacks
        // update.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            page = 1;
            pageFlag = data.getStringExtra("pageFlag");
            getLawListData("search");
        }
    }


}
