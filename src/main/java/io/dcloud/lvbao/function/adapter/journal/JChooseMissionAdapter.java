/*
 * Backs a single-choice list of missions given as key/value beans. Each row shows the value, and
 * the key identifies the row for preselection. setDataList replaces the rows, selects the first
 * row whose key equals the given string, and refreshes. A tap on a row, or on its icon when
 * visible, sets selectID to that position and reports it through OnCheckChangedListener. The list
 * is not redrawn on the tap itself.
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
import io.dcloud.lvbao.function.entity.res.JournalMissionRes;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class JChooseMissionAdapter extends ArrayAdapter<JournalMissionRes.MissionBean> {

  /**
   * The value -1 means nothing is chosen. Any index outside the list has the same effect, since no
   * row position equals it.
   */
  private int selectID = -1;
  /**
   * getCount and getItem read this field rather than the ArrayAdapter's list, so swapping it in
   * setDataList changes the rows.
   */
  private List<JournalMissionRes.MissionBean> dataList;
  private LayoutInflater mInflater;
  Context mContext = null;

  public JChooseMissionAdapter(Context context, int resource, List<JournalMissionRes.MissionBean> dataList) {
    super(context, resource, dataList);
    mContext = context;
    mInflater = LayoutInflater.from(mContext);
    this.dataList = dataList;
  }

  /**
   * Example: keys "a", "b", "c" with selectTaskStr "c" set selectID to 2. With null or "" the old
   * index is kept, even though it now points at a row of the new list.
   */
  public void setDataList(List<JournalMissionRes.MissionBean> dataList, String selectTaskStr) {
    this.dataList = dataList;

    if(!TextUtils.isEmpty(selectTaskStr)){
      for(int i=0;i<this.dataList.size();i++){
        if( this.dataList.get(i).getKey().equals(selectTaskStr)){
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
  public JournalMissionRes.MissionBean getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // 初始化viewHolder
    final JournalMissionRes.MissionBean listBean = getItem(position);
    final ViewHolder viewHolder;
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.item_choose_radio, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    // The divider is hidden under the last row and restored on all others, because rows are
    // recycled.
    if (position == dataList.size() - 1) {
      viewHolder.view_line.setVisibility(View.GONE);
    } else {
      viewHolder.view_line.setVisibility(View.VISIBLE);
    }
    // In this layout tv_content stays hidden and tv_contents carries the mission text.
    viewHolder.tv_content.setVisibility(View.GONE);
    viewHolder.tv_contents.setVisibility(View.VISIBLE);
    viewHolder.tv_contents.setText(listBean.getValue());
    // The icon is shown only for the selected row, so its click listener can fire only there.
    viewHolder.img_choose.setVisibility(View.GONE);
    if (selectID == position) {
      viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
      viewHolder.img_choose.setVisibility(View.VISIBLE);
    } else {
      viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
    }
    viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Records the tap without a refresh; the checkmark moves on the next notifyDataSetChanged
        // or setDataList.
        selectID = position;
        if (mCheckChange != null)
          mCheckChange.setSelectID(selectID);

      }
    });
    viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        selectID = position;
        if (mCheckChange != null)
          mCheckChange.setSelectID(selectID);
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
    TextView tv_contents;
    LinearLayout item_layout;
    View view_line;

    ViewHolder(View itemView) {
      item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
      tv_content = (TextView) itemView.findViewById(R.id.tv_content);
      tv_contents = (TextView) itemView.findViewById(R.id.tv_contents);
      view_line = itemView.findViewById(R.id.view_line);
      img_choose = (ImageView) itemView.findViewById(R.id.img_choose);

    }
  }

}
