/*
 * Drives an identity entry form for a take-over transfer. It keeps all screen state in one
 * StateFlow and one-shot navigation events in a Channel. Labels come from the page manager at
 * construction. Each input change recomputes whether the action button is enabled. After the user
 * confirms a popup, a sequential chain of remote calls runs: citizen lookup, validation, ticket
 * creation, identity submission and order status change, and then the screen navigates on. A
 * failure at any step stops the chain and shows an error popup in the same dialog slot.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.extension.toLongOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitResult
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.createticket.CreateTicketRequest
import com.sysabex.transferapplication.domain.model.identityinfo.IdentityInfoUiState
import com.sysabex.transferapplication.domain.model.mernis.CitizenInformationRequest
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusRequest
import com.sysabex.transferapplication.domain.model.updatestatus.TakeOverOrderStatus
import com.sysabex.transferapplication.domain.usecase.ChangeOrderStatusUseCase
import com.sysabex.transferapplication.domain.usecase.CreateTicketUseCase
import com.sysabex.transferapplication.domain.usecase.GetCitizenInformationUseCase
import com.sysabex.transferapplication.domain.usecase.SendIdentityInformationUseCase
import com.sysabex.transferapplication.domain.usecase.ValidationUseCase
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdentityInfoViewModel @Inject constructor(
    private val cmsCommon: CmsCommon,
    private val getCitizenInformationUseCase: GetCitizenInformationUseCase,
    private val validationUseCase: ValidationUseCase,
    private val createTicketUseCase: CreateTicketUseCase,
    private val sendIdentityUseCase: SendIdentityInformationUseCase,
    private val changeOrderStatusUseCase: ChangeOrderStatusUseCase,
    private val pageManagerRepository: PageManagerRepository

) : BaseViewModel() {
    /**
     * All screen state lives in this single object. Every change goes through update with copy, so
     * each change is applied atomically against the latest value.
     */
    private val _uiState = MutableStateFlow(IdentityInfoUiState())
    val uiState: StateFlow<IdentityInfoUiState> = _uiState.asStateFlow()

    /**
     * A default Channel has rendezvous capacity, so send suspends until a collector takes the
     * event. receiveAsFlow hands each event to one collector only once, unlike state.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    /**
     * Labels are requested once per ViewModel instance, not per screen visit.
     */
    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the page manager yields null, the labels keep the defaults from
            // IdentityInfoUiState().
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
                ?.let { pageManagerData ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            pageTitle = pageManagerData.getLabel("takeover.identity.page.back.button"),
                            actionButtonText = pageManagerData.getLabel("takeover.transfer.page.continue.button.text"),
                            descriptionText = pageManagerData.getLabel("takeover.identity.page.info.text"),
                            identityNumberTitle = pageManagerData.getLabel("takeover.transfer.individual.page.text1"),
                            nameTitle = pageManagerData.getLabel("takeover.transfer.individual.page.text2"),
                            surnameTitle = pageManagerData.getLabel("takeover.transfer.individual.page.text3"),
                            birthDateTitle = pageManagerData.getLabel("takeover.transfer.individual.page.text4"),
                            infoPopupTitle = pageManagerData.getLabel("takeover.address.info.popup.title"),
                            infoPopupDesc = pageManagerData.getLabel("takeover.address.info.popup.desc"),
                            infoPopupConfirm = pageManagerData.getLabel("takeover.address.info.popup.confirm"),
                            infoPopupReject = pageManagerData.getLabel("takeover.address.info.popup.reject")
                        )
                    }
                }
        }
    }

    /**
     * Builds the four editable rows in fixed order: ID number, name, surname, birth date. Only
     * loadIdentityInfo places them into the state.
     */
    private fun identityInfoRows(): PersistentList<IdentityRowItem.EditableText> =
        persistentListOf(
            IdentityRowItem.EditableText(type = IdentityRowType.ID_NUMBER),
            IdentityRowItem.EditableText(type = IdentityRowType.NAME),
            IdentityRowItem.EditableText(type = IdentityRowType.SURNAME),
            IdentityRowItem.EditableText(type = IdentityRowType.BIRTH_DATE),
        )

    internal fun onEvent(event: IdentityInfoUiEvent) {
        when (event) {
            is IdentityInfoUiEvent.OnInputTextChanged -> updateInputTextState(
                type = event.type,
                text = event.text
            )

            IdentityInfoUiEvent.OnDatePickerDismissed -> dismissDatePicker()

            is IdentityInfoUiEvent.OnDatePicked -> {
                // A picked date also marks the field filled, closes the picker and recomputes the
                // button's enabled state in the same update.
                _uiState.update {
                    it.copy(
                        birthDateInput = event.date,
                        birthDateInputContainerState = TInputContainerState.FILLED,
                        showDatePicker = false,
                    ).withActionButtonState()
                }
            }


            is IdentityInfoUiEvent.OnEditableFieldDone -> {
                // For BIRTH_DATE the state passed here is ignored, because
                // updateTextInputContainerState always sets that container to FILLED.
                updateTextInputContainerState(
                    type = event.type,
                    state = TInputContainerState.FILLED
                )
            }

            is IdentityInfoUiEvent.OnInputTextContainerClicked -> {
                // showDatePicker only matters for the BIRTH_DATE branch. Clicking any other field
                // makes it EDITABLE and leaves the picker flag untouched.
                updateTextInputContainerState(
                    type = event.type,
                    state = TInputContainerState.EDITABLE,
                    showDatePicker = true
                )
            }

            is IdentityInfoUiEvent.OnActionButtonClicked -> {
                // The button does not start the flow directly. It opens a confirmation dialog
                // whose Yes handler captures this event, so the orderId, productId and image used
                // later are the ones from this click.
                _uiState.update {
                    it.copy(
                        dialogState = DialogState(
                            title = it.infoPopupTitle,
                            description = it.infoPopupDesc,
                            buttonList = listOf(
                                // Yes button
                                ButtonUIState(
                                    buttonText = it.infoPopupConfirm,
                                    buttonType = ButtonType.PRIMARY,
                                    onClick = {
                                        viewModelScope.launch {
                                            // startIdentityInfoFlow launches its own coroutine and
                                            // returns at once, so the popup is closed as soon as
                                            // the flow starts, not when it finishes. A later error
                                            // popup then reuses the same dialogState slot.
                                            startIdentityInfoFlow(event)
                                            _uiState.update { it.copy(dialogState = null) }
                                        }
                                    }
                                ),
                                // No button
                                ButtonUIState(
                                    buttonText = it.infoPopupReject,
                                    buttonType = ButtonType.SECONDARY,
                                    onClick = {
                                        _uiState.update {
                                            // Rejecting only clears the dialog, and no request is
                                            // made.
                                            it.copy(
                                                dialogState = null
                                            )
                                        }
                                    }
                                )
                            )
                        )
                    )
                }
            }

            IdentityInfoUiEvent.OnBackClicked -> {
                // send is a suspending call, so it needs a coroutine even for this single event.
                viewModelScope.launch {
                    _uiEvent.send(UiEvent.FinishActivity)
                }
            }
        }
    }

    private fun startIdentityInfoFlow(
        event: IdentityInfoUiEvent.OnActionButtonClicked
    ) {
        // The whole chain runs in one coroutine. Each step calls getOrThrow, so the first failure
        // skips every later step and jumps to the catch block.
        viewModelScope.launch {
            try {
                // The form holds the date in slash format. The lookup and validation calls get the
                // dash pattern, and the identity submission gets the dash day-month-year pattern.
                // A null conversion is sent as an empty string.
                val birthDate = TDateUtil.changeFormatDate(
                    _uiState.value.birthDateInput,
                    DateFormat.ONLY_DATE_WITH_SLASH.pattern,
                    DateFormat.ONLY_DATE_WITH_DASH.pattern
                )

                val formattedBirthDate = TDateUtil.changeFormatDate(
                    _uiState.value.birthDateInput,
                    DateFormat.ONLY_DATE_WITH_SLASH.pattern,
                    DateFormat.ONLY_DATE_WITH_DASH_DMY.pattern
                )

                // Loading is set only after date formatting. The finally block clears it on both
                // success and error.
                _uiState.update {
                    it.copy(isLoading = true)
                }
                // The response value is discarded. The call acts only as a gate, and a failed
                // lookup aborts the chain here.
                getCitizenInformationUseCase(
                    CitizenInformationRequest(
                        citizenNumber = _uiState.value.identityNumberInput,
                        birthDate = birthDate ?: ""
                    )
                ).awaitResult().getOrThrow()

                // A non-numeric orderId falls back to 0, for example "abc" becomes 0. The status
                // change further down parses the same string as a Long with the same fallback.
                val orderId = event.orderId.toIntOrDefault(0)
                // Unlike the other steps, this use case returns its result directly and is not
                // awaited with awaitResult.
                validationUseCase(
                    citizenNumber = _uiState.value.identityNumberInput,
                    birthDate = birthDate ?: "",
                    firstName = _uiState.value.nameInput,
                    lastName = _uiState.value.surnameInput,
                    orderId = orderId,
                ).getOrThrow()
                // The ticketId from this response is what links the identity submission that
                // follows to this ticket.
                val createTicketResponse = createTicketUseCase(
                    CreateTicketRequest(
                        event.productId
                    )
                ).awaitResult().getOrThrow()

                // The identity type is fixed to "transferee" for every submission from this
                // screen.
                sendIdentityUseCase(
                    ticketId = createTicketResponse.ticketId,
                    citizenNumber = _uiState.value.identityNumberInput,
                    birthDate = formattedBirthDate ?: "",
                    identityFrontBackFace = event.image,
                    identityType = "transferee"
                ).awaitResult().getOrThrow()

                // The order status is changed only after the identity has been sent successfully,
                // so a failed submission leaves the order status as it was.
                changeOrderStatusUseCase(
                    ChangeOrderStatusRequest(
                        orderId = event.orderId.toLongOrDefault(0),
                        takeOverOrderStatus = TakeOverOrderStatus.NFC_ONAY_OK
                    )
                ).awaitResult().getOrThrow()

                // sendNavigationEvent launches its own coroutine, so this call returns before the
                // event is delivered.
                sendNavigationEvent(NavigationType.Navigate(TransferApplicationDestinations.ActivationOptions))
            } catch (e: Throwable) {
                // The popup text is chosen in this order: the MSThrowable errorMessage, then the
                // exception's message, then the general CMS error description.
                val throwable = e as? MSThrowable
                showErrorPopUp(throwable?.errorMessage ?: e.message ?: cmsCommon.getGeneralErrorPopupDescription())
            } finally {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun showErrorPopUp(errorMessage: String) {
        // Replaces whatever dialog is currently shown. Its single OK button clears the dialog slot
        // again.
        _uiState.update {
            it.copy(
                dialogState = DialogState(
                    title = cmsCommon.getGeneralErrorPopupTitle(),
                    description = errorMessage,
                    buttonList = listOf(
                        ButtonUIState(
                            cmsCommon.getGeneralPopupOkButtonText(),
                            buttonType = ButtonType.PRIMARY,
                            onClick = {
                                viewModelScope.launch {
                                    _uiState.update { it.copy(dialogState = null) }
                                }
                            }
                        )
                    )
                )
            )
        }
    }

    private fun updateInputTextState(type: IdentityRowType, text: String) {
        // Every keystroke stores the text and recomputes the button's enabled state, so the button
        // always reflects the current inputs.
        _uiState.update {
            val newState = when (type) {
                IdentityRowType.ID_NUMBER -> it.copy(identityNumberInput = text)
                IdentityRowType.NAME -> it.copy(nameInput = text)
                IdentityRowType.SURNAME -> it.copy(surnameInput = text)
                IdentityRowType.BIRTH_DATE -> it.copy(birthDateInput = text)
            }
            newState.withActionButtonState()
        }
    }


    private fun updateTextInputContainerState(
        type: IdentityRowType,
        state: TInputContainerState,
        showDatePicker: Boolean = false
    ) {
        _uiState.update {
            when (type) {
                IdentityRowType.ID_NUMBER -> {
                    it.copy(identityNumberInputContainerState = state)
                }

                IdentityRowType.NAME -> it.copy(nameInputContainerState = state)
                IdentityRowType.SURNAME -> it.copy(surnameInputContainerState = state)
                // The birth date container is always set to FILLED regardless of the state
                // argument. Only the picker visibility follows the caller.
                IdentityRowType.BIRTH_DATE -> it.copy(
                    birthDateInputContainerState = TInputContainerState.FILLED,
                    showDatePicker = showDatePicker
                )
            }
        }
    }


    private fun dismissDatePicker() {
        _uiState.update {
            it.copy(
                birthDateInputContainerState = if (_uiState.value.birthDateInput.isNotEmpty()) {
                    TInputContainerState.FILLED
                } else {
                    TInputContainerState.IDLE
                },
                showDatePicker = false
            )
        }
    }

    /**
     * The button is enabled only when all four inputs qualify. For example, a filled name, surname
     * and date with an ID that fails ValidUtil.isValidTCKN still gives false.
     */
    private fun IdentityInfoUiState.withActionButtonState() = copy(
        isActionButtonEnabled = nameInput.isNotEmpty() &&
            surnameInput.isNotEmpty() &&
            ValidUtil.isValidTCKN(identityNumberInput) &&
            birthDateInput.isNotEmpty()
    )

    /**
     * Navigation always goes out as NavigateWithData. When no data is given, an empty map is sent.
     */
    private fun sendNavigationEvent(
        navigationType: NavigationType,
        data: Map<String, Any> = emptyMap()
    ) {
        viewModelScope.launch {
            _uiEvent.send(
                UiEvent.NavigateWithData(
                    navigationType = navigationType,
                    data = data
                )
            )
        }
    }

    /**
     * Pre-fills the form from values supplied by the caller. The ID field is always set to
     * FILLED_INACTIVE, even when tcNumber is empty.
     */
    fun loadIdentityInfo(
        tcNumber: String,
        birthDate: String,
        name: String,
        surname: String
    ) {
        // Container states are derived from the raw arguments before conversion. A non-empty
        // birthDate that fails to convert therefore shows FILLED while the stored input ends up
        // empty.
        _uiState.update {
            it.copy(
                birthDateInputContainerState = if (birthDate.isNotEmpty()) TInputContainerState.FILLED else TInputContainerState.IDLE,
                nameInputContainerState = if (name.isNotEmpty()) TInputContainerState.FILLED else TInputContainerState.IDLE,
                surnameInputContainerState = if (surname.isNotEmpty()) TInputContainerState.FILLED else TInputContainerState.IDLE
            )
        }
        _uiState.update {
            val rows = identityInfoRows()
            // The incoming date is expected in the dash pattern and is stored in the slash pattern
            // the form uses, parsed with a tr-TR locale. Example: a dash-form date becomes its
            // slash form, and an unparsable one becomes "".
            val formattedBirthDate = TDateUtil.changeFormatDate(
                date = birthDate,
                inputFormat = DateFormat.ONLY_DATE_WITH_DASH.pattern,
                outputFormat = DateFormat.ONLY_DATE_WITH_SLASH.pattern,
                locale = Locale("tr", "TR")
            ).orEmpty()

            // The enabled state is recomputed from the pre-filled values, so a complete and valid
            // set of data enables the button without any user input.
            it.copy(
                identityNumberInput = tcNumber,
                birthDateInput = formattedBirthDate,
                nameInput = name,
                surnameInput = surname,
                identityScreenRows = rows,
                identityNumberInputContainerState = TInputContainerState.FILLED_INACTIVE,
            ).withActionButtonState()
        }
    }

    companion object
}
