/*
 * Saves the entered transferor details to the shared view model as a TransferorRequestDto, then
 * navigates to transferee information.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens

class TransferorInfoSubmitLambda(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val navController: NavHostController
) : (String, String, String, String) -> Unit {
    /**
     * The four strings are positional, so callers must pass national ID, first name, last name and
     * birth date in that order.
     */
    override fun invoke(
        nationalId: String,
        firstName: String,
        lastName: String,
        birthDate: String
    ) {
        sharedViewModel.setTransferorDto(
            TransferorRequestDto(1, nationalId, firstName, lastName, birthDate)
        )
        navController.navigate(TakeoverScreens.TransfereeInfoScreen.route)
    }
}
