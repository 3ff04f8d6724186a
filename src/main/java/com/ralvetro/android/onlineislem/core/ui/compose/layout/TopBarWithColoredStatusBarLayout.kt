/*
 * Paints the system status bar and lays out a colored, fixed-height top bar with an icon button
 * and an auto-sized title at the top of a ConstraintLayout. It then passes the bar's reference to
 * the caller's content so that content can anchor itself below the bar. The status bar color is
 * applied in a SideEffect, and this is skipped in previews or when statusBarColor is null. The
 * button sits either before the title or at the far end, and the title's click falls back to the
 * button's click only when the button is on the left.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * Several defaults come from other parameters: statusBarColor follows topBarColor, the title box
 * height follows the button height, the arrangement follows topBarContainerOnTheLeft, and the
 * default modifier paints contentBackgroundColor. Passing a custom modifier therefore drops that
 * background unless the caller adds it.
 */
@Composable
fun TopBarWithColoredStatusBarLayout(
    topBarColor: Color,
    statusBarColor: Color? = topBarColor,
    topBarButtonViewId: String,
    @DrawableRes topBarButtonImageId: Int,
    topBarButtonImageSizeWidth: Dp = dimens.spacing.l,
    topBarButtonImageSizeHeight: Dp = dimens.spacing.l,
    topBarButtonOnClick: () -> Unit,
    topBarTitleOnClick: (() -> Unit)? = null,
    showTopBarButtonRippleEffect: Boolean = false,
    topBarContainerOnTheLeft: Boolean = true, //Default is on the left
    topBarTitleViewId: String,
    topBarTitle: String,
    topBarTitleStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        lineHeight = dimens.fontSize.xl
    ),
    topBarTitleBoxHeight: Dp = topBarButtonImageSizeHeight,
    topBarHeight: Dp = 40.dp,
    topBarPaddingValues: PaddingValues = PaddingValues(
        start = dimens.spacing.m1,
        top = dimens.spacing.xs,
        end = dimens.spacing.m1,
        bottom = dimens.spacing.xs
    ),
    contentBackgroundColor: Color = Color.paleGray,
    horizontalArrangement: Arrangement.Horizontal = if (topBarContainerOnTheLeft) Arrangement.Start else Arrangement.End,
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(contentBackgroundColor),
    content: @Composable ConstraintLayoutScope.(topBarRef: ConstrainedLayoutReference) -> Unit
) {
    // LocalInspectionMode is true when the composable is rendered by a preview tool, so the status
    // bar calls below run only on a real screen.
    val inspectionMode = LocalInspectionMode.current

    if (!inspectionMode && statusBarColor != null) {
        val systemUiController = rememberSystemUiController()

        // SideEffect runs after every successful composition, so a changed statusBarColor reaches
        // the system bar on the next recomposition. darkIcons is fixed to false, so the status bar
        // icons stay light whatever color is passed.
        SideEffect {
            systemUiController.setStatusBarColor(
                color = statusBarColor,
                darkIcons = false
            )
        }
    }

    ConstraintLayout(
        modifier = modifier,
    ) {
        // This reference is given to content at the end, so the caller can link its own views to
        // topBarRef.bottom.
        val topBarRef = createRef()

        // An explicit title handler always wins. Without one, a left-side button makes a tap on
        // the title run topBarButtonOnClick, while a right-side button leaves the title not
        // clickable (null).
        val onTitleClick = topBarTitleOnClick ?: if (topBarContainerOnTheLeft) {
            topBarButtonOnClick
        } else null

        Box(
            contentAlignment = if (topBarContainerOnTheLeft) Alignment.CenterStart else Alignment.CenterEnd,
            modifier = Modifier
                .constrainAs(topBarRef) {
                    // Linking both start and end to the parent and using fillToConstraints makes
                    // the bar span the full width of the layout, not just the width of its
                    // children.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(topBarHeight)
                .background(
                    topBarColor
                )
                .padding(
                    topBarPaddingValues
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = horizontalArrangement,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // The button is composed before the title only in the left case, so with
                // Arrangement.Start the icon comes first and the title follows it.
                if (topBarContainerOnTheLeft) {
                    Image(
                        painter = painterResource(id = topBarButtonImageId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                topBarButtonImageSizeWidth,
                                topBarButtonImageSizeHeight
                            )
                            .setId(topBarButtonViewId)
                            .tClickable(
                                isRippleEffectEnable = showTopBarButtonRippleEffect,
                                onClick = topBarButtonOnClick
                            )
                    )
                }

                // When there is no click handler, then() receives a bare Modifier, which keeps the
                // chain unchanged and leaves the title without a clickable area.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .height(topBarTitleBoxHeight)
                        .padding(bottom = dimens.spacing.xxxs)
                        .then(
                            onTitleClick?.let {
                                Modifier
                                    .tClickable(
                                        isRippleEffectEnable = showTopBarButtonRippleEffect,
                                        onClick = it
                                    )
                            }
                                ?: Modifier
                        )
                ) {
                    AutoSizeText(
                        modifier = Modifier.setId(topBarTitleViewId),
                        text = topBarTitle,
                        color = topBarTitleStyle.color,
                        textAlign = topBarTitleStyle.textAlign,
                        textStyle = topBarTitleStyle
                    )
                }

                // In the right case, the weighted spacer takes all of the row's leftover width, so
                // the arrangement has no visible effect. For example, in a 360dp row holding a
                // 100dp title and a 24dp icon, the spacer takes 236dp, which keeps the title at
                // the start and pushes the icon to the end.
                if (!topBarContainerOnTheLeft) {
                    Spacer(modifier = Modifier.weight(1f))

                    Image(
                        painter = painterResource(id = topBarButtonImageId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                topBarButtonImageSizeWidth,
                                topBarButtonImageSizeHeight
                            )
                            .setId(topBarButtonViewId)
                            .tClickable(
                                isRippleEffectEnable = showTopBarButtonRippleEffect,
                                onClick = topBarButtonOnClick
                            )
                    )
                }
            }
        }

        // Content is composed after the bar, so any of it that overlaps the bar is drawn on top of
        // the bar.
        content(topBarRef)
    }
}
