/*
 * Applies a sort choice from the pop-up. It records the chosen key and title, closes the pop-up,
 * reloads the card list with that sort and any current filters, and then logs a GA event.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import kotlinx.collections.immutable.ImmutableMap

internal class SortSelectedAction(
    private val state: AdditionalListingUiState,
    private val filterMap: ImmutableMap<String, HashSet<String>>?,
    private val rowScope: RowScope,
    private val cmsHelper: CmsHelper,
    private val rememberSelectedSort: MutableState<String>,
    private val showPopUp: MutableState<Boolean>,
    private val viewModel: AdditionalPackagesListingViewModel
) : (String, String) -> Unit {
    override fun invoke(selectedSort: String, selectedSortTitle: String) {
        // The key is stored before the reload, so the list request below reads the new value from
        // rememberSelectedSort.
        rememberSelectedSort.value = selectedSort
        state.selectedSortState = selectedSortTitle
        showPopUp.value = false

        // Both branches make the same call, so a null filterMap simply reloads with the sort
        // alone.
        filterMap?.also { map ->
            viewModel.getAdditionalPackageCardList(
                rememberSelectedSort.value, map
            )
        } ?: run {
            viewModel.getAdditionalPackageCardList(
                rememberSelectedSort.value, null
            )
        }

        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativejourney.event.action.mainpackages.sortby"
        ).also {
            // The event label is the human-readable sort title, not the key passed to the view
            // model.
            sendGAEvent(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.event.category.addonpackages"
                ),
                it,
                selectedSortTitle
            )
        }
    }
}
