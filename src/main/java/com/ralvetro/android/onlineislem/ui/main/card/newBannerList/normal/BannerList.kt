/*
 * Shows banner cards in a horizontal pager that advances on its own, sends analytics events, and
 * opens a banner's deeplink when it is tapped. A LaunchedEffect reads the slide interval from the
 * CMS and starts the first auto-slide job. A nested-scroll connection cancels that job when a
 * fling starts and launches a new one when the fling ends. The index of the current page goes into
 * shared state, which feeds both the pager's test id and an optional "n/total" counter drawn over
 * the pager.
 */
package com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_80000000
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.customview.compose.startAutoSlide
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.android.onlineislem.util.TUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Resolved from the application instance on first use and then shared by every BannerList call.
 */
private val cmsHelper: CmsHelper by lazy { HesabimApplication.getInstance().cmsHelper }

@Composable
fun BannerList(
    bannerList: List<BannerCardDTO>,
    contentPaddingValues: PaddingValues = PaddingValues(
        start = 12.dp, top = 0.dp, end = 36.dp, bottom = 0.dp
    ),
    onClickBannerItem: ((BannerCardDTO) -> Unit)? = null,
    isShownInNearestStoreScreen: Boolean = false,
    onDrawingComplete: (() -> Unit)? = null
) {
    // Set from pagerState.currentPage while pages are being composed, so it can lag the pager by
    // one composition; it is read for the pager's id and for the counter.
    var position by remember { mutableIntStateOf(0) }
    val size = bannerList.size
    val context = LocalContext.current
    // The page count lambda reads bannerList.size, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState { bannerList.size }
    val coroutineScope = rememberCoroutineScope()
    // Kept in remembered state so that the fling callbacks can cancel the job started in the
    // effect and replace it.
    var autoSlideJob by remember {
        mutableStateOf<Job?>(null)
    }

    // A plain local, not remembered: the LaunchedEffect(Unit) and the remembered scroll connection
    // both capture the variable from the first composition, so both see the interval written
    // below.
    var delayInterval = 0L
    // Keyed on Unit, so it runs once per entry into composition. With the default CMS value of 5
    // the interval is 5 * 1000 = 5000 ms.
    LaunchedEffect(Unit) {

        // the CMS swipe timer is given in seconds
        delayInterval = cmsHelper.getCmsValueAsInteger(
            PageManager.NativeSysabexRedesignPageManager,
            "redesign.banner.swipe.timer",
            5
        ).toLong() * 1000

        autoSlideJob = coroutineScope.launch {
            startAutoSlide(pagerState, size, delayInterval)
        }
    }

    // Re-runs on every page change, including the initial page 0, so a promotion-view event is
    // sent once for each page that becomes current.
    LaunchedEffect(pagerState.currentPage) {
        if (isShownInNearestStoreScreen) {
            // currentPage is 0 even while bannerList is empty, so the banner is read with
            // getOrNull and nothing is sent when there is no banner at that index.
            bannerList.getOrNull(pagerState.currentPage)?.title?.let { title ->
                AnalyticsUtil.sendGAEvent(
                    context.getString(R.string.gtm_event_category_banner),
                    context.getString(R.string.gtm_event_action_promotion_view),
                    cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, "eventLabel.storefinder") + title
                )
            }
        }

    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {

            /**
             * Stops auto-sliding as soon as the user flings. Calling super consumes no velocity,
             * so the pager still receives the whole fling.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                autoSlideJob?.cancel()
                return super.onPreFling(available)
            }


            /**
             * Launches a fresh auto-slide job after each fling with the same interval and size, so
             * auto-sliding resumes from wherever the user stopped.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                autoSlideJob = coroutineScope.launch {
                    startAutoSlide(pagerState, size, delayInterval)
                }
                return super.onPostFling(consumed, available)
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart, modifier = Modifier.onGloballyPositioned {
            onDrawingComplete?.invoke()
        }
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .nestedScroll(nestedScrollConnection)
                .setId("ui-main-card-newBannerList-normal-banner-" + position.toString()),
            contentPadding = contentPaddingValues
        ) { page ->
            position = pagerState.currentPage
            // A caller-supplied onClickBannerItem replaces this default handler entirely, so none
            // of the analytics or deeplink steps below run in that case.
            BannerItem(bannerList[page], onClick = onClickBannerItem ?: {
                val buttonUrl = it.buttonUrl
                // With no buttonUrl the tap does nothing at all.
                buttonUrl?.let { url ->
                    val buttonTitle = it.title
                    if (buttonTitle != null) {
                        // The label depends on the account type. For example, a Sol account and
                        // the title "X" give "Sol - Paketler - Alt Banner - X".
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.gtm_event_category_banner),
                            context.getString(R.string.gtm_event_action_click),
                            if (AccountUtils.isSolAccount) "Sol - Paketler - Alt Banner - $buttonTitle" else "Telco - Paketler - Alt Banner - $buttonTitle"
                        )
                        // The position is sent as the zero-based page index, so the first banner
                        // is reported as "0".
                        AnalyticsUtil.sendGTMPromoEvent(
                            "view_item",
                            null,
                            buttonTitle,
                            TUtil.getPageGroupName(),
                            page.toString(),
                            context.getString(R.string.gtm_banner_type_small)
                        )
                    }



                    if (buttonTitle != null) {
                        InsiderEvents.sendEvent(
                            "banner_click", mapOf(
                                "banner_title" to buttonTitle,
                                "banner_position" to page.toString(),
                            )
                        )
                    }

                    // The Obsalio event is sent only for Sol accounts, and only when both a title
                    // and an offerId exist. customerNo falls back to an empty string when there is
                    // no active account.
                    if (buttonTitle != null && AccountUtils.isSolAccount) {
                        it.offerId?.let { offerId ->
                            ObsalioHelper.sendSolSegmentedBannerClickEvent(offerId, AccountUtils.getActiveAccount()?.customerNo.orEmpty())
                        }
                    }

                    // The deeplink is opened whenever a URL exists, even when the title is null
                    // and every event above was skipped.
                    context.redirectDeeplink(url)
                }
                // Ends the lambda with Unit so that its result matches the (BannerCardDTO) -> Unit
                // type of onClickBannerItem on the other side of the elvis operator.
                Unit
            })

        }


        // The counter is drawn only when InsiderEvents enables it. It sits at the bottom end,
        // padded 54dp from the end.
        if (InsiderEvents.isBannerPositionVisible()) {
            Card(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 54.dp,
                        bottom = 18.dp
                    )
                    .align(Alignment.BottomEnd),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.C_80000000
                )
            ) {
                // Shows a one-based position, so page index 2 of 5 banners reads "3/5".
                Text(
                    modifier = Modifier.padding(
                        start = 8.dp, top = 5.dp, end = 8.dp, bottom = 5.dp
                    ),
                    text = "${position + 1}/${size}",
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    color = Color.White,
                    fontSize = dimens.fontSize.s2
                )
            }
        }


    }
}
