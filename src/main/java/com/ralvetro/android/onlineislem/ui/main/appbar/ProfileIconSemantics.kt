/*
 * Sets accessibility semantics for the profile icon: a localized content description read from the
 * held Context, traversal grouping and the button role.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import com.ralvetro.android.onlineislem.core.ui.compose.R

private class ProfileIconSemantics(private val context: Context) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription =
            context.getString(R.string.content_description_profile)
        // Grouping makes accessibility services visit the icon's children together before moving
        // elsewhere.
        semantics.isTraversalGroup = true
        // Screen readers announce the icon as a button.
        semantics.role = Role.Button
    }
}
