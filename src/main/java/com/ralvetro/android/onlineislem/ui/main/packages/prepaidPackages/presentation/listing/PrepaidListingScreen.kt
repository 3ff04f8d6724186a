/*
 * Shows the prepaid package listing: it reads the view model's UI state and either seeds that
 * state once from package data passed in or asks the view model to load it. Once a
 * product-with-category list is present, it shows a scrollable tab row of category titles. Under
 * the tabs it shows either the switch-packages grid or the selected category's prepaid product
 * grid. PrepaidListItem builds each product card with its benefits and price panel, and sends a
 * view event and a select event that carry the same parameters. The error dialog is not drawn
 * here: when the state flags an error, the host's showErrorDialog callback is called with the
 * popup texts and a failure event is sent.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue2
import com.ralvetro.android.onlineislem.extension.toGradientBrushColorList
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackageItem
import com.ralvetro.data.model.prepaid.BenefitsDto
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_004ca4
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyShadow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.PackageDetailToSquareCardMapper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.ProductDto
import com.ralvetro.data.model.prepaid.ProductWithCategoryDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Entry point of the listing. When basePrepaidPackagesDto is given, the screen shows that data
 * without a request; when it is null, the view model fetches it. prepaidGroupType, if set, picks
 * the first selected tab, and it is matched against a category's key or its name.
 */
@Composable
fun PrepaidListingScreen(
    viewModel: PrepaidListingViewModel = hiltViewModel(),
    basePrepaidPackagesDto: BasePrepaidPackagesDto? = null,
    switchToPostPaidPackagesResponseDto: SwitchToPostPaidPackagesResponseDto? = null,
    showErrorDialog: (String, String, String) -> Unit,
    checkLoadingState: (Boolean) -> Unit,
    onClickToCloseButton: () -> Unit,
    prepaidGroupType: String? = null,
    onClickPrepaidPackageItem: (ProductDto) -> Unit,
    onClickSwitchPackageItem: (SquarePackageCardDTO) -> Unit

) {

    // Reading the collected state's value here means each new UI state the view model emits
    // recomposes the whole screen.
    val content = viewModel.uiState.collectAsState().value
    // Keyed on Unit, this seeding runs only when the screen first enters composition, so later
    // changes to the DTO arguments are not applied.
    LaunchedEffect(Unit) {
        if (basePrepaidPackagesDto != null) {
            viewModel.setTopUpPackagesSuccessState(basePrepaidPackagesDto)
            // Switch packages passed in are used only together with passed-in top-up packages; on
            // the fetch path they are ignored.
            if (switchToPostPaidPackagesResponseDto != null) {
                viewModel.setSwitchPackagesSuccessState(switchToPostPaidPackagesResponseDto.packages)
            }
            // No request is started on this branch, so the loading flag is set to false here after
            // both success states are applied.
            viewModel.setLoadingState(false)
        } else {
            // With no data passed in, the view model loads the top-up packages itself and updates
            // uiState when they arrive.
            viewModel.getTopUpPackages()
        }
    }
    // The content lambda receives the top bar's constraint reference so that the column below can
    // be placed under it.
    TopBarWithColoredStatusBarLayout(
        modifier = Modifier.statusBarsPadding(),
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarTitle = content.title.orEmpty(),
        topBarColor = Color.primary,
        topBarButtonViewId = stringResource(id = R.string.ui_main_packages_prepaidPackages_presentation_listing_top_bar_button),
        topBarTitleViewId = stringResource(id = R.string.ui_main_packages_prepaidPackages_presentation_listing_top_bar_title),
        topBarButtonOnClick = onClickToCloseButton
    ) { topBarRef ->
        Column(
            modifier = Modifier
                .background(Color.paleGray)
                .constrainAs(createRef()) {
                    // Ties the column's top to the bottom of the top bar, so the tabs start right
                    // below it.
                    top.linkTo(topBarRef.bottom)
                }
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the current loading flag up to the host while this column composes.
            checkLoadingState(content.isLoading)
            // The tabs and grids are shown only once productWithCategory is non-null; until then
            // the column stays empty apart from the pale background.
            content.responseDtoState?.productWithCategory?.let { packages ->
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_paket_al_telefon_numarasi_giris_basarili)
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_paket_al_paket_listeleme_ekrani)
                // A non-null prepaidGroupType takes precedence over the view model's default
                // package title. Null switch-package and title lists become empty lists, and an
                // empty title list shows no tabs at all.
                ListingByCategoryTabName(
                    mapper = viewModel.packageMapper,
                    productWithCategoryList = packages.toPersistentList(),
                    switchPackages = (content.switchPackages ?: emptyList()).toPersistentList(),
                    topUpSwitchPackageTitle = content.topUpSwitchPackageTitle,
                    selectedTab = prepaidGroupType
                        ?: content.topUpPrepaidDefaultPackageTitle,
                    topUpPackageTitleList = (content.topUpPackageTitleList
                        ?: emptyList()).toPersistentList(),
                    onClickPrepaidPackageItem = onClickPrepaidPackageItem,
                    onClickSwitchPackageItem = onClickSwitchPackageItem,
                    removeHtmlTags = viewModel::removeHtmlTags,
                )
            }
        }
    }
    // While the flag stays true, the dialog callback and the failure event run once; they run
    // again only after the flag has been cleared and set again.
    if (content.showErrorDialog.orFalse()) {
        // The string is resolved here, outside the effect, because stringResource is composable
        // and cannot be called from the effect's coroutine.
        val errorMessageParamName = stringResource(id = R.string.ga_event_parameter_name_error_message)
        LaunchedEffect(Unit) {
            // Missing popup texts are passed as empty strings, and the failure event sends the
            // same description under the error-message parameter name.
            showErrorDialog(
                content.popupTitle.orEmpty(),
                content.popupDescription.orEmpty(),
                content.popupButton.orEmpty()
            )
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_faturasiz_paket_al_telefon_numarasi_giris_basarisiz,
                mapOf(errorMessageParamName to content.popupDescription.orEmpty())
            )
        }
    }
}

