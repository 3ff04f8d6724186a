/*
 * Supplies view-model creation extras as a zero-argument function, using the optional producer's
 * result and otherwise the activity's default extras.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extras = producer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reached when producer is null or returns null.
        return activity.defaultViewModelCreationExtras
    }
}
