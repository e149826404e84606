/*
 * Lets the user pick which quick-function icons are shown. It keeps a master list,
 * functionQuickList, and splits it by each bean's isShow flag into a chosen grid and a waiting
 * grid. initView binds the views, creates both adapters and then calls setChooseQuick, which first
 * fills the grids from a JSON copy cached in SharedPreferences and then replaces them with the
 * list fetched from the server. Tapping minus or plus moves a bean between the two lists and flips
 * the flag on the master entry with the same itemKey. The right title button posts the whole
 * master list through updateBatch and closes the screen when the server answers with code 0.
 */
package io.dcloud.lvbao.function;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickBean;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickReq;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickRes;
import io.dcloud.lvbao.function.adapter.function.QuickFunctionAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseQuickFunctionActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_choose_count)
    TextView tvChooseCount;
    @BindView(R.id.ry_function_choose)
    RecyclerView ryFunctionChoose;
    @BindView(R.id.ry_function_waitchoose)
    RecyclerView ryFunctionWaitchoose;
    @BindView(R.id.load_view)
    Loading loadView;


    /**
     * Backing lists of the chosen and waiting grids; after every change they are handed to their
     * adapter again through setData.
     */
    List<FunctionQuickBean> chooseFunctionList = new ArrayList<>();
    List<FunctionQuickBean> waitFunctionList = new ArrayList<>();

    QuickFunctionAdapter chooseFunctionAdapter = null;
    QuickFunctionAdapter waitFunctionAdapter = null;

    /**
     * Parsed updateBatch reply, written in jsonAnalysis and read in callBack; the field carries
     * the reply from one callback to the other.
     */
    BaseResult baseResult = null;

    /**
     * Parsed listBySk reply, passed from jsonAnalysis to callBack the same way as baseResult.
     */
    FunctionQuickRes functionQuickRes = null;

    /**
     * Master list of every module with its isShow flag, and the list the confirm button sends.
     * setChooseQuick may replace this object with the list parsed from the cache, and the server
     * reply is copied into it with clear and addAll. The chosen and waiting lists hold the same
     * bean objects, so setShow on a master entry also changes the bean shown in a grid.
     */
    List<FunctionQuickBean> functionQuickList = new ArrayList<>();
    /**
     * Raw JSON read from the user_info preferences; when it is empty, only the server request
     * fills the grids.
     */
    String functionQuickStr = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_quick_function;
    }

    @Override
    protected void initView() {
        // Must run first: it assigns titleBar, both RecyclerViews, tvChooseCount and loadView,
        // which every later line and setChooseQuick use.
        ButterKnife.bind(this);

        titleBar.setTitle("图标管理", ITitleBarLayout.POSITION.MIDDLE);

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

                // Sends functionQuickList rather than only the chosen beans, so the server
                // receives every module with its isShow set.
                updateBatch(functionQuickList);
            }
        });

        // The adapters must exist before setChooseQuick runs, because it calls setData on both of
        // them.
        ryFunctionChoose.setLayoutManager(new GridLayoutManager(this, 2));
        chooseFunctionAdapter = new QuickFunctionAdapter(chooseFunctionList, this, 1);
        ryFunctionChoose.setAdapter(chooseFunctionAdapter);

        ryFunctionWaitchoose.setLayoutManager(new GridLayoutManager(this, 2));
        waitFunctionAdapter = new QuickFunctionAdapter(waitFunctionList, this, 2);
        ryFunctionWaitchoose.setAdapter(waitFunctionAdapter);

        setChooseQuick();

        // Minus on a chosen item removes it by adapter position, appends it to the end of the
        // waiting list, clears the flag on the matching master entry, then redraws both grids and
        // the count.
        chooseFunctionAdapter.setOnItemDeleteOrAddListener(new QuickFunctionAdapter.OnItemDeleteOrAddListener() {
            @Override
            public void OnItemDeleteClick(int position, FunctionQuickBean functionQuickBean) {
                //点击减号图标的回调

                chooseFunctionList.remove(position);
                waitFunctionList.add(functionQuickBean);

                // Stops at the first itemKey match, so if two beans share a key only the first
                // one's flag changes.
                for (int i = 0; i < functionQuickList.size(); i++) {
                    if (functionQuickList.get(i).getItemKey().equals(functionQuickBean.getItemKey())) {
                        functionQuickList.get(i).setShow(false);
                        break;
                    }
                }
                chooseFunctionAdapter.setData(chooseFunctionList);
                tvChooseCount.setText("已选(" + chooseFunctionList.size() + "个)");
                waitFunctionAdapter.setData(waitFunctionList);

            }

            @Override
            public void OnItemAddClick(int position, FunctionQuickBean functionQuickBean) {
                //点击加号图标的回调
            }
        });


        waitFunctionAdapter.setOnItemDeleteOrAddListener(new QuickFunctionAdapter.OnItemDeleteOrAddListener() {
            @Override
            public void OnItemDeleteClick(int position, FunctionQuickBean functionQuickBean) {
                //点击减号图标的回调
            }

            @Override
            public void OnItemAddClick(int position, FunctionQuickBean functionQuickBean) {
                //点击加号图标的回调

                if (chooseFunctionList.size() > 3) {
                    ToastUtil.toastLongMessage("至多选择四个");
                    return;
                }
                chooseFunctionList.add(functionQuickBean);
                // Removes by object rather than by position, unlike the minus handler.
                waitFunctionList.remove(functionQuickBean);

                for (int i = 0; i < functionQuickList.size(); i++) {
                    if (functionQuickList.get(i).getItemKey().equals(functionQuickBean.getItemKey())) {
                        functionQuickList.get(i).setShow(true);
                        break;
                    }
                }

                chooseFunctionAdapter.setData(chooseFunctionList);
                tvChooseCount.setText("已选(" + chooseFunctionList.size() + "个)");
                waitFunctionAdapter.setData(waitFunctionList);


            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Fills the grids twice: at once from the cached JSON, then again from the listBySk reply if
     * it has code 0 and a non-empty list.
     */
    public void setChooseQuick() {

        //查询存储的数据
        SharedPreferences sharedPreferences = this.getSharedPreferences("user_info", Context.MODE_PRIVATE);

        functionQuickStr = sharedPreferences.getString("functionQuickStr", "");
        if (!StringUtil.isEmpty(functionQuickStr)) {
            Gson gson = new Gson();
            //把存取的字符串转换为对象集合
            functionQuickList = gson.fromJson(functionQuickStr, new TypeToken<List<FunctionQuickBean>>() {
            }.getType());

            for (int i = 0; i < functionQuickList.size(); i++) {
                // isShow is a nullable Boolean; a null flag counts as not shown, so such beans go
                // to the waiting list.
                if (functionQuickList.get(i).isShow() != null && functionQuickList.get(i).isShow()) {
                    chooseFunctionList.add(functionQuickList.get(i));
                } else {
                    waitFunctionList.add(functionQuickList.get(i));
                }
            }
            chooseFunctionAdapter.setData(chooseFunctionList);
            tvChooseCount.setText("已选(" + (StringUtil.isEmpty(chooseFunctionList) ? 0 : chooseFunctionList.size()) + "个)");
            waitFunctionAdapter.setData(waitFunctionList);
        }

        // The loading overlay stays visible until either httpError or callBack hides it.
        loadView.setVisibility(View.VISIBLE);

        // The request carries the team flag, the current user id and a fixed string.
        FunctionQuickReq functionQuickReq = new FunctionQuickReq(H5Util.getTeamFlag(), H5Util.getCurUserId(), "APP_SK");

        OkHttpUtils.post("system/modules/listBySk", functionQuickReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String errorMsg) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistBySk", "jsonStr:" + jsonStr);
                //解析json数据
                Gson gson = new Gson();
                // Only parses here; the grids are refilled in callBack, which reads this field.
                functionQuickRes = gson.fromJson(jsonStr, FunctionQuickRes.class);

            }

            @Override
            public void callBack() {
                loadView.setVisibility(View.GONE);

                // Null when no reply was parsed; the grids then keep whatever the cache supplied.
                if (functionQuickRes == null) {
                    return;
                }

                // All three lists are emptied and refilled only on a successful, non-empty reply.
                // A nonzero code or an empty list leaves the current content in place.
                if (functionQuickRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(functionQuickRes.getList())) {
                        waitFunctionList.clear();
                        functionQuickList.clear();
                        chooseFunctionList.clear();
                        functionQuickList.addAll(functionQuickRes.getList());
                        for (int i = 0; i < functionQuickRes.getList().size(); i++) {
                            if (functionQuickRes.getList().get(i).isShow() != null && functionQuickRes.getList().get(i).isShow()) {
                                chooseFunctionList.add(functionQuickRes.getList().get(i));
                            } else {
                                waitFunctionList.add(functionQuickRes.getList().get(i));
                            }
                        }
                        chooseFunctionAdapter.setData(chooseFunctionList);
                        tvChooseCount.setText("已选(" + (StringUtil.isEmpty(chooseFunctionList) ? 0 : chooseFunctionList.size()) + "个)");
                        waitFunctionAdapter.setData(waitFunctionList);

                    }
                } else {
                    // A nonzero code shows the server's message and leaves both grids unchanged.
                    ToastUtil.toastLongMessage(functionQuickRes.getMsg());
                }


            }
        });


    }

    /**
     * The parameter shadows the field of the same name; the confirm button passes
     * functionQuickList, so it holds every module. Null flags become false before posting, so
     * every bean is sent with a value.
     */
    public void updateBatch(List<FunctionQuickBean> chooseFunctionList) {

        for (int i = 0; i < chooseFunctionList.size(); i++) {
            if (chooseFunctionList.get(i).isShow() == null) {
                chooseFunctionList.get(i).setShow(false);
            }
        }
        OkHttpUtils.post("system/modules/updateBatch", chooseFunctionList, new OkHttpUtils.RequestInterface() {

            @Override
            public void httpError(String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmoduleslist44", "jsonStr:" + jsonStr);
                //解析json数据
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);

            }

            @Override
            public void callBack() {

                // Null when nothing was parsed: the screen then stays open with no message.
                if (baseResult == null) {
                    return;
                }

                // Only code 0 closes the screen; any other code keeps it open and shows the
                // server's message, so the user can tap confirm again.
                if (baseResult.getCode() == 0) {
                    ChooseQuickFunctionActivity.this.finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
