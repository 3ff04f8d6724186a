/*
 * Shows the loyalty gift area as a scrollable tab row built from the header data that
 * GiftBoxViewModel publishes, with a nested navigation graph below it that renders the selected
 * group. The tab index and the nav destination are kept in step in both directions. A tab click
 * navigates to the group's route, and a destination-change listener maps the new route back to a
 * tab index. The default tab is applied once, on the first composition that has header data. The
 * file also holds composables used as graph destinations, plus the gold-membership gift handler
 * that sends SMS, follows deep links, opens the share activity or activates an offer, often behind
 * a two-button confirmation dialog.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_004ca4
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyShadow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipScreen
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.SysabexGiftNavGraph
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.getHeaderKeyFromRouteClass
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.getRouteFromTabHeaderKey
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.component.PrivilegeScreen
import com.ralvetro.android.onlineislem.ui.loyalty.share.GiftBoxShareActivity
import com.ralvetro.android.onlineislem.ui.loyalty.util.prepareSMSIntent
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.webview.TWebView
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.model.enums.LoyaltyActionType
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.LoyaltyHeaderInformationDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipCongratulationsPopUpDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.GiftBoxViewModel
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.webview.client.TWebviewClient

/**
 * Nothing is drawn until the header data is non-null, because the whole layout sits inside a let
 * on it. The view models, the back callback and the BizPlus callback are only passed through to
 * SysabexGiftNavGraph.
 */
