/*
 * Permission progress levels, sent as a lowercase analytics parameter value.
 */
package com.sysabex.turac.util

enum class ProgressStateForEvent {
    FULL,
    PARTIAL,
    DISABLED
}
