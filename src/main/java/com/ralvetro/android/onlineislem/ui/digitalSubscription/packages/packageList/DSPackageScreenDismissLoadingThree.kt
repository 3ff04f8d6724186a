/*
 * Usable wherever a () -> Unit callback is expected; sets the shared loading flag to false.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.runtime.MutableState

internal class DSPackageScreenDismissLoadingThree(private val isLoading: MutableState<Boolean>): () -> Unit {

    override fun invoke() {
        // The write goes to the caller's state.
        isLoading.value = false
    }

}
