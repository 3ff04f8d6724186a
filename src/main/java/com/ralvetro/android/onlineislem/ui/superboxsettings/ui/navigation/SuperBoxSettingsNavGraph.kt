/*
 * Builds the SuperBox settings flow from three screens: a menu, a change form and a result page.
 * Each screen gets its own Hilt view model, and its uiState is collected in a lifecycle-aware way.
 * The optional initialSettingsType decides whether the flow opens at the menu or goes straight to
 * the change form for one setting. When the user submits the change form, the chosen network index
 * and input text are kept in remembered state, then sent as arguments to the result route together
 * with the success flag and message. Leaving the flow is left to the caller through onBackClick
 * and onResultButtonClick.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeScreen
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeViewModel
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuScreen
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult.SuperBoxSettingsResultScreen
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult.SuperBoxSettingsResultViewModel

@Composable
fun SuperBoxSettingsNavGraph(onBackClick: () -> Unit,
                             onResultButtonClick: (String) -> Unit,
                             initialSettingsType: String? = null) {

    // The controller is remembered so the back stack survives recomposition, and every destination
    // below uses it to navigate.
    val navController = rememberNavController()

    // Only these three exact strings open the change form. Null or any other value, including a
    // different letter case, falls back to the menu. For example, "changeName" starts at a change
    // route with WIRELESS_NAME and an empty pageName.
    val startDestination: SuperBoxSettingsRoutes = when (initialSettingsType) {
        "changePassword" -> SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute(pageType = SettingsMenuType.WIRELESS_PASSWORD, pageName = "")
        "changeName" -> SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute(pageType = SettingsMenuType.WIRELESS_NAME, pageName = "")
        "improvementNetwork" -> SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute(pageType = SettingsMenuType.WIRELESS_UPGRADE, pageName = "")
        else -> SuperBoxSettingsRoutes.SuperBoxSettingsMenuRoute
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier.fillMaxSize()
    ) {
        // Back from the menu leaves the whole graph through onBackClick, whereas the change screen
        // pops its own entry unless it is the first screen, in which case it leaves the graph too.
        tComposable<SuperBoxSettingsRoutes.SuperBoxSettingsMenuRoute> {
            // hiltViewModel() ties the view model to this destination's back stack entry, so it
            // lives as long as the menu stays on the stack.
            val viewModel: SuperBoxSettingsMenuViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Each item click pushes a change route carrying the item's name and type, leaving the
            // menu beneath it for the back action to return to.
            SuperBoxSettingsMenuScreen(uiState = uiState,
                onBackClick = { onBackClick() },
                onItemClick = { item, type ->
                    navController.navigate(
                        SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute(
                            pageName = item,
                            pageType = type
                        )
                    )
                })
        }
        tComposable<SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute> {
            val viewModel: SuperBoxSettingsChangeViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Both values start at 0 and empty each time this destination enters composition. They
            // are written only on submit and read only when building the result route.
            var selectedNetwork by remember { mutableIntStateOf(0) }
            var networkSettingsInputText by remember { mutableStateOf("") }
            // onResultButtonClick stores the index and text before calling updateNetworkSettings.
            // Because of that order, onNavigateToResult puts the submitted values into the result
            // route instead of the initial 0 and empty text.
            SuperBoxSettingsChangeScreen(
                uiState = uiState,
                onBackClick = {
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        onBackClick()
                    }
                },
                onResultButtonClick = { selectedFrequent, inputText ->
                    selectedNetwork = selectedFrequent
                    networkSettingsInputText = inputText
                    viewModel.updateNetworkSettings(selectedFrequent, inputText)
                },
                onNavigateToResult = { navigationSettingsType, isSuccess, message ->
                    navController.navigate(
                        SuperBoxSettingsRoutes.SuperBoxSettingsResultRoute(
                            pageType = navigationSettingsType,
                            isSuccess = isSuccess,
                            errorMessage = message,
                            index = selectedNetwork,
                            ssid = networkSettingsInputText
                        )
                    )
                },
                onValidateInputs = { inputText, selectedFrequent ->
                    viewModel.validateInputsAndUpdate(inputText, selectedFrequent)
                },
                onClearNetworkSelectionError = {
                    viewModel.clearNetworkSelectionError()
                },
                onClearNetworkSettingsInputError = {
                    viewModel.clearNetworkSettingsInputError()
                }
            )
        }

        // The result screen does not navigate within the graph: its main button passes straight
        // through to the caller's onResultButtonClick, and retry goes to the view model through a
        // method reference.
        tComposable<SuperBoxSettingsRoutes.SuperBoxSettingsResultRoute> {
            val viewModel: SuperBoxSettingsResultViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            SuperBoxSettingsResultScreen(
                uiState = uiState,
                onResultButtonClick = onResultButtonClick,
                onRetryButtonClick = viewModel::retryUpdateSettings
            )
        }
    }
}
