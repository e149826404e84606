/*
 * Shows FunctionQuickBean entries as quick-work cards with title, note, and an icon and background
 * picked from fixed drawables by the bean's item key. The pageFlag given to the constructor sets
 * the page mode for the adapter's whole life. It decides whether the add or the delete icon
 * appears and where a tap on the card goes. Card taps go to OnItemSelectListener in mode 0 and to
 * OnItemDeleteOrAddListener in modes 1 and 2. The second listener also receives taps on the small
 * add and delete icons. Either listener may be left unset, and then its taps are ignored.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class QuickFunctionAdapter extends RecyclerView.Adapter<QuickFunctionAdapter.ViewHolder> {
  Context context;
  protected LayoutInflater mInflater;
  private OnItemSelectListener onItemSelectListener;
  private OnItemDeleteOrAddListener onItemDeleteOrAddListener;

  List<FunctionQuickBean> functionQuickList = new ArrayList<>();
  int setFlag=0;
  /**
   * Only the constructor sets this, and values other than 1 and 2 behave like 0.
   */
  int pageFlag = 0;//0:首页 1：快捷工作页删除 2：快捷工作更多页添加
  public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
    this.onItemSelectListener = onItemSelectListener;
  }
  public void setOnItemDeleteOrAddListener(OnItemDeleteOrAddListener onItemDeleteOrAddListener) {
    this.onItemDeleteOrAddListener = onItemDeleteOrAddListener;
  }
  /**
   * Replaces the list reference and redraws. Neither setData overload changes pageFlag.
   */
  public void setData(List<FunctionQuickBean> peopleList) {
    this.functionQuickList = peopleList;
    notifyDataSetChanged();
  }

  public void setData(List<FunctionQuickBean> peopleList,int flag) {
    this.functionQuickList = peopleList;
    this.setFlag =flag;
    notifyDataSetChanged();
  }

  public QuickFunctionAdapter(List<FunctionQuickBean> mUsers, Context context,int pageFlag) {
    this.functionQuickList = mUsers;
    this.context= context;
    this.pageFlag= pageFlag;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewHolder myViewHolder = new ViewHolder(mInflater.inflate(R.layout.item_function_quickwork, parent, false));
    return myViewHolder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    final FunctionQuickBean functionBean = functionQuickList.get(position);
    holder.tv_function_title.setText(functionBean.getItemValue());
    holder.tv_function_des.setText(functionBean.getNote());
    // Both icons are reset to hidden on every bind because holders are reused across positions.
    // The mode check below then shows at most one of them.
    holder.tv_function_addicon.setVisibility(View.GONE);
    holder.tv_function_deleteicon.setVisibility(View.GONE);
    //0:首页 1：快捷工作页删除 2：快捷工作更多页添加
    if(pageFlag == 1){
      holder.tv_function_deleteicon.setVisibility(View.VISIBLE);
    }else if(pageFlag == 2){
      holder.tv_function_addicon.setVisibility(View.VISIBLE);
    }
    // Keys are compared as exact strings. An empty or null key, or one not listed below, skips
    // this block entirely, so the card keeps the icon and background from its previous bind, or
    // the layout's own on first use.
    if(!StringUtil.isEmpty(functionBean.getItemKey())){
      if(functionBean.getItemKey().equals("43")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createcase);
        // In mode 2 every listed key gets the same shared img_function_quick_bg background, and
        // only modes 0 and 1 use a per-key background. For example, key "43" in mode 1 shows the
        // createcase icon on createcasebg, while in mode 2 it shows the same icon on
        // img_function_quick_bg.
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_createcasebg);
        }
      }else if(functionBean.getItemKey().equals("54")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createtask);
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_createtaskbg);
        }
      }else if(functionBean.getItemKey().equals("63")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createjournal);
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_createjournalbg);
        }
      }else if(functionBean.getItemKey().equals("2")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createticket);
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_ticketbg);
        }
      }  else if(functionBean.getItemKey().equals("3")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createpay);
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_createtaskbg);
        }
      }else if(functionBean.getItemKey().equals("9")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createcustomer);
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_createsealbg);
        }
      }else if(functionBean.getItemKey().equals("33")){
        holder.img_function_icon.setImageResource(R.drawable.img_function_quick_createseal);
        if( pageFlag ==2){
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_bg);
        }else {
          holder.layout_content.setBackgroundResource(R.drawable.img_function_quick_seal);
        }
      }
    }
      // A card tap is routed by pageFlag: mode 1 reports a delete, mode 2 an add, and anything
      // else a plain select. In modes 1 and 2 the whole card acts like the visible icon, and
      // OnItemSelectListener is never called.
      holder.layout_content.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if(pageFlag == 1){
            if (onItemDeleteOrAddListener != null) {
              onItemDeleteOrAddListener.OnItemDeleteClick(position,functionBean);
            }
          }else if(pageFlag==2){
            if (onItemDeleteOrAddListener != null) {
              onItemDeleteOrAddListener.OnItemAddClick(position,functionBean);
            }
          }else{
            if (onItemSelectListener != null) {
              onItemSelectListener.OnItemClick(position,functionBean);
            }
          }
        }
      });
    // The add and delete icons report to the same listener as card taps in modes 1 and 2. Only the
    // icon matching pageFlag is visible, so only that one can be tapped.
    holder.tv_function_addicon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onItemDeleteOrAddListener != null) {
          onItemDeleteOrAddListener.OnItemAddClick(position,functionBean);
        }
      }
    });

    holder.tv_function_deleteicon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onItemDeleteOrAddListener != null) {
          onItemDeleteOrAddListener.OnItemDeleteClick(position,functionBean);
        }
      }
    });
  }


  @Override
  public int getItemCount() {
    // A null list counts as empty instead of failing.
    return functionQuickList != null ? functionQuickList.size() : 0;
  }


  class ViewHolder extends RecyclerView.ViewHolder {
    TextView tv_function_title;
    TextView tv_function_des;
    ImageView img_function_icon;
    ImageView tv_function_addicon;
    ImageView tv_function_deleteicon;
    LinearLayout layout_content;

    ViewHolder(View convertView) {
      super(convertView);
      layout_content = (LinearLayout) convertView.findViewById(R.id.layout_content);
      tv_function_title = (TextView) convertView.findViewById(R.id.tv_function_title);
      tv_function_des = (TextView) convertView.findViewById(R.id.tv_function_des);
      img_function_icon = (ImageView) convertView.findViewById(R.id.img_function_icon);
      tv_function_addicon = (ImageView) convertView.findViewById(R.id.tv_function_addicon);
      tv_function_deleteicon = (ImageView) convertView.findViewById(R.id.tv_function_deleteicon);
    }
  }

  /**
   * Called only for card taps when pageFlag is neither 1 nor 2.
   */
  public interface OnItemSelectListener {
    void OnItemClick(int position, FunctionQuickBean user);
  }

  /**
   * 删除或者添加条目
   */
  public interface OnItemDeleteOrAddListener {
    /**
     * Receives the position and bean captured at bind time, both for card taps and for icon taps.
     */
    void OnItemDeleteClick(int position, FunctionQuickBean user);

    void OnItemAddClick(int position, FunctionQuickBean user);
  }


  /**
   * Empties the list held by reference, so the list the caller passed in is emptied too, then
   * redraws.
   */
  public void clear() {
    functionQuickList.clear();
    notifyDataSetChanged();
  }
}
