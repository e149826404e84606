/*
 * Shows case contacts (AddCasePartyBean) as rows with avatar, name, phone, call icons and a delete
 * button revealed by swiping. getView recycles rows through a ViewHolder kept in each row's tag
 * and fills it from dataList. It then attaches click handlers that pass the row position and
 * contact id to optional listeners. getView always inflates item_case_contact and treats the
 * constructor's resource as a mode flag. Mode 3 hides both call icons, mode 1 turns off swiping,
 * and mode 5 does both. setData swaps the list and redraws.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ContactAdapter extends ArrayAdapter<AddCasePartyBean> {


    Context context = null;
    /**
     * Mode flag read only at the end of getView. Values other than 3, 1 and 5 leave the full row.
     */
    int resource = 0;
    protected LayoutInflater mInflater;
    /**
     * Backing list for getCount, getItem and getView. setData replaces only this reference, not
     * the list handed to the ArrayAdapter superclass.
     */
    private List<AddCasePartyBean> dataList;

    public ContactAdapter(Context _context, int _resource, List<AddCasePartyBean> _items) {
        super(_context, _resource, _items);
        context = _context;
        dataList = _items;
        resource = _resource;
        mInflater = LayoutInflater.from(_context);

    }

    /**
     * Optional. While it is null, a tap on delete only closes the swipe menu.
     */
    private OnBtnListener onBtnListener;

    public void setOnBtnListener(OnBtnListener _onBtnListener) {
        onBtnListener = _onBtnListener;
    }

    /**
     * Optional. While it is null, taps on the row content do nothing.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener _onSelectListener) {
        onSelectListener = _onSelectListener;
    }


    /**
     * getCount treats a null list as zero rows.
     */
    public void setData(List<AddCasePartyBean> mlist) {
        dataList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public AddCasePartyBean getItem(int position) {
        // The position must be below getCount(); the list access throws otherwise.
        return dataList.get(position);
    }


    /**
     * Each call rewrites the text and replaces every click listener, so a recycled row never keeps
     * handlers bound to its previous position.
     */
    public View getView(final int position, final View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        if (view == null) {
            // Inflated without a parent, so layout attributes on the item's root element are not
            // applied.
            view = mInflater.inflate(R.layout.item_case_contact, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // 如果返回的是一个存在的ConvertView 直接通过viewHolder取得控件
            holder = (ViewHolder) view.getTag();
        }
        // holder and mBean are final so the anonymous listeners below capture this row's view and
        // item.
        final AddCasePartyBean mBean = dataList.get(position);
        holder.tvContactName.setText(mBean.getName());
        holder.tvContactPhone.setText(mBean.getPhoneNo());
        GlideEngine.loadImageOrText(holder.imgUserhead, mBean.getHeadUrl(), mBean.getName());
        holder.imgContactCallvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        holder.imgContactCallphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the number of the contact this row was bound to when the listener was set.
                toCall(mBean.getPhoneNo());
            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the listener runs, and it closes even when no listener
                // is set.
                holder.swipeView.smoothClose();
                if (onBtnListener != null) {
                    onBtnListener.onDelectListener(v, position, mBean.getId());
                }
            }
        });
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(v, position, mBean.getId());
                }
            }
        });

        // Nothing here resets visibility or swipe. This stays consistent only because resource is
        // fixed for the adapter, so every row gets the same treatment.
        if (resource == 3) {
            holder.imgContactCallvideo.setVisibility(View.GONE);
            holder.imgContactCallphone.setVisibility(View.GONE);

        } else if (resource == 1) {//不可支持右滑
            holder.swipeView.setSwipeEnable(false);
        } else if (resource == 5) {//不可打接电话
            holder.imgContactCallvideo.setVisibility(View.GONE);
            holder.imgContactCallphone.setVisibility(View.GONE);
            holder.swipeView.setSwipeEnable(false);
        }
        return view;

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
     * number shows a toast and starts nothing.
     */
    private void toCall(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.toastShortMessage("号码不能为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Receives delete taps with the row position and the contact's id.
     */
    public interface OnBtnListener {
        void onDelectListener(View v, int position, String contactId);
    }

    public interface OnSelectListener {
        void onSelectListener(View v, int position, String contactId);
    }

    /**
     * Empties dataList in place. That also empties the caller's list when it is the same object
     * passed to the constructor or setData.
     */
    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * ButterKnife.bind fills these fields through ContactAdapter$ViewHolder_ViewBinding, which
     * assigns them by field name. A renamed field has to be renamed there as well.
     */
    static class ViewHolder {
        @BindView(R.id.img_userhead)
        ImageView imgUserhead;
        @BindView(R.id.tv_contact_name)
        TextView tvContactName;
        @BindView(R.id.tv_contact_phone)
        TextView tvContactPhone;
        @BindView(R.id.img_contact_callphone)
        ImageView imgContactCallphone;
        @BindView(R.id.img_contact_callvideo)
        ImageView imgContactCallvideo;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.btn_del)
        Button btnDel;
        @BindView(R.id.swipe_view)
        SwipeMenuLayout swipeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
