/*
 * Builds the package listing screen in Compose. It is a root box holding a top bar layout, and a
 * content lambda fills the layout's body. The file also holds a search field, a status bar helper
 * and a two-column card grid. PackagesListingScreen collects the view model's UI state and runs a
 * screen-view analytics event and the first card-list load once. It opens an error dialog when the
 * state's error flag becomes true. The selected tab, the id prefix, the search text and the search
 * flags are passed down as MutableState objects, so the content can change them and this screen
 * recomposes. While the overlay flag is on, the body and the status bar are drawn at half alpha.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.material.ExperimentalMaterialApi
import android.annotation.SuppressLint
import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlin.jvm.internal.Ref

@Composable
fun PackagesListingScreen(
    modifier: Modifier = Modifier,
    viewModel: PackagesListingViewModel,
    navController: NavController,
    filterMap: ImmutableMap<String, HashSet<String>>? = null,
    onClickToBack: () -> Unit
) {
    // The `as` cast throws ClassCastException when the local context is not a
    // MainPackagesActivity. The activity becomes the context of the error dialog.
    val activity = LocalContext.current as MainPackagesActivity
    val cms = viewModel.cmsHelper
    val state by viewModel.uiState.collectAsState()
    // Kept in a remembered MutableState, not a plain val, so the content gets the same holder as
    // viewIdPrefix. The root box id here is then "<prefix>-main-box".
    val viewIdPrefixState = remember {
        mutableStateOf("ui-main-packages-mainPackages-package-list")
    }
    val viewIdPrefix by viewIdPrefixState
    // The tab starts as "RECOMMENDED" and is read by the first load below. The content gets the
    // same holder as rememberSelectedSort.
    val selectedPackageTypeTabState = remember {
        mutableStateOf("RECOMMENDED")
    }
    val selectedPackageTypeTab by selectedPackageTypeTabState
    // Remembered, so the dialog shown last stays in this reference across recompositions and the
    // listing content does not show a second one over it.
    val errorDialog = remember { Ref.ObjectRef<Dialog?>() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the analytics screen view is sent once when the screen enters composition,
    // not on each recomposition.
    LaunchedEffect(key1 = Unit) {
        AnalyticsUtil.sendGTMScreenView(cms.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativejourney.screen.view.mainpackages.detailpage"))
    }

    // The first load, also keyed on Unit, so it runs once. It calls getPackageCardList with the
    // current tab and filterMap, or with null when no filters were given. A filterMap that changes
    // later does not reload the list from here.
    LaunchedEffect(key1 = Unit) {
        filterMap?.let {
            viewModel.getPackageCardList(selectedPackageTypeTab, filterMap)
        } ?: run {
            viewModel.getPackageCardList(
                selectedPackageTypeTab,
                null
            )
        }
    }

    // Re-runs only when showErrorDialog changes. Null and false open nothing, so the dialog
    // appears on a change to true. The same true value kept across later state emissions does not
    // open it again.
    LaunchedEffect(key1 = state.showErrorDialog) {
        state.showErrorDialog?.let {
            if (it.not()) return@let
            // The returned dialog is kept in errorDialog so that its own positive button can
            // dismiss it before going back through onClickToBack.
            errorDialog.element = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = activity,
                title = cms.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.title"
                ),
                description = cms.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.none.listing.text"
                ),
                positiveButtonText = cms.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                ),
                onPositiveButtonClickListener = {
                    errorDialog.element?.dismiss()
                    onClickToBack.invoke()
                }
            )
        }
    }

    // System back, the top bar button and the dialog button all leave through the same
    // onClickToBack.
    BackHandler(onBack = { onClickToBack.invoke() })

    // Passed to the content as isClickSortButton. Like the search text state below, this screen
    // never reads it and only hands it on.
    val isSearchActive = remember { mutableStateOf(false) }
    // Passed to the content as showPopUp, so the content can switch it. Reading it through the
    // delegate below dims the body and the status bar.
    val isSearchOverlayActiveState = remember { mutableStateOf(false) }
    val isSearchOverlayActive by isSearchOverlayActiveState
    val textFieldValueState = remember {
        mutableStateOf(TextFieldValue())
    }

    // The configuration's screen size in dp. Only the raw float values are passed on, so a
    // 360dp-wide screen gives screenWidth 360f.
    val screenSizes = LocalConfiguration.current
    val screenWidth = screenSizes.screenWidthDp.dp
    val screenHeight = screenSizes.screenHeightDp.dp

    // Called on every composition, but the status bar color is pushed only when the overlay flag
    // flips.
    ConfigureStatusBar(isSearchOverlayActive)

    val context = LocalContext.current

    // A click on the root box hides the soft keyboard, with the ripple turned off by the
    // tClickable flag.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxSize()
            .background(Color.blackApp)
            .setId("$viewIdPrefix-main-box")
            .tClickable(isRippleEffectEnable = false) {
                keyboardController?.hide()
            }
    ) {
        // At 0.5 alpha while the overlay is on, the whole body, top bar included, is drawn faded.
        Surface(modifier = Modifier
            .fillMaxSize()
            .alpha(if (isSearchOverlayActive) 0.5f else 1f)) {
            // The trailing lambda gets the top bar's layout reference. The content lambda is built
            // on each recomposition of that body. A null filterMap reaches the content as an empty
            // persistent map, while the first load above passes null.
            TopBarWithColoredStatusBarLayout(
                topBarTitle = state.topBarTitle,
                topBarButtonViewId = stringResource(id = R.string.main_package_list_screen_top_bar_button_id),
                topBarButtonImageId = R.drawable.icons_arrow_large_back,
                topBarButtonOnClick =  { onClickToBack() },
                topBarTitleViewId = stringResource(id = R.string.main_package_list_screen_top_bar_title_id),
                topBarColor = Color.primary
            ) { topBarRef ->
                val listingContent = PackagesListingContentLambda(
                    state = state,
                    showPopUp = isSearchOverlayActiveState,
                    isClickSortButton = isSearchActive,
                    viewModel = viewModel,
                    searchedText = textFieldValueState,
                    dialog = errorDialog,
                    activity = activity,
                    cmsHelper = cms,
                    viewIdPrefix = viewIdPrefixState,
                    rememberSelectedSort = selectedPackageTypeTabState,
                    screenWidth = screenWidth.value,
                    screenHeight = screenHeight.value,
                    filterMap = filterMap ?: persistentMapOf(),
                    uiState = state,
                    navController = navController,
                    context = context,
                    onClickToBack = onClickToBack
                )
                // Hands the layout lambda's receiver scope and the top bar reference on to the
                // content.
                listingContent(this, topBarRef)
            }
        }
    }
}

/**
 * Single-line text field, 40dp tall, white with a rounded grey border, a search icon in front and
 * a clear button behind. The caller owns the TextFieldValue state. Each edit is written into that
 * state first, and only then does onQueryChange get the new text. The placeholder hint is cut with
 * an ellipsis after one line. The clear button reads and works on the same state.
 */
