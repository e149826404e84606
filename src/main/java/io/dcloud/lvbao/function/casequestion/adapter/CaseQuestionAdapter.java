/*
 * Lists case questionnaires in a RecyclerView: each row shows a title, the creator's name and
 * avatar, the send time, a status label and a progress bar whose filled width follows the finished
 * percent. The caller supplies both the list and one status code, and that code labels every row
 * alike. Row taps go to the OnItemSelectListener with the position and bean captured at bind time.
 * setData swaps the list and redraws all rows.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseQuestionAdapter extends RecyclerView.Adapter<CaseQuestionAdapter.ViewHolder> {
    private List<CaseQuestionBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    /**
     * Scratch values for the progress bar, overwritten on every bind: rateWidth is the bar's
     * declared width and rateValue the filled part in pixels.
     */
    int rateWidth = 0;
    int rateValue = 0;
    String questionStatus = "";

    public CaseQuestionAdapter(List<CaseQuestionBean> datas, Context context, String questionStatus) {
        this.dataList = datas;
        this.context = context;
        this.questionStatus = questionStatus;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * item的点击事件
     */
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<CaseQuestionBean> dataList) {
        // Keeps the caller's list object itself, so clear() later empties that same list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        View view = mInflater.inflate(R.layout.item_casequestion_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CaseQuestionBean questionBean = dataList.get(position);
        holder.tvQuestionTitle.setText(questionBean.getTitle());//问卷标题
        // The creator name also supplies the avatar's fallback text in the call below, and "**"
        // replaces it when the name is empty.
        holder.tvCreateName.setText(questionBean.getCreateUserNm()); //发起人
        //发起人头像
        GlideEngine.loadImageOrText(holder.imgCreateHead, questionBean.getCreateUserPhoto(),
                StringUtil.isEmpty(questionBean.getCreateUserNm())?"**":questionBean.getCreateUserNm());
        // An empty create time leaves the send time blank; otherwise DateUtil formats it with
        // style 3.
        holder.tvSendTime.setText(StringUtil.isEmpty(questionBean.getCreateTime())?"":DateUtil.strTimeToTime(questionBean.getCreateTime(),3));//发送时间
        // Status code "1" reads sent, "2" saved, "3" returned, and any other non-empty value
        // expired; an empty code gives no label.
        holder.tvStatus.setText(StringUtil.isEmpty(questionStatus)?"":(questionStatus.equals("1")?"已发送":(questionStatus.equals("2")?"已暂存":
                (questionStatus.equals("3")?"已回传":"已失效"))));
        try {
            // Works from the width given in the row's layout parameters, not the measured width.
            // Example: a width of 300 and 45 percent give 300 * 0.45 = 135 pixels, and the int
            // cast drops any fraction.
            rateWidth = holder.layoutRate.getLayoutParams().width;
            rateValue = 0;
            //填写进度
            rateValue = (int) (rateWidth * (questionBean.getFinishedPercent() * 0.01f));
            holder.tvFinishRate.setText(StringUtil.removeLastZero(""+questionBean.getFinishedPercent()) + "%");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rateValue, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.tvRateValue.setLayoutParams(layoutParams);
        } catch (Exception e) {
            // A failure here only leaves this row's bar and percent label unset; the click
            // listener below is still attached.
            e.printStackTrace();
        }


        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // Passes the row index and the bean captured when this row was bound.
                    onItemSelectListener.OnItemSelect(v, position, questionBean);
                }
            }
        });


    }

    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, CaseQuestionBean questionBean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.layout_rate)
        LinearLayout layoutRate;
        @BindView(R.id.tv_rate_value)
        TextView tvRateValue;
        @BindView(R.id.tv_finish_rate)
        TextView tvFinishRate;
        @BindView(R.id.img_create_head)
        ImageView imgCreateHead;
        @BindView(R.id.tv_create_name)
        TextView tvCreateName;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.layout_send_time)
        LinearLayout layoutSendTime;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // CaseQuestionAdapter$ViewHolder_ViewBinding, and every one of those ids must exist in
            // item_casequestion_list.
            ButterKnife.bind(this, view);


        }
    }
}
