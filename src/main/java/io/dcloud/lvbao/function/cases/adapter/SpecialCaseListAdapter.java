/*
 * Shows special cases in a RecyclerView, one row from item_special_case_list per SpecialCaseBean,
 * filled in onBindViewHolder from the bean and its nested CaseBean. Rows without case info hide
 * the case block. On tab "4", a case that is not yet formal gets a filing button. Taps on the row,
 * the detail text and the filing button all go to the one OnSelectClickListener, with the
 * position, the bean and detail type 1 or 2. The list is replaced by setData or emptied by clear,
 * and each call redraws all rows.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.imutils.DateUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.SpecialCaseBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SpecialCaseListAdapter extends RecyclerView.Adapter<SpecialCaseListAdapter.ViewHolder> {

    /**
     * getItemCount treats a null list as zero rows.
     */
    private List<SpecialCaseBean> dataList;
    Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Set from the constructor's isApply argument and compared with "4" by fromTab.equals during
     * binding, so it must be non-null once rows are bound.
     */
    String fromTab = null;

    /**
     * The null check runs at tap time inside each listener, so a listener set after the rows are
     * bound still receives taps.
     */
    public OnSelectClickListener onSelectClickListener = null;
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener){
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up after the next redraw.
     */
    public void setData(List<SpecialCaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The inflater is built once from the context and reused for every row created.
     */
    public SpecialCaseListAdapter(List<SpecialCaseBean> oftenUseInfos, Context mContext, String isApply) {
        this.dataList = oftenUseInfos;
        this.mContext = mContext;
        this.fromTab = isApply;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public SpecialCaseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's root layout params are applied.
        return new SpecialCaseListAdapter.ViewHolder(mInflater.inflate(R.layout.item_special_case_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Rows are recycled, so anything set conditionally below must be reset first;
        // layoutCaseInfo and tvCreateCaseno are reset here for that reason.
        SpecialCaseBean oftenUseInfo = dataList.get(position);
        CaseBean caseInfo = oftenUseInfo.getCaseInfo();

        holder.layoutCaseInfo.setVisibility(View.VISIBLE);
        holder.tvCreateCaseno.setVisibility(View.GONE);
        if(caseInfo != null){
            //案件编号
            holder.tvCaseNo.setText(oftenUseInfo.getCaseNo());
            //案件状态 状态为5、3.1时橙色 其他蓝
            if(!StringUtil.isEmpty(caseInfo.getCaseStatusName())){
                holder.tvCaseStatus.setText(caseInfo.getCaseStatusName());
                // The status code is parsed as a number, so "5", "5.0" and "3.1" all get the
                // orange style; a non-numeric status makes parseDouble throw here.
                if(Double.parseDouble(caseInfo.getCaseStatus()) == 5 || Double.parseDouble(caseInfo.getCaseStatus()) == 3.1){
                    holder.tvCaseStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
                    holder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                }else{
                    holder.tvCaseStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
                    holder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                }
            }else{
                // Without a status name the badge text and background are cleared, so a recycled
                // row shows no stale badge.
                holder.tvCaseStatus.setText("");
                holder.tvCaseStatus.setBackground(null);
            }

            //案由
            if( StringUtil.isEmpty(caseInfo.getCasePhaseNoName()) ){
                holder.tvCaseReason.setText("" +
                        ( StringUtil.isEmpty(caseInfo.getCaseTypeName()) ? "  " : "【"+caseInfo.getCaseTypeName()+"】" ) +
                        ( StringUtil.isEmpty(caseInfo.getCaseReason()) ? "" : "-- "+caseInfo.getCaseReason()));
            }else{
                String caseType = StringUtil.isEmpty(caseInfo.getCasePhaseNoName()) ? "" : caseInfo.getCasePhaseNoName();
                // Several phases come comma-separated and only the first is kept: type "T", phases
                // "A,B" and reason "R" give "【T  A...】-- R".
                if( caseInfo.getCasePhaseNoName().contains(",") ){
                    caseType = caseInfo.getCasePhaseNoName().split(",")[0] + "...";
                }
                holder.tvCaseReason.setText( "【" +
                        ( StringUtil.isEmpty(caseInfo.getCaseTypeName()) ? "" : caseInfo.getCaseTypeName()+"  " ) +
                        caseType +
                        "】"+
                        ( StringUtil.isEmpty(caseInfo.getCaseReason()) ? "" : "-- "+caseInfo.getCaseReason()));
            }

            //原告-被告 只有左右全为空 显示委托人。
            holder.tvVs.setVisibility(View.GONE);
            // tvVs and tvVsTwo are cleared first because only the branch with both parties sets
            // them again.
            holder.tvVsTwo.setText("");
            //签约原告 签约被告   不为空显示签约原告和被告 ||（签约原告和被告为空，原告和被告不为空时显示）
            if( !StringUtil.isEmpty(caseInfo.getParty()) && !StringUtil.isEmpty(caseInfo.getOppositeParty()) ){
                holder.layoutParty.setVisibility(View.VISIBLE);
                holder.tvVs.setVisibility(View.VISIBLE);
                // fullStr joins both names and is measured by StringUtil.getStringLength; above
                // 34, each side is cut to 16 by StringUtil.substring so that both fit around the
                // vs label. Any exception is only printed, so the rest of the row still binds.
                try {
                    //包含原告 和 被告的完整字符串
                    String fullStr = caseInfo.getParty() + caseInfo.getOppositeParty();
                    int strLength = StringUtil.getStringLength(fullStr);

                    if (strLength > 34) {
                        holder.tvVsOne.setText(StringUtil.substring(caseInfo.getParty(), 16));
                        holder.tvVsTwo.setText(StringUtil.substring(caseInfo.getOppositeParty(), 16));
                    } else {
                        holder.tvVsOne.setText(caseInfo.getParty());
                        holder.tvVsTwo.setText(caseInfo.getOppositeParty());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if( StringUtil.isEmpty(caseInfo.getParty()) && StringUtil.isEmpty(caseInfo.getOppositeParty()) ){
                // 签约原告 签约被告为空
                if(!StringUtil.isEmpty(caseInfo.getPrincipal())){
                    holder.tvVsOne.setText( caseInfo.getPrincipal() );
                }else{
                    holder.tvVsOne.setText( "--" );
                }
            }else {
                // Exactly one side is set here, so joining them adds nothing from the empty side;
                // the one name is cut to 36 and no vs label is shown.
                holder.layoutParty.setVisibility(View.VISIBLE);
                holder.tvVsOne.setText(StringUtil.substring(
                        (StringUtil.isEmpty(caseInfo.getParty())?"":caseInfo.getParty()) +
                        (StringUtil.isEmpty(caseInfo.getOppositeParty())?"":caseInfo.getOppositeParty()),
                        36));
            }

            //委托律师
            if( StringUtil.isEmpty(caseInfo.getLawyer()) ){
                holder.layoutLawyer.setVisibility(View.GONE);
            }else{
                holder.layoutLawyer.setVisibility(View.VISIBLE);
                holder.tvLawyer.setText(caseInfo.getLawyer());
            }
            //立案时间
            holder.tvCaseCollecttime.setText( StringUtil.isEmpty(caseInfo.getCollectTime()) ? "" : DateUtil.forMatterTime(caseInfo.getCollectTime(), 3) );
            //案号
            holder.tvCollectNum.setText( caseInfo.getCaseNo() );
            //律师 取身份标签含12的律师姓名
            if( !StringUtil.isEmpty(caseInfo.getLawyerList()) ){
                for (int j = 0; j < caseInfo.getLawyerList().size(); j++) {
                    if( !StringUtil.isEmpty(caseInfo.getLawyerList().get(j).getIdentityKeys()) && caseInfo.getLawyerList().get(j).getIdentityKeys().contains("12")){
                        holder.tvLawyer.setText(caseInfo.getLawyerList().get(j).getUserName());
                        break;
                    }
                }
            }
        }else{
            // Without case info the whole case block is hidden, but the creator and creation time
            // below are still filled.
            holder.layoutCaseInfo.setVisibility(View.GONE);
        }
        // The filing button appears only on tab "4", for a case that is not yet formal and whose
        // first detail entry is not view-only; everywhere else it stays hidden from the reset at
        // the top.
        if( fromTab.equals("4") ){
            if( !oftenUseInfo.isFormalCase() ){//判断是否已立案
                if( !StringUtil.isEmpty(oftenUseInfo.getDetailList()) && !oftenUseInfo.getDetailList().get(0).isHisListViewOnly() ){
                    holder.tvCreateCaseno.setVisibility(View.VISIBLE);
                }
            }
        }
        //建档人
        holder.tvRiskManagementUser.setText( oftenUseInfo.getCreateUserName() );
        //建档时间
        holder.tvCreateTime.setText( StringUtil.isEmpty(oftenUseInfo.getCreateTime()) ? "" : DateUtil.forMatterTime(oftenUseInfo.getCreateTime(), 3) );

        // Listeners are set again on every bind and capture this bind's position and bean.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener != null){
                    onSelectClickListener.onSelectClickListener(position, oftenUseInfo);
                }
            }
        });
        // The detail text reports type 1 and the filing button reports type 2, matching the
        // interface's split of 1 for detail and 2 for filing.
        holder.tvSpecialDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener != null){
                    onSelectClickListener.onSeeDetailClickListener(position, 1, oftenUseInfo);
                }
            }
        });
        holder.tvCreateCaseno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener != null){
                    onSelectClickListener.onSeeDetailClickListener(position, 2, oftenUseInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before any data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields from outside this class through the matching
     * _ViewBinding class, which is why they are not private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;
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
        @BindView(R.id.tv_case_collecttime)
        TextView tvCaseCollecttime;
        @BindView(R.id.layout_collect_num)
        LinearLayout layoutCollectNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.layout_lawyer)
        LinearLayout layoutLawyer;
        @BindView(R.id.layout_case_info)
        LinearLayout layoutCaseInfo;
        @BindView(R.id.tv_risk_management_user)
        TextView tvRiskManagementUser;
        @BindView(R.id.layout_risk_management_user)
        LinearLayout layoutRiskManagementUser;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.layout_create_time)
        LinearLayout layoutCreateTime;
        @BindView(R.id.tv_create_caseno)
        TextView tvCreateCaseno;
        @BindView(R.id.tv_special_detail)
        TextView tvSpecialDetail;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectClickListener {
        //seeDetailType区分 1查看详情 2立案
        void onSelectClickListener(int position, SpecialCaseBean caseBean);
        void onSeeDetailClickListener(int position, int seeDetailType, SpecialCaseBean caseBean);
    }

    /**
     * Empties the shared list in place, so a list the caller passed to the constructor or setData
     * is emptied for the caller too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
