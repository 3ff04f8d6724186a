/*
 * Holds the navigation arguments of the number search screen: the full number, the last four
 * digits and the search type. fromBundle reads each key from a Bundle. When a key is absent, it
 * falls back to the four-character text "null" for the two strings and to RANDOM for the type, the
 * same as the constructor defaults. equals, hashCode and toString each use all three fields.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import java.io.Serializable

class MsDigitalSubscriptionSearchNumberFragmentArgs(
    val fullNumber: String? = "null",
    val last4Digit: String? = "null",
    val searchNumberType: SearchNumberType = SearchNumberType.RANDOM
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MsDigitalSubscriptionSearchNumberFragmentArgs) {
            return false
        }
        // Kotlin != compares the strings by content, so args holding equal text are equal.
        if (fullNumber != other.fullNumber) {
            return false
        }
        if (last4Digit != other.last4Digit) {
            return false
        }
        return searchNumberType == other.searchNumberType
    }

    override fun hashCode(): Int {
        // The result is (h(fullNumber) * 31 + h(last4Digit)) * 31 + h(searchNumberType), with 0
        // for a null string; with both strings null, only the type's hash remains.
        val result = (fullNumber?.hashCode() ?: 0) * 31
        return (result + (last4Digit?.hashCode() ?: 0)) * 31 + searchNumberType.hashCode()
    }

    override fun toString(): String {
        return "MsDigitalSubscriptionSearchNumberFragmentArgs(fullNumber=" + fullNumber + ", last4Digit=" + last4Digit +
                ", searchNumberType=" + searchNumberType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsDigitalSubscriptionSearchNumberFragmentArgs {
            // Sets the class loader so that the type value stored in the bundle can be read back.
            bundle.classLoader = MsDigitalSubscriptionSearchNumberFragmentArgs::class.java.classLoader
            val __fullNumber : String?
            if (bundle.containsKey("fullNumber")) {
                // A key that is present but holds a null value yields null here, unlike an absent
                // key, which yields "null".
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
                // bundle.get can only read back a Parcelable or Serializable type; for any other
                // type, this method throws.
                if (Parcelable::class.java.isAssignableFrom(SearchNumberType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchNumberType::class.java)) {
                    __searchNumberType = bundle.get("searchNumberType") as SearchNumberType?
                    if (__searchNumberType == null) {
                        throw IllegalArgumentException("Argument \"searchNumberType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchNumberType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key falls back to RANDOM, matching the constructor default.
                __searchNumberType = SearchNumberType.RANDOM
            }
            return MsDigitalSubscriptionSearchNumberFragmentArgs(__fullNumber, __last4Digit,
                    __searchNumberType)
        }
    }
}
