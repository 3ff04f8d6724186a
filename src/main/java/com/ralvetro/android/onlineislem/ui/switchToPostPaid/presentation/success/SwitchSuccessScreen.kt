/*
 * Shows the success screen for a line-type change, with its title, a primary button that opens a
 * deeplink, an optional address section, and a campaign switch that reveals an email input and
 * save button. SwitchSuccessScreen collects the view model's ui state, draws everything from that
 * snapshot and sends user actions back as view model calls. The address section's click handler
 * opens the address editor and then marks that the address needs a refresh. The next time this
 * screen enters composition, its start effect calls searchAddress. A remembered dialog holder and
 * the loading flag drive the error and loading dialogs.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success

import android.app.Dialog
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.launch

@Composable
fun SwitchSuccessScreen(
    modifier: Modifier = Modifier,
    viewModel: SwitchSuccessViewModel = hiltViewModel(),
    navigate: (route: Route) -> Unit,
) {
    // collectAsState recomposes the screen on each new ui state, so every read below sees the
    // latest emission.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The cast assumes the host is SwitchToPostPaidActivity, because the loading dialog and back
    // handling call its members; any other host throws ClassCastException on first composition.
    val activity = remember { context as SwitchToPostPaidActivity }
    // Holds the error dialog that is currently shown, so recompositions with the same error state
    // do not open it again.
    val dialog = remember {
        mutableStateOf<Dialog?>(null)
    }
    val keyboardState = keyboardAsState()
    val coroutineScope = rememberCoroutineScope()

    // Back closes the whole activity instead of returning to an earlier step of the flow.
    BackHandler {
        activity.finish()
    }

    PaymentTypeChangeSuccessScreenAnalytics(viewModel.changeType, viewModel.cmsHelper)

    val state = uiState.value

    // Keyed on Unit, so it runs once each time the screen enters composition, using the state read
    // at that moment. This is how a refresh flag set before leaving for the address editor leads
    // to a new address search on return.
    LaunchedEffect(Unit) {
        if (state.isNeedRefreshAddress) {
            viewModel.searchAddress()
        }
    }

    BaseSuccessScreenLayout(
        modifier = modifier,
        title = state.title,
        primaryButtonTitle = state.primaryButtonTitle,
        onClickPrimaryButton = { context.redirectDeeplink(state.primaryButtonDeeplink) },
    ) { rootScrollState, topImageVisibleState ->
        topImageVisibleState.value = !keyboardState.value
        // The top image is hidden while the keyboard is open. Keyed on its visibility, this effect
        // reruns on each change but only scrolls when the image reappears, taking the content back
        // to the bottom.
        LaunchedEffect(topImageVisibleState.value) {
            if (topImageVisibleState.value) {
                rootScrollState.animateScrollTo(rootScrollState.maxValue)
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The address section appears only when a detail object exists, its validAddress flag
            // is true and the address text is not blank.
            state.addressDetailDto?.let { addressDetailDto ->
                if (addressDetailDto.validAddress && state.addressInput.isNotBlank()) {
                    ValidAddressSection(uiState.value, navigate, viewModel.switchType, viewModel.changeType, context) {
                        viewModel.setNeedRefreshAddress()
                    }
                }
            }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = getDimens().spacing.l),
                thickness = 1.dp,
                color = Color.Grey400
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AutoSizeText(
                    modifier = Modifier
                        .padding(top = getDimens().spacing.l, bottom = getDimens().spacing.m1)
                        .height(40.dp)
                        .weight(1f),
                    text = state.campaignText,
                    textAlign = TextAlign.Start,
                    textStyle = TextStyle(
                        fontSize = getDimens().fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff,
                        lineHeight = getDimens().fontSize.l2
                    ),
                    maxLines = 2
                )
                // The scroll is launched in the remembered scope because the change callback is
                // not composable. It brings the email input and button, which appear when the
                // switch turns on, into view.
                TSwitch(
                    modifier = Modifier.padding(start = 36.dp),
                    checked = state.campaignSwitchState,
                    onCheckedChange = {
                        coroutineScope.launch {
                            rootScrollState.animateScrollTo(rootScrollState.maxValue)
                        }
                        viewModel.updateCampaignSwitchState()
                    }
                )
            }
            // The email input and save button exist only while the campaign switch is on; turning
            // it off removes them from composition.
            if (state.campaignSwitchState) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(getDimens().spacing.m1),
                    horizontalAlignment = Alignment.Start
                ) {
                    TInputContainer(
                        inputContainerState = state.emailInputContainerState,
                        title = state.emailDesc,
                        contentText = state.emailInput,
                        tInputContainerViewIdPrefix = "switchToPostPaid-presentation-success-email-desc",
                        onEditableValueChange = { viewModel.updateEmailInput(it) },
                        onContainerClicked = { viewModel.onEmailInputContainerClick() }
                    )
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = TButtonStyle.PRIMARY,
                        text = state.saveButtonText,
                        enabled = state.isSaveButtonEnable,
                        onClick = { viewModel.onSaveButtonClick() }
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = getDimens().spacing.l),
                thickness = 1.dp,
                color = Color.Grey400
            )
        }
    }
    // This runs in the composition body, so the activity's loading dialog is shown or hidden again
    // on every recomposition to match the current flag.
    if (state.isLoading) {
        activity.showLoadingDialog()
    } else {
        activity.hideLoadingDialog()
    }

    // A new error dialog opens only when no dialog is held. Its button clears the error in the
    // view model, dismisses and forgets the dialog so a later error can show, and then navigates
    // if the error carries a route.
    state.oneButtonErrorDialog?.let { oneButtonDialogInfo ->
        if (dialog.value == null) {
            dialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = context,
                description = oneButtonDialogInfo.message,
                onPositiveButtonClickListener = { viewModel.dismissDialog(); dialog.value?.dismiss(); dialog.value = null; oneButtonDialogInfo.route?.let { navigate(it) } }
            )
        }
    }
}

@Composable
private fun ValidAddressSection(
    state: SwitchSuccessUiState,
    navigate: (route: Route) -> Unit,
    switchType: SwitchType?,
    changeType: String,
    context: Context,
    setNeedRefreshAddress: () -> Unit,
) {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = getDimens().spacing.l),
        thickness = 1.dp,
        color = Color.Grey400
    )
    // A null description is shown as empty text rather than hiding the row.
    Text(
        text = state.addressInputDescription ?: "",
        modifier = Modifier
            .padding(horizontal = getDimens().spacing.m1)
            .fillMaxWidth()
            .setId(stringResource(id = R.string.switch_to_postpaid_switch_confirm_user_input_info_label_id)),
        color = Color.Grey600,
        style = TextStyle(
            fontSize = getDimens().fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = GreyCliff,
            lineHeight = getDimens().fontSize.l2
        ),
        textAlign = TextAlign.Start,
    )

    // A click first sends an analytics event, then opens the address editor, then sets the refresh
    // flag. arg0 is "true" or "false" depending on whether address text exists. arg1 is the
    // address detail serialized to JSON by Jackson, arg2 is the change type and arg3 is always
    // "true". The line-type parameter is the hybrid label only for HYBRID_TO_POST; any other or
    // null type reports prepaid.
    TInputContainer(
        modifier = Modifier
            .padding(
                start = getDimens().spacing.m1,
                end = getDimens().spacing.m1,
                top = getDimens().spacing.xs
            )
            .fillMaxWidth(),
        inputContainerState = state.addressInputState,
        title = state.addressInputLabel,
        contentText = state.addressInput,
        tInputContainerViewIdPrefix = stringResource(id = R.string.switch_to_postpaid_switch_confirm_first_user_input_id),
        onContainerClicked = {
            AnalyticsUtil.sendGA4Event(
                if (switchType == SwitchType.PRE_TO_HYBRID) {
                    // Only PRE_TO_HYBRID uses the move-to-hybrid event name.
                    R.string.ga_event_name_switch_rahata_gecis_odeme_ekrani_adres
                } else {
                    // Any other switch type, including null, uses the postpaid event name.
                    R.string.ga_event_name_switch_faturali_gecis_odeme_ekrani_adres
                },
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if (switchType == SwitchType.HYBRID_TO_POST) context.getString(
                        R.string.mevcut_hat_tipi_hybrid
                    ) else context.getString(R.string.mevcut_hat_tipi_prepaid)
                )
            )
            navigate(
                Route(
                    screen = SwitchToPostPaidScreens.AddressEditingScreen(
                        args = mapOf(
                            "arg0" to (state.addressInput.isNotEmpty()).toString(),
                            "arg1" to ObjectMapper().writeValueAsString(state.addressDetailDto)
                                .toString(),
                            "arg2" to changeType,
                            "arg3" to "true"
                        )
                    )
                )
            )
            setNeedRefreshAddress()
        },
    )
}

/**
 * Sends one screen-view event each time the screen enters composition, with its name read from CMS
 * data rather than fixed in code.
 */
