/*
 * Hosts the OTP step of the transfer flow. It reads the phone number from the route and shows the
 * OTP screen for the digital-takeover type. On success it navigates to the application-status
 * destination, carrying the returned hash key and the same phone number, while going back pops
 * this entry.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.presentation.MSOtpScreen

class OtpDestinationContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val args = backStackEntry.toRoute<TransferApplicationDestinations.OtpScreen>()
        MSOtpScreen(
            otpType = OtpType.DIGITAL_TAKEOVER,
            otpSentPhoneNumber = args.phoneNumber,
            onSuccess = { otpHashKey ->
                navController.navigate(
                    route = TransferApplicationDestinations.ApplicationStatus(
                        otpHashKey,
                        args.phoneNumber
                    )
                )
            },
            goBack = {
                navController.popBackStack()
            }
        )
    }
}
