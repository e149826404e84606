/*
 * Lists the measures of a case's phases as rows built from CasePhaseMeasuresBean. The int passed
 * as resource is kept as a mode. In modes 1 and 2 the row shows a delete icon and reports clicks
 * on its content through onItem. In modes 0 and 2 the second row hides its detail sections. Each
 * row shows the stage name and a time line, and only the organization, address, contacts and
 * remark sections whose values are present. Clicks on the delete icon go to the listener's
 * onDelete.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CasePhaseMeasuresAdapter extends ArrayAdapter<CasePhaseMeasuresBean> {
    Context mContext = null;
    private List<CasePhaseMeasuresBean> dataList;
    /**
     * Holds the constructor's resource argument as a mode value, which getView compares with 0, 1
     * and 2.
     */
    double resource =0;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public CasePhaseMeasuresAdapter(Context mContext, int resource, List<CasePhaseMeasuresBean> dataList) {
        super(mContext, resource, dataList);
        this.mContext = mContext;
        this.resource=resource;
        this.mInflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }

    public void setDataList(List<CasePhaseMeasuresBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // StringUtil.isEmpty decides when the list yields no rows. getItem still calls
        // dataList.get, so any position passed in must exist.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CasePhaseMeasuresBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_casephase_measures, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The icon is reset before the mode check because a recycled row may still show it from an
        // earlier bind.
        viewHolder.imgDelete.setVisibility(View.INVISIBLE);
        CasePhaseMeasuresBean listBean = getItem(position);
        if(resource==1 || resource==2){
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null){
                        // position and listBean are the values captured when this row was bound.
                        // setDataList calls notifyDataSetChanged, which rebinds the rows so these
                        // values are refreshed.
                        onItemClickListener.onItem(position,listBean);
                    }
                }
            });
        }
        viewHolder.tvStageName.setText(listBean.getPhaseName());
        // substring(0, 10) keeps the first ten characters of measureTime and needs at least that
        // many. For a "yyyy-MM-dd HH:mm" value only the date part is kept. With an empty time the
        // text starts with two spaces before the constraint type name.
        viewHolder.tvTime.setText((StringUtil.isEmpty(listBean.getMeasureTime()) ? "" : (" 一 " + listBean.getMeasureTime().substring(0, 10))) + "  " + listBean.getConstraintTypeName());
        // All four sections are hidden first so that a recycled row never keeps a section the
        // current bean leaves empty.
        viewHolder.layoutOrganization.setVisibility(View.GONE);
        viewHolder.layoutAddress.setVisibility(View.GONE);
        viewHolder.layoutContacts.setVisibility(View.GONE);
        viewHolder.layoutRemark.setVisibility(View.GONE);
        if ((resource==0 || resource==2) &&position==1) {
            // the second item shows no details in these modes
        } else {
            if (!StringUtil.isEmpty(listBean.getInstitution())) {
                viewHolder.layoutOrganization.setVisibility(View.VISIBLE);
                viewHolder.tvOrganization.setText(listBean.getInstitution());
            }
            if (!StringUtil.isEmpty(listBean.getAddress())) {
                viewHolder.layoutAddress.setVisibility(View.VISIBLE);
                viewHolder.tvAddress.setText(listBean.getAddress());
            }
            // The section appears when either value is present, and "--" stands in for the missing
            // one. A phone of "123" with no name shows "-- / 123".
            if (!StringUtil.isEmpty(listBean.getContactName()) || !StringUtil.isEmpty(listBean.getContactPhoneNo())) {
                viewHolder.layoutContacts.setVisibility(View.VISIBLE);
                viewHolder.tvContacts.setText((StringUtil.isEmpty(listBean.getContactName()) ? "--" : listBean.getContactName()) + " / " + (StringUtil.isEmpty(listBean.getContactPhoneNo()) ? "--" : listBean.getContactPhoneNo()));
            }
            if (!StringUtil.isEmpty(listBean.getRemarks())) {
                viewHolder.layoutRemark.setVisibility(View.VISIBLE);
                viewHolder.tvRemark.setText(listBean.getRemarks());
            }
        }
        // This listener is attached in every mode, including mode 0 where the icon stays
        // INVISIBLE.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onDelete(position,listBean);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_stage_name)
        TextView tvStageName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_organization)
        LinearLayout layoutOrganization;
        @BindView(R.id.tv_organization)
        TextView tvOrganization;
        @BindView(R.id.layout_address)
        LinearLayout layoutAddress;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.layout_contacts)
        LinearLayout layoutContacts;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The one listener receives both delete and row-content clicks.
     */
    public void setOnItemDeleteListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * onDelete comes from the delete icon. onItem comes from a content click and is only wired in
     * modes 1 and 2.
     */
    public interface OnItemClickListener{
        void onDelete(int position,CasePhaseMeasuresBean casePhaseMeasuresBean);
        void onItem(int position,CasePhaseMeasuresBean casePhaseMeasuresBean);
    }
}
