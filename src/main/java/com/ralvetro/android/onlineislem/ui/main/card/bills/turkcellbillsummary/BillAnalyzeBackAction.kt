/*
 * Back callback for the analyze screen: it sends a close-button analytics event, then pops one
 * level off the navigation back stack.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.navigation.NavHostController

import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager

internal class BillAnalyzeBackAction(
    private val activity: SysabexBillSummaryActivity,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The event name is read from the CMS key under the native bill page manager, and it is
        // sent before navigating away.
        InsiderEvents.sendEventButtonClosed(activity.getCmsValueAsString("bill.analyze.back.button.name", PageManager.NativeBillPageManager))
        navController.navigateUp()
    }
}
