/*
 * Builds a three-level category flow in Compose: a home list, a first detail level and a second
 * detail level. All three share one Hilt view model, whose uiState feeds every screen. Tapping an
 * item with no sub-menu items opens its native link through redirectDeeplink. An item that has
 * sub-menu items is serialized into the next route through CustomNavType and decoded back when
 * that destination opens. The second level ends the drill-down and passes its links to the
 * navigateWeb callback instead of navigating further.
 */
package com.sysabex.passage.categories.navigation.graph

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.serialization.decodeArguments
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.passage.categories.R
import com.sysabex.passage.categories.domain.model.CategoryMenuItem
import com.sysabex.passage.categories.navigation.destinations.PsjCategoriesDestinations
import com.sysabex.passage.categories.presentation.PsjCategoryDetailScreen
import com.sysabex.passage.categories.presentation.PsjCategoriesHomeScreen
import com.sysabex.passage.categories.presentation.PsjCategoryViewModel
import kotlin.reflect.typeOf

@Composable
internal fun PsjCategoriesNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    startDestination: PsjCategoriesDestinations = PsjCategoriesDestinations.PsjCategoriesHome,
    navigateWeb: (String) -> Unit
) {

    // Obtained outside any NavHost destination, so the view model belongs to the enclosing owner
    // and one instance serves all three screens, not one per back stack entry.
    val viewModel = hiltViewModel<PsjCategoryViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val ctx = LocalContext.current
    // The key is set on every recomposition of the graph, so it stays in step with the current
    // Context's resources before any GA4 event is sent.
    viewModel.setCustomParamKey(ctx.getString(R.string.ga_event_parameter_name_screen_name))

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        tComposable<PsjCategoriesDestinations.PsjCategoriesHome> {
            // The key is a constant route object, so the screen-name event fires each time this
            // destination enters composition, including after popping back from a detail screen.
            LaunchedEffect(key1 = PsjCategoriesDestinations.PsjCategoriesHome) {
                viewModel.sendGA4Event(ctx.getString(R.string.gtm_screen_name_psj_category))
            }
            PsjCategoriesHomeScreen(uiState = uiState) { click ->
                viewModel.sendGA4Event(click.title)
                // A null list and an empty list both count as a leaf, so an item with zero
                // sub-menu items redirects instead of opening an empty detail screen.
                if (click.subMenuItems.isNullOrEmpty()) {
                    ctx.redirectDeeplink(click.linkNative)
                } else {
                    // The whole clicked item, nested sub-menu included, travels as a route
                    // argument, which only works because the detail destinations register a
                    // NavType for CategoryMenuItem.
                    navController.navigate(PsjCategoriesDestinations.PsjCategoriesDetailFirst(item = click))
                }
            }
        }
        // The typeMap lets type-safe navigation encode and decode the CategoryMenuItem field of
        // this route; without it the route's custom field has no NavType.
        tComposable<PsjCategoriesDestinations.PsjCategoriesDetailFirst>(
            typeMap = mapOf(typeOf<CategoryMenuItem>() to CustomNavType(
                CategoryMenuItem::class.java,
                CategoryMenuItem.serializer()
            ))
        ) { navBack ->
            val args = navBack.arguments ?: Bundle()
            // Rebuilds the route object from the Bundle using the NavTypes declared on this
            // destination, so the item here is the one handed to navigate.
            val deferredRoute = PsjCategoriesDestinations.PsjCategoriesDetailFirst.serializer().decodeArguments(
                args, navBack.destination.arguments.mapValues { it.value.type })
            PsjCategoryDetailScreen(
                headerSecondaryText = uiState.allButtonText,
                item = deferredRoute.item,
                navigateUp = { navController.popBackStack() },
                onDeepLinkNavigate = { link, _ ->
                    navigateWeb(link)
                },
                onCategorySelected = { click ->
                    viewModel.sendGA4Event(click.title)
                    if (click.subMenuItems.isNullOrEmpty()) {
                        ctx.redirectDeeplink(click.linkNative)
                    } else {
                        // Same leaf rule as on the home screen, one level deeper.
                        navController.navigate(PsjCategoriesDestinations.PsjCategoriesDetailSecond(item = click))
                    }
                }
            )
        }

        tComposable<PsjCategoriesDestinations.PsjCategoriesDetailSecond>(
            typeMap = mapOf(typeOf<CategoryMenuItem>() to CustomNavType(
                CategoryMenuItem::class.java,
                CategoryMenuItem.serializer()
            ))
        ) { navBack ->
            val args = navBack.arguments ?: Bundle()
            val deferredRoute = PsjCategoriesDestinations.PsjCategoriesDetailSecond.serializer().decodeArguments(
                args, navBack.destination.arguments.mapValues { it.value.type })
            // Unlike the first level, this level reports the link's title to GA4 before handing
            // the link to navigateWeb.
            PsjCategoryDetailScreen(
                headerSecondaryText = uiState.allButtonText,
                item = deferredRoute.item,
                navigateUp = { navController.popBackStack() },
                onDeepLinkNavigate = { link, title ->
                    viewModel.sendGA4Event(title)
                    navigateWeb(link)
                }
            )
        }
    }
}
