/*
 * Provider whose get and static provide both return the KeyModule string, with Dagger's
 * checkNotNullFromProvides rejecting a null.
 */
package com.sysabex.quarara.dialog;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SessionRequestDialogViewModel_HiltModules$KeyModule.provide());
  }
}
