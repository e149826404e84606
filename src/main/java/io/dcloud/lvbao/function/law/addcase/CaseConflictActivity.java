/*
 * Shows the case conflicts found while adding a case, in two lists, using data passed in from the
 * starting intent. initView reads the direct conflict list, an indirect customer list and a
 * conflict count from the intent extras. It then sets the title total, fills the direct list
 * through CaseConflictAdapter and, only when customers were passed, reveals the indirect section
 * with CaseIndirectConflictAdapter. The screen is read-only; the title bar's left button just
 * finishes it.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.adapter.CaseConflictAdapter;
import io.dcloud.lvbao.function.law.adapter.CaseIndirectConflictAdapter;
import io.dcloud.lvbao.function.law.entity.CaseConflictBean;
import io.dcloud.lvbao.function.law.entity.CaseCustomerBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件冲突提示界面
 */
public class CaseConflictActivity extends BaseActivity {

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
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Both lists start empty and are replaced in initView by the intent extras.
     */
    List<CaseConflictBean> caseConflictList = new ArrayList<>();
    List<CaseCustomerBean> customerList = new ArrayList<>();

    CaseConflictAdapter caseConflictAdapter = null;
    CaseIndirectConflictAdapter indirectConflictAdapter = null;

    /**
     * Count of direct conflicts from the "conflictCount" extra; stays 0 when the extra is absent.
     */
    int conflictCount = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_case_conflict;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before the base class's onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // These are unchecked casts, and getSerializableExtra returns null when the extra is
        // missing, so either list can end up null here.
        caseConflictList = (List<CaseConflictBean>) getIntent().getSerializableExtra("conflictList");
        customerList = (List<CaseCustomerBean>) getIntent().getSerializableExtra("customerList");

        conflictCount = getIntent().getIntExtra("conflictCount",0);

        // The title starts from the direct count alone and is overwritten when there are
        // customers; for example a count of 3 and 2 customers gives 有5条冲突.
        titleBar.setTitle("有" + conflictCount + "条冲突", ITitleBarLayout.POSITION.MIDDLE);
        if (!StringUtil.isEmpty(customerList)) {
            titleBar.setTitle("有" + (conflictCount + customerList.size()) + "条冲突", ITitleBarLayout.POSITION.MIDDLE);
        }

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        caseConflictAdapter = new CaseConflictAdapter(this, 1, caseConflictList);
        lvCaseConflict.setAdapter(caseConflictAdapter);
        // This label always shows only the direct count, even when the title includes customers.
        tvCount.setText("共" + conflictCount + "条");

        // When the customer list is empty, the indirect section keeps the visibility the layout
        // gives it.
        if (!StringUtil.isEmpty(customerList) && customerList.size() > 0) {
            layoutIndirect.setVisibility(View.VISIBLE);
            lvCaseindirectConflict.setVisibility(View.VISIBLE);
            indirectConflictAdapter = new CaseIndirectConflictAdapter(this, 1, customerList);
            lvCaseindirectConflict.setAdapter(indirectConflictAdapter);
            tvIndirectCount.setText("共" + customerList.size() + "条");
        }
    }
}
