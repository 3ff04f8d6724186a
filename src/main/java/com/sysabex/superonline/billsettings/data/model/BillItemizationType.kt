/*
 * Lists bill itemization kinds.
 */
package com.sysabex.superonline.billsettings.data.model

enum class BillItemizationType {
    CLOSED,
    DATA,
    VOICE,
    OPEN;

    companion object {
        /**
         * Null or unknown input gives null; matching is case-sensitive, so "data" gives null.
         */
        fun fromValue(itemizationType: String?): BillItemizationType? {
            return itemizationType?.let { value ->
                entries.find { entry ->
                    entry.name == value
                }
            }
        }
    }
}
