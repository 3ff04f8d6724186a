package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.sysabex.ms_digital_subscription.models.MsPackageListScreenArg
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class MsDigitalSubscriptionPackageListFragmentArgs(
    val packageListScreenArg: MsPackageListScreenArg? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsDigitalSubscriptionPackageListFragmentArgs {
            bundle.classLoader = MsDigitalSubscriptionPackageListFragmentArgs::class.java.classLoader
            val __packageListScreenArg : MsPackageListScreenArg?
            if (bundle.containsKey("packageListScreenArg")) {
                // The type check runs before the cast, so a MsPackageListScreenArg that is neither
                // Parcelable nor Serializable fails loudly instead of casting.
                if (Parcelable::class.java.isAssignableFrom(MsPackageListScreenArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(MsPackageListScreenArg::class.java)) {
                    // A key present with a null value gives a null argument, the same as a missing
                    // key.
                    __packageListScreenArg =
                            bundle.get("packageListScreenArg") as MsPackageListScreenArg?
                } else {
                    throw UnsupportedOperationException(MsPackageListScreenArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no key the argument is null, matching the constructor default.
                __packageListScreenArg = null
            }
            return MsDigitalSubscriptionPackageListFragmentArgs(__packageListScreenArg)
        }
    }
}
