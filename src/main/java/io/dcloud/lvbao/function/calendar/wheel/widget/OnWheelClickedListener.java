package io.dcloud.lvbao.function.calendar.wheel.widget;

/**
 * wheel的item点击事件
 */
public interface OnWheelClickedListener {
    /**
     * 点击wheel的item时
     * @param wheel 
     * @param itemIndex 点击item的索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
