/*
 * Each event marks the activity's transaction as eligible before showing the birthday dialog.
 */
package com.ralvetro.android.onlineislem.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class BirthdayDialogEventCollector(
    private val activity: MainActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.isEligibleTransaction = true
        activity.showBirthdayDialog()
    }
}
