/*
 * Lets the user pick lawyers for a case from a server list and hands the picks back to the screen
 * that opened it. initView reads caseId, justLeader and oldLawyerList from the launching intent,
 * wires the title bar and list, then calls getContactsList. The request parses its reply into
 * caseLayerListRes, drops lawyers whose user id matches one in oldLawyerList, and passes the rest
 * to the adapter. Tapping a row toggles its chosen flag and keeps chooseLawyerList and count in
 * step; the right title button returns chooseLawyerList with RESULT_OK.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 案件管理--选择案件律师
 */
public class CaseLawyerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_lawyer)
    ListView lvLawyer;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;

    /**
     * Written in jsonAnalysis and read in callBack, so callBack depends on the parse having run
     * first; it stays null if parsing never happened.
     */
    CaseLayerListRes caseLayerListRes = null;
    String pageFrom = null;
    String caseId = null;
    /**
     * Falls back to true when the intent lacks the extra, and is sent as the justLeader query
     * parameter.
     */
    boolean justLeader = true;
    /**
     * Replaced in initView by the intent extra, which is null when the caller did not supply it.
     */
    List<LawyerListBean> oldLawyerList = new ArrayList<>();
    List<LawyerListBean> lawyerList = new ArrayList<>();
    List<LawyerListBean> chooseLawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    /**
     * Moves with every add and remove on chooseLawyerList; confirming needs it non-zero and the
     * list non-empty.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_case_lawyer;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("选择律师", ITitleBarLayout.POSITION.MIDDLE);
        // The right-hand title doubles as the confirm button.
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        caseId = getIntent().getStringExtra("caseId");
        pageFrom = getIntent().getStringExtra("pageFrom");
        justLeader = getIntent().getBooleanExtra("justLeader", true);
        oldLawyerList = (List<LawyerListBean>)getIntent().getSerializableExtra("oldLawyerList");

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 0 || StringUtil.isEmpty(chooseLawyerList)) {
                    ToastUtil.toastLongMessage("请先选择律师");
                } else {
                    //不为空，回去
                    setResult(RESULT_OK, new Intent().putExtra("chooseLawyerList", (Serializable) chooseLawyerList));
                    finish();
                }
            }
        });
        tvNoinfo.setVisibility(View.GONE);
        // The adapter starts on the empty initial list; the fetched list reaches it later through
        // setData.
        caseLawyerAdapter = new CaseLawyerAdapter(this, 2, lawyerList);
        lvLawyer.setAdapter(caseLawyerAdapter);
        lvLawyer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row flips its state, e.g. a first tap takes count from 0 to 1 and
                // shows "确定(1)", a second tap returns it to 0 and "确定(0)".
                if (lawyerList.get(position).isChoose()) {
                    lawyerList.get(position).setChoose(false);
                    chooseLawyerList.remove(lawyerList.get(position));
                    count--;
                } else {
                    lawyerList.get(position).setChoose(true);
                    chooseLawyerList.add(lawyerList.get(position));
                    count++;
                }
                // Re-sets the data so the row redraws with its new chosen state.
                caseLawyerAdapter.setData(lawyerList);
                titleBar.setTitle("确定(" + chooseLawyerList.size() + ")", ITitleBarLayout.POSITION.RIGHT);
            }
        });
        getContactsList();
        SaveSysLogUtils.saveUsedLog("案件管理", "案件选择律师", "打开案件选择律师页面");
    }

    private void getContactsList() {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" +H5Util.getCompanyId()+ "&justLeader=" + justLeader, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFriendTeams", "" + json);
                // Only parses here; all view changes wait for callBack.
                caseLayerListRes = new Gson().fromJson(json, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String type) {
                // On a failed request the spinner is hidden and nothing else is shown.
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseLayerListRes == null)
                    return;
                // Only code 0 is treated as success; any other code shows the server's msg.
                if (caseLayerListRes.getCode() == 0) {
                    if (caseLayerListRes.getPage() != null && !StringUtil.isEmpty(caseLayerListRes.getPage().getList())){
                        lawyerList = caseLayerListRes.getPage().getList();
                        //去掉已在原列表中的律师
                        if (!StringUtil.isEmpty(oldLawyerList)){
                            // Matches on getUserId with equals, so each fetched bean needs a
                            // non-null user id.
                            for (int i=0; i<oldLawyerList.size();i++){
                                for (int j=0;j<lawyerList.size();j++){
                                    if (lawyerList.get(j).getUserId().equals(oldLawyerList.get(i).getUserId())){
                                        lawyerList.remove(j);
                                    }
                                }
                            }
                        }
                        // Hands the filtered list to the adapter, the same object the item click
                        // handler later indexes into.
                        caseLawyerAdapter.setData(lawyerList);
                        // Separates "everything was already on the case" (list emptied by
                        // filtering) from "the server returned no lawyers" in the else branch.
                        if (StringUtil.isEmpty(lawyerList)) {
                            tvNoinfo.setVisibility(View.VISIBLE);
                            tvNoinfo.setText("没有更多案件律师了！");
                        }
                    } else {
                        tvNoinfo.setVisibility(View.VISIBLE);
                        tvNoinfo.setText("未获取到案件律师！");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }

}
