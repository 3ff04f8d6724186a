/*
 * Handles an offer-activation response by showing its popup and then clearing the view model's
 * activation data. Responses without popupContent are ignored.
 */
package com.sysabex.base

import android.app.Dialog
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import kotlin.jvm.internal.Ref

internal class OfferDialogActivateCallback(
    private val activity: BaseActivity,
    private val activateOfferDialog: Ref.ObjectRef<Dialog?>,
    private val giftBoxViewModel: GiftBoxViewModel
) : Function1<LoyaltyActivateOfferResponseDto, Unit> {
    override fun invoke(offer: LoyaltyActivateOfferResponseDto) {
        if (offer.popupContent != null) {
            activity.hideLoadingDialog()
            // The dialog is kept in the shared Ref because the dismiss lambdas are built before it
            // exists and read element only when clicked.
            activateOfferDialog.element = TDialogFactoryCommon.showPopUpDialog(
                activity,
                offer.popupContent,
                {
                    activateOfferDialog.element?.dismiss()
                },
                isCloseIconVisible = true
            ){
                activateOfferDialog.element?.dismiss()
            }
            giftBoxViewModel.clearActivateLoyaltyActionData()
        }
    }
}
