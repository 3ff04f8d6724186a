/*
 * Renders the order summary step for buying a main or additional package, and drives every
 * follow-up step from the view model's UI state. PackagesOrderSummaryScreen starts the summary
 * load once. On each new state it then picks a loading dialog, one of several info or error
 * dialogs, navigation to OTP, MS OTP or success screens, or the scrolling summary with agreement
 * and option checkboxes above a bottom action card. Back presses from the system, the top bar and
 * some dialogs share one routing by package type and corporate account. navigateToSuccessScreen
 * picks the success route, sendGAEventForPostpaidOrSuperBoxUser builds the analytics payload, and
 * AgreementCard draws one terms row with highlighted agreement titles.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import android.app.Dialog
import kotlin.jvm.internal.Ref
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.AdjustHelper
import com.ralvetro.android.onlineislem.core.TrackEventType
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AlertCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.postpaid.ordersummary.SummaryContentType
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager

/**
 * Entry composable for the summary step. detailPackageId, campaignBuy, agentId and referral go to
 * the view model load, and the first two also go to the terms navigation. onClickToBack handles
 * leaving for flows other than main packages or listing entry.
 * onClickToBackCorporateAdditionalScreen gets false on a plain back from a corporate account, and
 * true after the card-payment choice in the permission dialogs.
 */
