/*
 * Draws a top toggle bar with three parts: a round all-apps button wrapped in a tooltip balloon, a
 * thin divider, and a horizontally scrolling row of toggle items whose selected entry sets both
 * the bar and the status-bar colour. ToggleBar reads everything from AppBarViewModel.appBarUiState
 * and works out the selected item again from mainScreen and toggleList on every recomposition.
 * Effects keyed on that item and on isScrollingFromTheLandingPage scroll the shared LazyListState
 * toward it. The itemWidth and showLoginDialog holders, the list state and the coroutine scope are
 * all passed to each ToggleBarItem, and a CMS-driven login dialog appears while showLoginDialog is
 * true. Tab draws one rounded toggle pill with a remote icon.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.TooltipCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.model.response.ToggleItem
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import kotlinx.coroutines.launch

@Composable
internal fun Tab(
    item: ToggleItem,
    isToggleItemSelected: Boolean,
    onItemWidthChanged: (Int) -> Unit,
    onClick: () -> Unit,

    ) {
    // The outer box and the clipped inner box get the same width and height dimensions, so the
    // pill fills its slot exactly and the centred alignment only matters if those dimensions
    // diverge.
    val tabWidth = dimensionResource(R.dimen.app_padding_104)
    val tabHeight = dimensionResource(R.dimen.app_padding_32)
    val itemWidth = dimensionResource(R.dimen.app_padding_104)
    val itemHeight = dimensionResource(R.dimen.app_padding_32)
    val itemSideRadius = dimensionResource(R.dimen.app_padding_16)
    val localHapticFeedback = LocalHapticFeedback.current
    var imageOptions =
        ImageOptions(alignment = Alignment.Center, contentScale = ContentScale.Fit)

    // Unselected icons are tinted white so they read on the bar's coloured background, while the
    // selected icon keeps its own colours on the white pill.
    if (!isToggleItemSelected) {
        imageOptions = imageOptions.copy(colorFilter = ColorFilter.tint(Color.White))
    }
    Box(
        modifier = Modifier
            .size(tabWidth, tabHeight)
            .onGloballyPositioned {
                // Runs after every layout pass and reports the measured width in pixels, not dp,
                // so the callback receives a value each time the tab is placed, not just once.
                onItemWidthChanged(it.size.width)
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(itemSideRadius))
                .size(itemWidth, itemHeight)
                .background(
                    if (isToggleItemSelected) Color.White else Color(
                        0x26000000
                    )
                )
                .noRippleClickable(onClick = HapticClickAction(localHapticFeedback, onClick))
                .padding(
                    horizontal = dimens.spacing.s2,
                    vertical = dimens.spacing.xxs
                ).semantics {
                    // A null description becomes an empty string, so the node is still exposed as
                    // a button but announces no label.
                    contentDescription = item.contentDescription ?: ""
                    role = Role.Button
                },
            contentAlignment = Alignment.TopCenter
        ) {
            // The lambda is read when the image loads, and the result is scaled to fit and centred
            // by the ImageOptions built above.
            GlideImage(
                imageModel = { item.iconUrl },
                imageOptions = imageOptions,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun ToggleBar(
    viewModel: AppBarViewModel,
    toggleAllAppsIconUrl: String,
    defaultStructure: String,
    prefs: Prefs,
    onClickToOpenTheLoginPage: () -> Unit,
    onCompleteTheTooltipState: () -> Unit
) {
    // Collecting the StateFlow here makes every emission of appBarUiState recompose the whole bar,
    // which also recomputes the selected item and reruns the SideEffect.
    val loggedAppBarProfileUiState by viewModel.appBarUiState.collectAsState()
    val mainScreen = loggedAppBarProfileUiState.mainScreen
    val toggleList = loggedAppBarProfileUiState.toggleList
    val localHapticFeedback = LocalHapticFeedback.current
    // Derived on each recomposition rather than remembered; it can be null, and every later use
    // goes through safe calls, so a missing selection falls back to whatever toColor yields for
    // null.
    val item = viewModel.getSelectedToggleItem(mainScreen, toggleList)
    val listState = rememberLazyListState()
    // Scroll jobs launched from this scope belong to ToggleBar's composition, not to the
    // LaunchedEffect that starts them, so they are not cancelled when that effect restarts and end
    // only when ToggleBar leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Only the dialog code below resets this flag, on either button or on dismiss; the holder is
    // also passed into every ToggleBarItem.
    val showLoginDialog = remember { mutableStateOf(false) }

    val tooltipBalloonBuilder = rememberBalloonBuilder {
        // The arrow position is a ratio along the balloon width, so with a width of 300, 0.09 puts
        // the arrow about 27 units from the left edge, under the small all-apps button near the
        // bar's start.
        setWidth(300)
        setArrowSize(16)
        setArrowPosition(0.09f)
        setArrowTopPadding(6)
        setPadding(16)
        setMarginHorizontal(6)
        // getDrawable can return null, in which case the balloon gets no custom arrow drawable.
        setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_top))
        setHeight(Int.MIN_VALUE)
        setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.white,
                context.theme
            )
        )
        setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.black,
                context.theme
            )
        )
        setArrowColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.white,
                context.theme
            )
        )
        setCornerRadius(12f)
        setBalloonAnimation(BalloonAnimation.NONE)
        // The overlay dims the screen with black_80 and leaves a rounded-rectangle hole (30 by 30
        // corner radii) around the anchor, padded by 4, so the all-apps button stays visible while
        // the tooltip is open.
        setOverlayPadding(4f)
        setOverlayColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.black_80,
                context.theme
            )
        )
        setOverlayShape(BalloonOverlayRoundRect(30f, 30f))
        setIsVisibleOverlay(true)
    }

    val systemUiController = rememberSystemUiController()
    // Starts at 0 and is shared with every ToggleBarItem and with both scroll helpers, so any
    // scroll offset computed before an item has been measured works from a width of 0.
    val itemWidth = remember { mutableIntStateOf(0) }

    // For SYSABEX items, the app theme's primary colour wins, and the item's own background is
    // used only when the theme colour is null. Every other module type uses its own
    // backgroundColor. The status-bar colour below follows the same rule, so the bar and status
    // bar match.
    val toggleBackgroundColor = if (item?.moduleType == "SYSABEX") {
        (AccountUtils.appTheme.value?.primaryColor
            ?: item?.backgroundColor)
            .toColor()
    } else {
        // A null item or a null backgroundColor still goes through toColor, so the bar always gets
        // some colour even before the toggle list loads.
        item?.backgroundColor.toColor()
    }

    // Keyed on Unit, so it runs once each time ToggleBar enters composition; the saved pref
    // chooses between loading the items from the view model and building the default bar from
    // defaultStructure.
    LaunchedEffect(Unit) {
        if (prefs.getTheLandingModuleItemsState()) viewModel.getToggleItems(defaultStructure) else viewModel.setDefaultToggleBar(
            defaultStructure
        )
    }

    // Restarts only when the derived selected item changes by equality, so a recomposition that
    // gives an equal item does not scroll again.
    LaunchedEffect(item) {
        coroutineScope.launch {
            scrollToSelectedToggleItem(
                currentMainScreen = mainScreen,
                scrollState = listState,
                viewModel = viewModel,
                toggleItems = toggleList,
                itemWidth = itemWidth
            )
        }
    }

    // Reads the state snapshot captured in this composition; when mainScreen is null the index
    // lookup falls back to MainScreen.PASSAGE, while the item lookup still gets null.
    LaunchedEffect(loggedAppBarProfileUiState.isScrollingFromTheLandingPage) {
        val currentToggleItem = viewModel.getSelectedToggleItem(
            loggedAppBarProfileUiState.mainScreen,
            loggedAppBarProfileUiState.toggleList
        )

        val selectedItemIndex = viewModel.getSelectedItemIndex(
            loggedAppBarProfileUiState.mainScreen ?: MainScreen.PASSAGE, loggedAppBarProfileUiState.toggleList
        )
        // Scrolls when there is no current item or when its iconActionUrl does not contain
        // "packagename". A null URL also scrolls, because the safe call yields null and null !=
        // true; only a URL such as one containing "packagename=x" skips the scroll.
        if (currentToggleItem == null || currentToggleItem.iconActionUrl?.contains("packagename") != true) {
            coroutineScope.launch {
                scrollToIndex(
                    scrollState = listState,
                    index = selectedItemIndex,
                    itemWidth = itemWidth
                )
            }
        }
    }

    // SideEffect runs after every successful recomposition, so the status-bar colour is reapplied
    // each time the state emits. It uses the same SYSABEX rule as toggleBackgroundColor, written
    // through the toColor overload that takes a fallback colour.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = if (item?.moduleType == "SYSABEX")
                AccountUtils.appTheme.value?.primaryColor.toColor(item?.backgroundColor.toColor())
            else item?.backgroundColor.toColor()
        )
    }

    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.toggle_bar_height))
            .semantics {
                // Announces the number of toggles through a formatted string, so for a list of 5
                // items the size 5 is inserted into R.string.content_description_toggle_bar_items.
                contentDescription = context.getString(
                    R.string.content_description_toggle_bar_items,
                    toggleList.size
                )
                // Marks the bar as a traversal group, so accessibility services visit all of its
                // children before moving on to elements outside it.
                isTraversalGroup = true
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .background(toggleBackgroundColor)
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.xs,
                    bottom = dimens.spacing.xs
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The balloon is anchored to the all-apps circle; its content is a TooltipCard whose
            // title and description come from the UI state, so the text can change without
            // rebuilding the builder.
            Balloon(
                modifier = Modifier
                    .size(dimens.spacing.xl)
                    .setId("toggle-bar-tooltip-landing-nav-apps-icon"),
                builder = tooltipBalloonBuilder,
                balloonContent = {
                    TooltipCard(
                        modifier = Modifier.width(250.dp),
                        image = R.drawable.ic_tooltip_sysabex_apps,
                        title = loggedAppBarProfileUiState.tooltipLandingNavTitleText,
                        description = loggedAppBarProfileUiState.tooltipLandingNavDescriptionText
                    )
                }
            ) { balloonWindow ->
                if (loggedAppBarProfileUiState.isCompletedProfileAndSearchBarTooltip) {
                    // Called from inside the anchor's composable content, so while
                    // isCompletedProfileAndSearchBarTooltip is true each recomposition of this
                    // block asks the balloon to show again below the anchor. Dismissing it invokes
                    // onCompleteTheTooltipState.
                    balloonWindow.showAlignBottom()
                    balloonWindow.setOnBalloonDismissListener { onCompleteTheTooltipState() }
                }
                // A tap on this circle plays haptic feedback through LandingScreenLongPressAction,
                // built from the haptic handle and the view model; setId tags the node for lookup
                // by id.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(dimens.spacing.xl)
                        .background(Color(0x26000000))
                        .clickable(onClick = LandingScreenLongPressAction(localHapticFeedback, viewModel))
                        .setId("toggle-bar-all-apps-box-layout")
                        .semantics {
                            contentDescription = context.getString(R.string.content_description_all_apps)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    GlideImage(
                        imageModel = { toggleAllAppsIconUrl },
                        modifier = Modifier
                            .size(20.dp)
                            .setId("toggle-bar-all-apps-image")
                    )
                }
            }
            // Draws a thin vertical divider, with horizontal padding on each side, between the
            // fixed all-apps button and the scrolling toggle list.
            Spacer(
                Modifier
                    .padding(horizontal = dimens.spacing.xs)
                    .width(dimens.size.xxxs)
                    .height(dimens.spacing.xl)
                    .background(Color(0x26000000))
            )
            // Uses the same listState that both LaunchedEffects scroll, so programmatic scrolling
            // and user scrolling move one shared position.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                state = listState,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With key = null, items are keyed by position, so per-item state follows the index
                // rather than the item if the list is reordered.
                itemsIndexed(
                    items = toggleList,
                    key = null
                ) { index, _ ->
                    ToggleBarItem(
                        this, index, toggleList, item, itemWidth, showLoginDialog, mainScreen,
                        coroutineScope, viewModel, listState
                    )
                }
            }

            // Every text and the redirect URL are looked up from PageManager.PassagePageManager by
            // fixed CMS keys. The secondary button clears the flag and then opens the CMS
            // deeplink, and the primary button clears the flag and then calls
            // onClickToOpenTheLoginPage. Dismissing the dialog only clears the flag, and each path
            // clears it first so the dialog never stays composed behind the next screen.
            if (showLoginDialog.value) {
                DialogMessage(
                    title = viewModel.cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = "myaccount.nonlogin.sysabex.customer.question.popup.title"
                    ),
                    description = viewModel.cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = "myaccount.nonlogin.sysabex.customer.question.popup.text"
                    ),
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = viewModel.cmsHelper.getCmsValueAsString(
                                pm = PageManager.PassagePageManager,
                                key = "myaccount.nonlogin.sysabex.customer.question.popup.button.nok.text"
                            ),
                            buttonType = ButtonType.SECONDARY,
                            onClick = {
                                showLoginDialog.value = false
                                context.redirectDeeplink(
                                    viewModel.cmsHelper.getCmsValueAsString(
                                        pm = PageManager.PassagePageManager,
                                        key = "sysabex.nonlogin.customer.popup.noncustomer.buttonUrl"
                                    )
                                )
                            }
                        ),
                        ButtonUIState(
                            buttonText = viewModel.cmsHelper.getCmsValueAsString(
                                pm = PageManager.PassagePageManager,
                                key = "myaccount.nonlogin.sysabex.customer.question.popup.button.ok.text"
                            ),
                            onClick = {
                                showLoginDialog.value = false
                                onClickToOpenTheLoginPage()
                            }
                        )
                    ),
                    onDismissRequest = {
                        showLoginDialog.value = false
                    }

                )
            }
        }


    }
}
