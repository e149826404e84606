/*
 * Lists calculators in a grid and opens the chosen one as a web page. initView finds the views,
 * binds the adapter to calculatorList and calls getCalculato, which posts to sysConfig/list.
 * jsonAnalysis stores the parsed CalculatorRes, and callBack turns each entry's value text into a
 * CalculatorBean. Tapping an item that has a URL logs the use and opens it in
 * ShowFunctionWebActivity.
 */
package io.dcloud.lvbao.function.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.adapter.CalculatorAdapter;
import io.dcloud.lvbao.function.entity.obj.CalculatorBean;
import io.dcloud.lvbao.function.entity.req.CalculatorReq;
import io.dcloud.lvbao.function.entity.res.CalculatorRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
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
 * 计算器列表页面
 */
public class CalculatorListActivity extends BaseActivity {

    TitleBarLayout title_bar;//标题栏
    GridView gridview;//计算器网格
    Loading loading;//加载中
    CalculatorAdapter calculatorAdapter=null;//计算器适配器
    private List<CalculatorBean> calculatorList=new ArrayList<>();//列表数据
    CalculatorRes calculatorRes=null;//请求结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        title_bar=findViewById(R.id.title_bar);
        title_bar.setTitle("计算器", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setOnLeftClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        gridview=findViewById(R.id.gridview);
        loading=findViewById(R.id.loading);
        calculatorAdapter=new CalculatorAdapter(calculatorList, CalculatorListActivity.this);
        gridview.setAdapter(calculatorAdapter);
        calculatorAdapter.setOnSelectListener(new CalculatorAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(View view, int position, CalculatorBean calculatorBean) {
                // An item with an empty htmlUrl has nothing to open, so only a coming-soon toast
                // is shown and no usage is logged.
                if (StringUtil.isEmpty(calculatorBean.getHtmlUrl())){
                    ToastUtil.toastLongMessage("更多功能敬请期待！");
                    return;
                }
                SaveSysLogUtils.saveUsedLog("计算器","计算器--"+calculatorBean.getTitle(),"打开计算器--"+calculatorBean.getTitle()+"页面");
                Intent intent=new Intent(CalculatorListActivity.this, ShowFunctionWebActivity.class);
                intent.putExtra("pageFrom","calculator");
                // The query string is joined with '?', so platform=app, token and companyId follow
                // htmlUrl directly.
                intent.putExtra("path",calculatorBean.getHtmlUrl()+"?platform=app&token="+H5Util.getCurToken()+"&companyId="+H5Util.getCompanyId());
                startActivity(intent);
            }
        });
        //请求后端获取接口
        getCalculato();
    }

    /**
     * 获取计算器列表
     */
    public void getCalculato(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("sysConfig/list",new CalculatorReq("25","flexible+0"),new OkHttpUtils.RequestInterface(){
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcalculatorlist","jsonStr:"+jsonStr);
                calculatorRes=new Gson().fromJson(jsonStr, CalculatorRes.class);
            }

            @Override
            public void httpError(String Error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed result the grid keeps its current items.
                if (calculatorRes==null){
                    return;
                }
                // The list is cleared before the code is checked, but the adapter is only handed
                // the list through setDataList when the code is 0.
                calculatorList.clear();
                // Code 0 means success; any other code shows the server's msg as a long toast.
                if (calculatorRes.getCode()==0){
                    if (!StringUtil.isEmpty(calculatorRes.getList())){
                        for (int i=0;i<calculatorRes.getList().size();i++){
                            // Each entry's value is itself JSON text, parsed into one
                            // CalculatorBean and added in the order the server returned.
                            calculatorList.add(new Gson().fromJson(calculatorRes.getList().get(i).getValue().replaceAll("\\\"","\""),CalculatorBean.class));
                        }
                    }
                    calculatorAdapter.setDataList(calculatorList);
                }else{
                    ToastUtil.toastLongMessage(calculatorRes.getMsg());
                }
            }
        });
    }

    /**
     * Layout resource this screen returns to BaseActivity.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_calculator_list;
    }
}
