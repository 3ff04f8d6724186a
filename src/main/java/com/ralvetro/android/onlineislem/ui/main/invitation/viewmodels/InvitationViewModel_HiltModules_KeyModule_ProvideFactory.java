/*
 * Supplies InvitationViewModel's class-name string through Dagger's Provider. get delegates to the
 * static provide, which throws a NullPointerException if the key module returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvitationViewModel_HiltModules$KeyModule.provide());
  }
}
