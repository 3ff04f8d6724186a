/*
 * Renders a vertical list of package cards for digital subscription and routes taps either to a
 * package's detail view or to package selection. DSPackageList reads the view model's UI state and
 * decides, for each package, whether its choose button is enabled, based on the device's eSIM
 * support and the package's SIM types. It hands everything to DSPackageItem, which draws the
 * gradient header, tag, detail link and choose button around caller-supplied centre and bottom
 * content. An information dialog is layered in when the state asks for one, and closing it always
 * goes back through the view model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.collectAsState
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
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

/**
 * Turns off the lint check that flags mutable state created without remember, for this function
 * only.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun DSPackageList(
    modifier: Modifier = Modifier,
    viewModel: DSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    packageList: List<PackagesDto>,
    itemCenterContent: @Composable (packagesCardDto: PackagesDto) -> Unit,
    itemBottomContent: @Composable (packagesCardDto: PackagesDto) -> Unit,
    onClickDetail: (packagesCardDto: PackagesDto) -> Unit,
    onItemClicked: (id: String, promoCodeArg: PromoCodeArg, dto: PackagesDto) -> Unit
) {
    // Collecting the StateFlow as State makes every new UI state recompose the whole list,
    // including button texts and the dialog.
    val packageUIState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    Column(
        modifier = modifier
            .padding(dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalAlignment = Alignment.Start
    ) {
        // The eSIM check runs once for each package on every recomposition; only simTypeList
        // changes between packages.
        packageList.forEach { packagesCardDto ->
            DSPackageItem(
                sharedPackageViewModel = sharedPackageViewModel,
                item = packagesCardDto,
                uiState = packageUIState,
                chooseButtonText = packageUIState.packageCardChooseButtonText,
                isChooseButtonEnabled = viewModel.shouldSelectButtonAvailable(
                    ESIMHelper.isESimSupported(context.getEuiccManager()),
                    packagesCardDto.simTypeList
                ),
                bottomContent = itemBottomContent,
                contentCenter = itemCenterContent,
                onClickDetail = { onClickDetail(packagesCardDto) },
                onItemClicked = onItemClicked
            )

        }
        // The dialog appears only when showPopupDialog is true and dialogState is non-null; if
        // either fails, nothing is drawn.
        if (packageUIState.showPopupDialog) {
            packageUIState.dialogState?.let {
                // The button and the dismiss request both call dismissDialog, so every way of
                // closing the dialog resets the same view model state.
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = it.title,
                    description = it.description,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = it.buttonText,
                            onClick = {
                                viewModel.dismissDialog()
                            },
                        )
                    ),
                    onDismissRequest = viewModel::dismissDialog
                )
            }
        }
    }
}

/**
 * Draws one package card: a gradient header that holds the tag, centre content, an optional detail
 * link and the choose button, followed by caller-supplied bottom content.
 */
