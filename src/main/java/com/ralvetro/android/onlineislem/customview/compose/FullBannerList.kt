/*
 * Renders a horizontally paged banner carousel that advances itself on a CMS-configured timer and
 * reports promotion views and clicks to analytics. FullBannerList owns the pager state and
 * launches startAutoSlide in a composition-scoped coroutine. A nested-scroll hook cancels that
 * loop when the user flings and starts a fresh one after the fling ends. Pausing is held in one
 * file-level flag shared by every carousel: SideEffect rewrites it after each recomposition from
 * the web-tab LiveData and TalkBack state, and pauseSliding sets it when a banner is opened. Each
 * page change sends view_promotion and each deeplink click sends select_promotion through
 * sendGA4EventBanner, which picks the list name from CMS keys.
 */
package com.ralvetro.android.onlineislem.customview.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.banner.FullBannerItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.WormPageIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_80000000
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.rememberTalkBackState
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the carousel from bannerList. An empty list gives zero pages, and because size is 0,
 * startAutoSlide returns at once and no loop runs.
 */
@Composable
fun FullBannerList(
    modifier: Modifier = Modifier,
    bannerList: List<BannerCardDTO>,
    isTabWebActive: MutableLiveData<Boolean> = MutableLiveData(false),
    isComingFromLandingPage: Boolean = false,
    isComingFromDynamicPage: Boolean = false,
    onDrawingComplete: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val size = bannerList.size
    val state = rememberPagerState(pageCount = { size })
    val coroutine = rememberCoroutineScope()
    val isTalkbackEnable = rememberTalkBackState()

    var autoSlideJob by remember { mutableStateOf<Job?>(null) }
    // True while the web-tab LiveData holds true or TalkBack is on; a null LiveData value counts
    // as false.
    val shouldPauseSliding = isTabWebActive.observeAsState(false).value == true || isTalkbackEnable.value
    // Not remembered: the first composition's copy is the one captured by the launch effect and
    // the remembered scroll connection, so the CMS value set below reaches both. Until it is set,
    // a fling restarts the loop with 0 and startAutoSlide exits immediately.
    var delayInterval = 0L

    // Runs after every successful recomposition and overwrites the shared flag, so a pause set by
    // pauseSliding lasts only until the next recomposition recomputes shouldPauseSliding.
    SideEffect {
        isAutoSlidePaused = shouldPauseSliding
    }

    LaunchedEffect(Unit) {
        // The CMS timer is in seconds and defaults to 5, giving 5 * 1000 = 5000 ms; a CMS value of
        // 0 or less disables auto sliding.
        delayInterval =
            cmsHelper.getCmsValueAsInteger(
                PageManager.NativeSysabexRedesignPageManager, "redesign.banner.swipe.timer",
                5
            ) * 1000L
        // Launched in the remembered scope rather than the effect's own scope so the job can be
        // stored and cancelled by the fling handler; that scope is cancelled when the carousel
        // leaves composition.
        autoSlideJob = coroutine.launch {
            startAutoSlide(
                state = state,
                size = size,
                delayInterval = delayInterval
            )
        }
    }

    // Keyed on the current page, so one view_promotion event is sent per page settled on,
    // including the first page on entry. getOrNull avoids an index error when the list is shorter
    // than the page, and a banner without a title sends nothing.
    LaunchedEffect(state.currentPage) {
        bannerList.getOrNull(state.currentPage)?.let {
            sendGA4EventBanner(
                context = context,
                eventNameResId = "view_promotion",
                title = it.title ?: return@LaunchedEffect,
                page = state.currentPage,
                isComingFromLandingPage = isComingFromLandingPage,
                imageUrl = it.imageUrl,
                isComingFromDynamicPage = isComingFromDynamicPage
            )
        }
    }

    // Remembered once, so its callbacks keep the first composition's state, scope and
    // delayInterval.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPreFling(available: Velocity): Velocity {
                // Stops the timer as soon as the user flings so it cannot animate against the
                // gesture.
                autoSlideJob?.cancel()
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // Starts a new loop after the fling, which waits a full interval before its first
                // slide, so the page the user chose stays visible for that time.
                autoSlideJob = coroutine.launch {
                    startAutoSlide(
                        state = state,
                        size = size,
                        delayInterval = delayInterval
                    )
                }
                return super.onPostFling(consumed, available)
            }
        }
    }
    Box(
        modifier = modifier.onGloballyPositioned {
            // Fires on every global positioning callback, so the caller may receive it more than
            // once.
            onDrawingComplete?.invoke()
        },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = state,
                modifier = Modifier.nestedScroll(nestedScrollConnection)
            ) { page ->
                val dto = bannerList[page]
                FullBannerItem(
                    modifier = Modifier.semantics {
                        // Position comes from the pager's current page, not this item's index: at
                        // currentPage 1 with 3 pages it reads "title 2 / 3".
                        contentDescription =
                            "${dto.title} ${state.currentPage + 1} / ${state.pageCount}"
                        role = Role.Button
                    },
                    title = dto.title,
                    buttonUrl = dto.buttonUrl,
                    expirationDate = dto.expirationDate,
                    imageUrl = dto.imageUrl,
                    dayLabel = dto.remainingDuration?.dayLabel,
                    hourLabel = dto.remainingDuration?.hourLabel,
                    minuteLabel = dto.remainingDuration?.minuteLabel,
                    secondLabel = dto.remainingDuration?.secondLabel,
                    showRemaining = dto.remainingDuration?.showRemaining,
                    timeUp = dto.timeUp,
                    bannerImageViewId =
                        "${"ui-main-card-newBannerList-full-banner-item-image"}-$page",
                    onClick = { bannerTitle, deeplink ->
                        dto.offerId?.let {
                            // The segmented-banner click event is sent only for banners with an
                            // offerId and only for Sol accounts; a missing customer number is sent
                            // as an empty string.
                            if (AccountUtils.isSolAccount) {
                                ObsalioHelper.sendSolSegmentedBannerClickEvent(
                                    it,
                                    AccountUtils.getActiveAccount()?.customerNo.orEmpty()
                                )
                            }
                        }
                        if (deeplink != null) {
                            // Click analytics are sent only when both a deeplink and a title are
                            // present; without a deeplink the click does nothing beyond the offer
                            // event.
                            bannerTitle?.let { title ->
                                sendGA4EventBanner(
                                    context = context,
                                    eventNameResId = "select_promotion",
                                    title = title,
                                    page = state.currentPage,
                                    isComingFromLandingPage = isComingFromLandingPage,
                                    imageUrl = dto.imageUrl,
                                    isComingFromDynamicPage = isComingFromDynamicPage
                                )
                            }
                            // Pauses before navigating so the carousel does not advance while the
                            // user is away; the flag is global, so every carousel stops until a
                            // recomposition resets it.
                            pauseSliding()
                            // The SYSABEX GA event is sent only for clicks that come from the
                            // landing page.
                            if (isComingFromLandingPage) {
                                sendGaEventForTheSysabex(deeplink)
                            }
                            // Navigation happens last, after all click events have been sent with
                            // the same deeplink.
                            context.redirectDeeplink(
                                deepLinkUrl = deeplink
                            )
                        }
                    },
                    isComingFromLandingPage = isComingFromLandingPage
                )
            }

            // Page Indicator
            WormPageIndicator(
                totalPages = state.pageCount,
                currentPage = state.currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1
                    )
            )
        }

        // Current page index
        if (InsiderEvents.isBannerPositionVisible()) {
            // Badge sits at the bottom end, 18 dp from the right and 58 dp from the bottom; for
            // currentPage 0 of 4 it reads "1/4".
            Card(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        PaddingValues(
                            start = dimens.spacing.zero,
                            top = dimens.spacing.zero,
                            end = 18.dp,
                            bottom = 58.dp
                        )
                    ),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.C_80000000
                )
            ) {
                Text(
                    modifier = Modifier.padding(
                        PaddingValues(
                            start = dimens.spacing.xs,
                            end = dimens.spacing.xs,
                            top = 5.dp,
                            bottom = 5.dp
                        )
                    ),
                    text = "${state.currentPage + 1}/$size",
                    color = Color.White,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                )
            }
        }
    }
}

