/*
 * Supplies CreationExtras for a view model lookup by taking them from the given producer when one
 * is supplied.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ClearTabResponsesExtras12(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when no producer was passed, because the producer's result is
        // non-null.
        return extrasProducer?.invoke() ?: run {
            this@ClearTabResponsesExtras12.activity.defaultViewModelCreationExtras
        }
        
    }
}
