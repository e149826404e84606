/*
 * Lets the user pick either a department or a team member and returns the pick's key and value to
 * the caller. When pageFrom is "teamId", it loads the company's departments from
 * "team/listWithoutArea" and hides the search bar. Otherwise it shows the search bar and loads
 * members of the given teamId, from "user/teamUserList" when pageFrom is "tenderPerson" and from
 * "user/userTeam" for any other value. In both loaders, callBack reads the response field that
 * jsonAnalysis fills, rebuilds dataList in place, marks the row whose key equals the incoming
 * dicKey, and passes the list to the radio adapter. Tapping a row returns it through finishPage.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.function.law.entity.req.UserTeamMemreq;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.function.law.entity.res.UserTeamMemRes;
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

/**
 * 描述:　选择部门 选择成员
 */
public class ChooseLawyerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_lawyer)
    ListView lvLawyer;
    SystemRadioChooseTypeAdapter radioAdapter;
    /**
     * The same list object is passed to the adapter and later refilled by the loaders. It is
     * cleared and appended to rather than replaced.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;//无数据显示
    /**
     * Scratch holder that the loops reassign for each row they build.
     */
    SysDictionaryBean sysTypeObj = null;
    //关闭搜索框
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    //搜索框
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    //加载提示
    @BindView(R.id.view_load)
    Loading viewLoad;
    /**
     * Key of the entry that was already chosen, from the intent. During loading, the row with an
     * equal key is marked chosen.
     */
    String dicKey = "";
    /**
     * Set during loading to the name of the row whose key matches dicKey.
     */
    String dicValue = "";
    /**
     * Read only in member mode, where it is sent in the member request.
     */
    private String teamId = null;
    private String pageFrom = null;  //区分选择部门(teamId)还是成员
    /**
     * Filled by the department request's jsonAnalysis. It keeps the last parsed response until the
     * next request replaces it.
     */
    CompanyTeamDataRes companyTeamRes = null;  //部门列表
    /**
     * Filled by the member request's jsonAnalysis. A new search overwrites it.
     */
    UserTeamMemRes userTeamMemRes = null; //某个部门下的 成员列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_lawyer;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        dicKey = getIntent().getStringExtra("dicKey");
        // Only the exact value "teamId" selects department mode. Every other value, "tenderPerson"
        // included, opens member mode.
        if (pageFrom.equals("teamId")) {
            titleBar.setTitle("选择部门", ITitleBarLayout.POSITION.MIDDLE);
            layoutSearch.setVisibility(View.GONE);
            getCompanyTeam();  //获取公司全部部门
        } else {
            titleBar.setTitle("选择成员", ITitleBarLayout.POSITION.MIDDLE);
            layoutSearch.setVisibility(View.VISIBLE);
            teamId = getIntent().getStringExtra("teamId");
            setSearchListener();  //监听搜索框
            // An empty search key requests the whole team without filtering.
            getUserTeam("");  //获取当前部门成员
        }
        // Built around the still-empty dataList; rows appear when a loader's callBack calls
        // setDataList.
        radioAdapter = new SystemRadioChooseTypeAdapter(this, 0, "lawyer", dataList);
        lvLawyer.setAdapter(radioAdapter);
        //item回调
        radioAdapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int checkedId, String fromFlag, SysDictionaryBean sysDictionaryBean) {
                // Highlights the tapped row first, then returns it. The range check stops ids
                // outside dataList, such as -1, from reaching finishPage.
                radioAdapter.setSelectID(checkedId);
                radioAdapter.notifyDataSetChanged();
                if (checkedId >= 0 && checkedId < dataList.size())
                    finishPage(dataList.get(checkedId).getDicKey(), dataList.get(checkedId).getDicValue());
            }
        });
        //返回
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCloseSearch.setOnClickListener(this);
        imgClearinput.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks count only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Only empties the field. The search TextWatcher then hides this clear icon,
                    // and the list keeps its current rows.
                    etSearch.setText(null);
                    break;
                // Closing the search hides the keyboard, empties the field and reloads the full,
                // unfiltered member list.
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    getUserTeam("");
                    break;
            }
        }
    }

    //返回选择结果
    public void finishPage(String dicKey, String dicValue) {
        // The result carries only dicKey and dicValue. Callers read them under those two names.
        Intent intent = new Intent();
        intent.putExtra("dicKey", dicKey);
        intent.putExtra("dicValue", dicValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取当前部门下的成员
     *
     * @param searchKey 搜索关键字
     */
    private void getUserTeam(String searchKey) {
        // The loading view stays up until either callBack or httpError hides it.
        viewLoad.setVisibility(View.VISIBLE);
        // Both the endpoint and the request body depend on pageFrom. "tenderPerson" uses the
        // five-argument request with an empty third argument and true, while other modes send the
        // current user id instead.
        OkHttpUtils.post(pageFrom.equals("tenderPerson")? "user/teamUserList":"user/userTeam", pageFrom.equals("tenderPerson")? new UserTeamMemreq(H5Util.getCompanyId(), teamId,"",searchKey,true) : new UserTeamMemreq(H5Util.getCompanyId(), teamId, H5Util.getCurUserId(), searchKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {
                LogUtil.longLog("tljuserTeam", "jsonStr:" + data);
                userTeamMemRes = new Gson().fromJson(data, UserTeamMemRes.class);
            }

            @Override
            public void httpError(String errorMessage) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                tvNoinfo.setVisibility(View.GONE);
                // If nothing was parsed, the list is left exactly as it was before this request.
                if (userTeamMemRes == null)
                    return;
                if (userTeamMemRes.getCode() == 0) {  //返回成功
                    // Clearing before rebuilding makes a new search replace the old rows instead
                    // of adding to them.
                    dataList.clear();
                    if (pageFrom.equals("tenderPerson")) {  //查询当前部门人员列表
                        if (!StringUtil.isEmpty(userTeamMemRes.getList())) {
                            for (int j = 0; j < userTeamMemRes.getList().size(); j++) {
                                // In this mode, results are also filtered here: a row is kept when
                                // searchKey is empty, or when the user name is non-empty and
                                // contains searchKey as a case-sensitive substring. For example,
                                // "an" keeps "Dan" and drops "Tom".
                                if (StringUtil.isEmpty(searchKey) || (!StringUtil.isEmpty(searchKey) && !StringUtil.isEmpty(userTeamMemRes.getList().get(j).getUserName())&& userTeamMemRes.getList().get(j).getUserName().contains(searchKey))) {
                                    sysTypeObj = new SysDictionaryBean(userTeamMemRes.getList().get(j).getUserId(), userTeamMemRes.getList().get(j).getUserName());
                                    if (sysTypeObj.getDicKey().equals(dicKey)) {
                                        sysTypeObj.setChoose(true);
                                        dicValue = sysTypeObj.getDicValue();
                                    } else {
                                        sysTypeObj.setChoose(false);
                                    }
                                    dataList.add(sysTypeObj);
                                }
                            }
                        }
                    } else {
                        // Flattens every group's memberList into one list, in response order.
                        // There is no local filter here; the search key only goes to the server.
                        if (userTeamMemRes.getTeamUser() != null) {
                            if (userTeamMemRes.getTeamUser().size() > 0) {
                                for (int i = 0; i < userTeamMemRes.getTeamUser().size(); i++) {
                                    for (int j = 0; j < userTeamMemRes.getTeamUser().get(i).getMemberList().size(); j++) {
                                        sysTypeObj = new SysDictionaryBean();
                                        sysTypeObj.setDicKey(userTeamMemRes.getTeamUser().get(i).getMemberList().get(j).getUserId());
                                        sysTypeObj.setDicValue(userTeamMemRes.getTeamUser().get(i).getMemberList().get(j).getUserName());
                                        if (sysTypeObj.getDicKey().equals(dicKey)) {
                                            sysTypeObj.setChoose(true);
                                            dicValue = sysTypeObj.getDicValue();
                                        } else {
                                            sysTypeObj.setChoose(false);
                                        }
                                        dataList.add(sysTypeObj);
                                    }
                                }
                            }
                        }
                    }
                    // An empty list passes null as the selected key, otherwise dicKey, and the
                    // no-data text is shown.
                    radioAdapter.setDataList(dataList, StringUtil.isEmpty(dataList) ? null : dicKey);
                    if (StringUtil.isEmpty(dataList)) {
                        tvNoinfo.setVisibility(View.VISIBLE);
                    }
                } else
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));

            }
        });
    }

    /**
     * 获取公司全部部门
     */
    private void getCompanyTeam() {
        viewLoad.setVisibility(View.VISIBLE);
        // The department list request sends a plain BaseReqObj with no extra parameters.
        OkHttpUtils.post("team/listWithoutArea", new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {
                Log.i("tljteamlist", "jsonStr:" + data);
                companyTeamRes = new Gson().fromJson(data, CompanyTeamDataRes.class);
            }

            @Override
            public void httpError(String errorMessage) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                tvNoinfo.setVisibility(View.GONE);
                if (companyTeamRes == null)
                    return;
                if (companyTeamRes.getCode() == 0) {  //返回成功
                    // An empty or missing department list returns without touching dataList or the
                    // no-data text.
                    if (companyTeamRes.getList() != null && companyTeamRes.getList().size() > 0) {
                        dataList.clear();
                        for (int j = 0; j < companyTeamRes.getList().size(); j++) {
                            sysTypeObj = new SysDictionaryBean();
                            sysTypeObj.setDicKey(companyTeamRes.getList().get(j).getTeamId());
                            sysTypeObj.setDicValue(companyTeamRes.getList().get(j).getTeamName());
                            if (sysTypeObj.getDicKey().equals(dicKey)) {
                                sysTypeObj.setChoose(true);
                                dicValue = sysTypeObj.getDicValue();
                            } else {
                                sysTypeObj.setChoose(false);
                            }
                            dataList.add(sysTypeObj);
                        }
                        radioAdapter.setDataList(dataList, dicKey);
                        if (StringUtil.isEmpty(dataList)) {
                            tvNoinfo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //监听搜索栏
    public void setSearchListener() {
        //监听搜索框内容变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field holds text.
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
        //搜索框搜索动作
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query shows a toast instead of searching.
                    // Otherwise the untrimmed text is sent as the search key.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        getUserTeam(etSearch.getText().toString());
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action. Any other editor action returns
                    // false and gets the default handling.
                    return true;
                }
                return false;
            }

        });
        //输入框点击
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the EditText still handles the touch itself, for focus and the
                // keyboard, after the cursor and close button are shown.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }
}
