/*
 * Holds the optional url navigation argument that ThreeDFragment reads through navArgs; fromBundle
 * takes it from the url key and yields null when the key is absent.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import android.os.Bundle

import androidx.navigation.NavArgs

data class ThreeDFragmentArgs(
    val url: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreeDFragmentArgs {
            bundle.classLoader = ThreeDFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            return ThreeDFragmentArgs(__url)
        }
    }
}
