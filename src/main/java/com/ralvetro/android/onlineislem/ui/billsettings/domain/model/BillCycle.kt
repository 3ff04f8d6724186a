/*
 * Names the billing-cycle options, which kotlinx.serialization encodes by constant name.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class BillCycle {
    TENTH_OF_MONTH,
    TWENTIETH_OF_MONTH,
    TWENTY_FIFTH_OF_MONTH
}
