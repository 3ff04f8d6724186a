/*
 * Renders the bill-listing screen of the pay-another-person's-bill flow as Jetpack Compose UI
 * driven by the shared view model's uiState. MyBillsScreen collects that state, runs one-time
 * loading and analytics for logged-in users, forwards any route to the navigate callback, and
 * picks a body by pageType. For MyBillList and CheckBillOfAnother it shows a tabbed layout; for
 * any other value it shows the non-login subscriber list. In the tabbed layout, tab 0 shows the
 * user's own open-invoice groups, or an error or no-invoice view, and tab 1 shows a form for
 * querying someone else's bill. Entering a tab writes pageType back to the view model, and
 * pageType in turn picks the bottom button's label. Row cards write their selected index to the
 * view model, and their highlighting reads it back from uiState, so all selection lives in that
 * shared state.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.GroupOpenInvoiceResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscriberResponseDto
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.BillOfAnotherPersonNavScreens
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonPageType
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.BillCommonFormScreen
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.BottomWarningMessageComponent
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_CONTINUE
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_ERROR_TITLE
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_INVOICE_INQUIRY_BUTTON
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_PAYMENT_TAB1_DESC
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TEXT
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TITLE
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_TAB1_MY_BILLS
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_TAB2_OTHERS_BILLS
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getCMS_KEY_TOTAL_AMOUNT_FOR_SUBSCRIBERS
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment.getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.CommonString

/**
 * Entry composable. Navigation, back handling and the host's loading flag are passed in as
 * callbacks, so the screen itself never navigates. The screen only reacts to uiState and calls
 * view-model methods.
 */
@Composable
fun MyBillsScreen(
    modifier: Modifier = Modifier,
    viewModel: PayBillOfAnotherPersonViewModel = hiltViewModel(),
    navigate: (BillOfAnotherPersonNavScreens) -> Unit,
    onBackAction: () -> Unit,
    setLoadingState: (Boolean) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Every
    // uiState field read below therefore recomposes its reader when the view model emits a new
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The hosting context must be a PayBillOfAnotherPersonActivity, or this cast throws
    // ClassCastException. The activity reference is used only to show and hide its loading dialog.
    val context = (LocalContext.current as PayBillOfAnotherPersonActivity)
    val openOneButtonErrorDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. The old warning message is cleared before subscribers are requested, so a
    // message left over from an earlier visit cannot make tab 0 pick ErrorScreen over the fresh
    // list.
    LaunchedEffect(Unit) {
        if (AccountUtils.isLoggedIn()) {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_login_fatura_sorgulama_impression)
            viewModel.setErrorInvoiceWarningMessage(null)
            viewModel.getMySubscribers()
        }
    }

    // Restarts only when route changes to a different value, and a null route is ignored. If the
    // same route is emitted twice in a row, navigate is called only once unless route passes
    // through another value in between.
    LaunchedEffect(uiState.route) {
        uiState.route?.let { navigate(it) }
    }

    // The system back gesture goes to the same callback as the top bar's back button, so both
    // exits behave the same.
    BackHandler(onBack = onBackAction)

    // onDispose runs when the screen leaves composition, for example after navigating away. It
    // resets the host's loading flag so a spinner does not outlive this screen.
    DisposableEffect(Unit) { onDispose { setLoadingState(false) } }

    // The content lambda is a ConstraintLayout scope. It receives barRef, the top bar's reference,
    // which the body and the tab row anchor to.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-top-bar"),
        topBarColor = Color.Primary,
        statusBarColor = Color.Primary,
        topBarButtonViewId = "ui-topup-payment-paybillofanotherperson-mybillsscreen-top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = onBackAction,
        topBarTitleViewId = "ui-topup-payment-paybillofanotherperson-mybillsscreen-top-bar-title",
        topBarTitle = viewModel.getMyBillsScreenTitle(),
    ) { barRef ->
        if (uiState.isLoading) {
            // Runs on every recomposition of this lambda. Each time isLoading is read, the
            // activity's dialog is shown for true and hidden for false.
            context.showLoadingDialog()
        } else context.hideLoadingDialog()
        // Destructuring takes the first reference only. That reference belongs to the bottom
        // action card and is shared with the warning component in BottomArea.
        val (bottomActionRef) = createRefs()
        val spacingM1 = dimens.spacing.m1
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The body starts under the top bar and stretches to the parent's bottom.
                    // fillToConstraints makes its height exactly the gap between these two
                    // anchors.
                    top.linkTo(barRef.bottom)
                    bottom.linkTo(parent.bottom)
                    // Start and end follow the bar's edges, inset by the m1 spacing on both sides.
                    start.linkTo(barRef.start, margin = spacingM1)
                    end.linkTo(barRef.end, margin = spacingM1)
                    height = Dimension.fillToConstraints
                }
                .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-constraint-layout")

        ) {
            // MyBillList and CheckBillOfAnother are the two pages the logged-in tabs set. Every
            // other pageType, including the non-login ones, falls through to the non-login list.
            when (uiState.pageType) {
                PayBillOfAnotherPersonPageType.MyBillList, PayBillOfAnotherPersonPageType.CheckBillOfAnother -> {
                    IsLoginScreen(uiState, viewModel, barRef)
                }

                else -> {
                    NonLoginScreen(uiState, viewModel)
                }
            }

        }
        // The flag is also cleared by ErrorScreen and NoInvoiceScreen, so the action card
        // disappears whenever there is nothing to select.
        if(uiState.showBottomArea){
            BottomArea(viewModel, uiState, bottomActionRef)
        }
    }
    // The dialog is shown for as long as oneButtonErrorDialog is non-null. When the error carries
    // no message, the description falls back to the general error text.
    uiState.oneButtonErrorDialog?.let {
        DialogMessage(
            title = getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE(),
            description = it.message
                ?: CommonString.generalErrorPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = CommonString.generalErrorPopupButtonText,
                    onClick = {
                        openOneButtonErrorDialog.value = true
                        viewModel.dismissDialog()
                    })
            ),
            onDismissRequest = { viewModel.dismissDialog() }
        )
    }
}

