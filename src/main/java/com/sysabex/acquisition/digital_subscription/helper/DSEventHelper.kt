/*
 * Turns flow state values into strings, mostly text from string resources looked up through the
 * given Context. The object holds no state, and each method is a standalone when or if mapping, so
 * calls can come in any order. Null and unmatched inputs mostly give an empty string.
 */
package com.sysabex.acquisition.digital_subscription.helper

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtherActivationMethods
import com.ralvetro.data.model.enums.EDevletStatusType
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.R
import com.sysabex.acquisition.digital_subscription.model.ActivationType

@StabilityInferred(parameters = 1)
object DSEventHelper {
    /**
     * Matched types give the resource text with a leading space; for example, NFC gives " "
     * followed by the text. Null or any other type gives "".
     */
    fun getScreenNameType(activationType: ActivationType?, context: Context): String {
        return when (activationType) {
            ActivationType.E_DEVLET -> {
                " ${context.getString(R.string.gtm_event_ds_e_devlet)}"
            }
            ActivationType.NFC -> {
                " ${context.getString(R.string.gtm_event_ds_nfc)}"
            }
            else -> {
                ""
            }
        }
    }

    fun getEdevletWaitingForApprovalScreenName(
        eDevletStatus: EDevletStatusType?,
        context: Context
    ): String {
        // Only IDENTITY_VALIDATED yields text; every other status, and null, give an empty string.
        return if (eDevletStatus == EDevletStatusType.IDENTITY_VALIDATED) {
            context.getString(R.string.gtm_event_ds_e_devlet_waiting_for_approval)
        } else {
            ""
        }
    }

    fun getNFCErrorScreenNameType(
        nfcInformationType: NfcInformationType?,
        context: Context
    ): String {
        // Three NFC information types map to their own resources; null and any other value give
        // "".
        return when (nfcInformationType) {
            NfcInformationType.NON_NFC -> context.getString(R.string.gtm_screen_ds_nfc_statu_no_nfc)
            NfcInformationType.NFC_ID_ERROR -> context.getString(R.string.gtm_screen_ds_nfc_statu_id_scanning_error)
            NfcInformationType.NFC_SCAN_ERROR -> context.getString(R.string.gtm_screen_ds_nfc_statu_error)
            else -> ""
        }
    }

    fun getOtherActivationMethodSelectedTitle(
        deliveryType: DeliveryType?,
        activationOptions: DigitalSubscriptionOtherActivationMethods?
    ): String? {
        // The result is null when activationOptions is null for a matched type, but "" for a null
        // or unmatched delivery type, so callers can see either.
        return when (deliveryType) {
            DeliveryType.NFC -> {
                activationOptions?.activateWithNfcLabel
            }
            DeliveryType.DELIVERY_WITH_NEW_ADDRESS, DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS -> {
                activationOptions?.deliveryToAddressLabel
            }
            DeliveryType.DELIVERY_BY_DEALER -> {
                activationOptions?.deliveryStoreLabel
            }
            else -> {
                ""
            }
        }
    }
}
