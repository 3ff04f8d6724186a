/*
 * Serves two separate read-only flows to the selection screen: CMS-driven texts with the item
 * list, and the index the user picked. loadContent reads every value directly from cmsHelper under
 * one page key, once from init and again on any later call. onItemSelected stores the index as
 * given without consulting itemList.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection

import androidx.lifecycle.ViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.superbox5GTransformation.util.extension.toOfferDtoList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class Superbox5GTransformationSelectionViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
) : ViewModel() {

    /**
     * Only this class writes the mutable backing flow; callers see the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(OfferSelectionUiState())
    val uiState: StateFlow<OfferSelectionUiState> = _uiState.asStateFlow()

    /**
     * Null means nothing chosen yet; kept apart from uiState so reloading content leaves the
     * choice as it was.
     */
    private val _selectedIndex = MutableStateFlow<Int?>(null)
    val selectedIndex: StateFlow<Int?> = _selectedIndex.asStateFlow()

    /**
     * Loads during construction, so the first value any collector receives already holds the CMS
     * results.
     */
    init {
        loadContent()
    }

    fun loadContent() {
        // The copy overwrites all four fields, each from its own CMS key; headerText takes the
        // back-button text, and itemList is parsed from the textlist string.
        _uiState.update { state ->
            state.copy(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "superbox.5G.transfer.preference.title"
                ),
                headerText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "superbox.5G.transfer.preference.back.button"
                ),
                itemList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "superbox.5G.transfer.preference.textlist"
                ).toOfferDtoList(),
                buttonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "superbox.5G.transfer.preference.continue.button"
                )
            )
        }
    }


    fun onItemSelected(index: Int) {
        _selectedIndex.value = index
    }
}
