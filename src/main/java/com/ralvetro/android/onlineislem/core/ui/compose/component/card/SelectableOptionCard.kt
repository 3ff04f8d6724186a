/*
 * Draws a full-width white card that stands for one selectable option. It has an optional gradient
 * tag on top, then a row with a radio button next to a bold title and a grey description, and an
 * optional gradient footer strip. The caller owns the selection state: the card only shows
 * `selected` and sends taps on the card body and on the radio button to the same onClick. Every
 * child's id is built by adding a fixed suffix to viewIdPrefix, so two cards given the same prefix
 * get the same ids.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Stateless: nothing here flips `selected`, so the radio button only changes when the parent
 * handles onClick and recomposes with a new value. borderColor is drawn as given whatever
 * `selected` is, so a caller that wants the chosen option highlighted must pass a different color
 * itself.
 */
@Composable
fun SelectableOptionCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    footerText: String? = null,
    selected: Boolean,
    borderColor: Color = Color.grey400,
    tagText: String? = null,
    tagGradientColor: List<Color> = listOf(Color.darkBlue2, Color.darkBlue1),
    viewIdPrefix: String,
    onClick: () -> Unit,
) {
    // The clickable modifier sits on the whole card, so any tap inside it calls onClick. Each Text
    // below sets its own color in its TextStyle, which is why the card's content colors are left
    // Unspecified.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .setId("${viewIdPrefix}selectable-option-card"),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardColors(
            containerColor = Color.White,
            contentColor = Color.Unspecified,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Unspecified
        ),
        border = BorderStroke(dimens.size.xxxs, borderColor)
    ) {
        // The tag is called every time and always takes up vertical space, either as the padded
        // tag box or as the fallback spacer. This gives the row below the space it would otherwise
        // get from top padding.
        SelectableCardTag(
            modifier = Modifier.padding(
                start = dimens.spacing.m2,
                top = dimens.spacing.m2,
                end = dimens.spacing.m2,
                bottom = dimens.spacing.xs
            ),
            tagText = tagText,
            tagGradientColor = tagGradientColor,
            viewIdPrefix = viewIdPrefix
        )
        // The row has no top padding because the tag or its spacer above already provides the gap.
        Row(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.m2,
                    end = dimens.spacing.m2,
                    bottom = dimens.spacing.m2
                )
                .setId("${viewIdPrefix}selectable-option-card-row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The radio button gets the same onClick as the card, so tapping the button or the
            // card body reaches the same callback. Its id prefix already ends in
            // "selectable-option-card", so its ids extend the card's own id.
            SelectionRadioButton(
                viewIdPrefix = "${viewIdPrefix}selectable-option-card",
                isSelected = selected,
                onClickListener = onClick
            )
            // Horizontal padding here adds to the row's end padding, keeping the text away from
            // the radio button on one side and the card edge on the other.
            Column(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m2)
                    .setId("${viewIdPrefix}selectable-option-card-column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            top = dimens.spacing.xxs,
                            bottom = dimens.spacing.m1
                        )
                        .setId("${viewIdPrefix}selectable-option-card-title"),
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    )
                )
                Text(
                    text = description,
                    modifier = Modifier.setId("${viewIdPrefix}selectable-option-card-description"),
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                    )
                )
            }
        }
        // `footerText?.isBlank() == false` is true only for a non-null string with at least one
        // non-whitespace character. null gives null, and both "" and "  " give true, so none of
        // these show a footer. The check also smart-casts footerText to String for the Text below.
        if (footerText?.isBlank() == false) {
            // The footer gradient is fixed to darkBlue2 to darkBlue1 and does not follow
            // tagGradientColor, so changing the tag colors leaves the footer as it is.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color.darkBlue2, Color.darkBlue1)
                        )
                    )
                    .setId("${viewIdPrefix}selectable-option-box-footer")
            ) {
                // align(Alignment.Center) centers the footer text inside the full-width box, and
                // the horizontal padding keeps long text away from the card edges.
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = dimens.spacing.l,
                            vertical = dimens.spacing.xs
                        )
                        .align(Alignment.Center)
                        .setId("${viewIdPrefix}selectable-option-card-footer-text"),
                    text = footerText,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        }
    }
}

/**
 * Shows the gradient tag only when tagText has visible text, using the same blank check as the
 * footer. The caller's modifier supplies only padding, so the tag box is as wide as its text
 * rather than the card.
 */
@Composable
private fun SelectableCardTag(
    modifier: Modifier = Modifier,
    tagText: String? = null,
    tagGradientColor: List<Color>,
    viewIdPrefix: String,
) {
    if (tagText?.isBlank() == false) {
        // Passing the shape to background draws the gradient inside rounded corners instead of a
        // plain rectangle.
        Box(
            modifier = modifier
                .background(
                    brush = Brush.horizontalGradient(tagGradientColor),
                    shape = RoundedCornerShape(dimens.radius.xxs)
                )
                .setId("${viewIdPrefix}selectable-option-card-tag-box")
        ) {
            // The negative letter spacing packs the tag characters slightly closer than normal,
            // and the padding on all sides gives the gradient a margin around the text.
            Text(
                modifier = Modifier
                    .padding(dimens.spacing.xs)
                    .setId("${viewIdPrefix}selectable-option-card-tag-text"),
                text = tagText,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xs
                )
            )
        }
    } else {
        // Without a tag, keep some space above the card content
        Spacer(modifier = Modifier.height(dimens.size.m2))
    }
}
