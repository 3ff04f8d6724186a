/*
 * Adds the GSM number destination with three nullable string arguments and relays the view model's
 * pending actions. Routes are navigated inside this graph with navController, while URLs leave
 * through the caller's onCheckOutClick. Closing goes to the caller's goBack, not to the
 * controller.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

/**
 * Registers the GSM number destination: the shared HBO flag is handed to the view model on entry,
 * a pending route is navigated to and a pending agreement URL opened through onCheckOutClick,
 * each once.
 */
fun NavGraphBuilder.campaignGSM(
    onBackToDashboard: () -> Unit,
    onCheckOutClick: (String) -> Unit,
    navController: NavHostController,
    checkHboRequired: Boolean?,
    goBack: () -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.CampaignGSMScreen.route,
        arguments = persistentListOf(
            navArgument("keyCardId") { type = NavType.StringType; nullable = true },
            navArgument("keyHasComeFromOTP") { type = NavType.StringType; nullable = true },
            navArgument("keyOtpGsm") { type = NavType.StringType; nullable = true }
        )
    ) {
        val viewModel: CampaignGSMViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on the flag, so a value that changes after entry, such as one that becomes
        // non-null later, reaches the view model again.
        LaunchedEffect(checkHboRequired) { viewModel.setHboMsisdn(checkHboRequired) }
        // Both pending branches run in the composition body and call onNavigated after acting.
        // While destination or url stays set, every recomposition repeats the navigation or the
        // open.
        uiState.destination?.let { route ->
            navController.navigate(route)
            viewModel.onNavigated()
        }
        uiState.url?.let { url ->
            onCheckOutClick(url)
            viewModel.onNavigated()
        }
        CampaignGSMScreen(
            uiState = uiState,
            onInfoClicked = viewModel::navigateOpenUrl,
            onCloseClicked = goBack,
            onBottomButtonClicked = viewModel::onBottomButtonClicked,
            onGSMTextChanged = viewModel::onGSMTextChanged,
            onDismissDialog = viewModel::dismissDialog,
            onDialogButtonClicked = viewModel::onDialogButtonClicked
        )
    }
}
