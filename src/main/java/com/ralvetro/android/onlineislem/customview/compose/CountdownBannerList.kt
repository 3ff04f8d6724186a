package com.ralvetro.android.onlineislem.customview.compose

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Velocity
import androidx.hilt.navigation.compose.hiltViewModel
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
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * A composable function that displays a list of countdown banners with auto-sliding functionality.
 *
 * This composable shows a horizontal pager of banners, where each banner either displays countdown
 * information or a static image. The banners automatically slide after a configurable delay, which
 * pauses when the user interacts with the pager.
 *
 * @param modifier [Modifier] that allows to specify where to place the composable.
 * @param packageType The type of package, used to reload the banners when a countdown finishes.
 * @param viewModel The [DSPackageViewModel] instance to provide the state and data for the composable.
 */
@Composable
fun CountdownBannerList(
    modifier: Modifier = Modifier,
    packageType: DSPackageTabType,
    viewModel: DSPackageViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState().value
    val size = uiState.bannerList.size
    // The page count is read through a lambda, so the pager follows the current banner list size.
    val pagerState = rememberPagerState { uiState.bannerList.size }
    val coroutineScope = rememberCoroutineScope()
    val autoSlideJob = remember { mutableStateOf<Job?>(null) }
    var delayInterval = 0L

    // Runs again whenever the banner list changes. It cancels any running slide job before
    // launching a new one, so two jobs never advance the pager together.
    LaunchedEffect(uiState.bannerList) {
        // Keeps the CMS delay in a local so the fling callbacks can reuse it when they restart
        // sliding.
        delayInterval = uiState.bannerDelayFromCms
        autoSlideJob.value?.cancel()
        autoSlideJob.value = coroutineScope.launch {
            // Passes the size captured when this composition ran.
            startAutoSlide(pagerState, size, delayInterval)
        }
    }

    val latestSize = rememberUpdatedState(size)
    val latestDelay = rememberUpdatedState(uiState.bannerDelayFromCms)

    // Remembered once; the connection reads the current size and delay through updated state.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Stops auto-sliding when a fling starts, so the pager does not move while the user is
             * swiping.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                autoSlideJob.value?.cancel()
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Restarts auto-sliding after the fling ends. The earlier job was already
                // cancelled in onPreFling.
                autoSlideJob.value = coroutineScope.launch {
                    startAutoSlide(pagerState, latestSize.value, latestDelay.value)
                }
                return super.onPostFling(consumed, available)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.nestedScroll(nestedScrollConnection)
            ) { page ->
                if (uiState.bannerList[page].remainingTime != null) {
                    CountdownBanner(
                        remainingTimeInMillis = uiState.bannerList[page].publishingExpirationDate?.remainingDurationFromDateString().orZero(),
                        remainingTime = uiState.bannerList[page].remainingTime ?: return@HorizontalPager,
                        uiState = uiState,
                        onCountdownFinish = {
                            viewModel.getBannerList(viewModel.getViewPageForPackageType(packageType))
                        }
                    )
                } else if (uiState.bannerList[page].imagePathApp != null) {
                    SimpleTopBannerCard(
                        imageUrl = uiState.bannerList[page].imagePathApp ?: return@HorizontalPager
                    )
                }
            }

            // Reads the count and the current page from the pager state, so the indicator stays in
            // step with swipes and auto-slides.
            val pageCount = pagerState.pageCount

            val currentPage = pagerState.currentPage

            WormPageIndicator(
                totalPages = pageCount,
                currentPage = currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1
                    )
            )
        }
    }
}

/**
 * A composable function that displays a single character inside a styled box.
 *
 * This is used as a component of the countdown timer to represent a single digit.
 *
 * @param modifier [Modifier] that allows to specify where to place the composable.
 * @param char The character to display.
 */
@Composable
fun BoxWithChar(modifier: Modifier = Modifier, char: Char) {
    Box(
        modifier = modifier
            .width(dimens.size.l)
            .height(dimens.spacing.xl)
            .background(Color.White, shape = RoundedCornerShape(dimens.radius.xxs)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            char.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = Color.primary,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl
        )
    }
}

/**
 * A composable function that displays the countdown timer (days, hours, minutes, seconds).
 *
 * It arranges the individual time units and their labels into a visually appealing countdown display.
 *
 * @param modifier [Modifier] that allows to specify where to place the composable.
 * @param timeUnits The formatted time units (e.g., "10", "05", "30", "55").
 * @param remainingTime The remaining time duration object containing labels.
 * @param uiState The current UI state containing the counter title.
 */
