/*
 * Click handler for the new demand button. It sends an analytics event first, then moves the route
 * state to the demand confirm screen.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.State
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.sysabex.local.cms.model.PageManager

internal class NewDemandClickHandler(
    private val uiState: State<DemandEnterUiState>,
    private val viewModel: DemandEnterViewModel
) : () -> Unit {
    override fun invoke() {
        // The event takes three arguments: the top bar title, the action text looked up from the
        // CMS under the superbox freeze page manager, and the bottom button text.
        sendGAEvent(
            uiState.value.topBarTitle,
            viewModel.cmsHelper.getCmsValueAsString(
                PageManager.NativeSuperboxFreezePageManager,
                "sol.superboxfreeze.event.action.new_demand"
            ),
            uiState.value.bottomButtonText
        )
        viewModel.updateRouteState(SuperBoxFreezeNavScreens.DemandConfirmScreen)
    }
}
