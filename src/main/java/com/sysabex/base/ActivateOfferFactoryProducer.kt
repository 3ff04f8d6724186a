/*
 * Supplies the activity's default view-model factory each time it is invoked, as a zero-argument
 * function object.
 */
package com.sysabex.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivateOfferFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
