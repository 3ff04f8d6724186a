/*
 * Suspend wrapper so that navigation by menu item id can be called from a coroutine. The args
 * default to null.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.os.Bundle

internal suspend fun navigateWithItemIdLater(activity: MainActivity, destinationItemId: Int, args: Bundle? = null) {
    activity.navigateWithItemId(destinationItemId, args)
}
