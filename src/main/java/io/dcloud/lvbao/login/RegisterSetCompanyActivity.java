/*
 * Lets a user registering an account name their law firm, looks up matching firms on the server as
 * they type, and then opens RegisterChooseAccTypeActivity with the user id and either the firm
 * picked from the list or the typed text. Each text change runs getCompanyName, which posts to
 * "team/all" and fills the suggestion list through CompanyAdapter. Tapping a suggestion records
 * its name and id in shared fields. onClick reads those fields to decide the "haveCompany" flag.
 * The fields chooseCompany, inputCompany, companyId and isHave carry the selection state between
 * the text watcher, the item listener, the request callback and the Next button.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.adapter.CompanyAdapter;
import io.dcloud.lvbao.base.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.login.entity.res.CompanyInfoRes;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class RegisterSetCompanyActivity extends Activity implements View.OnClickListener {

    LinearLayout layout_back;
    EditText et_law_company;
    TextView btn_next;

    LinearLayout layout_companyname;
    ListView lv_companyname;
    LinearLayout layout_default_text;

    Loading loading;

    /**
     * Built in initView over mList; getCompanyName later passes the response list to setDataList.
     */
    CompanyAdapter companyAdapter = null;
    List<CompanyInfoRes.ListBean> mList = new ArrayList<>();

    /**
     * Received from the previous screen and only forwarded in the next screen's intent.
     */
    String userId = null;

    String chooseCompany = "";//选择的公司
    String inputCompany = "";//输入的公司
    String companyId = "";//公司id
    /**
     * True once a suggestion is tapped, or once a query for the exact typed text returns no
     * matches.
     */
    boolean isHave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_forsetcompany);
        DemoApplication.remeberActivity(this);
        userId = getIntent().getStringExtra("userId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setting the text fires onTextChanged, which starts a new lookup unless the text equals
        // chooseCompany.
        if (inputCompany != null && !inputCompany.equals("")) {
            et_law_company.setText(inputCompany);
            et_law_company.setSelection(inputCompany.length());
        }
    }

    private void initView() {
        layout_back = findViewById(R.id.layout_back);
        et_law_company = findViewById(R.id.et_law_company);
        btn_next = findViewById(R.id.btn_next);

        layout_companyname = findViewById(R.id.layout_companyname);
        lv_companyname = findViewById(R.id.lv_companyname);
        layout_default_text = findViewById(R.id.layout_default_text);

        loading = findViewById(R.id.loading);

        companyAdapter = new CompanyAdapter(RegisterSetCompanyActivity.this, 1, mList);
        lv_companyname.setAdapter(companyAdapter);

        et_law_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("tljinput", "mList.get(position).getTeamName()333333:++" + s);
                if (s != null && !s.toString().equals("")) {
                    layout_default_text.setVisibility(View.GONE);
                    // Skips the lookup when the text was just set from a tapped suggestion, so
                    // picking an item does not clear the pick it made.
                    if (!s.toString().equals(chooseCompany)) {
                        inputCompany = s.toString();
                        getCompanyName(s.toString());
                    }
                } else {
                    layout_default_text.setVisibility(View.VISIBLE);
                    layout_companyname.setVisibility(View.GONE);
                }

                validate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lv_companyname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layout_companyname.setVisibility(View.GONE);
                // chooseCompany is set before setText, because setText fires onTextChanged at once
                // and compares the text with chooseCompany.
                chooseCompany = mList.get(position).getTeamName();
                companyId = mList.get(position).getTeamId();
                isHave = true;
                inputCompany = chooseCompany;
                et_law_company.setText(mList.get(position).getTeamName());
                et_law_company.setSelection(mList.get(position).getTeamName().length());
            }
        });

        layout_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        layout_companyname.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_back:
                    finish();
                    break;
                case R.id.btn_next:
                    // The button stays clickable while empty, since validate only restyles it, so
                    // emptiness is checked here.
                    if (TextUtils.isEmpty(et_law_company.getText())) {
                        ToastUtil.toastLongMessage("请填写您的律所名称");
                        return;
                    }

                    // A firm with no matches sets isHave but leaves companyId empty, so it still
                    // takes this branch and is sent as a new firm with haveCompany false.
                    if (!isHave || StringUtil.isEmpty(companyId)) {
                        startActivity(new Intent(RegisterSetCompanyActivity.this, RegisterChooseAccTypeActivity.class)
                                .putExtra("userId", userId)
                                .putExtra("teamName", et_law_company.getText().toString())
                                .putExtra("teamId", companyId)
                                .putExtra("haveCompany", false));
                    } else {
                        startActivity(new Intent(RegisterSetCompanyActivity.this, RegisterChooseAccTypeActivity.class)
                                .putExtra("userId", userId)
                                .putExtra("teamName", chooseCompany)
                                .putExtra("teamId", companyId)
                                .putExtra("haveCompany", true));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void getCompanyName(final String companyName) {
        // Any edit cancels an earlier pick, so the selection must be made again after the text
        // changes.
        companyId = "";
        isHave = false;
        chooseCompany = "";
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");
        OkHttpUtils.postBaseURL("team/all", new CompanyInfoReq(companyName), new OkHttpUtils.RequestInterface() {
            // Held per request, so a late response cannot overwrite the result of a newer one.
            private CompanyInfoRes result;

            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                // The parsed response is kept per request so that callBack reads its own response.
                result = new Gson().fromJson(json, CompanyInfoRes.class);
            }

            @Override
            public void httpError(String e) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Drops replies to older queries; typing "ab" then "abc" makes inputCompany "abc",
                // so the reply for "ab" is ignored. A failed parse also stops here.
                if (result == null || !companyName.equals(inputCompany)) {
                    return;
                }
                mList.clear();
                if (result.getCode() == 0) {
                    if (result.getList() != null && result.getList().size() > 0) {
                        // mList becomes the response list and is also handed to the adapter, so
                        // item click positions index the rows that were shown.
                        mList = result.getList();
                        layout_companyname.setVisibility(View.VISIBLE);
                        companyAdapter.setDataList(mList);
                    } else {
                        layout_companyname.setVisibility(View.GONE);
                        chooseCompany = companyName;
                        isHave = true;
                    }
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * Only changes the look and focusability of the Next button; clicks are handled whatever the
     * text.
     */
    private void validate() {
        if (!TextUtils.isEmpty(et_law_company.getText())) {
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
            btn_next.setFocusable(true);
            btn_next.setTextColor(getResources().getColor(R.color.white));
        } else {
            btn_next.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            btn_next.setFocusable(false);
            btn_next.setTextColor(getResources().getColor(R.color.color666));
        }
    }

}
