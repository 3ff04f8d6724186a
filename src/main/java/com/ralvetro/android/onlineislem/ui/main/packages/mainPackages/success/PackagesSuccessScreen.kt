/*
 * Shows the success screen after a main or additional package purchase, drawn from
 * PackagesSuccessViewModel's uiState. PackagesSuccessScreen casts the hosting context to an
 * activity chosen by package type and account kind. It runs one-time setup (full-screen window,
 * analytics, email fetch) and opens a CMS-configured deeplink when isRouteNavigate turns true.
 * BaseSuccessScreenLayoutContent picks titles, description and the secondary button from state and
 * package type, and hosts the optional email opt-in section in MailVisibleContent. keyboardAsState
 * reports keyboard visibility so the layout can hide its top image and scroll to the bottom.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch

@Composable
fun PackagesSuccessScreen(
    viewModel: PackagesSuccessViewModel,
    packagesType: String?,
    configureWindowForFullScreen: () -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The MAIN_PACKAGE string selects MainPackagesActivity. Any other value, null included,
    // selects the corporate or regular additional-packages activity, depending on
    // AccountUtils.isActiveAccountCorporate. If the hosting activity is of another type, the `as`
    // cast throws ClassCastException.
    val baseScreenActivityInstance = when (packagesType) {
        PackagesType.MAIN_PACKAGE.packagesType -> LocalContext.current as MainPackagesActivity
        else -> {
            if (AccountUtils.isActiveAccountCorporate) {
                LocalContext.current as CorporateAdditionalPackagesActivity
            } else {
                LocalContext.current as AdditionalPackagesActivity
            }
        }
    }
    // The dialog is composed only while oneButtonErrorDialog is non-null. Its button and an
    // outside dismiss both call viewModel.dismissDialog. A null title, message or button text is
    // shown as an empty string.
    state.value.oneButtonErrorDialog?.let { singleButtonError ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = singleButtonError.title ?: "",
            description = singleButtonError.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = singleButtonError.buttonText ?: "",
                    onClick = {
                        viewModel.dismissDialog()
                    }
                )
            ),
            onDismissRequest = {
                viewModel.dismissDialog()
            }
        )
    }

    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition. The window is configured first, then analytics are sent, then the email is
    // requested.
    LaunchedEffect(Unit) {
        configureWindowForFullScreen()
        handleAnalytics(context, packagesType, viewModel)
        // WHEN THE SCREEN LOADS GET MAIL FROM API
        viewModel.getEmail()
    }
    // Keyed on isRouteNavigate, so it reruns each time the flag changes value. Only true triggers
    // navigation; false and null do nothing. The target URL is read from the payment-type-change
    // CMS page at that moment.
    LaunchedEffect(state.value.isRouteNavigate) {
        if (state.value.isRouteNavigate == true) {
            val url = viewModel.cmsHelper.getCmsValueAsString(
                PageManager.MyAccountPaymentTypeChangePageManager,
                "paymentTypeChange.direct.identity.info.button.url"
            )
            context.redirectDeeplink(
                deepLinkUrl = url,
                handleResultCaller = HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter
            )
        }
    }

    // The loading dialog is drawn on top of the layout rather than replacing it, so the content
    // stays composed while loading.
    if (state.value.isLoading) {
        TLoadingDialogCompose()
    }
    BaseSuccessScreenLayoutContent(context, packagesType, viewModel, baseScreenActivityInstance)
}

@Composable
private fun MailVisibleContent(
    viewModel: PackagesSuccessViewModel,
    handleScrollState: () -> Unit,
) {
    // The name suggests only the switch, but this collects the whole uiState. Campaign text,
    // switch, email field and save button all read from it.
    val switchState = viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(vertical = dimens.spacing.l),
            thickness = 1.dp,
            color = Color.grey400,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            val textStyle = TextStyle(
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )

            // The fixed 40.dp height with maxLines = 2 lets AutoSizeText shrink long campaign text
            // to fit. The weight(1f) gives the text all the row width left over beside the switch.
            AutoSizeText(
                modifier = Modifier
                    .padding(
                        top = dimens.spacing.l,
                        bottom = dimens.spacing.m1
                    )
                    .height(40.dp)
                    .weight(1f),
                text = switchState.value.campaignText,
                textAlign = TextAlign.Start,
                textStyle = textStyle,
                maxLines = 2
            )

            // On toggle, the root scroll is started before the view model flips the switch. This
            // way the email section that appears is brought into view.
            TSwitch(
                modifier = Modifier.padding(start = 36.dp),
                checked = switchState.value.campaignSwitchState,
                onCheckedChange = {
                    handleScrollState()
                    viewModel.updateCampaignSwitchState()
                }
            )
        }
        // The email input and save button exist only while campaignSwitchState is true. Turning
        // the switch off removes them from composition.
        if (switchState.value.campaignSwitchState) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    dimens.spacing.m1
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Edits go through updateEmailInput and the displayed text comes back from
                // uiState.emailInput. The field shows only what the view model stores.
                TInputContainer(
                    title = switchState.value.emailDesc,
                    contentText = switchState.value.emailInput,
                    inputContainerState = switchState.value.emailInputContainerState,
                    tInputContainerViewIdPrefix = "ui-main-packages-postpaid-Packages-success-email-desc",
                    onEditableValueChange = { newText ->
                        viewModel.updateEmailInput(newText)
                    },
                    onContainerClicked = {
                        viewModel.onEmailInputContainerClick()
                    },
                )

                // Whether the button can be pressed is decided entirely by isSaveButtonEnable in
                // the state. Nothing here checks the email text.
                TButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = switchState.value.saveButtonText,
                    enabled = switchState.value.isSaveButtonEnable,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        viewModel.onSaveButtonClick()
                    }
                )
            }
        }
    }
}

/**
 * This is a plain function called from the one-time LaunchedEffect. For main packages it also
 * calls viewModel.checkAutoPayment, so that check never runs for additional packages. The GA4
 * event is sent for every package type. Underscores in packagesType become spaces, e.g. "A_B" is
 * sent as "A B", and a null type is sent as null.
 */
