/*
 * Shows case questions in four tabs, one CaseQuestionFragment per status, in a ViewPager with a
 * search box, a filter button and an add-question button. Search state lives in the static
 * queryKey, customerId, customerName, questionMinTime and questionMaxTime, and each change to them
 * is followed by toSearch, which sends the local broadcast QUESTION_SEARCH. The filter screen
 * returns its values through onActivityResult under request code 100. The template screen (code
 * 110) and the local QUESTION_TABCHANGE broadcast both carry a questionStatus that jumpQuestionTab
 * turns into a tab. The receiver is registered in initView and removed in onDestroy.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseQuestionListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_add_question)
    ImageView imgAddQuestion;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_question)
    ViewPager viewpageQuestion;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;

    /**
     * These search fields are static, so they outlive this activity instance and are shared by
     * every instance in the process (initView resets queryKey). toSearch broadcasts no extras, so
     * the current query and filters are kept only here.
     */
    public static String queryKey = "";
    public static String customerId = "";
    public static String customerName = "";
    public static String questionMinTime = "";
    public static String questionMaxTime = "";
    List<Fragment> mFragments = new ArrayList<>();//定义存放fragment碎片的数组
    CaseQuestionFragment sendFragment = null;
    CaseQuestionFragment saveFragment = null;
    CaseQuestionFragment backFragment = null;
    CaseQuestionFragment loseFragment = null;

    private List<String> titlePage = new ArrayList<String>();
    private MyPagerAdapter adapter;

    /**
     * Index of the selected page, kept up to date by onPageSelected; its start value 0 is the page
     * initView selects first.
     */
    int nowPage = 0;//0,1,2,3
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    /**
     * Last questionStatus taken from a broadcast or an activity result; it is overwritten each
     * time and read only right after being set.
     */
    int questionStatus = 0;
    /**
     * Set in initView from the launching intent's pageFrom extra; null when that extra is absent.
     */
    static String pageFrom;

    @Override
    protected int initLayout() {
        return R.layout.activity_casequestion_list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // queryKey outlives the activity, so it is reset here to drop a keyword left from an
        // earlier visit; the search box opens empty.
        queryKey = "";
        // Registering on the app-local LocalBroadcastManager means only QUESTION_TABCHANGE intents
        // sent through that manager in this process reach MyBroadcast; onDestroy unregisters it.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("QUESTION_TABCHANGE");
        lbm.registerReceiver(myBroadcast,intentFilter);


        titlePage.clear();
        titlePage.add("已发送");
        titlePage.add("暂存");
        titlePage.add("已回传");
        titlePage.add("已失效");




        // The first argument is the status string each page is built with, 1 to 4 in tab order
        // matching 已发送, 暂存, 已回传, 已失效; the second is left empty.
        sendFragment = CaseQuestionFragment.newInstance("1", "");
        saveFragment = CaseQuestionFragment.newInstance("2", "");
        backFragment = CaseQuestionFragment.newInstance("3", "");
        loseFragment = CaseQuestionFragment.newInstance("4", "");

        mFragments.add(sendFragment);
        mFragments.add(saveFragment);
        mFragments.add(backFragment);
        mFragments.add(loseFragment);

        //list和frament的适配器
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageQuestion.setAdapter(adapter);
        tablayout.setViewHeight(Utils.dp2px(this, 35));
       tablayout.setBottomLineWidth(Utils.dp2px(this,25));
        tablayout.setBottomLineHeight(Utils.dp2px(this,2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        // Selected and unselected text share one colour, so the selected tab is marked only by the
        // bottom line and by the larger size 18 set in onPageSelected.
        tablayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.color_case_title)
        );
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.color_case_title));
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpageQuestion);

        viewpageQuestion.setOnPageChangeListener(this);
        viewpageQuestion.setCurrentItem(nowPage);

        setSearchListener();

    }

    /**
     * Handles the five bound views, but only when ButtonUtils.isFastDoubleClick() returns true;
     * otherwise the click is ignored. Request codes 100 and 110 tell the two started screens apart
     * in onActivityResult.
     */
    @OnClick({R.id.img_back, R.id.img_add_question, R.id.img_screen,R.id.img_clearinput,R.id.tv_close_search})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_add_question:
                    startActivityForResult(new Intent(this, CaseQuestionTemplateActivity.class),110);
                    break;
                case R.id.img_screen:
                    // Passes the current static filters so the filter screen opens showing them;
                    // after a reset there they are null, as the handling of request 100 shows.
                    startActivityForResult(new Intent(this, CaseQuestionSearchActivity.class).putExtra("customerId", customerId).putExtra("customerName", customerName).putExtra("questionMinTime", questionMinTime).putExtra("questionMaxTime", questionMaxTime), 100);
                    break;
                case R.id.img_clearinput:
                    // Clearing the text also hides this icon through the TextWatcher's empty-text
                    // branch; the search is then rerun with no keyword but with the same filters.
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
                case R.id.tv_close_search:
                    // Leaves search mode by hiding the cursor, the keyboard and this close button,
                    // then reruns the search with the keyword dropped.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    toSearch();
                    break;
            }
        }

    }

    //viewpage联动tablelayout
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Resets every tab to 16 before enlarging the chosen one, so only one tab is at 18 at a
        // time; the loop bound relies on titlePage having one entry per tab.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(arg0).setTextSize(18);

        nowPage = arg0;
    }

    /**
     * en:Adapter or PagerAdapter provide views per page
     * zh:每一个页面的Viewviewpage的适配器
     *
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

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from titlePage while the page count comes from mFragments, so both lists
            // must hold the same number of entries in the same order; initView fills both with
            // four.
            return titlePage.get(position);

        }
    }

    /**
     * Runs on the main thread and moves the pager to the tab for the intent's questionStatus,
     * which reads as 2 (the 暂存 tab) when the extra is missing.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("QUESTION_TABCHANGE")){
                questionStatus = intent.getIntExtra("questionStatus",2);
                jumpQuestionTab(questionStatus);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljrequestcode", "111requestCode:"+requestCode);
        // Each extra is copied even when missing, so a result without it sets the static to null.
        // The filter screen's reset returns only a flag, so customerId, customerName and both
        // times all become null before toSearch runs.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            customerId = data.getStringExtra("customerId");
            customerName = data.getStringExtra("customerName");
            questionMinTime = data.getStringExtra("questionMinTime");
            questionMaxTime = data.getStringExtra("questionMaxTime");
            toSearch();

        }else if(requestCode == 101 && resultCode == RESULT_OK){
            questionStatus = data.getIntExtra("questionStatus",2);
            if(questionStatus==1){
                viewpageQuestion.setCurrentItem(2);
            }
        }else if(requestCode == 110 && resultCode == RESULT_OK){
            questionStatus = data.getIntExtra("questionStatus",2);
            jumpQuestionTab(questionStatus);
        }
    }


    public void setSearchListener(){
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text.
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast instead of searching, and the
                    // action is consumed with true either way. The stored queryKey is the
                    // untrimmed text, so " abc " keeps its spaces.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        queryKey = etSearch.getText().toString();
                        toSearch();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still receives the touch and handles focus and
                // cursor placement itself; this only reveals the cursor and the close button.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;

            }
        });

        

    }

    public void toSearch(){
        // Sent through LocalBroadcastManager, so only receivers registered with it in this app see
        // it, and delivery is queued rather than done inside this call.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("QUESTION_SEARCH")
        );
    }

    /**
     * Maps a question status to a page: 0 to page 0 (已发送), 2 to page 1 (暂存), 1 to page 2 (已回传).
     * Other values such as 3 or 4 change nothing, and no call is made when the pager is already on
     * the target page. For example, status 2 with page 3 showing selects page 1.
     */
    public void jumpQuestionTab(int index){
        if(index == 0 && viewpageQuestion.getCurrentItem()!=0){
            viewpageQuestion.setCurrentItem(0);
        }else if(index == 2 && viewpageQuestion.getCurrentItem()!=1){
            viewpageQuestion.setCurrentItem(1);
        }else if(index == 1 && viewpageQuestion.getCurrentItem()!=2){
            viewpageQuestion.setCurrentItem(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against initView never having run, in which case nothing was registered.
        if(lbm!=null&&myBroadcast!=null){
            lbm.unregisterReceiver(myBroadcast);
        }
    }


}
