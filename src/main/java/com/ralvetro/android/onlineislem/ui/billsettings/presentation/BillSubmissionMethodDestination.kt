/*
 * Shows the bill submission method screen as a navigation destination and connects its callbacks
 * to the NavHostController. It follows the bill-date destination but uses a different OTP type and
 * success payload. An OTP flag in the back-stack entry's saved state triggers handleOtpValidated,
 * which receives the entry together with the view model.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodScreen
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel

internal class BillSubmissionMethodDestination(
    private val navController: NavHostController
) {

    @Composable
    fun AnimatedContentScope.BillSubmissionMethodContent(
        navBackStackEntry: NavBackStackEntry,
    ) {
        val billSubmissionMethodViewModel = hiltViewModel<BillSubmissionMethodViewModel>()

        // The effect launches again only when the otpvalidated value read during composition
        // changes; the whole entry is handed over rather than the values already read.
        LaunchedEffect(
            key1 = navBackStackEntry.savedStateHandle.get<Boolean>("otpvalidated")
        ) {
            handleOtpValidated(
                navBackStackEntry,
                billSubmissionMethodViewModel
            )
        }

        BillSubmissionMethodScreen(
            onBackClick = BillSubmissionNavigateUp(navController),
            navigateToSuccessScreen = { billType ->
                navController.navigate(
                    route = BillSettingsRoute.BillSettingsSuccessRoute(
                        billSettingType = BillSettingType.SUBMISSION_TYPE_UPDATE,
                        billType = billType.name
                    )
                ) {
                    // An inclusive pop to the graph's start destination removes this screen and
                    // everything above the start destination before the success route is shown.
                    popUpTo(navController.graph.startDestinationId) {
                        inclusive = true
                    }
                }
            },
            navigateToOtpScreen = {
                navController.navigate(
                    route = BillSettingsRoute.BillSettingsOtpRoute(
                        otpType = "BILL_SETTINGS_SEND_TYPE_MAIN_LINE"
                    )
                )
            },
            viewModel = billSubmissionMethodViewModel
        )
    }
}
