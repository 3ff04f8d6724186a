/*
 * Supplies the activity's ViewModelStore, so view models created through it are scoped to that
 * activity.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AccountsSheetViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Read on each call rather than cached.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
