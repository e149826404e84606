/*
 * Keeps speech in two stages. While a recognition session runs, results are appended to asrView.
 * When the session stops, that text is moved to the end of tvContent, which gathers every session.
 * The start button toggles sessions through the listening flag, and each start creates a new
 * SpeechRecognizer. Generating a log posts tvContent's text and keeps the parsed answer in
 * speechRecordRes. The final callback then either opens CreateLogActivity with the analysis and
 * the text, or shows the server's message.
 */
package io.dcloud.lvbao.auto;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.SpeechRecordReq;
import io.dcloud.lvbao.base.entity.res.SpeechRecordRes;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.JsonParser;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TypeWriterView;

/**
 * Voice work log: what the user says is written down (speech recognizer), and "生成日志" has the
 * server analyse the text and opens a new log filled from the analysis.
 */
public class AutoLogFragment extends BaseFragment {
    @BindView(R.id.tv_auto_content)
    TextView tvContent;
    @BindView(R.id.text_view)
    TextView asrView;
    @BindView(R.id.text_des)
    TypeWriterView textDes;
    @BindView(R.id.img_auto_anim)
    ImageView imgAutoAnim;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * The recognizer made by the latest startListening call. onDestroy cancels and destroys it.
     */
    private SpeechRecognizer mIat;
    /**
     * True while a session runs. The start button reads it to decide whether to stop or to start.
     */
    private boolean listening = false;
    /**
     * Parsed answer of the latest analysis request. jsonAnalysis writes it and callBack reads it.
     */
    SpeechRecordRes speechRecordRes = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_autolog, container, false);
        // Binds the @BindView fields and the @OnClick handler to this view; those fields stay null
        // until this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.layout_clean, R.id.layout_start, R.id.layout_to_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_clean:
                // Clearing empties both the gathered log text and the live text of the current
                // session.
                tvContent.setText(null);
                asrView.setText(null);
                break;
            case R.id.layout_start:
                if (listening) {
                    stopListening();
                } else {
                    startListening();
                }
                break;
            case R.id.layout_to_log:
                toCreateLog();
                break;
        }
    }

    private void startListening() {
        listening = true;
        tvStart.setText("结束");
        imgAutoAnim.setVisibility(View.VISIBLE);
        // The live text starts empty for each session, so a stop moves only what this session
        // heard.
        asrView.setText(null);
        mIat = SpeechRecognizer.createRecognizer(getActivity(), null);
        // JSON results are requested because onResult passes each result string to
        // JsonParser.parseIatResult.
        mIat.setParameter("result_type", "json");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.startListening(new RecognizerListener() {
            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onError(SpeechError error) {
                // An error ends the session through the same stop path, so any text heard before
                // the error still reaches tvContent.
                ToastUtil.toastShortMessage(error.getPlainDescription(false));
                stopListening();
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                // Partial results arrive in turn and are appended. The one flagged last ends the
                // session, which moves the text.
                asrView.append(JsonParser.parseIatResult(results.getResultString()));
                if (isLast) {
                    stopListening();
                }
            }

            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
    }

    private void stopListening() {
        listening = false;
        tvStart.setText("开始");
        imgAutoAnim.setVisibility(View.INVISIBLE);
        if (mIat != null) {
            mIat.stopListening();
        }
        // What was heard in this session is added to the log text.
        if (!TextUtils.isEmpty(asrView.getText())) {
            tvContent.append(asrView.getText());
            asrView.setText(null);
        }
    }

    private void toCreateLog() {
        // The text is read once and captured here, so the autoContent extra is exactly the text
        // that was analysed, even if more speech is added meanwhile.
        final String content = tvContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("请先说出日志内容");
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("分析中...");
        // The loading overlay stays visible until httpError or callBack hides it.
        OkHttpUtils.post("speechRecord/speechRecognition", new SpeechRecordReq(content), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                speechRecordRes = new Gson().fromJson(jsonStr, SpeechRecordRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // When no answer was parsed, the overlay simply closes and nothing more is shown.
                if (speechRecordRes == null) {
                    return;
                }
                // The log editor opens only for code 0 with non-null info and logInfo. Any other
                // answer shows the server's msg in a long toast.
                if (speechRecordRes.getCode() == 0 && speechRecordRes.getInfo() != null && speechRecordRes.getInfo().getLogInfo() != null) {
                    startActivity(new Intent(getActivity(), CreateLogActivity.class)
                            .putExtra("pageFrom", "mainAuto")
                            .putExtra("logInfo", speechRecordRes.getInfo().getLogInfo())
                            .putExtra("autoContent", content));
                } else {
                    ToastUtil.toastLongMessage(speechRecordRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before destroying stops any session still running when the fragment goes
        // away.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
    }
}
