/*
 * Lays out the body of a package detail card in Compose from a nullable package record, nullable
 * center titles and a UI state holder. Content stacks a title row with an optional coloured tag, a
 * heading row with optional extra option lines, a description block, an optional eSIM warning row
 * and a small triangle image at the bottom right. Every value is read during composition, so a
 * change to the observed UIState recomposes the warning text. Missing package or title data
 * renders as empty text rather than failing.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.ms_digital_subscription.packages.packageList.PackageCenterTitles
import com.sysabex.ms_digital_subscription.packages.packageList.UIState

/**
 * Holds everything the card needs as constructor values, so Content takes no parameters and has to
 * be called from inside a composable scope.
 */
internal class PackageDetailCardContent(
    private val isSelectButtonEnabled: Boolean,
    private val packageDto: PackagesDto?,
    private val packageTitles: PackageCenterTitles?,
    private val context: Context,
    private val uiState: State<UIState>
) {
    @Composable
    fun Content() {
        // The bottom padding is zero so that the closing triangle image sits flush against the
        // card's lower edge.
        Column(
            modifier = Modifier.padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.m2,
                bottom = 0.dp,
                end = dimens.spacing.m1
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the package title at the start and pushes the tag, when there is
            // one, to the far end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = packageDto?.title.orEmpty(),
                    modifier = Modifier
                        .setId("ds-package-detail-popup-info-dialog-title-text")
                        .padding(bottom = dimens.spacing.m1),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.s2
                )
                // The tag box is drawn only when selectedPackageCardTag is non-null. Without a
                // tag, the title stands alone in the row.
                packageDto?.selectedPackageCardTag?.let {
                    // acqTagColor is parsed with parseColor inside runCatching. A missing colour
                    // or one parseColor rejects becomes null instead of throwing, and orZero then
                    // supplies the ARGB Int passed to the Compose Color constructor.
                    Box(
                        modifier = Modifier.background(
                            color = Color(
                                packageDto?.acqTagColor?.let { tagColor ->
                                    runCatching { android.graphics.Color.parseColor(tagColor) }.getOrNull()
                                }.orZero(),
                            ),
                            shape = RoundedCornerShape(dimens.radius.xxs)
                        ), contentAlignment = Alignment.Center
                    ) {
                        // The tag text is always white, whatever colour the background parsed to.
                        Text(
                            text = it,
                            modifier = Modifier.padding(
                                horizontal = dimens.spacing.xs,
                                vertical = dimens.spacing.xxxs
                            ),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.xxxs,
                                lineHeight = dimens.fontSize.l1
                            )
                        )
                    }
                }
            }

            // The bottom padding separates this heading block from the description that follows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                // When packageTitles is null, the heading is empty but keeps its end padding, so
                // no extra-option text will touch it.
                Text(
                    text = packageTitles?.centerTitleText.orEmpty(),
                    modifier = Modifier
                        .padding(end = dimens.spacing.xxxs)
                        .setId("ds-package-detail-popup-info-dialog-heading-text"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xs,
                    lineHeight = dimens.fontSize.xxl
                )
                // The check is false when packageTitles is null, when extraOptionTitle is null, or
                // when the list is empty, so no empty column is added. Once the check passes,
                // packageTitles is smart-cast to non-null below, while extraOptionTitle is still
                // accessed with a safe call.
                if (packageTitles?.extraOptionTitle?.isEmpty() == false) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each extra option string becomes its own line, stacked vertically beside
                        // the heading, and every line shares the same test id.
                        packageTitles.extraOptionTitle?.forEach {
                            Text(
                                text = it,
                                modifier = Modifier.setId("ds-package-detail-popup-info-dialog-heading-social-media"),
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.s2
                            )
                        }
                    }
                }

            }
            // The description content is invoked with the BoxWithConstraintsScope as its receiver,
            // giving it the space this column allows. It gets the same context and the possibly
            // null package.
            BoxWithConstraints() {
                MsDSPackageDetailDescriptionContent(context, packageDto).invoke(this)
            }

            // The warning row appears only when the select button is disabled. When selection is
            // allowed, the row is left out entirely.
            if (!isSelectButtonEnabled) {
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_blue_bg),
                        contentDescription = stringResource(R.string.content_description_banner_info),
                        tint = Color.Unspecified
                    )
                    // Reading uiState.value during composition subscribes this card to the State,
                    // so a new eSIMWarningText triggers a recomposition.
                    Text(
                        text = uiState.value.eSIMWarningText,
                        modifier = Modifier.padding(start = dimens.spacing.xxs),
                        style = TextStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3
                        )
                    )
                }
            }
            // The image is aligned to the end of the column and sized to spacing.m1. Because the
            // column's bottom padding is zero, it marks the lower right corner of the card.
            Image(
                ImageVector.vectorResource(R.drawable.triangle_bottom),
                contentDescription = stringResource(R.string.content_description_image),
                modifier = Modifier
                    .size(dimens.spacing.m1)
                    .align(Alignment.End)
            )
        }
    }
}
