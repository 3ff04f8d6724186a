package com.ralvetro.android.onlineislem.ui.main

/**
 * Only forwards the call; the suspend modifier lets callers invoke it from coroutines.
 */
internal suspend fun navigateWithItemIdLater(activity: MainActivity, destinationItemId: Int) {
    activity.navigateWithItemId(destinationItemId)
}
