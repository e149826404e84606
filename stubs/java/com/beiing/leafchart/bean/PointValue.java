// Stand-in for LeafChart (com.beiing.leafchart, not served here): one point of a line; x and y are
// fractions (0..1) of the chart's width and height, label is the text drawn at the point.
package com.beiing.leafchart.bean;

public class PointValue {
    private float x;
    private float y;
    private String label = "";

    public PointValue setX(float x) {
        this.x = x;
        return this;
    }

    public PointValue setY(float y) {
        this.y = y;
        return this;
    }

    public PointValue setLabel(String label) {
        this.label = label == null ? "" : label;
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }
}