@Composable
fun SysabexGiftScreen(
    giftBoxViewModel: GiftBoxViewModel,
    bizPlusViewModel: BizPlusViewModel,
    giftBoxPrivilegeViewModel: GiftBoxPrivilegeViewModel,
    giftBoxGoldMembershipViewModel: GiftBoxGoldMembershipViewModel,
    defaultOpenTab: String?,
    onBackPressed: () -> Unit,
    passBizPlusCategoryContent: (String) -> Unit
) {
    // This is observed as Compose state, so the screen recomposes whenever the view model posts
    // new header data.
    val loyaltyHeaderInformationDto by giftBoxViewModel.loyaltyHeaderInformationDto.observeAsState()
    // Index into groupInfoList of the selected tab. It is shared by the tab row, the indicator,
    // the destination listener, the deep-link argument of the nav graph and the error-popup reset.
    // It stays 0 until the default tab is applied.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // Stays true only until the default tab has been applied once. After that, recompositions
    // leave the user's selection alone.
    val isDefaultTabSet = remember { mutableStateOf(true) }
    // Remembered, so the nested graph keeps its back stack across recompositions. It is also the
    // key of the listener effect below.
    val navController = rememberNavController()

    // Created at this level so one registered launcher outlives recompositions. It is handed down
    // through the nav graph to the gold-membership gift handler.
    val giftActivityLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {}
        )

    val context = LocalContext.current

    // Keyed on navController, so the listener is added once for the remembered controller and
    // removed when the effect leaves composition. Without onDispose, listeners would pile up on
    // the controller.
    DisposableEffect(navController) {
        // Reading the delegated property inside the callback goes through its State. The callback
        // therefore sees the header data current at navigation time, not the value from the first
        // composition.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val updatedHeaderList = loyaltyHeaderInformationDto

            if (updatedHeaderList != null) {
                // A route that maps to no header key, or to a key no group has, yields -1.
                // Example: if the route resolves to a key that matches the group at index 2
                // (ignoring case), the result is 2.
                val tabIndex = getTabIndexFromRoute(destination.route, updatedHeaderList)
                // A result of -1 leaves the selection unchanged. An equal index is skipped so the
                // state is not written when nothing changed, such as after a tab click that
                // already set it.
                if (tabIndex != -1 && tabIndex != selectedTabIndex.intValue) {
                    selectedTabIndex.intValue = tabIndex
                }
            }
        }

        navController.addOnDestinationChangedListener(listener)

        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    loyaltyHeaderInformationDto?.let { giftBoxResponse ->
        Column(
            modifier =
            Modifier
                .background(Color.PaleGray)
                .nestedScroll(rememberViewInteropNestedScrollConnection()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This runs in the composition body, not in an effect. On the first pass with data it
            // sets the selection from defaultOpenTab and clears the flag, so that later passes do
            // not reset the tab the user picked.
            if (isDefaultTabSet.value) {
                selectedTabIndex.intValue = getDefaultTabIndex(defaultOpenTab, giftBoxResponse)
                isDefaultTabSet.value = false
            }

            // The indicator uses getOrNull, so an index with no tab position draws no indicator
            // instead of throwing. Clicking tab index sets the selection and navigates to the
            // route for groupInfoList[index].headerKey in lower case. It does nothing more when
            // that key is null. A selected tab is disabled, so it cannot be clicked again to
            // re-navigate to its own destination.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex.intValue,
                modifier =
                Modifier
                    .shadow(3.dp, ambientColor = Color.GreyShadow)
                    .height(54.dp)
                    .wrapContentSize(),
                backgroundColor = Color.White,
                edgePadding = dimens.spacing.m1,
                indicator = { tabPositions ->
                    tabPositions.getOrNull(selectedTabIndex.intValue)?.let { position ->
                        Box(
                            modifier =
                            with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) }
                                .height(dimens.size.xxs)
                                .padding(horizontal = dimens.spacing.m1)
                                .background(
                                    color = Color.C_004ca4,
                                    shape = RoundedCornerShape(dimens.radius.xs)
                                )
                        )
                    }
                },
                divider = {},
                tabs = {
                    getTabTitlesFromResponse(giftBoxResponse).forEachIndexed { index, title ->
                        Tab(
                            modifier = Modifier.fillMaxSize(),
                            selected = selectedTabIndex.intValue == index,
                            onClick = {
                                selectedTabIndex.intValue = index
                                giftBoxResponse.groupInfoList[index].headerKey?.let { groupHeaderKey ->
                                    navController.navigate(route = getRouteFromTabHeaderKey(groupHeaderKey.lowercase()))
                                }
                            },
                            text = {
                                Text(
                                    text = title,
                                    modifier = Modifier.setId("ui-loyalty-gift-screen-$index")
                                )
                            },
                            enabled = selectedTabIndex.intValue != index
                        )
                    }
                }
            )

            // Defaults to the first group's header key in lower case. It is null when the list is
            // empty or the first key is null. In that case no nav graph is composed and only the
            // tab row is shown.
            var startDestination: String? = giftBoxResponse.groupInfoList.firstOrNull()?.headerKey?.lowercase()

            if (startDestination != null) {
                // a defaultOpenTab that matches one of the groups becomes the start destination
                defaultOpenTab?.let {
                    // The match ignores case, and the value used is defaultOpenTab in lower case.
                    // Example: defaultOpenTab "Gifts" with a group key "gifts" makes "gifts" the
                    // start destination. A tab with no matching group keeps the first group's key.
                    val isDefaultOpenTabExist =
                        giftBoxResponse.groupInfoList.firstOrNull { it.headerKey.equals(defaultOpenTab, true) } !=
                            null
                    startDestination =
                        if (isDefaultOpenTabExist) {
                            defaultOpenTab.lowercase()
                        } else {
                            startDestination
                        }
                }

                // deepLink is taken from the selected group and is null when the index has no
                // group. orEmpty is only there for the type. The var is assigned inside a lambda,
                // so it cannot be smart-cast, yet both assignments in this branch are non-null.
                SysabexGiftNavGraph(
                    deepLink =
                    giftBoxResponse.groupInfoList.getOrNull(selectedTabIndex.intValue)?.deepLink,
                    navController = navController,
                    startDestination = startDestination.orEmpty(),
                    giftBoxPrivilegeViewModel = giftBoxPrivilegeViewModel,
                    giftBoxViewModel = giftBoxViewModel,
                    bizPlusViewModel = bizPlusViewModel,
                    giftBoxGoldMembershipViewModel = giftBoxGoldMembershipViewModel,
                    launcher = giftActivityLauncher,
                    onBackPressed = onBackPressed,
                    onErrorPopupDismissed = {
                        selectedTabIndex.intValue = 0

                        giftBoxResponse.groupInfoList[selectedTabIndex.intValue].headerKey?.let { groupHeaderKey ->
                            val groupHeaderKeyDestination = groupHeaderKey.lowercase()
                            // The dismiss handler resets the selection to the first tab and
                            // navigates back to the first group's route. Index 0 exists here
                            // because this graph is only composed when the first group supplied a
                            // non-null start destination.
                            navController.navigate(route = getRouteFromTabHeaderKey(groupHeaderKeyDestination))
                        }
                    },
                    passBizPlusCategoryContent = passBizPlusCategoryContent
                )
            }
        }
    }
}

