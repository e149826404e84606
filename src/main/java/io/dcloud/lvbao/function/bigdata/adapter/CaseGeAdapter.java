/*
 * Shows search results from a list of CaseGeListBean in a RecyclerView, using one item layout
 * whose sections are chosen by the flag given to the constructor (values 0 to 3 are handled).
 * onCreateViewHolder inflates item_bigdata_casege, and MeetViewHolder binds its widgets through
 * ButterKnife. onBindViewHolder first hides the optional sections, then fills and reveals only the
 * ones its flag needs, using the bean's _source data. Clicks on the row and on four action areas
 * are forwarded as the bound position to the listeners set through setOnChooseClickListener and
 * setOnCaseGeClickListener.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.CaseGeListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseGeAdapter extends RecyclerView.Adapter<CaseGeAdapter.MeetViewHolder> {
    private Context mContext;
    /**
     * Backing list, held by reference. getItemCount and onBindViewHolder read it directly, so it
     * must be non-null when the RecyclerView asks for the count.
     */
    List<CaseGeListBean> mData = null;
    /**
     * Scratch buffer for the description text built during a bind. Because it is a field rather
     * than a local, every bind sets it back to null before using it.
     */
    String content = null;
    /**
     * Values 2 and 3 are also handled in onBindViewHolder. Flag 2 shows a title, the joined
     * contents and keyword tags; flag 3 shows a video entry with a thumbnail.
     */
    int flag = 0;//0：案例  1：法规规则
    /**
     * Receiver for the four action areas. It may be null; each handler checks it at click time.
     */
    private OnCaseGeClickListener onCaseGeClickListener;

    /**
     * This can be called before or after rows are bound, because the click handlers read the field
     * when clicked, not when bound.
     */
    public void setOnCaseGeClickListener(OnCaseGeClickListener onCaseGeClickListener) {
        this.onCaseGeClickListener = onCaseGeClickListener;
    }

    /**
     * flag is fixed for the adapter's lifetime; nothing here changes it after construction.
     */
    public CaseGeAdapter(Context context, List<CaseGeListBean> data, int flag) {
        this.mContext = context;
        this.mData = data;
        this.flag = flag;
    }

    public void setOnChooseClickListener(OnChooseClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no per-item change information.
     */
    public void setData(List<CaseGeListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public MeetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves the attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bigdata_casege, parent, false);
        return new MeetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetViewHolder holder, final int position) {
        CaseGeListBean caseGeListBean = mData.get(position);
        // Without this reset, the description would be appended to the text left over from the
        // previously bound row.
        content = null;
        // Holders are recycled, so every optional section is hidden first and each flag branch
        // then makes visible only its own parts.
        holder.layoutCaseGe.setVisibility(View.GONE);
        holder.layoutFlow.setVisibility(View.GONE);
        holder.scrollFlowview.setVisibility(View.GONE);
        holder.layoutTryvideo.setVisibility(View.GONE);
        holder.layoutCaseRule.setVisibility(View.GONE);
        holder.layoutBottomSet.setVisibility(View.GONE);
        // Any exception in binding, such as a null _source or null list, is caught and printed.
        // Because the click listeners are attached after the branch, an exception inside a branch
        // skips them for this bind.
        try {
            if (flag == 0){
                holder.layoutCaseGe.setVisibility(View.VISIBLE);
                holder.layoutFlow.setVisibility(View.VISIBLE);
                holder.layoutDatanum.setVisibility(View.VISIBLE);
                holder.tvCaseType.setText(caseGeListBean.get_source().getCaseType());
                holder.tvCaseGrade.setText(caseGeListBean.get_source().getTrialRound());
                holder.tvCasegeTitle.setText(caseGeListBean.get_source().getTitle());
                holder.tvCasegeCasenum.setText(caseGeListBean.get_source().getCaseNumber());
                holder.tvCasegeTime.setText("日期：" + caseGeListBean.get_source().getJudgementDate());
                // clear text left over from a recycled item
                holder.tvCasegeDes.setText("");
                // Joins the text of every sub-paragraph under paragraphs of type 4004 or 1006, in
                // list order and without separators. For example, sub-texts "a" and "<b>b</b>"
                // give "a<b>b</b>", which is shown with b in bold. If nothing matches, content
                // stays null and the description stays blank from the setText above.
                if (!StringUtil.isEmpty(caseGeListBean.get_source().getParagraphs())) {
                    for (int i = 0; i < caseGeListBean.get_source().getParagraphs().size(); i++) {
                        if (caseGeListBean.get_source().getParagraphs().get(i).getType() == 4004 || caseGeListBean.get_source().getParagraphs().get(i).getType() == 1006) {
                            if (!StringUtil.isEmpty(caseGeListBean.get_source().getParagraphs().get(i).getSubParagraphs())) {
                                for (int j = 0; j < caseGeListBean.get_source().getParagraphs().get(i).getSubParagraphs().size(); j++) {
                                    if (StringUtil.isEmpty(content)) {
                                        content = caseGeListBean.get_source().getParagraphs().get(i).getSubParagraphs().get(j).getText();
                                    } else {
                                        content = content + caseGeListBean.get_source().getParagraphs().get(i).getSubParagraphs().get(j).getText();
                                    }
                                }
                            }
                        }
                    }
                    if (!StringUtil.isEmpty(content)) {
                        // The joined text is parsed as HTML, so markup in the source renders as
                        // formatting instead of appearing literally.
                        holder.tvCasegeDes.setText(Html.fromHtml(content));
                    }
                }
            }else if (flag == 1){
                // Regulation entry. The second line is the effective level followed by " | " and
                // the publishing department; when the level is empty, only the department is
                // shown. For example, level "X" and department "Y" give "X | Y".
                holder.layoutCaseRule.setVisibility(View.VISIBLE);
                holder.tvCasegeTitle.setText(caseGeListBean.get_source().getTitle());
                holder.tvEffective.setText((StringUtil.isEmpty(caseGeListBean.get_source().getEffectiveLevel()) ? "" : (caseGeListBean.get_source().getEffectiveLevel() + " | ")) + caseGeListBean.get_source().getPublishDepartment());
                holder.tvPublishdate.setText("发文日期：" + caseGeListBean.get_source().getPublishDate());
                holder.tvEffectivedate.setText(" 施行日期：" + caseGeListBean.get_source().getEffectiveDate());
            }else if (flag == 2){
                // Shows the title, the context strings of all contents joined without separators,
                // and a strip of keyword tags.
                holder.layoutCaseGe.setVisibility(View.VISIBLE);
                holder.scrollFlowview.setVisibility(View.VISIBLE);
                holder.layoutDatanum.setVisibility(View.GONE);
                holder.tvCasegeTitle.setText(caseGeListBean.get_source().getTitle());
                if (!StringUtil.isEmpty(caseGeListBean.get_source().getContents())) {
                    for (int i = 0; i < caseGeListBean.get_source().getContents().size(); i++) {
                        if (StringUtil.isEmpty(content)) {
                            content = caseGeListBean.get_source().getContents().get(i).getContext();
                        } else {
                            content = content + caseGeListBean.get_source().getContents().get(i).getContext();
                        }
                    }
                }
                // If no contents were joined, content is null and the TextView shows empty text.
                holder.tvCasegeDes.setText(content);
                // Tags from a recycled holder are removed before this item's tags are added;
                // otherwise they would pile up.
                holder.layoutFlowview.removeAllViews();
                if (!StringUtil.isEmpty(caseGeListBean.get_source().getKeywords())) {
                    for (int i = 0; i < caseGeListBean.get_source().getKeywords().size(); i++) {
                        // Each keyword becomes a single-line grey TextView with 13sp text and 30px
                        // left padding, appended in list order to the horizontal strip.
                        TextView textView = new TextView(mContext);
                        textView.setTextColor(mContext.getResources().getColor(R.color.color999));
                        textView.setTextSize(13);
                        textView.setLines(1);
                        textView.setPadding(30, 0, 0, 0);
                        String keywords = caseGeListBean.get_source().getKeywords().get(i);
                        textView.setText(keywords);
                        holder.layoutFlowview.addView(textView);
                    }
                } else {
                    // With no keywords, the strip that this branch made visible above is hidden
                    // again.
                    holder.scrollFlowview.setVisibility(View.GONE);
                }
            }else if (flag == 3){
                // Video entry: the title comes from the case causes, the number line from the case
                // id, the time line from tingshen_time, and the thumbnail is loaded with Glide.
                holder.layoutCaseGe.setVisibility(View.VISIBLE);
                holder.layoutDatanum.setVisibility(View.VISIBLE);
                holder.layoutTryvideo.setVisibility(View.VISIBLE);
                holder.tvCasegeDes.setVisibility(View.GONE);
                holder.tvCasegeTitle.setText(caseGeListBean.get_source().getCase_causes());
                holder.tvCasegeCasenum.setText("[庭审视频]" + caseGeListBean.get_source().getCase_id());
                holder.tvCasegeTime.setText(caseGeListBean.get_source().getTingshen_time());
                // The placeholder shows while the image loads, fallback when the URL is null, and
                // error when the load fails.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.img_imgdefalut).fallback(R.drawable.img_imgerror).error(R.drawable.img_imgerror);
                Glide.with(mContext).load(caseGeListBean.get_source().getImg_url()).apply(requestOptions).into(holder.imgTryvideo);
            }

            // Each handler captures the position passed to this bind, so a callback reports the
            // index this holder was last bound with.
            holder.layoutBigdataDownfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCaseGeClickListener != null) {
                        onCaseGeClickListener.downFileClick(position);
                    }
                }
            });
            holder.layoutBigdataShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCaseGeClickListener != null) {
                        onCaseGeClickListener.shareClick(position);
                    }
                }
            });
            holder.layoutBigdataCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCaseGeClickListener != null) {
                        onCaseGeClickListener.collectClick(position);
                    }
                }
            });
            holder.layoutBigdataCreatefile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCaseGeClickListener != null) {
                        onCaseGeClickListener.createFileClick(position);
                    }
                }
            });
            // A tap on the whole row goes to the OnChooseClickListener, not to
            // OnCaseGeClickListener.
            holder.layoutItemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(position);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // Reads mData directly; the constructor and setData store whatever list they are given.
        return mData.size();
    }
    public interface OnChooseClickListener {
        void onClick(int position);
    }
    /**
     * Row click receiver set by setOnChooseClickListener; it may be null and is checked at click
     * time.
     */
    private OnChooseClickListener onClickListener;

    /**
     * Each method receives the adapter position captured when its row was bound.
     */
    public interface OnCaseGeClickListener {
        void downFileClick(int position);
        void shareClick(int position);
        void collectClick(int position);
        void createFileClick(int position);
    }
    public class MeetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_itemview)
        LinearLayout layoutItemview;
        @BindView(R.id.layout_case_ge)
        LinearLayout layoutCaseGe;
        @BindView(R.id.layout_flow)
        LinearLayout layoutFlow;
        @BindView(R.id.layout_datanum)
        LinearLayout layoutDatanum;
        @BindView(R.id.layout_tryvideo)
        FrameLayout layoutTryvideo;
        @BindView(R.id.img_tryvideo)
        ImageView imgTryvideo;
        @BindView(R.id.layout_bottom_set)
        LinearLayout layoutBottomSet;
        @BindView(R.id.tv_case_type)
        TextView tvCaseType;
        @BindView(R.id.tv_case_grade)
        TextView tvCaseGrade;
        @BindView(R.id.tv_casege_title)
        TextView tvCasegeTitle;
        @BindView(R.id.tv_casege_casenum)
        TextView tvCasegeCasenum;
        @BindView(R.id.tv_casege_time)
        TextView tvCasegeTime;
        @BindView(R.id.tv_casege_des)
        TextView tvCasegeDes;
        @BindView(R.id.layout_bigdata_downfile)
        LinearLayout layoutBigdataDownfile;
        @BindView(R.id.layout_bigdata_share)
        LinearLayout layoutBigdataShare;
        @BindView(R.id.layout_bigdata_collect)
        LinearLayout layoutBigdataCollect;
        @BindView(R.id.layout_bigdata_createfile)
        LinearLayout layoutBigdataCreatefile;

        /**
         * Views of the regulation layout that only flag 1 makes visible.
         */
        @BindView(R.id.layout_case_rule)
        LinearLayout layoutCaseRule;
        @BindView(R.id.tv_effective)
        TextView tvEffective;
        @BindView(R.id.tv_publishdate)
        TextView tvPublishdate;
        @BindView(R.id.tv_effectivedate)
        TextView tvEffectivedate;
        /**
         * Keyword strip used by flag 2; the inner layout receives one TextView per keyword.
         */
        @BindView(R.id.scroll_flowview)
        HorizontalScrollView scrollFlowview;
        @BindView(R.id.layout_flowview)
        LinearLayout layoutFlowview;

        public MeetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
