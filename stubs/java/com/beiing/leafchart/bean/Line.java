// Stand-in for LeafChart (com.beiing.leafchart, not served here): a polyline through its points and
// how it is drawn (colours, width and point radius in dp, fill under the line, point labels).
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Line {
    private final List<PointValue> values;
    private int lineColor = Color.BLUE;
    private float lineWidth = 1;
    private int pointColor = Color.BLUE;
    private float pointRadius = 2;
    private boolean hasPoints = true;
    private boolean fill;
    private int fillColor = Color.TRANSPARENT;
    private boolean hasLabels;
    private int labelColor = Color.TRANSPARENT;
    private int labelTextColor = Color.DKGRAY;

    public Line(List<PointValue> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public int getLineColor() {
        return lineColor;
    }

    public Line setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    public int getPointColor() {
        return pointColor;
    }

    public Line setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public boolean isHasPoints() {
        return hasPoints;
    }

    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public boolean isFill() {
        return fill;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public boolean isHasLabels() {
        return hasLabels;
    }

    /** Background behind each point label. */
    public Line setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public Line setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
        return this;
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }
}
