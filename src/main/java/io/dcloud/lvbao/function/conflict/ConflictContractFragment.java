/*
 * Shows one paged list of cases inside a pull-to-refresh layout and fetches its pages from the
 * aiCheckCase/getList endpoint. Pull to refresh, a new search through refreshData, and a RESULT_OK
 * return from the detail screen each restart at page 1. Load-more asks for the next page and
 * appends what comes back. Filter values come from static fields of ConflictMainActivity. A
 * generation counter drops late responses from older refreshes, and pageNo is stepped back when a
 * page fails or comes back empty.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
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
import io.dcloud.lvbao.function.entity.req.CaseListReq;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConflictContractFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 案件
 */
public class ConflictContractFragment extends Fragment{
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Request codes for onActivityResult; this fragment itself starts the detail screen only with
     * KEY_SEAL_DETAIL, but a RESULT_OK under any of the three reloads the list.
     */
    private int KEY_FILL_CONTRACT = 1001;
    private int KEY_CONTRACT_DETAIL = 1003;
    private int KEY_SEAL_DETAIL = 2001;
    View mBaseView = null;
    String pageFrom="";
    String queryKey="";
    /**
     * 1-based page index sent with each request, which asks for 20 rows per page.
     */
    int pageNo=1;
    /**
     * Raised by each refreshing call to getCaseList; a response whose captured value differs from
     * it belongs to a superseded refresh.
     */
    int refreshGen=0;
    CaseListReq caseListReq=null;
    /**
     * The single list instance shared with the adapter, which reads it directly.
     */
    List<CaseBean> caseList=new ArrayList<>();
    LawListRes caseListRes=null;
    CaseContractListAdapter caseContractListAdapter=null;

    /**
     * The value is stored in the fragment arguments rather than a field, so it is still there when
     * the system recreates the fragment, and onCreate reads it back.
     */
    public static ConflictContractFragment newInstance(String pageFrom) {
        ConflictContractFragment fragment = new ConflictContractFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before initView, which uses layoutRefresh, ryList and the loading
        // view right away.
        mBaseView = inflater.inflate(R.layout.fragment_conflict_contract, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    private void initView() {
        //刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo=1;
                getCaseList(true);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is advanced before the request; callBack steps it back if the request
                // fails or the page is empty.
                pageNo=pageNo+1;
                getCaseList(false);
            }
        });
        ryList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        caseContractListAdapter=new CaseContractListAdapter(caseList,getContext(),pageFrom);
        ryList.setAdapter(caseContractListAdapter);
        caseContractListAdapter.setOnSelectClickListener(new CaseContractListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CaseBean caseBean) {
                // Opens the detail screen for the tapped case and passes the case and its
                // position; returning RESULT_OK reloads from page 1.
                startActivityForResult(new Intent(getContext(), ApprovalDesActivity.class)
                        .putExtra("pageFrom", "conflictList").putExtra("position",position)
                        .putExtra("caseBean",caseBean), KEY_SEAL_DETAIL);
            }
        });
        // First load, done as a refresh so it starts a new generation.
        getCaseList(true);
    }

    private void getCaseList(boolean isRef) {
        if(isRef){
            refreshGen++;
        }
        // Captured per request so the callbacks below can tell whether a newer refresh has started
        // since.
        final int gen=refreshGen;
        caseListReq=new CaseListReq(H5Util.getCompanyId(),H5Util.getCurUserId(),pageNo,20);
        caseListReq.setQueryKey(queryKey);
        String checkStatus="";
        // An empty status or "0" sends an empty filter; for example, "2" is sent as "2" and "0" is
        // sent as "".
        if(!StringUtil.isEmpty(ConflictMainActivity.compileStatus)&&!ConflictMainActivity.compileStatus.equals("0")){
            checkStatus=""+ConflictMainActivity.compileStatus;
        }
        caseListReq.setCheckApprovalStatus(checkStatus);
        caseListReq.setAiCheckStatus(!StringUtil.isEmpty(ConflictMainActivity.riskLevel)
                ? ConflictMainActivity.riskLevel : "");
        caseListReq.setMinTime(ConflictMainActivity.startTime);
        caseListReq.setMaxTime(ConflictMainActivity.endTime);
        caseListReq.setDivision(false);
        loading.setVisibility(View.VISIBLE);
        // jsonAnalysis parses the body into caseListRes and callBack acts on it, so both share
        // that field instead of passing the result directly.
        OkHttpUtils.post("aiCheckCase/getList", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist","jsonStr:"+jsonStr);
                if (gen != refreshGen)
                    return;
                caseListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String status) {
                // Only hides the spinner; the list and pageNo are left as they are.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The refresh or load-more indicator is finished before the generation check, so a
                // stale response still stops its own animation.
                if(isRef){
                    layoutRefresh.finishRefresh(200);
                }else{
                    layoutRefresh.finishLoadMore(200);
                }
                // A response from before a newer refresh or search is dropped.
                if (gen != refreshGen)
                    return;
                loading.setVisibility(View.GONE);
                // A failed load-more gives its page back, so the next one asks for it again.
                if(!isRef&&pageNo>1&&(caseListRes==null||caseListRes.getCode()!=0)){
                    pageNo=pageNo-1;
                }
                if (caseListRes == null)
                    return;
                if (caseListRes.getCode() == 0) {
                    // Page 1 replaces the list, and later pages append to it.
                    if(pageNo==1){
                        caseList.clear();
                    }
                    layoutNoData.setVisibility(View.GONE);
                    if(caseListRes.getPage()!=null){
                        if(!StringUtil.isEmpty(caseListRes.getPage().getList())){
                            caseList.addAll(caseListRes.getPage().getList());
                        }else{
                            // An empty later page means the end was reached; for example, an empty
                            // page 4 sets pageNo back to 3 and shows the no-more toast, so the
                            // next load-more asks for page 4 again.
                            if(pageNo>1){
                                pageNo=pageNo-1;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                        }

                    }
                    // The empty view depends on the accumulated list, so an empty page after
                    // earlier rows keeps those rows visible.
                    if(StringUtil.isEmpty(caseList)){
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    caseContractListAdapter.setData(caseList);
                } else {
                    // A non-zero code shows the server message and leaves the current rows
                    // untouched.
                    ToastUtil.toastLongMessage(caseListRes.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_FILL_CONTRACT || requestCode == KEY_CONTRACT_DETAIL) {
            // RESULT_OK is a constant of Activity, reached here through the instance; any other
            // result leaves the list as it is.
            if (resultCode == getActivity().RESULT_OK) {
                //返回刷新状态
                pageNo=1;
                getCaseList(true);
                return;
            }
        }
        if (requestCode == KEY_SEAL_DETAIL) {
            if (resultCode == getActivity().RESULT_OK) {
                //返回刷新状态
                pageNo=1;
                getCaseList(true);
                return;
            }
        }
    }

    /**
     * A new search restarts at page 1 and starts a new generation, so answers still on the way for
     * the old key are ignored.
     */
    public void refreshData(String queryKey){
        this.pageNo=1;
        this.queryKey=queryKey;
        getCaseList(true);
    }
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
