/*
 * Hosts the subscription cancellation flow in its own `NavHost`, under a top bar shared by both
 * screens. A destination listener forwards each route and its arguments to the view model, which
 * returns the bar's title through `uiState`. Back first pops this inner stack and calls
 * `onBackClick` only when nothing is below the current entry. Moving from the list to the detail
 * fills the `cancellationId` placeholder of the detail route.
 */
package com.sysabex.superonline.cancellation.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.TopBar
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailScreen
import com.sysabex.superonline.cancellation.presentation.list.SubscriptionCancellationListScreen

/**
 * The cancellation flow's host: a top bar whose title follows the current destination (the
 * view model's [SubscriptionCancellationViewModel.onDestinationChanged]) over the list and the
 * detail screens. Back on the list, the error dialogs of the list and the detail's
 * "processes" button leave the flow through [onBackClick]; the detail's "list" button and back
 * on the detail return to the list.
 */
@Composable
fun SubscriptionCancellationContent(
    onBackClick: () -> Unit,
    viewModel: SubscriptionCancellationViewModel = hiltViewModel(),
) {
    // This controller is created here, so its back stack is separate from the one `onBackClick`
    // leaves through.
    val navController = rememberNavController()
    val uiState by viewModel.uiState.collectAsState()

    // The effect is keyed on the controller, so the listener is added once rather than on every
    // recomposition. It is removed on dispose, so the view model is no longer called after this
    // content leaves composition. A destination without a route reaches the view model as an empty
    // string.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            viewModel.onDestinationChanged(destination.route.orEmpty(), arguments)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // On the list, the start destination, `previousBackStackEntry` is null, so back leaves the
    // flow. On the detail, back pops to the list.
    val goBack: () -> Unit = {
        if (navController.previousBackStackEntry != null) navController.popBackStack() else onBackClick()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            topBarTitle = uiState.title,
            viewId = "subscription-cancellation-top-bar",
            goBack = goBack
        )
        NavHost(
            navController = navController,
            startDestination = SubscriptionCancellationScreens.SubscriptionCancellationListScreen.route
        ) {
            tComposable(SubscriptionCancellationScreens.SubscriptionCancellationListScreen.route) {
                // Navigating pushes the detail above the list, which is what lets both `goBack`
                // and `navigateToListScreen` return to it.
                SubscriptionCancellationListScreen(
                    navigateToDetailScreen = { id ->
                        navController.navigate(
                            SubscriptionCancellationScreens.SubscriptionCancellationDetailScreen.route
                                .replace("{cancellationId}", id)
                        )
                    },
                    onErrorDialogButtonClicked = onBackClick
                )
            }
            // `cancellationId` is declared as a required string, matching the placeholder the list
            // replaces in the route.
            tComposable(
                SubscriptionCancellationScreens.SubscriptionCancellationDetailScreen.route,
                listOf(navArgument("cancellationId") { type = NavType.StringType })
            ) {
                // `inclusive = false` pops every entry above the list but keeps the list itself.
                // `navigateToProcesses` instead leaves the whole flow.
                SubscriptionCancellationDetailScreen(
                    navigateToProcesses = onBackClick,
                    navigateToListScreen = {
                        navController.popBackStack(
                            SubscriptionCancellationScreens.SubscriptionCancellationListScreen.route,
                            inclusive = false
                        )
                    }
                )
            }
        }
    }
}
