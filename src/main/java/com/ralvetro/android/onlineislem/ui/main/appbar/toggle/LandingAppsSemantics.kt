/*
 * Semantics block that labels a node with the landing-apps content description string and gives it
 * the Button role, so accessibility services announce it as a button. The string is read from the
 * context on each invocation.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.ralvetro.android.onlineislem.R

internal class LandingAppsSemantics(private val context: Context) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            context.getString(R.string.content_description_landing_apps)
        receiver.role = Role.Button
    }
}
