/*
 * Loads the verification-method page labels from the CMS repository and tracks which option card
 * the user picks. Construction launches a coroutine that fetches the page and fills the texts and
 * a JSON-decoded card list into VerificationMethodUIState. onOptionSelected records a selection
 * independently of that load. Both paths go through update on the same StateFlow, and the load's
 * copy leaves the selection fields alone, so a selection made before loading finishes survives.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.VerificationMethodItemCmsDto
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

class VerificationMethodViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(VerificationMethodUIState())
    val uiState: StateFlow<VerificationMethodUIState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    /**
     * Any id is accepted without checking it against verificationMethodList, and each call
     * replaces the previous selection. Nothing in this class sets continueButtonEnabled back to
     * false.
     */
    fun onOptionSelected(cardId: Int) {
        _uiState.update {
            it.copy(
                selectedCardId = cardId,
                continueButtonEnabled = true
            )
        }
    }

    private fun setPageData() {
        viewModelScope.launch {

            val requestKey = PageManager.DcSimOperationsServicePageManager.getPageManager()
            val page = pageManagerRepository.getPageManager(requestKey)

            // A null page leaves the defaults in place: empty texts, an empty list, and continue
            // disabled unless a card was already selected.
            if (page != null) {
                // The card list label is parsed as a JSON array of VerificationMethodItemCmsDto.
                _uiState.update { state ->
                    state.copy(
                        topBarTitle = page.getLabel("simcard.change.back.button"),
                        description = page.getLabel("simcard.change.verification.method.desc"),
                        buttonText = page.getLabel("simcard.change.native.physical.button.title"),
                        verificationMethodList =
                            page.getLabel("simcard.change.verification.method.card.list")
                                .fromJsonOrNull<List<VerificationMethodItemCmsDto>>()
                                .orEmpty()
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
        // A fresh Gson is built per call, and any parse exception is caught so malformed CMS
        // content cannot crash the loading coroutine.
        Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        FCrashlytics.logIt(e.message ?: "")
        null
    }
