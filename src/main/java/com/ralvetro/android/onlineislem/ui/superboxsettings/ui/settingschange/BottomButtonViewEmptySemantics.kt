/*
 * Semantics lambda that applies no properties, so a modifier using it adds no accessibility
 * information.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object BottomButtonViewEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
