/*
 * Registers the transfer info screen in the navigation graph and turns its button clicks into
 * navigation, deeplink redirects or view model calls. The destination gets a Hilt view model,
 * collects its UI state, and each click handler branches on the current infoScreenType. Several
 * branches read the shared transferOperationsStateHolder state, which the view model's
 * campaign-loading calls fill before their completion callbacks navigate. Back stack trimming with
 * popUpTo keeps earlier flow screens from piling up as the user moves forward.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfoScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.core.deeplink.redirectDeeplink

/**
 * Receives navController for navigation inside the flow, and navigateToDashboard, which is passed
 * to the screen unchanged.
 */
fun NavGraphBuilder.infoScreen(
    navController: NavHostController,
    navigateToDashboard: () -> Unit
) {
    tComposable(route = SolTransferScreens.SolTransferInfoScreen.route) {
        val viewModel = hiltViewModel<TransferInfoScreenViewModel>()
        // The click lambdas below read uiState.value when clicked, not when composed, so each
        // click acts on the latest infoScreenType.
        val uiState = viewModel.uiState.collectAsState()
        val context = LocalContext.current
        TransferInfoScreen(
            uiState = uiState.value,
            onPrimaryButtonClicked = {
                when (uiState.value.infoScreenType) {
                    // Both single-move types go on to the preferences screen, popping everything
                    // above the infrastructure screen while keeping that screen on the stack.
                    InfoScreenType.MOVETURKCELL,
                    InfoScreenType.MOVETTKOM -> {
                        navController.navigate(SolTransferScreens.SolTransferOperationsPreferencesScreen.route) {
                            popUpTo(SolTransferScreens.SolTransferOperationsInfrastructureScreen.route)
                        }
                    }

                    // Sets the shared state to MOVETTKOM and passes a callback that opens the info
                    // route again, so a new info screen instance shows the next step on top of the
                    // current one.
                    InfoScreenType.MOVEBOTH -> {
                        viewModel.transferOperationsStateHolder.updateState(
                            infoScreenType = InfoScreenType.MOVETTKOM,
                            onMove = {
                                navController.navigate(
                                    SolTransferScreens.SolTransferInfoScreen.route
                                )
                            }
                        )
                    }

                    InfoScreenType.SWITCH_PLAN -> {
                        // The path is chosen from the selected infrastructure's type in the shared
                        // state; a null item or infrastructure makes the comparison false through
                        // the safe calls, so the non-SUPERBOX path runs.
                        if (viewModel.transferOperationsStateHolder.state.value.selectedInfrastructureItem?.infrastructure?.type == "SUPERBOX") {
                            viewModel.setSuperBoxContractAndGetCampaigns(isSuperBox = true) {
                                // With exactly one campaign group, or when areAllCampaignsSuperBox
                                // is true (null counts as false), type selection is skipped and
                                // the first group key fills the {selectedMainGroup} placeholder;
                                // for example, keys {"A"} give the campaign selection route with
                                // "A" in place of the placeholder.
                                if (viewModel.transferOperationsStateHolder.state.value.campaignList.keys.size == 1 || viewModel.transferOperationsStateHolder.state.value.areAllCampaignsSuperBox == true) {
                                    navController.navigate(
                                        SolTransferScreens.SolTransferCampaignSelectionScreen.route.replace(
                                            "{selectedMainGroup}",
                                            viewModel.transferOperationsStateHolder.state.value.campaignList.keys.first()
                                        )
                                    ) {
                                        popUpTo(SolTransferScreens.SolTransferOperationsPreferencesScreen.route)
                                    }
                                } else {
                                    // With several groups the user picks a type first; the stack
                                    // is trimmed back to the preferences screen, which stays on
                                    // it.
                                    navController.navigate(SolTransferScreens.SolTransferTypeSelectionScreen.route) {
                                        popUpTo(SolTransferScreens.SolTransferOperationsPreferencesScreen.route)
                                    }
                                }
                            }
                        } else {
                            // The non-SUPERBOX path skips type selection only when there is a
                            // single group; areAllCampaignsSuperBox is not checked here.
                            viewModel.setContractAndGetCampaigns(isSuperBox = false) {
                                if (viewModel.transferOperationsStateHolder.state.value.campaignList.keys.size == 1) {
                                    navController.navigate(
                                        SolTransferScreens.SolTransferCampaignSelectionScreen.route.replace(
                                            "{selectedMainGroup}",
                                            viewModel.transferOperationsStateHolder.state.value.campaignList.keys.first()
                                        )
                                    ) {
                                        popUpTo(SolTransferScreens.SolTransferOperationsPreferencesScreen.route)
                                    }
                                } else {
                                    navController.navigate(SolTransferScreens.SolTransferTypeSelectionScreen.route) {
                                        popUpTo(SolTransferScreens.SolTransferOperationsPreferencesScreen.route)
                                    }
                                }
                            }
                        }
                    }

                    InfoScreenType.RESULT,
                    InfoScreenType.WITHSETUP -> {
                        // Logs the approval analytics event before leaving the flow.
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = context.getString(R.string.ga_event_sol_transfer_category),
                            eventAction = context.getString(
                                R.string.ga_event_sol_transfer_label_approved
                            )
                        )
                        // The orderAutoId from the shared state, turned into a string, replaces
                        // {orderAutoId} in the request list route.
                        navController.navigate(
                            route = SolTransferScreens.SolTransferRequestListScreen.route.replace("{orderAutoId}",
                                viewModel.transferOperationsStateHolder.state.value.orderAutoId.toString()
                            )
                        ) {
                            // inclusive also pops the start destination, so going back from the
                            // request list does not return into the transfer flow.
                            popUpTo(navController.graph.startDestinationId) {
                                inclusive = true
                            }
                        }
                    }

                    // Result and error types hand off through deeplinks carried in the UI state
                    // rather than through the nav controller.
                    InfoScreenType.UAGRESULT -> context.redirectDeeplink(uiState.value.returnToDashboardDeeplink.orEmpty())
                    InfoScreenType.ERROR -> context.redirectDeeplink(uiState.value.primaryButtonDeeplink.orEmpty())
                    else -> {}

                }
            },
            onSecondaryButtonClicked = {
                when (uiState.value.infoScreenType) {
                    // On the switch plan type, the secondary button returns to the infrastructure
                    // screen and trims the stack down to the address screen.
                    InfoScreenType.SWITCH_PLAN -> {
                        navController.navigate(SolTransferScreens.SolTransferOperationsInfrastructureScreen.route) {
                            popUpTo(SolTransferScreens.SolTransferOperationsAddressScreen.route)
                        }
                    }

                    // Any other type opens the view model's dialog instead of navigating; the
                    // dialog's primary button redirects to a fixed deeplink, and both the dismiss
                    // and secondary actions call dismissDialog.
                    InfoScreenType.UAGRESULT, InfoScreenType.ERROR -> context.redirectDeeplink(uiState.value.secondaryButtonDeeplink.orEmpty())
                    else -> viewModel.showDialog()
                }
            },
            onInfoDialogPrimaryButtonClicked = {
                context.redirectDeeplink("tcellhesabim://myaccount")
            },
            onDismissDialog = { viewModel.dismissDialog() },
            onInfoDialogSecondaryButtonClicked = { viewModel.dismissDialog() },
            navigateToDashboard = navigateToDashboard,
        )
    }
}
