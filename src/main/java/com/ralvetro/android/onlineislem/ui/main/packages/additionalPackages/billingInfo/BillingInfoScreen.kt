/*
 * Draws the billing-details form for buying an additional package and passes the finished details
 * on to the payment flow. BillingInfoScreen collects the view model's UI state and renders it.
 * Each user event goes back to the view model as a call: text edits, field-state changes, opening
 * or closing a dropdown, and choosing a city or county. The updated state then returns through
 * recomposition. Information and error dialogs, hiding the keyboard, the loading spinner and the
 * enabled state of the bottom button are all driven by flags in that state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.AddressEditingInputType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

// Expand-more arrow icon used as a dropdown indicator
internal val lambda1: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(id = com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(
            com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens.size.l,
        ),
    )
}
/**
 * Draws the same expand-more arrow as lambda1, sized with the theme's large size token.
 */
internal val lambda2: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(id = com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(
            com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens.size.l,
        ),
    )
}

/**
 * The screen holds no form data of its own; it reads every value from the view model's state.
 * startPaymentFlow is called only from the bottom button, and onClickToBack is called from the top
 * bar and from the OK buttons of the dialogs.
 */
@Composable
fun BillingInfoScreen(
    modifier : Modifier = Modifier,
    viewModel: BillingInfoViewModel = hiltViewModel(),
    startPaymentFlow : (BillingInfo) -> Unit,
    onClickToBack: () -> Unit
) {


    // Reading this state's value inside the composable causes a recomposition each time the view
    // model emits a new state.
    val uiState = viewModel.uiState.collectAsState()
    // This is the device width in dp, used below to size the dropdown menus so they fit inside the
    // side margins.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The controller can be null, which is why it is hidden with a safe call further down.
    val controller = LocalSoftwareKeyboardController.current

    // This fixed prefix is the start of every view id on the screen, for example
    // "<prefix>-top-bar-button".
    val viewIdPrefix by remember {
        mutableStateOf("ui-main-packages-additional-packages-billing-info")
    }

    // With enabled set to false, this handler never catches the system back press, so back
    // handling is left to whatever handler sits below it.
    BackHandler(enabled = false) {
        onClickToBack()
    }

    // Keeping the scroll state here preserves the form's scroll position across recompositions.
    val scrollState = rememberScrollState()
    // The m size token is taken off both sides of the screen width for the dropdown menus.
    val sizeMargin = getDimens().size.m

    // The modifier is built once and shared by both dropdowns. For example, if the screen were
    // 360dp wide and m were 16dp, each menu would be 328dp wide and at most half the available
    // height.
    val spinnerDropdownModifier = remember {
        Modifier
            .width(screenWidth - sizeMargin * 2)
            .fillMaxHeight(0.5f)
            .background(Color.White)
    }

    // Using apply lets the composables below read the state fields, such as isLoading and
    // nameInput, without a qualifier.
    uiState.value.apply {
        // The information dialog waits until loading has finished, so it never appears together
        // with the spinner. Pressing OK dismisses the dialog and leaves the screen, while
        // dismissing it any other way only closes the dialog.
        if (shouldShowInfoDialog && !isLoading) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = generalWarningPopupTitle,
                description = hasNotPermissionToBuyWithCreditCard,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = popUpOkButtonText,
                        onClick = {
                            viewModel.onDismissDialog()
                            onClickToBack()
                        }
                    )
                ),
                onDismissRequest = {
                    viewModel.onDismissDialog()
                }
            )
        }

        // Unlike the information dialog, the error dialog is shown whether or not loading is in
        // progress. Its buttons behave the same way: OK also navigates back, while an outside
        // dismiss keeps the user on the form.
        if (shouldShowErrorDialog) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = errorPopupTitle,
                description = errorPopupDescription,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = popUpOkButtonText,
                        onClick = {
                            viewModel.onDismissDialog()
                            onClickToBack()
                        }
                    )
                ),
                onDismissRequest = {
                    viewModel.onDismissDialog()
                }
            )
        }

        // The effect is keyed on the flag, so it runs again only when the flag's value changes.
        // After hiding the keyboard it reports back through softKeyboardClosed, so the view model
        // can clear the flag, and a later request can then change the key again.
        LaunchedEffect(shouldCloseSoftKeyboard) {
            if (shouldCloseSoftKeyboard) {
                controller?.hide()
                viewModel.softKeyboardClosed()
            }
        }

        // The content lambda runs in a constraint-layout scope, where topBar is the reference for
        // the bar. The form and the bottom card are positioned against it.
        TopBarWithColoredStatusBarLayout(
            Color.primary,
            topBarButtonViewId = "$viewIdPrefix-top-bar-button",
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            topBarButtonOnClick = { onClickToBack() },
            topBarTitleViewId = "$viewIdPrefix-top-bar-title",
            topBarTitle = billingInfoScreenTopBarTitle,
            modifier = modifier
                .fillMaxSize()
                .background(color = Color.paleGray)
                .systemBarsPadding(),
        ) { topBar ->

            if (isLoading) {
                // This box fills the whole content area and centres the spinner in it. The form
                // and the bottom card are still composed while it shows.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(getDimens().spacing.m1)
                        .setId("$viewIdPrefix-progress-bar"),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.primary)
                }
            }

            // This reference lets the form column be positioned with constrainAs inside the layout
            // scope.
            val content = createRef()

            // The column sits directly under the top bar and spans the full width. It scrolls
            // vertically, so long content can go past the screen height.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(content) {
                        top.linkTo(topBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(getDimens().spacing.l),
                verticalArrangement = Arrangement.spacedBy(getDimens().spacing.xs),
                horizontalAlignment = Alignment.Start
            ) {
                // The free-text fields follow the same cycle. Tapping the container makes the
                // field EDITABLE, each keystroke is sent as updateXInput, and pressing done marks
                // the field FILLED.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = nameTitle,
                    contentText = nameInput,
                    inputContainerState = nameInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-name-input-container",
                    onEditableFieldDone = {
                        viewModel.updateNameInputState(TInputContainerState.FILLED)
                    },
                    onEditableValueChange = {
                        viewModel.updateNameInput(it)
                    },
                    onContainerClicked = {
                        viewModel.updateNameInputState(TInputContainerState.EDITABLE)
                    }
                )

                // The surname field follows the same cycle as the name field.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = surNameTitle,
                    contentText = surNameInput,
                    inputContainerState = surNameInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-surname-input-container",
                    onEditableFieldDone = {
                        viewModel.updateSurNameInputState(TInputContainerState.FILLED)
                    },
                    onEditableValueChange = {
                        viewModel.updateSurNameInput(it)
                    },
                    onContainerClicked = {
                        viewModel.updateSurNameInputState(TInputContainerState.EDITABLE)
                    }
                )

                // Unlike the other text fields, the citizenship number passes no state on done or
                // on tap. The view model's own methods decide which state the field moves to.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = citizenshipNumberTitle,
                    contentText = citizenshipNumberInput,
                    inputContainerState = citizenshipNumberInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-citizenship-number-input-container",
                    onEditableFieldDone = {
                        viewModel.updateCitizenshipNumberInputState()
                    },
                    onEditableValueChange = {
                        viewModel.updateCitizenshipNumberInput(it)
                    },
                    onContainerClicked = {
                        viewModel.onCitizenshipNumberInputClicked()
                    }
                )

                // The city field cannot be typed into: tapping it only opens the CITY dropdown.
                // The empty trailingContent means no trailing content is drawn. The field shows
                // null until a city is chosen.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = cityTitle,
                    trailingContent = {},
                    contentText = selectedCity?.title,
                    inputContainerState = cityInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-city-input-container",
                    onContainerClicked = {
                        viewModel.changeDropdownVisibility(
                            type = AddressEditingInputType.CITY,
                            dropdownVisibility = true
                        )
                    }
                )

                // The menu is opened or closed by cityDropdownExpanded in the state. Choosing an
                // item sends it to the view model tagged as CITY, and dismissing the menu sets the
                // CITY dropdown's visibility back to false.
                TSpinnerDropdownMenu(
                    modifier = spinnerDropdownModifier,
                    viewIdPrefix = "$viewIdPrefix-city-spinner-dropdown-menu",
                    expanded = cityDropdownExpanded,
                    itemList = cityList,
                    selectedItem = selectedCity,
                    onItemSelected = {
                        viewModel.onCityOrCountySelected(it, AddressEditingInputType.CITY)
                    },
                    onDismissRequest = {
                        viewModel.changeDropdownVisibility(
                            type = AddressEditingInputType.CITY,
                            dropdownVisibility = false
                        )
                    }
                )

                // The county field works like the city field, but it opens the COUNTY dropdown.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = countyTitle,
                    trailingContent = {},
                    contentText = selectedCounty?.title,
                    inputContainerState = countyInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-county-input-container",
                    onContainerClicked = {
                        viewModel.changeDropdownVisibility(
                            type = AddressEditingInputType.COUNTY,
                            dropdownVisibility = true
                        )
                    }
                )

                // The county menu mirrors the city menu, except that its selections and its
                // dismiss call are tagged as COUNTY.
                TSpinnerDropdownMenu(
                    modifier = spinnerDropdownModifier,
                    viewIdPrefix = "$viewIdPrefix-county-spinner-dropdown-menu",
                    expanded = countyDropdownExpanded,
                    itemList = countyList,
                    selectedItem = selectedCounty,
                    onItemSelected = {
                        viewModel.onCityOrCountySelected(it, AddressEditingInputType.COUNTY)
                    },
                    onDismissRequest = {
                        viewModel.changeDropdownVisibility(
                            type = AddressEditingInputType.COUNTY,
                            dropdownVisibility = false
                        )
                    }
                )

                // The address field follows the same EDITABLE, update, FILLED cycle as the name
                // field.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = addressInfoTitle,
                    contentText = addressInfoInput,
                    inputContainerState = addressInfoInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-address-info-input-container",
                    onEditableFieldDone = {
                        viewModel.updateAddressInfoInputState(TInputContainerState.FILLED)
                    },
                    onEditableValueChange = {
                        viewModel.updateAddressInfoInput(it)
                    },
                    onContainerClicked = {
                        viewModel.updateAddressInfoInputState(TInputContainerState.EDITABLE)
                    }
                )

                // The e-mail field follows the same cycle, using the mail-specific methods of the
                // view model.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = eMailTitle,
                    contentText = eMailInput,
                    inputContainerState = eMailInputState,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-email-input-container",
                    onEditableFieldDone = {
                        viewModel.updateMailInputState(TInputContainerState.FILLED)
                    },
                    onEditableValueChange = {
                        viewModel.updateMailInput(it)
                    },
                    onContainerClicked = {
                        viewModel.updateMailInputState(TInputContainerState.EDITABLE)
                    }
                )
            }

            // The action card is pinned to the bottom of the layout and stretched between the
            // parent's edges. It uses a fresh reference because nothing else is positioned against
            // it.
            BottomActionCard(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }, cardElevation = 20.dp, cardPaddingValues = PaddingValues(getDimens().spacing.m2)
            ) {
                // The button fills the card's width through its weight. Whether it is enabled
                // comes from bottomButtonEnabled in the state. On click, BillingInfo is read from
                // the view model at that moment, so it reflects the current inputs, and is passed
                // straight to startPaymentFlow.
                TButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("$viewIdPrefix-button-primary"),
                    text = uiState.value.bottomButtonText,
                    style = TButtonStyle.PRIMARY,
                    enabled = bottomButtonEnabled,
                    onClick = {
                        startPaymentFlow(viewModel.getBillingInfo())
                    }
                )
            }
        }
    }
}
