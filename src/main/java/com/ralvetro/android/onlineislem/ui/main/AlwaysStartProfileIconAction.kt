/*
 * Adapts MainActivity.handleProfileIconAction to a () -> Unit callback that always passes the
 * ALWAYS_START gesture.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.account.util.ProfileIconGesture

/**
 * Always-start handler for the profile icon.
 */
internal class AlwaysStartProfileIconAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.handleProfileIconAction(ProfileIconGesture.ALWAYS_START)
    }
}
