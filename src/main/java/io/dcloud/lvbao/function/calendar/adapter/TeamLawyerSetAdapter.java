/*
 * Shows team members in a RecyclerView. For each row it decides the role label, the icons for
 * calendar sharing, case sharing and case editing, and which single team action the row offers:
 * delete, dissolve, quit, remove or join. These choices depend on who the row is (the creator, the
 * current user from H5Util.getCurUserId, or another member), on the viewer's isManager and
 * isTeamOwner flags, on pageFrom, and on the member's status and resumeId. The chosen action code
 * is written into the bean during binding and read again when its button is tapped. A tap is
 * passed to the OnItemSelectListener only when ButtonUtils.isFastDoubleClick returns true.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.TeamLawyerBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class TeamLawyerSetAdapter extends RecyclerView.Adapter<TeamLawyerSetAdapter.ViewHolder> {

    List<TeamLawyerBean> dataList = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;
    /**
     * Compared with "1" in onBindViewHolder. In that mode every row except the current user's
     * offers only delete.
     */
    String pageFrom = null;
    /**
     * Set only by the three-argument setData. While it is null or empty, no row is labelled as
     * creator and no quit suffix is shown.
     */
    String createUser = null;   //创建人
    boolean isManager = false, isTeamOwner = false;     //isManager 团队管理人员；isTeamOwner 是否团队负责人
    Context context;
    protected LayoutInflater mInflater;

    /**
     * isTeamOwner is fixed here. isManager and createUser change only through the three-argument
     * setData, so a caller that needs manager behaviour must use that overload.
     */
    public TeamLawyerSetAdapter(List<TeamLawyerBean> dataList, Context context, String pageFrom, boolean isTeamOwner) {
        this.dataList = dataList;
        this.context = context;
        this.pageFrom = pageFrom;
        this.isTeamOwner = isTeamOwner;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<TeamLawyerBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<TeamLawyerBean> dataList, boolean isManager, String createUser) {
        this.dataList = dataList;
        this.isManager = isManager;
        this.createUser = createUser;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_team_lawerset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeamLawyerBean lawyerBean = dataList.get(position);

        holder.img_lawyer_type.setVisibility(View.GONE);
        holder.tv_lawyer_name.setText(lawyerBean.getUserName());
        GlideEngine.loadImageOrText(holder.img_lawyer_head, lawyerBean.getPhoto(), holder.tv_lawyer_name.getText().toString());
        // The label is chosen in this order: 创建人 (creator) when createUser matches this row,
        // otherwise the member's role name, otherwise 请选择 (please choose) for a manager viewer,
        // otherwise empty. The suffix (已退出) (has quit) is added only when createUser is set, the
        // row is the creator or the viewer is a manager, and the status is non-empty and not "1".
        // For example, a manager viewing a member with role name R and status "0" sees R(已退出).
        String strLawyerType = !StringUtil.isEmpty(createUser) &&
                createUser.equals(lawyerBean.getUserId()) ? "创建人" : !StringUtil.isEmpty(lawyerBean.getUserRoleName()) ? lawyerBean.getUserRoleName() : isManager ? "请选择" : "";
        String status = !StringUtil.isEmpty(createUser) &&
                (createUser.equals(lawyerBean.getUserId()) || isManager) &&
                !StringUtil.isEmpty(lawyerBean.getStatus()) && !lawyerBean.getStatus().equals("1") ? "(已退出)" : "";
        holder.tv_lawyer_type.setText(strLawyerType + status);
        // Rows for other members get the notchecks images whatever their flags. Only the current
        // user's own row shows checked or unchecked states, and only that row's toggles respond to
        // taps.
        holder.img_calendar_share.setImageResource(R.drawable.img_law_notcheck);
        holder.img_case_share.setImageResource(R.drawable.img_law_notcheck);
        holder.img_case_edit.setImageResource(R.drawable.img_law_notcheck);

        if (!lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
            holder.img_calendar_share.setImageResource(R.drawable.img_law_notchecks);
            holder.img_case_share.setImageResource(R.drawable.img_law_notchecks);
            holder.img_case_edit.setImageResource(R.drawable.img_law_notchecks);
        } else {
            if (lawyerBean.isCalendarSharing()) {
                holder.img_calendar_share.setImageResource(R.drawable.img_law_check);
            } else {
                holder.img_calendar_share.setImageResource(R.drawable.img_law_notcheck);
            }
            if (lawyerBean.isCaseSharing()) {
                holder.img_case_share.setImageResource(R.drawable.img_law_check);
            } else {
                holder.img_case_share.setImageResource(R.drawable.img_law_notcheck);
            }
            if (lawyerBean.isCaseEdit()) {
                holder.img_case_edit.setImageResource(R.drawable.img_law_check);
            } else {
                holder.img_case_edit.setImageResource(R.drawable.img_law_notcheck);
            }
        }

        //0无操作，1删除，2解散团队，3退出团队，4移除团队，5加入团队
        lawyerBean.setLawyerType(0);
        // The action code is reset on every bind because the bean may have been bound earlier with
        // another code. A row that matches none of the branches below keeps code 0 and a hidden
        // button.
        holder.tv_close_team.setVisibility(View.GONE);
        holder.tv_close_team.setText("");

        // With pageFrom "1", every other member gets delete and the user's own row gets nothing,
        // whatever the roles are.
        if (pageFrom.equals("1")) {
            if (!lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                holder.tv_close_team.setVisibility(View.VISIBLE);
                holder.tv_close_team.setText("删除");
                lawyerBean.setLawyerType(1);
            }
        } else {
            // A member without a resumeId can only be deleted, and this is checked before any role
            // rule.
            if (StringUtil.isEmpty(lawyerBean.getResumeId())) {
                holder.tv_close_team.setVisibility(View.VISIBLE);
                holder.tv_close_team.setText("删除");
                lawyerBean.setLawyerType(1);
            } else {
                if ((isManager || isTeamOwner) && lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                    //当前登录人是团队负责人或管理人员且该人员是自己：负责人显示解散团队，管理人员显示移除团队
                    holder.tv_close_team.setVisibility(View.VISIBLE);
                    holder.tv_close_team.setText(isTeamOwner ? "解散团队" : "移除团队");
                    lawyerBean.setLawyerType(isTeamOwner ? 2 : 4);
                } else if (!isManager && !isTeamOwner &&
                        lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                    //当前登录人既不是团队负责人也不是管理人员，且该人员是自己，则显示退出团队
                    holder.tv_close_team.setVisibility(View.VISIBLE);
                    holder.tv_close_team.setText("退出团队");
                    lawyerBean.setLawyerType(3);
                } else if ((isManager || isTeamOwner) && !lawyerBean.getUserId().equals(createUser) && !lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                    //当前登录人是团队负责人或管理人员，对非创建人的其他成员显示移除团队或加入团队
                    holder.tv_close_team.setVisibility(View.VISIBLE);
                    // An empty status or "1" counts as active: such a member is offered remove
                    // (code 4), and any other status gets join (code 5). For example, status "0"
                    // gives 加入团队 (join team) with code 5.
                    holder.tv_close_team.setText(StringUtil.isEmpty(lawyerBean.getStatus()) || lawyerBean.getStatus().equals("1") ? "移除团队" : "加入团队");
                    lawyerBean.setLawyerType(StringUtil.isEmpty(lawyerBean.getStatus()) || lawyerBean.getStatus().equals("1") ? 4 : 5);
                }
            }
        }

        // The role picker icon appears only for an active member who is neither the creator nor
        // the viewer, and only when the viewer is a manager. Being team owner alone does not show
        // it.
        if (!lawyerBean.getUserId().equals(createUser) && !lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
            if (this.isManager && !StringUtil.isEmpty(lawyerBean.getStatus()) && lawyerBean.getStatus().equals("1")) {
                holder.img_lawyer_type.setVisibility(View.VISIBLE);
            }
        }
        //删除、移除、加入、退出、解散团队
        holder.tv_close_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onItemSelectListener != null) {
                        // The action code is read from the bean when tapped, so it is the one set
                        // by the most recent bind.
                        onItemSelectListener.OnSetTeamClick(position, lawyerBean, lawyerBean.getLawyerType());
                    }
                }
            }
        });

        holder.layout_lawyer_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // The visibility of the role picker icon set during binding serves as the
                    // permission check here. The fixed type 1 is passed through unchanged.
                    if (onItemSelectListener != null && holder.img_lawyer_type.getVisibility() == View.VISIBLE) {
                        onItemSelectListener.OnSetUserRole(position, lawyerBean, 1);
                    }
                }
            }
        });

        holder.layout_calendar_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // Only the current user's own row responds. The current flag is sent so the
                    // listener can decide the new value, and the same rule applies to the case
                    // share and case edit toggles below.
                    if (onItemSelectListener != null && lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                        onItemSelectListener.OnCalendarShareClick(position, lawyerBean, lawyerBean.isCalendarSharing());
                    }
                }
            }
        });

        holder.layout_case_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onItemSelectListener != null && lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                        onItemSelectListener.OnCaseShareClick(position, lawyerBean, lawyerBean.isCaseSharing());
                    }
                }
            }
        });

        holder.layout_case_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onItemSelectListener != null && lawyerBean.getUserId().equals(H5Util.getCurUserId())) {
                        onItemSelectListener.OnCaseEditClick(position, lawyerBean, lawyerBean.isCaseEdit());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (dataList != null ? dataList.size() : 0);
    }

    /**
     * Empties the list object the adapter holds, which is the same reference passed to the
     * constructor or setData, so the caller's list is emptied too. This needs a non-null list.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_lawyer_head, img_lawyer_type, img_calendar_share, img_case_share, img_case_edit;
        TextView tv_lawyer_name, tv_lawyer_type, tv_close_team;
        LinearLayout layout_lawyer_type, layout_calendar_share, layout_case_share, layout_case_edit;

        ViewHolder(View view) {
            super(view);
            img_lawyer_head = view.findViewById(R.id.img_lawyer_head);
            tv_lawyer_name = view.findViewById(R.id.tv_lawyer_name);
            tv_lawyer_type = view.findViewById(R.id.tv_lawyer_type);
            img_lawyer_type = view.findViewById(R.id.img_lawyer_type);
            layout_lawyer_type = view.findViewById(R.id.layout_lawyer_type);
            tv_close_team = view.findViewById(R.id.tv_close_team);
            layout_calendar_share = view.findViewById(R.id.layout_calendar_share);
            img_calendar_share = view.findViewById(R.id.img_calendar_share);
            layout_case_share = view.findViewById(R.id.layout_case_share);
            img_case_share = view.findViewById(R.id.img_case_share);
            layout_case_edit = view.findViewById(R.id.layout_case_edit);
            img_case_edit = view.findViewById(R.id.img_case_edit);
        }
    }

    public interface OnItemSelectListener {
        void OnSetUserRole(int pos, TeamLawyerBean bean, int type);

        void OnSetTeamClick(int pos, TeamLawyerBean bean, int lawyerType);

        void OnCalendarShareClick(int pos, TeamLawyerBean bean, boolean type);

        void OnCaseShareClick(int pos, TeamLawyerBean bean, boolean type);

        void OnCaseEditClick(int pos, TeamLawyerBean bean, boolean type);
    }

}
