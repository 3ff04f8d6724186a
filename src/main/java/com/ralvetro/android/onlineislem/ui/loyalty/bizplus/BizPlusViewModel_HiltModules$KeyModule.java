/*
 * Dagger module that supplies the fully qualified BizPlusViewModel class name as a plain String
 * binding; the private constructor keeps it from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

import dagger.Provides;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public final class BizPlusViewModel_HiltModules$KeyModule {
  private BizPlusViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel";
  }
}
