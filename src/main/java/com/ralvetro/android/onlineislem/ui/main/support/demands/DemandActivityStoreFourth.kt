/*
 * Function object handing out the activity's ViewModelStore; the store is read when it is called,
 * never at construction.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class DemandActivityStoreFourth(
    val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
