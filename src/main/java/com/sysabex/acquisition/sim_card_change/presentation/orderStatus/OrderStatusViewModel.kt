/*
 * Loads the CMS page for SIM operations once, when the view model is created, and fills the order
 * status screen's labels from it. Labels go into a private mutable state flow, and the screen sees
 * only a read-only view of it. Until the page arrives, or if the lookup returns null, every label
 * stays an empty string.
 */
package com.sysabex.acquisition.sim_card_change.presentation.orderStatus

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

class OrderStatusViewModel @Inject constructor(private val pageManagerRepository: PageManagerRepository) : BaseViewModel() {

    /**
     * Every field defaults to "", so the screen can render before any label is loaded.
     */
    data class OrderStatusScreenUIState(
        val topBarTitle: String = "",
        val topBarWarningTitle: String = "",
        val topBarWarningDescription: String = "",
        val cardTitle1: String = "",
        val cardTitle2: String = "",
        val cardTitle3: String = "",
        val cardTitle4: String = "",
        val cardValue1: String = "",
        val buttonTitleOkStatus: String = "",
        val buttonTitleWaitingStatus: String = "",
        val cancelButtonTitle: String = "",
    )

    private val _uiState = MutableStateFlow(OrderStatusScreenUIState())
    /**
     * Read-only view of _uiState, so only this class can change the state.
     */
    val uiState: StateFlow<OrderStatusScreenUIState> = _uiState.asStateFlow()

    init {
        /**
         * Kotlin runs initializers in declaration order, so this must stay below _uiState or the
         * launched code could reach it before it is set.
         */
        setPageData()
    }

    /**
     * Strips one outer brace pair only when both ends have one: "{abc}" gives "abc", "{}" gives
     * "", and "{abc" is returned unchanged.
     */
    fun trimBrackets(value: String): String {
        return if (value.startsWith("{") && value.endsWith("}")) {
            value.substring(1, value.length - 1)
        } else {
            value
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val data = pageManagerRepository.getPageManager(
                PageManager.DcSimOperationsServicePageManager.getPageManager()
            )
            // A null page skips the update and leaves the empty defaults in place.
            data?.let { it ->
                _uiState.update {
                    // copy sets only the listed labels and keeps all other fields.
                    it.copy(
                        topBarTitle = data.getLabel("simcard.change.ongoing.process.page.back.label"),
                        topBarWarningTitle = data.getLabel("simcard.change.ongoing.process.page.title"),
                        topBarWarningDescription = data.getLabel("simcard.change.ongoing.process.page.desc"),
                        cardTitle1 = data.getLabel("simcard.change.ongoing.process.card.demand.title"),
                        cardTitle2 = data.getLabel("simcard.change.ongoing.process.card.orderdate.title"),
                        cardTitle3 = data.getLabel("simcard.change.ongoing.process.card.ordernumber.title"),
                        cardTitle4 = data.getLabel("simcard.change.ongoing.process.card.orderstatus.title"),
                        cardValue1 = data.getLabel("simcard.change.ongoing.process.card.demand.desc"),
                        buttonTitleOkStatus = data.getLabel("simcard.change.ongoing.process.button.title"),
                        buttonTitleWaitingStatus = data.getLabel("simcard.change.ongoing.process.button.title.DOCUMENT_APPROVAL_WAITING"),
                        cancelButtonTitle = data.getLabel("simcard.change.esim.cancel.button.title"),
                    )
                }
            }
        }
    }
}
