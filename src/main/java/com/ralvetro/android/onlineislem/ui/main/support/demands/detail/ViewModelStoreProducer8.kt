/*
 * Returns the given activity's ViewModelStore whenever it is called, with nothing cached between
 * invocations.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer8(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
