/*
 * Returns the viewModelStore of the lazily held owner; the first call forces the Lazy, so the
 * owner is created only then.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class ViewModelStoreProducer(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
