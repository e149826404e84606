/*
 * Shows a confirmation screen for recalling a sealed file, with two choices: recall and reseal
 * (chooseType 0) or recall and send back to the applicant (chooseType 1). initView reads applyId
 * and fileNameStr from the launching Intent and styles the two option labels. onViewClicked
 * switches the selection and collects remark text, either from MineInputActivity, whose result
 * comes back through onActivityResult under request code 101 or 102, or from an AutoAlertDialog.
 * Confirming posts a CompileRecallReq to "caseInfo/recall". jsonAnalysis stores the parsed reply
 * in baseResult, and callBack reads it; on code 0 it returns RESULT_OK to the caller and closes
 * the screen.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.CompileRecallReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileSealRecallActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_file_des)
    TextView tvFileDes;
    @BindView(R.id.img_recall_restart)
    ImageView imgRecallRestart;
    @BindView(R.id.tv_recall_restart)
    TextView tvRecallRestart;
    @BindView(R.id.layout_recall_restart)
    LinearLayout layoutRecallRestart;
    @BindView(R.id.img_recall_return)
    ImageView imgRecallReturn;
    @BindView(R.id.tv_recall_return)
    TextView tvRecallReturn;
    @BindView(R.id.layout_recall_return)
    LinearLayout layoutRecallReturn;
    @BindView(R.id.tv_recall_remark)
    TextView tvRecallRemark;
    @BindView(R.id.tv_recall_remark_audio)
    TextView tvRecallRemarkAudio;
    @BindView(R.id.layout_recall_remark)
    LinearLayout layoutRecallRemark;
    @BindView(R.id.tv_return_remark)
    TextView tvReturnRemark;
    @BindView(R.id.tv_return_remark_audio)
    TextView tvReturnRemarkAudio;
    @BindView(R.id.layout_return_remark)
    LinearLayout layoutReturnRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.loading)
    Loading loading;

    String download = null;
    /**
     * Both come from Intent extras and stay null if the caller leaves them out; a null fileNameStr
     * is then shown as the text "null" in the description line.
     */
    String applyId = null;
    String fileNameStr = null;
    /**
     * Shared by the two network callbacks: jsonAnalysis fills it and callBack decides success from
     * it, so null there means no reply was parsed.
     */
    BaseResult baseResult = null;
    /**
     * 0 means recall and reseal, 1 means recall and reject; compileRecall sends chooseType == 1 as
     * the reject flag, so these two values are the only ones the request distinguishes.
     */
    int chooseType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_file_seal_recall;
    }

    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        applyId = getIntent().getStringExtra("applyId");
        fileNameStr = getIntent().getStringExtra("fileNameStr");

        // 设置标题栏
        mTitleBar.setTitle("撤回操作确认", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记-已用章撤回", "打开用章登记-已用章撤回");

        tvFileDes.setText("您正在对 [" + fileNameStr + "] 执行【撤回】操作");

        // Span indices count characters of this exact text: the 4-character option name takes 0–4
        // (tinted, 1.1x), two spaces follow, and the 13-character description makes the length 19,
        // so 5–19 runs from the second space to the end; editing the text means recounting these.
        SpannableString stringBuilder = new SpannableString("撤回重盖  撤回已盖的章进入待用章状态");
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_case_titlevalue)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new RelativeSizeSpan(1.1f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new RelativeSizeSpan(1.0f), 5, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same layout for the second option: the 5-character name spans 0–5 and the string is 27
        // characters long (5 + 2 spaces + 20), so 6–27 covers the second space through the end.
        SpannableString stringBuilder2 = new SpannableString("撤回并驳回  撤回已盖的章并退回给申请人,需要重新发起");
        stringBuilder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_case_titlevalue)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new RelativeSizeSpan(1.1f), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new RelativeSizeSpan(1.0f), 6, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRecallRestart.setText(stringBuilder);
        tvRecallReturn.setText(stringBuilder2);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.layout_recall_restart, R.id.tv_recall_remark, R.id.tv_recall_remark_audio, R.id.layout_recall_return,
            R.id.tv_return_remark, R.id.tv_return_remark_audio, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true; any other
        // click is dropped without effect.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // 撤回重盖
                case R.id.layout_recall_restart:
                    chooseType = 0;
                    imgRecallRestart.setImageResource(R.drawable.img_choose_true);
                    imgRecallReturn.setImageResource(R.drawable.img_choose_false);
                    // Switching back to reseal clears the rejection reason, so compileRecall then
                    // sends an empty reject remark; the reseal remark is kept as typed.
                    tvReturnRemark.setText(null);
                    layoutReturnRemark.setVisibility(View.GONE);
                    break;
                case R.id.layout_recall_return:
                    chooseType = 1;
                    imgRecallRestart.setImageResource(R.drawable.img_choose_false);
                    imgRecallReturn.setImageResource(R.drawable.img_choose_true);
                    // Only the reject option shows the reason box, and tv_sure refuses to submit
                    // with it empty.
                    layoutReturnRemark.setVisibility(View.VISIBLE);
                    break;
                // 重盖说明
                case R.id.tv_recall_remark:
                    // 101 is both the page flag and the request code that onActivityResult
                    // matches; the current text is passed in so the user edits it instead of
                    // starting over, with a 200-character limit.
                    setInput(101, !TextUtils.isEmpty(tvRecallRemark.getText()) ? tvRecallRemark.getText().toString() : "", "撤回重盖说明", 200);
                    break;
                // 重盖语音
                case R.id.tv_recall_remark_audio:
                    audioDialog(1);
                    break;
                case R.id.tv_return_remark:
                    setInput(102, !TextUtils.isEmpty(tvReturnRemark.getText()) ? tvReturnRemark.getText().toString() : "", "驳回理由", 200);
                    break;
                case R.id.tv_return_remark_audio:
                    audioDialog(2);
                    break;
                case R.id.tv_sure:
                    // A reason is required only for reject; a reseal remark may stay empty and is
                    // sent as "".
                    if (chooseType == 1) {
                        if (TextUtils.isEmpty(tvReturnRemark.getText())) {
                            ToastUtil.toastLongMessage("请输入驳回理由!");
                            return;
                        }
                    }
                    compileRecall();
                    break;
            }

        }
    }

    /**
     * pageFlag doubles as the request code, so any new code must also get a branch in
     * onActivityResult or its result is ignored.
     */
    public void setInput(int pageFlag, String textValue, String title, int maxNum) {
        startActivityForResult(new Intent(FileSealRecallActivity.this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("showNum", true)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", 0), pageFlag);
    }

    /**
     * flag 1 targets tvRecallRemark and any other value targets tvReturnRemark, both for the text
     * returned through CallBackResultStr and for the view passed to show().
     */
    public void audioDialog(int flag) {
        AutoAlertDialog autoAlertDialog = new AutoAlertDialog(FileSealRecallActivity.this).builder();
        autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView btn, String result) {
                if (flag == 1) {
                    tvRecallRemark.setText(result);
                } else {
                    tvReturnRemark.setText(result);
                }
            }
        });
        autoAlertDialog.setAudioTotext(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setAudioCancal(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setCancelable(false).show(this, flag == 1 ? tvRecallRemark : tvReturnRemark);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates the text, so backing out of the input screen keeps the previous
        // remark.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            tvRecallRemark.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            tvReturnRemark.setText(data.getStringExtra("inputValue"));
        }
    }


    /**
     * 撤回接口
     */
    public void compileRecall() {
        // The loader is hidden again in httpError or in callBack, whichever the request reaches.
        loading.setVisibility(View.VISIBLE);
        // Empty remark fields are sent as "" rather than null, and the reject flag is derived from
        // chooseType at submit time.
        CompileRecallReq recallReq = new CompileRecallReq(applyId, "3", chooseType == 1, TextUtils.isEmpty(tvRecallRemark.getText()) ? "" : tvRecallRemark.getText().toString(), TextUtils.isEmpty(tvReturnRemark.getText()) ? "" : tvReturnRemark.getText().toString());
        OkHttpUtils.post("caseInfo/recall", recallReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonObject) {
                Log.d("tljres", "jsonAnalysis:" + jsonObject);
                baseResult = new Gson().fromJson(jsonObject, BaseResult.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // When nothing was parsed, the loader is hidden and the screen stays open with no
                // message.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("撤回成功！");
                    // RESULT_OK tells the launching screen that the recall went through before
                    // this screen closes.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage("撤回失败，请重试！");
                }
            }
        });
    }
}
