/*
 * Carries one optional flag for a navigation destination and reads it back from the argument
 * Bundle, using false when the key is absent. Equality and hash compare only that flag.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The constructor default of false matches the fallback in fromBundle. So an instance built with
 * no argument equals one read from a Bundle that lacks the key.
 */
class DigitalSubscriptionEsimActivationFragmentArgs(
    public val isInformationPage: Boolean = false
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalSubscriptionEsimActivationFragmentArgs) {
            return false
        }
        if (isInformationPage != other.isInformationPage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return isInformationPage.hashCode()
    }

    override fun toString(): String {
        return "DigitalSubscriptionEsimActivationFragmentArgs(isInformationPage=$isInformationPage)"
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): DigitalSubscriptionEsimActivationFragmentArgs {
            bundle.setClassLoader(DigitalSubscriptionEsimActivationFragmentArgs::class.java.getClassLoader())
            val __isInformationPage : Boolean
            // A missing key takes the else branch and gives false; a present key is read as
            // stored, so true survives the round trip.
            if (bundle.containsKey("isInformationPage")) {
                __isInformationPage = bundle.getBoolean("isInformationPage")
            } else {
                __isInformationPage = false
            }
            return DigitalSubscriptionEsimActivationFragmentArgs(__isInformationPage)
        }
    }
}
