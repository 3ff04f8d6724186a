/*
 * Renders the home feed as a lazy list of server-driven components and turns two one-shot state
 * values into navigation. State comes from the Hilt HomeViewModel rather than the passed uiState.
 * Each component goes to ComponentRenderer with its own timer flow, the shared auto-slide interval
 * and one map of promotion trackers keyed by layout. When a seamless login token with a redirect
 * URL or a non-empty smart transaction URL appears, the screen navigates and then sends
 * OnSetUiStateDefaultValues.
 */
package com.sysabex.passage.home.presentation.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.home.util.event.rememberPromotionEventTracker
import com.sysabex.passage.uicomponents.components.ComponentRenderer
import com.sysabex.passage.uicomponents.components.Layout
import kotlinx.coroutines.flow.Flow

@Composable
fun HomeScreen(
    uiState: HomeUiState,
    getTimerStateFlow: (String) -> Flow<TimerTime?>,
    navigateWeb: (String) -> Unit,
    onEvent: (PassageCommonUiEvent) -> Unit
) {
    val viewModel = hiltViewModel<HomeViewModel>()
    // Collected with lifecycle awareness, so updates stop while the screen is below the started
    // state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered so the same prefix string survives recompositions; it is passed unchanged to
    // every renderer.
    val viewIdPrefix = remember {
        "home-presentation-home"
    }
    // Horizontal product cards and their slider variant share one tracker
    val productHorizontalTracker = rememberPromotionEventTracker()
    // The map is rebuilt on every recomposition, and the rememberPromotionEventTracker calls run
    // in the same fixed order each time.
    val componentEventTrackerMap = mapOf(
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
        Layout.CARD_PRODUCT_HORIZONTAL to productHorizontalTracker,
        Layout.CARD_PRODUCT_HORIZONTAL_SLIDER to productHorizontalTracker
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 100.dp)
    ) {
        // Keys are component types, so each type may appear at most once in homeComponents,
        // because LazyColumn rejects duplicate keys.
        itemsIndexed(state.value.homeComponents, key = { _, component ->
            component.type
        }) { index, item ->
            ComponentRenderer(
                component = item,
                timerState = getTimerStateFlow(item.type).collectAsState(null).value,
                viewIdPrefix = viewIdPrefix,
                autoSlideIntervalMillis = state.value.autoSlideIntervalMillis,
                trackerMap = componentEventTrackerMap,
                navigateWeb = navigateWeb,
                onEvent = { homeUiEvent -> onEvent(homeUiEvent) }
            )
        }
    }

    // Reruns only when the token changes, and a token without a redirectURL does nothing.
    LaunchedEffect(state.value.seamlessLoginToken) {
        state.value.seamlessLoginToken?.redirectURL?.let {
            navigateWeb(it)
            onEvent(PassageCommonUiEvent.OnSetUiStateDefaultValues)
        }
    }
    LaunchedEffect(state.value.smartTransactionUrl) {
        // An empty URL means there is no pending transaction; after redirecting, the
        // default-values event is sent.
        if (state.value.smartTransactionUrl.isNotEmpty()) {
            context.redirectDeeplink(state.value.smartTransactionUrl)
            onEvent(PassageCommonUiEvent.OnSetUiStateDefaultValues)
        }
    }
}
