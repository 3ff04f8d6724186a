/*
 * Maps activation types, e-Devlet statuses and NFC error kinds to localized screen-name strings
 * from resources. It also maps delivery types to labels taken from a
 * DigitalSubscriptionOtherActivationMethods object. The helper is stateless, and every function
 * reads only its arguments, so calls may come in any order. Null or unmatched enum values yield an
 * empty string rather than null.
 */
package com.sysabex.ms_digital_subscription.helper

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtherActivationMethods
import com.ralvetro.data.model.enums.EDevletStatusType
import com.sysabex.ms_digital_subscription.R
import com.sysabex.ms_digital_subscription.models.MsActivationType
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType

@StabilityInferred(1)
object MsDSEventHelper {

    /**
     * Unlike the other helpers, matched results here start with a space, while null or other
     * values return an empty string with no space.
     */
    fun getScreenNameType(activationType : MsActivationType?, context: Context) : String{
        return when(activationType){
            MsActivationType.E_DEVLET -> " ${context.getString(R.string.gtm_event_ds_e_devlet)}"
            MsActivationType.NFC -> " ${context.getString(R.string.gtm_event_ds_nfc)}"
            else -> ""
        }
    }

    /**
     * Only IDENTITY_VALIDATED yields a name; every other status, including null, gives "".
     */
    fun getEdevletWaitingForApprovalScreenName(eDevletStatus : EDevletStatusType?, context: Context) : String{
        return if (eDevletStatus == EDevletStatusType.IDENTITY_VALIDATED) context.getString(R.string.gtm_event_ds_e_devlet_waiting_for_approval) else ""
    }

    /**
     * Three NFC error kinds get distinct screen names; NFC-capable or null values fall to "".
     */
    fun getNFCErrorScreenNameType(nfcInformationType: MsNfcInformationType?, context: Context): String {
        return when(nfcInformationType){
            MsNfcInformationType.NON_NFC -> context.getString(R.string.gtm_screen_ds_nfc_statu_no_nfc)
            MsNfcInformationType.NFC_ID_ERROR -> context.getString(R.string.gtm_screen_ds_nfc_statu_id_scanning_error)
            MsNfcInformationType.NFC_SCAN_ERROR -> context.getString(R.string.gtm_screen_ds_nfc_statu_error)
            else -> ""
        }
    }

    /**
     * Both address-delivery types share deliveryToAddressLabel; a null activationOptions makes
     * matched cases return null, while unmatched types return "".
     */
    fun getOtherActivationMethodSelectedTitle(deliveryType: DeliveryType?, activationOptions: DigitalSubscriptionOtherActivationMethods?) : String?{
        return when(deliveryType){
            DeliveryType.NFC -> activationOptions?.activateWithNfcLabel
            DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> activationOptions?.deliveryToAddressLabel
            DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS -> activationOptions?.deliveryToAddressLabel
            DeliveryType.DELIVERY_BY_DEALER -> activationOptions?.deliveryStoreLabel
            else -> ""
        }
    }
}
