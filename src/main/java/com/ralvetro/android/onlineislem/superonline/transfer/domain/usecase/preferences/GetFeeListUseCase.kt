/*
 * Turns a fee list response into an immutable list of setup installation items for a spinner. Each
 * response entry becomes one item, in the response's order. The offer name becomes the spinner
 * title and the offer code its type. The offer id and the installation-required flag pass through
 * unchanged.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.FeeListResponseDto
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.preferences.SetupInstallationItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GetFeeListUseCase @Inject constructor() {
    operator fun invoke(response: FeeListResponseDto): ImmutableList<SetupInstallationItem> {
        // A null feeList yields an empty list, not null, through orEmpty after the safe-call map.
        // A null offerName becomes an empty title. offerCode, offerAutoId and installationRequired
        // are passed on as they are, nulls included.
        return response.feeList?.map { item ->
            SetupInstallationItem(
                spinnerItem = TSpinnerItem(
                    title = item.offerName.orEmpty(),
                    type = item.offerCode
                ),
                offerAutoId = item.offerAutoId,
                installationRequired = item.installationRequired,
            )
        }.orEmpty().toImmutableList()
    }
}
