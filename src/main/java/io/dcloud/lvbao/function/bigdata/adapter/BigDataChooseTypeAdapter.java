/*
 * Feeds a list of BucketsBean items to an AdapterView as clickable keyword rows. Each row shows an
 * item's key and reports taps, with the position and key, to an optional OnItemClickListener. The
 * class keeps its own dataList and overrides getCount, getItem and getView to read it, so setData
 * can replace the list after construction. Rows are reused through a ViewHolder stored in each
 * view's tag.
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
import io.dcloud.lvbao.function.bigdata.entity.obj.BucketsBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class BigDataChooseTypeAdapter extends ArrayAdapter<BucketsBean> {
    int resource = 1;
    private Context mContext;
    private List<BucketsBean> dataList;
    private LayoutInflater mInflater;
    OnItemClickListener onItemClickListener = null;


    /**
     * 适配器的构造函数,传入上下文.
     * 还有数据集合
     *
     * @param context my context
     * @param data    the date contest
     */
    public BigDataChooseTypeAdapter(Context context, int groupResourceId, List<BucketsBean> data) {
        // The superclass also receives data, but this class's overrides read dataList instead.
        super(context, groupResourceId, data);
        mContext = context;
        dataList = data;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String str);
    }

    /**
     * Replaces only dataList; the list held by the superclass stays as it was.
     */
    public void setData(List<BucketsBean> _dataList) {
        dataList = _dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when StringUtil.isEmpty reports the list empty, so setData with such a list
        // shows no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public BucketsBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row: inflate it and store its holder in the tag.
        // Otherwise the holder is taken back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bigdata_searchkeyword, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);//将Holder存储到convertView中
        } else {
            holder = (ViewHolder) convertView.getTag();//重获取Holder
        }
        // Any exception while filling the row is logged, and the row is returned as it stands.
        try {
            // The type row is hidden; only the key is shown.
            holder.layoutKeywordType.setVisibility(View.GONE);
            Log.i("tljsearchKey", "getKey():" + dataList.get(position).getKey());
            holder.tvKeywordValue.setText(dataList.get(position).getKey());
            // The listener is set again on each call, so a reused view reports its current
            // position and key.
            holder.tvKeywordValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, dataList.get(position).getKey());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.layout_keyword_type)
        LinearLayout layoutKeywordType;
        @BindView(R.id.tv_keyword_type)
        TextView tvKeywordType;
        @BindView(R.id.tv_keyword_value)
        TextView tvKeywordValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
