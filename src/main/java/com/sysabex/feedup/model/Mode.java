/*
 * Two-valued setting, INTERNAL or EXTERNAL, with no behavior of its own.
 */
package com.sysabex.feedup.model;

public enum Mode {
    INTERNAL,
    EXTERNAL,
}
