/*
 * Builds the navigation host for the bill settings flow, mapping each typed route to the
 * composable that draws its screen, and adds a small helper that either shows an error or
 * navigates. One shared navController drives every destination, and the host callbacks (finishing
 * the activity, opening a web page, going to recurring payment) are handed only to the screens
 * that use them. Routes carrying enum or custom serializable arguments register a typeMap so the
 * navigation library can encode and decode those values.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillDateRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillSettingsHomeRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillSettingsOtpRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillSettingsSuccessRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillSubmissionMethodRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.BillWarningControlLimitRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.DetailedBillRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.SmartBillRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute.UpdateBillingAddressRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel

import kotlin.reflect.typeOf

@Composable
fun BillSettingsNavGraph(
    finishActivity: () -> Unit,
    openWebPage: (String) -> Unit,
    navigateToRecurringPayment: () -> Unit,
    navController: NavHostController,
) {
    // The home route is the start destination, so it is the first screen shown and the bottom of
    // the back stack.
    NavHost(
        navController = navController,
        startDestination = BillSettingsHomeRoute,
    ) {
        // Each content builder returns a function that is then called with the animated content
        // scope and the back stack entry, so the screen gets both the scope and this entry's
        // arguments and saved state.
        composable<BillSettingsHomeRoute> { backStackEntry ->
            BillSettingsNavEntryContent(
                finishActivity = { finishActivity() },
                navigateToRecurringPayment = navigateToRecurringPayment,
                navController = navController
            )(this, backStackEntry)
        }
        composable<SmartBillRoute> {
            SmartBillRouteContent(
                navController = navController,
                finishActivity = finishActivity
            )(this, it)
        }
        composable<BillWarningControlLimitRoute> {
            BillWarningRouteContent(
                navController = navController,
                finishActivity = finishActivity
            )(this, it)
        }
        composable<BillSubmissionMethodRoute> {
            // The destination object is brought into scope as receiver, so the content call runs
            // with the navController it wraps.
            with(BillSubmissionMethodDestination(navController)) { BillSubmissionMethodContent(it) }
        }
        // The BillCycle argument needs an explicit enum NavType here; without this mapping the
        // typed route cannot be serialized.
        composable<BillDateRoute>(
            typeMap = mapOf(
                typeOf<BillCycle>() to NavType.EnumType(BillCycle::class.java)
            )
        ) {
            with(BillDateDestination(navController)) { BillDateContent(it) }
        }
        composable<DetailedBillRoute> {
            DetailedBillRouteContent(
                openWebPage = openWebPage,
                navController = navController,
                finishActivity = finishActivity
            )(this, it)
        }
        // The key is the nullable KType, which must match the nullable argument type exactly;
        // CustomNavType encodes the DTO with its serializer and accepts a missing value.
        composable<UpdateBillingAddressRoute>(
            typeMap = mapOf(
                typeOf<GetBillAddressResponseDto?>() to CustomNavType(
                    clazz = GetBillAddressResponseDto::class.java,
                    serializer = GetBillAddressResponseDto.serializer(),
                    nullable = true,
                )
            )
        ) {
            UpdateBillingAddressRouteContent(navController = navController)(this, it)
        }
        // The BillSettingType argument is mapped to an enum NavType, just as BillCycle is above.
        composable<BillSettingsSuccessRoute>(
            typeMap = mapOf(
                typeOf<BillSettingType>() to NavType.EnumType(BillSettingType::class.java)
            )
        ) {
            BillSettingsSuccessRouteContent(
                finishActivity = finishActivity,
            )(this, it)
        }
        composable<BillSettingsOtpRoute> {
            BillSettingsOtpRouteContent(
                navController = navController,
            )(this, it)
        }
    }
}

/**
 * Exactly one of the two outcomes happens: when shouldShowError is true the view model's general
 * error dialog is shown, otherwise navigateAction runs.
 */
fun handleError(
    shouldShowError: Boolean,
    viewModel: BillSettingsScreenViewModel,
    navigateAction: () -> Unit
) {
    if (shouldShowError) {
        viewModel.showGeneralErrorDialog()
    } else {
        navigateAction()
    }
}
