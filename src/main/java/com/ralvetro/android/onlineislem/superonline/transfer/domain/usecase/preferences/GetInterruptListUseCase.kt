/*
 * Builds spinner items for the service type choice from the interrupt list response. Each entry's
 * description becomes the title and its code the type, both empty when null. The subtitle is CMS
 * text picked by position.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.InterruptListResponseDTO
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetInterruptListUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    operator fun invoke(response: InterruptListResponseDTO): ImmutableList<TSpinnerItem> {
        // The subtitle follows position, not the entry's code. Only index 0 gets the interrupted
        // text, and every other entry gets the no-interrupted text. With two entries, the first is
        // labelled interrupted whatever its code says. A null interruptList gives an empty list.
        return response.interruptList?.mapIndexed { index, item ->
            TSpinnerItem(
                title = item.description.orEmpty(),
                description = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    if (index == 0) "sol.transfer.preferences.servicetype.interrupted.text" else "sol.transfer.preferences.servicetype.nointerrupted.text"
                ),
                type = item.code.orEmpty()
            )
        }.orEmpty().toImmutableList()
    }
}
