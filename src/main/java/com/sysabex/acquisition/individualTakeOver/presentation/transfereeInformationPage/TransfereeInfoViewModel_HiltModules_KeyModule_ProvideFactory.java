/*
 * Provider returning the TransfereeInfoViewModel name from the key module; both get and provide
 * pass it through checkNotNullFromProvides, which throws if that result is null.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransfereeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransfereeInfoViewModel_HiltModules$KeyModule.provide());
  }
}
