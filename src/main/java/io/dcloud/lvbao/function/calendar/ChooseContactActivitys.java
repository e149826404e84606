/*
 * Builds a filter screen for a calendar list and hands the chosen filter back to the screen that
 * opened it. initView reads the current filter from the launching Intent and fills in the widgets:
 * a category tile group, a status grid, yes/no pickers for urgency and pause, and a search box.
 * Clicks, grid taps and picker callbacks update the shared fields showType, searchStatus,
 * priority, pause and queryKey. The status grid is filled later, when getStatusList's request
 * completes. Either the right title action or the keyboard search action packs those fields into a
 * result Intent and closes the screen.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.adapter.ChooseTypeGrideAdapter;
import io.dcloud.lvbao.function.calendar.entity.ChooseBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseContactActivitys extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_type_work)
    FrameLayout layoutTypeWork;
    @BindView(R.id.img_type_work)
    ImageView imgTypeWork;
    @BindView(R.id.tv_type_work)
    TextView tvTypeWork;
    @BindView(R.id.layout_type_court)
    FrameLayout layoutTypeCourt;
    @BindView(R.id.img_type_court)
    ImageView imgTypeCourt;
    @BindView(R.id.tv_type_court)
    TextView tvTypeCourt;
    @BindView(R.id.layout_type_safe)
    FrameLayout layoutTypeSafe;
    @BindView(R.id.img_type_safe)
    ImageView imgTypeSafe;
    @BindView(R.id.tv_type_safe)
    TextView tvTypeSafe;
    @BindView(R.id.layout_type_all)
    FrameLayout layoutTypeAll;
    @BindView(R.id.img_type_all)
    ImageView imgTypeAll;
    @BindView(R.id.tv_type_all)
    TextView tvTypeAll;
    @BindView(R.id.ry_status_select)
    RecyclerView ryStatusSelect;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_status_select)
    LinearLayout layoutStatusSelect;
    @BindView(R.id.layout_type_select)
    LinearLayout layoutTypeSelect;
    @BindView(R.id.layout_priority)
    LinearLayout layoutPriority;
    @BindView(R.id.tv_priority)
    TextView tvPriority;
    @BindView(R.id.layout_pause)
    LinearLayout layoutPause;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.layout_switch)
    LinearLayout layoutSwitch;

    String pageFrom = null;
    String caseId = null;
    /**
     * Starts as the search text passed in the Intent; the clear and close actions reset it to "",
     * and confirm or search overwrites it with the box contents.
     */
    String queryKey = null;
    //搜索状态的字典key
    String searchStatus = null;
    //显示分类   0、1、3、4
    int showType = 0;
    /**
     * Written by jsonAnalysis and read by callBack; if it is still null when callBack runs, the
     * status section stays hidden.
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * The same list object is given to the adapter, so the choose flags set here are what the grid
     * displays.
     */
    List<ChooseBean> dataList = new ArrayList<>();
    ChooseTypeGrideAdapter chooseTypeGrideAdapter = null;

    CaseCustomPicker customPicker = null;
    /**
     * Positions 0, 1 and 2 line up with the priority/pause codes, so one index serves as both the
     * stored code and the label position.
     */
    List<String> pickerDataList = new ArrayList<>();
    int priority = 0;//是否紧急 0：全部 1：是 2：否
    int pause = 0;//是否暂停 0：全部 1：是 2：否

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_contacts;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Missing int extras fall back to 0, which means "all"; missing string extras come back
        // null.
        caseId = getIntent().getStringExtra("caseId");
        pageFrom = getIntent().getStringExtra("pageFrom");
        queryKey = getIntent().getStringExtra("queryKey");
        searchStatus = getIntent().getStringExtra("searchStatus");
        priority = getIntent().getIntExtra("priority", 0);
        pause = getIntent().getIntExtra("pause", 0);
        showType = getIntent().getIntExtra("showType", 0);

        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box gives "" rather than null, so the caller always receives a non-null
                // queryKey from this path.
                queryKey = TextUtils.isEmpty(etSearch.getText()) ? "" : etSearch.getText().toString();
                // The extra keys are the same ones initView reads, so passing this result back in
                // as the next Intent restores the same filter.
                setResult(RESULT_OK, new Intent().putExtra("queryKey", queryKey).putExtra("showType", showType).putExtra("searchStatus", searchStatus).putExtra("priority", priority).putExtra("pause", pause));
                finish();
            }
        });
        layoutSwitch.setVisibility(View.VISIBLE);
        pickerDataList.clear();
        pickerDataList.add("全部");
        pickerDataList.add("是");
        pickerDataList.add("否");
        // priority and pause are used directly as list indices, so a value outside 0..2 from the
        // Intent would throw IndexOutOfBoundsException.
        tvPriority.setText(pickerDataList.get(priority));
        tvPause.setText(pickerDataList.get(pause));

        // The TextWatcher is only attached later by setSearchListener, so this initial text does
        // not toggle the clear icon.
        etSearch.setText(queryKey);

        //显示分类   0：全部 1：work 3：court  4：safe
        if (showType == 0) {
            // No branch covers values other than 0, 1, 3 and 4, and any such value leaves every
            // tile in the unselected style.
            setSelectUI(layoutTypeAll, tvTypeAll, imgTypeAll);
        } else if (showType == 1) {
            setSelectUI(layoutTypeWork, tvTypeWork, imgTypeWork);
        } else if (showType == 3) {
            setSelectUI(layoutTypeCourt, tvTypeCourt, imgTypeCourt);
        } else if (showType == 4) {
            setSelectUI(layoutTypeSafe, tvTypeSafe, imgTypeSafe);
        }

        //事件状态列表
        ryStatusSelect.setItemAnimator(new DefaultItemAnimator());
        // Shows status options in two columns.
        ryStatusSelect.setLayoutManager(new GridLayoutManager(this, 2));

        chooseTypeGrideAdapter = new ChooseTypeGrideAdapter(dataList, this);
        ryStatusSelect.setAdapter(chooseTypeGrideAdapter);
        // The request is asynchronous, so the grid stays empty and the loading view stays visible
        // until the callbacks run.
        getStatusList();//获取状态列表
        setSearchListener();

        //状态选择监听
        chooseTypeGrideAdapter.setOnItemSelectListener(new ChooseTypeGrideAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, ChooseBean itemBean) {
                // Keeps the selection single: every flag is cleared before the tapped item is
                // marked, and searchStatus takes that item's key.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChoose(false);
                }
                dataList.get(position).setChoose(true);
                searchStatus = itemBean.getKey();
                chooseTypeGrideAdapter.notifyDataSetChanged();
            }
        });
        //埋点
        SaveSysLogUtils.saveUsedLog("日历", "打开日历筛选", "打开日历筛选页");
    }

    @OnClick({R.id.layout_type_work, R.id.layout_type_court, R.id.layout_type_safe, R.id.layout_type_all, R.id.img_clearinput, R.id.tv_close_search, R.id.layout_pause, R.id.layout_priority})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_type_work:
                    showType = 1;
                    setSelectUI(layoutTypeWork, tvTypeWork, imgTypeWork);
                    break;
                case R.id.layout_type_court:
                    showType = 3;
                    setSelectUI(layoutTypeCourt, tvTypeCourt, imgTypeCourt);
                    break;
                case R.id.layout_type_safe:
                    showType = 4;
                    setSelectUI(layoutTypeSafe, tvTypeSafe, imgTypeSafe);
                    break;
                case R.id.layout_type_all:
                    showType = 0;
                    setSelectUI(layoutTypeAll, tvTypeAll, imgTypeAll);
                    break;
                case R.id.img_clearinput:
                    // Clearing the text also fires the TextWatcher, which hides the clear icon.
                    etSearch.setText(null);
                    queryKey = "";
                    break;
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    break;
                case R.id.layout_priority:
                    // A new picker is built on every tap, with the index captured so its callback
                    // writes into priority (1) or pause (2); show receives the current label text.
                    setCustomPicker(1);
                    customPicker.show(tvPriority.getText().toString(), "");
                    break;
                case R.id.layout_pause:
                    setCustomPicker(2);
                    customPicker.show(tvPause.getText().toString(), "");
                    break;
            }
        }
    }

    /**
     * Resets all four tiles to the unselected style and then styles only the given trio, so
     * exactly one tile is highlighted after each call; the three arguments must belong to the same
     * tile.
     */
    public void setSelectUI(FrameLayout layoutSelect, TextView tvSelect, ImageView imgSelect) {
        tvTypeWork.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeWork.setVisibility(View.GONE);
        layoutTypeWork.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTypeCourt.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeCourt.setVisibility(View.GONE);
        layoutTypeCourt.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTypeSafe.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeSafe.setVisibility(View.GONE);
        layoutTypeSafe.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvTypeAll.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
        imgTypeAll.setVisibility(View.GONE);
        layoutTypeAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray));

        tvSelect.setTextColor(getResources().getColor(R.color.main_color));
        imgSelect.setVisibility(View.VISIBLE);
        layoutSelect.setBackground(getResources().getDrawable(R.drawable.bg_btn_white_gray_select));

    }

    private void getStatusList() {
        // The loading view is hidden again in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0241", new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljsysList", "" + response);
                // Only parses here; all UI updates happen in callBack.
                sysDictionaryRes = new Gson().fromJson(response, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                //清空列表
                layoutStatusSelect.setVisibility(View.GONE);
                dataList.clear();
                if (sysDictionaryRes == null) return;
                if (sysDictionaryRes.getCode() == 0) {
                    if (StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        return;
                    }
                    layoutStatusSelect.setVisibility(View.VISIBLE);

                    // Chooses the selection flags. If searchStatus is empty, the first entry is
                    // selected; otherwise the entry whose dicKey equals it is selected. For
                    // example, with keys [A,B,C], a null status selects A and "B" selects B, while
                    // an unmatched status selects nothing. In the empty case searchStatus itself
                    // stays empty until the user taps an item.
                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                        if (StringUtil.isEmpty(searchStatus) && i == 0) {
                            dataList.add(new ChooseBean(sysDictionaryRes.getList().get(i).getSort(), sysDictionaryRes.getList().get(i).getDicValue(), sysDictionaryRes.getList().get(i).getDicKey(), true));
                        } else if (!StringUtil.isEmpty(searchStatus) && searchStatus.equals(sysDictionaryRes.getList().get(i).getDicKey())) {
                            dataList.add(new ChooseBean(sysDictionaryRes.getList().get(i).getSort(), sysDictionaryRes.getList().get(i).getDicValue(), sysDictionaryRes.getList().get(i).getDicKey(), true));
                        } else {
                            dataList.add(new ChooseBean(sysDictionaryRes.getList().get(i).getSort(), sysDictionaryRes.getList().get(i).getDicValue(), sysDictionaryRes.getList().get(i).getDicKey(), false));
                        }
                    }
                    // Hands the rebuilt list to the adapter so the grid redraws.
                    chooseTypeGrideAdapter.setData(dataList);

                } else {
                    // Any non-zero code shows the server's message and leaves the status section
                    // hidden.
                    ToastUtil.toastLongMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box contains text.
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
                    // Empty or whitespace-only input shows a toast and keeps the screen open.
                    // Accepted input is stored untrimmed.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        //隐藏键盘
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        queryKey = etSearch.getText().toString();
                        // This result carries the same extras as the confirm button.
                        setResult(RESULT_OK, new Intent().putExtra("queryKey", queryKey).putExtra("showType", showType).putExtra("searchStatus", searchStatus).putExtra("priority", priority).putExtra("pause", pause));
                        finish();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action in both branches; other editor
                    // actions fall through with false.
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box shows the cursor and the close button that undoes this state.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch itself, for focus and
                // the keyboard.
                return false;
            }
        });

    }

    //是否 选择器
    public void setCustomPicker(int pageIndex) {
        customPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int selectIndex, int index, String value, int currentIndex, String currentValue) {
                // index is both the stored code and the label position: 0 is "全部" (all), 1 is "是"
                // (yes), 2 is "否" (no).
                if (pageIndex == 1) {
                    priority = index;
                    tvPriority.setText(value);
                } else {
                    pause = index;
                    tvPause.setText(value);
                }
            }
        }, 2, true, pickerDataList, null);
        // Any pageIndex other than 1 is treated as the pause picker, for both the title and the
        // field the callback writes.
        customPicker.setTitle(pageIndex == 1 ? "是否紧急" : "是否暂停");
        customPicker.setCancelable(true);
        customPicker.setScrollLoop(false);
        customPicker.setCanShowAnim(true);
    }


}
