/*
 * Renders the package listing step of the payment-type switch flow as a Compose screen driven by
 * the view model's UI state. The screen lays out a top bar, a three-box banner, an optional
 * contract toggle and a two-column grid of package cards inside the constraint layout that
 * TopBarWithColoredStatusBarLayout provides. User actions go either to view model calls or to a
 * Route passed to navigate. Analytics go out at several points: screen views on entry, a GA4 event
 * on the top-bar back button and on package taps, and toggle events after the first visible toggle
 * state. Loading and error dialogs follow state flags through the host activity and
 * TDialogFactoryCommon.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import android.app.Dialog
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF1B55B4
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager

/**
 * Entry composable. It never navigates by itself: back press, the top-bar button and a tap on the
 * banner all hand Route(PackagesTab) to navigate, and only the top-bar button sends a GA4 event
 * first. The error dialog may hand on its own route.
 */
@Composable
fun PackagesListingScreen(
    viewModel: PackagesListingViewModel = hiltViewModel(),
    navigate: (Route) -> Unit,
) {
    // Kept as State rather than delegated, because the analytics helpers receive it and read
    // .value when they fire, so they see the current toggle state rather than a value captured at
    // composition.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The cast requires the screen to be hosted in SwitchToPostPaidActivity; any other host throws
    // ClassCastException on first composition. remember keeps the cast from repeating on every
    // recomposition.
    val activity = remember { context as SwitchToPostPaidActivity }
    // Holds the error dialog that is open so its own button handler can dismiss it; null while
    // none is shown.
    val dialog = remember { mutableStateOf<Dialog?>(null) }

    // System back goes straight to the packages tab and, unlike the top-bar button, sends no GA4
    // back event.
    BackHandler {
        navigate(Route(SwitchToPostPaidScreens.PackagesTab))
    }

    // Send Obsalio analytics event
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the Obsalio and screen-view events fire once each time the screen
        // enters composition, not on state changes.
        sendObsalioEvent(viewModel)
    }

    // Send analytics when toggle state changes
    ToggleAnalyticsEffect(
        state = uiState.value.toggleState,
        isVisible = uiState.value.isToggleVisible
    ) {
        // ToggleAnalyticsEffect calls this only for toggle changes after the first visible state;
        // the helper reads the toggle state from uiState at send time.
        sendToggleStateAnalytics(uiState, viewModel)
    }

    // with exposes the state's fields (banner data, packages, toggle flags, dialog info) to the
    // whole layout; each recomposition reads a fresh uiState.value.
    with(uiState.value) {
        // The content lambda runs in a constraint-layout scope and receives the top bar's
        // reference, which is why children are placed with createRefs and constrainAs.
        TopBarWithColoredStatusBarLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.paleGray)
                .systemBarsPadding(),
            topBarButtonViewId = stringResource(R.string.switch_to_postpaid_packages_listing_title_button_id),
            topBarTitleViewId = stringResource(R.string.switch_to_postpaid_packages_listing_title_text_id),
            topBarColor = Color.primary,
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            topBarButtonOnClick = {
                val gaEventNameId = if (viewModel.switchType == SwitchType.PRE_TO_HYBRID)
                    R.string.ga_event_name_switch_rahata_gecis_paket_listele_geri
                else
                    R.string.ga_event_name_switch_faturali_gecis_paket_listele_geri

                AnalyticsUtil.sendGA4Event(gaEventNameId)
                navigate(Route(SwitchToPostPaidScreens.PackagesTab))
            },
            topBarTitle = topBarTitle
        ) { topBarRef ->
            val (banner, toggleButtons, packagesList) = createRefs()

            // Information boxes container
            InformationContainer(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(Color.c_273A7D, Color.c_FF1B55B4)
                        )
                    )
                    .fillMaxWidth()
                    .height(104.dp)
                    .constrainAs(banner) {
                        // The banner hangs directly under the top bar; null banner URLs are passed
                        // on as empty strings because InformationContainer takes non-null values.
                        top.linkTo(topBarRef.bottom)
                    }
                    .tClickable(isRippleEffectEnable = false) {
                        // A tap anywhere on the banner, with no ripple, leads back to the packages
                        // tab like the back button.
                        navigate(Route(SwitchToPostPaidScreens.PackagesTab))
                    },
                bannerUrl1 = bannerUrl1 ?: "",
                bannerTitle1 = bannerTitle1,
                bannerUrl2 = bannerUrl2 ?: "",
                bannerTitle2 = bannerTitle2,
                bannerUrl3 = bannerUrl3 ?: "",
                bannerTitle3 = bannerTitle3
            )

            // Toggle buttons
            if (isToggleVisible) {
                // A 272 by 40 dp pill centred horizontally below the banner; it holds the 132 by
                // 32 dp tabs drawn by ToggleButtons.
                val toggleTopMargin = dimens.spacing.m1
                ToggleButtons(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .size(272.dp, 40.dp)
                        .background(Color.grey500.copy(alpha = 0.12f))
                        .constrainAs(toggleButtons) {
                            top.linkTo(banner.bottom, margin = toggleTopMargin)
                            // Centred against the parent, so its position does not depend on the
                            // grid or banner width.
                            centerHorizontallyTo(parent)
                        },
                    onContractTabTitle = onContractTabTitle,
                    noContractTabTitle = noContractTabTitle,
                    activeTabGradientColors = listOf(Color.c_116BE1, Color.c_273A7D),
                    inactiveTabGradientColors = listOf(Color.Transparent, Color.Transparent),
                    currentToggleState = toggleState,
                    onToggleClick = { newState ->
                        viewModel.onToggleClicked(newState)
                    }
                )
            }

            // Package grid list
            val gridTopMargin = dimens.spacing.m2
            // setId puts the package count in the test id, e.g. "-packages-4" for four packages,
            // or "-packages-null" when the list is null.
            PackagesGridList(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m1)
                    .fillMaxWidth()
                    .setId(stringResource(R.string.switch_to_postpaid_packages_listing_prefix_id,
                        "-packages-${packages?.size}"))
                    .constrainAs(packagesList) {
                        // The grid hangs under the toggle when it is shown and under the banner
                        // otherwise, so hiding the toggle leaves no empty gap.
                        top.linkTo(
                            if (isToggleVisible) toggleButtons.bottom else banner.bottom,
                            margin = gridTopMargin
                        )
                        bottom.linkTo(parent.bottom)
                        // Linking the bottom to the parent and using fillToConstraints gives the
                        // lazy grid exactly the remaining height, a bounded size it can scroll
                        // within.
                        height = Dimension.fillToConstraints
                    },
                priceDetailDefaultGradientColors = listOf(Color.White, Color.White),
                packages = packages,
                uiState = uiState,
                context = context
            ) { packageItem ->
                val gaEventNameId = R.string.ga_event_name_switch_rahata_gecis_paket_listeleme_ekrani

                // Each package tap goes through sendGAEvent with this fixed event name; the price,
                // title, contract and line-type parameters are built there.
                sendGAEvent(viewModel, uiState, packageItem, context, gaEventNameId)
            }
        }

        // Loading dialog logic
        if (isLoading) {
            // Runs on every recomposition with the current flag, so the activity's loading dialog
            // follows isLoading as the state changes.
            activity.showLoadingDialog()
        } else {
            activity.hideLoadingDialog()
        }

        // Error dialog display
        oneButtonErrorDialog?.let { dialogInfo ->
            LaunchedEffect(dialogInfo) {
                // Keyed on dialogInfo, so a new error object opens a new dialog while
                // recompositions with the same object do not. The button dismisses it, clears the
                // local reference, lets the view model clear the error so this block stops
                // composing, then navigates if the error carries a route. setCancelable(false)
                // leaves the button as the only way out, so that cleanup always runs; a null
                // result from the factory leaves dialog.value null.
                dialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = context,
                    description = dialogInfo.message,
                    onPositiveButtonClickListener = {
                        dialog.value?.dismiss()
                        dialog.value = null
                        viewModel.dismissDialog()
                        dialogInfo.route?.let { navigate(it) }
                    },
                )?.apply { setCancelable(false) }
            }
        }
    }
}

