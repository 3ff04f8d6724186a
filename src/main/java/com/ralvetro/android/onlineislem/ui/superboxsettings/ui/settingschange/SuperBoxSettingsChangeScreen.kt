/*
 * Draws the SuperBox network settings change form in Jetpack Compose from a
 * SuperBoxSettingsChangeUIState and sends user actions back through callbacks, without changing
 * that state itself. The main composable shows a loading dialog alone while loading; otherwise it
 * shows an optional error dialog on top of either an improvement progress view or the form. On the
 * name and password pages the form has a customer card, a network picker and a new-value text
 * field, with a fixed bottom card holding the submit button. The selected network and the typed
 * text live in local remembered state, and the caller validates them through onValidateInputs when
 * the field loses focus, when the keyboard closes, and again on submit. When
 * uiState.isResultSuccess becomes non-null the screen navigates to the result and logs an event,
 * and every analytics event goes through sendSuperBoxSettingsGA4Event with a string resource id
 * chosen by page type.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.IsImeVisible
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.isNetworkSettingsInputValid
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsSsiIdDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.format
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.component.NetworkImprovementProgressView
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.analytics.AnalyticsUtil

/**
 * The caller owns uiState and receives only callbacks, while the chosen network and typed text are
 * kept here. Order matters here: the result effect is registered before the loading check, so it
 * stays active while loading. The loading check returns before anything else is composed. The
 * error dialog is drawn over the form rather than replacing it.
 */
