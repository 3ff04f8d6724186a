/*
 * Logs an analytics event for the speed-benefits link, then runs the caller's handler; because
 * logging comes first, the event is sent even if the handler throws.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import android.content.Context
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignPackageSelectedEvent

internal class LearnSpeedBenefitsClickAction(
    private val context: Context,
    private val onLearnSpeedBenefitsClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        sendGA4CampaignPackageSelectedEvent(
            eventNameOrResId = R.string.ga_event_name_kampanyadgs_hizlari_tani_click,
            context = context
        )
        onLearnSpeedBenefitsClicked()
    }
}
