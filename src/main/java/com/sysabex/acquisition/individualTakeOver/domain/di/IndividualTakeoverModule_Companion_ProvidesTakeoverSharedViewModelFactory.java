/*
 * Provides TakeoverSharedViewModel through IndividualTakeoverModule.Companion rather than its
 * constructor. get() delegates to the static method, which rejects a null result.
 */
package com.sysabex.acquisition.individualTakeOver.domain.di;

import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IndividualTakeoverModule_Companion_ProvidesTakeoverSharedViewModelFactory implements Provider<TakeoverSharedViewModel> {
  @Override
  public TakeoverSharedViewModel get() {
    return providesTakeoverSharedViewModel();
  }

  /**
   * This has no dependencies, so it is callable without a factory instance, and it throws if the
   * Companion method returns null.
   */
  public static TakeoverSharedViewModel providesTakeoverSharedViewModel() {
    return Preconditions.checkNotNullFromProvides(IndividualTakeoverModule.Companion.providesTakeoverSharedViewModel());
  }
}
