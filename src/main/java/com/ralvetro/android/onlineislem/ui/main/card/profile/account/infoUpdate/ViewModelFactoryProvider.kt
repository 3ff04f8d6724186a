/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner on first use; an owner that is not a
        // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
        return ownerLazy.value.let { v ->
            if (v is HasDefaultViewModelProviderFactory) {
                v
            } else null
        }
            ?.let { f ->
                f.defaultViewModelProviderFactory
            }
            ?: fragment.defaultViewModelProviderFactory
    }
}
