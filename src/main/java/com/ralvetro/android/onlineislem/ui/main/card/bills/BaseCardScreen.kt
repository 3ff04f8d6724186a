/*
 * Renders a home-screen card made of an optional title row and two stacked cards: a status card
 * for loading, reload and load-disabled states, and a content card filled by the caller. The
 * caller's content lambda receives two shared states. Setting the view model state triggers an
 * effect that sends the card DTO with the active tab and publishes the view model's UI state flow.
 * Both the status components and the title row read that flow. The click action state lets the
 * content take over the title row's detail-button tap; otherwise the button opens its deeplink.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import android.annotation.SuppressLint
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardEvent
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.component.CardAutoLoadDisabled
import com.ralvetro.android.onlineislem.ui.main.card.component.CardContentReload
import com.ralvetro.android.onlineislem.ui.main.card.component.CardLoading
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.getActivity
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import kotlinx.coroutines.flow.StateFlow

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun BaseCardScreen(
    cardDto: HomeCardDTO,
    autoLoad: Boolean,
    titleRowHorizontalPadding: Dp = dimens.spacing.m1,
    containerHorizontalPadding: Dp = dimens.spacing.m1,
    containerBackgroundColor: Color = Color.White,
    containerCardElevation: Dp = 6.dp,
    containerCardShape: Shape = CardDefaults.shape,
    notLoadedCardHorizontalPadding: Dp = dimens.spacing.m1,
    notLoadedCardBackgroundColor: Color = Color.White,
    notLoadedCardTextColor: Color = Color.blackApp,
    notLoadedCardElevation: Dp = 6.dp,
    shouldCheckReload: Boolean,
    onDrawingComplete: () -> Unit,
    content: @Composable (viewModelState: MutableState<BaseCardViewModel?>, clickActionState: MutableState<(() -> Unit)?>) -> Unit,
) {
    MaterialTheme() {
        // The cast fails unless the resolved activity is a MainActivity, so this screen must be
        // hosted there.
        val mainActivity = LocalContext.current.getActivity() as MainActivity
        // The tab is read on each composition and passed with every event sent below. It also keys
        // the remembered reload callbacks, so they are rebuilt when the tab changes.
        val activeTab = mainActivity.activeTab
        // All three holders start as null and survive recomposition. The view model and click
        // action are expected to be filled in by the content lambda, and the UI state flow is
        // filled in by the effect below.
        val viewModelState = remember { mutableStateOf<BaseCardViewModel?>(null) }
        val clickActionState = remember { mutableStateOf<(() -> Unit)?>(null) }
        val uiState = remember { mutableStateOf<StateFlow<CardAdapterUIState>?>(null) }

        // Keyed on the view model instance, this effect reruns whenever content swaps in a new
        // one. While the value is null it does nothing, so the status components and title row
        // receive a null flow until then.
        LaunchedEffect(key1 = viewModelState.value) {
            val state = viewModelState.value
            state?.let {
                state.onEvent(BaseCardEvent.SetCardDto(cardDto, autoLoad), activeTab)
                uiState.value = state.uiState
            }
        }

        // Reload the card if its data source has been marked for reloading
        LaunchedEffect(key1 = shouldCheckReload) {
            // The effect runs on first composition and again whenever shouldCheckReload changes
            // value. Removing the URL after the check makes each reload mark trigger at most one
            // LoadContent for this card.
            if (NetworkUtil.reloadUrls.keys.contains(cardDto.dataSourceUrl)) {
                viewModelState.value?.onEvent(BaseCardEvent.LoadContent, activeTab)
                NetworkUtil.reloadUrls.remove(cardDto.dataSourceUrl)
            }
        }

        // onGloballyPositioned runs after every layout pass that places this column, so
        // onDrawingComplete can be called more than once.
        Column(
            modifier = Modifier.onGloballyPositioned { onDrawingComplete() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title row is composed if either the title or the detail button is present. A
            // missing title renders as empty text.
            if (cardDto.title != null || cardDto.detailButton != null) {
                BaseCardTitleRow(
                    titleRowHorizontalPadding = titleRowHorizontalPadding,
                    cardDto = cardDto,
                    viewModelState = viewModelState,
                    uiState = uiState.value,
                    clickActionState = clickActionState,
                )
            }

            // Both cards occupy the same centered box, so the content card is drawn over the
            // status card.
            Box(contentAlignment = Alignment.Center) {
                BaseCard(
                    horizontalPadding = notLoadedCardHorizontalPadding,
                    containerColor = notLoadedCardBackgroundColor,
                    elevation = notLoadedCardElevation,
                ) {
                    CardLoading(state = uiState.value)
                    CardContentReload(
                        flow = uiState.value,
                        onClickReload = remember(activeTab) {
                            { viewModelState.value?.onEvent(BaseCardEvent.LoadContent, activeTab) }
                        },
                        textColor = notLoadedCardTextColor
                    )
                    CardAutoLoadDisabled(
                        flow = uiState.value,
                        onClickLoadContent = remember(activeTab) {
                            { viewModelState.value?.onEvent(BaseCardEvent.LoadContent, activeTab) }
                        },
                        textColor = notLoadedCardTextColor
                    )
                }

                BaseCard(
                    shape = containerCardShape,
                    horizontalPadding = containerHorizontalPadding,
                    containerColor = containerBackgroundColor,
                    elevation = containerCardElevation,
                ) {
                    content(viewModelState, clickActionState)
                }
            }
        }
    }
}

/**
 * Wraps content in a Material3 Card with the given shape, container color and default elevation,
 * padded only horizontally.
 */
