/*
 * Handles a tap on a settings row. It reports the row's title to AnalyticsTracker as a title and
 * as a click event. Then it opens SubSettingsActivity with the row's sub-menu, or opens the row's
 * URL if it has no sub-items.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings

import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsActivity
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.data.model.settings.SettingsMenuItemDto
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import itemclick.OnItemClickListener

class SettingsMenuClickListener(
    private val list: List<SettingsMenuItemDto>?,
    private val activity: SettingsActivity
) :
    OnItemClickListener {

    override fun onItemClick(position: Int, view: View) {

        // A null list makes every click a no-op; SettingsActivity passes null when its Intent held
        // no valid menu.
        list?.let {
            val subMenuList = list[position].subMenuList
            list[position].title?.let {
                AnalyticsTracker.trackTitle(it)
            }

            val eventCategory = activity.getString(R.string.gtm_event_category_functions)
            val eventAction = activity.getString(R.string.gtm_event_action_click)
            val eventLabel = list[position].title
            // eventLabel is null when the row has no title, and it is passed on that way.
            AnalyticsTracker.trackEvent(eventCategory, eventAction, eventLabel)
            if (subMenuList.isNotEmpty()) {
                // A row with sub-items but no title opens nothing, because the sub-screen needs
                // the title.
                list[position].title?.let {
                    activity.startActivity(
                        SubSettingsActivity.launcher.createIntent(
                            activity,
                            it,
                            subMenuList as ArrayList,
                            list[position].isAboutMenu
                        )
                    )
                }
            } else {
                list[position].url?.let { UrlOpener.openUrl(activity, it) }
            }
        }
    }
}
