/*
 * Turns destination choices into NavDirections for Jetpack Navigation: each companion factory
 * pairs an action resource id with its arguments, usually by building a private data class whose
 * arguments getter writes every field into a Bundle under a fixed key. The operation action has no
 * arguments, so it uses ActionOnlyNavDirections instead.
 */
package com.ralvetro.android.onlineislem

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means callers only ever reach these directions through the companion
 * factories.
 */
class NavigationSysabexDirections private constructor() {
    private data class ActionToNavigationSysabexPackage(
        val packageTypeUrl: String? = null
    ) : NavDirections {
        /**
         * The resource id selects which navigation action the controller follows when this object
         * is navigated with.
         */
        override val actionId: Int = R.id.action_to_navigation_sysabex_package

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, and a null packageTypeUrl is
                // still written under its key as a null value.
                val result = Bundle()
                result.putString("packageTypeUrl", this.packageTypeUrl)
                return result
            }
    }

    /**
     * The factory passes all three values explicitly, so the "" and "MYACCOUNT" defaults apply
     * only when this class is built directly inside this file.
     */
    private data class ActionToNavigationSysabexHome(
        val deepLinkTab: String = "",
        val deepLinkCardId: String? = null,
        val pageType: String = "MYACCOUNT"
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sysabex_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deepLinkTab", this.deepLinkTab)
                // deepLinkCardId may be null and is stored as null, while deepLinkTab and pageType
                // are non-null strings.
                result.putString("deepLinkCardId", this.deepLinkCardId)
                result.putString("pageType", this.pageType)
                return result
            }
    }

    private data class ActionToNavigationSysabexDiscover(
        val tab: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sysabex_discover

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tab", this.tab)
                return result
            }
    }

    /**
     * Equality and hashing of this data class compare firstVisibleCardIds by array identity, not
     * by contents, as with any Kotlin Array property.
     */
    private data class ActionToNavigationSysabexGiftBox(
        val defaultTab: String? = null,
        val cardId: String? = null,
        val corpCategoryId: String? = null,
        val firstVisibleCardIds: Array<String>? = null,
        val filter: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sysabex_gift_box

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("defaultTab", this.defaultTab)
                result.putString("cardId", this.cardId)
                result.putString("corpCategoryId", this.corpCategoryId)
                result.putStringArray("firstVisibleCardIds", this.firstVisibleCardIds)
                result.putString("filter", this.filter)
                return result
            }
    }

    companion object {
        fun actionToNavigationSysabexPackage(packageTypeUrl: String?): NavDirections =
                ActionToNavigationSysabexPackage(packageTypeUrl)

        fun actionToNavigationSysabexHome(
            deepLinkTab: String,
            deepLinkCardId: String?,
            pageType: String
        ): NavDirections = ActionToNavigationSysabexHome(deepLinkTab,
                deepLinkCardId, pageType)

        /**
         * Every parameter defaults to null, so callers can pass only the named arguments they
         * need, for example cardId alone.
         */
        fun actionToNavigationSysabexGiftBox(
            defaultTab: String? = null,
            cardId: String? = null,
            corpCategoryId: String? = null,
            firstVisibleCardIds: Array<String>? = null,
            filter: String? = null
        ): NavDirections = ActionToNavigationSysabexGiftBox(defaultTab,
                cardId, corpCategoryId, firstVisibleCardIds, filter)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
         */
        fun actionToNavigationSysabexOperation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_navigation_sysabex_operation)

        fun actionToNavigationSysabexDiscover(tab: String?): NavDirections =
                ActionToNavigationSysabexDiscover(tab)
    }
}
