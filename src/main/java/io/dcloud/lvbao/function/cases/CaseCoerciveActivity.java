/*
 * Shows a form for one coercive measure of a case, either blank (pageFrom "create") or filled from
 * a CasePhaseMeasuresBean passed in the intent, and returns the edited bean with RESULT_OK.
 * initView reads the intent extras, fills the fields and starts a dictionary request whose
 * callback fills the parallel constraintTypeList and constraintTypeNameList. Taps on the phase,
 * measure and time rows build a fresh CustomDatePicker through initTimerPicker, whose callbacks
 * write phaseId, constraintType, constraintTypeName and measureTime as well as the visible text.
 * The right title button checks the three picker texts, then copies these fields and the edit
 * texts into the bean before finishing.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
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
 * 描述：案件强制措施
 */

public class CaseCoerciveActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_bundle_casephase)
    LinearLayout layoutBundleCasephase;
    @BindView(R.id.tv_bundle_casephase)
    TextView tvBundleCasephase;
    @BindView(R.id.layout_case_coercive)
    LinearLayout layoutCaseCoercive;
    @BindView(R.id.tv_case_coercive)
    TextView tvCaseCoercive;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.layout_organization)
    LinearLayout layoutOrganization;
    @BindView(R.id.et_organization)
    EditText etOrganization;
    @BindView(R.id.layout_contacts)
    LinearLayout layoutContacts;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Either "create", which starts a blank measure, or any other value, which edits the bean
     * passed in; read in initView, again by the phase picker and again on confirm.
     */
    String pageFrom = null;
    //传递过来的数据
    CasePhaseMeasuresBean casePhaseMeasuresBean = null;

    //    时间选择
    CustomDatePicker mTimerPicker = null;
    //   案件收案强制措施
    SysDictionaryRes caseStageRes = null;

    //   案件收案强制措施
    List<String> constraintTypeList = new ArrayList<>();
    /**
     * Filled in step with constraintTypeList by the dictionary callback, so one picker position
     * indexes both lists.
     */
    List<String> constraintTypeNameList = new ArrayList<>();
    //  案件阶段 id
    List<String> phaseIdList = new ArrayList<>();
    //   案件所属阶段
    List<String> phaseNameList = new ArrayList<>();
    //案件阶段id
    String phaseId = null;
    //强制措施
    String constraintType = null;
    /**
     * Kept apart from the TextView so the confirm step can store both code and name; the measure
     * picker also preselects it.
     */
    String constraintTypeName = null;
    //措施时间
    String measureTime = null;
    //修改哪一行
    int position = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_case_coercive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);  // 透明导航栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come first, since every view field read below is null until then.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Both lists come from the intent and replace the empty lists set at declaration; the
        // phase picker indexes them by the same position.
        phaseIdList = getIntent().getStringArrayListExtra("phaseIdList");
        phaseNameList = getIntent().getStringArrayListExtra("phaseNameList");
        if (pageFrom.equals("create")) {
            casePhaseMeasuresBean = new CasePhaseMeasuresBean();
            // A new measure shows DateUtil.getData() but stores DateUtil.getDataTimes(), so the
            // shown text and the value sent back can differ in format.
            tvTime.setText(DateUtil.getData());
            measureTime = DateUtil.getDataTimes();
        } else {
            //编辑已有措施
            position = getIntent().getIntExtra("position", 0);
            casePhaseMeasuresBean = (CasePhaseMeasuresBean) getIntent().getSerializableExtra("casePhaseMeasuresBean");
            constraintType = casePhaseMeasuresBean.getConstraintType();
            constraintTypeName = casePhaseMeasuresBean.getConstraintTypeName();
            measureTime = casePhaseMeasuresBean.getMeasureTime();
            phaseId = casePhaseMeasuresBean.getPhaseId();

            tvBundleCasephase.setText(casePhaseMeasuresBean.getPhaseName());
            tvCaseCoercive.setText(constraintTypeName);
            // Only the first ten characters of the stored time are shown, while measureTime keeps
            // the full string.
            tvTime.setText(measureTime.substring(0, 10));
            etAddress.setText(casePhaseMeasuresBean.getAddress());
            etOrganization.setText(casePhaseMeasuresBean.getInstitution());
            etContacts.setText(casePhaseMeasuresBean.getContactName());
            etPhone.setText(casePhaseMeasuresBean.getContactPhoneNo());
            etRemark.setText(casePhaseMeasuresBean.getRemarks());

        }

        titleBar.setTitle("强制措施", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseCoerciveActivity.this.finish();
            }
        });

        // Runs asynchronously; until its callback fills the lists, the measure picker opens with
        // an empty list.
        getConstraintType("0257");


        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three picker-backed texts are required; the address, organization,
                // contact, phone and remark fields may stay empty.
                if (TextUtils.isEmpty(tvBundleCasephase.getText())) {
                    ToastUtil.toastLongMessage("请选择案件阶段");
                    return;
                }
                if (TextUtils.isEmpty(tvCaseCoercive.getText())) {
                    ToastUtil.toastLongMessage("请选择强制手段");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText())) {
                    ToastUtil.toastLongMessage("请选择时间");
                    return;
                }
                // The bean is flagged as new in create mode or whenever phaseId is empty; since
                // the phase picker sets phaseId to "" in create mode, a new measure stays flagged
                // even after a phase is picked.
                casePhaseMeasuresBean.setCreate(pageFrom.equals("create") || StringUtil.isEmpty(phaseId));
                casePhaseMeasuresBean.setPhaseId(phaseId);
                casePhaseMeasuresBean.setPhaseName(TextUtils.isEmpty(tvBundleCasephase.getText()) ? null : tvBundleCasephase.getText().toString());
                casePhaseMeasuresBean.setConstraintType(constraintType);
                casePhaseMeasuresBean.setConstraintTypeName(constraintTypeName);
                casePhaseMeasuresBean.setMeasureTime(measureTime);
                // Empty edit texts are stored as null rather than as empty strings.
                casePhaseMeasuresBean.setAddress(TextUtils.isEmpty(etAddress.getText()) ? null : etAddress.getText().toString());
                casePhaseMeasuresBean.setInstitution(TextUtils.isEmpty(etOrganization.getText()) ? null : etOrganization.getText().toString());
                casePhaseMeasuresBean.setContactName(TextUtils.isEmpty(etContacts.getText()) ? null : etContacts.getText().toString());
                casePhaseMeasuresBean.setContactPhoneNo(TextUtils.isEmpty(etPhone.getText()) ? null : etPhone.getText().toString());
                casePhaseMeasuresBean.setRemarks(TextUtils.isEmpty(etRemark.getText()) ? null : etRemark.getText().toString());

                // position goes back with the bean so the row this edit belongs to can be
                // identified.
                setResult(RESULT_OK, new Intent().putExtra("position", position).putExtra("casePhaseMeasuresBean", casePhaseMeasuresBean));
                finish();
            }
        });

    }

    @OnClick({R.id.layout_bundle_casephase, R.id.layout_case_coercive, R.id.layout_time, R.id.layout_address, R.id.layout_organization})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_bundle_casephase://案件阶段
                    // Each tap rebuilds the picker with the current list and selection before
                    // showing it; the second argument matters only for the time picker.
                    initTimerPicker(1, 2, phaseNameList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_case_coercive://强制手段
                    initTimerPicker(2, 2, constraintTypeNameList);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
                case R.id.layout_time://措施时间
                    initTimerPicker(3, 2, null);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;

            }

        }
    }

    /**
     * Replaces mTimerPicker with a picker for one field: type 1 lists phase names, type 2 lists
     * measure names, type 3 picks a date and time between fixed bounds. flag is used only by type
     * 3, as the precision and as the format passed to DateFormatUtils.long2Str, and stringList is
     * the item list for types 1 and 2. Any other type leaves the previous picker in place.
     */
    private void initTimerPicker(int type, int flag, List<String> stringList) {

        if (type == 1) {
            //      案件阶段
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int type, int position, String time, int caseType, String phaseText) {
                    // In create mode phaseId becomes an empty string instead of the id at that
                    // position; the shown name always comes from phaseNameList at the picked
                    // position, so both lists must line up.
                    phaseId = pageFrom.equals("create") ? "" : phaseIdList.get(position);
                    tvBundleCasephase.setText(phaseNameList.get(position));
                }
            }, 7, true, TextUtils.isEmpty(tvBundleCasephase.getText()) ? null : tvBundleCasephase.getText().toString(), stringList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);

        } else if (type == 2) {
            //     强制手段
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int type, int position, String time, int caseType, String phaseText) {
                    // position indexes both parallel lists, so code and name stay paired: picking
                    // position 2 takes the third key and the third name.
                    constraintType = constraintTypeList.get(position);
                    constraintTypeName = constraintTypeNameList.get(position);
                    tvCaseCoercive.setText(constraintTypeName);
                }
            }, 7, true, StringUtil.isEmpty(constraintTypeName) ? "拘传" : constraintTypeName, stringList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);

        } else if (type == 3) {
            //     时间
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // tvTime shows the formatted string as is, while measureTime stores it after
                    // passing through DateUtil.addStringTime with 3.
                    measureTime = DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3);
                    tvTime.setText(DateFormatUtils.long2Str(timestamp, flag));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(flag);
            // Unlike the two list pickers, the time wheels loop.
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);

        }
    }


    /**
     * Fetches the system dictionary list for the given type and the current company id.
     * jsonAnalysis parses the reply into caseStageRes, then callBack rebuilds both constraint
     * lists from it; httpError only hides the loading view and leaves the lists as they were.
     */
    private void getConstraintType(String type) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tlj0257", "jsonStr:" + jsonStr);
                caseStageRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A missing parse result returns before the clear, so previously loaded entries
                // survive.
                if (caseStageRes == null) return;
                constraintTypeList.clear();
                constraintTypeNameList.clear();
                // A nonzero code shows the server message and leaves both lists empty, since they
                // were cleared just above.
                if (caseStageRes.getCode() == 0) {
                    if (caseStageRes.getList() != null && caseStageRes.getList().size() > 0) {
                        for (int i = 0; i < caseStageRes.getList().size(); i++) {
                            constraintTypeList.add(caseStageRes.getList().get(i).getDicKey());
                            constraintTypeNameList.add(caseStageRes.getList().get(i).getDicValue());
                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(caseStageRes.getMsg());
                }
            }
        });

    }


}
