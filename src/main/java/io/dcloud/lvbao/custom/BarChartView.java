/*
 * setDatas copies both lists and redraws; onDraw splits the width into equal slots, scales each
 * bar against the largest value, and keeps a text band above the bars for values and one below for
 * names. A null value is drawn as a zero-height bar.
 */
package io.dcloud.lvbao.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of values with a name under each bar and the value above it.
 */
public class BarChartView extends View {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Double> mValues = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private boolean mShowValue = true;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(Color.parseColor("#17908E"));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24);
    }

    /**
     * values and names pair by index; showValue writes each value above its bar.
     */
    public void setDatas(List<Double> values, List<String> names, boolean showValue) {
        // Copies, so later changes to the caller's lists do not reach the chart until setDatas
        // runs again.
        mValues = values == null ? new ArrayList<Double>() : new ArrayList<>(values);
        mNames = names == null ? new ArrayList<String>() : new ArrayList<>(names);
        mShowValue = showValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mValues.isEmpty()) return;
        // max stays 0 when no value is positive, and every bar is then drawn with zero height
        // instead of dividing by zero.
        double max = 0;
        for (Double v : mValues) {
            if (v != null) max = Math.max(max, v);
        }
        // With text size 24 each band is 36 px, so a view 300 px tall leaves 228 px for the bars.
        float textHeight = mTextPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - 2 * textHeight;
        // E.g. 400 px and four values give 100 px slots, each bar half a slot wide around its
        // centre.
        float slot = (float) getWidth() / mValues.size();
        for (int i = 0; i < mValues.size(); i++) {
            double value = mValues.get(i) == null ? 0 : mValues.get(i);
            float barHeight = max > 0 ? (float) (value / max * chartHeight) : 0;
            float centerX = slot * i + slot / 2;
            float top = textHeight + chartHeight - barHeight;
            canvas.drawRect(centerX - slot / 4, top, centerX + slot / 4, textHeight + chartHeight, mBarPaint);
            if (mShowValue) {
                // String.valueOf of a double prints 5 as "5.0".
                canvas.drawText(String.valueOf(value), centerX, top - mTextPaint.descent(), mTextPaint);
            }
            // Fewer names than values leave the last bars unnamed; names beyond the values are
            // never drawn.
            if (i < mNames.size() && mNames.get(i) != null) {
                canvas.drawText(mNames.get(i), centerX, getHeight() - mTextPaint.descent(), mTextPaint);
            }
        }
    }
}
