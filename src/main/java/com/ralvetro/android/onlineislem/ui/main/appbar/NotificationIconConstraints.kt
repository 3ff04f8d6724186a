/*
 * Pins an element's top and end edges to the notification icon's edges, so it lines up with that
 * icon's top-end corner.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NotificationIconConstraints(
    private val notificationIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(notificationIcon.top)
        scope.end.linkTo(notificationIcon.end)
    }
}
