/*
 * Draws a top app bar row with an optional back button, a search bar and a fixed-width trailing
 * area. When logged in, the trailing area holds a notification bell and a profile avatar;
 * otherwise it holds a login button. Tooltip texts and the current screen name come from the
 * AppBarViewModel's appBarUiState; the screen name and the theme in AccountUtils decide the search
 * hint colour. When isTooltipShow is true, the search bar balloon shows first. Dismissing it sets
 * a local flag, which then shows the profile balloon, and dismissing that calls
 * isCompletedTooltipStatus.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBarWithNoTrailingIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.TooltipCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tCombinedClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.data.util.AccountUtils

/**
 * A null profileIconBitmap shows the default avatar icon. Any other value shows a tinted
 * background circle, with GetProfileIconBitmap drawn on top. A null loginButtonText or
 * backButtonText becomes an empty string. A null onLongClickToProfileIcon still lets a long press
 * give haptic feedback, but nothing else happens.
 */
@Composable
fun ProfileHeaderBar(
    model: AppBarViewModel = hiltViewModel(),
    isTooltipShow: Boolean = false,
    searchBarHintText: String,
    isLogged: Boolean,
    loginButtonText: String? = null,
    tintColor: Color = Color.Primary,
    profileIconBitmap: Any? = null,
    isBackButtonVisible: Boolean = false,
    shouldShowNotificationBadge: Boolean = false,
    backButtonText: String? = null,
    onClickToBackButton: () -> Unit = {},
    onClickToNotificationIcon: () -> Unit,
    onClickToProfileIcon: () -> Unit,
    onLongClickToProfileIcon: (() -> Unit)? = null,
    onClickToSearchBar: () -> Unit,
    onClickToLoginButton: (() -> Unit)? = null,
    isCompletedTooltipStatus: () -> Unit = {},
) {

    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // collectAsState recomposes the bar whenever appBarUiState emits, and the lambdas below read
    // uiState.value so they see the latest tooltip texts and screen.
    val uiState = model.appBarUiState.collectAsState()
    // Every setId in this file is built from this prefix; it is never reassigned here, so the ids
    // stay stable across recompositions.
    val viewIdPrefix = remember { mutableStateOf("ui-compose-component-profile-bar") }
    // The text state is owned here and handed to the search bar; taps on the bar are routed to
    // onClickToSearchBar.
    val searchTextState = remember { mutableStateOf(TextFieldValue()) }
    // Flag that gates the profile tooltip; it survives recomposition but resets if the bar leaves
    // composition.
    val isTooltipSearchBarShown = remember { mutableStateOf(false) }
    // A supplied picture or marker uses the larger l2 size for the background circle; the default
    // icon uses l1. The surrounding box is always l2, so the slot does not change size.
    val profileImageSize = if (profileIconBitmap != null) Dimens.size.l2 else Dimens.size.l1

    // Builder for the search bar balloon, which shows below the bar with an upward arrow. The rest
    // of the screen is dimmed with black_80, except for a 30f rounded cut-out around the anchor,
    // padded by 4f. There is no show animation.
    val tooltipSearchBarBuilder = rememberBalloonBuilder() {
        setWidth(300)
        setArrowSize(16)
        // 0.5 places the arrow at the middle of the balloon's width, under the centre of the
        // search bar.
        setArrowPosition(0.5f)
        setArrowTopPadding(6)
        setMarginHorizontal(6)
        setPadding(16)
        setArrowDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.arrow_top
            )
        )
        setHeight(BalloonSizeSpec.WRAP)
        setBackgroundColor(
            ResourcesCompat.getColor(context.resources, R.color.white, context.theme),
        )
        setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, context.theme))
        setArrowColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
        setCornerRadius(12f)
        setBalloonAnimation(BalloonAnimation.NONE)
        setOverlayPadding(4f)
        setOverlayColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.black_80,
                context.theme
            )
        )
        setOverlayShape(
            BalloonOverlayRoundRect(
                30f, 30f
            )
        )
        // The overlay colour, padding and shape set above only take effect when the overlay is
        // visible.
        setIsVisibleOverlay(true)
    }

    // Same settings as the search bar builder except the arrow position, so any style change must
    // be made in both builders.
    val tooltipProfileBuilder = rememberBalloonBuilder() {
        setWidth(300)
        setArrowSize(16)
        // 0.88 moves the arrow most of the way toward the balloon's end, nearer the avatar at the
        // end of the row.
        setArrowPosition(0.88f)
        setArrowTopPadding(6)
        setMarginHorizontal(6)
        setPadding(16)
        setArrowDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.arrow_top
            )
        )
        setHeight(BalloonSizeSpec.WRAP)
        setBackgroundColor(
            ResourcesCompat.getColor(context.resources, R.color.white, context.theme),
        )
        setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, context.theme))
        setArrowColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
        setCornerRadius(12f)
        setBalloonAnimation(BalloonAnimation.NONE)
        setOverlayPadding(4f)
        setOverlayColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.black_80,
                context.theme
            )
        )
        setOverlayShape(
            BalloonOverlayRoundRect(
                30f, 30f
            )
        )
        setIsVisibleOverlay(true)
    }

    // Layout order is: back button (when shown), the search balloon weighted to take the remaining
    // width, a fixed spacer, then the trailing row at 72dp or 86dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.spacing.m1,
                vertical = Dimens.spacing.xs
            )
            .setId(id = viewIdPrefix.value + "-layout")
    ) {
        // When isBackButtonVisible is false this emits nothing, so the search bar also takes that
        // space.
        WebViewTabBar(
            isBackButtonVisible = isBackButtonVisible,
            viewIdPrefix = viewIdPrefix.value,
            backButtonText = backButtonText ?: "",
            onClickToBackButton = onClickToBackButton
        )
        // CreateSearchBar
        Balloon(
            modifier = Modifier.weight(1f),
            builder = tooltipSearchBarBuilder,
            balloonContent = {
                TooltipCard(
                    modifier = Modifier.width(250.dp),
                    image = R.drawable.ic_tooltip_search,
                    title = uiState.value.tooltipSearchBarTitleText,
                    description = uiState.value.tooltipSearchBarDescriptionText
                )
            }
        ) { balloonWindow ->
            LaunchedEffect(isTooltipShow) {
                // LaunchedEffect restarts when isTooltipShow changes, so setting it back to false
                // does not hide a balloon that is already showing.
                if (isTooltipShow) {
                    // This runs once each time isTooltipShow becomes true, not on every
                    // recomposition of the bar.
                    balloonWindow.showAlignBottom()
                    // Once the search bar tooltip is dismissed, the profile tooltip may be shown
                    balloonWindow.setOnBalloonDismissListener {
                        // This state is never reset to false, so once the search bar tooltip
                        // has been dismissed, the profile tooltip follows each time
                        // isTooltipShow becomes true.
                        isTooltipSearchBarShown.value = true
                    }
                }
            }
            // The hint colour is recomputed on every recomposition. A null mainScreen is passed as
            // an empty string, which never contains "PASSAGE".
            SearchBarWithNoTrailingIcon(
                modifier = Modifier
                    .weight(1f)
                    .tClickable(
                        onClick = {
                            onClickToSearchBar()
                        },
                        isRippleEffectEnable = true
                    ),
                state = searchTextState,
                hint = searchBarHintText,
                hintTextColor = setSearchBarHintTextColor(
                    model,
                    uiState.value.mainScreen?.name ?: ""
                ),
                viewId = viewIdPrefix.value + "-search-bar",
                iconColor = tintColor,
                hintTextOverflow = TextOverflow.Ellipsis,
            )
        }
        // Fixed gap between the search bar and the trailing row, kept regardless of login state.
        Spacer(
            modifier = Modifier
                .width(Dimens.size.m)
                .setId(id = viewIdPrefix.value + "-spacer")
        )
        // The trailing row width comes from calculateRowWidth: 72dp for the bell and avatar,
        // spaced by xs, or 86dp for the login button.
        Row(
            modifier = Modifier.width(calculateRowWidth(isLogged)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing.xs)
        ) {
            // Only the logged-in branch composes the profile balloon, so without login the tooltip
            // chain ends after the search bar tooltip and isCompletedTooltipStatus is never
            // called.
            if (isLogged) {
                // Creating notification icon for bar
                ConstraintLayout(
                    modifier = Modifier
                        .semantics {
                            // The group carries the description and Button role; the bell icon
                            // inside has a null description, so accessibility services read this
                            // one label for the whole control.
                            contentDescription =
                                context.getString(R.string.content_description_notification)
                            isTraversalGroup = true
                            role = Role.Button
                        }
                        .tClickable(
                            onClick = {
                                onClickToNotificationIcon()
                            },
                            isRippleEffectEnable = true
                        )
                        .setId(id = viewIdPrefix.value + "-notification-icon")
                ) {
                    // The bell has an empty constraint block, so it sits at the parent's
                    // top-start; the dot is pinned to the bell's top-end corner.
                    val (bell, dot) = createRefs()

                    Icon(
                        painter = painterResource(id = R.drawable.ic_toolbar_notification),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                Dimens.size.l
                            ).setId(id = viewIdPrefix.value + "-toolbar-bell-icon")
                            .constrainAs(bell) {

                            },
                        tint = tintColor
                    )
                    // Without the badge flag the dot reference stays unused and only the bell is
                    // drawn.
                    if (shouldShowNotificationBadge) {
                        Box(
                            modifier = Modifier
                                .constrainAs(dot) {
                                    top.linkTo(bell.top)
                                    end.linkTo(bell.end)
                                }
                                .setId(id = viewIdPrefix.value + "-notification-enable-icon")
                                .size(Dimens.size.s)
                                .background(
                                    color = Color.Error,
                                    shape = CircleShape
                                )
                        )
                    }
                }
                // The fixed l2 box gives the balloon a stable anchor and keeps the trailing row
                // width predictable whichever avatar variant is shown.
                Box(
                    modifier = Modifier.size(Dimens.size.l2),
                    contentAlignment = Alignment.TopStart
                ) {
                    Balloon(
                        modifier = Modifier.fillMaxSize(),
                        builder = tooltipProfileBuilder,
                        balloonContent = {
                            TooltipCard(
                                modifier = Modifier.width(250.dp),
                                image = R.drawable.ic_tooltip_person,
                                title = uiState.value.tooltipProfileTitleText,
                                description = uiState.value.tooltipProfileDescriptionText
                            )
                        },
                    ) { balloonWindow ->
                        // The profile tooltip follows the search bar tooltip
                        LaunchedEffect(isTooltipShow, isTooltipSearchBarShown.value) {
                            // Both keys restart the effect. With isTooltipShow already true, the
                            // flag flipping to true after the search tooltip is dismissed is what
                            // shows this balloon.
                            if (isTooltipShow && isTooltipSearchBarShown.value) {
                                balloonWindow.showAlignBottom()
                                balloonWindow.setOnBalloonDismissListener {
                                    isCompletedTooltipStatus()
                                }
                            }
                        }
                        // Both tap and long press perform LongPress haptic feedback before calling
                        // their handler, so a long press vibrates even when no long-click handler
                        // is given.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .semantics {
                                    contentDescription =
                                        context.getString(R.string.content_description_profile_avatar)
                                    isTraversalGroup = true
                                    role = Role.Button
                                }
                                .tCombinedClickable(
                                    onClick = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        onClickToProfileIcon()
                                    },
                                    onLongClick = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        onLongClickToProfileIcon?.invoke()
                                    },
                                    isRippleEffectEnable = true
                                )
                                .setId(id = viewIdPrefix.value + "-profile-image-bar"),
                            contentAlignment = Alignment.Center
                        ) {
                            // No picture data: only the default profile icon, tinted with the
                            // bar's tint colour.
                            if (profileIconBitmap == null) {
                                Icon(
                                    painterResource(id = R.drawable.ic_default_profile_image),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(profileImageSize)
                                        .setId(id = viewIdPrefix.value + "-avatar-mock-account-icon"),
                                    tint = tintColor
                                )
                            } else {
                                // The tinted background circle is drawn first, and
                                // GetProfileIconBitmap draws on top of it, both centred by the
                                // Box's contentAlignment.
                                Icon(
                                    painterResource(id = R.drawable.ic_profile_image_background),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(profileImageSize)
                                        .setId(id = viewIdPrefix.value + "-avatar-circle-image"),
                                    tint = tintColor
                                )
                                GetProfileIconBitmap(
                                    profileIconBitmap, viewIdPrefix.value
                                )
                            }
                        }
                    }
                }
            } else {
                // Logged-out branch: the button fills the 86dp trailing row, and its label stays
                // on one line, ellipsized if too long. A null onClickToLoginButton makes taps do
                // nothing.
                TButton(
                    colors = ButtonDefaults.buttonColors(
                        containerColor = tintColor
                    ),
                    shape = RoundedCornerShape(Dimens.radius.l),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.size.xl),
                    onClick = {
                        onClickToLoginButton?.invoke()
                    },
                    contentPadding = PaddingValues(horizontal = Dimens.spacing.s1),
                    content = {
                        Text(
                            text = loginButtonText ?: "",
                            color = Color.White,
                            fontSize = Dimens.fontSize.s2,
                            fontFamily = GreyCliff,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = Dimens.letterSpacing.xs,
                            lineHeight = Dimens.fontSize.m3,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                )
            }
        }
    }

}


