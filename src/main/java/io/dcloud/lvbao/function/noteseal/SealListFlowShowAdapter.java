/*
 * Shows a list of seal pages as RecyclerView rows, each a background bitmap with an optional flow
 * overlay bitmap on top. Every row is stretched to the screen width passed in, and its height is
 * scaled by the same factor so the page keeps its aspect ratio. The row's click is passed on, with
 * its position and item, to a listener that can be set at any time. Calling setData swaps the list
 * and rebinds every row.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.LogUtil;

import java.util.List;

/**
 * 流式盖章效果展示adapter
 */

public class SealListFlowShowAdapter extends RecyclerView.Adapter<SealListFlowShowAdapter.ViewHolder> {


    private Context mContext;
    private List<SealFlowInfo> mData;

    /**
     * screenHeight is scratch state. Each onBindViewHolder call overwrites it with the height of
     * the row being bound, so it only holds the last row's value.
     */
    int screenWidth ;
    int screenHeight ;

    public SealListFlowShowAdapter(Context context, List<SealFlowInfo> mData,int screenWidth) {
        this.mContext = context;
        this.mData = mData;
        this.screenWidth = screenWidth;
    }

    OnClickListener onClickListener = null;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Replaces the list reference itself rather than copying it. Every row is rebound, because no
     * narrower change is reported.
     */
    public void setData(List<SealFlowInfo> data){
        this.mData = data;
        notifyDataSetChanged();//待优化更新刷新的位置
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //添加视图
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seallist_flow, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 获取图片缩放比例
     */
    double basePro = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SealFlowInfo sealBean = mData.get(position);

        // The cast makes this a floating-point division. For example, screenWidth 1080 and an item
        // width of 540 give basePro 2.0, so an item height of 760 becomes a row height of 1520.
        basePro= (double) screenWidth/sealBean.getW();

        screenHeight = (int) (sealBean.getH() * basePro);
        // One LayoutParams object is shared by the background and the overlay, so both images take
        // exactly the same scaled size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth   , screenHeight   );
        //设置布局参数
        holder.imgSealbg.setLayoutParams(layoutParams);
        holder.imgSealbg.setImageBitmap(sealBean.getBitmap());
        // The position is captured when the row is bound, but the item is read from the current
        // list when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, mData.get(position));
                }
            }
        });

        // Rows are recycled, so the overlay is hidden first. Otherwise a row reused from an item
        // that had a flow bitmap would keep showing it.
        holder.imgSealFlow.setVisibility(View.GONE);

        LogUtil.longLog("tljcurPageIndex","333sealBean: "+new Gson().toJson(sealBean));
        if(sealBean.getBitmapFlow()!=null){
            //设置布局参数
            holder.imgSealFlow.setLayoutParams(layoutParams);
            holder.imgSealFlow.setVisibility(View.VISIBLE);
            holder.imgSealFlow.setImageBitmap(sealBean.getBitmapFlow());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        FrameLayout layoutContent;
        @BindView(R.id.img_sealbg)
        ImageView imgSealbg;
        @BindView(R.id.img_seal_flow)
        ImageView imgSealFlow;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked row's position and its item from the current list.
     */
    public interface OnClickListener {
        void onClick(int position,SealFlowInfo sealBean);
    }
}
