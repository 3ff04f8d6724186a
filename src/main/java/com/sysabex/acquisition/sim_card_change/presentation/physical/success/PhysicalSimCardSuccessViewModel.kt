/*
 * Loads CMS labels for the SIM change success view and exposes them as one observable UI state. On
 * construction the view model launches a coroutine on viewModelScope that fetches a single page by
 * key from the repository. It then copies that page's labels into the state, including a
 * JSON-encoded list of process steps. Observers of uiState first see the state type's defaults,
 * and the state is updated at most once here.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.success

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhysicalSimCardSuccessViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(PhysicalSimCardSuccessUIState())
    val uiState: StateFlow<PhysicalSimCardSuccessUIState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            val requestKey = PageManager.DcSimOperationsServicePageManager.getPageManager()
            val page = pageManagerRepository.getPageManager(requestKey)
            // When the repository yields no page, the state is left untouched rather than filled
            // with empty labels.
            if (page != null) {
                // A step list that fails to parse, or parses to null, falls back to an empty list,
                // so processStepList is never null.
                _uiState.update { state ->
                    state.copy(
                        headerImageUrl = page.getLabel("simcard.change.success.image"),
                        orderNoTitle = page.getLabel("simcard.change.success.order.title"),
                        processStepList = page.getLabel("simcard.change.success.desc.list")
                            .fromJsonOrNull<List<SuccessStepUiModel>>() ?: emptyList(),
                        pageTitle = page.getLabel("simcard.change.success.title"),
                        buttonText = page.getLabel("simcard.change.success.button.title"),
                    )
                }
            }
        }
    }

    companion object
}

// Parses CMS JSON; on failure the error is logged and null is returned.
private inline fun <reified T> String.fromJsonOrNull(): T? =
    try {
        // The anonymous TypeToken subclass captures the reified generic type, so list elements
        // deserialize as the declared element class instead of generic maps.
        Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        FCrashlytics.logIt(e.message ?: "")
        null
    }
