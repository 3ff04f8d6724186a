/*
 * Supplies the fully qualified DeeplinkViewModel class name as a String, which Hilt uses as the
 * key for that view model.
 */
package com.ralvetro.android.onlineislem.deepLink;

import dagger.Module;
import dagger.Provides;

@Module
public final class DeeplinkViewModel_HiltModules$KeyModule {
  private DeeplinkViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.deepLink.DeeplinkViewModel";
  }
}
