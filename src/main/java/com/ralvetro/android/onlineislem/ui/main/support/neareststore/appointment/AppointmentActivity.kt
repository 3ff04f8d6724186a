package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager

class AppointmentActivity : BaseActivity() {

    private var dealerCode: String? = null

    override fun setupUi(savedInstanceState: Bundle?) {
        super.setupUi(savedInstanceState)
        intent?.let {
            // Same key that createIntent writes; renaming one side breaks the hand-off.
            val item: String? = it.getStringExtra("bundle.key.item")
            if (item != null) {
                dealerCode = item
            }
        }
        // Without a non-null dealer code no fragment is added, so the screen shows no appointment
        // content.
        dealerCode?.let { replaceFragment(AppointmentFragment.newInstance(it)) }

        AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_make_appointment))
    }

    override fun getPageDescription(): String {
        return getLocalizedText("appointment.page.desc")
    }

    override fun getPageSubTitle(): String {
        return getLocalizedText("appointment.page.sub.title")
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeGeneralPageManager;
    }

    companion object {

        /**
         * Callers should build the intent here so the extra key always matches what setupUi reads.
         */
        fun createIntent(context: Context, dealaerCode: String): Intent {
            val intent = Intent(context, AppointmentActivity::class.java)
            intent.putExtra("bundle.key.item", dealaerCode)
            return intent
        }
    }
}
