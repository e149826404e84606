/*
 * Lets a user pick a lawyer, a handling role, a distribution method and income, time, source and
 * handling ratios for one case-lawyer entry, then either hands the entry back to the calling
 * screen or sends it to the server. The pageFrom extra picks the mode (join, transfer, add, update
 * or case-detail save) and decides which rows show, which checks apply and where joinCase sends
 * the result. initView reads the intent extras and fills the form from lawyerBean. onViewClicked
 * opens pickers with request codes that onActivityResult handles, and it validates the form on
 * save. State is shared through fields: the chosen user, lawyerBean, lawyerBeanList with
 * choosePos, and the holder count and id list from getLawywerMainCount that enforce the one-holder
 * rules for role key "12".
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.LawyerTimeSetReq;
import io.dcloud.lvbao.function.entity.res.LawyerTimeSetRes;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.MoveCaseCompileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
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

public class LawyerJoinCaseActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_case_lawyer)
    ImageView imgCaseLawyer;
    @BindView(R.id.tv_case_lawyer)
    TextView tvCaseLawyer;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_lawyertype)
    LinearLayout layoutCaseLawyertype;
    @BindView(R.id.tv_case_lawyertype)
    TextView tvCaseLawyertype;
    @BindView(R.id.et_time_rate)
    EditText etTimeRate;
    @BindView(R.id.layout_time_rate)
    LinearLayout layoutTimeRate;
    @BindView(R.id.et_income_ratio)
    EditText etIncomeRatio;
    @BindView(R.id.layout_income_ratio)
    LinearLayout layoutIncomeRatio;
    @BindView(R.id.layout_assign_percent)
    LinearLayout layoutAssignPercent;
    @BindView(R.id.et_assign_money)
    EditText etAssignMoney;
    @BindView(R.id.layout_assign_money)
    LinearLayout layoutAssignMoney;

    @BindView(R.id.layout_assign_type)
    LinearLayout layoutAssignType;
    @BindView(R.id.layout_accrued)
    LinearLayout layoutAccrued;
    @BindView(R.id.et_assign_percent)
    EditText etAssignPercent;
    @BindView(R.id.img_isaccrued)
    ImageView imgIsaccrued;

    @BindView(R.id.tv_assign_type)
    TextView tvAssignType;
    @BindView(R.id.layout_complie_member)
    LinearLayout layoutComplieMember;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.img_lawyertype_must)
    ImageView imgLawyertypeMust;
    @BindView(R.id.img_lawyer_income_ratio_must)
    ImageView imgLawyerIncomeRatioMust;
    @BindView(R.id.tv_joincase)
    TextView tvJoincase;
    @BindView(R.id.et_case_source_ratio)
    EditText etCaseSourceRatio;
    @BindView(R.id.et_case_handing_ratio)
    EditText etCaseHandingRatio;
    @BindView(R.id.layout_case_source_ratio)
    LinearLayout layoutCaseSourceRatio;
    @BindView(R.id.layout_case_handing_ratio)
    LinearLayout layoutCaseHandingRatio;
    /**
     * Case id from the intent; on save a non-empty value makes onViewClicked call joinCase(1),
     * otherwise joinCase(2).
     */
    String caseId = "";
    /**
     * Matched by substring ("caseJoin", "caseMove", "lawyerAdd", "lawyerUpdate", "caseInfoDes")
     * and also compared exactly with "caseLawyerList_lawyerAdd" and "caseLawyerList_lawyerUpdate",
     * so one value can fall into several checks; "caseLawyerList_lawyerAdd" also contains
     * "lawyerAdd".
     */
    String pageFrom = "";
    /**
     * allIncomeRatio is the caller's total income ratio and already includes this entry's loaded
     * value; the save check subtracts incomeRatio from it before adding the typed value.
     */
    double allProportion = 0, allIncomeRatio = 0;
    /**
     * Index into lawyerBeanList of the entry that a save overwrites; -1 makes the save append
     * lawyerBean instead, and onActivityResult sets it after each lawyer pick in the two list
     * modes.
     */
    int choosePos = 0;

    /**
     * Holds lawyerBean as a one-element list, because the case-detail save posts a list.
     */
    List<LawyerListBean> newLawyerBeanList = new ArrayList<>();
    /**
     * The caller's list, returned in every successful result; it is null when the extra is
     * missing, and the save step then creates a new one.
     */
    List<LawyerListBean> lawyerBeanList = new ArrayList<>();
    /**
     * lawyerTypKeys holds the chosen role keys in StringUtil.arrayToString form and goes back to
     * the role picker as the preselection; assignTypeKey does the same for the distribution
     * picker.
     */
    String lawyerTypKeys = null, assignTypeKey = "";
    /**
     * User id of the lawyer loaded at start; a transfer whose chosen user equals it is refused.
     */
    String oldLawyerId = "";
    /**
     * Current lawyer choice, seeded from lawyerBean and replaced by request 133; it is copied into
     * lawyerBean only when the form is saved.
     */
    String chooseUserId = "", chooseUserName = "", reminderHead = "";
    String teamId = "";
    /**
     * Entry being edited; when no bean is passed (add mode) initView creates one with the current
     * user as operator, the case id and status "参与中".
     */
    LawyerListBean lawyerBean = null;
    CompileBean compileBean = null;
    /**
     * Set by the transfer-flow query's jsonAnalysis and read in its callBack.
     */
    MoveCaseCompileRes moveCaseCompileRes = null;
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    /**
     * incomeRatio, proportion and amount are the values loaded from lawyerBean; setDistribute
     * shows these fields rather than the bean's strings, and the save check subtracts incomeRatio
     * from allIncomeRatio.
     */
    double incomeRatio = 0.0, proportion = 0.0, amount = 0.0, sourceOrHandingRatio = 0.0;
    /**
     * Toggled by the accrued switch; it reaches lawyerBeanList only when an existing entry at
     * choosePos is updated.
     */
    boolean isaccrued = true;
    /**
     * Shared by the case-detail save and the transfer post; each jsonAnalysis writes it and the
     * matching callBack reads it.
     */
    BaseResult result = null;
    /**
     * Approval flow nodes for a transfer, filled from the query response and later replaced by the
     * nodes held in viewCompileMember.
     */
    List<CompileBean> compileBeanList = new ArrayList();

    /**
     * Number of entries in lawyerBeanList whose identity keys contain "12"; caseLawywerMainList
     * below holds their user ids.
     */
    int caseLawywerMainCount = 0;

    /**
     * True when the loaded entry already has key "12"; only the transfer and update modes set it,
     * and the one-holder rules use it to tell "this lawyer is the only holder" apart from "someone
     * else holds it".
     */
    boolean isNowCaseLawywer = false;
    List<String> caseLawywerMainList = new ArrayList<>();
    /**
     * Copy recipients for the first flow node: taken from the query response, replaced by request
     * 4002, and attached to the first node at transfer time.
     */
    ArrayList<String> listCopyMemberId = new ArrayList<>();
    ArrayList<String> listCopyMemberName = new ArrayList<>();
    ArrayList<String> listCopyMemberHead = new ArrayList<>();
    boolean haveComile = false;
    LawyerTimeSetRes lawyerTimeSetRes = null;

    /**
     * The translucent status flag is added before super.onCreate runs, so it is already on the
     * window during the base class's setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        // Binding must happen first, since every later line here touches the bound views.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        allIncomeRatio = getIntent().getDoubleExtra("allIncomeRatio", 0.0);
        allProportion = getIntent().getDoubleExtra("allProportion", 0.0);
        sourceOrHandingRatio = getIntent().getDoubleExtra("sourceOrHandingRatio", 0.0);
        choosePos = getIntent().getIntExtra("choosePos", 0);
        // Unchecked cast; getSerializableExtra gives null when the caller passed no list.
        lawyerBeanList = (List<LawyerListBean>) getIntent().getSerializableExtra("lawyerList");
        // Runs after the list is read because it counts that list; the count is taken once and is
        // not refreshed after a save changes the list.
        getLawywerMainCount();

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgLawyertypeMust.setVisibility(View.VISIBLE);
        // The branches are checked in order with contains; "caseLawyerList_lawyerUpdate" fails the
        // first two and lands in the lawyerUpdate branch. The add branch reads no bean, so
        // lawyerBean stays null and gets created further down.
        if (pageFrom.contains("caseJoin")) {
            lawyerBean = (LawyerListBean) getIntent().getSerializableExtra("lawyerBean");
            titleBar.setTitle("加入", ITitleBarLayout.POSITION.MIDDLE);
            tvJoincase.setText("加入");
        } else if (pageFrom.contains("caseMove")) {
            lawyerBean = (LawyerListBean) getIntent().getSerializableExtra("lawyerBean");
            titleBar.setTitle("案件移交", ITitleBarLayout.POSITION.MIDDLE);
            if (lawyerBean != null && !StringUtil.isEmpty(lawyerBean.getIdentityKeys()) && lawyerBean.getIdentityKeys().contains("12"))
                isNowCaseLawywer = true;
            tvJoincase.setText("移交");
        } else if (pageFrom.contains("lawyerAdd")) {
            titleBar.setTitle("添加律师", ITitleBarLayout.POSITION.MIDDLE);
            tvJoincase.setText("保存");
        } else if (pageFrom.contains("lawyerUpdate")) {
            lawyerBean = (LawyerListBean) getIntent().getSerializableExtra("lawyerBean");
            if (lawyerBean != null && !StringUtil.isEmpty(lawyerBean.getIdentityKeys()) && lawyerBean.getIdentityKeys().contains("12"))
                isNowCaseLawywer = true;
            titleBar.setTitle("编辑", ITitleBarLayout.POSITION.MIDDLE);
            tvJoincase.setText("保存");
        }
        // The visibility of this mark is what makes the income ratio required on save, so the flag
        // controls that check through the view state.
        imgLawyerIncomeRatioMust.setVisibility(View.GONE);
        if (ConstantUtils.lawyerIncomeRatioFlag) {
            imgLawyerIncomeRatioMust.setVisibility(View.VISIBLE);
            etIncomeRatio.setHint(R.string.tv_must_choosecaseinfo);
        }

        // With billBusinessIncomeSetFlag on, the source and handling ratio rows show in every mode
        // except transfer, and the income ratio and distribution type rows are hidden.
        layoutCaseSourceRatio.setVisibility(View.GONE);
        layoutCaseHandingRatio.setVisibility(View.GONE);
        if (ConstantUtils.billBusinessIncomeSetFlag) {
            if (!pageFrom.contains("caseMove")) {
                layoutCaseSourceRatio.setVisibility(View.VISIBLE);
                layoutCaseHandingRatio.setVisibility(View.VISIBLE);
            }
            layoutIncomeRatio.setVisibility(View.GONE);
            layoutAssignType.setVisibility(View.GONE);
        }
        if (lawyerBean != null) {
            Log.i("tljlawyerBean", "lawyerBean:" + new Gson().toJson(lawyerBean));
            tvCaseLawyer.setText(lawyerBean.getUserName());
            tvCaseLawyertype.setText(StringUtil.isEmpty(lawyerBean.getIdentityName()) ? lawyerBean.getIdentity() : lawyerBean.getIdentityName());
            oldLawyerId = lawyerBean.getUserId();
            chooseUserId = lawyerBean.getUserId();
            chooseUserName = lawyerBean.getUserName();
            reminderHead = lawyerBean.getHeadUrl();
            lawyerTypKeys = lawyerBean.getIdentityKeys();

            // Blank strings become 0.0; these values feed setDistribute below and the total check
            // on save.
            incomeRatio = StringUtil.isEmpty(lawyerBean.getIncomeRatio()) ? 0.0 : Double.parseDouble(lawyerBean.getIncomeRatio());
            proportion = StringUtil.isEmpty(lawyerBean.getProportion()) ? 0.0 : Double.parseDouble(lawyerBean.getProportion());
            amount = StringUtil.isEmpty(lawyerBean.getAmount()) ? 0.0 : Double.parseDouble(lawyerBean.getAmount());
            // Must follow the three parses above, because setDistribute fills the ratio, percent
            // and amount fields from those fields.
            setDistribute(lawyerBean);

        } else {
            lawyerBean = new LawyerListBean();
            lawyerBean.setOperationUserId(H5Util.getCurUserId());
            lawyerBean.setCaseId(caseId);
            lawyerBean.setStatus("参与中");
        }

        layoutTimeRate.setVisibility(View.GONE);
        if (ConstantUtils.lawyerRateTimeFlag) {
            layoutTimeRate.setVisibility(View.VISIBLE);
        }


        /*监听edittext*/
        etAssignPercent.addTextChangedListener(new CustomTextWatcher(1));
        // Both watchers trim the percent and amount fields to two decimals as the user types.
        etAssignMoney.addTextChangedListener(new CustomTextWatcher(2));
    }

    /**
     * Recounts from scratch, so calling it again does not double-count. A null or empty list
     * leaves the count at 0. Matching is by substring: entries with keys "12", "3" and "5,12" give
     * a count of 2.
     */
    public void getLawywerMainCount() {
        caseLawywerMainCount = 0;
        caseLawywerMainList.clear();
        if (!StringUtil.isEmpty(lawyerBeanList))
            for (int i = 0; i < lawyerBeanList.size(); i++) {
                if (!StringUtil.isEmpty(lawyerBeanList.get(i).getIdentityKeys()) && lawyerBeanList.get(i).getIdentityKeys().contains("12")) {
                    caseLawywerMainCount += 1;
                    caseLawywerMainList.add(lawyerBeanList.get(i).getUserId());
                }
            }
    }

    /**
     * Returns true only when the text is non-empty and Double.parseDouble rejects it; empty text
     * counts as fine, so required fields are checked separately. For example "1.5" gives false and
     * "1.5.2" gives true.
     */
    private boolean isBadNumber(EditText et) {
        if (TextUtils.isEmpty(et.getText()))
            return false;
        try {
            Double.parseDouble(et.getText().toString());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Distribution type "1" shows only the percent row, "2" shows only the amount row, and any
     * other value (including empty) hides both and shows "暂无". The save step requires a value only
     * in a row that is visible.
     */
    public void setDistribute(LawyerListBean itemBean) {
        if (!StringUtil.isEmpty(itemBean.getDistributeType()) && itemBean.getDistributeType().equals("1")) {
            tvAssignType.setText("按比例");
            etAssignPercent.setText(StringUtil.isEmpty(itemBean.getProportion()) ? null : itemBean.getProportion());
            layoutAssignPercent.setVisibility(View.VISIBLE);
            layoutAssignMoney.setVisibility(View.GONE);
        } else if (!StringUtil.isEmpty(itemBean.getDistributeType()) && itemBean.getDistributeType().equals("2")) {
            tvAssignType.setText("按金额");
            etAssignMoney.setText(StringUtil.isEmpty(itemBean.getAmount()) ? null : itemBean.getAmount());
            layoutAssignPercent.setVisibility(View.GONE);
            layoutAssignMoney.setVisibility(View.VISIBLE);
        } else {
            tvAssignType.setText("暂无");
            layoutAssignPercent.setVisibility(View.GONE);
            layoutAssignMoney.setVisibility(View.GONE);
        }

        // A time rate of 0 is shown as an empty field, not "0".
        etTimeRate.setText(itemBean != null && itemBean.getTimeRate() != 0 ? "" + StringUtil.removeLastZero(itemBean.getTimeRate()) : "");
        // These lines overwrite what the branches above wrote: the percent and amount fields end
        // up showing the proportion and amount fields, not the bean's strings. A zero value gives
        // an empty field.
        etIncomeRatio.setText(incomeRatio == 0 ? null : StringUtil.removeLastZero(incomeRatio + ""));
        etAssignPercent.setText(proportion == 0 ? null : StringUtil.removeLastZero(proportion));
        etAssignMoney.setText(amount == 0 ? null : StringUtil.removeLastZero(amount));

        // Source and handling ratios are copied from the bean strings as they are, with no zero
        // handling.
        etCaseSourceRatio.setText(itemBean.getCaseSourceRatio());
        etCaseHandingRatio.setText(itemBean.getCaseHandingRatio());
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_lawyer_joincase;
    }

    @OnClick({R.id.layout_case_lawyer, R.id.layout_case_lawyertype, R.id.tv_joincase, R.id.layout_assign_type, R.id.img_isaccrued})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // nothing happens.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_isaccrued:
                    if (isaccrued) {
                        isaccrued = false;
                        imgIsaccrued.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        isaccrued = true;
                        imgIsaccrued.setImageResource(R.drawable.img_btnswitch_true);
                    }
                    break;
                // The distribution type picker needs a lawyer and a role first; its answer comes
                // back as request 132 with the current key preselected.
                case R.id.layout_assign_type:
                    if (TextUtils.isEmpty(tvCaseLawyer.getText())) {
                        ToastUtil.toastShortMessage("请选择律师");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCaseLawyertype.getText())) {
                        ToastUtil.toastShortMessage("请选择承办角色");
                        return;
                    }
                    startActivityForResult(new Intent(LawyerJoinCaseActivity.this, ChooseSystemTypeActivity.class)
                            .putExtra("dicKey", assignTypeKey)
                            .putExtra("type", "0093")
                            .putExtra("pageFrom", "assignType"), 132);
                    break;
                // In update mode the lawyer cannot be changed. Otherwise the picker gets the
                // current choice as a one-element preselection and answers on request 133.
                case R.id.layout_case_lawyer:
                    if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("lawyerUpdate"))
                        return;

                    userIdList.clear();
                    userNameList.clear();
                    userIdList.add(chooseUserId);
                    userNameList.add(chooseUserName);
                    Intent intent = new Intent(LawyerJoinCaseActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", userIdList);
                    intent.putStringArrayListExtra("selectInfoName", userNameList);
                    intent.putExtra("flag", "caseLawyer");
                    startActivityForResult(intent, 133);
                    break;
                // The role picker gets the current keys as a list (an empty list when none are
                // set) and answers on request 131.
                case R.id.layout_case_lawyertype:
                    if (TextUtils.isEmpty(tvCaseLawyer.getText())) {
                        ToastUtil.toastShortMessage("请选择律师");
                        return;
                    }
                    startActivityForResult(new Intent(LawyerJoinCaseActivity.this, ChooseSystemTypeActivity.class)
                            .putExtra("dicKey", StringUtil.isEmpty(lawyerTypKeys) ? new ArrayList() : (Serializable) StringUtil.strToList(lawyerTypKeys))
                            .putExtra("type", "0014")
                            .putExtra("pageFrom", "lawyerType"), 131);
                    break;
                // Save: each check below shows a toast and returns before lawyerBean or the list
                // is changed, so a failed save leaves them as they were.
                case R.id.tv_joincase:
                    if (TextUtils.isEmpty(tvCaseLawyer.getText())) {
                        ToastUtil.toastShortMessage("请选择律师");
                        return;
                    }
                    // A transfer must go to someone other than the lawyer loaded at start.
                    if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("caseMove") && !StringUtil.isEmpty(oldLawyerId) && !StringUtil.isEmpty(chooseUserId) && oldLawyerId.equals(chooseUserId)) {
                        ToastUtil.toastShortMessage("请选择移交律师");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCaseLawyertype.getText())) {
                        ToastUtil.toastShortMessage("请选择承办角色");
                        return;
                    }
                    if (imgLawyerIncomeRatioMust.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etIncomeRatio.getText())) {
                        ToastUtil.toastShortMessage("请填写创收比例");
                        return;
                    }
                    // Every numeric field is checked for format here, so the Double.parseDouble
                    // calls below cannot throw for these fields.
                    if (isBadNumber(etIncomeRatio) || isBadNumber(etTimeRate) || isBadNumber(etAssignPercent) || isBadNumber(etAssignMoney)
                            || isBadNumber(etCaseSourceRatio) || isBadNumber(etCaseHandingRatio)) {
                        ToastUtil.toastShortMessage("请输入正确的数字");
                        return;
                    }
                    // A ratio over 100 is set back to 100 and the save stops, so the user sees the
                    // clamped value before saving again.
                    if (!TextUtils.isEmpty(etIncomeRatio.getText()) && Double.parseDouble(etIncomeRatio.getText().toString()) > 100) {
                        ToastUtil.toastShortMessage("创收比例不能大于100");
                        etIncomeRatio.setText("100");
                        return;
                    }
                    // Example: allIncomeRatio 90 with a loaded ratio of 20 and 35 typed gives 90 -
                    // 20 + 35 = 105, which is refused and clears the field.
                    if (!TextUtils.isEmpty(etIncomeRatio.getText()) && allIncomeRatio - incomeRatio + Double.parseDouble(etIncomeRatio.getText().toString()) > 100) {
                        ToastUtil.toastShortMessage("创收总比例不能大于100");
                        etIncomeRatio.setText(null);
                        return;
                    }
                    if (layoutAssignMoney.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etAssignMoney.getText())) {
                        ToastUtil.toastShortMessage("请输入金额");
                        return;
                    }
                    if (layoutAssignPercent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etAssignPercent.getText())) {
                        ToastUtil.toastShortMessage("请输入比例");
                        return;
                    }
                    if (layoutAssignPercent.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etAssignPercent.getText()) && Double.parseDouble(etAssignPercent.getText().toString()) > 100) {
                        ToastUtil.toastShortMessage("输入的比例不能大于100");
                        etAssignPercent.setText("100");
                        return;
                    }
                    // On a case-detail save, when exactly one entry holds key "12", the chosen
                    // user is that holder and the edited role no longer contains "12", the save is
                    // refused because the case would be left with no holder.
                    if (ConstantUtils.caseCollectFee && pageFrom.contains("caseInfoDes") && caseLawywerMainCount == 1 && (StringUtil.isEmpty(lawyerBean.getIdentityKeys()) || !lawyerBean.getIdentityKeys().contains("12")) && caseLawywerMainList.contains(chooseUserId)) {

                        ToastUtil.toastShortMessage("该案件需要设置一个案件负责人");
                        return;
                    }

                    // The form is copied into lawyerBean here, after all checks have passed; an
                    // empty time rate is stored as null, and empty ratio fields as "" or null.
                    lawyerBean.setUserName(chooseUserName);
                    lawyerBean.setUserId(chooseUserId);
                    lawyerBean.setHeadUrl(reminderHead);
                    lawyerBean.setAmount(TextUtils.isEmpty(etAssignMoney.getText()) ? "" : etAssignMoney.getText().toString());
                    lawyerBean.setProportion(TextUtils.isEmpty(etAssignPercent.getText()) ? "" : etAssignPercent.getText().toString());
                    lawyerBean.setIncomeRatio(!TextUtils.isEmpty(etIncomeRatio.getText()) ? etIncomeRatio.getText().toString() : "");
                    lawyerBean.setTimeRate(TextUtils.isEmpty(etTimeRate.getText()) ? null : Double.parseDouble(etTimeRate.getText().toString()));
                    lawyerBean.setCaseSourceRatio(!TextUtils.isEmpty(etCaseSourceRatio.getText()) ? etCaseSourceRatio.getText().toString() : null);
                    lawyerBean.setCaseHandingRatio(!TextUtils.isEmpty(etCaseHandingRatio.getText()) ? etCaseHandingRatio.getText().toString() : null);

                    // Three outcomes: no list yet means a new list with lawyerBean; choosePos -1
                    // in a list mode means lawyerBean is appended; anything else updates the entry
                    // at choosePos in place.
                    if (StringUtil.isEmpty(lawyerBeanList)) {
                        lawyerBeanList = new ArrayList<>();
                        // In the list modes a new entry is marked changed when any of income
                        // ratio, proportion, amount, source or handling ratio is non-zero; for
                        // example income "0" with proportion "10" marks it.
                        if ((pageFrom.equals("caseLawyerList_lawyerAdd") || pageFrom.equals("caseLawyerList_lawyerUpdate"))
                                && ((!StringUtil.isEmpty(lawyerBean.getIncomeRatio()) && Double.parseDouble(lawyerBean.getIncomeRatio()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getProportion()) && Double.parseDouble(lawyerBean.getProportion()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getAmount()) && Double.parseDouble(lawyerBean.getAmount()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getCaseSourceRatio()) && Double.parseDouble(lawyerBean.getCaseSourceRatio()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getCaseHandingRatio()) && Double.parseDouble(lawyerBean.getCaseHandingRatio()) != 0))) {
                            lawyerBean.setChangeLawyer(true);
                        }
                        lawyerBeanList.add(lawyerBean);
                    } else if (choosePos == -1 && (pageFrom.equals("caseLawyerList_lawyerAdd") || pageFrom.equals("caseLawyerList_lawyerUpdate"))) {
                        if ((!StringUtil.isEmpty(lawyerBean.getIncomeRatio()) && Double.parseDouble(lawyerBean.getIncomeRatio()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getProportion()) && Double.parseDouble(lawyerBean.getProportion()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getAmount()) && Double.parseDouble(lawyerBean.getAmount()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getCaseSourceRatio()) && Double.parseDouble(lawyerBean.getCaseSourceRatio()) != 0)
                                || (!StringUtil.isEmpty(lawyerBean.getCaseHandingRatio()) && Double.parseDouble(lawyerBean.getCaseHandingRatio()) != 0)) {
                            lawyerBean.setChangeLawyer(true);
                        }
                        lawyerBeanList.add(lawyerBean);
                    } else {//修改
                        lawyerBeanList.get(choosePos).setUserId(chooseUserId);
                        lawyerBeanList.get(choosePos).setUserName(chooseUserName);
                        lawyerBeanList.get(choosePos).setHeadUrl(reminderHead);
                        lawyerBeanList.get(choosePos).setAccrued(isaccrued);
                        lawyerBeanList.get(choosePos).setOperationUserId(lawyerBean.getOperationUserId());
                        lawyerBeanList.get(choosePos).setCaseId(lawyerBean.getCaseId());
                        lawyerBeanList.get(choosePos).setStatus(lawyerBean.getStatus());
                        lawyerBeanList.get(choosePos).setDistributeType(lawyerBean.getDistributeType());
                        lawyerBeanList.get(choosePos).setDistributeTypeName(lawyerBean.getDistributeTypeName());
                        lawyerBeanList.get(choosePos).setIdentity(lawyerBean.getIdentityName());
                        lawyerBeanList.get(choosePos).setIdentityKeys(lawyerBean.getIdentityKeys());
                        lawyerBeanList.get(choosePos).setIdentityName(lawyerBean.getIdentityName());
                        lawyerBeanList.get(choosePos).setCaseSourceRatio(!TextUtils.isEmpty(etCaseSourceRatio.getText()) ? etCaseSourceRatio.getText().toString() : null);
                        lawyerBeanList.get(choosePos).setCaseHandingRatio(!TextUtils.isEmpty(etCaseHandingRatio.getText()) ? etCaseHandingRatio.getText().toString() : null);
                        // These comparisons must run before the overwrites at the end of this
                        // branch: the list entry still has the old values and lawyerBean has the
                        // new ones. Only income ratio, proportion and amount are compared. For
                        // example old "20" and new "25" marks a change, old "20" and new "" marks
                        // one, and old "" with new "0" does not.
                        if (pageFrom.equals("caseLawyerList_lawyerAdd") || pageFrom.equals("caseLawyerList_lawyerUpdate")) {
                            if (lawyerBean.isOldLawyer()) {//修改原有律师
                                if ((!StringUtil.isEmpty(lawyerBeanList.get(choosePos).getIncomeRatio()) && Double.parseDouble(lawyerBeanList.get(choosePos).getIncomeRatio()) != 0 && StringUtil.isEmpty(lawyerBean.getIncomeRatio()))
                                        || (StringUtil.isEmpty(lawyerBeanList.get(choosePos).getIncomeRatio()) && !StringUtil.isEmpty(lawyerBean.getIncomeRatio()) && Double.parseDouble(lawyerBean.getIncomeRatio()) != 0)
                                        || (!StringUtil.isEmpty(lawyerBeanList.get(choosePos).getIncomeRatio()) && !StringUtil.isEmpty(lawyerBean.getIncomeRatio())
                                        && Double.parseDouble(lawyerBeanList.get(choosePos).getIncomeRatio()) != Double.parseDouble(lawyerBean.getIncomeRatio()))) {
                                    lawyerBeanList.get(choosePos).setChangeLawyer(true);
                                } else if ((!StringUtil.isEmpty(lawyerBeanList.get(choosePos).getProportion()) && Double.parseDouble(lawyerBeanList.get(choosePos).getProportion()) != 0 && StringUtil.isEmpty(lawyerBean.getProportion()))
                                        || (StringUtil.isEmpty(lawyerBeanList.get(choosePos).getProportion()) && !StringUtil.isEmpty(lawyerBean.getProportion()) && Double.parseDouble(lawyerBean.getProportion()) != 0)
                                        || (!StringUtil.isEmpty(lawyerBeanList.get(choosePos).getProportion()) && !StringUtil.isEmpty(lawyerBean.getProportion()) && Double.parseDouble(lawyerBeanList.get(choosePos).getProportion())
                                        != Double.parseDouble(lawyerBean.getProportion()))) {
                                    lawyerBeanList.get(choosePos).setChangeLawyer(true);
                                } else if ((!StringUtil.isEmpty(lawyerBeanList.get(choosePos).getAmount()) && Double.parseDouble(lawyerBeanList.get(choosePos).getAmount()) != 0 && StringUtil.isEmpty(lawyerBean.getAmount()))
                                        || (StringUtil.isEmpty(lawyerBeanList.get(choosePos).getAmount()) && !StringUtil.isEmpty(lawyerBean.getAmount()) && Double.parseDouble(lawyerBean.getAmount()) != 0)
                                        || (!StringUtil.isEmpty(lawyerBeanList.get(choosePos).getAmount()) && !StringUtil.isEmpty(lawyerBean.getAmount()) && Double.parseDouble(lawyerBeanList.get(choosePos).getAmount()) != Double.parseDouble(lawyerBean.getAmount()))) {
                                    lawyerBeanList.get(choosePos).setChangeLawyer(true);
                                }
                            } else {//修改添加 律师
                                if ((!StringUtil.isEmpty(lawyerBean.getIncomeRatio())
                                        || !StringUtil.isEmpty(lawyerBean.getProportion())
                                        || !StringUtil.isEmpty(lawyerBean.getAmount()))) {
                                    lawyerBeanList.get(choosePos).setChangeLawyer(true);
                                }
                            }
                        }
                        // Written last so that the change detection above sees the old values.
                        lawyerBeanList.get(choosePos).setAmount(lawyerBean.getAmount());
                        lawyerBeanList.get(choosePos).setIncomeRatio(lawyerBean.getIncomeRatio());
                        lawyerBeanList.get(choosePos).setProportion(lawyerBean.getProportion());
                        lawyerBeanList.get(choosePos).setTimeRate(lawyerBean.getTimeRate());

                    }
                    if (!StringUtil.isEmpty(caseId)) {
                        joinCase(1);
                    } else joinCase(2);
                    break;
                default:
                    break;
            }
        }
    }

    /*获取任务审批流*/
    public void moveCase() {
        // The approval row is shown while the query runs. The request sends the chosen user as
        // joinUserId, an empty caseLawyerId and conditionApproval true.
        layoutComplieMember.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/queryCaseTransfer", new MoveCaseCompile(H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, "", chooseUserId, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljTransfer", "jsonAnalysis:" + jsonStr);
                // Only stores the parsed response; callBack below reads moveCaseCompileRes and
                // updates the view.
                moveCaseCompileRes = new Gson().fromJson(jsonStr, MoveCaseCompileRes.class);
            }

            @Override
            public void httpError(String paramString) {
                layoutComplieMember.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                layoutComplieMember.setVisibility(View.GONE);
                // If nothing was parsed, the approval row stays hidden and the old flow data is
                // kept.
                if (moveCaseCompileRes == null)
                    return;
                // The view and all lists are cleared before being filled, so a second lawyer pick
                // replaces the earlier flow and does not add to it.
                viewCompileMember.cleanData();
                compileBeanList.clear();
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                if (moveCaseCompileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(moveCaseCompileRes.getData())) {
                        for (int i = 0; i < moveCaseCompileRes.getData().size(); i++) {
                            // The loop visits every node, but only the first node's copy users go
                            // into the copy lists.
                            if (i == 0 && moveCaseCompileRes.getData().get(i).getCopyUserList() != null && moveCaseCompileRes.getData().get(i).getCopyUserList().size() > 0) {
                                for (int j = 0; j < moveCaseCompileRes.getData().get(i).getCopyUserList().size(); j++) {
                                    listCopyMemberId.add(moveCaseCompileRes.getData().get(i).getCopyUserList().get(j).getUserId());
                                    listCopyMemberName.add(moveCaseCompileRes.getData().get(i).getCopyUserList().get(j).getUserName());
                                }
                            }
                        }
                    }
                    if (moveCaseCompileRes.getData() != null)
                        compileBeanList.addAll(moveCaseCompileRes.getData());
                    // The approval row is shown only when the response held at least one node.
                    if (!StringUtil.isEmpty(compileBeanList)) {
                        layoutComplieMember.setVisibility(View.VISIBLE);
                        viewCompileMember.refreshData(false, compileBeanList, false, false);
                    } else layoutComplieMember.setVisibility(View.GONE);
                } else
                    ToastUtil.toastShortMessage("审批流获取失败！");
            }
        });
    }

    /**
     * Removes every approver whose user id is "1111" from every node, and every such copy user
     * from the last node. Stepping the index back after a removal makes the next element, which
     * has moved into that slot, get checked: for [a, "1111", "1111", b] both entries are removed
     * and [a, b] is left.
     */
    public void updateCompileData() {
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList()))
            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111"))
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i--);
            }
    }

    public void joinCase(int type) {
        LogUtil.longLog("tljjoinCase", ConstantUtils.caseCollectFee + "==" + isNowCaseLawywer + "==" + caseLawywerMainCount + "==" + lawyerBean.getIdentityKeys());
        // The holder rules apply only to case-detail, add and transfer saves; other modes go
        // straight to routing.
        if (pageFrom.contains("caseInfoDes")
                || pageFrom.contains("lawyerAdd")
                || pageFrom.contains("caseMove")) {
            // When caseCollectFee is on, the edited role must contain "12" if no entry holds it,
            // or if this lawyer is the only holder. && binds tighter than ||, so this reads count
            // == 0 || (isNowCaseLawywer && count == 1). Example: count 1, isNowCaseLawywer true,
            // keys "3" is refused.
            if (ConstantUtils.caseCollectFee && (caseLawywerMainCount == 0 || isNowCaseLawywer && caseLawywerMainCount == 1) && (StringUtil.isEmpty(lawyerBean.getIdentityKeys()) || !lawyerBean.getIdentityKeys().contains("12"))) {
                ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                // Takes back the append done in the save step, so a refused add does not stay in
                // the returned list.
                lawyerBeanList.remove(lawyerBean);
                return;
            }
            if (ConstantUtils.caseCollectFee && pageFrom.contains("caseMove") && isNowCaseLawywer && caseLawywerMainCount == 1 && (StringUtil.isEmpty(lawyerBean.getIdentityKeys()) || !lawyerBean.getIdentityKeys().contains("12"))) {
                ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                lawyerBeanList.remove(lawyerBean);
                return;
            }
            // Refuses a "12" role when another holder already exists (more than one holder, or any
            // holder while this lawyer isn't one) and the chosen user is not among them. Example:
            // count 1, isNowCaseLawywer false, keys "12", a new user is refused.
            if (((caseLawywerMainCount > 1 || !isNowCaseLawywer && caseLawywerMainCount > 0) && !StringUtil.isEmpty(lawyerBean.getIdentityKeys()) && lawyerBean.getIdentityKeys().contains("12") && !caseLawywerMainList.contains(chooseUserId))) {
                ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
                lawyerBeanList.remove(lawyerBean);
                return;
            }

        }
        // The two list modes only return the bean and list to the caller; no request is sent.
        if (pageFrom.equals("caseLawyerList_lawyerAdd") || pageFrom.equals("caseLawyerList_lawyerUpdate")) {
            setResult(RESULT_OK, new Intent()
                    .putExtra("lawyerBean", lawyerBean)
                    .putExtra("lawyerList", (Serializable) lawyerBeanList));
            finish();
        } else if (pageFrom.contains("caseMove")) {
            // The nodes are taken again from viewCompileMember so that approver edits made in the
            // view are sent; "1111" placeholders are removed only when the view reports a custom
            // flow.
            compileBeanList.clear();
            compileBeanList.addAll(viewCompileMember.getData());
            if (viewCompileMember.isDiySetCompile())
                updateCompileData();
            if (!StringUtil.isEmpty(compileBeanList)) {
                compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                // The last node is dropped when it is not assign-later and has no approvers, so an
                // empty final step is not sent.
                if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList()))
                    compileBeanList.remove(compileBeanList.size() - 1);
                lawyerBean.setFlowItemApprovalList(compileBeanList);
            }
            caseMove(lawyerBean, 1);
        } else if (pageFrom.contains("caseInfoDes") && lawyerBean != null) {
            lawyerBean.setStatus("参与中");
            loading.setVisibility(View.VISIBLE);
            loading.setText("保存中...");
            // Before posting, identity is set to the role keys, replacing the role name the role
            // pick stored there.
            lawyerBean.setIdentity(lawyerBean.getIdentityKeys());
            newLawyerBeanList.clear();
            newLawyerBeanList.add(lawyerBean);
            OkHttpUtils.post("caseInfo/lawyer/generateList", newLawyerBeanList, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String paramString) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText("");
                    if (result == null)
                        return;
                    // The screen closes with the result only when the server answers with code 0;
                    // otherwise the server message is shown and the form stays open.
                    if (result.getCode() == 0) {
                        setResult(RESULT_OK, new Intent()
                                .putExtra("lawyerBean", lawyerBean)
                                .putExtra("lawyerList", (Serializable) lawyerBeanList));
                        finish();
                    } else {
                        ToastUtil.toastLongMessage(result.getMsg());
                    }
                }
            });
        } else {
            // Join and other modes return the edited bean and list without a request.
            setResult(RESULT_OK, new Intent()
                    .putExtra("lawyerBean", lawyerBean)
                    .putExtra("lawyerList", (Serializable) lawyerBeanList));
            finish();
        }

    }

    /*移交案件*/
    public void caseMove(LawyerListBean itemBean, int type) {
        // Type 1 marks the entry as taking part and type 2 as exited, and each sets its own
        // loading text; the same exitV2 endpoint handles both, and this screen calls it only with
        // 1.
        if (itemBean != null) {
            if (type == 1) {
                itemBean.setStatus("参与中");
                loading.setText("移交中");
            } else if (type == 2) {
                itemBean.setStatus("已退出");
                loading.setText("退出中");
            }
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.post("caseInfo/lawyer/exitV2", itemBean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String paramString) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText("");
                    if (result == null)
                        return;
                    // On code 0 the screen returns lawyerBean, not itemBean, and the two are the
                    // same object here.
                    if (result.getCode() == 0) {
                        setResult(RESULT_OK, new Intent()
                                .putExtra("lawyerBean", lawyerBean)
                                .putExtra("lawyerList", (Serializable) lawyerBeanList));
                        finish();
                    } else {
                        ToastUtil.toastLongMessage(result.getMsg());
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4001 returns approvers for the flow node given by the
        // "postion" extra.
        if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> remindersId = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), remindersId, remindersName, remindersHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> remindersId = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            for (int i = 0; i < remindersId.size(); i++) {
                if (remindersId.get(i).equals("1111")) {
                    remindersId.remove(i);
                    remindersName.remove(i);
                    remindersHead.remove(i);
                    i--;
                }
            }
            // The copy lists are replaced, not added to; joinCase attaches them to the first node
            // at transfer time.
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(remindersId);
            listCopyMemberName.addAll(remindersName);
            listCopyMemberHead.addAll(remindersHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), remindersId, remindersName, remindersHead);
        } else if (requestCode == 131 && resultCode == RESULT_OK) {//承办角色
            // On the case-detail page the same holder rules as in joinCase are checked against the
            // picked keys before anything is applied, so a refused pick keeps the previous role.
            if (pageFrom.contains("caseInfoDes")) {
                if (ConstantUtils.caseCollectFee && (caseLawywerMainCount == 0 || isNowCaseLawywer && caseLawywerMainCount == 1) && !StringUtil.arrayToString(data.getStringArrayListExtra("dicKey")).contains("12")) {
                    ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                    return;
                }
                if ((caseLawywerMainCount > 1 || !isNowCaseLawywer && caseLawywerMainCount > 0) && StringUtil.arrayToString(data.getStringArrayListExtra("dicKey")).contains("12") && !caseLawywerMainList.contains(chooseUserId)) {
                    ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
                    return;
                }
            }
            // The keys and the display text are both written straight into lawyerBean, so the role
            // changes even if the form is closed without saving.
            lawyerTypKeys = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
            tvCaseLawyertype.setText(StringUtil.arrayToString(data.getStringArrayListExtra("dicValue")));
            lawyerBean.setIdentityKeys(lawyerTypKeys);//承办角色key
            lawyerBean.setIdentity(tvCaseLawyertype.getText() + "");//承办角色name
            lawyerBean.setIdentityName(tvCaseLawyertype.getText() + "");//承办角色name
        } else if (requestCode == 132 && resultCode == RESULT_OK) {//分配方式
            // incomeRatio is read again from the field so setDistribute shows the text as typed,
            // then set back to the value loaded at start, which the save check subtracts. A zero
            // or unreadable ratio is stored as null.
            assignTypeKey = data.getStringExtra("dicKey");
            tvAssignType.setText(data.getStringExtra("dicValue"));

            // The distribution type is written into lawyerBean at once; setDistribute then uses it
            // to choose which row shows.
            lawyerBean.setDistributeType(assignTypeKey);
            lawyerBean.setDistributeTypeName(data.getStringExtra("dicValue"));
            double loadedIncomeRatio = incomeRatio;
            incomeRatio = TextUtils.isEmpty(etIncomeRatio.getText()) || isBadNumber(etIncomeRatio) ? 0.0 : Double.parseDouble(etIncomeRatio.getText().toString());
            lawyerBean.setIncomeRatio(incomeRatio == 0 ? null : incomeRatio + "");
            setDistribute(lawyerBean);
            incomeRatio = loadedIncomeRatio;

        } else if (requestCode == 133 && resultCode == RESULT_OK) {//选择律师
            // Picking the user already on lawyerBean is refused; in transfer mode that user is the
            // current lawyer, so the case cannot be transferred to the same person.
            LogUtil.longLog("tljlawyerReq", data.getStringExtra("reminderId") + "133===caseMove:" + new Gson().toJson(lawyerBean));
            if (lawyerBean != null
                    && !StringUtil.isEmpty(lawyerBean.getUserId())
                    && lawyerBean.getUserId().equals(data.getStringExtra("reminderId"))) {
                ToastUtil.toastShortMessage("不能选择给自己");
                return;
            }
            chooseUserId = data.getStringExtra("reminderId");
            chooseUserName = data.getStringExtra("reminderName");
            reminderHead = data.getStringExtra("reminderHead");
            if (pageFrom.equals("caseLawyerList_lawyerAdd") || pageFrom.equals("caseLawyerList_lawyerUpdate")) {
                // The Gson text search is only a quick pre-filter; the loop then looks for an
                // exact user id. choosePos becomes that index, or -1 so the save appends a new
                // entry.
                if (!StringUtil.isEmpty(lawyerBeanList) && new Gson().toJson(lawyerBeanList).contains(chooseUserId)) {
                    choosePos = -1;
                    for (int i = 0; i < lawyerBeanList.size(); i++) {
                        if (lawyerBeanList.get(i).getUserId().equals(chooseUserId)) {
                            choosePos = i;
                            break;
                        }
                    }
                } else choosePos = -1;
            }
            tvCaseLawyer.setText(chooseUserName);
            // Each pick reloads the lawyer's time rate, and in transfer mode it also reloads the
            // approval flow for the new user.
            queryLawyerTimeSet(chooseUserId);
            if (pageFrom.contains("caseMove")) {
                moveCase();
            }
        }
    }

    /*查询律师工时*/
    private void queryLawyerTimeSet(String lawyerId) {
        // No request is sent for an empty id. On code 0 the returned time rate replaces the field,
        // with 0 shown as empty; any other code shows the server message.
        if (StringUtil.isEmpty(lawyerId))
            return;
        OkHttpUtils.post("system/costset/queryLawyerTimeSet", new LawyerTimeSetReq("4", lawyerId, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljTimeSet", "jsonStr:" + jsonStr);
                lawyerTimeSetRes = new Gson().fromJson(jsonStr, LawyerTimeSetRes.class);
            }

            @Override
            public void httpError(String paramString) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (lawyerTimeSetRes == null)
                    return;
                if (lawyerTimeSetRes.getCode() == 0) {
                    if (lawyerTimeSetRes.getInfo() != null)
                        etTimeRate.setText(lawyerTimeSetRes.getInfo().getTimeRate() != 0 ? lawyerTimeSetRes.getInfo().getTimeRate() + "" : "");

                } else {
                    ToastUtil.toastShortMessage(lawyerTimeSetRes.getMsg());
                }

            }
        });
    }

    /*移交案件审批流 查询接口 bean*/
    public class MoveCaseCompile {
        /**
         * The fields form the request body for the transfer-flow query; joinUserId carries the
         * lawyer the case is transferred to.
         */
        private String companyId;
        private String userId;
        private String caseId;
        private String caseLawyerId;
        private String joinUserId;//移交律师人id
        private boolean conditionApproval;

        public MoveCaseCompile(String companyId,
                               String userId,
                               String caseId,
                               String caseLawyerId,
                               String joinUserId,
                               boolean conditionApproval) {
            this.companyId = companyId;
            this.userId = userId;
            this.caseId = caseId;
            this.caseLawyerId = caseLawyerId;
            this.joinUserId = joinUserId;
            this.conditionApproval = conditionApproval;
        }

        public String getJoinUserId() {
            return joinUserId;
        }

        public void setJoinUserId(String joinUserId) {
            this.joinUserId = joinUserId;
        }

        public String getCaseLawyerId() {
            return caseLawyerId;
        }

        public void setCaseLawyerId(String caseLawyerId) {
            this.caseLawyerId = caseLawyerId;
        }

        public boolean isConditionApproval() {
            return conditionApproval;
        }

        public void setConditionApproval(boolean conditionApproval) {
            this.conditionApproval = conditionApproval;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }
    }


    /**
     * 监听edittext值*/
    private class CustomTextWatcher implements TextWatcher {
        /**
         * Set to 1 for the percent field and 2 for the amount field.
         */
        int flag = 0;

        CustomTextWatcher(int type) {
            this.flag = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing "1.234" gives a dot at 1 and three decimals, so the character at
            // index 4 is deleted and "1.23" is left. Deleting changes the Editable, which calls
            // afterTextChanged again; a pasted "1.2345" loses one digit per call until two remain.
            // A leading dot (index 0) is not trimmed.
            String temp = s.toString();
            // 小数点后最多保留两位
            int posDot = temp.indexOf(".");
            if (posDot > 0) {
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        }
    }


}
