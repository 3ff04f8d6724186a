/*
 * Supplies the CreationExtras for a ViewModel: the producer's result if it gives one, otherwise
 * the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.ralvetro.android.onlineislem.ui.chatbot

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class CreationExtrasProvider(private val extrasProducer: (() -> Any?)?, private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() as CreationExtras?
        ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
