/*
 * Reads the single flag of the eSIM activation fragment from a Bundle.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MsDigitalSubscriptionEsimActivationFragmentArgs(
  val isInformationPage: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MsDigitalSubscriptionEsimActivationFragmentArgs {
      bundle.classLoader = MsDigitalSubscriptionEsimActivationFragmentArgs::class.java.classLoader
      val informationPage: Boolean
      // A missing key gives false, which matches the constructor default, so callers may leave it
      // out; an empty Bundle gives isInformationPage = false.
      if (bundle.containsKey("isInformationPage")) {
        informationPage = bundle.getBoolean("isInformationPage")
      } else {
        informationPage = false
      }
      return MsDigitalSubscriptionEsimActivationFragmentArgs(informationPage)
    }
  }
}
