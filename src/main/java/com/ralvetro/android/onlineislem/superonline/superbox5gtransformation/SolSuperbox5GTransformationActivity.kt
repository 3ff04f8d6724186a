/*
 * Shows the Superbox 5G transformation flow in a Compose activity. populateUI builds
 * SolSuperbox5GTransformationMainScreen with an order type read from the CMS property store and a
 * fixed 5G flag. It also wires the screen's back, URL and exit callbacks, which either close the
 * activity or hand a URL to redirectDeeplink. newIntent puts an upper-cased order type into the
 * launch intent.
 */
package com.ralvetro.android.onlineislem.superonline.superbox5gtransformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.navigateUpOrPerform
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.local.cms.model.PageManager
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SolSuperbox5GTransformationMainScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolSuperbox5GTransformationActivity : Hilt_SolSuperbox5GTransformationActivity() {
    override fun getScreenName(): String = getString(R.string.gtm_screen_name_sol_superbox_5g_transformation)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            SolSuperbox5GTransformationMainScreen(
                orderType = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeSolPageManager,
                    "campaignChange.5G.ordertype",
                ),
                fiveG = true,
                goBack = { navController -> navController.navigateUpOrPerform { finish() } },
                onContinueWithURLClick = { safeUrl -> redirectDeeplink(safeUrl) },
                onGoToMainScreen = { finish() },
            )
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            orderType: String,
        ): Intent = Intent(context, SolSuperbox5GTransformationActivity::class.java).apply {
            // uppercase() is locale-independent, so "renewal" is stored as "RENEWAL" under the key
            // "orderType".
            putExtra("orderType", orderType.uppercase())
        }
    }
}
