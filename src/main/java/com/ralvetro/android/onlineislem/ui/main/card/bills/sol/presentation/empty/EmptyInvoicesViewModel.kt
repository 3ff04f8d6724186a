/*
 * Loads page-manager content for the empty sol bill screen and publishes three of its labels as UI
 * state. The init block starts the fetch in viewModelScope as soon as the view model is built, so
 * callers only need to collect uiState. Until the repository answers, collectors see the default
 * EmptyInvoicesUIState.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmptyInvoicesViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(EmptyInvoicesUIState())
    /**
     * The StateFlow type is read-only, so updates go only through _uiState inside this class.
     */
    val uiState: StateFlow<EmptyInvoicesUIState> = _uiState

    init {
        getPageContent()
    }

    private fun getPageContent() {
        viewModelScope.launch {
            // A null result leaves the state at its defaults, and no error or loading flag is set.
            pageManagerRepository.getPageManager(PageManager.NativeSolBillingPageManager.pageManager)
                ?.let { result ->
                    _uiState.update {
                        // The copy arguments are positional, so the label order must match the
                        // order of the first three EmptyInvoicesUIState constructor parameters.
                        it.copy(
                            result.getLabel("sol.bill.analysis.title"),
                            result.getLabel("sol.bill.analysis.warn.text"),
                            result.getLabel("sol.bill.analysis.warn.bottom.text"),
                        )
                    }
                }
        }
    }
}