/**
 * Two-column grid of package cards that also sends the listing screen event once. The view model
 * parameter defaults to hiltViewModel() and is read only for its switch type.
 */
@Composable
private fun PackagesGridList(
    modifier: Modifier = Modifier,
    priceDetailDefaultGradientColors: List<Color>,
    packages: List<PackageDetailModel>? = null,
    uiState: State<PackagesListingUiState>? = null,
    context: Context,
    viewModel: PackagesListingViewModel? = hiltViewModel(),
    onPackageClicked: (PackageDetailModel) -> Unit
) {
    // Keyed on Unit, so it fires once per entry into composition. PRE_TO_HYBRID picks the rahata
    // event name; every other switch type, or a null view model, picks the faturali one.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(
            if (viewModel?.switchType == SwitchType.PRE_TO_HYBRID)
                R.string.ga_event_name_switch_rahata_gecis_paket_listeleme_ekrani
            else
                R.string.ga_event_name_switch_faturali_gecis_paket_listeleme_ekrani
        )
    }

    // Fixed(2) splits the width into two equal columns with an xs gap; rows are m1 apart, and the
    // m2 bottom padding keeps the last row off the edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(bottom = dimens.spacing.m2),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {
        // A null list renders an empty grid. Items are tracked by position only, since no key is
        // given and the index is ignored.
        packages?.let { packageList ->
            itemsIndexed(packageList) { _, packageItem ->
                PackageItem(
                    packageDetail = packageItem,
                    priceDetailDefaultGradientColors = priceDetailDefaultGradientColors,
                    onClick = { onPackageClicked(packageItem) }
                )
            }
        }
    }
}

