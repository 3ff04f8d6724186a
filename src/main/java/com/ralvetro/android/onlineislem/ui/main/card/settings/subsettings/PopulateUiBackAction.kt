/*
 * Back-button callback that forwards to the given activity's onBackPressed.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings

internal class PopulateUiBackAction(private val activity: SubSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
