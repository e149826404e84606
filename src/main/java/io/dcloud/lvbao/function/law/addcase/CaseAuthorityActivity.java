/*
 * Lets the user pick case authority entries from a server list and edit them as one text, then
 * returns that text to the calling screen. initView reads the intent extras, wires the views and
 * loads the list for the current tab through getCaseAuthority, whose callBack marks rows already
 * present in the text. Row taps, the select-all toggle and the tab and clear buttons all edit the
 * same two states: dataList's choose flags and the et_authority text. Entries in the text are
 * separated by ";" plus a newline. Confirming returns postion, isSpecial and the text with
 * RESULT_OK, while back finishes without setting a result.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.adapter.CaseAuthorityAdapter;
import io.dcloud.lvbao.function.law.entity.CaseAuthorityBean;
import io.dcloud.lvbao.function.law.entity.res.CaseAuthorityRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class CaseAuthorityActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back;
    TextView tv_authority_common;
    LinearLayout view_authority_common;
    TextView tv_authority_special;
    LinearLayout view_authority_special;
    TextView tv_sure;
    TextView tv_title;
    LinearLayout layout_tab;
    EditText et_authority;
    LinearLayout layout_allchoose;
    ImageView img_allchoose;
    TextView tv_authoritynum;
    TextView tv_caseauthority_clean;
    SmartRefreshLayout layout_refresh;
    ListView lv_caseauthority;
    Loading view_load;
    TextView tv_noinfo;

    /**
     * postion comes in through the intent and is returned unchanged in the result extras.
     */
    int postion = 0;
    String pageFrom = "";
    /**
     * caseClass and caseType are passed straight into the list query.
     */
    String caseClass = "";
    String caseType = "";
    /**
     * content is the text the field starts with. Its entries decide which rows are checked after
     * the first load.
     */
    String content = "";

    CaseAuthorityRes caseAuthorityRes = null;
    CaseAuthorityAdapter caseAuthorityAdapter = null;
    List<CaseAuthorityBean> dataList = new ArrayList<>();
    /**
     * Added to the text length in the character counter. This class never changes it from 0.
     */
    int caseauthorityNum = 0;
    /**
     * Selects the tab on entry, is sent as the query's isSpecial flag and is returned in the
     * result.
     */
    boolean isSpecial=false;
    /**
     * Scratch string for the text being rebuilt by row taps and select-all. Only its final value
     * is put in the field.
     */
    String authority=null;
    /**
     * Mirrors the select-all checkbox. Unchecking any row, switching tabs or clearing turns it
     * off.
     */
    boolean isAll=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before the base class setup in super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_caseauthority;
    }

    @Override
    protected void initView() {
        // A missing string extra comes back null. A null content leaves the field empty.
        pageFrom = getIntent().getStringExtra("pageFrom");
        postion = getIntent().getIntExtra("postion", 0);
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        content = getIntent().getStringExtra("content");
        isSpecial=getIntent().getBooleanExtra("isSpecial",false);

        iv_back = findViewById(R.id.iv_back);
        tv_authority_common=findViewById(R.id.tv_authority_common);
        view_authority_common=findViewById(R.id.view_authority_common);
        tv_authority_special=findViewById(R.id.tv_authority_special);
        view_authority_special=findViewById(R.id.view_authority_special);
        tv_sure=findViewById(R.id.tv_sure);
        tv_title = findViewById(R.id.tv_title);
        layout_tab = findViewById(R.id.layout_tab);
        et_authority=findViewById(R.id.et_authority);
        tv_authoritynum=findViewById(R.id.tv_authoritynum);
        tv_caseauthority_clean=findViewById(R.id.tv_caseauthority_clean);
        layout_refresh = findViewById(R.id.layout_refresh);
        lv_caseauthority = findViewById(R.id.lv_case_authority);
        view_load = findViewById(R.id.view_load);
        tv_noinfo = findViewById(R.id.tv_noinfo);
        layout_allchoose=findViewById(R.id.layout_allchoose);
        img_allchoose=findViewById(R.id.img_allchoose);

        et_authority.setText(content);
        et_authority.addTextChangedListener(new EditTextChange());
        // The adapter starts with this list, but getCaseAuthority later replaces dataList with the
        // server's list. For that reason every change is pushed with setData rather than relying
        // on the original reference.
        caseAuthorityAdapter = new CaseAuthorityAdapter(CaseAuthorityActivity.this, 0, dataList);
        lv_caseauthority.setAdapter(caseAuthorityAdapter);

        // The active tab is drawn at 18 with its underline visible, and the other at 15 with its
        // underline invisible.
        if(isSpecial){
            tv_authority_common.setTextSize(15);
            tv_authority_special.setTextSize(18);
            view_authority_common.setVisibility(View.INVISIBLE);
            view_authority_special.setVisibility(View.VISIBLE);
        }else{
            tv_authority_common.setTextSize(18);
            tv_authority_special.setTextSize(15);
            view_authority_common.setVisibility(View.VISIBLE);
            view_authority_special.setVisibility(View.INVISIBLE);
        }
       // The empty type means the refresh layout is not told to finish when this load returns.
       getCaseAuthority("", isSpecial);


        lv_caseauthority.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the row: unchecking removes its content from the text, and
                // checking appends it.
                if(dataList.get(position).isChoose()){
                    dataList.get(position).setChoose(false);
                    if(isAll){
                        isAll=false;
                        img_allchoose.setImageResource(R.drawable.check_false);
                    }
                    // Wrapping the text in ";\n" on both ends lets the first and last entries
                    // match like middle ones. Example: for text "A;\nB", removing A gives
                    // ";\nB;\n". The last two characters are cut to give ";\nB", and the leading
                    // separator is stripped to leave "B".
                    if((";"+"\n"+et_authority.getText().toString()+";"+"\n").contains(";"+"\n"+dataList.get(position).getContent()+";"+"\n")){
                        authority=(";"+"\n"+et_authority.getText().toString()+";"+"\n").replace(";"+"\n"+dataList.get(position).getContent()+";"+"\n",";"+"\n");
                        authority=authority.substring(0,authority.length()-2);
                        if(authority.indexOf(";"+"\n")==0){
                            et_authority.setText(authority.substring(2,authority.length()));
                        }else{
                            et_authority.setText(authority);
                        }
                    }else if(("；"+"\n"+et_authority.getText().toString()).contains("；"+"\n"+dataList.get(position).getContent())){
                        authority=("；"+"\n"+et_authority.getText().toString()).replace("；"+"\n"+dataList.get(position).getContent(),"");
                        if(authority.indexOf("；"+"\n")==0){
                            et_authority.setText(authority.substring(2,authority.length()));
                        }else{
                            et_authority.setText(authority);
                        }
                    }

                }else{
                    dataList.get(position).setChoose(true);
                    // An empty field takes the content alone. Otherwise the content is appended
                    // after ";\n".
                    if(TextUtils.isEmpty(et_authority.getText())){
                        et_authority.setText(dataList.get(position).getContent());
                    }else{
                        et_authority.setText(
                                TextUtils.isEmpty(et_authority.getText())?dataList.get(position).getContent():et_authority.getText().toString()+";"+"\n"+dataList.get(position).getContent()
                        );
                    }

                }
                // Redraws the list so the toggled checkmark shows.
                caseAuthorityAdapter.setData(dataList);
            }
        });

        iv_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        tv_authority_common.setOnClickListener(this);
        tv_authority_special.setOnClickListener(this);
        tv_caseauthority_clean.setOnClickListener(this);
        layout_allchoose.setOnClickListener(this);

        // This screen shows the tab row instead of the plain title.
        tv_title.setVisibility(View.GONE);
        layout_tab.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // An empty field is returned as an empty string rather than null.
                setResult(RESULT_OK, new Intent().putExtra("postion", postion).putExtra("isSpecial",isSpecial).putExtra("content", !TextUtils.isEmpty(et_authority.getText()) ? et_authority.getText().toString() : ""));
                finish();
                break;
            // Switching tabs discards the current text and selection, then loads the other tab's
            // list. The special tab below does the same with true.
            case R.id.tv_authority_common:
                tv_authority_common.setTextSize(18);
                tv_authority_special.setTextSize(15);
                view_authority_common.setVisibility(View.VISIBLE);
                view_authority_special.setVisibility(View.INVISIBLE);
                isSpecial=false;
                // The list is cleared and pushed to the adapter before the request, so old rows
                // disappear while loading.
                dataList.clear();
                et_authority.setText(null);
                caseAuthorityAdapter.setData(dataList);
                isAll=false;
                img_allchoose.setImageResource(R.drawable.check_false);
                getCaseAuthority("", false);
                break;
            case R.id.tv_authority_special:
                tv_authority_common.setTextSize(15);
                tv_authority_special.setTextSize(18);
                view_authority_common.setVisibility(View.INVISIBLE);
                view_authority_special.setVisibility(View.VISIBLE);
                isSpecial=true;
                et_authority.setText(null);
                dataList.clear();
                caseAuthorityAdapter.setData(dataList);
                isAll=false;
                img_allchoose.setImageResource(R.drawable.check_false);
                getCaseAuthority("", true);
                break;
            // Clearing empties the text and reloads the current tab. With an empty field, callBack
            // keeps the server's own choose flags.
            case R.id.tv_caseauthority_clean:
                et_authority.setText(null);
               dataList.clear();
               caseAuthorityAdapter.setData(dataList);
                isAll=false;
                img_allchoose.setImageResource(R.drawable.check_false);
               getCaseAuthority("", isSpecial);
                break;
            case R.id.layout_allchoose:


                // Turning select-all off: a separator is appended so the last entry has the same
                // "content;\n" form as the others. Then each row's content with its following
                // separator is removed, trying half-width first and full-width second. Example:
                // "A;\nC" with only row A gives "A;\nC;\n", then "C;\n", and the check below
                // leaves "C".
                if(isAll){
                    isAll=false;
                    img_allchoose.setImageResource(R.drawable.check_false);
                    authority=et_authority.getText().toString()+";"+"\n";
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setChoose(false);
                        if(authority.contains(dataList.get(i).getContent()+";"+"\n")){
                            authority=authority.replace(dataList.get(i).getContent()+";"+"\n","");
                        }else if(authority.contains(dataList.get(i).getContent()+"；"+"\n")){
                            authority=authority.replace(dataList.get(i).getContent()+"；"+"\n","");
                        }
                    }
                    // Cuts the separator added above when typed text remains after the removals.
                    // If everything was removed, the string is already empty.
                    if(authority.endsWith(";"+"\n")){
                        authority=authority.substring(0,authority.length()-2);
                    }
                }else{
                    isAll=true;
                    img_allchoose.setImageResource(R.drawable.check_true);
                    // Each entry not yet in the text is appended after a separator. If the field was
                    // empty, the result starts with ";\n", which the check below strips. Example: ""
                    // becomes ";\nA;\nB", then "A;\nB".
                    authority=!TextUtils.isEmpty(et_authority.getText())?et_authority.getText().toString():"";
                    for(int i=0;i<dataList.size();i++){
                        dataList.get(i).setChoose(true);
                        if(!(";"+"\n"+authority+";"+"\n").contains(";"+"\n"+dataList.get(i).getContent()+";"+"\n")){
                            authority=authority+";"+"\n"+dataList.get(i).getContent();
                        }
                    }
                }
                // Shared by both branches: a leading separator, as left by appending to an empty
                // field, is stripped.
                if(authority.indexOf(";"+"\n")==0){
                    et_authority.setText(authority.substring(2,authority.length()));
                }else{
                    et_authority.setText(authority);
                }

                caseAuthorityAdapter.setData(dataList);
                break;
        }
    }

    /**
     * Keeps the counter under the field in step with the text length, shown as "n/500".
     */
    class EditTextChange implements TextWatcher {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                // Example: 42 characters with caseauthorityNum at 0 show "42/500".
                int caseauthority_num = caseauthorityNum + s.length();
                tv_authoritynum.setText(caseauthority_num + "/500");
                selectionStart = et_authority.getSelectionStart();
                selectionEnd = et_authority.getSelectionEnd();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Shows the loader and requests the authority list for the given tab and the current case
     * class, type and company, then applies the response in callBack. A type of "refresh" also
     * ends the pull-to-refresh animation. The isSpecial parameter shadows the field.
     */
    private void getCaseAuthority(String type, boolean isSpecial) {
        view_load.setVisibility(View.VISIBLE);
        OkHttpUtils.get(
                "system/constant/list?" + "type=" + "1" + "&caseClass=" + caseClass + "&caseType=" + caseType + "&companyId=" + H5Util.getCompanyId() + "&isSpecial=" + isSpecial + "&queryKey=", new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        // The parsed response is kept in a field for callBack to read.
                        caseAuthorityRes = new Gson().fromJson(jsonStr, CaseAuthorityRes.class);
                    }

                    @Override
                    public void httpError(String errorStr) {
                        // A failed request only hides the loader here.
                        view_load.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        view_load.setVisibility(View.GONE);
                        if (type.equals("refresh"))
                            layout_refresh.finishRefresh(200);
                        // Nothing is applied while no response has been parsed.
                        if (caseAuthorityRes == null)
                            return;
                        // Code 0 marks success. Any other code shows the network error toast.
                        if (caseAuthorityRes.getCode() == 0) {
                            // The server's list replaces dataList, so later taps and select-all
                            // act on these rows.
                            dataList = caseAuthorityRes.getPage().getList();
                            if(! StringUtil.isEmpty(dataList)){
                                // An entry is checked when its content is a whole item between
                                // half-width separators in the current text. An empty field leaves the
                                // server's choose flags untouched.
                                if(!TextUtils.isEmpty(et_authority.getText())){
                                    for(int i=0;i<dataList.size();i++){
                                        if((";"+"\n"+et_authority.getText().toString()+";"+"\n").contains(";"+"\n"+dataList.get(i).getContent()+";"+"\n")){
                                            dataList.get(i).setChoose(true);
                                        }else{
                                            dataList.get(i).setChoose(false);
                                        }
                                    }
                                }
                            }
                            // Pushed to the adapter whether or not the list had entries.
                            caseAuthorityAdapter.setData(dataList);
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                        }
                    }
                }
        );

    }
}
