// Stand-in for LeafChart's OutsideLineChart (com.beiing.leafchart, not served here): a view that draws
// the X axis labels evenly along the bottom, the Y axis labels evenly up the left side (grid lines
// where an axis asks for them) and the line through its points, whose x and y are fractions of the
// plot area; optional point circles, point labels and fill under the line. No animation: the chart
// is drawn at once.
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

import java.util.List;

public class OutsideLineChart extends View {
    private Axis axisX;
    private Axis axisY;
    private Line line;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OutsideLineChart(Context context) {
        this(context, null);
    }

    public OutsideLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAxisX(Axis axisX) {
        this.axisX = axisX;
        invalidate();
    }

    public void setAxisY(Axis axisY) {
        this.axisY = axisY;
        invalidate();
    }

    public void setChartData(Line line) {
        this.line = line;
        invalidate();
    }

    /**
     * The duration argument is ignored here, and the chart is only redrawn at once, whereas
     * LeafChart's own showWithAnimation plays the line in over that duration.
     */
    public void showWithAnimation(int duration) {
        invalidate();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(30);
        float top = getPaddingTop() + dp(16);
        float right = getWidth() - getPaddingRight() - dp(12);
        float bottom = getHeight() - getPaddingBottom() - dp(20);
        if (right <= left || bottom <= top) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        if (axisX != null) {
            List<AxisValue> values = axisX.getValues();
            paint.setTextSize(sp(axisX.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < values.size(); i++) {
                float x = values.size() == 1 ? left : left + (right - left) * i / (values.size() - 1);
                if (axisX.isHasLines()) {
                    paint.setColor(axisX.getAxisLineColor());
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                if (axisX.isShowText()) {
                    paint.setColor(axisX.getTextColor());
                    canvas.drawText(values.get(i).getLabel(), x, bottom + dp(14), paint);
                }
            }
            paint.setColor(axisX.getAxisColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisY != null) {
            List<AxisValue> values = axisY.getValues();
            paint.setTextSize(sp(axisY.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < values.size(); i++) {
                float y = values.size() == 1 ? bottom : bottom - (bottom - top) * i / (values.size() - 1);
                if (axisY.isHasLines()) {
                    paint.setColor(axisY.getAxisLineColor());
                    canvas.drawLine(left, y, right, y, paint);
                }
                if (axisY.isShowText()) {
                    paint.setColor(axisY.getTextColor());
                    canvas.drawText(values.get(i).getLabel(), left - dp(4), y + dp(4), paint);
                }
            }
            paint.setColor(axisY.getAxisColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (line == null || line.getValues().isEmpty()) {
            return;
        }
        List<PointValue> points = line.getValues();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = left + (right - left) * points.get(i).getX();
            float y = bottom - (bottom - top) * points.get(i).getY();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (line.isFill()) {
            Path area = new Path(path);
            area.lineTo(left + (right - left) * points.get(points.size() - 1).getX(), bottom);
            area.lineTo(left + (right - left) * points.get(0).getX(), bottom);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getFillColor());
            paint.setAlpha(Math.min(paint.getAlpha(), 60));
            canvas.drawPath(area, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.getLineColor());
        paint.setStrokeWidth(dp(line.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(10));
        for (PointValue p : points) {
            float x = left + (right - left) * p.getX();
            float y = bottom - (bottom - top) * p.getY();
            if (line.isHasPoints()) {
                paint.setColor(line.getPointColor());
                canvas.drawCircle(x, y, dp(line.getPointRadius()), paint);
            }
            if (line.isHasLabels()) {
                float w = paint.measureText(p.getLabel()) / 2 + dp(3);
                paint.setColor(line.getLabelColor());
                canvas.drawRect(x - w, y - dp(18), x + w, y - dp(5), paint);
                paint.setColor(line.getLabelTextColor());
                canvas.drawText(p.getLabel(), x, y - dp(8), paint);
            }
        }
    }
}
