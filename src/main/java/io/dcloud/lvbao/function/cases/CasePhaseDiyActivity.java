/*
 * Lets the user pick one case phase from a server-supplied list and saves that phase's agent list
 * through a reset request, then returns the list to the caller. initView reads the caller's
 * extras, wires the title bar, the pull-to-refresh and the list taps, then calls casePhaseList for
 * the first load. In each request, jsonAnalysis parses the response into a field, and callBack
 * reads that field to update the screen. A list tap fills chooseCasePhaseList with the tapped
 * item's agents. The right title button then calls resetCasePhaseList, which on code 0 sets
 * RESULT_OK with that list and finishes.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseDiyAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseFileRes;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CasePhaseDiyActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_case_phase)
    ListView lvCasePhase;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.view_load)
    Loading viewLoad;
    /**
     * Adapter over diyCasePhaseList; every later change goes through setData.
     */
    CasePhaseDiyAdapter casePhaseDiyAdapter;
    CasePhaseFileRes diyCasePhaseFileRes = null ;
    /**
     * The same list instance given to the adapter; refreshes clear and refill it in place rather
     * than replacing it.
     */
    List<CasePhaseBean> diyCasePhaseList = new ArrayList<>() ;
    String casePhaseName = null ;
    String casePhaseNo = null ;
    String caseType = null ;
    /**
     * Agents of the currently selected phase; an empty list means nothing is selected, which
     * blocks saving.
     */
    List<CasePhaseBean> chooseCasePhaseList  = new ArrayList<>() ;
    /**
     * Parsed reset response; callBack reads it after jsonAnalysis stores it.
     */
    BaseResult  baseRes = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds the translucent navigation flag ahead of the base class's own onCreate work.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_casephase_diy;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // casePhaseName goes into both requests; casePhaseNo and caseType are sent only by the
        // reset request.
        casePhaseName = getIntent().getStringExtra("casePhaseName");
        casePhaseNo = getIntent().getStringExtra("casePhaseNo");
        caseType = getIntent().getStringExtra("caseType");
        titleBar.setTitle("选择阶段", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle(getString(R.string.tv_sure), ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection the save is refused with a toast and no request is made.
                if(StringUtil.isEmpty( chooseCasePhaseList )){
                    ToastUtil.toastLongMessage("请选择诉讼地位！");
                    return;
                }
                resetCasePhaseList();
            }
        });

        // Pull-to-refresh reruns the list request, and its callBack ends the refresh animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                casePhaseList();

            }
        });
        casePhaseDiyAdapter = new CasePhaseDiyAdapter(this, 0, diyCasePhaseList);
        lvCasePhase.setAdapter(casePhaseDiyAdapter);
        lvCasePhase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection with toggle: with A selected, tapping B copies B's agents,
                // unselects A and flips B to selected; tapping B again flips it off and empties
                // the chosen list.
                chooseCasePhaseList.clear();
                chooseCasePhaseList.addAll( diyCasePhaseList.get(position).getAgentList() );
                // The tapped position is skipped so its flag can be flipped from its previous
                // state below.
                for (int i = 0; i < diyCasePhaseList.size() ; i++) {
                    if(i == position){

                    }else {
                        diyCasePhaseList.get(i).setChoose( false );
                    }
                }
                diyCasePhaseList.get(position).setChoose( !diyCasePhaseList.get(position).isChoose() );
                // When the tap turned the item off, the agents copied above are discarded.
                if(!diyCasePhaseList.get(position).isChoose()){
                    chooseCasePhaseList.clear();
                }
                casePhaseDiyAdapter.setData( diyCasePhaseList );

            }
        });

        casePhaseList();
    }

    public void casePhaseList() {
        // The list view is shown again and the empty placeholder hidden, so an earlier empty
        // result does not stay on screen.
        viewLoad.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutNotinfo.setVisibility(View.GONE);
        OkHttpUtils.post("caseInfo/casephaseset/agentMaplist", new CasePhaseBean(H5Util.getCompanyId(), casePhaseName), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljdistinguishList", response);
                diyCasePhaseFileRes = new Gson().fromJson(response, CasePhaseFileRes.class);
            }

            @Override
            public void httpError(String s) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                layoutRefresh.finishRefresh();
                viewLoad.setVisibility(View.GONE);
                // Nothing was parsed, so the call returns before the current rows are cleared.
                if(diyCasePhaseFileRes == null )
                    return ;

                 // The list is cleared before the code check, so a non-zero code leaves an empty
                 // list. Code 0 with three items shows three rows; code 0 with none shows the
                 // placeholder.
                 diyCasePhaseList.clear();

                if (diyCasePhaseFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(diyCasePhaseFileRes.getList())) {
                        diyCasePhaseList.addAll(diyCasePhaseFileRes.getList());
                    } else {
                        layoutRefresh.setVisibility(View.GONE);
                        layoutNotinfo.setVisibility(View.VISIBLE);
                    }
                } else{
                    ToastUtil.toastShortMessage(diyCasePhaseFileRes.getMsg());
                }
                // The adapter is always refreshed, including when the list is now empty.
                casePhaseDiyAdapter.setData(diyCasePhaseList);
            }
        });
    }


    /**
     * 将选择好的阶段重置为上面的阶段
     */
    public void resetCasePhaseList(){
        // The loader is reused with a saving message while the reset runs.
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("保存中...");
        // The body carries company id, caseType, casePhaseName, casePhaseNo and the chosen agents.
        OkHttpUtils.post("caseInfo/casephaseset/reset", new CasePhaseBean(H5Util.getCompanyId(), caseType, casePhaseName,casePhaseNo,chooseCasePhaseList),
                new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljcasephasesetreset", response);
                baseRes = new Gson().fromJson(response, BaseResult.class);
            }

            @Override
            public void httpError(String s) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                layoutRefresh.finishRefresh();
                viewLoad.setVisibility(View.GONE);

                if(baseRes == null )
                    return ;

                // Only code 0 closes the screen; any other code shows the server message and keeps
                // the selection.
                if (baseRes.getCode() == 0) {
                    LogUtil.longLog("tljcasephasesetreset", "chooseCasePhaseList:"+new Gson().toJson(chooseCasePhaseList)  );
                    // The cast works because the field holds an ArrayList; the caller reads it
                    // under the key chooseCasePhaseList.
                    setResult(Activity.RESULT_OK, new Intent().putExtra(  "chooseCasePhaseList"  , (Serializable)chooseCasePhaseList ));
                    finish();
                } else{
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



}
