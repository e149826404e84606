/*
 * Shows how one invoice is split among lawyers and, in addLawyerList mode, lets the user edit and
 * confirm that split. initView reads a CommonApplyBean from the intent and fills the invoice
 * amount, the invoice type and number, one tag per case number, and the lawyer list that the
 * adapter shares. The add row starts AddLawyerAllocationActivity with request code 135, and
 * onActivityResult replaces lawyerList with the list that comes back. The confirm button totals
 * each lawyer's amounts, checks them against the invoice amount, and returns the list as the
 * result.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 律师预分配列表
 *
 */

public class LawyerAllocationListActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_ticket_num)
    TextView tv_ticket_num;
    @BindView(R.id.tv_ticket_amount)
    TextView tv_ticket_amount;
    @BindView(R.id.layout_label)
    FlowLayout layout_label;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;//没有数据时
    @BindView(R.id.view_load)
    Loading loading;//加载框
    @BindView(R.id.layout_not_compile_view)
    LinearLayout layoutNotCompileView;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.lv_lawyer)
    MyListView lvLawyer;
    @BindView(R.id.tv_not_lawyer)
    TextView tvNotLawyer;
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;
    String pageFrom = null;
    String applyId = null;
    LawyerListBean lawyerBean = null;
    /**
     * Shared with lawyerAdapter; onActivityResult swaps in a new list object and hands it to the
     * adapter with setData.
     */
    List<LawyerListBean> lawyerList = new ArrayList<>();
    LawyerAllocationAdapter lawyerAdapter = null;
    CommonApplyBean commonApplyBean = null;
    /**
     * Taken from the apply bean, with 0 when it has no amount; it is the bound that the confirm
     * checks use.
     */
    double allAmount = 0;//发票金额
    double allServiceCharge = 0;//所有律师的手续费总金额
    double getAllAmount = 0;//所有律师的实收总金额
    double invoiceAmount = 0;//所有律师票面总金额



    @Override
    protected int initLayout() {
        return R.layout.activity_lawyer_allocation_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        //引用butterknife
        ButterKnife.bind(this);
        titleBar.setTitle("律师预分配", ITitleBarLayout.POSITION.MIDDLE);
        pageFrom = getIntent().getStringExtra("pageFrom");
        commonApplyBean = (CommonApplyBean) getIntent().getSerializableExtra("commonApplyBean");
        // The add-lawyer row and the confirm (确定) show only where the invoice is being allocated.
        // pageFrom must not be null.
        if (pageFrom.equals("addLawyerList")){
            layoutAddlawyer.setVisibility(View.VISIBLE);
            titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        }else {
            layoutAddlawyer.setVisibility(View.GONE);
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three totals are reset on each tap, so pressing confirm more than once does
                // not add the sums up again.
                invoiceAmount = 0;//所有律师的票面总金额
                getAllAmount = 0;//所有律师的实收总金额
                allServiceCharge = 0;//所有律师的手续费总金额
                for (int i = 0; i < lawyerList.size(); i++) {
                    // The first lawyer whose invoice amount and received amount are both empty or
                    // zero stops the confirm, and that lawyer's name appears in the message. Any
                    // value that is not empty has to parse as a double.
                    if ((StringUtil.isEmpty(lawyerList.get(i).getInvoiceAmount()) || Double.parseDouble(lawyerList.get(i).getInvoiceAmount())==0) && (StringUtil.isEmpty(lawyerList.get(i).getAmount()) || Double.parseDouble(lawyerList.get(i).getAmount())==0) ) {
                        ToastUtil.toastLongMessage("律师\""+ lawyerList.get(i).getUserName() +"\"票面金额和实收金额不能同时为0");
                        return;
                    }
                    // Empty amounts count as 0 in each of the three totals.
                    invoiceAmount = invoiceAmount + (StringUtil.isEmpty(lawyerList.get(i).getInvoiceAmount())?0:Double.parseDouble(lawyerList.get(i).getInvoiceAmount()));
                    getAllAmount = getAllAmount + (StringUtil.isEmpty(lawyerList.get(i).getAmount())?0:Double.parseDouble(lawyerList.get(i).getAmount()));
                    allServiceCharge = allServiceCharge + (StringUtil.isEmpty(lawyerList.get(i).getServiceCharge())?0:Double.parseDouble(lawyerList.get(i).getServiceCharge()));
                }
                // The invoice amounts are compared to the invoice total in whole cents. For a
                // total of 1000, shares of 600 and 400 pass. Received 500 + 300 with charges 100 +
                // 50 makes 950, which is within 1000, so it passes.
                if (Math.round(invoiceAmount * 100) != Math.round(allAmount * 100)){
                    ToastUtil.toastLongMessage("预分配金额与发票金额不一致");
                }else if (getAllAmount+allServiceCharge>allAmount) {
                    ToastUtil.toastLongMessage("实收总金额与手续费总额之和不能超过发票金额");
                }else {
                    // The list is passed as a Serializable extra, so the List implementation in
                    // lawyerList has to be serializable.
                    setResult(RESULT_OK, new Intent().putExtra("lawyerList", (Serializable) lawyerList));
                    finish();
                }
            }
        });
        lawyerAdapter = new LawyerAllocationAdapter(LawyerAllocationListActivity.this, 1, lawyerList);
        lvLawyer.setAdapter(lawyerAdapter);
        if (commonApplyBean != null) {
            applyId = commonApplyBean.getApplyId();
            // An absent amount becomes 0 here, and the label below shows "¥ 0" in the same case.
            allAmount = commonApplyBean.getAmount()==null?0:commonApplyBean.getAmount();
            tv_ticket_amount.setText(commonApplyBean.getAmount() == null ? "¥ 0" : "¥ " + StringUtil.getFormatMoney("" + commonApplyBean.getAmount()));
            // The invoice type name, followed by " / number" only when the apply has a number.
            tv_ticket_num.setText(commonApplyBean.getInvoiceTypeName() + (StringUtil.isEmpty(commonApplyBean.getNumber()) ? "" : " / " + commonApplyBean.getNumber()));
            layout_label.removeAllViews();
            if (StringUtil.isEmpty(commonApplyBean.getCaseNoList()) == false) {
                for (int i = 0; i < commonApplyBean.getCaseNoList().size(); i++) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View button = inflater.inflate(R.layout.layout_tagmineuserinfo_item, null);
                    LinearLayout layout_content = button.findViewById(R.id.layout_content);
                    TextView tv_tab = button.findViewById(R.id.tv_tab);
                    ImageView img_delete_label = button.findViewById(R.id.img_delete_label);
                    layout_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_tag));
                    // Case-number tags are only for display, so the delete icon is hidden and
                    // every tag gets the gray background.
                    img_delete_label.setVisibility(View.GONE);
                    tv_tab.setText(commonApplyBean.getCaseNoList().get(i));
                    layout_label.addView(button);
                }
            }
            //数据加载
            if (StringUtil.isEmpty(commonApplyBean.getInvoiceUserList()) == false) {
                // Only the lawyers stored on the apply bean are loaded; nothing is fetched from
                // the server on this screen.
                lawyerList.addAll(commonApplyBean.getInvoiceUserList());
                //刷新数据
                lawyerAdapter.setData(lawyerList);
            }
        }
        tvNotLawyer.setVisibility(View.GONE);
        // The no-lawyer hint depends on the list as it is when the screen opens.
        if(StringUtil.isEmpty(lawyerList)){
            tvNotLawyer.setVisibility(View.VISIBLE);
        }
        // Records that the pre-allocation list was opened, under the refund-application module.
        SaveSysLogUtils.saveUsedLog("退票申请","律师预分配列表","打开律师预分配列表");
    }

    @OnClick(R.id.layout_addlawyer)
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addlawyer:
                    // The add screen gets the apply id and the current list, and onActivityResult
                    // reads its answer under request code 135.
                    startActivityForResult(new Intent(LawyerAllocationListActivity.this, AddLawyerAllocationActivity.class)
                            .putExtra("pageFrom", "lawyerAdd")
                            .putExtra("applyId", applyId)
                            .putExtra("lawyerList", (Serializable) lawyerList), 135);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 135 and 136 are handled the same way: on RESULT_OK the returned lawyerBean and
        // lawyerList replace the current ones. On RESULT_OK the data intent must not be null.
        switch (requestCode) {
            case 135:
                if (resultCode == RESULT_OK) {
                    lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                    lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                    lawyerAdapter.setData(lawyerList);
                }
                break;
            case 136:
                if (resultCode == RESULT_OK) {
                    lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                    lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                    lawyerAdapter.setData(lawyerList);
                }
                break;
            default:
                break;
        }
    }

}
