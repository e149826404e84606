/*
 * Shows one tab of an adviser case list: it loads cases page by page from "caseInfo/adviser/list"
 * and lets the user search by keyword, filter by customer name, phone, handler and date range,
 * open a case by tapping it, and delete one by long-pressing it. The tab is picked by fromPage,
 * which comes from the fragment arguments and keys the AdviserReq that AdviserListActivity stores
 * for this tab. Every search or filter change is written into that request, stored back with
 * setInputList, and followed by a reload from page 1. The order of calls is onCreate (reads
 * fromPage), then onCreateView (binds views, then initView fetches the stored request), then
 * onResume (loads page 1). Each network call keeps its parsed reply in a field set in jsonAnalysis
 * and read later in callBack.
 */
package io.dcloud.lvbao.function.adviser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.adviser.AdviserListAdapter;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.entity.obj.AdviserBean;
import io.dcloud.lvbao.function.entity.req.AdviserReq;
import io.dcloud.lvbao.function.entity.res.AdviserListRes;
import io.dcloud.lvbao.function.law.LawRecordDesActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.CustomLinearLayoutManager;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾问中心列表Fragment
 */
public class AdviserListFragment extends Fragment {
    @BindView(R.id.et_query_name)
    EditText etQueryName;
    @BindView(R.id.et_query_phone)
    EditText etQueryPhone;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.img_close_query)
    ImageView imgCloseQuery;
    @BindView(R.id.img_no_info)
    ImageView imgNoInfo;
    @BindView(R.id.layout_case_screen)
    LinearLayout layoutCaseScreen;
    @BindView(R.id.layout_case_screenview)
    LinearLayout layoutCaseScreenview;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * Filter panel with customer name, phone, handler and date fields; the screen button toggles
     * it and a query hides it.
     */
    @BindView(R.id.layout_query)
    LinearLayout layoutQuery;
    /**
     * Drives pull-to-refresh and load-more; getAdviserListInfo ends its animations only for the
     * "refresh" and "more" tags.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Popup shown on a long press; it offers cancel or delete for the case stored in caseId.
     */
    @BindView(R.id.lv_popwindow_case)
    LinearLayout lvPopwindowCase;
    @BindView(R.id.ry_adviser)
    RecyclerView ryAdviser;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_casedelete)
    TextView tvCasedelete;
    @BindView(R.id.tv_clean_info)
    TextView tvCleanInfo;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    @BindView(R.id.tv_nodata_add)
    TextView tvNodataAdd;
    @BindView(R.id.tv_query_endtime)
    TextView tvQueryEndtime;
    @BindView(R.id.tv_query_fromname)
    TextView tvQueryFromname;
    @BindView(R.id.tv_query_starttime)
    TextView tvQueryStarttime;
    @BindView(R.id.tv_toquery)
    TextView tvToquery;
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * Rebuilt by initTimerPicker on every start or end time click, so it always carries the flag
     * of the field that opened it.
     */
    CustomDatePicker mTimerPicker = null;
    View mBaseView = null;
    /**
     * Chooses this tab: it is the key for the stored request and is sent to the server as fromPage
     * + 1.
     */
    int fromPage = 0;
    AdviserListAdapter advisterAdapter = null;
    /**
     * Page to request next; set to 1 before any fresh load, raised by load-more and lowered again
     * when a later page comes back empty.
     */
    int pageNo = 1;

    /**
     * Written by jsonAnalysis and read by callBack of the list request; it stays null until the
     * first reply is parsed.
     */
    AdviserListRes adviserListRes = null;
    /**
     * Rows shown by the adapter; after a first-page load it becomes the list from the reply, and
     * later pages are appended to it.
     */
    List<AdviserBean> adviserList = new ArrayList<>();
    AdviserReq inputAdviserReq ;
    /**
     * Chosen start and end timestamps, kept only to check that start is before end; a rejected
     * pick resets its own value to 0.
     */
    long startTimes = 0;
    long endTimes = 0;
    /**
     * Current handler id and name, passed back to the handler picker so it can show the existing
     * choice; they hold at most one entry each.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();

    /**
     * Case id and row index saved by a long press, read by deleteCaseHttp to build the URL and to
     * remove the row.
     */
    String caseId = "";
    int choosePos = 0;
    /**
     * Parsed reply of the delete call, filled in jsonAnalysis and checked in callBack.
     */
    BaseResult baseResult = null;
    /**
     * Handler id from the picker result; tv_toquery copies it into the request as the case-from
     * id, and 清除 resets it to "".
     */
    String reminderId = "";
    String reminderName = "";

    public AdviserListFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps fromPage in the arguments Bundle, so onCreate can read it back when the system
     * recreates the fragment.
     */
    public static AdviserListFragment newInstance(int fromPage) {
        AdviserListFragment fragment = new AdviserListFragment();
        Bundle args = new Bundle();
        args.putInt("fromPage", fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments fromPage keeps its default of 0.
            fromPage = getArguments().getInt("fromPage", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_adviser_list, container, false);

        // Binding has to come before initView, which uses the bound views right away.
        ButterKnife.bind(this, mBaseView);
        initView();

        return mBaseView;
    }

    public void setInputText(AdviserReq adviserReq, AdviserReq adviserReqs) {
        // Only the second request is read; the call is ignored until onCreateView has run, since
        // the views and inputAdviserReq do not exist before that.
        if (adviserReqs == null || mBaseView == null) return;

        // The chosen values are shown in the search box and the filter fields, so the panel
        // matches the request sent below.
        etSearch.setText(adviserReqs.getQueryKey());
        etQueryName.setText(adviserReqs.getCustomerName());
        etQueryPhone.setText(adviserReqs.getPhoneNo());

        tvQueryFromname.setText(adviserReqs.getCaseFromName());
        tvQueryStarttime.setText(adviserReqs.getMinTime());
        tvQueryEndtime.setText(adviserReqs.getMaxTime());

        // The chosen values are copied field by field onto this fragment's request instead of
        // replacing it, and pageFrom is forced to this fragment's fromPage.
        inputAdviserReq.setQueryKey(adviserReqs.getQueryKey());
        inputAdviserReq.setCustomerName(adviserReqs.getCustomerName());
        inputAdviserReq.setPhoneNo(adviserReqs.getPhoneNo());
        inputAdviserReq.setCaseFromId(adviserReqs.getCaseFromId());
        inputAdviserReq.setCaseFromName(adviserReqs.getCaseFromName());
        inputAdviserReq.setMaxTime(adviserReqs.getMaxTime());
        inputAdviserReq.setMinTime(adviserReqs.getMinTime());
        inputAdviserReq.setPageFrom(fromPage);
        AdviserListActivity.setInputList(fromPage, inputAdviserReq);

        // Reloads from page 1; the "change" tag ends neither the refresh nor the load-more
        // animation.
        pageNo = 1;
        getAdviserListInfo("change");

    }

    private CustomLinearLayoutManager mManager;

    private void initView() {

        // inputAdviserReq is this fragment's own request, the one the activity keeps for its
        // fromPage; it is replaced here on each initView, and every change below is written back
        // with setInputList keyed by this fragment's fromPage.
        inputAdviserReq = AdviserListActivity.getInputList(fromPage);

        // The adapter is created over the same adviserList object that the load code later clears
        // or replaces, and setData is called after each change.
        mManager = new CustomLinearLayoutManager(getContext());
        ryAdviser.setLayoutManager(mManager);
        advisterAdapter = new AdviserListAdapter(adviserList, getContext());
        ryAdviser.setAdapter(advisterAdapter);


        // An empty or missing stored key leaves the search box blank; otherwise the stored keyword
        // is shown again, for example after the fragment is recreated.
        if (StringUtil.isEmpty(inputAdviserReq.getQueryKey())) {
            etSearch.setText(null);
        } else {
            etSearch.setText(inputAdviserReq.getQueryKey());
        }


        setSearchListener();

        // A pull resets to page 1, and the "refresh" tag makes callBack call finishRefresh.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getAdviserListInfo("refresh");
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; if it comes back empty, callBack lowers pageNo again, so
                // from page 3 an empty page 4 leaves pageNo at 3.
                pageNo = pageNo + 1;
                getAdviserListInfo("more");
            }
        });


        advisterAdapter.setOnItemSelectListener(new AdviserListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int pos, String caseId, String caseType, String caseStatus) {

                // The screen is chosen by the numeric caseStatus: "9" (below 11) opens
                // NewCaseInfoActivity with isCollectCase true, "15" opens LawRecordDesActivity on
                // the record tab, and "12" or an empty status opens NewCaseInfoActivity with
                // isCollectCase false.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11) {
                    startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                            .putExtra("from", "lawList")
                            .putExtra("caseId", TextUtils.isEmpty(caseId) ? "" : caseId)
                            .putExtra("caseType", "")
                            .putExtra("caseClass", TextUtils.isEmpty(caseType) ? "" : caseType)
                            .putExtra("caseStatus", caseStatus)
                            .putExtra("isCollectCase", true)
                    );
                } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 15) {
                    startActivity(new Intent(getContext(), LawRecordDesActivity.class)
                            .putExtra("pageFlag", "record")
                            .putExtra("pageTab", "1")
                            .putExtra("caseId", caseId)
                            .putExtra("caseType", "")
                            .putExtra("caseClass", caseType)
                    );
                } else {
                    startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                            .putExtra("from", "lawList")
                            .putExtra("caseId", TextUtils.isEmpty(caseId) ? "" : caseId)
                            .putExtra("caseType", "")
                            .putExtra("caseClass", TextUtils.isEmpty(caseType) ? "" : caseType)
                            .putExtra("caseStatus", caseStatus)
                            .putExtra("isCollectCase", false)
                    );
                }


            }


            @Override
            public void OnItemLongClick(View view, int pos, String caseId) {

                // A long press does not delete anything; it opens the popup and remembers which
                // case and row the delete button acts on.
                lvPopwindowCase.setVisibility(View.VISIBLE);
                AdviserListFragment.this.caseId = caseId;
                choosePos = pos;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list is fetched again after the user returns
        // from a case screen or from creating a case.
        pageNo = 1;
        getAdviserListInfo("");
    }

    @OnClick({R.id.img_clearinput, R.id.layout_no_data, R.id.tv_nodata_add,
            R.id.img_close_query, R.id.tv_query_fromname, R.id.tv_query_starttime, R.id.tv_query_endtime,
            R.id.tv_cancel, R.id.tv_casedelete, R.id.layout_case_screen, R.id.tv_clean_info, R.id.tv_toquery,
            R.id.tv_close_search})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

                case R.id.tv_nodata_add:                       //创建顾问
                    // Request code 110 has no branch in onActivityResult; the new case shows up
                    // because onResume reloads the list.
                    startActivityForResult(new Intent(getActivity(), CreateCaseActivity.class)
                            .putExtra("fromFlag", 0)
                            .putExtra("caseId", "")
                            .putExtra("caseClass", "3")
                            .putExtra("caseType", "")
                            .putExtra("from", "addAdviser")
                            .putExtra("pageTitle", "顾问中心")
                    , 110);
                    break;
                case R.id.layout_case_screen:
                    // Toggles the filter panel; its field values stay as they are when it is
                    // hidden.
                    if (layoutQuery.getVisibility() == View.VISIBLE) {
                        layoutQuery.setVisibility(View.GONE);
                    } else {
                        layoutQuery.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.img_close_query:
                    layoutQuery.setVisibility(View.GONE);
                    break;
                case R.id.tv_query_fromname:           //选择处理人
                    // Opens the handler picker with request code 3, and onActivityResult fills in
                    // the handler fields from its result.
                    Intent intent = new Intent(getContext(), ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", userIdList);      //所选id
                    intent.putStringArrayListExtra("selectInfoName", userNameList);  //所选name
                    intent.putExtra("flag", "keyuan");
                    startActivityForResult(intent, 3);
                    break;
                case R.id.tv_query_starttime:          //起始
                    // The picker opens with a string built from DateUtil.getDataTimeHour() plus
                    // ":00".
                    initTimerPicker(1, tvQueryStarttime);
                    mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                    break;
                case R.id.tv_query_endtime:
                    initTimerPicker(2, tvQueryEndtime);            //结束
                    mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                    break;
                case R.id.tv_clean_info:
                    // Clears only the filter fields and the handler id; the search keyword in
                    // inputAdviserReq is kept, and the list is reloaded with the keyword alone.
                    etQueryName.setText(null);
                    etQueryPhone.setText(null);
                    tvQueryFromname.setText(null);
                    reminderId = "";
                    tvQueryStarttime.setText(null);
                    tvQueryEndtime.setText(null);

                    inputAdviserReq.setPageFrom(fromPage);
                    inputAdviserReq.setCustomerName("");
                    inputAdviserReq.setCaseFromId("");
                    inputAdviserReq.setCaseFromName("");
                    inputAdviserReq.setPhoneNo("");
                    inputAdviserReq.setMinTime("");
                    inputAdviserReq.setMaxTime("");

                    AdviserListActivity.setInputList(fromPage, inputAdviserReq);

                    pageNo = 1;
                    getAdviserListInfo("");


                    break;
                case R.id.tv_toquery:                            //查询
                    // Empty fields are sent as "" rather than null, so the request always carries
                    // strings.
                    inputAdviserReq.setCustomerName(TextUtils.isEmpty(etQueryName.getText()) ? "" : etQueryName.getText().toString());
                    // reminderId comes from the last handler picker result and is "" until a
                    // handler has been chosen and again after 清除.
                    inputAdviserReq.setCaseFromId(reminderId);
                    inputAdviserReq.setCaseFromName(TextUtils.isEmpty(tvQueryFromname.getText()) ? "" : tvQueryFromname.getText().toString());
                    inputAdviserReq.setPhoneNo(TextUtils.isEmpty(etQueryPhone.getText()) ? "" : etQueryPhone.getText().toString());
                    inputAdviserReq.setMinTime(TextUtils.isEmpty(tvQueryStarttime.getText()) ? "" : tvQueryStarttime.getText().toString());
                    inputAdviserReq.setMaxTime(TextUtils.isEmpty(tvQueryEndtime.getText()) ? "" : tvQueryEndtime.getText().toString());
                    inputAdviserReq.setPageFrom(fromPage);
                    Log.i("tljpageselct", "保存-----" + fromPage);
                    AdviserListActivity.setInputList(fromPage, inputAdviserReq);

                    pageNo = 1;
                    // The panel is hidden before the reload, so the user sees the filtered list.
                    layoutQuery.setVisibility(View.GONE);
                    getAdviserListInfo("");
                    break;

                case R.id.img_clearinput:                  //清除搜索内容
                    // Clearing the box also clears the stored keyword, so the reload returns the
                    // list for the filters alone.
                    etSearch.setText(null);
                    inputAdviserReq.setQueryKey("");
                    inputAdviserReq.setPageFrom(fromPage);
                    AdviserListActivity.setInputList(fromPage, inputAdviserReq);
                    pageNo = 1;
                    getAdviserListInfo("");
                    break;
                case R.id.tv_close_search:                   //关闭搜索框

                    // Same reset as the clear icon, but it also hides the keyboard, the cursor and
                    // the close button that a touch on the search box showed.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    inputAdviserReq.setQueryKey("");
                    inputAdviserReq.setPageFrom(fromPage);
                    AdviserListActivity.setInputList(fromPage, inputAdviserReq);
                    pageNo = 1;
                    getAdviserListInfo("");

                    break;
                case R.id.tv_cancel:
                    lvPopwindowCase.setVisibility(View.GONE);
                    break;
                case R.id.tv_casedelete:
                    lvPopwindowCase.setVisibility(View.GONE);
                    // Only a director gets the confirmation dialog; anyone else sees a toast and
                    // the case stays.
                    if (H5Util.isDirector()) {
                        deleteCase();
                    } else {
                        ToastUtil.toastLongMessage("你不是负责人,不能删除在办案件");
                    }

                    break;
            }
        }
    }

    /**
     * The from tag only decides which animation callBack ends: "more" ends load-more, "refresh"
     * ends refresh, and any other tag such as "" or "change" ends neither.
     */
    public void getAdviserListInfo(String from) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(getString(R.string.tv_loading_get));
        // A new request is built from the stored filters and the company id, with fromPage + 1 (1
        // for a fragment made with fromPage 0), the literal 10 and the current pageNo.
        OkHttpUtils.post("caseInfo/adviser/list", new AdviserReq(inputAdviserReq.getQueryKey(),
                H5Util.getCompanyId(), inputAdviserReq.getMaxTime(), inputAdviserReq.getMinTime(),
                inputAdviserReq.getPhoneNo(), fromPage + 1, 10, pageNo, inputAdviserReq.getCaseFromId(), inputAdviserReq.getCustomerName()), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljres", "jsonAnalysis:" + json);
                // Parsing happens here and the result is used in callBack, which also hides the
                // loading view.
                adviserListRes = new Gson().fromJson(json, AdviserListRes.class);
            }

            @Override
            public void httpError(String strErr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (from.equals("more")) {
                    layoutRefresh.finishLoadMore(200);
                } else if (from.equals("refresh")) {
                    layoutRefresh.finishRefresh(200);
                }

                // With no parsed reply the loader is already hidden and the list stays as it was.
                if (adviserListRes == null) {
                    return;
                }
                if (adviserListRes.getCode() == 0) {
                    if (adviserListRes.getPage() != null && adviserListRes.getPage().getList() != null
                            && adviserListRes.getPage().getList().size() > 0) {
                        layoutNoData.setVisibility(View.GONE);
                        // Page 1 replaces the rows and later pages append, so pages 1 and 2 of ten
                        // rows each give twenty rows.
                        if (pageNo == 1) {
                            adviserList.clear();
                            // adviserList now refers to the list from the reply, so later appends
                            // go into that object.
                            adviserList = adviserListRes.getPage().getList();
                        } else {
                            adviserList.addAll(adviserListRes.getPage().getList());
                        }
                    } else {
                        // An empty first page shows the empty view: the search image and text when
                        // a keyword is set, the plain no-data image and text otherwise.
                        if (pageNo == 1) {
                            layoutNoData.setVisibility(View.VISIBLE);
                            if (StringUtil.isEmpty(inputAdviserReq.getQueryKey())) {
                                imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                                tvNoInfo.setText(R.string.tv_notdata);
                            } else {
                                imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                                tvNoInfo.setText(R.string.tv_notsearch_adviser);
                            }
                            adviserList.clear();
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            // Undoes the increment from load-more, so the next pull asks for the
                            // same page again.
                            pageNo -= 1;
                        }
                    }
                    // Runs for every code 0 reply, so the adapter also gets the empty list after
                    // an empty first page.
                    advisterAdapter.setData(adviserList);             //设置适配器
                } else {
                    // A non-zero code leaves the rows untouched and only shows the server message.
                    ToastUtil.toastShortMessage(adviserListRes.getMsg());
                }

            }
        });
    }


    //删除案件
    public void deleteCase() {
        // The dialog waits for a tap: only 确定 starts deleteCaseHttp, and 取消 just closes it.
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("此操作将删除该案件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same ButtonUtils check as onViewClicked decides whether the delete
                        // request is sent.
                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteCaseHttp();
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

    public void deleteCaseHttp() {
        viewLoad.setVisible();
        viewLoad.setText(getString(R.string.tv_loading_delete));
        // The case id saved by the long press is appended to the query string as it is.
        OkHttpUtils.get("case/delete?caseId=" + caseId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String strErr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A fragment the user has left has no views or resources to show the answer with.
                if (!isAdded()) {
                    return;
                }
                viewLoad.setVisibility(View.GONE);
                // Puts back the fetch text, so the loader shows the right text the next time the
                // list loads.
                viewLoad.setText(getString(R.string.tv_loading_get));
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    // Removes the row by the index saved at the long press, without reloading the
                    // page.
                    adviserList.remove(choosePos);
                    advisterAdapter.setData(adviserList);                 //设置适配器

                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Flag 1 fills the start field and flag 2 the end field; each pick is checked against the
     * other stored timestamp.
     */
    private void initTimerPicker(int flag, View view) {                  //flag 开始 1 结束 2
        mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The formatted timestamp is split on "-" and the first three parts are joined
                // again with "-" for the field text.
                String sYear = DateFormatUtils.long2Str(timestamp, 2).split("-")[0];
                String sMonth = DateFormatUtils.long2Str(timestamp, 2).split("-")[1];
                String sDay = DateFormatUtils.long2Str(timestamp, 2).split("-")[2];
                if (flag == 1) {                  //开始时间选择

                    startTimes = timestamp;
                    // With no end date shown, any start is accepted; otherwise it must be strictly
                    // earlier, so a start equal to the end is rejected and startTimes is reset to
                    // 0.
                    if (TextUtils.isEmpty(tvQueryEndtime.getText())) {
                        tvQueryStarttime.setText(sYear + "-" + sMonth + "-" + sDay);
                    } else {                              //开始时间须小于结束时间
                        if (startTimes < endTimes) {
                            tvQueryStarttime.setText(sYear + "-" + sMonth + "-" + sDay);
                        } else {
                            startTimes = 0;
                            ToastUtil.toastShortMessage("开始时间必须小于结束时间");
                        }
                    }

                } else {
                    // Same rule from the other side: with a start date shown, the end has to be
                    // strictly later than startTimes.
                    endTimes = timestamp;                 //结束时间选择
                    if (TextUtils.isEmpty(tvQueryStarttime.getText())) {
                        tvQueryEndtime.setText(sYear + "-" + sMonth + "-" + sDay);
                    } else {
                        if (startTimes < endTimes) {
                            tvQueryEndtime.setText(sYear + "-" + sMonth + "-" + sDay);
                        } else {
                            endTimes = 0;
                            ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                        }
                    }

                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        //允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        //允许循环滚动
        mTimerPicker.setScrollLoop(true);
        //允许滚动动画
        mTimerPicker.setCanShowAnim(true);

    }

    //搜索框
    public void setSearchListener() {
        // Shows the clear icon only while the box holds text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; a blank or all-space entry
                // shows a toast and changes nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        //隐藏键盘
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        // The keyword is trimmed before it is stored, so "  abc " is sent as
                        // "abc".
                        inputAdviserReq.setQueryKey(etSearch.getText().toString().trim());
                        inputAdviserReq.setPageFrom(fromPage);
                        AdviserListActivity.setInputList(fromPage, inputAdviserReq);
                        getAdviserListInfo("");       //更新借口数据并且刷新数据
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action whether or not a search ran; other
                    // actions return false.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch shows the cursor and the close button; returning false lets the touch
                // reach the text box.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the handler picker (request 3) with RESULT_OK is handled; a cancelled pick keeps
        // the previous handler.
        if (requestCode == 3) {
            switch (resultCode) {   //resultCode为子Activity通过setResult 传过来的
                case Activity.RESULT_OK:
                    userIdList.clear();
                    userNameList.clear();
                    // The new id and name replace the previous choice in both lists, so the picker
                    // always gets back a single selection.
                    reminderId = data.getStringExtra("reminderId");
                    reminderName = data.getStringExtra("reminderName");
                    userIdList.add(reminderId);
                    userNameList.add(reminderName);

                    tvQueryFromname.setText(reminderName);


                    break;
                default:
                    break;
            }

        }
    }


}
