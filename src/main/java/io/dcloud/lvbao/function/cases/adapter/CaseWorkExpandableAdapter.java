/*
 * Backs an ExpandableListView of case workflow steps: each CaseWorkBean is a group row showing its
 * flow-task name, and the entries of its taskDetailList are child rows showing a task's name,
 * checklist progress and status badge. Callers push new data through updateDate, which normalises
 * every group's child list before the refresh; getGroupView and getChildView then rebind recycled
 * rows and attach click handlers that either open another screen or pass the event to the
 * registered OnStratWorkListener. Checklist taps from a nested LawWorkProjectAdapter go through
 * updateProject, which posts the new status and writes it locally only after the server accepts
 * it. readOnlyFlag, processId and withoutProcess are shared state read on every bind, so they must
 * be set before notifyDataSetChanged runs.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.cases.bean.CaseWorkBean;
import io.dcloud.lvbao.function.law.adapter.LawWorkProjectAdapter;
import io.dcloud.lvbao.function.law.entity.CheckListBean;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose group rows are CaseWorkBean objects and whose child rows are the LawWorkChildInfo
 * items in each bean's taskDetailList.
 */
public class CaseWorkExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Current rows, held by reference. updateDate, cleanData and setSelectText each replace it
     * wholesale. Click handlers index into whatever list is current at tap time, so positions
     * captured at bind time must still match it.
     */
    List<CaseWorkBean> listData = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ExpandableListView listView;
    /**
     * Holder of the group row bound most recently. It is overwritten on each getGroupView call, so
     * it is only meaningful inside that call.
     */
    ViewHolderGroup holder = null;
    /**
     * Holder of the child row bound most recently. It is overwritten on each getChildView call,
     * which is why click handlers use a per-row local copy instead.
     */
    ViewHolderChild childHolder = null;
    /**
     * Per-bind scratch counter of checklist items whose status is "2". It is reset for each
     * regular child and then shown as "done/total" after the task name.
     */
    int isCheckCount = 0;
    /**
     * Optional receiver for row actions. Every call site checks it for null, so an adapter without
     * a listener still renders but ignores those taps.
     */
    OnStratWorkListener onStratWorkListener = null;
    String caseClass = null;
    /**
     * caseReason, casePhaseNo and agentPoint, together with caseClass, are forwarded as extras
     * when a regular task row opens NewTaskDesActivity.
     */
    String caseReason;
    String casePhaseNo;
    String agentPoint;
    /**
     * Together with withoutProcess, decides whether tv_finishdes is shown. A non-empty processId
     * or a true withoutProcess is enough.
     */
    String processId = null;
    /**
     * When true, getChildView hides every action view at the end of the bind, getGroupView hides
     * the batch button, and checklist toggles are ignored.
     */
    boolean readOnlyFlag = false;
    boolean withoutProcess = false;
    /**
     * Shared between the two callbacks of updateProject: jsonAnalysis stores the parsed response
     * here, and callBack reads it.
     */
    BaseResult baseResult = null;



    /**
     * Stores the list by reference without normalising it. processId stays null and withoutProcess
     * stays false until updateDate is called, so tv_finishdes stays hidden until then.
     */
    public CaseWorkExpandableAdapter(boolean readOnlyFlag,List<CaseWorkBean> list, Context context, ExpandableListView listView, String caseClass) {
        this.readOnlyFlag = readOnlyFlag;
        this.listData = list;
        this.context = context;
        this.listView = listView;
        this.caseClass = caseClass;
        inflater = LayoutInflater.from(context);
    }

    public void setOnStratWorkListener(OnStratWorkListener onStratWorkListener) {
        this.onStratWorkListener = onStratWorkListener;
    }



    /**
     * Normalises every group's child list in place, then installs it. A null list becomes empty.
     * An empty list gets one child with taskDetailId "11111", so the group still has a child row
     * that can carry the add-work button. Any "11111" child already in a non-empty list is
     * removed. Example: group A with null details ends up as ["11111"], while group B with [T1,
     * "11111"] ends up as [T1]. A null or empty outer list is stored as given.
     */
    public void updateDate(List<CaseWorkBean> list, Boolean withoutProcess, String processId, boolean readOnlyFlag) {
        this.readOnlyFlag = readOnlyFlag;
        this.processId = processId;
        LogUtil.longLog("tljreadOnlyFlag", readOnlyFlag + "---" + processId + "---" + withoutProcess);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTaskDetailList() == null) {
                    list.get(i).setTaskDetailList(new ArrayList<>());
                }
                // An empty child list gets exactly one "11111" child; getChildView hides its
                // content but may still show the add-work row for it.
                if (list.get(i).getTaskDetailList() != null && list.get(i).getTaskDetailList().size() == 0) {
                    list.get(i).getTaskDetailList().add(new LawWorkChildInfo("11111"));
                } else if (list.get(i).getTaskDetailList() != null && list.get(i).getTaskDetailList().size() > 0) {
                    for (int j = 0; j < list.get(i).getTaskDetailList().size(); j++) {
                        // Drops a "11111" child from a list that already has real children, so it
                        // only appears when a group would otherwise have none.
                        if (!StringUtil.isEmpty((list.get(i).getTaskDetailList().get(j)).getTaskDetailId()) && (list.get(i).getTaskDetailList().get(j)).getTaskDetailId().equals("11111")) {
                            list.get(i).getTaskDetailList().remove(j);
                            // Stops scanning once a removal leaves the list empty, because get(j)
                            // on an empty list would throw.
                            if (list.get(i).getTaskDetailList() == null || list.get(i).getTaskDetailList().size() == 0) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A null Boolean is treated as false.
        this.withoutProcess = withoutProcess != null ? withoutProcess : false;
        this.listData = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows without the normalisation that updateDate does. Passing null makes
     * getGroupCount report zero groups.
     */
    public void cleanData(List<CaseWorkBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * 获取指定位置上的子元素数据
     */
    @Override
    public Object getChild(int groupPostion, int childPostion) {
        // Assumes the group's child list is non-null, which updateDate guarantees but cleanData
        // and the constructor do not.
        return listData.get(groupPostion).getTaskDetailList().get(childPostion);
    }

    /**
     * 获取指定位置上的子元素id
     */
    @Override
    public long getChildId(int groupPostion, int childPostion) {
        return 0;
    }

    /**
     * 获取指定组中的子元素个数
     */
    @Override
    public int getChildrenCount(int groupPostion) {
        // Returns 0 for a null child list so the view shows the group with no children instead of
        // throwing.
        return listData.get(groupPostion).getTaskDetailList() == null ? 0 : listData.get(groupPostion).getTaskDetailList().size();

    }

    /**
     * 获取ExpandableListView中子元素的View视图
     */
    @Override
    public View getChildView(int groupPostion, int childPostion, boolean isLastChild, View view,
                             ViewGroup viewGroup) {
        // A recycled row already carries its ViewHolderChild in its tag, so the findViewById
        // lookups are skipped.
        if (view != null) {
            childHolder = (ViewHolderChild) view.getTag();
        } else {
            // First use of this row: inflate it, look up each view once and store the holder in
            // the tag for later reuse.
            view = createChildrenView();
            childHolder = new ViewHolderChild();
            childHolder.layout_childview = view.findViewById(R.id.layout_childview);
            childHolder.img_casework_status = view.findViewById(R.id.img_casework_status);
            childHolder.tv_childname = view.findViewById(R.id.tv_childname);
            childHolder.tv_lawwork_status = view.findViewById(R.id.tv_lawwork_status);
            childHolder.layout_child = view.findViewById(R.id.layout_child);
            childHolder.layout_add_lawwork = view.findViewById(R.id.layout_add_lawwork);
            childHolder.layout_workview = view.findViewById(R.id.layout_workview);
            childHolder.tv_openorsafe_title = view.findViewById(R.id.tv_openorsafe_title);
            childHolder.layout_childtask = view.findViewById(R.id.layout_childtask);
            childHolder.tv_childtask = view.findViewById(R.id.tv_childtask);
            childHolder.tv_childtask_value = view.findViewById(R.id.tv_childtask_value);
            childHolder.img_childtask = view.findViewById(R.id.img_childtask);
            childHolder.tv_next_childtask = view.findViewById(R.id.tv_next_childtask);
            childHolder.img_next_childtask = view.findViewById(R.id.img_next_childtask);
            childHolder.layout_next_childtask = view.findViewById(R.id.layout_next_childtask);
            childHolder.layout_check_list = view.findViewById(R.id.layout_check_list);
            childHolder.lv_check_list = view.findViewById(R.id.lv_check_list);
            childHolder.tv_finishdes = view.findViewById(R.id.tv_finishdes);
            childHolder.tv_casework_othertask = view.findViewById(R.id.tv_casework_othertask);
            childHolder.tv_casework_otask_time = view.findViewById(R.id.tv_casework_otask_time);
            view.setTag(childHolder);
        }
        // holder of this row, used by its click listeners
        final ViewHolderChild holderChild = childHolder;

        // The whole bind is wrapped. If data is missing (for example an index or null error), the
        // stack trace is printed and the partly bound view is still returned.
        try {
            LawWorkChildInfo info = listData.get(groupPostion).getTaskDetailList().get(childPostion);

            // Recycled rows keep the visibility left over from their previous item, so every
            // optional view starts GONE here. Each branch below then turns on only what it needs.
            childHolder.tv_casework_othertask.setVisibility(View.GONE);
            childHolder.tv_casework_otask_time.setVisibility(View.GONE);

            childHolder.tv_lawwork_status.setVisibility(View.GONE);
            childHolder.layout_workview.setVisibility(View.GONE);
            childHolder.tv_openorsafe_title.setVisibility(View.GONE);
            childHolder.layout_childview.setVisibility(View.VISIBLE);
            childHolder.layout_add_lawwork.setVisibility(View.GONE);
            childHolder.layout_next_childtask.setVisibility(View.GONE);
            childHolder.tv_next_childtask.setVisibility(View.GONE);
            childHolder.img_next_childtask.setVisibility(View.GONE);
            childHolder.tv_finishdes.setVisibility(View.GONE);
            childHolder.layout_childtask.setVisibility(View.GONE);
            childHolder.tv_childtask_value.setVisibility(View.GONE);

            // The "11111" child shows no task content. Only the add-work row may become visible
            // later in this method.
            if (!StringUtil.isEmpty(info.getTaskDetailId()) && info.getTaskDetailId().equals("11111")) {
                childHolder.layout_childview.setVisibility(View.GONE);
            } else {
                // Business type "3" or "4" is drawn as a dated event instead of a task. "3" is
                // labelled 开庭 (court hearing) and "4" is labelled 保全 (preservation), followed by
                // the planned start time in DateUtil format 2 and the word 开始 (start).
                if (!StringUtil.isEmpty(info.getBusinessType()) && (info.getBusinessType().equals("3") || info.getBusinessType().equals("4"))) {
                    childHolder.tv_casework_othertask.setVisibility(View.VISIBLE);
                    childHolder.tv_casework_otask_time.setVisibility(View.VISIBLE);
                    childHolder.tv_openorsafe_title.setVisibility(View.VISIBLE);
                    childHolder.tv_openorsafe_title.setText(!StringUtil.isEmpty(info.getTaskDetailName()) ? info.getTaskDetailName() : "--");
                    childHolder.tv_casework_othertask.setText(info.getBusinessType().equals("3") ? "开庭" : "保全");
                    childHolder.tv_casework_otask_time.setText(DateUtil.strTimeToTime(info.getPlanStartTime(), 2) + " 开始");
                    childHolder.layout_child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onStratWorkListener != null) {
                                // The listener gets type 1 for business type "3" and type 2 for
                                // "4", together with the group's flowTaskId.
                                onStratWorkListener.caseWorkOtherFunction(info.getBusinessType().equals("3") ? 1 : 2,listData.get(groupPostion).getFlowTaskId(), info);
                            }
                        }
                    });
                } else {
                    // Regular task row: shows the status badge and work view. The checklist stays
                    // hidden unless the task status allows editing.
                    childHolder.tv_lawwork_status.setVisibility(View.VISIBLE);
                    childHolder.layout_workview.setVisibility(View.VISIBLE);
                    childHolder.layout_check_list.setVisibility(View.GONE);
                    // The group and child positions are stored in the view tags. The child
                    // position is read back from the tag for the nested adapter.
                    childHolder.layout_check_list.setTag(groupPostion);
                    childHolder.lv_check_list.setTag(childPostion);
                    isCheckCount = 0;
                    if (info != null && !StringUtil.isEmpty(info.getCheckList())) {
                        for (int i = 0; i < info.getCheckList().size(); i++) {
                            // Only items with status "2" count as done. Example: three items with
                            // statuses "2", "1" and "2" give isCheckCount 2.
                            if (!StringUtil.isEmpty(info.getCheckList().get(i).getStatus()) && info.getCheckList().get(i).getStatus().equals("2")) {
                                isCheckCount++;
                            }
                        }
                        // The checklist is shown and made tappable only while the task status is
                        // "1" (in progress) or "3" (rejected). A new LawWorkProjectAdapter is
                        // built on every bind with the current checklist and group index.
                        if (!StringUtil.isEmpty(info.getStatus()) && (info.getStatus().equals("1") || info.getStatus().equals("3"))) {
                            childHolder.layout_check_list.setVisibility(View.VISIBLE);
                            LawWorkProjectAdapter projectAdapter = new LawWorkProjectAdapter(context, 0, info.getCheckList(), groupPostion);
                            childHolder.lv_check_list.setTag(childPostion);
                            childHolder.lv_check_list.setAdapter(projectAdapter);

                            projectAdapter.setChildPos((Integer) childHolder.lv_check_list.getTag());
                            projectAdapter.setOnSelectChangeListener(new LawWorkProjectAdapter.OnSelectChangeListener() {
                                @Override
                                public void OnSelect(View view, int position, CheckListBean info, int childPos, int childPostion, String taskDetailId) {
                                    try {
                                        if (!readOnlyFlag) {
                                            // Toggles the item: a non-empty status other than "1"
                                            // is sent as "1", while "1" or an empty status is sent
                                            // as "2". Example: status "2" sends "1", and status
                                            // "1" sends "2". The local value changes only when the
                                            // server accepts.
                                            if (!StringUtil.isEmpty(listData.get(childPos).getTaskDetailList().get(childPostion).getCheckList().get(position).getStatus()) &&
                                                    !listData.get(childPos).getTaskDetailList().get(childPostion).getCheckList().get(position).getStatus().equals("1")) {
                                                updateProject(position, "1", taskDetailId,childPos, childPostion);
                                            } else {
                                                updateProject(position, "2", taskDetailId, childPos,childPostion);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void OnSelectDelect(View view, int position, CheckListBean info, String taskDetailId) {

                                }
                            });
                        }
                    }
                    // Builds the title from the task name passed through StringUtil.substring with
                    // length 20 ("--" if the name is empty), plus the checklist tally when there
                    // is one. Example: name "Draft" with a 2-of-3 checklist shows "Draft  2/3".
                    childHolder.tv_childname.setText((!StringUtil.isEmpty(info.getTaskDetailName()) ?
                            StringUtil.substring(info.getTaskDetailName(), 20) : "--")
                            + (StringUtil.isEmpty(info.getCheckList()) ? "" : (
                            "  " + isCheckCount + "/" + info.getCheckList().size())));

                    // The start/delay icon is hidden by default and turned on only for statuses
                    // "0" and "1", or when the task is suspended.
                    childHolder.img_casework_status.setVisibility(View.GONE);
                    childHolder.layout_child.setVisibility(View.VISIBLE);
                    // Default grey text. Each status branch below replaces it with its own color
                    // and background.
                    childHolder.tv_lawwork_status.setTextColor(context.getColor(R.color.color999));
                    // Any non-empty delayFlag takes precedence over status and shows 延期中 (delayed)
                    // in red.
                    if (!StringUtil.isEmpty(info.getDelayFlag())) {
                        childHolder.tv_lawwork_status.setText("延期中");
                        childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                        childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btnda361f);
                    } else if (!StringUtil.isEmpty(info.getStatus())) {
                        // Status "0" shows 未开始 (not started) with the start icon. Status "1" shows
                        // 进行中 (in progress) with the delay icon. Tapping either icon calls
                        // setStratWork.
                        if (info.getStatus().equals("0")) {
                            childHolder.tv_lawwork_status.setText("未开始");
                            childHolder.img_casework_status.setVisibility(View.VISIBLE);
                            childHolder.img_casework_status.setImageResource(R.drawable.img_casetask_start);
                            childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                            childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btn17908e);

                        } else if (info.getStatus().equals("1")) {
                            childHolder.tv_lawwork_status.setText("进行中");
                            childHolder.img_casework_status.setVisibility(View.VISIBLE);
                            childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                            childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btn17908e);
                            childHolder.img_casework_status.setImageResource(R.drawable.img_casetask_delay);
                        } else if (info.getStatus().equals("2")) {
                            // Status "2" shows 待审核 (pending review) in orange, with no icon.
                            childHolder.tv_lawwork_status.setText("待审核");
                            childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                            childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btnff7c11);

                        } else if (info.getStatus().equals("3")) {
                            // Status "3" shows 已驳回 (rejected) in red.
                            childHolder.tv_lawwork_status.setText("已驳回");
                            childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                            childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btnda361f);
                        } else if (info.getStatus().equals("4") || info.getStatus().equals("5")) {
                            childHolder.tv_lawwork_status.setText("已完成");
                            childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                            childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                        }
                    }
                    // Suspension is checked last, so 已暂停 (paused) and the start icon override
                    // whatever the delay or status branches set.
                    if (info.getSuspendFlag() != null&& info.getSuspendFlag()){
                        childHolder.tv_lawwork_status.setText("已暂停");
                        childHolder.tv_lawwork_status.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                        childHolder.tv_lawwork_status.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                        childHolder.img_casework_status.setVisibility(View.VISIBLE);
                        childHolder.img_casework_status.setImageResource(R.drawable.img_casetask_start);
                    }
                }
            }


            // The next-step choice appears only on the last child of a group whose status is "1"
            // or "2", whose nextStepFlag is true and whose task form has at least one select.
            // Status "2" shows the chosen value as plain text, while status "1" shows the tappable
            // choice layout.
            if (!StringUtil.isEmpty(listData.get(groupPostion).getStatus()) && (listData.get(groupPostion).getStatus().equals("1") || listData.get(groupPostion).getStatus().equals("2")) && childPostion == listData.get(groupPostion).getTaskDetailList().size() - 1) {
                if (listData.get(groupPostion).getNextStepFlag() != null && listData.get(groupPostion).getNextStepFlag()) {
                    if (listData.get(groupPostion).getTaskForm() != null && listData.get(groupPostion).getTaskForm().getSelectList() != null && listData.get(groupPostion).getTaskForm().getSelectList().size() > 0) {
                        if (listData.get(groupPostion).getStatus().equals("2")) {
                            childHolder.tv_childtask_value.setVisibility(View.VISIBLE);
                        } else {
                            childHolder.layout_childtask.setVisibility(View.VISIBLE);
                        }
                        // For each select that has a selectedValue, finds the option whose key
                        // matches and shows its value. If several selects have values, the last
                        // matching one wins the text.
                        for (int i = 0; i < listData.get(groupPostion).getTaskForm().getSelectList().size(); i++) {
                            if (!StringUtil.isEmpty(listData.get(groupPostion).getTaskForm().getSelectList().get(i).getSelectedValue())) {
                                for (int j = 0; j < listData.get(groupPostion).getTaskForm().getSelectList().get(i).getValues().size(); j++) {
                                    if (listData.get(groupPostion).getTaskForm().getSelectList().get(i).getSelectedValue().equals(listData.get(groupPostion).getTaskForm().getSelectList().get(i).getValues().get(j).getKey())) {
                                        childHolder.tv_childtask.setText(listData.get(groupPostion).getTaskForm().getSelectList().get(i).getValues().get(j).getValue());
                                        childHolder.tv_childtask_value.setText(listData.get(groupPostion).getTaskForm().getSelectList().get(i).getValues().get(j).getValue());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // Opens the choice picker only while img_childtask is visible. It always passes the
            // first select of the group's task form.
            childHolder.layout_childtask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holderChild.img_childtask.getVisibility() == View.VISIBLE) {
                        if (onStratWorkListener != null) {
                            if (listData.get(groupPostion).getTaskForm() != null && !StringUtil.isEmpty(listData.get(groupPostion).getTaskForm().getSelectList())) {
                                onStratWorkListener.toSelect(groupPostion, childPostion, listData.get(groupPostion).getTaskForm().getTaskId(), listData.get(groupPostion).getTaskForm().getSelectList().get(0));
                            }
                        }
                    }

                }
            });
            // Marks the tapped child as the only checked one in its group and refreshes before
            // opening a screen. Business type "3" or "4" opens the calendar editor for the event,
            // and any other type, including null, opens the task detail screen.
            childHolder.layout_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exactly one child in the group is marked as checked. The view is then
                    // refreshed before the next screen opens.
                    for (int i = 0; i < listData.get(groupPostion).getTaskDetailList().size(); i++) {
                        listData.get(groupPostion).getTaskDetailList().get(i).setCheck(false);
                    }
                    listData.get(groupPostion).getTaskDetailList().get(childPostion).setCheck(true);

                    notifyDataSetChanged();

                    // "3".equals avoids a null check, so a child without a business type falls
                    // through to the task detail screen.
                    if("3".equals(info.getBusinessType())){
                        //开庭
                        context.startActivity(new Intent(context, NewAddCalendarActivity.class)
                                .putExtra("pageFrom", "caseWorkDes_openS")
                                .putExtra("caseId", info.getCaseId())
                                .putExtra("hearId", info.getBusinessId())
                                .putExtra("taskDetailId", ""));
                    }else if("4".equals(info.getBusinessType())){
                        //保全
                        context.startActivity(new Intent(context, NewAddCalendarActivity.class)
                                .putExtra("pageFrom", "caseWorkDes_safe")
                                .putExtra("caseId", info.getCaseId())
                                .putExtra("hearId", info.getBusinessId()));
                    }else {
                        //办案
                        context.startActivity(new Intent(context, NewTaskDesActivity.class)
                                .putExtra("pageFlag", "chileTask")
                                .putExtra("readOnlyFlag", readOnlyFlag)
                                .putExtra("titleName", info.getTaskDetailName())
                                .putExtra("taskDetailId", info.getTaskDetailId())
                                .putExtra("flowTaskId", info.getFlowTaskId())
                                .putExtra("caseId", info.getCaseId())
                                .putExtra("fromUser", info.getFromUser())
                                .putExtra("status", info.getStatus())
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseReason", caseReason)
                                .putExtra("casePhaseNo", casePhaseNo)
                                .putExtra("agentPoint", agentPoint));
                    }

                }
            });
            childHolder.layout_next_childtask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the choice layout is visible but nothing has been chosen yet, the user
                    // sees 请检查选择项 (please check the selection) and toNextTask is not called.
                    if (holderChild.layout_childtask.getVisibility() == View.VISIBLE && TextUtils.isEmpty(holderChild.tv_childtask.getText())) {
                        ToastUtil.toastShortMessage("请检查选择项");
                    } else if (onStratWorkListener != null && listData.get(groupPostion).getTaskForm() != null) {
                        // Requires the group to have a task form. lastFlag may be null, and the
                        // listener receives it as is.
                        onStratWorkListener.toNextTask(groupPostion, childPostion, listData.get(groupPostion).getTaskForm().getTaskId(), listData.get(groupPostion).getTaskForm().getLastFlag());
                    }

                }
            });
            childHolder.img_casework_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStratWorkListener != null) {
                        // Only statuses "0" and "1" start work, matching the statuses for which
                        // the icon was made visible above.
                        if (!StringUtil.isEmpty(info.getStatus()) && (info.getStatus().equals("0") || info.getStatus().equals("1"))) {
                            onStratWorkListener.setStratWork(info, info.getTaskDetailId(), info.getTaskDetailName(), info.getFromUser(), groupPostion, childPostion);
                        }
                    }
                }
            });

            childHolder.layout_add_lawwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStratWorkListener != null) {
                        // Passes the group's flowTaskId and task form together with the child's
                        // forwarding, inside, audit-day and flow-definition fields.
                        onStratWorkListener.setAddWork(groupPostion,childPostion, listData.get(groupPostion).getFlowTaskId(), info.getForwardFlag(), info.getInsideFlag(), info.getAuditDays(), info.getFlowDefinitionId(),listData.get(groupPostion).getTaskForm());
                    }
                }
            });
            // The following actions apply only while the group status is "1". Unlike the choice
            // layout, the next-step button is shown on every child row of such a group, not just
            // the last.
            if (!StringUtil.isEmpty(listData.get(groupPostion).getStatus()) && listData.get(groupPostion).getStatus().equals("1")) {
                if (listData.get(groupPostion).getNextStepFlag() != null && listData.get(groupPostion).getNextStepFlag()) {
                    // A true lastFlag turns the button into 结案 (close case) without the arrow.
                    // Otherwise it reads 下一步 (next step) with the arrow.
                    if (listData.get(groupPostion).getTaskForm() != null && listData.get(groupPostion).getTaskForm().getLastFlag() != null && listData.get(groupPostion).getTaskForm().getLastFlag()) {
                        childHolder.tv_next_childtask.setText("结案");
                        childHolder.img_next_childtask.setVisibility(View.GONE);
                    } else {
                        childHolder.tv_next_childtask.setText("下一步");
                        childHolder.img_next_childtask.setVisibility(View.VISIBLE);
                    }
                    childHolder.tv_next_childtask.setVisibility(View.VISIBLE);
                    childHolder.layout_next_childtask.setVisibility(View.VISIBLE);
                    // The finish description needs real children, a positive totalCount, and
                    // either a processId or withoutProcess.
                    if (!StringUtil.isEmpty(listData.get(groupPostion).getTaskDetailList()) && listData.get(groupPostion).getTotalCount() > 0) {
                        if (!StringUtil.isEmpty(processId) || withoutProcess) {
                            childHolder.tv_finishdes.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The add-work row appears on the "11111" child, or on the last child of a group
                // that has a flowTaskId. With updateDate's normalisation, each status "1" group
                // with a flowTaskId therefore offers it once.
                if ((!StringUtil.isEmpty(info.getTaskDetailId()) && info.getTaskDetailId().equals("11111")) || (!StringUtil.isEmpty(listData.get(groupPostion).getFlowTaskId()) && !StringUtil.isEmpty(listData.get(groupPostion).getTaskDetailList()) && (childPostion == listData.get(groupPostion).getTaskDetailList().size() - 1))) {
                    childHolder.layout_add_lawwork.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(listData.get(groupPostion).getTaskDetailList()) && listData.get(groupPostion).getTotalCount() > 0
                    ) {
                        if (!StringUtil.isEmpty(processId) || withoutProcess) {
                            childHolder.tv_finishdes.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            Log.i("tljcasework", "readOnlyFlag:" + readOnlyFlag);
            // Applied after all branches so that read-only mode always wins, hiding choice,
            // next-step, add-work and start controls whatever the data says.
            if (readOnlyFlag) {
                childHolder.layout_childtask.setVisibility(View.GONE);
                childHolder.layout_next_childtask.setVisibility(View.GONE);
                childHolder.layout_add_lawwork.setVisibility(View.GONE);
                childHolder.img_casework_status.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(info.getBusinessType()) && (info.getBusinessType().equals("3") || info.getBusinessType().equals("4"))) {
                childHolder.tv_lawwork_status.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned even when the bind threw, so the list always gets a view for the position.
        return view;
    }

    /**
     * Posts a checklist item's new status to caseInfo/taskDetailCheckSet/update, with remark
     * carrying the task detail id. postion is the checklist index, groupPos is the group and
     * childPos is the child.
     */
    public void updateProject(final int postion, final String status, final String remark, final int groupPos, final int childPos) {
        OkHttpUtils.post("caseInfo/taskDetailCheckSet/update", new LawWorkInfoReq(status, remark), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                try {
                    // A parse failure leaves baseResult null, and callBack then returns without
                    // touching the data.
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                } catch (Exception e) {
                    baseResult = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                // Only a zero code writes the new status into the checklist item and refreshes, so
                // the displayed tally follows what the server accepted. Any other code shows the
                // server's message.
                if (baseResult.getCode() == 0) {
                    listData.get(groupPos).getTaskDetailList().get(childPos).getCheckList().get(postion).setStatus(status);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String error) {

            }
        });

    }

    /**
     * 获取指定位置的分组数据
     */
    @Override
    public Object getGroup(int groupPostion) {
        return listData.get(groupPostion);

    }

    /**
     * 获取指定分组的ID
     */
    @Override
    public long getGroupId(int groupPostion) {
        return 0;
    }

    /**
     * 分组元素的数量
     */
    @Override
    public int getGroupCount() {
        // A null list, which is possible through cleanData, yields no groups.
        return listData == null ? 0 : listData.size();
    }

    /**
     * 获取ExpandableListView中分组元素的View视图
     */

    @Override
    public View getGroupView(int groupPostion, boolean isExpansion, View view, ViewGroup viewGroup) {
        // Recycled group rows reuse the holder stored in their tag. New rows inflate
        // item_casework_group and cache their views.
        if (view != null) {
            holder = (ViewHolderGroup) view.getTag();
        } else {
            view = createGroupView();
            holder = new ViewHolderGroup();
            holder.iv = view.findViewById(R.id.groupIcon);
            holder.img_group_type = view.findViewById(R.id.img_group_type);
            holder.text = view.findViewById(R.id.groupto);
            holder.tv_casework_batch = view.findViewById(R.id.tv_casework_batch);
            holder.tv_group_count = view.findViewById(R.id.tv_group_count);
            view.setTag(holder);
        }
        // The batch button starts hidden because a recycled row may have shown it for another
        // group.
        holder.tv_casework_batch.setVisibility(View.GONE);

        try {
            // 为ImageView和TextView准备数据
            holder.text.setText(listData.get(groupPostion).getFlowTaskName());
            // Status "0" or "2" greys the title. Status "1" darkens it and shows the batch button
            // when the group has a name and totalCount is above 1. Example: totalCount 2 shows the
            // button, and totalCount 1 does not.
            if (!StringUtil.isEmpty(listData.get(groupPostion).getStatus()) && (listData.get(groupPostion).getStatus().equals("0") || listData.get(groupPostion).getStatus().equals("2"))) {
                holder.text.setTextColor(context.getResources().getColor(R.color.color999));
            } else if (!StringUtil.isEmpty(listData.get(groupPostion).getStatus()) && listData.get(groupPostion).getStatus().equals("1")) {
                holder.text.setTextColor(context.getResources().getColor(R.color.color333));
                if (!StringUtil.isEmpty(listData.get(groupPostion).getFlowTaskName()) && listData.get(groupPostion).getTotalCount() > 1) {
                    holder.tv_casework_batch.setVisibility(View.VISIBLE);
                }
            }
            // Listeners are reattached on every bind so they capture this group's current position
            // instead of the recycled row's old one.
            holder.tv_casework_batch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStratWorkListener != null) {
                        onStratWorkListener.caseWorkBatch(groupPostion, listData.get(groupPostion).getFlowTaskId());
                    }
                }
            });
            // Only the title text reports group taps to the listener; taps elsewhere on the row
            // are handled by the list view itself.
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStratWorkListener != null) {
                        onStratWorkListener.setGroupItemOnClik(listData.get(groupPostion), groupPostion);
                    }
                }
            });
            if (readOnlyFlag) {
                holder.tv_casework_batch.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * 分组和子选项是否持有稳定的ID, 就是说底层数据的改变不会影响到它们
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 子选项是否可选中，如果需要设置子选项点击事件，需要返回true
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Caches the child row's views, looked up once when the row is inflated and kept in the row's
     * tag for recycling.
     */
    class ViewHolderChild {
        private LinearLayout layout_childview;
        private LinearLayout layout_workview;
        private ImageView img_casework_status;
        private TextView tv_childname;
        private TextView tv_lawwork_status;
        private LinearLayout layout_child;
        private LinearLayout layout_add_lawwork;
        private TextView tv_next_childtask;
        private TextView tv_childtask;
        private TextView tv_childtask_value;
        private RelativeLayout layout_childtask;
        private ImageView img_childtask;
        private LinearLayout layout_next_childtask;
        private ImageView img_next_childtask;
        private LinearLayout layout_check_list;
        private MyListView lv_check_list;
        private TextView tv_openorsafe_title;
        TextView tv_finishdes;
        TextView tv_casework_othertask;
        TextView tv_casework_otask_time;
    }


    /**
     * Caches the group row's views, looked up once per inflated group row and kept in its tag.
     */
    class ViewHolderGroup {
        private ImageView iv;
        private ImageView img_group_type;
        private TextView tv_group_count;
        private TextView text;
        private TextView tv_casework_batch;
    }
    /**
     * 自定义方法，返回子选项view组件对象
     */
    private View createChildrenView() {

        return inflater.inflate(R.layout.item_casework_child, null);
    }

    private View createGroupView() {
        return inflater.inflate(R.layout.item_casework_group, null);
    }

    /**
     * Replaces listData with data and refreshes. The selected option text then comes from each
     * select's selectedValue in data, as read by getChildView.
     */
    public void setSelectText(int groupPosition, List<CaseWorkBean> data, String text) {
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Row actions this adapter does not handle itself. Each method is invoked from a click handler
     * set in getChildView or getGroupView.
     */
    public interface OnStratWorkListener {
        /**
         * Fired by the status icon for tasks with status "0" or "1", when not read-only.
         */
        void setStratWork(LawWorkChildInfo lawWorkChildInfo, String detailId, String detailName, String fromUser, int groupPosition, int childPosition);

        /**
         * Fired by the choice layout of a status "1" group, with the first select of its task
         * form.
         */
        void toSelect(int groupPosition, int childPosition, String taskId, CaseWorkBean.SelectBean selectBean);

        /**
         * Fired by the next-step button once a required choice has been made.
         */
        void toNextTask(int groupPosition, int childPosition, String taskId, Boolean lastFlag);

        /**
         * Fired by the add-work row.
         */
        void setAddWork(int groupPosition, int childPosition,String flowTaskId, Boolean forwardFlag, Boolean insideFlag, String auditDays, String flowDefinitionId, CaseWorkBean.TaskFormBean taskForm);

        /**
         * Fired by tapping a group's title.
         */
        void setGroupItemOnClik(CaseWorkBean groupBean, int groupPosition);

        /**
         * Fired by the batch button, which only status "1" groups with totalCount above 1 show.
         */
        void caseWorkBatch(int postion, String flowTaskId);

        /**
         * type is 1 for business type "3" and 2 for business type "4".
         */
        void caseWorkOtherFunction(int type, String flowTaskId, LawWorkChildInfo taskDetail);
    }
}
