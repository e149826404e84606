/*
 * Shows a list of CaseBean records as approval case cards. Each card shows the case number, a
 * colored approval status badge, a type, phase and reason line, the parties, the lawyer, the
 * agency fee, the creation date, any attachments and the first approver. Because rows are
 * recycled, onBindViewHolder first hides every optional section and then shows only those whose
 * data are present. A tap on a card's content area goes to an optional OnSelectClickListener with
 * the bound position and bean.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.imutils.DateUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseContractListAdapter extends RecyclerView.Adapter<CaseContractListAdapter.ViewHolder> {
    private List<CaseBean> dataList;
    Context mContext;
    protected LayoutInflater mInflater;
    String fromTab = null;

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CaseBean caseBean);
    }

    /**
     * When no listener is set, card taps are ignored; the field is read at click time, so a
     * listener set after binding still receives taps.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * The list is kept by reference and not copied, so clear() also empties the caller's list, and
     * any outside change shows only after a notify call.
     */
    public CaseContractListAdapter(List<CaseBean> items, Context mContext, String fromTab) {
        this.dataList = items;
        this.mContext = mContext;
        this.fromTab = fromTab;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list is accepted and shows zero rows, but clear() would then fail, because it calls
     * clear on the list without a null check.
     */
    public void setData(List<CaseBean> items) {
        dataList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row's layout params the parent's type.
        return new ViewHolder(mInflater.inflate(R.layout.item_case_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final CaseBean caseBean = dataList.get(position);
        // A recycled holder keeps the visibility left by its previous case, so these sections are
        // reset before any branch below decides to show them again.
        viewHolder.layoutCaseInfo.setVisibility(View.VISIBLE);
        viewHolder.layoutFile.setVisibility(View.GONE);
        viewHolder.tvSpecialDetail.setVisibility(View.GONE);
        viewHolder.layoutCompileUser.setVisibility(View.GONE);
        viewHolder.tvCompileCount.setVisibility(View.GONE);
        viewHolder.tvCaseStatus.setVisibility(View.GONE);

        viewHolder.tvCaseNo.setText(caseBean.getImsCaseNo());

        // An empty status leaves the badge hidden; status "1" and status "2" each get their own
        // background and text color, and any other non-empty status gets a third pair.
        if (!StringUtil.isEmpty(caseBean.getApprovalStatus())) {
            viewHolder.tvCaseStatus.setVisibility(View.VISIBLE);
            viewHolder.tvCaseStatus.setText(caseBean.getApprovalStatusName());
            if (caseBean.getApprovalStatus().equals("1")) {
                viewHolder.tvCaseStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
                viewHolder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
            } else if (caseBean.getApprovalStatus().equals("2")) {
                viewHolder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                viewHolder.tvCaseStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else {
                viewHolder.tvCaseStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
                viewHolder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
            }
        }

        // With no phase name the line reads like "【Civil】-- Debt"; when the type is empty too, two
        // spaces take the place of the brackets.
        if (StringUtil.isEmpty(caseBean.getCasePhaseNoName())) {
            viewHolder.tvCaseReason.setText((!StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "【" + caseBean.getCaseTypeName() + "】" : "  ") + (!StringUtil.isEmpty(caseBean.getCaseReason()) ? "-- " + caseBean.getCaseReason() : ""));
        } else {
            String case_no = "";
            if (!StringUtil.isEmpty(caseBean.getCasePhaseNoName())) {
                case_no = caseBean.getCasePhaseNoName();
            }
            String caseNo = case_no;
            // Only the first of several comma-separated phase names is shown: "A1,A2" with type
            // "Civil" and reason "Debt" gives "【Civil  A1...】-- Debt".
            if (caseBean.getCasePhaseNoName().contains(",")) {
                caseNo = caseBean.getCasePhaseNoName().split(",")[0] + "...";
            }
            viewHolder.tvCaseReason.setText("【" + (!StringUtil.isEmpty(caseBean.getCaseTypeName()) ? caseBean.getCaseTypeName() + "  " : "") + caseNo + "】" + (!StringUtil.isEmpty(caseBean.getCaseReason()) ? "-- " + caseBean.getCaseReason() : ""));
        }

        // Reset here because the single-party branches below set neither the separator nor the
        // second name, and recycled rows would otherwise keep old values.
        viewHolder.tvVs.setVisibility(View.GONE);
        viewHolder.tvVsTwo.setText("");
        //根据字数做屏蔽处理
        if (StringUtil.isEmpty(caseBean.getParty()) || StringUtil.isEmpty(caseBean.getOppositeParty())) {
            // When both parties are empty the principal is shown instead, or "--" when that is
            // empty as well; when only one party is present, that party alone is shown, cut by
            // StringUtil.substring at 36.
            if (StringUtil.isEmpty(caseBean.getParty()) && StringUtil.isEmpty(caseBean.getOppositeParty())) {
                if (!StringUtil.isEmpty(caseBean.getPrincipal())) {
                    viewHolder.tvVsOne.setText(caseBean.getPrincipal());
                } else {
                    viewHolder.tvVsOne.setText("--");
                }
            } else {
                viewHolder.layoutParty.setVisibility(View.VISIBLE);
                viewHolder.tvVsOne.setText(StringUtil.substring((StringUtil.isEmpty(caseBean.getParty()) ? "" : caseBean.getParty()) + (StringUtil.isEmpty(caseBean.getOppositeParty()) ? "" : caseBean.getOppositeParty()), 36));
            }
        } else {
            viewHolder.layoutParty.setVisibility(View.VISIBLE);
            viewHolder.tvVs.setVisibility(View.VISIBLE);
            try {
                // When the combined length of both names, as StringUtil.getStringLength measures
                // it, exceeds 34, each name is cut at 16; otherwise both are shown in full.
                if (StringUtil.getStringLength(caseBean.getParty() + caseBean.getOppositeParty()) > 34) {
                    viewHolder.tvVsOne.setText(StringUtil.substring(caseBean.getParty(), 16));
                    viewHolder.tvVsTwo.setText(StringUtil.substring(caseBean.getOppositeParty(), 16));
                } else {
                    viewHolder.tvVsOne.setText(caseBean.getParty());
                    viewHolder.tvVsTwo.setText(caseBean.getOppositeParty());
                }
            } catch (Exception e) {
                // A failure is only printed, and the row keeps whatever party texts had been set
                // before the exception.
                e.printStackTrace();
            }
        }


        if (!StringUtil.isEmpty(caseBean.getLawyer())) {
            viewHolder.layoutLawyer.setVisibility(View.VISIBLE);
            viewHolder.tvLawyer.setText(caseBean.getLawyer());
        } else {
            viewHolder.layoutLawyer.setVisibility(View.GONE);
        }

        // A case with no financial record shows an empty fee, which also clears the text a
        // recycled row may still hold.
        if (caseBean.getFinancial() != null) {
            viewHolder.tvContractAmount.setText(StringUtil.removeLastZero(caseBean.getFinancial().getAgencyFeeTotal()));
        } else {
            viewHolder.tvContractAmount.setText("");
        }
        viewHolder.tvCreateTime.setText(!StringUtil.isEmpty(caseBean.getCreateTime()) ? DateUtil.forMatterTime(caseBean.getCreateTime(), 3) : "");
        //附件列表
        if (!StringUtil.isEmpty(caseBean.getApprovalFileList())) {
            viewHolder.layoutFile.setVisibility(View.VISIBLE);
            viewHolder.recyclerFile.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            FileListAdapter adapter = new FileListAdapter(caseBean.getApprovalFileList(), mContext, false);
            viewHolder.recyclerFile.setAdapter(adapter);
        }
        // An AI check status of "2" shows the special-detail label in place of the approver block;
        // any other status falls through to the approver list.
        if (!StringUtil.isEmpty(caseBean.getAiCheckStatus()) && caseBean.getAiCheckStatus().equals("2")) {
            viewHolder.tvSpecialDetail.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtil.isEmpty(caseBean.getApprovalUserList())) {
                viewHolder.layoutCompileUser.setVisibility(View.VISIBLE);
                // Only the first approver's name and head image are shown; GlideEngine also
                // receives the name alongside the head URL.
                viewHolder.tvUserName.setText(caseBean.getApprovalUserList().get(0).getApprovalUserName());
                GlideEngine.loadImageOrText(mContext, viewHolder.imgUserHead, caseBean.getApprovalUserList().get(0).getHeadUrl(), caseBean.getApprovalUserList().get(0).getApprovalUserName());
                // The count shows the other approvers: with three approvers the text reads "等，2人".
                if (caseBean.getApprovalUserList().size() > 1) {
                    viewHolder.tvCompileCount.setVisibility(View.VISIBLE);
                    viewHolder.tvCompileCount.setText("等，" + (caseBean.getApprovalUserList().size() - 1) + "人");
                }
            }
        }

        // A new listener is set on every bind, replacing the one from the holder's previous case,
        // and it captures the position and bean of this bind.
        viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, caseBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * The list must be non-null; it is emptied in place, and the full refresh then redraws the
     * empty list.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;//状态显示
        @BindView(R.id.tv_vs_one)
        TextView tvVsOne;
        @BindView(R.id.tv_vs)
        TextView tvVs;
        @BindView(R.id.tv_vs_two)
        TextView tvVsTwo;
        @BindView(R.id.layout_party)
        LinearLayout layoutParty;
        @BindView(R.id.tv_case_reason)
        TextView tvCaseReason;
        @BindView(R.id.tv_contract_amount)
        TextView tvContractAmount;
        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.layout_lawyer)
        LinearLayout layoutLawyer;
        @BindView(R.id.layout_case_info)
        LinearLayout layoutCaseInfo;
        @BindView(R.id.tv_ai_check_json)
        TextView tvAiCheckJson;
        @BindView(R.id.layout_ai_check_json)
        LinearLayout layoutAiCheckJson;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.layout_create_time)
        LinearLayout layoutCreateTime;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;//文件列表
        @BindView(R.id.recycler_file)
        RecyclerView recyclerFile;
        @BindView(R.id.tv_special_detail)
        TextView tvSpecialDetail;
        @BindView(R.id.img_user_head)
        ImageView imgUserHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_compile_count)
        TextView tvCompileCount;
        @BindView(R.id.layout_compile_user)
        LinearLayout layoutCompileUser;

        ViewHolder(View view) {
            super(view);
            // Fills the fields through the ViewHolder binding class; it must run before
            // onBindViewHolder, which reads these fields without null checks.
            ButterKnife.bind(this, view);
        }
    }
}
