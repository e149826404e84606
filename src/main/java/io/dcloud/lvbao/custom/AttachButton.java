/*
 * Moves the view only through its translation, clamped to the parent, and tracks the finger by raw
 * screen coordinates; isDrag, reset on each down, decides at lift-off between a click and snapping
 * to an edge.
 */
package io.dcloud.lvbao.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Floating button that can be dragged around its parent and, when let go, settles at the nearer
 * side edge. A touch that does not move is a click.
 */
public class AttachButton extends ImageView {

    private float mLastRawX;
    private float mLastRawY;
    private boolean isDrag;

    public AttachButton(Context context) {
        super(context);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                mLastRawX = rawX;
                mLastRawY = rawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = rawX - mLastRawX;
                float dy = rawY - mLastRawY;
                // Movement below 5 px in |dx|+|dy| is not yet a drag, and the last position is not
                // updated meanwhile, so small moves add up; e.g. moves of 2, 2 and 2 px start a
                // drag of 6.
                if (!isDrag && Math.abs(dx) + Math.abs(dy) < 5) {
                    return true;
                }
                isDrag = true;
                View parent = (View) getParent();
                // Keeps the view's edges inside the parent: with left 100, right 200 and a parent
                // 1080 wide, the translation may run from -100 to 880.
                float x = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), getTranslationX() + dx));
                float y = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), getTranslationY() + dy));
                setTranslationX(x);
                setTranslationY(y);
                mLastRawX = rawX;
                mLastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                if (!isDrag) {
                    performClick();
                } else {
                    View p = (View) getParent();
                    float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
                    // Snaps horizontally to whichever side edge is nearer the view's centre, over
                    // 200 ms; the vertical position stays as it is.
                    animate().translationX(centerX < p.getWidth() / 2f ? -getLeft() : p.getWidth() - getRight()).setDuration(200).start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
