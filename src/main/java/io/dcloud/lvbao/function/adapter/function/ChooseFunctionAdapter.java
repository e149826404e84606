/*
 * Feeds a selectable list of functions in which each row shows a check image, an icon, the item's
 * title and its note. The check image follows FunctionBean.isShow(). The icon is a bundled
 * drawable for a fixed set of item keys; for any other key, Glide loads it from the bean's URL.
 * setList swaps the backing list and redraws, and getCount and getView both read that same list.
 */
package io.dcloud.lvbao.function.adapter.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 关注功能adapter
 */

public class ChooseFunctionAdapter extends ArrayAdapter<FunctionBean> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<FunctionBean> dataList;
    /**
     * Kept from the constructor and handed to ArrayAdapter; the rows below inflate
     * item_choose_function directly.
     */
    int resource=0;

    public ChooseFunctionAdapter(Context context,int resource, List<FunctionBean> List) {
        super(context, resource, List);
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = List;
        this.resource=resource;

    }

    /**
     * Uses the given list as is and redraws. getCount returns 0 without calling size() whenever
     * StringUtil.isEmpty reports the list empty.
     */
    public void setList(List<FunctionBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FunctionBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated and tagged with its ViewHolder, while a reused row recovers the
        // holder from its tag, so child lookups happen once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_choose_function, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row is printed and swallowed. The row is still returned,
        // with only the fields set before the failure updated for this bean.
        try {

            FunctionBean bean = dataList.get(position);
            // Both branches set an image, so a reused row never keeps the previous row's check
            // state.
            if (bean.isShow()) {
                holder.img_radio.setImageResource(R.drawable.img_timer_toend);
            } else {
                holder.img_radio.setImageResource(R.drawable.check_box_unselected);
            }
            // Keys are compared as exact strings and the first match wins. For example, key "17"
            // picks the repeat-check drawable and skips Glide. A key that StringUtil.isEmpty
            // reports empty fails every test and reaches the Glide branch.
            String itemKey = bean.getItemKey();
            if (!StringUtil.isEmpty(itemKey) && itemKey.equals("43")) {
                holder.img_chooseicon.setImageResource(R.drawable.img_function_law);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("1")) {
                //预立案
                holder.img_chooseicon.setImageResource(R.drawable.img_function_advancecase);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("4")) {
                //获客电话
                holder.img_chooseicon.setImageResource(R.drawable.img_function_record);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("6")) {
                //文件库
                holder.img_chooseicon.setImageResource(R.drawable.img_function_filemanage);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("53")) {
                //文件存证
                holder.img_chooseicon.setImageResource(R.drawable.img_function_filebox);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("13")) {
                //案件编制
                holder.img_chooseicon.setImageResource(R.drawable.img_function_compile);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("17")) {
                //查重
                holder.img_chooseicon.setImageResource(R.drawable.img_function_repeatcheck);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("9")) {
                //自定义信息
                holder.img_chooseicon.setImageResource(R.drawable.img_function_custom);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("54")) {
                //日程
                holder.img_chooseicon.setImageResource(R.drawable.img_function_schedule);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("40")) {
                //information
                holder.img_chooseicon.setImageResource(R.drawable.img_function_information);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("56")) {
                holder.img_chooseicon.setImageResource(R.drawable.img_function_calculator);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("41")) {
                holder.img_chooseicon.setImageResource(R.drawable.img_function_meet);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("57")) {
                //计时
                holder.img_chooseicon.setImageResource(R.drawable.img_function_timer);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("50")) {
                //顾问
                holder.img_chooseicon.setImageResource(R.drawable.img_function_adviser);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("58")) {
                //扫描
                holder.img_chooseicon.setImageResource(R.drawable.img_function_scan);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("52")) {
                //律师账单
                holder.img_chooseicon.setImageResource(R.drawable.img_function_lawyerbill);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("55")) {
                //黄页
                holder.img_chooseicon.setImageResource(R.drawable.img_function_yellowpage);
            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("59")) {
                //尽调
                holder.img_chooseicon.setImageResource(R.drawable.img_function_diligence);
            }else {
                // Keys with no bundled icon load bean.getUrl(). The default function icon shows
                // while loading, when the URL is null (fallback) and when loading fails.
                Glide.with(getContext())
                        .load(bean.getUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.img_function_default)
                                .fallback(R.drawable.img_function_default)
                                .error(R.drawable.img_function_default)
                        )
                        .error(R.drawable.img_function_default)
                        .into(holder.img_chooseicon);
            }
            // Title and note are set after the icon, so an exception during the icon step leaves
            // these texts as they were from the row's previous binding.
            holder.tv_title.setText(bean.getItemValue());
            holder.tv_des.setText(bean.getNote());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    /**
     * Caches the row's child views so that reused rows skip findViewById.
     */
    class ViewHolder {
        private LinearLayout item_layout;
        private ImageView img_radio;
        private ImageView img_chooseicon;
        private TextView tv_title;
        private TextView tv_des;

        ViewHolder(View view) {
            item_layout = view.findViewById(R.id.item_layout);
            img_radio = view.findViewById(R.id.img_radio);
            img_chooseicon = view.findViewById(R.id.img_chooseicon);
            tv_title = view.findViewById(R.id.tv_title);
            tv_des = view.findViewById(R.id.tv_des);
        }
    }
}
