/*
 * Shows bill settings as a Compose navigation graph inside a Hilt-injected activity. When
 * populateUI runs, the window is switched to edge-to-edge and the graph is given callbacks to
 * close the activity, open a URL through the web deep link, and start the recurring payment list.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.PaymentRecurringListActivity
import com.ralvetro.core.deeplink.DeepLinkType
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillSettingsActivity : Hilt_BillSettingsActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, BillSettingsActivity::class.java)
    }

    /**
     * Read from CMS on every access, not cached.
     */
    override val screenName: String
        get() = getCmsValueAsString(
            "bill.settings.page.name",
            PageManager.NativeBillSettingsPageManager
        )

    override fun populateUI(savedInstanceState: Bundle?) {
        setUI()
    }

    private fun setUI() {
        // With false, content draws behind the system bars and must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // The controller survives recomposition. In the web callback, Uri.encode keeps "?" and
            // "&" in the URL from splitting the deep link's query, so "a?b=1&c=2" arrives as
            // "a%3Fb%3D1%26c%3D2".
            val navController = rememberNavController()
            // The URL from a PDF click is encoded and put into the deep link's data parameter.
            BillSettingsNavGraph(
                finishActivity = { finish() },
                openWebPage = {
                    this@BillSettingsActivity.redirectDeeplink(
                        "tcellhesabim://${DeepLinkType.WEB}?data=${Uri.encode(it)}"
                    )
                },
                navigateToRecurringPayment = {
                    startActivity(PaymentRecurringListActivity.newIntent(this@BillSettingsActivity))
                },
                navController = navController
            )
        }

    }

}
