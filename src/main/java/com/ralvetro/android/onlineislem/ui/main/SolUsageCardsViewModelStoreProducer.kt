/*
 * Each call returns the activity's ViewModelStore, so view models obtained through it are kept in
 * the activity's store.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SolUsageCardsViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
