/*
 * Ties the view model's shouldShowInfoDialog flow to the info popup and its top triangle, toggling
 * both with showOrGone on every emitted value.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.ralvetro.core.extension.showOrGone

import kotlinx.coroutines.flow.FlowCollector

private class ShouldShowInfoDialogCollector(
    private val fragment: NearestStoreFragment
) {
    suspend fun collect() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.shouldShowInfoDialog.collect(
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    fragment.binding.linearLayoutAccessibleStoreInfoPopup.showOrGone(value)
                    fragment.binding.imageTopTriangle.showOrGone(value)
                }
            }
        )
    }
}
