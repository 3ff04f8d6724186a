/*
 * Shows the bill-date screen as a navigation destination and connects its callbacks to the
 * NavHostController. An OTP result found in the back-stack entry's saved state is read once,
 * cleared and passed to BillDateViewModel. The screen then decides when to open the OTP route or
 * the success route.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateScreen
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel

internal class BillDateDestination(
    private val navController: NavHostController,
) {

    @Composable
    fun AnimatedContentScope.BillDateContent(
        backStackEntry: NavBackStackEntry,
    ) {
       val billDateViewModel = hiltViewModel<BillDateViewModel>()
       // The effect is keyed on the flag's current value, so it runs again when a recomposition
       // sees that value change, for example from null to true.
       LaunchedEffect(
           key1 = backStackEntry.savedStateHandle.get<Boolean>("otpvalidated")
       ) {
           if (backStackEntry.savedStateHandle.get<Boolean>("otpvalidated")==true){
               // Both keys are removed before the hash key is used, so a later launch of this
               // effect cannot pass the same result to the view model twice.
               backStackEntry.savedStateHandle.remove<Boolean>("otpvalidated")
               val dateOtpResult =
                   backStackEntry.savedStateHandle.get<String>("otpvalidatedhashkey")
               backStackEntry.savedStateHandle.remove<String>("otpvalidatedhashkey")
               // A true flag without a hash key is dropped without any notice.
               if (dateOtpResult!=null){
                   billDateViewModel.onOtpValidated(dateOtpResult)
               }
           }
       }
        BillDateScreen(
            onBackClick = {
                navController.navigateUp()
            },
            navigateToSuccessScreen = { billCycle ->
                navController.navigate(BillSettingsRoute.BillSettingsSuccessRoute(
                    billSettingType = BillSettingType.BILL_DATE_UPDATE,
                    billCycle = billCycle.name
                )){
                    // Popping inclusively to the graph's start destination clears the back stack
                    // beneath the success route, so pressing back there cannot return to this
                    // form.
                    popUpTo(navController.graph.startDestinationId){
                        inclusive = true
                    }
                }
            },
            navigateToOtpScreen = {
                navController.navigate(
                    route =
                    BillSettingsRoute.BillSettingsOtpRoute(
                        otpType = "BILL_SETTINGS_CYCLE_MAIN_LINE")
                )
            },
            viewModel = billDateViewModel
        )
        }
}
