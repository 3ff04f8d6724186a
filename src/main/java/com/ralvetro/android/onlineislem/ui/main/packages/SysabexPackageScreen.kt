package com.ralvetro.android.onlineislem.ui.main.packages

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.PackagesTabPostpaidPackages
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.PostpaidAdditionalPackages
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.PostpaidMainPackages
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.model.card.GeneralCampaignCardDTO
import com.ralvetro.data.model.card.PackageCardDTO
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.card.TransactionCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.launch

/**
 * Placeholder shown while main packages load: two shimmer cards stacked, separated by the theme's
 * m1 spacing.
 */
private val MainPackageLoadingEffect = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PostpaidMainPackages()
        Spacer(Modifier.height(dimens.spacing.m1))
        PostpaidMainPackages()
    }
}

/**
 * Placeholder shown while additional packages load; a single shimmer block.
 */
private val AdditionalPackageLoadingEffect = @Composable {
    PostpaidAdditionalPackages()
}

/**
 * Emits nothing, so an empty state takes no space on screen.
 */
private val PackageEmptyEffect = @Composable {}

/**
 * Handles a tap on a grid package card. An explicit buttonUrl wins. Otherwise a prepaid detail
 * either starts the instruction check (logged-in prepaid users) or opens top-up directly. A card
 * with neither only sends analytics.
 */
internal fun onPackageCardClick(
    packageCardDTO: PackageCardDTO,
    context: BaseActivity,
    viewModelIIC: InvoiceInstructionControlViewModel,
    cardListGroupDTO: CardListGroupDTO,
    cllBckAdditionalPckgOfferId: (String) -> Unit,
    redirectFromCard: (String?) -> Unit
) {
    packageCardDTO.buttonUrl?.let { buttonUrl ->
        redirectFromCard(buttonUrl)
    } ?: packageCardDTO.prepaidDetail?.let {
        // For logged-in prepaid users, the top-up is deferred: the view model's response later
        // shows the dialog or continues the flow in SysabexPackageScreen.
        if (AccountUtils.isPaymentTypePrepaid && AccountUtils.isLoggedIn()) {
            viewModelIIC.getTlPopupInstructionsActive(it)
        } else {
            TopUpActivity.newIntent(
                context,
                DeepLinkNativeScreenEnum.TOPUPPAYMENT,
                it.id,
                it.productType,
                it.paymentType
            ).let { intent -> context.startActivity(intent) }
        }
    }
    // The offer id callback fires only for additional-package groups with a non-empty cpcmOfferId.
    // It runs after the redirect, whatever the redirect did.
    cardListGroupDTO.packageType?.let {
        if (it.packagesType == PackagesType.ADDITIONAL_PACKAGE.packagesType &&
            !packageCardDTO.cpcmOfferId.isNullOrEmpty()
        ) {
            packageCardDTO.cpcmOfferId?.let {
                cllBckAdditionalPckgOfferId(it)
            }
        }
    }
    AnalyticsUtil.sendGAEvent(
        context.getString(R.string.gtm_event_category_component),
        context.getString(R.string.gtm_event_action_click),
        eventLabel = packageCardDTO.title
    )
    if (AccountUtils.isUserHaveSuperBox) {
        // A "TL/AY" period is reported as "1 AY". A missing period also becomes "1 AY".
        val packageTime =
            packageCardDTO.priceDetails?.period?.takeIf { it != "TL/AY" } ?: "1 AY"
        val eventName = R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec
        val packageType = packageCardDTO.buttonUrl?.let { buttonUrl ->
            val uri = Uri.parse(buttonUrl)
            // packageType comes from the button URL query, with underscores turned into spaces.
            // For example, packageType=BIG_DATA becomes "BIG DATA". With no buttonUrl it is null.
            uri.getQueryParameter("packageType")?.replace("_", " ")
        }
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = eventName, customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_package_type) to packageType,
                context.getString(R.string.ga_event_parameter_name_package_time) to packageTime,
                context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
                context.getString(R.string.ga_event_parameter_name_package_name) to packageCardDTO.title,
                context.getString(R.string.ga_event_parameter_name_event_value) to packageCardDTO.priceDetails?.price
            )
        )
    }
}

