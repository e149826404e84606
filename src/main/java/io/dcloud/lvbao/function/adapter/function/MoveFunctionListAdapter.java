/*
 * Shows FunctionBean items in a RecyclerView, one item_function_new row per bean, and loads each
 * icon from the bean's selected URL with Glide, using a default drawable as placeholder, fallback
 * and error image. A mode flag passed through setData decides whether each visible item shows a
 * delete badge, an add badge, or neither. Taps on the item body and on the two badges go to one
 * OnItemSelectListener, along with the bound position and bean. With no listener set, taps do
 * nothing. The adapter keeps the caller's list by reference, so getDataList and clear act on that
 * same list.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class MoveFunctionListAdapter extends RecyclerView.Adapter<MoveFunctionListAdapter.ViewHolder> {
  Context context;
  protected LayoutInflater mInflater;
  private OnItemSelectListener onItemSelectListener;
  List<FunctionBean> functionList = new ArrayList<>();
  /**
   * Badge mode: 1 shows the delete badge, 2 shows the add badge, and 0 or any other value shows
   * neither.
   */
  int setFlag=0;

  public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
    this.onItemSelectListener = onItemSelectListener;
  }
  /**
   * Replaces the list but leaves setFlag alone, so the badge mode from an earlier two-argument
   * call stays in force.
   */
  public void setData(List<FunctionBean> peopleList) {
    this.functionList = peopleList;
    notifyDataSetChanged();
  }
  public void setData(List<FunctionBean> peopleList,int flag) {
    this.functionList = peopleList;
    this.setFlag = flag;
    notifyDataSetChanged();
  }

  public MoveFunctionListAdapter(List<FunctionBean> mUsers, Context context) {
    this.functionList = mUsers;
    this.context= context;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewHolder myViewHolder = new ViewHolder(mInflater.inflate(R.layout.item_function_new, parent, false));
    return myViewHolder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    final FunctionBean functionBean = functionList.get(position);
    // Both badges are hidden first because holders are recycled. Without this reset, a row bound
    // in delete mode could keep its badge when it is reused for another position.
    holder.img_delete_function.setVisibility(View.GONE);
    holder.img_add_function.setVisibility(View.GONE);
    // A bean of type "1" gets a hidden cell, and nothing else is bound for it. getType must not
    // return null here, since it is dereferenced directly.
    if(functionBean.getType().equals("1")){
      holder.layoutFolderContent.setVisibility(View.GONE);
    }else {
      holder.layoutFolderContent.setVisibility(View.VISIBLE);
      String functionKey = functionBean.getItemKey();
      holder.tvFunctionTitle.setText(functionBean.getItemValue());
      // Glide loads asynchronously into the icon view. The default drawable shows while loading,
      // when the URL is null and when the load fails.
      Glide.with(context).
          load(functionBean.getSelectedUrl()).
          apply(new RequestOptions().placeholder(R.drawable.img_function_default).fallback(R.drawable.img_function_default).error(R.drawable.img_function_default)).
          error(R.drawable.img_function_default).into(holder.imgFunctionIco);
      if(setFlag !=0){
        if(setFlag ==1){
          holder.img_delete_function.setVisibility(View.VISIBLE);
        }else if(setFlag ==2){
          holder.img_add_function.setVisibility(View.VISIBLE);
        }
      }
      // Listeners are attached on every bind even while the badge is hidden. Hidden views take no
      // taps, so only the badge shown for the current mode can fire.
      holder.img_delete_function.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (onItemSelectListener != null) {
            onItemSelectListener.OnItemDeleteClick(position,functionBean);
          }
        }
      });
      holder.img_add_function.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (onItemSelectListener != null) {
            onItemSelectListener.OnItemAddClick(position,functionBean);
          }
        }
      });

      holder.layoutFolderContent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onItemSelectListener != null) {
            onItemSelectListener.OnItemClick(position,functionBean);
          }
        }
      });
    }

  }

  public List<FunctionBean> getDataList() {
    return functionList;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty instead of failing.
    return functionList != null ? functionList.size() : 0;
  }


  /**
   * Empties the list held by reference, which is the same list last passed to the constructor or
   * setData.
   */
  public void clear() {
    functionList.clear();
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    FrameLayout layoutFolderContent;
    ImageView  imgFunctionIco;
    TextView  tvFunctionTitle;
    ImageView img_delete_function;
    ImageView img_add_function;
    ViewHolder(View convertView) {
      super(convertView);
      layoutFolderContent = (FrameLayout) convertView.findViewById(R.id.layout_folder_content);
      imgFunctionIco = (ImageView) convertView.findViewById(R.id.img_function_ico);
      tvFunctionTitle = (TextView) convertView.findViewById(R.id.tv_function_title);
      img_delete_function = (ImageView) convertView.findViewById(R.id.img_delete_function);
      img_add_function = (ImageView) convertView.findViewById(R.id.img_add_function);
    }
  }

  /**
   * Each callback gets the position captured when the row was bound, together with the bean at
   * that position.
   */
  public interface OnItemSelectListener {
    void OnItemClick(int position, FunctionBean user);
    void OnItemDeleteClick(int position, FunctionBean user);
    void OnItemAddClick(int position, FunctionBean user);
  }
}
