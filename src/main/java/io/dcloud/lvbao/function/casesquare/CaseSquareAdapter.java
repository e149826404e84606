/*
 * Fills a ListView with case cards, one row per CaseSquareBean in the list. getView reuses an
 * inflated row through a MyViewHolder kept in the row's tag. It first hides every optional
 * section, then shows only those the bean has data for, so a recycled row never keeps sections
 * from its previous bean. Each row may also get a nested horizontal RecyclerView of at most five
 * collected notice users. Each row gets a click handler that reports its position and bean to the
 * listener set through setOnItemSelectListener.
 */
package io.dcloud.lvbao.function.casesquare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.LikeMemberHeaderAdapter;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class CaseSquareAdapter extends BaseAdapter {
    /**
     * Backing list read by getCount, getItem and getView. The adapter holds the caller's list
     * reference, so changes made to that list show up after notifyDataSetChanged.
     */
    List<CaseSquareBean> dataList = new ArrayList<>();
    Context context = null;
    int flag = 0;
    LinearLayoutManager manager = null;
    /**
     * Not used by getView; each row builds its own list of collected notice users.
     */
    List<NoticeUserBean> noticeUserList = new ArrayList<>();

    /**
     * Keeps the given list reference as is; a null list makes getCount throw on the first layout
     * pass.
     */
    public CaseSquareAdapter(Context context, List<CaseSquareBean> dataList,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag=flag;
    }

    /**
     * The listener field is read when a click happens, not when a row is bound, so setting it
     * after rows are shown still takes effect, and null simply stops reporting.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Swaps the list reference and makes the ListView query count and rows again at once.
     */
    public void setDataList(List<CaseSquareBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CaseSquareBean getItem(int i) {
        return dataList.get(i);
    }

    /**
     * The position doubles as the id, so ids do not stay attached to a bean across setDataList
     * calls.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        MyViewHolder holder = null;
        // Inflates only when the ListView offers no recycled row; storing the holder in the tag
        // lets later binds skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_case_square, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        // A recycled row keeps whatever visibility its last bean left behind, so every optional
        // part starts hidden and the branches below turn on only what this bean fills.
        holder.tv_address.setVisibility(View.GONE);
        holder.layout_customer_contact.setVisibility(View.GONE);
        holder.layout_special_needs.setVisibility(View.GONE);
        holder.layout_day_time.setVisibility(View.GONE);
        holder.recyc_square.setVisibility(View.GONE);
        holder.img_create_head.setVisibility(View.GONE);
        final CaseSquareBean caseSquareBean = dataList.get(pos);
        holder.tv_status.setText(!StringUtil.isEmpty(caseSquareBean.getLabelName())?caseSquareBean.getLabelName():"--");
        // A specific place wins. Otherwise province, city and county are joined with no separator,
        // skipping empty parts: province "A", empty city and county "C" give "AC". With all four
        // empty the line stays hidden.
        if (!StringUtil.isEmpty(caseSquareBean.getInvolvedPlace())){
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.tv_address.setText(caseSquareBean.getInvolvedPlace());
        }else if (!StringUtil.isEmpty(caseSquareBean.getProvince())||!StringUtil.isEmpty(caseSquareBean.getCity())||!StringUtil.isEmpty(caseSquareBean.getCounty())){
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.tv_address.setText((StringUtil.isEmpty(caseSquareBean.getProvince())?"":caseSquareBean.getProvince())+(StringUtil.isEmpty(caseSquareBean.getCity())?"":caseSquareBean.getCity())+(StringUtil.isEmpty(caseSquareBean.getCounty())?"":caseSquareBean.getCounty()));
        }else {
            holder.tv_address.setVisibility(View.GONE);
        }
        holder.tv_content.setText(caseSquareBean.getSummary());
        // Party and contract number are joined with " | " when both exist, otherwise whichever one
        // exists is shown; with neither, the section stays hidden from the reset above.
        if (!StringUtil.isEmpty(caseSquareBean.getParty())&&!StringUtil.isEmpty(caseSquareBean.getContractNo())){
            holder.layout_customer_contact.setVisibility(View.VISIBLE);
            holder.tv_customer_contact.setText(caseSquareBean.getParty()+" | "+caseSquareBean.getContractNo());
        }else if (!StringUtil.isEmpty(caseSquareBean.getParty())){
            holder.layout_customer_contact.setVisibility(View.VISIBLE);
            holder.tv_customer_contact.setText(caseSquareBean.getParty());
        }else if (!StringUtil.isEmpty(caseSquareBean.getContractNo())){
            holder.layout_customer_contact.setVisibility(View.VISIBLE);
            holder.tv_customer_contact.setText(caseSquareBean.getContractNo());
        }
        holder.tv_assignment.setText(caseSquareBean.getAssignment());
        // The deadline row appears only for a non-empty deadline, whose text is passed through
        // DateUtil.strTimeToTime with argument 3.
        if (!StringUtil.isEmpty(caseSquareBean.getDeadline())){
            holder.layout_day_time.setVisibility(View.VISIBLE);
            holder.tv_day_time.setText(DateUtil.strTimeToTime(caseSquareBean.getDeadline(), 3));
        }
        if (!StringUtil.isEmpty(caseSquareBean.getSpecialNeeds())){
            holder.layout_special_needs.setVisibility(View.VISIBLE);
            holder.tv_special_needs.setText(caseSquareBean.getSpecialNeeds());
        }
        // When isOffFlag is true, the name field gets a fixed label and the avatar stays hidden.
        // Otherwise the avatar loads the creator photo, with the creator name, or "**" for an
        // empty name, as text fallback.
        if (caseSquareBean.isOffFlag()){
            holder.tv_create_name.setText("已下架");
        }else {
            holder.img_create_head.setVisibility(View.VISIBLE);
            GlideEngine.loadImageOrText(holder.img_create_head,caseSquareBean.getCreateUserPhoto(),StringUtil.isEmpty(caseSquareBean.getCreateUserName())?"**":caseSquareBean.getCreateUserName());
            // Keeps only the first ten characters of createTime, so createTime must be non-null
            // and at least ten characters long or this line throws.
            holder.tv_create_name.setText(caseSquareBean.getCreateUserName()+" | "+caseSquareBean.getCreateTime().substring(0,10));
        }
        // Keeps, in list order, only notice users whose isCollect is true; a bean with none leaves
        // the strip hidden.
        if (!StringUtil.isEmpty(caseSquareBean.getNoticeUserList())){
            List<NoticeUserBean> noticeUserList = new ArrayList<>();
            for (int i = 0; i < caseSquareBean.getNoticeUserList().size(); i++) {
                if (caseSquareBean.getNoticeUserList().get(i).isCollect()){
                    noticeUserList.add(caseSquareBean.getNoticeUserList().get(i));
                }
            }

            if(!StringUtil.isEmpty(noticeUserList)){
                // subList gives a view of the first five entries, which is enough because the
                // filtered list lives only for this call.
                if (noticeUserList.size()>5){
                    //最多显示五个
                    noticeUserList=noticeUserList.subList(0,5);
                }
                holder.recyc_square.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are set on every bind, replacing those left
                // by the bean this row showed before. The row position is kept as the
                // RecyclerView's tag.
                holder.recyc_square.setTag(pos);
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.recyc_square.setLayoutManager(manager);
                LikeMemberHeaderAdapter headerAdapter = new LikeMemberHeaderAdapter(noticeUserList, context,3);
                holder.recyc_square.setAdapter(headerAdapter);
            }
        }

        // Replaced on every bind so the captured pos and bean always match the bean currently in
        // the row.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener!=null){
                    onItemSelectListener.OnItemSelect(view,pos,caseSquareBean);
                }
            }
        });
        return view;
    }

    private OnItemSelectListener onItemSelectListener;

    /**
     * Callback for a tap on a row's layout_view, given the tapped view, the row position and that
     * row's bean.
     */
    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, CaseSquareBean bean);
    }

    /**
     * Child views of one row, looked up once when the row is inflated; an id missing from
     * item_case_square leaves its field null.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        TextView tv_status;
        TextView tv_address;
        TextView tv_content;
        LinearLayout layout_customer_contact;
        TextView tv_customer_contact;
        TextView tv_assignment;
        LinearLayout layout_special_needs;
        TextView tv_special_needs;
        LinearLayout layout_day_time;
        TextView tv_day_time;
        ImageView img_create_head;
        TextView tv_create_name;
        RecyclerView recyc_square;
        public MyViewHolder(View itemView) {
            layout_view = (LinearLayout) itemView.findViewById(R.id.layout_view);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            layout_customer_contact = (LinearLayout) itemView.findViewById(R.id.layout_customer_contact);
            tv_customer_contact = (TextView) itemView.findViewById(R.id.tv_customer_contact);
            tv_assignment = (TextView) itemView.findViewById(R.id.tv_assignment);
            layout_special_needs = (LinearLayout) itemView.findViewById(R.id.layout_special_needs);
            tv_special_needs = (TextView) itemView.findViewById(R.id.tv_special_needs);
            layout_day_time = (LinearLayout) itemView.findViewById(R.id.layout_day_time);
            tv_day_time = (TextView) itemView.findViewById(R.id.tv_day_time);
            img_create_head = (ImageView) itemView.findViewById(R.id.img_create_head);
            tv_create_name = (TextView) itemView.findViewById(R.id.tv_create_name);
            recyc_square = (RecyclerView) itemView.findViewById(R.id.recyc_square);
        }
    }
}
