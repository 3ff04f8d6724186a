/*
 * Renders a loyalty gift card tile in Compose and decides what a tap on it does, based on the
 * offer's loyalty action type. GiftBoxItem remembers a DialogState that drives a Compose popup. It
 * hands that state holder, together with the click inputs, to GiftBoxCardContent.
 * onGiftClickAction publishes DialogState values through its onShowDialog callback for WRITE
 * offers. For SMS and FORWARDING offers it opens View-based dialogs through TDialogFactoryCommon
 * instead. Analytics events go out when the tile is tapped, when a popup is displayed and when a
 * popup button is clicked.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.share.GiftBoxShareActivity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.data.model.enums.LoyaltyActionType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.GiftBoxViewModel
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

/**
 * Lays out one gift tile of fixed height: a white rounded card that fills the layout, with an
 * optional circular badge on its top-end corner. It also shows the HTML popup whenever the shared
 * dialog state is visible.
 */
@Composable
fun GiftBoxItem(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiModel: GiftBoxUiModel,
    index: Int,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    viewModel: GiftBoxViewModel,
    isBadgeVisible:Boolean = false,
    isAnalyticForBizPlus:Boolean = false,
    isAnalyticForGiftEligible:Boolean = false,
    bizPlusCategoryName:String? = null,
    bizPlusOfferId:String? = null
) {
    // The holder object itself is passed down to GiftBoxCardContent, so code outside this function
    // can replace the state. The delegated var below is only a local shorthand for reading and
    // writing the same holder.
    val dialogFlagStateHolder = remember { mutableStateOf(DialogState()) }
    var dialogFlagState by dialogFlagStateHolder

    // The popup exists only while isVisible is true. Every close path copies the state with
    // isVisible false, which keeps its texts and callbacks until the next DialogState replaces
    // them.
    if (dialogFlagState.isVisible) {
        DialogMessage(
            contentType = ContentType.HTML,
            title = dialogFlagState.title,
            htmlTypeface = ResourcesCompat.getFont(context, R.font.t_font_medium) ?: Typeface.DEFAULT,
            description = dialogFlagState.description,
            buttonList = listOfNotNull(
                if (dialogFlagState.negativeButtonText.isNotEmpty()) {
                    // The negative button is built only when its text is non-empty, and
                    // listOfNotNull drops the missing one. If both texts are empty, the popup has
                    // no buttons and can be closed only by the cancel icon or by dismissal.
                    ButtonUIState(
                        buttonText = dialogFlagState.negativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                        onClick = {
                            dialogFlagState.onNegativeClick()
                            dialogFlagState = dialogFlagState.copy(isVisible = false)
                        }
                    )
                } else null,
                if (dialogFlagState.positiveButtonText.isNotEmpty()) {
                    // The positive button uses the default button type. Its callback runs before
                    // the popup is hidden, the same order as the negative button.
                    ButtonUIState(
                        buttonText = dialogFlagState.positiveButtonText,
                        onClick = {
                            dialogFlagState.onPositiveClick()
                            dialogFlagState = dialogFlagState.copy(isVisible = false)
                        }
                    )
                } else null
            ),
            isCancelIconVisible = dialogFlagState.isCancelIconVisible,
            onDismissRequest = {
                dialogFlagState = dialogFlagState.copy(isVisible = false)
            }
        )
    }

    // Ids are built by string templating, so a null bizPlusCategoryName appears as the text
    // "null". For example, prefix "home-", no category and index 2 give
    // "home-null-gift-box-item-layout-2".
    ConstraintLayout(
        modifier = modifier
            .height(176.dp)
            .setId("${viewIdPrefix}${bizPlusCategoryName}-gift-box-item-layout-$index")
            .fillMaxWidth()
    ) {
        val (card, badge) = createRefs()

        // The shadow uses the same corner radius as the card's shape, so the shadow outline
        // matches the card's clipped corners.
        val cardShadow =
            Modifier.shadow(
                elevation = dimens.elevation.xxs,
                shape = RoundedCornerShape(dimens.radius.s1),
            ).setId("${viewIdPrefix}${bizPlusCategoryName}-gift-box-item-card-layout-$index")
                .constrainAs(card) {
                    // All four edges are linked to the parent and both dimensions use
                    // fillToConstraints, so the card takes exactly the 176dp height and full width
                    // of the layout.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }

        // This 1dp card elevation is applied in addition to the shadow modifier above.
        val elevation = CardDefaults.cardElevation(1.dp)
        Card(
            modifier = cardShadow,
            shape = RoundedCornerShape(dimens.radius.s1),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = elevation
        ) {
            // GiftBoxCardContent returns a function, and that function is invoked here with the
            // Card's content scope as its receiver. The dialog state holder is passed along so the
            // card content can open the popup drawn above.
            GiftBoxCardContent(
                uiModel,
                viewIdPrefix,
                bizPlusCategoryName,
                index,
                context,
                uiModel,
                launcher,
                viewModel,
                isAnalyticForBizPlus,
                isAnalyticForGiftEligible,
                bizPlusOfferId,
                dialogFlagStateHolder
            )(this)
        }

        // The badge is anchored to the parent's top-end corner. It is then offset by half of the
        // small size to the right and upward, so it sits partly outside the card's corner.
        if (isBadgeVisible) {
            Box(
                modifier = Modifier
                    .constrainAs(badge) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(dimens.size.m).offset(dimens.size.s / 2, -dimens.size.s / 2)
                    .clip(CircleShape)
                    .background(Color.secondary)
                    .setId("${viewIdPrefix}${bizPlusCategoryName}-badge-layout-$index"),
            )
        }
    }
}

/**
 * Handles a tap on a gift tile. It first records the WRITE deeplink and sends any tap analytics,
 * then dispatches on loyaltyActionType. QRWRITE redirects directly. SMS and FORWARDING either open
 * a View dialog or act at once. WRITE either shows the Compose popup via onShowDialog or activates
 * the offer. Any other type does nothing beyond the analytics.
 */
internal fun onGiftClickAction(
    context: Context,
    uiModel: GiftBoxUiModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    viewModel: GiftBoxViewModel,
    isAnalyticForBizPlus:Boolean,
    isAnalyticForGiftEligible:Boolean,
    bizPlusCategoryName:String?,
    bizPlusOfferId:String?,
    onShowDialog: (DialogState) -> Unit
) {
    // The listeners below capture this variable and read it only at click time. This lets them
    // dismiss a dialog that is assigned after they are created. On the WRITE paths it stays null.
    var dialogPrompt: Dialog? = null
    // For WRITE offers the button URL is stored on the view model unless it is exactly "write". A
    // null URL is also stored, because null differs from "write".
    if (uiModel.loyaltyActionType == LoyaltyActionType.WRITE) {
        if (uiModel.button?.url != "write") {
            viewModel.buttonDeeplinkUrl = uiModel.button?.url
        }
    }
    // This event is sent whenever the offer carries popup data, even if no popup ends up being
    // shown.
    if (uiModel.loyaltyPopup != null) {
        ObsalioHelper.sendActiveGiftEvent()
    }
    // The positive action for the FORWARDING popup: dismiss, log the click, then redirect. The
    // loyalty action is reported only when both the button URL and the offerId are non-null.
    val dialogOnClickListener = View.OnClickListener {
        dialogPrompt?.dismiss()
        // toString on a null offerId or null popup text sends the literal "null" as the event
        // value.
        sendPopupClickButtonEvent(context, uiModel.offerId.toString(), uiModel.loyaltyPopup?.actionText.toString())
        uiModel.button?.let { button ->
            button.url?.let {
                context.redirectDeeplink(it)
                uiModel.offerId?.let { offerId -> viewModel.reportLoyaltyAction(offerId) }
            }
        }
    }
    // Shared cancel action for the SMS and FORWARDING popups. It only dismisses the dialog and
    // logs the click; no redirect or report happens.
    val dialogCancelOnClickListener = View.OnClickListener {
        dialogPrompt?.dismiss()
        sendPopupClickButtonEvent(context, uiModel.offerId.toString(), uiModel.loyaltyPopup?.shareableText.toString())
    }
    // The positive action for the SMS popup. It prepares the SMS intent and reports the action
    // only when offerId is non-null.
    val dialogNeutralOnClickListener = View.OnClickListener {
        dialogPrompt?.dismiss()
        sendPopupClickButtonEvent(context, uiModel.offerId.toString(), uiModel.loyaltyPopup?.actionText.toString())
        uiModel.offerId?.let { itOfferId ->
            prepareSMSIntent(context, itOfferId, viewModel.cmsHelper)
            viewModel.reportLoyaltyAction(itOfferId)
        }
    }
    // A missing flag counts as false, so the action runs without a confirmation popup.
    var showValidationPopup = uiModel.showValidationPopUp ?: false
    // Tap analytics for the gift pool. The button title and offerId may be null inside the
    // parameter map.
    if (isAnalyticForGiftEligible) {
        val button = uiModel.button
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hediye_havuzu_hediye_karti_click,
            mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to button?.title,
                context.getString(R.string.ga_event_parameter_name_hediye_name) to uiModel.offerId))
    }
    if (isAnalyticForBizPlus) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_bizplus_faydakarti_click,
            mapOf(context.getString(R.string.ga_event_parameter_name_fayda_name) to bizPlusOfferId,
                context.getString(R.string.ga_event_parameter_name_fayda_turu) to bizPlusCategoryName))
    }
    // Each branch returns without further effect when a required value (button, URL, offerId or
    // popup) is null.
    when (uiModel.loyaltyActionType) {
        // QRWRITE only opens the button deeplink; no popup is shown and no loyalty action is
        // reported here.
        LoyaltyActionType.QRWRITE -> {
            uiModel.button?.let { safeUIModel ->
                safeUIModel.url?.let { context.redirectDeeplink(it) }
            }
        }

        // The whole SMS flow needs a non-null offerId. If showValidationPopup is true but
        // loyaltyPopup is null, the tap does nothing.
        LoyaltyActionType.SMS -> {
            uiModel.offerId?.let { offerId ->
                if (showValidationPopup) {
                    uiModel.loyaltyPopup?.let {
                        sendPopupDisplayedEvent(context, offerId)
                        val popUpTitle = it.popupTitle
                        val popUpText = it.popupDescription
                        // A missing action text falls back to the common general button text. A
                        // missing shareable text falls back to the CMS cancel-button value.
                        val okBtnText = it.actionText ?: CommonString.generalErrorPopupButtonText
                        val cancelBtnText = it.shareableText
                            ?: getCmsValueAsString("loyalty.campaign.cancel.popup.button.text",
                                PageManager.NativeLoyaltyCampaignPageManager)
                        // The returned dialog is stored so the listeners and the close icon can
                        // dismiss it.
                        dialogPrompt = TDialogFactoryCommon.showTwoButtonInfoDialog(
                            context,
                            popUpTitle,
                            popUpText,
                            okBtnText,
                            dialogNeutralOnClickListener,
                            cancelBtnText,
                            dialogCancelOnClickListener,
                            onCloseIconClickListener = View.OnClickListener { dialogPrompt?.dismiss() })
                    }
                } else {
                    // Without a popup, the SMS intent is prepared and the action is reported
                    // straight away.
                    prepareSMSIntent(context, offerId, viewModel.cmsHelper)
                    viewModel.reportLoyaltyAction(offerId)
                }
            }
        }

        // FORWARDING mirrors the SMS branch, but the popup path does not require an offerId. The
        // displayed event then uses the text "null" for the gift name.
        LoyaltyActionType.FORWARDING -> {
            if (showValidationPopup) {
                uiModel.loyaltyPopup?.let {
                    sendPopupDisplayedEvent(context, uiModel.offerId.toString())
                    val popUpTitle = it.popupTitle
                    val popUpText = it.popupDescription
                    val okBtnText = it.actionText ?: CommonString.generalErrorPopupButtonText
                    val cancelBtnText = it.shareableText
                        ?: getCmsValueAsString("loyalty.campaign.cancel.popup.button.text",
                            PageManager.NativeLoyaltyCampaignPageManager)
                    dialogPrompt = TDialogFactoryCommon.showTwoButtonInfoDialog(context,
                        popUpTitle,
                        popUpText,
                        okBtnText,
                        dialogOnClickListener,
                        cancelBtnText,
                        dialogCancelOnClickListener,
                        onCloseIconClickListener = View.OnClickListener { dialogPrompt?.dismiss() })
                }
            } else {
                // The direct path needs a button, a URL and an offerId. The redirect is handed to
                // reportLoyaltyAction as a callback instead of running immediately, unlike the
                // popup path, which redirects before reporting.
                uiModel.button?.let { safeUIModel ->
                    safeUIModel.url?.let { deeplinkUrl ->
                        uiModel.offerId?.let { offerId ->
                            viewModel.reportLoyaltyAction(offerId) {
                                context.redirectDeeplink(deeplinkUrl)
                            }
                        }
                    }
                }
            }
        }

        // shareable is checked before showValidationPopup. A shareable WRITE gift always goes
        // through the share popup when popup data exists, whatever the validation flag says.
        LoyaltyActionType.WRITE -> {
            if (uiModel.shareable == true) {
                uiModel.loyaltyPopup?.let {
                    sendPopupDisplayedEvent(context, uiModel.offerId.toString())
                    // For shareable gifts
                    val popUpTitle = it.popupTitle ?: ""
                    val popUpText = it.popupDescription ?: ""
                    val okBtnText = it.actionText
                        ?: getCmsValueAsString("",
                            PageManager.NativeLoyaltyCampaignPageManager)
                    val cancelBtnText = it.shareableText
                        ?: getCmsValueAsString("loyalty.campaign.share.popup.button.text",
                            PageManager.NativeLoyaltyCampaignPageManager)

                    // WRITE popups use the Compose dialog state instead of a View dialog, so no
                    // dialogPrompt is involved.
                    onShowDialog(
                        DialogState(
                            isVisible = true,
                            title = popUpTitle,
                            description = popUpText,
                            positiveButtonText = okBtnText,
                            negativeButtonText = cancelBtnText,
                            onPositiveClick = {
                                uiModel.offerId?.let { offerId ->
                                    launcher.launch(GiftBoxShareActivity.newIntent(context, offerId))
                                    // The share screen is launched through the activity-result
                                    // launcher before the click is logged. Both steps happen only
                                    // when offerId is non-null.
                                    sendPopupClickButtonEvent(context, offerId, it.actionText.toString())
                                }
                            },
                            onNegativeClick = {
                                sendPopupClickButtonEvent(context, uiModel.offerId.toString(), it.shareableText.toString())
                            },
                            isCancelIconVisible = true
                        )
                    )
                }
            } else {
                // A non-shareable WRITE gift asks for confirmation only when the validation flag
                // is set; otherwise it activates immediately.
                if (showValidationPopup) {
                    uiModel.loyaltyPopup?.let {
                        sendPopupDisplayedEvent(context, uiModel.offerId.toString())
                        val popUpTitle = it.popupTitle ?: ""
                        val popUpText = it.popupDescription ?: ""
                        val okBtnText = it.actionText
                            ?: getCmsValueAsString("loyalty.campaign.activate.popup.button.text",
                                PageManager.NativeLoyaltyCampaignPageManager)
                        val cancelBtnText = it.shareableText
                            ?: CommonString.generalErrorPopupButtonText

                        onShowDialog(
                            DialogState(
                                isVisible = true,
                                title = popUpTitle,
                                description = popUpText,
                                positiveButtonText = okBtnText,
                                negativeButtonText = cancelBtnText,
                                onPositiveClick = {
                                    sendPopupClickButtonEvent(context, uiModel.offerId.toString(), it.actionText.toString())
                                    uiModel.offerId?.let { offerId ->
                                        viewModel.setShowLoading(true)
                                        // Loading is switched on before activation starts, so the
                                        // activation call is presumably expected to clear it.
                                        viewModel.activateLoyaltyOffer(offerId)
                                    }
                                    viewModel.maybeAddToReloadUrl(uiModel.offerId)
                                },
                                onNegativeClick = {
                                    sendPopupClickButtonEvent(context, uiModel.offerId.toString(), it.shareableText.toString())
                                },
                                isCancelIconVisible = true
                            )
                        )
                    }
                } else {
                    // With no popup to show, the offer is activated directly when an offerId
                    // exists.
                    uiModel.offerId?.let {
                        viewModel.setShowLoading(true)
                        viewModel.activateLoyaltyOffer(it)
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Logs that an information popup was displayed for the given gift name.
 */
private fun sendPopupDisplayedEvent(context: Context, giftName: String){
    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hediye_havuzu_bilgilendirme_karti_gosterim,
        mapOf(context.getString(R.string.ga_event_parameter_name_hediye_name) to giftName))
}

/**
 * Logs a popup button click with the gift name and the button text, as the callers pass them.
 */
private fun sendPopupClickButtonEvent(context: Context, giftName: String, buttonName: String){
    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hediye_havuzu_bilgilendirme_karti_click,
        mapOf(context.getString(R.string.ga_event_parameter_name_hediye_name) to giftName,
            context.getString(R.string.ga_event_parameter_name_button_name) to buttonName))
}
