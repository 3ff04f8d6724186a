/*
 * Matches an error code against comma-separated code lists read from CMS keys, to choose
 * stay-on-screen or TV/GSM handling.
 */
package com.sysabex.superonline.campaignchange.domain.extension

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey

fun CmsHelper.stayOnScreen(errorCode: Int?): Boolean {
    return getSolKey("config.campaignChange.stayOnScreen.error.code")
        .split(",")
        .any { errorCode != null && it.trim().toIntOrNull() == errorCode }
}

fun CmsHelper.moveTvGsm(errorCode: Int?): Boolean {
    return getSolKey("config.campaignChange.showTvGsmScreen.error.code")
        .split(",")
        .any { errorCode != null && it.trim().toIntOrNull() == errorCode }
}
