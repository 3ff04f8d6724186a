/*
 * Passes SmallCardRow a title and a list of five CardData entries so the row can be previewed with
 * several items. Every entry holds the same placeholder strings, so the preview shows layout and
 * repetition rather than distinct content. The item click callback does nothing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SmallCardRow
import com.ralvetro.core.model.CardData

@PreviewTestCompose
@Composable
fun SmallCardRowPreview() {
    // Each CardData field, including discountedPrice and currency, is set to a string that names
    // the field itself. Any of these strings seen in the preview therefore points to the field it
    // came from. To preview a different number of items, add or remove entries in the list.
    SmallCardRow(
        title = "SmallCardRowTitle",
        list =
            listOf(
                CardData(
                    buttonUrl = "buttonUrl",
                    imageUrl = "imageUrl",
                    title = "title",
                    discountedPrice = "discountedPrice",
                    currency = "currency"
                ),
                CardData(
                    buttonUrl = "buttonUrl",
                    imageUrl = "imageUrl",
                    title = "title",
                    discountedPrice = "discountedPrice",
                    currency = "currency"
                ),
                CardData(
                    buttonUrl = "buttonUrl",
                    imageUrl = "imageUrl",
                    title = "title",
                    discountedPrice = "discountedPrice",
                    currency = "currency"
                ),
                CardData(
                    buttonUrl = "buttonUrl",
                    imageUrl = "imageUrl",
                    title = "title",
                    discountedPrice = "discountedPrice",
                    currency = "currency"
                ),
                CardData(
                    buttonUrl = "buttonUrl",
                    imageUrl = "imageUrl",
                    title = "title",
                    discountedPrice = "discountedPrice",
                    currency = "currency"
                )
            ),
        onClickSmallCardItem = {}
    )
}
