/*
 * Filter screen for the meeting room search. It reads search text, an isMe flag and three lists of
 * earlier chosen keys from the Intent. Device and capacity options come from dictionary lookups,
 * and floor options come from a floor list request. Each set is shown as a two-column toggle grid,
 * with any key from the earlier lists shown as chosen. The right title button or the keyboard
 * search action calls finishPage, which rebuilds the three key lists from the chosen items and
 * returns them with queryKey and isMe as RESULT_OK. The left button closes the screen without
 * setting a result.
 */
package io.dcloud.lvbao.function.meet;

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
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.calendar.adapter.ChooseTypeGrideAdapter;
import io.dcloud.lvbao.function.calendar.entity.ChooseBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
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

public class MeetScreenActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_meet_mine)
    ImageView imgMeetMine;
    @BindView(R.id.ry_device)
    RecyclerView ryDevice;
    @BindView(R.id.ry_person)
    RecyclerView ryPerson;
    @BindView(R.id.ry_floor)
    RecyclerView ryFloor;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_device)
    LinearLayout layoutDevice;
    @BindView(R.id.layout_floor)
    LinearLayout layoutFloor;
    @BindView(R.id.layout_meet_mine)
    LinearLayout layoutMeetMine;
    @BindView(R.id.layout_person)
    LinearLayout layoutPerson;
    /**
     * Only defers to the base class; views are bound and requests are started in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Scratch flags reused inside the response loops; each one holds, for one dictionary entry at
     * a time, whether its key was in the incoming list.
     */
    boolean deviceChoose = false;
    boolean capacityChoose = false;
    boolean addressChoose = false;
    /**
     * Each response is parsed into a field in jsonAnalysis and read later in callBack, so the
     * field carries the data between the two callbacks.
     */
    SysDictionaryRes deviceDataRes = null;
    /**
     * This same list object is given to the adapter. The click handlers toggle its entries in
     * place, so it holds the selection that finishPage reads.
     */
    List<ChooseBean> deviceList = new ArrayList<>();
    ChooseTypeGrideAdapter deviceAdapter = null;

    SysDictionaryRes personDataRes = null;
    List<ChooseBean> personList = new ArrayList<>();
    ChooseTypeGrideAdapter personAdapter = null;

    SysDictionaryRes floorDataRes = null;
    List<ChooseBean> floorList = new ArrayList<>();
    ChooseTypeGrideAdapter floorAdapter = null;

    String pageFrom = null;
    String queryKey = null;
    boolean isMe = false;
    //设备：
    List<String> deviceKeyList=new ArrayList<>();
    //容纳人数：
    List<String> capacityList=new ArrayList<>();
    //楼层：
    List<String> meetingAddressList=new ArrayList<>();
    /**
     * Intent extras are read before the three requests start, so the response callbacks can mark
     * earlier chosen keys. The adapters are created before the requests, so the callbacks can hand
     * them data.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        queryKey = getIntent().getStringExtra("queryKey");
        isMe = getIntent().getBooleanExtra("isMe", false);
        // These replace the empty lists from the field declarations. The lists received here are
        // later cleared, refilled and sent back by finishPage.
        deviceKeyList = getIntent().getStringArrayListExtra("deviceKeyList");
        capacityList = getIntent().getStringArrayListExtra("capacityList");
        meetingAddressList = getIntent().getStringArrayListExtra("meetingAddressList");


        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //============》关闭
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //============》确定
                queryKey=TextUtils.isEmpty(etSearch.getText())?"":etSearch.getText().toString();
                finishPage();
            }
        });
        etSearch.setText(queryKey);
        // 设置设备、人数、楼层列表
        ryDevice.setItemAnimator(new DefaultItemAnimator());
        // Two columns per grid; the device, capacity and floor grids all use the same setup.
        ryDevice.setLayoutManager(new GridLayoutManager(this,2));
        deviceAdapter = new ChooseTypeGrideAdapter(deviceList, this);
        ryDevice.setAdapter(deviceAdapter);//给RecyclerView设置适配器

        ryPerson.setItemAnimator(new DefaultItemAnimator());
        ryPerson.setLayoutManager(new GridLayoutManager(this,2));
        personAdapter = new ChooseTypeGrideAdapter(personList, this);
        ryPerson.setAdapter(personAdapter);//给RecyclerView设置适配器

        ryFloor.setItemAnimator(new DefaultItemAnimator());
        ryFloor.setLayoutManager(new GridLayoutManager(this,2));
        floorAdapter = new ChooseTypeGrideAdapter(floorList, this);
        ryFloor.setAdapter(floorAdapter);//给RecyclerView设置适配器

        // The switch image starts from the incoming isMe value.
        imgMeetMine.setImageResource(isMe ? R.drawable.img_btnswitch_true : R.drawable.img_btnswitch_false);
        if (!StringUtil.isEmpty(queryKey)) {
            etSearch.setText(queryKey);
        }
        // Flag 1 fills the device grid and flag 2 the capacity grid; the second argument is the
        // dictionary type sent with the request.
        getStatusList(1, "0262");
        getStatusList(2, "0263");
        selectFloor();

        //============》搜索
        setSearchListener();

        //============》点击事件
        deviceAdapter.setOnItemSelectListener(new ChooseTypeGrideAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, ChooseBean dataBean) {
                // 设置选中状态
                deviceList.get(position).setChoose(!dataBean.isChoose());
                deviceAdapter.notifyDataSetChanged();
            }
        });
        personAdapter.setOnItemSelectListener(new ChooseTypeGrideAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, ChooseBean dataBean) {
                // 设置选中状态
                personList.get(position).setChoose(!dataBean.isChoose());
                personAdapter.notifyDataSetChanged();
            }
        });
        floorAdapter.setOnItemSelectListener(new ChooseTypeGrideAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, ChooseBean dataBean) {
                // 设置选中状态
                floorList.get(position).setChoose(!dataBean.isChoose());
                floorAdapter.notifyDataSetChanged();
            }
        });
    }

    //==========》需要传回
    public void finishPage() {
        //设备：
        deviceKeyList.clear();
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).isChoose())
                deviceKeyList.add(deviceList.get(i).getKey());
        }
        //容纳人数：
        capacityList.clear();
        for (int i = 0; i < personList.size(); i++) {
            if (personList.get(i).isChoose())
                capacityList.add(personList.get(i).getKey());
        }
        //楼层：
        meetingAddressList.clear();
        for (int i = 0; i < floorList.size(); i++) {
            if (floorList.get(i).isChoose())
                meetingAddressList.add(floorList.get(i).getKey());
        }

        // The casts satisfy putStringArrayListExtra, which takes an ArrayList. The lists here are
        // the ones read with getStringArrayListExtra in initView.
        setResult(RESULT_OK, new Intent().putExtra("queryKey", queryKey)
                .putStringArrayListExtra("deviceKeyList", (ArrayList) deviceKeyList)
                .putStringArrayListExtra("capacityList", (ArrayList) capacityList)
                .putStringArrayListExtra("meetingAddressList", (ArrayList) meetingAddressList)
                .putExtra("isMe", isMe));
        finish();
    }

    @OnClick({R.id.img_clearinput, R.id.img_meet_mine, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true; that method
        // decides which taps get through.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Setting null text also fires the TextWatcher, which hides the clear icon.
                    // queryKey is reset so a later return does not carry the old query.
                    etSearch.setText(null);
                    queryKey = "";
                    break;
                case R.id.img_meet_mine:
                    // Toggles the flag and the switch image together. The flag is only returned
                    // when finishPage runs.
                    if (isMe) {
                        isMe = false;
                        imgMeetMine.setImageResource(R.drawable.img_btnswitch_false);
                    } else {
                        isMe = true;
                        imgMeetMine.setImageResource(R.drawable.img_btnswitch_true);
                    }
                    break;
                case R.id.tv_close_search:
                    // Leaves search mode: hides the cursor, the keyboard and the close button, and
                    // drops the current query.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    break;
                default:
                    break;
            }
        }
    }


    /**************************************************************************
     * <pre>
     * @Title: getStatusList
     * @Description: 查询字典list
     * </pre>
     **************************************************************************/
    private void getStatusList(int flag, String dicType) {
        // jsonAnalysis stores the parsed response in the field chosen by flag, and callBack then
        // builds the grid. For example, dictionary keys [k1, k2, k3] with incoming capacityList
        // [k2] give three capacity items with only the second chosen. Any other flag value stores
        // and builds nothing.
        loading.setVisibility(View.VISIBLE);
        // Company id and dictionary type are passed as query parameters built by string
        // concatenation.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + dicType, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljsysList", json + "");
                if (flag == 1) {
                    deviceDataRes = new Gson().fromJson(json, SysDictionaryRes.class);
                } else if (flag == 2) {
                    personDataRes = new Gson().fromJson(json, SysDictionaryRes.class);
                }
            }

            @Override
            public void httpError(String errmsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (flag == 1) {
                    //=========》赋值
                    if (deviceDataRes == null) {
                        return;
                    }
                    // The section stays hidden unless the response has a zero code and a non-empty
                    // list.
                    layoutDevice.setVisibility(View.GONE);
                    deviceList.clear();
                    if (deviceDataRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(deviceDataRes.getList())) {
                            layoutDevice.setVisibility(View.VISIBLE);
                            for (int i = 0; i < deviceDataRes.getList().size(); i++) {
                                // Reset for each entry so a match on one entry does not carry over
                                // to the next.
                                deviceChoose = false;
                                if (!StringUtil.isEmpty(deviceKeyList)) {
                                    for (int j = 0; j < deviceKeyList.size(); j++) {
                                        if (deviceDataRes.getList().get(i).getDicKey().equals(deviceKeyList.get(j))) {
                                            deviceChoose = true;
                                            break;
                                        }
                                    }
                                }
                                // The bean is built from the entry's sort, dicValue and dicKey
                                // plus the match result; dicKey is the value that is compared
                                // against the incoming keys.
                                deviceList.add(new ChooseBean(deviceDataRes.getList().get(i).getSort(), deviceDataRes.getList().get(i).getDicValue(), deviceDataRes.getList().get(i).getDicKey(), deviceChoose));
                            }
                            // The same list object the adapter already holds is passed back so it
                            // redraws.
                            deviceAdapter.setData(deviceList);
                        }
                    } else {
                        // A non-zero code shows the server message and leaves the section hidden
                        // with an empty list.
                        ToastUtil.toastLongMessage(deviceDataRes.getMsg());
                    }
                } else if (flag == 2) {
                    //=========》赋值
                    if (personDataRes == null) {
                        return;
                    }
                    personList.clear();
                    layoutPerson.setVisibility(View.GONE);
                    if (personDataRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(personDataRes.getList())) {
                            layoutPerson.setVisibility(View.VISIBLE);
                            for (int i = 0; i < personDataRes.getList().size(); i++) {
                                capacityChoose = false;
                                if (!StringUtil.isEmpty(capacityList)) {
                                    for (int j = 0; j < capacityList.size(); j++) {
                                        if (personDataRes.getList().get(i).getDicKey().equals(capacityList.get(j))) {
                                            capacityChoose = true;
                                            break;
                                        }
                                    }
                                }
                                personList.add(new ChooseBean(personDataRes.getList().get(i).getSort(), personDataRes.getList().get(i).getDicValue(), personDataRes.getList().get(i).getDicKey(), capacityChoose));
                            }
                            personAdapter.setData(personList);
                        }
                    } else {
                        ToastUtil.toastLongMessage(personDataRes.getMsg());
                    }
                }
            }
        });
    }

    /**************************************************************************
     * <pre>
     * @Title: selectFloor
     * @Description: 查询有会议室的楼层
     * </pre>
     **************************************************************************/
    private void selectFloor() {
        // Posts an empty BaseReqObj and parses the reply into SysDictionaryRes, reading its floor
        // list instead of its dictionary list. Unlike getStatusList, the section is hidden and the
        // list is emptied before the null check, so a failed parse still clears the floor grid.
        loading.setVisibility(View.VISIBLE);
        BaseReqObj reqData = new BaseReqObj();
        OkHttpUtils.post("user/meetingsetinfo/selectFloorList",reqData, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljFloorList", json + "");
                        floorDataRes = new Gson().fromJson(json, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errmsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutFloor.setVisibility(View.GONE);
                floorList.clear();
                if (floorDataRes == null) {
                    return;
                }
                if (floorDataRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(floorDataRes.getFloorList())) {
                        layoutFloor.setVisibility(View.VISIBLE);
                        for (int i = 0; i < floorDataRes.getFloorList().size(); i++) {
                            addressChoose = false;
                            if (!StringUtil.isEmpty(meetingAddressList)) {
                                for (int j = 0; j < meetingAddressList.size(); j++) {
                                    if (floorDataRes.getFloorList().get(i).getKey().equals(meetingAddressList.get(j))) {
                                        addressChoose = true;
                                        break;
                                    }
                                }
                            }
                            // The position in the response is used as the sort value, so floor
                            // order follows the server's order.
                            floorList.add(new ChooseBean(i, floorDataRes.getFloorList().get(i).getValue(), floorDataRes.getFloorList().get(i).getKey(), addressChoose));
                        }
                        floorAdapter.setData(floorList);
                    }
                } else {
                    ToastUtil.toastLongMessage(floorDataRes.getMsg());
                }
            }
        });
    }

    //==========》搜索部分
    public void setSearchListener() {
        // The clear icon is shown only while the field has text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Empty or whitespace-only text shows a toast
                // and stays on the screen. Otherwise the untrimmed text becomes queryKey and the
                // screen returns at once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        queryKey = etSearch.getText().toString();
                        //=============》确定
                        finishPage();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // Touching the field shows the cursor and the close button. Returning false lets the
        // EditText still handle the touch for focus and cursor placement.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    protected int initLayout() {
        // Layout resource that the base class inflates for this screen.
        return R.layout.activity_meet_screen;
    }

}
