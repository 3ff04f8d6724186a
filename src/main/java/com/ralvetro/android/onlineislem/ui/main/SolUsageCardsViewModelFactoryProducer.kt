/*
 * Each call returns the activity's default ViewModelProvider.Factory, read fresh from the
 * activity, for use in a view model lookup.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SolUsageCardsViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
