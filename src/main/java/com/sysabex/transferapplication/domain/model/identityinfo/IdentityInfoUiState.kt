/*
 * Holds the identity-info screen's state as an immutable data class whose defaults describe an
 * empty screen: blank labels, inputs and popup texts, no dialog, the date picker hidden and the
 * action button disabled. The identity number field starts FILLED_INACTIVE, while name, surname
 * and birth date start EDITABLE. Four lookup methods map an IdentityRowType to its title, input
 * text, container state and character limit, so a row can be rendered from its type alone. Each
 * `when` covers every type with no else branch, so adding a type to IdentityRowType stops
 * compilation until every lookup handles it.
 */
package com.sysabex.transferapplication.domain.model.identityinfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.sysabex.transferapplication.presentation.identityinfo.IdentityRowItem
import com.sysabex.transferapplication.presentation.identityinfo.IdentityRowType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class IdentityInfoUiState(
    val fullName: String = "",
    val isLoading: Boolean = false,
    val isValid: Boolean = false,

    val pageTitle: String = "",
    val actionButtonText: String = "",
    val isActionButtonEnabled: Boolean = false,
    val dialogState: DialogState? = null,

    val datePickerTitle: String = "",
    val showDatePicker: Boolean = false,

    val descriptionText: String = "",
    val identityNumberTitle: String = "",
    val nameTitle: String = "",
    val birthDateTitle: String = "",
    val surnameTitle: String = "",

    val nameInput: String = "",
    val surnameInput: String = "",
    val identityNumberInput: String = "",
    val birthDateInput: String = "",

    val birthDateInputContainerState: TInputContainerState = TInputContainerState.EDITABLE,
    val identityNumberInputContainerState: TInputContainerState = TInputContainerState.FILLED_INACTIVE,
    val nameInputContainerState: TInputContainerState = TInputContainerState.EDITABLE,
    val surnameInputContainerState: TInputContainerState = TInputContainerState.EDITABLE,

    val identityScreenRows: ImmutableList<IdentityRowItem.EditableText> = persistentListOf(),

    val infoPopupTitle: String = "",
    val infoPopupDesc: String = "",
    val infoPopupConfirm: String = "",
    val infoPopupReject: String = "",
) {
    /**
     * Returns the row's label. Until a title field is set it stays at its default, so a fresh
     * state gives "" for all four types.
     */
    fun titleFor(type: IdentityRowType): String = when (type) {
        IdentityRowType.ID_NUMBER  -> identityNumberTitle
        IdentityRowType.NAME       -> nameTitle
        IdentityRowType.SURNAME    -> surnameTitle
        IdentityRowType.BIRTH_DATE -> birthDateTitle
    }

    /**
     * Returns the stored input as is, with no trimming or formatting, so whatever was last written
     * to the matching field is shown.
     */
    fun contentTextFor(type: IdentityRowType): String = when (type) {
        IdentityRowType.ID_NUMBER  -> identityNumberInput
        IdentityRowType.NAME       -> nameInput
        IdentityRowType.SURNAME    -> surnameInput
        IdentityRowType.BIRTH_DATE -> birthDateInput
    }

    /**
     * Reads only the per-row container state field and does not look at the input text.
     */
    fun inputStateFor(type: IdentityRowType): TInputContainerState = when (type) {
        IdentityRowType.ID_NUMBER  -> identityNumberInputContainerState
        IdentityRowType.NAME       -> nameInputContainerState
        IdentityRowType.SURNAME    -> surnameInputContainerState
        IdentityRowType.BIRTH_DATE -> birthDateInputContainerState
    }

    // Maximum number of characters accepted by each row's input
    fun characterLimitFor(type: IdentityRowType): Int = when (type) {
        IdentityRowType.ID_NUMBER  -> 11
        IdentityRowType.BIRTH_DATE -> 10
        // Name and surname share one limit.
        IdentityRowType.NAME, IdentityRowType.SURNAME -> 50
    }
}
