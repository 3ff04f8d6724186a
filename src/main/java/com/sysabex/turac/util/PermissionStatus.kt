/*
 * Three outcomes of a permission check: granted, denied, or rationale needed first.
 */
package com.sysabex.turac.util

enum class PermissionStatus {
    GRANTED,
    DENIED,
    SHOULD_SHOW_RATIONALE
}
