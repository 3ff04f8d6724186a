/*
 * Groups the two Hilt modules for TakeoverSharedViewModel. KeyModule supplies its class name as a
 * String, and BindsModule makes it the ViewModel resolved by the installing component.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class TakeoverSharedViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a plain container for the nested modules.
   */
  private TakeoverSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is static, so Dagger calls it without instantiating KeyModule.
     */
    @Provides
    public static String provide() {
      return "com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This maps the ViewModel type to TakeoverSharedViewModel, whose instance is created through
     * TakeoverSharedViewModel_Factory.
     */
    @Binds
    public abstract ViewModel binds(TakeoverSharedViewModel vm);
  }
}
