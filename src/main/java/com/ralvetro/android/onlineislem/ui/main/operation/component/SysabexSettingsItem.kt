/*
 * Renders one tappable settings row: a small rounded tile tinted with the given color (or a fixed
 * theme color) holding an icon loaded through Glide, then an optional single-line title, and
 * optionally a divider underneath. Tapping the row opens the item's deeplink URL when one exists,
 * sending analytics first only if the app's current activity is MainActivity. A separate
 * event-code check reports clicks for another-line transactions whether or not a URL is present.
 */
package com.ralvetro.android.onlineislem.ui.main.operation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF0D4BA0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.enums.SettingsEventType
import com.ralvetro.data.model.general.SysabexSettingsItemDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication

/**
 * bgColor is a packed ARGB Int handed to Color(Int); null falls back to C_FF0D4BA0 for the icon
 * tile.
 */
@Composable
fun SysabexSettingsItem(
    sysabexSettingsItemDTO: SysabexSettingsItemDTO,
    bgColor: Int?,
    showDivider: Boolean
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.s2)
                .clickable(onClick = {
                    sysabexSettingsItemDTO.url?.let {
                        // The analytics here fire only while MainActivity is the current activity,
                        // but the deeplink redirect below runs from any activity.
                        if (HesabimApplication.instance.currentActivity is MainActivity) {
                            // The Obsalio event gets true only for SOL_FIBER_SEARCH; any other
                            // non-null code sends false, and a null code sends nothing.
                            sysabexSettingsItemDTO.eventCode?.let { eventCode ->
                                ObsalioHelper.sendSettingsEvent(eventCode == SettingsEventType.SOL_FIBER_SEARCH)
                            }
                            // The item title goes in as the GA4 parameter value exactly as held,
                            // including when it is null.
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_footer_islemler_islem_secimi,
                                mapOf(
                                    context.getString(R.string.ga_event_parameter_name_islem_name) to sysabexSettingsItemDTO.title
                                )
                            )
                        }
                        // The redirect comes after the analytics calls, so events are sent before
                        // navigation starts; a null url skips this whole block, leaving only the
                        // check below.
                        context.redirectDeeplink(it)
                    }
                    if (sysabexSettingsItemDTO.eventCode == SettingsEventType.TRANSACTIONS_FOR_ANOTHER_LINE) {
                        ObsalioHelper.sendClickOperationForAnotherLineEvent()
                    }
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The tile is a square of dimens.spacing.l per side, centered vertically in the row,
            // with zero elevation so it draws flat.
            Card(
                modifier = Modifier
                    .width(dimens.spacing.l)
                    .height(dimens.spacing.l)
                    .align(Alignment.CenterVertically),
                shape = RoundedCornerShape(6.dp),
                colors = CardDefaults.cardColors(
                    containerColor = bgColor?.let {
                        Color(
                            it
                        )
                    } ?: Color.C_FF0D4BA0
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                )
            ) {
                // A null iconURL becomes an empty model rather than skipping the image call, so
                // the tinted tile still renders without an icon.
                GlideImage(
                    imageModel = {
                        sysabexSettingsItemDTO.iconURL ?: ""
                    },
                    modifier = Modifier.padding(4.dp),
                )
            }

            // With a null title no Text is emitted and the row shows only the tile.
            sysabexSettingsItemDTO.title?.let {
                // A single line keeps every row the same height; longer titles are cut at the end
                // of the line.
                Text(
                    modifier = Modifier
                        .padding(start = dimens.spacing.l)
                        .align(Alignment.CenterVertically),
                    text = it,
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                    maxLines = 1
                )
            }
        }
        // The divider is inset 64dp at the start and 26dp at the end rather than spanning the full
        // row width.
        if (showDivider) {
            HorizontalDivider(
                thickness = 1.dp,
                color = Color.grey400,
                modifier = Modifier
                    .padding(PaddingValues(start = 64.dp, end = 26.dp))

            )
        }
    }
}
