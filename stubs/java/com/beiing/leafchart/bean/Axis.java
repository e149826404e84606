// Stand-in for LeafChart (com.beiing.leafchart, not served here): an axis, its labels (spread evenly
// along it) and how it is drawn.
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Axis {
    private final List<AxisValue> values;
    private int axisColor = Color.GRAY;
    private int axisLineColor = Color.LTGRAY;
    private int textColor = Color.DKGRAY;
    private float textSize = 10;
    private boolean hasLines;
    private boolean showText = true;

    public Axis(List<AxisValue> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public List<AxisValue> getValues() {
        return values;
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public int getAxisColor() {
        return axisColor;
    }

    /** Colour of the grid lines drawn across the chart from this axis's labels. */
    public Axis setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
        return this;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    /** In sp. */
    public Axis setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean isHasLines() {
        return hasLines;
    }

    public Axis setShowText(boolean showText) {
        this.showText = showText;
        return this;
    }

    public boolean isShowText() {
        return showText;
    }
}
