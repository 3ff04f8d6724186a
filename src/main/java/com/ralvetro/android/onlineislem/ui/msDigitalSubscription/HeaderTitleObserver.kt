/*
 * Suspends while collecting the view model's identity-info UI state through a
 * HeaderTitleCollector, until the flow ends or the caller's coroutine is cancelled.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

internal class HeaderTitleObserver(private val fragment: MsDigitalSubscriptionIdentityInfoFragment) {
    suspend fun observe() {
        fragment.viewModel.digitalSubscriptionIdentityInfoUiState.collect(
            HeaderTitleCollector(fragment)
        )
    }
}
