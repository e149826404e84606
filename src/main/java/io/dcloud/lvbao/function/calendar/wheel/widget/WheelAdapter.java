package io.dcloud.lvbao.function.calendar.wheel.widget;

/**
 * 定义 滚轮适配接口
 */
public interface WheelAdapter {
	/**
	 * 获取 item count
	 * @return item count
	 */
	public int getItemsCount();
	
	/**
	 * 获取 item对象
	 * Gets a wheel item by index.
	 * @param index the item index
	 * @return the wheel item text 
	 */
	public String getItem(int index);

	/**
	 * 获取需要显示的最大字符串的长度
	 * Gets maximum item length.
	 * @return the maximum item length
	 */
	public int getMaximumLength();
}
