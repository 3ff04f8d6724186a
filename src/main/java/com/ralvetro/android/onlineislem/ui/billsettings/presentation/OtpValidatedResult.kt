/*
 * Takes a one-shot OTP result from a back stack entry's saved state and passes its hash key to the
 * bill submission view model.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel

// Consumes the OTP result handed back through the saved state and forwards the hash key
internal fun handleOtpValidated(
    entry: NavBackStackEntry,
    viewModel: BillSubmissionMethodViewModel
) {
    // A missing flag counts as false, so nothing is read or removed.
    val otpValidatedResult = entry.savedStateHandle.get<Boolean>("otpvalidated") == true
    if (otpValidatedResult) {
        // Both keys are cleared before forwarding, so a later call cannot deliver the same result
        // twice.
        entry.savedStateHandle.remove<Boolean>("otpvalidated")
        val otpHashKey = entry.savedStateHandle.get<String>("otpvalidatedhashkey")
        entry.savedStateHandle.remove<String>("otpvalidatedhashkey")
        // A set flag without a stored hash key never reaches the view model.
        otpHashKey?.let(viewModel::onOtpValidated)
    }
}
