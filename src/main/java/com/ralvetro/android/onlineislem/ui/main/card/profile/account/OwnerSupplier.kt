/*
 * Adapts an untyped producer into a function that returns a ViewModelStoreOwner.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerSupplier(private val producer: () -> Any): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        return producer.invoke() as ViewModelStoreOwner
    }
}
