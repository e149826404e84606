/*
 * Shows the adviser-centre case list, one row per AdviserBean. A row shows a status label taken
 * from a numeric status, the case number and title, the collect date, the customer and lawyer, and
 * the latest tracking entry. Taps and long presses on a row send its position and case fields to
 * OnItemSelectListener. onBindViewHolder runs inside one try/catch, so a bad value logs an error
 * and leaves the rest of that row unset. setData and clear both call notifyDataSetChanged so every
 * row is rebound.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.AdviserBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AdviserListAdapter extends RecyclerView.Adapter<AdviserListAdapter.ViewHolder>{
    List<AdviserBean> adviserList = new ArrayList<>();
    private AdviserListAdapter.OnItemSelectListener onItemSelectListener;
    Context context;
    /**
     * Created once from the constructor's context and reused for every row in onCreateViewHolder.
     */
    protected LayoutInflater mInflater;

    /**
     * @param adviserList       传递数据
     */
    public AdviserListAdapter(List<AdviserBean> adviserList, Context context) {
        // The caller's list is stored without copying, so clear() later empties that same list
        // object.
        this.adviserList = adviserList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(AdviserListAdapter.OnItemSelectListener onItemSelectListener){
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData( List<AdviserBean> list){
        this.adviserList = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AdviserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdviserListAdapter.ViewHolder mHolder = new AdviserListAdapter.ViewHolder(mInflater.inflate(
                R.layout.item_adviser_list, parent, false));
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdviserListAdapter.ViewHolder holder, int position) {
        final AdviserBean lawListBean = adviserList.get(position);
        // The legal-aid badge starts hidden on every bind and is shown only when getLegalAid() is
        // Boolean true; null counts as false.
        holder.layoutLegalAid.setVisibility(View.GONE);
        try {
            if(!StringUtil.isEmpty(lawListBean.getCaseStatus())){
                // The status string is parsed as a number: below 5 shows "预收", 5 "审批", 9 or 10
                // "分案", 15 "结案", and any other value, such as 7 or 12, "在办". A value that does not
                // parse throws NumberFormatException, which the catch below handles.
                if (Double.parseDouble(lawListBean.getCaseStatus()) < 5 ){
                    holder.tvCaseStatus.setText("预收");
                }else if(Double.parseDouble(lawListBean.getCaseStatus()) == 5) {
                    holder.tvCaseStatus.setText("审批");
                }else if(Double.parseDouble(lawListBean.getCaseStatus()) == 9 ||
                        Double.parseDouble(lawListBean.getCaseStatus())==10) {
                    holder.tvCaseStatus.setText("分案");
                }else if(Double.parseDouble(lawListBean.getCaseStatus()) == 15) {
                    holder.tvCaseStatus.setText("结案");
                }else{
                    holder.tvCaseStatus.setText("在办");
                }
            }
            holder.tvCaseNo.setText(lawListBean.getCaseNo());
            if(lawListBean.getLegalAid() != null && lawListBean.getLegalAid() == true){
                holder.layoutLegalAid.setVisibility(View.VISIBLE);
            }
            holder.tvCustomerName.setText("【顾问中心】" + lawListBean.getCaseNo() + "--" + lawListBean.getCaseReason());
            // Only the first ten characters of collectTime are kept. A non-empty value shorter
            // than ten throws, and the catch stops the rest of this row.
            holder.tvCaseCollecttime.setText(StringUtil.isEmpty(lawListBean.getCollectTime()) ? "" : lawListBean.getCollectTime().substring(0,10));
            if (!StringUtil.isEmpty(lawListBean.getCustomerName())){
                holder.layoutParty.setVisibility(View.VISIBLE);
                holder.tvVsOne.setText(lawListBean.getCustomerName());
            }else {
                holder.layoutParty.setVisibility(View.GONE);
            }
            // Hidden first so a recycled row does not show an earlier lawyer when this row has
            // none.
            holder.layoutLawyer.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(lawListBean.getLawyer())) {
                holder.layoutLawyer.setVisibility(View.VISIBLE);
                holder.tvLawyer.setText(lawListBean.getLawyer() );
            }

            // Without a track user the row shows "最新动态：暂无" with the time, description and detail
            // hidden. A track user restores all three and fills them, and the track time is cut to
            // ten characters like collectTime.
            holder.tvTaskcompleteUser.setText("最新动态：暂无");
            holder.tvTaskcompleteTime.setVisibility(View.GONE);
            holder.tvTaskcompleteDes.setVisibility(View.GONE);
            holder.tvTaskdetail.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(lawListBean.getTrackUserName())) {
                holder.tvTaskcompleteTime.setVisibility(View.VISIBLE);
                holder.tvTaskcompleteDes.setVisibility(View.VISIBLE);
                holder.tvTaskdetail.setVisibility(View.VISIBLE);
                holder.tvTaskcompleteUser.setText(lawListBean.getTrackUserName());
                holder.tvTaskcompleteTime.setText(StringUtil.isEmpty(lawListBean.getTrackTime()) ? "" : lawListBean.getTrackTime().substring(0,10));
                holder.tvTaskdetail.setText(lawListBean.getTrackContent());
            }

            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemSelectListener != null){
                        // position comes from this bind call; the listener also gets caseId,
                        // caseClass and caseStatus so it can act without looking up the bean.
                        onItemSelectListener.OnItemSelect(v, position,lawListBean.getCaseId(),lawListBean.getCaseClass(),lawListBean.getCaseStatus());
                    }
                }
            });

            holder.layoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(onItemSelectListener != null){
                        onItemSelectListener.OnItemLongClick(v, position,lawListBean.getCaseId());
                    }
                    // Returning true consumes the long press, so the ordinary click handler does
                    // not also fire for it.
                    return true;
                }
            });
        } catch (Exception e) {
            // Errors are printed and logged under the tag "error" rather than rethrown, so the
            // list keeps scrolling.
            e.printStackTrace();
            Log.i("error","e:" + e);
        }
    }


    @Override
    public int getItemCount() {
        // Unlike the admin adapter, a null list gives a count of 0.
        return adviserList != null ? adviserList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout layoutLegalAid;
        TextView tvCaseNo,tvCaseStatus;
        TextView tvVsOne,tvCustomerName;
        TextView tvCaseCollecttime,tvLawyer;
        LinearLayout layoutCustomer,layoutParty,layoutLawyer;
        TextView tvTaskcompleteUser,tvTaskcompleteDes,tvTaskcompleteTime,tvTaskdetail;
        LinearLayout layoutContent;
        /**
         * Views are looked up by ID and cast once per holder, then reused every time the holder is
         * rebound.
         */
        ViewHolder(View view){
            super(view);
            layoutLegalAid = (LinearLayout) view.findViewById(R.id.layout_legal_aid);
            tvCaseStatus = (TextView) view.findViewById(R.id.tv_case_status);
            tvCaseNo = (TextView) view.findViewById(R.id.tv_case_no);
            tvVsOne = (TextView) view.findViewById(R.id.tv_vs_one);
            layoutParty = (LinearLayout) view.findViewById(R.id.layout_party);
            tvCustomerName = (TextView) view.findViewById(R.id.tv_customer_name);
            layoutCustomer = (LinearLayout) view.findViewById(R.id.layout_customer);
            tvCaseCollecttime = (TextView) view.findViewById(R.id.tv_case_collecttime);
            tvLawyer = (TextView) view.findViewById(R.id.tv_lawyer);
            layoutLawyer = (LinearLayout) view.findViewById(R.id.layout_lawyer);
            tvTaskcompleteUser = (TextView) view.findViewById(R.id.tv_taskcomplete_user);
            tvTaskcompleteDes = (TextView) view.findViewById(R.id.tv_taskcomplete_des);
            tvTaskcompleteTime = (TextView) view.findViewById(R.id.tv_taskcomplete_time);
            tvTaskdetail = (TextView) view.findViewById(R.id.tv_taskdetail);
            layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
        }
    }

    /**
     * item条目点击事件接口
     */
    public interface OnItemSelectListener {
        /*
         * item点击事件
         *
         * @param position 点击位置
         */
        void OnItemSelect(View view, int position,String caseId,String caseClass,String caseStatus);

        void OnItemLongClick(View view, int position,String caseId);
    }

    /**
     * Empties the current list in place and redraws, so getItemCount returns 0 afterwards.
     */
    public void clear() {
        adviserList.clear();
        this.notifyDataSetChanged();
    }
}