@Composable
private fun BaseCard(
    shape: Shape = CardDefaults.shape,
    horizontalPadding: Dp,
    containerColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.padding(
            horizontal = horizontalPadding,
            vertical = 0.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = elevation)
        ) {
            content()
        }
    }
}

@Composable
private fun BaseCardTitleRow(
    titleRowHorizontalPadding: Dp,
    cardDto: HomeCardDTO,
    viewModelState: MutableState<BaseCardViewModel?>,
    uiState: StateFlow<CardAdapterUIState?>?,
    clickActionState: MutableState<(() -> Unit)?>,
) {
    // Collecting here recomposes the row on each emitted UI state. With no flow yet the result is
    // null, which keeps the detail button hidden.
    val state = uiState?.collectAsState()
    // Unlike BaseCardScreen, this resolves the activity by unwrapping one ContextWrapper level.
    // The cast fails unless that base context is a BaseActivity.
    val activity = (LocalContext.current as ContextWrapper).baseContext as BaseActivity

    Row(
        modifier = Modifier.padding(
            top = 0.dp,
            start = titleRowHorizontalPadding,
            end = titleRowHorizontalPadding,
            bottom = dimens.spacing.m1
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Text(
            text = cardDto.title ?: "",
            color = Color.grey500,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(
                start = dimens.spacing.xs,
            ).semantics(mergeDescendants = false) {
                val contentDescBaseCardTitle = activity.getString(R.string.content_description_base_card_title)
                // The localized template is filled with the title, or with an empty string when
                // the title is null.
                contentDescription = String.format(contentDescBaseCardTitle, cardDto.title ?: "")
            },
            letterSpacing = 0.8.sp,
        )
        // The weighted spacer takes all leftover width, pushing the detail button to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // Comparing with true treats both a null state and a null flag as hidden.
        if (state?.value?.detailButtonState == true) {
            cardDto.detailButton?.let { button ->
                Text(
                    text = button.title ?: "",
                    color = Color.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    modifier = Modifier
                        .padding(
                            end = dimens.spacing.xs
                        )
                        .clickable(
                            onClick = {
                                if (cardDto.layoutType == NativeCardType.TCELL_USAGE_CARD) {
                                    // The analytics event is sent only for this card type. The
                                    // track event on the next line is sent for every card type.
                                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_kalan_kullanim_karti_tumu_click)
                                }
                                viewModelState.value?.addTrackEvent()
                                when (cardDto.layoutType) {
                                    // An action set by the content lambda takes precedence.
                                    // invoke() then returns a non-null Unit, so the elvis branch
                                    // is skipped. The deeplink runs only when no action is set.
                                    // For this card type the URL gets a cache data-source query,
                                    // e.g. "x" becomes "x?dataSource=cache".
                                    NativeCardType.PRODUCT_SERVICES_CARD ->
                                        clickActionState.value?.invoke() ?: activity.run {
                                            redirectDeeplink("${button.url}?dataSource=cache")
                                        }

                                    else ->
                                        clickActionState.value?.invoke() ?: activity.run {
                                            // Other card types open the button URL unchanged.
                                            redirectDeeplink(button.url)
                                        }
                                }
                            }),
                )
            }
        }


    }
}
