/*
 * Rebuilds the identity info screen's navigation arguments from a Bundle. fromBundle reads two
 * optional Boolean flags by key and returns them in this immutable data class.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class DigitalSubscriptionIdentityInfoFragmentArgs(
    val isLaunchedForGncPackage: Boolean = false,
    val isLaunchedForChildPackage: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalSubscriptionIdentityInfoFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DigitalSubscriptionIdentityInfoFragmentArgs::class.java.classLoader
            val __isLaunchedForGncPackage: Boolean
            // A missing key falls back to false, the same as the constructor default, so an empty
            // Bundle gives both flags false.
            if (bundle.containsKey("isLaunchedForGncPackage")) {
                __isLaunchedForGncPackage = bundle.getBoolean("isLaunchedForGncPackage")
            } else {
                __isLaunchedForGncPackage = false
            }
            val __isLaunchedForChildPackage: Boolean
            if (bundle.containsKey("isLaunchedForChildPackage")) {
                __isLaunchedForChildPackage = bundle.getBoolean("isLaunchedForChildPackage")
            } else {
                __isLaunchedForChildPackage = false
            }
            return DigitalSubscriptionIdentityInfoFragmentArgs(
                    __isLaunchedForGncPackage, __isLaunchedForChildPackage)
        }
    }
}
