/*
 * Maps bill delivery types to integer codes, and fromValue returns null for an unmatched code such
 * as 3.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model

enum class BillType(val value: Int) {
    PAPER(0),
    SMS(1),
    EMAIL(2),
    VOICE(4);

    companion object {
        fun fromValue(value: Int): BillType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