@SuppressLint("RememberReturnType")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Delegating to the caller's holder means a write here also recomposes any other reader of
    // that state.
    var textState by state
    BasicTextField(
        value = textState,
        onValueChange = { data ->
            textState = data
            onQueryChange.invoke(textState.text)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(color = Color.White)
            .border(
                1.dp,
                Color.grey400,
                RoundedCornerShape(dimens.radius.m2)
            ),
        textStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1
        ),
        singleLine = true,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                placeholder = {
                    Text(
                        text = hint,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                singleLine = true,
                enabled = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs
                ),
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    ClearSearchButtonContent(
                        state = state,
                        onCloseButtonClick = onCloseButtonClick,
                        viewId = viewId
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }
    )
}

/**
 * Tints the status bar primary, or primary at 0.5 alpha while the search overlay is on, to match
 * the dimmed body.
 */
@Composable
private fun ConfigureStatusBar(isSearchOverlayActive: Boolean) {
    val statusBarColor = if (isSearchOverlayActive) Color.primary.copy(alpha = 0.5f) else Color.primary
    val systemUiController = rememberSystemUiController()
    // Keyed on the computed color, so setStatusBarColor is called only when the color changes, not
    // on every recomposition.
    LaunchedEffect(statusBarColor) {
        systemUiController.setStatusBarColor(
            color = statusBarColor
        )
    }
}

/**
 * An empty query runs a search with no text, which puts back every loaded card, so clearing the
 * field shows the full list again.
 */
internal fun handleQueryChange(
    query: String,
    viewModel: PackagesListingViewModel,
    packageList: PostpaidListingUiState
) {
    // Both branches call search; an empty query is passed as "".
    if (query.isEmpty()) {
        viewModel.search("")
    } else {
        viewModel.search(
            query
        )
    }
}

/**
 * Two-column lazy grid placed between the bottom of searchRow and the bottom of the parent,
 * stretched between the parent's start and end. Dimension.fillToConstraints makes its height the
 * space between those two vertical links. The grid scrolls inside that space. Each cell is drawn
 * by GridItemLambda, and onCardClicked gets the cell's index in packageList.
 */
@Composable
internal fun ConstraintLayoutScope.PackagesList(
    modifier: Modifier = Modifier,
    packageList: ImmutableList<SquareSmallPackageCardItem>,
    searchRow: ConstrainedLayoutReference,
    packagesList: ConstrainedLayoutReference,
    onCardClicked: (position: Int) -> Unit
) {
    // Rows use m1 spacing and columns use the smaller xs gap, with m1 padding around the whole
    // grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxWidth()
            .constrainAs(packagesList) {
                top.linkTo(searchRow.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
        contentPadding = PaddingValues(
            horizontal = dimens.spacing.m1,
            vertical = dimens.spacing.m1
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(
            space = dimens.spacing.m1
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimens.spacing.xs
        )
    ) {
        // Gives GridItemLambda the whole list and the index rather than the item. Indexes 0 and 1
        // fill the first row, 2 and 3 the second, and so on.
        itemsIndexed(packageList) { index, item ->
            GridItemLambda(
                items = packageList,
                onCardClicked = onCardClicked,
                index = index
            )
        }
    }
}
