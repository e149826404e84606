/*
 * Collects either a chosen bill template or "no template" plus an exchange rate, and asks the
 * server to generate a bill for the billId the caller passed. Tapping the template row opens
 * ChooseSystemTypeActivity, and its result fills url and the template name. The switch icon
 * toggles isSwitch, and turning it on clears any chosen template. The right title submits through
 * createBill. On success it sends a local REFRESH_CASE_BILL broadcast and closes.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CreateCaseBillActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_have_template)
    ImageView imgHaveTemplate;
    @BindView(R.id.tv_template_name)
    TextView tvTemplateName;
    @BindView(R.id.layout_template_name)
    LinearLayout layoutTemplateName;
    @BindView(R.id.layout_have_template)
    LinearLayout layoutHaveTemplate;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_exchange_rate)
    EditText etExchangeRate;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    /**
     * Bill id taken from the "billId" extra. It is sent unchanged with the generate request.
     */
    String billId = "";
    String pageFrom = "";
    /**
     * Template key returned by the chooser. It is set to null when the no-template switch is
     * turned on.
     */
    String url = "";
    /**
     * When true, the bill is generated without a template, so url may be empty at submit.
     */
    boolean isSwitch = false;
    BaseResult baseResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        billId = getIntent().getStringExtra("billId");
        // The right-hand title works as the submit button, through the listener below.
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setTitle("模板|汇率", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit needs either the switch to be on or a template to be chosen, and then a
                // non-empty rate. The rate text is sent as typed, without any numeric check.
                if (isSwitch || !StringUtil.isEmpty(url)) {
                    if (TextUtils.isEmpty(etExchangeRate.getText())) {
                        ToastUtil.toastLongMessage("请输入汇率");
                    } else {
                        createBill(etExchangeRate.getText().toString());
                    }
                } else {
                    ToastUtil.toastLongMessage("请选择模板");
                }
            }
        });
    }

    public void createBill(String baseRate) {
        loading.setVisibility(View.VISIBLE);
        // The body carries 0, billId, the current user and company ids, the template url, and the
        // rate string.
        OkHttpUtils.post("file/customerBillTemplateV2", new SysAdmineCompileReq(0, billId, H5Util.getCurUserId(), H5Util.getCompanyId(), url, baseRate), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillrecord", "jsonStr:" + jsonStr);
                // The parsed result is stored for callBack, which decides between success and the
                // server's message.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult.isSuccess()) {
                    ToastUtil.toastLongMessage("生成成功！");
                    // The refresh is announced through LocalBroadcastManager, so only receivers in
                    // this app registered for "REFRESH_CASE_BILL" get it.
                    LocalBroadcastManager.getInstance(CreateCaseBillActivity.this).sendBroadcast(new Intent("REFRESH_CASE_BILL"));
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_create_case_bill;
    }

    @OnClick({R.id.img_have_template, R.id.tv_template_name, R.id.layout_template_name, R.id.layout_have_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_template_name:
            case R.id.layout_template_name:
                // Request code 1001 is matched in onActivityResult. The chooser is opened with an
                // empty dicKey and pageFrom "billTemplate".
                startActivityForResult(new Intent(CreateCaseBillActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", "").putExtra("pageFrom", "billTemplate"), 1001);
                break;
            case R.id.img_have_template:
                // Turning the switch off shows the template row again. url stays cleared until a
                // new template is picked.
                if (isSwitch) {
                    isSwitch = false;
                    imgHaveTemplate.setImageResource(R.drawable.img_switchbtn_false);
                    layoutTemplateName.setVisibility(View.VISIBLE);
                } else {
                    isSwitch = true;
                    imgHaveTemplate.setImageResource(R.drawable.img_switchbtn_true);
                    // Turning the switch on hides the template row and clears the earlier choice
                    // and its label.
                    layoutTemplateName.setVisibility(View.GONE);
                    url = null;
                    tvTemplateName.setText(null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled chooser leaves url and the label as they were. On RESULT_OK, the "dicKey"
        // extra becomes url and "dicValue" is shown as the template name.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            url = data.getStringExtra("dicKey");
            tvTemplateName.setText(data.getStringExtra("dicValue"));
        }
    }
}
