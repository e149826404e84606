/*
 * Adapts a list of SysDictionaryBean rows to the push-settings ListView, drawing each as a title,
 * note and on/off switch image. Switch taps are not handled here: they are forwarded, with the row
 * position and its current value, to the single listener the activity registers.
 */
package io.dcloud.lvbao.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SetSysPushAdapter extends ArrayAdapter<SysDictionaryBean> {

  private Context context;
  /**
   * getCount, getItem and getView all read this field instead of the list given to ArrayAdapter,
   * so setDataList changes what is shown.
   */
  private List<SysDictionaryBean> dataList;
  private LayoutInflater mInflater;
  OnSwitchChangeClickListener onSwitchChangeClickListener = null;

  public SetSysPushAdapter(Context context, int resource, List<SysDictionaryBean> dataList) {
    super(context, resource,dataList);
    this.context = context;
    this.dataList = dataList;
    mInflater = LayoutInflater.from(context);
  }

  public void setOnSwitchChangeClickListener(OnSwitchChangeClickListener onSwitchChangeClickListener){
    this.onSwitchChangeClickListener = onSwitchChangeClickListener;
  }

  @Override
  public int getCount() {
    return dataList.size();
  }

  @Override
  public SysDictionaryBean getItem(int i) {
    return dataList.get(i);
  }

  public void setDataList(List<SysDictionaryBean> dataList){
    this.dataList = dataList;
    notifyDataSetChanged();
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    final SysDictionaryBean bean = dataList.get(position);
    ViewHolder holder;
    if (convertView == null) {
      // Inflated with no parent, then cached in a ViewHolder on the tag so recycled rows skip the
      // lookups.
      convertView = mInflater.inflate(R.layout.item_set_syspush,null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.tv_title.setText(bean.getKeyName());
    holder.tv_note.setText(bean.getFlexible());
    holder.img_switchbtn.setVisibility(View.VISIBLE);
    // The image is reset to off first because a recycled row still shows the previous row's
    // switch; only a true value then turns it on.
    holder.img_switchbtn.setImageResource(R.drawable.img_switchbtn_false);

    if(StringUtil.getTrueOrFalse(bean.getValue())){
      holder.img_switchbtn.setImageResource(R.drawable.img_switchbtn_true);
    }

    // A new listener is set on every bind so a recycled row reports its current position and bean;
    // value is read at click time, not bind time.
    holder.img_switchbtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(ButtonUtils.isFastDoubleClick()){
          // With no listener registered a tap does nothing.
          if(onSwitchChangeClickListener!=null){
            onSwitchChangeClickListener.onSwitchChangeClickListener(position,
                StringUtil.getTrueOrFalse(bean.getValue()));
          }
        }
      }
    });

    return convertView;
  }

  class ViewHolder {
    TextView tv_title;
    ImageView img_switchbtn;
    TextView tv_note;

    ViewHolder(View view) {
      tv_title = view.findViewById(R.id.tv_title);
      img_switchbtn = view.findViewById(R.id.img_switchbtn);
      tv_note = view.findViewById(R.id.tv_note);
    }
  }

  public interface OnSwitchChangeClickListener {
    void onSwitchChangeClickListener(int position, boolean value);
  }
}
