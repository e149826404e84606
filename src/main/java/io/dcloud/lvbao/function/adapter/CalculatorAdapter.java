/*
 * Adapter for a list or grid of CalculatorBean items, each shown as a title and an icon that Glide
 * loads from getImg2Url. Rows inflate item_funcion_calculator and keep their child views in a
 * holder stored as the row's tag, so recycled rows skip the lookups. setDataList swaps the backing
 * list by reference and refreshes the view. A tap on a row's layout_contact is reported to the
 * optional OnSelectListener with the view, the position and the bean.
 */
package io.dcloud.lvbao.function.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CalculatorBean;

import java.util.ArrayList;
import java.util.List;

public class CalculatorAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial list with its argument, so callers must pass a
     * non-null list: getCount calls size() on it directly.
     */
    private List<CalculatorBean> calculatorList = new ArrayList<CalculatorBean>();

    Context context = null;
    String from = "";

    public CalculatorAdapter(List<CalculatorBean> idList, Context context) {
        this.calculatorList = idList;
        this.context = context;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * While no listener is set, taps on rows are ignored.
     */
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelectClick(View view, int selectMenu, CalculatorBean calculatorBean);
    }

    public void setDataList(List<CalculatorBean> idList) {
        this.calculatorList = idList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return calculatorList.size();
    }

    @Override
    public CalculatorBean getItem(int position) {
        return calculatorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder = null;
        // The holder is created only together with a freshly inflated row; a recycled row returns
        // its holder through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_funcion_calculator, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.layout_contact = convertView.findViewById(R.id.layout_contact);
            myViewHolder.img_icon = convertView.findViewById(R.id.img_icon);
            myViewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        myViewHolder.tv_title.setText(calculatorList.get(pos).getTitle());
        // Glide ties the request to the context's lifecycle, and loading into a recycled ImageView
        // replaces any earlier request for that view.
        Glide.with(context).load(calculatorList.get(pos).getImg2Url()).into(myViewHolder.img_icon);
        // The listener is set again on every bind so a recycled row reports its current item. For
        // example, a view moved from position 0 to position 7 now reports 7 and the bean at index
        // 7.
        myViewHolder.layout_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null)
                    onSelectListener.onSelectClick(v, pos, calculatorList.get(pos));
            }
        });
        return convertView;
    }

    private class MyViewHolder {
        private LinearLayout layout_contact;
        private ImageView img_icon;
        private TextView tv_title;
    }

}
