/*
 * Shows a horizontal strip of search categories loaded from a config endpoint, above a list of at
 * most three recommended law and regulation entries fetched one page at a time. initView binds the
 * views and listeners, then starts both requests. In each request, jsonAnalysis parses the JSON
 * into a field and callBack reads that field to refill a shared list and its adapter. The chosen
 * tab, the search scope and the category list are passed to the search screen. Tapping a
 * recommendation joins its paragraphs into HTML for a web screen, and the page offset moves by
 * three, returning to zero once a later page comes back empty.
 */
package io.dcloud.lvbao.function.bigdata;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.bigdata.adapter.BigDataRecommendAdapter;
import io.dcloud.lvbao.function.bigdata.adapter.BigDataTypeAdapter;
import io.dcloud.lvbao.function.bigdata.entity.obj.BigDataRecommendBean;
import io.dcloud.lvbao.function.bigdata.entity.obj.BigDataTypeBean;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataRecommendRes;
import io.dcloud.lvbao.function.entity.req.CalculatorReq;
import io.dcloud.lvbao.function.entity.res.CalculatorRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks on the search bar, category label, refresh label and scope label in one switch in
 * onClick.
 */
public class BigDataMainActivity extends BaseActivity implements View.OnClickListener {

    TitleBarLayout mTitleBar;// 标题栏

    RecyclerView ry_search_type;
    LinearLayout layout_search_scope;
    TextView tv_search_scope;
    LinearLayout layout_search;

    TextView tv_searchtype;
    TextView tv_recommend_num;
    ListView lv_gigdata_recommend;
    TextView tv_change_data;

    /**
     * Holds the parsed config response so that callBack can read what jsonAnalysis stored.
     */
    CalculatorRes calculatorRes = null;
    List<BigDataTypeBean> bigDataTypeList = new ArrayList<>();
    BigDataTypeAdapter bigDataTypeAdapter = null;
    BigDataRecommendRes bigDataRecommendRes = null;
    BigDataRecommendAdapter bigDataRecommendAdapter = null;
    List<BigDataRecommendBean> recommenList = new ArrayList<>();
    /**
     * Offset sent as the first argument of CompanyInfoReq together with the fixed size 3, so it
     * moves in steps of 3.
     */
    int page = 0;//法规库 page
    /**
     * "1" is shown as 全文 and "2" as 标题; the toggle is visible only when the selected tab is "1" or
     * "2".
     */
    String searchScope = "1";
    /**
     * Rebuilt on every tap on a recommendation and then sent as an intent extra.
     */
    String htmlText = "";
    /**
     * Tab value of the selected category, passed on to the search screen.
     */
    String tab = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bigdata_main;
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        ry_search_type = (RecyclerView) findViewById(R.id.ry_search_type);
        layout_search_scope = (LinearLayout) findViewById(R.id.layout_search_scope);
        tv_search_scope = (TextView) findViewById(R.id.tv_search_scope);
        layout_search = (LinearLayout) findViewById(R.id.layout_search);
        tv_searchtype = (TextView) findViewById(R.id.tv_searchtype);
        tv_recommend_num = (TextView) findViewById(R.id.tv_recommend_num);
        lv_gigdata_recommend = (ListView) findViewById(R.id.lv_gigdata_recommend);
        tv_change_data = (TextView) findViewById(R.id.tv_change_data);

