/*
 * Renders an expandable card with an icon, a title and a plus/minus toggle; when expanded, a
 * divider and the body text appear below. The body may contain HTML anchors, which are reduced to
 * their inner text, and the first anchor's text is styled and annotated so that tapping it opens a
 * deeplink built from that anchor's href. Expansion is held in local state but is overwritten
 * whenever initialExpandedState changes. Clicking the card toggles it and notifies the caller,
 * while the icon button only toggles it.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff283341
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink

@Composable
fun PrivilegesCardItem(
    title: String? = null,
    content: String,
    iconUrl: String? = null,
    itemIndex: Int,
    initialExpandedState: Boolean = false,
    cardPadding: PaddingValues = PaddingValues(
        start = dimens.spacing.m1,
        top = dimens.spacing.xs,
        end = dimens.spacing.m1,
        bottom = 0.dp
    ),
    onClickToExpandableCard: () -> Unit = { },
) {
    // remember has no key, so this initial value is read only on first composition; later changes
    // to initialExpandedState reach it through the LaunchedEffect below.
    var expandedState by remember {
        mutableStateOf(initialExpandedState)
    }

    // Both holders are written only while building the annotated string for content containing
    // "</a>". They carry the first anchor's text and href to the click handler further down.
    val clickableText = remember { mutableStateOf("") }
    val clickableTextDeeplink = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Runs after the first composition and again each time initialExpandedState changes, replacing
    // any toggle the user made locally with the caller's value.
    LaunchedEffect(initialExpandedState) {
        expandedState = initialExpandedState
    }

    // Replaces the HTML anchor with its text and marks that text as a clickable link
    val contentAnnotatedString = remember(content) {
        buildAnnotatedString {
            if (content.contains("</a>")) {
                clickableText.value = content.substringBefore("</a", "").substringAfterLast(">", "")
                clickableTextDeeplink.value =
                    content.substringAfter("href=\"", "").substringBefore('"', "")
                // The regex is lazy, so with several anchors each one is replaced by its own text;
                // clickableText and the deeplink always come from the first anchor only.
                val newText = Regex("<a.*?</a>").replace(content) {
                    // Each match keeps only its inner text, using the same two-step extraction as
                    // the first anchor.
                    it.value.substringBefore("</a", "").substringAfterLast(">", "")
                }
                // In the example, newText is `Use app now`, so the markup never reaches the
                // displayed string.
                append(newText)
                // When either the text or the href came out empty, the plain text is shown without
                // any link styling or annotation.
                if (clickableText.value.isNotEmpty() && clickableTextDeeplink.value.isNotEmpty()) {
                    // indexOf returns the first occurrence in the whole text. In the example,
                    // start is 4 and end is 7. If the link text also appears earlier as plain
                    // text, that earlier span is the one styled and annotated.
                    val startIndex = newText.indexOf(clickableText.value, startIndex = 0)
                    val endIndex = startIndex + clickableText.value.length
                    addStyle(
                        SpanStyle(color = Color(0xFF2855AC), fontWeight = FontWeight.Medium),
                        start = startIndex,
                        end = endIndex
                    )
                    // Tag and annotation are both the link text; the click handler looks up
                    // annotations by that same tag.
                    addStringAnnotation(
                        tag = clickableText.value,
                        annotation = clickableText.value,
                        start = startIndex,
                        end = endIndex
                    )
                }
            } else {
                // Content without a closing anchor tag is shown as is, with no annotation.
                append(content)
            }
        }
    }
    // The shadow is applied before the clip, so it is drawn outside the rounded outline.
    // animateContentSize smooths the height change over 300 ms when the body appears or
    // disappears.
    Card(
        modifier = Modifier
            .padding(cardPadding)
            .fillMaxWidth()
            .shadow(
                elevation = 3.dp,
                RoundedCornerShape(dimens.radius.s2),
                ambientColor = Color.C_FF253342
            )
            .clip(RoundedCornerShape(dimens.radius.s2))
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
            .setId("ui-main-packages-postpaid-packages-package-detail-card-item-$itemIndex"),
        onClick = {
            expandedState = expandedState.not()
            onClickToExpandableCard.invoke()
        },
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            Row(
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = dimens.spacing.s2),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The image model is passed as a lambda, so iconUrl is read when the image loads.
                // Its size is fixed at dimens.spacing.xl.
                GlideImage(
                    imageModel = {
                        iconUrl
                    },
                    modifier = Modifier.size(dimens.spacing.xl),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_privileges_image)
                    ),
                )

                // Weights of 3 and 0.5 split the space left after the icon so that the title gets
                // 6/7 and the toggle button 1/7.
                Text(
                    modifier = Modifier
                        .weight(3f)
                        .padding(start = dimens.spacing.s2)
                        .setId("ui-main-packages-postpaid-packages-package-detail-text-title-$itemIndex"),
                    text = title.orEmpty(),
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        lineHeight = dimens.fontSize.l2,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.SemiBold,
                        color = Color.blackApp,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    )
                )

                // Unlike the card's own onClick, this button flips the state without calling
                // onClickToExpandableCard.
                IconButton(
                    onClick = {
                        expandedState = expandedState.not()
                    },
                    modifier = Modifier
                        .weight(0.5f)
                        .setId("ui-main-packages-postpaid-packages-package-detail-icon-$itemIndex"),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = Color.C_ff283341
                    )
                ) {
                    // A minus icon is shown while expanded and a plus icon while collapsed, so the
                    // icon always mirrors expandedState.
                    if (expandedState) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_minus_default),
                            contentDescription = stringResource(R.string.content_description_minus_icon)
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_plus_default),
                            contentDescription = stringResource(R.string.content_description_plus_icon)
                        )
                    }
                }
            }


            // The divider and body are composed only while expanded; collapsing removes them, and
            // animateContentSize shrinks the card.
            if (expandedState) {
                HorizontalDivider(
                    color = Color.grey400,
                    modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                    thickness = 1.dp,
                )
                // onClick receives the tapped character offset. Querying with start and end both
                // equal to that offset returns only annotations covering it, so taps outside the
                // link return an empty list and do nothing.
                ClickableText(
                    modifier = Modifier
                        .padding(dimens.spacing.m1)
                        .setId("ui-main-packages-postpaid-packages-package-detail-text-content-$itemIndex"),
                    text = contentAnnotatedString,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        lineHeight = dimens.fontSize.xl,
                        color = Color.grey600,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    ),
                    onClick = {
                        contentAnnotatedString.getStringAnnotations(clickableText.value, it, it)
                            .firstOrNull()?.let {
                                // The href is encoded after "data=", so characters such as "&"
                                // or "#" inside it stay part of the data parameter.
                                context.redirectDeeplink(
                                    deepLinkUrl = "tcellhesabim://web?data=" + Uri.encode(clickableTextDeeplink.value),
                                    handleResultCaller = HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter
                                )
                            }
                    }
                )

            }
        }
    }
}
