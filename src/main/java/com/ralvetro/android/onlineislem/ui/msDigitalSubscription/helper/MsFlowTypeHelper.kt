/*
 * Turns a FlowType step into a NavDirections action for one of two navigation graphs, and looks up
 * analytics screen-name strings from app resources. getNavDirectionFromFlowType first writes the
 * source screen into the shared view model it is given. It then checks the type against a
 * membership list for each graph, the subscription graph first and the status graph second, and
 * calls the matching per-graph mapper. A type found in neither list gives null. The two name
 * helpers read string resources through HesabimApplication.instance, so that instance must exist
 * before they are called.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionStatusDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

/**
 * The object holds no fields of its own, so the only state the navigation helper changes lives in
 * the view model that callers pass in.
 */
@StabilityInferred(parameters = 1)
object MsFlowTypeHelper {
    /**
     * Returns null when the type belongs to neither graph, so callers must handle a missing
     * destination instead of navigating.
     */
    fun getNavDirectionFromFlowType(
        type: FlowType,
        source: MsDSSourceScreenEnum,
        sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel
    ): NavDirections? {
        // Runs before the type is classified, so an unmapped type still replaces the stored
        // navigationSource even though null comes back.
        sharedParamsViewModel.navigationSource = source

        // In the shown lists no type appears in both, so today the order of checks only decides
        // which graph is searched first. For example, BARCODE_SCANNING fails the subscription
        // check, passes the status check and maps to the barcode scanning action.
        return when {
            isSubscriptionFlow(type) -> getSubscriptionFlowDirection(type)
            isStatusFlow(type) -> getStatusFlowDirection(type)
            else -> null
        }
    }

    /**
     * This list has to match the branches of getSubscriptionFlowDirection. A type added here
     * without a matching branch falls to that mapper's else and yields null.
     */
    private fun isSubscriptionFlow(type: FlowType): Boolean {
        return type in listOf(
            FlowType.SHOW_PACKAGES_LIST,
            FlowType.SEND_SUBSCRIPTION_TYPE,
            FlowType.ENTER_MSISDN,
            FlowType.ENTER_OTP,
            FlowType.SEARCH_NUMBER,
            FlowType.IDENTITY_INFORMATION,
            FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD,
            FlowType.SHOW_PREFERENCES_LIST,
            FlowType.ADDRESS_AND_PREFERENCES_SELECT,
            FlowType.SHOW_SUMMARY,
            FlowType.EXIT,
            FlowType.SHOW_SIMCARD_TYPE_LIST,
            FlowType.SHOW_ESIM_ACTIVATION,
            FlowType.SIMCARD_READY_ACTIVATION_METHOD_SELECTION,
            FlowType.SHOW_CONTINUE_ESIM_PAGE,
        )
    }

    /**
     * This list has to match the branches of getStatusFlowDirection in the same way. It is a new
     * list on each call and is searched in a straight line, which is cheap for this few entries.
     */
    private fun isStatusFlow(type: FlowType): Boolean {
        return type in listOf(
            FlowType.BIOMETRIC_PERMISSION,
            FlowType.BIOMETRIC_SCAN,
            FlowType.BIOMETRIC_CONFIRMATION,
            FlowType.ORDER_LIST,
            FlowType.VALIDATE_BARCODE,
            FlowType.BARCODE_SCANNING,
            FlowType.VALIDATE_BARCODE_AND_PUK,
            FlowType.CONFIRM_ACTIVATION_METHOD,
            FlowType.GET_SUBSCRIPTION_AGREEMENT,
            FlowType.GET_MNT_AGREEMENT,
            FlowType.ACTIVATION_METHOD_SELECTION,
            FlowType.SHOW_ACTIVATION_INFO_NON_NFC,
            FlowType.FINISH,
            FlowType.E_DEVLET_REDIRECT,
        )
    }

