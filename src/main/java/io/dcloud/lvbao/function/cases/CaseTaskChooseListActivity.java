/*
 * Lets the user pick sub-tasks of a case to send as progress and returns the picks to the caller.
 * The caller passes "caseId" and an optional "chooseCaseTaskList" of earlier picks. initView sets
 * up the title bar and list, then getSimpleList posts the case id and, on success, flattens each
 * flow task's sub-tasks into caseTaskList, adding a "-1" placeholder row for a flow task with
 * none. Rows whose id matches an earlier pick start checked. The row tap handler keeps
 * chooseCaseTaskList and the row check flags in step, and the right title confirms with RESULT_OK
 * and the picks.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseTaskListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseWorkListRes;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseTaskChooseListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.lv_casetask)
    MyListView lvCasetask;

    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;

    @BindView(R.id.loading)
    Loading loading;

    /**
     * Sent in the request body; null if the extra is missing.
     */
    String caseId = null;//案件id

    /**
     * Stays null until a response is parsed; callBack returns early while it is null.
     */
    CaseWorkListRes caseWorkListRes = null;//案件进度列表文案对象
    /**
     * Flat list shown by the adapter, in server order: one entry per sub-task plus one placeholder
     * per flow task without sub-tasks.
     */
    List<LawWorkChildInfo> caseTaskList = new ArrayList<>();//子任务内容列表对象
    CaseTaskListAdapter caseTaskListAdapter=null;

    /**
     * Picks are matched to rows by task detail id and returned to the caller on confirm.
     */
    List<LawWorkChildInfo> chooseCaseTaskList = new ArrayList<>();//已选中的案件任务列表


    @Override
    protected int initLayout() {
        return R.layout.activity_casetask_chooselist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        chooseCaseTaskList = (List<LawWorkChildInfo>) getIntent().getSerializableExtra("chooseCaseTaskList");//已选中的案件任务列表
        // Without an incoming list, this starts empty so the size() and add() calls below never
        // see null.
        if (chooseCaseTaskList == null) {
            chooseCaseTaskList = new ArrayList<>();
        }

        titleBar.setTitle("发送进度", ITitleBarLayout.POSITION.MIDDLE);
        // The right title doubles as the confirm button and shows the current count, e.g.
        // "已选中2个，确定" with two picks. It is rewritten after every tap.
        titleBar.setTitle("已选中" + chooseCaseTaskList.size() + "个，确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with no picks only shows a toast and keeps the screen open.
                if (StringUtil.isEmpty(chooseCaseTaskList)) {
                    ToastUtil.toastLongMessage("请选择案件任务！");
                    return;
                }
                // The cast relies on the list's runtime type being serializable; a list created
                // here is an ArrayList.
                setResult(RESULT_OK, new Intent().putExtra("chooseCaseTaskList", (Serializable) chooseCaseTaskList));
                finish();
            }
        });
        caseTaskListAdapter = new CaseTaskListAdapter(this, 0, caseTaskList);
        lvCasetask.setAdapter(caseTaskListAdapter);
        lvCasetask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Placeholder rows carry "-1" as their id and cannot be picked.
                if (caseTaskList.get(position).getTaskDetailId().equals("-1")) {
                    return;
                }
                // The row's flag before this tap decides the action. A checked row removes the
                // first pick with the same id; an unchecked row appends this row object.
                if (caseTaskList.get(position).isCheck()) {
                    //移除已选中待发送进度的子任务id
                    for (int i = 0; i < chooseCaseTaskList.size(); i++) {
                        if (chooseCaseTaskList.get(i).getTaskDetailId().equals(caseTaskList.get(position).getTaskDetailId())) {
                            chooseCaseTaskList.remove(i);
                            break;
                        }
                    }
                } else {
                    //新增已选中待发送进度的子任务id
                    chooseCaseTaskList.add(caseTaskList.get(position));
                }

                titleBar.setTitle("已选中" + chooseCaseTaskList.size() + "个，确定", ITitleBarLayout.POSITION.RIGHT);
                // The flag is flipped only after the pick list is updated, so the check above saw
                // the state from before this tap.
                caseTaskList.get(position).setCheck(!caseTaskList.get(position).isCheck());
                //刷新列表
                caseTaskListAdapter.notifyDataSetChanged();

            }
        });
        // Called last, once the adapter exists, because the response handler hands the new rows to
        // it.
        getSimpleList();
    }


    /**
     * -----子任务内容列表接口-----
     */
    public void getSimpleList() {
        //刷新dialog
        loading.setText("加载中...");
        // Shown until the request ends; both httpError and callBack hide it.
        loading.setVisibility(View.VISIBLE);
        // Parsing happens in jsonAnalysis and view updates in callBack, with caseWorkListRes
        // carrying the parsed result between them.
        OkHttpUtils.post("caseInfo/taskDetailSet/simpleList", new CaseInfoReq(caseId, H5Util.getCompanyId(), 0.1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist", "jsonStr:" + jsonStr);
                caseWorkListRes = new Gson().fromJson(jsonStr, CaseWorkListRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // 刷新card列表
                loading.setVisibility(View.GONE);
                // Without a parsed response, the list, the empty label and the rows are left as
                // they were.
                if (caseWorkListRes == null) return;
                tvNotinfo.setVisibility(View.GONE);
                lvCasetask.setVisibility(View.GONE);
                // Both views are hidden and the rows cleared first, so a reload does not stack
                // rows. On a non-zero code both views stay hidden and the server's message is
                // toasted.
                caseTaskList.clear();
                if (caseWorkListRes.getCode() == 0) {

                    //循环进度详情子任务列表
                    if (StringUtil.isEmpty(caseWorkListRes.getList())) {
                        tvNotinfo.setVisibility(View.VISIBLE);
                    } else {
                        lvCasetask.setVisibility(View.VISIBLE);
                        for (int i = 0; i < caseWorkListRes.getList().size(); i++) {
                            // Each flow task adds its rows in order. For example, flow A with two
                            // sub-tasks and flow B with none give three rows: A1, A2 and a "-1"
                            // row for B.
                            setDataList(caseWorkListRes.getList().get(i).getFlowTaskId(),
                                    caseWorkListRes.getList().get(i).getFlowTaskName(),
                                    caseWorkListRes.getList().get(i).getTaskDetailList());
                        }
                    }
                    LogUtil.longLog("tljflowTaskName", "caseTaskList:" + new Gson().toJson(caseTaskList));
                    //判断传进来的已选中列表中包含的id是否需要勾选
                    if (!StringUtil.isEmpty(chooseCaseTaskList)) {
                        for (int i = 0; i < caseTaskList.size(); i++) {
                            for (int j = 0; j < chooseCaseTaskList.size(); j++) {
                                if (!StringUtil.isEmpty(chooseCaseTaskList.get(j).getTaskDetailId()) && !StringUtil.isEmpty(caseTaskList.get(i).getTaskDetailId())) {
                                    if (chooseCaseTaskList.get(j).getTaskDetailId().equals(caseTaskList.get(i).getTaskDetailId())) {
                                        caseTaskList.get(i).setCheck(true);
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    // Rows reach the adapter here, after every check flag has been set.
                    caseTaskListAdapter.setDataList(caseTaskList);
                } else {
                    ToastUtil.toastShortMessage(caseWorkListRes.getMsg());
                }
            }
        });
    }

    /**
     * 设置子任务内容列表数据模块
     */
    public void setDataList(String flowTaskId, String flowTaskName, List<LawWorkChildInfo> taskDetailList) {
        // A flow task with no sub-tasks becomes one row built from its id and name, with "-1" as
        // its detail id, so it shows the flow but cannot be picked.
        if (StringUtil.isEmpty(taskDetailList)) {
            caseTaskList.add(new LawWorkChildInfo(flowTaskId, flowTaskName, "-1"));
        } else {
            for (int i = 0; i < taskDetailList.size(); i++) {
                // Stamps each server object with its parent flow's id and name, so every row, and
                // any pick returned from it, carries them.
                taskDetailList.get(i).setFlowTaskId(flowTaskId);
                taskDetailList.get(i).setFlowTaskName(flowTaskName);
                caseTaskList.add(taskDetailList.get(i));
            }
        }

    }

}