@Composable
fun SuperBoxSettingsChangeScreen(
    modifier: Modifier = Modifier,
    uiState: SuperBoxSettingsChangeUIState,
    onBackClick: () -> Unit,
    onResultButtonClick: (pageType: Int, updateValue: String) -> Unit,
    onNavigateToResult: (pageType: SettingsMenuType, isSuccess: Boolean, errorMessage: String) -> Unit,
    onValidateInputs: (updateValue: String, pageType: Int) -> Boolean,
    onClearNetworkSelectionError: () -> Unit,
    onClearNetworkSettingsInputError: () -> Unit
) {
    // Context required to access resources
    val context = LocalContext.current
    //Scroll state of the combined content area
    val combinedScrollState = rememberScrollState()
    //Single network of the customer, if there is exactly one
    val singleNetwork = remember(uiState.customerSettings?.ssiIdList) {
        // singleOrNull gives null both for an empty list and for two or more entries, so a
        // customer with two networks starts with no preselected network and must pick one.
        uiState.customerSettings?.ssiIdList?.singleOrNull()
    }
    //Network Selection state
    val selectedNetworkState = remember(singleNetwork) {
        // Remembered per singleNetwork, so a change in the customer's network list resets the
        // selection. With no single network it starts as an empty SuperBoxSettingsSsiIdDto, whose
        // index is later read with a -1 fallback.
        mutableStateOf(
            singleNetwork ?: SuperBoxSettingsSsiIdDto()
        )
    }
    //New Network Settings Input Text state
    val networkSettingsInputTextState = remember { mutableStateOf("") }

    // Keyed on isResultSuccess, so it restarts only when that value changes, for example from null
    // to true. Setting the same value again does not navigate a second time. Because it sits above
    // the loading return, it stays in composition while the loading dialog shows.
    LaunchedEffect(uiState.isResultSuccess) {
        //Navigating to the result and sending the result ga event
        val isSuccess = uiState.isResultSuccess ?: return@LaunchedEffect
        // Navigation runs before the analytics call, and the message is passed on both paths, with
        // a null updateErrorMessage turned into an empty string. For example, a change from null
        // to false with no message calls onNavigateToResult(pageType, false, "").
        onNavigateToResult(
            uiState.pageType,
            isSuccess,
            uiState.updateErrorMessage ?: ""
        )
        // Success and failure log different events with different parameters. Success sends the
        // campaign name of the customer's product, and failure sends the update error text. Either
        // value can be null in the map.
        if (isSuccess) {
            // This when has no else branch, so as an expression it compiles only because these
            // three cases cover every SettingsMenuType value. A new menu type would need a branch
            // here and in each of the other event selections in this file.
            sendSuperBoxSettingsGA4Event(
                eventName = when (uiState.pageType) {
                    SettingsMenuType.WIRELESS_NAME -> R.string.ga_event_parameter_superbox_ag_adi_degistirme_basarili
                    SettingsMenuType.WIRELESS_PASSWORD -> R.string.ga_event_parameter_superbox_ag_sifre_degistir_basarili
                    SettingsMenuType.WIRELESS_UPGRADE -> R.string.ga_event_parameter_superbox_ag_iyilestirme_basarili
                },
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_campaign_name) to uiState.customerSettings?.product?.campaign
                )
            )
        } else {
            // Uses the same page-type mapping as the success branch but selects the failure event.
            // Its error-text parameter is null when updateErrorMessage is null.
            sendSuperBoxSettingsGA4Event(
                eventName = when (uiState.pageType) {
                    SettingsMenuType.WIRELESS_NAME -> R.string.ga_event_parameter_superbox_ag_adi_degistirme_basarisiz
                    SettingsMenuType.WIRELESS_PASSWORD -> R.string.ga_event_parameter_superbox_ag_sifre_degistir_basarisiz
                    SettingsMenuType.WIRELESS_UPGRADE -> R.string.ga_event_parameter_superbox_ag_iyilestirme_basarisiz
                },
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_error_text) to uiState.updateErrorMessage
                )
            )
        }
    }

    // While loading, only the loading dialog is composed. The early return skips the error dialog,
    // the impression effect and the whole layout. State remembered above the return is kept,
    // because it was remembered before the return was reached.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }
    // Unlike loading, the error dialog does not return, so the layout below is still composed
    // underneath it. The dialog's single button leads back through onBackClick.
    if (uiState.isShowErrorDialog) {
        DialogMessage(
            title = uiState.errorTitle,
            description = uiState.errorMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText,
                    onClick = { onBackClick() }
                )
            )
        )
        // This event carries updateErrorMessage as its parameter, while the dialog itself shows
        // errorTitle and errorMessage.
        sendSuperBoxSettingsGA4Event(
            eventName = when (uiState.pageType) {
                SettingsMenuType.WIRELESS_NAME -> R.string.ga_event_parameter_superbox_ag_adi_degistirme_hata
                SettingsMenuType.WIRELESS_PASSWORD -> R.string.ga_event_parameter_superbox_ag_sifre_degistir_hata
                SettingsMenuType.WIRELESS_UPGRADE -> R.string.ga_event_parameter_superbox_ag_iyilestirme_hata
            },
            mapOf(
                context.getString(R.string.ga_event_parameter_name_error_text) to uiState.updateErrorMessage
            )
        )
    }
    // Keyed on Unit, so it runs each time this point enters composition. Because it comes after
    // the loading return, the impression is first logged when the screen renders without the
    // loading dialog. It is logged again if loading is later shown and cleared, since the early
    // return drops this effect from composition in between.
    LaunchedEffect(Unit) {
        sendSuperBoxSettingsGA4Event(
            eventName = when (uiState.pageType) {
                SettingsMenuType.WIRELESS_NAME -> R.string.ga_event_parameter_superbox_ag_adi_degistirme_impression
                SettingsMenuType.WIRELESS_PASSWORD -> R.string.ga_event_parameter_superbox_ag_sifre_degistir_impression
                SettingsMenuType.WIRELESS_UPGRADE -> R.string.ga_event_parameter_superbox_ag_iyilestirme_impression
            },
            mapOf(
                context.getString(R.string.ga_event_parameter_name_campaign_name) to uiState.customerSettings?.product?.campaign
            )
        )
    }
    // The content lambda runs in a constraint-layout scope supplied by
    // TopBarWithColoredStatusBarLayout, as its use of createRefs, constrainAs and parent shows. It
    // receives the top bar's reference so the body can be anchored under it.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("superbox-change-settings-screen-top-bar"),
        topBarColor = Color.primary,
        topBarButtonViewId = "superbox-change-settings-screen-top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onBackClick() },
        topBarTitleViewId = "superbox-change-settings-screen-top-bar-title",
        topBarTitle = uiState.toolbarTitle
    ) { topBarRef ->
        if (uiState.isImprovementInProgress) {
            // During an improvement the whole body is replaced by the progress view, so neither
            // the inputs nor the button can be reached. A missing campaign is passed as an empty
            // string.
            NetworkImprovementProgressView(
                viewIdPrefix = "superbox-change-settings-screen-",
                progressText = uiState.uiTexts.networkImprovementProgressText,
                campaignName = uiState.customerSettings?.product?.campaign ?: ""
            )
        } else {
            //Main screen content below top bar...
            val (mainContent) = createRefs()
            // Pinned between the bottom of the top bar and the bottom of the parent, across the
            // full width. Inside it, the weighted scrolling column takes the height left after
            // BottomButtonView is measured, so the button stays visible while the fields scroll.
            Column(
                modifier = Modifier.constrainAs(mainContent) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Scrollable Combined Area...
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxWidth()
                        .verticalScroll(state = combinedScrollState)
                        .padding(horizontal = dimens.spacing.m2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //General Information
                    Text(
                        modifier = Modifier
                            .padding(top = dimens.spacing.m2)
                            .setId("superbox-change-settings-screen-general-info-text"),
                        text = uiState.uiTexts.generalInfoText,
                        style = TextStyle(
                            color = Color.grey600,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.m1
                        )
                    )
                    //Selected Product Text
                    Text(
                        modifier = Modifier
                            .padding(top = dimens.spacing.m2)
                            .setId("superbox-change-settings-screen-selected-product-title"),
                        text = uiState.uiTexts.selectedProductTitle,
                        style = TextStyle(
                            color = Color.grey600,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.m1
                        )
                    )
                    //Selected product Card
                    val customerSettings = uiState.customerSettings
                    // Each missing part of customerSettings falls back to an empty string, so the
                    // card still lays out, with blank lines, when the data is absent.
                    CustomerInfoCard(
                        modifier = Modifier.padding(top = dimens.spacing.s1),
                        phoneNumber = customerSettings?.product?.msisdn ?: "",
                        productName = customerSettings?.product?.campaign ?: "",
                        customerAddress = customerSettings?.product?.address?.format()
                            ?: ""
                    )
                    //Network Selection Area
                    if (uiState.pageType != SettingsMenuType.WIRELESS_UPGRADE) {
                        // This block is composed only on the name and password pages. A null
                        // settings object or null network list becomes an empty list, which
                        // NetworkSelectionView renders as a picker that cannot open and shows only
                        // the hint.
                        val networkSelectionList =
                            uiState.customerSettings?.ssiIdList ?: emptyList()
                        // With exactly one network, that network is always shown as selected,
                        // whatever the local state holds. Otherwise the locally chosen DTO is
                        // shown. For example, a two-network list gives null from singleOrNull, so
                        // selectedNetworkState.value is shown, which starts as the empty DTO.
                        val selectedNetwork =
                            uiState.customerSettings?.ssiIdList?.singleOrNull()
                                ?: selectedNetworkState.value
                        // With one entry the hint is that network's ssid, or "" when the ssid is
                        // null; otherwise it is the hint text from uiState. Choosing an item
                        // stores it locally and clears the selection error, without validating
                        // again.
                        NetworkSelectionView(
                            items = networkSelectionList,
                            selected = selectedNetwork,
                            selectedNetworkTitle = uiState.uiTexts.selectedNetworkTitle,
                            hint = if (networkSelectionList.size == 1)
                                networkSelectionList[0].ssid
                                    ?: "" else uiState.uiTexts.selectedNetworkHintText,
                            isError = uiState.isSelectedNetworkInputError,
                            errorMessage = uiState.uiTexts.selectedNetworkErrorText,
                            onSelect = {
                                selectedNetworkState.value = it
                                onClearNetworkSelectionError()
                            }
                        )
                        //Change Network Area
                        ChangeNetworkSettingsView(
                            modifier = Modifier.padding(top = dimens.spacing.m2),
                            title = uiState.uiTexts.changeNetworkTitle,
                            characterRulesText = uiState.uiTexts.characterRulesText,
                            specialCharactersText = uiState.uiTexts.allowedCharacterText,
                            textValue = networkSettingsInputTextState.value,
                            hint = uiState.uiTexts.newNetworkSettingsHintText,
                            isError = uiState.isNetworkSettingsInputError,
                            errorMessage = uiState.uiTexts.changeNetworkSettingsWarningText,
                            maxInputLength = uiState.maxInputLength,
                            onValueChange = {
                                networkSettingsInputTextState.value = it
                                onClearNetworkSettingsInputError()
                            },
                            onKeyboardClosed = {
                                //If user closed the keyboard validate the inputs..
                                onValidateInputs(
                                    networkSettingsInputTextState.value,
                                    selectedNetworkState.value.index ?: -1
                                )
                            }
                        )
                    }
                    // Gives the scrolling column a bottom gap, so the last field does not sit
                    // flush against the bottom card when scrolled to the end.
                    Spacer(Modifier.height(dimens.spacing.m2))
                }
                //Bottom info & button area
                BottomButtonView(
                    modifier = Modifier.shadow(elevation = dimens.spacing.m2),
                    infoText = uiState.uiTexts.changeNetworkSettingsInfoText,
                    buttonText = uiState.uiTexts.buttonText,
                    isInputsValid = when (uiState.pageType) {
                        // The upgrade page has no inputs, so the button is reported as valid
                        // there. On the other pages the flag is derived only from the two error
                        // flags in uiState. This value feeds only the button's accessibility state
                        // and does not block the click.
                        SettingsMenuType.WIRELESS_UPGRADE -> true
                        else -> !uiState.isNetworkSettingsInputError && !uiState.isSelectedNetworkInputError
                    },
                    onButtonClick = {
                        val isInputsValid = onValidateInputs(
                            networkSettingsInputTextState.value,
                            selectedNetworkState.value.index ?: -1
                        )
                        val isSettingsMenuTypeUpgrade = uiState.pageType == SettingsMenuType.WIRELESS_UPGRADE
                        if (isInputsValid || isSettingsMenuTypeUpgrade) {
                            // The selected network's index is passed as pageType. A missing index
                            // becomes -1. The same fallback is used for the validation calls
                            // above.
                            onResultButtonClick(
                                selectedNetworkState.value.index ?: -1,
                                networkSettingsInputTextState.value
                            )
                        } else {
                            // Reached only on the name and password pages when onValidateInputs
                            // returns false.
                            Toast.makeText(
                                context,
                                context.getString(R.string.invalid_input_toast_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        when (uiState.pageType) {
                            // Each click event is sent after either the result callback or the
                            // toast, whether or not the inputs passed. It carries the button text
                            // and the campaign name as parameters.
                            SettingsMenuType.WIRELESS_NAME -> sendSuperBoxSettingsGA4Event(
                                eventName = R.string.ga_event_parameter_superbox_ag_adi_degistirme_ui,
                                mapOf(
                                    context.getString(R.string.ga_event_parameter_button_name) to uiState.uiTexts.buttonText,
                                    context.getString(R.string.ga_event_parameter_name_campaign_name) to uiState.customerSettings?.product?.campaign
                                )
                            )
                            // Same parameters as the name page, with the password page's event id.
                            SettingsMenuType.WIRELESS_PASSWORD -> sendSuperBoxSettingsGA4Event(
                                eventName = R.string.ga_event_parameter_superbox_ag_sifre_degistir_ui,
                                mapOf(
                                    context.getString(R.string.ga_event_parameter_button_name) to uiState.uiTexts.buttonText,
                                    context.getString(R.string.ga_event_parameter_name_campaign_name) to uiState.customerSettings?.product?.campaign
                                )
                            )
                            // On the upgrade page onValidateInputs is still called first, but its
                            // result is ignored and the click always reaches onResultButtonClick
                            // before this event is sent.
                            SettingsMenuType.WIRELESS_UPGRADE -> sendSuperBoxSettingsGA4Event(
                                eventName = R.string.ga_event_parameter_superbox_ag_iyilestirme_ui,
                                mapOf(
                                    context.getString(R.string.ga_event_parameter_button_name) to uiState.uiTexts.buttonText,
                                    context.getString(R.string.ga_event_parameter_name_campaign_name) to uiState.customerSettings?.product?.campaign
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * A stateless card with three lines of text: phone number, product name and, below a divider, the
 * address. The caller passes empty strings for missing data, so the layout never depends on nulls.
 */
@Composable
private fun CustomerInfoCard(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    productName: String,
    customerAddress: String
) {
    // clip comes before background in the chain, so the white fill follows the rounded corners
    // instead of drawing a square behind them.
    val shape = RoundedCornerShape(dimens.radius.s2)
    // End padding is larger than start padding, which keeps long phone numbers, product names and
    // addresses away from the card's right edge.
    Column(
        modifier = modifier
            .clip(shape = shape)
            .background(Color.White)
            .padding(
                start = dimens.spacing.m2,
                top = dimens.spacing.m2,
                end = dimens.spacing.l2,
                bottom = dimens.spacing.m2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Phone Number
        Text(
            text = phoneNumber,
            modifier = Modifier.setId("superbox-change-settings-screen-phone-number-text"),
            style = TextStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl
            )
        )
        //Product Name
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.s1)
                .setId("superbox-change-settings-screen-product-name-text"),
            text = productName,
            style = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m1
            )
        )
        //Customer Address
        HorizontalDivider(
            modifier = Modifier.padding(vertical = dimens.spacing.m2),
            thickness = 1.dp,
            color = Color.grey400
        )
        // The address arrives already formatted by the caller through the format() extension, or
        // as an empty string.
        Text(
            text = customerAddress,
            modifier = Modifier.setId("superbox-change-settings-screen-address-text"),
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.s2
            )
        )
    }
}

/**
 * A drop-down built from a Box and AnimatedVisibility. Tapping the header toggles a local expanded
 * flag, and the list opens only when there are two or more items. Picking an item reports it
 * through onSelect and closes the list. The selection is not stored here: the caller passes it
 * back in as selected on the next composition.
 */
@Composable
private fun NetworkSelectionView(
    modifier: Modifier = Modifier,
    items: List<SuperBoxSettingsSsiIdDto>,
    selected: SuperBoxSettingsSsiIdDto?,
    selectedNetworkTitle: String,
    hint: String,
    isError: Boolean = false,
    errorMessage: String = "",
    onSelect: (SuperBoxSettingsSsiIdDto) -> Unit
) {
    // A null selection and a null ssid both give an empty string, which makes the header fall back
    // to the hint.
    val selectedNetworkText = selected?.ssid ?: ""
    // With zero or one network there is nothing to choose, so the list never opens. For example,
    // items.size of 1 gives enabled false.
    val enabled = items.size > 1
    val shape = RoundedCornerShape(dimens.radius.xs)
    // The expanded flag survives recomposition but resets when this view leaves composition. The
    // header toggles it even when enabled is false, and in that case it only rotates the arrow.
    var spinnerExpandCollapseState by remember { mutableStateOf(false) }
    // Merging descendants makes accessibility services treat the title, header, list and error
    // text as one node.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Selected Network Title
        Text(
            modifier = Modifier
                .padding(
                    top = dimens.spacing.m2,
                    bottom = dimens.spacing.s1
                )
                .setId("superbox-change-settings-screen-selected-network-title"),
            text = selectedNetworkTitle,
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m1
            )
        )
        //Selection View
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = if (isError) Color.error else Color.grey400,
                    shape = shape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimens.spacing.s2,
                        vertical = dimens.spacing.m1
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Selected Item Area
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { spinnerExpandCollapseState = !spinnerExpandCollapseState },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // ifEmpty replaces an empty selection text with the hint. Because the caller
                    // passes the single network's ssid as the hint, a one-network list still shows
                    // a name here.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .setId("superbox-change-settings-screen-selected-network-text"),
                        text = selectedNetworkText.ifEmpty { hint },
                        style = TextStyle(
                            color = if (isError) Color.error else Color.blackApp,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                    // Turned 180 degrees while the expanded flag is set, and drawn in the error
                    // colour together with the header text while isError is true.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down_white_store),
                        contentDescription = stringResource(R.string.content_description_arrow_spinner),
                        modifier = Modifier.rotate(if (spinnerExpandCollapseState) 180f else 0f),
                        tint = if (isError) Color.error else Color.blackApp
                    )
                }
                //Expand Area
                AnimatedVisibility(visible = spinnerExpandCollapseState && enabled) {
                    // Composed only while the list is open and enabled, with a gap above the first
                    // row so the rows sit apart from the header.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimens.spacing.s2),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // index is used only in the view ids, so each row gets its own id. For
                        // example, the third unselected entry gets the id ending in
                        // network-item-2.
                        items.forEachIndexed { index: Int, item: SuperBoxSettingsSsiIdDto ->
                            val isSelected = item == selected
                            // Each row is clickable across its full width. isSelected, computed
                            // with the DTO's equals against selected, changes only the row's look
                            // and its id prefix.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // onSelect runs before the list closes. The caller then
                                        // updates its selection state and clears the selection
                                        // error.
                                        onSelect(item)
                                        // A row can be clicked only while the list is visible, so
                                        // toggling the flag here always closes the list.
                                        spinnerExpandCollapseState = !spinnerExpandCollapseState
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                //Selected item
                                if (isSelected) {
                                    // The selected row wraps its text in a grey rounded box, and
                                    // its id uses the selected-item prefix instead of item.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(dimens.radius.s2))
                                            .background(Color.grey200),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        Text(
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = dimens.spacing.s2,
                                                    vertical = dimens.spacing.s1
                                                )
                                                .setId("superbox-change-settings-screen-network-selected-item-$index"),
                                            text = item.ssid ?: "",
                                            style = TextStyle(
                                                color = Color.blackApp,
                                                fontSize = dimens.fontSize.s2,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.s2
                                            )
                                        )
                                    }
                                } else {
                                    // A null ssid is drawn as an empty row that can still be
                                    // tapped and selected.
                                    Text(
                                        modifier = Modifier
                                            .padding(
                                                horizontal = dimens.spacing.s2,
                                                vertical = dimens.spacing.s1
                                            )
                                            .setId("superbox-change-settings-screen-network-item-$index"),
                                        text = item.ssid ?: "",
                                        style = TextStyle(
                                            color = Color.blackApp,
                                            fontSize = dimens.fontSize.s2,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = greyCliff,
                                            lineHeight = dimens.fontSize.s2
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        //Selected Network Error Area
        if (isError) {
            // Shown under the box only while isError is true. The border, header text and arrow
            // switch to the error colour at the same time.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.s1,
                        top = dimens.spacing.xs,
                        end = dimens.spacing.s1
                    )
                    .setId("superbox-change-settings-screen-selected-network-error-text"),
                text = errorMessage,
                style = TextStyle(
                    color = Color.error,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s1
                )
            )
        }
    }
}

/**
 * Shows a title, the character rules and a single-line text field for the new value. The caller
 * owns the text through textValue and onValueChange. onKeyboardClosed is raised in two ways: when
 * the field loses focus, and when the keyboard hides while the field still has focus.
 */
@Composable
private fun ChangeNetworkSettingsView(
    modifier: Modifier = Modifier,
    title: String,
    characterRulesText: String,
    specialCharactersText: String,
    textValue: String,
    hint: String,
    isError: Boolean = false,
    errorMessage: String = "",
    maxInputLength: Int = 32,
    onValueChange: (String) -> Unit,
    onKeyboardClosed: () -> Unit = {}
) {
    val shape = RoundedCornerShape(dimens.radius.xs)
    // Holds the focus state last reported by onFocusChanged, so a real loss of focus can be told
    // apart from the first report.
    var hasFocus by remember { mutableStateOf(false) }
    // Set from the Boolean that IsImeVisible passes to its callback. Each change restarts the
    // effect below.
    var isKeyboardVisible by remember { mutableStateOf(false) }
    IsImeVisible { isKeyboardVisible = it }
    // The previous keyboard visibility, kept so the effect can detect a change from shown to
    // hidden.
    var wasKeyboardVisible by remember { mutableStateOf(false) }

    // Example: with the field focused, the keyboard goes from true to false. wasKeyboardVisible is
    // still true and isKeyboardVisible is false, so onKeyboardClosed fires. An initial false
    // reading does nothing, because wasKeyboardVisible starts false.
    LaunchedEffect(isKeyboardVisible) {
        if (hasFocus && wasKeyboardVisible && !isKeyboardVisible) {
            // Keyboard was closed while the field still has focus
            onKeyboardClosed()
        }
        // Updated after the check so the next run compares against this run's value. If it were
        // updated first, both values would always match and the closing change would never be
        // seen.
        wasKeyboardVisible = isKeyboardVisible
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.setId("superbox-change-settings-screen-change-settings-title"),
            text = title,
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m1
            )
        )
        //Character rules
        Row(
            modifier = Modifier
                .padding(top = dimens.spacing.s1)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon and both rule texts form one accessibility node through the merged Row
            // semantics above.
            Icon(
                painter = painterResource(id = R.drawable.ic_information_primary),
                contentDescription = stringResource(R.string.content_description_info),
                tint = Color.primary
            )
            Column(
                modifier = Modifier.padding(start = dimens.spacing.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.setId("superbox-change-settings-screen-character-rules-text"),
                    text = characterRulesText,
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2
                    )
                )
                Text(
                    modifier = Modifier
                        .padding(top = dimens.spacing.s1)
                        .setId("superbox-change-settings-screen-special-characters-text"),
                    text = specialCharactersText,
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2
                    )
                )
            }
        }
        //Input area
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacing.m2)
                .border(
                    width = 1.dp,
                    color = if (isError) Color.error else Color.grey400,
                    shape = shape
                )
                .onFocusChanged {
                    // Fires only on a change from focused to unfocused. The first focus report and
                    // repeated unfocused reports are ignored, because hasFocus is read before it
                    // is updated.
                    if (hasFocus && !it.isFocused) {
                        // If focus is lost first, hasFocus becomes false, so a keyboard hiding
                        // afterwards does not trigger the effect a second time. If the keyboard
                        // hides first and focus is lost later, both paths fire, once each.
                        onKeyboardClosed()
                    }
                    // Updated after the check so the next report is compared with this one; this
                    // also supplies the focus condition that the keyboard effect reads.
                    hasFocus = it.isFocused
                },
            value = textValue,
            onValueChange = onValueChange,
            textStyle = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl
            ),
            label = {
                Text(text = hint)
            },
            isError = isError,
            trailingIcon = {
                when {
                    // The check mark appears only when the current text passes
                    // isNetworkSettingsInputValid for the given maxLength; otherwise no branch
                    // matches and no trailing icon is shown. The length is not limited while
                    // typing, because every edit is forwarded unchanged to onValueChange.
                    textValue.isNetworkSettingsInputValid(maxLength = maxInputLength) -> {
                        Icon(
                            modifier = Modifier.padding(top = dimens.spacing.s2),
                            painter = painterResource(id = R.drawable.icons_check_round_filled_green),
                            contentDescription = stringResource(R.string.content_description_valid_input),
                            tint = Color.Unspecified
                        )
                    }
                }
            },
            singleLine = true,
            shape = shape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                errorContainerColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedLabelColor = Color.grey500,
                unfocusedLabelColor = Color.blackApp,
                errorLabelColor = Color.error
            )
        )
        //Error area
        if (isError) {
            // Error text under the field. The border and the label switch to error colours from
            // the same isError flag.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.s1,
                        top = dimens.spacing.xs
                    )
                    .setId("superbox-change-settings-screen-change-settings-error-text"),
                text = errorMessage,
                style = TextStyle(
                    color = Color.error,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s1
                )
            )
        }
    }
}

