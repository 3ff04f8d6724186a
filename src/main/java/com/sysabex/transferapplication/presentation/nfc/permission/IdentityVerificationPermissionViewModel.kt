/*
 * Loads the labels for an identity-verification consent screen from two page-manager lookups into
 * a state flow. It also turns user actions into state changes, one-off events or deeplink
 * redirects. Labels are fetched once, at construction, inside one coroutine. The view reads
 * uiState, collects uiEvent and calls onEvent for each interaction, and the consent checkbox
 * controls whether the action button is enabled.
 */
package com.sysabex.transferapplication.presentation.nfc.permission

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.nfc.permission.IdentityVerificationPermissionUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class IdentityVerificationPermissionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

/**
 * Single source of screen state; every change goes through update, so the label load and checkbox
 * taps copy from the latest value instead of overwriting each other.
 */
private val _uiState: MutableStateFlow<IdentityVerificationPermissionUiState> =
        MutableStateFlow(IdentityVerificationPermissionUiState())
    val uiState: StateFlow<IdentityVerificationPermissionUiState> = _uiState.asStateFlow()

    /**
     * Default channel has no buffer, so send suspends until the view collects; receiveAsFlow gives
     * each event to one collector only, so one-shot events such as finishing are not replayed.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // Both lookups run one after the other in this coroutine; a null result skips that
            // group and leaves those fields unchanged. Spaces are stripped from the deeplink, so
            // "x y/z" becomes "xy/z".
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.getPageManager())?.let { label ->
                _uiState.update { it.copy(
                    headerText = label.getLabel("simcard.change.nfc.screen.id.scan.text"),
                    cardDescription = label.getLabel("simcard.change.nfc.screen.subtitle"),
                    enlightenmentText = label.getLabel("simcard.change.nfc.id.verification.disclaimer.subtitle"),
                    enlightenmentRangeText = label.getLabel("simcard.change.nfc.id.verification.disclaimer.description"),
                    agreementText = label.getLabel("simcard.change.nfc.id.verification.disclaimer.subtitle")
                        .splitClarificationText(),
                    description = label.getLabel("simcard.change.nfc.screen.description.text"),
                    lightingConfirmationDeeplink = label.getLabel("simcard.change.nfc.id.verification.disclaimer.url")
                        .replace(" ", "")
                ) }
            }
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())?.let { label ->
                _uiState.update { it.copy(
                    topBarTitle = label.getLabel("takeover.nfc.screen.id.scan.text")
                ) }
            }
        }
    }

    /**
     * Keeps the text before the first apostrophe, so "Read it' now" gives "Read it"; a string with
     * no apostrophe comes back whole.
     */
    private fun String.splitClarificationText(): String {
        return this.substringBefore(UI_IDENTITY_VERIFICATION_PERMISSION_SCREEN_SPLIT_CHAR)
    }

    internal fun onEvent(event: IdentityVerificationPermissionUiEvent) {
        if (event == IdentityVerificationPermissionUiEvent.OnBackClick) {
            // Needs a coroutine because send suspends until the view receives the event.
            viewModelScope.launch {
                _uiEvent.send(UiEvent.FinishActivity)
            }
        } else if (event is IdentityVerificationPermissionUiEvent.OnActionButtonClick) {
            event.navigateNfc()
        } else if (event is IdentityVerificationPermissionUiEvent.OnAgreementClick) {
            _uiState.update {
                it.copy(
                    buttonEnabled = event.isChecked
                )
            }
        } else if (event is IdentityVerificationPermissionUiEvent.OnEnlightenmentInfoClick) {
            // Reads the deeplink held in state at click time, so a tap before labels load uses the
            // earlier value; with a null context nothing happens.
            event.context?.redirectDeeplink(_uiState.value.lightingConfirmationDeeplink)
        }
    }

    companion object {
        private const val UI_IDENTITY_VERIFICATION_PERMISSION_SCREEN_SPLIT_CHAR = "'"
    }
}
