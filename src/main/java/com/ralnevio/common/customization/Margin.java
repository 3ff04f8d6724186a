/*
 * Holds four optional margins as boxed Integers, so a side left null stays distinct from an
 * explicit 0; each getter returns exactly what its setter stored, with no checks or defaults.
 */
package com.ralnevio.common.customization;

/**
 * Margins in dp; an unset side is not constrained.
 */
public class Margin {
    /**
     * Null means unset; any Integer, including negatives, is stored as given.
     */
    private Integer top;
    private Integer bottom;
    private Integer start;
    private Integer end;

    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public Integer getBottom() {
        return bottom;
    }

    public void setBottom(Integer bottom) {
        this.bottom = bottom;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getEnd() {
        return end;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }
}
