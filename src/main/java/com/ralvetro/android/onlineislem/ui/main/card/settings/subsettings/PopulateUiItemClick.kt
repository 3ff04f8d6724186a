/*
 * Handles a tap on a settings item: a logout action URL opens the activity's logout confirmation,
 * for this device or for all devices, and any other action URL is redirected with the item's title
 * appended. Every tap is reported to analytics, whether or not the item has an action URL.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.extension.toCamelCaseNoSpace
import com.ralvetro.data.model.response.SettingInfoDto
import com.sysabex.analytics.AnalyticsUtil

internal class PopulateUiItemClick(
    private val activity: SubSettingsActivity, private val titleDeeplinkParam: String
) : (SettingInfoDto) -> Unit {
    override fun invoke(item: SettingInfoDto) {
        // Check and process redirected item
        item.actionUrl?.let { actionUrl ->
            if (actionUrl == DeepLinkNativeScreenEnum.LOGOUT.value) {
                activity.logout()
            } else if (actionUrl == DeepLinkNativeScreenEnum.LOGOUTALL.value) {
                activity.logout(true)
            } else {
                RedirectUtil.redirect(
                    activity, actionUrl + titleDeeplinkParam + item.title?.toCamelCaseNoSpace()
                )
            }
        }

        AnalyticsUtil.sendGAEvent(
            activity.getString(R.string.gtm_event_category_functions),
            activity.getString(R.string.gtm_event_action_click),
            item.title ?: ""
        )
        AnalyticsUtil.sendGTMScreenView(item.title ?: "")
    }
}