/**
 * Places the bottom warning and the primary action card. Both rely on bottomActionRef: the card is
 * constrained with it, and the warning component is handed the same reference.
 */
@Composable
private fun ConstraintLayoutScope.BottomArea(
    model: PayBillOfAnotherPersonViewModel,
    uiState: PayBillOfAnotherPersonScreenUiState,
    bottomActionRef: ConstrainedLayoutReference
) {
    BottomWarningMessageComponent(
        uiState = uiState,
        bottomActionRef = bottomActionRef,
        closeButtonClicked = { model.warningMessageCloseAction() }
    )
    // The card is pinned to the parent's bottom across its full width. wrapContent lets its height
    // follow the button and padding.
    BottomActionCard(
        modifier = Modifier
            .constrainAs(bottomActionRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.wrapContent
            }
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-bottom-action-card"),
        cardElevation = dimens.elevation.m,
        cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m2, vertical = 14.dp)
    ) {
        TButton(
            modifier = Modifier
                .padding(vertical = dimens.spacing.xxxs)
                .fillMaxWidth()
                .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-button-primary"),
            text = if (uiState.pageType == PayBillOfAnotherPersonPageType.CheckBillOfAnother || uiState.pageType == PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother) {
                getCMS_KEY_INVOICE_INQUIRY_BUTTON()
            } else {
                getCMS_KEY_CONTINUE()
            },
            style = TButtonStyle.PRIMARY,
            onClick = {
                model.myBillsScreenButtonAction()
            },
            enabled = model.isMyBillsScreenButtonEnabled()
        )
    }
}

/**
 * Logged-in layout: a two-tab row with a body under it that changes with selectedTabIndex. The tab
 * titles come from CMS getters on each composition. Their order fixes the indices, with 0 for own
 * bills and 1 for someone else's bills.
 */
