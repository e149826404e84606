/*
 * Shows a paged list of cases from "case/interestConflictList", 20 rows at a time, and lets the
 * user search a case or return it to the applicant. onCreate reads the arguments before
 * onCreateView runs initView, which needs tabFrom and pageFrom. Pull-to-refresh, load-more,
 * refreshData, a successful return and a RESULT_OK from a started screen all call getCaseList.
 * These callers share pageNo and queryKey with it, and caseList is the same object the adapter
 * displays. Tapping a card opens a bottom menu: "检索" starts SearchDesActivity, and "退回" asks for
 * confirmation, then posts the return through conflictAppro.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.CaseListReq;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class ConflictSearchFragment extends Fragment {
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;


/****************************   标准参数 Start ***************************/

    View mBaseView = null;
    String pageFrom = "";
    /**
     * Filled from the arguments; tabFrom is the first field of every list request.
     */
    String tabFrom="",caseId="",flowApprovalId="";
    /**** 查询关键字 ****/
    String queryKey = "";

    /**** 页码 ****/
    int pageNo = 1;

/****************************   标准参数 End ***************************/

    CaseListReq caseListReq = null;
    /**
     * The same list object is handed to the adapter, so adding to it or clearing it here changes
     * what the adapter shows once it is notified.
     */
    List<CaseBean> caseList = new ArrayList<>();
    /**
     * jsonAnalysis writes this and callBack of the list request reads it.
     */
    LawListRes caseListRes = null;
    ConflictSearchAdapter conflictSearchAdapter = null;
    ButtomMuneDialog itemDialog = null;
    /**
     * jsonAnalysis writes this and callBack of the return request reads it.
     */
    BaseResult baseResult = null;
    CompileBean compileBean = null;

    public ConflictSearchFragment() {

    }

    /**
     * Packs the four values into the arguments bundle, which onCreate reads back, so the keys must
     * match in both places.
     */
    public static ConflictSearchFragment newInstance(String pageFrom, String tabFrom,String caseId,String flowApprovalId) {
        ConflictSearchFragment fragment = new ConflictSearchFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom); // 从哪里进来的
        args.putString("tabFrom", tabFrom);
        args.putString("caseId", caseId);
        args.putString("flowApprovalId", flowApprovalId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their empty-string defaults.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            tabFrom = getArguments().getString("tabFrom");
            caseId = getArguments().getString("caseId");
            flowApprovalId = getArguments().getString("flowApprovalId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_conflict_contract, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    private void initView() {
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, and getCaseList then replaces the
                // rows instead of appending.
                pageNo = 1;
                getCaseList(true);
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. getCaseList lowers it again when the
                // page fails or has no rows, so the next load-more asks for the same number.
                pageNo++;
                getCaseList(false);
            }
        });

        ryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Passes caseList itself, so later changes made in getCaseList reach the adapter.
        conflictSearchAdapter = new ConflictSearchAdapter(caseList, getContext(),tabFrom);
        ryList.setAdapter(conflictSearchAdapter);

        conflictSearchAdapter.setOnSelectClickListener(new ConflictSearchAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CaseBean bean) {
                doItemDialog(position,bean);
            }
        });

        // The first page is requested as a refresh, so a success clears the list before filling
        // it.
        getCaseList(true);

        // When opened from "compileList", the fragment also starts SearchDesActivity at once for
        // its own caseId and flowApprovalId. No request code is given, so coming back from it does
        // not reload the list.
        if(pageFrom.equals("compileList")){
            startActivity(new Intent(getContext(),SearchDesActivity.class).putExtra("pageFrom",pageFrom).putExtra("caseId",caseId).putExtra("flowApprovalId",flowApprovalId));
        }
    }

    public void doItemDialog(int position,CaseBean bean){
        // 每次按所点条目重新创建菜单
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("检索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemDialog is assigned by create before show, so when any entry is clicked it
                // refers to this menu.
                itemDialog.cancel();
                // Started with request code 2001, which onActivityResult answers with a page-1
                // reload on RESULT_OK. The position, both ids and the whole bean go along as
                // extras.
                startActivityForResult(new Intent(getContext(), SearchDesActivity.class).putExtra("pageFrom", "conflictList").putExtra("position", position).putExtra("caseId",bean.getCaseId()).putExtra("flowApprovalId",bean.getFlowApprovalId()).putExtra("caseBean", bean), 2001);
            }
        });
        builder.addMenu("退回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemDialog.cancel();
                // The menu closes first, then the confirmation dialog asks before anything is
                // sent.
                showDialog(bean);
            }
        }).addMenu("查看详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemDialog.cancel();
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemDialog.cancel();
            }
        });
        itemDialog = builder.create();
        itemDialog.show();
    }

    public void showDialog(CaseBean bean) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要退回给申请人重新提交审批么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button sends the return; the negative button has an
                        // empty handler.
                        conflictAppro(bean);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    private void getCaseList(boolean isRef) {
        // Built fresh on each call from the current tabFrom, company id, user id and pageNo, with
        // a page size of 20, then given the current keyword.
        caseListReq = new CaseListReq(tabFrom, H5Util.getCompanyId(),H5Util.getCurUserId(),pageNo,20);
        caseListReq.setQueryKey(queryKey);

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/interestConflictList", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInterest", "jsonStr:" + jsonStr);
                caseListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Stops whichever indicator started this request, passing a 200 ms delay to the
                // refresh layout.
                if (isRef) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }
                loading.setVisibility(View.GONE);
                // A failed load-more gives its page back, so the next one asks for it again.
                if (!isRef && pageNo > 1 && (caseListRes == null || caseListRes.getCode() != 0)) pageNo--;
                // With no parsed body nothing else changes, so the previous rows stay.
                if (caseListRes == null) return;
                if (caseListRes.getCode() == 0) {
                    // Old rows are dropped only after page 1 succeeds, so they stay on screen
                    // while a refresh is loading.
                    if (pageNo == 1) caseList.clear();
                    layoutNoData.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(caseListRes.getList())) {
                        caseList.addAll(caseListRes.getList());
                    } else if (pageNo > 1) {
                        pageNo--;
                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                    }
                    // The empty state depends on the whole accumulated list, so an empty later
                    // page does not show it.
                    if (StringUtil.isEmpty(caseList)) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    // This passes the same list reference, so the call mainly serves to trigger
                    // notifyDataSetChanged.
                    conflictSearchAdapter.setData(caseList);
                } else {
                    // A non-zero code shows the server's message and leaves the rows as they are.
                    ToastUtil.toastLongMessage(caseListRes.getMsg());
                }
            }
        });
    }

    private void conflictAppro(CaseBean bean) {
        // Builds the return request. The approver is the current user, the flow ids come from the
        // bean, the business id is the case id, and it carries status "2" with a fixed comment.
        compileBean = new CompileBean();
        compileBean.setApprovalUser(H5Util.getCurUserId());
        compileBean.setFlowItemId(bean.getFlowItemId());
        compileBean.setFlowApprovalId(bean.getFlowApprovalId());
        compileBean.setBusinessId(bean.getCaseId());
        compileBean.setApprovalStatus("2"); //审批状态：退回
        compileBean.setApprovalComment("有冲突，退回给申请人重新申请");

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval/conflictAppro", compileBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInterest", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    // After a successful return, the list reloads from page 1 so the changed case
                    // is fetched again.
                    pageNo = 1;
                    getCaseList(true);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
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
        // Request codes 1001, 1003 and 2001 each reload page 1 on RESULT_OK; any other result
        // leaves the list as it is.
        if (requestCode == 1001 || requestCode == 1003) {
            if (resultCode == getActivity().RESULT_OK) {
                pageNo = 1;
                getCaseList(true);
            }
        } else if (requestCode == 2001) {
            if (resultCode == getActivity().RESULT_OK) {
                pageNo = 1;
                getCaseList(true);
            }
        }
    }



    /****更新数据********/
    public void refreshData(String name) {
        // A new keyword restarts at page 1. queryKey stays in effect for later refreshes and
        // load-mores until it is changed again.
        pageNo = 1;
        queryKey = name;
        getCaseList(true);
    }


    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


        }

    }
}
