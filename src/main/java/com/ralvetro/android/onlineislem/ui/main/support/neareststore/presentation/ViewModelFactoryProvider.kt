package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory: the owner's default factory if it has one,
 * else the fragment's default factory.
 */
internal class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved on each call, not when this provider is constructed.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return when {
            // An owner that has a default factory but returns null for it still falls back to the
            // fragment's default factory.
            owner is HasDefaultViewModelProviderFactory
                -> owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
            else -> thisViewModels.defaultViewModelProviderFactory
        }
    }
}
