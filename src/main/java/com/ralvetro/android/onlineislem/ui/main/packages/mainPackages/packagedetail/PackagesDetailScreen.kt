/*
 * Shows the detail page of one main package and lets the user continue to the order summary. The
 * entry composable asks the view model to load the package once, collects its UI state, and reacts
 * to that state with a screen-view and GA4 event when loading ends and a one-button error dialog
 * when an error is flagged. ScreenContent then lays out banners, benefit cards (one of four row
 * variants, chosen by flags), an optional special-offer card, privileges and a link to more
 * details above a bottom price area. In price-list form mode a radio list feeds the chosen index
 * back to the view model, and the bottom card shows that price; otherwise each price item gets its
 * own card. Back press, the top bar button and the error dialog all use one exit rule: navigateUp
 * when isComingFromListingScreen is true, onClickToBack otherwise.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import android.app.Dialog
import android.content.Context
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.ImagePlaceHolderCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.MainBenefitCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.PrivilegesCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.SimpleBannerList
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.UnlimitedPackageMainBenefitCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.*
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto
import com.ralvetro.data.model.postpaid.detail.PriceDetailDto
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Entry composable for the detail page. It wires view model loading, analytics, back handling and
 * the error dialog around ScreenContent, and forwards the buying-type selection back to the view
 * model.
 */
@Composable
fun PackagesDetailScreen(
    viewModel: PackagesDetailViewModel,
    navController: NavController,
    packageId: String,
    onClickToBack: () -> Unit,
    isComingFromListingScreen: Boolean? = null,
) {
    // An `as` cast, so hosting this composable in any context that is not a MainPackagesActivity
    // throws ClassCastException at composition.
    val activity = LocalContext.current as MainPackagesActivity
    val cmsHelper = viewModel.cmsHelper

    // Reading .value here makes this composable recompose on every new state; collection follows
    // the lifecycle, so no state is gathered while the owner is below the started state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Captured by the error dialog's button callback so that callback can dismiss the dialog it
    // belongs to.
    var dialog: Dialog? = null

    // Keyed on Unit, so the load runs once when the screen enters composition and is not repeated
    // on recomposition, even if packageId later differs.
    LaunchedEffect(Unit) {
        viewModel.getPackageDetailData(packageId)
    }

    // Runs on first composition and again on each change of isLoading; the body acts only when
    // isLoading is false, so a true-to-false transition after loading sends the screen view and
    // GA4 event once.
    LaunchedEffect(uiState.isLoading) {
        if (!uiState.isLoading) {
            val screenName = cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.screen.view.mainpackages.detailpage"
            )
            // The title is read from the loaded detail; when no detail is present it is null.
            val packageName = uiState.detailResponseDto?.title
            // Label is "<screenName>-<packageName>", e.g. "A" and "B" give "A-B"; a null title is
            // printed by the string template as "null", giving "A-null".
            AnalyticsUtil.sendGTMScreenView("$screenName-$packageName")

            // Only the event name resource differs between the two branches; both send the same
            // parameters built in sendGAEventForPostpaidOrSuperBoxUser.
            if (AccountUtils.isUserHaveSuperBox) {
                sendGAEventForPostpaidOrSuperBoxUser(
                    uiState,
                    activity,
                    R.string.ga_event_name_superbox_paket_al_paket_detay_ekrani
                )
            } else {
                sendGAEventForPostpaidOrSuperBoxUser(
                    uiState,
                    activity,
                    R.string.ga_event_name_faturali_paket_al_paket_detay_ekrani
                )
            }
        }
    }

    // Replaces the default system back. isComingFromListingScreen is nullable, so both null and
    // false take the onClickToBack branch.
    BackHandler {
        if (isComingFromListingScreen == true) {
            navController.navigateUp()
        } else {
            onClickToBack()
        }
    }

    // Keyed on the flag, so the dialog is shown when it changes to true; null and false show
    // nothing, and a repeated true without an intermediate change does not open a second dialog.
    LaunchedEffect(uiState.showErrorDialog) {
        uiState.showErrorDialog?.let { showDialog ->
            if (showDialog) {
                // Title, description and button text all come from the general CMS page; the last
                // argument is the button callback.
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    activity,
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.title"
                    ),
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.description"
                    ),
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.button.text"
                    ),
                    {
                        // The dialog is dismissed before leaving the screen, then the same exit
                        // rule as the back handler is applied.
                        dialog?.dismiss()
                        if (isComingFromListingScreen == true) {
                            navController.navigateUp()
                        } else {
                            onClickToBack()
                        }
                    }
                )
            }
        }
    }

    // The trailing lambda receives the tapped price row index and hands it to the view model; the
    // list marks as selected whatever index comes back in uiState.selectedCardBuyingType.
    ScreenContent(
        uiState, activity, isComingFromListingScreen, navController, cmsHelper,
        onClickToBack,
    ) { selectedCardIndex ->
        viewModel.onSelectBuyingType(selectedCardIndex)
    }
}

