/*
 * Translates a digital-subscription flow step into a navigation action and builds analytics screen
 * names from string resources. The navigation method first stores the caller's source screen in
 * the shared view model and then picks an action. Most steps use
 * NavGraphDigitalSubscriptionDirections and the rest use
 * NavGraphDigitalSubscriptionStatusDirections. The two name methods read strings through the
 * global HesabimApplication.instance context, so they depend on that instance being set when they
 * are called. Nothing is cached between calls.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.helper

import androidx.navigation.NavDirections
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionStatusDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.base.HesabimApplication

object FlowTypeHelper {

    /**
     * Returns null for any FlowType without its own branch, so callers must treat null as "no
     * navigation" rather than dereference it.
     */
    fun getNavDirectionFromFlowType(
        type: FlowType,
        source: DSSourceScreenEnum,
        sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel
    ): NavDirections? {

        // This is assigned before the when, so the source is recorded on every call, even when the
        // type maps to no direction and null is returned.
        sharedParamsViewModel.navigationSource = source

        // Used as an expression, so the else branch is what turns any enum value added later, or
        // left unlisted, into a null result instead of a compile error.
        return when (type) {
            FlowType.SHOW_PACKAGES_LIST -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionPackageListFragment()
            FlowType.SEND_SUBSCRIPTION_TYPE -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionTypeFragment()
            //Numara girme
            FlowType.ENTER_MSISDN -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionNewProductGsmFragment()
            //Otp dogrulama ekrani
            FlowType.ENTER_OTP -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionOtpFragment()
            // SEARCH_NUMBER opens the new-line fragment, not a search screen, despite the type's
            // name.
            FlowType.SEARCH_NUMBER -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionNewLineFragment()
            // From here on, several steps take their action from the status graph's directions
            // instead of the main graph's, so that action set must contain them.
            FlowType.BIOMETRIC_PERMISSION -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionIdentityScannerFragment()
            FlowType.BIOMETRIC_SCAN -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionFaceVerificationFragment()
            //Kullanicinin kimlik bilgilerinin gosterildigi ekran
            FlowType.IDENTITY_INFORMATION -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionIdentityInfoFragment()
            // Same destination as IDENTITY_INFORMATION; the only difference is
            // isLaunchedForChildPackage = true, which the identity info screen receives as an
            // argument.
            FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionIdentityInfoFragment(isLaunchedForChildPackage = true)
            //Akistan cikis
            FlowType.EXIT -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionFinishFragment()
            //Video cekim bilgi ekrani
            FlowType.BIOMETRIC_CONFIRMATION -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionVideoRecordFragment()
            // This type and ADDRESS_AND_PREFERENCES_SELECT lead to the same contact information
            // fragment, so that screen cannot tell from the direction which of the two steps sent
            // it there.
            FlowType.SHOW_PREFERENCES_LIST -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionContactInformationFragment()
            FlowType.ADDRESS_AND_PREFERENCES_SELECT -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionContactInformationFragment()
            //Sözleşme ozet ekrani
            FlowType.SHOW_SUMMARY -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionSummaryFragment()
            FlowType.ORDER_LIST -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusOrderListFragment()
            //Barkod okutma akisi
            //Barkod okutma ekrani
            FlowType.VALIDATE_BARCODE -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusBarcodeFragment()
            // Scanning and validating a barcode are separate steps, each with its own fragment in
            // the status graph.
            FlowType.BARCODE_SCANNING -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusBarcodeScanningFragment()
            FlowType.VALIDATE_BARCODE_AND_PUK -> NavGraphDigitalSubscriptionStatusDirections.actionToDSStatusBarcodeInformationFragment()
            FlowType.CONFIRM_ACTIVATION_METHOD -> NavGraphDigitalSubscriptionStatusDirections.actionToDSStatusActivationMethodFragment()
            //Sözleşmenin goruntulendigi ekran
            FlowType.GET_SUBSCRIPTION_AGREEMENT -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusAgreementFragment()
            // ACTIVATION_METHOD_SELECTION opens the NFC information fragment, while
            // CONFIRM_ACTIVATION_METHOD above opens the activation method fragment.
            FlowType.ACTIVATION_METHOD_SELECTION -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusNfcInformationFragment()
            // Shares its agreement fragment with GET_SUBSCRIPTION_AGREEMENT; both steps arrive
            // without arguments.
            FlowType.GET_MNT_AGREEMENT -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusAgreementFragment()
            //Son ekran
            FlowType.SHOW_ACTIVATION_INFO_NON_NFC -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusFinalFragment()
            //Son ekran
            FlowType.FINISH -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionStatusFinalFragment()
            FlowType.E_DEVLET_REDIRECT -> NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionEdevletRedirectFragment()
            //Kullanicinin hat türünü seçebileceği ekran
            FlowType.SHOW_SIMCARD_TYPE_LIST -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionLineTypeSelectionFragment()
            // The only direction here built with a bare positional argument, passed as false.
            FlowType.SHOW_ESIM_ACTIVATION -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionEsimActivationFragment(false)
            // This destination comes from the main graph, unlike CONFIRM_ACTIVATION_METHOD, which
            // uses the status graph.
            FlowType.SIMCARD_READY_ACTIVATION_METHOD_SELECTION -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionActivationMethodFragment()
            FlowType.SHOW_CONTINUE_ESIM_PAGE -> NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionEsimPageFragment()
            else -> null
        }
    }

    /**
     * Analytics screen name for the given subscription type.
     */
    fun getDigitalSubscriptionTypeName(
        subscriptionType: SubscriptionType?,
        isActivation: Boolean = false
    ): String {
        // A null subscriptionType, or any type other than NEW_LINE and MNT, falls to the else
        // branch and gets the combined mnt_yt name. For example, (MNT, true) gives the
        // mnt_activation string, and (null, false) gives mnt_yt.
        return when (subscriptionType) {
            SubscriptionType.NEW_LINE -> {
                // isActivation only picks which resource id goes into getString; each subscription
                // branch keeps its own plain and activation pair.
                HesabimApplication.instance.applicationContext.getString(
                    if (isActivation)
                        R.string.gtm_screen_name_digital_subscription_yt_activation
                    else
                        R.string.gtm_screen_name_digital_subscription_yt
                )
            }
            SubscriptionType.MNT -> {
                HesabimApplication.instance.applicationContext.getString(
                    if (isActivation)
                        R.string.gtm_screen_name_digital_subscription_mnt_activation
                    else
                        R.string.gtm_screen_name_digital_subscription_mnt
                )
            }
            else -> {
                HesabimApplication.instance.applicationContext.getString(
                    if (isActivation)
                        R.string.gtm_screen_name_digital_subscription_mnt_yt_activation
                    else
                        R.string.gtm_screen_name_digital_subscription_mnt_yt
                )
            }
        }
    }

    /**
     * Gives the analytics screen name for the outcome. True maps to the success resource and false
     * to the failure resource, through the same global context as above.
     */
    fun getDigitalSubscriptionResultName(isSuccess: Boolean): String {
        return if (isSuccess) {
            HesabimApplication.instance.applicationContext.getString(R.string.gtm_screen_name_digital_subscription_success)
        } else {
            HesabimApplication.instance.applicationContext.getString(R.string.gtm_screen_name_digital_subscription_failure)
        }
    }

}
