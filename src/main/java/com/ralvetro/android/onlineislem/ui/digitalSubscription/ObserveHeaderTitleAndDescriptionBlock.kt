/*
 * Collects the view model's identity info UI state and, on each emission, has the view model
 * rebuild the header info and title.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the header texts every time the identity info UI state emits.
class ObserveHeaderTitleAndDescriptionBlock(private val fragment: DigitalSubscriptionIdentityInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends the caller, so invoke returns only when the flow completes or the
        // calling coroutine is cancelled.
        fragment.viewModel.digitalSubscriptionIdentityInfoUiState.collect(object : FlowCollector<DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState> {
            override suspend fun emit(value: DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState) {
                // The emitted state is not read; the flag passed is the inverse of the fragment's
                // isLaunchedForGncPackage argument.
                fragment.viewModel.updateHeaderInfoAndTitle(!fragment.args.isLaunchedForGncPackage)
            }
        })
    }
}
