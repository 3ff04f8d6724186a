/*
 * Rebuilds the optional package-list screen argument from a navigation Bundle. When the key is
 * absent, fromBundle returns args holding null. Otherwise it checks that PackageListScreenArg is
 * Parcelable or Serializable and then casts the stored value to that type.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.PackageListScreenArg
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class DigitalSubscriptionPackageListFragmentArgs(
    val packageListScreenArg: PackageListScreenArg? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalSubscriptionPackageListFragmentArgs {
            bundle.classLoader = DigitalSubscriptionPackageListFragmentArgs::class.java.classLoader
            val __packageListScreenArg : PackageListScreenArg?
            if (bundle.containsKey("packageListScreenArg")) {
                // The check tests the class itself, not the stored value, so it gives the same
                // result on every call. A stored null passes through as null. A stored value of
                // some other type fails at the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(PackageListScreenArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackageListScreenArg::class.java)) {
                    __packageListScreenArg =
                            bundle.get("packageListScreenArg") as PackageListScreenArg?
                } else {
                    // Reached only when the key is present; an absent key skips the type check
                    // entirely.
                    throw UnsupportedOperationException(PackageListScreenArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __packageListScreenArg = null
            }
            return DigitalSubscriptionPackageListFragmentArgs(__packageListScreenArg)
        }
    }
}
