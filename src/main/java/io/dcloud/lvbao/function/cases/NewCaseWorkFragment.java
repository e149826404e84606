/*
 * Shows the work-platform tab of a case: a list of stages, each expanded with its tasks, where the
 * user starts or ends to-dos, moves to the next stage or to closing, runs batch actions, renames
 * or deletes custom stages and changes the case's process. On every resume, getLawDes loads the
 * case info and copies the identifiers for the case's class into fields. It then calls
 * getLawStage, which refills the shared groupList that the expandable adapter renders. User
 * actions arrive through the adapter's listener or view clicks, and most of them post a request
 * through OkHttpUtils and reload the stages or the whole case on success. Each request's
 * jsonAnalysis stores the parsed reply in a field such as baseResult, which its callBack then
 * reads; the host activity must be a NewCaseInfoActivity, because its readOnlyFlag and
 * setPageTitle are reached through a cast.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseTaskNextSelectListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseWorkExpandableAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseWorkBean;
import io.dcloud.lvbao.function.cases.bean.CaseWorkListRes;
import io.dcloud.lvbao.function.cases.bean.ProcessPhaseBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.LawProcessListActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.function.law.entity.req.LawWorkNextReq;
import io.dcloud.lvbao.function.law.entity.req.ProcessListReq;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Created through newInstance, so the arguments that onCreate reads are already in place;
 * ButterKnife binds the views below in onCreateView.
 */
