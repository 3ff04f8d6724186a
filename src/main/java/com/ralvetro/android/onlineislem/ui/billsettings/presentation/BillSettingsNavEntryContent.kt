/*
 * Builds the bill settings screen for one navigation back-stack entry and wires its callbacks to
 * activity-level actions or typed navigation routes. invoke gets a Hilt view model, starts a
 * one-time effect that passes the entry and model to refreshBillSettingsOnResume, then renders
 * BillSettingsScreen. Each detail click passes the matching error value from the view model to
 * handleError, and the navigate call sits inside the block given to handleError. Back and
 * recurring payment use the injected lambdas rather than the nav controller.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillDateRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillSubmissionMethodRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillWarningControlLimitRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.DetailedBillRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.SmartBillRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.UpdateBillingAddressRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreen
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel

// Main content for the bill settings screen.
internal class BillSettingsNavEntryContent(
    private val finishActivity: () -> Unit,
    private val navigateToRecurringPayment: () -> Unit,
    private val navController: NavHostController,
) {
    /**
     * Because invoke is an operator, an instance can be called like a composable function;
     * animatedContentScope is accepted but not used in the body.
     */
    @Suppress("LongMethod")
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // With no explicit owner, hiltViewModel uses the current ViewModelStoreOwner, which inside
        // a navigation destination is normally the back-stack entry.
        val viewModel = hiltViewModel<BillSettingsScreenViewModel>()

        // Keyed on Unit, this effect launches once when the content enters composition and is not
        // restarted by recomposition.
        LaunchedEffect(Unit) {
            refreshBillSettingsOnResume(
                entry = backStackEntry,
                model = viewModel,
            )
        }

        // Back calls finishActivity directly, so it closes the activity instead of popping this
        // navigation graph.
        BillSettingsScreen(
            onBackClick = { finishActivity() },
            onSmartBillClick = { navController.navigate(SmartBillRoute(viewModel.smartBillStatus)) },
            onRecurringPaymentClick = { navigateToRecurringPayment() },
            onInvoiceWarningCheckLimitClick = { status, controlLimit, controlLimitList ->
                handleError(viewModel.getControlLimitError, viewModel) {
                    // The route takes the limits as strings, so limit 150 becomes "150" and the
                    // list [100, 200] becomes "100,200".
                    navController.navigate(
                        BillWarningControlLimitRoute(
                            isLimitEnabled = status,
                            currentLimit = controlLimit.toString(),
                            possibleLimits = controlLimitList.joinToString(","),
                        ),
                    )
                }
            },
            onInvoiceSubmissionMethodClick = { billType, email ->
                handleError(viewModel.getBillSendTypeError, viewModel) {
                    // Only billType.value is put in the route, not the billType object itself.
                    navController.navigate(
                        BillSubmissionMethodRoute(
                            billType = billType.value,
                            billEmail = email,
                        ),
                    )
                }
            },
            onInvoiceCuttingDateClick = { billCycle ->
                handleError(viewModel.getBillCycleError, viewModel) {
                    // The bill cycle from the click goes into BillDateRoute unchanged.
                    navController.navigate(
                        route = BillDateRoute(billCycle),
                    )
                }
            },
            onDetailedInvoiceClick = { status ->
                handleError(viewModel.getItemizedBillStatusError, viewModel) {
                    navController.navigate(
                        route = DetailedBillRoute(status),
                    )
                }
            },
            onUpdateBillingAddressClick = { address ->
                handleError(viewModel.getBillAddressError, viewModel) {
                    // The clicked address is carried as the route argument.
                    navController.navigate(
                        route = UpdateBillingAddressRoute(address),
                    )
                }
            },
            viewModel = viewModel,
        )
    }
}
