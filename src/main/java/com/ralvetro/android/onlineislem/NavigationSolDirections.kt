/*
 * Builds NavDirections for five actions, four of which carry string arguments packed into a Bundle
 * under fixed keys. Each private data class pairs an action id with its values and creates a new
 * Bundle whenever arguments is read. The companion factories are the only public way to get these
 * objects, and the one argument-free action uses ActionOnlyNavDirections instead.
 */
package com.ralvetro.android.onlineislem

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 1)
class NavigationSolDirections private constructor() {
    private data class ActionToNavigationSolAdditionalProducts(
        private val webViewUrl: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sol_additional_products

        override val arguments: Bundle get() {
            val result = Bundle()
            // putString accepts null, so a null URL is stored as a null entry under the key and
            // the key is still present.
            result.putString("webViewUrl", this.webViewUrl)
            return result
        }
    }

    private data class ActionToNavigationSolHome(
        private val deepLinkTab: String = "",
        private val deepLinkCardId: String? = null,
        private val pageType: String = "SOLMYACCOUNT"
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sol_home

        /**
         * Each read of arguments creates a new Bundle holding all three keys, even when
         * deepLinkCardId is null, so the receiver always finds every key present.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("deepLinkTab", this.deepLinkTab)
            result.putString("deepLinkCardId", this.deepLinkCardId)
            result.putString("pageType", this.pageType)
            return result
        }
    }

    private data class ActionToNavigationSolPackage(
        private val packageTypeUrl: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sol_package

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("packageTypeUrl", this.packageTypeUrl)
            return result
        }
    }

    private data class ActionToNavigationSolSupport(
        private val deepLinkData: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sol_support

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("deepLinkData", this.deepLinkData)
            return result
        }
    }

    companion object {
        /**
         * Unlike the data class, this factory has no defaults, so callers must pass every value,
         * including pageType.
         */
        fun actionToNavigationSolHome(
            deepLinkTab: String,
            deepLinkCardId: String?,
            pageType: String
        ): NavDirections = ActionToNavigationSolHome(deepLinkTab, deepLinkCardId, pageType)

        fun actionToNavigationSolPackage(packageTypeUrl: String?): NavDirections =
            ActionToNavigationSolPackage(packageTypeUrl)

        fun actionToNavigationSolOperation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_sol_operation)

        fun actionToNavigationSolAdditionalProducts(webViewUrl: String?): NavDirections =
            ActionToNavigationSolAdditionalProducts(webViewUrl)

        fun actionToNavigationSolSupport(deepLinkData: String): NavDirections =
            ActionToNavigationSolSupport(deepLinkData)
    }
}
