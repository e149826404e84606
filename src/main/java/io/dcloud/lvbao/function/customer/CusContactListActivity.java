/*
 * Runs a name search against user/customerInfo/queryCreditName, shows the matches in a list and
 * returns the chosen one to the caller. initView wires the search title, the list and the create
 * button. query sends the request and fills infoList, the same list object the adapter was built
 * on. Each exit finishes the screen with a result code and extras, and no request is sent for a
 * blank name.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.adviser.QueryCreditAdapter;
import io.dcloud.lvbao.function.entity.req.QueryCreditNameReq;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Looks up an organisation customer by name in the business register (user/customerInfo/queryCreditName).
 * Picking a result returns its register data with result code 1; "立即创建" returns the typed
 * name with result code 2.
 */
public class CusContactListActivity extends BaseActivity {
    TitleBarLayout titleBar;
    EditText etSearch;
    TextView tvCreate;
    ListView lvCompany;
    Loading loading;
    QueryCreditAdapter adapter;
    /**
     * Shared with the adapter and read by the item click handler. It is cleared and refilled in
     * place rather than replaced, so list view positions stay aligned with get(position).
     */
    List<QueryCreditNameRes.QueryCreditName> infoList = new ArrayList<>();
    /**
     * Carries the parsed response from jsonAnalysis to callBack.
     */
    QueryCreditNameRes queryCreditNameRes = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_cus_contact_list;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        etSearch = findViewById(R.id.et_search);
        tvCreate = findViewById(R.id.tv_create_now);
        lvCompany = findViewById(R.id.lv_company);
        loading = findViewById(R.id.loading);
        titleBar.setTitle("选择机构", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("搜索", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(v -> finish());
        // The right title starts a search with the trimmed box text; query rejects a blank value
        // with a toast.
        titleBar.setOnRightTitleClickListener(v -> query(etSearch.getText().toString().trim()));
        // An incoming customerName fills the search box and, further down, starts a search at
        // once.
        String customerName = getIntent().getStringExtra("customerName");
        if (!TextUtils.isEmpty(customerName)) {
            etSearch.setText(customerName);
        }
        adapter = new QueryCreditAdapter(this, R.layout.item_query_creditname, infoList);
        lvCompany.setAdapter(adapter);
        lvCompany.setOnItemClickListener((parent, view, position, id) -> {
            QueryCreditNameRes.QueryCreditName item = infoList.get(position);
            // Register fields are renamed as extras: for example, legal_person becomes legal and
            // enterprise_type becomes econKind. The caller must read these keys.
            setResult(1, new Intent().putExtra("customerName", item.getEnterprise_name())
                    .putExtra("creditCode", item.getCredit_code())
                    .putExtra("address", item.getAddress())
                    .putExtra("legal", item.getLegal_person())
                    .putExtra("econKind", item.getEnterprise_type())
                    .putExtra("phone", item.getPhone_no()));
            finish();
        });
        tvCreate.setOnClickListener(v -> {
            String name = etSearch.getText().toString().trim();
            // A blank name shows a toast and keeps the screen open without setting a result.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShortMessage("请输入机构名称");
                return;
            }
            setResult(2, new Intent().putExtra("customerName", name));
            finish();
        });
        // Runs after the adapter is attached, so the response callback has a list view to fill.
        if (!TextUtils.isEmpty(customerName)) {
            query(customerName);
        }
    }

    private void query(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入机构名称");
            return;
        }
        // Shown before the request and hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/customerInfo/queryCreditName", new QueryCreditNameReq(name, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // Only parses here; the list and any message are handled in callBack, which reads
                // this field.
                queryCreditNameRes = new Gson().fromJson(jsonStr, QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Nothing parsed means no list change and no message.
                if (queryCreditNameRes == null) return;
                // Code 0 counts as success. A response with code 0 and no infoList empties the
                // list, while any other code keeps the old rows and shows msg.
                if (queryCreditNameRes.getCode() == 0) {
                    infoList.clear();
                    if (queryCreditNameRes.getInfoList() != null) infoList.addAll(queryCreditNameRes.getInfoList());
                    // setData receives the same list object, whose contents have already been
                    // replaced.
                    adapter.setData(infoList);
                } else {
                    ToastUtil.toastShortMessage(queryCreditNameRes.getMsg());
                }
            }
        });
    }
}
