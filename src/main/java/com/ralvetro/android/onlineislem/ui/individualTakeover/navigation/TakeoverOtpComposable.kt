/*
 * Renders the one-time-password step of the takeover flow. It reads the phone number the code was
 * sent to from the shared view model, gives the screen fixed takeover and native-validation
 * settings, and binds its success and back handlers to the navigation controller.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.data.model.otp.OtpType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.otp.OtpScreen
import com.sysabex.otp.viewModels.OTPValidationRequestType

class TakeoverOtpComposable(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val showLoadingDialog: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val onGoBackClick: () -> Unit,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // collectAsState recomposes on each new number and, unlike the agreement step, is not
        // lifecycle-aware.
        val phoneNumber = sharedViewModel.otpSentPhoneNumber.collectAsState().value

        OtpScreen(
            otpType = OtpType.DIGITAL_TAKEOVER,
            otpSentPhoneNumber = phoneNumber,
            onSuccess = OtpValidatedLambda(navController),
            goBack = OtpCancelLambda(navController, onGoBackClick),
            requestType = OTPValidationRequestType.NATIVE_OTP_VALIDATE,
            showLoadingDialog = showLoadingDialog,
        )
    }
}
