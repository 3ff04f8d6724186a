/*
 * Supplies ViewModel creation extras on demand, using the producer's result when both it and its
 * output are non-null, otherwise the activity's defaults.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
