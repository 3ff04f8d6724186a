/*
 * Loads the tourist stores-and-call-centre page content once, when the view model is created, and
 * exposes it as observable UI state. A coroutine fetches the page data from the repository, maps
 * fixed keys onto the fields of DSTouristNavigationUiState and writes the result into the private
 * mutable flow. Observers only see the read-only view. If the repository returns null, the state
 * keeps its empty defaults.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSTouristNavigationViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Starts with all fields empty, so the screen can render before loading finishes.
     */
    private val _uiState: MutableStateFlow<DSTouristNavigationUiState> =
        MutableStateFlow(DSTouristNavigationUiState())
    /**
     * Read-only view of the same flow, so it always carries the latest value written to _uiState.
     */
    val uiState: StateFlow<DSTouristNavigationUiState> = _uiState.asStateFlow()

    init {
        // Runs during construction, so each view model instance requests the page data once;
        // setPageData is private and is called only from here.
        setPageData()
    }

    private fun setPageData() {
        // Tied to viewModelScope, so the load is cancelled if the view model is cleared before it
        // completes.
        viewModelScope.launch {
            // The image URL and the call-centre number are read with getProperty and the rest with
            // getLabel; a null page skips the update entirely.
            pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionTouristActivationPageManager.getPageManager()
            )?.let { pageManagerData ->

                _uiState.update { touristDouranUiState ->
                    touristDouranUiState.copy(
                        pageTitle = pageManagerData.getLabel("tourist.storesAndCallcenter.title"),
                        storesAndCallCenterTitle = pageManagerData.getLabel("tourist.storesAndCallcenter.info"),
                        storesAndCallCenterImageUrl = pageManagerData.getProperty("tourist.storesAndCallcenter.image"),
                        callCenterDescriptionText = pageManagerData.getLabel("tourist.callcenter.desc"),
                        storesAndCallCenterDescriptionText = pageManagerData.getLabel("tourist.storesAndCallcenter.desc"),
                        buttonStoresTitle = pageManagerData.getLabel("tourist.stores.button"),
                        buttonCallCenterTitle = pageManagerData.getLabel("tourist.callcenter.button"),
                        buttonCallCenterCallText = pageManagerData.getLabel("tourist.callcenter.call.buttonText"),
                        buttonCancelTitle = pageManagerData.getLabel("tourist.callcenter.cancel.button"),
                        callCenterNumber = pageManagerData.getProperty("tourist.callcenter.number"),
                        closeDialogTitle = pageManagerData.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = pageManagerData.getLabel("tourist.closeWarning.desc"),
                        closeDialogPositiveButtonText = pageManagerData.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogNegativeButtonText = pageManagerData.getLabel("tourist.closeWarning.goback.buttonTitle"),
                    )
                }
            }
        }
    }
}