@Composable
private fun DSPackageItem(
    modifier: Modifier = Modifier,
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    item: PackagesDto,
    uiState: UIState,
    chooseButtonText: String,
    isChooseButtonEnabled: Boolean = true,
    bottomContent: @Composable (packagesCardDto: PackagesDto) -> Unit,
    contentCenter: @Composable (packagesCardDto: PackagesDto) -> Unit,
    onClickDetail: () -> Unit,
    onItemClicked: (id: String, promoCodeArg: PromoCodeArg, dto: PackagesDto) -> Unit
) {
    val density = LocalDensity.current
    // Holds the choose button's measured width in pixels. It is zero until the first layout
    // reports it, so the content column has no end padding on the first frame and recomposes once
    // the width is known.
    var buttonWidthPx by remember { mutableIntStateOf(0) }
    // Because clickable follows padding in the chain, only the area inside the xs padding responds
    // to taps.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .tCellShadow(
                customElevation = dimens.elevation.xxs,
                customShape = RoundedCornerShape(dimens.radius.s1)
            )
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(dimens.spacing.m1))
            .padding(dimens.spacing.xs)
            .clickable {
                // Card taps are ignored when cardDetails is null or empty, so a package with no
                // details never opens the detail view from the card body.
                if (!item.cardDetails.isNullOrEmpty()) {
                    onClickDetail()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card colours come from acqCardColors when present, falling back to a dark-to-light blue
        // pair when the list is null or empty. A single colour is repeated so the gradient has two.
        val darkGradientColor =
            item.acqCardColors?.map { colorString ->
                colorString.toColor()
            }?.takeIf { it.isNotEmpty() }?.let { if (it.size == 1) it + it else it } ?: listOf(
                Color.darkBlue1,
                Color.lightBlue1
            )
        // All header children share this Box, so they can overlap: the detail link sits top end,
        // the button bottom end, and the content column runs across the full width.
        Box(
            Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(darkGradientColor),
                    shape = RoundedCornerShape(
                        topStart = dimens.radius.xs,
                        topEnd = dimens.radius.xs
                    )
                )
                .padding(
                    start = dimens.spacing.xs,
                    top = dimens.spacing.xs,
                    end = dimens.spacing.xs
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                // Keep the content clear of the choose button aligned at the end
                modifier = Modifier.padding(
                    end = with(density) {
                        // Converts the stored pixel width to dp for the current screen; for
                        // example, 300 px at density 2.0 gives 150 dp of end padding.
                        buttonWidthPx.toDp()
                    },
                    bottom = dimens.spacing.xxs
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tag is drawn only when selectedPackageCardTag is non-null. Its background
                // parses acqTagColor with android.graphics.Color.parseColor, using dark blue when
                // the colour string is null or malformed.
                item.selectedPackageCardTag?.let {
                    // parseColor throws on a null or unparseable string, and runCatching turns
                    // that into the dark blue default instead of a crash.
                    Text(
                        text = it,
                        modifier = Modifier
                            .background(
                                runCatching { Color(android.graphics.Color.parseColor(item.acqTagColor)) }
                                    .getOrDefault(Color.darkBlue1),
                                RoundedCornerShape(dimens.radius.xxs)
                            )
                            .padding(
                                horizontal = dimens.spacing.xs,
                                vertical = dimens.spacing.xxs
                            ),
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontFamily = greyCliff
                    )
                    // The spacer belongs to the tag block, so when there is no tag there is no
                    // extra gap above the centre content.
                    Spacer(modifier = Modifier.height(dimens.size.xxs))
                }
                // The caller decides what the card body shows; this composable passes the package
                // through unchanged.
                contentCenter(item)
            }
            // The detail link uses the same cardDetails check as the card click, so it appears
            // only when tapping the card would open details.
            if (!item.cardDetails.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The link label comes from the shared UI state, so every card shows the same
                    // text.
                    Text(
                        text = uiState.packageCardDetailButtonText,
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(dimens.size.xxs))
                    // The arrow icon only decorates the link; the tap itself is handled by the
                    // clickable on the outer card.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.icons_arrow_oval_filled_right),
                        contentDescription = stringResource(R.string.content_description_image),
                        modifier = Modifier
                            .size(dimens.size.l)
                    )
                }
            }
            // The button column is pinned to the bottom-end corner of the header and ends with a
            // triangle icon below the button.
            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // onGloballyPositioned runs after each layout pass and writes the button's pixel
                // width into buttonWidthPx. When the width changes, the content column's end
                // padding is updated in the next recomposition.
                TButton(
                    modifier = Modifier
                        .height(dimens.spacing.xl)
                        .onGloballyPositioned { coordinates ->
                            buttonWidthPx = coordinates.size.width
                        },
                    text = chooseButtonText,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.blackApp,
                        disabledContainerColor = Color.White,
                        disabledContentColor = Color.LightGray
                    ),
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
                        if (item.acqShowDetailPage == true && !item.cardDetails.isNullOrEmpty()) onClickDetail() else {
                            // This branch runs when acqShowDetailPage is not true (null counts as
                            // false) or cardDetails is null or empty. The flag is written to the
                            // shared view model before onItemClicked, so anything the callback
                            // starts can already read this package's value.
                            sharedPackageViewModel.isNotAvailableForMnt = item.notAvailableForMnt
                            // Missing strings become empty strings, but priceTimeUnit stays
                            // nullable. The price text prefers the discount: when discountPrice is
                            // non-null, discountPriceDouble is stringified (49.9 becomes "49.9"),
                            // and otherwise amountDouble is used. packageType comes from the UI
                            // state rather than from the package.
                            onItemClicked(
                                item.id.orEmpty(),
                                PromoCodeArg(
                                    id = item.id.orEmpty(),
                                    title = item.title.orEmpty(),
                                    priceTextUp = item.priceTextUp.orEmpty(),
                                    priceTextDown = item.priceTextDown.orEmpty(),
                                    strikeThroughFormatDescriptionForPromCode = item.price?.strikeThroughFormatDescriptionForPromCode.orEmpty(),
                                    priceFreeFormatDescriptionForPromCode = item.price?.priceFreeFormatDescriptionForPromCode.orEmpty(),
                                    priceFreeFormatDescription = item.price?.priceFreeFormatDescription.orEmpty(),
                                    priceUnit = item.price?.priceUnit.orEmpty(),
                                    priceTimeUnit = item.price?.priceTimeUnit,
                                    price = if (item.price?.discountPrice != null) item.price?.discountPriceDouble.toString() else item.price?.amountDouble.toString(),
                                    packageType = uiState.packageType,
                                    postpaidChild = item.postpaidChild
                                ),
                                item
                            )
                        }
                    }
                )
                // Adds a fixed gap between the choose button and the triangle icon below it.
                Spacer(modifier = Modifier.height(dimens.spacing.s1))
                // The triangle is aligned to the bottom end of its box, keeping it in the header's
                // corner under the button.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.triangle_bottom),
                    contentDescription = stringResource(R.string.content_description_image),
                    modifier = Modifier
                        .size(dimens.spacing.m1),
                    alignment = Alignment.BottomEnd
                )
            }
        }
        // Separates the gradient header from the caller's bottom content.
        Spacer(modifier = Modifier.height(dimens.spacing.s1))
        // Bottom content is drawn outside the header Box, so it never overlaps the button or the
        // detail link.
        bottomContent(item)
    }
}
