/*
 * Draws an info card inside a ConstraintLayout the caller supplies, made of a background arc
 * image, a bold white title, a 32dp icon and a clickable description. The title, icon and
 * description each get an id made by formatting a string resource with viewIdPrefix. Each call
 * resets the shared scope, creates four references and places each child with a constraint block
 * from a helper function, held in remember. Taps on the description go to clickHandler together
 * with the annotated string, the navigate callback and both state holders. At the end it compares
 * the scope's helper hash with the value from before the reset.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

internal class PackagesDetailInfoCardLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewIdPrefix: String,
    private val title: String,
    private val iconResId: Int,
    private val contentDesc: String,
    private val desc1AnnotatedString: AnnotatedString,
    private val navigate: (String) -> Unit,
    private val clickableText: MutableState<String?>,
    private val clickableTextDeeplink: MutableState<String?>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read before reset so the final check can tell whether this pass left the scope's helpers
        // different from the previous pass.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears references and helpers from the earlier pass so createRefs and the constraint
        // blocks below start from a fresh scope.
        scope.reset()
        with(scope) {
            // The destructuring yields exactly these four references; adding a child to the card
            // needs another name in this list.
            val (cardBackgroundRef, titleRef, iconRef, contentRef) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.ic_blue_points_arc_bg),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.constrainAs(
                    ref = cardBackgroundRef,
                    constrainBlock = backgroundConstraints()
                )
            )
            // Read once into locals so the same values serve both as remember keys and as the
            // margins given to the constraint helpers.
            val spacingM1 = dimens.spacing.m1
            val spacingL = dimens.spacing.l
            val spacingXl = dimens.spacing.xl
            Text(
                text = title,
                modifier = Modifier
                    .constrainAs(
                        ref = titleRef,
                        constrainBlock = remember(
                            spacingL,
                            spacingM1,
                            iconRef,
                            spacingXl
                        ) {
                            // The remember keys list every value this block captures, so a change
                            // to any spacing or to iconRef builds a new block. Title and icon
                            // refer to each other's reference.
                            titleConstraints(
                                startMargin = spacingL,
                                topMargin = spacingM1,
                                otherReference = iconRef,
                                endMargin = spacingXl
                            )
                        }
                    )
                    .setId(
                        id = String.format(
                            stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_title_id),
                            viewIdPrefix
                        )
                    ),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            )
            // Sized to a fixed 32dp, unlike the background, which scales to fill the width.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = contentDesc,
                modifier = Modifier
                    .size(32.dp)
                    .constrainAs(
                        ref = iconRef,
                        constrainBlock = remember(
                            titleRef,
                            spacingM1
                        ) {
                            // Keyed on titleRef and spacingM1, the only values the block captures.
                            iconConstraints(
                                otherReference = titleRef,
                                topMargin = spacingM1
                            )
                        }
                    )
                    .setId(
                        id = String.format(
                            stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_icon_id),
                            viewIdPrefix
                        )
                    )
            )
            // Used only by the description's constraints.
            val spacingXs = dimens.spacing.xs
            ClickableText(
                text = desc1AnnotatedString,
                modifier = Modifier
                    .constrainAs(
                        ref = contentRef,
                        constrainBlock = remember(
                            titleRef,
                            spacingXs,
                            iconRef,
                            spacingM1
                        ) {
                            descriptionConstraints(
                                titleRef,
                                spacingXs,
                                iconRef,
                                spacingM1
                            )
                        }
                    )
                    .setId(
                        id = String.format(
                            stringResource(R.string.switch_to_postpaid_packages_listing_detail_info_card_content_text_id),
                            viewIdPrefix
                        )
                    ),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                ),
                onClick = remember(navigate) {
                    // The handler is rebuilt only when navigate changes. Otherwise the annotated
                    // string and state holders captured when it was first remembered stay in use.
                    clickHandler(
                        annotatedString = desc1AnnotatedString,
                        clickableText = clickableText,
                        navigate = navigate,
                        clickableTextDeeplink = clickableTextDeeplink
                    )
                }
            )
            // Runs after all children are constrained, and calls onHelpersChanged only when the
            // hash differs from the value read before the reset.
            if (helpersHashCode != previousHelpersHashCode) onHelpersChanged()
        }
    }
}
