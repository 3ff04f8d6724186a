package com.ralvetro.android.onlineislem.superonline.billsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.superonline.billsettings.presentation.SolBillSettingsNavGraph
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the home-internet bill settings flow ([SolBillSettingsNavGraph]) that the hub opens for
 * its SOLBILLSETTINGS deep link. Written from its callers: the hub's `newIntent(activity)` and the
 * nav graph's callbacks; the e-mail and number change buttons hand their link on as a deep link,
 * and the success screen's button, like the first screen's back, ends the flow.
 */
@AndroidEntryPoint
class SolBillSettingsActivity : Hilt_SolBillSettingsActivity() {

    override fun getScreenName(): String = getString(R.string.gtm_screen_name_sol_bill_settings)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            SolBillSettingsNavGraph(
                navController = rememberNavController(),
                finishActivity = { finish() },
                onChangeEmailOrGsmNoButtonClick = { url -> redirectDeeplink(url) },
                onPrimaryButtonClick = { finish() },
            )
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SolBillSettingsActivity::class.java)
    }
}
