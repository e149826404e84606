/*
 * Shows one questionnaire loaded by group id, lets the user edit its fields when allowed, and
 * sends save, stage, delete, remind, resend and case-binding requests. getQuestionnaireInfo fills
 * the ids and field lists that the later requests read. questionValueList is the list the adapter
 * displays and the list a save sends. Adapter taps go to setInput, the date picker or the upload
 * dialog, and their results come back through onActivityResult by request code and are written
 * into that list. Relation rules in questionnaireRelationList decide which nodes from
 * questionNodeList are appended to it.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.casequestion.adapter.CaseQuestionDesAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionDesRes;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListReq;
import io.dcloud.lvbao.function.casequestion.entity.QuestionnaireRelationBean;
import io.dcloud.lvbao.function.casequestion.entity.SaveQuestionReq;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问卷详情
 */
public class CaseQuestionDesActivity extends FragmentActivity {

    /**
     * Made visible when editing starts; its click calls saceQuestionnaireTmplInfo(2).
     */
    @BindView(R.id.btn_stag)
    Button btnStag;
    /**
     * Made visible when editing starts; its click calls saceQuestionnaireTmplInfo(1).
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * One action button whose text and click depend on questionStatus. "1" sends a reminder, "2"
     * enters edit mode and "4" resends the questionnaire. initView hides it for any other status.
     */
    @BindView(R.id.btn_other)
    Button btnOther;
    /**
     * Vertical list of the fields in questionValueList, drawn by caseQuestionDesAdapter.
     */
    @BindView(R.id.ry_question_des)
    RecyclerView ryQuestionDes;
    /**
     * Holds the count of generated files from the last load, written as plain text.
     */
    @BindView(R.id.tv_create_file)
    TextView tvCreateFile;
    /**
     * Its layout-params width is taken as the full width of the progress bar, so the layout must
     * give it a fixed pixel width.
     */
    @BindView(R.id.layout_rate)
    LinearLayout layoutRate;
    @BindView(R.id.tv_finish_rate)
    TextView tvFinishRate;
    /**
     * Its width is set to the finished share of layoutRate's width, so it acts as the filled part
     * of the bar.
     */
    @BindView(R.id.tv_rate_value)
    TextView tvRateValue;
    /**
     * Visible when questionStatus is "3" or the intent flag isHasFlag is true. It opens the screen
     * that creates files and cases.
     */
    @BindView(R.id.btn_create_caseandfile)
    Button btnCreateCaseandfile;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    /**
     * Hidden once edit mode starts, so a questionnaire cannot be deleted from this button while it
     * is being edited.
     */
    @BindView(R.id.btn_detele)
    Button btnDetele;
    /**
     * Shown when a successful load leaves questionValueList empty, and hidden at the start of each
     * load callback.
     */
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    /**
     * Visible only for status "3". It opens the bottom menu with the bind-case and delete entries.
     */
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.layout_rate_view)
    LinearLayout layoutRateView;
    /**
     * Shown only when the load response carries a non-empty file list. Its click opens that list.
     */
    @BindView(R.id.layout_createfile_view)
    FrameLayout layoutCreatefileView;
    /**
     * Loading overlay. Each request shows it first and hides it in both httpError and callBack.
     * Some requests also set its text and clear it afterwards.
     */
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * Number of cases linked to this questionnaire. It comes from the loaded case id split by
     * StringUtil.strToList, from caseIdList's size after a successful bind, or from the count
     * returned by request 112. Zero makes the more menu open the case picker instead of the
     * linked-case list.
     */
    int bindCaseCount = 0;

    /**
     * Required for loading: getQuestionnaireInfo returns at once when it is empty, leaving the
     * screen without data.
     */
    String groupId = null;
    String id = null;    //问卷id
    String title = null;
    String pageFrom = "";

    String caseId = null;
    /**
     * caseClass and caseType are parsed from the loaded caseBase JSON and forwarded to both
     * case-binding screens.
     */
    String caseClass = null;
    String caseType = null;

    /**
     * Read from the intent. initView calls equals on it without a null check, so the caller must
     * always supply it. It selects the buttons, the btnOther action and the load request. The save
     * method's parameter of the same name shadows it.
     */
    String questionStatus;

    /**
     * Written in the load request's jsonAnalysis and read in its callBack, so the callback sees
     * the last parsed response.
     */
    CaseQuestionDesRes caseQuestionDesRes = null;
    /**
     * Every template node of the questionnaire. Relation rebuilding appends these very objects to
     * questionValueList, so edits made through the visible list also change the node here.
     */
    List<CaseFieldBean> questionNodeList = new ArrayList<>();
    /**
     * The list the adapter shows, which is also the list the save request sends. Only fields
     * present here are submitted.
     */
    List<CaseFieldBean> questionValueList = new ArrayList<>();
    /**
     * Fields that already have answers. When it is non-empty after a load, it becomes the visible
     * list directly and its values are copied onto matching nodes.
     */
    List<CaseFieldBean> customizeFieldHasValueList = new ArrayList<>();
    /**
     * Rules that link a start field id to an end field id, optionally guarded by a start
     * condition. They decide which nodes follow a given field.
     */
    List<QuestionnaireRelationBean> questionnaireRelationList = new ArrayList<>();

    CaseQuestionDesAdapter caseQuestionDesAdapter = null;
    /**
     * Scratch list for multi-select taps. It is cleared and refilled from the field's stored value
     * on every tap.
     */
    List<String> fieldValueList = new ArrayList<>();

    /**
     * rateWidth and rateValue are pixel widths for the progress bar, recomputed in initView.
     */
    int rateWidth = 0;
    int rateValue = 0;
    /**
     * Completion percentage from the intent, on a 0 to 100 scale. It is multiplied by 0.01 when
     * sizing the bar.
     */
    double finishedPercent = 0;

    /**
     * 保存问卷参数
     */
    String customizeInfoId = null;
    /**
     * These ids are copied from the first questionnaire of the load response and sent back in the
     * save request. questionnaireInfoId and parentId may first come from the intent.
     */
    String caseBase = null;
    String parentId = null;
    String customizeSetId = null;
    String questionnaireInfoId = null;
    String questionnaireTmplId = null;
    String questionDesc = null;
    /**
     * Shared result slot for the save, delete, remind, resend and bind requests. Each request
     * overwrites it in jsonAnalysis and reads it in callBack.
     */
    BaseResult baseRes = null;

    /**
     * 关联案件
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    /**
     * caseIdList and caseNameList are passed to the case picker. They are replaced by the lists it
     * returns, and the bind request sends caseIdList.
     */
    ArrayList<String> caseNameList = new ArrayList<>();

    /**
     * Kept so that each menu entry's listener can cancel the dialog that moreDialog built last.
     */
    ButtomMuneDialog moreDialog = null;
    /**
     * 生成文件和案件
     */
    List<FileListBean> fileInfoPojoList = new ArrayList<>();
    /**
     * Edit mode flag, set only by the edit action of status "2". Text, option and file taps are
     * ignored while it is false. Switch taps are not checked against it.
     */
    boolean isUpdate = false;

    /**
     * Index in questionValueList of the file field last tapped. Later upload callbacks append
     * their file to this field, whichever field is tapped afterwards.
     */
    int gPosition = 0;
    /**
     * Rebuilt by initTimerPicker on every date tap, so its callback writes into the field index
     * captured at that tap.
     */
    CustomDatePicker mTimerPicker = null;

    /**
     * Result of the latest upload. Each upload overwrites it in jsonAnalysis and reads it in
     * callBack.
     */
    UploadRes uploadRes = null;
    /**
     * URIs returned by the media picker for request 3. Each one is uploaded separately.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Scratch list used while appending an uploaded file. It is replaced by the parsed field value
     * when the field already holds files.
     */
    List<FileListBean> fileList = new ArrayList<>();

    /**
     * When true, the create-case-and-file button is shown whatever the status.
     */
    boolean isHasFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent and the content drawn beneath it with dark icons.
        // layoutContent is padded back down by the status-bar height after the layout is bound.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casequestion_des);
        ButterKnife.bind(this);

        layoutContent.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        // All state comes from intent extras. Missing string extras stay null, and finishedPercent
        // defaults to 0.0.
        pageFrom = getIntent().getStringExtra("pageFrom");
        groupId = getIntent().getStringExtra("groupId");
        parentId = getIntent().getStringExtra("parentId");
        questionnaireInfoId = getIntent().getStringExtra("questionnaireInfoId");
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        isHasFlag = getIntent().getBooleanExtra("isHasFlag", false);
        finishedPercent = getIntent().getDoubleExtra("finishedPercent", 0.0);
        questionStatus = getIntent().getStringExtra("questionStatus");

        initView();
    }

    /**
     * Sets the title and progress bar, picks the buttons for the current status, wires adapter
     * callbacks to editing actions, then starts the load. It runs once from onCreate after the
     * extras are read.
     */
    protected void initView() {
        layoutRateView.setVisibility(View.GONE);
        layoutCreatefileView.setVisibility(View.GONE);
        tvTitile.setText(title);

        // Width example: with layoutRate 300 px wide and finishedPercent 45.5, rateValue is
        // (int)(300 × 0.455) = 136 px. The width comes from layout params, not from a measured
        // view.
        layoutRateView.setVisibility(View.VISIBLE);
        rateWidth = layoutRate.getLayoutParams().width;
        rateValue = 0;
        rateValue = (int) (rateWidth * (finishedPercent * 0.01F));
        // String concatenation of a double yields text such as "45.5" or "50.0". That text passes
        // through StringUtil.removeLastZero before the percent sign is appended.
        tvFinishRate.setText(StringUtil.removeLastZero("" + finishedPercent) + "%");
        tvRateValue.setLayoutParams(new LinearLayout.LayoutParams(rateValue, LinearLayout.LayoutParams.WRAP_CONTENT));

        layoutBottomView.setVisibility(View.VISIBLE);
        layoutMore.setVisibility(View.GONE);
        btnCreateCaseandfile.setVisibility(View.GONE);
        btnOther.setVisibility(View.GONE);
        isUpdate = false;

        // Start from the hidden state, then reveal by status. "1", "2" and "4" show btnOther with
        // their own labels, and "3" shows the more menu and the create button. Any other status
        // leaves all of them hidden.
        if (questionStatus.equals("1")) {
            btnOther.setVisibility(View.VISIBLE);
            btnOther.setText("催办");
        } else if (questionStatus.equals("2")) {
            btnOther.setVisibility(View.VISIBLE);
            btnOther.setText("编辑");
        } else if (questionStatus.equals("3")) {
            layoutMore.setVisibility(View.VISIBLE);
            btnCreateCaseandfile.setVisibility(View.VISIBLE);
        } else if (questionStatus.equals("4")) {
            btnOther.setVisibility(View.VISIBLE);
            btnOther.setText("重新发送");
        }

        // The adapter keeps questionValueList itself. Every later change to that list is followed
        // by setData(list, 1), while the first load passes 0.
        ryQuestionDes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        caseQuestionDesAdapter = new CaseQuestionDesAdapter(questionValueList, this);
        ryQuestionDes.setAdapter(caseQuestionDesAdapter);
        caseQuestionDesAdapter.setOnItemSelectListener(new CaseQuestionDesAdapter.OnItemSelectListener() {
            /*
             * 普通输入项点击
             */
            @Override
            public void OnTextItemSelect(int index, CaseFieldBean itemBean) {
                // Tap on a plain field. Ignored until edit mode is on.
                if (!isUpdate) {
                    return;
                }
                // Field type picks the editor. "1" uses request 305 and "2" uses 306, both with a
                // 100-character limit. "11" and "14" use 310 with a limit of 10 and numeric input
                // type 1. "5" opens a date picker and "13" a year-month picker. Any other type
                // uses 305.
                if (itemBean.getFieldType().equals("1")) {
                    setInput(index, 305, itemBean.getFieldValue(), itemBean.getFieldName(), 100);
                } else if (itemBean.getFieldType().equals("2")) {
                    setInput(index, 306, itemBean.getFieldValue(), itemBean.getFieldName(), 100);
                } else if (itemBean.getFieldType().equals("11") || itemBean.getFieldType().equals("14")) {
                    setInput(index, 310, itemBean.getFieldValue(), itemBean.getFieldName(), 10);
                } else if (itemBean.getFieldType().equals("5")) {
                    //日期
                    initTimerPicker(10, 2, index);
                    // The picker is rebuilt just before show, so its callback carries the index of
                    // this tap.
                    mTimerPicker.show(DateUtil.getDataTime());
                } else if (itemBean.getFieldType().equals("13")) {
                    //年月
                    initTimerPicker(11, 1, index);
                    mTimerPicker.show(DateUtil.getDataTime());
                } else {
                    //普通文本
                    setInput(index, 305, itemBean.getFieldValue(), itemBean.getFieldName(), 100);
                }
            }

            /**
             * 开关按钮点击
             * @param position
             * @param bean
             */
            @Override
            public void OnSwitchItemSelect(int position, CaseFieldBean bean) {
                // Only type "16" toggles. An empty value or "false" becomes "true", and any other
                // value becomes "false". For example, "true" becomes "false" and then "true" again
                // on the next tap.
                if (bean.getFieldType().equals("16")) {
                    questionValueList.get(position).setFieldValue(StringUtil.isEmpty(bean.getFieldValue())
                            || bean.getFieldValue().equals("false") ? "true" : "false");
                    caseQuestionDesAdapter.setData(questionValueList, 1);
                }
            }

            /**
             * 多选项或单选项点击
             *
             * @param type
             * @param position
             * @param fieldPostion
             * @param isChecked
             */
            @Override
            public void OnBoxItemSelect(int type, int position, int fieldPostion, CaseFieldBean itemBean, boolean isChecked, String value) {
                // Type 0 is single choice, type 1 is multiple choice, and type 2 opens a note
                // editor with request 311 and a 500-character limit. Every type is ignored outside
                // edit mode.
                if (!isUpdate) {
                    return;
                }
                if (type == 0) {
                    //单选
                    for (int i = 0; i < questionValueList.get(position).getOptionList().size(); i++) {
                        questionValueList.get(position).getOptionList().get(i).setChoose(false);
                    }
                    // All options are cleared first so only one stays chosen. The field value is
                    // set to the tapped option's key when that option was not already chosen, and
                    // cleared when it was. The tap then flips its chosen state.
                    if (!isChecked) {
                        //选中当前项id
                        questionValueList.get(position).setFieldValue(questionValueList.get(position).getOptionList().get(fieldPostion).getOptionKey());
                    } else {
                        questionValueList.get(position).setFieldValue("");
                    }
                    questionValueList.get(position).getOptionList().get(fieldPostion).setChoose(!isChecked);
                    Log.i("tljdone", "你点击的是:" + questionValueList.get(position).getFieldName());
                    // Rebuilds questionValueList from questionNodeList through the relations, so
                    // fields that depend on this choice are appended or dropped.
                    isRelationList(1);
                    caseQuestionDesAdapter.setData(questionValueList, 1);

                } else if (type == 1) {
                    //多选
                    fieldValueList.clear();
                    // Multi-select example: if the field holds keys A and B and the tapped option
                    // B was checked, B is removed and only A is stored. Tapping an unchecked C
                    // adds it instead. isChecked is the state before the tap.
                    fieldValueList.addAll(StringUtil.strToList(questionValueList.get(position).getFieldValue()));
                    if (isChecked) {
                        fieldValueList.remove(questionValueList.get(position).getOptionList().get(fieldPostion).getOptionKey());
                    } else {
                        fieldValueList.add(questionValueList.get(position).getOptionList().get(fieldPostion).getOptionKey());
                    }
                    questionValueList.get(position).setFieldValue(StringUtil.toString(fieldValueList));
                    // The option's own flag is flipped so the adapter's checkbox matches the
                    // stored value.
                    questionValueList.get(position).getOptionList().get(fieldPostion).setChoose(!isChecked);
                    caseQuestionDesAdapter.setData(questionValueList, 1);

                } else if (type == 2) {
                    //单选输入
                    setInput(position, 311, value, itemBean.getFieldName(), 500);
                }

            }

            /**
             * 文件生成点击
             *
             * @param type     1删除 4添加
             * @param position 项点击
             */
            @Override
            public void OnFileItemSelect(int type, int position, int fileListPosition, CaseFieldBean bean, FileListBean fileBean) {
                // File field tap. Ignored outside edit mode. Type 1 removes one file and type 4
                // starts an upload.
                if (!isUpdate) {
                    return;
                }
                // Stored before the upload dialog opens, because the upload callback finds the
                // target field through this index.
                gPosition = position;
                if (type == 1) {
                    //删除
                    String fieldValue = bean.getFieldValue().replace("\"\\\"", "");
                    List<FileListBean> fileList = new Gson().fromJson(fieldValue, new TypeToken<List<FileListBean>>() {
                    }.getType());
                    // Removes the file by its position in the parsed list, then writes the
                    // shortened list back as JSON. For example, removing index 0 from two files
                    // leaves one.
                    fileList.remove(fileListPosition);
                    questionValueList.get(gPosition).setFieldValue(new Gson().toJson(fileList));

                } else if (type == 4) {
                    //添加
                    addDialogFile();
                }
                // Runs for both types. For an add it runs before the upload finishes, and the
                // upload callback refreshes again.
                caseQuestionDesAdapter.setData(questionValueList, 1);
            }
        });

        // Forces the create button on even when the status branch above kept it hidden.
        if (isHasFlag) {
            btnCreateCaseandfile.setVisibility(View.VISIBLE);
        }
        getQuestionnaireInfo();
    }

    /**
     * One handler for every bound click. The switch runs only when ButtonUtils.isFastDoubleClick()
     * returns true, so some clicks are dropped.
     */
    @OnClick({R.id.img_back, R.id.btn_other, R.id.btn_detele, R.id.btn_save, R.id.btn_stag, R.id.btn_create_caseandfile, R.id.layout_more, R.id.layout_createfile_view})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.btn_other:
                    // Status "1" sends a reminder and "4" resends. "2" switches the bottom bar to
                    // the stage and save buttons, turns on edit mode and rebuilds the visible list
                    // from the relations.
                    if (questionStatus.equals("1")) {
                        //催办
                        remindCustomer();
                    } else if (questionStatus.equals("2")) {
                        //编辑
                        btnDetele.setVisibility(View.GONE);
                        btnOther.setVisibility(View.GONE);
                        btnStag.setVisibility(View.VISIBLE);
                        btnSave.setVisibility(View.VISIBLE);
                        isUpdate = true;
                        isRelationList(1);
                    } else if (questionStatus.equals("4")) {
                        //重新发送
                        sendQuestion();
                    }
                    break;
                case R.id.btn_detele:
                    //删除
                    deleteQuestion();
                    break;
                case R.id.btn_save:
                    //保存
                    saceQuestionnaireTmplInfo(1);
                    break;
                case R.id.btn_stag:
                    //暂存
                    saceQuestionnaireTmplInfo(2);
                    break;
                // Request 107 reloads the questionnaire on return whatever the result code.
                case R.id.btn_create_caseandfile:
                    //生成案件和文件
                    startActivityForResult(new Intent(this, CaseQuestionCreateFileAndCaseActivity.class)
                            .putExtra("pageFrom", "caseQuestionBind")
                            .putExtra("parentId", parentId)
                            .putExtra("questionnaireInfoId", questionnaireInfoId)
                            .putExtra("customizeInfoId", customizeInfoId), 107);
                    break;
                case R.id.layout_more:
                    //更多diaolog
                    moreDialog();
                    break;
                // Opens the generated-file list only if the last load returned files. Request 1001
                // reloads on RESULT_OK. The cast holds because fileInfoPojoList is always the
                // ArrayList created at declaration, only cleared and refilled.
                case R.id.layout_createfile_view:
                    //查看文件
                    if (StringUtil.isEmpty(fileInfoPojoList)) {
                        ToastUtil.toastLongMessage("未获取到文件列表");
                        return;
                    }
                    startActivityForResult(new Intent(this, CaseQuestionCreateFileListActivity.class)
                            .putExtra("fileList", (Serializable) fileInfoPojoList), 1001);
                    break;
            }
        }
    }

    /**
     * Asks for confirmation before deleting. The positive button runs deleteOne, subject to the
     * same double-click check. The negative button only closes the dialog.
     */
    public void deleteQuestion() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该问卷么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteOne();
                        }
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
     * Loads the questionnaire for groupId. The callback resets the four field lists, copies ids
     * from the first questionnaire, builds the visible list and shows any generated files.
     */
    private void getQuestionnaireInfo() {
        if (StringUtil.isEmpty(groupId)) {
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        // CaseQuestionListReq is built from groupId, the current questionStatus and a float
        // argument.
        OkHttpUtils.post("feedback/questionnaireInfo/infoByGroupId", new CaseQuestionListReq(groupId, questionStatus, 0.1F), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljinfoByGroup", "jsonStr:" + jsonStr);
                caseQuestionDesRes = new Gson().fromJson(jsonStr, CaseQuestionDesRes.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // No parsed response means nothing changes on screen, apart from the overlay being
                // hidden.
                if (caseQuestionDesRes == null) {
                    return;
                }
                tvNotinfo.setVisibility(View.GONE);
                // All four lists are cleared before refilling, so a reload after returning from
                // another screen does not duplicate entries.
                questionValueList.clear();
                customizeFieldHasValueList.clear();
                questionnaireRelationList.clear();
                questionNodeList.clear();
                if (caseQuestionDesRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireList())) {
                        // Only the first questionnaire in the response is used. The ids read here
                        // feed save, delete, bind and the create-file screen.
                        customizeInfoId = caseQuestionDesRes.getQuestionnaireList().get(0).getCustomizeInfoId();
                        questionnaireInfoId = caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionnaireInfoId();
                        caseBase = caseQuestionDesRes.getQuestionnaireList().get(0).getCaseBase();
                        customizeSetId = caseQuestionDesRes.getQuestionnaireList().get(0).getCustomizeSetId();
                        questionnaireTmplId = caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionnaireTmplId();
                        questionDesc = caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionDesc();

                        // The case id string is split by StringUtil.strToList, and the number of
                        // parts becomes bindCaseCount. An empty id gives zero.
                        if (StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireList().get(0).getCaseId())) {
                            bindCaseCount = 0;
                        } else {
                            List<String> bindList = StringUtil.strToList(caseQuestionDesRes.getQuestionnaireList().get(0).getCaseId());
                            bindCaseCount = bindList.size();
                        }
                        if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireList().get(0).getCaseBase())) {
                            // caseBase is stored JSON. It is stripped of the quote, backslash,
                            // quote sequence before parsing, and only caseClass and caseType are
                            // kept.
                            CasePhaseBean casePhaseBean = new Gson().fromJson(caseQuestionDesRes.getQuestionnaireList().get(0).getCaseBase().replace("\"\\\"", ""), CasePhaseBean.class);
                            caseClass = casePhaseBean.getCaseClass();
                            caseType = casePhaseBean.getCaseType();
                        }
                        // Answered fields become the visible list directly, without applying the
                        // relations.
                        if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireList().get(0).getCustomizeFieldHasValueList())) {
                            customizeFieldHasValueList.addAll(caseQuestionDesRes.getQuestionnaireList().get(0).getCustomizeFieldHasValueList());
                            questionValueList.addAll(customizeFieldHasValueList);
                        }
                        if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionNodeList())) {
                            questionNodeList.addAll(caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionNodeList());
                        }
                        if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionnaireRelationList())) {
                            questionnaireRelationList.addAll(caseQuestionDesRes.getQuestionnaireList().get(0).getQuestionnaireRelationList());
                        }
                        //比对数据
                        if (!StringUtil.isEmpty(customizeFieldHasValueList)) {
                            // Copies value, flexible flag and customizeSetId from each answered
                            // field onto the node with the same customerFieldSetId. Only the first
                            // match is used. For example, an answer with id X and value "A" sets
                            // node X's value to "A". The answered entries must carry a non-null
                            // customerFieldSetId.
                            for (int i = 0; i < questionNodeList.size(); i++) {
                                for (int j = 0; j < customizeFieldHasValueList.size(); j++) {
                                    if (customizeFieldHasValueList.get(j).getCustomerFieldSetId().equals(questionNodeList.get(i).getCustomerFieldSetId())) {
                                        questionNodeList.get(i).setFieldValue(customizeFieldHasValueList.get(j).getFieldValue());
                                        questionNodeList.get(i).setFlexible(customizeFieldHasValueList.get(j).getFlexible());
                                        questionNodeList.get(i).setCustomizeSetId(customizeFieldHasValueList.get(j).getCustomizeSetId());
                                        break;
                                    }
                                }
                            }
                        } else {
                            //必查询第一项
                            if (questionDesc.equals("1") && !StringUtil.isEmpty(questionnaireRelationList)) {
                                // Without answers, questionDesc "1" with relations builds the list
                                // from the relations, and "1" without relations shows every node.
                                // Any other questionDesc leaves the list empty, so the empty-state
                                // text appears. questionDesc must be non-null here.
                                isRelationList(0);
                            } else if (questionDesc.equals("1") && StringUtil.isEmpty(questionnaireRelationList)) {
                                questionValueList.addAll(questionNodeList);
                            }
                        }
                        // Also runs after isRelationList(0), which has already passed the same
                        // list to the adapter.
                        caseQuestionDesAdapter.setData(questionValueList, 0);
                        if (StringUtil.isEmpty(questionValueList)) {
                            tvNotinfo.setVisibility(View.VISIBLE);
                        }
                    }
                    // Generated files are refreshed on every successful load, even when the
                    // questionnaire list is empty. The panel is only switched on here.
                    fileInfoPojoList.clear();
                    if (!StringUtil.isEmpty(caseQuestionDesRes.getFileInfoPojoList())) {
                        fileInfoPojoList.addAll(caseQuestionDesRes.getFileInfoPojoList());
                        layoutCreatefileView.setVisibility(View.VISIBLE);
                        tvCreateFile.setText(caseQuestionDesRes.getFileInfoPojoList().size() + "");
                    }
                } else {
                    // A non-zero code shows the server message and leaves the lists cleared.
                    ToastUtil.toastLongMessage(caseQuestionDesRes.getMsg());
                }
            }
        });
    }

    /**
     * 是否有关联列表
     *
     * @param type 0 第一次加载 || 1非第一次加载
     */
    public void isRelationList(int type) {
        // With relations, the visible list is cleared and rebuilt from the first node by following
        // the chains. Without relations, the current list is only handed to the adapter again.
        // type is passed straight to setData.
        if (!StringUtil.isEmpty(questionnaireRelationList)) {
            questionValueList.clear();
            setQuesionData(0);
            caseQuestionDesAdapter.setData(questionValueList, type);
        } else {
            caseQuestionDesAdapter.setData(questionValueList, type);
        }
    }

    /**
     * 添加左联问卷
     *
     * @param index index
     */
    public void setQuesionData(int index) {
        // An empty list is seeded with the first template node, which requires questionNodeList to
        // be non-empty.
        if (StringUtil.isEmpty(questionValueList)) {
            questionValueList.add(questionNodeList.get(0));
        }

        //单独处理多选左联问卷
        if (!StringUtil.isEmpty(questionValueList.get(index).getFieldType())
                && questionValueList.get(index).getFieldType().equals("3")) {
            // Type "3" fields follow relations only when they have a value, and only through rules
            // whose condition covers the chosen keys. Other types follow every rule starting at
            // the field.
            if (!StringUtil.isEmpty(questionValueList.get(index).getFieldValue())) {
                setQuestionnaireRelation(questionValueList.get(index), 1);
            }
        } else {
            // Cheap pre-check on the serialized rule text. A substring match anywhere lets the
            // call continue, and setQuestionnaireRelation then compares startId exactly.
            if (!new Gson().toJson(questionnaireRelationList).contains(questionValueList.get(index).getCustomerFieldSetId())) {
                return;
            }
            setQuestionnaireRelation(questionValueList.get(index), 0);

        }

    }

    /**
     * 添加左联问卷
     *
     * @param bean 项
     * @param type type
     */
    public void setQuestionnaireRelation(CaseFieldBean bean, int type) {
        // Scans every rule whose startId equals the field's id. Each match appends its end field
        // and that field's own chain, depth first and in rule order, so one start can open several
        // branches.
        if (bean == null) {
            return;
        }
        for (int j = 0; j < questionnaireRelationList.size(); j++) {
            if (!StringUtil.isEmpty(questionnaireRelationList.get(j).getStartId())) {
                if (bean.getCustomerFieldSetId().equals(questionnaireRelationList.get(j).getStartId())) {
                    if (type == 0) {
                        // Type 0 is unconditional: the end field is appended whatever the start
                        // field's value.
                        setQuesionData(questionnaireRelationList.get(j).getEndId());
                    } else {
                        if (!StringUtil.isEmpty(questionnaireRelationList.get(j).getStartCondition())) {
                            // A test against the listed keys of the stored condition. For example, a
                            // startCondition of "A,B" matches the values "A" and "B". This branch
                            // is reached only with a non-empty field value, so an empty value
                            // never matches everything.
                            if (StringUtil.strToList(questionnaireRelationList.get(j).getStartCondition()).containsAll(StringUtil.strToList(bean.getFieldValue()))) {
                                setQuesionData(questionnaireRelationList.get(j).getEndId());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 递归后调设置关联问卷
     *
     * @param endId id
     */
    public void setQuesionData(String endId) {
        // Finds the first template node whose id equals endId, appends it and continues from its
        // new index. A rule chain A→B→C therefore appends B, then C. An endId that matches no node
        // appends nothing.
        if (StringUtil.isEmpty(endId)) {
            return;
        }
        for (int j = 0; j < questionNodeList.size(); j++) {
            if (questionNodeList.get(j).getCustomerFieldSetId().equals(endId)) {
                questionValueList.add(questionNodeList.get(j));
                // size() − 1 is the index of the node just added, so the chain continues from that
                // node.
                setQuesionData(questionValueList.size() - 1);
                break;
            }
        }
    }

    /**
     * 暂存 保存
     *
     * @param questionStatus 保存：1 暂存：2
     */
    private void saceQuestionnaireTmplInfo(int questionStatus) {
        // The parameter shadows the questionStatus field: 1 saves and 2 stages. The request
        // carries the ids from the last load plus fixed bizType and tmplType values.
        viewLoad.setVisibility(View.VISIBLE);

        SaveQuestionReq saveQuestionReq = new SaveQuestionReq();
        saveQuestionReq.setQuestionnaireTmplId(questionnaireTmplId);
        saveQuestionReq.setCustomizeSetId(customizeSetId);
        saveQuestionReq.setCustomizeInfoId(customizeInfoId);
        saveQuestionReq.setQuestionnaireInfoId(questionnaireInfoId);
        saveQuestionReq.setQuestionStatus(questionStatus);
        saveQuestionReq.setBizType("4");
        saveQuestionReq.setCaseBase(caseBase);
        saveQuestionReq.setTmplType("2");
        // Copies each field's customerFieldSetId into customizeFieldSetId before sending. This
        // changes the same objects the adapter displays.
        for (int i = 0; i < questionValueList.size(); i++) {
            questionValueList.get(i).setCustomizeFieldSetId(questionValueList.get(i).getCustomerFieldSetId());
        }
        // Only the visible list is sent, so nodes the relations did not append are left out of the
        // save.
        saveQuestionReq.setCustomizeFieldEntities(questionValueList);

        OkHttpUtils.post("feedback/questionnaireInfo/generate", saveQuestionReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // On success, a local QUESTION_TABCHANGE broadcast carries the save type as an int
                // extra, then the screen closes.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功");
                    LocalBroadcastManager.getInstance(CaseQuestionDesActivity.this).sendBroadcast(new Intent("QUESTION_TABCHANGE")
                            .putExtra("questionStatus", questionStatus));
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });

    }

    /**
     * 删除问卷
     */
    private void deleteOne() {
        // Needs both ids from the load, and returns without feedback when either is empty.
        if (StringUtil.isEmpty(questionnaireInfoId) || StringUtil.isEmpty(customizeInfoId)) {
            return;
        }
        // Custom overlay text is set before the request and cleared in callBack.
        viewLoad.setText(getString(R.string.tv_loading_delete));
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/deleteOne", new CaseQuestionListReq(questionnaireInfoId, customizeInfoId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseRes == null) {
                    return;
                }
                // The screen closes only when the server returns code 0. Otherwise the server
                // message is shown.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 提醒客户
     */
    private void remindCustomer() {
        // Needs customizeInfoId from the load. The request pairs it with two empty strings.
        if (StringUtil.isEmpty(customizeInfoId)) {
            return;
        }
        viewLoad.setText("提醒中..");
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/remindCustomer", new CaseQuestionListReq(customizeInfoId, "", ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    // The screen stays open after a reminder, and nothing is reloaded.
                    ToastUtil.toastLongMessage("提醒成功！");
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 重新发送问卷
     */
    private void sendQuestion() {
        // Resends through the update endpoint with questionnaireInfoId, which may come from the
        // intent before any load. The screen stays open.
        if (StringUtil.isEmpty(questionnaireInfoId)) {
            return;
        }
        viewLoad.setText("发送中..");
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/update", new CaseQuestionListReq(questionnaireInfoId, "1", 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("发送成功！");
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 关联案件
     */
    private void caseQuestionBindCase() {
        // Runs after the case picker returns. It needs questionnaireInfoId and a non-empty
        // caseIdList, and a successful bind sets bindCaseCount to the number of ids sent.
        if (StringUtil.isEmpty(questionnaireInfoId) || StringUtil.isEmpty(caseIdList)) {
            return;
        }
        viewLoad.setText("关联中..");
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/toContactCase", new CaseQuestionListReq(questionnaireInfoId, caseIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("关联成功！");
                    bindCaseCount = caseIdList.size();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 更多操作
     * 1.查看关联案件 &案件id list 案件名称list
     */
    public void moreDialog() {
        // Built anew on each open, so the first entry's text reflects the current bindCaseCount.
        // For example, 0 shows the bind text and 2 shows the text for two linked cases.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu((bindCaseCount == 0 ? "关联案件" : "已关联" + bindCaseCount + "个案件"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.cancel();
                // With no linked cases, the case picker opens for request 111, whose result
                // triggers the bind request. Otherwise the linked-case screen opens for request
                // 112, whose result replaces the count and lists.
                if (bindCaseCount == 0) {
                    startActivityForResult(new Intent(CaseQuestionDesActivity.this, ChooseCaseTypeActivity.class)
                            .putExtra("flag", "caseQuestionBind")
                            .putStringArrayListExtra("caseIdList", caseIdList)
                            .putStringArrayListExtra("caseNameList", caseNameList).putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("customizeInfoId", customizeInfoId),111);
                } else {
                    startActivityForResult(new Intent(CaseQuestionDesActivity.this, QuestionBindCaseActivity.class)
                            .putExtra("flag", "caseQuestionBind")
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("customizeInfoId", customizeInfoId)
                            .putExtra("questionnaireInfoId", questionnaireInfoId), 112);
                }
            }
        });
        // The delete entry closes this menu first and then opens the confirmation dialog.
        builder.addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.cancel();
                deleteQuestion();
            }
        });
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.cancel();
            }
        });
        builder.setTitle("更多");
        // Stored before show so the entry listeners can cancel this instance.
        moreDialog = builder.create();
        moreDialog.show();
    }

    /**
     * 输入input
     *
     * @param intFlag  点击项
     * @param pageFlag 标志
     * @param textVale 值
     * @param title    标题
     * @param maxNum   最大字数
     */
    public void setInput(int intFlag, int pageFlag, String textVale, String title, int maxNum) {
        // Opens the text editor. pageFlag is the request code, and intFlag carries the field index
        // that onActivityResult reads back with "inputValue". pageFlag 310 switches inputType to
        // 1.
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textVale)
                .putExtra("intFlag", intFlag)
                .putExtra("showNum", false)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", pageFlag == 310 ? 1 : 0), pageFlag);
    }

    //时间选择器 xx项点击
    private void initTimerPicker(int type, int showType, int xx) {
        // Type 10 stores a date and 11 a year-month. showType sets both the formatting in
        // DateFormatUtils.long2Str and the picker precision. Selectable times run from 1950 to the
        // end of 2100.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Writes the formatted, adjusted time into the field captured at tap time, then
                // refreshes the adapter.
                if (type == 10) {
                    questionValueList.get(xx).setFieldValue(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, showType), 3));
                } else if (type == 11) {
                    questionValueList.get(xx).setFieldValue(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, showType), 4));
                }
                caseQuestionDesAdapter.setData(questionValueList, 1);
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        // Looping scroll and animation are switched on, and the picker can be dismissed without
        // choosing.
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(showType);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 弹出选择dialog 上传文件
     */
    public void addDialogFile() {

        // Offers four sources, each behind a permission check. The photo picker returns as request
        // 3, the camera through TUICore's callback, the file chooser as 403 and scan-to-PDF as 21.
        UpLoadFileAlertDialog updateAlertDialog = new UpLoadFileAlertDialog(this).builder();
        updateAlertDialog
                .setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(CaseQuestionDesActivity.this).isPerMissionReadAndWrite(CaseQuestionDesActivity.this, v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                // Request code 3 is what onActivityResult matches for the picker's
                                // URI list.
                                MatisseUtil.defaultFrom(CaseQuestionDesActivity.this, 3);
                            }
                        });
                    }
                }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseQuestionDesActivity.this).isPerMissionCamera(CaseQuestionDesActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseQuestionDesActivity.this).isPerMissionReadAndWrite(CaseQuestionDesActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });

            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseQuestionDesActivity.this).isPerMissionCamera(CaseQuestionDesActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        //拍照转pdf
                        startActivityForResult(new Intent(CaseQuestionDesActivity.this, CreatePdfForImgActivity.class)
                                .putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        updateAlertDialog.setCancelable(true);
        updateAlertDialog.show();

    }

    /**
     * Camera results come through TUICore's callback rather than onActivityResult. A returned URI
     * is uploaded into the field at gPosition.
     */
    private void gotoCamera() {
        Bundle extras = new Bundle();
        extras.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, extras, result -> {
            if (result.getData() != null) {
                //获取 URI，转化为file获取实际路径
                Uri caremaUri = result.getData().getData();
                if (caremaUri != null) {
                    uploadFileByUri(caremaUri);
                }
            }
        });
    }

    /**
     * 选择文件
     */
    public void startSendFile() {
        // Any MIME type is allowed, limited to openable documents. The result comes back as
        // request 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * 根据uri上传
     *
     * @param uri
     */
    public void uploadFileByUri(Uri uri) {
        // A null URI shows a toast. A URI that FileUtilUriToPath cannot resolve to a path is
        // dropped without any message.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(CaseQuestionDesActivity.this, uri);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        uploadFile(file);
    }

    /**
     * @param file 上传文件
     */
    private void uploadFile(File file) {
        // Uploads one file and appends the returned URL and the local file name to the file field
        // at gPosition.
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // OkHttpUtils reports failure with the literal "fail". In that case the overlay is
                // hidden and nothing is parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    viewLoad.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String warning) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                // Existing files are parsed from the field, with the same quote, backslash, quote
                // sequence removed, and the new file is appended. For example, a field with two
                // files ends with three.
                if (uploadRes.code == 0) {
                    fileList.clear();
                    if (!StringUtil.isEmpty(questionValueList.get(gPosition).getFieldValue())) {
                        String fieldValue = questionValueList.get(gPosition).getFieldValue().replace("\"\\\"", "");
                        fileList = new Gson().fromJson(fieldValue, new TypeToken<List<FileListBean>>() {
                        }.getType());
                    }

                    fileList.add(new FileListBean(uploadRes.fileUrl, file.getName()));
                    questionValueList.get(gPosition).setFieldValue(new Gson().toJson(fileList));
                    caseQuestionDesAdapter.setData(questionValueList, 1);
                } else {
                    // On a non-zero code, the toast shows uploadRes.success.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }


    /**
     * Dispatches by request code. Any exception, such as null data on a cancelled result, is
     * caught and logged instead of closing the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 107 reloads on any result, and 1001 only on RESULT_OK. Text results from 305, 306
            // and 310 set the field value, and 311 sets the field note. Each writes at the
            // returned intFlag index, which defaults to 0.
            if (requestCode == 107 || (requestCode == 1001 && resultCode == RESULT_OK)) {
                getQuestionnaireInfo();
            } else if (requestCode == 111 && resultCode == RESULT_OK) {
                caseIdList = data.getStringArrayListExtra("caseIdList");
                caseNameList = data.getStringArrayListExtra("caseNameList");
                caseQuestionBindCase();
            } else if (requestCode == 112) {
                // 112 is handled whatever the result code, replacing the count and both lists with
                // the returned extras.
                bindCaseCount = data.getIntExtra("caseCount", 0);
                caseIdList = data.getStringArrayListExtra("caseIdList");
                caseNameList = data.getStringArrayListExtra("caseNameList");
            } else if ((requestCode == 305 || requestCode == 306 || requestCode == 310) && resultCode == RESULT_OK) {
                //普通文本
                questionValueList.get(data.getIntExtra("intFlag", 0)).setFieldValue(data.getStringExtra("inputValue"));
                // The adapter is refreshed so the edited value appears.
                caseQuestionDesAdapter.setData(questionValueList, 1);
            } else if (requestCode == 311 && resultCode == RESULT_OK) {
                //单选 输入项 备注
                questionValueList.get(data.getIntExtra("intFlag", 0)).setNote(data.getStringExtra("inputValue"));
                caseQuestionDesAdapter.setData(questionValueList, 1);
            } else if (requestCode == 403 && resultCode == RESULT_OK) {
                //发送文件
                if (resultCode != RESULT_OK) {
                    return;
                }
                uploadFileByUri(data.getData());
            } else if (requestCode == 3 && resultCode == RESULT_OK) {
                //获取相册选择返回的 视频地址 和 图片地址
                try {
                    // The picker's selection is read from the extra "extra_result_selection". Each
                    // URI starts its own upload, and every upload targets the field at gPosition.
                    ArrayList<Uri> uris = data.getParcelableArrayListExtra("extra_result_selection");
                    if (uris != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        for (int i = 0; i < selectedUris.size(); i++) {
                            uploadFileByUri(selectedUris.get(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 21 && resultCode == RESULT_OK) {
                // The scan screen returns a File as a serializable extra, which is uploaded
                // directly without URI resolution.
                if (data.getSerializableExtra("pdfFile") != null) {
                    uploadFile((File) data.getSerializableExtra("pdfFile"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.longLog("tljerror", requestCode + "--error:" + e.toString());
        }
    }

}
