/*
 * Wraps the activity's default ViewModel factory as a function object, looking it up each time
 * invoke is called.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
