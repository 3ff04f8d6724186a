/*
 * Holds the status-bar look for the transfer activity as a StateFlow. onDestinationChanged
 * receives each navigation route and picks a bar color, and the UI reads the result through the
 * read-only uiState.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SolTransferActivityViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(SolCampaignChangeUiState())
    val uiState: StateFlow<SolCampaignChangeUiState> = _uiState.asStateFlow()

    /**
     * Routes are matched with contains, in order, so a route containing the info route wins even
     * if it also contains the OTP route. darkIcons is false in every branch; only the color
     * changes.
     */
    internal fun onDestinationChanged(route: String) {
        _uiState.update {
            it.copy(
                statusBarState = when {
                    route.contains(SolTransferScreens.SolTransferInfoScreen.route) -> StatusBarState(
                        Color.Transparent,
                        false
                    )

                    route.contains(SolTransferScreens.SolTransferGSMOTPScreen.route) -> StatusBarState(
                        Color.Primary,
                        false
                    )

                    else -> StatusBarState(
                        Color.C_FF3FB0E8,
                        false
                    )
                }
            )
        }
    }

    /**
     * Starts transparent with light icons, the same as the info-screen state, until the first
     * destination change.
     */
    data class SolCampaignChangeUiState(
        val statusBarState: StatusBarState = StatusBarState(Color.Transparent, false)
    )

    data class StatusBarState(val color: Color = Color.Transparent, val darkIcons: Boolean = false)
}
