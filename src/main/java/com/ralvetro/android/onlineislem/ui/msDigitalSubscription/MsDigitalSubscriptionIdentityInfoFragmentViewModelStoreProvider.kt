/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MsDigitalSubscriptionIdentityInfoFragmentViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
