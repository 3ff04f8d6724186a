/*
 * Shows a paging banner carousel built from the package view model's UI state, where each page is
 * either a live countdown to the banner's publishing expiration date or a plain image card.
 * MsCountdownBannerList keeps one auto-slide job in remembered state. It restarts that job when
 * the banner list changes and after user flings, and cancels it on disposal. CountdownBanner runs
 * an Android CountDownTimer that rewrites four formatted time strings each second and passes them
 * to CountdownDisplay. When the timer finishes, it asks the view model to fetch the banner list
 * again, which recomposes the pager with new data.
 */
package com.ralvetro.android.onlineislem.customview.compose

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.WormPageIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.extension.formatTime
import com.ralvetro.android.onlineislem.ui.main.packages.component.banner.simple.SimpleTopBannerCard
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.remainingDurationFromDateString
import com.ralvetro.data.model.card.Duration
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun MsCountdownBannerList(
    modifier: Modifier = Modifier,
    packageType: DSPackageTabType,
    model: MsDSPackageViewModel = hiltViewModel()
) {
    // Reading .value here makes this composable recompose on each new UI state, so the banner
    // list, page count and delay below come from the latest state.
    val state = model.uiState.collectAsStateWithLifecycle().value
    val pageCount = state.bannerList.size
    // The page count is passed as a lambda, so the pager reads the list size when it asks for it
    // rather than keeping the size from the first composition.
    val pagerState = rememberPagerState(pageCount = { state.bannerList.size })
    val scope = rememberCoroutineScope()
    // Holds the running auto-slide coroutine, so the list effect, the fling handlers and disposal
    // all cancel the same job.
    val autoSlideJob = remember { mutableStateOf<Job?>(null) }
    val bannerDelayFromCms = state.bannerDelayFromCms
    // The nested scroll connection below is remembered once, so it must read these wrappers to get
    // the current count and delay; reading pageCount directly there would keep the values from the
    // first composition.
    val currentPageCount by rememberUpdatedState(pageCount)
    val currentBannerDelay by rememberUpdatedState(bannerDelayFromCms)
    // Start auto-slide when the list changes
    LaunchedEffect(state.bannerList) {
        autoSlideJob.value?.cancel() // Cancel any previous job
        // The job is launched in the composition scope, not in the effect's own coroutine, so the
        // fling callbacks can cancel it; the count and delay are read once here and match the list
        // that keyed this effect.
        autoSlideJob.value = scope.launch {
            startAutoSlide(
                state = pagerState,
                size = pageCount,
                delayInterval = bannerDelayFromCms
            )
        }
    }

    // Clean up the auto-slide job when the Composable is disposed
    DisposableEffect(Unit) {
        // Cancels whichever job is current when the composable leaves composition, whether the
        // list effect or a fling started it.
        onDispose {
            autoSlideJob.value?.cancel()
        }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPreFling(available: Velocity): Velocity {
                // Cancel the auto-slide before the user's fling
                autoSlideJob.value?.cancel()
                return super.onPreFling(available)
            }

            /**
             * onPreFling has already cancelled the previous job, so this starts a new one and
             * stores it, letting the next fling or disposal cancel it.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Restart auto-slide after the user's fling ends
                autoSlideJob.value = scope.launch {
                    startAutoSlide(
                        state = pagerState,
                        size = currentPageCount,
                        delayInterval = currentBannerDelay
                    )
                }
                return super.onPostFling(consumed, available)
            }
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-null remainingTime makes the page a countdown banner; otherwise the image card
            // is shown only when imagePathApp is set, and the page stays empty without it.
            HorizontalPager(
                modifier = Modifier.nestedScroll(nestedScrollConnection),
                state = pagerState
            ) { page ->
                if (state.bannerList[page].remainingTime != null) {
                    val publishingExpirationDate = state.bannerList[page].publishingExpirationDate

                    // When the countdown reaches zero, the banner list is requested again for this
                    // tab's view page, so the expired banner can be replaced by refreshed state.
                    CountdownBanner(
                        remainingTimeInMillis = publishingExpirationDate?.remainingDurationFromDateString().orZero(),
                        remainingTime = state.bannerList[page].remainingTime!!,
                        uiState = state,
                        onCountdownFinish = {
                            model.getBannerList(model.getViewPageForPackageType(packageType))
                        }
                    )
                } else {
                    state.bannerList[page].imagePathApp?.let {
                        SimpleTopBannerCard(
                            imageUrl = it
                        )
                    }
                }
            }
            // Takes its page count and current page from the pager state, so it follows both
            // auto-slide and user swipes.
            WormPageIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = 0.dp
                    ),
                totalPages = pagerState.pageCount,
                currentPage = pagerState.currentPage
            )
        }
    }
}

/**
 * Renders the counter card: the title from the UI state, then day, hour, minute and second values
 * taken from list indexes 0 to 3, each labelled from the Duration.
 */
@Composable
private fun CountdownDisplay(
    modifier: Modifier = Modifier,
    list: ImmutableList<String>,
    duration: Duration,
    state: UIState
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = dimens.radius.s2, bottomStart = dimens.radius.s2))
            .background(Color.primary)
            .padding(
                start = dimens.spacing.l,
                top = dimens.spacing.s1,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            ).setId("onlineislem-customview-compose-countdown-banner-card"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Headline
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                text = state.acquisitionBannerCounterTitle,
                color = Color.White,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.l2
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // With fewer than four items the row stays empty instead of indexing past the end
                // of the list.
                if (list.items.size >= 4) {
                    TimeBox(timeUnit = list[0], label = duration.dayLabel)
                    Separator()
                    TimeBox(timeUnit = list[1], label = duration.hourLabel)
                    Separator()
                    TimeBox(timeUnit = list[2], label = duration.minuteLabel)
                    Separator()
                    TimeBox(timeUnit = list[3], label = duration.secondLabel)
                }
            }
        }
    }
}

