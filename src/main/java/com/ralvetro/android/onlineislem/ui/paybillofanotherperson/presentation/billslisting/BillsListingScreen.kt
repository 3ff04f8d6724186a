/*
 * Shows the screen for picking which of another person's bills to pay. The screen reads its state
 * from a shared view model, and the view model drives navigation, back handling and the two
 * dialogs. BillListingScreen lays out a header text, the scrolling bill list and a bottom action
 * card inside a constraint layout under the top bar. BillList draws the rows plus, in multiple
 * mode, a select-all row. BillRow draws one bill with either a checkbox (multiple mode) or a radio
 * button (single mode). Each selector writes its choice back to the view model by list index.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.BillOfAnotherPersonNavScreens
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.analytics.util.formatStringDate
import com.sysabex.local.cms.CommonString

/**
 * Entry composable for the bill listing. The view model comes from Hilt by default, so it is
 * scoped to the hosting navigation entry or activity. Navigation and the host's loading indicator
 * are handed back to the caller through the two callbacks.
 */
@Composable
fun BillListingScreen(
    modifier: Modifier = Modifier,
    model: PayBillOfAnotherPersonViewModel = hiltViewModel(),
    navigate: (BillOfAnotherPersonNavScreens) -> Unit,
    setLoadingState: (Boolean) -> Unit
) {
    // The State holder is kept alongside the delegated value because the loading effect and the
    // bottom card take the holder and read the current value themselves, not a snapshot from this
    // composition.
    val uiStateHolder = model.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // Precondition: this screen must be hosted by PayBillOfAnotherPersonActivity, otherwise the
    // cast throws a ClassCastException.
    val activity = LocalContext.current as PayBillOfAnotherPersonActivity
    val hasAutoPaymentDialogState = remember { mutableStateOf(uiState.hasAutoPayment) }
    // Reassigned on every recomposition, so the dialog flag mirrors the view model's
    // hasAutoPayment value whenever this composable recomposes.
    hasAutoPaymentDialogState.value = uiState.hasAutoPayment
    val dialogState: MutableState<Boolean> = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the mode flag is set once when the screen enters composition, not on
        // each recomposition.
        model.setBillListingIsMultiple()
    }

    // navigate to the next screen once a route is set
    LaunchedEffect(uiState.route) {
        // The effect restarts only when route changes, so each new route navigates once; a null
        // route does nothing.
        uiState.route?.let(navigate)
    }

    // System back goes through the same view model call as the top bar button, so both paths
    // produce the same back route for this page.
    BackHandler(onBack = { model.updateBackRouteStateWithPageType(BillOfAnotherPersonNavScreens.BillsListingScreen) })

    DisposableEffect(Unit) {
        // Clears the host's loading indicator when the screen leaves composition, so a loading
        // state started here does not outlive the screen.
        onDispose { setLoadingState(false) }
    }

    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-tab-bar"),
        topBarColor = Color.primary,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            model.updateBackRouteStateWithPageType(BillOfAnotherPersonNavScreens.BillsListingScreen)
        },
        topBarButtonViewId = "ui-topup-payment-paybillofanotherperson-billslistingscreen-top-bar-button",
        topBarTitleViewId = "ui-topup-payment-paybillofanotherperson-billslistingscreen-top-bar-title",
        topBarTitle = ConstantsForPayment.getCMS_KEY_OTHER_INVOICE_SELECTION()
    ) { topBarRef ->
        val (billInfoRef, bottomActionCardRef) = createRefs()

        // Restarts whenever isLoading flips. It receives the holder so it can read the latest
        // state after it suspends.
        LaunchedEffect(uiState.isLoading) {
            billListingLoadingEffect(activity, uiStateHolder)
        }

        // Spacing values are read here in the composable body so the constrainAs blocks below,
        // which are not composable, only capture plain values.
        val spacingM1 = dimens.spacing.m1
        val spacingL = dimens.spacing.l

        Text(
            text = model.getSelectedSubscription().msisdn?.let {
                // The msisdn replaces the "{0}" placeholder, e.g. a template "Bills of {0}" with
                // msisdn "5551234567" gives "Bills of 5551234567". A null msisdn leaves the text
                // empty.
                ConstantsForPayment.getCMS_KEY_SOMEONE_ELSES_INVOICE_SELECTION().replace(
                    oldValue = "{0}",
                    newValue = it
                )
            } ?: "",
            modifier = Modifier
                .padding(horizontal = dimens.spacing.m1)
                .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-invoice-info-text")
                .constrainAs(billInfoRef) {
                    start.linkTo(parent.start, margin = spacingM1)
                    top.linkTo(
                        topBarRef.bottom,
                        margin = spacingL
                    )
                    // Linking to both parent edges with bias 0 keeps the text anchored to the
                    // start. Together with fillToConstraints, it stretches between the edges and
                    // wraps up to three lines.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        bias = 0f
                    )
                    width = Dimension.fillToConstraints
                },
            color = colorResource(id = R.color.c_5f6b76),
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2,
            maxLines = 3
        )
        // The header text's reference is passed as BillList's top anchor, so the list and the
        // select-all row are placed below the header, not directly below the top bar.
        BillList(uiState, model, billInfoRef, uiState.isBillListingMultiple)
        BottomActionCard(
            modifier = Modifier
                .constrainAs(bottomActionCardRef) {
                    // Pinned full-width to the bottom edge of the layout, independently of the
                    // list's constraints.
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bottom-action-card"),
            cardElevation = dimens.elevation.m,
            cardPaddingValues = PaddingValues(horizontal = 14.dp, vertical = dimens.spacing.m2)
        ) {
            // BillListingBottomActionCard returns a function that is invoked immediately with this
            // card content receiver, so its content is built in the card's own scope.
            BillListingBottomActionCard(model, uiStateHolder, activity)(this)
        }
    }

    // Compared with true, so a false value keeps the dialog hidden.
    if (hasAutoPaymentDialogState.value == true) {
        // "Yes" proceeds to payment confirmation through the activity. "No" clears the flag in the
        // view model, which also hides the dialog on the next state emission.
        val buttons = listOf(
            ButtonUIState(
                buttonText = ConstantsForPayment.getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_YES(),
                buttonType = ButtonType.PRIMARY,
                onClick = {
                    model.redirectToPaymentConfirm(activity)
                }
            ),
            ButtonUIState(
                buttonText = ConstantsForPayment.getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_NO(),
                buttonType = ButtonType.SECONDARY,
                onClick = {
                    model.sethasAutoPayment(false)
                }
            ),
        )
        DialogMessage(
            title = ConstantsForPayment.getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_TITLE(),
            description = ConstantsForPayment.getCMS_KEY_OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY(),
            onDismissRequest = {
                hasAutoPaymentDialogState.value = false
            },
            buttonList = buttons
        )
    }
    // Shown while the view model holds an error. A null message falls back to the general error
    // text, and both the button and an outside dismiss ask the view model to clear the error.
    uiState.oneButtonErrorDialog?.let {
        DialogMessage(
            title = ConstantsForPayment.getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE(),
            description = it.message ?: CommonString.generalErrorPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = CommonString.generalErrorPopupButtonText,
                    onClick = {
                        dialogState.value = true
                        model.dismissDialog()
                    }
                )
            ),
            onDismissRequest = {
                model.dismissDialog()
            }
        )
    }
}

