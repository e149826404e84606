/*
 * Shows a list of material detail records, one row per bean, each row a fixed set of text fields.
 * The list reference passed to the constructor or setData is kept as it is and read by position on
 * every bind. setData and clear both trigger a full refresh. Rows are built by inflating the item
 * layout, and the holder's annotated fields are filled at creation so onBindViewHolder can write
 * text directly.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.MaterialInformationRes;
import io.dcloud.lvbao.imutils.DateUtil;

import java.util.List;

/**
 * 素材详情adapter
 */
public class CaseFieldDesAdapter extends RecyclerView.Adapter<CaseFieldDesAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    protected LayoutInflater mInflater;
    private List<MaterialInformationRes.JsonArrayBean> dataList;
    Context mContext;
    public OnSelectClickListener onSelectClickListener = null;

    public CaseFieldDesAdapter(Context context, List<MaterialInformationRes.JsonArrayBean> dataList) {
        this.dataList = dataList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, MaterialInformationRes.JsonArrayBean passengerBean);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the held reference, not its contents. A null list is accepted, because getItemCount
     * then reports no rows.
     */
    public void setData(List<MaterialInformationRes.JsonArrayBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public CaseFieldDesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder h;
        View view = mInflater.inflate(R.layout.item_case_field_des, parent, false);
        h = new CaseFieldDesAdapter.ViewHolder(view);
        return h;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text field is written on each bind, blanks included, because a recycled holder
        // would otherwise keep the previous row's text. Null or empty strings become "".
        MaterialInformationRes.JsonArrayBean bean = dataList.get(position);
        holder.tvBjName.setText(StringUtil.isEmpty(bean.getBjName())?"":bean.getBjName());
        holder.tvCodeDisplay.setText(StringUtil.isEmpty(bean.getCodeDisplay())?"":bean.getCodeDisplay());
        holder.tvBuyPlatform.setText(StringUtil.isEmpty(bean.getBuyPlatform())?"":bean.getBuyPlatform());
        // Only a non-empty buy time goes to the date formatter, with style argument 1. An empty
        // one shows as blank.
        holder.tvBuyTime.setText(StringUtil.isEmpty(bean.getBuyTime())?"": DateUtil.forMatterTime(bean.getBuyTime(),1));
        holder.tvExpressNo.setText(StringUtil.isEmpty(bean.getExpressNo())?"":bean.getExpressNo());
        // Price is a boxed number. Null shows blank; otherwise its double value goes through the
        // separator formatter and 元 is appended to the result.
        holder.tvPrice.setText(bean.getPrice()==null?"":StringUtil.formatTosepara(bean.getPrice().doubleValue())+"元");
        holder.tvProjectGroup.setText(StringUtil.isEmpty(bean.getProjectGroup())?"":bean.getProjectGroup());
        holder.tvRetailer.setText(StringUtil.isEmpty(bean.getRetailer())?"":bean.getRetailer());
        holder.tvShop_name.setText(StringUtil.isEmpty(bean.getShopName())?"":bean.getShopName());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the list object held here. That is the caller's own list, so the caller sees it
     * emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * holder
     */

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bj_name)
        TextView tvBjName;
        @BindView(R.id.tv_code_display)
        TextView tvCodeDisplay;
        @BindView(R.id.tv_buy_platform)
        TextView tvBuyPlatform;
        @BindView(R.id.tv_buy_time)
        TextView tvBuyTime;
        @BindView(R.id.tv_express_no)
        TextView tvExpressNo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_project_group)
        TextView tvProjectGroup;
        @BindView(R.id.tv_retailer)
        TextView tvRetailer;
        @BindView(R.id.tv_shop_name)
        TextView tvShop_name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
