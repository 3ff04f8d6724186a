/*
 * Builds the headers for payment screens in Jetpack Compose. PaymentScreenLayout is a full-screen
 * ConstraintLayout that pins a coloured top bar to the top and then hands that bar's reference to
 * caller content. PaymentScreenTopBar and PaymentScreenTopBarWithDescription are standalone bars,
 * and the second adds a title and a description under the button row. All three share the same
 * defaults from dimens, Color.primary and greyCliff, and stack an image and a label in a Row
 * inside a padded Column. They differ in where the click handler sits: on the whole row in the
 * scaffold, and on the image alone in the two standalone bars.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The content lambda runs with ConstraintLayoutScope as its receiver and gets the top bar's
 * reference, so callers can place their composables relative to the bar, for example linking a top
 * edge to topBarRef.bottom. When isComeBackViewVisible is false, the image and label are swapped
 * for an empty slot of the image's size, and the row takes no taps.
 */
@Composable
fun PaymentScreenLayout(
    topBarColor: Color = Color.primary,
    topBarButtonViewId: String,
    isComeBackViewVisible: Boolean = true,
    @DrawableRes topBarButtonImageId: Int,
    topBarButtonImageSizeWidth: Dp = dimens.size.l,
    topBarButtonImageSizeHeight: Dp = dimens.size.l,
    topBarButtonText: String,
    topBarButtonTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontFamily = greyCliff,
        fontWeight = FontWeight.Medium,
        fontSize = dimens.fontSize.m1,
        lineHeight = dimens.fontSize.m3,
    ),
    topBarButtonOnClick: () -> Unit,
    topBarPaddingValues: PaddingValues = PaddingValues(
        start = dimens.spacing.m1,
        top = dimens.spacing.xs,
        end = dimens.spacing.m1,
        bottom = dimens.spacing.xs,
    ),
    content: @Composable ConstraintLayoutScope.(topBarRef: ConstrainedLayoutReference) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The reference is created inside the ConstraintLayout scope because refs only exist
        // there. The same object goes to content, which is what ties caller layouts to this bar.
        val topBarRef = createRef()

        Column(
            modifier = Modifier
                .background(topBarColor)
                .constrainAs(topBarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    // Start and end are both linked to the parent, so fillToConstraints stretches
                    // the bar across the full width. Without it, the bar would only be as wide as
                    // its content.
                    width = Dimension.fillToConstraints
                }
                .padding(topBarPaddingValues)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The whole row becomes the tap target only when the back view is visible. Otherwise
            // then(Modifier) adds nothing, and the bar ignores taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .then(
                        if (isComeBackViewVisible) Modifier.noRippleClickable(topBarButtonOnClick)
                        else Modifier
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (isComeBackViewVisible) {
                    // The button text doubles as the image's content description. setId tags the
                    // image with topBarButtonViewId.
                    Image(
                        painter = painterResource(id = topBarButtonImageId),
                        contentDescription = topBarButtonText,
                        modifier = Modifier
                            .size(topBarButtonImageSizeWidth, topBarButtonImageSizeHeight)
                            .setId(topBarButtonViewId)
                    )
                    // Aligning this Text to CenterVertically overrides the Row's Top alignment for
                    // the label only. The label is then centred against the image rather than
                    // lined up with its top edge.
                    Text(
                        text = topBarButtonText,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = topBarButtonTextStyle
                    )
                } else {
                    // The Spacer matches the image's width and height, so the hidden state keeps
                    // the bar at least as tall as the visible one. Content linked to topBarRef
                    // then does not shift up when the button is hidden.
                    Spacer(
                        modifier = Modifier.size(
                            topBarButtonImageSizeWidth,
                            topBarButtonImageSizeHeight
                        )
                    )
                }
            }
        }

        // Content is invoked last, so its composables are drawn after the top bar. Anything
        // constrained to overlap the bar is drawn over it.
        content.invoke(this, topBarRef)
    }
}

/**
 * This is the bar alone, with no ConstraintLayout around it. The Row's fillMaxWidth widens the
 * Column to the width its parent allows. There is no visibility flag, so the image and label are
 * always shown.
 */
