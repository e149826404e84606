/*
 * Shows a three-column task board (not started, in progress, ended) for one person at a time. A
 * left drawer lists people, and a right drawer hosts detail or settings fragments. onResume calls
 * getCalendarBoardList, which fills boardLeftList; setPersonUI then picks a person and copies that
 * person's three status lists into the column lists behind the adapters. A long press stores the
 * card and its source column, onDrag tracks the hovered column, and a drop posts a status change
 * through toModifyTask, which reloads the board. The ended column also pages on its own through
 * getCalendarListByUserId, driven by pageNo and the maxTimeReq/maxTimeRes pair, while rightFlag
 * tells the toolbar buttons which right-drawer fragment they act on.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.calendar.adapter.BoardDataAdapter;
import io.dcloud.lvbao.function.calendar.adapter.CalendarBoardLeftAdapter;
import io.dcloud.lvbao.function.calendar.entity.BoardDataBean;
import io.dcloud.lvbao.function.calendar.entity.BoardListBean;
import io.dcloud.lvbao.function.calendar.entity.BoardStatusBean;
import io.dcloud.lvbao.function.calendar.entity.CalendarBoardListByIdRes;
import io.dcloud.lvbao.function.calendar.entity.CalendarBoardListRes;
import io.dcloud.lvbao.function.calendar.view.RecycleViewOnDragListener;
import io.dcloud.lvbao.function.cases.TaskDesFragment;
import io.dcloud.lvbao.function.cases.bean.CalendarListReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.function.law.entity.res.LawWorkDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class NewCalendarBoardActivity extends FragmentActivity implements View.OnDragListener{
    @BindView(R.id.img_person_head)
    ImageView imgPersonHead;
    @BindView(R.id.tv_unstart_notinfo)
    TextView tvUnstartNotinfo;
    @BindView(R.id.tv_doing_notinfo)
    TextView tvDoingNotinfo;
    @BindView(R.id.tv_complete_notinfo)
    TextView tvCompleteNotinfo;
    @BindView(R.id.ry_unstart)
    RecyclerView ryUnstart;
    @BindView(R.id.ry_doing)
    RecyclerView ryDoing;
    @BindView(R.id.ry_complete)
    RecyclerView ryComplete;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_left_menu)
    LinearLayout layoutLeftMenu;
    @BindView(R.id.lv_calendar_board_left)
    ListView lvCalendarBoardLeft;
    @BindView(R.id.layout_calendar_right_view)
    FrameLayout layoutCcalendarRightView;
    @BindView(R.id.img_right_moredian)
    ImageView imgRightMoredian;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.layout_right_menu)
    LinearLayout layoutRightMenu;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.layout_menu_person)
    LinearLayout layoutMenuPerson;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_right_more)
    TextView tvRightMore;
    @BindView(R.id.tv_more_person)
    TextView tvMorePerson;
    @BindView(R.id.tv_menu_person)
    TextView tvMenuPerson;
    @BindView(R.id.layout_person_view)
    LinearLayout layoutPersonView;
    @BindView(R.id.tv_title_unstart)
    TextView  tvTitleUnstart;
    @BindView(R.id.tv_title_doing)
    TextView  tvTitleDoing;
    @BindView(R.id.tv_title_complete)
    TextView  tvTitleComplete;
    @BindView(R.id.tv_right_sure)
    TextView  tvRightSure;
    @BindView(R.id.tv_right_save)
    TextView  tvRightSave;
    @BindView(R.id.view_unstart)
    View  viewUnstart;
    @BindView(R.id.view_doing)
    View  viewDoing;
    @BindView(R.id.view_complete)
    View  viewComplete;
    @BindView(R.id.tv_right_update)
    TextView  tvRightUpdate;
    @BindView(R.id.tv_complete_loadmore)
    TextView  tvCompleteLoadmore;
    /**
     * Ended count shown in the ended column title. It comes from the selected person's bean rather
     * than from completeList, because that list is paged and may hold fewer items.
     */
    int completeTotal= 0;
    int chooseTab = 2;
    /**
     * Parsed responses are written in jsonAnalysis and read in callBack of the same request, so
     * each request type keeps its last result in a field.
     */
    CalendarBoardListByIdRes calendarBoardListByIdRes=null;
    CalendarBoardListRes calendarBoardListRes=null;
    /**
     * Every person returned by the board request. Each bean's statusList holds the not-started,
     * in-progress and ended cards at indexes 0, 1 and 2.
     */
    List<BoardListBean> boardLeftList=new ArrayList<>();
    /**
     * Filtered subset shown in the left drawer while a search key is set. Drawer positions can
     * then differ from boardLeftList, so the drawer click handler maps back with indexOf.
     */
    List<BoardListBean> searchBoardLeftList=new ArrayList<>();
    CalendarBoardLeftAdapter calendarBoardLeftAdapter=null;
    /**
     * The three column lists are handed to their adapters once and afterwards cleared and refilled
     * in place, so the adapters keep pointing at the same objects.
     */
    List<BoardDataBean> unStartList=new ArrayList<>();
    BoardDataAdapter unStartBoardDataAdapter=null;
    List<BoardDataBean> doList=new ArrayList<>();
    BoardDataAdapter doBoardDataAdapter=null;
    List<BoardDataBean> completeList=new ArrayList<>();
    BoardDataAdapter completeBoardDataAdapter=null;
    /**
     * Read from the intent with default 0, and replaced by ChooseContactFragment.showType when the
     * person filter is confirmed.
     */
    int showType=0;
    /**
     * Value "1" hides the person search bar and the people count. When the team setting is
     * confirmed, "2" takes the new user id list from MoreCalendarSetFragment.
     */
    String searchDimension=null;
    String selectTab=null;
    String queryKey=null;
    String orgId=null;
    /**
     * Replaced by the intent extra, which can be null. getCalendarBoardList then falls back to a
     * list holding only the current user.
     */
    List<String> assignUserIdList=new ArrayList<>();
    /**
     * Rebuilt from orgId on every board request and reused unchanged by the ended-list request.
     */
    List<String> orgIdList=new ArrayList<>();
    /**
     * Which right-drawer content is open: 1 team settings, 2 person filter, 3 task detail, 4
     * record (businessType "3"), 5 preservation (businessType "4"). Save and the more menu branch
     * on it.
     */
    int rightFlag=0;
    // 任务详情
    TaskDesFragment taskDesFragment=null;
    // 开庭笔录
    OpenStatementFragmentNews openStatementFragment=null;
    // 保全
    CaseSafeFragmentNews caseSafeFragment=null;
    // 更多设置
    MoreCalendarSetFragment moreCalendarSetFragment=null;
    // 选择联系人
    ChooseContactFragment chooseContactFragment=null;
    ButtomMuneDialog dialog = null;
    /**
     * Status of the task opened in detail, passed to the detail fragment's popup.
     */
    String taskStatus=null;
    /**
     * maxTimeReq is taken from the board response and maxTimeRes from the latest ended-list
     * response. Load-more advances pageNo only while both are set and equal; otherwise it restarts
     * at page 1 and adopts maxTimeRes.
     */
    String maxTimeReq=null;
    String maxTimeRes=null;
    String userId,userName,userHead;
    MyBroadcastReceiver myBroadcastReceiver=null;
    LocalBroadcastManager lbm=null;
    /**
     * Index in boardLeftList of the person whose columns are shown.
     */
    int choosePos=0;
    //修改状态相关
    int ryFlag=1;
    int flowFlag=1;
    /**
     * Captured from the task detail callback and passed to the edit screen when the update button
     * is tapped.
     */
    String taskDetailId=null;
    String caseId=null;
    String caseClass=null;
    LawWorkDesRes lawWorkDesRes=null;
    /**
     * Card picked up by the latest long press. The drop handler reads its case id and id.
     */
    BoardDataBean boardDataBean=null;
    BaseResult baseResult=null;
    /**
     * Page of the ended list. A board reload resets it to 1.
     */
    int pageNo=1;
    /**
     * Person whose ended list is paged; set by setPersonUI and defaulted to the current user.
     */
    String assignUserId=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flag is added before super.onCreate and before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_board_new);
        initView();
    }

    public void initView(){
        // Binding must run first, since every following line uses the bound views.
        ButterKnife.bind(this);
        showType=  getIntent().getIntExtra("showType",0);
        searchDimension=  getIntent().getStringExtra("searchDimension");
        queryKey=  getIntent().getStringExtra("queryKey");
        selectTab=  getIntent().getStringExtra("selectTab");
        orgId=  getIntent().getStringExtra("orgId");
        // Returns null when the extra is absent; getCalendarBoardList handles that case.
        assignUserIdList= getIntent().getStringArrayListExtra("assignUserIdList");
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_CALENDARBOARD_DATA");
        // Registered with the local broadcast manager here and unregistered in onDestroy, so
        // refresh broadcasts reach the board only while it exists.
        lbm.registerReceiver(myBroadcastReceiver, intentFilter);
        calendarBoardLeftAdapter=new CalendarBoardLeftAdapter(boardLeftList,NewCalendarBoardActivity.this,1);
        lvCalendarBoardLeft.setAdapter(calendarBoardLeftAdapter);
        ryUnstart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ryDoing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ryComplete.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        unStartBoardDataAdapter=new BoardDataAdapter(this,unStartList);
        ryUnstart.setAdapter(unStartBoardDataAdapter);
        doBoardDataAdapter=new BoardDataAdapter(this,doList);
        ryDoing.setAdapter(doBoardDataAdapter);
        completeBoardDataAdapter=new BoardDataAdapter(this,completeList);
        ryComplete.setAdapter(completeBoardDataAdapter);
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: the board returns maxTime A and maxTimeRes is still empty, so page 1 is
                // fetched with A. If that response also reports A, the next pull fetches page 2;
                // if it reports B, the pull after restarts at page 1 using B.
                if(StringUtil.isEmpty(maxTimeReq)||StringUtil.isEmpty(maxTimeRes)||!maxTimeReq.equals(maxTimeRes)){
                    pageNo=1;
                }else{
                    pageNo++;
                }
                getCalendarListByUserId();
            }
        });
        // Each column routes drag events to onDrag, which tells the columns apart by view id.
        ryUnstart.setOnDragListener(this);
        ryDoing.setOnDragListener(this);
        ryComplete.setOnDragListener(this);
        setSearchListener();
        clickDo();
        SaveSysLogUtils.saveUsedLog("日历","打开日历看板","打开日历看板页");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the board is also reloaded after the edit
        // screen started from the right drawer closes.
        getCalendarBoardList(0);
    }

    /**
     * Returning true for the handled actions keeps this listener receiving the rest of the drag;
     * the default branch returns false for any other action.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        // 根据event的不同action进行相应的处理
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // 拖动开始
                Log.i("tljonDrag","开始拖动");
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // 拖动停止
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                // 拖动进入目标控件，记录目标列并显示对应提示
                if(v.getId()==ryUnstart.getId()){
                    flowFlag=1;
                }else if(v.getId()==ryDoing.getId()){
                    flowFlag=2;
                    if(ryFlag!=2){
                        viewUnstart.setVisibility(View.GONE);
                        viewDoing.setVisibility(View.VISIBLE);
                        viewComplete.setVisibility(View.GONE);
                    }
                }else if(v.getId()==ryComplete.getId()){
                    flowFlag=3;
                    if(ryFlag!=3){
                        viewUnstart.setVisibility(View.GONE);
                        viewDoing.setVisibility(View.GONE);
                        viewComplete.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                // 拖动离开目标控件
                viewUnstart.setVisibility(View.GONE);
                viewDoing.setVisibility(View.GONE);
                viewComplete.setVisibility(View.GONE);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                // 拖动到达目标控件的某个位置局部，可以使用event.getX()与event.getY()获取位置信息，然后进行相应的处理，比如判断拖动的方向
                break;
            case DragEvent.ACTION_DROP:
                // 拖动释放到目标控件
                Log.i("tljonDrag",ryFlag+"==="+flowFlag+"===释放拖动View:"+ boardDataBean.getContent());
                viewUnstart.setVisibility(View.GONE);
                viewDoing.setVisibility(View.GONE);
                viewComplete.setVisibility(View.GONE);
                // Drops onto the not-started column or back onto the source column change nothing.
                // Example: a card from not started (ryFlag 1) dropped on in progress (flowFlag 2)
                // is posted with status "1"; dropped on ended (flowFlag 3) it is posted with "4".
                if(flowFlag!=1&&ryFlag!=flowFlag){
                    if(boardDataBean!=null){
                        // 拖入进行中传状态1，拖入已结束传状态4
                        toModifyTask(boardDataBean.getCaseId(), boardDataBean.getId(), flowFlag==2?"1":"4");
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }

    public void clickDo(){
        // 未开始 点击拖动事件
        unStartBoardDataAdapter.setOnItemClickListener(new BoardDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BoardDataBean boardDataBean) {
                drawerLayout.openDrawer(Gravity.RIGHT);
                toTaskDes(1,position,unStartList.get(position),unStartList.get(position).getBusinessType());
            }
            @Override
            public void onItemLongClick(int position, BoardDataBean boardDataBean, View view, RecyclerView.ViewHolder holder) {
                // Resetting flowFlag to 1 before each drag keeps a target left over from an
                // earlier drag from applying. ryFlag records the source column.
                flowFlag=1;
                ryFlag=1;
                NewCalendarBoardActivity.this.boardDataBean =boardDataBean;
                RecycleViewOnDragListener.startDrag(ryUnstart,holder);

            }
        });
        // 进行中 点击拖动事件
        doBoardDataAdapter.setOnItemClickListener(new BoardDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BoardDataBean boardDataBean) {
                drawerLayout.openDrawer(Gravity.RIGHT);
                toTaskDes(2,position,doList.get(position),doList.get(position).getBusinessType());
            }
            @Override
            public void onItemLongClick(int position, BoardDataBean boardDataBean, View view, RecyclerView.ViewHolder holder) {
                flowFlag=1;
                ryFlag=2;
                NewCalendarBoardActivity.this.boardDataBean =boardDataBean;
                RecycleViewOnDragListener.startDrag(ryDoing,holder);
            }
        });
        // 已结束 点击拖动事件
        completeBoardDataAdapter.setOnItemClickListener(new BoardDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BoardDataBean boardDataBean) {
                drawerLayout.openDrawer(Gravity.RIGHT);
                toTaskDes(3,position,completeList.get(position),completeList.get(position).getBusinessType());
            }
            @Override
            public void onItemLongClick(int position, BoardDataBean boardDataBean, View view, RecyclerView.ViewHolder holder) {
                flowFlag=1;
                ryFlag=3;
                NewCalendarBoardActivity.this.boardDataBean =boardDataBean;
                RecycleViewOnDragListener.startDrag(ryComplete,holder);
            }
        });

        // The drawer may be showing the filtered list, so the clicked bean is looked up in
        // boardLeftList. If it is not found, indexOf gives -1 and setPersonUI falls back to its
        // automatic choice.
        calendarBoardLeftAdapter.setOnItemClickListener(new CalendarBoardLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position,BoardListBean boardListBean) {
               drawerLayout.closeDrawer(Gravity.LEFT);
                setPersonUI(boardLeftList.indexOf(boardListBean));
            }
        });

        // Closing either drawer hides every right-toolbar button, so the next drawer content
        // starts with none showing.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                tvRightSure.setVisibility(View.GONE);
                tvRightMore.setVisibility(View.GONE);
                imgRightMoredian.setVisibility(View.GONE);
                tvRightUpdate.setVisibility(View.GONE);
                tvRightSave.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @OnClick({R.id.img_back,R.id.img_full_create,R.id.tv_more_person,R.id.tv_right_more,R.id.img_close_left,R.id.img_close_right
            ,R.id.img_calendar_screen,R.id.layout_menu_person,R.id.img_right_moredian,R.id.tv_right_save
    ,R.id.tv_right_update,R.id.tv_right_sure,R.id.img_team_calendar,R.id.tv_close_search,R.id.img_clearinput})
    public void onViewClicked(View view) {
        // Clicks are handled only when isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.img_back:
                    setFinishDailog();
                    break;
                case R.id.img_full_create:
                    break;
                case R.id.img_clearinput:
                    // Clearing the box also clears queryKey and restores the full people list in
                    // the drawer.
                    etSearch.setText(null);
                    queryKey = "";
                    searchPerson(queryKey);
                    break;
                case R.id.img_close_left:
                    drawerLayout.closeDrawer(Gravity.LEFT);
                    break;
                case R.id.tv_right_more:
                    // The more menu serves the record fragment (flag 1) when rightFlag is 4 and
                    // the preservation fragment (flag 2) otherwise.
                    showChoose(rightFlag==4?1:2);
                    break;
                case R.id.tv_more_person:
                    drawerLayout.openDrawer(Gravity.LEFT);
                    break;
                case R.id.layout_menu_person:
                    drawerLayout.openDrawer(Gravity.LEFT);
                    break;
                case R.id.img_close_right:
                    tvRightSure.setVisibility(View.GONE);
                    tvRightMore.setVisibility(View.GONE);
                    imgRightMoredian.setVisibility(View.GONE);
                    tvRightUpdate.setVisibility(View.GONE);
                    tvRightSave.setVisibility(View.GONE);
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    break;
                case R.id.img_right_moredian:
                    // The popup is anchored on lineView and receives the status of the task opened
                    // last.
                    taskDesFragment.showPopupWindow(lineView,taskStatus);
                    break;
                case R.id.img_team_calendar: // 团队日程设置
                     tvRightSure.setVisibility(View.VISIBLE);
                     tvRightMore.setVisibility(View.GONE);
                     imgRightMoredian.setVisibility(View.GONE);
                     tvRightUpdate.setVisibility(View.GONE);
                     tvRightSave.setVisibility(View.GONE);
                     rightFlag=1;
                     drawerLayout.openDrawer(Gravity.RIGHT);
                     // Opens team settings seeded with the current dimension, org and user list;
                     // the assignment keeps a reference for the confirm button to read back.
                     replace(R.id.layout_calendar_right_view,
                             moreCalendarSetFragment= MoreCalendarSetFragment.newInstance("calendarMain","",selectTab,
                                     searchDimension,orgId,(ArrayList<String>) assignUserIdList));
                    break;
                case R.id.img_calendar_screen: //筛选人设置
                     tvRightSure.setVisibility(View.VISIBLE);
                     tvRightMore.setVisibility(View.GONE);
                     imgRightMoredian.setVisibility(View.GONE);
                     tvRightUpdate.setVisibility(View.GONE);
                     tvRightSave.setVisibility(View.GONE);
                     rightFlag=2;
                     drawerLayout.openDrawer(Gravity.RIGHT);
                     // Opens the person filter seeded with the current showType and query key.
                     replace(R.id.layout_calendar_right_view,
                            chooseContactFragment=ChooseContactFragment.newInstance("calendarMain","",showType,"",queryKey));
                    break;
                case R.id.tv_close_search:  // 退出人员搜索
                     UserUtils.HideKeyboard(view);
                     etSearch.setCursorVisible(false);
                     etSearch.setText(null);
                     queryKey="";
                     searchPerson(queryKey);
                    break;
                case R.id.tv_right_save:
                    tvRightSave.setVisibility(View.GONE);
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    // Save dispatches by rightFlag to the fragment opened last: 4 saves the
                    // record, 5 the preservation, and other values only close the drawer.
                    if(rightFlag==4){
                        openStatementFragment.saveOpenstate(2);
                    }else if(rightFlag==5){
                        caseSafeFragment.saveCaseSafe(2);
                    }
                    break;
                case R.id.tv_right_update: //修改任务详情
                    // The edit screen gets the values captured from the task detail callback. Its
                    // result is only logged; the board reloads through onResume.
                    startActivityForResult(new Intent(NewCalendarBoardActivity.this, NewAddCalendarActivity.class)
                            .putExtra("pageFrom", "taskUpdate").putExtra("taskDetailId", taskDetailId).putExtra("caseId", caseId)
                            .putExtra("caseClass", caseClass).putExtra("lawWorkDesRes", lawWorkDesRes),80);

                    break;
                case R.id.tv_right_sure://确定按钮，刷新数据
                    // Confirm copies the chosen settings back from the fragment that rightFlag
                    // says is open, then reloads the board with them.
                    if(rightFlag==1){
                        searchDimension= moreCalendarSetFragment.searchDimension;
                        orgId=moreCalendarSetFragment.orgId;
                        // With dimension "2" the fragment's new user id list is used; any other
                        // value uses its plain user id list.
                        if(searchDimension.equals("2")){
                            assignUserIdList=moreCalendarSetFragment.userIdListNew;
                        }else{
                            assignUserIdList=moreCalendarSetFragment.userIdList;
                        }
                        // Dimension "1" hides the person search; other non-empty values show it.
                        if(!StringUtil.isEmpty(searchDimension)) layoutSearchView.setVisibility(searchDimension.equals("1")?View.GONE: View.VISIBLE);
                    }else if(rightFlag==2){
                        showType= chooseContactFragment.showType;
                    }
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    tvRightSave.setVisibility(View.GONE);
                    getCalendarBoardList(0);
                    break;
            }
        }
    }

    /**
     * A pos of -1 asks the method to choose the person itself; any other value is used as an index
     * into boardLeftList.
     */
    public void setPersonUI(int pos){
        // With nobody loaded there is no person to show, so the columns keep their current
        // content.
        if(StringUtil.isEmpty(boardLeftList)){
            return;
        }
        layoutMenuPerson.setVisibility(View.VISIBLE);
        chooseTab=2;
        layoutPersonView.setVisibility(View.VISIBLE);
        // Selection flags are cleared on every bean first, so exactly one bean is marked chosen at
        // the end.
        for(int i=0;i<boardLeftList.size();i++){
            boardLeftList.get(i).setChooose(false);
        }
        if(pos==-1){
            choosePos=-1;
            // Prefers the person shown before the reload and, if none was shown yet, the current
            // user. Example: userId "u2" at index 3 gives choosePos 3; if "u2" is no longer
            // listed, choosePos stays -1 and becomes 0 below.
            for(int i=0;i<boardLeftList.size();i++){
                if(!StringUtil.isEmpty(userId)&&boardLeftList.get(i).getUserId().equals(userId)){
                    choosePos=i;
                    break;
                }
                if(StringUtil.isEmpty(userId)&&boardLeftList.get(i).getUserId().equals(H5Util.getCurUserId())){
                    choosePos=i;
                    break;
                }
            }
        }else{
            choosePos=pos;
        }
        if(choosePos==-1){
            choosePos=0;
        }
        userId=boardLeftList.get(choosePos).getUserId();
        userName=boardLeftList.get(choosePos).getUserName();
        userHead=boardLeftList.get(choosePos).getPhoto();
        // The ended count comes from the bean, not from the cards on the first page.
        completeTotal=boardLeftList.get(choosePos).getCompleteTotal();
        // Ties later ended-list paging to the person now shown.
        assignUserId=userId;
        boardLeftList.get(choosePos).setChooose(true);
        calendarBoardLeftAdapter.notifyDataSetChanged();
        GlideEngine.loadImageOrText(imgPersonHead,userHead,userName);
        tvMenuPerson.setText(userName);
        unStartList.clear();
        doList.clear();
        completeList.clear();
        // Assumes statusList has at least three entries in column order. Null or empty data leaves
        // a column empty.
        if(!StringUtil.isEmpty(boardLeftList.get(choosePos).getStatusList().get(0).getData())) unStartList.addAll(boardLeftList.get(choosePos).getStatusList().get(0).getData());
        if(!StringUtil.isEmpty(boardLeftList.get(choosePos).getStatusList().get(1).getData())) doList.addAll(boardLeftList.get(choosePos).getStatusList().get(1).getData());
        if(!StringUtil.isEmpty(boardLeftList.get(choosePos).getStatusList().get(2).getData())) completeList.addAll(boardLeftList.get(choosePos).getStatusList().get(2).getData());
        tvTitleUnstart.setText("未开始"+unStartList.size());
        tvTitleDoing.setText("进行中"+doList.size());
        // The ended title shows the server total, while the other two titles count the loaded
        // cards.
        tvTitleComplete.setText("已结束"+completeTotal);
        tvUnstartNotinfo.setVisibility(View.GONE);
        tvDoingNotinfo.setVisibility(View.GONE);
        tvCompleteNotinfo.setVisibility(View.GONE);
        // Placeholders are hidden first and then shown only for empty columns.
        if(StringUtil.isEmpty(unStartList)){
            tvUnstartNotinfo.setVisibility(View.VISIBLE);
        }
        if(StringUtil.isEmpty(doList)){
            tvDoingNotinfo.setVisibility(View.VISIBLE);
        }
        if(StringUtil.isEmpty(completeList)){
            tvCompleteNotinfo.setVisibility(View.VISIBLE);
        }
        unStartBoardDataAdapter.setDataList(unStartList);
        doBoardDataAdapter.setDataList(doList);
        completeBoardDataAdapter.setDataList(completeList);
    }
    // 查询看板数据
    public void getCalendarBoardList(int flag){
        // A missing user list falls back to only the current user, so the request always carries
        // at least one id.
        if(assignUserIdList==null){
            assignUserIdList=new ArrayList<>();
            assignUserIdList.add(H5Util.getCurUserId());
        }
        loading.setVisibility(View.VISIBLE);
        CalendarListReq calendarListReq = new CalendarListReq();
        calendarListReq.setCompanyId(H5Util.getCompanyId());
        calendarListReq.setShowType(showType);
        calendarListReq.setSearchDimension(searchDimension);
        calendarListReq.setQueryKey(queryKey);
        orgIdList.clear();
        // orgId can arrive as the text "null" as well as a real null; both leave the org list
        // empty.
        if(orgId!=null&&!orgId.equals("null")) orgIdList.add(orgId);
        calendarListReq.setOrgIdList(orgIdList);
        calendarListReq.setAssignUserIdList(assignUserIdList);
        OkHttpUtils.post("system/calendar/boardList", calendarListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljDataList",jsonStr+"");
                calendarBoardListRes = new Gson().fromJson(jsonStr, CalendarBoardListRes.class);
            }
            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (calendarBoardListRes == null) {
                    return;
                }
                // Lists are cleared only after a response was parsed; if parsing gave nothing, the
                // old board stays.
                boardLeftList.clear();
                unStartList.clear();
                doList.clear();
                completeList.clear();
                // A fresh board sets the time mark the ended-list paging compares against and
                // restarts paging at page 1.
                maxTimeReq=calendarBoardListRes.getMaxTime();
                pageNo=1;
                if(calendarBoardListRes.getCode()==0){
                    // These lines prefill the columns from the first person, then setPersonUI(-1)
                    // picks the person to show and refills the columns from that person.
                    if(!StringUtil.isEmpty(calendarBoardListRes.getList())){
                        boardLeftList.addAll(calendarBoardListRes.getList());
                        if(!StringUtil.isEmpty(calendarBoardListRes.getList().get(0).getStatusList().get(0).getData())) unStartList.addAll(calendarBoardListRes.getList().get(0).getStatusList().get(0).getData());
                        if(!StringUtil.isEmpty(calendarBoardListRes.getList().get(0).getStatusList().get(1).getData())) doList.addAll(calendarBoardListRes.getList().get(0).getStatusList().get(1).getData());
                        if(!StringUtil.isEmpty(calendarBoardListRes.getList().get(0).getStatusList().get(2).getData())) completeList.addAll(calendarBoardListRes.getList().get(0).getStatusList().get(2).getData());
                    }
                    if(!StringUtil.isEmpty(calendarBoardListRes.getList())) completeTotal=calendarBoardListRes.getList().get(0).getCompleteTotal();
                    calendarBoardLeftAdapter.setDataList(boardLeftList);
                    tvMorePerson.setVisibility(View.GONE);
                    // The people count is shown only when someone is listed and the dimension is
                    // set to something other than "1".
                    if(!StringUtil.isEmpty(boardLeftList)&&!StringUtil.isEmpty(searchDimension)){
                        if(!searchDimension.equals("1")) {
                            tvMorePerson.setVisibility(View.VISIBLE);
                            tvMorePerson.setText("共"+boardLeftList.size()+"人");
                        }
                    }
                    setPersonUI(-1);
                }else{
                    ToastUtil.toastShortMessage(calendarBoardListRes.getMsg());
                }
            }
        });
    }

    // 查询已结束的
    public void getCalendarListByUserId(){
        // Falls back to the current user when no person has been selected yet.
        if(StringUtil.isEmpty(assignUserId)) assignUserId=H5Util.getCurUserId();
        loading.setVisibility(View.VISIBLE);
        CalendarListReq calendarListReq = new CalendarListReq();
        calendarListReq.setAssignUserId(assignUserId);
        calendarListReq.setCompanyId(H5Util.getCompanyId());
        // Pages hold 20 cards.
        calendarListReq.setLimit(20);
        calendarListReq.setPage(pageNo);
        calendarListReq.setShowType(showType);
        // When the last ended-list response reported a different time mark, that newer mark
        // replaces the request mark before this request is built.
        if(!StringUtil.isEmpty(maxTimeReq)&& !StringUtil.isEmpty(maxTimeRes)&&!maxTimeReq.equals(maxTimeRes)){
            maxTimeReq=maxTimeRes;
        }
        calendarListReq.setMaxTime(maxTimeReq);
        calendarListReq.setSearchDimension(searchDimension);
        calendarListReq.setShowStatusType("");
        calendarListReq.setQueryKey(queryKey);
        // Uses the org list built by the most recent board request.
        calendarListReq.setOrgIdList(orgIdList);
        OkHttpUtils.post("system/calendar/board/listByUserId", calendarListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljDataListss",jsonStr+"");
                calendarBoardListByIdRes = new Gson().fromJson(jsonStr, CalendarBoardListByIdRes.class);
            }
            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                // Ends the pull-to-load animation with a 200 ms delay.
                layoutRefresh.finishLoadMore(200);
                loading.setVisibility(View.GONE);
                if (calendarBoardListByIdRes == null) {
                    return;
                }
                maxTimeRes=calendarBoardListByIdRes.getMaxTime();
                // Page 1 replaces the ended cards; later pages append to them.
                if(pageNo==1){
                    completeList.clear();
                }
                if(calendarBoardListByIdRes.getCode()==0){
                    if(!StringUtil.isEmpty(calendarBoardListByIdRes.getList())){
                        completeList.addAll(calendarBoardListByIdRes.getList());
                    }
                    completeBoardDataAdapter.setDataList(completeList);
                }else{
                    ToastUtil.toastShortMessage(calendarBoardListByIdRes.getMsg());
                }
            }
        });
    }

    // 用户点击更多
    public void showChoose(int flag) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(NewCalendarBoardActivity.this);
        // && binds tighter than ||, so the end item appears only for the fragment that matches the
        // flag, and only while that fragment's status is set and is not "4".
        if(flag==1&&!StringUtil.isEmpty(openStatementFragment.status)&&!openStatementFragment.status.equals("4")||
                flag==2&&!StringUtil.isEmpty(caseSafeFragment.status)&&!caseSafeFragment.status.equals("4")){
            builder.addMenu(flag==1?"结束开庭":"结束保全", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog field is read inside the listeners; it is assigned before the
                    // dialog is shown, so it is set by the time any item is tapped.
                    dialog.cancel();
                    if(flag==1){
                        openStatementFragment.toFinishLawWork();
                    }else{
                        caseSafeFragment.toFinishLawWork();
                    }
                }
            });
        }
        builder.addMenu("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if(flag==1){
                    openStatementFragment.updateOpenstate();
                }else{
                    caseSafeFragment.updateSafe();
                }
                // Editing makes the save button appear; saving dispatches on rightFlag.
                tvRightSave.setVisibility(View.VISIBLE);
            }
        })
                .addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        if(flag==1){
                            openStatementFragment.deleteOpenstate();
                        }else{
                            caseSafeFragment.deleteSafe();
                        }
                    }
                });
        // The dialog cannot be cancelled by the usual dismiss paths, so only its items or the
        // cancel button close it.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog = builder.create();
        dialog.show();
    }
    /**
     *去不同的详情
     */
    public void toTaskDes(int tabFlag,int pos,BoardDataBean boardDataBean,String businessType){
        LogUtil.longLog("tljDataBean",businessType+"===bean:"+new Gson().toJson(boardDataBean));
        tvRightSure.setVisibility(View.GONE);
        tvRightMore.setVisibility(View.GONE);
        imgRightMoredian.setVisibility(View.GONE);
        tvRightUpdate.setVisibility(View.GONE);
        if(!StringUtil.isEmpty(businessType)&&businessType.equals("1")){
            taskStatus=boardDataBean.getStatus();
            rightFlag=3;
            replace(R.id.layout_calendar_right_view,
                    taskDesFragment=new TaskDesFragment(loading,"calendarList",boardDataBean.getCaseId(),
                            boardDataBean.getCaseClass(),"",boardDataBean.getId(),boardDataBean.getStatus(),boardDataBean.getUserId()));
            taskDesFragment.setUpdateRightClick(new TaskDesFragment.UpdateRightClick() {
                @Override
                public void taskRightClick(String taskStatus, String itemCreateUserId, List<String> senderIds, boolean isShare, boolean iStartTime, boolean isEndTime, boolean isIEndTimeNew, String taskDetailId, String caseId, String caseClass, LawWorkDesRes lawWorkDesRes) {
                    NewCalendarBoardActivity.this.taskDetailId=taskDetailId;
                    NewCalendarBoardActivity.this.caseId=caseId;
                    NewCalendarBoardActivity.this.caseClass=caseClass;
                    NewCalendarBoardActivity.this.lawWorkDesRes=lawWorkDesRes;
                    // Menu buttons appear only for the creator, or for a user listed in senderIds
                    // when the task is shared. Status "4" or "5", or status "1" with isEndTime
                    // true and isIEndTimeNew false, shows none. Otherwise the menu dot appears,
                    // and the edit button only for the creator.
                    if(H5Util.getCurUserId().equals(itemCreateUserId)||(isShare&&(!StringUtil.isEmpty(senderIds)&&senderIds.contains(H5Util.getCurUserId())))){
                        if(taskStatus.equals("4")||taskStatus.equals("5")){
                        }else if(taskStatus.equals("1")&&isEndTime&&!isIEndTimeNew){
                        }else{
                            imgRightMoredian.setVisibility(View.VISIBLE);
                            if(H5Util.getCurUserId().equals(itemCreateUserId)){
                                tvRightUpdate.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                @Override
                public void refreshData(int tabFlag,int position, String taskStatus) {
                    // When the fragment reports a change, the drawer closes and the board reloads,
                    // which also resets ended-list paging.
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    getCalendarBoardList(-1);
                }
            });
        }else if(!StringUtil.isEmpty(businessType)&&businessType.equals("3")){ //记录
            rightFlag=4;
            // The more menu is shown only when the card's user is the current user.
            if(H5Util.getCurUserId().equals(boardDataBean.getUserId())) tvRightMore.setVisibility(View.VISIBLE);
            replace(R.id.layout_calendar_right_view,
                    openStatementFragment=OpenStatementFragmentNews.newInstance(boardDataBean.getCaseId(), "","",
                            boardDataBean.getBusinessId(),"","updateOpenS_board",null,""));
            openStatementFragment.setUpdateRightClick(new OpenStatementFragmentNews.UpdateRightClick() {
                @Override
                public void refreshData(int tabFlag,int position, String taskStatus) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    getCalendarBoardList(-1);
                }
            });
        }else if(!StringUtil.isEmpty(businessType)&&businessType.equals("4")){ //保全
            rightFlag=5;
            if(H5Util.getCurUserId().equals(boardDataBean.getUserId())) tvRightMore.setVisibility(View.VISIBLE);
            replace(R.id.layout_calendar_right_view,
                    caseSafeFragment=CaseSafeFragmentNews.newInstance(boardDataBean.getCaseId(), "",
                            "",boardDataBean.getBusinessId(),"updateSafe_board","",""));
            caseSafeFragment.setUpdateRightClick(new CaseSafeFragmentNews.UpdateRightClick() {
                @Override
                public void refreshData(int tabFlag,int position, String taskStatus) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    getCalendarBoardList(-1);
                }
            });
        }
    }

    /***
     *修改日程状态
     */
    public void toModifyTask(String caseId,String taskDetailId,String status){
        // A submit message is shown in the loading view until the request finishes.
        loading.setText("提交中...");
        loading.setVisibility(View.VISIBLE);
        // Posts the new status for the dragged card, with the case id and company id.
        OkHttpUtils.post("caseInfo/taskDetailSet/modify", new LawWorkInfoReq(caseId, H5Util.getCompanyId(), status, taskDetailId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist","jsonStr:"+jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                // The loading text is cleared here so later board loads show the loading view
                // without the submit message.
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0 ) {
                    // On success the whole board is reloaded, so the card appears in its new
                    // column from server data rather than being moved locally.
                    getCalendarBoardList(0);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Each call puts a new fragment in the given container and adds the transaction to the back
     * stack, so back pops to the previous drawer content.
     */
    private void replace(int layout,Fragment fragment) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =fManager.beginTransaction();
        fragmentTransaction.replace(layout,fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has text.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search request with blank text shows a message and keeps the drawer list as it
                // is; a non-blank key hides the keyboard and filters.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        searchPerson(queryKey);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // Touching the box shows the cursor and the close-search button. Returning false lets the
        // box still handle the touch itself.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
    /**
     * Filters only the drawer's people list by case-sensitive substring match on user name; the
     * columns keep showing the selected person. An empty or null key restores the full list.
     */
    public void searchPerson(String key){
        searchBoardLeftList.clear();
        if(!StringUtil.isEmpty(key)){
            for(int i=0;i<boardLeftList.size();i++){
                if(boardLeftList.get(i).getUserName().contains(key)){
                    searchBoardLeftList.add(boardLeftList.get(i));
                }
            }
            calendarBoardLeftAdapter.setDataList(searchBoardLeftList);
        }else{
            calendarBoardLeftAdapter.setDataList(boardLeftList);
        }
    }

    /**
     * 退出看板确认弹窗
     */
    public void setFinishDailog() {
        // Asks for confirmation before finishing the activity; cancelling does nothing.
        new TUIKitDialog(NewCalendarBoardActivity.this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要退出看板么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; the refresh after editing comes from onResume.
        LogUtil.longLog("tljResult",requestCode+"==="+resultCode);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        if(lbm!=null&&myBroadcastReceiver!=null) lbm.unregisterReceiver(myBroadcastReceiver);
    }

    /**
     * Receives the local refresh broadcast registered in initView.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the board and, in parallel, the selected person's ended list from page 1;
            // both requests share the same loading view.
            if (intent.getAction().equals("REFRESH_CALENDARBOARD_DATA")) {
                pageNo=1;
                getCalendarBoardList(0);  // 刷新看板
                getCalendarListByUserId();//刷新右侧已完成
            }
        }
    }

}
