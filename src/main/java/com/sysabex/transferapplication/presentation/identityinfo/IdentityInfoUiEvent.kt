/*
 * Lists, as a sealed hierarchy, every user action the identity screen can report, so a `when` over
 * it can be exhaustive; field events name their row by IdentityRowType.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import java.io.File

sealed class IdentityInfoUiEvent {

    data object OnBackClicked : IdentityInfoUiEvent()

    data class OnInputTextContainerClicked(
        val type: IdentityRowType
    ) : IdentityInfoUiEvent()

    data class OnDatePicked(
        val date: String
    ) : IdentityInfoUiEvent()

    data object OnDatePickerDismissed : IdentityInfoUiEvent()

    data class OnInputTextChanged(
        val type: IdentityRowType,
        val text : String
    ): IdentityInfoUiEvent()

    data class OnEditableFieldDone(
        val type : IdentityRowType,
    ): IdentityInfoUiEvent()

    /**
     * The image is nullable, so a submit may arrive without a file.
     */
    data class OnActionButtonClicked(
        val orderId: String,
        val image: File?,
        val productId : String
    ) : IdentityInfoUiEvent()
}
