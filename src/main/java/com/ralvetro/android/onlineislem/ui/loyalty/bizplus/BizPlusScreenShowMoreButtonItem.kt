/*
 * Draws a lazy-list entry made of a spacer and then a centered, rounded show-more button whose
 * label is read from CMS. Tapping the button sets the shared MutableState<Boolean> to true through
 * BizPlusScreenShowMoreClickHandler, so the code that owns that state can react when it is next
 * read. The ColumnScope is kept only to center the button, and the LazyItemScope passed to invoke
 * is not used.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.sysabex.local.cms.model.PageManager

/**
 * Takes the enclosing ColumnScope because Modifier.align with a horizontal alignment can only be
 * called inside with(scope).
 */
internal class BizPlusScreenShowMoreButtonItem(
    private val scope: ColumnScope,
    private val showMoreButtonClicked: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(getDimens().size.l))

        val showMoreButtonText = getCmsValueAsString(
            "loyaltycampaign.main.morebutton.text",
            PageManager.NativeLoyaltyCampaignPageManager
        )
        // Remembered so that recompositions reuse one handler instance instead of building a new
        // click callback each time.
        val onShowMoreClick = remember { BizPlusScreenShowMoreClickHandler(showMoreButtonClicked) }
        Text(
            modifier = with(scope) {
                // Order matters here. The background comes after the fixed height and width, so
                // the colored pill fills the full 146 dp by spacing.xl box. The padding that
                // follows shrinks only the clickable area, not the colored area.
                Modifier
                    .height(getDimens().spacing.xl)
                    .width(146.dp)
                    .background(
                        color = Color.secondary,
                        shape = RoundedCornerShape(getDimens().radius.l)
                    )
                    .align(Alignment.CenterHorizontally)
            }
                .padding(vertical = getDimens().spacing.xs)
                .clickable(onClick = onShowMoreClick),
            text = showMoreButtonText,
            fontSize = getDimens().fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = getGreyCliff(),
            textAlign = TextAlign.Center
        )
    }
}
