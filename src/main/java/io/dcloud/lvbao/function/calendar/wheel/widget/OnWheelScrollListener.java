package io.dcloud.lvbao.function.calendar.wheel.widget;

/**
 * wheel滚动监听事件
 */
public interface OnWheelScrollListener {
	/**
	 * 当wheel开始滚动时时
	 * @param wheel
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 当wheel滚动结束时
	 * @param wheel
	 */
	void onScrollingFinished(WheelView wheel);
}
