/*
 * Callback contract through which a component fills an MsDSProcessBottomSheetDialogFragment's
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

public interface MsDSProcessBottomSheetDialogFragment_GeneratedInjector {
  void injectMsDSProcessBottomSheetDialogFragment(
      MsDSProcessBottomSheetDialogFragment msDSProcessBottomSheetDialogFragment);
}
