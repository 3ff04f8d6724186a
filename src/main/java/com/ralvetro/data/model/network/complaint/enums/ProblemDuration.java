/*
 * Names three duration choices by key, with periods 0, 6 and 8; getPeriod unboxes the stored
 * Integer.
 */
package com.ralvetro.data.model.network.complaint.enums;

public enum ProblemDuration {
    FIRST("first", 0),
    SECOND("second", 6),
    THIRD("third", 8)
    ;

    private String key;
    private Integer period;

    ProblemDuration(String key, int period) {
        this.key = key;
        this.period = period;
    }

    public int getPeriod() { return period; }

    public String getKey() { return key; }
}
