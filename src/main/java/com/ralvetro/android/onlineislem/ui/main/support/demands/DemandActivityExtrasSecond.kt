package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies creation extras for view model construction; the producer may be absent or return null.
 */
class DemandActivityExtrasSecond(
    val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {

    // Falls back to the activity's default extras when no producer or no extras are given.
    override operator fun invoke(): CreationExtras {
        // Example: a null producer, or one returning null, both yield the default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
