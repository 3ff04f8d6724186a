/*
 * Function object: calling it writes false into the captured loading MutableState.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.runtime.MutableState

private class MsDSPackageScreenClearLoadingInner3(
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = false
    }
}
