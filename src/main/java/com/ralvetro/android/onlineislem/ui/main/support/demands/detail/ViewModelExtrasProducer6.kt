/*
 * Returns CreationExtras for view model construction. When a producer was passed, its result is
 * returned; when none was passed, the activity's default creation extras are returned instead.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer6(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            extras = invoke
        }
        // Reached as null only without a producer, in which case the activity default applies.
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
