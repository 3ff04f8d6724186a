/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * BillCardMSViewModel; the private constructor stops instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillCardMSViewModel_HiltModules$BindsModule {
  private BillCardMSViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillCardMSViewModel vm);
}
