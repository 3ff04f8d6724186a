/*
 * Renders a landing page as a vertical lazy list of components supplied in uiState, showing only a
 * pale gray box while screenUiState reports loading. Each row goes to ComponentRenderer together
 * with its collected timer value, shared text colors, hero banner values and one promotion tracker
 * map shared by all rows. After composition, effects request the components once, open a seamless
 * login redirect URL or a deeplink when either changes and then ask for the state to be reset, and
 * turn Share effects into a system share chooser.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.LandingPageUiEffect
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.landingpage.util.event.rememberPromotionEventTracker
import com.sysabex.passage.uicomponents.components.ComponentRenderer
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.ComponentTextState
import com.sysabex.passage.uicomponents.model.HeroBannerLayoutInfo
import kotlinx.coroutines.flow.Flow

@Composable
fun LandingPageScreen(
    uiState: LandingPageUiState,
    screenUiState: LandingPageScreenUiState,
    getTimerStateFlow: (String) -> Flow<TimerTime?>,
    navigateWeb: (url: String) -> Unit,
    onEvent: (PassageCommonUiEvent) -> Unit,
    uiEffect: Flow<LandingPageUiEffect>,
    getComponents: () -> Unit = {}
) {
    val context = LocalContext.current

    val viewIdPrefix = remember { "home-presentation-home" }

    // The tracker calls sit before the loading branch and run unconditionally in the same order on
    // every composition, as Compose requires for stable positions; the map is rebuilt each time
    // and the same map is passed to every row.
    val promotionEventTracker = mapOf(
        Layout.BANNER_MINI to rememberPromotionEventTracker(),
        Layout.BANNER_BIG to rememberPromotionEventTracker(),
        Layout.CARD_STORY to rememberPromotionEventTracker(),
        Layout.CARD_GRID to rememberPromotionEventTracker(),
        Layout.CARD_ROW to rememberPromotionEventTracker(),
        Layout.CARD_HORIZONTAL to rememberPromotionEventTracker(),
        Layout.CARD_VERTICAL to rememberPromotionEventTracker(),
        Layout.CARD_BLOG to rememberPromotionEventTracker(),
        Layout.CARD_CATEGORIZED_PRODUCTS to rememberPromotionEventTracker(),
        Layout.CARD_PRODUCT_VERTICAL to rememberPromotionEventTracker(),
        Layout.CARD_PRODUCT_HORIZONTAL to rememberPromotionEventTracker(),
        Layout.COUPON to rememberPromotionEventTracker(),
        Layout.HERO_BANNER to rememberPromotionEventTracker(),
        Layout.CARD_PRODUCT_HORIZONTAL_SLIDER to rememberPromotionEventTracker(),
        Layout.CARD_CATEGORIZED_PRODUCTS_GRID to rememberPromotionEventTracker(),
        Layout.BANNER_SECONDARY to rememberPromotionEventTracker(),
        Layout.CARD_CONDITION to rememberPromotionEventTracker(),
    )

    if (screenUiState.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.paleGray)
        )
    } else {
        val contentPadding =
            PaddingValues(bottom = 100.dp)

        val modifier = Modifier.fillMaxSize()

        // When layoutInfo is null the safe call yields null, and toColor is given paleGray as its
        // fallback argument.
        val backgroundColor = uiState.layoutInfo?.color.toColor(Color.paleGray)

        LazyColumn(
            modifier = modifier.background(backgroundColor),
            contentPadding = contentPadding,
            reverseLayout = false
        ) {
            // Lazy list keys must be unique, so the list is expected to hold at most one component
            // of each type; the type also serves as the timer lookup key below.
            itemsIndexed(
                items = uiState.landingPageComponents,
                key = { _, item -> item.type }
            ) { _, component ->
                val timerFlow = getTimerStateFlow(component.type)
                // The value stays null until the component's timer flow first emits, so renderers
                // receive a null timer before then.
                val timerState = timerFlow.collectAsState(null).value

                val autoSlideIntervalMillis = uiState.autoSlideIntervalMillis
                val layoutInfo = uiState.layoutInfo
                // Text colors are null when componentTextColorState is null; productStockText is
                // copied from uiState itself, not from the color state.
                val componentTextState: ComponentTextState? = uiState.componentTextColorState?.let {
                    ComponentTextState(
                        shareIconColor = it.shareIconColor,
                        shareBgColor = it.shareBgColor,
                        timerTextColor = it.timerTextColor,
                        timerBgColor = it.timerBgColor,
                        timerBorderColor = it.timerBorderColor,
                        categoryBorderColor = it.categoryBorderColor,
                        componentTitleColor = it.componentTitleColor,
                        componentViewAllButtonColor = it.componentViewAllButtonColor,
                        autoSliderIndicatorInactiveColor = it.autoSliderIndicatorInactiveColor,
                        autoSliderIndicatorActiveColor = it.autoSliderIndicatorActiveColor,
                        campaignEndDateTextColor = it.campaignEndDateTextColor,
                        productStockText = uiState.productStockText
                    )
                }

                // Built for every row whatever its type, from the same uiState fields, so all rows
                // receive identical hero banner values.
                val heroBannerLayoutInfo = HeroBannerLayoutInfo(
                    showTimer = uiState.showTimer,
                    hourLabel = uiState.hourLabel,
                    minuteLabel = uiState.minuteLabel,
                    campaignIsOver = uiState.campaignIsOver,
                    remainingHours = uiState.remainingHours,
                    remainingMinutes = uiState.remainingMinutes
                )

                ComponentRenderer(
                    component = component,
                    timerState = timerState,
                    viewIdPrefix = viewIdPrefix,
                    autoSlideIntervalMillis = autoSlideIntervalMillis,
                    trackerMap = promotionEventTracker,
                    navigateWeb = navigateWeb,
                    onEvent = { landingPageUiEvent -> onEvent(landingPageUiEvent) },
                    layoutInfo = layoutInfo,
                    componentTextState = componentTextState,
                    heroBannerLayoutInfo = heroBannerLayoutInfo
                )
            }
        }
    }

    // Keyed on Unit, so it runs only when the screen enters composition; the default getComponents
    // does nothing.
    LaunchedEffect(key1 = Unit) {
        getComponents()
    }

    // Restarts whenever the token changes; after opening the redirect URL it sends
    // OnSetUiStateDefaultValues, which is presumably what clears the token so the URL is not
    // opened again.
    LaunchedEffect(key1 = uiState.seamlessLoginToken) {
        uiState.seamlessLoginToken?.redirectURL?.let {
            navigateWeb(it)
            onEvent(PassageCommonUiEvent.OnSetUiStateDefaultValues)
        }
    }

    LaunchedEffect(key1 = uiState.smartTransactionUrl) {
        // An empty URL means nothing is pending, so the reset event is sent only after a deeplink
        // was actually opened.
        if (uiState.smartTransactionUrl.isNotEmpty()) {
            context.redirectDeeplink(uiState.smartTransactionUrl)
            onEvent(PassageCommonUiEvent.OnSetUiStateDefaultValues)
        }
    }

    // Collects for as long as the screen stays in composition; only the Share effect is handled
    // here.
    LaunchedEffect(key1 = Unit) {
        uiEffect.collect { effect ->
            when (effect) {
                is LandingPageUiEffect.Share -> {
                    // The chooser lets the user pick the target app for the plain text URL, using
                    // the given chooser title.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, effect.url)
                    }
                    context.startActivity(
                        Intent.createChooser(intent, "Paylaş")
                    )
                }
            }
        }
    }
}
