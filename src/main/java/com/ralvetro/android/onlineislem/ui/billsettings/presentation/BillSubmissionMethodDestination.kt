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

private class BillSubmissionMethodDestination(
    private val navController: NavHostController
) {

    @Composable
    fun AnimatedContentScope.BillSubmissionMethodContent(
        navBackStackEntry: NavBackStackEntry,
    ) {
        val billSubmissionMethodViewModel = hiltViewModel<BillSubmissionMethodViewModel>()

        // The effect restarts only when the "otpvalidated" flag changes, so returning from the OTP
        // screen with the flag set runs it once per change.
        LaunchedEffect(
            key1 = navBackStackEntry.savedStateHandle.get<Boolean>("otpvalidated")
        ) {
            navBackStackEntry.BillSubmissionMethodOtpValidatedEffect(
                billSubmissionMethodViewModel
            )
        }

        // The OTP flow is entered through onNavigateToOtp, and its result comes back through the
        // back stack entry's saved state, not a callback.
        BillSubmissionMethodScreen(
            onNavigateBack = BillSubmissionMethodBackAction(navController),
            onSuccess = { billType ->
                navController.navigate(
                    route = BillSettingsRoute.BillSettingsSuccessRoute(
                        settingType = BillSettingType.SUBMISSION_TYPE_UPDATE,
                        settingsValue = billType.name
                    )
                ) {
                    // Popping to the start destination inclusively clears the whole settings flow,
                    // so back from the success screen does not return to this form.
                    popUpTo(navController.graph.startDestinationId) {
                        inclusive = true
                    }
                }
            },
            onNavigateToOtp = {
                navController.navigate(
                    route = BillSettingsRoute.BillSettingsOtpRoute(
                        billSettingsSendType = "BILL_SETTINGS_SEND_TYPE_MAIN_LINE"
                    )
                )
            },
            billSubmissionMethodViewModel = billSubmissionMethodViewModel
        )
    }
}
