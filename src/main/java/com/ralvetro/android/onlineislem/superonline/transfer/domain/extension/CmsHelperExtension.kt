package com.ralvetro.android.onlineislem.superonline.transfer.domain.extension

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey

// Check if the error code is in the configured comma-separated stayOnScreen error codes
fun CmsHelper.stayOnScreen(errorCode: Int?): Boolean {
    // Entries that are not integers are skipped, and a null errorCode never matches an entry.
    // Example: "101, 205" matches 205.
    return getSolKey("config.campaignChange.stayOnScreen.error.code")
        .split(",")
        .any { errorCode != null && it.trim().toIntOrNull() == errorCode }
}

// Check if the error code is in the configured comma-separated showTvGsmScreen error codes
fun CmsHelper.moveTvGsm(errorCode: Int?): Boolean {
    // Parsed the same way as stayOnScreen; a blank key yields no matches.
    return getSolKey("config.campaignChange.showTvGsmScreen.error.code")
        .split(",")
        .any { errorCode != null && it.trim().toIntOrNull() == errorCode }
}
