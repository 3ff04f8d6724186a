/*
 * Loyalty action kinds; fromString matches names case-insensitively: "sms" gives SMS; null or
 * unmatched input gives UNKNOWN.
 */
package com.ralvetro.data.model.enums

enum class LoyaltyActionType {
    UNKNOWN,
    FORWARDING,
    INFO,
    WRITE,
    SMS,
    QRWRITE;

    companion object {
        fun fromString(value: String?): LoyaltyActionType {
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