/**
 * Back control: a fixed xxl-wide row holding an arrow, a spacer, the label and a trailing spacer.
 * The whole row is clickable and calls onClickToBackButton.
 */
@Composable
private fun WebViewTabBar(
    isBackButtonVisible: Boolean,
    viewIdPrefix: String,
    backButtonText: String,
    onClickToBackButton: () -> Unit,
) {
    // When hidden, this composable emits no layout at all instead of an empty fixed-width row.
    if (isBackButtonVisible) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .width(Dimens.size.xxl)
                .clickable {
                    onClickToBackButton.invoke()
                }
                .setId(id = viewIdPrefix + "-web-view-back-row-layout")
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow_black),
                contentDescription = stringResource(id = R.string.content_description_back_arrow),
                modifier = Modifier
                    .size(Dimens.size.xs, Dimens.size.m)
                    .setId(id = viewIdPrefix + "back-arrow-image-for-web-view"),
                tint = Color.C_FF253342
            )
            Spacer(
                modifier = Modifier
                    .width(Dimens.size.xs)
                    .setId(id = viewIdPrefix + "spacer-with-back-image-and-back-text")
            )
            // The label has no maxLines, so long text wraps inside the fixed xxl width.
            Text(
                text = backButtonText,
                modifier = Modifier
                    .setId(id = viewIdPrefix + "back-text-for-web-view"),
                color = Color.C_FF253342,
                fontSize = Dimens.fontSize.m1,
                fontFamily = GreyCliff,
                fontWeight = FontWeight.Medium,
                lineHeight = Dimens.fontSize.m3
            )
            Spacer(
                modifier = Modifier
                    .width(Dimens.size.m)
                    .setId(id = viewIdPrefix + "spacer-end-of-text")
            )
        }
    }
}