@Composable
fun PaymentScreenTopBar(
    topBarColor: Color = Color.primary,
    topBarButtonViewId: String,
    @DrawableRes topBarButtonImageId: Int,
    topBarButtonImageSizeWidth: Dp = dimens.size.l,
    topBarButtonImageSizeHeight: Dp = dimens.size.l,
    topBarButtonText: String,
    topBarButtonTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontFamily = greyCliff,
        fontWeight = FontWeight.Medium,
        fontSize = dimens.fontSize.m1,
        lineHeight = dimens.fontSize.m3,
    ),
    topBarPaddingValues: PaddingValues = PaddingValues(
        start = dimens.spacing.m1,
        top = dimens.spacing.xs,
        end = dimens.spacing.m1,
        bottom = dimens.spacing.xs,
    ),
    topBarButtonOnClick: () -> Unit,
) {
        Column(
            modifier = Modifier
                .background(topBarColor)
                .padding(topBarPaddingValues)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // Only the image takes taps here, through noRippleClickable chained after setId.
                // The label next to it is not clickable.
                Image(
                    painter = painterResource(id = topBarButtonImageId),
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            width = topBarButtonImageSizeWidth,
                            height = topBarButtonImageSizeHeight,
                        )
                        .setId(topBarButtonViewId)
                        .noRippleClickable(topBarButtonOnClick)
                )

                // The label is centred vertically against the image, the same way as in
                // PaymentScreenLayout.
                Text(
                    text = topBarButtonText,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = topBarButtonTextStyle
                )
            }
    }
}

/**
 * Keeps the same button row as PaymentScreenTopBar and adds a title and a description below it.
 * Each of the three texts has its own style parameter with its own default.
 */
@Composable
fun PaymentScreenTopBarWithDescription(
    topBarColor: Color = Color.primary,
    topBarButtonViewId: String,
    @DrawableRes topBarButtonImageId: Int,
    topBarButtonImageSizeWidth: Dp = dimens.size.l,
    topBarButtonImageSizeHeight: Dp = dimens.size.l,
    topBarButtonText: String,
    topBarTitleText: String,
    topBarDescriptionText: String,
    topBarButtonTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontFamily = greyCliff,
        fontWeight = FontWeight.Medium,
        fontSize = dimens.fontSize.m1,
        lineHeight = dimens.fontSize.m3,
    ),
    topBarTitleTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontFamily = greyCliff,
        fontWeight = FontWeight.ExtraBold,
        fontSize = dimens.fontSize.l2,
        lineHeight = dimens.fontSize.xxl,
    ),
    topBarDescriptionTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontFamily = greyCliff,
        fontWeight = FontWeight.Medium,
        fontSize = dimens.fontSize.s2,
        lineHeight = dimens.fontSize.m3,
    ),
    topBarPaddingValues: PaddingValues = PaddingValues(
        start = dimens.spacing.m1,
        top = dimens.spacing.xs,
        end = dimens.spacing.m1,
        bottom = dimens.spacing.xs,
    ),
    topBarButtonOnClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(topBarColor)
            .padding(topBarPaddingValues)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Image(
                painter = painterResource(id = topBarButtonImageId),
                contentDescription = "",
                modifier = Modifier
                    .size(
                        width = topBarButtonImageSizeWidth,
                        height = topBarButtonImageSizeHeight,
                    )
                    .setId(topBarButtonViewId)
                    .clickable(
                        onClick = { topBarButtonOnClick() },
                    )
            )

            Text(
                text = topBarButtonText,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = topBarButtonTextStyle
            )
        }

        // The top padding of m1 separates the title from the button row.
        Text(
            text = topBarTitleText,
            modifier = Modifier.padding(top = dimens.spacing.m1),
            style = topBarTitleTextStyle
        )

        // This bottom padding of m1 adds to the Column's own bottom padding. With the defaults,
        // the space under the description is m1 plus xs.
        Text(
            text = topBarDescriptionText,
            modifier = Modifier.padding(bottom = dimens.spacing.m1),
            style = topBarDescriptionTextStyle
        )
    }
}
