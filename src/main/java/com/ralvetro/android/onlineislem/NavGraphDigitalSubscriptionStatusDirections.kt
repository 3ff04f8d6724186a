/*
 * Supplies ready-made navigation requests for the digital subscription status flow, one factory
 * per action id defined in the generated R.id class. Each factory wraps its id in an
 * ActionOnlyNavDirections, which carries no arguments. The resulting NavDirections object is what
 * a NavController's navigate call accepts, and that controller resolves the id against the
 * navigation graph.
 */
package com.ralvetro.android.onlineislem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances, so callers reach the factories only through the
 * companion object.
 */
class NavGraphDigitalSubscriptionStatusDirections private constructor() {
    companion object {
        /**
         * Every call builds a fresh object whose arguments bundle is empty, so a destination
         * reached this way gets no data through navigation arguments.
         */
        fun actionToDigitalSubscriptionStatusOrderListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionStatusOrderListFragment)
        }

        fun actionToDigitalSubscriptionStatusBarcodeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionStatusBarcodeFragment)
        }

        fun actionToDigitalSubscriptionStatusBarcodeScanningFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionStatusBarcodeScanningFragment)
        }

        fun actionToDigitalSubscriptionStatusNfcInformationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionStatusNfcInformationFragment)
        }

        fun actionToDigitalSubscriptionStatusAgreementFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionStatusAgreementFragment)
        }

        fun actionToDigitalSubscriptionStatusFinalFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionStatusFinalFragment)
        }

        fun actionToDSStatusActivationMethodFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_dSStatusActivationMethodFragment)
        }

        fun actionToDigitalSubscriptionFaceVerificationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionFaceVerificationFragment)
        }

        /**
         * This uses its own action id, separate from the face verification action above, so the
         * graph can define different behaviour for the two actions.
         */
        fun actionToDigitalSubscriptionFaceVerificationFragmentSelf(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionFaceVerificationFragment_self)
        }

        fun actionToDigitalSubscriptionVideoRecordFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionVideoRecordFragment)
        }

        fun actionToDigitalSubscriptionIdentityScannerFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionIdentityScannerFragment)
        }

        fun actionToDSStatusBarcodeInformationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_dSStatusBarcodeInformationFragment)
        }

        fun actionToDigitalSubscriptionEdevletRedirectFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionEdevletRedirectFragment)
        }

        /**
         * If the current destination cannot resolve this action id, NavController.navigate throws
         * IllegalArgumentException at runtime instead of failing to compile.
         */
        fun actionToDigitalSubscriptionErrorInfoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_digitalSubscriptionErrorInfoFragment)
        }
    }
}
