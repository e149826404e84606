/*
 * ListView that measures itself at full content height, so it shows every row at once instead of
 * scrolling internally.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自定制Listview， 覆盖了onMeasure方法。
 * 
 */
public class NoscrollListView extends ListView {

	public NoscrollListView(Context context) {
		super(context);
	}

	public NoscrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoscrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 fits MeasureSpec's 30 size bits; AT_MOST with this bound lets
		// ListView sum all row heights.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2 , MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
