/*
 * Shows a paged list of cases, in a two-column grid or a plain list, loaded ten at a time from the
 * "case/list" endpoint with filters built from the constructor arguments, the search key and an
 * optional CaseSearchBean. Page 1 replaces the shared lawList and later pages append to it. On tab
 * "15" tapping a case opens a popup whose reject and archive actions take text from a second
 * popup, post it, and reload from page 1; on other tabs the tap opens LawRecordDesActivity. Local
 * broadcasts trigger reloads, filter changes and grid/list switches.
 */
package io.dcloud.lvbao.function.law;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CaseListReq;
import io.dcloud.lvbao.function.law.adapter.LawListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawRecordListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CaseSearchBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * All popup and empty-state clicks are routed to onClick below, which dispatches on the view id.
 */
public class LawRecordListFragment extends Fragment implements View.OnClickListener{
    SmartRefreshLayout layout_refresh;
    RecyclerView ry_law;
    Loading loading;
    LinearLayout layout_no_data, layout_popwindow_caserecord, layout_popwindow_rejectcase;
    ListView ry_lawlist;
    TextView tv_nodata_add, tv_notinfo, tv_closeto_file, tv_reject, tv_seedes, tv_despoint, tv_close, tv_sure;
    EditText et_input_content;
    View line_closeto_file;
    ImageView img_notinfo;
    /**
     * Current 1-based page. Load-more increments it before the request, and the callback
     * decrements it again when that page comes back empty, so it then names the last page that
     * returned rows.
     */
    int page = 1;
    LawRecordListAdapter adapter = null;
    /**
     * Rows shown by both adapters. Page 1 results replace this reference and later pages are
     * appended to it. A mode switch hands it to whichever adapter becomes visible.
     */
    List<CaseBean> lawList = new ArrayList<CaseBean>();
    LawListRes lawListRes = null;
    LawListAdapter listAdapter = null;
    View mBaseView = null;
    /**
     * fromPage selects request filters in getLawListData, where "3", "4" and "5" are handled
     * specially, and is passed to the detail screen as pageTab. The case fields hold the row last
     * tapped, so the popups and their requests act on that row.
     */
    String fromPage = "", caseStatus = "", caseId = "", caseType = "", caseClass = "", fileDocNum = "", fileTime = "";//来源页面
    Boolean deleteFlag = false;
    BaseResult baseResult = null;
    /**
     * Because the field is static, one value is shared by every instance of this fragment. Each
     * onCreate with arguments and each mode-switch broadcast overwrites it for all of them. A
     * value of 1 shows ry_law and 2 shows ry_lawlist, and the value also decides which adapter
     * receives data.
     */
    static int imgOrList = 1;//默认宫格模式，1是宫格模式，2是列表模式
    /**
     * Holds the last "fromFlag" extra from a CASELIST_CHANGE broadcast. Values 1 and 2 apply new
     * search filters, and 3 switches the display mode.
     */
    int fromFlag = 1, reAgain = 0;
    MyReceiver myReceiver = null;
    UpdateCaseGroupNameListener groupNameListener = null;
    /**
     * teamIdStr and caseTeamIdStr are comma-joined id lists rebuilt on each load. caseStatusTab
     * defaults to "15", the tab on which taps open the reject/archive popup. When queryKey is
     * non-empty, the load skips every CaseSearchBean filter.
     */
    String teamIdStr = "", caseTeamIdStr = "", caseStatusTab = "15", queryKey = "";
    /**
     * Null means no advanced search has arrived. The null check also picks the "no data"
     * empty-state text instead of the "no search result" text.
     */
    CaseSearchBean caseSearchBean = null;//搜索条件
    /**
     * Set by the popup button that was pressed, and read by tv_sure to pick both the prompt and
     * the request to send.
     */
    int chooseFlag = 1;//1表示驳回，2表示归档确认
    //声明一个LocalBroadcastManager变量
    LocalBroadcastManager lbm = null;
    /**
     * Sent unchanged as abnormalClose on every list request.
     */
    boolean isAbnormalClose = false;//是否是异常结案跳转过来的列表，true-是异常结案过来的待结案列表
    /**
     * Packs the four values into the fragment arguments, which onCreate reads back; arguments
     * survive when the system recreates the fragment.
     */
    public static LawRecordListFragment newInstance(String caseStatusTab, String fromPage, int imgOrList, boolean isAbnormalClose) {
        LawRecordListFragment fragment = new LawRecordListFragment();
        Bundle args = new Bundle();
        args.putString("caseStatusTab", caseStatusTab);
        args.putString("fromPage", fromPage);
        args.putInt("imgOrList", imgOrList);
        args.putBoolean("isAbnormalClose", isAbnormalClose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: tab "15", fromPage "", isAbnormalClose
        // false, and the static imgOrList unchanged.
        if (getArguments() != null) {
            caseStatusTab = getArguments().getString("caseStatusTab");
            fromPage = getArguments().getString("fromPage");
            imgOrList = getArguments().getInt("imgOrList");
            isAbnormalClose = getArguments().getBoolean("isAbnormalClose");
        }
        //实例化对象
        lbm = LocalBroadcastManager.getInstance(getContext());
        myReceiver = new MyReceiver();
        //注册本地广播
        IntentFilter dynamic_filter = new IntentFilter();
        dynamic_filter.addAction("CASELIST_ReFRESH");//添加动态广播的Action
        dynamic_filter.addAction("CASELIST_CHANGE");//添加动态广播的Action
        // Both actions are delivered to MyReceiver.onReceive. The matching unregister call is in
        // onDestroy.
        lbm.registerReceiver(myReceiver, dynamic_filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBaseView = inflater.inflate(R.layout.fragment_law_list, container, false);
        initView(mBaseView);
        // Resetting page makes a recreated view start again from page 1. Passing "" means the
        // callback finishes no refresh or load-more animation, since neither was started.
        page = 1;
        getLawListData("");
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View view) {
        layout_refresh = view.findViewById(R.id.layout_refresh);
        ry_law = view.findViewById(R.id.ry_law);
        ry_lawlist = view.findViewById(R.id.ry_lawlist);
        loading = view.findViewById(R.id.loading);
        layout_no_data = view.findViewById(R.id.layout_no_data);
        tv_nodata_add = view.findViewById(R.id.tv_nodata_add);
        tv_notinfo = view.findViewById(R.id.tv_notinfo);
        img_notinfo = view.findViewById(R.id.img_notinfo);
        layout_popwindow_caserecord = view.findViewById(R.id.layout_popwindow_caserecord);
        tv_closeto_file = view.findViewById(R.id.tv_closeto_file);
        line_closeto_file = view.findViewById(R.id.line_closeto_file);
        tv_reject = view.findViewById(R.id.tv_reject);
        tv_seedes = view.findViewById(R.id.tv_seedes);
        //驳回意见或归档号输入弹框
        layout_popwindow_rejectcase = view.findViewById(R.id.layout_popwindow_rejectcase);
        tv_despoint = view.findViewById(R.id.tv_despoint);
        et_input_content = view.findViewById(R.id.et_input_content);
        tv_close = view.findViewById(R.id.tv_close);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_nodata_add.setVisibility(View.GONE);//隐藏
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the callback replaces the list instead of
                // appending to it.
                loading.setVisible();
                page = 1;
                getLawListData("refresh");
            }
        });
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. If that page returns no rows, the callback
                // steps it back.
                page++;
                getLawListData("more");
            }
        });
        Log.i("tljimgOrList", "initview_imgOrList" + imgOrList);
        // Two columns for the grid mode.
        ry_law.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Both adapters are built on the same lawList object, so they show the same rows until a
        // page-1 load swaps the reference and setData passes the new list on.
        adapter = new LawRecordListAdapter(lawList, getContext());
        ry_law.setAdapter(adapter);
        listAdapter = new LawListAdapter(getContext(), 0, lawList, "lawRecord");
        ry_lawlist.setAdapter(listAdapter);

        // Any value other than 1 or 2 leaves both views at the visibility set in the layout.
        if (imgOrList == 1) {
            ry_law.setVisibility(View.VISIBLE);
            ry_lawlist.setVisibility(View.GONE);
        } else if (imgOrList == 2) {
            ry_law.setVisibility(View.GONE);
            ry_lawlist.setVisibility(View.VISIBLE);
        }
        adapter.setOnmItemClickListener(new LawRecordListAdapter.OnmItemClickListener() {
            @Override
            public void onSelectClickListener(int position, String id, String type, String caseClass, String status, String caseNo, String collectTime) {
                // The tapped case is remembered in fields so the later popup actions and their
                // requests use it.
                caseId = id;
                caseType = type;
                LawRecordListFragment.this.caseClass = caseClass;
                fileDocNum = caseNo;
                fileTime = collectTime;
                // On tab "15" a tap opens the action popup instead of the detail screen. The
                // archive entry and its divider appear only when WorkPromissionUtil.isWorkPromis
                // returns true for the given id.
                if (caseStatusTab.equals("15")) {
                    if (WorkPromissionUtil.isWorkPromis(getActivity(), "9266ef08-7487-11ea-8e8f-005056bc4a6a")) {
                        tv_closeto_file.setVisibility(View.VISIBLE);
                        line_closeto_file.setVisibility(View.VISIBLE);
                    } else {
                        tv_closeto_file.setVisibility(View.GONE);
                        line_closeto_file.setVisibility(View.GONE);
                    }
                    layout_popwindow_caserecord.setVisibility(View.VISIBLE);
                } else {
                    // Other tabs go straight to the detail screen, with the same extras that
                    // tv_seedes sends.
                    startActivity(new Intent(getContext(), LawRecordDesActivity.class).putExtra("pageFlag", "record").putExtra("pageTab", fromPage).putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", LawRecordListFragment.this.caseClass));
                }
            }
        });
        listAdapter.setOnmItemClickListener(new LawListAdapter.OnmItemClickListener() {
            @Override
            public void onSelectClickListener(int position, String id, String type, String caseClass, String status, String entry) {
                // The list callback passes status and creator, not archive number and collect
                // time, so those two are read from the tapped row's bean.
                caseId = id;
                caseType = type;
                LawRecordListFragment.this.caseClass = caseClass;
                // position indexes lawList directly, so the list adapter's row order must match
                // lawList.
                fileDocNum = lawList.get(position).getFileDocNum();
                fileTime = lawList.get(position).getFileTime();
                // Same branching as the grid callback above.
                if (caseStatusTab.equals("15")) {
                    if (WorkPromissionUtil.isWorkPromis(getActivity(), "9266ef08-7487-11ea-8e8f-005056bc4a6a")) {
                        tv_closeto_file.setVisibility(View.VISIBLE);
                        line_closeto_file.setVisibility(View.VISIBLE);
                    } else {
                        tv_closeto_file.setVisibility(View.GONE);
                        line_closeto_file.setVisibility(View.GONE);
                    }
                    layout_popwindow_caserecord.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(getContext(), LawRecordDesActivity.class).putExtra("pageFlag", "record").putExtra("pageTab", fromPage).putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", LawRecordListFragment.this.caseClass));
                }
            }
        });
        // Each popup element is registered here, including the popup backgrounds; tapping a
        // background closes that popup.
        tv_nodata_add.setOnClickListener(this);
        layout_popwindow_caserecord.setOnClickListener(this);
        tv_closeto_file.setOnClickListener(this);
        tv_reject.setOnClickListener(this);
        tv_seedes.setOnClickListener(this);
        layout_popwindow_rejectcase.setOnClickListener(this);
        tv_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; any other
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.tv_nodata_add://未查询到信息时，点击添加档案
                    ((LawListActivity)getActivity()).addCase();
                    break;
                case R.id.tv_closeto_file://点击归档
                    // chooseFlag is set before the input popup opens so that tv_sure knows which
                    // request to send.
                    chooseFlag = 2;//归档标志
                    layout_popwindow_caserecord.setVisibility(View.GONE);
                    //去归档需要输入档案号，可编辑
                    if (StringUtil.isEmpty(fileDocNum)) {
                        tv_despoint.setText("归档号");
                        et_input_content.setText(null);
                    } else {
                        tv_despoint.setText("编辑归档号");
                        et_input_content.setText(fileDocNum);
                    }
                    layout_popwindow_rejectcase.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_popwindow_caserecord://点击弹窗外部，关闭弹窗
                    layout_popwindow_caserecord.setVisibility(View.GONE);
                    break;
                case R.id.tv_reject://点击弹窗驳回，输入原因
                    chooseFlag = 1;//驳回标志
                    layout_popwindow_caserecord.setVisibility(View.GONE);
                    tv_despoint.setText("驳回意见");
                    // Clearing the input stops a previous archive number from being sent as
                    // rejection text.
                    et_input_content.setText(null);
                    layout_popwindow_rejectcase.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_seedes://点击弹窗查看详情
                    layout_popwindow_caserecord.setVisibility(View.GONE);
                    startActivity(new Intent(getContext(), LawRecordDesActivity.class).putExtra("pageFlag", "record").putExtra("pageTab", fromPage).putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass));
                    break;
                // The close button and a tap on the popup background both dismiss the popup
                // without sending anything.
                case R.id.tv_close:
                case R.id.layout_popwindow_rejectcase:
                    layout_popwindow_rejectcase.setVisibility(View.GONE);
                    break;
                case R.id.tv_sure: {//点击确定，驳回或归档
                    // Empty input keeps the popup open and shows the prompt for the current mode;
                    // return leaves onClick without sending.
                    if (TextUtils.isEmpty(et_input_content.getText())) {
                        if (chooseFlag == 1) {
                            ToastUtil.toastLongMessage("请输入驳回意见");
                        } else {
                            ToastUtil.toastLongMessage("请输入归档号");
                        }
                        return;
                    }
                    layout_popwindow_rejectcase.setVisibility(View.GONE);
                    if (chooseFlag == 1) {//驳回
                        archiveReject(et_input_content.getText().toString());
                    } else {//归档
                        // The typed text replaces the tapped row's archive number before
                        // caseToFile reads the field.
                        fileDocNum = et_input_content.getText().toString();
                        // A row with no archive time is given the current time from
                        // DateUtil.getDataTimes().
                        if (StringUtil.isEmpty(fileTime)) {
                            fileTime = DateUtil.getDataTimes();
                        }
                        caseToFile();//归档

                    }
                }
                break;
            }
        }
    }

    /**
     * 驳回接口
     */
    public void archiveReject(String reason) {
        // Nothing is sent until a case has been tapped, because caseId stays empty until then.
        if (StringUtil.isEmpty(caseId)) return;
        loading.setVisibility(View.VISIBLE);
        loading.setText("请求中...");
        // Posts the case id, status value "14.5", the reason and the current user id. jsonAnalysis
        // parses the reply into the shared baseResult field, which callBack then reads.
        OkHttpUtils.post("caseInfo/archiveReject", new CaseInfoReq(caseId, "14.5", reason, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljdeleteCaseGroup", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errMsg) {
                // A transport error only hides the loading view; no toast is shown here.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                // A null baseResult means no reply has been parsed, so the callback ends without a
                // message.
                if (baseResult == null) return;
                // Code 0 means success: a toast is shown and the list reloads from page 1 to show
                // the new state. Any other code shows the server's message.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("驳回成功");
                    refreshData();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 归档接口
     */
    public void caseToFile() {
        // Same guard as in archiveReject.
        if (StringUtil.isEmpty(caseId)) return;
        loading.setVisibility(View.VISIBLE);
        loading.setText("请求中...");
        // Sends status value "16" together with the archive number and time in fileDocNum and
        // fileTime, which onClick filled just before. The first constructor argument is 0.
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(0, caseId, "16", fileDocNum, fileTime), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljdeleteCaseGroup", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("归档成功");
                    refreshData();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * The from argument only selects which SmartRefreshLayout animation to finish. "more" finishes
     * load-more and "refresh" finishes refresh. Any other value, such as "" from the first load,
     * reloads and broadcasts, finishes neither. Each request uses type "1", page size 10 and
     * orderType 2.
     */
    public void getLawListData(String from) {
        loading.setVisibility(View.VISIBLE);
        CaseListReq caseListReq = new CaseListReq();
        caseListReq.setType("1");
        caseListReq.setPage(page);
        caseListReq.setLimit(10);
        caseListReq.setUserId(H5Util.getCurUserId());
        // fromPage "4" sets expiredAdviser and sends no case status or removeType. "3" sends
        // removeType "1" and "5" sends "2". Any other value sends "" together with the tab's case
        // status.
        if (fromPage.equals("4")) {
            caseListReq.setExpiredAdviser(true);
        } else {
            String removeType = "";
            if (fromPage.equals("3")) {
                removeType = "1";
            } else if (fromPage.equals("5")) {
                removeType = "2";
            }
            caseListReq.setRemoveType(removeType);
            caseListReq.setExpiredAdviser(false);
            caseListReq.setCaseStatus(caseStatusTab);
        }
        caseListReq.setQueryKey(queryKey);
        caseListReq.setAbnormalClose(isAbnormalClose);
        caseListReq.setOrderType(2);
        // Advanced filters apply only when the search key is empty and a CaseSearchBean has
        // arrived by broadcast; a typed key alone drives the search.
        if (StringUtil.isEmpty(queryKey)) {//如果搜索框内容为空，判断是否要添加其他检索条件
            if (this.caseSearchBean != null) {
                // Joins the non-empty team ids with commas and skips blanks, so ["a", "", "b"]
                // becomes "a,b". With no list, the field becomes null.
                if (!StringUtil.isEmpty(this.caseSearchBean.getTeamIdList())) {//若存在团队信息
                    List<String> teamIdList = this.caseSearchBean.getTeamIdList();
                    teamIdStr = "";
                    for (int i = 0; i < teamIdList.size(); i++) {
                        if (!StringUtil.isEmpty(teamIdList.get(i))) {
                            if (StringUtil.isEmpty(teamIdStr)) {
                                teamIdStr = teamIdList.get(i);
                            } else {
                                teamIdStr = teamIdStr + "," + teamIdList.get(i);
                            }
                        }
                    }
                    caseListReq.setAssignTeam(teamIdStr);
                } else {
                    teamIdStr = null;
                }
                // Same joining for the case-team ids, which are sent as caseAssignTeam.
                if (!StringUtil.isEmpty(this.caseSearchBean.getCaseTeamIdList())) {//若存在案件团队信息
                    List<String> caseTeamIdList = this.caseSearchBean.getCaseTeamIdList();
                    caseTeamIdStr = "";
                    for (int i = 0; i < caseTeamIdList.size(); i++) {
                        if (!StringUtil.isEmpty(caseTeamIdList.get(i))) {
                            if (StringUtil.isEmpty(caseTeamIdStr)) {
                                caseTeamIdStr = caseTeamIdList.get(i);
                            } else {
                                caseTeamIdStr = caseTeamIdStr + "," + caseTeamIdList.get(i);
                            }
                        }
                    }
                    caseListReq.setCaseAssignTeam(caseTeamIdStr);
                } else {
                    caseTeamIdStr = null;
                }
                // Empty text filters are sent as "" instead of being left unset.
                caseListReq.setCaseNo(StringUtil.isEmpty(this.caseSearchBean.getCaseNo()) ? "" : this.caseSearchBean.getCaseNo());
                if (!StringUtil.isEmpty(this.caseSearchBean.getCaseReason())) {
                    caseListReq.setCaseReason(this.caseSearchBean.getCaseReason());
                }
                caseListReq.setCourtNo(StringUtil.isEmpty(this.caseSearchBean.getCourtNo()) ? "" : this.caseSearchBean.getCourtNo());
                // This local variable shadows the caseClass field. "诉讼" maps to "1", any other
                // non-empty class maps to "2", and no class gives "".
                String caseClass = "";
                if (!StringUtil.isEmpty(this.caseSearchBean.getCaseClass())) {
                    caseClass = this.caseSearchBean.getCaseClass().equals("诉讼") ? "1" : "2";
                }
                caseListReq.setCaseClass(caseClass);
                caseListReq.setBatchName(StringUtil.isEmpty(this.caseSearchBean.getBatchName()) ? "" : this.caseSearchBean.getBatchName());
                caseListReq.setCaseTypeReal(StringUtil.isEmpty(this.caseSearchBean.getCaseTypeReal()) ? "" : this.caseSearchBean.getCaseTypeReal());
                caseListReq.setCaseName(StringUtil.isEmpty(this.caseSearchBean.getCaseName()) ? "" : this.caseSearchBean.getCaseName());
                caseListReq.setParty(StringUtil.isEmpty(this.caseSearchBean.getParty()) ? "" : this.caseSearchBean.getParty());
                caseListReq.setOppositeParty(StringUtil.isEmpty(this.caseSearchBean.getOppositeParty()) ? "" : this.caseSearchBean.getOppositeParty());
                caseListReq.setPrincipal(StringUtil.isEmpty(this.caseSearchBean.getPrincipal()) ? "" : this.caseSearchBean.getPrincipal());//案件负责人
                caseListReq.setLawyer(StringUtil.isEmpty(this.caseSearchBean.getCaseLawyer()) ? "" : this.caseSearchBean.getCaseLawyer());//承办律师
                caseListReq.setFileDocNum(StringUtil.isEmpty(this.caseSearchBean.getFileDocNum()) ? "" : this.caseSearchBean.getFileDocNum());
                // assignTeam is set again from teamIdStr, which is null when no team list was
                // given.
                caseListReq.setAssignTeam(teamIdStr);
                caseListReq.setMinTime(StringUtil.isEmpty(this.caseSearchBean.getMinCollectTime()) ? "" : this.caseSearchBean.getMinCollectTime());
                caseListReq.setMaxTime(StringUtil.isEmpty(this.caseSearchBean.getMaxCollectTime()) ? "" : this.caseSearchBean.getMaxCollectTime());
                caseListReq.setMinCloseTime(StringUtil.isEmpty(this.caseSearchBean.getMinFinishTime()) ? "" : this.caseSearchBean.getMinFinishTime());
                caseListReq.setMaxCloseTime(StringUtil.isEmpty(this.caseSearchBean.getMaxFinishTime()) ? "" : this.caseSearchBean.getMaxFinishTime());
                caseListReq.setMinFileTime(StringUtil.isEmpty(this.caseSearchBean.getMinFileTime()) ? "" : this.caseSearchBean.getMinFileTime());
                caseListReq.setMaxFileTime(StringUtil.isEmpty(this.caseSearchBean.getMaxFileTime()) ? "" : this.caseSearchBean.getMaxFileTime());
                caseListReq.setMinBecameFormalTime(StringUtil.isEmpty(this.caseSearchBean.getMinBecameFormalTime()) ? "" : this.caseSearchBean.getMinBecameFormalTime());
                caseListReq.setMaxBecameFormalTime(StringUtil.isEmpty(this.caseSearchBean.getMaxBecameFormalTime()) ? "" : this.caseSearchBean.getMaxBecameFormalTime());
                caseListReq.setMinContractReceivedTime(StringUtil.isEmpty(this.caseSearchBean.getMinContractReceivedTime()) ? "" : this.caseSearchBean.getMinContractReceivedTime());
                caseListReq.setMaxContractReceivedTime(StringUtil.isEmpty(this.caseSearchBean.getMaxContractReceivedTime()) ? "" : this.caseSearchBean.getMaxContractReceivedTime());
                caseListReq.setState(this.caseSearchBean.isState());
                caseListReq.setFinalCase(this.caseSearchBean.getFinalCase() == null ? null : this.caseSearchBean.getFinalCase());

                caseListReq.setCaseFromName(this.caseSearchBean.getCaseFromName());
                caseListReq.setCustomizeFieldList(this.caseSearchBean.getCustomizeFieldList());
                caseListReq.setLegalAid(this.caseSearchBean.getLegalAid());//法援案件
                caseListReq.setWithoutHostLawyer(this.caseSearchBean.getWithoutHostLawyer());//承办律师为空
                caseListReq.setCollectCase(this.caseSearchBean.getCollectCase());
                caseListReq.setTaskGroupName(this.caseSearchBean.getTaskGroupName());
                // The sort column defaults to "c.collect_time" and the order to "desc" when the
                // bean leaves them empty.
                caseListReq.setSidx(StringUtil.isEmpty(this.caseSearchBean.getSidx()) ? "c.collect_time" : this.caseSearchBean.getSidx());
                caseListReq.setOrder(StringUtil.isEmpty(this.caseSearchBean.getOrder()) ? "desc" : this.caseSearchBean.getOrder());

                caseListReq.setMinCaseMilestoneTime(this.caseSearchBean.getMinCaseMilestoneTime());
                caseListReq.setMaxCaseMilestoneTime(this.caseSearchBean.getMaxCaseMilestoneTime());
                caseListReq.setWithoutCaseMilestoneSearch(this.caseSearchBean.isWithoutCaseMilestoneSearch());
                caseListReq.setCaseMilestoneContent(this.caseSearchBean.getCaseMilestoneContent());
                caseListReq.setCaseMilestoneContentName(this.caseSearchBean.getCaseMilestoneContentName());
                caseListReq.setSpecialTypes(this.caseSearchBean.getSpecialTypes());
                caseListReq.setSpecialTypeNames(this.caseSearchBean.getSpecialTypeNames());
                caseListReq.setSensitiveTypes(this.caseSearchBean.getSensitiveTypes());
                caseListReq.setSensitiveTypesName(this.caseSearchBean.getSensitiveTypesName());
                caseListReq.setCaseMilestoneNewest(this.caseSearchBean.isCaseMilestoneNewest());//是否最新案件进度

                caseListReq.setTransfer(this.caseSearchBean.isTransfer());//法院交接案件
                caseListReq.setAcceptCourt(this.caseSearchBean.getAcceptCourt());//登记法院
                caseListReq.setCloseDocNum(this.caseSearchBean.getCloseDocNum());//结案文书
                caseListReq.setWinStatus(this.caseSearchBean.getWinStatus());//输赢情况

            }
        }
        OkHttpUtils.post("case/list", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                // The parsed response is stored in lawListRes for callBack to read.
                lawListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Each animation is finished after a 200 ms delay.
                if (from.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                } else if (from.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }
                if (lawListRes == null) return;
                if (lawListRes.getCode() == 0) {
                    // A page counts as having data only when the page object, its list and at
                    // least one row are all present.
                    if (lawListRes.getPage() != null && lawListRes.getPage().getList() != null && lawListRes.getPage().getList().size() > 0) {
                        layout_no_data.setVisibility(View.GONE);
                        // Page 1 swaps lawList for the response's own list. Later pages are
                        // appended to the current list.
                        if (page == 1) {
                            lawList.clear();
                            lawList = lawListRes.getPage().getList();
                        } else {
                            lawList.addAll(lawListRes.getPage().getList());
                        }
                        // Only the adapter of the visible mode gets setData. The other adapter
                        // receives the list when the mode is switched.
                        if (imgOrList == 1) {
                            adapter.setData(lawList);
                        } else if (imgOrList == 2) {
                            listAdapter.setData(lawList);
                        }
                    } else {
                        // An empty first page shows the empty-state view, using the search variant
                        // when caseSearchBean is set, and clears the adapter.
                        if (page == 1) {
                            layout_no_data.setVisibility(View.VISIBLE);
                            if (caseSearchBean == null) {
                                tv_notinfo.setText(R.string.tv_notdata);
                                img_notinfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                            } else {
                                tv_notinfo.setText(R.string.tv_notsearch_info);
                                img_notinfo.setImageResource(R.drawable.img_notinfo_search);
                            }
                            lawList.clear();
                            if (imgOrList == 1) {
                                adapter.setData(lawList);
                            } else if (imgOrList == 2) {
                                listAdapter.setData(lawList);
                            }
                        } else {
                            // An empty later page undoes the load-more increment. For example,
                            // after page 3 returns nothing, page goes back to 2, so the next
                            // load-more asks for page 3 again.
                            page--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                } else {
                    // A non-zero code shows the server's message and leaves the list unchanged.
                    ToastUtil.toastShortMessage(lawListRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener and unregistering the receiver mirror onAttach and onCreate; after
        // this, no broadcast reaches the receiver.
        groupNameListener = null;
        if (null != lbm && null != myReceiver) //注销本地广播
            lbm.unregisterReceiver(myReceiver);
    }

    /**
     * 刷新页面数据
     */
    public void refreshData() {
        // Reloads from page 1 without a refresh animation; it is called after a successful
        // rejection or archive.
        page = 1;
        getLawListData("");
    }

    /**
     * 本地广播的接收者
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CASELIST_ReFRESH reloads page 1 with the current filters. CASELIST_CHANGE carries
            // fromFlag and queryKey.
            if (intent.getAction().equals("CASELIST_ReFRESH")) {//刷新页面数据
                page = 1;
                getLawListData("");
            } else if (intent.getAction().equals("CASELIST_CHANGE")) {//检索条件或展示模式变化
                // Missing extras give fromFlag 0 and a null queryKey. A fromFlag of 0 matches
                // neither branch, so only the stored values change.
                fromFlag = intent.getIntExtra("fromFlag", 0);
                queryKey = intent.getStringExtra("queryKey");
                if (fromFlag == 1 || fromFlag == 2) {
                    // The new filters replace the old bean, which may be null, and the list
                    // reloads from page 1.
                    caseSearchBean = (CaseSearchBean) intent.getSerializableExtra("caseSearchBean");
                    page = 1;
                    getLawListData("");
                } else if (fromFlag == 3) {
                    // The mode switches with no network request: the current lawList goes to the
                    // adapter of the newly visible view. A missing fromValue gives 0, which leaves
                    // the views unchanged but still sets the static mode to 0.
                    imgOrList = intent.getIntExtra("fromValue", 0);
                    if (imgOrList == 1) {
                        ry_law.setVisibility(View.VISIBLE);
                        ry_lawlist.setVisibility(View.GONE);
                        adapter.setData(lawList);
                    } else if (imgOrList == 2) {
                        ry_law.setVisibility(View.GONE);
                        ry_lawlist.setVisibility(View.VISIBLE);
                        listAdapter.setData(lawList);
                    }
                }
            }
        }
    }

    /**
     * Callback the host implements to learn that a case's group name changed.
     */
    public interface UpdateCaseGroupNameListener {
        void updateCaseGroupName(String caseId, String oldGroupName, String newGroupName);
    }

    /**
     * Forwards the change to the host listener. After onDestroy the listener is null, so the call
     * does nothing.
     */
    public void setUpdateCaseGroupNameListener(String caseId, String oldGroupName, String newGroupName) {
        if (groupNameListener != null) {
            groupNameListener.updateCaseGroupName(caseId, oldGroupName, newGroupName);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws at once, so the fragment
        // cannot run without one.
        if (context instanceof UpdateCaseGroupNameListener) {
            groupNameListener = (UpdateCaseGroupNameListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement UpdateCaseGroupNameListener");
        }
    }
}