@Composable
fun PackagesOrderSummaryScreen(
    navController: NavController,
    viewModel: PackagesOrderSummaryViewModel,
    activity: BaseScreenActivityNoXmlLayout,
    detailPackageId: String,
    agentId: String? = null,
    referral: String? = null,
    campaignBuy: Boolean? = null,
    packagesType: String?,
    isFourGToFiveG: Boolean = false, //to determine that this screen is navigated from 4G to 5G navigation flow or not
    selectedSuperBoxPackageNetworkType: String? = null,
    onClickToBack: () -> Unit,
    isComingFromListingScreen: Boolean? = null,
    onClickToBackCorporateAdditionalScreen: ((Boolean) -> Unit)? = null
) {
    // Reading .value here subscribes the composition to the view model's state flow, which is
    // collected only while the lifecycle is at least started, so each emitted state recomposes the
    // whole screen.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Contract counter kept in state. The state object itself, not the delegated var, is handed to
    // each ContractCheckedChangeHandler, so every term card works on one shared value.
    val contractCountState = remember { mutableIntStateOf(0) }
    var contractCount by contractCountState
    val scrollState = rememberScrollState()
    // Base view id for test tags. Summary and term cards append their index, so index 2 gives
    // "ui-main-packages-mainPackages-summary2". The state holder itself is passed on to
    // BottomActionCardContent.
    val viewIdState = remember {
        mutableStateOf("ui-main-packages-mainPackages-summary")
    }
    var viewId by viewIdState
    // Plain local, reset to null on every recomposition. The dialog listeners below capture this
    // variable, so they see the Dialog assigned right after the show call returns within the same
    // pass.
    var errorMessageDialog: Dialog? = null
    // Package duration and name are filled while the content list is drawn, and they are shared
    // with BottomActionCardContent through their state holders.
    val packageDurationState = remember {
        mutableStateOf("")
    }
    var packageDuration by packageDurationState
    val packageNameState = remember {
        mutableStateOf("")
    }
    var packageName by packageNameState
    // Remembered guard so the order-summary view analytics event is sent at most once while this
    // screen stays in composition, even though the content loop runs on every recomposition.
    val isAnalyticsLogged = remember { mutableStateOf(false) }

    // Runs once when the screen enters composition. A SuperBox user opening a main package loads
    // through getCurrentSuperBoxNetworkType, which exists only on SuperboxOrderSummaryViewModel,
    // so the call is made after the type check. Every other case goes through
    // handlePackageSummary, with a null package type passed as an empty string.
    LaunchedEffect(Unit) {
        if (AccountUtils.isUserHaveSuperBox && packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            if (viewModel is SuperboxOrderSummaryViewModel) {
                viewModel.getCurrentSuperBoxNetworkType(
                    packagesType,
                    detailPackageId,
                    campaignBuy,
                    agentId,
                    referral
                )
            }
        } else {
            viewModel.handlePackageSummary(
                packagesType.orEmpty(),
                detailPackageId,
                campaignBuy,
                agentId,
                referral
            )
        }
        // Clears the button-enable flag at entry, after the load call has been started.
        viewModel.updateButtonEnableState(false)
    }
    // While loading, only the loading dialog is composed and the function returns. No dialog,
    // effect, back handler or layout below exists until isLoading turns false.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // Permission dialog with two choices. The secondary button switches to the one-button dialog
    // below. The primary one closes it, tells the corporate caller to go back with true, and
    // resets the state.
    if (uiState.shouldShowTwoButtonInfoDialog == true && !uiState.isLoading) {
        DialogMessage(
            title = uiState.generalInfoPopupTitle,
            description = uiState.hasNotPermissionToBuyDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.sendApprovalButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = { viewModel.setShouldShowOneButtonInfoDialog() }
                ),
                ButtonUIState(
                    buttonText = uiState.reviewPayableAdditionalPackageWithCreditCard,
                    onClick = {
                        viewModel.onDismissDialog()
                        onClickToBackCorporateAdditionalScreen?.invoke(true)
                        viewModel.resetUiState()
                    }
                )
            ),
            onDismissRequest = {
                viewModel.onDismissDialog()
            }
        )
    }

    // The error code is matched as an exact string. Wrapping the Dialog in an effect keyed on the
    // code shows it once per code value instead of on every recomposition.
    if (uiState.packageIsNotEligibleErrorCode == "60007" && !uiState.isLoading) {
        LaunchedEffect(uiState.packageIsNotEligibleErrorCode) {
        // On the positive button the dialog is dismissed and the popup's URL is opened as a
        // deeplink through the activity.
        errorMessageDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            activity,
            title = uiState.packageIsNotEligiblePopupTitle,
            description = uiState.packageIsNotEligiblePopupDescription,
            positiveButtonText = uiState.packageIsNotEligiblePopupButtonText,
            onPositiveButtonClickListener = {
                errorMessageDialog?.dismiss()
                activity.redirectDeeplink(uiState.packageIsNotEligiblePopupButtonUrl)
            },
        )?.apply {
            // Cancelable, so back or an outside tap closes it, and either way the dismiss listener
            // below runs.
            setCancelable(true)
            // Dialog.dismiss() also fires this listener, so the positive-button path ends here too
            // after starting the deeplink. Exit routing matches the back handler: main packages or
            // listing entry go to the corporate callback with false, or to navigateUp, and then
            // reset the state; every other flow calls onClickToBack.
            setOnDismissListener {
                errorMessageDialog?.dismiss()
                if (packagesType == PackagesType.MAIN_PACKAGE.packagesType || isComingFromListingScreen == true) {
                    if (AccountUtils.isActiveAccountCorporate) {
                        onClickToBackCorporateAdditionalScreen?.invoke(false)
                    } else {
                        navController.navigateUp()
                    }
                    viewModel.resetUiState()
                } else {
                    onClickToBack()
                }
            }
        }
        }
    }
    // A null value shows nothing and true shows the one-button permission dialog. False is handled
    // directly in composition: the code either shows the OTP info dialog or calls activation at
    // once, and then calls onDismissDialog.
    uiState.shouldShowOneButtonInfoDialog?.let {
        if (it) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = uiState.generalInfoPopupTitle,
                description = uiState.hasNotPermissionSendToOsy,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.reviewPayableAdditionalPackageWithCreditCard,
                        onClick = {
                            viewModel.onDismissDialog()
                            onClickToBackCorporateAdditionalScreen?.invoke(true)
                            viewModel.resetUiState()
                        }
                    )
                ),
                onDismissRequest = {
                    viewModel.onDismissDialog()
                }
            )
        } else {
            // OTP is used only when the active account has an approved main number and
            // otpVersionControl compares, as text, at or below the fixed value. Without an active
            // account the check is false and activation runs directly.
            if (AccountUtils.getActiveAccount()
                    ?.mainMsisdnApprove == true && uiState.otpVersionControl <= "192705"
            ) {
                // "%@" in the CMS description is replaced by the masked approved main number. When
                // the account has none, maskPhoneNumber gets an empty string.
                errorMessageDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    activity,
                    title = uiState.otpPopupTitleText,
                    description = uiState.otpPopupDescription.replace(
                        "%@",
                        viewModel.maskPhoneNumber(
                            AccountUtils.getActiveAccount()?.approvedMainMsisdnValue ?: ""
                        )
                    ),
                    positiveButtonText = uiState.otpPopupPositiveButtonText,
                    onPositiveButtonClickListener = {
                        errorMessageDialog?.dismiss()
                        viewModel.checkAndSendOtp()
                    },
                )?.apply {
                    // Closing the OTP dialog by any path, including the positive button's dismiss,
                    // reports onDismissDialog. The effect on checkAndSendSuccess below handles the
                    // navigation once that flag is true.
                    setOnDismissListener {
                        errorMessageDialog?.dismiss()
                        viewModel.onDismissDialog()
                    }
                }
            } else {
                // The two checkbox states drawn further down feed the activation request; a ticked
                // re-rate box, for example, sends isReRate = true.
                viewModel.getActivation(
                    isUpsell = uiState.checkBoxForSelectUpsellUpgradeOption,
                    isReRate = uiState.checkBoxStateForReRateable,
                    isOsyActivation = true
                )
            }
            // Runs in the same pass for both branches, right after the dialog is shown or
            // activation is requested.
            viewModel.onDismissDialog()
        }
    }

    // System back follows the same routing as the top bar button, and it also clears the
    // button-enable flag, which the top bar button does not do. When the account is corporate and
    // no corporate callback was given, only resetUiState runs on this path.
    BackHandler {
        if (packagesType == PackagesType.MAIN_PACKAGE.packagesType || isComingFromListingScreen == true) {
            if (AccountUtils.isActiveAccountCorporate) {
                onClickToBackCorporateAdditionalScreen?.invoke(false)
            } else {
                navController.navigateUp()
            }
            viewModel.resetUiState()
        } else {
            onClickToBack()
        }
        viewModel.updateButtonEnableState(false)
    }

    // Sends one GTM screen view per entry. The screen name comes from CMS, with one key for main
    // packages and another for every other package type.
    LaunchedEffect(Unit) {
        val pageName = if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            viewModel.cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.screen.name.mainpackages.summarypage"
            )
        } else {
            viewModel.cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.screen.name.addonpackages.summary"
            )
        }
        AnalyticsUtil.sendGTMScreenView(pageName)
    }
    // Keyed on showSuccessScreen, so it also runs on the first composition with false, where
    // navigateToSuccessScreen does nothing. NavigateToRouteLambda wraps the NavController to
    // receive the route that function builds.
    LaunchedEffect(uiState.showSuccessScreen) {
        navigateToSuccessScreen(
            uiState.showSuccessScreen,
            packagesType,
            isFourGToFiveG,
            uiState.isSentForApproval,
            NavigateToRouteLambda(navController)
        )
    }
    // The OTP screen for main packages lives in PackagesScreens; for any other type it lives in
    // AdditionalNavigation.
    LaunchedEffect(uiState.checkAndSendSuccess) {
        if (uiState.checkAndSendSuccess) {
            val route = if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
                PackagesScreens.OtpScreen.route
            } else {
                AdditionalNavigation.OtpScreen.route
            }
            navController.navigate(route, OtpRestoreStateOptions)
            // The flag is set back to false on the current state object after the navigate call.
            uiState.checkAndSendSuccess = false
        }
    }
    // The order of the when matters. A main package goes to PackagesScreens even on a corporate
    // account, and only non-main corporate accounts reach the corporate MS OTP route.
    LaunchedEffect(uiState.checkMSOTPResult) {
        if (uiState.checkMSOTPResult) {
            val route = when {
                packagesType == PackagesType.MAIN_PACKAGE.packagesType -> {
                    PackagesScreens.MSOtpScreen.route
                }

                AccountUtils.isActiveAccountCorporate -> {
                    CorporateAdditionalNavigation.MSOtpScreen.route
                }

                else -> {
                    AdditionalNavigation.MSOtpScreen.route
                }
            }
            navController.navigate(route, MsOtpRestoreStateOptions)
            // Cleared on the current state object after navigating, the same as in the OTP effect
            // above.
            uiState.checkMSOTPResult = false
        }
    }
    // The top bar back button shares the back routing but leaves the button-enable flag untouched.
    // The content lambda gets the top bar's ref and runs in a constraint-layout scope, which is
    // why createRefs and constrainAs are available inside it.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = stringResource(R.string.package_order_summary_screen_button_id),
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarTitleViewId = stringResource(R.string.package_order_summary_screen_top_bar_title_id),
        topBarTitle = uiState.topBarTitle,
        topBarButtonOnClick = {
            if (packagesType == PackagesType.MAIN_PACKAGE.packagesType || isComingFromListingScreen == true) {
                if (AccountUtils.isActiveAccountCorporate) {
                    onClickToBackCorporateAdditionalScreen?.invoke(false)
                } else {
                    navController.navigateUp()
                }
                viewModel.resetUiState()
            } else {
                onClickToBack()
            }
        },
        contentBackgroundColor = Color.grey100
    ) { topBarRef ->
        val (summaryCardsView, bottomCardView, alertCardWithIconView) = createRefs()
        // This effect runs once per error message, sending a GA event and showing a dialog, and
        // the view model clears the message through
        // onDismissDialog.
        if (!uiState.errorMessage.isNullOrEmpty()) {
            LaunchedEffect(uiState.errorMessage) {
            viewModel.sendGA4EventForErrorCase(
                R.string.ga_event_name_superbox_paket_al_paket_detay_tamam_click,
                selectedSuperBoxPackageNetworkType,
                uiState.errorMessage ?: ""
            )
            // The positive button sends a second GA4 event with the same message, then dismisses
            // the dialog and leaves through onClickToBack. That dismiss also triggers the listener
            // below.
            errorMessageDialog =
                TDialogFactoryCommon.showOneButtonInfoDialog(
                    activity,
                    title = viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager, "popup.generalerror.title"
                    ),
                    description = uiState.errorMessage,
                    positiveButtonText = uiState.otpPopupPositiveButtonText,
                    onPositiveButtonClickListener = {
                        viewModel.sendGA4EventForErrorCase(
                            R.string.ga_event_name_superboxpaketal_basarisizislem_ana_click,
                            selectedSuperBoxPackageNetworkType, uiState.errorMessage ?: ""
                        )
                        errorMessageDialog?.dismiss()
                        onClickToBack()
                    },
                )?.apply {
                    // Runs for every dismissal path, so onDismissDialog is also reached after the
                    // positive button.
                    setOnDismissListener {
                        errorMessageDialog?.dismiss()
                        viewModel.onDismissDialog()
                    }
                }
            }
        }
        // Current-package-type error dialog built from SuperBox data. Its description falls back
        // to an empty string. Its button builds a ResetAndNavigateUpAction and invokes it at once,
        // and dismissing builds and invokes a DismissDialogAction.
        if (uiState.isErrorCurrentPackageType) {
            viewModel.sendGA4EventForErrorCase(
                R.string.ga_event_name_superbox_paket_al_paket_detay_tamam_click,
                selectedSuperBoxPackageNetworkType,
                uiState.errorMessage ?: ""
            )
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = uiState.errorPopupTitle,
                description = uiState.superBoxErrorMessage ?: "",
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.superBoxErrorPopupButtonText,
                        onClick = { ResetAndNavigateUpAction(viewModel, navController)() }
                    )
                ),
                onDismissRequest = { DismissDialogAction(viewModel)() }
            )
        }
        // Scrolling body placed through ConstrainBelowTopBar with the top bar and bottom card
        // refs, using the remembered scroll state.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(summaryCardsView) { ConstrainBelowTopBar(topBarRef, bottomCardView)(this) }
                .verticalScroll(scrollState)
        ) {
            Column(
                modifier = Modifier.background(Color.paleGray)
            ) {
                // Draws one card per summary content item and, as a side effect, records the
                // package name and duration for analytics and for the bottom card. The event fires
                // at the first index where both are known: with contents [PACKAGE_NAME,
                // VALID_DURATION, other] it is sent while index 1 is drawn.
                uiState.responseDto?.contents?.forEachIndexed { index, content ->
                    val contentText =
                        if (content.type == SummaryContentType.VALID_DURATION && uiState.responseDto?.selectUpsellUpgradeOption == true) {
                            uiState.textStateForUpsell
                        } else {
                            content.content.orEmpty()
                        }
                    if (content.type == SummaryContentType.VALID_DURATION) {
                        packageDuration = contentText
                    }
                    if (content.type == SummaryContentType.PACKAGE_NAME) {
                        packageName = content.content.orEmpty()
                    }
                    val shouldGADataSend =
                        packageName.isNotEmpty() && packageDuration.isNotEmpty()
                    // The postpaid check compares paymentType with "postpaid" in lowercase.
                    // Postpaid users without SuperBox send the postpaid event, SuperBox users send
                    // their own event below, and anyone else sends nothing. Both branches set the
                    // guard, so at most one of the two is sent.
                    if (AccountUtils.getActiveAccount()?.paymentType == "POSTPAID".lowercase() && shouldGADataSend && !isAnalyticsLogged.value && !AccountUtils.isUserHaveSuperBox) {
                        sendGAEventForPostpaidOrSuperBoxUser(
                            layout = activity,
                            packagesType = packagesType,
                            uiState = uiState,
                            packageSubcategory = selectedSuperBoxPackageNetworkType,
                            packageDuration = packageDuration,
                            eventId = R.string.ga_event_name_faturali_paket_al_siparisozet_view,
                            packageName = packageName,
                            packageType = packagesType
                                ?.replace(
                                    "_",
                                    " "
                                )
                        )
                        isAnalyticsLogged.value = true
                    }
                    // The SuperBox variant leaves packageType at its default, the raw
                    // packagesType, and the helper then turns its underscores into spaces.
                    if (AccountUtils.isUserHaveSuperBox && shouldGADataSend && !isAnalyticsLogged.value) {
                        sendGAEventForPostpaidOrSuperBoxUser(
                            layout = activity,
                            packagesType = packagesType,
                            uiState = uiState,
                            packageSubcategory = selectedSuperBoxPackageNetworkType,
                            packageDuration = packageDuration,
                            eventId = R.string.ga_event_name_superbox_paket_al_siparis_ozet_view,
                            packageName = packageName,
                        )
                        isAnalyticsLogged.value = true
                    }
                    // The card prefix is viewId plus the index, so the first item gets
                    // "ui-main-packages-mainPackages-summary0".
                    SummaryContentCardItem(
                        title = content.title.orEmpty(),
                        content = contentText,
                        icon = content.icon.orEmpty(),
                        cardViewIdPrefix = viewId + index.toString()
                    )
                }
            }
            // The social support note appears only when the response sets socialSupport to true;
            // null counts as false.
            uiState.responseDto?.let {
                if (it.socialSupport == true) {
                    Row(
                        modifier = Modifier
                            .background(Color.paleGray)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(start = dimens.spacing.l),
                            text = uiState.socialSupportText,
                            style = TextStyle(
                                fontSize = dimens.fontSize.m1,
                                fontFamily = greyCliff,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.c_FF8E9FAD,
                                letterSpacing = dimens.letterSpacing.minusXxxxs,
                                lineHeight = dimens.fontSize.l2
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(dimens.size.xxs))
                }
            }
            HorizontalDivider(
                thickness = 1.dp,
                color = Color.grey400
            )
            Spacer(modifier = Modifier.height(11.dp))
            // One AgreementCard per term of use. Each card keeps its own checkbox state, and its
            // handler gets the view model, this state and the shared contract counter. Tapping the
            // text builds a TermOfUseNavigationAction for that item and invokes it.
            uiState.termOfUse?.forEachIndexed { index, item ->
                AgreementCard(
                    onClickText = { TermOfUseNavigationAction(packagesType.orEmpty(), navController, detailPackageId, campaignBuy, item)() },
                    agrementText = item,
                    cardViewIdPrefix = viewId + index.toString(),
                    onCheckedChange = ContractCheckedChangeHandler(viewModel, uiState, contractCountState)
                )
            }
            Spacer(modifier = Modifier.height(dimens.size.m))
            uiState.responseDto?.let {
                // The re-rate option is shown only when reRateable is true. Its checkbox mirrors
                // uiState.checkBoxStateForReRateable, the same value later sent as isReRate in
                // getActivation.
                if (it.reRateable == true) {
                    AgreementTextWithCheckbox(modifier = Modifier.fillMaxWidth(),
                        checkboxState = uiState.checkBoxStateForReRateable,
                        annotatedText = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = Color.blackTextColor,
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                append(uiState.reRateable)
                            }
                        },
                        onCheckedChange = ReRateableCheckedHandler(viewModel),
                        onClickableTextClicked = NoOpIntHandler
                    )
                    Spacer(modifier = Modifier.height(dimens.size.m))
                }
            }
            uiState.responseDto?.let {
                // The upsell checkbox mirrors checkBoxForSelectUpsellUpgradeOption, which is sent
                // as isUpsell on activation. The same response flag also switched the duration
                // card to textStateForUpsell.
                if (it.selectUpsellUpgradeOption == true) {
                    AgreementTextWithCheckbox(modifier = Modifier.fillMaxWidth(),
                        checkboxState = uiState.checkBoxForSelectUpsellUpgradeOption,
                        annotatedText = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = Color.blackTextColor,
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                append(uiState.campaignUsePeriod)
                            }
                        },
                        onCheckedChange = UpsellUpgradeCheckedHandler(viewModel),
                        onClickableTextClicked = NoOpIntHandler
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimens.size.m))
        }
        // The alert card appears only in the 4G to 5G flow. It fills the area below the top bar
        // and sits at the bottom, with 80 dp of padding underneath.
        if (isFourGToFiveG) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(
                        alertCardWithIconView,
                        BelowTopBarConstraints(topBarRef)
                    ), contentAlignment = Alignment.BottomCenter
            ) {
                AlertCardWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 80.dp),
                    viewIdPrefix = viewId,
                    description = uiState.alertCardDescription
                )
            }
        }
        // The bottom card is placed through ParentEdgesConstraints.
        BottomActionCard(
            modifier = Modifier.constrainAs(
                bottomCardView,
                ParentEdgesConstraints
            ),
            cardCornerRadius = dimens.spacing.m2,
            cardElevation = 20.dp
        ) {
            // BottomActionCardContent returns a function that is applied to this card scope at
            // once. It receives the state holders for view id, package name and duration, so it
            // reads the values written by the content loop. uiState appears in two argument
            // positions.
            BottomActionCardContent(
                uiState,
                viewIdState,
                viewModel,
                packagesType.orEmpty(),
                Ref.ObjectRef<Dialog?>().apply { element = errorMessageDialog },
                activity,
                isFourGToFiveG,
                packageNameState,
                uiState,
                selectedSuperBoxPackageNetworkType,
                packageDurationState
            )(this)
        }
    }
}

