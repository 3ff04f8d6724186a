/*
 * Draws a promotional card on a diagonal gradient with a title row, a body text and a read-more
 * label. The outer Box holds two children: the content Column, anchored top-start, and the label,
 * anchored bottom-end over the same area. The body is shown as a bullet list when hasBulletSpan
 * reports bullets, and through HtmlText otherwise. The only click target is the label, which calls
 * onReadMoreButtonClicked.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.sysabex.superonline.campaignchange.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.asBulletList
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.hasBulletSpan
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF20CBFC
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * The caller's modifier reaches only the outer Box. The texts arrive already resolved, and
 * cardContent may carry HTML markup.
 */
@Composable
internal fun MembersExclusiveCard(
    modifier: Modifier = Modifier,
    title: String,
    cardContent: String,
    buttonText: String,
    onReadMoreButtonClicked: () -> Unit,
) {
    // The clip and the background use the same rounded shape, so the gradient and anything drawn
    // inside share the corners. The height is capped at 184.dp, so longer body text is measured
    // against that limit and cut off. The padding comes after the background, so the gradient also
    // fills the padded edge; the bottom uses m2 where the other sides use m1.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.radius.s1))
            .fillMaxWidth()
            .heightIn(max = 184.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.lightBlue1,
                        Color.C_FF20CBFC,
                    )
                ),
                shape = RoundedCornerShape(dimens.radius.s1),
            )
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m2,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The extra bottom padding leaves room at the foot of the Column for the bottom-end label,
        // which is drawn in the same Box.
        Column(
            modifier = Modifier.padding(
                bottom = dimens.spacing.l,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the title to the start and the star to the end, whatever the
            // title length, and CenterVertically lines up their centres.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                )


                // The white tint replaces the drawable's own colours.
                Icon(
                    painter = painterResource(R.drawable.ic_star_filled),
                    contentDescription = stringResource(R.string.content_description_star_icon),
                    tint = Color.White,
                )
            }



            // This adds a small fixed gap between the title row and the body.
            Spacer(
                modifier = Modifier.height(dimens.size.xxs)
            )


            // The renderer is picked once per composition from the content itself. Both branches
            // use the same text style, so the switch changes only how the markup is read.
            if (hasBulletSpan(cardContent)) {
                // asBulletList turns the bulleted markup into text that the plain Text composable
                // can show.
                Text(
                    text = asBulletList(cardContent),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                )
            } else {
                // Content without bullet spans is passed unchanged to HtmlText for markup
                // rendering.
                HtmlText(
                    text = cardContent,

                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                )
            }
        }



        // align here is the BoxScope version, which is why this label can sit at the bottom-end
        // corner. wrapContentSize keeps the clickable area, and its ripple, to the text bounds.
        // The text is white at 90% alpha.
        Text(
            text = buttonText,
            modifier = Modifier.Companion
                .align(Alignment.BottomEnd)
                .wrapContentSize()
                .tClickable(isRippleEffectEnable = true, onClick = onReadMoreButtonClicked),
            style = TextStyle(
                color = Color.White.copy(alpha = 0.9f),
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.xxxs,
                lineHeight = dimens.fontSize.l2,
            ),
        )

    }
}
