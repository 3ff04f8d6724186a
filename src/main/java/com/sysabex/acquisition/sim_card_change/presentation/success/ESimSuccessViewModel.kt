/*
 * Loads CMS page content for the eSIM success screen and exposes it as a read-only `StateFlow` of
 * UI state. On construction it launches a coroutine that fetches a page manager and copies one
 * property and three labels into the state. If the fetch returns null, the state keeps its
 * empty-string defaults.
 */
package com.sysabex.acquisition.sim_card_change.presentation.success

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ESimSuccessViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * The mutable flow stays private; the screen sees only the read-only view below.
     */
    private val _uiState = MutableStateFlow(ESimSuccessScreenUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Loading starts at construction, so the first value collected may still be the defaults.
     */
    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // The safe call makes a null page manager a no-op, leaving the state untouched.
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.run {
                    // `update` replaces the state with a copy that holds all four fields, so one
                    // emission changes them together.
                    _uiState.update {
                        it.copy(
                            imageUrl = this.getProperty("simcard.change.esim.success.page.header.image"),
                            title = this.getLabel("simcard.change.esim.success.page.title"),
                            description = this.getLabel("simcard.change.esim.success.page.desc"),
                            buttonTitle = this.getLabel("simcard.change.esim.success.page.button.title")
                        )
                    }
                }
        }
    }

    /**
     * Empty-string defaults keep every field non-null before, or without, loaded content.
     */
    data class ESimSuccessScreenUIState(
        val imageUrl: String = "",
        val title: String = "",
        val description: String = "",
        val buttonTitle: String = ""
    )
}
