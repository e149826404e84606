/*
 * Adapter that draws salary bills as rows, each showing a receive time, a title built from user
 * name and bill month, and the publisher line. Row taps go to an optional OnItemClickListener. The
 * activity passes its own list in at construction and calls setData after each load, which redraws
 * every row.
 */
package io.dcloud.lvbao.function.bill;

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
import io.dcloud.lvbao.function.law.entity.BillInfoBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class WagesListAdapter  extends RecyclerView.Adapter<WagesListAdapter.ViewHolder> {
    private List<BillInfoBean> mData;
    private Context mContext;
    /**
     * Stays null until set; taps are ignored while it is null.
     */
    OnItemClickListener  onItemClickListener=null;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public WagesListAdapter(Context mContext, List<BillInfoBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }
    public void setData(List<BillInfoBean> data) {
        this.mData = data;
        // Redraws every row rather than only the changed range, so appended pages cause a full
        // rebind.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_wages_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        final BillInfoBean wagesBean =mData.get(position);
        //收到时间
        holder.tvReceiveTime.setText(!StringUtil.isEmpty(wagesBean.getDrawTime())? DateUtil.forMatterTime(wagesBean.getDrawTime(),1):"--");
        // The replace order matters: "-0" becomes "年" first, so a leading zero is dropped ("-05"
        // becomes "年5"). A month without one falls to the second replace ("-11" becomes "年11").
        // Reversing the order would keep the zero.
        holder.tvUserWages.setText(wagesBean.getUserName()+" — "+wagesBean.getBillMonth().replace("-0","年").replace("-","年")+"月工资单");
        holder.tvContent.setText( wagesBean.getTabulationName()+"发布了工资条");
        //点击事件
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // Passes the position captured at bind time together with the bean for that
                    // row.
                    onItemClickListener.onClick(position,wagesBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mData == null ? 0 :mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_receive_time)
        TextView tvReceiveTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_user_wages)
        TextView tvUserWages;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the holder's fields through WagesListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public  interface OnItemClickListener  {
        void onClick(int position, BillInfoBean wagesItemBean);
    }
}
