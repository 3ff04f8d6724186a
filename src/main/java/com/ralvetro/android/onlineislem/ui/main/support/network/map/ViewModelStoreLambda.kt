/*
 * Wraps the activity's ViewModelStore as a function object, reading the store at each invoke call.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
