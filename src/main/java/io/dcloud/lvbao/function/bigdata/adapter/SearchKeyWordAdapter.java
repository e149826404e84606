/*
 * Lists search keyword suggestions from SearchKeyWordBean items in an ArrayAdapter, grouped under
 * type headers. getView reuses rows through a ViewHolder kept in the row's tag, shows a header
 * only on an item with pos 0 and type 1 to 4, and makes the keyword text report its position to an
 * OnItemClickListener. setData swaps the list and redraws; getCount returns 0 whenever
 * StringUtil.isEmpty reports the list empty.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.SearchKeyWordBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SearchKeyWordAdapter extends ArrayAdapter<SearchKeyWordBean> {
    /**
     * The list that getCount, getItem and getView read. super keeps the constructor's list
     * separately, and setData replaces only this field, so these overrides are what keep the list
     * display in step with setData.
     */
    private List<SearchKeyWordBean> dataList;
    private LayoutInflater mInflater;
    private Context mContext;
    String resource = "1";
    OnItemClickListener onItemClickListener = null;

    public SearchKeyWordAdapter(Context context, int textViewResourceId,
                                List<SearchKeyWordBean> dataList) {
        super(context, textViewResourceId, dataList);
        this.mContext = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<SearchKeyWordBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // Guards through StringUtil.isEmpty, so an empty list gives zero rows and getView is not
        // called for it.
        return StringUtil.isEmpty(dataList)?0:(dataList.size());
    }



    @Override
    public SearchKeyWordBean getItem(int position) {

        // No bounds check; positions come from the list view and stay below getCount.
        return this.dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bigdata_searchkeyword, null);
            holder = new ViewHolder(convertView);
            //设置标记
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no lookups are repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // The header is hidden first because rows are reused; only the first item of a known
            // type shows it. For example, type 2 with pos 0 shows a header, type 2 with pos 3 does
            // not, and type 5 never does.
            holder.layoutKeywordType.setVisibility(View.GONE);
            final SearchKeyWordBean keywordBean = this.dataList.get(position);
            if (keywordBean.getType() == 1 && keywordBean.getPos() == 0) {
                holder.tvKeywordType.setText("案由");
                holder.layoutKeywordType.setVisibility(View.VISIBLE);
            } else if (keywordBean.getType() == 2 && keywordBean.getPos() == 0) {
                holder.tvKeywordType.setText("律师");
                holder.layoutKeywordType.setVisibility(View.VISIBLE);
            } else if (keywordBean.getType() == 3 && keywordBean.getPos() == 0) {
                holder.tvKeywordType.setText("法官");
                holder.layoutKeywordType.setVisibility(View.VISIBLE);
            } else if (keywordBean.getType() == 4 && keywordBean.getPos() == 0) {
                holder.tvKeywordType.setText("法院");
                holder.layoutKeywordType.setVisibility(View.VISIBLE);
            }
            holder.tvKeywordValue.setText(keywordBean.getKey());
            // Only the value text is clickable. The handler reads onItemClickListener at click
            // time and passes the position captured in this getView call.
            holder.tvKeywordValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } catch (Exception e) {
            // The error is printed and logged, and the row is still returned, possibly still
            // showing text from its previous use.
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }
        return convertView;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the three looked-up views for one row so reused rows skip the lookups;
     * ButterKnife.bind fills them in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.tv_keyword_type)
        TextView tvKeywordType;
        @BindView(R.id.tv_keyword_value)
        TextView tvKeywordValue;
        @BindView(R.id.layout_keyword_type)
        LinearLayout layoutKeywordType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
