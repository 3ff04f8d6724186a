/*
 * Supplies CreationExtras for a view model, taking them from an optional caller producer before
 * the activity's defaults.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BillSummaryViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * A non-null producer wins outright; its extras are not combined with the defaults.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
