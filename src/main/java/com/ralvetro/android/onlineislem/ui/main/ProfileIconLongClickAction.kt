/*
 * Adapts MainActivity.handleProfileIconAction to a () -> Unit callback that always passes the
 * LONG_CLICK gesture.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.account.util.ProfileIconGesture

/**
 * Long-click handler for the profile icon.
 */
internal class ProfileIconLongClickAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.handleProfileIconAction(ProfileIconGesture.LONG_CLICK)
    }
}
