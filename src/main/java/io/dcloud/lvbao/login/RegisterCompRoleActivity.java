/*
 * Fetches the company role list from the "role/list" endpoint and shows it in a ListView through
 * CompRoleAdapter. Tapping a row returns that role's roleId and roleName to the caller as an
 * activity result. The network callbacks share the result field: jsonAnalysis parses into it and
 * callBack then reads it, so callBack relies on jsonAnalysis having run first.
 */
package io.dcloud.lvbao.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.login.adapter.CompRoleAdapter;
import io.dcloud.lvbao.login.entity.res.CompRoleRes;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class RegisterCompRoleActivity extends Activity implements View.OnClickListener {
    LinearLayout layout_back;

    ListView lv_company_role;
    CompRoleAdapter compRoleAdapter = null;
    Loading loading;
    /**
     * Stays null when no response has been parsed, which makes callBack return without touching
     * the list.
     */
    CompRoleRes result = null;
    List<CompRoleRes.PageBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_comprole);
        initView();
    }

    private void initView() {
        layout_back = findViewById(R.id.layout_back);
        lv_company_role = findViewById(R.id.lv_company_role);
        loading = findViewById(R.id.loading);
        // The adapter starts with the empty mList; rows appear only after callBack hands it the
        // fetched list.
        compRoleAdapter = new CompRoleAdapter(RegisterCompRoleActivity.this, 1, mList);
        lv_company_role.setAdapter(compRoleAdapter);
        getCompanyRole();
        lv_company_role.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList, so mList must stay the same list the adapter shows.
                setResult(RESULT_OK, new Intent().putExtra("roleId", mList.get(position).getRoleId())
                        .putExtra("roleName", mList.get(position).getRoleName()));
                finish();
            }
        });
        layout_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_back:
                    finish();
                    break;
            }
        }
    }

    //获取公司角色列表
    public void getCompanyRole() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.getBaseURL("role/list", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonResult) {
                Log.i("tljpwd", jsonResult);
                result = new Gson().fromJson(jsonResult, CompRoleRes.class);
            }

            @Override
            public void httpError(String jsonResult) {
                // On a request error only the loading view is hidden; the list keeps whatever it
                // showed before.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (result == null) return;
                mList.clear();
                // A code of 0 with a non-empty page replaces mList with the server's list and
                // gives that same list to the adapter, keeping the item listener's positions in
                // step. Any other code shows the server message as a toast.
                if (result.getCode() == 0) {
                    if (result.getPage() != null && result.getPage().size() > 0) {
                        mList = result.getPage();
                        compRoleAdapter.setDataList(mList);
                    }
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

}
