package com.ralvetro.android.onlineislem.core.ui.compose.component.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * A small indicator (1/3, 2/3, 3/3)
 * that shows on PDF
 *
 * @param modifier modifier to apply to layout as [Modifier].
 * @param pdfFileCurrentPageNumber Current page number.
 * @param pdfFileTotalPageCount Total pdf page count number.
 * @param viewIdPrefix Prefix for view id.
 * @param background the color to defines its background.
 */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    pdfFileCurrentPageNumber: Int,
    pdfFileTotalPageCount: Int,
    viewIdPrefix: String,
    background: Color = Color.C_FF3FB0E8,
) {
    // The clip comes before the background so the fill is drawn inside the rounded corners. The
    // box and text ids share one prefix with different suffixes, so each can be found on its own.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.radius.xxs))
            .background(background)
            .setId("$viewIdPrefix-page-indicator-box"),
        contentAlignment = Alignment.TopStart
    ) {
        // The numbers are shown exactly as passed, for example 2 and 5 give "2/5". Nothing checks
        // their range or order.
        Text(
            text = "$pdfFileCurrentPageNumber/$pdfFileTotalPageCount",
            modifier = Modifier
                .padding(dimens.spacing.xs, dimens.spacing.xxs)
                .setId("$viewIdPrefix-page-indicator-text"),
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        )
    }
}
