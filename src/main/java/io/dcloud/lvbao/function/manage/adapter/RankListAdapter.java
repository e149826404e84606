/*
 * Binds ReportRankBean entries to bar rows inflated from item_managelist_ranking, where each bar
 * width is scaled against the entry at position 0. Binding position 0 stores its row width in
 * rateWidth and its value in rateCount. Every row then gets rateWidth * value / rateCount pixels,
 * so the top entry fills the width, and rows bound before position 0 use the last stored values.
 * Entries with a sub-list also show a breakdown text and two sub-bars for field keys 3 and 4. The
 * flag passed to setDataList picks the unit text of rows without a sub-list.
 */
package io.dcloud.lvbao.function.manage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ReportRankBean;
import io.dcloud.lvbao.imutils.ScreenUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class RankListAdapter extends ArrayAdapter<ReportRankBean> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ReportRankBean> dataList;

    public RankListAdapter(Context context, int textViewResourceId,
                           List<ReportRankBean> list) {
        super(context, textViewResourceId, list);
        this.mContext = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    OnSelectClickListener onSelectClickListener = null;

    /* Selects the unit suffix of the value: 1 " 个", 3 " 元", otherwise " 次" */
    int flag = 0;

    public int getCount() {
        return this.dataList.size();
    }

    public ReportRankBean getItem(int position) {
        return this.dataList.get(position);
    }

    /**
     * The constructor leaves flag at 0, which shows 次, so other units come only through this
     * method.
     */
    public void setDataList(List<ReportRankBean> dataList, int flag) {
        this.dataList = dataList;
        this.flag = flag;
        notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_managelist_ranking, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final ReportRankBean bean = dataList.get(position);

        // The first (top-ranked) entry defines the full bar width and the reference count
        if (position == 0) {
            // The measured width is 0 until the row has been laid out, so an unmeasured first row
            // is measured against the list width first. rateWidth and rateCount are fields and
            // change only when position 0 is bound.
            if (mHolder.layout_view.getMeasuredWidth() == 0) {
                // Measures the whole row at exactly the list's width with free height; if the list
                // itself has no width yet, the result stays 0 and every bar is zero wide.
                convertView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
            rateWidth = mHolder.layout_view.getMeasuredWidth();
            // An empty value gives 0; a decimal string is rounded, so 12.5 gives 13 and 12.4 gives
            // 12; anything else goes to Integer.parseInt, which throws on non-numeric text.
            rateCount = StringUtil.isEmpty(bean.getValue()) ? 0 : (bean.getValue().contains(".") ? (int) Math.round(Double.parseDouble(bean.getValue()))
                    : Integer.parseInt(bean.getValue()));
        }
        Log.i("tljrateWidth", "rateWidth:" + rateWidth);

        if (bean.getList() == null) {
            // For example, field A, value 5 and flag 3 show A 5 元.
            mHolder.tv_rate_des.setText(bean.getField() + " " + bean.getValue() + (flag == 1 ? " 个" : (flag == 2 ? " 次" : (flag == 3 ? " 元" : " 次"))));
        } else {
            // Both sub-bars are reset to zero width and 8 dp height on every bind, so a recycled
            // row keeps no old widths; only non-zero entries keyed 3 or 4 widen them.
            mHolder.tv_phone_rate.setLayoutParams(new FrameLayout.LayoutParams(0, ScreenUtil.getPxByDp(mContext, 8)));
            mHolder.tv_wechat_rate.setLayoutParams(new FrameLayout.LayoutParams(0, ScreenUtil.getPxByDp(mContext, 8)));
            String value = "";
            for (int i = 0; i < bean.getList().size(); i++) {
                if (!bean.getList().get(i).getValue().equals("0")) {
                    // Entries with value 0 are skipped; for sub-entries (X, 2), (Y, 0), (Z, 3) the
                    // text becomes X2次,Z3次.
                    value = (StringUtil.isEmpty(value) ? "" : value + ",") + bean.getList().get(i).getField() + bean.getList().get(i).getValue() + "次";
                    if (bean.getList().get(i).getFieldKey().equals("3")) {
                        // Sub-values go straight to Integer.parseInt, so they must be whole
                        // numbers; with rateWidth 600, value 3 and rateCount 10 the bar is 180 px.
                        mHolder.tv_phone_rate.setLayoutParams(new FrameLayout.LayoutParams(
                                rateCount == 0 ? 0 : (rateWidth * Integer.parseInt(bean.getList().get(i).getValue())) / rateCount, ScreenUtil.getPxByDp(mContext, 8)));
                    } else if (bean.getList().get(i).getFieldKey().equals("4")) {
                        mHolder.tv_wechat_rate.setLayoutParams(new FrameLayout.LayoutParams(
                                rateCount == 0 ? 0 : (rateWidth * Integer.parseInt(bean.getList().get(i).getValue())) / rateCount, ScreenUtil.getPxByDp(mContext, 8)));
                    }
                }
            }
            mHolder.tv_rate_des.setText(bean.getField() + "  总计:" + bean.getValue() + "次  (" + value + ")");
        }
        // The main bar parses the value as at position 0; with rateWidth 600, rateCount 40 and
        // value 10 it is 150 px, and a rateCount of 0 gives 0 instead of dividing by zero.
        mHolder.tv_ratevalue.setLayoutParams(new FrameLayout.LayoutParams(
                rateCount == 0 ? 0 : (rateWidth * (StringUtil.isEmpty(bean.getValue()) ? 0 : (bean.getValue().contains(".") ? (int) Math.round(Double.parseDouble(bean.getValue()))
                        : Integer.parseInt(bean.getValue())))) / rateCount, ScreenUtil.getPxByDp(mContext, 8)));
        return convertView;

    }

    int rateWidth = 0, rateCount = 0;

    class ViewHolder {
        TextView tv_rate_des, tv_ratevalue, tv_phone_rate, tv_wechat_rate;
        LinearLayout layout_view;

        ViewHolder(View view) {
            layout_view = (LinearLayout) view.findViewById(R.id.layout_view);
            tv_rate_des = view.findViewById(R.id.tv_rate_des);
            tv_ratevalue = view.findViewById(R.id.tv_ratevalue);
            tv_phone_rate = view.findViewById(R.id.tv_phone_rate);
            tv_wechat_rate = view.findViewById(R.id.tv_wechat_rate);
        }
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, ReportRankBean bean);
    }
}
