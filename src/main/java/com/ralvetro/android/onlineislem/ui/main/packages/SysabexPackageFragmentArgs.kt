/*
 * Reads the optional packageTypeUrl navigation argument from a Bundle into an args object, giving
 * null when the key is absent.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import android.os.Bundle

import androidx.navigation.NavArgs

data class SysabexPackageFragmentArgs(
    val packageTypeUrl: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SysabexPackageFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = SysabexPackageFragmentArgs::class.java.classLoader
            val __packageTypeUrl : String?
            if (bundle.containsKey("packageTypeUrl")) {
                __packageTypeUrl = bundle.getString("packageTypeUrl")
            } else {
                __packageTypeUrl = null
            }
            return SysabexPackageFragmentArgs(__packageTypeUrl)
        }
    }
}