/**
 * Owns the ticking state for one countdown page and passes the latest four strings to
 * CountdownDisplay on every recomposition.
 */
@Composable
private fun CountdownBanner(
    remainingTimeInMillis: Long,
    remainingTime: Duration,
    uiState: UIState,
    onCountdownFinish: () -> Unit
) {
    // Starts as four zero strings, so the display has all four entries before the first tick
    // arrives.
    var timeLeft by remember { mutableStateOf(ImmutableList(items = listOf("00", "00", "00", "00"))) }
    var dayText by remember { mutableStateOf("") }
    var hourText by remember { mutableStateOf("") }
    var minuteText by remember { mutableStateOf("") }
    var secondText by remember { mutableStateOf("") }

    // Keyed on both values, so a new remaining time or a new finish callback cancels the old timer
    // through onDispose and starts a fresh one.
    DisposableEffect(remainingTimeInMillis, onCountdownFinish) {
        // Counts down from the remaining time with a tick every 1000 ms.
        val timer = object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining millis by removing each larger unit in turn; for 90,061,000
                // ms this gives 1 day, the 3,661,000 ms left give 1 hour, and the last 61,000 ms
                // give 1 minute and 1 second.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days))
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
                dayText = days.toInt().formatTime()
                hourText = hours.toInt().formatTime()
                minuteText = minutes.toInt().formatTime()
                secondText = seconds.toInt().formatTime()
                // Assigning a new list instance is what makes CountdownDisplay recompose with the
                // new values.
                timeLeft = ImmutableList(items = listOf(dayText, hourText, minuteText, secondText))
            }

            override fun onFinish() {
                onCountdownFinish()
            }
        }
        timer.start()
        // Cancelling stops further ticks and the finish callback once the page leaves composition
        // or the keys change.
        onDispose {
            timer.cancel()
        }
    }
    CountdownDisplay(list = timeLeft, duration = remainingTime, state = uiState)
}
