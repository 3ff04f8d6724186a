/*
 * Passes each emitted Boolean to showOrGone on both the accessible-store info popup and its top
 * triangle, so the two views always toggle together.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.ralvetro.core.extension.showOrGone

import kotlinx.coroutines.flow.FlowCollector

private class InfoDialogFlowCollector<T>(
    private val fragment: NearestStoreFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.linearLayoutAccessibleStoreInfoPopup.showOrGone(value)
        fragment.binding.imageTopTriangle.showOrGone(value)
    }
}
