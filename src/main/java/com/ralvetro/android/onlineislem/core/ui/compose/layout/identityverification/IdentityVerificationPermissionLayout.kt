/*
 * Builds an identity-verification permission step inside a ConstraintLayout that the caller owns.
 * A scrollable content box sits between the caller's top bar and a bottom box that holds the
 * continue button. The content holds a header, a bordered card with a description, an image and
 * text with a clickable range, and then a checkbox row with the agreement text. The caller owns
 * the agreement state: isPrivacyChecked comes in, checkbox changes go out through
 * onAgreementClick, and the button is both enabled by and guarded by that flag. Each element is
 * tagged through setId with a string that starts with viewIdPrefix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TCheckBox
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AnnotatedText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * As an extension on ConstraintLayoutScope, this can only be called inside a ConstraintLayout.
 * topBarRef must be a reference from that same scope, because the content box links its top edge
 * to it.
 */
@Composable
fun ConstraintLayoutScope.IdentityVerificationPermissionLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    topBarRef: ConstrainedLayoutReference,
    headerText: String,
    cardDescription: String,
    @DrawableRes cardImage: Int = R.drawable.ic_identity_scan,
    enlightenmentText: String,
    enlightenmentRangeText: String,
    agreementText: String,
    buttonText: String,
    isPrivacyChecked: Boolean = false,
    onEnlightenmentTextClick: ((String) -> Unit)? = null,
    onAgreementClick: (Boolean) -> Unit,
    onButtonClick: () -> Unit
) {
    // Both references are created before either is constrained, because the content box links its
    // bottom to bottomButtonRef.top while that box is only declared and constrained further down.
    val bottomButtonRef = createRef()
    val contentRef = createRef()

    Box(
        modifier = modifier
            .constrainAs(contentRef) {
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(bottomButtonRef.top)
                // fillToConstraints makes the box as tall as the gap between the top bar's bottom
                // and the button box's top. The inner Column therefore scrolls inside that gap
                // instead of pushing the button off the screen.
                height = Dimension.fillToConstraints
            }
            .background(Color.paleGray)
            .setId("${viewIdPrefix}permission-box"),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll comes before padding in the chain, so the m2 padding sits inside the
        // scrolled area and moves with the content instead of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(dimens.spacing.m2)
                .setId("${viewIdPrefix}permission-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = headerText,
                modifier = Modifier
                    .padding(bottom = dimens.spacing.m2)
                    .setId("${viewIdPrefix}permission-header-text"),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                ),
            )
            // The card fills the width, with an s2 corner radius, a one-dp grey400 border and a
            // white container. Its bottom padding sets it apart from the checkbox row below.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.m2)
                    .setId("${viewIdPrefix}permission-card"),
                shape = RoundedCornerShape(dimens.radius.s2),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                border = BorderStroke(1.dp, Color.grey400),
            ) {
                // spacedBy(xxl) puts the same fixed gap between the description, the image and the
                // annotated text, and CenterHorizontally centres each of them in the card.
                Column(
                    modifier = Modifier
                        .padding(dimens.spacing.m2)
                        .fillMaxWidth()
                        .setId("${viewIdPrefix}permission-card-column"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxl)
                ) {
                    Text(
                        text = cardDescription,
                        modifier = Modifier.setId("${viewIdPrefix}permission-card-description"),
                        style = TextStyle(
                            color = Color.grey600,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        ),
                    )
                    // cardImage defaults to ic_identity_scan, but the content description is
                    // always the identity scan string, even when a caller passes a different
                    // drawable.
                    Image(
                        painter = painterResource(id = cardImage),
                        contentDescription = stringResource(R.string.content_description_identity_scan_icon),
                        modifier = Modifier.setId("${viewIdPrefix}permission-card-image")
                    )
                    // The range text is both the highlighted part and its annotation tag, and any
                    // clicked range is forwarded. When onEnlightenmentTextClick is null, a click
                    // does nothing.
                    AnnotatedText(
                        fullText = enlightenmentText,
                        highlightedText = enlightenmentRangeText,
                        annotationTag = enlightenmentRangeText,
                        modifier = Modifier.setId("${viewIdPrefix}annotated-text"),
                        textStyle = TextStyle(
                            color = Color.c_FF253342,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Center,
                            lineHeight = dimens.fontSize.xl
                        ),
                        highlightStyle = SpanStyle(
                            color = Color.primary,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            textDecoration = TextDecoration.Underline
                        ),
                        onClick = { onEnlightenmentTextClick?.invoke(it) }
                    )
                }
            }
            // The row aligns its children to the top, and the agreement text gets s1 of top
            // padding so that its first line is pushed down next to the checkbox and not pinned to
            // the row's top edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("${viewIdPrefix}permission-checkbox-row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // isPrivacyChecked is passed as defValue, and each change goes straight to
                // onAgreementClick. This function keeps no copy of the value, so the button only
                // reacts once the caller recomposes with an updated isPrivacyChecked.
                TCheckBox(
                    defValue = isPrivacyChecked,
                    onCheckedChange = onAgreementClick
                )
                Text(
                    text = agreementText,
                    modifier = Modifier
                        .padding(top = dimens.spacing.s1)
                        .setId("${viewIdPrefix}permission-agreement-text"),
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    ),
                )
            }
        }
    }
    // The button box is pinned to the parent's bottom, start and end, and its height comes from
    // the m1 padding plus the button. That height sets how much room is left for the content box
    // above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimens.spacing.m1)
            .constrainAs(bottomButtonRef) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }
            .setId("${viewIdPrefix}permission-button-box"),
        contentAlignment = Alignment.TopStart
    ) {

        // Continue only once the agreement has been accepted
        val onClickButton = remember(
            isPrivacyChecked,
            onButtonClick
        ) {
            {
                // remember is keyed on both isPrivacyChecked and onButtonClick, so a new lambda is
                // built whenever either one changes. Without the callback key, a new onButtonClick
                // from the caller would be ignored and the old one would keep firing. The check
                // here makes the guard independent of how TButton treats its enabled flag.
                if (isPrivacyChecked) {
                    onButtonClick()
                }
            }
        }

        // enabled mirrors isPrivacyChecked. With false, the button is disabled and onClickButton
        // does nothing. With true, the button is enabled and a click calls onButtonClick once.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}permission-continue-button"),
            text = buttonText,
            enabled = isPrivacyChecked,
            onClick = onClickButton
        )
    }
}
