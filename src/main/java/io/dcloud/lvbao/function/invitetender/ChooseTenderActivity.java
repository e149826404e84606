/*
 * Shows a pageable, searchable list of tender records from the server and hands the tapped one
 * back to the calling screen. initView wires pull-to-refresh, load-more, the adapter and the
 * search box, then starts the first fetch. getTenderData posts the shared page and queryKey fields
 * and parses the reply into caseListRes. Its callBack then merges that reply into tenderList, the
 * same list instance the adapter draws from. A row tap reaches this activity through the adapter's
 * listener, which sets RESULT_OK with the record's id and display name and finishes.
 */
package io.dcloud.lvbao.function.invitetender;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseTenderActivity extends BaseActivity {
	
	@BindView(R.id.title_bar)
	TitleBarLayout titleBar;
	
	@BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    
    @BindView(R.id.lv_tender)
    ListView lvTender;
    
    @BindView(R.id.view_load)
    Loading viewLoad;
    
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    
    @BindView(R.id.et_search)
    EditText etSearch;
    
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    
    /**
     * Latest parsed reply: jsonAnalysis writes it and callBack reads it.
     */
    CaseListRes caseListRes=null;
    
    /**
     * Backing list shared with the adapter; callBack clears it for page 1 and appends to it for
     * later pages.
     */
    List<InviteTenderBean> tenderList=new ArrayList<>();
    
    ChooseTenderAdapter chooseTenderAdapter=null;
    
    /**
     * One-based page number sent with every request; load-more raises it before the request, and
     * callBack lowers it again when a later page comes back empty.
     */
    int page=1;
    
    /**
     * Search text sent with each request; an empty string means no filter.
     */
    String queryKey="";
    
    String tenderId="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int initLayout() {
		 // 导航栏半透明
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		return R.layout.activity_choose_tender;
	}

	@Override
	protected void initView() {
		// Binding must happen before any annotated view field is used, since those fields stay
		// null until this call.
		ButterKnife.bind(this);
		
		tenderId=getIntent().getStringExtra("tenderId");
		
		titleBar.setTitle("选择投标", ITitleBarLayout.POSITION.MIDDLE);
		
		layoutSearch.setVisibility(View.VISIBLE);
		
		layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            	// A refresh always restarts at page 1; flag 1 tells callBack to end the refresh
            	// animation.
            	page=1;
            	getTenderData(1); 
            }
        });
		layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            	// The page is raised before the request goes out; flag 2 tells callBack to end the
            	// load-more animation.
            	page++;
            	getTenderData(2);
            }
        });
		
		titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Passing tenderList itself means later edits to it show up once the adapter is notified.
		chooseTenderAdapter=new ChooseTenderAdapter(this,0,tenderList);
    	lvTender.setAdapter(chooseTenderAdapter);
    	
    	chooseTenderAdapter.setOncheckChanged(new ChooseTenderAdapter.OnCheckChangedListener() {
			
			@Override
			public void setSelectID(int position, InviteTenderBean data) {
				// The name joins system number, tenderer and unit with "--", and any empty part
				// becomes "暂无". For example, number "A1", no tenderer and unit "U" give
				// "A1--暂无--U", the same text the row shows.
				setResult(RESULT_OK,new Intent()
						.putExtra("tenderId", data.getId())
						.putExtra("tenderName", (StringUtil.isEmpty(data.getSystemNumber())?"暂无":data.getSystemNumber())+"--"+(StringUtil.isEmpty(data.getTendererName())?"暂无":data.getTendererName())+"--"+(StringUtil.isEmpty(data.getTendersUnitName())?"暂无":data.getTendersUnitName())));
				finish();
			}
		});
    	
    	// The first load uses flag 1, so callBack also calls finishRefresh even though the user
    	// never pulled.
    	getTenderData(1);
    	
    	setSearchListener();
	}
	
	@OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                	// Clearing the box and then reading it back leaves queryKey empty, so flag 3
                	// reloads page 1 unfiltered and ends neither animation.
                	etSearch.setText(null);
                	tenderList.clear();
                	viewLoad.setVisibility(View.GONE);
                	layoutNotinfo.setVisibility(View.GONE);
                	queryKey=etSearch.getText().toString().trim();
                	page=1;
                	getTenderData(3);
                    break;
                case R.id.tv_close_search:
                	// Closing the search also hides the cursor, the keyboard and this close
                	// button, then does the same reset as clearing the input.
                	etSearch.setCursorVisible(false);
                	UserUtils.HideKeyboard(view);
                	tvCloseSearch.setVisibility(View.GONE);
                	
                	etSearch.setText(null);
                	tenderList.clear();
                	viewLoad.setVisibility(View.GONE);
                	layoutNotinfo.setVisibility(View.GONE);
                	queryKey=etSearch.getText().toString().trim();
                	page=1;
                	getTenderData(3);
                    break;
            }
        }
    }
	
	/**
	 * Fetches one page using the current page and queryKey, so callers must set those first. The
	 * flag picks which animation callBack ends: 1 ends refresh, 2 ends load-more, and any other
	 * value such as 3 ends neither.
	 */
	public void getTenderData(final int flag) {
	 	viewLoad.setVisibility(View.VISIBLE);
	 	
	 	CaseListReq req=new CaseListReq(page, H5Util.getCompanyId(), H5Util.getCurUserId(), queryKey,"");
        
        OkHttpUtils.post("caseInfo/inviteTendersInfo/associatedTendersList",req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
            	LogUtil.longLog("tljaa", "jsonStr:"+jsonStr);
                // The reply is only stored here; all view and list changes happen in callBack.
                caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
            }
            
            @Override
            public void httpError(String errMsg) {
            	// On error only the loading view is hidden here.
            	viewLoad.setVisibility(View.GONE);
            }
            
            @Override
            public void callBack() {
            	viewLoad.setVisibility(View.GONE);
            	
            	if(flag==2){
            		// 加载更多
            		layoutRefresh.finishLoadMore(200);
            	}else if(flag==1){
            		layoutRefresh.finishRefresh(200);
            	}
            	
                // A null reply changes nothing beyond the steps above.
                if (caseListRes == null) {
                    return;
                } else {
                	if(caseListRes.getCode()==0){
                		// There are three cases here. Rows present: the list is shown and the rows
                		// are added, replacing the old ones on page 1. No rows on page 1: the
                		// empty-state layout is shown. No rows on a later page: the page is
                		// stepped back and a toast shown. For example, if page 3 comes back empty,
                		// page returns to 2, so the next load-more asks for 3 again.
                		if (!StringUtil.isEmpty(caseListRes.getList())) {
                			lvTender.setVisibility(View.VISIBLE);
							layoutNotinfo.setVisibility(View.GONE);
							
							if(page==1){
                        		tenderList.clear();
                        	}
                        	tenderList.addAll(caseListRes.getList());
						} else if (page == 1) {
							layoutNotinfo.setVisibility(View.VISIBLE);
							lvTender.setVisibility(View.GONE);
						} else {
							page--;
							ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
						}
                		
                		// Reached in every code-0 case, so the list redraws even when nothing was
                		// added.
                		chooseTenderAdapter.setDataList(tenderList);
                		
                	}else{
                		// A non-zero code shows the server message and leaves the list as it was.
                		ToastUtil.toastShortMessage(caseListRes.getMsg());
                	}
                }
            }
        });
    }
	
	/**
     * 设置输入框监听事件
     */
    public void setSearchListener() {
    	// 设置输入内容变化监听
    	etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear button is visible only while the box holds text.
                if(!TextUtils.isEmpty(s)){
                	imgClearinput.setVisibility(View.VISIBLE);
                }else{
                	imgClearinput.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void afterTextChanged(Editable s) {
            }
        });
        
        
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (true); other actions return false
                // so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input is rejected with a toast, and no request is
                    // sent.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        queryKey=etSearch.getText().toString().trim();
                        page=1;
                        getTenderData(3);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        
        // 设置点击搜索监听事件
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
            	etSearch.setCursorVisible(true);
            	tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
    }
}
