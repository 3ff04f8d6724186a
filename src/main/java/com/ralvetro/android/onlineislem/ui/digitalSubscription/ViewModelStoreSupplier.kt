/*
 * Supplies the view model store of a lazily resolved owner; the first call resolves the owner and
 * later calls reuse it.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