/**
 * Handles a tap on a small square card. When a payment callback is given and the card has no URL,
 * it goes straight to payment and skips the redirect and the offer id callback. Otherwise it
 * redirects and reports the offer id. Analytics is sent in both cases.
 */
internal fun onSmallPackageCardClick(
    squarePackageCardDTO: SquarePackageCardDTO,
    context: BaseActivity,
    cardListGroupDTO: CardListGroupDTO,
    cllBckAdditionalPckgOfferId: (String) -> Unit,
    redirectFromCard: (String?) -> Unit,
    navigateToPaymentActivity: ((SquarePackageCardDTO) -> Unit)? = null
) {
    squarePackageCardDTO.buttonUrl.let { url ->
        if (navigateToPaymentActivity != null && url.isNullOrEmpty()) {
            navigateToPaymentActivity.invoke(squarePackageCardDTO)
        } else {
            redirectFromCard(squarePackageCardDTO.buttonUrl)
            cardListGroupDTO.packageType?.let {
                if (it.packagesType == PackagesType.ADDITIONAL_PACKAGE.packagesType &&
                    !squarePackageCardDTO.cpcmOfferId.isNullOrEmpty()
                ) {
                    squarePackageCardDTO.cpcmOfferId?.let {
                        cllBckAdditionalPckgOfferId(it)
                    }
                }
            }
        }
    }

    // GA4 Event
    val packageTime = squarePackageCardDTO.priceDetails?.period?.takeIf {
        it != "TL/AY"
    } ?: "1 AY"

    // SuperBox users take priority over the postpaid event name. Other users get no GA4 event.
    val gaEventName = when {
        AccountUtils.isUserHaveSuperBox -> {
            R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec
        }

        // The payment type is compared ignoring case, so "postpaid" also matches.
        AccountUtils.getActiveAccount()?.paymentType
            ?.equals(
                "POSTPAID",
                true
            ) == true -> {
            R.string.ga_event_name_faturali_paket_al_paket_listele_paket_sec
        }

        else -> null
    }
    gaEventName?.let {
        val packageType = squarePackageCardDTO.buttonUrl?.let { buttonUrl ->
            val uri = Uri.parse(buttonUrl)
            uri.getQueryParameter("packageType")?.replace("_", " ")
        }
        AnalyticsUtil.sendGA4Event(
            it, getCustomParams(
                context,
                packageType,
                packageTime,
                squarePackageCardDTO.title,
                squarePackageCardDTO.priceDetails?.price
            )
        )
    }

}

/**
 * Handles a tap on a popular (rectangle) card. Hybrid products always go to hybrid payment.
 * Postpaid cards with both DSCS ids go to postpaid payment. All others redirect by URL.
 */
