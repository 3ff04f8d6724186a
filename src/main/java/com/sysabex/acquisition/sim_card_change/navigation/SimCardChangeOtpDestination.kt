/*
 * Hosts the OTP step of the SIM card change flow and, after successful verification, passes the
 * contact number and the returned hash key on to the activation options route.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.core.extension.trimBrackets
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.presentation.MSOtpScreen

class SimCardChangeOtpDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // May be null if the argument is missing; the OTP screen then gets null, while the next
        // route gets an empty string.
        val contact = backStackEntry.arguments?.getString("contactNumber")?.trimBrackets()
        // The hash key is URI-encoded before being written into the route text, and the inclusive
        // popUpTo removes the OTP screen so Back from activation options does not return to it.
        MSOtpScreen(
            otpType = OtpType.PHYSICAL_SIM_CARD_CHANGE,
            otpSentPhoneNumber = contact,
            onSuccess = { hashKey ->
                val encodedHashKey = Uri.encode(hashKey)
                navController.navigate(
                    SimCardChangeScreens.ActivationOptionsScreen.route.replace(
                        "contactNumber",
                        contact.orEmpty(),
                    ).replace("hashKey", encodedHashKey),
                ) { popUpTo(SimCardChangeScreens.OtpScreen.route) { inclusive = true } }
            },
            goBack = {
                navController.popBackStack()
            },
        )
    }
}
