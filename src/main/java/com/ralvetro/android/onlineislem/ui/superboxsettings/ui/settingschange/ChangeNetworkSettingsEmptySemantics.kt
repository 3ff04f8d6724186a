/*
 * Semantics lambda that leaves the receiver untouched, so it adds no accessibility properties
 * wherever it is applied.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object ChangeNetworkSettingsEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
