/*
 * Shows or hides the activity's loading dialog to match the isLoading flag of the UI state.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.compose.runtime.State

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState

internal suspend fun billListingLoadingEffect(
  activity: PayBillOfAnotherPersonActivity,
  uiState: State<PayBillOfAnotherPersonScreenUiState>
) {
  // The state is read once per call, so later changes take effect only when this function runs
  // again.
  if (uiState.value.isLoading) {
    activity.showLoadingDialog()
  } else {
    activity.hideLoadingDialog()
  }
}
