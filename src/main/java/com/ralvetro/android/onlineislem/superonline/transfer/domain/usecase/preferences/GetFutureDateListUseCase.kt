/*
 * Builds spinner items for the service date choice from the future date list response. Each
 * entry's description becomes the title and its maxDate the type. The subtitle is CMS text chosen
 * only by the entry's position in the list, not by any field of the entry.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.FutureDateListResponseDTO
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetFutureDateListUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    operator fun invoke(response: FutureDateListResponseDTO): ImmutableList<TSpinnerItem> {
        // Index 0 gets the "immediate" text and every later entry gets the "in the future" text,
        // so the first entry of the response is presented as the immediate option. For example,
        // three entries give immediate, future, future. A null futureDateList gives an empty list,
        // and a null description gives an empty title.
        return response.futureDateList?.mapIndexed { index, item ->
            TSpinnerItem(
                title = item.description.orEmpty(),
                type = item.maxDate,
                description = if (index == 0) cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.servicedate.immediate.text"
                ) else cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.servicedate.inthefuture.text"
                )
            )
        }.orEmpty().toImmutableList()
    }
}
