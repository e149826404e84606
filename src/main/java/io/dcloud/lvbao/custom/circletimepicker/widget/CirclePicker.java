/*
 * Holds the two handle angles in degrees, clockwise from the top. onDraw draws the ring, the arc
 * from start to end and both handles. onTouchEvent picks the nearer handle on down, moves it on
 * each move and reports the pair on up. setStartAndDegree loads angles from outside, and
 * setOnTimerChangeListener reports the current pair at once.
 */
package io.dcloud.lvbao.custom.circletimepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.dcloud.lvbao.custom.circletimepicker.callback.OnCirclePickerTimeChangedListener;

/**
 * A 24-hour dial with a start and an end handle; the arc between them is the chosen time span.
 * Dragging a handle moves it and reports the new angles.
 */
public class CirclePicker extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float startAngle;
    private float endAngle = 90;
    /**
     * When this is set and start equals end, the arc is drawn as a full circle instead of nothing.
     */
    private boolean moreDay;
    /**
     * 0 means no handle is held, 1 the start handle, 2 the end handle.
     */
    private int dragging;
    private OnCirclePickerTimeChangedListener listener;

    public CirclePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.parseColor("#E0E0E0"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setColor(Color.parseColor("#17908E"));
        handle.setColor(Color.parseColor("#17908E"));
    }

    public void setOnTimerChangeListener(OnCirclePickerTimeChangedListener listener) {
        this.listener = listener;
        // listener must not be null; it is told the current angles at once.
        listener.onTimeInitail(startAngle, endAngle);
    }

    public void setStartAndDegree(boolean moreDay, float startAngle, float endAngle) {
        this.moreDay = moreDay;
        // % keeps the sign of its left side, so 400 becomes 40 but -30 stays -30.
        this.startAngle = startAngle % 360;
        this.endAngle = endAngle % 360;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the width capped at 240 dp; the height spec is not read.
        setMeasuredDimension(w, Math.min(w, (int) (240 * getResources().getDisplayMetrics().density)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        ring.setStrokeWidth(stroke);
        arc.setStrokeWidth(stroke);
        // E.g. a 480 px square gives a 40 px stroke and a radius of 200, so the ring and the
        // handles stay inside the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        box.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        canvas.drawOval(box, ring);
        // Clockwise sweep in [0, 360): start 300 and end 60 give 120, wrapping past the top.
        float sweep = (endAngle - startAngle + 360) % 360;
        // Canvas angles start at 3 o'clock and the dial at 12, hence the -90 here and for the
        // handles.
        canvas.drawArc(box, startAngle - 90, moreDay && sweep == 0 ? 360 : sweep, false, arc);
        for (float a : new float[]{startAngle, endAngle}) {
            double rad = Math.toRadians(a - 90);
            canvas.drawCircle((float) (box.centerX() + r * Math.cos(rad)), (float) (box.centerY() + r * Math.sin(rad)), stroke * 0.7f, handle);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // atan2 measures from 3 o'clock, clockwise on screen, in -180..180; adding 450 moves zero
        // to the top and keeps the angle positive, so a touch straight above the centre gives
        // -90+450 = 360, which becomes 0.
        float angle = (float) ((Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 450) % 360);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie the start handle is taken.
                dragging = near(angle, startAngle) <= near(angle, endAngle) ? 1 : 2;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    startAngle = angle;
                    if (listener != null) listener.startTimeChanged(startAngle, endAngle);
                } else if (dragging == 2) {
                    endAngle = angle;
                    if (listener != null) listener.endTimeChanged(startAngle, endAngle);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragging = 0;
                if (listener != null) listener.onAllTimeChanaged(startAngle, endAngle);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Shortest distance round the circle: 350 and 10 are 20 apart.
     */
    private static float near(float a, float b) {
        float d = Math.abs(a - b) % 360;
        return d > 180 ? 360 - d : d;
    }
}
