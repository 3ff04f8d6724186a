/*
 * Flow collector that ignores the content of each emitted UI state and, on every emission, asks
 * the view model to refresh the header info and title.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderTitleCollector(
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment
) : FlowCollector<MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState> {
    override suspend fun emit(value: MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState) {
        // Passes the negation of args.isLaunchedForGncPackage, so a launch for it gives false and
        // any other launch gives true.
        fragment.viewModel.updateHeaderInfoAndTitle(fragment.args.isLaunchedForGncPackage.not())
    }
}