private fun handleAnalytics(context: Context, packagesType: String?, viewModel: PackagesSuccessViewModel) {
    if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
        viewModel.checkAutoPayment()
        val eventName = viewModel.cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativejourney.screen.view.mainpackages.successpage"
        )
        AnalyticsUtil.sendGTMScreenView(eventName)

    } else {
        val cmsAnalyticsEventName2 = viewModel.cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativejourney.screen.name.addonpackages.success"
        )
        AnalyticsUtil.sendGTMScreenView(cmsAnalyticsEventName2)
    }
    AnalyticsUtil.sendGA4Event(
        getEventResIdForSuccessCase(),
        mapOf(
            context.getString(R.string.ga_event_parameter_name_customer_package) to
                    AccountUtils.currentCustomerPackageName,
            context.getString(R.string.ga_event_parameter_name_package_type) to
                    packagesType?.replace("_", " ")
        )
    )
}

//for success screen analytics
private fun getEventResIdForSuccessCase(): Int {
    // SuperBox users get a separate event name. All other users share the postpaid
    // package-purchase event.
    return if (AccountUtils.isUserHaveSuperBox) R.string.ga_event_name_superbox_paket_al_basarili_islem
    else R.string.ga_event_name_faturali_paket_al_basarili_islem
}

@Composable
private fun BaseSuccessScreenLayoutContent(
    context: Context,
    packagesType: String?,
    viewModel: PackagesSuccessViewModel,
    baseScreenActivityInstance: BaseScreenActivityNoXmlLayout
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Reading through `by` makes this composable recompose whenever keyboard visibility changes.
    // The content lambda then updates the top image.
    val keyboardState by keyboardAsState()
    // The scope is cancelled when this composable leaves composition, which also cancels any
    // scroll animation it launched.
    val coroutineScope = rememberCoroutineScope()
    // The title depends only on the package type. The description is the main text when auto
    // payment is available and the package is main, and the additional-packages text when it is
    // available for other types. When isAutoPaymentAvailableState is false or null, the
    // description is empty. The secondary button title is non-null only under the same
    // available-and-main condition. The primary button opens mainPageButtonUrl through the hosting
    // activity.
    BaseSuccessScreenLayout(
        title = if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            state.value.title
        } else {
            state.value.titleAdditionalPackages
        },
        description = if (state.value.isAutoPaymentAvailableState == true
            && packagesType == PackagesType.MAIN_PACKAGE.packagesType
        ) {
            state.value.description
        } else if (state.value.isAutoPaymentAvailableState == true) {
            state.value.descriptionAdditionalPackages
        } else {
            ""
        },
        primaryButtonTitle = state.value.primaryButtonTitle,
        onClickPrimaryButton = {
            baseScreenActivityInstance.redirectDeeplink(
                state.value.mainPageButtonUrl,
                HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter
            )
        },
        secondaryButtonTitle = if (state.value.isAutoPaymentAvailableState == true &&
            packagesType == PackagesType.MAIN_PACKAGE.packagesType
        ) state.value.secondaryButtonTitle else null,
        onClickSecondaryButton = {
            handleAnalyticsWhenOnSecondaryClick(context, packagesType)
            RedirectUtil.redirect(
                baseScreenActivityInstance,
                DeepLinkNativeScreenEnum.PAYMENTRECURRINGLIST.value
            )
        },
        content = { rootScrollState: ScrollState, topImageVisibleState: MutableState<Boolean> ->
            topImageVisibleState.value = !keyboardState
            val topImageState = topImageVisibleState.value
            val rootScrollStates = rootScrollState
            LaunchedEffect(key1 = topImageState) {
                // topImageVisibleState is set to the opposite of keyboard visibility on each
                // composition, and the effect reruns when that value changes. So the scroll to the
                // bottom happens when the keyboard closes, not when it opens. maxValue is read
                // when the effect runs.
                if (topImageVisibleState.value) {  // Trigger the animation only if true
                    rootScrollStates.animateScrollTo(rootScrollState.maxValue)
                }
            }

            if (viewModel.isEmailVisible) {
                // The email section is shown based on viewModel.isEmailVisible. The scroll
                // callback launches in the remembered scope because animateScrollTo suspends and
                // the switch callback cannot.
                MailVisibleContent(
                    viewModel = viewModel,
                    handleScrollState = {
                        coroutineScope.launch {
                            // maxValue is read when the coroutine runs, before the view model has
                            // flipped the switch.
                            rootScrollStates.animateScrollTo(rootScrollState.maxValue)
                        }
                    },
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = dimens.spacing.l),
                thickness = 1.dp,
                color = Color.grey400,
            )
        },
    )
}

/**
 * The SuperBox event carries both the customer package name and the package type. The other event
 * carries only the package type, with underscores turned into spaces.
 */
private fun handleAnalyticsWhenOnSecondaryClick(context: Context, packagesType: String?) {
    if (AccountUtils.isUserHaveSuperBox) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_superbox_paket_al_basarili_islem_talimat_ver,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_customer_package) to
                        AccountUtils.currentCustomerPackageName,
                context.getString(R.string.ga_event_parameter_name_package_type) to
                        packagesType?.replace("_", " ")
            )
        )
    } else {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_faturali_paket_al_basarili_islem_talimat_ver,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_package_type) to
                        packagesType?.replace("_", " ")
            )
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Boolean> {
    // isImeVisible reads window insets, so the caller recomposes as the keyboard shows or hides.
    // rememberUpdatedState then holds the latest value in a stable State object.
    return rememberUpdatedState(WindowInsets.isImeVisible)
}
