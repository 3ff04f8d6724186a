/*
 * Rebuilds the navigation arguments for the progress bottom sheet from a Bundle and requires a
 * non-null progressInfo entry.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MsDSProcessBottomSheetDialogFragmentArgs(
  val progressInfo: DigitalSubscriptionProgressInfoDto
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MsDSProcessBottomSheetDialogFragmentArgs {
      // Sets the Bundle's class loader to this class's loader so that the parcelled DTO can be
      // unmarshalled when it is read.
      bundle.classLoader = MsDSProcessBottomSheetDialogFragmentArgs::class.java.classLoader
      val __progressInfo : DigitalSubscriptionProgressInfoDto?
      if (bundle.containsKey("progressInfo")) {
        // The DTO must be Parcelable or Serializable to be read from a Bundle; any other type
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java)) {
          __progressInfo = bundle.get("progressInfo") as DigitalSubscriptionProgressInfoDto?
        } else {
          throw UnsupportedOperationException(DigitalSubscriptionProgressInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with IllegalArgumentException, the same
        // as a missing key.
        if (__progressInfo == null) {
          throw IllegalArgumentException("Argument \"progressInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"progressInfo\" is missing and does not have an android:defaultValue")
      }
      return MsDSProcessBottomSheetDialogFragmentArgs(__progressInfo)
    }
  }
}
