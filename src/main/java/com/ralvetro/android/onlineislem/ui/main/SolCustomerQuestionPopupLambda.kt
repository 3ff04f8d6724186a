/*
 * Handles the popup button: opens the deeplink held in the CMS data, closes the login dialog, then
 * logs an analytics event carrying the button title.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

internal class SolCustomerQuestionPopupLambda(private val mainActivity: MainActivity, private val popupButtonTitle:String) {
    suspend operator fun invoke() {
        mainActivity.redirectDeeplink(
            mainActivity.cmsHelper.getPropertyValueFromDb(
                PageManager.NativeAccountManagementServicePageManager,
                "navbar.addaccount.sol.toggle.tooltip.button.deeplink")
        )
        // Runs after the redirect has been requested, so the dialog stays open until then.
        mainActivity.dismissDialog(mainActivity.solLoginDialog)
        // The title passed at construction is sent as the button-name parameter, so each popup
        // reports its own label.
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_sol_popup_button_click,
            mapOf(
                mainActivity.getString(R.string.ga_event_parameter_name_button_name) to popupButtonTitle,
            )
        )
    }
}
