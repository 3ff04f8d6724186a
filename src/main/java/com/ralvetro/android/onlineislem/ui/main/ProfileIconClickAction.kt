package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.runtime.MutableIntState

import com.ralvetro.account.util.ProfileIconGesture

/**
 * Click handler for the profile icon; bumps the sheet trigger before handling the gesture.
 */
internal class ProfileIconClickAction(
    private val activity: MainActivity,
    private val sheetTrigger: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The counter only ever grows, so each click yields a new value for observers of the
        // trigger.
        sheetTrigger.intValue = sheetTrigger.intValue + 1
        activity.handleProfileIconAction(ProfileIconGesture.CLICK)
    }
}
