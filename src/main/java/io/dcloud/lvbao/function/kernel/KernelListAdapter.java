/*
 * Shows a list of KernelInfoBean records in a RecyclerView, one row per record, and passes taps
 * and long presses on a row to an optional listener. onCreateViewHolder inflates the row layout,
 * and the nested ViewHolder gets its widgets from the generated binding class. onBindViewHolder
 * hides every optional section, then chooses which to show from the record's status and apply
 * type. The adapter keeps the list reference it is given rather than a copy, so setData, clear and
 * the caller's own edits all act on one list, and edits made by the caller appear only after a
 * notify call.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.KernelInfoBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class KernelListAdapter extends RecyclerView.Adapter<KernelListAdapter.ViewHolder> {
    String pageFroms = "1";
    /**
     * Shared with whoever passed it in. It may be null, which getItemCount treats as an empty
     * list.
     */
    private List<KernelInfoBean> dataList;
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Checked for null at click time, so it may be set before or after rows are bound.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public KernelListAdapter(Context context, List<KernelInfoBean> dataList, String pageFroms) {
        this.dataList = dataList;
        this.context = context;
        this.pageFroms = pageFroms;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list reference and redraws every row; no per-item change is computed.
     */
    public void setData(List<KernelInfoBean> dataList, String pageFroms) {
        this.dataList = dataList;
        this.pageFroms = pageFroms;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, since RecyclerView attaches rows itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_kernel_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The record fetched here is the same one handed to the click callbacks below.
        final KernelInfoBean kernelBean = dataList.get(position);

        // Holders are recycled, so every optional section is hidden first. Without this, a row
        // would keep the sections shown for whatever record last used the holder.
        holder.tvProjectStatus.setVisibility(View.GONE);
        holder.layoutLeave.setVisibility(View.GONE);
        holder.layoutApplyTime.setVisibility(View.GONE);
        holder.layoutCaseType.setVisibility(View.GONE);
        holder.layoutNewInfo.setVisibility(View.GONE);
        holder.layoutCollectTime.setVisibility(View.GONE);
        holder.layoutRemark.setVisibility(View.GONE);
        holder.layoutApplyReason.setVisibility(View.GONE);
        holder.tvProjectName.setVisibility(View.GONE);

        holder.tvLawCompany.setText(kernelBean.getTeamAlias());
        // The label is reset on every bind because apply type 2 replaces it with a different
        // label.
        holder.tvLawyerDes.setText("律师姓名");
        // Status picks the badge style: 0 gets the grey resources, 1 gets the orange ones, 2 or 4
        // get the red ones, and 3 gets the teal ones. The status-name test in the second branch is
        // reached only when status is not 0. For example, status 4 fails the first two tests and
        // takes the red style.
        if (!StringUtil.isEmpty(kernelBean.getStatus())) {
            holder.tvProjectStatus.setVisibility(View.VISIBLE);
            holder.tvProjectStatus.setText(kernelBean.getStatusName());
            if (kernelBean.getStatus().equals("0")) {
                holder.tvProjectStatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                holder.tvProjectStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (kernelBean.getStatus().equals("1") || kernelBean.getStatusName().equals("未公示")) {
                holder.tvProjectStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                holder.tvProjectStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (kernelBean.getStatus().equals("2") || kernelBean.getStatus().equals("4")) {
                holder.tvProjectStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                holder.tvProjectStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (kernelBean.getStatus().equals("3")) {
                holder.tvProjectStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tvProjectStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }

        }
        // Apply type picks the row's body. Type 1 shows the project type, apply time and latest
        // history entry. Type 2 shows the customer, case type and collection time under another
        // person label. Type 3 shows the reason and remark. Any other value leaves all optional
        // sections hidden.
        if (!StringUtil.isEmpty(kernelBean.getApplyType())) {
            if (kernelBean.getApplyType().equals("1")) {
                holder.tvProjectName.setVisibility(View.VISIBLE);
                holder.tvProjectName.setText(kernelBean.getProjectTypeName());
                holder.layoutLeave.setVisibility(View.VISIBLE);
                holder.layoutApplyTime.setVisibility(View.VISIBLE);
                // The leave value is cleared rather than filled, so its section is shown with
                // empty text.
                holder.tvLeave.setText(null);
                // substring(0, 10) keeps the first ten characters, for example the yyyy-MM-dd part
                // of a yyyy-MM-dd HH:mm:ss value. A non-empty value shorter than ten characters
                // throws StringIndexOutOfBoundsException.
                holder.tvApplyTime.setText(StringUtil.isEmpty(kernelBean.getApplyTime()) ? "" : kernelBean.getApplyTime().substring(0, 10));
                holder.tvLawyer.setText(kernelBean.getUserName());

                // Starts from the empty placeholder with the divider, content and time hidden. A
                // non-empty history time switches the row to the entry view.
                holder.layoutNewInfo.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvContentNull.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(kernelBean.getHistoryTime())) {
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.tvContentNull.setVisibility(View.GONE);
                    holder.tvContent.setVisibility(View.VISIBLE);
                    holder.tvTime.setVisibility(View.VISIBLE);
                    // Checked entries use the normal value color, and unchecked ones use the
                    // colorDA361F resource.
                    if (kernelBean.isHistoryCheckFlag()) {
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
                    } else {
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.colorDA361F));
                    }
                    holder.tvContent.setText(kernelBean.getHistoryContent());
                    holder.tvTime.setText(DateUtil.strTimeToTime(kernelBean.getHistoryTime(), 3));
                }


            } else if (kernelBean.getApplyType().equals("2")) {
                holder.tvProjectName.setVisibility(View.VISIBLE);
                holder.tvProjectName.setText(kernelBean.getCustomerName());
                holder.layoutCaseType.setVisibility(View.VISIBLE);
                holder.layoutCollectTime.setVisibility(View.VISIBLE);
                holder.tvCaseType.setText(StringUtil.isEmpty(kernelBean.getCaseTypeName()) ? "" : kernelBean.getCaseTypeName());
                // The same ten-character prefix rule as the apply time applies here.
                holder.tvCollectTime.setText(StringUtil.isEmpty(kernelBean.getCreateTime()) ? "" : kernelBean.getCreateTime().substring(0, 10));
                holder.tvLawyerDes.setText("案件负责人");
                holder.tvLawyer.setText(kernelBean.getCaseManagerName());
            } else if (kernelBean.getApplyType().equals("3")) {
                holder.layoutRemark.setVisibility(View.VISIBLE);
                holder.layoutApplyReason.setVisibility(View.VISIBLE);
                // Empty values are set as null, which a TextView shows as blank text.
                holder.tvApplyReason.setText(StringUtil.isEmpty(kernelBean.getApplyReason()) ? null : kernelBean.getApplyReason());
                holder.tvRemark.setText(StringUtil.isEmpty(kernelBean.getRemark()) ? null : kernelBean.getRemark());
                holder.tvLawyer.setText(kernelBean.getUserName());
            }

        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // record. It captures the position and record as of this bind.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, kernelBean);
                }
            }
        });

        holder.layoutContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectLongClickListener(position, kernelBean);
                }
                // Returning true marks the long press as handled, so the plain click does not also
                // fire, even when no listener is set.
                return true;
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_project_status)
        TextView tvProjectStatus;
        @BindView(R.id.tv_lawyer_des)
        TextView tvLawyerDes;
        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.tv_law_company)
        TextView tvLawCompany;
        @BindView(R.id.tv_leave)
        TextView tvLeave;
        @BindView(R.id.layout_leave)
        LinearLayout layoutLeave;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.layout_apply_time)
        LinearLayout layoutApplyTime;
        @BindView(R.id.tv_case_type)
        TextView tvCaseType;
        @BindView(R.id.layout_case_type)
        LinearLayout layoutCaseType;
        @BindView(R.id.tv_collect_time)
        TextView tvCollectTime;
        @BindView(R.id.layout_collect_time)
        LinearLayout layoutCollectTime;
        @BindView(R.id.tv_apply_reason)
        TextView tvApplyReason;
        @BindView(R.id.layout_apply_reason)
        LinearLayout layoutApplyReason;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_content_null)
        TextView tvContentNull;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_new_info)
        LinearLayout layoutNewInfo;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated
            // KernelListAdapter$ViewHolder_ViewBinding, which assigns them directly, so they must
            // not be private.
            ButterKnife.bind(this, view);
        }
    }

    public void clear() {
        // Empties the list the adapter shares with its caller, so the caller's list is emptied
        // too. The list must be non-null.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the position and record captured when the row was last bound.
     */
    public interface OnSelectClickListener {
       void onSelectClickListener(int position, KernelInfoBean infoBean);
       void onSelectLongClickListener(int position, KernelInfoBean infoBean);
    }
}
