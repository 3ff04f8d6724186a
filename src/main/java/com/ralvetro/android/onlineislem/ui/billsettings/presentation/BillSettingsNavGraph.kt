package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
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

/**
 * Hosts the bill settings flow; every screen shares the one navController, and leaving the flow
 * goes through finishActivity rather than popping past the start route.
 */
@Composable
fun BillSettingsNavGraph(
    finishActivity: () -> Unit,
    openWebPage: (String) -> Unit,
    navigateToRecurringPayment: () -> Unit,
    navController: NavHostController,
) {
    NavHost(
        navController = navController,
        startDestination = BillSettingsHomeRoute,
    ) {
        composable<BillSettingsHomeRoute> { backStackEntry ->
            val billSettingsScreenViewModel: BillSettingsScreenViewModel = hiltViewModel()
            // Keyed on Unit, this runs once per composition of the home entry, so results left by
            // other screens are read when the user returns here.
            LaunchedEffect(Unit) {
                refreshBillSettingsOnResume(backStackEntry, billSettingsScreenViewModel)
            }
            BillSettingsHomeScreen(
                viewModel = billSettingsScreenViewModel,
                finishActivity = { finishActivity() },
                navigateToRecurringPayment = navigateToRecurringPayment,
                navController = navController
            )
        }
        composable<SmartBillRoute> {
            SmartBillScreen(
                navController = navController,
                finishActivity = finishActivity
            )
        }
        composable<BillWarningControlLimitRoute> {
            BillWarningControlLimitScreen(
                navController = navController,
                finishActivity = finishActivity
            )
        }
        composable<BillSubmissionMethodRoute> { BillSubmissionMethodScreen(navController = navController) }
        // Type-safe routes need an explicit NavType for enum arguments; without this mapping,
        // building BillDateRoute with a BillCycle argument fails at runtime.
        composable<BillDateRoute>(
            typeMap = mapOf(
                typeOf<BillCycle>() to NavType.EnumType(BillCycle::class.java)
            )
        ) { BillDateScreen(navController = navController) }
        composable<DetailedBillRoute> {
            DetailedBillScreen(
                openWebPage = openWebPage,
                navController = navController,
                finishActivity = finishActivity
            )
        }
        // The key must be the nullable type, matching the route property exactly, or the lookup
        // misses; the address is serialized into the route, so a null address is allowed.
        composable<UpdateBillingAddressRoute>(
            typeMap = mapOf(
                typeOf<GetBillAddressResponseDto?>() to CustomNavType(
                    clazz = GetBillAddressResponseDto::class.java,
                    serializer = GetBillAddressResponseDto.serializer(),
                    isNullableAllowed = true,
                )
            )
        ) {
            UpdateBillingAddressScreen(navController = navController)
        }
        // BillSettingType is an enum argument and needs the same explicit mapping as BillCycle.
        composable<BillSettingsSuccessRoute>(
            typeMap = mapOf(
                typeOf<BillSettingType>() to NavType.EnumType(BillSettingType::class.java)
            )
        ) {
            BillSettingsSuccessScreen(
                finishActivity = finishActivity,
            )
        }
        composable<BillSettingsOtpRoute> {
            BillSettingsOtpScreen(
                navController = navController,
            )
        }
    }
}

/**
 * Shows the general error dialog instead of navigating when shouldShowError is true;
 * navigateAction runs only when it is false.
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
