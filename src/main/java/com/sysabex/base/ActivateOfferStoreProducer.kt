/*
 * Supplies the activity's view-model store when invoked, so view models are scoped to that
 * activity.
 */
package com.sysabex.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivateOfferStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
