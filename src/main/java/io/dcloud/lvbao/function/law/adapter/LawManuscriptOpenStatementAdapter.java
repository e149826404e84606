/*
 * Lists court hearing statements, one row per record, filling eight text fields and substituting
 * "--" for any missing value. Both hearing times are cut to at most their first 16 characters. A
 * click on a row's container passes that record's hearing id to the listener registered through
 * setOnItemClickListener; without a listener the click is ignored. setDataList swaps in a new list
 * by reference and redraws every row.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LawManuscriptOpenStatementAdapter extends RecyclerView.Adapter<LawManuscriptOpenStatementAdapter.MyViewHolder> {
    /**
     * 文书里开庭陈述列表适配器
     */
    List<AddOpenStatementReq> openStatementInfoList = new ArrayList<>();
    Context context = null;
    /**
     * Stays null until setOnItemClickListener is called. The click handler reads it at click time,
     * so a listener set after the rows were bound still receives their clicks.
     */
    OnItemClickListener onItemClickListener = null;

    protected LayoutInflater mInflater;
    public LawManuscriptOpenStatementAdapter(List<AddOpenStatementReq> dataList, Context context) {
        // Holds the list passed in, not a copy; a null list gives zero rows in getItemCount.
        this.openStatementInfoList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public void setDataList(List<AddOpenStatementReq> dataList) {
        this.openStatementInfoList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public LawManuscriptOpenStatementAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder viewHolder = new MyViewHolder(mInflater.inflate(
                R.layout.item_manuscript_openstatement, parent,
                false));
        return viewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_openstatement;//开庭陈述layout

        private TextView tv_startjudge_time;//开庭时间-起
        private TextView tv_endjudge_time;//开庭时间-止
        private TextView tv_judge;//审判人
        private TextView tv_hearresult;//庭审结果
        private TextView tv_hearplace;//法庭地点
        private TextView tv_oneselfviewpoint;//自方观点
        private TextView tv_oppositeviewpoint;//对方观点
        private TextView tv_clerk;//法庭书记员

        MyViewHolder(View view) {
            super(view);
            //开庭陈述
            layout_openstatement = (LinearLayout) view.findViewById(R.id.layout_openstatement);

            tv_startjudge_time = (TextView) view.findViewById(R.id.tv_startjudge_time);
            tv_endjudge_time = (TextView) view.findViewById(R.id.tv_endjudge_time);
            tv_judge = (TextView) view.findViewById(R.id.tv_judge);
            tv_hearresult = (TextView) view.findViewById(R.id.tv_hearresult);
            tv_hearplace = (TextView) view.findViewById(R.id.tv_hearplace);
            tv_oneselfviewpoint = (TextView) view.findViewById(R.id.tv_oneselfviewpoint);
            tv_oppositeviewpoint = (TextView) view.findViewById(R.id.tv_oppositeviewpoint);
            tv_clerk = (TextView) view.findViewById(R.id.tv_clerk);
        }
    }

    @Override
    public void onBindViewHolder(final LawManuscriptOpenStatementAdapter.MyViewHolder holder, int position) {
        final AddOpenStatementReq openStatementInfo = openStatementInfoList.get(position);


        // The hearing time is turned into text by concatenation, so this works whatever type the
        // getter returns. Null is tested first because null+"" would produce the text "null". A
        // longer value is cut to 16 characters: a value shaped like yyyy-MM-dd HH:mm:ss (19
        // characters) keeps yyyy-MM-dd HH:mm. Empty or null shows "--".
        holder.tv_startjudge_time.setText(openStatementInfo.getHearTime()!=null&&!StringUtil.isEmpty(openStatementInfo.getHearTime()+"")?
                (openStatementInfo.getHearTime()+"").length()>16? (openStatementInfo.getHearTime()+"").substring(0,16):
                        openStatementInfo.getHearTime()+"":"--");
        // The end time follows the same rule as the start time: null or empty shows "--",
        // otherwise at most the first 16 characters are shown.
        holder.tv_endjudge_time.setText(openStatementInfo.getHearEndTime()!=null&&!StringUtil.isEmpty(openStatementInfo.getHearEndTime()+"")?
                (openStatementInfo.getHearEndTime()+"").length()>16? (openStatementInfo.getHearEndTime()+"").substring(0,16):
                        openStatementInfo.getHearEndTime()+"":"--");
        // Each remaining field is shown as is, or as "--" when StringUtil.isEmpty reports it
        // empty.
        holder.tv_judge.setText(!StringUtil.isEmpty(openStatementInfo.getJudge())?openStatementInfo.getJudge():"--");
        holder.tv_hearresult.setText(!StringUtil.isEmpty(openStatementInfo.getHearResult())?openStatementInfo.getHearResult():"--");
        holder.tv_hearplace.setText(!StringUtil.isEmpty(openStatementInfo.getHearPlace())?openStatementInfo.getHearPlace():"--");
        holder.tv_oneselfviewpoint.setText(!StringUtil.isEmpty(openStatementInfo.getOneselfViewpoint())?openStatementInfo.getOneselfViewpoint():"--");
        holder.tv_oppositeviewpoint.setText(!StringUtil.isEmpty(openStatementInfo.getOppositeViewpoint())?openStatementInfo.getOppositeViewpoint():"--");
        holder.tv_clerk.setText(!StringUtil.isEmpty(openStatementInfo.getClerk())?openStatementInfo.getClerk():"--");

        // A new handler is created on every bind and captures this row's record, so a recycled
        // holder always reports the id of the record it currently shows.
        holder.layout_openstatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnClickListener(openStatementInfo.getHearId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return openStatementInfoList != null ? openStatementInfoList.size() : 0;
    }

    /**
     * Implemented by the host screen to react to a tapped hearing. It receives only the hearing
     * id, not the row position.
     */
    public interface OnItemClickListener {
        void OnClickListener(String hearId);
    }
}
