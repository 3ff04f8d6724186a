/*
 * Clears a single filter group. The filter view model drops that group's selections, and the
 * shared view model then logs a clearing event with the group's title.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class FilterGroupClearHandler(
    private val filterViewModel: Superbox5GFilterViewModel,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
) : (FilterGroup) -> Unit {
    override fun invoke(filterGroup: FilterGroup) {
        filterViewModel.onGroupClearClick(filterGroup)
        // This uses the same event name as clear-all, with the group title in place of clear-all's
        // button text. The two kinds of clearing therefore differ only by this second argument.
        sharedCampaignsViewModel.filterClearingGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_secimi_temizle_click),
            filterGroup.title
        )
    }
}
