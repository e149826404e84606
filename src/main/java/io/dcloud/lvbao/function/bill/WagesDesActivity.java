/*
 * Shows the current user's salary bill: a payable total, plus income and expenditure items in two
 * lists, each with a subtotal. onCreate styles the window and calls initView. initView binds
 * views, reads the bill id from the intent and wires two WagesAdapters to lists the activity owns.
 * It then either requests the bill or closes the screen. getWagesDes posts the request, keeps the
 * parsed response in wagesBillRes and applies it in callBack. There setWagesUIData writes the
 * totals, splits the items by type into the two lists and tells each adapter to refresh.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.function.law.entity.BillInfoBean;
import io.dcloud.lvbao.function.law.entity.req.FinanceBillReq;
import io.dcloud.lvbao.function.law.entity.res.FinanceBillRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class WagesDesActivity extends FragmentActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_payable)
    TextView tvCurrentPayable;
    @BindView(R.id.ry_current_income)
    RecyclerView ryCurrentIncome;
    @BindView(R.id.tv_current_income_subtotal)
    TextView tvCurrentIncomeSubtotal;
    @BindView(R.id.ry_current_expenditure)
    RecyclerView ryCurrentExpenditure;
    @BindView(R.id.tv_current_expenditure_subtotal)
    TextView tvCurrentExpenditureSubtotal;
    @BindView(R.id.tv_current_payable_subtotal)
    TextView tvCurrentPayableSubtotal;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Read from the "billId" extra. If it is missing or empty, the screen closes without making a
     * request.
     */
    String billId = null;
    String pageFrom = null;
    /**
     * Starts as the "wagesBillBean" intent extra and is replaced by the response's bill info on
     * success. setWagesUIData reads only this field.
     */
    BillInfoBean wagesBillBean = null;
    /**
     * Written in jsonAnalysis and read in callBack. While it stays null, callBack leaves the
     * screen unchanged.
     */
    FinanceBillRes wagesBillRes = null;

    WagesAdapter currentIncomeAdapter = null;
    WagesAdapter currentExpenditureAdapter = null;

    String currentIncome;
    String currentExpenditure;
    String currentPayable;

    /**
     * These lists are handed to the adapters by reference. Clearing and refilling them in
     * setWagesUIData changes what the adapters show once they are notified.
     */
    List<LawyerBillBean> currentIncomeList = new ArrayList<>();
    List<LawyerBillBean> currentExpenditureList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is removed and the status bar styled before setContentView, because window
        // features cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_color));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wages_des);

        initView();
    }


    public void initView() {
        // Must run after setContentView, since binding searches the inflated layout for every
        // annotated id.
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        billId = getIntent().getStringExtra("billId");
        wagesBillBean = (BillInfoBean) getIntent().getSerializableExtra("wagesBillBean");

        tvTitle.setText("我的工资单");

        ryCurrentIncome.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        currentIncomeAdapter = new WagesAdapter(this, currentIncomeList);
        ryCurrentIncome.setAdapter(currentIncomeAdapter);
        ryCurrentExpenditure.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        currentExpenditureAdapter = new WagesAdapter(this, currentExpenditureList);
        ryCurrentExpenditure.setAdapter(currentExpenditureAdapter);

        SaveSysLogUtils.saveUsedLog("律师账单","律师账单—我的工资单详情","律师账单，我的工资单详情");

        // Without a bill id there is nothing to load, so the user sees a toast and the activity
        // finishes at once.
        if (!StringUtil.isEmpty(billId)) {
            getWagesDes();
        } else {
            ToastUtil.toastLongMessage("未获取到工资单数据！");
            finish();
        }


    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if(!ButtonUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

    public void getWagesDes() {
        // The loading view is hidden again in httpError and in callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("finance/bill/salaryInfo", new FinanceBillReq(billId, H5Util.getCurUserId(), H5Util.getCompanyId(), ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetFileCompileSet", "jsonStr:" + jsonStr);

                // Parsing only stores the result. The views are updated later, in callBack.
                wagesBillRes = new Gson().fromJson(jsonStr, FinanceBillRes.class);

            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                // Three outcomes leave the screen as it was: nothing parsed, a failed response
                // (which only shows its message), and a success without bill info.
                if (wagesBillRes == null) {
                    return;
                }
                if (wagesBillRes.isSuccess()) {
                    if (wagesBillRes.getBillInfo() != null) {
                        wagesBillBean = wagesBillRes.getBillInfo();
                        setWagesUIData();
                    }
                } else {
                    ToastUtil.toastLongMessage(wagesBillRes.getMsg());
                }

            }
        });
    }

    public void setWagesUIData(){
        // Each total is made into a string by concatenation before StringUtil.formatMoney formats
        // it. The payable value fills both the header and the payable subtotal.
        currentIncome = ""+wagesBillBean.getCurrentIncome();
        currentExpenditure = ""+wagesBillBean.getCurrentExpenditure();
        currentPayable = ""+wagesBillBean.getCurrentPayable();

        tvCurrentPayable.setText(StringUtil.formatMoney(currentPayable));
        tvCurrentIncomeSubtotal.setText(StringUtil.formatMoney(currentIncome));
        tvCurrentExpenditureSubtotal.setText(StringUtil.formatMoney(currentExpenditure));
        tvCurrentPayableSubtotal.setText(StringUtil.formatMoney(currentPayable));


        // Clearing first stops items from an earlier response from being shown twice if this
        // method runs again.
        currentIncomeList.clear();
        currentExpenditureList.clear();

        // type "1" is income, type "2" is expenditure
        for (int i = 0; i < wagesBillBean.getBillExpendIncomeList().size(); i++) {
            if (wagesBillBean.getBillExpendIncomeList().get(i).getType().equals("1")) {
                currentIncomeList.add(wagesBillBean.getBillExpendIncomeList().get(i));
            } else if (wagesBillBean.getBillExpendIncomeList().get(i).getType().equals("2")) {
                currentExpenditureList.add(wagesBillBean.getBillExpendIncomeList().get(i));
            }
        }


        // The adapters already hold these same lists, so setData mainly triggers the redraw. For
        // example, three type "1" items and one type "2" item give three income rows and one
        // expenditure row.
        currentIncomeAdapter.setData(currentIncomeList);
        currentExpenditureAdapter.setData(currentExpenditureList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
