/*
 * Holds the UI state for a demand agreement screen as an AgreementUiState in a StateFlow. On
 * construction it starts a coroutine that reads every screen text from the CMS under
 * NativeDemandPageManager and writes them in one update. The clarification subtitle is split into
 * two parts around an apostrophe, and the approval flag changes only through
 * updateClarificationTextApprovedState.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.core.model.AgreementUiState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewDemandAgreementViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Only this class writes to the mutable flow; collectors get the read-only view below.
     */
    private val _uiState = MutableStateFlow(AgreementUiState())
    val uiState: StateFlow<AgreementUiState> = _uiState.asStateFlow()

    init {
        // Loading starts as soon as the view model is built, so the first value collectors see is
        // the default AgreementUiState, and the CMS texts follow.
        setPageData()
    }

    // Splits at the apostrophe, keeping it at the end of the header part; falls back to empty parts
    private fun splitClarificationText(text: String): Pair<String, String> {
        // Example: "abc'def" gives ("abc'", "def"). With "a'b'c", only ("a'", "b") is kept and
        // anything after the second apostrophe is dropped.
        return try {
            val splitTexts = text.split("'")
            val headerPart = splitTexts[0]
            val subHeaderPart = splitTexts[1]
            Pair("$headerPart'", subHeaderPart)
        } catch (e: Throwable) {
            // Text with no apostrophe splits into a single element, so index 1 throws and this
            // branch returns two empty strings.
            Pair("", "")
        }
    }

    fun updateClarificationTextApprovedState(state: Boolean) {
        // update swaps in a copy, so all other loaded texts stay as they are.
        _uiState.update { it.copy(isClarificationTextApproved = state) }
    }

    private fun setPageData() {
        viewModelScope.launch {
            // Every text goes into one copy, so collectors get a single emission and never a
            // screen that is only half filled.
            _uiState.update {
                it.copy(
                    topBarWarningTitle = readFromNativeDemandPm("demand.ocr.screen.title"),
                    topBarWarningDescription = readFromNativeDemandPm("demand.ocr.screen.subtitle"),
                    topVerificationDescription = readFromNativeDemandPm("demand.ocr.id.verification.description"),
                    clarificationText = splitClarificationText(
                        readFromNativeDemandPm("demand.ocr.id.verification.disclaimer.subtitle")
                    ),
                    clarificationDescriptionText = readFromNativeDemandPm("demand.ocr.id.verification.disclaimer.description"),
                    clarificationTextUrl = readFromNativeDemandPm("demand.ocr.id.verification.disclaimer.url"),
                    bottomButtonTitle = readFromNativeDemandPm("demand.ocr.screen.id.scan.text")
                )
            }
        }
    }

    private fun readFromNativeDemandPm(key: String) =
        cmsHelper.getCmsValueAsString(PageManager.NativeDemandPageManager, key)
}
