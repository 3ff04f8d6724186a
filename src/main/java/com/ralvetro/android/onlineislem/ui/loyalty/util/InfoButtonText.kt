/*
 * Draws a button's title as bold, centred, black text inside a Row. The text gets a test id built
 * from the prefix, the category name and the index.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.model.ButtonDto

class InfoButtonText(
    private val dto: ButtonDto,
    private val viewIdPrefix: String,
    private val bizPlusCategoryName: String?,
    private val index: Int
) {
    /**
     * Content is an extension on RowScope, so it can only be called from inside a Row's content
     * lambda.
     */
    @Composable
    fun RowScope.Content() {
        // A null title is drawn as an empty string instead of failing.
        Text(
            text = dto.title ?: "",
            modifier = Modifier
                .setId("$viewIdPrefix$bizPlusCategoryName-info-button-text-$index")
                .wrapContentSize(Alignment.Center),
            color = Color.Black,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.xs,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.m3
        )
    }
}
