/*
 * Enum of customer types whose only constant is BOTH.
 */
package com.sysabex.rbmshine.util;

public enum CustomerType {
    BOTH
}
