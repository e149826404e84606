/*
 * Loads the contracts attached to one case from the server, lists them vertically, and returns the
 * one the user taps to the calling screen. initView binds the views and reads caseId from the
 * launching intent. It then attaches an adapter backed by contractList and calls
 * getContractByCaseId. The request's jsonAnalysis stores the parsed reply in caseContractListRes,
 * and callBack then refills contractList and pushes it to the adapter. A tap sets RESULT_OK with
 * the chosen bean under "caseContractBean" and finishes, so a caller only sees the choice if it
 * started this screen for a result.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseContractListRes;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseAgreeListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TitleBarLayout tvTitle;
    @BindView(R.id.ry_agree)
    RecyclerView ryAgree;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Replaced in initView by the "caseId" intent extra, which is null rather than "" when the
     * launcher did not supply it.
     */
    String caseId="";
    /**
     * Shared between the adapter and callBack: the adapter is built on this list, and callBack
     * clears and refills it before calling setData.
     */
    List<AddCaseContractBean> contractList=new ArrayList<>();
    CaseAgreeAdapter caseAgreeAdapter=null;
    /**
     * Carries the parsed reply from jsonAnalysis to callBack; while it is null, callBack changes
     * nothing.
     */
    CaseContractListRes caseContractListRes=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field below is used, since it is what fills tvTitle,
        // ryAgree, layoutNoData and loading.
        ButterKnife.bind(this);
        caseId=getIntent().getStringExtra("caseId");
        tvTitle.setTitle("选择合同", ITitleBarLayout.POSITION.MIDDLE);
        tvTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ryAgree.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        caseAgreeAdapter=new CaseAgreeAdapter(this,contractList);
        caseAgreeAdapter.setOnSelectClickListener(new CaseAgreeAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int postion, AddCaseContractBean contractBean) {
                // Only the tapped bean is returned; the position argument is ignored.
                setResult(RESULT_OK,new Intent().putExtra("caseContractBean",contractBean));
                finish();
            }
        });
        ryAgree.setAdapter(caseAgreeAdapter);

        // Issued after the adapter is attached, because callBack calls caseAgreeAdapter.setData
        // and would fail on a null adapter.
        getContractByCaseId();

    }

    /**
     * Hides the empty-state layout and shows the spinner, then posts CaseListReq(caseId, true,
     * true) to the contract-by-case endpoint; the outcome is applied in the callbacks below.
     */
    public void getContractByCaseId(){
        layoutNoData.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/contract/contractByCaseId", new CaseListReq(caseId,true,true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcontractList", "jsonAnalysis:" + json);
                caseContractListRes= new Gson().fromJson(json, CaseContractListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // This handler only hides the spinner; contractList and the empty-state layout
                // keep whatever state they had.
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // No parsed reply means the spinner is hidden but the list on screen is left as it
                // was.
                if (caseContractListRes==null)return;
                // Cleared before refilling so that calling getContractByCaseId again does not
                // append duplicates.
                contractList.clear();
                // A code of 0 is treated as success; any other code only toasts the server's
                // message.
                if (caseContractListRes.getCode() == 0) {
                    // With entries, they are copied in; with none, the no-data layout is shown and
                    // the adapter still receives the now-empty list.
                    if (!StringUtil.isEmpty(caseContractListRes.getContractList())){
                        contractList.addAll(caseContractListRes.getContractList());
                    }else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    caseAgreeAdapter.setData(contractList);
                } else {
                    ToastUtil.toastShortMessage(caseContractListRes.getMsg());
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_caseagree_list;
    }
}
