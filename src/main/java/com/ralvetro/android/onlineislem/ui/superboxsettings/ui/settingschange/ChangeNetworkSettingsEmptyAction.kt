/*
 * No-op callback for places that require a click action that should do nothing.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

private object ChangeNetworkSettingsEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
