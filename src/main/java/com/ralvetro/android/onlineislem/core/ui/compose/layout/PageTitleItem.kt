/*
 * Draws a lazy list item that holds a full-width page title, optionally followed by a grey
 * horizontal divider. The divider flag decides both whether the divider appears and how much space
 * follows the title.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

class PageTitleItem(
    private val pageTitle: String,
    private val isShowDivider: Boolean,
    private val viewIdPrefix: String,
    private val pageTitleTextStyle: TextStyle,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With a divider the title gets no bottom padding, because the divider's own vertical
        // padding provides the gap; without one, xl spacing separates the title from the next
        // item.
        val titleBottomPadding = when {
            isShowDivider -> dimens.spacing.zero
            else -> dimens.spacing.xl
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = titleBottomPadding)
                .setId("${viewIdPrefix}page-title"),
            text = pageTitle,
            style = pageTitleTextStyle
        )

        if (isShowDivider) {
            HorizontalDivider(
                Modifier
                    .padding(vertical = dimens.spacing.m2)
                    .background(color = Color.grey400)
            )
        }
    }
}
