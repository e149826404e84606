/*
 * Lists a case's opposing parties, one row each with a numbered title, name, English name, person
 * or organization type and id number. It keeps its own list reference: getCount, getItem and
 * getView all read dataList, and setData swaps that list and refreshes. Taps on a row or on its
 * delete icon go to an OnItemDoClick listener with the row position and party.
 */
package io.dcloud.lvbao.function.invitetender;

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
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.util.List;

public class OPPartyAdapter extends ArrayAdapter<AddCasePartyBean> {

    Context context = null;
    protected LayoutInflater mInflater = null;

    List<AddCasePartyBean> dataList;
    /**
     * Works as a display mode, not a layout id: the value 2 hides the delete icon, and every row
     * uses the same layout whatever this holds.
     */
    int resource = 0;

    //标识--start
    String caseClass = null;
    String caseType = null;

    //标识--end

    public OPPartyAdapter(Context context, int paramsView, List<AddCasePartyBean> dataList) {
        // The list is also handed to ArrayAdapter, but the methods here read the dataList field
        // instead.
        super(context, paramsView, dataList);

        this.context = context;
        this.dataList = dataList;
        this.resource = paramsView;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Optional; while it is null, taps on a row or its delete icon do nothing.
     */
    OnItemDoClick onItemDoClick = null;

    public void setOnItemDoClick(OnItemDoClick onItemDoClick) {
        this.onItemDoClick = onItemDoClick;
    }

    /**
     * Replaces only this class's reference; the list given to the superclass constructor stays as
     * it was.
     */
    public void setData(List<AddCasePartyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<AddCasePartyBean> dataList, String caseClass, String caseType) {
        this.dataList = dataList;
        this.caseClass = caseClass;
        this.caseType = caseType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public AddCasePartyBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its holder stored in the tag only when no recycled view is
        // offered; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_opparty_person, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AddCasePartyBean casePartyBean = dataList.get(position);
        // Numbering starts at 1, so position 0 shows as "counterparty 1".
        viewHolder.tvTitle.setText("利益相对方 " + (position + 1));
        viewHolder.tvName.setText(casePartyBean.getName());
        viewHolder.tvNameEnglish.setText(casePartyBean.getNameEn());
        // isCompany is a Boolean: true shows "organization", while false or null shows "natural
        // person".
        viewHolder.tvType.setText(casePartyBean.isCompany() != null && casePartyBean.isCompany() ? "机构" : "自然人");
        viewHolder.tvCard.setText(casePartyBean.getIdNo());


        // The icon is made visible first and then hidden for mode 2, because a recycled row may
        // arrive with either visibility.
        viewHolder.imgDelete.setVisibility(View.VISIBLE);
        if (resource == 2) {
            viewHolder.imgDelete.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so that a recycled row reports its current
        // position and party, not the ones it was first built for.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDoClick != null) {
                    onItemDoClick.onDeleteClick(position, casePartyBean);
                }
            }
        });
        viewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDoClick != null) {
                    onItemDoClick.onItemClick(position, casePartyBean);
                }
            }
        });
        return convertView;
    }

    @Override
    public void clear() {
        // Empties the list in place, which also empties the caller's list when that is the same
        // object.
        dataList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.layout_item)
        LinearLayout layoutItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_english)
        TextView tvNameEnglish;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_card)
        TextView tvCard;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks for a row's delete icon and for a tap on the row itself, each given the position
     * and the party shown there.
     */
    public interface OnItemDoClick {
        void onDeleteClick(int position, AddCasePartyBean casePartyBean);

        void onItemClick(int position, AddCasePartyBean casePartyBean);

    }
}
