/*
 * Callable that sets the held loading state to false each time it is invoked.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.runtime.MutableState

private class MsDSPackageScreenClearLoadingInner(
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = false
    }
}
