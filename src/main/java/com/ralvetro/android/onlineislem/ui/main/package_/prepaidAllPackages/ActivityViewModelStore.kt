/*
 * Returns the activity's own ViewModelStore, so a ViewModel obtained through it is kept in that
 * activity's store.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.prepaidAllPackages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
