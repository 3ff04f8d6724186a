/*
 * Provider for the QRReaderActivityViewModel key string. Both get() and the static provide() read
 * it from the key module and fail on a null result.
 */
package com.ralvetro.android.onlineislem.ui.qrReader;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QRReaderActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QRReaderActivityViewModel_HiltModules$KeyModule.provide());
  }
}