/**
 * Draws the category tabs and the grid for the chosen category, and draws nothing when
 * topUpPackageTitleList is empty. The tab row is driven by an index, while the content below is
 * driven by the selected title text.
 */
@Composable
private fun ListingByCategoryTabName(
    modifier: Modifier = Modifier,
    mapper: PackageDetailToSquareCardMapper,
    productWithCategoryList: ImmutableList<ProductWithCategoryDto>,
    switchPackages: ImmutableList<PackageDetailModel>,
    topUpPackageTitleList: ImmutableList<String>,
    topUpSwitchPackageTitle: String?,
    selectedTab: String? = null,
    onClickPrepaidPackageItem: (ProductDto) -> Unit,
    onClickSwitchPackageItem: (SquarePackageCardDTO) -> Unit,
    removeHtmlTags: (html: String) -> String
) {
    if (topUpPackageTitleList.isNotEmpty()) {
        // Finds the first category whose key or display name matches selectedTab, ignoring case,
        // and keeps its display name. For example, selectedTab "DATA" matches a category with key
        // "data" and yields that category's name, which is then looked up in the title list.
        val defaultValue =
            productWithCategoryList.find {
                (
                    it.categoryTabKey.equals(selectedTab, ignoreCase = true) ||
                        it.categoryTabName.equals(selectedTab, ignoreCase = true)
                    )
            }?.categoryTabName
        // remember has no keys, so the starting index is worked out only once; later changes to
        // selectedTab or to the lists do not move the selection.
        var selectedCategoryIndex by remember {
            mutableIntStateOf(topUpPackageTitleList.indexOf(defaultValue))
        }
        // indexOf gives -1 when nothing matched or the matched name is not in the title list, for
        // example when selectedTab is null, and in that case the first tab is selected.
        val selectedTabIndex =
            if (selectedCategoryIndex == -1) 0 else selectedCategoryIndex
        // Starts as the title at the resolved index; since the title list is not empty, index 0
        // always exists, so this is non-null at first.
        var selectedCategory by remember {
            mutableStateOf(topUpPackageTitleList.getOrNull(selectedTabIndex))
        }
        // Read here in composition so that the context can be handed to the product cards, which
        // use it to resolve analytics parameter names.
        val context = LocalContext.current
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val cardFilledPrice = Color.White
            // The indicator is placed using tabPositions at selectedTabIndex, so that index has to
            // point to an existing tab. The index and the title are updated together in each tab's
            // onClick, which keeps them in step.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier =
                Modifier
                    .shadow(
                        elevation = 3.dp,
                        ambientColor = Color.greyShadow
                    )
                    .height(54.dp)
                    .wrapContentSize(),
                backgroundColor = cardFilledPrice,
                edgePadding = dimens.spacing.m1,
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffset(
                                tabPositions[selectedTabIndex]
                            )
                            .height(dimens.size.xxs)
                            .padding(
                                horizontal = dimens.spacing.m1
                            )
                            .background(
                                color = Color.c_004ca4,
                                shape = RoundedCornerShape(dimens.radius.xs)
                            )
                    )
                },
                divider = {},
                tabs = {
                    topUpPackageTitleList.forEachIndexed { categoryIndex, categoryName ->
                        Tab(
                            selected = categoryIndex == selectedTabIndex,
                            onClick = {
                                selectedCategoryIndex = categoryIndex
                                selectedCategory = categoryName
                            },
                            modifier = Modifier.fillMaxSize(),
                            enabled = selectedTabIndex != categoryIndex
                        ) {
                            // The selected tab's title is bold and blue, the others are normal and
                            // grey, and long titles are cut to one line with an ellipsis.
                            Text(
                                text = categoryName,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontWeight = if (selectedTabIndex == categoryIndex) FontWeight.Bold else FontWeight.Normal,
                                    fontSize = dimens.fontSize.m1,
                                    color = if (selectedTabIndex == categoryIndex) Color.c_004ca4 else Color.Gray
                                ),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            )
            // Gap between the tab row and the grid below it.
            Spacer(Modifier.height(dimens.size.xs))
            // The switch-packages grid is chosen by comparing the selected title with
            // topUpSwitchPackageTitle, ignoring case. Its price panels get a white-to-white
            // gradient, the same white as the tab row's background.
            if (selectedCategory.equals(topUpSwitchPackageTitle, ignoreCase = true)) {
                PackagesGridList(
                    modifier = Modifier.padding(bottom = dimens.spacing.xl),
                    mapper = mapper,
                    priceDetailDefaultGradientColors = listOf(
                        cardFilledPrice,
                        cardFilledPrice
                    ).toPersistentList(),
                    packages = switchPackages,
                    onClickSwitchPackageItem = onClickSwitchPackageItem
                )
            } else {
                // This lookup compares names exactly and with case, unlike the first match. If no
                // category has the selected title, nothing is shown under the tabs, and a category
                // whose product list is null shows an empty grid.
                productWithCategoryList.find {
                    it.categoryTabName == selectedCategory
                }?.let {
                    PrepaidList(
                        modifier = Modifier.padding(bottom = dimens.spacing.xl),
                        prepaidList = (it.product ?: emptyList()).toPersistentList(),
                        context = context,
                        onClickItem = {
                            onClickPrepaidPackageItem(it)
                        },
                        removeHtmlTags = {
                            removeHtmlTags(it)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Two-column grid of prepaid product cards; each tap passes the tapped ProductDto to onClickItem.
 */
@Composable
private fun PrepaidList(
    modifier: Modifier = Modifier,
    prepaidList: ImmutableList<ProductDto>,
    context: Context,
    onClickItem: (ProductDto) -> Unit,
    removeHtmlTags: (String) -> String
) {
    // The columns are fixed at two whatever the width, so on wider screens each card grows instead
    // of more columns being added.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxSize()
            .padding(dimens.spacing.xs),
        contentPadding = PaddingValues(dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
    ) {
        // No item key is given, so items are identified by their position in the list; the index
        // is not used.
        itemsIndexed(prepaidList) { _, product ->
            PrepaidListItem(
                product = product,
                context = context,
                removeHtmlTags = removeHtmlTags,
                onClickPrepaidPackageItem = onClickItem
            )
        }
    }
}

/**
 * Two-column grid of switch packages. A tapped package is turned into a SquarePackageCardDTO by
 * the mapper, and only at the moment it is tapped.
 */
@Composable
private fun PackagesGridList(
    modifier: Modifier = Modifier,
    mapper: PackageDetailToSquareCardMapper,
    priceDetailDefaultGradientColors: ImmutableList<Color>,
    packages: ImmutableList<PackageDetailModel>? = null,
    onClickSwitchPackageItem: (SquarePackageCardDTO) -> Unit
) {
    // Uses the same fixed two-column layout and spacing as PrepaidList, so both category kinds
    // look alike.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxSize()
            .padding(dimens.spacing.xs),
        contentPadding = PaddingValues(dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
    ) {
        // A null package list still draws the grid, but with no items in it.
        packages?.let {
            itemsIndexed(it) { _, packageDetail ->
                PackageItem(
                    packageDetail = packageDetail,
                    priceDetailDefaultGradientColors = priceDetailDefaultGradientColors,
                    onClick = { onClickSwitchPackageItem(mapper.mapPackageDetailModelToSquareCard(packageDetail)) }
                )
            }
        }
    }
}

/** A benefit's value with its unit, or null when the benefit or its value is missing. */
private fun BenefitsDto?.valueText(): String? = this?.value?.let { "$it ${unitValue.orEmpty()}" }

/**
 * One prepaid product card: its first three benefits (a social media second benefit also names
 * itself), the short description when it has none, and the price panel with the first selected
 * tag above the price; the view and select events carry the price, name and category.
 */
@Composable
private fun PrepaidListItem(
    product: ProductDto,
    context: Context,
    removeHtmlTags: (String) -> String,
    onClickPrepaidPackageItem: (ProductDto) -> Unit,
) {
    // These parameters are built again on each composition and shared by the view event and the
    // select event; price, name and category can be null values in the map.
    val eventParams = mapOf(
        context.getString(R.string.ga_event_parameter_name_event_value) to product.price,
        context.getString(R.string.ga_event_parameter_name_package_name) to product.packageName,
        context.getString(R.string.ga_event_parameter_name_package_type) to product.categoryName,
    )
    // Keyed on the product, the view event is sent each time this card enters composition with a
    // different product instance.
    LaunchedEffect(product) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_paket_al_paket_listele_paket_view, eventParams)
    }
    // A null benefits list is treated as empty, so every benefit slot is null and the short
    // description, with its HTML tags removed, is shown instead.
    val benefits = product.benefits.orEmpty()
    // Null entries are dropped before conversion; when the conversion gives null, the top line
    // uses the light-blue pair.
    val colors = product.colors?.filterNotNull().toGradientBrushColorList() ?: listOf(Color.lightBlue2, Color.lightBlue1)
    // Any non-null selectedTags, even an empty list, turns the price text white over the product
    // gradient and adds a tag line. For an empty list that line has an empty title.
    val textColor = if (product.selectedTags != null) Color.White else Color.primary
    SquareSmallPackageCard(
        modifier = Modifier.aspectRatio(1f),
        cardViewIdPrefix = "ui-topup-packages-list-square-small-package-card",
        packageTitle = product.packageName.orEmpty(),
        dataBenefit = benefits.getOrNull(0).valueText(),
        extraDataBenefit = benefits.getOrNull(1).valueText(),
        extraDataBenefitName = benefits.getOrNull(1)?.takeIf {
            // The second benefit shows its name only when its type is "Social_Media" or its key is
            // "data_sosyal", both compared without case.
            it.type.equals("Social_Media", ignoreCase = true) || it.key.equals("data_sosyal", ignoreCase = true)
        }?.name,
        voiceBenefit = benefits.getOrNull(2).valueText(),
        shortDescription = if (benefits.isEmpty()) removeHtmlTags(product.shortDescription.orEmpty()) else null,
        cardDecoration = SquareSmallPackageCardDecoration(topLineGradientColors = colors),
        priceDetailsContainer = {
            val priceUnit = product.run {
                // priceTime must parse as an integer here, since toInt throws otherwise. With unit
                // "TL", time "3" and time unit "day", the text is "TL/3 day"; with time "1" it is
                // "TL/day"; and with time and time unit both null it is just "TL".
                if (priceTime != null && priceTime.orEmpty().toInt() > 1) "${priceUnit.orEmpty()}/${priceTime.orEmpty()} ${priceTimeUnit.orEmpty()}"
                else "${priceUnit.orEmpty()}${priceTimeUnit?.let { "/$it" }.orEmpty()}"
            }
            PriceDetailsContainer(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .background(Brush.linearGradient(if (product.selectedTags != null) colors else listOf(Color.White, Color.White)))
                    .padding(horizontal = dimens.spacing.s2),
                viewIdPrefix = "ui-topup-packages-list-price-details-container",
                priceDetails = listOfNotNull(
                    product.selectedTags?.let { tags ->
                        PriceDetailInfo(
                            text = tags.getOrNull(0)?.title.orEmpty(),
                            textStyle = TextStyle(color = textColor, fontSize = dimens.fontSize.s1, fontWeight = FontWeight.SemiBold, fontFamily = greyCliff, lineHeight = dimens.fontSize.s2),
                        )
                    },
                    PriceDetailInfo(
                        text = product.price.orEmpty(),
                        textStyle = TextStyle(color = textColor, fontSize = dimens.fontSize.l1, fontWeight = FontWeight.Bold, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxs, lineHeight = dimens.fontSize.l2),
                        subText = priceUnit,
                        subTextStyle = TextStyle(color = textColor, fontSize = dimens.fontSize.s1, fontWeight = FontWeight.Bold, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxxs, lineHeight = dimens.fontSize.m1),
                    ),
                ),
            )
        },
        onClick = {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_faturasiz_paket_al_paket_listeleme_paket_sec, eventParams)
            onClickPrepaidPackageItem(product)
        },
    )
}
