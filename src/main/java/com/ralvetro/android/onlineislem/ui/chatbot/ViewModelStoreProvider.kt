/*
 * Reads the ViewModelStore from the lazy owner, resolving that owner on first use.
 */
package com.ralvetro.android.onlineislem.ui.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
