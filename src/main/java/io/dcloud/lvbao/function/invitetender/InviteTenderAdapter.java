/*
 * Shows invite-tender records as cards in a RecyclerView, inflating one item_invite_tender layout
 * per InviteTenderBean. Data arrives through the constructor or setData, which replaces the list
 * and redraws every item. onBindViewHolder hides the optional sections, fills each text field with
 * "--" when the value is empty, and reopens only the sections the bean has data for: confirmation,
 * amount, lost reason, case parties and files. Taps on a card or a file go to one
 * OnItemSelectListener, which must be set before any tap. A static flag in ConstantUtils, shared
 * with code outside this class, picks the text of one label.
 */
package io.dcloud.lvbao.function.invitetender;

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

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class InviteTenderAdapter extends RecyclerView.Adapter<InviteTenderAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<InviteTenderBean> dataList;
    String resource = "1";
    boolean isShowCheck = false;
    private OnItemSelectListener onItemSelectListener;
    LinearLayoutManager manager = null;

    /**
     * The inflater is built once from the given context, and that context is reused later for
     * colours and child adapters. The list is kept by reference, not copied.
     */
    public InviteTenderAdapter(Context mContext, List<InviteTenderBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Sets the single listener used both for file taps and for whole-card taps; until it is set,
     * either kind of tap throws NullPointerException in the click handlers.
     */
    public void setOnFileDoMoreListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Swaps in the new list and resource, then redraws every item with notifyDataSetChanged
     * because no per-item difference is computed.
     */
    public void setData(String resource, List<InviteTenderBean> dataList) {
        this.dataList = dataList;
        this.resource = resource;
        this.isShowCheck = isShowCheck;
        notifyDataSetChanged();

    }

    /**
     * Works like the two-argument form but also stores the given isShowCheck.
     */
    public void setData(String resource, List<InviteTenderBean> dataList, boolean isShowCheck) {
        this.dataList = dataList;
        this.resource = resource;
        this.isShowCheck = isShowCheck;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = mInflater.inflate(R.layout.item_invite_tender, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // An empty or missing list gives zero items, so onBindViewHolder is never asked for any
        // position.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteTenderBean bean = dataList.get(position);
        // Holders are reused, so every optional section is reset to hidden first. Without this, a
        // card whose bean lacks files or an amount would still show the previous bean's section.
        holder.layoutInviteFile.setVisibility(View.GONE);
        holder.layoutInviteInfo.setVisibility(View.VISIBLE);
        holder.layoutInviteSure.setVisibility(View.GONE);
        holder.layoutInviteAmount.setVisibility(View.GONE);
        holder.layoutTenderReason.setVisibility(View.GONE);
        holder.layoutCaseParty.setVisibility(View.GONE);
        holder.tvInviteName.setText(StringUtil.isEmpty(bean.getContext()) ? "--" : bean.getContext());

        // When statusName is empty, the text falls back by status: "6" gives 失效, and anything
        // else, including an empty status, gives "--". For example, an empty statusName with
        // status "6" shows 失效.
        holder.tvInviteType.setText(StringUtil.isEmpty(bean.getStatusName()) ? (StringUtil.isEmpty(bean.getStatus()) || !bean.getStatus().equals("6") ? "--" : "失效") : bean.getStatusName());
        holder.tvApprovalComment.setText(StringUtil.isEmpty(bean.getApprovalComment()) ? "--" : bean.getApprovalComment());
        // finalChecked is a nullable Boolean: null keeps the confirmation row hidden, true shows
        // 已确认 and false shows 未确认.
        if (bean.getFinalChecked() != null) {
            holder.layoutInviteSure.setVisibility(View.VISIBLE);
            holder.tvInviteSure.setText(bean.getFinalChecked() ? "已确认" : "未确认");
        }
        // At most one of amount and reason is shown. Status "2" shows the formatted amount with "
        // 元" only when tenderAmount is set, and status "3" shows the lost reason. Status "2"
        // without an amount shows neither.
        if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("2") && bean.getTenderAmount() != null) {
            holder.layoutInviteAmount.setVisibility(View.VISIBLE);
            holder.tvInviteAmount.setText(StringUtil.formatTosepara(bean.getTenderAmount().doubleValue()) + " 元");
        } else if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("3")) {
            holder.layoutTenderReason.setVisibility(View.VISIBLE);
            holder.tvInviteReason.setText(bean.getLoseTenderReason());
        }

        holder.tvInviteStatus.setText(StringUtil.isEmpty(bean.getApprovalStatusName()) ? "--" : bean.getApprovalStatusName());
        // Colours follow approvalStatus, compared through "2".equals so that a null status is
        // allowed. "2" and "3" each get their own style, "5" and "6" share the grey style, and any
        // other value, including null, gets the colorFF7C11 style. Every branch sets both text
        // colour and background so that a reused holder never keeps the previous card's styling.
        if ("2".equals(bean.getApprovalStatus())) {
            holder.tvInviteStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
            holder.tvInviteStatus.setBackgroundResource(R.drawable.bg_btnda361f);
        } else if ("3".equals(bean.getApprovalStatus())) {
            holder.tvInviteStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
            holder.tvInviteStatus.setBackgroundResource(R.drawable.bg_btn17908e);
        } else if ("5".equals(bean.getApprovalStatus())) {
            holder.tvInviteStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
            holder.tvInviteStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
        } else if ("6".equals(bean.getApprovalStatus())) {
            holder.tvInviteStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
            holder.tvInviteStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
        } else {
            holder.tvInviteStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
            holder.tvInviteStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
        }

        holder.tvInviteNo.setText(StringUtil.isEmpty(bean.getSystemNumber()) ? "--" : bean.getSystemNumber());
        holder.tvInviteUnit.setText(StringUtil.isEmpty(bean.getInviteUnit()) ? "--" : bean.getInviteUnit());
        // Dates keep only their first ten characters, so "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd". A non-empty value shorter than ten characters makes substring throw.
        holder.tvInviteTime.setText(StringUtil.isEmpty(bean.getInviteDate()) ? "--" : (bean.getInviteDate().substring(0, 10)));
        holder.tvInviteNum.setText(StringUtil.isEmpty(bean.getInviteNo()) ? "--" : bean.getInviteNo());
        holder.tvInviteFinishtime.setText(StringUtil.isEmpty(bean.getInviteEndDate()) ? "--" : (bean.getInviteEndDate().substring(0, 10)));
        holder.tvTenderType.setText(StringUtil.isEmpty(bean.getTypeName()) ? "--" : bean.getTypeName());

        holder.tvTenderPerson.setText(StringUtil.isEmpty(bean.getTendererName()) ? "--" : bean.getTendererName());
        // The label comes from a static ConstantUtils flag rather than from the bean, so every
        // card shows the same label, and a change to the flag only appears when an item is next
        // bound.
        holder.tvTenderCompanyDes.setText(ConstantUtils.inviteTenderCompileChooseFlag ? "主办部门" : "投标单位");
        holder.tvTenderCompany.setText(StringUtil.isEmpty(bean.getTendersUnitName()) ? "--" :bean.getTendersUnitName());
        holder.tvTenderTime.setText(!StringUtil.isEmpty(bean.getEntryDate()) ? (bean.getEntryDate().substring(0, 10)) : "--");
        // A new OPPartyAdapter, with 2 as its second argument, is created on every bind. When the
        // bean has no parties the section stays hidden, but lvOpparty keeps whatever adapter it
        // last had.
        if (!StringUtil.isEmpty(bean.getCasePartyList())) {
            holder.layoutCaseParty.setVisibility(View.VISIBLE);
            OPPartyAdapter adapter = new OPPartyAdapter(mContext, 2, bean.getCasePartyList());
            holder.lvOpparty.setAdapter(adapter);
        }
        if (bean.getBusinessFileList() != null && bean.getBusinessFileList().size() > 0) {
            holder.layoutInviteFile.setVisibility(View.VISIBLE);
            // The manager field is overwritten on each bind and holds only the most recent one
            // created; each file list gets its own new manager.
            manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            holder.recyclerFile.setLayoutManager(manager);
            // at most the first 10 files are listed
            FileListAdapter adapter = new FileListAdapter((bean.getBusinessFileList().size() > 10 ? bean.getBusinessFileList().subList(0, 10) : bean.getBusinessFileList()), 5, mContext);
            holder.recyclerFile.setAdapter(adapter);
            // A file tap reports type 1 with the tapped FileListBean, along with the position and
            // bean captured at this bind.
            adapter.setOnOpenClickListener(new FileListAdapter.OnOpenClickListener() {
                @Override
                public void onOpenClick(FileListBean fileListBean) {
                    onItemSelectListener.onItemClick(position, 1, bean, fileListBean);
                }
            });
        }
        // The whole card reports type 2 with a null file bean. This listener is set on every bind
        // regardless of the bean, so every card is clickable.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onItemClick(position, 2, bean, null);
            }
        });
    }


    /**
     * ButterKnife.bind fills each annotated field by id from the inflated item view when the
     * holder is created. All fields are therefore set before the first onBindViewHolder, and a
     * missing id throws during construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_invite_name)
        TextView tvInviteName;
        @BindView(R.id.tv_invite_status)
        TextView tvInviteStatus;
        @BindView(R.id.tv_invite_no)
        TextView tvInviteNo;
        @BindView(R.id.layout_invite_no)
        LinearLayout layoutInviteNo;
        @BindView(R.id.layout_invite_unit)
        LinearLayout layoutInviteUnit;
        @BindView(R.id.tv_invite_unit)
        TextView tvInviteUnit;
        @BindView(R.id.layout_invite_time)
        LinearLayout layoutInviteTime;
        @BindView(R.id.tv_invite_time)
        TextView tvInviteTime;
        @BindView(R.id.layout_invite_num)
        LinearLayout layoutInviteNum;
        @BindView(R.id.tv_invite_num)
        TextView tvInviteNum;
        @BindView(R.id.layout_invite_finishtime)
        LinearLayout layoutInviteFinishtime;
        @BindView(R.id.tv_invite_finishtime)
        TextView tvInviteFinishtime;
        @BindView(R.id.layout_invite_type)
        LinearLayout layoutInviteType;
        @BindView(R.id.tv_invite_type)
        TextView tvInviteType;
        @BindView(R.id.layout_approval_comment)
        LinearLayout layoutApprovalComment;
        @BindView(R.id.tv_approval_comment)
        TextView tvApprovalComment;
        @BindView(R.id.layout_invite_sure)
        LinearLayout layoutInviteSure;
        @BindView(R.id.tv_invite_sure)
        TextView tvInviteSure;
        @BindView(R.id.layout_invite_amount)
        LinearLayout layoutInviteAmount;
        @BindView(R.id.tv_invite_amount)
        TextView tvInviteAmount;
        @BindView(R.id.layout_tender_reason)
        LinearLayout layoutTenderReason;
        @BindView(R.id.tv_tender_reason)
        TextView tvInviteReason;
        @BindView(R.id.layout_case_party)
        LinearLayout layoutCaseParty;
        @BindView(R.id.lv_opparty)
        MyListView lvOpparty;
        @BindView(R.id.layout_invite_file)
        LinearLayout layoutInviteFile;
        @BindView(R.id.recycler_file)
        RecyclerView recyclerFile;
        @BindView(R.id.layout_invite_info)
        LinearLayout layoutInviteInfo;
        @BindView(R.id.layout_tender_person)
        LinearLayout layoutTenderPerson;
        @BindView(R.id.tv_tender_person)
        TextView tvTenderPerson;
        @BindView(R.id.tv_tender_type)
        TextView tvTenderType;
        @BindView(R.id.layout_tender_company)
        LinearLayout layoutTenderCompany;
        @BindView(R.id.tv_tender_company)
        TextView tvTenderCompany;
        @BindView(R.id.tv_tender_company_des)
        TextView tvTenderCompanyDes;
        @BindView(R.id.layout_tender_time)
        LinearLayout layoutTenderTime;
        @BindView(R.id.tv_tender_time)
        TextView tvTenderTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * type tells the two callers apart: 1 comes from a file row and carries its FileListBean,
     * while 2 comes from the card itself and passes null for the file.
     */
    public interface OnItemSelectListener {
        void onItemClick(int position, int type, InviteTenderBean bean, FileListBean fileListBean);
    }
}
