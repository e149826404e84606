/*
 * Lets the user choose case-square filters and hands them back to the screen that opened it. The
 * filters are a status, a province/city/area and a release-time range. Values arrive as intent
 * extras in initView, setChooseUi shows them, and the pickers opened from onViewClicked change
 * them. The select button returns them as result extras. The address lists are parsed from
 * province.json on a background thread started through mHandler, and the region picker opens only
 * once the handler has received the success message. Picks and resets are also announced as local
 * broadcasts.
 */
package io.dcloud.lvbao.function.casesquare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.AddressBean;
import io.dcloud.lvbao.function.bigdata.entity.res.AddressRes;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.GetJsonDataUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseSquareSearchActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_search_view1)
    TextView tvSearchView1;
    @BindView(R.id.img_search_view1)
    ImageView imgSearchView1;
    @BindView(R.id.layout_search_view1)
    LinearLayout layoutSearchView1;
    @BindView(R.id.tv_search_view2)
    TextView tvSearchView2;
    @BindView(R.id.img_search_view2)
    ImageView imgSearchView2;
    @BindView(R.id.layout_search_view2)
    LinearLayout layoutSearchView2;
    @BindView(R.id.tv_search_view3)
    TextView tvSearchView3;
    @BindView(R.id.img_search_view3)
    ImageView imgSearchView3;
    @BindView(R.id.layout_search_view3)
    LinearLayout layoutSearchView3;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Current filter state. It is seeded from the launching intent, rewritten by the pickers and
     * the reset button, and sent back as result extras by the select button. caseFromStatus holds
     * a numeric code as text. releaseTimeShortcutKey holds a timeList position as text, and empty
     * stands for 全部.
     */
    String caseFromStatus;
    String caseFromStatusName;
    String province;
    String city;
    String area;
    String releaseTimeShortcutKey;
    /**
     * The receiver is registered on this manager in initView and removed in onDestroy. Both fields
     * stay null if initView never ran, which the check in onDestroy allows for.
     */
    LocalBroadcastManager lbm = null;
    MyBroadcast myBroadcast = null;

    /**
     * timeList is both the label list of the time picker and the lookup table for
     * releaseTimeShortcutKey, so its order fixes the stored codes. caseFromStatusList is filled
     * according to nowPage.
     */
    private List<String> timeList = new ArrayList<>();
    private List<String> caseFromStatusList = new ArrayList<>();
    /**
     * Rebuilt on every tap of the status or time row, so it always carries the callback for the
     * row that opened it.
     */
    CaseCustomPicker customPicker = null;

    //省
    private List<String> options1Items = new ArrayList<>();
    //市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //县
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Last wheel positions chosen in the region picker. They are fed back through
     * setSelectOptions, so reopening starts where the user left off. They start at 0, the first
     * entry of each level.
     */
    int selectProvince = 0;
    int selectCity = 0;
    int selectArea = 0;
    /**
     * Says which list screen launched this one: 0 hides the status row, while 1 and 2 offer
     * different status sets with different code offsets.
     */
    int nowPage = 0;
    /**
     * Worker that parses province.json. Once set it is never replaced, so at most one parse runs
     * per activity.
     */
    private Thread thread;
    /**
     * Per instance, so each screen waits for its own option lists to be parsed.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Created on the main thread as a field initializer, so it handles messages on the main
     * looper. That means the worker's success message sets isLoaded on the same thread that reads
     * it in onViewClicked.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A later MSG_LOAD_DATA lands here and starts nothing new. One is sent when
                    // the region row is tapped before parsing has finished.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Set only after initJsonData has filled all three lists, so showPickerView
                    // never sees them half built.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_casesquare_screen;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Views must be bound before the visibility and text calls below use them.
        ButterKnife.bind(this);
        // Each missing extra leaves its field null.
        nowPage = getIntent().getIntExtra("nowPage", 0);
        caseFromStatus = getIntent().getStringExtra("caseFromStatus");
        caseFromStatusName = getIntent().getStringExtra("caseFromStatusName");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        releaseTimeShortcutKey = getIntent().getStringExtra("releaseTimeShortcutKey");

        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_COMPILE_INFO");
        lbm.registerReceiver(myBroadcast, filter);

        // Position 0 is the 全部 entry. Positions 1–5 are the values stored in
        // releaseTimeShortcutKey.
        timeList.clear();
        timeList.add("全部");
        timeList.add("近半年");
        timeList.add("近3个月");
        timeList.add("近1个月");
        timeList.add("近1周");
        timeList.add("近3天");
        // Cleared first so that only the chosen page's three statuses end up in the list.
        caseFromStatusList.clear();
        if (nowPage == 0) {
            layoutSearchView1.setVisibility(View.GONE);
        } else if (nowPage == 1) {
            caseFromStatusList.add("待投标");
            caseFromStatusList.add("竞标完成");
            caseFromStatusList.add("已下架");
            layoutSearchView1.setVisibility(View.VISIBLE);
            // The name is shown only when a status code was also passed. A name without a code
            // leaves the row blank.
            tvSearchView1.setText(StringUtil.isEmpty(caseFromStatus) ? null : caseFromStatusName);
        } else if (nowPage == 2) {
            caseFromStatusList.add("已中标");
            caseFromStatusList.add("未中标");
            caseFromStatusList.add("竞标中");
            layoutSearchView1.setVisibility(View.VISIBLE);
            tvSearchView1.setText(StringUtil.isEmpty(caseFromStatus) ? null : caseFromStatusName);
        }

        // Starts the background parse straight away, so the region lists can be ready before the
        // user taps that row.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        //设置标题栏
        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {//左边按钮点击事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setChooseUi();
        SaveSysLogUtils.saveUsedLog("申请与审批","打开审批列表筛选", "打开审批列表筛选页");
    }

    /**
     * Redraws the region and time rows from the fields. Region parts are joined with no separator,
     * so province A, city B and an empty area show "AB". releaseTimeShortcutKey must be empty or a
     * number from 0 to 5: "3" shows timeList.get(3), and a non-numeric value makes
     * Integer.parseInt throw.
     */
    public void setChooseUi() {
        Log.i("tljcaseFromStatus", caseFromStatus + "====" + caseFromStatusName);
        layoutSearchView2.setVisibility(View.VISIBLE);
        layoutSearchView3.setVisibility(View.VISIBLE);
        tvSearchView2.setText((StringUtil.isEmpty(province) ? "" : province) +
                (StringUtil.isEmpty(city) ? "" : city) + (StringUtil.isEmpty(area) ? "" : area));
        tvSearchView3.setText(StringUtil.isEmpty(releaseTimeShortcutKey) ? "全部" : timeList.get(Integer.parseInt(releaseTimeShortcutKey)));
    }


    /**
     * Handles all five bound views. Nothing happens unless ButtonUtils.isFastDoubleClick() returns
     * true.
     */
    @OnClick({R.id.layout_search_view1, R.id.layout_search_view2, R.id.layout_search_view3, R.id.tv_restart, R.id.tv_select})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_search_view1:
                    initTimerPicker(1);
                    // The row's current text is passed so the picker can start on it. Empty text
                    // is passed as "".
                    customPicker.show(StringUtil.isEmpty(tvSearchView1.getText()) ? "" : tvSearchView1.getText().toString(), "");
                    break;
                case R.id.layout_search_view2:
                    // Before parsing has finished, a tap only re-sends MSG_LOAD_DATA and shows
                    // nothing, so the user has to tap again later.
                    if (isLoaded) {
                        showPickerView();
                    } else {
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                    break;
                case R.id.layout_search_view3:
                    initTimerPicker(2);
                    customPicker.show("1", "天");
                    break;
                // Clears every filter and redraws the rows but leaves the screen open. Listeners
                // of REFRESH_CASE_SQUARE are told at once, while the cleared values are returned
                // only if select is tapped afterwards.
                case R.id.tv_restart:
                    caseFromStatus = "";
                    caseFromStatusName = "";
                    province = "";
                    city = "";
                    area = "";
                    releaseTimeShortcutKey = "";
                    // setChooseUi does not touch the status row, so it is cleared here.
                    tvSearchView1.setText(null);
                    LocalBroadcastManager.getInstance(CaseSquareSearchActivity.this).sendBroadcast(new Intent("REFRESH_CASE_SQUARE"));
                    setChooseUi();
                    break;
                case R.id.tv_select:
                    // Returns the current fields, empty ones included, under the same keys that
                    // initView reads.
                    Intent i = new Intent();
                    i.putExtra("caseFromStatus", caseFromStatus);
                    i.putExtra("caseFromStatusName", caseFromStatusName);
                    i.putExtra("province", province);
                    i.putExtra("city", city);
                    i.putExtra("area", area);
                    i.putExtra("releaseTimeShortcutKey", releaseTimeShortcutKey);
                    setResult(Activity.RESULT_OK, i);
                    finish();

                    break;
            }
        }
    }

    /**
     * With status 1 the picker runs over caseFromStatusList and writes the status code. With
     * status 2 it runs over timeList and writes releaseTimeShortcutKey. The callback's index is
     * the chosen position in that list.
     */
    private void initTimerPicker(int status) {
        customPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int mode, int index, String text, int state, String price) {
                if (status == 1) {
                    if (nowPage == 1) {
                        // Page 1 codes are the plain positions 0–2.
                        caseFromStatus = index + "";
                        caseFromStatusName = text;
                        tvSearchView1.setText(text);
                    } else if (nowPage == 2) {
                        // Page 2 codes are shifted by three, so they span 3–5. For example,
                        // picking 未中标 at position 1 stores "4".
                        caseFromStatus = (index + 3) + "";
                        caseFromStatusName = text;
                        tvSearchView1.setText(text);
                    }
                } else if (status == 2) {
                    // Position 0 (全部) is stored as empty, which setChooseUi shows as 全部. 近1周 at
                    // position 4 stores "4".
                    releaseTimeShortcutKey = index == 0 ? "" : index + "";
                    tvSearchView3.setText(timeList.get(index) + "");
                }
                // Sent after every pick from either list.
                Intent intent = new Intent("searchData");
                LocalBroadcastManager.getInstance(CaseSquareSearchActivity.this).sendBroadcast(intent);

            }
        }, 2, true, status == 1 ? caseFromStatusList : timeList, null);
        customPicker.setTitle(null);
        customPicker.setCancelable(true);
        customPicker.setScrollLoop(false);
        customPicker.setCanShowAnim(true);
    }

    /**
     * Opens the three-level region picker over the parsed lists, starting at the last chosen
     * positions.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectProvince = options1;
                selectCity = options2;
                selectArea = options3;
                // Each level falls back to "" when its list is empty. A city with no areas, for
                // example, gives area "" and the row shows "province/city/".
                province = options1Items.size() > 0 ? options1Items.get(options1) : "";
                city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                area = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";

                tvSearchView2.setText(province + "/" + city + "/" + area);
            }
        })
                .setTitleText("城市选择")
                .setSelectOptions(selectProvince, selectCity, selectArea)
                .setCancelColor(getResources().getColor(R.color.color666))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setDividerColor(getResources().getColor(R.color.color999))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.2f)
                .build();
        // The three lists share their outer indices, which the linked wheels rely on.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread. For province i it appends the name to options1Items and its city
     * names as options2Items.get(i). For each city c it adds that city's area names as
     * options3Items.get(i).get(c), so all three lists stay index-aligned. The lists are appended
     * to without clearing, and the thread guard lets this run only once per activity.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取 province.json 数据

        // Gson returns null for null or empty input. The loop below would then throw on the worker
        // thread before MSG_LOAD_SUCCESS is sent, and isLoaded would stay false.
        AddressRes addressRes = new Gson().fromJson(JsonData, AddressRes.class);

        for (int i = 0; i < addressRes.getAddressData().size(); i++) {//遍历省份
            options1Items.add(addressRes.getAddressData().get(i).getName());

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < addressRes.getAddressData().get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                cityList.add(addressRes.getAddressData().get(i).getCityList().get(c).getName());

                //添加地区
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(addressRes.getAddressData().get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Posted last, after every list is complete, so the main thread never works with partly
        // filled lists.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver added in initView. Without this, the process-wide
        // LocalBroadcastManager would keep the finished activity reachable.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }

    }

    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {

            }
        }
    }
}
