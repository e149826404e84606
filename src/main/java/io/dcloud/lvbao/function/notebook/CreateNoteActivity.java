/*
 * Lets the user fill in a title, an original text (typed, or appended from speech recognition) and
 * an optional AI text, then posts them as a NoteBean and closes on success. The recording dialog
 * fills etContent and recordHour, and saveRecord reads recordHour together with the three text
 * fields. The response is parsed in jsonAnalysis into the baseResult field. callBack reads that
 * field afterward to decide between closing and showing the server message.
 */
package io.dcloud.lvbao.function.notebook;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 新建笔记：录音转写出原文（也可直接录入），填写标题后保存。
 * 保存成功返回 RESULT_OK，列表页据此刷新。
 */
public class CreateNoteActivity extends BaseActivity {
    TitleBarLayout titleBar;
    Loading loading;
    EditText etTitle;
    TextView tvRecord;
    TextView tvDuration;
    EditText etContent;
    EditText etAicontent;
    TextView tvSave;

    /**
     * 录音时长（秒），未录音时为空
     */
    String recordHour = "";
    /**
     * Shared between the request callbacks: written by jsonAnalysis and read by callBack, so
     * callBack depends on jsonAnalysis having run first.
     */
    BaseResult baseResult = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_create_note;
    }

    @Override
    protected void initView() {
        // Views are looked up by id rather than through a generated binding, so an id missing from
        // activity_create_note leaves its field null.
        titleBar = findViewById(R.id.title_bar);
        loading = findViewById(R.id.loading);
        etTitle = findViewById(R.id.et_title);
        tvRecord = findViewById(R.id.tv_record);
        tvDuration = findViewById(R.id.tv_duration);
        etContent = findViewById(R.id.et_content);
        etAicontent = findViewById(R.id.et_aicontent);
        tvSave = findViewById(R.id.tv_save);

        titleBar.setTitle("新建笔记", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs only when ButtonUtils.isFastDoubleClick() returns true; the same
                // gate guards saving below.
                if (ButtonUtils.isFastDoubleClick()) {
                    startRecord();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // Title and original text are both required and are checked in that order, so
                    // an empty title is reported first; the AI text may be left empty.
                    if (TextUtils.isEmpty(etTitle.getText())) {
                        ToastUtil.toastLongMessage("请录入标题");
                        return;
                    }
                    if (TextUtils.isEmpty(etContent.getText())) {
                        ToastUtil.toastLongMessage("请录入原文内容");
                        return;
                    }
                    saveRecord(etTitle.getText().toString(), etContent.getText().toString(),
                            etAicontent.getText().toString());
                }
            }
        });
    }

    /**
     * 录音并转写，识别结果接在原文后面
     */
    private void startRecord() {
        AutoAlertDialog autoAlertDialog = new AutoAlertDialog(this).builder(true);
        autoAlertDialog.setOnCallBackResultPath(new AutoAlertDialog.CallBackResultPath() {
            @Override
            public void onResultPath(TextView resultView, String result, String path, int duration) {
                // 识别返回的时长为毫秒
                recordHour = String.valueOf(duration / 1000);
                tvDuration.setText(recordHour + "秒");
                // Appending keeps earlier typed or recognized text; a null result appends nothing.
                etContent.append(result == null ? "" : result);
            }
        });
        // Both audio buttons get listeners with empty bodies, so nothing in this activity reacts
        // to them.
        autoAlertDialog.setAudioSave(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setCancelable(false).show(this, etContent);
    }

    private void saveRecord(String title, String originContent, String content) {
        // Stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("ai/kimiInfo/generate",
                new NoteBean("", "2", title, recordHour, originContent, content, null), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        // A network error only hides the loading view; no message is shown, and
                        // the screen stays open so the user can save again.
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // Returns quietly when no response was parsed, leaving the screen open.
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastLongMessage("保存成功！");
                            // Code 0 counts as success; RESULT_OK is set before finish so the
                            // caller sees it when this activity closes, and any other code shows
                            // the server's msg instead.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseResult.getMsg());
                        }
                    }
                });
    }
}
