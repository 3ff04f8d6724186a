/*
 * Renders an address form with city, county and district dropdowns, a street field with a
 * suggestion dropdown, building and apartment number fields, and a save button pinned to the
 * bottom. Everything shown comes from the `AddressEditingViewModel` `uiState` flow, and user
 * events go back to the view model through handler values built from it, such as
 * `CityDropdownOpen(viewModel)`. Navigation is driven by the `route` in state and by the back
 * paths. The loading overlay is delegated to the hosting `SwitchToPostPaidActivity`, and errors
 * appear in a one-button dialog. `sendGAEvent` picks an analytics event name and a line-type
 * parameter from the view model's `switchType`.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import android.app.Dialog
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

/**
 * Screen entry point; `navigate` is the only way it leaves the screen, whether the route comes
 * from state, from an error dialog, or from the system or top-bar back action.
 */
@Composable
fun AddressEditingScreen(
    viewModel: AddressEditingViewModel = hiltViewModel(),
    navigate: (route: Route) -> Unit
) {
    // Collected as Compose state, so every new `uiState` emission recomposes the screen; the body
    // reads `uiState.value` rather than a snapshot, so each read sees the latest emission.
    val uiState = viewModel.uiState.collectAsState()
    // The cast requires the screen to be hosted by `SwitchToPostPaidActivity`; in any other
    // context it throws `ClassCastException` on first composition. The activity owns the loading
    // dialog used below.
    val commonScope: SwitchToPostPaidActivity =
        LocalContext.current as SwitchToPostPaidActivity
    val localContext = LocalContext.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val keyboardController = LocalSoftwareKeyboardController.current
    // Held in `remember` so the open error dialog survives recomposition and can be dismissed
    // before a new one replaces it.
    var customDialog: Dialog? by remember { mutableStateOf(null) }

    // Back target depends on how the screen was reached. If the view model says it came from the
    // success screen, back goes to `SuccessScreen`; otherwise it goes to `SwitchConfirmScreen`.
    val successScreen =
        if (viewModel.hasNavigatedFromSuccessScreen) SwitchToPostPaidScreens.SuccessScreen() else SwitchToPostPaidScreens.SwitchConfirmScreen()

    // Intercepts system back so it takes the same route as the top-bar arrow, with `saveState =
    // true`, instead of simply popping the stack.
    BackHandler {
        navigate(Route(successScreen, saveState = true))
    }

    // Keyed on `Unit`, so the screen-view event fires once when the screen enters composition, not
    // on each recomposition. The `changeType` comparison ignores case, so any capitalisation of
    // the POSTPAID value selects the first CMS key.
    LaunchedEffect(key1 = Unit) {
        if (viewModel.changeType.equals(ChangeType.POSTPAID.value, true)) {
            AnalyticsUtil.sendGTMScreenView(
                viewModel.cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.native.event.screen.address_detail"
                )
            )
        } else {
            // Any other `changeType`, including an empty one, reports the to-hybrid screen key.
            AnalyticsUtil.sendGTMScreenView(
                viewModel.cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.native.event.to.hybrid.screen.address_detail"
                )
            )
        }
    }

    val scrollState = rememberScrollState()
    val sizeM = dimens.size.m

    // Shared by the city, county and district menus. The width is the screen width minus two
    // `sizeM` margins; for example, a 360dp screen with a 16dp `sizeM` gives 328dp. `remember` has
    // no keys, so the modifier is built once, and later changes to `screenWidth` or `sizeM` in the
    // same composition do not reach it.
    val commonDropdownModifier = remember {
        Modifier
            .width(
                screenWidth
                    .minus(sizeM.times(2))
            )
            .fillMaxHeight(0.5f)
            .background(Color.White)
    }

    with(uiState.value) {
        // Keyed on the flag. When it turns true, the keyboard is hidden and the view model is told
        // so it can reset the flag. Without that reset the key would stay true, and a later
        // request would not restart the effect.
        LaunchedEffect(closeSoftKeyboard) {
            if (closeSoftKeyboard) {
                keyboardController?.hide()
                viewModel.softKeyboardClosed()
            }
        }
        // Every new route emitted by the view model triggers navigation
        LaunchedEffect(route) {
            // A null route is ignored. Because the effect is keyed on `route`, emitting a route
            // equal to the current one does not navigate again.
            route?.let(navigate)
        }
    }

    val colorPrimary = Color.primary
    val buttonText = stringResource(id = R.string.switch_to_postpaid_address_editing_title_button_id)
    val titleText = stringResource(id = R.string.switch_to_postpaid_address_editing_title_text_id)

    // The content lambda runs in a constraint-layout scope and gets the top bar's reference, so
    // children below position themselves against it with `constrainAs`.
    TopBarWithColoredStatusBarLayout(
        topBarColor = colorPrimary,
        topBarButtonViewId = buttonText,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            navigate(
                Route(successScreen, saveState = true)
            )
        },
        topBarTitleViewId = titleText,
        topBarTitle = uiState.value.topBarTitle,
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.paleGray)
            .systemBarsPadding()
    ) { topBarRef ->
        if (uiState.value.isLoading) {
            // Called directly during composition, not in an effect, so show or hide runs again on
            // every recomposition of this content while the flag keeps its value.
            commonScope.showLoadingDialog()
        } else {
            commonScope.hideLoadingDialog()
        }

        // Keyed on the dialog info, so one error is shown once no matter how often the screen
        // recomposes. A new info value first dismisses any dialog still open. The positive button
        // clears the local dialog, tells the view model the error was handled, and navigates only
        // if the info carries a route.
        uiState.value.oneButtonErrorDialog?.let { info ->
            LaunchedEffect(info) {
                customDialog?.dismiss()
                customDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = localContext,
                    description = info.message,
                    onPositiveButtonClickListener = {
                        customDialog?.dismiss()
                        customDialog = null
                        viewModel.dismissDialog()
                        info.route?.let(navigate)
                    }
                )
            }
        }

        // The whole form scrolls as one column anchored under the top bar. The save card is laid
        // out separately so it stays at the bottom.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .constrainAs(createRef()) {
                    top.linkTo(topBarRef.bottom)
                }
                .padding(top = dimens.spacing.l),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The city field is read-only here: its text is the selected item's title, or
                // nothing when none is selected, and tapping it forwards to the view model to open
                // the menu.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.value.cityTitle,
                    trailingContent = { },
                    contentText = uiState.value.selectedCity?.title,
                    inputContainerState = uiState.value.cityTInputContainerState,
                    tInputContainerViewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_city_suffix)
                    ),
                    onContainerClicked = CityDropdownOpen(viewModel)
                )
                // The menu's open state, items and selection all come from `uiState`. Dismissing
                // or picking an item only notifies the view model, and the menu changes when new
                // state arrives.
                TSpinnerDropdownMenu(
                    modifier = commonDropdownModifier,
                    viewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_city_spinner_suffix)
                    ),
                    expanded = uiState.value.cityDropdownExpanded,
                    itemList = uiState.value.cityList,
                    selectedItem = uiState.value.selectedCity,
                    onDismissRequest = CityDropdownClose(viewModel),
                    onItemSelected = CitySelected(viewModel)
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The county field follows the same pattern as the city field, with its own title,
                // selection and container state.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.value.countyTitle,
                    trailingContent = { },
                    contentText = uiState.value.selectedCounty?.title,
                    inputContainerState = uiState.value.countyTInputContainerState,
                    tInputContainerViewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_county_suffix)
                    ),
                    onContainerClicked = CountyDropdownOpen(viewModel)
                )
                // The county menu uses the shared half-height modifier and reports dismiss and
                // selection to the view model.
                TSpinnerDropdownMenu(
                    modifier = commonDropdownModifier,
                    viewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_county_spinner_suffix)
                    ),
                    expanded = uiState.value.countyDropdownExpanded,
                    itemList = uiState.value.countyList,
                    selectedItem = uiState.value.selectedCounty,
                    onDismissRequest = CountyDropdownClose(viewModel),
                    onItemSelected = CountySelected(viewModel)
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The district field follows the same pattern as the city and county fields.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.value.districtTitle,
                    trailingContent = { },
                    contentText = uiState.value.selectedDistrict?.title,
                    inputContainerState = uiState.value.districtTInputContainerState,
                    tInputContainerViewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_district_suffix)
                    ),
                    onContainerClicked = DistrictDropdownOpen(viewModel)
                )
                // The district menu is wired to the district list and selection from state.
                TSpinnerDropdownMenu(
                    modifier = commonDropdownModifier,
                    viewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_district_spinner_suffix)
                    ),
                    expanded = uiState.value.districtDropdownExpanded,
                    itemList = uiState.value.districtList,
                    selectedItem = uiState.value.selectedDistrict,
                    onDismissRequest = DistrictDropdownClose(viewModel),
                    onItemSelected = DistrictSelected(viewModel)
                )
            }
            Column(
                modifier = Modifier.padding(
                    start = dimens.spacing.m1, end = dimens.spacing.m1, top = dimens.spacing.xs
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Unlike the dropdown fields, the street field is editable. Its length limit and
                // error label both come from state, and typing and taps go to separate handlers.
                TInputContainer(
                    inputContainerState = uiState.value.streetTInputContainerState,
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.value.streetTitle,
                    decoration = TInputContainerDecoration(
                        characterLimit = uiState.value.streetInputCharacterLimit
                    ),
                    contentText = uiState.value.streetInputState.value,
                    tInputContainerViewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_street_suffix)
                    ),
                    errorText = uiState.value.streetNameErrorLabel,
                    onEditableValueChange = StreetInputChanged(viewModel),
                    onContainerClicked = StreetInputContainerClick(viewModel)
                )
                // The suggestion menu wraps its content height instead of taking half the screen.
                // `focusable = false` keeps focus and keyboard input on the street field while
                // suggestions are shown, so the user can keep typing.
                TSpinnerDropdownMenu(
                    modifier = Modifier
                        .width(screenWidth.minus(sizeM.times(2)))
                        .wrapContentHeight()
                        .background(Color.White),
                    viewIdPrefix = String.format(
                        stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                        stringResource(id = R.string.switch_to_postpaid_address_editing_street_address_suggestion_spinner_suffix)
                    ),
                    expanded = uiState.value.streetAddressCompletionSuggestionsDropdownExpanded,
                    itemList = uiState.value.addressCompletionSuggestions,
                    selectedItem = uiState.value.selectedStreetAddressSuggestion,
                    onDismissRequest = SuggestionDropdownClose(viewModel),
                    onItemSelected = SuggestionSelected(viewModel),
                    properties = PopupProperties(focusable = false)
                )
            }
            // The building number is capped at 7 characters by the decoration. The change callback
            // drops values equal to the stored one, so the handler runs only on a real edit.
            TInputContainer(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m1)
                    .fillMaxWidth(),
                title = uiState.value.buildingTitle,
                decoration = TInputContainerDecoration(characterLimit = 7),
                contentText = uiState.value.buildingNoInputState.value,
                inputContainerState = uiState.value.buildingNoTInputContainerState,
                tInputContainerViewIdPrefix = String.format(
                    stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                    stringResource(id = R.string.switch_to_postpaid_address_editing_building_no_suffix)
                ),
                onEditableValueChange = { newValue ->
                    if (newValue != uiState.value.buildingNoInputState.value) {
                        // A fresh handler is built from the current state holder and view model on
                        // each change, then invoked with the new text.
                        BuildingNoInputChanged(uiState, viewModel)(newValue)
                    }
                },
                onContainerClicked = BuildingNoContainerClick(viewModel)
            )
            // The apartment number is capped at 8 characters, uses a numeric keyboard, and shows a
            // Done IME action. The displayed text is cut to 8 characters, so a stored "123456789"
            // shows as "12345678".
            TInputContainer(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m1)
                    .fillMaxWidth(),
                title = uiState.value.apartmentTitle,
                decoration = TInputContainerDecoration(characterLimit = 8),
                contentText = uiState.value.apartmentNoInputState.value.take(8),
                inputContainerState = uiState.value.apartmentNoTInputContainerState,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                tInputContainerViewIdPrefix = String.format(
                    stringResource(id = R.string.switch_to_postpaid_address_editing_prefix),
                    stringResource(id = R.string.switch_to_postpaid_address_editing_apartment_no_suffix)
                ),
                onEditableValueChange = { newValue ->
                    if (newValue != uiState.value.apartmentNoInputState.value) {
                        // The comparison is made against the full stored value, not the cut text
                        // shown in the field.
                        ApartmentNoInputChanged(uiState, viewModel)(newValue)
                    }
                },
                onContainerClicked = ApartmentNoContainerClick(viewModel)
            )
        }

        // The bottom card is constrained to the parent's bottom, start and end, and filled to
        // those constraints, so it spans the full width below the scrolling form.
        BottomActionCard(
            modifier = Modifier.constrainAs(createRef()) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            cardElevation = 20.dp
        ) {
            // The button's enabled state comes only from `uiState`. The click handler also
            // receives the context, which it can use to resolve strings.
            Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = uiState.value.bottomButtonEnabled,
                onClick = SaveButtonClick(viewModel, localContext)
            ) {
                Text(text = stringResource(id = R.string.switch_to_postpaid_address_editing_confirm_button_id))
            }
        }
    }
}

/**
 * Sends one GA4 event with a single custom parameter holding the current line type. The event name
 * and the parameter value are each chosen from `switchType`.
 */
internal fun sendGAEvent(viewModel: AddressEditingViewModel, localContext: Context) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = if (viewModel.switchType == SwitchType.PRE_TO_HYBRID) {
            R.string.ga_event_name_switch_rahata_gecis_adres_duzenle_kayit
        } else {
            R.string.ga_event_name_switch_faturali_gecis_adres_duzenle_kayit
        },
        customParams = mapOf(
            Pair(
                localContext.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi),
                if (viewModel.switchType == SwitchType.HYBRID_TO_POST) {
                    localContext.getString(R.string.mevcut_hat_tipi_hybrid)
                } else {
                    localContext.getString(R.string.mevcut_hat_tipi_prepaid)
                }
            )
        )
    )
}
