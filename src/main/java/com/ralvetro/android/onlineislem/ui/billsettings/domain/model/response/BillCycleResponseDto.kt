/*
 * Wraps a single BillCycle read from the JSON key billCycle. It stays null if never set.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle

data class BillCycleResponseDto(
    @JsonProperty("billCycle")
    var billCycle: BillCycle? = null
)
