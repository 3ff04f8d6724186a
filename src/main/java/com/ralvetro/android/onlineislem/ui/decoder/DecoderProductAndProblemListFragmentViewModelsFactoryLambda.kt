/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the owner offers one, and otherwise the default factory of the given fragment.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DecoderProductAndProblemListFragmentViewModelsFactoryLambda(
	private val thisViewModels: Fragment,
	private
	val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
  /**
   * Reading ownerDelegate.value creates the lazy owner on the first call.
   */
  override operator fun invoke(): ViewModelProvider.Factory {
    // Prefer the owner's default factory, otherwise the fragment's own
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.
    defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
  }
}
