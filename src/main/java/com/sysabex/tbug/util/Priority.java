/*
 * Four priority levels, declared from LOW up to BLOCKER, so their ordinals follow that order.
 */
package com.sysabex.tbug.util;

public enum Priority {
    LOW, MAJOR, CRITICAL, BLOCKER
}
