/*
 * Shows the customers attached to one record as numbered rows, each with a Chinese name, an
 * English name and a license number. The constructor's flag picks the mode: 0 and 1 show the
 * delete icon and report taps, while 2 shows read-only rows whose empty optional fields read "--".
 * onBindViewHolder maps taps on the delete icon and on the three text fields to type codes 1 to 4
 * and forwards them to the single listener registered through setOnItemClickListenerr. The
 * displayed list is the caller's own list object, replaced by setData or emptied by clear().
 */
package io.dcloud.lvbao.function.customer;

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
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CustIncluseCusAdapter extends RecyclerView.Adapter<CustIncluseCusAdapter.ViewHolder> {


    /**
     * Only 2 changes the empty-value text; any value other than 0, 1 or 2 gives read-only rows
     * with blank empty fields.
     */
    int flag = 0;//  0、1 可删除和编辑，2 空值显示 "--"
    private List<CustomerObj> dataList;        //数据源
    Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Stays null until setOnItemClickListenerr is called; every tap handler checks for null, so
     * taps before that are ignored.
     */
    public OnItemClickListener onItemClickListener = null;

    public CustIncluseCusAdapter(List<CustomerObj> dataList, Context cxt,int flag) {
        this.dataList = dataList;
        mContext = cxt;
        this.flag = flag;
        this.mInflater = LayoutInflater.from(cxt);
    }

    public void setOnItemClickListenerr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the passed reference rather than a copy, so later changes the caller makes to this
     * list appear after the next notify.
     */
    public void setData(List<CustomerObj> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //创建新View
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_custincluse_cus, parent, false);
        return new ViewHolder(view);
    }

    //绑定
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes dataList directly, so it must stay below getItemCount(), which reads
        // the same list.
        final CustomerObj customerBean = dataList.get(position);
        // Holders are recycled, so the icon is hidden first and shown again only in editable
        // modes; otherwise a row from an editable adapter state could keep a visible icon.
        holder.imgDelete.setVisibility(View.GONE);

        // Row numbers are 1-based: position 0 shows "客户1", position 4 shows "客户5".
        holder.tvNum.setText("客户" + (position + 1));
        holder.tvCustomerName.setText(customerBean.getCustomerName());
        // With an empty English name, flag 2 shows "--" and flags 0 or 1 pass null, which leaves
        // the field blank so it can be tapped and filled.
        holder.tvCustomerNameEnglish.setText(StringUtil.isEmpty(customerBean.getCustomerNameEn()) ? (flag == 2 ? "--" : null) : customerBean.getCustomerNameEn());
        holder.tvCustomerLicense.setText(StringUtil.isEmpty(customerBean.getLicense()) ? (flag == 2 ? "--" : null) : customerBean.getLicense());

        // Click handlers are attached only in editable modes; in mode 2 the delete icon stays
        // hidden.
        if (flag == 0 || flag == 1){
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position and bean are captured when the row is bound, so the
                        // listener receives the values of that bind rather than a position looked
                        // up at tap time.
                        onItemClickListener.onItemClickListener(position, 1,customerBean);
                    }
                }
            });

            holder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position, 2,customerBean);
                    }
                }
            });
            holder.tvCustomerNameEnglish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position, 3,customerBean);
                    }
                }
            });
            holder.tvCustomerLicense.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position, 4,customerBean);
                    }
                }
            });
            holder.layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing until
        // setData supplies a list.
        return dataList != null ? dataList.size() : 0;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.layout_customer_name)
        LinearLayout layoutCustomerName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.layout_customer_name_english)
        LinearLayout layoutCustomerNameEnglish;
        @BindView(R.id.tv_customer_name_english)
        TextView tvCustomerNameEnglish;
        @BindView(R.id.layout_customer_license)
        LinearLayout layoutCustomerLicense;
        @BindView(R.id.tv_customer_license)
        TextView tvCustomerLicense;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row; all of them must exist in
            // item_custincluse_cus or binding fails.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callers tell the tapped element apart by type, since all four taps share this single
     * callback.
     */
    public interface OnItemClickListener {
        /**
         * @param position  位置
         * @param type   1删除  2客户名称  3英文名称  4证照号
         */
        void onItemClickListener(int position, int type,CustomerObj data);
    }

    /**
     * Empties the list object this adapter holds, which is the same object the caller passed in,
     * so the caller's list is emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