/**
 * Top banner strip; item clicks are accepted but do nothing.
 */
@Composable
private fun DisplayBanners(
    uiState: PackageDetailScreenUIState,
) {
    // Skips the strip entirely when banners are null or empty.
    if (!uiState.banners.isNullOrEmpty()) {
        SimpleBannerList(
            bannerUrlList = uiState.banners,
            onItemClick = { _, _ -> }
        )
    }
}

@Composable
private fun DisplayBenefits(
    uiState: PackageDetailScreenUIState,
) {
    // Top padding is zero when banners are shown and m1 when they are not.
    val topPadding =
        if (!uiState.banners.isNullOrEmpty()) dimens.spacing.zero else dimens.spacing.m1
    // First benefit row: benefit 0 and benefit 1 side by side, each weighted 1f so two cards split
    // the width evenly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                top = topPadding,
                end = dimens.spacing.m1,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // getOrNull keeps short or null lists from throwing; a missing entry simply leaves its
        // slot empty.
        uiState.mainBenefitList?.getOrNull(0)?.let { firstBenefit ->
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = firstBenefit.name,
                value = firstBenefit.value,
                unitValue = firstBenefit.unitValue,
                iconUrl = firstBenefit.iconUrl,
                verticalStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
            )
        }
        // The spacer is added even when the second benefit is missing, so a single card takes the
        // width minus xs.
        Spacer(Modifier.width(dimens.size.xs))
        uiState.mainBenefitList?.getOrNull(1)?.let { secondBenefit ->
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = secondBenefit.name,
                value = secondBenefit.value,
                unitValue = secondBenefit.unitValue,
                iconUrl = secondBenefit.iconUrl,
                verticalStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
            )
        }
    }
}

/**
 * Third-row variant: benefit 2 as a card, plus a CMS marketing image in the second column when the
 * list holds at least four benefits.
 */
@Composable
private fun RenderImagePlaceHolder(
    uiState: PackageDetailScreenUIState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Index 2 is the third benefit; rows 0 and 1 are already drawn by DisplayBenefits.
        uiState.mainBenefitList?.getOrNull(2)?.let { benefit ->
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = benefit.name,
                value = benefit.value,
                unitValue = benefit.unitValue,
                iconUrl = benefit.iconUrl,
                verticalStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
            )
        }

        // lastIndex > 2 means size of at least 4; e.g. size 3 gives lastIndex 2, so only the first
        // column is drawn.
        if (!uiState.mainBenefitList.isNullOrEmpty() && uiState.mainBenefitList.lastIndex > 2) {
            Spacer(Modifier.width(dimens.size.xs))
            // The fourth benefit is only checked for presence; its content is not shown, the image
            // card takes its place.
            uiState.mainBenefitList.getOrNull(3)?.let {
                // The image URL is read through the application-wide CMS helper on every
                // recomposition of this row, using the key ending in marcom.image.
                ImagePlaceHolderCardItem(
                    modifier = Modifier.weight(1f),
                    imageUrl = HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(
                        PageManager.NativeJourneyPageManager,
                        "nativepostpaid.detail.marcom.image"
                    )
                )
            }
        }
    }
}

/**
 * Third-row variant: benefit 2 plus an image card that is always shown, whatever the list size,
 * read from the key ending in marcom.image2.
 */
