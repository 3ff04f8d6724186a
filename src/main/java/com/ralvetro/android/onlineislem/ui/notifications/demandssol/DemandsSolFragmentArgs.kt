/*
 * Carries the optional web view URL passed to a navigation destination and rebuilds it from a
 * Bundle, where a missing key gives a null URL.
 */
package com.ralvetro.android.onlineislem.ui.notifications.demandssol

import android.os.Bundle
import androidx.navigation.NavArgs

data class DemandsSolFragmentArgs(
    val webViewUrl: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DemandsSolFragmentArgs {
            bundle.classLoader = DemandsSolFragmentArgs::class.java.classLoader
            return DemandsSolFragmentArgs(
                bundle.getString("webViewUrl")
            )
        }
    }
}