/**
 * One grid cell: the package card with its price panel (first, second with sub text, third price
 * line, each only when present) on the item's gradient, or the default one.
 */
@Composable
internal fun PackageItem(
    packageDetail: PackageDetailModel,
    priceDetailDefaultGradientColors: List<Color>,
    onClick: () -> Unit,
) {
    // Shared white SemiBold style for the first and third price lines.
    val lineStyle = TextStyle(color = Color.White, fontSize = dimens.fontSize.s1, fontWeight = FontWeight.SemiBold, fontFamily = greyCliff, lineHeight = dimens.fontSize.s2)
    // The second price line is white when a first line exists and primary-coloured otherwise; its
    // sub text uses the same colour.
    val priceColor = if (packageDetail.firstPriceText != null) Color.White else Color.primary
    // listOfNotNull drops missing lines, so a package with only secondPriceText yields one entry,
    // with a sub text that may still be null.
    val priceDetails = listOfNotNull(
        packageDetail.firstPriceText?.let { PriceDetailInfo(text = it, textStyle = lineStyle) },
        packageDetail.secondPriceText?.let {
            PriceDetailInfo(
                text = it,
                textStyle = TextStyle(color = priceColor, fontSize = dimens.fontSize.l1, fontWeight = FontWeight.Bold, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxs, lineHeight = dimens.fontSize.l2),
                subText = packageDetail.secondPriceSubText,
                subTextStyle = TextStyle(color = priceColor, fontSize = dimens.fontSize.s1, fontWeight = FontWeight.Bold, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxxs, lineHeight = dimens.fontSize.m1),
            )
        },
        packageDetail.thirdPriceText?.let { PriceDetailInfo(text = it, textStyle = lineStyle) },
    )
    // aspectRatio(10f / 11f) makes each card 1.1 times as tall as it is wide, e.g. a 160 dp cell
    // becomes 176 dp tall. The price panel takes weight 0.6f of the card's space and uses the
    // package's own gradient, or the default passed in by the grid.
    SquareSmallPackageCard(
        modifier = Modifier.fillMaxWidth().aspectRatio(10f / 11f),
        cardViewIdPrefix = stringResource(R.string.switch_to_postpaid_packages_listing_prefix_id, "-package-card"),
        packageTitle = packageDetail.title.toString(),
        dataBenefit = packageDetail.dataBenefit,
        extraDataBenefit = packageDetail.extraDataBenefit,
        extraDataBenefitName = packageDetail.extraDataBenefitName,
        voiceBenefit = packageDetail.voiceBenefit,
        cardDecoration = SquareSmallPackageCardDecoration(topLineGradientColors = packageDetail.topLineGradientColors),
        priceDetailsContainer = {
            PriceDetailsContainer(
                modifier = Modifier
                    .weight(0.6f)
                    .fillMaxWidth()
                    .background(Brush.linearGradient(packageDetail.gradientColors ?: priceDetailDefaultGradientColors))
                    .padding(horizontal = dimens.spacing.s2),
                viewIdPrefix = stringResource(R.string.switch_to_postpaid_packages_listing_prefix_id, "-package-card-price-detail-container"),
                priceDetails = priceDetails,
            )
        },
        onClick = onClick,
    )
}

