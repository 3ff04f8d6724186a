/*
 * Holds the one required progress-info object that a navigation destination needs, and rebuilds it
 * from the destination's argument Bundle. The companion's fromBundle is the only path from a
 * Bundle into this class. It either returns args with a non-null DTO or throws. Equality, hash and
 * string form depend only on progressInfo, so two instances with equal DTOs compare equal.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import java.io.Serializable

class DSProcessBottomSheetDialogFragmentArgs(
    public val progressInfo: DigitalSubscriptionProgressInfoDto
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DSProcessBottomSheetDialogFragmentArgs) {
            return false
        }
        if (progressInfo != other.progressInfo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return progressInfo.hashCode()
    }

    override fun toString(): String {
        return "DSProcessBottomSheetDialogFragmentArgs(progressInfo=$progressInfo)"
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): DSProcessBottomSheetDialogFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the Parcelable or
            // Serializable DTO with this app's classes.
            bundle.setClassLoader(DSProcessBottomSheetDialogFragmentArgs::class.java.getClassLoader())
            val __progressInfo : DigitalSubscriptionProgressInfoDto?
            if (bundle.containsKey("progressInfo")) {
                // The test is on the DTO class itself, not on the stored value. If that class were
                // neither Parcelable nor Serializable, every call with the key present would throw
                // here.
                if (Parcelable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java) || Serializable::class.java.isAssignableFrom(DigitalSubscriptionProgressInfoDto::class.java)) {
                    __progressInfo = bundle.get("progressInfo") as DigitalSubscriptionProgressInfoDto?
                } else {
                    throw UnsupportedOperationException(DigitalSubscriptionProgressInfoDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key below.
                if (__progressInfo == null) {
                    throw IllegalArgumentException("Argument \"progressInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"progressInfo\" is missing and does not have an android:defaultValue")
            }
            return DSProcessBottomSheetDialogFragmentArgs(__progressInfo)
        }
    }
}
