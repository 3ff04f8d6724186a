/*
 * Rebuilds the home screen's navigation arguments from a Bundle. Each absent key takes the default
 * declared on the data class, so an empty Bundle yields ("", null, "MYACCOUNT").
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.os.Bundle

import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val deepLinkTab: String = "",
    val deepLinkCardId: String? = null,
    val pageType: String = "MYACCOUNT"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __deepLinkTab: String
            // A present key holding null is rejected for this non-null argument, while an absent
            // key quietly takes the default.
            if (bundle.containsKey("deepLinkTab")) {
                __deepLinkTab = bundle.getString("deepLinkTab")
                    ?: throw IllegalArgumentException("Argument \"deepLinkTab\" is marked as non-null but was passed a null value.")
            } else {
                __deepLinkTab = ""
            }
            val __deepLinkCardId: String?
            if (bundle.containsKey("deepLinkCardId")) {
                // The card id is nullable, so a present null passes through unchanged.
                __deepLinkCardId = bundle.getString("deepLinkCardId")
            } else {
                __deepLinkCardId = null
            }
            val __pageType: String
            if (bundle.containsKey("pageType")) {
                __pageType = bundle.getString("pageType")
                    ?: throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
            } else {
                __pageType = "MYACCOUNT"
            }
            return HomeFragmentArgs(__deepLinkTab, __deepLinkCardId, __pageType)
        }
    }
}
