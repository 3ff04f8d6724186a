/*
 * Draws the packages tab as a lazy list of card groups taken from SysabexPackageViewModel's UI
 * state, with a loading view and an error view. Card taps go to the click handlers below, which
 * redirect, open a payment screen or start top-up, and also send analytics events. A package card
 * tap from a logged-in prepaid user first goes through InvoiceInstructionControlViewModel. Its
 * response is read at the end of SysabexPackageScreen and either shows a confirmation dialog or
 * carries on at once with the stored card or top-up. The showDialog state links these steps: a
 * package card tap sets it to true, and any dialog button or dismiss sets it to false.
 */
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.WormPageIndicator
import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.packages.component.BaseTitledListScreen
import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.big.BigBannerList
import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.simple.SimpleTopBannerCard
import com.ralvetro.android.onlineislem.ui.main.packages.component.campaign.big.BigCampaignCardList
import com.ralvetro.android.onlineislem.ui.main.packages.component.otherTransactionsCard.OtherTransactionsList
import com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard.PackageList
import com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard.SmallPackageCardList
import com.ralvetro.data.model.card.SimpleBannerCardDTO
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
 * Loading placeholder made of two stacked main-package shimmer items with m1 spacing between them.
 */
internal val MainPackageLoadingEffect = @Composable {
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
 * Loading placeholder for the additional packages section.
 */
internal val AdditionalPackageLoadingEffect = @Composable {
    PostpaidAdditionalPackages()
}

/**
 * Composable that draws nothing.
 */
private val PackageEmptyEffect = @Composable {}

/**
 * Handles a package card tap. A non-null buttonUrl is redirected and stops the prepaidDetail
 * branch, because the let returns non-null Unit and the elvis is skipped. Without a URL, a
 * prepaidDetail starts the prepaid flow. The offer id callback, the GA click event and, for
 * superbox users, the GA4 event then run whichever branch was taken, including when neither was
 * taken.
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
            // Non-prepaid or logged-out users go straight to top-up with the detail's id, product
            // type and payment type.
            TopUpActivity.newIntent(
                context,
                DeepLinkNativeScreenEnum.TOPUPPAYMENT,
                it.id,
                it.productType,
                it.paymentType
            ).let { intent -> context.startActivity(intent) }
        }
    }
    // The offer id is reported only for additional-package groups whose card has a non-empty
    // cpcmOfferId. The inner let only unwraps the value that was already checked.
    cardListGroupDTO.packageType?.let {
        if (it.packagesType == PackagesType.ADDITIONAL_PACKAGE.packagesType &&
            !packageCardDTO.cpcmOfferId.isNullOrEmpty()
        ) {
            packageCardDTO.cpcmOfferId?.let {
                cllBckAdditionalPckgOfferId(it)
            }
        }
    }
    // The GA click event uses the card title as its label, and a null title is passed on
    // unchanged.
    AnalyticsUtil.sendGAEvent(
        context.getString(R.string.gtm_event_category_component),
        context.getString(R.string.gtm_event_action_click),
        eventLabel = packageCardDTO.title
    )
    if (AccountUtils.isUserHaveSuperBox) {
        // A missing period, or one exactly equal to "TL/AY", is sent as "1 AY". Any other period
        // is sent as it is.
        val packageTime =
            packageCardDTO.priceDetails?.period?.takeIf { it != "TL/AY" } ?: "1 AY"
        val eventName = R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec
        // The package type is the buttonUrl's packageType query parameter with underscores turned
        // into spaces, so "...?packageType=A_B" gives "A B". A missing URL or parameter gives
        // null.
        val packageType = packageCardDTO.buttonUrl?.let { buttonUrl ->
            val uri = Uri.parse(buttonUrl)
            uri.getQueryParameter("packageType")?.replace("_", " ")
        }
        // Null values, such as a missing price, stay in the parameter map.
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
 * Handles a small square package card tap. When a payment callback is given and the card has no
 * URL, it opens payment and reports no offer id. Otherwise it redirects and reports the offer id
 * for additional-package groups. The GA4 event is always worked out afterwards but is sent only
 * for superbox or postpaid accounts.
 */
internal fun onSmallPackageCardClick(
    squarePackageCardDTO: SquarePackageCardDTO,
    context: BaseActivity,
    cardListGroupDTO: CardListGroupDTO,
    cllBckAdditionalPckgOfferId: (String) -> Unit,
    redirectFromCard: (String?) -> Unit,
    navigateToPaymentActivity: ((SquarePackageCardDTO) -> Unit)? = null
) {
    // The let is not null-safe, so it runs for a null buttonUrl too. The null or empty check
    // happens inside it.
    squarePackageCardDTO.buttonUrl.let { url ->
        if (navigateToPaymentActivity != null && url.isNullOrEmpty()) {
            navigateToPaymentActivity.invoke(squarePackageCardDTO)
        } else {
            // This branch is also reached when there is no payment callback, and then a null or
            // empty URL is passed to redirectFromCard.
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
        // As with package cards, a missing period or "TL/AY" is reported as "1 AY".
        it != "TL/AY"
    } ?: "1 AY"

    // Superbox takes precedence over postpaid, and the payment type match ignores case. Any other
    // account gets null, so no GA4 event is sent.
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
        // The package type comes from the URL's packageType parameter with underscores turned into
        // spaces, or null when there is no URL or parameter.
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
 * Handles a popular (rectangle) package card tap. Hybrid products always open hybrid payment.
 * Postpaid cards that carry both dscs ids open postpaid payment. All other cards are redirected
 * through their buttonUrl. Offer id reporting and the GA4 event follow whichever branch was taken.
 */
internal fun onPopularPackageCardClick(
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
        // The package id passed to payment comes from the buttonUrl's packageId query parameter,
        // not from the card's integer dscsPackageId, which only decides that this branch is taken.
        // For example, "...?packageId=42" passes "42", and a URL without the parameter passes
        // null.
        var dscsPackageId: String? = null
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

    // The offer id is reported only for additional-package groups with a non-empty cpcmOfferId.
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

    // The same event choice as small cards: superbox first, then a case-insensitive postpaid
    // match, otherwise no event.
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
        // The package type is the URL's packageType parameter with underscores turned into spaces,
        // or null.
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

/**
 * Top-level packages tab composable. It collects the list state, the packages model state and the
 * invoice instruction state with lifecycle awareness, draws the matching branch, and then handles
 * any invoice instruction response after the list.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun SysabexPackageScreen(
    modifier: Modifier = Modifier,
    viewModel: SysabexPackageViewModel,
    viewModelIIC: InvoiceInstructionControlViewModel = hiltViewModel(),
    isTabWebActive: MutableLiveData<Boolean>,
    packageTypeUrl: String?,
    cllBckAdditionalPckgOfferId: (String) -> Unit = {},
    buttonAllClickListener: (PackagesType?, String?, String?, String) -> Unit,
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
    // Expects LocalContext to be a ContextWrapper whose base context is a BaseActivity. The
    // handlers need that activity to start intents and read strings.
    val context2 = (context as ContextWrapper).baseContext as BaseActivity
    val lazyListState = rememberLazyListState()
    val coroutineScoop = rememberCoroutineScope()
    val invoiceInstructionControlState = viewModelIIC.uiState.collectAsStateWithLifecycle()
    // Starts as true, and the invoice instruction dialog is shown only while it is true.
    val showDialog = remember { mutableStateOf(true) }
    Column(
        modifier = modifier
            .padding(bottom = 61.dp)
            .nestedScroll(rememberViewInteropNestedScrollConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only GroupList, Loading and Error draw anything. Any other state leaves the column
        // empty.
        when (val state = uiState.value) {
            is UIState.GroupList -> {
                // Keyed on Unit, so the scroll runs once when this branch enters composition, not
                // on later list updates. The index is the last group whose packageType text
                // appears in packageTypeUrl. For example, with types [X, Y] and a URL containing
                // "Y", it scrolls to 1. With no match it scrolls to 0.
                LaunchedEffect(Unit)
                {
                    packageTypeUrl?.let { packageTypeNotification ->
                        var scrollIndex: Int = 0
                        state.list.forEachIndexed { index, group ->
                            group.packageType?.let { packageType ->
                                if (packageTypeNotification.contains(packageType.toString()))
                                    scrollIndex = index
                            }
                        }
                        // The animated scroll is launched in the remembered scope rather than run
                        // directly in the effect's coroutine.
                        coroutineScoop.launch {
                            scrollToPackageGroup(lazyListState, scrollIndex)
                        }
                    }
                }
                val groupList = state.list
                // The top padding is zero when the list is empty or starts with a simple or top
                // banner, and s2 otherwise. The || keeps first() from being called on an empty
                // list.
                val topTabPagerPadding =
                    when (groupList.isEmpty() || groupList.first().cardGroupType.let {
                        it == "BANNER_SIMPLE_CARD" || it == "PACKAGES_TOP_BANNER"
                    }) {
                        true -> getDimens().spacing.zero
                        else -> getDimens().spacing.s2
                    }
                // Keeps the lazyListState that the initial scroll uses, on a pale gray background
                // with l spacing at the bottom.
                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.PaleGray)
                        .padding(top = topTabPagerPadding, bottom = getDimens().spacing.l)
                ) {
                    itemsIndexed(groupList) { index, group ->
                        // A group that follows the top banner gets a smaller gap; the first
                        // item gets none.
                        if (index > 0) {
                            val spacing = if (groupList[index - 1].cardGroupType == "PACKAGES_TOP_BANNER")
                                getDimens().spacing.m1 else getDimens().spacing.xl
                            Spacer(Modifier.height(spacing))
                        }
                        val headerTitle = group.headerTitle
                        // Unknown group types render nothing.
                        when (group.cardGroupType) {
                            "BANNER_SIMPLE_CARD" -> {
                                // Only the first card is used, and only a simple banner with an
                                // image; otherwise the branch draws nothing.
                                (group.cardList?.firstOrNull() as? SimpleBannerCardDTO)?.imageUrl?.let { imageUrl ->
                                    SimpleTopBannerCard(
                                        modifier = Modifier.fillMaxWidth(),
                                        imageUrl = imageUrl,
                                        onBannerClick = { viewModel.sendGAEventForSimpleBannerCard() }
                                    )
                                }
                            }

                            "BANNER_SMALL_CARD" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // A null cardList becomes an empty list, and cards of any other
                                // type are dropped.
                                BannerList(
                                    bannerList = group.cardList.orEmpty().filterIsInstance<BannerCardDTO>(),
                                    contentPaddingValues = PaddingValues(horizontal = getDimens().spacing.m1)
                                )
                            }

                            "RECTANGLE_PACKAGE_CARD" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // PostpaidPackageListContent returns a composable that is called
                                // right away inside the titled section.
                                PostpaidPackageListContent(
                                    group, state, viewModel, onClickToReloadPostpaidAdditionalPackages,
                                    navigateToBillingInfo, context2, cllBckAdditionalPckgOfferId, redirectFromCard,
                                    navigateToPaymentActivityForHybrid, navigateToPaymentActivityForPostpaid
                                )()
                            }

                            "CAMPAIGN_BIG_CARD" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // The item header title is lowercased with spaces turned into
                                // dashes, so "Top Offers" gives "top-offers". A null header gives
                                // an empty string.
                                BigCampaignCardList(
                                    campaignCardList = group.cardList.orEmpty().filterIsInstance<GeneralCampaignCardDTO>(),
                                    itemHeaderTitle = headerTitle.orEmpty().lowercase().replace(" ", "-"),
                                    onItemClick = { onBigCampaignCardClick(it, redirectFromCard) }
                                )
                            }

                            "PACKAGE_CARD", "COMPACT_PACKAGE_CARD" -> {
                                val cardList = group.cardList
                                // A non-empty group draws full package cards. An empty or null
                                // list uses the prepaid fallback below.
                                if (!cardList.isNullOrEmpty()) {
                                    BaseTitledListScreen(group, buttonAllClickListener) {
                                        // Each tap first sets showDialog back to true, so a later
                                        // invoice instruction response can show the dialog again
                                        // after an earlier dismiss.
                                        PackageList(
                                            packageCardList = cardList.filterIsInstance<PackageCardDTO>(),
                                            itemHeaderTitle = headerTitle.orEmpty().lowercase().replace(" ", "-"),
                                            onItemClick = {
                                                showDialog.value = true
                                                onPackageCardClick(
                                                    it, context2, viewModelIIC, group,
                                                    cllBckAdditionalPckgOfferId, redirectFromCard
                                                )
                                            }
                                        )
                                    }
                                } else {
                                    // An empty group falls back to the prepaid group with the same
                                    // header key; with none, nothing is drawn.
                                    state.combinedPrepaidList
                                        ?.firstOrNull { it.headerKey == group.headerKey }
                                        ?.cardList
                                        ?.let { prepaidCards ->
                                            BaseTitledListScreen(group, buttonAllClickListener) {
                                                // The click handler also gets showDialog and the
                                                // invoice instruction view model, so small card taps
                                                // can go through the same confirmation flow.
                                                SmallPackageCardList(
                                                    squarePackageCardList = prepaidCards.filterIsInstance<SquarePackageCardDTO>(),
                                                    onItemClick = SmallPackageCardClickHandler(
                                                        group, navigateToPackagesDetailInfoScreen, showDialog,
                                                        viewModelIIC, context2, cllBckAdditionalPckgOfferId,
                                                        redirectFromCard, navigateToPaymentActivity
                                                    )
                                                )
                                            }
                                        }
                                }
                            }

                            "BANNER_SMALL_CARD_FULL" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // The shared isTabWebActive live data is handed to the full-width
                                // banner list.
                                FullBannerList(
                                    bannerList = group.cardList.orEmpty().filterIsInstance<BannerCardDTO>(),
                                    isTabWebActive = isTabWebActive
                                )
                            }

                            "SQUARE_PACKAGE_CARD" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // Extension composable on the view model that is given the current
                                // packages model state value. Its reload callback is the one for
                                // main packages.
                                viewModel.SysabexPackageCardsContent(
                                    group, onClickToReloadPostpaidMainPackages, additionalPackagesModelState.value,
                                    context2, cllBckAdditionalPckgOfferId, redirectFromCard
                                )
                            }

                            "BANNER_BIG_CARD" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // The banner's position in the list is passed to the click handler
                                // and reported as the creative slot.
                                BigBannerList(group.cardList.orEmpty().filterIsInstance<BannerCardDTO>()) { bannerCardDTO, position ->
                                    onBigBannerCardClick(bannerCardDTO, context2, position, redirectFromCard)
                                }
                            }

                            "OTHER_TRANSACTION_CARD" -> BaseTitledListScreen(group, buttonAllClickListener) {
                                // The handler's redirect lambda passes the URL straight to
                                // redirectFromCard.
                                OtherTransactionsList(
                                    transactionList = group.cardList.orEmpty().filterIsInstance<TransactionCardDTO>(),
                                    onItemClick = OtherTransactionClickHandler(context2, { url -> redirectFromCard(url) }, viewModel)
                                )
                            }

                            "PACKAGES_TOP_BANNER" -> {
                                // An empty banner list draws nothing, not even an empty pager.
                                val bannerCards = group.cardList.orEmpty()
                                if (bannerCards.isNotEmpty()) {
                                    // The page count is read through a lambda from the same
                                    // non-empty list that the pages index into.
                                    val pagerState = rememberPagerState(pageCount = { bannerCards.size })
                                    Column(modifier = Modifier.fillMaxWidth()) {
                                        // The fixed aspect ratio sets the pager height from its
                                        // width. For example, 360dp wide gives 360 / 4.090909 ≈
                                        // 88dp tall.
                                        HorizontalPager(
                                            state = pagerState,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .aspectRatio(4.090909f)
                                        ) { page ->
                                            val card = bannerCards[page] as? BannerCardDTO
                                            // A page whose card is not a BannerCardDTO still
                                            // draws, with an empty image URL and a null button
                                            // URL. A tap passes the card's deeplink to
                                            // redirectFromCard.
                                            SimpleTopBannerCard(
                                                modifier = Modifier.fillParentMaxWidth(),
                                                imageUrl = card?.imageUrl ?: "",
                                                index = page.toString(),
                                                buttonUrl = card?.buttonUrl,
                                                isSimpleBannerCard = false
                                            ) { cardDeeplink -> redirectFromCard(cardDeeplink) }
                                        }
                                        // The indicator shows only from the view model's threshold
                                        // of banners on.
                                        if (bannerCards.size >= viewModel.packagesModelState.value.minPrepaidBannerCountForIndicator) {
                                            // The indicator follows pagerState.currentPage, so it
                                            // updates as the user swipes.
                                            WormPageIndicator(
                                                totalPages = bannerCards.size,
                                                currentPage = pagerState.currentPage,
                                                modifier = Modifier
                                                    .align(Alignment.CenterHorizontally)
                                                    .padding(top = getDimens().spacing.m1)
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
                // The postpaid trace is stopped only for individual postpaid accounts, and the
                // prepaid trace for prepaid accounts. Both traces are nullable and are skipped
                // when absent. This runs on every composition of the GroupList branch.
                if (AccountUtils.isPaymentTypePostpaid &&
                    AccountUtils.isActiveAccountIndividual
                )
                    TFirebasePerformance.tracePostpaidPackages?.stop()
                else if (AccountUtils.isPaymentTypePrepaid)
                    TFirebasePerformance.tracePrepaidPackages?.stop()
            }

            is UIState.Loading -> {
                // Individual postpaid accounts without superbox see the postpaid shimmer layout.
                // Every other account sees a centered spinner.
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
                // Shows the error state's message in the shared error screen.
                GlobalErrorInfoScreen(state.message)
            }

            else -> {}
        }
    }
    // Handles any response from the invoice instruction check. With an active subscription, a
    // dialog asks the user to cancel or continue, and it shows only while showDialog is true.
    // Without one, the deferred action runs at once. The stored square card and the prepaid detail
    // are each acted on if present, so both run when both are set.
    invoiceInstructionControlState.value.response?.let { result ->
        val hasActiveSubscription = result.hasActiveSubscription == true
        if (hasActiveSubscription) {
            val instructionControlUIState = invoiceInstructionControlState.value
            if (showDialog.value)
                // Cancel sends the GA popup event, hides the dialog, calls the view model's cancel
                // action and redirects to the prepaid instructions list. Continue sends its own GA
                // label, hides the dialog, calls the continue action and then resumes the deferred
                // tap.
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
                                        // Resumes the deferred small card tap. cardListGroupDTO is
                                        // expected to be stored together with the card.
                                        onSmallPackageCardClick(
                                            squarePackageCardDTO = it,
                                            context = context2,
                                            cardListGroupDTO = iicUiState.cardListGroupDTO!!,
                                            cllBckAdditionalPckgOfferId = cllBckAdditionalPckgOfferId,
                                            redirectFromCard = redirectFromCard,
                                            navigateToPaymentActivity = navigateToPaymentActivity
                                        )
                                    }
                                    // A stored prepaid detail opens top-up with its id, product
                                    // type and payment type.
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
            // The response is cleared before the deferred action runs, so this branch acts on a
            // response only while it is still in the state.
            viewModelIIC.clearInvoiceInstructionResponse()
            invoiceInstructionControlState.value.let { iicUiState ->
                iicUiState.squarePackageCardDTO?.let {
                    // Same continuation as the dialog's continue button: the stored card is
                    // handled with its stored group, which must be present.
                    onSmallPackageCardClick(
                        squarePackageCardDTO = it,
                        context = context2,
                        cardListGroupDTO = iicUiState.cardListGroupDTO!!,
                        cllBckAdditionalPckgOfferId = cllBckAdditionalPckgOfferId,
                        redirectFromCard = redirectFromCard,
                        navigateToPaymentActivity = navigateToPaymentActivity
                    )
                }
                // A stored prepaid detail starts top-up directly.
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
    }

}

/**
 * Handles a big banner tap. The GA click event and the GTM promotion event are sent only when the
 * banner has a title, which is used as label and promotion name. The page group name is sent as
 * the creative name. The redirect always happens, even with a null buttonUrl.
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

/**
 * Scrolls the package list so the group at [index] is at the top.
 */
private suspend fun scrollToPackageGroup(lazyListState: LazyListState, index: Int) {
    lazyListState.animateScrollToItem(index)
}

/**
 * Campaign cards only redirect through their buttonUrl, which may be null.
 */
internal fun onBigCampaignCardClick(
    generalCampaignCardDTO: GeneralCampaignCardDTO,
    redirectFromCard: (String?) -> Unit
) {
    redirectFromCard(generalCampaignCardDTO.buttonUrl)
}

/**
 * True only for postpaid accounts where both ids are present. For example, packageId 5 with a null
 * transactionId gives false.
 */
private fun shouldNavigateToPaymentForPostpaid(packageId: Int?, transactionId: String?): Boolean =
    AccountUtils.isPaymentTypePostpaid &&
            packageId != null &&
            transactionId != null

/**
 * Builds the five GA4 parameters used by the small and popular card handlers, keyed by string
 * resources. The customer package name is read at call time, and null values are kept in the map.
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
