/*
 * Shows one note received through the intent and lets the user read it, edit and save it, delete
 * it, copy its two texts, and link it to cases. initView fills the fields from noteBean and picks
 * read-only or edit mode from the pageFrom extra, and onViewClicked dispatches every button. Each
 * network call goes through OkHttpUtils.post: its jsonAnalysis parses the reply into the shared
 * baseResult field, and its callBack acts on that field. Linking to cases is a round trip: the
 * case picker returns through onActivityResult under request code 111, which calls bindCase, and
 * the bound-case list returns under 102. Save and delete close the screen with result codes 101
 * and 100, each carrying doPos.
 */
package io.dcloud.lvbao.function.notebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.ocr.BindCaseListActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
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

/**
 * 笔记详情
 */
public class NoteDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_bind_case)
    TextView tvBindCase;
    @BindView(R.id.tv_bind_case_des)
    TextView tvBindCaseDes;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.layout_create_time)
    LinearLayout layoutCreateTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_copy_content)
    TextView tvCopyContent;
    @BindView(R.id.et_aicontent)
    EditText etAicontent;
    @BindView(R.id.tv_copy_aicontent)
    TextView tvCopyAicontent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /*页面来源，默认详情*/
    String pageFrom = "des";
    /**
     * Position index handed in by the caller. It is echoed back unchanged in the delete and save
     * results, in the bound-case list intent and in the refresh broadcast, and it stays -1 when
     * the extra is absent.
     */
    int doPos = -1;

    /**
     * Shared by all three requests. Each jsonAnalysis overwrites it with the parsed reply, and
     * each callBack reads it and returns without any message when it is null.
     */
    BaseResult baseResult = null;

    /**
     * The note on display, read from the "noteBean" extra. Its kimiId identifies the note to the
     * delete, save and bind requests.
     */
    NoteBean noteBean = null;
    /**
     * Copy of noteBean's kimiId taken at start-up. bindCase sends this value, while delete and
     * save read noteBean.getKimiId() directly.
     */
    String kimiId = null;

    /**
     * Filled in two ways: refilled from noteBean just before the bound-case list opens, and
     * replaced by the picker's "caseList" result under request 111. bindCase copies it into
     * noteBean on success.
     */
    List<CaseBean> caseInfoList = new ArrayList<>();/*本次跳转先添加过的*/
    /**
     * The picker receives these lists as the current selection, and its result replaces them.
     * After a bind, the size of caseIdList sets the count label.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    String bindOneCase = "";

    /**
     * Request body that saveRecord builds and sends inside the save request. bindCase gets its own
     * request object as a parameter and does not read this field.
     */
    BindCaseListReq fileGenerateDTO = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_note_des;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every view field used below is null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this);
        // A pageFrom of "des" opens read-only. Any other value goes straight into edit mode
        // through updateIU further down.
        pageFrom = getIntent().getStringExtra("pageFrom");
        doPos = getIntent().getIntExtra("doPos", -1);
        noteBean = (NoteBean) getIntent().getSerializableExtra("noteBean");
        // kimiId stays null when no note was passed.
        kimiId = noteBean != null ? noteBean.getKimiId() : null;

        titleBar.setTitle(pageFrom.equals("des") ? "笔记详情" : "编辑", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fills every field from the note. The bind area shows either the count label or the bind
        // entry, and later code always toggles the two together.
        if (noteBean != null) {
            tvDuration.setText(noteBean.getRecordHourFormt());
            layoutCreateTime.setVisibility(View.VISIBLE);
            tvCreateTime.setText(DateUtil.forMatterTime(noteBean.getCreateTime(), 1));
            etTitle.setText(noteBean.getTitle());
            etContent.setText(noteBean.getOriginContent());
            etAicontent.setText(noteBean.getContent());
            // 已关联案件时显示关联数量，否则显示绑定入口
            if (!StringUtil.isEmpty(noteBean.getCaseInfoList())) {
                tvBindCaseDes.setVisibility(View.VISIBLE);
                tvBindCaseDes.setText("已关联" + noteBean.getCaseInfoList().size() + "个案件 >");
            } else {
                tvBindCase.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a note there is nothing to show, so the screen reports the failure and
            // closes.
            ToastUtil.toastLongMessage("信息获取失败！");
            finish();
        }
        // In read-only mode the three text fields are made non-focusable so they cannot take
        // typing. updateIU restores focus and touch focus.
        if (pageFrom.equals("des")) {
            etTitle.setFocusable(false);
            etContent.setFocusable(false);
            etAicontent.setFocusable(false);
        } else {
            updateIU();
        }

    }

    @OnClick({R.id.tv_bind_case, R.id.tv_bind_case_des, R.id.tv_save, R.id.tv_update, R.id.tv_copy, R.id.tv_delete
            , R.id.tv_copy_aicontent, R.id.tv_copy_content})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_bind_case:
                    // Opens the case picker and passes the current id and name lists. Its result
                    // comes back under request code 111, and onActivityResult then calls bindCase.
                    startActivityForResult(new Intent(NoteDesActivity.this, ChooseCaseTypeActivity.class)
                            .putExtra("flag", "bindMoreCase")
                            .putExtra("customerId", "")
                            .putStringArrayListExtra("caseIdList", caseIdList)
                            .putStringArrayListExtra("caseNameList", caseNameList)
                            .putExtra("subType", "")
                            .putExtra("bindOneCase", bindOneCase)
                            .putExtra("isPreCase", false), 111);
                    break;
                case R.id.tv_bind_case_des:
                    //跳转到绑定详情，转换caseInfoList
                    caseInfoList.clear();
                    // Copies the note's current cases into caseInfoList and sends them to the
                    // bound-case list under request 102. If the note has no cases, nothing opens.
                    if (noteBean != null && !StringUtil.isEmpty(noteBean.getCaseInfoList())) {
                        caseInfoList.addAll(noteBean.getCaseInfoList());
                        startActivityForResult(new Intent(NoteDesActivity.this, BindCaseListActivity.class)
                                .putExtra("pageFrom", "aiNoteDes")
                                .putExtra("kimiId", noteBean.getKimiId())
                                .putExtra("pos", doPos)
                                .putExtra("caseList",
                                        (Serializable) caseInfoList), 102);
                    }
                    break;
                case R.id.tv_copy_aicontent:
                // tv_copy and tv_copy_aicontent both copy the AI-processed text. When that field
                // is empty, a hint appears instead and nothing is copied.
                case R.id.tv_copy:
                    if (TextUtils.isEmpty(etAicontent.getText())) {
                        ToastUtil.toastLongMessage("请录入ai处理后内容");
                        return;
                    } else {
                        copyToClipboard(NoteDesActivity.this, etAicontent.getText().toString());
                    }
                    break;
                // Copies the original text, or shows a hint when it is empty.
                case R.id.tv_copy_content:
                    if (TextUtils.isEmpty(etContent.getText())) {
                        ToastUtil.toastLongMessage("请录入原文内容");
                        return;
                    } else {
                        copyToClipboard(NoteDesActivity.this, etContent.getText().toString());
                    }
                    break;
                case R.id.tv_update:
                    // Switches the open screen into edit mode without reloading the note.
                    updateIU();
                    break;
                case R.id.tv_delete:
                    // Delete goes through a confirmation dialog before any request is sent.
                    showDialog(noteBean.getKimiId());
                    break;
                case R.id.tv_save:
                    // Save needs the title, the original text and the processed text, checked in
                    // that order. The first empty one stops the save with its own hint, so an
                    // empty title is reported even when all three are empty.
                    if (TextUtils.isEmpty(etTitle.getText())) {
                        ToastUtil.toastLongMessage("请录入标题");
                        return;
                    }
                    if (TextUtils.isEmpty(etContent.getText())) {
                        ToastUtil.toastLongMessage("请录入原文内容");
                        return;
                    }
                    if (TextUtils.isEmpty(etAicontent.getText())) {
                        ToastUtil.toastLongMessage("请录入ai处理后内容");
                        return;
                    }
                    saveRecord(etTitle.getText().toString(), etContent.getText().toString(), etAicontent.getText().toString());
                    break;
            }
        }
    }

    /**
     * Switches to edit mode. It hides the update, delete and detail controls, shows save, and
     * makes the three text fields editable with a grey background. Padding is set after the
     * background because setting a background can replace a view's padding with the drawable's;
     * setPadding takes pixels, so each side gets 15 px.
     */
    public void updateIU() {
        titleBar.setTitle("编辑", ITitleBarLayout.POSITION.MIDDLE);
        tvUpdate.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        layoutDetail.setVisibility(View.GONE);
        tvSave.setVisibility(View.VISIBLE);
        etTitle.setFocusable(true);
        etTitle.setFocusableInTouchMode(true);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etAicontent.setFocusable(true);
        etAicontent.setFocusableInTouchMode(true);
        etTitle.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
        etContent.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
        etAicontent.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
        etTitle.setPadding(15, 15, 15, 15);
        etContent.setPadding(15, 15, 15, 15);
        etAicontent.setPadding(15, 15, 15, 15);
    }

    /**
     * Asks for confirmation first. Only the positive button calls deletOne; the negative button
     * and a tap outside just close the dialog.
     */
    public void showDialog(String kimiId) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要删除该笔记么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletOne(kimiId);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Deletes the note on the server. An empty id returns before the loading view or any request
     * appears.
     */
    private void deletOne(String kimiId) {
        if (StringUtil.isEmpty(kimiId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("删除中...");
        OkHttpUtils.post("ai/kimiInfo/deletOne", new NoteSpeakReq(kimiId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMessage) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears the "删除中..." label so the shared Loading view carries no leftover text
                // the next time it is shown.
                loading.setText(null);
                if (baseResult == null) return;
                // A code of 0 closes the screen with result 100 and doPos. Any other code shows
                // the server message and keeps the screen open.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    setResult(100, new Intent().putExtra("doPos", doPos));
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Saves the edited texts, and an empty note id returns before any request. The body is a
     * NoteBean built from the id, the value "2", the three texts and a BindCaseListReq that
     * carries the current caseIdList.
     */
    private void saveRecord(String title, String originContent, String content) {
        if (StringUtil.isEmpty(noteBean.getKimiId())) {
            return;
        }
        fileGenerateDTO = new BindCaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(),
                "", caseIdList,
                new FieldMapBean(title, originContent, content));
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("ai/kimiInfo/generate",
                new NoteBean(noteBean.getKimiId(), "2", title, originContent, content, fileGenerateDTO), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) return;
                        // On code 0 the screen closes with result 101, carrying doPos and the
                        // three saved strings. For example, a title typed as "A" comes back as the
                        // "title" extra "A".
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastLongMessage("保存成功！");
                            /*返回列表修改记录样式*/
                            setResult(101, new Intent().putExtra("doPos", doPos)
                                    .putExtra("title", title)
                                    .putExtra("content", content)
                                    .putExtra("originContent", originContent)
                            );
                            finish();
                        } else {
                            ToastUtil.toastLongMessage(baseResult.getMsg());
                        }
                    }
                });


    }

    /**
     * Links the note to the chosen cases on the server. On code 0 the bind entry gives way to the
     * count label, built from the size of caseIdList, so picking three cases shows "已关联3个案件 >".
     */
    private void bindCase(BindCaseListReq fileGenerateDTO) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/generateVoiceFile2Case", fileGenerateDTO, new
                OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastLongMessage("绑定成功！");
                            tvBindCaseDes.setText("已关联" + caseIdList.size() + "个案件 >");
                            tvBindCaseDes.setVisibility(View.VISIBLE);
                            tvBindCase.setVisibility(View.GONE);
                            /*改本次noteBean的列表，方便后面直接跳到BindCaseListActivity的展示*/
                            noteBean.setCaseInfoList(new ArrayList<>(caseInfoList));
                            // Tells other screens which row changed and what its cases now are.
                            // When StringUtil.isEmpty reports the list empty, a new empty
                            // ArrayList is sent in its place.
                            LocalBroadcastManager.getInstance(ClassicUIService.getAppContext())
                                    .sendBroadcast(new Intent("REFRESH_BIND_CASE")
                                            .putExtra("doPos", doPos)
                                            .putExtra("caseList",
                                                    StringUtil.isEmpty(caseInfoList)?new ArrayList<CaseBean>():(Serializable) caseInfoList)
                                    );
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Puts the text on the system clipboard through the text-only ClipboardManager, then confirms
     * with a short toast.
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        myClipboard.setText(content);
        com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("复制成功！");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 402 with RESULT_OK is matched and left with no action. The other codes are
        // handled in the else branch.
        if (requestCode == 402 && resultCode == RESULT_OK) {

        } else {
            // Request 111 is the case picker. Its three lists replace the current ones outright,
            // and then bindCase sends kimiId with the note's stored title and texts, not what the
            // edit fields now hold.
            if (requestCode == 111 && resultCode == RESULT_OK) {
                //选择完案件列表
                caseIdList = data.getStringArrayListExtra("caseIdList");
                caseNameList = data.getStringArrayListExtra("caseNameList");
                caseInfoList = (List<CaseBean>) data.getSerializableExtra("caseList");
                bindCase(new BindCaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(),
                        kimiId, caseIdList, new FieldMapBean(noteBean.getTitle()
                        , noteBean.getOriginContent(), noteBean.getContent())));
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                //详情删除所有页面回来
                noteBean.getCaseInfoList().clear();
                // The note's case list has just been emptied, so the count label gives way to the
                // bind entry again.
                tvBindCaseDes.setVisibility(View.GONE);
                tvBindCase.setVisibility(View.VISIBLE);
            }
        }
    }

}