@Composable
private fun ConstraintLayoutScope.IsLoginScreen(
    uiState: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel,
    barRef: ConstrainedLayoutReference,
) {
    val tabItems = listOf(
        getCMS_KEY_TAB1_MY_BILLS(),
        getCMS_KEY_TAB2_OTHERS_BILLS()
    )
    // One reference is created here for the tab row's surface. The surface's top is linked to
    // barRef.
    val (isLoginOrNonLoginTabView) = createRefs()

    // Sends the tab analytics event once, for the tab selected when this composable enters
    // composition. Later tab switches do not rerun this effect.
    LaunchedEffect(Unit) {
        model.sendGA4EventTabChanged(uiState.selectedTabIndex)
    }

    Surface(
        modifier = Modifier
            .constrainAs(isLoginOrNonLoginTabView) {
                top.linkTo(barRef.top)
            }
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-is-login-screen-tab-surface"),
        shadowElevation = dimens.elevation.m
    ) {
        // The indicator indexes tabPositions with selectedTabIndex. With two tab items, that index
        // must be 0 or 1, or the lookup goes out of bounds.
        TabRow(
            modifier = Modifier
                .height(56.dp)
                .noRippleClickable()
                .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-is-login-screen-tab-row"),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(
                        tabPositions[uiState.selectedTabIndex],
                    ),
                    color = Color.Primary
                )
            },
            selectedTabIndex = uiState.selectedTabIndex
        ) {
            // A tab click only writes its index to the view model. Both the selected look and the
            // body switch come back through uiState.selectedTabIndex.
            tabItems.forEachIndexed { index, title ->
                Tab(
                    modifier = Modifier
                        .background(Color.White),
                    selected = uiState.selectedTabIndex == index,
                    selectedContentColor = Color.Primary,
                    unselectedContentColor = Color.Grey500,
                    onClick = {
                        model.setTabSelectedIndex(index)
                    },
                    text = {
                        Text(
                            text = title,
                            fontFamily = greyCliff,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs
                        )
                    }
                )
            }
        }
    }

    // Only 0 and 1 render a body. The two branches sit in different composition groups, so
    // switching tabs restarts each branch's LaunchedEffect. For example, going 0→1→0 sets
    // CheckBillOfAnother and then MyBillList again, each with its impression event.
    when (uiState.selectedTabIndex) {
        0 -> {
            LaunchedEffect(Unit) {
                model.setPageType(PayBillOfAnotherPersonPageType.MyBillList)
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_nonlogin_fatura_sorgulama_impression)
            }
            // Order of precedence is: an error message first, then data. While
            // mySubscribersResponse is still null, tab 0 shows nothing below the tabs. A response
            // whose group list is null or empty shows the no-invoice view.
            uiState.errorInvoiceWarningMessage?.let {
                ErrorScreen(uiState, model)
            } ?: run {
                uiState.mySubscribersResponse?.let {
                    if (it.groupOpenInvoiceResponseList.isNullOrEmpty()) {
                        NoInvoiceScreen(model)
                    } else {
                        // selectedTabIndex 0 adds the spacer that clears the tab row. listType 0
                        // makes ListScreen read mySubscribersResponse.
                        ListScreen(
                            uiState = uiState,
                            model = model,
                            selectedTabIndex = 0,
                            listType = 0,
                            text = getCMS_KEY_PAYMENT_TAB1_DESC()
                        )
                    }
                }
            }

        }

        1 -> {
            LaunchedEffect(Unit) {
                model.setPageType(PayBillOfAnotherPersonPageType.CheckBillOfAnother)
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_nonlogin_fatura_sorgulama_impression, mapOf())
            }
            // Tab 1 always shows the inquiry form. It does not depend on any response being
            // loaded.
            OtherBillsScreen(model)
        }
    }
}

/**
 * Passes selectedTabIndex 1, so no spacer is added because there is no tab row here. listType 1
 * makes ListScreen read subscribersResponse. The header text comes from the view model rather than
 * a fixed CMS key.
 */
@Composable
private fun NonLoginScreen(uiState: PayBillOfAnotherPersonScreenUiState, model: PayBillOfAnotherPersonViewModel) {
    ListScreen(uiState, model, 1, 1, model.getBillListText())
}

/**
 * Hosts the shared bill inquiry form. The column is placed 52dp below the parent's top so it
 * starts under the tab row, and it stretches down to fill the rest of the height. The horizontal
 * m1 inset is applied twice: once as padding and once as constraint margins.
 */
@Composable
private fun ConstraintLayoutScope.OtherBillsScreen(
    model: PayBillOfAnotherPersonViewModel
) {
    val spacingM1 = dimens.spacing.m1
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = dimens.spacing.m1)
            .constrainAs(createRef()) {
                top.linkTo(parent.top, margin = 52.dp)
                start.linkTo(parent.start, margin = spacingM1)
                end.linkTo(parent.end, margin = spacingM1)
                height = Dimension.fillToConstraints
            }
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BillCommonFormScreen(viewModel = model)
    }
}

/**
 * Draws a header text and then one list picked by listType: 0 for open-invoice groups, 1 for
 * subscribers. Any other value shows only the text. When the chosen list is null, only the text is
 * shown.
 */
@Composable
private fun ListScreen(
    uiState: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel,
    selectedTabIndex: Int,
    listType: Int,
    text: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (selectedTabIndex == 0) {
            // The 60dp gap is only for the tabbed layout, where the tab row overlays the top of
            // the body.
            Spacer(Modifier.height(60.dp))
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(dimens.spacing.m1)
                .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-nonlogin-list-screen-text"),
            color = colorResource(id = R.color.c_5f6b76),
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2,
        )
        if (listType == 0) {
            uiState.mySubscribersResponse?.groupOpenInvoiceResponseList?.let {
                GroupOpenInvoiceResponseList(uiState, model, it)
            }
        }
        if (listType == 1) {
            uiState.subscribersResponse?.subscriberResponseDtoList?.let {
                SubscriptionList(uiState, model, it)
            }
        }

    }
}

