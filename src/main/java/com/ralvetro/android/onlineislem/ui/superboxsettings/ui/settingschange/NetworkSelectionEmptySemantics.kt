/*
 * Semantics lambda that sets nothing on the receiver, so the network selection gets no extra
 * accessibility properties.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object NetworkSelectionEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
