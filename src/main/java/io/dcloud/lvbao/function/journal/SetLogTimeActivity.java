/*
 * Lets the user edit a log entry's work and billed durations, each as hours plus minutes, and
 * submit them with an optional note as an approval request. initView takes the starting values
 * from the launching intent, fills the fields and attaches a text watcher to each of the four
 * duration fields. The confirm button reads the fields back into the duration fields and calls
 * approvalJournal. approvalJournal posts a one-item list. Its jsonAnalysis callback stores the
 * parsed reply in baseResult, which callBack then reads to report the outcome. The watchers keep
 * the inputs consistent: a decimal hour zeroes and hides its minutes field, and minutes above 59
 * are clamped to 59.
 */
package io.dcloud.lvbao.function.journal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.ApprovalLogReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.PointLengthFilter;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志时长设置
 */
public class SetLogTimeActivity extends BaseActivity {
    @BindView(R.id.et_bill_hour)
    EditText etBillHour;
    @BindView(R.id.et_bill_min)
    EditText etBillMin;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_work_hour)
    EditText etWorkHour;
    @BindView(R.id.et_work_min)
    EditText etWorkMin;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_bill_min)
    TextView tvBillMin;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_work_min)
    TextView tvWorkMin;
    @BindView(R.id.view_load)
    Loading viewLoad;
    /**
     * Shared between the jsonAnalysis and callBack callbacks: the first stores the parsed reply
     * here and the second decides the outcome from it.
     */
    BaseResult baseResult = null;
    double businessHour;
    int businessMinute;
    double billHour;
    int billMinute;
    int pageFlag = 1;
    String logId = null;
    /**
     * One list is reused for every submission and cleared before each one, so only the current
     * entry is ever posted.
     */
    List<ApprovalLogReq> logApprovalList = new ArrayList<>();
    LinearLayout layout_serachview, layout_case_stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_set_logtime;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        logId = getIntent().getStringExtra("logId");
        // Any missing extra falls back to a default: 1 for the page flag and 0 for each hour and
        // minute value.
        pageFlag = getIntent().getIntExtra("pageFlag", 1);
        businessHour = getIntent().getDoubleExtra("businessHour", 0);
        businessMinute = getIntent().getIntExtra("businessMinute", 0);
        billHour = getIntent().getDoubleExtra("billHour", 0);
        billMinute = getIntent().getIntExtra("billMinute", 0);
        titleBar.setTitle("日志时长", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only the two hour fields get a PointLengthFilter, built with 2; the minute fields have
        // no such filter.
        etWorkHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        etBillHour.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        // Hours are shown through StringUtil.removeLastZero instead of the raw double text, while
        // minutes are shown as plain integers.
        etWorkHour.setText(StringUtil.removeLastZero(businessHour));
        etWorkMin.setText(businessMinute + "");
        etBillHour.setText(StringUtil.removeLastZero(billHour));
        etBillMin.setText(billMinute + "");

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text or a lone "." counts as 0, because Double.parseDouble(".") would
                // throw; for example "1.5" gives 1.5.
                businessHour = TextUtils.isEmpty(etWorkHour.getText()) || ".".equals(etWorkHour.getText().toString()) ? 0 : Double.parseDouble(etWorkHour.getText().toString());
                // An empty minutes field becomes 0; any other text goes through Integer.parseInt.
                businessMinute = TextUtils.isEmpty(etWorkMin.getText()) ? 0 : Integer.parseInt(etWorkMin.getText().toString());
                billHour = TextUtils.isEmpty(etBillHour.getText()) || ".".equals(etBillHour.getText().toString()) ? 0 : Double.parseDouble(etBillHour.getText().toString());
                billMinute = TextUtils.isEmpty(etBillMin.getText()) ? 0 : Integer.parseInt(etBillMin.getText().toString());
                approvalJournal();
            }
        });
        // The constructor argument picks the watcher's role: 1 work minutes, 2 billed minutes, 3
        // work hours, 4 billed hours.
        etWorkMin.addTextChangedListener(new textWatcher(1));
        etBillMin.addTextChangedListener(new textWatcher(2));

        etWorkHour.addTextChangedListener(new textWatcher(3));
        etBillHour.addTextChangedListener(new textWatcher(4));
    }


    /**
     * 审批日志
     */
    private void approvalJournal() {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("操作中...");
        logApprovalList.clear();
        ApprovalLogReq req;

        // Besides logId and the four durations, the request carries the fixed code "3" and the
        // note text, or an empty string when the note is blank.
        logApprovalList.add(req = new ApprovalLogReq(logId, "3", businessHour, businessMinute, billHour, billMinute, TextUtils.isEmpty(etContent.getText()) ? "" : etContent.getText().toString()));

        OkHttpUtils.post("caseInfo/logInfo/approval", logApprovalList, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String mess) {
                // A network error only hides the loading view and shows no message.
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                // If jsonAnalysis never set a result, the screen stays open with no message.
                if (baseResult == null) {
                    return;
                }
                // Code 0 means success: the user gets a toast, the caller receives RESULT_OK, and
                // the screen closes. Any other code shows the server's message.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("审批成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    class textWatcher implements TextWatcher {
        private int selectionEnd;
        private int selectionStart;
        int flag = 0;

        /**
         * @param flag 1:工作分钟 2:计费分钟 3:工作小时 4:计费小时
         */
        public textWatcher(int flag) {
            this.flag = flag;
        }

        //TextWatcher接口的三个方法
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (flag == 3) {
                if (!StringUtil.isEmpty(s) && s.toString().contains(".")) {
                    //如果输入的小时带有小数，那么分钟置为0并隐藏
                    etWorkMin.setText("0");
                    // Setting the field to "0" makes the confirm handler send 0 minutes; for
                    // example, work hours "1.5" is sent as 1.5 hours and 0 minutes. The "0" also
                    // fires the minutes watcher, but 0 is below the limit, so nothing changes
                    // there.
                    etWorkMin.setVisibility(View.GONE);
                    tvWorkMin.setVisibility(View.GONE);
                } else {
                    etWorkMin.setVisibility(View.VISIBLE);
                    tvWorkMin.setVisibility(View.VISIBLE);
                }
            } else if (flag == 4) {
                if (!StringUtil.isEmpty(s) && s.toString().contains(".")) {
                    //如果输入的小时带有小数，那么分钟置为0并隐藏
                    etBillMin.setText("0");
                    etBillMin.setVisibility(View.GONE);
                    tvBillMin.setVisibility(View.GONE);
                } else {
                    etBillMin.setVisibility(View.VISIBLE);
                    tvBillMin.setVisibility(View.VISIBLE);
                }
            } else {
                //时间最大值
                if (s != null && !StringUtil.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > 59) {
                    // Example: typing "75" parses as 75, which is over 59, so the field is reset
                    // to "59". That reset fires the watcher again with 59, which passes, so the
                    // clamping does not loop.
                    if (flag == 1) {
                        etWorkMin.setText("59");
                    } else if (flag == 2) {
                        etBillMin.setText("59");
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }
}
