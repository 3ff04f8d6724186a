/*
 * Describes the kinds of navigation request a screen can send, each naming a route to go to or pop
 * to. handleNavigation in UiEventHandle checks the subtype to choose between navigating, clearing
 * the back stack and popping.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.navigation

sealed class NavigationType {
    data class Navigate(val route: Any) : NavigationType()
    /**
     * popUpRoute is the destination to pop up to before navigating; when it is null, the handler
     * pops to id 0 instead.
     */
    data class ClearBackStackNavigate(val route: Any, val popUpRoute: Any? = null) : NavigationType()
    class PopBackNavigate protected constructor() : NavigationType() {
        var route: Any? = null
            private set

        /**
         * Equality depends only on route, so two instances with the same route are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PopBackNavigate) return false
            return route == other.route
        }

        override fun hashCode(): Int = route!!.hashCode()

        override fun toString(): String = "PopBackNavigate(route=$route)"
    }
    class ToRouteNotInclusivePopUp protected constructor() : NavigationType() {
        var route: Any? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRouteNotInclusivePopUp) return false
            return route == other.route
        }

        override fun hashCode(): Int = route!!.hashCode()

        override fun toString(): String = "ToRouteNotInclusivePopUp(route=$route)"
    }
    /**
     * Pops one entry; the handler finishes the activity when nothing is left to pop.
     */
    data object PopBack : NavigationType()
}
