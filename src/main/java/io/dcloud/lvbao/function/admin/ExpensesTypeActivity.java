/*
 * Shows a tree of expense types, or of work types, loaded from the server, and returns the leaf
 * the user taps to the calling screen. initView reads the intent extras and wires up
 * pull-to-refresh and the adapter's item listener. onResume and each refresh call catalogTypeList,
 * which posts catalog code "14" with the project year for work types and "13" otherwise, then
 * marks every node's level and group flags through setListData. Tapping a group splices its
 * children into the flat expensesTypeList just after it, or removes them again through the two
 * reMoveReason methods. Tapping a leaf puts its key and label in the result as dicKey and dicValue
 * and finishes.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.ExpensesTypeListAdapter;
import io.dcloud.lvbao.function.entity.obj.ExpensesTypeBean;
import io.dcloud.lvbao.function.entity.req.CompanyFileBoxReq;
import io.dcloud.lvbao.function.entity.res.ExpensesTypeRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 支出类型列表（弹出筛选项）、工作类型列表
 */
public class ExpensesTypeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;//头布局
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_work)
    RecyclerView ryWork;
    @BindView(R.id.view_load)
    Loading viewLoad;//加载
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;//没有数据时
    @BindView(R.id.et_search)
    EditText etSearch;//搜索关键词
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;//清空输入框
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;//关闭搜索框
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;//搜索框

    /**
     * Read from the intent in initView and compared with equals in initView, in the item listener
     * and in catalogTypeList, so the caller has to supply the "pageFrom" extra.
     */
    String pageFrom = "";//logWorkType===工作类型，其他===支出类型
    String type = null;
    String pageFromName = null;
    ArrayList<String> listDicKey = new ArrayList<>();//字典键集合
    ArrayList<String> listDicValue = new ArrayList<String>();//字典值集合
    /**
     * Written by jsonAnalysis and read by callBack; it is not reset before a new request, so it
     * keeps the previous response between loads.
     */
    ExpensesTypeRes expensesTypeRes = null;//支出类型
    ExpensesTypeListAdapter expensesTypeListAdapter = null;
    /**
     * The flat list of rows the adapter shows: top-level nodes, plus the children of each expanded
     * group placed directly after that group.
     */
    List<ExpensesTypeBean> expensesTypeList = new ArrayList<>();//支出类型
    /**
     * typeId and typeName hold the last tapped row's key and label; they are returned to the
     * caller as dicKey and dicValue.
     */
    String typeId = null;
    String typeName = null;
    String oldTypeName = null;
    String projectLogStartTime;
    String projectLogEndTime;
    /**
     * Set to the first four characters of projectLogStartTime, and left null when no start time
     * was passed.
     */
    String projectYear;
    int oldPosition = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_expenses_type;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //半透明导航栏
        Window window = getWindow();
        // The translucent navigation flag is added before calling through to the base onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        //引用butterknife
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");//logWorkType===工作类型，其他===支出类型
        type = getIntent().getStringExtra("type");
        projectLogStartTime = getIntent().getStringExtra("projectLogStartTime");
        projectLogEndTime = getIntent().getStringExtra("projectLogEndTime");
        // substring(0, 4) needs a start time at least four characters long.
        if (StringUtil.isEmpty(projectLogStartTime) == false) {
            projectYear = projectLogStartTime.substring(0, 4);
        }
        listDicKey.clear();
        listDicValue.clear();
        layoutSerachview.setVisibility(View.GONE);
        titleBar.setTitle(pageFromName, ITitleBarLayout.POSITION.MIDDLE);
        // This second setTitle is the one left on screen: 工作类型 for logWorkType, 支出类型 for anything
        // else.
        titleBar.setTitle(pageFrom.equals("logWorkType") ? "工作类型" : "支出类型", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置下拉刷新监听
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // catalogTypeList ends the refresh animation in both its error and its success
                // callbacks.
                catalogTypeList();
            }
        });
        ryWork.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list object that the expand, collapse and reload code
        // changes.
        expensesTypeListAdapter = new ExpensesTypeListAdapter(expensesTypeList, this);
        ryWork.setAdapter(expensesTypeListAdapter);
        expensesTypeListAdapter.setOnItemSelectListener(new ExpensesTypeListAdapter.OnItemSelectListener() {
            /**
             * @param v 选中项
             * @param position 选中项的位置
             */
            @Override
            public void OnItemSelect(View v, int position, String id, ExpensesTypeBean typeBean) {
                LogUtil.longLog("tljexpensesType", "TypeBean：" + new Gson().toJson(typeBean));
                Intent intent;
                // Work types use the bean's value as the returned key; expense types use the id
                // that the adapter passes in.
                if (pageFrom.equals("logWorkType")){
                    typeId = typeBean.getValue();
                }else {
                    typeId = id;
                }
                // For work types the label gets its parent group's label in front,
                // so group "A" and child "B" give "A -> B". Expense types use the bare label.
                String parentName = parentLabel(typeBean);
                typeName=pageFrom.equals("logWorkType")?((StringUtil.isEmpty(parentName)?"":parentName+" -> ")+typeBean.getLabel() ):typeBean.getLabel();
                // isTeam is set by setListData only for nodes that have children, so leaves go to
                // the else branch.
                if (typeBean.isTeam()) {//如果有子集===展开
                    if (typeBean.isExpanded()) {//打开状态
                        //先移除子集
                        typeBean.setExpanded(false);
                        if (StringUtil.isEmpty(typeBean.getChildren()) == false) {
                            // reMoveReason first collapses every descendant and removes each one
                            // from the flat list by id; removeAll then drops any direct children
                            // that are still left. For example, expanded group G at row 0 with
                            // children C1 and C2 at rows 1 and 2 is back to a single row G.
                            reMoveReason(typeBean.getChildren());
                            expensesTypeList.removeAll(typeBean.getChildren());//移除选中增加的子集合
                        }
                        expensesTypeListAdapter.setData(expensesTypeList, id);
                    } else {
                        // A group with no children does nothing on tap and stays collapsed.
                        if (typeBean.getChildren() != null && typeBean.getChildren().size() > 0) {
                            // oldTypeName remembers the most recently expanded group.
                            oldTypeName = typeBean.getLabel();
                            //新增子集
                            typeBean.setExpanded(true);
                            // The children go in at position + 1, so position must match the
                            // tapped row's index in expensesTypeList. Tapping a group at row 2
                            // with three children places them at rows 3 to 5 and pushes the later
                            // rows down by three.
                            expensesTypeList.addAll(position + 1, typeBean.getChildren());
                            //主动通知页面，更新子集数据
                            expensesTypeListAdapter.setData(expensesTypeList, id);
                        }
                    }
                } else {
                    // 收起其他非分组项，只保留当前选中项
                    for (int i = 0; i < expensesTypeList.size(); i++) {
                        if (expensesTypeList.get(i).isTeam() == false) {
                            expensesTypeList.get(i).setExpanded(false);
                        }
                    }
                    typeBean.setExpanded(true);
                    typeBean.setTeam(false);
                    oldPosition = position;
                    expensesTypeListAdapter.setData(expensesTypeList, id);
                    intent = new Intent();
                    intent.putExtra("dicKey", typeId);
                    intent.putExtra("dicValue", typeName);
                    // The result is set before finish so that the caller receives RESULT_OK along
                    // with dicKey and dicValue.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, and setListData resets every node to collapsed, so
        // earlier expansions are lost.
        catalogTypeList();
    }

    /**
     * 完成退出当前页面
     */
    public void finishPage(String dicKey, String dicValue, String remark) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", dicKey);
        intent.putExtra("dicValue", dicValue);
        intent.putExtra("remark", remark);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 支出类型展示
     */
    public void catalogTypeList() {
        // The loading view stays visible until httpError or callBack hides it.
        viewLoad.setVisibility(View.VISIBLE);//加载框
        OkHttpUtils.post("document/fileCatalog/getCatalogTypeList", pageFrom.equals("logWorkType") ? new CompanyFileBoxReq("14",projectYear) : new CompanyFileBoxReq("13"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljCatalogTypeList", json);
                expensesTypeRes = new Gson().fromJson(json, ExpensesTypeRes.class);
            }

            @Override
            public void httpError(String msg) {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                // If no response has been parsed yet, the rows on screen are left as they are.
                if (expensesTypeRes == null) {
                    return;
                }
                // The list is cleared before the response code is checked, so a non-zero code
                // leaves it empty and only shows the server message.
                expensesTypeList.clear();
                if (expensesTypeRes.getCode() == 0) {
                    if (StringUtil.isEmpty(expensesTypeRes.getList()) == false) {
                        expensesTypeList.addAll(expensesTypeRes.getList());
                        //设置层级及展开状态
                        for (int i = 0; i < expensesTypeList.size(); i++) {
                            // Top-level nodes start at level 1 and setListData numbers their
                            // descendants from there.
                            setListData(expensesTypeList.get(i), 1);
                        }
                        //主动通知页面，更新子集数据
                        expensesTypeListAdapter.setData(expensesTypeList, "");
                    }
                } else {
                    ToastUtil.toastShortMessage(expensesTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Recurses through the whole subtree. The type argument is the depth: a top-level node gets 1,
     * its children 2 and its grandchildren 3. A node counts as a group (hasChild and team set)
     * only when its children list is non-null and non-empty, and each node starts collapsed.
     */
    private void setListData(ExpensesTypeBean typeBean, int type) {
        typeBean.setExpanded(false);
        typeBean.setLevel(type);
        if (typeBean.getChildren() != null && typeBean.getChildren().size() > 0) {
            typeBean.setHasChild(true);
            typeBean.setTeam(true);
            for (int i = 0; i < typeBean.getChildren().size(); i++) {
                setListData(typeBean.getChildren().get(i), type + 1);
            }
        } else {
            typeBean.setHasChild(false);
            typeBean.setTeam(false);
        }
    }

    /**
     * Scans the rows in display order and returns the label of the first row whose children list
     * contains the given bean. A top-level node is nobody's child, so it gives null and its label
     * gets no prefix.
     */
    private String parentLabel(ExpensesTypeBean child) {
        for (ExpensesTypeBean bean : expensesTypeList) {
            if (bean.getChildren() != null && bean.getChildren().contains(child)) {
                return bean.getLabel();
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 移除子集
     */
    public void reMoveReason(List<ExpensesTypeBean> bean) {
        // Works depth-first: each bean is collapsed, its own descendants are handled first, and
        // then every row with the bean's id is removed from the flat list.
        if (StringUtil.isEmpty(bean) == false) {
            for (int i = 0; i < bean.size(); i++) {
                bean.get(i).setExpanded(false);
                if (StringUtil.isEmpty(bean.get(i).getChildren()) == false) {
                    //移除子集
                    reMoveReason(bean.get(i).getChildren());
                }
                reMoveReason(bean.get(i).getId());
            }
        }
    }

    /**
     * 移除子集
     */
    public void reMoveReason(String id) {
        // Calls equals on each row's id, so every row in expensesTypeList needs a non-null id.
        for (int i = 0; i < expensesTypeList.size(); i++) {
            if (expensesTypeList.get(i).getId().equals(id)) {
                expensesTypeList.remove(expensesTypeList.get(i));//移除选中增加的子集合
            }
        }
    }
}
