/*
 * Shows a four-column grid of actions for one case and hands the chosen action back to the
 * launching screen as an activity result code. onCreate prepares a full-screen window and calls
 * initView, which reads the case extras, binds the views, attaches the adapter to caseFunctionList
 * and then calls getCaseFunction. That method posts the case id and two permission flags to the
 * server, parses the reply into journalTypeRes in jsonAnalysis, and in callBack rebuilds
 * caseFunctionList as group headers followed by their entries. A tap on an entry maps its item key
 * to a result code through doFunction, which sets the result and closes the screen.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseFunctionAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseFunctionBean;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件功能
 */

public class CaseFunctionActivity extends Activity {
    /**
     * Bound views are assigned by CaseFunctionActivity_ViewBinding when ButterKnife.bind runs in
     * initView, so they are null before that call.
     */
    @BindView(R.id.ry_function)
    RecyclerView ryFunction;
    @BindView(R.id.img_casefunction_close)
    ImageView imgCasefunctionClose;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Replaced in initView by the launching Intent's extras; getStringExtra yields null when an
     * extra is absent, so these empty defaults do not survive a missing extra.
     */
    String pageFlag = "";
    String caseId = "";
    String caseClass = "";
    String caseType = "";
    double caseStatus = 0.0;
    boolean isEndCaseFlag; // true 可以显示结束案件按钮
    /**
     * Set by a second permission check in getCaseFunction and sent together with isEndCaseFlag in
     * the request body.
     */
    boolean isSelectInFlag;
    boolean isPreCase = false;
    boolean reopenFlag = false; // true 时按钮显示 选择归档，否则显示 结束案件

    CaseFunctionAdapter caseFunctionAdapter = null;

    /**
     * caseFunctionList is the list shown by the adapter; the four group lists collect each group's
     * entries before they are merged into it.
     */
    List<CaseFunctionBean> caseFunctionList = new ArrayList<>();
    List<CaseFunctionBean> caseFunctionFileList = new ArrayList<>();
    List<CaseFunctionBean> caseFunctionWorkList = new ArrayList<>();
    List<CaseFunctionBean> caseFunctionFinanceList = new ArrayList<>();
    List<CaseFunctionBean> caseFunctionOtherList = new ArrayList<>();
    /**
     * Header items, one per group, built from the group's note when the reply contains that group
     * and placed ahead of the group's entries.
     */
    CaseFunctionBean fileFunctionBean = null;
    CaseFunctionBean workFunctionBean = null;
    CaseFunctionBean financeFunctionBean = null;
    CaseFunctionBean otherFunctionBean = null;