/**
 * Single flag shared by all carousels and all running slide loops in the process; each loop reads
 * it on every tick.
 */
private var isAutoSlidePaused = false

/**
 * Waits one interval, then repeatedly advances one page and waits again; the loop ends only when
 * its coroutine is cancelled. A paused tick skips the scroll but still waits, so sliding resumes
 * at most one interval after the flag clears.
 */
suspend fun startAutoSlide(
    state: PagerState,
    size: Int,
    delayInterval: Long
) {
    // A zero or negative interval, or no pages, means no auto sliding and avoids a modulo by zero
    // below.
    if (delayInterval <= 0 || size <= 0) return
    delay(delayInterval)
    while (true) {
        if (!isAutoSlidePaused) {
            // Wraps to the first page: with size 3 on page 2, (2 + 1) % 3 = 0.
            state.animateScrollToPage((state.currentPage + 1) % size)
        }
        if (delayInterval > 0L) {
            delay(delayInterval) // Wait before next slide
        }
    }
}

/**
 * Sends the extra GA event only when the deeplink yields a tab value that does not contain PASSAGE
 * in any letter case; with no tab value nothing is sent.
 */
internal fun sendGaEventForTheSysabex(url: String) {
    getQueryParametersFromUrl(url)?.let { tab ->
        if (!tab.uppercase().contains("PASSAGE")) {
            sendGAEvent(
                cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeGeneralPageManager,
                    "superapp.module.ec"
                ),
                cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeGeneralPageManager,
                    "superapp.toggle.launch.ea"
                ),
                "SYSABEX"
            )
        }
    }
}

