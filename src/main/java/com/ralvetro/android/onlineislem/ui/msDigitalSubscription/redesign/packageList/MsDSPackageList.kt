/*
 * Renders a vertical list of subscription package cards and an optional information dialog. The
 * list composable reads the package view model's UI state and, for each package, asks that view
 * model whether the choose button may be enabled, based on device eSIM support and the package's
 * SIM types. Each card shows a coloured header with a tag chip, caller-supplied centre and bottom
 * content, an optional detail link and a choose button. Card taps and the choose button lead
 * either to the detail callback or to the selection callback, which receives a promo-code argument
 * built from the package. The dialog is driven by the same UI state and closes through the view
 * model.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tCellShadow
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.getEuiccManager
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

/**
 * Lays out one card per entry of packageList in a padded, evenly spaced column, all sharing the
 * same collected UI state and choose-button text. The enabled flag is computed per package by
 * passing the device's eSIM support and that package's simTypeList to
 * model.shouldSelectButtonAvailable. When the state asks for a popup and carries dialog content,
 * an information dialog is shown whose single button and outside dismissal both call
 * model.dismissDialog, so hiding it is left to the view model's state update.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun MsDSPackageList(
    modifier: Modifier = Modifier,
    model: MsDSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    packageList: List<PackagesDto>,
    itemCenterContent: @Composable (PackagesDto) -> Unit,
    itemBottomContent: @Composable (PackagesDto) -> Unit,
    onClickDetail: (PackagesDto) -> Unit,
    onItemClicked: (String, MsPromoCodeArg, PackagesDto) -> Unit,
) {
    // Collecting with lifecycle awareness recomposes the list whenever the view model emits new UI
    // state, and stops collecting while the lifecycle is below started.
    val state by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Column(modifier = modifier.padding(dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalAlignment = Alignment.Start) {
        // eSIM support is queried again for every package on each recomposition, and each card's
        // onClickDetail is wrapped so the outer callback receives that card's package.
        packageList.forEach {
            DSPackageItem(
                model = sharedPackageViewModel,
                dto = it,
                state = state,
                chooseButtonText = state.packageCardChooseButtonText,
                isChooseButtonEnabled = model.shouldSelectButtonAvailable(
                    isESimSupported = ESIMHelper.isESimSupported(context.getEuiccManager()),
                    simTypeList = it.simTypeList
                ),
                bottomContent = itemBottomContent,
                contentCenter = itemCenterContent,
                onClickDetail = {
                    onClickDetail(it)
                },
                onItemClicked = onItemClicked
            )
        }
    }
    // Both conditions are needed: the flag alone shows nothing if dialogState is null. Inside the
    // let block, the name state refers to the dialog content, not the screen UI state.
    if (state.showPopupDialog) {
        state.dialogState?.let { state ->
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = state.title,
                description = state.description,
                buttonList = listOf(ButtonUIState(state.buttonText, onClick = {
                    model.dismissDialog()
                })),
                onDismissRequest = {
                    model.dismissDialog()
                }
            )
        }
    }
}

/**
 * Draws a single package card: a gradient header holding the tag, centre content, detail link and
 * choose button, followed by the caller's bottom content. The choose button's measured width feeds
 * back into the header layout so the text column leaves room for it. The button either opens the
 * detail view or stores the package's notAvailableForMnt flag on the shared view model and reports
 * the selection.
 */
