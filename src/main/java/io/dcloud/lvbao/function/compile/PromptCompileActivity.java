/*
 * Shows a risk notice before a user takes over transferred cases. It reads the request details
 * from the launching Intent and fills a greeting and a notice with the joining and exiting names.
 * On confirm it forwards the same details and the case list to CompileMoveCaseActivity and closes
 * itself. initView does all setup, binding views before any of them is used, and logs that the
 * page was opened.
 */
package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromptCompileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * These hold the Intent extras read in initView; they stay null until then and are forwarded
     * unchanged on confirm.
     */
    String applyUser = null;
    String businessId = null;
    String flowApprovalId = null;
    String flowItemId = null;
    String content = null;
    String exitName = null;
    String joinName = null;
    /**
     * initView replaces this with the Intent's list. getSerializableExtra returns null when the
     * extra is absent, so this can become null, and that null is forwarded.
     */
    List<CaseFinancialBean> transferCaseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_prompt_compile;
    }

    @Override
    protected void initView() {
        // Binding must come first, because titleBar, tvUser and tvContent are used below.
        ButterKnife.bind(this);
        applyUser = getIntent().getStringExtra("applyUser");
        businessId = getIntent().getStringExtra("businessId");
        flowApprovalId = getIntent().getStringExtra("flowApprovalId");
        flowItemId = getIntent().getStringExtra("flowItemId");
        content = getIntent().getStringExtra("content");
        exitName = getIntent().getStringExtra("exitName");
        joinName = getIntent().getStringExtra("joinName");
        transferCaseList = (List<CaseFinancialBean>) getIntent().getSerializableExtra("transferCaseList");

        titleBar.setTitle("案件移交风险提示", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // String concatenation turns a missing name extra into the text "null".
        tvUser.setText("您好，" + joinName + ": ");
        tvContent.setText("您即将同意接管由\t" + exitName + "\t移交的案件在确认接管前，请您务必知悉并理解以下内容");

        SaveSysLogUtils.saveUsedLog("申请与审批", "打开案件移交风险提示", "打开案件移交风险提示");
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // the tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_sure:
                    // Forwards applyUser, businessId, flowApprovalId, flowItemId, content and the
                    // case list; exitName and joinName are not passed on. finish() then removes
                    // this notice, so going back does not return to it.
                    startActivity(new Intent(this, CompileMoveCaseActivity.class).putExtra("transferCaseList", (Serializable) transferCaseList).putExtra("applyUser", applyUser).putExtra("businessId", businessId).putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("content", content));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
