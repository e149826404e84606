/*
 * Pairs a search value with an operator for the full and title condition lists in CaseGeReq, and
 * can also hold a display title.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;

public class ValueOpBean implements Serializable {
    private String title;
    private String value;
    /**
     * value and op can only be set through a constructor: the three-argument one leaves op null,
     * and the two-argument one leaves title null.
     */
    private String op;

    public ValueOpBean(String value, String op) {
        this.value = value;
        this.op = op;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public ValueOpBean(String title, String value, int index) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }
}
