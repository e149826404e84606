/*
 * Shows a paged list of questionnaires for the status given in argument param1, fetched from
 * "feedback/questionnaireInfo/list" with filters read from static fields of
 * CaseQuestionListActivity. The list reloads from page 1 on resume, on pull-to-refresh and on a
 * local "QUESTION_SEARCH" broadcast, and load-more fetches the next page. getDataList posts the
 * request, jsonAnalysis stores the parsed reply in caseQuestionListRes, and callBack merges it
 * into questionList, which the adapter shares. pageNo is shared by all these paths: reloads set it
 * to 1, load-more raises it, and it decides whether the list is replaced or extended. Tapping an
 * item opens CaseQuestionDesActivity with that item's ids.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.casequestion.adapter.CaseQuestionAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionBean;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListReq;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class CaseQuestionFragment extends Fragment {
    /**
     * Read from argument param1 in onCreate, then passed to the adapter, to every list request and
     * to the detail screen.
     */
    String questionStatus;
    String value2;

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_question_list)
    RecyclerView ryQuestionList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * 1-based page sent with the next request; page 1 means the list is replaced, any higher page
     * means results are appended.
     */
    int pageNo = 1;//page
    /**
     * Page size sent with every request.
     */
    int limit = 20;
    /**
     * Latest parsed reply; jsonAnalysis writes it and callBack reads it.
     */
    CaseQuestionListRes caseQuestionListRes = null;
    CaseQuestionAdapter caseQuestionAdapter = null;
    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what the
     * adapter holds before setData is called.
     */
    List<CaseQuestionBean> questionList = new ArrayList<CaseQuestionBean>();

    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    /**
     * Reloads page 1 when a search broadcast arrives; flag 0 means there is no refresh or
     * load-more animation to end.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context mcontext, Intent intent) {
            if (intent.getAction().equals("QUESTION_SEARCH")) {
                pageNo = 1;
                getDataList(0);
            }
        }
    }

    public CaseQuestionFragment() {
    }

    /**
     * param1 becomes questionStatus and param2 becomes value2 once onCreate reads the arguments.
     */
    public static CaseQuestionFragment newInstance(String param1, String param2) {
        CaseQuestionFragment fragment = new CaseQuestionFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so questionStatus is set when initView
        // builds the adapter.
        if (getArguments() != null) {
            questionStatus = getArguments().getString("param1");
            value2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_question, container, false);
        // Binding must come before initView, which uses the bound list, refresh layout and loading
        // views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        ryQuestionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Built over questionList itself rather than a copy, so callBack's changes to that list
        // reach the adapter.
        caseQuestionAdapter = new CaseQuestionAdapter(questionList,getContext(),questionStatus);
        ryQuestionList.setAdapter(caseQuestionAdapter);

        //定义广播事件
        lbm = LocalBroadcastManager.getInstance(getContext());
        // A receiver from an earlier view is unregistered first; the new one stays registered
        // until onDestroy unregisters it.
        if (myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("QUESTION_SEARCH");
        lbm.registerReceiver(myBroadcast, filter);

        // Pull-to-refresh starts again from page 1 and passes flag 1 so callBack ends the refresh
        // animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //refresh page数据
                pageNo = 1;
                getDataList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request; after page 1 is shown, load-more
                // asks for page 2.
                pageNo++;
                getDataList(2);
            }
        });

        // Opens the detail screen for the tapped item, passing its group, template and
        // questionnaire ids, title, progress and flag along with the list's status.
        caseQuestionAdapter.setOnItemSelectListener(new CaseQuestionAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View v, int position, CaseQuestionBean bean) {
                //回复问卷 传问卷id
                startActivity(new Intent(getContext(),CaseQuestionDesActivity.class)
                        .putExtra("pageFrom","questionList")
                        .putExtra("questionStatus",questionStatus)
                        .putExtra("groupId",bean.getGroupId())
                        .putExtra("parentId",bean.getQuestionnaireTmplId())
                        .putExtra("questionnaireInfoId",bean.getQuestionnaireInfoId())
                        .putExtra("title",bean.getTitle())
                        .putExtra("finishedPercent",bean.getFinishedPercent())
                        .putExtra("isHasFlag",bean.isHasFlag()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flag 0 means there is no refresh or load-more animation to end. The list reloads from
        // page 1.
        pageNo = 1;
        getDataList(0);
    }

    /**
     * flag tells callBack which animation to end: 0 none, 1 refresh, 2 load-more. The page sent is
     * whatever pageNo holds when this is called.
     */
    public void getDataList(int flag) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/list", new CaseQuestionListReq(pageNo, limit, CaseQuestionListActivity.queryKey, H5Util.getCurUserId(), H5Util.getCompanyId(), questionStatus,"", CaseQuestionListActivity.customerId,CaseQuestionListActivity.questionMinTime,CaseQuestionListActivity.questionMaxTime), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + json);
                caseQuestionListRes = new Gson().fromJson(json, CaseQuestionListRes.class);

            }

            @Override
            public void httpError(String message) {
                // On a network error only the loading view is hidden; the list and pageNo are left
                // unchanged.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The reply can arrive after the fragment has been detached; getString needs an
                // attached fragment, so nothing is touched unless it is still added.
                if (isAdded()) {
                    loading.setVisibility(View.GONE);
                    if (flag == 1) {
                        // 200 is the delay in milliseconds before the refresh header closes.
                        layoutRefresh.finishRefresh(200);//动画结束，显示刷新结果
                    } else if (flag == 2) {
                        layoutRefresh.finishLoadMore(200);
                    }
                    //把list取出来放入recyclerView
                    if (caseQuestionListRes != null && caseQuestionListRes.getPage() != null) {
                        // Any reply with a page hides the no-data view first; the page-1-empty
                        // branch below shows it again.
                        layoutNoData.setVisibility(View.GONE);
                        if (caseQuestionListRes.getCode() == 0) {
                            // Only page 1 clears the list, so refresh and search replace the
                            // contents while load-more extends them.
                            if (pageNo == 1) {
                                questionList.clear();
                            }
                            //无数据
                            if (pageNo == 1 && StringUtil.isEmpty(caseQuestionListRes.getPage().getList())) {
                                // Example: page 1 with an empty list shows the no-data view, while
                                // page 3 with an empty list shows the "no more" toast and keeps
                                // what is already shown.
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else if (pageNo > 1 && StringUtil.isEmpty(caseQuestionListRes.getPage().getList())) {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            } else if (!StringUtil.isEmpty(caseQuestionListRes.getPage().getList())) {
                                questionList.addAll(caseQuestionListRes.getPage().getList());
                            }
                            // Called after each successful reply, including empty ones, so a
                            // cleared list is also shown empty.
                            caseQuestionAdapter.setData(questionList);
                        } else {
                            // A non-zero code shows the server message and leaves questionList and
                            // pageNo as they were.
                            ToastUtil.toastShortMessage(caseQuestionListRes.getMsg());
                        }
                    } else if (flag == 2) {
                        // A failed load-more (code 1001, no page) steps back to the last page loaded.
                        pageNo--;
                    }
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver that initView registered; both references are null if the view was
        // never created.
        if (lbm!=null && myBroadcast!=null){
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