private fun getQueryParametersFromUrl(url: String): String? {
    // For the custom scheme the whole remainder after the prefix is treated as the tab, so a
    // deeplink whose path contains passage in any case is excluded; other URLs fall back to the
    // tab query parameter.
    return if (url.startsWith("tcellhesabim://")) url.substring("tcellhesabim://".length) else getTabValue(
        url
    )
}

private fun getTabValue(url: String): String? {
    // Requires tab to start the query or follow &, so "?mytab=x" does not match, and the value
    // stops at the next &: "?a=1&tab=offers&b=2" gives "offers".
    val regex = Regex("[?&]tab=([^&]+)") // Captures the 'tab' query value
    return regex.find(url)?.groups?.get(1)?.value // Returns null if 'tab' not found
}

/**
 * Only sets the flag; nothing here clears it, the next SideEffect run does.
 */
internal fun pauseSliding() {
    isAutoSlidePaused = true
}

/**
 * Resolved from the application instance on first use, so the application must be initialised
 * before the first timer read or analytics call.
 */
private val cmsHelper: CmsHelper by lazy { HesabimApplication.getInstance().cmsHelper }

internal fun sendGA4EventBanner(
    context: Context,
    eventNameResId: String,
    title: String,
    page: Int,
    isComingFromLandingPage: Boolean,
    imageUrl: String?,
    isComingFromDynamicPage: Boolean
) {
    // List name is chosen by priority: landing page, then dynamic page, then Sol account, then the
    // default home key; if both page flags are true the landing key wins.
    val campaignName = if (isComingFromLandingPage) {
        cmsHelper.getPropertyValueFromDb(
            PageManager.AnalyticsPageManager,
            "sysabex.ekosistem.analytics.promotion.name"
        )
    } else if (isComingFromDynamicPage) {
        cmsHelper.getPropertyValueFromDb(
            PageManager.AnalyticsPageManager,
            "sysabex.dynamic.analytics.promotion.name"
        )
    } else if (AccountUtils.isSolAccount) {
        cmsHelper.getPropertyValueFromDb(
            PageManager.AnalyticsPageManager,
            "sol.anasayfa.analytics.promotion.name"
        )
    } else {
        cmsHelper.getPropertyValueFromDb(
            PageManager.AnalyticsPageManager,
            "tcell.anasayfa.analytics.promotion.name"
        )
    }

    // True for either page origin; it only widens the send condition below.
    val itemListIndex = isComingFromLandingPage || isComingFromDynamicPage
    // The business unit is compared with lowercase "sysabex", so an uppercase value from
    // AnalyticsUtil would not match here.
    if (AnalyticsUtil.businessUnit == "SYSABEX".lowercase()
        || AccountUtils.isSolAccount
        || itemListIndex
    ) {
        // creativeSlot is the zero-based page as text, so the first banner reports "0" while the
        // on-screen badge shows "1".
        val ga4ItemsModel = GA4ItemsModel(
            componentName = context.getString(R.string.ga_event_component_name_main_slider),
            creativeName = imageUrl,
            itemListName = campaignName,
            creativeSlot = page.toString(),
            promotionName = title
        )
        // eventNameResId is passed through unchanged as the event name, such as view_promotion or
        // select_promotion.
        AnalyticsUtil.sendGA4EcommerceEvent(
            eventNameResId,
            ga4ItemsModel
        )
    }
}
