package com.sysabex.superonline.billsettings.presentation

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

// Opens the address update screen, or shows an error popup when the address is missing.
class UpdateBillAddressNavigator(
    private val navGraphBuilder: NavGraphBuilder,
    private val navController: NavHostController,
    private val billSettingsViewModel: SolBillSettingsViewModel
) : (String?) -> Unit {
    /**
     * A null address shows the error popup; an empty address still navigates.
     */
    override fun invoke(billAddress: String?) {
        billAddress?.run {
            // The address is passed as a path segment, so it has to be encoded.
            val billAddressEncoded = Uri.encode(billAddress)

            // The encoded value keeps a '/' in the address from splitting into extra path
            // segments.
            navController.navigate(
                SolBillSettingsNavScreens.SolUpdateBillAddressScreen.route +
                    "/${billAddressEncoded}"

            )
        } ?: billSettingsViewModel.showErrorPopup()
    }
}