/**
 * A white, full-width card fixed below the scrolling area, holding an info line and the submit
 * button. isInputsValid only sets the button's accessibility state description. The button is
 * always clickable, and onButtonClick does its own validation.
 */
@Composable
private fun BottomButtonView(
    modifier: Modifier = Modifier,
    infoText: String,
    buttonText: String,
    isInputsValid: Boolean,
    onButtonClick: () -> Unit
) {
    // Context is needed inside the semantics block, which is not a composable scope and so cannot
    // call stringResource.
    val context =  LocalContext.current
    // The rectangular shape and high default elevation, together with the shadow modifier from the
    // caller, set the card apart from the scrolling content above it.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xl)
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimens.spacing.l2,
                top = dimens.spacing.l2,
                end = dimens.spacing.l2,
                bottom = dimens.spacing.m2
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Merged semantics make the info icon and its text read as a single item.
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_filled),
                    contentDescription = stringResource(R.string.content_description_info),
                    tint = Color.primary
                )
                Text(
                    modifier = Modifier
                        .padding(start = dimens.spacing.s1)
                        .setId("superbox-change-settings-screen-change-settings-info-text"),
                    text = infoText,
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s3
                    )
                )
            }
            // Full width, below the info line, using the shared primary button style. The click is
            // passed straight through to onButtonClick.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.spacing.m2)
                    .setId("superbox-change-settings-screen--update-button")
                    .semantics {
                        // When isInputsValid is false, no state description is set at all, instead
                        // of a description saying the input is invalid.
                        if (isInputsValid) {
                            stateDescription = context.getString(R.string.content_description_valid_input)
                        }
                    },
                text = buttonText,
                style = TButtonStyle.PRIMARY,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * The single entry point for this file's GA4 events. It forwards the string resource id as
 * eventNameOrResId and passes the parameter map unchanged, null values included. Its internal
 * visibility lets other code in the same module call it.
 */
internal fun sendSuperBoxSettingsGA4Event(
    eventName: Int,
    customParams: Map<String, String?>
) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = eventName,
        customParams = customParams
    )
}
