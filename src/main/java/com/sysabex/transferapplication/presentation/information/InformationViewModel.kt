/*
 * Backs an information screen. At construction it fills a state flow with seven texts read from
 * the CMS helper under one page manager. It then turns screen events into state changes or
 * one-shot events. The UI reads uiState for its texts and an optional dialog, and collects uiEvent
 * to finish the activity or navigate to the status-check destination. The NFC warning dialog is
 * built from texts that init has already put in state, and its button both sends a finish event
 * and clears the dialog.
 */
package com.sysabex.transferapplication.presentation.information

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.transferapplication.domain.model.information.InformationUiState
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InformationViewModel @Inject constructor(private val cmsHelper: CmsHelper) : BaseViewModel() {

    private val _uiState = MutableStateFlow(InformationUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * A Channel created with no arguments is a rendezvous channel, so send suspends until a
     * collector receives the element. Through receiveAsFlow each event reaches one collector once.
     * The state flow differs: it keeps and replays its latest value.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        // update applies the copy atomically and changes only the listed text fields. The other
        // fields keep whatever values the initial InformationUiState holds.
        _uiState.update {
            it.copy(
                pageTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.intro.back.button"
                ),
                infoText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.intro.text",
                ),
                descriptionText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.intro.bottom.text"
                ),
                actionButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.transfer.page.continue.button.text"
                ),
                nfcDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.nfc.popup.warn.title"
                ),
                nfcDialogDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.nfc.popup.warn.desc"
                ),
                nfcDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTakeOverPageManager,
                    "takeover.nfc.popup.warn.button"
                )
            )
        }
    }

    /**
     * Navigation-style events go out through the channel, while the NFC case changes state
     * instead, so the dialog stays visible until state is changed again.
     */
    fun onEvent(informationUiEvent: InformationUiEvent) {
        when (informationUiEvent) {
            InformationUiEvent.OnBackClick -> {
                // send is a suspend call, so it needs a coroutine. Launching in viewModelScope
                // lets onEvent return at once, even while no collector is active.
                viewModelScope.launch {
                    _uiEvent.send(UiEvent.FinishActivity)
                }
            }

            InformationUiEvent.OnActionButtonClick -> {
                viewModelScope.launch {
                    _uiEvent.send(UiEvent.Navigate(TransferApplicationDestinations.CheckStatus))
                }
            }

            is InformationUiEvent.ClearAllSharedFields -> informationUiEvent.clearFields.invoke()
            // The dialog copies its title, description and button text from the current state. So
            // it shows whatever init loaded from the CMS, and shows that same text each time this
            // event arrives.
            InformationUiEvent.NFCNotSupported -> {
                _uiState.update {
                    it.copy(
                        dialogState = DialogState(
                            title = it.nfcDialogTitle,
                            description = it.nfcDialogDescription,
                            buttonList = listOf(
                                ButtonUIState(
                                    buttonText = it.nfcDialogButtonText,
                                    buttonType = ButtonType.PRIMARY,
                                    onClick = {
                                        // Close the page and dismiss the dialog without waiting for the event to be consumed
                                        viewModelScope.launch {
                                            // send may suspend until the UI collects the event.
                                            // Running it in its own coroutine lets the outer
                                            // coroutine go on to the state update without waiting
                                            // for that delivery.
                                            viewModelScope.launch {
                                                _uiEvent.send(UiEvent.FinishActivity)
                                            }
                                            // Setting dialogState to null is what hides the
                                            // dialog. A later NFCNotSupported event builds a new
                                            // dialog state from the stored texts.
                                            _uiState.update { state ->
                                                state.copy(
                                                    dialogState = null
                                                )
                                            }
                                        }
                                    }
                                )
                            )
                        )
                    )
                }

            }
        }
    }

}
