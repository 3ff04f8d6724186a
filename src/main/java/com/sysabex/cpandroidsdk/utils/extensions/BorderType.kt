/*
 * Two internal border kinds, FLEX and LEAD, with no attached data.
 */
package com.sysabex.cpandroidsdk.utils.extensions

internal enum class BorderType {
    FLEX,
    LEAD
}
