/*
 * Runs a multi-step transfer flow as one Compose navigation graph inside a single activity,
 * starting at a request list. populateUI sets the graph as content and passes it two outward
 * callbacks. One opens a URL in WebViewActivity and the other hands a deep link to RedirectUtil.
 * Each screen registration connects that screen's callbacks to a nav controller route, an
 * analytics event, finish(), or one of those outward callbacks. Every destination change is
 * reported to the activity's view model, and the status bar style is then applied from its state.
 * Back handling for most screens goes through onPressBack, which pops the stack or closes the
 * activity.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail.campaignDetail
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.campaignSelection
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.campaignGSMApprove
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.campaignGSMOTP
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles.safeInternetProfiles
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection.serviceSelection
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail.requestDetail
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests.requestList
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address.addressSelection
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info.infoScreen
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure.infrastructureSelection
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.preferences
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.summary
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection.typeSelection
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.core.extension.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity, so the view model obtained through viewModels() can receive its
 * dependencies from the Hilt graph.
 */
@AndroidEntryPoint
class SolTransferActivity : Hilt_SolTransferActivity() {

    /**
     * Scoped to the activity, so it outlives configuration changes. Its uiState is read directly
     * through value inside the destination listener rather than collected as Compose state.
     */
    private val viewModel: SolTransferActivityViewModel by viewModels()