/**
 * Builds tab titles in list order, skipping groups whose title is null. Null header data or an
 * empty group list gives an empty array. Both return paths produce the same result.
 */
private fun getTabTitlesFromResponse(loyaltyHeaderInformationDto: LoyaltyHeaderInformationDto?): Array<String> {
    val tabTitles = mutableListOf<String>()
    loyaltyHeaderInformationDto?.groupInfoList?.let { loyaltyHeaderGroupDtoList ->
        if (loyaltyHeaderGroupDtoList.isNotEmpty()) {
            loyaltyHeaderGroupDtoList.forEach {
                it.title?.let { tabTitle ->
                    tabTitles.add(tabTitle)
                }
            }
            return tabTitles.toTypedArray()
        }
    }
    return tabTitles.toTypedArray()
}

/**
 * The factory runs once to create the TWebView, enabling JavaScript and DOM storage and filling
 * the parent. A TWebviewClient is installed only when an activity is given. Otherwise the view
 * keeps its default client.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    url: String,
    activity: AppCompatActivity?
) {
    val modifier =
        Modifier
            .fillMaxSize()
            .setId("ui-loyalty-web-view-screen")
    AndroidView(
        factory = { context ->
            TWebView(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                // JavaScript is turned on here, which is why the lint warning for it is suppressed
                // on this function.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // With a null activity, no custom client is set, and pages load with the WebView's
                // default handling.
                activity?.let { appCompatActivity ->
                    this.webViewClient = TWebviewClient(appCompatActivity)
                }
                loadUrl(url)
                // An alpha of 0.9 makes the page slightly see-through over whatever lies behind
                // the composable.
                alpha = 0.9f
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}

/**
 * The privilege list is read once per composition from the LiveData's current value and is not
 * observed. It is handed to the privilege view model on every composition before PrivilegeScreen
 * renders from that view model.
 */
@Composable
fun NavPrivilegeScreen(
    giftBoxPrivilegeViewModel: GiftBoxPrivilegeViewModel,
    giftBoxViewModel: GiftBoxViewModel
) {
    val privilegeList = giftBoxViewModel.loyaltyGiftPrivilegeList.value
    // A list not yet loaded (null) is passed as an empty list, so preparePrivilegeList always
    // receives a non-null list.
    giftBoxPrivilegeViewModel.preparePrivilegeList(privilegeList ?: emptyList())

    PrivilegeScreen(giftBoxPrivilegeViewModel)
}

/**
 * Wires the gold-membership screen's callbacks: gift-card clicks go to handleLoyaltyGiftAction,
 * task cards follow a deep link, and the congratulations callback shows a popup.
 */
