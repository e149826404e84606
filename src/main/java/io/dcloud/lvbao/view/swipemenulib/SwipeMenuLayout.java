/*
 * Lays its children out in one row: the content at the left edge and the menu children past its
 * right side, outside the view's measured width. Swiping scrolls the view itself, with
 * getScrollX() running from 0 (closed) to mMenuWidth (fully open). Interception hands the row a
 * horizontal drag once it passes the touch slop; onTouchEvent then tracks the finger and snaps the
 * menu on release.
 */
package io.dcloud.lvbao.view.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row with a hidden menu: the first child is the row's content, the others are menu buttons
 * laid out to its right. Swiping left reveals the menu; on release the menu opens when more than
 * half of it shows, otherwise it closes.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int mTouchSlop;
    private boolean isSwipeEnable = true;
    /**
     * Sum of the visible menu children's widths, worked out again on each measure. It is the
     * scroll limit.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
    }

    public void smoothClose() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children get no place. Only index 0 is ever treated as content, even when it is
            // gone.
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // Menu children take their own width at exactly the content's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        // Only the content decides the size, so the menu lies past the right edge and shows only
        // by scrolling.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    // Keeps the list from taking the gesture back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Claims the touch so that later moves and the release arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (mLastX - ev.getX());
                mLastX = ev.getX();
                // A finger moving left makes dx positive. From 300 to 280 gives dx 20, which
                // scrolls 20 px further open, clamped to 0..mMenuWidth.
                scrollTo(Math.max(0, Math.min(mMenuWidth, getScrollX() + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Jumps without animation: with a 200-pixel menu, releasing at 120 opens it fully
                // and releasing at 90 closes it.
                scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
