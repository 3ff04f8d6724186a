/*
 * Binds PaycellTokenViewModel into Hilt's ViewModel map as a ViewModel under its full class name.
 * A Hilt ViewModel factory then finds and builds it by that key.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Hilt module that binds {@link PaycellTokenViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class PaycellTokenViewModel_HiltModules$BindsModule {
  private PaycellTokenViewModel_HiltModules$BindsModule() {}

  /**
   * The binding reuses PaycellTokenViewModel's own injectable constructor, so no body is needed.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaycellTokenViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PaycellTokenViewModel viewModel);
}
