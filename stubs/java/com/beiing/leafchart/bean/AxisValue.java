// Stand-in for LeafChart (com.beiing.leafchart, not served here): one label on an axis.
package com.beiing.leafchart.bean;

public class AxisValue {
    private String label = "";

    public AxisValue() {
    }

    public AxisValue(String label) {
        setLabel(label);
    }

    public AxisValue setLabel(String label) {
        this.label = label == null ? "" : label;
        return this;
    }

    public String getLabel() {
        return label;
    }
}