/**
 * Draws the foreground of the avatar. The Int marker -1 gives a placeholder drawable left untinted
 * so it keeps its own colours. A Bitmap is shown as a 29dp circular image. Any other value draws
 * nothing, leaving just the background circle.
 */
@Composable
private fun GetProfileIconBitmap(
    profileIconBitmap: Any?,
    viewIdPrefix: String,
) {
    // Matching on Any? compares by equality with the Int -1, so a Long -1L or a String "-1" falls
    // through both branches.
    when (profileIconBitmap) {
        -1 -> {
            Icon(
                painterResource(id = R.drawable.ic_superonline_placeholder),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.size.l1)
                    .setId(id = "$viewIdPrefix-avatar-mock-account-icon"),
                tint = Color.Unspecified,
            )
        }

        is Bitmap -> {
            profileIconBitmap.let { bitmap ->
                val bitmap =
                    bitmap.asImageBitmap()
                // Crop scales the bitmap to fill the 29dp square while keeping its aspect ratio,
                // and the circle clip trims the corners.
                Image(
                    bitmap = bitmap,
                    contentDescription = null,
                    modifier = Modifier
                        .size(29.dp)
                        .clip(CircleShape)
                        .setId(id = "$viewIdPrefix-avatar-user-image"),
                    contentScale = ContentScale.Crop
                )
            }

        }
    }

}

