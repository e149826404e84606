/*
 * Shows a list of files with AI review results in a RecyclerView, one row per FileListBean. For
 * each row it shows a formatted time, a fixed title and, if the bean carries aiCheckJson, the
 * parsed review reason, a coloured status badge and a "see" link. The list reference is shared
 * with the caller: setData swaps it and clear() empties it in place, and both refresh the whole
 * view. A tap on the "see" link is passed to an OnFileListener, if one has been set.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class AiCompileAdapter extends RecyclerView.Adapter<AiCompileAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself, so clear() also empties the caller's list.
     */
    private List<FileListBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    /**
     * Stays null until setOnFileListener is called; while it is null, taps on "see" do nothing.
     */
    OnFileListener onFileListener = null;

    public AiCompileAdapter(List<FileListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnFileListener(OnFileListener onFileListener) {
        this.onFileListener = onFileListener;
    }

    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean supplies the view type, but onCreateViewHolder inflates the same layout for
        // every type, so the type only splits the recycling pools.
        return dataList.get(position).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_ai_compile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so the click listener below can capture this bean together with position. The
        // position passed is the one from bind time.
        final FileListBean fileBean = dataList.get(position);

        // Holders are reused, so the "see" link and risk badge are hidden and the AI content is
        // cleared first; they are filled again only for an item that has aiCheckJson.
        holder.tvSee.setVisibility(View.GONE);
        holder.layoutRisk.setVisibility(View.GONE);
        holder.tvAiContent.setText("");

        // Uses updateTime when it is non-empty and falls back to createTime otherwise. For
        // example, an empty updateTime with createTime set formats createTime.
        String timeStr = "";
        if (!StringUtil.isEmpty(fileBean.getUpdateTime())) {
            timeStr = fileBean.getUpdateTime();
        } else {
            timeStr = fileBean.getCreateTime();
        }
        String time = DateUtil.forMatterTime(timeStr, 1);

        holder.tvCompileTime.setText(time);


        {
            holder.tvTitle.setText("AI自动审查");

            if (!StringUtil.isEmpty(fileBean.getAiCheckJson())) {

                // Gson throws JsonSyntaxException on malformed JSON, and that aborts binding this
                // row.
                AiCheckJsonBean aiCheckJsonBean = new Gson().fromJson(fileBean.getAiCheckJson(), AiCheckJsonBean.class);

                // The three fields are normalised to "" so that the branches below compare strings
                // without null checks.
                String status = "";
                if (!StringUtil.isEmpty(aiCheckJsonBean.getStatus())) {
                    status = aiCheckJsonBean.getStatus();
                }

                String abnormalReason = "";
                if (!StringUtil.isEmpty(aiCheckJsonBean.getAbnormalReason())) {
                    abnormalReason = aiCheckJsonBean.getAbnormalReason();
                }

                String reason = "";
                if (!StringUtil.isEmpty(aiCheckJsonBean.getReason())) {
                    reason = aiCheckJsonBean.getReason();
                }

                // abnormalReason wins when it is present. For example, abnormalReason "x" and
                // reason "y" shows "x". With no abnormalReason, reason is shown, which may be "".
                if (!StringUtil.isEmpty(abnormalReason)){
                    holder.tvAiContent.setText(abnormalReason);
                }else {
                    holder.tvAiContent.setText(reason);
                }

                // Status "1", "2" and "3" map to the passed, not-passed and abnormal badges. An
                // empty or other status leaves the badge hidden.
                if (!StringUtil.isEmpty(status)) {
                    if (status.equals("1")) {
                        //通过
                        holder.tvRisk.setText("已通过");
                        holder.layoutRisk.setVisibility(View.VISIBLE);
                        holder.tvRisk.setTextColor(context.getResources().getColor(R.color.color17908E));
                        holder.layoutRisk.setBackgroundResource(R.drawable.bg_btn17908e);
                    } else if (status.equals("2")) {
                        //未通过
                        holder.tvRisk.setText("未通过");
                        holder.layoutRisk.setVisibility(View.VISIBLE);
                        holder.tvRisk.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        holder.layoutRisk.setBackgroundResource(R.drawable.bg_btnff7c11);
                    } else if (status.equals("3")) {
                        //异常
                        holder.tvRisk.setText("异常");
                        holder.layoutRisk.setVisibility(View.VISIBLE);
                        holder.tvRisk.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                        holder.layoutRisk.setBackgroundResource(R.drawable.bg_btnda361f);
                    }
                }

                // The "see" link appears for every row with aiCheckJson, whatever the status,
                // including an unknown status that has no badge.
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvSee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFileListener != null) {
                            // The callback fires only when ButtonUtils.isFastDoubleClick() returns
                            // true.
                            if (ButtonUtils.isFastDoubleClick()) {
                                onFileListener.itemSeeDesClick(position, fileBean);
                            }
                        }
                    }
                });

            }

        }
    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows and does not fail.
     */
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Caches the row's view lookups once per inflated layout so that binding does not search the
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompileTime, tvTitle, tvSee, tvAiContent, tvRisk;
        LinearLayout layoutCompile, layoutRisk;
        ImageView imgRisk;

        ViewHolder(View itemView) {
            super(itemView);
            tvCompileTime = itemView.findViewById(R.id.tv_compile_time);
            layoutCompile = itemView.findViewById(R.id.layout_compile);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAiContent = itemView.findViewById(R.id.tv_ai_content);
            tvRisk = itemView.findViewById(R.id.tv_risk);
            imgRisk = itemView.findViewById(R.id.img_risk);
            layoutRisk = itemView.findViewById(R.id.layout_risk);
            tvSee = itemView.findViewById(R.id.tv_see);
        }
    }

    /**
     * Receives the bound position and bean of the row whose "see" link was tapped.
     */
    public interface OnFileListener {
        void itemSeeDesClick(int position, FileListBean businessBean);
    }

    /**
     * Clears the shared list in place, unlike setData, which replaces the reference. It throws
     * NullPointerException if the list is null.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