@Composable
private fun RenderImagePlaceHolder2(
    uiState: PackageDetailScreenUIState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        uiState.mainBenefitList?.getOrNull(2)?.let { benefit ->
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = benefit.name,
                value = benefit.value,
                unitValue = benefit.unitValue,
                iconUrl = benefit.iconUrl,
                verticalStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
            )
        }

        // Unconditional spacer: with no third benefit, the image card alone takes the width minus
        // xs.
        Spacer(Modifier.width(dimens.size.xs))

        ImagePlaceHolderCardItem(
            modifier = Modifier.weight(1f),
            imageUrl = HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(
                PageManager.NativeJourneyPageManager,
                "nativepostpaid.detail.marcom.image2"
            )
        )
    }
}

/**
 * Default third row, used when no other variant flag is true: benefits 2 and 3 as regular cards.
 */
@Composable
private fun RenderStandardCards(
    uiState: PackageDetailScreenUIState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A list of two or fewer benefits leaves this row empty apart from its padding.
        uiState.mainBenefitList?.getOrNull(2)?.let { thirdBenefit ->
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = thirdBenefit.name,
                value = thirdBenefit.value,
                unitValue = thirdBenefit.unitValue,
                iconUrl = thirdBenefit.iconUrl,
                verticalStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
            )
        }

        // The fourth card is drawn only when at least four benefits exist; extra entries beyond
        // index 3 are never drawn.
        if (!uiState.mainBenefitList.isNullOrEmpty() && uiState.mainBenefitList.lastIndex > 2) {
            Spacer(Modifier.width(dimens.size.xs))
            uiState.mainBenefitList.getOrNull(3)?.let { fourthBenefit ->
                MainBenefitCardItem(
                    modifier = Modifier.weight(1f),
                    name = fourthBenefit.name,
                    value = fourthBenefit.value,
                    unitValue = fourthBenefit.unitValue,
                    iconUrl = fourthBenefit.iconUrl,
                    verticalStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
                )
            }
        }
    }
}

/**
 * Third-row variant for unlimited packages using the unlimited card style; only benefit 2 passes
 * its extraContent, the fourth card is built without it.
 */
@Composable
private fun RenderUnlimitedCard(
    uiState: PackageDetailScreenUIState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A missing third benefit leaves the row empty apart from its padding.
        uiState.mainBenefitList?.getOrNull(2)?.let { benefit ->
            UnlimitedPackageMainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = benefit.name,
                value = benefit.value,
                unitValue = benefit.unitValue,
                iconUrl = benefit.iconUrl,
                extraContent = benefit.extraContent,
            )
        }

        // Same size rule as the other variants: the second column needs at least four benefits.
        if (!uiState.mainBenefitList.isNullOrEmpty() && uiState.mainBenefitList.lastIndex > 2) {
            Spacer(Modifier.width(dimens.size.xs))
            uiState.mainBenefitList.getOrNull(3)?.let { fourthBenefit ->
                UnlimitedPackageMainBenefitCardItem(
                    modifier = Modifier.weight(1f),
                    name = fourthBenefit.name,
                    value = fourthBenefit.value,
                    unitValue = fourthBenefit.unitValue,
                    iconUrl = fourthBenefit.iconUrl,
                )
            }
        }
    }
}

/**
 * Full-width 56dp bar with square corners showing a title and a right arrow; the caller supplies
 * what a tap does.
 */
@Composable
private fun MoreDetailsAboutThePackageCard(
    title: String,
    onClick: () -> Unit,
) {
    // The Card has square corners (zero radius) and the pale gray container color.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(dimens.radius.zero),
        colors = CardDefaults.cardColors(containerColor = Color.PaleGray)
    ) {
        // clickable follows padding in the modifier chain, so only the area inside the padding
        // reacts to taps. With zero top and m1 bottom padding, the content sits above center in
        // the 56dp bar.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimens.spacing.m1,
                    top = 0.dp,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1
                )
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title text takes the bold primary style; the arrow icon follows it directly in the
            // Row.
            Text(
                text = title,
                style = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )
            // Unspecified tint draws the drawable with its own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.content_description_arrow_right),
                modifier = Modifier.size(dimens.spacing.l),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Gradient card with a title, a star icon and body text; its gradient colors come from the caller
 * as strings.
 */