/**
 * Three fixed-width info boxes in a row, centred in the banner with m2 spacing between them. The
 * Row's own Center alignment overrides the Box's TopStart content alignment.
 */
@Composable
private fun InformationContainer(
    modifier: Modifier = Modifier,
    bannerUrl1: String,
    bannerTitle1: String,
    bannerUrl2: String,
    bannerTitle2: String,
    bannerUrl3: String,
    bannerTitle3: String,
) {
    // The modifier from the screen supplies the clip, gradient, 104 dp height, constraints and
    // click handling; this Box adds only alignment.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m2)
        ) {
            // Info box 1 - Bill information
            InfoBox(
                iconUrl = bannerUrl1,
                text = bannerTitle1,
                contentDescription = bannerTitle1,
                viewIdPrefix = stringResource(R.string.switch_to_postpaid_packages_listing_prefix_id, "-bill-info-box")
            )

            // Info box 2 - Switch back information
            InfoBox(
                iconUrl = bannerUrl2,
                text = bannerTitle2,
                contentDescription = bannerTitle2,
                viewIdPrefix = stringResource(R.string.switch_to_postpaid_packages_listing_prefix_id, "-switch-back-info-box")
            )

            // Info box 3 - Remaining balance information
            InfoBox(
                iconUrl = bannerUrl3,
                text = bannerTitle3,
                contentDescription = bannerTitle3,
                viewIdPrefix = stringResource(R.string.switch_to_postpaid_packages_listing_prefix_id, "-remaining-balance-info-box")
            )
        }
    }
}

/**
 * Draws one tab per ToggleState entry, in declaration order. A tap only reports the state, and
 * selection comes solely from currentToggleState, so the highlight moves only after the view model
 * updates the state.
 */
