/*
 * Holds the two launch flags for the identity-info screen and rebuilds them from a Bundle. Each
 * flag is read only when its key is present and otherwise stays false, which matches the
 * constructor defaults.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters=1)
data class MsDigitalSubscriptionIdentityInfoFragmentArgs(
  val isLaunchedForGncPackage: Boolean = false,
  val isLaunchedForChildPackage: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MsDigitalSubscriptionIdentityInfoFragmentArgs {
      // Sets the bundle's class loader before any read, so stored values are unparcelled with this
      // class's loader.
      bundle.setClassLoader(MsDigitalSubscriptionIdentityInfoFragmentArgs::class.java.classLoader)
      val __isLaunchedForGncPackage : Boolean
      // A missing key gives false, so an empty Bundle yields the same object as the no-argument
      // constructor.
      if (bundle.containsKey("isLaunchedForGncPackage")) {
        __isLaunchedForGncPackage = bundle.getBoolean("isLaunchedForGncPackage")
      } else {
        __isLaunchedForGncPackage = false
      }
      val __isLaunchedForChildPackage : Boolean
      if (bundle.containsKey("isLaunchedForChildPackage")) {
        __isLaunchedForChildPackage = bundle.getBoolean("isLaunchedForChildPackage")
      } else {
        __isLaunchedForChildPackage = false
      }
      return MsDigitalSubscriptionIdentityInfoFragmentArgs(__isLaunchedForGncPackage,
          __isLaunchedForChildPackage)
    }
  }
}
