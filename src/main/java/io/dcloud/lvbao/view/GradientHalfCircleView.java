/*
 * Draws an upper half-circle arc with a three-stop horizontal gradient, plus a dot that steps
 * along the arc on a timer, like a progress indicator. The duration, interval and start position
 * come from XML attributes or the chained setters, and feed anglePerStep and initialPointPosition,
 * both in degrees along the 180-degree arc. startAnimation puts the dot at the start position and
 * schedules a java.util.Timer whose background task advances pointPosition and calls
 * postInvalidate. onDraw turns that angle into coordinates, and stopAnimation cancels the timer.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import io.dcloud.lvbao.R;

import java.util.Timer;
import java.util.TimerTask;

public class GradientHalfCircleView extends View {
    private Paint arcPaint;
    private int arcWidth;
    private int arcRadius;
    /**
     * Canvas angles run clockwise from 3 o'clock with y pointing down, so starting at 180 and
     * sweeping 180 draws the upper half, from the left through the top to the right.
     */
    private int startAngle = 180;  // 半圆的起始角度
    private int totalAngle = 180;  // 半圆的总弧度
    private long totalDuration = 60 * 1000; // 默认总时长 ms
    private long interval = 1 * 1000; // 移动间隔 ms
    /**
     * Degrees per tick; the defaults give 180 / (60000 / 1000) = 3.
     */
    private float anglePerStep; // 每次移动的角度
    private long startPositionSeconds = 0; // 开始位置 s
    private int startColor = Color.parseColor("#30EEEEEE");
    private int endColor = Color.parseColor("#30EEEEEE");

    private LinearGradient gradient;
    private int middleColor = Color.parseColor("#FFEEEEEE"); // 默认中间颜色

    private Paint pointPaint; // 小圆点的画笔
    private int pointRadius; // 小圆点的半径
    private int pointColor = Color.GREEN; // 默认小圆点的颜色
    private int transparentArcColor = Color.TRANSPARENT; // 默认透明的颜色

    private boolean isAnimating = false; // 是否正在执行动画
    /**
     * Written by the Timer's background thread and read in onDraw on the UI thread.
     */
    private float pointPosition = 0; // 小圆点对应的圆弧开始位置

    private float initialPointPosition = 0; // 自定义的起始位置

    private Timer pointTimer; // 用于小圆点移动的定时器

    public GradientHalfCircleView(Context context) {
        super(context);
        init(null);
    }

    public GradientHalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientHalfCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // The values come from the ArcProgressView styleable. Duration and interval are given
            // in seconds and turned into milliseconds below.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgressView);
            arcWidth = a.getDimensionPixelSize(R.styleable.ArcProgressView_ll_circle_width, dpToPx(10));
            arcRadius = a.getDimensionPixelSize(R.styleable.ArcProgressView_ll_circle_radius, dpToPx(100));
            pointRadius = a.getDimensionPixelSize(R.styleable.ArcProgressView_ll_point_radius, dpToPx(8));
            totalDuration = a.getInt(R.styleable.ArcProgressView_ll_total_duration, 60) * 1000;
            interval = a.getInt(R.styleable.ArcProgressView_ll_interval, 1) * 1000;
            startPositionSeconds = a.getInt(R.styleable.ArcProgressView_ll_start_position, 0);
            startColor = a.getColor(R.styleable.ArcProgressView_ll_start_color, startColor);
            endColor = a.getColor(R.styleable.ArcProgressView_ll_end_color, endColor);
            middleColor = a.getColor(R.styleable.ArcProgressView_ll_middle_color, middleColor);
            pointColor = a.getColor(R.styleable.ArcProgressView_ll_point_color, pointColor);
            a.recycle();
        } else {
            arcWidth = dpToPx(10);
            arcRadius = dpToPx(100);
            pointRadius = dpToPx(8);
            // Without attributes, the duration, interval and colors keep their field defaults.
            startPositionSeconds = 0; // 默认起始位置为0秒
        }

        // 确保点的半径不小于弧的一半宽度
        if (pointRadius < arcWidth / 2) {
            pointRadius = arcWidth / 2;
        }

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(pointColor);

        // totalDuration / interval is long division done first, so 10 s over 3 s gives 3 steps, or
        // 60 degrees each.
        anglePerStep = (float) totalAngle / (totalDuration / interval);
        Log.i("tljanglePerStep", "anglePerStep:" + anglePerStep);
        updateInitialPointPosition(); // 计算并设置初始点位置
    }

    private void updateInitialPointPosition() {
        long totalSeconds = totalDuration / 1000;
        if (startPositionSeconds > totalSeconds) {
            startPositionSeconds = totalSeconds; // 如果起始位置大于总时长，将其设置为总时长
        } else if (startPositionSeconds < 0) {
            startPositionSeconds = 0; // 如果起始位置小于0，将其设置为0
        }
        // The start is clamped to 0..totalSeconds and then truncated to whole degrees: 15 s of 60
        // gives 45, and 7 s of 60 gives 21.
        initialPointPosition = (int) ((startPositionSeconds * 1f / (totalDuration / 1000) * totalAngle));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height covers only the upper half: the circle's centre lies on the bottom edge,
        // where onDraw places centerY.
        int desiredWidth = 2 * (arcRadius + arcWidth);
        int desiredHeight = arcRadius + arcWidth;

        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = arcRadius + arcWidth; // 圆心纵坐标

        // Rebuilt on every draw because centerX depends on the current width. It spans the
        // horizontal diameter, so the left end gets startColor, the top middleColor and the right
        // end endColor.
        gradient = new LinearGradient(centerX - arcRadius, centerY, centerX + arcRadius, centerY,
                new int[]{startColor, middleColor, endColor},
                new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP);
        arcPaint.setShader(gradient);

        RectF oval = new RectF(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        canvas.drawArc(oval, startAngle, totalAngle, false, arcPaint);

        // After stopAnimation the dot stays where it stopped, as long as its position is above
        // zero.
        if (isAnimating || pointPosition > 0) {
            float pointAngle = (float) Math.toRadians(startAngle + pointPosition);
            // The dot's centre sits arcWidth/2 inside the arc radius. At pointPosition 90 the
            // angle is 270°, so cos is 0 and sin is -1, which puts the dot straight above the
            // centre.
            float pointX = centerX + (float) ((arcRadius - arcWidth / 2) * Math.cos(pointAngle));
            float pointY = centerY + (float) ((arcRadius - arcWidth / 2) * Math.sin(pointAngle));
            canvas.drawCircle(pointX, pointY, pointRadius, pointPaint);
        }
    }

    public void startAnimation() {
        // Returns early so a second call does not reset the dot to its start position.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        pointPosition = initialPointPosition; // 设置自定义的起始位置
        startPointTimer();
    }

    // 设置起始位置
    public GradientHalfCircleView setStartPosition(long startPositionSeconds) {
        // Changes only the position used by the next startAnimation; a dot that is already moving
        // keeps going from where it is.
        this.startPositionSeconds = startPositionSeconds;
        updateInitialPointPosition();
        invalidate();
        return this;
    }

    // 设置总时长（秒）
    public GradientHalfCircleView setTotalDuration(long totalDurationSeconds) {
        this.totalDuration = totalDurationSeconds * 1000;
        // Recomputed and re-clamped against the new duration; no redraw is requested here.
        anglePerStep = (float) totalAngle / (totalDuration / interval);
        updateInitialPointPosition();
        return this;
    }

    // 设置移动的时间间隔（秒）
    public GradientHalfCircleView setInterval(long intervalSeconds) {
        // A running timer keeps its old period, but the task reads anglePerStep on each tick, so
        // the new step size applies from the next tick.
        this.interval = intervalSeconds * 1000;
        anglePerStep = (float) totalAngle / (totalDuration / interval);
        return this;
    }

    // 设置进度点的半径（px）
    public GradientHalfCircleView setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        requestLayout();
        return this;
    }

    private void startPointTimer() {
        if (pointTimer != null) {
            pointTimer.cancel();
        }
        // A cancelled Timer cannot be scheduled again, so each start creates a new one.
        pointTimer = new Timer();
        // The first tick comes one interval after the start and then repeats every interval.
        pointTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Steps continue while the position is below 180 and stop exactly at 180. On the
                // next tick the dot returns to 0, as a new round of the duration begins there.
                if (pointPosition < totalAngle) {
                    pointPosition = Math.min(pointPosition + anglePerStep, totalAngle);
                    // postInvalidate is used because this runs on the Timer thread, not the UI
                    // thread.
                    postInvalidate();
                } else {
                    pointPosition = 0; // 重置小圆点位置
                    postInvalidate();
                }
            }
        }, interval, interval);
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void stopAnimation() {
        if (pointTimer != null) {
            pointTimer.cancel();
            // Cleared so that a later start or stop does not cancel the same timer twice.
            pointTimer = null;
        }
        isAnimating = false;
        invalidate();
    }
}
