package com.ralnevio.common.customization;

/**
 * Place as a percentage of half the parent (100 is the centre); unset falls back to the margins.
 */
public class Position {
    private Double h;
    private Double v;

    public Double getH() {
        return h;
    }

    public void setH(Double h) {
        this.h = h;
    }

    public Double getV() {
        return v;
    }

    public void setV(Double v) {
        this.v = v;
    }
}
