/*
 * Returns the explicit extras producer's result, or the activity's default creation extras when
 * that producer is null, as PrepaidAllPackagesActivity passes it.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.prepaidAllPackages

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
