/*
 * Injection entry point that fills the dependencies of a DSProcessBottomSheetDialogFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

public interface DSProcessBottomSheetDialogFragment_GeneratedInjector {
  void injectDSProcessBottomSheetDialogFragment(
      DSProcessBottomSheetDialogFragment dSProcessBottomSheetDialogFragment);
}
