/*
 * Fills one list row per recommendation bean with its title, the publish date split into year and
 * month/day, a plain-text excerpt of the first law paragraph, and publish and effective date
 * labels. getCount, getItem and getView all read dataList rather than the list held by
 * ArrayAdapter, so setData takes effect through them. Rows are recycled with the holder kept in
 * the view's tag. Any exception while filling a row is logged, and the row is returned as far as
 * it was filled.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.BigDataRecommendBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class BigDataRecommendAdapter extends ArrayAdapter<BigDataRecommendBean> {
    private List<BigDataRecommendBean> dataList;
    private Context mContext;
    private LayoutInflater mInflater;
    String resource="1";

    public BigDataRecommendAdapter(Context context, int resourceId, List<BigDataRecommendBean> list) {
        super(context, resourceId, list);
        this.mContext = context;
        this.dataList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<BigDataRecommendBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        // Reports zero rows whenever StringUtil.isEmpty flags the list.
        return StringUtil.isEmpty(this.dataList) ? 0 : this.dataList.size();
    }

    public BigDataRecommendBean getItem(int position) {
        // There is no bounds check, so position must lie between 0 and getCount() - 1.
        return this.dataList.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle; its holder is stored as the
        // tag so that later calls skip the id lookups.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_bigdata_recommend, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // A recycled row may still be hidden from an earlier item, so visibility is reset
            // before it is decided again below.
            holder.tvRecommendDes.setVisibility(View.VISIBLE);

            BigDataRecommendBean item = dataList.get(position);
            holder.tvRecommendTitle.setText(item.getTitle());
            // Needs publishDate of at least ten characters with a separator at index 7. For
            // example, "2020-03-15" shows "2020年" here and "03/15" below. A shorter or null date
            // leaves both fields empty.
            if (item.getPublishDate() != null && item.getPublishDate().length() >= 10) {
                holder.tvYearTime.setText(item.getPublishDate().substring(0, 4)+"年");
                holder.tvMonthTime.setText(item.getPublishDate().substring(5, 10).replace("-", "/"));
            } else {
                holder.tvYearTime.setText("");
                holder.tvMonthTime.setText("");
            }

            // The description is shown only when the first paragraph has text. For example,
            // "&nbsp;<p>Rule</p>" is stripped down to "Rule".
            if(!StringUtil.isEmpty(item.getLawRegulationParagraphs())) {
                if (!StringUtil.isEmpty(item.getLawRegulationParagraphs().get(0).getText())) {
                    holder.tvRecommendDes.setVisibility(View.VISIBLE);
                    // strip HTML entities and tags from the first paragraph
                    holder.tvRecommendDes.setText(item.getLawRegulationParagraphs().get(0).getText().replaceAll("\\&[a-zA-Z]{1,10};", "").replaceAll("<[a-zA-Z]+[1-9]?[^><]*>", "")
                            .replaceAll("</[a-zA-Z]+[1-9]?>", ""));
                    // Text made only of markup, such as "<br>", strips to nothing, and the view is
                    // hidden rather than left blank.
                    if (TextUtils.isEmpty(holder.tvRecommendDes.getText())) {
                        holder.tvRecommendDes.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvRecommendDes.setVisibility(View.GONE);
                }
            }else {
                holder.tvRecommendDes.setVisibility(View.GONE);
            }
            // The whole raw date string is shown here, and a null date prints as "null".
            holder.tvCreaateTime.setText("颁布 " + item.getPublishDate());
            holder.tvUseTime.setText("生效 " + item.getEffectiveDate());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }

        return convertView;
    }

    /**
     * Its fields are filled by BigDataRecommendAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_month_time)
        TextView tvMonthTime;
        @BindView(R.id.tv_year_time)
        TextView tvYearTime;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_des)
        TextView tvRecommendDes;
        @BindView(R.id.tv_creaate_time)
        TextView tvCreaateTime;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