@Composable
fun NavGiftBoxGoldMembershipScreen(
    giftBoxGoldMembershipViewModel: GiftBoxGoldMembershipViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // A plain local, not remembered, and a fresh one is made on each composition. The popup's
    // button listeners capture it and read it when clicked, after the dialog has been assigned, so
    // they dismiss the dialog they belong to.
    var congratulationsPopup: Dialog? = null

    val context = LocalContext.current

    // On the congratulations popup, the positive button logs a click event, activates membership,
    // clears the popup state in the view model and then dismisses the dialog. The negative button
    // only logs its event and dismisses.
    GiftBoxGoldMembershipScreen(
        giftBoxGoldMembershipViewModel,
        onClickGiftCard = { giftBox ->
            handleLoyaltyGiftAction(
                context = context,
                viewModel = giftBoxGoldMembershipViewModel,
                giftBox = giftBox,
                launcher = launcher
            )
        },
        onClickTaskCard = { taskItem ->
            taskItem.buttonDto?.url?.let { redirectionUrl ->
                context.getActivity()?.let {
                    // The deep link is followed only when the task's button has a URL and the
                    // context resolves to an activity. Otherwise the click does nothing.
                    it.redirectDeeplink(redirectionUrl)
                }
            }
        },
        showCongratulationsPopupCallback = { popupDto: GoldMembershipCongratulationsPopUpDto ->
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_gold_uyelik_uyeligi_aktifle_popup_imp)
            congratulationsPopup =
                TDialogFactoryCommon.showTPopup(
                    context = context,
                    popupType = PopupType.GENERIC,
                    popupTitleText = popupDto.title,
                    popupDescription = popupDto.description,
                    popupPositiveButtonText = popupDto.activateButtonDto?.title ?: "",
                    popupNegativeButtonText = getCmsValueAsString(
                        "goldmembership.congratulations.popup.cancel.button.text",
                        PageManager.NativeSysabexRedesignPageManager
                    ),
                    popupPositiveButtonClickListener = {
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_gold_uyelik_uyeligi_aktifle_popup_click)
                        giftBoxGoldMembershipViewModel.activateGoldMembership()
                        giftBoxGoldMembershipViewModel.clearCongratulationsPopup()

                        congratulationsPopup?.dismiss()
                    },
                    popupNegativeButtonClickListener = {
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_gold_uyelik_uyeligi_tamam_popup_click)
                        congratulationsPopup?.dismiss()
                    }
                )
        }
    )
}

/**
 * Picks the response to a gold-membership gift-card click from its loyaltyActionType. Action types
 * not handled below fall through to a branch that does nothing.
 */
