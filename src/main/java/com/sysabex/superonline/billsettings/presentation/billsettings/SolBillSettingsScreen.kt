/*
 * Renders the bill settings screen from a state object and a set of callbacks, and holds no
 * settings data of its own. Control follows a fixed order: a loading state replaces everything
 * with a loading dialog, an error state replaces everything with a message dialog, and only
 * otherwise is the top-bar layout drawn with the subscription picker and the settings cards.
 * Whether the subscription dropdown is open is kept in the state object; the screen only reports
 * open and close requests and the chosen item back to the caller. Each card click forwards fields
 * of the currently selected subscription to its callback.
 */
package com.sysabex.superonline.billsettings.presentation.billsettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ClickableSettingsCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.superonline.bill_settings.R
import com.sysabex.superonline.billsettings.data.model.response.BillPostingTypeResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsLimitsResponseDto

/**
 * Every user action goes out through a callback and uiState is only read, never changed here, so
 * the caller must supply a new uiState for anything on screen to change.
 */
@Composable
fun SolBillSettingsScreen(
    modifier: Modifier = Modifier,
    uiState: SolBillSettingsScreenUiState,
    onInvoiceWarningCheckLimitClick: (BillSettingsLimitsResponseDto?, String?) -> Unit,
    onInvoiceSubmissionMethodClick: (BillPostingTypeResponseDto?) -> Unit,
    onDetailedInvoiceClick: (String?, Boolean?) -> Unit,
    onUpdateBillingAddressClick: (String?) -> Unit,
    onBackClick: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    onItemSelected: (String) -> Unit,
    setSelectedSubscriptionDropdownState: (Boolean) -> Unit,
    onClickPositiveButton: () -> Unit,
) {
    // Each element's test id is this prefix plus a suffix such as "top-bar" or
    // "item-detailedInvoiceText"; remember keeps the same String instance across recompositions.
    val viewId: String = remember { "superonline-ui-billSettings-billsettingsscreen-" }
    //DropdownMenuItem size params
    val configuration = LocalConfiguration.current
    // screenWidthDp and screenHeightDp are plain integers in dp, so they are wrapped with .dp to
    // be used in Dp arithmetic below.
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    val sizeM = dimens.size.m
    // remember has no keys, so width and height are captured from the first composition and reused
    // while this call stays in the composition; for example, a 360dp by 800dp screen with a sizeM
    // of 16dp gives a menu 328dp wide and at most 400dp tall.
    val dropDownMenuItemModifier = remember {
        Modifier
            .width(screenWidth - (sizeM * 2)) // screen width with margin
            .background(Color.White)
            .heightIn(max = screenHeight * 0.5f) // half of screen height
    }
    // Because it is remembered before the early returns, this scroll state stays in the
    // composition while the loading or error dialog is shown, so the scroll position survives when
    // the content comes back.
    val scrollState = rememberScrollState()
    //Loading
    if (uiState.isLoading) {
        // Loading is checked first, so if isLoading and showErrorDialog are both true only the
        // loading dialog appears, and the error dialog waits until loading ends.
        TLoadingDialogCompose()
        return
    }
    // The error dialog is drawn alone, with no top bar or back button behind it, so the caller
    // must clear showErrorDialog through one of the two callbacks below.
    if (uiState.showErrorDialog) {
        val errorTitle = uiState.errorDialogTitle
        val errorDesc = uiState.errorDialogDesc
        val buttonTitle = uiState.errorDialogButtonText
        // The single button calls onClickPositiveButton, while dismissing the dialog any other way
        // calls onDismissPopupRequest, so the caller handles two separate exits.
        val buttons = listOf<ButtonUIState>(
            ButtonUIState(buttonText = buttonTitle, onClick = { onClickPositiveButton() })
        )
        DialogMessage(
            title = errorTitle,
            description = errorDesc,
            buttonList = buttons,
            onDismissRequest = { onDismissPopupRequest() }
        )
        // Returning here skips the layout entirely; no settings content is composed while the
        // error dialog is up.
        return
    }
    // The background is applied before systemBarsPadding, so the pale gray fills the area behind
    // the system bars while the content is inset from them.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("${viewId}top-bar"),
        topBarColor = Color.c_FF3FB0E8,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "${viewId}top-bar-button",
        topBarButtonOnClick = onBackClick,
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "${viewId}top-bar-title",
        content = { topBarRef ->
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(ref = createRef()) {
                        // The scrolling column is pinned under the top bar's reference and
                        // stretched between the parent's start and end, so it begins below the bar
                        // instead of under it.
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                Column(
                    modifier = Modifier.padding(dimens.spacing.m1)
                ) {
                    TInputContainer(
                        modifier = Modifier.fillMaxWidth(),
                        title = uiState.selectedSubscriptionTitle,
                        trailingContent = {
                            if (uiState.selectedSubscriptionItemList.size > 1) {
                                // The expand arrow appears only when there are two or more
                                // subscriptions; with zero or one it is hidden, yet clicking the
                                // container still asks for the dropdown to open.
                                Image(
                                    painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
                                    contentDescription = stringResource(R.string.content_description_scroll_down),
                                    modifier = Modifier.size(dimens.size.l)
                                )
                            }
                        },
                        contentText = uiState.selectedSubscriptionContentText,
                        inputContainerState = TInputContainerState.FILLED,
                        tInputContainerViewIdPrefix = "${viewId}selectedSubscription-input-container",
                        onContainerClicked = {
                            setSelectedSubscriptionDropdownState(true)
                        }
                    )
                    // The menu opens only after the caller sets
                    // selectedSubscriptionDropdownExpanded in uiState; a selection passes
                    // item.type through a string template, so a null type arrives as the text
                    // "null", and a dismiss requests the closed state.
                    TSpinnerDropdownMenu(
                        modifier = dropDownMenuItemModifier,
                        viewIdPrefix = "${viewId}selectedSubscription-dropdown-menu",
                        expanded = uiState.selectedSubscriptionDropdownExpanded,
                        selectedItem = uiState.selectedSubscriptionSelectedItem,
                        itemList = uiState.selectedSubscriptionItemList,
                        onItemSelected = { item ->
                            onItemSelected("${item.type}")
                        },
                        onDismissRequest = {
                            setSelectedSubscriptionDropdownState(false)
                        }
                    )
                }
                // description
                Text(
                    modifier = Modifier.padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.s2
                    ),
                    text = uiState.billSettingsPageDescription,
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    )
                )
                //Invoice Warning Check Limit Item
                ClickableSettingsCardItem(
                    modifier = Modifier,
                    title = uiState.invoiceWarningCheckLimitText,
                    description = uiState.controlLimitStatusText,
                    viewId = "${viewId}item-invoiceWarningCheckLimitText",
                    onClick = {
                        onInvoiceWarningCheckLimitClick(
                            uiState.billSettingsLimitsDto,
                            uiState.selectedSubscription?.postingType?.phone
                        )
                    }
                )
                //Invoice Submission Method Item
                ClickableSettingsCardItem(
                    modifier = Modifier,
                    title = uiState.invoiceSubmissionMethodText,
                    description = uiState.invoiceSubmissionMethodStatusText,
                    viewId = "${viewId}item-invoiceSubmissionMethodText",
                    onClick = {
                        onInvoiceSubmissionMethodClick(uiState.selectedSubscription?.postingType)
                    }
                )
                //Detailed Invoice Item
                if (uiState.isShowDetailedBillSetting == true) {
                    // This card is shown only when isShowDetailedBillSetting is exactly true, so
                    // null or false hide it. Here and in the limit and submission method cards,
                    // the values passed come from selectedSubscription through safe calls, so with
                    // no selected subscription the callbacks receive nulls, while the address card
                    // passes back the same addressText it shows as its description.
                    ClickableSettingsCardItem(
                        modifier = Modifier,
                        title = uiState.detailedInvoiceText,
                        description = uiState.detailedInvoiceStatusText,
                        viewId = "${viewId}item-detailedInvoiceText",
                        onClick = {
                            onDetailedInvoiceClick(
                                uiState.selectedSubscription?.billItemizationType,
                                uiState.selectedSubscription?.isVoiceSwitchVisible
                            )
                        }
                    )
                }
                // Update Billing Address Item
                ClickableSettingsCardItem(
                    modifier = Modifier,
                    title = uiState.updateBillingAddressText,
                    description = uiState.addressText,
                    viewId = "${viewId}item-updateBillingAddressText",
                    onClick = {
                        onUpdateBillingAddressClick(uiState.addressText)
                    }
                )
            }
        }
    )

}