    /**
     * Builds actions from the generated directions class of the new digital subscription graph.
     * Only types that isSubscriptionFlow accepts reach this point.
     */
    private fun getSubscriptionFlowDirection(type: FlowType): NavDirections? {
        return when (type) {
            FlowType.SHOW_PACKAGES_LIST -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionPackageListFragment()
            }
            FlowType.SEND_SUBSCRIPTION_TYPE -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionTypeFragment()
            }
            FlowType.ENTER_MSISDN -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionNewProductGsmFragment()
            }
            FlowType.ENTER_OTP -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionOtpFragment()
            }
            FlowType.SEARCH_NUMBER -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionNewLineFragment()
            }
            FlowType.IDENTITY_INFORMATION -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionIdentityInfoFragment()
            }
            // Goes to the same identity info screen as IDENTITY_INFORMATION, but sets
            // isLaunchedForChildPackage to true so that screen can act differently for the child
            // package.
            FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionIdentityInfoFragment(
                    isLaunchedForChildPackage = true
                )
            }
            // Both types open the contact information screen with no argument, so that screen
            // cannot tell from this call which of the two types sent it.
            FlowType.SHOW_PREFERENCES_LIST,
            FlowType.ADDRESS_AND_PREFERENCES_SELECT -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionContactInformationFragment()
            }
            FlowType.SHOW_SUMMARY -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionSummaryFragment()
            }
            FlowType.EXIT -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionFinishFragment()
            }
            FlowType.SHOW_SIMCARD_TYPE_LIST -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionLineTypeSelectionFragment()
            }
            FlowType.SHOW_ESIM_ACTIVATION -> {
                // Passes a literal false as the action's argument, which fixes this call to one
                // setting of the eSIM activation screen.
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionEsimActivationFragment(false)
            }
            FlowType.SIMCARD_READY_ACTIVATION_METHOD_SELECTION -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionActivationMethodFragment()
            }
            FlowType.SHOW_CONTINUE_ESIM_PAGE -> {
                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionEsimPageFragment()
            }
            else -> null
        }
    }

    /**
     * Builds actions from the directions class of the status graph. Only types that isStatusFlow
     * accepts reach this point.
     */
    private fun getStatusFlowDirection(type: FlowType): NavDirections? {
        return when (type) {
            FlowType.BIOMETRIC_PERMISSION -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionIdentityScannerFragment()
            }
            FlowType.BIOMETRIC_SCAN -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionFaceVerificationFragment()
            }
            FlowType.BIOMETRIC_CONFIRMATION -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionVideoRecordFragment()
            }
            FlowType.ORDER_LIST -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionStatusOrderListFragment()
            }
            FlowType.VALIDATE_BARCODE -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionStatusBarcodeFragment()
            }
            FlowType.BARCODE_SCANNING -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionStatusBarcodeScanningFragment()
            }
            FlowType.VALIDATE_BARCODE_AND_PUK -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDSStatusBarcodeInformationFragment()
            }
            FlowType.CONFIRM_ACTIVATION_METHOD -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDSStatusActivationMethodFragment()
            }
            // Both agreement types share one agreement screen, and no argument here says which
            // agreement was asked for.
            FlowType.GET_SUBSCRIPTION_AGREEMENT,
            FlowType.GET_MNT_AGREEMENT -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionStatusAgreementFragment()
            }
            FlowType.ACTIVATION_METHOD_SELECTION -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionStatusNfcInformationFragment()
            }
            // The non-NFC activation info step and FINISH lead to the same final status screen.
            FlowType.SHOW_ACTIVATION_INFO_NON_NFC,
            FlowType.FINISH -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionStatusFinalFragment()
            }
            FlowType.E_DEVLET_REDIRECT -> {
                NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionEdevletRedirectFragment()
            }
            else -> null
        }
    }

    /**
     * Picks a string resource from the subscription type, then picks the activation or plain form
     * from isActivation. For example, MNT with isActivation true gives the MNT activation name,
     * and null with the default false gives the combined plain name.
     */
    fun getDigitalSubscriptionTypeName(subscriptionType: SubscriptionType?, isActivation: Boolean = false): String {
        return when(subscriptionType) {
            SubscriptionType.NEW_LINE -> HesabimApplication.instance.applicationContext.getString(
                if (isActivation) R.string.gtm_screen_name_digital_subscription_yt_activation else R.string.gtm_screen_name_digital_subscription_yt)
            SubscriptionType.MNT -> HesabimApplication.instance.applicationContext.getString(
                if (isActivation) R.string.gtm_screen_name_digital_subscription_mnt_activation else R.string.gtm_screen_name_digital_subscription_mnt)
            // Any other type, or no type at all, uses the combined screen name
            else -> HesabimApplication.instance.applicationContext.getString(
                if (isActivation) R.string.gtm_screen_name_digital_subscription_mnt_yt_activation else R.string.gtm_screen_name_digital_subscription_mnt_yt)
        }
    }

    /**
     * Returns the success or failure screen name. The string resources are resolved through the
     * application context when the call runs, not cached, so the text follows the current resource
     * configuration.
     */
    fun getDigitalSubscriptionResultName(isSuccess: Boolean): String {
        return if (isSuccess) {
            HesabimApplication.instance.applicationContext.getString(R.string.gtm_screen_name_digital_subscription_success)
        } else {
            HesabimApplication.instance.applicationContext.getString(R.string.gtm_screen_name_digital_subscription_failure)
        }
    }
}
