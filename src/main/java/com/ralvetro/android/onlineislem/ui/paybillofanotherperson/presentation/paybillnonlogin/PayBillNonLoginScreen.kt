/*
 * Renders the bill inquiry screen for users who are not logged in and connects it to the shared
 * PayBillOfAnotherPersonViewModel. On first composition it sends an impression analytics event,
 * requests a captcha and sets the page type. The form body appears only once a captcha response is
 * in the UI state. Navigation goes through the view model: the back handler writes a route into
 * state, and an effect keyed on that route passes it to the navigate callback. The bottom button
 * logs a click and asks the view model to check the captcha, and an error in state shows a
 * one-button dialog.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.paybillnonlogin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.BillOfAnotherPersonNavScreens
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonPageType
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.BillCommonFormScreen
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.BottomWarningMessageComponent
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.CommonString

@Composable
fun PayBillNonLoginScreen(
    modifier: Modifier = Modifier,
    viewModel : PayBillOfAnotherPersonViewModel = hiltViewModel(),
    navigate: (BillOfAnotherPersonNavScreens) -> Unit,
    setLoadingState: (Boolean) -> Unit
) {

    // collectAsState makes the screen recompose on every uiState emission, and .value reads the
    // current snapshot.
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // The cast throws ClassCastException if this screen is hosted in any other activity. The
    // activity is needed for the loading dialog calls and for string lookups in the click event.
    val activity = context as PayBillOfAnotherPersonActivity
    val showErrorDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. Leaving and coming back runs it again, which fetches a fresh captcha.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_nonlogin_fatura_sorgulama_impression)
        viewModel.run {
            getCaptcha()
            setPageType(PayBillOfAnotherPersonPageType.NonLoginCheckBillOfAnother)
        }
    }

    // Runs again only when route changes to a different value, and a null route does nothing.
    // Writing the same route twice in a row does not trigger navigation a second time.
    LaunchedEffect(uiState.route){
        uiState.route?.let(navigate)
    }

    // System back does not navigate directly. It writes OperationsTab into state, and the route
    // effect above then forwards it.
    BackHandler {
        viewModel.updateRouteState(BillOfAnotherPersonNavScreens.OperationsTab)
    }

    // When the screen leaves composition, the host is told that loading is false, so its loading
    // state does not outlive this screen.
    DisposableEffect(Unit) {
        onDispose {
            setLoadingState(false)
        }
    }

    // The top-bar back button calls navigate directly, bypassing the view-model route that system
    // back uses.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.Primary,
        statusBarColor = Color.Primary,
        topBarButtonViewId = "ui-topup-payment-paybillofanotherperson-billofanotherpersonscreen-top-bar-button",
        topBarTitleViewId = "ui-topup-payment-paybillofanotherperson-billofanotherpersonscreen-top-bar-title",
        topBarTitle = ConstantsForPayment.getCMS_KEY_OTHER_INVOICE_INQUIRY_AND_PAY(),
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            navigate(BillOfAnotherPersonNavScreens.OperationsTab)
        },
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId("ui-topup-payment-paybillofanotherperson-billofanotherpersonscreen-tab-bar")
    ){ topBarRef ->

        if (uiState.isLoading) activity.showLoadingDialog() else activity.hideLoadingDialog()

        // The layout content runs in a constraint scope. These refs place the column between the
        // top bar and the bottom card.
        val (columnRef, bottomActionRef) = createRefs()
        val captchaResponseDTO = uiState.captchaResponseDTO

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1, vertical = 0.dp)
                .constrainAs(columnRef){
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(bottomActionRef.top)
                    // fillToConstraints makes the column span exactly from the bottom of the top
                    // bar to the top of the card, so the form does not run under the card.
                    height = Dimension.fillToConstraints
                }
                .setId("ui-topup-payment-paybillofanotherperson-billofanotherpersonscreen-column")
        ) {
            // Until getCaptcha fills captchaResponseDTO, the column stays empty.
            captchaResponseDTO?.let {
                BillCommonFormScreen(
                    viewModel = viewModel
                )
            }
        }

        // Gets the whole uiState and the bottom card ref. Its close action is handled by
        // warningMessageCloseAction in the view model.
        BottomWarningMessageComponent(
            uiState = uiState,
            bottomActionRef = bottomActionRef,
            closeButtonClicked = { viewModel.warningMessageCloseAction() }
        )

        BottomActionCard(
            modifier = Modifier
                .constrainAs(bottomActionRef) {
                    // The card is pinned only to the bottom, so its content height decides where
                    // the column ends.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId("ui-topup-payment-paybillofanotherperson-billofanotherpersonscreen-bottom-action-card"),
            cardElevation = dimens.elevation.m,
            cardPaddingValues = PaddingValues(dimens.spacing.m2),
        ) {
            // enabled is read from the view model on each recomposition. On click,
            // selectedToggleIndex 0 sends the gsm parameter value, and any other index sends the
            // ad_soyad value, before the captcha check.
            TButton(
                modifier = Modifier
                    .padding(vertical = dimens.spacing.xxxs)
                    .fillMaxWidth()
                    .setId("ui-topup-payment-paybillofanotherperson-billofanotherpersonscreen-bottom-primary"),
                text = ConstantsForPayment.getCMS_KEY_INVOICE_INQUIRY_BUTTON(),
                style = TButtonStyle.PRIMARY,
                enabled = viewModel.isPayBillNonLoginScreenButtonEnabled(),
                onClick = {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_nonlogin_fatura_sorgulama_click, mapOf(activity.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_click) to if (uiState.selectedToggleIndex == 0) activity.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_click_gsm) else activity.getString(R.string.ga_event_parameter_name_nonlogin_fatura_sorgulama_click_ad_soyad)))
                    viewModel.checkCaptcha()
                }
            )
        }
    }

    // Drawn after the layout, so it overlays the screen. A null message falls back to the general
    // error text, and both the button and an outside dismiss call dismissDialog.
    uiState.oneButtonErrorDialog?.let {
        DialogMessage(
            description = it.message ?: CommonString.generalErrorPopupDescription,
            title = ConstantsForPayment.getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = CommonString.generalErrorPopupButtonText,
                    onClick = {
                        showErrorDialog.value = true
                        viewModel.dismissDialog()
                    }
                )
            ),
            onDismissRequest = {
                viewModel.dismissDialog()
            }
        )
    }
}
