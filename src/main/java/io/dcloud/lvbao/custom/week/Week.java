/*
 * Immutable pair of a week's first and last day texts, joined for display by
 * getSelectWeekBeginAndEnd.
 */
package io.dcloud.lvbao.custom.week;

/**
 * A chosen week.
 */
public class Week {
    private final String begin;
    private final String end;

    public Week(String begin, String end) {
        this.begin = begin;
        this.end = end;
    }

    /** "yyyy-MM-dd ~ yyyy-MM-dd". */
    public String getSelectWeekBeginAndEnd() {
        return begin + " ~ " + end;
    }
}