/**
 * Builds the bill list and, in multiple mode, a select-all row that sits in the gap left above the
 * list. Both are constrained against topBarRef, which the caller passes as the header text
 * reference.
 */
@Composable
private fun ConstraintLayoutScope.BillList(
    state: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel,
    topBarRef: ConstrainedLayoutReference,
    isMultiple: Boolean
) {
    val spacingM1 = dimens.spacing.m1
    val spacingXXXL = dimens.spacing.xxxl
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(createRef()) {
                start.linkTo(parent.start, margin = spacingM1)
                // In single mode the list starts m1 below the anchor. In multiple mode it starts
                // xxxl below, leaving room for the select-all row placed s1 below the same anchor.
                top.linkTo(topBarRef.bottom, spacingM1.takeIf { !isMultiple }
                    ?: spacingXXXL)
                end.linkTo(parent.end, margin = spacingM1)
                bottom.linkTo(parent.bottom, margin = spacingXXXL)
                // Because both the top and bottom are linked and the height fills the constraints,
                // the column takes the space between the anchor and xxxl above the parent bottom
                // and scrolls inside it.
                height = Dimension.fillToConstraints
            }
            .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bill-list-column")
    ) {
        // A null list renders an empty column. Null entries render nothing but still consume their
        // index, so the indices given to the selectors stay aligned with the view model's list.
        model.getInvoiceList()?.let {
            itemsIndexed(it) { index, item ->
                when (item) {
                    null -> {}
                    else -> {
                        val billDate = item.invoiceDate
                        // Index 0 gets no divider above it. Every later row, including the last,
                        // gets a 1dp divider first. A one-item list takes the 0 branch.
                        when (index) {
                            0 -> {
                                BillRow(state, model, index, billDate, item.amount, isMultiple)
                            }

                            it.size - 1 -> {
                                HorizontalDivider(
                                    thickness = 1.dp,
                                    color = colorResource(id = R.color.c_dee3ed)
                                )
                                BillRow(state, model, index, billDate, item.amount, isMultiple)
                            }

                            else -> {
                                HorizontalDivider(
                                    thickness = 1.dp,
                                    color = colorResource(id = R.color.c_dee3ed)
                                )
                                BillRow(state, model, index, billDate, item.amount, isMultiple)
                            }
                        }
                    }
                }
            }
        }
    }
    // The select-all row appears only in multiple mode, where both the checkbox and its label
    // toggle all invoices.
    if (isMultiple) {
        val spacingS1 = dimens.spacing.s1
        val spacingM2 = dimens.spacing.m2
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.spacing.xxl)
                .constrainAs(createRef()) {
                    start.linkTo(parent.start, margin = spacingM2)
                    top.linkTo(topBarRef.bottom, spacingS1)
                    end.linkTo(parent.end, margin = spacingM1)
                }
                .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bill-list-select-all-checkbox"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = model.isSelectedAllInvoices(),
                onCheckedChange = model::onSelectAllInvoices,
                modifier = Modifier.setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bill-list-select-all-checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.primary,
                    uncheckedColor = Color.grey600,
                ),
            )
            Text(
                text = ConstantsForPayment.getOTHER_BILLS_PAYMENT_INVOICE_SELECTION_SELECT_ALL(),
                modifier = Modifier
                    .padding(dimens.spacing.xxs)
                    .align(Alignment.CenterVertically)
                    .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bill-list-select-all-text")
                    .clickable(
                        onClick = {
                            model.onSelectAllInvoices(!model.isSelectedAllInvoices())
                        }
                    ),
                color = Color.primary,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
        }
    }
}

