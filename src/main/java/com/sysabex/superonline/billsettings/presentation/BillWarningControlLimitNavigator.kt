/*
 * Turns a limits result plus a gsm number into navigation to the warning control limit screen, or
 * into the view model's error popup when the limits are null.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsLimitsResponseDto
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

// Opens the warning control limit screen, or shows an error popup when no limits are available.
class BillWarningControlLimitNavigator(
    private val navGraphBuilder: NavGraphBuilder,
    private val navController: NavHostController,
    private val billSettingsViewModel: SolBillSettingsViewModel
) : (BillSettingsLimitsResponseDto?, String?) -> Unit {
    override fun invoke(limitsData: BillSettingsLimitsResponseDto?, gsmNo: String?) {
        // Inside run, gsmNo is still the second argument and only the limit fields come from the
        // DTO; the elvis branch fires only for null limitsData.
        limitsData?.run {
            navController.navigate(
                SolBillSettingsNavScreens.SolBillWarningControlLimitScreen.route +
                    "/${gsmNo}/${minLimit}/${informationType}?billcurrentlimit=${currentLimit}"
            )
        } ?: billSettingsViewModel.showErrorPopup()
    }
}
