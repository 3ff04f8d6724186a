/*
 * Holds four padding values as primitive ints, so unlike Margin no side can be unset: a fresh
 * instance reads 0 on every side until a setter runs.
 */
package com.ralnevio.common.customization;

/**
 * Padding in dp.
 */
public class Padding {
    /**
     * No range check; negative values are stored as given.
     */
    private int start;
    private int top;
    private int end;
    private int bottom;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
