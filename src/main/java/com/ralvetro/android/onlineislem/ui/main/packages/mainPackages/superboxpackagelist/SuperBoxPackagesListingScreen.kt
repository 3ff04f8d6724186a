/*
 * Shows the SuperBox package listing inside a colored top bar, fetches the package cards once on
 * entry and sends analytics as state and clicks come in. Screen-local state (sort type, pop-up
 * visibility, sort-button flag and search text) is remembered here and passed by reference to
 * SuperBoxListingConstraintContent, which builds the layout and calls back through the supplied
 * lambdas. PackagesList lays out the cards in a two-column grid below a toggle button inside a
 * ConstraintLayout scope. ConfigureStatusBar dims the status bar while a pop-up is shown.
 * sendGAEventForPackageList sends a card-selection event whose name and parameters depend on the
 * account type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingUiState
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperBoxListingUiState
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.android.onlineislem.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import java.util.HashSet

@Composable
fun SuperBoxPackagesListingScreen(
    uiState: PostpaidListingUiState,
    superBoxUiState: SuperBoxListingUiState,
    navController: NavController,
    filterMap: ImmutableMap<String, HashSet<String>>? = null,
    onClickToBack: () -> Unit,
    getPackageCardList: (sort: String, packageGroupListSortFilterMap: Map<String, HashSet<String>>?) -> Unit,
    getCmsValueAsString: (pageName:PageManager,listItemName: String) -> String,
    getPackagesSortOptions: () -> Unit,
    setToggleSelectedIndex: (Int) -> Unit,
    searchPackage: (String) -> Unit,
    dismissErrorDialog: () -> Unit,
    sendGA4EventForListingScreenView:(Int)->Unit,
    sendGA4EventForToggleButtonClick:(Int,Int)->Unit,
    sendGA4EventForSortPackages:(Int,String)->Unit,
) {

    // The sort key starts as "RECOMMENDED" and is shared as MutableState, so the listing content
    // can change it; the first fetch, and any later fetch given a null sort, reads its current
    // value.
    val sortType = remember {
        mutableStateOf("RECOMMENDED")
    }

    // While true, the surface is drawn at half opacity and the status bar turns semi-transparent.
    val isPopUpVisible = remember {
        mutableStateOf(false)
    }

    // This is the keyboard controller, not a flag, and it may be null; clicking the root box hides
    // the soft keyboard through it.
    val isKeyboardVisible = LocalSoftwareKeyboardController.current

    val isSortButtonClicked = remember {
        mutableStateOf(false)
    }

    // Screen width and height in dp are handed to the listing content as plain Float values.
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp.dp
    val screenHeight = config.screenHeightDp.dp

    val searchedText = remember { mutableStateOf(TextFieldValue("")) }
    val context = LocalContext.current

    // The key is Unit, so this runs once when the screen enters composition and not on each
    // recomposition; later fetches go through the wrapped getPackageCardList passed below.
    LaunchedEffect(Unit){
        getPackageCardList(sortType.value,filterMap)
    }

    // Runs again each time the label changes; the screen-view event is sent only once a non-empty
    // label has arrived, so the empty starting state does not send it.
    LaunchedEffect(superBoxUiState.superBoxNetworkTypeInfoLabel){
        if (superBoxUiState.superBoxNetworkTypeInfoLabel.isNotEmpty()){
            sendGA4EventForListingScreenView(R.string.ga_event_name_superboxpaketal_size_ozel_paketview)
        }
    }

    // The dialog stays up while showErrorDialog is set; its single button clears the error state
    // and then leaves the screen.
    if (superBoxUiState.showErrorDialog) {
        with(superBoxUiState) {
            DialogMessage(
                title = errorPopupTitle,
                description = errorPopupDescription,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = errorPopupPositiveButtonText,
                        onClick = remember(dismissErrorDialog,onClickToBack) {
                            {
                                // Dismissing comes before onClickToBack so the error state is
                                // cleared before navigation starts.
                                dismissErrorDialog()
                                onClickToBack()
                            }
                        }
                    )
                )
            )
        }
    }

    val closeErrorPopup = remember(onClickToBack) {
        { onClickToBack() }
    }
    // With enabled set to false, this handler does not take the system back press, so back falls
    // through to whichever handler comes next.
    BackHandler(enabled = false, onBack = closeErrorPopup)

    // The status bar colour follows pop-up visibility and changes whenever that state flips.
    ConfigureStatusBar(isTransparent = isPopUpVisible.value)

    // Root container: a click on empty space hides the keyboard with no ripple, and the click
    // lambda is remembered per controller instance.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.BlackApp)
            .setId("ui-main-packages-mainPackages-superbox-package-list-main-box")
            .tClickable(isRippleEffectEnable = false, onClick = remember(isKeyboardVisible) {
                { isKeyboardVisible?.hide() }
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // The alpha dims all content, the top bar included, while a pop-up is visible.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (isPopUpVisible.value) 0.5f else 1f)
        ) {
            // The layout hands its content a reference to the bar. The listing content is built as
            // an object and invoked in the layout's scope with that reference, so its children can
            // be constrained below the bar. A null sort from it falls back to the remembered sort
            // type, a null filter map becomes an empty persistent map, and a null CMS default
            // becomes an empty string.
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.Primary,
                topBarButtonViewId = stringResource(id = R.string.main_package_list_screen_top_bar_button_id),
                topBarButtonImageId = R.drawable.icons_arrow_large_back,
                topBarButtonOnClick = remember(onClickToBack) {
                    { onClickToBack() }
                },
                topBarTitleViewId = stringResource(id = R.string.main_package_list_screen_top_bar_title_id),
                topBarTitle = uiState.topBarTitle,
                content = { topBarRef ->

                    val listingContent = SuperBoxListingConstraintContent(
                        superBoxUiState = superBoxUiState,
                        showPopUp = isPopUpVisible,
                        isClickSortButton = isSortButtonClicked,
                        getPackagesSortOptions = getPackagesSortOptions,
                        viewIdPrefix = "ui-main-packages-mainPackages-superbox-package-list",
                        sendGA4EventForToggleButtonClick = sendGA4EventForToggleButtonClick,
                        setToggleSelectedIndex = setToggleSelectedIndex,
                        uiState = uiState,
                        selectedSortType = sortType,
                        screenWidth = screenWidth.value,
                        screenHeight = screenHeight.value,
                        filterMap = filterMap ?: persistentMapOf(),
                        sendGA4EventForSortPackages = sendGA4EventForSortPackages,
                        getPackageCardList = { sort, filters -> getPackageCardList(sort ?: sortType.value, filters) },
                        searchPackage = searchPackage,
                        searchedText = searchedText,
                        navController = navController,
                        getCmsValueAsString = { page, default -> getCmsValueAsString(page, default.orEmpty()) },
                        context = context,
                    )
                    with(listingContent) { invoke(topBarRef) }
                }
            )
        }
    }
}

/**
 * Must be called inside a ConstraintLayoutScope, because it constrains itself with the given
 * references; a null packageList yields an empty grid.
 */