@Composable
private fun OnlineSpecialCard(
    title: String,
    content: String,
    colors: ImmutableList<String>,
) {
    // Custom colors are used only when exactly three strings are given; e.g. two or four entries
    // fall back to the default three stops.
    val gradientColors = if (colors.size == 3) {
        // Each string is turned into a Color by toColor and paired with the stop positions 0.1,
        // 0.5 and 2.0.
        arrayOf(
            0.1f to colors[0].toColor(),
            0.5f to colors[1].toColor(),
            2.0f to colors[2].toColor()
        )
    } else {
        arrayOf(
            0.1f to Color.C_164193,
            0.5f to Color.C_00a8e4,
            2.0f to Color.C_fdc400
        )
    }

    // Fixed 128dp height with horizontal m1 padding around the card.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .padding(horizontal = dimens.spacing.m1)
            .fillMaxWidth()
            .height(128.dp)
    ) {
        // The stop pairs are spread into linearGradient's vararg, and the gradient is drawn as the
        // Row background behind the text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        *gradientColors
                    )
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Title row and body text stack inside m1 padding.
            Column(
                modifier = Modifier.padding(dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween pushes the star icon to the right edge, opposite the title.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // White text is drawn over the gradient background.
                    Text(
                        text = title,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_star_filled),
                        contentDescription = stringResource(R.string.content_description_star_icon)
                    )
                }

                // Body text sits below the title row in white.
                Text(
                    text = content,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        }
    }
}

/**
 * Turns one price into the text lines of a bottom card. Composable only because the text styles
 * read theme dimens. Gradual pricing yields two lines, otherwise three.
 */
@Composable
private fun bottomActionCardPriceDetails(data: PriceDetailDto, title: String?): List<PriceDetailInfo> {
    // gradualPriceApplied is nullable; null is treated like false.
    return if (data.gradualPriceApplied == true) {
        // First line joins four fields, e.g. description "A", price "10", unit "U", time unit "M"
        // give "A 10 U/M"; any null field is printed as "null" by the template.
        listOf(
            PriceDetailInfo(
                text = "${data.discountDescription} ${data.discountPrice} ${data.priceUnit}/${data.priceTimeUnit}",
                textStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s2
                ),
                detailHorizontalArrangement = Arrangement.Start
            ),
            PriceDetailInfo(
                text = data.remainingDescription ?: "",
                textStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xs
                ),
                detailHorizontalArrangement = Arrangement.Start
            )
        )
    } else {
        // Three lines: a heading, the price with unit subtext, and the remaining description
        // (empty when null).
        listOf(
            data.discountDescription?.let {
                // When a discount description exists it becomes the heading; otherwise the
                // caller's title is shown in a smaller grey style, and a null title becomes "".
                PriceDetailInfo(
                    text = data.discountDescription ?: "",
                    textStyle = TextStyle(
                        color = Color.Primary,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2,
                    )
                )
            } ?: PriceDetailInfo(
                text = title ?: "",
                textStyle = TextStyle(
                    color = Color.C_FF8E9FAD,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m3
                )
            ),
            PriceDetailInfo(
                text = getPriceText(data),
                textStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xxl
                ),
                subText = "${data.priceUnit}/${data.priceTimeUnit}",
                subTextStyle = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            ),
            PriceDetailInfo(
                text = data.remainingDescription ?: "",
                textStyle = TextStyle(
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s2
                )
            )
        )
    }
}

/**
 * Discounted price when a discount description is present, else the plain amount; e.g. description
 * "A", discountPrice "80", amount "100" gives "80", and with no description "100". A null chosen
 * field yields "".
 */
private fun getPriceText(priceDetailDto: PriceDetailDto) =
    if (priceDetailDto.discountDescription != null) priceDetailDto.discountPrice ?: ""
    else priceDetailDto.amount ?: ""

/**
 * Lays out the whole screen in a constraint layout under the top bar. The body scrolls between the
 * top bar and the bottom area, and the bottom area depends on isShowPriceListForm.
 */
