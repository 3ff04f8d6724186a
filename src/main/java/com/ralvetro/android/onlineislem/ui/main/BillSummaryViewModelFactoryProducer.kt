/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, as a factory
 * producer.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BillSummaryViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the factory at call time, not at construction.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