@Composable
private fun PaymentTypeChangeSuccessScreenAnalytics(
    changeType: String,
    cmsHelper: CmsHelper,
) {
    LaunchedEffect(Unit) {
        // The comparison ignores case, so the POSTPAID value in any casing selects the success
        // path. Every other change type, including an empty string, selects the hybrid path.
        val paymentTypeScreenViewPath: String = if (changeType.equals(ChangeType.POSTPAID.value, true)) {
            "paymentTypeChange.native.event.screen.success"
        } else {
            "paymentTypeChange.native.event.to.hybrid.screen.success"
        }
        // The chosen path is a key into the payment-type-change page data; whatever value it holds
        // is sent as the screen name.
        val paymentTypeScreenViewEvent = cmsHelper.getPropertyValueFromDb(PageManager.MyAccountPaymentTypeChangePageManager, paymentTypeScreenViewPath)
        AnalyticsUtil.sendGTMScreenView(paymentTypeScreenViewEvent)
    }
}

/**
 * Reading WindowInsets.isImeVisible during composition makes callers recompose when the keyboard
 * opens or closes. rememberUpdatedState keeps one State object whose value follows that flag, and
 * it needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun keyboardAsState(): State<Boolean> {
    return rememberUpdatedState(WindowInsets.isImeVisible)
}
