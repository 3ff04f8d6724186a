/*
 * Supplies the CreationExtras used to build a ViewModel: an explicit producer when one is given,
 * otherwise the owner's default extras, otherwise an empty set.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer was passed in.
        return producer?.invoke()
            ?: ownerLazy.value.let { v ->
                if (v is HasDefaultViewModelProviderFactory) {
                    v.defaultViewModelCreationExtras
                } else {
                    null
                }
            }
            ?: CreationExtras.Empty
    }
}
