/*
 * Shows the 骑缝章 entries, held as SetSealBean items, in a RecyclerView with one card per bean and a
 * collapsible body on each card. onBindViewHolder fills a card from its bean and from signPdfMode;
 * the value "2" hides the single-use and page-place rows. Tapping the header flips the bean's open
 * flag and rebinds that card. viewOnClick wires the other tappable views to pass the position, a
 * numeric flag naming the view, and the bean to the OnClickListener the caller set. setData
 * replaces the list reference and redraws every row; the list is shared with the caller, not
 * copied.
 */
package io.dcloud.lvbao.function.noteseal;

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
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class QifengSealAdapter extends RecyclerView.Adapter<QifengSealAdapter.ViewHolder> {
    /**
     * Stays null until setOnClickListener is called; until then, taps on the flagged views do
     * nothing.
     */
    OnClickListener  onClickListener = null;
    /**
     * Read on every bind; only the value "2" changes which rows are shown.
     */
    String signPdfMode = null;
    private Context mContext;
    private List<SetSealBean> mData;

    public QifengSealAdapter(Context mContext, List<SetSealBean> mData,String signPdfMode) {
        this.mContext = mContext;
        this.mData = mData;
        this.signPdfMode = signPdfMode;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Takes the caller's list as is and rebinds every row; passing null is allowed and shows no
     * rows, because getItemCount returns 0 in that case.
     */
    public void setData(List<SetSealBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_qifeng_sealset, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SetSealBean sealBean = mData.get(position);
        // When isOpen is true the body is hidden and the right arrow shown; when it is false the
        // body is shown with the down arrow.
        if(sealBean.isOpen()) {
            holder.layoutContent.setVisibility(View.GONE);
            holder.imgArrow.setImageResource(R.drawable.img_casearrow_right);
        }else{
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.imgArrow.setImageResource(R.drawable.img_casearrow_bottom);
        }
        // Titles count from one, so position 0 shows the suffix 1.
        holder.tvQifengTitle.setText("骑缝章"+(position+1));
        // Cleared first because a recycled holder would otherwise keep the previous row's text
        // when both names are empty.
        holder.tvChooseSeal.setText("");
        // When both are present, the chapter type name and the title are joined with "--", so "A"
        // and "B" give "A--B"; otherwise whichever one is non-empty is shown.
        if(!StringUtil.isEmpty(sealBean.getChapterTypeName()) && !StringUtil.isEmpty(sealBean.getTitle())){
            holder.tvChooseSeal.setText(sealBean.getChapterTypeName()+"--"+sealBean.getTitle());
        }else if(!StringUtil.isEmpty(sealBean.getChapterTypeName())){
            holder.tvChooseSeal.setText(sealBean.getChapterTypeName());
        }else if(!StringUtil.isEmpty(sealBean.getTitle())){
            holder.tvChooseSeal.setText(sealBean.getTitle());
        }
        holder.tvQifengSealPlace.setText(sealBean.getPositionName());
        // Reset to visible on every bind so that a recycled row hidden in an earlier bind can show
        // again.
        holder.layoutUsesealSingle.setVisibility(View.VISIBLE);
        if(!StringUtil.isEmpty(signPdfMode) && signPdfMode.equals("2")){
            holder.layoutSingleView.setVisibility(View.GONE);
            holder.layoutUsesealPlace.setVisibility(View.GONE);
        }else{
            // With fewer than two seals chosen, the single-use row is hidden: chooseCount 1 hides
            // it, and 2 shows it.
            if(sealBean.getChooseCount()<2){
                holder.layoutUsesealSingle.setVisibility(View.GONE);
            }
            holder.layoutSingleView.setVisibility(View.VISIBLE);
            holder.layoutUsesealPlace.setVisibility(View.VISIBLE);
            holder.tvUsesealSingle.setText(sealBean.getPrintTypeName());
            if(sealBean.isSeamless()){
                holder.imgIsnotSpace.setImageResource(R.drawable.img_btnswitch_true);
            }else{
                holder.imgIsnotSpace.setImageResource(R.drawable.img_btnswitch_false);
            }
        }
        // Page numbers are shown whatever the open state and mode, so these fields are rewritten
        // on every bind.
        holder.tvStartPage.setText(sealBean.getStartPageNo());
        holder.tvEndPage.setText(sealBean.getEndPageNo());
        // A new listener is set on each bind; it holds this row's bean and position and replaces
        // the listener from any earlier bind of this holder.
        holder.layoutQifengTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sealBean.setOpen(!sealBean.isOpen());
                notifyItemChanged(position);
            }
        });
        // Flags 1 to 7 tell the listener which view was tapped: delete, choose seal, seal place,
        // single use, seamless switch, start page and end page.
        viewOnClick(position,holder.imgDelete,1,sealBean);
        viewOnClick(position,holder.layoutChooseSeal,2,sealBean);
        viewOnClick(position,holder.layoutQifengSealPlace,3,sealBean);
        viewOnClick(position,holder.layoutUsesealSingle,4,sealBean);
        viewOnClick(position,holder.imgIsnotSpace,5,sealBean);
        viewOnClick(position,holder.tvStartPage,6,sealBean);
        viewOnClick(position,holder.tvEndPage,7,sealBean);
    }

    /**
     * Sets a listener that calls onClickListener only when one is set and
     * ButtonUtils.isFastDoubleClick() returns true; the position, flag and bean are fixed when the
     * row is bound.
     */
    public void viewOnClick(final int position, View view, final int flag, final SetSealBean sealBean){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    if(ButtonUtils.isFastDoubleClick()) {
                        onClickListener.onClick(position, flag, sealBean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; ButterKnife.bind fills the
     * fields in the constructor, and their ids must exist in item_qifeng_sealset.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_qifeng_title)
        LinearLayout layoutQifengTitle;
        @BindView(R.id.tv_qifeng_title)
        TextView tvQifengTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_choose_seal)
        TextView tvChooseSeal;
        @BindView(R.id.layout_choose_seal)
        LinearLayout layoutChooseSeal;
        @BindView(R.id.tv_qifeng_seal_place)
        TextView tvQifengSealPlace;
        @BindView(R.id.layout_qifeng_seal_place)
        LinearLayout layoutQifengSealPlace;
        @BindView(R.id.tv_useseal_single)
        TextView tvUsesealSingle;
        @BindView(R.id.layout_useseal_single)
        LinearLayout layoutUsesealSingle;
        @BindView(R.id.img_isnot_space)
        ImageView imgIsnotSpace;
        @BindView(R.id.layout_isnot_space)
        LinearLayout layoutIsnotSpace;
        @BindView(R.id.layout_single_view)
        LinearLayout layoutSingleView;
        @BindView(R.id.tv_start_page)
        TextView tvStartPage;
        @BindView(R.id.tv_end_page)
        TextView tvEndPage;
        @BindView(R.id.layout_useseal_place)
        LinearLayout layoutUsesealPlace;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        /**
         * viewFlay receives the flag that viewOnClick was given for the tapped view.
         */
        void onClick(int position, int viewFlay, SetSealBean sealBean);
    }
}
