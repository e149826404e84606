/*
 * Shows a paged list of CRM customers by posting the shared ClueListBean to
 * crm/crmcustomerinfo/list, with pull-to-refresh, load-more, keyword search, filters returned from
 * SearchClueActivity, and a collect toggle sent to crm/crmcollectinfo/generate. onCreate reads
 * status from the arguments, then onCreateView binds the views and initView builds the adapter,
 * registers the broadcast receiver and starts the first load. Every load goes through getDataList,
 * whose requestType picks the path: 0 for a plain reload, 1 for pull-to-refresh, 2 for load-more
 * and 3 for refreshing the one customer named in crmCustomerIdList. clueDataList is the list the
 * adapter was built on, so callbacks change it in place and then call setData or
 * notifyItemChanged. pageNo, queryKey and the filter fields are shared state that each entry point
 * sets before calling getDataList.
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

/**
 * 销售管理公海客户列表页面
 */
public class ManagePublicListFragment extends Fragment {
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_high_search)
    ImageView imgHighSearch;
    @BindView(R.id.ry_manage_list)
    RecyclerView ryManageList;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * Argument keys: newInstance stores param1 under the first and param2 under the second, and
     * onCreate reads them back into status and value2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Status filter. It is sent as the request status, given to the adapter in initView, and
     * compared with a refreshed item's status on the single-item path; chooseData replaces it.
     */
    String status;
    String value2;

    /**
     * One-based page sent with every request except requestType 3. It is reset to 1 before
     * reloads, raised by load-more, and lowered again when that load fails.
     */
    int pageNo = 1;
    ManageMainAdapter manageMainAdapter = null;
    ClueDataListRes clueDataListRes = null;
    /**
     * Backing list handed to ManageMainAdapter; callbacks edit it in place so the adapter keeps
     * working on the same data.
     */
    List<ClueListBean> clueDataList = new ArrayList<>();
    /**
     * Holds the customer id added by the broadcast receiver. The same list object is set on
     * clueListBean, so clearing it also clears the request's id filter.
     */
    List<String> crmCustomerIdList = new ArrayList<>();
    /**
     * Parsed result of the last collect request, read by that request's callBack.
     */
    BaseResult baseRes = null;

    /**
     * Advanced filter values copied from the bean SearchClueActivity returns under request 102;
     * null means the filter is not set.
     */
    String memberType = null;
    String createUserId = null;
    String createUserName = null;
    String serviceUser = null;
    String serviceUserName = null;
    String followUser = null;
    String followUserName = null;
    String label = null;
    String labelName = null;
    String createDate = null;
    String divideFlag = null;
    Boolean collectFlag = null;
    /**
     * Request body reused for every list load. It is also passed to SearchClueActivity, so that
     * screen opens with the filters last sent.
     */
    ClueListBean clueListBean = null;
    /**
     * Keyword from the search box; set on the IME search action and emptied by the clear and close
     * buttons.
     */
    String queryKey = null;
    String autoPath = null;

    public ManagePublicListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ManagePublicListFragment.
     */
    public static ManagePublicListFragment newInstance(String param1, String param2) {
        ManagePublicListFragment fragment = new ManagePublicListFragment();
        // Arguments go in a Bundle so they survive the fragment being recreated; onCreate reads
        // them back.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status and value2 stay null, and the null status is sent as-is with
        // each request.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            value2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manage_mainlist, container, false);
        // Binding must come before initView, which uses the bound RecyclerView, refresh layout and
        // search box.
        ButterKnife.bind(this, view);
        download = TUIKitConstants.getSavePath(getActivity());
        initView();
        return view;
    }

    LocalBroadcastManager lbm = null;
    private void initView() {
        ryManageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        manageMainAdapter = new ManageMainAdapter(clueDataList, getContext(),status);
        ryManageList.setAdapter(manageMainAdapter);

        // The receiver is registered here on every onCreateView and unregistered in onDestroyView.
        lbm = LocalBroadcastManager.getInstance(getContext());
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ONREFRESH_PUBLIC_LIST");
        intentFilter.addAction("CREATE_ONREFRESH_LIST");
        lbm.registerReceiver(myBroadcast, intentFilter);

        setSearchListener();
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; type 1 makes the callback finish the refresh
                // animation.
                pageNo = 1;
                getDataList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request, e.g. from 1 to 2; if the response is
                // missing or its code is not 0, the callback brings it back to 1.
                pageNo++;
                getDataList(2);
            }
        });
        // The initial load uses type 0, so no refresh or load-more animation is finished
        // afterwards.
        getDataList(0);
        manageMainAdapter.setOnItemSelectListener(new ManageMainAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, ClueListBean bean,String flag) {
                // Opens the detail screen with the item's own status under request 101; an OK
                // result reloads page 1.
                startActivityForResult(new Intent(getActivity(),ManageListActivity.class).putExtra("pageFlag",bean.getStatus()).putExtra("clueListBean",bean),101);
            }

            @Override
            public void OnItemCollect(View view, int position, ClueListBean bean,boolean flag) {
                // The adapter reports the current collected state, so passing its negation toggles
                // it.
                collectCustomer(position,bean.getCrmCustomerId(),!flag);
            }

            @Override
            public void onAutoPlay(int auotPosition, FeedBean bean) {
                bean.getContent().substring(bean.getContent().lastIndexOf(".") + 1, bean.getContent().length()).toLowerCase(Locale.getDefault());
                // Opens FileShowWebActivity with the feed item's content as the file URL to play
                // it.
                startActivity(new Intent(getActivity(), FileShowWebActivity.class).putExtra("pageFrom", "autoPlay").putExtra("fileName", "语音播放").putExtra("fileUrl", bean.getContent()));
            }
        });
        // Records a usage log entry each time a view is set up.
        SaveSysLogUtils.saveUsedLog("销售管理","打开公海客户列表","打开销售管理主页公海客户列表");
    }

    /**
     * 数据筛选
     * @param currentTag
     */
    public void chooseData(String currentTag){
        // The adapter keeps the status it was given in initView; only requests and the single-item
        // status check see this new value.
        this.status = currentTag;
        pageNo = 1;
        getDataList(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check avoids unregistering when initView never ran to create the manager and
        // receiver.
        if (lbm!=null&&myBroadcast!=null){
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    @OnClick({R.id.tv_close_search, R.id.img_clearinput, R.id.img_high_search,R.id.tv_nodata_add})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_high_search:
                    // Request 102 brings filters back to onActivityResult; the current status and
                    // request bean go along.
                    startActivityForResult(new Intent(getActivity(), SearchClueActivity.class).putExtra("pageStatus", status).putExtra("clueListBean",clueListBean), 102);
                    break;
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    // Close and clear empty the keyword and reset the page without reloading, so
                    // the old rows stay until the next getDataList call sends the empty key.
                    etSearch.setText(null);
                    queryKey = "";
                    pageNo = 1;
                    break;
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    pageNo = 1;
                    break;
                case R.id.tv_nodata_add:
                    // Create screen under request 103; an OK result reloads page 1.
                    startActivityForResult(new Intent(getActivity(), ManageCreateClueActivity.class).putExtra("pageFrom","1"), 103);
                    break;

            }
        }
    }

    /**
     * 获取列表数据
     **/
    public void getDataList(int requestType) {
        // A single-item refresh with no id to ask for returns at once.
        if (requestType == 3) {
            if (StringUtil.isEmpty(crmCustomerIdList))
                return;
        }
        if (clueListBean ==null){
            clueListBean = new ClueListBean();
        }
        // Type 3 always asks for page 1, filtered by id, and leaves pageNo untouched for later
        // paging.
        clueListBean.setPage(requestType == 3 ? 1 : pageNo);
        // Ten rows per page.
        clueListBean.setLimit(10);
        clueListBean.setCompanyId(H5Util.getCompanyId());
        clueListBean.setUserId(H5Util.getCurUserId());
        clueListBean.setStatus(status);

        clueListBean.setCreateUser(createUserId);
        clueListBean.setCustomerLabel(label);
        clueListBean.setCustomerLabelName(labelName);
        clueListBean.setMemberType(memberType);
        clueListBean.setCreateUser(createUserId);
        clueListBean.setCreateUserName(createUserName);
        clueListBean.setFollowUser(followUser);
        clueListBean.setFollowUserName(followUserName);
        clueListBean.setServiceUser(serviceUser);
        clueListBean.setServiceUserName(serviceUserName);
        clueListBean.setCustomerLabel(label);
        clueListBean.setDivideFlag(divideFlag);
        clueListBean.setCreateDate(createDate);
        clueListBean.setCollectFlag(collectFlag);
        clueListBean.setQueryKey(queryKey);
        // Any other request type clears the ids, so a leftover single-item filter is not sent with
        // a full list load.
        if (requestType == 3) {
            clueListBean.setCrmCustomerIdList(crmCustomerIdList);
        } else {
            crmCustomerIdList.clear();
            clueListBean.setCrmCustomerIdList(crmCustomerIdList);
        }
        // The spinner is shown for every type and hidden in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("crm/crmcustomerinfo/list", clueListBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + json);
                // Stored in a field that callBack reads.
                clueDataListRes = new Gson().fromJson(json, ClueDataListRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // If the fragment is no longer attached, canFinish(0) shows a timeout toast and
                // finishes the host activity instead of touching views.
                if (isAdded()){
                    loading.setVisibility(View.GONE);
                    if (requestType == 1) {
                        layoutRefresh.finishRefresh(200);
                    } else if (requestType == 2) {
                        layoutRefresh.finishLoadMore(200);
                        // A failed load-more (code 1001 without a page) gives its page back.
                        if (clueDataListRes == null || clueDataListRes.getCode() != 0) {
                            pageNo--;
                        }
                    }
                    // Without a parsed response or page, the list and the no-data view stay as
                    // they were.
                    if (clueDataListRes == null || clueDataListRes.getPage() == null)
                        return;
                    layoutNoData.setVisibility(View.GONE);
                    if (clueDataListRes.getCode() == 0) {
                        if (requestType == 3) {
                            try {
                                // Needs both the requested id and loaded rows;
                                // crmCustomerIdList.get(0) is the id the broadcast added.
                                if (requestType == 3 && !StringUtil.isEmpty(crmCustomerIdList) && !StringUtil.isEmpty(clueDataList)) {
                                    // 单条刷新：状态仍匹配则替换该条，否则从列表移除
                                    if (!StringUtil.isEmpty(clueDataListRes.getPage().getList()) && (StringUtil.isEmpty(status) || clueDataListRes.getPage().getList().get(0).getStatus().equals(status))) {
                                        for (int i = 0; i < clueDataList.size(); i++) {
                                            if (clueDataList.get(i).getCrmCustomerId().equals(crmCustomerIdList.get(0))) {
                                                // Adding at i and then removing at i+1 keeps the
                                                // row's position. For example, a match at index 3
                                                // puts the new bean at 3, and the old one, shifted
                                                // to 4, is removed.
                                                clueDataList.add(i, clueDataListRes.getPage().getList().get(0));
                                                clueDataList.remove(i + 1);
                                                manageMainAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }
                                    } else {
                                        // The item came back empty or no longer matches the
                                        // status, so its row is dropped and the whole list is
                                        // redrawn.
                                        for (int i = 0; i < clueDataList.size(); i++) {
                                            if (clueDataList.get(i).getCrmCustomerId().equals(crmCustomerIdList.get(0))) {
                                                clueDataList.remove(i);
                                                manageMainAdapter.setData(clueDataList);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception here, such as a null id or status on a row, is
                                // printed and the list stays as far as the loop got.
                                e.printStackTrace();
                            }
                        } else {
                            // For page 1 the old rows are dropped first, so a reload replaces rows
                            // rather than appending them.
                            if (pageNo == 1)
                                clueDataList.clear();
                            // An empty first page shows the no-data view. An empty later page only
                            // toasts that there is no more, and pageNo keeps its raised value.
                            if (pageNo == 1 && StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else if(pageNo > 1 && StringUtil.isEmpty(clueDataListRes.getPage().getList())){
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }else if (!StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
                                clueDataList.addAll(clueDataListRes.getPage().getList());
                            }
                            manageMainAdapter.setData(clueDataList);
                        }
                    } else {
                        // For a nonzero code the server's message is shown and the list is left
                        // unchanged.
                        ToastUtil.toastShortMessage(clueDataListRes.getMsg());
                    }
                }else{
                    canFinish(0);
                }
            }
        });
    }

    /**
     * Type 1 sets RESULT_OK before finishing, and any other type toasts a timeout; nothing happens
     * when no activity is attached.
     */
    public void canFinish(int requestType) {
        if (getActivity() != null) {
            if (requestType == 1) {
                getActivity().setResult(Activity.RESULT_OK, new Intent());
            } else {
                ToastUtil.toastShortMessage("页面超时！");
            }
            getActivity().finish();
        }
    }


    public void collectCustomer(int pos,String customerId,boolean collectFlag){
        // Sends the customer id, company id, current user id and the desired collected state.
        OkHttpUtils.post("crm/crmcollectinfo/generate", new ClueListBean(customerId, H5Util.getCompanyId(),H5Util.getCurUserId(),collectFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (baseRes == null)
                        return;
                    // On success only the local row's flag changes, and the list is not reloaded;
                    // pos is the position the adapter reported at click time.
                    if (baseRes != null && baseRes.getCode() == 0) {
                        ToastUtil.toastShortMessage("操作成功！");
                        clueDataList.get(pos).setCollectFlag(collectFlag);
                        manageMainAdapter.setData(clueDataList);
                    } else {
                        ToastUtil.toastShortMessage(baseRes.getMsg());
                    }
                } else {
                    canFinish(0);
                }
            }
        });
    }

    /**
     * 普通搜索
     **/
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box has text.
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
                // Only the search action is handled and consumed; other actions return false so
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a prompt instead of loading.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        queryKey = etSearch.getText().toString().trim();
                        getDataList(0);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still take focus and handle the touch.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result code reloads page 1 with requestType 0. Only 102 first copies the returned
        // filters, and queryKey is kept.
        if(requestCode == 101&&resultCode==getActivity().RESULT_OK){
            pageNo = 1;
            getDataList(0);
        }
        if(requestCode == 102&&resultCode==getActivity().RESULT_OK){
            // This local bean shadows the field. Only its filter values are copied, and the field
            // bean picks them up on the next getDataList.
            ClueListBean clueListBean = (ClueListBean)data.getSerializableExtra("clueListBean");
             memberType = clueListBean.getMemberType();
             createUserId = clueListBean.getCreateUser();
             createUserName = clueListBean.getCreateUserName();
             followUser = clueListBean.getFollowUser();
             followUserName = clueListBean.getFollowUserName();
             serviceUser = clueListBean.getServiceUser();
             serviceUserName = clueListBean.getServiceUserName();
             label = clueListBean.getCustomerLabel();
             labelName = clueListBean.getCustomerLabelName();
             divideFlag = clueListBean.getDivideFlag();
             createDate = clueListBean.getCreateDate();
             collectFlag = clueListBean.isCollectFlag();
            pageNo = 1;
            getDataList(0);
        }
        if(requestCode == 103&&resultCode==getActivity().RESULT_OK){
            pageNo = 1;
            getDataList(0);
        }
    }

    /**
     * 语音自动播放监听
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message what 1 plays whatever autoPath holds; other codes are ignored.
            switch (msg.what) {
                case 1:
                    playAuto(autoPath);
                    break;
            }
        }
    };
    public void playAuto(String path) {
        // A null path skips playback; the completion callback does nothing.
        if (path == null) {
            return;
        }
        AudioPlayer.getInstance().playRecord(path, new AudioPlayer.AudioPlayCallback() {
            @Override
            public void playComplete() {
            }

        });
    }
    MyBroadcast myBroadcast = null;
    /**
     * 广播
     */
    public class MyBroadcast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // A public-list refresh with a customer id reloads just that row via type 3; without
            // an id, only the id list is cleared.
            if (intent.getAction().equals("ONREFRESH_PUBLIC_LIST")){
                crmCustomerIdList.clear();
                if (!StringUtil.isEmpty(intent.getStringExtra("crmCustomerId"))) {
                    crmCustomerIdList.add(intent.getStringExtra("crmCustomerId"));
                    getDataList(3);
                }
            }else if (intent.getAction().equals("CREATE_ONREFRESH_LIST")){
                // A create refresh only resets the page; the list reloads on the next getDataList
                // call.
                pageNo = 1;
            }
        }
    }

    String download="";
}
