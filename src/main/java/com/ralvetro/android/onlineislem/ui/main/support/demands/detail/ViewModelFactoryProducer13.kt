/*
 * Each invocation yields the activity's default ViewModelProvider.Factory, which is read at call
 * time rather than stored.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
