/*
 * Rebuilds the support screen's navigation arguments from a Bundle.
 */
package com.ralvetro.android.onlineislem.ui.main.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class SupportFragmentArgs(
  val deepLinkData: String = ""
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SupportFragmentArgs {
      bundle.setClassLoader(SupportFragmentArgs::class.java.getClassLoader())
      val deepLinkData : String?
      if (bundle.containsKey("deepLinkData")) {
        deepLinkData = bundle.getString("deepLinkData")
        if (deepLinkData == null) {
          throw IllegalArgumentException("Argument \"deepLinkData\" is marked as non-null but was passed a null value.")
        }
      } else {
        deepLinkData = ""
      }
      return SupportFragmentArgs(deepLinkData)
    }
  }
}
