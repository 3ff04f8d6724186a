/*
 * Handles a tap on a loyalty tab. It records the tab as selected, navigates to the route for its
 * header key, and logs a GA4 tab-click event carrying the tab title.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.getRouteFromTabHeaderKey
import com.ralvetro.data.model.loyalty.LoyaltyHeaderInformationDto
import com.sysabex.analytics.AnalyticsUtil

private class TabSelectAction(
    private val index: Int,
    private val headerList: LoyaltyHeaderInformationDto,
    private val context: Context,
    private val tabIndexState: MutableIntState,
    private val navController: NavHostController,
) : () -> Unit {

    override operator fun invoke() {
        // This is set first so the reads below use the new index. The list lookups throw if index
        // is outside groupInfoList.
        tabIndexState.intValue = index
        // A null headerKey skips navigation, but the analytics event below is still sent.
        headerList.groupInfoList[tabIndexState.intValue].headerKey?.lowercase()?.let {
            val route = getRouteFromTabHeaderKey(it)
            navController.navigate(route) {
                // Popping the route inclusively and launching single-top keeps one back-stack
                // entry for the tab when it is tapped again.
                popUpTo(route) {
                    inclusive = true
                }
                launchSingleTop = true
            }
        }
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hediyeler_tab_click,
            mapOf(Pair(context.getString(R.string.ga_event_parameter_name_tab_name), headerList.groupInfoList[tabIndexState.intValue].title))
        )
    }
}
