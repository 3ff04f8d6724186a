/*
 * Factory over the key module's String; get() delegates to static provide(), which passes the
 * class name through Dagger's non-null check before returning it.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSNfcInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSNfcInfoViewModel_HiltModules$KeyModule.provide());
  }
}
