/*
 * Rebuilds the GSM-number top-up screen's navigation arguments from a Bundle, requiring all three
 * keys and failing fast when any of them is absent.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.gsmno

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopUpGsmNoFragmentArgs(
    val productTypeIntValue: Int,
    val titleOfCategory: String?,
    val descriptionOfCategory: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpGsmNoFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = TopUpGsmNoFragmentArgs::class.java.classLoader
            val __productTypeIntValue : Int
            if (bundle.containsKey("productTypeIntValue")) {
                __productTypeIntValue = bundle.getInt("productTypeIntValue")
            } else {
                throw IllegalArgumentException("Required argument \"productTypeIntValue\" is missing and does not have an android:defaultValue")
            }
            val __titleOfCategory : String?
            if (bundle.containsKey("titleOfCategory")) {
                // The key must exist, but its value may be null; getString then returns null,
                // which the nullable field accepts, whereas a missing key throws below.
                __titleOfCategory = bundle.getString("titleOfCategory")
            } else {
                throw IllegalArgumentException("Required argument \"titleOfCategory\" is missing and does not have an android:defaultValue")
            }
            val __descriptionOfCategory : String?
            if (bundle.containsKey("descriptionOfCategory")) {
                __descriptionOfCategory = bundle.getString("descriptionOfCategory")
            } else {
                throw IllegalArgumentException("Required argument \"descriptionOfCategory\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle holding only productTypeIntValue = 3 never reaches this line,
            // because the titleOfCategory check throws first.
            return TopUpGsmNoFragmentArgs(__productTypeIntValue,__titleOfCategory, __descriptionOfCategory)
        }
    }
}
