/*
 * Rebuilds the filter screen's navigation arguments from a Bundle and accepts only a bundle that
 * holds a non-null filterScreenArg entry, throwing otherwise.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.filtering

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import java.io.Serializable

data class MsDSPackageFilterFragmentArgs(
    val filterScreenArg: MsFilterScreenArg
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsDSPackageFilterFragmentArgs {
            // The class loader is set before any read so that a Parcelable value can be unpacked
            // with this module's classes.
            bundle.setClassLoader(MsDSPackageFilterFragmentArgs::class.java.classLoader)
            val filterScreenArg : MsFilterScreenArg?
            if (bundle.containsKey("filterScreenArg")) {
                // The type is checked before the cast, because a Bundle can only carry the value
                // if it is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(MsFilterScreenArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(MsFilterScreenArg::class.java)) {
                    filterScreenArg = bundle.get("filterScreenArg") as MsFilterScreenArg?
                } else {
                    throw UnsupportedOperationException(MsFilterScreenArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (filterScreenArg == null) {
                    throw IllegalArgumentException("Argument \"filterScreenArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because this argument has no default to fall back on.
                throw IllegalArgumentException("Required argument \"filterScreenArg\" is missing and does not have an android:defaultValue")
            }
            return MsDSPackageFilterFragmentArgs(filterScreenArg)
        }
    }
}
