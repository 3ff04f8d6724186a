/*
 * Holds the single required navigation argument of TopUpSuccessFragment and rebuilds it from a
 * Bundle. fromBundle checks three things in order: the key is present, the DTO type can be stored
 * in a Bundle, and the value is not null. Each failed check throws instead of falling back to a
 * default, so the fragment cannot start without a payment result.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TopUpSuccessFragmentArgs(
  val paymentResponseDto: com.ralvetro.data.model.response.PaymentResponseDto
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopUpSuccessFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the DTO class.
      bundle.setClassLoader(TopUpSuccessFragmentArgs::class.java.classLoader)
      val __paymentResponseDto : com.ralvetro.data.model.response.PaymentResponseDto?
      if (bundle.containsKey("paymentResponseDto")) {
        // This check looks at the DTO class, not the stored value, so an unsupported type fails
        // before anything is read.
        if (Parcelable::class.java.isAssignableFrom(com.ralvetro.data.model.response.PaymentResponseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(com.ralvetro.data.model.response.PaymentResponseDto::class.java)) {
          __paymentResponseDto = bundle.get("paymentResponseDto") as com.ralvetro.data.model.response.PaymentResponseDto?
        } else {
          throw UnsupportedOperationException(com.ralvetro.data.model.response.PaymentResponseDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but maps to null, for example when a caller put a null DTO
        // into the Bundle.
        if (__paymentResponseDto == null) {
          throw IllegalArgumentException("Argument \"paymentResponseDto\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Reached when the key is absent altogether; no default value exists to fall back on.
        throw IllegalArgumentException("Required argument \"paymentResponseDto\" is missing and does not have an android:defaultValue")
      }
      return TopUpSuccessFragmentArgs(__paymentResponseDto)
    }
  }
}