@Composable
private fun ScreenContent(
    uiState: PackageDetailScreenUIState,
    activity: MainPackagesActivity,
    isComingFromListingScreen: Boolean?,
    navController: NavController,
    cmsHelper: CmsHelper,
    onClickToBack: () -> Unit,
    onSelectBuyingType: (Int) -> Unit,
) {
    // The top bar title is the package title, or empty before data arrives; its back button uses
    // the same exit rule as the system back.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.Primary,
        topBarButtonViewId = stringResource(R.string.main_package_detail_screen_button_id),
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarTitleViewId = stringResource(R.string.main_package_detail_screen_top_bar_title_id),
        topBarTitle = uiState.detailResponseDto?.title ?: "",
        topBarButtonOnClick = {
            if (isComingFromListingScreen == true) {
                navController.navigateUp()
            } else {
                onClickToBack.invoke()
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
    ) { topBarRef ->

        if (uiState.isLoading) {
            // The loading dialog is drawn in addition to the content, which is still laid out
            // underneath.
            TLoadingDialogCompose()
        }

        // body holds the scrolling content, actionBox the bottom price card, listItem the radio
        // price list stacked above it in form mode.
        val (bodyLayoutRef, actionBoxRef, listItemRef) = createRefs()

        // The body is the scrolling content column between the top bar and the bottom area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.PaleGray)
                .constrainAs(bodyLayoutRef) {
                    // The body starts right below the top bar.
                    top.linkTo(topBarRef.bottom)
                    // In form mode the body ends above the price list; otherwise it ends above the
                    // bottom card, so the bottom area is never covered.
                    if (uiState.isShowPriceListForm == true) {
                        bottom.linkTo(listItemRef.top)
                    } else {
                        bottom.linkTo(actionBoxRef.top)
                    }
                    // fillToConstraints sets the height to the span between the two links, giving
                    // verticalScroll a bounded viewport to scroll within.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState())
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Banner
            DisplayBanners(uiState = uiState)

            // Benefits
            DisplayBenefits(uiState = uiState)

            // The first true flag wins: unlimited, then placeholder, then placeholder 2, else
            // standard cards. Null flags count as false, so e.g. unlimited null with placeholder
            // true picks RenderImagePlaceHolder.
            when {
                // The unlimited variant takes precedence over both placeholder variants.
                uiState.showUnlimitedCard == true -> {
                    RenderUnlimitedCard(uiState = uiState)
                }

                // Placeholder with the conditional marcom image.
                uiState.showImagePlaceHolder == true -> {
                    RenderImagePlaceHolder(uiState = uiState)
                }

                // Placeholder with the unconditional marcom image2.
                uiState.showImagePlaceHolder2 == true -> {
                    RenderImagePlaceHolder2(uiState = uiState)
                }

                else -> {
                    // Default: benefits 2 and 3 as regular cards.
                    RenderStandardCards(uiState = uiState)
                }
            }

            // Online Special Card
            uiState.detailResponseDto?.extraBenefit?.let {
                // Drawn only when the detail has an extra benefit; null title or content become
                // "".
                OnlineSpecialCard(
                    it.title ?: "", it.content ?: "", uiState.colors
                )
            }

            // Privileges
            uiState.privilegesList?.forEachIndexed { index, privileges ->
                PrivilegesCardItem(
                    privileges.title,
                    privileges.content!!,
                    privileges.icon,
                    index
                )
            }

            // Details About Main Package
            Spacer(modifier = Modifier.height(dimens.spacing.l))
            // Hidden while loading. On tap a PackageDetailWebRedirectAction is built and its
            // invoke operator is called immediately through the trailing ().
            if (!uiState.isLoading) {
                MoreDetailsAboutThePackageCard(
                    title = uiState.moreDetailPackages,
                    onClick = {
                        PackageDetailWebRedirectAction(activity, uiState, cmsHelper)()
                    }
                )
            }
        }

        // Form mode: a radio list of prices sits above one bottom card that shows the selected
        // price.
        if (uiState.isShowPriceListForm == true) {
            // With a null price list no radio list is drawn, but the bottom card below is still
            // added.
            uiState.priceList?.let { priceList ->
                PriceSelectedSaleList(
                    saleButtonRef = listItemRef,
                    bottomActionCardRef = actionBoxRef,
                    priceSaleList = priceList,
                    selectedCardBuyingType = uiState.selectedCardBuyingType,
                    onSelectCardBuyingType = { onSelectBuyingType(it) }
                )
            }

            // The single bottom card for form mode.
            BottomActionCard(
                modifier = Modifier.constrainAs(actionBoxRef) {
                    // Pinned to the parent bottom and stretched between both edges; the price list
                    // and body are stacked above it through actionBoxRef.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                cardCornerRadius = dimens.spacing.m2,
                cardElevation = 20.dp
            ) {
                // The content reads the selected index from the state, and tapping it continues to
                // the order summary.
                bottomActionCardContent(uiState, navController, uiState, cmsHelper)
            }

        } else {
            // Without the form, one bottom card is built per price item, each constrained with
            // actionBoxRef to the parent bottom; a null list builds none.
            uiState.priceList?.forEach { priceItem ->
                BottomActionCard(
                    modifier = Modifier.constrainAs(actionBoxRef) {
                        // Same pinning as the form-mode card: bottom of the parent, full width.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    cardCornerRadius = dimens.spacing.m2,
                    cardElevation = 20.dp,
                    cardPaddingValues = PaddingValues(horizontal = 14.dp, vertical = dimens.spacing.xs)
                ) {
                    // Tapping a card goes through
                    // onButtonPrimaryClickWhenIsShowPriceListFormFalseContent, which adds the
                    // click analytics.
                    priceItemContent(priceItem, uiState, navController, cmsHelper, activity, uiState)
                }
            }
        }
    }
}

// Bottom card content while the price list form is shown; a click continues to the order summary
@Composable
private fun bottomActionCardContent(
    state: PackageDetailScreenUIState,
    navController: NavController,
    uiState: PackageDetailScreenUIState,
    cmsHelper: CmsHelper,
) {
    // getOrNull returns null for a null list or an out-of-range index, leaving the column empty
    // but still clickable.
    val selectedPrice = state.priceList?.getOrNull(state.selectedCardBuyingType)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Route segments: package id, whether index 0 is selected, and the package type;
                // e.g. id "42" with index 0 gives "<route>/42/true/<type>", any other index gives
                // false.
                navController.navigate(
                    "${PackagesScreens.OrderSummaryScreen.route}/${uiState.id}/${uiState.selectedCardBuyingType == 0}/${PackagesType.MAIN_PACKAGE.packagesType}"
                )
                // Category and action come from CMS; the label is the package title, or "" without
                // a detail.
                sendGAEvent(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativejourney.event.category.mainpackages.detailpage.buy_now.packages_name"
                    ),
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativejourney.event.action.mainpackages.detailpage.buy_now"
                    ),
                    state.detailResponseDto?.title ?: ""
                )
            }
    ) {
        // Only each line's text and textStyle are drawn; subText and arrangement from
        // PriceDetailInfo are not used here.
        selectedPrice?.let { price ->
            bottomActionCardPriceDetails(price, price.title).forEach { info ->
                Text(text = info.text, style = info.textStyle)
            }
        }
    }
}

