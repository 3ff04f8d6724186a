/*
 * Callable object that ends a loading indicator by setting the given MutableState<Boolean> to
 * false.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.runtime.MutableState

private class MsDSPackageScreenClearLoading(
    private val isLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = false
    }
}
