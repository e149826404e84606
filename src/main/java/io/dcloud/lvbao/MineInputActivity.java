/*
 * A full-screen text input page that another screen starts for a result. Intent extras choose the
 * keyboard type, length cap, title, starting text and an optional suggestion list. Every exit
 * returns RESULT_OK with pageFlag, intFlag and strFlag echoed back, plus the typed or picked
 * string as inputValue: the finish button, the back key, a click on the suggestion container, or
 * picking a suggestion. onCreate runs initView, which reads the extras and fills dataList, and
 * then popWiw sets up the EditText and its listeners. While typing, afterTextChanged may start a
 * company-name or court lookup, or rebuild email suggestions. All of these share dataList,
 * boxAdapter and layout_search_view.
 */
package io.dcloud.lvbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.function.cases.bean.AssociativeReq;
import io.dcloud.lvbao.function.cases.bean.AssociativeRes;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.QueryCreditNameReq;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.DecimalPointInputFilter;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class MineInputActivity extends Activity {

    EditText edt;
    TextView tv_input_num;
    TextView tv_input_title;
    TextView tv_max_num;
    LinearLayout layout_input_title;
    LinearLayout layout_input_num;
    boolean showTitle = false;
    boolean showNum = false;
    /**
     * Character cap used by the LengthFilter for input types 1, 3 and 4, and by the manual
     * truncation in afterTextChanged when showNum is set. The extra overrides it, with 30 as the
     * default.
     */
    int maxNum = 30;
    String title = "";
    String textValue = "";
    /**
     * Returned unchanged in every result intent. Note that the intent extra's default for intFlag
     * is 0, not this initializer.
     */
    int intFlag = 1101;
    String strFlag = null;
    /**
     * Also picks the suggestion source: 5000 loads dictionary entries, 5001 builds email addresses
     * from fixed suffixes, 5002 shows fixed invoice states.
     */
    int pageFlag = 1101;
    int inputType = 0; //0.文本  1.数字  2.电话  3.小数金额  4.带符号小数  5.可见密码(多行)
    boolean isEnglish = false;
    Button btn_finish;
    SysDictionaryRes journalTypeRes = null;
    /**
     * Rows shown by boxAdapter. The lookups clear and refill it in place, while the dictionary
     * load swaps in a new list object and hands that to the adapter again.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    SystemBoxChooseTypeAdapter boxAdapter;
    /**
     * boxAdapter is created and a suggestion source loaded only when this is true.
     */
    boolean showBindView = false;
    ListView lv_contact;
    /**
     * Made visible when a request starts and hidden in both the error and completion callbacks.
     */
    Loading loading;
    QueryCreditNameRes queryCreditNameRes = null;
    FrameLayout layout_search_view;

    String pageFrom =null;//queryCompany:公司名称  queryCourt:法院
    AssociativeRes associativeRes = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views.
        setContentView(R.layout.activity_mine_input);
        initView();
    }

    protected void initView() {
        layout_search_view = findViewById(R.id.layout_search_view);
        lv_contact = findViewById(R.id.lv_contact);
        loading = findViewById(R.id.loading);
        layout_search_view.setVisibility(View.GONE);

        layout_input_title = findViewById(R.id.layout_input_title);
        tv_input_title = findViewById(R.id.tv_input_title);
        layout_input_num = findViewById(R.id.layout_input_num);
        tv_input_num = findViewById(R.id.tv_input_num);
        tv_max_num = findViewById(R.id.tv_max_num);
        btn_finish = findViewById(R.id.btn_finish);
        edt = findViewById(R.id.edt_content);

        layout_input_title.setVisibility(View.GONE);
        layout_input_num.setVisibility(View.INVISIBLE);

        // Extras override the field initializers. Missing string extras come back null, and the
        // StringUtil.isEmpty checks on pageFrom, title and textValue allow for that.
        pageFrom = getIntent().getStringExtra("pageFrom");
        showTitle = getIntent().getBooleanExtra("showTitle", false);
        showNum = getIntent().getBooleanExtra("showNum", false);
        showBindView = getIntent().getBooleanExtra("showBindView", false);
        title = getIntent().getStringExtra("title");
        textValue = getIntent().getStringExtra("textValue");
        maxNum = getIntent().getIntExtra("maxNum", 30);
        pageFlag = getIntent().getIntExtra("pageFlag", 1101);
        inputType = getIntent().getIntExtra("inputType", 0);
        intFlag = getIntent().getIntExtra("intFlag", 0);
        strFlag = getIntent().getStringExtra("strFlag");
        isEnglish = getIntent().getBooleanExtra("isEnglish", false);
        if (showBindView) {
            boxAdapter = new SystemBoxChooseTypeAdapter(this, 2, "", dataList);
            lv_contact.setAdapter(boxAdapter);
            if (pageFlag == 5000) {
                // Loads asynchronously, so the list stays empty until the request's callBack fills
                // it.
                getSystemType(1, "0181");
            } else if (pageFlag == 5001) {
                dataList.clear();
                // Fixed domain suffixes that setEmailData later combines with the typed text,
                // matching them through getDicKey.
                dataList.add(new SysDictionaryBean("@126.com", ""));
                dataList.add(new SysDictionaryBean("@139.com", ""));
                dataList.add(new SysDictionaryBean("@189.com", ""));
                dataList.add(new SysDictionaryBean("@163.com", ""));
                dataList.add(new SysDictionaryBean("@qq.com", ""));
            } else if (pageFlag == 5002) {
                dataList.clear();
                dataList.add(new SysDictionaryBean("", "待开票"));
                dataList.add(new SysDictionaryBean("", "待抵扣"));
                dataList.add(new SysDictionaryBean("", "待发票"));
                // Invoice states need no input, so the suggestion container is shown straight
                // away.
                setInvoiceData();
            }

            // For 5001 or 5002 without a lookup page, a picked row returns its value through
            // finishPage. For 5000, or a queryCompany/queryCourt page, the same result is built
            // directly. Any other pageFlag without a lookup page ignores the pick.
            boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int position) {
                    if(pageFlag != 5000 && (StringUtil.isEmpty(pageFrom) ||
                            (!pageFrom.equals("queryCompany") && !pageFrom.equals("queryCourt")))) {
                        if (pageFlag == 5001 || pageFlag == 5002) {
                            finishPage(dataList.get(position).getDicValue());
                        }
                    }else{
                        setResult(Activity.RESULT_OK, new Intent()
                                .putExtra("pageFlag", pageFlag)
                                .putExtra("intFlag", intFlag)
                                .putExtra("strFlag", strFlag)
                                .putExtra("inputValue", dataList.get(position).getDicValue()));
                        finish();
                    }
                }
            });
        }

        // Runs after the extras are read, because the input setup depends on inputType, maxNum,
        // title and textValue.
        popWiw();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage(TextUtils.isEmpty(edt.getText()) ? "" : edt.getText().toString().trim());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the keyboard type and filters from inputType, shows the optional title and counter,
     * prefills the text, and attaches the listeners that drive lookups, truncation and finishing.
     */
    private void popWiw() {
        layout_input_title.setVisibility(View.GONE);
        layout_input_num.setVisibility(View.INVISIBLE);

        if (inputType == 0) {
            edt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 1) {
            edt.setInputType(InputType.TYPE_CLASS_NUMBER);

            // For numeric input the cap is enforced by a filter that blocks extra characters, not
            // by the truncation below.
            InputFilter[] filters = {new InputFilter.LengthFilter(maxNum)};
            edt.setFilters(filters);
        } else if (inputType == 2) {
            edt.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == 3) {
            // Amount input keeps the length cap and adds DecimalPointInputFilter with 2. Type 3 is
            // also the type the manual truncation skips.
            edt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL  | InputType.TYPE_CLASS_NUMBER);

            InputFilter[] filters = {new InputFilter.LengthFilter(maxNum), new DecimalPointInputFilter(2)};
            edt.setFilters(filters);
        } else if (inputType == 4) {
            edt.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED |
                    InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new InputFilter.LengthFilter(maxNum),new DecimalPointInputFilter(2)};
            edt.setFilters(filters);
        } else if (inputType == 5) {
            // Combines multi-line with the visible-password variation, so the keyboard offers no
            // suggestions while the text stays readable.
            edt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);

        }else {
            edt.setInputType(InputType.TYPE_CLASS_TEXT);

        }
        // Applied after every input type, so even plain text becomes multi-line, with the visible
        // height capped at five lines.
        edt.setSingleLine(false);
        edt.setMaxLines(5);
        edt.setFocusableInTouchMode(true);
        edt.setFocusable(true);
        if (showTitle) {
            layout_input_title.setVisibility(View.VISIBLE);
            tv_input_title.setText(title);
        }
        if (showNum) {
            layout_input_num.setVisibility(View.VISIBLE);
            tv_max_num.setText(maxNum + "");
        }
        // With title "Name" the hint reads 请输入Name. With no title it reads 请输入....
        edt.setHint("请输入" + (StringUtil.isEmpty(title) ? "..." : title));
        // The cursor is placed at the end and the counter shows the initial length. Without
        // starting text, tv_input_num keeps whatever the layout gave it.
        if (!StringUtil.isEmpty(textValue)) {
            edt.setText(textValue);
            edt.setSelection(textValue.length());
            tv_input_num.setText(edt.getText().toString().length() + "");
        }

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the programmatic setText in the truncation
                // below. A truncated paste therefore sends a second lookup with the shortened
                // text.
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("queryCompany")) {
                    getQueryCreditName(s == null ? "" :
                            s.toString());
                }else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("queryCourt")) {
                    getAssociative(s == null ? "" :
                            s.toString());
                } else if (showBindView && pageFlag == 5001) {
                    setEmailData(s == null ? "" : s.toString());
                }
                // When showNum is set, text over maxNum is cut back. For example, with maxNum 30,
                // pasting 35 characters leaves the first 30 and the cursor at the end. The setText
                // re-enters this method with exactly 30 characters, so no further cut happens.
                if(inputType != 3) {//排除真实金额可小数位限制
                    if (showNum) {
                        if (s.toString().length() > maxNum) {
                            edt.setText(s.toString().substring(0, maxNum));
                            edt.requestFocus();
                            edt.setSelection(edt.getText().length());
                        }
                        tv_input_num.setText(edt.getText().toString().length() + "");
                    }
                }
            }
        });
        // A click on the suggestion container returns the typed text, the same as the finish
        // button.
        layout_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage(
                        TextUtils.isEmpty(edt.getText()) ? "" : edt.getText().toString().trim()
                );
            }
        });
        btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage(
                        TextUtils.isEmpty(edt.getText()) ? "" : edt.getText().toString().trim()
                );
            }
        });

        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        // Focus is requested last, after the text and listeners are in place.
        edt.requestFocus();
    }

    public void setEmailData(String value) {
        for (int i = 0; i < dataList.size(); i++) {
            if (!value.contains(dataList.get(i).getDicKey())) {
                dataList.get(i).setDicValue(value + dataList.get(i).getDicKey());
            } else {
                dataList.get(i).setDicValue(value);
            }
        }
        boxAdapter.setDataList(dataList);
        if (!StringUtil.isEmpty(value)) {
            layout_search_view.setVisibility(View.VISIBLE);
        } else {
            layout_search_view.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the fixed invoice rows to the adapter and shows them.
     */
    public void setInvoiceData() {

        boxAdapter.setDataList(dataList);
        layout_search_view.setVisibility(View.VISIBLE);

    }

    /**
     * Common exit: packs the three caller flags and the value into the result, then closes the
     * page.
     */
    public void finishPage(String value) {
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("pageFlag", pageFlag)
                .putExtra("intFlag", intFlag)
                .putExtra("strFlag", strFlag)
                .putExtra("inputValue", value));
        finish();
    }

    /**
     * 获取字典表
     */
    private void getSystemType(int flag, String type) {
        // Requests dictionary entries for this company and type. jsonAnalysis parses into
        // journalTypeRes, and callBack hides the loading view and acts on that result. If parsing
        // left it null, nothing changes.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (journalTypeRes == null) {
                    return;
                }
                if (journalTypeRes.getCode() == 0) {
                    // Only flag 1 updates the list. An empty list hides the container instead.
                    if (flag == 1) {
                        if(!StringUtil.isEmpty(journalTypeRes.getList())) {
                            layout_search_view.setVisibility(View.VISIBLE);
                            // Replaces the list reference, so later clicks read rows from the
                            // server's list.
                            dataList = journalTypeRes.getList();
                            boxAdapter.setDataList(dataList);
                        }else{
                            layout_search_view.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * 查询企业名称
     * @param name
     */
    public void getQueryCreditName(String name) {
        // Called on every text change. Each request keeps its own parsed res, so overlapping
        // requests do not overwrite each other's data.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/customerInfo/queryCreditName", new QueryCreditNameReq(name,true), new OkHttpUtils.RequestInterface() {
            QueryCreditNameRes res = null;

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCreditName", "jsonStr:" + jsonStr);
                res = new Gson().fromJson(jsonStr, QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Drops stale answers. If the "ab" request returns after the text has become
                // "abc", it is ignored and only the "abc" answer updates the list.
                if (!name.equals(edt.getText().toString())) {
                    return;
                }
                queryCreditNameRes = res;
                // The container is hidden first, so a null, failed or empty response leaves it
                // hidden.
                layout_search_view.setVisibility(View.GONE);
                if(queryCreditNameRes == null){
                    return;
                }
                dataList.clear();
                if (queryCreditNameRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(queryCreditNameRes.getInfoList())) {
                        layout_search_view.setVisibility(View.VISIBLE);
                        for(int i=0;i<queryCreditNameRes.getInfoList().size();i++){
                            // One row per enterprise name in the response.
                            dataList.add(new SysDictionaryBean("",queryCreditNameRes.getInfoList().get(i).getEnterprise_name()));
                        }
                        boxAdapter.setDataList(dataList);
                    }
                } else {
                    ToastUtil.toastLongMessage(queryCreditNameRes.getMsg());
                }
            }
        });
    }

    //按名称联想查询法院
    private void getAssociative(String name) {
        // Court-name lookup scoped to the company id. It follows the same stale-answer and
        // show/hide rules as the company lookup.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/associative", new AssociativeReq(H5Util.getCompanyId(),name,true), new OkHttpUtils.RequestInterface() {
            AssociativeRes res = null;

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                res = new Gson().fromJson(jsonStr, AssociativeRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (!name.equals(edt.getText().toString())) {
                    return;
                }
                associativeRes = res;
                // Unlike the company lookup, the list is cleared before the null check, so an
                // unparsed response also empties it.
                dataList.clear();
                layout_search_view.setVisibility(View.GONE);
                if (associativeRes == null) {
                    return;
                }
                if (associativeRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(associativeRes.getCourtList())) {
                        layout_search_view.setVisibility(View.VISIBLE);
                        for(int i=0;i<associativeRes.getCourtList().size();i++){
                            dataList.add(new SysDictionaryBean("",associativeRes.getCourtList().get(i)));
                        }
                        boxAdapter.setDataList(dataList);
                    }
                } else {
                    ToastUtil.toastShortMessage(associativeRes.getMsg());
                }
            }
        });
    }




}
