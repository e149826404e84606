/*
 * Lists SysDictionaryBean choices in rows inflated from item_choose_status, each showing the
 * dictionary value and a checked or unchecked image taken from isChoose. Rows at positions 0 and 3
 * also show a group title. A tap on a row's content layout passes the view, position and bean to
 * the OnChooseListener. The adapter never changes isChoose itself, so the image changes only when
 * the rows are bound again, for example after setDataList.
 */
package io.dcloud.lvbao.function.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Status selection list
 */
public class StatusAdapter extends BaseAdapter {

    /**
     * Starts with the list passed to the constructor, or an empty list when none is passed.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();

    Context context = null;

    public StatusAdapter(Context context, List<SysDictionaryBean> dataList) {
        this.context = context;
        if (dataList != null) {
            this.dataList = dataList;
        }
    }


    private OnChooseListener onChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }


    /**
     * Unlike the constructor, this assigns the argument without a null check, so getCount needs a
     * non-null list.
     */
    public void setDataList(List<SysDictionaryBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position returns 0, so item ids don't tell rows apart.
        return 0;
    }

    @Override
    public SysDictionaryBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder = null;
        if (null == view) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the list adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_choose_status, viewGroup, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.layout_content = view.findViewById(R.id.layout_content);
            myViewHolder.img_choose = view.findViewById(R.id.img_choose);
            myViewHolder.tv_status_name = view.findViewById(R.id.tv_status_name);
            myViewHolder.tv_titile = view.findViewById(R.id.tv_titile);
            view.setTag(myViewHolder);

        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // Group titles are shown at the first and fourth entries
        myViewHolder.tv_titile.setVisibility(View.INVISIBLE);
        // The reset above uses INVISIBLE, which keeps the title's space on every row so names line
        // up; titles follow fixed positions, so a list of three or fewer entries shows only the
        // first.
        if (pos == 0) {
            myViewHolder.tv_titile.setVisibility(View.VISIBLE);
            myViewHolder.tv_titile.setText("状态1");
        } else if (pos == 3) {
            myViewHolder.tv_titile.setVisibility(View.VISIBLE);
            myViewHolder.tv_titile.setText("状态2");
        }

        myViewHolder.tv_status_name.setText(dataList.get(pos).getDicValue());


        myViewHolder.img_choose.setVisibility(View.VISIBLE);
        if (dataList.get(pos).isChoose()) {
            myViewHolder.img_choose.setImageResource(R.drawable.img_law_check);
        } else {
            myViewHolder.img_choose.setImageResource(R.drawable.img_law_notcheck);
        }


        // The click reads dataList when it happens, using the position captured at bind time.
        myViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseListener != null) {
                    onChooseListener.onOnChoose(v, pos, dataList.get(pos));
                }
            }
        });


        return view;
    }


    private class MyViewHolder {
        LinearLayout layout_content;
        TextView tv_status_name, tv_titile;
        ImageView img_choose;
    }


    public interface OnChooseListener {
        void onOnChoose(View view, int position, SysDictionaryBean bean);
    }
}
