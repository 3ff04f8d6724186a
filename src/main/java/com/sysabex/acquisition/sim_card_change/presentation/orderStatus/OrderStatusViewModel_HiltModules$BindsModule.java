/*
 * Dagger module binding OrderStatusViewModel to the ViewModel type through an abstract binds
 * method that Dagger implements in generated code.
 */
package com.sysabex.acquisition.sim_card_change.presentation.orderStatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds OrderStatusViewModel as a ViewModel.
 **/
@Module
public abstract class OrderStatusViewModel_HiltModules$BindsModule {
  private OrderStatusViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(OrderStatusViewModel orderStatusViewModel);
}
