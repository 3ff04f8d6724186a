/*
 * Wraps a MutableState<Boolean> loading flag and clears it to false when called as a function.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.runtime.MutableState

private class MsDSPackageScreenClearLoadingInner2(
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = false
    }
}
