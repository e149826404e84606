/*
 * Binds law-process entries to RecyclerView rows. Each row shows the process image (loaded by
 * Glide from the process URL), its name, a creator-and-date line and a purchase area. The purchase
 * area's state depends on the current user, the buyer, the price and the company id. A tap on the
 * row and a tap on layout_notuse_process are forwarded to an OnSelectClickListener set by the
 * owner, while the buy button only shows a toast. setData swaps the list and the flag and redraws
 * every row, while clear empties the list the adapter holds.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.res.ProcessListRes;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;

public class LawProcessListAdapter extends RecyclerView.Adapter<LawProcessListAdapter.ViewHolder>{


    /**
     * The list is held by reference, so clear() and later edits act on the same list the caller
     * passed in.
     */
    private List<ProcessListRes.ProcessListBean> dataList ;
    Context context;
    /**
     * Each bind reuses this field as scratch space for the trimmed creation time, so it carries no
     * per-row state between calls.
     */
    String createTime="";
    boolean notUseFlag=false;

    protected LayoutInflater mInflater;
    /**
     * The listener is optional; both click handlers check it for null, so rows can be tapped
     * before one is set.
     */
    public OnSelectClickListener onSelectClickListener=null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public LawProcessListAdapter(List<ProcessListRes.ProcessListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_law_process, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ProcessListRes.ProcessListBean processListBean=dataList.get(position);
        viewHolder.layout_notuse_process.setVisibility(View.GONE);
        Log.i("tljnotUseFlag","notUseFlag:"+notUseFlag);
        Glide.with(context).load(processListBean.getProcessUrl()).into(viewHolder.img_lawprocess);
        viewHolder.tv_process_title.setText(processListBean.getProcessName());

        // Only the first 10 characters of the creation time are kept, so a 19-character timestamp
        // is cut to its first 10 while an 8-character string is shown whole; an empty value
        // becomes null.
        createTime = StringUtil.isEmpty(processListBean.getCreateTime())?null
                :processListBean.getCreateTime().length() > 10
                    ? processListBean.getCreateTime().substring(0, 10)
                    : processListBean.getCreateTime();
        // With a creator name the text is the name, two spaces, the trimmed time and the suffix;
        // without a name only the trimmed time is shown.
        viewHolder.tv_createinfo.setText(StringUtil.isEmpty(processListBean.getCreateUserName())?createTime
                : processListBean.getCreateUserName()+ "  " + createTime+" 创建" );

        // The listener captures this bind's position and item, so a tap reports the values the row
        // was last bound with.
        viewHolder.layout_lawproces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener!=null)
                onSelectClickListener.onSelectClickListener(position,processListBean.getProcessUrl(),processListBean.getProcessKey(),processListBean.getComProcessId(),processListBean.getBuyer(),processListBean.getPrice(),processListBean.getCompanyId(),processListBean.getCreateUser());
            }
        });
        // All purchase widgets start hidden because holders are reused; the branches below reveal
        // only the ones that fit, and a row matching neither branch keeps them all hidden.
        viewHolder.layout_process_price.setVisibility(View.GONE);
        viewHolder.tv_isbuy_process.setVisibility(View.GONE);
        viewHolder.tv_user_number.setVisibility(View.GONE);
        viewHolder.tv_tobuy_process.setVisibility(View.GONE);
        viewHolder.layout_process_left.setVisibility(View.GONE);
        viewHolder.layout_process.setVisibility(View.GONE);
       // The row is offered for purchase only when every test holds: the current user is not the
       // creator, there is no buyer, the price is above zero, and the company id is non-empty and
       // not "34". For example, a price of 50 shows "50积分".
       if (!H5Util.getCurUserId().equals(processListBean.getCreateUser())&&StringUtil.isEmpty(processListBean.getBuyer())&&processListBean.getPrice()>0&&!StringUtil.isEmpty(processListBean.getCompanyId())&&!processListBean.getCompanyId().equals("34")){//法律体系未购买
           viewHolder.tv_tobuy_process.setVisibility(View.VISIBLE);
           viewHolder.layout_process_price.setVisibility(View.VISIBLE);
           viewHolder.tv_process_price.setText(processListBean.getPrice()+"积分");
           viewHolder.layout_process_left.setVisibility(View.VISIBLE);
           viewHolder.layout_process.setVisibility(View.VISIBLE);
       }else if (!StringUtil.isEmpty(processListBean.getBuyer())&&processListBean.getBuyer().equals(H5Util.getCurUserId())){//法律体系已购买
           viewHolder.tv_isbuy_process.setVisibility(View.VISIBLE);
           viewHolder.layout_process_left.setVisibility(View.VISIBLE);
           viewHolder.layout_process.setVisibility(View.VISIBLE);
       }
        // The handler is set on every bind, even while the button is hidden, so a visible state
        // needs no extra wiring.
        viewHolder.tv_tobuy_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastLongMessage("请使用PC或安装版购买");
            }
        });
        viewHolder.layout_notuse_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener!=null)
                    onSelectClickListener.onNotUseProcess();

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList!=null?dataList.size():0;
    }
    /**
     * Replaces the list reference and the flag, then forces a full redraw instead of per-item
     * updates.
     */
    public void  setData(List<ProcessListRes.ProcessListBean> dataList,boolean notUseFlag){
        this.dataList=dataList;
        this.notUseFlag = notUseFlag;
        notifyDataSetChanged();
    }
    /**
     * This clears the held list itself, so that list must be non-null and mutable.
     */
    public void  clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        //律保流程
        LinearLayout layout_lawproces;
        LinearLayout layout_notuse_process;
        ImageView img_lawprocess;
        TextView tv_process_title,tv_createinfo;
        LinearLayout  layout_process_price;
        TextView tv_process_price,tv_user_number,tv_isbuy_process,tv_tobuy_process;
        LinearLayout layout_process_left,layout_process;

        public ViewHolder(@NonNull View view) {
            super(view);
            layout_lawproces=view.findViewById(R.id.layout_lawproces);
            layout_notuse_process=view.findViewById(R.id.layout_notuse_process);
            img_lawprocess=view.findViewById(R.id.img_lawprocess);
            tv_process_title=view.findViewById(R.id.tv_process_title);
            tv_createinfo=view.findViewById(R.id.tv_createinfo);
            layout_process_price=view.findViewById(R.id.layout_process_price);
            tv_process_price=view.findViewById(R.id.tv_process_price);
            tv_user_number=view.findViewById(R.id.tv_user_number);
            tv_isbuy_process=view.findViewById(R.id.tv_isbuy_process);
            tv_tobuy_process=view.findViewById(R.id.tv_tobuy_process);
            layout_process_left=view.findViewById(R.id.layout_process_left);
            layout_process=view.findViewById(R.id.layout_process);

        }
    }

    public   interface  OnSelectClickListener{
        /**
         * Receives the tapped row's process URL, key, comProcessId, buyer, price, company id and
         * creator, in the order onBindViewHolder passes them.
         */
        void onSelectClickListener(int position,String processUrl,String processKey,String   workId,String   buyed,int price,String  companyId,String  createUser);
        void onNotUseProcess();
    }
}
