/*
 * Provider for the ProfilePhotoViewModel key string; get calls the static provide, which wraps the
 * module method and throws if it yields null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfilePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfilePhotoViewModel_HiltModules$KeyModule.provide());
  }
}
