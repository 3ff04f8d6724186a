/*
 * Publishes the agreement screen's state as a StateFlow. Construction reads a required "arg0"
 * string from saved state, and init fills the top bar title and continue button text from two CMS
 * keys. Terms of use start as an empty list and change only when a caller passes a list to
 * setTermsOfUse. Nothing here changes isLoading.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AgreementViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if "arg0" is absent, so
     * navigation must supply that argument.
     */
    val clickedAnnotation: String = checkNotNull(savedStateHandle["arg0"])

    data class AgreementUiState(
        val isLoading: Boolean = false,
        val termsOfUse: List<TermOfUseDto>? = emptyList(),
        val contractTopBarTitle: String = "",
        val continueButtonText: String = "",
    )

    private val _uiState = MutableStateFlow(AgreementUiState())
    val uiState = _uiState.asStateFlow()

    fun setTermsOfUse(termsOfUseDto: List<TermOfUseDto>) {
        _uiState.update {
            uiState.value.copy(
                termsOfUse = termsOfUseDto,
            )
        }
    }

    private fun setCmsValues() {
        _uiState.update {
            uiState.value.copy(
                contractTopBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.agreements.title",
                ),
                continueButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.continue.button",
                ),
            )
        }
    }

    /**
     * Initializers run in declaration order, so this block must stay below _uiState or it would
     * read an unassigned field.
     */
    init {
        setCmsValues()
    }
}
