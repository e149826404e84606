/*
 * Binds case records to RecyclerView rows for a case list. Each bind first clears the row, then
 * fills the title, party line, case number and date from a CaseBean according to its class, type
 * and archive state. It also shows markers for reopened and legal-aid cases. A tap on the row
 * hands the case id, type, class, status, archive number and archive time to an
 * OnmItemClickListener. setData swaps the list and redraws, and clear empties the held list.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 律保备忘录
 */

public class LawRecordListAdapter  extends RecyclerView.Adapter<LawRecordListAdapter.ViewHolder> {

    /**
     * The list is held by reference, so clear() also empties the caller's list.
     */
    private List<CaseBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    public OnmItemClickListener onmItemClickListener=null;

    public void setOnmItemClickListener(OnmItemClickListener onmItemClickListener) {
        this.onmItemClickListener = onmItemClickListener;
    }

    public LawRecordListAdapter(List<CaseBean> dataList, Context context){
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public LawRecordListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LawRecordListAdapter.ViewHolder(mInflater.inflate(R.layout.item_lawrecord_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LawRecordListAdapter.ViewHolder holder, int position) {
       // The whole bind runs inside the try. An exception leaves the row partly filled, but the
       // click listener for this bind is already set.
       CaseBean caseBean =dataList.get(position);
        // Any exception in the body is printed and swallowed, so one bad record does not stop the
        // rest of the list from drawing.
        try{
            //清空界面
            holder.tv_resstart_case.setVisibility(View.GONE);
            holder.img_lawhelp_bg.setVisibility(View.GONE);
            // INVISIBLE, rather than GONE, keeps the space these views take in the layout while
            // they are hidden.
            holder.tv_law_type.setVisibility(View.INVISIBLE);
            holder.tv_vs_two.setVisibility(View.INVISIBLE);
            holder.tv_vs_two.setText("");
            // Title and case number are reset too, so the row never keeps the previous item's values.
            holder.tv_law_title.setText("");
            holder.tv_case_no.setText("");
            holder.tv_law_date.setText("");

            holder.layout_laws.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onmItemClickListener!=null)
                    onmItemClickListener.onSelectClickListener(position, caseBean.getCaseId(), caseBean.getCaseType(), caseBean.getCaseClass(),
                            caseBean.getCaseStatus(),caseBean.getFileDocNum(),caseBean.getFileTime());
                }
            });

            if (caseBean.getReopenFlag()){
                holder.tv_resstart_case.setVisibility(View.VISIBLE);
            }

            // With an empty case class none of the title, type or party fields are filled, so they
            // stay blank from the reset above.
            if (!StringUtil.isEmpty(caseBean.getCaseClass())){
                // Class "1" shows the principal as the title, the reason as a separate tag, and a
                // visible party line. That line names the suspect when the case type is "2" and
                // the opposite party otherwise.
                if(caseBean.getCaseClass().equals("1")){
                    holder.tv_law_title.setText(caseBean.getPrincipal());
                    holder.tv_law_type.setVisibility(View.VISIBLE);
                    holder.tv_law_type.setText(caseBean.getCaseReason());
                    holder.tv_vs_two.setVisibility(View.VISIBLE);

                    if(!StringUtil.isEmpty(caseBean.getCaseType())&&caseBean.getCaseType().equals("2")){
                        holder.tv_vs_two.setText(caseBean.getParty()+"(嫌疑人)");
                    }else{
                        holder.tv_vs_two.setText(caseBean.getOppositeParty()+"(相对方)");
                    }
                }else {
                    // For any other class the reason joins the title after two tabs; the party
                    // text is set, but tv_vs_two stays INVISIBLE from the reset.
                    holder.tv_law_title.setText(caseBean.getPrincipal()+"\t\t"+caseBean.getCaseReason());
                    holder.tv_vs_two.setText(caseBean.getOppositeParty()+"(相对方)");
                }
            }

            // A case with a file time counts as archived and shows the archive date and number, or
            // "--" when the number is empty; any other case shows its case number and collection
            // date.
            if (!StringUtil.isEmpty(caseBean.getFileTime())){
                holder.tv_law_date.setText(DateUtil.strTimeToTime(caseBean.getFileTime(),3)+" 归档");
                holder.tv_case_no.setText(!StringUtil.isEmpty(caseBean.getFileDocNum())?"归档号:"+caseBean.getFileDocNum():"--");
            }else{//未归档
                holder.tv_case_no.setText(caseBean.getCaseNo());
                holder.tv_law_date.setText(DateUtil.strTimeToTime(caseBean.getCollectTime(),3)+" 收案");
            }
            // getLegalAid returns a Boolean object that may be null, so it is checked first;
            // unboxing a null would throw.
            if (caseBean.getLegalAid()!=null&&caseBean.getLegalAid()){//法律援助
                holder.img_lawhelp_bg.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList!=null?dataList.size():0;
    }
    /**
     * Replaces the list reference and redraws every row.
     */
    public void  setData(List<CaseBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
    public void  clear(){
        dataList.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_lawhelp_bg;
        FrameLayout layout_laws;
        TextView tv_case_no,tv_resstart_case,tv_law_title,tv_vs_two,tv_law_type,tv_law_date;
        public ViewHolder(@NonNull View view) {
            super(view);
            layout_laws=view.findViewById(R.id.layout_laws);
            tv_case_no=view.findViewById(R.id.tv_case_no);
            tv_resstart_case=view.findViewById(R.id.tv_resstart_case);
            tv_law_title=view.findViewById(R.id.tv_law_title);
            tv_vs_two=view.findViewById(R.id.tv_vs_two);
            tv_law_type=view.findViewById(R.id.tv_law_type);
            tv_law_date=view.findViewById(R.id.tv_law_date);
            img_lawhelp_bg=view.findViewById(R.id.img_lawhelp_bg);

        }
    }

    public   interface  OnmItemClickListener{
        /**
         * businessId receives the case id from the bind.
         */
        void onSelectClickListener(int position,String  businessId,String  caseType,String  caseClass,String  caseStatus,String  fileDocNum,String  fileTime);
    }
}
