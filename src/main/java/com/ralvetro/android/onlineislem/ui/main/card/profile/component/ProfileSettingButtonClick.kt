/*
 * Click handler for a button-style setting that first sends an analytics event named after the
 * item, then hands the item and callback to onClickToButtonSettingItem.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import android.content.Context
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.SettingInfoDto
import com.sysabex.analytics.AnalyticsUtil

class ProfileSettingButtonClick(
    private val context: Context,
    private val item: SettingInfoDto,
    private val onClickToItem: (SettingInfoDto) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // A title of "Card Limits" becomes "card_limits", and a null title stays null.
        val preparedItem = item.title?.lowercase()?.replace(" ", "_")
        val eventName = context.getString(R.string.ga_event_name_profile_button_click, preparedItem)
        AnalyticsUtil.sendGA4Event(eventName)
        onClickToButtonSettingItem(item, context, onClickToItem)
    }
}
