/*
 * Constrains a content column so it sits between a fixed 112dp top offset and either the bottom
 * club image or the parent bottom, inset on both sides by spacingM1.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContentColumnConstraints(
    private val spacingM1: Dp,
    private val isBottomPlatinumImageVisible: Boolean,
    private val bottomClubImage: ConstrainedLayoutReference,
    private val columnBottomPadding: Dp
) : (ConstrainScope) -> Unit {
    override operator fun invoke(contentColumn: ConstrainScope) {
        contentColumn.top.linkTo(
            anchor = contentColumn.parent.top, margin = 112.dp
        )
        contentColumn.start.linkTo(
            anchor = contentColumn.parent.start, margin = spacingM1
        )
        contentColumn.end.linkTo(
            anchor = contentColumn.parent.end, margin = spacingM1
        )
        // When isBottomPlatinumImageVisible is true the column ends above bottomClubImage's top,
        // otherwise at the parent bottom; columnBottomPadding applies in both cases.
        contentColumn.bottom.linkTo(
            anchor = if (isBottomPlatinumImageVisible) bottomClubImage.top else contentColumn.parent.bottom,
            margin = columnBottomPadding
        )
        contentColumn.width = Dimension.matchParent
        // fillToConstraints sets the height to the space left between the anchors: an 800dp parent
        // with the image hidden and 16dp padding gives 800 - 112 - 16 = 672dp.
        contentColumn.height = Dimension.fillToConstraints
    }
}
