/*
 * Renders the identity-info screen for a route whose typed arguments carry a TC number, birth
 * date, name and surname. It decodes those arguments from the back stack entry, starts a load in
 * the Hilt-provided IdentityInfoViewModel with them, and passes the collected state to
 * IdentityInfoScreen. It also passes the order id, product id and identity image held by the
 * shared view model. UI events go to handleUiEvent with the NavHostController.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent
import com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoScreen
import com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoViewModel

class IdentityInfoDestination(
    private val sharedViewModel: SharedViewModel,
    private val navController : NavHostController
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel: IdentityInfoViewModel = hiltViewModel()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val uiEvent = viewModel.uiEvent

        // toRoute rebuilds the typed IdentityInfo route from this entry's arguments, so the entry
        // must come from a destination registered with that route type.
        val identityInfo = backStackEntry.toRoute<TransferApplicationDestinations.IdentityInfo>()
        val tcNumber = identityInfo.tcNumber
        val birthDate = identityInfo.birthDate
        val name = identityInfo.name
        val surname = identityInfo.surname

        // Load identity info when screen is opened
        LaunchedEffect(tcNumber, birthDate, name, surname) {
            // Because the effect is keyed on the four values, recomposition alone does not repeat
            // the load. It runs again only when a value changes or the effect re-enters
            // composition.
            viewModel.loadIdentityInfo(tcNumber, birthDate, name, surname)
        }

        IdentityInfoScreen(
            uiState = uiState.value,
            orderId = sharedViewModel.orderId ?: "",
            productId = sharedViewModel.productId ?: "",
            identityFrontBackFaceImage = sharedViewModel.identityImage,
            onEvent = viewModel::onEvent,
            onUiEvent = { event, activity ->
                event.handleUiEvent(navController, activity)
            },
            uiEvent = uiEvent
        )
    }
}
