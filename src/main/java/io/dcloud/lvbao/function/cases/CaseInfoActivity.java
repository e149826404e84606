/*
 * Shows one filing record passed in through the launching Intent. initView reads the extras, picks
 * a title from type (or typeName), and sorts the record's attachments by bizType into three lists,
 * each shown in its own list view. Each section is revealed only when it has a reason text or
 * attachments. The approval list shows the record's own approval history when it has one;
 * otherwise, if a flowApprovalId was passed, getApproval posts a request whose callback refills
 * the shared compileList and hands it to caseModifyAdapter.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_lawyer_apply)
    LinearLayout layoutLawyerApply;
    @BindView(R.id.tv_lawyer_apply)
    TextView tvLawyerApply;
    @BindView(R.id.layout_lawyer_apply_file)
    LinearLayout layoutLawyerApplyFile;
    @BindView(R.id.lv_lawyer_apply)
    MyListView lvLawyerApply;
    @BindView(R.id.layout_not_create_case)
    LinearLayout layoutNotCreateCase;
    @BindView(R.id.tv_not_create_case)
    TextView tvNotCreateCase;
    @BindView(R.id.layout_not_create_case_file)
    LinearLayout layoutNotCreateCaseFile;
    @BindView(R.id.lv_not_create_case)
    MyListView lvNotCreateCase;
    @BindView(R.id.lv_commitment_letter)
    MyListView lvCommitmentLetter;
    @BindView(R.id.layout_commitment_letter)
    LinearLayout layoutCommitmentLetter;
    @BindView(R.id.lv_compile_sys)
    MyListView lvCompileSys;//审批流程列表
    @BindView(R.id.layout_casecompile)
    LinearLayout layoutCasecompile;//审批流程布局
    @BindView(R.id.btn_case_point)
    Button btnCasePoint;
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.layout_btn_bottom)
    LinearLayout layoutBtnBottom;
    @BindView(R.id.loading)
    Loading loading;
    String pageFrom = null;//页面来源
    String type = null;//备案表类型
    String typeName = null;//审批流程名称
    String flowApprovalId = null;//审批流程id
    FilingApplyBean filingApplyBean = null;

    List<FileListBean> newAllFileList = new ArrayList<FileListBean>();//备案表所有附件数组
    List<FileListBean> lawyerFileList = new ArrayList<FileListBean>();//备案表律师委托附件数组
    FileListAdapter lawyerFileAdapter = null;
    List<FileListBean> companyFileList = new ArrayList<FileListBean>();//备案表机构委托附件数组
    FileListAdapter companyFileAdapter = null;
    List<FileListBean> commitmentFileList = new ArrayList<FileListBean>();//备案表承诺书数组
    FileListAdapter commitmentFileAdapter = null;

    CompileAdapter historyCompileAdapter = null;//审批历史记录
    /**
     * Created only on the flowApprovalId path in initView; the callback in getApproval calls
     * setList on it, so it must be set before getApproval runs.
     */
    NewCompileLevelAdapter caseModifyAdapter = null;
    List<CompileBean> compileList = new ArrayList<CompileBean>();//审批流程数据
    /**
     * Written by the parsing callback and read in callBack, which returns early while it is still
     * null.
     */
    CaseSystemCompilRes newCaseSystemCompilRes = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already on the window when the base class does
        // its setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // Supplies the content layout whose views ButterKnife binds at the start of initView.
        return R.layout.activity_case_info;
    }

    @Override
    protected void initView() {
        // Must come first: every @BindView field used below is null until this call.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        type = getIntent().getStringExtra("type");
        typeName = getIntent().getStringExtra("typeName");
        flowApprovalId = getIntent().getStringExtra("flowApprovalId");
        // When this extra is absent, the last branch of initView closes the screen instead of
        // showing anything.
        filingApplyBean = (FilingApplyBean) getIntent().getSerializableExtra("filingApplyBean");
        // Types "1" to "4" get fixed titles. Any other value falls back to typeName plus a suffix,
        // or to a plain default when typeName is empty; for example, type "5" with typeName "X"
        // gives "X审批流程".
        if (type.equals("1")){
            titleBar.setTitle("黑恶势力犯罪案件备案表", ITitleBarLayout.POSITION.MIDDLE);
        }else if (type.equals("2")){
            titleBar.setTitle("代理群体性、敏感性案件备案表", ITitleBarLayout.POSITION.MIDDLE);
        }else if (type.equals("3")){
            titleBar.setTitle("敏感案件或部分特殊案件备案表", ITitleBarLayout.POSITION.MIDDLE);
        }else if (type.equals("4")){
            titleBar.setTitle("申请免费(或低费用)代理刑事、民事案件备案表", ITitleBarLayout.POSITION.MIDDLE);
        }else{
            if (!StringUtil.isEmpty(typeName)){
                titleBar.setTitle(typeName+"审批流程", ITitleBarLayout.POSITION.MIDDLE);
            }else {
                titleBar.setTitle("审批流程", ITitleBarLayout.POSITION.MIDDLE);
            }
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clearing first keeps entries from piling up if initView runs again on this instance.
        newAllFileList.clear();
        lawyerFileList.clear();
        companyFileList.clear();
        commitmentFileList.clear();
        compileList.clear();

        //隐藏布局
        layoutLawyerApply.setVisibility(View.GONE);
        layoutNotCreateCase.setVisibility(View.GONE);
        layoutCommitmentLetter.setVisibility(View.GONE);

        if (filingApplyBean != null) {
            // Both reason texts are set even when empty; whether their sections show is decided
            // separately below.
            tvLawyerApply.setText(filingApplyBean.getReasonsForAgency());
            tvNotCreateCase.setText(filingApplyBean.getReasonsForReturn());
            //获取备案表所有数据，并归类
            if (!StringUtil.isEmpty(filingApplyBean.getFileList())) {
                newAllFileList.addAll(filingApplyBean.getFileList());
                // Attachments whose bizType matches none of the three codes stay only in
                // newAllFileList and are shown nowhere.
                for (int i = 0; i < newAllFileList.size(); i++) {
                    if (newAllFileList.get(i).getBizType().equals("62")) {//律师委托材料
                        lawyerFileList.add(newAllFileList.get(i));
                    } else if (newAllFileList.get(i).getBizType().equals("60")) {//机构委托材料
                        companyFileList.add(newAllFileList.get(i));
                    } else if (newAllFileList.get(i).getBizType().equals("61")) {//承诺书
                        commitmentFileList.add(newAllFileList.get(i));
                    }
                }
            }

            //显示布局
            if (!StringUtil.isEmpty(filingApplyBean.getReasonsForAgency())) {
                // A section shows when it has either a reason text or attachments, while its file
                // sub-block shows only when there are attachments.
                layoutLawyerApply.setVisibility(View.VISIBLE);
            }

            //显示律师委托附件
            if (!StringUtil.isEmpty(lawyerFileList)) {
                layoutLawyerApply.setVisibility(View.VISIBLE);
                layoutLawyerApplyFile.setVisibility(View.VISIBLE);
                // An adapter is created only for a non-empty group, so a list view with no files
                // keeps no adapter.
                lawyerFileAdapter = new FileListAdapter(CaseInfoActivity.this, 1, lawyerFileList);
                lvLawyerApply.setAdapter(lawyerFileAdapter);
            }

            if (!StringUtil.isEmpty(filingApplyBean.getReasonsForReturn())) {
                layoutNotCreateCase.setVisibility(View.VISIBLE);
            }

            //显示机构委托附件
            if (!StringUtil.isEmpty(companyFileList)) {
                layoutNotCreateCase.setVisibility(View.VISIBLE);
                layoutNotCreateCaseFile.setVisibility(View.VISIBLE);
                companyFileAdapter = new FileListAdapter(CaseInfoActivity.this, 1, companyFileList);
                lvNotCreateCase.setAdapter(companyFileAdapter);
            }

            //显示承诺书附件
            if (!StringUtil.isEmpty(commitmentFileList)) {
                layoutCommitmentLetter.setVisibility(View.VISIBLE);
                commitmentFileAdapter = new FileListAdapter(CaseInfoActivity.this, 1, commitmentFileList);
                lvCommitmentLetter.setAdapter(commitmentFileAdapter);
            }

            //展示审批历史记录
            if (!StringUtil.isEmpty(filingApplyBean.getFlowItemApprovalList())) {
                // Stored history takes priority: when the record carries approval items, they are
                // shown with CompileAdapter and no request is made.
                compileList.addAll(filingApplyBean.getFlowItemApprovalList());
                historyCompileAdapter = new CompileAdapter(CaseInfoActivity.this, 1, compileList);
                lvCompileSys.setAdapter(historyCompileAdapter);
            } else if (!StringUtil.isEmpty(flowApprovalId)) {
                //重新获取审批流程
                caseModifyAdapter = new NewCompileLevelAdapter(context, 1, compileList);
                // The adapter is attached to the still-empty compileList, which getApproval fills
                // later. With neither history nor a flowApprovalId, the approval list gets no
                // adapter at all.
                lvCompileSys.setAdapter(caseModifyAdapter);
                getApproval();
            }
        } else {
            // Without a record there is nothing to show, so the screen closes right away.
            finish();
        }

    }


    /**
     * 审批流程列表
     */
    public void getApproval() {
        // The spinner appears before the post, and both httpError and callBack hide it again.
        loading.setVisibility(View.VISIBLE);
        // The request carries flowApprovalId together with the fixed value "52".
        OkHttpUtils.post("approval/flow/listById", new CaseSystemCompilReq(flowApprovalId, "52"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The parsed response is kept in a field so that callBack, a separate callback,
                // can read it.
                newCaseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // When nothing was parsed, the list and adapter keep what they had before.
                if (newCaseSystemCompilRes == null) {
                    return;
                }
                // The list is cleared only once a response exists. Code 0 fills it from the
                // response's list; any other code shows the server's msg as a toast instead.
                compileList.clear();
                if (newCaseSystemCompilRes != null && newCaseSystemCompilRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(newCaseSystemCompilRes.getList())) {
                        compileList.addAll(newCaseSystemCompilRes.getList());
                    }
                    caseModifyAdapter.setList(compileList);
                } else {
                    ToastUtil.toastShortMessage(newCaseSystemCompilRes.getMsg());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this screen handles no request codes itself.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