/**
 * Draws one bill row followed by an inset divider. Its selection state is read by index: from the
 * view model's checkbox selection in multiple mode, or from state.selectedInvoiceIndex in single
 * mode.
 */
@Composable
fun BillRow(
    state: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel,
    index: Int,
    billDate: String?,
    amount: Double?,
    isMultiple: Boolean
) {
    // Padding comes before background, so the 1dp top gap and the start inset stay outside the
    // tinted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens.size.xxl)
            .padding(
                top = 1.dp,
                start = dimens.spacing.xxxs
            )
            .background(colorResource(id = R.color.c_f5f7f9)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Multiple mode allows any number of checked rows. Single mode uses radio buttons, so
            // picking one index replaces the previous selection.
            if (isMultiple) {
                Checkbox(
                    checked = model.isSelectedSysabexInvoice(index),
                    onCheckedChange = {
                        model.setSelectedSysabexInvoices(
                            index,
                            it
                        )
                    },
                    modifier = Modifier.setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-checkbox-$index"),
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.primary,
                        uncheckedColor = Color.grey600,
                    )
                )
            } else {
                SelectionRadioButton(
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.m1),
                    "ui-topup-payment-paybillofanotherperson-billslistingscreen-radio-button-$index",
                    isSelected = state.selectedInvoiceIndex == index,
                    onClickListener = {
                        model.setInvoiceIndex(index)
                    }
                )
            }

            // Without a date the billing period text is omitted, but the selector and amount are
            // still shown.
            if (billDate != null) {

                // The date string is expected in the first pattern and is reformatted to a full
                // month name followed by a four-digit year.
                val formatedString =
                    formatStringDate(
                        billDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "MMMM yyyy"
                    )

                // The formatted period replaces the "@billingPeriod" token in the text template.
                Text(
                    text = ConstantsForPayment.getCMS_KEY_PAYMENT_BILLING_PERIOD_FOR_INVOICES_TEXT().replace(
                        "@billingPeriod",
                        formatedString
                    ),
                    modifier = Modifier
                        .padding(dimens.spacing.xxxs)
                        .align(Alignment.CenterVertically)
                        .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bill-item-$index-title"),
                    color = colorResource(id = R.color.c_2d3c49),
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = (-0.1).sp,
                    lineHeight = dimens.fontSize.l2
                )
            }
        }
        // The view model formats the amount, then a space and the currency string resource are
        // appended. weight(2f, false) caps the text at the space left after the unweighted
        // selector and period group, without forcing it to fill that space.
        Text(
            text = model.getFormattedAmountToString(amount) + " " + stringResource(id = R.string.tl),
            modifier = Modifier
                .padding(horizontal = dimens.spacing.m1)
                .weight(2f, false)
                .align(Alignment.CenterVertically)
                .setId("ui-topup-payment-paybillofanotherperson-billslistingscreen-bill-item-$index-price"),
            color = colorResource(id = R.color.c_2855ac),
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    }
    // Every row ends with this divider, inset 52dp from the start. Together with the full-width
    // divider BillList adds before non-first rows, rows after the first are separated by two
    // lines.
    HorizontalDivider(
        modifier = Modifier.padding(
            start = 52.dp,
            end = dimens.spacing.m1,
            top = 5.dp,
            bottom = 5.dp
        ),
        color = colorResource(id = R.color.c_dee3ed)
    )
}