private fun handleLoyaltyGiftAction(
    context: Context,
    viewModel: GiftBoxGoldMembershipViewModel,
    giftBox: LoyaltyGiftBoxInformationDto,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Assigned only after the dialog factory returns. Every listener below reads it at click time,
    // so closing always targets the dialog that was shown.
    var informationPopup: Dialog? = null

    // Tolerates a null dialog, so a listener that fires while no dialog is stored does nothing.
    fun closeTwoButtonInfoDialog(infoDialog: Dialog?) {
        infoDialog?.dismiss()
    }

    // Shared by the negative button of every dialog built in this function. It only closes the
    // dialog and reports nothing.
    val onCancelButtonClicked = View.OnClickListener {
        closeTwoButtonInfoDialog(informationPopup)
    }

    // A missing flag counts as false, which means the action runs at once without a dialog.
    val isValidationPopupShown = giftBox.showValidationPopUp ?: false

    when (giftBox.loyaltyActionType) {
        LoyaltyActionType.SMS -> {
            // An SMS gift needs an offer id. When it is null, the function returns before any
            // dialog or SMS.
            val offerId = giftBox.offerId ?: return
            // With the validation flag set but no loyaltyPopup, nothing happens at all.
            if (isValidationPopupShown) {
                giftBox.loyaltyPopup?.let { popupData ->
                    val popupTitle = popupData.popupTitle
                    val popupDescription = popupData.popupDescription
                    // On confirm, the click event is logged with the popup title as the gift name,
                    // the dialog is closed, and then the SMS is prepared and the action reported
                    // for the offer.
                    val onConfirmButtonClicked = View.OnClickListener {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyeler_aktifleme_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_hediye_name) to popupData.popupTitle
                            )
                        )
                        closeTwoButtonInfoDialog(informationPopup)

                        giftBox.offerId?.let {
                            prepareSMSIntent(context, it, viewModel.cmsHelper)
                            viewModel.reportLoyaltyAction(it)
                        }
                    }

                    // Missing labels fall back to common and CMS strings, so the dialog always
                    // gets button text on this branch.
                    val confirmButtonText = popupData.actionText ?: CommonString.generalErrorPopupButtonText
                    val cancelButtonText =
                        popupData.shareableText ?: getCmsValueAsString(
                            "loyalty.campaign.cancel.popup.button.text",
                            PageManager.NativeLoyaltyCampaignPageManager
                        )

                    informationPopup =
                        TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = context,
                            title = popupTitle,
                            description = popupDescription,
                            positiveButtonText = confirmButtonText,
                            onPositiveButtonClickListener = onConfirmButtonClicked,
                            negativeButtonText = cancelButtonText,
                            onNegativeButtonClickListener = onCancelButtonClicked,
                            onCloseIconClickListener = View.OnClickListener {
                                closeTwoButtonInfoDialog(informationPopup)
                            }
                        )
                }
            } else {
                // Without validation, the SMS is prepared and reported immediately, with no
                // confirmation.
                prepareSMSIntent(context, offerId, viewModel.cmsHelper)
                viewModel.reportLoyaltyAction(offerId)
            }
        }

        // A forwarding gift reports the action and follows the button's deep link. Both steps are
        // skipped when the button or its URL is missing.
        LoyaltyActionType.FORWARDING -> {
            if (isValidationPopupShown) {
                giftBox.loyaltyPopup?.let { popupData ->
                    val popupTitle = popupData.popupTitle
                    val popupDescription = popupData.popupDescription
                    val onConfirmButtonClicked = View.OnClickListener {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyeler_aktifleme_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_hediye_name) to popupData.popupTitle
                            )
                        )
                        closeTwoButtonInfoDialog(informationPopup)

                        // The report comes before the redirect and is sent even if offerId is
                        // null. The URL alone decides whether anything happens.
                        giftBox.button?.url?.let { url ->
                            viewModel.reportLoyaltyAction(giftBox.offerId)

                            context.redirectDeeplink(url)
                        }
                    }
                    val confirmButtonText = popupData.actionText
                    // The cancel label falls back to the CMS campaign cancel text when
                    // shareableText is null.
                    val cancelButtonText =
                        popupData.shareableText ?: getCmsValueAsString(
                            "loyalty.campaign.cancel.popup.button.text",
                            PageManager.NativeLoyaltyCampaignPageManager
                        )

                    informationPopup =
                        TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = context,
                            title = popupTitle,
                            description = popupDescription,
                            positiveButtonText = confirmButtonText,
                            onPositiveButtonClickListener = onConfirmButtonClicked,
                            negativeButtonText = cancelButtonText,
                            onNegativeButtonClickListener = onCancelButtonClicked,
                            onCloseIconClickListener = View.OnClickListener {
                                closeTwoButtonInfoDialog(informationPopup)
                            }
                        )
                }
            } else {
                // This is the same report-then-redirect order as the confirm path, but with no
                // dialog.
                giftBox.button?.url?.let { url ->
                    viewModel.reportLoyaltyAction(giftBox.offerId)
                    context.redirectDeeplink(url)
                }
            }
        }

        // A QR gift only follows the button's deep link. It reports nothing and shows no dialog.
        LoyaltyActionType.QRWRITE -> {
            giftBox.button?.url?.let { url ->
                context.redirectDeeplink(url)
            }
        }

        // A gift with this action type does nothing unless loyaltyPopup is present. shareable,
        // with null counted as false, chooses between launching the share activity and activating
        // the offer.
        LoyaltyActionType.WRITE -> {
            val shareable = giftBox.shareable ?: false
            giftBox.loyaltyPopup?.let { popupData ->
                if (shareable) {
                    val popupTitle = popupData.popupTitle
                    val popupDescription = popupData.popupDescription
                    val onConfirmButtonClicked = View.OnClickListener {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyeler_aktifleme_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_hediye_name) to popupData.popupTitle
                            )
                        )
                        giftBox.offerId?.let {
                            // The result goes to the launcher from SysabexGiftScreen, whose
                            // result callback is empty. The dialog is only closed when an offer id
                            // exists.
                            launcher.launch(GiftBoxShareActivity.newIntent(context, it))
                            closeTwoButtonInfoDialog(informationPopup)
                        }
                    }
                    val confirmButtonText =
                        popupData.actionText
                            ?: getCmsValueAsString("", PageManager.NativeLoyaltyCampaignPageManager)
                    // The cancel label falls back to the CMS share-button text when shareableText
                    // is null.
                    val cancelButtonText =
                        popupData.shareableText ?: getCmsValueAsString(
                            "loyalty.campaign.share.popup.button.text",
                            PageManager.NativeLoyaltyCampaignPageManager
                        )

                    informationPopup =
                        TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = context,
                            title = popupTitle,
                            description = popupDescription,
                            positiveButtonText = confirmButtonText,
                            onPositiveButtonClickListener = onConfirmButtonClicked,
                            negativeButtonText = cancelButtonText,
                            onNegativeButtonClickListener = onCancelButtonClicked,
                            onCloseIconClickListener = View.OnClickListener {
                                closeTwoButtonInfoDialog(informationPopup)
                            }
                        )
                } else {
                    val popupTitle = popupData.popupTitle
                    val popupDescription = popupData.popupDescription
                    val onConfirmButtonClicked = View.OnClickListener {
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_gold_uyelik_hediyeler_aktifleme_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_hediye_name) to popupData.popupTitle
                            )
                        )
                        // Activation needs an offer id, but the dialog is closed either way. In
                        // the shareable branch, by contrast, closing depends on the id.
                        giftBox.offerId?.let { viewModel.activateLoyaltyAction(it) }

                        closeTwoButtonInfoDialog(informationPopup)
                    }
                    val confirmButtonText =
                        popupData.actionText
                            ?: getCmsValueAsString(
                                "loyalty.campaign.activate.popup.button.text",
                                PageManager.NativeLoyaltyCampaignPageManager
                            )
                    // The cancel label falls back to the common popup button text when
                    // shareableText is null.
                    val cancelButtonText =
                        popupData.shareableText ?: CommonString.generalErrorPopupButtonText

                    informationPopup =
                        TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context = context,
                            title = popupTitle,
                            description = popupDescription,
                            positiveButtonText = confirmButtonText,
                            onPositiveButtonClickListener = onConfirmButtonClicked,
                            negativeButtonText = cancelButtonText,
                            onNegativeButtonClickListener = onCancelButtonClicked,
                            onCloseIconClickListener = View.OnClickListener {
                                closeTwoButtonInfoDialog(informationPopup)
                            }
                        )
                }
            }
        }
        else -> {
            // do nothing
        }
    }
}

