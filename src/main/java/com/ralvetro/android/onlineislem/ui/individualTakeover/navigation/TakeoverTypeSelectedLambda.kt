/*
 * Handles the individual-or-corporate choice by storing the matching takeover type in the shared
 * view model, then navigates to transferor information.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens

class TakeoverTypeSelectedLambda(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val navController: NavHostController
) : (Boolean) -> Unit {
    override fun invoke(isIndividual: Boolean) {
        // True maps to INDIVIDUAL and false to CORPORATE. The type is set before navigating so
        // later screens that read takeoverType see it.
        sharedViewModel.setTakeoverType(
            if (isIndividual) TakeoverType.INDIVIDUAL else TakeoverType.CORPORATE
        )
        navController.navigate(TakeoverScreens.TransferorInfoScreen.route)
    }
}
