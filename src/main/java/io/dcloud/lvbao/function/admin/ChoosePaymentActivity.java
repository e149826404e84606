/*
 * Lets the user view budget entries for a refund or pick which ones to include, depending on the
 * "pageFrom" extra. With "seePaymentList" it shows a list passed in by the caller (adapter type 2)
 * and makes no request. Otherwise it posts a budget-list request, flags entries already in
 * allRelationList as update, pre-checks entries found in the incoming relation list, and lets the
 * user toggle rows or select all. The right title button returns chooseRelatioList under
 * "chooseRelatioList". The adapter and the request callback share one budgetList instance, and
 * each row's choose flag is kept in step with chooseRelatioList.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.RefundedPayMentAdapter;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.req.BudgetReq;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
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

public class ChoosePaymentActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.layout_choose_all)
    LinearLayout layoutChooseAll;
    @BindView(R.id.ry_payment)
    RecyclerView ryPayment;
    @BindView(R.id.layout_not_info)
    LinearLayout layoutNotInfo;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Picks the mode in initView: "seePaymentList" means view-only, and any other value means
     * selection.
     */
    String pageFrom = "";

    /**
     * Sent with the budget request. It is read from the intent in both modes but used only in
     * selection mode.
     */
    String applyId = "";
    /**
     * Case ids sent in the budget request. This is replaced by the intent's list in selection
     * mode.
     */
    List<String> caseIdList = new ArrayList<>();

    /**
     * Set by jsonAnalysis and read by callBack. If it is still null, callBack only hides the
     * loader.
     */
    BudgetRes budgetRes = null;

    /**
     * True when the select-all icon shows the checked state. Both the row toggle and the
     * select-all handler flip it.
     */
    boolean chooseAll = false;
    /**
     * Kept equal to chooseRelatioList.size() after every change, and shown in tvCount.
     */
    int chooseCount = 0;

    /**
     * Selected relations, each holding a budget id and amount. This is the list returned to the
     * caller on confirm.
     */
    List<RelationBean> chooseRelatioList = new ArrayList<>();
    /**
     * Relations from the caller. Budget entries whose id matches one of these are flagged update,
     * and select-all skips them.
     */
    List<RelationBean> allRelationList = new ArrayList<>();

    /**
     * The same instance is handed to the adapter in selection mode and is later cleared and
     * refilled in place by getBudgetList.
     */
    List<BudgetInfo> budgetList = new ArrayList<>();
    RefundedPayMentAdapter refundedPayMentAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bundle_payment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // pageFrom is dereferenced at the mode check, so callers must always supply it.
        pageFrom = getIntent().getStringExtra("pageFrom");
        applyId = getIntent().getStringExtra("applyId");

        ryPayment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        if (pageFrom.equals("seePaymentList")) {

            titleBar.setTitle("退款", ITitleBarLayout.POSITION.MIDDLE);

            layoutChooseAll.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);

            // View-only mode: the caller's serialized list is shown directly, and the select-all
            // row and counter stay hidden.
            budgetList = (List<BudgetInfo>) getIntent().getSerializableExtra("budgetList");
            refundedPayMentAdapter = new RefundedPayMentAdapter(ChoosePaymentActivity.this, 2, budgetList);
            ryPayment.setAdapter(refundedPayMentAdapter);
        } else {

            caseIdList = getIntent().getStringArrayListExtra("caseIdList");
            allRelationList = (List<RelationBean>) getIntent().getSerializableExtra("allRelationList");
            chooseRelatioList = (List<RelationBean>) getIntent().getSerializableExtra("relationList");

            // A missing "relationList" extra becomes an empty list so later add, remove and size
            // calls work.
            if (chooseRelatioList == null) {
                chooseRelatioList = new ArrayList<>();
            }
            titleBar.setTitle("选择退款", ITitleBarLayout.POSITION.MIDDLE);

            titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The cast selects the Serializable overload of putExtra. The caller receives
                    // whatever is selected at this moment.
                    setResult(RESULT_OK, new Intent().putExtra("chooseRelatioList", (Serializable) chooseRelatioList));
                    finish();
                }
            });

            // The adapter starts on the still-empty budgetList. getBudgetList fills that same list
            // and then calls setDataList.
            refundedPayMentAdapter = new RefundedPayMentAdapter(ChoosePaymentActivity.this, 1, budgetList);
            ryPayment.setAdapter(refundedPayMentAdapter);
            refundedPayMentAdapter.setOnSelectListener(new RefundedPayMentAdapter.OnSelectListener() {

                @Override
                public void onSelectCaseClick(int pos, BudgetInfo bean, int isCheck) {

                    if (bean.isChoose()) {
                        bean.setChoose(false);
                        // getRelationPos returns 0 when no relation has this budget id, so the
                        // entry at that index is matched before it is removed.
                        int relationPos = getRelationPos(bean.getBudgetId());
                        if (relationPos < chooseRelatioList.size()
                                && bean.getBudgetId().equals(chooseRelatioList.get(relationPos).getBizId())) {
                            chooseRelatioList.remove(relationPos);
                        }
                    } else {
                        bean.setChoose(true);
                        RelationBean mRelation = new RelationBean(bean.getBudgetId(), bean.getAmount());
                        chooseRelatioList.add(mRelation);
                    }

                    // Only the toggled row is redrawn.
                    refundedPayMentAdapter.notifyItemChanged(pos);

                    chooseCount = chooseRelatioList.size();
                    tvCount.setText("已选中 " + chooseCount + " 条");
                    // Example: with 3 entries, 3 selected gives the full check and 0 gives the
                    // empty check. If chooseAll was true and one row is then cleared, the count
                    // becomes 2 and the partial icon shows, while chooseAll stays true.
                    if (chooseCount == budgetList.size()) {
                        chooseAll = true;
                        imgChoose.setImageResource(R.drawable.img_law_check);
                    } else if (chooseCount == 0) {
                        chooseAll = false;
                        imgChoose.setImageResource(R.drawable.img_law_notcheck);

                    } else if (chooseAll) {
                        imgChoose.setImageResource(R.drawable.img_law_notall_check);
                    }
                }

                @Override
                public void onDeleteClick(int pos, BudgetInfo bean) {

                }
            });

            // Only selection mode fetches from the server.
            getBudgetList();
        }

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logged once on every open, in either mode.
        SaveSysLogUtils.saveUsedLog("退票申请", "选择退票", "打开选择退票");

    }


    /**
     * Linear search for the first relation whose biz id equals budgetId. An empty list also yields
     * 0, which the caller guards with its size check.
     */
    public int getRelationPos(String budgetId) {
        int pos = 0;

        // position of the selected relation with this budget id
        for (int i = 0; i < chooseRelatioList.size(); i++) {
            if (budgetId.equals(chooseRelatioList.get(i).getBizId())) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    @OnClick({R.id.layout_choose_all})
    public void onViewClicked(View view) {
        // The body runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {

            switch (view.getId()) {

                case R.id.layout_choose_all:

                    // Both branches clear chooseRelatioList first, so select-all never leaves
                    // duplicates. Select-all skips entries flagged update. For example, 5 entries
                    // with 2 flagged gives 3 selected, and the counter shows 3.
                    if (chooseAll) {
                        chooseAll = false;
                        chooseRelatioList.clear();

                        for (int i = 0; i < budgetList.size(); i++) {
                            budgetList.get(i).setChoose(false);
                        }
                        imgChoose.setImageResource(R.drawable.img_law_notcheck);
                    } else {
                        chooseAll = true;
                        chooseRelatioList.clear();

                        for (int i = 0; i < budgetList.size(); i++) {
                            if (!budgetList.get(i).isUpdate()) {
                                budgetList.get(i).setChoose(true);
                                RelationBean mRelation = new RelationBean(budgetList.get(i).getBudgetId(),
                                        budgetList.get(i).getAmount());
                                chooseRelatioList.add(mRelation);
                            }
                        }
                        imgChoose.setImageResource(R.drawable.img_law_check);
                    }

                    chooseCount = chooseRelatioList.size();
                    tvCount.setText("已选中 " + chooseCount + " 条");

                    // This redraws the whole list, because every row's choose flag may have
                    // changed.
                    refundedPayMentAdapter.setDataList(budgetList);

                    break;
            }
        }
    }


    public void getBudgetList() {
        loading.setVisibility(View.VISIBLE);
        layoutNotInfo.setVisibility(View.GONE);
        // An empty status is passed. The remaining request arguments are positional and fixed,
        // except for the company id, caseIdList and applyId.
        String forStatus = "";
        BudgetReq budgetReq = new BudgetReq(
                H5Util.getCompanyId(),
                forStatus, caseIdList, "", true, 100, 1, true, applyId, true
        );

        // httpError only hides the loader and leaves the list untouched. callBack does all UI
        // updates.
        OkHttpUtils.post("system/budget/budgetList", budgetReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljInformation", json + "");
                        budgetRes = new Gson().fromJson(json, BudgetRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (budgetRes == null) {
                            return;
                        }
                        // The list is cleared before the code check, so a nonzero code leaves it
                        // empty but not redrawn.
                        budgetList.clear();

                        if (budgetRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(budgetRes.getList())) {

                                layoutChooseAll.setVisibility(View.VISIBLE);
                                tvCount.setVisibility(View.VISIBLE);

                                budgetList.addAll(budgetRes.getList());

                                // For each caller relation, only the first budget entry with the
                                // same id is flagged.
                                if (!StringUtil.isEmpty(allRelationList)) {
                                    for (int i = 0; i < allRelationList.size(); i++) {
                                        for (int j = 0; j < budgetList.size(); j++) {
                                            if (allRelationList.get(i).getBizId().equals(budgetList.get(j).getBudgetId())) {
                                                budgetList.get(j).setUpdate(true);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // This restores selections passed in by the caller. chooseAll is
                                // set only when every entry is selected, such as 4 relations and 4
                                // entries.
                                if (!StringUtil.isEmpty(chooseRelatioList)) {

                                    for (int i = 0; i < chooseRelatioList.size(); i++) {
                                        for (int j = 0; j < budgetList.size(); j++) {
                                            if (chooseRelatioList.get(i).getBizId().equals(budgetList.get(j).getBudgetId())) {
                                                budgetList.get(j).setChoose(true);
                                                break;
                                            }
                                        }
                                    }

                                    chooseCount = chooseRelatioList.size();
                                    tvCount.setText("已选中 " + chooseCount + " 条");
                                    if (chooseCount == budgetList.size()) {
                                        chooseAll = true;
                                        imgChoose.setImageResource(R.drawable.img_law_check);
                                    }
                                }
                            } else {


                                // An empty result shows the no-info view and hides the select-all
                                // row and counter.
                                layoutNotInfo.setVisibility(View.VISIBLE);

                                layoutChooseAll.setVisibility(View.GONE);
                                tvCount.setVisibility(View.GONE);

                            }
                            refundedPayMentAdapter.setDataList(budgetList);
                        } else {
                            // A nonzero code shows the server message, and the adapter keeps its
                            // previous rows.
                            ToastUtil.toastLongMessage(budgetRes.getMsg());
                        }

                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here; this only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
