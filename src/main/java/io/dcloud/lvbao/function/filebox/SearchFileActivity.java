/*
 * Searches a file list by keyword and pages through the results from one of three server lists,
 * chosen by the "pageFlag" intent extra: "private" posts to document/fileInfo/list with catalogId,
 * "company" posts to document/team/list with fileType, and any other value sends a GET to
 * document/fileShareInfo/list with dicKey as the tab. A search from the keyboard stores queryKey
 * and resets pageNo to 1. Pull-to-refresh and load-more reuse that stored key. Each response is
 * parsed into searchCompanyFileRes in jsonAnalysis, and callBack then hands it to setData, which
 * replaces or extends companyData and pushes it to the adapter. pageNo is shared state: load-more
 * raises it before the request, and setData lowers it again when that page comes back empty or
 * with an error.
 */
package io.dcloud.lvbao.function.filebox;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CompanyFileReq;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.CustomLinearLayoutManager;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFileActivity extends BaseActivity implements View.OnClickListener {
    SmartRefreshLayout layout_refresh;
    RecyclerView lv_searchfile;
    TitleBarLayout title_bar;
    private CustomLinearLayoutManager mManager;
    /**
     * Holds the last parsed response and is never cleared between requests, so the null checks in
     * callBack return early only while no response has been parsed yet.
     */
    CompanyFileRes searchCompanyFileRes=null;
    CompanyFileListAdapter companyFileAdapter=null;
    /**
     * On page 1, setData swaps this reference for the response's own list, and later pages append
     * to that list.
     */
    List<FileListBean> companyData =new ArrayList<>();
    TextView tv_no_data;
    Loading loading;
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    /**
     * Set only in private mode, so in shared mode the GET sends an empty catalogId.
     */
    String catalogId="";
    String queryKey="";
    /**
     * One-based page index shared by all three endpoints.
     */
    int pageNo=1;
    String fileType="";
    String pageFlag="";
    /**
     * Sent as the "tab" query parameter in shared mode, where initView overwrites it with the
     * "fileType" extra.
     */
    String dicKey="1";
    @Override
    protected int initLayout() {
        return R.layout.activity_searchfile_list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The intent must carry "pageFlag"; if it is absent, getStringExtra returns null and the
        // equals call below throws.
        pageFlag=getIntent().getStringExtra("pageFlag");
        if (pageFlag.equals("private")){
            catalogId=getIntent().getStringExtra("catalogId");
        }else if (pageFlag.equals("company")){
            fileType=getIntent().getStringExtra("fileType");
        }else {
            dicKey=getIntent().getStringExtra("fileType");
        }
        layout_refresh=findViewById(R.id.layout_refresh);
        lv_searchfile=findViewById(R.id.lv_searchfile);
        title_bar=findViewById(R.id.title_bar);
        tv_no_data=findViewById(R.id.tv_no_data);
        loading=findViewById(R.id.loading);
        et_search=findViewById(R.id.et_search);
        img_clearinput=findViewById(R.id.img_clearinput);
        tv_close_search=findViewById(R.id.tv_close_search);
        mManager = new CustomLinearLayoutManager(this);
        lv_searchfile.setLayoutManager(mManager);
        title_bar.setTitle("文件搜索", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter receives pageFlag as well, so it knows which of the three sources its rows
        // come from.
        companyFileAdapter=new CompanyFileListAdapter(companyData,SearchFileActivity.this,pageFlag);
        lv_searchfile.setAdapter(companyFileAdapter);
        tv_close_search.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        //获取刷新结束返回的数据
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with the last submitted queryKey, which is still
                // empty before the first search.
                pageNo=1;
                getCompanyFile("refresh",queryKey);
            }
        });
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {          //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and setData steps it back when that
                // page brings nothing.
                pageNo=pageNo+1;
                getCompanyFile("more",queryKey);
            }
        });
        setSearchListener();
    }
    @Override
    public void onClick(View v) {
        // Clicks are acted on only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()){
            if (v.getId()==R.id.tv_close_search){
                et_search.setCursorVisible(false);
                UserUtils.HideKeyboard(v);
                tv_close_search.setVisibility(View.GONE);
                // Clearing the text fires the TextWatcher, which hides img_clearinput; queryKey
                // and companyData keep their values.
                et_search.setText(null);
                lv_searchfile.setVisibility(View.GONE);

            }else if (v.getId()==R.id.img_clearinput){
                et_search.setText(null);
                lv_searchfile.setVisibility(View.GONE);
            }
        }
    }
    /*按关键字搜索文件列表*/
    public void getCompanyFile(String type, String queryKey){
        loading.setVisibility(View.VISIBLE);
        if (pageFlag.equals("private")){
            // The private list asks for 10 items per page, sorted ascending by name, with the raw
            // keyword in the request body.
            OkHttpUtils.post("document/fileInfo/list",new FileAndBoxReq(H5Util.getCurUserId(),catalogId,pageNo,10,queryKey,"ASC","name"), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String json) {
                    Log.i("tljpwd",json);
                    searchCompanyFileRes=new Gson().fromJson(json,CompanyFileRes.class);
                }

                @Override
                public void httpError(String error) {
                    // Only hides the spinner; setData is not called, so neither the refresh
                    // animation nor pageNo is touched here.
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    // Returns early only when no response has ever been parsed.
                    if(searchCompanyFileRes==null){
                        return;
                    }
                    setData(type);
                }
            });
        }else if (pageFlag.equals("company")){
            OkHttpUtils.post("document/team/list",new CompanyFileReq(H5Util.getCurUserId(),fileType,H5Util.getCompanyId(),queryKey,pageNo), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String json) {
                    searchCompanyFileRes=new Gson().fromJson(json,CompanyFileRes.class);
                }
                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }
                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if(searchCompanyFileRes==null){
                        return;
                    }
                    setData(type);
                }
            });
        }else {
            //共享文件
            OkHttpUtils.get("document/fileShareInfo/list?tab=" +dicKey + "&catalogId="+catalogId+"&userId="+H5Util.getCurUserId()+"&companyId="+H5Util.getCompanyId()+"&page="+pageNo+"&limit="+ 20 + "&queryKey="+Uri.encode(queryKey)+"&notBackPageFlag="+true,  new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String json) {
                    Log.i("tljcompany",json);
                    searchCompanyFileRes=new Gson().fromJson(json,CompanyFileRes.class);
                }
                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }
                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if(searchCompanyFileRes==null){
                        return;
                    }
                    setData(type);
                }
            });

        }
    }
    /**
     * Applies the stored response to the list, using pageNo to decide between replacing and
     * appending.
     */
    public void  setData(String type){
        // A new search passes "", so neither animation is finished for it.
        if (type.equals("more")){
            layout_refresh.finishLoadMore(200);
        }else if (type.equals("refresh")){
            layout_refresh.finishRefresh(200);
        }
        // A non-zero code shows the server message, and a failed load-more steps pageNo back.
        if (searchCompanyFileRes.getCode()==0){
            if (searchCompanyFileRes.getPage().getList().size()>0){
                tv_no_data.setVisibility(View.GONE);
                if (pageNo==1){
                    companyData.clear();
                    // Page 1 drops the old rows and takes the response list as the new backing
                    // list.
                    companyData=searchCompanyFileRes.getPage().getList();
                    companyFileAdapter.setData(companyData);
                }else {
                    // Later pages append, so rows accumulate in request order.
                    companyData.addAll(searchCompanyFileRes.getPage().getList());
                    companyFileAdapter.setData(companyData);
                }
            }else {
                if (pageNo==1){
                    companyData.clear();
                    companyFileAdapter.setData(companyData);
                    // An empty first page clears the list and shows the no-data label.
                    tv_no_data.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                    // An empty later page rolls the increment back, e.g. an empty page 3 sets
                    // pageNo to 2, so the next load-more asks for page 3 again.
                    pageNo=pageNo-1;
                }
            }
        }else {
            ToastUtil.toastShortMessage(searchCompanyFileRes.getMsg());
            // A refresh or new search keeps pageNo at 1; only a failed load-more is rolled back.
            if (type.equals("more")){
                pageNo=pageNo-1;
            }
        }
    }
    public void setSearchListener(){
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown while the field holds any text, whitespace included.
                if(!TextUtils.isEmpty(s)){
                    img_clearinput.setVisibility(View.VISIBLE);
                }else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here; any other action returns
                // false and gets the default handling.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    // The text is trimmed, so a field holding only whitespace counts as empty and
                    // only shows the prompt.
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())){
                        UserUtils.HideKeyboard(v);
                        et_search.setCursorVisible(false);
                        queryKey=et_search.getText().toString().trim();
                        pageNo=1;
                        lv_searchfile.setVisibility(View.VISIBLE);
                        // A new search always starts at page 1 and passes "" as type, since no
                        // refresh or load-more gesture is in progress.
                        getCompanyFile("",queryKey);
                    }else {
                       ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the field shows the cursor and the close button, and returning
                // false lets the EditText still take focus and place the caret.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
}