    /**
     * Written in jsonAnalysis and read in callBack; callBack returns early while it is still null.
     */
    SysDictionaryRes journalTypeRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView; the flags let content
        // run under a transparent status bar with dark status icons and a translucent navigation
        // bar.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcase_function);
        initView();
    }


    protected void initView() {
        ButterKnife.bind(this);
        // Missing boolean and double extras fall back to false and 0.
        isPreCase = getIntent().getBooleanExtra("isPreCase", false);
        pageFlag = getIntent().getStringExtra("pageFlag");

        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseStatus = getIntent().getDoubleExtra("caseStatus", 0);
        reopenFlag = getIntent().getBooleanExtra("reopenFlag", false);

        ryFunction.setItemAnimator(new DefaultItemAnimator());
        ryFunction.setLayoutManager(new GridLayoutManager(CaseFunctionActivity.this, 4));
        // The adapter receives the same list instance that getCaseFunction clears and refills
        // later.
        caseFunctionAdapter = new CaseFunctionAdapter(CaseFunctionActivity.this, caseFunctionList);
        ryFunction.setAdapter(caseFunctionAdapter);

        // Each item key maps to a fixed result code that does not follow the key: key 68 returns
        // 110, while key 69 returns 112. Key 71 and any unlisted key only show a toast and leave
        // the screen open.
        caseFunctionAdapter.setOnSelectClickListener(new CaseFunctionAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CaseFunctionBean caseFunctionBean) {
                // 跳转
                if (caseFunctionBean.getItemKey().equals("68")) {
                    doFunction(110);

                } else if (caseFunctionBean.getItemKey().equals("69")) {
                    doFunction(112);

                } else if (caseFunctionBean.getItemKey().equals("70")) {
                    doFunction(111);

                } else if (caseFunctionBean.getItemKey().equals("71")) {
                    ToastUtil.toastLongMessage("功能开发中，敬请期待！");

                } else if (caseFunctionBean.getItemKey().equals("72")) {
                    doFunction(115);

                } else if (caseFunctionBean.getItemKey().equals("73")) {
                    doFunction(114);

                } else if (caseFunctionBean.getItemKey().equals("74")) {
                    doFunction(113);

                } else if (caseFunctionBean.getItemKey().equals("75")) {
                    doFunction(117);

                } else if (caseFunctionBean.getItemKey().equals("76")) {
                    doFunction(118);

                } else if (caseFunctionBean.getItemKey().equals("77")) {
                    doFunction(119);

                } else if (caseFunctionBean.getItemKey().equals("79")) {
                    doFunction(116);

                } else if (caseFunctionBean.getItemKey().equals("81")) {
                    doFunction(121);

                } else if (caseFunctionBean.getItemKey().equals("89")) {
                    doFunction(122);

                } else if (caseFunctionBean.getItemKey().equals("118")) {
                    doFunction(123);

                } else if (caseFunctionBean.getItemKey().equals("121")) {
                    doFunction(124);

                } else if (caseFunctionBean.getItemKey().equals("122")) {
                    doFunction(125);

                } else if (caseFunctionBean.getItemKey().equals("50")) { // 结束案件 或 选择 归档
                    // Key 50 belongs to the item that getCaseFunction appends when the end-case
                    // permission is held.
                    doFunction(120);

                } else if (caseFunctionBean.getItemKey().equals("194")) {
                    doFunction(194);

                } else {
                    ToastUtil.toastLongMessage("功能开发中，敬请期待！");
                }
            }
        });


        // Called last, so the adapter and its listener exist before any reply arrives.
        getCaseFunction();
    }


    /**
     * Returns the code through setResult with an empty Intent, so the caller can tell actions
     * apart only by result code; finish then closes the grid.
     */
    public void doFunction(int resultCode) {
        setResult(resultCode, new Intent());
        finish();
    }


    @OnClick(R.id.img_casefunction_close)
    public void onViewClicked(View view) {
        // finish runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_casefunction_close: // 关闭页面
                    finish();
                    break;
            }
        }
    }


    // 获取案件功能
    public void getCaseFunction() {
        // Clearing every list first stops repeated calls from duplicating entries.
        caseFunctionList.clear();
        caseFunctionFileList.clear();
        caseFunctionWorkList.clear();
        caseFunctionFinanceList.clear();
        caseFunctionOtherList.clear();
        loading.setVisibility(View.VISIBLE);
        isEndCaseFlag = false;
        isSelectInFlag = false;

        // Both permissions are checked again on each call, so the request always carries the
        // current flags.
        if (WorkPromissionUtil.isWorkPromis(CaseFunctionActivity.this, "12ae122c-385a-11ec-94d4-0242ac110002")) {
            isEndCaseFlag = true;
        }
        if (WorkPromissionUtil.isWorkPromis(CaseFunctionActivity.this, "12ab1d79-385a-11ec-94d4-0242ac110002")) {
            isSelectInFlag = true;
        }

        // The request body carries caseId, the two flags and 0.
        OkHttpUtils.post("system/modules/myListByCase", new SysAdmineCompileReq(caseId, isEndCaseFlag, isSelectInFlag, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // A failed request only hides the loader; no message is shown and the adapter is
                // not refreshed.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (journalTypeRes == null) { //如果返回数据出问题，直接返回，不处理
                    return;
                }
                if (journalTypeRes.getCode() == 0) { // 成功
                    // When moreList is empty, the end-case item is not appended either, so setData
                    // below receives the cleared list and shows an empty grid.
                    if (!StringUtil.isEmpty(journalTypeRes.getMoreList())) {
                        // Groups are matched by their note text, and a group with any other note
                        // is ignored. For example, a reply with 文件 holding 2 entries and 其他
                        // holding 1 entry puts 2 items in caseFunctionFileList and 1 in
                        // caseFunctionOtherList.
                        for (int i = 0; i < journalTypeRes.getMoreList().size(); i++) {
                            if (journalTypeRes.getMoreList().get(i).getNote().equals("文件")) {
                                fileFunctionBean = new CaseFunctionBean(journalTypeRes.getMoreList().get(i).getNote(), true);
                                if (!StringUtil.isEmpty(journalTypeRes.getMoreList().get(i).getSysModulesInfoList())) {
                                    caseFunctionFileList.addAll(journalTypeRes.getMoreList().get(i).getSysModulesInfoList());
                                }
                            } else if (journalTypeRes.getMoreList().get(i).getNote().equals("工作")) {
                                workFunctionBean = new CaseFunctionBean(journalTypeRes.getMoreList().get(i).getNote(), true);
                                if (!StringUtil.isEmpty(journalTypeRes.getMoreList().get(i).getSysModulesInfoList())) {
                                    caseFunctionWorkList.addAll(journalTypeRes.getMoreList().get(i).getSysModulesInfoList());
                                }
                            } else if (journalTypeRes.getMoreList().get(i).getNote().equals("财务")) {
                                financeFunctionBean = new CaseFunctionBean(journalTypeRes.getMoreList().get(i).getNote(), true);
                                if (!StringUtil.isEmpty(journalTypeRes.getMoreList().get(i).getSysModulesInfoList())) {
                                    caseFunctionFinanceList.addAll(journalTypeRes.getMoreList().get(i).getSysModulesInfoList());
                                }
                            } else if (journalTypeRes.getMoreList().get(i).getNote().equals("其他")) {
                                otherFunctionBean = new CaseFunctionBean(journalTypeRes.getMoreList().get(i).getNote(), true);
                                if (!StringUtil.isEmpty(journalTypeRes.getMoreList().get(i).getSysModulesInfoList())) {
                                    caseFunctionOtherList.addAll(journalTypeRes.getMoreList().get(i).getSysModulesInfoList());
                                }
                            }
                        }

                        // Groups are emitted in a fixed order (file, work, finance, other), each
                        // as a header followed by its entries, and a group with no entries gets no
                        // header. Continuing the example with the end-case permission held, the
                        // list becomes the 文件 header, 2 entries, the 其他 header, 1 entry and the
                        // end-case item: 6 items.
                        if (!StringUtil.isEmpty(caseFunctionFileList)) {
                            caseFunctionList.add(fileFunctionBean);
                            caseFunctionList.addAll(caseFunctionFileList);
                        }
                        if (!StringUtil.isEmpty(caseFunctionWorkList)) {
                            caseFunctionList.add(workFunctionBean);
                            caseFunctionList.addAll(caseFunctionWorkList);
                        }
                        if (!StringUtil.isEmpty(caseFunctionFinanceList)) {
                            caseFunctionList.add(financeFunctionBean);
                            caseFunctionList.addAll(caseFunctionFinanceList);
                        }

                        // 有结束案件权限时追加 结束案件 / 选择归档 按钮，点击后以 resultCode 120 返回
                        if (WorkPromissionUtil.isWorkPromis(CaseFunctionActivity.this, "12ae122c-385a-11ec-94d4-0242ac110002")) {
                            caseFunctionOtherList.add(new CaseFunctionBean("50", reopenFlag ? "选择归档" : "结束案件", R.drawable.img_casefunction_finishcase));
                        }
                        if (!StringUtil.isEmpty(caseFunctionOtherList)) {
                            // If the reply had no 其他 group but the end-case item was added, a
                            // fresh 其他 header is made so the item still sits under a header.
                            caseFunctionList.add(otherFunctionBean != null ? otherFunctionBean : new CaseFunctionBean("其他", true));
                            caseFunctionList.addAll(caseFunctionOtherList);
                        }

                    }
                    caseFunctionAdapter.setData(caseFunctionList);

                } else {
                    // With a non-zero code, the server message is toasted and the adapter keeps
                    // its previous data.
                    ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                }

            }
        });
    }


}
