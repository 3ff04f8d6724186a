/*
 * Rebuilds the success screen's three navigation arguments from a Bundle. It rejects the Bundle
 * with IllegalArgumentException when a key is absent or a string is null, instead of falling back
 * to defaults.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.os.Bundle
import androidx.navigation.NavArgs

data class PackagePaidSuccessFragmentArgs(
        val resultMessage: String,
        val resultTitle: String,
        val campaignPackage: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PackagePaidSuccessFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = PackagePaidSuccessFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("resultMessage")) {
                throw IllegalArgumentException("Required argument \"resultMessage\" is missing and does not have an android:defaultValue")
            }
            val resultMessage : String?
            resultMessage = bundle.getString("resultMessage")
            // containsKey alone is not enough, because a key stored with a null String passes it,
            // so the value is checked again here.
            if (resultMessage == null) {
                throw IllegalArgumentException("Argument \"resultMessage\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("resultTitle")) {
                throw IllegalArgumentException("Required argument \"resultTitle\" is missing and does not have an android:defaultValue")
            }
            val resultTitle : String?
            resultTitle = bundle.getString("resultTitle")
            if (resultTitle == null) {
                throw IllegalArgumentException("Argument \"resultTitle\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("campaignPackage")) {
                throw IllegalArgumentException("Required argument \"campaignPackage\" is missing and does not have an android:defaultValue")
            }
            // The key check above matters because getBoolean returns false for an absent key,
            // which would silently select the non-campaign image.
            val campaignPackage = bundle.getBoolean("campaignPackage")
            return PackagePaidSuccessFragmentArgs(resultMessage, resultTitle, campaignPackage)
        }
    }
}