@Composable
private fun DSPackageItem(
    modifier: Modifier = Modifier,
    model: MsDigitalSubscriptionSharedParamsViewModel,
    dto: PackagesDto,
    state: UIState,
    chooseButtonText: String,
    isChooseButtonEnabled: Boolean = true,
    bottomContent: @Composable (PackagesDto) -> Unit,
    contentCenter: @Composable (PackagesDto) -> Unit,
    onClickDetail: () -> Unit,
    onItemClicked: (String, MsPromoCodeArg, PackagesDto) -> Unit
) {

    // Holds the choose button's width in pixels. It starts at 0, so the first frame lays out the
    // centre column without end padding; once the button is positioned, the new width triggers a
    // recomposition with the padding applied.
    var maxWidthRowSize by remember {
        mutableIntStateOf(0)
    }
    // Converts that pixel width to dp with the current density; for example, 240 px at density 3
    // gives 80 dp, which becomes the centre column's end padding.
    val heightDp = LocalDensity.current.run {
        maxWidthRowSize.toDp()
    }
    // Shadow, rounded shape and full width are applied before the white background and inner
    // padding added below, so the shadow follows the card's outer bounds.
    val scopeModifier = modifier
        .wrapContentHeight()
        .tCellShadow(
            customElevation = dimens.elevation.xxs,
            customShape = RoundedCornerShape(dimens.radius.s1)
        )
        .fillMaxWidth()
    Column(
        modifier = scopeModifier
            .background(Color.White, RoundedCornerShape(dimens.spacing.m1))
            .padding(dimens.spacing.xs)
            .clickable {
                // A tap anywhere on the card opens details only when cardDetails has at least one
                // entry; otherwise the tap does nothing.
                if (!dto.cardDetails.isNullOrEmpty()) {
                    onClickDetail.invoke()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val acqCardColors = dto.acqCardColors
        // Falls back to the dark-to-light blue gradient when the package defines no card colours.
        // A single colour is repeated so the gradient has two.
        val colors : List<Color> = acqCardColors?.map { it.toColor() }?.takeIf { it.isNotEmpty() }
            ?.let { if (it.size == 1) it + it else it } ?: listOf(Color.darkBlue1, Color.lightBlue1)
        // Inside this Box the centre column, the detail row at the top end and the button column
        // at the bottom end overlap, which is why the centre column needs the measured end
        // padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        colors
                    ),
                    RoundedCornerShape(topStart = dimens.radius.xs, topEnd = dimens.radius.xs)
                )
                .padding(start = dimens.spacing.xs, top = dimens.spacing.xs, end = dimens.spacing.xs),
        ) {
            Column(
                modifier = Modifier
                    // Keeps the content clear of the choose button on the right
                    .padding(
                        end = heightDp,
                        bottom = dimens.spacing.xxs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tag chip renders only when a tag text exists. Its background parses
                // acqTagColor with parseColor, using dark blue when the colour string is null or
                // malformed.
                dto.selectedPackageCardTag?.let {
                    Text(
                        modifier = Modifier
                            .background(
                                runCatching { Color(android.graphics.Color.parseColor(dto.acqTagColor)) }
                                    .getOrDefault(Color.darkBlue1),
                                RoundedCornerShape(dimens.radius.xxs)
                            )
                            .padding(
                                horizontal = dimens.spacing.xs,
                                vertical = dimens.spacing.xxs
                            ),
                        text = it,
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontFamily = greyCliff
                    )
                    // The spacer belongs to the chip, so there is no gap above the centre content
                    // when the package has no tag.
                    Spacer(Modifier.height(dimens.size.xxs))
                }
                // The caller decides what appears in the middle of the header for this package.
                contentCenter(dto)
            }
            // Uses the same condition as the card click, so the detail link appears only when
            // tapping the card would actually open details.
            if (!dto.cardDetails.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = state.packageCardDetailButtonText,
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.width(dimens.size.xxs))
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.icons_arrow_oval_filled_right),
                        contentDescription = stringResource(R.string.content_description_image),
                        modifier = Modifier
                            .size(dimens.size.l))
                }
            }
            // Keeps the choose button and the triangle below it pinned to the header's
            // bottom-right corner, right-aligned with each other.
            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                TButton(
                    modifier = Modifier
                        .height(dimens.spacing.xl)
                        .onGloballyPositioned {
                            // Runs after every layout pass. Writing the same width again leaves
                            // the int state unchanged, so a stable button size does not keep
                            // triggering recompositions.
                            maxWidthRowSize = it.size.width
                        },
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = Color.White,
                        disabledContentColor = Color.LightGray,
                        containerColor = Color.White,
                        contentColor = Color.blackApp,
                    ),
                    text = chooseButtonText,
                    textStyle = TextStyle(
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xs,
                        lineHeight = dimens.fontSize.m3
                    ),
                    style = TButtonStyle.PRIMARY,
                    enabled = isChooseButtonEnabled,
                    onClick = {
                        if (dto.acqShowDetailPage == true && dto.cardDetails.isNullOrEmpty().not()) {
                            // A null acqShowDetailPage counts as false here, so a package goes to
                            // details from this button only when the flag is explicitly true and
                            // details exist.
                            onClickDetail.invoke()
                        } else {
                            // The flag is stored on the shared view model before the callback
                            // runs, so anything the callback starts that reads the shared view
                            // model sees this package's value.
                            model.isNotAvailableForMnt = dto.notAvailableForMnt
                            // The package id is passed both on its own and inside the argument,
                            // with missing text fields replaced by empty strings. priceTimeUnit,
                            // simTypeList and postpaidChild pass through unchanged, and
                            // packageType comes from the screen state rather than from the
                            // package.
                            onItemClicked(
                                dto.id ?: "",
                                MsPromoCodeArg(
                                    id = dto.id ?: "",
                                    title = dto.title ?: "",
                                    priceTextUp = dto.priceTextUp ?: "",
                                    priceTextDown = dto.priceTextDown ?: "",
                                    strikeThroughFormatDescriptionForPromCode = dto.price?.strikeThroughFormatDescriptionForPromCode
                                        ?: "",
                                    priceFreeFormatDescriptionForPromCode = dto.price?.priceFreeFormatDescriptionForPromCode
                                        ?: "",
                                    priceFreeFormatDescription = dto.price?.priceFreeFormatDescription ?: "",
                                    priceUnit = dto.price?.priceUnit ?: "",
                                    priceTimeUnit = dto.price?.priceTimeUnit,
                                    price = if (dto.price?.discountPrice != null) {
                                        // The discounted value is used whenever discountPrice is
                                        // present. For example, a package with a discount whose
                                        // discountPriceDouble is 49.9 sends "49.9" even if
                                        // amountDouble is higher.
                                        dto.price?.discountPriceDouble.toString()
                                    } else {
                                        dto.price?.amountDouble.toString()
                                    },
                                    packageType = state.packageType,
                                    simTypeList = dto.simTypeList,
                                    postpaidChild = dto.postpaidChild
                                ),
                                dto
                            )
                        }
                    }
                )

                Spacer(Modifier.height(dimens.spacing.s1))
                // The small triangle sits under the choose button in the bottom-right corner of
                // the header.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.triangle_bottom),
                    modifier = Modifier
                        .size(dimens.spacing.m1),
                    contentDescription = stringResource(R.string.content_description_image),
                    alignment = Alignment.BottomEnd)
            }
        }
        // The caller's bottom content follows the header after a fixed gap and receives the same
        // package as the centre slot.
        Spacer(Modifier.height(dimens.spacing.s1))
        bottomContent(dto)
    }
}
