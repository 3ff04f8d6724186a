/*
 * Collects factories that each return a NavDirections made of one R.id action id and an empty
 * argument bundle, for a caller to pass to a NavController. The constructor is private, so callers
 * go through the companion object. Each call builds a new object and no state is shared between
 * calls. Which screen opens depends only on how the navigation graph defines each action id.
 */
package com.ralvetro.android.onlineislem

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 1)
class NavGraphNewDigitalSubscriptionStatusDirections private constructor() {
  /**
   * None of these factories takes input, so the destinations reached through these actions get no
   * arguments from this class.
   */
  companion object {
    fun actionToMsDigitalSubscriptionStatusOrderListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionStatusOrderListFragment)

    fun actionToMsDigitalSubscriptionStatusBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionStatusBarcodeFragment)

    fun actionToMsDigitalSubscriptionStatusBarcodeScanningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionStatusBarcodeScanningFragment)

    fun actionToMsDigitalSubscriptionStatusNfcInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionStatusNfcInformationFragment)

    fun actionToMsDigitalSubscriptionStatusAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionStatusAgreementFragment)

    fun actionToMsDigitalSubscriptionStatusFinalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionStatusFinalFragment)

    fun actionToMsDSStatusActivationMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDSStatusActivationMethodFragment)

    fun actionToMsDigitalSubscriptionFaceVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionFaceVerificationFragment)

    /**
     * Its id ends in _self, so it is a separate action from the one above. Whether it re-enters
     * the current destination is set by the navigation graph, not here.
     */
    fun actionToMsDigitalSubscriptionFaceVerificationFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionFaceVerificationFragment_self)

    fun actionToMsDigitalSubscriptionVideoRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionVideoRecordFragment)

    fun actionToMsDigitalSubscriptionIdentityScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionIdentityScannerFragment)

    fun actionToMsDSStatusBarcodeInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDSStatusBarcodeInformationFragment)

    fun actionToMsDigitalSubscriptionEdevletRedirectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionEdevletRedirectFragment)

    fun actionToMsDigitalSubscriptionErrorInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_msDigitalSubscriptionErrorInfoFragment)
  }
}
