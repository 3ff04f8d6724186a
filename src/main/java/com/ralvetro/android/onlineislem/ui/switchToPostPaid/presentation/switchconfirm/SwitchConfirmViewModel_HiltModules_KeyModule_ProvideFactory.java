/*
 * Exposes the key module's class-name string as a Dagger Provider: get calls the static provide,
 * which passes the value through checkNotNullFromProvides so that null is rejected.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SwitchConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Provider 
{
    @Override
     public String get() {
    return provide();
  }

  public  static String provide() {
    return Preconditions.checkNotNullFromProvides(SwitchConfirmViewModel_HiltModules$KeyModule.provide());
  }


}
