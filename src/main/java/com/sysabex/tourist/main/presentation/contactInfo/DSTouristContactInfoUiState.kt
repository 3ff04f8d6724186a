/*
 * Holds one immutable-style snapshot of the tourist contact-info screen: phone number with an
 * international country selection, email input, link text, continue button and error-dialog
 * content, plus per-input states of type TInputContainerState.
 */
package com.sysabex.tourist.main.presentation.contactInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.tourist.main.data.remote.dto.response.InternationalCountryDto

/**
 * The defaults describe a fresh screen: not loading, an empty country list, empty inputs in IDLE
 * state, the continue button disabled and gsmNoMaxChar 0. The var fields can be changed on an
 * existing instance without copy, and they still count in the generated equals and hashCode.
 */
data class DSTouristContactInfoUiState(
    val isLoading: Boolean = false,
    val internationCountryList: List<InternationalCountryDto> = emptyList(),
    val contactInfoTitle: String? = null,
    val gsmNo: String? = null,
    var index: Int = 0,
    val gsmNoDesc: String? = null,
    val gsmNoInputLabel: String? = null,
    val eMail: String? = null,
    val eMailDesc: String? = null,
    val eMailErrorDesc: String? = null,
    val showEmailError: Boolean = false,
    val eMailInputLabel: String? = null,
    val linkDesc: String? = null,
    val linkText: String? = null,
    val redirectLink: String? = null,
    val continueButton: String? = null,
    var gsmNoInput: String = "",
    var gsmNoInputState: TInputContainerState = TInputContainerState.IDLE,
    var gsmInternationalCountryInputState: TInputContainerState = TInputContainerState.IDLE,
    var emailInput: String = "",
    var emailInputState: TInputContainerState = TInputContainerState.IDLE,
    val selectedInternationCountry: String = "",
    val selectedInternationCountryCode: String = "",
    val isEnabledCheckSaveAndContinueButton: Boolean = false,
    val gsmNoMaxChar: Int = 0,
    val errorTitle: String? = null,
    val errorDescription: String? = null,
    val errorButtonLabel: String? = null,
    val showErrorDialog: Boolean = false
)
