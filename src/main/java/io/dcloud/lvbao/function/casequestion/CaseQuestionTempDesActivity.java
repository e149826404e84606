/*
 * Shows one questionnaire template, fetched by the intent's "id", and lets the user fill it in,
 * save it, stash it, send it for a customer to fill, or delete it. The template's nodes sit in
 * questionNodeList and its branch rules in questionnaireRelationList. questionValueList is what
 * the adapter draws and what a save submits. After the fill-in button sets isUpdate, each tap goes
 * through the adapter listener to an input screen, a date picker, a toggle, an option change or a
 * file upload, and each result is written into a node of questionValueList by position before the
 * adapter is redrawn. Choosing a single-choice option rebuilds questionValueList by walking the
 * relations from the first node, so only the branch the answers reach is shown and saved.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.casequestion.adapter.CaseQuestionDesAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionBean;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionDesRes;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListReq;
import io.dcloud.lvbao.function.casequestion.entity.QuestionnaireRelationBean;
import io.dcloud.lvbao.function.casequestion.entity.SaveQuestionReq;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 问卷模板详情
 */
public class CaseQuestionTempDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.ry_question_des)
    RecyclerView ryQuestionDes;
    @BindView(R.id.tv_question_name)
    TextView tvQuestionName;
    @BindView(R.id.layout_question_name)
    LinearLayout layoutQuestionName;
    @BindView(R.id.tv_question_time)
    TextView tvQuestionTime;
    @BindView(R.id.layout_question_time)
    LinearLayout layoutQuestionTime;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.btn_send_input)
    Button btnSendInput;
    @BindView(R.id.btn_self_input)
    Button btnSelfInput;
    @BindView(R.id.btn_stag)
    Button btnStag;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Template id from the launching intent; the load and the delete both return early when it is
     * empty.
     */
    String id = null;
    String pageFrom = "";
    /**
     * Set once the template loads; the send button does nothing while it is null.
     */
    CaseQuestionBean questionnaireBean = null;
    CaseQuestionDesRes caseQuestionDesRes = null;
    /**
     * Branch rules: each has a start node id, an end node id and an optional comma-separated start
     * condition.
     */
    List<QuestionnaireRelationBean> questionnaireRelationList = new ArrayList<>();
    /**
     * Every node of the template, in server order; the source from which the visible list is
     * rebuilt.
     */
    List<CaseFieldBean> questionNodeList = new ArrayList<>();
    /**
     * Nodes currently drawn and submitted: all nodes after loading, and only the reached branch
     * once relations are walked. Its entries are the same objects as in questionNodeList, so an
     * answer set here also sits on the node there, and a rebuild keeps earlier answers.
     */
    List<CaseFieldBean> questionValueList = new ArrayList<>();
    CaseQuestionDesAdapter caseQuestionDesAdapter = null;
    /**
     * Scratch list for multiple-choice edits; it is cleared and refilled on every tap.
     */
    List<String> fieldValueList = new ArrayList<>();
    String caseClass = null;
    String caseReason = null;
    String caseType = null;
    String caseTypeName = null;
    String questionStatus;
    /**
     * Gate for every edit listener; it stays false until the fill-in button is tapped.
     */
    boolean isUpdate = false;
    /**
     * Rebuilt on every date tap, so its callback captures that tap's position and format flag.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * Last upload reply; jsonAnalysis writes it and callBack of the same request reads it.
     */
    UploadRes uploadRes = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Working copy of a file node's attachment list during an upload callback.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * These three values are copied from the loaded template and sent back unchanged with each
     * save.
     */
    String caseBase = null;
    String customizeSetId = null;
    String questionnaireTmplId = null;
    /**
     * Shared by the save and delete requests for their parsed reply.
     */
    BaseResult baseRes = null;
    /**
     * Kept so the menu item and the cancel listener can close the sheet; it is assigned before the
     * sheet is shown, so it is set by the time either listener runs.
     */
    ButtomMuneDialog moreDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_casequestiontemp_des;
    }

    /**
     * Reads the intent extras, wires the list and its listener, and starts the template load.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        id = getIntent().getStringExtra("id");
        titleBar.setTitle("模板", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ryQuestionDes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter receives questionValueList, and every change below is followed by setData so
        // that it redraws.
        caseQuestionDesAdapter = new CaseQuestionDesAdapter(questionValueList,this);

        ryQuestionDes.setAdapter(caseQuestionDesAdapter);
        // Each callback receives p, a position in questionValueList, and returns at once unless
        // isUpdate is set.
        caseQuestionDesAdapter.setOnItemSelectListener(new CaseQuestionDesAdapter.OnItemSelectListener() {
            // Routes a text tap by fieldType. "1" and any unlisted type open the input screen with
            // request code 305, and "2" uses 306, both capped at 100 characters. "11" and "14" use
            // 310 with a 10-character cap, which setInput marks as inputType 1. "5" and "13" open
            // the date picker instead, with format flags 2 and 1. The position p travels as
            // intFlag and comes back in onActivityResult.
            @Override
            public void OnTextItemSelect(int p, CaseFieldBean caseFieldBean) {
                if (!isUpdate){
                    return;
                }
                if (caseFieldBean.getFieldType().equals("1")){
                    setInput(p,305,caseFieldBean.getFieldValue(), caseFieldBean.getFieldName(), 100);
                }else if (caseFieldBean.getFieldType().equals("2")){
                    setInput(p,306,caseFieldBean.getFieldValue(), caseFieldBean.getFieldName(), 100);
                }else if (caseFieldBean.getFieldType().equals("11") || caseFieldBean.getFieldType().equals("14")){
                    setInput(p,310,caseFieldBean.getFieldValue(), caseFieldBean.getFieldName(), 10);
                }else if (caseFieldBean.getFieldType().equals("5")){
                    // from 10 makes the picker callback pass 3 to DateUtil.addStringTime; from 11
                    // passes 4.
                    initTimerPicker(10,2,p);
                    // The picker opens at DateUtil.getDataTime(), not at the node's stored value.
                    mTimerPicker.show(DateUtil.getDataTime());
                }else if (caseFieldBean.getFieldType().equals("13")){
                    initTimerPicker(11,1,p);
                    mTimerPicker.show(DateUtil.getDataTime());
                }else {
                    setInput(p,305,caseFieldBean.getFieldValue(), caseFieldBean.getFieldName(), 100);
                }
            }

            // Only type "16" nodes respond; taps on other types change nothing.
            @Override
            public void OnSwitchItemSelect(int p, CaseFieldBean caseFieldBean) {
                if (!isUpdate){
                    return;
                }
                // An empty value or "false" becomes "true"; any other value becomes "false".
                if (caseFieldBean.getFieldType().equals("16")){
                    questionValueList.get(p).setFieldValue(StringUtil.isEmpty(caseFieldBean.getFieldValue()) || caseFieldBean.getFieldValue().equals("false") ? "true" : "false");
                    caseQuestionDesAdapter.setData(questionValueList,1);
                }

            }

            // flag picks the action: 0 for single choice, 1 for multiple choice, 2 for a
            // 500-character note that onActivityResult stores with setNote. l is the option index,
            // and isSelect is that option's state before the tap.
            @Override
            public void OnBoxItemSelect(int flag, int p, int l, CaseFieldBean caseFieldBean, boolean isSelect, String textValue) {
                if (!isUpdate){
                    return;
                }
                // Single choice: all options are unchecked first so that at most one stays chosen.
                // fieldValue takes the chosen key, or is cleared on deselect. The visible branch
                // is then rebuilt, because the answer can change which follow-up questions apply.
                if (flag == 0){
                    for (int i = 0; i < questionValueList.get(p).getOptionList().size(); i++) {
                        questionValueList.get(p).getOptionList().get(i).setChoose(false);
                    }

                    if (!isSelect){
                        questionValueList.get(p).setFieldValue(questionValueList.get(p).getOptionList().get(l).getOptionKey());
                    }else {
                        questionValueList.get(p).setFieldValue("");
                    }
                    questionValueList.get(p).getOptionList().get(l).setChoose(!isSelect);
                    Log.i("tljdone","你点击的是:" + questionValueList.get(p).getFieldName());
                    isRelationList();
                    caseQuestionDesAdapter.setData(questionValueList,1);

                }else if (flag == 1){

                    // Multiple choice keeps fieldValue as a list of chosen keys. It is parsed with
                    // StringUtil.strToList, the tapped key is removed if it was chosen or appended
                    // if not, and the list is written back with StringUtil.toString. Unlike single
                    // choice, this does not rebuild the visible branch.
                    fieldValueList.clear();
                    fieldValueList.addAll(StringUtil.strToList(questionValueList.get(p).getFieldValue()));
                    if (isSelect){
                        fieldValueList.remove(questionValueList.get(p).getOptionList().get(l).getOptionKey());
                    }else {
                        fieldValueList.add(questionValueList.get(p).getOptionList().get(l).getOptionKey());
                    }
                    questionValueList.get(p).setFieldValue(StringUtil.toString(fieldValueList));
                    questionValueList.get(p).getOptionList().get(l).setChoose(!isSelect);
                    caseQuestionDesAdapter.setData(questionValueList,1);
                }else if (flag == 2){
                    // textValue comes from the adapter, not from the node; request code 311 sends
                    // the reply to setNote.
                    setInput(p,311,textValue, caseFieldBean.getFieldName(), 500);
                }
            }

            // Records p in gPosition first, because uploads started from here finish later and use
            // it to find the node. flag 1 removes attachment l, flag 4 opens the add-file sheet,
            // and any other flag only redraws.
            @Override
            public void OnFileItemSelect(int flag, int p, int l, CaseFieldBean caseFieldBean, FileListBean fileListBean) {
                if (!isUpdate){
                    return;
                }
                gPosition = p;
                if (flag == 1){
                    // A file node's fieldValue is a JSON array of FileListBean. Each quote,
                    // backslash, quote sequence is stripped before parsing, and the shortened list
                    // is written back as JSON.
                    String jsonStr = caseFieldBean.getFieldValue().replace("\"\\\"", "");
                    Gson gson = new Gson();
                    List<FileListBean> fileList = gson.fromJson(jsonStr,new TypeToken<List<FileListBean>>() {}.getType());
                    fileList.remove(l);
                    questionValueList.get(p).setFieldValue(new Gson().toJson(fileList));
                }else if (flag == 4){
                    addDialogFile();
                }

                caseQuestionDesAdapter.setData(questionValueList,1);
            }
        });
        // Editing starts off, so the first load shows every node without accepting changes until
        // the user chooses to fill in.
        isUpdate = false;
        getQuestionnaireTmplInfo();

        SaveSysLogUtils.saveUsedLog("问卷调查","问卷模板详情", "问卷模板详情页");
    }

    /**
     * A click goes ahead only when ButtonUtils.isFastDoubleClick() returns true, the same test the
     * delete confirmation uses.
     */
    @OnClick({R.id.btn_self_input, R.id.btn_send_input, R.id.btn_stag, R.id.btn_save,R.id.layout_more})
    public void onViewClicked(View view) {
        if (!ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_self_input:
                // Fill-in mode swaps the send, fill-in and more controls for the stash and save
                // buttons, turns on editing and trims the list to the branch the current answers
                // reach.
                btnSendInput.setVisibility(View.GONE);
                btnSelfInput.setVisibility(View.GONE);
                layoutMore.setVisibility(View.GONE);
                btnStag.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.VISIBLE);
                isUpdate = true;
                isRelationList();
                break;
            case R.id.btn_send_input:
                // Needs the loaded template, whose id, biz type, customize set id and case base
                // are passed on; a RESULT_OK reply to request 100 closes this screen too.
                if (questionnaireBean == null) {
                    return;
                }
                startActivityForResult(new Intent(this, CaseQuestionInputCustomerActivity.class)
                        .putExtra("pageFrom", "questionTmpDes")
                        .putExtra("questionnaireTmplId",questionnaireBean.getId())
                        .putExtra("bizType",questionnaireBean.getBizType())
                        .putExtra("customizeSetId",questionnaireBean.getCustomizeSetId())
                        .putExtra("caseBase",questionnaireBean.getCaseBase()),100);

                break;
            case R.id.btn_stag:
                //暂存
                saceQuestionnaireTmplInfo(2);
                break;
            case R.id.layout_more:
                moreDialog();
                break;
            case R.id.btn_save:
                //保存
                saceQuestionnaireTmplInfo(1);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom sheet with a single delete entry; deletion also needs a second confirmation in a
     * dialog.
     */
    public void moreDialog() {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);

        builder.addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.cancel();
                TUIKitDialog dialog = new TUIKitDialog(CaseQuestionTempDesActivity.this);
                dialog.builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该模板么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()){
                                    deleteOne();
                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();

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
        moreDialog = builder.create();
        moreDialog.show();
    }
    /**
     * With relations present, the visible list is cleared and rebuilt from the first node. With
     * none, the list is only redrawn, so every node stays visible. Both paths redraw in mode 1.
     */
    public void isRelationList(){
        if (!StringUtil.isEmpty(questionnaireRelationList)){
            questionValueList.clear();
            setQuesionData(0);
            caseQuestionDesAdapter.setData(questionValueList,1);
        }else {
            caseQuestionDesAdapter.setData(questionValueList,1);
        }
    }
    /**
     * Checks the node at index and appends the nodes its branches reach; with
     * setQuestionnaireRelation and setQuesionData(String) this forms a depth-first walk. An empty
     * list is seeded with the first template node, so questionNodeList must not be empty here.
     * Example: nodes A (type "3", value "1"), B and C, with relations A→B on condition "1,2" and
     * A→C on "3". A is seeded, A→B matches "1" so B is appended and checked, and A→C does not
     * match. The list ends as [A, B] if B starts no relation.
     */
    public void setQuesionData(int index){
        //判断第一条数据
        if (StringUtil.isEmpty(questionValueList)){
            questionValueList.add(questionNodeList.get(0));
        }
        // Type "3" is the branching choice type. Its relations are followed only when the chosen
        // value meets their condition, and with no value the walk shows nothing after it.
        if (!StringUtil.isEmpty(questionValueList.get(index).getFieldType()) && questionValueList.get(index).getFieldType().equals("3")){
            if (!StringUtil.isEmpty(questionValueList.get(index).getFieldValue())){

                setQuestionnaireRelation(questionValueList.get(index),1);
            }
        }else {

            // This is a substring test on the JSON of all relations. An id counts as related if it
            // appears anywhere in that text: as a start id, as an end id, or inside another value.
            // An unrelated node ends the walk. A related one has its relations followed without any
            // condition.
            if (new Gson().toJson(questionnaireRelationList).contains(questionValueList.get(index).getCustomerFieldSetId())){
                setQuestionnaireRelation(questionValueList.get(index),0);
            }
        }
    }

    /**
     * Scans every relation whose startId equals the node's id. flag 0 follows each one, and flag 1
     * follows only those whose condition lists the node's value. The loop runs over the relation
     * list while the walk appends to questionValueList, so the two lists do not interfere. Several
     * matching relations append their targets in relation order.
     */
    public void setQuestionnaireRelation(CaseFieldBean bean,int flag){
        if (bean == null){
            return;
        }
        for (int i = 0; i< questionnaireRelationList.size(); i++) {
            if (!StringUtil.isEmpty(questionnaireRelationList.get(i).getStartId()) && bean.getCustomerFieldSetId().equals(questionnaireRelationList.get(i).getStartId())) {
                if (flag == 0){
                    setQuesionData(questionnaireRelationList.get(i).getEndId());
                }else {
                    // The condition is split on commas, so a condition "1,2" matches a chosen value of "1"
                    // or "2". A choice node with an empty value never reaches here, because the
                    // caller skips it.
                    if (!StringUtil.isEmpty(questionnaireRelationList.get(i).getStartCondition()) && Arrays.asList(questionnaireRelationList.get(i).getStartCondition().split(",")).contains(bean.getFieldValue())){
                        setQuesionData(questionnaireRelationList.get(i).getEndId());
                    }
                }
            }
        }
    }
    /**
     * Finds the first template node whose id equals endId, appends it to the visible list and
     * continues the walk from its new last position. An empty endId, or an id that matches no
     * node, ends this branch.
     */
    public void setQuesionData(String endId){
        if (StringUtil.isEmpty(endId)){
            return;
        }
        for (int j = 0; j < questionNodeList.size(); j++) {
            if (questionNodeList.get(j).getCustomerFieldSetId().equals(endId)){
                questionValueList.add(questionNodeList.get(j));
                //如果等于选项则判断选项的条件
                setQuesionData(questionValueList.size()-1);
                break;
            }
        }
    }

    /**
     * Loads the template by id and company. jsonAnalysis only parses into caseQuestionDesRes;
     * callBack does the UI work and returns early if parsing left it null.
     */
    private void getQuestionnaireTmplInfo() {
        if (StringUtil.isEmpty(id)) {
            return;
        }

        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireTmpl/info", new CaseQuestionListReq(id,
                H5Util.getCompanyId(),false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                caseQuestionDesRes = new Gson().fromJson(jsonStr, CaseQuestionDesRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseQuestionDesRes == null) {
                    return;
                }
                // All three lists are cleared before filling, so a reload replaces them rather
                // than appending. They are also left empty when the reply carries an error code.
                questionNodeList.clear();
                questionnaireRelationList.clear();
                questionValueList.clear();
                if (caseQuestionDesRes.getCode() == 0 && caseQuestionDesRes.getQuestionnaireTmpl() != null) {
                    questionnaireBean = caseQuestionDesRes.getQuestionnaireTmpl();
                    customizeSetId = caseQuestionDesRes.getQuestionnaireTmpl().getCustomizeSetId();
                    questionnaireTmplId = caseQuestionDesRes.getQuestionnaireTmpl().getId();
                    caseBase = caseQuestionDesRes.getQuestionnaireTmpl().getCaseBase();
                    if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireTmpl().getQuestionNodeList())) {
                        questionNodeList.addAll(caseQuestionDesRes.getQuestionnaireTmpl().getQuestionNodeList());
                        for (int i = 0; i < questionNodeList.size(); i++) {
                            // Copies customerFieldSetId into customizeFieldSetId on each node; the
                            // node object itself is shared by the full list and the visible list.
                            questionNodeList.get(i).setCustomizeFieldSetId(questionNodeList.get(i).getCustomerFieldSetId());
                            questionValueList.add(questionNodeList.get(i));
                        }

                    }
                    if (!StringUtil.isEmpty(caseQuestionDesRes.getQuestionnaireTmpl().getQuestionnaireRelationList())) {
                        questionnaireRelationList.addAll(caseQuestionDesRes.getQuestionnaireTmpl().getQuestionnaireRelationList());

                    }
                    // Mode 0 is used only for this first draw; every later redraw passes 1.
                    caseQuestionDesAdapter.setData(questionValueList,0);
                    tvQuestionName.setText(questionnaireBean.getTitle());
                    // A null or zero validity leaves the time text empty. Otherwise the number,
                    // after StringUtil.removeLastZero, is wrapped in the validity label and the
                    // day unit.
                    tvQuestionTime.setText(questionnaireBean.getValidityDay() == null || (questionnaireBean.getValidityDay().doubleValue() == 0) ? null : "有效期" + StringUtil.removeLastZero(questionnaireBean.getValidityDay() + "") + "天");
                    if (!StringUtil.isEmpty(questionnaireBean.getCaseBase())){
                        // caseBase is JSON text for a CasePhaseBean, with the same quote,
                        // backslash, quote stripping as file values.
                        CasePhaseBean caseBaseBean = new Gson().fromJson(questionnaireBean.getCaseBase().replace("\"\\\"", ""), CasePhaseBean.class);
                        caseClass = caseBaseBean.getCaseClass();
                        caseReason = caseBaseBean.getCaseReason();
                        caseType = caseBaseBean.getCaseType();
                        caseTypeName = caseBaseBean.getCaseTypeName();

                        // The label is the case class name, then "--" and the type name if
                        // present, then "--" and the reason. caseClass "2" gives 非诉, "3" gives
                        // 法律顾问, and empty or any other value gives 诉讼. For example, class "2",
                        // type name T and reason R give 非诉--T--R.
                        tvCaseReason.setText((StringUtil.isEmpty(caseClass) ? "诉讼" : caseClass.equals("2") ? "非诉" : caseClass.equals("3") ? "法律顾问" : "诉讼")+ (StringUtil.isEmpty(caseTypeName) ? "" : "--" + caseTypeName) + "--" + caseReason);
                    }

                } else {
                    ToastUtil.toastLongMessage(caseQuestionDesRes.getMsg());
                }
            }

        });
    }
    /**
     * Submits the answers as a questionnaire generated from this template: the ids and caseBase
     * from the load, a fixed bizType "4" and tmplType "2", and questionValueList as the fields.
     * Only nodes in the visible list are sent.
     */
    private void saceQuestionnaireTmplInfo(int questionStatus) {
        SaveQuestionReq req = new SaveQuestionReq();
        req.setQuestionnaireTmplId(questionnaireTmplId);
        req.setQuestionStatus(questionStatus);
        req.setCustomizeSetId(customizeSetId);
        req.setBizType("4");
        req.setCaseBase(caseBase);
        req.setTmplType("2");
        req.setCustomizeFieldEntities(questionValueList);
        viewLoad.setText(getString(R.string.tv_loading_save));
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("feedback/questionnaireInfo/generate", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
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
                    ToastUtil.toastLongMessage("保存成功");
                    // The extra holds the int parameter, which shadows the String field of the
                    // same name, so callers receive 1 or 2.
                    setResult(RESULT_OK,new Intent().putExtra("questionStatus",questionStatus));
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }

        });
    }

    /**
     * 删除模板
     */
    private void deleteOne() {
        if (StringUtil.isEmpty(id)) {
            return;
        }

        viewLoad.setText(getString(R.string.tv_loading_delete));
        viewLoad.setVisibility(View.VISIBLE);
        // Sends the same id and company request body that the load uses.
        OkHttpUtils.post("feedback/questionnaireTmpl/delete", new CaseQuestionListReq(id,
                H5Util.getCompanyId(),false), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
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
                    ToastUtil.toastLongMessage("删除成功！");
                    // Result code 1 equals Activity.RESULT_FIRST_USER, which differs from the
                    // RESULT_OK returned after a save or send, so the caller can tell a deletion
                    // apart.
                    setResult(1,new Intent());
                    finish();

                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }

        });
    }
    /**
     * Opens the shared text input screen with request code pageFlag. flag is the position in
     * questionValueList and is expected back as intFlag. Only pageFlag 310 asks for inputType 1,
     * all others ask for 0, and maxNum caps the length.
     */
    public void setInput(int flag, int pageFlag, String textValue, String title, int maxNum){
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue",textValue)
                .putExtra("intFlag",flag)
                .putExtra("showNum",false)
                .putExtra("maxNum",maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", pageFlag != 310 ? 0 : 1), pageFlag);
    }
    /**
     * 初始化时间选择器
     */
    private void initTimerPicker(int from,int flag,int pos) {

        // The callback formats the chosen time with flag and stores it in the node at pos, so pos
        // must still point to the same node when the user confirms. The selectable range runs from
        // 1950-01-01 00:00 to 2100-12-31 23:59.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        if (from == 10){
                            questionValueList.get(pos).setFieldValue(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp,flag),3));
                        }else  if (from == 11){
                            questionValueList.get(pos).setFieldValue(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp,flag),4));
                        }
                        caseQuestionDesAdapter.setData(questionValueList,1);

                    }
                }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);

        // The same flag goes to setCanShowPreciseTime and to the formatting in the callback.
        mTimerPicker.setCanShowPreciseTime(flag);


        mTimerPicker.setScrollLoop(true);// 允许循环滚动
        mTimerPicker.setCanShowAnim(true);// 显示动画

    }



    /**
     * Offers four sources, each behind a permission check: the gallery through MatisseUtil
     * (request 3), the TUIKit camera, a system file picker (request 403) and scan-to-PDF (request
     * 21). Each path ends in uploadFile, which adds the file to the node at gPosition.
     */
    public void addDialogFile() {

        UpLoadFileAlertDialog openDcuments = new  UpLoadFileAlertDialog(this).builder();

        openDcuments.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CaseQuestionTempDesActivity.this).isPerMissionReadAndWrite(CaseQuestionTempDesActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(CaseQuestionTempDesActivity.this, 3);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CaseQuestionTempDesActivity.this).isPerMissionCamera(CaseQuestionTempDesActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();

                    }
                });

            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(CaseQuestionTempDesActivity.this).isPerMissionReadAndWrite(CaseQuestionTempDesActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });

            }
        })
                .setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyPermissionUtils.getInstance(CaseQuestionTempDesActivity.this).isPerMissionCamera(CaseQuestionTempDesActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(CaseQuestionTempDesActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);

                            }
                        });
                    }
                });
        openDcuments.setCancelable(true);
        openDcuments.show();

    }
    /**
     * Starts the camera through TUICore with camera_type 257 and uploads the URI from the result;
     * a result with no data is ignored.
     */
    private void gotoCamera() {

        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() == null) {
                return;
            }
            Uri uri = result.getData().getData();
            if (uri != null) {
                uploadFileByUri(uri);
            }
        });
    }

    /**
     * Accepts any MIME type from an openable source; the pick returns on request code 403.
     */
    public void startSendFile() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        i.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(i, 403);
    }

    /**
     * Resolves a content URI to a file path. A null URI shows a toast, and a path that cannot be
     * resolved is dropped without a message.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(CaseQuestionTempDesActivity.this, uri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        uploadFile(file);
    }
    /**
     * Uploads one file and appends it to the attachment list of the node at gPosition. The
     * callback re-reads that node's value each time, so several uploads, as from a multi-image
     * pick, add to one list instead of overwriting it.
     */
    private void uploadFile(File file) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                // The literal reply "fail" marks a failed upload and is not parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    viewLoad.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);

            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);

                if (uploadRes == null) {
                    return;
                }
                //赋值
                if (uploadRes.code == 0) {
                    fileList.clear();
                    LogUtil.longLog("tljfileList",gPosition + "===" + questionValueList.get(gPosition).getFieldValue());
                    if (!StringUtil.isEmpty(questionValueList.get(gPosition).getFieldValue())){
                        String jsonStr = questionValueList.get(gPosition).getFieldValue().replace("\"\\\"", "");
                        LogUtil.longLog("tljfileList","jsonStr：" + jsonStr);
                        fileList = new Gson().fromJson(jsonStr, new TypeToken<List<FileListBean>>() {}.getType());
                    }
                    // Stores the server URL together with the local file name, then writes the
                    // list back as JSON.
                    fileList.add(new FileListBean(uploadRes.fileUrl,file.getName()));
                    questionValueList.get(gPosition).setFieldValue(new Gson().toJson(fileList));
                    caseQuestionDesAdapter.setData(questionValueList,1);
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }

            }

        });
    }
    /**
     * Position of the file node that uploads attach to; each file tap sets it before the add-file
     * sheet opens.
     */
    int gPosition;
    /**
     * Dispatches by request code. 305, 306 and 310 write the returned text into the node at
     * intFlag, and 311 writes it as that node's note. 403, 3 and 21 upload a picked file, gallery
     * images or a generated PDF, and 100 means the template was sent to a customer. Only RESULT_OK
     * replies are handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (((requestCode == 305) || (requestCode == 306) || (requestCode == 310)) && (resultCode == RESULT_OK)) {
            // A missing intFlag falls back to position 0.
            questionValueList.get(data.getIntExtra("intFlag", 0)).setFieldValue(data.getStringExtra("inputValue"));
            caseQuestionDesAdapter.setData(questionValueList,1);
        } else if (requestCode == 311 && resultCode == RESULT_OK) {
            questionValueList.get(data.getIntExtra("intFlag", 0)).setNote(data.getStringExtra("inputValue"));
            caseQuestionDesAdapter.setData(questionValueList,1);
        } else if ((requestCode == 403) && (resultCode == RESULT_OK)) {

            if (resultCode != RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            try {
                // Gallery picks arrive as a list of URIs, each uploaded in turn, on request code
                // 3, the value handed to MatisseUtil.defaultFrom. An exception here is printed and
                // the rest of the batch is skipped.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");

                }

            if (selectedUris != null) {
                if (selectedUris.size() > 0) {
                    for (int i = 0; i <selectedUris.size() ; i++) {
                        uploadFileByUri(selectedUris.get(i));
                    }

                }
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            // The PDF screen returns the File itself as a Serializable extra.
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        }else if (requestCode == 100 && resultCode == RESULT_OK) {
            // Finishes with questionStatus 0, so the caller sees that the template was sent rather
            // than saved.
            setResult(RESULT_OK,new Intent().putExtra("questionStatus",0));
            finish();
        }
    }
}
