/*
 * Renders one row of the home card list as a composable, choosing the UI from the card's
 * layoutType. Most card types are wrapped in BaseCardScreen, which receives autoLoad, the current
 * reload flag and a callback that adds 1 to the shared loadedCardState counter. The inner content
 * lambda gets a card object (`it`) and builds the type-specific screen from it. The deeplink,
 * payment, fold-and-extend and tab-web hooks come in through the constructor and are passed down
 * unchanged, so the caller owns navigation and flow handling. Layout types not listed render
 * nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.android.onlineislem.ui.main.card.bills.BaseCardScreen
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexScreen
import com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsCardScreen
import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsScreen
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs

/**
 * Implements the composable function type `LazyItemScope.(Int) -> Unit`, so an instance can be
 * passed directly as a lazy list's item content. Every constructor value is shared by all rows,
 * including the two MutableState objects.
 */
class HomeCardListItem(
    private val items: List<HomeCardDTO>,
    private val shMsUtil: ShMsUtil,
    private val shouldCheckReload: MutableState<Boolean>,
    private val autoLoad: Boolean,
    private val prefs: Prefs,
    private val checkEligibleTransactions: (Boolean) -> Unit,
    private val loadedCardState: MutableState<Int>,
    private val maybeShowDialogAndRedirectDeeplink: (
        url: String,
        navController: NavHostController,
        activityId: String,
        openInAppBrowser: String,
        cmsBackgroundImage: String,
        cmsGenericCardConfig: CMSGenericCardConfigDTO?,
    ) -> Unit,
    private val launchTkuPaymentFlow: (
        subscriberNo: String,
        navController: NavHostController,
        activityId: String,
        isTwoFaMandatory: Boolean,
        cmsAmount: String,
        paymentPageButtonDTO: PaymentPageButtonDTO,
        issueTypeDTO: IndividualPaymentDTO.IssueTypeDTO,
        commandInfo: CMSPaymentInfoDto?,
    ) -> Unit,
    private val isTabWebActive: MutableLiveData<Boolean>,
    private val redirectUrlForFoldAndExtendButtons: (urlString: String?) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The index must be within `items`, otherwise `items[index]` throws IndexOutOfBoundsException.
     * Each call renders a single card branch; only the bill and top-up branches also add a
     * shopping buttons row.
     */
    @Composable override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when (item.layoutType) {
            NativeCardType.BILL_CARD -> {
                // True when the account is a Sol account or the bill card's flow type is SH. For
                // example, a non-Sol account whose flow type is anything other than SH gets false.
                val isCard3Card4Visible = AccountUtils.isSolAccount || shMsUtil.getFlowType(
                    NativeCardType.BILL_CARD
                ) == ShMsFlowType.SH
                // Reading `.value` during composition subscribes this row to the state, so
                // flipping shouldCheckReload recomposes it. BaseCardScreen only receives the
                // snapshot Boolean.
                val shouldReload = shouldCheckReload.value
                BaseCardScreen(
                    item,
                    autoLoad = autoLoad,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    }
                ) {
                    BillCardScreen(
                        isCard3Card4Visible = isCard3Card4Visible
                    )
                }

                // Shopping buttons follow the bill card only for non-Sol accounts. Their load
                // callback also increments loadedCardState, so one bill row can add 2 to the
                // counter.
                if (!AccountUtils.isSolAccount) ShoppingButtonsCardScreen {
                    loadedCardState.value += 1
                }
            }

            NativeCardType.TOP_UP_CARD -> {
                val shouldReload = shouldCheckReload.value
                BaseCardScreen(
                    item,
                    autoLoad = autoLoad,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    }
                ) {
                    TopUpCardScreen(titleKey = item.title)
                }

                // Unlike the bill branch, the top-up card always gets the shopping buttons row,
                // whatever the account type.
                ShoppingButtonsCardScreen {
                    loadedCardState.value += 1
                }
            }

            NativeCardType.DEEPLINK_CARD -> {
                val shouldReload = shouldCheckReload.value
                BaseCardScreen(
                    item,
                    autoLoad = autoLoad,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    }
                ) {
                    // Every argument is read from `it`, the card handed back by BaseCardScreen,
                    // rather than from `item`. The redirect and payment callbacks are forwarded as
                    // received.
                    DeeplinkCardScreen(
                        deeplinkDTO = it.deepLinkDTO,
                        maybeShowDialogAndRedirectDeeplink = maybeShowDialogAndRedirectDeeplink,
                        openAppFirst = it.openApp,
                        activityId = it.id,
                        cmsBackgroundImage = it.cmsBackgroundImage,
                        cmsGenericCardConfigDTO = it.cmsGenericCardConfig,
                        launchTkuPaymentFlow = launchTkuPaymentFlow,
                    )
                }

            }

            NativeCardType.TOP_UP_DETAIL_CARD -> {
                // Builds a copy whose title and detail button title are resolved as CMS keys
                // through TopUpPageManager. A null title is looked up as "". A null detailButton
                // stays null. The DTO in `items` is left untouched.
                val cardInfoDTO = item.copy(
                    title = getCmsValueAsString(
                        item.title ?: "",
                        PageManager.TopUpPageManager
                    ),
                    detailButton = item.detailButton?.copy(
                        title = getCmsValueAsString(
                            item.detailButton?.title ?: "",
                            PageManager.TopUpPageManager
                        )
                    )
                )
                val shouldReload = shouldCheckReload.value
                // Transparent background plus zero padding, radius and elevation from the theme
                // dimens remove the card frame, so only the detail content shows.
                BaseCardScreen(
                    baseCardDTO = cardInfoDTO,
                    backgroundColor = Color.Transparent,
                    autoLoad = autoLoad,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    },
                    padding = getDimens().spacing.zero,
                    shape = RoundedCornerShape(
                        size = getDimens().radius.zero,
                    ),
                    cardElevation = getDimens().elevation.zero,
                ) {
                    // A null tradeTypes becomes an empty list and a null title becomes "", because
                    // the detail screen takes non-null values for both.
                    TopUpDetailCardScreen(
                        list = it.tradeTypes ?: listOf(),
                        extendPackagePreviousDate = it.extendPackagePreviousDate,
                        extendPackageRemainingDate = it.extendPackageRemainingDate,
                        title = it.title ?: "",
                        detailButton = it.detailButton
                    )
                }
            }

            // Large and small banners share one branch. Any difference in rendering is left to
            // BannerDetailAction.
            NativeCardType.BANNER_LARGE,
            NativeCardType.BANNER_SMALL,
                -> {
                val shouldReload = shouldCheckReload.value

                BaseCardScreen(
                    item,
                    autoLoad = autoLoad,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1

                    }
                ) {
                    BannerDetailAction(it)
                }
            }

            NativeCardType.BANNER_LIST -> {
                // A null cardList renders nothing. An empty list is still passed to BannerList,
                // unlike the full-list branch below.
                item.cardList?.let { bannerItems ->
                    BannerList(
                        items = bannerItems as List<BannerCardDTO>,
                        updateLoadedCardValue = {
                            loadedCardState.value += 1

                        }
                    )
                }
            }

            NativeCardType.BANNER_FULL_LIST -> {
                // `ifEmpty { null }` folds the empty case into null, so both a null and an empty
                // cardList render nothing. Here the counter is incremented from the banner click
                // callback rather than from a load callback.
                item.cardList?.ifEmpty { null }?.let { bannerFullItems ->
                    FullBannerList(
                        items = bannerFullItems,
                        isTabWebActive = isTabWebActive,
                        onBannerItemClick = {
                            loadedCardState.value += 1
                        }
                    )
                }
            }

            NativeCardType.SMART_TRANSACTIONS_CARD -> {
                val shouldReload = shouldCheckReload.value
                // Not wrapped in BaseCardScreen, so autoLoad is not used for this card. The screen
                // gets prefs and the eligibility callback directly, and it reports through
                // updateCardActivityId, which increments the shared counter.
                SmartTransactionsScreen(item = item, shouldCheckReload = shouldReload, prefs = prefs,
                    checkEligibleTransactions = checkEligibleTransactions,
                    updateCardActivityId = {
                        loadedCardState.value += 1
                    }
                )
            }

            NativeCardType.FOLD_AND_EXTEND_CARD -> {
                val shouldReload = shouldCheckReload.value
                // Same frameless styling as the top-up detail card, but using literal 0.dp values
                // instead of the theme dimens.
                BaseCardScreen(
                    baseCardDTO = item,
                    autoLoad = autoLoad,
                    backgroundColor = Color.Transparent,
                    padding = 0.dp,
                    shape = RoundedCornerShape(size = 0.dp),
                    cardElevation = 0.dp,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    }
                ) {
                    // Button URLs, which may be null, go straight to
                    // redirectUrlForFoldAndExtendButtons. The caller decides what to do with them.
                    FoldAndExtendCardScreen(
                        cardBaseDTO = it,
                    ) { url: String? ->
                        redirectUrlForFoldAndExtendButtons(url)
                    }
                }
            }

            NativeCardType.PLAIN_CARD -> {
                val shouldReload = shouldCheckReload.value
                BaseCardScreen(
                    baseCardDTO = item,
                    autoLoad = autoLoad,
                    backgroundColor = Color.Transparent,
                    padding = 0.dp,
                    shape = RoundedCornerShape(size = 0.dp),
                    cardElevation = 0.dp,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    }
                ) {
                    PlainCardScreen(it)
                }
            }

            // Unlike the top-up detail branch, this mutates the DTO stored in `items` instead of a
            // copy. The nulls therefore persist across recompositions and are seen by anything
            // else holding the same object.
            NativeCardType.CLEARED_CARD -> {
                // Cleared cards are shown without a title or detail button.
                item.title = null
                item.detailButton = null

                val shouldReload = shouldCheckReload.value
                BaseCardScreen(
                    baseCardDTO = item,
                    autoLoad = autoLoad,
                    backgroundColor = Color.Transparent,
                    padding = 0.dp,
                    shape = RoundedCornerShape(size = 0.dp),
                    cardElevation = 0.dp,
                    shouldCheckReload = shouldReload,
                    updateLoadedCardValue = {
                        loadedCardState.value += 1
                    }
                ) {
                    ClearedCardScreen(it)
                }
            }

            // LocalContext can only be read during composition, so the context is captured here
            // for the click lambda. This card calls NonSysabexCardListener and does not touch
            // loadedCardState.
            NativeCardType.NON_SYSABEX_CARD -> {
                val context = LocalContext.current
                NonSysabexScreen(updateLoadedCardValue = {
                    NonSysabexCardListener.onButtonClick(
                        context = context
                    )
                })
            }

            else -> {
            }
        }
    }
}