/**
 * Builds the GA4 parameter map for the order-summary view. Later defaults come from earlier
 * parameters: context is the activity, packageType is packagesType, and packageTime is
 * packageDuration. eventValue is the price amount and customerPackage is read from AccountUtils,
 * so callers usually pass only the first few arguments.
 */
internal fun sendGAEventForPostpaidOrSuperBoxUser(
    layout: BaseScreenActivityNoXmlLayout,
    packagesType: String?,
    uiState: OrderSummaryScreenUIState,
    packageSubcategory: String?,
    packageDuration: String,
    context: Context = layout,
    eventId: Int,
    packageName: String?,
    packageType: String? = packagesType,
    packageTime: String? = packageDuration,
    eventValue: String? = uiState.priceDto?.amount,
    customerPackage: String? = AccountUtils.currentCustomerPackageName,
) {
    // Keys are resolved string resources. Values may be null, such as eventValue when the state
    // has no price. Underscores in packageType become spaces, so "A_B" is sent as "A B", and text
    // that already has spaces passes unchanged.
    val gaMap = mutableMapOf(
        context.getString(R.string.ga_event_parameter_name_event_value) to eventValue,
        context.getString(R.string.ga_event_parameter_name_package_name) to packageName,
        context.getString(R.string.ga_event_parameter_name_package_type) to packageType?.replace("_", " "),
        context.getString(R.string.ga_event_parameter_name_package_time) to packageTime,
        context.getString(R.string.ga_event_parameter_name_customer_package) to customerPackage,
        context.getString(R.string.ga_event_parameter_package_subcategory) to packageSubcategory,
    )
    // eventId is a string resource id used as the event name.
    AnalyticsUtil.sendGA4Event(eventNameOrResId = eventId, customParams = gaMap)
}

