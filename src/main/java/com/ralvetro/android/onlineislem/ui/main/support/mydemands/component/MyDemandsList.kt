/*
 * Renders the support screen that lists the user's demands from viewModel.demandListResponseDTO,
 * inside a constraint-based top bar layout. Spinner items are built from the response's statusList
 * on every recomposition, and the status picked in the spinner is kept in remembered state that
 * filters the cards shown in the LazyColumn. Pull-to-refresh, top bar, BTK card and new-demand
 * taps are passed to the caller's lambdas. A card's button instead sends an analytics event and
 * passes that demand to viewModel.setSelectedDemandItem. When the demand list is empty, a centered
 * CMS message replaces both the spinner and the list.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.component

import android.content.ContextWrapper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.demand.DemandDTO
import com.ralvetro.data.model.demand.DemandStatus
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

/**
 * The opt-in is required because the pull-refresh APIs from androidx.compose.material used below
 * are marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyDemandsList(
    viewModel: MyDemandsViewModel,
    onClickTopBarButton: () -> Unit,
    onClickBTK: () -> Unit,
    onClickNewDemand: () -> Unit,
    onRefresh: () -> Unit,
) {
    // Not remembered, so it is rebuilt empty on each recomposition. It must be filled from
    // statusList below before TSpinner reads it.
    val spinnerList: MutableList<TSpinnerItem> = mutableListOf()
    // A null response or a null list both become an empty list, which selects the empty-message
    // branch further down.
    val demandList = viewModel.demandListResponseDTO.value?.list ?: emptyList()

    // Survives recompositions and starts at ALL, so every demand is shown until the spinner
    // reports a selection. It changes only in onSelectionChanged.
    val filterStatusState = remember { mutableStateOf(DemandStatus.ALL) }
    // This cast assumes the composition's context is a ContextWrapper and throws
    // ClassCastException otherwise. Its baseContext is later used to resolve analytics strings
    // when a card button is tapped.
    val activity = LocalContext.current as ContextWrapper
    val context = activity.baseContext
    val cmsHelper = viewModel.cmsHelper

    // Collected as Compose state so the screen recomposes when the flag changes. The same value
    // feeds both the pull-refresh state and the indicator at the bottom.
    val isRefreshing = viewModel.isRefreshing().collectAsState().value
    // The gesture only calls the caller's onRefresh. The indicator keeps spinning for as long as
    // isRefreshing stays true.
    val state = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { onRefresh() })

    // Keyed on Unit, so the screen-view event is sent once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGTMScreenView(cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "complaints.title.label"))
    }

    // Statuses that are null or have no title are skipped, so the spinner can have fewer items
    // than statusList. The remaining items keep their order.
    viewModel.demandListResponseDTO.value?.statusList?.forEach {
        // Each item's type is the DTO's status, and its icon is a white-bordered circle with a
        // gradient from startColor to endColor. A null color falls back to 0 through orZero, which
        // makes a fully transparent Color. A malformed color string makes parseColor throw
        // IllegalArgumentException.
        it?.let { dto ->
            dto.title?.let { title ->
                spinnerList.add(
                    TSpinnerItem(
                        title = title,
                        type = dto.status,
                        leadingIcon = {
                            val brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(dto.startColor?.let { startColor -> android.graphics.Color.parseColor(startColor) }.orZero()),
                                    Color(dto.endColor?.let { endColor -> android.graphics.Color.parseColor(endColor) }.orZero())
                                )
                            )
                            Canvas(
                                modifier = Modifier
                                    .size(dimens.size.m2)
                                    .border(dimens.size.xxxs, Color.White, CircleShape)
                            ) {
                                // With no explicit center or radius, drawCircle is centered and
                                // uses half the canvas's smaller side as its radius, so the circle
                                // fills the m2-sized canvas.
                                drawCircle(brush)
                            }
                        }
                    )
                )
            }
        }
    }

    // The content lambda runs in a constraint layout scope, which is why it can use createRefs and
    // constrainAs. It receives the top bar's reference so other views can anchor below it.
    TopBarWithColoredStatusBarLayout(
        topBarColor = AccountUtils.appTheme.value?.primaryColor.toColor(),
        topBarButtonViewId = "my-demands-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = { onClickTopBarButton() },
        topBarTitleViewId = "my-demands-top-bar-title",
        topBarTitle = cmsHelper.getCmsValueAsString(
            PageManager.PassagePageManager,
            "complaints.title.label"
        )
    ) { topBarRef ->

        val (recyclerViewListRef, spinnerRef, emptyViewRef, btkCardRef, bottomActionCardRef, topToRefreshIndicatorRef) = createRefs()

        // This branch has no pullRefresh modifier, so the refresh gesture is only attached when
        // the list is shown.
        if (demandList.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(emptyViewRef) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The message area is bounded by the top bar above and the BTK card's top
                        // below.
                        bottom.linkTo(btkCardRef.top)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart contentAlignment for this child only.
                Text(
                    modifier = Modifier
                        .padding(start = dimens.spacing.xs)
                        .align(Alignment.Center),
                    text = viewModel.cmsHelper.getCmsValueAsString(
                        key = "support.demand.card.not.found.demand",
                        pm = PageManager.PassagePageManager
                    ),
                    fontSize = dimens.fontSize.m3,
                    fontFamily = greyCliff,
                    color = Color.C_FF8F8E94,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // Null, so nothing is preselected, when no spinner item has the response's
            // defaultSelectedCategory, for example when that status has no title and was skipped.
            val selectedItem =
                spinnerList.firstOrNull { item -> (item.type as DemandStatus) == viewModel.demandListResponseDTO.value?.defaultSelectedCategory }

            // The `as DemandStatus` cast relies on every item's type being set from dto.status
            // when the spinner list was built above.
            TSpinner(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(spinnerRef) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                    },
                viewIdPrefix = "my-demands-spinner",
                itemList = spinnerList,
                preselected = selectedItem,
                onSelectionChanged = {
                    filterStatusState.value = it.type as DemandStatus
                }
            )

            // fillToConstraints makes the list take exactly the height between the spinner's
            // bottom and the BTK card's top, so it scrolls instead of growing past the cards.
            // pullRefresh takes its gesture from this list's scrolling.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(recyclerViewListRef) {
                        top.linkTo(spinnerRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(btkCardRef.top)
                        height = Dimension.fillToConstraints
                    }
                    .pullRefresh(state)
            ) {
                // This is recomputed whenever filterStatusState changes. INFO_REQUIRED is a group:
                // it matches DESC_AND_DOC_REQUIRED, DESC_REQUIRED and DOC_REQUIRED. For example,
                // choosing DOC_REQUIRED shows only demands with that exact status, while
                // INFO_REQUIRED shows all three kinds.
                val list: List<DemandDTO> = when (filterStatusState.value) {
                    DemandStatus.ALL -> demandList
                    DemandStatus.INFO_REQUIRED -> demandList.filter {
                        it.demandStatus == DemandStatus.DESC_AND_DOC_REQUIRED || it.demandStatus == DemandStatus.DESC_REQUIRED ||
                                it.demandStatus == DemandStatus.DOC_REQUIRED
                    }
                    else -> demandList.filter { it.demandStatus == filterStatusState.value }
                }

                // No key is given, so items are tracked by their position in the filtered list.
                items(
                    items = list
                ) {
                    // The gradient line uses the same null-to-transparent color conversion as the
                    // spinner icons. Each card shows four label/value rows, and any null value is
                    // shown as an empty string.
                    DemandCard(
                        topGradientLineColors = listOf(
                            Color(it.startColor?.let { startColor -> android.graphics.Color.parseColor(startColor) }.orZero()),
                            Color(it.endColor?.let { endColor -> android.graphics.Color.parseColor(endColor) }.orZero())
                        ),
                        titleInfoList = listOf(
                            Pair(
                                first = cmsHelper.getCmsValueAsString(
                                    PageManager.NativeDemandPageManager,
                                    "complaints.screen.taskgroup.title"
                                ),
                                second = it.category?.name.orEmpty()
                            ),
                            Pair(
                                first = cmsHelper.getCmsValueAsString(
                                    PageManager.NativeDemandPageManager,
                                    "complaints.screen.startTime.title"
                                ),
                                second = it.createDate.orEmpty()
                            ),
                            Pair(
                                first = cmsHelper.getCmsValueAsString(
                                    PageManager.NativeDemandPageManager,
                                    "complaints.screen.complaintId.title"
                                ),
                                second = it.id.orEmpty()
                            ),
                            Pair(
                                first = cmsHelper.getCmsValueAsString(
                                    PageManager.NativeDemandPageManager,
                                    "complaints.screen.status.title"
                                ),
                                second = it.status.orEmpty()
                            )
                        ),
                        titleInfoTextsId = "solSuperboxFreeze-demands-listing-title-info-card-1",
                        bottomButtonVisibility = true,
                        bottomButtonTitle = if (it.isSendToBTK) {
                            // Used when the demand has been sent to BTK.
                            cmsHelper.getCmsValueAsString(
                                PageManager.NativeDemandPageManager,
                                "support.complaint.tcell.mycomplaints.viewbtkcomplaint.title"
                            )
                        } else {
                            // Used for demands not sent to BTK.
                            cmsHelper.getCmsValueAsString(
                                PageManager.NativeDemandPageManager,
                                "support.complaint.tcell.mycomplaints.viewcomplaint.title"
                            )
                        },
                        bottomButtonViewId = "solSuperboxFreeze-demands-listing-title-info-card-1",
                        bottomButtonClicked = {
                            AnalyticsUtil.sendGAEvent(
                                eventCategory = context.getString(R.string.gtm_event_category_support),
                                eventAction = context.getString(R.string.gtm_event_action_click),
                                eventLabel = context.getString(R.string.gtm_event_label_detailed_info),
                            )
                            viewModel.setSelectedDemandItem(it)
                        }
                    )
                    // A spacer follows every card, including the last one.
                    Spacer(modifier = Modifier.height(dimens.size.s))
                }

            }
        }

        // The BTK card is shown only when the CMS label differs from its key
        if (
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeDemandPageManager,
                key = "support.complaint.tcell.mycomplaints.btk.label"
            ).equals("support.complaint.tcell.mycomplaints.btk.label").not()
        ) {
            // Zero margin, so the BTK card sits directly on top of the bottom action card.
            val bottomPadding = dimens.spacing.zero
            // Composed only when the CMS label differs from its key, which is the check just
            // above.
            BTKCard(
                modifier = Modifier
                    .background(Color.Grey100)
                    .constrainAs(btkCardRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The card is anchored to the bottom action card's top, so it moves up
                        // when that card is shown.
                        bottom.linkTo(bottomActionCardRef.top, bottomPadding)
                    },
                text = cmsHelper.getCmsValueAsString(
                    PageManager.NativeDemandPageManager,
                    "support.complaint.tcell.mycomplaints.btk.label"
                ),
                onClickBTK = { onClickBTK() }
            )
        }
        // The new-demand button is shown for every non-corporate account. For a corporate account
        // it is shown only when the forwarding-disabled CMS flag is false; if that flag is true,
        // the button is hidden.
        if (
            AccountUtils.isActiveAccountCorporate.not() ||
            cmsHelper.getCmsValueAsBoolean(
                PageManager.NativeDemandPageManager,
                "notifications.complaint.tcellcorp.mycomplaints.newcomplaint.forwarding.disabled"
            ).not()
        )
            // The card is pinned to the bottom of the layout and spans its full width.
            BottomActionCard(
                modifier = Modifier.constrainAs(bottomActionCardRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                cardPaddingValues = PaddingValues(dimens.spacing.m2),
                cardElevation = dimens.elevation.zero
            ) {
                // weight(1f) gives the button all of the free space in the card's content scope.
                TButton(
                    modifier = Modifier
                        .weight(1f),
                    text = cmsHelper.getCmsValueAsString(
                        PageManager.NativeDemandPageManager,
                        "support.complaint.tcell.mycomplaints.openticket.title"
                    ),
                    style = TButtonStyle.PRIMARY,
                    enabled = true,
                    onClick = { onClickNewDemand() }
                )
            }

        // The indicator is composed in both branches and pinned to the layout's top. Because it is
        // declared last, it draws over the earlier children.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = state,
            modifier = Modifier.constrainAs(topToRefreshIndicatorRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
    }
}
