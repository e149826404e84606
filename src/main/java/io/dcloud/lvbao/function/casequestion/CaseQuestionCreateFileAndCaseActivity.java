/*
 * Lists file templates fetched from a dictionary endpoint, lets the user tick templates, and sends
 * the ticked ones to one of two backend actions: generating material files or generating a case.
 * initView reads IDs from the launching Intent, wires the list adapter and fires the template
 * request. The adapter's selection callback keeps plainList in step with each row's choose flag,
 * and both submit paths post plainList. Every request follows one pattern: jsonAnalysis parses
 * into a field, then callBack hides the loading view and acts on the parsed code. A zero code on
 * either submit ends the screen with RESULT_OK.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.casequestion.adapter.QuestionCreateFileAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionDesRes;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListReq;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.FileListRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseQuestionCreateFileAndCaseActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_file_tmpl)
    ListView lvFileTmpl;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.btn_create_casefile)
    Button btnCreateCasefile;
    @BindView(R.id.btn_create_case)
    Button btnCreateCase;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.et_request)
    EditText etRequest;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.layout_request)
    LinearLayout layoutRequest;
    @BindView(R.id.layout_reason)
    LinearLayout layout_reason;

    @BindView(R.id.layout_file_tmpl)
    LinearLayout layoutFileTmpl;

    /**
     * Filled from Intent extras in initView. getStringExtra yields null for any extra the caller
     * did not supply.
     */
    String questionnaireInfoId = null;
    String parentId = null;
    String customizeSetId = null;
    String customizeInfoId = null;
    String bizType = null;
    String caseBase = null;
    CaseQuestionDesRes caseQuestionDesRes = null;
    /**
     * Shared by toTransCase and toTransWordAndSave. The last jsonAnalysis to run leaves its parsed
     * response here for the matching callBack to read.
     */
    CaseQuestionDesRes caseQuestionCaseFileRes = null;
    FileListRes fileListRes = null;
    /**
     * fileList backs the ListView and is rebuilt from each template response. plainList holds only
     * the templates the user has ticked, and it is what both submit requests send.
     */
    List<FileListBean> fileList = new ArrayList<>();
    List<FileListBean> plainList = new ArrayList<>();

    QuestionCreateFileAdapter questionCreateFileAdapter = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_casequestion_fileandcase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come first: every @BindView field stays null until this call, and the lines
        // below use the title bar, the layouts and the list view.
        ButterKnife.bind(this);
        questionnaireInfoId = getIntent().getStringExtra("questionnaireInfoId");
        parentId = getIntent().getStringExtra("parentId");
        customizeSetId = getIntent().getStringExtra("customizeSetId");
        customizeInfoId = getIntent().getStringExtra("customizeInfoId");
        bizType = getIntent().getStringExtra("bizType");
        caseBase = getIntent().getStringExtra("caseBase");

        titleBar.setTitle("生成材料", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request and reason input rows start hidden. toTransCase still reads whatever text
        // their EditTexts hold, which is empty unless setAutoText filled it.
        layoutRequest.setVisibility(View.GONE);
        layout_reason.setVisibility(View.GONE);

        questionCreateFileAdapter = new QuestionCreateFileAdapter(this, 0, fileList);
        lvFileTmpl.setAdapter(questionCreateFileAdapter);
        questionCreateFileAdapter.setOnItemSelectListener(new QuestionCreateFileAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(int position, FileListBean fileListBean, boolean isChoose) {
                if (isChoose) {
                    plainList.remove(fileListBean);
                } else {
                    plainList.add(fileListBean);
                }
                fileList.get(position).setChoose(!isChoose);
                // setData gets the same list the adapter was built with, so the rows redraw with
                // the new flag.
                questionCreateFileAdapter.setData(fileList);
            }

            @Override
            public void OnItemMore(int position, FileListBean fileListBean) {

            }
        });

        // plainList is emptied before the first load so the selection starts empty; getSystemType
        // clears only fileList.
        plainList.clear();
        getSystemType();
    }

    @OnClick({R.id.tv_request_audio, R.id.tv_reason_audio, R.id.btn_create_casefile, R.id.btn_create_case})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_request_audio:
                    setAutoText(1);
                    break;
                case R.id.tv_reason_audio:
                    setAutoText(2);
                    break;
                case R.id.btn_create_casefile:
                    toTransWordAndSave();
                    break;
                case R.id.btn_create_case:
                    // Blank fields are sent as null rather than as empty strings, because
                    // TextUtils.isEmpty treats null and zero-length text alike.
                    String request = null, reason = null;
                    if (!TextUtils.isEmpty(etRequest.getText())) {
                        request = etRequest.getText().toString();
                    }
                    if (!TextUtils.isEmpty(etReason.getText())) {
                        reason = etReason.getText().toString();
                    }
                    toTransCase(request, reason);
                    break;
            }
        }
    }

    /**
     * flag picks the target field: 1 fills etRequest and any other value fills etReason. The same
     * choice picks the view passed to show().
     */
    public void setAutoText(int flag) {
        AutoAlertDialog mAutoAlertDialog = new AutoAlertDialog(this).builder();
        //实现相关操作接口的方法
        mAutoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView s, String str) {
                if (flag == 1) {
                    etRequest.setText(str);
                } else {
                    etReason.setText(str);
                }
            }
        });
        //语音完成回调
        mAutoAlertDialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setCancelable(false).show(this, flag == 1 ? etRequest : etReason);
    }
    //查询列表请求-0169-文件模板
    private void getSystemType() {
        // fileList is cleared before the request, so the list is empty while loading. fileListRes
        // keeps the previous response until jsonAnalysis replaces it.
        loading.setVisibility(View.VISIBLE);
        fileList.clear();
        // The query combines the company id from H5Util, dictionary type 0169 and the parentId
        // extra.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0169&parentId=" + parentId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                fileListRes = new Gson().fromJson(jsonStr, FileListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // When no response was parsed, the screen stays as it was apart from the hidden
                // loading view.
                if (fileListRes == null)
                    return;
                fileList.clear();
                if (fileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(fileListRes.getList())) {
                        layoutBottomView.setVisibility(View.VISIBLE);
                        lvFileTmpl.setVisibility(View.VISIBLE);
                        tvNotinfo.setVisibility(View.GONE);
                        for (int i = 0; i < fileListRes.getList().size(); i++) {
                            // Each entry is prepared for the adapter and the save request: its id
                            // becomes fileId, and its flexible value is copied into both fileName
                            // and suffix.
                            fileListRes.getList().get(i).setFileId(fileListRes.getList().get(i).getId());
                            fileListRes.getList().get(i).setFileName(fileListRes.getList().get(i).getFlexible());
                            fileListRes.getList().get(i).setSuffix(fileListRes.getList().get(i).getFlexible());
                        }
                        fileList.addAll(fileListRes.getList());
                        questionCreateFileAdapter.setData(fileList);
                    } else {
                        layoutBottomView.setVisibility(View.GONE);
                        lvFileTmpl.setVisibility(View.GONE);
                        tvNotinfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A nonzero code only shows the server message, and the list stays empty from
                    // the clear above.
                    ToastUtil.toastShortMessage(fileListRes.getMsg());
                }
            }
        });
    }

    /**
     * 案件分析-生成案件
     */
    private void toTransCase(String requestStr, String reasonStr) {
        // The text set here is reset to null only in callBack; httpError just hides the view.
        loading.setText("生成中...");
        loading.setVisibility(View.VISIBLE);
        // Sends questionnaireInfoId together with the typed request and reason and the ticked
        // templates in plainList.
        OkHttpUtils.post("feedback/questionnaireInfo/toTransCase", new CaseQuestionListReq(questionnaireInfoId, null, requestStr, reasonStr, plainList), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                caseQuestionCaseFileRes = new Gson().fromJson(jsonStr, CaseQuestionDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (caseQuestionCaseFileRes == null)
                    return;
                if (caseQuestionCaseFileRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("生成成功！");
                    // On success, the new case's id, type, class, status and task detail id from
                    // the response are forwarded to NewCaseInfoActivity. This screen then reports
                    // RESULT_OK to its caller and closes.
                    Intent intent = new Intent(CaseQuestionCreateFileAndCaseActivity.this, NewCaseInfoActivity.class);
                    intent.putExtra("from", "taskDes");
                    intent.putExtra("caseId", caseQuestionCaseFileRes.getCaseId());
                    intent.putExtra("caseType", caseQuestionCaseFileRes.getCaseType());
                    intent.putExtra("caseClass", caseQuestionCaseFileRes.getCaseClass());
                    intent.putExtra("caseStatus", caseQuestionCaseFileRes.getCaseStatus());
                    intent.putExtra("taskDetailId", caseQuestionCaseFileRes.getTaskDetailId());
                    intent.putExtra("isCollectCase", true);
                    startActivity(intent);

                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(caseQuestionCaseFileRes.getMsg());
                }

            }
        });
    }

    //案件分析-生成材料文件并保存
    private void toTransWordAndSave() {
        // Without customizeInfoId the click does nothing: no request is sent and no message is
        // shown.
        if (StringUtil.isEmpty(customizeInfoId)) {
            return;
        }
        loading.setText("生成中...");
        loading.setVisibility(View.VISIBLE);
        // Posts customizeInfoId with the ticked templates and a literal 0. Success only shows a
        // message, reports RESULT_OK and finishes, with no follow-up screen.
        OkHttpUtils.post("feedback/questionnaireInfo/toTransWordAndSave", new CaseQuestionListReq(customizeInfoId, plainList, 0), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                caseQuestionCaseFileRes = new Gson().fromJson(jsonStr, CaseQuestionDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (caseQuestionCaseFileRes == null)
                    return;
                if (caseQuestionCaseFileRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("生成成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(caseQuestionCaseFileRes.getMsg());
                }

            }
        });
    }
}
