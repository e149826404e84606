/*
 * Shows a pick list of dictionary entries and returns the user's choice to the calling screen
 * through setResult. The intent extra pageFrom decides everything: the title, the adapter on
 * lvWork, and how dataList is filled. The adapter is either the single-choice adapter or the
 * checkbox boxAdapter. dataList comes from getSystemType, getSystemTemplate, getServiceScope or
 * getWorkSet, or is built locally. The preselection arrives as dicKey, either one String or a
 * serialized key list, and is matched against the loaded rows to set dicValue or mark rows chosen.
 * Single-choice pages close as soon as a row is tapped, while multi-choice pages collect
 * listDicKey and listDicValue and close on the right-title click.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.WorkSetRes;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.function.law.entity.ScopeBean;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.function.law.entity.res.ServiceScopeRes;
import io.dcloud.lvbao.function.law.entity.res.TeamFileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One screen serves many pickers. All state lives in fields, because the request callbacks and
 * click listeners read and write it after initView returns.
 */
public class ChooseSystemTypeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.layout_case_stage)
    LinearLayout layoutCaseStage;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Single-choice adapter. Its mode string is "workSetId" only on the workSetId page and
     * "chooseSystem" on every other page. Its listener closes the screen on a tap.
     */
    SystemRadioChooseTypeAdapter adapter;
    SystemBoxChooseTypeAdapter boxAdapter;
    /**
     * Rows currently shown. Some loaders clear and refill this list in place, but getSystemType
     * and the moreSealType branch replace the reference. For that reason every path hands the list
     * to an adapter again through setDataList.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    //案件
    List<SysDictionaryBean> litigationList = new ArrayList<>();
    /**
     * Buckets used only on the caseType page. getSystemType sorts rows into them by the letters in
     * their dicKey and, for type "0050", rebuilds dataList from them in litigation,
     * non-litigation, other order.
     */
    List<SysDictionaryBean> nonLitigationList = new ArrayList<>();
    List<SysDictionaryBean> otherCaseList = new ArrayList<>();

    String isSystem = "0";
    /**
     * Single-choice state. dicKey is the preselected key from the intent. getSystemType sets
     * dicValue to the value of the row whose key equals dicKey. The charge_apply_type right-title
     * click returns both.
     */
    String dicKey = "", dicValue = "", parentId = "";
    String type = null, title = null, pageFrom = null;
    //是否只能选择一个
    boolean isOnlyOne = true;
    /**
     * Multi-choice result, returned as two string array extras. The box listener and the
     * preselection loops keep the two lists in step by appending a value for each key found in
     * dataList. A preselected key with no matching row stays in listDicKey with no value beside
     * it.
     */
    ArrayList<String> listDicKey = new ArrayList<>(), listDicValue = new ArrayList<>();
    private SysDictionaryRes sysDictionaryRes;
    ServiceScopeRes serviceScopeRes = null;
    SysDictionaryBean journalObj = null;
    WorkSetRes workSetRes = null;
    /**
     * Floor passed in for the workSetId page; getWorkSet sends it as the body of the workset
     * request.
     */
    String floor = null;
    TeamFileRes  teamFileRes = null;
    List<TeamFileBean> teamFileList = new ArrayList<>();
    /**
     * Query parameters for getSystemTemplate. Nothing here changes them, so the template request
     * asks for page 1 with limit 20 and an empty queryKey.
     */
    int  page = 1;
    String queryKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_work_type;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields. It must run before any of them is touched below.
        ButterKnife.bind(this);
        // The caller must supply pageFrom, because it is dereferenced with equals a few lines
        // down.
        pageFrom = getIntent().getStringExtra("pageFrom");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        parentId = getIntent().getStringExtra("parentId");
        isOnlyOne = getIntent().getBooleanExtra("isOnlyOne", true);
        // Each creation starts with empty result lists. Branches below may swap listDicKey for the
        // caller's own list.
        listDicKey.clear();
        listDicValue.clear();
        // Both adapters are built over the same dataList. Only one of them is attached to lvWork,
        // depending on pageFrom.
        adapter = new SystemRadioChooseTypeAdapter(this, 0, pageFrom.equals("workSetId") ? "workSetId" : "chooseSystem", dataList);
        boxAdapter = new SystemBoxChooseTypeAdapter(this, 1, "chooseSystem", dataList);
        // The text-entry row stays hidden unless the charge_apply_type branch shows it. Its
        // visibility later decides what the right-title click returns.
        layoutCaseStage.setVisibility(View.GONE);
        // These pageFrom values get single choice: the radio adapter and a listener that closes on
        // a tap. Any other value, such as serviceScope, moreSealType, lawyerType or sensitiveCase,
        // gets the checkbox adapter and a 完成 right-title button.
        if (pageFrom.equals("winStatus")
                || pageFrom.equals("deal")
                || pageFrom.equals("caseType")
                || pageFrom.equals("caseStage")
                || pageFrom.equals("caseGrade")
                || pageFrom.equals("lawSafe")
                || pageFrom.equals("chargeType")
                || pageFrom.equals("payType")
                || pageFrom.equals("caseRelate")
                || pageFrom.equals("trademarktype")
                || pageFrom.equals("trademarkstatus")
                || pageFrom.equals("patenttype")
                || pageFrom.equals("patenttatus")
                || pageFrom.equals("billTemplate")
                || pageFrom.equals("assignType")
                || pageFrom.equals("contactType")
                || pageFrom.equals("busAccType")
                || pageFrom.equals("adminType")
                || pageFrom.equals("chooseFloor")
                || pageFrom.equals("workSetId")
                || pageFrom.equals("firmName")
                || pageFrom.equals("charge_apply_type")
                || pageFrom.equals("lawyerTypeOne")
                || pageFrom.equals("feeDeductType")) {
            lvWork.setAdapter(adapter);
            adapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int position, String key, SysDictionaryBean sysDictionaryBean) {
                    // Marks and redraws the tapped row before the screen closes.
                    adapter.setSelectID(position);
                    adapter.notifyDataSetChanged();
                    // A position outside the current dataList is ignored, so nothing is returned
                    // and the screen stays open.
                    if (position >= 0 && position < dataList.size()) {
                        // caseType returns the row's isSystem as the third extra, and chooseFloor
                        // puts the row's flexible value in that same isSystem slot. The remaining
                        // pages send an empty string there.
                        if (pageFrom.equals("caseType")) {
                            finishPage(dataList.get(position).getDicKey(), dataList.get(position).getDicValue(), dataList.get(position).getIsSystem());
                        } else if (pageFrom.equals("chooseFloor")) {
                            finishPage(dataList.get(position).getDicKey(), dataList.get(position).getDicValue(), dataList.get(position).getFlexible());
                        }
                        else if (pageFrom.equals("workSetId")) {
                            // workSetId returns the key handed to the listener rather than the
                            // row's dicKey, and also returns the whole bean as sysDictionaryBean.
                            // It sends no isSystem extra.
                            Intent intent = new Intent();
                            intent.putExtra("dicKey", key);
                            intent.putExtra("dicValue", dataList.get(position).getDicValue());
                            intent.putExtra("sysDictionaryBean", sysDictionaryBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else
                            finishPage(dataList.get(position).getDicKey(), dataList.get(position).getDicValue(), "");

                    }
                }
            });
        } else {
            // Multi-choice pages confirm with a right-title button. Its click handler is set
            // further down in initView.
            titleBar.setTitle("完成", ITitleBarLayout.POSITION.RIGHT);
            lvWork.setAdapter(boxAdapter);
            boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(final int position) {
                    // The toggle runs only when ButtonUtils.isFastDoubleClick() returns true;
                    // otherwise the tap changes nothing.
                    if (ButtonUtils.isFastDoubleClick()){
                        if (dataList.get(position).isChoose()) {
                            dataList.get(position).setChoose(false);
                            // List.remove drops only the first equal entry. If two rows share a
                            // key or value, one copy stays in the result. A preselected key may
                            // still carry the caller's trailing comma ("l1,").
                            if (!listDicKey.remove(dataList.get(position).getDicKey()))
                                listDicKey.remove(dataList.get(position).getDicKey() + ",");
                            listDicValue.remove(dataList.get(position).getDicValue());
                        } else {
                            dataList.get(position).setChoose(true);
                            // listDicKey is null when the caller's serialized dicKey extra was
                            // absent, so a fresh list is made before adding.
                            if (listDicKey == null)
                                listDicKey = new ArrayList<>();
                            // New picks are appended in tap order after any preselected entries,
                            // and the returned lists follow that order.
                            listDicKey.add(dataList.get(position).getDicKey());
                            listDicValue.add(dataList.get(position).getDicValue());
                        }
                        // Pushes the updated choose flags to the checkbox adapter so the row
                        // redraws.
                        boxAdapter.setDataList(dataList);
                    }
                }
            });
        }
        // The caller's title is set first. Most branches below overwrite it with a fixed title,
        // while caseProgressContent, specialCaseLabel, sensitiveCase and any unlisted page keep
        // it.
        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        // Each branch reads its preselection and starts the matching loader. Only moreSealType and
        // deal build dataList locally, without a request.
        if (pageFrom.equals("billTemplate")) {
            titleBar.setTitle("账单模板", ITitleBarLayout.POSITION.MIDDLE);
            dicKey = getIntent().getStringExtra("dicKey");
            isOnlyOne = true;
            getSystemTemplate();
        }else if (pageFrom.equals("workSetId")) {
            titleBar.setTitle("工位", ITitleBarLayout.POSITION.MIDDLE);
            dicKey = getIntent().getStringExtra("dicKey");
            floor = getIntent().getStringExtra("floor");
            isOnlyOne = true;
            getWorkSet();
        } else if (pageFrom.equals("serviceScope")) {
            titleBar.setTitle("服务范围", ITitleBarLayout.POSITION.MIDDLE);
            // On this page the dicKey extra is a serialized list of keys, not a String, so it is
            // cast to ArrayList.
            listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            isOnlyOne = false;
            getServiceScope();
        } else if (pageFrom.equals("moreSealType")) {
            titleBar.setTitle("用章类型", ITitleBarLayout.POSITION.MIDDLE);
            listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            // moreSealType gets its rows from the caller as flowList instead of loading them. From
            // here dataList refers to that list, not the one the adapters were built with.
            dataList = (List<SysDictionaryBean>) getIntent().getSerializableExtra("flowList");
            // Each preselected key marks the first row with an equal dicKey and appends that row's
            // value. For example, keys [a, c] over rows a, b, c give values [value of a, value of
            // c], and a key with no row adds no value.
            if (!StringUtil.isEmpty(listDicKey) && !StringUtil.isEmpty(dataList)) {
                for (int i = 0; i < listDicKey.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (listDicKey.get(i).equals(dataList.get(j).getDicKey())) {
                            listDicValue.add(dataList.get(j).getDicValue());
                            dataList.get(j).setChoose(true);
                            break;
                        }
                    }
                }
            }
            isOnlyOne = false;
            boxAdapter.setDataList(dataList);
        } else if (pageFrom.equals("deal")) {
            titleBar.setTitle("成交情况", ITitleBarLayout.POSITION.MIDDLE);
            // deal uses a fixed local list of five periods keyed "1" to "5", with no request and
            // no preselection.
            dataList.clear();
            dataList.add(new SysDictionaryBean("1", "本日"));
            dataList.add(new SysDictionaryBean("2", "本周"));
            dataList.add(new SysDictionaryBean("3", "本月"));
            dataList.add(new SysDictionaryBean("4", "本年"));
            dataList.add(new SysDictionaryBean("5", "跟进中"));
            isOnlyOne = true;
            adapter.setDataList(dataList);
        } else {
            // The remaining pages load from the dictionary by type. The single-choice ones read
            // dicKey as a String, the multi-choice ones as a serialized key list.
            if (pageFrom.equals("caseType")) {
                titleBar.setTitle("案件类型", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("caseGrade")) {
                titleBar.setTitle("诉讼地位", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("lawSafe")) {
                titleBar.setTitle("保全程序", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("chargeType")) {
                titleBar.setTitle("收费方式", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("payType")) {
                titleBar.setTitle("付款", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("caseRelate")) {
                titleBar.setTitle("案件涉及", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("trademarktype")) {
                titleBar.setTitle("商标类别", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("trademarkstatus")) {
                titleBar.setTitle("商标状态", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("patenttype")) {
                titleBar.setTitle("专利类别", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("patenttatus")) {
                titleBar.setTitle("专利状态", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("assignType")) {
                titleBar.setTitle("分配方式", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("contactType")) {
                titleBar.setTitle("联系人类型", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("busAccType")) {
                titleBar.setTitle("商账类型", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("adminType") || pageFrom.equals("firmName")) {
                titleBar.setTitle(pageFrom.equals("adminType") ? "类型" : "事务所", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("chooseFloor")) {
                titleBar.setTitle("楼层", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("feeDeductType")) {
                titleBar.setTitle("管理费", ITitleBarLayout.POSITION.MIDDLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("charge_apply_type")) {
                titleBar.setTitle("收款类型", ITitleBarLayout.POSITION.MIDDLE);
                // charge_apply_type is single-choice but also shows the text row and a 完成 button.
                // The user can either tap a row, which closes the screen at once, or type a new
                // value.
                titleBar.setTitle("完成", ITitleBarLayout.POSITION.RIGHT);
                etInput.setHint("请输入收款类型");
                layoutCaseStage.setVisibility(View.VISIBLE);
                dicKey = getIntent().getStringExtra("dicKey");
            } else if (pageFrom.equals("caseStage")) {
                titleBar.setTitle("案件阶段", ITitleBarLayout.POSITION.MIDDLE);
                listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            } else if (pageFrom.equals("lawyerType") || pageFrom.equals("lawyerTypeOne")) {
                titleBar.setTitle("承办角色", ITitleBarLayout.POSITION.MIDDLE);
                listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            } else if (pageFrom.equals("caseProgressContent")) {
                listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            } else if (pageFrom.equals("specialCaseLabel")) {
                listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            } else if (pageFrom.equals("sensitiveCase")) { //案件敏感性
                listDicKey = (ArrayList) getIntent().getSerializableExtra("dicKey");
            }
            // type comes from the intent unchanged and becomes the dictionary type query
            // parameter.
            getSystemType(type);
        }

        // The right title gets text only on multi-choice pages and charge_apply_type, so only
        // those pages show a tappable confirm label.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (pageFrom.equals("charge_apply_type")) {
                        // The three cases are tried in order. Typed text wins and is returned with
                        // an empty dicKey. With no text, the preselected dicKey is returned with
                        // the dicValue found by getSystemType. With neither, a toast is shown and
                        // the screen stays.
                        if (StringUtil.isEmpty(dicKey) && TextUtils.isEmpty(etInput.getText())) {
                            ToastUtil.toastLongMessage("请选择或输入内容");
                        } else if (!StringUtil.isEmpty(dicKey) && TextUtils.isEmpty(etInput.getText())) {
                            finishPage(dicKey, dicValue, "");
                        } else if (!TextUtils.isEmpty(etInput.getText())) {
                            finishPage("", etInput.getText().toString(), "");
                        }
                    } else {
                        Intent intent = new Intent();
                        // When the text row is visible, the typed text replaces any selection and
                        // goes back as a one-item value list with an empty key list.
                        if (layoutCaseStage.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(etInput.getText())) {
                                ToastUtil.toastShortMessage("请输入案件阶段");
                                return;
                            } else {
                                listDicKey.clear();
                                listDicValue.clear();
                                listDicValue.add(etInput.getText().toString());
                            }
                        } else if (layoutCaseStage.getVisibility() == View.GONE) {
                            // When the text row is hidden, at least one key is needed. listDicKey
                            // may still hold the caller's preselected keys, so an unchanged
                            // preselection can be confirmed.
                            if (StringUtil.isEmpty(listDicKey)) {
                                ToastUtil.toastShortMessage(pageFrom.equals("moreSealType") ? "请选择用章类型" : "请选择案件阶段");
                                return;
                            }
                        }
                        // Keys and values go back as two parallel string lists under dicKey and
                        // dicValue.
                        intent.putStringArrayListExtra("dicKey", listDicKey);
                        intent.putStringArrayListExtra("dicValue", listDicValue);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes without setResult, so the caller receives no OK result.
                finish();
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()){
                    // Clearing the text repeats the same dictionary request for type. The typed
                    // text is never part of that request.
                    etInput.setText(null);
                    getSystemType(type);
                }
            }
        });
    }

    /**
     * Common exit for single-choice pages: returns key, value and a third string under isSystem
     * with RESULT_OK, then closes. Depending on the page, the third string is the row's isSystem,
     * its flexible value, or empty.
     */
    public void finishPage(String key, String value, String isSys) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", key);
        intent.putExtra("dicValue", value);
        intent.putExtra("isSystem", isSys);
        setResult(RESULT_OK, intent);
        finish();
    }





    /**
     * Loads document templates from document/template/list with type=6. Each template becomes a
     * row whose key is its file URL and whose value is its file name, so for billTemplate the
     * returned dicKey is a file URL. The incoming dicKey is matched against those URLs by
     * adapter.setDataList.
     */
    private void getSystemTemplate() {
        lvWork.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/template/list?companyId=" + H5Util.getCompanyId()
                + "&page=" + page + "&limit=20&type=6&queryKey=" + queryKey, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtemplate", "jsonStr:" + jsonStr);
                teamFileRes = new Gson().fromJson(jsonStr, TeamFileRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // On error only the spinner is hidden; lvWork stays hidden unless callBack runs.
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lvWork.setVisibility(View.VISIBLE);
                viewLoad.setVisibility(View.GONE);
                // With no parsed response the method returns before clearing, so the previous rows
                // remain.
                if (teamFileRes == null)
                    return;
                // Rows are cleared before the code check. An error code or an empty template page
                // therefore leaves dataList empty, and the adapter is not told about it.
                dataList.clear();
                teamFileList.clear();
                if (teamFileRes.getCode() == 0) {
                    if (teamFileRes.getPage() != null && !StringUtil.isEmpty(teamFileRes.getPage().getList())){
                        teamFileList.addAll(teamFileRes.getPage().getList());
                        for (int i = 0; i < teamFileList.size(); i++) {
                            dataList.add(new SysDictionaryBean(teamFileList.get(i).getFileUrl(), teamFileList.get(i).getFileName()));
                        }
                        adapter.setDataList(dataList, dicKey);
                    }
                } else {
                    ToastUtil.toastShortMessage(teamFileRes.getMsg());
                }
            }
        });
    }

    /**
     * Fetches dictionary entries of the given type for the stored companyId and fills whichever
     * adapter the page uses. parentId is added to the query only for caseBusinessType.
     */
    private void getSystemType(final String type) {
        lvWork.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // companyId comes from the user_info preferences; when it is absent, an empty string goes
        // into the query.
        String companyId = sharedPreferences.getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + companyId
                + "&type=" + type + (pageFrom.equals("caseBusinessType") ? ("&parentId=" + parentId) : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystem", type+ "==jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lvWork.setVisibility(View.VISIBLE);
                viewLoad.setVisibility(View.GONE);
                if (sysDictionaryRes == null)
                    return;
                if (sysDictionaryRes.getCode() == 0) {
                    if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() != 0) {
                        // dataList now points at the response's list, so the caseType removals and
                        // the choose flags below act on that list.
                        dataList = sysDictionaryRes.getList();
                        // Looks up the preselected row's value. If no key matches, dicValue keeps
                        // its earlier value.
                        if (!StringUtil.isEmpty(dicKey)) {
                            for (int j = 0; j < dataList.size(); j++) {
                                if (dataList.get(j).getDicKey().equals(dicKey)) {
                                    dicValue = dataList.get(j).getDicValue();
                                    break;
                                }
                            }
                        }
                        if (pageFrom.equals("caseType")) {
                            litigationList.clear();
                            nonLitigationList.clear();
                            otherCaseList.clear();
                            for (int i=0;i<dataList.size();i++){
                                // Rows of type "0050" whose key and value are exactly ("1", "通用")
                                // or ("c", "顾问中心") are removed. Every other row goes into the
                                // bucket of the first test it passes: key contains "l", then key
                                // contains "n", else other. For example, key "ln" lands in
                                // litigationList.
                                if (dataList.get(i).getType().equals("0050") && ((dataList.get(i).getDicKey().equals("1") && dataList.get(i).getDicValue().equals("通用")) || (dataList.get(i).getDicKey().equals("c") && dataList.get(i).getDicValue().equals("顾问中心")))) {
                                    dataList.remove(i);
                                    // the next element moved into slot i
                                    i--;
                                }else if (dataList.get(i).getDicKey().indexOf("l") != -1) {
                                    litigationList.add(dataList.get(i));
                                } else if (dataList.get(i).getDicKey().indexOf("n") != -1) {
                                    nonLitigationList.add(dataList.get(i));
                                }else {
                                    otherCaseList.add(dataList.get(i));
                                }
                            }
                            // dataList is rebuilt in bucket order only when the requested type is
                            // "0050". Otherwise it keeps the server's order minus the removed
                            // rows.
                            if (type.equals("0050")) {
                                dataList.clear();
                                if (!StringUtil.isEmpty(litigationList))
                                    dataList.addAll(litigationList);
                                if (!StringUtil.isEmpty(nonLitigationList))
                                    dataList.addAll(nonLitigationList);
                                if (!StringUtil.isEmpty(otherCaseList))
                                    dataList.addAll(otherCaseList);
                            }
                            // The radio adapter receives dicKey so it can mark the preselected
                            // row.
                            adapter.setDataList(dataList, dicKey);
                        } else if (pageFrom.equals("contactType")
                                || pageFrom.equals("winStatus")
                                || pageFrom.equals("caseStage")
                                || pageFrom.equals("caseGrade")
                                || pageFrom.equals("lawSafe")
                                || pageFrom.equals("chargeType")
                                || pageFrom.equals("payType")
                                || pageFrom.equals("caseRelate")
                                || pageFrom.equals("trademarktype")
                                || pageFrom.equals("trademarkstatus")
                                || pageFrom.equals("patenttype")
                                || pageFrom.equals("busAccType")
                                || pageFrom.equals("patenttatus")
                                || pageFrom.equals("assignType")
                                || pageFrom.equals("adminType")
                                || pageFrom.equals("chooseFloor")
                                || pageFrom.equals("firmName")
                                || pageFrom.equals("charge_apply_type")
                                || pageFrom.equals("lawyerTypeOne")
                                || pageFrom.equals("feeDeductType"))
                            adapter.setDataList(dataList, dicKey);
                        else {
                            // Keys are compared with commas stripped, so a caller's "l1," matches
                            // row key "l1". listDicKey keeps the comma, and listDicValue is
                            // appended to, not reset.
                            if (listDicKey != null && listDicKey.size() > 0) {
                                // The outer loop runs over the caller's keys, so listDicValue
                                // comes out in the order of listDicKey.
                                for (int k = 0; k < listDicKey.size(); k++) {
                                    for (int j = 0; j < dataList.size(); j++) {
                                        if (dataList.get(j).getDicKey().equals(listDicKey.get(k).replace(",", ""))) {
                                            listDicValue.add(dataList.get(j).getDicValue());
                                            dataList.get(j).setChoose(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Checkbox pages redraw with the choose flags set above.
                            boxAdapter.setDataList(dataList);
                        }
                    }
                } else {
                    // A non-zero code shows the server's msg and leaves the rows as they were.
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    //获取服务范围
    private void getServiceScope() {
        // Loads service scopes and turns each key/value pair into a SysDictionaryBean row. Rows
        // whose key is in the caller's list are marked chosen.
        lvWork.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String companyId = sharedPreferences.getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/getServiceScope?companyId=" + companyId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                serviceScopeRes = new Gson().fromJson(jsonStr, ServiceScopeRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lvWork.setVisibility(View.VISIBLE);
                viewLoad.setVisibility(View.GONE);
                if (serviceScopeRes == null)
                    return;
                if (serviceScopeRes.getCode() == 0) {
                    // An empty scope list returns without touching dataList or the adapter.
                    if (serviceScopeRes.getList().size() > 0) {
                        dataList.clear();
                        for (int i = 0; i < serviceScopeRes.getList().size(); i++) {
                            // journalObj is a scratch field holding one row at a time; it is set
                            // back to null after each add.
                            journalObj = new SysDictionaryBean();
                            journalObj.setDicValue(serviceScopeRes.getList().get(i).getValue());
                            journalObj.setDicKey(serviceScopeRes.getList().get(i).getKey());
                            dataList.add(journalObj);
                            journalObj = null;
                        }
                        // Preselection here uses exact key equality with no comma stripping, and
                        // appends each matched value to listDicValue.
                        if (listDicKey != null) {
                            for (int k = 0; k < listDicKey.size(); k++) {
                                for (int j = 0; j < dataList.size(); j++) {
                                    if (dataList.get(j).getDicKey().equals(listDicKey.get(k))) {
                                        listDicValue.add(dataList.get(j).getDicValue());
                                        dataList.get(j).setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                        boxAdapter.setDataList(dataList);
                    }
                } else {
                    ToastUtil.toastShortMessage(serviceScopeRes.getMsg());
                }
            }
        });
    }

    //获取工位id
    private void getWorkSet() {
        // Posts the floor wrapped in a SysDictionaryBean to user/workset/list and uses the
        // returned page list directly as rows.
        lvWork.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/workset/list", new SysDictionaryBean(floor), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                workSetRes = new Gson().fromJson(jsonStr, WorkSetRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                lvWork.setVisibility(View.VISIBLE);
                viewLoad.setVisibility(View.GONE);
                if (workSetRes == null)
                    return;
                // Rows are cleared before the code check, so an error code leaves no rows behind
                // its toast.
                dataList.clear();
                if (workSetRes.getCode() == 0) {
                    if (workSetRes.getPage() != null && !StringUtil.isEmpty(workSetRes.getPage().getList())){
                        dataList.addAll(workSetRes.getPage().getList());
                    }
                    // setDataList runs even when the page list was empty, so the radio adapter
                    // always gets the current rows along with dicKey for preselection.
                    adapter.setDataList(dataList, dicKey);
                } else {
                    ToastUtil.toastShortMessage(workSetRes.getMsg());
                }
            }
        });
    }

}
