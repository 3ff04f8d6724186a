/*
 * Immutable snapshot of the success screen's state: loading, route, error dialog, campaign toggle,
 * email and address inputs with their container states, and display texts. Every field has a
 * default, so a no-argument instance is a valid starting state.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress.AddressDetailDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route

/**
 * Optional values such as route, the dialog, the deeplink and the address details use null for
 * absent. Texts start empty and both input states start as IDLE.
 */
data class SwitchSuccessUiState(
    val isLoading: Boolean = false,
    val route: Route? = null,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val campaignSwitchState: Boolean = false,
    val emailInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val emailInput: String = "",
    val title: String = "",
    val campaignText: String = "",
    val emailDesc: String = "",
    val saveText: String = "",
    val savedText: String = "",
    val saveButtonText: String = "",
    val isSaveButtonEnable: Boolean = false,
    val primaryButtonTitle: String = "",
    val primaryButtonDeeplink: String? = null,
    val addressInput: String = "",
    val addressInputLabel: String = "",
    val addressInputState: TInputContainerState = TInputContainerState.IDLE,
    val addressDetailDto: AddressDetailDto? = null,
    val isNeedRefreshAddress: Boolean = false,
    val addressInputDescription: String? = null,
)