@Composable
internal fun ConstraintLayoutScope.PackagesList(
    modifier: Modifier = Modifier,
    packageList: ImmutableList<SquarePackageCardDTO>?,
    toggleButtonRef: ConstrainedLayoutReference,
    packagesList: ConstrainedLayoutReference,
    superBox5gIconUrl: String,
    superBoxBaseBenefitIconUrl: String,
    onCardClicked: (cardItemPosition:Int) -> Unit,
){
    // Two fixed columns with m1 outer padding, m1 gaps between rows and xs gaps between columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(dimens.spacing.m1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        modifier = modifier.fillMaxWidth().constrainAs(packagesList){
            top.linkTo(toggleButtonRef.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints sizes the grid to the space between the toggle button's bottom and
            // the parent's bottom, so it scrolls inside that area instead of measuring all of its
            // content.
            height = Dimension.fillToConstraints
        }
    ) {
        // Each grid item builds an IndexedPackageCardItem over the whole list and invokes it with
        // the grid item scope and the index, so the card picks its own element and onCardClicked
        // gets that position.
        packageList?.let { list ->
            itemsIndexed(list){ cardItemIndex, _ ->
                IndexedPackageCardItem(
                    items = list,
                    superBox5gIconUrl = superBox5gIconUrl,
                    onCardClicked = onCardClicked,
                    superBoxBaseBenefitIconUrl = superBoxBaseBenefitIconUrl
                )(this, cardItemIndex)
            }
        }
    }
}

/**
 * The colour is worked out on every composition, but the effect is keyed on it, so the system UI
 * controller is called only when transparency flips. For example, true gives Primary at alpha 0.5
 * and false restores the opaque Primary.
 */
@Composable
private fun ConfigureStatusBar(
    isTransparent: Boolean
) {
    val color = if (isTransparent) Color.Primary.copy(alpha = 0.5f) else Color.Primary
    val systemUiController = rememberSystemUiController()
    LaunchedEffect(key1 = color) {
        systemUiController.setStatusBarColor(
            color = color
        )
    }
}

/**
 * Sends at most one event. SuperBox holders are checked first, then accounts whose payment type
 * equals "postpaid"; other accounts send nothing. getOrNull means a null list or an out-of-range
 * index also sends nothing.
 */
internal fun sendGAEventForPackageList(context: Context, uiState: SuperBoxListingUiState, clickedItemIndex: Int) {
    // This branch uses the SuperBox event name and adds the campaign-type parameter taken from
    // superBoxNetworkTypeInfoLabel. "MAIN_PACKAGE" is sent as "MAIN PACKAGE". The package time
    // joins two fields: priceTime 1 with priceTimeUnit "MONTH" gives "1 MONTH", and a null field
    // appears as the text "null".
    if(AccountUtils.isUserHaveSuperBox){
        uiState.squareSuperBoxSmallCardList?.getOrNull(clickedItemIndex)?.let { superboxPackage ->
            superboxPackage.also {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE".replace("_"," "),
                        context.getString(R.string.ga_event_parameter_name_package_time) to "${it.priceDetails?.priceTime} ${it.priceDetails?.priceTimeUnit}",
                        context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
                        context.getString(R.string.ga_event_parameter_name_package_name) to it.title ,
                        context.getString(R.string.ga_event_parameter_name_event_value) to it.priceDetails?.amountDouble,
                        context.getString(R.string.ga_event_parameter_kampanya_turu_bilgisi) to uiState.superBoxNetworkTypeInfoLabel,
                    )
                )
            }
        }
    }else if (AccountUtils.getActiveAccount()?.paymentType == "POSTPAID".lowercase()) {
        // The postpaid branch sends the same parameters under a different event name, but leaves
        // out the campaign-type parameter.
        uiState.squareSuperBoxSmallCardList?.getOrNull(clickedItemIndex)?.let { superboxPackage ->
            superboxPackage.also {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_faturali_paket_al_paket_listele_paket_sec,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE".replace("_"," "),
                        context.getString(R.string.ga_event_parameter_name_package_time) to "${it.priceDetails?.priceTime} ${it.priceDetails?.priceTimeUnit}",
                        context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
                        context.getString(R.string.ga_event_parameter_name_package_name) to it.title ,
                        context.getString(R.string.ga_event_parameter_name_event_value) to it.priceDetails?.amountDouble,
                    )
                )
            }
        }
    }
}
