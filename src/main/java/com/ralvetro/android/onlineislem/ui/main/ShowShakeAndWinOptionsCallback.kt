package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.core.deeplink.redirectDeeplink

/**
 * Handles a shake-and-win option tap: the birthday category opens the theatre deeplink,
 * the main benefit is handled by the activity, anything else opens `ShakeWinActivity`.
 */
internal class ShowShakeAndWinOptionsCallback(
    private val activity: MainActivity,
) : (String?, String?, Boolean) -> Unit {
    override fun invoke(categoryID: String?, categoryName: String?, isMainBenefit: Boolean) {
        // This is checked before isMainBenefit, so a birthday category opens the theatre deeplink
        // even when it is the main benefit. If both IDs are null they compare equal, and the URL
        // then contains "null".
        if (categoryID == activity.shakeWinCategoryIdForBirthday)
            activity.redirectDeeplink("tcellhesabim://shakeit?theatre&categoryid=$categoryID")
        else if (isMainBenefit)
            activity.shakeAndWinMainBenefit()
        else
            activity.startActivity(ShakeWinActivity.newIntent(activity, categoryID, categoryName))
    }
}
