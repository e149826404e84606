/*
 * Backs a single-choice list of customers. Each row shows the customer name and phone number, and
 * only the row at index selectID shows the checked icon. setDataList replaces the rows, preselects
 * the first customer whose id equals the given string, and then refreshes. Taps on a row or its
 * icon store the tapped position in selectID and pass it to the OnCheckChangedListener, without
 * redrawing the list here.
 */
package io.dcloud.lvbao.function.adapter.journal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class JChooseCustomerAdapter extends ArrayAdapter<CustomerObj> {

  /**
   * The value -1 means nothing is chosen, so no row shows the icon.
   */
  private int selectID = -1;
  /**
   * getCount and getItem read this field rather than the ArrayAdapter's own list, so the list
   * passed to setDataList is the one that gets shown.
   */
  private List<CustomerObj> dataList;
  private LayoutInflater mInflater;
  Context mContext = null;

  public JChooseCustomerAdapter(Context context, int resource, List<CustomerObj> dataList) {
    super(context, resource, dataList);
    mContext = context;
    mInflater = LayoutInflater.from(mContext);
    this.dataList = dataList;
  }

  /**
   * A null or empty selectCustStr, or no matching customerId, leaves the previous selectID in
   * place. When ids repeat, the first match wins.
   */
  public void setDataList(List<CustomerObj> dataList, String selectCustStr) {
    this.dataList = dataList;
    if(!TextUtils.isEmpty(selectCustStr)){
      for(int i=0;i<this.dataList.size();i++){
        if( this.dataList.get(i).getCustomerId().equals(selectCustStr)){
          setSelectID(i);
          break;
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // Returns 0 when StringUtil.isEmpty judges the list empty, and otherwise its size.
    return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
  }

  @Override
  public CustomerObj getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // 初始化viewHolder
    final CustomerObj listBean = getItem(position);
    final ViewHolder viewHolder;
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.item_choose_radio, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // The icon starts hidden on every bind, since recycled rows may carry the previous row's
    // state.
    viewHolder.img_choose.setVisibility(View.GONE);
    viewHolder.tv_phone.setVisibility(View.VISIBLE);

    // Only the last row loses its divider.
    if (position == dataList.size() - 1) {
      viewHolder.view_line.setVisibility(View.GONE);
    } else {
      viewHolder.view_line.setVisibility(View.VISIBLE);
    }
    viewHolder.tv_content.setText(listBean.getCustomerName());

    if (selectID == position) {
      viewHolder.img_choose.setVisibility(View.VISIBLE);
      viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
    } else {
      viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
    }
    // Shows "--" in place of an empty phone number.
    viewHolder.tv_phone.setText(StringUtil.isEmpty( listBean.getPhoneNo())?"--":listBean.getPhoneNo());

    viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Records the tap but does not call notifyDataSetChanged. The checkmark moves only when
        // the listener or a later setDataList refreshes the list.
        selectID = position;
        if (mCheckChange != null){
          mCheckChange.setSelectID(selectID);
        }

      }
    });
    // The icon is visible only on the selected row, so this listener can fire only for that row.
    viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        selectID = position;

        if (mCheckChange != null){
          mCheckChange.setSelectID(selectID);
        }
      }
    });

    return convertView;
  }

  // 操作回调
  public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
    this.mCheckChange = mCheckChange;
  }

  private OnCheckChangedListener mCheckChange;

  public interface OnCheckChangedListener {
    void setSelectID(int position);
  }

  public void setSelectID(int selectID) {
    this.selectID = selectID;
  }

  class ViewHolder {
    ImageView img_choose;
    TextView tv_content;
    TextView tv_phone;
    LinearLayout item_layout;
    View view_line;

    ViewHolder(View itemView) {
      item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
      tv_content = (TextView) itemView.findViewById(R.id.tv_content);
      tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
      view_line = itemView.findViewById(R.id.view_line);
      img_choose = (ImageView) itemView.findViewById(R.id.img_choose);

    }
  }

}