// Bottom card content for a single price when the price list form is hidden
@Composable
private fun priceItemContent(
    priceItem: PriceDetailDto,
    state: PackageDetailScreenUIState,
    navController: NavController,
    cmsHelper: CmsHelper,
    activity: MainPackagesActivity,
    uiState: PackageDetailScreenUIState,
) {
    // The whole column is the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Same navigation as in form mode. This path also sends the OK-click GA event and
                // a Obsalio event.
                onButtonPrimaryClickWhenIsShowPriceListFormFalseContent(
                    navController,
                    cmsHelper,
                    activity,
                    uiState,
                    state.detailResponseDto
                )
            }
    ) {
        // Lines for this one price item; the heading falls back to the item's own title when there
        // is no discount description.
        bottomActionCardPriceDetails(priceItem, priceItem.title).forEach { info ->
            Text(text = info.text, style = info.textStyle)
        }
    }
}

/**
 * Click handler for non-form mode, internal so other code in the module can call it. Order:
 * navigate to the order summary, send the buy-now GA event, send the GA4 click event for the
 * account type, then the Obsalio event.
 */
internal fun onButtonPrimaryClickWhenIsShowPriceListFormFalseContent(
    navController: NavController,
    cmsHelper: CmsHelper,
    activity: MainPackagesActivity,
    uiState: PackageDetailScreenUIState,
    detailResponseDto: BasePostpaidPackageDetailDto?,
) {
    // Same route format as the form-mode card, built from uiState's id and selectedCardBuyingType.
    navController.navigate(
        "${PackagesScreens.OrderSummaryScreen.route}/${uiState.id}/${uiState.selectedCardBuyingType == 0}/${PackagesType.MAIN_PACKAGE.packagesType}"
    )
    // The label comes from the passed detail, not from uiState, and falls back to "".
    sendGAEvent(
        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativejourney.event.category.mainpackages.detailpage.buy_now.packages_name"
        ),
        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativejourney.event.action.mainpackages.detailpage.buy_now"
        ),
        detailResponseDto?.title ?: ""
    )

    // The account type picks the event name resource; parameters are identical.
    if (AccountUtils.isUserHaveSuperBox) {
        sendGAEventForPostpaidOrSuperBoxUser(
            uiState,
            activity,
            R.string.ga_event_name_superbox_paket_al_paket_detay_tamam_click
        )
    } else {
        sendGAEventForPostpaidOrSuperBoxUser(
            uiState,
            activity,
            R.string.ga_event_name_faturali_paket_al_paket_detay_tamam_click
        )
    }

    // This Obsalio event is sent on this click path only; the form-mode card does not send it.
    ObsalioHelper.sendPostpaidPaketDetayHemenAlEvent()
}

