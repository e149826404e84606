/*
 * Shows the custom-field details of one case as a vertical list. initView reads the case id, case
 * number and field-set id from the launching Intent, wires the title bar's back button to finish,
 * logs the visit, attaches an adapter backed by the shared jsonArray list and then calls
 * materialInformation. That method posts those three values to the server and parses the reply
 * into materialInformationRes in jsonAnalysis; callBack then copies its entries into jsonArray and
 * hands them to the adapter. The loading view is shown when the request starts and hidden by
 * either httpError or callBack.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseFieldDesAdapter;
import io.dcloud.lvbao.function.cases.bean.MaterialInformationRes;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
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
 * 查看案件自定义字段详情
 */

public class CaseFieldDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.ry_case_field_des)
    RecyclerView ryCaseFieldDes;


    /**
     * Filled from Intent extras in initView. getStringExtra gives null for an absent extra, and
     * that null goes into the request unchanged.
     */
    String caseId = null;
    String caseNo = null;
    String customerFieldSetId = null;
    /*接口数据*/
    MaterialInformationRes materialInformationRes = null;
    /**
     * The adapter is created with this same list instance, so the list must only be cleared and
     * refilled, never reassigned.
     */
    List<MaterialInformationRes.JsonArrayBean> jsonArray = new ArrayList<>();
    CaseFieldDesAdapter caseFieldDesAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_case_fielddes;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        caseNo = getIntent().getStringExtra("caseNo");
        customerFieldSetId = getIntent().getStringExtra("customerFieldSetId");

        titleBar.setTitle("详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("查看详情", "案件自定义字段", "打开案件自定义字段");

        ryCaseFieldDes.setLayoutManager(new LinearLayoutManager(CaseFieldDesActivity.this));
        caseFieldDesAdapter = new CaseFieldDesAdapter(CaseFieldDesActivity.this, jsonArray);
        ryCaseFieldDes.setAdapter(caseFieldDesAdapter);

        // Called last so that the adapter exists before any reply tries to update it.
        materialInformation();
    }

    private void materialInformation() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("authExternal/getMaterialInformation", new CaseInfoReq(true, caseId, caseNo, customerFieldSetId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljauthExternal", "json:" + jsonStr);
                // Stored in a field rather than used here, because the list update happens later
                // in callBack, which reads this field.
                materialInformationRes = new Gson().fromJson(jsonStr, MaterialInformationRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed reply, the rows already shown are left as they were.
                if (materialInformationRes == null) return;
                // The list is cleared before the code is checked. On code 0 it is refilled: a
                // reply with 4 entries leaves 4 rows, and an array that StringUtil.isEmpty treats
                // as empty leaves none.
                jsonArray.clear();
                if (materialInformationRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(materialInformationRes.getJsonArray())) {
                        jsonArray.addAll(materialInformationRes.getJsonArray());
                    }
                    caseFieldDesAdapter.setData(jsonArray);
                } else {
                    // A non-zero code shows the server's message as a toast and does not hand the
                    // list to the adapter.
                    ToastUtil.toastShortMessage(materialInformationRes.getMsg());
                }
            }
        });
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
