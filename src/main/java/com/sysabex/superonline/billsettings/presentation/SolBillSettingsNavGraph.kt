/*
 * Builds the bill settings navigation host around one view model that every destination receives,
 * so the settings list, warning limit, submission method, detailed bill, address update and
 * success screens all work on the same state. The main screen gets navigator and action objects
 * that turn choices into route strings. Each other destination declares the placeholders those
 * strings fill and the types that decode them. Navigation starts at the main screen.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel
import com.sysabex.superonline.billsettings.data.model.BillItemizationType
import com.sysabex.superonline.billsettings.data.model.SolBillSettingType

/**
 * finishActivity serves as the main screen's back action; the other two callbacks are only
 * forwarded to the screens that take them.
 */
@Composable
fun SolBillSettingsNavGraph(
    navController: NavHostController,
    finishActivity: () -> Unit,
    onChangeEmailOrGsmNoButtonClick: (String?) -> Unit,
    onPrimaryButtonClick: () -> Unit
) {
    // Created once outside NavHost and captured by every destination lambda, so all screens share
    // one instance; calling hiltViewModel inside a destination would scope a separate instance to
    // that back stack entry.
    val billSettingsViewModel = hiltViewModel<SolBillSettingsViewModel>()

    // The navGraph label lets the navigators receive this builder through this@navGraph, naming
    // this receiver unambiguously inside the nested destination lambdas.
    val navGraphBuilder: NavGraphBuilder.() -> Unit = navGraph@{
        tComposable(
            SolBillSettingsNavScreens.SolBillSettingsScreen.route
        ) {
            // Each navigator shares navController and the view model, navigating when its data is
            // present and raising the error popup when it is null.
            SolBillSettingsContent(
                billSettingsViewModel = billSettingsViewModel,
                onPrimaryBackHandler = finishActivity,
                getSubmissionType = BillSubmissionMethodNavigator(
                    navGraphBuilder = this@navGraph,
                    navController = navController,
                    billSettingsViewModel = billSettingsViewModel,
                ),
                getControlLimitInfo = BillWarningControlLimitNavigator(
                    navGraphBuilder = this@navGraph,
                    navController = navController,
                    billSettingsViewModel = billSettingsViewModel,
                ),
                navigateToBillDetailSettings = DetailedBillNavigator(
                    navGraphBuilder = this@navGraph,
                    navController = navController,
                    billSettingsViewModel = billSettingsViewModel,
                ),
                navigateToBillAddressUpdate = UpdateBillAddressNavigator(
                    navGraphBuilder = this@navGraph,
                    navController = navController,
                    billSettingsViewModel = billSettingsViewModel,
                ),
                onDismissPopupRequest = DismissPopupAction(billSettingsViewModel),
                onItemSelected = ItemSelectedAction(billSettingsViewModel),
                onSubscriptionDropdownStateChange = SubscriptionDropdownStateAction(billSettingsViewModel)
            )
        }

        // Must match BillWarningControlLimitNavigator's string: gsm number, min limit and
        // information type as path segments and the current limit as a query, as in
        // .../5550000000/50/T?billcurrentlimit=80.
        tComposable(
            SolBillSettingsNavScreens.SolBillWarningControlLimitScreen.route +
                "/{billgsmno}/{billminlimit}/{billinformationtype}?billcurrentlimit={billcurrentlimit}",
            listOf(
                navArgument("billgsmno") {
                    type = NavType.StringType
                },
                navArgument("billminlimit") {
                    // The min limit segment has to read as an integer, such as 50, for this route
                    // to match.
                    type = NavType.IntType
                },
                navArgument("billinformationtype") {
                    // The view model reads the information type as text.
                    type = NavType.StringType
                },
                navArgument("billcurrentlimit") {
                    type = NavType.StringType
                }
            )
        ) {
            // The back stack entry is not passed on; the screen gets only the shared view model,
            // the controller and the primary callback.
            BillWarningControlLimitContent(
                onPrimaryButtonClick = onPrimaryButtonClick,
                navController = navController,
                billSettingsViewModel = billSettingsViewModel
            )
        }

        // Filled by BillSubmissionMethodNavigator, whose billShippingCode, phone and mail land in
        // billsubmissiontype, billgsmno and billmailaddress.
        tComposable(
            SolBillSettingsNavScreens.SolBillSubmissionMethodScreen.route +
                "/{billsubmissiontype}/{billgsmno}?billmailaddress={billmailaddress}",
            listOf(
                navArgument("billsubmissiontype") {
                    // The navigator fills this from billShippingCode, a bill type's name, which
                    // the view model reads as text.
                    type = NavType.StringType
                },
                navArgument("billgsmno") {
                    type = NavType.StringType
                },
                navArgument("billmailaddress") {
                    // Not nullable, so the mail query is expected on every route to this screen;
                    // the navigator always appends it.
                    type = NavType.StringType
                }
            )
        ) {
            SolBillSubmissionMethodContent(
                onChangeEmailOrGsmNoButtonClick = onChangeEmailOrGsmNoButtonClick,
                navController = navController,
                billSettingsViewModel = billSettingsViewModel
            )
        }

        // Matches DetailedBillNavigator's itemization type and voice switch flag, both sent as
        // path segments.
        tComposable(
            SolBillSettingsNavScreens.SolDetailedBillScreen.route +
                "/{itemizationtype}/{billisvoiceswitchvisible}",
            listOf(
                navArgument("itemizationtype") {
                    // The itemization type's name, read back as the enum.
                    type = NavType.EnumType(BillItemizationType::class.java)
                },
                navArgument("billisvoiceswitchvisible") {
                    // Decodes the true or false segment that the navigator writes.
                    type = NavType.BoolType
                }
            )
        ) {
            SolDetailedBillSettingsContent(
                navController = navController,
                billSettingsViewModel = billSettingsViewModel
            )
        }

        // UpdateBillAddressNavigator Uri-encodes the address so characters such as / stay inside
        // this one segment.
        tComposable(
            SolBillSettingsNavScreens.SolUpdateBillAddressScreen.route +
                "/{billcurrentaddress}",
            listOf(
                navArgument("billcurrentaddress") {
                    type = NavType.StringType
                }
            )
        ) {
            SolUpdateBillAddressContent(
                navController = navController,
                billSettingsViewModel = billSettingsViewModel
            )
        }

        // The setting type comes as an enum path segment, then up to four queries, as in
        // .../S?billgsmno=5550000000 with the other queries left out.
        tComposable(
            SolBillSettingsNavScreens.SolBillSettingsSuccessScreen.route +
                "/{billsettingtype}?billsubmissiontype={billsubmissiontype}&billmailaddress={billmailaddress}&billgsmno={billgsmno}&itemizationtype={itemizationtype}",
            listOf(
                navArgument("billsettingtype") {
                    // The setting type's name, read back as the enum.
                    type = NavType.EnumType(SolBillSettingType::class.java)
                },
                // The queries are texts that each setting type may leave out.
                navArgument("billsubmissiontype") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("billmailaddress") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("billgsmno") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("itemizationtype") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            // Only the primary button callback reaches the success screen; its route arguments are
            // not passed here.
            SolBillSettingsSuccessContent(onPrimaryButtonClick = onPrimaryButtonClick)
        }
    }

    // startDestination equals the first route, which has no placeholders, so the host opens the
    // main screen without arguments.
    NavHost(
        navController = navController,
        startDestination = SolBillSettingsNavScreens.SolBillSettingsScreen.route,
        builder = navGraphBuilder
    )
}
