/*
 * Draws a vertical wheel of texts and turns drags into selection steps. setDataList copies the
 * list and resets the selection to 0. onDraw renders five rows around mSelectedIndex and wraps
 * past the ends when looping is on. When scrolling is on and there are at least two entries,
 * onTouchEvent converts the accumulated drag into moveBy steps and reports the middle entry when
 * the finger lifts or the gesture is cancelled. One Paint is shared by all rows, and its size and
 * alpha are reset for each row.
 */
package io.dcloud.lvbao.imutils.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of texts: the selected entry is drawn in the middle with two neighbours above and below.
 * Dragging up or down moves the selection one entry per row height; on release the listener gets
 * the selected text.
 */
public class PickerView extends View {

    /**
     * Rows drawn on each side of the middle one; the view height is split into 2 × SHOW_COUNT + 1
     * = 5 rows.
     */
    private static final int SHOW_COUNT = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mDataList = new ArrayList<>();
    private int mSelectedIndex;
    private float mLastTouchY;
    private float mScrollDistance;
    private boolean mCanScroll = true;
    private boolean mCanScrollLoop = true;
    private boolean mCanShowAnim = true;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.DKGRAY);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setDataList(List<String> list) {
        // Because the list is copied, the caller's list and onDestroy's clear do not affect each
        // other.
        mDataList = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        mSelectedIndex = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // An out-of-range index leaves the selection as it was, including the -1 that
        // setSelected(String) passes for unknown text.
        if (index < 0 || index >= mDataList.size()) return;
        mSelectedIndex = index;
        invalidate();
    }

    public void setSelected(String content) {
        setSelected(mDataList.indexOf(content));
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canLoop) {
        mCanScrollLoop = canLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * Redraws the wheel after its list or selection changed.
     */
    public void startAnim() {
        if (mCanShowAnim) {
            invalidate();
        }
    }

    public void onDestroy() {
        mOnSelectListener = null;
        mDataList.clear();
    }

    private float rowHeight() {
        // Before layout the height is 0, and a row of 0 would keep the drag loop in onTouchEvent
        // running forever, so 1 is used.
        return getHeight() > 0 ? getHeight() / (2f * SHOW_COUNT + 1) : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) return;
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = -SHOW_COUNT; i <= SHOW_COUNT; i++) {
            int index = mSelectedIndex + i;
            if (mCanScrollLoop) {
                // Example with 5 entries and selection 0: row -2 gives index -2, and (-2 % 5 + 5)
                // % 5 = 3, the fourth entry.
                index = (index % mDataList.size() + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            mPaint.setTextSize(i == 0 ? row * 0.6f : row * 0.45f);
            mPaint.setAlpha(i == 0 ? 255 : 120);
            // Subtracting half of descent plus ascent centres the glyphs on the row's middle
            // instead of setting their baseline there.
            float y = centerY + i * row - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A list of 0 or 1 entries, or a wheel with scrolling off, leaves the touch to View and
        // never reports a selection.
        if (!mCanScroll || mDataList.size() <= 1) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchY = event.getY();
                mScrollDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mScrollDistance += event.getY() - mLastTouchY;
                mLastTouchY = event.getY();
                float row = rowHeight();
                // Example with rows of 40 px: a move that brings the total drag to +90 px steps
                // back twice and keeps 10 px for the next event.
                while (Math.abs(mScrollDistance) >= row) {
                    // Dragging down brings the previous entry to the middle.
                    moveBy(mScrollDistance > 0 ? -1 : 1);
                    mScrollDistance += mScrollDistance > 0 ? -row : row;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollDistance = 0;
                if (mOnSelectListener != null) {
                    // A tap without movement also reports the current entry.
                    mOnSelectListener.onSelect(this, mDataList.get(mSelectedIndex));
                }
                break;
        }
        return true;
    }

    private void moveBy(int step) {
        int index = mSelectedIndex + step;
        if (mCanScrollLoop) {
            index = (index % mDataList.size() + mDataList.size()) % mDataList.size();
        } else {
            // Without looping the index is clamped, so dragging past either end stays on the first
            // or last entry.
            index = Math.max(0, Math.min(mDataList.size() - 1, index));
        }
        mSelectedIndex = index;
        invalidate();
    }
}
