/*
 * Supplies the activity's ViewModelStore, so view models built through it live as long as the
 * activity.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BillSummaryViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Read on each call rather than cached.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
