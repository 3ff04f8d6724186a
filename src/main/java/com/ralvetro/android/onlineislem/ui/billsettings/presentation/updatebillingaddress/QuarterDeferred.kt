/*
 * Binds one district id to the repository's quarter-list request, so the call can be run later by
 * invoking the object as a suspend function.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.AddressSelectionDto
import com.ralvetro.data.network.MSResult

import java.util.ArrayList

import kotlin.Result

private class QuarterDeferred(
    private val viewModel: UpdateBillingAddressViewModel,
    private val districtId: String
) {
    suspend operator fun invoke(): Result<MSResult<ArrayList<AddressSelectionDto>>> {
        // Nothing is cached here; each invocation calls the repository again.
        return viewModel.billSettingsRepository.getQuarterList(districtId)
    }
}
