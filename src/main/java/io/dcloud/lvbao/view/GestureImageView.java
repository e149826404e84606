/*
 * An ImageView that, once enable() has been called, sends multi-finger touches to a
 * ScaleGestureDetector that scales the image matrix around the pinch focus. Single-finger touches
 * go to the normal ImageView handling, so taps still register as clicks.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be pinch-zoomed once enable() is called; a plain tap still counts as a click.
 */
public class GestureImageView extends AppCompatImageView {
    private boolean enabled;
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // On the first pinch, the matrix the current scale type produced is copied before
                // switching to MATRIX, so zooming starts from the image as it is shown instead of
                // jumping.
                if (getScaleType() != ScaleType.MATRIX) {
                    imageMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Scales build on each other: two steps of 1.1 give 1.21. This code sets no lower
                // or upper limit.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enabled && event.getPointerCount() > 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                // When a second finger lands, a copy of the event marked CANCEL goes to the normal
                // handling, so the press begun by the first finger does not end as a click. The
                // copy is recycled afterwards.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
