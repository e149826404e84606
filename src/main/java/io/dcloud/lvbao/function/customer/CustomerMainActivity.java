/*
 * Shows the customer list as two paged tabs, natural persons and organisations, each backed by a
 * CustomerListFragment, and hosts a filter panel whose choices reach the lists through a local
 * broadcast. initView builds the pager and tabs, then fetches the customer-type and
 * customer-status dictionaries that feed two wheel pickers. Filter values live in activity fields
 * filled by clicks, pickers and results from child screens, and refreshData packs every one of
 * them into a REFRESH_CUSTOMER_LIST broadcast. Type, status, the own-only switch and the search
 * text refresh at once, while lawyer, deal and dates wait for the panel's submit or reset button.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivitys;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own pager so onPageSelected can enlarge the selected tab's text and record the
 * current page.
 */
public class CustomerMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_closefloat)
    ImageView imgClosefloat;
    @BindView(R.id.img_high_search)
    ImageView imgHighSearch;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_customer)
    ViewPager viewpageCustomer;
    /**
     * Tab titles, in the same order as mFragments; the adapter indexes both lists with one
     * position, so they must keep equal length.
     */
    private List<String> titlePage = new ArrayList<>();
    MyPagerAdapter adapter;
    /**
     * Static, so it is shared by every instance of this activity; initView resets it to 0 and
     * onPageSelected overwrites it on each page change.
     */
    static int nowPage;
    List<Fragment> mFragments = new ArrayList<>();
    CustomerListFragment personCustomerFragment = null;
    CustomerListFragment organCustomerFragment = null;
    ButtomMuneDialog peopleDialog = null;
    SysDictionaryRes customerTypeRes = null;
    /**
     * Dictionary entries for customer types; customerTypeNameList holds their display names with
     * "全部类型" first, so name index i maps to entry i - 1.
     */
    List<SysDictionaryBean> customerTypeList = new ArrayList<>();
    List<String> customerTypeNameList = new ArrayList<>();
    SysDictionaryRes customerStatusRes = null;
    /**
     * Same layout as the type lists: customerStatusNameList starts with "全部状态", then one name per
     * entry in customerStatusList.
     */
    List<SysDictionaryBean> customerStatusList = new ArrayList<>();
    List<String> customerStatusNameList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    @BindView(R.id.layout_customer_type)
    LinearLayout layoutCustomerType;
    @BindView(R.id.layout_customer_status)
    LinearLayout layoutCustomerStatus;
    @BindView(R.id.layout_select_customer)
    LinearLayout layoutSelectCustomer;
    @BindView(R.id.layout_service_lawyer)
    LinearLayout layoutServiceLawyer;
    @BindView(R.id.layout_deal)
    LinearLayout layoutDeal;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_customer_status)
    TextView tvCustomerStatus;
    @BindView(R.id.tv_service_lawyer)
    TextView tvServiceLawyer;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Toggled by the switch image and sent as the selfFlag extra; false until the first tap.
     */
    boolean selfFlag = false;
    /**
     * Empty means no type filter; otherwise holds the dicKey of the chosen dictionary entry, and
     * customerStatus works the same way for status.
     */
    String customerType = "";
    String customerStatus = "";
    /**
     * 0 sends the date picker's result to the start field, 1 to the end field; set just before the
     * picker is built.
     */
    int isStartOrEnd = 0;
    /**
     * Reused buffers holding the current lawyer selection when the chooser screen is opened;
     * cleared before each use.
     */
    List<String> lawyerIdList = new ArrayList<>();
    List<String> lawyerNameList = new ArrayList<>();
    String lawyerId = "";
    String lawyerName = "";
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * dicKey returned by the deal chooser, applied only when refreshData next runs.
     */
    String shortcutKey = "";
    /**
     * minTime and maxTime are filled only once both dates are picked and in order; a single picked
     * date leaves them at their previous values.
     */
    String minTime = "";
    String maxTime = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_customer_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(CustomerMainActivity.this);
        // getStringExtra gives null when the extra is absent, replacing the "" default, and that
        // value is passed to both fragments and to later broadcasts.
        queryKey = getIntent().getStringExtra("queryKey");
        nowPage = 0;
        titlePage.clear();
        titlePage.add("自然人");
        titlePage.add("机构");
        mFragments.clear();
        // Kind 1 is the person list and kind 2 the organisation list, matching the order of
        // titlePage.
        personCustomerFragment = CustomerListFragment.newInstance(1, queryKey);
        organCustomerFragment = CustomerListFragment.newInstance(2, queryKey);
        mFragments.add(personCustomerFragment);
        mFragments.add(organCustomerFragment);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageCustomer.setAdapter(adapter);
        viewpageCustomer.setCurrentItem(0);
        viewpageCustomer.setOnPageChangeListener(this);
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpageCustomer);
        // The work tab's quick 新建客户 names the kind just saved (identify 2: 机构), whose tab opens.
        viewpageCustomer.setCurrentItem(getIntent().getIntExtra("identify", 1) - 1);
        // Both dictionary requests start here; until their callbacks run, the name lists are
        // empty, so a type or status picker opened earlier has nothing to show.
        getCustomerType();
        getCustomerStatus();
        SaveSysLogUtils.saveUsedLog("客户跟踪", "客户跟踪-客户查询", "打开客户跟踪列表");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the lawyer chooser: only the id, name and label are stored, and the filter
        // takes effect on the next submit, reset or other refresh.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            tvServiceLawyer.setText(lawyerName);
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            // Result of the deal chooser: the label shows the value while shortcutKey keeps the
            // key that is broadcast.
            tvDeal.setText(data.getStringExtra("dicValue"));
            shortcutKey = data.getStringExtra("dicKey");
        } else if (requestCode == 113 && resultCode == RESULT_OK) {
            // The search input result replaces queryKey and refreshes at once, unlike the lawyer
            // and deal results above.
            queryKey = data.getStringExtra("inputValue");
            refreshData();
        }
    }

    public void peopleDialog() {
        // The dialog is built on the first call and reused afterwards; the listeners read the
        // field, which create has set before any click can happen.
        if (peopleDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("自然人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                    // organType "1" and "2" match the fragment kinds; request code 1001 has no
                    // branch in onActivityResult, so returning from the add screen does not
                    // refresh the lists here.
                    startActivityForResult(new Intent(CustomerMainActivity.this, NewCustomerAddActivity.class).putExtra("organType", "1").putExtra("customerId", "").putExtra("page", 1).putExtra("addType", ""), 1001);
                }
            }).addMenu("机构", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                    startActivityForResult(new Intent(CustomerMainActivity.this, NewCustomerAddActivity.class).putExtra("organType", "2").putExtra("customerId", "").putExtra("page", 1).putExtra("addType", ""), 1001);
                }
            });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                }
            });
            peopleDialog = builder.create();
        }
        peopleDialog.show();
    }

    /**
     * dicType String 是 字典类型
     * 0036 客户类型
     * 0104 客户状态
     */
    //客户状态
    private void getCustomerStatus() {
        // A missing companyId is sent as an empty value.
        SharedPreferences spfs = getSharedPreferences("user_info", MODE_PRIVATE);
        String companyId = spfs.getString("companyId", "");
        String url = "system/sysDictionary/list?companyId=" + companyId + "&type=0104";
        // jsonAnalysis parses the body into customerStatusRes and callBack then rebuilds the lists
        // from it; httpError is empty, so after a failed request the lists keep their previous
        // contents.
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                customerStatusRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                // A null parse result leaves the lists untouched rather than clearing them.
                if (customerStatusRes == null) {
                    return;
                }
                customerStatusList.clear();
                customerStatusNameList.clear();
                // The "all" entry always comes first, e.g. three dictionary entries give four
                // names, with entry 0 at name position 1.
                customerStatusNameList.add("全部状态");
                // When the code is not 0, only the "全部状态" entry remains and the server message is
                // toasted.
                if (customerStatusRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(customerStatusRes.getList())) {
                        customerStatusList.addAll(customerStatusRes.getList());
                        for (int i = 0; i < customerStatusList.size(); i++) {
                            customerStatusNameList.add(customerStatusList.get(i).getDicValue());

                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(customerStatusRes.getMsg());
                }
            }

            @Override
            public void httpError(String errMsg) {
            }
        });
    }

    //客户类型
    private void getCustomerType() {
        SharedPreferences spfs = getSharedPreferences("user_info", MODE_PRIVATE);
        String companyId = spfs.getString("companyId", "");
        String url = "system/sysDictionary/list?companyId=" + companyId + "&type=0036";
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                customerTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                // Same flow as the status request: a null result keeps the old lists, and a code
                // other than 0 leaves only "全部类型" plus a toast.
                if (customerTypeRes == null) {
                    return;
                }
                customerTypeList.clear();
                customerTypeNameList.clear();
                customerTypeNameList.add("全部类型");
                if (customerTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(customerTypeRes.getList())) {
                        customerTypeList.addAll(customerTypeRes.getList());
                        for (int i = 0; i < customerTypeList.size(); i++) {
                            customerTypeNameList.add(customerTypeList.get(i).getDicValue());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(customerTypeRes.getMsg());
                }
            }

            @Override
            public void httpError(String errMsg) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_high_search, R.id.tv_restart, R.id.img_search, R.id.layout_select_customer, R.id.img_closefloat, R.id.tv_submit, R.id.img_add, R.id.layout_starttime, R.id.layout_endtime, R.id.layout_deal, R.id.layout_service_lawyer, R.id.img_switch, R.id.layout_customer_type, R.id.layout_customer_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_add:
                peopleDialog();
                break;
            case R.id.img_search:
                startActivityForResult(new Intent(CustomerMainActivity.this, MineInputActivity.class)
                        .putExtra("showTitle", true).putExtra("title", "联系人姓名").putExtra("textValue", queryKey)
                        .putExtra("showNum", false).putExtra("maxNum", 0).putExtra("inputType", 0).putExtra("intFlag", 0), 113);
                break;
            case R.id.img_high_search:
                layoutSelectCustomer.setVisibility(View.VISIBLE);
                break;
            case R.id.img_closefloat:
            // Closing the panel or tapping its background hides it without refreshing; staged
            // lawyer, deal and date values stay for the next submit.
            case R.id.layout_select_customer:
                layoutSelectCustomer.setVisibility(View.GONE);
                break;
            // Reset clears only the lawyer, deal and date filters; type, status, the own-only
            // switch and the search text keep their values before the refresh.
            case R.id.tv_restart:
                layoutSelectCustomer.setVisibility(View.GONE);
                lawyerId = "";
                lawyerName = "";
                shortcutKey = "";
                minTime = "";
                maxTime = "";
                tvServiceLawyer.setText("");
                tvDeal.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshData();
                break;
            case R.id.tv_submit:
                layoutSelectCustomer.setVisibility(View.GONE);
                refreshData();
                break;
            case R.id.layout_service_lawyer:
                lawyerIdList.clear();
                lawyerNameList.clear();
                // The current choice is passed as one-element lists; with no lawyer chosen yet,
                // each list holds a single empty string.
                lawyerIdList.add(lawyerId);
                lawyerNameList.add(lawyerName);
                Intent intent = new Intent(CustomerMainActivity.this, ScheduleReminderActivitys.class);
                intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) lawyerIdList);
                intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) lawyerNameList);
                intent.putExtra("flag", "serverLawyer");
                startActivityForResult(intent, 111);
                break;
            case R.id.layout_deal:
                startActivityForResult(new Intent(this, ChooseSystemTypeActivity.class)
                        .putExtra("dicKey", "").putExtra("type", "").putExtra("pageFrom", "deal"), 112);
                break;
            case R.id.layout_starttime:
                // isStartOrEnd must be set before the picker is built, since its callback reads
                // the field to decide which label to fill.
                isStartOrEnd = 0;
                initTimerPicker();
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.layout_endtime:
                isStartOrEnd = 1;
                initTimerPicker();
                mTimerPicker.show(DateUtil.getDataTime());
                break;
            case R.id.img_switch:
                // The switch flips selfFlag, swaps the image and refreshes immediately, without
                // going through the panel's submit button.
                if (selfFlag) {
                    selfFlag = false;
                    imgSwitch.setImageResource(R.drawable.img_switchbtn_false);
                } else {
                    selfFlag = true;
                    imgSwitch.setImageResource(R.drawable.img_switchbtn_true);
                }
                refreshData();
                break;
            case R.id.layout_customer_type:
                // A fresh picker is built from the current name list on each tap, and the label's
                // current text is passed so the wheel can start on it.
                initTimerPicker(1);
                mTimerPicker.show(TextUtils.isEmpty(tvCustomerType.getText()) ? "" : tvCustomerType.getText().toString());
                break;
            case R.id.layout_customer_status:
                initTimerPicker(2);
                mTimerPicker.show(TextUtils.isEmpty(tvCustomerStatus.getText()) ? "" : tvCustomerStatus.getText().toString());
                break;
        }
    }

    private void initTimerPicker() {
        /**
         * 时间选择器 - 设置参数
         */
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (isStartOrEnd == 0) {
                    tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else {
                    tvEndTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }
                // The range is copied into minTime and maxTime only when both labels hold a date,
                // so the first pick alone changes neither.
                if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                    minTime = tvStartTime.getText().toString();
                    maxTime = tvEndTime.getText().toString();
                    // Both dates get " 00:00" appended before conversion, so the comparison is
                    // between the two midnights; equal dates pass because the test is strictly
                    // greater, and a start later than the end clears both labels and both values.
                    if (DateUtil.timeToStamp(tvStartTime.getText().toString() + " 00:00") > DateUtil.timeToStamp(tvEndTime.getText().toString() + " 00:00")) {
                        ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                        tvStartTime.setText(null);
                        tvEndTime.setText(null);
                        minTime = "";
                        maxTime = "";
                    }
                }

            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");

        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);

    }

    /**
     * 选择类型
     *
     * @param type 1:客户类型 2：客户状态
     */
    public void initTimerPicker(final int type) {
        // Type 1 builds the customer-type picker; any other value builds the status picker.
        if (type == 1) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int type, int position, String content, int isMore, String moreContent) {
                    tvCustomerType.setText(content);
                    // Position 0 is the "全部类型" row and clears the filter; for example position 2
                    // reads customerTypeList.get(1), because the names list is offset by one.
                    if (position == 0) {
                        customerType = "";
                    } else {
                        customerType = customerTypeList.get(position - 1).getDicKey();
                    }
                    refreshData();
                }
            }, 7, true, "客户类型", customerTypeNameList);
            mTimerPicker.setTitle(null);
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            // 不允许循环滚动
            mTimerPicker.setScrollLoop(false);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        } else {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int type, int position, String content, int isMore, String moreContent) {
                    tvCustomerStatus.setText(content);
                    // As with types, position 0 ("全部状态") clears the status filter and position n
                    // reads customerStatusList.get(n - 1).
                    if (position == 0) {
                        customerStatus = "";
                    } else {
                        customerStatus = customerStatusList.get(position - 1).getDicKey();
                    }
                    refreshData();
                }
            }, 7, true, "客户状态", customerStatusNameList);
            mTimerPicker.setTitle(null);
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            // 不允许循环滚动
            mTimerPicker.setScrollLoop(false);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab text is first reset to 16 so only the newly selected tab ends at 18.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(position).setTextSize(18);
        nowPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reads mFragments and titlePage directly, so the page count and titles follow whatever
     * initView put in those lists.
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
            return titlePage.get(position);
        }
    }

    /**
     * Search text sent with every refresh; initView overwrites this initial value from the intent,
     * and result code 113 replaces it.
     */
    String queryKey = "";

    //LocalBroadcastManager发送刷新消息
    public void refreshData() {
        // Sends every filter value in one intent to any receiver registered for this action
        // through LocalBroadcastManager in this process; empty strings stand for an unset filter.
        Intent intent = new Intent("REFRESH_CUSTOMER_LIST");
        intent.putExtra("queryKey", queryKey);
        intent.putExtra("selfFlag", selfFlag);
        intent.putExtra("customerType", customerType);
        intent.putExtra("customerStatus", customerStatus);
        intent.putExtra("lawyerId", lawyerId);
        intent.putExtra("shortcutKey", shortcutKey);
        intent.putExtra("minTime", minTime);
        intent.putExtra("maxTime", maxTime);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
