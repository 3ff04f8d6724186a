package com.sysabex.superonline.billsettings.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ralvetro.core.extension.orFalse
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

// Opens the detailed bill screen, or shows an error popup when the itemization type is missing.
class DetailedBillNavigator(
    private val navGraphBuilder: NavGraphBuilder,
    private val navController: NavHostController,
    private val billSettingsViewModel: SolBillSettingsViewModel
) : (String?, Boolean?) -> Unit {
    /**
     * Only a missing itemization type blocks navigation; a null visibility flag falls back to
     * false.
     */
    override fun invoke(detailedBillItemizationType: String?, isVoiceSwitchVisible: Boolean?) {
        detailedBillItemizationType?.run {
            // The destination reads itemizationtype as a BillItemizationType, so the string must
            // be one of its names for the route to match.
            navController.navigate(
                SolBillSettingsNavScreens.SolDetailedBillScreen.route +
                    "/${detailedBillItemizationType}/${isVoiceSwitchVisible.orFalse()}"

            )
        } ?: billSettingsViewModel.showErrorPopup()
    }
}
