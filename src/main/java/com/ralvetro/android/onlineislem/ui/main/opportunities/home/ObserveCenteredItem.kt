/*
 * Tracks which campaign card sits nearest the middle of a lazy list and sends an analytics
 * impression event when that card changes. The visible items are read as a snapshot flow, reduced
 * to the index of the most centered one, deduplicated and collected, while the shared
 * lastCenteredItemIndex state blocks repeat events for an index already recorded.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.opportunities.CategoryResponseDto
import com.sysabex.analytics.AnalyticsUtil

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import kotlin.math.abs

suspend fun observeCenteredItem(
    campaignListState: LazyListState,
    lastCenteredItemIndex: MutableState<Int?>,
    categoryListItem: CategoryResponseDto,
    context: Context
) {
    // Collection suspends the caller, so this keeps reporting until its coroutine is cancelled.
    snapshotFlow { campaignListState.layoutInfo.visibleItemsInfo }
        .map { visibleItems ->
            val viewportSize =
                campaignListState.layoutInfo.viewportEndOffset - campaignListState.layoutInfo.viewportStartOffset
            // Pick the visible item whose center is closest to the viewport center.
            visibleItems.minByOrNull { item ->
                val itemCenter = item.offset + item.size / 2
                // For a 1000px viewport, an item at offset 300 with size 400 has center 500 and
                // distance 0, so it wins over its neighbours.
                abs(itemCenter - viewportSize / 2)
            }?.index
        }
        .distinctUntilChanged()
        .collect { centeredIndex ->
            if (centeredIndex != null && lastCenteredItemIndex.value != centeredIndex) {
                lastCenteredItemIndex.value = centeredIndex

                // An index past the end of the campaign list, or a null list, sends no event; a
                // null name or title is sent as an empty string.
                categoryListItem.campaignList?.getOrNull(centeredIndex)?.let { item ->
                    AnalyticsUtil.sendGA4Event(
                        eventNameOrResId = R.string.ga_event_name_firsatlar_faydakarti_impression,
                        customParams = mapOf(
                            context.getString(
                                R.string.ga_event_parameter_name_firsat_name
                            ) to (item.name ?: ""),
                            context.getString(
                                R.string.ga_event_parameter_name_firsat_turu
                            ) to (categoryListItem.title ?: "")
                        )
                    )
                }
            }
        }
}
