/*
 * Lists bill types and parses them from strings.
 */
package com.sysabex.superonline.billsettings.data.model

enum class SolBillType {
    POST,
    SMS,
    EMAIL,
    VOICE;

    companion object {
        /**
         * Exact, case-sensitive name match; null or unknown strings yield null.
         */
        fun fromValue(billType: String?): SolBillType? {
            return billType?.let { value ->
                entries.find { entry ->
                    entry.name == value
                }
            }
        }
    }
}
