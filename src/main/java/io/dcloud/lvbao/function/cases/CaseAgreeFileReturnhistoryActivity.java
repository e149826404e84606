/*
 * Shows the approval records for one case. initView binds the views, reads caseId from the
 * launching intent, wires up the back button and the list adapter, and then requests the records.
 * getCountlistByCaseId posts to approval/listByCaseId: jsonAnalysis parses the reply into
 * caseModifyChangeRes, and callBack then fills contractList and refreshes the adapter, or shows
 * the empty layout or a toast. Tapping a record opens CompileDesActivity with that record's flow
 * ids.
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
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeCompileHistoryAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeRes;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseAgreeFileReturnhistoryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TitleBarLayout tvTitle;
    @BindView(R.id.ry_agree)
    RecyclerView ryAgree;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Overwritten in initView by the "caseId" intent extra, which is null when the extra is
     * missing.
     */
    String caseId = "";
    /**
     * Shared with the adapter: it is passed to the constructor and passed again through setData
     * after each successful reply.
     */
    List<ApprovalPojoBean> contractList = new ArrayList<>();
    CaseAgreeCompileHistoryAdapter caseAgreeAdapter = null;

    /**
     * Written by jsonAnalysis and read by callBack. If it is still null when callBack runs,
     * callBack returns without changing the list.
     */
    CaseModifyChangeRes caseModifyChangeRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_caseagree_return_history;
    }

    @Override
    protected void initView() {
        // Has to run before any @BindView field below is used.
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        tvTitle.setTitle("合同交回审批记录", ITitleBarLayout.POSITION.MIDDLE);
        tvTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Vertical list that is not reversed, so records keep the order the server returns.
        ryAgree.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        caseAgreeAdapter = new CaseAgreeCompileHistoryAdapter(CaseAgreeFileReturnhistoryActivity.this, contractList);
        // A tapped row opens CompileDesActivity with the fixed extra type "4", plus the record's
        // flowItemId, flowApprovalId and type (sent as applyType).
        caseAgreeAdapter.setOnSelectClickListener(new CaseAgreeCompileHistoryAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, ApprovalPojoBean approvalPojoBean) {
                startActivity(new Intent(CaseAgreeFileReturnhistoryActivity.this, CompileDesActivity.class)
                        .putExtra("type","4")
                        .putExtra("flowItemId",approvalPojoBean.getFlowItemId())
                        .putExtra("flowApprovalId",approvalPojoBean.getFlowApprovalId())
                        .putExtra("applyType",approvalPojoBean.getType()));
            }
        });

        ryAgree.setAdapter(caseAgreeAdapter);

        // Starts the request only after the adapter is attached, so callBack can refresh it
        // safely.
        getCountlistByCaseId();
    }

    public void getCountlistByCaseId(){
        // Hides the empty state and shows the spinner while the request runs. Both httpError and
        // callBack hide the spinner again.
        layoutNoData.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // Sends a CaseListReq built from caseId, the constant "56" and an empty list.
        OkHttpUtils.post("approval/listByCaseId",
                new CaseListReq(caseId, "56", new ArrayList<>()),
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljbookList","bookList:" + json);
                        // Gson throws on malformed JSON, so in that case this reply never sets
                        // caseModifyChangeRes.
                        caseModifyChangeRes = new Gson().fromJson(json,CaseModifyChangeRes.class);
                    }

                    @Override
                    public void httpError(String err) {
                        // On a network error only the spinner is hidden; no toast or empty state
                        // is shown.
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);

                        if (caseModifyChangeRes == null){
                            return;
                        }

                        // Code 0 counts as success. Any other code shows the reply's msg as a
                        // short toast and leaves the list unchanged.
                        if (caseModifyChangeRes.getCode() == 0){
                            // An empty record list shows layoutNoData; the adapter is still
                            // refreshed below.
                            if (StringUtil.isEmpty(caseModifyChangeRes.getList())){
                                layoutNoData.setVisibility(View.VISIBLE);
                            }else{
                                // Appends, so records from an earlier request in this activity
                                // remain in the list.
                                contractList.addAll(caseModifyChangeRes.getList());
                            }

                            caseAgreeAdapter.setData(contractList);

                        }else{
                            ToastUtil.toastShortMessage(caseModifyChangeRes.getMsg());
                        }
                    }
                });
    }
}