/**
 * Chooses the success route by flow. Main packages go to the 4G to 5G or the normal success
 * screen. Corporate additional packages carry the approval flag. Other additional packages also
 * record the Adjust event. Corporate orders skip the Obsalio event.
 */
fun navigateToSuccessScreen(
    showSuccessScreen: Boolean,
    packagesType: String?,
    isFourGToFiveG: Boolean,
    isSentForApproval: Boolean?,
    navigateToSuccess: (String) -> Unit,
) {
    // A false value does nothing, which matters because the caller's effect also runs on the
    // initial false value.
    if (showSuccessScreen) {
        val route: String
        // A main package in the 4G to 5G flow yields FourGToFiveGSuccessScreen's route plus
        // "/<packagesType>/true". Outside that flow it yields SuccessScreen's route plus
        // "/<packagesType>".
        if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            route = if (isFourGToFiveG) {
                "${PackagesScreens.FourGToFiveGSuccessScreen.route}/$packagesType/$isFourGToFiveG"
            } else {
                PackagesScreens.SuccessScreen.route + "/$packagesType"
            }
            ObsalioHelper.sendPostpaidPaketOzetIslemiTamamlaEvent()
        } else {
            if (AccountUtils.isActiveAccountCorporate) {
                // A null approval flag is written into the route as the text "null".
                route = CorporateAdditionalNavigation.CorporateSuccessScreen.route + "/$isSentForApproval"
            } else {
                route = AdditionalNavigation.AdditionalSuccessScreen.route + "/$packagesType"
                AdjustHelper.addAdjust(TrackEventType.GETADDITIONALPACKAGE)
                ObsalioHelper.sendPostpaidPaketOzetIslemiTamamlaEvent()
            }
        }
        // The route is handed to the caller, which owns the NavController.
        navigateToSuccess(route)
    }
}