/**
 * Sends a GA4 event whose parameter names are string resources resolved through the given context.
 * customerPackageName defaults to the current customer package, read at each call, or "" when
 * null.
 */
private fun sendGAEventForPostpaidOrSuperBoxUser(
    uiState: PackageDetailScreenUIState,
    context: Context,
    eventName: Int,
    customerPackageName: String = AccountUtils.currentCustomerPackageName.orEmpty(),
) {
    // Only the first price detail feeds the event; a null or empty list leaves the amount and time
    // values null.
    val priceDetails = uiState.detailResponseDto?.priceDetails
    // Values may be null (amount, title, time); the map is passed as built.
    val bundle =
        mutableMapOf(
            context.getString(R.string.ga_event_parameter_name_event_value) to priceDetails?.firstOrNull()?.amount,
            context.getString(R.string.ga_event_parameter_name_package_name) to uiState.detailResponseDto?.title,
            context.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE".replace("_",
                " "
            ),
            context.getString(R.string.ga_event_parameter_name_customer_package) to customerPackageName,
            context.getString(R.string.ga_event_parameter_name_package_time) to priceDetails?.firstOrNull()?.title
        )

    // eventName is a string resource id, passed on as an Int.
    AnalyticsUtil.sendGA4Event(
        eventName,
        bundle
    )
}

/**
 * Radio list of prices, an extension on ConstraintLayoutScope so it can constrain itself above the
 * bottom card. The row index is the buying-type value reported to the caller.
 */
@Composable
private fun ConstraintLayoutScope.PriceSelectedSaleList(
    saleButtonRef: ConstrainedLayoutReference,
    bottomActionCardRef: ConstrainedLayoutReference,
    priceSaleList: List<PriceDetailDto>,
    selectedCardBuyingType: Int,
    onSelectCardBuyingType: (Int) -> Unit,
) {
    // Prefix for the ids set below: the list id ends in the item count (e.g. three prices give
    // "-count-3"), each row id ends in its index.
    val viewIdPrefix = "ui-main-packages-mainPackages-packagedetail"
    // The list is tied to saleButtonRef, which the body's bottom links to in form mode.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .setId("$viewIdPrefix-price-selected-sale-card-count-${priceSaleList.size}")
            .constrainAs(saleButtonRef) {
                // Bottom edge sits on the bottom card's top; width spans the parent.
                bottom.linkTo(bottomActionCardRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        // Row and radio button report the same index, so tapping anywhere on the row selects it.
        itemsIndexed(priceSaleList) { index, priceItem ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("$viewIdPrefix-price-selected-sale-card-$index")
                    .clickable { onSelectCardBuyingType(index) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Selected when its index equals selectedCardBuyingType; e.g. 0 marks the first
                // row. An index outside the list marks none.
                RadioButton(
                    selected = index == selectedCardBuyingType,
                    onClick = { onSelectCardBuyingType(index) }
                )
                // A null price title shows as empty text.
                Text(text = priceItem.title ?: "")
            }
        }
    }
}