/**
 * Maps a nav route to the index of the group whose header key matches, ignoring case, or -1.
 * Example: if the route resolves to "abc" and the keys are ["x", "ABC"], the result is 1.
 */
private fun getTabIndexFromRoute(
    routeClass: String?,
    headerInfo: LoyaltyHeaderInformationDto
): Int {
    // A route that does not map to a header key returns -1 at once, leaving the caller's tab
    // unchanged.
    val headerKeyFromRouteClass = getHeaderKeyFromRouteClass(routeClass) ?: return -1
    headerInfo.groupInfoList.forEachIndexed { index, group ->
        if (group.headerKey?.equals(headerKeyFromRouteClass, true) == true) {
            // The first matching group wins, so duplicate keys resolve to the lowest index.
            return index
        }
    }
    return -1
}

/**
 * Finds the tab to open first. A null defaultOpenTab or no exact key match gives 0.
 */
private fun getDefaultTabIndex(
    defaultOpenTab: String?,
    headerInfo: LoyaltyHeaderInformationDto
): Int {
    if (defaultOpenTab != null) {
        // The comparison is exact and case-sensitive. With keys ["a", "b"], "b" gives 1, while "B"
        // finds no group and gives 0.
        val group = headerInfo.groupInfoList.firstOrNull { it.headerKey == defaultOpenTab }
        // indexOf(null) returns -1 for a list of group objects, and takeIf with the elvis turns
        // that into 0.
        return headerInfo.groupInfoList.indexOf(group).takeIf { it != -1 } ?: 0
    } else {
        return 0
    }
}
