package io.dcloud.lvbao.function.calendar.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * WheelViewAdapter接口模板类
 */
public interface WheelViewAdapter {

    /**
     * 获取item数量
     * @return item count
     */
    int getItemsCount();

    /**
     * 获取 item对象
     * @param index the item index
     * @param convertView the old item view
     * @param parent the parent
     * @return the item view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 返回一个 空的item 对象
     * @param convertView the old item view
     * @param parent the parent
     * @return the item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册data set的监听
     * @param observer the data set observer
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregisters an observer from the adapter.
     * @param observer the data set observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
