/*
 * Returns the view model store of the owner held in the lazy delegate.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DecoderProductAndProblemListFragmentViewModelsStoreLambda(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    // The owner is produced on the first access, and later calls reuse that same owner.
    return ownerDelegate.value.viewModelStore
  }
}
