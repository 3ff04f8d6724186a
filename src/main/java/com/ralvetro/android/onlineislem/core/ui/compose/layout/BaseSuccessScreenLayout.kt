/*
 * Builds a full-screen result layout with two parts: a scrollable upper column and a footer pinned
 * to the bottom. The upper column holds an optional top image, a title, an optional plain or HTML
 * description, an optional link row and caller-supplied content. The footer holds one or two
 * buttons. A ConstraintLayout ends the scroll area at the footer's top edge, so the footer keeps
 * its own height and the column takes the rest. The scroll state and the image's visibility flag
 * are created here and passed into the content lambda, which lets caller content react to
 * scrolling and hide or show the image.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Only title, primaryButtonTitle and onClickPrimaryButton are required. textAlign affects only the
 * title. descriptionTextStyle is used by both the HTML and plain description paths.
 */
@Composable
fun BaseSuccessScreenLayout(
    modifier: Modifier = Modifier,
    @DrawableRes topImageDrawableRes: Int = R.drawable.campaign_package_false,
    title: String,
    description: String? = null,
    descriptionTextStyle: TextStyle = TextStyle(
        color = Color.C_FF2D3C49,
        fontSize = dimens.fontSize.m3,
        fontWeight = FontWeight.Medium,
        fontFamily = GreyCliff,
        textAlign = TextAlign.Start,
        lineHeight = dimens.fontSize.xl
    ),
    textAlign: TextAlign? = TextAlign.Start,
    linkText: String? = null,
    @DrawableRes linkTextDrawableEnd: Int = R.drawable.ic_arrow_right_blue,
    onClickLinkText: (() -> Unit)? = null,
    primaryButtonTitle: String,
    onClickPrimaryButton: () -> Unit,
    secondaryButtonTitle: String? = null,
    onClickSecondaryButton: (() -> Unit)? = null,
    bottomButtonsBackgroundColor: Color = Color.White,
    topBarColor: Color? = Color.Primary,
    useHtml: Boolean = false,
    content: (@Composable (scrollState: ScrollState, isVisibleState: MutableState<Boolean>) -> Unit)? = null
) {

    // Passing null skips both the controller lookup and the side effect, so the status bar is left
    // untouched. When a color is given, icons are always set light, since darkIcons is false.
    topBarColor?.let {
        val uiController = rememberSystemUiController()
        // SideEffect runs after every successful recomposition, so the color is reapplied each
        // time this layout recomposes, not only once.
        SideEffect {
            uiController.setStatusBarColor(
                color = it,
                darkIcons = false
            )
        }
    }

    // A single remembered instance drives verticalScroll on the upper column and is also handed to
    // content. Content can therefore read or change the real scroll position.
    val scrollState = rememberScrollState()

    // Starts true, so the image shows on the first frame. Nothing in this layout writes it; only
    // the content lambda can change it, through the MutableState it receives.
    val topImageVisibleState = remember { mutableStateOf(true) }

    ConstraintLayout(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(Color.PaleGray)
    ) {
        // ref1 is the scrolling upper column and ref2 is the bottom button footer.
        val (ref1, ref2) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(ref1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Together with fillToConstraints height, this sets the column's height to the
                    // space between the parent top and the footer. Without it, the scroll area
                    // would run under the footer and its last items would be hidden behind the
                    // buttons.
                    bottom.linkTo(ref2.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Changing topImageVisibleState animates the image in or out instead of removing it
            // instantly, and the layout below it shifts up or down as it does.
            AnimatedVisibility(visible = topImageVisibleState.value) {
                Image(
                    painter = painterResource(id = topImageDrawableRes),
                    contentDescription = stringResource(R.string.content_description_success_screen),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .setId("ui-compose-layout-payment-success-top-image"),
                    contentScale = ContentScale.FillWidth
                )
            }


            // fillMaxSize inside a vertically scrolling parent gets no bounded height, so in
            // practice this column is as tall as its children.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = dimens.spacing.l)
                    .padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //title
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.spacing.m1)
                        .setId("ui-compose-layout-payment-success-title-text"),
                    color = Color.C_FF2D3C49,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    letterSpacing = 0.sp,
                    textAlign = textAlign,
                    lineHeight = dimens.fontSize.xxl
                )

                // A null description skips both branches, so the title sits directly above the
                // link row or the content.
                description?.let {
                    //description
                    if (useHtml) {
                        // The HTML and plain paths share the same test id, style and
                        // bottom-padding rule, so tests and spacing don't depend on useHtml.
                        HtmlText(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = linkText?.let {
                                        // When a link follows, the smaller m1 gap is used because
                                        // the link row adds its own spacing.l below itself. For
                                        // example, linkText = "Details" gives m1 here plus l after
                                        // the link. With linkText null, spacing.l is applied here
                                        // instead, so the gap before content stays spacing.l.
                                        dimens.spacing.m1
                                    } ?: run {
                                        dimens.spacing.l
                                    }
                                )
                                .setId("ui-compose-layout-payment-success-description-text"),
                            style = descriptionTextStyle
                        )
                    } else {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = linkText?.let {
                                        dimens.spacing.m1
                                    } ?: run {
                                        dimens.spacing.l
                                    }
                                )
                                .setId("ui-compose-layout-payment-success-description-text"),
                            style = descriptionTextStyle
                        )
                    }

                }

                //link text
                linkText?.let { text ->

                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(bottom = dimens.spacing.l),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the text is clickable; the arrow icon is not. If onClickLinkText is
                        // null, the text still reacts to taps but the tap does nothing.
                        Text(
                            text = text,
                            modifier = Modifier
                                .setId("ui-compose-layout-payment-success-link-text")
                                .clickable {
                                    onClickLinkText?.invoke()
                                },
                            color = Color.Primary,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = GreyCliff,
                            letterSpacing = dimens.letterSpacing.xxxs,
                            lineHeight = dimens.fontSize.xl,
                            maxLines = 1,
                        )
                        // The icon reuses the link text as its content description, so
                        // accessibility services announce the same label for both.
                        Icon(
                            painter = painterResource(id = linkTextDrawableEnd),
                            contentDescription = text
                        )
                    }
                }

                // Caller content is anchored top-start below the link row. If content is null, an
                // empty Box is still placed.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    content?.invoke(scrollState, topImageVisibleState)
                }

            }

        }


        // shadow and background come before padding in the modifier chain, so the padding falls
        // inside the colored, shadowed area rather than outside it.
        Column(
            modifier = Modifier
                .shadow(elevation = dimens.elevation.l)
                .background(color = bottomButtonsBackgroundColor)
                .constrainAs(ref2) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // There is no top constraint, so the footer wraps its buttons' height and
                    // stays pinned to the bottom. The scroll area above adapts to whatever height
                    // results.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .padding(dimens.spacing.m1),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The secondary button is shown only when a title is given, and it sits above the
            // primary button with an xs gap. A null onClickSecondaryButton makes it a no-op while
            // it stays visible.
            secondaryButtonTitle?.let {

                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.spacing.xs)
                        .setId("ui-compose-layout-payment-success-secondary-button"),
                    text = it,
                    onClick = { onClickSecondaryButton?.invoke() },
                    style = TButtonStyle.SECONDARY
                )
            }

            //primary button
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("ui-compose-layout-payment-success-primary-button"),
                text = primaryButtonTitle,
                onClick = { onClickPrimaryButton() },
                style = TButtonStyle.PRIMARY
            )

        }

    }
}
