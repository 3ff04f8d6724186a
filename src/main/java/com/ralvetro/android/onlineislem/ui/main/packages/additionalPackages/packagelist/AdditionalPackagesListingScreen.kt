/*
 * Shows the add-on package listing screen in Jetpack Compose and reports package taps to
 * analytics. The main composable reads the view model's UI state and keeps the search text,
 * selected sort, popup flag and view id prefix in remembered state. It hands that state to
 * PackagesListingTopBarContent, which draws the search row and the package cards. On first
 * composition it sends a screen-view event and asks the view model to load the cards. When the
 * state reports an error, it shows a one-button dialog that leads back. PackagesList and SearchBar
 * are building blocks for that content, and sendPackageClickedEvent sends the GA4 event for a
 * tapped package.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.material.ExperimentalMaterialApi
import android.app.Dialog
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalPackagesActivity
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlin.jvm.internal.Ref
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * The map parameter goes to the view model exactly as received, so it can be null there. The top
 * bar content instead gets an empty persistent map when map is null. The onClickToBack callback
 * serves the top bar button, the system back press and the error dialog's button.
 */
@Composable
fun AdditionalPackagesListingScreen(
    modifier: Modifier = Modifier,
    viewModel: AdditionalPackagesListingViewModel,
    navController: NavController,
    map: ImmutableMap<String, HashSet<String>>? = null,
    onClickToBack: () -> Unit,
    navigateToPaymentActivity: (PackagesDto) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The safe cast gives null when the composition's context is not an
    // AdditionalPackagesActivity, and that value is what the error dialog receives as its context.
    val activity = LocalContext.current as? AdditionalPackagesActivity
    val configuration = LocalConfiguration.current

    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val cmsHelper = viewModel.cmsHelper
    // Holds the shown error dialog so its button can dismiss it
    val dialog = Ref.ObjectRef<Dialog?>()
    val searchedText = remember { mutableStateOf(TextFieldValue("")) }
    // The first load uses this default sort key. The same state object is passed down as
    // rememberSelectedSort, so a sort chosen in the top bar content is stored here.
    val selectedSort = remember { mutableStateOf("RECOMMENDED") }
    val showPopUp = remember { mutableStateOf(false) }
    // View ids are built by appending suffixes to this prefix, for example "-main-box" on the root
    // Box below.
    val viewIdPrefix =
        remember { mutableStateOf("ui-main-packages-additional-packages-package-list") }
    val isClickSortButton = remember { mutableStateOf(false) }
    // Both sizes are keyed on the configuration, so they are recomputed after a rotation or resize
    // and are kept as they are otherwise.
    val screenWidth = remember(configuration) { configuration.screenWidthDp.dp }
    val screenHeight = remember(configuration) { configuration.screenHeightDp.dp }

    // The Unit key makes this block run once each time the screen enters composition. It sends the
    // screen-view event before asking for the cards. At that moment selectedSort still holds
    // "RECOMMENDED" unless it has already been changed.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGTMScreenView(
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.screen.name.addonpackages"
            )
        )
        viewModel.getAdditionalPackageCardList(selectedSort.value, map)
    }
    // The effect is keyed on showErrorDialog, so it runs again only when that value changes. A
    // null or false value shows nothing. A second true in a row does not open a new dialog. The
    // dialog's button dismisses the dialog held in the Ref and then runs onClickToBack.
    LaunchedEffect(key1 = uiState.showErrorDialog) {
        uiState.showErrorDialog?.let { shouldShowDialog ->
            if (shouldShowDialog) dialog.element = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = activity,
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.title"
                ),
                description = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.description"
                ),
                positiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                ),
                onPositiveButtonClickListener = {
                dialog.element?.dismiss()
                onClickToBack()
            })
        }
    }

    // This catches the system back press and sends it to the same callback as the top bar button,
    // so back always leaves through onClickToBack.
    BackHandler { onClickToBack() }

    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // While the popup is shown, the status bar takes the primary colour at half alpha to match the
    // Surface dimmed to 0.5 below.
    val statusBarColor = if (showPopUp.value) Color.primary.copy(alpha = 0.5f) else Color.primary
    // Keying on the colour means the system UI controller is called only when the popup flag flips
    // the colour, not on every recomposition.
    LaunchedEffect(statusBarColor) {
        systemUiController.setStatusBarColor(color = statusBarColor)
    }
    Box(
        modifier
            .fillMaxSize()
            .background(Color.blackApp)
            .setId("${viewIdPrefix.value}-main-box")
            .tClickable {
                // A tap anywhere on the root Box hides the soft keyboard, for example after typing
                // in the search bar.
                keyboardController?.hide()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The whole content is drawn at half opacity while showPopUp is true, so the popup stands
        // out from the dimmed list.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (showPopUp.value) 0.5f else 1.0f),
            content = {
                TopBarWithColoredStatusBarLayout(
                    topBarColor = Color.primary,
                    topBarButtonViewId = stringResource(R.string.additional_package_list_screen_top_bar_button_id),
                    topBarButtonImageId = R.drawable.icons_arrow_large_back,
                    topBarButtonOnClick = onClickToBack,
                    topBarTitleViewId = stringResource(R.string.additional_package_list_screen_top_bar_title_id),
                    topBarTitle = uiState.topBarTitle,
                    content = { topBarRef ->
                        PackagesListingTopBarContent(
                            topBarRef = topBarRef,
                            uiState = uiState,
                            viewModel = viewModel,
                            showPopUp = showPopUp,
                            isClickSortButton = isClickSortButton,
                            viewIdPrefix = viewIdPrefix,
                            screenWidth = screenWidth,
                            screenHeight = screenHeight,
                            rememberSelectedSort = selectedSort,
                            filterMap = map ?: persistentMapOf(),
                            cmsHelper = cmsHelper,
                            searchedText = searchedText,
                            navController = navController,
                            navigateToPaymentActivity = navigateToPaymentActivity,
                            context = context
                        )
                    }
                )
            })
    }
}

