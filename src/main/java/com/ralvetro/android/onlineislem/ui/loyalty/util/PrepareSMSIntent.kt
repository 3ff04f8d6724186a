/*
 * Looks up an SMS short code and message body for a loyalty offer from CMS values keyed by the
 * offer id, then opens an SMS screen with them.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import android.content.Context

import com.ralvetro.core.extension.activity
import com.ralvetro.core.extension.safeStartSmsActivity
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

fun prepareSMSIntent(
    context: Context,
    offerId: String,
    cmsHelper: CmsHelper
) {
    val smsNumber = cmsHelper.getCmsValueAsString(
        PageManager.NativeLoyaltyCampaignPageManager, "loyalty.sms.shortcode.$offerId"
    )
    val smsBody = cmsHelper.getCmsValueAsString(
        PageManager.NativeLoyaltyCampaignPageManager, "loyalty.sms.body.text.$offerId"
    )
    // When the context yields no activity, no SMS screen is started.
    context.activity?.let { activity ->
        activity.safeStartSmsActivity(smsNumber, smsBody)
    }
}
