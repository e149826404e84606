/*
 * Shows either the change records of one bill or the bill history of a case, chosen by the
 * pageFrom intent extra. initView binds the views and sets the title. With "recordBill" it shows
 * ryContent with a record adapter and loads by billId; any other value shows the history section
 * with a history adapter and loads by caseId. Each loader posts a request, parses the JSON reply
 * into the shared customerBillRes in jsonAnalysis, and in callBack either refreshes its list and
 * adapter or toasts the server message.
 */
package io.dcloud.lvbao.function.cases;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseBillHistoryAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBillRecordAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseBillHistoryBean;
import io.dcloud.lvbao.function.cases.bean.CaseBillRecordBean;
import io.dcloud.lvbao.function.cases.bean.CustomerBillRes;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseBillRecordActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.tv_remaining)
    TextView tvRemaining;
    @BindView(R.id.ry_bill_history)
    RecyclerView ryBillHistory;
    @BindView(R.id.layout_casebill_history)
    LinearLayout layoutCasebillHistory;
    @BindView(R.id.ry_content)
    RecyclerView ryContent;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Read from the intent only in record mode; stays empty in history mode.
     */
    String billId = "";
    String pageFrom = "";
    /**
     * Read from the intent only in history mode and sent with the history request.
     */
    String caseId = "";
    /**
     * Shared by both loaders: jsonAnalysis stores the parsed reply here and callBack reads it
     * back; null until a reply is parsed.
     */
    CustomerBillRes customerBillRes = null;

    /**
     * Backing list for the record adapter, cleared and refilled in place by getCaseBillRecordList.
     */
    List<CaseBillRecordBean> billList = new ArrayList<>();
    CaseBillRecordAdapter caseBillRecordAdapter = null;

    /**
     * Backing list for the history adapter, cleared and refilled in place by
     * getCaseBillHistoryList.
     */
    List<CaseBillHistoryBean> historyBillList = new ArrayList<>();
    CaseBillHistoryAdapter caseBillHistoryAdapter=null;

    /**
     * Layout id supplied to BaseActivity for this screen.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_casebill_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Binding must come first: it fills titleBar, ryContent and the other @BindView fields
        // used below.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Any pageFrom other than "recordBill" selects the history title here and the history
        // branch below.
        titleBar.setTitle(pageFrom.equals("recordBill") ? "修改记录" : "历史账单", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Record mode hides the history block and history mode hides ryContent, so only one of the
        // two lists is shown.
        if (pageFrom.equals("recordBill")) {
            billId = getIntent().getStringExtra("billId");
            ryContent.setVisibility(View.VISIBLE);
            layoutCasebillHistory.setVisibility(View.GONE);
            // The adapter is attached before the billId check, so the list is set up even when no
            // request is sent.
            caseBillRecordAdapter = new CaseBillRecordAdapter(this, billList);
            ryContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ryContent.setAdapter(caseBillRecordAdapter);
            // An empty billId shows a toast and skips loading, leaving the record list empty.
            if(StringUtil.isEmpty(billId)){
                ToastUtil.toastLongMessage("账单不存在！");
                return;
            }
            getCaseBillRecordList();
        } else {
            caseId = getIntent().getStringExtra("caseId");
            ryContent.setVisibility(View.GONE);
            layoutCasebillHistory.setVisibility(View.VISIBLE);
            caseBillHistoryAdapter=new CaseBillHistoryAdapter(this,historyBillList);
            ryBillHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ryBillHistory.setAdapter(caseBillHistoryAdapter);
            getCaseBillHistoryList();
        }
    }

    public void getCaseBillRecordList() {
        // The loading overlay is shown here and hidden again in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        // The request body is built from billId alone.
        OkHttpUtils.post("user/customerbillchangerecord/list", new SysAdmineCompileReq(billId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillrecord", "jsonStr:" + jsonStr);
                // Only stores the parsed reply for callBack; nothing on screen changes in this
                // method.
                customerBillRes = new Gson().fromJson(jsonStr, CustomerBillRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Cleared before refilling so repeated loads do not duplicate rows; a missing or
                // empty list in the reply leaves it empty.
                billList.clear();
                if (customerBillRes.isSuccess() ) {
                    if (!StringUtil.isEmpty(customerBillRes.getList())) {
                        billList.addAll(customerBillRes.getList());
                    }
                    // The same list instance is handed back to the adapter to refresh its rows.
                    caseBillRecordAdapter.setData(billList);
                } else {
                    // On failure the server message is toasted and the adapter is not refreshed.
                    ToastUtil.toastLongMessage(customerBillRes.getMsg());
                }
            }
        });
    }
    public void getCaseBillHistoryList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/customerbillinfo/list", new SysAdmineCompileReq(0,caseId,"3"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbillhistory", "jsonStr:" + jsonStr);
                customerBillRes = new Gson().fromJson(jsonStr, CustomerBillRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                historyBillList.clear();
                if (customerBillRes.isSuccess() ) {
                    // The three amount views are only written when the reply carries an amount
                    // object; otherwise they keep their previous text.
                    if(customerBillRes.getAmount()!=null) {
                        tvTotal.setText(customerBillRes.getAmount().getContractAmount() + "");
                        tvReceived.setText(customerBillRes.getAmount().getReceivedAmount() + "");
                        tvRemaining.setText(customerBillRes.getAmount().getReceivableAmount() + "");
                    }
                    // Rows are added only when the page object is present and its list is
                    // non-empty; otherwise the history list stays empty.
                    if(customerBillRes.getPage()!=null&& !StringUtil.isEmpty(customerBillRes.getPage().getList())){
                        historyBillList.addAll(customerBillRes.getPage().getList());
                    }
                    // Passes the same list instance back so the adapter redraws with the new rows.
                    caseBillHistoryAdapter.setData(historyBillList);
                } else {
                    ToastUtil.toastLongMessage(customerBillRes.getMsg());
                }
            }
        });
    }
}
