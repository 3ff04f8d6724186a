/*
 * Reads CMS strings from fixed page managers, builds the general error dialog, and checks an error
 * code against a comma-separated list.
 */
package com.sysabex.superonline.core.extension

import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.model.OneButtonDialogInfo

fun CmsHelper.getSolKey(key: String) =
    getCmsValueAsString(PageManager.NativeSolPageManager, key)

fun CmsHelper.getSolSubscriptionKey(key: String) =
    getCmsValueAsString(PageManager.NativeSolSubscriptionPageManager, key)

/**
 * Only the message can be overridden; the title and button text always come from the general page
 * keys.
 */
fun CmsHelper.createDefaultDialog(
    message: String = getCmsValueAsString(
        pm = PageManager.NativeGeneralPageManager,
        key = "popup.generalerror.description"
    )
) = OneButtonDialogInfo(
    title = getCmsValueAsString(
        pm = PageManager.NativeGeneralPageManager,
        key = "popup.generalerror.title"
    ),
    message = message,
    buttonText = getCmsValueAsString(
        pm = PageManager.NativeGeneralPageManager,
        key = "popup.generalerror.button.text"
    )
)

fun isErrorCodeInList(errorList: String, errorCode: Int?): Boolean {
    if (errorCode == null) return false
    // A null code gives false; entries are trimmed and non-numeric ones skipped, so "401, 403,x"
    // with 403 gives true.
    return errorList.split(",").any { it.trim().toIntOrNull() == errorCode }
}