        mTitleBar.setTitle("大数据", ITitleBarLayout.POSITION.MIDDLE);

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigDataMainActivity.this.finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);//第二个参数代表 是横向布局还是垂直布局
        ry_search_type.setLayoutManager(linearLayoutManager);//使用什么布局

        bigDataTypeAdapter = new BigDataTypeAdapter(bigDataTypeList, this);
        ry_search_type.setAdapter(bigDataTypeAdapter);
        // Clears every choose flag before setting the tapped one, so exactly one category is
        // marked. Tabs "1" and "2" show the scope toggle and reset it to full text. Other tabs
        // hide it and leave searchScope as it was.
        bigDataTypeAdapter.setItemSelectOnClickListener(new BigDataTypeAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                for (int i = 0; i < bigDataTypeList.size(); i++) {
                    bigDataTypeList.get(i).setChoose(false);
                }
                bigDataTypeList.get(position).setChoose(true);//选择
                tab = bigDataTypeList.get(position).getTab();
                tv_searchtype.setText("相关" + bigDataTypeList.get(position).getTitle());
                if (bigDataTypeList.get(position).getTab().equals("1") || bigDataTypeList.get(position).getTab().equals("2")) {
                    layout_search_scope.setVisibility(View.VISIBLE);
                    searchScope = "1";
                    tv_search_scope.setText("全文");
                } else {
                    layout_search_scope.setVisibility(View.GONE);
                }
                // Pushes the changed flags back to the adapter so the highlight moves.
                bigDataTypeAdapter.setData(bigDataTypeList);
            }
        });

        bigDataRecommendAdapter = new BigDataRecommendAdapter(this, 0, recommenList);
        lv_gigdata_recommend.setAdapter(bigDataRecommendAdapter);
        lv_gigdata_recommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BigDataMainActivity.this, BigDataWebActivity.class);
                // Reset before the loop so that paragraphs from an earlier tap are not appended
                // again.
                htmlText = "";
                for (int i = 0; i < recommenList.get(position).getLawRegulationParagraphs().size(); i++) {
                    String text = recommenList.get(position).getLawRegulationParagraphs().get(i).getText();
                    // Strips HTML entities of 1 to 10 letters, then opening and closing tags, so
                    // only plain text goes into the markup below. For example, "<b>Art&nbsp;1</b>"
                    // becomes "Art1".
                    text = text.replaceAll("\\&[a-zA-Z]{1,10};", "");
                    text = text.replaceAll("<[a-zA-Z]+[1-9]?[^><]*>", "");
                    text = text.replaceAll("</[a-zA-Z]+[1-9]?>", "");

                    // Appends one centered, styled block for each paragraph, so the extra holds
                    // all paragraphs in their list order.
                    htmlText += "<p class=3Dp  align=3Dcenter  style=3D\"margin-top:0.0000pt;margin-right:0.0000pt;margin-bottom:0.0000pt;\n" +
                            "=20;=20mso-pagination:widow-orphan;text-align:center;line-height:19.5000pt;\" ><span\n" +
                            "style=3D\"mso-spacerun:'yes';font-family:Calibri;mso-fareast-font-family:宋体;\n" +
                            "=20mso-bidi-font-family:'Times New Roman';\" ><font face=3D\"宋体\" size=\"7\">" + text + "</font></span></p>";
                }
                intent.putExtra("htmlText", htmlText);
                intent.putExtra("pageFlag", "bigData_text");
                startActivity(intent);
            }
        });

        layout_search.setOnClickListener(this);
        tv_searchtype.setOnClickListener(this);
        tv_change_data.setOnClickListener(this);
        tv_search_scope.setOnClickListener(this);

        // The two requests are independent and are both started here, so either response may
        // arrive first.
        getBigDataTypeList();
        getLawregulation();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
            case R.id.tv_searchtype:
                // The search bar and the category label both open the same search screen with the
                // current state.
                Intent intent = new Intent(this, BigDataSearchActivity.class);
                intent.putExtra("tab", tab);
                intent.putExtra("searchScope", searchScope);
                // ArrayList is Serializable, but the extra can only be written if every
                // BigDataTypeBean in it is serializable too.
                intent.putExtra("bigDataType", (Serializable) bigDataTypeList);
                startActivity(intent);
                break;

            case R.id.tv_change_data:
                // Moves to the next block of three, for example 0 to 3 to 6. getLawregulation
                // sends the offset back to 0 when a page comes back empty.
                page += 3;
                getLawregulation();
                break;

            case R.id.tv_search_scope:
                // Switches between full text ("1") and title ("2") and updates the label to match.
                if (searchScope.equals("1")) {
                    searchScope = "2";
                    tv_search_scope.setText("标题");
                } else {
                    searchScope = "1";
                    tv_search_scope.setText("全文");
                }
                break;
        }
    }

    public void getBigDataTypeList() {
        // Posts a config list request built from "30" and "flexible". The rows that come back
        // define the categories.
        OkHttpUtils.post("sysConfig/list", new CalculatorReq("30", "flexible"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlist", "jsonStr:" + jsonStr);
                calculatorRes = new Gson().fromJson(jsonStr, CalculatorRes.class);
            }

            @Override
            public void callBack() {
                // Cleared first so that repeated calls replace the strip instead of adding
                // duplicates to it.
                bigDataTypeList.clear();
                if (calculatorRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(calculatorRes.getList())) {
                        for (int i = 0; i < calculatorRes.getList().size(); i++) {
                            // Each config row carries its category as a JSON string in its value,
                            // which is parsed into a BigDataTypeBean.
                            bigDataTypeList.add(new Gson().fromJson(calculatorRes.getList().get(i).getValue().replaceAll("\\\"", "\""), BigDataTypeBean.class));
                        }
                        // Preselects the first category and sets the scope toggle as a tap on it
                        // would.
                        if (!StringUtil.isEmpty(bigDataTypeList)) {
                            bigDataTypeList.get(0).setChoose(true);
                            if (bigDataTypeList.get(0).getTab().equals("1") || bigDataTypeList.get(0).getTab().equals("2")) {
                                layout_search_scope.setVisibility(View.VISIBLE);
                                searchScope = "1";
                                tv_search_scope.setText("全文");
                            } else {
                                layout_search_scope.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Runs whenever the code is 0, even if the list came back empty, so the strip
                    // is cleared in that case.
                    bigDataTypeAdapter.setData(bigDataTypeList);
                } else {
                    // On a non-zero code only the message is shown and the adapter is not
                    // refreshed.
                    ToastUtil.toastLongMessage(calculatorRes.getMsg());
                }
            }

            @Override
            public void httpError(String errorMsg) {

            }
        });
    }

    public void getLawregulation() {
        // Sends the current offset and a size of 3 to the regulation query endpoint.
        OkHttpUtils.postUrl("https://query.example:8403/lawregulation/new", new CompanyInfoReq(page, 3), new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlawregulation", "" + jsonStr);
                bigDataRecommendRes = new Gson().fromJson(jsonStr, BigDataRecommendRes.class);
            }

            @Override
            public void callBack() {
                // Emptied before the response is checked, so a response that times out or has no
                // hits leaves the list empty.
                recommenList.clear();
                // Reads the response only if it parsed, did not time out and has a hits block.
                if (bigDataRecommendRes != null && !bigDataRecommendRes.isTimed_out() && bigDataRecommendRes.getHits() != null) {
                    if (bigDataRecommendRes.getHits().getTotal() != null) {
                        // Shows the total hit count as "/ 共N条", for example "/ 共120条".
                        tv_recommend_num.setText("/ 共" + bigDataRecommendRes.getHits().getTotal().getValue() + "条");
                    }
                    if (bigDataRecommendRes.getHits() != null && bigDataRecommendRes.getHits().getHits() != null)
                        for (int i = 0; i < ((bigDataRecommendRes.getHits().getHits().size() > 3) ? 3 : bigDataRecommendRes.getHits().getHits().size()); i++) {
                            recommenList.add(bigDataRecommendRes.getHits().getHits().get(i).get_source());
                        }
                }
                // An empty page past the start means the offset ran past the end, so it is reset
                // to 0 and the request is sent again. The early return keeps the old rows on
                // screen until the retry answers. The page > 0 check stops an endless loop when
                // even the first page is empty, for example page 9 empty leads to a page 0 request
                // and no further retry.
                if (bigDataRecommendRes != null && !bigDataRecommendRes.isTimed_out() && recommenList.isEmpty() && page > 0) {
                    page = 0;
                    getLawregulation();
                    return;
                }
                // Refreshes the list with the entries copied above, or with an empty list when the
                // response was missing or timed out.
                bigDataRecommendAdapter.setData(recommenList);
            }

            @Override
            public void httpError(String errorMsg) {

            }
        });


    }

}
