/*
 * Renders one story entry of a lazy row by index: the story item followed by a fixed-width spacer.
 * A story click passes the story's query parameter (empty if null), true and a null campaign list
 * to the shared callback, and viewId prefixes each spacer's id so that every index gets its own
 * id.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import com.ralvetro.data.model.response.opportunities.StoryResponseDto

import kotlinx.collections.immutable.ImmutableList

class StoryItemsIndexedContent(
    private val items: List<StoryResponseDto>,
    private val viewId: String,
    private val onClickToItem: (String, Boolean, ImmutableList<CampaignListResponseDto>?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            val item = items[index]
            StoryItem(data = item, index = index, onStoryItemClick = {
                onClickToItem.invoke(item.queryParam ?: "", true, null)
            })
            // The spacer follows every item, including the last, so the row also ends with a gap.
            Spacer(
                modifier = Modifier
                    .width(dimens.size.xs)
                    .setId(viewId + "story-card-spacer-$index")
            )
        }
    }
}