@Composable
private fun GroupOpenInvoiceResponseList(
    uiState: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel,
    groupOpenInvoiceResponse: List<GroupOpenInvoiceResponse>
) {
    // Keys are list positions. If the list is reordered or filtered, cards are matched by
    // position, not by content.
    LazyColumn {
        // Each group becomes a card with pageType 0. Its id is the msisdn of the group's first
        // invoice, or null when that list is null or empty, and then the id line is omitted. Its
        // total comes from the view model by the same index.
        itemsIndexed(
            groupOpenInvoiceResponse,
            key = { index, _ -> index }
        ) { index, item ->
            AccountItemCard(
                index = index,
                type = "Fatura Hesabƒ±",
                id = item.groupOpenInvoiceList?.firstOrNull()?.msisdn,
                total = model.getMySubscriberTotal(index),
                model = model,
                state = uiState,
                pageType = 0
            )
        }
    }
}

@Composable
private fun SubscriptionList(
    uiState: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel,
    subscriptionList: List<SubscriberResponseDto>
) {
    LazyColumn {
        // No key is given, so items are keyed by position. Type, id and total are read straight
        // from each subscriber's DTO, with pageType 1.
        itemsIndexed(subscriptionList) { index, item ->
            AccountItemCard(
                index = index,
                type = item.subscriberType,
                id = item.subscriberId,
                total = item.currentDebtAmount,
                model = model,
                pageType = 1,
                state = uiState
            )
        }
    }
}

/**
 * Error view, centred in the body. The picture, title and warning are stacked in one column. The
 * bottom area is turned off through the view model each time this composes.
 */
@Composable
private fun ConstraintLayoutScope.ErrorScreen(
    uiState: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel
) {
    // The wrapper is linked to both the parent's top and bottom, and its height is wrapContent.
    // This centres it vertically within the body.
    val (centerArea) = createRefs()
    model.setShowBottomArea(false)
    val spacingM1 = dimens.spacing.m1
    ConstraintLayout(
        modifier = Modifier
            .constrainAs(centerArea) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = spacingM1)
                end.linkTo(parent.end, margin = spacingM1)
                bottom.linkTo(parent.bottom)
                height = Dimension.wrapContent
            }
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-error-screen-constraint-layout")
    ) {
        // The column is constrained to all four sides of the wrapper, so it sits centred inside
        // it.
        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    top.linkTo(centerArea.top)
                    bottom.linkTo(centerArea.bottom)
                    start.linkTo(centerArea.start)
                    end.linkTo(centerArea.end)
                    height = Dimension.wrapContent
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.Center)
                        .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-error-screen-invoice-not-image"),
                    painter = painterResource(id = R.drawable.ic_invoice_not),
                    contentDescription = getCMS_KEY_ERROR_TITLE()
                )
            }
            Text(
                text = getCMS_KEY_ERROR_TITLE(),
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
                    .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-error-text")
                    .fillMaxWidth(),
                color = colorResource(id = R.color.c_2d3c49),
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xxl,
            )
            // The caller composes this only inside errorInvoiceWarningMessage?.let, so the message
            // is non-null on that path.
            val errorInvoiceWarningMessage =
                uiState.errorInvoiceWarningMessage!!
            Text(
                text = errorInvoiceWarningMessage,
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = 0.dp,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
                    .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-system-error-text")
                    .fillMaxWidth(),
                color = colorResource(id = R.color.c_2d3c49),
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl,
            )
        }
    }
}

/**
 * Same centred layout as ErrorScreen, used when the open-invoice group list is null or empty. It
 * also hides the bottom area through the view model.
 */
