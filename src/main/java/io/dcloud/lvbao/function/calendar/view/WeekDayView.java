/*
 * Everything is driven by onDraw: when mRefreshEvents is set it pulls a month's items from the
 * MonthChangeListener, then draws 24 hour rows shifted by mScrollY. It then lays out each item on
 * mDay, recording its rectangle and item at the same index in mEventRects and mDrawnEvents. The
 * gesture callbacks hit-test against those lists from the last draw, and every scroll offset
 * passes through scrollToY, which clamps it and redraws.
 */
package io.dcloud.lvbao.function.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One day as a column of hours with its items drawn as blocks. The items come from the
 * MonthChangeListener when the view is drawn after goToDate or notifyDatasetChanged. Tapping or
 * long-pressing an item or an empty hour reports it; dragging scrolls through the day.
 */
public class WeekDayView extends View {

    /**
     * Receives the year and a 1-based month from mDay, for example 3 for March; the list may hold
     * other days, since onDraw keeps only items starting on mDay.
     */
    public interface MonthChangeListener {
        List<WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time);
    }

    public interface EmptyViewLongPressListener {
        void onEmptyViewLongPress(Calendar time);
    }

    public interface ScrollListener {
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);

        void onSelectedDaeChange(Calendar time);
    }

    /**
     * Each hour row is 60 dp tall, so at density 2 that is 120 px and the full day is 2880 px.
     */
    private final float mHourHeight;
    private final float mTimeColumnWidth;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private Calendar mDay = Calendar.getInstance();
    private List<WeekViewEvent> mEvents = new ArrayList<>();
    /**
     * Filled in parallel with mDrawnEvents during each draw, so index i in both lists refers to
     * the same block.
     */
    private final List<RectF> mEventRects = new ArrayList<>();
    private final List<WeekViewEvent> mDrawnEvents = new ArrayList<>();
    private boolean mRefreshEvents = true;
    private float mScrollY = 0;

    private MonthChangeListener mMonthChangeListener;
    private EventClickListener mEventClickListener;
    private EventLongPressListener mEventLongPressListener;
    private EmptyViewClickListener mEmptyViewClickListener;
    private EmptyViewLongPressListener mEmptyViewLongPressListener;

    public WeekDayView(Context context) {
        this(context, null);
    }

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHourHeight = 60 * density;
        mTimeColumnWidth = 50 * density;
        mLinePaint.setColor(Color.LTGRAY);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * density);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown keeps the detector receiving the rest of the gesture,
                // which scrolls, taps and long presses need.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises mScrollY and brings
                // later hours into view.
                scrollToY(mScrollY + distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Touch coordinates are compared with rectangles already shifted by mScrollY at
                // draw time, so no scroll correction is needed.
                int index = eventAt(e.getX(), e.getY());
                if (index >= 0) {
                    if (mEventClickListener != null) {
                        mEventClickListener.onEventClick(mDrawnEvents.get(index), mEventRects.get(index));
                    }
                } else if (mEmptyViewClickListener != null) {
                    mEmptyViewClickListener.onEmptyViewClicked(timeAt(e.getY()));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int index = eventAt(e.getX(), e.getY());
                if (index >= 0) {
                    if (mEventLongPressListener != null) {
                        mEventLongPressListener.onEventLongPress(mDrawnEvents.get(index), mEventRects.get(index));
                    }
                } else if (mEmptyViewLongPressListener != null) {
                    mEmptyViewLongPressListener.onEmptyViewLongPress(timeAt(e.getY()));
                }
            }
        });
    }

    public void setMonthChangeListener(MonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnEventClickListener(EventClickListener listener) {
        mEventClickListener = listener;
    }

    public void setEventLongPressListener(EventLongPressListener listener) {
        mEventLongPressListener = listener;
    }

    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        mEmptyViewClickListener = listener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) {
        mEmptyViewLongPressListener = listener;
    }

    public void goToDate(Calendar date) {
        mDay = (Calendar) date.clone();
        mRefreshEvents = true;
        invalidate();
    }

    public void goToHour(int hour) {
        // For example, hour 8 at 120 px per hour asks for 960 px, which scrollToY may lower to the
        // day's bottom limit.
        scrollToY(hour * mHourHeight);
    }

    /**
     * Asks the MonthChangeListener for the items again on the next draw.
     */
    public void notifyDatasetChanged() {
        mRefreshEvents = true;
        invalidate();
    }

    private void scrollToY(float y) {
        // With a 1000 px height and 120 px hours, max is 2880 minus 1000, or 1880, so 2000 becomes
        // 1880 and -50 becomes 0. Before layout the height is 0 and only the lower bound applies.
        float max = Math.max(0, 24 * mHourHeight - getHeight());
        mScrollY = Math.max(0, Math.min(getHeight() > 0 ? max : y, y));
        invalidate();
    }

    private Calendar timeAt(float y) {
        Calendar time = (Calendar) mDay.clone();
        // A tap at y 300 with mScrollY 960 and 120 px hours gives 1260 / 120, truncated to hour 10
        // and reported as 10:00; the hour is clamped to 0..23.
        int hour = (int) ((y + mScrollY) / mHourHeight);
        time.set(Calendar.HOUR_OF_DAY, Math.max(0, Math.min(23, hour)));
        time.set(Calendar.MINUTE, 0);
        return time;
    }

    private int eventAt(float x, float y) {
        // Searched from the end so that, where blocks overlap, the one drawn last, which is on
        // top, receives the touch.
        for (int i = mEventRects.size() - 1; i >= 0; i--) {
            if (mEventRects.get(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private float minutesOfDay(Calendar c) {
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRefreshEvents && mMonthChangeListener != null) {
            // Cleared before the call, so a notifyDatasetChanged made during it still triggers
            // another fetch; a null answer becomes an empty list.
            mRefreshEvents = false;
            List<WeekViewEvent> events = mMonthChangeListener.onMonthChange(mDay.get(Calendar.YEAR), mDay.get(Calendar.MONTH) + 1);
            mEvents = events == null ? new ArrayList<WeekViewEvent>() : events;
        }
        for (int hour = 0; hour < 24; hour++) {
            float y = hour * mHourHeight - mScrollY;
            canvas.drawLine(mTimeColumnWidth, y, getWidth(), y, mLinePaint);
            canvas.drawText(String.format("%02d:00", hour), 4, y + mTextPaint.getTextSize(), mTextPaint);
        }
        mEventRects.clear();
        mDrawnEvents.clear();
        for (WeekViewEvent event : mEvents) {
            // Items lacking either time, or starting on another day, are skipped and get no
            // rectangle, so they cannot be tapped.
            if (event.getStartTime() == null || event.getEndTime() == null || !isSameDay(event.getStartTime(), mDay)) {
                continue;
            }
            float top = minutesOfDay(event.getStartTime()) / 60f * mHourHeight - mScrollY;
            // Blocks are at least half an hour tall: 9:00 to 9:10 at 120 px per hour gives top
            // 1080 and end 1100, so bottom becomes 1140, before subtracting mScrollY.
            float bottom = Math.max(top + mHourHeight / 2, minutesOfDay(event.getEndTime()) / 60f * mHourHeight - mScrollY);
            RectF rect = new RectF(mTimeColumnWidth + 4, top, getWidth() - 4, bottom);
            // A colour of 0 counts as unset and falls back to a fixed colour.
            mEventPaint.setColor(event.getColor() != 0 ? event.getColor() : Color.parseColor("#3317908E"));
            canvas.drawRect(rect, mEventPaint);
            if (event.getSideColor() != 0) {
                mEventPaint.setColor(event.getSideColor());
                // Draws a 6 px strip along the block's left edge over the fill.
                canvas.drawRect(rect.left, rect.top, rect.left + 6, rect.bottom, mEventPaint);
            }
            float textLeft = rect.left + 12;
            if (event.getBitmap() != null) {
                canvas.drawBitmap(event.getBitmap(), textLeft, rect.top + 4, null);
                // Text starts after the bitmap's width plus 6 px; the bitmap is drawn at its own
                // size, not scaled to the block.
                textLeft += event.getBitmap().getWidth() + 6;
            }
            if (event.getName() != null) {
                float lineY = rect.top + mTextPaint.getTextSize() + 4;
                // Each newline starts a new text row, one text height plus 2 px lower, and the
                // text is not clipped to the block.
                for (String line : event.getName().split("\n")) {
                    canvas.drawText(line, textLeft, lineY, mTextPaint);
                    lineY += mTextPaint.getTextSize() + 2;
                }
            }
            // Added even when off screen, so the lists match every item that passed the filter for
            // this draw.
            mEventRects.add(rect);
            mDrawnEvents.add(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
