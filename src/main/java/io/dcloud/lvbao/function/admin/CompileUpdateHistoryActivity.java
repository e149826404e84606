/*
 * Shows the edit history of customized fields for one business record. initView binds views, reads
 * the "pageFrom" and "businessId" extras, sets up the title bar and logs the page visit, then
 * posts bizId to the customizeFieldHistory endpoint. jsonAnalysis parses the response into
 * compileUpdateHistoryRes. callBack then rebuilds layoutInfoContent with one inflated block per
 * returned field, each holding a vertical list of that field's history entries. A nonzero code
 * shows the server message instead.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.CompileDoHistorydapter;
import io.dcloud.lvbao.function.entity.req.DiyCompileReq;
import io.dcloud.lvbao.function.entity.res.CompileUpdateHistoryRes;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CompileUpdateHistoryActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_info_content)
    LinearLayout layoutInfoContent;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Filled from the launching intent; getStringExtra returns null when an extra is absent, so
     * after initView these may be null rather than empty.
     */
    String pageFrom="";
    String bizId="";
    String download="";
    @Override
    protected int initLayout() {
        return R.layout.activity_compile_update_history;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds the translucent navigation flag before super.onCreate runs, so the window already
        // carries it during any setup done there.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        // Binding must come first: titleBar, layoutInfoContent and loading stay null until
        // ButterKnife.bind fills them.
        ButterKnife.bind(this);
        download= TUIKitConstants.getSavePath(this);

        pageFrom=getIntent().getStringExtra("pageFrom");
        bizId=getIntent().getStringExtra("businessId");
        titleBar.setTitle("编辑记录", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SaveSysLogUtils.saveUsedLog("申请与审批","打开编辑记录页面","打 编辑记录页面");

        // Runs only after bizId is read, because the request body is built from it.
        getCustomizeFieldHistory();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    /*===========================================数据加载==================================================*/
    CompileUpdateHistoryRes compileUpdateHistoryRes=null;
    /**
     * Copy of the fields from the last successful response; it is cleared before each rebuild so
     * it matches the blocks in layoutInfoContent.
     */
    List<CaseFieldBean> fieldBeanList =new ArrayList<>();
    /**
     * Inflates one layout_diyfield_history block with the field name as its heading and a
     * RecyclerView listing the field's history through CompileDoHistorydapter. It appends the
     * block at the end of layoutInfoContent, so blocks appear in list order.
     */
    public void addFieldView(CaseFieldBean fieldBean, int index){
        LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.layout_diyfield_history, null);
        TextView tvDiyField=linearLayout.findViewById(R.id.tv_diyfield);
        RecyclerView ryHistory=linearLayout.findViewById(R.id.ry_history);

        tvDiyField.setText(fieldBean.getFieldName());

        CompileDoHistorydapter compileDoHistorydapter=new CompileDoHistorydapter(this, fieldBean.getHistoryList());
        ryHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ryHistory.setAdapter(compileDoHistorydapter);

        layoutInfoContent.addView(linearLayout);
    }
    public void getCustomizeFieldHistory(){
        DiyCompileReq req=new DiyCompileReq(bizId);
        OkHttpUtils.post("feedback/customizeFieldHistory/listByBizId", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljHistory", "jsonStr:"+jsonStr);
                Gson gson = new Gson();
                compileUpdateHistoryRes = gson.fromJson(jsonStr, CompileUpdateHistoryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                // Leaves the current views untouched when compileUpdateHistoryRes is still null,
                // meaning jsonAnalysis produced no result.
                if(compileUpdateHistoryRes==null){
                    return;
                }
                // Empties both the list and the container before refilling, so repeated loads do
                // not duplicate blocks.
                fieldBeanList.clear();
                layoutInfoContent.removeAllViews();
                // Code 0 means success, and an empty list then leaves the container empty; any
                // other code shows the server's msg as a long toast.
                if (compileUpdateHistoryRes.getCode()==0){

                    if (!StringUtil.isEmpty(compileUpdateHistoryRes.getList())){
                        fieldBeanList.addAll(compileUpdateHistoryRes.getList());
                        for (int i = 0; i < fieldBeanList.size(); i++) {
                            addFieldView(fieldBeanList.get(i), i);
                        }
                    }
                }else {
                    ToastUtil.toastLongMessage(compileUpdateHistoryRes.getMsg());
                }
            }
        });
    }
}