private fun onPopularPackageCardClick(
    rectanglePackageCardDTO: RectanglePackageCardDTO,
    context: BaseActivity,
    cardListGroupDTO: CardListGroupDTO,
    cllBckAdditionalPckgOfferId: (String) -> Unit,
    redirectFromCard: (String?) -> Unit,
    navigateToPaymentActivityForHybrid: (RectanglePackageCardDTO) -> Unit,
    navigateToPaymentActivityForPostpaid: (RectanglePackageCardDTO, String?) -> Unit
) {
    if (AccountUtils.isProductTypeHybrid) {
        navigateToPaymentActivityForHybrid.invoke(rectanglePackageCardDTO)
    } else if (shouldNavigateToPaymentForPostpaid(
            rectanglePackageCardDTO.dscsPackageId,
            rectanglePackageCardDTO.dscsTransactionId
        )
    ) {
        var dscsPackageId: String? = null
        // The packageId handed to payment is read from the button URL's query, not from
        // dscsPackageId. It is null when the URL or the parameter is absent.
        rectanglePackageCardDTO.buttonUrl?.let { buttonUrl ->
            Uri.parse(buttonUrl)?.let { uri ->
                uri?.getQueryParameter("packageId")?.let { packageId ->
                    dscsPackageId = packageId
                }
            }
        }
        navigateToPaymentActivityForPostpaid.invoke(
            rectanglePackageCardDTO,
            dscsPackageId
        )
    } else {
        redirectFromCard(rectanglePackageCardDTO.buttonUrl)
    }

    cardListGroupDTO.packageType?.let {
        if (it.packagesType == PackagesType.ADDITIONAL_PACKAGE.packagesType &&
            !rectanglePackageCardDTO.cpcmOfferId.isNullOrEmpty()
        ) {
            rectanglePackageCardDTO.cpcmOfferId?.let {
                cllBckAdditionalPckgOfferId(it)
            }
        }
    }

    // GA4 Event
    val packageTime = rectanglePackageCardDTO.priceDetails?.period?.takeIf {
        it != "TL/AY"
    } ?: "1 AY"

    val gaEventName = when {
        AccountUtils.isUserHaveSuperBox -> {
            R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec
        }

        AccountUtils.getActiveAccount()?.paymentType
            ?.equals(
                "POSTPAID",
                true
            ) == true -> {
            R.string.ga_event_name_faturali_paket_al_paket_listele_paket_sec
        }

        else -> null
    }
    gaEventName?.let {
        val packageType = rectanglePackageCardDTO.buttonUrl?.let { buttonUrl ->
            val uri = Uri.parse(buttonUrl)
            uri.getQueryParameter("packageType")?.replace("_", " ")
        }
        AnalyticsUtil.sendGA4Event(
            it, getCustomParams(
                context,
                packageType,
                packageTime,
                rectanglePackageCardDTO.title,
                rectanglePackageCardDTO.priceDetails?.price
            )
        )
    }
}

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun SysabexPackageScreen(
    modifier: Modifier = Modifier,
    viewModel: SysabexPackageViewModel,
    viewModelIIC: InvoiceInstructionControlViewModel = hiltViewModel(),
    isTabWebActive: MutableLiveData<Boolean>,
    packageTypeUrl: String?,
    cllBckAdditionalPckgOfferId: (String) -> Unit = {},
    buttonAllClickListener: (PackagesType, String, String, String) -> Unit,
    redirectFromCard: (String?) -> Unit,
    navigateToPaymentActivity: ((SquarePackageCardDTO) -> Unit),
    navigateToPaymentActivityForHybrid: ((RectanglePackageCardDTO) -> Unit),
    navigateToPackagesDetailInfoScreen: ((SquarePackageCardDTO) -> Unit),
    navigateToPaymentActivityForPostpaid: ((RectanglePackageCardDTO, String?) -> Unit),
    navigateToBillingInfo: ((RectanglePackageCardDTO) -> Unit),
    onClickToReloadPostpaidMainPackages: (() -> Unit),
    onClickToReloadPostpaidAdditionalPackages: (() -> Unit)
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val additionalPackagesModelState = viewModel.packagesModelState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Requires the composition's LocalContext to be a ContextWrapper whose baseContext is a
    // BaseActivity. Any other host fails with ClassCastException on the first composition.
    val context2 = (context as ContextWrapper).baseContext as BaseActivity
    val lazyListState = rememberLazyListState()
    val coroutineScoop = rememberCoroutineScope()
    val invoiceInstructionControlState = viewModelIIC.uiState.collectAsStateWithLifecycle()
    val showDialog = remember { mutableStateOf(true) }
    Column(
        modifier = modifier
            .padding(bottom = 61.dp)
            .nestedScroll(rememberViewInteropNestedScrollConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (val state = uiState.value) {
            is UIState.GroupList -> {
                // Keyed on Unit, so it runs once per entry into the GroupList state and not on
                // later list updates. A later packageTypeUrl or list change does not scroll again.
                LaunchedEffect(Unit)
                {
                    packageTypeUrl?.let { packageTypeNotification ->
                        var scrollIndex: Int = 0
                        // Every group is checked and the last match wins. Matching is a substring
                        // test of packageTypeUrl against the type's toString(). With groups [A, B,
                        // A] and a URL containing A, scrollIndex ends at 2.
                        state.list.forEachIndexed { index, group ->
                            group.packageType?.let { packageType ->
                                if (packageTypeNotification.contains(packageType.toString()))
                                    scrollIndex = index
                            }
                        }
                        // scrollToPackageGroup is launched on the remembered composition scope
                        // rather than the effect's own scope, so leaving GroupList does not cancel
                        // it.
                        coroutineScoop.launch {
                            scrollToPackageGroup(lazyListState, scrollIndex)
                        }
                    }
                }
                val groupList = state.list
                // No top padding is used when the list is empty or starts with a full-width banner
                // or top-banner group, so that card sits flush under the tab pager. Otherwise the
                // spacing is s2.
                val topTabPagerPadding =
                    when (groupList.isEmpty() || groupList.first().cardGroupType.let {
                        it == "BANNER_SIMPLE_CARD" || it == "PACKAGES_TOP_BANNER"
                    }) {
                        true -> getDimens().spacing.zero
                        else -> getDimens().spacing.s2
                    }
                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.PaleGray)
                        .padding(top = topTabPagerPadding, bottom = getDimens().spacing.l)
                ) {
                    itemsIndexed(groupList) { index, group ->
                        when (group.cardGroupType) {
                            "SMALL_CAMPAIGN_CARD" -> {
                                group.cardList.firstOrNull()?.let {
                                    if (it is GeneralCampaignCardDTO) {
                                        SysabexGeneralCampaignCard(
                                            generalCampaignCardDTO = it,
                                            isAllButtonVisible = true,
                                            cardWidth = (getDimens().component.cardSize.widthPackage * 1.10f),
                                            onClickCardAll = {
                                                group.packageType?.let { packageType ->
                                                    if (group.cardGroupType == SysabexPackageViewModel.CAMPAIGN_CARD) {
                                                        buttonAllClickListener.invoke(
                                                            packageType,
                                                            it.cardGroupId.orEmpty(),
                                                            it.title.orEmpty(),
                                                            REF_MODULE_ID_PACKAGES_SMALL_CAMPAIGNS
                                                        )
                                                    } else {
                                                        buttonAllClickListener.invoke(
                                                            packageType,
                                                            it.cardGroupId.orEmpty(),
                                                            it.title.orEmpty(),
                                                            REF_MODULE_ID_PACKAGES_BIG_CAMPAIGNS
                                                        )
                                                    }
                                                }
                                            },
                                            onCardClick = { onBigCampaignCardClick(it, redirectFromCard) },
                                            cardContainerColor = Color.White,
                                        )
                                    }
                                }
                            }

                            "BANNER_SIMPLE_CARD" -> {
                                // first() throws NoSuchElementException if a BANNER_SIMPLE_CARD
                                // group arrives with an empty card list.
                                val clickedBannerCard = group.cardList.first()
                                if (clickedBannerCard is BannerCardDTO) {
                                    SysabexBigBannerCard(
                                        bannerCardDTO = clickedBannerCard,
                                        cardTag = clickedBannerCard.bannerTag.orEmpty(),
                                        onCardClick = {
                                            onBigBannerCardClick(
                                                it,
                                                context2,
                                                index,
                                                redirectFromCard
                                            )
                                        }
                                    )
                                }
                            }

                            "CARD_SLIDER_CARD" -> {
                                when (group.packageType) {
                                    is PackagesType.ONE_DAY_UNLIMITED_PACKAGE -> {
                                        // The one-day slider is drawn only when the view model
                                        // confirms the list holds a one-day package. A null answer
                                        // hides it, the same as false.
                                        if (viewModel.checkIfHaveOneDayPackageInGroupList(groupList) == true) {
                                            InternetPackageCardSlider(internetPackageTitle = group.cardListGroupTitle.orEmpty(),
                                                internetPackageGroupId = group.packageType?.packagesType.orEmpty(),
                                                cardList = group.cardList,
                                                onClickInternetPackageCardSlider = { cardGroupDto ->
                                                    buttonAllClickListener.invoke(
                                                        cardGroupDto.packageType!!,
                                                        cardGroupDto.cardListGroupId.orEmpty(),
                                                        cardGroupDto.cardListGroupTitle.orEmpty(),
                                                        REF_MODULE_ID_PACKAGES_INTERNET_PACKAGES
                                                    )
                                                },
                                                onClickAllInternetPackageButton = { internetPackageGroupDTO ->
                                                    buttonAllClickListener.invoke(
                                                        internetPackageGroupDTO.packageType!!,
                                                        internetPackageGroupDTO.cardListGroupId.orEmpty(),
                                                        internetPackageGroupDTO.cardListGroupTitle.orEmpty(),
                                                        REF_MODULE_ID_PACKAGES_INTERNET_PACKAGES
                                                    )
                                                },
                                                navigateToPaymentActivityForHybrid = navigateToPaymentActivityForHybrid
                                            )
                                        }
                                    }

                                    is PackagesType.SPECIAL_DAY_PACKAGE -> {
                                        SpecialDayPackageCardSliderComponent(
                                            specialDayPackageTitle = group.cardListGroupTitle.orEmpty(),
                                            additionalPackageCardList = group.cardList,
                                            isAllButtonVisible = group.isAllButtonVisible,
                                            onClickSpecialDayPackageCard = { squarePackageCardDTO ->
                                                onSmallPackageCardClick(
                                                    squarePackageCardDTO,
                                                    context2,
                                                    group,
                                                    cllBckAdditionalPckgOfferId,
                                                    redirectFromCard
                                                )
                                            },
                                            onClickSpecialDayPackageAllButton = { cardListGroupDTO ->
                                                buttonAllClickListener.invoke(
                                                    cardListGroupDTO.packageType!!,
                                                    cardListGroupDTO.cardListGroupId.orEmpty(),
                                                    cardListGroupDTO.cardListGroupTitle.orEmpty(),
                                                    REF_MODULE_ID_PACKAGES_SPECIAL_DAY_CAMPAIGNS
                                                )
                                            }
                                        )
                                    }

                                    is PackagesType.ADDITIONAL_PACKAGE -> {
                                        // An empty additional-package group renders nothing rather
                                        // than an empty slider.
                                        val haveAdditionalPackage = group.cardList.isNotEmpty()
                                        if (haveAdditionalPackage) {
                                            AdditionalPackageCardSliderComponent(
                                                modifier = Modifier.height(123.999.dp),
                                                additionalPackageGroupTitle = group.cardListGroupTitle.orEmpty(),
                                                additionalPackageCardList = group.cardList,
                                                onClickAdditionalCardSlider = { squarePackageCardDTO ->
                                                    onSmallPackageCardClick(
                                                        squarePackageCardDTO,
                                                        context2,
                                                        group,
                                                        cllBckAdditionalPckgOfferId,
                                                        redirectFromCard,
                                                        navigateToPaymentActivity
                                                    )
                                                },
                                                onClickAdditionalPackageAllButtonInTab = {
                                                    buttonAllClickListener.invoke(
                                                        PackagesType.ADDITIONAL_PACKAGE,
                                                        "",
                                                        "",
                                                        REF_MODULE_ID_PACKAGES_ADDITIONAL
                                                    )
                                                },
                                                onClickAdditionalPackageAllButton = {
                                                    buttonAllClickListener.invoke(
                                                        PackagesType.ADDITIONAL_PACKAGE,
                                                        it.cardListGroupId.orEmpty(),
                                                        it.cardListGroupTitle.orEmpty(),
                                                        REF_MODULE_ID_PACKAGES_ADDITIONAL
                                                    )
                                                }
                                            )
                                        }
                                    }

                                    is PackagesType.SYSABEX_BRANDS -> {
                                        BrandPackageCardSliderComponent(
                                            brandsPackageTitle = group.cardListGroupTitle.orEmpty(),
                                            brandsPackageGroupId = group.packageType?.packagesType.orEmpty(),
                                            cardList = group.cardList,
                                            onClickPartnerCardSlider = { squarePackageCardDTO ->
                                                navigateToPackagesDetailInfoScreen.invoke(
                                                    squarePackageCardDTO
                                                )
                                            },
                                            onClickAllPartnerButton = { cardGroupDTO, buttonUrl ->
                                                buttonAllClickListener(
                                                    PackagesType.SYSABEX_BRANDS,
                                                    cardGroupDTO.cardListGroupTitle.orEmpty(),
                                                    cardGroupDTO.cardListGroupId.orEmpty(),
                                                    buttonUrl
                                                )
                                            }
                                        )
                                    }

                                    else -> {}
                                }
                            }

                            "SQUARE_CARD" -> {
                                when (group.packageType) {
                                    is PackagesType.BIG_DATA_PACKAGE,
                                    is PackagesType.UNLIMITED_PACKAGE,
                                    is PackagesType.ADDITIONAL_PACKAGE -> {
                                        // Only square cards are kept, and already-subscribed
                                        // packages may then be removed. The all-button flag and
                                        // the empty check below both use this filtered list, not
                                        // the raw cardList.
                                        group.cardList
                                            .filterIsInstance<SquarePackageCardDTO>()
                                            .filterOutAlreadySubscribedPackagesIfNeeded()
                                            .let { filteredPackageCardList ->
                                                val showAllButton =
                                                    (group.packageType == PackagesType.ADDITIONAL_PACKAGE &&
                                                            viewModel.checkMoreThanSixPackages.value == true &&
                                                            group.cardList.size < filteredPackageCardList.size)
                                                            .also { needed ->
                                                                if (needed && filteredPackageCardList.size > 6) {
                                                                    viewModel.allButtonType = PackagesType.ADDITIONAL_PACKAGE
                                                                }
                                                            }
                                                if (filteredPackageCardList.isNotEmpty()) {
                                                    SmallPackageCard(
                                                        cardTitle = group.cardListGroupTitle.orEmpty(),
                                                        modifier = Modifier,
                                                        packageList = filteredPackageCardList,
                                                        allButtonVisible = showAllButton,
                                                        onCardClick = {
                                                            onPackageCardClick(
                                                                it,
                                                                context2,
                                                                viewModelIIC,
                                                                group,
                                                                { offerId -> // for additional package
                                                                    cllBckAdditionalPckgOfferId(
                                                                        offerId
                                                                    )
                                                                },
                                                                redirectFromCard
                                                            )
                                                        },
                                                        onClickAllButton = {
                                                            val packagesType =
                                                                group.packageType ?: if (showAllButton) viewModel.allButtonType else null

                                                            packagesType?.let {
                                                                buttonAllClickListener.invoke(
                                                                    it,
                                                                    group.cardListGroupId.orEmpty(),
                                                                    group.cardListGroupTitle.orEmpty(),
                                                                    REF_MODULE_ID_PACKAGES_GRID
                                                                )
                                                            }
                                                        }
                                                    )
                                                }
                                            }
                                    }

                                    else -> {}
                                }

                            }

                            "CAMPAIGN_CARD" -> {
                                group.cardList.firstOrNull()?.let {
                                    if (it is GeneralCampaignCardDTO) {
                                        SysabexGeneralCampaignCard(
                                            generalCampaignCardDTO = it,
                                            cardWidth = (getDimens().component.cardSize.widthPackage * 1.25f),
                                            isAllButtonVisible = true,
                                            onClickCardAll = {
                                                group.packageType?.let { packageType ->
                                                    if (group.cardGroupType == SysabexPackageViewModel.CAMPAIGN_CARD) {
                                                        buttonAllClickListener.invoke(
                                                            packageType,
                                                            it.cardGroupId.orEmpty(),
                                                            it.title.orEmpty(),
                                                            REF_MODULE_ID_PACKAGES_SMALL_CAMPAIGNS
                                                        )
                                                    } else {
                                                        buttonAllClickListener.invoke(
                                                            packageType,
                                                            it.cardGroupId.orEmpty(),
                                                            it.title.orEmpty(),
                                                            REF_MODULE_ID_PACKAGES_BIG_CAMPAIGNS
                                                        )
                                                    }
                                                }
                                            },
                                            onCardClick = { generalCampaignCardButton ->
                                                generalCampaignCardButton.buttonUrl?.let { buttonUrl ->
                                                    redirectFromCard.invoke(buttonUrl)
                                                    AnalyticsUtil.sendGAEvent(
                                                        context2.getString(R.string.gtm_event_category_component),
                                                        context2.getString(R.string.gtm_event_action_click),
                                                        eventLabel = generalCampaignCardButton.buttonText
                                                    )
                                                }

                                            }
                                        )
                                    }
                                }
                            }

                            "PACKAGES_TOP_BANNER" -> {
                                // This is an unchecked cast plus first(). An empty list or a card
                                // that is not a TransactionCardDTO throws instead of being
                                // skipped.
                                val clickedBannerCard =
                                    group.cardList.first() as TransactionCardDTO
                                SysabexOtherTransactionCard(
                                    modifier = Modifier,
                                    isMediumButtonEnabled = false,
                                    transactionCardDTO = clickedBannerCard,
                                    onClickMediumButton = {
                                    },
                                ) {
                                    onOtherTransactionCardClick(it, context2, redirectFromCard, false, viewModel.cmsHelper)
                                }
                            }

                            else -> {}
                        }
                    }
                }
                // The performance trace is stopped for each recomposition in GroupList state. The
                // ?. makes this a no-op once a trace is null. Postpaid corporate accounts stop
                // neither trace.
                if (AccountUtils.isPaymentTypePostpaid &&
                    AccountUtils.isActiveAccountIndividual
                )
                    TFirebasePerformance.tracePostpaidPackages?.stop()
                else if (AccountUtils.isPaymentTypePrepaid)
                    TFirebasePerformance.tracePrepaidPackages?.stop()
            }

            is UIState.Loading -> {
                // Only individual postpaid accounts without a SuperBox get the shimmer
                // placeholder. All others get a centred spinner.
                if (AccountUtils.isPaymentTypePostpaid && AccountUtils.isActiveAccountIndividual && !AccountUtils.isUserHaveSuperBox) {
                    PackagesTabPostpaidPackages()
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(getDimens().spacing.m1),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = Color.Primary)
                    }
                }
            }

            is UIState.Error -> {
                GlobalErrorInfoScreen(state.message)
            }

            else -> {}
        }
    }
    // The instruction check result drives either a confirmation dialog or a direct continuation.
    // This block runs on every recomposition while a response is present.
    invoiceInstructionControlState.value.response?.let { result ->
        val hasActiveSubscription = result.hasActiveSubscription == true
        if (hasActiveSubscription) {
            val instructionControlUIState = invoiceInstructionControlState.value
            // showDialog is remembered once, starting at true. After any button or dismiss sets it
            // to false, the dialog stays hidden for the rest of this composition even if a new
            // response arrives.
            if (showDialog.value)
                DialogMessage(title = instructionControlUIState.title,
                    description = instructionControlUIState.popupText,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = instructionControlUIState.cancelButtonText,
                            buttonType = ButtonType.SECONDARY,
                            onClick = {
                                AnalyticsUtil.sendGAEvent(
                                    eventCategory = instructionControlUIState.gaEventPopupTitle,
                                    eventAction = instructionControlUIState.gaEventPopupClick,
                                    eventLabel = instructionControlUIState.gaEventCancelClick
                                )
                                showDialog.value = false
                                viewModelIIC.cancelButtonAction()
                                RedirectUtil.redirect(
                                    activity = context2,
                                    deepLinkUrl = DeepLinkNativeScreenEnum.PREPAIDINSTRUCTIONSLIST.value
                                )
                            }
                        ),
                        ButtonUIState(
                            buttonText = instructionControlUIState.continueButtonText,
                            onClick = {
                                AnalyticsUtil.sendGAEvent(
                                    eventCategory = instructionControlUIState.gaEventPopupTitle,
                                    eventAction = instructionControlUIState.gaEventPopupClick,
                                    eventLabel = instructionControlUIState.gaEventContinueClick
                                )
                                showDialog.value = false
                                viewModelIIC.continueButtonAction()
                                invoiceInstructionControlState.value.let { iicUiState ->
                                    iicUiState.squarePackageCardDTO?.let {
                                        // cardListGroupDTO!! assumes the view model stores the
                                        // group alongside the square card. A card without a group
                                        // throws here.
                                        onSmallPackageCardClick(
                                            squarePackageCardDTO = it,
                                            context = context2,
                                            cardListGroupDTO = iicUiState.cardListGroupDTO!!,
                                            cllBckAdditionalPckgOfferId = cllBckAdditionalPckgOfferId,
                                            redirectFromCard = redirectFromCard,
                                            navigateToPaymentActivity = navigateToPaymentActivity
                                        )
                                    }
                                    // The prepaid detail is continued separately, so a state
                                    // holding both a square card and a prepaid detail triggers
                                    // both actions.
                                    iicUiState.prepaidDetail?.let {
                                        context2.startActivity(
                                            TopUpActivity.newIntent(
                                                context2,
                                                DeepLinkNativeScreenEnum.TOPUPPAYMENT,
                                                it.id,
                                                it.productType,
                                                it.paymentType
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    ),
                    onDismissRequest = { showDialog.value = false })

        } else {
            // The response is cleared before the pending card is handled, so the next
            // recomposition does not see it again and repeat the click.
            viewModelIIC.clearInvoiceInstructionResponse()
            invoiceInstructionControlState.value.let { iicUiState ->
                iicUiState.squarePackageCardDTO?.let {
                    onSmallPackageCardClick(
                        squarePackageCardDTO = it,
                        context = context2,
                        cardListGroupDTO = iicUiState.cardListGroupDTO!!,
                        cllBckAdditionalPckgOfferId = cllBckAdditionalPckgOfferId,
                        redirectFromCard = redirectFromCard,
                        navigateToPaymentActivity = navigateToPaymentActivity
                    )
                }
            }
        }
    }

}

/**
 * Banner analytics is sent only when the banner has a title. The redirect happens regardless.
 */
internal fun onBigBannerCardClick(
    bannerCardDTO: BannerCardDTO,
    context: Context,
    position: Int,
    redirectFromCard: (String?) -> Unit
) {
    bannerCardDTO.title?.let {
        AnalyticsUtil.sendGAEvent(
            context.getString(R.string.gtm_event_category_banner),
            context.getString(R.string.gtm_event_action_click),
            eventLabel = it
        )
        // position is the group's index in the whole list, not among banners only.
        AnalyticsUtil.sendGTMPromoEvent(
            eventType = "view_item",
            promotionName = it,
            creativeName = TUtil.getPageGroupName(),
            creativeSlot = position.toString(),
            locationId = context.getString(R.string.gtm_banner_type_big)
        )
    }
    redirectFromCard(bannerCardDTO.buttonUrl)
}

internal fun onBigCampaignCardClick(
    generalCampaignCardDTO: GeneralCampaignCardDTO,
    redirectFromCard: (String?) -> Unit
) {
    redirectFromCard(generalCampaignCardDTO.buttonUrl)
}

/**
 * True only for postpaid accounts where both DSCS ids are present. An empty transactionId still
 * counts as present.
 */
private fun shouldNavigateToPaymentForPostpaid(packageId: Int?, transactionId: String?): Boolean =
    AccountUtils.isPaymentTypePostpaid &&
            packageId != null &&
            transactionId != null

/**
 * Builds the shared GA4 parameter map. Null values are kept as entries rather than dropped.
 */
private fun getCustomParams(
    context: Context,
    packageType: String?,
    packageTime: String?,
    packageName: String?,
    eventValue: String?
) = mapOf(
    context.getString(R.string.ga_event_parameter_name_package_type) to packageType,
    context.getString(R.string.ga_event_parameter_name_package_time) to packageTime,
    context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
    context.getString(R.string.ga_event_parameter_name_package_name) to packageName,
    context.getString(R.string.ga_event_parameter_name_event_value) to eventValue,
)
