/*
 * Enumerates four smart-bill states, and unlike BillCycle it has no @Serializable annotation.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model

enum class SmartBillStatus {
    ACTIVE,
    AVAILABLE_TO_ACTIVATE,
    LOCKED_PASSIVE,
    HIDDEN
}
