/*
 * Holds the three navigation arguments of the number search screen and rebuilds them from a
 * Bundle. fromBundle reads each key when it is present and otherwise falls back to the constructor
 * defaults: the text "null" for both strings and RANDOM for the search type. A string key that is
 * present can still yield a null value. A searchNumberType key that is present must hold a
 * non-null value of a Parcelable or Serializable type, or an exception is thrown.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import java.io.Serializable

data class DigitalSubscriptionSearchNumberFragmentArgs(
    val fullNumber: String? = "null",
    val last4Digit: String? = "null",
    val searchNumberType: SearchNumberType = SearchNumberType.RANDOM
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalSubscriptionSearchNumberFragmentArgs {
            // Lets the bundle load this app's classes, such as the search type, when it unmarshals
            // values.
            bundle.classLoader = DigitalSubscriptionSearchNumberFragmentArgs::class.java.classLoader
            val __fullNumber : String?
            if (bundle.containsKey("fullNumber")) {
                __fullNumber = bundle.getString("fullNumber")
            } else {
                __fullNumber = "null"
            }
            val __last4Digit : String?
            if (bundle.containsKey("last4Digit")) {
                __last4Digit = bundle.getString("last4Digit")
            } else {
                __last4Digit = "null"
            }
            val __searchNumberType : SearchNumberType?
            if (bundle.containsKey("searchNumberType")) {
                if (Parcelable::class.java.isAssignableFrom(SearchNumberType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchNumberType::class.java)) {
                    // The stored value is cast directly, so a value of another type would fail
                    // here with a ClassCastException.
                    __searchNumberType = bundle.get("searchNumberType") as SearchNumberType?
                    if(__searchNumberType == null) {
                        throw IllegalArgumentException("Argument \"searchNumberType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchNumberType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchNumberType = SearchNumberType.RANDOM
            }
            return DigitalSubscriptionSearchNumberFragmentArgs(__fullNumber, __last4Digit,
                __searchNumberType)
        }
    }
}
