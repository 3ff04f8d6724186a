/*
 * Function object returning the activity's default ViewModelProvider.Factory; the activity is
 * queried only when invoked, and again on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DemandActivityFactoryFourth(
    val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
