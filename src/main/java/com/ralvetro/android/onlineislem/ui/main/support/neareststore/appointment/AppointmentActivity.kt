/*
 * Opens the appointment screen for one dealer, whose code arrives in the intent under
 * "bundle.key.item". createIntent writes that extra, and populateUI reads it back, places an
 * AppointmentFragment built from it and records a screen view. The section title and description
 * are looked up from localized text keys, and the page manager is always NativeGeneralPageManager.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivity
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.core.util.replaceFragment
import com.sysabex.local.cms.model.PageManager

class AppointmentActivity : BaseSectionActivity() {

    private var dealerCode: String? = null

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        intent?.let {
            val item: String? = it.getStringExtra("bundle.key.item")
            if (item != null) {
                dealerCode = item
            }
        }
        // If the extra is missing, dealerCode stays null and no fragment is placed, but the screen
        // view is still tracked.
        dealerCode?.let { replaceFragment(AppointmentFragment.newInstance(it)) }

        AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_make_appointment))
    }

    override val sectionDescription: String get() {
        return getLocalizedText("appointment.page.desc")
    }

    override val sectionTitle: String get() {
        return getLocalizedText("appointment.page.sub.title")
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeGeneralPageManager;
    }

    companion object {

        /**
         * The extra key here must match the one populateUI reads, or the fragment is never
         * created.
         */
        fun createIntent(context: Context, dealaerCode: String): Intent {
            val intent = Intent(context, AppointmentActivity::class.java)
            intent.putExtra("bundle.key.item", dealaerCode)
            return intent
        }
    }
}
