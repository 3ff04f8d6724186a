/*
 * Builds the body of a package detail popup in Jetpack Compose. The body has a header row with the
 * package title and an optional colored tag, then a heading row with the center title and any
 * extra option lines. Below those come the package info text, an eSIM warning when selection is
 * disabled, and a small triangle image at the bottom end. DSPackageDetailPopupCardContent holds
 * the inputs and exposes Content as a ColumnScope extension, which DSPackageDetailCardContent
 * calls inside a Column before adding the buttons. The single isSelectButtonEnabled flag decides
 * both the warning and the choose button, so the two never appear together.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.acquisition.digital_subscription.packages.packageList.PackageCenterTitles
import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

class DSPackageDetailPopupCardContent constructor(
    private val isSelectButtonEnabled: Boolean,
    private val packageDto: PackagesDto?,
    private val packageTitles: PackageCenterTitles?,
    private val context: Context,
    private val uiState: State<UIState>
) {

    @Composable
    fun ColumnScope.Content() {
        // The padding has no bottom value, so the triangle image at the end of this column sits on
        // the column's bottom edge.
        Column(
            modifier = Modifier.padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.m2,
                end = dimens.spacing.m1,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // SpaceBetween puts the title at the start and the tag at the far end; when there is
            // no tag, the title stays at the start alone.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = packageDto?.title.orEmpty(),
                    modifier = Modifier
                        .setId("ds-package-detail-popup-info-dialog-title-text")
                        .padding(
                            bottom = dimens.spacing.m1,
                        ),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.s2
                )

                // Passing this check also smart-casts packageDto to non-null inside the block,
                // which is why the lines below use it without ?. An empty tag string still passes,
                // so an empty pill would be drawn.
                if (packageDto?.selectedPackageCardTag != null) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = Color(
                                    packageDto.acqTagColor?.let {
                                        // A null or malformed acqTagColor becomes 0 through
                                        // orZero, and Color(0) is fully transparent, so the white
                                        // tag text then sits with no visible background.
                                        runCatching { android.graphics.Color.parseColor(it) }.getOrNull()
                                    }.orZero()
                                ),
                                shape = RoundedCornerShape(dimens.radius.xxs)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tag text is always white, whatever color acqTagColor yields for the
                        // background behind it.
                        Text(
                            text = packageDto.selectedPackageCardTag.orEmpty(),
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


            // The center title and the extra option lines sit side by side, vertically centered
            // against each other.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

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
                    lineHeight = dimens.fontSize.xxl,
                )

                // extraOptionTitle is iterated as a collection, so both null and an empty list
                // skip the whole column. With two entries, two stacked lines appear to the right
                // of the center title.
                if (!packageTitles?.extraOptionTitle.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Every line gets the same setId value, so a test lookup by that id
                        // matches all of them, not one per entry.
                        packageTitles?.extraOptionTitle?.forEach { text ->
                            Text(
                                text = text,
                                modifier = Modifier
                                    .setId("ds-package-detail-popup-info-dialog-heading-social-media"),
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.s2,
                            )
                        }
                    }
                }
            }

            // The info text gets the context and the possibly null package and is laid out in its
            // own box between the heading row and the warning.
            BoxWithConstraints {
                DSPackageDetailInfoText(context, packageDto)
            }

            // eSIM warning shown when the package cannot be selected
            if (!isSelectButtonEnabled) {
                // The icon and text sit in one row aligned to the top, so a warning that wraps to
                // several lines keeps the icon beside its first line.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Color.Unspecified disables tinting, so the drawable keeps its own colors
                    // instead of taking the content color.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_blue_bg),
                        contentDescription = stringResource(id = R.string.content_description_banner_info),
                        tint = Color.Unspecified
                    )
                    // The warning text comes from UIState, not from string resources, so it shows
                    // whatever value the state holds at recomposition.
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

            // align here uses the inner Column's scope, placing the triangle at the right edge
            // below all other content.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.triangle_bottom),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = Modifier
                    .size(dimens.spacing.m1)
                    .align(Alignment.End)
            )
        }
    }
}

/**
 * The popup card: the package detail content, then the close and choose buttons side by side
 * (the choose button only while the package can be selected).
 */
@Composable
internal fun DSPackageDetailCardContent(
    isSelectButtonEnabled: Boolean,
    dto: PackagesDto?,
    getTitles: PackageCenterTitles?,
    context: Context,
    uiState: State<UIState>,
    sendGAEvent: (String, Boolean) -> Unit,
    onClickClose: () -> Unit,
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    onClickSelectPackage: (String, PromoCodeArg) -> Unit,
) {
    // The detail content and the button row stack vertically in this column, content first.
    Column {
        // with makes the new instance the receiver, so its ColumnScope extension Content can be
        // called using this Column's scope.
        with(DSPackageDetailPopupCardContent(isSelectButtonEnabled, dto, getTitles, context, uiState)) { Content() }
        // The row is padded by m1 on every side, and spacedBy puts an xs gap between the two
        // buttons only when both are present.
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimens.spacing.m1),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
        ) {
            // weight(1f) on both buttons splits the row equally when the choose button is shown.
            // When it is hidden, the close button alone takes the full width.
            TButton(
                modifier = Modifier.weight(1f).setId("ds-package-detail-popup-close-button"),
                text = uiState.value.packageCardDetailCancelButtonText,
                style = TButtonStyle.SECONDARY,
                onClick = CloseButtonClickAction(sendGAEvent, onClickClose, uiState)
            )
            // This is the same flag that hides the eSIM warning, so a selectable package shows the
            // choose button and no warning.
            if (isSelectButtonEnabled) {
                // Here this is the RowScope of the enclosing Row, passed along with the package,
                // the shared view model and uiState. The action object is rebuilt on each
                // recomposition.
                TButton(
                    modifier = Modifier.weight(1f).setId("ds-package-detail-popup-choose-button"),
                    text = uiState.value.packageCardDetailChooseButtonText,
                    onClick = ChooseButtonClickAction(sendGAEvent, sharedPackageViewModel, dto, onClickSelectPackage, this, uiState)
                )
            }
        }
    }
}