    @Composable
    private fun SolTransferMainNavGraph(
        navigateToSolWeb: (String) -> Unit,
        navigate: (String) -> Unit
    ) {
        // rememberNavController keeps one controller across recompositions and saves its back
        // stack through saved instance state, which is why populateUI does no restoring of its
        // own.
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = SolTransferScreens.SolTransferRequestListScreen.route
        ) {
            // The route goes to the view model first, with a null route passed as an empty string.
            // Only then are the status bar colour and dark-icon flag read, so any state that
            // onDestinationChanged sets synchronously is what enableEdgeToEdge applies.
            navController.addOnDestinationChangedListener { _, navDestination, _ ->
                viewModel.onDestinationChanged(navDestination.route.orEmpty())
                enableEdgeToEdge(viewModel.uiState.value.statusBarState.color, viewModel.uiState.value.statusBarState.darkIcons)
            }

            // Route arguments are filled by plain text replacement of the "{name}" placeholders. A
            // null orderStatus becomes an empty string. Text values are URI-encoded, so a value
            // containing "/" or "?" does not change the route that navigate resolves.
            requestList(
                onTopBarClick = { this@SolTransferActivity.finish() },
                onClickDetail = { orderId, orderCancellable, orderStatus, newBundleOfferName ->
                    navController.navigate(
                        SolTransferScreens.SolTransferRequestDetailScreen.route
                            .replace("{orderId}", orderId.toString())
                            .replace("{orderCancellable}", orderCancellable.toString())
                            .replace("{orderStatus}", Uri.encode(orderStatus.orEmpty()))
                            .replace("{newBundleOfferName}", Uri.encode(newBundleOfferName.orEmpty()))
                    )
                },
                onClickContinueButton = {
                    navController.navigate(
                        SolTransferScreens.SolTransferServiceSelectionScreen.route.replace(
                            "{orderType}",
                            "UAG"
                        )
                    )
                }
            )

            // A cancelled order sends the analytics event and then navigates to the list route. No
            // popUpTo is given, so a new list entry is pushed on top of the detail entry. In the
            // live tracking link, the task values are placed into the query string exactly as
            // received, and showMap is always true.
            requestDetail(
                onTopBarClick = { onPressBack(navController) },
                onCancelOrder = {
                    val eventCategory = getString(R.string.ga_event_sol_transfer_category)
                    val eventAction = getString(R.string.ga_event_sol_transfer_cancel_info)
                    val eventLabel = getString(R.string.ga_event_sol_transfer_label_approve)
                    AnalyticsUtil.sendGAEvent(
                        eventCategory,
                        eventAction,
                        eventLabel,
                    )
                    navController.navigate(SolTransferScreens.SolTransferRequestListScreen.route)
                },
                onLiveTrackingButtonClicked = { taskId, technicalTeamTaskId, taskCategory ->
                    navigate(
                        "${RedirectUtil.getDeepLinkForNativeScreen(DeepLinkNativeScreenEnum.SOLDEMAND)}?taskId=$taskId&technicalTeamTaskId=$technicalTeamTaskId&taskCategory=$taskCategory&showMap=true"
                    )
                }
            )

            // The home action hands a fixed app-scheme URI to redirectDeeplink. The continue
            // action tags the event with the campaign title, which becomes "" when the title is
            // null. It then moves to address selection. An error moves to the info screen.
            serviceSelection(
                onNavigateHomeScreen = { redirectDeeplink("tcellhesabim://myaccount") },
                onBack = { onPressBack(navController) },
                onClickContinueButton = { serviceItem ->
                    val eventAction = getString(R.string.ga_event_sol_transfer_label_service_selection)
                    val eventLabel = getString(R.string.ga_event_sol_transfer_label_continue)
                    AnalyticsUtil.sendGAEvent(
                        getString(R.string.ga_event_sol_transfer_category),
                        eventAction,
                        eventLabel,
                        customParams = mapOf("campaign" to serviceItem.campaignTitle.orEmpty()),
                    )
                    navController.navigate(SolTransferScreens.SolTransferOperationsAddressScreen.route)
                },
                navigateErrorScreen = {
                    navController.navigate(SolTransferScreens.SolTransferInfoScreen.route)
                },
                navigateToDashboard = { finish() }
            )

            // The address step always leads to infrastructure selection, after one analytics
            // event.
            addressSelection(
                onBack = { onPressBack(navController) },
                onContinueButtonClick = {
                    val eventAction = getString(R.string.ga_event_sol_transfer_label_address_selection)
                    val eventLabel = getString(R.string.ga_event_sol_transfer_label_continue)
                    AnalyticsUtil.sendGAEvent(
                        getString(R.string.ga_event_sol_transfer_category),
                        eventAction,
                        eventLabel,
                    )
                    navController.navigate(SolTransferScreens.SolTransferOperationsInfrastructureScreen.route)
                }
            )

            // This screen, and the info, preferences, summary and GSM OTP screens, receive the
            // controller itself, so they choose their next routes themselves.
            infrastructureSelection(
                navController = navController,
                onBack = { onPressBack(navController) },
                navigateToDashboard = { finish() }
            )

            infoScreen(
                navController = navController,
                navigateToDashboard = { finish() }
            )

            preferences(
                navController = navController,
                onBack = { onPressBack(navController) }
            )

            // A blank selection such as "" or "  " leaves the user where they are. Any other value
            // replaces {selectedMainGroup} as raw text. Unlike orderStatus, it is not URI-encoded.
            typeSelection(
                onTopBarClick = { onPressBack(navController) },
                navigateToCampaignSelectionScreen = { selectedItem ->
                    selectedItem
                        .takeIf { it.isNotBlank() }
                        ?.let { navController.navigate(SolTransferScreens.SolTransferCampaignSelectionScreen.route.replace("{selectedMainGroup}", it)) }
                }
            )

            // The keyCardId is substituted raw, so it must not contain characters that change how
            // the route is parsed.
            campaignSelection(
                onTopBarClick = { onPressBack(navController) },
                onItemClicked = { keyCardId ->
                    navController.navigate(
                        SolTransferScreens.SolTransferCampaignDetailScreen.route.replace("{keyCardId}", keyCardId)
                    )
                }
            )

            // The completion route comes from the screen and is navigated as given. The
            // more-detail action leaves this graph through RedirectUtil, with keyCardId appended
            // as a query value.
            campaignDetail(
                onTopBarClick = { onPressBack(navController) },
                onCompleteProcessButtonClicked = { route -> navController.navigate(route) },
                onMoreDetailAboutCampaignButtonClicked = { keyCardId ->
                    navigate("${RedirectUtil.getDeepLinkForNativeScreen(DeepLinkNativeScreenEnum.SOLCAMPAIGNCHANGE)}?keyCardId=$keyCardId")
                },
                navigateToDashboard = { finish() }
            )

            summary(
                navController = navController,
                onBack = { onPressBack(navController) },
                navigateToDashboard = { finish() }
            )

            // As on campaign detail, the bottom button's target route is decided by the screen and
            // navigated unchanged.
            safeInternetProfiles(
                onTopBarClick = { onPressBack(navController) },
                onBottomButtonClicked = { route -> navController.navigate(route) },
                navigateToDashboard = { finish() },
            )

            // Here onCloseClicked goes back one step and navigateToDashboard ends the activity, which
            // is the reverse of the pattern on the other screens. Its URLs open in WebViewActivity
            // rather than going through RedirectUtil.
            campaignGSMApprove(
                navController = navController,
                navigateToInfo = { url ->
                    navigateToSolWeb(url)
                },
                navigateToDashboard = { finish() },
                onCloseClicked = { onPressBack(navController) }
            )

            // Receives the controller for its own forward navigation. Its only exit wired here
            // ends the activity.
            campaignGSMOTP(
                navController = navController,
                navigateToDashboard = { finish() }
            )
        }
    }

    /**
     * Pops when an earlier entry exists and otherwise finishes the activity. For example, list
     * then service selection: the first back pops to the list, and the second finishes because the
     * list is the start destination with nothing before it.
     */
    private fun onPressBack(navHostController: NavHostController) {
        if (navHostController.previousBackStackEntry != null)
            navHostController.popBackStack()
        else
            finish()
    }

    /**
     * savedInstanceState is not read here. Back stack restoration is left to the saveable nav
     * controller.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // The outward callbacks close over the activity. Screens therefore never need a
            // Context to start WebViewActivity or to resolve a deep link.
            SolTransferMainNavGraph(
                navigateToSolWeb = { url ->
                    startActivity(WebViewActivity.newIntent(this@SolTransferActivity, url))
                },
                navigate = {
                    RedirectUtil.redirect(this@SolTransferActivity, it)
                }
            )
        }
    }

    /**
     * Supplies the screen name from a string resource instead of hard-coding it.
     */
    override fun getScreenName(): String = getString(R.string.gtm_screen_name_sol_transfer)

    companion object {
        // If an instance already exists in the task, CLEAR_TOP removes the activities above it.
        // SINGLE_TOP then delivers this intent to that instance through onNewIntent rather than
        // creating a second one. Without an existing instance, a new one starts.
        fun newIntent(context: Context) = Intent(context, SolTransferActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }
}
