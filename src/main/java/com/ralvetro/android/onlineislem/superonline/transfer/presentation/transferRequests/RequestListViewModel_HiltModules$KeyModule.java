/*
 * Adds RequestListViewModel's fully qualified class name to the Hilt ViewModel key set, the set
 * Hilt reads to tell which ViewModels it injects, and pairs it with the map entry in the
 * BindsModule.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class RequestListViewModel_HiltModules$KeyModule {
  private RequestListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests.RequestListViewModel";
  }
}
