/*
 * Hosts a two-step invitation flow in a Compose NavHost: the user first picks where to invite,
 * then picks contacts. Two Hilt view models split the state: WhereToInviteViewModel holds the
 * chosen destination and the first screen's state, and InvitationViewModel holds contact selection
 * and invite results. A selection is written to both view models, so the second screen can read it
 * from either.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun InvitationNavGraph(
    navigationActions: InvitationNavigation,
    title: String,
    viewModel: InvitationViewModel = hiltViewModel(),
    whereToInviteViewModel: WhereToInviteViewModel = hiltViewModel(),
    onSearch: (String) -> Unit,
    onInviteButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    smsLimit: Int,
) {
    // Keyed on Unit, so readFromCms runs once when this graph enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        whereToInviteViewModel.readFromCms()
    }

    NavHost(
        navController = navigationActions.navController,
        startDestination = InvitationNavScreens.ChooseWhereToInviteScreen.route,
    ) {

        tComposable(
            route = InvitationNavScreens.ChooseWhereToInviteScreen.route,
        ) {
            val state = whereToInviteViewModel.uiState.collectAsState()
            // onSelect copies the choice into both view models and marks ChooseToInvite as the
            // next route; navigation itself happens only through navigate.
            ChooseWhereToInviteScreen(
                uiState = state.value,
                navigate = navigationActions::navigate,
                onBackPressed = onBackPressed,
                title = title,
                onSelect = { whereToInviteEnum ->
                    whereToInviteViewModel.setWhereToInviteEnum(whereToInviteEnum)
                    whereToInviteViewModel.updateRouteState(InvitationNavScreens.ChooseToInvite)
                    viewModel.setWhereToInviteEnum(whereToInviteEnum)
                },
            )
        }

        tComposable(
            route = InvitationNavScreens.ChooseToInvite.route,
        ) {
            val state = viewModel.uiState.collectAsState()
            // The whole State object is passed rather than its value, so ChooseToInviteScreen
            // reads it and recomposes on updates. The invited lists and tab items are fetched
            // afresh from the view model each time this destination recomposes.
            ChooseToInviteScreen(
                title = title,
                uiState = state,
                onSearch = onSearch,
                onInviteButtonClicked = onInviteButtonClicked,
                onBackPressed = onBackPressed,
                onPositiveButtonClick = { onPositiveButtonClick() },
                smsLimit = smsLimit,
                whereToInvite = whereToInviteViewModel.getWhereToInviteEnum(),
                addOrRemoveContact = { selected, contact ->
                    viewModel.addOrRemoveContact(selected, contact)
                },
                alreadyInvitedlist = viewModel.getAlreadyInvitedList(),
                tabItems = viewModel.getTabItems().toImmutableList(),
                successfulInvitedList = viewModel.getSuccessfulInvitedNumbers()
            )
        }
    }
}