@Composable
private fun ToggleButtons(
    modifier: Modifier = Modifier,
    onContractTabTitle: String,
    noContractTabTitle: String,
    activeTabGradientColors: List<Color>,
    inactiveTabGradientColors: List<Color>,
    currentToggleState: ToggleState,
    onToggleClick: (ToggleState) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        val inactiveTextColor = Color.grey500
        ToggleState.entries.forEach { state ->
            val isSelected by remember(currentToggleState) { mutableStateOf(currentToggleState == state) }
            val gradientColors by remember(isSelected) {
                mutableStateOf(if (isSelected) activeTabGradientColors else inactiveTabGradientColors)
            }
            val textColor by remember(isSelected) {
                mutableStateOf(if (isSelected) Color.White else inactiveTextColor)
            }

            // Each tab is a 132 by 32 dp rounded box with no ripple; the active tab gets the blue
            // gradient, inactive tabs a transparent one.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimens.spacing.m1))
                    .size(132.dp, 32.dp)
                    .background(
                        brush = Brush.linearGradient(colors = gradientColors)
                    )
                    .tClickable(isRippleEffectEnable = false) {
                        onToggleClick(state)
                    },
                contentAlignment = Alignment.Center
            ) {
                // WITH_CONTRACT shows the contract title; any other entry shows the no-contract
                // title. AutoSizeText fits it to one line in a 96 dp wide box.
                AutoSizeText(
                    modifier = Modifier.size(96.dp, dimens.spacing.m1),
                    text = if (state == ToggleState.WITH_CONTRACT)
                        onContractTabTitle else noContractTabTitle,
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        lineHeight = dimens.fontSize.m3,
                    ),
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * One banner column: a 32 dp icon loaded by Glide from the URL over centred white text of at most
 * three lines, both 96 dp wide. Test ids are the prefix plus "-icon" and "-text".
 */
@Composable
private fun InfoBox(
    iconUrl: String,
    text: String,
    contentDescription: String,
    viewIdPrefix: String
) {
    Column(
        modifier = Modifier.width(96.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // imageModel is a lambda that returns the URL string as it stands.
        GlideImage(
            imageModel = { iconUrl },
            Modifier
                .size(32.dp)
                .setId("$viewIdPrefix-icon"),
            imageOptions = ImageOptions(
                contentDescription = contentDescription,
                contentScale = ContentScale.Fit
            ),
        )

        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.xxs)
                .width(96.dp)
                .setId("$viewIdPrefix-text"),
            text = text,
            color = Color.White,
            fontSize = dimens.fontSize.s2,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.m3,
            maxLines = 3,
        )
    }
}

/**
 * Sends a classic GA event. The category is a CMS value whose key is chosen by switch type, the
 * action is a fixed CMS value, and the label is the CMS title of the tab now selected. toggleState
 * is read at call time, so after a toggle the label names the new tab.
 */
private fun sendToggleStateAnalytics(uiState: State<PackagesListingUiState>, viewModel: PackagesListingViewModel) {
    val cmsHelper = viewModel.cmsHelper
    val pageManager = PageManager.MyAccountPaymentTypeChangePageManager
    // Maps each of the three switch types to its own event-category key; any other type gets an
    // empty key.
    val cmsKey = when (viewModel.switchType) {
        SwitchType.PRE_TO_POST -> "paymentTypeChange.native.eventcategory.switch.pre2post"
        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.native.eventcategory.switch.pre2hybrid"
        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.native.eventcategory.switch.hybrid2post"
        else -> ""
    }
    // The label is read from CMS titles, not from uiState's tab titles as sendGAEvent does.
    val label = if (uiState.value.toggleState == ToggleState.WITH_CONTRACT) {
        viewModel.cmsHelper.getCmsValueAsString(
            pageManager,
            "paymentTypeChange.contracted.tab.title"
        )
    } else {
        viewModel.cmsHelper.getCmsValueAsString(
            pageManager,
            "paymentTypeChange.uncontracted.tab.title"
        )
    }

    // Both the category and the action come from getPropertyValueFromDb on the same page manager
    // as the label.
    AnalyticsUtil.sendGAEvent(
        cmsHelper.getPropertyValueFromDb(
            pageManager,
            cmsKey
        ),
        viewModel.cmsHelper.getPropertyValueFromDb(
            pageManager,
            "paymentTypeChange.native.event.action.contract.tab.click"
        ),
        label
    )
}

/**
 * Builds the GA4 parameters for a package tap: the second price as the event value, the title, the
 * contract type and the current line type. Internal so PackageItem callers elsewhere in the module
 * can send the same event. Example: a HYBRID_TO_POST tap sends a null contract type and the hybrid
 * line-type string.
 */
internal fun sendGAEvent(
    viewModel: PackagesListingViewModel?,
    uiState: State<PackagesListingUiState>?,
    packageItem: PackageDetailModel,
    context: Context,
    gaEventNameId: Int
) {
    // The keys are resource strings, so parameter names come from resources and not from code.
    val params = mapOf(
        context.getString(R.string.ga_event_parameter_name_event_value) to packageItem.secondPriceText,
        context.getString(R.string.ga_event_parameter_name_package_name) to packageItem.title,
        context.getString(R.string.ga_event_parameter_name_kontrat_tipi) to
                if (viewModel?.switchType == SwitchType.PRE_TO_POST) {
                    // The contract type is set only for PRE_TO_POST and is the title of the
                    // selected tab; every other switch type, or a null view model, sends null.
                    if (uiState?.value?.toggleState == ToggleState.WITH_CONTRACT) {
                        // Safe without ?. here: toggleState equalled a non-null enum, so uiState
                        // and its value cannot be null.
                        uiState.value.onContractTabTitle
                    } else {
                        uiState?.value?.noContractTabTitle
                    }
                } else {
                    null
                },
        context.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to
                if (viewModel?.switchType == SwitchType.HYBRID_TO_POST) {
                    // HYBRID_TO_POST is reported as a hybrid line; every other type, including a
                    // null view model, is reported as prepaid.
                    context.getString(R.string.mevcut_hat_tipi_hybrid)
                } else {
                    context.getString(R.string.mevcut_hat_tipi_prepaid)
                }
    )

    // Sends the event with the parameter map just built.
    AnalyticsUtil.sendGA4Event(gaEventNameId, params)
}

/**
 * Sends the Obsalio unfinished-business event, then one GTM screen view whose name comes from CMS.
 * changeType matches ChangeType.POSTPAID.value regardless of letter case; any other value,
 * including one that only resembles it, reports the switch-to-hybrid screen.
 */
private fun sendObsalioEvent(viewModel: PackagesListingViewModel) {
    ObsalioHelper.sendUnFinishedBusinessEvent()

    // equals with ignoreCase is called on a receiver whose nullability is not shown here.
    if (viewModel.changeType.equals(ChangeType.POSTPAID.value, ignoreCase = true)) {
        AnalyticsUtil.sendGTMScreenView(
            viewModel.cmsHelper.getPropertyValueFromDb(
                PageManager.MyAccountPaymentTypeChangePageManager,
                "paymentTypeChange.native.event.screen.package_list"
            )
        )
    } else {
        AnalyticsUtil.sendGTMScreenView(
            viewModel.cmsHelper.getPropertyValueFromDb(
                PageManager.MyAccountPaymentTypeChangePageManager,
                "paymentTypeChange.native.event.screen.switch.to.hybrid"
            )
        )
    }
}

/**
 * Calls onTrigger for toggle-state changes while the toggle is visible, except on the first such
 * run. isVisible is not an effect key, so a change in visibility alone never reruns the block.
 * Each run reads the isVisible passed in with the state that launched it.
 */
@Composable
private fun ToggleAnalyticsEffect(
    state: ToggleState,
    isVisible: Boolean,
    onTrigger: () -> Unit
) {
    // Skips the first visible run so only later toggle changes are reported
    val hasTriggered = remember { mutableStateOf(false) }

    // Runs on first composition and again whenever state changes.
    LaunchedEffect(state) {
        // While hidden, nothing is armed. For example, if the toggle appears without a state
        // change and the user then taps twice, the first tap only arms the flag and only the
        // second is reported.
        if (isVisible) {
            if (hasTriggered.value) {
                onTrigger()
            } else {
                // hasTriggered is remembered, so it survives recomposition but resets once this
                // effect leaves composition.
                hasTriggered.value = true
            }
        }
    }
}