@Composable
fun CountdownDisplay(
    modifier: Modifier = Modifier,
    timeUnits: ImmutableList<String>,
    remainingTime: Duration,
    uiState: UIState
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    bottomEnd = dimens.radius.s2,
                    bottomStart = dimens.radius.s2
                )
            )
            .background(Color.primary)
            .padding(
                start = dimens.spacing.l,
                top = dimens.spacing.s1,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            )
            .setId("onlineislem-customview-compose-countdown-banner-card"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.acquisitionBannerCounterTitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.l2
            )

            Spacer(modifier = Modifier.height(dimens.size.xs))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Expects exactly four entries in the order days, hours, minutes, seconds. A
                // shorter list fails here.
                TimeBox(timeUnit = timeUnits[0], label = remainingTime.dayLabel)
                Separator()
                TimeBox(timeUnit = timeUnits[1], label = remainingTime.hourLabel)
                Separator()
                TimeBox(timeUnit = timeUnits[2], label = remainingTime.minuteLabel)
                Separator()
                TimeBox(timeUnit = timeUnits[3], label = remainingTime.secondLabel)
            }
        }
    }
}


/**
 * A composable function that displays a single time unit (e.g., "05").
 *
 * It consists of two [BoxWithChar] for the digits and a [Text] for the label.
 *
 * @param modifier [Modifier] that allows to specify where to place the composable.
 * @param timeUnit A two-character string representing the time value.
 * @param label The label for the time unit.
 */
@Composable
fun TimeBox(modifier: Modifier = Modifier, timeUnit: String, label: String?) {
    Column(
        modifier = modifier.setId("onlineislem-customview-compose-countdown-banner-time-box-$label"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Reads only the first two characters, so timeUnit must hold at least two. Any
            // characters after the second are not shown.
            BoxWithChar(char = timeUnit[0])
            Spacer(modifier = Modifier.width(dimens.size.xxxs))
            BoxWithChar(char = timeUnit[1])
        }

        // When the label is null, only the digits are drawn. The test id above still includes the
        // label text as it is.
        label?.let {
            Text(
                text = label,
                color = Color.White,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}

/**
 * A composable function that acts as the main container for the entire countdown banner.
 *
 * It manages the countdown logic using [CountDownTimer] and triggers [onCountdownFinish]
 * when the time is up.
 *
 * @param remainingTimeInMillis The total remaining time in milliseconds.
 * @param remainingTime A structured duration object with labels for each time unit.
 * @param uiState The current UI state containing the counter title.
 * @param onCountdownFinish A lambda function to be invoked when the countdown completes.
 */
@Composable
private fun CountdownBanner(
    remainingTimeInMillis: Long,
    remainingTime: Duration,
    uiState: UIState,
    onCountdownFinish: () -> Unit
) {
    // Starts at four "00" entries so CountdownDisplay can index positions 0 to 3 before the first
    // tick arrives.
    val timeLeft = remember { mutableStateOf(ImmutableList(listOf("00", "00", "00", "00"))) }
    val dayText = remember { mutableStateOf("") }
    val hourText = remember { mutableStateOf("") }
    val minuteText = remember { mutableStateOf("") }
    val secondText = remember { mutableStateOf("") }

    // Keyed on the duration and the callback, so a new remaining time or a new finish lambda
    // cancels the running timer in onDispose and starts a fresh one. A recomposition that keeps
    // both keys leaves the current timer running.
    DisposableEffect(remainingTimeInMillis, onCountdownFinish) {
        // Ticks once per second. With a remaining time of zero, which is what a missing expiration
        // date produces through orZero, the timer goes straight to onFinish and asks for the
        // banner list again.
        val timer = object : CountDownTimer(remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val days: Long = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                // Splits the remaining time into whole days, then hours, minutes and seconds of
                // what is left. For 90061000 ms that gives 1 day, 1 hour, 1 minute and 1 second.
                val remainingMillis: Long = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours: Long = TimeUnit.MILLISECONDS.toHours(remainingMillis)
                val remainingMillis2: Long = remainingMillis - TimeUnit.HOURS.toMillis(hours)
                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remainingMillis2)
                val remainingMillis3: Long = remainingMillis2 - TimeUnit.MINUTES.toMillis(minutes)
                val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(remainingMillis3)
                dayText.value = days.toInt().formatTime()
                hourText.value = hours.toInt().formatTime()
                minuteText.value = minutes.toInt().formatTime()
                secondText.value = seconds.toInt().formatTime()
                // Sets a new list on each tick so the display recomposes with the current digits.
                // The order is days, hours, minutes, seconds, matching the indexes
                // CountdownDisplay reads.
                timeLeft.value = ImmutableList(listOf(dayText.value, hourText.value, minuteText.value, secondText.value))
            }

            override fun onFinish() {
                // Reloads the banners. The new list restarts the auto-slide effect in
                // CountdownBannerList and recomposes the pages.
                onCountdownFinish()
            }
        }
        timer.start()

        onDispose {
            timer.cancel()
        }
    }

    CountdownDisplay(timeUnits = timeLeft.value, remainingTime = remainingTime, uiState = uiState)
}

/**
 * A composable function that displays a colon separator between time units.
 *
 * @param modifier [Modifier] that allows to specify where to place the composable.
 */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    Text(
        text = ":",
        modifier = modifier.padding(start = dimens.spacing.xs, end = dimens.spacing.xs),
        color = Color.White,
        fontSize = dimens.fontSize.l2,
        fontWeight = FontWeight.Normal,
        fontFamily = greyCliff,
    )
}
