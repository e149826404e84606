/*
 * Shows a list of CaseAuthorityBean entries in a ListView, one row of text plus a choice image per
 * entry, and reuses each inflated row through a ViewHolder stored in its tag. On every bind,
 * getView first resets the image to the unchosen drawable and only then switches it to the chosen
 * drawable when the bean's isChoose is true. setData swaps the backing list and asks the view to
 * redraw.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseAuthorityBean;

import java.util.List;

public class CaseAuthorityAdapter extends ArrayAdapter<CaseAuthorityBean> {

    Context context = null;
    protected LayoutInflater mInflater;
    /**
     * Backing list for getCount, getItem and getView; the reference given to the constructor or to
     * setData is kept as is, not copied, and a null list makes getCount throw.
     */
    private List<CaseAuthorityBean> dataList;

    public CaseAuthorityAdapter(Context context, int resource, List<CaseAuthorityBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is replaced; notifyDataSetChanged makes the attached list view ask again
     * for counts and rows.
     */
    public void setData(List<CaseAuthorityBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CaseAuthorityBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_case_authority, null);
            holder = new ViewHolder();


            holder.tv_case_authoritydes = (TextView) convertView.findViewById(R.id.tv_case_authoritydes);
            holder.img_case_authoritydes = (ImageView) convertView.findViewById(R.id.img_case_authoritydes);


            convertView.setTag(holder);
        } else {
            holder = (CaseAuthorityAdapter.ViewHolder) convertView.getTag();
        }


        try {


            // Reset first because a recycled row may still show the chosen drawable from whatever
            // position it held before.
            holder.img_case_authoritydes.setImageResource(R.drawable.img_choose_false);

            CaseAuthorityBean bean = dataList.get(position);

            holder.tv_case_authoritydes.setText(bean.getContent());

            if(bean.isChoose()){
                holder.img_case_authoritydes.setVisibility(View.VISIBLE);
                holder.img_case_authoritydes.setImageResource(R.drawable.img_choose_true);
            }
        } catch (Exception e) {
            // Any exception while binding is only printed, and the row is returned with whatever
            // was set before the failure.
            e.printStackTrace();

        }

        return convertView;
    }


    class ViewHolder {

        ImageView img_case_authoritydes;
        TextView tv_case_authoritydes;

    }
}
