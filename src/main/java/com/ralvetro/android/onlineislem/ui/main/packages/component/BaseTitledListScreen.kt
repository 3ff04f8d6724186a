/*
 * Draws a titled section around caller-supplied content. A header row holds the card group's title
 * on the left and an optional "all" link pushed to the right edge. Below it, a full-width row
 * holds the content. Tapping the link passes the group's package type, the link url, the title and
 * the header key to `buttonAllClickListener`. The title and link get test ids built from the group
 * type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.postpaid.list.PackagesType

@Composable
fun BaseTitledListScreen(
    cardGroup: CardListGroupDTO,
    buttonAllClickListener: (packageType: PackagesType?, url: String?, groupName: String?, headerKey: String) -> Unit,
    content: @Composable () -> Unit
) {
    MaterialTheme {
        // Remembered so the same source survives recomposition. It goes to `clickable` with a null
        // indication, so a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Turns the group type into an id fragment, for example "MAIN_PACKAGES" becomes
        // "main-packages". A null type yields null, which prints as "null" inside the id
        // templates.
        val tag = cardGroup.cardGroupType?.lowercase()?.replace('_','-')
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
            ) {
                // The title is drawn only when `headerTitle` is non-null. Its id ends with the
                // card count, so tag "main-packages" with 3 cards gives
                // "...-main-packages-item-count-3".
                cardGroup.headerTitle?.let {
                    Text(
                        modifier = Modifier.setId("ui-main-package-component-horizontal-pager-$tag-item-count-${cardGroup.cardList?.size}"),
                        text = it,
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.l,
                        lineHeight = dimens.fontSize.xl,
                        maxLines = 1,
                    )
                }
                // The weighted spacer takes all leftover width, so the link stays at the end even
                // when no title is drawn.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                // The link appears only when `buttonAll` exists. A null title renders as empty
                // text, which is still clickable.
                cardGroup.buttonAll?.let {
                    Text(
                        modifier = Modifier
                            .setId("ui-main-package-component-horizontal-pager-$tag-button-all")
                            .clickable(interactionSource = interactionSource, indication = null) {
                                // `headerTitle` is passed as the group name. A null `headerKey`
                                // becomes an empty string because that parameter is non-nullable.
                                buttonAllClickListener.invoke(
                                    cardGroup.packageType,
                                    it.url,
                                    cardGroup.headerTitle,
                                    cardGroup.headerKey.orEmpty()
                                )
                            },
                        text = it.title ?: "",
                        color = Color.primary,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        lineHeight = dimens.fontSize.xl,
                        maxLines = 1,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The content runs inside a `Row`, so if it emits several children they are laid
                // out side by side.
                content.invoke()
            }
        }
    }
}
