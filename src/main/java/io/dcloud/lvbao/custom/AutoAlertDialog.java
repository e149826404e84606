/*
 * Shows a voice-input dialog and turns speech into text in one of two modes, chosen by isSave.
 * With isSave false, show starts live iFlytek dictation, and the joined partial results are
 * delivered through CallBackResultStr. With isSave true, AudioRecorder records a file; the save
 * button sends it to Tencent's flash file recognizer, and the text, file path and duration arrive
 * through CallBackResultPath. Both paths post to the shared handler, which invokes the callbacks.
 * A builder method must run before the setters and show, because it creates the dialog and finds
 * the views they use.
 */
package io.dcloud.lvbao.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;
import com.tencent.qcloud.tuikit.timcommon.TIMCommonConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.RecognizerBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.JsonParser;
import io.dcloud.lvbao.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoAlertDialog implements QCloudFlashRecognizerListener {
    private Display display;
    private Dialog dialog;
    private LinearLayout layout_audio;
    ImageView img_audio_start;
    private Context context;
    private AnimationDrawable animationDrawable;
    LinearLayout layout_audio_cancal;
    LinearLayout layout_audio_save;
    LinearLayout layout_audio_totext;
    /**
     * Set by the cancel button so that dictation results arriving afterwards are dropped in
     * printResult. show clears it again.
     */
    boolean ismAudioCancel = false;
    boolean isSave = false;
    /**
     * Recording length. It is first taken from AudioRecorder, then replaced by the duration the
     * file recognizer reports.
     */
    int seconds = 0;
    String savePath = "";
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private StringBuffer buffer = new StringBuffer();
    private SpeechRecognizer mIat;
    private String language = "zh_cn"; //中文普通话识别模块
    // 结果类型
    private String resultType = "json";

    /**
     * 从录音文件识别语音
     */
    QCloudFlashRecognizer fileFlashRecognizer;

    /**
     * Latest recognized text. It is written before each message is posted and read by the handler
     * when the message is handled.
     */
    String recognizeResultStr = null;
    TextView resultView = null;

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * this object. Message 1 delivers dictation text; message 2 also passes the saved path and
     * duration. A message only signals that recognizeResultStr changed, so a later result can
     * overwrite the text before an earlier message is handled.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                if(callBackResultStr != null){
                    callBackResultStr.onResult(resultView, recognizeResultStr);
                }
            }else if(msg.what == 2){
                if(callBackResultPath != null){
                    callBackResultPath.onResultPath(resultView, recognizeResultStr, savePath, seconds);
                }
            }
        }
    };

    public AutoAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Text-only mode: shows the to-text button, hides the save button, resets isSave to false and
     * does not create the file recognizer.
     */
    public AutoAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_auto_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        layout_audio = (LinearLayout) view.findViewById(R.id.layout_audio);
        img_audio_start = view.findViewById(R.id.img_audio_start);
        layout_audio_cancal = view.findViewById(R.id.layout_audio_cancal);
        layout_audio_totext = view.findViewById(R.id.layout_audio_totext);
        layout_audio_save = view.findViewById(R.id.layout_audio_save);
        layout_audio_save.setVisibility(View.GONE);
        layout_audio_totext.setVisibility(View.VISIBLE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);
        isSave = false;

        // 调整dialog背景大小
        layout_audio.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Save-button layout. The argument alone sets the mode, so builder(false) shows the save
     * button while show still starts live dictation. The file recognizer is created once per
     * object and reports back to this object.
     */
    public AutoAlertDialog builder(boolean isSave) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_auto_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        layout_audio = (LinearLayout) view.findViewById(R.id.layout_audio);
        img_audio_start = view.findViewById(R.id.img_audio_start);
        layout_audio_cancal = view.findViewById(R.id.layout_audio_cancal);
        layout_audio_totext = view.findViewById(R.id.layout_audio_totext);
        layout_audio_save = view.findViewById(R.id.layout_audio_save);
        layout_audio_save.setVisibility(View.VISIBLE);
        layout_audio_totext.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        this.isSave = isSave;
        dialog.setContentView(view);

        // 调整dialog背景大小
        layout_audio.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        if(fileFlashRecognizer == null){
            fileFlashRecognizer = new QCloudFlashRecognizer(TIMCommonConfig.appId, TIMCommonConfig.secretId, TIMCommonConfig.secretKey);
            fileFlashRecognizer.setCallback(this);
        }

        return this;
    }

    public AutoAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Changes only whether the dialog can be cancelled; isSave keeps the value the builder set.
     */
    public AutoAlertDialog setSave(boolean isSave) {
        dialog.setCancelable(isSave);
        return this;
    }

    /**
     * The caller's listener runs first. Then the dialog closes, the cancel flag blocks late
     * dictation results, and recording or dictation stops. The cast requires start_audio to be an
     * AnimationDrawable.
     */
    public AutoAlertDialog setAudioCancal(View.OnClickListener listener) {
        layout_audio_cancal.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
                ismAudioCancel = true;
                img_audio_start.setImageResource(R.drawable.start_audio);
                animationDrawable = (AnimationDrawable) img_audio_start.getDrawable();
                animationDrawable.stop();
                if(isSave){
                    AudioRecorder.getInstance().stopRecord();
                }else{
                    if(mIat != null){
                        mIat.stopListening();
                    }
                }
            }
        });
        return this;
    }

    /**
     * Leaves the cancel flag false while stopping dictation, so the recognizer's remaining results
     * still reach CallBackResultStr.
     */
    public AutoAlertDialog setAudioTotext(View.OnClickListener listener) {
        layout_audio_totext.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
                ismAudioCancel = false;
                img_audio_start.setImageResource(R.drawable.start_audio);
                animationDrawable = (AnimationDrawable) img_audio_start.getDrawable();
                animationDrawable.stop();
                if(mIat != null){
                    mIat.stopListening();
                }
            }
        });
        return this;
    }

    public AutoAlertDialog setAudioSave(View.OnClickListener listener) {
        layout_audio_save.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
                ismAudioCancel = false;
                img_audio_start.setImageResource(R.drawable.start_audio);
                animationDrawable = (AnimationDrawable) img_audio_start.getDrawable();
                animationDrawable.stop();
                // In save mode the recorder is stopped first, then the file at savePath is sent
                // for recognition. The text comes back later through recognizeResult.
                if(isSave){
                    AudioRecorder.getInstance().stopRecord();
                    stopRecord();
                }else{
                    if(mIat != null){
                        mIat.stopListening();
                    }
                }

            }
        });
        return this;
    }

    /**
     * The dialog appears at once, but recording or dictation starts only after the audio
     * permission callback succeeds. resultView is stored and passed back unchanged to the
     * callbacks.
     */
    public void show(Activity activity, TextView resultView) {
        dialog.show();
        this.resultView = resultView;
        MyPermissionUtils.getInstance(context).isPerMissionAudio(activity, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                ismAudioCancel = false;
                img_audio_start.setImageResource(R.drawable.start_audio);
                animationDrawable = (AnimationDrawable) img_audio_start.getDrawable();
                animationDrawable.start();
                if(isSave){
                    // Any playback is stopped before recording begins.
                    AudioPlayer.getInstance().stopPlay();
                    AudioRecorder.getInstance().startRecord(new AudioRecorder.Callback() {
                        @Override
                        public void onVoiceDb(final double db) {
                        }

                        @Override
                        public void onCompletion(Boolean success) {
                            // Duration and path are kept for stopRecord and for
                            // CallBackResultPath.
                            seconds = AudioRecorder.getInstance().getDuration();
                            savePath = AudioRecorder.getInstance().getPath();
                        }
                    });
                }else{
                    setAutoWork();
                }
            }
        });
    }

    CallBackResultStr callBackResultStr = null;
    CallBackResultPath callBackResultPath = null;

    public void setOnCallBackResultStr(CallBackResultStr callBackResultStr){
        this.callBackResultStr = callBackResultStr;
    }

    public void setOnCallBackResultPath(CallBackResultPath callBackResultPath){
        this.callBackResultPath = callBackResultPath;
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                Log.i("tljautotest","初始化失败，错误码 code = " + code);
            }
        }
    };

    /**
     * Clears the previous session's partial results and creates a new recognizer on every call. It
     * is configured for cloud Mandarin dictation with JSON results, which flow to
     * mRecognizerListener.
     */
    public void setAutoWork() {
        // 初始化识别对象
        mIatResults.clear();
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        // 设置返回结果格式
        mIat.setParameter("subject", null);
        mIat.setParameter("result_type", "json");
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("engine_type", "cloud");

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");

        // Silence limits before and after speech, in milliseconds.
        mIat.setParameter("vad_bos", "8000");
        mIat.setParameter("vad_eos", "8000");
        mIat.setParameter("asr_ptt", "1");
        // 开始识别
        mIat.startListening(mRecognizerListener);
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.i("tljautotest","开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Stops the animation and shows the error text. The dialog stays open and no callback
            // message is posted.
            Log.i("tljautotest","onError " + error.getPlainDescription(true));
            if(animationDrawable != null){
                animationDrawable.stop();
            }
            ToastUtil.toastLongMessage(error.getPlainDescription(true));
         }

        @Override
        public void onEndOfSpeech() {
            Log.i("tljautotest","结束说话 ");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.i("tljautotest",results.getResultString());
            // resultType is fixed to "json", so every result is parsed.
            if(resultType.equals("json")){
                printResult(results);
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    RecognizerBean recognizerBean = null;

    private void printResult(RecognizerResult results) {
        // Results are ignored after cancel. Each result is parsed to text and stored under its sn,
        // then all stored pieces are joined in insertion order. Example: sn 1 "Hello" followed by
        // sn 2 " world" yields "Hello world". If the JSON cannot be read, sn stays null and the
        // text is stored under the null key.
        if(ismAudioCancel){
            return;
        }
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        recognizeResultStr = resultBuffer.toString();
        // Dictation started from show runs only while isSave is false, so its results post message
        // 1.
        if(isSave){
            handler.sendEmptyMessage(2);
        }else{
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Sends the file at savePath, as m4a, to the flash recognizer. On an IOException the user sees
     * a missing-file toast; any other exception is only logged. In both cases no callback message
     * follows.
     */
    public void stopRecord(){
        try {
            Log.i("tljsoundmsg: ",seconds+"==语音消息:"+savePath);
            QCloudFlashRecognitionParams params = QCloudFlashRecognitionParams.defaultRequestParams();
            params.setPath(savePath);
            params.setVoiceFormat("m4a");
            fileFlashRecognizer.recognize(params);
        } catch (final IOException e) {
            ToastUtil.toastLongMessage("录音文件不存在");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void recognizeResult(QCloudFlashRecognizer recognizer, String result, Exception e) {
        // In save mode a recognizer error still posts message 2 with empty text, so the caller
        // still receives the path and duration. A non-empty result is parsed as RecognizerBean:
        // seconds takes the reported duration, and the first flash_result entry's text is
        // delivered. Nothing is posted outside save mode or when flash_result is null.
        if (isSave && e != null) {
            e.printStackTrace();
            recognizeResultStr = "";
            handler.sendEmptyMessage(2);
            return;
        }
        if (isSave && !TextUtils.isEmpty(result)) {
            recognizerBean = new Gson().fromJson(result, RecognizerBean.class);
            seconds = recognizerBean.getAudio_duration();
            if(recognizerBean.getFlash_result() != null){
                recognizeResultStr = recognizerBean.getFlash_result().get(0).getText();
                handler.sendEmptyMessage(2);
            }
        }
    }

    public interface CallBackResultStr{
        public void onResult(TextView resultView, String str);
    }

    public interface CallBackResultPath{
        public void onResultPath(TextView resultView, String str, String path, int seconds);
    }
}
