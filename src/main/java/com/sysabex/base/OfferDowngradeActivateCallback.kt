/*
 * Follows the same popup-and-clear flow as the plain activate callback. First, though, it sends a
 * GA4 popup-view event built from a fixed button-name parameter and the caller's business-unit
 * pair. Responses without popupContent are ignored.
 */
package com.sysabex.base

import android.app.Dialog
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.sysabex.analytics.AnalyticsUtil
import kotlin.Pair
import kotlin.jvm.internal.Ref

internal class OfferDowngradeActivateCallback(
    private val activity: BaseActivity,
    private val businessUnitEventParams:Pair<String,String>,
    private val activateOfferDialog: Ref.ObjectRef<Dialog?>,
    private val giftBoxViewModel: GiftBoxViewModel
):Function1<LoyaltyActivateOfferResponseDto, Unit>{
    override fun invoke(response: LoyaltyActivateOfferResponseDto) {
        if (response.popupContent != null) {
            activity.hideLoadingDialog()
            // The map holds the button-name entry plus businessUnitEventParams; if both share a
            // key, mapOf keeps the business-unit value.
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_kalankullanimkarti_5GBGeriDon_tbr_popup_view, mapOf(
                    activity.getString(R.string.ga_event_parameter_name_button_name) to activity.getString(
                        R.string.ga_event_parameter_name_kalankullanimkarti_5GBGeriDon_final
                    ), businessUnitEventParams
                )
            )
            // Stored in the Ref so that the button and close-icon lambdas, which run later,
            // dismiss this dialog.
            activateOfferDialog.element = TDialogFactoryCommon.showPopUpDialog(
                activity = activity,
                popupContent = response.popupContent,
                buttonClickListener = {
                    activateOfferDialog.element?.dismiss()
                },
                isCloseIconVisible = true,
                onCloseIconClickListener = {
                    activateOfferDialog.element?.dismiss()
                }
            )
            // This runs only for responses with popupContent, after the dialog is up.
            giftBoxViewModel.clearActivateLoyaltyActionData()
        }
    }
}
