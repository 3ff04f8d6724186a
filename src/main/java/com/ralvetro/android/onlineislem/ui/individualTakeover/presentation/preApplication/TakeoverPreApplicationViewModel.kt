/*
 * Loads CMS labels for the takeover pre-application page and publishes them as screen state.
 * Loading starts in init and runs in viewModelScope. The screen observes uiState, which starts
 * with empty labels and changes when the page data arrives.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TakeoverPreApplicationViewModel @Inject constructor(private val pageManagerRepository: PageManagerRepository) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TakeoverPreApplicationUiState())
    val uiState: StateFlow<TakeoverPreApplicationUiState> = _uiState.asStateFlow()

    init {
        // Label loading begins when the view model is created. Calling initCmsKeys again launches
        // another fetch.
        initCmsKeys()
    }

    fun initCmsKeys() {
        viewModelScope.launch {
            val pageManagerData =
                pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)
            // When the repository returns null, the state stays as it was, so the labels remain
            // empty.
            pageManagerData?.let { data ->
                _uiState.update {
                    it.copy(
                        topBarTitle = data.getLabel("takeover.order.page.title"),
                        nfcDescription = data.getLabel("takeover.order.page.description"),
                        corporateButtonText = data.getLabel("takeover.order.page.corporate.button.text"),
                        individualButtonText = data.getLabel("takeover.order.page.individual.button.text"),
                        secondHeaderText = data.getLabel("takeover.order.page.individual.button.text2")
                    )
                }
            }
        }
    }

    companion object
}
