/*
 * Finishes transferee entry by saving the transferee data, OTP phone number and corporate number
 * to the shared view model, then chooses the next screen from the takeover type.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens

class TransfereeInfoSubmitLambda(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val navController: NavHostController
) : (TransfereeRequestDto, String, TakeoverType, String) -> Unit {
    override fun invoke(
        transfereeDto: TransfereeRequestDto,
        otpSentPhoneNumber: String,
        takeoverType: TakeoverType,
        corporateNo: String
    ) {
        // All three values are stored for every type and before navigation, so whichever screen
        // comes next can read them.
        sharedViewModel.setTransfereeDto(transfereeDto)
        sharedViewModel.setOtpSentPhoneNumber(otpSentPhoneNumber)
        sharedViewModel.setCorporateNo(corporateNo)

        // Branches on the argument rather than on the view model; for example, CORPORATE goes to
        // the address screen.
        if (takeoverType == TakeoverType.INDIVIDUAL) {
            navController.navigate(TakeoverScreens.OtpScreen.route)
        } else {
            navController.navigate(TakeoverScreens.AddressScreen.route)
        }
    }
}
