/*
 * Turns a UiEvent into actions on a NavHostController or on the current activity. handleUiEvent
 * dispatches by event type. Navigation events go to the handleNavigation overloads, which call
 * navigate or popBackStack and then write any data into the destination's SavedStateHandle. Events
 * that need the activity do nothing when no activity is passed.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.navigation.NavHostController

@ExperimentalTextApi
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
fun UiEvent.handleUiEvent(
    navController: NavHostController,
    currentActivity: Activity? = null,
) {

    when (this) {
        is UiEvent.Navigate -> {
            navController.handleNavigation(route)
        }

        is UiEvent.NavigateWithData<*> -> {
            navController.handleNavigation(navigationType, data, currentActivity)
        }

        is UiEvent.FinishActivity -> {
            currentActivity?.finish()
        }

        is UiEvent.RedirectToEdevlet -> {
            // Opens the URL with an ACTION_VIEW intent, then finishes this activity.
            currentActivity?.let {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                it.finish()
            }
        }
    }
}


fun NavHostController.handleNavigation(route: Any) {
    navigate(route = route)
}

fun NavHostController.handleNavigation(
    navigation: NavigationType,
    data: Map<String, Any?>?,
    currentActivity: Activity?
) {
    if (navigation is NavigationType.Navigate || navigation is NavigationType.PopBackNavigate || navigation is NavigationType.ClearBackStackNavigate) {
        val route = when (navigation) {
            is NavigationType.Navigate -> navigation.route
            is NavigationType.PopBackNavigate -> navigation.route
            is NavigationType.ClearBackStackNavigate -> navigation.route
            else -> null
        }

        // For PopBackNavigate the current entry is removed first, so the new route replaces it
        // instead of stacking on top of it.
        if (navigation is NavigationType.PopBackNavigate) popBackStack()

        // A null route skips both navigation and the data write.
        route?.let {
            navigate(it) {
                if (navigation is NavigationType.ClearBackStackNavigate) {
                    // Without a pop-up route the whole back stack is cleared
                    navigation.popUpRoute?.let { id ->
                        popUpTo(id)
                    } ?: popUpTo(0)
                }
            }

            // Data is written after navigate so that the entry exists. getBackStackEntry returns
            // the most recent entry for the route, and each key is set in its SavedStateHandle.
            val backStackEntry = getBackStackEntry(it)
            data?.map { (key, value) ->
                backStackEntry.savedStateHandle[key] = value
            }
        }
    } else if (navigation is NavigationType.PopBack) {
        // popBackStack returns false when nothing could be popped; in that case the activity is
        // finished instead.
        if (!popBackStack()) currentActivity?.finish()
    } else if (navigation is NavigationType.ToRouteNotInclusivePopUp) {
        // With inclusive set to false, every entry above the route is popped but the route's own
        // entry stays on top.
        popBackStack(navigation.route!!, false)
    }
}