@Composable
private fun ConstraintLayoutScope.NoInvoiceScreen(
    model: PayBillOfAnotherPersonViewModel
) {
    val (centerArea) = createRefs()
    model.setShowBottomArea(false)
    val spacingM1 = dimens.spacing.m1
    ConstraintLayout(
        modifier = Modifier
            .constrainAs(centerArea) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = spacingM1)
                end.linkTo(parent.end, margin = spacingM1)
                bottom.linkTo(parent.bottom)
                height = Dimension.wrapContent
            }
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-no-invoice-screen-constraint-layout")
    ) {
        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    top.linkTo(centerArea.top)
                    bottom.linkTo(centerArea.bottom)
                    start.linkTo(centerArea.start)
                    end.linkTo(centerArea.end)
                    height = Dimension.wrapContent
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(80.dp)
                        .align(Alignment.Center)
                        .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-no-invoice-screen-invoice-default-image"),
                    painter = painterResource(id = R.drawable.ic_invoice_default),
                    contentDescription = getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TITLE()
                )
            }
            Text(
                text = getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TITLE(),
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
                    .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-noinvoice-screen-nobill-text"),
                color = colorResource(id = R.color.c_2d3c49),
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xxl,
            )
            // The part between <b> and </b> is shown bold in the primary color
            val parts =
                getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TEXT().split(
                    "<b>",
                    "</b>"
                ) + listOf("", "")
            // split returns one part per segment. Two empty strings are appended so parts[1] and
            // parts[2] always exist. For example, "You have <b>no</b> debt" gives ["You have ",
            // "no", " debt", "", ""]. Text with no tags gives ["text", "", ""], which renders
            // plainly with an empty bold span. Any segments after parts[2] are dropped.
            val annotatedString = buildAnnotatedString {
                append(parts[0])
                withStyle(
                    style = SpanStyle(
                        color = Color.Primary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The bold text is used as both the annotation's tag and its value.
                    pushStringAnnotation(
                        tag = parts[1],
                        annotation = parts[1]
                    )
                    append(parts[1])
                }
                append(parts[2])
            }
            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = 0.dp,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
                    .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-noinvoice-screen-warning-text")
                    .fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(id = R.color.c_2d3c49),
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xl
                )
            )
        }
    }
}

/**
 * One selectable row. pageType picks which selected index it compares against and which setter its
 * clicks call: 0 for own invoice groups, 1 for subscribers. Any other value is never selected and
 * ignores clicks. An unselected card still draws a border of the same width, only transparent, so
 * selecting a card does not shift the layout.
 */
@Composable
internal fun AccountItemCard(
    modifier: Modifier = Modifier,
    state: PayBillOfAnotherPersonScreenUiState,
    model: PayBillOfAnotherPersonViewModel = hiltViewModel(),
    pageType: Int, // 0 -> my subscriptions list, 1 -> subscriptions list
    index: Int,
    type: String?,
    id: String?,
    total: Double?
) {
    // For example, when pageType is 1, index is 2 and selectedSubscriptionIndex is 2, isSelected
    // is true and the border turns Primary.
    val isSelected = when (pageType){
        0 -> index == state.selectedMySubscriptionIndex
        1 -> index == state.selectedSubscriptionIndex
        else -> false
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.xs
            )
            .height(64.dp)
            .border(
                dimens.size.xxxs,
                if (isSelected) Color.Primary else Color.Transparent,
                RoundedCornerShape(6.dp)
            )
            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-AccountItemCard-$index"),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // A tap on the row selects this index. The value reaches the card again
                    // through state on the next recomposition.
                    when(pageType){
                        0 -> model.setSelectedMySubscriptionIndex(index)
                        1-> model.setSelectedSubscriptionIndex(index)
                    }
                }
                .padding(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SelectionRadioButton(
                modifier = Modifier,
                viewIdPrefix = "ui-topup-payment-paybillofanotherperson-mybillsscreen-radio-button-$index",
                iconSize = dimens.spacing.l,
                isSelected = isSelected,
                onClickListener = {
                    when(pageType){
                        // The radio button calls the same setter as the row, so tapping either one
                        // selects the card.
                        0 -> model.setSelectedMySubscriptionIndex(index)
                        1-> model.setSelectedSubscriptionIndex(index)
                    }
                },
            )
            // This column and the amount column both have weight 0.5. They split the width left
            // after the radio button and spacing equally.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null type or id omits that line. The other line stays centred vertically on
                // its own.
                type?.let {
                    Text(
                        text = type,
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-accountItemCard-accountTypeText"),
                        style = TextStyle(
                            color = Color.Grey500,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                }
                id?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-account-no"),
                        text = id,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = getCMS_KEY_TOTAL_AMOUNT_FOR_SUBSCRIBERS(),
                    modifier = Modifier
                        .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-account-type"),
                    style = TextStyle(
                        color = Color.Grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl

                    )
                )
                // A null total shows an empty string. Otherwise the text is the view model's
                // formatted amount, a space, and the currency string resource.
                Text(
                    text = total?.let { "${model.getFormattedAmountToString(it)} ${stringResource(id = R.string.tl)}"} ?: "",
                    modifier = Modifier
                        .setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-billSummary"),
                    style = TextStyle(
                        color = colorResource(id = R.color.c_2855ac),
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        }
    }

}