/**
 * This is an extension on ConstraintLayoutScope, so it can only be called inside a
 * ConstraintLayout. The caller supplies the searchRow and packagesList references. onCardClicked
 * receives the position of the tapped card in packageList.
 */
@Composable
fun ConstraintLayoutScope.PackagesList(
    modifier: Modifier = Modifier,
    packageList: ImmutableList<PopularAdditionalPackageCardItem>,
    searchRow: ConstrainedLayoutReference,
    packagesList: ConstrainedLayoutReference,
    onCardClicked: (index: Int) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .constrainAs(packagesList) {
                // Tying the top to searchRow's bottom and the bottom to the parent's bottom, with
                // fillToConstraints, makes the column take exactly the height left below the
                // search row.
                top.linkTo(searchRow.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
    ) {
        // Each row gets the whole list plus its index rather than the item itself, so the item
        // content looks up its own card and reports the index back through onCardClicked.
        itemsIndexed(packageList) { index, _ ->
            PopularAdditionalPackagesItemContent(items = packageList, onCardClicked = onCardClicked, index = index)
        }

    }
}
/**
 * The caller owns the text state. Each edit first writes the new value into state and then reports
 * only its text through onQueryChange. The clear button gets the same state so it can act on the
 * field's contents.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchBar(
    onCloseButtonClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String
) {
    // The interaction source is remembered so it survives recomposition. The same instance goes to
    // the decoration box for focus and press styling.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    BasicTextField(
        value = state.value,
        onValueChange = {
            state.value = it
            onQueryChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(Color.White)
            .border(1.dp, Color.grey400, RoundedCornerShape(dimens.radius.m2)),
        readOnly = false,
        textStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    SearchBarHint(hint = hint)
                },
                leadingIcon = {
                    AdditionalPackagesSearchIcon()
                },
                trailingIcon = {
                    SearchBarClearButton(
                        state = state,
                        onCloseButtonClick = onCloseButtonClick,
                        viewId = viewId
                    )
                },
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs
                )
            )
        })
}

/**
 * The parameter keys are read from string resources through the given context. The amount is
 * stored under the event-value key. When no customer package name is passed, it comes from
 * AccountUtils.currentCustomerPackageName, with null turned into an empty string by orEmpty.
 */
internal fun sendPackageClickedEvent(
    context: Context,
    eventNameOrResId: Int,
    packageType: String,
    packageTime: String,
    amount: String,
    packageName: String,
    customerPackageName: String = AccountUtils.currentCustomerPackageName.orEmpty()
) {
    // The map is keyed by the resolved resource strings. If two of those resources resolved to the
    // same text, the later assignment would replace the earlier one.
    val map = mutableMapOf<String, String>()
    map[context.getString(R.string.ga_event_parameter_name_package_type)] = packageType
    map[context.getString(R.string.ga_event_parameter_name_event_value)] = amount
    map[context.getString(R.string.ga_event_parameter_name_package_name)] = packageName
    map[context.getString(R.string.ga_event_parameter_name_package_time)] = packageTime

    map[context.getString(R.string.ga_event_parameter_name_customer_package)] =
        customerPackageName
    // The event name or resource id is passed through unchanged with the five collected
    // parameters.
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId,
        map
    )
}
