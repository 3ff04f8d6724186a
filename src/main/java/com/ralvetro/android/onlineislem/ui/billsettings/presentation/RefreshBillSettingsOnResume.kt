/*
 * Applies one-shot results that other screens leave in this back stack entry's saved state handle,
 * removing each key before acting on it.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavBackStackEntry

import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel

internal suspend fun refreshBillSettingsOnResume(
    entry: NavBackStackEntry,
    model: BillSettingsScreenViewModel,
) {
    // Consume results that other screens leave in the saved state handle
    if (entry.savedStateHandle.get<Boolean>("shouldrefreshpage") == true) {
        // Removing the flag first keeps a later resume from reloading the page again.
        entry.savedStateHandle.remove<Boolean>("shouldrefreshpage")
        model.loadPage()
    }
    // A stored false still runs the update; only a missing key is skipped.
    entry.savedStateHandle.get<Boolean>("smartbillstatus")?.let { status ->
        entry.savedStateHandle.remove<Boolean>("smartbillstatus")
        model.updateSmartBillStatus(status)
    }
}
