/*
 * Returns the activity's view model store when invoked, so view models resolved through it share
 * the activity's scope.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
