/*
 * Shows a paged, filterable list of CRM customer clues for one status tab. It posts a ClueListBean
 * query to crm/crmcustomerinfo/list and renders the rows through ManageMainAdapter. Every load
 * goes through getDataList, whose flag names the caller: 0 for a first load or new criteria, 1 for
 * pull-to-refresh, 2 for load-more, and 3 for refreshing one row named by a local broadcast.
 * Filter criteria live in fields that setChooseUi clears, that onActivityResult fills from the
 * advanced-search screen, and that getDataList copies into the reused clueListBean before each
 * post. clueDataList is shared with the adapter, so response callbacks change it in place and then
 * push it back with setData or notifyItemChanged.
 */
package io.dcloud.lvbao.function.manage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.FeedBean;
import io.dcloud.lvbao.function.entity.res.ClueDataListRes;
import io.dcloud.lvbao.function.manage.adapter.ManageMainAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AudioPlayer;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManageMainListFragment extends Fragment {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.ry_manage_list)
    RecyclerView ryManageList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.img_high_search)
    ImageView imgHighSearch;
    /**
     * 1-based page index sent with list requests. Refresh and new criteria reset it to 1,
     * load-more raises it before posting, and a failed load-more lowers it again.
     */
    int pageNo = 1;
    ManageMainAdapter manageMainAdapter = null;
    /**
     * Latest parsed list response, written by jsonAnalysis and read by callBack of the same
     * request.
     */
    ClueDataListRes clueDataListRes = null;
    /**
     * Same list instance handed to the adapter in initView, so adds, removes and clears here
     * change what the adapter shows once setData or notifyItemChanged runs.
     */
    List<ClueListBean> clueDataList = new ArrayList();

    /**
     * Status tab from the param1 argument or chooseData. It is sent as the query status, passed to
     * the adapter, and used by flag 3 to decide whether a refreshed row still belongs in this
     * list.
     */
    String status;
    String value2;

    String label = null;//客户标签
    String labelName = null;//客户标签名称字符串

    String createUserId = null;//创建人ID
    String createUserName = null;//创建人名称

    String serviceUser = null;
    String serviceUserName = null;
    String serviceDate = null;

    String followUser = null;
    String followUserName = null;
    String followDate = null;
    String minDate = null;
    String maxDate = null;
    String createDate = null;
    String firstSigningTime = null;


    String intentionLevel = null;//意向等级
    String appointmentStatus = null;
    String talkStatus = null;
    String divideFlag = null;
    String callFlag = null;
    /**
     * Starts as "3" and is one of the criteria setChooseUi leaves alone. An advanced-search result
     * overwrites it with whatever the search screen returns, null included.
     */
    String contentType = "3";
    String chargeFlag = null;
    String talkType = null;//沟通类型
    String memberType = null;//会员类型
    /**
     * Boxed so that null can be sent when no collect filter has been chosen.
     */
    Boolean collectFlag = null;
    String customerId = null;
    String customerName = null;
    /**
     * Parsed result of the latest collect request, shared between its jsonAnalysis and callBack.
     */
    BaseResult baseRes = null;
    /**
     * Created on the first getDataList and reused for every later query. It is also handed to
     * SearchClueActivity, so the search screen receives the current criteria.
     */
    ClueListBean clueListBean = null;
    /**
     * Customer id for a single-row refresh. The receiver clears it and adds at most one id, and
     * every load other than flag 3 empties it again.
     */
    List<String> crmCustomerIdList = new ArrayList<>();

    /**
     * Keyword from the search box. It is set on the keyboard search action and emptied by the
     * clear and close buttons, but setChooseUi leaves it as it is.
     */
    String queryKey = null;

    String autoPath = null;
    String download = "";

    List<String> followStatusList = new ArrayList<>();
    String followStatusStr = null;

    /**
     * param1 becomes status and param2 becomes value2 when onCreate reads the arguments.
     */
    public static ManageMainListFragment newInstance(String param1, String param2) {
        ManageMainListFragment fragment = new ManageMainListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            value2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_mainlist, container, false);
        // Views must be bound before initView, which uses them straight away.
        ButterKnife.bind(this, view);
        download = TUIKitConstants.getSavePath(getActivity());
        initView();
        return view;
    }

    /**
     * Sets up the list and adapter, registers the refresh receiver, attaches the search and
     * refresh listeners, and sends the first page request.
     */
    private void initView() {
        ryManageList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        manageMainAdapter = new ManageMainAdapter(clueDataList, getContext(),status);
        ryManageList.setAdapter(manageMainAdapter);

        // The receiver is registered on each view creation and unregistered in onDestroyView, so
        // each view holds one registration.
        lbm = LocalBroadcastManager.getInstance(getContext());
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ONREFRESH_MAIN_LIST");
        filter.addAction("CREATE_ONREFRESH_LIST");
        lbm.registerReceiver(myBroadcast,filter);

        setSearchListener();

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Flag 1 makes the callback call
                // finishRefresh.
                pageNo = 1;
                getDataList(1);
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback can hand it back if the
                // load-more does not succeed.
                ++pageNo;
                getDataList(2);
            }
        });



        pageNo = 1;
        // Initial load with flag 0, which ends no refresh or load-more animation.
        getDataList(0);
        //条目项点击
        manageMainAdapter.setOnItemSelectListener(new ManageMainAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View v, int position, ClueListBean bean,String status) {
                // Request 101: a RESULT_OK from the detail screen reloads the list from page 1.
                startActivityForResult(new Intent(getActivity(), ManageListActivity.class)
                        .putExtra("pageFlag", bean.getStatus())
                        .putExtra("clueListBean",bean),101);
            }

            @Override
            public void OnItemCollect(View v, int position, ClueListBean bean, boolean collect) {
                // The adapter passes the current collect state, so the request asks for the
                // opposite.
                collectCustomer(position, bean.getCrmCustomerId(), !collect);
            }

            @Override
            public void onAutoPlay(int postion, FeedBean planBean) {
                Log.i("tljsecond", "000planBean:" + new Gson().toJson(planBean));
                // Extension is the text after the last dot, lowercased. A content ending "rec.MP3"
                // gives "mp3"; with no dot, lastIndexOf is -1 and the whole string is taken.
                String fageType = planBean.getContent().substring(planBean.getContent().lastIndexOf(".") + 1, planBean.getContent().length()).toLowerCase(Locale.getDefault());
                startActivity(new Intent(getActivity(), FileShowWebActivity.class).putExtra("pageFrom", "autoPlay")
                        .putExtra("fileName", "语音播放")
                        .putExtra("fileUrl", planBean.getContent()));


            }


        });


        // Resets every filter field to null. followStatusList, which started as an empty list,
        // becomes null for later requests.
        setChooseUi();


        SaveSysLogUtils.saveUsedLog("销售管理", "打开客户列表", "打开销售管理主页客户列表");

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Switches the status tab: clears the filters, then reloads from page 1 with flag 0. queryKey
     * and contentType are kept.
     */
    public void chooseData(String status) {
        this.status = status;
        setChooseUi();
        pageNo = 1;
        getDataList(0);
    }

    /**
     * Sets every advanced-search criterion to null, so the next request filters only by status,
     * contentType and queryKey.
     */
    public void setChooseUi() {
        createUserId = null;//创建人ID
        createUserName = null;//创建人名称
        serviceUser = null;
        serviceUserName = null;
        serviceDate = null;
        followUser = null;
        followUserName = null;
        followDate = null;
        minDate = null;
        maxDate = null;
        label = null;//客户标签
        labelName = null;//客户标签名称字符串
        intentionLevel = null;//意向等级
        talkStatus = null;
        appointmentStatus = null;
        divideFlag = null;
        callFlag = null;
        customerName = null;
        customerId = null;
        chargeFlag = null;
        talkType = null;//沟通类型
        memberType = null;//会员类型
        createDate = null;
        firstSigningTime = null;
        followStatusList = null;
        followStatusStr = null;
        collectFlag = null;
    }


    @OnClick({R.id.tv_close_search, R.id.img_high_search
            , R.id.img_clearinput
            , R.id.tv_nodata_add
            , 2131299165, 2131299166, 2131299167})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_nodata_add:
                    //新建线索
                    startActivityForResult(new Intent(getActivity(), ManageCreateClueActivity.class).putExtra("pageFrom", "1"), 103);
                    break;
                case R.id.img_high_search:
                    //高级搜索
                    startActivityForResult(new Intent(getActivity(), SearchClueActivity.class)
                            .putExtra("pageStatus", status)
                            .putExtra("clueListBean", clueListBean),100);
                    break;
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    // Only the keyword and page are reset here. No request is sent, so the list
                    // keeps its rows until the next load.
                    queryKey = "";
                    pageNo = 1;
                    break;
                case R.id.img_clearinput:

                    // Emptying the box also hides this clear icon through the text watcher.
                    etSearch.setText(null);
                    queryKey = "";
                    pageNo = 1;
                    break;
                default:
                    break;
            }
        }
    }


    /*
    分页加载
     */
    public void getDataList(int flag) {

        // Flag 3 needs a queued customer id; without one nothing is sent.
        if (flag == 3 && StringUtil.isEmpty(crmCustomerIdList)) {
            return;
        }

        if (clueListBean == null) clueListBean = new ClueListBean();
        // A single-row refresh always asks for page 1 and leaves pageNo untouched, so paging of
        // the visible list is not disturbed.
        clueListBean.setPage(flag == 3 ? 1 : pageNo);
        // Ten rows per page, so page 3 covers rows 21 to 30.
        clueListBean.setLimit(10);
        clueListBean.setCompanyId(H5Util.getCompanyId());
        clueListBean.setUserId(H5Util.getCurUserId());
        clueListBean.setStatus(status);
        clueListBean.setCreateUser(createUserId);
        clueListBean.setCreateUserName(createUserName);
        clueListBean.setCustomerLabel(label);
        clueListBean.setCustomerLabelName(labelName);
        // Numeric criteria are kept as strings and parsed here; an empty or null string sends
        // null. onActivityResult fills them from Integer values, so 2 is stored as "2" and parsed
        // back to 2.
        clueListBean.setIntentionLevel(StringUtil.isEmpty(intentionLevel) ? null : Integer.parseInt(intentionLevel));
        clueListBean.setTalkStatus(StringUtil.isEmpty(talkStatus) ? null : Integer.parseInt(talkStatus));

        clueListBean.setServiceUser(serviceUser);
        clueListBean.setServiceUserName(serviceUserName);
        clueListBean.setServiceDate(serviceDate);

        clueListBean.setFollowDate(followDate);
        // For an empty status or status "0" or "1", a missing bound falls back to
        // DateUtil.threeMonthAgo() or DateUtil.getData(). Other statuses send the chosen range as
        // it is, nulls included.
        if (StringUtil.isEmpty(status) || status.equals("0") || status.equals("1")) {
            clueListBean.setMinDate(StringUtil.isEmpty(minDate) ? DateUtil.threeMonthAgo() : minDate);
            clueListBean.setMaxDate(StringUtil.isEmpty(maxDate) ? DateUtil.getData() : maxDate);
        } else {
            clueListBean.setMinDate(minDate);
            clueListBean.setMaxDate(maxDate);
        }
        clueListBean.setFollowUser(followUser);
        clueListBean.setFollowUserName(followUserName);
        clueListBean.setAppointmentStatus(appointmentStatus);
        clueListBean.setDivideFlag(divideFlag);
        clueListBean.setContentType(contentType);
        clueListBean.setCallFlag(callFlag);
        clueListBean.setChargeFlag(chargeFlag);
        clueListBean.setTalkType(talkType);
        clueListBean.setMemberType(memberType);
        clueListBean.setCreateDate(createDate);
        clueListBean.setCustomerId(customerId);
        clueListBean.setFirstSigningTime(firstSigningTime);
        clueListBean.setCollectFlag(collectFlag);
        clueListBean.setFollowStatusList(followStatusList);
        clueListBean.setFollowStatusName(followStatusStr);


        clueListBean.setQueryKey(queryKey);
        // Only flag 3 sends the id list. Every other load empties the shared list first, so a
        // queued single-row id never narrows a page query.
        if (flag == 3) {
            clueListBean.setCrmCustomerIdList(crmCustomerIdList);
        } else {
            crmCustomerIdList.clear();
            clueListBean.setCrmCustomerIdList(crmCustomerIdList);
        }

        // jsonAnalysis parses into clueDataListRes and callBack acts on it. httpError only hides
        // the loader.
        OkHttpUtils.post("crm/crmcustomerinfo/list", clueListBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                clueDataListRes = new Gson().fromJson(jsonStr, ClueDataListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void callBack() {
                // If the fragment is no longer attached, the host activity is finished with a
                // timeout toast instead of touching the views.
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (flag == 1) {
                        layoutRefresh.finishRefresh(200);
                    } else if (flag == 2) {
                        layoutRefresh.finishLoadMore(200);
                        // A failed load-more (code 1001 without a page) gives its page back.
                        if (clueDataListRes == null || clueDataListRes.getCode() != 0) {
                            pageNo--;
                        }
                    }

                    // A missing response or page leaves the rows and the no-data view as they are.
                    // For load-more, the page has already been handed back above.
                    if (clueDataListRes == null || clueDataListRes.getPage() == null) {
                        return;
                    }
                    layoutNoData.setVisibility(View.GONE);
                    if (clueDataListRes.getCode() == 0) {
                        if (flag == 3 && !StringUtil.isEmpty(crmCustomerIdList)) {
                            try {
                                if (!StringUtil.isEmpty(clueDataList)) {
                                    // The refreshed customer is dropped when the server returns no
                                    // rows, or when a status is set and the first returned row now
                                    // has a different status.
                                    if (StringUtil.isEmpty(clueDataListRes.getPage().getList()) || (!StringUtil.isEmpty(clueDataListRes.getPage().getList()) && !StringUtil.isEmpty(status) && !clueDataListRes.getPage().getList().get(0).getStatus().equals(status))) {
                                        for (int i = 0; i < clueDataList.size(); i++) {
                                            // Rows are matched by crmCustomerId against the single
                                            // queued id, and only the first match is changed.
                                            if (clueDataList.get(i).getCrmCustomerId().equals(crmCustomerIdList.get(0))) {
                                                clueDataList.remove(i);
                                                manageMainAdapter.setData(clueDataList);
                                                break;
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < clueDataList.size(); i++) {
                                            if (clueDataList.get(i).getCrmCustomerId().equals(crmCustomerIdList.get(0))) {
                                                // Inserting at i then removing i+1 swaps the row in
                                                // place. With rows [A,B,C] and B refreshed to B',
                                                // i=1 gives [A,B',B,C] and then [A,B',C].
                                                clueDataList.add(i, clueDataListRes.getPage().getList().get(0));
                                                clueDataList.remove(i + 1);
                                                manageMainAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception during the row update is printed, and the list
                                // stays as it was at that point.
                                e.printStackTrace();
                            }


                        } else {
                            // Page 1 replaces the list; later pages append to it.
                            if (pageNo == 1) {
                                clueDataList.clear();
                            }

                            // An empty page 1 shows the no-data view. An empty later page only
                            // shows the no-more toast, and pageNo is not handed back in that case.
                            if (pageNo == 1 && StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo > 1 && StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
                                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                } else {
                                    if (!StringUtil.isEmpty(clueDataListRes.getPage().getList()))
                                        clueDataList.addAll(clueDataListRes.getPage().getList());
                                }
                            }
                            manageMainAdapter.setData(clueDataList);
                        }
                    } else {
                        // A nonzero code shows the server message and keeps the current rows.
                        ToastUtil.toastShortMessage(clueDataListRes.getMsg());
                    }
                }else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * Type 1 finishes the host with RESULT_OK. Any other type shows a timeout toast and finishes
     * the host without setting a result. Nothing happens when no activity is attached.
     */
    public void canFinish(int type){
        if (getActivity() != null) {
            if (type == 1) {
                getActivity().setResult(Activity.RESULT_OK, new Intent());
            } else {
                ToastUtil.toastShortMessage("页面超时！");
            }
            getActivity().finish();
        }
    }

    /*
     收藏 创建
   */
    public void collectCustomer(int postion, String crmCustomerId, boolean collectFlag) {

        // postion is the adapter index at click time. On success, that row's collect flag is set
        // to the value sent and the list is redrawn.
        OkHttpUtils.post("crm/crmcollectinfo/generate", new ClueListBean(crmCustomerId, H5Util.getCompanyId(), H5Util.getCurUserId(), collectFlag), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    // Without a parsed result, only the loader is hidden.
                    if (baseRes == null) {
                        return;
                    }
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        clueDataList.get(postion).setCollectFlag(collectFlag);
                        manageMainAdapter.setData(clueDataList);
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                }else {
                    canFinish(0);
                }
            }
        });
    }


    /**
     * The clear icon follows whether the text is empty, the keyboard search key runs a keyword
     * query, and touching the box shows the cursor and the close button.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input is refused with a toast. Otherwise the
                    // trimmed text becomes queryKey and the list reloads from page 1.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        queryKey = etSearch.getText().toString().trim();
                        getDataList(0);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // The search action is consumed either way, so nothing else handles it.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText's own touch handling still run.
                return false;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Detail screen returned OK: reload from page 1.
        if (requestCode == 101 && resultCode == getActivity().RESULT_OK) {
            pageNo = 1;
            getDataList(0);
        }

        if (requestCode == 100 && resultCode == getActivity().RESULT_OK) {

            // Copies every criterion from the returned bean, including contentType and
            // collectFlag. A null bean keeps the old criteria, and the list still reloads.
            ClueListBean searchBean = (ClueListBean) data.getSerializableExtra("clueListBean");
            if (searchBean != null) {
                createUserId = searchBean.getCreateUser();
                createUserName = searchBean.getCreateUserName();
                label = searchBean.getCustomerLabel();
                labelName = searchBean.getCustomerLabelName();
                // Integer criteria are stored as strings and parsed back in getDataList.
                intentionLevel = searchBean.getIntentionLevel() == null ? null : searchBean.getIntentionLevel() + "";
                talkStatus = searchBean.getTalkStatus() != null ? searchBean.getTalkStatus() + "" : null;
                serviceUser = searchBean.getServiceUser();
                serviceUserName = searchBean.getServiceUserName();
                serviceDate = searchBean.getServiceDate();
                followUser = searchBean.getFollowUser();
                followUserName = searchBean.getFollowUserName();
                followDate = searchBean.getFollowDate();
                minDate = searchBean.getMinDate();
                maxDate = searchBean.getMaxDate();
                appointmentStatus = searchBean.getAppointmentStatus();
                divideFlag = searchBean.getDivideFlag();
                contentType = searchBean.getContentType();
                callFlag = searchBean.getCallFlag();
                chargeFlag = searchBean.getChargeFlag();
                talkType = searchBean.getTalkType();
                createDate = searchBean.getCreateDate();
                memberType = searchBean.getMemberType();
                customerId = searchBean.getCustomerId();
                firstSigningTime = searchBean.getFirstSigningTime();

                followStatusList = searchBean.getFollowStatusList();
                followStatusStr = searchBean.getFollowStatusName();

                collectFlag = searchBean.isCollectFlag();
            }

            pageNo = 1;
            getDataList(0);
        }



        // Clue creation returned OK: reload from page 1.
        if (requestCode == 103 && resultCode == getActivity().RESULT_OK) {
            pageNo = 1;
            getDataList(0);
        }

    }

    /**
     * A null path is ignored. Otherwise playback goes through the shared AudioPlayer with an empty
     * completion callback.
     */
    public void playAuto(String path) {
        Log.i("tljsecond", "22path:" + path);
        if (path == null) return;
        AudioPlayer.getInstance(). playRecord(path, new AudioPlayer.AudioPlayCallback() {
            @Override
            public void playComplete() {

            }
        });
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message what 1 plays whatever autoPath holds at that moment; playAuto ignores null.
            if (msg.what == 1) {
                playAuto(autoPath);
            }

        }

    };

    LocalBroadcastManager lbm =null;
    MyBroadcast myBroadcast = null;

    /**
     * ONREFRESH_MAIN_LIST with a non-empty crmCustomerId refreshes just that row with flag 3;
     * without an id, it only clears the queued list. CREATE_ONREFRESH_LIST reloads from page 1 as
     * a pull-to-refresh with flag 1.
     */
    public class MyBroadcast extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("ONREFRESH_MAIN_LIST")){
                crmCustomerIdList.clear();
                if (!StringUtil.isEmpty(intent.getStringExtra("crmCustomerId"))){
                    crmCustomerIdList.add(intent.getStringExtra("crmCustomerId"));
                    getDataList(3);
                }
            }else if (intent.getAction().equals("CREATE_ONREFRESH_LIST")){
                pageNo = 1;
                getDataList(1);
            }

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields are set only in initView, so this skips unregistering when no receiver was
        // registered.
        if (lbm != null && myBroadcast != null){
            lbm.unregisterReceiver(myBroadcast);
        }
    }



}
