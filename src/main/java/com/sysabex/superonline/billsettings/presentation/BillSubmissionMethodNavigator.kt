/*
 * Turns a posting type result into navigation to the submission method screen, or into the shared
 * view model's error popup when the result is null.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.sysabex.superonline.billsettings.data.model.response.BillPostingTypeResponseDto
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

// Opens the submission method screen, or shows an error popup when no posting type is available.
class BillSubmissionMethodNavigator(
    private val navGraphBuilder: NavGraphBuilder,
    private val navController: NavHostController,
    private val billSettingsViewModel: SolBillSettingsViewModel
) : (BillPostingTypeResponseDto?) -> Unit {
    override fun invoke(postingTypeData: BillPostingTypeResponseDto?) {
        // navigate returns Unit, so the elvis branch runs only when postingTypeData itself is
        // null.
        postingTypeData?.run {

            // Fills the graph's submission route: code C and phone 5550000000 give
            // .../C/5550000000?billmailaddress= followed by the mail.
            navController.navigate(
                SolBillSettingsNavScreens.SolBillSubmissionMethodScreen.route +
                    "/${billShippingCode}/${phone}?billmailaddress=${mail}"
            )
        } ?: billSettingsViewModel.showErrorPopup()
    }
}
