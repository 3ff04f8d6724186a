/*
 * Handles the detailed info click by logging a GA4 event, then asking the view model to show its
 * dialog.
 */
package com.sysabex.turac.presentation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.turac.R

internal class TuracScreenDetailInfoClick(
    private val viewModel: TuracViewModel,
) : () -> Unit {
    override fun invoke() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_turac_detaylibilgi_click,
        )
        viewModel.showDetailedInfoDialog()
    }
}
