/*
 * Backs a status-check screen where the user picks, with a two-position toggle, whether to enter a
 * phone number (index 0) or an order number (any other index), then presses an action button. All
 * screen data lives in one MutableStateFlow of CheckStatusUiState that is exposed read-only and
 * changed only through copy-based updates. One-off navigation goes out through a Channel exposed
 * as a flow. Labels come from the page manager repository at start-up and again on each toggle
 * change. The phone path navigates to the OTP screen at once, while the order path first calls
 * GetMsisdnUseCase and then either navigates or shows an error dialog.
 */
package com.sysabex.transferapplication.presentation.checkstatus

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.watcher.PhoneNumberVisualTransformation
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.checkstatus.CheckStatusUiState
import com.sysabex.transferapplication.domain.usecase.GetMsisdnUseCase
import com.sysabex.transferapplication.domain.util.CheckStatusType
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CheckStatusViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val getMsisdnUseCase: GetMsisdnUseCase,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<CheckStatusUiState> = MutableStateFlow(CheckStatusUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Created with default capacity, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        // Loads the CMS labels once, when the ViewModel is created.
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, the update is skipped and every label keeps its
            // CheckStatusUiState default.
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)?.let { pageManagerData ->
                _uiState.update {
                    // The input label and description keys are taken from the toggle index in the
                    // state at the moment of the update, so they match the toggle even if it
                    // changed while the page data was loading.
                    it.copy(
                        pageTitle = pageManagerData.getLabel("takeover.order.inquiry.back.button"),
                        toggleGeneralDescriptionText = pageManagerData.getLabel("takeover.status.page.desc"),
                        toggleFirstText = pageManagerData.getLabel("takeover.status.page.button.title.gsm"),
                        toggleSecondText = pageManagerData.getLabel("takeover.status.page.button.title.order.no"),
                        inputLabelText = pageManagerData.getLabel(
                            getInputLabelKey(it.toggleSelectedIndex)
                        ),
                        toggleSelectedDescriptionText = pageManagerData.getLabel(
                            getToggleSelectedDescriptionKey(it.toggleSelectedIndex)
                        ),
                        actionButtonText = pageManagerData.getLabel("takeover.order.inquiry.page.button.title")
                    )
                }
            }
        }
    }

    /**
     * Index 0 gets phone-number formatting, and every other index shows the text unchanged.
     */
    private fun getVisualTransformation(selectedIndex: Int): VisualTransformation {
        return when (selectedIndex) {
            0 -> PhoneNumberVisualTransformation()
            else -> VisualTransformation.None
        }
    }

    internal fun onEvent(event: CheckStatusUiEvent) {
        when (event) {
            is CheckStatusUiEvent.OnActionButtonClick -> {
                val inputText = _uiState.value.contentText
                // Index 0 maps to MSISDN, and any other index maps to ORDER_ID.
                val type = when (_uiState.value.toggleSelectedIndex) {
                    0 -> {
                        CheckStatusType.MSISDN
                    }

                    else -> {
                        CheckStatusType.ORDER_ID
                    }
                }
                // The callback gets the type and raw text on both paths, before any lookup or
                // navigation starts.
                event.setCheckStatusInfo.invoke(type, inputText)
                if (type == CheckStatusType.ORDER_ID) {
                    viewModelScope.launch {
                        // Loading is switched on before the lookup and switched off again on both
                        // success and failure.
                        _uiState.update { it.copy(isLoading = true) }
                        // On success, the value returned by the use case is passed to OtpScreen in
                        // place of the typed order number.
                        getMsisdnUseCase.invoke(inputText).onSuccess {
                            _uiState.update { it.copy(isLoading = false) }
                            sendNavigationEvent(
                                type = NavigationType.Navigate(
                                    TransferApplicationDestinations.OtpScreen(it)
                                )
                            )

                        }.onFailure { throwable ->
                            _uiState.update {
                                // Uses the MSThrowable errorMessage when the failure is an
                                // MSThrowable with a non-null message, and otherwise uses the
                                // generic CMS description.
                                val generalPopupDialogState =
                                    DialogState(
                                        title = cmsCommon.getGeneralErrorPopupTitle(),
                                        description = (throwable as? MSThrowable)?.errorMessage
                                            ?: cmsCommon.getGeneralErrorPopupDescription(),
                                        buttonList = listOf(
                                            ButtonUIState(
                                                buttonText = cmsCommon.getGeneralPopupOkButtonText(),
                                                buttonType = ButtonType.PRIMARY,
                                                onClick = {
                                                    _uiState.update {
                                                        // Pressing OK clears the dialog, and this is the
                                                        // only place here that sets dialogState back to
                                                        // null.
                                                        it.copy(dialogState = null)
                                                    }
                                                }
                                            )
                                        ),
                                    )
                                it.copy(
                                    isLoading = false,
                                    dialogState = generalPopupDialogState
                                )
                            }
                        }
                    }
                } else {
                    // The phone path navigates right away with the text as typed, with no loading
                    // state and no lookup.
                    sendNavigationEvent(
                        type = NavigationType.Navigate(
                            TransferApplicationDestinations.OtpScreen(inputText)
                        )
                    )
                }
            }

            is CheckStatusUiEvent.InputTextChanged -> {
                // In phone mode, non-empty text that does not start with "5" is dropped. For
                // example, "5" is accepted and "05" is ignored. Empty text is still accepted so
                // the field can be cleared.
                if (_uiState.value.toggleSelectedIndex == 0 && event.text.isNotEmpty() && !event.text.startsWith(
                        "5"
                    )
                ) {
                    // Returning early leaves both the text and the button state unchanged.
                    return
                }
                _uiState.update { it.copy(contentText = event.text) }
                updateActionButtonState()
            }

            is CheckStatusUiEvent.OnTogglePositionChanged -> {
                _uiState.update {
                    it.copy(
                        toggleSelectedIndex = event.position,
                        visualTransformation = getVisualTransformation(event.position),
                        contentText = "",
                        contentTextMaxLength = getContentTextMaxLength(event.position),
                        keyboardType = getKeyboardType(event.position),
                        isActionButtonEnabled = true,
                        inputContainerState = TInputContainerState.IDLE,
                    )
                }
                // The labels are reloaded in a coroutine, so they may arrive after the synchronous
                // state changes above.
                viewModelScope.launch {
                    pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)?.let { pageManagerData ->
                        _uiState.update {
                            it.copy(
                                toggleSelectedDescriptionText = pageManagerData.getLabel(
                                    getToggleSelectedDescriptionKey(event.position)
                                ),
                                inputLabelText = pageManagerData.getLabel(
                                    getInputLabelKey(event.position)
                                )
                            )
                        }
                    }
                }
                // Runs before the launched label load finishes. With the text just cleared, it
                // disables the button in both modes.
                updateActionButtonState()
            }

            CheckStatusUiEvent.OnInputContainerClicked -> {
                // Moves the input container from IDLE to EDITABLE when the user taps it.
                _uiState.update { it.copy(inputContainerState = TInputContainerState.EDITABLE) }
            }

            CheckStatusUiEvent.OnBackClick -> {
                sendNavigationEvent(NavigationType.PopBack)
            }
        }
    }

    /**
     * Index 0 gets the phone keyboard, and every other index gets the numeric keyboard.
     */
    private fun getKeyboardType(selectedIndex: Int): KeyboardType {
        return when (selectedIndex) {
            0 -> KeyboardType.Phone
            else -> KeyboardType.Number
        }
    }

    /**
     * The toggle index comes from the lambda argument, while getEnabledStateOfActionButton reads
     * contentText from _uiState.value.
     */
    private fun updateActionButtonState() = _uiState.update {
        it.copy(isActionButtonEnabled = getEnabledStateOfActionButton(it.toggleSelectedIndex))
    }

    private fun getEnabledStateOfActionButton(toggleSelectedPosition: Int): Boolean {
        val contentText = _uiState.value.contentText
        return when (toggleSelectedPosition) {
            0 -> {
                // Only digits are counted, so formatting characters do not matter. "5321234567"
                // has 10 digits and enables the button, while 9 digits keep it disabled.
                if (contentText.count { it.isDigit() } != GSM_NUMBER_MAX_LENGTH) {
                    return false
                }
                true
            }

            else -> {
                // In order mode, any non-empty text enables the button.
                if (contentText.length < 1) {
                    return false
                }
                true
            }
        }
    }

    /**
     * The send is launched in a coroutine because it can suspend until a collector is ready. Data
     * defaults to an empty map, and no caller here passes any.
     */
    private fun sendNavigationEvent(type: NavigationType, data: Map<String, Any> = mapOf()) {
        viewModelScope.launch {
            _uiEvent.send(UiEvent.NavigateWithData(type, data))
        }
    }

    /**
     * These keys pick the CMS label for the input field in each mode.
     */
    private fun getInputLabelKey(selectedIndex: Int): String {
        return when (selectedIndex) {
            0 -> "takeover.order.inquiry.page.textbox.title.gsm"
            else -> "takeover.order.inquiry.page.textbox.title.order.no"
        }
    }

    /**
     * These keys pick the CMS description shown under the toggle for each mode.
     */
    private fun getToggleSelectedDescriptionKey(selectedIndex: Int): String {
        return when (selectedIndex) {
            0 -> "takeover.order.inquiry.page.bottom.desc.gsm"
            else -> "takeover.order.inquiry.page.bottom.desc.orderno"
        }
    }

    /**
     * Gives 10 characters in phone mode and 20 in order mode.
     */
    private fun getContentTextMaxLength(selectedIndex: Int): Int {
        return when (selectedIndex) {
            0 -> GSM_NUMBER_MAX_LENGTH
            else -> ORDER_ID_MAX_LENGTH
        }
    }

    companion object {
        /**
         * This value also serves as the exact digit count that enables the button in phone mode.
         */
        private const val GSM_NUMBER_MAX_LENGTH = 10
        private const val ORDER_ID_MAX_LENGTH = 20
    }
}
