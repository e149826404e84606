/*
 * Binds FlowAdapterBean tags through BaseQuickAdapter, showing each tag's flow name in a fixed
 * text colour on a fixed background together with a delete icon.
 */
package io.dcloud.lvbao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.FlowAdapterBean;

import java.util.List;

public class FlowAdapter extends BaseQuickAdapter<FlowAdapterBean, BaseViewHolder> {

    public  ItemSelectedListener itemSelectedListener = null;

    /**
     * Passes layoutResId and data straight to BaseQuickAdapter, which inflates that layout per
     * row; the layout must contain the layout_content, tv_tab and img_delete_label ids that
     * convert looks up.
     */
    public FlowAdapter(int layoutResId, @Nullable List<FlowAdapterBean> data) {
        super(layoutResId, data);
    }


    public FlowAdapter(int layoutResId, @Nullable List<FlowAdapterBean> data, int attentionFlag) {
        super(layoutResId, data);

    }

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Every bind sets text, colour, background, icon and visibility again because BaseQuickAdapter
     * reuses holders for other items.
     */
    @Override
    protected void convert(BaseViewHolder helper, FlowAdapterBean item) {
        final LinearLayout layout_content = helper.getView(R.id.layout_content);
        final TextView tv_tab =  helper.getView(R.id.tv_tab);

        final ImageView img_delete_label = helper.getView(R.id.img_delete_label);
        layout_content.setVisibility(View.VISIBLE);

        img_delete_label.setVisibility(View.VISIBLE);
        tv_tab.setText(item.getFlowName());

        tv_tab.setTextColor(getContext().getResources().getColor(R.color.color333));
        layout_content.setBackground(getContext().getResources().getDrawable(R.drawable.tag_background_mine));
        img_delete_label.setImageResource(R.drawable.img_delete_label);
        img_delete_label.setVisibility(View.VISIBLE);
        img_delete_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Callback shape carrying the adapter position and the bound item for each of two actions.
     */
    public interface ItemSelectedListener {
        void clickItem(int position,FlowAdapterBean item);
        void deleteItem(int position,FlowAdapterBean item);
    }


}
