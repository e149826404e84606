/*
 * Lets the user pick which cases to take over while approving a transfer request, then submits the
 * approval. initView reads the request identifiers, the reply content and the candidate cases from
 * the launching Intent and shows the cases through TransferCaseAdapter. On every tap it keeps
 * caseLawyerRecordIdList, each case's choose flag, the select-all icon and the confirm label in
 * step. The select-all row toggles every case through chooseAll. Confirming posts a CompileBean to
 * the approval endpoint; a response code of 0 sends a local FINISH_COMPILE_INFO broadcast, returns
 * RESULT_OK and closes the screen.
 */
package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.TransferCaseAdapter;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 随案移交选择案件
 */
public class CompileMoveCaseActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_case)
    ListView lvCase;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.img_all_in)
    ImageView imgAllIn;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * 申请人
     */
    String applyUser = null;
    /**
     * 业务Id
     */
    String businessId = null;
    /**
     * 审批Id
     */
    String flowApprovalId = null;
    /**
     * 审批节点Id
     */
    String flowItemId = null;

    /**
     * 批复内容
     */
    String content = null;

    /**
     * 提交审批返回结构体
     */
    BaseResult result = null;

    TransferCaseAdapter transferCaseAdapter = null;
    /**
     * Record ids of the chosen cases in the order they were added; its size drives the confirm
     * label and the select-all icon, and it is sent as the case list on commit.
     */
    List<String> caseLawyerRecordIdList = new ArrayList<>();
    /**
     * 可选择移交的案件
     */
    List<CaseFinancialBean> transferCaseList = new ArrayList<>();

    /**
     * Set by the select-all row or when every case is chosen, and reset when the last chosen case is deselected.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_compile_move_case;
    }

    @Override
    protected void initView() {
        // ButterKnife.bind(this) looks views up in the window's decor view, so the content layout
        // must be in place first, or the required-view lookups throw.
        ButterKnife.bind(this);
        applyUser = getIntent().getStringExtra("applyUser");
        businessId = getIntent().getStringExtra("businessId");
        flowApprovalId = getIntent().getStringExtra("flowApprovalId");
        flowItemId = getIntent().getStringExtra("flowItemId");
        content = getIntent().getStringExtra("content");
        // Replaces the empty default list with the one passed in; the adapter, the selection
        // counts and chooseAll all work on this same list object, whose choose flags are changed
        // in place.
        transferCaseList = (List<CaseFinancialBean>) getIntent().getSerializableExtra("transferCaseList");
        titleBar.setTitle("选择要接管的案件", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开案件移交选择案件", "打开案件移交选择案件");
        transferCaseAdapter = new TransferCaseAdapter(CompileMoveCaseActivity.this, 1, transferCaseList);
        lvCase.setAdapter(transferCaseAdapter);
        transferCaseAdapter.setSelectOnClickListener(new TransferCaseAdapter.SelectOnClickListener() {
            @Override
            public void onClick(int position, CaseFinancialBean caseFinancialBean, int type) {
                // Toggles the tapped case: its flag flips and its record id is removed from or
                // appended to the id list, which keeps the ids matched one to one with the set
                // flags; remove drops the first equal id string.
                if (caseFinancialBean.isChoose()) {
                    transferCaseList.get(position).setChoose(false);
                    caseLawyerRecordIdList.remove(caseFinancialBean.getCaseLawyerRecordId());
                } else {
                    caseLawyerRecordIdList.add(caseFinancialBean.getCaseLawyerRecordId());
                    transferCaseList.get(position).setChoose(true);
                }
                // The adapter is handed the list again after each change so the rows redraw with
                // the new flags.
                transferCaseAdapter.setData(transferCaseList);
                tvSure.setText("已选择" + caseLawyerRecordIdList.size() + "个，确定接管");
                // With 3 cases: 0 chosen shows the empty icon and clears isAll; 1 or 2 chosen show
                // the partial icon and leave isAll unchanged; 3 chosen show the full icon and set
                // isAll.
                if (caseLawyerRecordIdList.size() == 0) {
                    isAll = false;
                    imgAllIn.setImageResource(R.drawable.img_law_notcheck);
                } else if (caseLawyerRecordIdList.size() > 0 && caseLawyerRecordIdList.size() < transferCaseList.size()) {
                    imgAllIn.setImageResource(R.drawable.img_law_notall_check);
                } else {
                    isAll = true;
                    imgAllIn.setImageResource(R.drawable.img_law_check);
                }
            }
        });
    }

    @OnClick({R.id.layout_all_in, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The switch below runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_all_in:
                    // isAll is flipped before chooseAll because chooseAll reads it to choose every
                    // case or none. After a full selection is reduced by single taps, isAll is
                    // still true, so this tap clears every case.
                    if (isAll) {
                        isAll = false;
                        imgAllIn.setImageResource(R.drawable.img_law_notcheck);
                        chooseAll();
                    } else {
                        isAll = true;
                        imgAllIn.setImageResource(R.drawable.img_law_check);
                        chooseAll();
                    }
                    break;
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_sure:
                    toCommitInfo();
                    break;
            }
        }
    }

    /**
     * Rebuilds the selection from scratch: it clears the id list, sets each case's flag to isAll
     * and, when isAll is true, appends that case's id, so the ids follow list order. It does not
     * touch the select-all icon; the caller sets it.
     */
    public void chooseAll() {
        caseLawyerRecordIdList.clear();
        for (int i = 0; i < transferCaseList.size(); i++) {
            transferCaseList.get(i).setChoose(isAll);
            if (isAll) {
                caseLawyerRecordIdList.add(transferCaseList.get(i).getCaseLawyerRecordId());
            }
        }
        transferCaseAdapter.setData(transferCaseList);
        tvSure.setText("已选择" + caseLawyerRecordIdList.size() + "个，确定接管");
    }

    /**
     * Builds the approval request from the Intent values, with the current user as approver; it
     * runs on each confirm tap, even when no case is chosen.
     */
    public void toCommitInfo() {
        CompileBean compileBean = new CompileBean();
        compileBean.setApplyUser(applyUser);
        compileBean.setApprovalUser(H5Util.getCurUserId());
        compileBean.setApprovalComment(content);
        /**
         * 业务Id
         */
        compileBean.setBusinessId(businessId);
        compileBean.setFlowApprovalId(flowApprovalId);
        compileBean.setFlowItemId(flowItemId);
        // The fixed request type and both transfer flags are sent unchanged on every commit.
        compileBean.setType("26");
        compileBean.setTransferReceiver(true);
        compileBean.setBatchTransfer(true);
        if (!StringUtil.isEmpty(caseLawyerRecordIdList)) {
            // 选中案件的记录Id列表,表示随案移交的案件
            compileBean.setCaseLawyerRecordIdList(caseLawyerRecordIdList);
            // 有选中案件时审批状态为 3
            compileBean.setApprovalStatus("3");
        } else {
            // No case chosen: caseLawyerRecordIdList is not set on the bean, and status 2 is sent
            // instead of 3.
            compileBean.setApprovalStatus("2");
        }
        // The loading overlay stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljapproval", "req" + ":" + new Gson().toJson(compileBean));
        try {
            OkHttpUtils.post("approval", compileBean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String json) {
                    Log.d("tljres", "jsonAnalysis" + ":" + json);
                    // The parsed response goes into the result field, and callBack reads it from
                    // there; the two callbacks share it only through that field.
                    result = new Gson().fromJson(json, BaseResult.class);
                }

                @Override
                public void httpError(String s) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    // Without a stored result, callBack only hides the loading view; a non-zero
                    // code likewise shows nothing and leaves the screen open.
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        ToastUtil.toastShortMessage("审批成功！");
                        // The local broadcast reaches only receivers registered in this app for
                        // FINISH_COMPILE_INFO; RESULT_OK then reports success to an activity that
                        // started this one for a result.
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(CompileMoveCaseActivity.this);
                        Intent intent = new Intent("FINISH_COMPILE_INFO");
                        broadcastManager.sendBroadcast(intent);
                        CompileMoveCaseActivity.this.setResult(RESULT_OK, new Intent());
                        CompileMoveCaseActivity.this.finish();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed to the stack trace.
            e.printStackTrace();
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
