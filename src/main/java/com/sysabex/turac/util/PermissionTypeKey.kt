/*
 * Permission type keys; from matches a raw string by exact, case-sensitive name and returns null
 * otherwise.
 */
package com.sysabex.turac.util

enum class PermissionTypeKey {
    DATA_PROCESSING,
    FINE_LOCATION,
    BACKGROUND_LOCATION,
    DATA_SHARING;

    companion object {
        fun from(rawValue: String): PermissionTypeKey? = entries.firstOrNull { it.name == rawValue }
    }
}
