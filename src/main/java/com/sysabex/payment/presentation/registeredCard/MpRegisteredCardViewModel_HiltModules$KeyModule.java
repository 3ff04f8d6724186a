/*
 * Dagger module that supplies, through a static @Provides method, the fully qualified class name
 * of MpRegisteredCardViewModel as a String binding.
 */
package com.sysabex.payment.presentation.registeredCard;

import dagger.Provides;

@dagger.Module
public final class MpRegisteredCardViewModel_HiltModules$KeyModule {
  private MpRegisteredCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.registeredCard.MpRegisteredCardViewModel";
  }
}
