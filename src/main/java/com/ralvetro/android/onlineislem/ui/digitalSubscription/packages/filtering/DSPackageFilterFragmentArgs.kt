/*
 * Rebuilds the filter screen's navigation argument from a Bundle; a missing or null
 * "filterScreenArg" entry throws IllegalArgumentException.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import java.io.Serializable

data class DSPackageFilterFragmentArgs(val filterScreenArg: FilterScreenArg) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DSPackageFilterFragmentArgs {
            // The class loader is set before reading so the Bundle can instantiate the
            // FilterScreenArg class when it unpacks the stored object.
            bundle.classLoader = DSPackageFilterFragmentArgs::class.java.classLoader
            val __filterScreenArg : FilterScreenArg?
            if (bundle.containsKey("filterScreenArg")) {
                // If FilterScreenArg were neither Parcelable nor Serializable, any call with the
                // key present would throw UnsupportedOperationException before reading.
                if (Parcelable::class.java.isAssignableFrom(FilterScreenArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterScreenArg::class.java)) {
                    __filterScreenArg = bundle.get("filterScreenArg") as FilterScreenArg?
                } else {
                    throw UnsupportedOperationException(FilterScreenArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key holding null is rejected just like a missing key, so the constructor only
                // ever receives a non-null value.
                if (__filterScreenArg == null) {
                    throw IllegalArgumentException("Argument \"filterScreenArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterScreenArg\" is missing and does not have an android:defaultValue")
            }
            return DSPackageFilterFragmentArgs(__filterScreenArg)
        }
    }
}
