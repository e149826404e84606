/*
 * Runs the calendar screen that adds or shows a to-do, an open-statement entry or a case-safe
 * entry, choosing its mode from the pageFrom intent extra in initView. initView fills mFragments,
 * and that order is the page order that MyPagerAdapter and chooseTab rely on. The title bar's
 * right-side click then calls the save, edit or menu method of the fragment that matches the mode
 * and the tab field. A local broadcast receiver and the case-member lookup can both turn on an
 * extra title-bar action through showMoreDone. Results of started activities are passed on to
 * every fragment that exists.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.NoScrollViewPager;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.cases.bean.TaskDetailSetBean;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历添加待办
 */
public class NewAddCalendarActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_case_task)
    TextView tvCaseTask;
    @BindView(R.id.tv_case_openstate)
    TextView tvCaseOpenstate;
    @BindView(R.id.tv_case_safe)
    TextView tvCaseSafe;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.line_case_task)
    View lineCaseTask;
    @BindView(R.id.line_case_openstate)
    View lineCaseOpenstate;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;

    /**
     * Pages for the ViewPager, read live by MyPagerAdapter. Index 0 always holds the fragment for
     * the launch mode, and only the tabbed add mode appends OpenStatementFragmentNews at 1 and
     * CaseSafeFragmentNews at 2.
     */
    List<Fragment> mFragments =new ArrayList<>();
    MyPagerAdapter myPagerAdapter=null;
    /**
     * Each of these three stays null unless its mode creates it, which is why onActivityResult
     * checks all three for null.
     */
    AddTaskFragmentNews newAddTaskFragment=null;
    OpenStatementFragmentNews openStatementFragment=null;
    CaseSafeFragmentNews caseSafeFragment=null;
    /**
     * Looked up by hand in initView because the ButterKnife binding does not set it, so it must be
     * assigned before any listener or showMoreDone uses it.
     */
    static TitleBarLayout titleBar;

    String pageFrom=null,caseId=null,caseClass=null,hearId=null,flowTaskId=null,flowTaskName=null,taskDetailId=null;
    String caseName="",caseParty,taskDetail=null,startTime=null; //startTime手动创建待办时指定的日期,24小时制，格式 2021-01-01 00:00:00
    String chooseDayTime=null;  //日历界面选中的时间
    /**
     * Read only when pageFrom is "functionPage": values 1, 3 and 4 open the task, open-statement
     * and safe pages, and any other value leaves the default page.
     */
    int showType=1;
    /**
     * Only chooseTab updates this, to the page index plus one; onPageSelected does not change it.
     */
    int tab=1; //tab=1待办,tab=2开庭,tab=3保全

    /**
     * Built on the first showChoose call and reused after that, so its entries reflect the state
     * at that first call.
     */
    ButtomMuneDialog dialog=null;
    /**
     * Becomes true once Edit is picked in showChoose; from then on the right title click saves
     * with argument 2 instead of opening the menu.
     */
    boolean isUpdate=false;
    CaseLayerListRes caseLayerListRes=null;
    /**
     * Parallel lists filled by getContactsList, so the same index gives one member's id and name.
     */
    ArrayList<String> listMemberId=new ArrayList<>(),listMemberName=new ArrayList<>();
    /**
     * Set only in the open-statement and safe detail modes, and getContactsList checks it before
     * adding the extra action.
     */
    boolean showMore=false;  //是否显示更多操作

    LocalBroadcastManager lbm=null;
    MyReceiver myReceiver=null;
    /**
     * Filled only when pageFrom is "mainAuto"; in every other mode null is passed to
     * AddTaskFragmentNews.
     */
    TaskDetailSetBean taskDetailSetBean=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//设置导航栏为透明
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only logs the position; tab state is kept by chooseTab.
        Log.i("tljsssaaa","position:"+position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_new_addcalendar;
    }

    @Override
    protected void initView() {
        titleBar =findViewById(R.id.title_bar);
        ButterKnife.bind(this);
        // pageFrom is compared with equals throughout initView, so callers must always supply it.
        pageFrom=getIntent().getStringExtra("pageFrom");
        caseId=getIntent().getStringExtra("caseId");
        caseClass=getIntent().getStringExtra("caseClass");
        hearId=getIntent().getStringExtra("hearId");
        taskDetailId=getIntent().getStringExtra("taskDetailId");
        flowTaskId=getIntent().getStringExtra("flowTaskId");
        flowTaskName=getIntent().getStringExtra("flowTaskName");
        caseName=getIntent().getStringExtra("caseName");
        caseParty=getIntent().getStringExtra("caseParty");
        chooseDayTime=getIntent().getStringExtra("chooseDayTime");
        showType=getIntent().getIntExtra("showType",1);
        // Only these two modes read extra input: a preset task text and start time, or a
        // serialized TaskDetailSetBean.
        if (pageFrom.equals("onlyCreateTask")) {
            taskDetail=getIntent().getStringExtra("taskDetail");
            startTime=getIntent().getStringExtra("startTime");
        }else if (pageFrom.equals("mainAuto")) {
            taskDetailSetBean = (TaskDetailSetBean) getIntent().getSerializableExtra("taskDetailSet");
        }

        //创建接收广播，在更多中展示转入办事日志
        lbm= LocalBroadcastManager.getInstance(this);
        // Registered here and unregistered in onDestroy. Any local broadcast with action
        // SHOW_MORE_DONE calls showMoreDone with the extras it carries.
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SHOW_MORE_DONE");
        lbm.registerReceiver(myReceiver, intentFilter);


        // Emptied first so the list holds only the pages built by this call.
        mFragments.clear();
        // Open-statement detail mode shows one page with no tabs. Only caseFileAddOpenS passes a
        // prefilled AddOpenStatementReq; the other modes pass null.
        if (pageFrom.equals("updateOpenS")|| pageFrom.equals("caseWorkDes_openS") || pageFrom.equals("chatIm_openS") || pageFrom.equals("compileTask") || pageFrom.equals("caseFileAddOpenS")) {
            titleBar.setTitle("开庭详情", ITitleBarLayout.POSITION.MIDDLE);
            showMore=true;
            AddOpenStatementReq openSBean=null;
            if (pageFrom.equals("caseFileAddOpenS")) {
                openSBean= (AddOpenStatementReq) getIntent().getSerializableExtra("openSBean");
            }
            layoutTab.setVisibility(View.GONE);
            openStatementFragment=OpenStatementFragmentNews.newInstance(caseId,caseName,caseParty,hearId,taskDetailId,pageFrom,openSBean,flowTaskId);
            mFragments.add(openStatementFragment);
            // The first click opens the action menu; after Edit is chosen, the same click saves
            // with mode 2.
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isUpdate) {
                        openStatementFragment.saveOpenstate(2);
                    } else {
                        showChoose(1);
                    }
                }
            });
        } else if (pageFrom.equals("updateSafe") || pageFrom.equals("caseWorkDes_safe") || pageFrom.equals("chatIm_safe")) {
            titleBar.setTitle("保全详情", ITitleBarLayout.POSITION.MIDDLE);
            showMore=true;
            layoutTab.setVisibility(View.GONE);
            caseSafeFragment=CaseSafeFragmentNews.newInstance(caseId,caseName,caseParty,hearId,pageFrom,taskDetailId,flowTaskId);
            mFragments.add(caseSafeFragment);
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isUpdate) {
                        caseSafeFragment.saveCaseSafe(2);
                    } else {
                        showChoose(2);
                    }
                }
            });
        } else {
            if (StringUtil.isEmpty(chooseDayTime) || DateUtil.dateTimeCompare(DateUtil.strToDateTimes(chooseDayTime + " 00:00"),DateUtil.getDayTimeDate(),1)<0) {  //未获取到选中的日历天，或选中时间早于今天，默认取当天
                chooseDayTime=DateUtil.getData();
            }
            // A startTime passed in by onlyCreateTask is kept. Otherwise it is the chosen day and
            // the current clock time joined by a space.
            if (StringUtil.isEmpty(startTime)) {
                startTime = chooseDayTime+" "+DateUtil.getTimeHMS();
            }
            // The fragment mode stays pageFrom for taskUpdate_chileTask or when no taskDetailId is
            // given; any other existing task opens as "taskUpdate". For example, pageFrom
            // "calendarMain" with a taskDetailId yields "taskUpdate".
            newAddTaskFragment = AddTaskFragmentNews.newInstance((pageFrom.equals("taskUpdate_chileTask") || StringUtil.isEmpty(taskDetailId)) ? pageFrom : "taskUpdate", caseId, caseClass, caseName, caseParty, taskDetailId, flowTaskId, flowTaskName, getIntent().getStringExtra("messageToTaskStr"), taskDetail, startTime, taskDetailSetBean);
            mFragments.add(newAddTaskFragment);
            // Default title, which the detail branches below overwrite.
            titleBar.setTitle("添加日历", ITitleBarLayout.POSITION.MIDDLE);

            if (pageFrom.equals("onlyCreateTask")) {
                layoutTab.setVisibility(View.GONE);
            } else if (pageFrom.equals("taskUpdate") || pageFrom.equals("taskUpdate_chileTask")) {
                titleBar.setTitle("待办详情", ITitleBarLayout.POSITION.MIDDLE);
                layoutTab.setVisibility(View.GONE);
            } else if ((pageFrom.equals("calendarMain") || pageFrom.equals("functionPage")) || (!StringUtil.isEmpty(caseClass) && caseClass.equals("1"))) {
                layoutTab.setVisibility(View.VISIBLE);
                openStatementFragment = OpenStatementFragmentNews.newInstance(caseId, caseName, caseParty, hearId, taskDetailId, pageFrom, null, flowTaskId);
                mFragments.add(openStatementFragment);
                caseSafeFragment = CaseSafeFragmentNews.newInstance(caseId, caseName, caseParty, hearId, pageFrom, taskDetailId, flowTaskId);
                mFragments.add(caseSafeFragment);
            } else {
                titleBar.setTitle("待办详情", ITitleBarLayout.POSITION.MIDDLE);
                layoutTab.setVisibility(View.GONE);
            }

            // In this mode the right title is always the save action.
            titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tab selects the fragment. The to-do saves with 0 and the other two with 1,
                    // while the detail modes pass 2.
                    if (tab == 1) {
                        newAddTaskFragment.saveTask(0);
                    } else if (tab == 2) {
                        openStatementFragment.saveOpenstate(1);
                    } else if (tab == 3) {
                        caseSafeFragment.saveCaseSafe(1);
                    }
                }
            });
        }
        // Created after mFragments is complete, since getCount reads its size.
        myPagerAdapter=new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(myPagerAdapter);
        // functionPage opens the page chosen by showType through chooseTab, so the tab styling and
        // the tab field follow. Other modes show page 0 with tab left at 1.
        if (pageFrom.equals("functionPage")) {
            if (showType == 1) {
                chooseTab(0,tvCaseTask);
            } else if (showType == 3) {
                chooseTab(1,tvCaseOpenstate);
            } else if (showType == 4) {
                chooseTab(2,tvCaseSafe);
            }
        } else {
            viewpage.setCurrentItem(0);
        }
        viewpage.setOnPageChangeListener(this);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Called for every mode; it returns at once when caseId is empty.
        getContactsList();
    }

    @OnClick({R.id.tv_case_task, R.id.tv_case_openstate, R.id.tv_case_safe})
    public void onViewClicked(View view) {
        // Tab changes run only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_case_task:
                    //日历-待办
                    chooseTab(0,tvCaseTask);
                    break;
                case R.id.tv_case_openstate:
                    //日历-开庭
                    chooseTab(1,tvCaseOpenstate);
                    break;
                case R.id.tv_case_safe:
                    //日历-保全
                    chooseTab(2,tvCaseSafe);
                    break;
            }
        }
    }

    /**
     * Resets all three labels to the plain style, highlights tv and moves the pager. position must
     * be 0 to 2 and tv the matching label, because tab becomes position + 1 and drives the save
     * click. For example, chooseTab(2, tvCaseSafe) sets tab to 3, so saving calls
     * caseSafeFragment.saveCaseSafe(1).
     */
    public void chooseTab(int position,TextView tv) {
        tab=(position+1);
        tvCaseTask.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvCaseOpenstate.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvCaseSafe.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvCaseTask.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvCaseOpenstate.setTextColor(getResources().getColor(R.color.color_6F7383));
        tvCaseSafe.setTextColor(getResources().getColor(R.color.color_6F7383));

        tv.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
        tv.setTextColor(getResources().getColor(R.color.main_color));
        // Both lines are hidden first. Page 0 then shows lineCaseOpenstate, page 2 shows
        // lineCaseTask, and page 1 shows neither.
        lineCaseTask.setVisibility(View.INVISIBLE);
        lineCaseOpenstate.setVisibility(View.INVISIBLE);
        if (position == 0) {
            lineCaseOpenstate.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            lineCaseTask.setVisibility(View.VISIBLE);
        }
        viewpage.setCurrentItem(position);
    }

    /**
     * flag 1 acts on openStatementFragment and flag 2 on caseSafeFragment, and the matching
     * fragment must exist. The menu is built only while dialog is null.
     */
    public void showChoose(final int flag) {
        if (dialog == null) {
                ButtomMuneDialog.Builder builder=new ButtomMuneDialog.Builder(NewAddCalendarActivity.this);
                // The end entry is added only when the fragment's status is non-empty and not "4".
                if ((flag == 1 && !StringUtil.isEmpty(openStatementFragment.status) && !openStatementFragment.status.equals("4"))
                        || (flag == 2 && !StringUtil.isEmpty(caseSafeFragment.status) && !caseSafeFragment.status.equals("4"))) {
                    builder.addMenu((flag == 1 ? "结束开庭" : "结束保全"), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //结束开庭/保全
                            dialog.cancel();
                            if (flag==1) {
                                openStatementFragment.toFinishLawWork();
                            }else{
                                caseSafeFragment.toFinishLawWork();
                            }
                        }
                    });
                }
                // Edit turns the right title into save and sets isUpdate, so the next right title
                // click saves instead of showing this menu.
                builder.addMenu("编辑", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //日历开庭/保全-编辑
                            dialog.cancel();
                            if (flag == 1) {
                                titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
                                openStatementFragment.updateOpenstate();
                            } else {
                                titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
                                caseSafeFragment.updateSafe();
                            }
                            isUpdate = true;
                        }
                    }).addMenu("删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 日历开庭/保全-删除
                            dialog.cancel();
                            if (flag == 1) {
                                openStatementFragment.deleteOpenstate();
                            } else {
                                caseSafeFragment.deleteSafe();
                            }
                        }
                    });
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
        }
        dialog.show();
    }

    /**
     * 展示更多操作，展示转办事日志等
     */
    public void showMoreDone(boolean editFlag,boolean canConvertLog,String cannotConvertLogReason,String calenderTaskDetailId,String content,String caseId,String caseName,String partyName) {
        // editFlag only sets the right title text; the icon and its click action are set every
        // time.
        if (editFlag) {
            titleBar.setTitle("更多", ITitleBarLayout.POSITION.RIGHT);
        }
        titleBar.setRightIcon(R.drawable.img_tolog);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When conversion is not allowed, the reason is shown instead. Otherwise
                // CreateLogActivity opens with request code 107, and its result reaches the
                // fragments through onActivityResult.
                if (!canConvertLog) {
                    ToastUtil.toastLongMessage(cannotConvertLogReason);
                }else{
                    startActivityForResult(new Intent(NewAddCalendarActivity.this, CreateLogActivity.class).putExtra("pageFrom","ONE_CALENDAR").putExtra("taskDetailId",calenderTaskDetailId).putExtra("content",content).putExtra("caseId",caseId).putExtra("caseName",caseName).putExtra("caseParty",partyName),107);
                }
            }
        });
    }

    /**
     * Loads the case members, fills listMemberId and listMemberName, and turns on the extra action
     * when the current user is among them.
     */
    private void getContactsList() {
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        // companyId comes from H5Util, and caseId is placed into the query string as given.
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" + H5Util.getCompanyId(),new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljFriendTeams",""+response);
                // The parsed result is kept in the field so that callBack can read it.
                caseLayerListRes=new Gson().fromJson(response, CaseLayerListRes.class);
            }

            @Override
            public void callBack() {
                if (caseLayerListRes == null) {
                    return;
                }
                // Code 0 means success, and other codes show the server message. The lists are
                // cleared first so a repeat call does not duplicate members.
                if (caseLayerListRes.getCode() == 0) {
                    listMemberId.clear();
                    listMemberName.clear();
                    if (!StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                        for (int i = 0; i < caseLayerListRes.getPage().getList().size(); i++) {
                            listMemberId.add(caseLayerListRes.getPage().getList().get(i).getUserId());
                            listMemberName.add(caseLayerListRes.getPage().getList().get(i).getUserName());
                        }
                        if (showMore) {
                            // The more actions appear only in open statement or safe detail mode.
                            // The current user id must also be one of the member ids.
                            if (!StringUtil.isEmpty(listMemberId) && listMemberId.contains(H5Util.getCurUserId())) {
                                // Empty detail strings are passed here; a later SHOW_MORE_DONE
                                // broadcast calls showMoreDone again with the values it carries.
                                showMoreDone(true,true,"","","","","","");
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }

            // Network errors are ignored, leaving the member lists as they were.
            @Override
            public void httpError(String response) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an activity destroyed before initView registered the receiver.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every existing fragment sees every request code and must filter it itself. An exception
        // in one fragment skips the fragments after it and is only printed.
        try {
            if (newAddTaskFragment != null) {
                newAddTaskFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (openStatementFragment != null) {
                openStatementFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (caseSafeFragment != null) {
                caseSafeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves pages straight from mFragments, so the list must not change after setAdapter unless
     * the adapter is notified.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing boolean extras default to false, and missing strings arrive as null.
            if (intent.getAction().equals("SHOW_MORE_DONE")) {
                showMoreDone(intent.getBooleanExtra("editFlag",false),intent.getBooleanExtra("canConvertLog",false),intent.getStringExtra("cannotConvertLogReason"),intent.getStringExtra("calenderTaskDetailId"),intent.getStringExtra("content"),intent.getStringExtra("caseId"),intent.getStringExtra("caseName"),intent.getStringExtra("partyName"));
            }
        }
    }


}