/**
 * Fixed trailing widths: 72dp fits the bell and avatar, 86dp fits the login button; the search bar
 * takes whatever width remains.
 */
private fun calculateRowWidth(isLogged: Boolean): Dp {
    return if (isLogged) 72.dp else 86.dp
}

/**
 * The check is case-sensitive, so a screen name such as "PASSAGE_HOME" matches but "passage_home"
 * does not; a sol account matches for any screen.
 */
private fun checkTheUserInPassageOrSol(whichToggleDoesUserComing: String): Boolean {
    //return if it's a passage or sol you'll not change hint text color
    return AccountUtils.isSolAccount || whichToggleDoesUserComing.contains("PASSAGE")

}

/**
 * Uses the theme's secondary colour only when three conditions all hold: the theme asks for
 * secondary text colour, the view model reports the user wants the club theme, and the user is
 * neither sol nor on a "PASSAGE" screen. Otherwise the hint is Grey500; for example, the same
 * theme on a "PASSAGE" screen gives Grey500.
 */
private fun setSearchBarHintTextColor(
    viewModel: AppBarViewModel, whichToggleDoesUserComing: String
): Color {
    // A null appTheme value makes the first comparison false rather than throwing, so the hint
    // falls back to Grey500.
    return if (AccountUtils.appTheme.value?.useSecondaryColorForText == true
        && viewModel.getIsUserWantClubTheme()
        && !checkTheUserInPassageOrSol(whichToggleDoesUserComing)
    ) {
        // If the theme has no secondary colour, BlackApp is used instead.
        AccountUtils.appTheme.value?.secondaryColor?.toColor() ?: Color.BlackApp

    } else {
        Color.Grey500
    }


}
