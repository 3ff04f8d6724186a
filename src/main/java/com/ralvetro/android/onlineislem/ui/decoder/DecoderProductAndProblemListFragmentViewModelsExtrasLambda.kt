/*
 * Supplies CreationExtras for creating a view model. A caller-given producer wins if it returns
 * non-null. Otherwise the owner's default extras are used, or empty extras when the owner has no
 * default factory.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DecoderProductAndProblemListFragmentViewModelsExtrasLambda(
	private val extrasProducer: Function0<CreationExtras?>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    var extrasProducer = extrasProducer
        
    // A null producer and a producer returning null both fall through to the defaults below.
    if (extrasProducer != null) {
      val extras = extrasProducer.invoke()
      if (extras != null) {
        return extras
      }
    }
    // Without explicit extras, use the owner's defaults or fall back to empty extras
    val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
    return if (factory != null) {
      factory.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
