/*
 * Shows a vertical list of case results handed in through the launching Intent, or an empty-state
 * layout when there are none. Tapping a result opens the case detail screen for that case's id and
 * closes this list. The whole list arrives as the serializable extra "caseList", so no request is
 * made here and the bound loading view is left untouched. initView binds the views first, since
 * every later step uses them.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseSearchAdapter;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseSearchListActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.ry_search)    //搜索列表模块
            RecyclerView rySearch;

    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;

    @BindView(R.id.loading)
    Loading loading;
    String pageFrom = "";

    /**
     * Replaced in initView by the Intent's list. The cast is unchecked, so a list holding another
     * element type fails only when an item is read.
     */
    List<CaseBean> caseList = new ArrayList<>();

    SpecialCaseSearchAdapter specialCaseSearchAdapter = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_case_search_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");

        caseList = (List<CaseBean>) getIntent().getSerializableExtra("caseList");
        LogUtil.longLog("tljaddCompile", "22CaseList:" + new Gson().toJson(caseList));
        titleBar.setTitle("检索列表", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only when this check fails does the RecyclerView get a layout manager and adapter. In
        // the empty case the list stays without an adapter and only the empty-state layout is
        // shown.
        if (StringUtil.isEmpty(caseList)) {
            layoutNotInfo.setVisibility(View.VISIBLE);
        } else {
            rySearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            specialCaseSearchAdapter = new SpecialCaseSearchAdapter(CaseSearchListActivity.this, caseList);
            rySearch.setAdapter(specialCaseSearchAdapter);
            specialCaseSearchAdapter.setOnSelectClickListener(new SpecialCaseSearchAdapter.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(int position, CaseBean caseItem) {
                    //隐藏底部菜单
                    startActivity(new Intent(CaseSearchListActivity.this, NewCaseInfoActivity.class)
                            .putExtra("from", "specialCase_hideTab_create")
                            .putExtra("caseId", StringUtil.isEmpty(caseItem.getCaseId()) ? "" : caseItem.getCaseId()));
                    // Closing here means that going back from the detail screen skips this list.
                    finish();
                }
            });
        }
    }


}
