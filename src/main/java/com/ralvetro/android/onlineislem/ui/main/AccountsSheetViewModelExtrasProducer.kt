/*
 * Supplies CreationExtras for a view model, using the optional caller producer first and the
 * activity's defaults otherwise.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AccountsSheetViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * A non-null producer's result is returned as is, never merged with the activity defaults.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