@Composable
private fun AgreementCard(
    onClickText: () -> Unit,
    agrementText: TermOfUseDto,
    cardViewIdPrefix: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // Each card remembers its own checked value. It starts unchecked and is not read from the UI
    // state; the outer handler only hears about changes.
    val checked = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .background(color = Color.grey100)
            .setId(cardViewIdPrefix)
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.s2
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox updates the local state first, then forwards the new value.
            Checkbox(
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .setId("$cardViewIdPrefix-checkbox"),
                checked = checked.value,
                onCheckedChange = {
                    checked.value = it
                    onCheckedChange.invoke(it)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.primary,
                    uncheckedColor = Color.grey400
                )
            )
            // Titles of the agreements linked from this term. A missing title becomes an empty
            // string, and a missing list gives no titles.
            val agreementText = agrementText.agreements.orEmpty().map { agreementItem ->
                agreementItem.title.orEmpty()
            }
            val fullText = buildAnnotatedString {
                val grayString = SpanStyle(color = Color.blackTextColor)
                val redString = SpanStyle(color = Color.primary, fontWeight = FontWeight.Bold)
                withStyle(style = grayString) {
                    append(agrementText.title.orEmpty())
                }
                var start = 0
                agreementText.forEach {
                    val s = it
                    // use index of to make sure we first appended string will get first matching index.
                    // in case of same string is used multiple times in a single line
                    val startIndex = agrementText.title.orEmpty().indexOf(s, start)
                    // If found, add redString to first matched text and continue to search for next item in string list.
                    if (startIndex >= 0) {
                        addStyle(redString, startIndex, startIndex + s.length)
                        start = startIndex + s.length
                    } else {
                        // Not found: style the leading characters instead.
                        addStyle(redString, 0, s.length)
                        // The search for the next item then restarts that many characters from the
                        // start of the title.
                        start = s.length
                    }
                }
            }
            // Only the text opens the terms link; the checkbox is a separate touch target. At most
            // three lines are shown.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.s2
                    )
                    .setId("$cardViewIdPrefix-text")
                    .tClickable(isRippleEffectEnable = false) { onClickText.invoke() },
                text = fullText,
                fontSize = dimens.fontSize.m1,
                fontFamily = greyCliff,
                fontWeight = FontWeight.Medium,
                letterSpacing = dimens.letterSpacing.minusXxxxs,
                color = Color.blackTextColor,
                lineHeight = dimens.fontSize.l2,
                maxLines = 3
            )
        }
    }
}
