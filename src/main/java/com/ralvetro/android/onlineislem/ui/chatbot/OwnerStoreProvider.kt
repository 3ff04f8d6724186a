/*
 * Casts the wrapped provider's result to a ViewModelStoreOwner on each call.
 */
package com.ralvetro.android.onlineislem.ui.chatbot

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
