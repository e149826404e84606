/*
 * Shows a list of AddCasePartyBean contacts as rows, in either a read-only detail mode or an
 * editable mode, chosen by flag. getView reuses row views through a MyViewHolder stored in each
 * row's tag and fills in the title, name, phone and job position. It then wires clicks by mode: in
 * mode 0 a tap on the whole row calls OnItemSelectListener, and in any other mode the name, phone,
 * relation area and delete icon each call the matching OnSelectListener method. Callers register
 * listeners through the setters and replace the data with setDataList, which logs the list as JSON
 * and refreshes the rows. A click with no listener set does nothing.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerContactAdapter extends BaseAdapter {
    /**
     * Backing list. The constructors and setDataList store the caller's reference itself, so the
     * caller's later changes appear after notifyDataSetChanged. It must not be null, since
     * getCount calls size on it.
     */
    List<AddCasePartyBean> dataList = new ArrayList<>();
    Context context = null;
    private OnSelectListener onSelectListener;
    private OnItemSelectListener onItemSelectListener;
    /**
     * Any value other than 0 takes the editable branch in getView.
     */
    int flag = 0;//1=新增，修改；0=详情

    /**
     * Leaves flag at 0, so rows are shown in detail mode.
     */
    public CustomerContactAdapter(Context context, List<AddCasePartyBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public CustomerContactAdapter(Context context, List<AddCasePartyBean> dataList,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setDataList(List<AddCasePartyBean> dataList) {
        this.dataList = dataList;
        // Serialises the whole list with Gson on every call, so the cost grows with the list size.
        LogUtil.longLog("tljdataList","dataList:"+new Gson().toJson(this.dataList));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public AddCasePartyBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // Inflates against parent with attachToRoot false so the list attaches the row itself; the
        // holder kept in the tag avoids repeated findViewById on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customerfile_contact, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        final AddCasePartyBean bean = dataList.get(pos);

        // A reused row still shows the previous item's text, so the fields are cleared before the
        // new bean's values are set.
        myViewHolder.layout_contact_relation.setVisibility(View.GONE);
        myViewHolder.tv_contact_name.setText(null);
        myViewHolder.tv_contact_phone.setText(null);
        myViewHolder.tv_contact_relation.setText(null);
        // The title is numbered from 1: pos 0 shows 联系人1 and pos 2 shows 联系人3.
        myViewHolder.tv_contact_title.setText("联系人" + (pos + 1));
        myViewHolder.layout_contact_relation.setVisibility(View.VISIBLE);
        myViewHolder.tv_contact_name.setText(bean.getName());
        myViewHolder.tv_contact_phone.setText(bean.getPhoneNo());
        myViewHolder.tv_contact_relation.setText(bean.getJobPosition());
        // Detail mode hides the delete and relation icons and shows 暂无 for any field that
        // StringUtil.isEmpty reports as empty.
        if(flag==0){
            myViewHolder.img_delete_contact.setVisibility(View.GONE);
            myViewHolder.img_contact_relation.setVisibility(View.GONE);

            myViewHolder.tv_contact_name.setText(StringUtil.isEmpty(bean.getName())?"暂无":bean.getName());
            myViewHolder.tv_contact_phone.setText(StringUtil.isEmpty(bean.getPhoneNo())?"暂无":bean.getPhoneNo());
            myViewHolder.tv_contact_relation.setText(StringUtil.isEmpty(bean.getJobPosition())?"暂无":bean.getJobPosition());
            // Listeners are set again on every bind because they capture pos and bean, and a
            // reused row must report its current item.
            myViewHolder.layout_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemSelectListener !=null){
                        onItemSelectListener.onItemSClick(pos,bean);
                    }
                }
            });
        }else{
            // Editable mode shows the raw values, so an empty field stays blank for the user to
            // fill in.
            myViewHolder.img_delete_contact.setVisibility(View.VISIBLE);
            myViewHolder.tv_contact_name.setText(bean.getName());
            myViewHolder.tv_contact_phone.setText(bean.getPhoneNo());
            myViewHolder.tv_contact_relation.setText(bean.getJobPosition());
            // A tap only reports pos and bean; the listener does the editing and must call
            // setDataList or notifyDataSetChanged for the row to update.
            myViewHolder.tv_contact_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectListener!=null){
                        onSelectListener.addContactName(pos, bean);
                    }
                }
            });
            myViewHolder.tv_contact_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectListener!=null){
                        onSelectListener.addContactPhone(pos, bean);
                    }
                }
            });
            myViewHolder.layout_contact_relation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectListener!=null){
                        onSelectListener.chooseContactRelation(pos, bean);
                    }
                }
            });
            // Deletion is left to the listener; the adapter never removes the item itself.
            myViewHolder.img_delete_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectListener!=null){
                        onSelectListener.deleteClick(pos, bean);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        ImageView img_delete_contact;
        TextView tv_contact_title;
        TextView tv_contact_name;
        TextView tv_contact_phone;
        TextView tv_contact_relation;
        LinearLayout layout_contact_relation;
        ImageView img_contact_relation;

        public MyViewHolder(View view) {
            layout_view = view.findViewById(R.id.layout_view);
            img_delete_contact = view.findViewById(R.id.img_delete_contact);
            tv_contact_title = view.findViewById(R.id.tv_contact_title);
            tv_contact_name = view.findViewById(R.id.tv_contact_name);
            tv_contact_phone = view.findViewById(R.id.tv_contact_phone);
            tv_contact_relation = view.findViewById(R.id.tv_contact_relation);
            layout_contact_relation = view.findViewById(R.id.layout_contact_relation);
            img_contact_relation = view.findViewById(R.id.img_contact_relation);
        }
    }

    /**
     * Edit-mode callbacks, each given the row position and its bean.
     */
    public interface OnSelectListener {
        void addContactName(int pos,AddCasePartyBean bean);

        void addContactPhone(int pos,AddCasePartyBean bean);

        void chooseContactRelation(int pos,AddCasePartyBean bean);

        void deleteClick(int pos,AddCasePartyBean bean);
    }

    /**
     * Detail-mode callback for a tap on the whole row.
     */
    public interface OnItemSelectListener {
        void onItemSClick(int pos,AddCasePartyBean bean);
    }
}
