/*
 * Shows the case conflicts passed in by the launching Intent as three lists: related, indirect and
 * party conflicts. Each list gets its own MyListView and CaseConflictAdapter. initView reads the
 * "isPreCase", "conflictCount" and Serializable "caseConflictRes" extras and unpacks the three
 * lists from the response. It then fills the title and counters and attaches the adapters, making
 * the indirect and party sections visible only when their lists are non-empty. downFile posts the
 * held response to the download endpoint and replaces it with the parsed reply.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.adapter.CaseConflictAdapter;
import io.dcloud.lvbao.function.law.entity.CaseConflictBean;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:案件冲突
 */

public class NewCaseConflictActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_case_conflict)
    MyListView lvCaseConflict;
    @BindView(R.id.tv_indirect_count)
    TextView tvIndirectCount;
    @BindView(R.id.layout_indirect)
    LinearLayout layoutIndirect;
    @BindView(R.id.lv_caseindirect_conflict)
    MyListView lvCaseindirectConflict;
    @BindView(R.id.tv_customer_count)
    TextView tvCustomerCount;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.lv_customer_conflict)
    MyListView lvCustomerConflict;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Response read from the Intent in initView; it stays null when that extra is absent, and
     * downFile both sends and overwrites it.
     */
    CaseConflictRes caseConflictRes = null;
    /**
     * The lists start empty so the adapters still receive a list when no response is passed; a
     * present response replaces them with its own lists.
     */
    List<CaseConflictBean> caseConflictList = new ArrayList<>();
    List<CaseConflictBean> indirectConflictList = new ArrayList<>();
    List<CaseConflictBean> customerConflictList = new ArrayList<>();
    CaseConflictAdapter caseConflictAdapter = null;
    CaseConflictAdapter indirectConflictAdapter = null;
    CaseConflictAdapter customerConflictAdapter = null;

    /**
     * Related-conflict count from the caller, 0 by default; it is shown unchanged in tvCount and
     * is the base of the title total.
     */
    int conflictCount = 0;
    boolean isPreCase = false;//是否是预立案的冲突信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_newcase_conflict;
    }

    @Override
    protected void initView() {
        // Binding must come first, because it fills every @BindView field through
        // NewCaseConflictActivity_ViewBinding and the view calls below would otherwise hit null
        // fields.
        ButterKnife.bind(this);
        isPreCase = getIntent().getBooleanExtra("isPreCase", false);
        conflictCount = getIntent().getIntExtra("conflictCount", 0);
        //取出bean数据
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("caseConflictRes");
        caseConflictRes = (CaseConflictRes) serializable;
        if (caseConflictRes != null) {
            customerConflictList = caseConflictRes.getCustomerExistCaseList();
            caseConflictList = caseConflictRes.getCaseList();
            indirectConflictList = caseConflictRes.getIndirectCaseList();
        }
        titleBar.setTitle("有" + conflictCount + "条冲突", ITitleBarLayout.POSITION.MIDDLE);
        // The title also counts indirect conflicts and overwrites the first one: with
        // conflictCount 3 and two indirect entries it reads 有5条冲突, while tvCount still shows 共3条.
        if (!StringUtil.isEmpty(indirectConflictList))
            titleBar.setTitle("有" + (conflictCount + indirectConflictList.size()) + "条冲突", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //相关冲突
        caseConflictAdapter = new CaseConflictAdapter(NewCaseConflictActivity.this, 1, caseConflictList);
        // The related list is attached even when empty, and its counter uses the passed
        // conflictCount rather than the list's size.
        lvCaseConflict.setAdapter(caseConflictAdapter);
        tvCount.setText("共" + conflictCount + "条");
        //间接冲突
        if (!StringUtil.isEmpty(indirectConflictList)) {
            layoutIndirect.setVisibility(View.VISIBLE);
            lvCaseindirectConflict.setVisibility(View.VISIBLE);
            // Indirect entries use adapter mode 2 when isPreCase is set and 1 otherwise; the other
            // two lists always use 1.
            indirectConflictAdapter = new CaseConflictAdapter(NewCaseConflictActivity.this, isPreCase ? 2 : 1, indirectConflictList);
            lvCaseindirectConflict.setAdapter(indirectConflictAdapter);
            tvIndirectCount.setText("共" + indirectConflictList.size() + "条");
        }
        //当事人冲突
        if (!StringUtil.isEmpty(customerConflictList)) {
            // As with the indirect section, this block is only switched to visible here, and its
            // counter is the list's own size.
            layoutCustomer.setVisibility(View.VISIBLE);
            lvCustomerConflict.setVisibility(View.VISIBLE);
            tvCustomerCount.setText("共" + customerConflictList.size() + "条");
            customerConflictAdapter = new CaseConflictAdapter(NewCaseConflictActivity.this, 1, customerConflictList);
            lvCustomerConflict.setAdapter(customerConflictAdapter);
        }
    }

    public void downFile() {
        // With no response there is nothing to send, so the request is skipped.
        if (caseConflictRes == null)
            return;
        OkHttpUtils.post("case/conflict/download", caseConflictRes, new OkHttpUtils.RequestInterface() {
            @Override
            public void callBack() {
            }

            @Override
            public void httpError(String error) {
                // On failure only the loading view is hidden, and caseConflictRes keeps its
                // previous value.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                // A successful reply replaces the held response, but the lists and adapters built
                // in initView are not refreshed from it.
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }
        });
    }
}
