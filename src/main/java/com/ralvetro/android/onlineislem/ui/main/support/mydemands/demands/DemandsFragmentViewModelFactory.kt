/*
 * Picks the ViewModelProvider.Factory for a lazily obtained store owner: the owner's own default
 * factory when it offers one, otherwise the host fragment's default factory.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the owner's default factory, falling back to the fragment's own when the owner has none.
 */
class DemandsFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner, so the owner is resolved only when invoke runs.
        val owner = ownerDelegate.value
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }

        // Covers owners that don't implement HasDefaultViewModelProviderFactory, so a factory is
        // still returned for them.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = thisViewModels.defaultViewModelProviderFactory
        }

        return defaultViewModelProviderFactory
    }
}
