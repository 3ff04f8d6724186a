/*
 * Entry point through which the component injects a TransferApplicationActivity;
 * Hilt_TransferApplicationActivity casts its component to this type.
 */
package com.ralvetro.android.onlineislem.ui.transferApplication;

public interface TransferApplicationActivity_GeneratedInjector {
  void injectTransferApplicationActivity(TransferApplicationActivity transferApplicationActivity);
}
