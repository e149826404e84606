/*
 * Shows a searchable list for picking one court, judge, law firm or lawyer, chosen by the
 * "pageFrom" intent extra, and hands the tapped row's value back to the caller. initView reads the
 * extras, wires the adapter and starts at most one of four POST requests. Each request parses its
 * JSON into a response field in jsonAnalysis, then turns that response into a BucketsBean list in
 * callBack and gives it to the adapter. That full list is kept per type: typing in the search box
 * filters it into searchList, and clearing the box shows the full list again. A row click puts
 * "dicValue" in the result intent with RESULT_OK and finishes.
 */
package io.dcloud.lvbao.function.bigdata;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.adapter.BigDataChooseTypeAdapter;
import io.dcloud.lvbao.function.bigdata.entity.obj.BucketsBean;
import io.dcloud.lvbao.function.bigdata.entity.req.BigDataChooseTypeReq;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataChooseTypeRes;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataJudgeRes;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataLawyerRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class BigDataChooseTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * Expected to be "justice", "judge", "office" or "lawyer"; it decides which extras are read,
     * which request runs and which list the search box filters.
     */
    String pageFrom = "";//判断是哪个页面的跳转过来的
    /**
     * Sent as the request key for the judge, firm and lawyer lookups; it stays "" for courts.
     */
    String queryKey = "";
    /**
     * City and province are read and sent only for the court request.
     */
    String city = "";
    String province = "";

    BigDataChooseTypeAdapter bigDataChooseTypeAdapter = null;
    /**
     * Only the adapter's starting list; later setData calls replace what the list view shows.
     */
    List<BucketsBean> dataList = new ArrayList<>();
    /**
     * Reused buffer for filter results, cleared and refilled on each non-empty text change.
     */
    List<BucketsBean> searchList = new ArrayList<>();

    /**
     * Each response field is set by its request's jsonAnalysis and read by the same request's
     * callBack; the list next to it holds the rows built from it.
     */
    BigDataChooseTypeRes bigDataChooseTypeRes = null;
    List<BucketsBean> justiceList = new ArrayList<>();

    BigDataJudgeRes bigDataJudgeRes = null;
    List<BucketsBean> judgeList = new ArrayList<>();

    /**
     * Firm and lawyer responses share the BigDataLawyerRes type but are read through different
     * getters: getLawfirm and getLawyernames.
     */
    BigDataLawyerRes bigDataofficeRes = null;
    List<BucketsBean> officeList = new ArrayList<>();

    BigDataLawyerRes bigDataLawyerRes = null;
    List<BucketsBean> lawyerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already on the window when the base
        // class runs its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bigdata_choose_type;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Read before anything else because every branch below, and the search filtering, compares
        // against it.
        pageFrom = getIntent().getStringExtra("pageFrom");

        //"justice":法院；"judge":法官；"office"律师所；"lawyer"律师
        if (pageFrom.equals("justice")){
            city = getIntent().getStringExtra("city");
            province = getIntent().getStringExtra("province");
        }else {
            queryKey = getIntent().getStringExtra("queryKey");
        }

        titleBar.setTitle("法院", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bigDataChooseTypeAdapter = new BigDataChooseTypeAdapter(this,0, dataList);
        lvWork.setAdapter(bigDataChooseTypeAdapter);
        // A tapped row returns its dicValue to the caller as a RESULT_OK result and closes the
        // screen.
        bigDataChooseTypeAdapter.setOnItemClickListener(new BigDataChooseTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String dicValue) {
                Intent intent = new Intent();
                intent.putExtra("dicValue",dicValue);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // If pageFrom matches none of the four values, no request is made and the list stays
        // empty.
        if (pageFrom.equals("justice")){//选择法院
            getCourt();
        }else if (pageFrom.equals("judge")){//选择法官
            getJudgerByCourt();
        }else if (pageFrom.equals("office")){//选择律所
            getLawfirm();
        }else if (pageFrom.equals("lawyer")){//选择律师
            getLawyer();
        }

        // Filtering always works on whichever list is loaded at the time the user types, so text
        // typed before a response arrives filters an empty list.
        setSearchListener();
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // The click is handled only when isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Clearing the text fires onTextChanged with empty text, which puts the full
                    // list back.
                    etSearch.setText(null);
                    break;
                case R.id.tv_close_search:
                    // Leaves search mode: hides the cursor, keyboard and close button, then clears
                    // the text, which also restores the full list.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    break;
            }
        }
    }

    //查询法院
    public void getCourt(){
        viewLoad.setVisibility(View.VISIBLE);
        // The court lookup sends city and province with an empty middle argument; loading is shown
        // until jsonAnalysis or httpError hides it.
        OkHttpUtils.postUrl("https://query.legaldata.example:8403/legal/courts", new BigDataChooseTypeReq(city,"",province), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlegalcourts","jsonStr:"+jsonStr);
                viewLoad.setVisibility(View.GONE);
                // Gson throws on malformed JSON here; a body that parses to null leaves the field
                // null, which callBack treats as no data.
                bigDataChooseTypeRes = new Gson().fromJson(jsonStr,BigDataChooseTypeRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The no-data view is hidden first so that a successful load clears an earlier
                // empty state.
                layoutNoData.setVisibility(View.GONE);
                justiceList.clear();
                if (bigDataChooseTypeRes!=null &&!StringUtil.isEmpty(bigDataChooseTypeRes.getCourts())){
                    for (int i = 0; i < bigDataChooseTypeRes.getCourts().size(); i++) {
                        // Each court name is a bare string, so it is wrapped in a BucketsBean with
                        // 0 as its second value.
                        BucketsBean oneBean = new BucketsBean(bigDataChooseTypeRes.getCourts().get(i),0);
                        justiceList.add(oneBean);
                    }
                }else {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                // setData runs even when the list is empty, so stale rows never stay on screen.
                bigDataChooseTypeAdapter.setData(justiceList);
            }
        });
    }

    //查询法官
    public void getJudgerByCourt(){
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.legaldata.example:8403/legal/judgerByCourt", new BigDataChooseTypeReq(queryKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("searchKeyWordRes","jsonStr:"+jsonStr);
                viewLoad.setVisibility(View.GONE);
                bigDataJudgeRes = new Gson().fromJson(jsonStr,BigDataJudgeRes.class);

            }
            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);

            }
            @Override
            public void callBack() {
                // judgeList is cleared, then either left empty or replaced by the response's own
                // bucket list.
                judgeList.clear();
                if (bigDataJudgeRes!=null && bigDataJudgeRes.getAggregations()!=null && bigDataJudgeRes.getAggregations().getCourtName()!=null && !StringUtil.isEmpty(bigDataJudgeRes.getAggregations().getCourtName().getBuckets())){
                    // Only the first court bucket is used: with two court buckets in the response,
                    // only the judges listed under the first one appear.
                    if (bigDataJudgeRes.getAggregations().getCourtName().getBuckets().get(0).getJudgeNames()!=null && !StringUtil.isEmpty(bigDataJudgeRes.getAggregations().getCourtName().getBuckets().get(0).getJudgeNames().getBuckets())){
                        judgeList = bigDataJudgeRes.getAggregations().getCourtName().getBuckets().get(0).getJudgeNames().getBuckets();
                    }else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }

                }else {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                bigDataChooseTypeAdapter.setData(judgeList);
            }
        });
    }

    //查询律所
    public void getLawfirm(){
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.legaldata.example:8403/legal/lawfirm", new BigDataChooseTypeReq(queryKey,0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("searchKeyWordRes","jsonStr:"+jsonStr);
                viewLoad.setVisibility(View.GONE);
                bigDataofficeRes = new Gson().fromJson(jsonStr,BigDataLawyerRes.class);

            }
            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                officeList.clear();
                if (bigDataofficeRes!=null && bigDataofficeRes.getAggregations()!=null && bigDataofficeRes.getAggregations().getLawfirm()!=null && !StringUtil.isEmpty(bigDataofficeRes.getAggregations().getLawfirm().getBuckets())){
                    // officeList now points at the response's bucket list rather than a copy of
                    // it.
                    officeList = bigDataofficeRes.getAggregations().getLawfirm().getBuckets();
                }else {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                bigDataChooseTypeAdapter.setData(officeList);
            }
        });
    }

    //查询律师
    public void getLawyer(){
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.legaldata.example:8403/legal/lawyerBylawfirm", new BigDataChooseTypeReq(queryKey,""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("searchKeyWordRes","jsonStr:"+jsonStr);
                viewLoad.setVisibility(View.GONE);
                bigDataLawyerRes = new Gson().fromJson(jsonStr,BigDataLawyerRes.class);

            }
            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                lawyerList.clear();
                if (bigDataLawyerRes!=null && bigDataLawyerRes.getAggregations()!=null && bigDataLawyerRes.getAggregations().getLawyernames()!=null && !StringUtil.isEmpty(bigDataLawyerRes.getAggregations().getLawyernames().getBuckets())){
                    // Keys are shortened in place on the response's beans; for example "abc|def"
                    // becomes "abc", and a key without "|" is left unchanged.
                    lawyerList = bigDataLawyerRes.getAggregations().getLawyernames().getBuckets();
                    // 只保留 "|" 之前的律师名
                    for (int i = 0; i < lawyerList.size(); i++) {
                        if (lawyerList.get(i).getKey().contains("|")){
                            lawyerList.get(i).setKey(lawyerList.get(i).getKey().substring(0,lawyerList.get(i).getKey().indexOf("|")));
                        }
                    }
                }else {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                bigDataChooseTypeAdapter.setData(lawyerList);
            }
        });
    }

    public void setSearchListener(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Non-empty text shows the clear icon and filters right away on every change,
                // without waiting for the search key.
                if (!TextUtils.isEmpty(charSequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                    searchData(charSequence.toString());
                } else {
                    imgClearinput.setVisibility(View.GONE);

                    // Empty text brings back the full list for the current type; if that list is
                    // empty, nothing changes and the current view stays.
                    if (pageFrom.equals("justice") && !StringUtil.isEmpty(justiceList)){
                        layoutNoData.setVisibility(View.GONE);
                        bigDataChooseTypeAdapter.setData(justiceList);
                    }else if (pageFrom.equals("judge") && !StringUtil.isEmpty(judgeList)){
                        layoutNoData.setVisibility(View.GONE);
                        bigDataChooseTypeAdapter.setData(judgeList);
                    }else if (pageFrom.equals("office") && !StringUtil.isEmpty(officeList)){
                        layoutNoData.setVisibility(View.GONE);
                        bigDataChooseTypeAdapter.setData(officeList);
                    }else if (pageFrom.equals("lawyer") && !StringUtil.isEmpty(lawyerList)){
                        layoutNoData.setVisibility(View.GONE);
                        bigDataChooseTypeAdapter.setData(lawyerList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key only hides the keyboard or shows a toast, because filtering
                // already happened as the text changed. The check trims, so whitespace-only text
                // counts as empty here even though onTextChanged still filters on it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        //隐藏键盘
                        UserUtils.HideKeyboard(textView);
                        etSearch.setCursorVisible(false);
                    }else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action; any other action falls through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the field turns search mode on; returning false lets the EditText still
                // take focus and place the cursor.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }

    /**
     * Keeps the rows whose key contains the text as a case-sensitive substring with no trimming.
     * For example, keys "A court" and "B court" with the text "A" leave only the first row.
     */
    public void searchData(String string){
        searchList.clear();
        if (pageFrom.equals("justice") && !StringUtil.isEmpty(justiceList)){
            for (int i = 0; i < justiceList.size(); i++) {
                if ((justiceList.get(i).getKey()).contains(string)){
                    searchList.add(justiceList.get(i));
                }
            }
        }else if (pageFrom.equals("judge") && !StringUtil.isEmpty(judgeList)){
            for (int i = 0; i < judgeList.size(); i++) {
                if ((judgeList.get(i).getKey()).contains(string)){
                    searchList.add(judgeList.get(i));
                }
            }
        }else if (pageFrom.equals("office") && !StringUtil.isEmpty(officeList)){
            for (int i = 0; i < officeList.size(); i++) {
                if ((officeList.get(i).getKey()).contains(string)){
                    searchList.add(officeList.get(i));
                }
            }
        }else if (pageFrom.equals("lawyer") && !StringUtil.isEmpty(lawyerList)){
            for (int i = 0; i < lawyerList.size(); i++) {
                if ((lawyerList.get(i).getKey()).contains(string)){
                    searchList.add(lawyerList.get(i));
                }
            }
        }

        // The no-data view is hidden, then shown again if nothing matched, including when pageFrom
        // matches no type.
        layoutNoData.setVisibility(View.GONE);
        if (StringUtil.isEmpty(searchList)){
            layoutNoData.setVisibility(View.VISIBLE);
        }
        bigDataChooseTypeAdapter.setData(searchList);
    }


}
