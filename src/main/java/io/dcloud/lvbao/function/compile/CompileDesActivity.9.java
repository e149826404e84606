package io.dcloud.lvbao.function.compile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileTicketViewAdapter;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a compile approval's details, merges edited invoice entries by invoice content and keeps
 * the approved and difference amounts in step.
 */
public class CompileDesActivity extends BaseActivity {

    String flowApprovalId = null;
    int position = 0;
    MyBroadcast myBroadcast = null;
    List<String> approvalUserIdList = new ArrayList<>();
    List<String> approvalUserNameList = new ArrayList<>();
    int ticketPos = 0;
    String invoiceContent = null;
    CompileTicketViewAdapter compileTicketViewAdapter = null;
    List<CommonApplyBean> compileTicketList = new ArrayList<>();
    double allMoney = 0;
    CommonApplyBean commonApplyBean = null;
    LocalBroadcastManager lbm = null;
    String approvalFlag = null;
    double originalAmount = 0;
    double checkedAmount = 0;
    boolean isResetFlag = false;
    @BindView(R.id.tv_difference_amount)
    TextView tvDifferenceAmount;
    @BindView(R.id.tv_approved_amount)
    TextView tvApprovedAmount;


    @Override
    protected int initLayout() {
        return R.layout.activity_compile_des;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 110 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 301 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 401 && resultCode == RESULT_OK) {
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            // The flag is kept in a field so the later commit from request 102 uses it.
            approvalFlag = "6";
            showOrAddDialog(1);
        } else if (requestCode == 402 && resultCode == RESULT_OK) {
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            approvalFlag = "7";
            showOrAddDialog(2);
        } else if (requestCode == 100) {   // 重新获取审核详情
            if (resultCode == RESULT_OK) {
                toGetData(flowApprovalId);
            }
        } else if (requestCode == 5000 || requestCode == 101) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // 动态新增的编辑
            toCommitInfo(data.getStringExtra("approvalComment"), approvalFlag, data.getBooleanExtra("isApprovalCommentsMust", false), (List) data.getSerializableExtra("flowSetItemFieldList"));
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {

            tvApprovedAmount.setText(data.getStringExtra("inputValue"));
            // An empty input leaves checkedAmount at its previous value while the label is
            // cleared.
            if (!StringUtil.isEmpty(data.getStringExtra("inputValue")))
                checkedAmount = Double.parseDouble(data.getStringExtra("inputValue"));
            tvDifferenceAmount.setText(StringUtil.doubleDifference(originalAmount, checkedAmount) + "元");

        } else if (requestCode == 1201 && resultCode == RESULT_OK) {
            // Marks that an invoice entry was edited on this screen.
            isResetFlag = true;
            commonApplyBean = (CommonApplyBean) data.getSerializableExtra("commonApplyBean");
            try {
                if (!StringUtil.isEmpty(commonApplyBean.getInvoiceContent())) {
                    commonApplyBean.getCommonApplyInfo().setInvoiceContent(commonApplyBean.getInvoiceContent());

                    // With a single entry, or unchanged invoice content, the edited entry replaces
                    // the current one in place.
                    if (compileTicketList.size() == 1 || (!StringUtil.isEmpty(invoiceContent) && commonApplyBean.getInvoiceContent().equals(invoiceContent))) { //如果没编辑过,直接替换当前的发票
                        compileTicketList.set(ticketPos, commonApplyBean);
                    } else {
                        for (int j = 0; j < compileTicketList.size(); j++) {

                            if (!StringUtil.isEmpty(compileTicketList.get(j).getInvoiceContent())) {

                                if (compileTicketList.get(j).getInvoiceContent().equals(commonApplyBean.getInvoiceContent())) { //如果和确认的发票归属类型存在,则合并该明细
                                    // Takes the matched entry's level so the edited entry joins
                                    // that group.
                                    commonApplyBean.setLevel(compileTicketList.get(j).getLevel());
                                    if (j == ticketPos) {  // 没有改发票类型,则直接替换
                                        compileTicketList.set(j, commonApplyBean);
                                        break;
                                    } else if (j < ticketPos) {
                                        // Removing before inserting is safe here because j <
                                        // ticketPos, so dropping the old entry does not shift
                                        // index j.
                                        compileTicketList.remove(ticketPos);
                                        compileTicketList.add(j, commonApplyBean);
                                        break;
                                    } else {
                                        // Inserting first keeps ticketPos valid, since j >
                                        // ticketPos. Example: [A,B,C] with ticketPos 0 and a match
                                        // at j 2 gives [A,B,X,C], then [B,X,C].
                                        compileTicketList.add(j, commonApplyBean);
                                        compileTicketList.remove(ticketPos);
                                        break;
                                    }
                                } else if (j == compileTicketList.size() - 1) {   //如果都和上面的发票类型不对应,直接新增一条进入集合
                                    commonApplyBean.setLevel(compileTicketList.get(j).getLevel() + 1);
                                    // Appending before removing keeps ticketPos pointing at the
                                    // old entry. The new entry gets a level one past the last
                                    // entry's level.
                                    compileTicketList.add(commonApplyBean);
                                    compileTicketList.remove(ticketPos);
                                    break;
                                }
                            }
                        }
                    }
                    // Two passes are needed because the full total must be known before it is
                    // written to each entry. Only entries with isAbolish 2 and the same invoice
                    // content count. Example: 100 and 50 give 150 on both.
                    allMoney = 0;  // 计算合并明细的金额
                    for (int j = 0; j < compileTicketList.size(); j++) {
                        if (compileTicketList.get(j).getIsAbolish() == 2 && !StringUtil.isEmpty(compileTicketList.get(j).getInvoiceContent()) && compileTicketList.get(j).getInvoiceContent().equals(commonApplyBean.getInvoiceContent())) {
                            allMoney = allMoney + compileTicketList.get(j).getAmount();
                        }
                    }
                    for (int j = 0; j < compileTicketList.size(); j++) {  // 修改合并后的明细的金额
                        if (compileTicketList.get(j).getIsAbolish() == 2 && !StringUtil.isEmpty(compileTicketList.get(j).getInvoiceContent()) && compileTicketList.get(j).getInvoiceContent().equals(commonApplyBean.getInvoiceContent())) {
                            compileTicketList.get(j).setChooseMoney(allMoney);
                            compileTicketList.get(j).setCatalogAmount(allMoney);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
            // Runs even if the merge threw, so the list shows whatever state it reached.
            compileTicketViewAdapter.setData(compileTicketList);
        }
    }

    /**
     * 可以注册的广播
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {
                toGetData(flowApprovalId);
            } else if (intent.getAction().equals("FINISH_COMPILE_INFO")) {
                // Returns position so the caller knows which item this screen was opened for.
                CompileDesActivity.this.setResult(RESULT_OK, new Intent().putExtra("position", position));
                CompileDesActivity.this.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both may still be null if registration never happened.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
