/*
 * Shows CaseBean records in a RecyclerView, one item_secaudit_list row each. A row holds the case
 * number and reason, name, status badge, type, principal, collect time, entry name, commissioners
 * and the latest discussion entry. onBindViewHolder first sets every optional part to its empty
 * state, then turns parts on as the bean's data allows, so parts shown for an earlier bean are
 * hidden again on a recycled row. The list reference is shared with the caller through the
 * constructor or setData, and clear empties that same list. Taps and long presses go to an
 * OnSelectClickListener with the row position and the bean.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.LikeMemberHeaderAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SecauditListAdapter extends RecyclerView.Adapter<SecauditListAdapter.ViewHolder> {
    private List<CaseBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    /**
     * Holds only the layout manager made by the latest bind that had commissioners; each such bind
     * creates a new one.
     */
    LinearLayoutManager manager = null;
    String pageFlag = "";//页面标识
    public OnSelectClickListener onSelectClickListener = null;

    /**
     * 列表项点击回调
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CaseBean caseBean);

        void onSelectLongClickListener(int position, CaseBean caseBean);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds all rows.
     */
    public void setData(List<CaseBean> dataList, String pageFlag) {
        this.dataList = dataList;
        this.pageFlag = pageFlag;
        notifyDataSetChanged();
    }

    public SecauditListAdapter(Context context, List<CaseBean> dataList) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_secaudit_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final CaseBean caseBean = dataList.get(position);

        // Defaults for a recycled row: the plain commissioner text instead of the avatar list, and
        // the no-discussion text instead of the line, content and time.
        viewHolder.layoutContent.setVisibility(View.VISIBLE);

        viewHolder.recycCommissioner.setVisibility(View.GONE);
        viewHolder.tvCommissioner.setVisibility(View.VISIBLE);

        viewHolder.viewLine.setVisibility(View.GONE);
        viewHolder.tvContentNull.setVisibility(View.VISIBLE);
        viewHolder.tvContent.setVisibility(View.GONE);
        viewHolder.tvTime.setVisibility(View.GONE);
        viewHolder.tvCaseName.setText(StringUtil.isEmpty(caseBean.getCaseName()) ? "" : caseBean.getCaseName());
        // Shows the case number, then "--" and the reason when there is one: "A12" with reason
        // "Loan" gives "A12--Loan".
        viewHolder.tvCasenoAndreason.setText(caseBean.getCaseNo() + (StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : ("--" + caseBean.getCaseReason())));
        if (!StringUtil.isEmpty(caseBean.getApprovalStatusName())) {
            viewHolder.tvCaseStatus.setText(caseBean.getApprovalStatusName());
            // Only the status names 进行中 and 已完成 get the 17908E badge; any other non-empty name
            // gets the FF7C11 badge.
            if (caseBean.getApprovalStatusName().equals("进行中") || caseBean.getApprovalStatusName().equals("已完成")) {
                viewHolder.tvCaseStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
                viewHolder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
            } else {
                viewHolder.tvCaseStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
                viewHolder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
            }
        } else {
            // An empty status clears both text and background, so a recycled row does not keep the
            // previous badge.
            viewHolder.tvCaseStatus.setText("");
            viewHolder.tvCaseStatus.setBackground(null);
        }

        viewHolder.tvCaseType.setText(StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "" : caseBean.getCaseTypeName());
        viewHolder.tvCustomerName.setText(StringUtil.isEmpty(caseBean.getPrincipal()) ? "" : caseBean.getPrincipal());
        // Only the first 10 characters of the collect time are shown.
        viewHolder.tvCaseCollecttime.setText(StringUtil.isEmpty(caseBean.getCollectTime()) ? "" : caseBean.getCollectTime().substring(0, 10));
        viewHolder.tvEntryName.setText(StringUtil.isEmpty(caseBean.getEntryName()) ? "" : caseBean.getEntryName());


        //委托人列表
        if (!StringUtil.isEmpty(caseBean.getCommissionerList())) {
            viewHolder.recycCommissioner.setVisibility(View.VISIBLE);
            viewHolder.tvCommissioner.setVisibility(View.GONE);
            viewHolder.recycCommissioner.setVisibility(View.VISIBLE);
            // A LayoutManager can be attached to only one RecyclerView, so each bind creates a new
            // one. A new LikeMemberHeaderAdapter is also built from this bean's list.
            manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.recycCommissioner.setLayoutManager(manager);
            LikeMemberHeaderAdapter adapter = new LikeMemberHeaderAdapter(caseBean.getCommissionerList(), context);
            viewHolder.recycCommissioner.setAdapter(adapter);
        }

        // A non-empty history time means there is a latest discussion entry. The line, content and
        // formatted time then replace the placeholder text.
        if (!StringUtil.isEmpty(caseBean.getHistoryTime())) {//有讨论列表
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.tvContentNull.setVisibility(View.GONE);
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            // The check flag picks the content color: color_case_titlevalue when it is set, DA361F
            // when it is not.
            if (caseBean.isHistoryCheckFlag()) {
                viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            } else {
                viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.colorDA361F));
            }
            viewHolder.tvContent.setText(caseBean.getHistoryContent());
            viewHolder.tvTime.setText(DateUtil.strTimeToTime(caseBean.getHistoryTime(), 3));
        }

        // Listeners are reset on every bind, so the captured position and bean belong to the
        // current row.
        viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, caseBean);
                }
            }
        });
        // Returning true consumes the long press, so it does not also produce a click.
        viewHolder.layoutContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectLongClickListener(position, caseBean);
                }
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Empties the list object the adapter was given, which the caller also holds.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_caseno_andreason)
        TextView tvCasenoAndreason;
        @BindView(R.id.tv_case_name)
        TextView tvCaseName;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;
        @BindView(R.id.tv_case_type)
        TextView tvCaseType;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_case_collecttime)
        TextView tvCaseCollecttime;
        @BindView(R.id.tv_entry_name)
        TextView tvEntryName;
        @BindView(R.id.tv_commissioner)
        TextView tvCommissioner;
        @BindView(R.id.recyc_commissioner)
        RecyclerView recycCommissioner;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_content_null)
        TextView tvContentNull;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