public class NewCaseWorkFragment extends Fragment {
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_user_process)
    TextView tvUserProcess;
    @BindView(R.id.tv_add_casework)
    TextView tvAddCasework;
    @BindView(R.id.lv_lawwork)
    ExpandableListView lvLawwork;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.layout_refresh_lawwork)
    SmartRefreshLayout layoutRefreshLawwork;
    @BindView(R.id.layout_userprocess)
    LinearLayout layoutUserprocess;
    @BindView(R.id.tv_add_caseworks)
    TextView tvAddCaseworks;
    @BindView(R.id.layout_tasktype)
    LinearLayout layoutTasktype;
    @BindView(R.id.lv_tasktype)
    ListView lvTasktype;
    @BindView(R.id.layout_popwindow_tasktype)
    LinearLayout layoutPopwindowTasktype;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.loading)
    Loading loading;
    View mBaseView;
    String pageFrom;
    /**
     * caseId, caseType and caseClass come from the arguments, while flowDefinitionId, companyId
     * and assignTeam are filled by getLawDes from the case info. getLawStage sends companyId and
     * flowDefinitionId, so those two stay empty until the first successful case load.
     */
    String caseId = "", caseType = "", caseClass = "", flowDefinitionId = "", companyId = "", assignTeam = "";
    /**
     * Filled by getLawDes from the sub-object chosen by caseClass. caseName and caseParty are
     * built from these and passed to every NewAddCalendarActivity launch, and caseStatus is parsed
     * as a number and compared with 11 when a task is added.
     */
    String lawyerOne = "", lawyerTwo = "", caseReason = "", caseNo = "", caseStatus = "";
    /**
     * 案件类型名称
     */
    static String caseTypeName = "";
    /**
     * Reply holder shared by checkCaseProcess, deleteGroupItem, updateGroupItemName,
     * notUseProcess, nextTask, toStartLawWork and toBatchFounction; each request's jsonAnalysis
     * overwrites it and its callBack reads it.
     */
    BaseResult baseResult = null;
    NotifyActivityListener notifyActivityListener = null;
    boolean readOnlyFlag = false;//当前案件是否为只读模式
    /**
     * 审批id
     */
    String flowApprovalId = "";
    /**
     * 申请人id
     */
    String applyUser = "";
    /**
     * 业务id
     */
    String businessId = "";
    /**
     * 审批节点
     */
    String flowItemId = "";
    String type = "";
    /**
     * Boxed, so it can hold null when the reply carries no value; getLawStage passes it to the
     * adapter unchanged.
     */
    Boolean withoutProcess = false;
    String processId = "";
    /**
     * Sent in the resetProcess/check request and forwarded to LawProcessListActivity; userProcess
     * sets it before every checkCaseProcess call.
     */
    boolean replaceFlag = false;
    int flagProcess = 0;//0用户未点击更换流程，1用户点击更换流程、2重选流程、3无流程、4启用流程
    /**
     * agentPoint and casePhaseNo become an empty string rather than null when the reply value is
     * empty, and both are forwarded to LawProcessListActivity and NewTaskDesActivity.
     */
    String agentPoint = "";
    String casePhaseNo = "";
    String caseName = "";
    String caseParty = "";
    /**
     * Last parsed case-info reply; the caseInfo inside it is handed to the host's setPageTitle
     * after a successful load.
     */
    LawDesRes lawDesRes = null;
    /**
     * Last parsed stage list; getLawStage resets it to null before parsing, so a reply that fails
     * to parse makes callBack stop early.
     */
    CaseWorkListRes caseWorkInfoRes = null;
    CaseWorkExpandableAdapter caseWorkExpandableAdapter = null;
    /**
     * The same list instance is given to the adapter in initView, so clearing or refilling it here
     * changes what the adapter holds; both getLawStage and toStartLawWork clear it.
     */
    List<CaseWorkBean> groupList = new ArrayList<>();
    /**
     * taskId, selectKey and selectValue together make up the payload of nextTask. toSelect and
     * toNextTask set taskId, toSelect sets selectKey, and a tap in the task-type popup sets
     * selectValue.
     */
    String taskId = null;
    String selectKey = null;
    String selectValue = null;
    /**
     * Rebuilt on each nextTask call and holds at most one key-value pair.
     */
    List<LawWorkNextReq.KeyValueEntityBean> listKeyValue = new ArrayList<>();
    CaseTaskNextSelectListAdapter nextSelectListAdapter = null;
    /**
     * toSelect replaces this with the values of the chosen select field. The popup's item click
     * indexes into it, so it must be the same list nextSelectListAdapter shows.
     */
    List<CaseWorkBean.SelectBean.ValuesBean> nextList = new ArrayList<>();
    /**
     * Kept as a field so the menu and cancel listeners created before builder.create() can cancel
     * the dialog. The field is assigned before show(), so it is set by the time any listener runs.
     */
    ButtomMuneDialog batchDialog = null;
    /**
     * Group whose task form receives the popup selection; set in toSelect and checked against
     * groupList.size() before use.
     */
    int groupPos = 0;
    /**
     * Same pattern as batchDialog, for the stage rename/delete menu built in deleteOrRename.
     */
    ButtomMuneDialog taskDeOrRenameDialog = null;
    /**
     * Set from the case info in getLawDes and passed to NewFinishCaseActivitys when the last task
     * leads to closing.
     */
    boolean reopenFlag = false;//已经重启的案子flag

    /**
     * @param pageFrom 从哪个页面进入
     */
    public static NewCaseWorkFragment newInstance(boolean readOnlyFlag, String pageFrom, String caseId, String caseType, String caseClass,
                                                  String flowApprovalId, String applyUser, String businessId, String flowItemId, String type) {
        // Every nullable String except pageFrom is replaced by an empty string before it is
        // stored, so onCreate reads non-null values for those. pageFrom is stored as given and
        // must be non-null, because initView calls contains on it.
        NewCaseWorkFragment fragment = new NewCaseWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("readOnlyFlag", readOnlyFlag);//读写权限
        bundle.putString("pageFrom", pageFrom);
        bundle.putString("caseType", caseType == null ? "" : caseType);
        bundle.putString("caseClass", caseClass == null ? "" : caseClass);
        bundle.putString("caseId", caseId == null ? "" : caseId);
        bundle.putString("flowApprovalId", flowApprovalId == null ? "" : flowApprovalId);
        bundle.putString("applyUser", applyUser == null ? "" : applyUser);
        bundle.putString("businessId", businessId == null ? "" : businessId);
        bundle.putString("flowItemId", flowItemId == null ? "" : flowItemId);
        bundle.putString("type", type == null ? "" : type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their initial values: empty strings for most of them,
        // null for pageFrom and false for readOnlyFlag.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
            readOnlyFlag = getArguments().getBoolean("readOnlyFlag");
            flowApprovalId = getArguments().getString("flowApprovalId");
            applyUser = getArguments().getString("applyUser");
            businessId = getArguments().getString("businessId");
            flowItemId = getArguments().getString("flowItemId");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound views.
        mBaseView = inflater.inflate(R.layout.fragment_new_casework, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the case info, and through it the stage list, every time the fragment resumes,
        // so changes made in activities launched from here show up on return.
        getLawDes();
    }

    private void initView() {
        // Records a usage log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-工作平台", "案件详情切换到案件详情工作平台标签");
        // The adapter is read-only when pageFrom contains the substring "compile" or readOnlyFlag
        // is set, so any pageFrom containing that substring makes it read-only even when
        // readOnlyFlag is false.
        caseWorkExpandableAdapter = new CaseWorkExpandableAdapter((pageFrom.contains("compile") || readOnlyFlag) ? true : false, groupList, getActivity(), lvLawwork, caseClass);
        lvLawwork.setAdapter(caseWorkExpandableAdapter);
        //设置不能点击伸缩
        lvLawwork.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the click; together with expandGroup in getLawStage,
                // this keeps every group open.
                return true;
            }
        });
        // The adapter starts with the empty nextList, and toSelect later supplies the real values
        // through setData.
        nextSelectListAdapter = new CaseTaskNextSelectListAdapter(getContext(), 1, nextList);
        lvTasktype.setAdapter(nextSelectListAdapter);
        //传递选中数据
        lvTasktype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Hides the popup first, then records the chosen item's key as selectValue for the
                // next nextTask call.
                layoutPopwindowTasktype.setVisibility(View.GONE);
                selectValue = nextList.get(i).getKey();
                // Writes the key only into the first select of the group's task form and shows the
                // item's display value in that group. The guards skip the write when groupPos is
                // out of range, the form is null or it has no selects.
                if (groupPos < groupList.size() && groupList.get(groupPos).getTaskForm() != null && !StringUtil.isEmpty(groupList.get(groupPos).getTaskForm().getSelectList())) {
                    groupList.get(groupPos).getTaskForm().getSelectList().get(0).setSelectedValue(nextList.get(i).getKey());
                    caseWorkExpandableAdapter.setSelectText(groupPos, groupList, nextList.get(i).getValue());
                }
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Finishes the indicator at once, because this pull only opens the process list
                // and loads nothing here.
                refreshLayout.finishRefresh();
                toProcessList();
            }
        });
        layoutRefreshLawwork.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is finished in getLawStage's callBack, which getLawDes reaches
                // only after a successful case load.
                getLawDes();
            }
        });
        // Every task-level action in the list comes through this listener, and each handler maps
        // the adapter's event to a request or an activity launch.
        caseWorkExpandableAdapter.setOnStratWorkListener(new CaseWorkExpandableAdapter.OnStratWorkListener() {
            @Override
            public void setGroupItemOnClik(CaseWorkBean caseWorkBean, int groupPosition) {
                //自定义阶段的重命名和删除
                deleteOrRename(caseWorkBean);
            }

            @Override
            public void setStratWork(LawWorkChildInfo lawWorkChildInfo, String taskDetailId, String status, String fromUser, int groupPositon, int childPosition) {
                // Status "0" starts the to-do at once with subStatus "1". Status "1" asks for
                // confirmation and then ends it with subStatus "4", and any other status does
                // nothing. getStatus() must be non-null, because equals is called on it.
                if (lawWorkChildInfo.getStatus().equals("0")) {
                    toStartLawWork(taskDetailId, "1", fromUser, status, groupPositon, childPosition, StringUtil.getTrueOrFalse(lawWorkChildInfo.getApprovalFlag()), StringUtil.getTrueOrFalse(lawWorkChildInfo.getConcurrentFlag()));
                } else if (lawWorkChildInfo.getStatus().equals("1")) {
                    new TUIKitDialog(getContext())
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle(!StringUtil.getTrueOrFalse(lawWorkChildInfo.getApprovalFlag()) ? "您确定结束该待办吗？" : "您确定结束该待办，并提交给" + lawWorkChildInfo.getFromUserName() + "审批吗？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The request is sent only when
                                    // ButtonUtils.isFastDoubleClick() returns true.
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        toStartLawWork(taskDetailId, "4", fromUser, status, groupPositon, childPosition, StringUtil.getTrueOrFalse(lawWorkChildInfo.getApprovalFlag()), StringUtil.getTrueOrFalse(lawWorkChildInfo.getConcurrentFlag()));
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            }

            @Override
            public void setAddWork(int groupPosition, int childPosition, String flowTaskId, Boolean forwardFlag, Boolean insideFlag, String auditDays, String flowDefinitionId, CaseWorkBean.TaskFormBean taskFormBean) {
                // Launched through the host activity, so the result for request code 201 goes to
                // the activity's onActivityResult, not this fragment's. The flowDefinitionId extra
                // is this callback's parameter, which shadows the field.
                getActivity().startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                                .putExtra("pageFrom", !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11 ? "onlyCreateTask" : "childTask")
                                .putExtra("taskDetailId", "")
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseName", caseName)
                                .putExtra("caseParty", caseParty)
                                .putExtra("flowDefinitionId", flowDefinitionId)
                                .putExtra("flowTaskId", flowTaskId)
                                .putExtra("flowTaskName", taskFormBean != null ? taskFormBean.getTaskName() : "")
                                .putExtra("forwardFlag", forwardFlag)
                                .putExtra("insideFlag", insideFlag)
                                .putExtra("auditDays", auditDays)
                        , 201);
            }

            @Override
            public void toSelect(int groupPos, int childPosition, String flowTaskId, CaseWorkBean.SelectBean selectBean) {
                // Stores what nextTask will send: the select's key, the task and the group. The
                // value arrives later from the popup's item click.
                selectKey = selectBean.getKey();
                taskId = flowTaskId;
                // The parameter shadows the field, so the qualified name is needed to store it.
                NewCaseWorkFragment.this.groupPos = groupPos;
                layoutPopwindowTasktype.setVisibility(View.VISIBLE);
                // Replaces the list reference instead of copying it, so the item click reads the
                // same values the adapter was given.
                nextList = selectBean.getValues();
                nextSelectListAdapter.setData(nextList, selectKey);
            }

            @Override
            public void toNextTask(int groupPosition, int childPosition, String flowTaskId, Boolean finishFlag) {
                taskId = flowTaskId;
                //finishFlag为true时进入结案页面，否则进入下一阶段
                if (finishFlag != null && finishFlag) {
                    // Opens the closing page with doFlag 1 and the case's reopenFlag; no request
                    // is sent here.
                    startActivity(new Intent(getContext(), NewFinishCaseActivitys.class)
                            .putExtra("caseId", caseId)
                            .putExtra("pageFrom", "finishCase")
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("assignTeam", assignTeam)
                            .putExtra("doFlag", 1)
                            .putExtra("reopenFlag", reopenFlag));
                } else {
                    // Sends the stored taskId together with any selection made in the popup.
                    nextTask();
                }
            }

            @Override
            public void caseWorkBatch(int groupPosition, String flowTaskId) {
                // Shows the start/end menu that applies to all to-dos under the given task.
                batchFounction(flowTaskId);
            }

            @Override
            public void caseWorkOtherFunction(int type, String businessId, LawWorkChildInfo lawWorkChildInfo) {
                // Type 1 opens the updateOpenS page with hearId set to the child's business id and
                // waits for request code 1204. Any other type opens the updateSafe page without a
                // result. The type parameter shadows the field of the same name.
                if (type == 1) {
                    startActivityForResult(new Intent(getContext(), NewAddCalendarActivity.class)
                            .putExtra("pageFrom", "updateOpenS")
                            .putExtra("caseId", caseId)
                            .putExtra("hearId", lawWorkChildInfo.getBusinessId())
                            .putExtra("taskDetailId", "")
                            .putExtra("caseName", caseName)
                            .putExtra("caseParty", caseParty)
                    , 1204);
                } else {
                    startActivity(new Intent(getActivity(), NewAddCalendarActivity.class)
                            .putExtra("pageFrom", "updateSafe")
                            .putExtra("caseId", caseId)
                            .putExtra("hearId", lawWorkChildInfo.getBusinessId())
                            .putExtra("caseName", caseName)
                            .putExtra("caseParty", caseParty)
                    );
                }
            }
        });
    }

    /**
     * Both add buttons open the same task-creation page with request code 80. The user-process
     * button sets flagProcess to 1 and starts the change-process path through userProcess.
     */
    @OnClick({R.id.tv_add_casework, R.id.tv_add_caseworks, R.id.tv_cancel, R.id.tv_user_process})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_casework:
            case R.id.tv_add_caseworks:
                startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class).putExtra("pageFrom", "taskList").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseName", caseName).putExtra("caseParty", caseParty), 80);
                break;
            case R.id.tv_cancel:
                // Closes the popup without recording a selection, so selectValue keeps whatever
                // was chosen before.
                layoutPopwindowTasktype.setVisibility(View.GONE);
                break;
            case R.id.tv_user_process:
                flagProcess = 1;
                userProcess(1);
                break;
            default:
                break;
        }
    }

    /**
     * @param flag //0用户未点击更换流程，1用户点击更换流程、2重选流程、3无流程、4启用流程
     */
    public void userProcess(int flag) {
        // Flag 1 checks at once with replaceFlag true, and flags 2, 3, 4 or any other non-zero
        // value ask first. For 2, the positive button replaces and the negative button keeps, both
        // then calling checkCaseProcess. For 4 only the positive button acts, replacing; for 3
        // only the positive button acts, calling notUseProcess instead of the check.
        if (flag == 0) {//0用户未点击更换流程，1用户点击更换流程、2重选流程、3无流程、4启用流程
            return;
        } else if (flag == 1) {
            replaceFlag = true;
            checkCaseProcess();
        } else {
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle(flag == 4 ? "你确定重新启用流程?" : flag == 2 ? "你确定重选流程?" : "你确定不使用流程图么？")
                    .setDialogWidth(0.75f)
                    .setPositiveButton(flag == 4 || flag == 3 ? "确定" : "替换已有", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ButtonUtils.isFastDoubleClick()) {
                                if (flag != 3) {
                                    replaceFlag = true;
                                    checkCaseProcess();
                                } else {
                                    // Posts a ProcessListReq built with false and true to
                                    // caseInfo/process instead of checking; success reloads the
                                    // whole case.
                                    notUseProcess(new ProcessListReq(caseId, false, true));
                                }
                            }
                        }
                    })
                    .setNegativeButton(flag == 4 || flag == 3 ? "取消" : "保留当前", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For flags 3 and 4 the negative button only closes the dialog.
                            if (flag != 4 && flag != 3) {
                                //这里是保留当前流程
                                if (ButtonUtils.isFastDoubleClick()) {
                                    replaceFlag = false;
                                    checkCaseProcess();
                                }
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * 案件阶段重命名和删除（区别于正常阶段的更改和删除）
     */
    public void deleteOrRename(CaseWorkBean caseWorkBean) {
        LogUtil.longLog("dbgfileBean", "caseWorkBean:" + new Gson().toJson(caseWorkBean));
        // The two menu entries, rename and delete, each close the menu before opening their own
        // dialog. Both end in a request whose success reloads the stage list.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("修改阶段名称", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskDeOrRenameDialog.cancel();
                AlertEidtForPdfDialog etDialog = new AlertEidtForPdfDialog(getActivity());
                // Prefilled with the current stage name; its negative handler is empty.
                etDialog.builder()
                        .setTextValue(caseWorkBean.getFlowTaskName())
                        .setMsg("提示")
                        .setDes("请输入新的阶段名称")
                        .setHintText("请输入新的阶段名称")
                        .setCancelable(false)
                        .setNegButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPosButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Hides the keyboard before sending; updateGroupItemName hides it
                                // a second time.
                                SoftKeyBoardUtil.hideSoftKeyboard(getActivity());
                                //调接口保存阶段名称
                                updateGroupItemName(caseWorkBean.getTaskGroupId(), etDialog.getInputText());
                            }
                        }).show();
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskDeOrRenameDialog.cancel();
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要删除该阶段么，删除阶段将同步删除子任务，且不可恢复？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    //调接口删除
                                    deleteGroupItem(caseWorkBean.getTaskGroupId());
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskDeOrRenameDialog.cancel();
            }
        });
        // Assigned before show(), so the listeners above, which cancel through this field, find it
        // set.
        taskDeOrRenameDialog = builder.create();
        taskDeOrRenameDialog.show();
    }

    /**
     * Asks the server whether the process may be reset with the current replaceFlag. Code 0 opens
     * the process list, any other code shows the server message, and a reply that fails to parse
     * only hides the loading view.
     */
    public void checkCaseProcess() {
        loading.setVisibility(View.VISIBLE);
        // Shows the loading view with a checking label until callBack or httpError hides it.
        loading.setText("检测中...");
        OkHttpUtils.post("caseInfo/resetProcess/check", new ProcessListReq(caseId, replaceFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbgcheckCaseProcess", "jsonStr:" + jsonStr);
                // Reset first, so a reply that fails to parse leaves null and callBack stops
                // instead of acting on an older result.
                baseResult = null;
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                // A network error only hides the loading view; no message is shown.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {//{"code":0}
                    toProcessList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });

    }


    /**
     * 案件自定义阶段删除
     */
    public void deleteGroupItem(String taskGroupId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        // The stage id is appended to the path, and the body is an empty BaseReqObj.
        OkHttpUtils.post("caseInfo/taskGroup/delete/" + taskGroupId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbglist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {//{"code":0}
                    ToastUtil.toastShortMessage("删除成功！");
                    // Reloads only the stage list, not the case info.
                    getLawStage();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 案件自定义阶段命名
     */
    public void updateGroupItemName(String taskGroupId, String newName) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        SoftKeyBoardUtil.hideSoftKeyboard(getActivity());
        // The company id here comes from H5Util, not from the companyId field filled by getLawDes;
        // the rename is posted to taskGroup/generate with the group id and the new name.
        OkHttpUtils.post("caseInfo/taskGroup/generate", new ProcessPhaseBean(caseId, H5Util.getCompanyId(), taskGroupId, newName), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbglist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {//{"code":0}
                    ToastUtil.toastShortMessage("修改成功！");
                    getLawStage();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Posts the given request to caseInfo/process. Success reloads through getLawDes, which
     * rereads withoutProcess and processId before it loads the stages.
     */
    public void notUseProcess(ProcessListReq processListReq) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        OkHttpUtils.post("caseInfo/process", processListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbglist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {//{"code":0}
                    ToastUtil.toastShortMessage("操作成功");
                    getLawDes();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Loads the case info and copies the fields for caseClass "3", "2" or "1" from the matching
     * sub-object. On success it then loads the stages and updates the host's title.
     */
    public void getLawDes() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/infoV", new CaseInfoReq(caseId, caseType, caseClass), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("dbglistcase", "jsonStr:" + jsonStr);
                try {
                    lawDesRes = new Gson().fromJson(jsonStr, LawDesRes.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result ends here without loading the stages.
                if (lawDesRes == null) {
                    return;
                } else if (lawDesRes.getCode() == 0) {//{"code":0}
                    // Only one branch applies, chosen by caseClass. If caseClass matches none, or
                    // its sub-object is null, no field changes and getLawStage runs with the
                    // previous companyId and flowDefinitionId.
                    if (caseClass.equals("3") && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getAdviserPojo() != null) {
                        // An empty value becomes "" instead of null.
                        agentPoint = !StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getAgentPoint()) ? lawDesRes.getCaseInfo().getAdviserPojo().getAgentPoint() : "";
                        casePhaseNo = !StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCasePhaseNo()) ? lawDesRes.getCaseInfo().getAdviserPojo().getCasePhaseNo() : "";
                        processId = lawDesRes.getCaseInfo().getAdviserPojo().getProcessInstanceId();
                        withoutProcess = lawDesRes.getCaseInfo().getAdviserPojo().getWithoutProcess();
                        caseTypeName = "顾问中心";
                        reopenFlag = lawDesRes.getCaseInfo().getAdviserPojo().getReopenFlag();
                        lawyerOne = lawDesRes.getCaseInfo().getAdviserPojo().getPrincipal();
                        caseReason = lawDesRes.getCaseInfo().getAdviserPojo().getCaseReason();
                        caseNo = lawDesRes.getCaseInfo().getAdviserPojo().getCaseNo();
                        caseStatus = lawDesRes.getCaseInfo().getAdviserPojo().getCaseStatus();
                        assignTeam = lawDesRes.getCaseInfo().getAdviserPojo().getAssignTeam();
                        // caseName is caseNo plus "--" and the reason when the reason is
                        // non-empty. For example, caseNo "A1" with reason "R" gives "A1--R", and
                        // with an empty reason just "A1".
                        caseName = caseNo + (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getAdviserPojo().getCaseReason()) ? ("--" + lawDesRes.getCaseInfo().getAdviserPojo().getCaseReason()) : "");
                        // For this class the party shown is the principal.
                        caseParty = lawyerOne;
                        tvNoinfo.setVisibility(View.GONE);
                        layoutUserprocess.setVisibility(View.GONE);//案件是否有流程 true无流程 false有流程
                        // flowDefinitionId takes the process instance id, the same value as
                        // processId.
                        flowDefinitionId = lawDesRes.getCaseInfo().getAdviserPojo().getProcessInstanceId();
                        companyId = lawDesRes.getCaseInfo().getAdviserPojo().getCompanyId();
                    } else if (caseClass.equals("2") && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getNonLitigation() != null) {
                        agentPoint = !StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getAgentPoint()) ? lawDesRes.getCaseInfo().getNonLitigation().getAgentPoint() : "";
                        casePhaseNo = !StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCasePhaseNo()) ? lawDesRes.getCaseInfo().getNonLitigation().getCasePhaseNo() : "";
                        processId = lawDesRes.getCaseInfo().getNonLitigation().getProcessInstanceId();
                        withoutProcess = lawDesRes.getCaseInfo().getNonLitigation().getWithoutProcess();
                        caseStatus = lawDesRes.getCaseInfo().getNonLitigation().getCaseStatus();
                        lawyerOne = lawDesRes.getCaseInfo().getNonLitigation().getPrincipal();
                        caseReason = lawDesRes.getCaseInfo().getNonLitigation().getCaseReason();
                        caseNo = lawDesRes.getCaseInfo().getNonLitigation().getCaseNo();
                        caseTypeName = lawDesRes.getCaseInfo().getNonLitigation().getCaseTypeName();
                        assignTeam = lawDesRes.getCaseInfo().getNonLitigation().getAssignTeam();
                        caseName = caseNo + (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getNonLitigation().getCaseReason()) ? ("--" + lawDesRes.getCaseInfo().getNonLitigation().getCaseReason()) : "");
                        caseParty = lawyerOne;
                        reopenFlag = lawDesRes.getCaseInfo().getNonLitigation().getReopenFlag();
                        tvNoinfo.setVisibility(View.GONE);
                        layoutUserprocess.setVisibility(View.GONE);//案件是否有流程 true无流程 false有流程
                        flowDefinitionId = lawDesRes.getCaseInfo().getNonLitigation().getProcessInstanceId();
                        companyId = lawDesRes.getCaseInfo().getNonLitigation().getCompanyId();
                    } else if (caseClass.equals("1") && lawDesRes.getCaseInfo() != null && lawDesRes.getCaseInfo().getLitigation() != null) {
                        agentPoint = !StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getAgentPoint()) ? lawDesRes.getCaseInfo().getLitigation().getAgentPoint() : "";
                        casePhaseNo = !StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCasePhaseNo()) ? lawDesRes.getCaseInfo().getLitigation().getCasePhaseNo() : "";
                        caseTypeName = lawDesRes.getCaseInfo().getLitigation().getCaseTypeName();
                        processId = lawDesRes.getCaseInfo().getLitigation().getProcessInstanceId();
                        withoutProcess = lawDesRes.getCaseInfo().getLitigation().getWithoutProcess();
                        caseStatus = lawDesRes.getCaseInfo().getLitigation().getCaseStatus();
                        lawyerOne = lawDesRes.getCaseInfo().getLitigation().getParty();
                        lawyerTwo = lawDesRes.getCaseInfo().getLitigation().getOppositeParty();
                        caseReason = lawDesRes.getCaseInfo().getLitigation().getCaseReason();
                        caseNo = lawDesRes.getCaseInfo().getLitigation().getCaseNo();
                        assignTeam = lawDesRes.getCaseInfo().getLitigation().getAssignTeam();
                        caseName = caseNo + (StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseReason()) ? ("") : ("--" + lawDesRes.getCaseInfo().getLitigation().getCaseReason()));

                        reopenFlag = lawDesRes.getCaseInfo().getLitigation().getReopenFlag();

                        // When the case type name equals the literal shown, the party is the
                        // principal; otherwise the two parties are combined.
                        if (!StringUtil.isEmpty(lawDesRes.getCaseInfo().getLitigation().getCaseTypeName()) && lawDesRes.getCaseInfo().getLitigation().getCaseTypeName().equals("刑事")) {
                            caseParty = lawDesRes.getCaseInfo().getLitigation().getPrincipal();
                        } else {
                            // With parties "A" and "B" both non-empty this gives "A VS B". If only
                            // one is non-empty it gives that one, and if both are empty it gives
                            // "".
                            caseParty = (!StringUtil.isEmpty(lawyerOne) && !StringUtil.isEmpty(lawyerTwo)) ? (lawyerOne + " VS " + lawyerTwo) : !StringUtil.isEmpty(lawyerOne) ? lawyerOne : !StringUtil.isEmpty(lawyerTwo) ? lawyerTwo : "";
                        }
                        Log.i("dbgcasefff", caseStatus + "-----" + withoutProcess + "-----" + "processId:" + processId);
                        tvNoinfo.setVisibility(View.GONE);
                        layoutUserprocess.setVisibility(View.GONE);//案件是否有流程 true无流程 false有流程
                        flowDefinitionId = lawDesRes.getCaseInfo().getLitigation().getProcessInstanceId();
                        companyId = lawDesRes.getCaseInfo().getLitigation().getCompanyId();
                    }
                    // Runs after the fields above are set, because the stage request sends
                    // companyId and flowDefinitionId.
                    getLawStage();
                    if (!StringUtil.isEmpty(caseStatus) && !caseStatus.equals("14.5") && StringUtil.isEmpty(processId) && withoutProcess != null) {
                        if (withoutProcess) {
                        }
                    }
                    // getActivity() must be a NewCaseInfoActivity, or the cast throws
                    // ClassCastException.
                    if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11) {
                        ((NewCaseInfoActivity) getActivity()).setPageTitle(caseId, caseType, caseClass, lawDesRes.getCaseInfo());
                    } else {
                        ((NewCaseInfoActivity) getActivity()).setPageTitle(caseId, caseType, caseClass, lawDesRes.getCaseInfo());
                    }

                } else {
                    // A non-zero code shows a generic failure toast instead of the server message.
                    ToastUtil.toastShortMessage("数据请求失败");
                }
            }
        });
    }


    /**
     * Fetches the stages and their tasks for the case's process and refills groupList. It is
     * called after a case load and after most successful actions.
     */
    public void getLawStage() {
        loading.setVisibility(View.VISIBLE);
        // Cleared before the request as well as in callBack, and the adapter shares this list.
        groupList.clear();
        OkHttpUtils.post("caseInfo/taskDetailSet/listV2", new LawWorkInfoReq(caseId, companyId, flowDefinitionId, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                caseWorkInfoRes = null;
                try {
                    caseWorkInfoRes = new Gson().fromJson(jsonStr, CaseWorkListRes.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The refresh indicator is finished with a 200 ms delay.
                layoutRefreshLawwork.finishRefresh(200);
                // A reply that fails to parse returns here after the refresh indicator has already
                // been finished.
                if (caseWorkInfoRes == null) {
                    return;
                }
                groupList.clear();
                // cleanData is given the emptied list before the new data is added.
                caseWorkExpandableAdapter.cleanData(groupList);
                if (caseWorkInfoRes.getCode() == 0) {
                    // getList() must be non-null, because addAll throws NullPointerException on
                    // null.
                    groupList.addAll(caseWorkInfoRes.getList());
                    // The read-only flag passed to the adapter is the host NewCaseInfoActivity's
                    // readOnlyFlag, not this fragment's readOnlyFlag argument.
                    // withoutProcess and processId come from the last getLawDes.
                    caseWorkExpandableAdapter.updateDate(groupList, withoutProcess, processId, ((NewCaseInfoActivity) getActivity()).readOnlyFlag);//案件是否有流程 true无流程 false有流程
                    if (!StringUtil.isEmpty(groupList)) {
                        // Expands every group after the data is set, since groups cannot be
                        // toggled by tapping.
                        for (int i = 0; i < groupList.size(); i++) {
                            lvLawwork.expandGroup(i);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseWorkInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * Only navigates, forwarding the case fields from the last load and the replaceFlag set by
     * userProcess.
     */
    public void toProcessList() {
        Intent intent = new Intent(getActivity(), LawProcessListActivity.class);
        intent.putExtra("caseId", caseId);
        intent.putExtra("caseClass", caseClass);
        intent.putExtra("caseType", caseType);
        intent.putExtra("casePhaseNo", casePhaseNo);
        intent.putExtra("agentPoint", agentPoint);
        intent.putExtra("caseReason", caseReason);
        intent.putExtra("replaceFlag", replaceFlag);//流程图二次确认
        startActivity(intent);
    }

    /**
     * Advances the task to the next stage and sends the popup selection only when both key and
     * value are set. For example, selectKey "k" with selectValue null sends an empty list.
     */
    public void nextTask() {
        loading.setVisibility(View.VISIBLE);
        listKeyValue.clear();
        if (selectKey != null && selectValue != null) {
            listKeyValue.add(new LawWorkNextReq.KeyValueEntityBean(selectKey, selectValue));
        }
        OkHttpUtils.post("caseInfo/taskDetailSet/next", new LawWorkNextReq(taskId, caseId, listKeyValue), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbglist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {
                    // When the reply's endFlag is set, the host activity is finished after the
                    // toast, so no reload happens.
                    if (baseResult.getEndFlag()) {
                        ToastUtil.toastLongMessage("案件已归档，请至档案室查看!");
                        getActivity().finish();
                    } else {
                        getLawStage();
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * Changes one to-do's sub-status; callers here pass "1" to start and "4" to end. On success
     * the stages reload, and for "2" the task form page also opens with request code 100.
     */
    public void toStartLawWork(String taskDetailId, String subStatus, String fromUser, String status, int groupPositon, int childPosition, boolean approvalFlag, boolean concurrentFlag) {
        loading.setVisibility(View.VISIBLE);
        // groupList is emptied before the request and refilled only by the getLawStage call on
        // success.
        groupList.clear();
        OkHttpUtils.post("caseInfo/taskDetailSet/modify", new LawWorkInfoReq(taskDetailId, subStatus, fromUser, status, approvalFlag, concurrentFlag, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbglist", "jsonStr:" + jsonStr);
                try {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {
                    getLawStage();
                    if (subStatus.equals("2")) {
                        startActivityForResult(new Intent(getContext(), NewTaskDesActivity.class)
                                .putExtra("pageFlag", "chileTask")
                                .putExtra("readOnlyFlag", ((NewCaseInfoActivity) getActivity()).readOnlyFlag)
                                .putExtra("titleName", status)
                                .putExtra("taskDetailId", taskDetailId)
                                .putExtra("flowTaskId", "")
                                .putExtra("caseId", caseId)
                                .putExtra("caseReason", caseReason)
                                .putExtra("casePhaseNo", casePhaseNo)
                                .putExtra("caseClass", caseClass)
                                .putExtra("agentPoint", agentPoint)
                                .putExtra("fromUser", fromUser)
                                .putExtra("status", "1")
                        , 100);//待办弹窗确定直接进入填表页面
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Applies subStatus to all to-dos of the task at once, sending the current user's id and the
     * case. The codes "1" and "4" are the same ones used to start and end a single to-do.
     */
    public void toBatchFounction(String subStatus, String taskId) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/complete", new LawWorkInfoReq(0, subStatus, H5Util.getCurUserId(), taskId, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("dbglist", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                } else if (baseResult.getCode() == 0) {
                    getLawStage();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }

            }
        });
    }

    /**
     * 多个待办批量开始或结束
     */
    public void batchFounction(String flowTaskId) {
        // Start maps to type 1 with subStatus "1", and end maps to type 2 with subStatus "4"; both
        // close the menu before asking for confirmation.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("批量开始", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchDialog.cancel();
                batchFounctionDialgo(1, "1", flowTaskId);
            }
        }).addMenu("批量结束", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchDialog.cancel();
                batchFounctionDialgo(2, "4", flowTaskId);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchDialog.cancel();
            }
        });
        // Assigned before show(), so the menu listeners can cancel it through this field.
        batchDialog = builder.create();
        batchDialog.show();
    }

    /**
     * type only picks the prompt, while subStatus and flowTaskId are passed through to
     * toBatchFounction.
     */
    public void batchFounctionDialgo(int type, String subStatus, String flowTaskId) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(type == 1 ? "您确定开始所有待办?" : "您确定完成所有待办(待审核除外)？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same isFastDoubleClick guard as the other confirmations.
                        if (ButtonUtils.isFastDoubleClick()) {
                            toBatchFounction(subStatus, flowTaskId);
                        }

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Only delegates to Fragment. Request codes 80, 1204 and 100 started from this fragment arrive
     * here, while 201 goes to the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setNotifyActivityListener(NotifyActivityListener notifyActivityListener) {
        this.notifyActivityListener = notifyActivityListener;
    }

    /**
     * Single-method callback that the host can register with setNotifyActivityListener.
     */
    public interface NotifyActivityListener {
        void notifyOnClick();
    }

}
