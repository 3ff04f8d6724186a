/*
 * Supplies CreationExtras for the view model lookup from the given producer when one is supplied,
 * and otherwise from the activity's default creation extras.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SolUsageCardsViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            this@SolUsageCardsViewModelExtrasProducer.activity.defaultViewModelCreationExtras
        }
        
    }
}
