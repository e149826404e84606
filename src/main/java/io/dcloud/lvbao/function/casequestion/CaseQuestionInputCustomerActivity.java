/*
 * Collects a client's name, phone and optional message and posts them to
 * "feedback/questionnaireInfo/generate", together with the template and set ids received as intent
 * extras. The right-hand title button checks that name and phone are filled before sending. The
 * message can also be filled from a dialog opened by the audio text view. When the reply has code
 * 0, the screen returns RESULT_OK and closes; otherwise it shows the server message and stays
 * open.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionDesRes;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionInputCustomerActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_customer_phone)
    EditText etCustomerPhone;
    @BindView(R.id.tv_reason_audio)
    TextView tvReasonAudio;
    @BindView(R.id.et_leave_message)
    EditText etLeaveMessage;

    //传递参数
    String questionnaireTmplId=null;
    /**
     * Like questionnaireTmplId, read from the intent in initView and sent unchanged in the
     * generate request.
     */
    String customizeSetId=null;
    String bizType=null;
    String caseBase=null;
    /**
     * Parsed reply of the generate call; written in jsonAnalysis and read in callBack.
     */
    CaseQuestionDesRes caseQuestionDesRes = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_casequestion_inputcustomer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Views must be bound before the title bar and fields below are used.
        ButterKnife.bind(this);
        questionnaireTmplId = getIntent().getStringExtra("questionnaireTmplId");
        customizeSetId = getIntent().getStringExtra("customizeSetId");
        bizType = getIntent().getStringExtra("bizType");
        caseBase = getIntent().getStringExtra("caseBase");
        Log.i("tljcustomizeSetId",questionnaireTmplId+"===="+customizeSetId);
        titleBar.setTitle("完善信息", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand title works as the save button: name and phone are required, and an empty
        // message is sent as "".
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first empty field, so only one toast shows per tap.
                if (TextUtils.isEmpty(etCustomerName.getText())) {
                    ToastUtil.toastLongMessage("请输入委托人名称");
                    return;
                }
                if (TextUtils.isEmpty(etCustomerPhone.getText())) {
                    ToastUtil.toastLongMessage("请输入手机号码");
                    return;
                }
                generate(etCustomerName.getText().toString(),etCustomerPhone.getText().toString(),TextUtils.isEmpty(etLeaveMessage.getText())?"":etLeaveMessage.getText().toString());
            }
        });
    }
    @OnClick({R.id.tv_reason_audio})
    public void onViewClicked(View view) {
        // The dialog opens only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_reason_audio:
                    // Text returned by the dialog replaces whatever is in the message field.
                    AutoAlertDialog reasonDialog = new AutoAlertDialog(this).builder();
                    reasonDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView shower, String reasonStr) {
                            etLeaveMessage.setText(reasonStr);
                        }
                    });
                    reasonDialog.setAudioTotext(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setAudioCancal(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setCancelable(false)
                            .show(CaseQuestionInputCustomerActivity.this, etLeaveMessage);
                    break;
            }
        }
    }

    /**
     * The leading "1" and the four intent values are sent with every request; name and phone have
     * already been checked as non-empty by the caller.
     */
    private void generate(String name,String phone,String leaveMessage ){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/generate",new CaseQuestionListReq("1",name,phone,leaveMessage,questionnaireTmplId,customizeSetId,bizType,caseBase) , new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljreTmplinfo"  , "jsonStr:" + json);
                caseQuestionDesRes = new Gson().fromJson(json, CaseQuestionDesRes.class);
            }

            @Override
            public void httpError(String message) {
                // On a network error only the loading view is hidden, so the form stays filled and
                // can be sent again.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed reply the screen stays open and shows no message.
                if (caseQuestionDesRes==null) {
                    return;
                }
                if (caseQuestionDesRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("发送成功！");
                    // RESULT_OK with an empty intent lets the calling screen know the send
                    // succeeded.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                else {
                    ToastUtil.toastLongMessage(caseQuestionDesRes.getMsg());
                }
            }
        });
    }
}
