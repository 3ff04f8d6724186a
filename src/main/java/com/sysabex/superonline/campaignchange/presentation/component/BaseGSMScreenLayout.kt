/*
 * Builds a full-screen Compose form: a colored top bar with a close icon, then a vertically
 * scrolling column with a title, a description, caller-supplied content and an optional info row,
 * and a white elevated card pinned to the bottom that holds one primary button. The column and the
 * card are placed with constraint references inside the top bar layout's constraint scope, so the
 * column stretches from the top bar's bottom down to the card's top. Callers pass strings and
 * callbacks. The layout holds no state of its own apart from the remembered id prefix and the
 * scroll state. Every view gets a test id built from one shared prefix.
 */
package com.sysabex.superonline.campaignchange.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.sysabex.superonline.campaignchange.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Shared screen shell: the caller supplies the title, description, body content and the bottom
 * button's label, enabled flag and click handler. A null infoText hides the whole info block,
 * including its dividers. onInfoClicked is used only when infoText is non-null, and a null
 * callback turns a tap on the info text into a no-op.
 */
@Composable
internal fun BaseGSMScreenLayout(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    infoText: String? = null,
    onInfoClicked: (() -> Unit)? = null,
    bottomButtonText: String,
    bottomButtonEnabled: Boolean,
    onCloseButtonClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    content: @Composable () -> Unit
) {
    // The prefix is kept across recompositions, and each setId below appends a suffix to it. For
    // example, "-title-text" gives "sol-campaign-change-base-gsm-screen-title-text".
    val viewIdPrefix = remember {
        "sol-campaign-change-base-gsm-screen"
    }

    // The trailing lambda receives the top bar's constraint reference and runs in a scope that
    // provides createRef and constrainAs, which is where the column and the card are placed.
    // topBarTitle is empty, so the bar shows only the close button. The caller's modifier is
    // extended with system bar padding, full size and the pale gray background.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .setId("$viewIdPrefix-top-bar-layout")
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = Color.paleGray),
        topBarColor = Color.c_FF3FB0E8,
        statusBarColor = Color.c_FF3FB0E8,
        topBarButtonViewId = "$viewIdPrefix-top-bar-button",
        topBarButtonImageId = R.drawable.ic_close_medium,
        topBarButtonOnClick = onCloseButtonClicked,
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = ""
    ) { topBarLayoutRef ->
        val scrollModifier = Modifier
            .setId("$viewIdPrefix-column")
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimens.spacing.m1)
        // This reference is created before the column because the column's bottom links to the
        // card's top. The same reference is later bound to the card through constrainAs.
        val bottomButtonPaddedCard = createRef()
        Column(
            modifier = scrollModifier.constrainAs(ref = createRef()) {
                top.linkTo(anchor = topBarLayoutRef.bottom)
                bottom.linkTo(anchor = bottomButtonPaddedCard.top)
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
                // fillToConstraints makes the column's height exactly the gap between the top bar
                // and the bottom card. Long content therefore scrolls within that gap rather than
                // sliding under the button card.
                height = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-title-top-spacer")
                    .height(dimens.size.l)
            )
            Text(
                text = title,
                modifier = Modifier.setId("$viewIdPrefix-title-text"),
                style = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            )
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-description-top-spacer")
                    .height(dimens.size.m)
            )
            Text(
                text = description,
                modifier = Modifier.setId("$viewIdPrefix-description-text"),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2
                )
            )
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-content-top-spacer")
                    .height(dimens.size.m)
            )
            // Caller content is drawn between the description and the info block and scrolls
            // together with them.
            content.invoke()
            // This spacer is kept even when infoText is null, so the content always has trailing
            // space before the column ends.
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-horizontal-divider-top-spacer")
                    .height(dimens.size.l)
            )
            // When present, the info block is enclosed by a divider and a spacer of size l at the
            // top, and the same pair mirrored at the bottom.
            if (infoText != null) {
                HorizontalDivider()
                Spacer(
                    modifier = Modifier
                        .setId("$viewIdPrefix-info-top-spacer")
                        .height(dimens.size.l)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Color.Unspecified keeps the drawable's own colors instead of applying a
                    // tint.
                    Icon(
                        painter = painterResource(R.drawable.ic_info_filled),
                        contentDescription = stringResource(R.string.content_description_banner_info),
                        tint = Color.Unspecified
                    )
                    // infoText is rendered as HTML at the smaller s2 size. The whole text area is
                    // clickable without a ripple and calls onInfoClicked only if that callback was
                    // provided.
                    HtmlText(
                        text = infoText,
                        modifier = Modifier
                            .padding(start = dimens.spacing.xxs)
                            .noRippleClickable { onInfoClicked?.invoke() },
                        style = TextStyle.Default.copy(
                            fontSize = dimens.fontSize.s2,
                            fontFamily = greyCliff
                        )
                    )
                }
                Spacer(
                    modifier = Modifier
                        .setId("$viewIdPrefix-info-top-spacer")
                        .height(dimens.size.l)
                )
                HorizontalDivider()
            }
        }
        // The card is anchored to the parent's bottom and spans its full width. Its 20dp elevation
        // casts a shadow above it, which separates it from the column scrolling behind.
        Card(
            modifier = Modifier
                .setId("$viewIdPrefix-bottom-button-background-card")
                .fillMaxWidth()
                .constrainAs(ref = bottomButtonPaddedCard) {
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                },
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 20.dp),
        ) {
            // The enabled state comes straight from the caller with no checks here. The padding
            // comes after fillMaxWidth, so the button is inset by m1 on every side within the
            // full-width card.
            TButton(
                modifier = Modifier
                    .setId("$viewIdPrefix-bottom-button")
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1),
                text = bottomButtonText,
                style = TButtonStyle.PRIMARY,
                enabled = bottomButtonEnabled,
                onClick = onBottomButtonClicked
            )
        }
    }
}
