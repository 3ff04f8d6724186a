/*
 * Returns the activity's default ViewModel factory on each call, serving as the factory producer
 * for an activity-scoped ViewModelLazy.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.prepaidAllPackages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory
    }
}
