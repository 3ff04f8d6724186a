/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A null result or one of
 * another type makes the cast throw.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DecoderProductAndProblemListFragmentViewModelsOwnerLambda(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
